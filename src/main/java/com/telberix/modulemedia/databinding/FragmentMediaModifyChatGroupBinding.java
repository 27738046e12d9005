/*
 * Data-binding class for the fragment_media_modify_chat_group layout: it maps the layout's views
 * into public fields and holds a MediaModifyViewModule variable. Instances come from the static
 * inflate or bind factories, which verify the root view's layout tag before the constructor pulls
 * each view out of the binding array. The dirty-flag methods follow the ViewDataBinding contract,
 * but executeBindings writes nothing to the views.
 */
package com.telberix.modulemedia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.modulemedia.mediamodify.viewmodule.MediaModifyViewModule;
import com.telberix.stock.R;

public class FragmentMediaModifyChatGroupBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slots in the binding array; slot 0 is the root LinearLayout, so these
     * take 1 through 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_tab_name, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.tv_complete, 3);
        sViewsWithIds.put(R.id.edit, 4);
    }

    @NonNull
    public final EditText edit;
    @NonNull
    public final ImageView imageBack;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button completeButton;
    @NonNull
    public final TextView tvTabName;
    @Nullable
    private MediaModifyViewModule viewModule;

    public FragmentMediaModifyChatGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 5 slots, one per tracked view including the root; the casts below depend
        // on the slot numbers set in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edit = (android.widget.EditText) bindings[4];
        this.imageBack = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping so it no longer carries the "layout/..._0"
        // marker that bind checks.
        this.mboundView0.setTag(null);
        this.completeButton = (android.widget.Button) bindings[3];
        this.tvTabName = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Field initialisers run before this constructor body, so this replaces the all-ones
        // starting value of mDirtyFlags with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, for example the 0x2 left by
        // invalidateAll until executeBindings runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 56 is the only one this binding accepts; any other ID returns false so the
        // caller knows it was not applied.
        if (56 == variableId) {
            setViewModule((MediaModifyViewModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the view model only; no dirty flag is set and no rebind is requested.
     */
    public void setViewModule(@Nullable MediaModifyViewModule viewModule) {
        this.viewModule = viewModule;
    }

    @Nullable
    public MediaModifyViewModule getViewModule() {
        return viewModule;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock used by invalidateAll, so a concurrent
        // invalidation is either seen here or left for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentMediaModifyChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMediaModifyChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMediaModifyChatGroupBinding)DataBindingUtil.<FragmentMediaModifyChatGroupBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_media_modify_chat_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMediaModifyChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMediaModifyChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root view.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_media_modify_chat_group, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMediaModifyChatGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMediaModifyChatGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so a view from another layout
        // cannot be cast into these fields.
        if (!"layout/fragment_media_modify_chat_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMediaModifyChatGroupBinding(bindingComponent, view);
    }
}
