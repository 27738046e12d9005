/*
 * Binds the lm_popwindow_list_down layout, whose root LinearLayout holds three text views, to
 * typed fields. The inflate overloads produce the view, bind checks its layout tag, and the
 * constructor pulls the views out of a four-slot array keyed by the static id table. No data
 * variables exist, so the rebind machinery only sets and clears a pending flag.
 */
package com.teltarex.security.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class PopwindowListDownBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_delete comes from the imported R class, the two location ids from the other package's
        // R. Slot numbers 1 to 3 become array indexes in the constructor.
        sViewsWithIds.put(R.id.tv_delete, 1);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_location_top, 2);
        sViewsWithIds.put(com.teltarex.security.R.id.tv_location_bottom, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvLocationBottom;
    @NonNull
    public final android.widget.TextView tvLocationTop;

    /**
     * All bits set until executeBindings first clears it, which makes hasPendingBindings true
     * right after construction.
     */
    private long mDirtyFlags = -1L;

    public PopwindowListDownBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0 and the three ids. tv_location_top was put with 2, so bindings[2]
        // becomes tvLocationTop and bindings[3] tvLocationBottom.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag after mapping, then setRootTag links this binding to the
        // root.
        this.rootContainer.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[1];
        this.tvLocationBottom = (android.widget.TextView) bindings[3];
        this.tvLocationTop = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Queues one executeBindings pass via requestRebind.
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
            // Any non-zero flag means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so this returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroes the flags under the shared lock. There are no views to refresh afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to super, no field change triggers a rebind.
        return false;
    }

    @NonNull
    public static PopwindowListDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopwindowListDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopwindowListDownBinding>inflate(inflater, R.layout.lm_popwindow_list_down, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopwindowListDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopwindowListDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent and no attach, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.lm_popwindow_list_down, null, false), bindingComponent);
    }
    @NonNull
    public static PopwindowListDownBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopwindowListDownBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without the lm_popwindow_list_down marker tag, including an untagged one, throws
        // a RuntimeException.
        if (!"layout/lm_popwindow_list_down_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopwindowListDownBinding(bindingComponent, view);
    }
}
