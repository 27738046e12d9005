/*
 * Shows a stock's fund-flow view: an intraday time chart hosted in a child ChartTimeFragment, two
 * pie charts, several pie-detail widgets, a grid of per-group money bars and a row of date radio
 * buttons. FundFlowPresenter delivers data through the StockPieView callbacks showTrading,
 * showPieList and showPie. These cache results per stock code and per org (0 or 1) in paired maps,
 * then draw through updatePie, setPieData and setMoneyType. A Runnable on the shared handler polls
 * every 5 seconds while the fragment is visible and not in history mode, asking for either a full
 * load or an incremental one; showTrading splices incremental replies into stockTrading. Nearly
 * every UI method returns early until the ViewStub has inflated and set isInit, so lazyLoad must
 * run first. The shared fields org, mPosition, selectedDate, isHistory and isActive decide which
 * cached pie, and which slice of its string list, is drawn.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.gson.JsonArray;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.R;
import com.telberix.stock.databinding.StockDetailTradingBinding;
import com.telberix.stock.databinding.StubDetailTradingBinding;
import com.telberix.stock.event.StockDateEvent;
import com.telberix.stock.module.base.view.fragment.DatabindingFragment;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.quotation.model.stock.PieModle;
import com.telberix.stock.module.quotation.model.stock.StockCompare;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.model.stock.StockPie;
import com.telberix.stock.module.quotation.model.stock.StockTrading;
import com.telberix.stock.module.quotation.presenter.FundFlowPresenter;
import com.telberix.stock.module.quotation.presenter.contract.StockPieView;
import com.telberix.stock.module.quotation.view.adapter.StockPieAdapter;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.dialogfragment.DialogFragmentContent;
import com.telberix.table.stock.SearchStock;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;
import com.tools.util.ScreenUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockFieldUtils;
import com.teltarex.security.utils.QuoteFormatUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 股票详情-资金流向
 */


public class StockDetailTradingFragment extends DatabindingFragment<StockDetailTradingBinding> implements StockPieView {
    /**
     * Outer binding, copied from dataBinding in lazyLoad; its ViewStub is what creates
     * tradingBinding, so onRefresh does nothing while this is still null.
     */
    StockDetailTradingBinding binding;
    /**
     * Binding of the inflated stub content; null until onInflate runs, which is why the methods
     * that touch it check isInit first.
     */
    StubDetailTradingBinding tradingBinding;

    /**
     * Child chart created in onInflate; it receives trend and fund-flow data through
     * updateChartData or updateChartDataSimple and is emptied with clearData whenever the current
     * selection has nothing to draw.
     */
    ChartTimeFragment chartTimeFragment;

    /**
     * Holds the StockDateEvent subscription made in initView; clear disposes it and sets it to
     * null on destroy.
     */
    private CompositeDisposable disposables;//事件管理

    /**
     * Re-read from the parent fragment in onResume, refreshIfVisible and setOrg; its stock code
     * keys the per-org maps, while its truth code keys pieByDateKey.
     */
    SearchStock searchStock;
    /**
     * Starts at 0, but initView calls setOrg(1), so the first drawn view is org 1. It picks the
     * map pair, the required pie-list length (136 for org 0, 225 for org 1), the slice colours and
     * the button labels.
     */
    private int org = 0;//0 散户+机构 1 机构
    /**
     * The same handler both posts refreshTask and clears it; clear sets it to null on destroy
     * after removing every pending message.
     */
    public Handler handler = new Handler();//轮询

    /**
     * True when tv1 is selected and false for tv2; it picks which sub-range of the pie list feeds
     * pieItem, pieBelowItem2 and chart2.
     */
    private boolean isActive = true;

    FundFlowPresenter stockTradingPresenter;//个股资金流向

    /**
     * One flag per org, set once showTrading has accepted a reply with a trend. refreshTask makes
     * a full request while the current org's flag is false and an incremental one after that.
     * isLoading and setLoading choose the flag by the current org.
     */
    private boolean isLoadingOrg0 = false;
    private boolean isLoadingOrg1 = false;

    /**
     * The first pie draw after a reset animates for 500 ms on each axis and clears this flag, so
     * later draws only invalidate. The flag is set back to true on a stock change, an org change
     * or a "today" date event.
     */
    private boolean isFirst = true;
    /**
     * Null means the live or latest view. Otherwise it holds a date string that builds
     * pieByDateKey keys and decides which radio setDateRadios checks.
     */
    String selectedDate;//选中的日期
    /**
     * Date from the last date event or history radio pick; when setOrg switches org while in
     * history mode, it reloads history for this date.
     */
    private String lastSelectedDate;

    /**
     * The merged live reply. Incremental requests take their start times from its last trend row
     * and last fund-flow row. It is null until the first reply is accepted, and it is reset to
     * null when a reply belongs to another stock code.
     */
    StockTrading stockTrading;

    /**
     * 1, 2 or 3 for tvTotal, tvBuy or tvSell; for org 1 it picks whether the six bar values start
     * at entry 169, 187 or 205 of the pie list.
     */
    int moneyType = 1;

    /**
     * Tag of the checked date radio. -1, or any index past the cached day list, means the live
     * view. An index inside the list means a past day: with 5 cached days, tags 0 to 4 pick days
     * and tag 5 is live.
     */
    int mPosition = -1;

    /**
     * Labels for the four org 0 money bars, paired in order with pie-list entries 121 to 124.
     */
    final String[] mString = new String[]{"机构", "大户", "中户", "散户"};
    /**
     * Labels for the six org 1 money bars, paired in order with the six values that setMoneyType
     * reads for the chosen moneyType.
     */
    final String[] mStringJG = new String[]{"机构", "超大", "大户", "大中", "中户", "散户"};

    /**
     * Key is truth code, date and org joined by underscores, for example "<truthCode>_20181203_1".
     * showPie and showPieList fill it, and the tv1/tv2 clicks read it when a date is selected.
     */
    HashMap<String, StockPie> pieByDateKey = new HashMap<>(0);// truthCode_date_org, StockPie

    /**
     * String list of the pie last passed to updatePie; setMoneyType reads its entries, so
     * updatePie must run before setMoneyType for the bars to match the drawn pie.
     */
    List<String> pieList;//当前显示的饼图数据

    /**
     * Past-day pies per stock code, in the order showPieList leaves them after reversing, so radio
     * tag i maps to element i. showPieList writes every list here as well as into the map for its
     * org, and the radio listener reads only this map.
     */
    HashMap<String, List<StockPie>> pieListsOrg0 = new HashMap<>(0);// stockCode, List<StockPie>
    /**
     * Latest live pie per stock code; showTrading writes here for either org, besides the map for
     * the reply's org.
     */
    HashMap<String, StockPie> latestPieOrg0 = new HashMap<>(0);// stockCode, StockPie

    /**
     * Org 1 counterpart of pieListsOrg0, chosen wherever the code picks maps by org.
     */
    HashMap<String, List<StockPie>> pieListsOrg1 = new HashMap<>(0);// stockCode, List<StockPie>
    /**
     * Org 1 counterpart of latestPieOrg0, filled by showTrading when the reply's org is 1.
     */
    HashMap<String, StockPie> latestPieOrg1 = new HashMap<>(0);// stockCode, StockPie

    /**
     * Set once in onInflate and never reset. Until then setupChart, initEmptyPie, setPieData,
     * updatePie, setMoneyType, setActive, setOrg, clearHistory, showTrading and showPieList all
     * return without touching views.
     */
    boolean isInit = false;//是否被初始化

    /**
     * Turns true when showPie accepts a single day's pie. While it is true, refreshTask stops
     * polling and radio picks request history by latest5Dates. A date event, a stock change in
     * refreshIfVisible, and showPieList set it back to false.
     */
    private boolean isHistory = false;

    /**
     * Size of the last accepted past-day list; a radio tag below this picks a cached day, and a
     * tag at or above it picks the latest pie.
     */
    private int pieCount = 0;

    /**
     * Filled from showPie when history mode starts; its index lines up with the radio tags built
     * from it, so tag i requests the date at index i.
     */
    private List<String> latest5Dates = new ArrayList<>(0);//最近5个交易日，格式是“20181203”

