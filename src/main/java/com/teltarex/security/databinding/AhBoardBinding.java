/*
 * Binds a board screen's views to an AHBoardViewModel and two integers, a selected index and a day
 * mode. Each change becomes a bit in one dirty mask, and a later pass in executeBindings pushes
 * only the affected colours, texts, visibilities and click listeners onto the views. Setters and
 * the observed loading flag set bits and request a rebind. executeBindings takes and clears the
 * mask under the object lock, derives the view values from a snapshot of the three variables, and
 * applies each group only when its bits are set. Instances come from the static inflate and bind
 * factories, and the constructor ends with invalidateAll so the first pass binds everything.
 */
package com.teltarex.security.databinding;

import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.teltarex.security.R;

/**
 * Holds the views captured at construction and the bound variables. The low five mask bits are 0x1
 * for the loading flag, 0x2 for viewModel, 0x4 for selectIndex, 0x8 for dayMode and 0x10 for a
 * full invalidation; the higher bits are only set on the local copy during a pass.
 */
public class AhBoardBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in slots 16 to 19 of
        // the array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 16);
        sViewsWithIds.put(com.telberix.stock.R.id.fragmentContainer, 17);
        sViewsWithIds.put(R.id.layout_empty, 18);
        sViewsWithIds.put(com.telberix.gift.R.id.tv_empty, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final android.widget.ImageView imageIcon;
    @NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // variables
    @Nullable
    private com.teltarex.security.module.quotation.viewmodel.AHBoardViewModel viewModel;
    /**
     * Picks the highlighted tab shape: each value from 0 to 7 matches one shape, and any other
     * value highlights none and hides the icon, the title and both day texts.
     */
    @Nullable
    private int selectIndex;
    /**
     * Values 0 and 1 choose which day text gets the lm_trade_333333 colour and which divider can
     * show; any other value gives both texts lm_trade_888888 and hides both dividers.
     */
    @Nullable
    private int dayMode;
    // listeners
    private OnClickTopListener clickTopListener;
    private OnClickSubItemListener clickSubItemListener;

    /**
     * The constructor's invalidateAll overwrites this with 0x10 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout constraintLayout;
    @NonNull
    public final com.teltarex.security.widget.NavigationBar navigationBar;
    @NonNull
    public final com.teltarex.security.widget.ShapeView firstShape;
    @NonNull
    public final com.teltarex.security.widget.ShapeView secondShape;
    @NonNull
    public final com.teltarex.security.widget.ShapeView thirdShape;
    @NonNull
    public final com.teltarex.security.widget.ShapeView fourthShape;
    @NonNull
    public final com.teltarex.security.widget.ShapeView fifthShape;
    @NonNull
    public final com.teltarex.security.widget.ShapeView sixthShape;
    @NonNull
    public final com.teltarex.security.widget.ShapeView seventhShape;
    @NonNull
    public final com.teltarex.security.widget.ShapeView eighthShape;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView todayText;
    @NonNull
    public final android.widget.TextView yesterdayText;
    @NonNull
    public final android.view.View dividerFirst;
    @NonNull
    public final android.view.View dividerSecond;

    public AhBoardBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot; slot 0 is later given to the view model's loading
        // flag.
        super(bindingComponent, root, 1);
        // Fills 20 slots from the layout's tagged views and the id table above; slot 0 is the root
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.fragmentContainer = (android.widget.FrameLayout) bindings[17];
        this.imageIcon = (android.widget.ImageView) bindings[11];
        // The tag that was used to locate this view is cleared once the view is captured.
        this.imageIcon.setTag(null);
        this.layoutEmpty = (android.widget.LinearLayout) bindings[18];
        this.progressBar = (android.widget.ProgressBar) bindings[15];
        this.progressBar.setTag(null);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.navigationBar = (com.teltarex.security.widget.NavigationBar) bindings[16];
        // Shape slots 1 to 8 follow the tab order: selectIndex i highlights the shape in slot i+1.
        // For example, 0 highlights secondShape in slot 1, and 4 highlights firstShape in slot 5.
        this.firstShape = (com.teltarex.security.widget.ShapeView) bindings[5];
        this.firstShape.setTag(null);
        this.secondShape = (com.teltarex.security.widget.ShapeView) bindings[1];
        this.secondShape.setTag(null);
        this.thirdShape = (com.teltarex.security.widget.ShapeView) bindings[8];
        this.thirdShape.setTag(null);
        this.fourthShape = (com.teltarex.security.widget.ShapeView) bindings[4];
        this.fourthShape.setTag(null);
        this.fifthShape = (com.teltarex.security.widget.ShapeView) bindings[2];
        this.fifthShape.setTag(null);
        this.sixthShape = (com.teltarex.security.widget.ShapeView) bindings[3];
        this.sixthShape.setTag(null);
        this.seventhShape = (com.teltarex.security.widget.ShapeView) bindings[6];
        this.seventhShape.setTag(null);
        this.eighthShape = (com.teltarex.security.widget.ShapeView) bindings[7];
        this.eighthShape.setTag(null);
        this.titleText = (android.widget.TextView) bindings[9];
        this.titleText.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[19];
        this.todayText = (android.widget.TextView) bindings[10];
        this.todayText.setTag(null);
        this.yesterdayText = (android.widget.TextView) bindings[12];
        this.yesterdayText.setTag(null);
        this.dividerFirst = (android.view.View) bindings[13];
        this.dividerFirst.setTag(null);
        this.dividerSecond = (android.view.View) bindings[14];
        this.dividerSecond.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even though no variable has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with the full-invalidation bit. Every apply mask used in
                // executeBindings (0x12, 0x13, 0x14, 0x18, 0x1c) contains 0x10, so the next pass
                // recomputes and applies every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, the loading flag or invalidateAll, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids 54, 39 and 40 are the same ids the matching setters pass to
        // notifyPropertyChanged. An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (54 == variableId) {
            setViewModel((com.teltarex.security.module.quotation.viewmodel.AHBoardViewModel) variable);
        }
        else if (39 == variableId) {
            // The value is cast and then unboxed, so it must be a non-null Integer.
            setSelectIndex((Integer) variable);
        }
        else if (40 == variableId) {
            setDayMode((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.teltarex.security.module.quotation.viewmodel.AHBoardViewModel viewModel) {
        // Bit 0x2 feeds both the listener group (mask 0x12) and the loading group (mask 0x13),
        // since both read from the view model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules a pass instead of binding at once, so
        // several setter calls in a row are applied together.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public com.teltarex.security.module.quotation.viewmodel.AHBoardViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Bit 0x4 feeds the shape colours, the icon, the title, the day-text strings and visibility
     * (mask 0x14), and the dividers (mask 0x1c).
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public int getSelectIndex() {
        return selectIndex;
    }
    /**
     * Bit 0x8 feeds only the day-text colours (mask 0x18) and the dividers (mask 0x1c).
     */
    public void setDayMode(int dayMode) {
        this.dayMode = dayMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public int getDayMode() {
        return dayMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        // Returning true lets the base class schedule a rebind, and bit 0x1 makes that pass
        // recompute only the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one consistent set of values, even if a setter runs
        // meanwhile.
        com.teltarex.security.module.quotation.viewmodel.AHBoardViewModel viewModel = this.viewModel;
        int selectIndex = this.selectIndex;
        int dayMode = this.dayMode;
        int progressBarVisibility;
        OnClickTopListener viewModelOnClickTopListener;
        OnClickSubItemListener viewModelOnClickSubItemListener;

        // Runs when the loading flag, the view model or a full invalidation is pending.
        if ((dirtyFlags & 0x13L) != 0) {
            // Listeners are only re-pointed when the view model itself changed. A null model gives
            // null listeners, which clears clicks when they are applied under mask 0x12.
            if ((dirtyFlags & 0x12L) != 0 && viewModel != null) {
                // read viewModel::onClickTop
                viewModelOnClickTopListener = (((clickTopListener == null) ? (clickTopListener = new OnClickTopListener()) : clickTopListener).withViewModel(viewModel));
                // read viewModel::onClickSubItem
                viewModelOnClickSubItemListener = (((clickSubItemListener == null) ? (clickSubItemListener = new OnClickSubItemListener()) : clickSubItemListener).withViewModel(viewModel));
            } else {
                viewModelOnClickTopListener = null;
                viewModelOnClickSubItemListener = null;
            }
            ObservableBoolean viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.isLoading();
            } else {
                viewModelLoading = null;
            }
            // Moves observation slot 0 to the current model's loading flag, or drops it when that
            // flag is null, so later flag changes reach onFieldChange.
            updateRegistration(0, viewModelLoading);
            boolean viewModelLoadingGet;
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            } else {
                // A missing model or flag counts as not loading, which leaves the progress bar
                // GONE.
                viewModelLoadingGet = false;
            }
            // These branch bits only mark the local copy; mDirtyFlags was cleared above, so they
            // never carry into a later pass.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModelLoadingGet) {
                        dirtyFlags |= 0x1000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            // read vm.loading ? View.VISIBLE : View.GONE
            progressBarVisibility = (viewModelLoadingGet) ? View.VISIBLE : View.GONE;
        } else {
            // Placeholder values; they are never applied because the progress bar and listeners
            // are set only under the same masks that compute them.
            progressBarVisibility = 0;
            viewModelOnClickTopListener = null;
            viewModelOnClickSubItemListener = null;
        }

        int firstTextColor;
        int firstFillColor;
        int secondTextColor;
        int secondFillColor;
        int thirdTextColor;
        int thirdFillColor;
        int fourthTextColor;
        int fourthFillColor;
        int fifthTextColor;
        int fifthFillColor;
        int sixthTextColor;
        int sixthFillColor;
        int seventhTextColor;
        int seventhFillColor;
        int eighthTextColor;
        int eighthFillColor;
        int iconVisibility;
        boolean selectIndexIs4;
        boolean selectIndexIs7;
        String todayTextString;
        String yesterdayTextString;
        // Runs when selectIndex, dayMode or a full invalidation is pending.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Example with selectIndex 2: sixthShape gets the lm_red_FF0000 fill and white text,
            // and the other seven shapes get the lm_trade_f2f2f2 fill and lm_trade_888888 text.
            if ((dirtyFlags & 0x14L) != 0) {
                boolean selectIndexIs6 = (selectIndex == 6);
                boolean selectIndexIs0 = (selectIndex == 0);
                boolean selectIndexIs5 = (selectIndex == 5);
                boolean selectIndexIs2 = (selectIndex == 2);
                selectIndexIs7 = (selectIndex == 7);
                boolean selectIndexIs1 = (selectIndex == 1);
                boolean selectIndexIs3 = (selectIndex == 3);
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectIndexIs6) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000000000000L;
                    } else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectIndexIs0) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000000000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectIndexIs5) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000000L;
                    } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectIndexIs2) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000000000L;
                    } else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectIndexIs7) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectIndexIs1) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    } else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (selectIndexIs3) {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000000L;
                    } else {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                }

                // read selectIndex == 6 ? @color/white : @color/lm_trade_888888
                eighthTextColor = (selectIndexIs6) ? (getColorFromResource(this.eighthShape, com.telberix.gift.R.color.white)) : (getColorFromResource(this.eighthShape, com.telberix.stock.R.color.lm_trade_888888));
                // read selectIndex == 6 ? @color/lm_red_FF0000 : @color/lm_trade_f2f2f2
                eighthFillColor = (selectIndexIs6) ? (getColorFromResource(this.eighthShape, com.telberix.stock.R.color.lm_red_FF0000)) : (getColorFromResource(this.eighthShape, R.color.lm_trade_f2f2f2));
                // read selectIndex == 0 ? @color/white : @color/lm_trade_888888
                secondTextColor = (selectIndexIs0) ? (getColorFromResource(this.secondShape, com.telberix.gift.R.color.white)) : (getColorFromResource(this.secondShape, com.telberix.stock.R.color.lm_trade_888888));
                // read selectIndex == 0 ? @color/lm_red_FF0000 : @color/lm_trade_f2f2f2
                secondFillColor = (selectIndexIs0) ? (getColorFromResource(this.secondShape, com.telberix.stock.R.color.lm_red_FF0000)) : (getColorFromResource(this.secondShape, R.color.lm_trade_f2f2f2));
                // read selectIndex == 5 ? @color/white : @color/lm_trade_888888
                seventhTextColor = (selectIndexIs5) ? (getColorFromResource(this.seventhShape, com.telberix.gift.R.color.white)) : (getColorFromResource(this.seventhShape, com.telberix.stock.R.color.lm_trade_888888));
                // read selectIndex == 5 ? @color/lm_red_FF0000 : @color/lm_trade_f2f2f2
                seventhFillColor = (selectIndexIs5) ? (getColorFromResource(this.seventhShape, com.telberix.stock.R.color.lm_red_FF0000)) : (getColorFromResource(this.seventhShape, R.color.lm_trade_f2f2f2));
                // read selectIndex == 2 ? @color/lm_red_FF0000 : @color/lm_trade_f2f2f2
                sixthFillColor = (selectIndexIs2) ? (getColorFromResource(this.sixthShape, com.telberix.stock.R.color.lm_red_FF0000)) : (getColorFromResource(this.sixthShape, R.color.lm_trade_f2f2f2));
                // read selectIndex == 2 ? @color/white : @color/lm_trade_888888
                sixthTextColor = (selectIndexIs2) ? (getColorFromResource(this.sixthShape, com.telberix.gift.R.color.white)) : (getColorFromResource(this.sixthShape, com.telberix.stock.R.color.lm_trade_888888));
                // read selectIndex == 7 ? @color/white : @color/lm_trade_888888
                thirdTextColor = (selectIndexIs7) ? (getColorFromResource(this.thirdShape, com.telberix.gift.R.color.white)) : (getColorFromResource(this.thirdShape, com.telberix.stock.R.color.lm_trade_888888));
                // read selectIndex == 7 ? @color/lm_red_FF0000 : @color/lm_trade_f2f2f2
                thirdFillColor = (selectIndexIs7) ? (getColorFromResource(this.thirdShape, com.telberix.stock.R.color.lm_red_FF0000)) : (getColorFromResource(this.thirdShape, R.color.lm_trade_f2f2f2));
                // read selectIndex == 1 ? @color/lm_red_FF0000 : @color/lm_trade_f2f2f2
                fifthFillColor = (selectIndexIs1) ? (getColorFromResource(this.fifthShape, com.telberix.stock.R.color.lm_red_FF0000)) : (getColorFromResource(this.fifthShape, R.color.lm_trade_f2f2f2));
                // read selectIndex == 1 ? @color/white : @color/lm_trade_888888
                fifthTextColor = (selectIndexIs1) ? (getColorFromResource(this.fifthShape, com.telberix.gift.R.color.white)) : (getColorFromResource(this.fifthShape, com.telberix.stock.R.color.lm_trade_888888));
                // read selectIndex == 3 ? @color/lm_red_FF0000 : @color/lm_trade_f2f2f2
                fourthFillColor = (selectIndexIs3) ? (getColorFromResource(this.fourthShape, com.telberix.stock.R.color.lm_red_FF0000)) : (getColorFromResource(this.fourthShape, R.color.lm_trade_f2f2f2));
                // read selectIndex == 3 ? @color/white : @color/lm_trade_888888
                fourthTextColor = (selectIndexIs3) ? (getColorFromResource(this.fourthShape, com.telberix.gift.R.color.white)) : (getColorFromResource(this.fourthShape, com.telberix.stock.R.color.lm_trade_888888));
            } else {
                // These zeros appear when only dayMode changed. They never reach the shapes
                // because those are set only under 0x14, and selectIndexIs7 is recomputed further
                // down.
                eighthFillColor = 0;
                fourthTextColor = 0;
                seventhFillColor = 0;
                selectIndexIs7 = false;
                sixthTextColor = 0;
                secondTextColor = 0;
                eighthTextColor = 0;
                thirdTextColor = 0;
                seventhTextColor = 0;
                sixthFillColor = 0;
                secondFillColor = 0;
                thirdFillColor = 0;
                fifthFillColor = 0;
                fifthTextColor = 0;
                fourthFillColor = 0;
            }
            // read selectIndex == 4
            selectIndexIs4 = (selectIndex == 4);
            if ((dirtyFlags & 0x14L) != 0) {
                if (selectIndexIs4) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
            // When selectIndex is not 4, bit 0x20000000000000 is set, which triggers the
            // recomputation of selectIndexIs7 below.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (selectIndexIs4) {
                        dirtyFlags |= 0x40000000000000L;
                } else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            // Example with selectIndex 4: the day texts read lm_ai_reverse_tomorrow and
            // lm_ai_reverse_yesterday, the icon shows, and firstShape is highlighted. Any other
            // index uses the lm_dragon_tiger strings and hides the icon.
            if ((dirtyFlags & 0x14L) != 0) {
                // read selectIndex == 4 ? @string/lm_ai_reverse_tomorrow : @string/lm_dragon_tiger_today
                Resources todayResources = this.todayText.getResources();
                todayTextString = todayResources.getString((selectIndexIs4) ? R.string.lm_ai_reverse_tomorrow : R.string.lm_dragon_tiger_today);
                // read selectIndex == 4 ? @color/white : @color/lm_trade_888888
                firstTextColor = (selectIndexIs4) ? (getColorFromResource(this.firstShape, com.telberix.gift.R.color.white)) : (getColorFromResource(this.firstShape, com.telberix.stock.R.color.lm_trade_888888));
                // read selectIndex == 4 ? View.VISIBLE : View.GONE
                iconVisibility = (selectIndexIs4) ? View.VISIBLE : View.GONE;
                // read selectIndex == 4 ? @string/lm_ai_reverse_yesterday : @string/lm_dragon_tiger_yesterday
                Resources yesterdayResources = this.yesterdayText.getResources();
                yesterdayTextString = yesterdayResources.getString((selectIndexIs4) ? R.string.lm_ai_reverse_yesterday : R.string.lm_dragon_tiger_yesterday);
                // read selectIndex == 4 ? @color/lm_red_FF0000 : @color/lm_trade_f2f2f2
                firstFillColor = (selectIndexIs4) ? (getColorFromResource(this.firstShape, com.telberix.stock.R.color.lm_red_FF0000)) : (getColorFromResource(this.firstShape, R.color.lm_trade_f2f2f2));
            } else {
                // Placeholder values for a pass where only dayMode changed; they are never
                // applied.
                firstTextColor = 0;
                iconVisibility = 0;
                firstFillColor = 0;
                yesterdayTextString = null;
                todayTextString = null;
            }
        } else {
            // Neither selectIndex nor dayMode is dirty, so none of these placeholders are applied.
            firstTextColor = 0;
            fifthFillColor = 0;
            fourthTextColor = 0;
            iconVisibility = 0;
            secondFillColor = 0;
            fifthTextColor = 0;
            thirdTextColor = 0;
            sixthTextColor = 0;
            thirdFillColor = 0;
            firstFillColor = 0;
            secondTextColor = 0;
            fourthFillColor = 0;
            selectIndexIs4 = false;
            selectIndexIs7 = false;
            yesterdayTextString = null;
            todayTextString = null;
            eighthFillColor = 0;
            seventhFillColor = 0;
            eighthTextColor = 0;
            seventhTextColor = 0;
            sixthFillColor = 0;
        }

        int todayTextColor;
        int yesterdayTextColor;
        // Example with dayMode 0: todayText gets lm_trade_333333 and yesterdayText gets
        // lm_trade_888888. dayMode 1 swaps the two, and any other value gives both
        // lm_trade_888888.
        if ((dirtyFlags & 0x18L) != 0) {
            // read dayMode == 1
            boolean dayModeIs1 = (dayMode == 1);
            // read dayMode == 0
            boolean dayModeIs0 = (dayMode == 0);
            if ((dirtyFlags & 0x18L) != 0) {
                if (dayModeIs1) {
                        dirtyFlags |= 0x4000000000000L;
                } else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (dayModeIs1) {
                        dirtyFlags |= 0x1000000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (dayModeIs0) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (dayModeIs0) {
                        dirtyFlags |= 0x400000000L;
                } else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // read dayMode == 1 ? @color/lm_trade_333333 : @color/lm_trade_888888
            yesterdayTextColor = (dayModeIs1) ? (getColorFromResource(this.yesterdayText, com.telberix.stock.R.color.lm_trade_333333)) : (getColorFromResource(this.yesterdayText, com.telberix.stock.R.color.lm_trade_888888));
            // read dayMode == 0 ? @color/lm_trade_333333 : @color/lm_trade_888888
            todayTextColor = (dayModeIs0) ? (getColorFromResource(this.todayText, com.telberix.stock.R.color.lm_trade_333333)) : (getColorFromResource(this.todayText, com.telberix.stock.R.color.lm_trade_888888));
        } else {
            todayTextColor = 0;
            yesterdayTextColor = 0;
        }
        // Needed when only dayMode changed: selectIndexIs7 was left false above. With selectIndex
        // 7 and dayMode going from 0 to 1, bit 0x20000000000000 is set at the earlier check, this
        // recomputes true, and the dividers still follow dayMode.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            // read selectIndex == 7
            selectIndexIs7 = (selectIndex == 7);
            if ((dirtyFlags & 0x14L) != 0) {
                if (selectIndexIs7) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }

        int dayTextVisibility;
        boolean selectIndexIs4Or7;
        // Example: selectIndex 7 makes selectIndexIs4Or7 true, and selectIndex 3 makes it false.
        if ((dirtyFlags & 0x1cL) != 0) {
            // read selectIndex == 4 || selectIndex == 7
            selectIndexIs4Or7 = selectIndexIs4 || selectIndexIs7;
            if ((dirtyFlags & 0x1cL) != 0) {
                if (selectIndexIs4Or7) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (selectIndexIs4Or7) {
                        dirtyFlags |= 0x40000000000L;
                } else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            // If selectIndex was not dirty, the VISIBLE chosen here is never applied, because the
            // day-text visibility is set only under 0x14. With selectIndex 3 and 0x4 dirty, both
            // day texts become GONE.
            if ((dirtyFlags & 0x14L) != 0 && !selectIndexIs4Or7) {
                dayTextVisibility = View.GONE;
            } else {
                dayTextVisibility = View.VISIBLE;
            }
        } else {
            dayTextVisibility = 0;
            selectIndexIs4Or7 = false;
        }

        int dayModeIs0Visibility;
        int dayModeIs1Visibility;
        // Bits 0x40000 and 0x400000 are set just above only when selectIndex is 4 or 7. Otherwise
        // both day-mode visibilities stay 0 here, and the dividers take GONE instead.
        if ((dirtyFlags & 0x440000L) != 0) {
            if ((dirtyFlags & 0x40000L) != 0) {
                // read dayMode == 1
                boolean dayModeIs1 = (dayMode == 1);
                if ((dirtyFlags & 0x18L) != 0) {
                    if (dayModeIs1) {
                            dirtyFlags |= 0x4000000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    if (dayModeIs1) {
                            dirtyFlags |= 0x1000000000000000L;
                    } else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                // read dayMode == 1 ? View.VISIBLE : View.GONE
                dayModeIs1Visibility = (dayModeIs1) ? View.VISIBLE : View.GONE;
            } else {
                dayModeIs1Visibility = 0;
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                // read dayMode == 0
                boolean dayModeIs0 = (dayMode == 0);
                if (dayModeIs0) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (dayModeIs0) {
                            dirtyFlags |= 0x400000000L;
                    } else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // read dayMode == 0 ? View.VISIBLE : View.GONE
                dayModeIs0Visibility = (dayModeIs0) ? View.VISIBLE : View.GONE;
            } else {
                // Placeholder value; it is unused because the divider choice below falls back to
                // GONE in this case.
                dayModeIs0Visibility = 0;
            }
        } else {
            dayModeIs0Visibility = 0;
            dayModeIs1Visibility = 0;
        }

        // the dividers only show for selectIndex 4 or 7, each following its day mode
        int dividerFirstVisibility;
        int dividerSecondVisibility;
        // Example with selectIndex 7 and dayMode 1: dividerFirst is GONE and dividerSecond is
        // VISIBLE. With selectIndex 2, both are GONE whatever the dayMode.
        if ((dirtyFlags & 0x1cL) != 0) {
            dividerSecondVisibility = (!selectIndexIs4Or7) ? View.GONE : dayModeIs1Visibility;
            dividerFirstVisibility = (selectIndexIs4Or7) ? dayModeIs0Visibility : View.GONE;
        } else {
            dividerFirstVisibility = 0;
            dividerSecondVisibility = 0;
        }

        // Each apply block uses the mask that computed its values, so the placeholder zeros from
        // skipped branches never reach a view.
        if ((dirtyFlags & 0x14L) != 0) {
            this.imageIcon.setVisibility(iconVisibility);
            this.firstShape.setTextColor(firstTextColor);
            this.firstShape.setLm_fillColor(firstFillColor);
            this.secondShape.setTextColor(secondTextColor);
            this.secondShape.setLm_fillColor(secondFillColor);
            thirdShape.setTextColor(thirdTextColor);
            thirdShape.setLm_fillColor(thirdFillColor);
            this.fourthShape.setTextColor(fourthTextColor);
            this.fourthShape.setLm_fillColor(fourthFillColor);
            fifthShape.setTextColor(fifthTextColor);
            fifthShape.setLm_fillColor(fifthFillColor);
            sixthShape.setTextColor(sixthTextColor);
            sixthShape.setLm_fillColor(sixthFillColor);
            seventhShape.setTextColor(seventhTextColor);
            seventhShape.setLm_fillColor(seventhFillColor);
            this.eighthShape.setTextColor(eighthTextColor);
            this.eighthShape.setLm_fillColor(eighthFillColor);
            // The title shares the icon's visibility, so it shows only when selectIndex is 4.
            this.titleText.setVisibility(iconVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayText, todayTextString);
            // Both day texts share one visibility: they show only for selectIndex 4 or 7.
            this.todayText.setVisibility(dayTextVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayText, yesterdayTextString);
            this.yesterdayText.setVisibility(dayTextVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The progress bar shows only while the view model's loading flag is true.
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // All eight shapes share one listener, so onClickTop tells them apart by the clicked view
        // it receives. The two day texts share the sub-item listener in the same way.
        if ((dirtyFlags & 0x12L) != 0) {
            this.firstShape.setOnClickListener(viewModelOnClickTopListener);
            this.secondShape.setOnClickListener(viewModelOnClickTopListener);
            thirdShape.setOnClickListener(viewModelOnClickTopListener);
            this.fourthShape.setOnClickListener(viewModelOnClickTopListener);
            fifthShape.setOnClickListener(viewModelOnClickTopListener);
            sixthShape.setOnClickListener(viewModelOnClickTopListener);
            seventhShape.setOnClickListener(viewModelOnClickTopListener);
            this.eighthShape.setOnClickListener(viewModelOnClickTopListener);
            this.todayText.setOnClickListener(viewModelOnClickSubItemListener);
            this.yesterdayText.setOnClickListener(viewModelOnClickSubItemListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Only the colours depend on dayMode here; the texts of these views are set under
            // 0x14.
            this.todayText.setTextColor(todayTextColor);
            this.yesterdayText.setTextColor(yesterdayTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The dividers depend on both selectIndex and dayMode, so they are refreshed when
            // either one changes.
            this.dividerFirst.setVisibility(dividerFirstVisibility);
            this.dividerSecond.setVisibility(dividerSecondVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickSubItemListener implements android.view.View.OnClickListener{
        /**
         * Set by withViewModel on each pass that rebinds listeners; onClick reads it.
         */
        private com.teltarex.security.module.quotation.viewmodel.AHBoardViewModel viewModel;
        /**
         * Returns null for a null model, so the caller installs a null listener and the view stops
         * being clickable through this binding.
         */
        public OnClickSubItemListener withViewModel(com.teltarex.security.module.quotation.viewmodel.AHBoardViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, either todayText or yesterdayText, to the view model.
            this.viewModel.onClickSubItem(arg0);
        }
    }
    /**
     * Forwards clicks on any of the eight shapes to the view model's onClickTop. Like the sub-item
     * listener, it returns null from withViewModel for a null model.
     */
    public static class OnClickTopListener implements android.view.View.OnClickListener{
        private com.teltarex.security.module.quotation.viewmodel.AHBoardViewModel viewModel;
        public OnClickTopListener withViewModel(com.teltarex.security.module.quotation.viewmodel.AHBoardViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives whichever shape was clicked, since all eight shapes share this instance.
            this.viewModel.onClickTop(arg0);
        }
    }
    @NonNull
    public static AhBoardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AhBoardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates lm_fragment_ah_board into root, attaching it only if
        // attachToRoot is true, and returns this binding for it.
        return android.databinding.DataBindingUtil.<AhBoardBinding>inflate(inflater, com.telberix.stock.R.layout.lm_fragment_ah_board, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AhBoardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AhBoardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(com.telberix.stock.R.layout.lm_fragment_ah_board, null, false), bindingComponent);
    }
    @NonNull
    public static AhBoardBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AhBoardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws a
        // RuntimeException that shows the actual tag.
        if (!"layout/lm_fragment_ah_board_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor captures the views and schedules the first full pass through
        // invalidateAll.
        return new AhBoardBinding(bindingComponent, view);
    }
}
