/*
 * Binds the fragment_daily_limit_death_squad layout to a DailyLimitDeathSquadViewModel, whose
 * loading flag shows or hides the progress bar. The constructor maps the inflated views into
 * fields and calls invalidateAll to queue the first pass. After that, setViewModel and changes to
 * the observed ObservableBoolean each set a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads the flag, re-registers its
 * listener and sets the visibility.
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

import com.telberix.stock.module.home.dailylimitdeathsquad.viewmodel.DailyLimitDeathSquadViewModel;
import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

public class DailyLimitDeathSquadFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 of the mapBindings array are found by these ids; slot 0, the root, and slot 1,
     * the progress bar, have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    public final TextView tvEmpty;
    @Nullable
    private DailyLimitDeathSquadViewModel viewModel;
    /**
     * Bit 0x1 marks a loading change, 0x2 a new view model and 0x4 a full invalidation; the
     * constructor's call to invalidateAll replaces this all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DailyLimitDeathSquadFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, local id 0, which executeBindings fills with
        // the loading flag.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[3];
        this.layoutEmpty = (LinearLayout) bindings[4];
        this.progressBar = (ProgressBar) bindings[1];
        // The progress bar and root are the views with bindings; their tags are reset to null once
        // they are held in fields.
        this.progressBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navigationBar = (NavigationBar) bindings[2];
        this.tvEmpty = (TextView) bindings[5];
        // setRootTag records this binding on the root view, and invalidateAll then queues a pass
        // so the progress bar is set even before a view model arrives.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending bits are replaced; 0x4 alone is enough
            // because every check in executeBindings uses the 0x7 mask.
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
        // Any id other than 54 returns false, so the caller can tell this binding has no such
        // variable.
        boolean variableSet = true;
        // 54 is the generated id of the "viewModel" binding variable
        if (54 == variableId) {
            setViewModel((DailyLimitDeathSquadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DailyLimitDeathSquadViewModel ViewModel) {
        // Null is accepted; executeBindings then treats loading as false and hides the progress
        // bar.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public DailyLimitDeathSquadViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot filled by updateRegistration(0, ...); other ids return false.
        switch (localFieldId) {
            case 0:
                return onBooleanChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onBooleanChanged(ObservableBoolean BooleanChanged, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1, and returning true tells the base
        // class a rebind is needed.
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
        // Copying and clearing inside the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyLimitDeathSquadViewModel ViewModel = viewModel;
        int viewModelLoadingVisibility = 0;
        ObservableBoolean viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = ViewModel.getLoading();
                }
                // Re-registering slot 0 on every pass moves the listener to the ObservableBoolean
                // of the current view model, or drops it when there is none.
                updateRegistration(0, viewModelLoading);


                // read viewModel.loading.get()
                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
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
                viewModelLoadingVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
        }
        // For example, loading true gives View.VISIBLE, while false, a null observable or a null
        // view model all give View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                this.progressBar.setVisibility(viewModelLoadingVisibility);
        }
    }

    @NonNull
    public static DailyLimitDeathSquadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DailyLimitDeathSquadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_daily_limit_death_squad, null, false), bindingComponent);
    }
    @NonNull
    public static DailyLimitDeathSquadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DailyLimitDeathSquadFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DailyLimitDeathSquadFragmentBinding) DataBindingUtil.inflate(inflater, com.telberix.stock.R.layout.fragment_daily_limit_death_squad, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DailyLimitDeathSquadFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DailyLimitDeathSquadFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the fragment_daily_limit_death_squad layout tag; otherwise a
        // RuntimeException names the tag it found.
        if (!"layout/fragment_daily_limit_death_squad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DailyLimitDeathSquadFragmentBinding(bindingComponent, view);
    }
}
