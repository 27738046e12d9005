/*
 * Wraps the lm_fragment_hangqing_permission_bmp layout for the data-binding runtime, keeping its
 * root LinearLayout private and exposing the tv_use text view as tvUse. mapBindings fills a
 * two-slot array, with the root at slot 0 and tv_use at slot 1. The constructor casts both slots
 * and marks itself dirty, and later passes only clear that flag because nothing is bound. inflate
 * creates the view tree, while bind wraps an existing root after checking its layout tag.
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

public class PermissionBmpBinding extends ViewDataBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static
    {
        // Slot 1 holds tv_use; the constructor reads it as bindings[1], and mapBindings is given
        // size 2 to fit slots 0 and 1.
        sViewsWithIds.put(R.id.tv_use, 1);
    }

    @NonNull
    private final LinearLayout linearLayout;

    @NonNull
    public final TextView tvUse;

    /**
     * Starts at -1, is set to 1 by invalidateAll and cleared to 0 by executeBindings, each time
     * under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public PermissionBmpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag string, so the static bind no longer accepts this root once
        // it is wrapped.
        this.linearLayout.setTag(null);
        this.tvUse = (TextView) bindings[1];

        setRootTag(root);

        // Marks the binding dirty so the first scheduled pass clears the flag.
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {return true;}
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj)
    {
        return true;
    }

    /**
     * Clears the flag so hasPendingBindings turns false; no values are pushed to views.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static PermissionBmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionBmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return DataBindingUtil.<PermissionBmpBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_hangqing_permission_bmp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PermissionBmpBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then requires the layout tag through bind.
     */
    @NonNull
    public static PermissionBmpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_hangqing_permission_bmp, null, false), bindingComponent);
    }

    @NonNull
    public static PermissionBmpBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionBmpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // Accepts only a root tagged layout/lm_fragment_hangqing_permission_bmp_0; a root from the
        // lv2 permission layout has the same view shape but is rejected here.
        if (!"layout/lm_fragment_hangqing_permission_bmp_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PermissionBmpBinding(bindingComponent, view);
    }
}
