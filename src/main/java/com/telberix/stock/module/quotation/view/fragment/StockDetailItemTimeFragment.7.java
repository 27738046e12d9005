package com.telberix.stock.module.quotation.view.fragment;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.gl.inter.ChartJetonView;
import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.lv2sz.model.Lv2Msg;
import com.telberix.stock.module.quotation.model.ArrayCode;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.StockChartPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.module.quotation.view.adapter.BuySellAdapter2;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.HSLPullToRefreshListView;
import com.telberix.stock.widget.chart.ChartJetonDetail;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.http.socket.SocketManager;
import com.teltarex.security.modle.msg.AllMsg;
import com.teltarex.security.widget.BSView;
import com.module.chart.LineEnum;
import com.module.chart.time.BaseProto;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DateUtil;
import com.tools.util.project.LevelUtil;
import com.tools.util.project.ListUtil;
import com.tools.util.project.StockCodeUtils;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 股票详情-分时界面
 */
public class StockDetailItemTimeFragment extends BaseFragment implements View.OnClickListener, BasicPresenter.TickCallback, HSLStockPresenter.ArrayCodeCallback, HSLStockPresenter.ArrayCodeSimpleCallback, ChartTimeView {

    /**
     * Callbacks from the chart area to the host screen.
     */
    public interface ChartEventListener {
        void onDismissRequest();

        void onLoadingChanged(boolean loading);

        /**
         * Reports the index value at the given line together with the current max and min.
         */
        void onIndexUpdate(String code, float line, float max, float min);
    }

    /**
     * Notified when the visible price range of the chart changes.
     */
    public interface PriceRangeListener {
        void onRangeChanged(float min, float max);
    }

    /**
     * Receives loaded chart records and order-book depth for a stock.
     */
    public interface DataCallback {
        void onDataLoaded(List<JsonArray> record, JsonArray keys, String stockId, long maType);

        void onDepthData(List<StockData.SellBuy> buyList, List<StockData.SellBuy> sellList, float zbbRate, JsonArray levelKeys, JsonArray level5Keys, String stockIdPrivate, long maType, String prod_name, String prev_close_px, float high_px, float low_px);
    }

    private ChartTimeData chartData;
    private ArrayCode stockCodes;
    LinearLayout fundLayout;
    StockChartPresenter chartPresenter;
    LinearLayout convbondLayout;
    ImageView convbondIcon;
    LinearLayout dashboardContainer;
    ImageView arrowLeftIcon;
    BuySellAdapter2 listAdapter;
    PullToRefreshListView refreshListView;
    View emptyViewA;
    View emptyViewB;
    View detailView;
    RelativeLayout detailContainer;
    RelativeLayout detailLayoutFirst;
    RelativeLayout detailLayoutSecond;
    HSLPullToRefreshListView tickListView;
    TextView actionTextTop;
    TextView summaryTextView;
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
    TextView lowText;
    TextView openText;
    private ViewFlipper eventFlipper;
    Disposable disposableA;
    Disposable checkedSubscription;
    BSView bsView;
    ArrayCode arrayCode;
    Disposable chartTimeSub;
    Disposable disposableD;
    Disposable disposableE;
    Disposable disposableF;
    Disposable disposableG;
    Disposable disposableH;
    Disposable disposableI;
    Disposable disposableJ;
    Disposable disposableK;
    ChartTimeV2Fragment chartFragment;
    ChartKFragment kChartFragment;
    TextView pankouButton;
    ChartEventListener chartListener;
    ChartJetonDetail jetonDetail;
    ChartJetonView jetonView;
    LinearLayout jetonLayout;
    BasicPresenter basicPresenter;
    SearchStock searchStock;
    Drawable collapseDrawable;
    Drawable downArrowDrawable;
    RadioGroup radioGroup;
    TabLayout tabLayout;
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
    TextView tv_6;
    TextView tv_7;
    TextView tv_8;
    String level = null;
    /**
     * The line types handed to subscribeLines when the time chart refreshes.
     */
    List<LineEnum.LineDataType> lineDataTypes = new ArrayList<>(0);
    private boolean isRunning = false;
    public int currentPage = 1;
    String[] titles = {"\u96c6\u4e2d\u5ea6", "\u6210\u672c"};
    /**
     * Set whenever the K chart is reset on a stock switch.
     */
    private boolean fetchflag = false;
    /**
     * merged and load5 are reset on every stock switch. load5 is set once a cached fundflow code
     * is found.
     */
    private boolean merged = false;
    private boolean load5 = false;
    EnumUtil.KOT chartType = EnumUtil.KOT.CHART_TIME;
    int page = 1;
    int minIndex = -100;
    int maxIndex = -100;
    String currentDate = "";
    /**
     * Per-stock chart lines, cleared on every stock switch.
     */
    HashMap<LineEnum.LineDataType, BaseProto> lineProtoMap = new HashMap<>(0);
    String lastLineKey = "";
    HashMap<String, String> mKTradeMap = new HashMap<>();
    String beginDate = "";


