/*
 * Shows one stock's detail screen: an intraday time chart and an optional K-line chart as child
 * fragments, the quote and index panels, the order book, the tick list, chip distribution, a
 * plate's constituent list and a strip of stock events. Chart data reaches showChartTime from
 * StockChartPresenter and from an RxBus stream, is merged into chartData on a worker thread, and
 * is applied by handlerMessage through numbered messages posted on mHandler. pollRunnable reposts
 * itself every five seconds to refresh real data and any pending K-line load, while socket streams
 * feed Level-2 depth, ticks, trades and per-line chart protos. setSearchStock and applySearchStock
 * clear the per-stock caches before new data is accepted; onResume subscribes the chart lines and
 * restarts polling, and onPause and onDestroy release them.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.gl.inter.ChartJetonView;
import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.ArrayCode;
import com.telberix.stock.module.quotation.model.StockEventBean;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.ConvbondData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.module.quotation.presenter.StockChartPresenter;
import com.telberix.stock.module.quotation.view.adapter.BuySellAdapter2;
import com.telberix.stock.module.quotation.view.adapter.DeleteStockAdapter;
import com.telberix.stock.module.quotation.view.adapter.PlateAdapter;
import com.telberix.stock.module.quotation.view.adapter.stock.RangKlineAdapter;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.DashboardLayout;
import com.telberix.stock.widget.HSLPullToRefreshListView;
import com.telberix.stock.widget.chart.ChartJetonDetail;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.widget.BSView;
import com.module.chart.LineEnum;
import com.module.chart.time.BaseProto;
import com.module.common.EnumUtil;
import com.tools.util.project.LevelUtil;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.text.SpannableStringBuilder;
import android.widget.AbsListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.module.lv2sz.model.Lv2Msg;
import com.telberix.stock.module.quotation.view.fragment.level2.Lv2BusinessActivity;
import com.telberix.table.BaseFieldsUtil;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.modle.msg.TickMsg;
import com.teltarex.security.utils.PriceUtils;
import com.module.common.BundleKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.project.StockCodeUtils;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import com.google.gson.JsonObject;
import com.telberix.stock.module.home.dragontigerlist.view.dragontigerlistdetail.DtlDetailActivity;
import com.telberix.stock.module.home.homepage.model.DateSet;
import com.telberix.stock.module.lv2sz.view.Lv2SzActivity;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.quotation.view.activity.HistoryTransactionKActivity;
import com.telberix.stock.module.quotation.view.activity.OptionalChooseActivity;
import com.telberix.stock.module.quotation.view.activity.StockDetailActivity;
import com.telberix.stock.module.quotation.view.activity.StockMarkActivity;
import com.telberix.stock.module.quotation.view.activity.chart.ChartKLandSpaceActivity;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.view.activity.push.StockHolderPushActivity;
import com.telberix.stock.widget.dialogfragment.DialogFragmentStockEvent;
import com.telberix.stock.widget.holder.range.BaseParams;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.optionalstock.group.choose.ChooseGroupActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockContainerFragment;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.url.Analytics;
import java.io.Serializable;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.module.mine.setting.activity.SigTipSettingActivity;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.view.activity.ContainerTimeDetailActivity;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.ScreenUtil;
import java.util.Set;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Message;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telberix.stock.module.quotation.model.stock.IndexData;
import com.teltarex.security.modle.trend.BQHeadItem;
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.SpanUtil;
import com.tools.util.DateUtil;
import com.tools.util.project.StockFieldUtils;
import java.util.Collections;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.utils.FormatUtils;
import com.torvalio.lib.util.Logger;
import java.util.concurrent.CopyOnWriteArrayList;
import android.os.Handler;
import com.teltarex.security.modle.msg.AllMsg;
import com.tools.util.project.ListUtil;
import java.util.Date;
import com.telberix.stock.event.ChartRestoreEvent;
import com.telberix.stock.event.ChartTypeHolder;
import com.telberix.stock.module.home.homepage.model.block.HistroyStock;
import com.telberix.stock.module.mine.setting.activity.SettingKActivity;
import android.support.annotation.NonNull;
import com.telberix.stock.module.quotation.model.SurgeLimitList;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.CommonSubscriber;
import com.teltarex.security.module.trade.model.stock.KLineMetricsData;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;
import com.telberix.stock.event.CheckedEvent;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import java.util.concurrent.TimeUnit;
import com.telberix.stock.event.FlagHolder;
import com.telberix.stock.module.lv2sz.model.Lv2ResultMsg;
import com.teltarex.security.RxBus2;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.LevelSwitchExt;
import com.teltarex.security.modle.msg.ReSubMsg;
import com.teltarex.security.modle.msg.lv2.TradeMsg;
import com.teltarex.security.modle.trade.DailyTrade;
import com.teltarex.security.module.quotation.model.Lv1Tick;
import com.teltarex.security.module.quotation.model.Lv2TradeList;
import com.teltarex.security.utils.RxUtils;
import com.module.chart.time.DPFXData;
import io.reactivex.subscribers.DisposableSubscriber;
import com.telberix.stock.widget.dialog.BottomPopWindow;
import com.teltarex.security.modle.msg.ProtoBufferMsg;

/**
 * Presenters answer through the interfaces implemented here: init passes this fragment to
 * StockChartPresenter as its ChartTimeView, BasicPresenter.loadTickPage receives it as the tick
 * callback, and onArrayCodeLoaded takes array-code results. Every view registered with
 * setOnClickListener(this) is handled by onClick, which switches on the view id.
 */
public class StockDetailItemTimeFragment extends BaseFragment implements View.OnClickListener, BasicPresenter.TickCallback, HSLStockPresenter.ArrayCodeCallback, HSLStockPresenter.ArrayCodeSimpleCallback, ChartTimeView {
    /**
     * Merged intraday data for the current stock. The worker thread started by showChartTime
     * replaces it and handlerMessage reads it; applySearchStock sets it to null so the next
     * arrival is taken whole instead of being merged into the previous stock's series.
     */
    private ChartTimeData chartData;

    // ========== 内部接口 ==========
  //callback
    /**
     * Receives depth quotes (bids, asks, previous close, high and low) and loaded chart pages with
     * their date and page start time.
     * Receives list data and depth data for the quote panels.
     * Receives chart data. The synchronous value is passed through with each delivery.
     * Receives loaded chart records and order-book depth for a stock.
     */
    public interface DataCallback {
        void onDepthData(List<StockData.SellBuy> bids, List<StockData.SellBuy> asks, float prevClose, JsonArray extraA, JsonArray extraB, String mTruthCode, long mTimestamp, String level2, String mTruthCode2, float high, float low);

        /**
         * subscribeLv2Result calls this once for each ten-level Level-2 batch, separately for the
         * bid side and the offer side, before the order book view is rebuilt.
         */
        void onDataLoaded(List<JsonArray> chartData, JsonArray extraA, String currentDate, long pageStartTime);
    }

    /**
     * Receives index text and change figures, loading state changes and requests to dismiss.
     * Chart events forwarded to the host page.
     * The host receives index quote updates and loading and dismiss events through this listener.
     * Callbacks from the chart area to the host screen.
     * 图表事件监听器
     */
    public interface ChartEventListener {
        /**
         * dispatchIndexData calls this with, in order, the index name, its last price, its change
         * rate and its price change.
         */
        void onIndexUpdate(String indexText, float changeValue, float changePercent, float amount);

        /**
         * Called with the chart's focus state by setEnabled, with true by applySearchStock when a
         * new stock starts loading, and with the K chart's state from its onEnabledChanged.
         */
        void onLoadingChanged(boolean loading);

        /**
         * Raised when the time chart or the K chart asks to close; after forwarding it, each
         * dismiss listener re-lays out this fragment's panels.
         */
        void onDismissRequest();
    }

    /**
     * Reports the visible price range, max first, then min.
     * Receives the last price and change rate on each full quote update.
     * Notified when the visible price range of the chart changes.
     */
    public interface PriceRangeListener {
        void onRangeChanged(float high, float low);
    }

    View headerView;
    TextView openPxView;
    HSLStockPresenter stockPresenter;
    /**
     * Pixel width of the right-hand panels, computed once in init; showChoosePopup makes the group
     * popup 10 dp narrower than this.
     */
    int popupBaseWidth;
    private ArrayCode stockCodes;
    LinearLayout fundLayout;
    StockChartPresenter chartPresenter;
    LinearLayout convbondLayout;
    RelativeLayout chartTopLayout;
    RelativeLayout chartBottomLayout;
    ImageView convbondIcon;
    LinearLayout dashboardContainer;
    DashboardLayout dashboardLayout;

    ImageView arrowLeftIcon, arrowRightIcon;

    /**
     * Tick list adapter, created lazily by the case-3 message in handlerMessage; the Lv1 tick,
     * Level-2 trade and resubscribe streams also write to it, and onDestroy drops it.
     */
    BuySellAdapter2 listAdapter;
    RadioButton jetonRadio;
    PullToRefreshListView refreshListView;
    /**
     * Plate constituent adapter; showPage creates it from the first non-empty page and afterwards
     * only swaps its rows.
     */
    private PlateAdapter listAdapter2;
    View emptyViewA;
    View emptyViewB;
    View detailView;
    RelativeLayout detailContainer;
    RelativeLayout detailLayoutFirst;
    RelativeLayout detailLayoutSecond;
    HSLPullToRefreshListView tickListView;
    TextView actionTextTop;
    TextView actionTextBottom;
    //分时图
    FrameLayout chartFrame;
    FrameLayout chartFrameSecondary;
    RelativeLayout rowLayoutA;
    RelativeLayout kContainer;
    TextView summaryTextView;
    TextView hintText;
    LinearLayout bottomLayout;
    StockDetailItemTimeFragment parentFragment;
    /**
     * K-line records last handed over by showChartData; loadCandleData inserts older records at
     * the front when the K chart reaches its left edge.
     */
    List<JsonArray> chartDataList;
    /**
     * Receives depth and Level-2 book data; set through setCallback and null-checked before each
     * call.
     */
    DataCallback callback;
    PriceRangeListener priceChangeListener;
    TextView currentValueText;
    TextView changeView;
    TextView businessAmountText;
    TextView hslText;
    TextView highView;
    TextView lowView;
    TextView marketValueView;
    TextView currentIndexValueText;
    TextView changePercentView;
    TextView statValue10;
    TextView changeRateView;
    TextView amountView;
    TextView amplitudeText;
    LinearLayout markLayout;
    TextView amountIntroText;
    TextView lowText;
    TextView openText;
    ImageView detailImage;
    private ViewFlipper eventFlipper;
    private StockEventBean eventBean;
    Disposable disposableA;
    Disposable chartTypeSubscription, checkedSubscription;

    BSView bsView;
    ArrayCode arrayCode;
  //disposable
    Disposable chartTimeSub;

    Disposable disposableD;


    /**
     * disposableE to disposableK hold the RxBus subscriptions made by subscribeLv1Tick,
     * subscribeLogin, subscribeReSub, subscribeLevelSwitch, subscribeLv2Trade, subscribeLv2Result
     * and subscribeProtoData; onDestroy disposes each one that is non-null, and onPause also
     * disposes disposableJ and nulls it so onResume can subscribe again.
     */
    Disposable disposableE;


    Disposable disposableF;


    Disposable disposableG;

    /**
     * Also serves as the guard that keeps subscribeLevelSwitch from subscribing twice; onDestroy
     * disposes it and sets it back to null.
     */
    Disposable disposableH;

    Disposable disposableI;

    Disposable disposableJ;

    Disposable disposableK;

    /**
     * Intraday chart child, created, configured and added to the time container in init, and
     * released in onDestroy.
     */
    ChartTimeV2Fragment chartFragment;
    /**
     * K-line child, created on the first switch to CHART_K or CHART_K_TIME in setChartType and
     * attached to the K container there; it stays null until then, so callers test it first.
     */
    ChartKFragment kChartFragment;
    /**
     * Date last reported by the K chart through getDate. A repeated date is ignored, history
     * responses for any other date are dropped, and in CHART_K_TIME the case-1 message redraws
     * only while this is empty or equals the first trend point's date.
     */
    private String cachedTitle;
    /**
     * Delete-from-group dialog, built on the first delete tap and reused afterwards.
     */
    Dialog groupDialog;
    ImageView fullscreenIcon;
    ImageView landscapeImage2;
    private TextView pageTitle;
    private TextView pageSubtitle;
    TextView addNewText;
    TextView changeValue;
    TextView deleteText;
    TextView addText;
    TextView pankouButton;
    View dividerView;

    TextView footerA;
    TextView allBlockText;
    /**
     * Host listener for index quotes, loading state and dismiss requests; null until
     * setChartListener, and most callers check for that.
     */
    ChartEventListener chartListener;

    public void setChartListener(ChartEventListener listener) {
        this.chartListener = listener;
    }

    /**
     * List inside the group dialog, bound by createGroupDialog; groupAdapter is attached to it on
     * the first delete tap.
     */
    ListView dataListView;
    DeleteStockAdapter groupAdapter;

    RangKlineAdapter paramAdapter;

    ChartJetonDetail jetonDetail;
    ChartJetonView jetonView;
    LinearLayout jetonLayout;
    BasicPresenter basicPresenter;
    RadioButton pankouRadio;
    SearchStock searchStock;
    Drawable collapseDrawable;
    Drawable downArrowDrawable;
    /**
     * Add-to-group popup built by showChoosePopup. updatePopupHeight and the add buttons build it
     * on demand, and updatePopupHeight sets its height from the items that stay visible.
     */
    PopupWindow popupWindow;
    RadioGroup radioGroup;
    TabLayout tabLayout;
    /**
     * Index panel cells written by the case-3 message, tv_1 to tv_8 in order: previous close,
     * open, high, low, last price, change rate, price change and volume in hands.
     */
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
    TextView tv_6;
    TextView tv_7;
    TextView tv_8;

    /**
     * Null until set. It decides whether collapsing hides the detail rows.
     * The level string that the tick adapter was last filled for; null until the first Level-2
     * batch.
   * Level-2 trade handling and resubscription in subscribeLv2Trade and subscribeReSub run only
   * while this contains "2".
     */
    String level = null;

    /**
     * Guards loadCandleData: set when the K chart reaches its left edge and cleared when the older
     * page arrives, so further edge events do not queue duplicate requests meanwhile.
     */
    boolean hasData = false;
    /**
     * Starts empty. The capacity of 0 only sizes the initial backing array.
     * Lines currently subscribed. This is replaced whenever a new set is subscribed.
     * The line types handed to subscribeLines when the time chart refreshes.
     */
    List<LineEnum.LineDataType> lineDataTypes = new ArrayList<LineEnum.LineDataType>(0);

    boolean isFirstLoad = false;
    boolean checkedFlag = false;
    /**
     * True while the chip radio is selected; setJetonMode follows it, updateChart uses it to show
     * or hide the fund layout, and showKChartPanel reapplies it when the panel reappears.
     */
    private boolean isRunning = false;
    public static StockDetailItemTimeFragment newInstance() {
        return new StockDetailItemTimeFragment();
    }

    public static StockDetailItemTimeFragment newInstanceWithArgs(Bundle bundle) {
        StockDetailItemTimeFragment fragment = new StockDetailItemTimeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Plate constituent page last loaded successfully; pull-down loads the page before it, only
     * while above 1, and pull-up the one after it.
     */
    public int currentPage = 1;//页数
    /**
     * Labels of the chip tabs; updateTabs shows both only for indicator 6 and only the first
     * otherwise, and picking the second tab puts the chip detail into cost mode.
     */
    String[] titles = {"集中度", "成本"};
    /**
     * K-line period last applied by setChartType, -1 before any; a different period resets the K
     * chart, and every K-line, candle and metrics request sends it.
     */
    int candle_period = -1;

    /**
     * Set when a K-line load is wanted: period chosen, stock switched or K mode entered. Each poll
     * while it holds reloads the K line and metrics, and showChartData clears it once records
     * arrive.
     */
    private boolean isFetchPending = false;
    private boolean isMerging = false;

    private boolean dataLoaded = false;

    /**
     * Never reassigned in this class, so the block in the case-3 message that compares it with 100
     * runs on every such message.
     */
    private int maxPoints = 100;
    private boolean isLandscape = false;
    /**
     * Flipped by tapping the detail row; when true both detail rows stay visible and
     * bsView.setOnlyShowTwo(true) applies, when false updateDetailVisibility hides the rows for
     * Level-2 data.
     */
    private boolean detailExpanded = false;

    /**
     * Main display mode, CHART_TIME, CHART_K or CHART_K_TIME; setChartType and ChartTypeHolder
     * events change it, and titles, icons, polling and chart resets branch on it.
     */
    EnumUtil.KOT chartType = EnumUtil.KOT.CHART_TIME;

    /**
     * Tick page last loaded over HTTP, 1 being the newest. Pull-down asks for page + 1 and pull-up
     * for page - 1, Delay enables pull-up only above page 1, and Level-1 ticks in the case-3
     * message replace the list only on page 1.
     */
    int page = 1;
    /**
     * True from onPause until onResume; pollRunnable then skips K-line and level work, and the
     * Level-2 trade stream drops incoming batches.
     */
    private boolean isDestroyed = false;

    /**
     * Latest scroll position of the tick list: the first visible row, the visible count and the
     * total count.
     * These offsets decide whether the tick list follows new rows or keeps its scroll position.
     */
    public int dataOffset = 0;
    public int dataOffsetEnd = 0;
    public int dataOffsetStep = 0;
    /**
     * Both start at -100 and take their values from the first real-data response.
     * -100 marks that no range has been set yet, and setSearchStock resets it to 0.
     */
    int minIndex = -100, maxIndex = -100;
    /**
     * Trading date from the latest real-data response, handed to the K chart as its rights flag in
     * showChartData; each stock switch empties it.
     */
    String currentDate = "";
    /**
     * Bid and offer group strings last seen during call auction; a change in either flashes the
     * parent's background once and is then remembered.
     */
    String bidGrp = null;
    String endLabel = null;

    /**
     * Four floats parsed from the poll's minString; updatePriceLabels falls back to them when
     * chartData carries no range array, and a string without exactly four parts stores null.
     */
    float[] previousRangeData = null;



    /**
     * 自己保存一份资金流*/
    List<JsonArray> fundFlowData = null;
    /**
     * Per-stock chart lines, cleared on every stock switch.
   * Holds the latest proto per line type, for the current stock only; the first proto of a type is
   * stored unmerged.
     */
    HashMap<LineEnum.LineDataType,BaseProto> lineProtoMap = new HashMap<>(0);

    /**
     * Comma-joined key of the line set last subscribed, such as "bbd,quant,tu,". The change-area
     * listener skips resubscribing when a new key equals it, onResume appends to it, and a stock
     * switch empties it.
     */
    String lastLineKey = "" ;
    boolean initialized = false;

    private boolean hasPolled = false;

    //每5秒轮询一次实时数据
    Runnable pollRunnable = new Runnable() {
        // Each run reposts itself on mHandler, so only removeCallbacksAndMessages or a null
        // mHandler ends the loop. A run may reload the K line, refetches the time chart for stocks
        // without level support, and requests real data whose callback refreshes the index range,
        // the range array and fund flow.
        @Override
        public void run() {
            // Chart work happens only while the fragment is not paused and the shared StockCache
            // tag equals the literal checked here; the real-data request and the rescheduling
            // below run either way.
            if (!isDestroyed && StockCache.getInstance().getTag().equals("行情")) {
                // A pending K-line request is served with the current period, and metrics are
                // reloaded with an empty end date, which asks for the newest page.
                if (isFetchPending){
                    chartPresenter.loadKLine(searchStock, candle_period);
                    loadKLineMetrics("");
                    hasPolled = true;
                }
                // For stocks without level support the Level-2 state is cleared and
                // requestTrendData(false) refetches the time chart, choosing between a full and an
                // incremental load.
                if(!LevelUtil.Companion.isLevelSupported(searchStock)){

                    level = null;
                    reloadChart();

                }
            }
            if((!AppPrefs.isCallAuctionPermitted() || !TimeReceiver.isCallaction()) && !TimeReceiver.isCallaction()){
                int lastMinIndex = minIndex;
            }
            if (stockPresenter != null) {
                // The callback may arrive after a stock switch and writes straight into this
                // fragment's fields, overwriting the zeros set by the switch.
                stockPresenter.loadRealData(searchStock, new HSLStockPresenter.RealDataCallback() {
                    @Override
                    public void onRealData(int minIndex, int maxIndex, String minString,
                                           List<JsonArray> sellBuyData, String currentDate) {
                        // These replace the -100 or 0 placeholders; the parent's refresh mode and
                        // the time chart's index range then follow the new values.
                        StockDetailItemTimeFragment.this.minIndex = minIndex;
                        StockDetailItemTimeFragment.this.maxIndex = maxIndex;
                        if (!StockDetailItemTimeFragment.this.currentDate.equals(currentDate)) {
                            StockDetailItemTimeFragment.this.currentDate = currentDate;
                        }
                        getUpdateFragment().setRefreshMode(minIndex);
                        chartFragment.setIndexRange(minIndex, maxIndex);
                        try {
                           if(!TextUtils.isEmpty( minString)){

                                        // A four-part string such as "10.5,11.2,9.8,9.1" becomes
                                        // {10.5, 11.2, 9.8, 9.1}; any other count stores null, and
                                        // an unparsable part throws into the catch below, leaving
                                        // the fields set earlier in place.
                                        String minReal[] = minString.split(",");
                                        float[] dataReal = null;
                                        if (minReal != null && minReal.length == 4) {
                                            dataReal = new float[]{
                                                    Float.parseFloat(minReal[0]),
                                                    Float.parseFloat(minReal[1]),
                                                    Float.parseFloat(minReal[2]),
                                                    Float.parseFloat(minReal[3])
                                            };
                                        }
                                        previousRangeData = dataReal;
                                    }

                            if(chartFragment!=null){
                                chartFragment.setFundFlowData(sellBuyData);
                            }

                            // Kept on the fragment so chart data arriving later without fund flow
                            // can be backfilled by the case-3 message.
                            StockDetailItemTimeFragment.this.fundFlowData = sellBuyData;
                            if(chartData!=null) {
                                chartData.setFundflowData(fundFlowData);
                            }
                            chartFragment.updateFundFlow(fundFlowData);
                            // A convertible-bond record with a non-empty code makes the icon
                            // visible and the top row clickable, overriding the hq type "D" rule
                            // applied on a stock switch.
                            ConvbondData convbondData = AppPrefs.getConvertibleBond(searchStock.getTruthCode());
                            if(convbondData!=null&&!TextUtils.isEmpty(convbondData.getUn_code())){
                                convbondIcon.setVisibility(View.VISIBLE);
                                convbondLayout.setClickable(true);
                            }

                        } catch (Exception e) {
                        }

                    }
                });
            }

            // Next run in 5000 ms; onDestroy sets mHandler to null, which ends the chain at this
            // check.
            if (mHandler != null) {
                long interval = 5000L;
                mHandler.postDelayed(this, interval);
            }

        }
    };
    /**
     * Date code last passed to loadSurgeCause; the same code is not loaded twice in a row.
     */
    String lastCode = "";
    /**
     * Time of the last loadSurgeCause call that got past the 200 ms debounce.
     */
    long mTimestamp = 0L;
    /**
     * Map returned by the three-argument loadDailyTrade and handed to the K chart; replaced on
     * each successful response and cleared on every stock switch.
     */
    HashMap<String, String> mKTradeMap = new HashMap<>();
    /**
     * Begin date that came with mKTradeMap; the range listeners load the whole visible range while
     * it is empty, and otherwise fetch only when the visible start falls before it.
     */
    String beginDate = "";

    // Stock detail page with the time chart, quote panels, chip distribution and tick list.

    @Override
    public void init(View view_) {
        // Views are bound first, then the presenters, the time chart child and its listeners, the
        // RxBus subscriptions and the list listeners; a stock set before the views existed is
        // replayed through setSearchStock near the end, which relies on the views bound here.
        this.chartFrame = (FrameLayout) view_.findViewById(R.id.fragment_layout_container_time);
        this.chartFrameSecondary = (FrameLayout) view_.findViewById(R.id.fragment_layout_container_k);
        this.rowLayoutA = (RelativeLayout) view_.findViewById(R.id.relative_layout_container_time);
        this.kContainer = (RelativeLayout) view_.findViewById(R.id.relative_layout_container_k);
        this.parentFragment = this;
        // Loaded once and swapped into detailImage by the detail-row toggle in onClick; onDestroy
        // releases them.
        this.collapseDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.lm_detail_shangla);//上拉
        this.downArrowDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.lm_detail_xiala);//下拉
        // The chart presenter gets this fragment as its ChartTimeView, so its results return
        // through showChartTime, showChartData and the other view methods below.
        this.chartPresenter = new StockChartPresenter(this, getActivity());  //数据部分
        this.basicPresenter = new BasicPresenter(getActivity());
        this.stockPresenter = new HSLStockPresenter(getActivity());
        this.currentValueText =   (TextView) view_.findViewById(R.id.tv_current_value);//当前值
        this.changeView =   (TextView) view_.findViewById(R.id.tv_current_num);//涨跌额
        this.businessAmountText = (TextView) view_.findViewById(R.id.tv_business_amount);
        this.hslText = (TextView) view_.findViewById(R.id.tv_h_s_l);
        this.highView = (TextView) view_.findViewById(R.id.tv_highest);//最高
        this.lowView =   (TextView) view_.findViewById(R.id.tv_lowest);//最低
        this.openPxView =   (TextView) view_.findViewById(R.id.tv_open);//今开
        this.marketValueView =   (TextView) view_.findViewById(R.id.tv_total_value);//总市值
        this.amountIntroText =   (TextView) view_.findViewById(R.id.tv_amount_introduce);
        this.convbondLayout = (LinearLayout) view_.findViewById(R.id.relative_top);
        this.convbondIcon =   (ImageView) view_.findViewById(R.id.image_more);
        this.currentIndexValueText = (TextView) view_.findViewById(R.id.tv_current_index_value);//大盘值
        this.changePercentView = (TextView) view_.findViewById(R.id.tv_current_index_num);//大盘百分数
        this.statValue10 = (TextView) view_.findViewById(R.id.tv_total_hand);//成交量
        this.changeRateView = (TextView) view_.findViewById(R.id.tv_zhangfu);//涨幅
        this.amountView = (TextView) view_.findViewById(R.id.tv_chengjiao);//成交额
        this.amplitudeText = (TextView) view_.findViewById(R.id.tv_zhengfu);//振幅
        this.markLayout =   (LinearLayout) view_.findViewById(R.id.linear_mark);
        this.arrowLeftIcon =   (ImageView) view_.findViewById(R.id.imageStudy);//学习入口
        this.arrowRightIcon =   (ImageView) view_.findViewById(R.id.imageOA);//OA
        this.pankouButton =   (TextView) view_.findViewById(R.id.tv_pankou);//盘口
        this.footerA = (TextView) view_.findViewById(R.id.tv_index_pankou);
        this.radioGroup = (RadioGroup) view_.findViewById(R.id.radioGroup);
        this.pankouRadio = (RadioButton) view_.findViewById(R.id.radioPankou);//盘口
        this.jetonRadio = (RadioButton) view_.findViewById(R.id.radioJetou);//筹码
        this.jetonView = (ChartJetonView) view_.findViewById(com.telberix.stock.R.id.chartJetonView);//筹码
        this.headerView = (View) view_.findViewById(R.id.view_line);//横线
        this.emptyViewA = (View) view_.findViewById(R.id.view_line_yuanyadang);//横线
        this.emptyViewB = (View) view_.findViewById(R.id.view_line_yuanchengdang);//横线
        this.detailView = (View) view_.findViewById(R.id.view_detail);//横线
        this.fundLayout = (LinearLayout) view_.findViewById(R.id.linear_right);
        this.jetonLayout = (LinearLayout) view_.findViewById(R.id.linearJeton);//筹码布局
        this.tabLayout = (TabLayout) view_.findViewById(com.telberix.modulemedia.R.id.tabLayout);
        this.jetonDetail = (ChartJetonDetail) view_.findViewById(R.id.chartJetonDetail);
        this.bottomLayout = (LinearLayout) view_.findViewById(R.id.relative_index_top);
        this.bsView = (BSView) view_.findViewById(R.id.view_bs);
        // Taps on bsView, the detail row and the event flipper go to onClick, which dispatches on
        // the view id; other views are registered the same way further down.
        this.bsView.setOnClickListener(this);
        this.dashboardContainer =   (LinearLayout) view_.findViewById(R.id.linear_exorcise);
        this.dashboardLayout = (DashboardLayout) view_.findViewById(R.id.dashboard);//仪表盘
        this.actionTextTop =   (TextView) view_.findViewById(R.id.tv_add);
        this.actionTextBottom = (TextView) view_.findViewById(R.id.tv_index_add);
        this.summaryTextView =   (TextView) view_.findViewById(R.id.tv_title_1);
        this.hintText =   (TextView) view_.findViewById(R.id.tv_title_2);
        this.detailLayoutFirst = (RelativeLayout) view_.findViewById(R.id.relative_yuanchengdang);
        this.detailLayoutSecond = (RelativeLayout) view_.findViewById(R.id.relative_yuanyadang);
        this.detailContainer = (RelativeLayout) view_.findViewById(R.id.relative_detail);//详情布局
        this.detailContainer.setOnClickListener(this);
        this.detailImage =   (ImageView) view_.findViewById(R.id.image_detail);
        this.lowText = (TextView) view_.findViewById(R.id.tv_yuanchengdang_value);
        this.openText = (TextView) view_.findViewById(R.id.tv_yuanyadang_value);
        this.tickListView = (HSLPullToRefreshListView) view_.findViewById(R.id.list_detail);//成交明细
        // The tick list starts with pull-from-start only; Delay switches to both directions once a
        // page above 1 is showing.
        this.tickListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        this.refreshListView = (PullToRefreshListView) view_.findViewById(R.id.listViewPlate);

