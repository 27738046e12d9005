/*
 * Wraps a root inflated from activity_feature_block and exposes its ten id-bearing views as typed,
 * final fields. It binds no variables or expressions. The inflate and bind methods produce an
 * instance; the bind path rejects any root whose tag does not name this layout. The constructor
 * fills a slot array through mapBindings, casts each slot into a field and marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.widget.FragmentMTabHost;

public class FeatureBlockBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_setting, 3);
        // This id comes from the com.telberix.gift R class, so the layout's view must carry that same
        // id value to land in slot 4.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.ll_date, 6);
        sViewsWithIds.put(R.id.tv_date, 7);
        sViewsWithIds.put(android.R.id.tabhost, 8);
        sViewsWithIds.put(android.R.id.tabcontent, 9);
        sViewsWithIds.put(R.id.container, 10);
    }
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llDate;
    /**
     * Declared as LinearLayout although the id is relative_top, so the layout's view with that id
     * has to be a LinearLayout.
     */
    @NonNull
    public final LinearLayout relativeTop;
    @NonNull
    public final FrameLayout tabContent;
    @NonNull
    public final FragmentMTabHost tabHost;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1L, with every bit set, means pending until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public FeatureBlockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the highest slot (10, container) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[10];
        this.ivBack = (ImageView) bindings[2];
        this.ivSearch = (ImageView) bindings[5];
        this.llDate = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Reads slot 1 as a LinearLayout; a RelativeLayout under relative_top would make this cast
        // throw.
        this.relativeTop = (LinearLayout) bindings[1];
        this.tabContent = (FrameLayout) bindings[9];
        // The android.R.id.tabhost view must be a FragmentMTabHost, or the cast throws
        // ClassCastException.
        this.tabHost = (FragmentMTabHost) bindings[8];
        this.tvDate = (TextView) bindings[7];
        this.tvSetting = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request runs after the lock is released; until executeBindings runs,
        // hasPendingBindings sees 0x1 and returns true.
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
            // With no variable fields, the value is discarded and the result is true for every id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing happen together under the lock, so an invalidateAll from another
            // thread cannot be lost between them.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the constructor passed 0), so this never asks for
        // a rebind.
        return false;
    }

    @NonNull
    public static FeatureBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id and the parent settings straight to DataBindingUtil.inflate and
        // casts its result to this type.
        return (FeatureBlockBinding)DataBindingUtil.<FeatureBlockBinding>inflate(inflater, com.telberix.stock.R.layout.activity_feature_block, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeatureBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then sends the root through bind and its tag
        // check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.activity_feature_block, null, false), bindingComponent);
    }
    @NonNull
    public static FeatureBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeatureBlockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only "layout/activity_feature_block_0" passes. A null tag or one from another layout
        // throws a RuntimeException that names the tag it found.
        if (!"layout/activity_feature_block_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeatureBlockBinding(bindingComponent, view);
    }
}
