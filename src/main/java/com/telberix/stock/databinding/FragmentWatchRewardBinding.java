/*
 * Gives typed, final references to nine views of the fragment_watch_reward layout and binds no
 * variables. A caller gets an instance from either inflate overload or from bind on an already
 * inflated root. The constructor looks each view up once through mapBindings and the id table,
 * then clears the root's layout tag and registers the binding on the root. From then on, only the
 * dirty flag changes: invalidateAll sets it and asks for a rebind, and executeBindings clears it
 * without touching any view.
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
 * Binding for fragment_watch_reward: the views its users reach, found by id.
 */
public class FragmentWatchRewardBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root, so the nine ids take slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_search, 1);
        sViewsWithIds.put(R.id.image_delete, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.relative_all, 4);
        sViewsWithIds.put(R.id.relative_pop_parent, 5);
        sViewsWithIds.put(R.id.relative_rank, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        sViewsWithIds.put(R.id.tv_all, 8);
        sViewsWithIds.put(R.id.tv_rank, 9);
    }
    @NonNull
    public final android.widget.EditText editSearch;
    @NonNull
    public final android.widget.ImageView imageDelete;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout relativeAll;
    @NonNull
    public final android.widget.RelativeLayout relativePopParent;
    @NonNull
    public final android.widget.RelativeLayout relativeRank;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvRank;
    /**
     * Starts at -1 so that hasPendingBindings is true even before the constructor's invalidateAll
     * sets it to 1. Zero means no rebind is waiting.
     */
    private long mDirtyFlags = -1;

    public FragmentWatchRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 10 is the root plus the nine mapped ids. Each cast below reads the slot fixed in
        // the id table, so a layout view whose type differs from the declared field type throws
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
        this.editSearch = (android.widget.EditText) bindings[1];
        this.imageDelete = (android.widget.ImageView) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.relativeAll = (android.widget.RelativeLayout) bindings[4];
        this.relativePopParent = (android.widget.RelativeLayout) bindings[5];
        this.relativeRank = (android.widget.RelativeLayout) bindings[6];
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7];
        this.tvAll = (android.widget.TextView) bindings[8];
        this.tvRank = (android.widget.TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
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
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentWatchRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentWatchRewardBinding>inflate(inflater, R.layout.fragment_watch_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWatchRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_watch_reward, null, false));
    }

    @NonNull
    public static FragmentWatchRewardBinding bind(@NonNull View view) {
        if (!"layout/fragment_watch_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWatchRewardBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
