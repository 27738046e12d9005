/*
 * Runs a buy order screen for one stock at a time. It shows a quote header, a bid/ask book, an
 * intraday chart and the account's holdings, and turns the typed price and quantity into a buy
 * order. Quotes arrive through the StockTradeContract.View2 callbacks (showBasic, showUsBasic,
 * showDarkTrend), through a REST fetch for SS/SZ codes and through a socket feed for holding
 * prices. Each path stores the latest book lists, previous close and trend points in shared
 * fields, which refreshBookDepth and the chart fragments read. onStockChanged compares the code in
 * the TradeOrder singleton with prodCode, resets per-stock state on a switch, then sets lot size,
 * order type, book depth and price precision from finance_mic. The buy button and both custom
 * keypads lead to submitOrder, which checks the inputs, shows a confirm dialog and asks the
 * presenter to place the order only from that dialog's confirm button.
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
import com.teltarex.security.base.contract.StockTradeContract;
import com.teltarex.security.base.presenter.EntrustPresenter;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.config.TradeOrder;
import com.teltarex.security.databinding.FragmentTradeBuyV2Binding;
import com.teltarex.security.event.RefreshListener;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.QuoteSocketClient;
import com.teltarex.security.http.socket.SubscribeManager;
import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.http.socket.netty.NettyConstant;
import com.teltarex.security.keyboard.KeyboardActions;
import com.teltarex.security.keyboard.KeyboardPanel;
import com.teltarex.security.keyboard.provider.PriceKeyProvider;
import com.teltarex.security.keyboard.provider.NumKeyboardProvider;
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
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.adapter.BuySellAdapter;
import com.teltarex.security.module.trade.adapter.SelectableTextAdapter;
import com.teltarex.security.module.trade.adapter.StockHoldingColumnAdapter;
import com.teltarex.security.module.trade.model.ExtendedInfo;
import com.teltarex.security.module.trade.model.stock.ChartTimeData;
import com.teltarex.security.module.trade.model.stock.DarkTrendData;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.module.trade.view.dialog.DialogBSFragment;
import com.teltarex.security.module.trade.view.dialog.DialogChooseFragment;
import com.teltarex.security.module.trade.view.dialog.DialogConditionFragment;
import com.teltarex.security.module.trade.view.dialog.DialogErrorPromptFragment;
import com.teltarex.security.module.trade.view.dialog.DialogOpenUSAccountFragment;
import com.teltarex.security.module.trade.view.dialog.DialogTitlePromptFragment;
import com.teltarex.security.module.trade.view.dialog.DialogUSBuySellFragment;
import com.teltarex.security.module.trade.view.dialog.DialogUSTradeRuleFragment;
import com.teltarex.security.receiver.TimeReceiver;
import com.teltarex.security.utils.AnimationUtils;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.PriceUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.StockFieldUtils;
import com.teltarex.security.utils.UserUtils;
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

import org.json.JSONArray;

import io.socket.emitter.Emitter;

/**
 * Also implements OnMovePositionListener, so the US chart reports the touched point back through
 * getPosition, which then rewrites the quote header from that point.
 */
