/*
 * Wraps the views of the activity_push_interaction layout under a LinearLayout root. These are a
 * top bar with a title and a back image, a type label, and a RadioGroup holding three
 * RadioButtons. The constructor finds each view once with mapBindings and exposes it as a public
 * final field for callers to configure directly. No variable is bound, so the dirty flag only
 * records whether the empty pass has run. The static inflate and bind methods build instances, and
 * bind rejects roots tagged for another layout.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telberix.stock.R;

public class PushInteractionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 hold the id views, including the group and its three buttons; slot 0 is the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.tv_tab_name, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.radioModle_1, 6);
        sViewsWithIds.put(R.id.radioModle_2, 7);
        sViewsWithIds.put(R.id.radioModle_3, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout linearRoot;
    /**
     * The value -1 marks everything pending. invalidateAll sets it to 0x1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioModle1;
    @NonNull
    public final RadioButton radioModle2;
    @NonNull
    public final RadioButton radioModle3;
    @NonNull
    public final RelativeLayout relativeTop;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    public final TextView tvType;

    public PushInteractionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgBack = (ImageView) bindings[3];
        this.linearRoot = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to locate the root.
        this.linearRoot.setTag(null);
        this.radioGroup = (RadioGroup) bindings[5];
        this.radioModle1 = (RadioButton) bindings[6];
        this.radioModle2 = (RadioButton) bindings[7];
        this.radioModle3 = (RadioButton) bindings[8];
        this.relativeTop = (RelativeLayout) bindings[1];
        this.tvTabName = (TextView) bindings[2];
        this.tvType = (TextView) bindings[4];
        setRootTag(root);
        // Schedules one pass, which binds nothing and only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True until the first pass has run, and true again after invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Zeroes the flags under the lock; no view text or state is set here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PushInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PushInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PushInteractionBinding)DataBindingUtil.<PushInteractionBinding>inflate(inflater, R.layout.activity_push_interaction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PushInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PushInteractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_push_interaction, null, false), bindingComponent);
    }
    @NonNull
    public static PushInteractionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PushInteractionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on any root tag other than this layout's, null included, before any views are
        // cast.
        if (!"layout/activity_push_interaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PushInteractionBinding(bindingComponent, view);
    }
}