    /**
     * Switches the screen to another stock. Per-stock state is cleared first, then views are
     * reset, then loading and polling restart. The stock must be non-null: its type code and
     * isIndex are read below without a check. All bound views must already be inflated.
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
        if (this.searchStock == null || !StockCodeUtils.isSimpleQuote(this.searchStock)) {
            dashboardContainer.setVisibility(View.GONE);
        } else {
            dashboardContainer.setVisibility(View.VISIBLE);
        }
        // Branch order matters. Simple quotes are tested first, then index, rating fund and GC
        // codes, then plates, and all other stocks fall to the last branch.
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
            hideKChartPanel();
            refreshListView.setVisibility(View.INVISIBLE);
            eventFlipper.setVisibility(View.GONE);
        } else if (StockCodeUtils.isPlate(this.searchStock.getFinance_mic(), this.searchStock.getHq_type_code())) {//板块
            refreshListView.setVisibility(View.VISIBLE);
            eventFlipper.setVisibility(View.GONE);
            startPolling(currentPage);
        } else if (StockCodeUtils.isGC(this.searchStock.getHq_type_code())) {
            eventFlipper.setVisibility(View.GONE);
        } else {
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
        // Type code "D" hides the convertible bond icon and makes its row unclickable.
        if (StringUtils.equals(stock.getHq_type_code(), "D")) {
            convbondIcon.setVisibility(View.INVISIBLE);
            convbondLayout.setClickable(false);
        } else {
            convbondIcon.setVisibility(View.VISIBLE);
            convbondLayout.setClickable(true);
        }
        // Before the first stock the range holds -100. Each stock switch resets it to 0..0.
        minIndex = 0;
        maxIndex = 0;
        if (chartFragment != null) {
            chartFragment.setIndexRange(minIndex, maxIndex);
        }

        updateRatioVisibility();
        updatePopupHeight();
        // With chartData null, the next requestTrendData call does a full load instead of an
        // incremental one.
        this.stockCodes = null;
        this.chartData = null;
        if (chartListener != null) {
            chartListener.onLoadingChanged(true);
        }

        if (listAdapter != null) {
            listAdapter.setSearchStock(this.searchStock);
            listAdapter.notifyDataSetChanged();
        }
        summaryTextView.setText("");
        updateViewVisibility();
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
        page = 1;
        merged = false;
        load5 = false;
        if (chartType == EnumUtil.KOT.CHART_TIME) {
            if (chartFragment != null) {
                chartFragment.resetCharts();
            }
        } else if (chartType == EnumUtil.KOT.CHART_K) {
            if (chartFragment != null) {
                chartFragment.setDrawEnabled(false);
                chartFragment.setShowCallAuction(false);
                chartFragment.setShowFundflow(false);
            }
            if (chartFragment != null) {
                if (LevelUtil.Companion.isLevel2(this.searchStock)) {
                    // Level-2 stocks get data pushed over the socket instead of being polled. SZ
                    // stocks also send a kbid and a koffer request with arguments "1" and "10".
                    // Other markets send a default Lv2Msg.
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
                fetchflag = true;
                kChartFragment.resetCharts();
            }
        } else {
            if (chartFragment != null) {
                chartFragment.resetCharts();
            }

            if (kChartFragment != null) {
                fetchflag = true;
                kChartFragment.resetCharts();
            }
        }
        if (stockPresenter != null) {
            stockPresenter.loadRealData(this.searchStock, new HSLStockPresenter.RealDataCallback() {
                @Override
                public void onRealData(int type, int code, String quoteStatus, List<JsonArray> json_ary, String date) {
                    // Keeps currentDate in step with the trading date reported by the real-time
                    // data.
                    if (!currentDate.equals(date)) {
                        currentDate = date;
                    }
                }
            });
        }
        // Pending posts are removed before pollRunnable is posted again, so only one poll loop
        // runs after the switch.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(pollRunnable);
        // currentPage returns to 1 for the new stock before events load.
        currentPage = 1;
        loadEvent();

    }

    private void reloadChart() {
        requestTrendData(false);
    }

    private void requestTrendData(boolean force) {
        // A full reload runs when nothing is cached or the cached data belongs to another stock.
        // Otherwise nothing is fetched unless TimeReceiver asks for a refresh or force is set.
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
                    // With no trend records, flag stays false and a full reload is requested.
                    if (dt_18_size != 0) {
                        // The first element of a trend record is its time as twelve digits,
                        // yyyyMMddHHmm. Only the last record is checked to decide whether the
                        // cache covers today.
                        Date timeDate = DateUtil.parse(records.get(dt_18_size - 1).get(0).getAsString(), "yyyyMMddHHmm");
                        boolean isToday = DateUtil.isSameDay(TimeReceiver.getDate(), timeDate);
                        flag = isToday;
                    }
                    // the last point is from today: only load what came after it
                    if (flag) {
                        // The last cached minute is the start point of the incremental request, so
                        // only points after it are fetched.
                        callAuctionTime = records.get(dt_18_size - 1).get(0).getAsString();
                        String fundFlowCallAuctionTime = null;
                        int kcmcbs_list_size = kCMCbsList.size();
                        // With no fundflow points, fundFlowCallAuctionTime stays null and is
                        // passed on as null.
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
     * Acts only while the K chart fragment is collapsed. Otherwise the panel state is left as it
     * is.
     */
    public void showKChartPanel() {
        if (kChartFragment != null && kChartFragment.isCollapsed()) {
            radioGroup.setVisibility(View.VISIBLE);
            pankouButton.setVisibility(View.GONE);
            setJetonMode(isRunning);
        }
    }