        chartTopLayout = (RelativeLayout) view_.findViewById(R.id.relative_right);
        chartBottomLayout = (RelativeLayout) view_.findViewById(R.id.linear_index_right);
        fullscreenIcon =   (ImageView) view_.findViewById(R.id.imageLandspace1);//全屏按钮
        landscapeImage2 =   (ImageView) view_.findViewById(R.id.imageLandspace2);//全屏按钮2

        // 右侧区域宽度
        popupBaseWidth = (int) (PriceUtils.getCachedStepA() + PriceUtils.getCachedStepB() + PriceUtils.getCachedStepD() + DisplayUtils.dipToPx(getContext(), 5.0F) * 2.0F + DisplayUtils.dipToPx(getContext(), 2.0F) * 2.0F);
        // The two right-hand panels and the chip layout share this width, so swapping between them
        // keeps the chart area's width unchanged.
        chartTopLayout.getLayoutParams().width = popupBaseWidth;
        chartBottomLayout.getLayoutParams().width = popupBaseWidth;
        jetonLayout.getLayoutParams().width = popupBaseWidth;

        this.tv_1=   (TextView) view_.findViewById(R.id.tv_1);
        this.tv_2=   (TextView) view_.findViewById(R.id.tv_2);
        this.tv_3=   (TextView) view_.findViewById(R.id.tv_3);
        this.tv_4=   (TextView) view_.findViewById(R.id.tv_4);
        this.tv_5=   (TextView) view_.findViewById(R.id.tv_5);
        this.tv_6=   (TextView) view_.findViewById(R.id.tv_6);
        this.tv_7=   (TextView) view_.findViewById(R.id.tv_7);
        this.tv_8=   (TextView) view_.findViewById(R.id.tv_8);

