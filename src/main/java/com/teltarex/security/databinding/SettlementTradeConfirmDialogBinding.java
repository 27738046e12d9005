/*
 * Binds the lm_settlement_trade_confirm_dialog layout, a root LinearLayout with a cancel and a buy
 * text view, to typed fields. The inflate overloads create the view and bind verifies its layout
 * tag. The constructor then reads three slots from the array built with the static id table. No
 * variables or observed fields exist, so the rebind cycle only sets and clears a pending flag.
 */
package com.teltarex.security.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class SettlementTradeConfirmDialogBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two ids are mapped, to slots 1 and 2, so the array holds three entries with the
        // root at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_cancel, 1);
        sViewsWithIds.put(R.id.txt_buy, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    public final android.widget.TextView txtBuy;
    @NonNull
    public final android.widget.TextView txtCancel;

    /**
     * -1 at start means pending. invalidateAll sets 0x1 and executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    public SettlementTradeConfirmDialogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // txt_cancel was put with 1 and txt_buy with 2, so bindings[1] becomes txtCancel and
        // bindings[2] txtBuy.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag after mapping, before setRootTag records this binding on
        // the root.
        this.rootContainer.setTag(null);
        this.txtBuy = (android.widget.TextView) bindings[2];
        this.txtCancel = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Queues the first executeBindings pass.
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
            // Reports pending work from construction or invalidateAll until executeBindings zeroes
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is answered with true and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the flags to 0 under the lock. Nothing is bound afterwards.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed fields were registered with super, so no change triggers a rebind.
        return false;
    }

    @NonNull
    public static SettlementTradeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettlementTradeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates via DataBindingUtil with the optional parent and attach choice.
        return android.databinding.DataBindingUtil.<SettlementTradeConfirmDialogBinding>inflate(inflater, R.layout.lm_settlement_trade_confirm_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettlementTradeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettlementTradeConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.lm_settlement_trade_confirm_dialog, null, false), bindingComponent);
    }
    @NonNull
    public static SettlementTradeConfirmDialogBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettlementTradeConfirmDialogBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the lm_settlement_trade_confirm_dialog
        // marker tag; null fails too.
        if (!"layout/lm_settlement_trade_confirm_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettlementTradeConfirmDialogBinding(bindingComponent, view);
    }
}
