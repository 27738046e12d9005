/*
 * Binds the five-minute stock fragment layout: it pulls a radio group and its buttons, a tab
 * layout, a content frame, empty-state views and a progress bar out of the inflated tree, and ties
 * the bar's visibility to an ObservableBoolean taken from the Stock5MinUpViewModel. setViewModel
 * stores the model and marks a dirty bit. executeBindings later reads the model's flag, registers
 * to hear its changes and shows or hides the bar. When the flag changes, onFieldChange marks
 * another bit and the cycle runs again. Three dirty bits are used: 0x1 for the flag, 0x2 for the
 * model and 0x4 for a full invalidation.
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

import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.view.viewmodel.Stock5MinUpViewModel;

public class FragmentStockMin5Binding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2..10 are views looked up by id, slot 0 is the root and slot 1 is the progress
        // bar. The tabLayout id comes from the com.telberix.modulemedia R class, not this package's.
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radioButton1, 3);
        sViewsWithIds.put(R.id.radioButton2, 4);
        sViewsWithIds.put(R.id.radioButton3, 5);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.layout_empty, 8);
        sViewsWithIds.put(R.id.iv_empty, 9);
        sViewsWithIds.put(R.id.tv_empty, 10);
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
    public final android.widget.RadioButton radioButton1;
    @NonNull
    public final android.widget.RadioButton radioButton2;
    @NonNull
    public final android.widget.RadioButton radioButton3;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    // variables
    @Nullable
    private Stock5MinUpViewModel viewModel;

    public FragmentStockMin5Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, the index 0 that executeBindings passes to
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Eleven slots, indices 0 to 10, matching the ids put in the static block plus the root
        // and the progress bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[7];
        this.emptyIcon = (android.widget.ImageView) bindings[9];
        this.layoutEmpty = (android.widget.LinearLayout) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // After this the root no longer carries the layout tag, so calling bind again on the same
        // view throws.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.radioButton1 = (android.widget.RadioButton) bindings[3];
        this.radioButton2 = (android.widget.RadioButton) bindings[4];
        this.radioButton3 = (android.widget.RadioButton) bindings[5];
        this.radioGroup = (android.widget.RadioGroup) bindings[2];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[6];
        this.emptyText = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so a full invalidation
                // recomputes the progress visibility.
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
        // Only id 54 is accepted, the same id setViewModel announces. The cast means a value that
        // is neither null nor a Stock5MinUpViewModel throws ClassCastException; any other id
        // returns false and changes nothing.
        if (54 == variableId) {
            setViewModel((Stock5MinUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Stock5MinUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The bit is ORed in under the lock so that a bit set at the same moment by
            // onObservableChanged is kept; executeBindings reads and clears the flags under the
            // same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        // The bar is not touched here. requestRebind schedules executeBindings, which reads the
        // new model's flag.
        super.requestRebind();
    }
    @Nullable
    public Stock5MinUpViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0, holding the model's progress flag, is the only slot registered; any
                // other slot returns false.
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        // ObservableBoolean reports its changes with field id 0, so other ids are ignored.
        // Returning true tells the base class that a rebind is needed.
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
            // The flags are copied and zeroed under the lock, so a change that arrives during the
            // rest of this method sets a fresh bit and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressVisibility = 0;
        Stock5MinUpViewModel viewModel = this.viewModel;
        boolean showProgress = false;
        android.databinding.ObservableBoolean progressFlag = null;

        // Any of the three bits leads to a fresh read of the flag: 0x1 after a flag change, 0x2
        // after a new model, 0x4 after invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                    progressFlag = viewModel.getShowProgress();
                }
                // This runs even when the flag is null, so slot 0 follows the current model: it
                // listens to the new flag and drops the old one, or drops it when there is no
                // model.
                updateRegistration(0, progressFlag);


            // Example: with no model, or a model whose flag is false, showProgress stays false and
            // the bar becomes GONE; a flag that is true makes it VISIBLE.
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
            // The visibility is applied only on a pass where one of the three bits was set.
            this.progressBar.setVisibility(progressVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FragmentStockMin5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockMin5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentStockMin5Binding>inflate(inflater, R.layout.fragment_stock_min5, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStockMin5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockMin5Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_stock_min5, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStockMin5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStockMin5Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound and so carrying a null tag, is
        // rejected with the tag in the message.
        if (!"layout/fragment_stock_min5_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStockMin5Binding(bindingComponent, view);
    }
}
