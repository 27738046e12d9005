/*
 * Provides the shared drawing base for the stock chart surfaces. It holds the palette, the region
 * sizes, the three chart regions bounded by start and stop points, and factories for stroke,
 * dashed and text paints. Subclasses fill these fields, then call getChartY to turn a data value
 * into a pixel row inside the region that getLocation picks for a line type from baseData. Helpers
 * draw one rect, line or path segment between two points. isLongPressMove judges from positions
 * and timestamps whether a touch has stayed still long enough to count as a long press.
 */
package com.telberix.stock.module.quotation.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.telberix.stock.R;
import com.telberix.stock.module.quotation.chart.indicator.BaseData;
import com.telberix.stock.module.quotation.chart.type.ChartType;
import com.telberix.stock.module.quotation.model.system.Point;
import com.module.chart.LineEnum;
import com.tools.util.TextPaintUtil;

public class BaseChartDataView extends SurfaceView {

    protected SurfaceHolder surfaceHolder;

    /**
     * 最大点数
     */
    protected int maxPoint = 241;

    /**
     * 颜色
     */
    protected int k_line_default;

    protected int k_line_red;

    protected int k_line_blue;

    protected int k_line_green;

    protected int k_line_purple;

    protected int k_track_1;

    protected int k_track_2;

    protected int k_track_3;

    protected int k_track_4;

    protected int k_track_5;

    protected int k_line_white;

    protected int k_line_yellow;

    /**
     * 整个表盘积宽高
     */
    protected float chartWidth;

    protected float topHeight;

    protected float chartOneHeight;

    protected float chartTwoHeight;

    protected float chartThreeHeight;

    protected float bottomHeight;

    protected float spaceHeight;

    protected float perPointWidth;

    protected ChartType.BoardType boardType = ChartType.BoardType.BOARD_TOTALL;

    protected ChartType.StockType stockType = ChartType.StockType.TIME;

    /**
     * 图形间隙
     */
    protected float padding = 2;

    protected float tv_padding = 2;

    /**
     * 字体
     */
    protected float textSize = 12;

    protected Paint mTextPaint;

    /**
     * 边框宽度
     */
    protected float DEFAULT_BORDER_WIDTH = 2;

    /**
     * 基本画笔
     */
    protected Paint mDefaultPaint;

    /**
     * 特效画笔
     */
    protected Paint mEffectPaint;

    protected BaseData baseData;

    /**
     * Start is the top-left corner and stop the bottom-right corner of each of the three chart
     * regions; the getChart*Y methods measure upward from each stop point's y.
     */
    protected Point chartOneStartPoint = new Point();

    protected Point chartOneStopPoint = new Point();

    protected Point chartTwoStartPoint = new Point();

    protected Point chartTwoStopPoint = new Point();

    protected Point chartThreeStartPoint = new Point();

    protected Point chartThreeStopPoint = new Point();

    public BaseChartDataView(Context context) {
        super(context);
    }

    public BaseChartDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseChartDataView(Context context, AttributeSet attrs,
                             int defStyle) {
        super(context, attrs, defStyle);
    }

    protected boolean hasMoved = false;

