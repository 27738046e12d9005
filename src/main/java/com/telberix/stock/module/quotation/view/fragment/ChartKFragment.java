/*
 * Shows a stock's candles in two chart views, HSLKChart above and HSLKLineChart below, which
 * always get the same slice of rows, and adds a crosshair panel, zoom and pan controls and a
 * range-statistics mode. Rows arrive through loadKData or loadKDataWithOffset, which clear the
 * cached indicator series and pick the window bounds from and end; refreshCharts then slices rows
 * and series by from, computing a series only when targetNewUtil places its type in a chart slot.
 * Buttons, pinch, drag and long-press tasks change from, end or visibleBarCount, then call
 * refreshCharts again. Dragging the two range handles snaps them to bars, and loadRangeStats
 * fetches range data and builds the summary rows passed to summaryListener. The fragment must be
 * initialised by init before data is loaded, because the load and slice paths read views that init
 * binds.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.telberix.stock.event.SelectionEvent;
import com.telberix.stock.listener.UpdateListener;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.stock.CallAuction;
import com.telberix.stock.module.quotation.model.stock.StockRange;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.chart.HSLChart;
import com.telberix.stock.widget.chart.HSLKChart;
import com.telberix.stock.widget.chart.HSLKLineChart;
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
import com.module.chart.indicator.BxxsData;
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
import com.tools.util.EventBus;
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

/**
 * K线图页面
 */
public class ChartKFragment extends BaseFragment implements View.OnClickListener, Observer {
    /**
     * Full row list from the last loadKData or loadKDataWithOffset call. It is kept even when the
     * fragment is hidden, so onResume, onHiddenChanged and postInvalidate can redraw from it
     * later, and the gap scan reads it directly. Each row is a JsonArray whose column 0 holds the
     * time string and columns 1 to 4 hold the prices the gap scan reads as open, high, low and
     * close.
     */
    List<JsonArray> sourceKList;
    /**
     * Up to 30 rows just before the visible window, set by sliceWithHistory on each refresh (empty
     * when the whole list fits), and passed to jetonListener with each jetonMove.
     */
    private List<JsonArray> prevKChartList;
    /**
     * Stock whose rows are shown; the loads replace it only with a non-null argument. Range
     * statistics, price bands, minute-time calculation and several indicators read it, and
     * refreshCharts dereferences it, so a stock must be set before the first refresh.
     */
    private SearchStock searchStock;
    /**
     * Stock from the latest applyMetrics call; reloadKData(list, period) passes it to loadKData,
     * where null leaves searchStock unchanged.
     */
    private SearchStock lastStock;
    /**
     * Metric rows collected by applyMetrics, with each new batch put in front of the rows already
     * held. Empty JsonArrays may be added at the front so the count can reach kChartList's size.
     * The six server-fed series are rebuilt from these rows index by index.
     */
    private ArrayList<JsonArray> metricsRows;
    /**
     * Distance between the raw touch x and the left handle's leftMargin at ACTION_DOWN, so later
     * moves keep the handle under the finger instead of jumping its edge to the finger.
     */
    private int leftDragOffset;
    private int rightDragOffset;
    /**
     * Snapped pixel margins of the two range handles; the shaded rangeBgView spans rightMargin
     * minus leftMargin.
     */
    private int leftMargin = 0;
    private int rightMargin = 0;
    /**
     * Bar indices within the visible slice chosen by the range handles. -1 means no range is
     * chosen: loadRangeStats returns at once, and the selection event then seeds both indices from
     * the chart's min and max positions. Loads and resetCharts set both back to -1.
     */
    private int leftIndex = -1;
    private int rightIndex = -1;
    /**
     * Pan direction set by GestureListener.onScroll and read by dragScrollTask: isLeft moves the
     * window toward older rows, isDragRight toward newer ones.
     */
    private boolean isLeft = false;
    private boolean isDragRight = false;
    /**
     * Number of bars dragScrollTask moves in one run, computed from the scroll distance in
     * onScroll.
     */
    private int dragStep = 0;
    /**
     * True while the summary panel expandLayout is folded. The expand icon toggles it; touch-up
     * and the range-selection toggle read it to decide whether expandLayout shows again.
     */
    private boolean isCollapsed = true;
    /**
     * While true, setEnabled reports false to topTitleListener whatever it is passed. Panning and
     * the range-selection event set it; the crosshair move and touch-up clear it.
     */
    public boolean isRangeSelecting = false;

    /**
     * The upper and lower chart views; every setter in refreshCharts and applyMetrics feeds both
     * the same slice so their bars line up.
     */
    private HSLKChart upperChart;
    private HSLKLineChart lowerChart;
    private Button leftButton;
    private Button rightButton;
    /**
     * Steps visibleBarCount down one level (165, 65, 45, 35), so fewer and wider bars show.
     */
    private Button addButton;//加，放大
    /**
     * Steps visibleBarCount up one level (35, 45, 65, 165), so more bars show.
     */
    private Button minusButton;//减,缩小
    /**
     * Title views for the sub-chart slots; init hands them to lowerChart through setShowTv, the
     * data listener fills slots two to four, and update and the loads blank all four.
     */
    TextView tvChartOne;
    TextView tvChartTwo;
    TextView tvChartThree;
    TextView tvChartFour;

    /**
     * Chart type selector built in init and shared with both chart views. It holds the main
     * overlay type and the types in slots TWO, THREE and FOUR; locationOf returning non-null is
     * the gate for computing and feeding each series in refreshCharts and applyMetrics.
     */
    ChartTypeSelector targetNewUtil;
    /**
     * Row list currently drawn, set by refreshCharts. Null means nothing is loaded, and the
     * buttons, pinch, scroll tasks and range code return early.
     */
    private List<JsonArray> kChartList;
    /**
     * Candle period handed to the selector, both charts and several indicator calculations; the
     * value 6 also gates periodListener and topTitleListener.getDate.
     */
    private int candle_period;
    /**
     * Full-length CR and CYR series computed by refreshCharts on first need; null or empty means
     * they are computed again on the next refresh.
     */
    private List<FiveLineData> chartCRList;
    private List<DualValueData> chartCYRList;
    /**
     * Series built only by applyMetrics from server metric rows, never by calculation here.
     * refreshCharts draws each of them only when it is at least as long as kChartList, so indexes
     * by from still match the candles.
     */
    private List<KXFMM> chartXFMMList = new ArrayList<>();
    private List<KFHL> chartFHLList = new ArrayList<>();
    private List<KQUANT> chartQUANTList = new ArrayList<>();
    private List<QzdlPoint> chartQZDLList = new ArrayList<>();
    private List<BxxsData> chartBXXSList = new ArrayList<>();
    private List<VzcyPoint> chartYZCYList = new ArrayList<>();
    private List<OksixPoint> chartOksixList = new ArrayList<>();
    private List<YzslData2> chartYZSLList = new ArrayList<>();
    private List<QzxsPoint> chartQZXSList = new ArrayList<>();
    private List<KXDCJ> chartXDCJList = new ArrayList<>();
    private List<KXDLL> chartXDLLList = new ArrayList<>();
    private List<KMSAA> chartMSAAList = new ArrayList<>();
    private List<YnzlmrPoint> chartYNZLMRList = new ArrayList<>();
    private List<SxwzPoint> chartSXWZList = new ArrayList<>();
    /**
     * PSY series, computed in refreshCharts when its type sits in a slot and nulled by each load.
     */
    private List<PsyPoint> chartPSYList;

    /**
     * Callbacks set by the host; onDestroy sets all seven to null, and every call site checks for
     * null first.
     */
    private PeriodListener periodListener;
    private ISrcListener srcListener;
    private TopTitleListener topTitleListener;
    private JetonListener jetonListener;
    private UpdateListener timeListener;
    LastHeightListener heightListener;
    SummaryListener summaryListener;

    /**
     * Only stores the period; it reaches the selector and charts on the next load or
     * refreshCharts.
     */
    public void setCandle_period(int candle_period) {
        this.candle_period = candle_period;
    }
    /**
     * Listener fired by the lower chart's changeKorTimeClick.
     */
    public UpdateListener getTimeListener() {
        return timeListener;
    }

    public void setTimeListener(UpdateListener timeListener) {
        this.timeListener = timeListener;
    }
    /**
     * Running extremes of the gap scan, taken over the rows from the newest one back to the row
     * being checked; a gap is recorded only while these have not crossed it.
     */
    private float maxHigh = 0;
    private float minLow = 0;
    /**
     * Divisor applied to the summed business amount for the range summary's 总手 row: 250000 with
     * 100 gives 2500. setShare_per_hand may switch it to 10.
     */
    private float share_per_hand = 100f;
    /**
     * Toggle icon for the summary panel; it is hidden in KOT mode and while range selection is on.
     */
    private ImageView expandImage;
    private LinearLayout expandLayout;
    /**
     * Draggable range handles and the shaded strip between them, shown only while the selection
     * event is checked.
     */
    RelativeLayout leftRangeLayout;
    RelativeLayout rightRangeLayout;
    View rangeBgView;
    /**
     * Pinch detector fed from lowerChart's touch listener; ScaleListener turns pinches into zoom
     * steps.
     */
    private ScaleGestureDetector mScaleGestureDetector = null;
    /**
     * Set by onShowPress and cleared on ACTION_UP or ACTION_CANCEL. While set, ACTION_MOVE drives
     * the crosshair and onScroll does not pan.
     */
    private boolean isLongPress = false;
    /**
     * Passed to both charts. It hides the expand icon, stops update, and changes which callbacks
     * the move listener forwards.
     */
    private boolean isKOTChart = false;
    private GestureDetector mGestureDetector;
    /**
     * Number of candles in the window. Zoom only steps between 35, 45, 65 and 165, starting at 45.
     * The crosshair move also compares against half of it to pick the info panel's side.
     */
    private int visibleBarCount = 45;
    /**
     * Animated marker image that upperChart's select listener moves to the selected point.
     */
    ImageView startPointImage;
    private int baseOffset = -10;
    /**
     * When this is "N", prices equal to a band value are not highlighted and the GEM or STAR code
     * does not get the wider 20 percent band.
     */
    private String rightsFlag = "";

    public void setRightsFlag(String rightsFlag) {
        this.rightsFlag = rightsFlag;
    }

    /**
     * Told the time of the first or last row when a drag hits the start or end of kChartList.
     */
    ChartKLandspaceFragment.KLineEdgeListener landscapeListener;
    /**
     * When true and from is 0, scrolling toward older rows leaves isRangeSelecting false.
     * loadKData and resetCharts clear it; loadKDataWithOffset keeps it.
     */
    private boolean isFromLocked = false;

    public boolean isFromLocked() {
        return isFromLocked;
    }

    public void setFromLocked(boolean fromLocked) {
        isFromLocked = fromLocked;
    }

    //K线指标排序变化时刷新
    @Override
    public void update(Observable observable, Object data) {
        if (isKOTChart) {
            return;
        }
        if (targetNewUtil == null) {
            return;
        }
        if (data instanceof StockCache.StockNotification) {
            if (((StockCache.StockNotification) data).type == EnumUtil.StocktNotifyType.CHANGE_K_SORT) {
                // Revalidates the slot types against the stock and period; refreshCharts computes
                // any series a slot newly needs on the next refresh, since only null or empty
                // caches are computed.
                targetNewUtil.validateCharts(searchStock, candle_period);
                if (tvChartOne!=null){
                    tvChartOne.setText("");
                    tvChartTwo.setText("");
                    tvChartThree.setText("");
                    tvChartFour.setText("");
                }
                // postInvalidate only asks the views to redraw from the data they already hold.
                upperChart.postInvalidate();
                lowerChart.postInvalidate();
            }

        }

    }

    /**
     * Receives the header text and parameter rows built by loadRangeStats.
     */
    public void setSummaryListener(SummaryListener summaryListener) {
        this.summaryListener = summaryListener;
    }
    /**
     * Gets the crosshair's time and two flags, for candle_period 6 outside KOT mode only.
     */
    public void setPeriodListener(PeriodListener periodListener) {
        this.periodListener = periodListener;
    }

    /** Told the date of the candle the user picks on the chart. */
    private DateListener dateListener;

    /**
     * dateListener is called on every getDate from the lower chart, before topTitleListener is
     * considered.
     */
    public void setDateListener(DateListener dateListener) {
        this.dateListener = dateListener;
    }

    /**
     * heightListener is told the lower chart's last height only when it first arrives or changes.
     */
    public void setHeightListener(LastHeightListener heightListener) {
        this.heightListener = heightListener;
    }

    /**
     * The title listener also gets enable and expand changes through setEnabled and
     * dispatchExpand.
     */
    public void setTopTitleListener(TopTitleListener topTitleListener) {
        this.topTitleListener = topTitleListener;
    }
    /**
     * Receives crosshair moves with the visible rows, the prior rows and the upper chart's value
     * range.
     */
    public void setJetonListener(JetonListener jetonListener) {
        this.jetonListener = jetonListener;
    }

    //跳空缺口计算时从末尾跳过的根数
    int anchorOffset = 0;

    /**
     * Number of newest rows skipped when loadKDataWithOffset starts its gap scan; loadKData
     * ignores it.
     */
    public void setAnchorOffset(int anchorOffset) {
        this.anchorOffset = anchorOffset;
    }


    /**
     * Plain factory; all inputs arrive later through setters and the load methods.
     */
    public static ChartKFragment newInstance() {
        return new ChartKFragment();
    }

    /**
     * Reports the KOT flag last given to setIsKOTChart.
     */
    public boolean isKOTChart() {
        return isKOTChart;
    }

    /**
     * 设置是否是分时图
     *
     * @param KOTChart
     */
    public void setIsKOTChart(boolean KOTChart) {
        // Safe to call before init: each chart is null-checked, and the expand controls are
        // touched only when both charts exist, since init binds them together.
        isKOTChart = KOTChart;
        if (upperChart != null) {
            upperChart.setIsKOTChart(isKOTChart);
            upperChart.postInvalidate();
        }
        if (lowerChart != null) {
            lowerChart.setIsKOTChart(isKOTChart);
            lowerChart.postInvalidate();
        }
        // Outside KOT mode the expand icon and panel follow isCollapsed; in KOT mode the icon is
        // hidden and the panel is left as it is.
        if (upperChart != null && lowerChart != null) {
            if (isKOTChart) {
                expandImage.setVisibility(View.GONE);
            } else {
                expandImage.setVisibility(View.VISIBLE);
                if (isCollapsed) {
                    expandImage.setImageResource(R.drawable.yi_zhankai_sel);
                    expandLayout.setVisibility(View.GONE);
                } else {
                    expandLayout.setVisibility(View.VISIBLE);
                    expandImage.setImageResource(R.drawable.yi_lahui_sel);
                }
            }
        }
    }

    /**
     * Folded state of the summary panel, as toggled by the expand icon.
     */
    public boolean isCollapsed() {
        return isCollapsed;
    }

    /**
     * Layout inflated by BaseFragment; every findViewById in init expects its ids.
     */
    @Override
    public int setContentView() {
        return R.layout.fragment_chart_k;
    }

