/*
 * Shows a panel with one chart area, two bar charts and a rate line chart. The chart area switches
 * between an intraday trend view and a K-line view for one of three product codes. The two bar
 * charts (normal and ST) show stock counts by price change. Trend data comes from
 * HSLStockPresenter callbacks and from MQTT messages relayed through EventBus. Both paths feed
 * handleStockData, which merges new points with the copy kept in StockCache before
 * renderTrendChart rebuilds the chart draws. The fields prod_code, isTrendMode, candle_mode and
 * blockStock are read by every load and subscription, so the old MQTT topic must be dropped before
 * prod_code changes.
 */
package com.telberix.stock.module.home.homepage.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.google.gson.JsonArray;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.ResourceUtil;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.PublicPreferences;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.databinding.RateDistributionBinding;
import com.telberix.stock.module.base.view.fragment.BaseSimpleFragment;
import com.telberix.stock.module.home.BlockSettingActivity;
import com.telberix.stock.module.home.homepage.presenter.view.BlockView;
import com.telberix.stock.module.home.homepage.presenter.BlockPresenter;
import com.telberix.stock.module.home.homepage.model.BlockData;
import com.telberix.stock.module.home.homepage.model.BlockKLine;
import com.telberix.stock.module.home.homepage.model.BlockStock;
import com.telberix.stock.module.home.homepage.model.ChgWarp;
import com.telberix.stock.module.home.homepage.model.SirtChgRangeSD;
import com.telberix.stock.module.quotation.model.stock.Chg;
import com.telberix.stock.module.quotation.presenter.HSLStockPresenter;
import com.telberix.stock.mqtt.Connection;
import com.telberix.stock.mqtt.MqttConnectionHelper;
import com.telberix.stock.mqtt.ReceivedMessage;
import com.telberix.stock.widget.chart.BarRateChart;
import com.telberix.stock.widget.chart.RateLineChart;
import com.telberix.stock.widget.chart.feature.draw.a50.StockA50BottomKLIneDraw;
import com.telberix.stock.widget.chart.feature.draw.background.StockKLineBackgroundDraw;
import com.telberix.stock.widget.chart.feature.draw.kline.KRateLineDraw;
import com.telberix.stock.widget.chart.feature.draw.rate.FsRateDraw;
import com.telberix.stock.widget.chart.feature.draw.rate.StockFsRateBackgroundDraw;
import com.telberix.stock.widget.chart.feature.draw.rate.StockRateBottomFsDraw;
import com.telberix.stock.widget.chart.feature.draw.time.BusinessRateAmountDraw;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView;
import com.teltarex.security.widget.chart.feature.draw.kline.KBusinessAmountDraw;
import com.module.chart.LineEnum;
import com.module.chart.indicator.TradeData;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;
import com.tools.util.ViewHelper;
import com.tools.util.TextPaintUtil;
import com.tools.util.field.BlockTrendFieldsUtil;
import com.tools.util.project.FieldsUtil;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.project.TechnicalIndicators;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Acts as the BlockView for its BlockPresenter, as the trend callback for HSLStockPresenter, and
 * as the data listener for both bar charts, so most public methods here are entry points called by
 * those collaborators rather than by the fragment itself.
 */
public class RateDistributionFragment extends BaseSimpleFragment implements BlockView, ChartBlockTrendFragment.TrendCallback, HSLStockPresenter.BlockDataCallback<BlockStock>, BarRateChart.OnDataListener {


    /**
     * Values of stockType; updateChartTabs shows normalBarChart for STOCK_NORMAL and stBarChart
     * for STOCK_ST, and any other value leaves the tabs untouched.
     */
    public static final int STOCK_NORMAL = 1003;
    public static final int STOCK_ST = 1004;

    /**
     * Down time, together with lastX and lastY, is shared by all three chart touch handlers; each
     * ACTION_DOWN overwrites them, so only the chart currently being touched is tracked.
     */
    long downTime;

    /**
     * Set by the inflate in onCreateView and set again from the root view in init; every view
     * access in this class goes through it.
     */
    RateDistributionBinding binding;
    BlockPresenter blockPresenter;
    HSLStockPresenter stockPresenter;

    /**
     * Last trend data shown for prod_code; it is the base that handleStockData appends incoming
     * points to, and the cache entry requestBlockData starts from.
     */
    BlockStock blockStock;
    BlockKLine blockKLine;
    /**
     * Set by the gesture detector's onLongPress or by isLongPressed during a move, and reset by
     * the detector's onDown at the start of each gesture; while true, chart moves are forwarded
     * and the outer scroll view is disabled.
     */
    private boolean isLongPress = false;
    /**
     * Minimum time in milliseconds between the down event and a move before isLongPressed reports
     * a press.
     */
    long longPressDuration = 100;
    float lastX, lastY;


    /**
     * MQTT connection obtained once in init; subscribeTrend and unsubscribeTrend both use it with
     * the topic built from prod_code.
     */
    Connection mqttConnection;

    /**
     * One detector is shared by the three chart touch listeners; its LongPressGestureListener
     * writes isLongPress and the scroll view's enabled state.
     */
    GestureDetector mGestureDetector;
    /**
     * Kept across onCreateView calls so that init, the listeners and the chart setup run only once
     * per fragment instance.
     */
    View rootView;


    /**
     * Inflates and initialises the layout only on the first call and returns the same root
     * afterwards.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the existing root, with its listeners and chart state, is reused instead
        // of inflating a new one.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_rate_distrbution, container, false);
            rootView = binding.getRoot();
            init(rootView);
        }

        // A view can have only one parent, and a reused root may still be attached to the
        // container of a previous call, so it is detached before being handed back.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    /**
     * Starts on the normal bar chart; the two tab text views switch it and call updateChartTabs.
     */
    public int stockType = STOCK_NORMAL;
    /**
     * Default product code; it matches the code picked by radioH2 in the radio group listener, and
     * it is part of both the MQTT topic and the StockCache keys.
     */
    String prod_code = "H000001";

    // true while the trend (time) chart is shown, false while the K-line chart is shown
    boolean isTrendMode = true;
    /**
     * Candle mode passed to loadQuoteKline, KRateLineDraw and the K-line cache key; init and
     * onResume load it from the "block_k_line_candle_mode" preference, defaulting to 1.
     */
    int candle_mode = 1;

