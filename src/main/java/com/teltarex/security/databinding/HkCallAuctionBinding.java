/*
 * Gives typed, ready-cast references to the lm_activity_hkcallauction layout: a navigation bar, a
 * tab layout, a quotes table and a progress bar under a LinearLayout root. Inflation goes either
 * through DataBindingUtil or through the View-taking inflate overload, which checks the root's
 * layout tag and then runs the constructor. The constructor has mapBindings fill a 5-slot array
 * and copies the slots into fields. mDirtyFlags tracks only whether a rebind is pending.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltarex.security.R;

public class HkCallAuctionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slots run 1 to 4 after the root at 0. R.id.loading fills loadingBar, and the tab
        // layout id comes from com.telberix.modulemedia.
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.table, 3);
        sViewsWithIds.put(R.id.loading, 4);
    }
    // views
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final com.telberix.table.view.QuotesTableView table;
    /** The progress bar under the name the auction fragment reads it by. */
    @NonNull
    public android.widget.ProgressBar getLoading() {
        return loadingBar;
    }
    /**
     * Starts with every bit set, so a new binding reports pending bindings until executeBindings
     * runs once.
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
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public HkCallAuctionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root at 0 plus the four registered ids, so a 5th id in sViewsWithIds
        // would also need this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loadingBar = (android.widget.ProgressBar) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag once it has been checked; setRootTag then ties this binding
        // to the root view.
        this.rootLayout.setTag(null);
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[1];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.table = (com.telberix.table.view.QuotesTableView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags together, so hasPendingBindings turns false until the
            // next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HkCallAuctionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HkCallAuctionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null parent lets the root's layout parameters be resolved against it; attachToRoot
        // decides whether the root is also added to it.
        return (HkCallAuctionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_hkcallauction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HkCallAuctionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HkCallAuctionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and hands the root to the View-taking inflate overload below, which
        // performs the tag check.
        return inflate(inflater.inflate(com.telberix.stock.R.layout.lm_activity_hkcallauction, null, false), bindingComponent);
    }
    @NonNull
    public static HkCallAuctionBinding bind(@NonNull android.view.View view) {
        // Delegates to the View-taking overload named inflate, so bind and that overload accept
        // exactly the same views.
        return inflate(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HkCallAuctionBinding inflate(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from lm_activity_hkcallauction carries this tag. Any other view, or
        // a view with no tag, raises a RuntimeException that shows the tag found.
        if (!"layout/lm_activity_hkcallauction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HkCallAuctionBinding(bindingComponent, view);
    }
}
