/*
 * Binds the fragment_lv2sz layout to a Lv2szViewModel and to two Lv2ResultData objects, one held
 * as buyData and one as sellData. Setters and observable-field callbacks never touch views: they
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, reads just the inputs whose bits are set, and pushes text, colours, progress values, chart
 * visibility and click listeners into the views. The static inflate and bind methods build the
 * instance, and its constructor maps the view tree into fields and marks everything dirty so the
 * first pass fills every view.
 */
package com.telberix.stock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telberix.stock.module.chart.ChartView;
import com.telberix.stock.module.lv2sz.model.Lv2ResultData;
import com.telberix.stock.module.lv2sz.viewmodel.Lv2szViewModel;
import com.telberix.stock.widget.FontTextView;
import com.telberix.stock.widget.ProgressBar;
import com.teltarex.security.R;
import com.teltarex.security.widget.NavigationBar;

/**
 * In mDirtyFlags, bits 0x1 to 0x10 track the five view-model observable fields and 0x20, 0x40 and
 * 0x80 track buyData, viewModel and sellData. Bit 0x100 means a full invalidation. Higher bits are
 * set only on the local copy inside executeBindings, to record which null branch a variable took.
 */
public class Lv2szBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Puts the navigation bar and the four lists in slots 19 to 23 of the bindings array, so
        // mapBindings finds them by id. The views filled by executeBindings sit in the lower slots
        // 0 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationBar, 19);
        sViewsWithIds.put(com.telberix.stock.R.id.list_buy_detail, 20);
        sViewsWithIds.put(com.telberix.stock.R.id.list_sell_detail, 21);
        sViewsWithIds.put(com.telberix.stock.R.id.list_buy_level, 22);
        sViewsWithIds.put(com.telberix.stock.R.id.list_sell_level, 23);
    }
    // views
    @NonNull
    public final ChartView chart;
    @NonNull
    public final RecyclerView list1;
    @NonNull
    public final RecyclerView list2;
    @NonNull
    public final RecyclerView list3;
    @NonNull
    public final RecyclerView list4;
    @NonNull
    public final NavigationBar navigationBar;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FontTextView sellOneText;
    @NonNull
    private final FontTextView buyHintText;
    @NonNull
    private final ProgressBar sellProgress;
    @NonNull
    private final FontTextView sellOverHintText;
    @NonNull
    private final FontTextView sellAmountText;
    @NonNull
    private final FontTextView buyOverHintText;
    @NonNull
    private final FontTextView buyPriceText;
    @NonNull
    private final Button buyButton;
    @NonNull
    private final Button sellButton;
    @NonNull
    private final LinearLayout tradeLayout;
    @NonNull
    private final FontTextView buyOneText;
    @NonNull
    private final FontTextView buyDataText;
    @NonNull
    private final ProgressBar buyProgress;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final TextView indexText;
    @NonNull
    public final TextView volumeText;
    // variables
    @Nullable
    private Lv2ResultData buyData;
    @Nullable
    private Lv2szViewModel viewModel;
    @Nullable
    private Lv2ResultData sellData;
    // listeners
    private OnThirdClickListener mViewModelOnClickShowChartAndroidViewViewOnClickListener;
    private OnFirstClickListener mViewModelOnClickBuyAndroidViewViewOnClickListener;
    private OnSecondClickListener mViewModelOnClickSellAndroidViewViewOnClickListener;
    /**
     * The start value -1 marks everything dirty until the constructor's invalidateAll replaces it.
     * Every read and write takes the lock on this, so a change that arrives while executeBindings
     * runs is kept for the next pass and not lost.
     */
    private long mDirtyFlags = -1L;

    public Lv2szBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observable slots used with updateRegistration, ids 0 to 4, which
        // onFieldChange dispatches.
        super(bindingComponent, root, 5);
        // The 24 slots are the root at 0, the bound views at 1 to 18 and the id-mapped views at 19
        // to 23.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.chart = (ChartView) bindings[6];
        // Clears the binding tag on each bound view. The navigation bar and the lists are found by
        // id, so their tags are left as they are.
        this.chart.setTag(null);
        // The list fields do not follow slot order: list1 is list_buy_detail (20), list2 is
        // list_buy_level (22), list3 is list_sell_detail (21) and list4 is list_sell_level (23).
        this.list1 = (RecyclerView) bindings[20];
        this.list2 = (RecyclerView) bindings[22];
        this.list3 = (RecyclerView) bindings[21];
        this.list4 = (RecyclerView) bindings[23];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellOneText = (FontTextView) bindings[10];
        this.sellOneText.setTag(null);
        this.buyHintText = (FontTextView) bindings[11];
        this.buyHintText.setTag(null);
        this.sellProgress = (ProgressBar) bindings[12];
        this.sellProgress.setTag(null);
        this.sellOverHintText = (FontTextView) bindings[13];
        this.sellOverHintText.setTag(null);
        this.sellAmountText = (FontTextView) bindings[14];
        this.sellAmountText.setTag(null);
        this.buyOverHintText = (FontTextView) bindings[15];
        this.buyOverHintText.setTag(null);
        this.buyPriceText = (FontTextView) bindings[16];
        this.buyPriceText.setTag(null);
        this.buyButton = (Button) bindings[17];
        this.buyButton.setTag(null);
        this.sellButton = (Button) bindings[18];
        this.sellButton.setTag(null);
        this.tradeLayout = (LinearLayout) bindings[5];
        this.tradeLayout.setTag(null);
        this.buyOneText = (FontTextView) bindings[7];
        this.buyOneText.setTag(null);
        this.buyDataText = (FontTextView) bindings[8];
        this.buyDataText.setTag(null);
        this.buyProgress = (ProgressBar) bindings[9];
        this.buyProgress.setTag(null);
        this.navigationBar = (NavigationBar) bindings[19];
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.changeText = (TextView) bindings[3];
        this.changeText.setTag(null);
        this.indexText = (TextView) bindings[2];
        this.indexText.setTag(null);
        this.volumeText = (TextView) bindings[1];
        this.volumeText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so views show resource hints and defaults even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask executeBindings tests, so one pass rebinds every
                // view group. Assigning it, rather than OR-ing it in, drops the -1 start value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means some view still shows stale
            // values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 43, 54 and 5 route to buyData, viewModel and sellData. Any other id returns false,
        // so the caller can tell the variable is not part of this layout. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (43 == variableId) {
            setBuyData((Lv2ResultData) variable);
        }
        else if (54 == variableId) {
            setViewModel((Lv2szViewModel) variable);
        }
        else if (5 == variableId) {
            setSellData((Lv2ResultData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuyData(@Nullable Lv2ResultData BuyData) {
        // Stores the data and marks bit 0x20, then notifies with id 43 (the same id setVariable
        // uses) and requests a rebind. Views change only in the next executeBindings. A null value
        // is allowed and shows hint resources instead of data.
        this.buyData = BuyData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public Lv2ResultData getBuyData() {
        return this.buyData;
    }
    public void setViewModel(@Nullable Lv2szViewModel ViewModel) {
        // Bit 0x40 is in every view-model mask. After a new view model, all five observable fields
        // are re-read and re-registered, and the three click holders are pointed at it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public Lv2szViewModel getViewModel() {
        return this.viewModel;
    }
    public void setSellData(@Nullable Lv2ResultData SellData) {
        // Bit 0x80 makes the next pass refresh only the views fed by sellData.
        this.sellData = SellData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public Lv2ResultData getSellData() {
        return this.sellData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // mLastPrice, 1 for mStockName, 2 for mRiseData, 3 for mIsShowChart and 4 for mStockCode.
        // Returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLastPrice((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMStockName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMRiseData((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMIsShowChart((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMStockCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLastPrice(ObservableField<String> viewModelMLastPrice, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set. Any other id is
        // ignored and returns false, so no rebind follows. Bit 0x1 makes the next pass re-read the
        // last price into changeText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStockName(ObservableField<String> viewModelMStockName, int fieldId) {
        // Bit 0x2 makes the next pass re-read mStockName into volumeText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRiseData(ObservableField<String> viewModelMRiseData, int fieldId) {
        // Bit 0x4 makes the next pass re-parse the rise value for priceText's text and for the
        // colour of priceText and changeText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMIsShowChart(ObservableField<Boolean> viewModelMIsShowChart, int fieldId) {
        // Bit 0x8 makes the next pass recompute only the chart's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStockCode(ObservableField<String> viewModelMStockCode, int fieldId) {
        // Bit 0x10 makes the next pass re-read mStockCode into indexText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and zeroes them under the lock. Any change after this
        // point sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Lv2ResultData buyData = this.buyData;
        Lv2szViewModel viewModel = this.viewModel;
        Lv2ResultData sellData = this.sellData;
        // 0x120 is the buyData bit plus the full-invalidation bit. The same mask later gates every
        // write that buyData feeds.
        long buyDataDirty = dirtyFlags & 0x120L;
        String buyDataAmount;
        String buyDataBig_order_amount;
        String buyDataIndexStr;
        boolean buyDataNull;
        boolean buyDataIndexStrNull;
        if (buyDataDirty != 0) {
            // read buyData == null
            buyDataNull = buyData == null;
            if (buyDataDirty != 0) {
                if (buyDataNull) {
                        // Records in the local flags which branch buyData took. Non-null sets
                        // 0x2000, 0x8000 and 0x200000, and later steps test these to decide
                        // whether to read the over-hint, the icp price amount and the size text.
                        // Null sets 0x4000, 0x10000 and 0x400000 instead.
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L | 0x400000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L | 0x200000L;
                }
            }
            if (buyData != null) {
                buyDataAmount = buyData.getAmount();
                buyDataBig_order_amount = buyData.getBig_order_amount();
                buyDataIndexStr = buyData.getIndexStr();
            } else {
                buyDataAmount = null;
                buyDataBig_order_amount = null;
                buyDataIndexStr = null;
            }
            // read buyData.indexStr == null
            buyDataIndexStrNull = buyDataIndexStr == null;
            if ((dirtyFlags & 0x120L) != 0) {
                dirtyFlags = buyDataIndexStrNull ? dirtyFlags | 0x100000L : dirtyFlags | 0x80000L;
            }
        } else {
            // These defaults are never written to views, because every buyData write tests the
            // same 0x120 mask.
            buyDataAmount = null;
            buyDataBig_order_amount = null;
            buyDataIndexStr = null;
            buyDataNull = false;
            buyDataIndexStrNull = false;
        }
        String viewModelMStockCodeGet;
        String viewModelMStockNameGet;
        int chartVisibility;
        String viewModelMLastPriceGet;
        OnSecondClickListener viewModelOnClickSellAndroidViewViewOnClickListener;
        String viewModelMRiseDataText;
        OnThirdClickListener viewModelOnClickShowChartAndroidViewViewOnClickListener;
        OnFirstClickListener viewModelOnClickBuyAndroidViewViewOnClickListener;
        int viewModelRiseColor;
        // 0x15f is the full-invalidation bit, the viewModel bit and the five field bits. When none
        // of them is set, all view-model reads are skipped.
        if ((dirtyFlags & 0x15fL) != 0) {
            // Listeners are rebuilt only on a new view model or a full invalidation. With no view
            // model, all three are null, which clears clicks on both buttons and the trade layout.
            if ((dirtyFlags & 0x140L) != 0 && viewModel != null) {
                // read viewModel::onClickShowChart
                OnThirdClickListener showChartListener;
                // Each holder is created once and kept in a field. setValue then points it at the
                // current view model, so the buttons keep the same listener instance across
                // rebinds.
                if (mViewModelOnClickShowChartAndroidViewViewOnClickListener == null) {
                    showChartListener = new OnThirdClickListener();
                    mViewModelOnClickShowChartAndroidViewViewOnClickListener = showChartListener;
                } else {
                    showChartListener = mViewModelOnClickShowChartAndroidViewViewOnClickListener;
                }
                viewModelOnClickShowChartAndroidViewViewOnClickListener = showChartListener.setValue(viewModel);
                // read viewModel::onClickBuy
                OnFirstClickListener buyListener;
                if (mViewModelOnClickBuyAndroidViewViewOnClickListener == null) {
                    buyListener = new OnFirstClickListener();
                    mViewModelOnClickBuyAndroidViewViewOnClickListener = buyListener;
                } else {
                    buyListener = mViewModelOnClickBuyAndroidViewViewOnClickListener;
                }
                viewModelOnClickBuyAndroidViewViewOnClickListener = buyListener.setValue(viewModel);
                // read viewModel::onClickSell
                OnSecondClickListener sellListener;
                if (mViewModelOnClickSellAndroidViewViewOnClickListener == null) {
                    sellListener = new OnSecondClickListener();
                    mViewModelOnClickSellAndroidViewViewOnClickListener = sellListener;
                } else {
                    sellListener = mViewModelOnClickSellAndroidViewViewOnClickListener;
                }
                viewModelOnClickSellAndroidViewViewOnClickListener = sellListener.setValue(viewModel);
            } else {
                viewModelOnClickSellAndroidViewViewOnClickListener = null;
                viewModelOnClickShowChartAndroidViewViewOnClickListener = null;
                viewModelOnClickBuyAndroidViewViewOnClickListener = null;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                ObservableField<String> viewModelMLastPrice;
                if (viewModel != null) {
                    // read viewModel.mLastPrice
                    viewModelMLastPrice = viewModel.getMLastPrice();
                } else {
                    viewModelMLastPrice = null;
                }
                // Moves the observer in slot 0 onto the current field, or removes it when the
                // field is null. Later set calls on that field then reach onFieldChange case 0.
                updateRegistration(0, viewModelMLastPrice);
                if (viewModelMLastPrice != null) {
                    // read viewModel.mLastPrice.get()
                    viewModelMLastPriceGet = viewModelMLastPrice.get();
                } else {
                    viewModelMLastPriceGet = null;
                }
            } else {
                viewModelMLastPriceGet = null;
            }
            if ((dirtyFlags & 0x142L) != 0) {
                ObservableField<String> viewModelMStockName;
                if (viewModel != null) {
                    // read viewModel.mStockName
                    viewModelMStockName = viewModel.getMStockName();
                } else {
                    viewModelMStockName = null;
                }
                updateRegistration(1, viewModelMStockName);
                if (viewModelMStockName != null) {
                    // read viewModel.mStockName.get()
                    viewModelMStockNameGet = viewModelMStockName.get();
                } else {
                    viewModelMStockNameGet = null;
                }
            } else {
                viewModelMStockNameGet = null;
            }
            if ((dirtyFlags & 0x144L) != 0) {
                ObservableField<String> viewModelMRiseData;
                if (viewModel != null) {
                    // read viewModel.mRiseData
                    viewModelMRiseData = viewModel.getMRiseData();
                } else {
                    viewModelMRiseData = null;
                }
                updateRegistration(2, viewModelMRiseData);
                // The rise string is parsed by Double.valueOf and unboxed. The one number feeds
                // both formatRise for the text and getRiseColor for the colour, so priceText's
                // text and the two text colours come from the same value.
                double viewModelMRiseDataValue = ViewDataBinding.safeUnbox(Double.valueOf(viewModelMRiseData != null ? viewModelMRiseData.get() : null));
                viewModelMRiseDataText = com.teltarex.security.utils.StockFormatUtils.formatRise(viewModelMRiseDataValue);
                viewModelRiseColor = com.teltarex.security.utils.StockFormatUtils.getRiseColor(getRoot().getContext(), viewModelMRiseDataValue);
            } else {
                viewModelMRiseDataText = null;
                viewModelRiseColor = 0;
            }
            long showChartDirty = dirtyFlags & 0x148L;
            if (showChartDirty != 0) {
                ObservableField<Boolean> viewModelMIsShowChart;
                if (viewModel != null) {
                    // read viewModel.mIsShowChart
                    viewModelMIsShowChart = viewModel.getMIsShowChart();
                } else {
                    viewModelMIsShowChart = null;
                }
                updateRegistration(3, viewModelMIsShowChart);
                // safeUnbox turns a null field value into false. true gives 0 (View.VISIBLE) and
                // false gives 8 (View.GONE), so a missing flag hides the chart.
                boolean viewModelMIsShowChartGetBoolean = ViewDataBinding.safeUnbox(viewModelMIsShowChart != null ? viewModelMIsShowChart.get() : null);
                // read viewModel.mIsShowChart.get() ? View.VISIBLE : View.GONE
                chartVisibility = viewModelMIsShowChartGetBoolean ? 0 : 8;
                dirtyFlags = showChartDirty != 0 ? viewModelMIsShowChartGetBoolean ? dirtyFlags | 0x4000000L : dirtyFlags | 0x2000000L : dirtyFlags;
            } else {
                // Never applied, because the chart write tests the same 0x148 mask.
                chartVisibility = 0;
            }
            if ((dirtyFlags & 0x150L) != 0) {
                ObservableField<String> viewModelMStockCode;
                if (viewModel != null) {
                    // read viewModel.mStockCode
                    viewModelMStockCode = viewModel.getMStockCode();
                } else {
                    viewModelMStockCode = null;
                }
                updateRegistration(4, viewModelMStockCode);
                if (viewModelMStockCode != null) {
                    // read viewModel.mStockCode.get()
                    viewModelMStockCodeGet = viewModelMStockCode.get();
                } else {
                    viewModelMStockCodeGet = null;
                }
            } else {
                viewModelMStockCodeGet = null;
            }
        } else {
            viewModelOnClickSellAndroidViewViewOnClickListener = null;
            viewModelMRiseDataText = null;
            viewModelMLastPriceGet = null;
            viewModelOnClickShowChartAndroidViewViewOnClickListener = null;
            viewModelOnClickBuyAndroidViewViewOnClickListener = null;
            viewModelMStockCodeGet = null;
            viewModelMStockNameGet = null;
            chartVisibility = 0;
            viewModelRiseColor = 0;
        }
        // 0x180 is the sellData bit plus the full-invalidation bit, and it gates every write that
        // sellData feeds.
        long sellDataDirty = dirtyFlags & 0x180L;
        String sellDataBig_order_amount;
        String sellDataIndexStr;
        boolean sellDataNull;
        boolean sellDataIndexStrNull;
        String sellDataAmount;
        if (sellDataDirty != 0) {
            // read sellData == null
            sellDataNull = sellData == null;
            if (sellDataDirty != 0) {
                // Non-null sellData sets 0x200 (the over-hint), 0x800 (the icp hand amount) and
                // 0x20000 (the size text), and later steps test these before reading those fields.
                // Null sets 0x400, 0x1000 and 0x40000.
                dirtyFlags = sellDataNull ? dirtyFlags | 0x400L | 0x1000L | 0x40000L
                        : dirtyFlags | 0x200L | 0x800L | 0x20000L;
            }
            if (sellData != null) {
                sellDataAmount = sellData.getAmount();
                sellDataIndexStr = sellData.getIndexStr();
                sellDataBig_order_amount = sellData.getBig_order_amount();
            } else {
                sellDataAmount = null;
                sellDataIndexStr = null;
                sellDataBig_order_amount = null;
            }
            // read sellData.indexStr == null
            sellDataIndexStrNull = sellDataIndexStr == null;
            if ((dirtyFlags & 0x180L) != 0) {
                dirtyFlags = sellDataIndexStrNull ? dirtyFlags | 0x1000000L : dirtyFlags | 0x800000L;
            }
        } else {
            sellDataAmount = null;
            sellDataBig_order_amount = null;
            sellDataIndexStr = null;
            sellDataNull = false;
            sellDataIndexStrNull = false;
        }
        // read buyData.icp_price_amount
        String buyDataIcp_price_amount = (dirtyFlags & 0x8000L) != 0 && buyData != null ? buyData.getIcp_price_amount() : null;
        String sellDataQtys_sizeAvg_hand;
        if ((dirtyFlags & 0x20000L) != 0) {
            String sellDataQtys_size;
            String sellDataAvg_hand;
            if (sellData != null) {
                sellDataQtys_size = sellData.getQtys_size();
                sellDataAvg_hand = sellData.getAvg_hand();
            } else {
                sellDataQtys_size = null;
                sellDataAvg_hand = null;
            }
            // read sellData.qtys_size + (  ) + sellData.avg_hand
            String sellDataQtys_sizeAvg = sellDataQtys_size + "  ";
            sellDataQtys_sizeAvg_hand = sellDataQtys_sizeAvg + sellDataAvg_hand;
        } else {
            sellDataQtys_sizeAvg_hand = null;
        }
        String buyDataQtys_sizeAvg_hand;
        if ((dirtyFlags & 0x200000L) != 0) {
            String buyDataAvg_hand;
            String buyDataQtys_size;
            if (buyData != null) {
                buyDataQtys_size = buyData.getQtys_size();
                buyDataAvg_hand = buyData.getAvg_hand();
            } else {
                buyDataAvg_hand = null;
                buyDataQtys_size = null;
            }
            // read buyData.qtys_size + (  ) + buyData.avg_hand
            String buyDataQtys_sizeAvg = buyDataQtys_size + "  ";
            buyDataQtys_sizeAvg_hand = buyDataQtys_sizeAvg + buyDataAvg_hand;
        } else {
            buyDataQtys_sizeAvg_hand = null;
        }
        String sellDataIcp_hand_amount;
        if ((dirtyFlags & 0x800L) != 0 && sellData != null) {
            sellDataIcp_hand_amount = sellData.getIcp_hand_amount();
        } else {
            sellDataIcp_hand_amount = null;
        }
        long buyDataBindDirty = dirtyFlags & 0x120L;
        // sellOneText shows buyData's indexStr. When that is null, or buyData is null, it shows
        // the sell_one resource instead.
        String sellOneValue = buyDataBindDirty != 0 ? buyDataIndexStrNull ? sellOneText.getResources().getString(com.telberix.stock.R.string.sell_one) : buyDataIndexStr : null;
        String sellOverHint;
        if ((dirtyFlags & 0x200L) != 0) {
            // Formats the sell_over_hint resource with sellData's indexStr as its argument. This
            // runs only when sellData is non-null.
            sellOverHint = sellOverHintText.getResources().getString(com.telberix.stock.R.string.sell_over_hint, sellDataIndexStr);
        } else {
            sellOverHint = null;
        }
        long sellDataBindDirty = dirtyFlags & 0x180L;
        // buyOneText shows sellData's indexStr, or the buy_one resource when that string or
        // sellData is null.
        String buyOneValue = sellDataBindDirty != 0 ? sellDataIndexStrNull ? buyOneText.getResources().getString(com.telberix.stock.R.string.buy_one) : sellDataIndexStr : null;
        String buyOverHint;
        if ((dirtyFlags & 0x2000L) != 0) {
            // Formats buy_over_hint with buyData's indexStr, only when buyData is non-null.
            buyOverHint = buyOverHintText.getResources().getString(com.telberix.stock.R.string.buy_over_hint, buyDataIndexStr);
        } else {
            buyOverHint = null;
        }
        String sellDatahint;
        String sellOverHintValue;
        String sellDataAmountStr;
        if (sellDataBindDirty != 0) {
            // With null sellData, the over-hint and amount are blanked with empty strings and
            // buyDataText shows the buy_data_hint resource in place of the size text.
            sellOverHintValue = sellDataNull ? "" : sellOverHint;
            sellDataAmountStr = sellDataNull ? "" : sellDataIcp_hand_amount;
            sellDatahint = sellDataNull ? buyDataText.getResources().getString(com.telberix.stock.R.string.buy_data_hint) : sellDataQtys_sizeAvg_hand;
        } else {
            sellDatahint = null;
            sellOverHintValue = null;
            sellDataAmountStr = null;
        }
        String buyOverHintValue;
        if (buyDataBindDirty != 0) {
            buyOverHintValue = buyDataNull ? "" : buyOverHint;
            // With null buyData, the over-hint and price are blanked and buyHintText gets the
            // buy_data_hint resource, just as the sell side does.
            if (buyDataNull) {
                buyDataIcp_price_amount = "";
            }
            if (buyDataNull) {
                buyDataQtys_sizeAvg_hand = buyHintText.getResources().getString(com.telberix.stock.R.string.buy_data_hint);
            }
        } else {
            // Cleared so nothing stale is used, though the writes below are skipped under the same
            // mask anyway.
            buyDataIcp_price_amount = null;
            buyDataQtys_sizeAvg_hand = null;
            buyOverHintValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x148L) != 0) {
            this.chart.setVisibility(chartVisibility);
        }
        if (buyDataBindDirty != 0) {
            TextViewBindingAdapter.setText(this.sellOneText, sellOneValue);
            TextViewBindingAdapter.setText(this.buyHintText, buyDataQtys_sizeAvg_hand);
            // buyData's amount and big order amount drive sellProgress with false. On the sell
            // side, sellData drives buyProgress with true.
            com.telberix.stock.module.lv2sz.view.ProgressBindingKt.bindProgress(this.sellProgress, buyDataAmount, buyDataBig_order_amount, false);
            TextViewBindingAdapter.setText(this.buyOverHintText, buyOverHintValue);
            TextViewBindingAdapter.setText(this.buyPriceText, buyDataIcp_price_amount);
        }
        if (sellDataBindDirty != 0) {
            TextViewBindingAdapter.setText(this.sellOverHintText, sellOverHintValue);
            TextViewBindingAdapter.setText(this.sellAmountText, sellDataAmountStr);
            TextViewBindingAdapter.setText(this.buyOneText, buyOneValue);
            TextViewBindingAdapter.setText(this.buyDataText, sellDatahint);
            com.telberix.stock.module.lv2sz.view.ProgressBindingKt.bindProgress(this.buyProgress, sellDataAmount, sellDataBig_order_amount, true);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // These listeners are null when there is no view model, which removes the click
                // handling.
                this.buyButton.setOnClickListener(viewModelOnClickBuyAndroidViewViewOnClickListener);
                this.sellButton.setOnClickListener(viewModelOnClickSellAndroidViewViewOnClickListener);
                this.tradeLayout.setOnClickListener(viewModelOnClickShowChartAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x144L) != 0) {
                // priceText gets the formatted rise, while changeText gets the last price below.
                // Both take the rise colour here.
                TextViewBindingAdapter.setText(this.priceText, viewModelMRiseDataText);
                this.priceText.setTextColor(viewModelRiseColor);
                this.changeText.setTextColor(viewModelRiseColor);
        }
        if ((dirtyFlags & 0x141L) != 0) {
                // Gated by the last-price bit, separately from the colour set above.
                TextViewBindingAdapter.setText(this.changeText, viewModelMLastPriceGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
                // The stock code goes to indexText.
                TextViewBindingAdapter.setText(this.indexText, viewModelMStockCodeGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {
                // The stock name goes to volumeText.
                TextViewBindingAdapter.setText(this.volumeText, viewModelMStockNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnFirstClickListener implements android.view.View.OnClickListener{
        private Lv2szViewModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear it. executeBindings only installs a holder after setValue with a non-null model.
         */
        public OnFirstClickListener setValue(Lv2szViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's onClickBuy. The buy button is the only view
            // given this holder.
            this.value.onClickBuy(arg0);
        }
    }
    public static class OnSecondClickListener implements android.view.View.OnClickListener{
        private Lv2szViewModel value;
        /**
         * Same contract as the buy holder: a null model gives null, which clears the listener.
         */
        public OnSecondClickListener setValue(Lv2szViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the sell button's click to onClickSell.
            this.value.onClickSell(arg0);
        }
    }
    public static class OnThirdClickListener implements android.view.View.OnClickListener{
        private Lv2szViewModel value;
        /**
         * Same contract as the other holders, used for the trade layout.
         */
        public OnThirdClickListener setValue(Lv2szViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click anywhere on the trade layout goes to onClickShowChart.
            this.value.onClickShowChart(arg0);
        }
    }
    @NonNull
    public static Lv2szBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Lv2szBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_lv2sz into the given parent, attaching it only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<Lv2szBinding>inflate(inflater, com.telberix.stock.R.layout.fragment_lv2sz, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static Lv2szBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Lv2szBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then binds the result through the tag check
        // below.
        return bind(inflater.inflate(com.telberix.stock.R.layout.fragment_lv2sz, null, false), bindingComponent);
    }
    @NonNull
    public static Lv2szBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Lv2szBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_lv2sz carries the tag layout/fragment_lv2sz_0. Any
        // other view throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_lv2sz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Lv2szBinding(bindingComponent, view);
    }
}
