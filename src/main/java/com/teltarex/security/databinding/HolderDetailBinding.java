/*
 * Binds the holder-detail layout. mapBindings locates each view once, and the fields keep those
 * references. One expression drives the progress bar from the view model's loading flag. Replacing
 * the view model or a change in that flag ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-registers the loading observable and sets
 * the bar to VISIBLE or GONE. The bits are 0x1 for a loading change, 0x2 for a replaced view model
 * and 0x4 for full invalidation.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teltarex.security.R;
import com.teltarex.security.module.stock.companyholder.HolderDetailViewModel;
import com.teltarex.security.widget.FontTextView;

public class HolderDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns. Slot 0 (the root) and slot 1 (the
     * progress bar) are not listed here; mapBindings fills them from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_title, 3);
        sViewsWithIds.put(com.telberix.gift.R.id.container, 4);
        sViewsWithIds.put(R.id.layout_empty, 5);
        sViewsWithIds.put(R.id.iv_empty, 6);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_empty, 7);
    }

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final ProgressBar progressBar;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final FontTextView tvTitle;
    /**
     * Starts at -1, so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private HolderDetailViewModel viewModel;

    public HolderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, localFieldId 0, which executeBindings uses for the
        // loading flag.
        super(bindingComponent, root, 1);
        // Eight slots in all: 0 is the root, 1 is the progress bar, and 2 to 7 are the views keyed
        // in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[4];
        this.ivBack = (ImageView) bindings[2];
        this.ivEmpty = (ImageView) bindings[6];
        this.layoutEmpty = (LinearLayout) bindings[5];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the binding tag on the two views that carry expressions once they have been
        // found.
        this.layoutRoot.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.tvEmpty = (TextView) bindings[7];
        this.tvTitle = (FontTextView) bindings[3];
        setRootTag(root);
        // Schedules the first executeBindings, so the bar gets a state even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone falls inside the 0x7 mask that
            // executeBindings tests and forces a full pass.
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
        // Id 54 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was applied. A value of another type throws ClassCastException at the
        // cast.
        if (54 == variableId) {
            setViewModel((HolderDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HolderDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any loading bit that is already pending.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers about id 54 before the rebind is scheduled.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public HolderDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        // ObservableBoolean.set notifies with field id 0. Only that id marks bit 0x1 and returns
        // true, which makes the base class schedule a rebind.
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
        boolean loadingGet = false;
        int progressBarVISIBLEProgressBarGONE = 0;
        HolderDetailViewModel viewModel = this.viewModel;


        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while bindings run sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ObservableBoolean Loading = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                Loading = viewModel.getLoadingState();
            }
            // Registers the current loading observable in slot 0 and drops the previous one. With
            // a null view model this passes null, loadingGet stays false and the bar becomes GONE.
            updateRegistration(0, Loading);


            if (Loading != null) {
                loadingGet = Loading.get();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // For example, loading true gives VISIBLE and marks local bit 0x10, while false
                // gives GONE and bit 0x8; these bits exist only in the local copy.
                if (loadingGet) {
                    dirtyFlags |= 0x10L;
                    progressBarVISIBLEProgressBarGONE = View.VISIBLE;
                } else {
                    dirtyFlags |= 0x8L;
                    progressBarVISIBLEProgressBarGONE = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(progressBarVISIBLEProgressBarGONE);
        }
    }

    @NonNull
    public static HolderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step; attachToRoot decides
        // whether the view is also added to that parent.
        return (HolderDetailBinding) DataBindingUtil.<HolderDetailBinding>inflate(inflater, com.telberix.stock.R.layout.lm_holder_detail_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind and its tag check.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_holder_detail_layout, null, false), bindingComponent);
    }


    @NonNull
    public static HolderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HolderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry the tag "layout/lm_holder_detail_layout_0"; any other view,
        // including one with no tag, is rejected with a RuntimeException that shows the tag it
        // found.
        if (!"layout/lm_holder_detail_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HolderDetailBinding(bindingComponent, view);
    }

}
