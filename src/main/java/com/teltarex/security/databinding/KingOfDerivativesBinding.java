/*
 * Gives typed, ready-cast references to the lm_activity_king_of_derivatives layout: a navigation
 * bar, a tab layout and an UnScrollViewPager under a LinearLayout root. The root field is public
 * here. Each inflate path ends in the constructor, which has mapBindings fill a 4-slot array and
 * copies the slots into fields. The View-taking inflate overload, also used by bind, checks the
 * root's layout tag first. mDirtyFlags only records whether a rebind is pending.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltarex.security.R;

public class KingOfDerivativesBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Fills slots 1 to 3 after the root at 0. The tabLayout and viewPager ids come from
        // com.telberix.modulemedia, and viewPager is cast to UnScrollViewPager.
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 2);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final com.teltarex.security.widget.UnScrollViewPager viewPager;
    /**
     * Every bit is set at start, so the binding reports pending work until executeBindings has run
     * once.
     */
    private long mDirtyFlags = -1;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets one dirty bit under the lock; requestRebind is called after the lock is
            // released.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public KingOfDerivativesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root at 0 plus the three registered views; adding an id at slot 4
        // would require raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag now that it has been checked, leaving the root free for
        // setRootTag to attach this binding.
        this.rootLayout.setTag(null);
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[1];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.viewPager = (com.teltarex.security.widget.UnScrollViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags in one locked step, so hasPendingBindings returns false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static KingOfDerivativesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KingOfDerivativesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, the root's layout parameters are resolved against it, and attachToRoot
        // decides whether the root is also added to that parent.
        return (KingOfDerivativesBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_king_of_derivatives, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KingOfDerivativesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KingOfDerivativesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and routes the root through the tag-checking overload below.
        return inflate(inflater.inflate(com.telberix.stock.R.layout.lm_activity_king_of_derivatives, null, false), bindingComponent);
    }
    @NonNull
    public static KingOfDerivativesBinding bind(@NonNull android.view.View view) {
        return inflate(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KingOfDerivativesBinding inflate(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root not inflated from lm_activity_king_of_derivatives, or one with a null tag,
        // triggers the RuntimeException, which reports the tag it found.
        if (!"layout/lm_activity_king_of_derivatives_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KingOfDerivativesBinding(bindingComponent, view);
    }
}
