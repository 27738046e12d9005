/*
 * Binds the activity_hsl_userinfo layout by resolving its LinearLayout root and ten id-bearing
 * views into typed fields in one mapBindings pass. The inflate and bind methods all reach the
 * constructor through bind's tag check or through DataBindingUtil. No variables or observed fields
 * exist, so mDirtyFlags only tracks a pending rebind, set by invalidateAll and cleared by
 * executeBindings under the object's lock.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class UserInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: the root at 0 plus the ten ids at 1 to 10, matching the 11 passed to
        // mapBindings. R.id.test fills slot 1, which the constructor assigns to btnTest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test, 1);
        sViewsWithIds.put(R.id.btnVip, 2);
        sViewsWithIds.put(R.id.btnLevel2, 3);
        sViewsWithIds.put(R.id.tvTestSS, 4);
        sViewsWithIds.put(R.id.tvTestSZ, 5);
        sViewsWithIds.put(R.id.tvTestHK, 6);
        sViewsWithIds.put(R.id.tvTestSwitch, 7);
        sViewsWithIds.put(R.id.tvVipValue, 8);
        sViewsWithIds.put(R.id.tvLevel2Value, 9);
        sViewsWithIds.put(R.id.tvInfo, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button btnLevel2;
    @NonNull
    public final Button btnVip;
    /**
     * Named btnTest although its view id is R.id.test; it is read from slot 1.
     */
    @NonNull
    public final Button btnTest;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvLevel2Value;
    @NonNull
    public final TextView tvTestHK;
    @NonNull
    public final TextView tvTestSS;
    @NonNull
    public final TextView tvTestSZ;
    @NonNull
    public final TextView tvTestSwitch;
    @NonNull
    public final TextView tvVipValue;
    /**
     * All bits set at start, so a rebind counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public UserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns an 11-element array; e.g. R.id.tvInfo sits at index 10 and is cast to TextView
        // for tvInfo.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnLevel2 = (Button) bindings[3];
        this.btnVip = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a second bind on the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.btnTest = (Button) bindings[1];
        this.tvInfo = (TextView) bindings[10];
        this.tvLevel2Value = (TextView) bindings[9];
        this.tvTestHK = (TextView) bindings[6];
        this.tvTestSS = (TextView) bindings[4];
        this.tvTestSZ = (TextView) bindings[5];
        this.tvTestSwitch = (TextView) bindings[7];
        this.tvVipValue = (TextView) bindings[8];
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings call.
        invalidateAll();
    }

    /**
     * The lock makes the 64-bit write visible whole to hasPendingBindings and executeBindings.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id without storing the value, as there are no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags in the same locked step that reads them; no view is changed here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserInfoBinding)DataBindingUtil.<UserInfoBinding>inflate(inflater, R.layout.activity_hsl_userinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root's layout_ attributes are not resolved against any
     * container.
     */
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_hsl_userinfo, null, false), bindingComponent);
    }
    @NonNull
    public static UserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including one whose tag the
        // constructor already cleared.
        if (!"layout/activity_hsl_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserInfoBinding(bindingComponent, view);
    }
}