public class TradeBuyV2Fragment extends BaseFragment<EntrustPresenter, FragmentTradeBuyV2Binding>
        implements StockTradeContract.View2, ChartHolderView.OnMovePositionListener {
    /**
     * Passed unchanged with bizType to presenter.placeOrder; bizType is also the first argument of
     * submitConditionOrder.
     */
    private String bizFlag = String.valueOf(0);
    private int bizType = 1;
    /**
     * Session code sent with an order. The ExtendedInfo observer sets "2" during dark-session
     * trading and "0" otherwise. submitOrder turns "2" into the "un" type and sends "1" for US
     * orders when allowRadio is checked.
     */
    private String session_type = "0";
    /**
     * Lot size from the latest StockData. updateStockData replaces it only with a non-zero value,
     * and refreshBookDepth hands it to TrendGrpFragment in ten-level mode.
     */
    private long shares_per_hand = 1L;
    /**
     * Book adapter. refreshPriceAdapter builds it with depth 1 for US and the default depth for
     * other markets, and rebuilds it when the depth no longer matches the market.
     */
    BuySellAdapter priceBookAdapter;
    /**
     * Each call to initChart creates both chart fragments again. Only one of them is placed in
     * fragment_container, chosen by finance_mic.
     */
    ChartHKTimeFragment hkTimeChart;
    ChartUSTimeFragment usTimeChart;
    private DialogOpenUSAccountFragment openUsAccountDialog;
    /**
     * Latest bid and ask levels. A later quote that carries no list leaves them in place, and
     * onStockChanged sets them to null so refreshBookDepth falls back to ten empty levels.
     */
    List<BQHeadItem> buyList;
    List<BQHeadItem> sellList;
    /**
     * Per-level broker queues. The key is the level index as a string ("0" for level one), and
     * each value is a JsonArray of strings that refreshBookDepth turns into child rows under that
     * level.
     */
    LinkedTreeMap<String, JsonArray> bidGroupMap;
    LinkedTreeMap<String, JsonArray> offerGroupMap;
    String stockName;
    String hq_type_code;
    StockHoldingColumnAdapter holdingAdapter;
    /**
     * Shares the account can buy at the current price and order type. showCountdown shows it and
     * applyVolumeRatio splits it into whole lots.
     */
    long enable_amount;
    /**
     * Shares per quantity step: 100 for SS/SZ, 1 for US, otherwise the exchange unit from
     * showSellInfo. It is 0 until one of these sets it, and applyVolumeRatio does nothing while it
     * is 0.
     */
    int unit;
    /**
     * Order type code. The default is "e" outside market hours and "g" inside. The popup can also
     * set "h", US stocks use "0", and "d" makes submitOrder send a zero price.
     */
    private String entrust_prop;
    PopupWindow propPopup;
    SelectableTextAdapter propAdapter;
    /**
     * Market of the stock on screen, such as HK, US, SS or SZ. It is read from TradeOrder at setup
     * and replaced in onStockChanged. Most branches compare it with equals against these
     * upper-case codes.
     */
    String finance_mic;
    /**
     * Code of the stock on screen, without a market suffix. Pushed quotes for any other code are
     * dropped, and onStockChanged treats a different TradeOrder code as a stock switch.
     */
    String prodCode;
    private KeyboardPanel priceKeyboard;
    private KeyboardPanel volumeKeyboard;
    private DialogUSBuySellFragment usBuySellDialog;
    /**
     * Screen-scoped view model. It fetches ExtendedInfo for HK codes and publishes it on
     * getCopyWriteLiveData, and onDestroy disposes it.
     */
    TradeBuyModel tradeBuyModel;
    boolean usMarket = false;

    TrendGrpFragment trendGroupFragment;
    LinearLayoutManager stickyLayoutManager;
    boolean isLast = true;   //表示列表是否已经滑到最底部
    /**
     * Set to null before a pull-to-refresh or a type-1 trade refresh reloads holdings, and
     * returned from getStockCode2.
     */
    private String last_position_str = null;
    /**
     * False after a stock switch and true once showSellInfo has run. It decides whether a price
     * change calls refreshEnableAmount or requestEnableAmount.
     */
    private boolean isAmend = false;
    /**
     * Cash figures from showSellInfo. enableBalance and exchangeEnableBalance decide the business
     * flag in submitOrder, and enableBalanceStr goes to the condition dialog. All are reset on a
     * stock switch.
     */
    float enableBalance = 0;
    String enableBalanceStr = "";
    float exchangeEnableBalance = 0;
    float mRate;

    /**
     * onStockChanged sets it so the first quote after a switch writes its last price into
     * priceEdit once. updateStockData or updateRealQuote then clears it, so later pushes leave the
     * user's price alone.
     */
    boolean isChange = false;  //表示是否改变了标的
    float prevClosePx = 0;  //昨收价


    /**
     * Intraday rows, merged push by push through QuoteMerger. The list is cleared on a stock
     * switch so the new code's chart starts empty.
     */
    List<JsonArray> trendData = new ArrayList<>(0);
    List<USBasicResponse.Trend> usTrends = new ArrayList<>(0);
    /**
     * Accumulated US real-time quote. Each push is merged into it instead of replacing it, so
     * fields missing from one push keep their last value.
     */
    USBasicResponse.Real usRealData = new USBasicResponse.Real();
    /**
     * Copied from each BuyOrSellRefresh event. When it is true, both custom keypads are dismissed.
     */
    private boolean isShowKeyboard = false;
    /**
     * Callback from the owning screen. It is asked to switch stock when the stock header is
     * tapped.
     */
    RefreshListener tradeListener;


    /**
     * -1 means no column has been sorted yet. Values 0 to 3 index sortIcons and pick the compared
     * field.
     */
    private int sortColumn = -1;    //当前排序的列
    /**
     * 0 shows the down arrow and 1 shows the up arrow for the active column.
     */
    private int sortOrder = 0;      //升序还是降序排序
    /**
     * Set to "true" or "false" by allowRadio and disallowRadio for US codes, and cleared to "" for
     * SS/SZ and the other markets.
     */
    private String usCheckFlag; // 美股判断，true 可以竞价；false不可竞价

    /**
     * Sort arrows of the four holding columns, filled in initStickyHeader and updated by
     * sortHoldings.
     */
    ImageView[] sortIcons = new ImageView[4];


    @Override
    public EntrustPresenter createPresenter() {
        return new EntrustPresenter();
    }

    public void setTradeListener(RefreshListener tradeListener) {
        this.tradeListener = tradeListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_trade_buy_v2;
    }

    /**
     * Wires every listener once: it sizes the code column, sets up holdings and the book, observes
     * ExtendedInfo, installs input filters and watchers, and subscribes to bus events.
     * Stock-specific state is filled in later by onStockChanged from onResume.
     */
    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        //股票代码区域的宽度
        float  width = ResourceUtils.getTextWidth(getContext(), "99999999", 14);
        // The code column is as wide as eight digits at size 14, so codes of different lengths
        // line up. The name label is then pushed right by the same width so it starts just after
        // the code.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.stockCodeText.getLayoutParams();
        layoutParams.width=(int)width;
        binding.stockCodeText.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.stockNameText.getLayoutParams();
        layoutParams1.leftMargin=(int)width;
        binding.stockNameText.setLayoutParams(layoutParams1);

        //持仓列表
        initHoldingList();

        // finance_mic must be read before refreshPriceAdapter, because that method picks the book
        // depth from it.
        finance_mic = TradeOrder.getInstance().getFinance_mic();
        refreshPriceAdapter(false);

        // The observer is bound to this fragment's lifecycle, so it gets ExtendedInfo only while
        // the fragment is active and is removed when the fragment is destroyed.
        tradeBuyModel = ViewModelProviders.of(this).get(TradeBuyModel.class);
        tradeBuyModel.getCopyWriteLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(@io.reactivex.annotations.NonNull Object o) {
                handleExtendedInfo((ExtendedInfo) o);
            }

            // Switches between the dark-session and normal quote subscriptions for the current
            // code, then sets the order type spinner to match the session and market.
            public void handleExtendedInfo(@io.reactivex.annotations.NonNull ExtendedInfo extendedInfo) {
                String stockCode = TradeOrder.getInstance().getStockCode();
                String stockCode2 = TradeOrder.getInstance().getStockCode();
                // isShowDrakMark is asked about the code with ".HK" appended. Dark trading needs
                // both that check and is_anpan_trade_time on a non-null ExtendedInfo.
                boolean is_anpan_date = DarkUtil.Companion.isShowDrakMark(stockCode + ".HK");
                if (is_anpan_date && extendedInfo != null && extendedInfo.is_anpan_trade_time()) { //暗盘交易
                    session_type = "2";//暗盘交易
                    SubscribeManager.getInstance().sendBasic();
                    hkTimeChart.setDrak(true);

                    //获取暗盘的信息
                    DarkTrendMsg darkTrendMsg = new DarkTrendMsg(stockCode, "HK");
                    SubscribeManager.getInstance().sendMessage(darkTrendMsg);

                } else {
                    // Normal session: an empty DarkTrendMsg is sent, the HK chart leaves dark
                    // mode, and the basic quote for the code and its hq type is subscribed again
                    // with an empty extra argument.
                    session_type = "0";
                    SubscribeManager.getInstance().sendMessage(new DarkTrendMsg());//取消暗盘的订阅
                    hkTimeChart.setDrak(false);
                    SubscribeManager.getInstance().subscribeBasicWithType(stockCode, TradeOrder.getInstance().getHqTypeCode(), "");
                }
                // The same dark-session test is repeated to set the spinner. In that session the
                // spinner text is fixed and the spinner is disabled, so the type cannot change
                // mid-session.
                if (is_anpan_date && extendedInfo != null && extendedInfo.is_anpan_trade_time()) {//暗盘交易期间
                    binding.entrustPropSpinner.setText("暗盘交易");
                    //暗盘交易时不能修改委托类型
                    binding.entrustPropSpinner.setEnabled(false);
                } else if (stockCode2.contains("US")) {
                    // US codes are recognised here by "US" inside the stock code string. They
                    // always use type "0" with a fixed, disabled spinner.
                    entrust_prop = "0";
                    binding.entrustPropSpinner.setText("限价单");
                    binding.entrustPropSpinner.setEnabled(false);
                } else {
                    //从暗盘交易或美股切回正常状态
                    if (binding.entrustPropSpinner.getText().equals("暗盘交易") || usMarket
                            || entrust_prop.equals("w") || entrust_prop.equals("0")) {
                        // Reached when the screen returns from the dark session or a US stock, or
                        // when the type is "w" or "0". The type then goes back to the market-hours
                        // default, while a type the user picked is otherwise kept.
                        if (!TimeReceiver.isWithinMarketHours()) {
                            entrust_prop = "e";
                            binding.entrustPropSpinner.setText(getString(R.string.lm_prop_e));
                        } else {
                            entrust_prop = "g";
                            binding.entrustPropSpinner.setText(getString(R.string.lm_prop_g));
                        }
                        binding.entrustPropSpinner.setEnabled(true);
                    }
                    // Runs only in the non-dark, non-US branch, so the intro text follows the type
                    // restored above.
                    updateIntroVisibility();
                }
            }
        });
        // Starting type before any ExtendedInfo arrives: "e" outside market hours and "g" within,
        // with the spinner showing the matching string resource.
        if (!TimeReceiver.isWithinMarketHours()) {
            entrust_prop = "e";
            binding.entrustPropSpinner.setText(getString(R.string.lm_prop_e));
        } else {
            entrust_prop = "g";
            binding.entrustPropSpinner.setText(getString(R.string.lm_prop_g));
        }

        // Price allows three decimals and amount none, each capped at ten characters. For US input
        // the price watcher later drops to two decimals once the value reaches 5.
        binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(3), new InputFilter.LengthFilter(10)});
        binding.amountEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(0), new InputFilter.LengthFilter(10)});
        binding.entrustPropSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //委托类型弹框
                showPropPopup();
            }
        });

        //滑动时隐藏金额提示
        binding.nestedScroll.setEnabled(true);
        // Any touch on the scroll view hides the cost hint. Returning false leaves the scroll
        // view's own touch handling in place.
        binding.nestedScroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.popPriceText.setVisibility(View.INVISIBLE);
                return false;
            }
        });

        // A login is required first. For US stocks, trading must be allowed and a US account
        // opened; each missing gate shows its own dialog instead of ordering. Any previous dialog
        // instance is dismissed before the new one is shown.
        binding.bsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppSettings.isMarketLogin()) {
                    if (finance_mic != null && finance_mic.equalsIgnoreCase("us")) {
                        if (!AppSettings.isAllowUsTrade()) { //美股交易入口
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
                        if (!AppSettings.isOpenUsa()) {   //是否开通美股交易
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
                    String stockCode1 = TradeOrder.getInstance().getStockCode();
                    String stockName1 = TradeOrder.getInstance().getStockName();
                    String hq_type_code = TradeOrder.getInstance().getHqTypeCode();
                    ExtendedInfo extendedInfo = tradeBuyModel.getExtendedInfo(stockCode1);
                    // For hq types containing "RW" whose stock info flags a rights issue, a
                    // one-time notice replaces the order. The shown flag is saved through
                    // CacheManager, so the next tap goes on to submit.
                    if (StringUtils.containsSubstring(hq_type_code, "RW")
                            && extendedInfo != null && extendedInfo.getStockInfo() != null && extendedInfo.getStockInfo().getRight_issue() && !extendedInfo.is_show()) {
                        DialogTitlePromptFragment.newInstance("友情提醒", "此证券为供股权，而非正股，其正股代码请登录交易所网站或致电我们查询。").show(getChildFragmentManager(), "choose");
                        extendedInfo.set_show(true);  //只提示一次
                        CacheManager.getInstance().putExtendedInfo(stockCode1, extendedInfo);
                        return;
                    }
                    // A rights issue with a warrant id and fewer than 10 trading days left gets a
                    // one-time confirm dialog, and the order is sent only from its confirm button.
                    // A LeftTradeDay of "0" uses the same-day text; "3" uses the text with the
                    // days left and the last day.
                    if (extendedInfo != null && extendedInfo.getWarrant_info() != null && extendedInfo.getStockInfo() != null
                            && extendedInfo.getStockInfo().getRight_issue() && !TextUtils.isEmpty(extendedInfo.getWarrant_info().get_id())
                            && FormatUtils.getLong(extendedInfo.getWarrant_info().getLeftTradeDay()) < 10 && !extendedInfo.is_show()) {
                        String message;
                        if (FormatUtils.getLong(extendedInfo.getWarrant_info().getLeftTradeDay()) == 0) {
                            message = String.format(getString(R.string.lm_Warrant_info_today), stockName1);

                        } else {
                            message = String.format(getString(R.string.lm_Warrant_info), stockName1, extendedInfo.getWarrant_info().getLeftTradeDay(), extendedInfo.getWarrant_info().getLast_day());
                        }
                        extendedInfo.set_show(true);
                        CacheManager.getInstance().putExtendedInfo(stockCode1, extendedInfo);
                        DialogChooseFragment dialogChooseFragment = DialogChooseFragment.newInstance("友情提醒", message);
                        dialogChooseFragment.show(getChildFragmentManager(), "choose");
                        dialogChooseFragment.setConfirmListener(new DialogChooseFragment.OnChooseConfirmListener() {
                            @Override
                            public void onConfirm() {
                                submitOrder();//确认后发送这个订单
                            }
                        });

                    } else {
                        submitOrder();  //发送这个订单
                    }
                } else {
                    //先登录，再进行买入的操作
                    ContainerActivity.startFragment(mActivity, LoginFragment.class);
                }
            }
        });
        binding.promptUsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUSTradeRuleFragment.Companion.newInstance()
                        .show(getFragmentManager(), "usRuleDialog");
            }
        });

        binding.priceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For US input the decimal count follows the typed value: "4.99" keeps three
                // decimals and "5" switches to two. Partial text such as "." fails to parse, the
                // exception is swallowed, and the filters stay as they are.
                if (finance_mic != null && finance_mic.equals("US")) {
                    try {
                        if (Float.parseFloat(s.toString()) >= 5) {
                            binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(10)});//输入的文本格式
                        } else {
                            binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(3), new InputFilter.LengthFilter(10)});//输入的文本格式
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every price edit requests the buyable amount again and updates the cost hint and
                // the step labels. A zero or unparsable price returns at once and leaves all three
                // unchanged.
                long amount = 0;
                float price = FormatUtils.getFloat(binding.priceEdit.getText().toString());
                if (price == 0) {
                    return;
                }
                //计算最大值
                if (!TextUtils.isEmpty(prodCode)) {
                    // The request form is used until showSellInfo has run for this stock, and the
                    // refresh form after that. Both get the code with its market suffix, the price
                    // and the current type.
                    if (isAmend) {
                        presenter.refreshEnableAmount(PriceUtils.withMarketSuffix(prodCode, finance_mic), price, entrust_prop);
                    } else {
                        presenter.requestEnableAmount(PriceUtils.withMarketSuffix(prodCode, finance_mic), price, entrust_prop);
                    }
                }
                try {
                    amount = FormatUtils.getLong(binding.amountEdit.getText().toString());
                } catch (Exception e) {

                }

                // Cost is price × amount to three decimals, and "0.000" means there is nothing to
                // show. Example: 4.2 × 100 gives 420.000, shown with two digits for US because it
                // is at least 5, and with three digits elsewhere.
                String result = FormatUtils.multiplyToScale(String.valueOf(price), String.valueOf(amount), 3);//计算金额
                if (!StringUtils.equals("0.000", result)) {
                    if (finance_mic != null && finance_mic.equals("US") && Float.parseFloat(result) >= 5) {
                        binding.popPriceText.setText(FormatUtils.formatWithDigits(result, 2));
                    } else {
                        binding.popPriceText.setText(FormatUtils.formatWithDigits(result, 3));
                    }
                    binding.popPriceText.setVisibility(View.VISIBLE);
                } else {
                    binding.popPriceText.setVisibility(View.INVISIBLE);
                }
                //价位的加减步长
                double tickSize = PriceUtils.getTickSize(price, 0);
                double tickSize1 = PriceUtils.getTickSize(price, 1);

                // HK steps come from PriceUtils.getTickSize at the current price, direction 0 for
                // up and 1 for down. A step below 0.01 is printed with adaptive digits and any
                // other with two decimals.
                String bigTickStr = tickSize < 0.01f ? NumberFormatUtils.formatDoubleAdaptive(tickSize) : NumberFormatUtils.formatTwoDecimals(tickSize);

                String minusTickStr = tickSize1 < 0.01f ? NumberFormatUtils.formatDoubleAdaptive(tickSize1) : NumberFormatUtils.formatTwoDecimals(tickSize1);

                if (StringUtils.equals(finance_mic, "HK")) {
                    binding.addPriceText.setText(bigTickStr);
                    binding.minusPriceText.setText(minusTickStr);
                } else if (StringUtils.equals(finance_mic, "US")) {
                    // US steps are 0.01 from a price of 1 upward and 0.001 below it. Other markets
                    // always show 0.01.
                    if (price >= 1) {
                        binding.addPriceText.setText("0.01");
                        binding.minusPriceText.setText("0.01");
                    } else {
                        binding.addPriceText.setText("0.001");
                        binding.minusPriceText.setText("0.001");
                    }
                } else {
                    binding.addPriceText.setText("0.01");
                    binding.minusPriceText.setText("0.01");
                }
            }
        });

        binding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Same cost hint as the price watcher, but with no buyable-amount request, so changing
            // only the quantity never asks the presenter again.
            @Override
            public void afterTextChanged(Editable s) {
                long amount = 0;
                float price = 0;
                try {
                    amount = FormatUtils.getLong(binding.amountEdit.getText().toString());
                    price = FormatUtils.getFloat(binding.priceEdit.getText().toString());
                } catch (Exception e) {

                }
                String result = FormatUtils.multiplyToScale(String.valueOf(price), String.valueOf(amount), 3);//计算金额
                if (!StringUtils.equals("0.000", result)) {
                    if (finance_mic != null && finance_mic.equals("US") && Float.parseFloat(result) >= 5) {
                        binding.popPriceText.setText(FormatUtils.formatWithDigits(result, 2));
                    } else {
                        binding.popPriceText.setText(FormatUtils.formatWithDigits(result, 3));
                    }
                    binding.popPriceText.setVisibility(View.VISIBLE);
                } else {
                    binding.popPriceText.setVisibility(View.INVISIBLE);
                }
            }
        });
        //股票快速换票
        binding.stockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭键盘
                if (priceKeyboard != null && priceKeyboard.isShowing()) {
                    priceKeyboard.dismiss();
                }

                if (volumeKeyboard != null && volumeKeyboard.isShowing()) {
                    volumeKeyboard.dismiss();
                }

                // Both keypads are closed before the owner is asked to switch stock, so neither
                // keypad stays attached to the old inputs.
                if (tradeListener != null) {
                    tradeListener.onSwitchStock();
                }
            }
        });
        binding.dang10Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ten-level mode is stored in TradeOrder and posted on RxBus2 as MsgBQ("10").
                TradeOrder.getInstance().setBs_position("10");
                RxBus2.getInstance().post(new MsgBQ("10"));
            }
        });
        binding.fenShiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The TradeOrder confirmed flag also serves as the chart's visibility: true means
                // the chart container is shown. A tap hides a shown chart and clears the flag, and
                // onResume uses the same mapping.
                boolean confirmed = TradeOrder.getInstance().isConfirmed();
                if (confirmed) {
                    binding.fragmentContainer.setVisibility(View.GONE);
                } else {
                    binding.fragmentContainer.setVisibility(View.VISIBLE);
                }
                TradeOrder.getInstance().setConfirmed(!confirmed);
            }
        });
        //更新五档标志图标
        updateBsPosition(TradeOrder.getInstance().getBs_position());
        // Quick quantity buttons for all, half, a third and three quarters of the buyable amount.
        // applyVolumeRatio rounds each down to whole lots.
        binding.cangTotalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                applyVolumeRatio(1);
            }
        });
        binding.cang12Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                applyVolumeRatio(0.5f);
            }
        });
        binding.cang13Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                applyVolumeRatio(0.33f);
            }
        });
        binding.cang34Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                applyVolumeRatio(0.75f);
            }
        });
        binding.priceAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HK steps up by one tick, US by the minimum step, and other markets add 0.01. Any
                // parse or format failure is swallowed and the price stays as typed. The cursor
                // moves to the end so further keypad input appends.
                try {
                    float price = FormatUtils.getFloat(binding.priceEdit.getText().toString());
                    String priceStr;
                    if (StringUtils.equals(finance_mic, "HK")) {
                        priceStr = NumberFormatUtils.formatThreeDecimals(PriceUtils.shiftPriceByTick(price, 0));
                    } else if (StringUtils.equals(finance_mic, "US")) {
                        priceStr = NumberFormatUtils.formatFloatAdaptive(PriceUtils.shiftByMinStep(price, 0));
                    } else {
                        priceStr = NumberFormatUtils.formatFloatTwoDecimals(price + 0.01f);
                    }
                    binding.priceEdit.setText(priceStr);
                    if (!TextUtils.isEmpty(priceStr)) {
                        binding.priceEdit.setSelection(priceStr.length());
                    }
                } catch (Exception e) {

                }
            }
        });
        binding.priceMinusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    float price = FormatUtils.getFloat(binding.priceEdit.getText().toString());
                    String priceStr;
                    if (StringUtils.equals(finance_mic, "HK")) {
                        priceStr = NumberFormatUtils.formatThreeDecimals(PriceUtils.shiftPriceByTick(price, 1));
                    } else if (StringUtils.equals(finance_mic, "US")) {
                        priceStr = NumberFormatUtils.formatFloatAdaptive(PriceUtils.shiftByMinStep(price, 1));
                    } else {
                        // Other markets step down only while the price is above 0.01, so the value
                        // never reaches zero or goes negative.
                        priceStr = NumberFormatUtils.formatFloatTwoDecimals(price > 0.01 ? price - 0.01f : price);
                    }
                    binding.priceEdit.setText(priceStr);
                    if (!TextUtils.isEmpty(priceStr)) {
                        binding.priceEdit.setSelection(priceStr.length());
                    }
                } catch (Exception e) {

                }
            }
        });
        binding.amountAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long amount = 0;
                try {
                    amount = FormatUtils.getLong(binding.amountEdit.getText().toString());
                } catch (Exception e) {

                }
                long v1;
                // SS/SZ add a fixed 100 shares. Other markets step by unit through
                // PriceUtils.adjustByStep, with direction 0 for up.
                if (StringUtils.equals(finance_mic, "SS") || StringUtils.equals(finance_mic, "SZ")) {
                    v1 = amount + 100;
                } else {
                    v1 = PriceUtils.adjustByStep(amount, 0, unit);
                }
                String amountStr = String.valueOf(v1);
                binding.amountEdit.setText(amountStr);
                binding.amountEdit.setSelection(amountStr.length());
            }
        });
        binding.amountMinusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long amount = 0;
                try {
                    amount = FormatUtils.getLong(binding.amountEdit.getText().toString());
                } catch (Exception e) {

                }
                long v1 = amount;
                if (StringUtils.equals(finance_mic, "SS") || StringUtils.equals(finance_mic, "SZ")) {
                    // The SS/SZ decrement is skipped below 100, which keeps the amount
                    // non-negative: 50 stays 50. Other markets step down through adjustByStep with
                    // direction 1.
                    if (amount >= 100) v1 = amount - 100;
                } else {
                    v1 = PriceUtils.adjustByStep(amount, 1, unit);
                }
                String amountStr = String.valueOf(v1);
                binding.amountEdit.setText(amountStr);
                binding.amountEdit.setSelection(amountStr.length());
            }
        });

        binding.smartRefreshLayout.setRefreshHeader(new TableRefreshHeader(getContext(), true));
        // Pull-to-refresh and load-more both call requestHoldingPage. Only the refresh clears
        // last_position_str first.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                last_position_str = null;
                presenter.requestHoldingPage();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.requestHoldingPage();
            }
        });
        presenter.requestDarkTrend();

        updateIntroVisibility();
        //消息处理
        addSubscribe(RxBus2.getInstance().toFlowable(BuyOrSellRefresh.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleRefresh((BuyOrSellRefresh) o);
                    }

                    // A type-1 event reloads holdings from a cleared last_position_str and, when a
                    // non-zero price is typed, refreshes the buyable amount. Every event also
                    // copies its keyboard flag, and a true flag closes both keypads.
                    public void handleRefresh(BuyOrSellRefresh refresh) {
                        if (refresh != null) {
                            if (refresh.getType() == 1) {
                                last_position_str = null;
                                presenter.requestHoldingPage();
                                //获取最大值
                                String priceValue = binding.priceEdit.getText().toString();
                                if (!TextUtils.isEmpty(priceValue) && FormatUtils.getFloat(priceValue) != 0) {
                                    presenter.refreshEnableAmount(PriceUtils.withMarketSuffix(prodCode, finance_mic), FormatUtils.getFloat(priceValue), entrust_prop);
                                }
                            }
                            isShowKeyboard = refresh.isShowKeyboard();
                            if (isShowKeyboard) {//隐藏的逻辑
                                if (volumeKeyboard != null && volumeKeyboard.isShowing()) {
                                    volumeKeyboard.dismiss();
                                }
                                if (priceKeyboard != null && priceKeyboard.isShowing()) {
                                    priceKeyboard.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                }));
        // The system soft keyboard is disabled on both inputs, so only the custom keypads below
        // appear.
        EmptyViewHelper.disableSystemKeyboard(getActivity(), binding.priceEdit);
        EmptyViewHelper.disableSystemKeyboard(getActivity(), binding.amountEdit);
        // Touching price closes the quantity pad and opens the price pad unless it is already
        // showing. Returning false keeps the EditText's own touch handling, such as cursor
        // placement.
        binding.priceEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (volumeKeyboard != null && volumeKeyboard.isShowing()) {
                    volumeKeyboard.dismiss();
                }
                if (priceKeyboard != null && priceKeyboard.isShowing()) { //键盘已弹起时不再弹起
                    return false;
                }
                showPriceKeyboard(binding.priceEdit);
                return false;
            }
        });
        // Mirror of the price handler: it closes the price pad and opens the quantity pad unless
        // that pad is already up.
        binding.amountEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (priceKeyboard != null && priceKeyboard.isShowing()) {
                    priceKeyboard.dismiss();
                }
                if (volumeKeyboard != null && volumeKeyboard.isShowing()) {//键盘已弹起时不再弹起
                    return false;
                }
                showVolumeKeyboard(binding.amountEdit);
                return false;
            }
        });
        // Tapping the quote header copies the last price into priceEdit. US prices first set two
        // decimals at 5 or above and three below, then use adaptive digits; other markets use
        // three decimals.
        binding.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    float price = FormatUtils.getFloat(binding.lastPxText.getText().toString());

                    if (finance_mic != null && finance_mic.equals("US") && price >= 5) {
                        binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(10)});//输入的文本格式
                    } else if (finance_mic != null && finance_mic.equals("US") && price < 5) {
                        binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(3), new InputFilter.LengthFilter(10)});//输入的文本格式
                    }

                    if (finance_mic != null && finance_mic.equals("US")) {
                        AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatFloatAdaptive(price));
                    } else {
                        AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatThreeDecimals(price));
                    }

                } catch (Exception e) {

                }
            }
        });
        // Tapping the limit-down value copies it into priceEdit. A value that parses as zero is
        // ignored. Non-US prices are written here with two decimals.
        binding.dietingValueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    float price = FormatUtils.getFloat(binding.dietingValueText.getText().toString());
                    if (price == 0) {
                        return;
                    }
                    if (finance_mic != null && finance_mic.equals("US") && price >= 5) {
                        binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(10)});//输入的文本格式
                    } else if (finance_mic != null && finance_mic.equals("US") && price < 5) {
                        binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(3), new InputFilter.LengthFilter(10)});//输入的文本格式
                    }
                    if (finance_mic != null && finance_mic.equals("US")) {
                        AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatFloatAdaptive(price));
                    } else {
                        AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatFloatTwoDecimals(price));
                    }
                } catch (Exception e) {

                }
            }
        });
        // The limit-down label does the same as its value text, reading the price from
        // dietingValueText.
        binding.dietingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    float price = FormatUtils.getFloat(binding.dietingValueText.getText().toString());
                    if (price == 0) {
                        return;
                    }
                    if (finance_mic != null && finance_mic.equals("US") && price >= 5) {
                        binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(10)});//输入的文本格式
                    } else if (finance_mic != null && finance_mic.equals("US") && price < 5) {
                        binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(3), new InputFilter.LengthFilter(10)});//输入的文本格式
                    }
                    if (finance_mic != null && finance_mic.equals("US")) {
                        AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatFloatAdaptive(price));
                    } else {
                        AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatFloatTwoDecimals(price));
                    }
                } catch (Exception e) {
                }
            }
        });

        // The limit-up value behaves like the limit-down one: zero is ignored, US precision is set
        // from the 5 threshold, and other markets use two decimals.
        binding.limitUpValueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    float price = FormatUtils.getFloat(binding.limitUpValueText.getText().toString());
                    if (price == 0) {
                        return;
                    }
                    if (finance_mic != null && finance_mic.equals("US") && price >= 5) {
                        binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(10)});//输入的文本格式
                    } else if (finance_mic != null && finance_mic.equals("US") && price < 5) {
                        binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(3), new InputFilter.LengthFilter(10)});//输入的文本格式
                    }
                    if (finance_mic != null && finance_mic.equals("US")) {
                        AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatFloatAdaptive(price));

                    } else {
                        AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatFloatTwoDecimals(price));
                    }
                } catch (Exception e) {

                }
            }
        });
        // The limit-up label reads its price from limitUpValueText, so tapping the label or the
        // value gives the same result.
        binding.limitUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    float price = FormatUtils.getFloat(binding.limitUpValueText.getText().toString());
                    if (price == 0) {
                        return;
                    }
                    if (finance_mic != null && finance_mic.equals("US") && price >= 5) {
                        binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(10)});//输入的文本格式
                    } else if (finance_mic != null && finance_mic.equals("US") && price < 5) {
                        binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(3), new InputFilter.LengthFilter(10)});//输入的文本格式
                    }
                    if (finance_mic != null && finance_mic.equals("US")) {
                        AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatFloatAdaptive(price));

                    } else {
                        AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatFloatTwoDecimals(price));
                    }
                } catch (Exception e) {

                }
            }
        });

        // An EmptyQuotationMarker posted on the bus makes the footer view update its own
        // visibility.
        addSubscribe(RxBus2.getInstance().toFlowable(EmptyQuotationMarker.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleQuotation((EmptyQuotationMarker) o);
                    }

                    public void handleQuotation(EmptyQuotationMarker marker) {
                        binding.footerView.setVisibility();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }
                }));
    }

    //初始化chart分时图
    private void initChart() {
        // Both chart fragments are created again on every call. Only the HK chart gets the trade
        // listener and the scroll parent, and the US chart reports touched points to getPosition.
        hkTimeChart = new ChartHKTimeFragment();
        usTimeChart = new ChartUSTimeFragment();
        usTimeChart.setMOnMovePositionListener(this);
        hkTimeChart.setIsKOTChart(true);
        hkTimeChart.setTradeListener(new ChartHKTimeFragment.TradeListener() {
            @Override
            public void onEnabledChanged(boolean enabled) {
                // The HK chart can turn the outer scroll off while it handles a drag and turn it
                // back on afterwards.
                binding.nestedScroll.setEnabled(enabled);
            }

            @Override
            public void onPriceChanged(String name, float last_px, float change_px, float rate) {
                // Header update from the HK chart. The rate arrives as a fraction and is scaled by
                // 100 before formatting, so 0.0123 is shown as a percent of 1.23. A zero rate
                // hides the arrow, and the sign picks the arrow and colour.
                int color = ColorUtils.getRiseFallColor(getContext(), rate);
                if (!TextUtils.isEmpty(name)) {
                    binding.nameText.setText(name);
                }
                binding.lastPxText.setText(NumberFormatUtils.formatThreeDecimals(last_px));
                binding.pxChangeText.setText(NumberFormatUtils.formatThreeDecimals(change_px));
                binding.pxChangeRateText.setText(NumberFormatUtils.formatPercent(100 * rate));
                if (rate > 0) {
                    binding.rateImage.setImageResource(R.drawable.lm_jiantou_shang);
                    binding.rateImage.setVisibility(View.VISIBLE);
                } else if (rate == 0) {
                    binding.rateImage.setVisibility(View.GONE);
                } else {
                    binding.rateImage.setImageResource(R.drawable.lm_jiantou_xia);
                    binding.rateImage.setVisibility(View.VISIBLE);
                }
                binding.lastPxText.setTextColor(color);
                binding.pxChangeText.setTextColor(color);
                binding.pxChangeRateText.setTextColor(color);

            }

            @Override
            public void getDashboard(float price) {

            }


            @Override
            public void getTopTitle(SpannableString content) {
            }
        });

        // US is detected here with contains. replace removes whichever chart was in the container,
        // so only the new market's chart stays attached.
        hkTimeChart.setParentLayout(binding.nestedScroll);
        if (finance_mic != null && finance_mic.contains("US")) {
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, usTimeChart).commitAllowingStateLoss();
        } else {
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, hkTimeChart).commitAllowingStateLoss();
        }
    }

    //按仓位比例计算数量
    private void applyVolumeRatio(float ratio) {
        // A unit of 0 means the lot size is not known yet, so nothing is written. Only the listed
        // ratios map to shares; any other value gives 0 shares and then one lot.
        if (unit == 0) {
            return;
        }
        long share = 0;
        // With enable_amount 2500 and unit 400: 0.5 gives 1250, then 3 lots, then 1200; 0.33 gives
        // 833, then 2 lots, then 800; 0.66 gives 2 × 833 = 1666, then 4 lots, then 1600.
        if (ratio == 1) {
            share = enable_amount;
        } else if (ratio == 0.5f) {
            share = enable_amount / 2;
        } else if (ratio == 0.75f) {
            share = enable_amount * 3 / 4;
        } else if (ratio == 0.33f) {
            share = enable_amount / 3;
        } else if (ratio == 0.66f) {
            share = 2 * (enable_amount / 3);
        }

        // Integer division drops the partial lot. A result of zero becomes one lot even when that
        // is more than enable_amount: 300 buyable with unit 400 still writes 400.
        share = share / unit;
        if (share == 0) {
            share = 1;     //不够一手时按一手计算
        }
        long total = share * unit;
        AnimationUtils.setEditTextWithAnimation(binding.amountEdit, String.valueOf(total));
    }


    @Override
    public void updateBsPosition(String position) {
        // The ten-level marker shows only for HK. US needs a one-level adapter and other markets a
        // five-level one; a mismatch rebuilds the adapter before the book is filled again.
        if (!StringUtils.equals(finance_mic, "HK")) {
            binding.dang10Image.setVisibility(View.INVISIBLE);
        } else {
            binding.dang10Image.setVisibility(View.VISIBLE);
        }
        if (StringUtils.equals(finance_mic, "US")) {
            binding.dang5Text.setText("一档");
            if (priceBookAdapter.getDepth() != 1) {
                refreshPriceAdapter(true);
            }
        } else {
            binding.dang5Text.setText("五档");
            if (priceBookAdapter.getDepth() != 5) {
                refreshPriceAdapter(true);
            }
        }
        binding.dang5Image.setVisibility(View.INVISIBLE);
        // Position "5" or "1" shows the compact book on the right and hides the trend group. Any
        // other value, such as "10", hides the compact book and shows TrendGrpFragment.
        if (StringUtils.equals(position, "5") || StringUtils.equals(position, "1")) {
            binding.rightLayout.setVisibility(View.VISIBLE);
            showTrendFragment(View.GONE);
            binding.group1View.setVisibility(View.GONE);
        } else {
            //十档
            binding.rightLayout.setVisibility(View.GONE);

            showTrendFragment(View.VISIBLE);
            binding.group1View.setVisibility(View.VISIBLE);
        }
        // The book is filled at the end so a rebuilt adapter or a new depth shows the current
        // data.
        refreshBookDepth();
    }

    /**
     * Builds the book adapter when none exists or when hasClear is true, and otherwise keeps the
     * current one. A null finance_mic falls back to the default depth.
     */
    private void refreshPriceAdapter(Boolean hasClear) { //初始化买卖盘列表
        if (priceBookAdapter == null || hasClear) {
            //美股只展示1档，其他展示5档
            if (finance_mic == null) {
                priceBookAdapter = new BuySellAdapter();
            } else if (finance_mic.equals("US")) {
                priceBookAdapter = new BuySellAdapter(1);
            } else {
                priceBookAdapter = new BuySellAdapter();
            }
            // Each rebuild also sets a new vertical layout manager on bsRecycler and attaches the
            // new adapter with its click listener.
            priceBookAdapter.clear();
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());  //布局
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.bsRecycler.setLayoutManager(layoutManager);
            binding.bsRecycler.setAdapter(priceBookAdapter);
            priceBookAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on a level head (BQHeadItem) copy its price; broker child rows are
                    // ignored. HK writes three decimals, US uses adaptive digits with two-decimal
                    // input from 5 upward, and other markets use two decimals.
                    if (view.getId() == R.id.relative) {
                        MultiItemEntity item = (MultiItemEntity) priceBookAdapter.getItem(position);
                        if (item != null && item instanceof BQHeadItem) {
                            float price = ((BQHeadItem) item).getCurrent_px();
                            if (StringUtils.equals(finance_mic, "HK")) {
                                AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatThreeDecimals(price));
                            } else if (StringUtils.equals(finance_mic, "US")) {
                                if (price >= 5 && finance_mic != null && finance_mic.equals("US")) {
                                    binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(10)});//输入的文本格式
                                } else {
                                    binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(3), new InputFilter.LengthFilter(10)});//输入的文本格式
                                }
                                AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatFloatAdaptive(price));

                            } else {
                                AnimationUtils.setEditTextWithAnimation(binding.priceEdit, NumberFormatUtils.formatFloatTwoDecimals(price));
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onOrderSuccess() {
        // Ends any running refresh or load-more animation after 200 ms.
        binding.smartRefreshLayout.finishRefresh(200);
        binding.smartRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void showErrorPrompt(String message) {
        // Skipped when the fragment is not attached. The dialog's change action opens the
        // condition order dialog with the current inputs.
        if (isAdded()) {
            DialogErrorPromptFragment.newInstanceWithChange(message, true, new DialogErrorPromptFragment.OnErrorPromptListener() {
                @Override
                public void onChange() {
                    //切换到条件单
                    showConditionDialog();
                }
            }).show(getChildFragmentManager(), "");
        }
    }

    @Override
    public String getStockCode2() {
        return last_position_str;
    }

    /**
     * Shows or hides the ten-level group. TrendGrpFragment is added once, tagged by its simple
     * class name, and only shown afterwards. Hiding affects only the container view, so the
     * fragment and its listener stay in place.
     */
    private void showTrendFragment(int visibility) {
        if (visibility == View.VISIBLE) {
            binding.fragmentGroup.setVisibility(View.VISIBLE);
            FragmentManager fm = getChildFragmentManager();
            if (trendGroupFragment == null) {
                trendGroupFragment = new TrendGrpFragment();
                trendGroupFragment.setListener(new TrendGrpFragment.ProgressListener() {
                    @Override
                    public void onProgressChanged(float last_px) {
                        String priceStr;

                        // The group's progress control drives priceEdit. US prices set their
                        // precision from the 5 threshold and use adaptive digits; other markets
                        // use three decimals.
                        if (finance_mic != null && finance_mic.equals("US") && last_px >= 5) {
                            binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(10)});//输入的文本格式
                        } else if (finance_mic != null && finance_mic.equals("US") && last_px < 5) {
                            binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(3), new InputFilter.LengthFilter(10)});//输入的文本格式
                        }
                        if (finance_mic != null && finance_mic.equals("US")) {
                            priceStr = NumberFormatUtils.formatFloatAdaptive(last_px);
                        } else {
                            priceStr = NumberFormatUtils.formatThreeDecimals(last_px);
                        }
                        AnimationUtils.setEditTextWithAnimation(binding.priceEdit, priceStr);
                    }

                    @Override
                    public void onStateChanged(int newState) {
                        // The dim mask follows the group's state, which is passed straight to
                        // setVisibility.
                        binding.bgView.setVisibility(newState);
                    }
                });

                fm.beginTransaction().add(R.id.fragmentGrp, trendGroupFragment, trendGroupFragment.getClass().getSimpleName())
                        .commitAllowingStateLoss();
            } else {
                fm.beginTransaction().show(trendGroupFragment).commitAllowingStateLoss();
            }
        } else {
            binding.fragmentGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the order type list under the spinner with a dim mask behind it. The popup, list and
     * listeners are built on first use and reused after that, and the dismiss listener hides the
     * mask again.
     */
    private void showPropPopup() {
        //show mask
        binding.bgView.setVisibility(View.VISIBLE);
        float dpWidth = DisplayUtils.dipToPx(getContext(), 135);
        if (propPopup == null) {
            propPopup = new PopupWindow(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.lm_pop_price, null);
            propPopup.setBackgroundDrawable(null);
            propPopup.setContentView(view);
            propPopup.setOutsideTouchable(true);
            propPopup.setFocusable(true);
            propPopup.setTouchable(true);
            propPopup.setWidth((int) dpWidth);
            propPopup.setHeight(DisplayUtils.dipToPxInt(getContext(), 205));

            // The row selected when the popup is built follows market hours, like the starting
            // type, not the current entrust_prop.
            List<String> list = Arrays.asList(getResources().getStringArray(R.array.lm_entrustProp));
            propAdapter = new SelectableTextAdapter(list);

            if (!TimeReceiver.isWithinMarketHours()) {
                propAdapter.setSelectedValue(getString(R.string.lm_prop_e));
            } else {
                propAdapter.setSelectedValue(getString(R.string.lm_prop_g));
            }

            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.popLinear);
            linearLayout.setBackgroundResource(R.drawable.pop_prop);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            RecyclerView entrustPropRecycler = (RecyclerView) view.findViewById(R.id.recyclerView);
            entrustPropRecycler.setLayoutManager(layoutManager);
            entrustPropRecycler.setAdapter(propAdapter);
            propPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.bgView.setVisibility(View.GONE);  //弹框关闭时隐藏遮罩
                }
            });
            propAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String propValue = propAdapter.getItem(position);
                    // Rows 0 to 2 set "e", "h" and "g". Row 3 opens the condition dialog and
                    // leaves the type, spinner text and selection unchanged.
                    if (position == 0) {
                        entrust_prop = "e";
                    } else if (position == 1) {
                        entrust_prop = "h";
                    } else if (position == 2) {
                        entrust_prop = "g";
                    } else if (position == 3) {
                        showConditionDialog();
                    }
                    updateIntroVisibility();

                    if (position != 3) {
                        propAdapter.setSelectedValue(propValue);
                        binding.entrustPropSpinner.setText(propValue);
                    }
                    propAdapter.notifyDataSetChanged();  //点击后重新刷新列表
                    propPopup.dismiss();
                    // With a non-zero price and a known code, the buyable amount is refreshed for
                    // the new type. A zero or unparsable price skips this.
                    try {
                        float price = FormatUtils.getFloat(binding.priceEdit.getText().toString());
                        if (price == 0) {
                            return;
                        }
                        if (!TextUtils.isEmpty(prodCode)) {
                            //重新计算最大值
                            presenter.refreshEnableAmount(PriceUtils.withMarketSuffix(prodCode, finance_mic), price, entrust_prop);
                        }

                    } catch (Exception e) {

                    }
                }
            });

        }
        // An x offset of spinner width minus popup width right-aligns the popup with the spinner.
        // A 300 px spinner and a 405 px popup give -105.
        int width = binding.entrustPropSpinner.getWidth();
        propPopup.showAsDropDown(binding.entrustPropSpinner, (int) (width - dpWidth), 0);


    }

    /**
     * Opens the condition order dialog with the typed price and amount, unit and enableBalanceStr.
     * Its result goes through a DialogBSFragment confirm with type "tjd".
     */
    private void showConditionDialog() {
        float price = FormatUtils.getFloat(binding.priceEdit.getText().toString());
        int amount = FormatUtils.getInteger(binding.amountEdit.getText().toString());

        DialogConditionFragment conditionDialog = DialogConditionFragment.Companion.newInstance(price, amount,
                unit, enableBalanceStr, 0L, true, PriceUtils.withMarketSuffix(prodCode, finance_mic));

        conditionDialog.setOnBsListener(new DialogConditionFragment.OnBSListener() {
            @Override
            public void onBS(float price, long amount, @org.jetbrains.annotations.NotNull String validDate, boolean autoMoney) {
                conditionDialog.dismiss();
                DialogBSFragment dialogBSFragment = DialogBSFragment.newInstanceWithAutoExchange("1", AppSettings.getFundAccount(), stockName,
                        prodCode, finance_mic, String.valueOf(amount), NumberFormatUtils.formatThreeDecimals(price), false, "tjd");
                dialogBSFragment.show(getChildFragmentManager(), "dialogBSFragment");
                dialogBSFragment.setListener(new DialogBSFragment.OnBSConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Only HK sends the condition order. The price, amount and valid date come
                        // from the condition dialog, not from the screen's inputs.
                        if (finance_mic != null && finance_mic.equalsIgnoreCase("hk")) {
                            presenter.submitConditionOrder(bizType, PriceUtils.withMarketSuffix(prodCode, finance_mic), price,
                                    amount, validDate, "base");
                        }

                    }
                });

            }
        });
        conditionDialog.show(getChildFragmentManager(), "dialogConditionFragment");

    }

    /**
     * US shows the US rule link and hides the intro. Other markets hide the intro for "e" and "h"
     * and show the same intro text for "d" and "g"; any other type leaves the intro as it was.
     */
    private void updateIntroVisibility() {   //委托类型介绍

        if (finance_mic != null && finance_mic.contains("US")) {  //美股
            binding.introLayout.setVisibility(View.GONE);
            binding.promptUsText.setVisibility(View.VISIBLE);
        } else {
            binding.promptUsText.setVisibility(View.GONE);
            if (StringUtils.equals(entrust_prop, "e")) {
                binding.introLayout.setVisibility(View.GONE);
            } else if (StringUtils.equals(entrust_prop, "h")) {
                binding.introLayout.setVisibility(View.GONE);
            } else if (StringUtils.equals(entrust_prop, "d")) {
                binding.introLayout.setVisibility(View.VISIBLE);
                binding.promptText.setText(R.string.lm_trade_intro);
            } else if (StringUtils.equals(entrust_prop, "g")) {
                binding.introLayout.setVisibility(View.VISIBLE);
                binding.promptText.setText(R.string.lm_trade_intro);
            }
        }
    }

    //初始化持仓列表
    private void initHoldingList() {
        // The holdings adapter runs in trade mode with side 0 and the full screen width. The first
        // page is requested at the end of this setup.
        stickyLayoutManager = new LinearLayoutManager(getActivity());
        View stickyView = binding.getRoot();
        initStickyHeader(stickyView);

        int widthPixels = (getWidth() - DisplayUtils.dipToPxIntNoContext(30)) / 4;
        holdingAdapter = new StockHoldingColumnAdapter(new ArrayList<>(0));
        holdingAdapter.setWidth(getWidth());
        holdingAdapter.setInTradeMode(true);
        holdingAdapter.setTradeSide(0);
        holdingAdapter.setTradeListener(new StockHoldingColumnAdapter.TradeListener() {
            @Override
            public void onTrade(String stock, String price, int position) {
                // Position 0 from a row reloads the stock held in TradeOrder through
                // onStockChanged. Any other value switches the host TabActivity to tab 1 when the
                // host is one.
                if (position == 0) {
                    onStockChanged();
                } else {
                    TabActivity tabActivity = (TabActivity) TradeBuyV2Fragment.this.getActivity();
                    if (TradeBuyV2Fragment.this.getActivity() == null || !(TradeBuyV2Fragment.this.getActivity() instanceof TabActivity))
                        return;
                    tabActivity.selectTab(1);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());  //布局
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(holdingAdapter);
        //取消刷新动画效果
        binding.recyclerView.getItemAnimator().setAddDuration(0);
        // Zero durations and no change animation let rows replaced on each quote push redraw in
        // place without fading.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.getItemAnimator().setMoveDuration(0);
        binding.recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        holdingAdapter.setExpandListener(new StockHoldingColumnAdapter.ExpandListener() {
            @Override
            public void onExpand(int position) {
                binding.recyclerView.smoothScrollToPosition(position);
            }
        });
        presenter.requestHoldingPage();

    }

    /**
     * Gives each header column a quarter of the screen width minus 30 dp, and maps header taps to
     * sort columns: headerTitle to 0 and headerTitle1–3 to 1–3. If 30 dp is 90 px on a 1080 px
     * screen, each column is 247 px.
     */
    private void initStickyHeader(View stickyView) {
        View linearStickyHeader = stickyView.findViewById(R.id.linearStickyHeader);
        int widthPixels = (getWidth() - DisplayUtils.dipToPxIntNoContext(30)) / 4;

        LinearLayout layoutHeaderTitle = linearStickyHeader.findViewById(R.id.headerTitle);
        layoutHeaderTitle.getLayoutParams().width = widthPixels;

        //排序
        LinearLayout tabLayoutRoot = linearStickyHeader.findViewById(R.id.tab_root);


        sortIcons[0] = linearStickyHeader.findViewById(R.id.iv_sort1);
        sortIcons[1] = linearStickyHeader.findViewById(R.id.iv_sort2);
        sortIcons[2] = linearStickyHeader.findViewById(R.id.iv_sort3);
        sortIcons[3] = linearStickyHeader.findViewById(R.id.iv_sort4);

        // Every LinearLayout child gets that width and a click listener. A child whose id is not
        // headerTitle1–3 ignores the click.
        for (int i = 0; i < tabLayoutRoot.getChildCount(); ++i) {// 调整列宽
            View header = tabLayoutRoot.getChildAt(i);
            if (header instanceof LinearLayout) {
                header.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (header.getId() == R.id.headerTitle1) {
                            sortHoldings(sortIcons, 1);
                        } else if (header.getId() == R.id.headerTitle2) {
                            sortHoldings(sortIcons, 2);
                        } else if (header.getId() == R.id.headerTitle3) {
                            sortHoldings(sortIcons, 3);
                        }
                    }
                });
                LinearLayout header2 = (LinearLayout) header;
                header2.getLayoutParams().width = widthPixels;
            }
        }

        layoutHeaderTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortHoldings(sortIcons, 0);
            }
        });

    }


    /**
     * Screen width in pixels from the activity's default display. It needs an attached activity.
     */
    private int getWidth() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;
        float density = outMetrics.density;
        int densityDpi = outMetrics.densityDpi;
        return widthPixels;
    }

    /**
     * Sorts holdings by one column and rebuilds the adapter list. A new column starts at order 0
     * with the down arrow and resets the old column's icon to the neutral one. Tapping the same
     * column again flips between 0 and 1.
     */
    private void sortHoldings(ImageView[] iconSort, int index) {

        if (sortColumn != index) {
            sortOrder = 0;
            if (sortColumn != -1) {
                iconSort[sortColumn].setImageResource(R.drawable.paixu);
                ((LinearLayout.LayoutParams) iconSort[sortColumn].getLayoutParams()).gravity = Gravity.BOTTOM;
            }
            sortColumn = index;
            iconSort[sortColumn].setImageResource(R.drawable.xiajiang); // arrow down
        } else {
            if (sortOrder == 0) {
                sortOrder = 1;
                iconSort[sortColumn].setImageResource(R.drawable.shangsheng); // arrow up
            } else {
                sortOrder = 0;
                iconSort[sortColumn].setImageResource(R.drawable.xiajiang); // arrow down
            }
        }
        ((LinearLayout.LayoutParams) iconSort[sortColumn].getLayoutParams()).gravity = Gravity.CENTER;

        // Only StockHoldingInfo rows are sorted. The StockHolding2Item rows are left out here and
        // rebuilt after the sort.
        List<MultiItemEntity> newData = new ArrayList();
        List<StockHoldingInfo> stockHoldingInfos = new ArrayList();
        List<MultiItemEntity> data = holdingAdapter.getData();
        for (MultiItemEntity multiItemEntity : data) {
            if (multiItemEntity instanceof StockHoldingInfo) {
                stockHoldingInfos.add((StockHoldingInfo) multiItemEntity);
            }
        }
        Collections.sort(stockHoldingInfos, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareEntities((MultiItemEntity) o1, (MultiItemEntity) o2);
            }

            // Column 0 compares market value, 1 income balance, 2 current amount and 3 last price.
            // Each value is parsed from its string into a BigDecimal, and the difference is
            // reduced to a float.
            public int compareEntities(MultiItemEntity entity1, MultiItemEntity entity2) {
                float result = 0;
                if (entity1 instanceof StockHoldingInfo && entity2 instanceof StockHoldingInfo) {
                    if (sortColumn == 0) {

                        BigDecimal b1 = new BigDecimal(((StockHoldingInfo) entity1).getMarket_value());
                        BigDecimal b2 = new BigDecimal(((StockHoldingInfo) entity2).getMarket_value());
                        result = Float.parseFloat(b1.subtract(b2).toString());

                    } else if (sortColumn == 1) {

                        BigDecimal b1 = new BigDecimal(((StockHoldingInfo) entity1).getIncome_balance());
                        BigDecimal b2 = new BigDecimal(((StockHoldingInfo) entity2).getIncome_balance());
                        result = Float.parseFloat(b1.subtract(b2).toString());

                    } else if (sortColumn == 2) {

                        BigDecimal b1 = new BigDecimal(((StockHoldingInfo) entity1).getCurrent_amount());
                        BigDecimal b2 = new BigDecimal(((StockHoldingInfo) entity2).getCurrent_amount());
                        result = Float.parseFloat(b1.subtract(b2).toString());

                    } else if (sortColumn == 3) {

                        BigDecimal b1 = new BigDecimal(((StockHoldingInfo) entity1).getLast_price());
                        BigDecimal b2 = new BigDecimal(((StockHoldingInfo) entity2).getLast_price());
                        result = Float.parseFloat(b1.subtract(b2).toString());

                    }

                    // Order 0 returns -1 when the first value is larger, asking for it to come
                    // first. Order 1 returns -1 when it is not larger. Every other pair reports 0.
                    if (sortOrder == 0) {
                        return result > 0 ? -1 : 0;
                    } else {
                        return result > 0 ? 0 : -1;
                    }

                } else {
                    return 0;
                }
            }
        });

        // Each holding is followed by a StockHolding2Item, and both record their own index.
        // Holdings A and B give A at 0, its item at 1, B at 2 and its item at 3.
        for (int i = 0; i < stockHoldingInfos.size(); i++) {
            stockHoldingInfos.get(i).setPosition(newData.size());
            newData.add(stockHoldingInfos.get(i));
            newData.add(new StockHolding2Item(newData.size()));
        }

        holdingAdapter.setNewData(newData);

    }

    @Override
    public void showBasic(Basic basic) {
        // Quotes for any code other than prodCode are dropped. Header fields change only when the
        // push brings a non-zero previous close, so a partial push keeps the old header.
        if (basic == null || basic.getStockData() == null || !StringUtils.equals(basic.getStockData().getProd_code(), prodCode))
            return;
        StockData stockData = basic.getStockData();
        //昨收为空时不更新价格
        if (basic.getStockData() != null && basic.getStockData().getPreclose_px() != 0) {
            if (basic.getStockData().getPreclose_px() != 0) {
                prevClosePx = basic.getStockData().getPreclose_px();
            }
            TradeOrder.getInstance().isConfirmed();
            int color = ColorUtils.getRiseFallColor(getContext(), stockData.getPx_change_rate());
            binding.lastPxText.setText(NumberFormatUtils.formatThreeDecimals(stockData.getLast_px()));
            binding.pxChangeText.setText(NumberFormatUtils.formatThreeDecimals(stockData.getPx_change()));
            binding.pxChangeRateText.setText(NumberFormatUtils.formatPercent(stockData.getPx_change_rate()));
            if (stockData.getPx_change_rate() > 0) {
                binding.rateImage.setImageResource(R.drawable.lm_jiantou_shang);
                binding.rateImage.setVisibility(View.VISIBLE);
            } else if (stockData.getPx_change_rate() == 0) {
                binding.rateImage.setVisibility(View.GONE);
            } else {
                binding.rateImage.setImageResource(R.drawable.lm_jiantou_xia);
                binding.rateImage.setVisibility(View.VISIBLE);
            }
            binding.lastPxText.setTextColor(color);
            binding.pxChangeText.setTextColor(color);
            binding.pxChangeRateText.setTextColor(color);
        }
        //走势图
        List<JsonArray> merge = QuoteMerger.merge(trendData, basic.getTrendData());
        // New rows are merged into trendData, and the chart gets the merged list with prevClosePx
        // as its base and the pushed auction direction.
        if (basic.getTrendFields() != null) {
            hkTimeChart.setTrendFields(basic.getTrendFields());
        }
        if (merge != null) {
            trendData = merge;
            hkTimeChart.setStockA(false);
            hkTimeChart.setIsKOTChart(true);
            hkTimeChart.setData(prevClosePx, trendData, stockData.getHk_call_auction_direction());
        }
        // Book lists and lot size are applied through updateStockData after the chart update.
        updateStockData(stockData);
        if (basic != null && basic.getStockData() != null) {
            if (!TextUtils.isEmpty(basic.getStockData().getProd_name())) {
                binding.stockNameText.setText(basic.getStockData().getProd_name());
                binding.nameText.setText(basic.getStockData().getProd_name());
            }
        }
    }

    @Override
    public void showUsBasic(USBasicResponse usBasicResponse) {

        //basic不为空，且code一致的时候进行展示
        if (usBasicResponse == null || usBasicResponse.getStock_data() == null || !prodCode.contains(usBasicResponse.getStock_data().getProd_code()))
            return;

        // prodCode must contain the pushed code. Each push is merged into usRealData, and the
        // header changes only when the merged quote has a non-zero previous close.
        if (usRealData == null) {
            usRealData = usBasicResponse.getStock_data();
        } else {
            usRealData.mergeStockData(usBasicResponse.getStock_data());
        }
        if (usRealData != null && usRealData.getPreclose_px() != 0) {
            if (usRealData.getPreclose_px() != 0) {
                prevClosePx = usRealData.getPreclose_px();
            }
            int color = ColorUtils.getRiseFallColor(getContext(), usRealData.getPx_change_rate());
            binding.lastPxText.setText(NumberFormatUtils.formatFloatAdaptive(usRealData.getLast_px()));
            // The change is shown with two decimals at a last price of 5 or more, and with three
            // below.
            if (usRealData.getLast_px() >= 5) {
                binding.pxChangeText.setText(NumberFormatUtils.formatFloatTwoDecimals(usRealData.getPx_change()));
            } else {
                binding.pxChangeText.setText(NumberFormatUtils.formatThreeDecimals(usRealData.getPx_change()));
            }
            binding.pxChangeRateText.setText(NumberFormatUtils.formatPercent(usRealData.getPx_change_rate()));
            if (usRealData.getPx_change_rate() > 0) {
                binding.rateImage.setImageResource(R.drawable.lm_jiantou_shang);
                binding.rateImage.setVisibility(View.VISIBLE);
            } else if (usRealData.getPx_change_rate() == 0) {
                binding.rateImage.setVisibility(View.GONE);
            } else {
                binding.rateImage.setImageResource(R.drawable.lm_jiantou_xia);
                binding.rateImage.setVisibility(View.VISIBLE);
            }
            binding.lastPxText.setTextColor(color);
            binding.pxChangeText.setTextColor(color);
            binding.pxChangeRateText.setTextColor(color);

        }
        // Trend points merge through DataMergeUtils. On failure sendUsBasicMsg subscribes again
        // with the failure message as its second argument; on success the merged list goes to the
        // US chart.
        if (usBasicResponse.getTrends() != null) {
            //合并走势数据
            DataMergeUtils.Companion.mergeUSStockList(usTrends, usBasicResponse.getTrends(), new DataMergeUtils.OnMergeListener<USBasicResponse.Trend>() {
                @Override
                public void getMergeFailureIndex(@org.jetbrains.annotations.NotNull String message) {
                    sendUsBasicMsg(message); //合并失败时重新请求一次
                }

                @Override
                public void getMergeSuccessList(@org.jetbrains.annotations.NotNull List<USBasicResponse.Trend> trends, @org.jetbrains.annotations.NotNull String message) {
                    usTrends = trends;
                    usTimeChart.setData(usTrends, usRealData);
                }
            });
        }
        // The one-level book is rebuilt from the merged quote, not from this push alone.
        updateRealQuote(usRealData);
        if (usRealData != null) {
            if (!TextUtils.isEmpty(usRealData.getProd_name())) {
                binding.stockNameText.setText(usRealData.getProd_name());
                binding.nameText.setText(usRealData.getProd_name());
            }
        }
    }

    @Override
    public void showDarkTrend(DarkTrendData darkTrendData) {
        // Pushes for other codes are dropped. A non-zero issue price replaces prevClosePx as the
        // base for the change and for the chart.
        if (darkTrendData == null || darkTrendData.getStockData() == null)
            return;
        StockData stockData = darkTrendData.stockData;
        if (!StringUtils.equals(stockData.getProd_code(), prodCode))
            return;
        if (stockData != null) {
            float issue_price = FormatUtils.getFloat(stockData.getIssue_price());
            if (issue_price != 0) {
                prevClosePx = issue_price;
            }
        }
        List<JsonArray> merge = QuoteMerger.merge(trendData, darkTrendData.getTrendData());
        if (darkTrendData.getTrendFields() != null) {
            hkTimeChart.setTrendFields(darkTrendData.getTrendFields());
            // The header comes from the last row's last_px. Example: last 11 against base 10 gives
            // a change of 1 and a rate of 0.1, which is passed to formatPercent as is.
            int size = darkTrendData.getTrendData().size();
            if (size != 0) {
                float lastPx;
                JsonArray jsonElements = darkTrendData.trendData.get(size - 1);
                BaseFieldsUtil baseFieldsUtil = new BaseFieldsUtil(darkTrendData.getTrendFields());
                lastPx = baseFieldsUtil.getFloat(jsonElements, "last_px");
                float rate;
                float minus_amount = (lastPx - prevClosePx);//差额
                rate = (lastPx - prevClosePx) / prevClosePx;//涨幅

                // The header is rewritten only while TradeOrder's confirmed flag is false.
                boolean confirmed = TradeOrder.getInstance().isConfirmed();
                if (!confirmed) {
                    int color = ColorUtils.getRiseFallColor(getContext(), rate);
                    binding.lastPxText.setText(NumberFormatUtils.formatThreeDecimals(lastPx));
                    binding.pxChangeText.setText(NumberFormatUtils.formatThreeDecimals(minus_amount));
                    binding.pxChangeRateText.setText(NumberFormatUtils.formatPercent(rate));
                    if (rate > 0) {
                        binding.rateImage.setImageResource(R.drawable.lm_jiantou_shang);
                        binding.rateImage.setVisibility(View.VISIBLE);
                    } else if (rate == 0) {
                        binding.rateImage.setVisibility(View.GONE);
                    } else {
                        binding.rateImage.setImageResource(R.drawable.lm_jiantou_xia);
                        binding.rateImage.setVisibility(View.VISIBLE);
                    }
                    binding.lastPxText.setTextColor(color);
                    binding.pxChangeText.setTextColor(color);
                    binding.pxChangeRateText.setTextColor(color);
                }
            }
        }
        //走势图
        if (merge != null) {
            trendData = merge;
            hkTimeChart.setStockA(false);
            hkTimeChart.setIsKOTChart(true);
            hkTimeChart.setData(prevClosePx, trendData, darkTrendData.getStockData().getHk_call_auction_direction());
        }
        updateStockData(stockData);
        if (stockData != null && !TextUtils.isEmpty(stockData.getProd_name())) {
            binding.stockNameText.setText(stockData.getProd_name());
            binding.nameText.setText(stockData.getProd_name());
        }
    }


    /**
     * Applies one StockData push. Lot size goes to the book, the trend group and shares_per_hand
     * (non-zero only), and the first price after a switch goes into priceEdit. Any non-null book
     * lists and broker maps are then stored before the book is refreshed.
     */
    private void updateStockData(StockData stockData) {
        if (stockData == null) return;
        if (priceBookAdapter != null) {
            priceBookAdapter.setShares_per_hand(stockData.getSharesPerHand());
        }
        if (stockData.getSharesPerHand() != 0 && shares_per_hand != stockData.getSharesPerHand()) {
            shares_per_hand = stockData.getSharesPerHand();
        }
        if (trendGroupFragment != null) {
            trendGroupFragment.setSharesPerHand(stockData.getSharesPerHand());
        }
        // The price is written with three decimals while isChange is set, then isChange is
        // cleared, so later pushes never overwrite what the user typed.
        String priceStr = NumberFormatUtils.formatThreeDecimals(stockData.getLast_px());
        if (isChange) {
            AnimationUtils.setEditTextWithAnimation(binding.priceEdit, priceStr);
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
        refreshBookDepth();
    }

    /**
     * Turns the US quote's bid_grp and offer_grp strings into one buy level and one sell level.
     * Each string splits on commas into price, amount and count: "12.34,500,3" gives 12.34, 500
     * and 3. Nothing happens when either string is empty.
     */
    private void updateRealQuote(USBasicResponse.Real realQuote) {
        if (realQuote == null || realQuote.getBid_grp().isEmpty() || realQuote.getOffer_grp().isEmpty())
            return;
        String priceStr = NumberFormatUtils.formatFloatAdaptive(realQuote.getLast_px());
        if (isChange) {
            AnimationUtils.setEditTextWithAnimation(binding.priceEdit, priceStr);
            isChange = false;
        }
        String bid_grp = realQuote.getBid_grp();
        String offer_grp = realQuote.getOffer_grp();

        String[] bidGroups = bid_grp.split(",");
        String[] offerGroups = offer_grp.split(",");
        BQHeadItem bqHeadItem1 = new BQHeadItem();
        BQHeadItem bqHeadItem2 = new BQHeadItem();
        if (bidGroups.length > 1) {
            bqHeadItem1.setCurrent_px(StringUtils.parseFloat(bidGroups[0]));
            bqHeadItem1.amount = StringUtils.parseLong(bidGroups[1]);
            bqHeadItem1.setCurrent_num(StringUtils.parseLong(bidGroups[2]));
        } else {
            bqHeadItem1.setCurrent_px(0);
            bqHeadItem1.amount = 0;
            bqHeadItem1.setCurrent_num(0);
        }
        // The level label is the buy character followed by 1, the same form refreshBookDepth uses
        // for its placeholder levels.
        bqHeadItem1.bs = "买" + 1;
        if (offerGroups.length > 1) {
            bqHeadItem2.setCurrent_px(StringUtils.parseFloat(offerGroups[0]));
            bqHeadItem2.amount = StringUtils.parseLong(offerGroups[1]);
            bqHeadItem2.setCurrent_num(StringUtils.parseLong(offerGroups[2]));
        } else {
            bqHeadItem2.setCurrent_px(0);
            bqHeadItem2.amount = 0;
            bqHeadItem2.setCurrent_num(0);
        }
        bqHeadItem2.bs = "卖" + 1;
        List<BQHeadItem> bidLists = new ArrayList<>(0);
        bidLists.add(bqHeadItem1);
        List<BQHeadItem> offerLists = new ArrayList<>(0);
        offerLists.add(bqHeadItem2);
        if (bidLists != null) {
            buyList = bidLists;
        }
        if (offerLists != null) {
            sellList = offerLists;
        }
        refreshBookDepth();
    }

    /**
     * Builds book rows from buyList and sellList and hangs broker child rows from the group maps
     * under them. The rows then go to the compact adapter or the ten-level fragment, depending on
     * TradeOrder's bs_position.
     */
    private void refreshBookDepth() {
        //处理买卖盘与分组信息
        List<MultiItemEntity> bidList = new ArrayList<>();
        List<MultiItemEntity> bidGroupList = new ArrayList<>();
        List<MultiItemEntity> offerGroupList = new ArrayList<>();
        long bidAmount = 0;
        long offerAmount = 0;
        //买盘
        if (buyList == null) {
            // With no bid data yet, ten empty levels labelled 1 to 10 are created, so the
            // five-level slice below still finds enough rows.
            for (int i = 0; i < 10; i++) {
                BQHeadItem bqHeadItem = new BQHeadItem();
                bqHeadItem.bs = "买" + (i + 1);
                bqHeadItem.setSubItems(new ArrayList<>(0));
                bqHeadItem.setPre_close_px(prevClosePx);
                bidList.add(bqHeadItem);
            }
        } else {
            for (int i = 0; i < buyList.size(); i++) {
                BQHeadItem bqHeadItem = buyList.get(i);
                bqHeadItem.setSubItems(new ArrayList<>(0));
                bqHeadItem.setPre_close_px(prevClosePx);
                // Only level one's amount is added, so bidAmount is the size at the best bid.
                if (i == 0) {
                    bidAmount += bqHeadItem.getAmount();
                }
                if (bidGroupMap != null) {
                    // The broker queue for level i is looked up under String.valueOf(i). A
                    // non-empty queue sets the level's count and adds the head, then each child,
                    // to bidGroupList.
                    JsonArray jsonArray = bidGroupMap.get(String.valueOf(i));
                    if (jsonArray != null && jsonArray.size() != 0) {
                        bqHeadItem.setNum(jsonArray.size());
                        bidGroupList.add(bqHeadItem);
                        for (int j = 0; j < jsonArray.size(); j++) {
                            BQChildItem bqChildItem = new BQChildItem(jsonArray.get(j).getAsString());
                            bqHeadItem.addSubItem(bqChildItem);
                            bidGroupList.add(bqChildItem);
                        }
                    }
                }
                bidList.add(bqHeadItem);
            }
        }

        //卖盘
        List<MultiItemEntity> offerList = new ArrayList<>();
        // Asks are built the same way: ten placeholders without data, otherwise each level with
        // its queue from offerGroupMap and level one's amount in offerAmount.
        if (sellList == null) {
            for (int i = 0; i < 10; i++) {
                BQHeadItem bqHeadItem = new BQHeadItem();
                bqHeadItem.bs = "卖" + (i + 1);
                bqHeadItem.setSubItems(new ArrayList<>(0));
                bqHeadItem.setPre_close_px(prevClosePx);
                offerList.add(bqHeadItem);
            }
        } else {
            for (int i = 0; i < sellList.size(); i++) {
                BQHeadItem bqHeadItem = sellList.get(i);
                bqHeadItem.setSubItems(new ArrayList<>(0));
                bqHeadItem.setPre_close_px(prevClosePx);
                if (i == 0) {
                    offerAmount += bqHeadItem.getAmount();
                }
                if (offerGroupMap != null) {
                    JsonArray jsonArray = offerGroupMap.get(String.valueOf(i));
                    if (jsonArray != null && jsonArray.size() != 0) {
                        bqHeadItem.setNum(jsonArray.size());
                        offerGroupList.add(bqHeadItem);
                        for (int j = 0; j < jsonArray.size(); j++) {
                            BQChildItem bqChildItem = new BQChildItem(jsonArray.get(j).getAsString());
                            bqHeadItem.addSubItem(bqChildItem);
                            offerGroupList.add(bqChildItem);
                        }
                    }
                }
                offerList.add(bqHeadItem);
            }
        }
        //判断一下是否为5档
        if (StringUtils.equals(TradeOrder.getInstance().getBs_position(), "5")) {
            // Five-level mode needs at least five rows on each side, or subList throws. Asks are
            // reversed so the list runs from the fifth ask down to the best ask, followed by the
            // best bid down to the fifth bid.
            List<MultiItemEntity> fiveBookDepth = new ArrayList<>(0);
            List<MultiItemEntity> fiveBids = bidList.subList(0, 5);   //5档买
            List<MultiItemEntity> fiveOffer = offerList.subList(0, 5);  //5档卖
            Collections.reverse(fiveOffer);
            fiveBookDepth.addAll(fiveOffer);
            fiveBookDepth.addAll(fiveBids);
            if (priceBookAdapter != null) {
                priceBookAdapter.setPre_close_px(prevClosePx);
                priceBookAdapter.setNewData(fiveBookDepth);
            }
        } else if (StringUtils.equals(TradeOrder.getInstance().getBs_position(), "1")) {
            // One-level mode shows the best ask above the best bid.
            List<MultiItemEntity> oneBookDepth = new ArrayList<>(0);
            List<MultiItemEntity> oneBids = bidList.subList(0, 1);   //买一档
            List<MultiItemEntity> oneOffer = offerList.subList(0, 1);  //卖一档
            oneBookDepth.addAll(oneOffer);
            oneBookDepth.addAll(oneBids);
            if (priceBookAdapter != null) {
                priceBookAdapter.setPre_close_px(prevClosePx);
                priceBookAdapter.setNewData(oneBookDepth);
            }
        } else {            //十档

            // Ten-level data reaches the group fragment only once that fragment exists; until then
            // it is not passed on.
            if (trendGroupFragment != null) {
                trendGroupFragment.setSharesPerHand(shares_per_hand);
                trendGroupFragment.setBSList(bidList, offerList);
                trendGroupFragment.setHQBSList(bidGroupList, offerGroupList);
                trendGroupFragment.setAmount(bidAmount, offerAmount);

            }
        }
    }

    @Override
    public void showSellInfo(StockSellInfo stockSellInfo) {
        // Marks later buyable-amount calls as refreshes and hides the limit labels until values
        // arrive. A null response returns here with the labels still hidden.
        isAmend = true;

        binding.dietingText.setVisibility(View.INVISIBLE);
        binding.limitUpText.setVisibility(View.INVISIBLE);
        binding.limitUpValueText.setVisibility(View.INVISIBLE);
        binding.dietingValueText.setVisibility(View.INVISIBLE);
        if (stockSellInfo == null) {
            return;
        }
        // These values come from the response. unit is then set to 100 for SS/SZ and to 1 for US,
        // whatever the response held.
        unit = stockSellInfo.getExch_type().getUnit();
        enable_amount = stockSellInfo.getEntrust_price().getEnable_amount();
        enableBalance = FormatUtils.getFloat(stockSellInfo.getFund_total().getEnable_balance());
        enableBalanceStr = stockSellInfo.getFund_total().getEnable_balance();//金额str
        exchangeEnableBalance = FormatUtils.getFloat(stockSellInfo.getFund_total().getLm_exchange_enable_balance());
        if (stockSellInfo.getExchange_rate() != null) {
            mRate = stockSellInfo.getExchange_rate().getRate();
        }
        if (StringUtils.equals(finance_mic, "SS") || StringUtils.equals(finance_mic, "SZ")) {   //沪/深股
            unit = 100;
            binding.entrustPropSpinner.setVisibility(View.GONE);
            // Logged-in SS/SZ margin accounts see enable_balance, other SS/SZ users see the
            // exchange enable balance, and HK/US always show enable_balance, each followed by its
            // money type.
            if (AppSettings.isUserAMarginAccount() && AppSettings.isMarketLogin()) {
                binding.enableAmountText.setText(String.format(getString(R.string.lm_format_use_enable),
                        FormatUtils.formatAmount(NumberFormatUtils.formatStringTwoDecimals(stockSellInfo.getFund_total().getEnable_balance()))
                                + stockSellInfo.getFund_total().getMoneyTypeStr()));
            } else {
                binding.enableAmountText.setText(String.format(getString(R.string.lm_format_use_enable),
                        FormatUtils.formatAmount(NumberFormatUtils.formatStringTwoDecimals(stockSellInfo.getFund_total().getLm_exchange_enable_balance()))
                                + stockSellInfo.getFund_total().getMoneyTypeStr()));
            }
        } else {   //港/美股
            binding.entrustPropSpinner.setVisibility(View.VISIBLE);
            binding.enableAmountText.setText(String.format(getString(R.string.lm_format_use_enable),
                    FormatUtils.formatAmount(NumberFormatUtils.formatStringTwoDecimals(stockSellInfo.getFund_total().getEnable_balance()))
                            + stockSellInfo.getFund_total().getMoneyTypeStr()));
        }
        //美股设置为1
        if (StringUtils.equals(finance_mic, "US")) {
            unit = 1;
        }
        // The lot hint is built from three spans: a grey label, the unit in orange and a grey
        // suffix.
        List<String> strings = new ArrayList<>(0);
        List<Integer> integers = new ArrayList<>(0);
        strings.add("每手");
        strings.add(String.valueOf(unit));
        strings.add("股");
        integers.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_9e9e9e));
        integers.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_fd8e1e));
        integers.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_9e9e9e));
        binding.perHandText.setText(StockFieldUtils.getSpannableString(getContext(), strings, integers));
        // Setting amountEdit to one lot triggers the amount watcher, which updates the cost hint.
        binding.amountEdit.setText(String.valueOf(unit));    //一手的量
        enable_amount = stockSellInfo.getEntrust_price().getEnable_amount();
        showCountdown(enable_amount);
        if (stockSellInfo.getExch_type() != null) {
            float limit_up_px = stockSellInfo.getExch_type().getUp_px();  //涨停价
            float limit_down_px = stockSellInfo.getExch_type().getDown_px();//跌停价
            float last_px = stockSellInfo.getExch_type().getLast_px();
            // A zero limit means none was sent, so its label stays hidden. A non-zero limit is
            // written with two decimals.
            if (limit_up_px != 0) {
                binding.limitUpText.setVisibility(View.VISIBLE);
                binding.limitUpValueText.setText(NumberFormatUtils.formatFloatTwoDecimals(limit_up_px));
                binding.limitUpValueText.setVisibility(View.VISIBLE);
            }
            if (limit_down_px != 0) {
                binding.dietingText.setVisibility(View.VISIBLE);
                binding.dietingValueText.setText(NumberFormatUtils.formatFloatTwoDecimals(limit_down_px));
                binding.dietingValueText.setVisibility(View.VISIBLE);
            }
        }
        // After the closing session the two limits are labelled as next-day values, and before it
        // as same-day values.
        if (TimeReceiver.isAfterCloseSession()) {   //收盘之后
            binding.dietingText.setText("明日跌停");
            binding.limitUpText.setText("明日涨停");
        } else {
            binding.dietingText.setText("今日跌停");
            binding.limitUpText.setText("今日涨停");
        }
    }

    @Override
    public void onSubmitSuccess() {
        TradePwdActivity.launchForResultFromActivity(getActivity());
    }

    @Override
    public void showHolding(StockHoldingInfoPositionWarp warp) {//展示list
        // Rebuilds the rows with each holding followed by a StockHolding2Item. If a sort is
        // active, sortOrder is flipped first because sortHoldings flips it back for the same
        // column, so order 1 becomes 0 and is restored to 1.
        List<MultiItemEntity> dataList = new ArrayList<>(0);
        for (int i = 0; i < warp.getList().size(); i++) {
            StockHoldingInfo item = warp.getList().get(i);
            item.setPosition(dataList.size());
            dataList.add(item);
            dataList.add(new StockHolding2Item(dataList.size()));
        }
        holdingAdapter.setNewData(dataList);
        if (sortColumn != -1 && sortIcons.length != 0) {
            if (sortOrder == 0) {
                sortOrder = 1;
            } else {
                sortOrder = 0;
            }
            sortHoldings(sortIcons, sortColumn);
        }
        // After the list is set, the holder util gets the wrapper, live prices are subscribed for
        // these rows, load-more is turned off, and both animations end after 200 ms.
        StockHolderUtil.Companion.setStockHolder(warp);
        subscribeHoldingQuotes();
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.finishLoadMore(200);
        binding.smartRefreshLayout.finishRefresh(200);
    }

    @Override
    public void resetEntrustAmount() {
        // The amount goes back to one lot. With a non-zero price the buyable amount is asked for
        // again, using the refresh form once showSellInfo has run.
        binding.amountEdit.setText(String.valueOf(unit));
        float price = FormatUtils.getFloat(binding.priceEdit.getText().toString());
        if (price == 0) {
            return;
        }
        String entrustProp = this.entrust_prop;
        //重新计算最大值
        if (isAmend) {
            presenter.refreshEnableAmount(PriceUtils.withMarketSuffix(prodCode, finance_mic), price, entrustProp);
        } else {
            presenter.requestEnableAmount(PriceUtils.withMarketSuffix(prodCode, finance_mic), price, entrustProp);
        }
    }

    @Override
    public void showCountdown(long enable_amount) {
        // Stores the amount used by applyVolumeRatio and shows it as three spans: a grey label,
        // the orange count and a grey suffix.
        this.enable_amount = enable_amount;
        List<String> strings = new ArrayList<>(0);
        List<Integer> integers = new ArrayList<>(0);
        strings.add("可买");
        strings.add(String.valueOf(this.enable_amount));
        strings.add("股");
        integers.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_9e9e9e));
        integers.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_fd8e1e));
        integers.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_9e9e9e));
        binding.useAmountText.setText(StockFieldUtils.getSpannableString(getContext(), strings, integers));
    }

    /**
     * Loads the stock held in TradeOrder. When its code differs from prodCode, the inputs, lot
     * hint, book, trend and header are reset for the new market, and prodCode and finance_mic are
     * assigned only after that comparison. It then rebuilds the charts and sets depth and input
     * rules per market, and for HK it requests ExtendedInfo.
     */
    private void onStockChanged() {
        String stock_code = TradeOrder.getInstance().getStockCode();
        String stock_name = TradeOrder.getInstance().getStockName();
        String amount = TradeOrder.getInstance().getEntrust_amount();
        String price = TradeOrder.getInstance().getEntrust_price();
        String market = TradeOrder.getInstance().getFinance_mic();
        hq_type_code = TradeOrder.getInstance().getHqTypeCode();  //港股RW才有的判断
        Logger.logDebug("extendedInfo : " + System.currentTimeMillis());
        // The same code means a plain refresh: isChange becomes false, so priceEdit keeps the
        // user's price.
        if (!StringUtils.equals(stock_code, prodCode)) {  //换了一个代码
            isAmend = false;
            isChange = true;
            if (TextUtils.isEmpty(amount)) {
                binding.amountEdit.setText("");
            } else {
                binding.amountEdit.setText(NumberFormatUtils.formatStringInteger(amount));
            }
            if (TextUtils.isEmpty(price)) {
                binding.priceEdit.setText("");
            } else if (market != null && market.equals("US")) {
                binding.priceEdit.setText(NumberFormatUtils.formatFloatAdaptive(Float.parseFloat(price)));
            } else {
                binding.priceEdit.setText(NumberFormatUtils.formatStringThreeDecimals(price));
            }
            binding.enableAmountText.setText("");
            //A股每手100股
            if (StringUtils.equals(market, "SS") || StringUtils.equals(market, "SZ")) {
                // SS/SZ use a lot of 100 shown in the hint. The type spinner is hidden, the amount
                // is set to one lot and the pre/post-market options are hidden.
                List<String> strings = new ArrayList<>(0);
                List<Integer> integers = new ArrayList<>(0);
                unit = 100;
                strings.add("每手");
                strings.add(String.valueOf(unit));
                strings.add("股");
                integers.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_9e9e9e));
                integers.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_fd8e1e));
                integers.add(ResourceUtils.getColor(getActivity(), R.color.lm_trade_9e9e9e));
                binding.perHandText.setText(StockFieldUtils.getSpannableString(getContext(), strings, integers));

                binding.entrustPropSpinner.setVisibility(View.GONE);
                binding.amountEdit.setText(String.valueOf(unit));
                binding.usBeforeAfterLayout.setVisibility(View.GONE);
                usCheckFlag = "";
            } else if (StringUtils.equals(market, "US")) {
                // US uses one-share steps and the fixed type "0". The two radios work as a pair:
                // checking one unchecks the other and sets usCheckFlag. Their listeners are set
                // again on each switch to a US code.
                unit = 1;
                //恢复盘前盘后的默认显示
                binding.usBeforeAfterLayout.setVisibility(View.GONE);
                binding.allowRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        usCheckFlag = "true";
                        binding.disallowRadio.setChecked(false);
                    }
                });
                binding.disallowRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        usCheckFlag = "false";
                        binding.allowRadio.setChecked(false);
                    }
                });

                binding.perHandText.setText("");
                unit = 1;
                binding.entrustPropSpinner.setVisibility(View.VISIBLE);
                entrust_prop = "0";
                binding.entrustPropSpinner.setText("限价单");
                binding.entrustPropSpinner.setEnabled(false);
                binding.amountEdit.setText(String.valueOf(unit));
            } else {
                // Other markets get a selectable type, no lot hint and hidden pre/post-market
                // options.
                binding.entrustPropSpinner.setVisibility(View.VISIBLE); //委托单选项展示
                binding.entrustPropSpinner.setEnabled(true);
                binding.perHandText.setText("");
                binding.usBeforeAfterLayout.setVisibility(View.GONE);
                usCheckFlag = "";
            }
            binding.useAmountText.setText("");  //清除可买
            // Clearing the lists and maps makes refreshBookDepth show empty levels until quotes
            // for the new code arrive.
            buyList = null;
            sellList = null;
            bidGroupMap = null;
            offerGroupMap = null;
            prevClosePx = 0;
            enableBalance = 0;
            enableBalanceStr = "";
            exchangeEnableBalance = 0;
            //走势图清空
            if (trendData == null) {
                trendData = new ArrayList<>(0);
            }
            trendData.clear();
            usTrends.clear();
            // The HK chart's data is cleared for non-US markets. initChart below creates new chart
            // instances for every market.
            if (!StringUtils.equals(market, "US") && hkTimeChart != null) {
                hkTimeChart.clearData();
            }
            //顶部行情
            binding.nameText.setText("");
            //最新价
            binding.lastPxText.setText("");
            //箭头
            binding.rateImage.setVisibility(View.GONE);
            //涨跌额
            binding.pxChangeText.setText("");
            //涨跌幅
            binding.pxChangeRateText.setText("");
            //买卖盘列表
            if (priceBookAdapter != null) {
                priceBookAdapter.clear();
            }
        } else {
            isChange = false;
        }
        if (finance_mic != null && finance_mic.contains("US")) {
            usMarket = true;
        } else {
            usMarket = false;
        }
        this.stockName = stock_name;
        this.prodCode = stock_code;
        this.finance_mic = market;
        // The charts are rebuilt after finance_mic is updated, so the chart matching the new
        // market is placed.
        initChart();

        // Hq types containing "RW" show the attention view, and all others hide it.
        if (StringUtils.containsSubstring(hq_type_code, "RW")) {
            //供股权
            binding.attentView.setVisibility(View.VISIBLE);
        } else {
            binding.attentView.setVisibility(View.GONE);
        }
        if (trendGroupFragment != null) {
            trendGroupFragment.clearData();
        }

        if (TextUtils.isEmpty(stock_code)) {
            binding.stockCodeText.setText("");
            binding.stockNameText.setText("");
        } else {
            //默认买卖盘的刷新
            if (StringUtils.equals(market, "SS") || StringUtils.equals(market, "SZ")) {
                // SS/SZ get five levels, posted on the bus, with basic data fetched over REST.
                // There is no ten-level option and prices take two decimals. The order area is
                // hidden for index and plate codes.
                TradeOrder.getInstance().setBs_position("5");
                RxBus2.getInstance().post(new MsgBQ("5"));
                updateBsPosition("5");
                //获取basic信息
                requestBasicData();
                binding.dang10Layout.setVisibility(View.GONE);
                binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(2), new InputFilter.LengthFilter(10)});//输入的文本格式
                binding.dang10Image.setVisibility(View.INVISIBLE);
                if (StockCodes.isIndex(hq_type_code) || StockCodes.isPlate(finance_mic, hq_type_code)) {    //指数和板块不能交易
                    binding.aLayout.setVisibility(View.INVISIBLE);
                } else {
                    binding.aLayout.setVisibility(View.VISIBLE);
                }

                binding.introLayout.setVisibility(View.GONE);
                binding.promptUsText.setVisibility(View.GONE);
                priceBookAdapter.setShowInLots(true);
            } else if (StringUtils.equals(market, "US")) {
                // US gets one level and a socket subscription with an empty date. Prices take
                // three decimals, the order area is hidden and the US rule link is shown.
                TradeOrder.getInstance().setBs_position("1");
                RxBus2.getInstance().post(new MsgBQ("1"));
                updateBsPosition("1");
                sendUsBasicMsg("");
                binding.dang10Layout.setVisibility(View.GONE);
                binding.promptUsText.setVisibility(View.VISIBLE);
                binding.introLayout.setVisibility(View.GONE);
                binding.aLayout.setVisibility(View.INVISIBLE);
                binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(3), new InputFilter.LengthFilter(10)});//输入的文本格式
                priceBookAdapter.setShowInLots(false);
            } else {
                // Other markets drop back to five levels unless already at five. The ten-level
                // option stays available and prices take three decimals.
                if (!TradeOrder.getInstance().getBs_position().equals("5")) {
                    TradeOrder.getInstance().setBs_position("5");
                    updateBsPosition("5");
                }
                binding.dang10Layout.setVisibility(View.VISIBLE);
                binding.priceEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDigits(3), new InputFilter.LengthFilter(10)});//输入的文本格式
                binding.dang10Image.setVisibility(View.VISIBLE);
                binding.aLayout.setVisibility(View.INVISIBLE);
                binding.introLayout.setVisibility(View.VISIBLE);
                binding.promptUsText.setVisibility(View.GONE);
                priceBookAdapter.setShowInLots(false);
            }
            binding.stockCodeText.setText(stock_code);
            binding.stockNameText.setText(stock_name);
            binding.nameText.setText(stock_name);
        }


        //港股时获取扩展信息，用于供股权、牛熊证的提示
        if (StringUtils.equals(market, "HK")) {
            tradeBuyModel.requestExtendedInfo(stock_code);
        }

    }

    /**
     * Fetches basic data for the TradeOrder code over REST; onStockChanged uses it for SS/SZ. The
     * response fills priceEdit with the last price, builds the book directly with asks reversed
     * above bids, sets a fixed five-field row layout and merges the trend into the HK chart in
     * A-share mode.
     */
    public void requestBasicData() {  //获取昨收价、买卖盘和走势图
        String stockCode = TradeOrder.getInstance().getStockCode();
        String market = TradeOrder.getInstance().getFinance_mic();
        addSubscribe(ApiClient.getInstance().getStockService().fetchStockBasic(PriceUtils.withMarketSuffix(stockCode, market), new HashMap<>(0))
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleChartTime((BaseResult) o);
                    }


                    public void handleChartTime(BaseResult<ChartTimeData> chartTimeDataBaseResult) {
                        float last_px = chartTimeDataBaseResult.getData().stockData.getLast_px();
                        if (last_px != 0) {
                            binding.priceEdit.setText(NumberFormatUtils.formatFloatTwoDecimals(last_px));
                        }
                        // prevClosePx is taken here even when it is zero, so every level gets the
                        // response's base. The header block below runs only with a non-zero value.
                        prevClosePx = chartTimeDataBaseResult.getData().stockData.getPreclose_px();
                        //买卖盘的记录
                        buyList = chartTimeDataBaseResult.getData().getStockData().getBuy();
                        sellList = chartTimeDataBaseResult.getData().getStockData().getSell();
                        List<MultiItemEntity> bidList = new ArrayList<>();
                        List<MultiItemEntity> offerList = new ArrayList<>();
                        for (int i = 0; i < buyList.size(); i++) {
                            BQHeadItem bqHeadItem = buyList.get(i);
                            bqHeadItem.setSubItems(new ArrayList<>(0));
                            bqHeadItem.setPre_close_px(prevClosePx);
                            bidList.add(bqHeadItem);
                        }
                        for (int i = 0; i < sellList.size(); i++) {
                            BQHeadItem bqHeadItem = sellList.get(i);
                            bqHeadItem.setSubItems(new ArrayList<>(0));
                            bqHeadItem.setPre_close_px(prevClosePx);
                            offerList.add(bqHeadItem);
                        }
                        priceBookAdapter.setPre_close_px(prevClosePx);
                        List<MultiItemEntity> datas = new ArrayList<>(0);
                        Collections.reverse(offerList);
                        datas.addAll(offerList);
                        datas.addAll(bidList);

                        priceBookAdapter.setNewData(datas);  //塞入数据
                        ChartTimeData responseData = chartTimeDataBaseResult.getData();  //走势图的数据
                        if (responseData.getStockData() != null && responseData.getStockData().getPreclose_px() != 0) {
                            StockData stockData = responseData.getStockData();
                            prevClosePx = responseData.getStockData().getPreclose_px();

                            boolean confirmed = TradeOrder.getInstance().isConfirmed();
                            if (!confirmed) {
                                int color = ColorUtils.getRiseFallColor(getContext(), stockData.getPx_change_rate());
                                binding.lastPxText.setText(NumberFormatUtils.formatThreeDecimals(stockData.getLast_px()));
                                binding.pxChangeText.setText(NumberFormatUtils.formatThreeDecimals(stockData.getPx_change()));
                                binding.pxChangeRateText.setText(NumberFormatUtils.formatPercent(stockData.getPx_change_rate()));
                                if (stockData.getPx_change_rate() > 0) {
                                    binding.rateImage.setImageResource(R.drawable.lm_jiantou_shang);
                                    binding.rateImage.setVisibility(View.VISIBLE);
                                } else if (stockData.getPx_change_rate() == 0) {
                                    binding.rateImage.setVisibility(View.GONE);
                                } else {
                                    binding.rateImage.setImageResource(R.drawable.lm_jiantou_xia);
                                    binding.rateImage.setVisibility(View.VISIBLE);
                                }
                                binding.lastPxText.setTextColor(color);
                                binding.pxChangeText.setTextColor(color);
                                binding.pxChangeRateText.setTextColor(color);
                            }
                            String name = responseData.getStockData().getProd_name();
                            if (!TextUtils.isEmpty(name)) {
                                binding.stockNameText.setText(name);
                                binding.nameText.setText(name);
                            }

                        }
                        // The field names are set on the chart before the merged rows, and -100 is
                        // passed as the auction direction where the socket paths pass the pushed
                        // value.
                        JsonArray jsonArray = new JsonArray();
                        jsonArray.add("min_time");
                        jsonArray.add("last_px");
                        jsonArray.add("business_amount");
                        jsonArray.add("business_balance");
                        jsonArray.add("avg_px");
                        hkTimeChart.setTrendFields(jsonArray);
                        //走势图
                        if (responseData != null) {
                            List<JsonArray> merge = QuoteMerger.merge(trendData, responseData.trendData);
                            trendData = merge;
                            hkTimeChart.setStockA(true);
                            hkTimeChart.setData(prevClosePx, trendData, -100);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are only logged, so the book and chart keep whatever they showed
                        // before.
                        Logger.logDebug("requestABasic -------" + "onError" + t.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Subscribes the current code as "code.mic" on the stock socket, and only with a valid
     * session. The date argument is passed through: empty on a stock switch and the failure
     * message on a merge retry.
     */
    public void sendUsBasicMsg(String date) {
        if (UserUtils.isValidSession()) {
            String stockCode = TradeOrder.getInstance().getStockCode();
            String mic = TradeOrder.getInstance().getFinance_mic();
            USBasicMsg usBasicMsg = new USBasicMsg(stockCode + "." + mic, date);
            NettyClient.Companion.sendMessage(usBasicMsg, NettyConstant.Companion.getSOCKET_STOCK_QUANT());
        }
    }

    /**
     * Sends an empty USBasicMsg on the same socket channel; onPause calls this.
     */
    public void unsubscribeUsBasic() {
        USBasicMsg usBasicMsg = new USBasicMsg();
        NettyClient.Companion.sendMessage(usBasicMsg, NettyConstant.Companion.getSOCKET_STOCK_QUANT());
    }


    @Override
    public void onResume() {
        super.onResume();
        // When logged in, position, trend, basic, holdings and dark trend are requested, and the
        // TradeOrder stock is loaded again because it may have changed while paused.
        if (AppSettings.isMarketLogin()) {
            presenter.requestPosition();
            presenter.requestTrend();
            presenter.requestBasic();
            presenter.requestHoldingPage();
            presenter.requestDarkTrend();
            //更新头部信息
            onStockChanged();

        }
        // A confirmed flag of true shows the chart container, the same mapping the chart toggle
        // uses.
        boolean confirmed = TradeOrder.getInstance().isConfirmed();
        if (confirmed) {
            binding.fragmentContainer.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentContainer.setVisibility(View.GONE);
        }
        // Depth is applied last so the markers and the book follow TradeOrder's current position.
        updateBsPosition(TradeOrder.getInstance().getBs_position());
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, holdings are requested, the holding price socket is disconnected, the cost
        // hint is hidden, sendBasic is called and the US subscription is cancelled.
        presenter.requestHolding();
        QuoteSocketClient.Companion.getInstance().disconnect();
        binding.popPriceText.setVisibility(View.INVISIBLE);
        SubscribeManager.getInstance().sendBasic();

        //取消美股行情订阅
        unsubscribeUsBasic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tradeBuyModel != null) {
            tradeBuyModel.onDispose();
        }
    }

    //订阅持仓股票的实时价格
    private void subscribeHoldingQuotes() {
        // Subscribes live prices for every holding row as "stock_codes=A.HK|B.HK" and drops the
        // final "|". The socket is disconnected first, so only the new subscription is active.
        List<MultiItemEntity> stockLists = holdingAdapter.getData();
        if (stockLists.size() > 0) {
            QuoteSocketClient.Companion.getInstance().disconnect();
            StringBuilder sb = new StringBuilder();
            sb.append("stock_codes=");
            for (MultiItemEntity holdingInfo : stockLists) {
                if (holdingInfo == null || !(holdingInfo instanceof StockHoldingInfo)) {
                    continue;
                }
                sb.append(((StockHoldingInfo) holdingInfo).getStock_code());
                sb.append(".HK");
                sb.append("|");
            }
            sb.deleteCharAt(sb.length() - 1); //去掉最后一个|符号
            QuoteSocketClient.Companion.getInstance().subscribe(sb.toString(),
                    new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            // Each push is an array with the code first and the last price second.
                            // A failed read leaves them null, and the push is ignored.
                            JSONArray array = (JSONArray) args[0];
                            String prodCode = null;
                            String last_px = null;
                            try {
                                prodCode = array.getString(0);
                                last_px = array.getString(1);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!TextUtils.isEmpty(prodCode) && !TextUtils.isEmpty(last_px)) {
                                int i1 = 0;
                                List<MultiItemEntity> lists = holdingAdapter.getData();
                                for (int i = 0; i < lists.size(); i++) {
                                    if (lists.get(i) == null || !(lists.get(i) instanceof StockHoldingInfo)) {
                                        continue;
                                    }
                                    StockHoldingInfo stockHoldingInfo = (StockHoldingInfo) lists.get(i);
                                    if ((stockHoldingInfo + ".HK").equals(prodCode)) {
                                        i1 = i;
                                        stockHoldingInfo.setLast_price(last_px);
                                        // Rows with a non-zero quantity get market value = last ×
                                        // amount and profit = (last − cost) × amount. Example:
                                        // last 10.5, cost 9 and amount 2000 give 21000 and 3000.
                                        if (FormatUtils.getDouble(stockHoldingInfo.getCurrent_amount()) != 0) {
                                            double newMarketValue = FormatUtils.getDouble(last_px) * FormatUtils.getDouble(stockHoldingInfo.getCurrent_amount());
                                            double newProfit = (FormatUtils.getDouble(stockHoldingInfo.getLast_price()) -
                                                    FormatUtils.getDouble(stockHoldingInfo.getKeep_cost_price())) *
                                                    FormatUtils.getDouble(stockHoldingInfo.getCurrent_amount());
                                            stockHoldingInfo.setMarket_value(String.valueOf(newMarketValue));
                                            stockHoldingInfo.setIncome_balance(String.valueOf(newProfit));
                                        }
                                    }
                                }
                                // Adapter changes run on the UI thread through runOnUiThread. The
                                // matched index, 0 when nothing matched, is rebound, and an active
                                // sort is applied again with the same flip as showHolding.
                                if (getActivity() != null) {
                                    int finalIndex = i1;
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            holdingAdapter.setData(finalIndex, lists.get(finalIndex));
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
                        }
                    }, getContext());
        }
    }

    /**
     * 显示价格键盘
     */
    private void showPriceKeyboard(EditText editText) {
        // The pad is built once with the price key provider and toggled after that. onClose
        // toggles it away and drops the reference, so the next touch builds a new pad. Confirm
        // submits the order.
        if (priceKeyboard != null) {
            priceKeyboard.toggle();
        } else {
            priceKeyboard = new KeyboardPanel.KeyboardPopUpBuilder().setEditText(editText).setKeyProvider(new PriceKeyProvider()).setActions(new KeyboardActions() {
                @Override
                @org.jetbrains.annotations.NotNull
                public ObservableInt getConfirmColor() {
                    return new ObservableInt(getResources().getColor(R.color.lm_red));
                }

                @Override
                @org.jetbrains.annotations.NotNull
                public ObservableField<String> getConfirmText() {
                    ObservableField<String> observableField = new ObservableField<>();
                    observableField.set("买入");
                    return observableField;
                }

                @Override
                public void onConfirm() {
                    submitOrder();
                }

                @Override
                public void onClose() {
                    priceKeyboard.toggle();
                    priceKeyboard = null;
                }

                @Override
                public void onKeyClick(@org.jetbrains.annotations.NotNull View v) {
                    if (v instanceof TextView) {
                        // A key inserts its label at the cursor position, not at the end of the
                        // text.
                        int index = editText.getSelectionStart();
                        Editable editable = editText.getText();
                        editable.insert(index, ((TextView) v).getText().toString());
                    }
                }

                @Override
                public void onDelete() {
                    EmptyViewHelper.deleteText(editText);
                }

                @Override
                public void onExtraKey() {

                }

            }).build();
            priceKeyboard.toggle();
        }

    }

    /**
     * 显示数量键盘
     */
    private void showVolumeKeyboard(EditText editText) {
        // Built the same way with the number key provider. Its close action dismisses the pad
        // instead of toggling it, then drops the reference.
        if (volumeKeyboard != null) {
            volumeKeyboard.toggle();
        } else {
            volumeKeyboard = new KeyboardPanel.KeyboardPopUpBuilder().setEditText(editText).setKeyProvider(new NumKeyboardProvider()).setActions(new KeyboardActions() {
                @Override
                @org.jetbrains.annotations.NotNull
                public ObservableInt getConfirmColor() {
                    return new ObservableInt(getResources().getColor(R.color.lm_red));
                }

                @Override
                @org.jetbrains.annotations.NotNull
                public ObservableField<String> getConfirmText() {
                    ObservableField<String> observableField = new ObservableField<>();
                    observableField.set("买入");
                    return observableField;
                }

                @Override
                public void onConfirm() {
                    submitOrder();
                }

                @Override
                public void onClose() {
                    volumeKeyboard.dismiss();
                    volumeKeyboard = null;
                }

                @Override
                public void onKeyClick(@org.jetbrains.annotations.NotNull View v) {
                    if (v instanceof TextView) {
                        // The position labels map to ratios 1, 0.5, 0.33, 0.66 and 0.75 through
                        // applyVolumeRatio. Any other key inserts its text at the cursor.
                        switch (((TextView) v).getText().toString()) {
                            case "全仓":
                                applyVolumeRatio(1);
                                break;
                            case "半仓":
                                applyVolumeRatio(0.5f);
                                break;
                            case "1/3仓":
                                applyVolumeRatio(0.33f);
                                break;
                            case "2/3仓":
                                applyVolumeRatio(0.66f);
                                break;
                            case "3/4仓":
                                applyVolumeRatio(0.75f);
                                break;
                            default:
                                int index = editText.getSelectionStart();
                                Editable editable = editText.getText();
                                editable.insert(index, ((TextView) v).getText().toString());
                                break;
                        }
                    }
                }

                @Override
                public void onDelete() {
                    EmptyViewHelper.deleteText(editText);
                }


                @Override
                public void onExtraKey() {

                }

            }).build();
            volumeKeyboard.toggle();
        }

    }

    /**
     * Checks price and amount, sends users without deposited funds to the deposit screen, then
     * shows the confirm dialog; the order is placed only from that dialog's confirm button. Both
     * keypads close at the end, including after the deposit redirect when a code is set.
     */
    private void submitOrder() {
        float price = 0;
        try {
            price = FormatUtils.getFloat(binding.priceEdit.getText().toString());
        } catch (Exception e) {

        }
        // Type "d" sends a price of 0. Any other type needs a non-zero price or shows the price
        // error.
        if (StringUtils.equals(this.entrust_prop, "d")) {   //市价单
            price = 0;
        } else if (price == 0) {
            ToastUtils.showToast(getActivity(), getString(R.string.lm_price_error));
            return;
        }
        String amountStr = binding.amountEdit.getText().toString();
        long amount = 0;
        try {
            amount = FormatUtils.getLong(amountStr);
        } catch (Exception e) {

        }
        if (amount == 0) {
            ToastUtils.showToast(getActivity(), getString(R.string.lm_amount_zero));
            return;
        }
        if (!AppSettings.isMoneyIn()) {//未入金时跳转到入金页面
            ContainerActivity.startFragment(getActivity(), CapitalInFragment.class);
            return;
        }
        if (!TextUtils.isEmpty(prodCode)) {
            // business is set only outside HK and US for non-margin accounts, when the cost is
            // above enableBalance but below exchangeEnableBalance. A cost of 15000 against 10000
            // and 20000 gives true.
            float total = amount * price;
            boolean business = false;
            if (!StringUtils.equals(finance_mic, "HK") && !StringUtils.equals(finance_mic, "US")) {
                if (total > enableBalance && total < exchangeEnableBalance && !AppSettings.isUserAMarginAccount()) {
                    business = true;
                }
            }
            String entrustProperty = "";
            // With the spinner hidden, as for SS/SZ, the dialog gets an empty type. During the
            // dark session it gets "un", and otherwise the current entrust_prop.
            if (binding.entrustPropSpinner.getVisibility() == View.VISIBLE) {  //沪深股时委托类型是隐藏的
                if (session_type.equals("2")) {
                    entrustProperty = "un"; //暗盘交易
                } else {
                    entrustProperty = this.entrust_prop;
                }
            }
            DialogBSFragment dialogBSFragment = DialogBSFragment.newInstanceWithAutoExchange("1", AppSettings.getFundAccount(), stockName,
                    prodCode, finance_mic, String.valueOf(amount), NumberFormatUtils.formatThreeDecimals(price), business, entrustProperty);
            dialogBSFragment.show(getChildFragmentManager(), "dialogBSFragment");
            // The values are copied into locals because the anonymous listener can capture only
            // effectively final locals.
            float finalPrice = price;
            long finalAmount = amount;
            boolean finalBusiness = business;
            dialogBSFragment.setListener(
                    new DialogBSFragment.OnBSConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Dark-session orders first pass checkOnlineTrade. US orders with
                            // allowRadio checked go out with session "1". placeOrder reads
                            // entrust_prop and session_type when confirmed, not the
                            // entrustProperty shown in the dialog.
                            if (StringUtils.equals(session_type, "2") && !checkOnlineTrade()) return;  //暗盘交易, 是否可以交易
                            String sessionType = session_type;
                            if (finance_mic != null && finance_mic.equalsIgnoreCase("us") && binding.allowRadio.isChecked()) {
                                sessionType = "1";
                            }
                            //提交订单
                            presenter.placeOrder(PriceUtils.withMarketSuffix(prodCode, finance_mic), finalPrice, finalAmount, bizType, bizFlag, entrust_prop,
                                    finalBusiness, sessionType);
                        }
                    });
        }

        if (priceKeyboard != null && priceKeyboard.isShowing()) {
            priceKeyboard.dismiss();
        }
        if (volumeKeyboard != null && volumeKeyboard.isShowing()) {
            volumeKeyboard.dismiss();
        }
    }

    /**
     * Reads the dark-session settings from cached base info. If online trading is allowed it
     * returns true; otherwise it shows a dialog with the ban message, phone number and button
     * text, and returns false.
     */
    boolean checkOnlineTrade() {
        if (CacheManager.getInstance().getBaseInfo().getAnpan().isOnline_trade()) {
            return true;
        } else {
            BaseInfo.AnPan anPan = CacheManager.getInstance().getBaseInfo().getAnpan();
            DialogAnPanFragment.Companion.newInstance(anPan.getBan_trade_msg(), anPan.getBan_trade_msg_phone_number(), anPan.getBan_trade_btn_msg())
                    .show(getFragmentManager(), "");
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK asks the presenter to reload basic data.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                presenter.requestBasicDataAfterResult();
            }
        }
    }

    //美股分时图的滑动处理
    @Override
    public void getPosition(int segmentIndex) {
        // Integer.MAX_VALUE stands for the last point. Indexes outside usTrends are ignored, which
        // also covers an empty list, and the header changes only with a non-zero previous close.
        if (segmentIndex == Integer.MAX_VALUE) {
            segmentIndex = usTrends.size() - 1;  //取最后一个数据
        }
        if (segmentIndex > usTrends.size() - 1 || segmentIndex < 0) {
            return;
        }
        USBasicResponse.Trend trend = usTrends.get(segmentIndex);
        if (usRealData != null && usRealData.getPreclose_px() != 0) {
            if (usRealData.getPreclose_px() != 0) {
                prevClosePx = usRealData.getPreclose_px();
            }
            float minus_amount;
            float rate;
            float last_price = trend.getLast_px();
            minus_amount = (last_price - prevClosePx);//差额
            // Here the rate is already a percent: a last price of 10.5 against a base of 10 gives
            // a change of 0.5 and a rate of 5.
            rate = 100 * minus_amount / prevClosePx;//涨幅


            int color = ColorUtils.getRiseFallColor(getContext(), rate);
            binding.lastPxText.setText(NumberFormatUtils.formatFloatAdaptive(last_price));
            if (last_price >= 5) {
                binding.pxChangeText.setText(NumberFormatUtils.formatFloatTwoDecimals(minus_amount));
            } else {
                binding.pxChangeText.setText(NumberFormatUtils.formatThreeDecimals(minus_amount));
            }
            binding.pxChangeRateText.setText(NumberFormatUtils.formatPercent(rate));
            if (rate > 0) {
                binding.rateImage.setImageResource(R.drawable.lm_jiantou_shang);
                binding.rateImage.setVisibility(View.VISIBLE);
            } else if (rate == 0) {
                binding.rateImage.setVisibility(View.GONE);
            } else {
                binding.rateImage.setImageResource(R.drawable.lm_jiantou_xia);
                binding.rateImage.setVisibility(View.VISIBLE);
            }
            binding.lastPxText.setTextColor(color);
            binding.pxChangeText.setTextColor(color);
            binding.pxChangeRateText.setTextColor(color);

        }
    }

    private void onStockChangedPlaceholder() {

    }
}
