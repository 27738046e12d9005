/*
 * Holds typed handles for the navigation bar, tab layout, empty-state layout and container frame
 * of lm_fragment_hot_money_ipo, found once in the constructor. It has no static inflate or bind
 * methods of its own, so callers use the public constructor, which does no tag check. State is
 * limited to mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

/**
 * Binding for lm_fragment_hot_money_ipo: the views the hot-money IPO screen reaches, found by id
 * (no variables).
 */
public class LmFragmentHotMoneyIpoBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final FrameLayout container;
    private long mDirtyFlags = -1;

    public LmFragmentHotMoneyIpoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus four ids. Clearing the root's tag first does not affect the slots
        // read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        navigationBar = (NavigationBar) bindings[1];
        tabLayout = (TabLayout) bindings[2];
        layoutEmpty = (LinearLayout) bindings[3];
        container = (FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so all are refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass just resets the flags to clean.
            mDirtyFlags = 0;
        }
    }
}
