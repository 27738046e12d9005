/*
 * Gives typed access to the views of the lm_activity_sign layout, so callers reach them through
 * fields instead of looking them up. Every inflate and bind overload ends in the constructor.
 * There, mapBindings walks the root view and fills a six-slot array using sViewsWithIds, and each
 * slot is cast into a public final field. The layout declares no variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit
 * under the lock on this.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;

public class SignActivityBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root. Views take slots 1–5, so mapBindings gets 6. The tv_name id comes
        // from com.telberix.stock.R, the rest from this package's R.
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.signView, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_name, 3);
        sViewsWithIds.put(R.id.btn_sign_again, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public SignActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count must be one past the highest slot in sViewsWithIds. With 5 as the highest
        // slot, any count below 6 would make the read of bindings[5] below throw
        // ArrayIndexOutOfBoundsException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[5];
        this.btnSignAgain = (android.widget.Button) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 is the same view passed in as root, so this clears the layout tag that bind just
        // checked. Calling bind on this view again no longer finds the layout string and throws.
        this.rootLayout.setTag(null);
        this.signView = (com.teltarex.security.widget.SignView) bindings[2];
        this.tvBack = (android.widget.TextView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Called last so the rebind request comes only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in the mapping, so a plain assignment loses nothing.
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so there are no cases and the argument is never stored.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a flag set by a later invalidateAll
            // survives for the next pass. No view values are pushed afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    public final android.widget.Button btnNext;
    public final android.widget.Button btnSignAgain;
    public final com.teltarex.security.widget.SignView signView;
    public final android.widget.TextView tvBack;
    public final android.widget.TextView tvName;

    @NonNull
    public static SignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SignActivityBinding)DataBindingUtil.<SignActivityBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_sign, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SignActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // bind then checks by tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_sign, null, false), bindingComponent);
    }
    @NonNull
    public static SignActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the landscape tag is accepted. A view carrying any other tag, or none, throws, and
        // a null tag prints as "null" in the message.
        if (!"layout-land/lm_activity_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignActivityBinding(bindingComponent, view);
    }
}
