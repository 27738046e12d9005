/*
 * Binds a detail screen layout to a DtlDetailViewModel. The constructor locates 22 views, and
 * executeBindings copies the view model's observable title, stock data, renew flag, loading flag,
 * detail list, list position and reason into texts, visibilities, a background and click
 * listeners. Each observable has a registration slot from 0 to 6; a change in slot n arrives in
 * onFieldChange and sets dirty bit 1<<n in mDirtyFlags. setViewModel sets bit 0x80 and
 * invalidateAll sets 0x100. executeBindings takes and clears these bits under the object's lock
 * and only updates views whose input bits are set, and three nested listeners forward clicks to
 * the view model.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.home.dragontigerlist.DtlBindingAdaptersKt;
import com.telberix.stock.module.home.dragontigerlist.model.DtlDetailBean;
import com.telberix.stock.module.home.dragontigerlist.model.StockData;
import com.telberix.stock.module.home.dragontigerlist.viewmodel.DtlDetailViewModel;
import com.telberix.stock.widget.FontTextView;
import com.teltarex.security.utils.FormatUtils;

import java.util.ArrayList;

/**
 * Holds typed references to the layout's views and keeps them in step with one DtlDetailViewModel.
 * Any thread that changes dirty bits synchronizes on this object, and the views are written only
 * inside executeBindings.
 */
public class FragmentDtlForDateBinding extends ViewDataBinding {

    /**
     * No included sub-layouts exist, so the view scan in the constructor gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for the views that carry no binding expression
     * and are found by id rather than by binding tag: slots 19, 20 and 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llayout_top, 19);
        sViewsWithIds.put(R.id.rlayout, 20);
        sViewsWithIds.put(R.id.fragment_stock, 21);
    }

    @NonNull
    public final LinearLayout fragmentStock;
    @NonNull
    public final LinearLayout llayoutTop;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final FontTextView priceChangeText;
    @NonNull
    private final TextView reasonText;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final com.teltarex.security.widget.FontTextView buyTotalText;
    @NonNull
    private final com.teltarex.security.widget.FontTextView sellTotalText;
    @NonNull
    private final com.teltarex.security.widget.FontTextView detailText;
    @NonNull
    private final LinearLayout emptyLayout;
    @NonNull
    private final LinearLayout checkLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout renewLayout;
    @NonNull
    private final TextView stockInfoText;
    @NonNull
    private final TextView turnoverText;
    @NonNull
    private final TextView circulationText;
    @NonNull
    private final TextView scoreText;
    @NonNull
    private final View divider;
    @NonNull
    public final NestedScrollView rlayout;
    @NonNull
    public final NestedScrollView rootScrollView;
    @NonNull
    public final TextView justButton;
    @NonNull
    public final TextView reviewText;
    /**
     * Bit set of pending work. Bits 0x1 to 0x40 are the seven observable slots, 0x80 is the view
     * model and 0x100 is a full refresh. Higher bits are only set on the local copy inside
     * executeBindings to record which branch a value took. The starting value of -1 is replaced by
     * invalidateAll in the constructor before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private DtlDetailViewModel viewModel;
    /**
     * Listener instances are created lazily once and then reused, and each new view model is
     * written into them instead of allocating new ones.
     */
    private ViewModelClickListenerI layoutClickListener;
    private ViewModelClickListenerJ iconClickListener;
    private ViewModelClickListenerG checkClickListener;