        this.pageTitle = (TextView) view_.findViewById(R.id.tv_setting);
        this.pageSubtitle = (TextView) view_.findViewById(R.id.tv_complex_right);//复权
        this.eventFlipper =   (ViewFlipper) view_.findViewById(R.id.vf_stock_media);//股票事件
        this.eventFlipper.setOnClickListener(this);
        // Rights settings 1 and 2 get their own labels; any other value, including the 3 that
        // HistoryDatePopWindow stores, shows the plain label.
        if (AppPrefs.getKSettingIssue() == 1) {
            this.pageSubtitle.setText(R.string.rights_issue_before);
        } else if (AppPrefs.getKSettingIssue() == 2) {
            this.pageSubtitle.setText(R.string.rights_issue_after);
        } else {
            this.pageSubtitle.setText(R.string.rights_issue);
        }
        // Created and fully configured here before being added to the time container further down;
        // its listeners read and write fields of this fragment.
        this.chartFragment = new ChartTimeV2Fragment();
        // Receives up to three chosen sub-chart line types. Unless the main chart is a K chart it
        // first re-requests level data, then builds the subscription key and resubscribes only
        // when the set of lines changed.
        this.chartFragment.setOnChangeAreaListener((type1, type2, type3) -> {
                if (chartFragment == null)
                    return;
                // 主图为K线时不作处理
                if (!chartFragment.isMainChartK()) {
                    // Level-2 stocks resubscribe ticks from getMinTime; for the SZ market
                    // ten-level bid and offer requests starting at level 1 follow, other markets
                    // get a plain Lv2Msg.
                    if (LevelUtil.Companion.hasLevel2(searchStock)) {
                        SocketManager.getInstance().subscribeTick(searchStock, getMinTime(), "setSearchStock");
                        if (searchStock != null && StringUtils.equals(searchStock.getFinance_mic(), "SZ")) {
                            Lv2Msg buyMessage = new Lv2Msg("kbid", searchStock.getStock_code(),
                                    searchStock.getFinance_mic(), "1", "10");
                            Lv2Msg sellMessage = new Lv2Msg("koffer", searchStock.getStock_code(),
                                    searchStock.getFinance_mic(), "1", "10");
                            SocketManager.getInstance().sendLv2Msg(buyMessage);
                            SocketManager.getInstance().sendLv2Msg(sellMessage);
                        } else {
                            SocketManager.getInstance().sendLv2Msg(new Lv2Msg());
                        }
                    } else {
                        // Without Level-2 the level string is cleared, so updateDetailVisibility
                        // treats the data as Level-1, and the cached chart data is shown again.
                        level = null;
                        if (chartData != null)
                            chartFragment.showChartData(chartData);
                    }
                    chartFragment.setNeedRefresh(true);
                }
                // dataTypes keeps the chosen types in order plus TIME_SIG; cacheDataTypes keeps
                // only those that contribute a key part, one per shared part.
                List<LineEnum.LineDataType> dataTypes = new ArrayList<>(0);
                List<LineEnum.LineDataType> cacheDataTypes = new ArrayList<>(0);
                if (type1 != null && type1 != LineEnum.LineDataType.NULL)
                    dataTypes.add(type1);

                if (type2 != null && type2 != LineEnum.LineDataType.NULL)
                    dataTypes.add(type2);
                if (type3 != null && type3 != LineEnum.LineDataType.NULL)
                    dataTypes.add(type3);
                // TIME_SIG is always added. With type1 TIME_DDE, type2 NULL and type3 TIME_QUANT,
                // dataTypes is [DDE, QUANT, SIG], the key becomes "bbd,quant,tu," and
                // cacheDataTypes holds the same three.
                dataTypes.add(LineEnum.LineDataType.TIME_SIG);//默认加上分时
                StringBuilder str = new StringBuilder();
                if (StringUtils.sizeOf(dataTypes) != 0) {
                    for (int i = 0; i < StringUtils.sizeOf(dataTypes); i++) {
                        if (dataTypes.get(i) == LineEnum.LineDataType.TIME_QUANT) {
                            str.append("quant,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_SIG) {
                            str.append("tu,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_MONSTER_RADIO) {
                            str.append("zyxs,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_BUSINESS_AVERAGE || dataTypes.get(i) == LineEnum.LineDataType.TIME_AVERAGE) {
                            if (!(str.toString().contains("dk"))) {
                                str.append("dk,");
                                cacheDataTypes.add(dataTypes.get(i));
                            }
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_DDE) {
                            str.append("bbd,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_FUNDFLOW_6 || dataTypes.get(i) == LineEnum.LineDataType.TIME_FUNDFLOW_LINE) {
                            // 资金流向的两种线只订阅一次
                            if (!(str.toString().contains("funds"))) {
                                str.append("funds,");
                                cacheDataTypes.add(dataTypes.get(i));
                            }
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_FUNDFLOW_BUY) {
                            str.append("ifunds,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_FUNDFLOW_SELL) {
                            str.append("pfunds,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_SD) {
                            str.append("zdtjs,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_UPDOWN) {
                            str.append("zdjs,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_INVESTOR_LEVEL) {
                            str.append("shld,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT) {
                            //大单净额
                            str.append("ddje,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_DASHBOARD) {
                            //大盘分析
                            str.append("dpfx,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_EXORCISE) {
                            str.append("qrxs,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_XFMM) {
                            str.append("xfmm,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_FHL) {
                            str.append("fhl,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_QZDL) {
                            str.append("qzdl,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else  if (dataTypes.get(i) == LineEnum.LineDataType.TIME_OKSIX) {
                            str.append("oksix,");
                            cacheDataTypes.add(dataTypes.get(i));
                        } else if (dataTypes.get(i) == LineEnum.LineDataType.TIME_QZXS) {
                            str.append("qzr,");
                            cacheDataTypes.add(dataTypes.get(i));
                        }
                    }
                }
                //相同的属性线, 不更新接口
                if (!StringUtils.equals(str.toString(), lastLineKey)) {
                    if (StringUtils.sizeOf(cacheDataTypes) != 0) {
                        // deleteLine collects old types missing from the new set, except a
                        // fund-flow or average type whose partner type is still present. Old [DDE,
                        // SIG] and new [QUANT, SIG] give deleteLine [DDE].
                        List<LineEnum.LineDataType> deleteLine = new ArrayList<>(0);
                        for (int i = 0; i < lineDataTypes.size(); i++) {
                            if (!(cacheDataTypes.contains(lineDataTypes.get(i)))
                                    && !((lineDataTypes.get(i) == LineEnum.LineDataType.TIME_FUNDFLOW_6 || lineDataTypes.get(i) == LineEnum.LineDataType.TIME_FUNDFLOW_LINE)
                                    && (cacheDataTypes.contains(LineEnum.LineDataType.TIME_FUNDFLOW_6) || cacheDataTypes.contains(LineEnum.LineDataType.TIME_FUNDFLOW_LINE)))) {
                                if (!(lineDataTypes.get(i) == LineEnum.LineDataType.TIME_BUSINESS_AVERAGE || lineDataTypes.get(i) == LineEnum.LineDataType.TIME_AVERAGE)
                                        || !(cacheDataTypes.contains(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE) || cacheDataTypes.contains(LineEnum.LineDataType.TIME_AVERAGE))) {
                                    deleteLine.add(lineDataTypes.get(i));
                                }
                            }
                        }
                        // The key and the line list are updated together with the socket request,
                        // so the next change compares against this request.
                        lastLineKey = str.toString();
                        subscribeLineData(cacheDataTypes, deleteLine);
                        lineDataTypes = cacheDataTypes;
                    } else {
                        subscribeLineData(null, lineDataTypes);
                    }
                }
        });
        // After telling the host, the panel follows the radio group: showKChartPanel acts only
        // when a collapsed K chart exists, and hideKChartPanel returns to order-book mode.
        this.chartFragment.setOnDismissListener(() -> {
            if (chartListener != null) {
                chartListener.onDismissRequest();
                if (radioGroup.getVisibility() == View.VISIBLE) {
                    showKChartPanel();
                } else {
                    hideKChartPanel();
                }
            }
        });
        // Subscribed once per view creation, before the chart child is attached; the resulting
        // Disposables are released in onDestroy, and disposableJ also in onPause.
        subscribeLv2Trade();
        subscribeLevelSwitch();
        subscribeChartTime();
        subscribeReSub();
        subscribeLogin();
        subscribeLv1Tick();
        subscribeLv2Result();
        subscribeProtoData();
        this.chartFragment.setChartCallback(new ChartTimeV2Fragment.ChartCallback() {
            @Override
            public void onFocusChanged(boolean focus) {
                // The time chart's focus state is passed to the host as the loading flag.
                setEnabled(focus);
            }

            @Override
            public void getTopTitle(SpannableStringBuilder title) {
                if(chartType != EnumUtil.KOT.CHART_K){
                    summaryTextView.setText(title);
                }
            }

            @Override
            public void getDashboard(float indexNum) {
                if (dashboardLayout != null) {
                    dashboardLayout.setIndexNum(indexNum);
                }
            }
        });
        // Keeps the fullscreen icon above the x axis: margin = axis height + title height - 27 dp,
        // so a 40 px axis, a 60 px title and 54 px at density 2 give 46 px.
        this.chartFragment.setOnXAxisHeightListener(xAxisHeight -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fullscreenIcon.getLayoutParams();
            // 全屏按钮随分时图x轴高度调整位置
            params.bottomMargin = (int) (xAxisHeight + getResources().getDimension(R.dimen.chart_time_title_height) - DisplayUtils.dipToPxNoContext(27.0F));
            fullscreenIcon.setLayoutParams(params);
        });
        this.chartFragment.setIsKOTChart(false);
        // commitAllowingStateLoss lets the add go through even after the host's state was saved,
        // at the cost of that change not being part of the saved state.
        this.getChildFragmentManager().beginTransaction().add(R.id.fragment_layout_container_time, this.chartFragment).commitAllowingStateLoss();
        this.rowLayoutA.setVisibility(View.VISIBLE);
        this.kContainer.setVisibility(View.GONE);
        // Records the tick list's scroll position and picks its transcript mode: ALWAYS_SCROLL (2)
        // when the end is within 10 rows, NORMAL (1) otherwise. First 80, visible 15, total 100
        // gives 100 <= 105, so the list keeps following new rows.
        this.tickListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                dataOffset = firstVisibleItem;
                dataOffsetEnd = visibleItemCount;
                dataOffsetStep = totalItemCount;
                if (dataOffsetStep <= dataOffset + dataOffsetEnd + 10) {
                    tickListView.getRefreshableView().setTranscriptMode(2);
                } else {
                    tickListView.getRefreshableView().setTranscriptMode(1);
                }
            }
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
        });
        // The Level-2 trade screen opens only while bsView holds exactly ten bid levels; other
        // taps do nothing.
        tickListView.setOnItemClickListener((parent, view, position, id) -> {
            if (bsView.getBuyList() != null && bsView.getBuyList().size() == 10) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(BundleKeys.SEARCH_STOCK, searchStock);
                bundle.putString("stockCode", searchStock.getStock_code());
                bundle.putString("stockName", searchStock.getStock_name());
                bundle.putString("financeMic", searchStock.getFinance_mic());
                bundle.putString("hqTypeCode", searchStock.getHq_type_code());
                Lv2BusinessActivity.Companion.start(getContext(), bundle);
            }
        });

        // A stock assigned before init is applied now that the views exist.
        if (searchStock != null) {
            setSearchStock(searchStock);
        }

        // The page opens on the order-book radio; the listener set next switches to chip mode for
        // any other selection.
        jetonRadio.setChecked(false);
        pankouRadio.setChecked(true);
        this.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == pankouRadio.getId()) {
                    isRunning = false;
                } else {
                    isRunning = true;
                }
                setJetonMode(isRunning);
            }
        });

        // Chip data from the chart is copied to the detail view, and postInvalidate requests its
        // redraw.
        jetonView.setOnJetonDataListener((data1, data2, data3, data4, data5, data6, data7, data8) -> {
            jetonDetail.setCenterDegreeData(data1, data2, data3, data4, data5, data6, data7, data8);
            jetonDetail.postInvalidate();
        });
        // Tab 0 turns cost mode off in the chip detail and any other tab turns it on.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab p1) {
                if (p1.getPosition() == 0) {
                    jetonDetail.setCost(false);
                } else {
                    jetonDetail.setCost(true);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab p1) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab p1) {
            }
        });

        // Pull-down goes to the previous constituent page only above page 1 and pull-up to the
        // next; completeRefresh stops the spinner 500 ms later whether or not a page loads.
        this.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        this.refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                completeRefresh();
                if (currentPage > 1) {
                    startPolling(currentPage - 1);
                }
            }

            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                completeRefresh();
                startPolling(currentPage + 1);
            }
        });
        // A tapped constituent row becomes a minimal SearchStock built from the adapter's field
        // map and is handed to the parent's addStockToTogether; its hq type comes from a string
        // resource.
        this.refreshListView.setOnItemClickListener((parent, view, position, id) -> {
            if (getParentFragment() != null && getParentFragment() instanceof StockDetailTimeUpdateFragment) {
                StockDetailTimeUpdateFragment stockDetailTimeFragment = (StockDetailTimeUpdateFragment) getParentFragment();
                SearchStock searchStock = new SearchStock();
                JsonArray data =(JsonArray) parent.getAdapter().getItem(position);
                BaseFieldsUtil fieldsUtil = listAdapter2.getFieldsUtil();
                searchStock.setStock_code(fieldsUtil.getStockCode(data));
                searchStock.setStock_name(fieldsUtil.getStockName(data));
                searchStock.setHq_type_code(getString(R.string.index_not));
                if (searchStock != null) {
                    stockDetailTimeFragment.addStockToTogether(searchStock);
                }
            }
        });
        // Level-2 pull-down asks the socket for ticks older than the first row's index, skipped
        // when that index is 0; Level-1 loads page + 1 over HTTP. Pull-up loads page - 1 only
        // above page 1, and Delay settles the spinner and mode 500 ms later.
        this.tickListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (StringUtils.containsSubstring(level, "2")) {
                    //获取第一条
                    if (StringUtils.sizeOf(listAdapter.getList()) != 0) {
                        int tempIndex = listAdapter.getFieldsUtil().getInt(listAdapter.getItem(0),"index");
                        if(tempIndex != 0)
                            SocketManager.getInstance().sendTickMsg(new TickMsg(searchStock.getStockCode(), searchStock.getHq_type_code(),  tempIndex,  "old"));
                    }
                }
                else {
                    basicPresenter.loadTickPage(searchStock, page + 1, StockDetailItemTimeFragment.this);
                }
                Delay();
            }
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (page > 1) {
                    basicPresenter.loadTickPage(searchStock, page - 1,StockDetailItemTimeFragment.this);
                }
                Delay();
            }
        });
        this.fullscreenIcon.setVisibility(View.VISIBLE);
        // These subscriptions keep chartType and checkedFlag in step with events posted elsewhere,
        // including the ChartTypeHolder that setChartType posts.
        subscribeChecked();
        subscribeChartType();
        this.initialized = true;
        // Loads the stock events now; with no stock set it returns at once.
        this.loadEvent();
        actionTextTop.setOnClickListener(this);
        actionTextBottom.setOnClickListener(this);
        convbondLayout.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        // The study icon's visibility follows the feature flag, then the mark row is shown only
        // for mark stocks when the feature is enabled; the icon is set again on several later
        // paths.
        if(AppBridge.Companion.isFeatureEnabled()){
            arrowLeftIcon.setVisibility(View.GONE);
        }else{
            arrowLeftIcon.setVisibility(View.INVISIBLE);
        }
        if (AppBridge.Companion.isFeatureEnabled()) {
            if(StockCodeUtils.isMarkStock(searchStock)) {
                markLayout.setVisibility(View.VISIBLE);
                arrowLeftIcon.setVisibility(View.GONE);
            }else{
                arrowLeftIcon.setVisibility(View.INVISIBLE);
                markLayout.setVisibility(View.GONE);
            }
        }else{
            arrowLeftIcon.setVisibility(View.INVISIBLE);
            markLayout.setVisibility(View.INVISIBLE);
        }
        markLayout.setOnClickListener(this);
        arrowLeftIcon.setOnClickListener(this);//点击学习指标图标
        arrowRightIcon.setOnClickListener(this);//点击OA图标
        fullscreenIcon.setOnClickListener(this);//全屏幕
        landscapeImage2.setOnClickListener(this);//全屏幕
        // Both order-book labels open the landscape screen at position 0; showChartTime replaces
        // these listeners when chart data arrives.
        this.pankouButton.setOnClickListener(view -> {
            openLandscapeChart(0);
        });
        this.footerA.setOnClickListener(view -> {
            openLandscapeChart(0);
        });
        // Starts with the placeholder event row until loadEvent delivers real events.
        showStockEvents(null);
    }


    /**
     * Request code for the landscape activity; onActivityResult reads the chosen stock index from
     * its result.
     */
    private static final int REQUEST_CODE_LANDSCAPE = 1000;
    private static final int INVALID_INDEX = -1;
    private static final int BS_VIEW_TAB_LIMIT = 10;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On OK the landscape screen's chosen index switches the whole detail stack: the index
        // selects the stock in the grandparent's list, the container fragment gets stock, list and
        // index, groups reload when logged in, and switchStock applies it.
        if (requestCode == REQUEST_CODE_LANDSCAPE && resultCode == Activity.RESULT_OK) {
            int index = data.getIntExtra(IntentKeys.INTENT_STOCK_INDEX, INVALID_INDEX);
            StockDetailTimeUpdateFragment fragment = (StockDetailTimeUpdateFragment) getParentFragment();
            if (fragment != null && fragment.getParentFragment() != null && fragment.getParentFragment() instanceof StockDetailUpdateFragment) {
                StockDetailUpdateFragment stockDetailUpdateFragment = (StockDetailUpdateFragment) fragment.getParentFragment();
                SearchStock stock = (SearchStock) stockDetailUpdateFragment.getStockList().get(index);
                stockDetailUpdateFragment.tabSwitchPending = true;
                StockContainerFragment stockParentFragment = (StockContainerFragment) stockDetailUpdateFragment.getParentFragment();
                stockParentFragment.setSearchStock(stock);
                stockParentFragment.setStockList(stockDetailUpdateFragment.stockList);
                stockParentFragment.setIndex(index);
                stockDetailUpdateFragment.loadStockAt("middle");
                stockDetailUpdateFragment.refreshStockCode(stock);
                stockDetailUpdateFragment.currentStock = stock;
                if (AppPrefs.isLogin()) {
                    stockDetailUpdateFragment.loadStockGroups(stock);
                }
                stockDetailUpdateFragment.switchStock(stock);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent is prepared up front and used only by the branches that start an activity
        // with it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.relative_top:
                // The detail screen gets the price-template flag only for stocks that are neither
                // indexes nor rating funds.
                boolean hasUpdatePriceTemplate = !(searchStock.isIndex() || StockCodeUtils.isRatingFund(searchStock.getHq_type_code()));
                StockDetailActivity.start(StockDetailItemTimeFragment.this, searchStock.getStock_name(), searchStock.getTruthCode(), getUpdateFragment().getStockList(), getUpdateFragment().getIndex(), hasUpdatePriceTemplate);
                Analytics.onEvent(getActivity(), "stock_top_detail");
                break;
            case R.id.relative_index_top:
                HistoryTransactionKActivity.start(getContext(), getUpdateFragment().getStockList(), getUpdateFragment().getIndex());
                break;
            case R.id.vf_stock_media:
                // The event shown by the flipper is looked up by its displayed child index, and
                // its "view" field selects the screen to open.
                int curPage = eventFlipper.getDisplayedChild();
                if (eventBean == null || StringUtils.sizeOf(eventBean.getList()) == 0) {
                    return;
                }
                if (StringUtils.sizeOf(eventBean.getList()) > 0) {
                    String viewType = eventBean.getList().get(curPage).get("view").getAsString();
                    JsonObject item = eventBean.getList().get(curPage);
                    switch (viewType) {
                        case "holder_view":
                            StockHolderPushActivity.startForStock(getActivity(), searchStock.getStock_code() + "." + searchStock.getFinance_mic(), true);
                            break;
                        case "billboard_view":
                            DateSet dateSet = new DateSet();
                            dateSet.setStock_name(searchStock.getStock_name());
                            dateSet.setStock_code(searchStock.getStock_code());
                            // The event's date string is split on "-" into year, month and day
                            // integers for DateSet.
                            String[] dates = item.get("date").getAsString().split("-");
                            dateSet.setYear(Integer.parseInt(dates[0]));
                            dateSet.setMonth(Integer.parseInt(dates[1]));
                            dateSet.setDay(Integer.parseInt(dates[2]));
                            intent.setClass(getActivity(), DtlDetailActivity.class);
                            intent.putExtra(IntentKeys.INTENT_DATE_SET, dateSet);
                            startActivity(intent);
                            break;
                        case "news_view":
                            WebContentActivity.navToOther(getContext(), item.get("link").getAsString());
                            break;
                        case "suspended_view":
                            //停牌
                            WebContentActivity.navToOther(getContext(), item.get("suspended_url").getAsString());
                            break;
                        case "resume_view":
                            //复牌
                            WebContentActivity.navToOther(getContext(), item.get("resume_trading_url").getAsString());
                            break;
                        case "surge_limit_view":
                            // The cause is split on the full-width colon: the first part becomes
                            // the title and the rest, joined without colons, the body, so "A：B：C"
                            // gives title "A" and body "BC"; a cause without that colon opens
                            // nothing.
                            String description = item.get("cause").getAsString();
                            String[] arr = description.split("：");
                            if (arr.length > 1) {
                                StringBuilder desc = new StringBuilder("");
                                for (int i = 0; i < arr.length; i++) {
                                    if (i != 0) {
                                        desc.append(arr[i]);
                                    }
                                }
                                DialogFragmentStockEvent.Companion.newInstance(arr[0], desc.toString()).show(getFragmentManager(), "stock_event");
                            }
                            break;

                        case "wemedia_view":
                            //自媒体
                            Banner banner = new Banner();
                            banner.setLink(item.get("h5_url").getAsString());
                            banner.set_id(item.get("_id").getAsString());
                            banner.setAuthorId(item.get("_creater").getAsString());
                            banner.setAuthor(item.get("author").getAsString());
                            banner.setTitle(item.get("title").getAsString());
                            WebContentActivity.navToWenContent(getActivity(), 65539L, 1, banner);
                            break;

                        case "custom_event":
                            //股票事件
                            String content = item.get("event").getAsString();
                            DialogFragmentStockEvent.Companion.newInstance("个股事件", content).show(getFragmentManager(), "stock_event");
                            break;
                    }
                }
                break;
            case R.id.linear_mark:
                intent.setClass(getActivity(), StockMarkActivity.class);
                intent.putExtra(IntentKeys.INTENT_OBJECT, searchStock);
                startActivity(intent);
                Analytics.onEvent(getActivity(), "stock_mark");
                break;
            case R.id.relative_detail:
                // Toggles between the full and two-row order book, swaps the arrow drawable and
                // reapplies the detail-row rule.
                if (detailExpanded) {
                    detailImage.setImageDrawable(collapseDrawable);
                    bsView.setOnlyShowTwo(false);
                    detailExpanded = false;
                } else {
                    detailImage.setImageDrawable(downArrowDrawable);
                    bsView.setOnlyShowTwo(true);
                    detailExpanded = true;
                }
                updateDetailVisibility();
                break;
            // Main app: login is checked through AppPrefs, and A shares or a label other than the
            // add-optional text open the popup, otherwise the optional-choose screen. Other builds
            // check market login, and the label decides between group choice and the popup.
            case R.id.tv_add:
                if (AppBridge.instance.isMainApp()) {
                    if (!AppPrefs.isLogin()) {
                        intent.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    if (StockCodeUtils.isAShares(searchStock.getHq_type_code())
                            || !actionTextTop.getText().toString().equals(getString(R.string.add_optional))) {
                        // The popup is built once; showing it is posted to the button's queue, 5
                        // dp right of the button and its own height above it. A button at y 900
                        // and a 92 dp popup at density 2 put it at y 716.
                        if (popupWindow == null) {
                            showChoosePopup();
                        }
                        int[] bxL = new int[2];
                        actionTextTop.getLocationOnScreen(bxL);
                        actionTextTop.post(new Runnable() {
                            @Override
                            public void run() {
                                popupWindow.showAtLocation(actionTextTop, Gravity.NO_GRAVITY, bxL[0] + DisplayUtils.dipToPxInt(getActivity(), 5.0F),
                                        bxL[1] - popupWindow.getHeight());
                            }
                        });
                    } else {
                        intent.setClass(getActivity(), OptionalChooseActivity.class);
                        intent.putExtra(IntentKeys.INTENT_PROD_CODE, searchStock.getStock_code());
                        intent.putExtra(IntentKeys.INTENT_PROD_NAME, searchStock.getStock_name());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, searchStock.getFinance_mic());
                        intent.putExtra(IntentKeys.INTENT_HQ_CODE, searchStock.getHq_type_code());
                        startActivity(intent);
                    }
                } else {
                    if (AppSettings.isMarketLogin()) {
                        if (actionTextTop.getText().toString().equals(getString(R.string.add_optional))) {
                            ChooseGroupActivity.Companion.start(getActivity(), searchStock.getStock_code(), searchStock.getStock_name(), searchStock.getFinance_mic());
                        } else {
                            if (popupWindow == null) {
                                showChoosePopup();
                            }
                            int[] bxL = new int[2];
                            actionTextTop.getLocationOnScreen(bxL);
                            actionTextTop.post(new Runnable() {
                                @Override
                                public void run() {
                                    popupWindow.showAtLocation(actionTextTop, Gravity.NO_GRAVITY, bxL[0] + DisplayUtils.dipToPxInt(getActivity(), 5.0F),
                                            bxL[1] - popupWindow.getHeight());
                                }
                            });
                        }
                    } else {
                        LoginFragment.start(getActivity(), LoginFragment.class);
                    }
                }
                break;
            case R.id.view_bs:
                // Indexes, plates and GC codes ignore the tap, the SS market does too, and
                // otherwise the Level-2 SZ screen opens only while ten bid levels are shown.
                if (StockCodeUtils.isIndex(searchStock.getHq_type_code())
                        || StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())
                        || StockCodeUtils.isGC(searchStock.getHq_type_code())
                ) {
                    return;
                }
                if (StringUtils.equals(searchStock.getFinance_mic(), "SS")) {
                    return;
                } else if (bsView.getBuyList() != null && bsView.getBuyList().size() == BS_VIEW_TAB_LIMIT) {
                    Bundle bb = new Bundle();
                    bb.putSerializable(IntentKeys.INTENT_SEARCH_STOCK, searchStock);
                    bb.putString("stockCode", searchStock.getStock_code());
                    bb.putString("stockName", searchStock.getStock_name());
                    bb.putString("financeMic", searchStock.getFinance_mic());
                    bb.putString("hqTypeCode", searchStock.getHq_type_code());
                    Lv2SzActivity.Companion.start(getContext(), bb);
                }
                break;
            // Same flow as the top button, except that in the main app the label alone decides
            // between the optional-choose screen and the popup.
            case R.id.tv_index_add:
                if (AppBridge.instance.isMainApp()) {
                    if (!AppPrefs.isLogin()) {
                        intent.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        return;
                    }
                    if (actionTextBottom.getText().toString().equals(getString(R.string.add_optional))) {
                        OptionalChooseActivity.start(getActivity(), searchStock.getStock_code(), searchStock.getStock_name(), searchStock.getHq_type_code(), searchStock.getFinance_mic());
                    } else {
                        if (popupWindow == null) {
                            showChoosePopup();
                        }
                        int[] bxL = new int[2];
                        actionTextBottom.getLocationOnScreen(bxL);
                        actionTextBottom.post(new Runnable() {
                            @Override
                            public void run() {
                                popupWindow.showAtLocation(actionTextBottom, Gravity.NO_GRAVITY, bxL[0] + DisplayUtils.dipToPxInt(getActivity(), 5.0F),
                                        bxL[1] - popupWindow.getHeight());
                            }
                        });
                    }
                } else {
                    if (AppSettings.isMarketLogin()) {
                        if (actionTextBottom.getText().toString().equals(getString(R.string.add_optional))) {
                            ChooseGroupActivity.Companion.start(getActivity(), searchStock.getStock_code(), searchStock.getStock_name(), searchStock.getFinance_mic());
                        } else {
                            if (popupWindow == null) {
                                showChoosePopup();
                            }
                            int[] bxL = new int[2];
                            actionTextBottom.getLocationOnScreen(bxL);
                            actionTextBottom.post(new Runnable() {
                                @Override
                                public void run() {
                                    popupWindow.showAtLocation(actionTextBottom, Gravity.NO_GRAVITY, bxL[0] + DisplayUtils.dipToPxInt(getActivity(), 5.0F),
                                            bxL[1] - popupWindow.getHeight());
                                }
                            });
                        }
                    } else {
                        LoginFragment.start(getActivity(), LoginFragment.class);
                    }
                }
                break;
            case R.id.imageStudy:
                WebContentActivity.navToWebContent(getContext(), 65552L, "");
                break;
            // Opens the OA dialog for the full stock code and logs an analytics event.
            case R.id.imageOA:
                StockOADialogFragment.newInstance(searchStock.getTruthCode())
                        .show(getChildFragmentManager(), StockOADialogFragment.class.getSimpleName());
                Analytics.onEvent(getActivity(), "stock_oa_index");
                break;
            // Both fullscreen icons open the landscape screen at position 1, which
            // openLandscapeChart never gates behind login.
            case R.id.imageLandspace1:
            case R.id.imageLandspace2:
                onLandscapeClick();
                break;
        }
    }

    /**
     * Expanded always shows both detail rows; collapsed hides them only when the level string
     * contains "2".
     */
    public void updateDetailVisibility() {
        if (detailExpanded) {
            detailLayoutFirst.setVisibility(View.VISIBLE);
            detailLayoutSecond.setVisibility(View.VISIBLE);
        } else {
            if (StringUtils.containsSubstring(level, "2")) {
                detailLayoutFirst.setVisibility(View.GONE);
                detailLayoutSecond.setVisibility(View.GONE);
            } else {
                // 保持显示状态
                detailLayoutFirst.setVisibility(View.VISIBLE);
                detailLayoutSecond.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onLandscapeClick() {
        openLandscapeChart(1);
    }

    /**
     * In the main app, position 0 requires login and sends the user to the login screen otherwise;
     * every other case opens the landscape screen directly.
     */
    private void openLandscapeChart(int curPosition) {

        if ((AppBridge.instance.isMainApp() && curPosition == 0)) { // 需要登录的地方
            if (AppPrefs.isLogin()) {
                startLandscapeChart(curPosition);
            } else {
                LoginActivity.start(getContext());
            }
        } else {
            startLandscapeChart(curPosition);
        }
    }

    /**
     * Opens the landscape chart only when this fragment sits under StockDetailTimeUpdateFragment
     * inside StockDetailUpdateFragment; the grandparent's stock list and index travel with it and
     * the result returns to onActivityResult.
     */
    private void startLandscapeChart(int curPosition) {
        if (null != getParentFragment() &&
                getParentFragment() instanceof StockDetailTimeUpdateFragment) {
            StockDetailTimeUpdateFragment fragment = (StockDetailTimeUpdateFragment) getParentFragment();
            if (fragment != null && fragment.getParentFragment() != null &&
                    fragment.getParentFragment() instanceof StockDetailUpdateFragment) {
                StockDetailUpdateFragment stockDetailUpdateFragment = (StockDetailUpdateFragment) fragment.getParentFragment();
                Intent intent = new Intent(getActivity(), ChartKLandSpaceActivity.class);
                intent.putExtra(IntentKeys.INTENT_STOCK_LIST, (Serializable) stockDetailUpdateFragment.getStockList());
                intent.putExtra(IntentKeys.INTENT_STOCK_INDEX, stockDetailUpdateFragment.getIndex());
                intent.putExtra(IntentKeys.INTENT_POSITION, curPosition);
                startActivityForResult(intent, REQUEST_CODE_LANDSCAPE);
            }
        }
    }

    /**
     * Called by the K chart's summary listener with the summary text and its parameter rows.
     */
    private void updateSummary(StringBuilder builder, List<BaseParams> params) {
        summaryTextView.setText(builder);
        summaryTextView.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
        paramAdapter.setNewData(params);
    }


	public interface OnPointListener {
		void onPoint(float x, float y);
	}

	/**
	 * Builds the add-to-group popup and its item handlers. Without a context it returns and leaves
	 * popupWindow null. Width is the panel width less 10 dp; the 92 dp height is later replaced by
	 * updatePopupHeight.
	 */
	public void showChoosePopup() {
		if (getContext() == null) {
			return;
		}
		popupWindow = new PopupWindow();
		View contentView = LayoutInflater.from(getContext()).inflate(R.layout
				.popwindow_choose_optional, null);
		popupWindow.setContentView(contentView);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(ThemeUtil.getThemeDrawable(getActivity(), R.attr.img_tanchuang));
		addNewText = (TextView) contentView.findViewById(R.id.tv_add_new);
		changeValue = (TextView) contentView.findViewById(R.id.tv_sig_notice);
		deleteText = (TextView) contentView.findViewById(R.id.tv_delete);
		addText = (TextView) contentView.findViewById(R.id.tv_first_add);
		allBlockText = (TextView) contentView.findViewById(R.id.tv_all_block);
		dividerView = contentView.findViewById(R.id.pop_view_line);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setWidth(popupBaseWidth - DisplayUtils.dipToPxInt(getActivity(), 10.0F));
		popupWindow.setHeight(DisplayUtils.dipToPxInt(getActivity(), 92.0F));

		// The signal-notice item is shown only in the release model for A shares; it needs login,
		// then the "tu" permission, and sends users without that permission to the payment page.
		if (AppBridge.INSTANCE.isReleaseModel()) {
			if (StockCodeUtils.isAShares(searchStock.getHq_type_code())) {
				changeValue.setOnClickListener(v -> {
					if (!AppSettings.isLoggedIn()) {
						Intent data = new Intent();
						data.setClass(getActivity(), LoginActivity.class);
						startActivity(data);
					} else {
						boolean isOwn = AppPrefs.getPermissionModel().getTu().isOwn();
						if (!isOwn) {
							WebContentActivity.navToPay(getContext(), AppConfig.getInstance().getIndicatorUrl(), 10,
									AppPrefs.getPermissionModel().getTu().getEnd(), true);
							return;
						} else {
							Intent intent = new Intent();
							intent.setClass(getActivity(), SigTipSettingActivity.class);
							intent.putExtra(IntentKeys.INTENT_PROD_CODE, searchStock.getTruthCode());
							startActivity(intent);
						}
					}
					popupWindow.dismiss();
				});
			} else {
				changeValue.setVisibility(View.GONE);
			}
		} else {
			changeValue.setVisibility(View.GONE);
		}
		// Adding to a group follows the build: the release model checks AppSettings login and
		// opens the optional-choose screen, other builds check market login and open group choice;
		// the popup closes in every case.
		addNewText.setOnClickListener(v -> {
			if (AppBridge.INSTANCE.isReleaseModel()) {
				if (AppSettings.isLoggedIn()) {
					Intent intent = new Intent();
					intent.setClass(getActivity(), OptionalChooseActivity.class);
					intent.putExtra(IntentKeys.INTENT_PROD_CODE, searchStock.getStock_code());
					intent.putExtra(IntentKeys.INTENT_PROD_NAME, searchStock.getStock_name());
					intent.putExtra(IntentKeys.INTENT_SORT_TYPE, searchStock.getFinance_mic());
					intent.putExtra(IntentKeys.INTENT_HQ_CODE, searchStock.getHq_type_code());
					startActivity(intent);
				} else {
					Intent intent = new Intent();
					intent.setClass(getActivity(), LoginActivity.class);
					startActivity(intent);
				}
			} else {
				if (AppSettings.isMarketLogin()) {
					ChooseGroupActivity.Companion.open(getActivity(), searchStock.getStock_code(),
							searchStock.getStock_name(), searchStock.getFinance_mic());
				} else {
					LoginFragment.startContainerActivity(getActivity(), LoginFragment.class);
				}
			}
			popupWindow.dismiss();
		});
		// The dialog is built on first use; its list is the current stock's groups from the
		// self-group map, empty when it has none, and the selection is cleared before each show.
		deleteText.setOnClickListener(v -> {
			if (groupDialog == null) {
				groupDialog = createGroupDialog(getContext());
			}
			List<SelfGroup> list = (List) AppConfig.getInstance().getSelfGroupMap().get(searchStock.getStock_code());
			if (list == null) {
				list = new ArrayList<>(0);
			}
			if (groupAdapter == null) {
				groupAdapter = new DeleteStockAdapter(getActivity(), list);
				dataListView.setAdapter(groupAdapter);
			} else {
				groupAdapter.setList(list);
			}
			DeleteStockAdapter.clearSelectedIds();
			groupDialog.show();
			popupWindow.dismiss();
		});
		// Same handling as the add-new item.
		addText.setOnClickListener(view -> {
			if (AppBridge.INSTANCE.isReleaseModel()) {
				if (AppSettings.isLoggedIn()) {
					Intent intent = new Intent();
					intent.setClass(getActivity(), OptionalChooseActivity.class);
					intent.putExtra(IntentKeys.INTENT_PROD_CODE, searchStock.getStock_code());
					intent.putExtra(IntentKeys.INTENT_PROD_NAME, searchStock.getStock_name());
					intent.putExtra(IntentKeys.INTENT_SORT_TYPE, searchStock.getFinance_mic());
					intent.putExtra(IntentKeys.INTENT_HQ_CODE, searchStock.getHq_type_code());
					startActivity(intent);
				} else {
					Intent intent = new Intent();
					intent.setClass(getActivity(), LoginActivity.class);
					startActivity(intent);
				}
			} else {
				if (AppSettings.isMarketLogin()) {
					ChooseGroupActivity.Companion.open(getActivity(), searchStock.getStock_code(),
							searchStock.getStock_name(), searchStock.getFinance_mic());
				} else {
					LoginFragment.startContainerActivity(getActivity(), LoginFragment.class);
				}
			}
			popupWindow.dismiss();
		});
		// Opens the plate detail screen for this code with
		// StockDetailUpdateFragment.REQUEST_SELECT_STOCK as request code; this item leaves the
		// popup open.
		allBlockText.setOnClickListener(v -> {
			Intent intent = new Intent(getActivity(), ContainerTimeDetailActivity.class);
			intent.putExtra(IntentKeys.INTENT_PROD_CODE, searchStock.getStock_code());
			intent.putExtra(IntentKeys.INTENT_PROD_NAME, searchStock.getStock_name());
			intent.putExtra(IntentKeys.INTENT_FRAGMENT, IndustryConceptDetailV2Fragment.class.getSimpleName());
			intent.putExtra(IntentKeys.INTENT_NAME_TITLE, searchStock.getStock_code());
			intent.putExtra(IntentKeys.INTENT_IS_BOOLEAN, false);
			startActivityForResult(intent, StockDetailUpdateFragment.REQUEST_SELECT_STOCK);
		});
	}
	/**
	 * Dialog sized to the screen width less 70 dp. Its delete row closes the popup, then deletes
	 * the stock from the selected groups, or shows a toast when nothing is selected or no adapter
	 * exists yet.
	 */
	public Dialog createGroupDialog(Context context) {
		Dialog dialog = new Dialog(context, R.style.dialog_fullScreen);
		View deleteGroup = LayoutInflater.from(context).inflate(R.layout.dialog_choose_stock, null);
		dataListView = (ListView) deleteGroup.findViewById(R.id.listView);
		RelativeLayout relative_delete = (RelativeLayout) deleteGroup.findViewById(R.id.relative_delete);
		dialog.setContentView(deleteGroup);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		lp.width = ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxInt(context, 70.0F);
		dialogWindow.setAttributes(lp);
		relative_delete.setOnClickListener(v -> {
			popupWindow.dismiss();

			if (groupAdapter != null && (DeleteStockAdapter.getSelectedIds().size() != 0)) {
				dialog.dismiss();
				Set<String> stockStr = DeleteStockAdapter.getSelectedIds();

				// join the selected ids with commas
				String stockCodes = "";
				if (stockStr != null) {
					// Selected ids "a" and "b", in set iteration order, give "a,b".
					int i = 0;
					for (String id : stockStr) {
						if (i == 0) {
							stockCodes = stockCodes + id;
						} else {
							stockCodes = stockCodes + "," + id;
						}
						i++;
					}
					// chartPresenter removes the current stock from the joined group ids.
					chartPresenter.deleteSelfStock(searchStock, stockCodes);
				}
			} else {
				ToastUtils.showToast(getActivity(), getString(R.string
						.optional_empty));
			}

		});
		return dialog;
	}

    /**
     * When it equals "N", the open, high and low labels in the case-3 message skip the limit-price
     * highlight.
     */
    String minTimeCache = "";

    public interface TimeChartListener {
        void onPointSelected(String label, float value1, float value2, float value3);

        void onSelectionCleared();

        void onSelectingChanged(boolean selecting);
    }

    /**
     * Handles the messages posted by the merge thread in showChartTime and returns when the
     * fragment is detached. The case labels are the literal values of hander_chart (1),
     * hander_indexData (2), hander_lv2_merge_line (3) and hander_lv2_merge (4).
     */
    @Override
    public void handlerMessage(Message msg) {
        super.handlerMessage(msg);
        if (!isAdded()) {
            return;
        }
        switch (msg.what) {
            case 1:
                if (chartData != null) {
                    // In CHART_K_TIME, current data is pushed only while no history date is chosen
                    // or the chosen date equals the first trend point's date, so a history day
                    // shown in the chart is not overwritten.
                    if (chartType == EnumUtil.KOT.CHART_K_TIME) {
                        if (chartData != null && StringUtils.sizeOf(chartData.getTrendData()) != 0) {
                            // The first trend timestamp is reduced from DATE_TIME_PATTERN to
                            // DATE_PATTERN for that comparison.
                            String tagTitle = DateUtil.convert(
                                    chartData.getTrendData().get(0).get(0).getAsString(),
                                    DateUtil.DATE_TIME_PATTERN,
                                    DateUtil.DATE_PATTERN);
                            if (TextUtils.isEmpty(cachedTitle) || StringUtils.equals(cachedTitle,
                                    tagTitle)) {
                                chartFragment.setChartTimeData(chartData);
                                chartFragment.setSearchStock(searchStock);
                            }
                        } else {
                            chartFragment.setChartTimeData(chartData);
                            chartFragment.setSearchStock(searchStock);
                        }
                    } else {
                        chartFragment.setChartTimeData(chartData);
                        chartFragment.setSearchStock(searchStock);
                    }
                }
                break;
            // The index quote goes to the host through dispatchIndexData.
            case 2:
                IndexData indexData = (IndexData) msg.obj;
                dispatchIndexData(indexData);
                break;

            // Indexes and plates with complete data fill the index panel from the quote and from
            // the last trend row, whose columns 2 and 3 are read as amount and balance.
            case 3: {
                if ((searchStock.isIndex() || StockCodeUtils.isPlate(searchStock.getFinance_mic(),
                        searchStock.getHq_type_code()))
                        && chartData != null && chartData.getTrendData() != null && chartData
                        .getStockData() != null) {

                    // Fund flow stored by the poll fills in when this chart data has none.
                    if (StringUtils.sizeOf(chartData.getFundflowData()) == 0) {
                        chartData.setFundflowData(fundFlowData);
                    }
                    StockData stockCommonData = chartData.getStockData();
                    float pre_px = stockCommonData.getPreclose_px();
                    float changeRange = stockCommonData.getPx_change_rate();
                    float open_px = stockCommonData.getOpen_px();
                    float last_px = stockCommonData.getLast_px();
                    float high_px = stockCommonData.getHigh_px();
                    float low_px = stockCommonData.getLow_px();

                    long amount = 0;
                    long balance = 0;

                    int sizeTrendData = chartData.getTrendData().size();
                    if (sizeTrendData != 0) {
                        amount = chartData.getTrendData().get(sizeTrendData - 1).get(2).getAsLong();
                        balance = chartData.getTrendData().get(sizeTrendData - 1).get(3).getAsLong();
                    }

                    // Volume in hands is amount / shares per hand, so 1,234,500 with 100 per hand
                    // shows 12345.
                    statValue10.setText(SpanUtil.twoColorText(getString(R.string.stock_zongshou), StockFieldUtils.formatDecimal(amount / stockCommonData.getShares_per_hand()), color_detault, color_blue));
                    changeRateView.setText(QuoteFormatUtils.getPercent(getActivity(), changeRange));

                    // Change against previous close; with 3000 and 3030 the change is 30 and the
                    // percentage 30 * 100 / 3000 = 1.00.
                    float change = last_px - pre_px;
                    currentIndexValueText.setText(QuoteFormatUtils.formatStockPrice(searchStock, last_px));
                    changePercentView.setText(QuoteFormatUtils.getPercent(getActivity(), change * 100 / pre_px) + " " + QuoteFormatUtils.formatSignedPrice(getActivity(), change, stockCommonData.getProd_code()));
                    tv_6.setText(QuoteFormatUtils.getPercent(getActivity(), changeRange));


                    // Red for up, default for flat and green for down on the change labels and
                    // tv_6.
                    if (change > 0) {
                        changeRateView.setTextColor(color_red);
                        tv_6.setTextColor(color_red);
                        changeRateView.setText(buildTwoColorText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(getActivity(), changeRange), color_detault, color_red));
                        currentIndexValueText.setTextColor(color_red);
                        changePercentView.setTextColor(color_red);
                    } else if (change == 0) {
                        changeRateView.setTextColor(color_detault);
                        tv_6.setTextColor(color_detault);
                        changeRateView.setText(buildTwoColorText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(getActivity(), changeRange), color_detault, color_detault));
                        currentIndexValueText.setTextColor(color_detault);
                        changePercentView.setTextColor(color_detault);
                    } else {
                        changeRateView.setTextColor(color_green);
                        tv_6.setTextColor(color_green);
                        changeRateView.setText(buildTwoColorText(getString(R.string.stock_zhangfu), QuoteFormatUtils.getPercent(getActivity(), changeRange), color_detault, color_green));
                        currentIndexValueText.setTextColor(color_green);
                        changePercentView.setTextColor(color_green);
                    }
                    changePercentView.setVisibility(View.VISIBLE);
                    // A non-empty trade status text replaces the index value and hides the
                    // percentage line.
                    if (!TextUtils.isEmpty(StockCodeUtils.getTradeStatus(stockCommonData.getTrade_status()))) {
                        currentIndexValueText.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                        currentIndexValueText.setText(StockCodeUtils.getTradeStatus(stockCommonData.getTrade_status()));
                        changePercentView.setVisibility(View.GONE);
                    }
                    //成交额
                    amountView.setText(buildTwoColorText(getString(R.string.stock_chengjiaoe), StockFieldUtils.formatLong(balance), color_detault, color_white));
                    // Amplitude = (high - low) * 100 / previous close, so 3050 and 2990 against
                    // 3000 give 2.00%.
                    amplitudeText.setText(buildTwoColorText(getString(R.string.stock_zhenfu), QuoteFormatUtils.formatTwoDecimalsFloat(((high_px - low_px) * 100 / pre_px)) + "%", color_detault, color_white));

                    tv_1.setText(QuoteFormatUtils.formatTwoDecimalsFloat(pre_px));
                    tv_2.setText(QuoteFormatUtils.formatTwoDecimalsFloat(open_px));
                    tv_2.setTextColor(QuoteFormatUtils.getColor(getActivity(), open_px - pre_px));
                    tv_3.setText(QuoteFormatUtils.formatTwoDecimalsFloat(high_px));
                    tv_3.setTextColor(QuoteFormatUtils.getColor(getActivity(), high_px - pre_px));
                    tv_4.setText(QuoteFormatUtils.formatTwoDecimalsFloat(low_px));
                    tv_4.setTextColor(QuoteFormatUtils.getColor(getActivity(), low_px - pre_px));
                    tv_5.setText(QuoteFormatUtils.formatTwoDecimalsFloat(last_px));
                    tv_5.setTextColor(QuoteFormatUtils.getColor(getActivity(), change));

                    tv_6.setText(QuoteFormatUtils.getPercent(getActivity(), changeRange));
                    tv_7.setTextColor(QuoteFormatUtils.getColor(getActivity(), changeRange));
                    tv_7.setText(QuoteFormatUtils.getValue(getActivity(), change));
                    tv_7.setTextColor(QuoteFormatUtils.getColor(getActivity(), change));
                    tv_8.setText(StockFieldUtils.formatDecimal(amount / stockCommonData.getShares_per_hand()));
                    tv_8.setTextColor(color_blue);
                }

                // Everything from here applies to every stock type.
                if (chartData == null) return;

                final StockData formatTimeData = chartData.getStockData();
                if (formatTimeData != null) {
                    // The special marker is cached globally before the data checks below.
                    StockCache.getInstance().setSpecial_marker(formatTimeData.getSpecial_marker());
                    if (chartData.getTrendData() == null || chartData.getStockData() == null)
                        return;
                    // Copies the sub-new-stock name into the shared SearchStock and the
                    // grandparent fragment.
                    updateSubNewStockName(formatTimeData);
                    try {
                        List<JsonArray> list = chartData.getTrendData();
                        int last = list.size() - 1;

                        // Minute stamps in "yyyyMMddHHmm" are reduced to HHmm integers, so a stamp
                        // ending 0931 gives 931; a last point before 925 shows the empty volume
                        // label.
                        int lastTime = Integer.valueOf(DateUtil.format(DateUtil.parse(list.get(last).get(0).getAsString(), "yyyyMMddHHmm"), "HHmm"));
                        int firstTime = Integer.valueOf(DateUtil.format(DateUtil.parse(list.get(0).get(0).getAsString(), "yyyyMMddHHmm"), "HHmm"));

                        if (lastTime >= 925) {
                            SpannableStringBuilder amountBuilder = buildTwoColorText(getString(R.string.stock_chengjiaoliang), StockFieldUtils.formatDecimal(list.get(last).get(2).getAsLong() / formatTimeData.getShares_per_hand()), getResources().getColor(R.color.gray_1), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                            businessAmountText.setText(amountBuilder);
                        } else {
                            businessAmountText.setText(R.string.stock_chengjiaoliang_gang);

                        }

                    } catch (Exception e) {
                        // A parse failure is reported with the full code and the first and last
                        // stamps when at least two points exist, and the volume label then shows
                        // its placeholder.
                        List<JsonArray> list = chartData.getTrendData();
                        int size = StringUtils.sizeOf(list);
                        if (size >= 2 && chartData != null) {
                            Analytics.report(getActivity(), chartData.getFullStockCode() + " : " + list.get(0).get(0).getAsString() + " : " + list.get(size - 1).get(0).getAsString());
                            businessAmountText.setText(R.string.stock_chengjiaoliang_gang);
                        }
                    }
                    if (callback != null) {
                        callback.onDepthData(
                                formatTimeData.getBuyList(),
                                formatTimeData.getSellList(),
                                formatTimeData.getPreclose_px(),
                                formatTimeData.getBuy_one_qty(),
                                formatTimeData.getSell_one_qty(),
                                formatTimeData.getLevel(),
                                (long) formatTimeData.getShares_per_hand(),
                                formatTimeData.getBid_levels_orders_num(),
                                formatTimeData.getOffer_levels_orders_num(),
                                formatTimeData.getLast_px(),
                                formatTimeData.getUpper_balance());
                    }

                    bsView.setPre_close_px(formatTimeData.getPreclose_px());

                    // The Level-1 book is built here unless the stock is a Level-2 SZ stock and
                    // the user owns the vipserver permission, in which case subscribeLv2Result
                    // fills bsView.
                    if (!LevelUtil.Companion.isLevel2(searchStock) || !AppPrefs.getPermissionModel().getVipserver().isOwn() || searchStock == null || !StringUtils.equals(searchStock.getFinance_mic(), "SZ")) {
                        List<MultiItemEntity> bj = new ArrayList<MultiItemEntity>(0);
                        List<MultiItemEntity> sj = new ArrayList<MultiItemEntity>(0);

                        for (int i = 0; i < formatTimeData.getBuyList().size(); i++) {
                            // A level string containing "1" caps each side at five levels;
                            // otherwise every level is used.
                            if (StringUtils.containsSubstring(formatTimeData.getLevel(), "1") && i == 5) {
                                break;
                            }

                            StockData.SellBuy sellBuy = formatTimeData.getBuyList().get(i);
                            BQHeadItem bsItem4 = new BQHeadItem();
                            bsItem4.current_px = (sellBuy.getValue());
                            bsItem4.bs = ("买" + (i + 1));
                            // Quantity in hands, truncated; a non-zero quantity under one hand
                            // shows as 1, so 50 shares at 100 per hand gives 1 and 250 gives 2.
                            long amnt = (long) (sellBuy.getBusinessAmunt() / formatTimeData.getShares_per_hand());
                            if (amnt == 0 && sellBuy.getBusinessAmunt() != 0) {
                                amnt = 1;
                            }
                            bsItem4.setAmount(amnt);
                            bsItem4.setPre_close_px(formatTimeData.getPreclose_px());
                            bj.add(bsItem4);
                        }
                        // The sell list is walked in reversed order so its first entry after
                        // reversal is labelled level 1, and the built items are reversed again
                        // before display.
                        List<StockData.SellBuy> sells = formatTimeData.getSellList();
                        Collections.reverse(sells);
                        for (int i = 0; i < sells.size(); i++) {
                            if (StringUtils.containsSubstring(formatTimeData.getLevel(), "1") && i == 5) {
                                break;
                            }

                            StockData.SellBuy sellBuy = sells.get(i);
                            BQHeadItem bsItem3 = new BQHeadItem();
                            bsItem3.current_px = (sellBuy.getValue());
                            bsItem3.bs = ("卖" + (i + 1));
                            long amnt = (long) (sellBuy.getBusinessAmunt() / formatTimeData.getShares_per_hand());
                            if (amnt == 0 && sellBuy.getBusinessAmunt() != 0) {
                                amnt = 1;
                            }
                            bsItem3.setAmount(amnt);
                            bsItem3.setPre_close_px(formatTimeData.getPreclose_px());
                            sj.add(bsItem3);
                        }
                        Collections.reverse(sj);
                        bsView.setBSList(bj, sj);
                    }

                    // With call-auction permission during the auction, a change of bid or offer
                    // group flashes the parent's background once.
                    if (AppPrefs.isCallAuctionPermitted() && TimeReceiver.isCallaction()) {
                        if (!StringUtils.equals(bidGrp, formatTimeData.getBid_grp())) {
                            getUpdateFragment().flashBackground();
                            bidGrp = formatTimeData.getBid_grp();
                        }
                        if (!StringUtils.equals(endLabel, formatTimeData.getOffer_grp())) {
                            getUpdateFragment().flashBackground();
                            endLabel = formatTimeData.getOffer_grp();
                        }
                    }

                    if (maxPoints == 100) {
                        if (chartData.getTrendData() != null && chartData.getTrendData().size() != 0 && chartData.getStockData() != null) {
                            List<StockData.SellBuy> sellBuyList = new ArrayList<StockData.SellBuy>(0);
                            sellBuyList.addAll(formatTimeData.getSellList());
                            sellBuyList.addAll(formatTimeData.getBuyList());

                            List<JsonArray> list = chartData.getTrendData();
                            int last = list.size() - 1;

                            int lastTime = Integer.valueOf(DateUtil.format(DateUtil.parse(list.get(last).get(0).getAsString(), "yyyyMMddHHmm"), "HHmm"));
                            int firstTime = Integer.valueOf(DateUtil.format(DateUtil.parse(list.get(0).get(0).getAsString(), "yyyyMMddHHmm"), "HHmm"));

                            if (lastTime >= 925) {
                                SpannableStringBuilder amountBuilder = buildTwoColorText(getString(R.string.stock_chengjiaoliang), StockFieldUtils.formatDecimal(list.get(last).get(2).getAsLong() / formatTimeData.getShares_per_hand()), getResources().getColor(R.color.gray_1), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                                businessAmountText.setText(amountBuilder);
                            } else {
                                businessAmountText.setText(R.string.stock_chengjiaoliang_gang);
                            }

                            List<BQHeadItem> buyItems = new ArrayList<BQHeadItem>(0);
                            List<BQHeadItem> sellItems = new ArrayList<BQHeadItem>(0);

                            for (int i = 0; i < formatTimeData.getBuyList().size(); i++) {
                                StockData.SellBuy sellBuy = formatTimeData.getBuyList().get(i);
                                BQHeadItem bsItem = new BQHeadItem();
                                bsItem.current_px = (sellBuy.getValue());
                                bsItem.bs = ("买" + (i + 1));
                                bsItem.setAmount((long) (sellBuy.getBusinessAmunt() / formatTimeData.getShares_per_hand()));
                                bsItem.setPre_close_px(formatTimeData.getPreclose_px());
                                buyItems.add(bsItem);
                            }
                            List<StockData.SellBuy> sells = formatTimeData.getSellList();
                            Collections.reverse(sells);
                            for (int i = 0; i < sells.size(); i++) {
                                StockData.SellBuy sellBuy = sells.get(i);
                                BQHeadItem bsItem = new BQHeadItem();
                                bsItem.current_px = (sellBuy.getValue());
                                bsItem.bs = ("卖" + (i + 1));
                                bsItem.setAmount((long) (sellBuy.getBusinessAmunt() / formatTimeData.getShares_per_hand()));
                                bsItem.setPre_close_px(formatTimeData.getPreclose_px());
                                sellItems.add(bsItem);
                            }
                            Collections.reverse(sellItems);

                            if (AppPrefs.isCallAuctionPermitted() && TimeReceiver.isCallaction()) {
                                if (!StringUtils.equals(bidGrp, formatTimeData.getBid_grp())) {
                                    getUpdateFragment().flashBackground();
                                    bidGrp = formatTimeData.getBid_grp();
                                }
                                if (!StringUtils.equals(endLabel, formatTimeData.getOffer_grp())) {
                                    getUpdateFragment().flashBackground();
                                    endLabel = formatTimeData.getOffer_grp();
                                }
                            }
                        }
                        // Index data is forwarded on every case-3 message that reaches this point.
                        dispatchIndexData(chartData.getIndexData());
                    }
                }

                // Header price: the quote's last price during call auction or when no trend points
                // exist, otherwise the price column of the last trend point.
                if (formatTimeData != null && chartData.getTrendData() != null) {

                    int size = chartData.getTrendData().size();

                    float last_px = 0f;
                    if (TimeReceiver.isJiHeJinJIa()) {
                        last_px = formatTimeData.getLast_px();
                    } else if (chartData.getTrendData() == null || chartData.getTrendData().size() == 0) {
                        last_px = formatTimeData.getLast_px();
                    } else
                        last_px = chartData.getTrendData().get(size - 1).get(1).getAsFloat();

                    // The listener receives the header price and the change rate.
                    if (priceChangeListener != null) {
                        priceChangeListener.onRangeChanged(
                                last_px,
                                formatTimeData.getPx_change_rate());
                    }

                    // Previous close 10.00 and price 10.50 give a difference of 0.50 and 5.00; the
                    // percentage is shown with two decimals.
                    float priceDiff = last_px - formatTimeData.getPreclose_px();
                    float changeAmount = (last_px - formatTimeData.getPreclose_px()) * 100 / formatTimeData.getPreclose_px();
                    String market_stock_changerate = QuoteFormatUtils.formatStockPrice(searchStock, last_px);
                    // When the merge saw column 2 of the last point change, the price label, or
                    // the index label for indexes, fades from rise_stop_bg to transparent over
                    // 1000 ms.
                    if (msg.getData().getBoolean("isFundFlowChange")) {
                        View indexLabel = searchStock == null || !searchStock.isIndex() ? currentValueText : currentIndexValueText;
                        ObjectAnimator backgroundColor = ObjectAnimator.ofInt(indexLabel, "backgroundColor", ThemeUtil.getAttrColor(getContext(), R.attr.rise_stop_bg), Color.TRANSPARENT);
                        backgroundColor.setDuration(1000);
                        backgroundColor.setEvaluator(new ArgbEvaluator());
                        backgroundColor.start();
                    }

                    // Without a trade status the header is green below previous close, red above
                    // it and plain when equal; rising and flat changes carry a "+" sign.
                    if (TextUtils.isEmpty(StockCodeUtils.getTradeStatus(formatTimeData.getTrade_status()))) {
                        if (priceDiff < 0) {
                            currentValueText.setText(buildColorSpan(market_stock_changerate, ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green)));
                            changeView.setText(buildColorSpan(QuoteFormatUtils.formatTwoDecimalsFloat(changeAmount) + "% " + QuoteFormatUtils.formatStockPrice(searchStock, priceDiff), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green)));
                        } else if (priceDiff > 0) {
                            currentValueText.setText(buildColorSpan(market_stock_changerate, ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));
                            changeView.setText(buildColorSpan("+" + QuoteFormatUtils.formatTwoDecimalsFloat(changeAmount) + "% " + "+" + QuoteFormatUtils.formatStockPrice(searchStock, priceDiff), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));
                        } else {
                            currentValueText.setText(buildColorSpan(market_stock_changerate, ThemeUtil.getAttrColor(getActivity(), R.attr.text_color)));
                            changeView.setText(buildColorSpan("+" + QuoteFormatUtils.formatTwoDecimalsFloat(changeAmount) + "% " + "+" + QuoteFormatUtils.formatStockPrice(searchStock, priceDiff), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color)));
                        }
                        changeView.setVisibility(View.VISIBLE);
                    } else {
                        currentValueText.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                        currentValueText.setText(StockCodeUtils.getTradeStatus(formatTimeData.getTrade_status()));
                        changeView.setVisibility(View.GONE);
                    }

                    // A last price of 0 shows placeholders for turnover, open, low, high, price
                    // and change.
                    if (formatTimeData.getLast_px() == 0) {
                        hslText.setText(R.string.stock_huanshoulv_gang);
                        openPxView.setText(R.string.stock_jinkai_gang);
                        lowView.setText(R.string.stock_low_gang);
                        highView.setText(R.string.stock_high_gang);
                        if (formatTimeData.getLast_px() == 0) {
                            currentValueText.setText(buildColorSpan(getString(R.string.gang), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color)));
                        }
                        changeView.setText(buildColorSpan(getString(R.string.gang2), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color)));
                    } else {
                        //换手率
                        SpannableStringBuilder builderTurn = buildTwoColorText(getString(R.string.stock_huanshoulv), QuoteFormatUtils.formatTwoDecimalsFloat(formatTimeData.getTurnover_ratio()) + "%", getResources().getColor(R.color.gray_1), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                        hslText.setText(builderTurn);
                        // An open equal to the up-limit price is highlighted red on the pay_sel
                        // background and one equal to the down-limit price green on black; bonds
                        // and an "N" minTimeCache skip both, and otherwise the colour follows the
                        // sign against previous close. Low and high below follow the same rule.
                        if (formatTimeData.getOpen_px() == formatTimeData.getUp_px() && !StockCodeUtils.isBond(formatTimeData.getHq_type_code()) && !minTimeCache.equals("N")) {
                            SpannableStringBuilder openBuilder = SpanUtil.twoColorWithBackground(getString(R.string.stock_jinkai), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getOpen_px()), getResources().getColor(R.color.gray_1), ResourceUtils.getColor(getActivity(), R.color.pay_sel), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                            openPxView.setText(openBuilder);
                        } else if (formatTimeData.getOpen_px() == formatTimeData.getDown_px() && !StockCodeUtils.isBond(formatTimeData.getHq_type_code()) && !minTimeCache.equals("N")) {
                            SpannableStringBuilder openBuilder = SpanUtil.twoColorWithBackground(getString(R.string.stock_jinkai), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getOpen_px()), getResources().getColor(R.color.gray_1), getResources().getColor(R.color.black), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                            openPxView.setText(openBuilder);
                        } else {
                            //开盘
                            SpannableStringBuilder openBuilder = buildTwoColorText(getString(R.string.stock_jinkai), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getOpen_px()), getResources().getColor(R.color.gray_1), QuoteFormatUtils.getColor(getActivity(), formatTimeData.getOpen_px() - formatTimeData.getPreclose_px()));
                            openPxView.setText(openBuilder);

                        }

                        if (formatTimeData.getLow_px() == formatTimeData.getUp_px() && !StockCodeUtils.isBond(formatTimeData.getHq_type_code()) && !minTimeCache.equals("N")) {
                            SpannableStringBuilder lowBuilder = SpanUtil.twoColorWithBackground(getString(R.string.stock_low), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getLow_px()), getResources().getColor(R.color.gray_1), ResourceUtils.getColor(getActivity(), R.color.pay_sel), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                            lowView.setText(lowBuilder);
                        } else if (formatTimeData.getLow_px() == formatTimeData.getDown_px() && !StockCodeUtils.isBond(formatTimeData.getHq_type_code()) && !minTimeCache.equals("N")) {
                            SpannableStringBuilder lowBuilder = SpanUtil.twoColorWithBackground(getString(R.string.stock_low), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getLow_px()), getResources().getColor(R.color.gray_1), getResources().getColor(R.color.black), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                            lowView.setText(lowBuilder);
                        } else {
                            //最低
                            SpannableStringBuilder lowBuilder = buildTwoColorText(getString(R.string.stock_low), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getLow_px()), getResources().getColor(R.color.gray_1), QuoteFormatUtils.getColor(getActivity(), formatTimeData.getLow_px() - formatTimeData.getPreclose_px()));
                            lowView.setText(lowBuilder);
                        }

                        if (formatTimeData.getHigh_px() == formatTimeData.getUp_px() && !StockCodeUtils.isBond(formatTimeData.getHq_type_code()) && !minTimeCache.equals("N")) {
                            SpannableStringBuilder highBuilder = SpanUtil.twoColorWithBackground(getString(R.string.stock_high), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getHigh_px()), getResources().getColor(R.color.gray_1), ResourceUtils.getColor(getActivity(), R.color.pay_sel), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red));
                            highView.setText(highBuilder);
                        } else if (formatTimeData.getHigh_px() == formatTimeData.getDown_px() && !StockCodeUtils.isBond(formatTimeData.getHq_type_code()) && !minTimeCache.equals("N")) {
                            SpannableStringBuilder highBuilder = SpanUtil.twoColorWithBackground(getString(R.string.stock_high), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getHigh_px()), getResources().getColor(R.color.gray_1), getResources().getColor(R.color.black), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green));
                            highView.setText(highBuilder);
                        } else {
                            //最高
                            SpannableStringBuilder highBuilder = buildTwoColorText(getString(R.string.stock_high), QuoteFormatUtils.formatStockPrice(searchStock, formatTimeData.getHigh_px()), getResources().getColor(R.color.gray_1), QuoteFormatUtils.getColor(getActivity(), formatTimeData.getHigh_px() - formatTimeData.getPreclose_px()));
                            highView.setText(highBuilder);
                        }

                    }

                    // Bonds and convertibles reuse the turnover slot for the underlying's change
                    // and the market-value slot for the conversion premium; a negative premium
                    // uses line_red.
                    float un_px_change_rate = formatTimeData.getUn_px_change_rate();
                    float conv_prem_rate = formatTimeData.getConv_prem_rate();
                    boolean is_bond_convertible = formatTimeData.isIs_bond_convertible();

                    if (StockCodeUtils.isBond(formatTimeData.getHq_type_code()) || is_bond_convertible) {
                        int un_px_change_rate_color = QuoteFormatUtils.getColor(getContext(), un_px_change_rate);
                        int conv_prem_rate_color = conv_prem_rate < 0 ? ThemeUtil.getAttrColor(getContext(), R.attr.line_red) : ThemeUtil.getAttrColor(getContext(), R.attr.text_color);
                        SpannableStringBuilder turnBuilder = buildTwoColorText("正股 ", QuoteFormatUtils.formatSignedPercentFloat(un_px_change_rate), getResources().getColor(R.color.gray_1), un_px_change_rate_color);
                        hslText.setText(turnBuilder);

                        SpannableStringBuilder hfBuilder = buildTwoColorText("溢价 ", QuoteFormatUtils.formatSignedPercentFloat(conv_prem_rate), getResources().getColor(R.color.gray_1), conv_prem_rate_color);
                        marketValueView.setText(hfBuilder);

                    } else {
                        //总市值
                        SpannableStringBuilder hlowBuilder = buildTwoColorText(getString(R.string.stock_zongshizhi), QuoteFormatUtils.formatTwoDecimalsFloat(formatTimeData.getMarket_value() / (100000000f)) + "亿", getResources().getColor(R.color.gray_1), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));

                        // The market value is divided by 100000000f and shown with two decimals
                        // and a unit suffix, so 2.5e10 shows 250.00.
                        marketValueView.setText(hlowBuilder);
                    }


                    // Recomputes the two extra price labels from trend and range data.
                    updatePriceLabels();

                    // The lot size is published through StockCommonData for other screens.
                    StockCommonData.Companion.setShare_per_hand((int) formatTimeData.getShares_per_hand());


                    String levelNew = formatTimeData.getLevel();

                    // A batch without ticks stops here and leaves the tick list untouched.
                    if (msg.getData().getBoolean("isRefreshTick") == false) {
                        return;
                    }

                    //逐笔
                    if (StringUtils.containsSubstring(levelNew, "2")) {

                        // Level-2 ticks: on the first batch (level still null) the adapter is
                        // created or refilled, being cleared when the first field name changed,
                        // and the level is then remembered so later batches can be compared with
                        // it.
                        if (level == null) {
                            if (StringUtils.containsSubstring(formatTimeData.getLevel(), "1")) {
                                if (listAdapter == null) {
                                    listAdapter = new BuySellAdapter2(getActivity(), chartData.getTick(), formatTimeData.getPreclose_px(), searchStock);
                                    listAdapter.setTickFilter(formatTimeData.getLevel());
                                    listAdapter.setFields(chartData.getTick_fields());
                                    tickListView.setAdapter(listAdapter);
                                } else {
                                    if (chartData.getTick_fields() != null) {
                                        if (listAdapter.getFields() != null && chartData.getTick_fields() != null && listAdapter.getFields().size() != 0 && chartData.getTick_fields().size() != 0 && !StringUtils.equals(listAdapter.getFields().get(0).getAsString(), chartData.getTick_fields().get(0).getAsString())) {
                                            listAdapter.clearAdapter();
                                        }

                                        listAdapter.setFields(chartData.getTick_fields());
                                    }
                                    listAdapter.addList(chartData.getTick());
                                }
                            } else {
                                if (listAdapter == null) {
                                    listAdapter = new BuySellAdapter2(getActivity(), chartData.getTick(), formatTimeData.getPreclose_px(), searchStock);
                                    listAdapter.setTickFilter(formatTimeData.getLevel());
                                    if (chartData.getTick_fields() != null)
                                        listAdapter.setFields(chartData.getTick_fields());
                                    tickListView.setAdapter(listAdapter);
                                } else {

                                    if (chartData.getTick_fields() != null) {
                                        if (listAdapter.getFields() != null && chartData.getTick_fields() != null && listAdapter.getFields().size() != 0 && chartData.getTick_fields().size() != 0 && !StringUtils.equals(listAdapter.getFields().get(0).getAsString(), chartData.getTick_fields().get(0).getAsString())) {
                                            listAdapter.clearAdapter();
                                        }
                                        listAdapter.setFields(chartData.getTick_fields());
                                    }
                                    listAdapter.addList(chartData.getTick());
                                }
                            }
                            level = formatTimeData.getLevel();
                        } else {
                            // Later batches whose level string contains the stored one are
                            // appended, but a changed field header or a first row equal to the
                            // list's first row clears the list first; a different level clears and
                            // refills and becomes the stored level.
                            if (listAdapter == null) {
                                listAdapter = new BuySellAdapter2(getActivity(), chartData.getTick(), formatTimeData.getPreclose_px(), searchStock);
                                tickListView.setAdapter(listAdapter);
                            }

                            if (StringUtils.containsSubstring(formatTimeData.getLevel(), level)) {
                                listAdapter.setTickFilter(formatTimeData.getLevel());
                                if (listAdapter.getFields() != null && chartData.getTick_fields() != null) {
                                    if (listAdapter.getFields().size() != 0 && chartData.getTick_fields().size() != 0) {

                                        if (!StringUtils.equals(listAdapter.getFields().get(0).getAsString(), chartData.getTick_fields().get(0).getAsString())) {
                                            listAdapter.clearAdapter();
                                        }

                                        List<JsonArray> adapterList = listAdapter.getList();
                                        List<JsonArray> compare2List = chartData.getTick();

                                        // A batch starting at the same row as the list replaces it
                                        // instead of being appended after it.
                                        if (StringUtils.sizeOf(adapterList) != 0 && StringUtils.sizeOf(compare2List) != 0 && StringUtils.equals(adapterList.get(0).get(0).getAsString(), compare2List.get(0).get(0).getAsString())) {
                                            listAdapter.clearAdapter();
                                        }
                                    }


                                    listAdapter.setFields(chartData.getTick_fields());
                                }

                                listAdapter.addList(chartData.getTick());
                            } else {
                                listAdapter.clearAdapter();
                                if (chartData.getTick_fields() != null) {
                                    listAdapter.setFields(chartData.getTick_fields());
                                }
                                listAdapter.addList(chartData.getTick());
                                level = formatTimeData.getLevel();
                            }
                        }
                        amountIntroText.setText(getString(R.string.business_detail));
                        // New rows are followed only when the user is within 10 rows of the end.
                        if (dataOffsetStep > dataOffset + dataOffsetEnd + 10) {
                            tickListView.getRefreshableView().setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
                        } else {
                            tickListView.getRefreshableView().setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                        }
                        updateDetailVisibility();

                    } else {
                        // Level-1 ticks replace the list only while page 1 is shown, so an older
                        // page loaded by the user stays put.
                        if (page == 1) {
                            if (listAdapter == null) {
                                listAdapter = new BuySellAdapter2(getActivity(), chartData.getTick(), formatTimeData.getPreclose_px(), searchStock);
                                tickListView.setAdapter(listAdapter);

                            } else {
                                listAdapter.setFields(chartData.getTick_fields());
                                listAdapter.setList(chartData.getTick());
                            }
                        }
                        amountIntroText.setText(getString(R.string.business_detail));
                        if (dataOffsetStep == dataOffset + dataOffsetEnd) {
                            tickListView.getRefreshableView().setSelection(tickListView.getRefreshableView().getBottom());
                        }
                    }
                }
                break;
            }
            // The merge thread found a gap, so the stock is resubscribed from getMinTime; the
            // third argument is a label passed through unchanged.
            case 4:
                SocketManager.getInstance().subscribeStock(searchStock, getMinTime(), "registerLv2Trade : \u6570\u636e\u4e2d\u65ad \u6b63\u5728\u91cd\u8fde...2");
                break;
            default:
                break;
        }
    }

    /**
     * Message codes shared by the merge thread and handlerMessage.
     */
    private final static int hander_chart = 1;
    private final static int hander_indexData = 2;
    private final static int hander_lv2_merge_line = 3;
    private final static int hander_lv2_merge = 4;

    /**
     * Multiplier applied to the range thresholds in updatePriceLabels.
     */
    private static final double SH_HS_SZ_TP_LIMIT = 0.995;


    /**
     * Copies the sub-new-stock name into the shared SearchStock and asks the grandparent
     * StockDetailUpdateFragment to refresh with it; skipped when the fragment chain differs.
     */
    public void updateSubNewStockName(StockData stockData) {
        if (stockData != null) {
            searchStock.setSub_new_stock_name(stockData.getSub_new_stock_name());

            if (getParentFragment() instanceof StockDetailTimeUpdateFragment) {
                StockDetailTimeUpdateFragment parentFragmentFragment = (StockDetailTimeUpdateFragment) getParentFragment();
                if (parentFragmentFragment != null && parentFragmentFragment.getParentFragment() instanceof StockDetailUpdateFragment) {
                    StockDetailUpdateFragment parentFragment = (StockDetailUpdateFragment) (parentFragmentFragment.getParentFragment());
                    parentFragment.updateStock(searchStock);
                }
            }
        }
    }

    /**
     * Null index data is ignored; otherwise the host receives name, last price, change rate and
     * change.
     */
    public void dispatchIndexData(IndexData indexData) {
        if (indexData == null) {
            return;
        }
        if (chartListener != null) {
            chartListener.onIndexUpdate(indexData.getIndexName(), indexData.getLast_px(), indexData.getPx_change_rate(), indexData.getPx_change());//修改指数数据
        }
    }

    /**
     * Entry point for chart data from the presenter and from the RxBus stream. After checks and
     * button updates on the calling thread, a new thread merges into chartData; it posts message 1
     * after taking or merging data, message 4 alone on a gap, and otherwise messages 2 and 3.
     */
    @Override
    public void showChartTime(ChartTimeData chartTime, boolean isUserReceive, String isPlate) {
        // The trade status goes to the grandparent first; null data returns at once.
        if(chartTime!=null){
            String status = chartTime.getStockData().getTrade_status();
            getUpdateFragment().setStockCodeOverride(status != null ? status: "");
        } else
        if (chartTime == null) {
            return;
        }
        if (mHandler == null) {
            return;
        }
        // Data for another stock is dropped.
        if(!StringUtils.equals(searchStock.getStock_code(),chartTime.getStockData().getProd_code())){
            return;
        }

        if (chartTime.getStockData() != null) {
            // Bond repurchase products, and names containing "GC" or "Ｒ-", mark the stock code in
            // CacheManager.
            if (chartTime.getStockData().isIs_bond_repurchase()) {
                CacheManager.getInstance().markKey(searchStock.getStock_code());
            }
        }
        if (chartTime.getStockData() != null) {
            if (StringUtils.containsSubstring(chartTime.getStockData().getProdName(), "GC") || StringUtils.containsSubstring(chartTime.getStockData().getProdName(), "Ｒ-")) {
                CacheManager.getInstance().markKey(searchStock.getStock_code());
            }
        }

        // The tick adapter's previous close is updated only from non-zero values.
        if (listAdapter != null) {
            if (chartTime.getStockData() != null && chartTime.getStockData().getPreclose_px() != 0) {
                listAdapter.setPre_close_px(chartTime.getStockData().getPreclose_px());
            }
        }


        // With the order-book feature enabled and the data allowing it, the button opens the
        // landscape screen behind a login check; logged-in users with the super order book see
        // both labels disabled instead.
        if (AppBridge.Companion.isPankouEnabled() && chartTime.isEnabled()) {
            pankouButton.setText("");
            pankouButton.setEnabled(true);
            pankouButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppPrefs.isLogin()) {
                        openLandscapeChart(0);
                    } else {
                        LoginActivity.start(getContext());
                    }
                }
            });

            int basePankouWidth = popupBaseWidth;
            DisplayUtils.dipToPxNoContext(87.0F);

            if (AppPrefs.isLogin() && LevelUtil.Companion.hasSuperPankou()) {
                pankouButton.setText(R.string.chaojipankou);
                pankouButton.setEnabled(false);
                pankouButton.setCompoundDrawables(null, null, null, null);
                pankouButton.setBackgroundResource(ThemeUtil.getThemeAttr(getContext(), R.attr.home_btn_bg));

                footerA.setText(R.string.chaojipankou);
                footerA.setEnabled(false);
                footerA.setCompoundDrawables(null, null, null, null);
                footerA.setBackgroundResource(ThemeUtil.getThemeAttr(getContext(), R.attr.home_btn_bg));
            } else {
                pankouButton.setText(R.string.chaojipankou);
                footerA.setText(R.string.chaojipankou);
                footerA.setEnabled(true);
                footerA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AppPrefs.isLogin()) {
                            openLandscapeChart(0);
                        } else {
                            LoginActivity.start(getContext());
                        }
                    }
                });

            }


        } else {
            // Otherwise both order-book labels show the plain label, disabled.
            pankouButton.setText(R.string.stock_pankou);
            pankouButton.setEnabled(false);
            pankouButton.setCompoundDrawables(null, null, null, null);
            pankouButton.setBackgroundResource(ThemeUtil.getThemeAttr(getContext(), R.attr.home_btn_bg));

            footerA.setText(R.string.stock_pankou);
            footerA.setEnabled(false);
            footerA.setCompoundDrawables(null, null, null, null);
            footerA.setBackgroundResource(ThemeUtil.getThemeAttr(getContext(), R.attr.home_btn_bg));
        }
        // Market-logged-in users load the day's trade record for the first trend point's date, its
        // minute stamp cut from yyyyMMddHHmm to yyyyMMdd.
        if (AppSettings.isMarketLogin()) {

            List<JsonArray> trendData = chartTime.getTrendData();
            if (StringUtils.sizeOf(trendData) != 0) {
                String date = trendData.get(0).get(0).getAsString();
                date = DateUtil.convertDateFormat(date, "yyyyMMddHHmm", "yyyyMMdd");
                loadDailyTrade(date, searchStock.getTruthCode());
            }
        }

        if (AppSettings.isMarketLogin()) {
            SocketManager.getInstance().sendMessage(new Lv2Msg());
        }


        // Merging runs off the caller's thread; every view change goes back through mHandler
        // messages, each sent only while mHandler is non-null.
        new Thread(new Runnable() {
            @Override
            public void run() {

                boolean isFundFlowChange = false;
                boolean isRefreshTick = true;


                isMerging = true;
                if (!isAdded()) {
                    return;
                }
                // A stock switch during the merge discards chartData so the next arrival starts
                // fresh.
                if(!searchStock.getStock_code().equals(chartTime.getStockData().getProd_code())){
                    chartData = null;
                    isMerging = false;
                    return;
                }
                int j = 0;


                // The first arrival is taken whole and drawn through message 1; messages 2 and 3
                // below follow as on the merge path.
                if (chartData == null) {

                    chartData = chartTime;

                    Message message = new Message();
                    message.what = hander_chart;
                    message.obj = chartData;
                    if(mHandler != null){
                        mHandler.sendMessage(message);
                    }

                } else if (chartTime.getTrendData().size() != 0) {

                    // lastTrend keeps the stored value unless the new data brings its own.
                    List<Long> lastTrend = new ArrayList<>(0);
                    if (chartData != null && chartData.getLastTrend().size() != 0) {
                        lastTrend = chartData.getLastTrend();
                    }
                    if (chartTime != null && chartTime.getLastTrend().size() != 0) {
                        lastTrend = chartTime.getLastTrend();
                    }

                    CopyOnWriteArrayList<JsonArray> trendDate = new CopyOnWriteArrayList(chartData.getTrendData());

                    CopyOnWriteArrayList<JsonArray> trandData = new CopyOnWriteArrayList(chartTime.getTrendData());

                    // isFundFlowChange compares column 2 of the last stored point and the last new
                    // point: 1000 and 1200 set it, equal values clear it.
                    if (trandData.size() > 0 && trendDate.size() > 0) {
                        float tm1_last = trendDate.get(trendDate.size() - 1).get(2).getAsFloat();
                        float tm2_last = trandData.get(trandData.size() - 1).get(2).getAsFloat();
                        if (tm1_last != tm2_last) {
                            isFundFlowChange = true;
                        } else {
                            isFundFlowChange = false;
                        }
                    }


                    if (trandData.size() == 0) {
                        isMerging = false;
                        return;
                    }
                    // First minute stamp of the increment, the anchor for the merge.
                    String trandMinuteString = trandData.get(0).get(0).getAsString();

                    // Direct append when the increment's first minute is one after the stored last
                    // minute (…1005 then …1006) or bridges 0925 to 0930 or 1130 to 1300; otherwise
                    // the stored series is searched backward for that minute.
                    if (StringUtils.sizeOf(trendDate) == 0) {
                        trendDate.addAll(trandData);
                    } else {
                        String memoryMinuteString = trendDate.get(trendDate.size() - 1).get(0).getAsString();
                        long memoryMinute = FormatUtils.getLong(trandMinuteString);
                        long runtimeMinute = FormatUtils.getLong(memoryMinuteString);
                        if (memoryMinute - runtimeMinute == 1) {
                            trendDate.addAll(trandData);
                        } else if (trandMinuteString.endsWith("0930") && memoryMinuteString.endsWith("0925")) {
                            trendDate.addAll(trandData);
                        } else if (trandMinuteString.endsWith("1300") && memoryMinuteString.endsWith("1130")) {
                            trendDate.addAll(trandData);
                        } else {
                            for (int i = trendDate.size() - 1; i >= 0; i--) {
                                if (trendDate.get(i).get(0).getAsString().equals(trandMinuteString)) {
                                    j = i;
                                    break;
                                } else {
                                    j = -1;
                                }
                            }
                            if (trendDate.size() == 0) {
                                trendDate.addAll(trandData);
                            } else {
                                // On a match the stored points before it are kept and the
                                // increment appended, replacing the overlap: stored 1001–1005 and
                                // new 1003–1006 give 1001–1006.
                                if (j != -1) {
                                    trendDate = new CopyOnWriteArrayList(trendDate.subList(0, j));
                                    //把新的数据合并进来
                                    trendDate.addAll(trandData);
                                } else {//数据的时间与本地的时间没有匹配上
                                    // No matching minute: message 4 resubscribes, chartData stays
                                    // as it was and no other message is sent for this batch.
                                    isMerging = false;
                                    Logger.logDebug("registerLv2Trade : 数据中断 正在重连..1.");
                                    Message message = new Message();
                                    message.what = hander_lv2_merge;
                                    if(mHandler != null){
                                        mHandler.sendMessage(message);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    // The merged series goes into the new object, which becomes chartData below.
                    chartTime.setTrendData(new ArrayList(trendDate));
                    j = 0;

                    CopyOnWriteArrayList<JsonArray> fundflowLineDate = new CopyOnWriteArrayList<>(chartData.getFundflowLine());
                    CopyOnWriteArrayList<JsonArray> fundflowLine = new CopyOnWriteArrayList<>(chartTime.getFundflowLine());


                    //资金流向：从匹配的时间点起合并新的数据
                    if (fundflowLine.size() != 0) {
                        // Fund flow is matched on the increment's first minute, scanning forward;
                        // an empty stored list takes the increment, a match keeps the stored
                        // prefix plus the increment, and no match leaves the new object's own fund
                        // flow.
                        String fundflowMinuteString = fundflowLine.get(0).get(0).getAsString();
                        for (int i = 0; i < fundflowLineDate.size(); i++) {
                            if (fundflowLineDate.get(i).get(0).getAsString().equals(fundflowMinuteString)) {
                                j = i;
                                break;
                            } else {
                                j = -1;
                            }
                        }
                        if (fundflowLineDate.size() == 0) {
                            fundflowLineDate.addAll(fundflowLine);
                            chartTime.setFundflowLine(new ArrayList(fundflowLineDate));
                        } else {
                            if (j != -1) {
                                CopyOnWriteArrayList<JsonArray> _fundflowLine = new CopyOnWriteArrayList(fundflowLineDate.subList(0, j));
                                //把新的数据合并进来
                                _fundflowLine.addAll(fundflowLine);
                                chartTime.setFundflowLine(new ArrayList(_fundflowLine));
                            }
                        }
                    }

                    // The incremental quote is merged into the stored StockData through
                    // mergeStockData, and that stored object stays attached to the new data.
                    chartData.getStockData().mergeStockData(chartTime.getStockData());
                    chartTime.setStockData(chartData.getStockData());

                    // The new object becomes chartData, carrying the kept lastTrend.
                    chartData = chartTime;
                    chartData.setLastTrend(lastTrend);

                    Message message = new Message();
                    message.what = hander_chart;
                    message.obj = chartData;
                    if(mHandler != null){
                        mHandler.sendMessage(message);
                    }

                }

                // Index data is posted only when a host listener exists.
                if (chartListener != null && chartData != null) {
                    IndexData indexData = chartData.getIndexData();
                    Message message = new Message();
                    message.what = hander_indexData;
                    message.obj = indexData;
                    if(mHandler != null){
                        mHandler.sendMessage(message);
                    }
                }


                // Message 3 carries the fund-flow and tick flags in its Bundle; a batch without
                // ticks sets isRefreshTick false so the tick list is left alone.
                if (chartTime.getStockData() != null) {
                    if (StringUtils.sizeOf(chartTime.getTick()) == 0) {
                        isRefreshTick = false;
                    }

                    Message message = new Message();
                    message.what = hander_lv2_merge_line;
                    //把刷新标志放到Bundle中
                    Bundle data = new Bundle();
                    data.putBoolean("isFundFlowChange", isFundFlowChange);
                    data.putBoolean("isRefreshTick", isRefreshTick);
                    message.setData(data);
                    if(mHandler != null){
                        mHandler.sendMessage(message);
                    }

                }

            }


        }).start();


        isLandscape = isUserReceive;
    }

    /**
     * Incremental updates from the presenter take the same path as full ones.
     */
    @Override
    public void updateChartTime(ChartTimeData chartTime, boolean isUserReceive, String isPlate) {
        showChartTime(chartTime, isUserReceive, isPlate);
    }


    /**
     * A null list becomes empty and replaces the adapter's rows; page remembers which page is
     * shown for the next pull.
     */
    @Override
    public void onTickLoaded(int page, List<JsonArray> list) {
        if (list == null) {
            list = new ArrayList<>(0);
        }
        if (listAdapter != null) {
            listAdapter.setList(list);
        }
        this.page = page;
    }

    /**
     * A failed page load only settles the pull-to-refresh state.
     */
    @Override
    public void onTickFailed(int code, String msg) {
        Delay();
    }

    /**
     * Returns null when detached. "High " and "10.50" give the first colour over characters 0–5
     * and the second over 5–10.
     */
    private SpannableStringBuilder buildTwoColorText(String text1, String text2, int color1, int color2) {
        if (isAdded()) {
            ForegroundColorSpan nameColortSpan = new ForegroundColorSpan(color1);
            ForegroundColorSpan valueColorSpan = new ForegroundColorSpan(color2);

            final SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(text1);
            builder.append(text2);
            builder.setSpan(nameColortSpan, 0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(valueColorSpan, text1.length(), text1.length() + text2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return builder;
        }
        return null;
    }

    /**
     * Returns null when detached; otherwise the whole text gets one colour.
     */
    private SpannableString buildColorSpan(String content, int color) {
        if (isAdded()) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            SpannableString sp = new SpannableString(content);
            sp.setSpan(colorSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sp;
        }
        return null;
    }

    /**
     * Fills the two extra price labels from the trend high and low, the range array (or
     * previousRangeData) and the best sell and fifth buy prices; without a four-value range both
     * show the placeholder.
     */
    public void updatePriceLabels() {

        if (chartData == null) {
            return;
        }


        StockData stockData = chartData.getStockData();
        //分时图最高最低价
        List<JsonArray> trendList = chartData.getTrendData();
        float high = 0f;
        float low = 0f;
        // High and low of the price column, with low seeded from the first point, so 10.2, 10.5
        // and 10.1 give 10.5 and 10.1.
        for (int i = 0; i < trendList.size(); i++) {
            float vaule = trendList.get(i).get(1).getAsFloat();
            if (vaule > high) {
                high = vaule;
            }
            if (i == 0 || vaule < low) {
                low = vaule;
            }
        }

        List<StockData.SellBuy> sellList = stockData.getSellList();
        List<StockData.SellBuy> buyList = stockData.getBuyList();

        float[] rangeData = chartData.getFartherData();


        if (rangeData == null) {
            rangeData = previousRangeData;
        }

        if (rangeData != null && rangeData.length == 4) {

            // Needs at least five buy levels and one sell level whenever a range array is present.
            float buyPrice5 = buyList.get(4).getValue();//买五
            float sellPrice1 = sellList.get(0).getValue();//卖一
            float topOf = rangeData[0];
            float low1 = rangeData[1];
            float top1 = rangeData[2];
            float low0 = rangeData[3];

            // The branches compare sell1 and high + 0.05 with thresholds scaled by
            // SH_HS_SZ_TP_LIMIT. With range[0] 10, range[1] 11, sell1 9 and high 9.5: 9 < 10.945,
            // 9 < 9.95 and 9.55 < 9.95, so openText shows 10.00.
            if (sellPrice1 == 0 || rangeData[1] * SH_HS_SZ_TP_LIMIT <= sellPrice1) {
                openText.setText(R.string.gang);
            } else if (topOf * SH_HS_SZ_TP_LIMIT <= sellPrice1 && sellPrice1 < low1 * SH_HS_SZ_TP_LIMIT && high + 0.05 < low1 * SH_HS_SZ_TP_LIMIT) {
                openText.setText(QuoteFormatUtils.formatTwoDecimalsFloat(low1));
            } else if (topOf * SH_HS_SZ_TP_LIMIT <= sellPrice1 && sellPrice1 < low1 * SH_HS_SZ_TP_LIMIT && low1 * SH_HS_SZ_TP_LIMIT <= high + 0.05) {
                openText.setText(R.string.gang);
            } else if (sellPrice1 < topOf * SH_HS_SZ_TP_LIMIT && high + 0.05 < topOf * SH_HS_SZ_TP_LIMIT) {
                openText.setText(QuoteFormatUtils.formatTwoDecimalsFloat(topOf));
            } else if (sellPrice1 < topOf * SH_HS_SZ_TP_LIMIT && topOf * SH_HS_SZ_TP_LIMIT <= high + 0.05 && high + 0.05 < low1 * SH_HS_SZ_TP_LIMIT) {
                openText.setText(QuoteFormatUtils.formatTwoDecimalsFloat(low1));
            } else if (sellPrice1 < topOf * SH_HS_SZ_TP_LIMIT && low1 * SH_HS_SZ_TP_LIMIT <= high + 0.05) {
                openText.setText(R.string.gang);
            }


            // Same scheme for lowText with the fifth buy price and low - 0.05; when no branch
            // applies the label keeps its previous text.
            if (buyPrice5 == 0 || low0 * SH_HS_SZ_TP_LIMIT >= buyPrice5) {
                lowText.setText(R.string.gang);
            } else if (low0 * SH_HS_SZ_TP_LIMIT < buyPrice5 && buyPrice5 <= top1 * SH_HS_SZ_TP_LIMIT && low0 * SH_HS_SZ_TP_LIMIT < low - 0.05) {
                lowText.setText(QuoteFormatUtils.formatTwoDecimalsFloat(low0));
            } else if (low0 * SH_HS_SZ_TP_LIMIT < buyPrice5 && buyPrice5 <= top1 * SH_HS_SZ_TP_LIMIT) {
                lowText.setText(R.string.gang);
            } else if (top1 * SH_HS_SZ_TP_LIMIT < buyPrice5 && top1 * SH_HS_SZ_TP_LIMIT < low - 0.05) {
                lowText.setText(QuoteFormatUtils.formatTwoDecimalsFloat(top1));
            } else if (top1 * SH_HS_SZ_TP_LIMIT < buyPrice5 && low0 * SH_HS_SZ_TP_LIMIT < low - 0.05 && low - 0.05 <= top1 * SH_HS_SZ_TP_LIMIT) {
                lowText.setText(QuoteFormatUtils.formatTwoDecimalsFloat(low0));
            } else if (top1 * SH_HS_SZ_TP_LIMIT < buyPrice5 && low - 0.05 <= low1 * SH_HS_SZ_TP_LIMIT) {
                lowText.setText(R.string.gang);
            }

        } else {
            openText.setText(R.string.gang);
            lowText.setText(R.string.gang);
        }

    }

    /**
     * K-line records from the presenter: the pending flag clears, the chip tabs follow the
     * indicator, and in either K mode the records go to the K chart with lot size and rights flag;
     * the list is stored either way and exceptions are swallowed.
     */
    @Override
    public void showChartData(int usedIndicator, List<JsonArray> list) {
        try {
            if (isAdded()) {
                try {
                    isFetchPending = false;
                    updateTabs(usedIndicator);

                    if (chartType == EnumUtil.KOT.CHART_K || chartType == EnumUtil.KOT.CHART_K_TIME) {
                        if (kChartFragment != null) {
                            if (chartData != null && chartData.getStockData() != null) {
                                kChartFragment.setShare_per_hand(chartData.getStockData().getShares_per_hand());
                                kChartFragment.setRightsFlag(currentDate);
                            }

                            if (hasPolled) {
                                if (usedIndicator == 6) {
                                    kChartFragment.loadKData(list, usedIndicator, searchStock);
                                } else {
                                    kChartFragment.loadKData(list, usedIndicator, searchStock);
                                }
                            } else {
                                if (usedIndicator == 6) {
                                    kChartFragment.loadKData(list, usedIndicator, searchStock);
                                } else {
                                    kChartFragment.loadKData(list, usedIndicator, searchStock);
                                }
                            }
                        }
                    }

                    this.chartDataList = list;
                } catch (NullPointerException e) {
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Marks a K-line load as pending; the next poll performs it.
     */
    @Override
    public void onChartPeriodSelected(int usedIndicatorTemp) {
        isFetchPending = true;
    }

    /**
     * Tells the parent to refresh with the current stock.
     */
    @Override
    public void onChartReady() {
        notifyParentStock();
    }

    /**
     * Lighter stock switch: clears the per-stock caches, resets the charts and index range, and
     * lays out the panels for the stock type. Plates start constituent polling, other stocks call
     * unSubscribe. It needs the views bound in init.
     */
    public void setSearchStock(SearchStock stock) {
        mKTradeMap.clear();
        beginDate = "";
        arrayCode = null;
        lineProtoMap.clear();
        lastLineKey = "";
        currentDate = "";
        // The chart child gets the stock first so its own state matches.
        if (chartFragment != null) chartFragment.setSearchStock(stock);

        // Each branch ends with the study icon hidden.
        if (arrowLeftIcon != null) {
            if (AppBridge.Companion.isPankouEnabled()) {
                if (StockCodeUtils.isSpecialStock(stock)) {
                    arrowLeftIcon.setVisibility(View.GONE);
                } else {
                    arrowLeftIcon.setVisibility(View.GONE);
                }
            } else {
                arrowLeftIcon.setVisibility(View.GONE);
            }
        }

        // Hq type "D" hides the convertible-bond icon and makes the top row unclickable.
        if (StringUtils.equals(stock.getHq_type_code(), "D")) {
            convbondIcon.setVisibility(View.INVISIBLE);
            convbondLayout.setClickable(false);
        } else {
            convbondIcon.setVisibility(View.VISIBLE);
            convbondLayout.setClickable(true);
        }

        // Indexes, rating funds and GC codes hide the K panel; other stocks show it unless the
        // time chart is the main display.
        if (StockCodeUtils.isIndex(stock.getHq_type_code()) || StockCodeUtils.isRatingFund(searchStock.getHq_type_code()) || StockCodeUtils.isGC(searchStock.getHq_type_code())) {
            hideKChartPanel();
        } else {
            if (chartType != null && chartType == EnumUtil.KOT.CHART_TIME) {
                hideKChartPanel();
            } else {
                showKChartPanel();
            }
        }

        // The index range stays 0 until the next real-data response.
        this.minIndex = 0;
        this.maxIndex = 0;
        if (chartFragment != null) chartFragment.setIndexRange(minIndex, maxIndex);

        this.searchStock = stock;
        chartFragment.resetCharts();
        updatePopupHeight();
        isMerging = false;
        dataLoaded = false;
        if (listAdapter != null) {
            listAdapter.setSearchStock(searchStock);
            listAdapter.notifyDataSetChanged();
        }


        // Special stocks show the dashboard; the constituent list is shown only for plates.
        if (searchStock != null && StockCodeUtils.isSpecialStock(searchStock)) {
            dashboardContainer.setVisibility(View.VISIBLE);
        } else {
            dashboardContainer.setVisibility(View.GONE);
        }

        if (searchStock != null && StockCodeUtils.isSpecialStock(searchStock)) {
            refreshListView.setVisibility(View.INVISIBLE);
        } else if (StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())) {
            refreshListView.setVisibility(View.VISIBLE);
        } else {
            refreshListView.setVisibility(View.INVISIBLE);
        }

        // Plates load page 1 now and then every 5 s through startPolling.
        currentPage = 1;
        if (searchStock != null && StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())) {
            startPolling(currentPage);
        } else {
            unSubscribe();

        }

    }

    /*
     * 股票详情-分时界面
     */
    private boolean load5 = false;


    /**
     * Full stock switch: besides the resets of setSearchStock it clears chartData, shows
     * placeholder quotes, empties the tick and order-book views, resets the charts for the current
     * mode, restarts the poll and reloads events.
     */
    public void applySearchStock(SearchStock stock) {
        this.searchStock = stock;
        mKTradeMap.clear();
        beginDate = "";
        this.arrayCode = null;
        this.lineProtoMap.clear();
        this.lastLineKey = "";
        this.currentDate = "";
        //设置状态
        if (chartFragment != null) {
            chartFragment.setSearchStock(stock);
        }
        // The dashboard is shown only for simple-quote stocks.
        if (this.searchStock == null || !StockCodeUtils.isSimpleQuote(this.searchStock)) {
            dashboardContainer.setVisibility(View.GONE);
        } else {
            dashboardContainer.setVisibility(View.VISIBLE);
        }
        // Simple-quote stocks hide the constituent list and the event strip.
        if (StockCodeUtils.isSimpleQuote(searchStock)) {
            if (AppBridge.Companion.isLoggedIn()) {
                if (StockCodeUtils.isSimpleQuote(stock)) {
                    arrowLeftIcon.setVisibility(View.GONE);
                } else {
                    arrowLeftIcon.setVisibility(View.GONE);
                }
            } else {
                arrowLeftIcon.setVisibility(View.GONE);
            }
            refreshListView.setVisibility(View.INVISIBLE);
            eventFlipper.setVisibility(View.GONE);
        } else if (StockCodeUtils.isIndex(this.searchStock.getHq_type_code()) || StockCodeUtils.isRatingFund(this.searchStock.getHq_type_code()) || StockCodeUtils.isGC(this.searchStock.getHq_type_code())) {
            // Indexes, rating funds and GC codes hide the K panel, the list and the events.
            hideKChartPanel();
            refreshListView.setVisibility(View.INVISIBLE);
            eventFlipper.setVisibility(View.GONE);
        } else if (StockCodeUtils.isPlate(this.searchStock.getFinance_mic(), this.searchStock.getHq_type_code())) {//板块
            // Plates show their constituents and start polling them.
            refreshListView.setVisibility(View.VISIBLE);
            eventFlipper.setVisibility(View.GONE);
            startPolling(currentPage);
        } else if (StockCodeUtils.isGC(this.searchStock.getHq_type_code())) {
            eventFlipper.setVisibility(View.GONE);
        } else {
            // Ordinary stocks: no constituent polling, the K panel unless in time mode, and the
            // event strip shown.
            refreshListView.setVisibility(View.INVISIBLE);
            unSubscribe();
            arrowLeftIcon.setVisibility(View.GONE);
            if (chartType != null && chartType == EnumUtil.KOT.CHART_TIME) {
                hideKChartPanel();
            } else {
                showKChartPanel();
            }
            eventFlipper.setVisibility(View.VISIBLE);
        }
        if (StringUtils.equals(stock.getHq_type_code(), "D")) {
            convbondIcon.setVisibility(View.INVISIBLE);
            convbondLayout.setClickable(false);
        } else {
            convbondIcon.setVisibility(View.VISIBLE);
            convbondLayout.setClickable(true);
        }
        minIndex = 0;
        maxIndex = 0;
        if (chartFragment != null) {
            chartFragment.setIndexRange(minIndex, maxIndex);
        }

        updateRatioVisibility();
        updatePopupHeight();
        this.stockCodes = null;
        // With chartData null the merge thread takes the next arrival whole.
        this.chartData = null;
        // The host shows loading until data arrives.
        if (chartListener != null) {
            chartListener.onLoadingChanged(true);
        }

        if (listAdapter != null) {
            listAdapter.setSearchStock(this.searchStock);
            listAdapter.notifyDataSetChanged();
        }
        summaryTextView.setText("");
        updateViewVisibility();
        // Indexes get placeholders in the index panel; other stocks get them in the quote panel,
        // with bsView and the tick list emptied.
        if (this.searchStock.isIndex()) {
            currentIndexValueText.setText(getString(R.string.gang));
            currentIndexValueText.setTextColor(getResources().getColor(R.color.gray_1));

            changePercentView.setText(R.string.gang_gang);
            changePercentView.setTextColor(getResources().getColor(R.color.gray_1));

            statValue10.setText(R.string.gang_gang);
            statValue10.setTextColor(getResources().getColor(R.color.gray_1));

            changeRateView.setText(R.string.gang_gang);
            changeRateView.setTextColor(getResources().getColor(R.color.gray_1));

            amountView.setText(R.string.gang_gang);
            amountView.setTextColor(getResources().getColor(R.color.gray_1));

            amplitudeText.setText(R.string.gang_gang);
            amplitudeText.setTextColor(getResources().getColor(R.color.gray_1));

            tv_1.setText(R.string.gang_gang);
            tv_1.setTextColor(getResources().getColor(R.color.gray_1));

            tv_2.setText(R.string.gang_gang);
            tv_2.setTextColor(getResources().getColor(R.color.gray_1));

            tv_3.setText(R.string.gang_gang);
            tv_3.setTextColor(getResources().getColor(R.color.gray_1));

            tv_4.setText(R.string.gang_gang);
            tv_4.setTextColor(getResources().getColor(R.color.gray_1));

            tv_5.setText(R.string.gang_gang);
            tv_5.setTextColor(getResources().getColor(R.color.gray_1));

            tv_6.setText(R.string.gang_gang);
            tv_6.setTextColor(getResources().getColor(R.color.gray_1));

            tv_6.setText(R.string.gang_gang);
            tv_6.setTextColor(getResources().getColor(R.color.gray_1));

            tv_7.setText(R.string.gang_gang);
            tv_7.setTextColor(getResources().getColor(R.color.gray_1));

            tv_8.setText(R.string.gang_gang);
            tv_8.setTextColor(getResources().getColor(R.color.gray_1));

        } else {
            currentValueText.setText(getString(R.string.gang));
            currentValueText.setTextColor(getResources().getColor(R.color.gray_1));

            changeView.setText(R.string.gang_gang);
            changeView.setTextColor(getResources().getColor(R.color.gray_1));

            businessAmountText.setText(R.string.stock_chengjiaoliang_gang);
            businessAmountText.setTextColor(getResources().getColor(R.color.gray_1));

            hslText.setText(R.string.stock_huanshoulv_gang);
            hslText.setTextColor(getResources().getColor(R.color.gray_1));


            highView.setText(R.string.stock_high_gang);
            highView.setTextColor(getResources().getColor(R.color.gray_1));

            lowView.setText(R.string.stock_low_gang);
            lowView.setTextColor(getResources().getColor(R.color.gray_1));

            openPxView.setText(R.string.stock_jinkai_gang);
            openPxView.setTextColor(getResources().getColor(R.color.gray_1));

            marketValueView.setText(R.string.stock_zongshizhi_gang);
            marketValueView.setTextColor(getResources().getColor(R.color.gray_1));


            openText.setText(R.string.gang);
            lowText.setText(R.string.gang_kong);
            bsView.setEmpty();
            if (listAdapter != null) {
                listAdapter.clearAdapter();
            }

        }
        // Tick page and per-stock flags start over.
        page = 1;
        isMerging = false;
        load5 = false;
        if (chartType == EnumUtil.KOT.CHART_TIME) {
            if (chartFragment != null) {
                chartFragment.resetCharts();
            }
        } else if (chartType == EnumUtil.KOT.CHART_K) {
            // In K mode the time chart stops drawing while level data is re-requested or cached
            // data replayed, then resumes; the K chart is reset and a fetch marked pending.
            if (chartFragment != null) {
                chartFragment.setDrawEnabled(false);
                chartFragment.setShowCallAuction(false);
                chartFragment.setShowFundflow(false);
            }
            if (chartFragment != null) {
                if (LevelUtil.Companion.isLevel2(this.searchStock)) {
                    SocketManager.getInstance().subscribeStock(this.searchStock, getMinTime(), "setSearchStock");
                    if (this.searchStock != null && StringUtils.equals(this.searchStock.getFinance_mic(), "SZ")) {
                        Lv2Msg msg = new Lv2Msg("kbid", this.searchStock.getStock_code(), this.searchStock.getFinance_mic(), "1", "10");
                        Lv2Msg msgKofer = new Lv2Msg("koffer", this.searchStock.getStock_code(), this.searchStock.getFinance_mic(), "1", "10");
                        SocketManager.getInstance().sendMessage(msg);
                        SocketManager.getInstance().sendMessage(msgKofer);
                    } else {
                        SocketManager.getInstance().sendMessage(new Lv2Msg());
                    }
                } else {
                    level = null;
                    if (this.chartData != null) {
                        chartFragment.setTimeData(this.chartData);
                    }

                }
                chartFragment.setDrawEnabled(true);
            }

            if (kChartFragment != null) {
                isFetchPending = true;
                kChartFragment.resetCharts();
            }
        } else {
            if (chartFragment != null) {
                chartFragment.resetCharts();
            }

            if (kChartFragment != null) {
                isFetchPending = true;
                kChartFragment.resetCharts();
            }
        }
        // The real-data response here only refreshes currentDate.
        if (stockPresenter != null) {
            stockPresenter.loadRealData(this.searchStock, new HSLStockPresenter.RealDataCallback() {
                @Override
                public void onRealData(int type, int code, String quoteStatus, List<JsonArray> json_ary, String date) {
                    if (!currentDate.equals(date)) {
                        currentDate = date;
                    }
                }
            });
        }
        // Clears every pending runnable and message on mHandler, including merge messages for the
        // old stock, then starts a fresh poll.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(pollRunnable);
        currentPage = 1;
        loadEvent();

    }

    /**
     * Non-forced refresh of the time chart.
     */
    private void reloadChart() {
        requestTrendData(false);
    }

    /**
     * No data, or another stock's data, loads everything; otherwise a refresh happens only when
     * TimeReceiver.isRefresh holds or force is set, loading incrementally from today's last minute
     * stamp or in full when the last point is from another day.
     */
    private void requestTrendData(boolean force) {
        if (this.chartData == null || !StringUtils.equals(this.chartData.getFullStockCode(), searchStock.getTruthCode())) {
            chartPresenter.loadCallAuctionBasic(searchStock);
        } else {
            if (TimeReceiver.isRefresh(getActivity()) || force) {
                if (chartFragment != null && this.chartData != null) {
                    List<JsonArray> records = this.chartData.getTrendData();
                    List<JsonArray> kCMCbsList = this.chartData.getFundflowLine();

                    String callAuctionTime = null;
                    int dt_18_size = records.size();
                    boolean flag = false;
                    if (dt_18_size != 0) {
                        Date timeDate = DateUtil.parse(records.get(dt_18_size - 1).get(0).getAsString(), "yyyyMMddHHmm");
                        boolean isToday = DateUtil.isSameDay(TimeReceiver.getDate(), timeDate);
                        flag = isToday;
                    }
                    // the last point is from today: only load what came after it
                    if (flag) {
                        // The increment starts at the last trend stamp and the last fund-flow
                        // stamp, which stays null when there is no fund flow.
                        callAuctionTime = records.get(dt_18_size - 1).get(0).getAsString();
                        String fundFlowCallAuctionTime = null;
                        int kcmcbs_list_size = kCMCbsList.size();
                        if (kcmcbs_list_size != 0) {
                            fundFlowCallAuctionTime = kCMCbsList.get(kcmcbs_list_size - 1).get(0).getAsString();
                        }
                        chartPresenter.loadCallAuctionIncrement(searchStock, callAuctionTime, fundFlowCallAuctionTime);
                    } else {
                        chartPresenter.loadCallAuctionBasic(searchStock);
                    }
                } else {
                    chartPresenter.loadCallAuctionBasic(searchStock);
                }
            }
        }
    }

    /**
     * Acts only when a collapsed K chart exists: the radios replace the order-book button and the
     * current chip choice is reapplied.
     */
    public void showKChartPanel() {
        if (kChartFragment != null && kChartFragment.isCollapsed()) {
            radioGroup.setVisibility(View.VISIBLE);
            pankouButton.setVisibility(View.GONE);
            setJetonMode(isRunning);
        }
    }

    /**
     * true shows the chip layout and hides the order-book widgets; false restores them.
     */
    private void setJetonMode(boolean change) {
        if (change) {
            jetonLayout.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.GONE);
            emptyViewA.setVisibility(View.GONE);
            emptyViewB.setVisibility(View.GONE);
            detailView.setVisibility(View.GONE);
            detailContainer.setVisibility(View.GONE);
            detailLayoutFirst.setVisibility(View.GONE);
            detailLayoutSecond.setVisibility(View.GONE);
            tickListView.setVisibility(View.GONE);
            actionTextTop.setVisibility(View.GONE);
            bsView.setVisibility(View.GONE);
        } else {
            jetonLayout.setVisibility(View.GONE);
            headerView.setVisibility(View.VISIBLE);
            emptyViewA.setVisibility(View.VISIBLE);
            emptyViewB.setVisibility(View.VISIBLE);
            detailView.setVisibility(View.VISIBLE);
            detailContainer.setVisibility(View.VISIBLE);
            detailLayoutFirst.setVisibility(View.VISIBLE);
            detailLayoutSecond.setVisibility(View.VISIBLE);
            tickListView.setVisibility(View.VISIBLE);
            actionTextTop.setVisibility(View.VISIBLE);
            bsView.setVisibility(View.VISIBLE);

            // Rows restored above may be hidden again for Level-2 data.
            updateDetailVisibility();
        }
        jetonView.postInvalidate();
        jetonDetail.postInvalidate();
    }

    /**
     * The radioGroup null check allows calls before init has bound the views.
     */
    public void hideKChartPanel() {

        if (radioGroup != null) {
            radioGroup.setVisibility(View.GONE);
            pankouButton.setVisibility(View.VISIBLE);
            setJetonMode(false);
        }
    }

    /**
     * Refresh on resume: Level-2 stocks resubscribe over the socket with the SZ ten-level
     * requests, others force a trend reload; drawing is re-enabled and the current lines are
     * resubscribed without an unsubscribe list.
     */
    public void refreshTimeChart() {
        fundLayout.setVisibility(View.VISIBLE);
        if (chartFragment != null) {
            if (LevelUtil.Companion.isLevel2(this.searchStock)) {
                SocketManager.getInstance().subscribeStock(this.searchStock, getMinTime(), "setSearchStock");
                if (this.searchStock != null && StringUtils.equals(this.searchStock.getFinance_mic(), "SZ")) {
                    Lv2Msg msg = new Lv2Msg("kbid", this.searchStock.getStock_code(), this.searchStock.getFinance_mic(), "1", "10");
                    Lv2Msg msgKofer = new Lv2Msg("koffer", this.searchStock.getStock_code(), this.searchStock.getFinance_mic(), "1", "10");
                    SocketManager.getInstance().sendMessage(msg);
                    SocketManager.getInstance().sendMessage(msgKofer);
                } else {
                    SocketManager.getInstance().sendMessage(new Lv2Msg());
                }
            } else {
                level = null;
                requestTrendData(true);
            }
            chartFragment.setDrawEnabled(true);
            subscribeLines(this.lineDataTypes);
        }
    }

    /**
     * On resume in K mode the K line of the current period is requested again, as refreshTimeChart
     * does for the time chart.
     */
    private void initKLineChart() {
        chartPresenter.loadKLine(searchStock, candle_period);
    }

    /**
     * Indicator 6 needs both chip tabs and returns early when they exist; any other indicator
     * collapses two tabs to the first.
     */
    private void updateTabs(int queueSize) {
        if (queueSize == 6) {
            if (tabLayout.getTabCount() == 2) {
                return;
            }
            tabLayout.removeAllTabs();
            for (String title : titles) {
                tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(title)));
            }
        } else {
            if (tabLayout.getTabCount() == 2) {
                tabLayout.removeAllTabs();
                tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(titles[0])));
            }
        }
    }

    private View createTabView(String str) {
        // Tab views use 9 sp text (unit 2 is TypedValue.COMPLEX_UNIT_SP) and hide the icon.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_jeton,
                null);
        (((TextView) view.findViewById(R.id.tv_tab_name))).setTextSize(2, 9);
        ((ImageView) view.findViewById(com.telberix.gift.R.id.image)).setVisibility(View.GONE);
        (((TextView) view.findViewById(R.id.tv_tab_name))).setText(str);

        return view;

    }

    /**
     * Merges the received fundflow points into the cached code of the current stock and stores the result.
     */
    @Override
    public void onArrayCodeLoaded(ArrayCode arrayCode) {
        // Only codes matching the current stock are used.
        if (arrayCode != null
                && TextUtils.equals(StockCodeUtils.getTruthCode(arrayCode.getProd_code()), this.searchStock.getTruthCode())) {
            // With a cached code, the new points are merged into the cached list; a null merge
            // result drops the delivery.
            ArrayCode cachedCode = StockCache.getInstance().getArrayCodeCa(this.searchStock);
            if (cachedCode != null) {
                load5 = true;
                if (!TextUtils.equals(cachedCode.getProd_code(), this.searchStock.getTruthCode())) {
                    return;
                }
                if (arrayCode.getList().size() != 0) {
                    CopyOnWriteArrayList cachedList = new CopyOnWriteArrayList<>(cachedCode.getList());
                    CopyOnWriteArrayList newList = new CopyOnWriteArrayList<>(arrayCode.getList());
                    Object mergeResult = ListUtil.Companion.merge(cachedList, newList);
                    if (mergeResult == null) {
                        Logger.logDebug("getFundflowJGCaSuccess : null");
                        return;
                    }
                    if (mergeResult instanceof List) {
                        List mergedList = (List) mergeResult;
                        arrayCode.setList(new ArrayList<>(mergedList));
                    }
                }
            }
            // The result, merged or not, is cached under its product code.
            StockCache.getInstance().putArrayCodeCa(arrayCode.getProd_code(), arrayCode);
        }
    }

    /**
     * 500 ms later the spinner stops and the mode follows page: pull-from-start on page 1, both
     * directions otherwise.
     */
    private void Delay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tickListView.onRefreshComplete();
                if (page == 1) {
                    tickListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    tickListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }, 500);
    }


    public void refreshSearchStock(SearchStock stock) {
        if (this.searchStock != null) {
            if (TextUtils.equals(this.searchStock.getTruthCode(), stock.getTruthCode())) {
            }
        }
        // Only the reference changes; caches, charts and subscriptions are left as they are,
        // unlike setSearchStock and applySearchStock.
        this.searchStock = stock;
    }

    /**
     * Releases children and presenters, clears mHandler, sends an AllMsg over the socket, disposes
     * the subscriptions, calls unSubscribe and empties CacheManager.mapCache; nulling pollRunnable
     * and mHandler ends the poll loop.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        this.collapseDrawable = null;
        this.downArrowDrawable = null;
        this.chartFragment = null;

        this.kChartFragment = null;
        this.listAdapter = null;
        this.chartPresenter = null;

        this.basicPresenter = null;

        this.stockPresenter = null;

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        SocketManager.getInstance().sendMessage(new AllMsg());

        if (this.chartTimeSub != null) {
            this.chartTimeSub.dispose();
        }

        if (this.disposableD != null) {
            this.disposableD.dispose();
        }

        if (this.disposableE != null) {
            this.disposableE.dispose();
        }

        if (this.disposableF != null) {
            this.disposableF.dispose();
        }

        if (this.disposableI != null) {
            this.disposableI.dispose();
        }
        if (this.disposableG != null) {
            this.disposableG.dispose();
        }
        if (this.disposableH != null) {
            this.disposableH.dispose();
            this.disposableH = null;
        }
        if (this.disposableJ != null) {
            this.disposableJ.dispose();
        }
        if (this.disposableK != null) {
            this.disposableK.dispose();
        }
        unSubscribe();
        CacheManager.getInstance().mapCache.clear();

        if (this.checkedSubscription != null) {
            this.checkedSubscription.dispose();
        }

        if (this.disposableA != null) {
            this.disposableA.dispose();
        }

        this.pollRunnable = null;
        this.mHandler = null;
    }

    /**
     * Forwards the flag as the host's loading state.
     */
    public void setEnabled(boolean enabled) {
        if (chartListener != null) {
            chartListener.onLoadingChanged(enabled);
        }
    }

    /**
     * Hidden stops all work on mHandler; shown clears it, starts one poll and re-lays out the
     * panels.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isHidden()) {
            mHandler.removeCallbacksAndMessages(null);
        } else {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(pollRunnable);
            updateViewVisibility();
        }
    }


    /**
     * Switches the main display. A new period resets the K chart, ChartTypeHolder is posted for
     * listeners including subscribeChartType here, icons follow the mode, each mode lays out the
     * containers and lazily creates the K chart, and the end attaches it and restarts the poll.
     */
    public void setChartType(EnumUtil.KOT type, int period) {
        if (period != this.candle_period && kChartFragment != null) {
            kChartFragment.resetCharts();
        }

        this.chartType = type;
        ChartTypeHolder chartTypeHolder = new ChartTypeHolder();
        chartTypeHolder.setType(type);
        EventBus.getInstance().post(chartTypeHolder);
        if (this.chartType == EnumUtil.KOT.CHART_K) {
            fullscreenIcon.setVisibility(View.GONE);
            landscapeImage2.setVisibility(View.VISIBLE);
        } else if (this.chartType == EnumUtil.KOT.CHART_TIME) {
            fullscreenIcon.setVisibility(View.VISIBLE);
            landscapeImage2.setVisibility(View.GONE);
        } else {
            fullscreenIcon.setVisibility(View.GONE);
            landscapeImage2.setVisibility(View.GONE);
        }
        // Plates, GC codes and rating funds never show fullscreen icons.
        if (StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())
                || StockCodeUtils.isGC(searchStock.getHq_type_code())
                || StockCodeUtils.isRatingFund(searchStock.getHq_type_code())){
            fullscreenIcon.setVisibility(View.GONE);
            landscapeImage2.setVisibility(View.GONE);
        }

        // Cancels pending runs before any re-post below, so one poll chain remains.
        mHandler.removeCallbacksAndMessages(null);
        if (chartType == EnumUtil.KOT.CHART_TIME) {
            summaryTextView.setText("");
            hintText.setText("");
            chartFragment.updateDisplayMode(false, true);
            rowLayoutA.setVisibility(View.VISIBLE);
            kContainer.setVisibility(View.GONE);
            if (kChartFragment != null) {
                kChartFragment.setIsKOTChart(false);
            }

            pageTitle.setVisibility(View.GONE);
            pageSubtitle.setVisibility(View.GONE);

            // Time mode resubscribes the current chart lines.
            subscribeLines(lineDataTypes);
        } else if (chartType == EnumUtil.KOT.CHART_K) {
            // K mode posts a poll now; the period block below may cancel and re-post it.
            mHandler.post(pollRunnable);

            summaryTextView.setText("");
            hintText.setText("");
            updateRatioVisibility();
            pageTitle.setVisibility(View.VISIBLE);
            pageSubtitle.setVisibility(View.VISIBLE);
            // The title opens K settings and the subtitle opens the rights-issue chooser.
            pageTitle.setOnClickListener((View v) -> {
                Intent intent = new Intent(getContext(), SettingKActivity.class);
                startActivity(intent);
            });
            pageSubtitle.setOnClickListener((View v) -> {
              new HistoryDatePopWindow(getActivity()).show(getActivity());
            });

            rowLayoutA.setVisibility(View.GONE);
            kContainer.setVisibility(View.VISIBLE);
            chartFragment.updateDisplayMode(false, false);
            if (kChartFragment == null) {
                kChartFragment = ChartKFragment.newInstance();
                // After the host dismiss, a ChartRestoreEvent(false) is posted.
                kChartFragment.setDismissListener(() -> {
                    if (chartListener != null) {
                        chartListener.onDismissRequest();
                        updateViewVisibility();
                    }
                    EventBus.getInstance().post(new ChartRestoreEvent(false));
                });

                // Landscape icon margin = height + title height - 27 dp, so 40 px, 60 px and 54 px
                // give 46 px; CHART_K_TIME uses 24 dp instead.
                kChartFragment.setHeightListener(height -> {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) landscapeImage2.getLayoutParams();

                    int textHeight = (int) (height + getResources().getDimension(R.dimen.chart_time_title_height) - DisplayUtils.dipToPxNoContext(27.0F));
                    lp.bottomMargin = textHeight;
                    landscapeImage2.setLayoutParams(lp);
                });
                kChartFragment.setSummaryListener(new ChartKFragment.SummaryListener() {
                    @Override
                    public void onSummary(StringBuilder summary, List<BaseParams> timeLines) {
                        updateSummary(summary, timeLines);
                    }
                });
                kChartFragment.setIsKOTChart(false);

                kChartFragment.setPeriodListener(new ChartKFragment.PeriodListener() {
                    @Override
                    public void onPeriodSelected(String requesCode,boolean isPeriodChange,boolean success) {
                        loadSurgeCause(requesCode,isPeriodChange,success);
                    }
                });
                // The left edge loads one older page of candles and metrics; hasData blocks
                // repeats until the page arrives.
                kChartFragment.setLandscapeListener(new ChartKLandspaceFragment.KLineEdgeListener() {
                    @Override
                    public void onLeftEdge(String period) {
                        if (hasData == false) {
                            hasData = true;
                            loadCandleData(period);
                            loadKLineMetrics(period);
                        }
                    }

                    @Override
                    public void onRightEdge(String period) {
                    }
                });

                kChartFragment.setTopTitleListener(new ChartKFragment.TopTitleListener() {

                    @Override
                    public void onEnabledChanged(boolean enabled) {
                        chartListener.onLoadingChanged(enabled);
                    }

                    // Expanded hides both right panels; collapsed shows the top panel for stocks
                    // and the bottom one for indexes and plates. Chip mode follows the radio when
                    // collapsed and is off when expanded.
                    @Override
                    public void onExpandChanged(boolean expand) {
                        if (expand) {
                            if (!searchStock.isIndex()) {
                                setViewVisibility(chartTopLayout, View.GONE);
                                setViewVisibility(chartBottomLayout, View.GONE);
                            } else {
                                setViewVisibility(chartTopLayout, View.GONE);
                                setViewVisibility(chartBottomLayout, View.GONE);
                            }
                        } else {
                            if (!searchStock.isIndex() && !StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())) {
                                setViewVisibility(chartBottomLayout, View.INVISIBLE);
                                setViewVisibility(chartTopLayout, View.VISIBLE);
                            } else {
                                setViewVisibility(chartBottomLayout, View.VISIBLE);
                                setViewVisibility(chartTopLayout, View.INVISIBLE);
                            }
                        }

                        if (!expand) {
                            if (pankouRadio.isChecked()) {
                                setJetonMode(false);
                            } else {
                                setJetonMode(true);
                            }
                        } else {
                            setJetonMode(false);
                        }
                    }

                    // CHART_K shows the title in the summary; CHART_K_TIME puts it in the hint,
                    // padded right by 22 dp plus the three step widths. A crosshair hides the
                    // rights labels, otherwise their visibility is recomputed.
                    @Override
                    public void onTopTitle(SpannableStringBuilder titleText, boolean isCross) {
                        if(chartType == EnumUtil.KOT.CHART_K){
                            summaryTextView.setText(titleText);
                        } else if(chartType == EnumUtil.KOT.CHART_K_TIME){
                            float dp1 = DisplayUtils.dipToPx(getActivity(), 22.0F);
                            float x = dp1 + PriceUtils.getCachedStepA() + PriceUtils .getCachedStepB() + PriceUtils .getCachedStepD();
                            hintText.setPadding(0, 0, (int) x, 0);
                            hintText.setText(titleText);
                        }

                        if (isCross) {
                            pageSubtitle.setVisibility(View.GONE);
                            pageTitle.setVisibility(View.GONE);
                        } else {
                            updateRatioVisibility();
                        }
                    }

                    // A repeated date is ignored. A date equal to today's yyyyMMdd from the device
                    // clock redraws current data; any other date loads history.
                    @Override
                    public void getDate(String date) {
                        Logger.logDebug("historyDate : " + date + " : " + cachedTitle);
                        if(TextUtils.equals(cachedTitle, date)){
                            return;
                        }

                        cachedTitle = date;
                        String nowData= DateUtil.formatDate("yyyyMMdd",System.currentTimeMillis());

                        if (TextUtils.equals(nowData,date)){
                            chartFragment.setChartData(chartData,false,false);
                        }else{
                            stockPresenter.loadHistoryStock(searchStock, date, new HSLStockPresenter.HistoryCallback() {
                                @Override
                                public void onHistoryStockLoaded(HistroyStock data) {
                                    try {
                                        // The response is dropped if another date has been chosen
                                        // meanwhile.
                                        if(!TextUtils.equals(data.getDate(), cachedTitle)){
                                            return;
                                        }

                                        chartFragment.showHistoryStock(data);
                                    }catch (NullPointerException ex){

                                    }
                                }

                                // A failed history load clears the time chart.
                                @Override
                                public void onError(int errorType, String message) {
                                    if(chartFragment != null)
                                        chartFragment.clearChart();
                                }
                            });
                        }

                    }


                });
                kChartFragment.setJetonListener(new ChartKFragment.JetonListener() {
                    @Override
                    public void onJetonMove(int position, boolean isShow, List<JsonArray> arrayData, List<JsonArray> bankuaiData, float c, float d, float price, float avgPrice, String currentDate) {
                        // The price arrives as a fraction from the top: max + (min - max) * p, so
                        // max 12, min 10 and p 0.25 give 11.5; a zero price or missing K chart
                        // gives 0.
                        if (kChartFragment != null && price != 0) {
                            price = (kChartFragment.getMinValue() - kChartFragment.getMaxValue()) * price + kChartFragment.getMaxValue();
                        } else {
                            price = 0;
                        }
                        updateChart(position, isShow, arrayData, bankuaiData, c, d, price, avgPrice, currentDate);
                    }
                });

                kChartFragment.setRangeListener(new ChartKFragment.RangeListener() {
                    @Override
                    public void onRangeChanged(String visibleStartTime, String visibleEndTime) {
                        long i = Long.valueOf(visibleStartTime);
                        long j = Long.valueOf(visibleEndTime);
                        // An empty beginDate loads the visible range; a start before beginDate
                        // loads from that start with its last two characters replaced by "01" up
                        // to the visible start, so a start ending "15" becomes the same prefix
                        // ending "01".
                        if (TextUtils.isEmpty(beginDate)) {
                            loadDailyTrade(visibleStartTime, visibleEndTime, searchStock.getTruthCode());
                        } else {
                            if (i < Long.valueOf(beginDate)) {
                                String startTime = visibleStartTime.substring(0, visibleStartTime.length() - 2) + "01";
                                loadDailyTrade(startTime, visibleStartTime, searchStock.getTruthCode());
                            }
                        }
                    }
                });
            } else {
                kChartFragment.setIsKOTChart(false);
            }
        } else if (chartType == EnumUtil.KOT.CHART_K_TIME) {
            // CHART_K_TIME shows both containers, hides the rights labels and starts a poll.
            summaryTextView.setText("");
            hintText.setText("");
            mHandler.post(pollRunnable);

            rowLayoutA.setVisibility(View.VISIBLE);
            kContainer.setVisibility(View.VISIBLE);
            pageTitle.setVisibility(View.GONE);
            pageSubtitle.setVisibility(View.GONE);
            chartFragment.updateDisplayMode(true, true);
            if (kChartFragment == null) {
                kChartFragment = ChartKFragment.newInstance();
                kChartFragment.setDismissListener(() -> {
                    if (chartListener != null) {
                        chartListener.onDismissRequest();
                        updateViewVisibility();
                    }
                    EventBus.getInstance().post(new ChartRestoreEvent(false));
                });
                kChartFragment.setSummaryListener(new ChartKFragment.SummaryListener() {
                    @Override
                    public void onSummary(StringBuilder summary, List<BaseParams> timeLines) {
                        updateSummary(summary, timeLines);
                    }
                });
                kChartFragment.setHeightListener(height -> {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) landscapeImage2.getLayoutParams();
                    // Same margin rule as K mode, but with 24 dp subtracted.
                    int textHeight = (int) (height + getResources().getDimension(R.dimen.chart_time_title_height) - DisplayUtils.dipToPxNoContext(24.0F));
                    lp.bottomMargin = textHeight;
                    landscapeImage2.setLayoutParams(lp);
                });
                // CHART_K_TIME marks the K chart with setIsKOTChart(true); CHART_K passes false.
                kChartFragment.setIsKOTChart(true);
                kChartFragment.setPeriodListener((requesCode, isPeriodChange, success) -> loadSurgeCause(requesCode,isPeriodChange,success));
                kChartFragment.setLandscapeListener(new ChartKLandspaceFragment.KLineEdgeListener() {
                    @Override
                    public void onLeftEdge(String period) {
                        if (hasData == false) {
                            hasData = true;
                            loadCandleData(period);
                            loadKLineMetrics(period);
                        }
                    }

                    @Override
                    public void onRightEdge(String period) {
                    }
                });

                kChartFragment.setTopTitleListener(new ChartKFragment.TopTitleListener() {

                    @Override
                    public void onEnabledChanged(boolean enabled) {
                        chartListener.onLoadingChanged(enabled);
                    }

                    @Override
                    public void onExpandChanged(boolean expand) {
                        if (expand) {
                            if (!searchStock.isIndex()) {
                                setViewVisibility(chartTopLayout, View.GONE);
                                setViewVisibility(chartBottomLayout, View.GONE);
                            } else {
                                setViewVisibility(chartTopLayout, View.GONE);
                                setViewVisibility(chartBottomLayout, View.GONE);
                            }
                        } else {
                            if (!searchStock.isIndex()&&!StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code())) {
                                setViewVisibility(chartBottomLayout, View.INVISIBLE);
                                setViewVisibility(chartTopLayout, View.VISIBLE);
                            } else {
                                setViewVisibility(chartBottomLayout, View.VISIBLE);
                                setViewVisibility(chartTopLayout, View.INVISIBLE);
                            }
                        }

                        if (!expand) {
                            if (pankouRadio.isChecked()) {
                                setJetonMode(false);
                            } else {
                                setJetonMode(true);
                            }
                        } else {
                            setJetonMode(false);
                        }
                    }

                    @Override
                    public void onTopTitle(SpannableStringBuilder titleText, boolean isCross) {
                        if(chartType == EnumUtil.KOT.CHART_K){
                            summaryTextView.setText(titleText);
                        } else if(chartType == EnumUtil.KOT.CHART_K_TIME){
                            float dp1 = DisplayUtils.dipToPx(getActivity(), 22.0F);
                            float x = dp1 + PriceUtils.getCachedStepA() + PriceUtils .getCachedStepB() + PriceUtils .getCachedStepD();
                            hintText.setPadding(0, 0, (int) x, 0);
                            hintText.setText(titleText);
                        }
                    }

                    @Override
                    public void getDate(String date) {
                        Logger.logDebug("historyDate : " + date + " : " + cachedTitle);
                        if(TextUtils.equals(cachedTitle, date)){
                            return;
                        }

                        cachedTitle = date;
                        String nowData= DateUtil.formatDate("yyyyMMdd",System.currentTimeMillis());

                        if (TextUtils.equals(nowData,date)){
                            chartFragment.setChartData(chartData,false,false);
                        }else{
                            stockPresenter.loadHistoryStock(searchStock, date, new HSLStockPresenter.HistoryCallback() {
                                @Override
                                public void onHistoryStockLoaded(HistroyStock data) {
                                    try {
                                        if(!TextUtils.equals(data.getDate(), cachedTitle)){
                                            return;
                                        }

                                        chartFragment.showHistoryStock(data);
                                    }catch (NullPointerException ex){

                                    }

                                }

                                @Override
                                public void onError(int errorType, String message) {
                                    if(chartFragment != null)
                                        chartFragment.clearChart();
                                }
                            });
                        }

                    }


                });
                // Same mapping as in K mode, with a result below the chart minimum clamped to it.
                kChartFragment.setJetonListener((position, isShow, arrayData, bankuaiData, c, d, price, avgPrice, currentDate) -> {
                    if (kChartFragment != null && price != 0) {
                        price = (kChartFragment.getMinValue() - kChartFragment.getMaxValue()) * price + kChartFragment.getMaxValue();
                        if(price < kChartFragment.getMinValue()){
                            price = kChartFragment.getMinValue();
                        }
                    } else {
                        price = 0;
                    }
                    updateChart(position, isShow, arrayData, bankuaiData, c, d, price, avgPrice, currentDate);
                });

                // Same range rule as in K mode.
                kChartFragment.setRangeListener((visibleStartTime, visibleEndTime) -> {
                    long i = Long.valueOf(visibleStartTime);
                    long j = Long.valueOf(visibleEndTime);
                    if (TextUtils.isEmpty(beginDate)) {
                        loadDailyTrade(visibleStartTime, visibleEndTime, searchStock.getTruthCode());
                    } else {
                        if (i < Long.valueOf(beginDate)) {
                            String startTime = visibleStartTime.substring(0, visibleStartTime.length() - 2) + "01";
                            loadDailyTrade(startTime, visibleStartTime, searchStock.getTruthCode());
                        }
                    }
                });
            } else {
                kChartFragment.setIsKOTChart(true);
            }
        }

        // CHART_K reattaches and restarts polling only when the period changed; CHART_K_TIME
        // always does and also sets isMerging; time mode clears the pending flag and restarts the
        // poll.
        if (chartType == EnumUtil.KOT.CHART_K) {
            if (this.candle_period != period) {
                if (!kChartFragment.isAdded())
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_layout_container_k, kChartFragment).commitAllowingStateLoss();
                this.isFetchPending = true;
                this.isMerging = false;
                this.candle_period = period;

                mHandler.removeCallbacksAndMessages(null);
                mHandler.post(pollRunnable);
            }
        } else if (chartType == EnumUtil.KOT.CHART_K_TIME) {
            if (!kChartFragment.isAdded())
                getChildFragmentManager().beginTransaction().replace(R.id.fragment_layout_container_k, kChartFragment).commitAllowingStateLoss();
            this.isFetchPending = true;
            this.isMerging = true;
            this.candle_period = period;

            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(pollRunnable);
        } else {
            this.isFetchPending = false;
            this.isMerging = false;
            this.candle_period = period;

            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(pollRunnable);
        }

        this.chartType = type;
        updateViewVisibility();
    }

    /**
     * Fetches one older page of candles ending at date and prepends it to chartDataList.
     */
    private void loadCandleData(String date) {
        addSubscribe(RetrofitClient.getInstance().getCandleData(searchStock, candle_period, date)
                .compose(RxHelper.rxSchedulerHelper()).compose(RxHelper.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<List<JsonArray>>() {
                    @Override
                    public void onNext(List<JsonArray> jsonArrays) {
                        hasData = false;
                        List<JsonArray> arrays = new ArrayList<>();
                        // Indexes have column 5 scaled by 100 and stored as a long, so 1234.56
                        // becomes 123456.
                        if (StockDetailItemTimeFragment.this.searchStock.isIndex()){
                            for (int i = 0; i < jsonArrays.size(); i++) {
                                JsonArray jsonArray = jsonArrays.get(i);
                                JsonArray ja = new JsonArray();
                                for (int i1 = 0; i1 < jsonArray.size(); i1++) {
                                    // the sixth column is scaled by 100 for indexes
                                    if (i1 == 5){
                                        float price = jsonArray.get(i1).getAsFloat() * 100f;
                                        ja.add((long)price);
                                    }else{
                                        ja.add(jsonArray.get(i1));
                                    }
                                }
                                arrays.add(ja);
                            }
                            jsonArrays = arrays;

                        }
                        // The K chart is told the previous record count before the older page is
                        // prepended.
                        if (chartDataList != null && chartDataList.size() != 0) {
                            kChartFragment.reloadKData(chartDataList.size());
                        }
                        // older data goes in front of what is already loaded
                        chartDataList.addAll(0, jsonArrays);
                        // The K chart reloads the full list with the number of new records; an
                        // empty page sets setFromLocked(true).
                        kChartFragment.loadKData(chartDataList, candle_period, searchStock, jsonArrays.size());
                        if (jsonArrays.size() == 0){
                            kChartFragment.setFromLocked(true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Issue settings 1 and 2 are sent as is; 0 and any other value, such as 3, send 0. It requests
     * 400 records for the current period.
     */
    private void loadKLineMetrics(String dateEnd) {
        int issue = 0;
        if (AppPrefs.getKSettingIssue() == 1) {
            issue = 1;
        } else if (AppPrefs.getKSettingIssue() == 2) {
            issue = 2;
        } else if (AppPrefs.getKSettingIssue() == 0) {
            issue = 0;
        }
        addSubscribe(
                RetrofitClient.getInstance().getStockApi()
                        .getKlineMetricsData(searchStock.getTruthCode(),
                                dateEnd, "range", false,
                                "fszd,fhl,fsxf,qzdl,,oksix,qzr",
                                candle_period, 400, issue)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<KLineMetricsData>() {
                            @Override
                            public void onNext(KLineMetricsData data) {
                                // Metrics apply only when non-empty; the third argument is true
                                // for an older page, that is a non-empty dateEnd.
                                if (data != null
                                        && data.getList() != null
                                        && data.getList().size() != 0) {
                                    kChartFragment.applyMetrics(data, searchStock, !dateEnd.isEmpty());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                Logger.e(throwable.toString());
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
    }

    /**
     * Every ChartTypeHolder posted on the bus, including those from setChartType, sets chartType
     * and re-lays out the panels.
     */
    public void subscribeChartType() {
        chartTypeSubscription = EventBus.getDefault().toFlowable(ChartTypeHolder.class)
                .compose(RxHelper.<ChartTypeHolder>rxSchedulerHelper()).subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<ChartTypeHolder>() {
                    @Override
                    public void onNext(ChartTypeHolder cc) {
                        chartType = cc.getType();
                        updateViewVisibility();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * CheckedEvent posts update checkedFlag and re-lay out the panels.
     */
    public void subscribeChecked() {
        checkedSubscription = EventBus.getDefault().toFlowable(CheckedEvent.class)
                .compose(RxHelper.<CheckedEvent>rxSchedulerHelper()).subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<CheckedEvent>() {
                    @Override
                    public void onNext(CheckedEvent cc) {
                        checkedFlag = cc.isChecked();
                        updateViewVisibility();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible refreshes the layout and the popup.
        if (!isVisibleToUser) {
            return;
        }
        updateViewVisibility();
        updatePopupHeight();
    }

    /**
     * Indexes and plates use the bottom right panel and other stocks the top one; in K mode the K
     * chart's collapsed state decides. The OA icon shows only for mark-enabled stocks and the
     * study icon is hidden in every case.
     */
    private void updateViewVisibility() {
        if (searchStock == null) {
            return;
        }
        boolean showBottom = searchStock.isIndex() || StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code());

        if (showBottom) {
            if (chartType != EnumUtil.KOT.CHART_K) {
                setViewVisibility(chartBottomLayout, View.VISIBLE);
                setViewVisibility(chartTopLayout, View.INVISIBLE);
            } else if (kChartFragment != null) {
                if (kChartFragment.isCollapsed()) {
                    setViewVisibility(chartTopLayout, View.INVISIBLE);
                    setViewVisibility(chartBottomLayout, View.VISIBLE);
                } else {
                    setViewVisibility(chartTopLayout, View.GONE);
                    setViewVisibility(chartBottomLayout, View.INVISIBLE);
                }
            }
            setViewVisibility(convbondLayout, View.INVISIBLE);
            setViewVisibility(bottomLayout, View.VISIBLE);
            if (AppBridge.instance.isFeatureEnabled()) {
                if (StockCodeUtils.isMarkEnabled(searchStock)) {
                    markLayout.setVisibility(View.VISIBLE);
                } else {
                    markLayout.setVisibility(View.GONE);
                }
            } else {
                markLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            if (chartType != EnumUtil.KOT.CHART_K) {
                setViewVisibility(chartBottomLayout, View.INVISIBLE);
                setViewVisibility(chartTopLayout, View.VISIBLE);
            } else if (kChartFragment != null) {
                if (kChartFragment.isCollapsed()) {
                    setViewVisibility(chartTopLayout, View.VISIBLE);
                    setViewVisibility(chartBottomLayout, View.INVISIBLE);
                } else {
                    setViewVisibility(chartTopLayout, View.GONE);
                    setViewVisibility(chartBottomLayout, View.GONE);
                }
            }
            setViewVisibility(convbondLayout, View.VISIBLE);
            setViewVisibility(bottomLayout, View.INVISIBLE);
            convbondLayout.setEnabled(true);
        }

        if (StockCodeUtils.isMarkEnabled(searchStock)) {
            arrowRightIcon.setVisibility(View.VISIBLE);
            if (AppBridge.instance.isFeatureEnabled()) {
                if (StockCodeUtils.isMarkEnabled(searchStock)) {
                    arrowLeftIcon.setVisibility(View.GONE);
                } else {
                    arrowLeftIcon.setVisibility(View.GONE);
                }
            } else {
                arrowLeftIcon.setVisibility(View.GONE);
            }
        } else {
            arrowRightIcon.setVisibility(View.GONE);
            arrowLeftIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Feeds chip data to jetonView and the cost text to jetonDetail. Rating funds always show the
     * fund layout; in chip mode it hides while isStop holds.
     */
    private void updateChart(int index, boolean isStop, List<JsonArray> allData, List<JsonArray> success,
                             float limit, float min, float pre_close, float jl, String cost) {
        jetonView.getLayoutParams().height = (int) jl;
        if (searchStock != null && StockCodeUtils.isRatingFund(searchStock.getHq_type_code())) {
            fundLayout.setVisibility(View.VISIBLE);
        } else if (isRunning) {
            if (isStop) {
                fundLayout.setVisibility(View.GONE);
            } else {
                fundLayout.setVisibility(View.VISIBLE);
            }
        }
        jetonView.setArrayList(allData, success, limit, min, candle_period);
        jetonView.setMove(isStop);
        jetonView.setLandpx(pre_close);
        jetonView.setSelectIndex(index);
        //成本分布
        jetonDetail.setCost(cost);
    }

    /**
     * Ignores null views and skips the call when visibility already matches.
     */
    private void setViewVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Group membership decides the popup items and the button labels. A shares without the feature
     * get 183 or 137 dp in groups and 92 dp otherwise; other stocks 137 or 92 dp in groups and 47
     * dp otherwise, the larger in-group value for plates.
     */
    public void updatePopupHeight() {
        if (popupWindow == null) {
            showChoosePopup();
        }
        if (searchStock != null) {
            List<SelfGroup> groups = (List) AppConfig.getInstance().getSelfGroupMap().get(searchStock.getStock_code());
            boolean isPlate = StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code());
            if (groups != null && groups.size() != 0) {
                addNewText.setVisibility(View.VISIBLE);
                addText.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                deleteText.setVisibility(View.VISIBLE);
                actionTextTop.setText(getString(R.string.more_do));
                actionTextBottom.setText(getString(R.string.more_do));
                allBlockText.setVisibility(isPlate ? View.VISIBLE : View.GONE);
                if (StockCodeUtils.isAShares(searchStock.getHq_type_code()) && !AppBridge.instance.isFeatureEnabled()) {
                    popupWindow.setHeight(DisplayUtils.dipToPxInt(getActivity(), isPlate ? 183.0F : 137.0F));
                } else {
                    popupWindow.setHeight(DisplayUtils.dipToPxInt(getActivity(), isPlate ? 137.0F : 92.0F));
                }
            } else {
                addNewText.setVisibility(View.GONE);
                addText.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                actionTextBottom.setText(isPlate ? getString(R.string.more_do) : getString(R.string.add_optional));
                deleteText.setVisibility(View.GONE);
                actionTextTop.setText(getString(R.string.add_optional));
                allBlockText.setVisibility(isPlate ? View.VISIBLE : View.GONE);
                if (StockCodeUtils.isAShares(searchStock.getHq_type_code()) && !AppBridge.instance.isFeatureEnabled()) {
                    popupWindow.setHeight(DisplayUtils.dipToPxInt(getActivity(), 92.0F));
                } else {
                    popupWindow.setHeight(DisplayUtils.dipToPxInt(getActivity(), 47.0F));
                }

            }
        }
    }


    /**
     * Only a StockDetailTimeUpdateFragment parent is notified.
     */
    private void notifyParentStock() {
        if (getParentFragment() instanceof StockDetailTimeUpdateFragment) {
            ((StockDetailTimeUpdateFragment) getParentFragment()).updateStock(searchStock);
        }
    }

    /**
     * Safe to call before init; hintText is null-checked.
     */
    public void clearHint() {
        if (hintText != null) {
            hintText.setText("");
        }
    }

    /**
     * An empty code resets lastCode and clears the cause. Calls within 200 ms of the last accepted
     * one are dropped, so calls at 1000 and 1150 ms keep only the first, and a repeated code is
     * ignored.
     */
    private void loadSurgeCause(String code, boolean limitUp, boolean limitDown) {
        if (TextUtils.isEmpty(code)) {
            this.lastCode = "";
            showSurgeCause(null);
            return;
        }
        // ignore calls arriving within 200 ms of the previous one
        if (System.currentTimeMillis() - mTimestamp < 200) {
            return;
        }
        mTimestamp = System.currentTimeMillis();

        if (StringUtils.equals(this.lastCode, code)) {
            return;
        }
        this.lastCode = code;
        // The day's trade record loads even when no flag is set below.
        loadDailyTradeByDate(code, searchStock.getTruthCode());

        String causeFormat = "";
        if (limitUp) {
            causeFormat = getString(R.string.limit_case);
        } else if (limitDown) {
            causeFormat = getString(R.string.limit_case_open);
        }
        // Without either flag no cause is shown or fetched.
        if (!limitUp && !limitDown) {
            return;
        }
        // A cached list is used first; an empty cached list shows nothing, so a code fetched once
        // with no result is not fetched again.
        SurgeLimitList surgeLimitList = AppConfig.getInstance().getSurgeLimit(searchStock.getTruthCode() + code);
        if (surgeLimitList != null) {
            if (surgeLimitList == null || StringUtils.sizeOf(surgeLimitList.getSurgeList()) == 0) {
                showSurgeCause(null);
            } else {
                String cause = new BaseFieldsUtil(surgeLimitList.getFields()).getString((JsonArray) surgeLimitList.getSurgeList().get(0), "cause");
                if (TextUtils.isEmpty(cause)) {
                    showSurgeCause(null);
                } else {
                    AppConfig.getInstance().putSurgeLimit(searchStock.getTruthCode() + code, surgeLimitList);
                    showSurgeCause(String.format(causeFormat, cause));
                }
            }
            return;
        }
        String surgeFormat = causeFormat;
        addSubscribe(RetrofitClient.getInstance().getNewsApi().getSurgeLimitOfStock(searchStock.getTruthCode(), code).compose(RxHelper.rxSchedulerHelper()).compose(RxHelper.handleResult()).subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<SurgeLimitList>() {
            @Override
            public void onNext(SurgeLimitList surgeLimitList) {
                // An empty response is cached as an empty SurgeLimitList for that code.
                if (surgeLimitList == null || StringUtils.sizeOf(surgeLimitList.getSurgeList()) == 0) {
                    showSurgeCause(null);
                    AppConfig.getInstance().putSurgeLimit(searchStock.getTruthCode() + code, new SurgeLimitList());
                } else {
                    String cause = new BaseFieldsUtil(surgeLimitList.getFields()).getString((JsonArray) surgeLimitList.getSurgeList().get(0), "cause");
                    if (TextUtils.isEmpty(cause)) {
                        showSurgeCause(null);
                    } else {
                        AppConfig.getInstance().putSurgeLimit(searchStock.getTruthCode() + code, surgeLimitList);
                        showSurgeCause(String.format(surgeFormat, cause));
                    }
                }
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingDialog();
            }

            @Override
            public void onComplete() {
                dismissLoadingDialog();
            }
        }));
    }

    /**
     * The flipper's tag holds the cause last shown, so a repeated cause, or null when nothing was
     * shown, changes nothing.
     */
    private void showSurgeCause(String cause) {
        if (eventFlipper != null) {
            if (eventFlipper.getTag() == null && cause == null) {
                return;
            }
            if (StringUtils.equals(String.valueOf(eventFlipper.getTag()), cause)) {
                return;
            }
        }
        // An empty cause shows the placeholder row; otherwise a one-entry event of view
        // "surge_limit_view" is built, and its single field gives showStockEvents a count of 1.
        if (TextUtils.isEmpty(cause)) {
            showStockEvents(new StockEventBean(new JsonArray(), new ArrayList<>(0)));
        } else {
            JsonObject object = new JsonObject();
            object.addProperty("cause", cause);
            object.addProperty("view", "surge_limit_view");
            JsonArray fieldArray = new JsonArray();
            fieldArray.add("surge_limit");
            StockEventBean bean = new StockEventBean(new JsonArray(), new ArrayList<>(0));
            bean.setField(fieldArray);
            List<JsonObject> list = new ArrayList<>(0);
            list.add(object);
            bean.setList(list);
            showStockEvents(bean);
        }
        if (eventFlipper != null) {
            eventFlipper.setTag(cause);
        }
    }

    /**
     * Returns the grandparent StockDetailUpdateFragment, or null when the chain differs.
     */
    private StockDetailUpdateFragment getUpdateFragment() {
        if (getParentFragment() == null || !(getParentFragment() instanceof StockDetailTimeUpdateFragment)) {
            return null;
        }
        StockDetailTimeUpdateFragment fragment = (StockDetailTimeUpdateFragment) getParentFragment();
        if (fragment == null || fragment.getParentFragment() == null || !(fragment.getParentFragment() instanceof StockDetailUpdateFragment)) {
            return null;
        }
        return (StockDetailUpdateFragment) fragment.getParentFragment();
    }

    /**
     * The rights labels show only in CHART_K and never for GC codes, indexes, rating funds or
     * plates.
     */
    private void updateRatioVisibility() {
        boolean visible = StockCodeUtils.isGC(searchStock.getHq_type_code()) || StockCodeUtils.isIndex(searchStock.getHq_type_code())
                || StockCodeUtils.isRatingFund(searchStock.getHq_type_code()) || StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code());
        if (!visible) {
            pageTitle.setVisibility(chartType == EnumUtil.KOT.CHART_K ? View.VISIBLE : View.GONE);
            pageSubtitle.setVisibility(chartType == EnumUtil.KOT.CHART_K ? View.VISIBLE : View.GONE);
        } else {
            pageSubtitle.setVisibility(View.GONE);
            pageTitle.setVisibility(View.GONE);
        }
    }


    private void hideCharts() {
        setViewVisibility(chartBottomLayout, View.INVISIBLE);
        setViewVisibility(chartTopLayout, View.INVISIBLE);
    }


    /**
     * The first row is the header and the rest are items; an empty page is ignored, and sublist
     * views are handed to the adapter. Exceptions are swallowed.
     */
    public void showPage(List<JsonArray> data, int page) {
        try {
            if (data.size() == 0) {
                return;
            }
            // the first row holds the header, the rest are the items
            if (listAdapter2 == null) {
                listAdapter2 = new PlateAdapter(getActivity(), data.get(0), data.subList(1, data.size()));
                refreshListView.setAdapter(listAdapter2);
            } else {
                listAdapter2.setList(data.subList(1, data.size()));
            }
        } catch (Exception e) {
        }
    }

    /**
     * 500 ms later the spinner stops; a row count that is a multiple of 10, 0 included, allows
     * pull-up too, so 20 rows give both directions and 13 give pull-from-start only.
     */
    public void completeRefresh() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshListView.onRefreshComplete();
                if (listAdapter2 != null) {
                    if (StringUtils.sizeOf(listAdapter2.getList()) % 10 == 0) {
                        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }
            }
        }, 500);
    }

    /**
     * Events load only when the feature is enabled, keyed by "CODE.MIC"; the result is kept for
     * the flipper's click handler.
     */
    public void loadEvent() {
        if (searchStock == null) {
            return;
        }
        if (AppBridge.instance.isFeatureEnabled()) {
            addSubscribe(
                    RetrofitClient.getInstance().getUserApi().getStockEvent(searchStock.getStock_code() + "." + searchStock.getFinance_mic())
                            .compose(RxHelper.rxSchedulerHelper()).compose(RxHelper.handleResult())
                            .subscribeWith(new CommonSubscriber<StockEventBean>() {
                                @Override
                                public void onNext(StockEventBean bean) {
                                    eventBean = bean;
                                    showStockEvents(bean);
                                }
                            }));
        }
    }

    /**
     * unSubscribe runs before the new interval is registered. The first tick loads the page at
     * once; later ticks, every 5000 ms, load only when TimeReceiver.isRefresh holds.
     */
    private void startPolling(int page) {

        unSubscribe();
        addSubscribe(
                Flowable.interval(0, 5000,
                        TimeUnit.MILLISECONDS)
                        .compose(RxHelper.<Long>rxSchedulerHelper())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(@NonNull Long time) throws Exception {
                                if (time == 0) {
                                    loadPage(page);
                                } else {
                                    if (TimeReceiver.isRefresh(getActivity())) {

                                        loadPage(page);
                                    }
                                }

                            }
                        }));


    }

    /**
     * Ten constituents per page, ordered by px_change_rate; currentPage follows only a successful
     * load.
     */
    private void loadPage(int page) {
        addSubscribe(RetrofitClient.getInstance().getStockApi()
                .getBlockStocks(searchStock.getTruthCode(), 1, "px_change_rate", 10, page, true)
                .compose(RxHelper.rxSchedulerHelper()).compose(RxHelper.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<List<JsonArray>>() {
                    @Override
                    public void onNext(List<JsonArray> data) {
                        showPage(data, page);
                        currentPage = page;
                        completeRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        completeRefresh();
                    }

                    @Override
                    public void onComplete() {
                        completeRefresh();
                    }
                }));

    }

  public interface ValueListener {
    void onValues(String label, float first, float second, float third);

    void onReset();

    void onStateChanged(boolean state);
  }

  public interface RangeListener {
    void onRange(float start, float end);
  }

  /**
   * count comes from the bean's field array, and that many list entries are read. Zero shows one
   * placeholder row without flipping; one shows a marquee row; more rows flip.
   */
  private void showStockEvents(StockEventBean result) {
    int count = 0;
    if (result != null && result.getField() != null) {
      count = result.getField().size();
    }

    if (eventFlipper != null) {
      eventFlipper.removeAllViews();
    }

    if (count == 0) {
      View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_stock_media, null);
      TextView middleTitle = (TextView) view.findViewById(R.id.tv_stock_media);
      middleTitle.setGravity(Gravity.LEFT);
      middleTitle.setText(R.string.no_stock_event);
      eventFlipper.addView(view);
      eventFlipper.stopFlipping();
    } else {
      for (int i = 0; i < count; i++) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_stock_media, null);
        TextView middleTitle = (TextView) view.findViewById(R.id.tv_stock_media);
        JsonObject jsonObject = (JsonObject) result.getList().get(i);
        StringBuilder eventContent = new StringBuilder();

        switch (jsonObject.get("view").getAsString()) {
          case "wemedia_view": {
            //达人文章
            eventContent.append(this.getString(R.string.relative_article));
            eventContent.append(":");
            eventContent.append("<<");
            eventContent.append(jsonObject.get("title").getAsString());
            eventContent.append(":");
            eventContent.append(">>");
            eventContent.append(jsonObject.get("author").getAsString());
            break;
          }
          case "news_view": {
            //财经新闻
            eventContent.append(jsonObject.get("title").getAsString());
            break;
          }
          case "holder_view": {
            //实时持股异动
            eventContent.append(this.getString(R.string.real_time_holder_change));
            eventContent.append(":");
            eventContent.append(jsonObject.get("desc").getAsString());
            break;
          }
          // Custom events add no text to the row.
          case "custom_event": {
            //自定义事件
            break;
          }
          case "billboard_view": {
            //龙虎榜
            eventContent.append(this.getString(R.string.dragon_tiger));
            eventContent.append(":");
            String buyAmountTotalDesc = jsonObject.get("buy_amount_total_desc").getAsString();
            eventContent.append(buyAmountTotalDesc);
            String sellAmountTotalDesc = jsonObject.get("sell_amount_total_desc").getAsString();
            eventContent.append(sellAmountTotalDesc);
            String netAmountTotalDesc = jsonObject.get("net_amount_total_desc").getAsString();
            eventContent.append(netAmountTotalDesc);
            break;
          }
          case "suspended_view": {
            //停牌简介
            eventContent.append(this.getString(R.string.tingpai_jieshao));
            eventContent.append(jsonObject.get("suspended_introduction").getAsString());
            break;
          }
          case "resume_view": {
            //复牌简介
            eventContent.append(this.getString(R.string.fupai_jieshao));
            eventContent.append(jsonObject.get("resume_trading_introduction").getAsString());
            break;
          }
          case "surge_limit_view": {
            //涨跌停
            String cause = jsonObject.get("cause").getAsString();
            eventContent.append(cause);
            break;
          }
        }

        if (count == 1) {
          middleTitle.setSelected(true);
          middleTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
          middleTitle.setMarqueeRepeatLimit(-1);
          eventFlipper.stopFlipping();
        } else {
          eventFlipper.startFlipping();
        }

        middleTitle.setText(eventContent);
        eventFlipper.addView(view);
      }
    }
  }

  /**
   * Dashboard protos update the dashboard from the last element's fx1 for any stock. For the
   * current stock, a line type's first proto is stored and drawn as is, TIME_SIG is replaced whole
   * when non-empty, and other types are merged with the stored list.
   */
  public void subscribeProtoData() {
    disposableK = RxBus2.getInstance().toFlowable(BaseProto.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<BaseProto>() {
          @Override public void onNext(BaseProto proto) {
            if (proto == null) return;
            if (proto.getLineDataType() == LineEnum.LineDataType.TIME_DASHBOARD
                && dashboardLayout != null && StringUtils.sizeOf(proto.getList()) != 0) {
              dashboardLayout.setIndexNum(
                  ((DPFXData) proto.getList().get(proto.getList().size() - 1)).getFx1());
            }

            if (TextUtils.equals(proto.getStock_code(), searchStock.getTruthCode())) {
              BaseProto existing = lineProtoMap.get(proto.getLineDataType());
              if (existing == null) { //new Line type;
                lineProtoMap.put(proto.getLineDataType(), proto);
                chartFragment.updateProto(proto);
                return;
              }

              if (proto.getLineDataType() == LineEnum.LineDataType.TIME_SIG) {
                //如果不为空才刷新
                if (proto.getList() != null && proto.getList().size() != 0) {
                  existing.setList(proto.getList());
                  lineProtoMap.put(existing.getLineDataType(), existing);
                  chartFragment.updateProto(existing);
                }
                return;
              }

              List list = new ArrayList(0);
              List list1 = new ArrayList(0);
              List oldList =
                  (existing == null || existing.getList() == null) ? list : existing.getList();
              List newList =
                  (proto == null || proto.getList() == null) ? list1 : proto.getList();

              CopyOnWriteArrayList oldArray = new CopyOnWriteArrayList(oldList);
              CopyOnWriteArrayList newArray = new CopyOnWriteArrayList(newList);

              // A List result is an incremental update; an Integer result triggers a full
              // resubscribe of that line, and null is ignored.
              Object result =
                  ListUtil.Companion.mergeLists(oldArray, newArray);

              if (result == null) {
                return;
              }

              //增量刷新
              if (result instanceof List) {
                existing.setList((List) result);
                lineProtoMap.put(existing.getLineDataType(), existing);
                chartFragment.updateProto(existing);
              } else if (result instanceof Integer) {
                //全量刷新
                if (proto.getLineDataType() == LineEnum.LineDataType.TIME_AVERAGE
                    || proto.getLineDataType() == LineEnum.LineDataType.TIME_BUSINESS_AVERAGE) {
                  // Both average types resubscribe as TIME_BUSINESS_AVERAGE and both fund-flow
                  // types as TIME_FUNDFLOW_6.
                  subscribeTimeLine(LineEnum.LineDataType.TIME_BUSINESS_AVERAGE);
                } else if (proto.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_6
                    || proto.getLineDataType() == LineEnum.LineDataType.TIME_FUNDFLOW_LINE
                ) {
                  subscribeTimeLine(LineEnum.LineDataType.TIME_FUNDFLOW_6);
                } else {
                  subscribeTimeLine(existing.getLineDataType());
                }
              }
            }
          }


          @Override public void onError(Throwable t) {
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * Only batches starting at level 1 with count 10 are used. A bid batch rebuilds the buy side and
   * keeps bsView's current sell side; an offer batch does the reverse. bsView is updated only with
   * the vipserver permission.
   */
  public void subscribeLv2Result() {
    disposableJ = RxBus2.getInstance().toFlowable(Lv2ResultMsg.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<Lv2ResultMsg>() {
          @Override public void onNext(Lv2ResultMsg msg) {
            if (msg != null && msg.getBegin() == 1 && msg.getCount() == 10) {
              List<MultiItemEntity> buyList = new ArrayList<MultiItemEntity>(0);
              List<MultiItemEntity> sellList = new ArrayList<MultiItemEntity>(0);

              if (StringUtils.equals("kbid", msg.getType())) {

                if (callback != null) {
                  callback.onDataLoaded(msg.getList(), msg.getFields(), "kbid", 0);
                }

                //this is bid data
                int count = StringUtils.sizeOf(msg.getList());

                if (count != 0) {
                  BaseFieldsUtil util = new BaseFieldsUtil(msg.getFields());

                  for (JsonArray jsonArray : msg.getList()) {
                    BQHeadItem headItem = new BQHeadItem();
                    headItem.current_px = util.getFloat(jsonArray, "price");
                    headItem.bs = "买" + util.getString(jsonArray, "index");
                    headItem.setAmount(util.getLong(jsonArray, "amount"));
                    headItem.setNum(util.getInt(jsonArray, "qtys_size"));
                    headItem.setCurrent_num(util.getLong(jsonArray, "amount"));
                    buyList.add(headItem);
                  }
                }

                // A short side is padded with empty items; 7 bid levels add labels 8, 9 and 10.
                int diff = 10 - count;

                // pad the bid side up to ten levels
                if (diff != 0) {
                  for (int i = count + 1; i <= 10; i++) {
                    BQHeadItem headItem = new BQHeadItem();
                    headItem.bs = "买" + i;
                    buyList.add(headItem);
                  }
                }

                sellList = bsView.getSellList(); //原样返回售卖的数据

              } else if (StringUtils.equals("koffer", msg.getType())) {

                if (callback != null) {
                  callback.onDataLoaded(msg.getList(), msg.getFields(), "koffer",
                      msg.getSurge_board_amount());
                }

                buyList = bsView.getBuyList();
                int count = StringUtils.sizeOf(msg.getList());
                if (count != 0) {
                  BaseFieldsUtil util = new BaseFieldsUtil(msg.getFields());

                  for (JsonArray jsonArray : msg.getList()) {
                    BQHeadItem headItem = new BQHeadItem();
                    headItem.current_px = util.getFloat(jsonArray, "price");
                    headItem.bs = "卖" + util.getString(jsonArray, "index");
                    headItem.setAmount(util.getLong(jsonArray, "amount"));
                    headItem.setNum(util.getInt(jsonArray, "qtys_size"));
                    headItem.setCurrent_num(util.getLong(jsonArray, "amount"));
                    sellList.add(headItem);
                  }
                }

                int diff = 10 - count;

                // pad the offer side up to ten levels
                if (diff != 0) {
                  for (int i = count + 1; i <= 10; i++) {
                    BQHeadItem headItem = new BQHeadItem();
                    headItem.bs = "卖" + i;
                    sellList.add(headItem);
                  }
                }
                // The offer side is reversed after padding, so level 10 comes first.
                Collections.reverse(sellList);

              }
              if (AppPrefs.getPermissionModel().getVipserver().isOwn()) {
                bsView.setBSList(buyList, sellList);
              }

            }
          }

          @Override public void onError(Throwable t) {
            Logger.logDebug("registerLvChartTimeData : onError");
          }

          @Override public void onComplete() {
            Logger.logDebug("registerLvChartTimeData : onComplete");
          }
        });
  }

  /**
   * Each Lv1 tick batch updates the adapter's fields when present and adds its rows; it then
   * selects the row at the batch size minus one, ignoring any exception.
   */
  public void subscribeLv1Tick() {
    disposableE = RxBus2.getInstance().toFlowable(Lv1Tick.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<Lv1Tick>() {
          @Override public void onNext(Lv1Tick tick) {
            if (listAdapter != null) {
              if (tick.getTick_fields() != null) {
                listAdapter.setFields(tick.getTick_fields());
              }
              listAdapter.addList(tick.getTick(), 0);
              try {
                tickListView.getRefreshableView().setSelection(StringUtils.sizeOf(tick.getTick()) - 1);
              } catch (Exception e) {
              }
            }
          }

          @Override public void onError(Throwable t) {
            Logger.logDebug("registerLvChartTimeData : onError");
          }

          @Override public void onComplete() {
            Logger.logDebug("registerLvChartTimeData : onComplete");
          }
        });
  }

  /**
   * Trades are added only while the level string contains "2" and the fragment is not paused.
   */
  public void subscribeLv2Trade() {
    disposableI = RxBus2.getInstance().toFlowable(Lv2TradeList.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<Lv2TradeList>() {
          @Override public void onNext(Lv2TradeList list) {
            if (isDestroyed || list == null) return;
            if (StringUtils.containsSubstring(level, "2")) {
              if (list.getTrade_fields() != null) {
                listAdapter.setFields(list.getTrade_fields());
              }
              listAdapter.addList(list.getTrades());
            }
          }

          @Override public void onError(Throwable t) {
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * Socket chart data takes the same showChartTime path as presenter data, with isUserReceive
   * false.
   */
  public void subscribeChartTime() {
    chartTimeSub = RxBus2.getInstance().toFlowable(ChartTimeData.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<ChartTimeData>() {
          @Override public void onNext(ChartTimeData data) {
            showChartTime(data, false, "");
          }

          @Override public void onError(Throwable t) {
            Logger.logDebug("registerLvChartTimeData : onError");
          }

          @Override public void onComplete() {
            Logger.logDebug("registerLvChartTimeData : onComplete");
          }
        });
  }

  /**
   * A level switch resubscribes the stock 500 ms later; when the socket is running, a Level-2
   * trade request follows.
   */
  public void subscribeLevelSwitch() {
    if (disposableH != null) return;
    disposableH = RxBus2.getInstance().toFlowable(LevelSwitchExt.class)
        .compose(RxHelper.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<LevelSwitchExt>() {
          @Override public void onNext(LevelSwitchExt ext) {
            if (ext != null) {
              if (SocketManager.running) {
                isMerging = false;

                new Handler().postDelayed(new Runnable() {
                  @Override public void run() {
                    SocketManager.getInstance().subscribeStock(searchStock, getMinTime(),
                        "registerLevelSwitchExt1");
                    //level2
                    SocketManager.getInstance().sendMessage(
                        new TradeMsg(searchStock.getStock_code(), searchStock.getFinance_mic()));
                  }
                }, 500);
              } else {
                isMerging = false;
                new Handler().postDelayed(new Runnable() {
                  @Override public void run() {
                    SocketManager.getInstance().subscribeStock(searchStock, getMinTime(),
                        "registerLevelSwitchExt2");
                  }
                }, 500);
              }
            }
          }

          @Override public void onError(Throwable t) {
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * A resubscribe empties the tick list; Level-2 stocks then re-request trades and resubscribe.
   */
  public void subscribeReSub() {
    disposableG = RxBus2.getInstance().toFlowable(ReSubMsg.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<ReSubMsg>() {
          @Override public void onNext(ReSubMsg msg) {
            if (listAdapter != null) {
              listAdapter.clearAdapter();
            }
            if (StringUtils.containsSubstring(level, "2")) {
              SocketManager.getInstance().sendMessage(
                  new TradeMsg(searchStock.getStock_code(), searchStock.getFinance_mic()));

              SocketManager.getInstance()
                  .subscribeStock(searchStock, getMinTime(),
                      "registerSocketReSubMsg");
            }
          }

          @Override public void onError(Throwable t) {
          }

          @Override public void onComplete() {
          }
        });
  }

  /**
   * Login subscribes the stock over the socket; logout sends sendAllMsg.
   */
  public void subscribeLogin() {
    disposableF = RxBus2.getInstance().toFlowable(FlagHolder.class)
        .compose(RxUtils.rxSchedulerHelper())
        .subscribeWith(new DisposableSubscriber<FlagHolder>() {
          @Override public void onNext(FlagHolder flag) {
            if (flag.enabled) {
              SocketManager.getInstance()
                  .subscribeStock(searchStock, getMinTime(),
                      "registerLogin");
            } else {
              SocketManager.getInstance().sendAllMsg();
            }
          }

          @Override public void onError(Throwable t) {
          }

          @Override public void onComplete() {
          }
        });
  }

  public void setCallback(DataCallback callback) {
    this.callback = callback;
  }

  /**
   * Runs only with market login. A successful response sets beginDate and the trade map, a null
   * map becoming empty, and passes the map to the K chart.
   */
  public void loadDailyTrade(String truthCode, String marketCode, String period) {
    if (!AppSettings.isMarketLogin()) return;
    Disposable rt = ApiClient.getInstance().getUploadService()
        .getDailyTrade(truthCode, marketCode, period)
        .compose(RxHelper.rxSchedulerHelper())
        .subscribeWith(new CommonSubscriber<BaseResult<DailyTrade>>() {
          @Override public void onNext(BaseResult<DailyTrade> result) {
            if (result != null && result.getCode() == 0) {
              beginDate = result.getData().getBegin_date();
              HashMap<String, String> dataList = result.getData().getData_list();
              if (dataList == null) dataList = new HashMap<>();
              mKTradeMap = dataList;
              if (kChartFragment != null) {
                kChartFragment.setKTradeMap(mKTradeMap);
              }
            }
          }

          @Override public void onError(Throwable t) {
          }

          @Override public void onComplete() {
          }
        });
    addSubscribe(rt);
  }

    @Override
    public int setContentView() {
        return R.layout.fragment_detail_item_time;
    }

    @Override
    public void onChartTypeSelected(int index) {

    }

    /**获取当日盘口记录**/
    public void loadDailyTrade(final String code, final String date) {
        // Skipped when CacheManager already holds the map or without market login; only non-empty
        // maps are cached, so an empty result is fetched again next time.
        HashMap<String, String> mapData = CacheManager.getInstance().getCachedMap(date, code);
        if (mapData != null) {
            return;
        }
        if (!AppSettings.isMarketLogin()) {
            return;
        }
        addSubscribe(ApiClient.getInstance().getUploadService().getDailyTrade(code, date)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        HashMap<String, String> data_list = result.getData().getData_list();
                        if (data_list == null) data_list = new HashMap<>();
                        if (data_list.size() != 0) {
                            CacheManager.getInstance().putCachedMap(date, code, data_list);
                        }
                    }
                }));
    }

    /**
     * Like loadDailyTrade, but an empty result is cached too, so it is not requested again.
     */
    public void loadDailyTradeByDate(final String code, final String date) {
        HashMap<String, String> mapData = CacheManager.getInstance().getCachedMap(date, code);
        if (mapData != null) {
            return;
        }
        if (!AppSettings.isMarketLogin()) {
            return;
        }
        addSubscribe(ApiClient.getInstance().getUploadService().getDailyTradeByDate(code, date)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        HashMap<String, String> data_list = result.getData().getData_list();
                        if (data_list == null) data_list = new HashMap<>();
                        CacheManager.getInstance().putCachedMap(date, code, data_list);
                    }
                }));
    }

    /**
     * Stored protos give their own min time; without one, the quant, fhl, xfmm, qzdl, oksix and
     * qzxs line types start at "0930" and all others at "0925", so TIME_DDE gives "0925".
     */
    public String getMinTimeOf(LineEnum.LineDataType lineDataType) {
        BaseProto proto = lineProtoMap.get(lineDataType);
        if (proto == null) {
            if (lineDataType == LineEnum.LineDataType.TIME_QUANT ||
                    lineDataType == LineEnum.LineDataType.TIME_FHL ||
                    lineDataType == LineEnum.LineDataType.TIME_XFMM ||
                    lineDataType == LineEnum.LineDataType.TIME_QZDL ||
                    lineDataType == LineEnum.LineDataType.TIME_OKSIX ||
                    lineDataType == LineEnum.LineDataType.TIME_QZXS) {
                return "0930";
            } else return "0925";
        } else return proto.getMinTime();
    }

    public void setPriceListener(PriceRangeListener priceListener) {
        this.priceChangeListener = priceListener;
    }

    /**
     * Refreshes the chart for the current mode, resubscribes Level-2 results if onPause disposed
     * them, restarts the poll and makes sure TIME_SIG and TIME_QUANT are subscribed. An empty line
     * list becomes [SIG, QUANT] with key "tu,quant,".
     */
    @Override
    public void onResume() {
        super.onResume();
        updatePopupHeight();
        if (AppPrefs.isLogin()) notifyParentStock();

        if (chartType == null || chartType == EnumUtil.KOT.CHART_K) {
            initKLineChart();
        } else {
            refreshTimeChart();
        }
        isDestroyed = false;

        if (disposableJ == null) {
            subscribeLv2Result();
        }

        if (mHandler != null && pollRunnable != null) mHandler.post(pollRunnable);

        if (!lineDataTypes.contains(LineEnum.LineDataType.TIME_SIG)) {
            lineDataTypes.add(LineEnum.LineDataType.TIME_SIG);
            lastLineKey += "tu,";
        }
        if (!lineDataTypes.contains(LineEnum.LineDataType.TIME_QUANT)) {
            lineDataTypes.add(LineEnum.LineDataType.TIME_QUANT);
            lastLineKey += "quant,";
        }
        subscribeLines(lineDataTypes);
        isFirstLoad = true;
    }

    /**
     * Full resubscribe of a single line from its min time.
     */
    public void subscribeTimeLine(LineEnum.LineDataType lineDataType) {
        SocketManager.getInstance().sendDirect(new ProtoBufferMsg(
                searchStock.getTruthCode(), getMinTimeOf(lineDataType), lineDataType));
    }

    /**
     * Lines are filtered by permission: TIME_QUANT needs toptime, TIME_SIG needs tu and always
     * starts at "0930", all others pass. An empty or null list sends nothing, not even
     * unsubscribes. [SIG, DDE] without tu sends [DDE] with its min time.
     */
    public void subscribeLineData(List<LineEnum.LineDataType> lineDataType, List<LineEnum.LineDataType> unsubscribeLineDataTypes) {
        List<LineEnum.LineDataType> authoriedTypes = new ArrayList<>(0);
        List<String> startTimeList = new ArrayList<>(0);
        if (StringUtils.sizeOf(lineDataType) == 0) return;
        for (int i = 0; i < lineDataType.size(); i++) {
            if (lineDataType.get(i) == LineEnum.LineDataType.TIME_QUANT) {
                if (AppPrefs.getPermissionModel().getToptime().isOwn()) {
                    authoriedTypes.add(lineDataType.get(i));
                    startTimeList.add(getMinTimeOf(lineDataType.get(i)));
                }
            } else if (lineDataType.get(i) == LineEnum.LineDataType.TIME_SIG) {
                if (AppPrefs.getPermissionModel().getTu().isOwn()) {
                    authoriedTypes.add(lineDataType.get(i));
                    startTimeList.add("0930");
                }
            } else {
                authoriedTypes.add(lineDataType.get(i));
                startTimeList.add(getMinTimeOf(lineDataType.get(i)));
            }
        }
        SocketManager.getInstance().sendDirect(new ProtoBufferMsg(
                searchStock.getTruthCode(), startTimeList, authoriedTypes, unsubscribeLineDataTypes));
    }

    /**
     * Subscribes without unsubscribing anything.
     */
    public void subscribeLines(List<LineEnum.LineDataType> lineDataType) {
        subscribeLineData(lineDataType, null);
    }

    /**
     * One "all_topic" message drops every line subscription.
     */
    public void unsubscribeAll() {
        SocketManager.getInstance().sendDirect(new ProtoBufferMsg("all_topic"));
    }

    /**
     * Marks the fragment paused, drops the Level-2 result subscription and every line
     * subscription, and stops the poll.
     */
    @Override
    public void onPause() {
        super.onPause();
        isDestroyed = true;
        if (disposableJ != null) disposableJ.dispose();
        unsubscribeAll();
        disposableJ = null;

        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Start time string used for every socket stock subscription in this class.
     */
    public String getMinTime() {
        return "0915";
    }

    @Override
    public void onArrayCodeError(String errorCode, String errorMsg) {
    }

    public void onError3(String errorCode, String errorMsg) {
    }

    @Override
    public void onChartError() {

    }

    /**
     * Bottom sheet for the rights-issue mode: before stores 1, none 3 and after 2. Choosing the
     * current mode does nothing; any other choice reloads the K line and updates the subtitle.
     */
    private class HistoryDatePopWindow extends BottomPopWindow {
        @Override
        protected View generateCustomView(Object data) {
            return buildContentView((Void) data);
        }

        public HistoryDatePopWindow(Context context) {
            super(context, null);
        }

        protected View buildContentView(Void mp) {
            View contentView = View.inflate(context, R.layout.popup_bottom, null);
            contentView.findViewById(R.id.tv_former).setOnClickListener((v) -> {
                if (AppPrefs.getKSettingIssue() == 1) return;
                AppPrefs.setKSettingIssue(1);
                chartPresenter.loadKLine(searchStock, candle_period);
                pageSubtitle.setText(R.string.rights_issue_before);
                dismiss();
            });
            contentView.findViewById(R.id.tv_no).setOnClickListener((v) -> {
                if (AppPrefs.getKSettingIssue() == 3) return;
                AppPrefs.setKSettingIssue(3);
                chartPresenter.loadKLine(searchStock, candle_period);
                pageSubtitle.setText(R.string.rights_issue);
                dismiss();
            });
            contentView.findViewById(R.id.tv_later).setOnClickListener((v) -> {
                if (AppPrefs.getKSettingIssue() == 2) return;
                AppPrefs.setKSettingIssue(2);
                chartPresenter.loadKLine(searchStock, candle_period);
                pageSubtitle.setText(R.string.rights_issue_after);
                dismiss();
            });
            contentView.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
            return contentView;
        }
    }


}
