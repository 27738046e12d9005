/*
 * Shows one convert-history record from a HistoryListBean: the target money type as text over a
 * coloured badge, the creation time, and the amount. setHistoryListBean stores the bean, sets
 * dirty bit 1 and requests a rebind; invalidateAll sets bit 2 instead. executeBindings snapshots
 * and clears the bits under the lock and reads the bean once. When either bit is set, it picks the
 * badge drawable from to_money_type and writes the background and all three texts. The root and
 * four child views fill binding slots 0 to 4 and stay private, so callers change the display only
 * through the bean.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.module.settlement.converthistory.model.HistoryListBean;

public class ConvertDetailBinding extends ViewDataBinding {
    @NonNull
    private final TextView amountText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final FrameLayout containerLayout;
    @NonNull
    private final View typeBackgroundView;
    @NonNull
    private final TextView typeText;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private HistoryListBean historyListBean;
    /**
     * Bit 1 marks a new bean and bit 2 a full invalidation. Bits 4, 8, 16 and 32 are set only on
     * executeBindings' local copy, to record which badge branch applied.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public static ConvertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2, separate from the bean's bit 1, so either source satisfies the mask-3
            // test in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @NonNull
    public static ConvertDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public ConvertDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.typeBackgroundView = (View) bindings[1];
        this.typeBackgroundView.setTag(null);
        this.typeText = (TextView) bindings[2];
        this.typeText.setTag(null);
        this.createTimeText = (TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.amountText = (TextView) bindings[4];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ConvertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConvertDetailBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_item_convert_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConvertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater.inflate(com.telberix.stock.R.layout.lm_item_convert_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ConvertDetailBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConvertDetailBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/lm_item_convert_detail_0".equals(view.getTag())) {
            return new ConvertDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 10, the same id that setHistoryListBean passes to notifyPropertyChanged.
        // Any other id returns false. A value under id 10 that is not a HistoryListBean throws
        // ClassCastException at the cast.
        if (10 != variableId) {
            variableSet = false;
        } else {
            setHistoryListBean((HistoryListBean) variable);
        }
        return variableSet;
    }

    public void setHistoryListBean(@Nullable HistoryListBean historyListBean) {
        // A null bean is accepted. executeBindings then writes null texts and shows the red badge,
        // because the type keeps its default of 0.
        this.historyListBean = historyListBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public HistoryListBean getHistoryListBean() {
        return this.historyListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Drawable drawable = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the field once, so every value below comes from the same bean even if the setter
        // runs during the pass.
        HistoryListBean historyListBean = this.historyListBean;
        boolean androidDatabindingAdaptersViewBindingAdapterSetBackgroundHistoryListBeanIsHaveRed = false;
        String historyListBeanCreate_at = null;
        String historyListBeanToMoneyAmountStr = null;
        String historyListBeanToMoneyTypeStr = null;
        boolean historyListBeanToMoneyTypeEq2 = false;
        int historyListBeanTo_money_type = 0;
        if ((dirtyFlags & 3) != 0) {
            // With a null bean, the type stays 0 and all three strings stay null, which falls into
            // the red case below.
            if (historyListBean != null) {
                historyListBeanCreate_at = historyListBean.getCreate_at();
                historyListBeanTo_money_type = historyListBean.getTo_money_type();
                historyListBeanToMoneyAmountStr = historyListBean.getToMoneyAmountStr();
                historyListBeanToMoneyTypeStr = historyListBean.getToMoneyTypeStr();
            }
            historyListBeanToMoneyTypeEq2 = historyListBeanTo_money_type == 2;
            // Type 0 selects red and sets bit 8, which skips the next block. Any other type sets
            // bit 4 and leaves the choice to the next block. For example, type 1 sets bit 4.
            androidDatabindingAdaptersViewBindingAdapterSetBackgroundHistoryListBeanIsHaveRed = historyListBeanTo_money_type == 0;
            if ((dirtyFlags & 3) != 0) {
                if (androidDatabindingAdaptersViewBindingAdapterSetBackgroundHistoryListBeanIsHaveRed) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        // Reached only for non-zero types. Type 2 gives the purple drawable, and any other value,
        // such as 1 or 3, gives yellow. Bits 16 and 32 only record that choice locally.
        if ((dirtyFlags & 4) != 0) {
            if (historyListBeanToMoneyTypeEq2) {
                dirtyFlags |= 32;
            } else {
                dirtyFlags |= 16;
            }
            if (historyListBeanToMoneyTypeEq2) {
                drawable = getDrawableFromResource(this.typeBackgroundView, R.drawable.lm_round_corner_purple);
            } else {
                drawable = getDrawableFromResource(this.typeBackgroundView, R.drawable.lm_round_corner_yellow);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Fills in the drawable for type 0, which the previous block skipped, so each pass
            // chooses exactly one drawable: 0 is red, 2 is purple, and anything else is yellow.
            if (androidDatabindingAdaptersViewBindingAdapterSetBackgroundHistoryListBeanIsHaveRed) {
                drawable = getDrawableFromResource(this.typeBackgroundView, R.drawable.lm_round_corner_red);
            }
            if ((dirtyFlags & 3) != 0) {
                // The background and texts are written together. If neither bit 1 nor bit 2 was
                // pending, the views are left untouched.
                ViewBindingAdapter.setBackground(this.typeBackgroundView, drawable);
                TextViewBindingAdapter.setText(this.typeText, historyListBeanToMoneyTypeStr);
                TextViewBindingAdapter.setText(this.createTimeText, historyListBeanCreate_at);
                TextViewBindingAdapter.setText(this.amountText, historyListBeanToMoneyAmountStr);
            }
        }
    }
}
