/*
 * Binds the lm_fragment_quantitative layout to a ProgramTradeViewModel and drives one view from
 * it: the progress bar is shown or hidden by the view model's observable visible flag. The
 * mDirtyFlags bitmask records what changed: 0x1 for the observed flag, 0x2 for a new view model
 * and 0x4 for a full invalidate. setViewModel and the observer callback onVisibleChanged set those
 * bits. executeBindings reads and clears them, moves the observer onto the current
 * ObservableBoolean and applies the visibility. The inflate and bind overloads create instances.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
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
import android.widget.ProgressBar;

import com.teltarex.security.R;
import com.teltarex.security.module.stock.quantitativestock.ProgramTradeViewModel;
import com.teltarex.security.widget.BMPHeaderView;
import com.teltarex.security.widget.NavigationBar;

public class QuantitativeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * progressBar is missing from this table because it has a bound expression and is found by its
     * binding tag; it still takes slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BMPHeaderView bmpHeaderView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivTipClose;
    @NonNull
    public final LinearLayout llTip;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final NavigationBar navigationBar;
    /**
     * May be null; executeBindings then treats visible as false and hides the progress bar.
     */
    @Nullable
    private ProgramTradeViewModel viewModel;
    /**
     * Bit 0x1 is set by onVisibleChanged, 0x2 by setViewModel and 0x4 by invalidateAll; access is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Ids fill slots 2 to 6, so with the root at 0 and progressBar at 1 the array needs 7
        // entries.
        sViewsWithIds = new SparseIntArray();
        QuantitativeBinding.sViewsWithIds.put(R.id.navigationBar, 2);
        QuantitativeBinding.sViewsWithIds.put(R.id.bMPHeaderView, 3);
        QuantitativeBinding.sViewsWithIds.put(R.id.ll_tip, 4);
        QuantitativeBinding.sViewsWithIds.put(R.id.iv_tip_close, 5);
        QuantitativeBinding.sViewsWithIds.put(com.telberix.gift.R.id.container, 6);
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 54 is the generated binding id of the view model variable
        if (54 == variableId) {
            // A variable that is not a ProgramTradeViewModel throws ClassCastException here
            // instead of returning false.
            this.setViewModel((ProgramTradeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final ProgramTradeViewModel viewModel) {
        // The field is written before the dirty bit is set, so the rebind this method schedules
        // reads the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        // Notifies listeners on this binding that the view model variable changed, then schedules
        // executeBindings.
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public ProgramTradeViewModel getViewModel() {
        return this.viewModel;
    }

    public QuantitativeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, local field id 0, which executeBindings uses
        // for the visible flag.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, QuantitativeBinding.sIncludes, QuantitativeBinding.sViewsWithIds);
        bmpHeaderView = (BMPHeaderView) bindings[3];
        container = (FrameLayout) bindings[6];
        ivTipClose = (ImageView) bindings[5];
        llTip = (LinearLayout) bindings[4];
        progressBar = (ProgressBar) bindings[1];
        // Clears the binding tag that mapBindings used to find the progress bar.
        progressBar.setTag((Object) null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        navigationBar = (NavigationBar) bindings[2];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x4 lies inside the 0x7 mask, so the next pass
            // recomputes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field id 0 is the ObservableBoolean registered by updateRegistration(0x0, ...) in
        // executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0: {
                return this.onVisibleChanged((ObservableBoolean) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onVisibleChanged(final ObservableBoolean visible, final int fieldId) {
        // ObservableBoolean.set notifies with field id 0, the all-properties id, and any other id
        // is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class to request a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Starts at 0, which is View.VISIBLE, and is overwritten whenever a bit in 0x7 is dirty.
        int viewModelVisibleViewVISIBLEViewGONE = 0x0;
        boolean viewModelVisibleBooleanTrue;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final ProgramTradeViewModel viewModel = this.viewModel;
        // Mask 0x7 covers all three change bits, so a new flag value, a new view model or a full
        // invalidate all recompute visibility.
        final long dirtyFlags2 = dirtyFlags & 0x7L;
        if (dirtyFlags2 != 0L) {
            ObservableBoolean viewModelVisible = null;
            if (viewModel != null) {
                // getVisible may itself return null, which is handled below the same way as a
                // missing view model.
                viewModelVisible = viewModel.getVisible();
            }
            // Moves the slot-0 listener from the previously observed ObservableBoolean to this
            // one; passing null only removes the old listener.
            this.updateRegistration(0x0, viewModelVisible);
            if (viewModelVisible != null) {
                viewModelVisibleBooleanTrue = viewModelVisible.get();
            } else {
                // A missing view model or missing flag counts as false.
                viewModelVisibleBooleanTrue = false;
            }
            if (dirtyFlags2 != 0L) {
                if (viewModelVisibleBooleanTrue) {
                    // These branch bits go into the local copy only and never reach mDirtyFlags.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Example: visible true gives 0 (View.VISIBLE); false, or a null model, gives 8
            // (View.GONE).
            viewModelVisibleViewVISIBLEViewGONE = (viewModelVisibleBooleanTrue ? 0 : 8);
        }
        // Uses the same 0x7 mask, so setVisibility runs only on passes where one of the three
        // change bits was set.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            progressBar.setVisibility(viewModelVisibleViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static QuantitativeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuantitativeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to viewGroup only when attachToParent
        // is true, and returns the binding for its root.
        return DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_quantitative, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static QuantitativeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuantitativeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container before bind checks the tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_quantitative, null, false), bindingComponent);
    }

    @NonNull
    public static QuantitativeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuantitativeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Any other root tag, including none, throws with the tag it found.
        if (!"layout/lm_fragment_quantitative_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuantitativeBinding(bindingComponent, view);
    }
}
