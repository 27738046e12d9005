/*
 * Turns the root view of the ration result dialog layout into a binding whose public fields hold
 * that layout's image, text, scroll and linear-layout views. The static table gives each listed
 * view id a slot index, and the constructor has the base class walk the view tree into a 13-slot
 * array, then casts each slot into its field. The layout declares no variables or observables, so
 * the invalidation, change and binding methods only manage one dirty bit and never write to a
 * view. Callers get an instance through inflate or bind, and bind first checks that the root view
 * carries this layout's tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telberix.stock.R;

public class RationResultDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root view, so the listed ids fill slots 1 to 12. The constructor
        // reads these same indices back, so changing an index here means changing the matching
        // cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_share, 1);
        sViewsWithIds.put(R.id.layout_padding, 2);
        sViewsWithIds.put(R.id.title_ration_result, 3);
        sViewsWithIds.put(R.id.img_share_1, 4);
        sViewsWithIds.put(R.id.img_share_2, 5);
        sViewsWithIds.put(R.id.img_share_3, 6);
        sViewsWithIds.put(com.teltarex.security.R.id.a1, 7);
        sViewsWithIds.put(R.id.share_weibo, 8);
        sViewsWithIds.put(R.id.share_weixin, 9);
        sViewsWithIds.put(R.id.share_pengyouquan, 10);
        sViewsWithIds.put(R.id.share_QQ, 11);
        sViewsWithIds.put(R.id.save_local, 12);
    }

    // views
    @NonNull
    public final ImageView imgShare0;
    @NonNull
    public final ImageView imgShare1;
    @NonNull
    public final ImageView imgShare2;
    @NonNull
    public final ImageView imgShare3;
    @NonNull
    public final LinearLayout layoutPadding;
    @NonNull
    public final LinearLayout layoutSaveLocal;
    @NonNull
    public final LinearLayout layoutSharePengyouquan;
    @NonNull
    public final LinearLayout layoutShareQQ;
    @NonNull
    public final LinearLayout layoutShareWeibo;
    @NonNull
    public final LinearLayout layoutShareWeixin;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ScrollView scrollShare;
    @NonNull
    public final TextView titleRationResult;

    /**
     * All bits set marks everything as pending until the constructor's call to invalidateAll
     * narrows the value to bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public RationResultDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is one more than the highest index in sViewsWithIds, so every mapped slot fits in the
        // array, root at 0 included.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgShare0 = (ImageView) bindings[7];
        this.imgShare1 = (ImageView) bindings[4];
        this.imgShare2 = (ImageView) bindings[5];
        this.imgShare3 = (ImageView) bindings[6];
        this.layoutPadding = (LinearLayout) bindings[2];
        this.layoutSaveLocal = (LinearLayout) bindings[12];
        this.layoutSharePengyouquan = (LinearLayout) bindings[10];
        this.layoutShareQQ = (LinearLayout) bindings[11];
        this.layoutShareWeibo = (LinearLayout) bindings[8];
        this.layoutShareWeixin = (LinearLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // bind has already used the root's layout tag, so it is cleared here, and setRootTag then
        // attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.scrollShare = (ScrollView) bindings[1];
        this.titleRationResult = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding sets. Any non-zero value makes
            // hasPendingBindings return true until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to run executeBindings later, and that run is what
        // finally clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it, so a check from another thread sees a complete update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every change notice falls through to false, and no
        // rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a flag set by another thread
        // after this point survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RationResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RationResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RationResultDialogBinding>inflate(inflater, R.layout.lm_fragment_ration_result_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RationResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RationResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so the caller must attach the returned root to a
        // container.
        return bind(inflater.inflate(R.layout.lm_fragment_ration_result_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static RationResultDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RationResultDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view from another layout, or a
        // root that a previous binding has already re-tagged, throws a RuntimeException instead of
        // being cast.
        if (!"layout/lm_fragment_ration_result_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RationResultDialogBinding(bindingComponent, view);
    }

}
