/*
 * Binds the second warrant stock list layout to a WarrantStockListViewModel. The layout holds a
 * header view, a stock summary row, tabs, a frame container and an empty-state layout. It also has
 * a private progress bar whose visibility follows the model's loading ObservableBoolean. The
 * constructor sorts the inflated views into fields and marks everything dirty. After that,
 * setViewModel and changes to the loading observable set bits in mDirtyFlags, and executeBindings
 * consumes them. All flag access locks on the binding instance, so bits set during a pass are kept
 * for the next one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.module.quotation.viewmodel.WarrantStockListViewModel;
import com.teltarex.security.widget.BMPHeaderView;

public class WarrantStockListV2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Resource ids map to slots 2 through 14 of the array that mapBindings fills. Slot 0 is
        // the root and slot 1 the progress bar, and neither is listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bMPHeaderView, 2);
        sViewsWithIds.put(R.id.layout_stock, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.layout, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_stock_code, 5);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_stock_name, 6);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_last_px, 7);
        sViewsWithIds.put(R.id.iv_up_down, 8);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_px_change_rate, 9);
        sViewsWithIds.put(R.id.tv_px_change, 10);
        sViewsWithIds.put(R.id.img_ai_pick, 11);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 12);
        sViewsWithIds.put(com.telberix.gift.R.id.container, 13);
        sViewsWithIds.put(R.id.layout_empty, 14);
    }

    // views
    @NonNull
    public final BMPHeaderView bmpHeaderView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView imgAiPick;
    @NonNull
    public final ImageView ivUpDown;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final RelativeLayout layoutStock;
    // variables
    @Nullable
    private WarrantStockListViewModel viewModel;
    // holder
    @NonNull
    private final LinearLayout rootLayout;
    // progressBar
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvLastPx;
    @NonNull
    public final TextView tvPxChange;
    @NonNull
    public final TextView tvPxChangeRate;
    @NonNull
    public final TextView tvStockCode;
    @NonNull
    public final TextView tvStockName;
    // runtime
    private long mDirtyFlags = -1L;

    public WarrantStockListV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, local id 0, which executeBindings fills with the loading
        // observable.
        super(bindingComponent, root, 1);
        // Fifteen slots: the root, the progress bar and the thirteen ids listed above. A cast
        // fails if a view in the layout has a different type.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.bmpHeaderView = ((BMPHeaderView) bindings[2]);
        this.container = ((FrameLayout) bindings[13]);
        this.imgAiPick = ((ImageView) bindings[11]);
        this.ivUpDown = ((ImageView) bindings[8]);
        this.layout = ((LinearLayout) bindings[4]);
        this.layoutEmpty = ((LinearLayout) bindings[14]);
        this.layoutStock = ((RelativeLayout) bindings[3]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.progressBar = ((ProgressBar) bindings[1]);
        // The root and the progress bar are the only views here that have their tags reset to null
        // after they are captured.
        this.progressBar.setTag(null);
        this.tabLayout = ((TabLayout) bindings[12]);
        this.tvLastPx = ((TextView) bindings[7]);
        this.tvPxChange = ((TextView) bindings[10]);
        this.tvPxChangeRate = ((TextView) bindings[9]);
        this.tvStockCode = ((TextView) bindings[5]);
        this.tvStockName = ((TextView) bindings[6]);
        setRootTag(root);
        // The first pass runs with no view model, so the progress bar starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already falls inside the 0x7 mask that
            // makes executeBindings recompute the bar.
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
            setViewModel((WarrantStockListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable WarrantStockListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Until the next pass, the previous model's loading observable stays registered in
            // slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public WarrantStockListViewModel getViewModel() {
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
            // Takes the bits and clears them under the same lock, so a loading change arriving
            // mid-pass gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WarrantStockListViewModel viewModel = this.viewModel;
        int viewModelLoadingGet = 0;
        boolean viewModelLoadingGetBoolean = false;
        ObservableBoolean viewModelLoading = null;

        // Any of the bits 0x1, 0x2 or 0x4 means the loading value may have changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Moves the slot-0 listener to the observable from getLoading(). Passing null
            // unregisters it, so a cleared model no longer causes rebinds.
            updateRegistration(0, viewModelLoading);

            // A null model or a null observable counts as not loading. Example: setting a model
            // whose loading is true gives flags 0x2 and VISIBLE; setting loading to false later
            // gives 0x1 and GONE.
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
    public static WarrantStockListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarrantStockListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WarrantStockListV2Binding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_warrant_stock_list_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WarrantStockListV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarrantStockListV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_warrant_stock_list_v2, null, false), bindingComponent);
    }

    @NonNull
    public static WarrantStockListV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WarrantStockListV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this exact string, including a null tag, and puts the
        // tag it found in the message.
        if (!"layout/lm_fragment_warrant_stock_list_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WarrantStockListV2Binding(bindingComponent, view);
    }
}
