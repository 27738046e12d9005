/*
 * Gives typed access to eight views of the activity_pay layout, including a ListView, two
 * RelativeLayouts, two LinearLayouts and two plain Views, and binds no data. The constructor casts
 * the mapBindings slots chosen by the static id table into fields, attaches itself to the root and
 * requests a rebind that only clears the dirty flag. bind guards creation with a tag check.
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

import com.telberix.stock.R;

/**
 * Binding for activity_pay: the views its users reach, found by id.
 */
public class ActivityPayBinding extends ViewDataBinding {
    /**
     * Each id gets the slot its field reads below, 1 to 8; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridView, 1);
        sViewsWithIds.put(R.id.image_delete, 2);
        sViewsWithIds.put(R.id.linearNormal, 3);
        sViewsWithIds.put(R.id.linearWxAd, 4);
        sViewsWithIds.put(R.id.payWx, 5);
        sViewsWithIds.put(R.id.payZhifubao, 6);
        sViewsWithIds.put(R.id.relativePayWx, 7);
        sViewsWithIds.put(R.id.relativePayZhifubao, 8);
    }
    @NonNull
    public final android.widget.ListView gridView;
    @NonNull
    public final android.widget.ImageView imageDelete;
    @NonNull
    public final android.widget.LinearLayout linearNormal;
    @NonNull
    public final android.widget.LinearLayout linearWxAd;
    @NonNull
    public final android.view.View payWx;
    @NonNull
    public final android.view.View payZhifubao;
    @NonNull
    public final android.widget.RelativeLayout relativePayWx;
    @NonNull
    public final android.widget.RelativeLayout relativePayZhifubao;
    /**
     * All bits are on from creation, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: eight ids plus the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, sViewsWithIds);
        // The view at gridView's id is cast to ListView; any other type there throws
        // ClassCastException.
        this.gridView = (android.widget.ListView) bindings[1];
        this.imageDelete = (android.widget.ImageView) bindings[2];
        this.linearNormal = (android.widget.LinearLayout) bindings[3];
        this.linearWxAd = (android.widget.LinearLayout) bindings[4];
        // payWx and payZhifubao are typed as plain View, so any view type at those ids is
        // accepted.
        this.payWx = (android.view.View) bindings[5];
        this.payZhifubao = (android.view.View) bindings[6];
        this.relativePayWx = (android.widget.RelativeLayout) bindings[7];
        this.relativePayZhifubao = (android.widget.RelativeLayout) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which only zeroes the flag.
        invalidateAll();
    }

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
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables exist, so every id gets false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to run; the rebind is just the flag reset.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<ActivityPayBinding>inflate(inflater, R.layout.activity_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent, then bind validates the root's tag.
     */
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_pay, null, false));
    }

    @NonNull
    public static ActivityPayBinding bind(@NonNull View view) {
        // A null tag fails like a wrong one, and the exception message shows the tag found.
        if (!"layout/activity_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
