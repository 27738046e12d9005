/*
 * Wraps the lm_fragment_hangqing_permission_lv2 layout for the data-binding runtime, keeping its
 * root LinearLayout private and exposing the tv_use text view as tvUse. The constructor has
 * mapBindings fill two slots, root at 0 and tv_use at 1, casts them into fields and marks itself
 * dirty. No variables or observable fields are bound, so each pass only clears the dirty flag.
 * inflate creates the view tree, and bind wraps an existing root once its tag matches this layout.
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

public class PermissionLv2Binding extends ViewDataBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static
    {
        // tv_use takes slot 1, which is why mapBindings below is sized 2 and the constructor reads
        // bindings[1].
        sViewsWithIds.put(R.id.tv_use, 1);
    }

    @NonNull
    private final LinearLayout linearLayout;

    @NonNull
    public final TextView tvUse;

    /**
     * Starts with every bit set; invalidateAll sets it to 1 and executeBindings resets it to 0,
     * both under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public PermissionLv2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) bindings[0];
        // Removing the root's plain tag means a later static bind on this same root fails the tag
        // check.
        this.linearLayout.setTag(null);
        this.tvUse = (TextView) bindings[1];

        setRootTag(root);

        // Flags the binding dirty and schedules the first pass.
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
     * Consumes the dirty flag in one locked step; since nothing is bound, the views are left
     * unchanged.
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
    public static PermissionLv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionLv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent)
    {
        return DataBindingUtil.<PermissionLv2Binding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_hangqing_permission_lv2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PermissionLv2Binding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root is inflated without a parent and must then pass the tag check in bind.
     */
    @NonNull
    public static PermissionLv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent)
    {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_hangqing_permission_lv2, null, false), bindingComponent);
    }

    @NonNull
    public static PermissionLv2Binding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionLv2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)
    {
        // Only the layout/lm_fragment_hangqing_permission_lv2_0 tag is accepted, so a root from
        // the bmp permission layout, though it has the same views, throws here.
        if (!"layout/lm_fragment_hangqing_permission_lv2_0".equals(view.getTag()))
        {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PermissionLv2Binding(bindingComponent, view);
    }
}