    /**
     * Polling loop. Each run either requests data or does nothing, then reposts itself after 5 s.
     * Removing every pending message before a request keeps one pending copy, even though
     * onResume, refreshIfVisible, setOrg and the date event also post this task.
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // When the fragment is hidden or in history mode, the task does not repost itself, so
            // polling stops until another path posts it again.
            if (isVisibleToUser && !isHistory) {
                if (!isLoading()) {
                    //尚未加载过数据 重新完整请求
                    handler.removeCallbacksAndMessages(null);
                    // No reply with a trend has been accepted yet for the current org, so it asks
                    // for everything from scratch with null start times.
                    stockTradingPresenter.loadFundFlow(searchStock, null, null, org);
                } else {//加载完成 才进入这里 快速刷新发起Http请求
                    // Incremental polling runs only when TimeReceiver.isRefresh allows it;
                    // otherwise this run only reposts.
                    if (TimeReceiver.isRefresh(getActivity())) {
                        //快速刷新
                        //这里决定具体更新哪一个org
                        HashMap<String, List<StockPie>> pieLists;
                        HashMap<String, StockPie> latestPie;
                        if (org == 0) {
                            pieLists = pieListsOrg0;
                            latestPie = latestPieOrg0;
                        } else {
                            pieLists = pieListsOrg1;
                            latestPie = latestPieOrg1;
                        }

                        List<StockPie> list = pieLists.get(searchStock.getStock_code());
                        if (list == null) {
                            list = new ArrayList<>(0);
                        }
                        // Requests go out only for the live view. With 4 cached days, mPosition 4
                        // or -1 is live and triggers a request, while mPosition 2 keeps the past
                        // day on screen and sends nothing.
                        if (mPosition == -1 || mPosition > list.size() - 1) {
                            //表示在实时
                            handler.removeCallbacksAndMessages(null);

                            // No merged reply to continue from, so it falls back to a full load.
                            if (stockTrading == null) {//第一次打开 还没有请求到分时
                                stockTradingPresenter.loadFundFlow(searchStock, null, null, org);
                            } else {
                                List<JsonArray> trend = stockTrading.getTrend();
                                List<JsonArray> fundflowLine = stockTrading.getFundflowLine();
                                boolean isTradingTime;
                                // Trading time means the last trend row's first element, parsed as
                                // yyyyMMddHHmm, lies on the same day as TimeReceiver.getDate; an
                                // empty trend counts as not trading time.
                                if (trend.size() == 0) {
                                    isTradingTime = false;
                                } else {
                                    Date dateTime = DateUtil.parseDate(trend.get(trend.size() - 1).get(0).getAsString(), "yyyyMMddHHmm");
                                    isTradingTime = DateUtil.isSameDay(TimeReceiver.getDate(), dateTime);
                                }
                                if (isTradingTime) {//盘中
                                    // Passes the last trend timestamp and the last fund-flow
                                    // timestamp (null when there are no fund-flow rows);
                                    // showTrading later splices the reply in at the matching rows.
                                    String startTimeStr = trend.get(trend.size() - 1).get(0).getAsString();
                                    String fundFlowTimeStr = null;
                                    if (fundflowLine.size() != 0) {
                                        fundFlowTimeStr= fundflowLine.get(fundflowLine.size() - 1).get(0).getAsString();
                                    }
                                    stockTradingPresenter.loadFundFlow(searchStock, startTimeStr, fundFlowTimeStr, org);
                                } else {//盘后
                                    // Outside trading time, a full reload replaces the whole day.
                                    stockTradingPresenter.loadFundFlow(searchStock, null, null, org);
                                }
                            }
                        }
                    }
                }

                // Reschedules itself every 5000 ms for as long as the visibility and history
                // checks above keep passing.
                handler.postDelayed(this, 5000);
            }
        }
    };

    /**
     * Creates the presenter and sets the inflate listener before calling inflate, so onInflate
     * runs during the inflate call at the end and every later method finds isInit true.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        binding = dataBinding;
        stockTradingPresenter = new FundFlowPresenter(this, getActivity());
        binding.viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                // Set first, because setupChart, initEmptyPie and initView's setOrg all return
                // early while it is false.
                isInit = true;
                tradingBinding = DataBindingUtil.bind(inflated);
                // Chart container height is two fifths of the screen width; on a 1080 px wide
                // screen it is 432 px.
                tradingBinding.fragmentContainer.getLayoutParams().height = (int) (ScreenUtil.getScreenWidth() * 2.0f / 5.0f);
                chartTimeFragment = new ChartTimeFragment();
                chartTimeFragment.setFundFlow(true);
                chartTimeFragment.setTopTitleListener(new ChartTimeFragment.TopTitleListener() {
                    @Override
                    public void getTopTitle(SpannableStringBuilder stringBuilder) {
                        // The child chart pushes its header text here whenever it changes.
                        tradingBinding.tvTitle1.setText(stringBuilder);
                    }

                    @Override
                    public void getDashboard(float movePrice) {
                    }

                    // The scroll view's scroll flag follows the long-press state, and the
                    // container's parent is asked not to intercept touches while the flag is
                    // false.
                    @Override
                    public void onLongPressChanged(boolean longPress) {//锁定scrollview
                        tradingBinding.scrollView.setScrollEnable(longPress);
                        tradingBinding.fragmentContainer.getParent().requestDisallowInterceptTouchEvent(!longPress);
                    }
                });
                FragmentTransaction ft1 = getChildFragmentManager().beginTransaction();
                ft1.add(R.id.fragment_container, chartTimeFragment, null);
                // Allows the child to be added even if the fragment's state has already been
                // saved, instead of throwing.
                ft1.commitAllowingStateLoss();

                // Both charts get the same configuration, then start with a single zero-valued
                // slice until data arrives.
                setupChart(tradingBinding.chart1);
                setupChart(tradingBinding.chart2);
                initEmptyPie(tradingBinding.chart1, 0, 0f);
                initEmptyPie(tradingBinding.chart2, 0, 0f);

                // initView runs last because it calls setOrg, which needs chartTimeFragment and
                // the configured charts.
                initView();
            }
        });
        binding.viewStub.getViewStub().inflate();
    }

    /**
     * Wires every control and subscription, then sets the starting state. The setOrg(1) call also
     * clears the charts, reads searchStock and sends the first requests.
     */
    private void initView() {
        tradingBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setOrg(1);//默认显示机构
        ResourceUtil.setBackground(tradingBinding.tv1, ResourceUtil.getDrawable(getContext(), R.drawable.shape_half_circle_left_red));
        tradingBinding.tv2.setBackgroundColor(TextPaintUtil.getColor(getContext(), android.R.color.transparent));
        isActive = true;
        // tv1 click: acts only when switching from tv2. It redraws pieItem, pieBelowItem2 and
        // chart2 from the first sub-range of the current pie, which is the latest pie when no date
        // is selected and the pie cached for selectedDate otherwise.
        tradingBinding.tv1.setOnClickListener(view1 -> {
            if (!isActive) {//如果非选中状态 才执行
                isActive = true;
                setActive(isActive);

                HashMap<String, List<StockPie>> pieLists;
                HashMap<String, StockPie> latestPie;
                if (org == 0) {
                    pieLists = pieListsOrg0;
                    latestPie = latestPieOrg0;
                } else {
                    pieLists = pieListsOrg1;
                    latestPie = latestPieOrg1;
                }

                StockPie pie;
                if (selectedDate == null) {
                    pie = latestPie.get(searchStock.getStock_code());
                } else {
                    pie = pieByDateKey.get(searchStock.getTruthCode() + "_" + selectedDate + "_" + org);
                }

                if (pie != null) {
                    // Org 0 needs at least 136 entries. pieItem gets entries 40 to 80 (41 of
                    // them). chart2 reads index 70 minus i for i 0 to 3 (70, 69, 68, 67), then 59
                    // plus i for i 4 to 7 (63 to 66).
                    if (org == 0 && pie.getPieList().size() >= 136) {
                        tradingBinding.pieItem.setIsNeedCalculate(true);

                        List<String> tempList = pie.getPieList();
                        tradingBinding.pieItem.setPieList(tempList.subList(40, 81), pie.getPrev_oa());
                        tradingBinding.pieBelowItem2.setPieList(tempList.subList(40, 81));

                        ArrayList<Entry> entries1 = new ArrayList<>();
                        for (int i = 0; i < 8; i++) {
                            if (i <= 3) {
                                float v = Float.parseFloat(tempList.get(70 - i));
                                entries1.add(new Entry(v, i));
                            } else {
                                float v = Float.parseFloat(tempList.get(59 + i));
                                entries1.add(new Entry(v, i));
                            }
                        }
                        setPieData(tradingBinding.chart2, 8, entries1);

                    } else if (org == 1 && pie.getPieList().size() >= 225) {
                        tradingBinding.pieItem.setIsNeedCalculate(true);

                        List<String> tempList = pie.getPieList();
                        tradingBinding.pieItem.setPieList(tempList.subList(56, 113), pie.getPrev_oa());
                        tradingBinding.pieBelowItem2.setPieList(tempList.subList(56, 112));

                        ArrayList<Entry> entries1 = new ArrayList<>();
                        for (int i = 0; i < 12; i++) {
                            if (i <= 5) {
                                float v = Float.parseFloat(tempList.get(98 - i));
                                entries1.add(new Entry(v, i));
                            } else {
                                float v = Float.parseFloat(tempList.get(81 + i));
                                entries1.add(new Entry(v, i));
                            }
                        }
                        setPieData(tradingBinding.chart2, 12, entries1);
                    }
                }
            }
        });

        // tv2 click: the mirror of tv1. It acts only when switching away from tv1 and draws the
        // second sub-range of the same pie.
        tradingBinding.tv2.setOnClickListener(view1 -> {
            if (isActive) {//如果选中状态 才执行
                isActive = false;
                setActive(isActive);

                HashMap<String, List<StockPie>> pieLists;
                HashMap<String, StockPie> latestPie;
                if (org == 0) {
                    pieLists = pieListsOrg0;
                    latestPie = latestPieOrg0;
                } else {
                    pieLists = pieListsOrg1;
                    latestPie = latestPieOrg1;
                }

                StockPie pie;
                if (selectedDate == null) {
                    pie = latestPie.get(searchStock.getStock_code());
                } else {
                    pie = pieByDateKey.get(searchStock.getTruthCode() + "_" + selectedDate + "_" + org);
                }

                if (pie != null) {
                    // Org 0: pieItem gets entries 80 to 120. chart2 reads 110, 109, 108, 107, then
                    // 99 plus i for i 4 to 7 (103 to 106).
                    if (org == 0 && pie.getPieList().size() >= 136) {
                        tradingBinding.pieItem.setIsNeedCalculate(true);
                        List<String> tempList = pie.getPieList();
                        tradingBinding.pieItem.setPieList(tempList.subList(80, 121), pie.getPrev_oa());
                        tradingBinding.pieBelowItem2.setPieList(tempList.subList(80, 121));

                        ArrayList<Entry> entries1 = new ArrayList<>();
                        for (int i = 0; i < 8; i++) {
                            if (i <= 3) {
                                float v = Float.parseFloat(tempList.get(110 - i));
                                entries1.add(new Entry(v, i));
                            } else {
                                float v = Float.parseFloat(tempList.get(99 + i));
                                entries1.add(new Entry(v, i));
                            }
                        }
                        setPieData(tradingBinding.chart2, 8, entries1);
                    } else if (org == 1 && pie.getPieList().size() >= 225) {
                        tradingBinding.pieItem.setIsNeedCalculate(true);


                        List<String> tempList = pie.getPieList();
                        tradingBinding.pieItem.setPieList(tempList.subList(112, 169), pie.getPrev_oa());
                        tradingBinding.pieBelowItem2.setPieList(tempList.subList(112, 168));

                        ArrayList<Entry> entries1 = new ArrayList<>();
                        for (int i = 0; i < 12; i++) {
                            if (i <= 5) {
                                float v = Float.parseFloat(tempList.get(154 - i));
                                entries1.add(new Entry(v, i));
                            } else {
                                float v = Float.parseFloat(tempList.get(137 + i));
                                entries1.add(new Entry(v, i));
                            }
                        }
                        setPieData(tradingBinding.chart2, 12, entries1);
                    }
                }
            }
        });

        // Pulling down toggles org between 1 and 0; setOrg redraws and re-requests, and Delay ends
        // the refresh animation after 500 ms.
        tradingBinding.scrollView.setOnRefreshListener(refreshView -> {//下拉切换机构板
            if (org == 1) {
                setOrg(0);
            } else {
                setOrg(1);
            }
            Delay();
        });

        tradingBinding.tvTotal.setOnClickListener(view1 -> setMoneyType(1));
        tradingBinding.tvBuy.setOnClickListener(view1 -> setMoneyType(2));
        tradingBinding.tvSell.setOnClickListener(view1 -> setMoneyType(3));
        tradingBinding.imageWen.setOnClickListener(view1 -> showWen());
        tradingBinding.tvInPan.setOnClickListener(view1 -> showWen());

        // Puts the scroll view into its refreshing state from code and scrolls the content back to
        // the top.
        tradingBinding.ivSwitch.setOnClickListener(view1 -> {
            tradingBinding.scrollView.setRefreshing();
            tradingBinding.scrollView.getRefreshableView().scrollTo(0, 0);
        });

        // Applies the starting tv1/tv2 and total/buy/sell highlights once the listeners are in
        // place.
        setActive(isActive);
        setMoneyType(1);

        disposables = new CompositeDisposable();
        // Listens for StockDateEvent through the app's EventBus on RxHelper's schedulers; the
        // subscription lives in disposables until clear.
        disposables.add((Disposable) EventBus.getInstance().toFlowable(StockDateEvent.class).compose(RxHelper.rxSchedulerHelper()).subscribeWith((org.reactivestreams.Subscriber) new ResourceSubscriber() {
            @Override
            public void onNext(Object o) {
                handleDateEvent((StockDateEvent) o);
            }

            public void handleDateEvent(StockDateEvent stockDateEvent) {
                if (stockDateEvent != null) {//这里是StockDateView发送来的时间
                    isHistory = false;
                    selectedDate = stockDateEvent.getDate();
                    lastSelectedDate = stockDateEvent.getDate();
                    // Today: clearing both loading flags makes the next refreshTask run a full
                    // load, and selectedDate null keeps the live pie selected.
                    if (stockDateEvent.isToday()) {// 是否今日数据
                        isLoadingOrg0 = false;
                        isLoadingOrg1 = false;
                        isFirst = true;
                        selectedDate = null;
                        handler.post(refreshTask);
                    } else {
                        // A past date: the reply for this date and the current org arrives in
                        // showPie, which switches on history mode.
                        stockTradingPresenter.loadHistoryPie(searchStock, stockDateEvent.getDate(), org);

                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        }));

        // Date radio picks, including those fired while setDateRadios checks a button. In history
        // mode the tag indexes latest5Dates and triggers a request. Otherwise a tag below pieCount
        // draws that cached org 0 day, and any other tag draws the latest org 0 pie.
        tradingBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                try {
                    RadioButton rb = group.findViewById(checkedId);
                    mPosition = (int) rb.getTag();
                    if (isHistory) {//如果是历史模式
                        stockTradingPresenter.loadHistoryPie(searchStock, latest5Dates.get(mPosition), org);
                        selectedDate = latest5Dates.get(mPosition);
                        lastSelectedDate = latest5Dates.get(mPosition);
                    } else {
                        if (mPosition <= pieCount - 1 && mPosition != -1) {
                            List<StockPie> list = pieListsOrg0.get(searchStock.getStock_code());

                            updatePie(list.get(mPosition));
                            selectedDate = list.get(mPosition).getDate();

                        } else {
                            updatePie(latestPieOrg0.get(searchStock.getStock_code()));
                            selectedDate = null;
                        }
                    }
                } catch (Exception e) {
                    // A missing tag, a missing list or an index out of range ends up here; the
                    // pick is then only logged.
                    Logger.logError("onCheckedChanged : " + checkedId);
                }
            }
        });
    }

