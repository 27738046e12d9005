/*
 * Binds the fragment_dtl_rank layout and exposes its views to the code that fills them, among them
 * a date row, two RecyclerViews inside a NestedScrollView and an empty-state block. bind and the
 * inflate overloads check or inflate the layout and construct the binding, whose constructor maps
 * thirteen slots and calls invalidateAll. The DTLRankViewModel passed through setVariable or
 * setViewModel is stored and returned by getViewModel. executeBindings only clears the dirty
 * flags, so callers fill the views through the public fields.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.dragontigerlist.viewmodel.DTLRankViewModel;

public class DtlRankBinding extends ViewDataBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 come from these ids; slot 0 is the root, found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dtl_date, 1);
        sViewsWithIds.put(R.id.dtl_rank_date, 2);
        sViewsWithIds.put(R.id.dtl_rank_time, 3);
        sViewsWithIds.put(R.id.dtl_rank_share, 4);
        sViewsWithIds.put(R.id.layout_empty, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
        sViewsWithIds.put(R.id.tv_empty, 7);
        sViewsWithIds.put(R.id.dtl_rank_nested_scroll_view, 8);
        sViewsWithIds.put(R.id.dtl_rank_layout, 9);
        sViewsWithIds.put(R.id.dtl_rank_title, 10);
        sViewsWithIds.put(R.id.dtl_left_recycler, 11);
        sViewsWithIds.put(R.id.dtl_right_recycler, 12);
    }

    /**
     * Set to 2 by invalidateAll and cleared by executeBindings; hasPendingBindings reports any
     * nonzero value.
     */
    private long mDirtyFlags;
    @NonNull
    public final RelativeLayout dateLayout;
    @NonNull
    public final RecyclerView dtlLeftRecycler;
    @NonNull
    public final LinearLayout rankDate;
    @NonNull
    public final RelativeLayout rankLayout;
    @NonNull
    public final NestedScrollView dtlRankNestedScrollView;
    @NonNull
    public final LinearLayout rankShare;
    @NonNull
    public final TextView dtlRankTime;
    @NonNull
    public final TextView rankTitle;
    @NonNull
    public final RecyclerView dtlRightRecycler;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView emptyText;
    @Nullable
    private DTLRankViewModel viewModel;

    public DtlRankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        // Fills 13 slots in one walk of the view tree; the casts below depend on each id naming a
        // view of the stated type.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.dateLayout = (RelativeLayout) bindings[1];
        this.dtlLeftRecycler = (RecyclerView) bindings[11];
        this.rankDate = (LinearLayout) bindings[2];
        this.rankLayout = (RelativeLayout) bindings[9];
        this.dtlRankNestedScrollView = (NestedScrollView) bindings[8];
        this.rankShare = (LinearLayout) bindings[4];
        this.dtlRankTime = (TextView) bindings[3];
        this.rankTitle = (TextView) bindings[10];
        this.dtlRightRecycler = (RecyclerView) bindings[12];
        this.emptyImage = (ImageView) bindings[6];
        this.layoutEmpty = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared after it is captured, and setRootTag then links the
        // root back to this binding.
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DtlRankBinding bind(@NonNull View view) {
        // Routes to the two-argument inflate(View, ...) overload, which does the tag check.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtlRankBinding inflate(@NonNull View view, @Nullable DataBindingComponent component) {
        // Only the root of fragment_dtl_rank, tagged by data binding, is accepted; other views
        // throw with the tag found.
        if ("layout/fragment_dtl_rank_0".equals(view.getTag()))
            return new DtlRankBinding(component, view);
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @NonNull
    public static DtlRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtlRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and hands the root to the View-taking overload.
        return inflate(inflater.inflate(R.layout.fragment_dtl_rank, null, false), component);
    }

    @NonNull
    public static DtlRankBinding inflate(@NonNull LayoutInflater layoutinflater, @Nullable ViewGroup viewgroup, boolean attachToParent) {
        return inflate(layoutinflater, viewgroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DtlRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable DataBindingComponent component) {
        // DataBindingUtil can attach the inflated layout to container when attachToParent is true.
        return (DtlRankBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dtl_rank, container, attachToParent, component);
    }

    @Nullable
    public DTLRankViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable DTLRankViewModel viewModel) {
        // Stores the reference for getViewModel; it sets no dirty bit and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags under the lock, so hasPendingBindings returns false after
            // a pass.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // As with the constructor's call, this schedules a pass that only clears the flag.
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean flag = true;
        // Id 54 takes the view model, and a value of another type fails the cast; any other id
        // returns false.
        if (54 != variableId)
            flag = false;
        else
            setViewModel((DTLRankViewModel) obj);
        return flag;
    }
}
