/*
 * Binds the lm_fragment_pervatives layout so that the view model's loading flag controls a loading
 * container and its progress bar, while the header, fl_container and gift container are exposed as
 * plain fields. setViewModel or a change on the loading ObservableBoolean sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads and
 * re-registers the flag in slot 0, and shows or hides both views together. The static factories
 * inflate or accept the layout root and construct the binding only when its tag matches.
 */
package com.teltarex.security.databinding;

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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.teltarex.security.R;
import com.teltarex.security.module.quotation.view.model.KingOfDerivativesViewModel;
import com.teltarex.security.widget.BMPHeaderView;

public class PervativesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BMPHeaderView headerView;
    @NonNull
    public final FrameLayout giftContainer;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Nullable; with no view model the loading flag reads false and both loading views are GONE.
     */
    @Nullable
    private KingOfDerivativesViewModel viewModel;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces it with bit 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Three id-mapped views at slots 3 to 5, whose ids come from three different R classes.
        // Slots 1 and 2 are the progress bar and the loading container, found by their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bMPHeaderView, 3);
        sViewsWithIds.put(com.telberix.stock.R.id.fl_container, 4);
        sViewsWithIds.put(com.telberix.gift.R.id.container, 5);
    }

    public PervativesBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observed field: the loading flag in slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, PervativesBinding.sIncludes, PervativesBinding.sViewsWithIds);
        this.headerView = (BMPHeaderView) bindings[3];
        this.giftContainer = (FrameLayout) bindings[5];
        this.flContainer = (FrameLayout) bindings[4];
        this.loadingContainer = (FrameLayout) bindings[2];
        this.loadingContainer.setTag((Object) null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside mask 0x7, so a full pass reads the loading flag and writes both
            // views.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    // Bit 0 marks the loading flag, bit 1 the view model and bit 2 a full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock lets a loading change during the pass set bit 0
            // again and schedule another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final KingOfDerivativesViewModel viewModel = this.viewModel;
        // All three inputs feed the same expression, so any one of them triggers the read.
        final long n = dirtyFlags & 0x7L;
        boolean loadingVisible = false;
        if (n != 0L) {
            ObservableBoolean progressIsVisible = null;
            if (viewModel != null) {
                progressIsVisible = viewModel.getLoading();
            }
            // Re-registering slot 0 on each pass moves the listener to whichever ObservableBoolean
            // the current view model returns, or drops it when there is none.
            this.updateRegistration(0, progressIsVisible);
            if (progressIsVisible != null) {
                loadingVisible = progressIsVisible.get();
            }
            if (n != 0x0L) {
                if (loadingVisible) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            // Both views switch together between VISIBLE and GONE. Example: loading true shows the
            // container and the bar; false removes both from layout.
            this.loadingContainer.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
            this.progressBar.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            this.setViewModel((KingOfDerivativesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final KingOfDerivativesViewModel viewModel) {
        // Stored before setting bit 1 so the scheduled pass reads the new model; 0x2 lies in mask
        // 0x7, so the loading views are recomputed.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public KingOfDerivativesViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only registration, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0: {
                return this.onStateChanged((ObservableBoolean) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onStateChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports; bit 0 makes the next
        // pass re-read loading, and returning true asks the base class to rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static PervativesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PervativesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.lm_fragment_pervatives, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PervativesBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PervativesBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_pervatives, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static PervativesBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PervativesBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root inflated from lm_fragment_pervatives carries this tag; any other view makes
        // the method throw rather than build a binding over the wrong tree.
        if ("layout/lm_fragment_pervatives_0".equals(view.getTag())) {
            return new PervativesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
