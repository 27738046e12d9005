/*
 * Shows a dark-themed chart page for the stock that StockHKBlackActivity currently holds. It
 * switches between a time-trend child chart and a candlestick child chart through a tab strip.
 * Picking a tab sets kotType and a candle period, clears the view model and asks it to load data
 * for the activity's product code. LiveData observers then push each result into the matching
 * chart and the stock header. The time path also stores the issue price, issue date and turnover
 * ratio that the K-line path hands to its chart, so these stay null until a time load has arrived.
 * Rx subscriptions live in a CompositeDisposable that is cleared on pause, and onResume and reset
 * reload whichever chart type is active.
 */
package com.teltarex.security.module.trade.view.tread;

import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.module_base.base.BaseFragment;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.databinding.HkDrakThirdBinding;
import com.teltarex.security.modle.trend.IndexData;
import com.teltarex.security.modle.trend.StockData;
import com.teltarex.security.module.trade.model.stock.ChartTimeData;
import com.teltarex.security.module.trade.model.stock.HKKLineData;
import com.teltarex.security.module.trade.view.tread.viewmodel.StockHKDarkViewModel;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.teltarex.security.widget.chart.Refreshable;
import com.teltarex.security.widget.stock.StockDataView;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.StringUtils;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class StockBlackHKThirdFragment extends BaseFragment {

    View rootView;
    TextView stockInText;
    StockDataView stockDataView;
    RelativeLayout containerLayout;
    ChartHKKFragment kFragment;
    ChartHKTimeFragment timeFragment;
    List<String> tabNames;
    TabLayout tabLayout;
    StockBlackHKThirdFragment self;
    TextView titleText;

    Drawable upDrawable;
    Drawable downDrawable;
    OnStateChangeListener stateListener;
    private ChartTimeData chartTimeData;
    private StockData stockData;
    private IndexData indexData;
    /**
     * Reference price parsed from the time data's stock record and passed to the time chart; reset
     * puts it back to 0.
     */
    float issuePrice = 0f;
    SearchStock searchStock;
    /**
     * Stays -1 until a K-line tab is chosen. onResume and reset only send it to loadKLineData
     * while kotType is CHART_K, which switchChartType sets only after storing the new period.
     */
    int candle_period = -1;

    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    TextView tv_5;
    TextView tv_6;
    TextView tv_7;
    TextView tv_8;

    /**
     * These two start in the state of the tab that initTabs selects first; onTabChanged compares
     * against currentTabName to ignore a repeated selection.
     */
    EnumUtil.KOT kotType = EnumUtil.KOT.CHART_TIME;
    String currentTabName = "分时";

    private StockHKDarkViewModel viewModel;

    /**
     * Copied from time data by applyTimeData and handed to the candlestick chart by the K-line
     * handler.
     */
    String issue_price;
    String issue_date;
    float turnover_ratio;

    @NotNull
    @Override
    public StockHKDarkViewModel getViewModel() {
        return new StockHKDarkViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.lm_fragment_hk_drak_third;
    }

    @Override
    public void init() {
        // Both casts rely on the base class having built the view model from getViewModel and the
        // binding from getLayoutId.
        viewModel = (StockHKDarkViewModel) getMViewModel();
        rootView = ((HkDrakThirdBinding) getMBindView()).getRoot();
        // Placeholder stock, replaced with the activity's stock by reloadTimeData, reset or the
        // K-line handler before it is passed to the chart.
        searchStock = new SearchStock();
        searchStock.setStock_code("");
        // initTabs reads rootView, so it must run after rootView is assigned.
        initTabs();
        self = this;
        containerLayout = rootView.findViewById(R.id.relative_layout_container);
        stockInText = rootView.findViewById(R.id.tv_stock_in);

        upDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.lm_detail_shangla);
        downDrawable = ResourceUtil.getDrawable(getActivity(), R.drawable.lm_detail_xiala);

        stockDataView = rootView.findViewById(R.id.relative_top);
        titleText = rootView.findViewById(R.id.tv_title_1);

        tv_1 = rootView.findViewById(R.id.tv_1);
        tv_2 = rootView.findViewById(R.id.tv_2);
        tv_3 = rootView.findViewById(R.id.tv_3);
        tv_4 = rootView.findViewById(R.id.tv_4);
        tv_5 = rootView.findViewById(R.id.tv_5);
        tv_6 = rootView.findViewById(R.id.tv_6);
        tv_7 = rootView.findViewById(R.id.tv_7);
        tv_8 = rootView.findViewById(R.id.tv_8);

        // initTimeChart must run before initKChart, because the transaction built in initKChart
        // adds timeFragment as well as kFragment.
        initTimeChart();
        initKChart();
        observeViewModel();
    }

    public static StockBlackHKFragment newInstance() {
        return new StockBlackHKFragment();
    }

    public static StockBlackHKFragment newInstance(Bundle bundle) {
        StockBlackHKFragment fragment = new StockBlackHKFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void observeViewModel() {
        // The observers receive untyped values and cast them to the type each LiveData carries
        // before handing them to the apply methods.
        viewModel.getChartTimeData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleTimeData((ChartTimeData) o);
            }

            public void handleTimeData(@Nullable ChartTimeData data) {
                applyTimeData(data);
            }
        });
        viewModel.getKLineData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleKLineData((HKKLineData) o);
            }

            public void handleKLineData(@Nullable HKKLineData data) {
                applyKLineData(data);
            }
        });
    }

    /**
     * Builds a text whose first and second parts have different colors.
     */
    private SpannableString makeTwoColorText(String strFirst, String strSec, int colorId, int colorId2) {
        // Returns null when the fragment is detached, so callers must allow for that. The colors
        // are used directly as color values. For "12.5" and "%" the first color covers offsets 0
        // to 4 and the second covers offsets 4 to 5.
        if (!isAdded()) return null;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorId);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(colorId2);

        SpannableString spannableString = new SpannableString(strFirst + strSec);
        int spanLen = strFirst.length() + strSec.length();
        spannableString.setSpan(colorSpan, 0, strFirst.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan2, strFirst.length(), spanLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void updateKChart(int period, List<JsonArray> data, JsonArray fieldData, String date, String price) {

        try {
            if (!isAdded()) return;
            // Candle data is dropped unless a K-line mode is active, so a late reply does not
            // touch the hidden chart after switching to the time tab.
            if (kotType != EnumUtil.KOT.CHART_K && kotType != EnumUtil.KOT.CHART_K_TIME) return;
            if (kFragment == null) {
                return;
            }
            // An empty list returns before setFields, so the chart keeps its previous content.
            if (StringUtils.sizeOf(data) == 0) return;
            kFragment.setFields(fieldData);
            kFragment.setChartDataWithIssue(data, period, searchStock, date, price);
        } catch (NullPointerException e) {
        } catch (Exception e) {

        }
    }

    /**
     * Central tab handler: it records the mode, resets the view model, requests the matching data
     * for the activity's product code, and then swaps which child chart is visible.
     */
    public void switchChartType(EnumUtil.KOT kotType, int chartPeriod) {

        this.kotType = kotType;
        viewModel.clearData();
        StockHKBlackActivity activity = ((StockHKBlackActivity) getActivity());
        activity.getStockCode();
        activity.getHqTypeCode();
        String prodCode = activity.getProdCode();

        if (kFragment != null) {
            kFragment.setIsKOTChart(true);
        }
        if (timeFragment != null) {
            timeFragment.setIsKOTChart(true);
            timeFragment.setDrak(true);
        }
        // Time loads always pass the fixed "1620" argument; K-line loads pass the tab's period.
        if (this.kotType == EnumUtil.KOT.CHART_TIME) {
            viewModel.loadTimeData(prodCode, "1620");
        } else if (this.kotType == EnumUtil.KOT.CHART_K) {
            titleText.setText("");
            if (candle_period == chartPeriod) {
            } else {
                candle_period = chartPeriod;
            }
            viewModel.loadKLineData(prodCode, String.valueOf(chartPeriod));
        }
        // The K-line request is only queued at this point; its result reaches updateKChart later
        // through the observer and applyKLineData.
        showChart(this.kotType);
    }

    private void initKChart() {
        kFragment = ChartHKKFragment.newInstance();
        kFragment.setIsKOTChart(true);
        // Toggles between the "分时" and "日K" tabs by selecting the other tab, which goes through
        // onTabChanged. From "1分" or "5分" it does nothing.
        kFragment.setSwitchKOrTListener(new Refreshable() {
            @Override
            public void refresh() {
                if (StringUtils.equals(currentTabName, "分时")) {
                    int index = tabNames.indexOf("日K");
                    tabLayout.getTabAt(index).select();
                } else if (StringUtils.equals(currentTabName, "日K")) {
                    int index = tabNames.indexOf("分时");
                    tabLayout.getTabAt(index).select();
                }
            }
        });
        kFragment.setIsKOTChart(true);
        kFragment.setDrak(true);
        // Only the state change is forwarded, and only when stateListener has been set. Title text
        // from the candlestick chart replaces the shared title view.
        kFragment.setTopTitleListener(new ChartHKKFragment.TopTitleListener() {
            @Override
            public void onStateChanged(boolean flag) {
                if (stateListener != null) {
                    stateListener.onStateChanged(flag);
                }
            }

            @Override
            public void onTopTitle(SpannableString spannableString, boolean flag) {
                titleText.setText(spannableString);
            }

            @Override
            public void onLoading(boolean flag) {

            }

            @Override
            public void getDate(String date) {

            }
        });

        kFragment.setJetonListener(new ChartHKKFragment.JetonMoveListener() {
            @Override
            public void onJetonMove(int type, boolean ismaster, List<JsonArray> rectDatas, List<JsonArray> candleDatas, float maxoriginalY, float doLowPx, float ppx, float doHighPx, String tips) {
                if (kFragment != null && ppx != 0f) {
                    float stockPx = (float) (ppx * (kFragment.getMinValue() - kFragment.getMaxValue())
                            + kFragment.getMaxValue());
                    if (stockPx < kFragment.getMinValue()) {
                        stockPx = kFragment.getMinValue();
                    }
                }
            }
        });
        // Both charts share one container with the candlestick chart hidden, so the time chart
        // shows first, matching the default "分时" tab.
        FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
        fragmentManager.add(R.id.relative_layout_container, timeFragment);
        fragmentManager.add(R.id.relative_layout_container, kFragment);
        fragmentManager.hide(kFragment);
        fragmentManager.commitAllowingStateLoss();

    }

    /**
     * Any kotType other than CHART_K or CHART_TIME commits an empty transaction and leaves the
     * visibility as it was.
     */
    public void showChart(EnumUtil.KOT kotType) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (kotType == EnumUtil.KOT.CHART_K) {
            fragmentTransaction.hide(timeFragment).show(kFragment);
        } else if (kotType == EnumUtil.KOT.CHART_TIME) {
            fragmentTransaction.show(timeFragment).hide(kFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initTimeChart() {

        timeFragment = new ChartHKTimeFragment();
        timeFragment.setIsKOTChart(true);
        timeFragment.setSwitchKOrTListener(new Refreshable() {
            @Override
            public void refresh() {
                if (StringUtils.equals(currentTabName, "分时")) {
                    int index = tabNames.indexOf("日K");
                    tabLayout.getTabAt(index).select();
                } else if (StringUtils.equals(currentTabName, "日K")) {
                    int index = tabNames.indexOf("分时");
                    tabLayout.getTabAt(index).select();
                }
            }
        });

        // Only the title callback has an effect; it writes into the same titleText that the
        // candlestick chart uses.
        timeFragment.setDashboardListener(new ChartHKTimeFragment.DashboardListener() {
            @Override
            public void onTopTitle(SpannableString spannableString, boolean flag) {
                titleText.setText(spannableString);
            }

            @Override
            public void onStateChanged(boolean flag) {
            }

            @Override
            public void getDashboard(float value) {

            }
        });

    }

    /**
     * Expects data and its stock record to be non-null. The chart receives the issue price plus
     * the high and low prices of the stock record.
     */
    private void applyTimeData(ChartTimeData data) {
        issuePrice = FormatUtils.getFloat(data.getStockData().getIssue_price());
        timeFragment.setIsKOTChart(true);
        timeFragment.setFullScreen(false);
        timeFragment.setDrak(true);
        timeFragment.setTrendData(-100, data.getTrendData(), issuePrice, data.getStockData().getHigh_px(), data.getStockData().getLow_px(), 0f, true, true, data.getTrendFields());

        // the last trend point's price becomes the stock's latest price
        BaseFieldsUtil fieldsUtil = new BaseFieldsUtil(data.getTrendFields());
        // Example: with 3 trend points the last_px of the point at index 2 becomes the header's
        // latest price. With no points the header and the issue fields keep their earlier values.
        int dataSize = StringUtils.sizeOf(data.getTrendData());
        if(dataSize!=0) {
            JsonArray trendArr = data.getTrendData().get(dataSize - 1);
            float lastPx = fieldsUtil.getFloat(trendArr, "last_px");
            data.stockData.setLast_px(lastPx);
            updateStockHeader(data.getStockData());

            issue_price=data.getStockData().getIssue_price();
            // Reformats the issue date from the compact pattern to the regular pattern before it
            // is handed to the candlestick chart.
            issue_date=DateUtils.reformatDate(data.getStockData().getIssue_date(),DateUtils.compactDatePattern,DateUtils.datePattern);
            turnover_ratio=data.getStockData().getTurnover_ratio();
        }

    }

    /**
     * Wraps the value in a Flowable so it passes through RxUtils' scheduler helper. The
     * subscription is added to mCompositeDisposable so onPause can cancel it.
     */
    private void applyKLineData(HKKLineData data) {
        addSubscribe(
                Flowable.just(data)
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe(new Consumer(){
                            @Override
                            public void accept(
                                    Object obj) throws Exception {
                                handleKLine((HKKLineData) obj);
                            }

                            public void handleKLine(HKKLineData data) throws Exception {
                                StockHKBlackActivity activity = (StockHKBlackActivity) getActivity();
                                // Refreshes searchStock from the activity first, since
                                // setChartDataWithIssue receives it along with the candles.
                                searchStock = activity.getSearchStock();
                                kFragment.setTurnover_ratio(turnover_ratio);
                                // Uses candle_period as switchChartType stored it and the issue
                                // values left by the last time load.
                                updateKChart(candle_period, data.getKlineData(), data.getFields(),issue_date,issue_price);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }));
    }

    private void updateStockHeader(StockData data) {
        stockDataView.setDrakStockData(data);
    }

    /**
     * Reloads the active chart each time the page comes back, which covers the first display
     * because init selects the default tab before any listener is attached.
     */
    @Override
    public void onResume() {
        super.onResume();
        StockHKBlackActivity activity = (StockHKBlackActivity) getActivity();
        if (kotType == EnumUtil.KOT.CHART_K) {
            viewModel.loadKLineData(activity.getProdCode(), String.valueOf(candle_period));
        } else if (kotType == EnumUtil.KOT.CHART_TIME) {
            reloadTimeData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels pending K-line deliveries before the view model is told to dispose.
        unSubscribe();
        viewModel.onDispose();
    }

    /**
     * Created lazily by addSubscribe. clear() disposes its contents but keeps it usable, so
     * subscriptions added after a resume still work.
     */
    protected CompositeDisposable mCompositeDisposable;

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private void initTabs() {
        // Each tab carries its name as its tag, so onTabChanged can switch on the tag.
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabNames = new ArrayList<>(0);
        tabNames.add("分时");
        tabNames.add("日K");
        tabNames.add("1分");
        tabNames.add("5分");

        for (int i = 0; i < tabNames.size(); i++) {
            String tabName = tabNames.get(i);
            tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(tabName)).setTag(tabName));
        }

        // The default tab is selected before the listener is added, so no load starts here.
        int index = tabNames.indexOf("分时");
        tabLayout.getTabAt(index).select();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabChanged(tab.getTag());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Maps tags to modes: "分时" gives CHART_TIME with period -1, "日K" gives CHART_K with 6, "1分"
     * gives CHART_K with 1, and "5分" gives CHART_K with 2. An unknown tag leaves currentTabName
     * unchanged and loads nothing.
     */
    private void onTabChanged(Object tag) {
        try {
            String name = tag.toString();
            if (StringUtils.equals(currentTabName, name)) return;
            switch (name) {
                case "分时":
                    currentTabName = name;
                    switchChartType(EnumUtil.KOT.CHART_TIME, -1);
                    break;
                case "日K":
                    currentTabName = name;
                    switchChartType(EnumUtil.KOT.CHART_K, 6);
                    break;
                case "1分":
                    currentTabName = name;
                    switchChartType(EnumUtil.KOT.CHART_K, 1);
                    break;
                case "5分":
                    currentTabName = name;
                    switchChartType(EnumUtil.KOT.CHART_K, 2);
                    break;
            }
        } catch (Exception e) {

        }

    }

    private View createTabView(String tabText) {
        // Inflated with no parent, because TabLayout attaches the custom view itself. The icon is
        // hidden so only the label shows.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.lm_item_tab_top_fs, null);
        TextView textview = v.findViewById(R.id.tv_tab_name);
        ImageView image = v.findViewById(R.id.image);
        image.setVisibility(View.GONE);
        textview.setText(tabText);
        return v;
    }

    public interface OnStateChangeListener {
        public void onStateChanged(boolean status);
    }

    /**
     * Does nothing once onDestroy has nulled timeFragment. It also refreshes searchStock from the
     * activity so the next K-line update uses the same stock.
     */
    public void reloadTimeData() {
        if (timeFragment != null) {
            StockHKBlackActivity activity = (StockHKBlackActivity) getActivity();
            activity.getStockCode();
            activity.getHqTypeCode();
            searchStock = activity.getSearchStock();
            viewModel.loadTimeData(activity.getProdCode(), "1620");
        }
    }

    /**
     * Called by the activity after it moves to another stock. It empties both charts, the title,
     * the header and the cached values, then reloads the active chart for the new stock.
     */
    public void reset() {
        if (timeFragment != null) {
            timeFragment.resetChart();
        }
        if (kFragment != null) {
            kFragment.clearData();
        }
        issuePrice = 0f;
        chartTimeData = null;
        stockData = null;
        titleText.setText("");
        stockDataView.resetViews();
        StockHKBlackActivity activity = (StockHKBlackActivity) getActivity();
        activity.getStockCode();
        activity.getHqTypeCode();
        searchStock = activity.getSearchStock();
        if (kotType == EnumUtil.KOT.CHART_K) {
            viewModel.loadKLineData(activity.getProdCode(), String.valueOf(candle_period));
        } else if (kotType == EnumUtil.KOT.CHART_TIME) {
            reloadTimeData();
        }
    }

    /**
     * After this, reloadTimeData and updateKChart see null charts and return without work.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        upDrawable = null;
        downDrawable = null;
        timeFragment = null;
        kFragment = null;
    }
}
