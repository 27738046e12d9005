/*
 * Binds the layout lm_activity_5_day_setting to typed view fields. The static inflate and bind
 * methods all end in the constructor: the inflate overloads produce the root view and bind checks
 * its layout tag first. The constructor takes six views out of the tree using the slot table built
 * in the static block. No variables or observed fields are declared, so the dirty-flag methods
 * only record whether a rebind is still due, and executeBindings clears that state without
 * touching any view.
 */
package com.teltarex.security.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;

public class ActivityFiveDaySettingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved
        // for the root, so these five ids take slots 1 to 5 and the array needs six entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_navigation, 1);
        // tab name, back image and recycler view ids are read from the other package's R class,
        // while relative_navigation and tv_restore come from the imported one. Each id must exist
        // in the class named on its line.
        sViewsWithIds.put(com.telberix.stock.R.id.tv_tab_name, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.image_back, 3);
        sViewsWithIds.put(R.id.tv_restore, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relativeNavigation;
    @NonNull
    public final android.widget.TextView tvRestore;
    @NonNull
    public final android.widget.TextView tvTabName;

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first rebind.
     * invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityFiveDaySettingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills six slots: slot 0 is root itself and slot n is the
        // view whose id was put with n above. For example, image_back was put with 3, so
        // bindings[3] becomes imageBack.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout marker tag that bind checked, now that mapping has used it. setRootTag
        // then records this binding on the root view instead.
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.relativeNavigation = (android.widget.RelativeLayout) bindings[1];
        this.tvRestore = (android.widget.TextView) bindings[4];
        this.tvTabName = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets the pending flag and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means the initial -1 or a later invalidateAll has not yet been cleared by
            // executeBindings.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock used by invalidateAll and
            // hasPendingBindings, so a concurrent invalidate is either seen here or kept for the
            // next pass. No view is updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields with super, so no field change asks for a
        // rebind.
        return false;
    }

    @NonNull
    public static ActivityFiveDaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFiveDaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the optional parent, attaches it when
        // attachToRoot is true, and returns the matching binding.
        return android.databinding.DataBindingUtil.<ActivityFiveDaySettingBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_5_day_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFiveDaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFiveDaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params apply, then
        // goes through the tag check in bind.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_5_day_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFiveDaySettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFiveDaySettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must equal the marker for lm_activity_5_day_setting. Any other tag, null
        // included, throws a RuntimeException naming the tag found.
        if (!"layout/lm_activity_5_day_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFiveDaySettingBinding(bindingComponent, view);
    }
}
