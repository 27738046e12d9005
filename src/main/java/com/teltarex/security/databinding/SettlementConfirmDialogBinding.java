/*
 * Binds the lm_settlement_confirm_dialog layout to typed fields: a root LinearLayout, six text
 * views and one image. Callers use inflate or bind. bind checks the root's layout tag, then the
 * constructor maps eight slots from the static id table and casts each to its widget type. The
 * binding has no variables, so invalidateAll and hasPendingBindings only raise and query a flag
 * that executeBindings clears without updating any view.
 */
package com.teltarex.security.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class SettlementConfirmDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 7. img_convert alone comes from the other package's R class, so that
        // id must exist there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_from_type, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.img_convert, 2);
        sViewsWithIds.put(R.id.txt_to_type, 3);
        sViewsWithIds.put(R.id.txt_from_value, 4);
        sViewsWithIds.put(R.id.txt_to_value, 5);
        sViewsWithIds.put(R.id.txt_cancel, 6);
        sViewsWithIds.put(R.id.txt_buy, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgConvert;
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    public final android.widget.TextView txtBuy;
    @NonNull
    public final android.widget.TextView txtCancel;
    @NonNull
    public final android.widget.TextView txtFromType;
    @NonNull
    public final android.widget.TextView txtFromValue;
    @NonNull
    public final android.widget.TextView txtToType;
    @NonNull
    public final android.widget.TextView txtToValue;

    /**
     * Starts at -1, so a fresh binding counts as having pending work. invalidateAll sets 0x1 and
     * executeBindings sets 0.
     */
    private long mDirtyFlags = -1L;

    public SettlementConfirmDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: root plus seven ids. txt_buy was put with 7 and txt_cancel with 6, so they
        // fill bindings[7] and bindings[6].
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // imgConvert is cast to ImageView and the other six views to TextView. A layout view of
        // another type makes its cast throw ClassCastException.
        this.imgConvert = (android.widget.ImageView) bindings[2];
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root once mapping is done. setRootTag then stores
        // this binding on it.
        this.rootContainer.setTag(null);
        this.txtBuy = (android.widget.TextView) bindings[7];
        this.txtCancel = (android.widget.TextView) bindings[6];
        this.txtFromType = (android.widget.TextView) bindings[1];
        this.txtFromValue = (android.widget.TextView) bindings[4];
        this.txtToType = (android.widget.TextView) bindings[3];
        this.txtToValue = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Schedules the first executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero until executeBindings has swapped the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No declared variables, so any id reports success and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock shared with invalidateAll, so an invalidate racing
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so change notices never request a rebind.
        return false;
    }

    @NonNull
    public static SettlementConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettlementConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, attaching to the optional parent only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<SettlementConfirmDialogBinding>inflate(inflater, R.layout.lm_settlement_confirm_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettlementConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettlementConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then passes the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.lm_settlement_confirm_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static SettlementConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettlementConfirmDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the lm_settlement_confirm_dialog marker tag, otherwise a
        // RuntimeException reports the tag found.
        if (!"layout/lm_settlement_confirm_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettlementConfirmDialogBinding(bindingComponent, view);
    }
}
