/*
 * Renders an intraday quote chart in up to three stacked panels, drawing from the series that a
 * TimeData object holds in its line-data map, on top of the layout, colours, paints and scaling
 * helpers inherited from BaseChart. drawData picks a routine by stock type. The TIME routine draws
 * price and average lines in panel one, volume bars or four flow lines in panel two, and a pair of
 * lines, a MACD chart or a flow summary panel in panel three; the five-second routine draws only
 * price, average and volume. getLocationIndex turns the touch position into a data index, which
 * drawLocation and setShowContent use for the crosshair, time label and readout text. Clicks on
 * panels two and three switch the sub-chart types stored in TimeData and report the panel through
 * its click callback, and setTimeData swaps the data and forces a redraw.
 */
package com.telberix.stock.module.quotation.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.chart.indicator.BusinessRecord;
import com.telberix.stock.module.quotation.chart.indicator.FloatPair;
import com.telberix.stock.module.quotation.chart.indicator.MacdData;
import com.telberix.stock.module.quotation.chart.indicator.VolumeStats;
import com.telberix.stock.module.quotation.chart.type.ChartType;
import com.telberix.stock.module.quotation.chart.type.data.TimeData;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.tools.util.ClockTime;
import com.tools.util.DateUtil;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.TextPaintUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseChart, which supplies every field used here but not declared: panel anchor points,
 * padding, per-point width, chart width, text size, colours, paints, the current motion event and
 * moving flag, plus the getChartOneY, getChartTwoY and getChartThreeY helpers that turn a value
 * and a min/max pair into a y coordinate.
 */
public class TimeChart extends BaseChart {

    /**
     * Shared state for every method below: series map, close price, sub-chart types, fundflow
     * rows, readout text views and callbacks all come from here. Most methods return early or
     * return -1 while it is null, so the view draws only its frame until setTimeData is called.
     */
    TimeData timeData;

    public TimeChart(Context context) {
        super(context);
    }

    public TimeChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {

    }

    /**
     * Receives the index from getLocationIndex, or -1 when there is none. A valid index is first
     * reported through the move-position callback together with the moving flag, and this happens
     * even when the finger is not moving. The crosshair and the time label below are drawn only
     * while isMoving is true.
     */
    @Override
    public void drawLocation(Canvas canvas, int lightIndex) {
        if (lightIndex != -1) {
            if (timeData.getOnMovePosition() != null) {
                if (timeData.getOnMovePosition() != null) {
                    timeData.getOnMovePosition().onPositionChanged(lightIndex, isMoving());
                }
            }
        }

        // When isMoving is false, the position callback is the only effect, so no crosshair or
        // time box is drawn in that state.
        if (!isMoving()) {
            return;
        }
        //移动线
        if (lightIndex != -1) {

            // The view's on-screen top from getLocationOnScreen is subtracted from the event's y
            // before that y is used as a canvas coordinate for the horizontal crosshair line.
            int[] location = new int[2];
            TimeChart.super.getLocationOnScreen(location);//获取当前控件在屏幕中的绝对位置

            motionEvent.getX();
            // x is the centre of the index's slot, the same centre the line-drawing code uses for
            // each data point, so the vertical line passes through a vertex. For example,
            // perPointWidth 4, padding 10 and index 5 give 4 * 5 + 2 + 10 = 32.
            float x = perPointWidth * lightIndex + perPointWidth / 2 + padding;
            float y = motionEvent.getY() - location[1];

            Paint paint = getDefault();
            paint.setColor(k_line_blue);
            // The vertical line is drawn as two segments: one from chart one's top to chart two's
            // bottom, and one over chart three's span. Both are shifted right by the border width,
            // like the data lines.
            canvas.drawLine(x + DEFAULT_BORDER_WIDTH,
                    chartOneStartPoint.getY(),
                    x + DEFAULT_BORDER_WIDTH,
                    chartTwoStopPoint.getY(),
                    paint);
            canvas.drawLine(x + DEFAULT_BORDER_WIDTH,
                    chartThreeStartPoint.getY(),
                    x + DEFAULT_BORDER_WIDTH,
                    chartThreeStopPoint.getY(),
                    paint);

            // The horizontal line's y is clamped to the bottom of the lowest panel the board type
            // shows, and on top to topHeight + padding. Dragging above or below the panels
            // therefore pins the line to an edge instead of drawing it outside.
            if (getBoardType() == ChartType.BoardType.BOARD_ONE_TWO) {
                if (y > chartTwoStopPoint.getY()) {
                    y = chartTwoStopPoint.getY();
                }
            } else if (getBoardType() == ChartType.BoardType.BOARD_TOTALL) {
                if (y > chartThreeStopPoint.getY()) {
                    y = chartThreeStopPoint.getY();
                }
            }
            if (y <= (topHeight + padding)) {
                y = topHeight + padding;
            }
            // The horizontal line spans the full chart width, shifted by padding and border like
            // the plotted area.
            canvas.drawLine(padding + DEFAULT_BORDER_WIDTH, y,
                    chartWidth + padding + DEFAULT_BORDER_WIDTH, y, paint);

        }

        //画时间
        if (getStockType() == ChartType.StockType.TIME) {
            if (lightIndex != -1) {
                // In TIME mode, the label text comes from a ClockTime built from 9, 30 and the
                // index. The label is drawn in a rounded box under the lowest panel that the board
                // type shows.
                String s = new ClockTime(9, 30, lightIndex).toString();
                if (getBoardType() == ChartType.BoardType.BOARD_TOTALL) {
                    //画矩形
                    Paint textPaint = getTextPaint();
                    textPaint.setTextSize(textSize);
                    textPaint.setColor(k_line_blue);
                    // "09:00" is only measured to get a fixed box size, so the box does not change
                    // width as the label's digits change.
                    Rect fontRect = TextPaintUtil.getFontRect("09:00", textPaint);
                    //画日期
                    float dateX = lightIndex * perPointWidth + 1 + padding - fontRect.width() / 2;
                    if (dateX < padding + 1) {
                        dateX = 1 + 2 * padding;
                    }
                    if (dateX > chartWidth - fontRect.width()) {
                        dateX = chartWidth - fontRect.width();
                    }
                    // The box hangs below chart three's bottom and is twice the text height tall.
                    // It is filled with the background colour, then stroked in blue with 10-pixel
                    // corners, and the style is set back to FILL before drawText so the text is
                    // not drawn as an outline.
                    RectF rectF = new RectF(dateX - padding, DEFAULT_BORDER_WIDTH + chartThreeStopPoint.getY()
                            , dateX + fontRect.width() + padding, fontRect.height()*2 + DEFAULT_BORDER_WIDTH*2 + chartThreeStopPoint.getY());
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setColor(k_line_bg);
                    canvas.drawRoundRect(rectF, 10, 10, textPaint);
                    textPaint.setStyle(Paint.Style.STROKE);
                    textPaint.setColor(k_line_blue);
                    canvas.drawRoundRect(rectF, 10, 10, textPaint);

                    textPaint.setStyle(Paint.Style.FILL);
                    canvas.drawText(s, dateX, chartThreeStopPoint.getY() + fontRect.height() + padding, textPaint);
                } else if (getBoardType() == ChartType.BoardType.BOARD_ONE_TWO) {
                    //画矩形
                    Paint textPaint = getTextPaint();
                    textPaint.setTextSize(textSize);
                    textPaint.setColor(k_line_blue);
                    Rect fontRect = TextPaintUtil.getFontRect("09:00", textPaint);
                    //画日期
                    textPaint.setStyle(Paint.Style.STROKE);

                    // Same placement and clamping as the full-board case, but the box is anchored
                    // under chart two's bottom because this board has no third panel.
                    float dateX = lightIndex * perPointWidth + 1 + padding - fontRect.width() / 2;
                    if (dateX < 1 + 2 * padding) {
                        dateX = 1 + 2 * padding;
                    }
                    if (dateX > chartWidth - fontRect.width()) {
                        dateX = chartWidth - fontRect.width();
                    }
                    RectF rectF = new RectF(dateX - padding, DEFAULT_BORDER_WIDTH + chartTwoStopPoint.getY()
                            , dateX + fontRect.width() + padding, fontRect.height()*2 + DEFAULT_BORDER_WIDTH*2 + chartTwoStopPoint.getY());
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setColor(k_line_bg);
                    canvas.drawRoundRect(rectF, 10, 10, textPaint);
                    textPaint.setStyle(Paint.Style.STROKE);
                    textPaint.setColor(k_line_blue);
                    canvas.drawRoundRect(rectF, 10, 10, textPaint);

                    textPaint.setStyle(Paint.Style.FILL);
                    canvas.drawText(s, dateX, chartTwoStopPoint.getY() + fontRect.height() + padding, textPaint);
                }
            }
        } else if (getStockType() == ChartType.StockType.K) {

        } else if (getStockType() == ChartType.StockType.FS_FIVE_SECONDS) {
            // Five-second labels come from the TIME series rather than from a computed clock, so
            // the index must lie within that series. Parsing "HHmmss" and printing "HH:mm:ss"
            // turns 093005 into 09:30:05; if parsing throws, the raw string is drawn unchanged.
            if (lightIndex != -1 && timeData != null) {
                HashMap<LineEnum.LineDataType, ChartSeries> hashMap = timeData.getBaseLineDataHashMap();
                if (hashMap != null && hashMap.containsKey(LineEnum.LineDataType.TIME)) {
                    String s = (String) hashMap.get(LineEnum.LineDataType.TIME).getList().get(lightIndex);
                    try {
                        s = DateUtil.formatDate(DateUtil.parseDate(s, "HHmmss"), "HH:mm:ss");
                    } catch (Exception e) {
                    }
                    //画矩形
                    Paint textPaint = getTextPaint();
                    textPaint.setTextSize(textSize);
                    textPaint.setColor(k_line_blue);
                    // The six-digit sample sets the box width, while the drawn text carries two
                    // extra colons; the box is anchored under chart two's bottom as in the
                    // two-panel board.
                    Rect fontRect = TextPaintUtil.getFontRect("090000", textPaint);
                    //画日期
                    textPaint.setStyle(Paint.Style.STROKE);

                    float dateX = lightIndex * perPointWidth + 1 + padding - fontRect.width() / 2;
                    if (dateX < 1 + 2 * padding) {
                        dateX = 1 + 2 * padding;
                    }
                    if (dateX > chartWidth - fontRect.width()) {
                        dateX = chartWidth - fontRect.width();
                    }
                    RectF rectF = new RectF(dateX - padding, DEFAULT_BORDER_WIDTH + chartTwoStopPoint.getY()
                            , dateX + fontRect.width() + padding, fontRect.height()*2 + DEFAULT_BORDER_WIDTH*2 + chartTwoStopPoint.getY());
                    textPaint.setStyle(Paint.Style.FILL);
                    textPaint.setColor(k_line_bg);
                    canvas.drawRoundRect(rectF, 10, 10, textPaint);
                    textPaint.setStyle(Paint.Style.STROKE);
                    textPaint.setColor(k_line_blue);
                    canvas.drawRoundRect(rectF, 10, 10, textPaint);

                    textPaint.setStyle(Paint.Style.FILL);
                    canvas.drawText(s, dateX, chartTwoStopPoint.getY() + fontRect.height() + padding, textPaint);
                }
            }

        }
    }

