/*
 * Holds direct references to the views of the activity_binner_shows layout, so callers reach them
 * without id lookups. The static inflate and bind methods either inflate that layout or take an
 * already inflated root. They check the root's layout tag and then construct the binding. The
 * constructor maps the root and three id-bearing views into fields. No variables or observable
 * fields are bound, so the dirty flags only record whether a rebind is pending: invalidateAll sets
 * them, hasPendingBindings reads them and executeBindings clears them, each under the instance
 * lock.
 */
package com.telberix.stock.databinding;

import android.support.annotation.Nullable;

import com.telberix.stock.R;

public class ActivityBinnerShowsBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, so ids start at 1 and must stay below the count of 4 passed in the
        // constructor.
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.indexText, 2);
        // This id comes from the com.telberix.modulemedia R class. It must be the id the pager carries
        // in this layout.
        sViewsWithIds.put(com.telberix.modulemedia.R.id.viewPager, 3);
    }
    /**
     * Starts as -1L, with every bit set, so a new binding counts as pending until executeBindings
     * first clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView backButton;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView indexText;
    @android.support.annotation.NonNull
    public final com.telberix.stock.widget.HackyViewPager viewPager;

    public ActivityBinnerShowsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 4 slots: the root at 0 and the three ids from
        // sViewsWithIds at 1 to 3. Each cast below throws ClassCastException if the view in that
        // slot has another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind checked, now that mapBindings has read it.
        this.mboundView0.setTag(null);
        this.indexText = (android.widget.TextView) bindings[2];
        this.viewPager = (com.telberix.stock.widget.HackyViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because a rebind request and executeBindings may run on
        // different threads.
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step. With no bound expressions nothing else
        // follows, so this only ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable fields, so no local field id reaches this switch
        // and no change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and value without storing either.
        boolean variableSet = true;
          return variableSet;
    }

    

	@android.support.annotation.NonNull
    public static ActivityBinnerShowsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
	@android.support.annotation.NonNull
    public static ActivityBinnerShowsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBinnerShowsBinding>inflate(inflater, com.telberix.stock.R.layout.activity_binner_shows, root, attachToRoot, bindingComponent);
    }
	
	@android.support.annotation.NonNull
    public static ActivityBinnerShowsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
	@android.support.annotation.NonNull
    public static ActivityBinnerShowsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(com.telberix.stock.R.layout.activity_binner_shows, null, false), bindingComponent);
    }
	
	@android.support.annotation.NonNull
    public static ActivityBinnerShowsBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	
    @android.support.annotation.NonNull
    public static ActivityBinnerShowsBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, such as a root from another
        // layout. The message shows the tag found, which may be null.
        if (!"layout/activity_binner_shows_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBinnerShowsBinding(bindingComponent, view);
    }

}
