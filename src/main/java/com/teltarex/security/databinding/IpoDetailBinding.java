/*
 * Gives typed access to the views of a layout made of a RelativeLayout root, a SmartRefreshLayout,
 * a Banner and a RecyclerView, and binds no data to them. Callers obtain it from inflate or bind,
 * and both reach the constructor. The constructor maps the views once and sets the single dirty
 * bit. executeBindings then only clears that bit, because no view takes a value from a variable.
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
import android.widget.RelativeLayout;

import com.teltarex.security.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class IpoDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 are looked up by id and slot 0 is the root, which is why mapBindings is
        // asked for 4 slots.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.rv_detail, 3);
    }
    // views
    @NonNull
    public final Banner banner;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rvDetail;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    // status
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to the base class means no observable fields are watched.
     */
    public IpoDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.banner = (Banner) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since no other view is written by executeBindings.
        this.rootLayout.setTag(null);
        this.rvDetail = (RecyclerView) bindings[3];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is this binding's only flag. Setting it just makes hasPendingBindings true until the
     * next pass.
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
     * Clearing the bits under the lock is all a pass does, and afterwards hasPendingBindings
     * returns false.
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
    public static IpoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes DataBindingUtil returns an IpoDetailBinding for this layout.
     */
    @NonNull
    public static IpoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IpoDetailBinding) DataBindingUtil.<IpoDetailBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_ipo_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IpoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent or attachment, then goes through bind so the root's tag is checked.
     */
    @NonNull
    public static IpoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_ipo_detail, null, false), bindingComponent);
    }
    @NonNull
    public static IpoDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the actual tag unless the view is this layout's root. A
     * null tag also fails.
     */
    @NonNull
    public static IpoDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/lm_fragment_ipo_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IpoDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
