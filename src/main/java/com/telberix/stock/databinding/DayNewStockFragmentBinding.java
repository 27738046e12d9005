/*
 * Binds the fragment_day_new_stock layout to a DayNewStockViewModel so the progress bar shows
 * while the loading flag is true and is hidden otherwise. setViewModel and changes to the loading
 * observable set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, reads the flag, re-registers its listener and sets the visibility. The container, empty
 * layout and empty text are only exposed as fields, with nothing bound to them.
 */
package com.telberix.stock.databinding;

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
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.view.viewmodel.DayNewStockViewModel;

public class DayNewStockFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by these ids; slot 0, the root, and slot 1, the progress bar,
        // have no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.layout_empty, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ProgressBar progressBar;

    @NonNull
    public final TextView tvEmpty;
    @Nullable
    private DayNewStockViewModel viewModel;
    /**
     * Bit 0x1 marks a loading change, 0x2 a new view model and 0x4 a full invalidation; the
     * constructor's call to invalidateAll replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DayNewStockFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, is held for the loading flag.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.layoutEmpty = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root and progress bar are the views with bindings; their tags are reset once they
        // are held in fields.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.tvEmpty = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits; 0x4 falls inside the 0x7 mask, so the next pass
            // recomputes the visibility.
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
        // 54 is the generated id of the "viewModel" binding variable
        if (54 == variableId) {
            setViewModel((DayNewStockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DayNewStockViewModel ViewModel) {
        // Null is accepted; the progress bar then becomes GONE on the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public DayNewStockViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading flag registered in executeBindings; other ids return false.
        switch (localFieldId) {
            case 0:
                return onBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onBooleanChanged(ObservableBoolean BooleanChanged, int fieldId) {
        // A change reported with field id 0 sets bit 0x1 and returns true so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared in one locked step, so bits set while this pass runs trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DayNewStockViewModel ViewModel = viewModel;
        int viewModelLoadingVisibility = 0;
        ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = ViewModel.getLoading();
                }
                // Moves the listener to the current loading observable, or removes it when there
                // is none, so an old view model's flag no longer triggers rebinds.
                updateRegistration(0, viewModelLoading);


                // read viewModel.loading.get()
                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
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
                viewModelLoadingVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
        }
        // For example, loading true gives View.VISIBLE, while false, no observable or no view
        // model all give View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                this.progressBar.setVisibility(viewModelLoadingVisibility);
        }
    }

    @NonNull
    public static DayNewStockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DayNewStockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the view through the tag check in the View overload
        // of inflate.
        return inflate(inflater.inflate(R.layout.fragment_day_new_stock, null, false), bindingComponent);
    }
    @NonNull
    public static DayNewStockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DayNewStockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DayNewStockFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_day_new_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DayNewStockFragmentBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DayNewStockFragmentBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged for fragment_day_new_stock; otherwise a RuntimeException names
        // the tag it found.
        if (!"layout/fragment_day_new_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DayNewStockFragmentBinding(bindingComponent, view);
    }
}