    /**
     * Shows the explanatory text dialog; both of its buttons just dismiss it.
     */
    private void showWen() {
        DialogFragmentContent dialogFragmentContent = DialogFragmentContent.newInstance(getString(R.string.intro_neiwai));
        dialogFragmentContent.show(getChildFragmentManager(), "DialogFragmentContent");
        dialogFragmentContent.setOnClickListener(new DialogFragmentContent.onClickListener() {
            @Override
            public void onPositiveClickListener(View view) {
                dialogFragmentContent.dismissAllowingStateLoss();
            }

            @Override
            public void onNegativeClickListener(View view) {
                dialogFragmentContent.dismissAllowingStateLoss();
            }
        });
    }


    /**
     * One-time look of a pie chart: hole at 50% of the radius, translucent ring at 61%, no
     * rotation by touch, a tap highlights a slice, and the legend sits to the right.
     */
    private void setupChart(PieChart chart) {
        if (!isInit) {
            return;
        }
        chart.setDescription("");
        chart.setExtraOffsets(5, 10, 5, 5);
        chart.setUsePercentValues(true);
        //手势旋转
        chart.setDragDecelerationFrictionCoef(0.95f);
        //是否显示文本内容
        chart.setDrawCenterText(false);
        //中心去除颜色
        chart.setDrawHoleEnabled(true);
        chart.setHoleColorTransparent(true);

        //中心透明色显示
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        //中心空心半径，这里应该是占整个半径的比例
        chart.setHoleRadius(50f);
        //第一层空心圆
        chart.setTransparentCircleRadius(61f);
        //旋转角度
        chart.setRotationAngle(0);
        //禁用手势旋转
        chart.setRotationEnabled(false);
        //点击突出显示
        chart.setHighlightPerTapEnabled(true);
        chart.setOnChartValueSelectedListener(new com.github.mikephil.charting.listener.OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, com.github.mikephil.charting.highlight.Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });

