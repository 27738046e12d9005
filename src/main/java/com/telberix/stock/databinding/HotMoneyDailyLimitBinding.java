/*
 * Binds the fragment_hot_money_daily_limit layout to a HotMoneyDailyLimitViewModel and drives one
 * view from it: the progress bar follows the view model's loading ObservableBoolean. Setting the
 * view model, a change of the loading value and invalidateAll each set their own bit in
 * mDirtyFlags and ask for a rebind. executeBindings then reads and clears those bits under the
 * lock, re-registers the current loading observable in local slot 0 and applies the visibility.
 * The other views are id-mapped fields handed to the caller unchanged.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.stock.module.home.hotmoneydailylimit.viewmodel.HotMoneyDailyLimitViewModel;
import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

public class HotMoneyDailyLimitBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This id comes from the com.teltarex.security R class, while the other three use
        // com.telberix.stock.R. The slot number paired with each id decides where that view lands.
        sViewsWithIds.put(R.id.navigationBar, 2);
        sViewsWithIds.put(com.telberix.stock.R.id.container, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.layout_empty, 4);
        sViewsWithIds.put(com.telberix.stock.R.id.tv_empty, 5);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Bit 1 marks a loading change, bit 2 a new view model and bit 4 a full invalidation. The
     * start value -1 sets them all until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final TextView tvEmpty;

    public void setViewModel(@Nullable HotMoneyDailyLimitViewModel viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            // Sets bit 2 under the lock, so a concurrent executeBindings either sees the new bit
            // or has already taken the old flags.
            this.mDirtyFlags |= 2;
        }
        // Sends the same id 54 that setVariable matches, so observers of this binding hear of the
        // view model change.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public HotMoneyDailyLimitViewModel getViewModel() {
        return this.viewModel;
    }

    @Nullable
    private HotMoneyDailyLimitViewModel viewModel;

    public HotMoneyDailyLimitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local observable slots, matching the single slot 0 that
        // updateRegistration uses for loading.
        super(bindingComponent, root, 1);
        // Six slots: the root at 0, the progress bar at 1, and the four id-mapped views at 2 to 5
        // as paired in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[3];
        this.layoutEmpty = (LinearLayout) bindings[4];
        this.progressBar = (ProgressBar) bindings[1];
        // The progress bar has no entry in sViewsWithIds. Its tag is cleared once the view is
        // placed in slot 1, as is done for the root.
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigationBar = (NavigationBar) bindings[2];
        this.tvEmpty = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for a full pass, since executeBindings tests against mask 7,
            // which includes it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 54:
                // A variable of the wrong type throws ClassCastException here. Any id other than
                // 54 is left unset and returns false.
                setViewModel((HotMoneyDailyLimitViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the one registered for loading in executeBindings, so a change there
                // goes to onLoadingChanged.
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        // Only field id 0 is handled; other ids return false and mark nothing dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true, after bit 1 has been set, reports that the change affects the bindings.
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotMoneyDailyLimitViewModel viewModel2 = this.viewModel;
        ObservableBoolean loading = null;
        boolean progressBarLoading = false;
        int progressBarLoadingViewGONEViewVISIBLE = 0;
        // Any of bits 1, 2 or 4 starts the pass. With a null view model, loading stays null,
        // updateRegistration drops any earlier listener, and the bar ends up hidden.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel2 != null) {
                loading = viewModel2.getLoading();
            }
            updateRegistration(0, loading);
            if (loading != null) {
                progressBarLoading = loading.get();
            }
            if ((dirtyFlags & 7) != 0) {
                if (progressBarLoading) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // The progress bar is shown only while loading.
            if (progressBarLoading) {
                progressBarLoadingViewGONEViewVISIBLE = 0;
            } else {
                // 0 and 8 are View.VISIBLE and View.GONE. For example, loading false gives 8, so
                // the bar takes no space in the layout.
                progressBarLoadingViewGONEViewVISIBLE = 8;
            }
        }
        if ((7 & dirtyFlags) != 0) {
            this.progressBar.setVisibility(progressBarLoadingViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static HotMoneyDailyLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotMoneyDailyLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HotMoneyDailyLimitBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.fragment_hot_money_daily_limit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotMoneyDailyLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotMoneyDailyLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_hot_money_daily_limit, null, false), bindingComponent);
    }

    @NonNull
    public static HotMoneyDailyLimitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotMoneyDailyLimitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/fragment_hot_money_daily_limit_0".equals(view.getTag())) {
            return new HotMoneyDailyLimitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