    /**
     * Builds a new Paint on every call from the current red colour, border width and textSize, so
     * later changes to those fields only affect paints made afterwards.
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
        // Dashes of 10 px drawn and 10 px skipped, with the pattern shifted by a phase of 1 px.
        PathEffect effects = new DashPathEffect(new float[]{10, 10, 10, 10},
            1);
        paint.setPathEffect(effects);
        return paint;
    }

    /**
     * Uses FILL style so text glyphs are filled solid, and uses the default line colour rather
     * than red.
     */
    public Paint getTextPaint() {
        Paint paint = new Paint();
        paint.setColor(k_line_default);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface
            .NORMAL));
        paint.setTextSize(textSize);
        return paint;
    }

    public void drawRect(Canvas canvas, Paint paint, Point startPoint,
                         Point stopPoint) {
        canvas.drawRect(startPoint.getX(), startPoint.getY(), stopPoint.getX
            (), stopPoint.getY(), paint);
    }

    public void drawLine(Canvas canvas, Paint paint, Point startPoint, Point
        stopPoint) {
        canvas.drawLine(startPoint.getX(), startPoint.getY(), stopPoint.getX
            (), stopPoint.getY(), paint);
    }

    /**
     * Builds a fresh one-segment Path on each call and draws it with the given paint, so any path
     * effect on that paint, such as the dash from getEffectPaint, is applied along the segment.
     */
    public void drawPath(Canvas canvas, Paint paint, float startX, float
        startY, float stopX, float stopY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        canvas.drawPath(path, paint);
    }

    public void drawPath(Canvas canvas, Paint paint, Point startPoint, Point
        stopPoint) {
        Path path = new Path();
        path.moveTo(startPoint.getX(), startPoint.getY());
        path.lineTo(stopPoint.getX(), stopPoint.getY());
        canvas.drawPath(path, paint);
    }

    public void setMaxPoint(int maxPoint) {
        this.maxPoint = maxPoint;
    }

    public void setBoardType(ChartType.BoardType boardType) {
        this.boardType = boardType;
    }

    public void setStockType(ChartType.StockType stockType) {
        this.stockType = stockType;
    }

    /**
     * Maps a value linearly into region three, measured up from its bottom edge. The usable height
     * leaves out the red-button dimension, tv_padding, padding, the height of the rect for "KDJ"
     * measured with mTextPaint, and both borders, so mTextPaint must be set before this runs.
     * maxValue must differ from minValue, or the float division yields infinity or NaN.
     */
    protected float getChartThreeY(float value, float maxValue, float
        minValue) {
        Rect rect = TextPaintUtil.getFontRect("KDJ", mTextPaint);
        return chartThreeStopPoint.getY() - DEFAULT_BORDER_WIDTH - (
            chartThreeHeight - getContext().getResources().getDimension(R
                .dimen.chart_three_red_button_height) - tv_padding -
                padding - rect.height() - DEFAULT_BORDER_WIDTH * 2) * (value
            - minValue) / (maxValue - minValue);
    }

    /**
     * Same mapping for region two; only the red-button dimension and two border widths are taken
     * off its height.
     */
    protected float getChartTwoY(float value, float maxValue, float
        minValue) {
        return chartTwoStopPoint.getY() - DEFAULT_BORDER_WIDTH - (
            chartTwoHeight - getContext().getResources().getDimension(R
                .dimen.chart_three_red_button_height) -
                DEFAULT_BORDER_WIDTH * 2) * (value
            - minValue) / (maxValue - minValue);
    }

    /**
     * Example: stop y 300, border 2, height 200, range 10 to 20, value 15 gives a usable height of
     * 196 and a fraction of 0.5, so the result is 300 - 2 - 98 = 200.
     */
    protected float getChartOneY(float value, float maxValue, float
        minValue) {
        return chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - (
            chartOneHeight - DEFAULT_BORDER_WIDTH * 2) * (value - minValue) /
            (maxValue - minValue);
    }

    protected float getChartY(LineEnum.LineLocation lineLocation, float
        value, float maxValue, float minValue) {
        if (lineLocation == LineEnum.LineLocation.ONE) {
            return getChartOneY(value, maxValue, minValue);
        } else if (lineLocation == LineEnum.LineLocation.TWO) {
            return getChartTwoY(value, maxValue, minValue);
        } else if (lineLocation == LineEnum.LineLocation.THREE) {
            return getChartThreeY(value, maxValue, minValue);
        }
        // Any other location, including NULL, falls through to row 0, the top edge of the canvas.
        return 0;
    }

    /**
     * The third-region type is checked first, so a type equal to both sub-chart types resolves to
     * THREE. Only TWO or THREE can come back: any other type gets NULL, as does a null baseData.
     */
    protected LineEnum.LineLocation getLocation(LineEnum.LineDataType
                                                    lineDataType) {
        if (baseData == null) {
            return LineEnum.LineLocation.NULL;
        }
        if (lineDataType == baseData.getThreeLineType()) {
            return LineEnum.LineLocation.THREE;
        } else if (lineDataType == baseData.getTwoLineType()) {
            return LineEnum.LineLocation.TWO;
        }
        return LineEnum.LineLocation.NULL;
    }

    /**
     * Reads baseData with no null check, so it requires baseData to be set. Returns true when the
     * type matches either sub-chart's line type.
     */
    protected boolean isSubChartLine(LineEnum.LineDataType lineDataType) {
        return (baseData.getThreeLineType() == lineDataType || baseData
            .getTwoLineType() ==
            lineDataType);
    }

    public BaseData getBaseData() {
        return baseData;
    }

    protected long downTime;

    protected float lastX;

    protected float lastY;

    /**
     * Example: down at (100, 100) at time 1000, and a move to (105, 98) at time 1250 with milles
     * 200. Both offsets are within 10 px and 250 ms have passed, so the result is true.
     */
    public boolean isLongPressMove(float downX, float downY, float moveX,
                                   float moveY, long downTime, long
                                       longMiles, long milles) {
        float xDiffer = Math.abs(moveX - downX);
        float yDiffer = Math.abs(moveY - downY);
        float thresold = 10.0f;
        if (xDiffer <= thresold && yDiffer <= thresold && (longMiles -
            downTime) >= milles) {
            return true;
        }

        return false;
    }

    /**
     * Default minimum hold in milliseconds, meant to be passed as milles to isLongPressMove.
     */
    protected long longPressTime = 200;

    protected boolean isLongPress = false;
}
