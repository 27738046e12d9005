/*
 * Binds the activity_title_order_setting layout, exposing its NavigationBar and RecyclerView as
 * public fields and keeping the LinearLayout root private. Each inflate or bind overload reaches
 * the constructor, where mapBindings fills a three-slot array and the slots are cast into fields.
 * No variables or observed fields exist, so the other overrides only track one dirty bit under the
 * lock on this.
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

public class TitleOrderSettingBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is always the root, so these
        // slots start at 1. The recycerView id comes from com.telberix.stock.R, not this package's R.
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(com.telberix.stock.R.id.recycerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TitleOrderSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: slot 0 for the root, and slots 1 and 2 from sViewsWithIds. Fewer would
        // overrun the bindings[2] read.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[1];
        this.recycerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the passed root, so clearing its tag means bind on this same view would throw
        // afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the scheduled rebind follows full field setup.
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
            // Nonzero until executeBindings clears the flags set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so the switch is empty and the argument is ignored.
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed in one locked block, so a bit set later waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    public final android.support.v7.widget.RecyclerView recycerView;

    @NonNull
    public static TitleOrderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleOrderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.telberix.stock.R, and the result is cast to this binding
        // class.
        return (TitleOrderSettingBinding)DataBindingUtil.<TitleOrderSettingBinding>inflate(inflater, com.telberix.stock.R.layout.activity_title_order_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TitleOrderSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleOrderSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root is returned for bind to check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.activity_title_order_setting, null, false), bindingComponent);
    }
    @NonNull
    public static TitleOrderSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleOrderSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag but this exact string, including null, throws RuntimeException.
        if (!"layout/activity_title_order_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleOrderSettingBinding(bindingComponent, view);
    }
}
