/*
 * Binds the views of the lm_activity_target_setting layout to typed fields. bind checks the root's
 * tag, and the constructor has mapBindings fill five slots, the root plus four id-marked views,
 * then casts them into fields. No binding variables or observed fields exist, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings clears it.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class TargetSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings; slot 0 belongs to the root,
        // so these slots run from 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tab_name, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_restore, 3);
        // container comes from com.telberix.gift.R, while the other ids come from com.telberix.stock.R and
        // com.teltarex.security.R. All must name views in lm_activity_target_setting.
        sViewsWithIds.put(com.telberix.gift.R.id.container, 4);

    }
    /**
     * Every bit is set at first so a rebind counts as pending; invalidateAll sets bit 0 and
     * executeBindings clears it, each under the lock on this binding.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvRestore;
    @NonNull
    public final TextView tvTabName;

    public TargetSettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0 plus the four mapped ids at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[4];
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag string on the root after bind checked it, so bind on this same
        // view would now throw.
        this.rootLayout.setTag(null);
        this.tvRestore = (android.widget.TextView) bindings[3];
        this.tvTabName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flags.
     */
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static TargetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TargetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TargetSettingBinding>inflate(inflater, R.layout.lm_activity_target_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TargetSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and routes the view through bind's tag check.
     */
    @NonNull
    public static TargetSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lm_activity_target_setting, null, false), bindingComponent);
    }
    @NonNull
    public static TargetSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view whose tag is not exactly the layout tag string, null included, is rejected with a
     * RuntimeException.
     */
    @NonNull
    public static TargetSettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/lm_activity_target_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TargetSettingBinding(bindingComponent, view);
    }
}
