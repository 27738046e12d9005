/*
 * Binds the sig_tip_child_setting_item layout, a row with a stock name and code, two tag texts, a
 * FlexboxLayout, and edit and delete LinearLayouts. The constructor fills each field from one
 * mapBindings array, clears the root's layout tag, attaches the binding with setRootTag, and calls
 * invalidateAll. That call sets the dirty flag under the instance lock and schedules
 * executeBindings, which only clears it again because the layout has no variables.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.telberix.stock.R;

public class SigTipChildSettingItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, and these 7 ids take slots 1 to 7, which is why
        // mapBindings is asked for 8 entries. For example, R.id.fl_layout maps to 5 and becomes
        // flLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_stock_name, 1);
        sViewsWithIds.put(R.id.txt_stock_code, 2);
        sViewsWithIds.put(R.id.img_quote_tag1, 3);
        sViewsWithIds.put(R.id.img_quote_tag2, 4);
        sViewsWithIds.put(R.id.fl_layout, 5);
        sViewsWithIds.put(R.id.ll_edit, 6);
        sViewsWithIds.put(R.id.ll_delete, 7);
    }

    // views
    @NonNull
    public final FlexboxLayout flLayout;
    /**
     * Despite the img prefix, slots 3 and 4 are cast to TextView. The views under img_quote_tag1
     * and img_quote_tag2 must stay TextViews, or the constructor throws ClassCastException.
     */
    @NonNull
    public final TextView imgQuoteTag1;
    @NonNull
    public final TextView imgQuoteTag2;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llEdit;
    /**
     * The root is private here and is reached through getRoot().
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView txtStockCode;
    @NonNull
    public final TextView txtStockName;
    /**
     * Non-zero means a rebind is pending. invalidateAll narrows the initial all-ones value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SigTipChildSettingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.flLayout = (FlexboxLayout) bindings[5];
        this.imgQuoteTag1 = (TextView) bindings[3];
        this.imgQuoteTag2 = (TextView) bindings[4];
        this.llDelete = (LinearLayout) bindings[7];
        this.llEdit = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // mapBindings has already read the layout tag. Clearing it means a second bind on this
        // root fails the tag check.
        this.rootLayout.setTag(null);
        this.txtStockCode = (TextView) bindings[2];


        this.txtStockName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static SigTipChildSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SigTipChildSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This path attaches to root when attachToRoot is true. The single-argument overloads
        // instead inflate with a null parent and go through bind.
        return (SigTipChildSettingItemBinding)DataBindingUtil.<SigTipChildSettingItemBinding>inflate(inflater, R.layout.sig_tip_child_setting_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SigTipChildSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SigTipChildSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sig_tip_child_setting_item, null, false), bindingComponent);
    }
    @NonNull
    public static SigTipChildSettingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SigTipChildSettingItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The marker ends in _0, which mapBindings reads as slot 0 for the root. Any other tag,
        // including null, throws with the tag in the message.
        if (!"layout/sig_tip_child_setting_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SigTipChildSettingItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the flag is already visible when the scheduled executeBindings
        // reads it.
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

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so every change id
        // returns false and causes no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags for 0 while holding the lock makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
