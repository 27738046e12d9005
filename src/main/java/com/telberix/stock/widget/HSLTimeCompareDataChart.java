/*
 * Draws a touch crosshair with a time label over an intraday chart that has 241 slots, and reports
 * which data slot is selected. Data arrives through setters, which do not redraw; clearData,
 * startTouch and cancelTouch post an invalidate. onDraw recomputes slot width, plot height and the
 * two corner points on every frame. While a touch is active it draws the crosshair and passes the
 * snapped slot index to the MoveListener. Otherwise it passes the last index of defaultTrendList,
 * so a listener tracks the newest point when nothing is touched.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.common.util.ChartUtils;
import com.common.util.Logger;
import com.common.util.TimeFormatter;
import com.google.gson.JsonPrimitive;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.stock.modle.SearchStock;
import com.telberix.stock.modle.StockCompare;
import com.telberix.stock.modle.StockData;
import com.telberix.stock.view.fragment.ChartFragment;

import java.util.HashMap;
import java.util.List;

/**
 * 分时图, 图表比较图
 */
public class HSLTimeCompareDataChart extends View {

    /**
     * 要绘制的数据集
     */
    public List<StockCompare.Compares> comparesList;
    /**
     * Only the size and nullness of these trend rows are read here: null blocks the crosshair, and
     * the size bounds the snapped index and gives the idle index.
     */
    public List<List<JsonPrimitive>> defaultTrendList;
    public StockData stockData;
    private ChartFragment.ChartRate rate;
    HashMap<Integer, SearchStock> searchStockHashMap;
    /**
     * 画笔
     */
    Paint defaultPaint;
    Paint effectPaint;
    Paint textPaint;
    /**
     * May be null. When set, it gets a slot index from every onDraw that has trend rows.
     */
    MoveListener moveListener;

    /**
     * 边距
     */
    protected float padding = 2.0f;
    /**
     * Set to -padding in init, so topPoint lands at y = 0.
     */
    protected float topHeight;
    /**
     * 文本边距
     */
    protected float tvPadding = 2.0f;
    /**
     * 左上角的点
     */
    Point topPoint = new Point();
    /**
     * 右下角的点
     */
    Point bottomPoint = new Point();
    /**
     * 底部高度
     */
    protected float bottomHeight;
    /**
     * 文本字体大小
     */
    protected float textSize = 12f;
    /**
     * Recomputed in onDraw as view height minus topHeight and bottomHeight.
     */
    protected float chartOneHeight;
    /**
     * 内容宽度
     */
    protected float contentWidth;
    /**
     * 每个单元占用的长度
     */
    protected float unitWidth;
    /**
     * 边框宽度
     */
    public float boardWidth = 2f;
    /**
     * 默认是分时图241 个点
     */
    protected float pointCount = 241f;
    /**
     * Set together by startTouch and cleared together by cancelTouch. drawCrosshair reads
     * touchEvent only while isMoving is true.
     */
    protected boolean isMoving = false;
    protected MotionEvent touchEvent;
    /**
     * Field initializers run after the super constructor, so getResources() already has a context
     * here.
     */
    int colorWhite = getResources().getColor(R.color.chart_white);
    int colorBlue = getResources().getColor(R.color.chart_blue);
    int colorPink = getResources().getColor(R.color.chart_pink);
    int colorPurple = getResources().getColor(R.color.chart_purple);
    int colorYellow = getResources().getColor(R.color.chart_yellow);

    /**
     * 默认画笔颜色
     */
    int colorDefault = getResources().getColor(R.color.k_line_default);
    /**
     * 线框颜色
     */
    int colorRed = getResources().getColor(R.color.k_line_red);
    int colorRedFill = getResources().getColor(R.color.k_line_red);
    int colorRedBoard = getResources().getColor(R.color.k_line_red_board);
    int colorGreen = getResources().getColor(R.color.k_line_green);
    int colorBlueLine = getResources().getColor(R.color.k_line_blue);

    public HSLTimeCompareDataChart(Context context) {
        super(context);
        init();
    }

    public HSLTimeCompareDataChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HSLTimeCompareDataChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Clears all data references and schedules a redraw. The next onDraw then neither draws a
     * crosshair nor calls the listener.
     */
    public void clearData() {
        comparesList = null;
        defaultTrendList = null;
        stockData = null;
        searchStockHashMap = null;
        postInvalidate();
    }

