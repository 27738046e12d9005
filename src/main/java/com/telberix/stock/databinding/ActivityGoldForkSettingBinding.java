/*
 * Ties the gold fork setting screen's layout to fifteen typed view fields and carries no
 * variables. The constructor, reached directly or through the inflate and bind factories, reads
 * every view once through mapBindings and then marks the binding dirty. executeBindings writes
 * nothing to the views and only clears the dirty flag. As a result hasPendingBindings is true
 * after construction and false after the first pass. Callers work with the public fields directly.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class ActivityGoldForkSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox cbFollowEnable;
    public final ImageView imageBack;
    public final ImageView ivMrsz;
    public final LinearLayout relativeMobileNumber;
    public final LinearLayout relativePushApp;
    public final LinearLayout relativePushMobile;
    /**
     * Only the value 1 is ever stored by this class. The constructor's invalidateAll replaces this
     * starting value.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout mboundView0;
    public final TextView tvCount;
    public final TextView tvExpired;
    public final TextView tvMobileNumber;
    public final TextView tvNumber;
    public final TextView tvPushApp;
    public final TextView tvPushMobile;
    public final TextView tvSubscribeAgain;
    public final TextView tvTabName;

    public ActivityGoldForkSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slots 1 to 14 come from the id table in the static block. Only
        // the root's tag is cleared, because every other slot is found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cbFollowEnable = (CheckBox) bindings[8];
        this.imageBack = (ImageView) bindings[2];
        this.ivMrsz = (ImageView) bindings[3];
        this.relativeMobileNumber = (LinearLayout) bindings[12];
        this.relativePushApp = (LinearLayout) bindings[5];
        this.relativePushMobile = (LinearLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvCount = (TextView) bindings[11];
        this.tvExpired = (TextView) bindings[7];
        this.tvMobileNumber = (TextView) bindings[13];
        this.tvNumber = (TextView) bindings[14];
        this.tvPushApp = (TextView) bindings[6];
        this.tvPushMobile = (TextView) bindings[10];
        this.tvSubscribeAgain = (TextView) bindings[4];
        this.tvTabName = (TextView) bindings[1];
        // Records this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings report true until executeBindings runs.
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
        // Every id is reported as accepted and the value is discarded, because this layout
        // declares no variables to store it in.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; the views keep whatever the layout and callers gave
        // them.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityGoldForkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldForkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGoldForkSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gold_fork_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGoldForkSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldForkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind's tag check to confirm the
        // resource is this layout.
        return bind(inflater.inflate(R.layout.activity_gold_fork_setting, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGoldForkSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoldForkSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or no tag, throws RuntimeException naming the tag that was found.
        if ("layout/activity_gold_fork_setting_0".equals(view.getTag())) {
            return new ActivityGoldForkSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no change notification ever needs
        // handling.
        return false;
    }

    static {
        // Slots 1 to 14 are listed in order, and the constructor reads the same indices.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Several id names differ from the field names, for example relative_push_app fills
        // relativePushApp. The pairing rests only on the slot number. Each cast in the constructor
        // must match the view type in the layout, or construction throws ClassCastException.
        sparseIntArray.put(R.id.tv_tab_name, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.iv_mrsz, 3);
        sViewsWithIds.put(R.id.tv_subscribe_again, 4);
        sViewsWithIds.put(R.id.relative_push_app, 5);
        sViewsWithIds.put(R.id.tv_push_app, 6);
        sViewsWithIds.put(R.id.tv_expired, 7);
        sViewsWithIds.put(R.id.checkBox_follow_enable, 8);
        sViewsWithIds.put(R.id.relative_push_mobile, 9);
        sViewsWithIds.put(R.id.tv_push_mobile, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.relative_mobile_number, 12);
        sViewsWithIds.put(R.id.tv_mobile_number, 13);
        sViewsWithIds.put(R.id.tv_number, 14);
    }
}
