/*
 * Gives typed access to three views of the activity_setting5_day layout, a back image, a
 * RecyclerView and a restore text, and binds no variables. Callers get it from an inflate overload
 * or from bind on a root that still carries this layout's tag. The constructor reads the three
 * views from the mapBindings array, clears the root tag and registers the binding on the root.
 * From then on only the pending-rebind flag changes.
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
 * Binding for activity_setting5_day: the views its users reach, found by id.
 */
public class Setting5DayBinding extends ViewDataBinding {
    /**
     * imageBack, recyclerView and tv_restore take slots 1, 2 and 3. Slot 0 is the root, so the
     * array size is 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_restore, 3);
    }
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvRestore;
    private long mDirtyFlags = -1;

    public Setting5DayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[1];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvRestore = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction onward, so hasPendingBindings stays true until
        // executeBindings sets the flag to 0.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the lock. No expressions exist, so no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static Setting5DayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<Setting5DayBinding>inflate(inflater, R.layout.activity_setting5_day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Setting5DayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, then relies on bind for the tag check and
        // construction.
        return bind(inflater.inflate(R.layout.activity_setting5_day, null, false));
    }

    @NonNull
    public static Setting5DayBinding bind(@NonNull View view) {
        if (!"layout/activity_setting5_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Setting5DayBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
