/*
 * Binds the fragment_stock_sub_new layout to a StockSubNewViewModel and shows the progress bar
 * only while the model's loading flag is true. setViewModel, reached directly or through
 * setVariable, stores the model, marks bit 0x2 and schedules a pass. executeBindings then reads
 * the model's ObservableBoolean, registers a listener on it in observable slot 0 and sets the
 * bar's visibility. Later changes to that boolean come back through onFieldChange, which marks bit
 * 0x1, so the next pass reads the value again.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.modulemedia.R;
import com.telberix.stock.module.home.homepage.view.viewmodel.StockSubNewViewModel;

public class FragmentStockSubNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is not listed here: the progress bar is found through its binding tag instead.
        // The tab layout's id comes from the imported com.telberix.modulemedia.R, while the rest are
        // qualified with com.telberix.stock.R, and both must match ids in the inflated layout.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.container, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.layout_empty, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.iv_empty, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_empty, 6);
    }

    /**
     * Bit 0x1 means the loading boolean changed, 0x2 means the model was replaced and 0x4 means a
     * full invalidation; 0x8 and 0x10 are only set on a local copy inside executeBindings. The
     * flags start at -1, so work is pending before any call.
     */
    private long mDirtyFlags = -1;
    /**
     * Read once at the start of executeBindings, so a model set during a pass is applied on the
     * next one.
     */
    @Nullable
    private StockSubNewViewModel mViewModel;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvEmpty;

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
        boolean variableSet = true;
        // 54 is the only variable id accepted, and any other id returns false without changing
        // state. A value for 54 that is not a StockSubNewViewModel throws ClassCastException at
        // the cast.
        if (54 == variableId) {
            setViewModel((StockSubNewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots the flags and zeroes them under the lock, so changes that arrive during
            // the rest of the pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewGone = 0;
        ObservableBoolean viewModelLoading = null;
        StockSubNewViewModel viewModel = mViewModel;

        // The mask 7 covers 0x1, 0x2 and 0x4, so a loading change, a new model or invalidateAll
        // each recompute the visibility.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Registers slot 0 on every pass, so the listener follows whichever loading object the
            // current model returns. With a null model it passes null, and then no boolean is
            // observed.
            updateRegistration(0, viewModelLoading);


            boolean viewModelLoadingGet = false;
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
            if ((dirtyFlags & 7) != 0) {
                // Sets 0x10 when loading is true and 0x8 when it is false, on the local copy only.
                dirtyFlags = viewModelLoadingGet ? dirtyFlags | 0x10L : dirtyFlags | 0x8L;
            }
            // Example: a model is set with loading true, so the flags are 0x2 and the visibility
            // is 0 (View.VISIBLE). With loading false or no model, it is View.GONE (8).
            viewModelLoadingViewGone = ((viewModelLoadingGet) ? (0) : (View.GONE));
        }
        if ((dirtyFlags & 7) != 0) {

            // Only the progress bar is bound; every other view is reached through the public
            // fields.
            progressBar.setVisibility(viewModelLoadingViewGone);
        }

    }

    @NonNull
    public static FragmentStockSubNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockSubNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentStockSubNewBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.fragment_stock_sub_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStockSubNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockSubNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_stock_sub_new, null, false), component);
    }

    @NonNull
    public static FragmentStockSubNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStockSubNewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {

        if (!"layout/fragment_stock_sub_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockSubNewBinding(component, view);
    }

    //getter
    @Nullable
    public StockSubNewViewModel getViewModel() {
        return mViewModel;
    }

    //setter
    public void setViewModel(@Nullable StockSubNewViewModel viewModel) {
        // The model is assigned before the flag is raised, so the pass scheduled below sees it.
        // Only 0x2 is OR-ed in, so other pending bits are kept.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        // Notifies listeners of property id 54, the same id that setVariable routes here.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public FragmentStockSubNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable slot in the base class, which updateRegistration(0, ...) uses
        // for the loading boolean.
        super(bindingComponent, root, 1);


        // There are 7 slots: the root at 0, the progress bar at 1 found by its binding tag, and 2
        // to 6 from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[3];
        this.ivEmpty = (ImageView) bindings[5];
        this.layoutEmpty = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so a second bind call on this view fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.tvEmpty = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4 and drops other bits; that is enough, because 0x4 alone passes the
            // mask 7 check and forces a full recompute.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field: the loading ObservableBoolean from executeBindings.
        switch (localFieldId) {
            case 0:
                return onObservableBooleanChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onObservableBooleanChange(ObservableBoolean object, int fieldId) {
        // Only field id 0 marks the binding dirty. Returning true lets the base class schedule a
        // rebind, while any other id returns false and causes none.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
}
