/*
 * Gives typed access to the views of the lm_fragment_message_dnd layout, so callers can reach its
 * four TextViews without looking each one up by id. A static inflate or bind call either inflates
 * that layout or takes a view that is already inflated, checks its tag, and passes it to the
 * constructor. The constructor gets the views from mapBindings as an array indexed by slot and
 * casts each one into its field. The only mutable state is mDirtyFlags, which is guarded by the
 * instance lock and records whether a rebind is still pending. No variables or observable fields
 * are declared here, so running the bindings only clears that flag.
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
import android.widget.TextView;

import com.teltarex.security.R;

public class FragmentMessageDndBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_setting_push, 1);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_open, 2);
        sViewsWithIds.put(R.id.tv_open_in_night, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
    }
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvOpenInNight;
    @NonNull
    public final TextView tvSettingPush;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a binding is already pending before the constructor calls
     * invalidateAll, which narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessageDndBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 is the root plus the four ids above. For example, tv_close was put at slot
        // 4, so bindings[4] becomes tvClose. If a slot holds a view of another type, the cast
        // throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the layout tag that bind has just checked, now that mapBindings has read it.
        this.rootLayout.setTag(null);
        this.tvClose = ((TextView) bindings[4]);
        this.tvOpen = ((TextView) bindings[2]);
        this.tvOpenInNight = ((TextView) bindings[3]);
        this.tvSettingPush = ((TextView) bindings[1]);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Reports success for any variableId; the value passed in is not stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock. The copy is not read afterwards, so a
            // rebind only resets the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMessageDndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageDndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the view is attached to root when attachToRoot is true.
        return DataBindingUtil.<FragmentMessageDndBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_message_dnd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMessageDndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageDndBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is never attached, then passes through bind for
        // the tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_message_dnd, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMessageDndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMessageDndBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag fails here as well, because equals returns false for null, and the
        // message ends in "view on view:null".
        if (!"layout/lm_fragment_message_dnd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageDndBinding(bindingComponent, view);
    }
}
