/*
 * Gives typed access to nine views of the activity_my_follow_author layout, including a
 * RecyclerView, a SmartRefreshLayout and a FrameLayout, and binds no data. The static table fixes
 * each view's slot in the mapBindings array. The constructor casts the slots into fields, links
 * itself to the root and requests one rebind that only clears the dirty flag. Code obtains an
 * instance through inflate or bind.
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
 * Binding for activity_my_follow_author: the views its users reach, found by id.
 */
public class ActivityMyFollowAuthorBinding extends ViewDataBinding {
    /**
     * Ids take slots 1 to 9, in the same order as the casts below; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.imageSearch, 2);
        sViewsWithIds.put(R.id.iv_add, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.pullRefreshView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.tv_tab_name, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
    }
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.ImageView imageSearch;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.FrameLayout pullRefreshView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvTabName;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Every bit stays set until executeBindings, so the binding reports pending work from the
     * start.
     */
    private long mDirtyFlags = -1;

    public ActivityMyFollowAuthorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, nine ids plus the root; each slot must hold the exact type its cast names, or
        // construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[1];
        this.imageSearch = (android.widget.ImageView) bindings[2];
        this.ivAdd = (android.widget.ImageView) bindings[3];
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.pullRefreshView = (android.widget.FrameLayout) bindings[5];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        // Cast to the SmartRefreshLayout library class, so that library must be on the classpath.
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7];
        this.tvTabName = (android.widget.TextView) bindings[8];
        this.tvTitle = (android.widget.TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used; any non-zero value counts as pending.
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

    /**
     * No variables exist: every id returns false and the object is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This is the entire rebind: the flag is cleared and no views are set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMyFollowAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot go to the inflater, and the default component is passed as
        // the binding component.
        return DataBindingUtil.<ActivityMyFollowAuthorBinding>inflate(inflater, R.layout.activity_my_follow_author, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyFollowAuthorBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_my_follow_author, null, false));
    }

    @NonNull
    public static ActivityMyFollowAuthorBinding bind(@NonNull View view) {
        // Throws with the tag found when the root lacks this layout's exact marker, including when
        // it has no tag at all.
        if (!"layout/activity_my_follow_author_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyFollowAuthorBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