    /**
     * Dispatches on stock type. The K routine draws nothing here, and any other type draws nothing
     * at all, so only TIME and five-second data appear.
     */
    @Override
    public void drawData(Canvas canvas) {
        if (getStockType() == ChartType.StockType.TIME) {
            drawTimeData(canvas);
        } else if (getStockType() == ChartType.StockType.K) {
            drawKData(canvas);
        } else if (getStockType() == ChartType.StockType.FS_FIVE_SECONDS) {
            drawFiveSecondsData(canvas);
        }
    }

    private void drawKData(Canvas canvas) {

    }

    /**
     * Five-second drawing covers panel one's price and average lines and panel two's volume bars.
     * It returns with nothing drawn if timeData, its map, or a non-empty last-price series is
     * missing. It ignores the flow-line mode and every panel-three type.
     */
    private void drawFiveSecondsData(Canvas canvas) {
        if (timeData == null || timeData.getBaseLineDataHashMap() == null) {
            return;
        }
        if (!timeData.getBaseLineDataHashMap().containsKey(LineEnum.LineDataType.TIME_LAST_PX)) {
            return;
        }

        ChartSeries<Float> last_px_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_LAST_PX);
        ChartSeries<Float> avg_px_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_AVG_PX);
        ChartSeries<BusinessRecord> business_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);

        Paint paint = getDefault();

        //数据无
        if (!(last_px_series != null && last_px_series.getList().size() != 0)) {
            return;
        }
        List<Float> last_px_values = last_px_series.getList();
        // Absent or empty optional series become empty lists, so the per-index checks in the loop
        // skip them instead of dereferencing null.
        List<Float> avg_px_values = new ArrayList<>(0);
        List<BusinessRecord> businessRecordList = new ArrayList<>(0);
        List<FloatPair> pairList = new ArrayList<>(0);

        if (avg_px_series != null && avg_px_series.getList().size() != 0) {
            avg_px_values = avg_px_series.getList();
        }
        if (business_series != null && business_series.getList().size() != 0) {
            businessRecordList = business_series.getList();
        }

        //判断avg_px中是否存在0
        boolean is_exist_zero = false;
        // A single average value equal to zero turns off the whole average line for every index,
        // not just at that point.
        for (int m = 0; m < avg_px_values.size(); m++) {
            if (avg_px_values.get(m) == 0) {
                is_exist_zero = true;
                break;
            }
        }

        //计算最大最小的坐标点
        float diff_big = 0;
        float max_price = 0;
        float min_price = 0;

        // The price scale is symmetric around timeData's close price: the larger distance from
        // close to the series maximum or minimum sets both bounds. For example, close 10.0, max
        // 10.5 and min 9.8 give distances 0.5 and 0.2, so the scale runs from 9.5 to 10.5 and the
        // close sits in the middle of panel one.
        if (Math.abs(last_px_series.getMaxValue() - timeData.getClose_px()) > Math.abs(last_px_series.getMinValue() - timeData.getClose_px())) {
            diff_big = Math.abs(last_px_series.getMaxValue() - timeData.getClose_px());
        } else {
            diff_big = Math.abs(last_px_series.getMinValue() - timeData.getClose_px());
        }

        max_price = timeData.getClose_px() + diff_big;
        min_price = timeData.getClose_px() - diff_big;

        float lastStartY = 0;
        float avgStartY = 0;

        float pre_last_px = 0;
        // One pass over the price indices draws every panel. Each line is made of segments joining
        // the previous point's y, kept in a start variable, to the current y, so index 0 only
        // records a starting y and draws no segment.
        for (int i = 0; i < last_px_values.size(); i++) {

            //先画平均线
            if (i < avg_px_values.size() - 1 && !is_exist_zero) {
                // Because the bound is strict, average points are joined only up to the average
                // list size minus two. avgStartY advances only while this branch runs, and the
                // average and price lists may differ in length.
                float avg_px = getChartOneY(avg_px_values.get(i), max_price, min_price);
                float avg_px_Y = avg_px;
                if (i != 0) {
                    paint.setColor(k_line_yellow);
                    // Segment x values are the slot centres of i - 1 and i, using the same formula
                    // as drawLocation, so the crosshair falls on the line's vertices.
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            avgStartY,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            avg_px_Y,
                            paint);
                }
                avgStartY = avg_px_Y;
            }

            //画实际价格线
            float px = last_px_values.get(i);

            //画实际价格线
            float pxY = getChartOneY(px, max_price, min_price);
            // The price line is drawn after the average in white, so where the two meet the price
            // line is painted on top.
            if (i != 0) {
                paint.setColor(k_line_white);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        lastStartY,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        pxY, paint);
            }
            lastStartY = pxY;


            // Volume bars are drawn only when panel two is set to business amount. The check i <=
            // size - 1 also covers a business list shorter than the price list; an empty list
            // gives -1, so no bar is drawn.
            if (timeData.getStockTwoType() == TimeData.StockTwoType.TIME_BUSINESS_AMOUNT) {
                //量
                if (i <= businessRecordList.size() - 1) {
                    Paint paintTwos = getDefault();
                    paintTwos.setStrokeWidth(0);
                    paintTwos.setStyle(Paint.Style.FILL);

                    // Bar colour compares this price with the price at the previous bar: red for
                    // the first bar and for a rise or equal price, green for a fall. pre_last_px
                    // is updated only when a business record exists at that index.
                    if (i == 0) {
                        paintTwos.setColor(k_line_red);
                    } else if (px >= pre_last_px) {
                        paintTwos.setColor(k_line_red);
                    } else {
                        paintTwos.setColor(k_line_green);
                    }
                    //画矩形
                    BusinessRecord businessRecord = businessRecordList.get(i);
                    // Each bar fills its slot minus a tenth of the slot on each side. With
                    // perPointWidth 10 and i 3, it spans 31 to 39 plus padding and border, which
                    // leaves 2 pixels between neighbouring bars.
                    float startXaO = perPointWidth * i + perPointWidth / 10 + padding + DEFAULT_BORDER_WIDTH;
                    // Bars rise from chart two's bottom to the y of the amount, scaled between the
                    // business series' minimum and maximum. Zero amounts are skipped, so no
                    // zero-height rectangle is drawn.
                    float endY = getChartTwoY(businessRecord.getBusiness_amount(), business_series.getMaxValue(), business_series.getMinValue());
                    float eXbO = perPointWidth * (i + 1) - perPointWidth / 10 + padding + DEFAULT_BORDER_WIDTH;
                    float stopBar2 = chartTwoStopPoint.getY();
                    if (businessRecord.getBusiness_amount() != 0) {
                        canvas.drawRect(startXaO, endY, eXbO, stopBar2, paintTwos);
                    }

                    pre_last_px = px;
                }
            }
        }
    }

    /**
     * The main TIME routine. Besides price and average, it draws panel two as volume bars or four
     * flow lines, and panel three as a pair of lines or a MACD chart; the flow summary panel is
     * drawn after the loop. Each choice follows the sub-chart types stored in timeData. It draws
     * nothing when the last-price series is missing or empty.
     */
    private void drawTimeData(Canvas canvas) {
        if (timeData == null || timeData.getBaseLineDataHashMap() == null) {
            return;
        }
        if (!timeData.getBaseLineDataHashMap().containsKey(LineEnum.LineDataType.TIME_LAST_PX)) {
            return;
        }

        ChartSeries<Float> last_px_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_LAST_PX);
        ChartSeries<Float> avg_px_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_AVG_PX);
        ChartSeries<BusinessRecord> business_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);
        ChartSeries<VolumeStats> volumeStats = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_FUNDFLOW_LINE);
        ChartSeries<MacdData> macdData_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_MACD);
        ChartSeries<FloatPair> time_pair_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_AVERAGE);
        Paint paint = getDefault();

        //数据无
        if (!(last_px_series != null && last_px_series.getList().size() != 0)) {
            return;
        }
        List<Float> last_px_values = last_px_series.getList();
        // Optional series that are absent or empty are replaced by empty lists, so the index
        // checks inside the loop simply skip them.
        List<Float> avg_px_values = new ArrayList<>(0);
        List<VolumeStats> volumeStatList = new ArrayList<>(0);
        List<BusinessRecord> businessRecordList = new ArrayList<>(0);
        List<FloatPair> pairList = new ArrayList<>(0);
        List<MacdData> macdDataList = new ArrayList<>(0);

        if (volumeStats != null && volumeStats.getList().size() != 0) {
            volumeStatList = volumeStats.getList();
        }
        if (avg_px_series != null && avg_px_series.getList().size() != 0) {
            avg_px_values = avg_px_series.getList();
        }
        if (business_series != null && business_series.getList().size() != 0) {
            businessRecordList = business_series.getList();
        }
        if (time_pair_series != null && time_pair_series.getList().size() != 0) {
            pairList = time_pair_series.getList();
        }
        float zeroY = 0;
        // zeroY is the y of value 0 on the MACD scale. It is computed once and shared by every
        // histogram bar; it stays 0 when the MACD series is empty, but in that case the MACD
        // branch draws no bar.
        if (macdData_series != null && macdData_series.getList().size() != 0) {
            macdDataList = macdData_series.getList();
            zeroY = getChartThreeY(0, macdData_series.getMaxValue(), macdData_series.getMinValue());
        }

        //判断avg_px中是否存在0
        boolean is_exist_zero = false;
        for (int m = 0; m < avg_px_values.size(); m++) {
            if (avg_px_values.get(m) == 0) {
                is_exist_zero = true;
                break;
            }
        }

        //计算最大最小的坐标点
        float diff_big = 0;
        float max_price = 0;
        float min_price = 0;

        if (Math.abs(last_px_series.getMaxValue() - timeData.getClose_px()) > Math.abs(last_px_series.getMinValue() - timeData.getClose_px())) {
            diff_big = Math.abs(last_px_series.getMaxValue() - timeData.getClose_px());
        } else {
            diff_big = Math.abs(last_px_series.getMinValue() - timeData.getClose_px());
        }

        max_price = timeData.getClose_px() + diff_big;
        min_price = timeData.getClose_px() - diff_big;

        // Each start variable holds the previous index's y for one line. Every line draws a
        // segment from that y to the current y and then stores the current y, so the lines stay
        // continuous across the loop.
        float lastStartY = 0;
        float avgStartY = 0;

        float pre_last_px = 0;

        float startMacdY = 0;

        float startDifY = 0;
        float startDeaY = 0;

        float start_one_y = 0;
        float start_two_y = 0;

        float start_avg_y = 0;
        float start_end_y = 0;

        float start_red_y = 0;
        float start_green_y = 0;
        for (int i = 0; i < last_px_values.size(); i++) {

            //先画平均线
            if (i < avg_px_values.size() - 1 && !is_exist_zero) {
                float avg_px = getChartOneY(avg_px_values.get(i), max_price, min_price);
                float avg_px_Y = avg_px;
                if (i != 0) {
                    paint.setColor(k_line_yellow);
                    canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            avgStartY,
                            perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                            avg_px_Y,
                            paint);
                }
                avgStartY = avg_px_Y;
            }

            //画实际价格线
            float px = last_px_values.get(i);

            //画实际价格线
            float pxY = getChartOneY(px, max_price, min_price);
            if (i != 0) {
                paint.setColor(k_line_white);
                canvas.drawLine(perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        lastStartY,
                        perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                        pxY, paint);
            }
            lastStartY = pxY;

            // Flow-line mode draws four lines from the VolumeStats record at each index, dividing
            // amounts by 1000 before scaling them against the series minimum and maximum.
            if (timeData.getStockTwoType() == TimeData.StockTwoType.TIME_FUNDFLOW_LINE) {
                //资金流
                if (i <= volumeStatList.size() - 1) {

                    //四个点做的
                    float amount_1 = volumeStatList.get(i).getAmountOne() / 1000;
                    // These amounts are integers (the panel code adds them into a long), so
                    // dividing by 1000 truncates before the float conversion. For example, 2500
                    // becomes 2.0 and -2500 becomes -2.0.
                    float amount_2 = volumeStatList.get(i).getAmountTwo() / 1000;
                    float amount_3 = volumeStatList.get(i).getAmountThree() / 1000;
                    float amount_4= volumeStatList.get(i).getAmountFour() / 1000;

                    float endY_1 = 0;
                    float endY_2 = 0;
                    float endY_3 = 0;
                    float endY_4 = 0;
                    // Index 0 only seeds the four start values. It computes the same y values as
                    // the else branch but draws nothing, because there is no previous point to
                    // join.
                    if (i == 0) {
                        endY_1 =
                                getChartTwoY(volumeStatList.get(i).getAmountOne()/1000,
                                        volumeStats.getMaxValue(),
                                        volumeStats.getMinValue());
                        endY_2 =
                                getChartTwoY(volumeStatList.get(i).getAmountTwo()/1000,
                                        volumeStats.getMaxValue(),
                                        volumeStats.getMinValue());
                        endY_3 =
                                getChartTwoY(volumeStatList.get(i).getAmountThree()/1000,
                                        volumeStats.getMaxValue(),
                                        volumeStats.getMinValue());
                        endY_4 =
                                getChartTwoY(volumeStatList.get(i).getAmountFour()/1000,
                                        volumeStats.getMaxValue(),
                                        volumeStats.getMinValue());


                    } else {
                        endY_1 = getChartTwoY(amount_1, volumeStats.getMaxValue(), volumeStats.getMinValue());
                        endY_2 = getChartTwoY(amount_2, volumeStats.getMaxValue(), volumeStats.getMinValue());
                        endY_3 = getChartTwoY(amount_3, volumeStats.getMaxValue(), volumeStats.getMinValue());
                        endY_4 = getChartTwoY(amount_4, volumeStats.getMaxValue(), volumeStats.getMinValue());

                        // The colours pair k_track_1 with amountFour, k_track_2 with amountThree,
                        // k_track_3 with amountTwo and k_track_4 with amountOne. drawFundflowPanel
                        // uses the same pairing for its rows, so the lines and the summary panel
                        // share one colour key.
                        Paint paintTrack = getDefault();
                        paintTrack.setColor(k_track_1);
                        canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                start_end_y,
                                perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                endY_4,
                                paintTrack);

                        paintTrack.setColor(k_track_2);
                        canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                start_avg_y,
                                i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                endY_3,
                                paintTrack);

                        paintTrack.setColor(k_track_3);
                        canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                start_one_y,
                                i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                endY_2,
                                paintTrack);

                        paintTrack.setColor(k_track_4);
                        canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                start_two_y,
                                i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                endY_1,
                                paintTrack);

                    }


                    // The four start values are stored after drawing so the next index joins to
                    // them. Names such as start_end_y and start_avg_y are only slots for the four
                    // lines, keyed as in the pairing above.
                    start_end_y = endY_4;
                    start_avg_y = endY_3;
                    start_one_y = endY_2;
                    start_two_y = endY_1;

                }

            } else if (timeData.getStockTwoType() == TimeData.StockTwoType.TIME_BUSINESS_AMOUNT) {
                //量
                if (i <= businessRecordList.size() - 1) {
                    // Same bar geometry and red/green rule as the five-second routine; only the
                    // surrounding panel-two mode check differs.
                    Paint paintTwos = getDefault();
                    paintTwos.setStrokeWidth(0);
                    paintTwos.setStyle(Paint.Style.FILL);

                    if (i == 0) {
                        paintTwos.setColor(k_line_red);
                    } else if (px >= pre_last_px) {
                        paintTwos.setColor(k_line_red);
                    } else {
                        paintTwos.setColor(k_line_green);
                    }
                    //画矩形
                    BusinessRecord businessRecord = businessRecordList.get(i);
                    float startXaO = perPointWidth * i + perPointWidth / 10 + padding + DEFAULT_BORDER_WIDTH;
                    float endY = getChartTwoY(businessRecord.getBusiness_amount(), business_series.getMaxValue(), business_series.getMinValue());
                    float eXbO = perPointWidth * (i + 1) - perPointWidth / 10 + padding + DEFAULT_BORDER_WIDTH;
                    float stopBar2 = chartTwoStopPoint.getY();
                    if (businessRecord.getBusiness_amount() != 0) {
                        canvas.drawRect(startXaO, endY, eXbO, stopBar2, paintTwos);
                    }

                    pre_last_px = px;
                }
            }

            //画第三图

            if (timeData.getStockThreeType() == TimeData.StockThreeType.TIME_AVERAGE) {
                //分时暖瓶

                float endY_3 = 0;
                float startY_3 = 0;
                // Pair mode draws each pair's end value as a red line and its start value as a
                // green line, both scaled by the pair series' own minimum and maximum. Indices
                // beyond the pair list draw nothing and leave the start values unchanged.
                if (i <= pairList.size() - 1) {
                    FloatPair floatPair = pairList.get(i);
                    float amount_5 = floatPair.getEndValue();
                    float amount_6 = floatPair.getStartValue();
                    if (i == 0) {
                        endY_3 = getChartThreeY(amount_5, time_pair_series.getMaxValue(), time_pair_series.getMinValue());
                        startY_3 = getChartThreeY(amount_6, time_pair_series.getMaxValue(), time_pair_series.getMinValue());
                    } else {
                        endY_3 = getChartThreeY(amount_5, time_pair_series.getMaxValue(), time_pair_series.getMinValue());
                        startY_3 = getChartThreeY(amount_6, time_pair_series.getMaxValue(), time_pair_series.getMinValue());

                        //画第三图--分时暖瓶
                        Paint paintAverage = getDefault();
                        paintAverage.setColor(k_line_red);
                        canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                start_red_y,
                                i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                endY_3,
                                paintAverage);
                        paintAverage.setColor(k_line_green);
                        canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                start_green_y,
                                i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                startY_3,
                                paintAverage);
                    }

                    start_red_y = endY_3;
                    start_green_y = startY_3;
                }

            } else if (timeData.getStockThreeType() == TimeData.StockThreeType.TIME_MACD) {
                //macd

                float difY = 0;
                float deaY = 0;
                // MACD mode draws one histogram bar per index, from the macd value's y to the zero
                // line: red above zero, green otherwise (including exactly zero). It also joins
                // the dif line in white and the dea line in yellow from the previous index.
                if (i <= macdDataList.size() - 1) {
                    MacdData macdData1 = macdDataList.get(i);
                    float difValue = macdData1.getDif();
                    float deaValue = macdData1.getDea();
                    float macdValue = macdData1.getMacd();

                    difY = getChartThreeY(difValue, macdData_series.getMaxValue(), macdData_series.getMinValue());
                    deaY = getChartThreeY(deaValue, macdData_series.getMaxValue(), macdData_series.getMinValue());

                    Paint paintMacd = getDefault();
                    if (macdValue > 0) {
                        //红柱
                        paintMacd.setColor(k_line_red);
                        // Both bar colours use the same vertical line at the slot centre, so the
                        // bar's direction follows the sign of the value relative to zeroY rather
                        // than the order of the endpoints.
                        startMacdY = getChartThreeY(macdValue, macdData_series.getMaxValue(), macdData_series.getMinValue());
                        canvas.drawLine(i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, startMacdY, i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, zeroY, paintMacd);
                    } else {
                        //绿柱
                        paintMacd.setColor(k_line_green);
                        startMacdY = getChartThreeY(macdValue, macdData_series.getMaxValue(), macdData_series.getMinValue());
                        canvas.drawLine(perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, zeroY, perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH, startMacdY, paintMacd);
                    }

                    // The dif and dea segments start at index 1, and startDifY and startDeaY are
                    // stored after each index so the next segment joins to them.
                    if (i > 0) {
                        Paint paintM = getDefault();
                        paintM.setColor(k_line_white);


                        canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                startDifY,
                                perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                difY,
                                paintM);

                        paintM.setColor(k_line_yellow);
                        canvas.drawLine((i - 1) * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                startDeaY,
                                i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                                deaY,
                                paintM);
                    }
                    startDifY = difY;
                    startDeaY = deaY;
                }
            }
        }
        //资金流
        if (timeData.getStockThreeType() == TimeData.StockThreeType.TIME_FUNDFLOW_DATA &&
                timeData.getFundflowData() != null && timeData.getFundflowData().size() >= 4 && volumeStatList.size() != 0) {
            // The summary panel is drawn once, after the loop, so it paints over panel three. It
            // runs only when the type is FUNDFLOW_DATA, at least four fundflow rows exist and the
            // volume stats are non-empty, which drawFundflowPanel relies on when it indexes them.
            drawFundflowPanel(canvas, volumeStats);
        }
    }

    /**
     * 绘制资金流pan
     */
    private void drawFundflowPanel(Canvas canvas, ChartSeries<VolumeStats> volumeStats) {

        // Expects fundflow rows that each hold an in value at position 0 and an out value at
        // position 1, at least four rows, and a non-empty volume list; the caller checks all of
        // these. The last VolumeStats record supplies the four amounts printed beside the rows.
        List<JsonArray> fundflow_list = timeData.getFundflowData();
        List<VolumeStats> volumeStatList = volumeStats.getList();

        // t1 to t4 are the formatted amountOne to amountFour of that last record. They are printed
        // beside fundflow rows 0 to 3 respectively.
        VolumeStats highest_volum = volumeStatList.get(volumeStatList.size() - 1);
        //四个值
        String t1 = StockFieldUtils.formatLong(highest_volum.getAmountOne());
        String t2 = StockFieldUtils.formatLong(highest_volum.getAmountTwo());
        String t3 = StockFieldUtils.formatLong(highest_volum.getAmountThree());
        String t4 = StockFieldUtils.formatLong(highest_volum.getAmountFour());

        // maxValue is the largest in or out value across all rows and serves as the full-length
        // reference for every bar. Each of the first four rows also gets a net amount, in minus
        // out, that picks its label and colour. For example, a row of 300 in and 120 out gives
        // 180, which selects the in label and red.
        long maxValue = 0;
        long jigou_amount = 0, dahu_amount = 0, zhonghu_amount = 0, sanhu_amount = 0;
        for (int i = 0; i < fundflow_list.size(); i++) {
            JsonArray jsonArray = fundflow_list.get(i);
            long inValue = jsonArray.get(0).getAsLong();
            long outValue = jsonArray.get(1).getAsLong();
            if (inValue > maxValue) {
                maxValue = inValue;
            }
            if (outValue > maxValue) {
                maxValue = outValue;
            }
            if (i == 0) {
                sanhu_amount = inValue - outValue;
            }
            if (i == 1) {
                zhonghu_amount = inValue - outValue;
            }
            if (i == 2) {
                dahu_amount = inValue - outValue;
            }
            if (i == 3) {
                jigou_amount = inValue - outValue;
            }
        }

        // The title uses amountThree plus amountFour from the latest record. A negative sum picks
        // the today_zijin_out string in green; anything else, including zero, picks today_zijin_in
        // in red.
        long amount_new = highest_volum.getAmountThree() + highest_volum.getAmountFour();

        String jiegou_text = null;
        String one_text = null;
        String two_text = null;
        String three_text = null;

        Paint paint = getTextPaint();
        paint.setColor(k_line_default);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.FILL);

        paint.setAntiAlias(true);
        Typeface face = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        paint.setTypeface(face);

        paint.setTextSize(textSize);

        String bigText = null;
        //顶部大标题
        if (amount_new < 0) {
            paint.setColor(k_line_green);
            bigText = String.format(getContext().getString(R.string.today_zijin_out), StockFieldUtils.formatLong(amount_new));
        } else {
            paint.setColor(k_line_red);
            bigText = String.format(getContext().getString(R.string.today_zijin_in), StockFieldUtils.formatLong(amount_new));
        }

        // The title is centred horizontally on the chart and placed below chart two's bottom by
        // one text height plus spaceHeight and padding.
        Rect fontRectBig = TextPaintUtil.getFontRect(bigText, paint);

        //开始画
        canvas.drawText(bigText, (int) (padding + DEFAULT_BORDER_WIDTH + chartWidth / 2) - fontRectBig.width() / 2,
                chartTwoStopPoint.getY() + fontRectBig.height() + spaceHeight + padding, paint);

        //画布局
        Rect fontRect = TextPaintUtil.getFontRect("机构净流入 +471711万", paint);

        // fontRect, measured from a fixed sample label, sets the width of the label column: every
        // amount is right-aligned to its right edge and the bars start after it. bigStart2 is the
        // top of the row block, offset from chart three's top by padding and the
        // chart_three_red_button_height dimension.
        int bigStart2 = (int) (chartThreeStartPoint.getY()
                + padding
                + getContext().getResources().getDimension(R.dimen.chart_three_red_button_height));

        // The check is strictly greater than zero, so a net of exactly zero shows the out label
        // and a green amount.
        if (jigou_amount > 0) {
            jiegou_text = getContext().getString(R.string.jigou_in);
        } else {
            jiegou_text = getContext().getString(R.string.jigou_out);
        }

        Rect fontZiginRectBig = TextPaintUtil.getFontRect(jiegou_text, paint);
        Rect fontAmountRectBig = TextPaintUtil.getFontRect(t4, paint);
        paint.setColor(k_track_1);
        canvas.drawText(jiegou_text, padding * 2 + DEFAULT_BORDER_WIDTH, padding * 2 + bigStart2, paint);
        if (jigou_amount > 0) {
            paint.setColor(k_line_red);
        } else {
            paint.setColor(k_line_green);
        }
        // The amount is right-aligned by subtracting its own measured width from the column width,
        // which lines up amounts of different lengths on the same edge.
        canvas.drawText(t4, padding * 2 + DEFAULT_BORDER_WIDTH + fontRect.width() - fontAmountRectBig.width(), padding * 2 + bigStart2, paint);

        //柱状图
        float unit = (chartWidth - 2 * padding - DEFAULT_BORDER_WIDTH - fontRect.width() - 20) / 2;
        // unit is half of the width left after padding, border, the label column and a 20-pixel
        // gap, and start_x is the axis between the two halves. For example, chartWidth 400,
        // padding 10, border 1 and label 100 give unit = (400 - 20 - 1 - 100 - 20) / 2 = 129.5 and
        // start_x = 20 + 1 + 100 + 129.5 + 20 = 270.5.
        float start_x = padding * 2 + DEFAULT_BORDER_WIDTH + fontRect.width() + unit + 20;

        float stop_x = padding + DEFAULT_BORDER_WIDTH;
        float amount_fontRect = fontRect.width();

        //流入流出值
        if (fundflow_list != null && fundflow_list.size() >= 4) {
            // Inflow bars grow left from start_x in the row's colour, and outflow bars grow right
            // in k_track_5. Each bar's length is amount * unit / maxValue, so the largest value
            // reaches a full unit. For example, with unit 100, maxValue 500 and inflow 250, the
            // bar ends 50 pixels left of the axis.
            JsonArray jsonObject = fundflow_list.get(3);
            long amount_in = jsonObject.get(0).getAsLong();
            long amount_out = jsonObject.get(1).getAsLong();

            paint.setColor(k_track_1);
            canvas.drawRect(start_x - amount_in * unit / maxValue, padding + bigStart2,
                    start_x, padding + bigStart2 + fontZiginRectBig.height() / 2, paint);

            paint.setColor(k_track_5);
            canvas.drawRect(start_x, padding + bigStart2,
                    start_x + amount_out * unit / maxValue, padding + bigStart2 + fontZiginRectBig.height() / 2, paint);
        }

        //--------------------------------绘制详情---------------------------------
        if (dahu_amount > 0) {
            one_text = getContext().getString(R.string.dahu_in);
        } else {
            one_text = getContext().getString(R.string.dahu_out);
        }
        paint.setColor(k_track_2);
        // Rows run top to bottom from fundflow row 3 to row 0, each one text height below the
        // previous one, and the bars are half a text height tall. The text height is an integer,
        // so fractions round down: a height of 15 makes 15 * 3 / 2 equal 22.
        canvas.drawText(one_text, padding * 2 + DEFAULT_BORDER_WIDTH, padding * 2 + bigStart2 + fontZiginRectBig.height(), paint);

        if (dahu_amount > 0) {
            paint.setColor(k_line_red);
        } else {
            paint.setColor(k_line_green);
        }

        Rect fontRectBigT3 = TextPaintUtil.getFontRect(t3, paint);
        canvas.drawText(t3, padding * 2 + DEFAULT_BORDER_WIDTH + fontRect.width() - fontRectBigT3.width(), padding * 2 + bigStart2 + fontZiginRectBig.height(), paint);
        // 流入流出值
        if (fundflow_list != null && fundflow_list.size() >= 4) {
            // Row 2 matches dahu_amount and t3, in k_track_2.
            JsonArray jsonObject = fundflow_list.get(2);
            long amount_in = jsonObject.get(0).getAsLong();
            long amount_out = jsonObject.get(1).getAsLong();

            paint.setColor(k_track_2);
            canvas.drawRect(start_x - amount_in * unit / maxValue, padding + bigStart2 + fontZiginRectBig.height()
                    , start_x, padding + bigStart2 + fontZiginRectBig.height() * 3 / 2, paint);
            paint.setColor(k_track_5);
            canvas.drawRect(start_x, padding + bigStart2 + fontZiginRectBig.height()
                    , start_x + amount_out * unit / maxValue, padding + bigStart2 + fontZiginRectBig.height() * 3 / 2, paint);
        }

        if (zhonghu_amount > 0) {
            two_text = getContext().getString(R.string.zhonghu_in);
        } else {
            two_text = getContext().getString(R.string.zhonghu_out);
        }
        paint.setColor(k_track_3);
        canvas.drawText(two_text, padding * 2 + DEFAULT_BORDER_WIDTH, padding * 2 + bigStart2 + fontZiginRectBig.height() * 2, paint);
        if (zhonghu_amount > 0) {
            paint.setColor(k_line_red);
        } else {
            paint.setColor(k_line_green);
        }

        Rect fontRectBigT2 = TextPaintUtil.getFontRect(t2, paint);
        canvas.drawText(t2, padding * 2 + DEFAULT_BORDER_WIDTH + fontRect.width() - fontRectBigT2.width(), padding * 2 + bigStart2 + fontZiginRectBig.height() * 2, paint);

        if (fundflow_list != null && fundflow_list.size() >= 4) {
            // Row 1 matches zhonghu_amount and t2, in k_track_3.
            JsonArray jsonObject = fundflow_list.get(1);
            long amount_in = jsonObject.get(0).getAsLong();
            long amount_out = jsonObject.get(1).getAsLong();
            paint.setColor(k_track_3);
            canvas.drawRect(start_x - amount_in * unit / maxValue, padding + bigStart2 + fontZiginRectBig.height() * 2
                    , start_x, padding + bigStart2 + fontZiginRectBig.height() * 5 / 2, paint);
            paint.setColor(k_track_5);
            canvas.drawRect(start_x, padding + bigStart2 + fontZiginRectBig.height() * 2
                    , start_x + amount_out * unit / maxValue, padding + bigStart2 + fontZiginRectBig.height() * 5 / 2, paint);

        }

        if (sanhu_amount > 0) {
            three_text = getContext().getString(R.string.sanhu_in);
        } else {
            three_text = getContext().getString(R.string.sanhu_out);
        }
        paint.setColor(k_track_4);
        canvas.drawText(three_text, padding * 2 + DEFAULT_BORDER_WIDTH, padding * 2 + bigStart2 + fontZiginRectBig.height() * 3, paint);
        if (sanhu_amount > 0) {
            paint.setColor(k_line_red);
        } else {
            paint.setColor(k_line_green);
        }
        Rect fontRectBigT1 = TextPaintUtil.getFontRect(t1, paint);

        canvas.drawText(t1, padding * 2 + DEFAULT_BORDER_WIDTH + fontRect.width() - fontRectBigT1.width(), padding * 2 + bigStart2 + fontZiginRectBig.height() * 3, paint);

        if (fundflow_list != null && fundflow_list.size() >= 4) {
            // Row 0, the last row drawn, matches sanhu_amount and t1, in k_track_4.
            JsonArray jsonObject = fundflow_list.get(0);
            long amount_in = jsonObject.get(0).getAsLong();
            long amount_out = jsonObject.get(1).getAsLong();

            paint.setColor(k_track_4);
            canvas.drawRect(start_x - amount_in * unit / maxValue, padding + bigStart2 + fontZiginRectBig.height() * 3
                    , start_x, padding + bigStart2 + fontZiginRectBig.height() * 7 / 2, paint);
            paint.setColor(k_track_5);
            canvas.drawRect(start_x, padding + bigStart2 + fontZiginRectBig.height() * 3
                    , start_x + amount_out * unit / maxValue, padding + bigStart2 + fontZiginRectBig.height() * 7 / 2, paint);
        }
    }

    //传入index
    //显示出来对应的数据
    @Override
    public void setShowContent(int showIndex) {
        // TIME and K modes leave the readout untouched; only the five-second view fills tv1 and
        // tv2 for the given index.
        if (getStockType() == ChartType.StockType.TIME) {
            if (timeData == null) {
                return;
            }

        } else if (getStockType() == ChartType.StockType.K) {

        } else if (getStockType() == ChartType.StockType.FS_FIVE_SECONDS) {
            if (timeData == null) {
                return;
            }

            // Only the last-price series is checked. The time, average and business series are
            // read directly, so five-second data must carry all four before a readout is
            // requested.
            ChartSeries<String> time_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME);
            ChartSeries<Float> last_px_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_LAST_PX);
            ChartSeries<Float> avg_px_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_AVG_PX);
            ChartSeries<BusinessRecord> business_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);

            if (!(last_px_series != null && last_px_series.getList().size() != 0)) {
                return;
            }

            List<String> times_values = time_series.getList();
            List<Float> last_px_values = last_px_series.getList();
            List<Float> avg_px_values = avg_px_series.getList();
            List<BusinessRecord> businessRecordList = business_series.getList();

            // Indices that are negative or past the last price return without changing the text
            // views.
            if (showIndex > last_px_values.size() - 1 || showIndex < 0) {
                return;
            }

            // text and colorText are parallel lists holding one colour per text segment, and
            // buildColoredText combines them. Every add to one list has a matching add to the
            // other.
            List<String> text = new ArrayList<>(0);
            List<Integer> colorText = new ArrayList<>(0);
            //获取内部数值
            String textTime = times_values.get(showIndex);
            float last_px = last_px_values.get(showIndex);
            float avg_px = avg_px_values.get(showIndex);
            BusinessRecord businessRecord = businessRecordList.get(showIndex);

            float close_px = timeData.getClose_px();
            // The change ratio against the close price sets the price colour and feeds the
            // percentage. For example, close 10 and last 10.2 give 0.02, which is passed to
            // getPercent as 2.
            float last_px_gap = (last_px - close_px) / close_px;
            final int px_color = QuoteFormatUtils.getColor(getContext(), last_px_gap);
            try {
                textTime = DateUtil.formatDate(DateUtil.parseDate(textTime, "HHmmss"), "HH:mm:ss");
            } catch (Exception e) {
            }

            text.add(textTime);
            colorText.add(k_line_white);

            text.add(getContext().getString(R.string.jia));
            colorText.add(k_line_default);

            text.add(QuoteFormatUtils.formatStockPrice(timeData.getSearchStock(), last_px) + " " + QuoteFormatUtils.getPercent(getContext(), last_px_gap * 100));
            colorText.add(px_color);

            text.add(getContext().getString(R.string.jun));
            colorText.add(k_line_default);

            text.add(QuoteFormatUtils.formatStockPrice(timeData.getSearchStock(), avg_px));
            colorText.add(TextPaintUtil.getColor(getContext(), R.color.k_line_yellow));


            text.add(getContext().getString(R.string.fenshiliang));
            colorText.add(k_line_default);

            // The business amount divided by 100 is shown with the 手 suffix; tv2 below prints the
            // same value.
            text.add(StockFieldUtils.formatLong(businessRecord.getBusiness_amount() / 100) + "手");
            colorText.add(k_line_blue);

            text.add(getContext().getString(R.string.fenshie));
            colorText.add(k_line_default);

            text.add(StockFieldUtils.formatDecimal(businessRecord.getRatio()));
            colorText.add(k_line_blue);

            timeData.getTv1().setText(StockFieldUtils.buildColoredText(getContext(), text, colorText));

            // tv2 repeats the amount and ratio through the liang_e format string instead of using
            // coloured segments.
            String format = String.format(getContext().getString(R.string.liang_e), StockFieldUtils.formatLong(businessRecord.getBusiness_amount() / 100),
                    StockFieldUtils.formatDecimal(businessRecord.getRatio()));

            timeData.getTv2().setText(format);
        }
    }

    @Override
    protected void onChartOneClick() {
        super.onChartOneClick();
        // In TIME mode, a click on panel one reports 3 to the click callback, the same value the
        // panel-three handler sends. It does not change any sub-chart type.
        if (getStockType() == ChartType.StockType.TIME) {
            if (timeData.getOnClickStock() != null) {
                timeData.getOnClickStock().onStockClick(3);
            }
        } else if (getStockType() == ChartType.StockType.K) {

        }
    }

    @Override
    protected void onChartTwoClick() {
        super.onChartTwoClick();
        // Each click toggles panel two between flow lines and volume bars, then reports 2. Any
        // type other than flow line switches to flow line.
        if (getStockType() == ChartType.StockType.TIME) {
            if (timeData != null) {
                if (timeData.getStockTwoType() == TimeData.StockTwoType.TIME_FUNDFLOW_LINE) {
                    timeData.setStockTwoType(TimeData.StockTwoType.TIME_BUSINESS_AMOUNT);
                } else {
                    timeData.setStockTwoType(TimeData.StockTwoType.TIME_FUNDFLOW_LINE);
                }
                if (timeData.getOnClickStock() != null) {
                    timeData.getOnClickStock().onStockClick(2);
                }
            }
        } else if (getStockType() == ChartType.StockType.K) {

        } else if (getStockType() == ChartType.StockType.FS_FIVE_SECONDS) {

        }
    }

    @Override
    protected void onChartThreeClick() {
        super.onChartThreeClick();
        // Cycles panel three from AVERAGE to FUNDFLOW_DATA to MACD and back to AVERAGE. Any other
        // type is left unchanged, but the callback still receives 3.
        if (getStockType() == ChartType.StockType.TIME) {
            if (timeData != null) {
                if (timeData.getStockThreeType() == TimeData.StockThreeType.TIME_AVERAGE) {
                    timeData.setStockThreeType(TimeData.StockThreeType.TIME_FUNDFLOW_DATA);
                } else if (timeData.getStockThreeType() == TimeData.StockThreeType.TIME_FUNDFLOW_DATA) {
                    timeData.setStockThreeType(TimeData.StockThreeType.TIME_MACD);
                } else if (timeData.getStockThreeType() == TimeData.StockThreeType.TIME_MACD) {
                    timeData.setStockThreeType(TimeData.StockThreeType.TIME_AVERAGE);
                }
                if (timeData.getOnClickStock() != null) {
                    timeData.getOnClickStock().onStockClick(3);
                }
            }
        } else if (getStockType() == ChartType.StockType.K) {

        }
    }

    @Override
    protected void drawMoveFrame() {
        // Places the readout text views over the panels using RelativeLayout params of height
        // topHeight. tv1 sits at the top with bottom gravity and tv2 at chart two's top; on the
        // full board, tv3 and tvPop go to chart three's top, with tvPop shifted to chart three's
        // start x.
        if (timeData == null) {
            return;
        }

        if (getBoardType() == ChartType.BoardType.BOARD_TOTALL) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) topHeight);
            params.leftMargin = (int) (padding + DEFAULT_BORDER_WIDTH);
            timeData.getTv1().setLayoutParams(params);
            timeData.getTv1().setVisibility(View.VISIBLE);
            timeData.getTv1().setGravity(Gravity.BOTTOM);

            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) topHeight);
            params.leftMargin = (int) (padding + DEFAULT_BORDER_WIDTH);
            params.topMargin = (int) (chartTwoStartPoint.getY() + DEFAULT_BORDER_WIDTH);
            timeData.getTv2().setLayoutParams(params);
            timeData.getTv2().setVisibility(View.VISIBLE);

            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) topHeight);
            params.leftMargin = (int) (padding + 2 * DEFAULT_BORDER_WIDTH);
            params.topMargin = (int) (chartThreeStartPoint.getY() + 2 * DEFAULT_BORDER_WIDTH);
            timeData.getTv3().setLayoutParams(params);
            timeData.getTv3().setVisibility(View.VISIBLE);

            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) topHeight);
            params.topMargin = (int) (chartThreeStartPoint.getY() + 2 * DEFAULT_BORDER_WIDTH);
            params.leftMargin = (int) (chartThreeStartPoint.getX() + 2 * DEFAULT_BORDER_WIDTH);
            timeData.getTvPop().setLayoutParams(params);
            timeData.getTvPop().setVisibility(View.VISIBLE);
        } else if (getBoardType() == ChartType.BoardType.BOARD_ONE_TWO) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) topHeight);
            params.leftMargin = (int) (padding + DEFAULT_BORDER_WIDTH);
            timeData.getTv1().setLayoutParams(params);
            timeData.getTv1().setVisibility(View.VISIBLE);
            timeData.getTv1().setGravity(Gravity.BOTTOM);

            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) topHeight);
            params.leftMargin = (int) (padding + DEFAULT_BORDER_WIDTH);
            params.topMargin = (int) (chartTwoStartPoint.getY() + DEFAULT_BORDER_WIDTH);
            timeData.getTv2().setLayoutParams(params);
            timeData.getTv2().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLocationIndex() {
        // Returns -1 when there is no data, no price series, or no motion event while moving. When
        // not moving it returns the last index, so the readout follows the latest point; while
        // moving it maps the touch x to a slot.
        if (timeData != null && timeData.getBaseLineDataHashMap() != null) {
            if (timeData.getBaseLineDataHashMap().containsKey(LineEnum.LineDataType.TIME_LAST_PX)) {
                ChartSeries<Float> last_px_series = timeData.getBaseLineDataHashMap().get(LineEnum.LineDataType.TIME_LAST_PX);
                //数据无
                if (last_px_series != null && last_px_series.getList().size() != 0) {
                    if (isMoving()) {
                        int[] location = new int[2];
                        TimeChart.super.getLocationOnScreen(location);//获取当前控件在屏幕中的绝对位置

                        if (motionEvent == null) {
                            return -1;
                        }

                        float x = motionEvent.getX();
                        float y = motionEvent.getY() - location[1];

                        // The index rounds to the nearer slot boundary. With perPointWidth 4, x 10
                        // gives 2 with a remainder of 2, which is not above half, so the result is
                        // 2; x 11 leaves a remainder of 3 and becomes 3.
                        int lightIndex = (int) (x / perPointWidth);

                        if (x - lightIndex * perPointWidth > perPointWidth / 2) {
                            lightIndex += 1;
                        }

                        // The index is clamped to 0 and to the last price index, so a drag past
                        // either end still returns a valid index.
                        if (lightIndex < 0) {
                            lightIndex = 0;
                        } else if (lightIndex > last_px_series.getList().size() - 1) {
                            lightIndex = last_px_series.getList().size() - 1;
                        }

                        return lightIndex;
                    } else {
                        return last_px_series.getList().size() - 1;
                    }
                } else {
                    return -1;
                }
            } else {
                return -1;
            }
        }
        return -1;
    }

    public TimeData getTimeData() {
        return timeData;
    }

    public void setTimeData(TimeData timeData) {
        // invalidate schedules a redraw, so the next draw pass uses the new data.
        this.timeData = timeData;
        invalidate();
    }
}
