/*
 * Gives typed, ready-cast references to the lm_activity_main layout: a FragmentTabHost, its tab
 * content frame, a real tab content frame and a fragment_hot_fix frame, all under a FrameLayout
 * root. Each inflate path ends in the constructor, which has mapBindings fill a 5-slot array and
 * copies the slots into fields. The View-taking inflate overload, also used by bind, checks the
 * root's layout tag first.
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

import com.telberix.stock.R;

public class MainActivityBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.realtabcontent, 1);
        // R here is com.telberix.stock.R, so realtabcontent, fragment_hot_fix and the layout id
        // come from it. Only tabHost comes from com.teltarex.security.R.
        sViewsWithIds.put(com.teltarex.security.R.id.tabHost, 2);
        // Uses the platform id android.R.id.tabcontent, the id that TabHost uses for its content
        // frame.
        sViewsWithIds.put(android.R.id.tabcontent, 3);
        sViewsWithIds.put(R.id.fragment_hot_fix, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout fragmentHotFix;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout realTabContent;
    @NonNull
    public final android.support.v4.app.FragmentTabHost tabHost;
    @NonNull
    public final android.widget.FrameLayout tabContent;
    /**
     * Starts with all bits set, so hasPendingBindings is true until executeBindings first clears
     * it.
     */
    private long mDirtyFlags = -1;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public MainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root at 0 and the four registered views. For example,
        // fragment_hot_fix at 4 becomes fragmentHotFix.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.fragmentHotFix = (android.widget.FrameLayout) bindings[4];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the checked layout marker tag before setRootTag attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        this.realTabContent = (android.widget.FrameLayout) bindings[1];
        this.tabHost = (android.support.v4.app.FragmentTabHost) bindings[2];
        this.tabContent = (android.widget.FrameLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so pending work shows as done until
            // the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.lm_activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the detached root to the tag-checking
        // overload below.
        return inflate(inflater.inflate(R.layout.lm_activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from lm_activity_main passes this check. Any other tag, or a null
        // tag, throws with the tag shown in the message.
        if (!"layout/lm_activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityBinding(bindingComponent, view);
    }
}
