/*
 * Draws a price chart onto the surface from getHolder(): intraday minutes, a five-day intraday
 * view, or K-line indicator panes. It also runs a touch cursor that writes the values under the
 * finger into title views held by baseData. requestRedraw queues a DrawRunnable on a single
 * background thread. That runnable re-lays out the pane rectangles when the surface has changed,
 * then draws the border, which also sets perPointWidth, and then the data chosen by stockType.
 * Layout of the overlay views and the reset of the cursor go back through the handler as messages
 * 1 and 2. Touches pass through onTouch into a GestureDetectorCompat: a show-press starts the
 * cursor, a scroll moves it while isLongPress holds, and lifting or cancelling hides it and calls
 * the ClickEnabled listener from baseData again.
 */
package com.telberix.stock.module.quotation.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.GestureDetectorCompat;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.chart.indicator.BaseData;
import com.telberix.stock.module.quotation.chart.indicator.BaseData5Day;
import com.telberix.stock.module.quotation.chart.indicator.BusinessColumn;
import com.telberix.stock.module.quotation.chart.indicator.BusinessRecord;
import com.telberix.stock.module.quotation.chart.indicator.FloatPair;
import com.telberix.stock.module.quotation.chart.indicator.MacdData;
import com.telberix.stock.module.quotation.chart.indicator.VolumeStats;
import com.telberix.stock.module.quotation.chart.type.ChartType;
import com.telberix.stock.module.quotation.view.fragment.StockDetailItemTogertherFragment;
import com.telberix.stock.widget.chart.HSLChart.ChartMACD;
import com.telberix.stock.widget.chart.HSLKChart.ChartBIAS;
import com.telberix.stock.widget.chart.HSLKChart.ChartBOLL;
import com.telberix.stock.widget.chart.HSLKChart.ChartCCI;
import com.telberix.stock.widget.chart.HSLKChart.ChartKDJ;
import com.telberix.stock.widget.chart.HSLKChart.ChartRSI;
import com.telberix.stock.widget.chart.HSLKChart.ChartSKDJ;
import com.telberix.stock.widget.chart.HSLKChart.ChartTRIX;
import com.telberix.stock.widget.chart.HSLKChart.ChartWR;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum.LineDataType;
import com.module.chart.LineEnum.LineLocation;
import com.tools.util.ClockTime;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every constructor ends in initView, so colours, paints, sizes and both callbacks are set however
 * the view is built. The geometry fields it reads and writes (pane start and stop points, pane
 * heights, chartWidth, perPointWidth) are used both by the drawing thread and by the touch code
 * that places the cursor views.
 */
public class ChartDataView extends BaseChartDataView implements SurfaceHolder.Callback, View.OnTouchListener {

    /**
     * Created in initView around GestureListener; onTouch passes it every event after handling UP
     * and CANCEL itself, so taps, show-presses and scrolls are all detected here.
     */
    private GestureDetectorCompat gestureDetector;

    private StockDetailItemTogertherFragment.ClickEnabledListener clickEnabled;

    /**
     * The three constructors differ only in which super constructor they reach; all share the same
     * setup through initView.
     */
    public ChartDataView(Context context) {
        super(context);
        initView();
    }

    public ChartDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChartDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Resolves every colour and dimension from resources once, so the drawing code only reads
     * fields. The holder callback and the touch listener are registered here; the first frame
     * therefore waits for surfaceChanged rather than being drawn from the constructor.
     */
    private void initView() {
        k_line_red = TextPaintUtil.getColor(getContext(), R.color.main_red_second);
        k_line_default = TextPaintUtil.getColor(getContext(), R.color.gray_1);
        k_line_green = TextPaintUtil.getColor(getContext(), R.color.k_line_green);
        k_line_white = TextPaintUtil.getColor(getContext(), R.color.k_line_white);
        k_line_yellow = TextPaintUtil.getColor(getContext(), R.color.k_line_yellow);
        k_line_purple = TextPaintUtil.getColor(getContext(), R.color.k_line_purple);
        k_line_blue = TextPaintUtil.getColor(getContext(), R.color.k_line_blue);
        // The view registers as its own holder callback, so surfaceChanged is what triggers the
        // first layout and redraw once the surface has a size.
        surfaceHolder = this.getHolder();
        surfaceHolder.addCallback(this);
        // 设置画笔
        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();
        padding = getContext().getResources().getDimension(R.dimen.chart_time_padding);
        tv_padding = getContext().getResources().getDimension(R.dimen.chart_tv_padding);
        // Subtracting padding here balances the later topHeight + padding used for chart one's
        // top. Example: title height 40 and padding 8 give topHeight 32, and chart one still
        // starts at y = 40.
        topHeight = getContext().getResources().getDimension(R.dimen.chart_time_title_height) - padding;
        // The bottom band keeps one extra padding, so layoutCharts leaves that much room under the
        // last pane when it subtracts bottomHeight from the view height.
        bottomHeight = getContext().getResources().getDimension(R.dimen.chart_time_bottom) + padding;
        // Only the boards with a third pane (ONE_THREE and TOTALL) subtract spaceHeight in
        // layoutCharts; it is the gap that sits just above chart three.
        spaceHeight = getContext().getResources().getDimension(R.dimen.chart_time_space_height);
        // The pixel offset of the title size is passed on with the SP unit, and the result is the
        // text size used for the five-day axis labels.
        int size = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        textSize = TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, size);
        // The border width is added to almost every x coordinate below, next to padding, so data
        // starts inside the frame line.
        DEFAULT_BORDER_WIDTH = getContext().getResources().getDimension(R.dimen.chart_time_board_width);
        // Touch handling goes through onTouch rather than onTouchEvent; the gesture detector is
        // fed from there.
        setOnTouchListener(this);
        gestureDetector = new GestureDetectorCompat(getContext(), new GestureListener());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    /**
     * The surface size may differ from the last layout, so hasMoved makes the next DrawRunnable
     * call layoutCharts before it draws. The redraw is queued, not run on this thread.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        hasMoved = true;
        requestRedraw(LineLocation.NULL);
    }


    /**
     * Stores the new data source for the next frame. While the cursor is held (isLongPress) no
     * redraw is queued, so the title texts and cursor lines written by the touch code stay as they
     * are. The new data appears on the next redraw request, for example after the press ends.
     */
    public void setBaseData(BaseData baseData) {
        this.baseData = baseData;
        if (isLongPress) {
            return;
        }
        requestRedraw(LineLocation.NULL);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * UP and CANCEL are handled before the detector sees the event. With one pointer down, they
     * hide the cursor through resetLongPress and tell the ClickEnabled listener that clicks are
     * allowed again, undoing the false sent from onShowPress.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only single-pointer UP events end the cursor; a lift while a second finger is down
        // leaves it shown.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (event.getPointerCount() == 1) {
                //up消失
                resetLongPress(event);
                if (baseData != null && baseData.getClickEnabled() != null) {
                    baseData.getClickEnabled().onClickEnabledChanged(true);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // CANCEL is treated like UP, so a parent taking over the gesture also clears the
            // cursor and re-enables clicks.
            if (event.getPointerCount() == 1) {
                resetLongPress(event);
                if (baseData != null && baseData.getClickEnabled() != null) {
                    baseData.getClickEnabled().onClickEnabledChanged(true);
                }
            }
        }
        // Every event, UP included, still reaches the detector, which needs the UP to report
        // onSingleTapUp.
        gestureDetector.onTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture stream after
        // ACTION_DOWN.
        return true;

    }

