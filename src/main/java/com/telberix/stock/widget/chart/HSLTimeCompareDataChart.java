/*
 * Draws a touch crosshair for an intraday chart area and reports which data slot is selected. Each
 * onDraw derives the layout from the view size and the dimension resources loaded by initHeight.
 * When move(MotionEvent) has set isMove and a trend list is set, moveLine draws a vertical line at
 * the nearest slot, a horizontal line at the touch height, and a boxed time label under the chart,
 * then passes the slot index to the MoveListener. Otherwise, with a non-empty trend list, onDraw
 * passes the last index instead. Chart data is held in fields filled through setters, and cancle
 * returns the view to the idle state.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.stock.StockCompare;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.stock.module.quotation.view.fragment.StockDetailItemCompareFragment;
import com.telberix.table.stock.SearchStock;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.ClockTime;
import com.tools.util.TextPaintUtil;

import java.util.HashMap;
import java.util.List;

/**
 * drawRect(Canvas canvas, Paint paint, Point startPoint, Point stopPoint)
 * drawLine(Canvas canvas, Paint paint, Point startPoint, Point stopPoint)
 * drawPath(Canvas canvas, Paint paint, float startx, float starty, float stopx, float stopy) 四个点坐标画线
 */
public class HSLTimeCompareDataChart extends View {
    protected float padding = 2;//基本边距
    protected float tv_padding = 2;//文字与背景间距

    protected float chartWidth;//价格图宽度
    protected float chartOneHeight;//价格图高度

    protected float topHeight;//价格图上边距
    protected float bottomHeight;//价格图下边距

    Point chartOneStartPoint = new Point();//价格图开始坐标
    Point chartOneStopPoint = new Point();//价格图结束坐标

    protected float perPointWidth;//一个点的宽度
    protected float textSize = 12f;//字体大小

    public float DEFAULT_BORDER_WIDTH = 2;//边框默认宽度

    /**
     * Number of equal horizontal slots the usable width is split into; perPointWidth is derived
     * from it on every draw.
     */
    protected float maxPoint = 241;//最多点数
    protected MotionEvent motionEvent;
    protected boolean isMove = false;

    /**
     * These initializers run after the View super constructor has returned, so getContext() and
     * getResources() are already usable here.
     */
    int chart_white = ThemeUtil.getAttrColor(getContext(), R.attr.white_black);
    int chart_blue = getResources().getColor(R.color.chart_blue);
    int chart_pink = getResources().getColor(R.color.chart_pink);
    int chart_purple = getResources().getColor(R.color.chart_purple);
    int chart_yellow = getResources().getColor(R.color.chart_yellow);

    int k_line_bg = ThemeUtil.getAttrColor(getContext(), R.attr.base_second_bg);
    int k_line_default = getResources().getColor(R.color.gray_1);
    int k_line_red = getResources().getColor(R.color.main_red_second);
    int k_line_dark_red = getResources().getColor(R.color.main_red_second);
    int k_line_red_board = ThemeUtil.getAttrColor(getContext(), R.attr.chart_board);
    int k_line_green = getResources().getColor(R.color.k_line_green);
    int blue2black = ThemeUtil.getAttrColor(getContext(), R.attr.chart_blue2black);
    int blue2red = ThemeUtil.getAttrColor(getContext(), R.attr.chart_blue2red);

    public static class StockInfo {
        private String prod_code;
        private String stock_name;
        private float last_px;
        private float px_change;

        public String getProd_code() {
            return prod_code;
        }

        public void setProd_code(String prod_code) {
            this.prod_code = prod_code;
        }

        public String getStock_name() {
            return stock_name;
        }

        public void setStock_name(String stock_name) {
            this.stock_name = stock_name;
        }

        public float getLast_px() {
            return last_px;
        }

        public void setLast_px(float last_px) {
            this.last_px = last_px;
        }

        public float getPx_change() {
            return px_change;
        }

        public void setPx_change(float px_change) {
            this.px_change = px_change;
        }
    }


    public HSLTimeCompareDataChart(Context context) {
        super(context);
        initHeight();
    }