    /**
     * Binds every view, registers as a StockCache observer (removed in onDestroy), builds the
     * chart type selector and wires all touch and chart listeners, then subscribes to selection
     * events. It must run before loadKData, postInvalidate or setSelectDate, which dereference
     * infoLayout and the charts without null checks.
     */
    @Override
    public void init(View view) {
        startPointImage = view.findViewById(R.id.startPoint);
        // The cast requires the startPoint view's background to be an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        AnimationDrawable background = (AnimationDrawable) startPointImage.getBackground();
        background.start();

        // Registration lets update react to K sort changes; onDestroy removes this observer again.
        StockCache.getInstance().addObserver(this);
        tvChartOne = view.findViewById(R.id.tv_chart_1);
        tvChartTwo = view.findViewById(R.id.tv_chart_2);
        tvChartThree = view.findViewById(R.id.tv_chart_3);
        tvChartFour = view.findViewById(R.id.tv_chart_4);
        upperChart = view.findViewById(R.id.hslKChart);
        // The upper view is disabled; gestures reach the charts only through the touch listener
        // set on lowerChart below.
        upperChart.setEnabled(false);
        lowerChart = view.findViewById(R.id.hslKLineChart);
        // The lower chart writes sub-chart titles into these four views.
        lowerChart.setShowTv(tvChartOne, tvChartTwo, tvChartThree, tvChartFour);
        upperChart.setIsKOTChart(isKOTChart);
        lowerChart.setIsKOTChart(isKOTChart);
        upperChart.setChartType(HSLChart.ChartType.KChart);
        lowerChart.setChartType(HSLChart.ChartType.KChart);

        // Built with whatever stock and period are set at init, which may be null and 0; loadKData
        // calls validateCharts with the real values later.
        targetNewUtil = new ChartTypeSelector(false, searchStock, candle_period);
        upperChart.setTargetNewUtil(targetNewUtil);
        lowerChart.setTargetNewUtil(targetNewUtil);

        expandLayout = view.findViewById(R.id.linear_expandle);
        leftButton = view.findViewById(R.id.btn_left);
        rightButton = view.findViewById(R.id.btn_right);
        addButton = view.findViewById(R.id.btn_add);
        minusButton = view.findViewById(R.id.btn_jian);
        expandImage = view.findViewById(R.id.image_expand);

        // Measures a throwaway TextView showing the date string at 11sp to get one row's height;
        // the crosshair move divides the chart y by it to decide how many info rows fit.
        int textSizeInSp = 11;
        TextView textView = new TextView(getActivity());
        textView.setText(R.string.date);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSizeInSp);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        dateTextHeight = textView.getMeasuredHeight();
        textView.getMeasuredWidth();

        // Crosshair info panel and its value and label rows, filled by the move listener and
        // hidden again on touch-up.
        infoLayout = view.findViewById(R.id.linear_view);
        tv_1 = view.findViewById(R.id.tv_1);

        tv_2 = view.findViewById(R.id.tv_2);

        tv_3 = view.findViewById(R.id.tv_3);

        tv_4 = view.findViewById(R.id.tv_4);

        tv_5 = view.findViewById(R.id.tv_5);

        tv_6 = view.findViewById(R.id.tv_6);

        tv_7 = view.findViewById(R.id.tv_7);

        tv_8 = view.findViewById(R.id.tv_8);
        tvRow51 = view.findViewById(R.id.tv_51);
        tvRow61 = view.findViewById(R.id.tv_61);
        tvRow71 = view.findViewById(R.id.tv_71);
        tvRow81 = view.findViewById(R.id.tv_81);
        tvRow91 = view.findViewById(R.id.tv_91);
        tv_9 = view.findViewById(R.id.tv_9);
        tvRow101 = view.findViewById(R.id.tv_101);
        tvRow10 = view.findViewById(R.id.tv_10);


        // Range handles and their shaded background; their touch listeners are set at the end of
        // init.
        leftRangeLayout = view.findViewById(R.id.rel_range_left);
        rightRangeLayout = view.findViewById(R.id.rel_range_right);
        rangeBgView = view.findViewById(R.id.view_bg);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
        minusButton.setOnClickListener(this);
        // Applies an expandEnabled value stored before init, now that expandImage exists.
        setExpandEnabled(expandEnabled);

        // Places the animated marker with its top-left at the reported point by setting its
        // margins, then shows it.
        upperChart.setOnSelectListener((x, y) -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) startPointImage.getLayoutParams();

            params.leftMargin = (int) x;

            params.topMargin = (int) y;

