/*
 * Gives typed access to the navigation bar, tab strip and tab content frame of the
 * lm_fragment_selfmedia layout. mapBindings fills four slots with the root LinearLayout at 0, and
 * the constructor casts them into fields. A lock-guarded dirty flag tracks whether a pass is
 * pending, and a pass only clears it. The inflate and bind methods all reach the constructor once
 * bind has checked the root tag.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

public class SelfMediaBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold navigationBar, tabLayout and realtabcontent. The last two keys come
        // from the com.telberix.modulemedia and com.telberix.stock R classes and match views by
        // int value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.realtabcontent, 3);
    }
    /**
     * Every bit is set at the start, so a pass is pending from creation until executeBindings
     * zeroes the flags.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root view from slot 0, kept private and used only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // views
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final FrameLayout realTabContent;
    @NonNull
    public final TabLayout tabLayout;

    public SelfMediaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three table entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationBar = (NavigationBar) bindings[1];
        // realtabcontent is in slot 3, not slot 2, because the index order follows the table
        // rather than the field order.
        this.realTabContent = (FrameLayout) bindings[3];
        this.tabLayout = (TabLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes flag 0 under the lock and schedules a pass after leaving it.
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

    /**
     * Takes no variables; any id and value are dropped and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags under the lock and does nothing else, so hasPendingBindings turns
     * false.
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
    public static SelfMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelfMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (SelfMediaBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_selfmedia, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static SelfMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, then runs bind's tag check.
     */
    @NonNull
    public static SelfMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_selfmedia, null, false), bindingComponent);
    }

    @NonNull
    public static SelfMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException quoting the tag unless the tag is exactly
     * layout/lm_fragment_selfmedia_0.
     */
    @NonNull
    public static SelfMediaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/lm_fragment_selfmedia_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelfMediaBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
