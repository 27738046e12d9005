/*
 * Binds the views of the lm_activity_technology_target layout, including a NavigationBar widget,
 * to typed fields under a ConstraintLayout root. The static inflate methods inflate that layout
 * and pass the root to bind, which checks its tag. The constructor then has mapBindings collect
 * the root and 26 id-marked views into 27 slots and casts each into a field. With no binding
 * variables or observed fields, the dirty flags only record whether a rebind pass is pending, and
 * executeBindings clears them.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

public class TechnologyTargetBinding extends ViewDataBinding {
    /**
     * Null since the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 26 of the array from mapBindings, with slot 0 kept for the
        // root. Slot numbers need not follow field order; for example, tvTime is slot 6 and
        // tvTimeTitle is slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.tv_caution, 2);
        sViewsWithIds.put(R.id.check_call_auction, 3);
        sViewsWithIds.put(R.id.v_call_auction, 4);
        sViewsWithIds.put(R.id.tv_time_title, 5);
        // tv_time is the one id taken from com.telberix.stock.R. The other ids come from
        // com.teltarex.security.R.
        sViewsWithIds.put(com.telberix.stock.R.id.tv_time, 6);
        sViewsWithIds.put(R.id.v_1, 7);
        sViewsWithIds.put(R.id.tv_k_title, 8);
        sViewsWithIds.put(R.id.tv_k, 9);
        sViewsWithIds.put(R.id.v_5, 10);
        sViewsWithIds.put(R.id.tv_k_jump_title, 11);
        sViewsWithIds.put(R.id.tv_k_jump, 12);
        sViewsWithIds.put(R.id.v_2, 13);
        sViewsWithIds.put(R.id.tv_table_title, 14);
        sViewsWithIds.put(R.id.tv_table_title_setting, 15);
        sViewsWithIds.put(R.id.v_3, 16);
        sViewsWithIds.put(R.id.relative_hk_fs, 17);
        sViewsWithIds.put(R.id.tv_table_title_3, 18);
        sViewsWithIds.put(R.id.tv_hk_fs_normal, 19);
        sViewsWithIds.put(R.id.tv_hk_fs_special, 20);
        sViewsWithIds.put(R.id.v_table_title_3, 21);
        sViewsWithIds.put(R.id.rl_issue, 22);
        sViewsWithIds.put(R.id.issue_befor, 23);
        sViewsWithIds.put(R.id.issue_after, 24);
        sViewsWithIds.put(R.id.issue_restore, 25);
        sViewsWithIds.put(R.id.v_issue, 26);

    }
    /**
     * Starts with every bit set so a rebind counts as pending before invalidateAll runs; guarded
     * by the lock on this binding.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CheckBox checkCallAuction;
    @NonNull
    public final TextView issueAfter;
    @NonNull
    public final TextView issueBefore;
    @NonNull
    public final TextView issueRestore;
    /**
     * Private because this is slot 0, the root view, which getRoot() already returns.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Cast to the NavigationBar widget, so the layout's view with this id must be that class or a
     * subclass.
     */
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final RelativeLayout relativeHkFs;
    @NonNull
    public final RelativeLayout rlIssue;
    @NonNull
    public final TextView tvCaution;
    @NonNull
    public final TextView tvHkFsNormal;
    @NonNull
    public final TextView tvHkFsSpecial;
    @NonNull
    public final TextView tvK;
    @NonNull
    public final TextView tvKJump;
    @NonNull
    public final TextView tvKJumpTitle;
    @NonNull
    public final TextView tvKTitle;
    @NonNull
    public final TextView tvTableTitle;
    @NonNull
    public final TextView tvTableTitle3;
    @NonNull
    public final TextView tvTableTitleSetting;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeTitle;
    @NonNull
    public final View v1;
    @NonNull
    public final View v2;
    @NonNull
    public final View v3;
    @NonNull
    public final View v5;
    @NonNull
    public final View vCallAuction;
    @NonNull
    public final View vIssue;
    @NonNull
    public final View vTableTitle3;

    /**
     * Passing 0 to the superclass registers no observable fields, so onFieldChange has nothing to
     * handle.
     */
    public TechnologyTargetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 slots: the highest slot used above is 26, plus slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.checkCallAuction = (android.widget.CheckBox) bindings[3];
        this.issueAfter = (android.widget.TextView) bindings[24];
        // Slot 23, mapped from issue_befor, fills issueBefore; each cast must match the view class
        // in the layout or construction throws ClassCastException.
        this.issueBefore = (android.widget.TextView) bindings[23];
        this.issueRestore = (android.widget.TextView) bindings[25];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Removes the layout tag string the root carried, after bind checked it; bind on this same
        // view would now throw.
        this.rootLayout.setTag(null);
        this.navigationBar = (NavigationBar) bindings[1];
        this.relativeHkFs = (android.widget.RelativeLayout) bindings[17];
        this.rlIssue = (android.widget.RelativeLayout) bindings[22];
        this.tvCaution = (android.widget.TextView) bindings[2];
        this.tvHkFsNormal = (android.widget.TextView) bindings[19];
        this.tvHkFsSpecial = (android.widget.TextView) bindings[20];
        this.tvK = (android.widget.TextView) bindings[9];
        this.tvKJump = (android.widget.TextView) bindings[12];
        this.tvKJumpTitle = (android.widget.TextView) bindings[11];
        this.tvKTitle = (android.widget.TextView) bindings[8];
        this.tvTableTitle = (android.widget.TextView) bindings[14];
        this.tvTableTitle3 = (android.widget.TextView) bindings[18];
        this.tvTableTitleSetting = (android.widget.TextView) bindings[15];
        this.tvTime = (android.widget.TextView) bindings[6];
        this.tvTimeTitle = (android.widget.TextView) bindings[5];
        this.v1 = (android.view.View) bindings[7];
        this.v2 = (android.view.View) bindings[13];
        this.v3 = (android.view.View) bindings[16];
        this.v5 = (android.view.View) bindings[10];
        this.vCallAuction = (android.view.View) bindings[4];
        this.vIssue = (android.view.View) bindings[26];
        this.vTableTitle3 = (android.view.View) bindings[21];
        // Stores this binding on the root so it can be found from the view, then marks it dirty
        // and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock and requests the rebind after releasing it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, as no observable field is registered to change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the flags for 0 under the lock, so hasPendingBindings reports false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default component from DataBindingUtil, which may be null.
     */
    @NonNull
    public static TechnologyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates the layout into the given parent, attaching it only if
     * attachToRoot is true, and returns the binding for its root.
     */
    @NonNull
    public static TechnologyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TechnologyTargetBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_technology_target, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TechnologyTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TechnologyTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates from com.telberix.stock.R.layout, with no parent and attachToRoot false.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_technology_target, null, false), bindingComponent);
    }
    @NonNull
    public static TechnologyTargetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not exactly the layout tag string, null included, with a
     * RuntimeException that shows the tag found.
     */
    @NonNull
    public static TechnologyTargetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/lm_activity_technology_target_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TechnologyTargetBinding(bindingComponent, view);
    }
}
