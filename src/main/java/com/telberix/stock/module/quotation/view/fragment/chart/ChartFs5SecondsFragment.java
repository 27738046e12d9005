/*
 * Shows one stock's intraday chart built from five-second trend rows, with a buy/sell depth list
 * and a tick list beside it. reloadTrend resets all state and asks BasicPresenter for either the
 * latest day (then subscribing to the stock's MQTT topic) or a chosen past date; results return
 * through onFs5Loaded, which seeds trendList. Live pushes come in through the EventBus
 * subscription, are filtered by topic and product code, and are spliced into trendList by
 * appendTrendData, which redraws through refreshChart. The chart view reports depth, ticks and
 * cursor moves through Fs5Listener callbacks; these are posted as messages 1 to 3 to
 * messageHandler, which updates the lists and labels. The slide methods move the cursor by posting
 * scroll tasks to the same handler.
 */
package com.telberix.stock.module.quotation.view.fragment.chart;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gl.inter.ChartFs5SecondsView;
import com.google.gson.JsonArray;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.common.Constant;
import com.telberix.stock.databinding.FragmentChartFs5SecondsBinding;
import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.module.base.view.fragment.BaseSimpleFragment;
import com.telberix.stock.module.quotation.handler.QuotationHandler;
import com.telberix.stock.module.quotation.model.Tick;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.model.stock.StockFs5Seconds;
import com.telberix.stock.module.quotation.view.activity.chart.ChartKLandSpaceActivity;
import com.telberix.stock.module.quotation.view.adapter.BuySellAdapter;
import com.telberix.stock.module.quotation.view.adapter.TickAdapter;
import com.telberix.stock.mqtt.Connection;
import com.telberix.stock.mqtt.MqttConnectionHelper;
import com.telberix.stock.mqtt.ReceivedMessage;
import com.telberix.stock.widget.dialogfragment.DialogLoadingFragment;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.PriceUtils;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.FieldsUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * 说明：5秒分时图
 */
public class ChartFs5SecondsFragment extends BaseSimpleFragment implements ChartFs5SecondsView.Fs5Listener, BasicPresenter.Fs5Callback {

    /**
     * Inflated once in onCreateView and kept while rootView is reused, so the views it binds
     * outlive a single onCreateView call.
     */
    FragmentChartFs5SecondsBinding binding;
    /**
     * Maps field names to column positions for the current snapshot's fields. It is built in
     * onFs5Loaded and nulled by every reset, so seq_id lookups in appendTrendData and
     * mergeTrendData need a loaded snapshot first.
     */
    private FieldsUtil fieldsUtil;
    BasicPresenter presenter;
    Connection mqttConnection;
    View rootView;
    SearchStock searchStock;
    /**
     * Summary data shared by snapshots, pushes and refreshChart. After the first load, later loads
     * copy values into this same object rather than replacing it.
     */
    StockFs5Seconds.StockData stockData;
    /**
     * Last loaded snapshot; the jihe-jingjia checkbox redraws the chart from it.
     */
    StockFs5Seconds stockFs5Seconds;

    //当日的所有分时走势
    private List<JsonArray> trendList = new ArrayList<>(0);
    /**
     * Push rows reordered to the snapshot's column order and merged by seq_id in mergeTrendData;
     * kept apart from trendList, which is the list handed to the chart.
     */
    private List<JsonArray> extraTrendList = new ArrayList<>(0);
    /**
     * Index the chart cursor is moved to. The scroll tasks change it, and cursor message 3 sets it
     * to the reported id, so a slide resumes from where the cursor currently is.
     */
    private int currentPosition = 0;
    /**
     * At most one of slidingLeft and slidingRight is set by the slide methods. Both are cleared on
     * touch up or cancel, and a running repeatScrollTask checks them on every run.
     */
    boolean slidingLeft = false;
    boolean slidingRight = false;
    //滑动的起始时间，作为后面公式的一个参数
    long startTime = 0L;

    private int pendingOffset = 0;

    /**
     * Host callback that receives the trading dates of each load and the formatted cursor time.
     */
    DateTimeListener dateTimeListener;
    BuySellAdapter sellBuyAdapter;
    TickAdapter tickAdapter;
    DialogLoadingFragment loadingDialog;
    /**
     * Cursor time string to tick-list position, taken from onTicksChanged; message 3 uses it to
     * scroll and highlight the tick list.
     */
    private HashMap<String, Integer> positionMap;
    /**
     * True from showLoading until hideLoading; public so the host can read it.
     */
    public boolean isLoading = true;

