/*
 * Binds the fragment_large_orders_stocks layout and keeps two untyped-id views in step with a
 * LargeOrdersViewModel. mboundView1 is hidden while the view model's haveData flag is true, and
 * the progress bar mboundView2 is shown while its loading flag is true. setViewModel, each
 * observable flag and invalidateAll set their own bit in mDirtyFlags, and executeBindings reads
 * the bits to redo only the affected parts. The flags are registered in observable slots 0 and 1
 * during executeBindings, so their changes reach onFieldChange and mark the binding dirty again.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.telberix.stock.module.home.homepage.view.activity.LargeOrdersViewModel;
import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

public class LargeOrdersStocksBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Read only in executeBindings. It may be null, in which case both flags are treated as false.
     */
    @Nullable
    private LargeOrdersViewModel viewModel;
    /**
     * Bits: 1 means the haveData flag changed, 2 the loading flag changed, 4 the view model was
     * replaced, and 8 a full invalidation. Outside the constructor it is read and written only
     * under the lock on this binding.
     */
    private long mDirtyFlags;
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    public final NavigationBar navigationBar;

    static {
        // Slots 1 and 2 hold views found by their binding tags rather than by id. Slots 3 and 4
        // come from this table, giving 5 slots with the root at 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.navigationBar, 3);
        viewsWithIds.put(com.telberix.stock.R.id.container, 4);
    }

    public LargeOrdersStocksBinding(@android.support.annotation.NonNull DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 2 is the number of observable registration slots that updateRegistration uses below.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.container = (FrameLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.navigationBar = (NavigationBar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is inside both masks 13 and 14, so a full invalidation refreshes both views.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 54 is accepted. Any other id returns false, so the caller knows this
        // binding lacks that variable.
        if (54 != variableId) {
            return false;
        }
        setViewModel((LargeOrdersViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable LargeOrdersViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 4 also falls inside both masks, so a new view model refreshes both visibilities
            // and moves both observable registrations to its flags.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public LargeOrdersViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the haveData flag and 1 for
        // the loading flag. Returning true asks the library to rebind.
        switch (localFieldId) {
            case 0:
                return onLargeOrdersFlagChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onSecondFlagChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLargeOrdersFlagChanged(ObservableBoolean largeOrdersFlag, int fieldId) {
        // An ObservableBoolean reports its changes with fieldId 0, and any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onSecondFlagChanged(ObservableBoolean secondFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so a setViewModel call on another thread cannot swap it partway through this
        // pass.
        LargeOrdersViewModel viewModel = this.viewModel;
        int haveDataVisibility = 0;
        int loadingVisibility = 0;

        // 15 covers all four bits, so nothing here runs when the mask is empty.
        if ((dirtyFlags & 15) != 0) {
            // 13 is bits 8, 4 and 1. For example, if only the loading flag changed, dirtyFlags is
            // 2 and 2 & 13 is 0, so this block and the mboundView1 update are skipped.
            if ((dirtyFlags & 13) != 0) {
                ObservableBoolean largeOrdersFlag;
                if (viewModel != null) {
                    largeOrdersFlag = viewModel.getHaveData();
                } else {
                    largeOrdersFlag = null;
                }
                // Registering here keeps slot 0 tied to the current view model's flag, so later
                // changes to it reach onLargeOrdersFlagChanged.
                updateRegistration(0, largeOrdersFlag);
                boolean viewModelHaveDataGet = largeOrdersFlag != null ? largeOrdersFlag.get() : false;
                if ((dirtyFlags & 13) != 0) {
                    if (viewModelHaveDataGet) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // This gives View.GONE (8) when data is present and View.VISIBLE (0) otherwise, so
                // a null view model or flag leaves mboundView1 visible.
                haveDataVisibility = viewModelHaveDataGet ? 8 : 0;
            }
            // 14 is bits 8, 4 and 2, meaning a loading-flag change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 14) != 0) {
                ObservableBoolean loadingFlag;
                if (viewModel != null) {
                    loadingFlag = viewModel.getLoading();
                } else {
                    loadingFlag = null;
                }
                updateRegistration(1, loadingFlag);
                boolean viewModelLoadingGet = loadingFlag != null ? loadingFlag.get() : false;
                if ((dirtyFlags & 14) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                // This is visible (0) only while loading is true. A null view model or flag gives
                // 8, which hides the progress bar.
                loadingVisibility = viewModelLoadingGet ? 0 : 8;
            }
        }
        // The same masks gate the view updates, so a view is touched only when a value it depends
        // on may have changed.
        if ((dirtyFlags & 13) != 0) {
            this.mboundView1.setVisibility(haveDataVisibility);
        }
        if ((dirtyFlags & 14) != 0) {
            this.mboundView2.setVisibility(loadingVisibility);
        }
    }

    @NonNull
    public static LargeOrdersStocksBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LargeOrdersStocksBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LargeOrdersStocksBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.fragment_large_orders_stocks, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LargeOrdersStocksBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LargeOrdersStocksBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, after which bind checks the root's tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_large_orders_stocks, null, false), bindingComponent);
    }

    @NonNull
    public static LargeOrdersStocksBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LargeOrdersStocksBinding bind(@android.support.annotation.NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag. The constructor clears that tag, so
        // binding the same view twice throws.
        if ("layout/fragment_large_orders_stocks_0".equals(view.getTag())) {
            return new LargeOrdersStocksBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