    public HSLTimeCompareDataChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeight();
    }

    public HSLTimeCompareDataChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHeight();
    }

    /**
     * After this, onDraw neither draws the crosshair nor calls the listener, because both branches
     * require a non-null defaultTrendList.
     */
    public void clearData() {
        this.comparesList = null;
        this.defaultTrendList = null;
        this.stockData = null;
        this.searchStockHashMap = null;
        postInvalidate();
    }

    /**
     * topHeight is set to -padding so the chart's top edge (topHeight + padding) lands at y = 0.
     * bottomHeight reserves the chart_time_bottom dimension plus padding under the chart for the
     * time label.
     */
    protected void initHeight() {
        padding = getContext().getResources().getDimension(R.dimen.chart_time_padding);
        tv_padding = getContext().getResources().getDimension(R.dimen.chart_tv_padding);
        topHeight = -padding;
        bottomHeight = getContext().getResources().getDimension(R.dimen.chart_time_bottom) + padding;
        int value = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        textSize = TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, value);
        DEFAULT_BORDER_WIDTH = getContext().getResources().getDimension(R.dimen.chart_time_board_width);
    }

    Paint mDefaultPaint;
    Paint mEffectPaint;
    Paint mTextPaint;


    /**
     * The passed event is not read; clearing isMove makes the next draw report the last index
     * instead of a touched one.
     */
    public void cancle(MotionEvent motionEvent) {
        isMove = false;
        this.motionEvent = null;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a width of 1000, padding 10 and border 2 give (1000 - 20 - 4) / 241, about 4.05
        // px per slot.
        perPointWidth = (getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / maxPoint;
        // Because topHeight is negative, subtracting it adds the padding back into the chart
        // height.
        chartOneHeight = getHeight() - topHeight - bottomHeight;
        chartWidth = getWidth() - (2 * padding);

        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();

        //按顺序画
        //1.价格图
        chartOneStartPoint.setX(padding);
        chartOneStartPoint.setY(topHeight + padding);
        chartOneStopPoint.setX(getWidth() - padding);
        chartOneStopPoint.setY(topHeight + padding + chartOneHeight);


        // A touch is active; the crosshair needs trend data to clamp the index against.
        if (isMove) {
            if (defaultTrendList != null) {
                moveLine(canvas);
            }
        } else {
            if (defaultTrendList != null && defaultTrendList.size() != 0) {
                if (moveListener != null) {
                    // With no touch, the newest slot is reported; for example, 120 entries give
                    // index 119.
                    moveListener.move(defaultTrendList.size() - 1);
                }
            }
        }
    }

    public interface MoveListener {
        void move(int time);
    }

    MoveListener moveListener;

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    /**
     * Must run after onDraw has set perPointWidth and the chart start and stop points, since all
     * positions below are derived from them.
     */
    public void moveLine(Canvas canvas) {
        int[] mLocation = new int[2];
        getLocationOnScreen(mLocation);
        if (isMove) {
            float x = motionEvent.getX();
            // The touch y is shifted by the view's on-screen top before being clamped into the
            // chart.
            float y = motionEvent.getY() - mLocation[1];

            // Rounds x to the nearest slot: with perPointWidth 4, x = 10 gives index 2 and
            // remainder 2, so it stays 2. x = 11 leaves remainder 3, which is greater than 2, so
            // it becomes 3. The result is then clamped to the trend list range.
            int index = (int) (x / perPointWidth);

            float remainder = x - perPointWidth * index;
            if (remainder > (perPointWidth / 2)) {
                index++;
            }
            if (index < 0) {
                index = 0;
            } else if (index > defaultTrendList.size() - 1) {
                index = defaultTrendList.size() - 1;
            }

            Paint paint = getDefault();
            paint.setColor(blue2black);

            // The vertical line is placed at the slot centre, shifted right by the padding and the
            // border width, and spans the full chart height.
            canvas.drawLine(perPointWidth * index + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                    chartOneStartPoint.getY(),
                    perPointWidth * index + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH,
                    chartOneStopPoint.getY(), paint);
            //横的线

            if (y > chartOneStopPoint.getY()) {
                y = chartOneStopPoint.getY();
            } else if (y <= topHeight + padding) {
                y = topHeight + padding;
            }

            // y has just been clamped between the chart top and bottom, so this horizontal line
            // always stays inside the chart area.
            canvas.drawLine(padding + DEFAULT_BORDER_WIDTH,
                    y, chartWidth + padding + DEFAULT_BORDER_WIDTH,
                    y, paint);

            // The label text is built from 9, 30 and the selected slot index.
            String posTime = new ClockTime(9, 30, index).toString();

            Paint textPaint = getTextPaint();
            textPaint.setTextSize(textSize);
            textPaint.setColor(blue2red);

            // A fixed sample string is measured so that the label box has the same size whatever
            // time is shown.
            Rect tempRect = TextPaintUtil.getFontRect("09:00", textPaint);
            textPaint.setStyle(Paint.Style.STROKE);
            //时间位置矫正
            float pointX = perPointWidth * index + padding + 1 - tempRect.width() / 2;

            // Keeps the label from running off the left edge. At index 0, with a label width of 40
            // and padding 10, pointX = 11 - 20 = -9, so it is moved to 11.
            if (pointX < padding + 1) {
                pointX = padding + 1;
            }

            // Keeps the label's right edge within chartWidth + padding.
            if (pointX > chartWidth - tempRect.width() + padding) {
                pointX = (chartWidth - tempRect.width()) + padding;
            }

            // The box extends one padding beyond the text on each side and starts one border width
            // below the chart bottom. Its height is twice the text height plus two border widths.
            RectF id = new RectF(pointX - padding, chartOneStopPoint.getY() + DEFAULT_BORDER_WIDTH, tempRect.width() + pointX + padding, chartOneStopPoint.getY() + tempRect.height() * 2 + DEFAULT_BORDER_WIDTH * 2);

            // The background fill is drawn before the outline, so the stroke stays visible on top
            // of it.
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(k_line_bg);
            canvas.drawRoundRect(id, 10, 10, textPaint);
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setColor(blue2red);
            canvas.drawRoundRect(id, 10, 10, textPaint);
            textPaint.setColor(chart_white);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(blue2red);
            // The baseline sits one text height plus padding below the chart bottom, inside the
            // box.
            canvas.drawText(posTime, pointX, chartOneStopPoint.getY() + tempRect.height() + padding, textPaint);

            if (moveListener != null) {
                // Reports the same clamped index the crosshair was drawn at.
                moveListener.move(index);
            }
        }
    }


    /**
     * Only a reference to the event is kept; its coordinates are read later, in moveLine during
     * the redraw.
     */
    public void move(MotionEvent motionEvent) {
        isMove = true;
        this.motionEvent = motionEvent;
        postInvalidate();
    }

    /**
     * Converts the price to its percent change from lastPrice and maps that percent linearly
     * between minPoint (bottom) and maxPoint (top), inset by the border. Example: price 10.5,
     * lastPrice 10, range -10 to 10 gives rate 5, which sits 75% of the way up. A lastPrice of 0,
     * or maxPoint equal to minPoint, yields an Infinity or NaN result from the float division.
     */
    public float getChartOneY(float price, float lastPrice, float maxPoint, float minPoint) {
        float rate = ((price - lastPrice) * 100 / lastPrice);
        return chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - ((chartOneHeight - (2 * DEFAULT_BORDER_WIDTH)) * (rate - minPoint)) / (maxPoint - minPoint);
    }

    /**
     * A new Paint is returned on each call, so callers can change its colour or style without
     * affecting other paints.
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
        // Dashes of 10 px on and 10 px off, starting at phase 1.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 1));
        return paint;
    }

    public Paint getTextPaint() {
        Paint paint = new Paint();
        paint.setColor(k_line_default);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setTextSize(textSize);
        return paint;
    }

    //////////////////////帮助方法/////////////////////////

    public void drawRect(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        canvas.drawRect(startPoint.getX(),
                startPoint.getY(),
                stopPoint.getX(),
                stopPoint.getY(),
                paint);
    }

    public void drawLine(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        canvas.drawLine(startPoint.getX(),
                startPoint.getY(),
                stopPoint.getX(),
                stopPoint.getY(),
                paint);
    }

    /**
     * Draws a straight segment through a Path, so the paint's path effect (such as the dashes from
     * getEffectPaint) applies to it.
     */
    public void drawPath(Canvas canvas, Paint paint, float startx, float starty, float stopx, float stopy) {
        Path path = new Path();
        path.moveTo(startx, starty);
        path.lineTo(stopx, stopy);
        canvas.drawPath(path, paint);
    }

    public void drawPath(Canvas canvas, Paint paint, Point startPoint, Point stopPoint) {
        Path path = new Path();
        path.moveTo(startPoint.getX(), startPoint.getY());
        path.lineTo(stopPoint.getX(), stopPoint.getY());
        canvas.drawPath(path, paint);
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

    /**
     * None of these setters requests a redraw; callers must invalidate the view themselves after
     * changing the data.
     */
    public List<StockCompare.Compares> comparesList;

    public List<StockCompare.Compares> getComparesList() {
        return comparesList;
    }

    public void setComparesList(List<StockCompare.Compares> comparesList) {
        this.comparesList = comparesList;
    }

    public List<JsonArray> defaultTrendList;

    public List<JsonArray> getDefaultTrendList() {
        return defaultTrendList;
    }

    public void setDefaultTrendList(List<JsonArray> defaultTrendList) {
        this.defaultTrendList = defaultTrendList;
    }

    public StockData stockData;

    public StockData getStockData() {
        return stockData;
    }

    public void setStockData(StockData stockData) {
        this.stockData = stockData;
    }

    private StockDetailItemCompareFragment.PriceRange rate;

    public StockDetailItemCompareFragment.PriceRange getRate() {
        return rate;
    }

    public void setRate(StockDetailItemCompareFragment.PriceRange rate) {
        this.rate = rate;
    }

    HashMap<Integer, SearchStock> searchStockHashMap;

    public HashMap<Integer, SearchStock> getSearchStockHashMap() {
        return searchStockHashMap;
    }

    public void setSearchStockHashMap(HashMap<Integer, SearchStock> searchStockHashMap) {
        this.searchStockHashMap = searchStockHashMap;
    }
}
