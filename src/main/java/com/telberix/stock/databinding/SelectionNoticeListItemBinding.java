/*
 * Wraps one inflated notice list row and hands its views to callers as public fields, found in a
 * single pass over the view tree by mapBindings. The static inflate overloads either go through
 * DataBindingUtil or inflate a detached view and pass it to bind, which accepts only a view
 * carrying this layout's root tag. No variables are bound, so executeBindings only clears the
 * dirty flags and every text comes from the layout or from callers writing to the fields.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telberix.stock.R;

public class SelectionNoticeListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so
        // these ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_stock_name, 1);
        sViewsWithIds.put(R.id.tv_stock_code, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.tv_notice_des_title, 4);
        sViewsWithIds.put(R.id.tv_notice_des, 5);
        sViewsWithIds.put(R.id.tv_notice_comments_title, 6);
    }

    @NonNull
    public final TextView noticeCommentsTitle;
    @NonNull
    public final TextView noticeDes;
    @NonNull
    public final TextView noticeDesTitle;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvStockCode;
    @NonNull
    public final TextView tvStockName;
    @NonNull
    public final View lineView;
    /**
     * Starts with every bit set, so the binding counts as pending; the constructor narrows it to 1
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SelectionNoticeListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 must stay one more than the highest slot in sViewsWithIds, or the casts
        // below index past the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root to mark it for lookup, leaving the view's tag
        // free.
        this.rootLayout.setTag(null);
        this.noticeCommentsTitle = (TextView) bindings[6];
        this.noticeDes = (TextView) bindings[5];
        this.noticeDesTitle = (TextView) bindings[4];
        this.tvStockCode = (TextView) bindings[2];
        this.tvStockName = (TextView) bindings[1];
        this.lineView = (View) bindings[3];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it from
        // the view alone.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the ones in hasPendingBindings and executeBindings, so flag writes
        // from different threads are not lost.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock; nothing else is set, so a rebind leaves every
        // view as it was.
        long mFlag;
        synchronized (this) {
            mFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static SelectionNoticeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionNoticeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SelectionNoticeListItemBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_selection_notice_list_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectionNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionNoticeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_selection_notice_list_layout, null, false), bindingComponent);
    }

    @NonNull
    public static SelectionNoticeListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionNoticeListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_selection_notice_list_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new SelectionNoticeListItemBinding(bindingComponent, view);
        }
    }
}
