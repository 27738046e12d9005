/*
 * Shows a name and a signed change value in the lm_item_stock_pie row, colouring the change text
 * and picking a red or green gradient marker from the change's sign. setChangeValue and setName
 * store their value, set their own dirty bit and request a rebind. executeBindings later takes the
 * bits under the lock and refreshes only the views whose inputs changed. invalidateAll sets a
 * third bit that both refresh masks include, which forces every view to update. setVariable routes
 * the numeric ids 4 and 31 to the two setters.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.utils.StockFieldUtils;

public class StockPieItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id map: the three bound children are found through their own tags, which the constructor
     * clears after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final ImageView markerImage;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvName;
    @Nullable
    private Long changeValue;
    /**
     * Bit 0x1 marks changeValue as changed, 0x2 marks mName, and 0x4 marks a full invalidate.
     */
    @Nullable
    private String mName;

    /**
     * Starts at -1 so the binding is pending before the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public StockPieItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then the change text, the marker image and the name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.changeText = (TextView) bindings[1];
        this.changeText.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.markerImage = (ImageView) bindings[2];
        this.markerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks used in executeBindings, 0x5 and 0x6, so a full invalidate
            // refreshes the change views and the name.
            mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            // The cast throws ClassCastException if the value for id 4 is not a Long; null passes
            // through.
            setChangeValue((Long) variable);
        }
        else if (31 == variableId) {
            setName((String) variable);
        }
        else {
            // Any id other than 4 or 31 is left unhandled and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    public void setChangeValue(@Nullable Long changeValue) {
        this.changeValue = changeValue;
        synchronized (this) {
            // ORs in the bit so a pending name change from setName is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same numeric id that setVariable maps to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public Long getChangeValue() {
        return changeValue;
    }

    public void setName(@Nullable String name) {
        this.mName = name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Long changeValueObject = changeValue;
        String nameObject = mName;
        String changeString = null;
        boolean changeNotNegative = false;
        int changeColor;
        Drawable markerDrawable;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null change into 0, so an unset value is shown as
            // formatWithSign(0) with the colour for 0 and the red marker.
            long change = ViewDataBinding.safeUnbox(changeValueObject);
            changeNotNegative = change >= 0;
            // The colour is computed from the raw change through the root view's context.
            changeColor = QuoteFormatUtils.getColor(getRoot().getContext(), change);
            changeString = StockFieldUtils.formatWithSign(change);
            if (changeNotNegative) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // non-negative change uses the red gradient, negative the green one
            markerDrawable = changeNotNegative
                    ? getDrawableFromResource(this.markerImage, R.drawable.lm_shape_gradient_red)
                    : getDrawableFromResource(this.markerImage, R.drawable.lm_shape_gradient_green);
        }
        else {
            // These defaults only satisfy definite assignment; the views use them only under mask
            // 0x5, which is false on this path.
            markerDrawable = null;
            changeColor = 0;
        }
        // Example: after setName alone the flags are 0x2; 0x2 & 0x5 is 0, so the change views are
        // untouched, while 0x2 & 0x6 is 0x2, so only tvName is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.changeText, changeString);
            this.changeText.setTextColor(changeColor);
            ImageViewBindingAdapter.setImageDrawable(this.markerImage, markerDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, nameObject);
        }
    }

    @NonNull
    public static StockPieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockPieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is taken from com.telberix.stock.R, while the drawables use the imported
        // com.teltarex.security.R.
        return (StockPieItemBinding)DataBindingUtil.<StockPieItemBinding>inflate(inflater, com.telberix.stock.R.layout.lm_item_stock_pie, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StockPieItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockPieItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then relies on bind's tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_item_stock_pie, null, false), bindingComponent);
    }

    @NonNull
    public static StockPieItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockPieItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout string is accepted; any other tag raises a
        // RuntimeException showing it.
        if (!"layout/lm_item_stock_pie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockPieItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
