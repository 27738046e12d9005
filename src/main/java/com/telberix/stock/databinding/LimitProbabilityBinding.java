/*
 * Binds the fragment_limit_probability layout and shows its loadingProgress bar only while a
 * LimitProbabilityViewModel's loading flag is true. setViewModel, a change of that observable flag
 * and invalidateAll each set their own bit in mDirtyFlags. executeBindings takes and clears the
 * bits, re-registers the current view model's flag in observable slot 0 and sets the bar's
 * visibility. The other views, including layoutEmpty and tvEmpty, are only exposed as fields, and
 * nothing here changes them.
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

import com.telberix.stock.module.home.limitprobability.viewmodel.LimitProbabilityViewModel;
import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

public class LimitProbabilityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * May be null, in which case executeBindings treats loading as false.
     */
    @Nullable
    private LimitProbabilityViewModel viewModel;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final ProgressBar loadingProgress;
    /**
     * Bits: 1 means the loading flag changed, 2 the view model was replaced, and 4 a full
     * invalidation. Outside the constructor it is accessed only under the lock on this binding.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final TextView tvEmpty;

    static {
        // Slot 0 is the root and slot 1 is the progress bar, found by its binding tag. The ids
        // here fill slots 2 to 5, for 6 slots in total.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.navigationBar, 2);
        viewsWithIds.put(com.telberix.stock.R.id.container, 3);
        viewsWithIds.put(com.telberix.stock.R.id.layout_empty, 4);
        viewsWithIds.put(com.telberix.stock.R.id.tv_empty, 5);
    }

    public LimitProbabilityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the loading flag.
        super(bindingComponent, root, 1);
        // All bits stay set until invalidateAll narrows the mask to 4.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.container = (FrameLayout) bindings[3];
        this.layoutEmpty = (LinearLayout) bindings[4];
        this.loadingProgress = (ProgressBar) bindings[1];
        // The progress bar's binding tag is cleared once it is mapped, as the root's is below.
        this.loadingProgress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationBar = (NavigationBar) bindings[2];
        this.tvEmpty = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        // Only variable id 54 is handled, and any other id returns false.
        if (54 != variableId) {
            return false;
        }
        setViewModel((LimitProbabilityViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable LimitProbabilityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 falls within mask 7, so the next executeBindings re-reads the loading flag
            // from the new view model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public LimitProbabilityViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onLoadingFlagChanged((ObservableBoolean) object, fieldId);
    }

    private boolean onLoadingFlagChanged(ObservableBoolean loadingFlag, int fieldId) {
        // An ObservableBoolean notifies with fieldId 0. Returning true makes the library schedule
        // a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        // Read once, so the whole pass uses one view model even if setViewModel runs on another
        // thread.
        LimitProbabilityViewModel viewModel = this.viewModel;
        int loadingProgressVisibility = 0;

        // 7 is all three bits, so any change reloads the flag and resets the visibility. With no
        // bits set, the pass does nothing.
        if ((dirtyFlags & 7) != 0) {
            boolean viewModelLoadingGet;
            ObservableBoolean loadingFlag = viewModel != null ? viewModel.getLoading() : null;
            // Ties slot 0 to the current view model's flag, so its later changes reach
            // onLoadingFlagChanged.
            updateRegistration(0, loadingFlag);
            if (loadingFlag != null) {
                viewModelLoadingGet = loadingFlag.get();
            } else {
                viewModelLoadingGet = false;
            }
            if ((dirtyFlags & 7) != 0) {
                if (viewModelLoadingGet) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // For example, loading true gives 0 (View.VISIBLE), while false, a null view model or
            // a null flag gives 8 (View.GONE).
            loadingProgressVisibility = viewModelLoadingGet ? 0 : 8;
        }
        if ((dirtyFlags & 7) != 0) {
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }
    }

    @NonNull
    public static LimitProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LimitProbabilityBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.fragment_limit_probability, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LimitProbabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitProbabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, after which bind checks the tag.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_limit_probability, null, false), bindingComponent);
    }

    @NonNull
    public static LimitProbabilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LimitProbabilityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's marker tag. The constructor clears it, so a
        // second bind of the same view throws.
        if ("layout/fragment_limit_probability_0".equals(view.getTag())) {
            return new LimitProbabilityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
