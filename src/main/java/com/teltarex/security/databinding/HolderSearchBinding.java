/*
 * Wraps the lm_item_hoder_search layout: a LinearLayout root and one TextView with id
 * tv_holder_name, both exposed as public fields and neither filled with data here. The static
 * inflate and bind overloads lead to the constructor, which finds the text view through
 * mapBindings with a two-slot array and then calls invalidateAll. executeBindings only clears the
 * dirty flag.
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

import com.telberix.stock.R;

public class HolderSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView holderName;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The value is nonzero while a rebind is pending; invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.tv_holder_name, 1);
    }

    public HolderSearchBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The 2 slots are the root and holderName.
        final Object[] mapBindings = mapBindings(bindingComponent, root, 2, HolderSearchBinding.includes, HolderSearchBinding.viewsWithIds);
        this.rootLayout = (LinearLayout) mapBindings[0];
        // Clears the root's layout tag after mapBindings has read it.
        this.rootLayout.setTag((Object) null);
        this.holderName = (TextView) mapBindings[1];
        // Keeps this binding on the root view for later lookup.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static HolderSearchBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates unattached with no parent, then applies the tag check through the View-taking
        // inflate.
        return inflate(layoutInflater.inflate(R.layout.lm_item_hoder_search, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static HolderSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderSearchBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // The cast assumes DataBindingUtil builds this class for the lm_item_hoder_search layout
        // id.
        return (HolderSearchBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.lm_item_hoder_search, viewGroup, attachToParent, dataBindingComponent);
    }

    @NonNull
    public static HolderSearchBinding bind(@NonNull final View view) {
        // Forwards to the View-taking inflate with the default component.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderSearchBinding inflate(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // A root whose tag is not layout/lm_item_hoder_search_0, including a null tag, makes this
        // throw.
        if ("layout/lm_item_hoder_search_0".equals(view.getTag())) {
            return new HolderSearchBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which here only resets the flag.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Resets the flag; no view is written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object value) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
