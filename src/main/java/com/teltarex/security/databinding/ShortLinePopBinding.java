/*
 * Binds one ShortLinePopBean to a row from lm_item_short_line_pop. The item's value goes into a
 * text view colored by whether the item is selected, and a divider is hidden when the item is
 * marked ignore. setItem or setVariable stores the bean and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under a lock before writing all three view
 * properties. Both views are private, so callers change the row only through setItem.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;
import com.teltarex.security.module.trade.shortline.model.ShortLinePopBean;

public class ShortLinePopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    /**
     * Found by its tag; hidden with View.GONE for ignored items and shown otherwise.
     */
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView valueView;
    // variables
    @Nullable
    private ShortLinePopBean item;

    private long mDirtyFlags = -1L;

    public ShortLinePopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the value text at 1 and the divider at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[1];
        this.valueView.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value for id 10 is cast to ShortLinePopBean; any other id returns false and leaves
        // the binding unchanged.
        if (10 == variableId) {
            setItem((ShortLinePopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the flag write is locked, matching the locked read-and-clear in executeBindings.
     */
    public void setItem(@Nullable ShortLinePopBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public ShortLinePopBean getItem() {
        return this.item;
    }

    /**
     * Nothing observable is tracked, so changing selected or ignore on the bean itself has no
     * effect until setItem is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: a selected item that is not ignored gets the lm_red_E60000 color and a visible
     * divider; an unselected, ignored item gets lm_black_ff888888 and a gone divider.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int colorLmRedE60000ColorLmBlackFF888888 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        boolean itemIgnore = false;
        boolean itemSelected = false;
        // 0 equals View.VISIBLE, so the divider is shown unless the ignore branch below replaces
        // this value.
        int dividerAndroidViewVisibleViewGONE = 0;
        com.teltarex.security.module.trade.shortline.model.ShortLinePopBean item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the value null and both flags false, which yields the
                // unselected color and a visible divider.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.ignore
                    itemIgnore = item.isIgnore();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIgnore) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
                if(itemIgnore) {
                        dividerAndroidViewVisibleViewGONE = View.GONE;
                }
                if(itemSelected) {
                        colorLmRedE60000ColorLmBlackFF888888 = getColorFromResource(this.valueView, R.color.lm_red_E60000);
                } else {
                        colorLmRedE60000ColorLmBlackFF888888 = getColorFromResource(this.valueView, com.teltarex.security.R.color.lm_black_ff888888);
                }
        }
        // All three properties are written on every pass that runs, so a recycled row never keeps
        // the previous item's color or divider state.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, itemValue);
            this.valueView.setTextColor(colorLmRedE60000ColorLmBlackFF888888);
            this.divider.setVisibility(dividerAndroidViewVisibleViewGONE);
        }
    }
    @NonNull
    public static ShortLinePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShortLinePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShortLinePopBinding>inflate(inflater, R.layout.lm_item_short_line_pop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShortLinePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShortLinePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to the tag-checking overload.
        return inflate(inflater.inflate(R.layout.lm_item_short_line_pop, null, false), bindingComponent);
    }
    @NonNull
    public static ShortLinePopBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShortLinePopBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not that of the lm_item_short_line_pop root, throwing a
        // RuntimeException that names the tag found.
        if (!"layout/lm_item_short_line_pop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShortLinePopBinding(bindingComponent, view);
    }
}
