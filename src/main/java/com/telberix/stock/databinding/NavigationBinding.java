/*
 * Gives typed access to the navigation_hsl layout: a back ImageView and two FontTextView labels.
 * It uses the same slot scheme as the other bindings here. The id table assigns slots 1 to 3, the
 * constructor casts those slots to fields, and bind checks the layout tag before construction.
 * Nothing is bound, so rebinding only resets the dirty flag.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telberix.stock.R;
import com.telberix.stock.widget.FontTextView;

public class NavigationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imageBack;
    /**
     * This is com.telberix.stock.widget.FontTextView, a different class from the FontTextView that
     * Lv2BusinessBinding imports.
     */
    @NonNull
    public final FontTextView labelText;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 is nonzero, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1;


    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTitle goes to slot 2 and fills titleText; tvLable goes to slot 3 and fills labelText.
        // If a slot moves, the matching cast in the constructor must move with it.
        sViewsWithIds.put(R.id.imageBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvLable, 3);
    }

    public NavigationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array length is 4: the highest slot, 3, plus one for the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageBack = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the marker tag means a later bind call on this same root view fails the tag
        // check and throws.
        this.rootLayout.setTag(null);
        this.labelText = (FontTextView) bindings[3];
        this.titleText = (FontTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings use.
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
        // Any id gets true and the value is dropped; no variable is held.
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
        // Zeroes the flags under the lock. With no expressions to apply, this is all a pass does.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NavigationBinding) DataBindingUtil.<NavigationBinding>inflate(inflater, com.telberix.stock.R.layout.navigation_hsl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout_ attributes give no layout params. The tag check
        // in bind still applies.
        return bind(inflater.inflate(com.telberix.stock.R.layout.navigation_hsl, null, false), bindingComponent);
    }

    @NonNull
    public static NavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavigationBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or a view with no tag, throws with its tag in the
        // message; a missing tag shows as "view:null".
        if (!"layout/navigation_hsl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavigationBinding(bindingComponent, view);
    }
}
