/*
 * Binds the fragment_stock_call_auction layout to a StockCallAuctionViewModel and keeps a progress
 * bar's visibility in step with the model's loading flag. setViewModel, or setVariable with id 54,
 * stores the model, sets bit 1 and requests a rebind. executeBindings then reads the model's
 * loading ObservableBoolean, registers it under local id 0 and shows or hides the progress bar.
 * Later changes to that flag come back through onFieldChange and onLoadingChanged, which set bit 0
 * so the next pass repeats the update. Every read and write of the dirty flags happens under the
 * binding's own lock.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telberix.modulemedia.R;
import com.telberix.stock.module.home.homepage.view.viewmodel.StockCallAuctionViewModel;

public class StockCallAuctionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tabLayout's id comes from the com.telberix.modulemedia R class imported above, and the others
        // from com.telberix.stock.R. The root is 0 and the tagged progress bar is 1, so id-only views
        // start at 2.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.container, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.layout_empty, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.iv_empty, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_empty, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvEmpty;
    // variables
    @Nullable
    private StockCallAuctionViewModel viewModel;

    // bit 0: loading flag changed, bit 1: view model changed, bit 2: full rebind
    private long mDirtyFlags = -1;
    public StockCallAuctionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) in executeBindings
        // uses for the loading flag.
        super(bindingComponent, root, 1);
        // The size 7 covers the root, the progress bar and the five id slots 2 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[3];
        this.ivEmpty = (android.widget.ImageView) bindings[5];
        this.layoutEmpty = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        // Like the root's, the progress bar's tag is cleared once mapBindings has located the view
        // through it.
        this.progressBar.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.tvEmpty = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Queues the first pass, which reads the model even when none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 2 alone falls inside the 0x7 mask that
                // executeBindings tests, so a full pass follows.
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
        // 54 is the only variable id accepted. Any other id returns false and leaves the model as
        // it was.
        if (54 == variableId) {
            setViewModel((StockCallAuctionViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable StockCallAuctionViewModel viewModel) {
        // A null model is allowed. The next pass then registers nothing and hides the progress
        // bar.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about variable 54 before the rebind is scheduled.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public StockCallAuctionViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 0 is the loading ObservableBoolean registered in executeBindings. No other
            // id is registered, so every other id returns false.
            case 0 :
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(android.databinding.ObservableBoolean ObservableField, int fieldId) {
        // Field id 0 is the id ObservableBoolean reports when its value is set. Only that id sets
        // bit 0 and returns true, which asks for a rebind.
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
        // The field is copied to a local, so the whole pass uses one model even if setViewModel
        // runs in the meantime.
        StockCallAuctionViewModel viewModel = this.viewModel;
        android.databinding.ObservableBoolean viewModelLoading = null;
        int progressVisibility = 0;
        boolean loading = false;

        // Any of bits 0 to 2 triggers the update. With no bit set, the pass changes nothing.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even with null, which drops the earlier registration, so a replaced
                // model's flag stops triggering rebinds.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // With no model or no flag, loading stays false and the bar is hidden.
                    loading = viewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // Bit 4 marks the loading branch and bit 3 the not-loading branch. Both go only
                // into the local copy, not into mDirtyFlags.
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
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose loading is true gives VISIBLE. When that flag is later set to
            // false, bit 0 is set, the next pass applies GONE, and the bar takes no layout space.
            this.progressBar.setVisibility(progressVisibility);
        }

    }
    @NonNull
    public static StockCallAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCallAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is taken from com.telberix.stock.R, not from the modulemedia R imported at the
        // top.
        return (StockCallAuctionBinding)DataBindingUtil.<StockCallAuctionBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_stock_call_auction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockCallAuctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCallAuctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_stock_call_auction, null, false), bindingComponent);
    }
    @NonNull
    public static StockCallAuctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCallAuctionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one without a tag, is rejected with a RuntimeException
        // that shows the tag it found.
        if (!"layout/fragment_stock_call_auction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockCallAuctionBinding(bindingComponent, view);
    }
}