    /**
     * Created while the view is constructed, so it runs on that thread's looper. Drawing runs on
     * the executor thread and posts here for work on the overlay views. Message 1 repositions
     * titles and cursor lines after layoutCharts; message 2 clears the cursor after each frame is
     * posted.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent by layoutCharts after the pane points and heights are recomputed; nothing
                // is moved when there is no data object to hold the views.
                case 1:
                    if (baseData == null) {
                        return;
                    }
                    if (baseData.getTvTitle1() != null) {
                        // The first title fills the band above chart one. The cast binds before
                        // the multiply, so padding 7.5 gives a left margin of 7 * 2 = 14, not 15.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseData.getTvTitle1().getLayoutParams();
                        layoutParams.height = (int) topHeight;
                        layoutParams.leftMargin = (int) padding * 2;
                        baseData.getTvTitle1().setLayoutParams(layoutParams);
                    }
                    // Title two only exists on boards that show chart two, and it is pinned to
                    // that pane's top edge.
                    if (boardType == ChartType.BoardType.BOARD_ONE_TWO || boardType == ChartType.BoardType.BOARD_TOTALL) {
                        if (baseData.getTvTitle2() != null) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseData.getTvTitle2().getLayoutParams();
                            layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                            layoutParams.topMargin = (int) chartTwoStartPoint.getY();
                            layoutParams.leftMargin = (int) padding * 2;
                            baseData.getTvTitle2().setLayoutParams(layoutParams);
                        }
                    }
                    // Title three is positioned the same way, for the boards that show chart
                    // three.
                    if (boardType == ChartType.BoardType.BOARD_TOTALL || boardType == ChartType.BoardType.BOARD_ONE_THREE) {
                        if (baseData.getTvTitle3() != null) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseData.getTvTitle3().getLayoutParams();
                            layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                            layoutParams.topMargin = (int) chartThreeStartPoint.getY();
                            layoutParams.leftMargin = (int) padding * 2;
                            baseData.getTvTitle3().setLayoutParams(layoutParams);
                        }
                    }
                    // On boards without chart two, the first cursor line is exactly as tall as
                    // chart one.
                    if (boardType == ChartType.BoardType.BOARD_ONE || boardType == ChartType.BoardType.BOARD_ONE_THREE) {
                        if (baseData.getLine1() != null) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseData.getLine1().getLayoutParams();
                            layoutParams.height = (int) chartOneHeight;
                            layoutParams.topMargin = (int) chartOneStartPoint.getY();
                            baseData.getLine1().setLayoutParams(layoutParams);
                        }
                    }
                    // Where chart two is shown, it sits directly under chart one, so the first
                    // cursor line spans both heights and crosses the two panes as one line.
                    if (boardType == ChartType.BoardType.BOARD_ONE_TWO || boardType == ChartType.BoardType.BOARD_TOTALL) {
                        if (baseData.getLine1() != null) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseData.getLine1().getLayoutParams();
                            layoutParams.height = (int) (chartOneHeight + chartTwoHeight);
                            layoutParams.topMargin = (int) chartOneStartPoint.getY();
                            baseData.getLine1().setLayoutParams(layoutParams);
                        }
                    }
                    // The second cursor line covers chart three, on the boards that have it.
                    if (boardType == ChartType.BoardType.BOARD_ONE_THREE || boardType == ChartType.BoardType.BOARD_TOTALL) {
                        if (baseData.getLine2() != null) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseData.getLine2().getLayoutParams();
                            layoutParams.height = (int) chartThreeHeight;
                            layoutParams.topMargin = (int) chartThreeStartPoint.getY();
                            baseData.getLine2().setLayoutParams(layoutParams);
                        }
                    }
                    // The bottom time label hangs from the bottom edge of chart three, whatever
                    // the board type.
                    if (baseData.getTvBottom() != null) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseData.getTvBottom().getLayoutParams();
                        layoutParams.topMargin = (int) chartThreeStopPoint.getY();
                        baseData.getTvBottom().setLayoutParams(layoutParams);
                    }
                    break;
                // Posted after every frame in DrawRunnable, so each finished draw also clears
                // isLongPress and hides the cursor views.
                case 2:
                    resetLongPress(null);
                    break;
            }

        }

        ;
    };

    /**
     * 绘制分时
     */
    protected void drawTimeChart(Canvas canvas) {
        // Nothing is drawn unless the last-price series exists; every other intraday series is
        // optional and falls back to an empty list.
        if (baseData == null || baseData.getBaseLineDataHashMap() == null || !baseData.getBaseLineDataHashMap().containsKey(LineDataType.TIME_LAST_PX)) {
            return;
        }

        // Each series comes from the same map by its LineDataType key; get returns null for absent
        // keys, which the checks below turn into empty lists.
        ChartSeries<Float> timeLastPx = baseData.getBaseLineDataHashMap().get(LineDataType.TIME_LAST_PX);
        ChartSeries<Float> timeAvgPx = baseData.getBaseLineDataHashMap().get(LineDataType.TIME_AVG_PX);
        ChartSeries<BusinessRecord> timeBusinessAmont = baseData.getBaseLineDataHashMap().get(LineDataType.TIME_BUSINESS_AMOUNT);
        ChartSeries<MacdData> timeMacd = baseData.getBaseLineDataHashMap().get(LineDataType.TIME_MACD);
        ChartSeries<VolumeStats> timeFundFlow = baseData.getBaseLineDataHashMap().get(LineDataType.TIME_FUNDFLOW_LINE);
        ChartSeries<FloatPair> timeAverage = baseData.getBaseLineDataHashMap().get(LineDataType.TIME_AVERAGE);

        Paint paint = getDefault();

        // Pane placement for each sub-series comes from getLocation, so the same data can be drawn
        // in pane two or three by the y mapping in getChartY.
        LineLocation businessAmontLocation = getLocation(LineDataType.TIME_BUSINESS_AMOUNT);
        LineLocation macdLocation = getLocation(LineDataType.TIME_MACD);
        LineLocation fundflowValue = getLocation(LineDataType.TIME_FUNDFLOW_VALUE);
        LineLocation averageLocation = getLocation(LineDataType.TIME_AVERAGE);
        LineLocation fundflowLine = getLocation(LineDataType.TIME_FUNDFLOW_LINE);

        // An empty price list ends the draw here, before any of the panes are touched.
        if (timeLastPx == null || timeLastPx.getList().size() == 0) {
            return;
        }
        List<Float> timeLastPxList = timeLastPx.getList();

        // Starting from empty lists lets the per-point checks below, such as i <= size - 1, simply
        // fail for a missing series instead of needing null checks.
        List<Float> timeAvgPxList = new ArrayList(0);
        List<BusinessRecord> timeBusinessAmontList = new ArrayList(0);
        float maxOne = 0.0F;
        List<MacdData> timeMacdList = new ArrayList(0);
        List<VolumeStats> timeFundFlowList = new ArrayList(0);
        List<FloatPair> timeAverageList = new ArrayList(0);
        if (timeAvgPx != null && timeAvgPx.getList().size() != 0) {
            timeAvgPxList = timeAvgPx.getList();
        }
        if (timeBusinessAmont != null && timeBusinessAmont.getList().size() != 0) {
            timeBusinessAmontList = timeBusinessAmont.getList();
        }
        if (timeMacd != null && timeMacd.getList().size() != 0) {
            timeMacdList = timeMacd.getList();
            // maxOne is the y of the MACD zero line in chart three; the histogram bars below run
            // between it and each value.
            maxOne = getChartThreeY(0, timeMacd.getMaxValue(), timeMacd.getMinValue());
        }
        if (!(timeFundFlow == null || timeFundFlow.getList().size() == 0)) {
            timeFundFlowList = timeFundFlow.getList();
        }
        if (!(timeAverage == null || timeAverage.getList().size() == 0)) {
            timeAverageList = timeAverage.getList();
        }
        // 均价中出现0时，不画均价
        boolean isZero = false;
        // A single zero anywhere in the average list disables the whole average line, so a partly
        // filled average is never drawn as a dive to zero.
        for (int i = 0; i < timeAvgPxList.size(); i++) {
            if (timeAvgPxList.get(i) == 0) {
                isZero = true;
                break;
            }
        }
        // The price axis is symmetric around the previous close. Example: close 10.00, high 10.50,
        // low 9.80 gives offsets 0.50 and 0.20. The larger, 0.50, sets the axis to 9.50 through
        // 10.50, so the pre-close sits in the vertical middle.
        float maxValue = Math.abs(timeLastPx.getMaxValue() - baseData.getPre_close_px());
        float minValue = Math.abs(timeLastPx.getMinValue() - baseData.getPre_close_px());
        float maxBorder = ((maxValue > minValue) ? maxValue : minValue) + baseData.getPre_close_px();
        float minBorder = baseData.getPre_close_px() - ((maxValue > minValue) ? maxValue : minValue);
        // The pre* variables carry the previous point's y values from one loop pass to the next,
        // so each series draws a segment from point i - 1 to point i.
        float currentY = 0, currentYAvg = 0;
        float preY = 0, preX = 0, preAvg = 0;
        float preDif = 0, preDea = 0;
        float preTrack_5 = 0;
        float preTrack_4 = 0;
        float preTrack_3 = 0;
        float preTrack_2 = 0;
        float preTrack_1 = 0;
        float preTrack_1_average = 0;
        float preNowAvg = 0;
        // One pass over the price points draws the price line and, at the same index, the point
        // for each enabled sub-chart, so all panes share the x grid.
        for (int i = 0; i < timeLastPxList.size(); i++) {
            float currentAvg = 0;
            // The average series only draws while i is below its last index and no zero was found;
            // the first point only seeds preAvg.
            if (i < timeAvgPxList.size() - 1 && !isZero) {
                currentYAvg = getChartOneY(timeAvgPxList.get(i), maxBorder, minBorder);
                if (i != 0) {
                    paint.setColor(k_line_yellow);
                    // Point i sits in the middle of its slot: padding + border + perPointWidth * i
                    // + perPointWidth / 2. Example: padding 10, border 1, width 4 and i = 3 give
                    // 10 + 1 + 12 + 2 = 25.
                    preX = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2;
                    currentAvg = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2;
                    canvas.drawLine(preX, preAvg, currentAvg, currentYAvg, paint);
                }
                preAvg = currentYAvg;
            }
            float currentTrackYValue = timeLastPxList.get(i);
            // The y is computed for every point, but a line is drawn only from the second point
            // on; preY is stored at the end of the loop.
            currentY = getChartOneY(timeLastPxList.get(i), maxBorder, minBorder);
            if (i != 0) {
                paint.setColor(k_line_white);
                preX = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2;
                currentAvg = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2;
                canvas.drawLine(preX, preY, currentAvg, currentY, paint);
            }

            // 绘画交易额 量比
            if (isSubChartLine(LineDataType.TIME_BUSINESS_AMOUNT)) {
                // Bars are drawn only for indexes the volume list covers, so a volume list shorter
                // than the price list simply stops early.
                if ((i <= timeBusinessAmontList.size() - 1)) {
                    Paint tempPaint = getDefault();
                    tempPaint.setStrokeWidth(0);
                    tempPaint.setStyle(Paint.Style.FILL);
                    if (i == 0) {
                        tempPaint.setColor(k_line_red);
                    } else {
                        // The bar colour compares this price with the last price seen by this
                        // branch: equal or higher is red, lower is green; the first bar is red.
                        if (currentTrackYValue >= preTrack_5) {
                            tempPaint.setColor(k_line_red);
                        } else {
                            tempPaint.setColor(k_line_green);
                        }
                    }
                    BusinessRecord businessRecord = timeBusinessAmontList.get(i);
                    // Each bar is inset by a tenth of the slot on both sides. With a slot of 5 px,
                    // the bar runs from 0.5 to 4.5, 4 px wide.
                    float left = perPointWidth * i + perPointWidth / 10 + padding + DEFAULT_BORDER_WIDTH;
                    // The bar top comes from getChartY over the volume series' own range; the
                    // bottom is the lower edge of chart two.
                    float top = getChartY(businessAmontLocation, businessRecord.getBusiness_amount(), timeBusinessAmont.getMaxValue(), timeBusinessAmont.getMinValue());
                    float right = perPointWidth * (i + 1) - perPointWidth / 10 + padding + DEFAULT_BORDER_WIDTH;
                    float bottom = chartTwoStopPoint.getY();
                    // Zero-volume minutes get no rectangle, but they still update the previous
                    // price used for the next bar's colour.
                    if (businessRecord.getBusiness_amount() != 0) {
                        canvas.drawRect(left, top, right, bottom, tempPaint);
                    }
                    // preTrack_5 is only written here, so the volume colour compares against the
                    // previous point covered by the volume list.
                    preTrack_5 = currentTrackYValue;
                }
            }
            // 绘画MACD
            if (isSubChartLine(LineDataType.TIME_MACD)) {
                // MACD uses the series' own max and min for every value, so DIF, DEA and the
                // histogram share one scale.
                if (i <= timeMacdList.size() - 1) {
                    MacdData macdData = timeMacdList.get(i);
                    float dif = getChartY(macdLocation, macdData.getDif(), timeMacd.getMaxValue(), timeMacd.getMinValue());
                    float dea = getChartY(macdLocation, macdData.getDea(), timeMacd.getMaxValue(), timeMacd.getMinValue());
                    Paint tempPaint = getDefault();
                    // Positive MACD is a red bar from the value up to the zero line; zero or
                    // negative is green from the zero line down to the value.
                    if (macdData.getMacd() > 0) {
                        tempPaint.setColor(k_line_red);
                        canvas.drawLine(perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(macdLocation, macdData.getMacd(), timeMacd.getMaxValue(), timeMacd.getMinValue()), perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, maxOne, tempPaint);
                    } else {
                        tempPaint.setColor(k_line_green);
                        canvas.drawLine(perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, maxOne, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(macdLocation, macdData.getMacd(), timeMacd.getMaxValue(), timeMacd.getMinValue()), tempPaint);
                    }
                    // The DIF (white) and DEA (yellow) lines need a previous point, so they start
                    // at the second entry.
                    if (i > 0) {
                        tempPaint = getDefault();
                        tempPaint.setColor(k_line_white);
                        canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preDif, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, dif, tempPaint);
                        tempPaint.setColor(k_line_yellow);
                        canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preDea, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, dea, tempPaint);
                    } else {
                        getChartY(macdLocation, macdData.getDif(), timeMacd.getMaxValue(), timeMacd.getMinValue());
                        getChartY(macdLocation, macdData.getDif(), timeMacd.getMaxValue(), timeMacd.getMinValue());
                    }
                    // The previous values are saved after the branch, so the segment drawn at i +
                    // 1 starts exactly where point i was mapped.
                    preDif = dif;
                    preDea = dea;
                }
            }
            // 双飞
            if (isSubChartLine(LineDataType.TIME_AVERAGE)) {
                // The paired-average pane draws two lines from FloatPair: the end value in red and
                // the start value in green.
                if (i <= timeAverageList.size() - 1) {
                    FloatPair floatPair = timeAverageList.get(i);
                    float currentTrack_2_average = floatPair.getEndValue();
                    float currentTrack_1_average = floatPair.getStartValue();
                    // Index 0 only seeds both previous y values; the first segments appear at
                    // index 1.
                    if (i == 0) {
                        preNowAvg = getChartY(averageLocation, currentTrack_2_average, timeAverage.getMaxValue(), timeAverage.getMinValue());
                        preTrack_1_average = getChartY(averageLocation, currentTrack_1_average, timeAverage.getMaxValue(), timeAverage.getMinValue());
                    } else {
                        float trackAvg2_Y = getChartY(averageLocation, currentTrack_2_average, timeAverage.getMaxValue(), timeAverage.getMinValue());
                        float trackAvg1_Y = getChartY(averageLocation, currentTrack_1_average, timeAverage.getMaxValue(), timeAverage.getMinValue());
                        Paint tempPaint = getDefault();
                        tempPaint.setColor(k_line_red);
                        canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preNowAvg, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, trackAvg2_Y, tempPaint);

                        tempPaint.setColor(k_line_green);
                        canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_1_average, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, trackAvg1_Y, tempPaint);
                        preNowAvg = trackAvg2_Y;
                        preTrack_1_average = trackAvg1_Y;
                    }

                }

            }
            // 增长实力
            if (isSubChartLine(LineDataType.TIME_FUNDFLOW_LINE)) {
                // Each VolumeStats entry gives four amounts, drawn as four lines; points past the
                // end of the list are skipped.
                if ((i <= timeFundFlowList.size() - 1)) {
                    VolumeStats volumeStats = timeFundFlowList.get(i);
                    long largeAmount = volumeStats.getAmountOne();
                    long middleAmount = volumeStats.getAmountTwo();
                    long smallAmount = volumeStats.getAmountThree();
                    long verySmallAmount = volumeStats.getAmountFour();

                    // The amounts are integer-divided by 1000 before mapping, so 12,345 becomes
                    // 12, and long division drops the fraction toward zero, so -1,999 becomes -1.
                    largeAmount /= 1000;
                    middleAmount /= 1000;
                    smallAmount /= 1000;
                    verySmallAmount /= 1000;
                    // As with the other line series, the first point only stores the four previous
                    // y values.
                    if (i == 0) {
                        preTrack_4 = getChartY(fundflowLine, verySmallAmount, timeFundFlow.getMaxValue(), timeFundFlow.getMinValue());
                        preTrack_3 = getChartY(fundflowLine, smallAmount, timeFundFlow.getMaxValue(), timeFundFlow.getMinValue());
                        preTrack_2 = getChartY(fundflowLine, middleAmount, timeFundFlow.getMaxValue(), timeFundFlow.getMinValue());
                        preTrack_1 = getChartY(fundflowLine, largeAmount, timeFundFlow.getMaxValue(), timeFundFlow.getMinValue());
                    } else {
                        float trackVS_Y = getChartY(fundflowLine, verySmallAmount, timeFundFlow.getMaxValue(), timeFundFlow.getMinValue());
                        float trackS_Y = getChartY(fundflowLine, smallAmount, timeFundFlow.getMaxValue(), timeFundFlow.getMinValue());
                        float trackM_Y = getChartY(fundflowLine, middleAmount, timeFundFlow.getMaxValue(), timeFundFlow.getMinValue());
                        float trackL_Y = getChartY(fundflowLine, largeAmount, timeFundFlow.getMaxValue(), timeFundFlow.getMinValue());
                        // The colour for each line follows the code's own labels: k_track_1 is
                        // drawn for amount four, k_track_2 for three, k_track_3 for two and
                        // k_track_4 for amount one. updateTimeInfo labels the title in the same
                        // order.
                        Paint tempPaint = getDefault();
                        //机
                        tempPaint.setColor(k_track_1);
                        canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_4, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, trackVS_Y, tempPaint);
                        //大
                        tempPaint.setColor(k_track_2);
                        canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_3, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, trackS_Y, tempPaint);
                        //中
                        tempPaint.setColor(k_track_3);
                        canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_2, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, trackM_Y, tempPaint);
                        //散
                        tempPaint.setColor(k_track_4);
                        canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_1, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, trackL_Y, tempPaint);
                        // All four previous values are updated together after the segments, so the
                        // next point connects from these y values.
                        preTrack_3 = trackS_Y;
                        preTrack_1 = trackL_Y;
                        preTrack_4 = trackVS_Y;
                        preTrack_2 = trackM_Y;
                    }

                }

            }

            // The price y is saved last, after all sub-charts have used the current index.
            preY = currentY;
        }
    }

    /**
     * 绘制五日分时
     */
    protected void drawFiveDayChart(Canvas canvas) {
        // Works only with BaseData5Day. Each day has a slot of 241 points across chart one. Days
        // are right-aligned, so the latest date always fills the last slot and missing days leave
        // the left slots empty. Each day carries its own trend, fund-flow and MACD lists keyed by
        // date string.
        if (baseData == null) {
            return;
        }
        if (!(baseData instanceof BaseData5Day)) {
            return;
        }
        BaseData5Day baseData5Day = (BaseData5Day) baseData;
        Paint paint = getDefault();
        List<String> dateList = baseData5Day.getDateList();
        int dateSize = dateList.size();
        HashMap<String, List<JsonArray>> trendMap = baseData5Day.getTrendMap();
        HashMap<String, List<JsonArray>> fundflowMap = baseData5Day.getFundflowMap();
        HashMap<String, List<ChartMACD>> macdHashMap = baseData5Day.getMacdHashMap();
        // Each date has its own previous close; the day's reference line and its price colour use
        // that value.
        HashMap<String, Float> preClosePxMap = baseData5Day.getPreClosePxMap();
        // 五日分时的基准昨收
        float preClosePx = preClosePxMap.get(dateList.get(0));
        float maxValue = baseData5Day.getMaxPx();
        float minValue = baseData5Day.getMinPx();

        // The label range is symmetric around the baseline. Example: baseline 20, max 21, min 19.5
        // gives offsets 1 and 0.5, so the larger offset is 1. borderPer is 1 * 100 / 20 = 5, drawn
        // as 5% at the top and -5% at the bottom.
        float maxOffset = maxValue - preClosePx;
        float maxBorderOffset = Math.abs(maxOffset) > Math.abs(minValue - preClosePx) ? Math.abs(maxOffset) : Math.abs(minValue - preClosePx);
        float borderPer = maxBorderOffset * 100 / preClosePx;
        String stockCode = baseData5Day.getSearchStock().getStock_code();
        SearchStock searchStock = baseData5Day.getSearchStock();
        // 绘制左侧文字
        Paint chartTextPaint = getTextPaint();
        chartTextPaint.setTextSize(textSize);
        chartTextPaint.setColor(k_line_red);
        String top1String = QuoteFormatUtils.formatStockPrice(searchStock, preClosePx + maxBorderOffset);
        Rect textRect = TextPaintUtil.getFontRect(top1String, chartTextPaint);
        canvas.drawText(top1String, DEFAULT_BORDER_WIDTH + padding * 2, chartOneStartPoint.getY() + textRect.height() + tv_padding, chartTextPaint);
        String top2String = QuoteFormatUtils.formatTwoDecimalsFloat(borderPer) + "%";
        // 为了对齐右侧
        Rect textRect1 = TextPaintUtil.getFontRect(top2String, chartTextPaint);
        canvas.drawText(top2String, chartWidth - textRect1.width(), chartOneStartPoint.getY() + textRect1.height() + tv_padding, chartTextPaint);

        // chartOne
        chartTextPaint.setColor(k_line_white);
        String middleString = QuoteFormatUtils.formatStockPrice(searchStock, preClosePx);
        Rect middleRect = TextPaintUtil.getFontRect(middleString, chartTextPaint);
        // The middle label's y adds the text height to the middle of chart one, below topHeight
        // and two paddings.
        canvas.drawText(middleString, DEFAULT_BORDER_WIDTH + padding * 2, (chartOneHeight / 2) + topHeight + padding * 1 + middleRect.height() + padding, chartTextPaint);

        chartTextPaint.setColor(k_line_green);
        String bottom1String = QuoteFormatUtils.formatStockPrice(searchStock, preClosePx - maxBorderOffset);
        Rect textRect2 = TextPaintUtil.getFontRect(bottom1String, chartTextPaint);
        // Both bottom labels sit tv_padding above the bottom edge of chart one, inside the border.
        canvas.drawText(bottom1String, DEFAULT_BORDER_WIDTH + padding * 2, chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - tv_padding, chartTextPaint);

        String bottom2String = QuoteFormatUtils.formatTwoDecimalsFloat(-borderPer) + "%";
        // 为了对齐右侧
        Rect textRect3 = TextPaintUtil.getFontRect(bottom2String, chartTextPaint);
        canvas.drawText(bottom2String, chartWidth - textRect3.width(), chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - tv_padding, chartTextPaint);

        // Walks the five day slots from the last to the first. Slot i shows dateList[i - (5 -
        // dateSize)]. With 3 dates, slots 2, 3 and 4 show dates 0, 1 and 2, and slots 0 and 1 are
        // skipped.
        for (int i = 4; i >= 0; i--) {
            int tempPosition = i - (5 - dateSize);
            if (tempPosition < 0) {
                continue;
            }
            if (tempPosition > (dateSize - 1)) {
                continue;
            }
            String dateStr = dateList.get(tempPosition);
            // A date without trend data is skipped, which leaves its slot blank while the slot
            // positions of the other days stay unchanged.
            if (trendMap == null || !trendMap.containsKey(dateStr)) {
                continue;
            }
            float macdPerHeight = 0;
            float maxMacd = baseData5Day.getMaxMacd();
            float minMacd = baseData5Day.getMinMacd();
            // The MACD zero line is found once per day from the five-day MACD max and min, so all
            // days share one histogram baseline.
            macdPerHeight = getChartY(getLocation(LineDataType.TIME_MACD), 0, maxMacd, minMacd);
            List<JsonArray> trendArray = trendMap.get(dateStr);
            List<JsonArray> fundflowArray = fundflowMap.get(dateStr);
            List<ChartMACD> macdList = macdHashMap.get(dateStr);
            float currentPreClosePx = preClosePxMap.get(dateStr);
            chartTextPaint.setColor(k_line_default);
            // A horizontal line at this day's previous close spans only this day's slot of 241
            // points, mapped on the common five-day price scale.
            canvas.drawLine(padding + (i * 241 * perPointWidth), getChartOneY(currentPreClosePx, baseData5Day.getMaxPx(), baseData5Day.getMinPx()), padding + ((i + 1) * 241 * perPointWidth), getChartOneY(currentPreClosePx, baseData5Day.getMaxPx(), baseData5Day.getMinPx()), chartTextPaint);
            // The date label width is measured on a fixed five-character sample rather than on the
            // date itself, so each label is centred by the same amount.
            Rect textRect4 = TextPaintUtil.getFontRect("00/00", chartTextPaint);
            canvas.drawText(dateStr, padding + (getWidth() / 5) * (i + 5 - dateSize) + ((getWidth() / 5) - padding * 2 - textRect4.width()) / 2, chartThreeStopPoint.getY() + textRect4.height() + padding, chartTextPaint);
            // 定义初始K线的颜色
            int currentKLineColor = k_line_red;
            float currentTrackYValue = 0;
            float currentTrackYAvg = 0;
            float preTrack_5 = 0;
            float preTrackY_5 = -1000;
            float preTrackYAvg = 0;
            float preTrack_4 = -1000;
            float preTrack_2 = -1000;
            float preTrack_1 = -1000;
            float preTrack_2_average = -1000;
            float currentYValue_track_2_average = 0;
            float currentYValue_track_1_average = 0;
            float preTrack_2Y = 0;
            float preTrack_3Y = 0;
            float preTrack_2AverageY = 0;
            float preTrack_3AverageY = 0;
            float currentYValue_track_1 = 0;
            float currentYValue_track_2 = 0;
            float currentYValue_track_3 = 0;
            float currentYValue_track_4 = 0;
            // 当日最新价
            float closePx = trendArray.get(trendArray.size() - 1).get(1).getAsFloat();
            // 昨收线和分时线的关系
            if (currentPreClosePx < closePx) {
                currentKLineColor = k_line_red;
            } else if (currentPreClosePx > closePx) {
                currentKLineColor = k_line_green;
            } else {
                currentKLineColor = k_line_white;
            }
            // Walks the day's minutes. Each entry is a JsonArray read by position: 0 is the time
            // text, 1 the price, 2 the running volume, 3 the amount and 4 the average price. A
            // one-element array marks a minute without data.
            for (int j = 0; j < trendArray.size(); j++) {
                long currentVolume;
                long tempVolume;
                long volumeDayBefore;
                // The x index on the five-day grid: minute j of slot i is j + 241 * i. So minute
                // 10 of slot 2 is point 492.
                int currentTrendPosition = j + (i * 241);
                JsonArray jsonArray = trendArray.get(j);
                // Volume in the trend data is cumulative, so the bar height uses the difference to
                // the previous minute. Arrays shorter than 3 count as 0.
                if (jsonArray.size() >= 3) {
                    currentVolume = jsonArray.get(2).getAsLong();
                } else {
                    currentVolume = 0;
                }
                if (j != 0) {
                    JsonArray tempJsonArray = trendArray.get(j - 1);
                    if (tempJsonArray.size() >= 3) {
                        tempVolume = tempJsonArray.get(2).getAsLong();
                    } else {
                        tempVolume = 0;
                    }
                } else {
                    tempVolume = 0;
                }
                // Example: running volume 1,500 now and 1,200 the minute before gives a bar of
                // 300. The first minute subtracts 0 and shows the full cumulative value.
                volumeDayBefore = currentVolume - tempVolume;
                // A minute without data resets the previous y to -1000, the marker for "no
                // previous point". The line therefore breaks here, and the next valid minute
                // starts a new line instead of joining across the gap.
                if (jsonArray.size() == 1) {
                    currentTrackYValue = 0;
                    preTrackY_5 = -1000;
                } else {
                    currentTrackYValue = jsonArray.get(1).getAsFloat();
                    currentTrackYAvg = jsonArray.get(4).getAsFloat();

                    // Only when a previous point exists are the average (translucent yellow) and
                    // price segments drawn; otherwise this minute just seeds both previous y
                    // values.
                    if (preTrackY_5 != -1000) {
                        paint.setColor(TextPaintUtil.getColor(getContext(), R.color.k_line_yellow_apla));
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (currentTrendPosition - 1) + perPointWidth / 2, preTrackYAvg, DEFAULT_BORDER_WIDTH + padding + perPointWidth * (currentTrendPosition) + perPointWidth / 2, getChartOneY(currentTrackYAvg, baseData5Day.getMaxPx(), baseData5Day.getMinPx()), paint);
                        paint.setColor(currentKLineColor);
                        canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (currentTrendPosition - 1) + perPointWidth / 2, preTrackY_5, DEFAULT_BORDER_WIDTH + padding + perPointWidth * (currentTrendPosition) + perPointWidth / 2, getChartOneY(currentTrackYValue, baseData5Day.getMaxPx(), baseData5Day.getMinPx()), paint);
                        preTrackY_5 = getChartOneY(currentTrackYValue, baseData5Day.getMaxPx(), baseData5Day.getMinPx());
                        preTrackYAvg = getChartOneY(currentTrackYAvg, baseData5Day.getMaxPx(), baseData5Day.getMinPx());
                    } else {
                        preTrackY_5 = getChartOneY(currentTrackYValue, baseData5Day.getMaxPx(), baseData5Day.getMinPx());
                        preTrackYAvg = getChartOneY(currentTrackYAvg, baseData5Day.getMaxPx(), baseData5Day.getMinPx());
                    }
                }
                // Volume bars are drawn whenever getLocation places the volume series in some
                // pane, not only when it is the chosen sub-line.
                if (getLocation(LineDataType.TIME_BUSINESS_AMOUNT) != LineLocation.NULL) {
                    if (!(trendArray == null || j > trendArray.size() - 1)) {
                        Paint tempPaint = getDefault();
                        tempPaint.setStrokeWidth(0);
                        tempPaint.setStyle(Paint.Style.FILL);
                        if (j == 0) {
                            tempPaint.setColor(k_line_red);
                        } else {
                            // As in the single-day chart, the bar is red when the price is equal
                            // to or above the last price seen here and green when it is lower.
                            // After a gap, that price is 0, so the next bar is red.
                            if (currentTrackYValue >= preTrack_5) {
                                tempPaint.setColor(k_line_red);
                            } else {
                                tempPaint.setColor(k_line_green);
                            }
                        }
                        LineLocation businessAmontLine = getLocation(LineDataType.TIME_BUSINESS_AMOUNT);
                        float left = perPointWidth * (currentTrendPosition) + perPointWidth / 10 + padding + DEFAULT_BORDER_WIDTH;
                        // Bar tops scale against the five-day maximum volume with 0 as the
                        // minimum, so every day's bars are comparable.
                        float top = getChartY(businessAmontLine, volumeDayBefore, baseData5Day.getMaxBusinessAmount(), 0);
                        float right = perPointWidth * (currentTrendPosition + 1) - perPointWidth / 10 + padding + DEFAULT_BORDER_WIDTH;
                        // The bar bottom follows the pane that holds the volume: the lower edge of
                        // chart two when the location is TWO, of chart three otherwise.
                        float bottom = businessAmontLine == LineLocation.TWO ? chartTwoStopPoint.getY() : chartThreeStopPoint.getY();
                        // Only positive per-minute volumes produce a bar; a zero or falling
                        // running value draws nothing.
                        if (volumeDayBefore > 0) {
                            canvas.drawRect(left, top, right, bottom, tempPaint);
                        }
                        preTrack_5 = currentTrackYValue;
                    }
                }
                // MACD entries line up with trend minutes by index j; minutes past the end of the
                // MACD list are skipped.
                if (getLocation(LineDataType.TIME_MACD) != LineLocation.NULL) {
                    if (!(macdList == null || j > macdList.size() - 1)) {
                        LineLocation macdLine = getLocation(LineDataType.TIME_MACD);
                        ChartMACD macd = macdList.get(j);
                        float dif = getChartY(macdLine, macd.getDif(), maxMacd, minMacd);
                        float dea = getChartY(macdLine, macd.getDea(), maxMacd, minMacd);
                        // The first minute of each day only seeds DIF and DEA; no bar or segment
                        // is drawn for it, so the day's MACD lines do not connect to the day
                        // before.
                        if (j == 0) {
                            preTrack_2AverageY = getChartY(macdLine, macd.getDif(), maxMacd, minMacd);
                            preTrack_3AverageY = getChartY(macdLine, macd.getDea(), maxMacd, minMacd);
                        } else {
                            Paint macdPaint = getDefault();
                            if (macd.getMacd() > 0) {
                                macdPaint.setColor(k_line_red);
                                canvas.drawLine(perPointWidth * (currentTrendPosition) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(macdLine, macd.getMacd(), maxMacd, minMacd), perPointWidth * (currentTrendPosition) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, macdPerHeight, macdPaint);
                            } else {
                                macdPaint.setColor(k_line_green);
                                canvas.drawLine(perPointWidth * (currentTrendPosition) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, macdPerHeight, perPointWidth * (currentTrendPosition) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(macdLine, macd.getMacd(), maxMacd, minMacd), macdPaint);
                            }
                            if (j > 0) {
                                macdPaint = getDefault();
                                macdPaint.setColor(k_line_white);
                                canvas.drawLine(perPointWidth * (currentTrendPosition - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_2AverageY, perPointWidth * (currentTrendPosition) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, dif, macdPaint);
                                macdPaint.setColor(k_line_yellow);
                                canvas.drawLine(perPointWidth * (currentTrendPosition - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_3AverageY, perPointWidth * (currentTrendPosition) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, dea, macdPaint);
                            } else {
                                getChartY(macdLine, macd.getDif(), maxMacd, minMacd);
                                getChartY(macdLine, macd.getDea(), maxMacd, minMacd);
                            }
                            preTrack_2AverageY = dif;
                            preTrack_3AverageY = dea;
                        }
                    }
                }
                // Fund-flow entries share the trend index; elements 1 to 4 hold the four amounts.
                if (getLocation(LineDataType.TIME_FUNDFLOW_LINE) != LineLocation.NULL) {
                    if (!(fundflowArray == null || j > fundflowArray.size() - 1)) {
                        LineLocation fundflowLine = getLocation(LineDataType.TIME_FUNDFLOW_LINE);
                        float maxFundflow = baseData5Day.getMaxFundflow();
                        float minFundflow = baseData5Day.getMinFundflow();

                        // 增长实力可能为空
                        if (fundflowArray.get(j).size() == 1) {
                            preTrack_1 = -1000;
                            continue;
                        }
                        long largeAmount = fundflowArray.get(j).get(1).getAsLong();
                        long middleAmount = fundflowArray.get(j).get(2).getAsLong();
                        long smallAmount = fundflowArray.get(j).get(3).getAsLong();
                        long verySmallAmount = fundflowArray.get(j).get(4).getAsLong();
                        // As in the single-day chart, each amount is integer-divided by 1000
                        // before it is mapped onto the five-day fund-flow range.
                        largeAmount /= 1000;
                        middleAmount /= 1000;
                        smallAmount /= 1000;
                        verySmallAmount /= 1000;
                        // The -1000 marker on preTrack_1 decides between seeding the four previous
                        // values and drawing the four segments.
                        if (preTrack_1 == -1000) {
                            preTrack_1 = getChartY(fundflowLine, verySmallAmount, maxFundflow, minFundflow);
                            preTrack_2Y = getChartY(fundflowLine, smallAmount, maxFundflow, minFundflow);
                            preTrack_3Y = getChartY(fundflowLine, middleAmount, maxFundflow, minFundflow);
                            preTrack_4 = getChartY(fundflowLine, largeAmount, maxFundflow, minFundflow);
                        } else {
                            currentYValue_track_4 = getChartY(fundflowLine, verySmallAmount, maxFundflow, minFundflow);
                            currentYValue_track_3 = getChartY(fundflowLine, smallAmount, maxFundflow, minFundflow);
                            currentYValue_track_2 = getChartY(fundflowLine, middleAmount, maxFundflow, minFundflow);
                            currentYValue_track_1 = getChartY(fundflowLine, largeAmount, maxFundflow, minFundflow);
                            Paint tempPaint = getDefault();
                            //机
                            tempPaint.setColor(k_track_1);
                            canvas.drawLine(perPointWidth * (currentTrendPosition - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_1, perPointWidth * (currentTrendPosition) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, currentYValue_track_4, tempPaint);
                            //大
                            tempPaint.setColor(k_track_2);
                            canvas.drawLine(perPointWidth * (currentTrendPosition - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_2Y, perPointWidth * (currentTrendPosition) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, currentYValue_track_3, tempPaint);
                            //中
                            tempPaint.setColor(k_track_3);
                            canvas.drawLine(perPointWidth * (currentTrendPosition - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_3Y, perPointWidth * (currentTrendPosition) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, currentYValue_track_2, tempPaint);
                            //散
                            tempPaint.setColor(k_track_4);
                            canvas.drawLine(perPointWidth * (currentTrendPosition - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_4, perPointWidth * (currentTrendPosition) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, currentYValue_track_1, tempPaint);
                            // The previous values are rotated into place after drawing, so the
                            // next minute draws from these points.
                            preTrack_1 = currentYValue_track_4;
                            preTrack_2Y = currentYValue_track_3;
                            preTrack_3Y = currentYValue_track_2;
                            preTrack_4 = currentYValue_track_1;


                        }

                    }

                }
                // The paired average reads elements 5 and 6 of the same fund-flow entry, as
                // strings, and maps them against the five-day average max and min.
                if (getLocation(LineDataType.TIME_AVERAGE) != LineLocation.NULL) {
                    if (!(fundflowArray == null || j > fundflowArray.size() - 1)) {
                        LineLocation averageLine = getLocation(LineDataType.TIME_AVERAGE);
                        float maxFundflow = baseData5Day.getMaxAverage();
                        float minFundflow = baseData5Day.getMinAverage();
                        JsonArray jsonArray_average = fundflowArray.get(j);
                        // A one-element entry resets the average sentinel so the red and green
                        // lines break at this minute.
                        if (jsonArray_average.size() == 1) {
                            preTrack_2_average = -1000;
                            continue;
                        }
                        float pointStartValue = 0;
                        float pointEndValue = 0;
                        // Entries shorter than 7 elements keep both values at 0. A value that
                        // fails to parse also stays 0, because both exceptions are caught and
                        // ignored.
                        if (jsonArray_average.size() >= 7) {
                            // 双方可能会为空
                            try {
                                pointStartValue = Float.parseFloat(jsonArray_average.get(5).getAsString());
                            } catch (NumberFormatException e) {
                            } catch (NullPointerException e) {
                            }

                            try {
                                pointEndValue = Float.parseFloat(jsonArray_average.get(6).getAsString());
                            } catch (NumberFormatException e) {
                            } catch (NullPointerException e) {
                            }

                        }
                        // With a previous point, the start value is drawn in red and the end value
                        // in green. Otherwise both y values are stored to seed the next minute.
                        if (preTrack_2_average != -1000) {
                            currentYValue_track_1_average = getChartY(averageLine, pointStartValue, maxFundflow, minFundflow);
                            currentYValue_track_2_average = getChartY(averageLine, pointEndValue, maxFundflow, minFundflow);
                            Paint tempPaint = getDefault();
                            //多方
                            tempPaint.setColor(k_line_red);
                            canvas.drawLine(perPointWidth * (currentTrendPosition - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_2_average, perPointWidth * (currentTrendPosition) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, currentYValue_track_1_average, tempPaint);
                            //空方
                            tempPaint.setColor(k_line_green);
                            canvas.drawLine(perPointWidth * (currentTrendPosition - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preTrack_2, perPointWidth * (currentTrendPosition) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, currentYValue_track_2_average, tempPaint);
                            preTrack_2_average = currentYValue_track_1_average;
                            preTrack_2 = currentYValue_track_2_average;
                        } else {
                            preTrack_2_average = getChartY(averageLine, pointStartValue, maxFundflow, minFundflow);
                            preTrack_2 = getChartY(averageLine, pointEndValue, maxFundflow, minFundflow);
                        }
                    }
                }
            }
        }
    }

    /**
     * 绘制K线
     */
    private void drawKChart(Canvas canvas) {
        // The K chart needs the base series; the two indicator panes are drawn only when the map
        // holds an entry for the line type chosen for that pane.
        if (baseData == null || baseData.getBaseLineDataHashMap() == null || !baseData.getBaseLineDataHashMap().containsKey(LineDataType.K_BASE)) {
            return;
        }
        ChartSeries kBase = baseData.getBaseLineDataHashMap().get(LineDataType.K_BASE);
        drawLineData(canvas, kBase);
        // drawData clears the line type of any pane the board does not show, so a hidden pane gets
        // no indicator here.
        if (baseData.getBaseLineDataHashMap().containsKey(baseData.getTwoLineType())) {
            drawIndicator(canvas, baseData.getTwoLineType());
        }
        if (baseData.getBaseLineDataHashMap().containsKey(baseData.getThreeLineType())) {
            drawIndicator(canvas, baseData.getThreeLineType());
        }

    }


    /**
     * 画线性数据
     */
    private void drawLineData(Canvas canvas, ChartSeries lineData) {

    }

    /**
     * 画指标
     *
     * @param lineDataType
     */
    private void drawIndicator(Canvas canvas, LineDataType lineDataType) {
        // Maps the indicator type to its draw routine. Each routine reads its own series from the
        // map and asks getLocation which pane it belongs to.
        if (lineDataType == LineDataType.K_MACD) {
            drawMacd(canvas);
        } else if (lineDataType == LineDataType.K_FUNDFLOW) {
            drawFundflow(canvas);
        } else if (lineDataType == LineDataType.K_KDJ) {
            drawKdj(canvas);
        } else if (lineDataType == LineDataType.K_BOLL) {
            drawBoll(canvas);
        } else if (lineDataType == LineDataType.K_WR) {
            drawWr(canvas);
        } else if (lineDataType == LineDataType.K_OBV) {
            drawObv(canvas);
        } else if (lineDataType == LineDataType.K_RSI) {
            drawRsi(canvas);
        } else if (lineDataType == LineDataType.K_BIAS) {
            drawBias(canvas);
        } else if (lineDataType == LineDataType.K_VR) {
            drawVr(canvas);
        } else if (lineDataType == LineDataType.K_TRIX) {
            drawTrix(canvas);
        } else if (lineDataType == LineDataType.K_CCI) {
            drawCci(canvas);
        } else if (lineDataType == LineDataType.K_SKDJ) {
            drawSkdj(canvas);
        } else if (lineDataType == LineDataType.K_BUSINESS_AMOUNT) {
            measureMaxBusinessAmount(canvas);
        }
    }

    private void measureMaxBusinessAmount(Canvas canvas) {
        ChartSeries<BusinessColumn> businessAmountSeries = baseData.getBaseLineDataHashMap().get(LineDataType.K_BUSINESS_AMOUNT);
        LineLocation location = getLocation(businessAmountSeries.getLineDataType());
        List<BusinessColumn> businessAmountList = businessAmountSeries.getList();
        int businessAmountSize = businessAmountList.size();
        long maxBusinessAmount = 0;
        for (int i = 0; i < businessAmountSize; i++) {
            BusinessColumn businesscolumn = businessAmountList.get(i);
            List<BusinessRecord> businessList = businesscolumn.getBusinessList();
            for (int j = 0; j < businessList.size(); j++) {
                BusinessRecord businessRecord = businessList.get(j);
                if (businessRecord.getBusiness_amount() > maxBusinessAmount) {
                    maxBusinessAmount = businessRecord.getBusiness_amount();
                }
            }
        }
    }

    /**
     * 画SKDJ
     *
     * @param canvas
     */
    private void drawSkdj(Canvas canvas) {
        // Two passes over the list: the first finds one range spanning both K and D; the second
        // maps both lines on that range, so they share a scale.
        ChartSeries<ChartSKDJ> kSkdj = baseData.getBaseLineDataHashMap().get(LineDataType.K_SKDJ);
        LineLocation location = getLocation(kSkdj.getLineDataType());
        List<ChartSKDJ> kSkdjList = kSkdj.getList();
        int size = kSkdjList.size();

        float maxValue = 0;
        float minValue = 0;
        float preKY = 0, preKX = 0, preDY = 0, preDX = 0;

        for (int i = 0; i < size; i++) {
            ChartSKDJ skdj = kSkdjList.get(i);
            float K = skdj.getK();
            float D = skdj.getD();
            // The first entry seeds the range with the larger of K and D as max and the smaller as
            // min; later entries only widen it.
            if (i == 0) {
                if (K >= D) {
                    maxValue = K;
                    minValue = D;
                } else {
                    maxValue = D;
                    minValue = K;
                }
            } else {
                if ((K > maxValue)) {
                    maxValue = K;
                }
                if ((K < minValue)) {
                    minValue = K;
                }
                if ((D > maxValue)) {
                    maxValue = D;
                }
                if ((D < minValue)) {
                    minValue = D;
                }
            }
        }
        // K is drawn in white and D in yellow, from the second entry on, each segment joining slot
        // centres i - 1 and i.
        for (int i = 0; i < size; i++) {
            ChartSKDJ skdj = kSkdjList.get(i);
            float K = skdj.getK();
            float D = skdj.getD();
            float currentKY = getChartY(location, K, maxValue, minValue);
            float currentDY = getChartY(location, D, maxValue, minValue);
            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(k_line_white);
                preKX = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2;
                float currentKX = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2;
                canvas.drawLine(preKX, preKY, currentKX, currentKY, paint);
                paint.setColor(k_line_yellow);
                preDX = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2;
                float currentDX = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2;
                canvas.drawLine(preDX, preDY, currentDX, currentDY, paint);
            }
            preKY = currentKY;
            preDY = currentDY;
        }
    }

    /**
     * 画CCI
     *
     * @param canvas
     */
    private void drawCci(Canvas canvas) {
        // The range skips empty CCI entries. If the first entry is empty, both bounds keep their
        // starting 0, so 0 always lies inside the range in that case.
        ChartSeries<ChartCCI> kCci = baseData.getBaseLineDataHashMap().get(LineDataType.K_CCI);
        LineLocation location = getLocation(kCci.getLineDataType());
        List<ChartCCI> kCciList = kCci.getList();
        int size = kCciList.size();
        float maxValue = 0;
        float minValue = 0;
        float currentYValue = 0;
        float preYValue = 0;
        for (int i = 0; i < size; i++) {
            ChartCCI chartCci = kCciList.get(i);
            if (chartCci.isEmpty()) {
                continue;
            }
            float value = chartCci.getValue();
            if (i == 0) {
                maxValue = value;
                minValue = maxValue;
            } else {
                if (value > maxValue) {
                    maxValue = value;
                }
                if (value < minValue) {
                    minValue = value;
                }
            }
        }
        for (int i = 0; i < size; i++) {
            ChartCCI chartCci = kCciList.get(i);
            currentYValue = getChartY(location, chartCci.getValue(), maxValue, minValue);
            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(k_line_white);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preYValue, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentYValue, paint);
            }
            preYValue = currentYValue;
        }
    }

    /**
     * 画TRIX
     *
     * @param canvas
     */
    private void drawTrix(Canvas canvas) {
        // TRIX and its moving average share one range, built the same way as in SKDJ: seeded by
        // the first pair, then widened.
        ChartSeries<ChartTRIX> kTrix = baseData.getBaseLineDataHashMap().get(LineDataType.K_TRIX);
        LineLocation location = getLocation(kTrix.getLineDataType());
        List<ChartTRIX> kTrixlist = kTrix.getList();
        int size = kTrixlist.size();
        float currentTrixY = 0;
        float currentMaTrixY = 0;
        float preTrixY = 0, preMaTrixY = 0;
        float minValue = 0;
        float maxValue = 0;
        for (int i = 0; i < size; i++) {
            ChartTRIX chartTRIX = kTrixlist.get(i);
            float trix = chartTRIX.getTrix();
            float maTrix = chartTRIX.getTrixMa();
            if (i == 0) {
                if (trix >= maTrix) {
                    maxValue = trix;
                    minValue = maTrix;
                } else {
                    maxValue = maTrix;
                    minValue = trix;
                }
            } else {
                if (trix > maxValue) {
                    maxValue = trix;
                }
                if (trix < minValue) {
                    minValue = trix;
                }
                if (maTrix > maxValue) {
                    maxValue = maTrix;
                }
                if (maTrix < minValue) {
                    minValue = maTrix;
                }
            }
        }

        // TRIX is drawn in white and its average in yellow.
        for (int i = 0; i < size; i++) {
            ChartTRIX chartTRIX = kTrixlist.get(i);
            currentTrixY = getChartY(location, chartTRIX.getTrix(), maxValue, minValue);
            currentMaTrixY = getChartY(location, chartTRIX.getTrixMa(), maxValue, minValue);
            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(k_line_white);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preTrixY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentTrixY, paint);
                paint.setColor(k_line_yellow);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preMaTrixY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentMaTrixY, paint);
            }
            preTrixY = currentTrixY;
            preMaTrixY = currentMaTrixY;
        }
    }

    /**
     * 画出VR
     *
     * @param canvas
     */
    private void drawVr(Canvas canvas) {
        // A value of -999 marks a missing VR entry; it is left out of the range, and no segment
        // starts from it.
        ChartSeries<Float> kVr = baseData.getBaseLineDataHashMap().get(LineDataType.K_VR);
        LineLocation location = getLocation(kVr.getLineDataType());
        List<Float> kVrList = kVr.getList();
        int size = kVrList.size();
        // -1000000000 stands for "not yet set", so the first valid value seeds both bounds even
        // when it is negative.
        float maxValue = -1000000000;
        float minValue = -1000000000;
        float currentYValue = 0;
        float preYValue = 0;
        for (int i = 0; i < size; i++) {
            float aFloat = kVrList.get(i);
            if (aFloat == -999) {
                continue;
            }
            if (maxValue == -1000000000) {
                maxValue = aFloat;
            } else if (aFloat > maxValue) {
                maxValue = aFloat;
            }
            if (minValue == -1000000000) {
                minValue = aFloat;
            } else if ((aFloat < minValue)) {
                minValue = aFloat;
            }
        }
        for (int i = 0; i < size; i++) {
            float aFloat = kVrList.get(i);
            currentYValue = getChartY(location, aFloat, maxValue, minValue);
            if (i > 0) {
                Paint paint = getDefault();
                // A segment is skipped only when the previous entry is missing; the current value
                // is still mapped and saved as the next start point.
                if (kVrList.get(i - 1) != -999) {
                    paint.setColor(k_line_white);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preYValue, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentYValue, paint);
                }

            }
            preYValue = currentYValue;
        }
    }

    /**
     * 画BIAS
     *
     * @param canvas
     */
    private void drawBias(Canvas canvas) {
        // Each of the three BIAS series may hold -999 for a missing value. All valid values of all
        // three series feed one shared range, which starts at the -100000000 "unset" marker.
        ChartSeries<ChartBIAS> kBias = baseData.getBaseLineDataHashMap().get(LineDataType.K_BIAS);
        LineLocation location = getLocation(kBias.getLineDataType());
        List<ChartBIAS> kBiasList = kBias.getList();
        int size = kBiasList.size();
        float maxValue = -100000000;
        float minValue = -100000000;
        float currentY_6 = 0, currentY_12 = 0, currentY_24 = 0, preY_6 = 0, preY_12 = 0, preY_24 = 0;
        for (int i = 0; i < size; i++) {
            ChartBIAS chartBias = kBiasList.get(i);
            float bias_6 = chartBias.getBias_6();
            float bias_12 = chartBias.getBias_12();
            float bias_24 = chartBias.getBias_24();
            if (bias_6 != -999) {
                if (maxValue == -100000000) {
                    maxValue = bias_6;
                } else if (bias_6 > maxValue) {
                    maxValue = bias_6;
                }
                if (minValue == -100000000) {
                    minValue = bias_6;
                } else if ((bias_6 < minValue)) {
                    minValue = bias_6;
                }
            }
            if (bias_12 != -999) {
                if (maxValue == -100000000) {
                    maxValue = bias_12;
                } else if (bias_12 > maxValue) {
                    maxValue = bias_12;
                }
                if (minValue == -100000000) {
                    minValue = bias_12;
                } else if ((bias_12 < minValue)) {
                    minValue = bias_12;
                }
            }
            if (bias_24 != -999) {
                if (maxValue == -100000000) {
                    maxValue = bias_24;
                } else if (bias_24 > maxValue) {
                    maxValue = bias_24;
                }
                if (minValue == -100000000) {
                    minValue = bias_24;
                } else if ((bias_24 < minValue)) {
                    minValue = bias_24;
                }
            }
        }

        // All three lines use the same max and min, so they can be compared in height. Each skips
        // the segment that would start at a missing previous value.
        for (int i = 0; i < size; i++) {
            ChartBIAS chartBias = kBiasList.get(i);
            currentY_6 = getChartY(location, chartBias.getBias_6(), maxValue, minValue);
            currentY_12 = getChartY(location, chartBias.getBias_12(), maxValue, minValue);
            currentY_24 = getChartY(location, chartBias.getBias_24(), maxValue, minValue);
            if (i > 0) {
                Paint paint = getDefault();
                // BIAS 6 is white, 12 yellow and 24 purple; only the previous entry is checked,
                // the current one is always mapped.
                if (kBiasList.get(i - 1).getBias_6() != -999) {
                    paint.setColor(k_line_white);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preY_6, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentY_6, paint);
                }
                if (kBiasList.get(i - 1 ).getBias_12() != -999) {
                    paint.setColor(k_line_yellow);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preY_12, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentY_12, paint);
                }
                if (kBiasList.get(i - 1).getBias_24() != -999) {
                    paint.setColor(k_line_purple);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preY_24, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentY_24, paint);
                }

            }
            preY_6 = currentY_6;
            preY_12 = currentY_12;
            preY_24 = currentY_24;
        }
    }

    /**
     * 画rsi，取值范围固定为0到100
     *
     * @param canvas
     */
    private void drawRsi(Canvas canvas) {
        // RSI is mapped on a fixed 0 to 100 scale, with no range pass. With 6, 12 and 24 drawn in
        // white, yellow and purple, a value of 50 always lands in the middle of the pane.
        ChartSeries<ChartRSI> kRsi = baseData.getBaseLineDataHashMap().get(LineDataType.K_RSI);
        LineLocation location = getLocation(kRsi.getLineDataType());
        List<ChartRSI> kRsiList = kRsi.getList();
        int size = kRsiList.size();
        float currentY_6 = 0, preY_6 = 0, currentY_12 = 0, preY_12 = 0, currentY_24 = 0, preY_24 = 0;
        for (int i = 0; i < size; i++) {
            ChartRSI chartRSI = kRsiList.get(i);
            float rsi_6 = chartRSI.getRsi_6();
            float rsi_12 = chartRSI.getRsi_12();
            float rsi_24 = chartRSI.getRsi_24();
            currentY_6 = getChartY(location, rsi_6, 100, 0);
            currentY_12 = getChartY(location, rsi_12, 100, 0);
            currentY_24 = getChartY(location, rsi_24, 100, 0);
            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(k_line_white);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preY_6, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentY_6, paint);
                paint.setColor(k_line_yellow);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preY_12, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentY_12, paint);
                paint.setColor(k_line_purple);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preY_24, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentY_24, paint);

            }
            preY_6 = currentY_6;
            preY_12 = currentY_12;
            preY_24 = currentY_24;
        }
    }

    /**
     * 画OBV
     * 最高和最低值都是OBV
     *
     * @param canvas
     */
    private void drawObv(Canvas canvas) {
        // OBV values are longs. Their range comes from a first pass seeded by the first element,
        // so the line fills the pane from the lowest to the highest value.
        ChartSeries<Long> kObv = baseData.getBaseLineDataHashMap().get(LineDataType.K_OBV);
        LineLocation location = getLocation(kObv.getLineDataType());
        List<Long> obvList = kObv.getList();
        float currentObvY = 0;
        float preObvY = 0;
        float minValue = 0, maxValue = 0;
        int size = obvList.size();
        for (int i = 0; i < size; i++) {
            long wrLong = obvList.get(i);
            if (i == 0) {
                maxValue = wrLong;
                minValue = maxValue;
            } else {
                if (wrLong > maxValue) {
                    maxValue = wrLong;
                }
                if (wrLong < minValue) {
                    minValue = wrLong;
                }
            }
        }
        for (int i = 0; i < size; i++) {
            long wrInt = obvList.get(i);
            currentObvY = getChartY(location, wrInt, maxValue, minValue);
            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(k_line_white);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preObvY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentObvY, paint);
            }
            preObvY = currentObvY;
        }
    }


    /**
     * 画WR
     *
     * @param canvas
     */
    private void drawWr(Canvas canvas) {
        // WR uses a fixed 0 to 100 scale; a current value of -1 suppresses that series' segment
        // ending at this entry.
        ChartSeries<ChartWR> kWr = baseData.getBaseLineDataHashMap().get(LineDataType.K_WR);
        List<ChartWR> kWrList = kWr.getList();
        LineLocation location = getLocation(kWr.getLineDataType());
        int size = kWrList.size();
        float currentY_6 = 0;
        float preY_6 = 0;
        float currentY_10 = 0;
        float preY_10 = 0;
        // 遍历取值
        for (int i = 0; i < size; i++) {
            ChartWR chartWR = kWrList.get(i);
            float wr_6 = chartWR.getWr_6();
            float wr_10 = chartWR.getWr_10();
            currentY_6 = getChartY(location, wr_6, 100, 0);
            currentY_10 = getChartY(location, wr_10, 100, 0);
            if (i > 0) {
                Paint paint = getDefault();
                if (chartWR.getWr_6() != -1) {
                    paint.setColor(k_line_white);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preY_6, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentY_6, paint);
                }
                if (chartWR.getWr_10() != -1) {
                    paint.setColor(k_line_yellow);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preY_10, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentY_10, paint);
                }
            }
            preY_6 = currentY_6;
            preY_10 = currentY_10;
        }
    }


    /**
     * 画BOLL,有特殊的K线
     */
    private void drawBoll(Canvas canvas) {
        // BOLL draws its own price marks with the bands, so the range covers the high and low
        // prices as well as the up and low bands. It opens with the first entry's high and low.
        ChartSeries<ChartBOLL> kBoll = baseData.getBaseLineDataHashMap().get(LineDataType.K_BOLL);
        List<ChartBOLL> kBollList = kBoll.getList();
        LineLocation location = getLocation(kBoll.getLineDataType());
        int size = kBollList.size();
        float preUpY = 0;
        float preMiddleY = 0;
        float preLowY = 0;
        float maxValue = 0;
        float minValue = 0;

        for (int i = 0; i < size; i++) {
            ChartBOLL chartBOLL = kBollList.get(i);
            float openP = chartBOLL.getOpen_px();
            float highP = chartBOLL.getHigh_px();
            float lowP = chartBOLL.getLow_px();
            float closeP = chartBOLL.getClose_px();
            float up = chartBOLL.getUp();
            float middle = chartBOLL.getMiddle();
            float low = chartBOLL.getLow();
            if (i == 0) {
                maxValue = highP;
                minValue = lowP;
                // The upper band widens the range only when it is not 999, and the lower band only
                // when it is not -999.
                if (up != 999) {
                    if (up > maxValue) {
                        maxValue = up;
                    }
                }
                if (low != -999) {
                    if (low < minValue) {
                        minValue = low;
                    }
                }
            } else {
                if (highP > maxValue) {
                    maxValue = highP;
                }
                if (lowP < minValue) {
                    minValue = lowP;
                }
                if (up != 999) {
                    if (up > maxValue) {
                        maxValue = up;
                    }
                }
                if (low != -999) {
                    if (low < minValue) {
                        minValue = low;
                    }
                }
            }
        }

        float currentUpYValue = 0;
        float currentMiddleYValue = 0;
        float currentLowYValue = 0;
        float closeYValue = 0;
        ChartBOLL chartBOLL = null;
        for (int i = 0; i < size; i++) {
            chartBOLL = kBollList.get(i);
            float open_px = chartBOLL.getOpen_px();
            float close_px = chartBOLL.getClose_px();
            float high_px = chartBOLL.getHigh_px();
            float low_px = chartBOLL.getLow_px();
            float up = chartBOLL.getUp();
            float middle = chartBOLL.getMiddle();
            float low = chartBOLL.getLow();
            // The price mark occupies the middle half of the slot. With a slot of 8 px it runs
            // from x + 2 to x + 6.
            float x_drawK_start = padding + DEFAULT_BORDER_WIDTH + i * perPointWidth + perPointWidth / 4;
            float x_drawK_end = padding + DEFAULT_BORDER_WIDTH + (i + 1) * perPointWidth - perPointWidth / 4;
            Paint tempPaint = getTextPaint();
            // Falling entries (close below open) are green and filled; all others are red and
            // stroked.
            if (close_px < open_px) {
                tempPaint.setColor(k_line_green);
                tempPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            } else {
                tempPaint.setColor(k_line_red);
                tempPaint.setStyle(Paint.Style.STROKE);
            }
            // A vertical line runs from high to low at the left edge of the mark, and a horizontal
            // line runs across the full mark width at the high.
            closeYValue = getChartY(location, high_px, maxValue, minValue);
            canvas.drawLine(x_drawK_start, closeYValue, x_drawK_start, getChartY(location, low_px, maxValue, minValue), tempPaint);
            // 画整个宽度的线
            canvas.drawLine(x_drawK_start, closeYValue, x_drawK_end, closeYValue, tempPaint);
            currentUpYValue = getChartY(location, up, maxValue, minValue);
            currentMiddleYValue = getChartY(location, middle, maxValue, minValue);
            currentLowYValue = getChartY(location, low, maxValue, minValue);
            if (i > 0) {
                // The three band segments are drawn only when the previous entry's upper band is
                // not -999; up, middle and low are white, yellow and purple.
                if (kBollList.get(i - 1).getUp() != -999) {
                    tempPaint.setColor(k_line_white);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preUpY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentUpYValue, tempPaint);
                    tempPaint.setColor(k_line_yellow);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preMiddleY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentMiddleYValue, tempPaint);
                    tempPaint.setColor(k_line_purple);
                    canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preLowY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentLowYValue, tempPaint);
                }
            }
            preUpY = currentUpYValue;
            preMiddleY = currentMiddleYValue;
            preLowY = currentLowYValue;
        }
    }

    /**
     * 画KDJ
     *
     * @param canvas
     */
    private void drawKdj(Canvas canvas) {
        // KDJ's range is built from the largest and smallest of K, D and J at each entry, so all
        // three lines share one scale.
        ChartSeries<ChartKDJ> kKdj = baseData.getBaseLineDataHashMap().get(LineDataType.K_KDJ);
        List<ChartKDJ> kKdjList = kKdj.getList();
        LineLocation location = getLocation(kKdj.getLineDataType());
        int size = kKdjList.size();
        float currentKY = 0;
        float preKY = 0;
        float currentDY = 0;
        float preDY = 0;
        float currentJY = 0;
        float preJY = 0;
        float maxValue = 0;
        float minValue = 0;
        // 遍历取值
        for (int i = 0; i < size; i++) {
            ChartKDJ chartKDJ = kKdjList.get(i);
            // maxOfThree and minOfThree from QuoteFormatUtils give each entry's extremes, which
            // then widen the running range.
            float maxGroup = QuoteFormatUtils.maxOfThree(chartKDJ.getK(), chartKDJ.getD(), chartKDJ.getJ());
            float minGroup = QuoteFormatUtils.minOfThree(chartKDJ.getK(), chartKDJ.getD(), chartKDJ.getJ());
            if (i == 0) {
                maxValue = maxGroup;
                minValue = minGroup;
            } else {
                if (maxGroup > maxValue) {
                    maxValue = maxGroup;
                }
                if (minGroup < minValue) {
                    minValue = minGroup;
                }
            }

        }
        // 遍历赋值
        for (int i = 0; i < size; i++) {
            ChartKDJ chartKDJ = kKdjList.get(i);
            currentKY = getChartY(location, chartKDJ.getK(), maxValue, minValue);
            currentDY = getChartY(location, chartKDJ.getD(), maxValue, minValue);
            currentJY = getChartY(location, chartKDJ.getJ(), maxValue, minValue);
            if (i > 0) {
                Paint paint = getDefault();
                paint.setColor(k_line_white);
                // K is white, D yellow and J purple, each joining slot centres from the second
                // entry on.
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preKY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentKY, paint);
                paint.setColor(k_line_yellow);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preDY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentDY, paint);
                paint.setColor(k_line_purple);
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1) + perPointWidth / 2, preJY, padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2, currentJY, paint);
            }
            preKY = currentKY;
            preDY = currentDY;
            preJY = currentJY;
        }
    }

    /**
     * 画增长实力
     *
     * @param canvas
     */
    private void drawFundflow(Canvas canvas) {
        // Fund flow is drawn as vertical bars from a zero line, with positive bars red and zero or
        // negative bars green.
        ChartSeries<Long> fundflow = baseData.getBaseLineDataHashMap().get(LineDataType.K_FUNDFLOW);
        List<Long> fundflowList = fundflow.getList();
        LineLocation location = getLocation(fundflow.getLineDataType());
        int size = fundflowList.size();

        float maxValue = 0;
        float minValue = 0;
        for (int i = 0; i < size; i++) {
            long value = fundflowList.get(i);
            if (i == 0) {
                maxValue = value;
                minValue = maxValue;
            } else {
                if (value < minValue) {
                    minValue = value;
                }
                if (value > maxValue) {
                    maxValue = value;
                }
            }
        }
        // The zero line comes from getChartThreeY over the same range used for the bars.
        float tempPerHeight = getChartThreeY(0, maxValue, minValue);
        for (int i = 0; i < size; i++) {
            long value = fundflowList.get(i);
            Paint paint = getDefault();
            // A positive value is drawn from its own y to the zero line; otherwise the bar runs
            // from the zero line to the value.
            if (value > 0) {
                paint.setColor(k_line_red);
                canvas.drawLine(perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(location, value, maxValue, minValue), perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, tempPerHeight, paint);
            } else {
                paint.setColor(k_line_green);
                canvas.drawLine(perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, tempPerHeight, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(location, value, maxValue, minValue), paint);
            }
        }
    }

    /**
     * 画MACD
     *
     * @param canvas
     */
    private void drawMacd(Canvas canvas) {
        // The range is built from each entry's getMaxMacd and getMinMacd, starting from -10000 and
        // 10000. Any entry above -10000 or below 10000 replaces them.
        ChartSeries<ChartMACD> kMacd = baseData.getBaseLineDataHashMap().get(LineDataType.K_MACD);
        List<ChartMACD> kMacdList = kMacd.getList();
        LineLocation location = getLocation(kMacd.getLineDataType());
        // macd的最大和最小值
        float maxValue = -10000;
        float minValue = 10000;

        float currentDifY = 0;
        float preDifY = 0;
        float currentDeaY = 0;
        float preDeaY = 0;
        for (int i = 0; i < kMacdList.size(); i++) {
            ChartMACD chartMacd = kMacdList.get(i);
            if (chartMacd.getMaxMacd() > maxValue) {
                maxValue = chartMacd.getMaxMacd();
            }
            if (chartMacd.getMinMacd() < minValue) {
                minValue = chartMacd.getMinMacd();
            }
        }
        // maxMACDY is the y of the MACD zero line; every histogram bar ends there.
        float maxMACDY = getChartY(location, 0, maxValue, minValue);

        for (int i = 0; i < kMacdList.size(); i++) {
            ChartMACD chartMacd = kMacdList.get(i);
            currentDifY = getChartY(location, chartMacd.getDif(), maxValue, minValue);
            currentDeaY = getChartY(location, chartMacd.getDea(), maxValue, minValue);
            Paint paint = getDefault();
            // The bar colour and direction follow the sign of MACD as in the intraday chart; DIF
            // and DEA lines in white and yellow begin at the second entry.
            if (chartMacd.getMacd() > 0) {
                paint.setColor(k_line_red);
                canvas.drawLine(perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(location, chartMacd.getMacd(), maxValue, minValue), perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, maxMACDY, paint);
            } else {
                paint.setColor(k_line_green);
                canvas.drawLine(perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, maxMACDY, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, getChartY(location, chartMacd.getMacd(), maxValue, minValue), paint);
            }

            if (i > 0) {
                paint = getDefault();
                paint.setColor(k_line_white);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preDifY, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, currentDifY, paint);
                paint.setColor(k_line_yellow);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, preDeaY, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, currentDeaY, paint);
            }
            preDifY = currentDifY;
            preDeaY = currentDeaY;
        }
    }

    /**
     * 画边框
     */
    private void drawBoard(Canvas canvas) {
        // Draws the pane frames in red and sets perPointWidth. DrawRunnable runs it before
        // drawData, because every draw routine places its points with perPointWidth.
        mDefaultPaint.setColor(k_line_red);
        mEffectPaint.setColor(k_line_red);
        // Slot width is the inner width divided by maxPoint. Example: width 1080, padding 10,
        // border 1 and maxPoint 241 give 1058 / 241 ≈ 4.39 px per point.
        perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / maxPoint;
        // TOTALL frames charts one and two as one rectangle, with a dividing line at chart two's
        // top, and chart three separately. ONE_TWO uses the same joined frame without chart three.
        if (boardType == ChartType.BoardType.BOARD_TOTALL) {
            drawRect(canvas, mDefaultPaint, chartOneStartPoint, chartTwoStopPoint);
            drawRect(canvas, mDefaultPaint, chartThreeStartPoint, chartThreeStopPoint);
            canvas.drawLine(padding, chartTwoStartPoint.getY(), chartWidth + padding, chartTwoStartPoint.getY(), mDefaultPaint);
        } else if (boardType == ChartType.BoardType.BOARD_ONE_THREE) {
            drawRect(canvas, mDefaultPaint, chartOneStartPoint, chartOneStopPoint);
            drawRect(canvas, mDefaultPaint, chartThreeStartPoint, chartThreeStopPoint);
        } else if (boardType == ChartType.BoardType.BOARD_ONE_TWO) {
            drawRect(canvas, mDefaultPaint, chartOneStartPoint, chartTwoStopPoint);
            canvas.drawLine(padding, chartTwoStartPoint.getY(), chartWidth + padding, chartTwoStartPoint.getY(), mDefaultPaint);
        } else if (boardType == ChartType.BoardType.BOARD_ONE) {
            drawRect(canvas, mDefaultPaint, chartOneStartPoint, chartOneStopPoint);
        }
        // Frames are drawn even without data; the day dividers below need data.
        if (baseData == null) {
            return;
        }
        // Five-day mode draws four vertical day dividers in charts one and three. They sit one
        // slot left of each 241-point boundary, plus a horizontal line at the middle of chart one.
        if (stockType == ChartType.StockType.FS5Day) {
            for (int i = 1; i <= 4; i++) {
                // 画分割线
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + 241 * i * perPointWidth - perPointWidth, chartOneStartPoint.getY(), padding + 241 * i * perPointWidth + DEFAULT_BORDER_WIDTH - perPointWidth, chartOneStopPoint.getY(), mEffectPaint);
                // 画柱状图分割线
                canvas.drawLine(padding + DEFAULT_BORDER_WIDTH + 241 * i * perPointWidth - perPointWidth, chartThreeStartPoint.getY(), padding + 241 * i * perPointWidth + DEFAULT_BORDER_WIDTH - perPointWidth, chartThreeStopPoint.getY(), mEffectPaint);
            }
            canvas.drawLine(padding, chartOneStartPoint.getY() + chartOneHeight / 2, super.getWidth() - padding, chartOneStartPoint.getY() + chartOneHeight / 2, mEffectPaint);
        }

    }


    /**
     * 画数据
     */
    private void drawData(Canvas canvas) {
        // Before drawing, line types are cleared for the panes the board does not show, so
        // drawKChart finds no type for a hidden pane.
        if (baseData != null && boardType != null) {
            // 根据类型设置数据
            if (boardType == ChartType.BoardType.BOARD_ONE) {
                baseData.setThreeLineType(null);
                baseData.setTwoLineType(null);
            } else if (boardType == ChartType.BoardType.BOARD_ONE_TWO) {
                baseData.setThreeLineType(null);
            } else if (boardType == ChartType.BoardType.BOARD_ONE_THREE) {
                baseData.setTwoLineType(null);
            }
        }
        // Dispatches on stockType; FS_FIVE_SECONDS draws nothing beyond the frame.
        if (stockType == ChartType.StockType.TIME) {
            drawTimeChart(canvas);
        } else if (stockType == ChartType.StockType.K) {
            drawKChart(canvas);
        } else if (stockType == ChartType.StockType.FS_FIVE_SECONDS) {
        } else if (stockType == ChartType.StockType.FS5Day) {
            drawFiveDayChart(canvas);
        }
    }


    /**
     * Queues one DrawRunnable per call on the single executor thread, so frames are drawn strictly
     * one after another and never from the caller's thread.
     */
    public void requestRedraw(LineLocation lineLocation) {
        executor.execute(new DrawRunnable());
    }

    /**
     * A single-thread executor serialises all drawing, so DrawRunnable runs never overlap on the
     * surface.
     */
    ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * One frame. It does layout if the surface changed, locks the canvas, draws the board and then
     * the data, and posts the canvas after a pause.
     */
    public class DrawRunnable implements Runnable {

        @Override
        public void run() {
            // 时时调整每个view位置大小
            if (hasMoved) {
                // layoutCharts recomputes the pane geometry and posts message 1 to move the
                // overlay views on the handler's thread.
                layoutCharts();
            }
            // lockCanvas returns null while the surface cannot be drawn, for example before it
            // exists; the frame is then dropped without posting.
            Canvas canvas = surfaceHolder.lockCanvas(null);
            if (canvas == null) {
                return;
            }

            // 重绘的时候，画默认背景色
            canvas.drawColor(Color.BLACK);

            // The track colours for the fund-flow lines are reloaded each frame, before any draw
            // that uses them.
            k_track_1 = TextPaintUtil.getColor(getContext(), R.color.track_1);
            k_track_2 = TextPaintUtil.getColor(getContext(), R.color.track_2);
            k_track_3 = TextPaintUtil.getColor(getContext(), R.color.track_3);
            k_track_4 = TextPaintUtil.getColor(getContext(), R.color.track_4);
            k_track_5 = TextPaintUtil.getColor(getContext(), R.color.track_5);
            // The board must come first: it sets perPointWidth, which drawData uses for every x
            // position.
            drawBoard(canvas);
            drawData(canvas);
            // The executor thread waits 500 ms before posting. Because the executor has one
            // thread, queued redraws run at most about twice a second.
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                com.google.b.a.a.a.a.a_2.printStackTrace(e);
            } finally {
                // Posting sits in finally, so the locked canvas is released even when the sleep is
                // interrupted.
                surfaceHolder.unlockCanvasAndPost(canvas);
                // After the frame is posted, message 2 clears the cursor state on the handler's
                // thread.
                handler.sendEmptyMessage(2);
            }
        }
    }


    /**
     * Splits the height left after the title and bottom bands among the panes of the current
     * board. It sets start and stop points and chartWidth, then posts message 1 so the overlay
     * views follow.
     */
    private void layoutCharts() {
        if (boardType == ChartType.BoardType.BOARD_ONE_TWO) {
            // ONE_TWO gives chart one 7/9 and chart two 2/9 of the space. Example: height 800,
            // topHeight 40 and bottomHeight 30 leave 730, split into about 567.8 and 162.2.
            float leftHeight = super.getHeight() - topHeight - bottomHeight;
            chartOneHeight = 7 * leftHeight / 9;
            chartTwoHeight = 2 * leftHeight / 9;

            chartWidth = super.getWidth() - padding * 2;
            chartOneStartPoint.setX(padding);
            chartOneStartPoint.setY(topHeight + padding);
            chartOneStopPoint.setX(super.getWidth() - padding);
            chartOneStopPoint.setY(chartOneStartPoint.getY() + chartOneHeight);

            chartTwoStartPoint.setX(padding);
            chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
            chartTwoStopPoint.setX(super.getWidth() - padding);
            chartTwoStopPoint.setY(chartTwoStartPoint.getY() + chartTwoHeight);
        } else if (boardType == ChartType.BoardType.BOARD_ONE_THREE) {
            // ONE_THREE also removes spaceHeight, then gives 7/9 to chart one and 2/9 to chart
            // three; chart three starts after that gap.
            float leftHeight = super.getHeight() - topHeight - bottomHeight - spaceHeight;
            chartOneHeight = 7 * leftHeight / 9;
            chartThreeHeight = 2 * leftHeight / 9;

            chartWidth = super.getWidth() - padding * 2;
            chartOneStartPoint.setX(padding);
            chartOneStartPoint.setY(topHeight + padding);
            chartOneStopPoint.setX(super.getWidth() - padding);
            chartOneStopPoint.setY(chartOneStartPoint.getY() + chartOneHeight);

            chartThreeStartPoint.setX(padding);
            chartThreeStartPoint.setY(topHeight + chartOneHeight + spaceHeight + padding);
            chartThreeStopPoint.setX(super.getWidth() - padding);
            chartThreeStopPoint.setY(chartThreeStartPoint.getY() + chartThreeHeight);
        } else if (boardType == ChartType.BoardType.BOARD_ONE) {

            // A single pane takes all the height between the top and bottom bands.
            chartOneHeight = super.getHeight() - topHeight - bottomHeight;
            chartWidth = super.getWidth() - padding * 2;
            chartOneStartPoint.setX(padding);
            chartOneStartPoint.setY(topHeight + padding);
            chartOneStopPoint.setX(super.getWidth() - padding);
            chartOneStopPoint.setY(chartOneStartPoint.getY() + chartOneHeight);

        } else if (boardType == ChartType.BoardType.BOARD_TOTALL) {
            // TOTALL splits the space 7:2:2 in elevenths. Example: 720 px left gives chart one
            // about 458.2 and charts two and three about 130.9 each. The spaceHeight gap goes
            // between charts two and three.
            float leftHeight = super.getHeight() - topHeight - bottomHeight - spaceHeight;
            chartOneHeight = 7 * leftHeight / 11;
            chartTwoHeight = chartThreeHeight = 2 * leftHeight / 11;
            chartWidth = super.getWidth() - padding * 2;
            chartOneStartPoint.setX(padding);
            chartOneStartPoint.setY(topHeight + padding);
            chartOneStopPoint.setX(super.getWidth() - padding);
            chartOneStopPoint.setY(chartOneStartPoint.getY() + chartOneHeight);

            chartTwoStartPoint.setX(padding);
            chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
            chartTwoStopPoint.setX(super.getWidth() - padding);
            chartTwoStopPoint.setY(chartTwoStartPoint.getY() + chartTwoHeight);

            chartThreeStartPoint.setX(padding);
            chartThreeStartPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);
            chartThreeStopPoint.setX(super.getWidth() - padding);
            chartThreeStopPoint.setY(chartThreeStartPoint.getY() + chartThreeHeight);
        }
        // The overlay views are laid out through the handler, because this method runs on the
        // drawing thread.
        handler.sendEmptyMessage(1);
    }

    private void onChartOneTap() {

    }

    private void onChartTwoTap() {
        if (stockType == ChartType.StockType.TIME) {
        } else if (stockType == ChartType.StockType.K) {

        } else if (stockType == ChartType.StockType.FS_FIVE_SECONDS) {

        } else if (stockType == ChartType.StockType.FS5Day) {

        }
    }

    /**
     * In five-day mode, a tap in chart three steps its line type in a loop: fund flow, paired
     * average, MACD, volume, then fund flow again. A redraw follows; other types are left
     * unchanged.
     */
    private void onChartThreeTap() {
        if (stockType == ChartType.StockType.TIME) {

        } else if (stockType == ChartType.StockType.K) {

        } else if (stockType == ChartType.StockType.FS_FIVE_SECONDS) {

        } else if (stockType == ChartType.StockType.FS5Day) {
            if (baseData == null) {
                return;
            }
            if (baseData.getThreeLineType() == LineDataType.TIME_FUNDFLOW_LINE) {
                baseData.setThreeLineType(LineDataType.TIME_AVERAGE);
            } else if (baseData.getThreeLineType() == LineDataType.TIME_AVERAGE) {
                baseData.setThreeLineType(LineDataType.TIME_MACD);
            } else if (baseData.getThreeLineType() == LineDataType.TIME_MACD) {
                baseData.setThreeLineType(LineDataType.TIME_BUSINESS_AMOUNT);
            } else if (baseData.getThreeLineType() == LineDataType.TIME_BUSINESS_AMOUNT) {
                baseData.setThreeLineType(LineDataType.TIME_FUNDFLOW_LINE);
            }
            requestRedraw(LineLocation.TWO);
        }
    }


    /**
     * Turns detector callbacks into cursor actions: a show-press starts the cursor, a scroll moves
     * it while it is active, and a single tap is handed to handleTap.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent event, float distanceX, float distanceY) {
            // Scrolls move the cursor only during a long press with one pointer; other scrolls are
            // ignored here.
            if (event.getPointerCount() == 1) {
                if (isLongPress) {
                    handleScroll(event);
                }

            }
            return super.onScroll(e1, event, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A single-finger tap goes to the pane under it, then clicks are reported as enabled
            // again.
            if (e.getPointerCount() == 1) {
                handleTap(e);
                if (baseData != null && baseData.getClickEnabled() != null) {
                    baseData.getClickEnabled().onClickEnabledChanged(true);
                }
            }
            return super.onSingleTapUp(e);
        }

        @Override
        public void onShowPress(MotionEvent e) {

            // A show-press starts cursor mode at once: isLongPress blocks redraws from
            // setBaseData, the cursor is placed at the touch, and the listener is told to disable
            // clicks.
            isLongPress = true;
            handleScroll(e);
            if (baseData != null && baseData.getClickEnabled() != null) {
                baseData.getClickEnabled().onClickEnabledChanged(false);
            }
            super.onShowPress(e);
        }

    }

    /**
     * Converts the touch x to a point index and fills the titles for the current mode; K and
     * five-second modes only make the overlay views visible.
     */
    private void handleScroll(MotionEvent event) {
        int index = getIndexAt(event);
        if (stockType == ChartType.StockType.TIME) {
            updateTimeInfo(index, true);
        } else if (stockType == ChartType.StockType.K) {
        } else if (stockType == ChartType.StockType.FS_FIVE_SECONDS) {
        } else if (stockType == ChartType.StockType.FS5Day) {
            updateFiveDayInfo(index, true, event);
        }
        showView();
    }

    /**
     * Shows all cursor and title views at once; views hidden by resetLongPress come back on the
     * next scroll or press.
     */
    private void showView(){
        if(baseData==null){
            return;
        }
       baseData.getTvTitle1().setVisibility(VISIBLE);
        baseData.getTvTitle2().setVisibility(VISIBLE);
        baseData.getTvTitle3().setVisibility(VISIBLE);
        baseData.getLine1().setVisibility(VISIBLE);
        baseData.getLine2().setVisibility(VISIBLE);
        baseData.getTvBottom().setVisibility(VISIBLE);
        baseData.getLandscapeLine().setVisibility(VISIBLE);
    }

    /**
     * Ends cursor mode. The index 10000000 is past any data, so the update methods clamp it to the
     * last point and the titles show the latest values. isVisible is false, so the cursor lines
     * are not moved.
     */
    private void resetLongPress(MotionEvent event) {
        isLongPress = false;
        if (stockType == ChartType.StockType.TIME) {
            // In updateTimeInfo the large index clamps to the last price index.
            updateTimeInfo(10000000, false);
        } else if (stockType == ChartType.StockType.K) {

        } else if (stockType == ChartType.StockType.FS_FIVE_SECONDS) {

        } else if (stockType == ChartType.StockType.FS5Day) {
            // For five days, 10000000 / 241 is far above 4, so the day clamps to the last slot and
            // the minute to that day's last entry.
            updateFiveDayInfoAt(10000000, false);
        }
        // The cursor lines, bottom time label and horizontal line are hidden, each after its own
        // null check.
        if (baseData != null && baseData.getLine1() != null && baseData.getLine2() != null) {
            baseData.getLine1().setVisibility(GONE);
            baseData.getLine2().setVisibility(GONE);
        }
        if (baseData != null && baseData.getTvBottom() != null) {
            baseData.getTvBottom().setVisibility(GONE);
        }
        if (baseData != null && baseData.getLandscapeLine() != null) {
            baseData.getLandscapeLine().setVisibility(GONE);
        }
    }

    /**
     * 处理点击事件
     */
    private void handleTap(MotionEvent event) {
        // Chart three is tested first, then two, then one; the bounds are open, so a tap exactly
        // on an edge picks no pane.
        float eventX = event.getX();
        float eventY = event.getY() - topHeight;
        if (eventY > chartThreeStartPoint.getY() && eventY < chartThreeStopPoint.getY()) {
            onChartThreeTap();
        } else if (eventY > chartTwoStartPoint.getY() && eventY < chartTwoStopPoint.getY()) {
            onChartTwoTap();
        } else if (eventY > chartOneStartPoint.getY() && eventY < chartOneStopPoint.getY()) {
            onChartOneTap();
        }
    }

    /**
     * 五日分时更新详情
     */
    private void updateFiveDayInfo(int index, boolean isVisible, MotionEvent event) {
        // Fills the titles and moves the cursor for a five-day touch index. The index is split
        // into a day slot (index / 241) and a minute within that day, and each part is clamped to
        // the data that exists.
        if (baseData == null) {
            return;
        }
        if (!(baseData instanceof BaseData5Day)) {
            return;
        }
        BaseData5Day baseData5Day = (BaseData5Day) baseData;
        if (baseData5Day.getTrendMap() == null) {
            return;
        }
        // The day slot is clamped to 0 through 4, the five slots drawn in drawFiveDayChart.
        int tempIndexDay = index / 241;
        if (tempIndexDay < 0) {
            tempIndexDay = 0;
        } else if (tempIndexDay > 4) {
            tempIndexDay = 4;
        }
        List<String> dateList = baseData5Day.getDateList();
        int dateSize = dateList.size();
        // Slots left of the first present date are moved to it. With 3 dates, index 100 gives slot
        // 0, which becomes slot 2, the first date.
        if (tempIndexDay + 1 <= 5 - dateSize) {
            tempIndexDay = 5 - dateSize;
        }
        String tempDateStr = dateList.get(tempIndexDay - (5 - dateSize));
        // The minute within the day is counted from the chosen slot. In the example above it is
        // 100 - 482 = -382, which the clamp below turns into 0.
        int tempIndex = index - tempIndexDay * 241;
        // The cursor x index is kept no further left than the first present day, so in the example
        // index 100 moves to 482.
        if (index < (5 - dateSize) * 241) {
            index = (5 - dateSize) * 241;
        }
        HashMap<String, List<JsonArray>> trendMap = baseData5Day.getTrendMap();
        List<JsonArray> tempTimeArray = trendMap.get(dateList.get(dateSize - 1));
        // The index is also held near the end of the latest day's data. With 100 minutes in the
        // last day, index 1100 is above 1064 and becomes 1063.
        if (tempTimeArray != null && index > tempTimeArray.size() + 4 * 241) {
            index = tempTimeArray.size() + 4 * 241 - 1;
        }
        List<JsonArray> trendArray = baseData5Day.getTrendMap().get(tempDateStr);
        List<JsonArray> fundflowList = baseData5Day.getFundflowMap().get(tempDateStr);
        List<ChartMACD> macdList = baseData5Day.getMacdHashMap().get(tempDateStr);
        if (trendArray == null || trendArray.size() == 0) {
            return;
        }
        // The minute is clamped into the day's trend list, so the entry read below always exists.
        if (tempIndex <= 0) {
            tempIndex = 0;
        } else {
            if (tempIndex > trendArray.size() - 1) {
                tempIndex = trendArray.size() - 1;
            }
        }
        JsonArray jsonArray = trendArray.get(tempIndex);
        // Only during a live touch are the cursor lines and labels placed; a reset skips this and
        // only rewrites titles.
        if (isVisible) {
            if (baseData.getLine1() != null && baseData.getLine2() != null) {
                baseData.getLine1().setVisibility(VISIBLE);
                baseData.getLine2().setVisibility(VISIBLE);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) baseData.getLine1().getLayoutParams();
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) baseData.getLine2().getLayoutParams();
                layoutParams1.leftMargin = (int) (perPointWidth * index + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH);
                layoutParams2.leftMargin = (int) (perPointWidth * index + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH);
                baseData.getLine1().setLayoutParams(layoutParams1);
                baseData.getLine2().setLayoutParams(layoutParams2);
            }
            if (baseData.getTvBottom() != null) {
                baseData.getTvBottom().setVisibility(VISIBLE);
                baseData.getTvBottom().setText(jsonArray.get(0).getAsString());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseData.getTvBottom().getLayoutParams();
                float textWidth = TextPaintUtil.getTextWidth(baseData.getTvBottom());
                // The time label is centred on the cursor x and then kept inside the view. With
                // padding 10 and a label 60 px wide, a cursor at x = 20 gives -10, which is raised
                // to 10.
                float tempX = (int) (perPointWidth * index + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH) - textWidth / 2;
                if (tempX <= padding) {
                    tempX = padding;
                } else if (tempX > getWidth() - padding - textWidth) {
                    tempX = getWidth() - padding - textWidth;
                }
                layoutParams.leftMargin = (int) tempX;
                baseData.getTvBottom().setLayoutParams(layoutParams);
            }
            if (event != null) {
                if (baseData5Day.getLandscapeLine() != null) {
                    // The horizontal line follows the finger's y, kept between the top of chart
                    // one and the bottom of chart three, and spans the view width minus both
                    // paddings.
                    int eventY = (int) event.getY();
                    if (eventY < chartOneStartPoint.getY()) {
                        eventY = (int) chartOneStartPoint.getY();
                    }
                    if (eventY > chartThreeStopPoint.getY()) {
                        eventY = (int) chartThreeStopPoint.getY();
                    }
                    baseData.getLandscapeLine().setVisibility(VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) baseData5Day.getLandscapeLine().getLayoutParams();
                    layoutParams.width = (int) (getWidth() - padding * 2);
                    layoutParams.leftMargin = (int) padding;
                    layoutParams.topMargin = eventY;
                    baseData5Day.getLandscapeLine().setLayoutParams(layoutParams);
                }
            }
        }
        // A minute without data shows "- -" in the first title and leaves the other titles
        // unchanged.
        if (jsonArray.size() == 1) {
            if (baseData5Day.getTvTitle1() != null) {
                baseData5Day.getTvTitle1().setText("- -");
            }
        } else {
            // 绘制标题
            float preClosePx = baseData5Day.getPreClosePxMap().get(dateList.get(0));
            float closePx = baseData5Day.getPreClosePxMap().get(dateList.get(dateSize - 1));
            // Two changes are shown: the cumulative change against the first date's previous
            // close, and zdf against the previous close stored for the last date.
            float currentTrackYValue = jsonArray.get(1).getAsFloat();
            // Example: a baseline of 20 and a price of 21 give (21 - 20) * 100 / 20 = 5 for the
            // cumulative change.
            float tempPer = (currentTrackYValue - preClosePx) * 100 / preClosePx;
            // 涨跌幅
            float zdf = (currentTrackYValue - closePx) * 100 / closePx;
            // The average price is element 4; the title adds it only when it is not 0.
            float currentTrackYValueAvg = jsonArray.get(4).getAsFloat();
            // 分时量
            long volume = jsonArray.get(2).getAsLong();
            // 分时额
            long eV = jsonArray.get(3).getAsLong();
            long v = 0;
            // Trend volume is cumulative, so the previous minute's element 2 is read as v and
            // subtracted from both the volume and the amount figures below.
            if (tempIndex != 0) {
                JsonArray tempJsonArray = trendArray.get(tempIndex - 1);
                if (tempJsonArray.size() >= 3) {
                    v = tempJsonArray.get(2).getAsLong();
                    tempJsonArray.get(3).getAsLong();
                }
            }
            volume = volume - v;
            eV = eV - v;
            // Text pieces and colours go into two parallel lists, one colour per piece;
            // buildColoredText combines them into one styled line.
            List<String> allCharStr = new ArrayList<>(0);
            List<Integer> allCharsColor = new ArrayList<>(0);
            //时间
            allCharStr.add(jsonArray.get(0).getAsString());
            allCharsColor.add(k_line_white);
            allCharStr.add(" 价");
            allCharsColor.add(k_line_default);
            baseData5Day.getSearchStock().getStock_code();
            // 当前价格
            int curColor = QuoteFormatUtils.getColor(getContext(), currentTrackYValue - closePx);
            SearchStock searchStock = baseData5Day.getSearchStock();
            allCharStr.add(" " + QuoteFormatUtils.formatStockPrice(searchStock, currentTrackYValue) + "  " + QuoteFormatUtils.getPercent(getContext(), zdf));
            allCharsColor.add(curColor);
            // 累计涨跌幅
            int zdfColor = QuoteFormatUtils.getColor(getContext(), tempPer);
            allCharStr.add("  累计" + "( " + QuoteFormatUtils.getPercent(getContext(), tempPer) + " )");
            allCharsColor.add(zdfColor);
            // 均价
            if (currentTrackYValueAvg != 0) {
                allCharStr.add(" 均");
                allCharsColor.add(k_line_default);
                allCharStr.add(" " + QuoteFormatUtils.formatStockPrice(searchStock, currentTrackYValueAvg));
                allCharsColor.add(k_line_yellow);
            }
            // 分时量
            allCharStr.add(getContext().getString(R.string.fenshiliang));
            allCharsColor.add(k_line_default);
            // When isVolumeInLots is true the volume is shown as it is; otherwise it is divided by
            // 100 first, so 25,000 is shown as 250.
            if (searchStock != null && StockCodeUtils.isVolumeInLots(searchStock)) {
                allCharStr.add(String.format(getContext().getString(R.string.shou), StockFieldUtils.formatLong(volume)));
            } else {
                allCharStr.add(String.format(getContext().getString(R.string.shou), StockFieldUtils.formatLong(volume / 100)));
            }
            allCharStr.add(" " + " ");
            allCharsColor.add(k_line_blue);
            if (baseData5Day.getTvTitle1() != null) {
                baseData5Day.getTvTitle1().setText(StockFieldUtils.buildColoredText(getContext(), allCharStr, allCharsColor));
            }
            // The volume pane title goes to whichever title view getTitleView returns for that
            // pane's location.
            if (getLocation(LineDataType.TIME_BUSINESS_AMOUNT) != LineLocation.NULL) {
                LineLocation amontLocation = getLocation(LineDataType.TIME_BUSINESS_AMOUNT);

                String amontStr = StockFieldUtils.formatLong(eV);
                String formatStr = String.format(getContext().getString(R.string.liang_e), " ", amontStr);
                TextView textView = getTitleView(amontLocation);
                if (textView != null) {
                    textView.setText(formatStr);
                }
            }
            if (getLocation(LineDataType.TIME_MACD) != LineLocation.NULL) {
                LineLocation macdLocatoin = getLocation(LineDataType.TIME_MACD);
                String macdStr = "MACD:- -";
                String difStr = " DIF:- -";
                String deaStr = " DEA:- -";
                // Without MACD data, the placeholders "- -" stay. Otherwise the minute is clamped
                // into the MACD list, and a MACD of -10000 also falls back to the placeholders.
                if (macdList == null || macdList.size() == 0) {
                } else {
                    if (tempIndex <= 0) {
                        tempIndex = 0;
                    } else {
                        if (tempIndex >= macdList.size() - 1) {
                            tempIndex = macdList.size() - 1;
                        }
                    }
                    ChartMACD chartMACD = macdList.get(tempIndex);
                    macdStr = "MACD:" + QuoteFormatUtils.formatFourDecimals(chartMACD.getMacd());
                    difStr = " DIF:" + QuoteFormatUtils.formatFourDecimals(chartMACD.getDif());
                    deaStr = " DEA:" + QuoteFormatUtils.formatFourDecimals(chartMACD.getDea());
                    if (chartMACD.getMacd() == -10000) {
                        macdStr = "MACD:- -";
                        difStr = " DIF:- -";
                        deaStr = " DEA:- -";
                    }
                }
                List<String> macdStrList = new ArrayList<>(0);
                List<Integer> macdColorList = new ArrayList<>(0);
                macdStrList.add(macdStr);
                macdStrList.add(difStr);
                macdStrList.add(deaStr);
                macdColorList.add(k_line_red);
                macdColorList.add(k_line_white);
                macdColorList.add(k_line_yellow);
                TextView tempStextView = getTitleView(macdLocatoin);
                if (tempStextView != null) {
                    tempStextView.setText(StockFieldUtils.buildColoredText(getContext(), macdStrList, macdColorList));

                }
            }
            // Fund-flow titles reuse tempIndex, clamped again into the fund-flow list; one-element
            // entries leave the placeholder text from R.string.gang.
            if (getLocation(LineDataType.TIME_FUNDFLOW_LINE) != LineLocation.NULL) {
                LineLocation timeFundflowLocation = getLocation(LineDataType.TIME_FUNDFLOW_LINE);
                if (!(fundflowList == null || fundflowList.size() == 0)) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(getContext().getString(R.string.gang));
                    if (tempIndex <= 0) {
                        tempIndex = 0;
                    } else if (tempIndex >= fundflowList.size() - 1) {
                        tempIndex = fundflowList.size() - 1;
                    }
                    JsonArray tempFundflowArray = fundflowList.get(tempIndex);
                    if (tempFundflowArray.size() == 1) {
                        // 增长实力为-，不处理
                    } else {
                        List<String> allCharStr2 = new ArrayList<>(0);
                        List<Integer> allCharsColor2 = new ArrayList<>(0);
                        // In this title, element 1 is labelled 散, 2 中, 3 大 and 4 机. Each value is
                        // shown in red when it is zero or above and green when it is below zero.
                        long smallAmount = tempFundflowArray.get(1).getAsLong();
                        long middleAmount = tempFundflowArray.get(2).getAsLong();
                        long largeAmount = tempFundflowArray.get(3).getAsLong();
                        long veryLarge = tempFundflowArray.get(4).getAsLong();
                        // 机
                        String jiStr = getContext().getString(R.string.ji);
                        String ji = StockFieldUtils.formatDecimal(veryLarge);
                        // 大
                        String daStr = getContext().getString(R.string.da);
                        String da = StockFieldUtils.formatDecimal(largeAmount);
                        // 中
                        String zhStr = getContext().getString(R.string.zhong);
                        String zhong = StockFieldUtils.formatDecimal(middleAmount);
                        // 散
                        String sanStr = getContext().getString(R.string.san);
                        String san = StockFieldUtils.formatDecimal(smallAmount);
                        // 颜色
                        int colorSmall = smallAmount >= 0 ? TextPaintUtil.getColor(getContext(), R.color.main_red_second) : TextPaintUtil.getColor(getContext(), R.color.k_line_green);
                        int colorMiddle = middleAmount >= 0 ? TextPaintUtil.getColor(getContext(), R.color.main_red_second) : TextPaintUtil.getColor(getContext(), R.color.k_line_green);
                        int colorLarge = largeAmount >= 0 ? TextPaintUtil.getColor(getContext(), R.color.main_red_second) : TextPaintUtil.getColor(getContext(), R.color.k_line_green);
                        int colorVeiryLarge = veryLarge >= 0 ? TextPaintUtil.getColor(getContext(), R.color.main_red_second) : TextPaintUtil.getColor(getContext(), R.color.k_line_green);
                        // 机
                        allCharsColor2.add(k_track_1);
                        allCharStr2.add(jiStr);
                        allCharsColor2.add(colorVeiryLarge);
                        allCharStr2.add(ji);
                        // 大
                        allCharsColor2.add(k_track_2);
                        allCharStr2.add(daStr);
                        allCharsColor2.add(colorLarge);
                        allCharStr2.add(da);
                        // 中
                        allCharsColor2.add(k_track_3);
                        allCharStr2.add(zhStr);
                        allCharsColor2.add(colorMiddle);
                        allCharStr2.add(zhong);
                        // 散
                        allCharsColor2.add(k_track_4);
                        allCharStr2.add(sanStr);
                        allCharsColor2.add(colorSmall);
                        allCharStr2.add(san);
                        builder = StockFieldUtils.buildColoredText(getContext(), allCharStr2, allCharsColor2);
                    }
                    TextView tempStextView2 = getTitleView(timeFundflowLocation);
                    if (tempStextView2 != null) {
                        tempStextView2.setText(builder);
                    }
                }
            }
            if (getLocation(LineDataType.TIME_AVERAGE) != LineLocation.NULL) {
                LineLocation timeAverageLocation = getLocation(LineDataType.TIME_AVERAGE);
                if (!(fundflowList == null || fundflowList.size() == 0)) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(getContext().getString(R.string.gang));
                    if (tempIndex <= 0) {
                        tempIndex = 0;
                    } else if (tempIndex >= fundflowList.size() - 1) {
                        tempIndex = fundflowList.size() - 1;
                    }
                    JsonArray tempFundflowArray = fundflowList.get(tempIndex);
                    // The paired-average title needs at least 7 elements. Both values are
                    // multiplied by 0.8 before display, so 50 is shown as 40.00.
                    if (tempFundflowArray.size() >= 7) {
                        List<String> allCharStr2 = new ArrayList<>(0);
                        List<Integer> allCharsColor2 = new ArrayList<>(0);
                        float trackAverage1 = tempFundflowArray.get(5).getAsFloat();
                        float trackAverage2 = tempFundflowArray.get(6).getAsFloat();
                        // 多方
                        String ji = String.format(getContext().getString(R.string.duofang_shineng), "") + QuoteFormatUtils.formatTwoDecimals(0.8 * trackAverage1);
                        // 空方
                        String da = String.format(getContext().getString(R.string.kongfang_shineng), "") + QuoteFormatUtils.formatTwoDecimals(0.8 * trackAverage2);
                        // 多方
                        allCharsColor2.add(k_line_red);
                        allCharStr2.add(ji);
                        // 空方
                        allCharsColor2.add(k_line_green);
                        allCharStr2.add(da);
                        builder = StockFieldUtils.buildColoredText(getContext(), allCharStr2, allCharsColor2);
                    }
                    TextView tempStextView2 = getTitleView(timeAverageLocation);
                    if (tempStextView2 != null) {
                        tempStextView2.setText(builder);
                    }
                }
            }
        }
    }

    /**
     * 更新详情数据
     *
     * @param index
     * @param isVisible
     */
    private void updateTimeInfo(int index, boolean isVisible) {
        // Fills the title views for an intraday point. Every series besides the price is read at
        // the same index, or at its last entry when it is shorter, so a short series shows its
        // latest value.
        if (baseData == null || baseData.getBaseLineDataHashMap() == null || !baseData.getBaseLineDataHashMap().containsKey(LineDataType.TIME_LAST_PX)) {
            return;
        }

        ChartSeries<Float> timeLastPx = baseData.getBaseLineDataHashMap().get(LineDataType.TIME_LAST_PX);
        ChartSeries<Float> timeAvgPx = baseData.getBaseLineDataHashMap().get(LineDataType.TIME_AVG_PX);
        ChartSeries<BusinessRecord> timeBusinessAmont = baseData.getBaseLineDataHashMap().get(LineDataType.TIME_BUSINESS_AMOUNT);
        ChartSeries<MacdData> timeMacd = baseData.getBaseLineDataHashMap().get(LineDataType.TIME_MACD);
        ChartSeries<VolumeStats> timeFundFlow = baseData.getBaseLineDataHashMap().get(LineDataType.TIME_FUNDFLOW_LINE);
        ChartSeries<FloatPair> timeAverage = baseData.getBaseLineDataHashMap().get(LineDataType.TIME_AVERAGE);

        Paint paint = getDefault();
        // timeLastPx is known to exist from the key check above, but its list may still be empty,
        // which ends the method.
        List<Float> timeLastPxList = timeLastPx.getList();
        if (timeLastPxList == null || timeLastPxList.size() == 0) {
            return;
        }

        // Indexes past the data clamp to the last point; this is how the large reset index shows
        // the latest minute.
        if (index > timeLastPxList.size() - 1) {
            index = timeLastPxList.size() - 1;
        }

        if (isVisible) {
            // With visible true, both cursor lines move to the centre x of the slot, using the
            // same formula as the drawn points.
            if (baseData.getLine1() != null && baseData.getLine2() != null) {
                baseData.getLine1().setVisibility(VISIBLE);
                baseData.getLine2().setVisibility(VISIBLE);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) baseData.getLine1().getLayoutParams();
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) baseData.getLine2().getLayoutParams();
                layoutParams1.leftMargin = (int) (perPointWidth * index + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH);
                layoutParams2.leftMargin = (int) (perPointWidth * index + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH);
                baseData.getLine1().setLayoutParams(layoutParams1);
                baseData.getLine2().setLayoutParams(layoutParams2);
            }
        }

        float currentTrackYValue = timeLastPxList.get(index);
        // Each of these lookups clamps independently, so the series need not have equal lengths.
        float currentTrackYValueAvg = timeAvgPx.getList().size() - 1 < index ? timeAvgPx.getList().get(timeAvgPx.getList().size() - 1) : timeAvgPx.getList().get(index);
        BusinessRecord businessRecord = timeBusinessAmont.getList().size() - 1 < index ? timeBusinessAmont.getList().get(timeBusinessAmont.getList().size() - 1) : timeBusinessAmont.getList().get(index);
        long businessAmount = businessRecord.getBusiness_amount();
        double clh = businessRecord.getRatio();
        MacdData macdData = timeMacd.getList().size() - 1 < index ? timeMacd.getList().get(timeMacd.getList().size() - 1) : timeMacd.getList().get(index);
        VolumeStats largeAmontStats = timeFundFlow.getList().size() - 1 < index ? timeFundFlow.getList().get(timeFundFlow.getList().size() - 1) : timeFundFlow.getList().get(index);
        FloatPair flfatPair = timeAverage.getList().size() - 1 < index ? timeAverage.getList().get(timeAverage.getList().size() - 1) : timeAverage.getList().get(index);
        // The change in percent is against the previous close. Example: 10.30 against 10.00 gives
        // 3.0.
        float preClosePx = baseData.getPre_close_px();
        // 涨跌幅度
        float per = (currentTrackYValue - preClosePx) * 100 / preClosePx;
        // 计算时间
        String timeStr = new ClockTime(9, 30, index).toString();
        // The first title holds the time, the price with its change, the average price and the
        // minute volume, each with its own colour.
        List<String> allCharStr = new ArrayList<>(0);
        List<Integer> allCharsColor = new ArrayList<>(0);
        //时间
        allCharStr.add(timeStr);
        allCharsColor.add(k_line_white);
        String jiaStr = getContext().getString(R.string.jia);
        String junStr = getContext().getString(R.string.jun);
        allCharStr.add(jiaStr);
        allCharsColor.add(k_line_default);
        // 当前价格
        int curColor = QuoteFormatUtils.getColor(getContext(), currentTrackYValue - baseData.getPre_close_px());
        // A null SearchStock is passed to formatStockPrice as it is.
        SearchStock searchStock = baseData.getSearchStock() != null ? baseData.getSearchStock() : null;
        if (searchStock != null) {
            String stockCode = baseData.getSearchStock().getStock_code();
        }
        allCharStr.add(" " + QuoteFormatUtils.formatStockPrice(searchStock, currentTrackYValue) + " " + QuoteFormatUtils.getPercent(getContext(), per));
        allCharsColor.add(curColor);
        // 均
        allCharStr.add(junStr);
        allCharsColor.add(k_line_default);
        allCharStr.add(" " + QuoteFormatUtils.formatStockPrice(searchStock, currentTrackYValueAvg));
        allCharsColor.add(k_line_yellow);
        allCharStr.add(getContext().getString(R.string.fenshiliang));
        allCharsColor.add(k_line_default);
        // The volume is divided by 100 and the 手 suffix added, so 45,600 is shown as 456手.
        String hand = StockFieldUtils.formatLong(businessAmount / 100) + "手";
        allCharStr.add(" " + hand);
        allCharsColor.add(k_line_blue);
        if (baseData.getTvTitle1() != null) {
            baseData.getTvTitle1().setText(StockFieldUtils.buildColoredText(getContext(), allCharStr, allCharsColor));
        }

        // 分时成交 量比
        if (getLocation(LineDataType.TIME_BUSINESS_AMOUNT) != LineLocation.NULL) {
            // The volume title holds the volume text and the ratio from getRatio, and goes to
            // title three or two depending on the pane.
            String leString = String.format(getContext().getString(R.string.liang_shou), hand);
            String clhStr = " 额 : " + StockFieldUtils.formatDecimalAlt(clh);
            List<String> allCharsStr2 = new ArrayList<>(0);
            List<Integer> allCharsColor2 = new ArrayList<>(0);
            allCharsStr2.add(leString + clhStr);
            allCharsColor2.add(k_line_default);
            // Any location other than THREE writes to title two.
            if (getLocation(LineDataType.TIME_BUSINESS_AMOUNT) == LineLocation.THREE) {
                if (baseData.getTvTitle3() != null) {
                    baseData.getTvTitle3().setText(StockFieldUtils.buildColoredText(getContext(), allCharsStr2, allCharsColor2));
                }
            } else {
                if (baseData.getTvTitle2() != null) {
                    baseData.getTvTitle2().setText(StockFieldUtils.buildColoredText(getContext(), allCharsStr2, allCharsColor2));
                }
            }
        }

        // 增长实力
        if (getLocation(LineDataType.TIME_FUNDFLOW_LINE) != LineLocation.NULL) {
            // 机
            String jyStr = StockFieldUtils.formatDecimal(largeAmontStats.getAmountFour());
            // 大
            String daStr = StockFieldUtils.formatDecimal(largeAmontStats.getAmountThree());
            // 中
            String zhStr = StockFieldUtils.formatDecimal(largeAmontStats.getAmountTwo());
            // 散
            String xStr = StockFieldUtils.formatDecimal(largeAmontStats.getAmountOne());
            // As in the five-day title, each group has a label in its track colour and a value
            // coloured by QuoteFormatUtils.getColor on its sign. Amount four is labelled 机 and
            // amount one 散, matching the line colours in drawTimeChart.
            List<String> allCharsStr2 = new ArrayList<>(0);
            List<Integer> allCharsColor2 = new ArrayList<>(0);
            // 机
            allCharsStr2.add(" 机 : ");
            allCharsColor2.add(k_track_1);
            allCharsStr2.add(jyStr);
            allCharsColor2.add(QuoteFormatUtils.getColor(getContext(), largeAmontStats.getAmountFour()));
            // 大
            allCharsStr2.add(" 大 : ");
            allCharsColor2.add(k_track_2);
            allCharsStr2.add(daStr);
            allCharsColor2.add(QuoteFormatUtils.getColor(getContext(), largeAmontStats.getAmountThree()));
            // 中
            allCharsStr2.add(" 中 : ");
            allCharsColor2.add(k_track_3);
            allCharsStr2.add(zhStr);
            allCharsColor2.add(QuoteFormatUtils.getColor(getContext(), largeAmontStats.getAmountTwo()));
            // 散
            allCharsStr2.add(" 散 : ");
            allCharsColor2.add(k_track_4);
            allCharsStr2.add(xStr);
            allCharsColor2.add(QuoteFormatUtils.getColor(getContext(), largeAmontStats.getAmountOne()));
            if (getLocation(LineDataType.TIME_FUNDFLOW_LINE) == LineLocation.THREE) {
                if (baseData.getTvTitle3() != null) {
                    baseData.getTvTitle3().setText(StockFieldUtils.buildColoredText(getContext(), allCharsStr2, allCharsColor2));
                }
            } else {
                if (baseData.getTvTitle2() != null) {
                    baseData.getTvTitle2().setText(StockFieldUtils.buildColoredText(getContext(), allCharsStr2, allCharsColor2));
                }
            }
        }

        if (getLocation(LineDataType.TIME_AVERAGE) != LineLocation.NULL) {
            // The end value fills the first format (R.string.duofang_shineng) and the start value
            // the second. Both are scaled by 0.8, so 12.5 becomes 10.00.
            String trackAverage1 = QuoteFormatUtils.formatTwoDecimalsFloat(flfatPair.getEndValue() * 0.8f);
            String trackAverage2 = QuoteFormatUtils.formatTwoDecimalsFloat(flfatPair.getStartValue() * 0.8f);
            String strTrackAverage1 = String.format(getContext().getString(R.string.duofang_shineng), trackAverage1);
            String strTrackAverage2 = String.format(getContext().getString(R.string.kongfang_shineng), trackAverage2);
            List<String> allCharsStr2 = new ArrayList<>(0);
            List<Integer> allCharsColor2 = new ArrayList<>(0);
            allCharsStr2.add(strTrackAverage1);
            allCharsColor2.add(k_line_red);
            allCharsStr2.add(strTrackAverage2);
            allCharsColor2.add(k_line_green);
            if (getLocation(LineDataType.TIME_AVERAGE) == LineLocation.THREE) {
                if (baseData.getTvTitle3() != null) {
                    baseData.getTvTitle3().setText(StockFieldUtils.buildColoredText(getContext(), allCharsStr2, allCharsColor2));
                }
            } else {
                if (baseData.getTvTitle2() != null) {
                    baseData.getTvTitle2().setText(StockFieldUtils.buildColoredText(getContext(), allCharsStr2, allCharsColor2));
                }
            }
        }

        // 绘画MACD
        if (getLocation(LineDataType.TIME_MACD) != LineLocation.NULL) {
            // MACD values are shown with three decimals here, against four in the five-day title;
            // red, white and yellow match the drawn lines.
            String str_macd = " MACD : " + QuoteFormatUtils.formatThreeDecimalsFloat(macdData.getMacd());
            String str_dif = " DIF : " + QuoteFormatUtils.formatThreeDecimalsFloat(macdData.getDif());
            String str_dea = " DEA : " + QuoteFormatUtils.formatThreeDecimalsFloat(macdData.getDea());
            List<String> allCharsStr2 = new ArrayList<>(0);
            List<Integer> allCharsColor2 = new ArrayList<>(0);
            allCharsStr2.add(str_macd);
            allCharsStr2.add(str_dif);
            allCharsStr2.add(str_dea);
            allCharsColor2.add(k_line_red);
            allCharsColor2.add(k_line_white);
            allCharsColor2.add(k_line_yellow);
            if (getLocation(LineDataType.TIME_MACD) == LineLocation.THREE) {
                if (baseData.getTvTitle3() != null) {
                    baseData.getTvTitle3().setText(StockFieldUtils.buildColoredText(getContext(), allCharsStr2, allCharsColor2));
                }
            } else {
                if (baseData.getTvTitle2() != null) {
                    baseData.getTvTitle2().setText(StockFieldUtils.buildColoredText(getContext(), allCharsStr2, allCharsColor2));
                }
            }
        }

        getLocation(LineDataType.TIME_FUNDFLOW_VALUE);
        LineLocation kLocation = LineLocation.NULL;
    }

    /**
     * The reset path for five days: no touch event is given, so the horizontal cursor line is not
     * placed.
     */
    private void updateFiveDayInfoAt(int index, boolean isVisible) {
        updateFiveDayInfo(index, isVisible, null);
    }

    /**
     * 根据事件获取对应的X轴
     */
    private int getIndexAt(MotionEvent event) {
        // Rounds the touch x to the nearest slot index. With a slot width of 4, x = 10 gives 2, a
        // remainder of 2 that is not above half, so 2 stays. x = 10.5 leaves 2.5 and becomes 3.
        float down_x = event.getX();
        float down_y = event.getY();
        int tempIndex = (int) (down_x / perPointWidth);
        if ((down_x - tempIndex * perPointWidth) > perPointWidth / 2) {
            tempIndex++;
        }
        // A negative x would give a negative index, so the result is held at 0 or more; there is
        // no upper bound here.
        if (tempIndex < 0) {
            tempIndex = 0;
        }
        return tempIndex;
    }

    /**
     * 根据位置获取标题TextView
     * ONE 第一个标题
     * TWO 第二个标题
     * THREE 第三个标题
     */
    private TextView getTitleView(LineLocation lineLocation) {
        // Maps pane ONE, TWO or THREE to the title view of that pane; null is returned without
        // data or for any other location.
        if (baseData != null) {
            if (lineLocation == LineLocation.ONE) {
                return baseData.getTvTitle1();
            } else if (lineLocation == LineLocation.TWO) {
                return baseData.getTvTitle2();
            } else if (lineLocation == LineLocation.THREE) {
                return baseData.getTvTitle3();
            }
        }
        return null;
    }
}