    protected void init() {
        // All sizes come from dimension resources and replace the field defaults.
        padding = getContext().getResources().getDimension(R.dimen.chart_time_padding);
        tvPadding = getContext().getResources().getDimension(R.dimen.chart_tv_padding);
        // With padding p, topHeight = -p and bottomHeight = bottomDimen + p. So topPoint.y = 0,
        // and bottomPoint.y = height - bottomDimen.
        topHeight = -padding;
        bottomHeight = getContext().getResources().getDimension(R.dimen.chart_time_bottom) + padding;
        int px = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        textSize = ChartUtils.spToPx(getContext(), 2, px);
        boardWidth = getContext().getResources().getDimension(R.dimen.chart_time_board_width);
    }

    /**
     * Stops the crosshair. postInvalidate lets the next frame fall back to reporting the last
     * index.
     */
    public void cancelTouch(MotionEvent event) {
        Logger.e("canle :" + event.getY());
        isMoving = false;
        touchEvent = null;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 1000, padding 10 and boardWidth 2 give (1000 - 20 - 4) / 241 ≈ 4.05 px
        // per slot.
        unitWidth = (super.getWidth() - padding * 2 - boardWidth * 2) / pointCount;
        chartOneHeight = super.getHeight() - topHeight - bottomHeight;
        contentWidth = super.getWidth() - padding * 2;

        // A fresh Paint is built on each frame, so color changes made while drawing never leak
        // into the next frame.
        defaultPaint = getDefault();
        effectPaint = getEffectPaint();
        textPaint = getTextPaint();
        topPoint.setX(padding);
        topPoint.setY(topHeight + padding);
        bottomPoint.setX(super.getWidth() - padding);
        bottomPoint.setY(topHeight + padding + chartOneHeight);
        if (isMoving) {
            if (defaultTrendList != null) {
                drawCrosshair(canvas);
            }
        } else {
            if (defaultTrendList != null && defaultTrendList.size() != 0) {
                // When idle, the newest slot is reported so the listener can show the latest
                // values.
                if (moveListener != null) {
                    moveListener.onMove(defaultTrendList.size() - 1);
                }

            }

        }

    }

    /**
     * 绘制十字
     *
     * @param canvas
     */
    public void drawCrosshair(Canvas canvas) {
        int location[] = new int[2];
        // The touch y is shifted by the view's top on screen. The event's y is therefore taken as
        // screen-relative.
        super.getLocationOnScreen(location);
        if (isMoving) {
            //绘制十字交叉线
            float x, y;
            x = touchEvent.getX();
            y = touchEvent.getY() - location[1];
            // Rounds to the nearest slot. With unitWidth 4, x = 10 gives 2 (remainder 2 is not
            // over 2), and x = 11 gives 3.
            int entryNumber = (int) (x / unitWidth);
            if ((x - (unitWidth * entryNumber)) > unitWidth / 2f) {
                entryNumber = entryNumber + 1;
            }
            // Clamped into 0..size-1, so a touch past the data end selects the last row.
            if (entryNumber < 0) {
                entryNumber = 0;
            } else if (entryNumber > defaultTrendList.size() - 1) {
                entryNumber = defaultTrendList.size() - 1;
            }

            Paint linePaint = getDefault();
            linePaint.setColor(colorBlueLine);
            // The vertical line runs through the slot center, offset by padding and the border
            // width, from plot top to plot bottom.
            canvas.drawLine(boardWidth + padding + unitWidth * entryNumber + unitWidth / 2f, topPoint.getY(),
                    boardWidth + padding + unitWidth * entryNumber + unitWidth / 2f,
                    bottomPoint.getY(), linePaint);
            // The horizontal line is kept inside the plot's vertical range.
            if (y > bottomPoint.getY())
                y = bottomPoint.getY();
            else if (y <= topHeight + padding)
                y = topHeight + padding;

            canvas.drawLine(boardWidth + padding,
                    y,
                    contentWidth + padding + boardWidth,
                    y, linePaint);
            String time;
            // The label text comes from TimeFormatter built from 9, 30 and the snapped index.
            time = new TimeFormatter(9, 30, entryNumber).toString();

            Paint bottomTextPaint = getTextPaint();
            bottomTextPaint.setTextSize(textSize);
            bottomTextPaint.setColor(colorBlueLine);
            // "09:00" is only measured, to size a box that fits a five-character time.
            Rect rect = ChartUtils.getTextBounds("09:00", bottomTextPaint);
            bottomTextPaint.setStyle(Paint.Style.STROKE);
            // The label is centered under the slot, then clamped to the left and right content
            // edges.
            float datebetween = padding + 1 + entryNumber * unitWidth - rect.width() / 2;

            if (datebetween < padding + 1) {
                datebetween = padding + 1;
            }
            if (datebetween > contentWidth - rect.width() + padding) {
                datebetween = contentWidth - rect.width() + padding;
            }
            // The rounded box is drawn in STROKE style as an outline below the plot bottom. The
            // style then switches to FILL for the text.
            canvas.drawRoundRect(
                    new RectF(datebetween - padding,
                            boardWidth + bottomPoint.getY(),
                            rect.width() + datebetween + padding,
                            boardWidth * 2 + rect.height() * 2 + bottomPoint.getY()
                    ),
                    10, 10, bottomTextPaint);
            bottomTextPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(time, datebetween, bottomPoint.getY() + rect.height() + padding, bottomTextPaint);
            if (moveListener != null) {
                moveListener.onMove(entryNumber);
            }

        }

    }