            startPointImage.setLayoutParams(params);
            startPointImage.setVisibility(View.VISIBLE);
        });

        // The summary panel starts hidden and range selection off.
        expandLayout.setVisibility(View.GONE);//摘要
        isRangeSelecting = false;
        // Receives crosshair data from the lower chart while the user presses and moves, and fills
        // the info panel from it.
        lowerChart.setMoveListener(new HSLKLineChart.MoveListener() {

            // Shows the panel, hides the summary and ends range selection. Then it picks how many
            // rows fit, which side the panel sits on, and the colour of each price by its sign
            // against a1 or by matching a band value.
            @Override
            public void move(float y, boolean isEmpty, int selectTimeMark, String time, float rise,
                             float positionX, float a1, float a2, float a3, long v, float v1, float v2, float v3, long v4) {

                infoLayout.setVisibility(View.VISIBLE);
                expandLayout.setVisibility(View.GONE);
                isRangeSelecting = false;
                // With no data under the crosshair only the date, value and label rows that depend
                // on it are hidden; tv_2, tv_3, tv_4 and tv_7 keep their state.
                if (isEmpty) {
                    tvRow51.setVisibility(View.GONE);
                    tvRow61.setVisibility(View.GONE);
                    tvRow81.setVisibility(View.GONE);
                    tv_1.setVisibility(View.GONE);
                    tv_5.setVisibility(View.GONE);
                    tv_6.setVisibility(View.GONE);
                    tv_8.setVisibility(View.GONE);
                    tv_9.setVisibility(View.GONE);

                    tvRow91.setVisibility(View.GONE);
                    tvRow101.setVisibility(View.GONE);
                    tvRow10.setVisibility(View.GONE);

                } else {
                    //可容纳的行数
                    int num = (int) (y / dateTextHeight) / 2;
                    // Rows that fit are y divided by dateTextHeight, halved: y 300 with height 30
                    // gives 10 then 5, so the last branch hides rows 5, 6, 8, 9 and 10. Under 5 no
                    // branch runs and rows keep their visibility from the previous move.
                    if (num >= 9) {
                        tv_1.setVisibility(View.VISIBLE);
                        tvRow51.setVisibility(View.VISIBLE);
                        tvRow61.setVisibility(View.VISIBLE);
                        tvRow81.setVisibility(View.VISIBLE);
                        tv_5.setVisibility(View.VISIBLE);
                        tv_6.setVisibility(View.VISIBLE);
                        tv_8.setVisibility(View.VISIBLE);
                        tvRow91.setVisibility(View.VISIBLE);
                        tv_9.setVisibility(View.VISIBLE);
                        tvRow101.setVisibility(View.VISIBLE);
                        tvRow10.setVisibility(View.VISIBLE);
                    } else if (num >= 8) {
                        tv_1.setVisibility(View.VISIBLE);
                        tvRow51.setVisibility(View.VISIBLE);
                        tvRow61.setVisibility(View.VISIBLE);
                        tvRow81.setVisibility(View.VISIBLE);
                        tv_5.setVisibility(View.VISIBLE);
                        tv_6.setVisibility(View.VISIBLE);
                        tv_8.setVisibility(View.VISIBLE);

                        tvRow91.setVisibility(View.GONE);
                        tv_9.setVisibility(View.GONE);
                        tvRow101.setVisibility(View.GONE);
                        tvRow10.setVisibility(View.GONE);

                    } else if (num >= 7) {
                        tv_1.setVisibility(View.VISIBLE);
                        tvRow51.setVisibility(View.VISIBLE);
                        tvRow61.setVisibility(View.VISIBLE);
                        tv_5.setVisibility(View.VISIBLE);
                        tv_6.setVisibility(View.VISIBLE);
                        tvRow81.setVisibility(View.GONE);
                        tv_8.setVisibility(View.GONE);
                        tvRow91.setVisibility(View.GONE);
                        tv_9.setVisibility(View.GONE);
                        tvRow101.setVisibility(View.GONE);
                        tvRow10.setVisibility(View.GONE);

                    } else if (num >= 6) {
                        tv_1.setVisibility(View.VISIBLE);
                        tvRow51.setVisibility(View.VISIBLE);
                        tv_5.setVisibility(View.VISIBLE);
                        tvRow81.setVisibility(View.GONE);
                        tv_8.setVisibility(View.GONE);
                        tvRow61.setVisibility(View.GONE);
                        tv_6.setVisibility(View.GONE);
                        tvRow91.setVisibility(View.GONE);
                        tv_9.setVisibility(View.GONE);
                        tvRow101.setVisibility(View.GONE);
                        tvRow10.setVisibility(View.GONE);
                    } else if (num >= 5) {
                        tvRow51.setVisibility(View.GONE);
                        tv_5.setVisibility(View.GONE);
                        tvRow81.setVisibility(View.GONE);
                        tv_8.setVisibility(View.GONE);
                        tvRow61.setVisibility(View.GONE);
                        tv_6.setVisibility(View.GONE);
                        tvRow91.setVisibility(View.GONE);
                        tv_9.setVisibility(View.GONE);
                        tvRow101.setVisibility(View.GONE);
                        tvRow10.setVisibility(View.GONE);
                    }
                }
                // -1 in v3 hides row 9; when searchStock is set, the check near the end decides
                // that row again.
                if (v3 == -1f) {
                    tvRow91.setVisibility(View.GONE);
                    tv_9.setVisibility(View.GONE);
                }
                // Past half of the window (above 22 when 45 bars show) the panel is pinned to the
                // left edge, otherwise to the right, in both cases below the lower chart's top
                // area and inset by its padding.
                if (selectTimeMark > visibleBarCount / 2) {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.topMargin = (int) ((int) lowerChart.getTopHeight() + lowerChart.getPadding());
                    layoutParams.leftMargin = (int) lowerChart.getPadding();
                    infoLayout.setLayoutParams(layoutParams);

                } else {
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.topMargin = (int) ((int) lowerChart.getTopHeight() + lowerChart.getPadding());
                    layoutParams.rightMargin = (int) lowerChart.getPadding();
                    infoLayout.setLayoutParams(layoutParams);
                }

                // Converting through String.valueOf keeps the float's shortest decimal form, so
                // 10.1f becomes 10.1 rather than 10.100000381, before the bands are computed.
                double P = Double.parseDouble(String.valueOf(a1));
                float ZTmoney = 0;
                float DTmoney = 0;
                // Bands around P, rounded to two decimals: a name containing "ST" gives 1.05 and
                // 0.95, a GEM or STAR code with rightsFlag not "N" gives 1.2 and 0.8, and anything
                // else 1.1 and 0.9. P 10.00 in the last case gives 11.00 and 9.00; with no stock
                // both stay 0.
                if (searchStock != null) {
                    String code = searchStock.getStock_code();
                    // The name test runs first, so an "ST" name with a GEM or STAR code still gets
                    // the 5 percent band.
                    if (StringUtils.containsSubstring(searchStock.getStock_name(), "ST")) {
                        ZTmoney = (float) MathUtil.round((P * 1.05), 2);
                        DTmoney = (float) MathUtil.round((P * 0.95), 2);
                    } else if (StockCodeUtils.isGemOrStarCode(code) && !rightsFlag.equals("N")) {
                        ZTmoney = (float) MathUtil.round((P * 1.2), 2);
                        DTmoney = (float) MathUtil.round((P * 0.8), 2);
                    } else {
                        ZTmoney = (float) MathUtil.round((P * 1.1), 2);
                        DTmoney = (float) MathUtil.round((P * 0.9), 2);
                    }
                }

                // Formats the crosshair time for tv_1.
                String dateStr = DateUtil.formatDisplayDate(time);


                tv_1.setText(dateStr);
                tv_3.setText(QuoteFormatUtils.formatTwoDecimalsFloat(positionX) + "%");

                // Colour from the sign of a2 minus a1, used only when a2 matches neither band
                // value.
                int color = QuoteFormatUtils.getColor(getActivity(), a2 - a1);
                // Exact float equality: a2 is highlighted only when it equals the rounded band
                // value exactly, with pay_sel text and a red span for ZTmoney, or black text and a
                // line_green span for DTmoney.
                if (a2 == ZTmoney && !rightsFlag.equals("N")) {
                    tv_4.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.pay_sel));
                    tv_4.setText(SpanUtil.colorText(QuoteFormatUtils.formatStockPrice(searchStock, a2), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));
                } else if (a2 == DTmoney && !rightsFlag.equals("N")) {
                    tv_4.setTextColor(getResources().getColor(R.color.black));
                    tv_4.setText(SpanUtil.colorText(QuoteFormatUtils.formatStockPrice(searchStock, a2), ThemeUtil.getAttrColor(getActivity(), R.attr.line_green)));
                } else {
                    tv_4.setTextColor(color);
                    tv_4.setBackgroundColor(Color.TRANSPARENT);
                    tv_4.setText(QuoteFormatUtils.formatStockPrice(searchStock, a2));
                }

                // v1 in tv_5 follows the same band tests as a2, with colour by v1 minus a1
                // otherwise.
                int color1 = QuoteFormatUtils.getColor(getActivity(), v1 - a1);
                if (v1 == ZTmoney && !rightsFlag.equals("N")) {
                    tv_5.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.pay_sel));
                    tv_5.setText(SpanUtil.colorText(QuoteFormatUtils.formatStockPrice(searchStock, v1), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));
                } else if (v1 == DTmoney && !rightsFlag.equals("N")) {
                    tv_5.setTextColor(getResources().getColor(R.color.black));
                    tv_5.setText(SpanUtil.colorText(QuoteFormatUtils.formatStockPrice(searchStock, v1), ThemeUtil.getAttrColor(getActivity(), R.attr.line_green)));
                } else {
                    tv_5.setTextColor(color1);
                    tv_5.setBackgroundColor(Color.TRANSPARENT);
                    tv_5.setText(QuoteFormatUtils.formatStockPrice(searchStock, v1));
                }

                // v2 in tv_6 follows the same band tests, with colour by v2 minus a1 otherwise.
                int color2 = QuoteFormatUtils.getColor(getActivity(), v2 - a1);
                if (v2 == ZTmoney && !rightsFlag.equals("N")) {
                    tv_6.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.pay_sel));
                    tv_6.setText(SpanUtil.colorText(QuoteFormatUtils.formatStockPrice(searchStock, v2), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));
                } else if (v2 == DTmoney && !rightsFlag.equals("N")) {
                    tv_6.setTextColor(getResources().getColor(R.color.black));
                    tv_6.setText(SpanUtil.colorText(QuoteFormatUtils.formatStockPrice(searchStock, v2), ThemeUtil.getAttrColor(getActivity(), R.attr.line_green)));
                } else {
                    tv_6.setTextColor(color2);
                    tv_6.setBackgroundColor(Color.TRANSPARENT);
                    tv_6.setText(QuoteFormatUtils.formatStockPrice(searchStock, v2));
                }


                // color6 colours a3 by its sign against a1 and color7 colours the rise percentage
                // by the sign of rise. isLimitUp is set only when a3 matches ZTmoney with
                // rightsFlag not "N", while isV1EqualsZTmoney ignores rightsFlag.
                int color6 = QuoteFormatUtils.getColor(getActivity(), a3 - a1);
                int color7 = QuoteFormatUtils.getColor(getActivity(), rise);
                boolean isLimitUp = false;
                boolean isV1EqualsZTmoney = v1 == ZTmoney;

                // A band match on a3 styles both the rise percentage in tv_2 and the a3 price in
                // tv_7 alike.
                if (a3 == ZTmoney && !rightsFlag.equals("N")) {
                    isLimitUp = true;
                    tv_2.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.pay_sel));
                    tv_2.setText(SpanUtil.colorText(QuoteFormatUtils.getPercent(getActivity(), rise), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));
                    tv_7.setTextColor(TextPaintUtil.getColor(getActivity(), R.color.pay_sel));
                    tv_7.setText(SpanUtil.colorText(QuoteFormatUtils.formatStockPrice(searchStock, a3), ThemeUtil.getAttrColor(getActivity(), R.attr.text_color_red)));
                } else if (a3 == DTmoney && !rightsFlag.equals("N")) {
                    tv_2.setTextColor(getResources().getColor(R.color.black));
                    tv_2.setText(SpanUtil.colorText(QuoteFormatUtils.getPercent(getActivity(), rise), ThemeUtil.getAttrColor(getActivity(), R.attr.line_green)));
                    tv_7.setTextColor(getResources().getColor(R.color.black));
                    tv_7.setText(SpanUtil.colorText(QuoteFormatUtils.formatStockPrice(searchStock, a3), ThemeUtil.getAttrColor(getActivity(), R.attr.line_green)));
                } else {
                    tv_2.setTextColor(color7);
                    tv_2.setBackgroundColor(Color.TRANSPARENT);
                    tv_2.setText(QuoteFormatUtils.getPercent(getActivity(), rise));
                    tv_7.setTextColor(color6);
                    tv_7.setBackgroundColor(Color.TRANSPARENT);
                    tv_7.setText(QuoteFormatUtils.formatStockPrice(searchStock, a3));
                }

                // periodListener hears about the crosshair only when candle_period is 6 and the
                // chart is not in KOT mode.
                if (periodListener != null) {
                    if (candle_period == 6) {
                        if (!isKOTChart) {
                            periodListener.onPeriodSelected(time, isLimitUp, isV1EqualsZTmoney);
                        }
                    }
                }
                // v and v4 are formatted as longs into rows 8 and 10.
                tv_8.setText(StockFieldUtils.formatLong(v));
                tvRow10.setText(StockFieldUtils.formatLong(v4));

                // An index or rating fund never shows row 9; other stocks show it only for a
                // positive v3, formatted as a percentage.
                if (searchStock != null) {
                    if (StockCodeUtils.isIndex(searchStock.getHq_type_code()) || StockCodeUtils.isRatingFund(searchStock.getHq_type_code())) {
                        tv_9.setVisibility(View.GONE);
                        tvRow91.setVisibility(View.GONE);
                    } else {
                        if (v3 > 0) {
                            tv_9.setVisibility(View.VISIBLE);
                            tvRow91.setVisibility(View.VISIBLE);
                            tv_9.setText(QuoteFormatUtils.formatPercent(v3));
                        } else {
                            tv_9.setVisibility(View.GONE);
                            tvRow91.setVisibility(View.GONE);
                        }
                    }
                }

            }

            // Only pushes the summary panel's top margin down to showTop; a smaller value leaves
            // it unchanged. The LayoutParams object is changed in place.
            @Override
            public void returnViewTop(int showTop) {
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) expandLayout.getLayoutParams();
                if (showTop > layoutParams2.topMargin) {
                    layoutParams2.topMargin = showTop;
                }
            }

            // Passes the title text on with the current long-press state, so the host can tell a
            // held crosshair from a tap.
            @Override
            public void getTopTitle(SpannableStringBuilder date) {
                //点击时刷新标题
                if (topTitleListener != null) {
                    if (isKOTChart()) {
                        topTitleListener.onTopTitle(date, isLongPress);
                    } else {
                        topTitleListener.onTopTitle(date, isLongPress);
                    }
                }
            }


            // topTitleListener.getDate is only called when candle_period is 6 in KOT mode;
            // dateListener gets every date.
            @Override
            public void getDate(String date) {
                if (dateListener != null) dateListener.onDateSelected(date);
                if (topTitleListener != null) {
                    if (candle_period == 6) {
                        if (isKOTChart) {
                            topTitleListener.getDate(date);
                        }
                    }
                }

            }

            // Passes the lower chart's visible rows, the up-to-30 prior rows and the upper chart's
            // range; upperChart's max fills the maxHigh slot and its min the minLow slot of
            // onJetonMove.
            @Override
            public void jetonMove(int movePosition, boolean isScrollingRight, float hight, float blacking, String time) {
                if (jetonListener != null) {
                    float minValue = upperChart.getMinValue();
                    float maxValue = upperChart.getMaxValue();
                    jetonListener.onJetonMove(movePosition, isScrollingRight, lowerChart.getkChartList(), prevKChartList, maxValue, minValue, hight, blacking, time);

                }

            }


        });
        // Routes each sub-chart title to the view for its slot; titles for other locations are
        // dropped here.
        lowerChart.setOnDataListener((lineLocation, spannableStringBuilder) -> {
            if (lineLocation == LineEnum.LineLocation.TWO) {
                tvChartTwo.setText(spannableStringBuilder);
            } else if (lineLocation == LineEnum.LineLocation.THREE) {
                tvChartThree.setText(spannableStringBuilder);
            } else if (lineLocation == LineEnum.LineLocation.FOUR) {
                tvChartFour.setText(spannableStringBuilder);
            }
        });

        lowerChart.setChangeStateListener(new HSLKChart.ChangeStateListener() {
            @Override
            public void changeChartype(LineEnum.LineDataType chartTypeTwo, int which) {
                if (which == 0) {
                    targetNewUtil.chartTwoType = chartTypeTwo;
                } else if (which == 1) {
                    targetNewUtil.chartThreeType = chartTypeTwo;
                } else {
                    targetNewUtil.chartFourType = chartTypeTwo;
                }

                targetNewUtil.removeDuplicateCharts(searchStock, candle_period);

                refreshCharts(kChartList);
            }

            // Needs a stock and an attached fragment, since cycling the slot type and refreshing
            // both read them.
            @Override
            public void changeOnTwoClick() {
                if (searchStock == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }

                // Moves slot two to the next type in the selector's cycle and redraws with the
                // series for it.
                targetNewUtil.cycleChartTypeByIndex(LineEnum.LineLocation.TWO, searchStock, candle_period);

                refreshCharts(kChartList);

            }

            @Override
            public void changeOnThreeClick() {
                if (searchStock == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }

                // Moves slot three to its next type and redraws.
                targetNewUtil.cycleChartTypeByIndex(LineEnum.LineLocation.THREE, searchStock, candle_period);

                refreshCharts(kChartList);
            }

            @Override
            public void changeOnFourClick() {
                if (searchStock == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }

                // Moves slot four to its next type and redraws.
                targetNewUtil.cycleChartTypeByIndex(LineEnum.LineLocation.FOUR, searchStock, candle_period);

                refreshCharts(kChartList);

            }

            // Calls heightListener for the first height and then only on change: 120, 120, 130
            // gives calls for 120 and 130. lastHeightValue is updated only when a listener is set.
            @Override
            public void getLastHeight(float last) {
                if (heightListener != null) {
                    if (lastHeightValue == 0) {
                        heightListener.getLastHeight(last);
                    } else {
                        if (last != lastHeightValue) {
                            heightListener.getLastHeight(last);
                        }
                    }
                    lastHeightValue = last;
                }
            }

            @Override
            public void getTopTitle(SpannableString date) {
            }


            // Lets the host switch between the K chart and the time chart through timeListener.
            @Override
            public void changeKorTimeClick() {
                if (timeListener != null) {
                    timeListener.onUpdate();
                }
            }


        });
        // Both detectors are fed every event from lowerChart's touch listener below.
        mGestureDetector = new GestureDetector(getActivity(), new GestureListener());
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), new ScaleListener());

        // Handles finger-up and long-press moves itself, then passes every event to both
        // detectors, and returns true so the lower chart receives the whole gesture.
        lowerChart.setOnTouchListener((v, event) -> {

            // getAction is compared without masking, so only a full ACTION_UP or ACTION_CANCEL
            // matches; a second finger lifting arrives as ACTION_POINTER_UP with its index and
            // falls through.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                isLongPress = false;
                // With one pointer left the crosshair ends: buttons come back, the info panel
                // hides, the summary returns if expanded outside KOT mode, and the host is enabled
                // again.
                if (event.getPointerCount() == 1) {
                    upperChart.setIsShowButton(true);
                    lowerChart.cancle(event);
                    infoLayout.setVisibility(View.GONE);

                    if (!isKOTChart && !isCollapsed) {

                        expandLayout.setVisibility(View.VISIBLE);

                    }

                    isRangeSelecting = false;
                    // isRangeSelecting was cleared just above, so the host is told true here.
                    ChartKFragment.this.setEnabled(true);
                }
                lowerChart.cancle(event);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Moves reach the crosshair only after onShowPress has set isLongPress; plain
                // drags go to onScroll instead.
                if (isLongPress) {
                    ChartKFragment.this.setEnabled(false);
                    upperChart.setIsShowButton(false);
                    lowerChart.move(event);
                }

            }

            // The detectors run after the handling above, so onShowPress and onScroll see the same
            // events the crosshair does.
            mGestureDetector.onTouchEvent(event);
            mScaleGestureDetector.onTouchEvent(event);
            return true;
        });

        if (!isKOTChart) {
            expandImage.setImageResource(R.drawable.yi_zhankai_sel);
        }
        // Toggles the summary outside KOT mode; dispatchExpand gets the state before the toggle,
        // so it receives true when the panel is being opened.
        expandImage.setOnClickListener(v -> {
            if (!isKOTChart) {

                if (isCollapsed) {
                    expandImage.setImageResource(R.drawable.yi_lahui_sel);
                    expandLayout.setVisibility(View.VISIBLE);
                    dispatchExpand(isCollapsed);
                    isCollapsed = false;
                } else {
                    dispatchExpand(isCollapsed);
                    expandLayout.setVisibility(View.GONE);
                    expandImage.setImageResource(R.drawable.yi_zhankai_sel);
                    isCollapsed = true;
                }
            }
        });


        // Tags let other code tell the two buttons apart without holding references.
        leftButton.setTag("btn_left");
        rightButton.setTag("btn_right");


        // A long press starts longPressScrollTask toward older rows, and it keeps reposting every
        // 200 ms while the flag stays set; returning false leaves the long click unconsumed.
        leftButton.setOnLongClickListener(v -> {
            isLongPressLeft = true;
            isLongPressRight = false;
            handler.post(longPressScrollTask);
            return false;
        });

        // Releasing the button clears both flags, so the running task stops reposting; returning
        // false lets the button handle the event as well.
        leftButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                isLongPressLeft = false;
                isLongPressRight = false;
            }
            return false;
        });

        // Same as the left button, but the task pages toward newer rows.
        rightButton.setOnLongClickListener(v -> {
            isLongPressRight = true;
            isLongPressLeft = false;
            handler.post(longPressScrollTask);
            return false;
        });

        // Releasing the right button also clears both flags.
        rightButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                isLongPressRight = false;
                isLongPressLeft = false;
            }
            return false;
        });
        // Each handle snaps to bars and triggers loadRangeStats while dragged.
        leftRangeLayout.setOnTouchListener(new LeftHandleTouchListener());
        rightRangeLayout.setOnTouchListener(new RightHandleTouchListener());



        // Listens for the selection event that turns range mode on or off.
        subscribeCandleSelection();


    }

    /**
     * Turns a handle margin into the nearest bar index, clamps it, keeps left at or before right,
     * and turns the index back into the margin at that bar's centre less 15dp. With perPointWidth
     * 10 and margin 27: index 2, remainder 7 is over half a bar (5), so index 3.
     */
    private int snapMarginToBar(int margin, boolean isLeft) {
        float perPointWidth = lowerChart.getPerPointWidth();
        int barIndex = (int) (margin / perPointWidth);
        float offset = perPointWidth / 2f;
        float accumulate = barIndex * perPointWidth;
        if (margin - accumulate > offset) {
            barIndex = barIndex + 1;
        }
        // The index is held within 0 and one below the zoom level, and when inside that, within
        // the last row of the lower chart's visible list.
        if (barIndex < 0) {
            barIndex = 0;
        } else if (barIndex > lowerChart.getZoom_level_num() - 1) {
            barIndex = (int) (lowerChart.getZoom_level_num() - 1);
        } else if (barIndex > lowerChart.getkChartList().size() - 1) {
            barIndex = lowerChart.getkChartList().size() - 1;
        }

        // Neither handle can pass the other: with rightIndex 10, a left snap to 12 becomes 10 and
        // the handle is drawn at bar 10.
        if (isLeft) {
            leftIndex = barIndex;
            if (rightIndex - leftIndex < 0) {
                leftIndex = rightIndex;
                barIndex = leftIndex;
            }
        } else {
            rightIndex = barIndex;
            if (rightIndex - leftIndex < 0) {
                rightIndex = leftIndex;
                barIndex = rightIndex;
            }
        }
        // Bar centre plus the chart's border and padding, less 15dp; the selection event places
        // handles with the same formula, and the shaded strip adds the 15dp back.
        float zheng = barIndex * perPointWidth + offset;
        margin = (int) (zheng + lowerChart.getDEFAULT_BORDER_WIDTH() + lowerChart.getPadding() - DisplayUtils.dipToPxNoContext(15.0F));
        return margin;
    }

    /**
     * The range request in flight; it is disposed before each new request and in onDestroy, so
     * only the latest handle position's result arrives.
     */
    Disposable requestDisposable;

    /**
     * Needs both indices. It takes rows leftIndex to rightIndex inclusive from the upper chart's
     * visible list, requests range data for that time span with the adjustment setting, and when
     * the rows arrive computes counts, extremes and sums and hands a summary to summaryListener.
     */
    private void loadRangeStats() {
        if (leftIndex == -1 || rightIndex == -1) {
            return;
        }
        List<JsonArray> kList = upperChart.getkChartList();

        if (StringUtils.sizeOf(kList) == 0)
            return;

        // A subList view backed by the chart's list, covering rightIndex as well: indices 3 and 7
        // give five rows.
        List<JsonArray> dataList = kList.subList(leftIndex, rightIndex + 1);

        KLineFieldsUtil fieldsUtil = new KLineFieldsUtil();

        String code = searchStock.getTruthCode();
        // The request span is the time in column 0 of the first and last selected rows.
        String beginTime = dataList.get(0).get(0).getAsString();
        String endTime = dataList.get(dataList.size() - 1).get(0).getAsString();
        boolean isDaily = true;
        int rights = 0;
        // Adjustment setting: 1 and 2 pass through, any other stored value sends 0.
        int localRight = AppPrefs.getKSettingIssue();
        if (localRight == 1) {
            rights = 1;
        } else if (AppPrefs.getKSettingIssue() == 2) {
            rights = 2;
        } else {
            AppPrefs.getKSettingIssue();
            rights = 0;
        }
        // Dropping the previous request stops a result from an earlier handle position from
        // arriving after a later one.
        if (requestDisposable != null) {
            if (!requestDisposable.isDisposed()) {
                requestDisposable.dispose();
                requestDisposable = null;

            }
        }
        // Errors and completion are ignored, so a failed request leaves the last summary in place.
        requestDisposable = RetrofitClient.getInstance().getStockApi().getStockRange(code, beginTime, endTime, isDaily, rights)
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<List<StockRange>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    // Each row in the result is matched by name; the selected stock's row gives
                    // the base price and three fixed names give the rows used for the comparison
                    // percentages.
                    @Override
                    public void onNext(List<StockRange> rangeList) {
                        StockRange rangeSH = null;
                        StockRange rangeSZ = null;
                        StockRange rangeCY = null;
                        float yCloseOfSelectedStock = 0f;

                        // With no row for the selected stock, yCloseOfSelectedStock stays 0 and
                        // the divisions by it below are float divisions, giving Infinity or NaN
                        // rather than an exception.
                        for (StockRange range : rangeList) {
                            if (StringUtils.equals(searchStock.getTruthCode(), range.getName())) {
                                yCloseOfSelectedStock = range.getBegin_close_px();
                            } else if (StringUtils.equals("000001.SS", range.getName())) {
                                rangeSH = range;
                            } else if (StringUtils.equals("399001.SZ", range.getName())) {
                                rangeSZ = range;
                            } else if (StringUtils.equals("399006.SZ", range.getName())) {
                                rangeCY = range;
                            }
                        }

                        if (StringUtils.sizeOf(dataList) == 0)
                            return;
                        JsonArray kPointBegin = dataList.get(0);
                        JsonArray kPointEnd = dataList.get(dataList.size() - 1);
                        ///开始时间
                        String beginTime = fieldsUtil.getTime(kPointBegin);
                        ///结束时间
                        String endTime = fieldsUtil.getTime(kPointEnd);

                        //区间个数
                        int tradeCount = dataList.size();

                        ///结束收盘价
                        float endClosePx = fieldsUtil.getClosePx(kPointEnd);

                        //收益
                        float maxValue = endClosePx - yCloseOfSelectedStock;
                        // Change and percentage against the base: base 10, last close 11 gives 1
                        // and 10 percent.
                        float maxPer = maxValue * 100 / yCloseOfSelectedStock;

                        float rangeHigh = endClosePx;
                        float rangeLow = endClosePx;

                        long fundflow = 0;

                        long businessAmount = 0;
                        long businessBalance = 0;

                        float turnOverRadio = 0f;
                        int xiaYongCount = 0;
                        int shangYongCount = 0;
                        int xiaoYongCount = 0;
                        int upAndDown = 0;
                        int naturalLimitUp = 0;
                        int limitUp = 0;
                        int ddxCount = 0;
                        int ddyCount = 0;
                        // One pass over the selected rows accumulates extremes, sums, counts of
                        // DDX and DDY above zero, direction counts and band matches.
                        for (int i = 0; i < dataList.size(); i++) {//比较出最高价
                            JsonArray kPoint = dataList.get(i);
                            // The first row is compared with 1f; each later row uses the close of
                            // the row before it.
                            float yClosePx = 1f;

                            if (i != 0) {
                                yClosePx = fieldsUtil.getClosePx(dataList.get(i - 1));
                            }
                            float closePx = fieldsUtil.getClosePx(kPoint);
                            float openPx = fieldsUtil.getOpenPx(kPoint);
                            float lowPx = fieldsUtil.getLowPx(kPoint);
                            float highPx = fieldsUtil.getHighPx(kPoint);


                            float DDX = fieldsUtil.getDDX(kPoint);
                            float DDY = fieldsUtil.getDDY(kPoint);

                            if (DDX > 0) {
                                ddxCount++;
                            }
                            if (DDY > 0) {
                                ddyCount++;
                            }


                            // Extremes start from the first row's high and low, not from the end
                            // close set above.
                            if (i == 0) {
                                rangeLow = lowPx;
                                rangeHigh = highPx;
                            } else {
                                if (highPx > rangeHigh) {
                                    rangeHigh = highPx;
                                }
                                if (lowPx < rangeLow) {
                                    rangeLow = lowPx;
                                }
                            }

                            fundflow += fieldsUtil.getFundflow(kPoint);
                            turnOverRadio += fieldsUtil.getTurnOverRadio(kPoint);

                            // A close above the previous one counts in upAndDown, one below counts
                            // in xiaoYongCount, and an equal close counts in neither.
                            float wave = closePx - yClosePx;
                            if (wave > 0) {
                                upAndDown++;
                            } else  if (wave < 0) {
                                xiaoYongCount++;
                            }

                            businessAmount += fieldsUtil.getBusinessAmount(kPoint);
                            businessBalance += fieldsUtil.getBusinessBalance(kPoint);

                            if (highPx > rangeHigh) {
                                rangeHigh = highPx;
                            }
                            if (lowPx < rangeLow) {
                                rangeLow = lowPx;
                            }



                            // Open above close counts in shangYongCount and open below close in
                            // xiaYongCount. When they are equal, a close at or above the previous
                            // close counts in xiaYongCount, otherwise shangYongCount. xiaYongCount
                            // feeds the 阳线 row and shangYongCount the 阴线 row.
                            if (openPx > closePx) {
                                shangYongCount++;
                            } else   if (openPx < closePx) {
                                xiaYongCount++;
                            } else   {//openPx==closePx

                                if (closePx >= yClosePx) {
                                    xiaYongCount++;
                                } else {
                                    shangYongCount++;
                                }

                            }

                            // Bands from the previous close, rounded to two decimals: 1.1 and 0.9
                            // for names without "ST", 1.05 and 0.95 for names with it. A previous
                            // close of 9.87 gives 10.86. The tests below use exact float equality
                            // with limit, which stays 0 when no stock is set.
                            float limit = 0;
                            float threshold = 0;
                            if (searchStock != null) {
                                String code = searchStock.getStock_code();
                                if (!searchStock.getStock_name().contains("ST")) {
                                    limit = (float) MathUtil.round(yClosePx * 1.1, 2);
                                    threshold = (float) MathUtil.round(yClosePx * 0.9, 2);
                                } else {
                                    limit          = (float) MathUtil.round(yClosePx * 1.05, 2);
                                    threshold      = (float) MathUtil.round(yClosePx * 0.95, 2);
                                }
                            }


                            /// 自然涨停: 最高不等于最低，且收盘等于涨停价
                                if (highPx != lowPx && closePx == limit){
                                    naturalLimitUp++;
                                }
                                // 一字涨停: 最高等于最低，且等于涨停价
                                if (highPx == lowPx && highPx == limit) {
                                    limitUp++;

                            }


                        }
                        // Swing of the range over the base price, shown times 100 as the 振幅 row:
                        // high 12, low 8, base 10 gives 40 percent.
                        float chouGuRate = (rangeHigh - rangeLow) / yCloseOfSelectedStock;

                        // The range high is shown as the 最高价 row.
                        float maxClosePx = rangeHigh;
                        // 设置筹码分布的最高，最低点
                        ChipDistribution mCJT = new ChipDistribution();
                        // ChipDistribution gets the rows, extremes and period; its getMaxValue
                        // fills the 主力成本 row.
                        mCJT.setData(dataList, rangeHigh, rangeLow, candle_period);
                        float contractFlow = mCJT.getMaxValue();

                        // Rows in display order; the list below gives the order the summary shows.
                        List<BaseParams> data = new ArrayList<>(0);
                        // The first row carries the time span, coloured with the theme's
                        // white_black attribute.
                        StringParams param0 = new StringParams( beginTime + "~" +  endTime, "", ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                        param0.setStartColor(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
                        StringParams param2 = new StringParams("自然涨停板", naturalLimitUp + "个");
                        StringParams param3 = new StringParams("一字涨停板", limitUp + "个");
                        RateParams param4 = new RateParams("区间涨幅", maxPer);
                        ValueParams param5 = new ValueParams("区间涨跌", maxValue);
                        // Percentages over the range low: low 8 and high 12 give 50, low 8 and
                        // close 10 give 25.
                        RateParams param7 = new RateParams("最低至最高", (rangeHigh - rangeLow) / rangeLow * 100);
                        RateParams param8 = new RateParams("最低至收盘", (endClosePx - rangeLow) / rangeLow * 100);
                        // The base price row is coloured from a zero difference, so it always
                        // takes the neutral colour.
                        SimpleValueParams param9 = new SimpleValueParams("起始价", yCloseOfSelectedStock, QuoteFormatUtils.getColor(getContext(), yCloseOfSelectedStock - yCloseOfSelectedStock));
                        SimpleValueParams param10 = new SimpleValueParams("收盘价", endClosePx, QuoteFormatUtils.getColor(getContext(), endClosePx - yCloseOfSelectedStock));
                        SimpleValueParams param11 = new SimpleValueParams("最高价", maxClosePx, QuoteFormatUtils.getColor(getContext(), maxClosePx - yCloseOfSelectedStock));
                        SimpleValueParams param12 = new SimpleValueParams("最低价", rangeLow, QuoteFormatUtils.getColor(getContext(), rangeLow - yCloseOfSelectedStock));
                        //总手
                        AmountParams param13 = new AmountParams("总手", businessAmount / share_per_hand);
                        AmountParams param14 = new AmountParams("金额", businessBalance);
                        StringParams param17 = new StringParams("振幅" ,   QuoteFormatUtils.formatTwoDecimalsFloat(chouGuRate * 100) + "%",
                                QuoteFormatUtils.getColor(getContext(), 0f));
                        StringParams param15 = new StringParams("换手率" ,  QuoteFormatUtils.formatTwoDecimalsFloat(turnOverRadio) + "%",
                                QuoteFormatUtils.getColor(getContext(), 0f));

                        StringParams param16 = new StringParams("阳线" ,   xiaYongCount + "个",
                                QuoteFormatUtils.getColor(getContext(), 1f));
                        StringParams param25 = new StringParams("阴线" ,   shangYongCount + "个",
                                QuoteFormatUtils.getColor(getContext(), -1f));

                        StringParams layer23 = new StringParams("上涨次数" ,   upAndDown + "个",
                                QuoteFormatUtils.getColor(getContext(), 1f));
                        StringParams param26 = new StringParams("下跌次数" ,   xiaoYongCount + "个",
                                QuoteFormatUtils.getColor(getContext(), -1f));

                        StringParams layer26 = new StringParams("主力净买额" , QuoteFormatUtils.formatVolume(fundflow),
                                QuoteFormatUtils.getColor(getContext(), fundflow));

                        StringParams layer27 = new StringParams("主力成本"   , QuoteFormatUtils.formatTwoDecimalsFloat(contractFlow),
                                QuoteFormatUtils.getColor(getContext(), contractFlow - yCloseOfSelectedStock));

                        StringParams layer28 = new StringParams("沪指涨幅"   , QuoteFormatUtils.formatSignedPercentFloat(rangeSH.getRange_px_change_rate()),
                                QuoteFormatUtils.getColor(getContext(), rangeSH.getRange_px_change_rate()));
                        StringParams layer29;
                        // A market name containing 沪 uses rangeSH, one containing 深 uses rangeSZ,
                        // and any other uses rangeCY for the 对应涨幅 row.
                        if (StringUtils.containsSubstring(StockFieldUtils.getMarketName(searchStock), "沪")) {
                            layer29 = new StringParams("对应涨幅"   , QuoteFormatUtils.formatSignedPercentFloat(rangeSH.getRange_px_change_rate()),
                                    QuoteFormatUtils.getColor(getContext(), rangeSH.getRange_px_change_rate()));

                        }else if (StringUtils.containsSubstring(StockFieldUtils.getMarketName(searchStock), "深")) {
                            layer29 = new StringParams("对应涨幅"   , QuoteFormatUtils.formatSignedPercentFloat(rangeSZ.getRange_px_change_rate()),
                                    QuoteFormatUtils.getColor(getContext(), rangeSZ.getRange_px_change_rate()));
                        } else {
                            layer29 = new StringParams("对应涨幅"   , QuoteFormatUtils.formatSignedPercentFloat(rangeCY.getRange_px_change_rate()),
                                    QuoteFormatUtils.getColor(getContext(), rangeCY.getRange_px_change_rate()));
                        }

                        // layer30 shows the DDX count and layer31 the DDY count.
                        StringParams layer30 = new StringParams("换手率\nDDX>0" ,   ddxCount + "个",
                                QuoteFormatUtils.getColor(getContext(), 1f));
                        StringParams layer31 = new StringParams("换手率\nDDX>0" ,   ddyCount + "个",
                                QuoteFormatUtils.getColor(getContext(), 1f));



                        data.add(param0);
                        data.add(param2);
                        data.add(param3);
                        data.add(param4);
                        data.add(param5);
                        data.add(param7);
                        data.add(param8);
                        data.add(param9);
                        data.add(param10);
                        data.add(param11);
                        data.add(param12);
                        data.add(param13);
                        data.add(param14);
                        data.add(param17);
                        data.add(param15);
                        data.add(param16);
                        data.add(param25);
                        data.add(layer23);
                        data.add(param26);
                        data.add(layer26);
                        data.add(layer27);
                        data.add(layer28);
                        data.add(layer29);
                        data.add(layer30);
                        data.add(layer31);

                        // Header line with converted start and end times and the number of
                        // selected rows, sent with the rows.
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("起始时间 : " + DateUtil.convertFormat(beginTime, DateUtil.DATE_FORMAT_IN, DateUtil.DATE_FORMAT_OUT))
                                .append("  终止时间 : " + DateUtil.convertFormat(endTime, DateUtil.DATE_FORMAT_IN, DateUtil.DATE_FORMAT_OUT))
                                .append("  交易个数 : " + tradeCount);
                        if (summaryListener!=null){
                            summaryListener.onSummary(stringBuilder,data);
                        }


                    }
                });
    }

    /**
     * Told of hitting either end of the rows while dragging.
     */
    public void setLandscapeListener(ChartKLandspaceFragment.KLineEdgeListener landscapeListener) {
        this.landscapeListener = landscapeListener;
    }

    //判断是否为点击
    public boolean isTapGesture(float startX, float startY, float endX, float endY, long startTime, long endTime, long timeTimeNewline) {
        // A tap means both axes moved at most 10 pixels and the press lasted at least
        // timeTimeNewline: a move of 4 and 6 pixels over 300 ms with a limit of 200 counts as a
        // tap.
        float dx = Math.abs(endX - startX);
        float dy = Math.abs(endY - startY);
        final float THRESHOLD = 10f;
        // 坐标变化不超过阈值，且时间间隔不小于 timeTimeNewline
        return dx <= THRESHOLD && dy <= THRESHOLD && (endTime - startTime) >= timeTimeNewline;
    }

    //左右移动及缩放按钮的点击事件
    @Override
    public void onClick(View v) {
        // Buttons page the window and zoom. All of them return while no rows are loaded.
        if (kChartList == null) {
            return;
        }
        // Left pages back 5 rows (leftMove), or only as far as row 0: from 3 and end 48 become 0
        // and 45. At 0 nothing happens.
        if (v == leftButton) {
            if (from >= leftMove) {
                from = from - leftMove;
                end = end - leftMove;
                refreshCharts(kChartList);
            } else if (from == 0) {
                return;
            } else if (from < leftMove) {
                end = end - from;
                from = 0;
                refreshCharts(kChartList);
            }
        }
        // Right pages forward 5 rows, or only what is left: size 100 with end 97 moves both bounds
        // by 3.
        if (v == rightButton) {
            if (kChartList.size() - end > 0) {
                if (kChartList.size() - end >= 5) {
                    end = end + 5;
                    from = from + 5;
                } else {
                    int diff = kChartList.size() - end;
                    end = kChartList.size();
                    from = from + diff;
                }
                refreshCharts(kChartList);
            }
        }
        // Zooming in keeps end and recomputes from as end minus the new count, floored at 0: end
        // 100 going from 45 to 35 gives from 65.
        if (v == addButton) {
            if (visibleBarCount == 35) {

                return;
            } else if (visibleBarCount == 45) {
                visibleBarCount = 35;
            } else if (visibleBarCount == 65) {
                visibleBarCount = 45;
            } else if (visibleBarCount == 165) {
                visibleBarCount = 65;
            }
            from = end - visibleBarCount;
            if (from < 0) {
                from = 0;
            }
            refreshCharts(kChartList);
        }
        // Zooming out grows the window leftward by diff. If the list is shorter than the new count
        // all rows show; if from would pass 0, from is held at 0 and end moves right by diff
        // instead. From 50 at 45 bars gives 30 at 65 bars.
        if (v == minusButton) {
            int diff = 0;
            if (visibleBarCount == 35) {
                diff = 10;
                visibleBarCount = 45;
            } else if (visibleBarCount == 45) {
                diff = 20;
                visibleBarCount = 65;
            } else if (visibleBarCount == 65) {
                diff = 100;
                visibleBarCount = 165;
            } else if (visibleBarCount == 165) {
                return;
            }
            if (kChartList.size() < visibleBarCount) {

                from = 0;
                end = kChartList.size();
            } else {
                if (from - diff < 0) {
                    from = 0;
                    end = end + diff;
                } else {
                    from = from - diff;
                }
            }

            refreshCharts(kChartList);
        }
    }

    /**
     * Current drawn list, as set by refreshCharts.
     */
    private List<JsonArray> getKChartList() {
        return kChartList;
    }

    /**
     * Central redraw. It stores the list, maps the main overlay preference into the selector,
     * pushes the maps, zoom and period to both charts, and computes the minute-time list once. It
     * then slices rows and each needed series at the same from, notifies srcListener and redraws.
     * Series are computed over the full list, so the same from lines them up with the rows.
     */
    private void refreshCharts(List<JsonArray> kChartList) {
        // With no list only the lower chart is emptied; the upper one keeps what it shows.
        if (kChartList == null) {
            lowerChart.empty();
            return;
        }
        this.kChartList = kChartList;


        // An unknown preference falls back to MA.
        EnumUtil.K_MAIN_TARGET mainTarget = AppPrefs.getMainTarget();
        if (mainTarget == EnumUtil.K_MAIN_TARGET.MA) {
            targetNewUtil.setMainType(LineEnum.LineDataType.K_MA);
        } else if   (mainTarget == EnumUtil.K_MAIN_TARGET.ENE) {
            targetNewUtil.setMainType(LineEnum.LineDataType.K_ENE);
        } else if   (mainTarget == EnumUtil.K_MAIN_TARGET.EXPMA) {
            targetNewUtil.setMainType(LineEnum.LineDataType.K_EXPMA);
        } else if   (mainTarget == EnumUtil.K_MAIN_TARGET.BBI) {
            targetNewUtil.setMainType(LineEnum.LineDataType.K_BBI);
        } else {
            targetNewUtil.setMainType(LineEnum.LineDataType.K_MA);
        }

        upperChart.setKTradeMap(mKTradeMap);
        upperChart.setJumpEmptyMap(jumpEmptyMap);
        upperChart.setZoom_level_num(visibleBarCount);
        lowerChart.setZoom_level_num(visibleBarCount);
        upperChart.setCandle_period(candle_period);
        lowerChart.setCandle_period(candle_period);
        // Window size read back from upperChart after setting its zoom level; every slice below
        // uses it.
        int mShowCandlestickCount = (int) upperChart.getZoom_level_num();

        if (this.kChartList == null || this.kChartList.size() == 0) {
            this.kChartList = kChartList;
        }

        // Computed once per load; with a call-auction entry for the stock's truth code its issue
        // date and price are passed, otherwise null and 0.
        if (chartMTimeList == null || chartMTimeList.size() == 0) {
            CallAuction.CallAuctionReal callData = null;
            if (StockCache.getInstance().callAuctionMap.get(searchStock.getTruthCode()) != null) {
                callData = StockCache.getInstance().callAuctionMap.get(searchStock.getTruthCode());
            }
            if (callData != null) {
                chartMTimeList = TechnicalIndicators.calculateMinuteTime(getContext(), this.kChartList, candle_period, callData.getIssue_date(), callData.getIssue_price());

            } else {
                chartMTimeList = TechnicalIndicators.calculateMinuteTime(getContext(), this.kChartList, candle_period, null, 0);

            }


        }


        // Also refreshes prevKChartList; an empty slice means from is out of range, and the method
        // returns without feeding or redrawing the charts.
        List<JsonArray> dataList = sliceWithHistory(this.kChartList, mShowCandlestickCount);

        if (dataList.size() == 0) {
            return;
        }
        List<HSLKChart.ChartMTime> minuteTimeList = sliceVisible(chartMTimeList, mShowCandlestickCount);



        // The host gets the first and last visible times; a single visible row gives the same time
        // twice.
        if (srcListener != null) {
            if (dataList.size() != 0) {
                String beginTime =  dataList.get(0).get(0).getAsString();
                String endTime =   StringUtils.sizeOf(dataList) > 1 ? dataList.get(dataList.size()-1).get(0).getAsString() :beginTime ;

                srcListener.onRangeChanged(beginTime   , endTime);
            }
        }

        upperChart.setkChartList(dataList);
        upperChart.setChartMTimeList(minuteTimeList);
        lowerChart.setkChartList(dataList);
        lowerChart.setChartMTimeList(minuteTimeList);

        //切割
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_MACD) != null) {
            // Each indicator block follows one pattern: run only while its type is in a slot,
            // compute the full series if the cache is null or empty, then hand the same
            // sliceVisible window to both charts.
            if (chartMACDList == null || chartMACDList.size() == 0) {
                chartMACDList = TechnicalIndicators.calculateMacd(getActivity(), this.kChartList);/// macd
            }

            List<HSLChart.ChartMACD> mTechnicalAndTradingMACDList = sliceVisible(chartMACDList, mShowCandlestickCount);
            upperChart.setChartMACDList(mTechnicalAndTradingMACDList);
            lowerChart.setChartMACDList(mTechnicalAndTradingMACDList);
        }


        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_KDJ) != null) {
            if (chartKDJList == null || chartKDJList.size() == 0) {
                chartKDJList = TechnicalIndicators.calculateKdj(getActivity(), kChartList);/// kdj
            }
            List<HSLKChart.ChartKDJ> newChartKDJList = sliceVisible(chartKDJList, mShowCandlestickCount);
            upperChart.setChartKDJList(newChartKDJList);
            lowerChart.setChartKDJList(newChartKDJList);
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_BOLL) != null) {
            if (chartBOLLList == null || chartBOLLList.size() == 0) {
                chartBOLLList = TechnicalIndicators.calculateBoll(getActivity(),kChartList);/// boll
            }
            List<HSLKChart.ChartBOLL> newChartBOLLList = sliceVisible(chartBOLLList, mShowCandlestickCount);
            upperChart.setChartBOLLList(newChartBOLLList);
            lowerChart.setChartBOLLList(newChartBOLLList);
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_WR) != null) {
            if (chartWRList == null || chartWRList.size() == 0) {
                chartWRList = TechnicalIndicators.calculateWr(getActivity(),kChartList);/// calculate
            }
            List<HSLKChart.ChartWR> newChartWRList = sliceVisible(chartWRList, mShowCandlestickCount);
            upperChart.setChartWRList(newChartWRList);
            lowerChart.setChartWRList(newChartWRList);
        }
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_RSI) != null) {
            if (chartRSIList == null || chartRSIList.size() == 0) {
                chartRSIList = TechnicalIndicators.calculateRsiSeeded(getActivity(),kChartList);/// calculate
            }
            List<HSLKChart.ChartRSI> newChartRSIList = sliceVisible(chartRSIList, mShowCandlestickCount);
            upperChart.setChartRSIList(newChartRSIList);
            lowerChart.setChartRSIList(newChartRSIList);
        }
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_BIAS) != null) {
            if (chartBIASList == null || chartBIASList.size() == 0) {
                chartBIASList = TechnicalIndicators.calculateBias(getActivity(),kChartList);/// calculate
            }
            List<HSLKChart.ChartBIAS> newChartBIASList = sliceVisible(chartBIASList, mShowCandlestickCount);
            upperChart.setChartBIASList(newChartBIASList);
            lowerChart.setChartBIASList(newChartBIASList);


        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_VR) != null) {
            if (chartVRVList == null || chartVRVList.size() == 0) {
                chartVRVList = TechnicalIndicators.calculateVr(getActivity(),kChartList);/// calculate
            }
            List<Float> newChartVRVList = sliceVisible(chartVRVList, mShowCandlestickCount);
            upperChart.setChartVRVList(newChartVRVList);
            lowerChart.setChartVRVList(newChartVRVList);
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_TRIX) != null) {
            if (chartTRIXList == null || chartTRIXList.size() == 0) {
                chartTRIXList = TechnicalIndicators.calculateTrix(getActivity(),kChartList);/// calculate
            }
            List<HSLKChart.ChartTRIX> newChartTRIXList = sliceVisible(chartTRIXList, mShowCandlestickCount);
            upperChart.setChartTRIXList(newChartTRIXList);
            lowerChart.setChartTRIXList(newChartTRIXList);
        }


        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_OBV) != null) {
            if (chartOBVList == null || chartOBVList.size() == 0) {
                chartOBVList = TechnicalIndicators.calculateObv(kChartList);/// calculate
            }
            List<Long> newChartOBVList = sliceVisible(chartOBVList, mShowCandlestickCount);
            upperChart.setChartOBVList(newChartOBVList);
            lowerChart.setChartOBVList(newChartOBVList);
        }


        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_CCI) != null) {
            if (chartCCIList == null || chartCCIList.size() == 0) {
                chartCCIList = TechnicalIndicators.calculateCci(getActivity(),kChartList);/// calculate
            }
            List<HSLKChart.ChartCCI> newChartCCIList = sliceVisible(chartCCIList, mShowCandlestickCount);
            upperChart.setChartCCIList(newChartCCIList);
            lowerChart.setChartCCIList(newChartCCIList);
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_SKDJ) != null) {
            if (chartSKDJList == null || chartSKDJList.size() == 0) {
                chartSKDJList = TechnicalIndicators.calculateSkdj(getActivity(),kChartList);/// calculate
            }
            List<HSLKChart.ChartSKDJ> newChartSKDJList = sliceVisible(chartSKDJList, mShowCandlestickCount);
            upperChart.setChartSKDJList(newChartSKDJList);
            lowerChart.setChartSKDJList(newChartSKDJList);
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_DMI) != null) {
            if (chartDMIList == null || chartDMIList.size() == 0) {
                chartDMIList = TechnicalIndicators.calculateDmi(getActivity(),kChartList);/// calculate
            }
            List<HSLKChart.ChartDMI> newChartDMIList = sliceVisible(chartDMIList, mShowCandlestickCount);
            upperChart.setChartDMIList(newChartDMIList);
            lowerChart.setChartDMIList(newChartDMIList);
        }
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_DMA) != null) {
            if (chartKdmaList == null || chartKdmaList.size() == 0) {
                chartKdmaList = TechnicalIndicators.calculateDma(getActivity(),kChartList);/// calculate
            }
            List<DualSignalData> newChartDMAList = sliceVisible(chartKdmaList, mShowCandlestickCount);
            upperChart.setChartKdmaList(newChartDMAList);
            lowerChart.setChartKdmaList(newChartDMAList);
        }
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_ROC) != null) {
            if (chartRocList == null || chartRocList.size() == 0) {
                chartRocList = TechnicalIndicators.calculateRoc(getActivity(),kChartList);/// calculate
            }
            List<ObvData> newChartROCList = sliceVisible(chartRocList, mShowCandlestickCount);
            upperChart.setChartRocList(newChartROCList);
            lowerChart.setChartRocList(newChartROCList);
        }
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_PSY) != null) {
            if (chartPSYList == null || chartPSYList.size() == 0){
                if (kChartList!=null){
                    if (dataList.size()!=0){
                        chartPSYList = TechnicalIndicators.calculatePsy(kChartList);/// calculate
                    }
                }

            }
            List<PsyPoint> newChartPSYList = sliceVisible(chartPSYList, mShowCandlestickCount);
            upperChart.setChartPSYList(newChartPSYList);
            lowerChart.setChartPSYList(newChartPSYList);
        }
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_MFI) != null) {
            if (chartMFIList == null || chartMFIList.size() == 0){
                if (kChartList!=null){
                    if (dataList.size()!=0){
                        chartMFIList = TechnicalIndicators.calculateMfi(kChartList);/// calculate
                    }
                }

            }
            List<Float> newChartMFIList = sliceVisible(chartMFIList, mShowCandlestickCount);
            upperChart.setChartMFIList(newChartMFIList);
            lowerChart.setChartMFIList(newChartMFIList);
        }


        // Volume and turnover slots share one series, which the MA main overlay below also uses.
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_BUSINESS_AMOUNT) != null || targetNewUtil.locationOf(LineEnum.LineDataType.K_BUSINESS_BALANCE) != null) {
            if (chartBusinessList == null || chartBusinessList.size() == 0) {
                chartBusinessList = TechnicalIndicators.calculateVolumeMaDefault(getActivity(), kChartList, candle_period);/// calculate
            }
            List<TradeData> newChartBusinessList = sliceVisible(chartBusinessList, mShowCandlestickCount);
            upperChart.setChartBusinessList(newChartBusinessList);
            lowerChart.setChartBusinessList(newChartBusinessList);
        }

        //DDX
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_DDX) != null) {
            // calculateAdvanceCount is called with 1 here for DDX and with 2 for DDY below.
            if (chartDDXM10 == null || chartDDXM10.size() == 0) {
                chartDDXM10 = TechnicalIndicators.calculateAdvanceCount(getActivity(), kChartList,1);/// calculate
            }
            List<Integer> newChartDDXM10 = sliceVisible(chartDDXM10, mShowCandlestickCount);
            upperChart.setChartDDXM10(newChartDDXM10);
            lowerChart.setChartDDXM10(newChartDDXM10);
        }


        //DDY
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_DDY) != null) {
            if (chartDdyM10 == null || chartDdyM10.size() == 0) {
                chartDdyM10 = TechnicalIndicators.calculateAdvanceCount(getActivity(), kChartList,2);/// calculate
            }
            List<Integer> newChartDDYM10 = sliceVisible(chartDdyM10, mShowCandlestickCount);
            upperChart.setChartDDYM10(newChartDDYM10);
            lowerChart.setChartDDYM10(newChartDDYM10);
        }


        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_ARBR) != null) {
            if (chartARBRList == null || chartARBRList.size() == 0) {
                chartARBRList = TechnicalIndicators.calculateArbr(getActivity(),kChartList);/// calculate
            }
            List<HSLKChart.ChartARBR> newChartARBRList = sliceVisible(chartARBRList, mShowCandlestickCount);
            upperChart.setChartARBRList(newChartARBRList);
            lowerChart.setChartARBRList(newChartARBRList);
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_LOG) != null) {
            // LOG and CYR are computed with the stock as well as the rows.
            if (chartLOGList == null || chartLOGList.size() == 0) {
                chartLOGList = TechnicalIndicators.calculateLog(getActivity(),searchStock,kChartList);/// calculate
            }
            List<HSLKChart.ChartLOG> newChartLOGList = sliceVisible(chartLOGList, mShowCandlestickCount);
            upperChart.setChartLOGList(newChartLOGList);
            lowerChart.setChartLOGList(newChartLOGList);
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_SRDM) != null) {
            if (chartSRDMList == null || chartSRDMList.size() == 0) {
                chartSRDMList = TechnicalIndicators.calculateSrdm(getActivity(),kChartList);/// calculate
            }
            List<HSLKChart.ChartSRDM> newChartSRDMList = sliceVisible(chartSRDMList, mShowCandlestickCount);
            upperChart.setChartSRDMList(newChartSRDMList);
            lowerChart.setChartSRDMList(newChartSRDMList);
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_SAR) != null) {
            if (chartSarList == null || chartSarList.size() == 0) {
                chartSarList = TechnicalIndicators.calculateSar(getActivity(),kChartList);/// calculate
            }
            List<SarData> newChartSarList = sliceVisible(chartSarList, mShowCandlestickCount);
            upperChart.setChartSARList(newChartSarList);
            lowerChart.setChartSARList(newChartSarList);
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_MTM) != null) {
            if (chartKMTMList == null || chartKMTMList.size() == 0) {
                chartKMTMList = TechnicalIndicators.calculateMtm(getActivity(),kChartList);/// calculate
            }
            List<MaData> newChartKMTMList = sliceVisible(chartKMTMList, mShowCandlestickCount);
            upperChart.setChartKMTMList(newChartKMTMList);
            lowerChart.setChartKMTMList(newChartKMTMList);
        }



        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_CYR) != null) {
            if (chartCYRList == null || chartCYRList.size() == 0) {
                chartCYRList = TechnicalIndicators.calculateCyr(getActivity(),searchStock,kChartList);/// calculate
            }
            List<DualValueData> newChartCYRList = sliceVisible(chartCYRList, mShowCandlestickCount);
            upperChart.setChartCYRList(newChartCYRList);
            lowerChart.setChartCYRList(newChartCYRList);
        }
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_CR) != null) {
            if (chartCRList == null || chartCRList.size() == 0) {
                chartCRList = TechnicalIndicators.calculateCr(getActivity(),kChartList);/// calculate
            }
            List<FiveLineData> newChartCRList = sliceVisible(chartCRList, mShowCandlestickCount);
            upperChart.setChartCRList(newChartCRList);
            lowerChart.setChartCRList(newChartCRList);
        }

        // These six series come only from applyMetrics; while they are shorter than kChartList the
        // charts keep whatever slice they had before.
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_XFMM) != null) {
            if (kChartList != null && kChartList.size() != 0) {
                if (chartXFMMList.size() != 0) {
                    if (chartXFMMList.size() >= kChartList.size()) {
                        List<KXFMM> newChartXFMMList = sliceVisible(chartXFMMList, mShowCandlestickCount);
                        upperChart.setChartXFMMList(newChartXFMMList);
                        lowerChart.setChartXFMMList(newChartXFMMList);

                    }
                }

            }
        }
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_FHL) != null) {
            if (kChartList != null && kChartList.size() != 0) {
                if (chartFHLList.size() != 0) {
                    if (chartFHLList.size() >= kChartList.size()) {
                        List<KFHL> newChartFHLList = sliceVisible(chartFHLList, mShowCandlestickCount);
                        upperChart.setChartFHLList(newChartFHLList);
                        lowerChart.setChartFHLList(newChartFHLList);

                    }
                }

            }
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_QUANT) != null) {
            if (kChartList != null && kChartList.size() != 0) {
                if (chartQUANTList.size() != 0) {
                    if (chartQUANTList.size() >= kChartList.size()) {

                        List<KQUANT> newChartQUANTList = sliceVisible(chartQUANTList, mShowCandlestickCount);
                        upperChart.setChartQUANTList(newChartQUANTList);
                        lowerChart.setChartQUANTList(newChartQUANTList);

                    }
                }

            }
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_QZDL) != null) {
            if (kChartList != null && kChartList.size() != 0) {
                if (chartQZDLList.size() != 0) {
                    if (chartQZDLList.size() >= kChartList.size()) {

                        List<QzdlPoint> newChartQZDLList = sliceVisible(chartQZDLList, mShowCandlestickCount);
                        upperChart.setChartQZDLList(newChartQZDLList);
                        lowerChart.setChartQZDLList(newChartQZDLList);

                    }
                }

            }
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_OKSIX) != null) {
            if (kChartList != null && kChartList.size() != 0) {
                if (chartOksixList.size() != 0) {
                    if (chartOksixList.size() >= kChartList.size()) {

                        List<OksixPoint> newChartOKSIXList = sliceVisible(chartOksixList, mShowCandlestickCount);
                        upperChart.setChartKOKSIXList(newChartOKSIXList);
                        lowerChart.setChartKOKSIXList(newChartOKSIXList);

                    }
                }

            }
        }
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_QZXS) != null) {
            if (kChartList != null && kChartList.size() != 0) {
                if (chartQZXSList.size() != 0) {
                    if (chartQZXSList.size() >= kChartList.size()) {
                        List<QzxsPoint> newChartQZXSList = sliceVisible(chartQZXSList, mShowCandlestickCount);
                        upperChart.setChartQZXSList(newChartQZXSList);
                        lowerChart.setChartQZXSList(newChartQZXSList);

                    }
                }

            }
        }


        // Exactly one main overlay is fed, chosen by the selector's main type set at the top of
        // this method.
        if (targetNewUtil.getMainType() == LineEnum.LineDataType.K_MA) {

            if (chartBusinessList == null || chartBusinessList.size() == 0) {
                chartBusinessList = TechnicalIndicators.calculateVolumeMaDefault(getActivity(), kChartList, candle_period);/// calculate
            }
            List<TradeData> newChartBusinessList = sliceVisible(chartBusinessList, mShowCandlestickCount);
            upperChart.setChartBusinessList(newChartBusinessList);
            lowerChart.setChartBusinessList(newChartBusinessList);
        } else if (targetNewUtil.getMainType() == LineEnum.LineDataType.K_ENE) {
            if (chartKeneList == null || chartKeneList.size() == 0) {
                chartKeneList = TechnicalIndicators.calculateEne(getActivity(), candle_period, kChartList);/// calculate
            }

            List<KdjData> newChartKeneList = sliceVisible(chartKeneList, mShowCandlestickCount);
            upperChart.setChartKeneList(newChartKeneList);
            lowerChart.setChartKeneList(newChartKeneList);
        } else if (targetNewUtil.getMainType() == LineEnum.LineDataType.K_EXPMA) {
            if (chartKexpmaList == null || chartKexpmaList.size() == 0) {
                chartKexpmaList = TechnicalIndicators.calculateExpma(getActivity(),candle_period, kChartList);
            }

            List<DmaData> newChartKexpmaList = sliceVisible(chartKexpmaList, mShowCandlestickCount);
            upperChart.setChartKexpmaList(newChartKexpmaList);
            lowerChart.setChartKexpmaList(newChartKexpmaList);
        } else if (targetNewUtil.getMainType() == LineEnum.LineDataType.K_BBI) {
            if (chartBBIList == null || chartBBIList.size() == 0) {
                chartBBIList = TechnicalIndicators.calculateBbi(getActivity(),candle_period, kChartList);
            }

            List<Float> newChartBBIList = sliceVisible(chartBBIList, mShowCandlestickCount);
            upperChart.setChartBBIList(newChartBBIList);
            lowerChart.setChartBBIList(newChartBBIList);
        }
        //最后添加显示方式

        upperChart.setChartType(HSLChart.ChartType.KChart);
        upperChart.postInvalidate();
        lowerChart.postInvalidate();

    }
    /**
     * Drops the held rows, selection, trade marks and every computed cache, and blanks the titles.
     * The info panel and upper chart are cleared only while the fragment is attached and visible.
     * sourceKList, from, end and the six metric series stay as they are.
     */
    public void resetCharts() {
        mKTradeMap.clear();
        leftIndex = -1;
        rightIndex = -1;
        isFromLocked = false;
        kChartList = null;
        prevKChartList = null;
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
        chartDdyM10 = null;
        chartARBRList = null;
        chartLOGList = null;
        chartSRDMList = null;
        chartSarList = null;
        chartKMTMList = null;
        chartCYRList = null;
        chartCRList = null;
        chartPSYList = null;
        chartMFIList = null;

        if (tvChartOne != null) {
            tvChartOne.setText("");
            tvChartTwo.setText("");
            tvChartThree.setText("");
            tvChartFour.setText("");
        }
        if (!isAdded() || isHidden()) {
            return;
        }
        if (infoLayout != null) {
            infoLayout.setVisibility(View.GONE);
        }
        if (upperChart != null) {
            upperChart.empty();
        }
    }

    /**
     * Main entry for new rows. Rows and a non-null stock are stored before the attached check, so
     * onResume or onHiddenChanged can redraw them later; when detached or hidden the method stops
     * there. It then resets caches and selection, picks the window around mSelectDate, scans for
     * price gaps and refreshes.
     */
    public void loadKData(List<JsonArray> kDataList, int candle_period, SearchStock searchStock) {
        sourceKList = kDataList;
        if (searchStock != null) {
            this.searchStock = searchStock;
        }

        if (!isAdded() || isHidden()) {
            return;
        }
        // The period is updated only past the attached check, so a load while hidden keeps the old
        // period for the later reload.
        this.candle_period = candle_period;
        if (targetNewUtil != null) {
            targetNewUtil.validateCharts(searchStock, candle_period);
        }
        leftIndex = -1;
        rightIndex = -1;
        isFromLocked = false;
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
        chartDdyM10 = null;
        chartARBRList = null;
        chartLOGList = null;
        chartSRDMList = null;
        chartSarList = null;
        chartKMTMList = null;
        chartCYRList = null;
        chartCRList = null;
        chartPSYList = null;
        chartMFIList = null;

        if (tvChartOne != null) {
            tvChartOne.setText("");
            tvChartTwo.setText("");
            tvChartThree.setText("");
            tvChartFour.setText("");
        }
        // The window ends at the selected date's row when one matches, then moves half a window
        // further if enough rows follow. With 200 rows and the date at index 99: end 100, 100 rows
        // remain, more than 45, so end is 122 and from is 77. Without a date, end is the size.
        if (kDataList != null) {
            end = kDataList.size();
            if (!TextUtils.isEmpty(mSelectDate)) {
                for (int i = 0; i < end; i++) {
                    JsonArray jsonArray = kDataList.get(i);
                    String date = jsonArray.get(0).getAsString();
                    if (StringUtils.equals(date, mSelectDate)) {
                        end = i + 1;
                        break;
                    }
                }
            }
            int size = kDataList.size() - end;
            if (size <= visibleBarCount) {
                end = kDataList.size();
            } else {
                end += visibleBarCount / 2;
            }
        }

        from = end - visibleBarCount;
        if (from < 0) {
            from = 0;
        }
        // Needs init to have run, as infoLayout is dereferenced without a check.
        infoLayout.setVisibility(View.GONE);
        if (searchStock != null) {

            lowerChart.setSearchStock(searchStock);
            upperChart.setSearchStock(searchStock);
        }
        // Gap scan from the newest row back. A row whose low is above the prior row's high is
        // recorded, keyed by its date, as (1, minLow) only while every row since has stayed above
        // that high. A row whose high is below the prior low is recorded as (2, maxHigh) under the
        // mirror rule. At most five gaps and at most the preference count are kept.
        jumpEmptyMap.clear();
        maxHigh = 0;
        minLow = 0;
        //跳空缺口
        if (AppPrefs.getKSettingJumpEmpty() > 0 && jumpEmptyMap.size() < AppPrefs.getKSettingJumpEmpty()) {
            int count = StringUtils.sizeOf(sourceKList) - 1;
            if (count > 0) {
                for (int i = sourceKList.size() - 1; i > 0; i--) {
                    JsonArray jsonArray = sourceKList.get(i);
                    JsonArray jsonArrayN = sourceKList.get(i - 1);
                    float openPx = jsonArray.get(1).getAsFloat();
                    float highPx = jsonArray.get(2).getAsFloat();
                    float lowPx = jsonArray.get(3).getAsFloat();
                    float closePx = jsonArray.get(4).getAsFloat();
                    float highPx1 = jsonArrayN.get(2).getAsFloat();
                    float lowPx1 = jsonArrayN.get(3).getAsFloat();

                    if  (i == sourceKList.size() - 1) {
                        maxHigh = highPx;
                        minLow = lowPx;
                    } else {
                        if (highPx > maxHigh) {
                            maxHigh = highPx;
                        }
                        if (lowPx < minLow) {
                            minLow = lowPx;
                        }
                    }
                    // Example: the newest row has low 11 and the prior row high 10, so minLow 11
                    // is at least 10 and (1, 11) is stored for the newest date.
                    if (highPx1 < lowPx) {
                        if (minLow >= highPx1 && jumpEmptyMap.size() < 5) {
                            //向上跳空
                            if (jumpEmptyMap.size() < AppPrefs.getKSettingJumpEmpty()) {
                                String date = jsonArray.get(0).getAsString();
                                jumpEmptyMap.put(date, new Pair<>(1, minLow));
                            } else {
                                break;
                            }
                        }
                    }
                    if (lowPx1 > highPx) {
                        if (maxHigh <= lowPx1 &&   jumpEmptyMap.size() < 5 ) {
                            //向下跳空
                            if (jumpEmptyMap.size() < AppPrefs.getKSettingJumpEmpty()) {
                                String date = jsonArray.get(0).getAsString();
                                jumpEmptyMap.put(date, new Pair<>(2, maxHigh));
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Refreshes from the new rows with from and end already set.
        refreshCharts(kDataList);
    }
    /**
     * Reuses the stock from the last applyMetrics call; when that is null loadKData keeps
     * searchStock.
     */
    public void reloadKData(List<JsonArray> kDataList, int candle_period) {
        loadKData(kDataList, candle_period,lastStock);
    }
    /**
     * Merges a batch of metric rows and rebuilds the six server-fed series. A new stock or isPre
     * false clears the rows first; isPre true with the same stock puts the batch in front of the
     * rows held. Then rows are padded at the front toward kChartList's length, and the series are
     * rebuilt and sliced for the active slots.
     */
    public void applyMetrics(KLineMetricsData lheadData,SearchStock searchStock,boolean isPre) {
        if (metricsRows == null) {
            metricsRows = new ArrayList<>();
        }
        // searchStock must be non-null, since its truth code is read for the comparison.
        if ((this.lastStock != null && !this.lastStock.getTruthCode().equals(searchStock.getTruthCode())) ||   !isPre){
            metricsRows.clear();
        }
        lastStock = searchStock;
        // A batch without a list returns after lastStock is updated, leaving the rows as they
        // were.
        if (lheadData.getList() == null) {
            return;
        }
        metricsRows.addAll(0, lheadData.getList());
        // Pads by kChartList's size less this batch's size: 300 rows with a first batch of 250
        // adds 50 empty rows, giving 300 metric rows.
        if (kChartList != null && kChartList.size() > metricsRows.size()) {
            int diff = kChartList.size() - lheadData.getList().size();

            for (int i = 0; i < diff; i++) {
                metricsRows.add(0, new JsonArray());
            }
        }

        // Field names in the batch map to column positions, so each value below is read by name.
        BaseFieldsUtil fldUtil = new BaseFieldsUtil(lheadData.getFields());
        int mShowCandlestickCount = (int) upperChart.getZoom_level_num();
        // The six lists are rebuilt from scratch each call with one entry per metric row, keeping
        // their index equal to the metric row's index.
        chartXFMMList.clear();
        chartFHLList.clear();
        chartQUANTList.clear();
        chartQZDLList.clear();
        chartOksixList.clear();
        chartQZXSList.clear();
        for (int i = 0; i < metricsRows.size(); i++) {
            JsonArray jsonArray = metricsRows.get(i);
            Float xfdfjs = fldUtil.getFloat(jsonArray, "xfdfjs");
            Float xfkfjs = fldUtil.getFloat(jsonArray, "xfkfjs");
            Float fhl1 = fldUtil.getFloat(jsonArray, "fhl1");
            Float fhl2 = fldUtil.getFloat(jsonArray, "fhl2");
            Float dma3 = fldUtil.getFloat(jsonArray, "dma3");
            Float dma4 = fldUtil.getFloat(jsonArray, "dma4");

            Float qzdl_sum_i = fldUtil.getFloat(jsonArray, "qzdl_sum_i");
            Float qzdl_5_i = fldUtil.getFloat(jsonArray, "qzdl_5_i");
            Float qzdl_10_i = fldUtil.getFloat(jsonArray, "qzdl_10_i");
            Float qzdl_10_15_i = fldUtil.getFloat(jsonArray, "qzdl_10_15_i");
            Float qzdl_10_20_i = fldUtil.getFloat(jsonArray, "qzdl_10_20_i");
            Float qzdl_10_30_i = fldUtil.getFloat(jsonArray, "qzdl_10_30_i");

            Float qzr_q = fldUtil.getFloat(jsonArray, "qzr_q");
            Float qzr_hg = fldUtil.getFloat(jsonArray, "qzr_hg");
            Float qzr_1 = fldUtil.getFloat(jsonArray, "qzr_1");
            Float qzr_2 = fldUtil.getFloat(jsonArray, "qzr_2");
            Float qzr_3 = fldUtil.getFloat(jsonArray, "qzr_3");
            Float qzr_4 = fldUtil.getFloat(jsonArray, "qzr_4");
            Float qzr_yyld = fldUtil.getFloat(jsonArray, "qzr_yyld");

            Float oksix_ta1 = fldUtil.getFloat(jsonArray, "oksix_ta1");
            Float oksix_ta2 = fldUtil.getFloat(jsonArray, "oksix_ta2");
            Float oksix_ta3 = fldUtil.getFloat(jsonArray, "oksix_ta3");
            Float oksix_fine = fldUtil.getFloat(jsonArray, "oksix_fine");
            // The upper bound passed to each OksixPoint is fixed at 100.
            Float oksix_max = 100F;

            KXFMM objP = new KXFMM(xfdfjs, xfkfjs);
            chartXFMMList.add(objP);

            KFHL objF = new KFHL(fhl1, fhl2);
            chartFHLList.add(objF);

            KQUANT objQ = new KQUANT(dma3, dma4);
            chartQUANTList.add(objQ);

            QzdlPoint qzdlPoint = new QzdlPoint(qzdl_sum_i,qzdl_5_i,qzdl_10_i,qzdl_10_15_i,qzdl_10_20_i,qzdl_10_30_i);
            chartQZDLList.add(qzdlPoint);

            QzxsPoint qzxsPoint =new QzxsPoint(qzr_q,qzr_hg,qzr_1,qzr_2,qzr_3,qzr_4,qzr_yyld);
            chartQZXSList.add(qzxsPoint);

            OksixPoint oksixPoint = new OksixPoint(oksix_ta1, oksix_ta2, oksix_ta3, oksix_fine, oksix_max);
            chartOksixList.add(oksixPoint);


        }
        // Here slices are pushed for each active slot type without the length check that
        // refreshCharts applies.
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_FHL) != null) {
            if (kChartList != null && kChartList.size() != 0) {
                List<KFHL> newChartFHLList = sliceVisible(chartFHLList, mShowCandlestickCount);
                upperChart.setChartFHLList(newChartFHLList);
                lowerChart.setChartFHLList(newChartFHLList);
            }
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_XFMM) != null) {
            if (kChartList != null && kChartList.size() != 0) {
                List<KXFMM> newChartXFMMList = sliceVisible(chartXFMMList, mShowCandlestickCount);
                upperChart.setChartXFMMList(newChartXFMMList);
                lowerChart.setChartXFMMList(newChartXFMMList);
            }
        }
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_QUANT) != null) {
            if (kChartList != null && kChartList.size() != 0) {
                List<KQUANT> newChartQUANTList = sliceVisible(chartQUANTList, mShowCandlestickCount);
                upperChart.setChartQUANTList(newChartQUANTList);
                lowerChart.setChartQUANTList(newChartQUANTList);
            }
        }
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_QZDL) != null) {
            if (kChartList != null && kChartList.size() != 0) {
                List<QzdlPoint> newChartQZDLList = sliceVisible(chartQZDLList, mShowCandlestickCount);
                upperChart.setChartQZDLList(newChartQZDLList);
                lowerChart.setChartQZDLList(newChartQZDLList);
            }
        }

        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_QZXS) != null) {
            if (kChartList != null && kChartList.size() != 0) {
                List<QzxsPoint> newChartQZXSList = sliceVisible(chartQZXSList, mShowCandlestickCount);
                upperChart.setChartQZXSList(newChartQZXSList);
                lowerChart.setChartQZXSList(newChartQZXSList);
            }
        }
        if (targetNewUtil.locationOf(LineEnum.LineDataType.K_OKSIX) != null) {
            if (kChartList != null && kChartList.size() != 0) {
                List<OksixPoint> newOKSIXList = sliceVisible(chartOksixList, mShowCandlestickCount);
                upperChart.setChartKOKSIXList(newOKSIXList);
                lowerChart.setChartKOKSIXList(newOKSIXList);
            }
        }

        // The views redraw only when kChartList is at least as long as the metric rows.
        if (kChartList != null && kChartList.size() >= metricsRows.size()) {
            upperChart.postInvalidate();
            lowerChart.postInvalidate();
        }


    }
    /**
     * Reload after offset rows were put in front of those held. Both window bounds shift by offset
     * so the same candles stay in view: from 100 and end 145 with offset 200 become 300 and 345.
     * Caches are reset as in loadKData, but isFromLocked and jumpEmptyMap are kept, and the gap
     * scan only adds when the map holds fewer gaps than the preference allows.
     */
    public void loadKDataWithOffset(List<JsonArray> kDataList, int candle_period,SearchStock searchStock,int offset) {
        sourceKList = kDataList;
        if (searchStock != null) {
            this.searchStock = searchStock;
        }

        if (!isAdded() || isHidden()) {
            return;
        }
        this.candle_period = candle_period;
        if (targetNewUtil != null) {
            targetNewUtil.validateCharts(searchStock, candle_period);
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
        chartDdyM10 = null;
        chartARBRList = null;
        chartLOGList = null;
        chartSRDMList = null;
        chartSarList = null;
        chartKMTMList = null;
        chartCYRList = null;
        chartCRList = null;
        chartPSYList = null;
        chartMFIList = null;
        if (tvChartOne != null) {
            tvChartOne.setText("");
            tvChartTwo.setText("");
            tvChartThree.setText("");
            tvChartFour.setText("");
        }

        from = from + offset;
        end = end + offset;
        infoLayout.setVisibility(View.GONE);
        if (searchStock != null) {

            lowerChart.setSearchStock(searchStock);
            upperChart.setSearchStock(searchStock);

        }
        if (AppPrefs.getKSettingJumpEmpty() > 0 && jumpEmptyMap.size() < AppPrefs.getKSettingJumpEmpty()) {
            // The scan starts anchorOffset rows back from the newest. The extremes restart at the
            // newest row only when anchorOffset is 0; otherwise they continue from the previous
            // scan's values.
            for (int i = sourceKList.size() - 1 - anchorOffset; i > 0; i--) {
                JsonArray jsonArray = sourceKList.get(i);
                JsonArray jsonArrayN = sourceKList.get(i - 1);
                float openPx = jsonArray.get(1).getAsFloat();
                float highPx = jsonArray.get(2).getAsFloat();
                float lowPx = jsonArray.get(3).getAsFloat();
                float closePx = jsonArray.get(4).getAsFloat();
                float highPx1 = jsonArrayN.get(2).getAsFloat();
                float lowPx1 = jsonArrayN.get(3).getAsFloat();
                if (i == sourceKList.size() - 1) {
                    maxHigh = highPx;
                    minLow = lowPx;
                } else {
                    if (highPx > maxHigh) {
                        maxHigh = highPx;
                    }
                    if (lowPx < minLow) {
                        minLow = lowPx;
                    }
                }
                if (highPx1 < lowPx) {
                    if (minLow >= highPx1 && jumpEmptyMap.size() < 5) {
                        //向上跳空
                        if  (jumpEmptyMap.size() < AppPrefs.getKSettingJumpEmpty()) {
                            String date = jsonArray.get(0).getAsString();
                            jumpEmptyMap.put(date, new Pair<>(1, minLow));
                        } else {
                            break;
                        }
                    }
                }
                if (lowPx1 > highPx) {
                    if (maxHigh <= lowPx1 && jumpEmptyMap.size() < 5) {
                        //向下跳空

                        if (jumpEmptyMap.size() < AppPrefs.getKSettingJumpEmpty()) {
                            String date = jsonArray.get(0).getAsString();
                            jumpEmptyMap.put(date, new Pair<>(2, maxHigh));
                        } else {
                            break;
                        }
                    }
                }

            }
        }
        // Refreshes from the full stored list.
        refreshCharts(sourceKList);


    }
    /**
     * Showing the fragment again redraws the stored rows, which a hidden load only stored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            reloadKData(sourceKList, candle_period);
        }
    }

    /**
     * Maps pinches onto the same zoom steps as the buttons. Each scale event past 1.5 percent
     * moves one step, so a quick pinch can move several levels in one gesture.
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            if (kChartList == null) {
                return true;
            }
            // A factor below 0.985 shows more bars, using the same diff and left-edge rules as the
            // minus button.
            if (1 - scaleFactor > 0.015) {//缩小k线点数,表现为压缩
                int diff = 0;
                if (visibleBarCount == 35) {
                    diff = 10;
                    visibleBarCount = 45;
                } else if (visibleBarCount == 45) {
                    diff = 20;
                    visibleBarCount = 65;
                } else if (visibleBarCount == 65) {
                    diff = 100;
                    visibleBarCount = 165;
                } else if (visibleBarCount == 165) {
                    return true;
                }
                if (kChartList.size() < visibleBarCount) {

                    from = 0;
                    end = kChartList.size();
                } else {
                    if (from - diff < 0) {
                        from = 0;
                        end = end + diff;
                    } else {
                        from = from - diff;
                    }
                }

                refreshCharts(kChartList);
            } else if (1 - scaleFactor < -0.015) {//放大显示，表现为拉升
                if (visibleBarCount == 35) {
                    return true;
                } else if (visibleBarCount == 45) {
                    visibleBarCount = 35;
                } else if (visibleBarCount == 65) {
                    visibleBarCount = 45;
                } else if (visibleBarCount == 165) {
                    visibleBarCount = 65;
                }
                from = end - visibleBarCount;
                if (from < 0) {
                    from = 0;
                }
                refreshCharts(kChartList);
            }
            return true;
        }

        /**
         * Returning true lets the detector go on reporting scale events.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {

        }
    }

    /**
     * Turns detector callbacks into crosshair, tap and pan actions on the lower chart.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        /**
         * The show-press callback starts crosshair mode: isLongPress is set, the host is disabled,
         * the upper chart's buttons hide and the crosshair moves to the press.
         */
        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
            isLongPress = true;

            ChartKFragment.this.setEnabled(false);
            upperChart.setIsShowButton(false);
            lowerChart.move(e);
        }

        /**
         * A quick tap goes to the lower chart's own click handling.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            lowerChart.onClick(e);
            return super.onSingleTapUp(e);
        }

        /**
         * Returning true from onDown is needed for the detector to report scrolls and taps for
         * this gesture; the host is disabled from the first touch.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            ChartKFragment.this.setEnabled(false);
            return true;
        }

        /**
         * Outside crosshair mode, a scroll of |distanceX| times 2 over the bar width becomes a
         * step: 12 pixels at width 8 gives 3 bars. Negative distanceX, the finger moving right,
         * pages toward older rows. isRangeSelecting is set true unless the window is already at
         * the end of travel, so the host stays disabled during the pan.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!isLongPress) {
                int step = (int) ((Math.abs(distanceX) * 2) / upperChart.getPerPointWidth());

                dragStep = step;

                if (dragStep == 0) {
                    return false;
                }

                if (distanceX < 0) {
                    isLeft = true;
                    isDragRight = false;
                    if (isFromLocked && from == 0) {
                        isRangeSelecting = false;


                    } else {
                        isRangeSelecting = true;

                    }
                } else {
                    isLeft = false;
                    isDragRight = true;
                    if(end == StringUtils.sizeOf(kChartList)-1){
                        isRangeSelecting = false;
                    } else {
                        isRangeSelecting = true;
                    }
                }
                handler.post(dragScrollTask);
            } else {
                isLeft = false;
                isDragRight = false;
                dragStep = 0;
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

    }

    /**
     * Drags the left range handle by raw screen x, snapping it to bar centres. Each move
     * repositions the handle and shaded strip and asks loadRangeStats for new figures, which drops
     * any request still in flight.
     */
    public class LeftHandleTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {

            int x = (int) event.getRawX();

            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    ChartKFragment.this.setEnabled(false);
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

                    // The offset keeps the finger's distance from the handle edge constant during
                    // the drag.
                    leftDragOffset = x - lParams.leftMargin;

                    leftMargin = x - leftDragOffset;
                    leftMargin = snapMarginToBar(leftMargin, true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();

                    leftMargin = x - leftDragOffset;
                    leftMargin = snapMarginToBar(leftMargin, true);
                    layoutParams.leftMargin = leftMargin;
                    view.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutBkgView = (RelativeLayout.LayoutParams) rangeBgView.getLayoutParams();
                    // The shaded strip starts 15dp after the left handle's margin and spans to the
                    // right handle's margin.
                    layoutBkgView.leftMargin = leftMargin + DisplayUtils.dipToPxIntNoContext(15.0F);
                    layoutBkgView.width = rightMargin - leftMargin;
                    rangeBgView.setLayoutParams(layoutBkgView);

                    loadRangeStats();

                    break;
                case MotionEvent.ACTION_UP:
                    // The host is enabled on release; setEnabled still reports false while
                    // isRangeSelecting is set.
                    ChartKFragment.this.setEnabled(true);
                    break;
            }
            return true;
        }
    }

    /**
     * Same as the left handle, with the snapped margin stored as rightMargin and written into the
     * right handle's leftMargin.
     */
    public class RightHandleTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    ChartKFragment.this.setEnabled(false);
                    RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    rightDragOffset = x - lParams.leftMargin;
                    rightMargin = x - rightDragOffset;
                    rightMargin = snapMarginToBar(rightMargin, false);
                    break;
                case MotionEvent.ACTION_MOVE:
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    rightMargin = x - rightDragOffset;
                    rightMargin = snapMarginToBar(rightMargin, false);
                    layoutParams.leftMargin = rightMargin;
                    view.setLayoutParams(layoutParams);
                    RelativeLayout.LayoutParams layoutBkgView = (RelativeLayout.LayoutParams) rangeBgView.getLayoutParams();
                    layoutBkgView.leftMargin = leftMargin + DisplayUtils.dipToPxIntNoContext(15.0F);
                    layoutBkgView.width = rightMargin - leftMargin;
                    rangeBgView.setLayoutParams(layoutBkgView);
                    loadRangeStats();

                    break;
                case MotionEvent.ACTION_UP:
                    ChartKFragment.this.setEnabled(true);
                    break;
            }
            return true;
        }
    }

    /**
     * Upper chart's current maximum, or 0 before init.
     */
    public float getMaxValue() {
        if (upperChart != null) {
            return upperChart.getMaxValue();
        }
        return 0;
    }

    /**
     * Upper chart's current minimum, or 0 before init.
     */
    public float getMinValue() {
        if (upperChart != null) {
            return upperChart.getMinValue();
        }
        return 0;
    }

    public int getCandle_period() {
        return candle_period;
    }

    //区间统计开关
    public void subscribeCandleSelection() {
        // Subscribed through addSubscribe, which unSubscribe ends in onDestroy. A checked event
        // shows the handles, hides the summary controls and sets range mode; on first use it seeds
        // the indices from the upper chart's min and max positions in left-to-right order, places
        // the handles and loads statistics. An unchecked event hides the handles and restores the
        // expand icon, with the panel shown only when expanded.
        addSubscribe(EventBus.getInstance()
                .toFlowable(SelectionEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<SelectionEvent>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(SelectionEvent event) {
                        if (event.isChecked()) {
                            leftRangeLayout.setVisibility(View.VISIBLE);
                            rightRangeLayout.setVisibility(View.VISIBLE);
                            rangeBgView.setVisibility(View.VISIBLE);
                            expandImage.setVisibility(View.INVISIBLE);
                            expandLayout.setVisibility(View.INVISIBLE);
                            isRangeSelecting = true;
                            if (leftIndex == -1 || rightIndex == -1) {
                                if (upperChart.getMinPosition() < upperChart.getMaxPosition()) {
                                    leftIndex = upperChart.getMinPosition();
                                    rightIndex = upperChart.getMaxPosition();
                                } else {
                                    leftIndex = upperChart.getMaxPosition();
                                    rightIndex = upperChart.getMinPosition();
                                }


                                float perPointWidth = lowerChart.getPerPointWidth();
                                float offset = perPointWidth / 2f;

                                // Same centre formula as snapMarginToBar: width 10 and index 5
                                // give 55 plus border and padding, less 15dp.
                                rightMargin = (int) (perPointWidth * (rightIndex) + offset + lowerChart.getDEFAULT_BORDER_WIDTH() + lowerChart.getPadding() - DisplayUtils.dipToPxNoContext(15.0F));
                                leftMargin = (int) (perPointWidth * (leftIndex) + offset + lowerChart.getDEFAULT_BORDER_WIDTH() + lowerChart.getPadding() - DisplayUtils.dipToPxNoContext(15.0F));

                                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) leftRangeLayout.getLayoutParams();
                                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) rightRangeLayout.getLayoutParams();
                                layoutParams1.leftMargin = leftMargin;
                                layoutParams2.leftMargin = rightMargin;

                                leftRangeLayout.setLayoutParams(layoutParams1);
                                rightRangeLayout.setLayoutParams(layoutParams2);
                                RelativeLayout.LayoutParams layoutParamsBkg = (RelativeLayout.LayoutParams) rangeBgView.getLayoutParams();
                                layoutParamsBkg.leftMargin = leftMargin + DisplayUtils.dipToPxIntNoContext(15.0F);
                                layoutParamsBkg.width = rightMargin - leftMargin;
                                rangeBgView.setLayoutParams(layoutParamsBkg);
                                loadRangeStats();
                            }
                        } else {
                            leftRangeLayout.setVisibility(View.GONE);
                            rightRangeLayout.setVisibility(View.GONE);
                            rangeBgView.setVisibility(View.GONE);
                            expandImage.setVisibility(View.VISIBLE);
                            if (!isCollapsed) {
                                expandLayout.setVisibility(View.VISIBLE);
                            } else {
                                expandLayout.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                }));

    }

    /**
     * Kept so a value set before init is applied when init runs.
     */
    private boolean expandEnabled = true;

    /**
     * 摘要是否展开
     *
     * @param enabled
     */
    public void setExpandEnabled(boolean enabled) {
        // Disabling hides the icon and the panel; enabling shows only the icon and leaves the
        // panel as it was.
        expandEnabled = enabled;
        if (!expandEnabled) {
            if (expandImage != null) {
                expandImage.setVisibility(View.GONE);
                expandLayout.setVisibility(View.GONE);
            }
        } else {
            expandImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * While range selection is on the host is always told false, so its own gestures stay off
     * while handles are in use.
     */
    public void setEnabled(boolean enabled) {
        if (topTitleListener != null) {
            if (isRangeSelecting) {
                topTitleListener.onEnabledChanged(false);
            } else {
                topTitleListener.onEnabledChanged(enabled);
            }
        }
    }

    /**
     * Redraws any stored rows and re-sends the KOT flag when coming back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sourceKList != null) {
            reloadKData(sourceKList, candle_period);
        }

        if (upperChart != null && lowerChart != null) {
            upperChart.setIsKOTChart(isKOTChart);
            lowerChart.setIsKOTChart(isKOTChart);
            lowerChart.postInvalidate();
            upperChart.postInvalidate();
        }

    }

    /**
     * 是否展开摘要
     *
     * @param isCollapsed
     */
    public void dispatchExpand(boolean isCollapsed) {
        if (topTitleListener != null) {
            topTitleListener.onExpandChanged(isCollapsed);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isAdded()) {
            return;
        }

    }

    /**
     * Ends subscriptions, disposes the range request, leaves StockCache and drops all host
     * callbacks, so nothing calls back into a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消订阅
        unSubscribe();

        //销毁请求
        if (requestDisposable != null) {
            if (!requestDisposable.isDisposed()) {
                requestDisposable.dispose();
                requestDisposable = null;
            }
        }
        StockCache.getInstance().deleteObserver(this);
        periodListener = null;
        srcListener = null;
        timeListener = null;
        topTitleListener = null;
        jetonListener = null;
        heightListener = null;
        summaryListener = null;

    }

    /**
     * Re-picks the window from the stored rows and redraws without clearing caches. Unlike
     * loadKData it does not move half a window past the selected date: a match at index 99 gives
     * end 100 and from 55, so the date is the last bar.
     */
    public void postInvalidate() {
        if (sourceKList != null) {
            end = sourceKList.size();
            if (!TextUtils.isEmpty(mSelectDate)) {
                for (int i = 0; i < end; i++) {
                    JsonArray jsonArray = sourceKList.get(i);
                    String date = jsonArray.get(0).getAsString();
                    if (StringUtils.equals(date, mSelectDate)) {
                        end = i + 1;
                        break;
                    }
                }
            }
        }

        from = end - visibleBarCount;
        if (from < 0) {
            from = 0;
        }
        infoLayout.setVisibility(View.GONE);
        if (searchStock != null) {

            lowerChart.setSearchStock(searchStock);
            upperChart.setSearchStock(searchStock);
        }
        refreshCharts(sourceKList);
    }


    /**
     * Handler on the looper of the thread that constructs the fragment; it runs both scroll tasks.
     */
    Handler handler = new Handler();

    /**
     * Height of one info row, measured in init.
     */
    private int dateTextHeight = 0;
    /**
     * Last height passed on to heightListener; 0 means none yet.
     */
    private float lastHeightValue = 0;
    /**
     * Crosshair info panel; the move listener shows it and places it left or right.
     */
    LinearLayout infoLayout;
    TextView tv_1;

    TextView tv_2;

    TextView tv_3;

    TextView tv_4;

    TextView tv_5;

    TextView tv_6;

    TextView tv_7;

    TextView tv_8;
    TextView tv_9;
    TextView tvRow51;
    TextView tvRow61;
    TextView tvRow71;
    TextView tvRow81;
    TextView tvRow91;
    TextView tvRow101;
    TextView tvRow10;

    //长按左右按钮时连续移动
    Runnable longPressScrollTask = new Runnable() {
        @Override
        public void run() {
            if (kChartList == null || kChartList.size() == 0) {
                return;
            }

            if (isLongPressLeft) {
                if (from >= leftMove) {
                    from -= leftMove;
                    end -= leftMove;
                    refreshCharts(kChartList);
                } else if (from == 0) {
                    return;
                } else if (from < leftMove) {
                    end = end - from;
                    from = 0;
                    refreshCharts(kChartList);
                }
                handler.postDelayed(this, 200);

            } else if (isLongPressRight) {
                if (kChartList.size() - end > 0) {
                    if (kChartList.size() - end >= 5) {
                        end = end + 5;
                        from = from + 5;
                    } else {
                        int diff = kChartList.size() - end;
                        end = kChartList.size();
                        from = from + diff;

                    }
                    refreshCharts(kChartList);
                }
                handler.postDelayed(this, 200);

            }

        }
    };
    /**
     * Rows moved by one left page.
     */
    private int leftMove = 5;
    /**
     * Window bounds. Slicing reads only from and the zoom count; end is kept to derive from and to
     * bound paging and zoom.
     */
    private int from = 0;
    private int end = 0;
    public boolean isLongPressLeft = false;
    public boolean isLongPressRight = false;

    //拖动滑动K线
    Runnable dragScrollTask = new Runnable() {
        @Override
        public void run() {
            if (kChartList == null || kChartList.size() == 0) {
                return;
            }
            int mShowCandlestickCount = (int) upperChart.getZoom_level_num();
            if (isLeft) {//向右滑动，看左边的历史数据
                from = from - dragStep;
                if (from < 0) {//滑到最左了
                    from = 0;
                    if (landscapeListener != null) {
                        if (kChartList != null) {
                            JsonArray array = kChartList.get(0);
                            String time = array.get(0).getAsString();
                            landscapeListener.onLeftEdge(time);
                        }
                    }
                }
                end = from + mShowCandlestickCount - 1;
                if (kChartList != null) {
                    if (kChartList.size() - 1 < end) {
                        end = kChartList.size() - 1;
                    }
                }

                refreshCharts(kChartList);
            } else if (isDragRight) {
                end = end + dragStep;
                if (kChartList != null && (end >= kChartList.size() - 1)) {
                    end = kChartList.size() - 1;

                    if (landscapeListener != null) {
                        int size = StringUtils.sizeOf(kChartList);
                        JsonArray array = kChartList.get(size - 1);
                        String time = array.get(0).getAsString();
                        landscapeListener.onRightEdge(time);
                    }
                }
                from = end + 1 - mShowCandlestickCount;
                refreshCharts(kChartList);
            }

        }
    };

    /**
     * Returns the whole series when it fits in the window, otherwise a subList view of windowSize
     * entries starting at from. A window that runs out of range gives an empty list, so that
     * series shows nothing rather than throwing.
     */
    private List sliceVisible(List data, int windowSize) {
        try {
            if (data.size() <= windowSize) {
                return data;
            }
            int start = from;
            int end = start + windowSize - 1;

            if (StringUtils.sizeOf(data) < windowSize) {
                end = StringUtils.sizeOf(data) - 1 - from;
            }

            int toIndex = end + 1;
            return data.subList(start, toIndex);
        } catch (IndexOutOfBoundsException ex) {
            return new ArrayList(0);
        }

    }

    //截取可见区间，并保存其前面最多30根K线
    private List sliceWithHistory(List data, int windowSize) {
        // Also sets prevKChartList: from 50 gives prior rows 20 to 49, from 20 gives all 20 prior
        // rows, and a list that fits gives none. Any exception returns an empty list, which makes
        // refreshCharts stop before feeding the charts.
        try {
            if (data.size() <= windowSize) {
                prevKChartList = new ArrayList(0);
                return data;
            }
            int start = from ;
            List prevList = data.subList(0, start);
            if (prevList.size() <= 30) {
                prevKChartList = prevList;
            } else {
                prevKChartList = prevList.subList(start - 30, start);
            }

            int end = start + windowSize - 1;

            if (StringUtils.sizeOf(data) < windowSize) {
                end = StringUtils.sizeOf(data) - 1 - from;
            }

            int toIndex = end + 1;
            return data.subList(start, toIndex);
        } catch (IndexOutOfBoundsException ex) {
            return new ArrayList(0);
        }catch (Exception e){
            return new ArrayList(0);
        }

    }

    /**
     * Told the lower chart's last height, only on first report or change.
     */
    public interface LastHeightListener {
        void getLastHeight(float last);

    }

    /**
     * onDateSelected gets each date the lower chart reports; onDateUnselected defaults to doing
     * nothing.
     */
    public interface DateListener {
        void onDateSelected(String date);

        default void onDateUnselected(String date) {
        }
    }

    /**
     * Gets the range header text and the parameter rows in display order.
     */
    public interface SummaryListener {
        void onSummary(StringBuilder summary, List<BaseParams> params);
    }

    /**
     * Gets the crosshair time, whether a3 matched ZTmoney, and whether v1 did.
     */
    public interface PeriodListener {
        void onPeriodSelected(String date, boolean isLimitUp, boolean isV1LimitUp);
    }

    /**
     * Host side of the chart: title text, enabled state for its own gestures, the summary expand
     * state, and dates in KOT mode.
     */
    public interface TopTitleListener {
        void onTopTitle(SpannableStringBuilder spannableStr, boolean isLongPress);

        void onEnabledChanged(boolean enabled);

        void onExpandChanged(boolean isCollapsed);

        void getDate(String date);
    }

    /**
     * Gets the first and last visible times after each refresh.
     */
    public interface ISrcListener {
        void onRangeChanged(String start, String end);
    }
    /**
     * Crosshair move data; maxHigh receives the upper chart's max, minLow its min, y the reported
     * height and maxValue the value passed after it.
     */
    public interface JetonListener {
        void onJetonMove(int position, boolean isRight, List<JsonArray> moveKChartList, List<JsonArray> prevKChartList, float maxHigh, float minLow, float y, float maxValue, String dateStr);
    }

    /**
     * ISrcListener and setRangeListener share one field, so the last call wins.
     */
    public void setSrcListener(ISrcListener srcListener) {
        this.srcListener = srcListener;
    }

    /** The visible range's first and last candle times (ISrcListener), as the time tab names it. */
    public interface RangeListener extends ISrcListener {
    }

    /**
     * Alias of setSrcListener for RangeListener users.
     */
    public void setRangeListener(ISrcListener rangeListener) {
        setSrcListener(rangeListener);
    }

    /** The host's request to close the K chart and go back to the time chart. */
    public interface DismissListener {
        void onDismiss();
    }

    DismissListener dismissListener;

    /**
     * Stores the host's dismiss callback.
     */
    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /** loadKDataWithOffset: offset rows were just put in front of the ones held. */
    public void loadKData(List<JsonArray> kDataList, int candle_period, SearchStock searchStock, int offset) {
        // Forwards to loadKDataWithOffset, which shifts from and end by offset.
        loadKDataWithOffset(kDataList, candle_period, searchStock, offset);
    }

    /** Redraws the candles held, before heldCount older ones are added in front. */
    public void reloadKData(int heldCount) {
        // Redraws only if the stored list still has exactly heldCount rows; once a longer list has
        // replaced it, this call does nothing.
        if (sourceKList != null && sourceKList.size() == heldCount) {
            reloadKData(sourceKList, candle_period);
        }
    }

    /**
     * Full-length indicator caches computed on first need in refreshCharts and nulled by each load
     * and by resetCharts; each is sliced at from so it lines up with the rows.
     */
    private List<HSLKChart.ChartMTime> chartMTimeList;
    private List<HSLChart.ChartMACD> chartMACDList;
    private List<HSLKChart.ChartKDJ> chartKDJList;
    private List<HSLKChart.ChartBOLL> chartBOLLList;
    private List<HSLKChart.ChartWR> chartWRList;
    private List<HSLKChart.ChartTRIX> chartTRIXList;
    private List<HSLKChart.ChartRSI> chartRSIList;
    private List<HSLKChart.ChartBIAS> chartBIASList;
    private List<Float> chartVRVList;
    private List<Float> chartBBIList;
    private List<Long> chartOBVList;
    private List<HSLKChart.ChartSKDJ> chartSKDJList;
    private List<HSLKChart.ChartCCI> chartCCIList;
    private List<HSLKChart.ChartDMI> chartDMIList;
    private List<HSLKChart.ChartARBR> chartARBRList;
    /**
     * Counts from calculateAdvanceCount for the DDY and DDX slots.
     */
    List<Integer> chartDdyM10;
    List<Integer> chartDDXM10;
    private List<HSLKChart.ChartLOG> chartLOGList;
    private List<HSLKChart.ChartSRDM> chartSRDMList;
    private List<SarData> chartSarList;
    private List<MaData> chartKMTMList;

    /**
     * Volume series shared by the volume and turnover slots and the MA overlay.
     */
    List<TradeData> chartBusinessList;
    List<ObvData> chartRocList;
    List<DualSignalData> chartKdmaList;
    List<KdjData> chartKeneList;
    List<DmaData> chartKexpmaList;

    private List<Float> chartMFIList;

    /**
     * String-keyed trade marks drawn by the upper chart. setKTradeMap merges into this map,
     * setKTradeMapField replaces it with the caller's map, and resetCharts clears whichever map is
     * held at the time.
     */
    HashMap<String, String> mKTradeMap = new HashMap<>();

    /**
     * Merges; marks already held stay unless the same key is overwritten.
     */
    public void setKTradeMap(HashMap<String, String> mapKTradeMap) {
        mKTradeMap.putAll(mapKTradeMap);
        if (upperChart != null) {
            upperChart.setKTradeMap(mKTradeMap);

            upperChart.postInvalidate();
        }
    }
    /**
     * Keeps the caller's map itself, so later changes to it show on the next redraw.
     */
    public void setKTradeMapField(HashMap<String, String> mKTradeMap) {
        this.mKTradeMap = mKTradeMap;

        if (upperChart != null) {
            upperChart.setKTradeMap(this.mKTradeMap);
            upperChart.postInvalidate();
        }
    }

    /**
     * Gaps found by the scan, keyed by the gap row's date, with type 1 or 2 and the price level
     * reached since.
     */
    HashMap<String, Pair<Integer, Float>> jumpEmptyMap = new HashMap<>();


    /**
     * Call after a stock is set: GC or bond type codes force 10 whatever value is passed.
     */
    public void setShare_per_hand(float share_per_hand) {
        this.share_per_hand = share_per_hand;
        if (searchStock != null) {
            if (StockCodeUtils.isGC(searchStock.getHq_type_code()) || StockCodeUtils.isBond(searchStock.getHq_type_code()))
                this.share_per_hand = 10;
        }
    }

    /**
     * Date string matched exactly against column 0 to anchor the window in loadKData and
     * postInvalidate.
     */
    private String mSelectDate = null;

    /**
     * Needs init, as both charts are dereferenced; the window moves only on the next load or
     * postInvalidate.
     */
    public void setSelectDate(String date) {
        mSelectDate = date;
        upperChart.setSelectDate(mSelectDate);
        lowerChart.setSelectDate(mSelectDate);
    }


}
