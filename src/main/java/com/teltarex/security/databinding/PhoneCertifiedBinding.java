/*
 * Holds typed references to the views of the lm_fragment_phone_certified layout so callers can
 * reach them without findViewById. The static id table gives each view id an array slot. The
 * constructor has ViewDataBinding.mapBindings walk the inflated tree once to fill an 11-slot
 * array, then casts each slot into a field. The layout declares no variables, so setVariable,
 * onFieldChange and executeBindings update no views, and mDirtyFlags only records whether a rebind
 * is pending. Every inflate and bind overload ends in the constructor.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.teltarex.security.widget.CountdownButton;

public class PhoneCertifiedBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included layouts with bindings of their own, so mapBindings
     * has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are slots in the mapBindings array; slot 0 is the
     * root, so these run 1 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final EditText etPhoneCode;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivEye;
    @NonNull
    public final LinearLayout layoutPassword;
    /**
     * Private, so callers reach the root through getRoot() instead.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CountdownButton tvCode;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPhoneCantUse;
    @NonNull
    public final TextView tvVoiceCaptcha;

    static {
        sIncludes = null;
        // Adding a view needs a new entry here, a larger count in the mapBindings call and a
        // matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.et_phone_code, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.tv_voice_captcha, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_password, 5);
        sViewsWithIds.put(com.teltarex.security.R.id.et_password, 6);
        sViewsWithIds.put(com.teltarex.security.R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.iv_eye, 8);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_next, 9);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_phone_cant_use, 10);
    }

    public PhoneCertifiedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with 1,
        // so the binding starts out pending either way.
        this.mDirtyFlags = -1;
        // The count 11 must be one more than the highest slot in sViewsWithIds (10), or that view
        // would fall outside the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etPassword = (EditText) bindings[6];
        this.etPhoneCode = (EditText) bindings[2];
        this.ivDelete = (ImageView) bindings[7];
        this.ivEye = (ImageView) bindings[8];
        this.layoutPassword = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        this.tvCode = (CountdownButton) bindings[3];
        this.tvNext = (TextView) bindings[9];
        this.tvPhone = (TextView) bindings[1];
        this.tvPhoneCantUse = (TextView) bindings[10];
        this.tvVoiceCaptcha = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which here only clears the flag.
        invalidateAll();
    }

    /**
     * Reports true for any id even though nothing is stored, because the layout declares no
     * variables.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released, so scheduling the rebind never holds this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor registers zero observable fields with super, so no change can arrive
        // here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and clearing under one lock means an invalidateAll that runs after this
            // point leaves the flag set for the next pass.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PhoneCertifiedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneCertifiedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to viewGroup only when attachToParent is
        // true, and returns the binding for its root.
        return DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_phone_certified, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static PhoneCertifiedBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneCertifiedBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container; bind then checks the tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_phone_certified, null, false), bindingComponent);
    }

    @NonNull
    public static PhoneCertifiedBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhoneCertifiedBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here; a null tag shows as "null"
        // in the message.
        if (!"layout/lm_fragment_phone_certified_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhoneCertifiedBinding((DataBindingComponent) bindingComponent, view);
    }
}
