/*
 * Binds the lm_fragment_stock_call_auction_v2 layout to a StockCallAuctionViewModel and keeps the
 * progress bar's visibility in step with the model's loading flag. setViewModel or setVariable
 * stores the model and sets a dirty bit. executeBindings then reads getLoadingState, listens to
 * that ObservableBoolean as local field 0, and sets the visibility. Later changes to the flag come
 * back through onFieldChange, which sets another dirty bit and asks for a rebind. Every read and
 * write of mDirtyFlags happens under the binding's lock.
 */
package com.teltarex.security.databinding;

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
import com.teltarex.security.module.quotation.viewmodel.StockCallAuctionViewModel;

public class StockCallAuctionV2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 is not listed here, because the progress bar is found
        // through its binding tag rather than its id.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(com.telberix.gift.R.id.container, 3);
        sViewsWithIds.put(com.teltarex.security.R.id.layout_empty, 4);
        sViewsWithIds.put(com.teltarex.security.R.id.iv_empty, 5);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_empty, 6);
    }
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final ProgressBar loadingView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView emptyText;
    /**
     * Set only through setViewModel and may stay null, in which case the progress bar is hidden.
     */
    @Nullable
    private StockCallAuctionViewModel viewModel;

    /**
     * Bit 0x1 means the loading flag changed, 0x2 that the view model was replaced, and 0x4 a full
     * invalidation. The value -1 keeps everything pending until the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public StockCallAuctionV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the model's loading ObservableBoolean, registered under index
        // 0 in executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[3];
        this.emptyImage = (ImageView) bindings[5];
        this.emptyLayout = (LinearLayout) bindings[4];
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.loadingView = (ProgressBar) bindings[1];
        // Clears the tag that mapBindings used to find this bound view.
        this.loadingView.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.emptyText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-invalidation bit. It lies inside the 0x7 mask, so executeBindings
            // recomputes visibility even when no model is set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 54 is accepted, and the cast throws ClassCastException if the value has another
        // type. Any other id returns false without touching state.
        if (54 == variableId) {
            setViewModel((StockCallAuctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StockCallAuctionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Sets only the replaced-model bit; the OR keeps any pending loading-flag bit.
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's listeners that property 54 changed, then schedules executeBindings
        // to read the new model.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public StockCallAuctionViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingStateChanged(ObservableBoolean ObservableField, int fieldId) {
        switch (fieldId) {
            // Only the catch-all field id marks the binding dirty. Returning true makes the base
            // class request a rebind.
            case com.teltarex.security.ContentKeys._all: {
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
            // Copies and clears the flags under the lock, so changes that arrive while views
            // update set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockCallAuctionViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoadingState = null;
        int loadingVisibility = View.VISIBLE;
        // Any of the three bits leads to the same work, since visibility depends only on the
        // model's loading flag.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoadingState = viewModel.getLoadingState();
            }
            // Re-registers on every pass, so replacing the model moves the listener from the old
            // flag to the new one. A null model or flag unregisters field 0.
            updateRegistration(0, viewModelLoadingState);
            boolean loading = false;
            if (viewModelLoadingState != null) {
                // With no model or no flag, loading stays false. For example, setViewModel(null)
                // gives dirty 0x2 and loading false, and the bar goes GONE.
                loading = viewModelLoadingState.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= loading ? 0x10L : 0x8L;
            }
            // the progress bar is only shown while loading
            if (!loading) {
                loadingVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes visibility only when at least one of the three bits was set; a pass with
            // flags 0 changes nothing.
            this.loadingView.setVisibility(loadingVisibility);
        }
    }

    @NonNull
    public static StockCallAuctionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCallAuctionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StockCallAuctionV2Binding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_stock_call_auction_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockCallAuctionV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCallAuctionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root tag must match the v2
        // layout name.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_stock_call_auction_v2, null, false), bindingComponent);
    }
    @NonNull
    public static StockCallAuctionV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockCallAuctionV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws a RuntimeException that quotes the tag.
        if (!"layout/lm_fragment_stock_call_auction_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockCallAuctionV2Binding(bindingComponent, view);
    }
}
