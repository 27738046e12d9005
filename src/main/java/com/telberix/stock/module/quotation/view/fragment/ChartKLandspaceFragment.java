/*
 * Drives a landscape candlestick view built from two chart widgets, kChart and kLineChart, which
 * both receive the same visible slice of candle rows and indicator series. Callers pass the full
 * candle list to setKChartData, appendKChartData or refreshKChartData. These reset the cached
 * indicator lists, place the from/end window, mark gap candles in jumpEmptyMap and call
 * applyKChartData. applyKChartData computes each displayed indicator once over the whole list and
 * hands windowed slices to both charts. Buttons, long presses, scrolls and pinches only move from,
 * end and zoomLevel and then rerun applyKChartData, while two draggable handles pick a sub-range
 * whose statistics come from the stock API.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.Pair;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.ChartTypeSelector;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.listener.UpdateListener;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.stock.CallAuction;
import com.telberix.stock.module.quotation.model.stock.StockRange;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.chart.HSLChart;
import com.telberix.stock.widget.chart.HSLKChart;
import com.telberix.stock.widget.chart.HSLKLineChart;
import com.telberix.stock.widget.chart.HSLTimeChart;
import com.telberix.stock.widget.holder.range.AmountParams;
import com.telberix.stock.widget.holder.range.BaseParams;
import com.telberix.stock.widget.holder.range.RateParams;
import com.telberix.stock.widget.holder.range.SimpleValueParams;
import com.telberix.stock.widget.holder.range.StringParams;
import com.telberix.stock.widget.holder.range.ValueParams;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.model.stock.KLineMetricsData;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.module.chart.indicator.DmaData;
import com.module.chart.indicator.DualSignalData;
import com.module.chart.indicator.DualValueData;
import com.module.chart.indicator.FiveLineData;
import com.module.chart.indicator.KFHL;
import com.module.chart.indicator.KMSAA;
import com.module.chart.indicator.KQUANT;
import com.module.chart.indicator.KXDCJ;
import com.module.chart.indicator.KXDLL;
import com.module.chart.indicator.KXFMM;
import com.module.chart.indicator.KdjData;
import com.module.chart.indicator.MaData;
import com.module.chart.indicator.ObvData;
import com.module.chart.indicator.OksixPoint;
import com.module.chart.indicator.PsyPoint;
import com.module.chart.indicator.QzdlPoint;
import com.module.chart.indicator.QzxsPoint;
import com.module.chart.indicator.SarData;
import com.module.chart.indicator.SxwzPoint;
import com.module.chart.indicator.TradeData;
import com.module.chart.indicator.VzcyPoint;
import com.module.chart.indicator.YnzlmrPoint;
import com.module.chart.indicator.YzslData2;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.MathUtil;
import com.tools.util.RxHelper;
import com.tools.util.TextPaintUtil;
import com.tools.util.field.KLineFieldsUtil;
import com.tools.util.project.ChipDistribution;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.project.TechnicalIndicators;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Fragment that also observes StockCache notifications. Most fields below are per-indicator
 * caches: each stays null until applyKChartData first needs it and is set back to null whenever a
 * new candle list arrives, so the next redraw recomputes it.
 */
public class ChartKLandspaceFragment extends BaseFragment implements View.OnClickListener, Observer {
    /**
     * kChart is disabled in init and is used to render and to report price bounds and positions.
     * kLineChart receives the touch events, reports crosshair values through its MoveListener and
     * writes the indicator titles.
     */
    private HSLKChart kChart;
    private HSLKLineChart kLineChart;
    private Button leftButton, rightButton, addButton, minusButton;
    private ImageView expandImage;
    /**
     * kChartList is the whole candle list being shown, not only the visible window.
     * prefixKChartList holds up to 30 rows just before the window; sliceWithPrefix sets it on
     * every redraw and jetonMove passes it on.
     */
    private List<JsonArray> kChartList, prefixKChartList;
    private List<HSLChart.ChartMACD> chartMACDList;
    private List<HSLKChart.ChartKDJ> chartKDJList;
    private List<HSLKChart.ChartBOLL> chartBOLLList;
    private List<HSLKChart.ChartWR> chartWRList;
    private List<HSLKChart.ChartRSI> chartRSIList;
    private List<HSLKChart.ChartTRIX> chartTRIXList;
    private List<HSLKChart.ChartMTime> chartMTimeList;
    private List<HSLKChart.ChartBIAS> chartBIASList;
    private List<Long> chartOBVList;
    private List<Float> chartVRVList;
    private List<HSLKChart.ChartSKDJ> chartSKDJList;
    private List<HSLKChart.ChartCCI> chartCCIList;
    private List<HSLKChart.ChartDMI> chartDMIList;
    List<TradeData> chartBusinessList;
    List<ObvData> chartRocList;
    List<DualSignalData> chartKdmaList;
    List<KdjData> chartKeneList;
    List<DmaData> chartKexpmaList;
    private List<Float> chartBBIList;
    List<Integer> chartDDXM10;
    List<Integer> chartDDYM10;
    private List<HSLKChart.ChartARBR> chartARBRList;
    private List<HSLKChart.ChartLOG> chartLOGList;
    private List<HSLKChart.ChartSRDM> chartSRDMList;
    private List<SarData> sarList;
    private List<MaData> chartKMTMList;
    private List<DualValueData> chartCYRList;
    private List<FiveLineData> chartCRList;
    /**
     * These metric-based series start as empty lists rather than null because setMetricsData
     * clears and refills them itself instead of relying on lazy computation. setKChartData and
     * clearChartData do not reset them.
     */
    private List<KXFMM> chartXFMMList = new ArrayList<>();
    private List<KFHL> chartFHLList = new ArrayList<>();
    private List<KQUANT> chartQUANTList = new ArrayList<>();
    private List<QzdlPoint> chartQZDLList = new ArrayList<>();   //强者动力
    private List<VzcyPoint> chartYZCYList = new ArrayList<>();   //一阳冲云
    private List<OksixPoint> chartOksixList = new ArrayList<>();
    private List<YzslData2> chartYZSLList = new ArrayList<>();
    private List<QzxsPoint> chartQZXSList = new ArrayList<>();
    private List<KXDCJ> chartXDCJList = new ArrayList<>();
    private List<KXDLL> chartXDLLList = new ArrayList<>();
    private List<KMSAA> chartMSAAList = new ArrayList<>();
    private List<YnzlmrPoint> chartYNZLMRList = new ArrayList<>();
    private List<SxwzPoint> chartSXWZList = new ArrayList<>();
    private List<Float> chartMFIList;
    private List<PsyPoint> chartPSYList;
    /**
     * Accumulates metric rows across setMetricsData calls, with each new page inserted in front of
     * the rows already held. It is cleared only when the incoming stock's truth code differs from
     * the previous one.
     */
    private ArrayList<JsonArray> kDataList;
    /**
     * searchStock drives formatting, limit prices and range requests. lastSearchStock is the stock
     * of the last metrics payload, and refreshKChartData reloads with it.
     */
    private SearchStock searchStock, lastSearchStock;
    /**
     * Keeps the last candle list given to setKChartData or appendKChartData even when the fragment
     * was hidden at the time, so onResume and onHiddenChanged can replay it later.
     */
    List<JsonArray> sourceKChartList;
    /**
     * Running extremes for gap marking. They are rebuilt while walking from the newest candle
     * backwards and are reset only by setKChartData.
     */
    private float highest_high = 0f;
    private float lowest_low = 0f;
    /**
     * When this equals "N", limit-price highlighting in the crosshair box is skipped and the 20%
     * band is not chosen. The empty default behaves like any other non-"N" value.
     */
    private String priceLimitFlag = "";
    private ChartStateListener stateListener;
    /**
     * Number of trailing rows skipped before appendKChartData starts its gap scan. Nothing here
     * changes it from 0, so that scan begins at the last row.
     */
    int pendingCount = 0;
    private KLineJetonListener jetonListener;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector = null;

    /**
     * Set by onShowPress and cleared on ACTION_UP or ACTION_CANCEL. While it is true, ACTION_MOVE
     * drags the crosshair and onScroll stops scrolling.
     */
    private boolean isLongPress = false;
    /**
     * When true, the expand toggle is hidden, the expandable panel is not reopened after a
     * crosshair ends, and StockCache notifications are ignored.
     */
    private boolean isKOTChart = false;

    /**
     * Only stores the period. Both charts pick it up at the next applyKChartData; nothing is
     * reloaded here.
     */
    public void setCandle_period(int candle_period) {
        this.candle_period = candle_period;
    }

    public UpdateListener getKorTimeListener() {
        return korTimeListener;
    }

    public void setKorTimeListener(UpdateListener korTimeListener) {
        this.korTimeListener = korTimeListener;
    }

    private UpdateListener korTimeListener;

    /**
     * Shared with both chart widgets in init. It holds the indicator type of each sub-chart slot
     * and the main overlay, and applyKChartData asks it through findDisplayed which series to
     * compute and send.
     */
    ChartTypeSelector targetNewUtil;

    @Override
    public void update(Observable o, Object arg) {
        // In the isKOTChart case the notification is ignored entirely.
        if (isKOTChart) {

        } else {
            // targetNewUtil is null until init runs, so notifications that arrive earlier are
            // dropped.
            if (targetNewUtil != null && arg instanceof StockCache.StockNotification) {
                StockCache.StockNotification notification = (StockCache.StockNotification) arg;
                // On CHANGE_K_SORT only the slot types are revalidated for the current stock and
                // period and both charts are redrawn. No indicator list is computed or sliced
                // here.
                if (notification.type == EnumUtil.StocktNotifyType.CHANGE_K_SORT) {
                    targetNewUtil.validateCharts(searchStock, candle_period);
                    kChart.postInvalidate();
                    kLineChart.postInvalidate();

                }
            }
        }


    }