        Legend l = chart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
        //文字间隔
        l.setXEntrySpace(7);
        //右边距离 设置0 不然挤压到饼图
        l.setYEntrySpace(0);
        //上边距离
        l.setYOffset(0f);
    }

    /**
     * Draws count plus 1 slices, each random in the range from range/5 up to range times 1.2; for
     * range 10 each value falls between 2 and 12. The callers pass 0 and 0f, which gives one slice
     * of value 0.
     */
    private void initEmptyPie(PieChart pieChart, int count, float range) {
        try {
            if (!isInit) {
                return;
            }
            pieChart.setRotationAngle(270);

            ArrayList<Entry> yVals1 = new ArrayList<>();
            //第一个参数是值，第二个参数是所属组
            for (int i = 0; i < count + 1; i++) {
                yVals1.add(new Entry((float) (Math.random() * range) + range / 5, i));
            }

            ArrayList<String> xVals = new ArrayList<>();
            for (int i = 0; i < count + 1; i++) {
                xVals.add("");
            }

            PieDataSet dataSet = new PieDataSet(yVals1, "");
            //间隔
            dataSet.setSliceSpace(2f);
            //拐线选中时候后边的长度
            dataSet.setSelectionShift(5f);

            // Four green then four red colours; the chart repeats the list if there are more
            // slices than colours.
            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_large));
            colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_big));
            colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_middle));
            colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_small));

            colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_small));
            colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_middle));
            colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_big));
            colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_large));
            dataSet.setColors(colors);

            PieData data = new PieData(xVals, dataSet);
            data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(7f);

            pieChart.setData(data);
            // undo all highlights
            pieChart.highlightValues((com.github.mikephil.charting.highlight.Highlight[]) null);
            // isFirst is shared by both charts, so in one redraw chart1 animates and clears the
            // flag, and chart2 only invalidates.
            if (isFirst) {
                pieChart.animateXY(500, 500);
                isFirst = false;
            } else {
                pieChart.invalidate();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Replaces a chart's data with the given entries. Slice labels are blank and hidden by
     * setDrawSliceText(false), so only the percent values show.
     */
    private void setPieData(PieChart pieChart, int count, ArrayList<Entry> yVals1) {
        try {
            if (!isInit) {
                return;
            }
            pieChart.setRotationAngle(270);
            ArrayList<String> xVals = new ArrayList<>();
            for (int i = 0; i < count + 1; i++) {
                xVals.add("");
            }

            PieDataSet dataSet = new PieDataSet(yVals1, "");
            //间隔
            dataSet.setSliceSpace(2f);
            //拐线选中时候后边的长度
            dataSet.setSelectionShift(5f);

            ArrayList<Integer> colors = new ArrayList<>();

            // Colour order matches the entry order the callers build: for org 0 eight colours,
            // four green then four red; for org 1 twelve colours, six green then six red.
            if (org == 0) {//0 散户+机构 1 机构
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_large));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_big));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_middle));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_small));

                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_small));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_middle));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_big));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_large));
            } else {
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_large));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_1));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_big));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_middle));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_small));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_green_2));

                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_2));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_small));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_1));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_middle));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_big));
                colors.add(TextPaintUtil.getColor(getActivity(), R.color.pie_red_large));

            }
            dataSet.setColors(colors);

            PieData data = new PieData(xVals, dataSet);
            // With setUsePercentValues(true) from setupChart, each slice's value is shown as its
            // percent of the total.
            data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());

            data.setValueTextSize(7f);
            //值的颜色
            data.setValueTextColor(Color.BLACK);
            pieChart.setData(data);
            pieChart.setDrawSliceText(false);
            // undo all highlights
            pieChart.highlightValues((com.github.mikephil.charting.highlight.Highlight[]) null);
            if (isFirst) {
                pieChart.animateXY(500, 500);
                isFirst = false;
            } else {
                pieChart.invalidate();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Resets and restarts polling only on the first resume or when the parent now shows another
     * stock code. An exception, for example from a null getSearchStock result, is swallowed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (searchStock == null || !searchStock.getStock_code().equals(getSearchStock().getStock_code())) {
                //如果查询不一样 清空动作
                searchStock = getSearchStock();
                isLoadingOrg0 = false;
                isLoadingOrg1 = false;
                isFirst = true;
                handler.post(refreshTask);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 这里触发一次动作即可
     */
    public void onRefresh() {
        // Before the stub is inflated this inflates it, which runs onInflate and initView;
        // afterwards it only refreshes when the fragment is visible.
        if (binding != null) {
            if (!binding.viewStub.isInflated()) {
                binding.viewStub.getViewStub().inflate();
            } else {
                refreshIfVisible();
            }
        }
    }

    private void refreshIfVisible() {
        if (isVisibleToUser) {//如果可显示状态
            // Compares truth codes, unlike onResume, which compares stock codes. On a change it
            // resets loading, history, chart, pie, title, date radios and the in/out text before
            // polling again.
            if (searchStock == null || !searchStock.getTruthCode().equals(getSearchStock().getTruthCode())) {
                //如果查询不一样 清空动作
                searchStock = getSearchStock();
                isLoadingOrg0 = false;
                isLoadingOrg1 = false;
                isFirst = true;
                isHistory = false;
                chartTimeFragment.clearData();
                updatePie((StockPie) null);
                tradingBinding.tvTitle1.setText("");
                clearHistory();
                tradingBinding.tvInPan.setText("");//切换后 应该清空一下
                tradingBinding.tvOutPan.setText("");
            }
            // Posted on every visible refresh, whether or not the stock changed.
            handler.post(refreshTask);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        clear();
    }

    /**
     * Stops polling and the date subscription. Nulling the presenter makes a late showTrading
     * reply return at its first check.
     */
    private void clear() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (disposables != null && !disposables.isDisposed()) {//订阅的事件管理
            disposables.dispose();
        }

        disposables = null;
        handler = null;
        stockTradingPresenter = null;
    }

    /**
     * Reads the flag of the current org, so this.org must already hold the reply's org;
     * showTrading sets it just before calling here.
     */
    private boolean isLoading() {
        if (org == 0) {
            return isLoadingOrg0;
        } else {
            return isLoadingOrg1;
        }
    }

    /**
     * Writes the flag of the current org only; the other org's flag is unchanged.
     */
    private void setLoading(boolean isLoading) {
        if (org == 0) {
            this.isLoadingOrg0 = isLoading;
        } else {
            this.isLoadingOrg1 = isLoading;
        }
    }

    @Override
    public void showTradingDetail(String truthCode, int org) {
        // Hides and empties the date radios; mPosition is left as it was.
        tradingBinding.radioGroup.setVisibility(View.GONE);
        tradingBinding.radioGroup.removeAllViews();
    }


    /**
     * 调用详情接口
     * 这里这个org表示本次请求是什么org
     *
     * @param truthCode
     * @param trading
     * @param org
     */
    @Override
    public void showTrading(String truthCode, StockTrading trading, int org) {
        // After clear has run, the reply is ignored.
        if (stockTradingPresenter == null) {
            return;
        }
        if (!isInit) {
            return;
        }

        // A reply for the other org switches the whole view first; setOrg resets state and sends
        // fresh requests.
        if (this.org != org) {
            setOrg(org);
        }

        // Index stocks have no pull-to-switch, no DDX/DDY rows, no intro texts and no switch icon;
        // other stocks get all of them back.
        if (searchStock != null && searchStock.isIndex()) {
            tradingBinding.scrollView.setMode(PullToRefreshBase.Mode.DISABLED);
            tradingBinding.relativeDdx.setVisibility(View.GONE);
            tradingBinding.relativeDdy.setVisibility(View.GONE);
            tradingBinding.tvIntroduce2.setVisibility(View.GONE);
            tradingBinding.tvIntroduce3.setVisibility(View.GONE);
            tradingBinding.ivSwitch.setVisibility(View.GONE);
        } else {
            tradingBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            tradingBinding.relativeDdx.setVisibility(View.VISIBLE);
            tradingBinding.relativeDdy.setVisibility(View.VISIBLE);
            tradingBinding.tvIntroduce2.setVisibility(View.VISIBLE);
            tradingBinding.tvIntroduce3.setVisibility(View.VISIBLE);
            tradingBinding.ivSwitch.setVisibility(View.VISIBLE);
        }

        HashMap<String, List<StockPie>> pieLists;
        HashMap<String, StockPie> latestPie;
        if (org == 0) {
            pieLists = pieListsOrg0;
            latestPie = latestPieOrg0;
        } else {
            pieLists = pieListsOrg1;
            latestPie = latestPieOrg1;
        }
        this.org = org;

        // Until the current org has loaded, the past-day list is requested along with each live
        // reply.
        if (!isLoading()) {
            Logger.logError(" getFundflowPies :  2");
            stockTradingPresenter.loadFundFlowPie(searchStock, org);
        }

        // A reply without a trend is not marked as loaded, so the next poll makes a full request
        // again. The chart is cleared only when the live view is selected.
        if (trading == null || trading.getTrend().size() == 0) {
            List<StockPie> list = pieLists.get(searchStock.getStock_code());
            if (list == null) {
                list = new ArrayList<>(0);
            }
            if (mPosition > list.size() - 1 || mPosition == -1) {
                chartTimeFragment.clearData();
            }
            return;
        }
        // From here on, polls for this org are incremental.
        setLoading(true);
        if (!isAdded()) {
            return;
        }
        // A reply for another stock code is dropped and loading is reset, so the next poll starts
        // over with a full load.
        if (!searchStock.getStock_code().equals(trading.getReal().getProd_code())) {
            stockTrading = null;
            setLoading(false);
            List<StockPie> list = pieLists.get(searchStock.getStock_code());
            if (list == null) {
                list = new ArrayList<>(0);
            }
            if (mPosition > list.size() - 1 || mPosition == -1) {
                chartTimeFragment.clearData();
            }
            return;//等待下次查询
        }

        try {
            //数据合并
            if (stockTrading == null || stockTrading.getReal() == null) {
                //之前没有值的时候 直接使用最新数据
                stockTrading = trading;
                List<StockPie> list = pieLists.get(searchStock.getStock_code());
                if (list == null) {
                    list = new ArrayList<>(0);
                }
                if (mPosition > list.size() - 1 || mPosition == -1) {
                    chartTimeFragment.clearData();
                }
            } else {
                // Copies are taken so the merge never edits the lists held by the old or new reply
                // objects.
                CopyOnWriteArrayList<JsonArray> trendListOld = new CopyOnWriteArrayList<>(stockTrading.getTrend());
                CopyOnWriteArrayList<JsonArray> trendListNew = new CopyOnWriteArrayList<>(trading.getTrend());
                int oldIndex = -1;
                if (trendListNew.size() == 0) {//如果请求的新分时为空
                    setLoading(false);
                    return;
                }
                //如果新的数据在旧数据中能找到，那么记录下那是第几个数据
                for (int i = 0; i < trendListOld.size(); i++) {
                    // Finds the old row whose timestamp equals the first new row. With old 0930,
                    // 0931, 0932, 0933 and new 0932, 0933, 0934, oldIndex becomes 2.
                    if (trendListOld.get(i).get(0).getAsString().equals(trendListNew.get(0).get(0).getAsString())) {
                        //找到则记录位置，旧数据左取
                        oldIndex = i;
                        break;
                    }
                }

                // With no old rows the new rows are taken as they are. Otherwise old rows before
                // oldIndex are kept and the new rows follow; in the example above that gives 0930,
                // 0931, 0932, 0933, 0934.
                if (trendListOld.size() == 0) {//旧数据为空 直接赋值
                    trendListOld.addAll(trendListNew);
                } else {
                    if (oldIndex == -1) {
                        //没找到，不处理
                        setLoading(false);
                        return;//等待下次查询
                    } else {//找到了那就拼接
                        trendListOld = new CopyOnWriteArrayList<>(trendListOld.subList(0, oldIndex));
                        trendListOld.addAll(trendListNew);
                    }
                }
                ArrayList<JsonArray> result = new ArrayList<>(trendListOld);
                trading.setTrend(result);

                //合并fundFlowLine   只需要判断时间就行
                CopyOnWriteArrayList<JsonArray> fundFlowLinesOld = new CopyOnWriteArrayList<>(stockTrading.getFundflowLine());
                CopyOnWriteArrayList<JsonArray> thisFundFlowLines = new CopyOnWriteArrayList<>(trading.getFundflowLine());
                int index = -1;
                // Fund-flow rows merge the same way. If the reply has no fund-flow rows or no
                // matching timestamp, the reply's own list is left as it came.
                if (thisFundFlowLines.size() != 0) {
                    for (int i = 0; i < fundFlowLinesOld.size(); i++) {
                        if (fundFlowLinesOld.get(i).get(0).getAsString().equals(thisFundFlowLines.get(0).get(0).getAsString())) {
                            //找到旧数据 记录一个位置
                            index = i;
                            break;
                        }
                    }
                    if (fundFlowLinesOld.size() == 0) {
                        fundFlowLinesOld.addAll(thisFundFlowLines);
                        trading.setFundflowLine(fundFlowLinesOld);
                    } else if (index != -1) {
                        CopyOnWriteArrayList<JsonArray> result1 = new CopyOnWriteArrayList<>(fundFlowLinesOld.subList(0, index));
                        result1.addAll(thisFundFlowLines);
                        trading.setFundflowLine(new ArrayList<>(result1));
                    }
                }
                // The merged reply becomes the base for the next incremental request.
                stockTrading = trading;

            }

            // Price fields of the live chart come from the reply's real block; the trend and
            // fund-flow rows are the merged ones.
            ChartTimeData chartTimeData = new ChartTimeData();
            StockData stockData = new StockData();
            StockCompare.Real real = trading.getReal();
            stockData.setLast_px(real.getLast_px());
            stockData.setUp_px(real.getUp_px());
            stockData.setDown_px(real.getDown_px());
            stockData.setPreclose_px(real.getPreclose_px());
            stockData.setHigh_px(real.getHigh_px());
            stockData.setLow_px(real.getLow_px());
            chartTimeData.setStockData(stockData);

            chartTimeData.setTrendData(trading.getTrend());
            chartTimeData.setFundflowLine(trading.getFundflowLine());

            // Builds a pie for the live view from the reply's totals, DDX, DDY, date, trend and
            // fund-flow rows.
            StockPie pie = new StockPie();
            pie.setDetail(trading.getPie());

            pie.setHslddx(trading.getHslddx());
            pie.setTotal_buy(trading.getTotal_buy());
            pie.setTotal_sell(trading.getTotal_sell());

            // Closing price for the pie comes from getPreClosePx for stocks and from getPreOa for
            // indices.
            if (!searchStock.isIndex()) {
                pie.setClose_px(trading.getPreClosePx());
            } else {
                pie.setClose_px(trading.getPreOa());
            }
            pie.setFundflowLineList(trading.getFundflowLine());

            pie.setDate(trading.getDate());
            pie.setTrend(trading.getTrend());

            pie.setHslddy(trading.getHslddy());

            // The live pie is stored in the map for the reply's org and in latestPieOrg0, which is
            // the map the radio listener reads.
            latestPie.put(searchStock.getStock_code(), pie);
            latestPieOrg0.put(searchStock.getStock_code(), pie);
            List<StockPie> list = pieLists.get(searchStock.getStock_code());
            if (list == null) {
                list = new ArrayList<>(0);
            }
            // With a past day selected (mPosition within the cached list), that day is redrawn
            // instead of the live pie.
            if (mPosition == -1) {
                updatePie(pie);
            } else {
                if (mPosition > list.size() - 1) {
                    updatePie(pie);
                } else {
                    updatePie(list.get(mPosition));
                }
            }
        } catch (NullPointerException e0) {
            // Exceptions during merging or drawing are only printed; the loading flag set above
            // stays true, so polling stays incremental.
            com.google.b.a.a.a.a.a_2.printStackTrace(e0);
        } catch (Exception e) {
            com.google.b.a.a.a.a.a_2.printStackTrace(e);
        }
    }

    /**
     * 根据data 显示饼图
     * 这里是对5个椭圆 以及饼图等区域赋值
     *
     * @param pie
     */
    public void updatePie(StockPie pie) {
        // Draws one StockPie across the in/out text, the time chart, both pie charts, the detail
        // widgets, the money bars and DDX/DDY. A null pie, or a list shorter than the org needs,
        // resets all of these to the empty state with dash text.
        try {
            if (!isInit) {
                return;
            }
            HashMap<String, List<StockPie>> pieLists;
            HashMap<String, StockPie> latestPie;
            if (org == 0) {
                pieLists = pieListsOrg0;
                latestPie = latestPieOrg0;
            } else {
                pieLists = pieListsOrg1;
                latestPie = latestPieOrg1;
            }

            if (pie != null) {
                String inStr = null;
                String outStr = null;
                if (pie.getTotal_buy() != 0) {
                    inStr = (StockFieldUtils.formatLong(pie.getTotal_sell()));
                }
                if (pie.getTotal_sell() != 0) {
                    outStr = (StockFieldUtils.formatLong(pie.getTotal_buy()));
                }

                List<String> strList = new ArrayList<>(0);
                List<String> strListOutPan = new ArrayList<>(0);
                List<Integer> colors = new ArrayList<>(0);
                List<Integer> colorsOutPan = new ArrayList<>(0);

                strList.add(getString(R.string.pan_nei));
                strList.add(inStr);

                strListOutPan.add(getString(R.string.pan_out));
                strListOutPan.add(outStr);

                colorsOutPan.add(ThemeUtil.getAttrColor(getContext(), R.attr.text_color));
                colorsOutPan.add(TextPaintUtil.getColor(getContext(), R.color.k_line_red));

                colors.add(ThemeUtil.getAttrColor(getContext(), R.attr.text_color));
                colors.add(TextPaintUtil.getColor(getContext(), R.color.k_line_green));

                // A side whose amount was left null gets empty text instead of a lone prefix.
                if (TextUtils.isEmpty(inStr)) {
                    tradingBinding.tvInPan.setText("");
                } else {
                    tradingBinding.tvInPan.setText(StockFieldUtils.buildColoredText(getContext(), strList, colors));
                }
                if (TextUtils.isEmpty(outStr)) {
                    tradingBinding.tvOutPan.setText("");
                } else {
                    tradingBinding.tvOutPan.setText(StockFieldUtils.buildColoredText(getContext(), strListOutPan, colorsOutPan));
                }

                //整理数据
                pieList = pie.getPieList();
                List<StockPie> list1 = pieLists.get(searchStock.getStock_code());
                if (list1 == null) {
                    list1 = new ArrayList<>(0);
                }
                // Evaluated as (mPosition inside the cached list and not -1) or isHistory. With 5
                // cached days and mPosition 3, the chart shows the pie's own trend, fund-flow rows
                // and close price.
                if (mPosition <= list1.size() - 1 && mPosition != -1 || isHistory) {
                    //历史数据
                    ChartTimeData chartTimeData = new ChartTimeData();
                    StockData stockData = new StockData();
                    stockData.setPreclose_px(pie.getClose_px());

                    chartTimeData.setStockData(stockData);
                    chartTimeData.setTrendData(pie.getTrend());
                    chartTimeData.setFundflowLine(pie.getFundflowLineList());
                    chartTimeFragment.updateChartData(chartTimeData, true, true);
                    chartTimeFragment.setSearchStock(searchStock);
                } else {
                    ChartTimeData chartTimeData = new ChartTimeData();
                    StockData stockData = new StockData();

                    if (stockTrading != null && stockTrading.getReal() != null) {
                        StockCompare.Real real = stockTrading.getReal();
                        stockData.setLast_px(real.getLast_px());
                        stockData.setUp_px(real.getUp_px());
                        stockData.setDown_px(real.getDown_px());
                        stockData.setPreclose_px(real.getPreclose_px());
                        stockData.setHigh_px(real.getHigh_px());
                        stockData.setLow_px(real.getLow_px());
                        stockData.setProd_code(real.getProd_code());
                        // For these two product codes the shares-per-hand value is set to 1.0
                        // before the data goes to the chart.
                        if (stockData.getProd_code().equals("000688") || stockData.getProd_code().equals("000001")) {
                            stockData.setShares_per_hand(1.0f);
                        }

                        chartTimeData.setStockData(stockData);

                        chartTimeData.setTrendData(stockTrading.getTrend());
                        chartTimeData.setFundflowLine(stockTrading.getFundflowLine());

                        if (mPosition > list1.size() - 1 || mPosition == -1) {
                            chartTimeFragment.updateChartDataSimple(chartTimeData, false);
                            chartTimeFragment.setSearchStock(searchStock);
                        }
                    }
                }

                // Org 0 path. chart1 reads 30, 29, 28, 27, then 19 plus i for i 4 to 7 (23 to 26),
                // and the active ratio text comes from entry 134. The tv1/tv2 sub-range and chart2
                // indices match the click handlers.
                if (pieList != null && org == 0 && pieList.size() >= 136) {
                    ArrayList<Entry> entries1 = new ArrayList<>();
                    for (int i = 0; i < 8; i++) {
                        if (i <= 3) {
                            float v = Float.parseFloat(pieList.get(30 - i));
                            entries1.add(new Entry(v, i));
                        } else {
                            float v = Float.parseFloat(pieList.get(19 + i));
                            entries1.add(new Entry(v, i));
                        }
                    }
                    setPieData(tradingBinding.chart1, 8, entries1);

                    tradingBinding.tvActive.setText(getContext().getString(R.string.pie_active_radio) + QuoteFormatUtils.formatParsedValue(pieList.get(134)) + "%");

                    tradingBinding.pieItemTotal.setPieList(pie.getPieList(), pie.getPrev_oa());
                    tradingBinding.pieBelowItem1.setPieList(pie.getPieList());
                    tradingBinding.pieItem.setIsNeedCalculate(true);
                    if (isActive) {
                        tradingBinding.pieItem.setPieList(pie.getPieList().subList(40, 81), pie.getPrev_oa());
                        tradingBinding.pieBelowItem2.setPieList(pie.getPieList().subList(40, 81));

                        ArrayList<Entry> entries2 = new ArrayList<>();
                        for (int i = 0; i < 8; i++) {
                            if (i <= 3) {
                                float v = Float.parseFloat(pieList.get(70 - i));
                                entries2.add(new Entry(v, i));
                            } else {
                                float v = Float.parseFloat(pieList.get(59 + i));
                                entries2.add(new Entry(v, i));
                            }
                        }
                        setPieData(tradingBinding.chart2, 8, entries2);
                        tradingBinding.tvActive.setText(getContext().getString(R.string.pie_active_radio) + QuoteFormatUtils.formatParsedValue(pieList.get(134)) + "%");
                    } else {
                        tradingBinding.pieItem.setPieList(pie.getPieList().subList(80, 121), pie.getPrev_oa());
                        tradingBinding.pieBelowItem2.setPieList(pie.getPieList().subList(80, 121));

                        ArrayList<Entry> entries2 = new ArrayList<>();
                        for (int i = 0; i < 8; i++) {
                            if (i <= 3) {
                                float v = Float.parseFloat(pieList.get(110 - i));
                                entries2.add(new Entry(v, i));
                            } else {
                                float v = Float.parseFloat(pieList.get(99 + i));
                                entries2.add(new Entry(v, i));
                            }
                        }
                        setPieData(tradingBinding.chart2, 8, entries2);
                        tradingBinding.tvActive.setText(getContext().getString(R.string.pie_active_radio) + QuoteFormatUtils.formatParsedValue(pieList.get(134)) + "%");

                    }

                    // Rebuilds the money bars from the pieList just assigned, keeping the current
                    // total/buy/sell choice.
                    setMoneyType(moneyType);

                    // StyleSpan 3 is bold italic. Values of 0 or above are red and negatives
                    // green; for example -0.25 shows as "-0.25 " in green.
                    SpannableString text_ddx = new SpannableString(pie.getHslddx() + " ");
                    text_ddx.setSpan(new StyleSpan(3), 0, (pie.getHslddx() + " ").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (pie.getHslddx() >= 0) {
                        text_ddx.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.main_red_second)), 0, (pie.getHslddx() + " ").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        text_ddx.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.k_line_green)), 0, (pie.getHslddx() + " ").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    SpannableString text_ddy = new SpannableString(pie.getHslddy() + " ");
                    text_ddy.setSpan(new StyleSpan(3), 0, (pie.getHslddy() + " ").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (pie.getHslddy() >= 0) {
                        text_ddy.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.main_red_second)), 0, (pie.getHslddy() + " ").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        text_ddy.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.k_line_green)), 0, (pie.getHslddy() + " ").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    tradingBinding.tvDdx.setText(text_ddx);
                    tradingBinding.tvDdy.setText(text_ddy);

                } else if (pieList != null && org == 1 && pieList.size() >= 225) {
                    ArrayList<Entry> entries1 = new ArrayList<>();
                    for (int i = 0; i < 12; i++) {
                        if (i <= 5) {
                            float v = Float.parseFloat(pieList.get(42 - i));
                            entries1.add(new Entry(v, i));
                        } else {
                            float v = Float.parseFloat(pieList.get(25 + i));
                            entries1.add(new Entry(v, i));
                        }
                    }
                    setPieData(tradingBinding.chart1, 12, entries1);

                    tradingBinding.tvActive.setText(getContext().getString(R.string.pie_active_radio) + QuoteFormatUtils.formatParsedValue(pieList.get(224)) + "%");
                    tradingBinding.pieItemTotal.setPieList(pie.getPieList(), pie.getPrev_oa());
                    tradingBinding.pieBelowItem1.setPieList(pie.getPieList());
                    tradingBinding.pieItem.setIsNeedCalculate(true);

                    if (isActive) {
                        tradingBinding.pieItem.setPieList(pie.getPieList().subList(56, 113), pie.getPrev_oa());
                        tradingBinding.pieBelowItem2.setPieList(pie.getPieList().subList(56, 112));

                        ArrayList<Entry> entries2 = new ArrayList<>();
                        for (int i = 0; i < 12; i++) {
                            if (i <= 5) {
                                float v = Float.parseFloat(pieList.get(98 - i));
                                entries2.add(new Entry(v, i));
                            } else {
                                float v = Float.parseFloat(pieList.get(81 + i));
                                entries2.add(new Entry(v, i));
                            }
                        }
                        setPieData(tradingBinding.chart2, 12, entries2);
                        tradingBinding.tvActive.setText(getContext().getString(R.string.pie_active_radio) + QuoteFormatUtils.formatParsedValue(pieList.get(224)) + "%");
                    } else {
                        tradingBinding.pieItem.setPieList(pie.getPieList().subList(112, 169), pie.getPrev_oa());
                        tradingBinding.pieBelowItem2.setPieList(pie.getPieList().subList(112, 168));

                        ArrayList<Entry> entries2 = new ArrayList<>();
                        for (int i = 0; i < 12; i++) {
                            if (i <= 5) {
                                float v = Float.parseFloat(pieList.get(154 - i));
                                entries2.add(new Entry(v, i));
                            } else {
                                float v = Float.parseFloat(pieList.get(137 + i));
                                entries2.add(new Entry(v, i));
                            }
                        }
                        setPieData(tradingBinding.chart2, 12, entries2);
                        tradingBinding.tvActive.setText(getContext().getString(R.string.pie_active_radio) + QuoteFormatUtils.formatParsedValue(pieList.get(224)) + "%");

                    }

                    setMoneyType(moneyType);

                    SpannableString text_ddx = new SpannableString(pie.getHslddx() + " ");
                    text_ddx.setSpan(new StyleSpan(3), 0, (pie.getHslddx() + " ").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (pie.getHslddx() >= 0) {
                        text_ddx.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.main_red_second)), 0, (pie.getHslddx() + " ").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        text_ddx.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.k_line_green)), 0, (pie.getHslddx() + " ").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    SpannableString text_ddy = new SpannableString(pie.getHslddy() + " ");
                    text_ddy.setSpan(new StyleSpan(3), 0, (pie.getHslddy() + " ").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (pie.getHslddy() >= 0) {
                        text_ddy.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.main_red_second)), 0, (pie.getHslddy() + " ").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        text_ddy.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.k_line_green)), 0, (pie.getHslddy() + " ").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    tradingBinding.tvDdx.setText(text_ddx);
                    tradingBinding.tvDdy.setText(text_ddy);
                } else {
                    initEmptyPie(tradingBinding.chart1, 0, 0f);
                    initEmptyPie(tradingBinding.chart2, 0, 0f);
                    tradingBinding.pieItem.clearData();
                    tradingBinding.pieItemTotal.clearData();
                    tradingBinding.pieBelowItem1.clearData();
                    tradingBinding.pieBelowItem2.clearData();
                    tradingBinding.tv.setText(R.string.gang);
                    tradingBinding.tv.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));

                    tradingBinding.tvDdx.setText(R.string.gang);
                    tradingBinding.tvDdx.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.k_line_white));
                    tradingBinding.tvDdy.setText(R.string.gang);
                    tradingBinding.tvDdy.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.k_line_white));
                }
            } else {
                initEmptyPie(tradingBinding.chart1, 0, 0f);
                initEmptyPie(tradingBinding.chart2, 0, 0f);
                tradingBinding.pieItem.clearData();
                tradingBinding.pieItemTotal.clearData();
                tradingBinding.pieBelowItem1.clearData();
                tradingBinding.pieBelowItem2.clearData();
                tradingBinding.tv.setText(R.string.gang);
                tradingBinding.tv.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
                tradingBinding.tvDdx.setText(R.string.gang);
                tradingBinding.tvDdx.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.k_line_white));
                tradingBinding.tvDdy.setText(R.string.gang);
                tradingBinding.tvDdy.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.k_line_white));
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void showPie(StockPie stockPie, int org) {
        // Accepts a single day's pie only when it has both fund-flow and trend rows. It caches the
        // pie by date key, builds the date radios from latest5Dates when history mode was not
        // already on, then turns history mode on and draws the pie.
        if (stockPie != null && StringUtils.sizeOf(stockPie.getFundflowLineList()) > 0 && StringUtils.sizeOf(stockPie.getTrend()) > 0) {
            this.org = org;

            pieByDateKey.put(searchStock.getTruthCode() + "_" + stockPie.getDate() + "_" + org, stockPie);
            if (!isHistory) {
                latest5Dates = stockPie.getLatest5TradeDay();
                List<String> dates = new ArrayList<>(0);
                for (String date : latest5Dates) {
                    dates.add(DateUtil.convertFormat(date, "yyyyMMdd", "MM月dd日"));
                }
                setDateRadios(dates);
            }
            isHistory = true;
            updatePie(stockPie);
        } else {
            // A day without data shows the holiday toast and drops the date selection.
            ToastUtils.showToast(getContext(), getString(R.string.stockmark_holidays));
            selectedDate = null;
        }
    }

    /**
     * Receives the past-day pie list for one org. It caches each pie by date key, checks that the
     * list belongs to the current stock, reverses it, stores it, and builds one radio per day plus
     * a last radio for today or the latest live date.
     */
    @Override
    public void showPieList(List<StockPie> pies, int org) {
        //每次接收到 说明是日期变化或者切换标的
        isHistory = false;
        if (!isInit) {
            return;
        }
        for (int i = 0; i < pies.size(); i++) {
            StockPie pie = pies.get(i);
            pieByDateKey.put(searchStock.getTruthCode() + "_" + pie.getDate() + "_" + org, pie);
        }

        HashMap<String, List<StockPie>> pieLists;
        HashMap<String, StockPie> latestPie;
        if (org == 0) {
            pieLists = pieListsOrg0;
            latestPie = latestPieOrg0;
        } else {
            pieLists = pieListsOrg1;
            latestPie = latestPieOrg1;
        }
        this.org = org;

        if (!isAdded() || getContext() == null) {
            return;
        }

        // Old radios are removed and mPosition goes back to -1 before the new list is applied.
        clearHistory();
        if (pies.size() == 0) {
            tradingBinding.radioGroup.setVisibility(View.GONE);
        } else {
            List<String> tempList = pies.get(0).getPieList();
            if (tempList.size() != 0) {
                boolean isSame;
                // The first entry of the first pie's list names its stock: a value containing "."
                // is compared with the truth code, any other value with the stock code.
                if (tempList.get(0).contains(".")) {
                    isSame = StringUtils.equals(tempList.get(0), searchStock.getTruthCode());
                } else {
                    isSame = StringUtils.equals(tempList.get(0), searchStock.getStock_code());
                }

                // A shorter list than the cached one drops the date selection, so setDateRadios
                // checks the last radio.
                if (StringUtils.sizeOf(pies) < StringUtils.sizeOf(pieLists.get(searchStock.getStock_code()))) {
                    //长度短的话 清空当前选中
                    selectedDate = null;
                }
                if (isSame) {//和stockCode相等 才接受这个请求
                    // Reverses the caller's list in place, so radio tag i matches element i in
                    // both the stored list and the date labels.
                    Collections.reverse(pies);

                    pieLists.put(searchStock.getStock_code(), pies);
                    pieListsOrg0.put(searchStock.getStock_code(), pies);

                    tradingBinding.radioGroup.setVisibility(View.VISIBLE);
                    // With 5 days, pieCount becomes 5 and six radios are built, tags 0 to 5; tag 5
                    // is the today or latest radio.
                    pieCount = pies.size();

                    List<String> dates = new ArrayList<>(0);
                    for (StockPie pie : pies) {
                        dates.add(pie.getDate());
                    }
                    // The last radio reads today only when TimeReceiver.isITradeday is true and
                    // isBeforNineClick is false; otherwise it carries the cached latest pie's
                    // date, or no radio is added when none is cached.
                    if (TimeReceiver.isITradeday && !TimeReceiver.isBeforNineClick()) {
                        //是交易日且不在9点前的话
                        dates.add(getString(R.string.today));
                    } else {
                        //非交易日或者9点前显示的应该是最近的值
                        StockPie pie = latestPie.get(searchStock.getStock_code());
                        if (pie != null) {
                            dates.add(pie.getDate());
                        }
                    }
                    setDateRadios(dates);
                }

            } else {
                tradingBinding.radioGroup.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showTradingSummary(String truthCode, int org) {

    }

    /**
     * Returns the parent StockDetailUpdateFragment's stock; it returns null under any other
     * parent, and callers then fail on the null.
     */
    public SearchStock getSearchStock() {
        if(getParentFragment()!=null&& getParentFragment() instanceof StockDetailUpdateFragment){
           return  ((StockDetailUpdateFragment)getParentFragment()).ensureSearchStock();
        }
        return null;
    }


    /**
     * 这是在日期加载后 初始化 日期控件
     *
     * @param dates
     */
    private void setDateRadios(List<String> dates) {
        // Rebuilds the radios: each takes an equal share of the width, with a 0.5 dp divider added
        // after every button except the last.
        tradingBinding.radioGroup.removeAllViews();
        for (int i = 0; i < dates.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setTag(i);
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            radioButton.setTextColor(getResources().getColorStateList(R.color.s_radio));
            RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            param.weight = 1;

            //分隔线
            View line = new View(getContext());
            RadioGroup.LayoutParams params2 = new RadioGroup.LayoutParams(DisplayUtils.dipToPxIntFromDouble(getContext(), 0.5), ViewGroup.LayoutParams.MATCH_PARENT);
            line.setBackgroundColor(TextPaintUtil.getColor(getContext(), R.color.main_red_second));
            tradingBinding.radioGroup.addView(radioButton, param);

            radioButton.setText(DateUtil.convertFormat(dates.get(i), "yyyyMMdd", "MM月dd日"));

            // The last button gets the right-end background, the first the left-end one and the
            // rest the middle one; with a single date, the right-end background wins.
            if (i == dates.size() - 1) {
                ResourceUtil.setBackgroundResource(getContext(), radioButton, R.drawable.s_red_right);
            } else if (i == 0) {
                tradingBinding.radioGroup.addView(line, params2);
                ResourceUtil.setBackgroundResource(getContext(), radioButton, R.drawable.s_red_left);
            } else {
                tradingBinding.radioGroup.addView(line, params2);
                ResourceUtil.setBackgroundResource(getContext(), radioButton, R.drawable.s_red_middle);
            }

            // A button is checked after it has been added to the group, so the group listener runs
            // and redraws. It checks the last button when selectedDate is null or absent from
            // dates, and otherwise the button whose raw date string equals selectedDate.
            if (selectedDate == null && i == dates.size() - 1) {//如果当前选择的时间据为null 默认选中最后一个
                radioButton.setChecked(true);
            } else if (!dates.contains(selectedDate) && i == dates.size() - 1) {
                radioButton.setChecked(true);
            } else if (i < dates.size() && StringUtils.equals(selectedDate, dates.get(i))) {
                radioButton.setChecked(true);
            }
        }
    }

    /**
     * Highlights the chosen total/buy/sell button, stores the choice, sets the org's button
     * labels, and rebuilds the money bar grid and net text from pieList.
     */
    private void setMoneyType(int moneyType) {
        if (!isInit) {
            return;
        }
        HashMap<String, List<StockPie>> pieLists;
        HashMap<String, StockPie> latestPie;
        if (org == 0) {
            pieLists = pieListsOrg0;
            latestPie = latestPieOrg0;
        } else {
            pieLists = pieListsOrg1;
            latestPie = latestPieOrg1;
        }
        if (moneyType == 1) {
            ResourceUtil.setBackgroundResource(getActivity(), tradingBinding.tvTotal, R.drawable.shape_issue_red_board_left_sel);
            ResourceUtil.clearBackground(tradingBinding.tvBuy);
            ResourceUtil.clearBackground(tradingBinding.tvSell);
            tradingBinding.tvTotal.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.k_line_white));
            tradingBinding.tvBuy.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.red));
            tradingBinding.tvSell.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.red));

            this.moneyType = 1;
        } else if (moneyType == 2) {
            ResourceUtil.setBackgroundResource(getActivity(), tradingBinding.tvBuy, R.drawable.shape_issue_red_board_middle_sel);
            ResourceUtil.clearBackground(tradingBinding.tvTotal);
            ResourceUtil.clearBackground(tradingBinding.tvSell);
            tradingBinding.tvTotal.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.red));
            tradingBinding.tvBuy.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.k_line_white));
            tradingBinding.tvSell.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.red));

            this.moneyType = 2;
        } else if (moneyType == 3) {
            ResourceUtil.setBackgroundResource(getActivity(), tradingBinding.tvSell, R.drawable.shape_issue_red_board_right_sel);
            ResourceUtil.clearBackground(tradingBinding.tvBuy);
            ResourceUtil.clearBackground(tradingBinding.tvTotal);
            tradingBinding.tvTotal.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.red));
            tradingBinding.tvBuy.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.red));
            tradingBinding.tvSell.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.k_line_white));

            this.moneyType = 3;
        }

        // Org 0 always shows entries 121 to 124, whatever the choice; the button labels differ
        // from org 1.
        if (this.org == 0) {
            tradingBinding.tvTotal.setText(R.string.stock_all_money);
            tradingBinding.tvBuy.setText(R.string.stock_money_in);
            tradingBinding.tvSell.setText(R.string.stock_money_out);
            tradingBinding.linear.setVisibility(View.GONE);

            //饼图
            if (pieList != null && pieList.size() >= 136) {
                long total_buy1 = Long.parseLong(pieList.get(121));
                long total_buy2 = Long.parseLong(pieList.get(122));
                long total_buy3 = Long.parseLong(pieList.get(123));
                long total_buy4 = Long.parseLong(pieList.get(124));

                // The largest absolute value scales the bars, and 0 becomes 1 so the adapter never
                // gets a zero scale. For 5000, -8000, 200 and 0 the scale is 8000.
                long temp1 = Math.abs(total_buy1);
                if (Math.abs(total_buy2) > temp1) {
                    temp1 = Math.abs(total_buy2);
                }
                if (Math.abs(total_buy3) > temp1) {
                    temp1 = Math.abs(total_buy3);
                }
                if (Math.abs(total_buy4) > temp1) {
                    temp1 = Math.abs(total_buy4);
                }
                if (temp1 == 0) {
                    temp1 = 1;
                }

                long[] numbers = {total_buy1, total_buy2, total_buy3, total_buy4};

                List<PieModle> list = new ArrayList<>(0);
                for (int i = 0; i < numbers.length; i++) {
                    PieModle pieModle = new PieModle();
                    pieModle.setName(mString[i]);
                    pieModle.setValue(numbers[i]);
                    list.add(pieModle);
                }
                StockPieAdapter adapter = new StockPieAdapter(temp1, list);
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
                tradingBinding.recyclerView.setLayoutManager(manager);
                tradingBinding.recyclerView.setAdapter(adapter);

                // Net amount is entries 121 plus 122. For 5000 and -8000 the net is -3000, so the
                // outflow label is shown, with the colour QuoteFormatUtils.getColor picks for
                // -3000.
                long temp = Long.parseLong(pieList.get(121)) + Long.parseLong(pieList.get(122));
                String temp1_String = StockFieldUtils.formatLong(temp);
                List<String> strList = new ArrayList<>(0);
                List<Integer> colors = new ArrayList<>(0);

                colors.add(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));

                if (temp >= 0) {
                    strList.add(getString(R.string.pie_amount_in));
                } else {
                    strList.add(getString(R.string.pie_amount_out));
                }
                strList.add(temp1_String);
                colors.add(QuoteFormatUtils.getColor(getContext(), temp));

                tradingBinding.tv.setText(StockFieldUtils.buildColoredText(getContext(), strList, colors));

            }
        } else {
            tradingBinding.tvTotal.setText(R.string.stock_all_buy_sell);
            tradingBinding.tvBuy.setText(R.string.stock_initiative_buy_sell);
            tradingBinding.tvSell.setText(R.string.stock_passive_buy_sell);
            tradingBinding.linear.setVisibility(View.VISIBLE);
            //饼图
            if (pieList != null && pieList.size() >= 225) {
                long total_buy1;
                long total_buy2;
                long total_buy3;
                long total_buy4;
                long total_buy5;
                long total_buy6;
                // Org 1 reads six consecutive entries starting at 169 for total, 187 for buy or
                // 205 for sell.
                if (this.moneyType == 1) {
                    total_buy1 = Long.parseLong(pieList.get(169));
                    total_buy2 = Long.parseLong(pieList.get(170));
                    total_buy3 = Long.parseLong(pieList.get(171));
                    total_buy4 = Long.parseLong(pieList.get(172));
                    total_buy5 = Long.parseLong(pieList.get(173));
                    total_buy6 = Long.parseLong(pieList.get(174));
                } else if (this.moneyType == 2) {
                    total_buy1 = Long.parseLong(pieList.get(187));
                    total_buy2 = Long.parseLong(pieList.get(188));
                    total_buy3 = Long.parseLong(pieList.get(189));
                    total_buy4 = Long.parseLong(pieList.get(190));
                    total_buy5 = Long.parseLong(pieList.get(191));
                    total_buy6 = Long.parseLong(pieList.get(192));
                } else {
                    total_buy1 = Long.parseLong(pieList.get(205));
                    total_buy2 = Long.parseLong(pieList.get(206));
                    total_buy3 = Long.parseLong(pieList.get(207));
                    total_buy4 = Long.parseLong(pieList.get(208));
                    total_buy5 = Long.parseLong(pieList.get(209));
                    total_buy6 = Long.parseLong(pieList.get(210));
                }
                long temp1 = Math.abs(total_buy1);
                if (Math.abs(total_buy2) > temp1) {
                    temp1 = Math.abs(total_buy2);
                }
                if (Math.abs(total_buy3) > temp1) {
                    temp1 = Math.abs(total_buy3);
                }
                if (Math.abs(total_buy4) > temp1) {
                    temp1 = Math.abs(total_buy4);
                }
                if (Math.abs(total_buy5) > temp1) {
                    temp1 = Math.abs(total_buy5);
                }
                if (Math.abs(total_buy6) > temp1) {
                    temp1 = Math.abs(total_buy6);
                }
                if (temp1 == 0) {
                    temp1 = 1;
                }

                long[] numbers = {total_buy1, total_buy2, total_buy3, total_buy4, total_buy5, total_buy6};

                List<PieModle> list = new ArrayList<>(0);
                for (int i = 0; i < numbers.length; i++) {
                    PieModle pieModle = new PieModle();
                    pieModle.setName(mStringJG[i]);
                    pieModle.setValue(numbers[i]);
                    list.add(pieModle);
                }
                StockPieAdapter adapter = new StockPieAdapter(temp1, list);
                GridLayoutManager manager = new GridLayoutManager(getActivity(), 6);
                tradingBinding.recyclerView.setLayoutManager(manager);
                tradingBinding.recyclerView.setAdapter(adapter);

                // Net of the first three bar values. Above 0 it is red and bold; 0 or below is
                // green. For 300, -100 and -500 the net is -300, shown in green after the choice's
                // label.
                long temp = total_buy1 + total_buy2 + total_buy3;

                String temp2_String;

                if (this.moneyType == 1) {
                    temp2_String = getString(R.string.pie_amount_total);
                } else if (this.moneyType == 2) {
                    temp2_String = getString(R.string.pie_amount_zhudong);
                } else {
                    temp2_String = getString(R.string.pie_amount_beidong);
                }

                String temp1_String = StockFieldUtils.formatLong(temp);
                SpannableString text_5;
                int colorTemp;
                if (temp > 0) {
                    colorTemp = TextPaintUtil.getColor(getContext(), R.color.main_red_second);
                } else {
                    colorTemp = TextPaintUtil.getColor(getContext(), R.color.k_line_green);
                }
                text_5 = new SpannableString(temp2_String + temp1_String);
                text_5.setSpan(new ForegroundColorSpan(colorTemp), temp2_String.length(), temp2_String.length() + temp1_String.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                text_5.setSpan(new StyleSpan(1), temp2_String.length(), temp2_String.length() + temp1_String.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tradingBinding.tv.setText(text_5);
            }
        }
    }

    /**
     * Only recolours tv1 and tv2; the pie slices are swapped by the click handlers and updatePie.
     */
    private void setActive(boolean isActive) {
        if (!isInit) {
            return;
        }
        if (isActive) {//tv1
            ResourceUtil.setBackgroundResource(getActivity(), tradingBinding.tv1, R.drawable.shape_issue_red_board_left_sel);
            ResourceUtil.clearBackground(tradingBinding.tv2);
            tradingBinding.tv1.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.k_line_white));
            tradingBinding.tv2.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.red));
        } else {//tv2
            ResourceUtil.setBackgroundResource(getActivity(), tradingBinding.tv2, R.drawable.shape_issue_red_board_right_sel);
            ResourceUtil.clearBackground(tradingBinding.tv1);
            tradingBinding.tv1.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.red));
            tradingBinding.tv2.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.k_line_white));
        }
    }

    /**
     * Switches the view to an org. It passes the org to the four pie widgets, clears loading for
     * both orgs, clears the chart and pie, and re-requests. It then sets the switch icon, pull
     * labels and intro texts for that org. It does nothing before the fragment is added and the
     * stub inflated.
     */
    public void setOrg(int org) {
        if (!isAdded()) {
            return;
        }
        if (!isInit) {
            return;
        }
        this.org = org;
        tradingBinding.pieItemTotal.setOrg(this.org);
        tradingBinding.pieItem.setOrg(this.org);
        tradingBinding.pieBelowItem1.setOrg(this.org);
        tradingBinding.pieBelowItem2.setOrg(this.org);


        searchStock = getSearchStock();
        isLoadingOrg0 = false;
        isLoadingOrg1 = false;
        isFirst = true;
        chartTimeFragment.clearData();
        updatePie((StockPie) null);
        tradingBinding.tvTitle1.setText("");
        // Both loading flags were just cleared, so this check passes for either org and the
        // requests always go out.
        if (!isLoading()) {
            // In history mode only the day in lastSelectedDate is reloaded for the new org;
            // otherwise the radios are cleared, the day list is requested and polling restarts.
            if (isHistory) {
                stockTradingPresenter.loadHistoryPie(searchStock, lastSelectedDate, org);
            } else {
                clearHistory();
                stockTradingPresenter.loadFundFlowPie(searchStock, org);
                handler.post(refreshTask);
            }

        }


        if (this.org == 1) {
            tradingBinding.ivSwitch.setImageResource(R.drawable.stock_trading_jigou);
            tradingBinding.scrollView.getLoadingLayoutProxy().setPullLabel(getString(R.string.stock_pull_data));
            tradingBinding.scrollView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.stock_pull_data));
            tradingBinding.scrollView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.stock_pull_data));
            // The first 6 characters of the first intro, and the first 9 of the other two, take
            // the white_black attribute colour; the rest is gray.
            SpannableString text_introduce1 = new SpannableString(getString(R.string.pie_introduce_1_jg));
            text_introduce1.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.white_black)), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            text_introduce1.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.gray_1)), 6, getString(R.string.pie_introduce_1_jg).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableString text_introduce2 = new SpannableString(getString(R.string.pie_introduce_2_jg));
            text_introduce2.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.white_black)), 0, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            text_introduce2.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.gray_1)), 9, getString(R.string.pie_introduce_2_jg).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableString text_introduce3 = new SpannableString(getString(R.string.pie_introduce_3));
            text_introduce3.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.white_black)), 0, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            text_introduce3.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.gray_1)), 9, getString(R.string.pie_introduce_3).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tradingBinding.tvIntroduce1.setText(text_introduce1);
            tradingBinding.tvIntroduce2.setText(text_introduce2);
            tradingBinding.tvIntroduce3.setText(text_introduce3);
        } else {
            tradingBinding.ivSwitch.setImageResource(R.drawable.stock_trading_normal);
            tradingBinding.scrollView.getLoadingLayoutProxy().setPullLabel(getString(R.string.stock_pull_data_jigouban));
            tradingBinding.scrollView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.stock_pull_data_jigouban));
            tradingBinding.scrollView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.stock_pull_data_jigouban));
            SpannableString text_introduce1 = new SpannableString(getString(R.string.pie_introduce_1));
            text_introduce1.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.white_black)), 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            text_introduce1.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.gray_1)), 6, getString(R.string.pie_introduce_1).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableString text_introduce2 = new SpannableString(getString(R.string.pie_introduce_2));
            text_introduce2.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.white_black)), 0, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            text_introduce2.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.gray_1)), 9, getString(R.string.pie_introduce_2).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableString text_introduce3 = new SpannableString(getString(R.string.pie_introduce_3));
            text_introduce3.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getContext(), R.attr.white_black)), 0, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            text_introduce3.setSpan(new ForegroundColorSpan(TextPaintUtil.getColor(getContext(), R.color.gray_1)), 9, getString(R.string.pie_introduce_3).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tradingBinding.tvIntroduce1.setText(text_introduce1);
            tradingBinding.tvIntroduce2.setText(text_introduce2);
            tradingBinding.tvIntroduce3.setText(text_introduce3);
        }
    }

    /**
     * Ends the pull-to-refresh animation 500 ms later, on a Handler bound to the calling thread's
     * looper.
     */
    public void Delay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tradingBinding.scrollView.onRefreshComplete();
            }
        }, 500);
    }

    /**
     * Hides and empties the date radios and sets mPosition back to -1, which makes later draws and
     * polls treat the view as live.
     */
    public void clearHistory() {
        if (!isInit) {
            return;
        }
        tradingBinding.radioGroup.setVisibility(View.GONE);
        tradingBinding.radioGroup.removeAllViews();
        mPosition = -1;
    }

    /**
     * Layout inflated for dataBinding; it contains the ViewStub that lazyLoad inflates.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_detail_trading;
    }

}
