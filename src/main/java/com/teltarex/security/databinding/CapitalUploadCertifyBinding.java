/*
 * Holds direct references to the sixteen views of the lm_fragment_captial_upload_certify layout:
 * the amount field, up to three picture slots each with a delete icon and a frame, an add button,
 * a sample picture, a title bar, a type chooser and the next-step text. The constructor resolves
 * all of them in one mapBindings pass over the view tree, using the slot numbers in sViewsWithIds.
 * The layout has no variables or observed fields, so the rebind cycle only sets and clears
 * mDirtyFlags. bind checks the root's layout tag, and the one-argument inflate goes through it.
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

import com.teltarex.security.R;

/**
 * Binding for lm_fragment_captial_upload_certify: the views its users reach, found by id.
 */
public class CapitalUploadCertifyBinding extends ViewDataBinding {
    /**
     * Slots 1 to 16 match the constructor's casts one for one; for example tvType is put at 16 and
     * read back from bindings[16], so the numbers here and there must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editAmount, 1);
        sViewsWithIds.put(R.id.image1, 2);
        sViewsWithIds.put(R.id.image2, 3);
        sViewsWithIds.put(R.id.image_3, 4);
        sViewsWithIds.put(R.id.image_add, 5);
        sViewsWithIds.put(R.id.imageShili, 6);
        sViewsWithIds.put(R.id.imgDelete1, 7);
        sViewsWithIds.put(R.id.imgDelete2, 8);
        sViewsWithIds.put(R.id.imgDelete3, 9);
        sViewsWithIds.put(R.id.include_title, 10);
        sViewsWithIds.put(R.id.relative1, 11);
        sViewsWithIds.put(R.id.relative2, 12);
        sViewsWithIds.put(R.id.relative_3, 13);
        sViewsWithIds.put(R.id.reltiveChoose, 14);
        sViewsWithIds.put(R.id.tvNextStep, 15);
        sViewsWithIds.put(R.id.tvType, 16);
    }
    @NonNull
    public final android.widget.EditText editAmount;
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.ImageView image3;
    @NonNull
    public final android.widget.ImageView imageAdd;
    @NonNull
    public final android.widget.ImageView imageShili;
    @NonNull
    public final android.widget.ImageView imgDelete1;
    @NonNull
    public final android.widget.ImageView imgDelete2;
    @NonNull
    public final android.widget.ImageView imgDelete3;
    /**
     * The included title is held as its root LinearLayout, not as a separate binding.
     */
    @NonNull
    public final android.widget.LinearLayout includeTitle;
    @NonNull
    public final android.widget.RelativeLayout relative1;
    @NonNull
    public final android.widget.RelativeLayout relative2;
    @NonNull
    public final android.widget.RelativeLayout relative3;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View reltiveChoose;
    @NonNull
    public final android.widget.TextView tvNextStep;
    @NonNull
    public final android.widget.TextView tvType;
    /**
     * -1 at creation, 1 after invalidateAll, 0 after executeBindings; hasPendingBindings is true
     * for any non-zero value.
     */
    private long mDirtyFlags = -1;

    public CapitalUploadCertifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 entries: the root at 0 and the sixteen id'd views at 1 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, null, sViewsWithIds);
        this.editAmount = (android.widget.EditText) bindings[1];
        this.image1 = (android.widget.ImageView) bindings[2];
        this.image2 = (android.widget.ImageView) bindings[3];
        this.image3 = (android.widget.ImageView) bindings[4];
        this.imageAdd = (android.widget.ImageView) bindings[5];
        this.imageShili = (android.widget.ImageView) bindings[6];
        this.imgDelete1 = (android.widget.ImageView) bindings[7];
        this.imgDelete2 = (android.widget.ImageView) bindings[8];
        this.imgDelete3 = (android.widget.ImageView) bindings[9];
        this.includeTitle = (android.widget.LinearLayout) bindings[10];
        this.relative1 = (android.widget.RelativeLayout) bindings[11];
        this.relative2 = (android.widget.RelativeLayout) bindings[12];
        this.relative3 = (android.widget.RelativeLayout) bindings[13];
        this.reltiveChoose = (android.view.View) bindings[14];
        this.tvNextStep = (android.widget.TextView) bindings[15];
        this.tvType = (android.widget.TextView) bindings[16];
        ((View) bindings[0]).setTag(null);
        // After the layout tag is cleared, setRootTag links this binding to the root view.
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so running the bindings only marks them as done.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CapitalUploadCertifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and lets the caller choose whether the view joins
        // root.
        return DataBindingUtil.<CapitalUploadCertifyBinding>inflate(inflater, R.layout.lm_fragment_captial_upload_certify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CapitalUploadCertifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.lm_fragment_captial_upload_certify, null, false));
    }

    @NonNull
    public static CapitalUploadCertifyBinding bind(@NonNull View view) {
        // A view inflated from another layout, or with no tag, throws here and shows its tag in
        // the message.
        if (!"layout/lm_fragment_captial_upload_certify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CapitalUploadCertifyBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
