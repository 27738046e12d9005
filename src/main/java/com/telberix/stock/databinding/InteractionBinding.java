/*
 * Gives typed access to eleven views of the fragment_interaction layout, among them a RadioGroup
 * with three buttons, two RecyclerViews and a SmartRefreshLayout. The constructor finds all ten
 * child views by id through the static slot table and casts each one, while the LinearLayout root
 * takes slot 0. No data is bound, so the dirty-flag methods only mark and clear the one rebind
 * requested at construction. Views are created through the static inflate overloads, or an
 * existing view is wrapped with bind.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telberix.stock.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ten ids map to slots 1 to 10. Slot 0 stays for the root, which is why mapBindings is
        // given an array size of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radioModle_1, 3);
        sViewsWithIds.put(R.id.radioModle_2, 4);
        sViewsWithIds.put(R.id.radioModle_3, 5);
        sViewsWithIds.put(R.id.tv_key, 6);
        sViewsWithIds.put(R.id.flowRecyclerView, 7);
        sViewsWithIds.put(R.id.btnAdd, 8);
        sViewsWithIds.put(R.id.smartRefreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }

    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final RecyclerView flowRecyclerView;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioModle1;
    @NonNull
    public final RadioButton radioModle2;
    @NonNull
    public final RadioButton radioModle3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvKey;
    @NonNull
    public final TextView tvType;

    public InteractionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each field reads the slot its id was paired with, for example btnAdd from slot 8, cast
        // to TextView. A view of another class at that id fails the cast.
        this.btnAdd = (TextView) bindings[8];
        this.flowRecyclerView = (RecyclerView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout-name tag checked by bind before setRootTag attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[2];
        this.radioModle1 = (RadioButton) bindings[3];
        this.radioModle2 = (RadioButton) bindings[4];
        this.radioModle3 = (RadioButton) bindings[5];
        this.recyclerView = (RecyclerView) bindings[10];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[9];
        this.tvKey = (TextView) bindings[6];
        this.tvType = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough since no variable or observable needs its own.
            // hasPendingBindings reports true until executeBindings clears it.
            this.mDirtyFlags = 1;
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
        // Only clears the flags; no view here takes a bound value, so there is nothing to apply.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static InteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate with the optional parent, so layout params come from that
        // parent when one is given.
        return (InteractionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_interaction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InteractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_interaction, null, false), bindingComponent);
    }

    @NonNull
    public static InteractionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InteractionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout's root. Any other tag, or none, throws, and the message
        // shows the tag that was found.
        if ("layout/fragment_interaction_0".equals(view.getTag())) {
            return new InteractionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
