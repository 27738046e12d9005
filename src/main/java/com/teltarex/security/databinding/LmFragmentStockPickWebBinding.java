/*
 * Gives typed access to the two views of the lm_fragment_stock_pick_web layout: a LinearLayout
 * root and a WebView. The ID table puts the WebView in slot 1, and the constructor has mapBindings
 * fill a two-slot array from it. Every factory ends in bind, which checks the root's layout tag.
 * With no variables, the dirty-flag methods only record a requested rebind and clear it.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.umeng.R;

public class LmFragmentStockPickWebBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // View IDs here resolve through the imported R class, while the layout ID below comes from
        // a different package's R class. The WebView fills slot 1 only if the layout uses this
        // exact ID.
        sViewsWithIds.put(R.id.webView, 1);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final WebView webView;

    public LmFragmentStockPickWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 covers slot 0 (root) and slot 1 (WebView). A new mapped view needs this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is found in slot 0 without an ID entry. Clearing its tag after mapBindings
        // leaves the tag free.
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[1];
        // Links the binding to its root view, then marks it dirty so a rebind is pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock and requests a rebind after releasing
                // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, because the constructor passed 0 to super, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the dirty flags under the lock. There is nothing to apply, so the snapshot goes
        // unused.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static LmFragmentStockPickWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LmFragmentStockPickWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LmFragmentStockPickWebBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_stock_pick_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LmFragmentStockPickWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LmFragmentStockPickWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means the layout's root layout params are not
        // applied.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_stock_pick_web, null, false), bindingComponent);
    }
    @NonNull
    public static LmFragmentStockPickWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LmFragmentStockPickWebBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different layout tag on the root throws, and the exception message includes
        // the tag found.
        if (!"layout/lm_fragment_stock_pick_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmFragmentStockPickWebBinding(bindingComponent, view);
    }
}
