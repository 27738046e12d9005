/*
 * Binds the fragment_dtlforcycle layout to a DtlDetailViewModel. The constructor picks the views
 * out of the inflated hierarchy, and executeBindings pushes the view model's title, selected day,
 * list and loading state into them. Setting the view model, or a change in one of its four
 * observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed. Two
 * small listener classes forward clicks on the title and day rows to the view model, and instances
 * come from static inflate and bind factories that check the root tag.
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
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.home.dragontigerlist.DtlBindingAdaptersKt;
import com.telberix.stock.module.home.dragontigerlist.viewmodel.DtlDetailViewModel;
import com.telberix.stock.widget.FontTextView;

import java.util.List;

@SuppressWarnings("unchecked")
public class FragmentDtlForCycleBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression; each id maps to its slot in the
        // bindings array, which is how the constructor finds indexes 9 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llayout_top, 9);
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.fragment_stock, 11);
    }

    @NonNull
    public final LinearLayout fragmentStock;

    @NonNull
    public final LinearLayout llayoutTop;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final FontTextView titleText;

    @NonNull
    private final LinearLayout titleContainer;

    @NonNull
    private final FontTextView cycleDayText;

    @NonNull
    private final LinearLayout dayContainer;

    @NonNull
    private final View dividerView;

    @NonNull
    private final LinearLayout listContainer;

    @NonNull
    private final TextView noDataText;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * May be null; executeBindings then formats the strings with a null day name, passes a null
     * title, shows the list-dependent views, hides the progress bar and clears both click
     * listeners.
     */
    private DtlDetailViewModel viewModel;
    /**
     * Both listener objects are created lazily once and then rebound to whichever view model is
     * current.
     */
    private FirstClickListener firstClickListener;
    private SecondClickListener secondClickListener;
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentDtlForCycleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 handled in
        // onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 4);
        // Twelve views in total: indexes 0 to 8 are the bound views located through their tags,
        // and indexes 9 to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.fragmentStock = (LinearLayout) bindings[11];
        this.llayoutTop = (LinearLayout) bindings[9];
        this.progressBar = (ProgressBar) bindings[8];
        // Clearing the tag removes the marker mapBindings used to locate this view; the same is
        // done for each bound view below.
        this.progressBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (FontTextView) bindings[1];
        this.titleText.setTag(null);
        this.titleContainer = (LinearLayout) bindings[2];
        this.titleContainer.setTag(null);
        this.cycleDayText = (FontTextView) bindings[3];
        this.cycleDayText.setTag(null);
        this.dayContainer = (LinearLayout) bindings[4];
        this.dayContainer.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        this.listContainer = (LinearLayout) bindings[6];
        this.listContainer.setTag(null);
        this.noDataText = (TextView) bindings[7];
        this.noDataText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[10];
        // Links the root view back to this binding so it can be looked up later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; every mask tested in executeBindings includes 0x20, so
            // this one bit refreshes all views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 54 is accepted; any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type fails the cast.
        if (54 == variableId) {
            setViewModel((DtlDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DtlDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Each mask in executeBindings also includes 0x10, so a new view model re-reads and
            // re-registers all four observables and rebinds every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public DtlDetailViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 day index, 2 list, 3
        // loading. Returning true asks the framework to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onDayIndexChanged((ObservableField<Integer>) object, fieldId);
            case 2:
                return onListChanged((ObservableField<List<JsonArray>>) object, fieldId);
            case 3:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the title dirty; any other id is
        // ignored and returns false. The three handlers below follow the same rule for their own
        // bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onDayIndexChanged(ObservableField<Integer> ViewModelDayIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onListChanged(ObservableField<List<JsonArray>> ViewModelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelListSize0 = false;
        int viewModelListSize1 = 0;
        android.view.View.OnClickListener viewModelOnTitleClick = null;
        int viewModelLoadingBooleanViewVISIBLEViewGONE = 0;
        ObservableField<java.util.List<JsonArray>> viewModelList = null;
        java.util.List<JsonArray> viewModelListGet = null;
        com.telberix.stock.module.home.dragontigerlist.viewmodel.DtlDetailViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnDayClick = null;
        java.lang.String cycleDayTextAndroidStringDTCycleDayCycleDayTextViewModelGetResourceFromArrayViewModelDayIndexViewModel = null;
        java.lang.String viewModelTitleGet = null;
        ObservableField<java.lang.Integer> viewModelDayIndex = null;
        int viewModelDayIndexGet = 0;
        int viewModelListSizeViewGONEViewVISIBLE = 0;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        java.lang.String noDataTextAndroidStringDtlNodataCycleDayTextViewModelGetResourceFromArrayViewModelDayIndexViewModel = null;
        ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String[] viewModelDayNames = null;
        java.lang.String viewModelDayNamesViewModelDayIndex = null;

        // bits 0-3: observable fields, bit 4: view model, bit 5: full rebind
        if ((dirtyFlags & 0x3fL) != 0) {

            // Mask 0x32 is the day index bit plus the view model and full-rebind bits.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelDayNames = viewModel.getDayNames();
                    // read viewModelDayIndex
                    viewModelDayIndex = viewModel.getDayIndex();
                }
                // Registering null when there is no view model drops the old observable from slot
                // 1, so it no longer triggers rebinds.
                updateRegistration(1, viewModelDayIndex);

                // read ViewDataBinding.safeUnbox(viewModelDayIndex.get())
                viewModelDayIndexGet = ViewDataBinding.safeUnbox(viewModelDayIndex != null ? viewModelDayIndex.get() : (Integer) null);
                if (viewModelDayNames != null) {
                    // ViewDataBinding.getFromArray returns null for an index outside the array
                    // instead of throwing; with names of length 3 and index 5 the day name stays
                    // null.
                    viewModelDayNamesViewModelDayIndex = getFromArray(viewModelDayNames, viewModelDayIndexGet);
                }

                // The same day name is formatted into both strings; for example, index 1 of
                // {"5","10","20"} puts "10" into dt_cycle_day and dtl_nodata.
                cycleDayTextAndroidStringDTCycleDayCycleDayTextViewModelGetResourceFromArrayViewModelDayIndexViewModel = cycleDayText.getResources().getString(R.string.dt_cycle_day, viewModelDayNamesViewModelDayIndex);

                noDataTextAndroidStringDtlNodataCycleDayTextViewModelGetResourceFromArrayViewModelDayIndexViewModel = noDataText.getResources().getString(R.string.dtl_nodata, viewModelDayNamesViewModelDayIndex);
            }
            // Click listeners depend only on the view model, not on any observable, so only bits
            // 0x10 and 0x20 matter here.
            if (((dirtyFlags & 0x30L) != 0)) {
                if (viewModel != null) {
                    // read (s)->viewModel.onDayClick((View)s)
                    if (firstClickListener == null) {
                        firstClickListener = new FirstClickListener();
                    }
                    // The reused listener is pointed at the current view model; it is non-null
                    // here because viewModel is non-null.
                    viewModelOnDayClick = firstClickListener.bind(viewModel);

                    // read (s)->viewModel.onTitleClick((View)s)
                    if (secondClickListener == null) {
                        secondClickListener = new SecondClickListener();
                    }
                    viewModelOnTitleClick = secondClickListener.bind(viewModel);
                }
            }
            // Mask 0x31 is the title bit plus the view model and full-rebind bits; the title is
            // registered in slot 0.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModelTitle
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModelTitle.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModelList
                    viewModelList = viewModel.getList();
                }
                // The list observable goes into slot 2, so replacing the list sets bit 0x4 through
                // onListChanged.
                updateRegistration(2, viewModelList);

                if (viewModelList != null) {
                    viewModelListGet = viewModelList.get();
                }

                // read viewModel.list.get().size()
                viewModelListSize1 = ((viewModelListGet != null) ? viewModelListGet.size() : 0);

                // read viewModel.list.get().size() > 0
                viewModelListSize0 = (viewModelListSize1) > (0);
                if (viewModelListSize0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }

                // read viewModel.list.get().size() > 0 ? View.GONE : View.VISIBLE
                viewModelListSizeViewGONEViewVISIBLE = ((viewModelListSize0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModelLoading
                    viewModelLoading = viewModel.getLoading();
                }
                // The loading flag goes into slot 3; without a view model it stays false.
                updateRegistration(3, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModelLoading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read viewModelLoading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingBooleanViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // From here views are written only when their inputs' bits are set, so unrelated changes
        // leave them untouched.
        if ((dirtyFlags & 0x38L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The title string, possibly null, is handed to the showHistoryRate adapter rather
            // than set directly.
            DtlBindingAdaptersKt.showHistoryRate(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Null listeners, when there is no view model, remove click handling from both rows.
            this.titleContainer.setOnClickListener(viewModelOnTitleClick);
            this.dayContainer.setOnClickListener(viewModelOnDayClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.cycleDayText, cycleDayTextAndroidStringDTCycleDayCycleDayTextViewModelGetResourceFromArrayViewModelDayIndexViewModel);
            TextViewBindingAdapter.setText(this.noDataText, noDataTextAndroidStringDtlNodataCycleDayTextViewModelGetResourceFromArrayViewModelDayIndexViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The divider and the list container share one visibility: shown only when the list is
            // null or empty.
            this.dividerView.setVisibility(viewModelListSizeViewGONEViewVISIBLE);
            this.listContainer.setVisibility(viewModelListSizeViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static FragmentDtlForCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDtlForCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it if asked and returns the binding for
        // it.
        return (FragmentDtlForCycleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dtlforcycle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDtlForCycleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDtlForCycleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_dtlforcycle, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDtlForCycleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDtlForCycleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; any other view, including one with a null tag,
        // throws.
        if (!"layout/fragment_dtlforcycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDtlForCycleBinding(bindingComponent, view);
    }

    /**
     * Forwards a day-row click to the view model's onDayClick.
     */
    public static class FirstClickListener implements android.view.View.OnClickListener{
        private DtlDetailViewModel value;

        @Override
        public void onClick(View arg0) {
            value.onDayClick(arg0);
        }

        /**
         * Returning null for a null view model lets the caller set no listener at all.
         */
        public FirstClickListener bind(DtlDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a title-row click to the view model's onTitleClick, with the same null handling in
     * bind.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener{
        private DtlDetailViewModel value;

        @Override
        public void onClick(View arg0) {
            value.onTitleClick(arg0);
        }

        public SecondClickListener bind(DtlDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
