/*
 * Binds the activity_stock_pick_info_hsl layout to typed fields for its header icons, text views,
 * scroll area and fragment container, with no variables and no included layouts. mapBindings fills
 * an 11-slot array from the id table, the constructor casts each slot into its field, and
 * invalidateAll marks the binding dirty so one rebind pass runs. The bind(View) entry and the
 * inflate overload that has no parent both finish in inflate(View, DataBindingComponent), which
 * checks the root tag before constructing.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.widget.FlowLayout;

public class ActivityStockPickInfoHslBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set so the binding is pending before its first pass; invalidateAll then
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    public final ImageView imageRefresh;
    @NonNull
    public final ImageView imageSearch;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView pickTime;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final FlowLayout searchLayout;
    @NonNull
    public final TextView tvHistoryName;
    @NonNull
    public final TextView tvSaveCondition;

    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Each id's value is the slot it fills: image_back goes to 1 and fragment_container to 10,
        // so with the root at 0 the array needs 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.tv_save_condition, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.imageRefresh, 4);
        sViewsWithIds.put(R.id.image_search, 5);
        sViewsWithIds.put(R.id.tv_history_name, 6);
        sViewsWithIds.put(R.id.pickTime, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.searchLayout, 9);
        sViewsWithIds.put(R.id.fragment_container, 10);
    }

    public ActivityStockPickInfoHslBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so no field change can mark this binding dirty.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.fragmentContainer = (FrameLayout) bindings[10];
        this.imageBack = (ImageView) bindings[1];
        this.imageRefresh = (ImageView) bindings[4];
        this.imageSearch = (ImageView) bindings[5];
        this.ivLogo = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag from the root before setRootTag attaches this binding to
        // it.
        this.mboundView0.setTag(null);
        this.pickTime = (TextView) bindings[7];
        this.scrollView = (ScrollView) bindings[8];
        this.searchLayout = (FlowLayout) bindings[9];
        this.tvHistoryName = (TextView) bindings[6];
        this.tvSaveCondition = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first frame clears the flags.
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // No expression reads the flags, so the pass just resets them to 0, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, since there is no child binding to ask.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @NonNull
    public static ActivityStockPickInfoHslBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockPickInfoHslBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding for
        // R.layout.activity_stock_pick_info_hsl.
        return (ActivityStockPickInfoHslBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stock_pick_info_hsl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStockPickInfoHslBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockPickInfoHslBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the new root to the View overload for the tag check.
        return inflate(inflater.inflate(R.layout.activity_stock_pick_info_hsl, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStockPickInfoHslBinding bind(@NonNull View view) {
        // Goes through the View overload named inflate, which holds the tag check.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockPickInfoHslBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from a different layout carries a different tag and ends in a
        // RuntimeException whose message shows that tag.
        if ("layout/activity_stock_pick_info_hsl_0".equals(view.getTag())) {
            return new ActivityStockPickInfoHslBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
