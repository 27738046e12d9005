/*
 * Shows stock candle data in two chart views over one full row list, drawing only a window that
 * starts at `from` and holds `zoomLevel` rows. setChartDataWithIssue stores the rows, drops every
 * cached indicator series and moves the window to the newest rows. updateChart then computes each
 * indicator the layout manager needs, once over the whole list, cuts the same window from it and
 * hands that slice to both views. Buttons, a repeating Runnable, scroll and pinch gestures move or
 * resize the window and redraw. Long-press callbacks from kLineChart fill a floating info panel
 * and pass titles, dates and heights to listeners the host sets.
 */
package com.teltarex.security.module.trade.view.tread;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.module.stock.model.kline.ChartARBR;
import com.teltarex.security.module.stock.model.kline.ChartBIAS;
import com.teltarex.security.module.stock.model.kline.ChartBOLL;
import com.teltarex.security.module.stock.model.kline.ChartCCI;
import com.teltarex.security.module.stock.model.kline.ChartDMI;
import com.teltarex.security.module.stock.model.kline.ChartKDJ;
import com.teltarex.security.module.stock.model.kline.ChartLOG;
import com.teltarex.security.module.stock.model.kline.ChartMACD;
import com.teltarex.security.module.stock.model.kline.ChartMTime;
import com.teltarex.security.module.stock.model.kline.ChartRSI;
import com.teltarex.security.module.stock.model.kline.ChartSKDJ;
import com.teltarex.security.module.stock.model.kline.ChartSRDM;
import com.teltarex.security.module.stock.model.kline.ChartTRIX;
import com.teltarex.security.module.stock.model.kline.ChartWR;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.StockFieldUtils;
import com.teltarex.security.widget.chart.ChartLayout;
import com.teltarex.security.widget.chart.HSLChart;
import com.teltarex.security.widget.chart.HSLKChart;
import com.teltarex.security.widget.chart.HSLKLineChart;
import com.teltarex.security.widget.chart.Refreshable;
import com.teltarex.security.widget.chart.StockCodes;
import com.module.chart.LineEnum;
import com.module.chart.indicator.DmaData;
import com.module.chart.indicator.DualSignalData;
import com.module.chart.indicator.DualValueData;
import com.module.chart.indicator.FiveLineData;
import com.module.chart.indicator.KdjData;
import com.module.chart.indicator.MaData;
import com.module.chart.indicator.ObvData;
import com.module.chart.indicator.SarData;
import com.module.chart.indicator.TradeData;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 行情K线
 */
