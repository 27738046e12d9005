/*
 * Binds the history K screen's layout to nine typed view slots, with no variables. The inflate and
 * bind factories lead to the constructor once bind has checked the root tag. The constructor fills
 * the fields from mapBindings and marks the binding dirty. executeBindings then only clears that
 * mark, so callers drive the date text and the button views through the public fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class ActivityHistoryKBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnRetreat;
    public final ImageView btnShiftBack;
    public final ImageView btnShiftForward;
    public final FrameLayout container;
    public final LinearLayout layoutDate;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    public final RelativeLayout relativeTop;
    public final TextView tvDate;
    public final TextView tvTabName;

    public ActivityHistoryKBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 8 come from the id table in the static block. The
        // root's own tag is cleared after it is read.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Several field names differ from their ids: btn_houtui fills btnRetreat, btn_houyi fills
        // btnShiftBack and btn_qianyi fills btnShiftForward. The pairing rests only on the slot
        // number.
        this.btnRetreat = (ImageView) bindings[3];
        this.btnShiftBack = (ImageView) bindings[6];
        this.btnShiftForward = (ImageView) bindings[7];
        this.container = (FrameLayout) bindings[8];
        this.layoutDate = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // The high delivery binding casts the same relative_top id to LinearLayout, so the view
        // class must match each layout's own binding.
        this.relativeTop = (RelativeLayout) bindings[1];
        this.tvDate = (TextView) bindings[5];
        this.tvTabName = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero until the first executeBindings, which keeps hasPendingBindings true until
            // then.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and its value dropped, because the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; the views keep what the layout and callers set.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHistoryKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryKBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHistoryKBinding) DataBindingUtil.inflate(inflater, R.layout.activity_history_k, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryKBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryKBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to confirm the root tag.
        return bind(inflater.inflate(R.layout.activity_history_k, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHistoryKBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryKBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with another tag, or none, makes this throw RuntimeException with the tag it
        // found.
        if ("layout/activity_history_k_0".equals(view.getTag())) {
            return new ActivityHistoryKBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so there is never a change to handle.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.tv_tab_name, 2);
        sViewsWithIds.put(R.id.btn_houtui, 3);
        // ll_date fills slot 4, which the constructor casts to LinearLayout as layoutDate.
        sViewsWithIds.put(R.id.ll_date, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.btn_houyi, 6);
        sViewsWithIds.put(R.id.btn_qianyi, 7);
        sViewsWithIds.put(R.id.container, 8);
    }
}
