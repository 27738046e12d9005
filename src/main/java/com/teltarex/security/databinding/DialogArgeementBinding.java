/*
 * Binds the agreement dialog layout, which declares no variables or expressions. It looks up six
 * views by id once and exposes them: a ScrollView, an inner LinearLayout, an ImageView and three
 * FontTextViews, all under a LinearLayout root. executeBindings only clears the pending flag.
 * Instances come from the inflate and bind factories.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.teltarex.security.R;
import com.teltarex.security.widget.FontTextView;

public class DialogArgeementBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow the order below. Only scrollView's id comes from
        // com.teltarex.security.R; the rest come from com.telberix.stock.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(com.telberix.stock.R.id.linear, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.imageLogo, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.tvContent, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.txt_cancel, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.txt_buy, 6);
    }
    // views
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FontTextView tvContent;
    @NonNull
    public final FontTextView txtBuy;
    @NonNull
    public final FontTextView txtCancel;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set; invalidateAll narrows it to 0x1, the only flag.
     */
    private long mDirtyFlags = -1;
    public DialogArgeementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six id views. Only the root's tag is cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageLogo = (ImageView) bindings[3];
        this.linear = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.tvContent = (FontTextView) bindings[4];
        this.txtBuy = (FontTextView) bindings[6];
        this.txtCancel = (FontTextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true and the value is not stored, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DialogArgeementBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogArgeementBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates by layout id through DataBindingUtil; attachToRoot decides whether the view
        // joins root.
        return android.databinding.DataBindingUtil.<DialogArgeementBinding>inflate(inflater, com.telberix.stock.R.layout.lm_dialog_argeement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogArgeementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogArgeementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then runs the tag check in bind.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_dialog_argeement, null, false), bindingComponent);
    }
    @NonNull
    public static DialogArgeementBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogArgeementBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, null included, throws RuntimeException instead of
        // being cast.
        if (!"layout/lm_dialog_argeement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogArgeementBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