    /**
     * Reconfigures the shared chartHolderView for the K-line layout: K-line on row 0, volume on
     * row 1 and the bottom axis on row 2, each bar's width computed from a fixed 5 dp.
     */
    void setupKLineChart() {
        binding.chartHolderView.setMChartNum(3);
        binding.chartHolderView.setCalcuPerWidth(DisplayUtils.dipToPxNoContext(5.0F));
        binding.chartHolderView.setCauPerWidth(true);
        binding.chartHolderView.setCallAuction(false);
        binding.chartHolderView.setShowTarget(false);

        binding.chartHolderView.setMStockBackgroundDraw(new StockKLineBackgroundDraw());
        final HashMap<LineEnum.LineDataType, Integer> map = new HashMap<>(0);
        map.put(LineEnum.LineDataType.K_LINE, 0);
        map.put(LineEnum.LineDataType.K_BUSINESS_AMOUNT, 1);
        map.put(LineEnum.LineDataType.BOTTOM, 2);

        binding.chartHolderView.setLineTypeMap(map);

        // Tapping the K-line row flips back to the trend view; this listener replaces the one
        // installed by setupTimeChart, so each mode only listens for a tap on its own main row.
        binding.chartHolderView.setMOnAreaClickListener(new ChartHolderView.OnAreaClickListener() {
            @Override
            public void onAreaClick(@org.jetbrains.annotations.Nullable LineEnum.LineDataType lineDataType, int index) {
                // isTrendMode must be updated before setupTimeChart runs, because the radio group
                // listener reads it to choose between requestBlockData and loadKLineData.
                if (lineDataType == LineEnum.LineDataType.K_LINE) {
                    isTrendMode = true;
                    setupTimeChart();
                }

            }

            @Override
            public void onAreaLongClick(@org.jetbrains.annotations.Nullable LineEnum.LineDataType lineDataType, int index) {

            }
        });

        // Scale and scroll are switched off in both modes, so the chart window is only set by
        // renderKLineChart's maxPoint slice.
        binding.chartHolderView.setMOnScaleListener(null);

        binding.chartHolderView.setMOnScrollViewListener(null);

        // The chart area is initialised and the data loaded in a posted task, so that both run
        // after the configuration calls above have been applied to the view.
        binding.chartHolderView.post(new Runnable() {
            @Override
            public void run() {
                binding.chartHolderView.initChartArea();
                binding.chartHolderView.postInvalidate();

                loadKLineData();
            }
        });

    }

    /**
     * Reconfigures chartHolderView for the intraday view: the trend line on row 0, trend volume on
     * row 1 and the bottom axis on row 2, with the horizontal scale fixed by setMaxPoint instead
     * of a per-bar width.
     */
    void setupTimeChart() {
        binding.chartHolderView.setMChartNum(3);
        binding.chartHolderView.setMaxPoint(253.0F);
        binding.chartHolderView.setCauPerWidth(false);
        binding.chartHolderView.setCallAuction(false);
        binding.chartHolderView.setShowTarget(false);
        binding.chartHolderView.setMStockBackgroundDraw(new StockFsRateBackgroundDraw());
        final HashMap<LineEnum.LineDataType, Integer> map = new HashMap<>(0);
        map.put(LineEnum.LineDataType.TIME, 0);
        map.put(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, 1);
        map.put(LineEnum.LineDataType.BOTTOM, 2);

        binding.chartHolderView.setLineTypeMap(map);

        // Tapping the trend row switches to the K-line view; isTrendMode is cleared first so later
        // product changes load K-line data.
        binding.chartHolderView.setMOnAreaClickListener(new ChartHolderView.OnAreaClickListener() {
            @Override
            public void onAreaClick(@org.jetbrains.annotations.Nullable LineEnum.LineDataType lineDataType, int index) {
                if (lineDataType == LineEnum.LineDataType.TIME) {
                    isTrendMode = false;
                    setupKLineChart();
                }
            }

            @Override
            public void onAreaLongClick(@org.jetbrains.annotations.Nullable LineEnum.LineDataType lineDataType, int index) {

            }
        });

        binding.chartHolderView.setMOnScaleListener(null);

        binding.chartHolderView.setMOnScrollViewListener(null);

        // As in setupKLineChart, the area is initialised in a posted task, and requestBlockData
        // then subscribes to the trend topic and loads the data.
        binding.chartHolderView.post(new Runnable() {
            @Override
            public void run() {
                binding.chartHolderView.initChartArea();
                binding.chartHolderView.postInvalidate();

                requestBlockData();
            }
        });
    }

    /**
     * Wires all listeners and the first data load; it runs once, from onCreateView, when the root
     * is first inflated.
     */
    public void init(View contentView) {
        // The trend view is the starting mode, matching the initial value of isTrendMode.
        setupTimeChart();

        // The saved candle mode is read here and read again in onResume, where a change triggers a
        // K-line reload.
        candle_mode = PublicPreferences.getInstance().getIntOrDefault("block_k_line_candle_mode", 1);

        updateChartTabs();

        // The title's right margin is set to the width of the six-character text "150000" at chart
        // title size plus the board width. This reserves that much space on the right of the
        // title.
        Rect rect = TextPaintUtil.getFontRect("150000", TextPaintUtil.getRawSize(getContext(), 2, getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size)));
        final float lineViewWidth = getContext().getResources().getDimension(R.dimen.chart_time_board_width);
        final int rateLineWidth = (int) (rect.width() + lineViewWidth);