    /**
     * 控制左右滑屏
     */
    Runnable repeatScrollTask = new Runnable() {
        @Override
        public void run() {
            //越往后刻度和所用的时间比值加大，所以滑动速率也越来越快
            int scale;
            // Step size grows with hold time. Up to 2000 ms it is 1. Example: at 2001 ms it is
            // 10005/2000 = 5, and at 3000 ms it is 15000/2000 = 7.
            if ((System.currentTimeMillis() - startTime) > 2 * 1000) {
                scale = (int) ((System.currentTimeMillis() - startTime) * 5 / (2 * 1000));
            } else {
                scale = 1;
            }
            if (slidingRight) {
                //右滑
                currentPosition += scale;
                // There is no upper bound check here; the index is passed to moveToIndex as is.
                binding.chartView.moveToIndex(currentPosition);
                messageHandler.postDelayed(repeatScrollTask, 10);
            } else if (slidingLeft) {
                //左滑
                currentPosition -= scale;
                // Going below index 0 shows a toast and does not repost, which ends the continuous
                // left slide.
                if (currentPosition < 0) {
                    ToastUtils.showToast(getContext(), getString(R.string.toast_slide_left));
                } else {
                    binding.chartView.moveToIndex(currentPosition);
                    messageHandler.postDelayed(repeatScrollTask, 10);
                }
            }
        }
    };

