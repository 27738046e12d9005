/*
 * Runs the sell-order screen as a fragment whose view callbacks come from EntrustPresenter2.
 * refreshStock reads the chosen stock, market and preset amount and price from the TradeOrder
 * singleton, resets the screen when the code changes, and starts the quote feed for that market:
 * an HTTP load for SS/SZ, a Netty subscription for US, and SubscribeManager plus an extended-info
 * request for HK. Quotes pass through showBasic, showUsBasic or showDarkTrend into the price
 * header, the time-sharing chart and refreshBqLists. submitOrder checks the price and amount
 * fields, opens a confirmation dialog, and only that dialog's confirm calls
 * presenter.submitSellOrder.
 */
package com.teltarex.security.module.trade.view;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonArray;
import com.google.gson.internal.LinkedTreeMap;
import com.telberix.table.view.TableRefreshHeader;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.BaseFragment;
import com.teltarex.security.base.contract.StockDetailContract;
import com.teltarex.security.base.presenter.EntrustPresenter2;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.config.TradeOrder;
import com.teltarex.security.databinding.TradeSellBinding;
import com.teltarex.security.event.RefreshListener;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.SubscribeManager;
import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.http.socket.netty.NettyConstant;
import com.teltarex.security.http.socket.QuoteSocketClient;
import com.teltarex.security.keyboard.KeyboardActions;
import com.teltarex.security.keyboard.KeyboardPanel;
import com.teltarex.security.keyboard.provider.NumKeyboardProvider;
import com.teltarex.security.keyboard.provider.PriceKeyProvider;
import com.teltarex.security.modle.Info.BaseInfo;
import com.teltarex.security.modle.msg.MsgBQ;
import com.teltarex.security.modle.msg.USBasicMsg;
import com.teltarex.security.modle.msg.dark.DarkTrendMsg;
import com.teltarex.security.modle.trade.StockHolding2Item;
import com.teltarex.security.modle.trade.StockHoldingInfo;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;
import com.teltarex.security.modle.trade.StockSellInfo;
import com.teltarex.security.modle.trend.BQChildItem;
import com.teltarex.security.modle.trend.BQHeadItem;
import com.teltarex.security.modle.trend.Basic;
import com.teltarex.security.modle.trend.BuyOrSellRefresh;
import com.teltarex.security.modle.trend.StockData;
import com.teltarex.security.module.quotation.view.model.EmptyQuotationMarker;
import com.teltarex.security.module.trade.adapter.BuySellAdapter;
import com.teltarex.security.module.trade.adapter.SelectableTextAdapter;
import com.teltarex.security.module.trade.adapter.StockHoldingColumnAdapter;
import com.teltarex.security.module.trade.model.ExtendedInfo;
import com.teltarex.security.module.trade.model.stock.ChartTimeData;
import com.teltarex.security.module.trade.model.stock.DarkTrendData;
import com.teltarex.security.module.trade.view.dialog.DialogBSFragment;
import com.teltarex.security.module.trade.view.dialog.DialogConditionFragment;
import com.teltarex.security.module.trade.view.dialog.DialogErrorPromptFragment;
import com.teltarex.security.module.trade.view.dialog.DialogOpenUSAccountFragment;
import com.teltarex.security.module.trade.view.dialog.DialogUSBuySellFragment;
import com.teltarex.security.module.trade.view.dialog.DialogUSTradeRuleFragment;
import com.teltarex.security.receiver.TimeReceiver;
import com.teltarex.security.utils.AnimationUtils;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.PriceUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.StockFieldUtils;
import com.teltarex.security.utils.stockdata.QuoteMerger;
import com.teltarex.security.widget.DialogAnPanFragment;
import com.teltarex.security.widget.MoneyValueFilter;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.teltarex.security.widget.chart.StockCodes;
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView;
import com.module.chart.time.USBasicResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.EmptyViewHelper;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.project.DarkUtil;
import com.tools.util.project.DataMergeUtils;
import com.tools.util.project.StockHolderUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import io.socket.emitter.Emitter;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

/**
 * Implements View2 so the presenter can push sell info, holdings, quotes and order results back
 * here. Implements OnMovePositionListener so the US time chart can report the touched point
 * through getPosition.
 */
