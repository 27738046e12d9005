/*
 * Gives the lm_fragment_home screen typed handles to its BMPHeaderView, NavigationBar and
 * TabLayout, resolved once when the binding is built. The constructor also marks the binding
 * dirty. bind and the one-argument inflate reach the constructor directly, while the
 * three-argument inflate goes through DataBindingUtil. executeBindings only clears the dirty mark,
 * since no variables or expressions exist.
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

import com.teltarex.security.R;

/**
 * Binding for lm_fragment_home: the views its users reach, found by id.
 */
public class LmFragmentHomeBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 go in the order header, navigation bar, tabs; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bmpHeaderView, 1);
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
    }
    @NonNull
    public final com.teltarex.security.widget.BMPHeaderView bmpHeaderView;
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public LmFragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots for the root and the three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.bmpHeaderView = (com.teltarex.security.widget.BMPHeaderView) bindings[1];
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[2];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; the flag is already set, so
        // hasPendingBindings reports true in the meantime.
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
        // Rejects every variable id, because this layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LmFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, attaching to root only when attachToRoot is true.
        return DataBindingUtil.<LmFragmentHomeBinding>inflate(inflater, R.layout.lm_fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LmFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.lm_fragment_home, null, false));
    }

    @NonNull
    public static LmFragmentHomeBinding bind(@NonNull View view) {
        // A mismatched or missing tag means the view is not this layout's root, so binding stops
        // with an exception naming the tag it saw.
        if (!"layout/lm_fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LmFragmentHomeBinding(DataBindingUtil.getDefaultComponent(), view);
    }
}