    /**
     * 开始触摸...
     *
     * @param event
     */
    public void startTouch(MotionEvent event) {
        // Uses postInvalidate, so it may be called from a non-UI thread. The crosshair appears on
        // the next onDraw.
        isMoving = true;
        touchEvent = event;
        postInvalidate();
    }

    public float valueToY(float price, float preClose, float topIndex, float bottomIndex) {
        // Converts price to percent change from preClose, then maps the range
        // bottomIndex..topIndex onto the plot height inside the borders. Example: preClose 10,
        // price 10.5, range -10..10 gives 5%, which is 0.75 of the height above the bottom border.
        // preClose and the range width must be non-zero.
        return bottomPoint.getY() - boardWidth - (chartOneHeight - 2 * boardWidth) * ((price - preClose) * 100 / preClose - bottomIndex) / (topIndex - bottomIndex);
    }

    /**
     * 获取默认的画笔
     *
     * @return 画笔
     */
    public Paint getDefault() {
        // Default stroke paint: red, border-width stroke, antialiased. Each call returns a new
        // instance that callers may recolor.
        Paint paint = new Paint();
        paint.setColor(colorRed);
        paint.setStrokeWidth(boardWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        return paint;
    }


    public Paint getEffectPaint() {
        Paint paint = new Paint();
        paint.setColor(colorRed);
        paint.setStrokeWidth(boardWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        // Dash pattern of 5 px on, 5 px off, starting 1 px into the pattern.
        DashPathEffect pathEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        paint.setPathEffect(pathEffect);
        return paint;
    }

    /**
     * Fill-style sans-serif text paint in the default color at the view's text size.
     */
    public Paint getTextPaint() {
        Paint textPaint = new Paint();
        textPaint.setColor(colorDefault);
        textPaint.setStrokeWidth(boardWidth);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        textPaint.setTypeface(font);
        textPaint.setTextSize(textSize);
        return textPaint;
    }

    public void drawRect(Canvas canvas, Paint paint, Point point1, Point point2) {
        canvas.drawRect(point1.getX(), point1.getY(), point2.getX(), point2.getY(), paint);
    }

    public void drawLine(Canvas canvas, Paint paint, Point point1, Point point2) {
        canvas.drawLine(point1.getX(), point1.getY(), point2.getX(), point2.getY(), paint);
    }

    /**
     * drawPathLine and drawPath each build a new two-point Path and draw one segment with the
     * given paint.
     */
    public void drawPathLine(Canvas canvas, Paint paint, float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, paint);
    }

    public void drawPath(Canvas canvas, Paint paint, Point point1, Point point2) {
        Path path = new Path();
        path.moveTo(point1.getX(), point1.getY());
        path.lineTo(point2.getX(), point2.getY());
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

    public List<StockCompare.Compares> getComparesList() {
        return comparesList;
    }

    public void setComparesList(List<StockCompare.Compares> comparesList) {
        this.comparesList = comparesList;
    }

    public List<List<JsonPrimitive>> getDefaultTrendList() {
        return defaultTrendList;
    }

    public void setDefaultTrendList(List<List<JsonPrimitive>> defaultTrendList) {
        this.defaultTrendList = defaultTrendList;
    }

    public StockData getStockData() {
        return stockData;
    }

    public void setStockData(StockData stockData) {
        this.stockData = stockData;
    }

    public ChartFragment.ChartRate getRate() {
        return rate;
    }

    public void setRate(ChartFragment.ChartRate rate) {
        this.rate = rate;
    }

    public HashMap<Integer, SearchStock> getSearchStockHashMap() {
        return searchStockHashMap;
    }

    public void setSearchStockHashMap(HashMap<Integer, SearchStock> searchStockHashMap) {
        this.searchStockHashMap = searchStockHashMap;
    }

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    /**
     * Receives the selected or last slot index, between 0 and size-1 of defaultTrendList.
     */
    public interface MoveListener {
        void onMove(int i);
    }

    /**
     * Plain holder for name, code, price and change. It has no behavior of its own.
     */
    public static class RateInfo {
        private String name;
        private String code;
        private float price;
        private float change;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getChange() {
            return change;
        }

        public void setChange(float change) {
            this.change = change;
        }
    }
}
