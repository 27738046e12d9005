package com.telberix.stock.module.quotation.view.fragment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.gl.inter.ChartJetonView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.telberix.stock.module.quotation.model.StockEventBean;
import com.telberix.stock.module.quotation.model.SurgeLimitList;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ChartTimeView;
import com.telberix.stock.module.quotation.view.adapter.PlateAdapter;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.CommonSubscriber;
import com.telberix.stock.widget.chart.ChartJetonDetail;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.model.stock.KLineMetricsData;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.Logger;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;
import com.telberix.stock.event.ChartTypeHolder;
import com.telberix.stock.event.CheckedEvent;
import com.tools.util.project.StockCodeUtils;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StockDetailItemTimeFragment extends BaseFragment implements View.OnClickListener, BasicPresenter.TickCallback, HSLStockPresenter.ArrayCodeCallback, HSLStockPresenter.ArrayCodeSimpleCallback, ChartTimeView {

    LinearLayout fundLayout;
    LinearLayout chartSwitchLayout;
    RelativeLayout chartTopLayout;
    RelativeLayout chartBottomLayout;
    ImageView arrowLeftIcon, arrowRightIcon;
    PullToRefreshListView refreshListView;
    TextView actionTextTop, actionTextBottom;
    TextView hintText;
    LinearLayout bottomLayout;
    List<JsonArray> chartDataList;

    LinearLayout markLayout;
    View dividerView;
    TextView allBlockText;
    private PlateAdapter listAdapter2;
    SearchStock searchStock;

    boolean hasData = false;
    Disposable chartTypeSubscription, checkedSubscription;
    boolean checkedFlag = false;
    ChartKFragment kChartFragment;
    private boolean isRunning = false;
    public int currentPage = 1;
    PopupWindow popupWindow;

    ChartJetonView jetonView;

    ChartJetonDetail jetonDetail;
    /**
     * The value stays -1 until a period is chosen, and it is passed as it is to the candle and
     * metrics requests.
     */
    int candle_period = -1;

    public interface ChartEventListener {
        void onIndexUpdate(String name, float curr, float range, float ratio);
        void onLoadingChanged(boolean loading);
        void onDismissRequest();
    }

    public interface PriceRangeListener {
        void onRangeChanged(float min, float max);
    }

    public interface DataCallback {
        void onDataLoaded(List<JsonArray> items, JsonArray startParam, String cost, long stamp);
        void onDepthData(List<StockData.SellBuy> sells, List<StockData.SellBuy> buys, float diff, JsonArray factorJson, JsonArray external, String liquidation, long liquidationLen, String fundRate, String fundTime, float margin, float sSpeed);
    }

    EnumUtil.KOT chartType = EnumUtil.KOT.CHART_TIME;
    private StockEventBean eventBean;

    private void loadCandleData(String date) {
        addSubscribe(RetrofitClient.getInstance().getCandleHistory(searchStock, candle_period, date)
                .compose(RxHelper.rxSchedulerHelper()).compose(RxHelper.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<List<JsonArray>>() {
                    @Override
                    public void onNext(List<JsonArray> jsonArrays) {
                        hasData = false;
                        List<JsonArray> arrays = new ArrayList<>();
                        if (StockDetailItemTimeFragment.this.searchStock.isIndex()){
                            for (int i = 0; i < jsonArrays.size(); i++) {
                                JsonArray jsonArray = jsonArrays.get(i);
                                JsonArray ja = new JsonArray();
                                for (int i1 = 0; i1 < jsonArray.size(); i1++) {
                                    // the sixth column is scaled by 100 for indexes
                                    if (i1 == 5){
                                        float price = jsonArray.get(i1).getAsFloat() * 100f;
                                        // The cast to long truncates toward zero, so a value of
                                        // 3.257 becomes 325.7 and then 325; the fraction is
                                        // dropped, not rounded.
                                        ja.add((long)price);
                                    }else{
                                        ja.add(jsonArray.get(i1));
                                    }
                                }
                                arrays.add(ja);
                            }
                            jsonArrays = arrays;

                        }
                        if (chartDataList != null && chartDataList.size() != 0) {
                            // This runs before the new rows are prepended, so reloadKData receives
                            // the count of rows already held, not the new total.
                            kChartFragment.reloadKData(chartDataList.size());
                        }
                        // older data goes in front of what is already loaded
                        chartDataList.addAll(0, jsonArrays);
                        // The last argument is the number of rows just prepended. It lets the
                        // chart tell the new rows from the ones it already had.
                        kChartFragment.loadKData(chartDataList, candle_period, searchStock, jsonArrays.size());
                        // An empty page still reloads the chart with the unchanged list, and only
                        // then sets the from-locked flag.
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

    private void loadKLineMetrics(String dateEnd) {
        // Pref values 0, 1 and 2 pass through unchanged. Any other value falls back to 0.
        int issue = 0;
        if (AppPrefs.getKSettingIssue() == 1) {
            issue = 1;
        } else if (AppPrefs.getKSettingIssue() == 2) {
            issue = 2;
        } else if (AppPrefs.getKSettingIssue() == 0) {
            issue = 0;
        }
        addSubscribe(
                RetrofitClient.getInstance().getQuotationApi()
                        .getKLineMetrics(searchStock.getTruthCode(),
                                dateEnd, "range", false,
                                "fszd,fhl,fsxf,qzdl,,oksix,qzr",
                                candle_period, 400, issue)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<KLineMetricsData>() {
                            @Override
                            public void onNext(KLineMetricsData data) {
                                if (data != null
                                        && data.getList() != null
                                        && data.getList().size() != 0) {
                                    // Metrics apply only when the list has rows. A non-empty
                                    // dateEnd marks an older page rather than the latest one.
                                    // dateEnd must not be null, because isEmpty is called on it.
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

    public void subscribeChartType() {
        // The disposable is stored so it can be cancelled later. Each chart type event stores the
        // type and then updates the layouts.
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

    public void subscribeChecked() {
        checkedSubscription = EventBus.getDefault().toFlowable(CheckedEvent.class)
                .compose(RxHelper.<CheckedEvent>rxSchedulerHelper()).subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<CheckedEvent>() {
                    @Override
                    public void onNext(CheckedEvent cc) {
                        // The checked state is stored before the layouts are updated, because
                        // updateViewVisibility may read it.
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
        // Nothing happens when the fragment becomes hidden. Layouts and the popup are refreshed
        // only when it becomes visible.
        if (!isVisibleToUser) {
            return;
        }
        updateViewVisibility();
        updatePopupHeight();
    }

    private void updateViewVisibility() {
        if (searchStock == null) {
            return;
        }
        // Indexes and plates use the bottom chart layout and the stock list. Other stocks use the
        // top layout and the chart switch.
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
            setViewVisibility(chartSwitchLayout, View.INVISIBLE);
            setViewVisibility(bottomLayout, View.VISIBLE);
            if (AppBridge.instance.isFeatureEnabled()) {
                if (StockCodeUtils.isMarkEnabled(searchStock)) {
                    markLayout.setVisibility(View.VISIBLE);
                } else {
                    markLayout.setVisibility(View.GONE);
                }
            } else {
                // When the feature is off, INVISIBLE still keeps the space of the mark layout in
                // the layout.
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
            setViewVisibility(chartSwitchLayout, View.VISIBLE);
            setViewVisibility(bottomLayout, View.INVISIBLE);
            chartSwitchLayout.setEnabled(true);
        }

        // The left arrow ends up GONE on every path. The right arrow is shown only when marks are
        // enabled for the stock.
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


    private void updateChart(int index, boolean isStop, List<JsonArray> allData, List<JsonArray> success,
                             float limit, float min, float pre_close, float jl, String cost) {
        // jl is a height in pixels, truncated to int.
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

    private void setViewVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        // setVisibility is only called when the value actually changes. A null view is ignored.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    public void updatePopupHeight() {
        if (popupWindow == null) {
            // The popup is built on first use. The code below expects showChoosePopup to assign
            // popupWindow and the popup's text views.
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
                    // Heights are in dp. For a stock already in a group, the height is 183 for a
                    // plate or 137 otherwise for A shares with the feature off, and 137 or 92 in
                    // all other cases.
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
                    // For a stock not in any group, the height is 92 dp for A shares with the
                    // feature off, and 47 dp otherwise.
                    popupWindow.setHeight(DisplayUtils.dipToPxInt(getActivity(), 92.0F));
                } else {
                    popupWindow.setHeight(DisplayUtils.dipToPxInt(getActivity(), 47.0F));
                }

            }
        }
    }


    private void notifyParentStock() {
        if (getParentFragment() instanceof StockDetailTimeUpdateFragment) {
            ((StockDetailTimeUpdateFragment) getParentFragment()).updateStock(searchStock);
        }
    }

    public void clearHint() {
        if (hintText != null) {
            hintText.setText("");
        }
    }

    /**
     * These hold the throttle time and the last code used by loadSurgeCause.
     */
    long mTimestamp = 0;
    String lastCode = "";

    private void loadSurgeCause(String code, boolean limitUp, boolean limitDown) {
        // An empty code clears both the remembered code and the shown cause. This lets the next
        // non-empty code load again.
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

        // A code equal to the last one is ignored, so the daily trade and the cause load once per
        // code until an empty code resets lastCode.
        if (StringUtils.equals(this.lastCode, code)) {
            return;
        }
        this.lastCode = code;
        // The daily trade loads for every new code, even when neither limit flag is set and the
        // method returns below.
        loadDailyTradeByDate(code, searchStock.getTruthCode());

        String causeFormat = "";
        if (limitUp) {
            causeFormat = getString(R.string.limit_case);
        } else if (limitDown) {
            causeFormat = getString(R.string.limit_case_open);
        }
        // Without a limit flag there is no format to fill, so no cause is looked up.
        if (!limitUp && !limitDown) {
            return;
        }
        // The cache key is the truth code with the code appended directly. A cached list with no
        // rows means an earlier request found nothing, so no new request is made.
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
        // This copy exists because causeFormat is reassigned above. The anonymous subscriber can
        // only capture an effectively final local.
        String surgeFormat = causeFormat;
        addSubscribe(RetrofitClient.getInstance().getSurgeApi().getSurgeLimit(searchStock.getTruthCode(), code).compose(RxHelper.rxSchedulerHelper()).compose(RxHelper.handleResult()).subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<SurgeLimitList>() {
            @Override
            public void onNext(SurgeLimitList surgeLimitList) {
                if (surgeLimitList == null || StringUtils.sizeOf(surgeLimitList.getSurgeList()) == 0) {
                    showSurgeCause(null);
                    // An empty list is cached so that later calls for the same key stop at the
                    // cache check instead of requesting again.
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
                // The loading dialog is dismissed in all three callbacks, so a successful load
                // dismisses it twice.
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

    private void showSurgeCause(String cause) {
        if (eventFlipper != null) {
            // The flipper tag holds the cause last shown, so a repeat call does nothing.
            // String.valueOf turns a null tag into "null", so a real cause still counts as a
            // change.
            if (eventFlipper.getTag() == null && cause == null) {
                return;
            }
            if (StringUtils.equals(String.valueOf(eventFlipper.getTag()), cause)) {
                return;
            }
        }
        if (TextUtils.isEmpty(cause)) {
            // A null or empty cause shows an empty event bean, which clears any cause shown
            // before.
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

    private StockDetailUpdateFragment getUpdateFragment() {
        // This returns null unless the parent is a StockDetailTimeUpdateFragment and its parent is
        // a StockDetailUpdateFragment.
        if (getParentFragment() == null || !(getParentFragment() instanceof StockDetailTimeUpdateFragment)) {
            return null;
        }
        StockDetailTimeUpdateFragment fragment = (StockDetailTimeUpdateFragment) getParentFragment();
        if (fragment == null || fragment.getParentFragment() == null || !(fragment.getParentFragment() instanceof StockDetailUpdateFragment)) {
            return null;
        }
        return (StockDetailUpdateFragment) fragment.getParentFragment();
    }

    private void updateRatioVisibility() {
        // searchStock must be set before this is called. For ordinary stocks, the title and
        // subtitle show only in K chart mode.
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
        // INVISIBLE keeps both chart layouts in place, so showing them again does not shift the
        // page.
        setViewVisibility(chartBottomLayout, View.INVISIBLE);
        setViewVisibility(chartTopLayout, View.INVISIBLE);
    }

    private TextView pageTitle, pageSubtitle;
    TextView addNewText, deleteText, addText;

    private ViewFlipper eventFlipper;


    public void showPage(List<JsonArray> data, int page) {
        try {
            // The first row is the header, so a list with no rows shows nothing. Any exception
            // leaves the list as it was.
            if (data.size() == 0) {
                return;
            }
            // the first row holds the header, the rest are the items
            if (listAdapter2 == null) {
                // The header row is taken only when the adapter is first created. Later pages
                // replace only the items and keep the first header.
                listAdapter2 = new PlateAdapter(getActivity(), data.get(0), data.subList(1, data.size()));
                refreshListView.setAdapter(listAdapter2);
            } else {
                listAdapter2.setList(data.subList(1, data.size()));
            }
        } catch (Exception e) {
        }
    }

    public void completeRefresh() {
        // The refresh indicator is finished 500 ms later rather than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshListView.onRefreshComplete();
                if (listAdapter2 != null) {
                    // Pages hold 10 rows. A total that is a multiple of 10 allows pulling up for
                    // the next page, so 20 rows give BOTH and 17 give PULL_FROM_START. An empty
                    // list also gives BOTH.
                    if (StringUtils.sizeOf(listAdapter2.getList()) % 10 == 0) {
                        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }
            }
        }, 500);
    }

    public void loadEvent() {
        if (searchStock == null) {
            return;
        }
        if (AppBridge.instance.isFeatureEnabled()) {
            addSubscribe(
                    RetrofitClient.getInstance().getEventApi().getStockEvents(searchStock.getStock_code() + "." + searchStock.getFinance_mic())
                            .compose(RxHelper.rxSchedulerHelper()).compose(RxHelper.handleResult())
                            .subscribeWith(new CommonSubscriber<StockEventBean>() {
                                @Override
                                public void onNext(StockEventBean bean) {
                                    // The last loaded bean is kept in eventBean.
                                    eventBean = bean;
                                    showStockEvents(bean);
                                }
                            }));
        }
    }

    private void startPolling(int page) {

        unSubscribe();
        addSubscribe(
                Flowable.interval(0, 5000,
                        TimeUnit.MILLISECONDS)
                        .compose(RxHelper.<Long>rxSchedulerHelper())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(@NonNull Long time) throws Exception {
                                // Tick 0 fires at once and always loads. Later ticks come every 5
                                // s and load only when TimeReceiver.isRefresh allows it.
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

    private void loadPage(int page) {
        // Plate stocks are sorted by change rate, 10 per page, and the requested page number is
        // passed through.
        addSubscribe(RetrofitClient.getInstance().getQuotationApi()
                .getPlateStocks(searchStock.getTruthCode(), 1, "px_change_rate", 10, page, true)
                .compose(RxHelper.rxSchedulerHelper()).compose(RxHelper.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<List<JsonArray>>() {
                    @Override
                    public void onNext(List<JsonArray> data) {
                        showPage(data, page);
                        // The current page changes only when data arrives, so a failed load keeps
                        // the previous page number.
                        currentPage = page;
                        completeRefresh();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // completeRefresh runs on every callback, so a successful load triggers it
                        // from both onNext and onComplete.
                        completeRefresh();
                    }

                    @Override
                    public void onComplete() {
                        completeRefresh();
                    }
                }));

    }

}
