/*
 * Gives typed access to the refresh layout, tip list and empty-state layout of
 * fragment_sig_tip_child_setting, with no variables or expressions to bind. The constructor maps
 * the views once, and invalidateAll marks the binding dirty. executeBindings then only clears that
 * flag, so all view content is left to callers of these fields.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telberix.stock.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SigTipChildSettingBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps view ids to slots 1 to 3 of the array that mapBindings fills; slot 0 is the root
        // FrameLayout, which is located by its layout tag.
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.rv_tip, 2);
        sViewsWithIds.put(R.id.ll_empty, 3);
    }

    // views
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerViewTip;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    // dirty flag
    private long mDirtyFlags = -1;


    public SigTipChildSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots are reserved, because nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // The array size 4 must exceed the highest slot used, which is 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyLayout = (LinearLayout) bindings[3];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that let mapBindings locate the root.
        this.rootLayout.setTag(null);
        this.recyclerViewTip = (RecyclerView) bindings[2];
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, the pass only clears the flags, so hasPendingBindings
        // reports false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SigTipChildSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SigTipChildSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true.
        return DataBindingUtil.<SigTipChildSettingBinding>inflate(inflater, R.layout.fragment_sig_tip_child_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SigTipChildSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SigTipChildSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_sig_tip_child_setting, null, false), bindingComponent);
    }

    @NonNull
    public static SigTipChildSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SigTipChildSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of fragment_sig_tip_child_setting carries this tag. Any other view throws
        // here rather than failing on a cast in the constructor.
        if (!"layout/fragment_sig_tip_child_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SigTipChildSettingBinding(bindingComponent, view);
    }


}
