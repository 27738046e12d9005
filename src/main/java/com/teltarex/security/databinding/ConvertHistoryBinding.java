/*
 * Binds the convert-history layout and hands out its three views as typed fields. Callers get an
 * instance from inflate or bind. The constructor maps each id to a slot, casts the views and
 * records the binding on the root. Its data-binding methods keep only a dirty flag, since nothing
 * is bound to the views.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.teltarex.security.widget.NavigationBar;

import com.teltarex.security.R;

/**
 * Binding for lm_fragment_convert_history: the title bar and the refreshable list.
 */
public class ConvertHistoryBinding extends ViewDataBinding {
    /**
     * Slot numbers 1 to 3 must match the constructor's indices. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.smartRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Starts with every bit set, so a rebind shows as pending before the first pass.
     */
    private long mDirtyFlags = -1;

    public ConvertHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        navigationBar = (NavigationBar) bindings[1];
        smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        recyclerView = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Comes after the root's marker tag is cleared, so bind rejects this root afterwards. The
        // root then carries this binding.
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

    /**
     * Reads the flag under the same lock as the methods that write it, so a value set on another
     * thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags. No values are written to the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ConvertHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ConvertHistoryBinding>inflate(inflater, R.layout.lm_fragment_convert_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent view, leaving the result unattached, and checks the tag through
     * bind.
     */
    @NonNull
    public static ConvertHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_convert_history, null, false));
    }

    @NonNull
    public static ConvertHistoryBinding bind(@NonNull View view) {
        if (!"layout/lm_fragment_convert_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConvertHistoryBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
