/*
 * Gives typed access to the views of a layout made of a RelativeLayout root, a SmartRefreshLayout,
 * a RecyclerView and a FrameLayout, and binds no data to them. Every inflate and bind overload
 * ends in the overload taking a View and a component, which checks the root's tag and then calls
 * the constructor. The constructor maps the views and sets the single dirty bit. executeBindings
 * only clears that bit.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.teltarex.security.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IpoDetailV2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 come from these ids and slot 0 is the root, so mapBindings is asked for 4
        // slots.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_detail, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.fl_container, 3);
    }
    // views
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rvDetail;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    // status
    private long mDirtyFlags = -1L;

    /**
     * The 0 given to the base class means no observable fields are watched.
     */
    public IpoDetailV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flContainer = (FrameLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since executeBindings writes to no view.
        this.rootLayout.setTag(null);
        this.rvDetail = (RecyclerView) bindings[2];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag. Setting it keeps hasPendingBindings true until the next pass clears
     * it.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass consists only of clearing the bits under the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static IpoDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes DataBindingUtil returns an IpoDetailV2Binding for this layout.
     */
    @NonNull
    public static IpoDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IpoDetailV2Binding) DataBindingUtil.<IpoDetailV2Binding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_ipo_detailv2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IpoDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent or attachment, then hands the view to the View-taking overload for
     * the tag check.
     */
    @NonNull
    public static IpoDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return inflate(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_ipo_detailv2, null, false), bindingComponent);
    }
    /**
     * Uses the default component and delegates to the View-taking overload, which does the check
     * and construction.
     */
    @NonNull
    public static IpoDetailV2Binding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an already inflated view. A tag other than this layout's tag string, null included,
     * throws a RuntimeException naming the actual tag.
     */
    @NonNull
    public static IpoDetailV2Binding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/lm_fragment_ipo_detailv2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IpoDetailV2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
