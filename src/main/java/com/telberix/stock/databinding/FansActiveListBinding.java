/*
 * Turns an activity_fans_active_list root into an object that exposes its title TextView, back
 * ImageView and TabLoadView. The constructor finds these views through mapBindings and casts them
 * into fields. The bind methods check the root's layout tag before constructing. The dirty-flag
 * methods share mDirtyFlags under the object's lock, and executeBindings only clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.widget.TabLoadView;

/**
 * Holds the three id-bearing views of activity_fans_active_list plus the root. It binds no
 * variables or expressions.
 */
public class FansActiveListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 must match the indexes the constructor reads. Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_tab_name, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.load_view, 3);
    }
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TabLoadView loadView;
    @NonNull
    public final TextView tvTabName;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1L (all bits set) makes the binding pending from creation until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public FansActiveListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the highest slot (3) plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The field name and the id it reads differ in form only; slot 2 is back_button in
        // sViewsWithIds.
        this.backButton = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag that bind matched; setRootTag then attaches this binding to the
        // same root view.
        this.rootLayout.setTag(null);
        // The view with load_view must be a TabLoadView, or this cast throws ClassCastException.
        this.loadView = (TabLoadView) bindings[3];
        this.tvTabName = (TextView) bindings[1];
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so a new binding always reports pending
        // work once.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, yet the result is true for every id and value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means hasPendingBindings returns false afterwards, until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FansActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FansActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FansActiveListBinding)DataBindingUtil.<FansActiveListBinding>inflate(inflater, com.telberix.stock.R.layout.activity_fans_active_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FansActiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FansActiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then relies on bind to check the tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.activity_fans_active_list, null, false), bindingComponent);
    }
    @NonNull
    public static FansActiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FansActiveListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root tagged "layout/activity_feature_block_0" fails here and throws, with
        // that tag in the message.
        if (!"layout/activity_fans_active_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FansActiveListBinding(bindingComponent, view);
    }
}
