/*
 * Binds a layout whose progress bar and content frame follow a loading flag held by a
 * DividendViewModel, and exposes the navigation bar and two containers as fields. Setting the view
 * model through setViewModel, setMViewModel or setVariable marks a dirty bit and schedules
 * executeBindings. That pass reads the view model's loading ObservableBoolean and registers it in
 * observable slot 0, so later flips come back through onFieldChange. It then sets both views to
 * VISIBLE when loading is true and GONE otherwise. The bits in mDirtyFlags, guarded by
 * synchronized(this), are the state shared by the setters, the observable callback and the binding
 * pass.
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

import com.telberix.stock.R;
import com.teltarex.security.module.quotation.view.activity.dividend.viewmodel.DividendViewModel;
import com.teltarex.security.widget.NavigationBar;

public class DividendFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are absent here; mapBindings fills them, with the root at slot 0, from tags on
     * those views, which the constructor clears after capture.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final NavigationBar navigationBar;
    private long mDirtyFlags;
    @Nullable
    private DividendViewModel viewModel;

    static {
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
        sViewsWithIds.put(com.telberix.gift.R.id.container, 5);
    }

    public DividendFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used by updateRegistration(0, ...) for the loading
        // flag.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[5];
        this.flContainer = (FrameLayout) bindings[4];
        this.contentFrame = (FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigationBar = (NavigationBar) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result;
        // The id matched is the same one setViewModel announces through notifyPropertyChanged; a
        // variable of another type throws ClassCastException here, while null is accepted and
        // clears the view model.
        if(54 == variableId) {
            this.setViewModel(((DividendViewModel)variable));
            result = true;
        }
        else {
            result = false;
        }

        return result;
    }

    public void setViewModel(@Nullable DividendViewModel viewModel) {
        // Stored before the bit is set, so the binding pass that reads this field sees the new
        // view model.
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }

        // notifyPropertyChanged informs property-change listeners on this binding; requestRebind
        // then schedules executeBindings for bit 2.
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public DividendViewModel getViewModel() {
        return this.viewModel;
    }

    /** The variable under the name the fragment sets it by (mViewModel). */
    public void setMViewModel(@Nullable DividendViewModel viewModel) {
        setViewModel(viewModel);
    }

    @Nullable
    public DividendViewModel getMViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            // Slot 0 is the loading flag registered in executeBindings; changes from any other
            // slot are ignored.
            case 0: {
                return this.onObservableChanged(((ObservableBoolean)object), fieldId);
            }
        }

        return false;
    }

    private boolean onObservableChanged(ObservableBoolean object, int fieldId) {
        switch(fieldId) {
            // Only field id 0 sets bit 1 and returns true, which makes the base class schedule a
            // rebind; any other id is ignored.
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                }

                return true;
            }
        }

        return false;
    }

    // Dirty bits: 1 = loading observable, 2 = view model, 4 = full rebind.
    @Override
    protected void executeBindings() {
        long whichObservableChanged = 0;
        synchronized(this) {
            whichObservableChanged = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        DividendViewModel viewModel = this.viewModel;
        ObservableBoolean loading = null;
        // Bits 1, 2 and 4 all lead to the same work, since every view here depends on both the
        // view model and its loading flag.
        long dirtyBits = whichObservableChanged & 7;
        int visibility = 0;
        if(dirtyBits != 0) {
            // With no view model, loading stays null; updateRegistration then drops any earlier
            // listener and loadingValue reads false.
            if(viewModel != null) {
                loading = viewModel.getLoading();
            }

            // Re-registering on each pass moves the listener to the current view model's flag, so
            // a replaced view model's flag stops triggering rebinds.
            this.updateRegistration(0, loading);
            boolean loadingValue = loading != null ? loading.get() : false;
            if(dirtyBits != 0) {
                if(loadingValue) {
                    whichObservableChanged |= 16;
                }
                else {
                    whichObservableChanged |= 8;
                }
            }

            // 8 is View.GONE and the initial 0 is View.VISIBLE. For example, after setViewModel
            // with loading true the bits are 2, loadingValue is true and both views get 0; when
            // the flag turns false, onObservableChanged sets bit 1 and the next pass gives both
            // views 8.
            if(!loadingValue) {
                visibility = 8;
            }
        }

        if((7 & whichObservableChanged) != 0) {
            this.contentFrame.setVisibility(visibility);
            this.progressBar.setVisibility(visibility);
        }
    }

    @NonNull
    public static DividendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DividendFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DividendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dividend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DividendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return DividendFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DividendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DividendFragmentBinding.bind(inflater.inflate(R.layout.fragment_dividend, null, false), bindingComponent);
    }

    @NonNull
    public static DividendFragmentBinding bind(@NonNull View view) {
        return DividendFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DividendFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag throws, including a root this class has
        // already bound, whose tag the constructor cleared.
        if(!"layout/fragment_dividend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }

        return new DividendFragmentBinding(bindingComponent, view);
    }
}
