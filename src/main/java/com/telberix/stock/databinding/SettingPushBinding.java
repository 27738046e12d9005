/*
 * Gives typed access to the toolbar, row layout and check box of the activity_setting_push layout.
 * Instances come from the static inflate and bind methods. The constructor fills the fields from
 * one mapBindings walk driven by the id table in the static block. No variables are declared, so
 * the pass started by invalidateAll only clears the dirty flag.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telberix.stock.R;
import com.telberix.stock.widget.HslToolBar;

public class SettingPushBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table with slot 0 kept for the root: toolbar, rlPushAll and cbPushAllEnable take
     * slots 1 to 3, and 4 slots are requested.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cbPushAllEnable;
    @NonNull
    public final RelativeLayout rlPushAll;
    @NonNull
    public final HslToolBar toolbar;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_push_all, 2);
        sViewsWithIds.put(R.id.cb_push_all_enable, 3);
    }

    public SettingPushBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.cb_push_all_enable maps to 3, so cbPushAllEnable is read from
        // bindings[3]. An id missing from the tree leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cbPushAllEnable = (CheckBox) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Nulling the root's tag string means bind rejects this same view if it is passed in
        // again.
        this.rootLayout.setTag(null);
        this.rlPushAll = (RelativeLayout) bindings[2];
        this.toolbar = (HslToolBar) bindings[1];
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Sets the flag and schedules a pass that only resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, or after invalidateAll, until executeBindings sets the flags
            // back to 0.
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SettingPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SettingPushBinding) DataBindingUtil.<SettingPushBinding>inflate(inflater, R.layout.activity_setting_push, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingPushBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_setting_push, null, false), bindingComponent);
    }

    @NonNull
    public static SettingPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingPushBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_setting_push_0".equals(view.getTag())) {
            return new SettingPushBinding(bindingComponent, view);
        }
        throw new RuntimeException(String.format("view tag isn't correct on view:%s", view.getTag()));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
