/*
 * Binds a confirmation dialog layout to typed view fields and holds no data variables. A static id
 * table places the content, cancel and buy text views at slots 1–3 of the array that mapBindings
 * fills, and the constructor copies those slots into fields. The inflate and bind factories check
 * or supply the layout tag before construction. A single dirty-flag word, guarded by the instance
 * lock, records whether a rebind is pending; executeBindings only clears it, because no expression
 * writes to any view.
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
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.teltarex.security.widget.FontTextView;

public class DialogStartConfirmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the tagged root, so
        // these slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.txt_cancel, 2);
        sViewsWithIds.put(R.id.txt_buy, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FontTextView contentText;
    @NonNull
    public final FontTextView buyText;
    @NonNull
    public final FontTextView cancelText;

    public DialogStartConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the highest slot, 3, plus one; giving an id a slot past 3 without raising
        // this count would not fit the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which bind(...) compared against the layout name before
        // calling this constructor.
        this.rootLayout.setTag(null);
        this.contentText = (FontTextView) bindings[1];
        // Slots follow the id table, not field order: txt_buy is slot 3 and txt_cancel is slot 2.
        this.buyText = (FontTextView) bindings[3];
        this.cancelText = (FontTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding as stale; 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because this binding holds no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so a concurrent invalidateAll is
            // not lost; nothing else is rebound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static DialogStartConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStartConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (DialogStartConfirmBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.lm_dialog_start_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStartConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and then goes through bind, which applies the tag check; the
        // four-argument overload lets DataBindingUtil create the binding instead.
        return bind(inflater.inflate(R.layout.lm_dialog_start_confirm, null, false), component);
    }

    @NonNull
    public static DialogStartConfirmBinding bind(@NonNull View view) {
        return DialogStartConfirmBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogStartConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted; null or any other tag raises a
        // RuntimeException that shows the tag found.
        if ("layout/lm_dialog_start_confirm_0".equals(view.getTag())) {
            return new DialogStartConfirmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
