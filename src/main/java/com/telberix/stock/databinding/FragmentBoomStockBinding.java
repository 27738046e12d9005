/*
 * Binds the boom-stock fragment layout to a BoomStockViewModel so that the loading progress bar
 * follows the view model's loading flag. The constructor maps the inflated view tree into typed
 * fields, then marks everything dirty and requests a rebind. setViewModel and changes to the
 * observed loading flag set bits in mDirtyFlags under the instance lock. executeBindings takes and
 * clears those bits, re-registers the flag and sets the progress bar's visibility. The static
 * inflate and bind methods are the entry points, and bind rejects any root whose tag is not this
 * layout's tag.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.modulemedia.R;
import com.telberix.stock.module.home.homepage.view.viewmodel.BoomStockViewModel;

public class FragmentBoomStockBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Nullable
    private BoomStockViewModel viewModel;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    public final FrameLayout frameContainer;


    @NonNull
    public final LinearLayout layoutEmpty;


    @NonNull
    private final LinearLayout rootLayout;


    @NonNull
    private final ProgressBar loadingProgress;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvEmpty;
    static {
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.container, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.layout_empty, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_empty, 5);
    }

    public FragmentBoomStockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observables this binding can watch. Slot 0 is the loading flag
        // that executeBindings registers.
        super(bindingComponent, root, 1);
        // A size of 6 covers slots 0 to 5: the root, the progress bar and the four ids mapped
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.frameContainer = (FrameLayout) bindings[3];
        this.layoutEmpty = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags on the root and the progress bar once they are mapped. setRootTag then
        // attaches this binding to root.
        this.rootLayout.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[1];
        this.loadingProgress.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.tvEmpty = (TextView) bindings[5];
        setRootTag(root);
        // Schedules the first executeBindings, so the progress bar is set to GONE even before any
        // view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because executeBindings acts the same on any of the
                // three low bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set, register or invalidate call until executeBindings takes the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 54 is accepted. Any other id returns false and changes nothing. A value
        // of another type makes the cast throw ClassCastException.
        if (54 == variableId) {
            setViewModel((BoomStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BoomStockViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 records the new view model. Listeners hear of id 54 before the rebind is
            // requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public BoomStockViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading ObservableBoolean registered in executeBindings.
                // Other ids report no change.
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(ObservableBoolean ObservableLoading, int fieldId) {
        // Only field id 0 sets the loading bit. Returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flags: 0x1 loading changed, 0x2 view model set, 0x4 invalidate all
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVISIBLEGONE = 0;
        boolean viewModelLoadingGet = false;
        BoomStockViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelLoading = null;

        // 0x7 is the union of the three documented bits, so any of them reloads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even with null, so a flag observed from an earlier view model is
                // unregistered and no longer triggers rebinds.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingVISIBLEGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingProgress.setVisibility(viewModelLoadingVISIBLEGONE);
        }
    }

    @NonNull
    public static FragmentBoomStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBoomStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, and the cast fixes the
        // binding's type.
        return (FragmentBoomStockBinding)DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.fragment_boom_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBoomStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBoomStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_boom_stock, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBoomStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBoomStockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout. A missing or different tag throws
        // RuntimeException, and the message shows the tag that was found.
        if (!"layout/fragment_boom_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBoomStockBinding(bindingComponent, view);
    }
}
