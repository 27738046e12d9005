/*
 * Holds direct references to the views of the fragment_second_borad layout and keeps the progress
 * bar's visibility in step with the view model's loading flag. The constructor maps the views
 * once, then invalidateAll marks the binding dirty and schedules a rebind. setViewModel and
 * changes to the observed ObservableBoolean add further bits to mDirtyFlags. executeBindings later
 * takes and clears those bits under the same lock, re-reads viewModel.getLoading(), registers a
 * listener on it and shows or hides the progress bar.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telberix.stock.module.home.homepage.view.viewmodel.SecondBroadViewModel;
import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

public class SecondBroadFragmentBinding extends ViewDataBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 0 and 1 are left for the
     * root and the progress bar, which are located through their layout tags instead of ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.container, 3);
    }

    // views
    @NonNull
    public final FrameLayout container;

    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    public final NavigationBar navigationBar;
    // variables
    @Nullable
    private SecondBroadViewModel viewModel;


    // dirty flag
    private long mDirtyFlags = -1;


    public SecondBroadFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, which executeBindings uses for the
        // loading flag at local id 0.
        super(bindingComponent, root, 1);

        // The array size 4 must exceed the highest slot used, which is 3 for container.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[3];
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the tag that let mapBindings locate this view.
        this.linearLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.navigationBar = (NavigationBar) bindings[2];
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Forces a first pass so the progress bar gets a visibility even before a view model
        // exists; with none set it ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setViewModel or an observable change running while
        // executeBindings takes the flags.
        synchronized (this) {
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
        // 54 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false to tell the caller this binding has no such variable. A value of the wrong
        // type fails the cast with ClassCastException.
        if (54 == variableId) {
            setViewModel((SecondBroadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SecondBroadViewModel viewModel) {
        // The field is written outside the lock; executeBindings copies it to a local once, so a
        // pass uses a single view model throughout.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public SecondBroadViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading flag, is ever registered; returning false for anything
        // else means no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onObservableChanged(ObservableBoolean viewModelLoading, int fieldId) {
        // ObservableBoolean reports a value change with field id 0. Returning true makes the base
        // class schedule a rebind.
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telberix.stock.module.home.homepage.view.viewmodel.SecondBroadViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;
        int viewModelLoadingViewVISIBLEGONE = 0;
        boolean viewModelLoadingGet = false;

        // Bits 0x1, 0x2 and 0x4 all lead to the same work, so any one of them re-evaluates the
        // loading flag.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // This runs even when viewModelLoading is null, so a listener left on a previous view
            // model's flag is dropped and that flag stops triggering rebinds.
            updateRegistration(0, viewModelLoading);

            // A null view model or a null loading flag leaves viewModelLoadingGet false, which
            // maps to GONE.
            if (viewModelLoading != null) {
                // read viewModel.loading.get()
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
                viewModelLoadingViewVISIBLEGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel with getLoading() holding true, the bits are 0x2, the
            // flag reads true, and the bar becomes VISIBLE. A later set(false) adds 0x1 and the
            // bar becomes GONE.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEGONE);
        }
    }

    @NonNull
    public static SecondBroadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecondBroadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for the new view.
        return DataBindingUtil.<SecondBroadFragmentBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_second_borad, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SecondBroadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecondBroadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then runs the same tag check in bind.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_second_borad, null, false), bindingComponent);
    }

    @NonNull
    public static SecondBroadFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SecondBroadFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag. A view from any other layout, or one without the
        // tag, is rejected before any casts in the constructor can fail.
        if (!"layout/fragment_second_borad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SecondBroadFragmentBinding(bindingComponent, view);
    }


}
