/*
 * Holds typed references to ten views of the activity_kset layout, among them a list of type
 * UnListView, a progress bar and three tab texts, and binds no variables. Callers reach it through
 * the two inflate overloads or through bind on a root that still carries this layout's tag. The
 * constructor resolves every view once via mapBindings and the id table, clears the root tag and
 * registers the binding on the root. Afterwards the dirty flag only signals a pending rebind,
 * which executeBindings settles by clearing it.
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
 * Binding for activity_kset: the views its users reach, found by id.
 */
public class KSetBinding extends ViewDataBinding {
    /**
     * Ids map to slots 1 through 10 in the order listed. Slot 0 belongs to the root, which is why
     * the array below has 11 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.layoutAdd, 2);
        sViewsWithIds.put(R.id.layoutAverageType, 3);
        sViewsWithIds.put(R.id.listSettings, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.textAverageType, 6);
        sViewsWithIds.put(R.id.textReset, 7);
        sViewsWithIds.put(R.id.textTabLeft, 8);
        sViewsWithIds.put(R.id.textTabMiddle, 9);
        sViewsWithIds.put(R.id.textTabRight, 10);
    }
    @NonNull
    public final android.widget.ImageView imageBack;
    @NonNull
    public final android.widget.LinearLayout layoutAdd;
    @NonNull
    public final android.widget.LinearLayout layoutAverageType;
    @NonNull
    public final com.telberix.stock.widget.UnListView listSettings;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView textAverageType;
    @NonNull
    public final android.widget.TextView textReset;
    @NonNull
    public final android.widget.TextView textTabLeft;
    @NonNull
    public final android.widget.TextView textTabMiddle;
    @NonNull
    public final android.widget.TextView textTabRight;
    private long mDirtyFlags = -1;

    public KSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads the slot fixed in the id table. Moving an id to another slot
        // without changing the index here would hand a field the wrong view or fail the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, null, sViewsWithIds);
        this.imageBack = (android.widget.ImageView) bindings[1];
        this.layoutAdd = (android.widget.LinearLayout) bindings[2];
        this.layoutAverageType = (android.widget.LinearLayout) bindings[3];
        this.listSettings = (com.telberix.stock.widget.UnListView) bindings[4];
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.textAverageType = (android.widget.TextView) bindings[6];
        this.textReset = (android.widget.TextView) bindings[7];
        this.textTabLeft = (android.widget.TextView) bindings[8];
        this.textTabMiddle = (android.widget.TextView) bindings[9];
        this.textTabRight = (android.widget.TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start, so hasPendingBindings reports true until the
        // first executeBindings runs.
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
        // No observable fields are tracked, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static KSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<KSetBinding>inflate(inflater, R.layout.activity_kset, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container. It then
        // routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_kset, null, false));
    }

    @NonNull
    public static KSetBinding bind(@NonNull View view) {
        if (!"layout/activity_kset_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KSetBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
