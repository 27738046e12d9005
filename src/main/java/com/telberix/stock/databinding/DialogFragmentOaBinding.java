/*
 * Binds the dialog_fragment_oa layout: the constructor maps its root LinearLayout and ten
 * id-marked text views into fields, and the static inflate and bind factories are how callers
 * obtain an instance. The binding has no data variables, so its binding pass writes nothing to the
 * views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class DialogFragmentOaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView averageCount;
    @NonNull
    public final TextView averageHighPx;
    @NonNull
    public final TextView averageLastPx;
    @NonNull
    public final TextView averageLowPx;
    @NonNull
    public final TextView averageOa;
    @NonNull
    public final TextView averageOpenPx;
    @NonNull
    public final TextView averagePrevClose;
    @NonNull
    public final TextView averagePxChangeRate;
    /**
     * Starts at -1 and becomes 0x1 once the constructor calls invalidateAll; no other bit is ever
     * set afterwards.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView oaTip;
    @NonNull
    public final TextView tvTitle;

    static {
        // Slots 1 to 10 of the mapBindings array come from these ids; slot 0 is the root.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tv_average_open_px, 2);
        sViewsWithIds.put(R.id.tv_average_high_px, 3);
        sViewsWithIds.put(R.id.tv_average_low_px, 4);
        sViewsWithIds.put(R.id.tv_average_last_px, 5);
        sViewsWithIds.put(R.id.tv_average_prev_close, 6);
        sViewsWithIds.put(R.id.tv_average_px_change_rate, 7);
        sViewsWithIds.put(R.id.tv_average_oa, 8);
        sViewsWithIds.put(R.id.tv_average_count, 9);
        sViewsWithIds.put(R.id.tv_oa_tip, 10);
    }

    public DialogFragmentOaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the slot count, one more than the highest slot, 10.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.averageCount = (TextView) bindings[9];
        this.averageHighPx = (TextView) bindings[3];
        this.averageLastPx = (TextView) bindings[5];
        this.averageLowPx = (TextView) bindings[4];
        this.averageOa = (TextView) bindings[8];
        this.averageOpenPx = (TextView) bindings[2];
        this.averagePrevClose = (TextView) bindings[6];
        this.averagePxChangeRate = (TextView) bindings[7];
        this.oaTip = (TextView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-marked views keep theirs.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Sets the single bit so a first pass runs, although that pass changes no view.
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
     * True from invalidateAll until the next executeBindings, since nothing else sets a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every id and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, because the constructor passes 0 as the local field count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only takes and clears the flags under the lock; no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogFragmentOaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentOaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogFragmentOaBinding>inflate(inflater, com.telberix.stock.R.layout.dialog_fragment_oa, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogFragmentOaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, then goes through bind, so the tag check applies.
     */
    @NonNull
    public static DialogFragmentOaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.dialog_fragment_oa, null, false), bindingComponent);
    }

    @NonNull
    public static DialogFragmentOaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals "layout/dialog_fragment_oa_0"; anything else raises a
     * RuntimeException naming the tag it found.
     */
    @NonNull
    public static DialogFragmentOaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/dialog_fragment_oa_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogFragmentOaBinding(bindingComponent, view);
    }
}
