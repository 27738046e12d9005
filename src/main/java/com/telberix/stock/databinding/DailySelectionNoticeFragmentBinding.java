/*
 * Maps the views of the fragment_daily_selection_notice layout into fields: back and search icons,
 * a title, two recycler views, an input field and a confirm text. It has no binding variables and
 * no observables, so its binding pass only clears the dirty flags. The constructor maps the eight
 * views, records the binding on the root and queues that pass through invalidateAll. The static
 * inflate and bind methods create instances from a layout or from an already inflated view whose
 * tag matches.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class DailySelectionNoticeFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 of the mapBindings array are found by these ids; slot 0 is the root, which
        // has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.rv_date, 4);
        sViewsWithIds.put(R.id.rv_notice_list, 5);
        sViewsWithIds.put(R.id.et_issue, 6);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tv_confirm, 7);
    }

    @NonNull
    public final EditText etIssue;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rvDate;
    @NonNull
    public final RecyclerView rvNoticeList;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only bit 0x1 is ever set, by invalidateAll; executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public DailySelectionNoticeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, which matches onFieldChange reporting no change.
        super(bindingComponent, root, 0);
        // Eight views are mapped, and each one's array index is its slot from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etIssue = (android.widget.EditText) bindings[6];
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivSearch = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset; the child views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.rvDate = (android.support.v7.widget.RecyclerView) bindings[4];
        this.rvNoticeList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvConfirm = (android.widget.TextView) bindings[7];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between an invalidation and the next executeBindings, since nothing else sets
        // a bit.
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock; with no bound values there is nothing
            // to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static DailySelectionNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DailySelectionNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then sends the view through the tag check in the View
        // overload of inflate.
        return inflate(inflater.inflate(R.layout.fragment_daily_selection_notice, null, false), bindingComponent);
    }
    @NonNull
    public static DailySelectionNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DailySelectionNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DailySelectionNoticeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_daily_selection_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DailySelectionNoticeFragmentBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DailySelectionNoticeFragmentBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, raises a RuntimeException naming its
        // tag.
        if (!"layout/fragment_daily_selection_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DailySelectionNoticeFragmentBinding(bindingComponent, view);
    }
}
