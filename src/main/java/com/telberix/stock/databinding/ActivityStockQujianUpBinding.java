/*
 * Binds the activity_stock_qujian_up layout, a top bar with back, search, title and setting views
 * above a FrameLayout container, to typed fields. The id table fixes which slot each view takes in
 * the seven-slot array that mapBindings fills, and the constructor casts those slots into fields.
 * With no variables or includes, the dirty flags only record whether a rebind pass is still owed.
 * bind(View) and the parentless inflate overload both route through inflate(View,
 * DataBindingComponent) and its tag check.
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

public class ActivityStockQujianUpBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at start; invalidateAll in the constructor then sets it to 1 until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvTitle;

    static {
        // Null because no binding layouts are included.
        sIncludes = null;
        // Slots 1 to 6 plus the root at 0 give the array size 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_top, 1);
        // This id comes from com.telberix.gift.R, not this module's R. Switching the class would change
        // which view fills slot 2.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_setting, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    public ActivityStockQujianUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[6];
        this.ivBack = (ImageView) bindings[3];
        this.ivSearch = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its layout marker tag here; setRootTag then attaches this binding to it.
        this.mboundView0.setTag(null);
        this.relativeTop = (RelativeLayout) bindings[1];
        this.tvSetting = (TextView) bindings[4];
        // The cast requires that the view the table puts in slot 2 is a TextView, or construction
        // fails with a ClassCastException.
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Nothing reads the flags, so the pass only resets them to 0.
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules the pass that clears the flag set just above.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // Pending only while the flags are nonzero.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @NonNull
    public static ActivityStockQujianUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockQujianUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding for
        // R.layout.activity_stock_qujian_up.
        return (ActivityStockQujianUpBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stock_qujian_up, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStockQujianUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockQujianUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs the tag check in the View overload.
        return inflate(inflater.inflate(R.layout.activity_stock_qujian_up, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStockQujianUpBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStockQujianUpBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one with no tag, throws, and the message shows the tag
        // found.
        if ("layout/activity_stock_qujian_up_0".equals(view.getTag())) {
            return new ActivityStockQujianUpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }
}
