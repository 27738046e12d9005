/*
 * Draws the shared frame of a stock chart on a SurfaceView. At construction it reads sizes and
 * colors from resources, builds solid, dashed and text paints, strokes the borders, grid and time
 * labels of two or three stacked panels, and turns data values into y positions inside a panel.
 * The drawing and mapping methods all read the same layout state: chartWidth, the panel heights
 * and each panel's start and stop points. No method here assigns that state, so it must be set
 * before drawing. drawBoard and drawKOTBoard dereference mDefaultPaint and mEffectPaint, and panel
 * three's mapping reads mTextPaint, so those fields must hold paints first; chartType picks the
 * time grid with session labels or the candle grid.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.SurfaceView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.Point;
import com.module.chart.LineEnum;
import com.tools.util.TextPaintUtil;

public class BaseSurfaceChart extends SurfaceView {
    /**
     * Edge inset in pixels; initHeight replaces the default, and most x coordinates below are
     * shifted by it so the frame starts padding pixels from the left.
     */
    protected float padding = 2f;
    protected float tv_padding = 2f;
    /**
     * The board and y-mapping methods read the panel heights and chartWidth, but no method in this
     * class assigns them.
     */
    protected float topHeight;
    protected float chartOneHeight;
    protected float chartTwoHeight;
    protected float chartThreeHeight;
    protected float bottomHeight;
    protected float spaceHeight;
    protected float chartWidth;
    /**
     * Shared paints used by the board methods; both board methods overwrite their color, so later
     * users of these paints see the board color.
     */
    Paint mDefaultPaint;
    Paint mEffectPaint;
    Paint mTextPaint;
    /**
     * Selects which grid the board methods draw; any other ChartType value gets only the outer
     * frame and the separator line.
     */
    public HSLChart.ChartType chartType = HSLChart.ChartType.TimeChart;
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, chartThreeType = LineEnum.LineDataType.TIME_FUNDFLOW_LINE;

    /**
     * Corners of each panel; apart from the outer rectangles, the board methods take x from
     * padding and chartWidth and only y from these points.
     */
    Point chartOneStartPoint = new Point(), chartOneStopPoint = new Point();
    Point chartTwoStartPoint = new Point(), chartTwoStopPoint = new Point();
    Point chartThreeStartPoint = new Point(), chartThreeStopPoint = new Point();
    protected float textSize = 12;
    protected boolean isKOTChart = false;
    /**
     * Stroke width for every paint built here and the border inset used by the y mappings;
     * initHeight replaces it from resources.
     */
    public float DEFAULT_BORDER_WIDTH = 2;

    int k_line_red, k_line_green, k_line_dark_red;
    int k_line_red_board, k_line_default;
    int k_track_1, k_track_2, k_track_3, k_track_4, k_track_5;
    int k_line_blue, k_line_purple, k_line_white, k_line_yellow, k_line_bg;

    /**
     * Each constructor loads resources through initHeight, so an override of initHeight runs
     * before a subclass's own field initializers.
     */
    public BaseSurfaceChart(Context context) {
        super(context);
        initHeight();
    }

    public BaseSurfaceChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeight();
    }

    public BaseSurfaceChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeight();
    }

    public float getPadding() {
        return padding;
    }

    public float getChartOneHeight() {
        return chartOneHeight;
    }

    public float getTopHeight() {
        return topHeight;
    }

    public boolean isKOTChart() {
        return isKOTChart;
    }

    protected void initHeight() {
        padding = getContext().getResources().getDimension(R.dimen.chart_time_padding);
        tv_padding = getContext().getResources().getDimension(R.dimen.chart_tv_padding);
        // The title area shrinks by padding and the bottom strip grows by it.
        topHeight = getContext().getResources().getDimension(R.dimen.chart_time_title_height) - padding;
        bottomHeight = getContext().getResources().getDimension(R.dimen.chart_time_bottom) + padding;
        spaceHeight = getContext().getResources().getDimension(R.dimen.chart_time_space_height);

        // The title size is read as a whole-pixel offset and then passed to
        // TextPaintUtil.getRawSize with the SP unit to produce textSize.
        int titleSize = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        textSize = TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, titleSize);

        DEFAULT_BORDER_WIDTH = getContext().getResources().getDimension(R.dimen.chart_time_board_width);

        // Colors are resolved once per construction and kept as ints for every paint and label.
        k_line_red = TextPaintUtil.getColor(getContext(), R.color.main_red_second);
        k_line_dark_red = TextPaintUtil.getColor(getContext(), R.color.k_line_dark_red);
        k_line_red_board = TextPaintUtil.getColor(getContext(), R.color.k_line_red_board);
        k_line_green = TextPaintUtil.getColor(getContext(), R.color.k_line_green);
        k_line_default = TextPaintUtil.getColor(getContext(), R.color.gray_1);
        k_line_blue = TextPaintUtil.getColor(getContext(), R.color.k_line_blue);
        k_line_purple = TextPaintUtil.getColor(getContext(), R.color.k_line_purple);
        k_line_white = TextPaintUtil.getColor(getContext(), R.color.k_line_white);
        k_line_yellow = TextPaintUtil.getColor(getContext(), R.color.k_line_yellow);
        k_line_bg = TextPaintUtil.getColor(getContext(), R.color.stock_hsl_base);

        k_track_1 = TextPaintUtil.getColor(getContext(), R.color.track_1);
        k_track_2 = TextPaintUtil.getColor(getContext(), R.color.track_2);
        k_track_3 = TextPaintUtil.getColor(getContext(), R.color.track_3);
        k_track_4 = TextPaintUtil.getColor(getContext(), R.color.track_4);
        k_track_5 = TextPaintUtil.getColor(getContext(), R.color.track_5);
    }

    /**
     * Returns a new solid stroke paint on each call, in red with the border width and textSize,
     * for frames and solid lines.
     */
    public Paint getDefault() {
        Paint paint = new Paint();
        paint.setColor(k_line_red);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        return paint;
    }

    public Paint getEffectPaint() {
        Paint paint = new Paint();
        paint.setColor(k_line_red);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        // Dash pattern of 10 pixels drawn and 10 skipped, repeated, starting 1 pixel into the
        // pattern; used for the dotted grid.
        PathEffect effects = new DashPathEffect(new float[]{10, 10, 10, 10}, 1);
        paint.setPathEffect(effects);
        return paint;
    }

    /**
     * Fill paint in the default gray with sans-serif, used both to draw labels and to measure
     * text.
     */
    public Paint getTextPaint() {
        Paint paint = new Paint();
        paint.setColor(k_line_default);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        paint.setTypeface(font);
        paint.setTextSize(textSize);
        return paint;
    }

    /**
     * Uses the start point as left and top and the stop point as right and bottom.
     */
    public void drawRect(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        canvas.drawRect(startPoint.getX(), startPoint.getY(), stopPoint.getX(), stopPoint.getY(), paint);
    }

    public void drawLine(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        canvas.drawLine(startPoint.getX(), startPoint.getY(), stopPoint.getX(), stopPoint.getY(), paint);
    }

    /**
     * Draws a single segment as a Path so that a PathEffect, such as the dash from getEffectPaint,
     * applies to it.
     */
    public void drawPath(Canvas canvas, Paint paint, float startX, float startY, float stopX, float stopY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        canvas.drawPath(path, paint);
    }


    public void drawPath(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        Path path = new Path();
        path.moveTo(startPoint.getX(), startPoint.getY());
        path.lineTo(stopPoint.getX(), stopPoint.getY());
        canvas.drawPath(path, paint);
    }

    public void setKOTChart(boolean kotChart) {
        this.isKOTChart = kotChart;
    }

    public void setIsKOTChart(boolean kotChart) {
        this.isKOTChart = kotChart;
    }

    /**
     * Frame for the two-panel layout: one rectangle runs from panel one's start to panel two's
     * stop, there is no third panel, and time labels sit under panel two.
     */
    protected void drawKOTBoard(Canvas canvas) {
        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);
        //外层框
        drawRect(canvas, mDefaultPaint, chartOneStartPoint, chartTwoStopPoint);

        //区域间隔线
        canvas.drawLine(padding, chartTwoStartPoint.getY(), chartWidth + padding, chartTwoStartPoint.getY(), mDefaultPaint);
        // Time grid: solid lines halve panel one's height and split the width in half across
        // panels one and two, and dashed lines mark the quarters.
        if (chartType == HSLChart.ChartType.TimeChart) {
            //竖向间隔线
            canvas.drawLine(chartWidth / 2 + padding, topHeight + padding, chartWidth / 2 + padding, chartTwoStopPoint.getY(), mDefaultPaint);
            canvas.drawLine(padding, chartOneHeight / 2 + topHeight + padding, chartWidth + padding, chartOneHeight / 2 + topHeight + padding, mDefaultPaint);
            canvas.drawLine(padding, chartTwoStartPoint.getY(), chartWidth + padding, chartTwoStartPoint.getY(), mDefaultPaint);

            //时分秒刻度线
            drawPath(canvas, mEffectPaint, padding, chartOneHeight / 4f + topHeight + padding, chartWidth + padding, chartOneHeight / 4f + topHeight + padding);
            drawPath(canvas, mEffectPaint, padding, 3f * chartOneHeight / 4 + topHeight + padding, chartWidth + padding, 3f * chartOneHeight / 4f + topHeight + padding);

            drawPath(canvas, mEffectPaint, chartWidth / 4f + padding, topHeight + padding, chartWidth / 4f + padding, chartTwoStopPoint.getY());
            drawPath(canvas, mEffectPaint, chartWidth * 3f / 4f + padding, topHeight + padding, chartWidth * 3f / 4f + padding, chartTwoStopPoint.getY());

            //时间线
            Paint paint = getTextPaint();
            paint.setTextSize(textSize);
            paint.setColor(k_line_default);
            // "09:00" is measured once, and its width is used to center every label. For example,
            // with chartWidth 800, padding 2 and a text width of 40, "10:30" starts at 1 + 2 + 200
            // - 20 = 183 and "15:00" at 800 - 40 + 2 = 762, flush with the frame's right edge.
            Rect rect = TextPaintUtil.getFontRect("09:00", paint);
            // The first label is left-aligned with a 1 pixel gap; its baseline sits one text
            // height plus padding below panel two's bottom.
            canvas.drawText("09:30", 1 + padding, chartTwoStopPoint.getY() + rect.height() + padding, paint);

            canvas.drawText("10:30", 1 + padding + chartWidth / 4f - rect.width() / 2f, chartTwoStopPoint.getY() + rect.height() + padding, paint);

            canvas.drawText("11:30", 1 + padding + chartWidth / 2f - rect.width() / 2f, chartTwoStopPoint.getY() + rect.height() + padding, paint);

            canvas.drawText("14:00", 1 + padding + chartWidth * 3f / 4f - rect.width() / 2f, chartTwoStopPoint.getY() + rect.height() + padding, paint);

            canvas.drawText("15:00", chartWidth - rect.width() + padding, chartTwoStopPoint.getY() + rect.height() + padding, paint);
        } else if (chartType == HSLChart.ChartType.KChart) {
            //时分秒刻度线
            drawPath(canvas, mEffectPaint, padding, chartOneHeight / 4f + topHeight + padding, chartWidth + padding, chartOneHeight / 4f + topHeight + padding);
            drawPath(canvas, mEffectPaint, padding, 3f * chartOneHeight / 4 + topHeight + padding, chartWidth + padding, 3f * chartOneHeight / 4f + topHeight + padding);

            drawPath(canvas, mEffectPaint, padding, chartOneHeight / 2f + topHeight + padding, chartWidth + padding, chartOneHeight / 2f + topHeight + padding);
            drawPath(canvas, mEffectPaint, padding, (chartOneHeight + (chartTwoHeight) / 2f + topHeight + spaceHeight), chartWidth + padding, (chartOneHeight + (chartTwoHeight) / 2f + topHeight + padding));
        }
    }

    /**
     * Frame for the three-panel layout: panels one and two share one rectangle, panel three gets
     * its own, and time labels sit under panel three.
     */
    protected void drawBoard(Canvas canvas) {
        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);
        //外层框
        drawRect(canvas, mDefaultPaint, chartOneStartPoint, chartTwoStopPoint);
        drawRect(canvas, mDefaultPaint, chartThreeStartPoint, chartThreeStopPoint);
        //区域间隔线
        canvas.drawLine(padding, chartTwoStartPoint.getY(), chartWidth + padding, chartTwoStartPoint.getY(), mDefaultPaint);
        if (chartType == HSLChart.ChartType.TimeChart) {
            //竖向间隔线
            canvas.drawLine(chartWidth / 2 + padding, topHeight + padding, chartWidth / 2 + padding, chartTwoStopPoint.getY(), mDefaultPaint);
            // The center and quarter vertical lines are drawn separately for the upper block and
            // for panel three, so nothing is drawn between panel two's bottom and panel three's
            // top.
            canvas.drawLine(chartWidth / 2 + padding, chartThreeStartPoint.getY(), chartWidth / 2 + padding, chartThreeStopPoint.getY(), mDefaultPaint);
            canvas.drawLine(padding, chartOneHeight / 2 + topHeight + padding, chartWidth + padding, chartOneHeight / 2 + topHeight + padding, mDefaultPaint);
            canvas.drawLine(padding, chartTwoStartPoint.getY(), chartWidth + padding, chartTwoStartPoint.getY(), mDefaultPaint);

            //时分秒刻度线
            drawPath(canvas, mEffectPaint, padding, chartOneHeight / 4f + topHeight + padding, chartWidth + padding, chartOneHeight / 4f + topHeight + padding);
            drawPath(canvas, mEffectPaint, padding, 3f * chartOneHeight / 4 + topHeight + padding, chartWidth + padding, 3f * chartOneHeight / 4f + topHeight + padding);

            drawPath(canvas, mEffectPaint, chartWidth / 4f + padding, topHeight + padding, chartWidth / 4f + padding, chartTwoStopPoint.getY());
            drawPath(canvas, mEffectPaint, chartWidth / 4f + padding, chartThreeStartPoint.getY(), chartWidth / 4f + padding, chartThreeStopPoint.getY());

            drawPath(canvas, mEffectPaint, chartWidth * 3f / 4f + padding, topHeight + padding, chartWidth * 3f / 4f + padding, chartTwoStopPoint.getY());
            drawPath(canvas, mEffectPaint, chartWidth * 3f / 4f + padding, chartThreeStartPoint.getY(), chartWidth * 3f / 4f + padding, chartThreeStopPoint.getY());


            //时间线
            Paint paint = getTextPaint();
            paint.setTextSize(textSize);
            paint.setColor(k_line_default);
            Rect rect = TextPaintUtil.getFontRect("09:00", paint);
            // Baselines here sit below panel three's bottom instead of panel two's.
            canvas.drawText("09:30", 1 + padding, chartThreeStopPoint.getY() + rect.height() + padding, paint);

            canvas.drawText("10:30", 1 + padding + chartWidth / 4f - rect.width() / 2f, chartThreeStopPoint.getY() + rect.height() + padding, paint);

            canvas.drawText("11:30", 1 + padding + chartWidth / 2f - rect.width() / 2f, chartThreeStopPoint.getY() + rect.height() + padding, paint);

            canvas.drawText("14:00", 1 + padding + chartWidth * 3f / 4f - rect.width() / 2f, chartThreeStopPoint.getY() + rect.height() + padding, paint);

            canvas.drawText("15:00", chartWidth - rect.width() + padding, chartThreeStopPoint.getY() + rect.height() + padding, paint);
        } else if (chartType == HSLChart.ChartType.KChart) {
            //时分秒刻度线
            drawPath(canvas, mEffectPaint, padding, chartOneHeight / 4f + topHeight + padding, chartWidth + padding, chartOneHeight / 4f + topHeight + padding);
            drawPath(canvas, mEffectPaint, padding, 3f * chartOneHeight / 4 + topHeight + padding, chartWidth + padding, 3f * chartOneHeight / 4f + topHeight + padding);

            drawPath(canvas, mEffectPaint, padding, chartOneHeight / 2f + topHeight + padding, chartWidth + padding, chartOneHeight / 2f + topHeight + padding);
            drawPath(canvas, mEffectPaint, padding, (chartOneHeight + (chartTwoHeight) / 2f + topHeight + spaceHeight), chartWidth + padding, (chartOneHeight + (chartTwoHeight) / 2f + topHeight + padding));
            // This dashed line crosses halfway down panel three, measured from the top past the
            // title, panels one and two, the space height and padding.
            drawPath(canvas, mEffectPaint, padding, (chartOneHeight + chartTwoHeight + (chartThreeHeight) / 2f + topHeight + spaceHeight+ padding), chartWidth + padding, (chartOneHeight + chartTwoHeight +( chartThreeHeight) / 2f + topHeight + spaceHeight+ padding));
        }
    }

    /**
     * Returns 0 when the element is null or cannot be read as a float, because any exception is
     * swallowed; a real 0 and an unreadable value therefore look the same.
     */
    protected float getFloat(JsonElement json) {
        try {
            return json.getAsFloat();
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Maps value linearly: minValue sits just above panel three's bottom border, and maxValue sits
     * at the top of the usable height. That height excludes the button dimension, tv_padding,
     * padding, the height of "KDJ" in mTextPaint and two borders. When max equals min, the float
     * division yields NaN or infinity instead of throwing.
     */
    public float getChartThreeY(float value, float maxValue, float minValue) {
        Rect rect = TextPaintUtil.getFontRect("KDJ", mTextPaint);
        return chartThreeStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartThreeHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - padding - rect.height() - DEFAULT_BORDER_WIDTH * 2) * (value - minValue) / (maxValue - minValue);
    }

    /**
     * The usable height in panel two subtracts only the button dimension. For example, with stop y
     * 600, border 2, height 150 and button 30, a value halfway between min and max lands at 600 -
     * 2 - 120 × 0.5 = 538.
     */
    public float getChartTwoY(float value, float maxValue, float minValue) {
        return chartTwoStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartTwoHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height)) * (value - minValue) / (maxValue - minValue);
    }

    /**
     * The usable height is panel one's height minus two borders. For example, stop y 400, border
     * 2, height 300, min 10, max 20 and value 15 give 400 - 2 - 296 × 0.5 = 250.
     */
    public float getChartOneY(float value, float maxValue, float minValue) {
        return chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartOneHeight - DEFAULT_BORDER_WIDTH * 2) * (value - minValue) / (maxValue - minValue);
    }

    /**
     * Only locations TWO and THREE are mapped here; any other location, including null, returns 0,
     * and panel one values go through getChartOneY.
     */
    protected float getChartY(LineEnum.LineLocation location, float value, float maxValue, float minValue) {
        if (location == LineEnum.LineLocation.TWO) {
            return getChartTwoY(value, maxValue, minValue);
        } else if (location == LineEnum.LineLocation.THREE) {
            return getChartThreeY(value, maxValue, minValue);
        }
        return 0;
    }
}