    /**
     * 单步滑动一次
     */
    Runnable singleScrollTask = new Runnable() {
        @Override
        public void run() {
            //越往后刻度和所用的时间比值加大，所以滑动速率也越来越快
            int scale;
            if ((System.currentTimeMillis() - startTime) > 2 * 1000) {
                scale = (int) ((System.currentTimeMillis() - startTime) * 5 / (2 * 1000));
            } else {
                scale = 1;
            }
            if (slidingRight) {
                //右滑
                currentPosition += scale;
                binding.chartView.moveToIndex(currentPosition);
            } else if (slidingLeft) {
                //左滑
                currentPosition -= scale;
                if (currentPosition < 0) {
                    ToastUtils.showToast(getContext(), getString(R.string.toast_slide_left));
                } else {
                    binding.chartView.moveToIndex(currentPosition);
                }
            }
            // Clearing the flags here means the next step needs a fresh slideLeftStep or
            // slideRightStep call.
            slidingRight = false;
            slidingLeft = false;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and init runs only on the first call. Later calls detach the cached
        // view from its old parent, since a view can have only one parent, and then return it.
        if (null == rootView) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chart_fs_5_seconds, null, false);
            rootView = binding.getRoot();
            init();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Expects the SearchStock under IntentKeys.INTENT_OBJECT in the arguments. It configures the
     * chart, sizes the side panels, picks the layout for an index or a stock, wires the checkbox,
     * gets the MQTT connection, registers for pushes and starts the first load.
     */
    private void init() {
        searchStock = (SearchStock) getArguments().get(IntentKeys.INTENT_OBJECT);
        presenter = new BasicPresenter(getActivity());
        binding.chartView.setBoardType(Constant.BoardType.TWO);
        binding.chartView.setFs5Listener(this);
        //分时图主界面长按
        binding.chartView.setLongModle(true);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listTick.setLayoutManager(mLayoutManager);

        float baseWidth, paddingWidth, countWidth;

        if (searchStock.isIndex()) {
            // Each column width is the measured width of a sample string at 10 dp text size;
            // indexes and stocks use different sample strings.
            baseWidth = TextPaintUtil.getDpTextWidth(MyApplication.getContext(), "010:00:00", 10);
            paddingWidth = TextPaintUtil.getDpTextWidth(MyApplication.getContext(), "10000:000", 10);
            countWidth = TextPaintUtil.getDpTextWidth(MyApplication.getContext(), "010.0万", 10);

        } else {
            baseWidth = TextPaintUtil.getDpTextWidth(MyApplication.getContext(), "010:00:00", 10);
            paddingWidth = TextPaintUtil.getDpTextWidth(MyApplication.getContext(), "1000:00", 10);
            countWidth = TextPaintUtil.getDpTextWidth(MyApplication.getContext(), "010.00万", 10);
        }

        // Tick panel width is the three sample widths plus 3 × 2 dp of spacing.
        int calculatedSize = (int) (baseWidth + paddingWidth + countWidth + DisplayUtils.dipToPx(getContext(), 2) * 3);

        // Depth panel width comes from the cached PriceUtils steps plus 10 dp.
        binding.relativeGrp.getLayoutParams().width = (int) (PriceUtils.getCachedStepA() + PriceUtils.getCachedStepB() + PriceUtils.getCachedStepD() + DisplayUtils.dipToPx(getContext(), 10));
        binding.relativeTick.getLayoutParams().width = calculatedSize;

        if (searchStock.isIndex()) {
            binding.chartView.setIndex(true);
        }
        // An index hides the depth panel and lays the chart out to the left of the tick panel; a
        // stock shows the depth panel and anchors the chart to its left.
        if (searchStock.isIndex()) {
            binding.relativeGrp.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) binding.chartBaseView.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, R.id.relative_tick);
        } else {
            binding.relativeGrp.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) binding.chartBaseView.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, R.id.relative_grp);
        }
        binding.chartView.setSearchStock(searchStock);

        //是否展开集合竞价数据
        binding.checkJiheJingjia.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.chartView.setExpand(true);
                binding.chartView.setData(stockFs5Seconds, 5000f);
            } else {
                binding.chartView.setExpand(false);
                binding.chartView.setData(stockFs5Seconds, 5000f);
            }
        });
        // Per-user connection used later by subscribeTopic and unsubscribeTopic.
        mqttConnection = MqttConnectionHelper
                .getConnection(MyApplication.getContext(), AppBridge.Companion.getUserId());

        // Pushes that arrive before onFs5Loaded has set fieldsUtil and stockData fail inside the
        // push handler's try block and are ignored.
        subscribeQuotation();
        // Outside the landscape chart activity, the latest day is always loaded.
        if (null == getActivity() || !(getActivity() instanceof ChartKLandSpaceActivity)) {
            reloadTrend(null, false);
            return;
        }
        ChartKLandSpaceActivity activityC = (ChartKLandSpaceActivity) getActivity();
        List<String> dates = activityC.getDateList();
        String selectedDateStr = activityC.getSelectedDate();
        // The first entry of the date list counts as the current day. For example, with dates [d1,
        // d2] and d2 selected, d2 is loaded as history; with d1 or nothing selected, the live day
        // is loaded.
        if (StringUtils.sizeOf(dates) == 0
                || TextUtils.isEmpty(selectedDateStr)
                || StringUtils.equals(selectedDateStr, dates.get(0))) {
            reloadTrend(null, false);
        } else {
            reloadTrend(selectedDateStr, true);
        }

    }

    /**
     * 加载中
     */
    private void showLoading() {
        // The flag is set before the dialog is shown; the dialog is cancelable, so the user can
        // close it while the load keeps going.
        isLoading = true;
        loadingDialog = DialogLoadingFragment.newInstance("正在加载中...");
        loadingDialog.setCancelable(true);
        loadingDialog.show(getChildFragmentManager(), "progress");
    }

    /**
     * 隐藏加载弹窗
     */
    private void hideLoading() {
        // dismissAllowingStateLoss lets this run after the state is saved; any exception from the
        // dismiss is swallowed.
        try {
            isLoading = false;
            if (null != loadingDialog) {
                loadingDialog.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 横屏：手指按住一顿一顿的向左
     */
    public void slideLeftStep() {
        // The flags and startTime are set before posting because the task reads them when it runs.
        slidingLeft = true;
        slidingRight = false;
        startTime = System.currentTimeMillis();
        messageHandler.post(singleScrollTask);
    }

    /**
     * 横屏：手指按住一路向左
     */
    public void slideLeftContinuous() {
        // repeatScrollTask keeps reposting itself until onSlideTouchUp clears the flags and
        // removes the callbacks.
        slidingLeft = true;
        slidingRight = false;
        startTime = System.currentTimeMillis();
        messageHandler.post(repeatScrollTask);
    }

    /**
     * 左滑过程中手指抬起
     */
    public void onSlideTouchUp(MotionEvent event) {
        // UP and CANCEL are handled the same way, and other actions are ignored.
        // removeCallbacksAndMessages(null) also drops any pending depth, tick or cursor messages
        // (1 to 3) queued on messageHandler.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            slidingLeft = false;
            slidingRight = false;
            startTime = 0L;
            messageHandler.removeCallbacksAndMessages(null);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            slidingLeft = false;
            slidingRight = false;
            startTime = 0L;
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 横屏：手指按住一顿一顿的向右
     */
    public void slideRightStep() {
        // Right-hand counterpart of slideLeftStep.
        slidingLeft = false;
        slidingRight = true;
        startTime = System.currentTimeMillis();
        messageHandler.post(singleScrollTask);
    }

    /**
     * 横屏：手指按住一路向右
     */
    public void slideRightContinuous() {
        // Right-hand counterpart of slideLeftContinuous.
        slidingLeft = false;
        slidingRight = true;
        startTime = System.currentTimeMillis();
        messageHandler.post(repeatScrollTask);
    }

    /**
     * 右滑过程中手指抬起
     */
    public void onSlideTouchCancel(MotionEvent event) {
        // Same handling as onSlideTouchUp, used for the right slide.
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            slidingLeft = false;
            slidingRight = false;
            startTime = 0L;
            messageHandler.removeCallbacksAndMessages(null);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            slidingLeft = false;
            slidingRight = false;
            startTime = 0L;
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 更新数据
     */
    private void subscribeQuotation() {
        // Listens to every ReceivedMessage on the app-wide EventBus through addSubscribe and keeps
        // only pushes for this stock.
        addSubscribe(EventBus.getInstance().toFlowable(ReceivedMessage.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<ReceivedMessage>() {
                    @Override
                    public void onNext(ReceivedMessage receivedMessage) {
                        if (null == receivedMessage) {
                            return;
                        }
                        // Two filters apply: the topic must equal the stock's truth code, and the
                        // parsed product code must equal its stock code.
                        if (!StringUtils.equals(receivedMessage.getTopic(), searchStock.getTruthCode())) {
                            return;
                        }
                        try {
                            StockFs5Seconds cache = StockFs5Seconds.getStockFs5Seconds(receivedMessage.getMessage().toString());
                            if (null == cache) {
                                return;
                            }
                            if (!TextUtils.equals(cache.getStockData().getProd_code(), searchStock.getStock_code())) {
                                return;
                            }

                            StockFs5Seconds.StockData cacheStockData = cache.getStockData();
                            // The pushed latest price is copied into the shared stockData as a
                            // string, so the next redraw shows it.
                            stockData.setClose_px(cacheStockData.getClose_px() + "");
                            List<JsonArray> newTrend;
                            List<JsonArray> list = cache.getTrendData();

                            // A push with no trend rows changes only the price above.
                            if (null == list || list.size() == 0) {
                            } else {
                                //实时走势推送
                                newTrend = new ArrayList(0);
                                //将数据整理成对应的顺序
                                for (JsonArray cacheTrendData : list) {
                                    JsonArray data = new JsonArray();
                                    FieldsUtil cacheFieldsUtil = new FieldsUtil(cache.getFields());
                                    int size = fieldsUtil.getMapSize();
                                    for (int i = 0; i < size; i++) {
                                        data.add(cacheFieldsUtil.getJsonElement(cacheTrendData, fieldsUtil.getField(i)));
                                    }
                                    newTrend.add(data);
                                }

                                newTrend.size();
                                // The reordered rows go to extraTrendList, while the pushed list
                                // as received goes to appendTrendData for trendList.
                                mergeTrendData(extraTrendList, newTrend);
                                appendTrendData(list);
                            }
                        } catch (Exception exception) {
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }));
    }

    /**
     * 订阅topic
     */
    public void subscribeTopic() {
        // Does nothing without a stock. Otherwise it subscribes, or reconnects, on the stock's
        // truth-code topic with the configured QoS.
        if (null == searchStock) {
            return;
        }
        MqttConnectionHelper.subscribeOrReconnect(MyApplication.getContext(), searchStock.getTruthCode(), AppConfig.getInstance().getMqttQos(), mqttConnection);
    }

    /**
     * 取消订阅topic
     */
    public void unsubscribeTopic() {
        // Stops live pushes for the current stock's topic.
        if (null != searchStock) {
            MqttConnectionHelper.unsubscribe(mqttConnection, searchStock.getTruthCode());
        }
    }

    @Override
    public void onFs5Loaded(StockFs5Seconds stockFs5Seconds) {
        this.stockFs5Seconds = stockFs5Seconds;
        if (null == stockFs5Seconds) {
            hideLoading();
            return;
        }
        if (null != dateTimeListener) {
            dateTimeListener.onDatesLoaded(stockFs5Seconds.getDates());
        }
        if (null == stockData) {
            stockData = stockFs5Seconds.getStockData();
        } else {
            StockFs5Seconds.StockData fs5StockData = stockFs5Seconds.getStockData();
            stockData.setDown_px(fs5StockData.getDown_px());
            stockData.setUp_px(fs5StockData.getUp_px());
            stockData.setPreclose_px(fs5StockData.getPreclose_px());
            stockData.setFirst_seq_id(fs5StockData.getFirst_seq_id());
            stockData.setClose_px(fs5StockData.getClose_px() + "");
        }
        // fieldsUtil is rebuilt from this snapshot's fields, and all later seq_id lookups and push
        // reordering use it.
        JsonArray fields = stockFs5Seconds.getFields();
        fieldsUtil = new FieldsUtil(fields);
        // The loaded rows are captured before setTrendData swaps the snapshot's list for
        // trendList, so snapshot and fragment share one list.
        List<JsonArray> trend = stockFs5Seconds.getTrendData();

        stockFs5Seconds.setStockData(stockData);
        stockFs5Seconds.setTrendData(trendList);
        this.stockFs5Seconds = stockFs5Seconds;
        // Rows go through appendTrendData so that a refetch after a gap is spliced by seq_id. With
        // no rows, the chart is drawn from the snapshot alone.
        if (trend.size() != 0) {
            appendTrendData(trend);
        } else {
            binding.chartView.setData(stockFs5Seconds, 5000f);
        }
        hideLoading();
    }

    @Override
    public void onFs5Failed(int errorCode, String errorMessage) {
        hideLoading();
    }

    /**
     * Splices rows into trendList by seq_id, with column 0 read as the time string. An empty
     * trendList takes all rows. Otherwise the first new seq is compared with the last kept seq: a
     * difference of 1 appends; a new seq at or below the old one cuts back to the matching time; a
     * larger gap refetches. The input list is cleared once taken.
     */
    public void appendTrendData(List<JsonArray> trend) {
        JsonArray jsonLatestOne = trend.get(trend.size() - 1);
        int latest = trend.size();
        if (latest == 0) {
            return;
        }
        JsonArray jsonEarliestOne = trend.get(0);
        JsonArray jsonNewLastOne = trend.get(latest - 1);
        String time = jsonEarliestOne.get(0).getAsString();
        int newFirstSeq = fieldsUtil.getInt(jsonEarliestOne, FieldsUtil.FIELD.seq_id);

        //首先判断这个数据的时间范围是应该追加在尾后  还是截去后部分再追加
        int size = StringUtils.sizeOf(trendList);
        // addAll copies the row references first, so clearing the input afterwards leaves
        // trendList intact.
        if (size == 0) {
            //追加
            trendList.addAll(trend);
            trend.clear();
            refreshChart();
        } else {
            //判断是追加到已有数据后部, 还是截去后部再追加, 还是重新拉取
            int lastIndex = trendList.size();
            if (lastIndex == 0) {
                return;
            }
            JsonArray jsonOldOne = trendList.get(lastIndex - 1);

            String lastTime = jsonOldOne
                    .get(0)
                    .getAsString();
            int oldLastSeq = fieldsUtil.getInt(jsonOldOne, FieldsUtil.FIELD.seq_id);

            // Example: old last seq 40 and new first seq 41 append directly.
            if (1 == newFirstSeq - oldLastSeq) {
                //刚好连续,直接追加
                trendList.addAll(trend);
                trend.clear();
                refreshChart();

            } else if (newFirstSeq <= oldLastSeq) {
                //本次拉取的结果在原来数据前方, 从哪里截断原来的后部, 由时间决定
                int cutPosition = -1;
                // Searches from the newest row backwards for an exact time-string match with the
                // first new row. Example: the match is at index 37, so rows 0 to 36 are kept and
                // the new rows follow.
                for (int index = lastIndex - 1; index >= 0; index--) {
                    JsonArray eachOne = trendList.get(index);
                    String timeInIndex = eachOne.get(0).getAsString();
                    if (TextUtils.equals(timeInIndex, time)) {
                        cutPosition = index;
                        break;
                    }
                }
                // A match at index 0 returns without changes. With no match, cutPosition stays -1,
                // subList rejects it, the catch swallows the exception and the rows are dropped.
                if (0 == cutPosition) {
                    return;
                }

                //避免发生了崩溃
                if (0 == StringUtils.sizeOf(trendList)) {
                    return;
                }
                if (cutPosition > trendList.size() - 1) {
                    return;
                }
                try {
                    // trendList becomes a new LinkedList; any other holder of the old list keeps
                    // the old rows.
                    trendList = new LinkedList<>(trendList.subList(0, cutPosition));
                    trendList.addAll(trend);
                    trend.clear();
                    refreshChart();
                } catch (Exception exception) {
                }
            } else {
                //有一段空白断层，从最后一条的时间重新拉取
                presenter.loadFs5SecondsAt(searchStock, lastTime, this);
            }
        }
    }

    /**
     * Merges newTrends into trend by seq_id. An empty target takes all rows. When the first new
     * seq is exactly 5 above the last old seq, the rows are appended; a larger gap leaves trend
     * unchanged. newTrends must not be empty, since its first row is read.
     */
    public void mergeTrendData(List<JsonArray> trend, List<JsonArray> newTrends) {
        int oldSize = trend.size();
        if (oldSize == 0) {
            trend.addAll(newTrends);
            return;
        }
        JsonArray jsonOldOne = trend.get(oldSize - 1);
        JsonArray jsonNewOne = newTrends.get(0);

        int oldLastSeq = fieldsUtil.getInt(jsonOldOne, FieldsUtil.FIELD.seq_id);
        int newFirstSeq = fieldsUtil.getInt(jsonNewOne, FieldsUtil.FIELD.seq_id);

        //可以直接连续
        if (newFirstSeq - oldLastSeq == 5) {
            trend.addAll(newTrends);
        } else if (newFirstSeq <= oldLastSeq) {
            //本次拉取的结果在原来数据前方, 截断位置由seq决定
            int cutPosition = -1; //截断位置
            //本次获取的数据在旧数据范围内
            for (int index = oldSize - 1; index >= 0; index--) {
                JsonArray eachOne = trend.get(index);
                int seq = fieldsUtil.getInt(eachOne, FieldsUtil.FIELD.seq_id);
                if (newFirstSeq == seq) {
                    cutPosition = index;
                    break;
                }
            }
            int compare = cutPosition;
            if (0 == compare) {
                return;
            }
            new LinkedList<>(trend.subList(0, cutPosition)).addAll(newTrends);
        } else {
            //本次拉取的结果已经和原有区间存在断层, 无法合并
        }
    }

    /**
     * Wraps trendList with the current stockData and fields in a new StockFs5Seconds and hands it
     * to the chart. It needs fieldsUtil to be set; with no rows the chart is left as it was.
     */
    private void refreshChart() {
        if (trendList.size() != 0) {
            int size = trendList.size();
            JsonArray firstOne = trendList.get(0);
            JsonArray lastOne = trendList.get(size - 1);
            StockFs5Seconds temp = new StockFs5Seconds();
            temp.setStockData(stockData);
            temp.setTrendData(trendList);
            JsonArray fields = fieldsUtil.getFields();
            temp.setFields(fields);
            binding.chartView.setData(temp, 5000f);
        }

        if (extraTrendList.size() != 0) {
            int size = extraTrendList.size();
            JsonArray firstOne = extraTrendList.get(0);
            JsonArray lastOne = extraTrendList.get(size - 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        unsubscribeTopic();
        repeatScrollTask = null;
        singleScrollTask = null;
        messageHandler = null;

    }

    @Override
    public void onSellBuyChanged(List<StockData.SellBuy> list, float p) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("sellBuyList", (java.io.Serializable) list);
        bundle.putFloat("pre_close_px", p);
        if (messageHandler == null) {
            return;
        }
        Message message = new Message();
        message.what = 1;
        message.setData(bundle);
        messageHandler.sendMessage(message);
    }

    @Override
    public void onTicksChanged(List<Tick> list, float p, HashMap<String, Integer> map, int startPosition) {
        this.positionMap = map;
        Bundle bundle = new Bundle();
        bundle.putSerializable("tickList", (java.io.Serializable) list);
        bundle.putFloat("pre_close_px", p);
        bundle.putInt("start_position", startPosition);
        if (messageHandler == null) {
            return;
        }
        Message message = new Message();
        message.what = 2;
        message.setData(bundle);
        messageHandler.sendMessage(message);
    }

    @Override
    public void onCursorChanged(String time, float lastPx, float changePer, int id, boolean mainView) {
        if (messageHandler == null) {
            return;
        }
        Message message = new Message();
        message.what = 3;
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.INTENT_OBJECT, time);
        bundle.putFloat(IntentKeys.INTENT_LAST_PX, lastPx);
        bundle.putFloat(IntentKeys.INTENT_RATE, changePer);
        bundle.putInt(IntentKeys.INTENT_ID, id);
        //用来区分主图十字光标和非主图十字光标
        bundle.putBoolean(IntentKeys.INTENT_IS_BOOLEAN, mainView);
        message.setData(bundle);
        messageHandler.sendMessage(message);
    }

    QuotationHandler messageHandler = new QuotationHandler(getActivity()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive while the fragment is detached are dropped, since adapters and
            // getString need an attached fragment.
            if (!isAdded()) {
                return;
            }
            switch (msg.what) {
                case 1:

                    //买卖
                    Bundle bundle = msg.getData();
                    List<StockData.SellBuy> sellBuyList = (List<StockData.SellBuy>) bundle.getSerializable("sellBuyList");
                    float pre_close_px = bundle.getFloat("pre_close_px");
                    // Adapters are created on their first message and updated in place afterwards.
                    if (null == sellBuyAdapter) {
                        sellBuyAdapter = new BuySellAdapter(getActivity(), sellBuyList, 5, pre_close_px, searchStock);

                        sellBuyAdapter.setSearchStock(searchStock);
                        binding.listBuySell.setAdapter(sellBuyAdapter);
                    } else {
                        sellBuyAdapter.setSearchStock(searchStock);
                        sellBuyAdapter.setReferencePrice(pre_close_px);
                        sellBuyAdapter.setList(sellBuyList);
                    }

                    break;
                case 2:

                    //逐笔

                    Bundle bundle2 = msg.getData();
                    List<Tick> ticks = (List<Tick>) bundle2.getSerializable("tickList");
                    float pre_close_px2 = bundle2.getFloat("pre_close_px");
                    int startPosition = bundle2.getInt("start_position");
                    if (null == tickAdapter) {
                        tickAdapter = new TickAdapter(getActivity(), ticks, pre_close_px2, searchStock, startPosition);
                        binding.listTick.setAdapter(tickAdapter);
                    } else {
                        tickAdapter.setActiveIndex(startPosition);
                        tickAdapter.setList(ticks);
                    }
                    break;
                case 3:
                    Bundle bundleNew = msg.getData();
                    String time = bundleNew.getString(IntentKeys.INTENT_OBJECT);
                    float lastPx = bundleNew.getFloat(IntentKeys.INTENT_LAST_PX);
                    float changePer = bundleNew.getFloat(IntentKeys.INTENT_RATE);
                    int id = bundleNew.getInt(IntentKeys.INTENT_ID);
                    //是否为主图十字光标
                    boolean mainView = bundleNew.getBoolean(IntentKeys.INTENT_IS_BOOLEAN);
                    // The cursor id becomes the scroll start, so a later slide continues from the
                    // cursor.
                    currentPosition = id;

                    // The tick list scrolls and highlights only when the cursor time has an entry
                    // in positionMap.
                    if (null != positionMap && positionMap.containsKey(time)) {
                        int position = positionMap.get(time);
                        if (tickAdapter != null) {
                            tickAdapter.setHighlightTime(time);
                        }
                        binding.listTick.scrollToPosition(position);
                    }

                    //十字光标设置的时间刻度
                    try {
                        // Converts "HHmmss" to "HH:mm:ss", so "093015" becomes "09:30:15"; if
                        // parsing fails, the raw time is kept.
                        Date date = DateUtil.parseDate(time, "HHmmss");
                        time = DateUtil.formatDate(date, "HH:mm:ss");
                    } catch (Exception exception) {
                    }

                    if (null != dateTimeListener) {
                        dateTimeListener.onTimeChanged(time);
                    }
                    if (mainView) {

                        binding.tvGrp.setText(time);
                        if (null == stockData) {
                            // Without stockData, the price is formatted with an empty code.
                            binding.tvTick.setText(QuoteFormatUtils.formatPriceByCode("", lastPx) + " " + QuoteFormatUtils.formatSignedPercentScaled(changePer, 100));
                        } else {
                            binding.tvTick.setText(QuoteFormatUtils.formatPriceByCode(stockData.getProd_code(), lastPx) + " " + QuoteFormatUtils.formatSignedPercentScaled(changePer, 100));
                        }
                        int bgColor;
                        int textColor;
                        // The sign of the change picks the colors: above zero gives a red
                        // background, below zero green, and zero the default background with white
                        // text from ThemeColors. Both labels share the colors.
                        if (changePer > 0) {
                            bgColor = ThemeColors.getInstance().getRedColor();
                            textColor = ThemeUtil.resolveColor(getActivity(), R.attr.text_color_white);
                        } else if (changePer < 0) {
                            bgColor = ThemeColors.getInstance().getGreenColor();
                            textColor = ThemeUtil.resolveColor(getActivity(), R.attr.text_color_white);
                        } else {
                            bgColor = ThemeColors.getInstance().getDefaultColor();
                            textColor = ThemeColors.getInstance().getWhiteColor();
                        }

                        binding.tvTick.setBackgroundColor(bgColor);
                        binding.tvGrp.setBackgroundColor(bgColor);
                        binding.tvTick.setTextColor(textColor);
                        binding.tvGrp.setTextColor(textColor);
                    } else {
                        // A cursor off the main chart turns the labels back to the panel titles on
                        // a red background.
                        binding.tvGrp.setText(R.string.chaojipankou);
                        binding.tvTick.setText(getString(R.string.business_detail));

                        binding.tvTick.setBackgroundColor(ThemeColors.getInstance().getRedColor());
                        binding.tvGrp.setBackgroundColor(ThemeColors.getInstance().getRedColor());
                        binding.tvTick.setTextColor(ThemeUtil.resolveColor(getActivity(), R.attr.text_color_white));
                        binding.tvGrp.setTextColor(ThemeUtil.resolveColor(getActivity(), R.attr.text_color_white));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Switches to another stock without recreating the view. addRule replaces the earlier LEFT_OF
     * anchor, so the chart follows whichever panel is shown; the same reset and date choice as
     * init then run.
     */
    public void changeStock(SearchStock searchStock) {
        this.searchStock = searchStock;
        if (searchStock.isIndex()) {
            binding.relativeGrp.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) binding.chartBaseView.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, R.id.relative_tick);
        } else {
            binding.relativeGrp.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) binding.chartBaseView.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, R.id.relative_grp);
        }

        trendList = new ArrayList<>(0);
        extraTrendList = new ArrayList<>(0);
        currentPosition = 0;

        if (null != sellBuyAdapter) {
            sellBuyAdapter.clearAdapter();
        }

        if (null != tickAdapter) {
            tickAdapter.clearAdapter();
        }

        slidingLeft = false;
        slidingRight = false;
        startTime = 0;
        pendingOffset = 0;
        stockData = null;
        stockFs5Seconds = null;
        positionMap = null;
        fieldsUtil = null;


        if (searchStock.isIndex()) {
            binding.chartView.setIndex(true);
        }

        binding.chartView.setSearchStock(searchStock);

        binding.chartView.clear();
        if (null == getActivity() || !(getActivity() instanceof ChartKLandSpaceActivity)) {
            reloadTrend(null, false);
            return;
        }
        ChartKLandSpaceActivity activityC = (ChartKLandSpaceActivity) getActivity();
        List<String> dates = activityC.getDateList();
        String selectedDateStr = activityC.getSelectedDate();
        if (StringUtils.sizeOf(dates) == 0
                || TextUtils.isEmpty(selectedDateStr)
                || StringUtils.equals(selectedDateStr, dates.get(0))) {
            reloadTrend(null, false);
        } else {
            reloadTrend(selectedDateStr, true);
        }

    }

    /**
     * Host callback: dates arrive once per successful load, and formatted times arrive on each
     * cursor move.
     */
    public interface DateTimeListener {

        void onDatesLoaded(List<String> dateList);

        void onTimeChanged(String time);
    }

    /**
     * Set this before a load starts, or that load's date list is not delivered.
     */
    public void setListener(DateTimeListener listener) {
        this.dateTimeListener = listener;
    }


    /**
     * Clears rows, adapters, slide state, stockData and fieldsUtil, then loads. expand only
     * chooses the load path: true loads the given date and drops the live topic, while false loads
     * the latest day and subscribes afresh after unsubscribing.
     */
    public void reloadTrend(String date, boolean expand) {
        trendList = new ArrayList<>(0);
        extraTrendList = new ArrayList<>(0);
        currentPosition = 0;

        if (null != sellBuyAdapter) {
            sellBuyAdapter.clearAdapter();
        }

        if (null != tickAdapter) {
            tickAdapter.clearAdapter();
        }

        slidingLeft = false;
        slidingRight = false;
        startTime = 0;
        pendingOffset = 0;
        stockData = null;
        stockFs5Seconds = null;
        positionMap = null;
        fieldsUtil = null;


        if (searchStock.isIndex()) {
            binding.chartView.setIndex(true);
        }

        binding.chartView.setSearchStock(searchStock);

        binding.chartView.clear();

        // The dialog is closed again by onFs5Loaded, onFs5Failed or the bus stream's onComplete.
        showLoading();
        if (expand) {
            presenter.loadFs5Seconds(searchStock, date, this);
            unsubscribeTopic();
        } else {
            presenter.loadLatestFs5Seconds(searchStock, this);
            unsubscribeTopic();
            subscribeTopic();
        }
    }

}
