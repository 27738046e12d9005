/*
 * Binds the fragment_stock_cotrun layout to a CotrunViewModel. It exposes the content container
 * and the empty-state views as fields, and it drives only the progress bar's visibility. Setting a
 * view model, a change in that model's state ObservableBoolean, or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads state and shows the bar when it is
 * true, or sets it to GONE otherwise. The static inflate and bind methods build the binding, and
 * bind rejects any view whose tag is not this layout's tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.cotrun.CotrunViewModel;

public class StockCotrunBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the array that mapBindings returns. Slots 0 and 1 are not listed
     * here; the constructor clears their tags after mapping.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.container, 2);
        viewsWithIds.put(R.id.layout_empty, 3);
        viewsWithIds.put(R.id.iv_empty, 4);
        viewsWithIds.put(R.id.tv_empty, 5);
    }

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ProgressBar progressBar;

    @NonNull
    public final TextView tvEmpty;

    @Nullable
    private CotrunViewModel viewModel;

    /**
     * Bit 0x1 marks a state change, 0x2 a new view model and 0x4 a full invalidation. Starting at
     * -1 sets every bit until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public StockCotrunBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed-field slot, id 0. executeBindings fills it with
        // the view model's state through updateRegistration.
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root, 1 the progress bar, and 2 to 5 the ids in viewsWithIds. The
        // casts below rely on this numbering matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        
        this.container = (FrameLayout) bindings[2];
        this.ivEmpty = (ImageView) bindings[4];
        this.layoutEmpty = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags the layout put on the root and the progress bar once they are mapped.
        // The container and empty-state views keep theirs.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.tvEmpty = (TextView) bindings[5];
        // Associates the root view with this binding.
        setRootTag(root);
        // Schedules the first pass, so the progress bar is set to GONE even if no view model is
        // ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 alone passes the 0x7 mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the moment any change is recorded until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 54 is accepted, the same id setViewModel passes to notifyPropertyChanged. A
        // value that is not a CotrunViewModel throws ClassCastException, and any other id returns
        // false with no effect.
        if (54 == variableId) {
            setViewModel((CotrunViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CotrunViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass reread state from the new model, and a null model counts
            // as a state of false.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public CotrunViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state ObservableBoolean registered in executeBindings; every other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(ObservableBoolean ViewModelState, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true. Other ids return false and
        // leave the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CotrunViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelState = null;
        boolean viewModelStateGetBoolean = false;
        int viewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Moves the listener from any earlier state object to the current one, or drops it
            // when the model or its state is null, so later toggles reach onStateChanged.
            updateRegistration(0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.get()
                viewModelStateGetBoolean = viewModelState.get();
            }

            if((dirtyFlags & 0x7L) != 0) {
                // 0x10 records a true state and 0x8 a false one, in the local copy only.
                if(viewModelStateGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.state.get() ? android.view.View.VISIBLE : android.view.View.GONE
            viewVISIBLEViewGONE = ((viewModelStateGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, state true gives View.VISIBLE, while a null model leaves the default
            // false and gives View.GONE.
            this.progressBar.setVisibility(viewVISIBLEViewGONE);
        }
    }


    @NonNull
    public static StockCotrunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCotrunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one call, and attaches the view
        // only when attachToRoot is true.
        return DataBindingUtil.<StockCotrunBinding>inflate(inflater, R.layout.fragment_stock_cotrun, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockCotrunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCotrunBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent  bindingComponent) {
        // Inflates with no parent, so nothing is attached, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_stock_cotrun, null, false), bindingComponent);
    }
    @NonNull
    public static StockCotrunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCotrunBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a view inflated from any other
        // layout throws RuntimeException.
        if (!"layout/fragment_stock_cotrun_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockCotrunBinding(bindingComponent, view);
    }

}
