/*
 * Drives the optional-stock screen from an OptionalStockViewModel. Four ObservableBooleans read
 * from it (showEmpty, loggedIn, holdStock, loading) decide which of the login tip, empty
 * container, add button and progress bar are shown, and which message the empty text displays.
 * setViewModel or a change callback sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-registers only the
 * observables whose masks are hit, and writes only the affected views. Clicks on the add button
 * and the add layout go through one reused OptionalStockClickListener that forwards them to the
 * view model.
 */
package com.teltarex.security.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.module.optionalstock.OptionalStockViewModel;
import com.teltarex.security.widget.BMPHeaderView;
import com.teltarex.security.widget.NavigationBar;

public class OptionalStockBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BMPHeaderView headerView;
    @NonNull
    public final Button addButton;
    @NonNull
    public final FrameLayout loginTipLayout;
    @NonNull
    public final LinearLayout addLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout emptyContainer;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final TextView emptyTextView;
    /**
     * May be null; executeBindings then treats every observable as false. For example, the empty
     * container then shows with the not-logged-in message.
     */
    @Nullable
    private OptionalStockViewModel viewModel;
    /**
     * Created on first use in executeBindings and kept, so later passes only swap the view model
     * it points at.
     */
    private OptionalStockClickListener clickListener;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with bit 5 alone.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the navigation bar and the header view are looked up by id, at slots 7 and 8. Slots
        // 1 to 6 are the views whose tags the constructor clears, which mapBindings finds by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 7);
        sViewsWithIds.put(R.id.bMPHeaderView, 8);
    }

    public OptionalStockBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four observed fields, matching registration slots 0 to 3 used in executeBindings and
        // dispatched in onFieldChange.
        super(bindingComponent, root, 4);
        // Nine slots: the root at 0, the six tagged views at 1 to 6, and the two id-mapped views
        // at 7 and 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, OptionalStockBinding.sIncludes, OptionalStockBinding.sViewsWithIds);
        this.headerView = (BMPHeaderView) bindings[8];
        this.addButton = (Button) bindings[4];
        this.addButton.setTag((Object) null);
        this.loginTipLayout = (FrameLayout) bindings[1];
        this.loginTipLayout.setTag((Object) null);
        this.addLayout = (LinearLayout) bindings[3];
        this.addLayout.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.emptyContainer = (FrameLayout) bindings[2];
        this.emptyContainer.setTag((Object) null);
        this.navigationBar = (NavigationBar) bindings[7];
        this.emptyTextView = (TextView) bindings[5];
        this.emptyTextView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 is in every mask that executeBindings uses to write a view, so a full pass
            // re-reads all four observables and rewrites every bound view.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    // Bits 0-3 mark the observed booleans, bit 4 the view model and bit 5 a full rebind;
    // higher bits record which branch of each expression was taken.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change callback arriving mid-pass sets fresh
            // bits and triggers another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs meanwhile.
        final OptionalStockViewModel viewModel = this.viewModel;
        int notLoginVisible = 0;
        boolean isLogin;
        ObservableBoolean localTestAccount2;
        int bindAddVisible;
        OptionalStockClickListener clickListener2;
        int bindLoginTipVisible;
        int bindProgressVisible;
        boolean localTestAccount;
        int notLoggedIn;
        // 0x3F covers every input bit; when none is set, the else branch zeroes all results and no
        // view is written.
        if ((dirtyFlags & 0x3FL) != 0x0L) {
            // 0x37 is every input except loading (bit 3), since loggedIn feeds the login tip, the
            // empty container and the empty text. Re-registering slot 1 each time moves the
            // listener to whichever ObservableBoolean the current view model returns.
            if ((dirtyFlags & 0x37L) != 0x0L) {
                ObservableBoolean loginObservable = null;
                if (viewModel != null) {
                    loginObservable = viewModel.getLoggedIn();
                }
                this.updateRegistration(1, loginObservable);
                if (loginObservable != null) {
                    isLogin = loginObservable.get();
                } else {
                    isLogin = false;
                }
                if ((dirtyFlags & 0x32L) != 0x0L) {
                    if (isLogin) {
                        dirtyFlags |= 8192L;
                    }
                    else {
                        dirtyFlags |= 4096L;
                    }
                }
                // When loggedIn is true under mask 0x36, bit 0x80000 is set; it later gates the
                // holdStock-dependent empty text, so that lookup runs only for a logged-in user.
                if ((dirtyFlags & 0x36L) != 0x0L) {
                    if (isLogin) {
                        dirtyFlags |= 524288L;
                    }
                    else {
                        dirtyFlags |= 262144L;
                    }
                }
                // Visibility values are View constants: 8 is GONE and 0 is VISIBLE. The tip is
                // GONE when loggedIn is false and VISIBLE when it is true, and is written only
                // under mask 0x32.
                bindLoginTipVisible = (((dirtyFlags & 0x32L) != 0x0L && !isLogin) ? 8 : 0);
                final long dirtyFlags2 = dirtyFlags & 0x33L;
                // Bit 0x400 is set only when loggedIn is true; it gates the read of showEmpty
                // below, so showEmpty matters only for a logged-in user.
                if (dirtyFlags2 != 0L) {
                    notLoggedIn = ((!isLogin) ? 1 : 0);
                    if (dirtyFlags2 != 0L) {
                        if (notLoggedIn != 0) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                }
                else {
                    notLoggedIn = 0;
                }
            }
            else {
                isLogin = false;
                bindLoginTipVisible = 0;
                notLoggedIn = 0;
            }
            // Mask 0x34 is holdStock (bit 2), the view model or a full pass. The value is
            // registered in slot 2; true hides the add button (GONE) and false shows it.
            if ((dirtyFlags & 0x34L) != 0x0L) {
                if (viewModel != null) {
                    localTestAccount2 = viewModel.getHoldStock();
                }
                else {
                    localTestAccount2 = null;
                }
                this.updateRegistration(2, localTestAccount2);
                if (localTestAccount2 != null) {
                    localTestAccount = localTestAccount2.get();
                }
                else {
                    localTestAccount = false;
                }
                if ((dirtyFlags & 0x80000L) != 0x0L) {
                    if (localTestAccount) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                bindAddVisible = (localTestAccount ? 8 : 0);
                if ((dirtyFlags & 0x34L) != 0x0L) {
                    dirtyFlags = (localTestAccount ? (dirtyFlags | 0x200L) : (dirtyFlags | 0x100L));
                }
            }
            else {
                localTestAccount2 = null;
                localTestAccount = false;
                bindAddVisible = 0;
            }
            // Mask 0x30 fires only for a new view model or a full pass; with a null view model the
            // listener stays null, so both click handlers are cleared.
            if ((dirtyFlags & 0x30L) != 0x0L && viewModel != null) {
                if (this.clickListener == null) {
                    this.clickListener = new OptionalStockClickListener();
                }
                // withViewModel returns the same instance, now pointing at this view model.
                clickListener2 = this.clickListener.withViewModel(viewModel);
            }
            else {
                clickListener2 = null;
            }
            // Loading needs only bit 3 besides the view-model and full bits. True shows the
            // progress bar, and false makes it INVISIBLE (4), which keeps its space in the layout.
            final long dirtyFlags3 = dirtyFlags & 0x38L;
            if (dirtyFlags3 != 0x0L) {
                ObservableBoolean loadingObservable = null;
                if (viewModel != null) {
                    loadingObservable = viewModel.getLoading();
                }
                this.updateRegistration(3, loadingObservable);
                boolean loading = false;
                if (loadingObservable != null) {
                    loading = loadingObservable.get();
                }
                if (dirtyFlags3 != 0x0L) {
                    if (loading) {
                        dirtyFlags |= 32768L;
                    }
                    else {
                        dirtyFlags |= 16384L;
                    }
                }
                bindProgressVisible = (loading ? 0 : 4);
            }
            else {
                bindProgressVisible = 0;
            }
        }
        else {
            isLogin = false;
            localTestAccount2 = null;
            bindAddVisible = 0;
            clickListener2 = null;
            bindLoginTipVisible = 0;
            bindProgressVisible = 0;
            localTestAccount = false;
            notLoggedIn = 0;
        }
        boolean notTestAccountAndNotLogin;
        // showEmpty is read and registered in slot 0 only when bit 0x400 was set above, that is,
        // for a logged-in user; otherwise the flag stays false.
        if ((dirtyFlags & 0x400L) != 0x0L) {
            ObservableBoolean localLogin = null;
            if (viewModel != null) {
                localLogin = viewModel.getShowEmpty();
            }
            this.updateRegistration(0, localLogin);
            if (localLogin != null) {
                notTestAccountAndNotLogin = localLogin.get();
            }
            else {
                notTestAccountAndNotLogin = false;
            }
        }
        else {
            notTestAccountAndNotLogin = false;
        }
        String emptyStringLogie;
        // Runs only for a logged-in user under mask 0x36. holdStock is read again and chooses
        // between the hold-no-stock and add-optional-no-stock messages for the empty text.
        if ((dirtyFlags & 0x80000L) != 0x0L) {
            if (viewModel != null) {
                localTestAccount2 = viewModel.getHoldStock();
            }
            this.updateRegistration(2, localTestAccount2);
            if (localTestAccount2 != null) {
                localTestAccount = localTestAccount2.get();
            }
            if ((dirtyFlags & 0x80000L) != 0x0L) {
                if (localTestAccount) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                dirtyFlags = (localTestAccount ? (dirtyFlags | 0x200L) : (dirtyFlags | 0x100L));
            }
            if (localTestAccount) {
                emptyStringLogie = this.emptyTextView.getResources().getString(R.string.lm_stocl_hold_no_stock);
            }
            else {
                emptyStringLogie = this.emptyTextView.getResources().getString(R.string.lm_add_optional_no_stock);
            }
        }
        else {
            emptyStringLogie = null;
        }
        // Empty container rule: when logged out it is VISIBLE; when logged in it follows
        // showEmpty, VISIBLE when true and GONE (8) when false. Example: loggedIn true and
        // showEmpty false gives GONE.
        final long dirtyFlags4 = dirtyFlags & 0x33L;
        if (dirtyFlags4 != 0x0L) {
            if (notLoggedIn != 0) {
                notTestAccountAndNotLogin = true;
            }
            if (dirtyFlags4 != 0x0L) {
                if (notTestAccountAndNotLogin) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (!notTestAccountAndNotLogin) {
                notLoginVisible = 8;
            }
        }
        // When logged out, the no-login message replaces the holdStock message; when mask 0x36 is
        // not hit, the text becomes null but is also not written.
        if ((dirtyFlags & 0x36L) != 0x0L) {
            if (!isLogin) {
                emptyStringLogie = this.emptyTextView.getResources().getString(com.telberix.stock.R.string.lm_no_login);
            }
        }
        else {
            emptyStringLogie = null;
        }
        // Each view is written only under the same mask that computed its value, so views whose
        // bits stayed clear keep what the last pass set. Example: if only loading changed (bit 3),
        // only the progress bar is touched.
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.addButton.setOnClickListener(clickListener2);
            this.addLayout.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            this.addButton.setVisibility(bindAddVisible);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            this.loginTipLayout.setVisibility(bindLoginTipVisible);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            this.progressBar.setVisibility(bindProgressVisible);
        }
        if ((dirtyFlags & 0x33L) != 0x0L) {
            this.emptyContainer.setVisibility(notLoginVisible);
        }
        if ((dirtyFlags & 0x36L) != 0x0L) {
            TextViewBindingAdapter.setText(this.emptyTextView, emptyStringLogie);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 54 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell the variable was not consumed.
        if (54 == variableId) {
            this.setViewModel((OptionalStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final OptionalStockViewModel viewModel) {
        // Assigned before the dirty bit so the scheduled pass sees the new model; bit 4 (0x10)
        // lies in every writing mask, so a new view model rewrites all bound views.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of property 54 on this binding, then schedules the pass.
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public OptionalStockViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 showEmpty, 1 loggedIn, 2
        // holdStock, 3 loading. Each handler sets the matching low bit.
        switch (localFieldId) {
            case 0: {
                return this.onFirstBooleanChanged((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onSecondBooleanChanged((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return this.onThirdBooleanChanged((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return this.onFourthBooleanChanged((ObservableBoolean) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onFirstBooleanChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports when set; returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondBooleanChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        // The same rule applies to loggedIn, setting bit 1, which can change the login tip, the
        // empty container and the empty text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdBooleanChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        // holdStock sets bit 2, which affects the add button and, for a logged-in user, the empty
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthBooleanChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        // loading sets bit 3, which touches only the progress bar.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static OptionalStockBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionalStockBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_optional_stock, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OptionalStockBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionalStockBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_optional_stock, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static OptionalStockBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionalStockBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root inflated from lm_fragment_optional_stock carries this tag; any other view
        // makes the method throw instead of casting a foreign view tree.
        if ("layout/lm_fragment_optional_stock_0".equals(view.getTag())) {
            return new OptionalStockBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Shared by addButton and addLayout; it holds the view model set by the most recent full or
     * view-model pass.
     */
    public static class OptionalStockClickListener implements View.OnClickListener {
        private OptionalStockViewModel viewModel;

        public OptionalStockClickListener withViewModel(final OptionalStockViewModel viewModel) {
            this.viewModel = viewModel;
            // A null view model yields null, so setOnClickListener clears the handler instead of
            // attaching a listener with nothing to call.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Passes the clicked view unchanged to the view model's onViewClick.
            this.viewModel.onViewClick(view);
        }
    }
}