    /**
     * true shows the jeton panel and hides every detail and tick view. false does the reverse and
     * then lets updateDetailVisibility adjust the detail views.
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

            updateDetailVisibility();
        }
        // postInvalidate may be called from any thread.
        jetonView.postInvalidate();
        jetonDetail.postInvalidate();
    }

    public void hideKChartPanel() {

        // radioGroup being null means the views are not bound yet, so nothing is changed.
        // pankouButton is assumed to be bound whenever radioGroup is.
        if (radioGroup != null) {
            radioGroup.setVisibility(View.GONE);
            pankouButton.setVisibility(View.VISIBLE);
            setJetonMode(false);
        }
    }

    /**
     * Level-2 stocks subscribe over the socket. Other stocks force a trend reload even when
     * TimeReceiver reports no refresh. Line subscriptions are renewed in both cases.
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
     * A queue size of 6 shows both titles. Any other size shows only the first. The early return
     * avoids rebuilding tabs that are already right. The else branch rebuilds only when two tabs
     * exist, so a layout with no tabs stays empty.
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
        // Inflated without a parent; the tab supplies the layout params when the view is set as
        // its custom view.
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
    public void onArrayCodeLoaded2(ArrayCode arrayCode) {
        // A response for a stock other than the one shown is dropped. This keeps a late reply from
        // an earlier stock out of the cache.
        if (arrayCode != null
                && TextUtils.equals(StockCodeUtils.getTruthCode(arrayCode.getProd_code()), this.searchStock.getTruthCode())) {
            ArrayCode cachedCode = StockCache.getInstance().getArrayCodeCa(this.searchStock);
            if (cachedCode != null) {
                // load5 is set as soon as a cached code exists, even when the prod code check
                // below returns early.
                load5 = true;
                // If the cached entry's prod code differs from the current truth code, nothing is
                // stored.
                if (!TextUtils.equals(cachedCode.getProd_code(), this.searchStock.getTruthCode())) {
                    return;
                }
                // An empty incoming list skips the merge, and the empty result then overwrites the
                // cached entry.
                if (arrayCode.getList().size() != 0) {
                    // Copies are merged, so the cached list object itself is never changed by the
                    // merge.
                    CopyOnWriteArrayList cachedList = new CopyOnWriteArrayList<>(cachedCode.getList());
                    CopyOnWriteArrayList newList = new CopyOnWriteArrayList<>(arrayCode.getList());
                    Object mergeResult = ListUtil.Companion.merge(cachedList, newList);
                    // A null merge result stores nothing, and the earlier cached value stays.
                    if (mergeResult == null) {
                        Logger.logDebug("getFundflowJGCaSuccess : null");
                        return;
                    }
                    // If the merge returns something other than a List, the response is stored
                    // with only its own points.
                    if (mergeResult instanceof List) {
                        List mergedList = (List) mergeResult;
                        arrayCode.setList(new ArrayList<>(mergedList));
                    }
                }
            }
            // The cache key is the prod code from the response, not the truth code of the current
            // stock.
            StockCache.getInstance().putArrayCodeCa(arrayCode.getProd_code(), arrayCode);
        }
    }

    /**
     * Ends the pull-to-refresh after 500 ms. Page 1 allows only pulling from the start; later
     * pages allow pulling from both ends.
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


    /**
     * Only replaces the stock reference. Unlike applySearchStock, no state is cleared and no views
     * are reset.
     */
    public void refreshSearchStock(SearchStock stock) {
        if (this.searchStock != null) {
            if (TextUtils.equals(this.searchStock.getTruthCode(), stock.getTruthCode())) {
            }
        }
        this.searchStock = stock;
    }


    TextView openPxView;

    HSLStockPresenter stockPresenter;

    View headerView;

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

        // Callbacks are removed before mHandler is nulled at the end. Otherwise a queued
        // pollRunnable could still run after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Sends AllMsg over the shared socket when the screen goes away.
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
        // mapCache belongs to the CacheManager instance and is shared, so clearing it affects
        // every reader of that cache.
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
     * Forwards the flag to the listener as a loading state. Nothing happens if no listener is set.
     */
    public void setEnabled(boolean enabled) {
        if (chartListener != null) {
            chartListener.onLoadingChanged(enabled);
        }
    }

    /**
     * Polling stops while hidden. On show, pending posts are cleared before one new post, so two
     * poll loops never run at once.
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
}
