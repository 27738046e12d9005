/*
 * Binds a home stock row: the stock name and code texts come from a JsonArray row through a
 * BaseFieldsUtil. When no data is set, both texts fall back to the R.string.lm_gang string.
 * setFieldsUtil and setData each OR a bit into mDirtyFlags (0x1 and 0x2, with 0x8 for full
 * invalidation) and request a rebind. executeBindings takes the bits, picks the data branch or the
 * fallback branch and sets both texts together. The images and the percent and price views are
 * only located here, for callers to fill.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.torvalio.lib.util.NumberFormatUtils;

public class HomeSubBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 3 to 6. The root at 0, the name at 1 and the code at 2 are found
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_hk, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.iv_tong, 4);
        sViewsWithIds.put(R.id.tv_stock_percent, 5);
        sViewsWithIds.put(R.id.tv_stock_price, 6);
    }

    @NonNull
    public final ImageView hkImage;
    @NonNull
    public final ImageView tongImage;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView tvStockCode;
    /**
     * -1 marks everything as pending until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private BaseFieldsUtil mFieldsUtil;
    @Nullable
    private JsonArray data;
    @NonNull
    public final FontTextView stockName;

    @NonNull
    public final FontTextView stockPercent;

    @NonNull
    public final FontTextView stockPrice;
    @Nullable
    private NumberFormatUtils model;

    public HomeSubBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root, name, code, then the four id lookups.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.hkImage = (ImageView) bindings[3];
        this.tongImage = (ImageView) bindings[4];
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.tvStockCode = (TextView) bindings[2];
        // Tags are cleared on the root and the two bound texts once they have been located.
        this.tvStockCode.setTag(null);
        this.stockName = (FontTextView) bindings[1];
        this.stockName.setTag(null);
        this.stockPercent = (FontTextView) bindings[5];
        this.stockPrice = (FontTextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 14, 25 and 1 go to fieldsUtil, data and model; others return false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setFieldsUtil((BaseFieldsUtil) variable);
        } else if (25 == variableId) {
            setData((JsonArray) variable);
        } else if (1 == variableId) {
            setModel((NumberFormatUtils) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFieldsUtil(@Nullable BaseFieldsUtil FieldsUtil) {
        this.mFieldsUtil = FieldsUtil;
        synchronized (this) {
            // Bit 0x1 lies in the 0xb mask, so the next pass recomputes both texts with the new
            // helper.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Nullable
    public BaseFieldsUtil getFieldsUtil() {
        return mFieldsUtil;
    }

    public void setData(@Nullable JsonArray data) {
        this.data = data;
        synchronized (this) {
            // Bit 0x2 also lies in 0xb; both texts are recomputed together even though only data
            // changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public JsonArray getData() {
        return data;
    }

    public void setModel(@Nullable NumberFormatUtils model) {
        // Stores only: no dirty bit, notification or rebind follows, and executeBindings does not
        // read it.
        this.model = model;
    }

    @Nullable
    public NumberFormatUtils getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String fieldsUtilGetStockCodeData = null;
        java.lang.String dataTextStringNameData = null;
        com.teltarex.security.widget.chart.BaseFieldsUtil fieldsUtil = mFieldsUtil;
        com.google.gson.JsonArray data = this.data;

        synchronized (this) {
            // Snapshot and clear under the lock, so a setter called during the pass sets new bits
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exceptionGetStockName = null;
        boolean dataNullData0String = false;
        // 0xb is 0x1, 0x2 and 0x8 combined, so a new helper, new data or full invalidation each
        // lead to a recompute.
        if ((dirtyFlags & 0xbL) != 0) {


            if (data != null) {
                dataNullData0String = true;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                // These branch bits live only in the local copy: 0x20 and 0x80 mark the data path,
                // and 0x10 and 0x40 mark the fallback.
                if (dataNullData0String) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xa0 is 0x20 or 0x80, so the helper is called only on the data path. If fieldsUtil is
        // null there, the name and code stay null.
        if ((dirtyFlags & 0xa0L) != 0) {


            if (((dirtyFlags & 0x80L) != 0) && (fieldsUtil != null)) {
                fieldsUtilGetStockCodeData = fieldsUtil.getStockCode(data);
            }
            if (((dirtyFlags & 0x20L) != 0) && (fieldsUtil != null)) {
                exceptionGetStockName = fieldsUtil.getStockName(data);
            }
        }
        // For example, with data and a helper set, the texts get the helper's getStockName and
        // getStockCode results. With data null, both get the lm_gang string, read through each
        // view's own resources.
        if ((dirtyFlags & 0xbL) != 0) {
            if (dataNullData0String) {
                dataTextStringNameData = exceptionGetStockName;
            } else {
                dataTextStringNameData = this.stockName.getResources().getString(R.string.lm_gang);
            }
            if (dataNullData0String) {
                fieldsUtilGetStockCodeData = fieldsUtilGetStockCodeData;
            } else {
                fieldsUtilGetStockCodeData = this.tvStockCode.getResources().getString(R.string.lm_gang);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Both texts are written in the same pass whenever any 0xb bit was set.
            TextViewBindingAdapter.setText(this.tvStockCode, fieldsUtilGetStockCodeData);
            TextViewBindingAdapter.setText(this.stockName, dataTextStringNameData);
        }
    }

    @NonNull
    public static HomeSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step; attachToRoot decides
        // whether the view is also added.
        return (HomeSubBinding) DataBindingUtil.<HomeSubBinding>inflate(inflater, R.layout.lm_home_sub, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.lm_home_sub, null, false), bindingComponent);
    }

    @NonNull
    public static HomeSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeSubBinding bind(@NonNull View view,
                                      @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/lm_home_sub_0" is accepted; anything else, including no tag,
        // throws a RuntimeException showing the tag found.
        if (!"layout/lm_home_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeSubBinding(bindingComponent, view);
    }

}
