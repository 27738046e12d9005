/*
 * Binds a BestTrendViewModel to the best-trend fragment layout: four block cards, a start-block
 * detail area, two weighted dividers and a loading progress bar. Every setter or observable change
 * ORs a bit into mDirtyFlags under the object lock and asks for a rebind. executeBindings then
 * takes and clears those bits, re-reads only the affected observables from the view model,
 * re-registers each in its slot 0–7 so its next change reaches onFieldChange, and pushes the
 * values to the views. Selection state, weights and block detail text are passed on to
 * TrendBindingAdapter. Instances come from the static inflate and bind methods, which check the
 * layout's root tag.
 */
package com.telberix.stock.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.module.home.trend.TrendBindingAdapter;
import com.telberix.stock.module.home.trend.model.BestTrendBean;
import com.telberix.stock.module.home.trend.viewmodel.BestTrendViewModel;

/**
 * Holds one reference per view of the layout and the dirty-bit state that decides which of them
 * executeBindings refreshes on each pass.
 */
public class FragmentBestTrendBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     * These five are the only views the constructor does not clear with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txt_start_date, 22);
        sViewsWithIds.put(R.id.txt_date, 23);
        sViewsWithIds.put(R.id.img_calendar, 24);
        sViewsWithIds.put(R.id.txt_empty, 25);
        sViewsWithIds.put(R.id.container, 26);
    }

    /**
     * The current view model. It may be null, and then every observable read in executeBindings
     * falls back to null, 0 or false.
     */
    @Nullable
    private BestTrendViewModel viewModel;
    /**
     * Only stored for getTabIndex. executeBindings never reads it.
     */
    @Nullable
    private int tabIndex;
    /**
     * These click listeners are created on first use and kept across passes. Each pass points them
     * at the current view model instead of allocating new ones.
     */
    private ViewModelClickListenerA viewModelClickListenerA;
    private ViewModelClickListenerB viewModelClickListenerB;
    private ViewModelClickListenerC viewModelClickListenerC;

    /**
     * Forwards a click to onThirdBlockClick. executeBindings attaches it to thirdBlockCard.
     */
    public static class ViewModelClickListenerA implements android.view.View.OnClickListener {
        private BestTrendViewModel viewModel;

        public ViewModelClickListenerA setViewModel(BestTrendViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns itself so the caller can store and assign it in one step. For a null view
            // model it returns null instead.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setViewModel having stored a non-null view model before any click arrives.
            viewModel.onThirdBlockClick(arg0);
        }

    }
    /**
     * Forwards a click to onFourthBlockClick. It is attached to fourthBlockCard.
     */
    public static class ViewModelClickListenerB implements android.view.View.OnClickListener {
        private BestTrendViewModel viewModel;

        public ViewModelClickListenerB setViewModel(BestTrendViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onFourthBlockClick(arg0);
        }

    }
    /**
     * Forwards a click to onFirstBlockClick. It is attached to firstBlockCard.
     */
    public static class ViewModelClickListenerC implements android.view.View.OnClickListener {
        private BestTrendViewModel viewModel;

        public ViewModelClickListenerC setViewModel(BestTrendViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onFirstBlockClick(arg0);

        }

    }

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageView calendarIcon;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Slot 0 of the bindings array is the layout root.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout firstBlockCard;
    @NonNull
    private final android.widget.TextView firstBlockChange;
    @NonNull
    private final android.widget.TextView firstBlockChangeRate;
    @NonNull
    private final android.widget.LinearLayout secondBlockInfo;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.view.View secondDivider;
    @NonNull
    private final android.widget.TextView startTimeText;
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final android.widget.FrameLayout secondBlockCard;
    @NonNull
    private final android.widget.TextView firstBlockPrimary;
    @NonNull
    private final android.widget.TextView firstBlockSecondary;
    @NonNull
    private final android.widget.FrameLayout thirdBlockCard;
    @NonNull
    private final android.widget.TextView thirdBlockPrimary;
    @NonNull
    private final android.widget.TextView thirdBlockSecondary;
    @NonNull
    private final android.widget.FrameLayout fourthBlockCard;
    @NonNull
    public final android.widget.TextView thirdBlockName;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView secondBlockName;
    @NonNull
    public final android.widget.TextView fourthBlockName;
    @NonNull
    public final android.widget.TextView startDateText;
    @NonNull
    public final android.widget.TextView blockNameText;


    /**
     * Pending work as bits. 0x1, 0x2, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80 stand for the
     * observables in slots 0–7, 0x100 for a new view model and 0x400 for invalidateAll. The
     * starting value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1;

    public FragmentBestTrendBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of observable slots, matching the local field ids 0–7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // Collects the 27 views of the layout into an array indexed by binding slot. Ids listed in
        // sViewsWithIds land at slots 22–26.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[26];
        this.calendarIcon = (android.widget.ImageView) bindings[24];
        this.progressBar = (android.widget.ProgressBar) bindings[21];
        // Clears the tag the layout used to mark bound views, so each such view's tag is free
        // again after binding.
        this.progressBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstBlockCard = (android.widget.FrameLayout) bindings[1];
        this.firstBlockCard.setTag(null);
        this.firstBlockChange = (android.widget.TextView) bindings[11];
        this.firstBlockChange.setTag(null);
        this.firstBlockChangeRate = (android.widget.TextView) bindings[12];
        this.firstBlockChangeRate.setTag(null);
        this.secondBlockInfo = (android.widget.LinearLayout) bindings[13];
        this.secondBlockInfo.setTag(null);
        this.titleText = (android.widget.TextView) bindings[15];
        this.titleText.setTag(null);
        this.divider = (android.view.View) bindings[16];
        this.divider.setTag(null);
        this.secondDivider = (android.view.View) bindings[17];
        this.secondDivider.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[18];
        this.startTimeText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[19];
        this.descriptionText.setTag(null);
        this.secondBlockCard = (android.widget.FrameLayout) bindings[20];
        this.secondBlockCard.setTag(null);
        this.firstBlockPrimary = (android.widget.TextView) bindings[3];
        this.firstBlockPrimary.setTag(null);
        this.firstBlockSecondary = (android.widget.TextView) bindings[4];
        this.firstBlockSecondary.setTag(null);
        this.thirdBlockCard = (android.widget.FrameLayout) bindings[5];
        this.thirdBlockCard.setTag(null);
        this.thirdBlockPrimary = (android.widget.TextView) bindings[7];
        this.thirdBlockPrimary.setTag(null);
        this.thirdBlockSecondary = (android.widget.TextView) bindings[8];
        this.thirdBlockSecondary.setTag(null);
        this.fourthBlockCard = (android.widget.FrameLayout) bindings[9];
        this.fourthBlockCard.setTag(null);
        this.thirdBlockName = (android.widget.TextView) bindings[6];
        this.thirdBlockName.setTag(null);
        this.dateText = (android.widget.TextView) bindings[23];
        this.emptyText = (android.widget.TextView) bindings[25];
        this.secondBlockName = (android.widget.TextView) bindings[2];
        this.secondBlockName.setTag(null);
        this.fourthBlockName = (android.widget.TextView) bindings[10];
        this.fourthBlockName.setTag(null);
        this.startDateText = (android.widget.TextView) bindings[22];
        this.blockNameText = (android.widget.TextView) bindings[14];
        this.blockNameText.setTag(null);
        // Tags the root with this binding, so the view can later be looked up back to it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every section mask in executeBindings (0x5ff, 0x501, 0x502 and
                // so on). For example, 0x400 & 0x501 = 0x400, which is non-zero, so every section
                // runs on the next pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including one added after the last pass began, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 and 41 are the variable ids this layout declares. Any other id returns false, so the
        // caller can tell the variable was not taken.
        if (54 == variableId) {
            setViewModel((BestTrendViewModel) variable);
        }
        else if (41 == variableId) {
            // The value is unboxed to int, so a null Integer for id 41 throws here.
            setTabIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BestTrendViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every section mask. A new view model therefore makes the next pass
            // re-read all eight observables and move their registrations to the new ones.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners that watch this binding itself for the view-model property. The
        // rebind request then schedules executeBindings.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public BestTrendViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Sets no dirty bit and requests no rebind.
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
    public int getTabIndex() {
        return tabIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration: 0
        // start block, 1 first block, 2 position, 3 second block, 4 loading, 5 third block, 6
        // fourth position, 7 state. An unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onStartBlockChanged((android.databinding.ObservableField<com.telberix.stock.module.home.trend.model.BestTrendBean.BlockBean>) object, fieldId);
            case 1 :
                return onFirstBlockChanged((android.databinding.ObservableField<com.telberix.stock.module.home.trend.model.BestTrendBean.BlockBean>) object, fieldId);
            case 2 :
                return onPositionChanged((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onSecondBlockChanged((android.databinding.ObservableField<com.telberix.stock.module.home.trend.model.BestTrendBean.BlockBean>) object, fieldId);
            case 4 :
                return onLoadingChanged((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onThirdBlockChanged((android.databinding.ObservableField<com.telberix.stock.module.home.trend.model.BestTrendBean.BlockBean>) object, fieldId);
            case 6 :
                return onFourthPositionChanged((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onStateChanged((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onStartBlockChanged(android.databinding.ObservableField<com.telberix.stock.module.home.trend.model.BestTrendBean.BlockBean> ObservableField, int fieldId) {
        // fieldId 0 means the observable's whole value changed, and only that case marks work.
        // Each of the eight handlers sets the bit of its own slot, here 0x1. Returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstBlockChanged(android.databinding.ObservableField<com.telberix.stock.module.home.trend.model.BestTrendBean.BlockBean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPositionChanged(android.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondBlockChanged(android.databinding.ObservableField<com.telberix.stock.module.home.trend.model.BestTrendBean.BlockBean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(android.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdBlockChanged(android.databinding.ObservableField<com.telberix.stock.module.home.trend.model.BestTrendBean.BlockBean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFourthPositionChanged(android.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(android.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them in the same lock. A change that
            // arrives during this pass then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BestTrendViewModel viewModel = this.viewModel;
        int loadingVisibility = 0;
        boolean firstCardSelected = false;
        boolean fourthCardSelected = false;
        boolean thirdCardSelected = false;
        boolean secondBlockMissing = false;
        boolean firstBlockMissing = false;
        boolean thirdBlockMissing = false;
        int thirdBlockVisibility = 0;
        ViewModelClickListenerA viewModelOnThirdBlockClick = null;
        ViewModelClickListenerB viewModelOnFourthBlockClick = null;
        ViewModelClickListenerC viewModelOnFirstBlockClick = null;
        BestTrendBean.BlockBean startBlock = null;
        BestTrendBean.BlockBean firstBlock = null;
        BestTrendBean.BlockBean secondBlock = null;
        BestTrendBean.BlockBean thirdBlock = null;
        String formattedStartTime = null;
        String description = null;
        String blockName = null;
        int positionGet = 0;
        int fourthPositionGet = 0;

        // 0x5ff covers the eight observable bits plus 0x100 and 0x400. If none of them is set, the
        // whole read phase is skipped.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // 0x501 runs this section when the start block changed, the view model was replaced,
            // or everything was invalidated. The other sections use the same pattern with their
            // own bit.
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableField<BestTrendBean.BlockBean> startBlockField = null;
                if (viewModel != null) {
                    startBlockField = viewModel.getStartBlock();
                }
                // Subscribes slot 0 to whichever observable is current, so its next change reaches
                // onFieldChange as local field 0.
                updateRegistration(0, startBlockField);
                if (startBlockField != null) {
                    startBlock = startBlockField.get();
                }
                String startTime = null;
                if (startBlock != null) {
                    description = startBlock.getDescription();
                    blockName = startBlock.getBlock_name();
                    startTime = startBlock.getStart_time();
                }
                // When startBlock is null, startTime stays null. String.valueOf then yields the
                // text null, and that text is what gets formatted in.
                String startTimeValue = String.valueOf(startTime);
                // The resource string is the format pattern, and startTimeValue is its only
                // argument.
                formattedStartTime = String.format(this.startTimeText.getResources().getString(R.string.best_trend_start_time), startTimeValue);
            }
            // The mask is kept in a local because the name-text logic after the read phase tests
            // it again.
            long firstBlockDirty = dirtyFlags & 0x502L;
            if (firstBlockDirty != 0) {
                ObservableField<BestTrendBean.BlockBean> firstBlockField = null;
                if (viewModel != null) {
                    firstBlockField = viewModel.getFirstBlock();
                }
                updateRegistration(1, firstBlockField);
                if (firstBlockField != null) {
                    firstBlock = firstBlockField.get();
                }
                firstBlockMissing = firstBlock == null;
                if (firstBlockDirty != 0) {
                    if (firstBlockMissing) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableInt position = null;
                if (viewModel != null) {
                    position = viewModel.getPosition();
                }
                updateRegistration(2, position);
                if (position != null) {
                    // The divider weight stays 0 when the view model or its position observable is
                    // absent.
                    positionGet = position.get();
                }
            }
            long secondBlockDirty = dirtyFlags & 0x508L;
            if (secondBlockDirty != 0) {
                ObservableField<BestTrendBean.BlockBean> secondBlockField = null;
                if (viewModel != null) {
                    secondBlockField = viewModel.getSecondBlock();
                }
                updateRegistration(3, secondBlockField);
                if (secondBlockField != null) {
                    secondBlock = secondBlockField.get();
                }
                secondBlockMissing = secondBlock == null;
                if (secondBlockDirty != 0) {
                    if (secondBlockMissing) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x500L) != 0 && viewModel != null) {
                if (viewModelClickListenerA == null) {
                    viewModelClickListenerA = new ViewModelClickListenerA();
                }
                viewModelOnThirdBlockClick = viewModelClickListenerA.setViewModel(viewModel);
                if (viewModelClickListenerB == null) {
                    viewModelClickListenerB = new ViewModelClickListenerB();
                }
                viewModelOnFourthBlockClick = viewModelClickListenerB.setViewModel(viewModel);
                if (viewModelClickListenerC == null) {
                    viewModelClickListenerC = new ViewModelClickListenerC();
                }
                viewModelOnFirstBlockClick = viewModelClickListenerC.setViewModel(viewModel);
            }
            long loadingDirty = dirtyFlags & 0x510L;
            if (loadingDirty != 0) {
                ObservableBoolean loading = null;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                updateRegistration(4, loading);
                boolean loadingGet = false;
                if (loading != null) {
                    loadingGet = loading.get();
                }
                if (loadingDirty != 0) {
                    if (loadingGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // the progress bar is only shown while loading
                loadingVisibility = loadingGet ? View.VISIBLE : View.GONE;
            }
            long thirdBlockDirty = dirtyFlags & 0x520L;
            if (thirdBlockDirty != 0) {
                ObservableField<BestTrendBean.BlockBean> thirdBlockField = null;
                if (viewModel != null) {
                    thirdBlockField = viewModel.getThirdBlock();
                }
                updateRegistration(5, thirdBlockField);
                if (thirdBlockField != null) {
                    thirdBlock = thirdBlockField.get();
                }
                thirdBlockMissing = thirdBlock == null;
                thirdBlockVisibility = thirdBlockMissing ? View.GONE : View.VISIBLE;
                if (thirdBlockDirty != 0) {
                    if (thirdBlockMissing) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableInt fourthPosition = null;
                if (viewModel != null) {
                    fourthPosition = viewModel.getFourthPosition();
                }
                updateRegistration(6, fourthPosition);
                if (fourthPosition != null) {
                    // Same fallback as position: 0 when unavailable.
                    fourthPositionGet = fourthPosition.get();
                }
            }
            long stateDirty = dirtyFlags & 0x580L;
            if (stateDirty != 0) {
                ObservableInt state = null;
                if (viewModel != null) {
                    state = viewModel.getState();
                }
                updateRegistration(7, state);
                // An absent state observable counts as 0, which selects the third card.
                int stateGet = 0;
                if (state != null) {
                    stateGet = state.get();
                }
                // state 0, 1 and 2 select the third, first and fourth card respectively
                fourthCardSelected = stateGet == 2;
                firstCardSelected = stateGet == 1;
                thirdCardSelected = stateGet == 0;
                // Any state other than 0, 1 or 2 leaves all three flags false, so no card is
                // marked selected.
                if (stateDirty != 0) {
                    if (fourthCardSelected) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // This is re-tested with the same mask so each selection gets its own pair of
                // branch flags, which are not read afterwards.
                if ((dirtyFlags & 0x580L) != 0) {
                    if (firstCardSelected) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x580L) != 0) {
                    if (thirdCardSelected) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        String secondBlockNameText = (dirtyFlags & 0x20000L) != 0 && firstBlock != null ? firstBlock.getBlock_name() : null;
        String secondBlockBlockName = (dirtyFlags & 0x8000L) != 0 && secondBlock != null ? secondBlock.getBlock_name() : null;
        String thirdBlockNameText = (dirtyFlags & 0x2000000L) != 0 && thirdBlock != null ? thirdBlock.getBlock_name() : null;
        long secondBlockDirty = dirtyFlags & 0x508L;
        // Gives the fourthBlockName text: the second block's name, or the no-data string when the
        // second block is missing. It is null when the second-block section did not run.
        String fourthBlockNameText = secondBlockDirty != 0
                ? (secondBlockMissing ? fourthBlockName.getResources().getString(R.string.best_trend_nodata) : secondBlockBlockName)
                : null;
        long firstBlockDirty = dirtyFlags & 0x502L;
        if (firstBlockDirty != 0) {
            if (firstBlockMissing) {
                secondBlockNameText = secondBlockName.getResources().getString(R.string.best_trend_nodata);
            }
        } else {
            secondBlockNameText = null;
        }
        long thirdBlockDirty = dirtyFlags & 0x520L;
        // The same rule for thirdBlockName: the no-data string replaces a missing third block, and
        // the text is null when the section did not run.
        if (thirdBlockDirty != 0) {
            if (thirdBlockMissing) {
                thirdBlockNameText = thirdBlockName.getResources().getString(R.string.best_trend_nodata);
            }
        } else {
            thirdBlockNameText = null;
        }
        if ((dirtyFlags & 0x510L) != 0) {
            this.progressBar.setVisibility(loadingVisibility);
        }
        // C goes to firstBlockCard, A to thirdBlockCard and B to fourthBlockCard. secondBlockCard
        // gets no click listener here.
        if ((dirtyFlags & 0x500L) != 0) {
            this.firstBlockCard.setOnClickListener(viewModelOnFirstBlockClick);
            this.thirdBlockCard.setOnClickListener(viewModelOnThirdBlockClick);
            this.fourthBlockCard.setOnClickListener(viewModelOnFourthBlockClick);
        }
        // State 1 marks firstBlockCard, its two text rows and secondBlockName. State 0 marks the
        // third card's views. State 2 marks fourthBlockCard, fourthBlockName and the two
        // firstBlockChange views.
        if ((dirtyFlags & 0x580L) != 0) {
            TrendBindingAdapter.bindSelected(this.firstBlockCard, firstCardSelected);
            TrendBindingAdapter.bindSelected(this.firstBlockChange, fourthCardSelected);
            TrendBindingAdapter.bindSelected(this.firstBlockChangeRate, fourthCardSelected);
            TrendBindingAdapter.bindSelected(this.firstBlockPrimary, firstCardSelected);
            TrendBindingAdapter.bindSelected(this.firstBlockSecondary, firstCardSelected);
            TrendBindingAdapter.bindSelected(this.thirdBlockCard, thirdCardSelected);
            TrendBindingAdapter.bindSelected(this.thirdBlockPrimary, thirdCardSelected);
            TrendBindingAdapter.bindSelected(this.thirdBlockSecondary, thirdCardSelected);
            TrendBindingAdapter.bindSelected(this.fourthBlockCard, fourthCardSelected);
            TrendBindingAdapter.bindSelected(this.thirdBlockName, thirdCardSelected);
            TrendBindingAdapter.bindSelected(this.secondBlockName, firstCardSelected);
            TrendBindingAdapter.bindSelected(this.fourthBlockName, fourthCardSelected);
        }
        // The second block feeds the firstBlockChange and firstBlockChangeRate rows and the
        // fourthBlockName text. A null block is passed on to the adapter as is.
        if (secondBlockDirty != 0) {
            TrendBindingAdapter.bindDetailTop(this.firstBlockChange, secondBlock);
            TrendBindingAdapter.bindDetailBottom(this.firstBlockChangeRate, secondBlock);
            TextViewBindingAdapter.setText(this.fourthBlockName, fourthBlockNameText);
        }
        // The third block sets the visibility of both secondBlockInfo and secondBlockCard, as well
        // as the third row's texts and name.
        if (thirdBlockDirty != 0) {
            this.secondBlockInfo.setVisibility(thirdBlockVisibility);
            this.secondBlockCard.setVisibility(thirdBlockVisibility);
            TrendBindingAdapter.bindDetailTop(this.thirdBlockPrimary, thirdBlock);
            TrendBindingAdapter.bindDetailBottom(this.thirdBlockSecondary, thirdBlock);
            TextViewBindingAdapter.setText(this.thirdBlockName, thirdBlockNameText);
        }
        // The start block fills the title through the adapter, plus the formatted start time,
        // description and block name. A null start block leaves description and block name null.
        if ((dirtyFlags & 0x501L) != 0) {
            TrendBindingAdapter.bindBlockDetail(this.titleText, startBlock);
            TextViewBindingAdapter.setText(this.startTimeText, formattedStartTime);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            TextViewBindingAdapter.setText(this.blockNameText, blockName);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            // Writes are guarded by the same masks used when reading. positionGet and
            // fourthPositionGet are therefore only applied when they were actually read in this
            // pass.
            TrendBindingAdapter.bindWeight(this.divider, positionGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TrendBindingAdapter.bindWeight(this.secondDivider, fourthPositionGet);
        }
        // The first block feeds firstBlockPrimary and firstBlockSecondary, and its name goes to
        // secondBlockName.
        if (firstBlockDirty != 0) {
            TrendBindingAdapter.bindDetailTop(this.firstBlockPrimary, firstBlock);
            TrendBindingAdapter.bindDetailBottom(this.firstBlockSecondary, firstBlock);
            TextViewBindingAdapter.setText(this.secondBlockName, secondBlockNameText);
        }
    }

    /**
     * Uses the default binding component, and otherwise behaves like the four-argument overload.
     */
    @NonNull
    public static FragmentBestTrendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBestTrendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the fragment_best_trend
        // layout, and attaches it to root when attachToRoot is true.
        return (FragmentBestTrendBinding)android.databinding.DataBindingUtil.<FragmentBestTrendBinding>inflate(inflater, R.layout.fragment_best_trend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBestTrendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBestTrendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root view.
        return bind(inflater.inflate(R.layout.fragment_best_trend, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBestTrendBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBestTrendBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/fragment_best_trend_0. A view from any
        // other layout, or an already cleared tag, fails here with a RuntimeException.
        if (!"layout/fragment_best_trend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which clears the tag on the views it binds.
        return new FragmentBestTrendBinding(bindingComponent, view);
    }
}
