/*
 * Binds the lm_fragment_information layout's save button, text fields, images, and phone and
 * detail text as typed fields for the screen that uses it. Construction runs through bind or
 * DataBindingUtil into the constructor. There, one array of views comes back from mapBindings and
 * each slot from 1 to 7 is cast to its field before the root tag is cleared. After that, only the
 * dirty flag changes, since the layout binds no data.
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
 * Binding for lm_fragment_information: the views its users reach, found by id.
 */
public class InformationFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table: btnSave is 1, and so on through txtConsumptionDetail at 7, with
        // 0 left for the root. Ids with underscores turn into camelCase fields, so tv_phone
        // becomes tvPhone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 1);
        sViewsWithIds.put(R.id.etIntroduction, 2);
        sViewsWithIds.put(R.id.etNickName, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.layoutIcon, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.txtConsumptionDetail, 7);
    }
    @NonNull
    public final android.widget.Button btnSave;
    /**
     * etIntroduction and etNickName are typed as TextView, so only TextView methods are available
     * on them through this binding.
     */
    @NonNull
    public final android.widget.TextView etIntroduction;
    @NonNull
    public final android.widget.TextView etNickName;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.ImageView layoutIcon;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView txtConsumptionDetail;
    /**
     * Set to -1 so the binding starts out pending. invalidateAll sets it to 1 and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1;

    public InformationFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots are needed: the root plus the seven mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        // Each cast relies on the layout's view class at that id. A mismatch, for example a
        // non-ImageView at R.id.layoutIcon, throws ClassCastException during construction.
        this.btnSave = (android.widget.Button) bindings[1];
        this.etIntroduction = (android.widget.TextView) bindings[2];
        this.etNickName = (android.widget.TextView) bindings[3];
        this.ivIcon = (android.widget.ImageView) bindings[4];
        this.layoutIcon = (android.widget.ImageView) bindings[5];
        this.tvPhone = (android.widget.TextView) bindings[6];
        this.txtConsumptionDetail = (android.widget.TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Links the binding to its root view so the library can look it up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Triggers executeBindings, which here only clears the flag since no view values depend on
        // data.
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
        // No layout variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<InformationFragmentBinding>inflate(inflater, R.layout.lm_fragment_information, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.lm_fragment_information, null, false));
    }

    @NonNull
    public static InformationFragmentBinding bind(@NonNull View view) {
        // Only a root inflated from lm_fragment_information passes. Any other tag, or none at all,
        // throws with the tag in the message.
        if (!"layout/lm_fragment_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InformationFragmentBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