public class ChartHKKFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Built once in init from the searchStock and candle_period held at that moment, and given to
     * both chart views. It keeps the chart type chosen for each sub-chart position, and
     * updateChart asks it which indicator series to compute.
     */
    ChartLayout chartLineManager;
    /**
     * Disabled in init so it does not take touches; the fragment reads its min/max values and
     * per-point width and mirrors every series into it.
     */
    private HSLKChart kChart;
    /**
     * Takes every touch on the chart area and reports long-press moves, sub-chart taps and height
     * changes back through the listeners set in init.
     */
    private HSLKLineChart kLineChart;

    //展开布局
    private LinearLayout expandLayout;
    /**
     * The left and right buttons shift the window by one step, and the zoom buttons move zoomLevel
     * through 35, 45, 65 and 165 rows.
     */
    private Button leftButton, rightButton, zoomInButton, zoomOutButton;
    private ImageView expandImage;
    TextView labelD;
    private TopTitleListener titleListener;
    private JetonMoveListener jetonListener;
    private DateRangeListener dateRangeListener;
    LastHeightListener lastHeightListener;

    LinearLayout infoLayout;
    TextView labelA, labelB, labelC, labelE, ddxLabel;
    TextView tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7, tv_8, tv_9;
    TextView amountText;
    /**
     * Column description for the rows; handed to both views and to the trade-data and time-line
     * calculators. If setFields runs before init, the value is only stored here until init passes
     * it on.
     */
    JsonArray fields;
    /**
     * When true, the move callback applies the issue-price rules at fixed bar times and never
     * hides the detail rows for an empty bar; set through setDrak.
     */
    boolean drawMode = false;
    public float scrollY = 0;

    /**
     * Full row list, not only the visible part; every indicator cache is computed from it, so
     * cache index i lines up with row i.
     */
    private List<JsonArray> kChartList;
    /**
     * Up to 30 rows just before the visible window, refreshed by sliceWithPreview and sent to the
     * jeton listener with each long-press move.
     */
    private List<JsonArray> previousKList;
    /**
     * Last list given to setChartDataWithIssue, kept even while hidden so onResume and
     * onHiddenChanged can draw it again.
     */
    List<JsonArray> sourceList;
    /**
     * Merged through putAll in setKTradeMap, so entries build up across calls until clearData
     * empties the map.
     */
    HashMap<String, String> mKTradeMap = new HashMap<>();
    /**
     * Each indicator cache below is filled lazily by updateChart when it is null or empty, and is
     * then reused for every later window move; setChartDataWithIssue and clearData null them all
     * so the next update recomputes from fresh rows.
     */
    private List<MaData> chartKMTMList;
    List<DmaData> chartKexpmaList;
    private List<ChartMACD> chartMACDList;
    private List<ChartKDJ> chartKDJList;
    private List<ChartBOLL> chartBOLLList;
    private List<ChartWR> chartWRList;
    private List<ChartRSI> chartRSIList;
    private List<ChartBIAS> chartBIASList;
    private List<ChartTRIX> chartTRIXList;
    private List<Float> chartVRVList;
    private List<ChartCCI> chartCCIList;
    private List<ChartMTime> chartMTimeList;
    private List<Long> chartOBVList;
    private List<ChartSKDJ> chartSKDJList;
    private List<ChartDMI> chartDMIList;
    List<DualSignalData> chartKdmaList;
    private List<ChartARBR> chartARBRList;
    private List<ChartSRDM> chartSRDMList;
    private List<SarData> sarList;
    private List<FiveLineData> chartCRList;
    private List<Float> chartBBIList;
    private List<ChartLOG> chartLOGList;
    private List<DualValueData> chartCYRList;
    List<ObvData> chartRocList;
    List<KdjData> chartKeneList;

    private GestureDetector mGestureDetector;
    List<TradeData> chartBusinessList;
    /**
     * Last height seen by the getLastHeight callback; 0 means none has been recorded yet, so the
     * first value is always forwarded.
     */
    private float lastHeight = 0;
    /**
     * A no-argument Handler posts to the looper of the thread that creates the fragment; the
     * scroll Runnable reposts itself through it.
     */
    Handler handler = new Handler();
    /**
     * Set by the long clicks on the left and right buttons and cleared on their ACTION_UP; the
     * Runnable checks them before each step.
     */
    public boolean scrollLeftFlag = false, scrollRightFlag = false;
    //左移或者是右移
    Runnable scrollRunnable = new Runnable() {
        // Runs one step and reposts itself every 200 ms while a flag holds. The left step uses
        // stepSize, which onScroll may have changed, while the right step is a fixed 5 rows.
        @Override
        public void run() {
            // With no rows it returns without reposting, which ends the loop.
            if (kChartList == null || kChartList.size() == 0) return;
            if (scrollLeftFlag) {
                // Moves the window toward older rows when a full step fits. Otherwise, for example
                // from 3 with stepSize 5, it moves only 3 rows, giving end minus 3 and from 0.
                // Once from is already 0 it returns without reposting, so the loop stops.
                if (from >= stepSize) {
                    from = from - stepSize;
                    end = end - stepSize;
                    updateChart(kChartList);
                } else if (from != 0) {
                    if (from < stepSize) {
                        end = end - from;
                        from = 0;
                        updateChart(kChartList);
                    }
                } else {
                    //再往左就什么都看不到了
                    return;
                }
                handler.postDelayed(scrollRunnable, 200);
            } else if (scrollRightFlag) {

                // Moves toward the newest row. With 100 rows and end at 97, only 3 rows remain, so
                // end becomes 100 and from grows by 3; at the end nothing moves, but the task
                // still reposts until ACTION_UP clears the flag.
                if (kChartList.size() - end > 0) {
                    if (kChartList.size() - end >= 5) {
                        end = end + 5;
                        from = from + 5;
                    } else {
                        int 差值 = kChartList.size() - end;
                        end = kChartList.size();
                        from = from + 差值;
                    }
                    updateChart(kChartList);
                }
                handler.postDelayed(scrollRunnable, 200);
            }
        }
    };


    private ScaleGestureDetector mScaleGestureDetector = null;
    private boolean isLongPress = false;
    /**
     * Value from setTurnover_ratio; in draw mode with candle_period 6 it replaces the ratio the
     * move callback receives. A ratio of -1 hides the ratio row.
     */
    float turnoverRatio;
    /**
     * Stored without side effects; init reads it to build chartLineManager, and it is passed to
     * the views and calculators on every updateChart.
     */
    private int candle_period;
    List<Integer> ddyList;
    List<Integer> chartDDXM10;

    private SearchStock searchStock;
    /**
     * Passed to both views in setChartDataWithIssue and onResume; getDate forwards dates only when
     * it is true and candle_period is 6.
     */
    private boolean isKOTChart = false;
    private boolean showIndicator = true;

    private boolean isLeft = false;
    private boolean moving = false;
    private int moveCount = 0;

    /**
     * Only stores the value; the views get it on the next updateChart, and the layout manager gets
     * it only if this runs before init.
     */
    public void setCandle_period(int candle_period) {
        this.candle_period = candle_period;
    }

    public Refreshable getSwitchKOrTListener() {
        return switchListener;
    }

    public void setSwitchKOrTListener(Refreshable switchListener) {
        this.switchListener = switchListener;
    }

    /**
     * Called when kLineChart reports a tap on its K-line/time-line switch; cleared in onDestroy.
     */
    private Refreshable switchListener;

    public void setLastHeightListener(LastHeightListener lastHeightListener) {
        this.lastHeightListener = lastHeightListener;
    }

    /**
     * Gets a new value only on the first report or when it differs from the previous one, as the
     * getLastHeight callback in init decides.
     */
    public interface LastHeightListener {

        void getLastHeight(float lastHeight);
    }

    public void setTopTitleListener(TopTitleListener listener) {
        this.titleListener = listener;
    }

    /**
     * Receives the title line during long-press moves together with the current long-press state,
     * loading changes from setLoading, and top dates for candle_period 6 in K-or-T mode.
     */
    public interface TopTitleListener {
        void onTopTitle(SpannableString spannableString, boolean isLongPress);

        void onStateChanged(boolean isChange);

        void onLoading(boolean loading);

        void getDate(String date);
    }

    public void setJetonListener(JetonMoveListener jetonListener) {
        this.jetonListener = jetonListener;
    }

    /**
     * Gets the visible rows from kLineChart, the up to 30 rows before them, and kChart's min and
     * max, so the host can place its overlay against the same scale.
     */
    public interface JetonMoveListener {
        void onJetonMove(int pos, boolean isKChart, List<JsonArray> kChartList,
                         List<JsonArray> previousList,
                         float klineMax, float klineMin,
                         float chartX, float chartY, String dateStr);
    }

    /**
     * Receives the first column of the first and last visible rows after each window change; both
     * dates are the same when only one row is visible.
     */
    public interface DateRangeListener {
        void onDateRange(String starDate, String endDate);
    }

    public static ChartHKKFragment newInstance() {
        return new ChartHKKFragment();
    }


    //是否是k线或者t线
    public boolean isKOTChart() {
        return isKOTChart;
    }

    public void setIsKOTChart(boolean isKOTChart) {
        this.isKOTChart = isKOTChart;
    }

    //是否展示指标
    public boolean isShowIndicator() {
        return showIndicator;
    }

    @Override
    public int setContentView() {
        return R.layout.lm_fragment_chart_hk_k;
    }

    @Override
    public void init(View view) {

        kChart = view.findViewById(R.id.hslKChart);
        kChart.setEnabled(false);
        kLineChart = view.findViewById(R.id.hslKLineChart);

        kChart.setIsKOTChart(false);
        kLineChart.setIsKOTChart(false);

        kChart.setChartType(HSLChart.ChartType.KChart);
        kLineChart.setChartType(HSLChart.ChartType.KChart);

        // Uses the searchStock and candle_period known at this moment; setChartDataWithIssue
        // reloads the layout manager's configuration later for the real stock and period.
        chartLineManager  = new ChartLayout (false,searchStock,candle_period);

        // fields may still be null here; setFields pushes the value to both views again once it
        // arrives.
        kChart.setkLineFieldsUtil(fields);
        kLineChart.setkLineFieldsUtil(fields);

        kChart.setTargetNewUtil(chartLineManager);
        kLineChart.setTargetNewUtil(chartLineManager);

        expandLayout = view.findViewById(R.id.linear_expandle);//展开布局
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        zoomInButton = view.findViewById(R.id.btn_add);//放大
        zoomOutButton = view.findViewById(R.id.btn_jian);//缩小
        expandImage = view.findViewById(R.id.image_expand);//展开图标

        /**
         * 展开布局
         */
        expandImage.setVisibility(View.GONE);
        expandLayout.setVisibility(View.GONE);

        // Measures an off-screen 11sp TextView to get the height of one text row. The move
        // callback divides the touch height by this value to decide how many detail rows fit.
        TextView textView = new TextView(getActivity());
        textView.setText("日期");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textHeight = textView.getMeasuredHeight();
        int textWidth = textView.getMeasuredWidth();

        infoLayout = view.findViewById(R.id.linear_view);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_3 = view.findViewById(R.id.tv_3);
        tv_4 = view.findViewById(R.id.tv_4);
        tv_5 = view.findViewById(R.id.tv_5);
        tv_6 = view.findViewById(R.id.tv_6);
        tv_7 = view.findViewById(R.id.tv_7);
        tv_8 = view.findViewById(R.id.tv_8);
        labelA = view.findViewById(R.id.tv_51);
        labelB = view.findViewById(R.id.tv_61);
        labelC = view.findViewById(R.id.tv_71);
        labelD = view.findViewById(R.id.tv_81);
        ddxLabel = view.findViewById(R.id.tv_91);
        tv_9 = view.findViewById(R.id.tv_9);

        labelE = view.findViewById(R.id.tv_101);
        amountText = view.findViewById(R.id.tv_10);
        // The total-shares label text is set in code and not in the layout.
        labelD.setText("总股数");


        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        zoomInButton.setOnClickListener(this);
        zoomOutButton.setOnClickListener(this);
        setTrendVisible(trendVisible);
        expandLayout.setVisibility(View.GONE);

        kLineChart.setMoveListener(new HSLKLineChart.MoveListener() {

            @Override
            public void move(float textY, boolean isEmpty, int position, String time, float line, float lastHeight, float MA5, float MA20, float MA120, long volume, float ma10, float ma30, float turnoverRatio, long turnover) {
                infoLayout.setVisibility(View.VISIBLE);
                expandLayout.setVisibility(View.GONE);
                // The issue date is turned into the compact pattern so it can be compared with the
                // bar time as the time arrives. When they match and an issue price is set, the
                // issue price becomes the base value.
                String issueDate = null;
                if (!TextUtils.isEmpty(issue_date)) {
                    issueDate = DateUtils.reformatDate(issue_date, DateUtils.datePattern, DateUtils.compactDatePattern);
                }
                //发行价
                if (StringUtils.equals(time, issueDate)) {
                    if (FormatUtils.getFloat(issue_price) != 0) {
                        MA5 = FormatUtils.getFloat(issue_price);
                    }
                }
                // tv_3 shows lastHeight with two decimals and a percent sign.
                tv_3.setText(NumberFormatUtils.formatFloatTwoDecimals(lastHeight)+"%");
                if (drawMode) {
                    // For candle_period 1 at 1630, or candle_period 2 at 1635, with a non-zero
                    // issue price, the base becomes the issue price and the change is recomputed
                    // against it. MA120 11 with issue price 10 gives 10.
                    if (candle_period == 1) {
                        String formatTime = DateUtils.reformatDate(time, "yyyyMMddHHmm", "HHmm");
                        if (FormatUtils.getFloat(issue_price) != 0) {
                            if (StringUtils.equals(formatTime, "1630")) {
                                MA5 = FormatUtils.getFloat(issue_price);
                                line = (MA120 - MA5) * 100 / MA5;
                            }
                        }

                    } else if (candle_period == 2) {
                        String formatTime = DateUtils.reformatDate(time, "yyyyMMddHHmm", "HHmm");
                        if (FormatUtils.getFloat(issue_price) != 0) {
                            if (StringUtils.equals(formatTime, "1635")) {
                                MA5 = FormatUtils.getFloat(issue_price);
                                line = (MA120 - MA5) * 100 / MA5;
                            }
                        }
                    }
                    if (candle_period == 6) {
                        turnoverRatio = ChartHKKFragment.this.turnoverRatio;
                    }

                }

                // Red, green or the plain text colour follows the sign of the change, as
                // getChangeColor picks it.
                int tv2Color = getChangeColor(getActivity(),line);
                tv_2.setTextColor(tv2Color);
                tv_2.setText(NumberFormatUtils.formatSignedPercent(line));
                // In draw mode the empty flag is ignored, so the detail rows stay visible even for
                // an empty bar.
                boolean hint1 = drawMode ? false : isEmpty;
                if (hint1) {

                    labelA.setVisibility(View.GONE);
                    labelB.setVisibility(View.GONE);
                    labelD.setVisibility(View.GONE);
                    tv_1.setVisibility(View.GONE);
                    tv_5.setVisibility(View.GONE);
                    tv_6.setVisibility(View.GONE);
                    tv_8.setVisibility(View.GONE);
                    tv_9.setVisibility(View.GONE);
                    ddxLabel.setVisibility(View.GONE);
                    labelE.setVisibility(View.GONE);
                    amountText.setVisibility(View.GONE);
                } else {
                    // line1 counts text rows above the touch point, and each detail row takes two
                    // of them. With textY 300 and textHeight 20, line1 is 15 and 15/2 is 7, so the
                    // date, tv_5, tv_6 and their labels show while the volume, ratio and amount
                    // rows hide. Below 5 no branch runs, and the visibility from the previous move
                    // stays.
                    int line1 = (int) (textY / textHeight);
                    if (line1 / 2 >= 8) {
                        tv_1.setVisibility(View.VISIBLE);
                        labelA.setVisibility(View.VISIBLE);
                        labelB.setVisibility(View.VISIBLE);
                        labelD.setVisibility(View.VISIBLE);
                        tv_5.setVisibility(View.VISIBLE);
                        tv_6.setVisibility(View.VISIBLE);
                        tv_8.setVisibility(View.VISIBLE);
                        labelE.setVisibility(View.VISIBLE);
                        amountText.setVisibility(View.VISIBLE);
                        ddxLabel.setVisibility(View.VISIBLE);
                        tv_9.setVisibility(View.VISIBLE);
                    } else if (line1 / 2 >= 7) {
                        tv_1.setVisibility(View.VISIBLE);
                        labelA.setVisibility(View.VISIBLE);
                        labelB.setVisibility(View.VISIBLE);
                        tv_5.setVisibility(View.VISIBLE);
                        tv_6.setVisibility(View.VISIBLE);
                        labelD.setVisibility(View.GONE);
                        tv_8.setVisibility(View.GONE);
                        ddxLabel.setVisibility(View.GONE);
                        tv_9.setVisibility(View.GONE);
                        labelE.setVisibility(View.GONE);
                        amountText.setVisibility(View.GONE);
                    } else if (line1 / 2 >= 6) {
                        tv_1.setVisibility(View.VISIBLE);
                        labelA.setVisibility(View.VISIBLE);
                        tv_5.setVisibility(View.VISIBLE);
                        labelD.setVisibility(View.GONE);
                        tv_8.setVisibility(View.GONE);
                        labelB.setVisibility(View.GONE);
                        tv_6.setVisibility(View.GONE);
                        ddxLabel.setVisibility(View.GONE);
                        tv_9.setVisibility(View.GONE);
                        labelE.setVisibility(View.GONE);
                        amountText.setVisibility(View.GONE);
                    } else if (line1 / 2 >= 5) {
                        labelA.setVisibility(View.GONE);
                        tv_5.setVisibility(View.GONE);
                        labelD.setVisibility(View.GONE);
                        tv_8.setVisibility(View.GONE);
                        labelB.setVisibility(View.GONE);
                        tv_6.setVisibility(View.GONE);
                        ddxLabel.setVisibility(View.GONE);
                        tv_9.setVisibility(View.GONE);
                        labelE.setVisibility(View.GONE);
                        amountText.setVisibility(View.GONE);
                    }
                }
                // A ratio of -1 hides the ratio row whatever tier was chosen above; the stock
                // check further down can still show it again.
                if (turnoverRatio == -1) {
                    ddxLabel.setVisibility(View.GONE);
                    tv_9.setVisibility(View.GONE);
                }

                // The panel goes to the side away from the finger. With zoomLevel 45 the split is
                // at 22, so position 30 places it at the left edge and position 10 at the right,
                // just below the chart's top area.
                if (position > (zoomLevel / 2)) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.topMargin = (int) ((int) kLineChart.getTopHeight() + kLineChart.getPadding());
                    layoutParams.leftMargin = (int) kLineChart.getPadding();
                    infoLayout.setLayoutParams(layoutParams);
                } else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.topMargin = (int) ((int) kLineChart.getTopHeight() + kLineChart.getPadding());
                    layoutParams.rightMargin = (int) kLineChart.getPadding();
                    infoLayout.setLayoutParams(layoutParams);

                }
                // The time is reformatted only after the issue-date comparisons above, because
                // those need the raw value.
                time = DateUtils.formatMonthDayWeek(time);
                tv_1.setText(time);

                // Each value is coloured by its difference from the base, so a changed base (the
                // issue price) also changes these colours.
                int tv4Color = getChangeColor(getActivity(),MA20 - MA5);
                tv_4.setTextColor(tv4Color);
                tv_4.setText(NumberFormatUtils.formatThreeDecimals(MA20));

                int tv5Color = getChangeColor(getActivity(),ma10 - MA5);
                tv_5.setText(NumberFormatUtils.formatThreeDecimals(ma10));
                tv_5.setTextColor(tv5Color);

                int tv6Color = getChangeColor(getActivity(),ma30 - MA5);
                tv_6.setTextColor(tv6Color);
                tv_6.setText(NumberFormatUtils.formatThreeDecimals(ma30));

                int tv7Color = getChangeColor(getActivity(),MA120 - MA5);
                tv_7.setTextColor(tv7Color);
                tv_7.setText(NumberFormatUtils.formatThreeDecimals(MA120));

                tv_8.setText(StockFieldUtils.formatLong(volume));
                amountText.setText(StockFieldUtils.formatLong(turnover));
                // Index and rating-fund stocks never show the ratio row. For other stocks a ratio
                // of 0 or more shows the row even if the height tier hid it.
                if (searchStock != null) {
                    if (StockCodes.isIndex(searchStock.getHq_type_code())||StockCodes.isRatingFund(searchStock.getHq_type_code())) {
                        tv_9.setVisibility(View.GONE);
                        ddxLabel.setVisibility(View.GONE);
                    } else if (turnoverRatio >= 0) {
                        tv_9.setVisibility(View.VISIBLE);
                        ddxLabel.setVisibility(View.VISIBLE);
                        tv_9.setText(NumberFormatUtils.formatFloatPercent(turnoverRatio));
                    } else {
                        tv_9.setVisibility(View.GONE);
                        ddxLabel.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void returnViewTop(int top) {
                // Only moves the hidden expand layout down, never up: a top lower than its current
                // margin leaves the margin unchanged.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) expandLayout.getLayoutParams();
                if (top > layoutParams.topMargin)
                    layoutParams.topMargin = top;
                expandLayout.setLayoutParams(layoutParams);
            }

            @Override
            public void getTopTitle(SpannableString title) {
                // Passes the title on with the current long-press flag, which the touch handling
                // sets on show-press and clears on up or cancel.
                if (titleListener != null) {
                    if (isKOTChart()) {
                        titleListener.onTopTitle(title, isLongPress);
                    } else {
                        titleListener.onTopTitle(title, isLongPress);
                    }
                }
            }

            @Override
            public void getDate(final String topDate) {
                // Top dates are only forwarded when candle_period is 6 and the chart is in K-or-T
                // mode; all other cases drop them.
                if (titleListener != null) {
                    if (candle_period == 6 && isKOTChart) {
                        titleListener.getDate(topDate);
                    }
                }
            }


            @Override
            public void jetonMove(int pos, boolean isKChart, float chartX, float chartY, final String date) {
                if (jetonListener != null) {
                    // Min and max come from kChart while the rows come from kLineChart, so the
                    // listener gets the visible slice together with its price range.
                    float min = kChart.getMinValue();
                    float max = kChart.getMaxValue();
                    jetonListener.onJetonMove(pos, isKChart, kLineChart.getkChartList(), previousKList, max, min, chartX, chartY, date);
                }
            }


        });
        kLineChart.setChangeStateListener(new HSLKChart.ChartStateListener() {


            @Override
            public void changeChartype(LineEnum.LineDataType type, int chartTwoOrThree) {
                if (chartTwoOrThree==0){
                    chartLineManager.chartTwoType = type;
                } else if(chartTwoOrThree ==1 ){
                    chartLineManager.chartThreeType=type;
                } else {
                    chartLineManager.chartFourType = type;
                }

                chartLineManager.removeDuplicateTypesFromConfig(searchStock,candle_period);
                updateChart(kChartList);
            }

            @Override
            public void getTopTitle(SpannableString title) {
            }

            @Override
            public void changeOnTwoClick() {
                // Taps before a stock is known or while the fragment is detached are ignored,
                // since cycling the type needs the stock and period and the redraw needs attached
                // views.
                if(searchStock==null){return;}
                if(!isAdded()){return;}

                chartLineManager.cycleChartTypeAt(LineEnum.LineLocation.TWO,searchStock,candle_period);
                updateChart(kChartList);
            }

            @Override
            public void changeOnThreeClick() {
                if(searchStock==null){return;}
                if(!isAdded()){return;}

                chartLineManager.cycleChartTypeAt(LineEnum.LineLocation.THREE,searchStock,candle_period);
                updateChart(kChartList);
            }

            @Override
            public void changeOnFourClick() {
                if(searchStock==null){return;}
                if(!isAdded()){return;}
                chartLineManager.cycleChartTypeAt(LineEnum.LineLocation.FOUR,searchStock,candle_period);
                updateChart(kChartList);
            }

            @Override
            public void changeKorTimeClick() {
                // The K-line/time-line switch is left to the host through the Refreshable.
                if (switchListener != null) {
                    switchListener.refresh();
                }
            }

            @Override
            public void getLastHeight(float lastHeight) {
                if (lastHeightListener != null) {
                    if (ChartHKKFragment.this.lastHeight == 0) {
                        lastHeightListener.getLastHeight(lastHeight);
                    } else {
                        if (lastHeight != ChartHKKFragment.this.lastHeight) {
                            lastHeightListener.getLastHeight(lastHeight);
                        }
                    }
                    ChartHKKFragment.this.lastHeight = lastHeight;
                }
            }
        });

        // k线图长按事件
        mGestureDetector = new GestureDetector(getActivity(), new GestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        // Every event goes to both detectors, and the listener always returns true so the chart
        // keeps the whole gesture. Moves only drive the crosshair once a show-press has marked a
        // long press.
        kLineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = event.getX();
                    downY = event.getY();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isLongPress = false;
                    // Only a single-pointer release ends the crosshair. It shows kChart's buttons
                    // again, hides the panel and lets the outer ScrollView intercept touches
                    // again.
                    if (event.getPointerCount() == 1) {
                        kChart.setIsShowButton(true);
                        kLineChart.cancle(event);
                        infoLayout.setVisibility(View.GONE);
                        if (!isKOTChart&&showIndicator) {
                        }
                        setEnabled(true);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (isLongPress) {
                        setEnabled(false);
                        kChart.setIsShowButton(false);
                        kLineChart.move(event);
                    }
                }
                mGestureDetector.onTouchEvent(event);
                mScaleGestureDetector.onTouchEvent(event);
                return true;
            }
        });
        // Tags used to tell the two buttons apart; onClick itself compares the view references.
        leftButton.setTag("btn_left");
        rightButton.setTag("btn_right");
        // A long click starts the repeating left scroll; returning false leaves the long click
        // unconsumed.
        leftButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                scrollLeftFlag = true;
                scrollRightFlag = false;
                handler.post(scrollRunnable);
                return false;
            }
        });
        leftButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Releasing the button clears both flags, so the next run of the Runnable does
                // nothing and does not repost. Returning false keeps the button's own click and
                // long-click handling working.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollLeftFlag = false;
                    scrollRightFlag = false;
                }
                return false;
            }
        });

        rightButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                scrollRightFlag = true;
                scrollLeftFlag = false;
                handler.post(scrollRunnable);
                return false;
            }
        });
        rightButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollRightFlag = false;
                    scrollLeftFlag = false;
                }
                return false;
            }
        });
    }


    /**
     * Touch-down position on the chart, updated on each ACTION_DOWN.
     */
    float downX = 0;
    float downY = 0;

    /**
     * Returns true only when the finger moved at most 10 pixels on each axis and stayed down for
     * at least tapTimeout. For example, 4 and 6 pixels held for 600 against 500 counts; 12 pixels
     * on one axis does not.
     */
    public boolean isTapGesture(float startX, float startY, float endX, float endY, long downTime, long upTime, long tapTimeout) {
        float dx = Math.abs(endX - startX);
        float dy = Math.abs(endY - startY);
        return dx <= 10 && dy <= 10 && upTime - downTime >= tapTimeout;
    }


    //缩放的监听
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            float scaleFactor = scaleGestureDetector.getScaleFactor();//放大因子
            if (kChartList == null) {
                return true;
            }
            if (1 - scaleFactor > 0.015) {
                //缩小,显示更多K线
                int step = 0;
                // Zooming out widens the window by moving from back by the gap to the next level
                // while end stays. At 65 to 165 with from 100 and end 145, from becomes 0 because
                // 100 minus 100 is not below 0; from 90 with 200 rows is set to 0 and end grows by
                // the step instead.
                if (zoomLevel == 35) {
                    zoomLevel = 45;
                    step = 10;
                } else if (zoomLevel == 45) {
                    zoomLevel = 65;
                    step = 20;
                } else if (zoomLevel == 65) {
                    zoomLevel = 165;
                    step = 100;
                } else if (zoomLevel == 165) {
                    return true;
                }
                // If the list has fewer rows than the new level, the whole list is shown.
                if (kChartList.size() < zoomLevel) {
                    from = 0;
                    end = kChartList.size();
                } else {
                    if (from - step < 0) {
                        from = 0;
                        end = end + step;
                    } else {
                        from = from - step;
                    }

                }
                updateChart(kChartList);
            } else if (1 - scaleFactor < -0.015) {
                //放大,显示更少K线
                if (zoomLevel == 35) {
                    return true;
                }
                if (zoomLevel == 45) {
                    zoomLevel = 35;
                } else if (zoomLevel == 65) {
                    zoomLevel = 45;
                } else if (zoomLevel == 165) {
                    zoomLevel = 65;
                }
                // Zooming in keeps the newest visible row as the end and recomputes the start: end
                // 145 at level 45 gives from 100, and a negative result is clamped to 0.
                from = end - zoomLevel;
                if (from < 0) {
                    from = 0;
                }

                updateChart(kChartList);
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {//判断是否开启 缩放模式
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        }

    }

    //控制左移或者是右移的步数
    private int stepSize = 5;
    /**
     * from is the first visible row index, used by the slice methods; end normally marks one past
     * the last visible row, and the right-side steps check it against the list size.
     */
    private int from = 0;
    private int end = 0;

    /**
     * Turns scroll, tap and show-press events on the chart into window moves and the crosshair.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Each new gesture lets the outer ScrollView intercept again until a horizontal scroll
            // or long press takes it back.
            setEnabled(true);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Single taps go to kLineChart, which reports sub-chart and switch taps through the
            // ChartStateListener set in init.
            kLineChart.onClick(e);
            return super.onSingleTapUp(e);

        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Only mostly-horizontal scrolls outside a long press move the window. The step is the
            // scrolled distance in candle widths: distanceX -36 with 12-pixel candles gives 3, and
            // a negative distanceX means the finger moved right, which shows older rows.
            if (!isLongPress) {
                //左右滑动有效
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    stepSize = (int) Math.abs(distanceX / kChart.getPerPointWidth());//控制左移或者是右移的步数
                    if (stepSize == 0) {
                        // Under one candle width nothing moves; the call returns the base class's
                        // default result.
                        return super.onFling(e1, e2, distanceX, distanceX);
                    }
                    int size = StringUtils.sizeOf(kChartList);
                    if (distanceX < 0) {//手指往右滑
                        if (from >= stepSize) {
                            from = from - stepSize;
                            end = end - stepSize;
                            updateChart(kChartList);
                        } else if (from != 0) {
                            if (from < stepSize) {
                                end = end - from;
                                from = 0;
                                updateChart(kChartList);
                            }
                        }
                    } else {
                        //手指往左滑
                        if (size - end > 0) {
                            if (size - end >= stepSize) {
                                end = end + stepSize;
                                from = from + stepSize;
                            } else {
                                int 差值 = size - end;
                                end = size;
                                from = from + 差值;
                            }
                            updateChart(kChartList);
                        }
                    }
                    // A horizontal scroll stops the parent ScrollView from taking the gesture for
                    // its vertical scroll.
                    setEnabled(false);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
            isLongPress = true;
            setEnabled(false);
            kChart.setIsShowButton(false);
            kLineChart.move(e);
        }
    }

    /**
     * Number of rows drawn, always one of 35, 45, 65 or 165; also passed to both views as their
     * zoom level and used to place the info panel.
     */
    private int zoomLevel = 45;
    private int minTrendOffset = -10;
    private boolean trendVisible = true;

    @Override
    public void onClick(View v) {
        if (kChartList == null) return;

        if (v == leftButton) {
            if (from >= stepSize) {
                from = from - stepSize;
                end = end - stepSize;
                updateChart(kChartList);
            } else if (from == 0) {
                //再往左就什么都看不到了
                return;
            } else {
                if (from < stepSize) {
                    end = end - from;
                    from = 0;
                    updateChart(kChartList);
                }
            }
        }
        if (v == rightButton) {
            if (kChartList.size() - end > 0) {
                if (kChartList.size() - end >= 5) {
                    end = end + 5;
                    from = from + 5;
                } else {
                    int 差值 = kChartList.size() - end;
                    end = kChartList.size();
                    from = from + 差值;
                }
                updateChart(kChartList);
            }

        }

        // Same zoom ladder as the pinch gesture: one level in, keeping the end and clamping from
        // at 0.
        if (v == zoomInButton) {
            if (zoomLevel == 35) {
                return;
            }
            if (zoomLevel == 45) {
                zoomLevel = 35;
            } else if (zoomLevel == 65) {
                zoomLevel = 45;
            } else if (zoomLevel == 165) {
                zoomLevel = 65;
            }
            from = end - zoomLevel;
            if (from < 0) {
                from = 0;
            }

            updateChart(kChartList);
        }
        // Same ladder as pinching outward; at 165 the click does nothing.
        if (v == zoomOutButton) {
            int step = 0;
            if (zoomLevel == 35) {
                zoomLevel = 45;
                step = 10;
            } else if (zoomLevel == 45) {
                zoomLevel = 65;
                step = 20;
            } else if (zoomLevel == 65) {
                zoomLevel = 165;
                step = 100;
            } else if (zoomLevel == 165) {
                return;
            }
            if (kChartList.size() < zoomLevel) {
                from = 0;
                end = kChartList.size();
            } else {
                if (from - step < 0) {
                    from = 0;
                    end = end + step;
                } else {
                    from = from - step;
                }
            }

            updateChart(kChartList);
        }
    }

    private List<JsonArray> getKlineList() {
        return kChartList;
    }

    public void setTrendVisible(boolean trendVisible) {
    }

    //设置显示
    private void updateChart(List<JsonArray> dataList) {
        // Pushes the current window of rows and every needed indicator to both views. Any
        // exception is swallowed, which leaves the views with whatever they drew before. realCount
        // comes from the zoom level just set on kChart, so slicing and drawing use the same count.
        try {
            if (dataList != null) {
                kChartList = dataList;
                EnumUtil.K_MAIN_TARGET targetType = EnumUtil.K_MAIN_TARGET.MA;
                // The main type is set to MA here, before the main-chart block further down reads
                // it.
                chartLineManager.setMainType(LineEnum.LineDataType.K_MA);
                kChart.setZoom_level_num(zoomLevel);
                kLineChart.setZoom_level_num(zoomLevel);
                kChart.setCandle_period(candle_period);
                kLineChart.setCandle_period(candle_period);
                kChart.setKTradeMap(mKTradeMap);
                int realCount = (int) kChart.getZoom_level_num();
                if (kChartList == null || kChartList.size() == 0) {
                    kChartList = dataList;
                }

                if (this.chartMTimeList == null || this.chartMTimeList.size() == 0) {
                    // The time-line series needs the issue date, issue price and fields as well as
                    // the rows, so those must be set before the first update.
                    this.chartMTimeList = KLineIndicatorCalculator.getMTimeIndicatorWithFields(getContext(), kChartList, candle_period, issue_date, issue_price, fields);
                }
                // Cutting the rows also refreshes previousKList, which the jeton listener receives
                // on long-press moves.
                List<JsonArray> showList = sliceWithPreview(kChartList, realCount);
                List<ChartMTime> timeList = sliceVisible(this.chartMTimeList, realCount);
                if (dateRangeListener != null) {
                    // An empty slice throws here, and the outer catch then skips everything below,
                    // so no view receives new data in that case.
                    String startDate = showList.get(0).get(0).getAsString();
                    String endDate = startDate;
                    if (StringUtils.sizeOf(showList) > 1) {
                        endDate = showList.get(showList.size() - 1).get(0).getAsString();
                    }
                    dateRangeListener.onDateRange(startDate, endDate);
                }
                kChart.setkChartList(showList);
                kChart.setChartMTimeList(timeList);
                kLineChart.setkChartList(showList);
                kLineChart.setChartMTimeList(timeList);
                // Each block below follows the same rule: compute only if the layout manager has
                // placed that type in some position, compute once over the full list, then cut the
                // same window so its indices match the visible rows.
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_MACD) != null) {
                    if (this.chartMACDList == null || this.chartMACDList.size() == 0) {
                        this.chartMACDList = KLineIndicatorCalculator.getMacdIndicator(getActivity(), this.kChartList);
                    }
                    List<ChartMACD> macdList = sliceVisible(this.chartMACDList, realCount);
                    kChart.setChartMACDList(macdList);
                    kLineChart.setChartMACDList(macdList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_KDJ) != null) {
                    //设置KDj指标
                    if (this.chartKDJList == null || this.chartKDJList.size() == 0) {
                        this.chartKDJList = KLineIndicatorCalculator.getKdjIndicator(getActivity(), this.kChartList);
                    }
                    List<ChartKDJ> kdjList = sliceVisible(this.chartKDJList, realCount);
                    kChart.setChartKDJList(kdjList);
                    kLineChart.setChartKDJList(kdjList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_BOLL) != null) {
                    if (this.chartBOLLList == null || this.chartBOLLList.size() == 0) {
                        this.chartBOLLList = KLineIndicatorCalculator.getBollIndicator(getActivity(), this.kChartList);
                    }
                    List<ChartBOLL> bollList = sliceVisible(this.chartBOLLList, realCount);
                    kChart.setChartBOLLList(bollList);
                    kLineChart.setChartBOLLList(bollList);
                }

                if (chartLineManager.locationOf(LineEnum.LineDataType.K_WR) != null) {
                    //设置WR指标
                    if (this.chartWRList == null || this.chartWRList.size() == 0) {
                        this.chartWRList = KLineIndicatorCalculator.getWrIndicator(getActivity(), this.kChartList);
                    }
                    List<ChartWR> wrList = sliceVisible(this.chartWRList, realCount);
                    kChart.setChartWRList(wrList);
                    kLineChart.setChartWRList(wrList);
                }

                if (chartLineManager.locationOf(LineEnum.LineDataType.K_RSI) != null) {
                    //设置RSI指标
                    if (this.chartRSIList == null || this.chartRSIList.size() == 0) {
                        this.chartRSIList = KLineIndicatorCalculator.getRsiIndicatorSeeded(getActivity(), this.kChartList);
                    }
                    List<ChartRSI> rsiList = sliceVisible(this.chartRSIList, realCount);
                    kChart.setChartRSIList(rsiList);
                    kLineChart.setChartRSIList(rsiList);
                }

                if (chartLineManager.locationOf(LineEnum.LineDataType.K_BIAS) != null) {
                    //设置乖离指标
                    if (this.chartBIASList == null || this.chartBIASList.size() == 0) {
                        this.chartBIASList = KLineIndicatorCalculator.getBiasIndicator(getActivity(), this.kChartList);
                    }
                    List<ChartBIAS> biasList = sliceVisible(this.chartBIASList, realCount);
                    kChart.setChartBIASList(biasList);
                    kLineChart.setChartBIASList(biasList);
                }

                if (chartLineManager.locationOf(LineEnum.LineDataType.K_VR) != null) {
                    //设置VR指标
                    if (this.chartVRVList == null || this.chartVRVList.size() == 0) {
                        this.chartVRVList = KLineIndicatorCalculator.getVrIndicator(getActivity(), this.kChartList);
                    }
                    List<Float> vrvList = sliceVisible(this.chartVRVList, realCount);
                    kChart.setChartVRVList(vrvList);
                    kLineChart.setChartVRVList(vrvList);
                }

                if (chartLineManager.locationOf(LineEnum.LineDataType.K_TRIX) != null) {
                    //设置TRIX指标
                    if (this.chartTRIXList == null || this.chartTRIXList.size() == 0) {
                        this.chartTRIXList = KLineIndicatorCalculator.getTrixIndicator(getActivity(), this.kChartList);
                    }
                    List<ChartTRIX> trixList = sliceVisible(this.chartTRIXList, realCount);
                    kChart.setChartTRIXList(trixList);
                    kLineChart.setChartTRIXList(trixList);
                }

                if (chartLineManager.locationOf(LineEnum.LineDataType.K_OBV) != null) {
                    //设置OBV指标
                    if (this.chartOBVList == null || this.chartOBVList.size() == 0) {
                        this.chartOBVList = KLineIndicatorCalculator.getObvIndicator(this.kChartList);
                    }
                    List<Long> obvList = sliceVisible(this.chartOBVList, realCount);
                    kChart.setChartOBVList(obvList);
                    kLineChart.setChartOBVList(obvList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_CCI) != null) {
                    //设置CCI指标
                    if (this.chartCCIList == null || this.chartCCIList.size() == 0) {
                        this.chartCCIList = KLineIndicatorCalculator.getCciIndicator(getActivity(), this.kChartList);
                    }
                    List<ChartCCI> cciList = sliceVisible(this.chartCCIList, realCount);
                    kChart.setChartCCIList(cciList);
                    kLineChart.setChartCCIList(cciList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_SKDJ) != null) {
                    //设置SKDJ指标
                    if (this.chartSKDJList == null || this.chartSKDJList.size() == 0) {
                        this.chartSKDJList = KLineIndicatorCalculator.getSkdjIndicator(getActivity(), this.kChartList);
                    }
                    List<ChartSKDJ> skdjList = sliceVisible(this.chartSKDJList, realCount);
                    kChart.setChartSKDJList(skdjList);
                    kLineChart.setChartSKDJList(skdjList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_DMI) != null) {
                    //设置DMI指标
                    if (this.chartDMIList == null || this.chartDMIList.size() == 0) {
                        this.chartDMIList = KLineIndicatorCalculator.getDmiIndicator(getActivity(), this.kChartList);
                    }
                    List<ChartDMI> dmiList = sliceVisible(this.chartDMIList, realCount);
                    kChart.setChartDMIList(dmiList);
                    kLineChart.setChartDMIList(dmiList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_DMA) != null) {
                    //设置DMA指标
                    if (this.chartKdmaList == null || this.chartKdmaList.size() == 0) {
                        this.chartKdmaList = KLineIndicatorCalculator.getDmaIndicator(getActivity(), this.kChartList);
                    }
                    List<DualSignalData> kdmaList = sliceVisible(this.chartKdmaList, realCount);
                    kChart.setChartKdmaList(kdmaList);
                    kLineChart.setChartKdmaList(kdmaList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_ROC) != null) {
                    //设置ROC指标
                    if (this.chartRocList == null || this.chartRocList.size() == 0) {
                        this.chartRocList = KLineIndicatorCalculator.getRocIndicator(getActivity(), this.kChartList);
                    }
                    List<ObvData> rocList = sliceVisible(this.chartRocList, realCount);
                    kChart.setChartRocList(rocList);
                    kLineChart.setChartRocList(rocList);
                }
                // Volume and amount share one trade-data cache, which the main MA chart below also
                // reuses.
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_BUSINESS_AMOUNT) != null|| chartLineManager.locationOf(LineEnum.LineDataType.K_BUSINESS_BALANCE) !=null) {
                    //设置VOL和AMOUNT 指标
                    if (this.chartBusinessList == null || this.chartBusinessList.size() == 0) {
                        this.chartBusinessList = KLineIndicatorCalculator.getTradeDataWithFields(getActivity(), this.kChartList, candle_period, fields);
                    }
                    List<TradeData> businessList = sliceVisible(this.chartBusinessList, realCount);
                    kChart.setChartBusinessList(businessList);
                    kLineChart.setChartBusinessList(businessList);
                }
                //DDX
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_DDX) != null) {
                    // DDX and DDY come from the same calculator with argument 1 and 2, each stored
                    // in its own cache.
                    if (this.chartDDXM10 == null || this.chartDDXM10.size() == 0) {
                        this.chartDDXM10 = KLineIndicatorCalculator.countPositiveDays(getActivity(), this.kChartList, 1);
                    }
                    List<Integer> ddxList = sliceVisible(this.chartDDXM10, realCount);
                    kChart.setChartDDXM10(ddxList);
                    kLineChart.setChartDDXM10(ddxList);
                }
                //DDY
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_DDY) != null) {
                    //设置DDY指标
                    if (this.ddyList == null || this.ddyList.size() == 0) {
                        this.ddyList = KLineIndicatorCalculator.countPositiveDays(getActivity(), this.kChartList, 2);
                    }
                    List<Integer> ddyList = sliceVisible(this.ddyList, realCount);
                    kChart.setChartDDYM10(ddyList);
                    kLineChart.setChartDDYM10(ddyList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_ARBR) != null) {
                    //设置ARBR指标
                    if (this.chartARBRList == null || this.chartARBRList.size() == 0) {
                        this.chartARBRList = KLineIndicatorCalculator.getArbrIndicator(getActivity(), this.kChartList);
                    }
                    List<ChartARBR> arbrList = sliceVisible(this.chartARBRList, realCount);
                    kChart.setChartARBRList(arbrList);
                    kLineChart.setChartARBRList(arbrList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_LOG) != null) {
                    //设置LOG指标
                    if (this.chartLOGList == null || this.chartLOGList.size() == 0) {
                        this.chartLOGList = KLineIndicatorCalculator.getLogIndicator(getActivity(), searchStock, this.kChartList);
                    }
                    List<ChartLOG> logList = sliceVisible(this.chartLOGList, realCount);
                    kChart.setChartLOGList(logList);
                    kLineChart.setChartLOGList(logList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_SRDM) != null) {
                    //设置SRDM指标
                    if (this.chartSRDMList == null || this.chartSRDMList.size() == 0) {
                        this.chartSRDMList = KLineIndicatorCalculator.getSrdmIndicator(getActivity(), this.kChartList);
                    }
                    List<ChartSRDM> srdmList = sliceVisible(this.chartSRDMList, realCount);
                    kChart.setChartSRDMList(srdmList);
                    kLineChart.setChartSRDMList(srdmList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_SAR) != null) {
                    //设置SAR指标
                    if (this.sarList == null || this.sarList.size() == 0) {
                        this.sarList = KLineIndicatorCalculator.getSarIndicator(getActivity(), this.kChartList);
                    }
                    List<SarData> sarList = sliceVisible(this.sarList, realCount);
                    kChart.setChartSARList(sarList);
                    kLineChart.setChartSARList(sarList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_MTM) != null) {
                    //设置MTM指标
                    if (chartKMTMList == null || chartKMTMList.size() == 0) {
                        chartKMTMList = KLineIndicatorCalculator.getMtmIndicator(getActivity(), this.kChartList);
                    }
                    List<MaData> mtmList = sliceVisible(this.chartKMTMList, realCount);
                    kChart.setChartKMTMList(mtmList);
                    kLineChart.setChartKMTMList(mtmList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_CYR) != null) {
                    //设置CYR指标
                    if (chartCYRList == null || chartCYRList.size() == 0) {
                        chartCYRList = KLineIndicatorCalculator.getCyrIndicator(getActivity(), searchStock, this.kChartList);
                    }
                    List<DualValueData> mtmList = sliceVisible(this.chartCYRList, realCount);
                    kChart.setChartCYRList(mtmList);
                    kLineChart.setChartCYRList(mtmList);
                }
                if (chartLineManager.locationOf(LineEnum.LineDataType.K_CR) != null) {
                    //设置CR指标
                    if (chartCRList == null || chartCRList.size() == 0) {
                        chartCRList = KLineIndicatorCalculator.getCrIndicator(getActivity(), this.kChartList);
                    }
                    List<FiveLineData> crList = sliceVisible(this.chartCRList, realCount);
                    kChart.setChartCRList(crList);
                    kLineChart.setChartCRList(crList);
                }

                //主图
                if(chartLineManager.getMainType() == LineEnum.LineDataType.K_MA){
                    if (this.chartBusinessList == null || this.chartBusinessList.size() == 0) {
                        this.chartBusinessList = KLineIndicatorCalculator.getTradeDataWithFields(getActivity(), this.kChartList, candle_period, fields);
                    }
                    List<TradeData> businessList = sliceVisible(this.chartBusinessList, realCount);
                    kChart.setChartBusinessList(businessList);
                    kLineChart.setChartBusinessList(businessList);
                } else if (chartLineManager.getMainType() == LineEnum.LineDataType.K_ENE) {
                    if (chartKeneList == null || chartKeneList.size() == 0) {
                        chartKeneList = KLineIndicatorCalculator.getEneIndicator(this.getActivity(), candle_period, this.kChartList);
                    }
                    List<KdjData> keneList = sliceVisible(this.chartKeneList, realCount);
                    kChart.setChartKeneList(keneList);
                    kLineChart.setChartKeneList(keneList);
                } else if (chartLineManager.getMainType() == LineEnum.LineDataType.K_EXPMA) {
                    if (chartKexpmaList == null || chartKexpmaList.size() == 0) {
                        chartKexpmaList = KLineIndicatorCalculator.getExpmaIndicator(this.getActivity(), candle_period, this.kChartList);
                    }
                    List<DmaData> expmaList = sliceVisible(this.chartKexpmaList, realCount);
                    kChart.setChartKexpmaList(expmaList);
                    kLineChart.setChartKexpmaList(expmaList);
                } else if (chartLineManager.getMainType() == LineEnum.LineDataType.K_BBI) {
                    if (chartBBIList == null || chartBBIList.size() == 0) {
                        chartBBIList = KLineIndicatorCalculator.getMfiIndicator(this.getActivity(), candle_period, this.kChartList);
                    }
                    List<Float> bbiList = sliceVisible(this.chartBBIList, realCount);
                    kChart.setChartBBIList(bbiList);
                    kLineChart.setChartBBIList(bbiList);
                }

                // postInvalidate queues redraws of both views so they pick up the new lists.
                kChart.setChartType(HSLChart.ChartType.KChart);
                kChart.postInvalidate();
                kLineChart.postInvalidate();
            } else {
                // A null list clears kLineChart and leaves every cache as it was.
                kLineChart.empty();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Drops rows, caches, trade map and issue data. sourceList stays, so onResume still draws it
     * again. The views are only cleared while the fragment is attached and visible.
     */
    public void clearData() {
        mKTradeMap.clear();
        kChartList = null;
        previousKList = null;
        chartMACDList = null;
        chartKDJList = null;
        chartBOLLList = null;
        chartWRList = null;
        chartRSIList = null;
        chartTRIXList = null;
        chartMTimeList = null;
        chartBIASList = null;
        chartOBVList = null;
        chartVRVList = null;
        chartSKDJList = null;
        chartCCIList = null;
        chartDMIList = null;
        chartBusinessList = null;
        chartRocList = null;
        chartKdmaList = null;
        chartKeneList = null;
        chartKexpmaList = null;
        chartBBIList = null;
        chartDDXM10 = null;
        ddyList = null;
        chartARBRList = null;
        chartLOGList = null;
        chartSRDMList = null;
        sarList = null;
        chartKMTMList = null;
        chartCYRList = null;
        chartCRList = null;
        issue_date = null;
        issue_price = null;
        if (isAdded() && !isHidden()) {
            infoLayout.setVisibility(View.GONE);
            kChart.empty();
        }
    }

    /**
     * Passes no issue date or price, so any issue data stored earlier is cleared.
     */
    public void setChartData(List<JsonArray> dataList, int candle_period, SearchStock searchStock) {
        setChartDataWithIssue(dataList, candle_period, searchStock, null, null);
    }

    /**
     * Issue data, the source list and a non-null stock are stored even when the fragment is
     * detached or hidden. The new candle_period is only applied after that check, so a call made
     * while hidden leaves the earlier period for the later redraw.
     */
    public void setChartDataWithIssue(List<JsonArray> dataList, int candle_period, SearchStock searchStock, String issueDate, String issuePrice) {
        issue_date = issueDate;
        issue_price = issuePrice;
        sourceList = dataList;
        if (searchStock != null) {
            this.searchStock = searchStock;
        }
        if (!isAdded() || isHidden()) return;
        this.candle_period = candle_period;
        // Reloads the chosen sub-chart types for this stock and period before the caches are
        // cleared and rebuilt.
        if (chartLineManager != null) {
            chartLineManager.loadChartTypesFromConfig(searchStock, candle_period);
        }
        //先清空数据用于判定是否初始化
        kChartList=null;
        chartMACDList = null;
        chartKDJList = null;
        chartBOLLList = null;
        chartWRList = null;
        chartRSIList = null;
        chartTRIXList = null;
        chartMTimeList = null;
        chartBIASList = null;
        chartOBVList = null;
        chartVRVList = null;
        chartSKDJList = null;
        chartCCIList = null;
        chartDMIList = null;
        chartBusinessList = null;
        chartRocList = null;
        chartKdmaList = null;
        chartKeneList = null;
        chartKexpmaList = null;
        chartBBIList=null;
        chartDDXM10=null;
        ddyList=null;
        chartARBRList=null;
        chartLOGList=null;
        chartSRDMList=null;
        sarList=null;
        chartKMTMList=null;
        chartCYRList=null;
        chartCRList=null;
        // The window is reset to the newest zoomLevel rows: 200 rows at level 45 give end 200 and
        // from 155. A null list keeps the old end.
        if (dataList != null) {
            end = dataList.size();
        }
        from = end - zoomLevel;
        if (from < 0) {
            from = 0;
        }
        infoLayout.setVisibility(View.GONE);
        // A null stock leaves the views with the stock they already had.
        if (searchStock != null) {
            kChart.setSearchStock(searchStock);
            kChart.setIsKOTChart(isKOTChart);
            kLineChart.setSearchStock(searchStock);
            kLineChart.setIsKOTChart(isKOTChart);
        }
        updateChart(dataList);
    }

    /**
     * Passing a null stock keeps the stored one; because it goes through setChartData, it also
     * clears the issue date and price.
     */
    public void refreshChartData(List<JsonArray> dataList, int candle_period) {
        setChartData(dataList, candle_period, null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshChartData(sourceList, candle_period);
        }
    }

    //从list第from个元素开始取realCount个元素
    private List sliceVisible(List dataList, int realCount) {
        try {
            if (dataList.size() <= realCount) {
                return dataList;
            }
            int toIndex = from + realCount - 1;
            if (StringUtils.sizeOf(dataList) < realCount) {
                toIndex = StringUtils.sizeOf(dataList) - 1 - from;
            }
            return dataList.subList(from, toIndex + 1);
        } catch (IndexOutOfBoundsException e) {
        }
        return new ArrayList(0);
    }

    //同上,并记录可见区域之前最多30个元素
    private List sliceWithPreview(List dataList, int realCount) {
        try {
            if (dataList.size() <= realCount) {
                previousKList = new ArrayList<>(0);
                return dataList;
            }
            List newPreviousList = dataList.subList(0, from);
            if (newPreviousList.size() <= 30) {
                previousKList = newPreviousList;
            } else {
                previousKList = newPreviousList.subList(from - 30, from);
            }

            int toIndex = from + realCount - 1;
            if (StringUtils.sizeOf(dataList) < realCount) {
                toIndex = StringUtils.sizeOf(dataList) - 1 - from;
            }
            return dataList.subList(from, toIndex + 1);
        } catch (IndexOutOfBoundsException e) {
        }
        return new ArrayList(0);
    }

    /**
     * 控制外层ScrollView是否可以拦截触摸事件
     *
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        if (scrollView != null) {
            scrollView.requestDisallowInterceptTouchEvent(!enabled);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sourceList != null) {
            refreshChartData(sourceList, candle_period);
        }

        if (kChart == null || kLineChart == null) return;
        kChart.setIsKOTChart(isKOTChart);
        kLineChart.setIsKOTChart(isKOTChart);

        kLineChart.postInvalidate();


    }

    /**
     * Only reaches the host through TopTitleListener; with no listener set the call does nothing.
     */
    public void setLoading(boolean loading) {
        if (titleListener != null) {
            titleListener.onLoading(loading);
        }
    }

    /**
     * Before init there is no kChart, so both range getters return 0.
     */
    public float getMaxValue() {
        if (kChart != null) {
            return kChart.getMaxValue();
        }
        return 0;
    }

    public float getMinValue() {
        if (kChart != null) {
            return kChart.getMinValue();
        }
        return 0;
    }

    public int getCandle_period() {
        return candle_period;
    }

    private ScrollView scrollView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        switchListener = null;
        titleListener = null;
        jetonListener = null;
        lastHeightListener = null;
        dateRangeListener = null;
    }

    /**
     * Positive values give the red theme colour, negative values the green one and zero the plain
     * text colour, each read from the given context's theme. A change of 0.5 is red, -0.5 green; a
     * null context returns 0.
     */
    public static int getChangeColor(Context context, double value) {
        if(context != null)
        if(value > 0d){
            return ThemeUtil.getAttrColor(context, R.attr.lm_line_red);
        }else if(value < 0d){
            return ThemeUtil.getAttrColor(context, R.attr.lm_line_green);
        }else{
            return ThemeUtil.getAttrColor(context, R.attr.lm_text_color);
        }
        return 0;
    }

    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }


    /**
     * Pushes the fields to both views at once when they exist; before init they are only stored
     * for init to use.
     */
    public void setFields(JsonArray fields) {
        this.fields = fields;
        if (kChart != null && kLineChart != null) {
            kChart.setkLineFieldsUtil(fields);
            kLineChart.setkLineFieldsUtil(fields);
        }
    }


    public List<JsonArray> getkChartList() {
        return kChartList;
    }

    public boolean isDrawMode() {
        return drawMode;
    }

    /**
     * Sets drawMode, which the move callback reads.
     */
    public void setDrak(boolean drawmode) {
        this.drawMode = drawmode;
    }

    public void setTurnover_ratio(float turnover_ratio) {
        this.turnoverRatio = turnover_ratio;
    }

    /**
     * Stored always and forwarded to kLineChart once it exists.
     */
    public void setScrollY(float scrollY) {
        this.scrollY = scrollY;
        if (kLineChart != null) {
            kLineChart.setScrollY(scrollY);
        }
    }

    /**
     * New entries are merged into the existing map, so a key given again takes the new value. Only
     * kChart is refreshed here, while updateChart passes the map again on the next redraw.
     */
    public void setKTradeMap(HashMap<String, String> map) {
        mKTradeMap.putAll(map);
        if (kChart != null) {
            kChart.setKTradeMap(mKTradeMap);
            kChart.postInvalidate();
        }
    }

    /**
     * Set by setChartDataWithIssue and cleared by setChartData and clearData; read by the move
     * callback and by the time-line calculation.
     */
    String issue_date;
    String issue_price;
    /**
     * Height of one 11sp text row, measured in init; stays 0 until init has run.
     */
    private int textHeight = 0;

    public void setDateRangeListener(DateRangeListener listener) {
        this.dateRangeListener = listener;
    }


}
