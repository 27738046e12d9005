/*
 * Holds direct references to seven views of the activity_article_search layout, so the screen can
 * use them without lookups. It binds no variables: setVariable handles no id, and executeBindings
 * only clears the dirty flag. The constructor maps the views into an array by the slots in
 * sViewsWithIds, copies them to the final fields and marks the binding dirty. bind accepts only a
 * view carrying this layout's root tag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

/**
 * Binding for activity_article_search: the views its users reach, found by id.
 */
public class ActivityArticleSearchBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the tagged root, so the ids
     * start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.ivDeleteHistory, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.recyclerViewHistory, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.tv_clear_history, 7);
    }
    @NonNull
    public final android.widget.EditText editSearch;
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.ImageView ivDeleteHistory;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewHistory;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvClearHistory;
    /**
     * -1 sets every bit, so the binding counts as pending from the start. invalidateAll then
     * narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityArticleSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 8 slots: the root at 0 plus the seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        this.editSearch = (android.widget.EditText) bindings[1];
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.ivDeleteHistory = (android.widget.ImageView) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        this.recyclerViewHistory = (android.support.v7.widget.RecyclerView) bindings[5];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        this.tvClearHistory = (android.widget.TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written here and in executeBindings and read in hasPendingBindings, each
        // under this lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind. Clearing the flag only makes hasPendingBindings false once the
        // requested rebind has run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityArticleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new views join root, as with LayoutInflater.
        return DataBindingUtil.<ActivityArticleSearchBinding>inflate(inflater, R.layout.activity_article_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the layout's own root layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.activity_article_search, null, false));
    }

    @NonNull
    public static ActivityArticleSearchBinding bind(@NonNull View view) {
        // A view from another layout fails here. So does a root already bound once, since the
        // constructor cleared its tag.
        if (!"layout/activity_article_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityArticleSearchBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
