/*
 * Binds the fragment_dailyrs layout to a DailyRSViewModel. The loading flag drives the progress
 * bar. The notice string fills the description text and decides whether the frame layout shows. A
 * click on the clickable layout goes to the view model's showDateDialog. Changes to either
 * observable and a new view model each set their own bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, recomputes only the values whose masks match,
 * re-registers listeners on the current observables and applies the results. One
 * OnClickListenerImpl is kept and re-pointed at each new view model.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.resumptionshares.viewmodel.DailyRSViewModel;

public class DailyRsFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 and 6 are found by id; slots 0 to 4, the root and the four views with bindings,
        // are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(com.telberix.modulemedia.R.id.tabLayout, 6);
    }

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout clickableLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView tvDescription;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvDate;
    @Nullable
    private DailyRSViewModel viewModel;
    /**
     * Bit 0x1 marks a loading change, 0x2 a notice change, 0x4 a new view model and 0x8 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public DailyRsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are reserved: local id 0 for the loading flag and 1 for the notice.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.frameLayout = (android.widget.FrameLayout) bindings[3];
        // Each view that executeBindings updates has its tag reset once stored; tvDate and
        // tabLayout keep theirs.
        this.frameLayout.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[2];
        this.tvDescription.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[6];
        this.tvDate = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside each of the masks 0xc, 0xd and 0xe, so one invalidation refreshes
            // the listener, the progress bar and the notice views together.
            mDirtyFlags = 0x8L;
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
        // 54 is the generated id of the "viewModel" binding variable
        if (54 == variableId) {
            setViewModel((DailyRSViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DailyRSViewModel ViewModel) {
        // A null view model clears the click listener, hides the progress bar and treats the
        // notice as empty on the next pass.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public DailyRSViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings, 0 for loading and 1
        // for notice; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onBooleanChanged((ObservableBoolean) object, fieldId);
            case 1:
                // The cast is unchecked; slot 1 only receives the value returned by getNotice.
                return onStringChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onBooleanChanged(ObservableBoolean BooleanChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStringChanged(ObservableField<String> notice, int fieldId) {
        // As with the loading flag, only field id 0 sets the notice bit and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during this pass set new bits and
        // cause another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyRSViewModel ViewModel = viewModel;
        java.lang.String viewModelNoticeGetNotice = null;
        int viewModelLoadingVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerAndroidViewViewShowDateDialogAndroidViewView = null;
        ObservableBoolean viewModelLoading = null;
        int viewModelNoticeViewModelNoticeGetLengthViewVisibleViewGone = 0;
        ObservableField<String> viewModelNotice = null;
        int viewModelNoticeGetLength = 0;
        boolean viewModelNoticeIsEmpty = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc covers only a new view model or full invalidation, so a loading or notice
            // change alone leaves the click listener untouched.
            if ((dirtyFlags & 0xcL) != 0) {


                // The cached OnClickListenerImpl is created on first use and re-pointed at the
                // current view model; with a null view model the local listener stays null.
                if (ViewModel != null) {
                    // read viewModel::showDateDialog
                    viewModelOnClickListenerAndroidViewViewShowDateDialogAndroidViewView = (((mOldViewModelAndroidDatabindingViewDataBindingCompatClickListener == null) ? (mOldViewModelAndroidDatabindingViewDataBindingCompatClickListener = new OnClickListenerImpl()) : mOldViewModelAndroidDatabindingViewDataBindingCompatClickListener).setValue(ViewModel));
                }
            }
            // Mask 0xd covers the loading change, a new view model and full invalidation, but not
            // a notice change.
            if ((dirtyFlags & 0xdL) != 0) {


                if (ViewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = ViewModel.getLoading();
                }
                // Registering slot 0 again moves the listener to the current loading observable,
                // or removes it when the view model is null.
                updateRegistration(0, viewModelLoading);


                // read viewModel.loading.get()
                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            // Mask 0xe covers the notice change, a new view model and full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {


                if (ViewModel != null) {
                    // read viewModel.notice
                    viewModelNotice = ViewModel.getNotice();
                }
                // Re-registers slot 1 on the current notice observable so later changes reach
                // onStringChanged.
                updateRegistration(1, viewModelNotice);


                if (viewModelNotice != null) {
                    // read viewModel.notice.get()
                    viewModelNoticeGetNotice = viewModelNotice.get();
                }


                // read viewModel.notice.get().length()
                viewModelNoticeGetLength = viewModelNoticeGetNotice != null ? viewModelNoticeGetNotice.length() : 0;
                // read viewModel.notice.get().isEmpty()
                viewModelNoticeIsEmpty = viewModelNoticeGetLength == 0;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelNoticeIsEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.notice.get().isEmpty() ? View.VISIBLE : View.GONE
                viewModelNoticeViewModelNoticeGetLengthViewVisibleViewGone = viewModelNoticeIsEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // For example, a notice of "Halted" has length 6, so the frame layout becomes GONE and the
        // text is shown; a null or empty notice makes the frame layout VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.frameLayout.setVisibility(viewModelNoticeViewModelNoticeGetLengthViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.tvDescription, viewModelNoticeGetNotice);
        }
        // Passing null removes any earlier listener once the view model is gone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.clickableLayout.setOnClickListener(viewModelOnClickListenerAndroidViewViewShowDateDialogAndroidViewView);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewModelLoadingVisibility);
        }
    }

    @NonNull
    public static DailyRsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyRsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to the View overload
        // of inflate, which checks its tag.
        return inflate(inflater.inflate(R.layout.fragment_dailyrs, null, false), bindingComponent);
    }

    @NonNull
    public static DailyRsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyRsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DailyRsFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dailyrs, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DailyRsFragmentBinding bind(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DailyRsFragmentBinding inflate(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the fragment_dailyrs layout tag; otherwise a RuntimeException names
        // the tag found.
        if (!"layout/fragment_dailyrs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DailyRsFragmentBinding(bindingComponent, view);
    }
    /**
     * Reused across passes, so a new view model does not need a new listener object.
     */
    private OnClickListenerImpl mOldViewModelAndroidDatabindingViewDataBindingCompatClickListener;

    /**
     * Forwards each click to the view model it was last given through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.telberix.stock.module.home.resumptionshares.viewmodel.DailyRSViewModel value;

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only with a non-null view model.
            this.value.showDateDialog(arg0);
        }

        public OnClickListenerImpl setValue(com.telberix.stock.module.home.resumptionshares.viewmodel.DailyRSViewModel value) {
            this.value = value;
            // Returning null for a null value lets the result go straight to setOnClickListener,
            // which then clears the listener.
            return value == null ? null : this;
        }
    }
}
