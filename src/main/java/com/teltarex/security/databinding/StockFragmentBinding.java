/*
 * Binds the lm_fragment_stock layout, with its navigation bar, header, search view, flexbox and
 * container, to a BaseTableViewModel, and drives only the progress bar from it. setTableViewModel,
 * also reached through setVariable with id 54, stores the model and marks it dirty.
 * executeBindings then reads the model's loading ObservableBoolean, listens to it as local field
 * 0, and shows or hides the bar. A change in that flag returns through onFieldChange, sets its own
 * dirty bit and triggers another pass. Every read and write of mDirtyFlags happens under the
 * binding's lock.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.flexbox.FlexboxLayout;
import com.telberix.table.viewmodel.BaseTableViewModel;
import com.teltarex.security.R;
import com.teltarex.security.widget.BMPHeaderView;
import com.teltarex.security.widget.NavigationBar;
import com.teltarex.security.widget.SearchView;

public class StockFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 2 because slot 0 is the root and slot 1 is the progress bar, which is
        // found by its binding tag rather than by an id.
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.bMPHeaderView, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.box_layout, 5);
        sViewsWithIds.put(com.telberix.gift.R.id.container, 6);
    }
    @NonNull
    public final BMPHeaderView headerView;
    @NonNull
    public final FlexboxLayout boxLayout;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final SearchView searchView;
    /**
     * Null until setTableViewModel is called; while it is null the bar stays hidden.
     */
    @Nullable
    private BaseTableViewModel tableViewModel;

    /**
     * Bit 0x1 means the loading flag changed, 0x2 that the table model was replaced, and 0x4 a
     * full invalidation. The constructor narrows the initial -1 to 0x4.
     */
    private long mDirtyFlags = -1L;

    public StockFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is observed: the loading flag, held under index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.headerView = (BMPHeaderView) bindings[3];
        this.boxLayout = (FlexboxLayout) bindings[5];
        this.container = (FrameLayout) bindings[6];
        this.loadingView = (ProgressBar) bindings[1];
        // Clears the binding tag that mapBindings used to find the progress bar.
        this.loadingView.setTag(null);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.navigationBar = (NavigationBar) bindings[2];
        this.searchView = (SearchView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit. It lies within the 0x7 mask, so the next pass
            // recomputes visibility.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the model alone. A value of the wrong type fails the
        // cast with ClassCastException.
        if (54 == variableId) {
            setTableViewModel((BaseTableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTableViewModel(@Nullable BaseTableViewModel TableViewModel) {
        this.tableViewModel = TableViewModel;
        synchronized(this) {
            // ORs in bit 0x2 so that a pending loading-flag change is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 54 on this binding before scheduling the rebind that reads the new
        // model.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public BaseTableViewModel getTableViewModel() {
        return tableViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is registered, so other ids never mark anything dirty.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(ObservableBoolean ObservableField, int fieldId) {
        switch (fieldId) {
            // Any change reported under the catch-all id sets bit 0x1. Returning true makes the
            // base class schedule executeBindings.
            case com.teltarex.security.ContentKeys._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the shared flags, so changes during this pass leave bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTableViewModel tableViewModel = this.tableViewModel;
        ObservableBoolean tableViewModelLoadingState = null;
        int loadingVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x7L) != 0) {
            if (tableViewModel != null) {
                // Fetches the flag afresh on each pass, so swapping the model switches which
                // ObservableBoolean drives the bar.
                tableViewModelLoadingState = tableViewModel.getLoadingState();
            }
            // Points field 0 at the current flag and drops the listener on any previous one; null
            // removes it.
            updateRegistration(0, tableViewModelLoadingState);
            boolean loading = false;
            if (tableViewModelLoadingState != null) {
                // For example, a model whose flag is true gives loading true, and the bar stays
                // VISIBLE. A null model or flag leaves loading false, and the bar goes GONE.
                loading = tableViewModelLoadingState.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= loading ? 0x10L : 0x8L;
            }
            // the progress bar is only shown while loading
            if (!loading) {
                loadingVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Applies the computed visibility whenever any of the three bits was set.
            this.loadingView.setVisibility(loadingVisibility);
        }
    }

    @NonNull
    public static StockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StockFragmentBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the root tag must read
        // layout/lm_fragment_stock_0.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_stock, null, false), bindingComponent);
    }
    @NonNull
    public static StockFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, raises a RuntimeException that quotes the tag.
        if (!"layout/lm_fragment_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockFragmentBinding(bindingComponent, view);
    }
}
