/*
 * Keeps a progress bar in the fragment_stock_huanshoulv layout in step with the ObservableBoolean
 * loading flag of a HuanShouLvViewModel. The static inflate and bind methods check the root tag
 * and then build the object; the constructor collects six views and requests a first full bind.
 * setViewModel and changes to the loading flag each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, reads the flag again and sets the bar's
 * visibility. Every access to mDirtyFlags holds the object's own lock.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;

public class StockHuanShouLvBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the container, the empty layout, its image and its text in slots 2 to 5 of the bindings
     * array; slot 0 (the root) and slot 1 (the progress bar) are not looked up by id here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.iv_empty, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvEmpty;
    // variables
    private com.telberix.stock.module.home.homepage.view.viewmodel.HuanShouLvViewModel mViewModel;

    public StockHuanShouLvBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which holds the loading flag as local field 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns six entries, numbered as in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[2];
        this.ivEmpty = (android.widget.ImageView) bindings[4];
        this.layoutEmpty = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; bit 0x4 lies inside the 0x7 mask in executeBindings,
                // so the next pass redoes every binding.
                mDirtyFlags = 0x4L;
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
        // 54: id of the view model variable
        if (54 == variableId) {
            setViewModel((com.telberix.stock.module.home.homepage.view.viewmodel.HuanShouLvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telberix.stock.module.home.homepage.view.viewmodel.HuanShouLvViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORed so that a pending loading change or full refresh survives alongside the view
            // model bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public com.telberix.stock.module.home.homepage.view.viewmodel.HuanShouLvViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onObservableChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Field id 0 is what the boolean reports when its value is set; marking bit 0x1 and
        // returning true makes the base class request a rebind.
        switch (fieldId) {
            case 0: {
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
            // The bits are copied and cleared under one lock, so a change that arrives during the
            // update sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telberix.stock.module.home.homepage.view.viewmodel.HuanShouLvViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelShowSpinnerInt0vIsLoading = null;
        int viewModelShowSpinnerInt0v = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read the view model's loading flag
                viewModelShowSpinnerInt0vIsLoading = viewModel.getLoading();
            }
            // Moves the listener to the current flag and drops the one on a previous view model's
            // flag; a null argument only removes the old listener.
            updateRegistration(0, viewModelShowSpinnerInt0vIsLoading);

            boolean viewModelShowSpinnerInt0vIsLoadingGet = false;
            if (viewModelShowSpinnerInt0vIsLoading != null) {
                viewModelShowSpinnerInt0vIsLoadingGet = viewModelShowSpinnerInt0vIsLoading.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelShowSpinnerInt0vIsLoadingGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE: loading true gives 0 and shows the bar, while
            // false, a null flag or no view model gives 8.
            viewModelShowSpinnerInt0v = viewModelShowSpinnerInt0vIsLoadingGet ? 0 : 8;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelShowSpinnerInt0v);
        }
    }

    @NonNull
    public static StockHuanShouLvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockHuanShouLvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (StockHuanShouLvBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_stock_huanshoulv, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StockHuanShouLvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockHuanShouLvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_stock_huanshoulv, null, false), bindingComponent);
    }

    @NonNull
    public static StockHuanShouLvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockHuanShouLvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact tag, including one with no tag, throws before any binding
        // object is made.
        if (!"layout/fragment_stock_huanshoulv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockHuanShouLvBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoading()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): loading flag is false
        flag 4 (0x10L): loading flag is true
    flag mapping end*/
}
