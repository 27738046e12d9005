/*
 * Binding for the lm_activity_seach layout: one walk of the view tree fills 11 slots, the root
 * plus ten views with ids, and the constructor casts them into final fields, then points four more
 * fields at the same views. It holds no variables, so rebinding only clears a dirty flag. inflate
 * creates the view tree, and bind accepts a view only when its root tag names this layout.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;
import com.teltarex.security.widget.SearchView;

public class SearchBinding2 extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot index for each id; slot 0 belongs to the root, which needs no id here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.searchView, 2);
        sViewsWithIds.put(R.id.imageAd, 3);
        sViewsWithIds.put(R.id.layout_hot, 4);
        sViewsWithIds.put(R.id.checkBox, 5);
        sViewsWithIds.put(R.id.recyclerView_hot, 6);
        sViewsWithIds.put(R.id.tv_introduce, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(com.telberix.gift.R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.tv_clear_history, 10);
    }

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final RelativeLayout hotLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView hotRecyclerView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final TextView clearHistoryText;
    @NonNull
    public final TextView introduceText;
    /** The same views under the names HoldingSearchActivity reads (the layout's ids). */
    @NonNull
    public final RelativeLayout layoutHot;
    @NonNull
    public final RecyclerView recyclerViewHot;
    @NonNull
    public final TextView tvClearHistory;
    @NonNull
    public final TextView tvIntroduce;
        /**
         * -1 marks the binding as pending from the start; invalidateAll narrows it to 1 and
         * executeBindings to 0.
         */
        private long mDirtyFlags = -1;

    public SearchBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array size of 11 must exceed the largest slot, 10, or mapBindings cannot store the
        // last view.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[5];
        // adImage holds the imageAd view in slot 3; field names differ from ids throughout, so
        // check sViewsWithIds when looking a view up.
        this.adImage = (ImageView) bindings[3];
        this.hotLayout = (RelativeLayout) bindings[4];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the layout tag that bind validated, once the root is mapped.
        this.rootLayout.setTag(null);
        this.navigationBar = (NavigationBar) bindings[1];
        this.scrollView = (NestedScrollView) bindings[8];
        this.recyclerView = (RecyclerView) bindings[9];
        this.hotRecyclerView = (RecyclerView) bindings[6];
        this.searchView = (SearchView) bindings[2];
        this.clearHistoryText = (TextView) bindings[10];
        this.introduceText = (TextView) bindings[7];
        // These are aliases, not new views: each pair refers to one object, so a listener or
        // adapter set through either name affects both.
        this.layoutHot = this.hotLayout;
        this.recyclerViewHot = this.hotRecyclerView;
        this.tvClearHistory = this.clearHistoryText;
        this.tvIntroduce = this.introduceText;
        // Keeps this binding on the root view so it can be recovered from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit and requests a rebind pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings has run once after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Synchronized on this like invalidateAll, so a concurrent invalidation is either consumed
        // here or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
	public static SearchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
	public static SearchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil honors root and attachToRoot and returns the binding
        // created for the view.
        return (SearchBinding2)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_seach, root, attachToRoot, bindingComponent);
    }
    @NonNull
	public static SearchBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
	public static SearchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the view stays detached, and bind still checks its tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_seach, null, false), bindingComponent);
    }
    @NonNull
	public static SearchBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
	public static SearchBinding2 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a view from lm_activity_record_tm fails here because its tag is
        // layout/lm_activity_record_tm_0, and the exception reports that tag.
        if (!"layout/lm_activity_seach_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchBinding2(bindingComponent, view);
    }
}