public class TradeSellFragment extends BaseFragment<EntrustPresenter2, TradeSellBinding>
        implements StockDetailContract.View2, ChartHolderView.OnMovePositionListener {

    /**
     * updateBuyIconVisibility compares its argument with TYPE_TYPE. initEventAndData passes
     * TYPE_SELL, which hides tvEnableAmount on this screen.
     */
    public static final String TYPE_TYPE = "buy";
    public static final String TYPE_SELL = "sell";

    /**
     * Delegates to newPresenter, which builds a new EntrustPresenter2 on each call.
     */
    @Override
    public EntrustPresenter2 createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_trade_sell;
    }

    /**
     * orderTag and tradeChannel are passed unchanged to presenter.submitSellOrder, and
     * tradeChannel also goes to the condition-order submit. Nothing in this class reassigns either
     * one.
     */
    private String orderTag = String.valueOf(0);
    private int tradeChannel = 2;
    /**
     * Lot size from the latest StockData. updateStockData replaces it only with a non-zero value
     * that differs from the current one, and refreshBqLists forwards it to the ten-level group
     * fragment.
     */
    private long shares_per_hand = 1;
    /**
     * The extended-info observer sets this to "2" while a dark-pool session is live and back to
     * "0" otherwise. At "2", submitOrder shows "un" as the property and its confirm first runs
     * checkAnPanTrade. The value is passed as the session to submitSellOrder unless a US allow box
     * overrides it.
     */
    private String session_type = "0";//暗盘默认为普通

    /**
     * onResume blanks this and refreshStock then copies it from TradeOrder. It is the last
     * argument of submitSellOrder.
     */
    private String fundAccount = "";

    /**
     * refreshStock sets isUsMarket from the finance_mic held before that call stores the new
     * market. The extended-info observer reads it when deciding whether to restore the HK default
     * property.
     */
    boolean isUsMarket = false;
    boolean isLast = true;
    /**
     * Returned to the presenter through getStockCode3. Pull-to-refresh sets it to null before
     * querying holdings, and load-more queries without touching it.
     */
    private String last_position_str = null;

    /**
     * sortColumn indexes sortIcons and the sort field, and stays -1 until a header is tapped.
     * sortOrder 0 puts larger values first and shows the descending arrow; 1 reverses both.
     */
    private int sortColumn = -1;
    private int sortOrder = 0;
    /**
     * initSortHeader fills the four header arrows. Their indices 0–3 match the column numbers that
     * sortHoldings compares on.
     */
    ImageView[] sortIcons = new ImageView[4];
    LinearLayoutManager linearLayoutManager;
    TrendGrpFragment trendGroupFragment;
    StockHoldingColumnAdapter holdingAdapter;
    TradeBuyModel tradeModel;

    /**
     * refreshStock sets isChange when the stock code changes. The next quote handled by
     * updateStockData or updateRealQuote writes its last price into the price field once and then
     * clears the flag.
     */
    boolean isChange = false;
    /**
     * Set when the market changes, so showPricePopup rebuilds the popup with that market's
     * property list instead of reusing the cached one.
     */
    boolean popupStale = false;

    String stockCode, stockName, finance_mic;

    ChartHKTimeFragment hkTimeChartFragment;
    ChartUSTimeFragment usTimeChartFragment;

    /**
     * propPopup and propAdapter are built lazily by showPricePopup and kept for reuse until
     * popupStale is raised.
     */
    PopupWindow propPopup;
    SelectableTextAdapter propAdapter;
    BuySellAdapter bqAdapter;

    /**
     * Latest order-book levels and per-level broker groups. updateStockData keeps the stored value
     * for any list a push leaves null, and refreshStock nulls all four on a stock change so that
     * refreshBqLists draws placeholders.
     */
    List<BQHeadItem> buyList, sellList;
    LinkedTreeMap<String, JsonArray> bidGroupMap, offerGroupMap;
    /**
     * enable_amount is the sellable quantity from showSellInfo, and unit is the lot size, forced
     * to 100 for SS/SZ and 1 for US. Both feed applyPositionRatio and the condition dialog. While
     * unit is 0 the ratio presets do nothing.
     */
    long enable_amount;
    int unit;
    /**
     * The US allow and disallow radio buttons set this to "true" or "false", and other markets
     * clear it to "". submitOrder reads rbAllow directly rather than this field.
     */
    private String usOrderFlag;

    /**
     * Copied from TradeOrder in refreshStock. An "RW" substring shows viewAttent, and index or
     * plate codes hide relativeA for SS/SZ.
     */
    String hq_type_code;

    /**
     * numberKeyboard is the popup opened for editPrice and is built with PriceKeyProvider.
     * priceKeyboard below is opened for editAmount and built with NumKeyboardProvider. Each is set
     * to null on dismiss, so the next touch builds a fresh one.
     */
    KeyboardPanel numberKeyboard;

    KeyboardPanel priceKeyboard;
    /**
     * savedPrice 默认value "", 当点击市价单或者开盘价的时候 先记录输之前入的价格， 当点击限价或者其他价格，恢复上一次的价格
     */
    private String savedPrice = "";
    /**
     * Previous close used for change and rate figures and passed to the chart and to order-book
     * items. It is 0 after a stock change until a quote supplies a non-zero value; showDarkTrend
     * may replace it with the issue price.
     */
    float preClosePx = 0;
    /**
     * trendRows holds the merged HK and A-share time-sharing rows, and trendList holds the merged
     * US trend points. Both are cleared on a stock change so that old points are not merged into
     * the new stock's chart. realData collects US quote fields across pushes through
     * mergeStockData.
     */
    List<JsonArray> trendRows = new ArrayList<>(0);
    List<USBasicResponse.Trend> trendList = new ArrayList<>(0);
    USBasicResponse.Real realData = new USBasicResponse.Real();

    /**
     * Both US dialogs are kept in fields so that a repeat tap dismisses the earlier instance
     * before a new one is shown.
     */
    private DialogOpenUSAccountFragment openUsAccountDialog;
    private DialogUSBuySellFragment usBuySellDialog;

    /**
     * 默认委托属性
     */
    private String entrust_prop;

    /**
     * Installs the listener that a tap on the stock header calls, after any open custom keyboard
     * has been closed.
     */
    public void setStockCallback(RefreshListener stockCallback) {
        this.stockCallback = stockCallback;
    }

    RefreshListener stockCallback;


    public EntrustPresenter2 newPresenter() {
        return new EntrustPresenter2();
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Sets the code column to the measured width of an eight-digit string at text size 14 and
        // moves the name's left margin by the same width. Names then line up whatever code length
        // is shown.
        float width = ResourceUtils.measureTextWidth(getContext(), "99999999", 14);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tvStockCode.getLayoutParams();
        params.width = (int) width;
        binding.tvStockCode.setLayoutParams(params);

        RelativeLayout.LayoutParams paramsName = (RelativeLayout.LayoutParams) binding.tvStockName.getLayoutParams();
        paramsName.leftMargin = (int) width;
        binding.tvStockName.setLayoutParams(paramsName);
        // The holding list goes first, and it also queries holdings. initBqAdapter must run before
        // the showOrderError call further down, because showOrderError reads bqAdapter.getDepth().
        initHoldingList();
        finance_mic = TradeOrder.getInstance().getFinance_mic();
        initBqAdapter(false);

        binding.nestedScrollView.setEnabled(true);
        // Any touch on the scroll view hides the order-total bubble. Returning false lets the
        // scroll view still scroll.
        binding.nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.tvPopPrice.setVisibility(View.INVISIBLE);
                return false;
            }
        });
        // tradeModel carries the result of requestExtendedInfo, which refreshStock calls for HK.
        // The observer uses it to pick dark-pool mode and the default order property.
        tradeModel = ViewModelProviders.of(this).get(TradeBuyModel.class);
        tradeModel.getExtendedInfo().observe(this, new Observer<ExtendedInfo>() {
            @Override
            public void onChanged(@io.reactivex.annotations.NonNull ExtendedInfo extendedInfo) {
                handleExtendedInfo(extendedInfo);
            }

            // Dark-pool mode needs two things: a code that DarkUtil marks as dark when checked
            // with a .HK suffix, and an extendedInfo that reports dark trading time. In that mode
            // session_type becomes "2", the HK chart switches to dark display and a DarkTrendMsg
            // subscription is sent. Otherwise an empty DarkTrendMsg is sent, the chart returns to
            // normal and the regular basic subscription is sent with the HQ type code.
            private void handleExtendedInfo(@io.reactivex.annotations.NonNull ExtendedInfo extendedInfo) {
                String code = TradeOrder.getInstance().getStockCode();
                String stock_code = TradeOrder.getInstance().getStockCode();
                boolean darkStock = DarkUtil.Companion.isShowDrakMark(code + ".HK");
                if (darkStock && extendedInfo != null && extendedInfo.is_anpan_trade_time()) {
                    session_type = "2";
                    SubscribeManager.getInstance().sendBasic();
                    // hkTimeChartFragment is set at this point because refreshStock calls
                    // initChartFragments before requestExtendedInfo.
                    hkTimeChartFragment.setDrak(true);
                    SubscribeManager.getInstance().sendMessage(new DarkTrendMsg(code, "HK"));
                } else {
                    session_type = "0";
                    //发送退订暗盘消息
                    SubscribeManager.getInstance().sendMessage(new DarkTrendMsg());
                    hkTimeChartFragment.setDrak(false);
                    SubscribeManager.getInstance().subscribeBasicWithType(code, TradeOrder.getInstance().getHqTypeCode(), "");
                }
                // Picks the property label. Dark mode shows a fixed, disabled "暗盘交易". A code
                // containing "US" gets property "0" with the limit-order label. Otherwise the HK
                // default is restored only if the label was left in dark or US state or the
                // property is "w" or "0": "g" inside market hours, "e" outside.
                if (darkStock && extendedInfo != null && extendedInfo.is_anpan_trade_time()) {
                    binding.spinnerEntrustProp.setText("暗盘交易");
                    binding.spinnerEntrustProp.setEnabled(false);
                } else if (stock_code.contains("US")) {
                    entrust_prop = "0";
                    binding.spinnerEntrustProp.setText("限价单");
                    binding.spinnerEntrustProp.setEnabled(true);
                } else {
                    if (binding.spinnerEntrustProp.getText().equals("暗盘交易") || isUsMarket || entrust_prop.equals("w")
                            || entrust_prop.equals("0")) {
                        if (TimeReceiver.isWithinMarketHours()) {
                            entrust_prop = "g";
                            binding.spinnerEntrustProp.setText(getString(R.string.lm_prop_g));
                        } else {
                            entrust_prop = "e";
                            binding.spinnerEntrustProp.setText(getString(R.string.lm_prop_e));
                        }
                        binding.spinnerEntrustProp.setEnabled(true);
                    }
                    // Only the HK branch re-applies the price input rules, because it is the only
                    // branch that can change entrust_prop to a value with its own price behaviour.
                    updateInputState();
                }
            }
        });
        binding.editPrice.setFocusable(true);
        binding.editPrice.setSelected(true);
        updateBuyIconVisibility(TYPE_SELL);
        // Starting property by market hours: "e" outside, "g" inside. The extended-info observer
        // and refreshStock may replace it once a stock is known.
        if (!TimeReceiver.isWithinMarketHours()) {
            entrust_prop = "e";
            binding.spinnerEntrustProp.setText(getString(R.string.lm_prop_e));
        } else {
            entrust_prop = "g";
            binding.spinnerEntrustProp.setText(getString(R.string.lm_prop_g));
        }

        // The price field allows up to 3 decimals and the amount field whole numbers, each capped
        // at 10 characters. Several handlers later switch the price filter to 2 decimals for US
        // prices of 5 or more.
        binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                .setDigits(3), new InputFilter.LengthFilter(10)});
        binding.editAmount.setFilters(new InputFilter[]{new MoneyValueFilter()
                .setDigits(0), new InputFilter.LengthFilter(10)});
        binding.spinnerEntrustProp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPricePopup();
            }
        });
        // US orders must pass two checks before submitOrder. If US trading is not allowed, the US
        // buy/sell dialog opens; if the user is logged in without a US account, the open-account
        // dialog opens. Either case returns without submitting, and other markets go straight to
        // submitOrder.
        binding.btnBS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果是美股市场
                if (finance_mic != null && finance_mic.equalsIgnoreCase("us")) {
                    if (!AppSettings.isAllowUsTrade()) {
                        if (usBuySellDialog != null) {
                            usBuySellDialog.dismiss();
                            usBuySellDialog = null;
                        }
                        usBuySellDialog = DialogUSBuySellFragment.Companion.newInstance();
                        if (usBuySellDialog != null) {
                            usBuySellDialog.show(getFragmentManager(), "");
                        }
                        return;
                    }
                    if (AppSettings.isMarketLogin() && !AppSettings.isOpenUsa()) {
                        if (openUsAccountDialog != null) {
                            openUsAccountDialog.dismiss();
                            openUsAccountDialog = null;
                        }
                        openUsAccountDialog = DialogOpenUSAccountFragment.Companion.newInstance();
                        if (openUsAccountDialog != null) {
                            openUsAccountDialog.show(getFragmentManager(), "");
                        }
                        return;
                    }
                }
                submitOrder();
            }
        });
        binding.relativeStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both custom keyboards are closed first so they do not stay over whatever the
                // callback opens.
                if (numberKeyboard != null && numberKeyboard.isShowing()) {
                    numberKeyboard.dismiss();
                }
                if (priceKeyboard != null && priceKeyboard.isShowing()) {
                    priceKeyboard.dismiss();
                }
                if (stockCallback != null) {
                    stockCallback.onRefresh();
                }
            }
        });

        binding.relative10Dang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to ten-level display by storing "10" in TradeOrder and broadcasting
                // MsgBQ. showOrderError treats any value other than "5" or "1" as the ten-level
                // layout.
                TradeOrder.getInstance().setBs_position("10");
                RxBus2.getInstance().post(new MsgBQ("10"));
            }
        });

        binding.btnBS.setText("卖出");
        binding.btnBS.setBackgroundResource(R.drawable.lm_shape_rect_blue_solid);

        binding.linearFenShi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the chart container, where a true isConfirmed means the chart is shown;
                // onResume restores the same mapping. While it is true, showBasic, showDarkTrend
                // and loadChartData leave the price header to the chart's onPriceChanged callback.
                boolean isConfirmed = TradeOrder.getInstance().isConfirmed();
                if (isConfirmed) {
                    binding.fragmentContainer.setVisibility(View.GONE);
                } else {
                    binding.fragmentContainer.setVisibility(View.VISIBLE);
                }
                TradeOrder.getInstance().setConfirmed(!isConfirmed);
            }
        });
        // The screen starts in five-level mode; refreshStock later switches US stocks to one
        // level.
        showOrderError("5");

        binding.btnCangTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each preset fills the amount with that share of the sellable quantity, rounded
                // down to whole lots. The 0.33f literal must match the one applyPositionRatio
                // compares against.
                applyPositionRatio(1.00f);
            }
        });
        binding.btnCang1Of2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyPositionRatio(0.50f);
            }
        });
        binding.btnCang1Of3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyPositionRatio(0.33f);
            }
        });
        binding.btnCang3Of4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyPositionRatio(0.75f);
            }
        });
        //添加价格

        binding.relativePriceAdd.setOnClickListener(new View.OnClickListener() {
            // Steps the price up. HK moves one tick with shiftPriceByTick(…, 0), US one minimum
            // step with shiftByMinStep(…, 0), and other markets add 0.01 and show two decimals.
            // Parse or format errors are swallowed, which leaves the field unchanged.
            @Override
            public void onClick(View v) {
                try {
                    String price = binding.editPrice.getText().toString();
                    float _price = FormatUtils.getFloat(price);
                    if (StringUtils.equals(finance_mic, "HK")) {
                        price = NumberFormatUtils.formatThreeDecimals(PriceUtils.shiftPriceByTick(_price, 0));
                    } else if (StringUtils.equals(finance_mic, "US")) {
                        price = NumberFormatUtils.formatFloatAdaptive(PriceUtils.shiftByMinStep(_price, 0));
                    } else {
                        _price += 0.01f;
                        price = NumberFormatUtils.formatFloatTwoDecimals(_price);
                    }
                    binding.editPrice.setText(price);
                    if (!TextUtils.isEmpty(price)) {
                        binding.editPrice.setSelection(price.length());
                    }
                } catch (Exception e) {

                }
            }
        });

        binding.relativePriceMunus.setOnClickListener(new View.OnClickListener() {
            // Steps the price down with direction 1 for HK and US.
            @Override
            public void onClick(View v) {
                try {
                    String price = binding.editPrice.getText().toString();
                    float _price = FormatUtils.getFloat(price);
                    if (StringUtils.equals(finance_mic, "HK")) {
                        price = NumberFormatUtils.formatThreeDecimals(PriceUtils.shiftPriceByTick(_price, 1));
                    } else if (StringUtils.equals(finance_mic, "US")) {
                        price = NumberFormatUtils.formatFloatAdaptive(PriceUtils.shiftByMinStep(_price, 1));
                    } else {
                        // Other markets stop at 0.01: at 0.01 or below the price is kept rather
                        // than dropping to zero or below.
                        if (_price > 0.01) {
                            _price -= 0.01f;
                        }
                        price = NumberFormatUtils.formatFloatTwoDecimals(_price);
                    }

                    binding.editPrice.setText(price);
                    binding.editPrice.setSelection(price.length());
                    if (!TextUtils.isEmpty(price)) {
                        binding.editPrice.setSelection(price.length());
                    }
                } catch (Exception e) {

                }
            }
        });


        binding.relativeAmountAdd.setOnClickListener(new View.OnClickListener() {
            // Steps the amount up. A blank or unparsable amount starts from 0. SS/SZ add 100
            // shares, and other markets call adjustByStep with direction 0 and the lot size unit.
            @Override
            public void onClick(View v) {

                long amount = 0;
                try {
                    amount = FormatUtils.getLong(binding.editAmount.getText().toString());
                } catch (Exception e) {

                }

                String stockCode = TradeOrder.getInstance().getStockCode();
                String stockName = TradeOrder.getInstance().getStockName();
                if (StringUtils.equals(finance_mic, "SS") ||
                        StringUtils.equals(finance_mic, "SZ")) {
                    amount = amount + 100;
                } else {
                    amount = PriceUtils.adjustByStep(amount, 0, unit);
                }
                String value = String.valueOf(amount);
                binding.editAmount.setText(value);
                binding.editAmount.setSelection(value.length());

            }
        });

        binding.relativeAmountMunus.setOnClickListener(new View.OnClickListener() {
            // Steps the amount down. The first branch subtracts 100 only when at least 100
            // remains, so the amount does not go below zero. The other branch calls adjustByStep
            // with direction 1.
            @Override
            public void onClick(View v) {
                long amount = 0;
                try {
                    amount = FormatUtils.getLong(binding.editAmount.getText().toString());
                } catch (Exception e) {

                }
                String stockCode = TradeOrder.getInstance().getStockCode();
                String stockName = TradeOrder.getInstance().getStockName();
                if (StringUtils.equals(finance_mic, "SS") ||
                        StringUtils.equals(stockCode, "SZ")) {
                    if (amount >= 100) {
                        amount = amount - 100;
                    }
                } else {
                    amount = PriceUtils.adjustByStep(amount, 1, unit);
                }
                String value = String.valueOf(amount);
                binding.editAmount.setText(value);
                binding.editAmount.setSelection(value.length());
            }
        });
        binding.smartRefreshLayout.setRefreshHeader(new TableRefreshHeader(getContext(), true));
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh clears last_position_str before querying, so getStockCode3
                // returns null to the presenter. Load-more queries with the stored value, and
                // showHoldings turns load-more off after each result.
                last_position_str = null;
                presenter.queryHoldings();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.queryHoldings();
            }
        });
        // Settings are requested and the price input rules applied once the initial property is
        // set.
        presenter.loadTradeSettings();
        updateInputState();

        // Bus events of type 2 reload holdings, and isShowKeyboard closes whichever custom
        // keyboard is open. Errors are swallowed, and an error ends this subscription.
        addSubscribe(RxBus2.getInstance().
                toFlowable(BuyOrSellRefresh.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleRefresh((BuyOrSellRefresh) o);
                    }

                    private void handleRefresh(BuyOrSellRefresh o) {
                        if (o != null) {
                            if (o.getType() == 2) {
                                presenter.queryHoldings();
                            }
                            if (o.isShowKeyboard()) {
                                if (priceKeyboard != null && priceKeyboard.isShowing()) {
                                    priceKeyboard.dismiss();
                                }
                                if (numberKeyboard != null && numberKeyboard.isShowing()) {
                                    numberKeyboard.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
        EmptyViewHelper.bindKeyboardHelper(getActivity(), binding.editPrice);
        EmptyViewHelper.bindKeyboardHelper(getActivity(), binding.editAmount);

        // A touch on the price field closes the amount keyboard and opens the price keyboard
        // unless it is already showing. Returning false lets the EditText still take the touch,
        // for example to place the cursor.
        binding.editPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (priceKeyboard != null && priceKeyboard.isShowing()) {
                    priceKeyboard.dismiss();
                }
                if (numberKeyboard != null && numberKeyboard.isShowing()) {
                    return false;
                }
                showNumberKeyboard(binding.editPrice);
                return false;
            }
        });

        // This mirrors the price handler: a touch on the amount field closes the price keyboard
        // and opens the amount keyboard.
        binding.editAmount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (numberKeyboard != null && numberKeyboard.isShowing()) {
                    numberKeyboard.dismiss();
                }
                if (priceKeyboard != null && priceKeyboard.isShowing()) {
                    return false;
                }
                showPriceKeyboard(binding.editAmount);
                return false;
            }
        });
        binding.editAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                long number = 0;
                float price = 0;
                try {
                    number = FormatUtils.getLong(binding.editAmount.getText().toString());
                    price = FormatUtils.getFloat(binding.editPrice.getText().toString());
                } catch (Exception e) {
                    price = 0;
                }
                String result = FormatUtils.multiplyToScale(String.valueOf(price), String.valueOf(number), 3);
                if (!StringUtils.equals("0.000", result)) {
                    if (finance_mic != null && finance_mic.equals("US")) {
                        if (Float.parseFloat(result) >= 5.0f) {
                            binding.tvPopPrice.setText(FormatUtils.formatWithDigits(result, 2));
                        } else {
                            binding.tvPopPrice.setText(FormatUtils.formatWithDigits(result, 3));
                        }
                    } else {
                        binding.tvPopPrice.setText(FormatUtils.formatWithDigits(result, 3));
                    }
                    binding.tvPopPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPopPrice.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Opens the US trading-rules dialog from the US prompt text.
        binding.tvPromptUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUSTradeRuleFragment dialog = DialogUSTradeRuleFragment.Companion.newInstance();
                dialog.show(getFragmentManager(), "usRuleDialog");
            }
        });

        binding.editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (finance_mic != null && finance_mic.equals("US")) {
                    try {
                        if (Float.parseFloat(s.toString()) >= 5.0f) {
                            binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                    .setDigits(2), new InputFilter.LengthFilter(10)});
                        } else {
                            binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                    .setDigits(3), new InputFilter.LengthFilter(10)});
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                long number = 0;
                String number_percent;
                float price = FormatUtils.getFloat(binding.editPrice.getText().toString());
                if (price == 0) {
                    return;
                }
                number_percent = binding.editAmount.getText().toString();
                try {
                    number = FormatUtils.getLong(number_percent);
                } catch (Exception e) {

                }
                String result = FormatUtils.multiplyToScale(String.valueOf(price), String.valueOf(number), 3);
                if (!StringUtils.equals("0.000", result)) {
                    if (finance_mic != null && finance_mic.equals("US")) {
                        if (Float.parseFloat(result) >= 5.0f) {
                            binding.tvPopPrice.setText(FormatUtils.formatWithDigits(result, 2));
                        } else {
                            binding.tvPopPrice.setText(FormatUtils.formatWithDigits(result, 3));
                        }
                    } else {
                        binding.tvPopPrice.setText(FormatUtils.formatWithDigits(result, 3));
                    }
                    binding.tvPopPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.tvPopPrice.setVisibility(View.INVISIBLE);
                }

                // getTickSize gives the step at this price, with 0 for up and 1 for down. Steps
                // under 0.01 are shown with 3 decimals for HK or adaptively for US, and larger
                // steps with 2. Only HK displays these values; US shows 0.01 at or above 1 and
                // 0.001 below, and other markets show 0.01.
                double tickAdd = PriceUtils.getTickSize(price, 0);
                double tickMinus = PriceUtils.getTickSize(price, 1);
                String addTickPrice = tickAdd < 0.01f ?
                        (finance_mic != null && finance_mic.equals("US")
                                ? NumberFormatUtils.formatDoubleAdaptive(tickAdd)
                                : NumberFormatUtils.formatThreeDecimals(tickAdd))
                        : NumberFormatUtils.formatTwoDecimals(tickAdd);
                String minusTickPrice = tickMinus < 0.01f ?
                        (finance_mic != null && finance_mic.equals("US")
                                ? NumberFormatUtils.formatDoubleAdaptive(tickMinus)
                                : NumberFormatUtils.formatThreeDecimals(tickMinus))
                        : NumberFormatUtils.formatTwoDecimals(tickMinus);
                if (StringUtils.equals(finance_mic, "HK")) {
                    binding.tvAddPrice.setText(addTickPrice);
                    binding.tvMinusPrice.setText(minusTickPrice);
                } else if (StringUtils.equals(finance_mic, "US")) {
                    if (price >= 1) {
                        binding.tvAddPrice.setText("0.01");
                        binding.tvMinusPrice.setText("0.01");
                    } else {
                        binding.tvAddPrice.setText("0.001");
                        binding.tvMinusPrice.setText("0.001");
                    }
                } else {
                    binding.tvAddPrice.setText("0.01");
                    binding.tvMinusPrice.setText("0.01");
                }
            }
        });


        binding.linearTop.setOnClickListener(new View.OnClickListener() {
            // A tap on the quote header copies the shown last price into the price field. It first
            // picks the 2- or 3-decimal filter so that the formatted value passes it. US prices
            // are formatted adaptively and all others with 3 decimals.
            @Override
            public void onClick(View v) {
                try {
                    float last_px = FormatUtils.getFloat(binding.tvLastPx.getText().toString());
                    if (last_px >= 5.0f && finance_mic != null && finance_mic.equals("US")) {
                        binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                .setDigits(2), new InputFilter.LengthFilter(10)});
                    } else {
                        binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                .setDigits(3), new InputFilter.LengthFilter(10)});
                    }
                    String lastPrice = finance_mic != null && finance_mic.equals("US")
                            ? NumberFormatUtils.formatFloatAdaptive(last_px)
                            : NumberFormatUtils.formatThreeDecimals(last_px);
                    AnimationUtils.setEditTextWithAnimation(binding.editPrice, lastPrice);
                } catch (Exception e) {

                }

            }
        });

        binding.tvZhangtingValue.setOnClickListener(new View.OnClickListener() {
            // A tap on a limit label or its value copies that limit into the price field. A blank
            // or zero value, such as when showSellInfo hid it, does nothing. Non-US values are
            // written with two decimals; the label handlers below write two decimals for US as
            // well.
            @Override
            public void onClick(View v) {
                try {
                    float last_px = FormatUtils.getFloat(binding.tvZhangtingValue.getText().toString());
                    if (last_px != 0) {
                        if (last_px >= 5.0f && finance_mic != null && finance_mic.equals("US")) {
                            binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                    .setDigits(2), new InputFilter.LengthFilter(10)});
                        } else {
                            binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                    .setDigits(3), new InputFilter.LengthFilter(10)});
                        }
                        String lastPrice = finance_mic != null && finance_mic.equals("US")
                                ? NumberFormatUtils.formatFloatAdaptive(last_px)
                                : NumberFormatUtils.formatFloatTwoDecimals(last_px);
                        AnimationUtils.setEditTextWithAnimation(binding.editPrice, lastPrice);
                    }
                } catch (Exception e) {

                }

            }
        });
        binding.tvZhangting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    float last_px = FormatUtils.getFloat(binding.tvZhangtingValue.getText().toString());
                    if (last_px != 0) {
                        if (last_px >= 5.0f && finance_mic != null && finance_mic.equals("US")) {
                            binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                    .setDigits(2), new InputFilter.LengthFilter(10)});
                        } else {
                            binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                    .setDigits(3), new InputFilter.LengthFilter(10)});
                        }
                        AnimationUtils.setEditTextWithAnimation(binding.editPrice, NumberFormatUtils.formatFloatTwoDecimals(last_px));
                    }
                } catch (Exception e) {

                }

            }
        });
        binding.tvDieting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    float last_px = FormatUtils.getFloat(binding.tvDietingValue.getText().toString());
                    if (last_px != 0) {
                        if (last_px >= 5.0f && finance_mic != null && finance_mic.equals("US")) {
                            binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                    .setDigits(2), new InputFilter.LengthFilter(10)});
                        } else {
                            binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                    .setDigits(3), new InputFilter.LengthFilter(10)});
                        }
                        AnimationUtils.setEditTextWithAnimation(binding.editPrice, NumberFormatUtils.formatFloatTwoDecimals(last_px));
                    }
                } catch (Exception e) {

                }

            }
        });
        binding.tvDietingValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    float last_px = FormatUtils.getFloat(binding.tvDietingValue.getText().toString());
                    if (last_px != 0) {
                        if (last_px >= 5.0f && finance_mic != null && finance_mic.equals("US")) {
                            binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                    .setDigits(2), new InputFilter.LengthFilter(10)});
                        } else {
                            binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                    .setDigits(3), new InputFilter.LengthFilter(10)});
                        }
                        AnimationUtils.setEditTextWithAnimation(binding.editPrice, NumberFormatUtils.formatFloatTwoDecimals(last_px));
                    }
                } catch (Exception e) {

                }

            }
        });

        // Each EmptyQuotationMarker on the bus calls setVisibility on the footer view; errors are
        // swallowed.
        addSubscribe(RxBus2.getInstance().toFlowable(EmptyQuotationMarker.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleMarker((EmptyQuotationMarker) o);
                    }

                    private void handleMarker(EmptyQuotationMarker o) {
                        binding.footerView.setVisibility();
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    /**
     * Derives the price input from entrust_prop and the market. It first re-enables the price
     * field and steppers, resets the 3-decimal filter, and puts savedPrice back if the field still
     * shows "开盘价" or "市价单". Switching back to a priced property therefore brings back the earlier
     * number.
     */
    private void updateInputState() {
        Logger.logDebug("showPrompt : " + entrust_prop);
        binding.relativePriceAdd.setEnabled(true);
        binding.relativePriceMunus.setEnabled(true);
        binding.editPrice.setEnabled(true);
        binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                .setDigits(3), new InputFilter.LengthFilter(10)});
        if (StringUtils.equals(binding.editPrice.getText().toString(), "开盘价")
                || StringUtils.equals(binding.editPrice.getText().toString(), "市价单")) {
            binding.editPrice.setText(savedPrice);
        }
        // US shows its own prompt, and "w" there locks the price as "市价单". Elsewhere "e" and "h"
        // hide the intro, "g" shows the general intro, and "d" shows its intro and locks the price
        // as "开盘价".
        if (finance_mic != null && finance_mic.contains("US")) {
            binding.relativeIntro.setVisibility(View.GONE);
            binding.tvPromptUs.setVisibility(View.VISIBLE);
            binding.tvPrompt.setText(R.string.lm_us_trade_intro);
            if (StringUtils.equals(entrust_prop, "w")) {
                binding.relativePriceAdd.setEnabled(false);
                binding.relativePriceMunus.setEnabled(false);
                binding.editPrice.setEnabled(false);
                // savedPrice is captured before the placeholder overwrites the field. The money
                // filter is swapped for a length-only filter so the placeholder text is not put
                // through the decimal rules.
                savedPrice = binding.editPrice.getText().toString();
                binding.editPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                binding.editPrice.setText("市价单");
            }
        } else {
            binding.tvPromptUs.setVisibility(View.GONE);
            if (StringUtils.equals(entrust_prop, "e")) {
                binding.relativeIntro.setVisibility(View.GONE);
            } else if (StringUtils.equals(entrust_prop, "h")) {
                binding.relativeIntro.setVisibility(View.GONE);
            } else if (StringUtils.equals(entrust_prop, "g")) {
                binding.relativeIntro.setVisibility(View.VISIBLE);
                binding.tvPrompt.setText(R.string.lm_trade_intro);
            } else if (StringUtils.equals(entrust_prop, "d")) {
                binding.relativeIntro.setVisibility(View.VISIBLE);
                binding.tvPrompt.setText(R.string.lm_trade_d_intro);
                binding.relativePriceAdd.setEnabled(false);
                binding.relativePriceMunus.setEnabled(false);
                binding.editPrice.setEnabled(false);
                savedPrice = binding.editPrice.getText().toString();
                binding.editPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                binding.editPrice.setText("开盘价");
            }
        }
    }

    /**
     * Turns a preset fraction of enable_amount into a whole number of lots. Ratios are matched by
     * exact float equality against the literals the callers pass, and any other value gives 0.
     * Integer division rounds down: 1050 sellable, unit 100 and ratio 0.5 give 525, then 5 lots,
     * then 500. A result under one lot is raised to one lot, so 50 sellable with unit 100 shows
     * 100.
     */
    private void applyPositionRatio(float ratio) {
        // unit is 0 until showSellInfo or refreshStock sets it; returning here keeps the division
        // below from using it.
        if (unit == 0) return;
        long amount;

        if (ratio == 1.00f) {
            amount = enable_amount;
        } else if (ratio == 0.50f) {
            amount = enable_amount / 2;
        } else if (ratio == 0.75f) {
            amount = enable_amount * 3 / 4;
        } else if (ratio == 0.33f) {
            amount = enable_amount / 3;
        } else if (ratio == 0.66f) {
            amount = (enable_amount / 3) * 2;
        } else {
            amount = 0;
        }

        amount = amount / unit;
        if (amount == 0) {
            amount = 1;
        }
        AnimationUtils.setEditTextWithAnimation(binding.editAmount, String.valueOf(amount * unit));
    }

    /**
     * Applies a depth mode. "5" or "1" shows the compact order-book list beside the form and hides
     * the ten-level fragment, and any other value, such as "10", does the reverse. It rebuilds
     * bqAdapter when its depth does not fit the market (1 for US, 5 otherwise), stores the mode in
     * TradeOrder and redraws.
     */
    @Override
    public void showOrderError(String type) {
        if (!StringUtils.equals(finance_mic, "HK")) {
            binding.imageDang5.setVisibility(View.INVISIBLE);
        } else {
            binding.imageDang5.setVisibility(View.VISIBLE);
        }
        if (StringUtils.equals(finance_mic, "US")) {
            binding.tvDangwei5.setText("一档");
            if (bqAdapter.getDepth() != 1) {
                initBqAdapter(true);
            }
        } else {
            binding.tvDangwei5.setText("五档");
            if (bqAdapter.getDepth() != 5) {
                initBqAdapter(true);
            }
        }
        binding.imageDang10.setVisibility(View.INVISIBLE);
        TradeOrder.getInstance().setBs_position(type);
        if (StringUtils.equals(type, "5") || StringUtils.equals(type, "1")) {
            binding.linearRight.setVisibility(View.VISIBLE);
            setTrendVisible(View.GONE);
            binding.viewGrp1.setVisibility(View.GONE);
        } else {
            binding.linearRight.setVisibility(View.GONE);
            setTrendVisible(View.VISIBLE);
            binding.viewGrp1.setVisibility(View.VISIBLE);

        }
        refreshBqLists();
    }

    /**
     * isAdded guards the use of getChildFragmentManager. Choosing change in the prompt opens the
     * condition-order dialog.
     */
    @Override
    public void showWarning(String msg) {
        if (isAdded()) {
            DialogErrorPromptFragment.newInstanceWithChange(msg, true, new DialogErrorPromptFragment.OnErrorPromptListener() {
                @Override
                public void onChange() {
                    showConditionDialog();
                }
            }).show(getChildFragmentManager(), "");
        }
    }

    /**
     * Creates the order-book adapter only when none exists or reset is true. US uses
     * BuySellAdapter(1), and null or other markets use the default constructor. The new adapter
     * and a fresh layout manager are attached to recycleBS, which replaces any earlier adapter
     * there.
     */
    private void initBqAdapter(Boolean reset) {
        if (bqAdapter == null || reset) {
            if (finance_mic == null) {
                bqAdapter = new BuySellAdapter();
            } else if (finance_mic.equals("US")) {
                bqAdapter = new BuySellAdapter(1);
            } else {
                bqAdapter = new BuySellAdapter();
            }
            bqAdapter.clear();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recycleBS.setLayoutManager(linearLayoutManager);
            binding.recycleBS.setAdapter(bqAdapter);
            bqAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.relative) {
                        MultiItemEntity item = (MultiItemEntity) bqAdapter.getItem(position);
                        if (item instanceof BQHeadItem) {
                            float price = ((BQHeadItem) item).getCurrent_px();
                            if (StringUtils.equals(finance_mic, "US") && entrust_prop.equals("w")) {
                                return;
                            }
                            if (StringUtils.equals(finance_mic, "HK")) {
                                AnimationUtils.setEditTextWithAnimation(binding.editPrice,
                                        NumberFormatUtils.formatThreeDecimals(price));
                            } else if (StringUtils.equals(finance_mic, "US")) {
                                if (price >= 5.0f && finance_mic != null && finance_mic.equals("US")) {
                                    binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                            .setDigits(2), new InputFilter.LengthFilter(10)});
                                } else {
                                    binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                            .setDigits(3), new InputFilter.LengthFilter(10)});
                                }
                                AnimationUtils.setEditTextWithAnimation(binding.editPrice,
                                        NumberFormatUtils.formatFloatAdaptive(price));
                            } else {
                                AnimationUtils.setEditTextWithAnimation(binding.editPrice,
                                        NumberFormatUtils.formatFloatTwoDecimals(price));
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Creates the ten-level TrendGrpFragment once and adds it. Its listener copies a dragged price
     * into the price field and mirrors its state onto viewBg, and later calls only show it. Hiding
     * collapses the container only, so the fragment and its data stay in place.
     */
    private void setTrendVisible(int visible) {
        if (visible == View.VISIBLE) {
            binding.fragmentGroup.setVisibility(View.VISIBLE);
            FragmentManager fragmentManager = getChildFragmentManager();
            if (trendGroupFragment == null) {
                trendGroupFragment = new TrendGrpFragment();
                trendGroupFragment.setListener(new TrendGrpFragment.ProgressListener() {
                    @Override
                    public void onProgressChanged(float price) {
                        if (price >= 5.0f && finance_mic != null && finance_mic.equals("US")) {
                            binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                    .setDigits(2), new InputFilter.LengthFilter(10)});
                        } else {
                            binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                                    .setDigits(3), new InputFilter.LengthFilter(10)});
                        }
                        String priceValue = finance_mic != null && finance_mic.equals("US")
                                ? NumberFormatUtils.formatFloatAdaptive(price)
                                : NumberFormatUtils.formatThreeDecimals(price);
                        AnimationUtils.setEditTextWithAnimation(binding.editPrice, priceValue);
                    }

                    @Override
                    public void onStateChanged(int state) {
                        binding.viewBg.setVisibility(state);
                    }
                });
                fragmentManager.beginTransaction()
                        .add(R.id.fragmentGrp, trendGroupFragment, trendGroupFragment.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction()
                        .show(trendGroupFragment)
                        .commitAllowingStateLoss();
            }

        } else {
            binding.fragmentGroup.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the order-property popup once and reuses it until a market change raises popupStale.
     * US uses lm_entrustProp_sell_us in a 105dp popup, and other markets use lm_entrustProp_sell
     * in 255dp. The first highlight is the "e" label for non-US outside market hours, otherwise
     * the "g" label. viewBg dims the screen while the popup is open and hides when it closes.
     */
    private void showPricePopup() {
        binding.viewBg.setVisibility(View.VISIBLE);
        float PRICE_WIDTH = DisplayUtils.dipToPx(getContext(), 135);
        if (propPopup == null || popupStale) {
            popupStale = false;
            propPopup = new PopupWindow(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.lm_pop_price, null);
            propPopup.setBackgroundDrawable(null);
            propPopup.setContentView(view);
            propPopup.setOutsideTouchable(true);
            propPopup.setFocusable(true);
            propPopup.setTouchable(true);
            propPopup.setWidth((int) PRICE_WIDTH);
            List<String> propList = new ArrayList<>();
            if (finance_mic != null && finance_mic.equalsIgnoreCase("us")) {
                propList = Arrays.asList(getResources().getStringArray(R.array.lm_entrustProp_sell_us));
                propPopup.setHeight(DisplayUtils.dipToPxInt(getContext(), 105));
            } else {
                propPopup.setHeight(DisplayUtils.dipToPxInt(getContext(), 255));
                propList = Arrays.asList(getResources().getStringArray(R.array.lm_entrustProp_sell));
            }

            propAdapter = new SelectableTextAdapter(propList);
            if (!TimeReceiver.isWithinMarketHours() &&
                    (finance_mic != null && !finance_mic.equalsIgnoreCase("us"))) {
                propAdapter.setSelectedValue(getString(R.string.lm_prop_e));
            } else {
                propAdapter.setSelectedValue(getString(R.string.lm_prop_g));
            }

            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.popLinear);
            linearLayout.setBackgroundResource(R.drawable.pop_prop);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView recycleProp = (RecyclerView) view.findViewById(R.id.recyclerView);
            recycleProp.setLayoutManager(linearLayoutManager);
            recycleProp.setAdapter(propAdapter);
            propPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.viewBg.setVisibility(View.GONE);
                }
            });
            propAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String item = (String) propAdapter.getItem(position);
                    if (finance_mic != null && finance_mic.equalsIgnoreCase("us")) {
                        if (position == 0) {
                            entrust_prop = "0";
                        } else if (position == 1) {
                            entrust_prop = "w";
                        }
                    } else {
                        if (position == 0) {
                            entrust_prop = "e";
                        } else if (position == 1) {
                            entrust_prop = "h";
                        } else if (position == 2) {
                            entrust_prop = "g";
                        } else if (position == 3) {
                            entrust_prop = "d";
                        } else if (position == 4) {
                            showConditionDialog();
                        }
                    }
                    if (position != 4) {
                        propAdapter.setSelectedValue((String) item);
                        binding.spinnerEntrustProp.setText((String) item);
                    }

                    propAdapter.notifyDataSetChanged();
                    propPopup.dismiss();
                    updateInputState();

                    if (stockCode != null && !TextUtils.isEmpty(stockCode)) {
                        presenter.refreshSellInfo(PriceUtils.withMarketSuffix(stockCode, finance_mic));
                    }

                }
            });
        }
        // An x offset of spinner width minus popup width aligns the popup's right edge with the
        // spinner's; a 300px spinner and a 405px popup shift it 105px left.
        int offset = binding.spinnerEntrustProp.getWidth();
        propPopup.showAsDropDown(binding.spinnerEntrustProp, (int) (offset - PRICE_WIDTH), 0);
    }

    /**
     * Opens the condition-order dialog filled with the current price, amount, lot size and
     * sellable quantity. The dialog's result goes to a confirmation DialogBSFragment tagged "tjd".
     * The confirmed order is sent through presenter.submitBuyOrder for HK only; other markets send
     * nothing on confirm.
     */
    private void showConditionDialog() {
        float price = FormatUtils.getFloat((binding.editPrice.getText().toString()));
        int number = (int) FormatUtils.getInteger(binding.editAmount.getText().toString());

        DialogConditionFragment conditionDialog = DialogConditionFragment.Companion.newInstance(price, number, unit, "0",
                enable_amount, false, PriceUtils.withMarketSuffix(stockCode, finance_mic));
        conditionDialog.setOnBsListener(new DialogConditionFragment.OnBSListener() {
            @Override
            public void onBS(float newPrice, long newAmount, @NotNull String protocalType, boolean save) {
                conditionDialog.dismiss();
                DialogBSFragment bsDialog = DialogBSFragment
                        .newInstanceWithAutoExchange("2", AppSettings.getFundAccount(), stockName, stockCode, finance_mic,
                                String.valueOf(newAmount), NumberFormatUtils.formatThreeDecimals(newPrice), false, "tjd");
                bsDialog.show(getChildFragmentManager(), "dialogBSFragment");
                bsDialog.setListener(new DialogBSFragment.OnBSConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (finance_mic != null && finance_mic.equalsIgnoreCase("hk")) {
                            presenter.submitBuyOrder(tradeChannel,
                                    PriceUtils.withMarketSuffix(stockCode, finance_mic),
                                    newPrice, newAmount, protocalType, "base");
                        }
                    }
                });
            }
        });
        conditionDialog.show(getChildFragmentManager(), "dialogConditionFragment");
    }

    /**
     * Shows tvEnableAmount only for TYPE_TYPE; any other value hides it but keeps its space.
     */
    private void updateBuyIconVisibility(String orderType) {
        if (StringUtils.equals(orderType, TYPE_TYPE)) {
            binding.tvEnableAmount.setVisibility(View.VISIBLE);
        } else {
            binding.tvEnableAmount.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets up the holdings list: the sort header, then an adapter in trade mode with trade side 1.
     * In the trade callback, type 0 switches the host TabActivity to tab 0, and any other type
     * reloads the stock from TradeOrder through refreshStock. Item animations are set to zero so
     * frequent quote updates do not animate, and holdings are queried at the end.
     */
    private void initHoldingList() {
        linearLayoutManager = new LinearLayoutManager(this.getActivity());
        initSortHeader(binding.getRoot());
        int width = (getWidth() - DisplayUtils.dipToPxIntNoContext(30)) / 4;
        holdingAdapter = new StockHoldingColumnAdapter(new ArrayList<>(0));
        holdingAdapter.setWidth(getWidth());
        holdingAdapter.setInTradeMode(true);
        holdingAdapter.setTradeSide(1);
        holdingAdapter.setTradeListener(new StockHoldingColumnAdapter.TradeListener() {
            @Override
            public void onTrade(String quantity, String stockCode, int type) {
                if (type == 0) {
                    TabActivity tabActivity1 = (TabActivity) getActivity();
                    if (getActivity() == null || !(getActivity() instanceof TabActivity)) {
                        return;
                    }
                    tabActivity1.selectTab(0);
                } else {
                    refreshStock();

                }
            }

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(holdingAdapter);

        binding.recyclerView.getItemAnimator().setAddDuration(0);
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.getItemAnimator().setMoveDuration(0);
        binding.recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        presenter.queryHoldings();
        // Expanding a row scrolls the list to that row.
        holdingAdapter.setExpandListener(new StockHoldingColumnAdapter.ExpandListener() {
            @Override
            public void onExpand(int position) {
                binding.recyclerView.smoothScrollToPosition(position);
            }
        });
    }

    /**
     * Each header column gets a quarter of the screen width minus 30dp. headerTitle sorts by
     * column 0, and headerTitle1 to headerTitle3 sort by columns 1 to 3. The same indices pick the
     * arrow in sortIcons and the compared field in sortHoldings.
     */
    private void initSortHeader(View v) {
        View stickHeader = v.findViewById(R.id.linearStickyHeader);
        int width = (getWidth() - DisplayUtils.dipToPxIntNoContext(30)) / 4;
        LinearLayout headerTitle = (LinearLayout) stickHeader.findViewById(R.id.headerTitle);
        headerTitle.getLayoutParams().width = width;
        LinearLayout tab_root = (LinearLayout) stickHeader.findViewById(R.id.tab_root);
        this.sortIcons[0] = (ImageView) stickHeader.findViewById(R.id.iv_sort1);
        this.sortIcons[1] = (ImageView) stickHeader.findViewById(R.id.iv_sort2);
        this.sortIcons[2] = (ImageView) stickHeader.findViewById(R.id.iv_sort3);
        this.sortIcons[3] = (ImageView) stickHeader.findViewById(R.id.iv_sort4);
        for (int i = 0; i < tab_root.getChildCount(); i++) {
            View child = tab_root.getChildAt(i);
            if (child instanceof LinearLayout) {
                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (child.getId() == R.id.headerTitle1) {
                            sortHoldings(sortIcons, 1);
                        } else if (child.getId() == R.id.headerTitle2) {
                            sortHoldings(sortIcons, 2);
                        } else if (child.getId() == R.id.headerTitle3) {
                            sortHoldings(sortIcons, 3);
                        }
                    }
                });
                child.getLayoutParams().width = width;
            }
        }
        headerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortHoldings(sortIcons, 0);
            }
        });
    }

    /**
     * Returns the screen width in pixels from the activity's default display. It calls
     * getActivity(), so the fragment must be attached.
     */
    private int getWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWith = dm.widthPixels;
        return screenWith;
    }

    /**
     * A tap on a new column resets the old arrow to the neutral icon at bottom gravity, selects
     * the new column and starts at sortOrder 0. A tap on the same column flips the order and its
     * icon. The StockHoldingInfo rows are taken out, sorted and rebuilt; child rows are dropped
     * and created again.
     */
    private void sortHoldings(ImageView[] sortIcons1, int sort_column) {
        if (sortColumn != sort_column) {
            sortOrder = 0;
            if (sortColumn != -1) {
                sortIcons1[sortColumn].setImageResource(R.drawable.paixu);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) sortIcons1[sortColumn].getLayoutParams();
                lp.gravity = Gravity.BOTTOM;
            }
            sortColumn = sort_column;
            sortIcons1[sortColumn].setImageResource(R.drawable.xiajiang);
        } else {
            if (sortOrder == 0) {
                sortOrder = 1;
                sortIcons1[sortColumn].setImageResource(R.drawable.shangsheng);
            } else {
                sortOrder = 0;
                sortIcons1[sortColumn].setImageResource(R.drawable.xiajiang);
            }
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) sortIcons1[sortColumn].getLayoutParams();
        lp.gravity = Gravity.CENTER;
        ArrayList<MultiItemEntity> holdingsListNew = new ArrayList<>();
        ArrayList<StockHoldingInfo> holdingsList = new ArrayList<>();
        for (MultiItemEntity item : holdingAdapter.getData()) {
            if (item instanceof StockHoldingInfo) {
                holdingsList.add((StockHoldingInfo) item);
            }
        }
        Collections.sort(holdingsList, new Comparator() {
            @Override
            public int compare(Object o, Object t1) {
                return compareEntities((MultiItemEntity) o, (MultiItemEntity) t1);
            }

            public int compareEntities(MultiItemEntity o1, MultiItemEntity o2) {
                if (o1 instanceof StockHoldingInfo && o2 instanceof StockHoldingInfo) {
                    float diff = 0.0f;
                    // Columns 0 to 3 compare market value, income balance, current amount and last
                    // price. Each difference is taken with BigDecimal on the string fields and
                    // then parsed as a float.
                    if (sortColumn == 0) {
                        diff = Float.parseFloat(new BigDecimal((((StockHoldingInfo) o1).getMarket_value())).subtract(new BigDecimal((((StockHoldingInfo) o2).getMarket_value()))).toString());
                    } else if (sortColumn == 1) {
                        diff = Float.parseFloat(new BigDecimal((((StockHoldingInfo) o1).getIncome_balance())).subtract(new BigDecimal((((StockHoldingInfo) o2).getIncome_balance()))).toString());
                    } else if (sortColumn == 2) {
                        diff = Float.parseFloat(new BigDecimal((((StockHoldingInfo) o1).getCurrent_amount())).subtract(new BigDecimal((((StockHoldingInfo) o2).getCurrent_amount()))).toString());
                    } else if (sortColumn == 3) {
                        diff = Float.parseFloat(new BigDecimal((((StockHoldingInfo) o1).getLast_price())).subtract(new BigDecimal((((StockHoldingInfo) o2).getLast_price()))).toString());
                    }
                    // In order 0 a larger first value returns -1, so larger values sort first;
                    // order 1 moves them later.
                    if (sortOrder == 0) {
                        return diff > 0 ? -1 : 0;
                    } else {
                        return diff > 0 ? 0 : -1;
                    }
                }
                return 0;
            }

        });
        // The rebuild keeps the pairing the adapter expects. Holdings A and B become A at position
        // 0, a child item at 1, B at 2 and a child item at 3.
        for (int i = 0; i < holdingsList.size(); i++) {
            holdingsList.get(i).setPosition(holdingsListNew.size());
            holdingsListNew.add(holdingsList.get(i));
            holdingsListNew.add(new StockHolding2Item(holdingsListNew.size()));
        }
        holdingAdapter.setNewData(holdingsListNew);
    }

    /**
     * Creates fresh HK and US time-sharing charts on every refreshStock and places the one for the
     * current market in fragment_container, replacing the previous one. The HK chart's trade
     * listener enables or disables the outer scroll view and drives the price header. The US chart
     * reports touched points back through getPosition.
     */
    private void initChartFragments() {
        hkTimeChartFragment = new ChartHKTimeFragment();
        usTimeChartFragment = new ChartUSTimeFragment();
        usTimeChartFragment.setMOnMovePositionListener(this);
        hkTimeChartFragment.setIsKOTChart(true);

        hkTimeChartFragment.setTradeListener(new ChartHKTimeFragment.TradeListener() {
            @Override
            public void onEnabledChanged(boolean enabled) {
                binding.nestedScrollView.setEnabled(enabled);
            }

            @Override
            public void getDashboard(float dashboard) {
            }

            @Override
            public void onPriceChanged(String quoteStatus, float cur_px, float px_change, float rate) {
                // rate is a fraction here and is multiplied by 100 for display, so 0.025 shows as
                // 2.5. The arrow points up above zero, is hidden at zero and points down below
                // zero.
                int color = ColorUtils.changeColor(getContext(), rate);
                if (!TextUtils.isEmpty(quoteStatus)) {
                    binding.tvName.setText(quoteStatus);
                }
                binding.tvLastPx.setText(NumberFormatUtils.formatThreeDecimals(cur_px));
                binding.tvPxChange.setText(NumberFormatUtils.formatThreeDecimals(px_change));
                binding.tvPxChangeRate.setText(NumberFormatUtils.formatPercent(rate * 100));
                if (rate > 0) {
                    binding.imageRate.setImageResource(R.drawable.lm_jiantou_shang);
                    binding.imageRate.setVisibility(View.VISIBLE);
                } else if (rate == 0) {
                    binding.imageRate.setVisibility(View.GONE);
                } else {
                    binding.imageRate.setImageResource(R.drawable.lm_jiantou_xia);
                    binding.imageRate.setVisibility(View.VISIBLE);
                }

                binding.tvLastPx.setTextColor(color);
                binding.tvPxChange.setTextColor(color);
                binding.tvPxChangeRate.setTextColor(color);
            }

            @Override
            public void getTopTitle(SpannableString ss) {
            }
        });
        hkTimeChartFragment.setParentLayout(binding.nestedScrollView);
        if (finance_mic != null && finance_mic.contains("US")) {
            getChildFragmentManager().beginTransaction().
                    replace(R.id.fragment_container, usTimeChartFragment).commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().
                    replace(R.id.fragment_container, hkTimeChartFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Handles an HK or A-share basic push. Pushes for another product code are ignored. With a
     * non-zero previous close it stores preClosePx and, unless the chart is shown, updates the
     * header from the push. Trend rows are merged and redrawn, and then the order-book data and
     * product name are applied.
     */
    @Override
    public void showBasic(Basic basic) {
        if (basic == null || basic.getStockData() == null || !StringUtils.equals(basic.getStockData().getProd_code(), stockCode)) {
            return;
        }
        if (basic.getStockData() != null && basic.getStockData().getPreclose_px() != 0) {
            StockData data = basic.getStockData();
            preClosePx = basic.getStockData().getPreclose_px();
            if (!TradeOrder.getInstance().isConfirmed()) {
                int color = ColorUtils.changeColor(getContext(), data.getPx_change_rate());
                binding.tvLastPx.setText(NumberFormatUtils.formatThreeDecimals(data.getLast_px()));
                binding.tvPxChange.setText(NumberFormatUtils.formatThreeDecimals(data.getPx_change()));
                binding.tvPxChangeRate.setText(NumberFormatUtils.formatPercent(data.getPx_change_rate()));
                if (data.getPx_change_rate() > 0) {
                    binding.imageRate.setImageResource(R.drawable.lm_jiantou_shang);
                    binding.imageRate.setVisibility(View.VISIBLE);
                } else if (data.getPx_change_rate() == 0) {
                    binding.imageRate.setVisibility(View.GONE);
                } else {
                    binding.imageRate.setImageResource(R.drawable.lm_jiantou_xia);
                    binding.imageRate.setVisibility(View.VISIBLE);
                }

                binding.tvLastPx.setTextColor(color);
                binding.tvPxChange.setTextColor(color);
                binding.tvPxChangeRate.setTextColor(color);
            }

        }
        // QuoteMerger combines the stored rows with the new ones; a null result leaves the chart
        // as it was.
        List<JsonArray> resultList = QuoteMerger.merge(trendRows, basic.getTrendData());
        if (basic.getTrendFields() != null) {
            hkTimeChartFragment.setTrendFields(basic.getTrendFields());
        }
        if (resultList != null) {
            trendRows = resultList;
            hkTimeChartFragment.setIsKOTChart(true);
            hkTimeChartFragment.setData(preClosePx, trendRows, basic.getStockData().getHk_call_auction_direction());

        }

        updateStockData(basic.getStockData());
        if (basic == null || basic.getStockData() == null || TextUtils.isEmpty(basic.getStockData().getProd_name())) {
            return;
        }
        binding.tvStockName.setText(basic.getStockData().getProd_name());
        binding.tvName.setText(basic.getStockData().getProd_name());
    }

    /**
     * Handles a US quote push when stockCode contains the pushed product code, and merges it into
     * realData with mergeStockData. The header shows the last price adaptively. The change uses 2
     * decimals at a last price of 5 or more and 3 below, and the rate is shown as given.
     */
    @Override
    public void showUsBasic(USBasicResponse data) {
        if (data == null || data.getStock_data() == null || !stockCode.contains(data.getStock_data().getProd_code())) {
            return;
        }
        if (realData == null) {
            realData = data.getStock_data();
        } else {
            realData.mergeStockData(data.getStock_data());
        }
        if (realData != null && realData.getPreclose_px() != 0) {
            if (realData.getPreclose_px() != 0) {
                preClosePx = realData.getPreclose_px();
            }
            int color = ColorUtils.changeColor(getContext(), realData.getPx_change_rate());
            binding.tvLastPx.setText(NumberFormatUtils.formatFloatAdaptive(realData.getLast_px()));
            if (realData.getLast_px() >= 5.0f) {
                binding.tvPxChange.setText(NumberFormatUtils.formatFloatTwoDecimals(realData.getPx_change()));
            } else {
                binding.tvPxChange.setText(NumberFormatUtils.formatThreeDecimals(realData.getPx_change()));
            }
            binding.tvPxChangeRate.setText(NumberFormatUtils.formatPercent(realData.getPx_change_rate()));
            if (realData.getPx_change_rate() > 0) {
                binding.imageRate.setImageResource(R.drawable.lm_jiantou_shang);
                binding.imageRate.setVisibility(View.VISIBLE);
            } else if (realData.getPx_change_rate() == 0) {
                binding.imageRate.setVisibility(View.GONE);
            } else {
                binding.imageRate.setImageResource(R.drawable.lm_jiantou_xia);
                binding.imageRate.setVisibility(View.VISIBLE);
            }

            binding.tvLastPx.setTextColor(color);
            binding.tvPxChange.setTextColor(color);
            binding.tvPxChangeRate.setTextColor(color);

        }
        // Trend points are merged into trendList. On a failed merge the US subscription is sent
        // again with the ts the merger reports. On success the merged list and realData are drawn
        // on the US chart.
        if (data.getTrends() != null) {
            DataMergeUtils.Companion.mergeUSStockList(trendList, data.getTrends(), new DataMergeUtils.OnMergeListener<USBasicResponse.Trend>() {
                @Override
                public void getMergeFailureIndex(@NotNull String ts) {
                    subscribeUsBasic(ts);
                }

                @Override
                public void getMergeSuccessList(@NotNull List<USBasicResponse.Trend> trendList, @NotNull String ts) {
                    TradeSellFragment.this.trendList = trendList;
                    usTimeChartFragment.setData(TradeSellFragment.this.trendList, realData);
                }
            });
        }
        updateRealQuote(realData);
        if (realData == null || TextUtils.isEmpty(realData.getProd_name())) {
            return;
        }
        binding.tvStockName.setText(realData.getProd_name());
        binding.tvName.setText(realData.getProd_name());
    }

    /**
     * Handles a dark-pool trend push for the current code. A non-zero issue price replaces
     * preClosePx as the reference. When trend fields arrive with rows, the last row's last_px
     * gives change = px − preClosePx and rate = change / preClosePx; 10.5 against 10 gives 0.5 and
     * 0.05. These are shown unless the chart is visible.
     */
    @Override
    public void showDarkTrend(DarkTrendData data) {
        if (data == null || data.getStockData() == null) {
            return;
        }
        StockData stockData = data.stockData;
        if (!StringUtils.equals(stockData.getProd_code(), stockCode)) {
            return;
        }
        if (stockData != null) {
            float preClsePx = FormatUtils.getFloat(stockData.getIssue_price());
            if (preClsePx != 0) {
                preClosePx = preClsePx;
            }
        }

        List<JsonArray> trendList = QuoteMerger.merge(trendRows, data.getTrendData());
        if (data.getTrendFields() != null) {
            hkTimeChartFragment.setTrendFields(data.getTrendFields());
            int size = data.getTrendData().size();
            if (size != 0) {
                JsonArray lastArr = data.trendData.get(size - 1);
                float px = new BaseFieldsUtil(data.getTrendFields()).getFloat(lastArr, "last_px");
                float change = px - preClosePx;
                float rate = (px - preClosePx) / preClosePx;
                if (!TradeOrder.getInstance().isConfirmed()) {
                    int color = ColorUtils.changeColor(getContext(), (double) rate);
                    binding.tvLastPx.setText(NumberFormatUtils.formatThreeDecimals(px));
                    binding.tvPxChange.setText(NumberFormatUtils.formatThreeDecimals(change));
                    binding.tvPxChangeRate.setText(NumberFormatUtils.formatPercent((double) rate));
                    if (rate > 0) {
                        binding.imageRate.setImageResource(R.drawable.lm_jiantou_shang);
                        binding.imageRate.setVisibility(View.VISIBLE);
                    } else if (rate == 0) {
                        binding.imageRate.setVisibility(View.GONE);
                    } else {
                        binding.imageRate.setImageResource(R.drawable.lm_jiantou_xia);
                        binding.imageRate.setVisibility(View.VISIBLE);
                    }

                    binding.tvLastPx.setTextColor(color);
                    binding.tvPxChange.setTextColor(color);
                    binding.tvPxChangeRate.setTextColor(color);
                }
            }
        }
        if (trendList != null) {
            trendRows = trendList;
            // The chart is drawn as a non-A-share KOT chart with the HK auction direction from the
            // push.
            hkTimeChartFragment.setStockA(false);
            hkTimeChartFragment.setIsKOTChart(true);
            hkTimeChartFragment.setData(preClosePx, trendRows, data.getStockData().getHk_call_auction_direction());
        }

        updateStockData(stockData);
        if (stockData == null || TextUtils.isEmpty(stockData.getProd_name())) {
            return;
        }
        binding.tvStockName.setText(stockData.getProd_name());
        binding.tvName.setText(stockData.getProd_name());
    }

    /**
     * Applies one StockData push: the lot size, a one-time copy of the last price into the price
     * field after a stock change, and the order-book lists and broker groups. The stored value is
     * kept for any list the push leaves null, and refreshBqLists then redraws.
     */
    private void updateStockData(StockData stockData) {
        if (stockData == null) {
            return;
        }
        if (bqAdapter != null) {
            bqAdapter.setShares_per_hand(stockData.getSharesPerHand());
        }
        if (stockData.getSharesPerHand() != 0 && stockData.getSharesPerHand() != shares_per_hand) {
            shares_per_hand = stockData.getSharesPerHand();
        }
        String lastPrice = NumberFormatUtils.formatThreeDecimals(stockData.getLast_px());
        if (isChange) {
            AnimationUtils.setEditTextWithAnimation(binding.editPrice, lastPrice);
            isChange = false;
        }
        List<BQHeadItem> buy = stockData.getBuy();
        List<BQHeadItem> sell = stockData.getSell();
        LinkedTreeMap<String, JsonArray> bq_bid_grp = stockData.getBq_bid_grp();
        LinkedTreeMap<String, JsonArray> bq_offer_grp = stockData.getBq_offer_grp();
        if (buy != null) {
            buyList = buy;
        }
        if (sell != null) {
            sellList = sell;
        }

        if (bq_bid_grp != null) {
            bidGroupMap = bq_bid_grp;
        }
        if (bq_offer_grp != null) {
            offerGroupMap = bq_offer_grp;
        }
        refreshBqLists();
    }

    /**
     * Turns the US comma-separated bid_grp and offer_grp strings into one buy level and one sell
     * level. Fields 0, 1 and 2 are read as price, amount and order count, and a string that splits
     * into one field gives a zero level. These replace buyList and sellList before the redraw.
     */
    private void updateRealQuote(USBasicResponse.Real stockData) {
        if (stockData != null) {
            String lastPrice = NumberFormatUtils.formatFloatAdaptive(stockData.getLast_px());
            if (isChange) {
                AnimationUtils.setEditTextWithAnimation(binding.editPrice, lastPrice);
                isChange = false;
            }
            String bid_grp[] = stockData.getBid_grp().split(",");
            String offer_grp[] = stockData.getOffer_grp().split(",");
            BQHeadItem buyItem = new BQHeadItem();
            BQHeadItem sellItem = new BQHeadItem();
            if (bid_grp.length > 1) {
                buyItem.setCurrent_px(StringUtils.parseFloat(bid_grp[0]));
                buyItem.amount = StringUtils.parseLong(bid_grp[1]);
                buyItem.setCurrent_num(StringUtils.parseLong(bid_grp[2]));
            } else {
                buyItem.setCurrent_px(0f);
                buyItem.amount = 0;
                buyItem.setCurrent_num(0);
            }
            buyItem.bs = "买" + 1;
            if (offer_grp.length > 1) {
                sellItem.setCurrent_px(StringUtils.parseFloat(offer_grp[0]));
                sellItem.amount = StringUtils.parseLong(offer_grp[1]);
                sellItem.setCurrent_num(StringUtils.parseLong(offer_grp[2]));
            } else {
                sellItem.setCurrent_px(0f);
                sellItem.amount = 0;
                sellItem.setCurrent_num(0);
            }
            sellItem.bs = "卖" + 1;
            List<BQHeadItem> buy = new ArrayList<>(0);
            buy.add(buyItem);
            List<BQHeadItem> sell = new ArrayList<>(0);
            sell.add(sellItem);

            if (buy != null) {
                buyList = buy;
            }
            if (sell != null) {
                sellList = sell;
            }
            refreshBqLists();
        }
    }

    /**
     * Builds display rows from buyList and sellList, using ten empty "买n" or "卖n" placeholders
     * when a side is null. Every level gets preClosePx and, when its broker group exists, one
     * child row per broker, with the count set on the head. Only level-1 amounts go into
     * buy_grp_amount and sell_grp_amount.
     */
    private void refreshBqLists() {
        //bs 买
        ArrayList<MultiItemEntity> buyItems = new ArrayList<>();
        ArrayList<MultiItemEntity> buyGroups = new ArrayList<>();
        ArrayList<MultiItemEntity> sellGroups = new ArrayList<>();
        long buy_grp_amount = 0;
        long sell_grp_amount = 0;
        if (buyList == null) {
            for (int i = 0; i < 10; i++) {
                BQHeadItem headItem = new BQHeadItem();
                headItem.bs = "买" + (i + 1);
                headItem.setSubItems(new ArrayList<>(0));
                headItem.setPre_close_px(preClosePx);
                buyItems.add(headItem);
            }
        } else {
            for (int i = 0; i < buyList.size(); i++) {
                BQHeadItem headItem = buyList.get(i);
                headItem.setSubItems(new ArrayList<>(0));
                headItem.setPre_close_px(preClosePx);
                if (i == 0) {
                    buy_grp_amount += headItem.getAmount();
                }
                if (bidGroupMap != null) {
                    JsonArray buys = bidGroupMap.get(String.valueOf(i));
                    if (buys != null && buys.size() != 0) {
                        headItem.setNum(buys.size());
                        buyGroups.add(headItem);
                        for (int j = 0; j < buys.size(); j++) {
                            BQChildItem childItem = new BQChildItem(buys.get(j).getAsString());
                            headItem.addSubItem(childItem);
                            buyGroups.add(childItem);
                        }
                    }
                }

                buyItems.add(headItem);
            }
        }
        //卖
        ArrayList<MultiItemEntity> sellItems = new ArrayList<>();
        if (sellList == null) {
            for (int i = 0; i < 10; i++) {
                BQHeadItem headItem = new BQHeadItem();
                headItem.bs = "卖" + (i + 1);
                headItem.setSubItems(new ArrayList<>(0));
                headItem.setPre_close_px(preClosePx);
                sellItems.add(headItem);
            }
        } else {
            for (int i = 0; i < sellList.size(); i++) {
                BQHeadItem headItem = sellList.get(i);
                headItem.setSubItems(new ArrayList<>(0));
                headItem.setPre_close_px(preClosePx);
                if (i == 0) {
                    sell_grp_amount += headItem.getAmount();
                }
                if (offerGroupMap != null) {
                    JsonArray buys = offerGroupMap.get(String.valueOf(i));
                    if (buys != null && buys.size() != 0) {
                        headItem.setNum(buys.size());
                        sellGroups.add(headItem);
                        for (int j = 0; j < buys.size(); j++) {
                            BQChildItem childItem = new BQChildItem(buys.get(j).getAsString());
                            headItem.addSubItem(childItem);
                            sellGroups.add(childItem);
                        }
                    }
                }

                sellItems.add(headItem);
            }
        }
        // Mode "5" takes five levels per side and reverses the sells, so the list runs 卖5…卖1 then
        // 买1…买5 with the best prices in the middle; each side must hold at least five entries.
        // Mode "1" shows 卖1 then 买1. Other modes pass the full lists, broker groups and level-1
        // totals to TrendGrpFragment, if it exists.
        if (StringUtils.equals(TradeOrder.getInstance().getBs_position(), "5")) {
            //展现5档行情
            List<MultiItemEntity> result = new ArrayList<>(0);
            List<MultiItemEntity> buyTop5 = buyItems.subList(0, 5);
            List<MultiItemEntity> sellTop5 = sellItems.subList(0, 5);
            Collections.reverse(sellTop5);
            result.addAll(sellTop5);
            result.addAll(buyTop5);
            if (bqAdapter != null) {
                bqAdapter.setPre_close_px(preClosePx);
                bqAdapter.setNewData(result);
            }
        } else if (StringUtils.equals(TradeOrder.getInstance().getBs_position(), "1")) {
            List<MultiItemEntity> result = new ArrayList<>(0);
            List<MultiItemEntity> buy = buyItems.subList(0, 1);
            List<MultiItemEntity> sellTop5 = sellItems.subList(0, 1);
            result.addAll(sellTop5);
            result.addAll(buy);
            if (bqAdapter != null) {
                bqAdapter.setPre_close_px(preClosePx);
                bqAdapter.setNewData(result);
            }
        } else {
            if (trendGroupFragment != null) {
                trendGroupFragment.setSharesPerHand(shares_per_hand);
                trendGroupFragment.setBSList(buyItems, sellItems);
                trendGroupFragment.setHQBSList(buyGroups, sellGroups);
                trendGroupFragment.setAmount(buy_grp_amount, sell_grp_amount);
            }
        }

    }


    /**
     * Applies sell info from the presenter. The limit labels are hidden first and shown again only
     * for non-zero prices. unit comes from the exchange type but is 100 for SS/SZ and 1 for US,
     * and enable_amount is the sellable count. The amount field starts at one lot when isTradeHold
     * is set, otherwise at the full sellable amount.
     */
    @Override
    public void showSellInfo(StockSellInfo info) {
        binding.tvZhangting.setVisibility(View.INVISIBLE);
        binding.tvDieting.setVisibility(View.INVISIBLE);
        binding.tvDietingValue.setVisibility(View.INVISIBLE);
        binding.tvZhangtingValue.setVisibility(View.INVISIBLE);
        if (info == null) {
            return;
        }
        unit = info.getExch_type().getUnit();
        enable_amount = info.getStock_amount().getEnable_amount();
        String stockCode = TradeOrder.getInstance().getStockCode();
        String stockName = TradeOrder.getInstance().getStockName();
        if (StringUtils.equals(finance_mic, "SS") ||
                StringUtils.equals(finance_mic, "SZ")) {
            unit = 100;
        } else {
            if (StringUtils.equals(finance_mic, "US")) {
                unit = 1;
            }
        }

        List<String> strVals = new ArrayList<>(0);
        List<Integer> colorVals = new ArrayList<>(0);
        strVals.add("每手");
        strVals.add(String.valueOf(String.valueOf(unit)));
        strVals.add("股");
        colorVals.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_9e9e9e));
        colorVals.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_fd8e1e));
        colorVals.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_9e9e9e));
        // Shows "每手 unit 股" with the number in the highlight colour; the sellable line below uses
        // the same three-part pattern.
        binding.tvPerHand.setText(StockFieldUtils.getSpannableString(getContext(), strVals, colorVals));

        List<String> strVals2 = new ArrayList<>(0);
        List<Integer> colorVals2 = new ArrayList<>(0);
        strVals2.add("可卖");
        strVals2.add(String.valueOf(enable_amount));
        strVals2.add("股");
        colorVals2.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_9e9e9e));
        colorVals2.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_fd8e1e));
        colorVals2.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_9e9e9e));
        binding.tvUseAmount.setText(StockFieldUtils.getSpannableString(getContext(), strVals2, colorVals2));
        if (AppSettings.isTradeHold()) {
            binding.editAmount.setText(String.valueOf(unit));
        } else {
            binding.editAmount.setText(String.valueOf(enable_amount));
        }


        if (info.getExch_type() != null) {
            float zhangting = info.getExch_type().getUp_px();
            float dieting = info.getExch_type().getDown_px();
            float last = info.getExch_type().getLast_px();

            // up_px goes to the tvDieting pair and down_px to the tvZhangting pair, matching the
            // labels set below, each with two decimals.
            if (zhangting != 0) {
                binding.tvDietingValue.setText(
                        NumberFormatUtils.formatFloatTwoDecimals(zhangting));
                binding.tvDieting.setVisibility(View.VISIBLE);
                binding.tvDietingValue.setVisibility(View.VISIBLE);
            }
            if (dieting != 0) {
                binding.tvZhangtingValue.setText(NumberFormatUtils.
                        formatFloatTwoDecimals(dieting));
                binding.tvZhangting.setVisibility(View.VISIBLE);
                binding.tvZhangtingValue.setVisibility(View.VISIBLE);
            }

        }
        // After the close session the labels refer to tomorrow's limits, otherwise to today's.
        if (TimeReceiver.isAfterCloseSession()) {
            binding.tvZhangting.setText("明日跌停");
            binding.tvDieting.setText("明日涨停");
        } else {
            binding.tvZhangting.setText("今日跌停");
            binding.tvDieting.setText("今日涨停");
        }

    }

    /**
     * Disconnects the holdings quote socket and clears the fund account stored in TradeOrder.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        QuoteSocketClient.Companion.getInstance().disconnect();
        TradeOrder.getInstance().setFund_account("");
    }

    /**
     * Brings the screen in line with TradeOrder. On a code change it fills amount and price from
     * TradeOrder, sets the lot size and property controls for the market, and clears quote state,
     * chart data and the header. Market setup then sets the order-book depth and starts quotes.
     * Sell info is refreshed for a non-empty code, and HK also requests extended info.
     */
    private void refreshStock() {
        String code = TradeOrder.getInstance().getStockCode();
        String name = TradeOrder.getInstance().getStockName();
        String mic = TradeOrder.getInstance().getFinance_mic();
        String entrust_amount = TradeOrder.getInstance().getEntrust_amount();
        String entrust_price = TradeOrder.getInstance().getEntrust_price();
        String fund_account = TradeOrder.getInstance().getFund_account();
        hq_type_code = TradeOrder.getInstance().getHqTypeCode();
        // Compares with the market from the previous call, so the popup is rebuilt only after a
        // market switch.
        if (!StringUtils.equals(mic, finance_mic)) {
            popupStale = true;
        }
        if (!StringUtils.equals(code, stockCode)) {
            isChange = true;
            //清除输入
            if (TextUtils.isEmpty(entrust_amount)) {
                binding.editAmount.setText("");
            } else {
                String amount = NumberFormatUtils.formatStringInteger(entrust_amount);
                binding.editAmount.setText(amount);
            }
            if (TextUtils.isEmpty(entrust_price)) {
                binding.editPrice.setText("");
            } else {
                // US presets are shown adaptively and others with three decimals. A non-numeric US
                // price string would throw from parseFloat here.
                String price = mic != null && mic.equals("US")
                        ? NumberFormatUtils.formatFloatAdaptive(Float.parseFloat(entrust_price))
                        : NumberFormatUtils.formatStringThreeDecimals(entrust_price);
                binding.editPrice.setText(price);
            }
            binding.tvEnableAmount.setText("");
            if (StringUtils.equals(mic, "SS") ||
                    StringUtils.equals(mic, "SZ")) {
                unit = 100;
                List<String> strVals = new ArrayList<>(0);
                List<Integer> colorVals = new ArrayList<>(0);
                strVals.add("每手");
                strVals.add(String.valueOf(unit));
                strVals.add("股");
                colorVals.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_9e9e9e));
                colorVals.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_fd8e1e));
                colorVals.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_9e9e9e));
                binding.tvPerHand.setText(StockFieldUtils.getSpannableString(getContext(), strVals, colorVals));

                binding.spinnerEntrustProp.setVisibility(View.GONE);
                binding.rlUsBeforeAfter.setVisibility(View.GONE);
                usOrderFlag = "";
            } else {
                if (StringUtils.equals(mic, "US")) {
                    unit = 1;
                    binding.rlUsBeforeAfter.setVisibility(View.GONE);
                    // The two radio buttons are kept exclusive by hand: checking one unchecks the
                    // other and records "true" or "false" in usOrderFlag.
                    binding.rbAllow.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            usOrderFlag = "true";
                            binding.rbDisallow.setChecked(false);
                        }
                    });
                    binding.rbDisallow.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            usOrderFlag = "false";
                            binding.rbAllow.setChecked(false);
                        }
                    });

                    binding.tvPerHand.setText("");
                    unit = 1;
                    binding.spinnerEntrustProp.setVisibility(View.VISIBLE);
                    // A new US stock starts as a limit order, property "0", with an amount of one
                    // share.
                    entrust_prop = "0";
                    binding.spinnerEntrustProp.setText("限价单");
                    binding.spinnerEntrustProp.setEnabled(true);
                    binding.editAmount.setText(String.valueOf(unit));
                } else {
                    binding.spinnerEntrustProp.setVisibility(View.VISIBLE);
                    binding.spinnerEntrustProp.setEnabled(true);
                    binding.tvPerHand.setText("");
                    binding.rlUsBeforeAfter.setVisibility(View.GONE);
                    usOrderFlag = "";
                }
            }

            binding.tvUseAmount.setText("");
            // Quote state is dropped so refreshBqLists shows placeholders until the new stock's
            // data arrives.
            buyList = null;
            sellList = null;
            bidGroupMap = null;
            offerGroupMap = null;
            preClosePx = 0;
            if (trendRows == null) {
                trendRows = new ArrayList<>(0);
            }
            trendRows.clear();
            trendList.clear();

            // Only the HK chart is cleared here; the US chart is recreated by initChartFragments
            // below.
            if (!StringUtils.equals(mic, "US")) {
                if (hkTimeChartFragment != null) {
                    hkTimeChartFragment.clearData();
                }
            }
            if (StringUtils.containsSubstring(hq_type_code, "RW")) {
                binding.viewAttent.setVisibility(View.VISIBLE);
            } else {
                binding.viewAttent.setVisibility(View.GONE);
            }
            binding.tvName.setText("");
            binding.tvLastPx.setText("");
            binding.imageRate.setVisibility(View.GONE);
            binding.tvPxChange.setText("");
            binding.tvPxChangeRate.setText("");
            bqAdapter.clear();

        } else {
            //更新价格
            if (entrust_prop.equals("w") && mic != null && mic.equalsIgnoreCase("us")) {
                // For the same US stock with property "w", the market-order placeholder is written
                // again through post, after a length-only filter, so it is in place once this
                // pass's other updates have run.
                binding.editPrice.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.editPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                        binding.editPrice.setText("市价单");
                    }
                });

            }
            isChange = false;
        }
        // Evaluated from the previous market, before finance_mic takes the new value below.
        if (finance_mic != null && finance_mic.contains("US")) {
            isUsMarket = true;
        } else {
            isUsMarket = false;
        }
        // The new identity is stored only now, so every comparison above was against the previous
        // stock and market.
        stockCode = code;
        stockName = name;
        finance_mic = mic;
        fundAccount = fund_account;
        initChartFragments();

        if (trendGroupFragment != null) {
            trendGroupFragment.clearData();
        }
        // An empty code blanks the header and skips the market setup and the sell-info request.
        if (TextUtils.isEmpty(stockCode)) {
            binding.tvStockCode.setText("");
            binding.tvStockName.setText("");
        } else {
            if (StringUtils.equals(mic, "SS") ||
                    StringUtils.equals(mic, "SZ")) {
                //A股
                TradeOrder.getInstance().setBs_position("5");
                // A-shares use five levels, broadcast with MsgBQ, and get their chart and order
                // book from loadChartData over HTTP, with 2-decimal prices.
                RxBus2.getInstance().post(new MsgBQ("5"));
                showOrderError("5");
                //分时
                loadChartData();
                binding.relative10Dang.setVisibility(View.GONE);
                binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                        .setDigits(2), new InputFilter.LengthFilter(10)});
                binding.imageDang5.setVisibility(View.INVISIBLE);
                // Index or plate codes hide relativeA, and other A-share codes show it.
                if (StockCodes.isIndex(hq_type_code) || StockCodes.isPlate(finance_mic, hq_type_code)) {
                    binding.relativeA.setVisibility(View.INVISIBLE);
                } else {
                    binding.relativeA.setVisibility(View.VISIBLE);
                }
                binding.relativeIntro.setVisibility(View.GONE);
                binding.tvPromptUs.setVisibility(View.GONE);
                bqAdapter.setShowInLots(true);
            } else if (StringUtils.equals(mic, "US")) {
                TradeOrder.getInstance().setBs_position("1");
                RxBus2.getInstance().post(new MsgBQ("1"));
                // US uses one level and subscribes to quotes over Netty with an empty trans_at.
                showOrderError("1");

                subscribeUsBasic("");
                binding.relative10Dang.setVisibility(View.GONE);
                binding.tvPromptUs.setVisibility(View.VISIBLE);
                binding.relativeIntro.setVisibility(View.GONE);
                binding.relativeA.setVisibility(View.INVISIBLE);
                binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                        .setDigits(3), new InputFilter.LengthFilter(10)});
                bqAdapter.setShowInLots(false);
            } else {
                // For HK and other markets, any mode other than "5" stored in TradeOrder,
                // including ten levels, is reset to five levels here.
                if (!TradeOrder.getInstance().getBs_position().equals("5")) {
                    TradeOrder.getInstance().setBs_position("5");
                    showOrderError("5");
                }
                binding.tvStockCode.setText(stockCode);
                binding.relative10Dang.setVisibility(View.VISIBLE);
                binding.editPrice.setFilters(new InputFilter[]{new MoneyValueFilter()
                        .setDigits(3), new InputFilter.LengthFilter(10)});
                binding.imageDang5.setVisibility(View.VISIBLE);
                binding.relativeA.setVisibility(View.INVISIBLE);
                binding.relativeIntro.setVisibility(View.VISIBLE);
                binding.tvPromptUs.setVisibility(View.GONE);
                bqAdapter.setShowInLots(false);
            }
            binding.tvStockCode.setText(stockCode);
            binding.tvStockName.setText(stockName);
            binding.tvName.setText(stockName);
        }
        if (stockCode != null && !TextUtils.isEmpty(stockCode)) {
            presenter.refreshSellInfo(PriceUtils.withMarketSuffix(stockCode, finance_mic));

        }
        // Only HK requests extended info, whose observer decides dark-pool mode and the default
        // property.
        if (StringUtils.equals(mic, "HK")) {
            tradeModel.requestExtendedInfo(stockCode);
        }
    }

    /**
     * Fetches A-share basic data over HTTP. It fills the price with a non-zero last price, puts
     * the order book straight into the adapter with sells reversed above buys, and updates the
     * header unless the chart is shown. The time-sharing chart is drawn from a fixed five-field
     * row layout merged into trendRows.
     */
    public void loadChartData() {
        String stockCode = TradeOrder.getInstance().getStockCode();

        addSubscribe(ApiClient.getInstance().getStockService()
                .fetchStockBasic(stockCode, new HashMap<>(0))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<ChartTimeData>>() {
                    @Override
                    public void onNext(BaseResult<ChartTimeData> response) {
                        handleChartResult(response);
                    }

                    private void handleChartResult(BaseResult<ChartTimeData> response) {
                        // Reads data, stockData and both order lists without null checks, so a
                        // successful result must contain all of them.
                        float lastPrice = response.getData().stockData.getLast_px();
                        if (lastPrice != 0) {
                            binding.editPrice.setText(String.valueOf(lastPrice));
                        }
                        preClosePx = response.getData().stockData.getPreclose_px();
                        buyList = response.getData().getStockData().getBuy();
                        sellList = response.getData().getStockData().getSell();
                        ArrayList<MultiItemEntity> buyItems = new ArrayList<>();
                        for (int i = 0; i < buyList.size(); i++) {
                            BQHeadItem headItem = buyList.get(i);
                            headItem.setSubItems(new ArrayList<>(0));
                            headItem.setPre_close_px(preClosePx);
                            buyItems.add(headItem);
                        }
                        ArrayList<MultiItemEntity> sellItems = new ArrayList<>();
                        for (int i = 0; i < sellList.size(); i++) {
                            BQHeadItem headItem = sellList.get(i);
                            headItem.setSubItems(new ArrayList<>(0));
                            headItem.setPre_close_px(preClosePx);
                            sellItems.add(headItem);
                        }

                        bqAdapter.setPre_close_px(preClosePx);
                        List<MultiItemEntity> result = new ArrayList<>(0);
                        Collections.reverse(sellItems);
                        result.addAll(sellItems);
                        result.addAll(buyItems);
                        bqAdapter.setNewData(result);

                        ChartTimeData data = response.getData();
                        if (data.getStockData() != null && data.getStockData().getPreclose_px() != 0) {
                            StockData stockData = data.getStockData();
                            preClosePx = data.getStockData().getPreclose_px();
                            if (!TradeOrder.getInstance().isConfirmed()) {
                                int color = ColorUtils.changeColor(getContext(), stockData
                                        .getPx_change_rate());
                                binding.tvLastPx.setText(NumberFormatUtils.formatThreeDecimals(stockData.getLast_px()));
                                binding.tvPxChange.setText(NumberFormatUtils.formatThreeDecimals(stockData.getPx_change()));
                                binding.tvPxChangeRate.setText(NumberFormatUtils.formatPercent(stockData.getPx_change_rate()));
                                if (stockData.getPx_change_rate() > 0) {
                                    binding.imageRate.setImageResource(R.drawable.lm_jiantou_shang);
                                    binding.imageRate.setVisibility(View.VISIBLE);
                                } else if (stockData.getPx_change_rate() == 0) {
                                    binding.imageRate.setVisibility(View.GONE);
                                } else {
                                    binding.imageRate.setImageResource(R.drawable.lm_jiantou_xia);
                                    binding.imageRate.setVisibility(View.VISIBLE);
                                }

                                binding.tvLastPx.setTextColor(color);
                                binding.tvPxChange.setTextColor(color);
                                binding.tvPxChangeRate.setTextColor(color);
                            }

                            String prod_name = data.getStockData().getProd_name();
                            if (!TextUtils.isEmpty(prod_name)) {
                                binding.tvStockName.setText(prod_name);
                                binding.tvName.setText(prod_name);
                            }
                        }
                        JsonArray trendFields = new JsonArray();
                        trendFields.add("min_time");
                        trendFields.add("last_px");
                        trendFields.add("business_amount");
                        trendFields.add("business_balance");
                        trendFields.add("avg_px");
                        hkTimeChartFragment.setTrendFields(trendFields);
                        if (data != null) {
                            List<JsonArray> resultList = QuoteMerger.merge(trendRows, data.trendData);
                            trendRows = resultList;
                            hkTimeChartFragment.setStockA(true);
                            hkTimeChartFragment.setData(preClosePx, trendRows, -100);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Opens the trade-password screen. onActivityResult passes an OK result with request code 1
     * back to the presenter.
     */
    @Override
    public void onOrderSuccess() {
        TradePwdActivity.launchForResultFromActivity(getActivity());
    }

    /**
     * Rebuilds the holdings list by pairing each StockHoldingInfo with a StockHolding2Item, with
     * positions counting both. If a sort is active, sortOrder is flipped first because
     * sortHoldings flips it again for the same column, so the order does not change. Holdings then
     * go to StockHolderUtil and the live-price feed, and both refresh indicators finish after 200
     * ms.
     */
    @Override
    public void showHoldings(StockHoldingInfoPositionWarp account) {
        ArrayList<MultiItemEntity> holdingsList = new ArrayList<>(0);
        //存在 子Item,所以需要根据sub去遍历生成 position
        for (int i = 0; i < account.getList().size(); i++) {
            StockHoldingInfo holdingInfo = (StockHoldingInfo) account.getList().get(i);
            holdingInfo.setPosition(holdingsList.size());
            holdingsList.add(holdingInfo);
            holdingsList.add(new StockHolding2Item(holdingsList.size()));
        }
        holdingAdapter.setNewData(holdingsList);
        if (sortColumn != -1 && sortIcons.length != 0) {
            if (sortOrder == 0) {
                sortOrder = 1;
            } else {
                sortOrder = 0;
            }
            sortHoldings(sortIcons, sortColumn);
        }
        StockHolderUtil.Companion.setStockHolder(account);
        subscribeHoldingQuotes();
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.finishLoadMore(200);
        binding.smartRefreshLayout.finishRefresh(200);
    }

    /**
     * Gives the presenter the value that pull-to-refresh resets to null.
     */
    @Override
    public String getStockCode3() {
        return last_position_str;
    }

    /**
     * Refreshes sell info so the sellable amount reflects the order just placed, then clears the
     * amount field.
     */
    @Override
    public void onSubmitSuccess() {
        if (stockCode != null && !TextUtils.isEmpty(stockCode)) {
            presenter.refreshSellInfo(PriceUtils.withMarketSuffix(stockCode, finance_mic));
        }
        binding.editAmount.setText("");
    }

    /**
     * Sends a US quote subscription for code.mic on the quote socket channel. trans_at is "" for a
     * fresh subscription, or the ts reported by a failed trend merge.
     */
    public void subscribeUsBasic(String trans_at) {
        String code = TradeOrder.getInstance().getStockCode();
        String mic = TradeOrder.getInstance().getFinance_mic();
        USBasicMsg msg = new USBasicMsg(code + "." + mic, trans_at);
        NettyClient.Companion.sendMessage(msg, NettyConstant.Companion.getSOCKET_STOCK_QUANT());
    }

    /**
     * Sends a USBasicMsg without arguments on the same channel; onPause calls this when leaving
     * the screen.
     */
    public void unsubscribeUsBasic() {
        USBasicMsg msg = new USBasicMsg();
        NettyClient.Companion.sendMessage(msg, NettyConstant.Companion.getSOCKET_STOCK_QUANT());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resumes presenter subscriptions and reloads account, entrusts and settings before the
        // stock is synced.
        presenter.resumeSubscriptions();
        presenter.refreshAccount();
        presenter.refreshEntrusts();
        presenter.loadTradeSettings();
        // Cleared here so that refreshStock copies the current fund account from TradeOrder.
        fundAccount = "";

        refreshStock();
        if (AppSettings.isMarketLogin()) {
            presenter.queryHoldings();
        }
        // Restores the chart container from isConfirmed and then applies the depth mode that
        // refreshStock may have changed.
        if (TradeOrder.getInstance().isConfirmed()) {
            binding.fragmentContainer.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentContainer.setVisibility(View.GONE);
        }
        showOrderError(TradeOrder.getInstance().getBs_position());

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops presenter subscriptions and the holdings socket and hides the total bubble. Then
        // it calls SubscribeManager.sendBasic and sends the US message without arguments.
        presenter.pauseSubscriptions();
        QuoteSocketClient.Companion.getInstance().disconnect();
        binding.tvPopPrice.setVisibility(View.INVISIBLE);
        SubscribeManager.getInstance().sendBasic();
        unsubscribeUsBasic();
    }

    /**
     * Subscribes the holdings list to live prices. Runs only when the adapter has rows. Any open
     * connection is dropped first, then the query "stock_codes=A.HK|B.HK" is built with a .HK
     * suffix on every code.
     */
    private void subscribeHoldingQuotes() {
        List<MultiItemEntity> list = holdingAdapter.getData();
        if (list.size() > 0) {
            QuoteSocketClient.Companion.getInstance().disconnect();
            StringBuilder subscribes = new StringBuilder();
            subscribes.append("stock_codes=");
            for (MultiItemEntity data : list) {
                if (data != null && data instanceof StockHoldingInfo) {
                    subscribes.append(((StockHoldingInfo) data).getStock_code()).append(".HK").append("|");
                }
            }
            // Removes the separator added after the last code.
            subscribes.deleteCharAt(subscribes.length() - 1);
            QuoteSocketClient.Companion.getInstance().subscribe(subscribes.toString(),
                    new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            // Each message is a JSON array of [code, price]. A matching row gets
                            // the new last price, and for a non-zero holding, market value = price
                            // × amount and income = (price − cost) × amount. Price 10, amount 200
                            // and cost 8 give 2000 and 400.
                            JSONArray data = (JSONArray) args[0];
                            String code = null;
                            String price = null;
                            try {
                                code = data.getString(0);
                                price = data.getString(1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(price)) {
                                List<MultiItemEntity> listData = holdingAdapter.getData();
                                // pos keeps the last matching index and stays 0 when no row
                                // matched.
                                int pos = 0;
                                for (int i = 0; i < listData.size(); i++) {
                                    if (listData.get(i) != null && listData.get(i) instanceof StockHoldingInfo) {
                                        StockHoldingInfo item = (StockHoldingInfo) listData.get(i);
                                        if ((item.getStock_code() + ".HK").equals(code)) {
                                            item.setLast_price(price);
                                            if (Double.parseDouble(item.getCurrent_amount()) != 0) {
                                                item.setMarket_value(String.valueOf(Double.parseDouble(price) * Double.parseDouble(item.getCurrent_amount())));
                                                item.setIncome_balance(String.valueOf((Double.parseDouble(item.getLast_price()) - Double.parseDouble(item.getKeep_cost_price())) * Double.parseDouble(item.getCurrent_amount())));
                                            }
                                            pos = i;
                                        }

                                    }
                                }
                                int finalPos = pos;
                                // Adapter changes are posted to the UI thread. An active sort is
                                // applied again with the same pre-flip as showHoldings so the
                                // order holds.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        holdingAdapter.setData(finalPos, listData.get(finalPos));
                                        if (sortColumn != -1 && sortIcons.length != 0) {
                                            if (sortOrder == 0) {
                                                sortOrder = 1;
                                            } else {
                                                sortOrder = 0;
                                            }
                                            sortHoldings(sortIcons, sortColumn);
                                        }
                                    }
                                });
                            }

                        }
                    }, getContext());
        }
    }

    /**
     * Shows the price keyboard for the given field, or toggles it if one already exists. Keys
     * insert their text at the cursor and confirm submits the order. Dismiss toggles the panel and
     * drops the instance so the next touch builds a new one.
     */
    private void showNumberKeyboard(EditText editText) {
        if (numberKeyboard != null) {
            numberKeyboard.toggle();
            return;
        }
        numberKeyboard = new KeyboardPanel.KeyboardPopUpBuilder()
                .setEditText(editText)
                .setKeyProvider(new PriceKeyProvider())
                .setActions(new KeyboardActions() {
                    @Override
                    public void onKeyClick(@NotNull View param) {
                        if (param instanceof TextView) {
                            int pos = editText.getSelectionStart();
                            Editable value = editText.getText();
                            value.insert(pos, ((TextView) param).getText().toString());
                        }
                    }

                    @Override
                    public void onHideKeyboard() {
                        EmptyViewHelper.hideKeyboard(editText);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        TradeSellFragment.this.submitOrder();
                    }

                    @Override
                    public void onDismiss() {
                        numberKeyboard.toggle();
                        numberKeyboard = null;
                    }

                    @NotNull
                    @Override
                    public ObservableField<String> getTitle() {
                        ObservableField<String> title = new ObservableField<>();
                        title.set("卖出");
                        return title;
                    }

                    @NotNull
                    @Override
                    public ObservableInt getTextColor() {
                        return new ObservableInt(TradeSellFragment.this.getResources().getColor(R.color.lm_trade_blue));
                    }

                })
                .build();
        numberKeyboard.toggle();
    }

    /**
     * Amount keyboard. The position keys 全仓, 半仓, 3/4仓, 1/3仓 and 2/3仓 call applyPositionRatio with
     * 1, 0.5, 0.75, 0.33 and 0.66. Other keys insert their text at the cursor. Confirm submits and
     * dismiss drops the instance.
     */
    private void showPriceKeyboard(EditText editText) {
        if (priceKeyboard != null) {
            priceKeyboard.toggle();
            return;
        }
        priceKeyboard = new KeyboardPanel.KeyboardPopUpBuilder()
                .setEditText(editText)
                .setKeyProvider(new NumKeyboardProvider())
                .setActions(new KeyboardActions() {

                    @NotNull
                    @Override
                    public ObservableField<String> getTitle() {
                        ObservableField<String> title = new ObservableField<>();
                        title.set("卖出");
                        return title;
                    }

                    @Override
                    public void onKeyClick(@NotNull View param) {
                        if (param instanceof TextView) {
                            TextView view = (TextView) param;
                            switch (view.getText().toString()) {
                                case "全仓":
                                    applyPositionRatio(1.00f);
                                    break;
                                case "半仓":
                                    applyPositionRatio(0.5f);
                                    break;
                                case "3/4仓":
                                    applyPositionRatio(0.75f);
                                    break;
                                case "1/3仓":
                                    applyPositionRatio(0.33f);
                                    break;
                                case "2/3仓":
                                    applyPositionRatio(0.66f);
                                    break;
                                default:
                                    int pos = editText.getSelectionStart();
                                    Editable value = editText.getText();
                                    value.insert(pos, view.getText().toString());
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onHideKeyboard() {
                        EmptyViewHelper.hideKeyboard(editText);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        TradeSellFragment.this.submitOrder();
                    }

                    @Override
                    public void onDismiss() {
                        priceKeyboard.dismiss();
                        priceKeyboard = null;
                    }

                    @NotNull
                    @Override
                    public ObservableInt getTextColor() {
                        return new ObservableInt(TradeSellFragment.this.getResources().getColor(R.color.lm_trade_blue));
                    }
                })
                .build();
        priceKeyboard.toggle();
    }

    /**
     * Checks the form and opens the confirmation dialog; the sell is sent only from the dialog's
     * confirm. An empty code shows a prompt and returns, and a null code skips the dialog block.
     * Price must be non-zero except for "d" and "w", which send 0, and the amount must be
     * non-zero. Both keyboards close at the end.
     */
    private void submitOrder() {
        if (stockCode != null && TextUtils.isEmpty(stockCode)) {
            ToastUtils.showToast(getActivity(), "请输入股票代码");
            return;
        }
        float sell_price = 0f;
        float buy_price = 0f;
        try {
            buy_price = FormatUtils.getFloat(binding.editPrice.getText().toString());
        } catch (Exception e) {

        }
        //市价单 和 开盘价有些特殊 他不需要
        if (!(StringUtils.equals(entrust_prop, "d") || StringUtils.equals(entrust_prop, "w"))) {
            if (buy_price == 0) {
                ToastUtils.showToast(getActivity(), getString(R.string.lm_price_error));
                return;
            }
            sell_price = buy_price;
        }
        String buyAmount = binding.editAmount.getText().toString();
        long entrust_amount = 0;
        try {
            entrust_amount = FormatUtils.getLong(buyAmount);
        } catch (Exception e) {
        }
        if (entrust_amount == 0) {
            ToastUtils.showToast(getActivity(), getString(R.string.lm_amount_zero));
            return;
        }
        if (!TextUtils.isEmpty(stockCode)) {
            // The property shown in the dialog is empty when the spinner is hidden (SS/SZ), "un"
            // in a dark session, and otherwise entrust_prop. The presenter still receives
            // entrust_prop.
            String submit_prop = binding.spinnerEntrustProp.getVisibility() == View.VISIBLE ?
                    (session_type.equals("2") ? "un" : entrust_prop) : "";

            DialogBSFragment bsDialog = DialogBSFragment.newInstance("2", AppSettings.getFundAccount(), stockName, stockCode, finance_mic,
                    String.valueOf(entrust_amount),
                    finance_mic != null && finance_mic.equals("US") ?
                            NumberFormatUtils.formatFloatAdaptive(sell_price) : NumberFormatUtils.formatThreeDecimals(sell_price),
                    submit_prop);
            bsDialog.show(getChildFragmentManager(), "dialogBSFragment");
            // Captured now so that edits made while the dialog is open do not change what is
            // submitted.
            float fPrice = sell_price;
            long fNumber = entrust_amount;
            bsDialog.setListener(new DialogBSFragment.OnBSConfirmListener() {
                @Override
                public void onConfirm() {
                    // Dark-session orders must also pass checkAnPanTrade. For US, a checked
                    // rbAllow sends session "1" in place of session_type.
                    if (StringUtils.equals(session_type, "2") && !checkAnPanTrade()) {
                        return;
                    }
                    String session = session_type;
                    if (finance_mic != null && finance_mic.equalsIgnoreCase("us")) {
                        if (binding.rbAllow.isChecked()) {
                            session = "1";
                        }
                    }

                    presenter.submitSellOrder(PriceUtils.withMarketSuffix(stockCode, finance_mic), fPrice, fNumber, tradeChannel,
                            orderTag, entrust_prop, session, fundAccount);
                }
            });
        }
        if (numberKeyboard != null && numberKeyboard.isShowing()) {
            numberKeyboard.dismiss();
        }
        if (priceKeyboard != null && priceKeyboard.isShowing()) {
            priceKeyboard.dismiss();
        }
    }

    /**
     * Returns true when the cached base info allows online dark-pool trading. Otherwise it shows
     * the ban message, phone number and button text in DialogAnPanFragment and returns false.
     */
    boolean checkAnPanTrade() {
        if (CacheManager.getInstance().getBaseInfo().getAnpan().isOnline_trade()) {
            return true;
        }
        BaseInfo.AnPan anPan = CacheManager.getInstance().getBaseInfo().getAnpan();
        DialogAnPanFragment.Companion.newInstance(anPan.getBan_trade_msg(),
                anPan.getBan_trade_msg_phone_number(),
                anPan.getBan_trade_btn_msg()).show(getFragmentManager(), "");
        return false;
    }


    /**
     * Only an OK result with request code 1 reaches the presenter, which pairs with the password
     * screen opened by onOrderSuccess.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            presenter.onTradePasswordResult();
        }
    }

    /**
     * The US chart calls this with the touched index; Integer.MAX_VALUE selects the last point and
     * indexes past the end are ignored. With a non-zero previous close the header shows that
     * point, with change_rate in percent: 10.5 against 10 gives 0.5 and 5. The change uses 2
     * decimals at a price of 5 or more and 3 below.
     */
    @Override
    public void getPosition(int position) {
        if (position == Integer.MAX_VALUE) {
            position = trendList.size() - 1;
        }
        if (position > trendList.size() - 1) {
            return;
        }
        USBasicResponse.Trend trend = trendList.get(position);
        if (realData != null && realData.getPreclose_px() != 0) {
            if (realData.getPreclose_px() != 0) {
                preClosePx = realData.getPreclose_px();
            }
            float lastPrice = trend.getLast_px();
            float change = lastPrice - preClosePx;
            float change_rate = change * 100 / preClosePx;
            int color = ColorUtils.changeColor(getContext(), (double) change_rate);
            if (finance_mic != null && finance_mic.equals("US")) {
                binding.tvLastPx.setText(NumberFormatUtils.formatFloatAdaptive(lastPrice));
            } else {
                binding.tvLastPx.setText(NumberFormatUtils.formatThreeDecimals(lastPrice));
            }

            if (lastPrice >= 5.0f) {
                binding.tvPxChange.setText(NumberFormatUtils.formatFloatTwoDecimals(change));
            } else {
                binding.tvPxChange.setText(NumberFormatUtils.formatThreeDecimals(change));
            }
            binding.tvPxChangeRate.setText(NumberFormatUtils.formatPercent((double) change_rate));

            if (change_rate > 0) {
                binding.imageRate.setImageResource(R.drawable.lm_jiantou_shang);
                binding.imageRate.setVisibility(View.VISIBLE);
            } else if (change_rate == 0) {
                binding.imageRate.setVisibility(View.GONE);
            } else {
                binding.imageRate.setImageResource(R.drawable.lm_jiantou_xia);
                binding.imageRate.setVisibility(View.VISIBLE);
            }

            binding.tvLastPx.setTextColor(color);
            binding.tvPxChange.setTextColor(color);
            binding.tvPxChangeRate.setTextColor(color);
        }
    }

}
