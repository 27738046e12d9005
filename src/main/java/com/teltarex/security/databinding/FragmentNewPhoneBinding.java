/*
 * Binds the phone entry views of lm_fragment_new_phone to typed public fields: country selector,
 * phone and code fields, a countdown code button, a voice-captcha text and a confirm text. Every
 * inflate and bind path meets in the constructor after the tag check. The constructor pulls each
 * view out of the slot array that mapBindings builds from the static table. The lifecycle
 * overrides do no view work. They only keep the dirty flag, which is set on invalidation and
 * cleared on execution under the instance lock.
 */
package com.teltarex.security.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

/**
 * View references for lm_fragment_new_phone. This file imports the com.telberix.stock R class, while
 * some ids below come from two other R classes.
 */
public class FragmentNewPhoneBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Uses slots 1 to 9 in this order, with the root in 0. The count of 10 passed to
        // mapBindings depends on the highest slot being 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_country, 1);
        sViewsWithIds.put(R.id.tv_country, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_phone_code, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.et_phone, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.iv_delete, 5);
        sViewsWithIds.put(com.teltarex.security.R.id.et_phone_code, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.tv_voice_captcha, 8);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tv_confirm, 9);
    }
    // views
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPhoneCode;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.LinearLayout layoutCountry;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.teltarex.security.widget.CountdownButton tvCode;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvCountry;
    @NonNull
    public final android.widget.TextView tvPhoneCode;
    @NonNull
    public final android.widget.TextView tvVoiceCaptcha;

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings is true even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public FragmentNewPhoneBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 9: the root plus nine mapped ids. An id absent from the table gets no slot
        // and no field.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.etPhone = (android.widget.EditText) bindings[4];
        this.etPhoneCode = (android.widget.EditText) bindings[6];
        this.ivDelete = (android.widget.ImageView) bindings[5];
        this.layoutCountry = (android.widget.LinearLayout) bindings[1];
        // The root must be a LinearLayout for this cast to pass. Its plain tag is then cleared, so
        // bind on the same view would fail afterwards.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Named like a text view, but slot 7 is cast to the CountdownButton widget, and the view
        // under tv_code must be that class.
        this.tvCode = (com.teltarex.security.widget.CountdownButton) bindings[7];
        this.tvConfirm = (android.widget.TextView) bindings[9];
        this.tvCountry = (android.widget.TextView) bindings[2];
        // tvPhoneCode takes slot 3, from the security R class's tv_phone_code. It is a different
        // view from etPhoneCode in slot 6.
        this.tvPhoneCode = (android.widget.TextView) bindings[3];
        this.tvVoiceCaptcha = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 and then asks for a rebind, so a pass is queued even though
                // it will only clear the flag.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the imported R class for the layout, so the layout resource and the ids from this
        // class come from the same R class.
        return android.databinding.DataBindingUtil.<FragmentNewPhoneBinding>inflate(inflater, R.layout.lm_fragment_new_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached, with no parent, then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.lm_fragment_new_phone, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentNewPhoneBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewPhoneBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag ends in _0 and must match the tag on the inflated root exactly. Any
        // other tag, or none, throws a RuntimeException naming the tag found.
        if (!"layout/lm_fragment_new_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewPhoneBinding(bindingComponent, view);
    }
}
