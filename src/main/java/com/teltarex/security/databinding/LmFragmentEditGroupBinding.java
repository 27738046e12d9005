/*
 * Wires the lm_fragment_edit_group layout to three view fields and to two plain object holders,
 * viewModel and textObservable. The constructor maps the view tree once, casts each slot to its
 * field, tags the root and marks the binding dirty. Both bind and the one-argument inflate reach
 * that constructor directly, while the three-argument inflate goes through DataBindingUtil.
 * mDirtyFlags is the only shared state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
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

import com.teltarex.security.R;

/**
 * Binding for lm_fragment_edit_group: the views its users reach, found by id, and the variables they set.
 */
public class LmFragmentEditGroupBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array mapBindings returns; slot 0 is the
        // root, so these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtGroupname, 1);
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView list;
    @Nullable
    private Object mViewModel;
    @NonNull
    public final android.widget.TextView edtGroupname;
    @Nullable
    private Object mTextObservable;
    /**
     * -1 has every bit set, so the binding counts as pending even before invalidateAll narrows it
     * to 1.
     */
    private long mDirtyFlags = -1;

    public LmFragmentEditGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three ids above; null means no included layouts are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.edtGroupname = (android.widget.TextView) bindings[1];
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[2];
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first pass through executeBindings, which here only resets the flags.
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
            // Nonzero means pending, so this is true after construction or invalidateAll and false
            // once executeBindings has stored 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so a generic setVariable for either holder returns false;
        // only the typed setters store values.
        return false;
    }

    public void setViewModel(@Nullable Object viewModel) {
        // Stores the reference only: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mViewModel = viewModel;
    }

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    public void setTextObservable(@Nullable Object textObservable) {
        this.mTextObservable = textObservable;
    }

    @Nullable
    public Object getTextObservable() {
        return mTextObservable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LmFragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LmFragmentEditGroupBinding>inflate(inflater, R.layout.lm_fragment_edit_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmFragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_edit_group, null, false));
    }

    @NonNull
    public static LmFragmentEditGroupBinding bind(@NonNull View view) {
        // The root must be tagged for variant 0 of this layout; otherwise this throws, quoting the
        // tag found, or null if there is none.
        if (!"layout/lm_fragment_edit_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmFragmentEditGroupBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
