/*
 * Binds the ration result stock layout to typed view fields and ties the visibility of a loading
 * overlay to a view model's showLoading flag. setViewModel stores the model and sets dirty bit
 * 0x2. The next executeBindings reads the model's ObservableBoolean, registers it as observable
 * slot 0, and shows or hides loadingContainer and progressBar together. When that boolean changes,
 * onFieldChange sets bit 0x1 so the next pass reads it again, and invalidateAll uses bit 0x4.
 * Flags are swapped out under a lock, and views are written only inside executeBindings.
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
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.teltarex.security.R;
import com.teltarex.security.module.trade.view.more.ration.RationResultViewModel;
import com.teltarex.security.widget.BMPHeaderView;
import com.teltarex.security.widget.NavigationBar;

public class RationResultStockBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 3 to 7 come from view ids. The root at slot 0, progressBar at slot 1 and
        // loadingContainer at slot 2 are mapped without an entry here, and the constructor clears
        // their tags once they are found.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 3);
        sViewsWithIds.put(R.id.bMPHeaderView, 4);
        sViewsWithIds.put(com.telberix.gift.R.id.radioGroup, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.fl_container, 6);
        sViewsWithIds.put(com.telberix.gift.R.id.container, 7);
    }

    // views
    @NonNull
    public final BMPHeaderView bmpHeaderView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final RadioGroup radioGroup;
    // variables
    @Nullable
    private RationResultViewModel viewModel;

    /**
     * All bits set marks everything as pending until the constructor's call to invalidateAll
     * replaces the value with bit 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public RationResultStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot in the base class. It is index 0, which
        // executeBindings hands to showLoading through updateRegistration.
        super(bindingComponent, root, 1);
        // 8 slots hold the root at index 0 plus every index up to 7 from the table and the tagged
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bmpHeaderView = (BMPHeaderView) bindings[4];
        this.containerLayout = (FrameLayout) bindings[7];
        this.flContainer = (FrameLayout) bindings[6];
        this.loadingContainer = (FrameLayout) bindings[2];
        this.loadingContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigationBar = (NavigationBar) bindings[3];
        this.radioGroup = (RadioGroup) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidation bit. executeBindings tests the mask 0x7, so this bit, the
            // model bit or the observable bit each cause a full pass.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Only variable id 54 is accepted and routed to setViewModel. Any other id returns false
        // and leaves the model unchanged.
        if (54 == variableId) {
            setViewModel((RationResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RationResultViewModel viewModel) {
        // The model is stored before the flag is set and the rebind requested, so the scheduled
        // executeBindings reads the new reference.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told about the change under the same id 54 that
        // setVariable accepts.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public RationResultViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, showLoading, so any other local id
                // returns false.
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(ObservableBoolean ob, int fieldId) {
        // field id 0 signals a change of the whole observable
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed. A change reported under
            // any other field id returns false and sets no flag.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The model is read once into a local, so the whole pass works from a single reference.
        RationResultViewModel viewModel = this.viewModel;
        ObservableBoolean showLoading = null;
        int showLoadingViewShowLoadingBoolean0VISIBLEViewGONE = 0;
        boolean showLoadingGet = false;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // A null model leaves showLoading null, and updateRegistration then drops slot 0.
        // showLoadingGet stays false in that case.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showLoading
                    showLoading = viewModel.getShowLoading();
                }
                // Registering slot 0 on every pass swaps the old observable for the current
                // model's one, so flips on a replaced model's flag no longer trigger rebinds.
                updateRegistration(0, showLoading);


                if (showLoading != null) {
                    // read viewModel.showLoading.get()
                    showLoadingGet = showLoading.get();
                }
            // Bits 0x10 and 0x8 record which branch of the conditional was taken, and they are set
            // only on the local copy, never on mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(showLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showLoading.get() ? View.VISIBLE : View.GONE
                showLoadingViewShowLoadingBoolean0VISIBLEViewGONE = ((showLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Both views always receive the same value. True gives View.VISIBLE, while false, a null
        // model or a null showLoading gives View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingContainer.setVisibility(showLoadingViewShowLoadingBoolean0VISIBLEViewGONE);
            this.progressBar.setVisibility(showLoadingViewShowLoadingBoolean0VISIBLEViewGONE);
        }
    }

    @NonNull
    public static RationResultStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RationResultStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RationResultStockBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_ration_result_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RationResultStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RationResultStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_ration_result_stock, null, false), bindingComponent);
    }
    @NonNull
    public static RationResultStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RationResultStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string, otherwise a RuntimeException is
        // thrown before any cast happens.
        if (!"layout/lm_fragment_ration_result_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RationResultStockBinding(bindingComponent, view);
    }

}
