/*
 * Exposes the five id-bearing views of the lm_activity_start layout as public fields and keeps its
 * LinearLayout root private. The static inflate and bind overloads all reach the constructor.
 * There, mapBindings fills a six-slot array from sViewsWithIds and each slot is cast to its field
 * type. No variables or observed fields exist, so the remaining overrides only track one
 * pending-rebind bit under the lock on this.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltarex.security.R;

public class StartActivityBinding extends ViewDataBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots start at 1 because slot 0 is the root, and the highest slot, 5, is why the
        // constructor asks mapBindings for 6. Field names differ from ids: relative_AD becomes
        // relativeAd, image_star_ad starImage, txt_jumpAD jumpAdText, img_icon iconImage and
        // txt_hint hintText.
        sViewsWithIds.put(R.id.relative_AD, 1);
        sViewsWithIds.put(R.id.image_star_ad, 2);
        sViewsWithIds.put(R.id.txt_jumpAD, 3);
        sViewsWithIds.put(R.id.img_icon, 4);
        sViewsWithIds.put(R.id.txt_hint, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StartActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.starImage = (android.widget.ImageView) bindings[2];
        this.iconImage = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // bindings[0] is the root passed in, so this wipes the tag bind verified. A second bind on
        // the same view then fails.
        this.rootLayout.setTag(null);
        this.relativeAd = (android.widget.RelativeLayout) bindings[1];
        this.hintText = (android.widget.TextView) bindings[5];
        this.jumpAdText = (android.widget.TextView) bindings[3];
        setRootTag(root);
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
            // Remains true from the constructor's invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are bound, so no change is ever reported as needing a rebind.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block keeps a flag set afterwards for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    public final android.widget.TextView hintText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView jumpAdText;
    public final android.widget.RelativeLayout relativeAd;
    public final android.widget.ImageView starImage;

    @NonNull
    public static StartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id is taken from com.telberix.stock.R, not this package's R.
        return (StartActivityBinding)DataBindingUtil.<StartActivityBinding>inflate(inflater, com.telberix.stock.R.layout.lm_activity_start, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StartActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then handed to bind, which rejects it unless its tag matches.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_activity_start, null, false), bindingComponent);
    }
    @NonNull
    public static StartActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StartActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects the default layout folder's tag. A null or any other tag throws
        // RuntimeException.
        if (!"layout/lm_activity_start_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StartActivityBinding(bindingComponent, view);
    }
}