        ((RelativeLayout.LayoutParams) binding.tvTitle.getLayoutParams()).rightMargin = rateLineWidth;
        // Tab taps only change stockType and restyle; the bar chart data itself comes from
        // showChgWarp.
        binding.tvNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stockType = STOCK_NORMAL;
                updateChartTabs();
            }
        });
        binding.tvST.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stockType = STOCK_ST;
                updateChartTabs();
            }
        });

        // Both bar charts report their selection text and scroll locking back through getData and
        // setTouchEnabled.
        binding.normalBarChart.setOnDataListener(this);
        binding.stBarChart.setOnDataListener(this);

        // Looks up the binding attached to the root view; it must run before the presenters and
        // listeners below that use binding.
        binding = DataBindingUtil.findBinding(contentView);
        blockPresenter = new BlockPresenter(this, getActivity());
        stockPresenter = new HSLStockPresenter(getActivity());

        binding.scrollRoot.setEnabled(true);
        // The detector's callbacks run on the same events as the touch listeners below, so its
        // onDown reset happens before the listener reads isLongPress.
        mGestureDetector = new GestureDetector(getActivity(), new LongPressGestureListener());


        // Lets the rate line chart take a press-and-drag as chart tracking instead of page
        // scrolling. The outer scroll view is disabled only once a long press is recognised. It is
        // re-enabled on up, cancel, or any move that is not yet a long press.
        binding.rateLineChart.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // The listener is attached only to a RateLineChart, so this check always passes
                // here and every event ends up consumed.
                if (v instanceof RateLineChart) {
                    // The detector sees every event first, so a long press found by its timeout
                    // sets isLongPress before any later move is handled.
                    mGestureDetector.onTouchEvent(event);

                    // getAction is compared unmasked, so multi-pointer down and up actions match
                    // none of these branches and fall through to the final return.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // On a final up the chart's tracking display is cleared through cancle and
                        // the page can scroll again.
                        if (event.getPointerCount() == 1) {
                            binding.rateLineChart.cancle();
                            binding.scrollRoot.setEnabled(true);
                        }
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        binding.scrollRoot.setEnabled(true);
                    } else {

                        // The down position and time are stored for isLongPressed; returning true
                        // keeps the rest of the gesture coming to this listener.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            lastX = event.getX();
                            lastY = event.getY();
                            downTime = event.getDownTime();
                            // Consuming the down event is what makes the view receive the
                            // following moves and the up.
                            return true;

                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

                            // Moves with more than one finger are ignored entirely, leaving
                            // isLongPress and the scroll state unchanged.
                            if (event.getPointerCount() == 1) {

                                // Once a long press is found it stays on for the rest of the
                                // gesture even if the finger then travels more than 10 px, so
                                // dragging keeps tracking.
                                if (!isLongPress) {
                                    isLongPress = isLongPressed(lastX, lastY, event.getX(), event.getY(), downTime, event.getEventTime(), longPressDuration);
                                }

                                // Example: a down at (100, 200) at time 1000 and a move to (105,
                                // 203) at 1150 gives offsets 5 and 3 and an interval of 150 ms, so
                                // the move counts as a long press and is forwarded to the chart.
                                if (isLongPress) {

                                    binding.scrollRoot.setEnabled(false);
                                    binding.rateLineChart.move(event);
                                } else {
                                    binding.scrollRoot.setEnabled(true);
                                }

                            }
                        }
                    }
                }
                return true;
            }
        });

        // Same press-and-drag handling as the rate line chart, applied to the normal bar chart and
        // sharing the same last-position, down-time and isLongPress fields.
        binding.normalBarChart.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (v instanceof BarRateChart) {
                    mGestureDetector.onTouchEvent(event);

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getPointerCount() == 1) {
                            binding.normalBarChart.cancle();
                            binding.scrollRoot.setEnabled(true);
                        }
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        binding.scrollRoot.setEnabled(true);
                    } else {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            lastX = event.getX();
                            lastY = event.getY();
                            downTime = event.getDownTime();
                            return true;

                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

                            if (event.getPointerCount() == 1) {

                                if (!isLongPress) {
                                    isLongPress = isLongPressed(lastX, lastY, event.getX(), event.getY(), downTime, event.getEventTime(), longPressDuration);
                                }

                                if (isLongPress) {

                                    binding.scrollRoot.setEnabled(false);
                                    binding.normalBarChart.move(event);
                                } else {
                                    binding.scrollRoot.setEnabled(true);
                                }

                            }
                        }
                    }
                }
                return true;
            }
        });

        // Same press-and-drag handling again for the ST bar chart.
        binding.stBarChart.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (v instanceof BarRateChart) {
                    mGestureDetector.onTouchEvent(event);

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (event.getPointerCount() == 1) {
                            binding.stBarChart.cancle();
                            binding.scrollRoot.setEnabled(true);
                        }
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                        binding.scrollRoot.setEnabled(true);
                    } else {

                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            lastX = event.getX();
                            lastY = event.getY();
                            downTime = event.getDownTime();
                            return true;

                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

                            if (event.getPointerCount() == 1) {

                                if (!isLongPress) {
                                    isLongPress = isLongPressed(lastX, lastY, event.getX(), event.getY(), downTime, event.getEventTime(), longPressDuration);
                                }

                                if (isLongPress) {

                                    binding.scrollRoot.setEnabled(false);
                                    binding.stBarChart.move(event);
                                } else {
                                    binding.scrollRoot.setEnabled(true);
                                }

                            }
                        }
                    }
                }
                return true;
            }
        });

        // The rate line chart writes its own readout into tvRateChange.
        binding.rateLineChart.setTextView(binding.tvRateChange);

        // Switching product drops the subscription for the old code, repoints prod_code and
        // blockStock at the cached data for the new code, then reloads in whichever mode is
        // active.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The topic name is built from prod_code, so this must run while prod_code still
                // holds the old code, or the old subscription would remain.
                unsubscribeTrend();

                // Each button maps to one product code; if none of the three ids is checked,
                // prod_code and blockStock keep their old values and the current code is simply
                // reloaded.
                if (binding.radioGroup.getCheckedRadioButtonId() == binding.radioH1.getId()) {
                    prod_code = "H000003";
                    blockStock = StockCache.getInstance().getBlockStock(prod_code);
                } else if (binding.radioGroup.getCheckedRadioButtonId() == binding.radioH2.getId()) {
                    prod_code = "H000001";
                    blockStock = StockCache.getInstance().getBlockStock(prod_code);
                } else if (binding.radioGroup.getCheckedRadioButtonId() == binding.radioH3.getId()) {
                    prod_code = "H000002";
                    blockStock = StockCache.getInstance().getBlockStock(prod_code);
                }

                // In trend mode, requestBlockData subscribes to the new topic; in K-line mode,
                // loadKLineData keeps the topic unsubscribed.
                if (isTrendMode) {
                    requestBlockData();
                } else {
                    loadKLineData();
                }
            }
        });

        // Chooses the rate line chart's display flag and rewrites the colored legend in tvMark to
        // match it.
        binding.radioGroupZt.setOnCheckedChangeListener((radioGroup, i) -> {
            // For the first option, the legend is split at character 5, with the red color before
            // the split and the green color after it.
            if (binding.radioGroupZt.getCheckedRadioButtonId() == binding.radioZt1.getId()) {
                binding.rateLineChart.setIsZhangTing(false);

                // The same string and offsets are built again at the end of init; both places must
                // change together.
                String txt = getString(R.string.rate_distri_mark);

                SpannableString spanS = ViewHelper.createColorSpans(txt,

                        new int[]{ThemeUtil.getAttrColor(getContext(), R.attr.text_color_red),
                                ThemeUtil.getAttrColor(getContext(), R.attr.text_color_green)},

                        new int[]{0, 5, txt.length()});

                binding.tvMark.setText(spanS);


            } else if (binding.radioGroupZt.getCheckedRadioButtonId() == binding.radioZt2.getId()) {

                binding.rateLineChart.setIsZhangTing(true);


                String txt = getString(R.string.rate_distr_shu_mark);

                SpannableString spanS = ViewHelper.createColorSpans(txt,

                        new int[]{ThemeUtil.getAttrColor(getContext(), R.attr.text_color_pink),
                                ThemeUtil.getAttrColor(getContext(), R.attr.text_color_red),
                                ThemeUtil.getAttrColor(getContext(), R.attr.text_color)},

                        new int[]{0, 8, 16, txt.length()});

                binding.tvMark.setText(spanS);
            }
        });

        // setChecked only fires the listener when the checked state actually changes, which is why
        // tvMark is also set directly at the end of init.
        binding.radioZt1.setChecked(true);


        // Opens BlockSettingActivity; the candle mode it may store is picked up in onResume.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                //这个Class对象的含义描述要启动的Activity
                intent.setClass(getActivity(), BlockSettingActivity.class);
                //实现Activity的切换
                startActivity(intent);
            }
        });

        // Starts the first trend load; setupTimeChart has also posted a requestBlockData call that
        // runs later from the chart view's queue.
        requestBlockData();

        // The connection must exist before any subscribeTrend call, so onResume must not run
        // before init.
        mqttConnection = MqttConnectionHelper.getConnection(MyApplication.getContext(), AppBridge.Companion.getClientId());

        // Trend messages from MQTT arrive through EventBus from here on, and are filtered by the
        // prod_code current at the time each message is handled.
        subscribeQuoteEvents();

        // Initial legend for the first display option, built with the same string, colors and
        // offsets as the radioZt1 branch of the listener.
        String txt = getString(R.string.rate_distri_mark);

        SpannableString spanS = ViewHelper.createColorSpans(txt,

                new int[]{ThemeUtil.getAttrColor(getContext(), R.attr.text_color_red),
                        ThemeUtil.getAttrColor(getContext(), R.attr.text_color_green)},

                new int[]{0, 5, txt.length()});

        binding.tvMark.setText(spanS);
    }

    /**
     * Reports a press when the pointer has stayed within 10 px on each axis of its down position
     * and at least longPressTime milliseconds have passed. Example: a move of 12 px in x after 500
     * ms returns false, whatever the duration.
     */
    public boolean isLongPressed(float lastX, float lastY, float thisX,
                                 float thisY, long lastDownTime, long thisEventTime,
                                 long longPressTime) {
        float offsetX = Math.abs(thisX - lastX);
        float offsetY = Math.abs(thisY - lastY);
        long intervalTime = thisEventTime - lastDownTime;
        // All three conditions are inclusive, so a movement of exactly 10 px or an interval equal
        // to longPressTime still counts.
        if (offsetX <= 10 && offsetY <= 10 && intervalTime >= longPressTime) {
            return true;
        }
        return false;
    }


    /**
     * Called by a bar chart with the text for its selected bar, which is shown in tvBarNum.
     */
    @Override
    public void getData(SpannableString mSpannableString) {
        binding.tvBarNum.setText(mSpannableString);
    }

    /**
     * Called by a bar chart to lock or release the outer scroll view while it tracks a touch.
     */
    @Override
    public void setTouchEnabled(boolean isEnabled) {
        binding.scrollRoot.setEnabled(isEnabled);
    }

    /**
     * Receives the bucket lists from BlockPresenter, loads the ST list into stBarChart and the
     * normal list into normalBarChart, and refreshes the tab title.
     */
    @Override
    public void showChgWarp(ChgWarp chgWarp) {

        // The stock type is set before the list, so each chart knows its type when it gets the
        // data.
        binding.stBarChart.setStockType(BarRateChart.StockType.ST);//st类型
        binding.stBarChart.setChgList(chgWarp.getStChg());

        binding.normalBarChart.setStockType(BarRateChart.StockType.NORMAL);//普通类型
        binding.normalBarChart.setChgList(chgWarp.getCmChg());

        // The title summary is read back from the visible chart's list, so it must be rebuilt
        // after both charts receive new data.
        updateChartTabs();
    }


    /**
     * Adds up the count of each entry by the sign of its change into up, flat and down totals, and
     * formats them with colored spans. Example: entries (+2.0, 10), (0, 3), (-1.5, 7) and (+0.5,
     * 5) give up 15, flat 3 and down 7.
     */
    private SpannableString buildChgSummary(List<Chg> chgList) {
        // With a null or empty list the title is cleared instead of showing three zero totals.
        if (chgList == null || chgList.size() == 0) {
            return new SpannableString("");
        }
        // An entry whose getChg is NaN matches no branch and is counted nowhere.
        int up = 0, eq = 0, down = 0;
        for (int i = 0; i < chgList.size(); i++) {
            Chg chg = chgList.get(i);
            if (chg.getChg() > 0) {
                up += chg.getCount();
            } else if (chg.getChg() == 0) {
                eq += chg.getCount();
            } else if (chg.getChg() < 0) {
                down += chg.getCount();
            }
        }

        // The rate_distr format string takes the three totals as strings, in the order up, flat,
        // down.
        String format = String.format(getResources().getString(R.string.rate_distr), String.valueOf(up), String.valueOf(eq), String.valueOf(down));
        SpannableString spannableString = new SpannableString(format);

        // The formatted text must contain at least three "-" characters, so that splitting gives
        // four pieces and skip[3] exists.
        String[] skip = format.split("-");

        // Each piece is located by its first occurrence in the text, so blackE is where the third
        // piece starts and greenE where the fourth starts.
        int redS = format.indexOf(skip[0]);
        int redE = format.indexOf(skip[1]);
        int blackE = format.indexOf(skip[2]);
        int greenE = format.indexOf(skip[3]);

        // The red span stops one character before the third piece, at the dash in front of it, so
        // everything before that dash is red.
        spannableString.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)),
                0, blackE - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color)),
                blackE - 1, greenE - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_green)),
                greenE - 1, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }


    /**
     * Passes the range data from BlockPresenter straight to the rate line chart.
     */
    @Override
    public void showChgRangeSD(SirtChgRangeSD sirtChgRangeSD) {
        binding.rateLineChart.setSirtChgRangeSD(sirtChgRangeSD);
    }

    /**
     * Load failures for either BlockPresenter request are ignored, and the charts keep their last
     * data.
     */
    @Override
    public void onChgWarpError(String message, int code) {

    }

    @Override
    public void onChgRangeSDError(String message, int code) {

    }


    /**
     * Restarts the 30-second refresh loop, subscribes to the trend topic again, and reloads the
     * K-line if the saved candle mode has changed since it was last used.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Pending runs are removed before posting, so returning to the fragment never starts a
        // second refresh loop.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(runnable);

        // This subscribes in either mode, including while the K-line view is shown.
        subscribeTrend();

        // This reload only applies in K-line mode; in trend mode the new mode is not copied into
        // candle_mode until a later resume while the K-line view is shown.
        int savedCandleMode = PublicPreferences.getInstance().getIntOrDefault("block_k_line_candle_mode", 1);

        if (!isTrendMode && savedCandleMode != candle_mode) {
            candle_mode = savedCandleMode;
            //请求k线
            loadKLineData();
        }
    }

    /**
     * Stops the refresh loop and the live trend topic while the fragment is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacksAndMessages(null);
        unsubscribeTrend();
    }

    /**
     * After the handler and runnable are cleared, nothing else can be posted to the refresh loop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unsubscribeTrend();
        // onPause has already removed the handler's pending runs before this point, because a
        // fragment is always paused before it is destroyed.
        mHandler = null;
        runnable = null;
    }

    /**
     * Created with the field initialiser, so it is bound to the thread that constructs the
     * fragment.
     */
    Handler mHandler = new Handler();
    /**
     * Each run requests the bucket lists and the range data, then schedules itself again on
     * mHandler 30000 ms later. Only removeCallbacksAndMessages in onPause or onResume breaks the
     * chain.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            blockPresenter.loadChgRange();
            blockPresenter.loadChgRangeSD("");
            // This reposts the runnable field rather than this, so it depends on the field still
            // being set when the run happens.
            mHandler.postDelayed(runnable, 30000);
        }
    };


    /**
     * Detects long presses for all three charts; it only writes isLongPress and the scroll view's
     * enabled state, and the touch listeners act on those.
     */
    private class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {

            // Every new gesture starts with no long press and scrolling allowed, whichever chart
            // was touched last.
            isLongPress = false;
            binding.scrollRoot.setEnabled(true);
            return true;
        }

        /**
         * Fires when the detector's own long-press timeout passes, so a finger that stays still
         * can still start tracking before any move reaches isLongPressed.
         */
        @Override
        public void onLongPress(MotionEvent arg0) {
            isLongPress = true;
            binding.scrollRoot.setEnabled(false);
        }

        /**
         * Returns true but changes no state; scrolling is handled by the touch listeners.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {

            if (e2.getPointerCount() == 1) {
                boolean longPress = isLongPress;
            }
            return true;
        }

        /**
         * Returns false, so taps do not count as handled by the detector.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }


        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }
    }

    /**
     * Part of the trend callback contract; the title builder it receives is not used here.
     */
    @Override
    public void getTopTitle(SpannableStringBuilder builder) {

    }

    /**
     * Tab events are accepted and ignored.
     */
    public void onTabSelected(String tab, int index) {

    }

    public void onTabReselected(String tab, int index) {

    }

    // ---- Data request
    private void requestBlockData() {
        // Subscribes to the live topic, then asks the presenter for trend data starting from the
        // time of the last cached point. Cached data is drawn immediately, and the reply reaches
        // handleStockData through onData.
        subscribeTrend();
        // With an empty code, the topic subscription above has still been made, but no render or
        // load happens.
        if (TextUtils.isEmpty(prod_code)) return;
        String trendStart = null;
        // When there is no cache or the cached trend is empty, trendStart stays null for the
        // request.
        if (blockStock != null && blockStock.getTrendData().size() != 0) {
            BlockTrendFieldsUtil blockTrendFieldsUtil = new BlockTrendFieldsUtil(blockStock.getFields());
            int blockDataSize = blockStock.getTrendData().size();
            JsonArray infos = blockStock.getTrendData().get(blockDataSize - 1);
            trendStart = blockTrendFieldsUtil.getTime(infos);
        }
        if (blockStock != null) {
            renderTrendChart(blockStock);
        }
        stockPresenter.loadQuoteTrend(prod_code, trendStart, this);
    }

    /**
     * Leaves the live trend topic and draws any K-line cached for this code and candle mode at
     * once. It then requests fresh candles; the anonymous callback renders them, and errors are
     * ignored.
     */
    private void loadKLineData() {
        unsubscribeTrend();

        // This local variable hides the blockKLine field; the field is only set inside
        // renderKLineChart.
        BlockKLine blockKLine = StockCache.getInstance().getBlockKLine(prod_code, candle_mode);
        if (blockKLine != null) {
            renderKLineChart(blockKLine);
        }
        stockPresenter.loadQuoteKline(prod_code, 6, candle_mode, new HSLStockPresenter.BlockDataCallback<BlockKLine>() {
            @Override
            public void onData(BlockKLine data) {
                renderKLineChart(data);
            }

            @Override
            public void onError2(int code, String error) {

            }
        });
    }

    /**
     * Trend data from HSLStockPresenter takes the same merge path as MQTT messages.
     */
    @Override
    public void onData(BlockStock data) {
        handleStockData(data);
    }

    @Override
    public void onError2(int code, String error) {

    }

    /**
     * Merges an incoming trend batch into the cached blockStock and redraws it. Data for a
     * different code is dropped after the labels are refreshed. A batch starting at "0915"
     * replaces the cache. Otherwise the batch is appended to the cache, or spliced in when it does
     * not follow on directly.
     */
    public void handleStockData(BlockStock result) {
        // Results that arrive after the fragment is detached are dropped.
        if (isAdded()) {
            // An empty reply redraws the cache unchanged; renderTrendChart ignores a null
            // blockStock.
            if (result == null || result.getTrendData().size() == 0) {
                renderTrendChart(blockStock);
                return;
            }
            // Labels are updated before the product check, so the label row shows whatever batch
            // arrived last, even one for another code.
            bindRateLabels(result);
            BlockTrendFieldsUtil field = new BlockTrendFieldsUtil(result.getFields());
            // This check guards against replies and messages that arrive after the radio group has
            // switched prod_code.
            if (false == TextUtils.equals(prod_code, result.getStockData().getProd_code())) {
                return;
            }
            // Copies are taken, so the merge below never changes the list still held by the
            // incoming result.
            CopyOnWriteArrayList<JsonArray> currentTrendData = new CopyOnWriteArrayList<>(result.getTrendData());
            int size = currentTrendData.size();
            // Only the batch's first point is used to decide how it joins the cache;
            // Long.parseLong throws on a non-numeric time, and on the MQTT path that exception is
            // swallowed by the caller's catch.
            JsonArray jsonArray = currentTrendData.get(0);
            String newTimeStr = field.getTime(jsonArray);
            long newTime = Long.parseLong(newTimeStr);
            // A batch whose first time equals "0915" is drawn as a full replacement, even if a
            // cache exists.
            if (TextUtils.equals(newTimeStr, "0915")) {
                renderTrendChart(result);
            } else {
                // Without a base to merge onto, a batch that does not start at "0915" is
                // discarded, and requestBlockData is retried after 5000 ms. The retry is posted on
                // its own Handler, so onPause does not cancel it.
                if (blockStock == null || blockStock.getTrendData().size() == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestBlockData();
                        }
                    }, 5000);
                    return;
                }

                // The cached list is copied so the spliced list can be built and given to the
                // result, and then to the cache through renderTrendChart.
                CopyOnWriteArrayList<JsonArray> oldTrendData = new CopyOnWriteArrayList<>(blockStock.getTrendData());
                int oldSize = oldTrendData.size() - 1;
                String oldTimeStr = field.getTime(oldTrendData.get(oldSize));
                long oldTime = Long.parseLong(oldTimeStr);
                // Example: a cache ending at 1030 and a batch starting at 1031 gives an interval
                // of 1, so the batch is appended as is.
                long interval = newTime - oldTime;
                if (interval != 1) {
                    // 新数据不紧接缓存时，从缓存最后一分钟处截断后再拼接
                    String oldTimeStr1 = field.getTime(oldTrendData.get(oldSize));
                    // The search finds the first cached point with the same time as the last
                    // cached point; with unique times this is simply the last index.
                    int oldTimeIndex = -1;
                    // Example: cached times 0930, 0931 and 0932 with a batch starting at 0932 give
                    // an interval of 0, index 2 is found, 0930 and 0931 are kept and the whole
                    // batch follows.
                    for (int i = 0; i < oldTrendData.size(); i++) {
                        JsonArray oldJsonArray = oldTrendData.get(i);
                        String oldTimeStr2 = field.getTime(oldJsonArray);
                        if (TextUtils.equals(oldTimeStr2, oldTimeStr1)) {
                            oldTimeIndex = i;
                            break;
                        }
                    }
                    // Because the searched time comes from the list itself, a match is normally
                    // found; -1 would leave the cache and chart as they are.
                    if (oldTimeIndex == -1) {
                        return;
                    }

                    // subList(0, index) excludes the matching point, so the batch's own copy of
                    // that minute replaces the cached one.
                    CopyOnWriteArrayList<JsonArray> toRequest = new CopyOnWriteArrayList<>(oldTrendData.subList(0, oldTimeIndex));
                    toRequest.addAll(currentTrendData);
                    result.setTrendData(toRequest);
                    renderTrendChart(result);

                } else {
                    // The cached points come first and the batch follows; the result now holds the
                    // full series and becomes the new cache in renderTrendChart.
                    oldTrendData.addAll(result.getTrendData());
                    result.setTrendData(oldTrendData);
                    renderTrendChart(result);
                }
            }
        }
    }

    /**
     * Fills the label row tvTop with three change-rate labels for the codes H000003, H000001 and
     * H000002, in that order, using one of two label sets chosen by the "block_rate" preference.
     */
    private void bindRateLabels(BlockStock blockStock) {
        if (!isAdded()) {
            // fragment已经不再与Activity相关联
            return;
        }
        // Both preferences default to true; only zhanfu_jiaquan decides which branch runs.
        boolean zhanfu_jiaquan = PublicPreferences.getInstance().getBooleanOrDefault("block_rate", true);
        boolean weight = PublicPreferences.getInstance().getBooleanOrDefault("block_rate_weight", true);

        // The two branches are alike except for their string resources.
        if (zhanfu_jiaquan) {
            // Without stock data, three placeholder labels are shown in the neutral white_black
            // color.
            if (blockStock == null || blockStock.getStockData() == null) {
                List<String> list = new ArrayList<>(0);
                List<Integer> colors = new ArrayList<>(0);
                list.add(getString(R.string.zhangfu_all_gang));
                list.add(getString(R.string.zhangfu_ziran_gang));
                list.add(getString(R.string.zhangfu_yizi_gang));
                colors.add(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                colors.add(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                colors.add(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                binding.tvTop.setText(StockFieldUtils.buildColoredText(getContext(), list, colors));
                return;
            }
            // Six entries follow, one label and one value per code, and the colors list must stay
            // the same length and order as the strings.
            List<String> list = new ArrayList<>(0);
            List<Integer> colors = new ArrayList<>(0);
            BlockData block = blockStock.getStockData();
            list.add(getString(R.string.zhangfu_all));
            list.add(QuoteFormatUtils.formatRate(block.getH000003_average_px_change_rate()) + "%");
            list.add(getString(R.string.zhangfu_ziran));
            list.add(QuoteFormatUtils.formatRate(block.getH000001_average_px_change_rate()) + "%");
            list.add(getString(R.string.zhangfu_yizi));
            list.add(QuoteFormatUtils.formatRate(block.getH000002_average_px_change_rate()) + "%");

            // Each label takes the same color as its value, so a whole pair is tinted by the sign
            // of that code's average change rate.
            colors.add(QuoteFormatUtils.getColor(getContext(), block.getH000003_average_px_change_rate()));
            colors.add(QuoteFormatUtils.getColor(getContext(), block.getH000003_average_px_change_rate()));
            colors.add(QuoteFormatUtils.getColor(getContext(), block.getH000001_average_px_change_rate()));
            colors.add(QuoteFormatUtils.getColor(getContext(), block.getH000001_average_px_change_rate()));
            colors.add(QuoteFormatUtils.getColor(getContext(), block.getH000002_average_px_change_rate()));
            colors.add(QuoteFormatUtils.getColor(getContext(), block.getH000002_average_px_change_rate()));
            binding.tvTop.setText(StockFieldUtils.buildColoredText(getContext(), list, colors));
        } else {
            // The same placeholder case for the other label set.
            if (blockStock == null || blockStock.getStockData() == null) {
                List<String> list = new ArrayList<>(0);
                List<Integer> colors = new ArrayList<>(0);
                list.add(getString(R.string.zhangfu_jiaquan_all_gang));
                list.add(getString(R.string.zhangfu_jiaquan_ziran_gang));
                list.add(getString(R.string.zhangfu_jiaquan_yizi_gang));
                colors.add(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                colors.add(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                colors.add(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                binding.tvTop.setText(StockFieldUtils.buildColoredText(getContext(), list, colors));
                return;
            }
            List<String> list = new ArrayList<>(0);
            List<Integer> colors = new ArrayList<>(0);
            BlockData block = blockStock.getStockData();
            list.add(getString(R.string.zhangfu_jiaquan_all));
            list.add(QuoteFormatUtils.formatRate(block.getH000003_average_px_change_rate()) + "%");
            list.add(getString(R.string.zhangfu_jiaquan_ziran));
            list.add(QuoteFormatUtils.formatRate(block.getH000001_average_px_change_rate()) + "%");
            list.add(getString(R.string.zhangfu_jiaquan_yizi));
            list.add(QuoteFormatUtils.formatRate(block.getH000002_average_px_change_rate()) + "%");

            colors.add(QuoteFormatUtils.getColor(getContext(), block.getH000003_average_px_change_rate()));
            colors.add(QuoteFormatUtils.getColor(getContext(), block.getH000003_average_px_change_rate()));
            colors.add(QuoteFormatUtils.getColor(getContext(), block.getH000001_average_px_change_rate()));
            colors.add(QuoteFormatUtils.getColor(getContext(), block.getH000001_average_px_change_rate()));
            colors.add(QuoteFormatUtils.getColor(getContext(), block.getH000002_average_px_change_rate()));
            colors.add(QuoteFormatUtils.getColor(getContext(), block.getH000002_average_px_change_rate()));

            binding.tvTop.setText(StockFieldUtils.buildColoredText(getContext(), list, colors));
        }
    }

    /**
     * Stores the data as blockStock and in StockCache under the current prod_code. It then builds
     * the trend line, volume and bottom axis draws from the data and adds them to the chart on the
     * UI queue.
     */
    private void renderTrendChart(BlockStock mData) {
        if (!isAdded()) {
            // fragment已经不再与Activity相关联
            return;
        }

        // The null check must come before the assignment, so a null never clears blockStock or the
        // cache.
        if (mData == null) return;
        // The cache key is the prod_code at render time, not the code inside the data;
        // handleStockData checks the code before it reaches this point.
        blockStock = mData;
        if (blockStock != null) {
            StockCache.getInstance().putBlockStock(prod_code, blockStock);
        }

        // Each draw computes its points from the trend rows, with BaseFieldsUtil mapping the
        // column layout given by getFields.
        final FsRateDraw fsRateDraw = new FsRateDraw();
        BaseFieldsUtil baseFieldsUtil = new BaseFieldsUtil(mData.getFields());
        fsRateDraw.initCaluData(mData.getTrendData(), baseFieldsUtil);


        final BusinessRateAmountDraw businessRateAmountDraw = new BusinessRateAmountDraw(false);
        businessRateAmountDraw.initCaluData(mData.getTrendData(), new BaseFieldsUtil(mData.getFields()), 1f);
        final StockRateBottomFsDraw stockRateBottomFsDraw = new StockRateBottomFsDraw();
        stockRateBottomFsDraw.initCaluData(mData.getTrendData(), new BaseFieldsUtil(mData.getFields()));

        // The draws are added in a posted task, so they are attached in the chart view's queue
        // after any pending initChartArea.
        binding.chartHolderView.post(new Runnable() {
            @Override
            public void run() {
                binding.chartHolderView.postInvalidate();
                binding.chartHolderView.addDraw(fsRateDraw);
                binding.chartHolderView.addDraw(businessRateAmountDraw);
                binding.chartHolderView.addDraw(stockRateBottomFsDraw);
            }
        });

    }

    /**
     * Caches the candles under (prod_code, candle_mode), keeps the newest 100, computes volume
     * moving averages, and slices a window that fits the chart's maxPoint. It then builds the
     * K-line, volume and bottom axis draws on that window.
     */
    private void renderKLineChart(BlockKLine mData) {
        if (!isAdded()) {
            // fragment已经不再与Activity相关联
            return;
        }

        // A null mData is stored here and skips the cache, but the candle access below reads it.
        blockKLine = mData;
        if (blockKLine != null) {
            StockCache.getInstance().putBlockKLine(prod_code, candle_mode, blockKLine);
        }

        // Example: 150 candles are cut to indexes 50 to 149; with 80 candles the full list is
        // used.
        int size = StringUtils.sizeOf(mData.getCandle());
        List<JsonArray> newData = new ArrayList<>(0);
        if (size > 100) {
            newData = mData.getCandle().subList(size - 100, size);
        } else {
            newData = mData.getCandle();
        }

        // The volume averages are computed over the whole trimmed list, so the visible window
        // keeps correct averages near its left edge.
        List<TradeData> chartBusinessList = TechnicalIndicators.calculateVolumeMa(getContext(),
                newData, 6, new FieldsUtil(mData.getFields()));

        // The window keeps the last maxPoint minus one candles. Example: 100 candles and a
        // maxPoint of 60 give fromIndex 41, so 59 candles are drawn; with fewer candles than that,
        // the index is negative and everything is shown.
        float maxPoint = binding.chartHolderView.getMaxPoint();
        int fromIndex = 0;
        int endIndex = newData.size();

        int index = (int) (newData.size() - maxPoint + 1);
        if ((index >= 0)) {
            fromIndex = index;
        }

        if (endIndex > newData.size()) endIndex = newData.size();

        // The draw takes candle_mode after its data, so it reflects the mode that was used for the
        // load.
        final KRateLineDraw kRateLineDraw = new KRateLineDraw(getContext());


        kRateLineDraw.setChartBusinessList(chartBusinessList.subList(fromIndex, endIndex));
        kRateLineDraw.initCaluData(newData.subList(fromIndex, endIndex),
                new BaseFieldsUtil(mData.getFields()));
        kRateLineDraw.setCandle_mode(candle_mode);

        final KBusinessAmountDraw kBusinessAmountDraw = new KBusinessAmountDraw(getContext());
        kBusinessAmountDraw.setChartBusinessList(chartBusinessList.subList(fromIndex, endIndex));
        kBusinessAmountDraw.initCaluData(newData.subList(fromIndex, endIndex), new BaseFieldsUtil(mData.getFields()));
        StockA50BottomKLIneDraw bottomKLineDraw = new StockA50BottomKLIneDraw();
        bottomKLineDraw.initCaluData(newData.subList(fromIndex, endIndex), new BaseFieldsUtil(mData.getFields()));

        // As with the trend draws, they are added on the chart view's queue after setup.
        binding.chartHolderView.post(new Runnable() {
            @Override
            public void run() {
                binding.chartHolderView.addDraw(kRateLineDraw);
                binding.chartHolderView.addDraw(kBusinessAmountDraw);
                binding.chartHolderView.addDraw(bottomKLineDraw);
            }
        });
    }


    /**
     * Styles the selected tab, shows only its bar chart, and rebuilds the title summary from that
     * chart's current list; it is called on tab taps, on new data and once in init.
     */
    public void updateChartTabs() {

        // fragment已经不再与Activity相关联
        if (!isAdded() || (getActivity() == null)) return;

        // Each branch swaps the backgrounds and text colors of the two tabs.
        if (stockType == STOCK_NORMAL) {
            ResourceUtil.setSelectedBackground(getActivity(), binding.tvNormal, R.drawable.shape_issue_red_board_left_sel);
            ResourceUtil.clearBackground(binding.tvST);
            binding.tvNormal.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.font_white));
            binding.tvST.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.main_red_second));


            binding.normalBarChart.setVisibility(View.VISIBLE);
            binding.normalBarChart.postInvalidate();
            binding.stBarChart.setVisibility(View.GONE);

            // The summary reads the list already held by the chart, so it reflects the last
            // showChgWarp call.
            List<Chg> chgList = binding.normalBarChart.getChgList();
            binding.tvTitle.setText(buildChgSummary(chgList));
        } else if (stockType == STOCK_ST) {

            ResourceUtil.setSelectedBackground(getActivity(), binding.tvST, R.drawable.shape_issue_red_board_right_sel);
            ResourceUtil.clearBackground(binding.tvNormal);
            binding.tvNormal.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.main_red_second));
            binding.tvST.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.font_white));

            binding.stBarChart.setVisibility(View.VISIBLE);
            binding.stBarChart.postInvalidate();
            binding.normalBarChart.setVisibility(View.GONE);

            List<Chg> chgList = binding.stBarChart.getChgList();
            binding.tvTitle.setText(buildChgSummary(chgList));
        }
    }


    /**
     * The topic is "trend/" plus the current prod_code; subscribeOrReconnect is given the
     * connection created in init, which must already exist.
     */
    public void subscribeTrend() {
        MqttConnectionHelper.subscribeOrReconnect(MyApplication.getContext(), "trend/" + prod_code, AppConfig.getInstance().getMqttQos(), mqttConnection);
    }

    /**
     * Uses the current prod_code, so callers must run it before changing the code.
     */
    public void unsubscribeTrend() {
        MqttConnectionHelper.unsubscribe(mqttConnection, "trend/" + prod_code);
    }

    /**
     * Listens to every ReceivedMessage on the app EventBus and handles those whose topic matches
     * the current trend topic; the subscription is passed to addSubscribe.
     */
    private void subscribeQuoteEvents() {

        // The raw ResourceSubscriber cast means onNext receives Object and casts it to
        // ReceivedMessage.
        addSubscribe((io.reactivex.disposables.Disposable) EventBus.getInstance().toFlowable(ReceivedMessage.class).compose(RxHelper.rxSchedulerHelper()).subscribeWith((org.reactivestreams.Subscriber) new io.reactivex.subscribers.ResourceSubscriber() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Object o) {
                handleMessage((ReceivedMessage) o);
            }

            @Override
            public void onError(Throwable e) {

            }

            public void handleMessage(ReceivedMessage message) {

                // The topic is compared against the prod_code current when the message is handled,
                // so messages for a code that was just switched away from are skipped.
                if (message != null && StringUtils.equals("trend/" + prod_code, message.getTopic())) {

                    try {
                        // Parse, label and merge errors are all caught and dropped below, so a bad
                        // message leaves the chart as it was.
                        BlockStock mData = BlockStock.getBlockStock(message.getMessage().toString());

                        bindRateLabels(mData);
                        // The message then takes the same merge path as presenter replies,
                        // including the product check and the "0915" replacement rule.
                        handleStockData(mData);
                    } catch (Exception ex) {

                    }
                }
            }
        }));
    }

}
