/*
 * Binds the activity_k_set_new layout to public fields: a LinearLayoutCompat root holding an
 * EditText, a back image, a RecyclerView and thirteen TextViews. The static table gives each child
 * view id a slot from 1 to 16. The constructor has mapBindings fill a 17-slot array and casts each
 * slot to its field, and every inflate and bind overload ends in that constructor. No variables or
 * observed fields are bound, so the dirty flags only mark the binding as pending until
 * executeBindings clears them.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telberix.stock.R;

public class ActivityKSetNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edit;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final TextView issueAfter;
    @NonNull
    public final TextView issueBefore;
    @NonNull
    public final TextView issueRestore;
    @NonNull
    public final RecyclerView recyclerK;
    @NonNull
    public final TextView tvAverage;
    @NonNull
    public final TextView tvBbi;
    @NonNull
    public final TextView tvEne;
    @NonNull
    public final TextView tvExpma;
    @NonNull
    public final TextView tvJumpEmpty;
    @NonNull
    public final TextView tvKSelect;
    @NonNull
    public final TextView tvKStyleSetting;
    @NonNull
    public final TextView tvRestore;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    public final TextView tvTargetSetting;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot numbers, not field order, decide which view each field gets. For example,
        // R.id.recycler_k maps to 16, so bindings[16] becomes recyclerK. A slot that held a view
        // of another type would fail its cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.tv_tab_name, 1);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.image_back, 2);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.tv_restore, 3);
        // The id issue_befor fills the issueBefore field, and tvJumpEmptySelect below fills
        // tvJumpEmpty.
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.issue_befor, 4);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.issue_after, 5);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.issue_restore, 6);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.tv_target_setting, 7);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.tv_k_style_setting, 8);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.tvKSelect, 9);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.tvJumpEmptySelect, 10);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.edit, 11);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.tv_bbi, 12);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.tv_ene, 13);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.tv_expma, 14);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.tv_average, 15);
        ActivityKSetNewBinding.sViewsWithIds.put(R.id.recycler_k, 16);
    }

    public ActivityKSetNewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // 1.
        this.mDirtyFlags = -1L;
        // 17 is root slot 0 plus sixteen id slots, which matches the highest index read below, 16.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, ActivityKSetNewBinding.sIncludes, ActivityKSetNewBinding.sViewsWithIds);
        this.edit = (EditText) bindings[11];
        this.imageBack = (ImageView) bindings[2];
        this.issueAfter = (TextView) bindings[5];
        this.issueBefore = (TextView) bindings[4];
        this.issueRestore = (TextView) bindings[6];
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Removes the layout tag from the root after bind has matched it, before setRootTag
        // registers this binding on the root.
        this.rootLayout.setTag(null);
        this.recyclerK = (RecyclerView) bindings[16];
        this.tvAverage = (TextView) bindings[15];
        this.tvBbi = (TextView) bindings[12];
        this.tvEne = (TextView) bindings[13];
        this.tvExpma = (TextView) bindings[14];
        this.tvJumpEmpty = (TextView) bindings[10];
        this.tvKSelect = (TextView) bindings[9];
        this.tvKStyleSetting = (TextView) bindings[8];
        this.tvRestore = (TextView) bindings[3];
        this.tvTabName = (TextView) bindings[1];
        this.tvTargetSetting = (TextView) bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag bit under the lock; requestRebind then runs outside the lock to
        // schedule executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, so a binding stays pending from construction
            // until executeBindings has run.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Nothing here is observed, so no field change is ever reported and none triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // The layout declares no variables, so every id is reported as accepted and the value is
        // dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Snapshots and zeroes the flags under the lock; no view is updated, so a rebind only
            // clears the pending state.
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityKSetNewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Same as the four-argument form with the default component from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKSetNewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent, attaching only when the
        // boolean is true, and builds the binding from the resulting root.
        return DataBindingUtil.<ActivityKSetNewBinding>inflate(layoutInflater, R.layout.activity_k_set_new, viewGroup, b, dataBindingComponent);
    }

    @NonNull
    public static ActivityKSetNewBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKSetNewBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then sends the new root through bind and
        // its tag check.
        return bind(layoutInflater.inflate(R.layout.activity_k_set_new, null, false), dataBindingComponent);
    }

    @NonNull
    public static ActivityKSetNewBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKSetNewBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_k_set_new_0; any other tag, null included,
        // throws a RuntimeException that includes the tag.
        if ("layout/activity_k_set_new_0".equals(view.getTag())) {
            return new ActivityKSetNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