    /**
     * The 7 passed to super is the number of observable slots, and it matches the cases 0 to 6
     * handled in onFieldChange.
     */
    public FragmentDtlForDateBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 7);
        // Walks the inflated hierarchy once and fills a 22-slot array. Tagged views land at their
        // tag index, and the three id-only views land at the indexes given in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, FragmentDtlForDateBinding.sIncludes, FragmentDtlForDateBinding.sViewsWithIds);
        this.fragmentStock = (LinearLayout) bindings[21];
        this.llayoutTop = (LinearLayout) bindings[19];
        this.progressBar = (ProgressBar) bindings[18];
        // Clearing each bound view's tag removes the marker used during the scan, so the tag is
        // free for other use.
        this.progressBar.setTag((Object) null);
        this.priceChangeText = (FontTextView) bindings[1];
        this.priceChangeText.setTag((Object) null);
        this.reasonText = (TextView) bindings[12];
        this.reasonText.setTag((Object) null);
        this.iconView = (ImageView) bindings[13];
        this.iconView.setTag((Object) null);
        this.buyTotalText = (com.teltarex.security.widget.FontTextView) bindings[14];
        this.buyTotalText.setTag((Object) null);
        this.sellTotalText = (com.teltarex.security.widget.FontTextView) bindings[15];
        this.sellTotalText.setTag((Object) null);
        this.detailText = (com.teltarex.security.widget.FontTextView) bindings[16];
        this.detailText.setTag((Object) null);
        this.emptyLayout = (LinearLayout) bindings[17];
        this.emptyLayout.setTag((Object) null);
        this.checkLayout = (LinearLayout) bindings[2];
        this.checkLayout.setTag((Object) null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag((Object) null);
        this.renewLayout = (LinearLayout) bindings[4];
        this.renewLayout.setTag((Object) null);
        this.stockInfoText = (TextView) bindings[5];
        this.stockInfoText.setTag((Object) null);
        this.turnoverText = (TextView) bindings[6];
        this.turnoverText.setTag((Object) null);
        this.circulationText = (TextView) bindings[7];
        this.circulationText.setTag((Object) null);
        this.scoreText = (TextView) bindings[8];
        this.scoreText.setTag((Object) null);
        this.divider = (View) bindings[9];
        this.divider.setTag((Object) null);
        this.rlayout = (NestedScrollView) bindings[20];
        this.rootScrollView = (NestedScrollView) bindings[0];
        this.rootScrollView.setTag((Object) null);
        this.justButton = (TextView) bindings[11];
        this.justButton.setTag((Object) null);
        this.reviewText = (TextView) bindings[10];
        this.reviewText.setTag((Object) null);
        // The root is tagged with this binding so the binding can later be retrieved from the
        // view.
        this.setRootTag(root);
        // Forces a first full pass so every view shows the view model's state, or the null
        // defaults, even before any observable fires.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x100 alone matches every mask in executeBindings,
            // because each mask includes 0x100, so no other bit is needed.
            this.mDirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a lone view-model or refresh bit, counts as pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 54 is accepted. It is routed to setViewModel, and any other id returns
        // false so the caller knows the variable does not belong to this layout.
        if (54 == variableId) {
            this.setViewModel((DtlDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final DtlDetailViewModel viewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new model. Passing null is allowed and makes executeBindings clear listeners and fall
        // back to placeholders.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        // Notifies observers of this binding that property 54 changed, then schedules the rebind
        // that applies the new model.
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Nullable
    public DtlDetailViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so the cast in
        // each case matches the observable type registered in that slot. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return this.onTitleChange((ObservableField<String>) object, fieldId);
            case 1:
                return this.onStockDataChange((ObservableField<StockData>) object, fieldId);
            case 2:
                return this.onBooleanFieldChange((ObservableField<Boolean>) object, fieldId);
            case 3:
                return this.onObservableFlagChange((ObservableBoolean) object, fieldId);
            case 4:
                return this.onDetailListChange((ObservableField<ArrayList<DtlDetailBean>>) object, fieldId);
            case 5:
                return this.onPositionChange((ObservableField<Integer>) object, fieldId);
            case 6:
                return this.onReasonChange((ObservableField<String>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, which signals that the whole observable value changed, marks bit 0x1. Any
     * other property id is ignored and returns false, so no rebind follows.
     */
    private boolean onTitleChange(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x2 for a replaced StockData value. That bit drives the price, close price,
     * turnover, circulation, score, divider and review views.
     */
    private boolean onStockDataChange(final ObservableField<StockData> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds the renew flag. Bit 0x4 makes the next pass reload the button background.
     */
    private boolean onBooleanFieldChange(final ObservableField<Boolean> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 is the loading flag. Bit 0x8 only affects the progress bar's visibility.
     */
    private boolean onObservableFlagChange(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 is part of mask 0x1b0, so a new list recomputes the buy and sell totals, the detail
     * text and the empty hint.
     */
    private boolean onDetailListChange(final ObservableField<ArrayList<DtlDetailBean>> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x20 is also inside mask 0x1b0, so moving the position recomputes the selected entry's
     * totals without touching the empty hint, whose setter needs mask 0x190.
     */
    private boolean onPositionChange(final ObservableField<Integer> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x40 only reformats the reason text.
     */
    private boolean onReasonChange(final ObservableField<String> observableField, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and reset inside the lock, so any change that arrives while
            // views are being written sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DtlDetailViewModel viewModel = this.viewModel;
        int progressBarVis;
        StockData stockDataValue;
        String stockDataValueScore;
        String stockDataValuePxChangeRate;
        String stockDataValueReview;
        boolean stockDataValueReviewEmpty;
        String stockDataValueTurnoverRatio;
        boolean stockDataValueTurnoverRatioNull;
        String stockDataValueCirculationValue;
        boolean stockDataValueCirculationValueNull;
        String stringReasonTextResourcesGetStringStockReasonReasonGet;
        int dividerVisibility;
        ArrayList<DtlDetailBean> detailListValue;
        boolean detailListNotEmpty;
        int emptyLayoutVisibility;
        String titleTextObjectNull;
        boolean titleNull;
        Drawable justButtonAndroidBackgroundJustButtonIsJustRenewDra;
        ViewModelClickListenerI layoutClickListenerValue;
        ViewModelClickListenerJ iconClickListenerValue;
        ViewModelClickListenerG checkClickListenerValue;
        // 0x1ff covers all nine input bits. When none is set, every computed value takes the
        // defaults in the final else branch and no setter below runs.
        if ((dirtyFlags & 0x1ffL) != 0L) {
            // Listeners are only refreshed when the view model changed or a full refresh was
            // requested. With a null model all three stay null, so the setters at the end remove
            // the click handlers.
            if ((dirtyFlags & 0x180L) != 0L && viewModel != null) {
                if (this.layoutClickListener == null) {
                    this.layoutClickListener = new ViewModelClickListenerI();
                }
                // setViewModel returns the listener itself for a non-null model, so the same
                // object is attached again after every model swap.
                layoutClickListenerValue = this.layoutClickListener.setViewModel(viewModel);
                if (this.iconClickListener == null) {
                    this.iconClickListener = new ViewModelClickListenerJ();
                }
                iconClickListenerValue = this.iconClickListener.setViewModel(viewModel);
                if (this.checkClickListener == null) {
                    this.checkClickListener = new ViewModelClickListenerG();
                }
                checkClickListenerValue = this.checkClickListener.setViewModel(viewModel);
            } else {
                layoutClickListenerValue = null;
                iconClickListenerValue = null;
                checkClickListenerValue = null;
            }
            if ((dirtyFlags & 0x181L) != 0L) {
                ObservableField<String> titleObjectNull = null;
                if (viewModel != null) {
                    titleObjectNull = viewModel.getTitle();
                }
                // Registers this binding on the title observable in slot 0, replacing any earlier
                // observable in that slot. A null model registers null, which stops listening to
                // the old model's title.
                this.updateRegistration(0, titleObjectNull);

                titleTextObjectNull = null;
                if (titleObjectNull != null) {
                    titleTextObjectNull = titleObjectNull.get();
                }
                // A null title is tracked separately so the text can later be swapped for the "-
                // -" placeholder.
                titleNull = titleTextObjectNull == null;
                if ((dirtyFlags & 0x181L) != 0L) {
                    if (titleNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                titleTextObjectNull = null;
                titleNull = false;
            }
            if ((dirtyFlags & 0x182L) != 0L) {
                ObservableField<StockData> stockData = null;
                if (viewModel != null) {
                    stockData = viewModel.getStockData();
                }
                // Slot 1 tracks the StockData holder, so replacing the StockData object triggers a
                // rebind. Changing fields inside the object does not.
                this.updateRegistration(1, stockData);

                stockDataValue = null;
                if (stockData != null) {
                    stockDataValue = stockData.get();
                }

                // All five strings come from one StockData read. A missing object yields nulls,
                // which the placeholder logic below turns into "- -" or the review text.
                if (stockDataValue != null) {
                    stockDataValueTurnoverRatio = stockDataValue.getTurnover_ratio();
                    stockDataValueScore = stockDataValue.getScore();
                    stockDataValuePxChangeRate = stockDataValue.getPx_change_rate();
                    stockDataValueReview = stockDataValue.getReview();
                    stockDataValueCirculationValue = stockDataValue.getCirculation_value();
                } else {
                    stockDataValueReview = null;
                    stockDataValueTurnoverRatio = null;
                    stockDataValueScore = null;
                    stockDataValuePxChangeRate = null;
                    stockDataValueCirculationValue = null;
                }

                stockDataValueTurnoverRatioNull = stockDataValueTurnoverRatio == null;
                stockDataValueCirculationValueNull = stockDataValueCirculationValue == null;
                if ((dirtyFlags & 0x182L) != 0L) {
                    if (stockDataValueTurnoverRatioNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0L) {
                    if (stockDataValueCirculationValueNull) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // Null and "" both count as empty. For example, a review of "" gives length 0, so
                // the divider becomes GONE and the fixed placeholder text is shown instead.
                stockDataValueReviewEmpty = (stockDataValueReview != null ? stockDataValueReview.length() : 0) == 0;
                dividerVisibility = stockDataValueReviewEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x182L) != 0L) {
                    if (stockDataValueReviewEmpty) {
                        dirtyFlags |= 0x100000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x2000000L;
                    }
                }
            } else {
                // These defaults are never applied to views: every stock-data setter is gated by
                // the same 0x182 mask that skipped this block.
                stockDataValueTurnoverRatioNull = false;
                stockDataValueReview = null;
                dividerVisibility = 0;
                stockDataValue = null;
                stockDataValueTurnoverRatio = null;
                stockDataValueScore = null;
                stockDataValuePxChangeRate = null;
                stockDataValueReviewEmpty = false;
                stockDataValueCirculationValue = null;
                stockDataValueCirculationValueNull = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<Boolean> observableFieldBoolean = null;
                if (viewModel != null) {
                    observableFieldBoolean = viewModel.getJustRenew();
                }
                this.updateRegistration(2, observableFieldBoolean);

                // safeUnbox turns a missing or null Boolean into false, so an absent flag selects
                // the just_check drawable.
                boolean observableFieldBooleanBool = ViewDataBinding.safeUnbox(observableFieldBoolean != null ? observableFieldBoolean.get() : null);
                if ((dirtyFlags & 0x184L) != 0L) {
                    if (observableFieldBooleanBool) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if (observableFieldBooleanBool) {
                    justButtonAndroidBackgroundJustButtonIsJustRenewDra = this.getDrawableFromResource(this.justButton, R.drawable.just_renew);
                } else {
                    justButtonAndroidBackgroundJustButtonIsJustRenewDra = this.getDrawableFromResource(this.justButton, R.drawable.just_check);
                }
            } else {
                justButtonAndroidBackgroundJustButtonIsJustRenewDra = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableBoolean viewModelObjectFlag = null;
                if (viewModel != null) {
                    // The loading flag is an ObservableBoolean, so its get already yields a
                    // primitive. Without a model it stays false and the progress bar is GONE.
                    viewModelObjectFlag = viewModel.getLoading();
                }
                this.updateRegistration(3, viewModelObjectFlag);

                boolean viewModelObjectFlagBool = false;
                if (viewModelObjectFlag != null) {
                    viewModelObjectFlagBool = viewModelObjectFlag.get();
                }
                if ((dirtyFlags & 0x188L) != 0L) {
                    if (viewModelObjectFlagBool) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                progressBarVis = viewModelObjectFlagBool ? View.VISIBLE : View.GONE;
            } else {
                progressBarVis = 0;
            }
            // Mask 0x1b0 combines the list bit 0x10, the position bit 0x20, the model bit and the
            // refresh bit, because the totals depend on both the list and the position.
            if ((dirtyFlags & 0x1b0L) != 0L) {
                ObservableField<ArrayList<DtlDetailBean>> observableFieldArrayListDtlDetailBean = null;
                if (viewModel != null) {
                    observableFieldArrayListDtlDetailBean = viewModel.getDetailList();
                }
                this.updateRegistration(4, observableFieldArrayListDtlDetailBean);

                detailListValue = null;
                if (observableFieldArrayListDtlDetailBean != null) {
                    detailListValue = observableFieldArrayListDtlDetailBean.get();
                }

                // A null list counts as size 0. For example, a list of 3 entries sets
                // detailListNotEmpty to true, and null or an empty list sets it to false.
                detailListNotEmpty = (detailListValue != null ? detailListValue.size() : 0) > 0;
                if ((dirtyFlags & 0x1b0L) != 0L) {
                    if (detailListNotEmpty) {
                        // Only this branch sets 0x4000, 0x400000 and 0x1000000. These are the bits
                        // that let the block at the 0x1404000 mask read the position and compute
                        // buy and sell totals, so an empty list never indexes into it.
                        dirtyFlags |= 0x4000L | 0x400000L | 0x1000000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x200000L | 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0L) {
                    if (detailListNotEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // the empty hint shows only while the list has no entries
                if ((dirtyFlags & 0x190L) != 0L) {
                    emptyLayoutVisibility = detailListNotEmpty ? View.GONE : View.VISIBLE;
                } else {
                    // Reached only when the position alone changed. The value is not applied,
                    // because the empty-layout setter requires mask 0x190.
                    emptyLayoutVisibility = View.VISIBLE;
                }
            } else {
                detailListValue = null;
                detailListNotEmpty = false;
                emptyLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0L) {
                ObservableField<String> observableFieldString = null;
                if (viewModel != null) {
                    observableFieldString = viewModel.getReason();
                }
                this.updateRegistration(6, observableFieldString);

                String observableFieldStringGet = null;
                if (observableFieldString != null) {
                    observableFieldStringGet = observableFieldString.get();
                }
                // The reason string is inserted into the stock_reason resource template through
                // the TextView's own resources, so the result follows the view's locale.
                stringReasonTextResourcesGetStringStockReasonReasonGet = this.reasonText.getResources().getString(R.string.stock_reason, observableFieldStringGet);
            } else {
                stringReasonTextResourcesGetStringStockReasonReasonGet = null;
            }
        } else {
            // Nothing relevant is dirty. These defaults keep every local variable assigned, and no
            // setter below uses them because each setter's mask misses.
            progressBarVis = 0;
            stockDataValueScore = null;
            dividerVisibility = 0;
            detailListValue = null;
            stockDataValuePxChangeRate = null;
            stockDataValueTurnoverRatioNull = false;
            stockDataValue = null;
            layoutClickListenerValue = null;
            stringReasonTextResourcesGetStringStockReasonReasonGet = null;
            iconClickListenerValue = null;
            titleNull = false;
            checkClickListenerValue = null;
            detailListNotEmpty = false;
            stockDataValueTurnoverRatio = null;
            stockDataValueReviewEmpty = false;
            stockDataValueCirculationValue = null;
            stockDataValueCirculationValueNull = false;
            titleTextObjectNull = null;
            stockDataValueReview = null;
            emptyLayoutVisibility = 0;
            justButtonAndroidBackgroundJustButtonIsJustRenewDra = null;
        }

        // missing values are shown as a placeholder
        String turnoverValue;
        String circulationValue;
        String reviewValue;
        if ((dirtyFlags & 0x182L) != 0L) {
            // Turnover and circulation fall back to "- -" only when null. An empty string is
            // passed through unchanged, unlike the review, which also treats "" as missing.
            circulationValue = stockDataValueCirculationValueNull ? "- -" : stockDataValueCirculationValue;
            reviewValue = stockDataValueReviewEmpty ? "暂无点评" : stockDataValueReview;
            turnoverValue = stockDataValueTurnoverRatioNull ? "- -" : stockDataValueTurnoverRatio;
        } else {
            turnoverValue = null;
            reviewValue = null;
            circulationValue = null;
        }
        // Outside its mask the title is reset to null, but the title setter below shares the same
        // 0x181 mask, so that null never reaches the view.
        if ((dirtyFlags & 0x181L) != 0L) {
            if (titleNull) {
                titleTextObjectNull = "- -";
            }
        } else {
            titleTextObjectNull = null;
        }

        DtlDetailBean dtlDetailBean;
        String buyTotal;
        String sellTotal;
        // Runs only when the list is non-empty, because only that branch set these bits. The
        // position observable is registered in slot 5 from here.
        if ((dirtyFlags & 0x1404000L) != 0L) {
            ObservableField<Integer> positionField = null;
            if (viewModel != null) {
                positionField = viewModel.getPosition();
            }
            this.updateRegistration(5, positionField);

            // A null position unboxes to 0, so the first entry is used. get(position) requires the
            // value to be a valid index into the current list.
            final int position = ViewDataBinding.safeUnbox(positionField != null ? positionField.get() : null);
            if (detailListValue != null) {
                dtlDetailBean = detailListValue.get(position);
            } else {
                dtlDetailBean = null;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                double buyRatioTotal;
                double buyAmountTotal;
                if (dtlDetailBean != null) {
                    buyAmountTotal = dtlDetailBean.getBuy_amount_total();
                    buyRatioTotal = dtlDetailBean.getBuy_ratio_total();
                } else {
                    buyRatioTotal = 0.0;
                    buyAmountTotal = 0.0;
                }
                // Double concatenation uses Double.toString. For example, an amount of 1234.5
                // gives "1234.5  ", and the formatted ratio is appended after the two spaces.
                // Values of 10^7 or more appear in E-notation, such as 1.2E7.
                String buyAmountText = buyAmountTotal + "  ";
                buyTotal = buyAmountText + FormatUtils.formatRatio(String.valueOf(buyRatioTotal));
            } else {
                buyTotal = null;
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                double sellRatioTotal;
                double sellAmountTotal;
                if (dtlDetailBean != null) {
                    sellRatioTotal = dtlDetailBean.getSell_ratio_total();
                    sellAmountTotal = dtlDetailBean.getSell_amount_total();
                } else {
                    sellRatioTotal = 0.0;
                    sellAmountTotal = 0.0;
                }
                // The sell total is built the same way as the buy total: the amount text, two
                // spaces, then the ratio formatted from its String.valueOf form.
                String sellRatioText = String.valueOf(sellRatioTotal);
                String sellAmountText = sellAmountTotal + "  ";
                sellTotal = sellAmountText + FormatUtils.formatRatio(sellRatioText);
            } else {
                sellTotal = null;
            }
        } else {
            dtlDetailBean = null;
            buyTotal = null;
            sellTotal = null;
        }

        DtlDetailBean detailBean;
        if ((dirtyFlags & 0x1b0L) != 0L) {
            // With an empty or missing list, both totals show "- -" and detailBean is null. The
            // detail adapter then receives no entry, whatever the position holds.
            if (!detailListNotEmpty) {
                buyTotal = "- -";
            }
            if (!detailListNotEmpty) {
                sellTotal = "- -";
            }
            detailBean = detailListNotEmpty ? dtlDetailBean : null;
        } else {
            detailBean = null;
            buyTotal = null;
            sellTotal = null;
        }

        // Each setter below runs only when its own input bits are dirty, so unrelated observables
        // never overwrite the views it controls.
        if ((dirtyFlags & 0x188L) != 0L) {
            this.progressBar.setVisibility(progressBarVis);
        }
        if ((dirtyFlags & 0x182L) != 0L) {
            // Rate, close price and score are formatted by the module's binding adapters. The
            // close price adapter receives the whole StockData object, which may be null.
            DtlBindingAdaptersKt.showRate(this.priceChangeText, stockDataValuePxChangeRate);
            DtlBindingAdaptersKt.showClosePx(this.stockInfoText, stockDataValue);
            TextViewBindingAdapter.setText(this.turnoverText, turnoverValue);
            TextViewBindingAdapter.setText(this.circulationText, circulationValue);
            DtlBindingAdaptersKt.showScore(this.scoreText, stockDataValueScore);
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.reviewText, reviewValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.reasonText, stringReasonTextResourcesGetStringStockReasonReasonGet);
        }
        // Listeners are assigned with the same 0x180 mask used when they were computed, so a null
        // model detaches all three.
        if ((dirtyFlags & 0x180L) != 0L) {
            this.iconView.setOnClickListener(iconClickListenerValue);
            this.checkLayout.setOnClickListener(checkClickListenerValue);
            this.renewLayout.setOnClickListener(layoutClickListenerValue);
        }
        if ((dirtyFlags & 0x1b0L) != 0L) {
            TextViewBindingAdapter.setText(this.buyTotalText, buyTotal);
            TextViewBindingAdapter.setText(this.sellTotalText, sellTotal);
            // detailText gets the selected entry through showBuyTotal, and it gets null whenever
            // the list is empty.
            DtlBindingAdaptersKt.showBuyTotal(this.detailText, detailBean);
        }
        if ((dirtyFlags & 0x190L) != 0L) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextObjectNull);
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            // The background drawable is resolved from justButton's resources, so it follows that
            // view's theme and configuration.
            ViewBindingAdapter.setBackground(this.justButton, justButtonAndroidBackgroundJustButtonIsJustRenewDra);
        }
    }

    @NonNull
    public static FragmentDtlForDateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return FragmentDtlForDateBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDtlForDateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it. The cast holds
        // because the layout id maps to this class.
        return (FragmentDtlForDateBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_dtlfordate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDtlForDateBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentDtlForDateBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDtlForDateBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so root layout params from the XML are not applied, and then
        // verifies and binds the root through bind.
        return FragmentDtlForDateBinding.bind(inflater.inflate(R.layout.fragment_dtlfordate, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDtlForDateBinding bind(@NonNull final View view) {
        return FragmentDtlForDateBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDtlForDateBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root's tag must be the layout marker for this layout, so a view from another layout
        // fails fast with a RuntimeException instead of mis-casting views in the constructor.
        if (!"layout/fragment_dtlfordate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDtlForDateBinding(bindingComponent, view);
    }

    // Inner Classes

    public static class ViewModelClickListenerJ implements View.OnClickListener {
        /**
         * Set through setViewModel just before the listener is attached to a view. onClick reads
         * this field without a null check.
         */
        private DtlDetailViewModel viewModel;

        public ViewModelClickListenerJ setViewModel(final DtlDetailViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model means the caller attaches no listener rather than
            // one that would call into a missing model.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // Forwards the clicked view to the view model's icon handler.
            this.viewModel.onIconClick(arg0);
        }
    }

    public static class ViewModelClickListenerG implements View.OnClickListener {
        private DtlDetailViewModel viewModel;

        /**
         * Same contract as the icon listener: it returns itself for a model and null otherwise.
         */
        public ViewModelClickListenerG setViewModel(final DtlDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // Attached to checkLayout and delegates to onCheckClick.
            this.viewModel.onCheckClick(arg0);
        }
    }

    public static class ViewModelClickListenerI implements View.OnClickListener {
        private DtlDetailViewModel viewModel;

        /**
         * Same contract again. This instance is attached to renewLayout.
         */
        public ViewModelClickListenerI setViewModel(final DtlDetailViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // Delegates to onRenewClick with the clicked view.
            this.viewModel.onRenewClick(arg0);
        }
    }
}
