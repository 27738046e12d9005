/*
 * Binds the activity_container_hk layout: a root LinearLayout that holds the included
 * navigation_hsl layout, with its own NavigationBinding, and a FrameLayout with id
 * fragmentContainer. The constructor gets views by slot index from mapBindings, using the static
 * tables filled at the bottom of the class, registers the included binding as a child and marks
 * everything dirty. Dirty state lives in mDirtyFlags, guarded by the object's monitor.
 * Invalidation, pending checks, lifecycle owner and execution are each passed on to navigationHsl
 * so the child stays in step with this binding.
 */
package com.telberix.stock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telberix.stock.R;

public class ActivityContainerHkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout fragmentContainer;

    @Nullable
    public final NavigationBinding navigationHsl;

    /**
     * Starts at -1 (all bits set) so any check made before the constructor's invalidateAll reports
     * pending work; afterwards bit 1 means the navigation child changed and bit 2 means a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityContainerHkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; local field 0 is navigationHsl, which
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Fills three slots: 0 is the root layout, 1 is the included navigation binding described
        // by sIncludes, and 2 is the fragmentContainer found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragmentContainer = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag left on the root by inflation; setRootTag below then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.navigationHsl = (NavigationBinding) bindings[1];
        // Registering the child ties it to this binding, so it is rebound and lifecycle-managed
        // along with the parent.
        this.setContainedBinding(this.navigationHsl);
        this.setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll also touches
        // navigationHsl.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The included binding is invalidated as well, so a full rebind refreshes both layouts.
        this.navigationHsl.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the child counts as pending for this binding even when its own flags are
        // zero.
        return this.navigationHsl.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.navigationHsl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the included navigation binding; any other id returns false,
                // which schedules no rebind.
                return this.onNavigationChange((NavigationBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onNavigationChange(NavigationBinding Navigation, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 of the child sets bit 1 and returns true to request a
                    // rebind; other ids change nothing.
                    this.mDirtyFlags |= 1L;

                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next one; no expressions read the copied value.
            this.mDirtyFlags = 0L;
        }

        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(this.navigationHsl);
    }

    @NonNull
    public static ActivityContainerHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContainerHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContainerHkBinding)DataBindingUtil.inflate(inflater, R.layout.activity_container_hk, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContainerHkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContainerHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater.inflate(R.layout.activity_container_hk, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContainerHkBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContainerHkBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; any other tag, null included, throws, so a null tag gives
        // the message "view tag isn't correct on view:null".
        if (!"layout/activity_container_hk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityContainerHkBinding(bindingComponent, view);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 holds the include tagged navigation_hsl, whose binding
        // goes in slot 1 and is inflated from R.layout.navigation_hsl.
        sIncludes.setIncludes(0, new String[]{"navigation_hsl"}, new int[]{1}, new int[]{R.layout.navigation_hsl});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }
}
