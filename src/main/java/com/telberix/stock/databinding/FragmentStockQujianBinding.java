/*
 * Binds the stock fragment layout named qujian: it takes a tab layout, a content frame,
 * empty-state views and a progress bar out of the inflated tree, and ties the bar's visibility to
 * an ObservableBoolean taken from the QujianUpViewModel. setViewModel stores the model and marks a
 * dirty bit. executeBindings reads the model's flag, registers to hear its changes and sets the
 * bar's visibility. A later flag change comes back through onFieldChange and sets another bit. The
 * bits used are 0x1 for the flag, 0x2 for the model and 0x4 for a full invalidation.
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

import com.telberix.modulemedia.R;
import com.telberix.stock.module.home.homepage.view.viewmodel.QujianUpViewModel;

public class FragmentStockQujianBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The imported R here is com.telberix.modulemedia.R, so only tabLayout's id comes from that
        // class. The others, and the layout itself, are qualified with com.telberix.stock.R.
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
    public final android.widget.ImageView emptyIcon;
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    // variables
    @Nullable
    private QujianUpViewModel viewModel;

    public FragmentStockQujianBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, the index 0 used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 1);
        // Seven slots: 0 is the root, 1 the progress bar and 2 to 6 the ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[3];
        this.emptyIcon = (android.widget.ImageView) bindings[5];
        this.layoutEmpty = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // After the root's tag is cleared, bind on the same view no longer passes its check.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.emptyText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the 0x7 mask, so a full invalidation recomputes the bar's
                // visibility.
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
        // Only id 54 routes to setViewModel, and the cast throws ClassCastException for a value
        // that is not null and not a QujianUpViewModel; any other id returns false.
        if (54 == variableId) {
            setViewModel((QujianUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QujianUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // ORing under the lock keeps a flag-change bit that may already be pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        // The bar is updated later, when the scheduled executeBindings reads the new model.
        super.requestRebind();
    }
    @Nullable
    public QujianUpViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, holding the model's progress flag.
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // ObservableBoolean signals its changes with field id 0; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together, so a change arriving mid-pass sets a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressVisibility = 0;
        QujianUpViewModel viewModel = this.viewModel;
        boolean showProgress = false;
        android.databinding.ObservableBoolean progressFlag = null;

        // Set by a flag change (0x1), a new model (0x2) or invalidateAll (0x4).
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                    progressFlag = viewModel.getShowProgress();
                }
                // Called even for a null flag, so the listener moves to the new model's flag, or
                // is dropped when there is no model.
                updateRegistration(0, progressFlag);


            // Example: no model leaves showProgress false and the bar GONE; a model whose flag is
            // true makes it VISIBLE.
            if (progressFlag != null) {
                    showProgress = progressFlag.get();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(showProgress) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // the progress bar is shown only while the flag is set
                    progressVisibility = ((showProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Visibility is written only on passes where one of the three bits was set.
            this.progressBar.setVisibility(progressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentStockQujianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockQujianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentStockQujianBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_stock_qujian, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStockQujianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockQujianBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind and its tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_stock_qujian, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStockQujianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockQujianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound whose tag is now null, throws here.
        if (!"layout/fragment_stock_qujian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockQujianBinding(bindingComponent, view);
    }
}
