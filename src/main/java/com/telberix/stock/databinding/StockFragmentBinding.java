/*
 * Binds the fragment_stock layout to a BaseTableViewModel. The model's loading flag drives a
 * progress bar, and the back and search images get click listeners that call the model's
 * onClickBack and onClickSearch. setViewModel stores the model and sets bit 1. The loading
 * ObservableBoolean is registered under local id 0, and its changes set bit 0 through
 * onFieldChange. executeBindings recomputes the bar's visibility when any of bits 0 to 2 is set,
 * but rewires the listeners only for bits 1 and 2. The two listener objects are created once, then
 * reused with the current model.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.stock.R;
import com.telberix.table.viewmodel.BaseTableViewModel;

public class StockFragmentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relative_top, 4);
        // This id comes from the com.telberix.gift R class, so that module's resources must contain it.
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout relativeTop;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private BaseTableViewModel viewModel;
    // listeners
    private BackClickListener backClickListener;
    /**
     * Both listener fields are filled lazily in executeBindings the first time a model is present,
     * then reused on every later pass.
     */
    private SearchClickListener searchClickListener;

    // bit 0: loading flag changed, bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1;
    public StockFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, for the loading flag.
        super(bindingComponent, root, 1);
        // The size 7 covers slots 0 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[6];
        this.ivBack = (android.widget.ImageView) bindings[1];
        // Each view found through its tag has that tag cleared once mapped.
        this.ivBack.setTag(null);
        this.ivSearch = (android.widget.ImageView) bindings[2];
        this.ivSearch.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeTop = (android.widget.LinearLayout) bindings[4];
        this.tvTitle = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Queues the first pass, which sets the bar's visibility and the buttons' listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is set. It falls inside both the 0x7 and the 0x6 masks, so the
                // visibility and listener steps both run.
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
        // Only id 54 is accepted. Any other id returns false.
        if (54 == variableId) {
            setViewModel((BaseTableViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable BaseTableViewModel viewModel) {
        // A null model is allowed. The next pass hides the bar and removes both click listeners.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires the change for variable 54 before the rebind is requested.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public BaseTableViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the loading flag registered in executeBindings, and no other id is
            // registered.
            case 0 :
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(android.databinding.ObservableBoolean ObservableField, int fieldId) {
        // Field id 0 is what ObservableBoolean reports when set. Only that id sets bit 0 and asks
        // for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass.
        BaseTableViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelLoading = null;
        int progressVisibility = 0;
        boolean loading = false;
        StockFragmentBinding.BackClickListener backListener = null;
        StockFragmentBinding.SearchClickListener searchListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering null drops the earlier registration, so a replaced model's flag
                // stops causing passes.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // Stays false when either the model or its flag is null.
                    loading = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Bits 4 and 3 record the chosen branch in the local copy only.
                if(loading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the progress bar is shown only while loading
                progressVisibility = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The 0x6 mask covers bits 1 and 2 only. Flags of 0x1, a loading change alone, update the
        // bar but leave the listeners as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // Each listener is created on first use and then repointed at the current
                    // model. Without a model, both locals stay null.
                    backListener = (((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).setValue(viewModel));
                    searchListener = (((searchClickListener == null) ? (searchClickListener = new SearchClickListener()) : searchClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here removes the earlier one, so clicks no longer reach a model that
            // has been replaced.
            this.ivBack.setOnClickListener(backListener);
            this.ivSearch.setOnClickListener(searchListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: loading true gives VISIBLE. Loading false, or no model, gives GONE.
            this.progressBar.setVisibility(progressVisibility);
        }

    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * The model that receives back clicks, replaced on each listener pass.
         */
        private BaseTableViewModel value;
        /**
         * Returns this only when a model was given, so the result can go straight to
         * setOnClickListener.
         */
        public BackClickListener setValue(BaseTableViewModel value){
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the stored model's onClickBack.
            this.value.onClickBack(view);
        }
    }
    /**
     * Follows the same pattern as BackClickListener, but forwards clicks to onClickSearch.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private BaseTableViewModel value;
        public SearchClickListener setValue(BaseTableViewModel value){
            this.value = value;
            // Returns this only for a non-null model, so the caller never wires a listener without
            // a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickSearch(view);
        }
    }
    @NonNull
    public static StockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (StockFragmentBinding)DataBindingUtil.<StockFragmentBinding>inflate(inflater, R.layout.fragment_stock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates through bind.
        return bind(inflater.inflate(R.layout.fragment_stock, null, false), bindingComponent);
    }
    @NonNull
    public static StockFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_stock is accepted. Any other root throws a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_stock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockFragmentBinding(bindingComponent, view);
    }
}
