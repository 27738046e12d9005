/*
 * Gives typed access to the views of the activity_turnover_ratio layout: three ImageViews, a
 * TextView and a RelativeLayout, plus a support TabLayout and a UnScrollViewPager whose ids come
 * from another module's R class. The constructor has mapBindings fill an eight-slot array, with
 * the root in slot 0 and the id-listed views in slots 1 to 7, and casts each slot into its field.
 * The inflate and bind overloads all reach that constructor. Apart from these fields, the only
 * state is a dirty flag that invalidateAll sets and executeBindings clears under the binding's
 * lock.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class TurnoverRatioBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order of the ids below, starting at 1 because slot 0 belongs to
        // the root.
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.tv_tab_name, 2);
        sViewsWithIds.put(R.id.btn_houtui, 3);
        sViewsWithIds.put(R.id.btn_ai, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        // These two ids are taken from com.telberix.modulemedia.R; the views in the layout must carry
        // the matching ids to land in these slots.
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 6);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.viewPager, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView btnAi;
    @NonNull
    public final android.widget.ImageView btnHoutui;
    @NonNull
    public final android.widget.ImageView btnSearch;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeTop;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvTabName;
    @NonNull
    public final com.telberix.stock.widget.UnScrollViewPager viewPager;

    private long mDirtyFlags = -1L;

    public TurnoverRatioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The top slot is 7, held by viewPager, so 8 slots are needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnAi = (android.widget.ImageView) bindings[4];
        this.btnHoutui = (android.widget.ImageView) bindings[3];
        this.btnSearch = (android.widget.ImageView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag after mapping means a second bind call on this view sees
        // null and throws.
        this.rootLayout.setTag(null);
        this.relativeTop = (android.widget.RelativeLayout) bindings[1];
        // The view in slot 6 must be a support-library TabLayout, and the one in slot 7 a
        // UnScrollViewPager. Any other type fails this cast during construction.
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[6];
        this.tvTabName = (android.widget.TextView) bindings[2];
        this.viewPager = (com.telberix.stock.widget.UnScrollViewPager) bindings[7];
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that executeBindings uses to read and clear the
                // flag.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the pending state in one locked step. With no bound expressions, nothing else
            // is applied.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TurnoverRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TurnoverRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_turnover_ratio into the optional parent and builds
        // this binding from the tagged root.
        return android.databinding.DataBindingUtil.<TurnoverRatioBinding>inflate(inflater, R.layout.activity_turnover_ratio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TurnoverRatioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TurnoverRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is inflated detached and must then pass the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_turnover_ratio, null, false), bindingComponent);
    }
    @NonNull
    public static TurnoverRatioBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TurnoverRatioBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the tag is exactly "layout/activity_turnover_ratio_0". A null tag, as left
        // after an earlier bind, fails this test.
        if (!"layout/activity_turnover_ratio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TurnoverRatioBinding(bindingComponent, view);
    }
}
