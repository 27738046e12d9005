/*
 * Holds the card root and two text views of a margin dialog layout, and exposes the two texts as
 * public fields for callers to fill and wire. The layout declares no variables, so a rebind pass
 * only reads and clears the dirty flag. Instances come from the static inflate overloads or from
 * bind, which rejects any view not tagged as this layout's root.
 */
package com.teltarex.security.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.telberix.stock.R;

public class MarginDialogBinding2 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_info, 1);
        sViewsWithIds.put(R.id.text_know, 2);
    }

    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    public final TextView textInfo;
    @NonNull
    public final TextView textKnow;

    public MarginDialogBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single tree walk fills the three slots. Each cast must match the view type in the
        // layout, or ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[0];
        // Only the root's tag is cleared, because the two text views are found by id rather than
        // by tag. setRootTag then ties this binding to the root.
        this.cardView.setTag(null);
        this.textInfo = (TextView) bindings[1];
        this.textKnow = (TextView) bindings[2];
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1, the only bit used here, and schedules
        // the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout binds no variables, so every id is reported as accepted and nothing is
        // stored.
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
        synchronized (this) {
            // The flags are read and cleared under the lock, and with no bound expressions nothing
            // else runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static MarginDialogBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarginDialogBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MarginDialogBinding2>inflate(inflater, R.layout.lm_margin_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarginDialogBinding2 inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarginDialogBinding2 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view, and the layout params from
        // the root's XML are not applied to it.
        return inflate(inflater.inflate(R.layout.lm_margin_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static MarginDialogBinding2 bind(@NonNull android.view.View view) {
        return inflate(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarginDialogBinding2 inflate(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws, so only the root of lm_margin_dialog can be
        // wrapped.
        if (!"layout/lm_margin_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MarginDialogBinding2(bindingComponent, view);
    }
}
