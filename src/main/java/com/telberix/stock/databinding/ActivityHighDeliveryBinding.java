/*
 * Binds the high delivery screen's layout to six public views plus a private root, with no
 * variables. bind checks the root tag before running the constructor, and the inflate factories
 * end in either bind or the library's inflate. The constructor gathers the views into seven slots
 * and marks the binding dirty. executeBindings only clears that mark, so the binding itself never
 * sets a view value.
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
import android.widget.TextView;

import com.telberix.stock.R;

public class ActivityHighDeliveryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public final ImageView ivBack;
    public final ImageView ivSearch;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    public final LinearLayout relativeTop;
    public final TextView tvSetting;
    public final TextView tvTitle;

    public ActivityHighDeliveryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, kept private as mboundView0, and slots 1 to 6 are resolved through
        // the id table in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[6];
        this.ivBack = (ImageView) bindings[2];
        this.ivSearch = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // The history binding casts the same relative_top id to RelativeLayout, so each layout
        // must use the class its binding casts to, or construction throws ClassCastException.
        this.relativeTop = (LinearLayout) bindings[1];
        this.tvSetting = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stays nonzero until the first executeBindings, so hasPendingBindings reports true
            // right after construction.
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
        // True is returned for any id and the value is ignored, since this layout has no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        // No view is written here; the pass exists only to reset the pending state.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHighDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHighDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHighDeliveryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_high_delivery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHighDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHighDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, so a root lacking the expected
        // tag throws there.
        return bind(inflater.inflate(R.layout.activity_high_delivery, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHighDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHighDeliveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else, including no tag, throws
        // RuntimeException.
        if ("layout/activity_high_delivery_0".equals(view.getTag())) {
            return new ActivityHighDeliveryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the super call, so nothing is ever reported as
        // changed.
        return false;
    }

    static {
        // The root has no entry here because slot 0 is taken from the root view itself.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_setting, 3);
        // This id is taken from com.telberix.gift.R, not this package's R. Slot 4, and so tvTitle, is
        // filled only if it equals the id the layout gives that view.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
}
