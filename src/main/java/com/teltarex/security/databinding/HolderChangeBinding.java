/*
 * Binds the holder-change layout to a HolderChangeViewModel and exposes its flexbox, progress bar
 * and navigation bar. The constructor sorts the inflated tree into slots and marks everything
 * dirty. After that, setViewModel and changes to the model's loading ObservableBoolean set bits in
 * mDirtyFlags. Each pass of executeBindings uses those bits to show or hide the progress bar.
 * Every flag read and write locks on the binding instance, so a change that arrives during a pass
 * is kept for the next one.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.flexbox.FlexboxLayout;
import com.teltarex.security.R;
import com.teltarex.security.module.stock.companyholder.HolderChangeViewModel;
import com.teltarex.security.widget.NavigationBar;

public class HolderChangeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view resource ids to slot indexes in the array that mapBindings fills. Slots 0 and
        // 1, which hold the root and the progress bar, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(R.id.flexBox, 3);
    }

    // views
    @NonNull
    public final FlexboxLayout flexBox;
    // variables
    @Nullable
    private HolderChangeViewModel viewModel;
    // holder
    @NonNull
    private final LinearLayout rootLayout;
    // progressBar
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final NavigationBar navigationBar;
    // runtime
    private long mDirtyFlags = -1L;

    public HolderChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, local id 0, which executeBindings
        // fills with the loading observable.
        super(bindingComponent, root, 1);
        // Four slots in all: 0 is the root, 1 the progress bar, 2 the navigation bar and 3 the
        // flexbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flexBox = ((FlexboxLayout) bindings[3]);
        this.progressBar = ((ProgressBar) bindings[1]);
        this.progressBar.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.navigationBar = ((NavigationBar) bindings[2]);
        setRootTag(root);
        // The first pass runs with no view model, so the progress bar starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already falls inside the 0x7 mask that
            // makes executeBindings recompute everything.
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
        // Id 54 is the only variable accepted. Any other id changes nothing and returns false.
        if (54 == variableId) {
            setViewModel((HolderChangeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HolderChangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Until the next pass, the old model's loading observable stays registered in slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public HolderChangeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only observed slot; any other id returns false and causes no
                // rebind.
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onObservableChanged(ObservableBoolean object, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks for a rebind; other field ids
        // are ignored.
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
            // Takes the bits and clears them under the same lock, so bits set during the pass are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HolderChangeViewModel viewModel = this.viewModel;
        int viewModelLoadingGet = 0;
        boolean viewModelLoadingGetBoolean = false;
        ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.isLoading();
            }
            // Moves the slot-0 listener to the current observable. Passing null unregisters it, so
            // a cleared model stops causing rebinds.
            updateRegistration(0, viewModelLoading);

            // A null model or a null observable counts as not loading. Example: a model whose
            // loading is true gives flags 0x2 and VISIBLE; setting loading to false later gives
            // 0x1 and GONE.
            viewModelLoadingGetBoolean = viewModelLoading != null ? viewModelLoading.get() : false;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelLoadingGetBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            viewModelLoadingGet = (viewModelLoadingGetBoolean) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no dirty bit set, the bar keeps its previous visibility.
            progressBar.setVisibility(viewModelLoadingGet);
        }
    }

    @NonNull
    public static HolderChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HolderChangeBinding>inflate(inflater, com.telberix.stock.R.layout.lm_holder_change_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolderChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_holder_change_layout, null, false), bindingComponent);
    }

    @NonNull
    public static HolderChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this exact string, including a null tag, and puts the
        // tag it found in the message.
        if (!"layout/lm_holder_change_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderChangeBinding(bindingComponent, view);
    }
}
