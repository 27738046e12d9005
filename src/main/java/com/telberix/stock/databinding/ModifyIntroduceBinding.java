/*
 * Maps the five views of the activity_modify_introduce layout into typed fields; it declares no
 * variables, so it writes nothing into those views. The constructor maps the views once, then
 * invalidateAll sets a single dirty bit that the next executeBindings clears without other work,
 * ending the pending state reported by hasPendingBindings. Instances come from the static inflate
 * and bind methods, and bind rejects any view whose tag does not name this layout.
 */
package com.telberix.stock.databinding;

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

import com.telberix.stock.R;

public class ModifyIntroduceBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are views found by id; slot 0, the root, is not listed and is found through
        // its layout tag.
        sViewsWithIds = new SparseIntArray();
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
    public final Button btnComplete;
    @NonNull
    public final TextView tvTabName;
    private long mDirtyFlags = -1;

    public ModifyIntroduceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the array length, one slot for each index 0 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edit = (EditText) bindings[4];
        this.imageBack = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The view with id tv_complete is cast to Button here, so the cast fails if the layout
        // holds another widget type under that id.
        this.btnComplete = (Button) bindings[3];
        this.tvTabName = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses; it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With no variables there is nothing to write, so this pass only takes and clears the
        // flags under the lock.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ModifyIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_modify_introduce into root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return DataBindingUtil.<ModifyIntroduceBinding>inflate(inflater, R.layout.activity_modify_introduce, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModifyIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the tag check below still runs.
        return bind(inflater.inflate(R.layout.activity_modify_introduce, null, false), bindingComponent);
    }
    @NonNull
    public static ModifyIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModifyIntroduceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_modify_introduce_0" is accepted; any other tag, null
        // included, throws a RuntimeException before mapping.
        if (!"layout/activity_modify_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyIntroduceBinding(bindingComponent, view);
    }
}