    public void setStateListener(ChartStateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setJetonListener(KLineJetonListener jetonListener) {
        this.jetonListener = jetonListener;
    }

    public void setPriceLimitFlag(String priceLimitFlag) {
        this.priceLimitFlag = priceLimitFlag;
    }

    public static ChartKLandspaceFragment newInstance() {
        ChartKLandspaceFragment fragment = new ChartKLandspaceFragment();
        return fragment;
    }

    public boolean isKOTChart() {
        return isKOTChart;
    }

    /**
     * May be called before init. In that case both chart fields are null, the flag is only stored,
     * and init and onResume apply it later.
     */
    public void setIsKOTChart(boolean isKOTChart) {
        this.isKOTChart = isKOTChart;
        if (kChart != null) {
            kChart.setIsKOTChart(isKOTChart);
            kChart.postInvalidate();
        }
        if (kLineChart != null) {
            kLineChart.setIsKOTChart(isKOTChart);
            kLineChart.postInvalidate();
        }
        // Once both charts exist, the expand toggle is synced with collapsed: a collapsed state
        // shows the expand icon and hides the panel, an open state shows the panel and the
        // pull-back icon.
        if (null != kChart && null != kLineChart) {
            if (isKOTChart) {
                expandImage.setVisibility(View.GONE);
            } else {
                expandImage.setVisibility(View.VISIBLE);
                if (collapsed) {
                    expandImage.setImageResource(R.drawable.yi_zhankai_sel);
                    expandableLayout.setVisibility(View.GONE);
                } else {
                    expandableLayout.setVisibility(View.VISIBLE);
                    expandImage.setImageResource(R.drawable.yi_lahui_sel);
                }
            }
        }
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_chart_k;
    }

    /**
     * candle_period starts at 6, the only period for which the crosshair's getDate callback
     * forwards dates. zoomLevel 45 is one of the four levels 35, 45, 65 and 165 that the buttons
     * and the pinch gesture step through.
     */
    private int candle_period = 6;
    private int zoomLevel = 45;
    private int defaultOffset = -10;
    private LinearLayout expandableLayout;
    /**
     * collapsed starts true, so the expandable panel begins hidden. Only the click listener on
     * expandImage flips it.
     */
    private boolean collapsed = true;
    private boolean expandEnabled = true;

    TextView detailTv51, detailTv61, detailTv71, detailTv10, detailTv81, detailTv91, detailTv101;
    TextView tv_1, tv_2, tv_3, tv_4, tv_5, tv_6, tv_7, tv_8, tv_9;
    LinearLayout detailLayout;
    TextView chartTv1, chartTv2, chartTv3, chartTv4;
    RelativeLayout leftRangeLayout, rightRangeLayout;
    View rangeBgView;

    /**
     * Registers with StockCache (onDestroy unregisters), gives both charts one ChartTypeSelector,
     * measures a date label and wires every listener. applyKChartData uses the chart fields found
     * here, so data can only be drawn after init has run.
     */
    @Override
    public void init(View view) {
        StockCache.getInstance().addObserver(this);
        kChart = (HSLKChart) view.findViewById(R.id.hslKChart);
        kChart.setEnabled(false);
        kLineChart = (HSLKLineChart) view.findViewById(R.id.hslKLineChart);

        kChart.setIsKOTChart(isKOTChart);
        kLineChart.setIsKOTChart(isKOTChart);

        chartTv1 = (TextView) view.findViewById(R.id.tv_chart_1);
        chartTv2 = (TextView) view.findViewById(R.id.tv_chart_2);
        chartTv3 = (TextView) view.findViewById(R.id.tv_chart_3);
        chartTv4 = (TextView) view.findViewById(R.id.tv_chart_4);

        kChart.setChartType(HSLChart.ChartType.KChart);
        kLineChart.setChartType(HSLChart.ChartType.KChart);
        kLineChart.setShowTv(chartTv1, chartTv2, chartTv3, chartTv4);


        // searchStock may still be null here when no data has arrived yet. setKChartData later
        // calls validateCharts with the real stock and period.
        targetNewUtil = new ChartTypeSelector(false, searchStock, candle_period);
        kChart.setTargetNewUtil(targetNewUtil);
        kLineChart.setTargetNewUtil(targetNewUtil);
        expandableLayout = view.findViewById(R.id.linear_expandle);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        addButton = view.findViewById(R.id.btn_add);
        minusButton = view.findViewById(R.id.btn_jian);
        expandImage = view.findViewById(R.id.image_expand);
        // This TextView is never attached to a layout. It is only measured to get the height of an
        // 11sp date label, and dateTextHeight later divides the chart width in move() to decide
        // how many detail fields fit.
        TextView dateView = new TextView(getActivity());
        dateView.setText(R.string.date);
        dateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        dateView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        dateTextHeight = dateView.getMeasuredHeight();
        int dateTextWidth = dateView.getMeasuredWidth();


        detailLayout = view.findViewById(R.id.linear_view);
        tv_1 = (TextView) view.findViewById(R.id.tv_1);
        tv_2 = (TextView) view.findViewById(R.id.tv_2);
        tv_3 = (TextView) view.findViewById(R.id.tv_3);
        tv_4 = (TextView) view.findViewById(R.id.tv_4);
        tv_5 = (TextView) view.findViewById(R.id.tv_5);
        tv_6 = (TextView) view.findViewById(R.id.tv_6);
        tv_7 = (TextView) view.findViewById(R.id.tv_7);
        tv_8 = (TextView) view.findViewById(R.id.tv_8);

        detailTv51 = (TextView) view.findViewById(R.id.tv_51);
        detailTv61 = (TextView) view.findViewById(R.id.tv_61);
        detailTv71 = (TextView) view.findViewById(R.id.tv_71);
        detailTv81 = (TextView) view.findViewById(R.id.tv_81);
        detailTv91 = (TextView) view.findViewById(R.id.tv_91);
        tv_9 = (TextView) view.findViewById(R.id.tv_9);
        detailTv101 = (TextView) view.findViewById(R.id.tv_101);
        detailTv10 = (TextView) view.findViewById(R.id.tv_10);

        leftRangeLayout = view.findViewById(R.id.rel_range_left);
        rightRangeLayout = view.findViewById(R.id.rel_range_right);
        rangeBgView = view.findViewById(R.id.view_bg);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        // Runs after expandImage has been looked up, because the enabled branch of
        // setExpandEnabled uses expandImage without a null check.
        setExpandEnabled(expandEnabled);
        expandableLayout.setVisibility(View.GONE);
        // Called as the crosshair moves. It shows the floating detail box, hides the expandable
        // panel, chooses which fields fit, places the box on the side away from the touched
        // candle, and fills prices coloured against preClose.
        kLineChart.setMoveListener(new HSLKLineChart.MoveListener() {
            @Override
            public void move(float width, boolean flag, int index,
                             String time, float changePercent, float amplitude,
                             float preClose, float lastPrice, float highPrice,
                             long amount, float openPrice, float lowPrice,
                             float turnoverRate, long tradeNum) {
                detailLayout.setVisibility(View.VISIBLE);
                expandableLayout.setVisibility(View.GONE);
                // flag comes from the chart. When it is set, every field except tv_2, tv_3, tv_4,
                // tv_7 and detailTv71 is hidden, whatever the width.
                if (flag) {
                    detailTv51.setVisibility(View.GONE);
                    detailTv61.setVisibility(View.GONE);
                    detailTv81.setVisibility(View.GONE);
                    tv_1.setVisibility(View.GONE);
                    tv_5.setVisibility(View.GONE);
                    tv_6.setVisibility(View.GONE);
                    tv_8.setVisibility(View.GONE);
                    tv_9.setVisibility(View.GONE);
                    detailTv91.setVisibility(View.GONE);
                    detailTv101.setVisibility(View.GONE);
                    detailTv10.setVisibility(View.GONE);
                } else {
                    // Example: a width of 900 px with dateTextHeight 30 gives 30, halved to 15, so
                    // every field shows. A width of 480 gives 16, halved to 8, which drops tv_9,
                    // detailTv10 and their labels. Below 5 no branch runs and the visibilities
                    // from the previous move stay.
                    int minCandleWidth = (int) (width / dateTextHeight);
                    int candleScreenTotal = minCandleWidth / 2;
                    if (candleScreenTotal >= 9) {
                        tv_1.setVisibility(View.VISIBLE);
                        detailTv51.setVisibility(View.VISIBLE);
                        detailTv61.setVisibility(View.VISIBLE);
                        detailTv91.setVisibility(View.VISIBLE);
                        tv_9.setVisibility(View.VISIBLE);
                        detailTv81.setVisibility(View.VISIBLE);
                        tv_5.setVisibility(View.VISIBLE);
                        tv_6.setVisibility(View.VISIBLE);
                        tv_8.setVisibility(View.VISIBLE);
                        detailTv101.setVisibility(View.VISIBLE);
                        detailTv10.setVisibility(View.VISIBLE);

                    } else if (candleScreenTotal >= 8) {
                        tv_1.setVisibility(View.VISIBLE);
                        detailTv51.setVisibility(View.VISIBLE);
                        detailTv61.setVisibility(View.VISIBLE);
                        detailTv81.setVisibility(View.VISIBLE);
                        tv_5.setVisibility(View.VISIBLE);
                        tv_6.setVisibility(View.VISIBLE);
                        tv_8.setVisibility(View.VISIBLE);
                        detailTv91.setVisibility(View.GONE);
                        tv_9.setVisibility(View.GONE);
                        detailTv101.setVisibility(View.GONE);
                        detailTv10.setVisibility(View.GONE);
                    } else if (candleScreenTotal >= 7) {
                        tv_1.setVisibility(View.VISIBLE);
                        detailTv51.setVisibility(View.VISIBLE);
                        detailTv61.setVisibility(View.VISIBLE);
                        detailTv81.setVisibility(View.GONE);
                        tv_5.setVisibility(View.VISIBLE);
                        tv_6.setVisibility(View.VISIBLE);
                        tv_8.setVisibility(View.GONE);
                        detailTv91.setVisibility(View.GONE);
                        tv_9.setVisibility(View.GONE);
                        detailTv101.setVisibility(View.GONE);
                        detailTv10.setVisibility(View.GONE);
                    } else if (candleScreenTotal >= 6) {
                        tv_1.setVisibility(View.VISIBLE);
                        detailTv51.setVisibility(View.VISIBLE);
                        tv_5.setVisibility(View.VISIBLE);
                        detailTv81.setVisibility(View.GONE);
                        tv_8.setVisibility(View.GONE);
                        detailTv61.setVisibility(View.GONE);
                        tv_6.setVisibility(View.GONE);
                        detailTv91.setVisibility(View.GONE);
                        tv_9.setVisibility(View.GONE);
                        detailTv101.setVisibility(View.GONE);
                        detailTv10.setVisibility(View.GONE);
                    } else if (candleScreenTotal >= 5) {
                        detailTv51.setVisibility(View.GONE);
                        tv_5.setVisibility(View.GONE);
                        detailTv81.setVisibility(View.GONE);
                        tv_8.setVisibility(View.GONE);
                        detailTv61.setVisibility(View.GONE);
                        tv_6.setVisibility(View.GONE);
                        detailTv91.setVisibility(View.GONE);
                        tv_9.setVisibility(View.GONE);
                        detailTv101.setVisibility(View.GONE);
                        detailTv10.setVisibility(View.GONE);
                    }

                }
                // A turnoverRate of -1 hides the turnover row whatever the width allowed.
                if (turnoverRate == -1) {
                    detailTv91.setVisibility(View.GONE);
                    tv_9.setVisibility(View.GONE);
                }
                // Candles in the right half of the window put the box at the left edge, and others
                // put it at the right edge. With zoomLevel 45 the split is at 22, so index 23 goes
                // left and index 22 goes right. The top margin clears the chart's top area plus
                // padding.
                if (index > zoomLevel / 2) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.topMargin = (int) ((int) kLineChart.getTopHeight() + kLineChart.getPadding());
                    params.leftMargin = (int) (kLineChart.getPadding());
                    detailLayout.setLayoutParams(params);
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.topMargin = (int) ((int) kLineChart.getTopHeight() + kLineChart.getPadding());
                    params.rightMargin = (int) (kLineChart.getPadding());

                    detailLayout.setLayoutParams(params);
                }
                // Limit prices derive from preClose. Names containing "ST" use ±5%. Codes for
                // which isGemOrStarCode is true use ±20% unless priceLimitFlag is "N". Everything
                // else uses ±10%. Each result is rounded to 2 decimals, so preClose 10.00 gives
                // 11.00 and 9.00. With searchStock null both limits stay 0.
                float uplimite_px = 0f;
                float downlimite_px = 0f;
                // Going through String.valueOf gives the double of the float's shortest decimal
                // text. For example, 10.1f becomes 10.1 rather than 10.100000381..., which keeps
                // the rounded limits matching quoted prices.
                double pre_close = Double.parseDouble(String.valueOf(preClose));
                if (searchStock != null) {

                    String stock_code = searchStock.getStock_code();
                    String stock_name = searchStock.getStock_name();

                    if (StringUtils.containsSubstring(stock_name, "ST")) {
                        uplimite_px = (float) MathUtil.round(pre_close * 1.05, 2);
                        downlimite_px = (float) MathUtil.round(pre_close * 0.95, 2);
                    } else if (StockCodeUtils.isGemOrStarCode(stock_code) && !priceLimitFlag.equals("N")) {
                        uplimite_px = (float) MathUtil.round(pre_close * 1.2, 2);
                        downlimite_px = (float) MathUtil.round(pre_close * 0.8, 2);
                    } else {
                        uplimite_px = (float) MathUtil.round(pre_close * 1.1, 2);
                        downlimite_px = (float) MathUtil.round(pre_close * 0.9, 2);
                    }
                }

                String dateText = DateUtil.formatDisplayDate(time);
                tv_1.setText(dateText);
                tv_3.setText(QuoteFormatUtils.formatTwoDecimalsFloat(amplitude) + "%");
                int lastColor = QuoteFormatUtils.getColor(getActivity(), lastPrice - preClose);
                // The price must equal the rounded limit exactly as a float. A match picks a
                // highlighted span, red for the upper limit and green for the lower one. Otherwise
                // the plain up/down colour is used and the background is reset to transparent.
                if (lastPrice == uplimite_px && !priceLimitFlag.equals("N")) {
                    tv_4.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.pay_sel));
                    tv_4.setText(SpanUtil.highlight(QuoteFormatUtils.formatStockPrice(searchStock, lastPrice), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));
                } else if (lastPrice == downlimite_px && !priceLimitFlag.equals("N")) {

                    tv_4.setTextColor(getResources().getColor(R.color.black));
                    tv_4.setText(SpanUtil.highlight(QuoteFormatUtils.formatStockPrice(searchStock, lastPrice), ThemeUtil.getAttrColor(getActivity(), R.attr.line_green)));
                } else {
                    tv_4.setTextColor(lastColor);
                    tv_4.setBackgroundColor(Color.TRANSPARENT);
                    tv_4.setText(QuoteFormatUtils.formatStockPrice(searchStock, (lastPrice)));
                }
                int openColor = QuoteFormatUtils.getColor(getActivity(), openPrice - preClose);
                if (openPrice == uplimite_px && !priceLimitFlag.equals("N")) {
                    tv_5.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.pay_sel));
                    tv_5.setText(SpanUtil.highlight(QuoteFormatUtils.formatStockPrice(searchStock, openPrice), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));


                } else if (openPrice == downlimite_px && !priceLimitFlag.equals("N")) {
                    tv_5.setTextColor(getResources().getColor(R.color.black));
                    tv_5.setText(SpanUtil.highlight(QuoteFormatUtils.formatStockPrice(searchStock, openPrice), ThemeUtil.getAttrColor(getActivity(), R.attr.line_green)));
                } else {
                    tv_5.setTextColor(openColor);
                    tv_5.setBackgroundColor(Color.TRANSPARENT);
                    tv_5.setText(QuoteFormatUtils.formatStockPrice(searchStock, openPrice));
                }
                int lowColor = QuoteFormatUtils.getColor(getActivity(), lowPrice - preClose);
                if (lowPrice == uplimite_px && !priceLimitFlag.equals("N")) {
                    tv_6.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.pay_sel));
                    tv_6.setText(SpanUtil.highlight(QuoteFormatUtils.formatStockPrice(searchStock, lowPrice), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));

                } else if (lowPrice == downlimite_px && !priceLimitFlag.equals("N")) {
                    tv_6.setTextColor(getResources().getColor(R.color.black));
                    tv_6.setText(SpanUtil.highlight(QuoteFormatUtils.formatStockPrice(searchStock, lowPrice), ThemeUtil.getAttrColor(getActivity(), R.attr.line_green)));
                } else {
                    tv_6.setTextColor(lowColor);
                    tv_6.setBackgroundColor(Color.TRANSPARENT);
                    tv_6.setText(QuoteFormatUtils.formatStockPrice(searchStock, lowPrice));
                }
                int highColor = QuoteFormatUtils.getColor(getActivity(), highPrice - preClose);
                // tv_2 shows changePercent but shares tv_7's branch, so its highlight follows
                // whether highPrice hit a limit rather than lastPrice.
                int colos = QuoteFormatUtils.getColor(getActivity(), changePercent);
                if (highPrice == uplimite_px && !priceLimitFlag.equals("N")) {
                    tv_2.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.pay_sel));
                    tv_2.setText(SpanUtil.highlight(QuoteFormatUtils.getPercent(getActivity(), changePercent), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));
                    tv_7.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.pay_sel));
                    tv_7.setText(SpanUtil.highlight(QuoteFormatUtils.formatStockPrice(searchStock, highPrice), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));
                } else if (highPrice == downlimite_px && !priceLimitFlag.equals("N")) {
                    tv_2.setTextColor(getResources().getColor(R.color.black));
                    tv_2.setText(SpanUtil.highlight(QuoteFormatUtils.getPercent(getActivity(), changePercent), ThemeUtil.getAttrColor(getActivity(), R.attr.line_green)));
                    tv_7.setTextColor(getResources().getColor(R.color.black));
                    tv_7.setText(SpanUtil.highlight(QuoteFormatUtils.formatStockPrice(searchStock, highPrice), ThemeUtil.getAttrColor(getActivity(), R.attr.line_green)));
                } else {
                    tv_2.setTextColor(colos);
                    tv_2.setBackgroundColor(Color.TRANSPARENT);
                    tv_2.setText(QuoteFormatUtils.getPercent(getActivity(), changePercent));
                    tv_7.setTextColor(highColor);
                    tv_7.setBackgroundColor(Color.TRANSPARENT);
                    tv_7.setText(QuoteFormatUtils.formatStockPrice(searchStock, highPrice));
                }
                // Integer division before formatting, so an amount of 12345 is shown from 123.
                tv_8.setText(StockFieldUtils.formatLong(amount / 100));
                detailTv10.setText(StockFieldUtils.formatLong(tradeNum));


                // For stocks that are neither index nor rating-fund codes, a positive turnoverRate
                // forces the turnover row visible even when the width check hid it. Index and
                // rating-fund codes always hide it.
                if (searchStock != null) {
                    if (!StockCodeUtils.isIndex(searchStock.getHq_type_code())
                            && !StockCodeUtils.isRatingFund(searchStock.getHq_type_code())) {
                        if (turnoverRate > 0) {
                            tv_9.setVisibility(View.VISIBLE);
                            detailTv91.setVisibility(View.VISIBLE);
                            tv_9.setText(QuoteFormatUtils.formatPercent(turnoverRate));
                        } else {
                            tv_9.setVisibility(View.GONE);
                            detailTv91.setVisibility(View.GONE);
                        }
                    } else {
                        tv_9.setVisibility(View.GONE);
                        detailTv91.setVisibility(View.GONE);
                    }

                }

            }

            // Only ever raises the expandable panel's topMargin and never lowers it. The params
            // object is changed in place, without calling setLayoutParams.
            @Override
            public void returnViewTop(int top) {
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) expandableLayout.getLayoutParams();
                if (top > param.topMargin) {
                    param.topMargin = top;
                }
            }

            @Override
            public void getTopTitle(SpannableStringBuilder string) {
                // The title is forwarded to stateListener the same way whether or not this is a
                // KOT chart.
                if (stateListener != null) {
                    if (isKOTChart()) {
                        stateListener.getTopTitle(string);
                    } else {
                        stateListener.getTopTitle(string);
                    }
                }
            }

            @Override
            public void getDate(String time) {
                if (stateListener != null) {
                    // Dates are forwarded only when candle_period is 6 and isKOTChart is true.
                    // Every other case is dropped silently.
                    if (candle_period == 6) {
                        if (isKOTChart) {
                            stateListener.getDate(time);
                        }

                    }
                }
            }

            @Override
            public void jetonMove(int index, boolean isOut, float moveX, float moveY, String currentTimeKey) {

                // Passes the chart's visible rows, the prefix of up to 30 earlier rows and
                // kChart's current price bounds, so the listener can position its overlay at moveX
                // and moveY.
                if (jetonListener != null) {
                    float k_min_value = kChart.getMinValue();
                    float k_max_value = kChart.getMaxValue();
                    jetonListener.onJetonMove(index, isOut, kLineChart.getkChartList(), prefixKChartList, k_max_value, k_min_value, moveX, moveY, currentTimeKey);
                }
            }
        });


        kLineChart.setOnDataListener(new HSLTimeChart.OnDataListener() {
            @Override
            public void getData(LineEnum.LineLocation location, SpannableStringBuilder spannableString) {
                if (location == LineEnum.LineLocation.TWO) {
                    chartTv2.setText(spannableString);
                } else if (location == LineEnum.LineLocation.THREE) {
                    chartTv3.setText(spannableString);
                } else if (location == LineEnum.LineLocation.FOUR) {
                    chartTv4.setText(spannableString);
                }

            }
        });
        kLineChart.setChangeStateListener(new HSLKChart.ChangeStateListener() {
            @Override
            public void getTopTitle(SpannableString string) {

            }

            @Override
            public void getLastHeight(float lastHeight) {

            }

            // index 0 maps to slot two, 1 to slot three and anything else to slot four. After
            // removeDuplicateCharts, the full applyKChartData rerun computes the newly chosen
            // series, because series are only computed for types that findDisplayed reports.
            @Override
            public void changeChartype(LineEnum.LineDataType dataType, int index) {
                if (index == 0) {
                    targetNewUtil.chartTwoType = dataType;
                } else if (index == 1) {
                    targetNewUtil.chartThreeType = dataType;
                } else {
                    targetNewUtil.chartFourType = dataType;
                }
                targetNewUtil.removeDuplicateCharts(searchStock, candle_period);
                applyKChartData(kChartList);
            }

            @Override
            public void changeOnTwoClick() {
                // Ignored before a stock is known or once the fragment is detached. Otherwise slot
                // TWO moves to its next type and the current window is redrawn.
                if (searchStock == null) {
                    return;
                } else if (!isAdded()) {
                    return;
                }

                targetNewUtil.cycleChartTypeByIndex(LineEnum.LineLocation.TWO, searchStock, candle_period);
                applyKChartData(kChartList);
            }

            @Override
            public void changeOnThreeClick() {
                // Same guard and rerun as slot TWO, applied to slot THREE.
                if (searchStock == null) {
                    return;
                } else if (!isAdded()) {
                    return;
                }

                targetNewUtil.cycleChartTypeByIndex(LineEnum.LineLocation.THREE, searchStock, candle_period);
                applyKChartData(kChartList);
            }

            @Override
            public void changeOnFourClick() {
                // Same guard and rerun as slot TWO, applied to slot FOUR.
                if (searchStock == null) {
                    return;
                } else if (!isAdded()) {
                    return;
                }

                targetNewUtil.cycleChartTypeByIndex(LineEnum.LineLocation.FOUR, searchStock, candle_period);
                applyKChartData(kChartList);
            }

            @Override
            public void changeKorTimeClick() {
                // Only forwards the tap. Switching between K and time views is left to
                // korTimeListener.
                if (korTimeListener != null) {
                    korTimeListener.onUpdate();
                }
            }
        });
        // Both detectors receive every event from the kLineChart touch listener below.
        // GestureListener handles taps, scrolls and press-and-hold, and ScaleListener handles
        // pinch zoom.
        mGestureDetector = new GestureDetector(getActivity(), new GestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        kLineChart.setOnTouchListener(new View.OnTouchListener() {
            // Runs the fragment's own release and move handling first, then always feeds both
            // detectors. Returning true keeps the rest of each gesture coming to this listener.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release or cancel ends crosshair mode: the chart buttons come back, the detail
                // box hides, and the expandable panel reopens only if it was open and this is not
                // a KOT chart. stateListener is then told enabled=true.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isLongPress = false;
                    if (event.getPointerCount() == 1) {
                        kChart.setIsShowButton(true);
                        kLineChart.cancle(event);
                        detailLayout.setVisibility(View.GONE);
                        if (isKOTChart || collapsed) {
                        } else {
                            expandableLayout.setVisibility(View.VISIBLE);
                        }
                        setEnabled(true);
                    }
                    kLineChart.cancle(event);
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Moves drag the crosshair only after onShowPress has set isLongPress.
                    // Otherwise the move is left to GestureListener.onScroll.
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
        if (!isKOTChart) {
            expandImage.setImageResource(R.drawable.yi_zhankai_sel);
        }
        // onCollapseChanged receives the state from before the flip, so listeners get true while
        // the panel is opening and false while it is closing.
        expandImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isKOTChart) {
                } else {
                    if (collapsed) {
                        expandImage.setImageResource(R.drawable.yi_lahui_sel);
                        expandableLayout.setVisibility(View.VISIBLE);
                        onCollapseChanged(collapsed);
                        collapsed = false;
                    } else {
                        onCollapseChanged(collapsed);
                        expandableLayout.setVisibility(View.GONE);
                        expandImage.setImageResource(R.drawable.yi_zhankai_sel);
                        collapsed = true;
                    }
                }
            }
        });

        leftButton.setTag("btn_left");
        rightButton.setTag("btn_right");
        // A long press starts stepRunnable, which repeats every 200 ms while its flag stays true.
        // Returning false leaves the long press unconsumed, so Android still performs the click on
        // release, adding one more step.
        leftButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longPressLeft = true;
                longPressRight = false;
                handler.post(stepRunnable);
                return false;
            }
        });
        // ACTION_UP clears both flags, so the next stepRunnable run neither moves the window nor
        // reschedules. Returning false lets the button handle the event normally.
        leftButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    longPressLeft = false;
                    longPressRight = false;
                }
                return false;
            }
        });
        rightButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longPressRight = true;
                longPressLeft = false;
                handler.post(stepRunnable);
                return false;
            }
        });
        rightButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    longPressRight = false;
                    longPressLeft = false;
                }
                return false;
            }
        });
        // The two range handles are dragged by their own listeners, which convert finger positions
        // into candle indices through pixelToIndex.
        leftRangeLayout.setOnTouchListener(new LeftRangeTouchListener());
        rightRangeLayout.setOnTouchListener(new RightRangeTouchListener());

    }

    /**
     * Merges a page of server-computed metric rows into kDataList, rebuilds six metric series from
     * the whole merged list, and hands windowed slices to both charts for the displayed types.
     * stock must be non-null once an earlier stock has been recorded, because its truth code is
     * compared.
     */
    public void setMetricsData(KLineMetricsData data, SearchStock stock) {
        if (kDataList == null) {
            kDataList = new ArrayList<>();
        }
        if (lastSearchStock != null && !lastSearchStock.getTruthCode().equals(stock.getTruthCode())) {
            kDataList.clear();
        }
        lastSearchStock = stock;
        // With no rows in the payload the stock is still recorded, but kDataList and the series
        // are left unchanged.
        if (data.getList() == null) {
            return;
        }
        // Each page is inserted before the rows already held, keeping earlier pages at the end of
        // the list.
        kDataList.addAll(0, data.getList());
        //数据不足时在前面补空节点
        if (kChartList != null && kChartList.size() > kDataList.size()) {
            int padCount = kChartList.size() - data.getList().size();
            for (int i = 0; i < padCount; i++) {
                kDataList.add(0, new JsonArray());
            }
        }
        // Field positions come from the payload's field list, so each row is read by name rather
        // than by a fixed index.
        BaseFieldsUtil fieldsUtil = new BaseFieldsUtil(data.getFields());
        int zoom = (int) kChart.getZoom_level_num();
        // YZCY, YZSL, XDCJ, XDLL, MSAA, YNZLMR and SXWZ lists are not touched here; only the six
        // below are rebuilt.
        chartXFMMList.clear();
        chartFHLList.clear();
        chartQUANTList.clear();
        chartQZDLList.clear();
        chartOksixList.clear();
        chartQZXSList.clear();
        // floatValue requires getFloat to return a non-null Float for every named field, and that
        // includes the padded empty rows.
        for (JsonArray node : kDataList) {
            Float xfdfjs = fieldsUtil.getFloat(node, "xfdfjs");
            Float xfkfjs = fieldsUtil.getFloat(node, "xfkfjs");
            Float fhl1 = fieldsUtil.getFloat(node, "fhl1");
            Float fhl2 = fieldsUtil.getFloat(node, "fhl2");
            Float dma3 = fieldsUtil.getFloat(node, "dma3");
            Float dma4 = fieldsUtil.getFloat(node, "dma4");
            Float qzdlSum = fieldsUtil.getFloat(node, "qzdl_sum_i");
            Float qzdl5 = fieldsUtil.getFloat(node, "qzdl_5_i");
            Float qzdl10 = fieldsUtil.getFloat(node, "qzdl_10_i");
            Float qzdl10to15 = fieldsUtil.getFloat(node, "qzdl_10_15_i");
            Float qzdl10to20 = fieldsUtil.getFloat(node, "qzdl_10_20_i");
            Float qzdl10to30 = fieldsUtil.getFloat(node, "qzdl_10_30_i");
            Float qzrQ = fieldsUtil.getFloat(node, "qzr_q");
            Float qzrHg = fieldsUtil.getFloat(node, "qzr_hg");
            Float qzr1 = fieldsUtil.getFloat(node, "qzr_1");
            Float qzr2 = fieldsUtil.getFloat(node, "qzr_2");
            Float qzr3 = fieldsUtil.getFloat(node, "qzr_3");
            Float qzr4 = fieldsUtil.getFloat(node, "qzr_4");
            Float qzrYyld = fieldsUtil.getFloat(node, "qzr_yyld");
            Float oksixTa1 = fieldsUtil.getFloat(node, "oksix_ta1");
            Float oksixTa2 = fieldsUtil.getFloat(node, "oksix_ta2");
            Float oksixTa3 = fieldsUtil.getFloat(node, "oksix_ta3");
            Float oksixFine = fieldsUtil.getFloat(node, "oksix_fine");
            // A fixed 100 is passed as the fifth OksixPoint value for every row.
            Float oksixMax = 100.0F;
            chartXFMMList.add(new KXFMM(xfdfjs.floatValue(), xfkfjs.floatValue()));
            chartFHLList.add(new KFHL(fhl1.floatValue(), fhl2.floatValue()));
            chartQUANTList.add(new KQUANT(dma3.floatValue(), dma4.floatValue()));
            chartQZDLList.add(new QzdlPoint(qzdlSum.floatValue(), qzdl5.floatValue(), qzdl10.floatValue(),
                    qzdl10to15.floatValue(), qzdl10to20.floatValue(), qzdl10to30.floatValue()));
            chartQZXSList.add(new QzxsPoint(qzrQ.floatValue(), qzrHg.floatValue(), qzr1.floatValue(), qzr2.floatValue(),
                    qzr3.floatValue(), qzr4.floatValue(), qzrYyld.floatValue()));
            chartOksixList.add(new OksixPoint(oksixTa1.floatValue(), oksixTa2.floatValue(), oksixTa3.floatValue(),
                    oksixFine.floatValue(), oksixMax.floatValue()));
        }
        // Only series whose type findDisplayed reports are pushed, and only when candles exist.
        // OKSIX and QZXS also need at least as many metric points as candles, so that window index
        // from points at the same candle.
        if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_XFMM) != null && kChartList != null && kChartList.size() != 0) {
            List chartXFMMListList = subListVisible(chartXFMMList, zoom);
            kChart.setChartXFMMList(chartXFMMListList);
            kLineChart.setChartXFMMList(chartXFMMListList);
        }
        if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_FHL) != null && kChartList != null && kChartList.size() != 0) {
            List chartFHLListList = subListVisible(chartFHLList, zoom);
            kChart.setChartFHLList(chartFHLListList);
            kLineChart.setChartFHLList(chartFHLListList);
        }
        if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_QUANT) != null && kChartList != null && kChartList.size() != 0) {
            List chartQUANTListList = subListVisible(chartQUANTList, zoom);
            kChart.setChartQUANTList(chartQUANTListList);
            kLineChart.setChartQUANTList(chartQUANTListList);
        }
        if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_QZDL) != null && kChartList != null && kChartList.size() != 0) {
            List chartQZDLListList = subListVisible(chartQZDLList, zoom);
            kChart.setChartQZDLList(chartQZDLListList);
            kLineChart.setChartQZDLList(chartQZDLListList);
        }
        if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_OKSIX) != null && kChartList != null && kChartList.size() != 0
                && chartOksixList.size() != 0 && chartOksixList.size() >= kChartList.size()) {
            List chartOKSIXListList = subListVisible(chartOksixList, zoom);
            kChart.setChartKOKSIXList(chartOKSIXListList);
            kLineChart.setChartKOKSIXList(chartOKSIXListList);
        }
        if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_QZXS) != null && kChartList != null && kChartList.size() != 0
                && chartQZXSList.size() != 0 && chartQZXSList.size() >= kChartList.size()) {
            List chartQZXSListList = subListVisible(chartQZXSList, zoom);
            kChart.setChartQZXSList(chartQZXSListList);
            kLineChart.setChartQZXSList(chartQZXSListList);
        }
        // Redraws only when kChartList has at least as many rows as kDataList.
        if (kChartList != null && kChartList.size() >= kDataList.size()) {
            kChart.postInvalidate();
            kLineChart.postInvalidate();
        }
    }


    /**
     * from and end index the visible window in kChartList. pageStep is the shift for one left tap
     * or left long-press step; the right-hand steps use a literal 5.
     */
    private int pageStep = 5;
    private int from = 0;
    private int end = 0;
    private int dateTextHeight = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment. Both
     * runnables below run there.
     */
    Handler handler = new Handler();
    public boolean longPressLeft = false;
    public boolean longPressRight = false;
    /**
     * One long-press step. Left moves the window pageStep candles older, or to 0 when fewer
     * remain: from 3 and end 48 become 0 and 45. At from 0 it returns without rescheduling, which
     * ends the repeat.
     */
    Runnable stepRunnable = new Runnable() {

        @Override
        public void run() {
            if (kChartList == null || kChartList.size() == 0) {
                return;
            }
            if (longPressLeft) {
                if (from >= pageStep) {

                    from -= pageStep;
                    end -= pageStep;
                    applyKChartData(kChartList);
                } else if (from == 0) {
                    return;
                } else if (from < pageStep) {
                    end -= from;
                    from = 0;
                    applyKChartData(kChartList);
                } else {

                }
                handler.postDelayed(this, 200);    //0.2秒循环一次
            } else if (longPressRight) {
                int last = kChartList.size() - end;
                if (last > 0) {
                    if (kChartList.size() - end >= 5) {
                        end += 5;
                        from += 5;
                        applyKChartData(kChartList);
                    } else {
                        int sub = kChartList.size() - end;
                        end = kChartList.size();
                        from += sub;
                        applyKChartData(kChartList);
                    }

                }
                // Rescheduling stops only when the touch listener clears both flags on release.
                handler.postDelayed(this, 200);    //0.2秒循环一次
            }

        }
    };
    /**
     * isLeft, scrollRight and step are written by onScroll and read when scrollRunnable runs, so
     * the latest onScroll values win.
     */
    private boolean isLeft = false;
    private boolean scrollRight = false;
    private int step = 0;
    /**
     * Applies one scroll of step candles. If the list is shorter than zoom, from can become
     * negative here, but subListVisible and sliceWithPrefix then return the whole list without
     * using from.
     */
    Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {
            if (kChartList == null || kChartList.size() == 0) {
                return;
            }
            int zoom = (int) kChart.getZoom_level_num();
            // Moving left clamps from at 0 and then reports the first row's time to rangeListener.
            // This happens on every scroll that reaches the oldest candle. Example: zoom 45 and
            // from 3 with step 5 give from 0 and end 44.
            if (isLeft) {
                from -= step;
                if (from < 0) {
                    from = 0;
                    if (rangeListener != null) {
                        JsonArray jsonArray = kChartList.get(0);
                        String lastTime = jsonArray.get(0).getAsString();
                        rangeListener.onFirstDateChanged(lastTime);
                    }

                }
                end = from + zoom - 1;
                if (kChartList.size() - 1 < end) {
                    end = kChartList.size() - 1;

                }
                applyKChartData(kChartList);

            } else if (scrollRight) {
                // Moving right clamps end at the last index and derives from from it. With 200
                // rows, end 190 and step 20, end becomes 199 and from becomes 155.
                end = end + step;
                if (end >= kChartList.size() - 1) {
                    end = kChartList.size() - 1;

                }
                from = end + 1 - zoom;
                applyKChartData(kChartList);
            }

        }
    };

    /**
     * Maps a candle's time string to a Pair: 1 marks a gap found by the low comparison and 2 one
     * found by the high comparison, each with the running extreme as its price. applyKChartData
     * passes it to kChart on every redraw.
     */
    HashMap<String, Pair<Integer, Float>> jumpEmptyMap = new HashMap<>();

    private List<JsonArray> getKChartList() {
        return kChartList;
    }

    /**
     * Central redraw. It stores chartList as kChartList, picks the main overlay from AppPrefs and
     * pushes zoom and period to both charts. Then, for each type findDisplayed reports, it
     * computes the full-length series once and sends the same window slice to both charts. A null
     * list empties kLineChart instead.
     */
    private void applyKChartData(List<JsonArray> chartList) {

        if (chartList != null) {
            kChartList = chartList;
            // Any stored main target other than MA, ENE, EXPMA or BBI falls back to MA.
            EnumUtil.K_MAIN_TARGET main_target = AppPrefs.getMainTarget();
            if (main_target == EnumUtil.K_MAIN_TARGET.MA) {
                targetNewUtil.setMainType(LineEnum.LineDataType.K_MA);
            } else if (main_target == EnumUtil.K_MAIN_TARGET.ENE) {
                targetNewUtil.setMainType(LineEnum.LineDataType.K_ENE);
            } else if (main_target == EnumUtil.K_MAIN_TARGET.EXPMA) {
                targetNewUtil.setMainType(LineEnum.LineDataType.K_EXPMA);
            } else if (main_target == EnumUtil.K_MAIN_TARGET.BBI) {
                targetNewUtil.setMainType(LineEnum.LineDataType.K_BBI);
            } else {
                targetNewUtil.setMainType(LineEnum.LineDataType.K_MA);
            }
            // zoom is read back from kChart after setting it, and that value is used for every
            // slice, so all series share one window size. zoomLevel 45 gives 45-row slices once
            // the list has more than 45 rows.
            kChart.setZoom_level_num(zoomLevel);
            kChart.setJumpEmptyMap(jumpEmptyMap);

            kLineChart.setZoom_level_num(zoomLevel);
            kChart.setCandle_period(candle_period);
            kLineChart.setCandle_period(candle_period);
            int zoom = (int) kChart.getZoom_level_num();

            if (kChartList == null || kChartList.size() == 0) {
                kChartList = chartList;
            }


            // The minute-time series uses the call-auction issue date and price stored for this
            // stock in StockCache when there is one, otherwise null and 0. searchStock must be
            // non-null here.
            if (chartMTimeList == null || chartMTimeList.size() == 0) {
                CallAuction.CallAuctionReal callAuctionReal = null;
                if (StockCache.getInstance().callAuctionMap.get(searchStock.getTruthCode()) != null) {
                    callAuctionReal = StockCache.getInstance().callAuctionMap.get(searchStock.getTruthCode());
                }

                if (callAuctionReal != null) {
                    chartMTimeList = TechnicalIndicators.calculateMinuteTime(getContext(),
                            kChartList, candle_period, callAuctionReal.getIssue_date(), callAuctionReal.getIssue_price());
                } else {
                    chartMTimeList = TechnicalIndicators.calculateMinuteTime(getContext(),
                            kChartList, candle_period, null, 0f);
                }
            }

            // Run first so that prefixKChartList matches the current window before any jetonMove
            // reads it.
            List kChartLists = sliceWithPrefix(kChartList, zoom);
            List chartMTimeLists = subListVisible(chartMTimeList, zoom);

            kChart.setkChartList(kChartLists);
            kChart.setChartMTimeList(chartMTimeLists);
            kLineChart.setkChartList(kChartLists);
            kLineChart.setChartMTimeList(chartMTimeLists);

            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_MACD) != null) {
                // Cache pattern repeated for every indicator below: compute over the whole
                // kChartList only when the cache is null or empty, then slice. A series that
                // computes to an empty list is therefore recomputed on every redraw.
                if (chartMACDList == null || chartMACDList.size() == 0) {
                    chartMACDList = TechnicalIndicators.calculateMacd(getActivity(), kChartList);
                }
                List chartMACDListList = subListVisible(chartMACDList, zoom);
                kChart.setChartMACDList(chartMACDListList);
                kLineChart.setChartMACDList(chartMACDListList);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_KDJ) != null) {

                if (chartKDJList == null || chartKDJList.size() == 0) {
                    chartKDJList = TechnicalIndicators.calculateKdj(getActivity(), kChartList);
                }
                List chartKDJListList = subListVisible(chartKDJList, zoom);
                kChart.setChartKDJList(chartKDJListList);
                kLineChart.setChartKDJList(chartKDJListList);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_BOLL) != null) {
                if (chartBOLLList == null || chartBOLLList.size() == 0) {
                    chartBOLLList = TechnicalIndicators.calculateBoll(getActivity(), kChartList);
                }
                List chartBollList = subListVisible(chartBOLLList, zoom);
                kChart.setChartBOLLList(chartBollList);
                kLineChart.setChartBOLLList(chartBollList);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_WR) != null) {
                if (chartWRList == null || chartWRList.size() == 0) {
                    chartWRList = TechnicalIndicators.calculateWr(getActivity(), kChartList);
                }
                List chartWrList = subListVisible(chartWRList, zoom);
                kChart.setChartWRList(chartWrList);
                kLineChart.setChartWRList(chartWrList);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_RSI) != null) {
                if (chartRSIList == null || chartRSIList.size() == 0) {
                    chartRSIList = TechnicalIndicators.calculateRsiSeeded(getActivity(), kChartList);
                }
                List chartRsiList = subListVisible(chartRSIList, zoom);
                kChart.setChartRSIList(chartRsiList);
                kLineChart.setChartRSIList(chartRsiList);
            }

            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_BIAS) != null) {
                if (chartBIASList == null || chartBIASList.size() == 0) {
                    chartBIASList = TechnicalIndicators.calculateBias(getActivity(), kChartList);
                }
                List chartBiasList = subListVisible(chartBIASList, zoom);
                //bias
                kChart.setChartBIASList(chartBiasList);
                kLineChart.setChartBIASList(chartBiasList);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_VR) != null) {
                if (chartVRVList == null || chartVRVList.size() == 0) {
                    chartVRVList = TechnicalIndicators.calculateVr(getActivity(), kChartList);
                }
                List chartVRVListList = subListVisible(chartVRVList, zoom);
                //vr
                kChart.setChartVRVList(chartVRVListList);
                kLineChart.setChartVRVList(chartVRVListList);


            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_TRIX) != null) {
                if (chartTRIXList == null || chartTRIXList.size() == 0) {
                    chartTRIXList = TechnicalIndicators.calculateTrix(getActivity(), kChartList);
                }
                List chartTRIXListList = subListVisible(chartTRIXList, zoom);
                kChart.setChartTRIXList(chartTRIXListList);
                kLineChart.setChartTRIXList(chartTRIXListList);

            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_OBV) != null) {
                if (chartOBVList == null || chartOBVList.size() == 0) {
                    chartOBVList = TechnicalIndicators.calculateObv(kChartList);
                }
                List chartOBVListList = subListVisible(chartOBVList, zoom);
                kChart.setChartOBVList(chartOBVListList);
                kLineChart.setChartOBVList(chartOBVListList);

            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_CCI) != null) {
                if (chartCCIList == null || chartCCIList.size() == 0) {
                    chartCCIList = TechnicalIndicators.calculateCci(getActivity(), kChartList);
                }
                List chartCCIListList = subListVisible(chartCCIList, zoom);
                kChart.setChartCCIList(chartCCIListList);
                kLineChart.setChartCCIList(chartCCIListList);
            }


            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_SKDJ) != null) {
                if (chartSKDJList == null || chartSKDJList.size() == 0) {
                    chartSKDJList = TechnicalIndicators.calculateSkdj(getActivity(), kChartList);
                }
                List chartSKDJListList = subListVisible(chartSKDJList, zoom);
                kChart.setChartSKDJList(chartSKDJListList);
                kLineChart.setChartSKDJList(chartSKDJListList);


            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_DMI) != null) {
                if (chartDMIList == null || chartDMIList.size() == 0) {
                    chartDMIList = TechnicalIndicators.calculateDmi(getActivity(), kChartList);
                }
                List chartDmiListList = subListVisible(chartDMIList, zoom);
                kChart.setChartDMIList(chartDmiListList);
                kLineChart.setChartDMIList(chartDmiListList);

            }

            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_DMA) != null) {
                if (chartKdmaList == null || chartKdmaList.size() == 0) {
                    chartKdmaList = TechnicalIndicators.calculateDma(getActivity(), kChartList);
                }
                List chartKdwaListList = subListVisible(chartKdmaList, zoom);
                kChart.setChartKdmaList(chartKdwaListList);
                kLineChart.setChartKdmaList(chartKdwaListList);

            }

            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_ROC) != null) {
                if (chartRocList == null || chartRocList.size() == 0) {
                    chartRocList = TechnicalIndicators.calculateRoc(getActivity(), kChartList);
                }
                List chartKrocLists = subListVisible(chartRocList, zoom);
                kChart.setChartRocList(chartKrocLists);
                kLineChart.setChartRocList(chartKrocLists);

            }

            // Business amount and business balance share one series from calculateVolumeMaDefault,
            // which also takes candle_period.
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_BUSINESS_AMOUNT) != null
                    || targetNewUtil.findDisplayed(LineEnum.LineDataType.K_BUSINESS_BALANCE) != null) {
                if (chartBusinessList == null || chartBusinessList.size() == 0) {
                    chartBusinessList = TechnicalIndicators.calculateVolumeMaDefault(getActivity(), kChartList, candle_period);
                }
                List chartBusinessLists = subListVisible(chartBusinessList, zoom);
                kChart.setChartBusinessList(chartBusinessLists);
                kLineChart.setChartBusinessList(chartBusinessLists);

            }

            // DDX and DDY both come from calculateAdvanceCount, called with 1 and 2 respectively.
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_DDX) != null) {
                if (chartDDXM10 == null || chartDDXM10.size() == 0) {
                    chartDDXM10 = TechnicalIndicators.calculateAdvanceCount(getActivity(), kChartList, 1);
                }
                List ddxLists = subListVisible(chartDDXM10, zoom);
                kChart.setChartDDXM10(ddxLists);
                kLineChart.setChartDDXM10(ddxLists);

            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_DDY) != null) {
                if (chartDDYM10 == null || chartDDYM10.size() == 0) {
                    chartDDYM10 = TechnicalIndicators.calculateAdvanceCount(getActivity(), kChartList, 2);
                }
                List ddyLists = subListVisible(chartDDYM10, zoom);
                kChart.setChartDDYM10(ddyLists);
                kLineChart.setChartDDYM10(ddyLists);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_ARBR) != null) {
                if (chartARBRList == null || chartARBRList.size() == 0) {
                    chartARBRList = TechnicalIndicators.calculateArbr(getActivity(), kChartList);
                }
                List arbrLists = subListVisible(chartARBRList, zoom);
                kChart.setChartARBRList(arbrLists);
                kLineChart.setChartARBRList(arbrLists);

            }
            // LOG and CYR are the only sub-chart series computed with searchStock as an extra
            // input.
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_LOG) != null) {
                if (chartLOGList == null || chartLOGList.size() == 0) {
                    chartLOGList = TechnicalIndicators.calculateLog(getActivity(), searchStock, kChartList);
                }
                List logLists = subListVisible(chartLOGList, zoom);
                kChart.setChartLOGList(logLists);
                kLineChart.setChartLOGList(logLists);

            }

            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_SRDM) != null) {
                if (chartSRDMList == null || chartSRDMList.size() == 0) {
                    chartSRDMList = TechnicalIndicators.calculateSrdm(getActivity(), kChartList);
                }
                List srdmLists = subListVisible(chartSRDMList, zoom);
                kChart.setChartSRDMList(srdmLists);
                kLineChart.setChartSRDMList(srdmLists);

            }

            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_SAR) != null) {
                if (sarList == null || sarList.size() == 0) {
                    sarList = TechnicalIndicators.calculateSar(getActivity(), kChartList);
                }
                List sarLists = subListVisible(sarList, zoom);
                kChart.setChartSARList(sarLists);
                kLineChart.setChartSARList(sarLists);

            }

            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_MTM) != null) {
                if (chartKMTMList == null || chartKMTMList.size() == 0) {
                    chartKMTMList = TechnicalIndicators.calculateMtm(getActivity(), kChartList);
                }
                List mtmLists = subListVisible(chartKMTMList, zoom);
                kChart.setChartKMTMList(mtmLists);
                kLineChart.setChartKMTMList(mtmLists);

            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_CYR) != null) {
                if (chartCYRList == null || chartCYRList.size() == 0) {
                    chartCYRList = TechnicalIndicators.calculateCyr(getActivity(), searchStock, kChartList);
                }
                List cyrLists = subListVisible(chartCYRList, zoom);
                kChart.setChartCYRList(cyrLists);
                kLineChart.setChartCYRList(cyrLists);

            }

            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_CR) != null) {
                if (chartCRList == null || chartCRList.size() == 0) {
                    chartCRList = TechnicalIndicators.calculateCr(getActivity(), kChartList);
                }
                List crLists = subListVisible(chartCRList, zoom);
                kChart.setChartCRList(crLists);
                kLineChart.setChartCRList(crLists);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_PSY) != null) {
                if (chartPSYList == null || chartPSYList.size() == 0) {
                    chartPSYList = TechnicalIndicators.calculatePsy(kChartList);
                }
                List psyLists = subListVisible(chartPSYList, zoom);
                kChart.setChartPSYList(psyLists);
                kLineChart.setChartPSYList(psyLists);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_MFI) != null) {
                if (chartMFIList == null || chartMFIList.size() == 0) {
                    chartMFIList = TechnicalIndicators.calculateMfi(kChartList);
                }
                List chartMFIListList = subListVisible(chartMFIList, zoom);
                kChart.setChartMFIList(chartMFIListList);
                kLineChart.setChartMFIList(chartMFIListList);
            }
            // Metric series are never computed here. They come from setMetricsData and are resent
            // only when they hold at least as many rows as kChartList, so that the slice at from
            // lines up with the candles.
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_XFMM) != null && kChartList != null && kChartList.size() != 0 &&
                    chartXFMMList.size() != 0 && chartXFMMList.size() >= kChartList.size()) {
                List chartXFMMListList = subListVisible(chartXFMMList, zoom);
                kChart.setChartXFMMList(chartXFMMListList);
                kLineChart.setChartXFMMList(chartXFMMListList);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_FHL) != null && kChartList != null && kChartList.size() != 0 &&
                    chartFHLList.size() != 0 && chartFHLList.size() >= kChartList.size()) {
                List chartFHLListList = subListVisible(chartFHLList, zoom);
                kChart.setChartFHLList(chartFHLListList);
                kLineChart.setChartFHLList(chartFHLListList);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_QUANT) != null && kChartList != null && kChartList.size() != 0 &&
                    chartQUANTList.size() != 0 && chartQUANTList.size() >= kChartList.size()) {
                List chartQUANTListList = subListVisible(chartQUANTList, zoom);
                kChart.setChartQUANTList(chartQUANTListList);
                kLineChart.setChartQUANTList(chartQUANTListList);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_QZDL) != null && kChartList != null && kChartList.size() != 0 &&
                    chartQZDLList.size() != 0 && chartQZDLList.size() >= kChartList.size()) {
                List chartQZDLListList = subListVisible(chartQZDLList, zoom);
                kChart.setChartQZDLList(chartQZDLListList);
                kLineChart.setChartQZDLList(chartQZDLListList);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_OKSIX) != null && kChartList != null && kChartList.size() != 0
                    && chartOksixList.size() != 0 && chartOksixList.size() >= kChartList.size()) {
                List chartOKSIXListList = subListVisible(chartOksixList, zoom);
                kChart.setChartKOKSIXList(chartOKSIXListList);
                kLineChart.setChartKOKSIXList(chartOKSIXListList);
            }
            if (targetNewUtil.findDisplayed(LineEnum.LineDataType.K_QZXS) != null && kChartList != null && kChartList.size() != 0
                    && chartQZXSList.size() != 0 && chartQZXSList.size() >= kChartList.size()) {
                List chartQZXSListList = subListVisible(chartQZXSList, zoom);
                kChart.setChartQZXSList(chartQZXSListList);
                kLineChart.setChartQZXSList(chartQZXSListList);
            }
            // The main-overlay branch follows. K_MA also ensures the volume series and shares the
            // chartBusinessList cache with the sub-chart branch above. ENE, EXPMA and BBI are
            // computed with candle_period.
            if (targetNewUtil.getMainType() == LineEnum.LineDataType.K_MA) {
                //default volume
                if (chartBusinessList == null || chartBusinessList.size() == 0) {
                    chartBusinessList = TechnicalIndicators.calculateVolumeMaDefault(getActivity(), kChartList, candle_period);
                }
                List chartBusinessLists = subListVisible(chartBusinessList, zoom);
                kChart.setChartBusinessList(chartBusinessLists);
                kLineChart.setChartBusinessList(chartBusinessLists);


            } else if (targetNewUtil.getMainType() == LineEnum.LineDataType.K_ENE) {
                if (chartKeneList == null || chartKeneList.size() == 0) {
                    chartKeneList = TechnicalIndicators.calculateEne(getActivity(), candle_period, kChartList);
                }
                List chartKeneListList = subListVisible(chartKeneList, zoom);
                kChart.setChartKeneList(chartKeneListList);
                kLineChart.setChartKeneList(chartKeneListList);
            } else if (targetNewUtil.getMainType() == LineEnum.LineDataType.K_EXPMA) {
                if (chartKexpmaList == null || chartKexpmaList.size() == 0) {
                    chartKexpmaList = TechnicalIndicators.calculateExpma(getActivity(), candle_period, kChartList);
                }
                List chartKexpmaListList = subListVisible(chartKexpmaList, zoom);
                kChart.setChartKexpmaList(chartKexpmaListList);
                kLineChart.setChartKexpmaList(chartKexpmaListList);
            } else if (targetNewUtil.getMainType() == LineEnum.LineDataType.K_BBI) {
                if (chartBBIList == null || chartBBIList.size() == 0) {
                    chartBBIList = TechnicalIndicators.calculateBbi(getActivity(), candle_period, kChartList);
                }
                List chartBBIListList = subListVisible(chartBBIList, zoom);
                kChart.setChartBBIList(chartBBIListList);
                kLineChart.setChartBBIList(chartBBIListList);
            }
            // The chart type is set again before the final redraw of both charts.
            kChart.setChartType(HSLChart.ChartType.KChart);
            kChart.postInvalidate();
            kLineChart.postInvalidate();
        } else {
            kLineChart.empty();

        }
    }

    /**
     * Drops the candle list, the prefix and every lazily computed series, and sets the handle
     * indices to -1 so a range is chosen afresh next time. Metric series, kDataList,
     * sourceKChartList, from and end are kept.
     */
    public void clearChartData() {
        leftIndex = -1;
        rightIndex = -1;
        kChartList = null;
        prefixKChartList = null;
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
        chartDDYM10 = null;
        chartARBRList = null;
        chartLOGList = null;
        chartSRDMList = null;
        sarList = null;
        chartKMTMList = null;
        chartCYRList = null;
        chartCRList = null;
        chartMFIList = null;
        chartPSYList = null;
        // The text views and charts are cleared only while the fragment is added and visible.
        if (isAdded() && !isHidden()) {
            if (chartTv1 != null) {
                chartTv1.setText("");
                chartTv2.setText("");
                chartTv3.setText("");
                chartTv4.setText("");
            }
            detailLayout.setVisibility(View.GONE);
            kChart.empty();
        }
    }

    /**
     * Full reload. It records the list and stock even while hidden and returns early in that case.
     * Otherwise it resets the caches, places the window on the newest zoomLevel rows, rebuilds the
     * gap marks and redraws. Example: 300 rows at zoomLevel 45 give end 300 and from 255.
     */
    public void setKChartData(List<JsonArray> chartList, int candle_period, SearchStock stock) {
        sourceKChartList = chartList;
        // A null stock keeps the previous searchStock, but validateCharts still receives the null
        // stock.
        if (stock != null) {
            searchStock = stock;
        }
        if (!isAdded() || isHidden()) {
            return;
        }
        this.candle_period = candle_period;
        if (targetNewUtil != null) {
            targetNewUtil.validateCharts(stock, candle_period);

        }

        leftIndex = -1;
        rightIndex = -1;
        kChartList = null;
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
        chartDDYM10 = null;
        chartARBRList = null;
        chartLOGList = null;
        chartSRDMList = null;
        sarList = null;
        chartKMTMList = null;
        chartCYRList = null;
        chartCRList = null;
        chartMFIList = null;
        chartPSYList = null;
        if (chartTv1 != null) {
            chartTv1.setText("");
            chartTv2.setText("");
            chartTv3.setText("");
            chartTv4.setText("");
        }
        // With a null list, end keeps its old value and the later applyKChartData(null) empties
        // kLineChart.
        if (sourceKChartList != null) {
            end = sourceKChartList.size();
        }
        // Lists shorter than the zoom start at 0: 30 rows at zoom 45 give -15, clamped to 0.
        from = end - zoomLevel;
        if (from < 0) {
            from = 0;
        }
        detailLayout.setVisibility(View.GONE);

        if (stock != null) {
            kLineChart.setSearchStock(stock);
            kChart.setSearchStock(stock);
        }

        // Gap scan. It runs only when the setting is above 0 and walks rows from newest down to
        // index 1, comparing each row with the row before it. Rows need a time at index 0 and
        // floats at indices 1 to 4.
        jumpEmptyMap.clear();
        highest_high = 0;
        lowest_low = 0;
        //标记跳空缺口
        if (AppPrefs.getKSettingJumpEmpty() > 0 && jumpEmptyMap.size() < AppPrefs.getKSettingJumpEmpty()) {
            for (int i = sourceKChartList.size() - 1; i > 0; i--) {
                JsonArray node = sourceKChartList.get(i);
                JsonArray nextNode = sourceKChartList.get(i - 1);
                float open_px = node.get(1).getAsFloat();
                float high_px = node.get(2).getAsFloat();
                float low_px = node.get(3).getAsFloat();
                float close_px = node.get(4).getAsFloat();
                float next_low_px = nextNode.get(2).getAsFloat();
                float next_high_px = nextNode.get(3).getAsFloat();


                // The first row visited seeds both extremes with its own high and low. Later rows
                // only widen them.
                if (i == sourceKChartList.size() - 1) {
                    highest_high = high_px;
                    lowest_low = low_px;
                } else {
                    if (high_px > highest_high) {
                        highest_high = high_px;
                    }
                    if (low_px < lowest_low) {
                        lowest_low = low_px;
                    }
                }
                // A low-side mark needs the earlier row's value below this low and not above the
                // running lowest. Once the map already holds as many entries as the setting, the
                // loop stops, so at most the setting and never more than 5 marks exist.
                if (next_low_px < low_px && lowest_low >= next_low_px) {
                    if (jumpEmptyMap.size() < 5) {
                        if (jumpEmptyMap.size() >= AppPrefs.getKSettingJumpEmpty()) {
                            break;
                        }
                        String time = node.get(0).getAsString();
                        jumpEmptyMap.put(time, new Pair(1, lowest_low));
                    }
                }

                // High-side counterpart. A row that satisfies both tests keeps one key with the
                // Pair(2, …) value, because the second put replaces the first without growing the
                // map.
                if (next_high_px > high_px && highest_high <= next_high_px) {
                    if (jumpEmptyMap.size() < 5) {
                        String time = node.get(0).getAsString();
                        if (jumpEmptyMap.size() >= AppPrefs.getKSettingJumpEmpty()) {
                            break;
                        }
                        jumpEmptyMap.put(time, new Pair(2, highest_high));
                    }
                }

            }
        }
        applyKChartData(chartList);
    }

    /**
     * Reload after addedCount rows were inserted at the front of the list. The caches are reset,
     * but from and end shift by addedCount so the same candles stay on screen: from 0 and end 45
     * with 100 new rows become 100 and 145. jumpEmptyMap and the running extremes are kept.
     */
    public void appendKChartData(List<JsonArray> chartList, int candle_period, SearchStock stock, int addedCount) {
        sourceKChartList = chartList;
        if (stock != null) {
            searchStock = stock;
        }
        if (!isAdded() || isHidden()) {
            return;
        }
        this.candle_period = candle_period;
        if (targetNewUtil != null) {
            targetNewUtil.validateCharts(stock, candle_period);
        }

        leftIndex = -1;
        rightIndex = -1;
        kChartList = null;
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
        chartDDYM10 = null;
        chartARBRList = null;
        chartLOGList = null;
        chartSRDMList = null;
        sarList = null;
        chartKMTMList = null;
        chartCYRList = null;
        chartCRList = null;
        chartMFIList = null;
        chartPSYList = null;
        if (chartTv1 != null) {
            chartTv1.setText("");
            chartTv2.setText("");
            chartTv3.setText("");
            chartTv4.setText("");
        }
        from += addedCount;
        end = addedCount + end;
        // Hides the range handles. Their indices are already -1, so the next showRange(true)
        // chooses a fresh range.
        showRange(false);
        detailLayout.setVisibility(View.GONE);

        if (stock != null) {
            kLineChart.setSearchStock(stock);
            kChart.setSearchStock(stock);
        }

        // Continues gap marking without clearing. It runs only while there are fewer marks than
        // the setting and starts pendingCount rows before the end. With pendingCount 0 the first
        // row visited reseeds the extremes, so the walk restarts from the newest row and may
        // overwrite marks already held.
        if (AppPrefs.getKSettingJumpEmpty() > 0 && jumpEmptyMap.size() < AppPrefs.getKSettingJumpEmpty()) {
            for (int i = sourceKChartList.size() - 1 - pendingCount; i > 0; i--) {
                JsonArray node = sourceKChartList.get(i);
                JsonArray nextNode = sourceKChartList.get(i - 1);
                float open_px = node.get(1).getAsFloat();
                float high_px = node.get(2).getAsFloat();
                float low_px = node.get(3).getAsFloat();
                float close_px = node.get(4).getAsFloat();
                float next_low_px = nextNode.get(2).getAsFloat();
                float next_high_px = nextNode.get(3).getAsFloat();

                if (i == sourceKChartList.size() - 1) {
                    highest_high = high_px;
                    lowest_low = low_px;
                } else {
                    if (high_px > highest_high) {
                        highest_high = high_px;
                    }
                    if (low_px < lowest_low) {
                        lowest_low = low_px;
                    }
                }
                if (next_low_px < low_px && lowest_low >= next_low_px) {
                    if (jumpEmptyMap.size() < 5) {
                        if (jumpEmptyMap.size() >= AppPrefs.getKSettingJumpEmpty()) {
                            break;
                        }
                        String time = node.get(0).getAsString();
                        jumpEmptyMap.put(time, new Pair(1, lowest_low));
                    }
                }

                if (next_high_px > high_px && highest_high <= next_high_px) {
                    if (jumpEmptyMap.size() < 5) {
                        if (jumpEmptyMap.size() >= AppPrefs.getKSettingJumpEmpty()) {
                            break;
                        }
                        String time = node.get(0).getAsString();
                        jumpEmptyMap.put(time, new Pair(2, highest_high));
                    }
                }
            }
        }
        applyKChartData(chartList);
    }

    /**
     * Reloads with lastSearchStock, the stock from the last setMetricsData call. When that is
     * null, setKChartData keeps the current searchStock.
     */
    public void refreshKChartData(List<JsonArray> chartList, int candle_period) {
        setKChartData(chartList, candle_period, lastSearchStock);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible replays the stored list, since data set while hidden was only
        // remembered.
        if (!hidden) {
            refreshKChartData(sourceKChartList, candle_period);
        }
    }

    /**
     * Returns the whole list when it has at most zoom entries. Otherwise it returns the zoom
     * entries starting at from, as a subList view: 300 rows, zoom 45 and from 255 give rows 255 to
     * 299. A window outside the list yields an empty list instead of throwing. The local end hides
     * the field of the same name.
     */
    private List subListVisible(List list, int zoom) {
        try {
            if (list.size() <= zoom) {
                return list;
            } else {
                int maxCount = zoom;
                int end = from + maxCount - 1;
                if (StringUtils.sizeOf(list) < maxCount) {
                    end = StringUtils.sizeOf(list) - 1 - from;
                }
                return list.subList(from, end + 1);
            }
        } catch (IndexOutOfBoundsException e) {
            return new ArrayList(0);
        }
    }

    /**
     * Same window as subListVisible. It also records up to 30 rows just before from as
     * prefixKChartList: from 255 gives rows 225 to 254, and from 10 gives rows 0 to 9. A list no
     * longer than zoom leaves the prefix empty.
     */
    private List sliceWithPrefix(List list, int zoom) {
        try {
            if (list.size() <= zoom) {
                prefixKChartList = new ArrayList(0);
                return list;
            } else {
                prefixKChartList = list.subList(0, from);
                if (prefixKChartList.size() <= 30) {

                } else {
                    prefixKChartList = prefixKChartList.subList(from - 30, from);
                }
                int maxCount = zoom;
                int end = from + maxCount - 1;
                if (StringUtils.sizeOf(list) < maxCount) {
                    end = StringUtils.sizeOf(list) - 1 - from;
                }
                return list.subList(from, end + 1);
            }
        } catch (IndexOutOfBoundsException e) {
            return new ArrayList(0);
        }


    }

    /**
     * Only reports the value to stateListener. No view's enabled state changes here.
     */
    public void setEnabled(boolean enabled) {
        if (stateListener != null) {
            stateListener.onEnabledChanged(enabled);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean added = isAdded();
        // Every resume replays the stored list, so all displayed series are recomputed and the
        // handle indices reset.
        if (sourceKChartList != null) {
            refreshKChartData(sourceKChartList, candle_period);
        }
        if (null != kChart && null != kLineChart) {
            kChart.setIsKOTChart(isKOTChart);
            kLineChart.setIsKOTChart(isKOTChart);
            kLineChart.postInvalidate();
        }
    }

    public void onCollapseChanged(boolean isCollapsed) {
        if (stateListener != null) {
            stateListener.onCollapseChanged(isCollapsed);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        boolean added = isAdded();


    }

    /**
     * Returns 0 before init has found the chart.
     */
    public float getMaxValue() {
        if (kChart != null) {
            return kChart.getMaxValue();
        }
        return 0.0f;
    }

    /**
     * Returns 0 before init has found the chart.
     */
    public float getMinValue() {
        if (kChart != null) {
            return kChart.getMinValue();
        }
        return 0.0f;
    }

    public int getCandle_period() {
        return candle_period;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe();
        // The pending range request is disposed so its result cannot reach computeRangeStats after
        // destruction.
        if (rangeDisposable != null && !rangeDisposable.isDisposed()) {
            rangeDisposable.dispose();
            rangeDisposable = null;
        }
        StockCache.getInstance().deleteObserver(this);
    }

    /**
     * Disabling hides the toggle and the panel, but only once the views exist. Enabling uses
     * expandImage directly, so it must come after init.
     */
    public void setExpandEnabled(boolean expandEnabled) {
        this.expandEnabled = expandEnabled;

        if (!expandEnabled) {
            if (expandImage != null) {
                expandImage.setVisibility(View.GONE);
                expandableLayout.setVisibility(View.GONE);
            }
        } else {
            expandImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * chartCallback receives the range summary from computeRangeStats. rangeListener is told the
     * first row's time when a scroll reaches the oldest candle.
     */
    ChartKFragment.SummaryListener chartCallback;
    ChartKLandscapeListener rangeListener;

    public interface ChartKLandscapeListener {
        void onFirstDateChanged(String firstDate);

        void onLastDateChanged(String lastDate);
    }

    public void setRangeListener(ChartKLandscapeListener listener) {
        this.rangeListener = listener;
    }

    public void setChartCallback(ChartKFragment.SummaryListener chartCallback) {
        this.chartCallback = chartCallback;
    }

    /**
     * Distance between the finger's raw X and the handle's leftMargin at ACTION_DOWN. Keeping it
     * stops the handle from jumping to the finger's position.
     */
    private int leftTouchOffset;
    private int rightTouchOffset;

    /**
     * Dragging the right handle snaps its margin to the nearest candle centre through
     * pixelToIndex. That call also updates rightIndex and keeps it from going below leftIndex. The
     * background is then stretched between the handles and new stats are requested on every move.
     */
    public class RightRangeTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int eventX = (int) event.getRawX();
            int eventY = (int) event.getRawY();


            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN://当屏幕检测到第一个触点按下之后触发

                    // Press and release bracket the drag with setEnabled(false) and
                    // setEnabled(true) to stateListener.
                    setEnabled(false);
                    RelativeLayout.LayoutParams params_left = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    rightTouchOffset = eventX - params_left.leftMargin;
                    rightMargin = eventX - rightTouchOffset;
                    rightMargin = pixelToIndex(rightMargin, false);

                    break;

                case MotionEvent.ACTION_MOVE:

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();

                    rightMargin = eventX - rightTouchOffset;
                    rightMargin = pixelToIndex(rightMargin, false);


                    params.leftMargin = rightMargin;
                    v.setLayoutParams(params);
                    RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) rangeBgView.getLayoutParams();
                    // The background starts 15dp right of the left handle's margin, which undoes
                    // the 15dp pixelToIndex subtracts, so the band starts at the left candle's
                    // centre. Its width is the distance between the two candle centres.
                    bgParams.leftMargin = (int) (leftMargin + DisplayUtils.dipToPxIntNoContext(15));
                    bgParams.width = rightMargin - leftMargin;
                    rangeBgView.setLayoutParams(bgParams);
                    // Every move sends a request, and each new one disposes the previous, so only
                    // the latest handle position produces a summary.
                    requestRangeStats();
                    break;

                case MotionEvent.ACTION_UP:
                    setEnabled(true);
                    break;

            }
            return true;
        }
    }

    /**
     * Mirror of the right-handle listener. pixelToIndex updates leftIndex here and keeps it from
     * passing rightIndex.
     */
    public class LeftRangeTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int eventX = (int) event.getRawX();


            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN://当屏幕检测到第一个触点按下之后触发

                    // Press and release bracket the drag with setEnabled(false) and
                    // setEnabled(true) to stateListener.
                    setEnabled(false);
                    RelativeLayout.LayoutParams params_left = (RelativeLayout.LayoutParams) v.getLayoutParams();
                    leftTouchOffset = eventX - params_left.leftMargin;
                    leftMargin = eventX - leftTouchOffset;
                    leftMargin = pixelToIndex(leftMargin, true);


                    break;

                case MotionEvent.ACTION_MOVE:

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();

                    leftMargin = eventX - leftTouchOffset;
                    leftMargin = pixelToIndex(leftMargin, true);

                    params.leftMargin = leftMargin;
                    v.setLayoutParams(params);
                    RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) rangeBgView.getLayoutParams();
                    bgParams.leftMargin = (int) (leftMargin + DisplayUtils.dipToPxIntNoContext(15));
                    bgParams.width = rightMargin - leftMargin;
                    rangeBgView.setLayoutParams(bgParams);
                    requestRangeStats();
                    break;

                case MotionEvent.ACTION_UP:
                    setEnabled(true);
                    break;

            }
            return true;
        }

    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public boolean onDown(MotionEvent e) {
            // Every touch start reports enabled=true to stateListener before any scroll or press
            // logic runs.
            setEnabled(true);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap is forwarded to kLineChart as a click at that point.
            kLineChart.onClick(e);
            return super.onSingleTapUp(e);
        }

        /**
         * Turns a horizontal drag into a candle count at twice the drag distance. With 10 px per
         * candle, distanceX of -30 gives step 6 and a move to older candles. distanceX is the
         * previous X minus the current X, so negative means the finger moved right. Drags under
         * half a candle give step 0 and post nothing.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            if (!isLongPress) {
                int scrollOffset = (int) (Math.abs(distanceX) * 2 / kChart.getPerPointWidth());
                step = scrollOffset;
                if (step == 0) {
                    return false;
                }
                boolean scrollLeft = distanceX < 0;

                if (scrollLeft) {
                    isLeft = true;
                    scrollRight = false;
                } else {
                    isLeft = false;
                    scrollRight = true;
                }
                handler.post(scrollRunnable);
            } else {
                // In crosshair mode, scroll state is zeroed so that a run already posted does not
                // move the window.
                isLeft = false;
                scrollRight = false;
                step = 0;
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public void onLongPress(MotionEvent e) {

            super.onLongPress(e);
        }

        /**
         * Fires after the finger rests briefly without moving. It switches into crosshair mode and
         * places the crosshair at the press point at once. From then on, moves drag the crosshair
         * until release.
         */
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
     * True when both axes moved at most 10 px and the press lasted at least maxDuration. (100,100)
     * to (105,98) over 600 ms with maxDuration 500 counts as a tap.
     */
    public boolean isTapGesture(float startX, float startY, float endX, float endY, long startTime, long endTime, long maxDuration) {
        float xDiff = Math.abs(endX - startX);
        float yDiff = Math.abs(endY - startY);
        return xDiff <= 10 && yDiff <= 10 && (endTime - startTime) >= maxDuration;
    }

    @Override
    public void onClick(View v) {
        // The buttons do nothing until a candle list has been drawn.
        if (kChartList == null) {
            return;
        }
        // Same single step as the long-press left branch: from 3 and end 48 become 0 and 45.
        if (v == leftButton) {
            if (from >= pageStep) {
                from -= pageStep;
                end -= pageStep;
                applyKChartData(kChartList);
            } else if (from == 0) {
                return;
            } else if (from < pageStep) {
                end -= from;
                from = 0;
                applyKChartData(kChartList);
            } else {

            }

        }
        // Same single step as the long-press right branch: by 5, or up to the list size.
        if (v == rightButton) {
            int last = kChartList.size() - end;
            if (last > 0) {
                if (kChartList.size() - end >= 5) {
                    end += 5;
                    from += 5;
                    applyKChartData(kChartList);
                } else {
                    int sub = kChartList.size() - end;
                    end = kChartList.size();
                    from += sub;
                    applyKChartData(kChartList);
                }

            }
        }
        // Zooming in keeps the newest visible candle in place: 165 goes to 65, 65 to 45, 45 to 35,
        // and 35 stops. Example: zoomLevel 65 and end 300 give 45 and from 255. A level outside
        // these four stays as it is, but from is still recomputed.
        if (v == addButton) {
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
            applyKChartData(kChartList);
        }
        // Zooming out widens toward older candles by the gap between levels (10, 20 or 100) while
        // end stays. Example: from 5 going from 45 to 65 gives -15, so from pins to 0 and end
        // grows by 20. A list shorter than the new level shows every row, so 50 rows at 65 give
        // from 0 and end 50.
        if (v == minusButton) {
            int offset = 0;
            if (zoomLevel == 35) {
                zoomLevel = 45;
                offset = 10;
            } else if (zoomLevel == 45) {
                zoomLevel = 65;

                offset = 20;
            } else if (zoomLevel == 65) {
                zoomLevel = 165;

                offset = 100;
            } else if (zoomLevel == 165) {
                return;
            }

            if (kChartList.size() < zoomLevel) {
                from = 0;
                end = kChartList.size();
            } else {
                int i = from - offset;
                if (i < 0) {
                    from = 0;
                    end += offset;
                } else {
                    from = i;
                }
            }

            applyKChartData(kChartList);
        }

    }

    /**
     * Pinch zoom uses the same four levels as the buttons. Each scale event with a factor below
     * 0.985 zooms out one level, and each above 1.015 zooms in one level, so a fast pinch can
     * cross several levels.
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            if (kChartList == null) {
                return true;
            }
            // Same window arithmetic as the minus button.
            if (1 - scaleFactor > 0.015) {
                int offset = 0;
                if (zoomLevel == 35) {
                    zoomLevel = 45;

                    offset = 10;
                } else if (zoomLevel == 45) {
                    zoomLevel = 65;

                    offset = 20;
                } else if (zoomLevel == 65) {
                    zoomLevel = 165;

                    offset = 100;
                } else if (zoomLevel == 165) {
                    return true;
                }

                if (kChartList.size() < zoomLevel) {
                    from = 0;
                    end = kChartList.size();
                } else {
                    int i = from - offset;
                    if (i < 0) {
                        from = 0;
                        end += offset;
                    } else {
                        from = i;
                    }
                }

                applyKChartData(kChartList);


            } else if (1 - scaleFactor < -0.015) {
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
                from = end - zoomLevel;
                if (from < 0) {
                    from = 0;
                }
                applyKChartData(kChartList);
            }

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }


    /**
     * The margins are the handles' pixel positions. The indices are positions within the visible
     * window, where -1 means not chosen yet; showRange and requestRangeStats check for it. Data
     * loads set both indices to -1.
     */
    private int rightMargin = 0;
    private int leftMargin = 0;
    private int leftIndex = 0;
    private int rightIndex = 0;

    /**
     * Rounds a pixel margin to the nearest candle: with perWidth 20, margin 50 gives index 2
     * because the remainder of 10 is not above 10, while margin 55 gives 3. It clamps, keeps the
     * left index at or below the right one, and returns the pixel margin of that candle's centre
     * rather than the index.
     */
    private int pixelToIndex(int marginValue, boolean left_right) {
        float perWidth = kLineChart.getPerPointWidth();

        int index = (int) (marginValue / perWidth);
        float priceMultiply = (float) (marginValue - index * perWidth);
        if (priceMultiply > perWidth / 2) {
            index = index + 1;
        }
        // Only one clamp applies: below 0 goes to 0, above zoom-1 goes to zoom-1, and otherwise
        // the index is limited to the last row of kLineChart's list.
        if (index < 0) {
            index = 0;
        } else if (index > kLineChart.getZoom_level_num() - 1) {
            index = (int) (kLineChart.getZoom_level_num() - 1);
        } else if (index > kLineChart.getkChartList().size() - 1) {
            index = kLineChart.getkChartList().size() - 1;
        }

        // The handle being dragged cannot cross the other one; it stops at the other handle's
        // index.
        if (left_right) {
            leftIndex = index;
            if (rightIndex - leftIndex < 0) {
                leftIndex = rightIndex;
                index = leftIndex;
            }
        } else {
            rightIndex = index;
            if (rightIndex - leftIndex < 0) {
                rightIndex = leftIndex;
                index = rightIndex;
            }
        }
        // Uses the same formula as updateRangeView: candle index times width, plus half a candle,
        // border and padding, minus 15dp.
        int starPixel = (int) (index * perWidth + perWidth / 2 + kLineChart.getDEFAULT_BORDER_WIDTH() + kLineChart.getPadding() - DisplayUtils.dipToPxNoContext(15));

        return starPixel;
    }

    /**
     * The one outstanding range request. Each new request replaces it after disposing the old one,
     * and onDestroy disposes it.
     */
    Disposable rangeDisposable;

    /**
     * The K-line was dragged to its oldest (left) or newest (right) candle; date is that
     * candle's time, from which the next page is asked.
     */
    public interface KLineEdgeListener {
        void onLeftEdge(String date);

        void onRightEdge(String date);
    }

    /**
     * Receives the arguments that jetonMove collects: the visible rows, the earlier prefix rows
     * and kChart's price bounds.
     */
    public interface KLineJetonListener {
        void onJetonMove(int index, boolean isOut, List<JsonArray> kChartLists, List<JsonArray> prefixList, float maxValue, float minValue, float moveX, float moveY, String currentTimeKey);
    }

    /**
     * stateListener gets enable changes during drags and crosshair use, collapse toggles,
     * crosshair dates and chart titles.
     */
    public interface ChartStateListener {
        void onEnabledChanged(boolean enabled);

        void onCollapseChanged(boolean isCollapsed);

        void getDate(String date);

        void getTopTitle(SpannableStringBuilder string);
    }

    /**
     * Runs only when both handles are set. It takes rows leftIndex to rightIndex of kChart's
     * visible list and asks the stock API for range data between their times. The delivered list
     * goes to computeRangeStats; errors are ignored, so the summary is simply not updated.
     */
    private void requestRangeStats() {
        if (leftIndex != -1 && rightIndex != -1) {
            List<JsonArray> totalList = kChart.getkChartList();
            if (StringUtils.sizeOf(totalList) == 0) {
                return;
            }
            // subList is inclusive of rightIndex by adding 1, so equal handles select a single
            // row.
            List<JsonArray> kList = totalList.subList(leftIndex, rightIndex + 1);
            KLineFieldsUtil util = new KLineFieldsUtil();
            String truthCode = searchStock.getTruthCode();
            String startTime = kList.get(0).get(0).getAsString();
            String endTime = kList.get(kList.size() - 1).get(0).getAsString();
            int issue;
            // The issue setting is passed as 1 or 2 when stored so, and as 0 for any other value.
            if (AppPrefs.getKSettingIssue() == 1) {
                issue = 1;
            } else if (AppPrefs.getKSettingIssue() == 2) {
                issue = 2;
            } else {
                issue = 0;
            }

            if (rangeDisposable != null && !rangeDisposable.isDisposed()) {
                rangeDisposable.dispose();
                rangeDisposable = null;
            }
            rangeDisposable = RetrofitClient.getInstance().getStockApi()
                    .getStockRange(truthCode,
                            startTime,
                            endTime,
                            true,
                            issue
                    )
                    .compose(RxHelper.rxSchedulerHelper())
                    .compose(RxHelper.handleResult())
                    .subscribeWith(new DisposableSubscriber<List<StockRange>>() {
                        @Override
                        public void onNext(List<StockRange> stockRanges) {
                            // The row view kList and the util are captured from this call, so the
                            // summary describes the range chosen when the request was sent.
                            computeRangeStats(stockRanges, util, kList);
                        }

                        @Override
                        public void onError(Throwable t) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    }

    /**
     * Combines the server's range rows with the selected candles. It picks this stock's begin
     * close price and three index rows by name, sums volume, amount, fund flow and turnover,
     * counts candles and limit-ups, and tracks the high and low. The results become a labelled
     * params list and a header passed to chartCallback.
     */
    private void computeRangeStats(List<StockRange> stockRanges, KLineFieldsUtil util, List<JsonArray> kList) {
        float beginPrice = 0f;
        StockRange shStockRange = null;
        StockRange szStockRange = null;
        StockRange ggStockRange = null;
        // Rows whose names match none of the four are ignored. If the stock's own row is missing,
        // beginPrice stays 0 and the float divisions by it give infinity or NaN.
        for (StockRange stockRange : stockRanges) {
            if (StringUtils.equals(searchStock.getTruthCode(), stockRange.getName())) {
                beginPrice = stockRange.getBegin_close_px();
            } else if (StringUtils.equals("000001.SS", stockRange.getName())) {
                shStockRange = stockRange;
            } else if (StringUtils.equals("399001.SZ", stockRange.getName())) {
                szStockRange = stockRange;
            } else if (StringUtils.equals("399006.SZ", stockRange.getName())) {
                ggStockRange = stockRange;
            }


        }

        // An empty selection stops here, after the server rows have been scanned.
        if (StringUtils.sizeOf(kList) == 0) {
            return;
        }

        JsonArray jsonStart = kList.get(0);
        JsonArray jsonEnd = kList.get(kList.size() - 1);
        String startTime = util.getTime(jsonStart);
        String endTime = util.getTime(jsonEnd);
        int transationCount = kList.size();
        float endPrice = util.getClosePx(jsonEnd);
        float rise = endPrice - beginPrice;
        // Example: begin 10 and end 12 give rise 2 and riseRate 20.
        float riseRate = rise * 100 / beginPrice;
        long vol = 0l;
        float maxPrice = endPrice;
        float minPrice = endPrice;
        long amount = 0l;
        long major = 0l;
        int limitUpCount = 0;
        int oneLineLimitUpCount = 0;
        float tor = 0f;
        int yangxian = 0;
        int yinxian = 0;
        int riseCount = 0;
        int downCount = 0;
        int ddxCount = 0;
        int ddyCount = 0;
        for (int i = 0; i < kList.size(); i++) {
            JsonArray node = kList.get(i);
            float lastClosePx = 0;
            // The first row compares with a fixed previous close of 1. Its rise/fall count, its
            // flat-candle colour and its limit prices (1.1 and 0.9, or 1.05 and 0.95) all use that
            // 1.
            if (i != 0) {
                lastClosePx = util.getClosePx(kList.get(i - 1));
            } else {
                lastClosePx = 1;
            }
            float closePx = util.getClosePx(node);
            float openPx = util.getOpenPx(node);
            float lowPx = util.getLowPx(node);
            float highPx = util.getHighPx(node);
            float ddx = util.getDDX(node);
            float ddy = util.getDDY(node);
            if (ddx > 0) {
                ddxCount++;
            }
            if (ddy > 0) {
                ddyCount++;
            }
            // The extremes start from the first row's own high and low, not from endPrice.
            if (i == 0) {
                minPrice = lowPx;
                maxPrice = highPx;
            } else {
                if (highPx > maxPrice) {
                    maxPrice = highPx;
                }
                if (lowPx < minPrice) {
                    minPrice = lowPx;
                }
            }
            // Fund flow and turnover ratio are summed over the range; turnover is later shown with
            // two decimals and a percent sign.
            major += util.getFundflow(node);
            tor += util.getTurnOverRadio(node);


            // Unchanged closes count neither as a rise nor as a fall.
            float cha = closePx - lastClosePx;
            if (cha > 0) {
                riseCount++;
            } else if (cha < 0) {
                downCount++;
            }
            vol += util.getBusinessAmount(node);
            amount += util.getBusinessBalance(node);
            if (highPx > maxPrice) {
                maxPrice = highPx;
            }
            if (lowPx < minPrice) {
                minPrice = lowPx;
            }
            // Open above close counts as yin and open below close as yang. A flat candle counts as
            // yang when the close is not below the previous close.
            if (openPx > closePx) {
                yinxian++;
            } else if (openPx < closePx) {
                yangxian++;
            } else {
                if (closePx >= lastClosePx) {
                    yangxian++;
                } else {
                    yinxian++;
                }
            }

            // Range limits use only the ST 5% band or the general 10% band. There is no
            // isGemOrStarCode or priceLimitFlag case here, unlike in the crosshair box.
            float uplimite_px = 0f;
            float downlimite_px = 0f;
            if (searchStock != null) {

                String stock_code = searchStock.getStock_code();
                String stock_name = searchStock.getStock_name();

                if (StringUtils.containsSubstring(stock_name, "ST")) {
                    uplimite_px = (float) MathUtil.round(lastClosePx * 1.05, 2);
                    downlimite_px = (float) MathUtil.round(lastClosePx * 0.95, 2);
                } else {
                    uplimite_px = (float) MathUtil.round(lastClosePx * 1.1, 2);
                    downlimite_px = (float) MathUtil.round(lastClosePx * 0.9, 2);
                }
            }
            // A limit-up needs the close to equal the rounded limit exactly on a candle that has a
            // range. A high equal to the low and to the limit is counted separately. A previous
            // close of 10.00 gives a limit of 11.00.
            if (highPx != lowPx && closePx == uplimite_px) {
                //涨停
                limitUpCount++;
            }

            if (highPx == lowPx && highPx == uplimite_px) {
                //一字涨停
                oneLineLimitUpCount++;
            }


        }
        // rangeRate is a fraction of beginPrice and is multiplied by 100 for display. A max of 12,
        // min of 9 and begin of 10 give range 3 and "30.00%".
        float range = maxPrice - minPrice;
        float rangeRate = range / beginPrice;
        // ChipDistribution works over the selected rows and their price bounds. Its max value is
        // shown with two decimals and coloured against beginPrice.
        ChipDistribution chipDistribution = new ChipDistribution();
        chipDistribution.setData(kList, maxPrice, minPrice, candle_period);
        float valueMaxY = chipDistribution.getMaxValue();
        List<BaseParams> baseParamsList = new ArrayList<>(0);
        StringParams stringParams = new StringParams(startTime + "~" + endTime, "", ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
        stringParams.setStartColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
        StringParams zeroList0 = new StringParams("自然涨停板", limitUpCount + "个");
        StringParams zeroList1 = new StringParams("一字涨停板", oneLineLimitUpCount + "个");
        RateParams rateParams = new RateParams("区间涨幅", riseRate);
        ValueParams valueParams = new ValueParams("区间涨跌", rise);
        // Both ratios divide by minPrice. A low of 9, high of 12 and end of 10 give 33.33 and
        // 11.11.
        RateParams lowestToHighStringParams = new RateParams("最低至最高", (range / minPrice) * 100);
        RateParams lowestToEndStrinParams = new RateParams("最低至收盘", (endPrice - minPrice) / minPrice * 100);
        // beginPrice minus itself is zero, so the starting price always gets the colour for no
        // change.
        SimpleValueParams shijijiaStrinParams = new SimpleValueParams("起始价", beginPrice, QuoteFormatUtils.getColor(getContext(), beginPrice - beginPrice));
        SimpleValueParams shoupanjiaStrinParams = new SimpleValueParams("收盘价", endPrice, QuoteFormatUtils.getColor(getContext(), rise));
        SimpleValueParams highPriceParams = new SimpleValueParams("最高价", maxPrice, QuoteFormatUtils.getColor(getContext(), maxPrice - beginPrice));
        SimpleValueParams lowPriceParams = new SimpleValueParams("最低价", minPrice, QuoteFormatUtils.getColor(getContext(), minPrice - beginPrice));
        // Integer division by 100, the same as for the crosshair amount.
        AmountParams zongshouParams = new AmountParams("总手", vol / 100);
        AmountParams jineParams = new AmountParams("金额", amount);
        StringParams zhenfuStrinParams = new StringParams("振幅", QuoteFormatUtils.formatTwoDecimalsFloat(rangeRate * 100) + "%", QuoteFormatUtils.getColor(getContext(), 0));
        StringParams huanshouStrinParams = new StringParams("换手率", QuoteFormatUtils.formatTwoDecimalsFloat(tor) + "%", QuoteFormatUtils.getColor(getContext(), 0));
        StringParams yangxinaParams = new StringParams("阳线", yangxian + "个", QuoteFormatUtils.getColor(getContext(), 1));
        StringParams yinxianParams = new StringParams("阴线", yinxian + "个", QuoteFormatUtils.getColor(getContext(), -1));
        StringParams shangzhangParams = new StringParams("上涨次数", riseCount + "个", QuoteFormatUtils.getColor(getContext(), 1));
        StringParams xiadieParams = new StringParams("下跌次数", downCount + "个", QuoteFormatUtils.getColor(getContext(), -1));
        StringParams zhulijingmaieParams = new StringParams("主力净买额", QuoteFormatUtils.formatVolume(major), QuoteFormatUtils.getColor(getContext(), major));
        StringParams zhulichengbenParams = new StringParams("主力成本", QuoteFormatUtils.formatTwoDecimalsFloat(valueMaxY), QuoteFormatUtils.getColor(getContext(), valueMaxY - beginPrice));
        // shStockRange is read unconditionally, so the response must include that row.
        StringParams hushizhangfuParams = new StringParams("沪指涨幅", QuoteFormatUtils.formatSignedPercentFloat(shStockRange.getRange_px_change_rate()), QuoteFormatUtils.getColor(getContext(), shStockRange.getRange_px_change_rate()));
        StringParams duiyingzhangduParams;

        // The matching index row is chosen by a substring of the market name. Markets matching
        // neither substring use ggStockRange.
        if (StringUtils.containsSubstring(StockFieldUtils.getMarketName(searchStock), "沪")) {
            duiyingzhangduParams = new StringParams("对应涨幅", QuoteFormatUtils.formatSignedPercentFloat(shStockRange.getRange_px_change_rate()), QuoteFormatUtils.getColor(getContext(), shStockRange.getRange_px_change_rate()));
        } else if (StringUtils.containsSubstring(StockFieldUtils.getMarketName(searchStock), "深")) {
            duiyingzhangduParams = new StringParams("对应涨幅", QuoteFormatUtils.formatSignedPercentFloat(szStockRange.getRange_px_change_rate()), QuoteFormatUtils.getColor(getContext(), szStockRange.getRange_px_change_rate()));
        } else {
            duiyingzhangduParams = new StringParams("对应涨幅", QuoteFormatUtils.formatSignedPercentFloat(ggStockRange.getRange_px_change_rate()), QuoteFormatUtils.getColor(getContext(), ggStockRange.getRange_px_change_rate()));
        }

        // ddxCount and ddyCount count rows with a positive DDX or DDY value, and they fill the
        // last two entries.
        StringParams huanshouMora0Params = new StringParams("换手率\nDDX>0", ddxCount + "个", QuoteFormatUtils.getColor(getContext(), 1));
        StringParams huanshouMora1Params = new StringParams("换手率\nDDX>0", ddyCount + "个", QuoteFormatUtils.getColor(getContext(), 1));

        // The add order below is the order of the list handed to onSummary.
        baseParamsList.add(stringParams);
        baseParamsList.add(zeroList0);
        baseParamsList.add(zeroList1);
        baseParamsList.add(rateParams);
        baseParamsList.add(valueParams);
        baseParamsList.add(lowestToHighStringParams);
        baseParamsList.add(lowestToEndStrinParams);
        baseParamsList.add(shijijiaStrinParams);
        baseParamsList.add(shoupanjiaStrinParams);
        baseParamsList.add(highPriceParams);
        baseParamsList.add(lowPriceParams);
        baseParamsList.add(zongshouParams);
        baseParamsList.add(jineParams);
        baseParamsList.add(zhenfuStrinParams);
        baseParamsList.add(huanshouStrinParams);
        baseParamsList.add(yangxinaParams);
        baseParamsList.add(yinxianParams);
        baseParamsList.add(shangzhangParams);
        baseParamsList.add(xiadieParams);
        baseParamsList.add(zhulijingmaieParams);

        baseParamsList.add(zhulichengbenParams);

        baseParamsList.add(hushizhangfuParams);

        baseParamsList.add(duiyingzhangduParams);
        baseParamsList.add(huanshouMora0Params);
        baseParamsList.add(huanshouMora1Params);

        // The header lists converted start and end times and the number of selected rows.
        StringBuilder builder = new StringBuilder();
        builder.append("起始时间 : " + DateUtil.convert(startTime, DateUtil.FORMAT_SOURCE, DateUtil.FORMAT_DISPLAY))
                .append("  终止时间 : " + DateUtil.convert(endTime, DateUtil.FORMAT_SOURCE, DateUtil.FORMAT_DISPLAY))
                .append("  交易个数 : " + transationCount);

        // Without chartCallback the computed summary is discarded.
        if (chartCallback != null) {
            chartCallback.onSummary(builder, baseParamsList);
        }

    }

    /**
     * Always allows the expand toggle to be restored when hiding.
     */
    public void showRange(boolean isShow) {
        updateRangeView(isShow, true);
    }

    /**
     * Showing the range hides the expand toggle. The handles are placed only when unset, at
     * kChart's min and max positions ordered left to right, so reopening keeps the last chosen
     * range. Hiding restores the toggle, and isallow false forces it invisible in either case.
     */
    public void updateRangeView(boolean isShow, boolean isallow) {
        if (isShow) {
            leftRangeLayout.setVisibility(View.VISIBLE);
            rightRangeLayout.setVisibility(View.VISIBLE);
            rangeBgView.setVisibility(View.VISIBLE);
            expandImage.setVisibility(View.INVISIBLE);
            if (leftIndex == -1 || rightIndex == -1) {
                if (kChart.getMinPosition() < kChart.getMaxPosition()) {
                    leftIndex = kChart.getMinPosition();
                    rightIndex = kChart.getMaxPosition();

                } else {
                    leftIndex = kChart.getMaxPosition();
                    rightIndex = kChart.getMinPosition();
                }
                float perWidth = kLineChart.getPerPointWidth();
                // Same margin formula as pixelToIndex. With perWidth 20, index 3, border 2,
                // padding 10 and 15dp taken as 45 px, the margin is 60 + 10 + 2 + 10 - 45 = 37.
                rightMargin = (int) ((rightIndex * perWidth + perWidth / 2) + kLineChart.getDEFAULT_BORDER_WIDTH() + kLineChart.getPadding() - DisplayUtils.dipToPxNoContext(15));
                leftMargin = (int) (leftIndex * perWidth + perWidth / 2 + kLineChart.getDEFAULT_BORDER_WIDTH() + kLineChart.getPadding() - DisplayUtils.dipToPxNoContext(15));
                RelativeLayout.LayoutParams leftLayoutParams = (RelativeLayout.LayoutParams) leftRangeLayout.getLayoutParams();
                RelativeLayout.LayoutParams rightLayoutParams = (RelativeLayout.LayoutParams) rightRangeLayout.getLayoutParams();
                leftLayoutParams.leftMargin = leftMargin;
                rightLayoutParams.leftMargin = rightMargin;
                leftRangeLayout.setLayoutParams(leftLayoutParams);
                rightRangeLayout.setLayoutParams(rightLayoutParams);
                RelativeLayout.LayoutParams bgParams = (RelativeLayout.LayoutParams) rangeBgView.getLayoutParams();
                bgParams.leftMargin = (int) (leftMargin + DisplayUtils.dipToPxIntNoContext(15));
                bgParams.width = rightMargin - leftMargin;
                rangeBgView.setLayoutParams(bgParams);
                // A stats request is sent as soon as the handles first appear, before any drag.
                requestRangeStats();
            }
        } else {
            leftRangeLayout.setVisibility(View.GONE);
            rightRangeLayout.setVisibility(View.GONE);
            rangeBgView.setVisibility(View.GONE);
            expandImage.setVisibility(View.VISIBLE);
        }
        if (!isallow) {
            expandImage.setVisibility(View.INVISIBLE);
        }
    }
}
