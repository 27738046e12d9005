/*
 * Exposes the fragment_huanshoulv layout's QuotesTableView, empty-state LinearLayout and loading
 * ProgressBar as typed fields under a FrameLayout root. Construction maps the tree once through
 * mapBindings, using the id-to-slot table built in the static block, then schedules a rebind. No
 * variables or observed fields exist, so executeBindings has nothing to apply beyond resetting the
 * dirty flags.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telberix.stock.R;
import com.telberix.table.view.QuotesTableView;

public class HuanShouLvBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 upward, and the constructor reads each field back from the same index.
        // Changing a slot number here needs the matching cast index changed too.
        sViewsWithIds.put(R.id.table, 1);
        sViewsWithIds.put(R.id.layout_empty, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }

    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final ProgressBar loading;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final QuotesTableView table;

    public HuanShouLvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four entries: the FrameLayout root at 0 and the three mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutEmpty = (LinearLayout) bindings[2];
        this.loading = (ProgressBar) bindings[3];
        // bindings[0] is the root itself, so a root of another type fails this cast.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.table = (QuotesTableView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock makes hasPendingBindings return false until invalidateAll
            // sets a bit again.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HuanShouLvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HuanShouLvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate takes the layout resource id and an optional parent. With
        // attachToRoot true, the view is added to that parent before the binding is returned.
        return (HuanShouLvBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_huanshoulv, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HuanShouLvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HuanShouLvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and routes through bind, so the tag check applies on this path too.
        return bind(inflater.inflate(R.layout.fragment_huanshoulv, null, false), bindingComponent);
    }

    @NonNull
    public static HuanShouLvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HuanShouLvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_huanshoulv_0".equals(view.getTag())) {
            return new HuanShouLvBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Always false, since this binding registers no observables whose fields could change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
