/*
 * Binds the fragment_stock_high_delivery layout to a HighDeliveryViewModel. It exposes the
 * container and empty-state views, and it keeps the progress bar shown only while the model's
 * state is true. New models, state toggles and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings consumes those bits, re-registers the listener on the current
 * state and applies the visibility. The factory methods inflate or wrap a view, and bind throws on
 * a view carrying another layout's tag.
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
import com.telberix.stock.module.home.homepage.view.viewmodel.HighDeliveryViewModel;

public class StockHighDeliveryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 0 (root) and 1 (progress bar) do not appear here; the constructor clears their tags
     * after mapping.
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
    private HighDeliveryViewModel viewModel;

    /**
     * 0x1 means state changed, 0x2 a new model and 0x4 everything. The initial -1 is replaced by
     * 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public StockHighDeliveryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot, number 0, for the state ObservableBoolean.
        super(bindingComponent, root, 1);
        // Six slots matching the casts below: root, progress bar, then the four ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        
        this.container = (FrameLayout) bindings[2];
        this.ivEmpty = (ImageView) bindings[4];
        this.layoutEmpty = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout's tags from the root and the progress bar after mapping.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.tvEmpty = (TextView) bindings[5];
        setRootTag(root);
        // The first pass hides the bar when no model has been set, because the state reads as
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A plain assignment is enough, since 0x4 alone satisfies the 0x7 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from any of the three sources, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 54, which is also what setViewModel notifies. The cast throws for the
        // wrong type, and other ids return false.
        if (54 == variableId) {
            setViewModel((HighDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HighDeliveryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Forces the next pass to read state afresh, including from a null model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public HighDeliveryViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds whichever state object executeBindings last registered.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(ObservableBoolean ViewModelState, int fieldId) {
        // Field id 0 sets bit 0x1 and asks for a rebind by returning true; other ids change
        // nothing.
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
            // Taking and zeroing the flags under the lock lets a concurrent change trigger a later
            // pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HighDeliveryViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelState = null;
        boolean viewModelStateGetBoolean = false;
        int viewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.state
                viewModelState = viewModel.getState();
            }
            // Re-points slot 0 at the current state object, unregistering the old one, or clears
            // it when the state is null.
            updateRegistration(0, viewModelState);


            if (viewModelState != null) {
                // read viewModel.state.get()
                viewModelStateGetBoolean = viewModelState.get();
            }

            if((dirtyFlags & 0x7L) != 0) {
                // The branch bits 0x10 and 0x8 are set on the local copy only.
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

            // For example, state true gives VISIBLE and state false gives GONE; a null model
            // behaves like false.
            this.progressBar.setVisibility(viewVISIBLEViewGONE);
        }
    }


    @NonNull
    public static StockHighDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockHighDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil both inflates and binds, attaching to root only when attachToRoot is
        // true.
        return DataBindingUtil.<StockHighDeliveryBinding>inflate(inflater, R.layout.fragment_stock_high_delivery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StockHighDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockHighDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent  bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_stock_high_delivery, null, false), bindingComponent);
    }
    @NonNull
    public static StockHighDeliveryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StockHighDeliveryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws RuntimeException.
        if (!"layout/fragment_stock_high_delivery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StockHighDeliveryBinding(bindingComponent, view);
    }

}
