/*
 * Draws an intraday comparison chart as a plain View: a bordered grid with time labels, then one
 * white line of percentage change for the main stock and coloured lines for compared stocks, all
 * on one shared percentage scale. Callers store the data through the setters (default trend, stock
 * data, rate range, compare list and selected-stock map), then trigger a draw. onDraw recomputes
 * geometry from the current size into fields that drawGrid, drawCompares and toYPosition read.
 * Point i of each series sits at the centre of slot i out of 241 slots across the width. Its
 * height is its change from that series' previous close, scaled between the rate range's minimum
 * and maximum.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.common.util.ChartUtils;
import com.base.utils.NumberFormatter;
import com.google.gson.JsonPrimitive;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.stock.modle.SearchStock;
import com.telberix.stock.modle.StockCompare;
import com.telberix.stock.modle.StockData;
import com.telberix.stock.view.fragment.ChartFragment;

import java.util.HashMap;
import java.util.List;

public class HSLTimeCompareChart extends View {
    protected float padding = 2;

    /**
     * topOffset becomes minus padding so the chart's top edge lands at y 0; bottomOffset reserves
     * the label strip below the chart.
     */
    protected float topOffset, bottomOffset, chartHeight;

    protected float textPadding = 2;

    protected float chartWidth;

    int whiteColor = getResources().getColor(R.color.chart_white),
            blueColor = getResources().getColor(R.color.chart_blue),
            pinkColor = getResources().getColor(R.color.chart_pink),
            purpleColor = getResources().getColor(R.color.chart_purple),
            yellowColor = getResources().getColor(R.color.chart_yellow),
            defaultColor = getResources().getColor(R.color.k_line_default),
            redColor = getResources().getColor(R.color.k_line_red),
            redColorAlt = getResources().getColor(R.color.k_line_red),
            redBoardColor = getResources().getColor(R.color.k_line_red_board),
            greenColor = getResources().getColor(R.color.k_line_green);

    Paint defaultPaint, effectPaint, textPaint;
    Point topLeft = new Point(),
            bottomRight = new Point();

    protected float textSize = 12;

    public float boardWidth = 2;
    protected float stepWidth;                                        //X轴
    /**
     * Number of x slots across the chart, one per trend point; stepWidth is the width of one slot.
     */
    protected float maxPoints = 241;
    private ChartFragment.ChartRate rate;
    public List<StockCompare.Compares> comparesList;                    //多只股票对比数据
    /**
     * Rows of the main stock's trend; drawCompares reads the value at index 1 of each row as a
     * float.
     */
    public List<List<JsonPrimitive>> defaultTrend;    //默认数据
    public StockData stockData;
    /**
     * Keys 1 to 4 are the colour slots drawCompares checks; entries under other keys are not read.
     */
    HashMap<Integer, SearchStock> searchStockMap;                     //分时图选中的几只股票

    public HSLTimeCompareChart(Context context) {
        super(context);
        loadDimensions();
    }

    public HSLTimeCompareChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadDimensions();
    }

    public HSLTimeCompareChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadDimensions();
    }

    /**
     * Reads pixel sizes from dimension resources. With topOffset of -padding and bottomOffset of
     * chart_time_bottom + padding, onDraw's chart spans from y 0 down to the view height minus
     * chart_time_bottom.
     */
    protected void loadDimensions() {
        padding = getContext().getResources().getDimension(R.dimen.chart_time_padding);
        textPadding = getContext().getResources().getDimension(R.dimen.chart_tv_padding);
        topOffset = -padding;
        bottomOffset = getContext().getResources().getDimension(R.dimen.chart_time_bottom) + padding;
        int textSizeValue = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        textSize = ChartUtils.applyDimension(getContext(), 2, textSizeValue);
        boardWidth = getContext().getResources().getDimension(R.dimen.chart_time_board_width);
    }

    /**
     * Drops all data and requests a redraw; postInvalidate may be called off the UI thread. The
     * next draw shows only the grid, because drawCompares returns at once when there is no default
     * trend.
     */
    public void clearData() {
        comparesList = null;
        defaultTrend = null;
        stockData = null;
        searchStockMap = null;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Slot width inside the padding and both borders; e.g. width 1000, padding 10 and border 2
        // give (1000 - 20 - 4) / 241 ≈ 4.05 px.
        stepWidth = (super.getWidth() - padding * 2 - 2 * boardWidth) / maxPoints;
        chartHeight = super.getHeight() - topOffset - bottomOffset;
        chartWidth = this.getWidth() - padding * 2;
        defaultPaint = getDefault();
        effectPaint = getEffectPaint();
        textPaint = getTextPaint();
        // Corners of the chart rectangle, read by the grid, the rate labels and toYPosition.
        topLeft.setX(padding);
        topLeft.setY(topOffset + padding);
        bottomRight.setX(this.getWidth() - padding);
        bottomRight.setY(topOffset + padding + chartHeight);
        drawGrid(canvas);
        // The grid is drawn first so the data lines paint over it.
        drawCompares(canvas);
    }

    /**
     * 画布
     */
    private void drawGrid(Canvas canvas) {
        // The paints made in onDraw are recoloured to the border colour before any grid line is
        // drawn.
        defaultPaint.setColor(redBoardColor);
        effectPaint.setColor(redBoardColor);
        drawRectBetween(canvas, defaultPaint, topLeft, bottomRight);
        // Solid centre lines vertically and horizontally; the dashed lines that follow sit at the
        // quarter positions in each direction.
        canvas.drawLine(padding + chartWidth / 2, topOffset + padding, padding + chartWidth / 2, bottomRight.getY(), defaultPaint);
        canvas.drawLine(padding, topOffset + chartHeight / 2 + padding, padding + chartWidth, topOffset + chartHeight / 2 + padding, defaultPaint);
        drawSegment(canvas, effectPaint, padding, (topOffset + chartHeight / 4 + padding), (padding + chartWidth), (topOffset + chartHeight / 4 + padding));
        drawSegment(canvas, effectPaint, padding, (topOffset + 3 * chartHeight / 4 + padding), (padding + chartWidth), (topOffset + 3 * chartHeight / 4 + padding));

        drawSegment(canvas, effectPaint, padding + chartWidth / 4, (topOffset + padding), padding + chartWidth / 4, bottomRight.getY());
        drawSegment(canvas, effectPaint, padding + chartWidth * 3 / 4, (topOffset + padding), padding + chartWidth * 3 / 4, bottomRight.getY());
        //底部时间刻度
        Paint paint = getTextPaint();
        paint.setTextSize(textSize);
        paint.setColor(defaultColor);
        // Only "09:00" is measured, and its width centres every label; "09:30" is left-aligned and
        // "15:00" ends at the right edge.
        Rect rect = ChartUtils.getTextBounds("09:00", paint);
        canvas.drawText("09:30", padding + 1, bottomRight.getY() + rect.height() + padding, paint);
        canvas.drawText("10:30", padding + 1 + chartWidth / 4 - rect.width() / 2f, bottomRight.getY() + rect.height() + padding, paint);
        canvas.drawText("11:30", padding + 1 + chartWidth / 2 - rect.width() / 2f, bottomRight.getY() + rect.height() + padding, paint);
        canvas.drawText("14:00", padding + 1 + chartWidth * 3 / 4 - rect.width() / 2f, bottomRight.getY() + rect.height() + padding, paint);
        canvas.drawText("15:00", chartWidth - rect.width() + padding, bottomRight.getY() + rect.height() + padding, paint);
    }

    /**
     * 100* (S - c)/c                   //计算比例
     * range=(maxRate - minRate)
     * pr=(100 * (S - c)/c - minRate)
     * ch = (chartOneHeight - 2 * boardWidth) * pr/range
     */
    public void drawCompares(Canvas canvas) {
        // With no default trend nothing more is drawn, not even the rate labels. Otherwise rate
        // and stockData must already be set, and comparesList must be set whenever searchStockMap
        // is.
        if (defaultTrend == null || defaultTrend.size() == 0) {
            return;
        }
        getDefault();
        Paint paint = getTextPaint();
        paint.setTextSize(textSize);
        paint.setColor(redColor);
        // The maximum rate is printed in red just inside the top right, and the minimum in green
        // just above the bottom border.
        String maxRate = (NumberFormatter.formatDecimal((double) rate.getMaxRate()) + "%");
        Rect rect = ChartUtils.getTextBounds(maxRate, paint);
        canvas.drawText(maxRate, chartWidth - rect.width(), topLeft.getY() + rect.height() + textPadding, paint);
        paint.setColor(greenColor);
        String minRate = (NumberFormatter.formatDecimal((double) rate.getMinRate()) + "%");
        Rect rect2 = ChartUtils.getTextBounds(minRate, paint);
        canvas.drawText(minRate, chartWidth - rect2.width(), bottomRight.getY() - boardWidth - textPadding, paint);

        // Colours each compared series by matching its product code with the stock stored under
        // keys 1 to 4: pink, blue, purple, yellow. A series that matches no key keeps the colour
        // it already had.
        if (searchStockMap != null) {
            for (int j = 0; j < comparesList.size(); j++) {
                StockCompare.Compares compares = comparesList.get(j);
                if (searchStockMap.containsKey(1) && searchStockMap.get(1).getStock_code().equals(compares.getProd_code())) {
                    compares.setColor(pinkColor);
                }
                if (searchStockMap.containsKey(2) && searchStockMap.get(2).getStock_code().equals(compares.getProd_code())) {
                    compares.setColor(blueColor);
                }
                if (searchStockMap.containsKey(3) && searchStockMap.get(3).getStock_code().equals(compares.getProd_code())) {
                    compares.setColor(purpleColor);
                }
                if (searchStockMap.containsKey(4) && searchStockMap.get(4).getStock_code().equals(compares.getProd_code())) {
                    compares.setColor(yellowColor);
                }
            }
        }
        float y = 0, x, y1, x1;
        // Last y for each compared series, indexed like comparesList; its four slots match the
        // four colour keys.
        Float[] yLists = new Float[4];
        // One paint serves every line, so it is set back to white for the main series at each step
        // after the compare loop recoloured it.
        Paint paint1 = getDefault();
        for (int i = 0; i < defaultTrend.size(); i++) {
            paint1.setColor(whiteColor);
            // Each row's value at index 1 is compared with the main stock's previous close.
            float curValue = defaultTrend.get(i).get(1).getAsFloat();               //默认数据
            float preT = stockData.getPreclose_px();
            // The first point only seeds y; each later point draws a segment from slot i - 1 to
            // slot i, so n points give n - 1 segments.
            if (i == 0) {
                y = toYPosition(curValue, preT, rate.getMaxRate(), rate.getMinRate());
            } else {
                y1 = toYPosition(curValue, preT, rate.getMaxRate(), rate.getMinRate());               //计算默认线的Y坐标值
                // x is the centre of a slot, shifted right by padding and the border width.
                x = padding + stepWidth * (i - 1) + stepWidth / 2 + boardWidth;
                x1 = padding + stepWidth * i + stepWidth / 2 + boardWidth;
                canvas.drawLine(x, y, x1, y1, paint1);
                y = y1;
            }
            //多个股票
            if (comparesList != null) {
                // The try wraps the whole compare loop. An IndexOutOfBoundsException, including an
                // ArrayIndexOutOfBoundsException from a fifth series indexing past yLists, skips
                // the remaining series for this i only.
                try {
                    for (int j = 0; j < comparesList.size(); j++) {
                        StockCompare.Compares compares = comparesList.get(j);
                        // A compared series shorter than the default trend stops once i passes its
                        // last row; rows beyond the default trend's length are never reached.
                        if (i > (compares.getTrend().size() - 1)) {
                            continue;
                        }
                        float curValue2 = compares.getTrend().get(i).get(1).getAsFloat();         //多只股票数据
                        // Each series is measured against its own previous close, so all lines
                        // share the percentage scale.
                        float preT2 = compares.getReal().getPreclose_px();                  //区间最后一个收盘值
                        paint1.setColor(compares.getColor());
                        if (i == 0) {
                            yLists[j] = toYPosition(curValue2, preT2, rate.getMaxRate(), rate.getMinRate());
                        } else {
                            y1 = toYPosition(curValue2, preT2, rate.getMaxRate(), rate.getMinRate());              //计算多只股票的Y坐标值
                            x = padding + stepWidth * (i - 1) + stepWidth / 2 + boardWidth;
                            x1 = padding + stepWidth * i + stepWidth / 2 + boardWidth;
                            canvas.drawLine(x, yLists[j], x1, y1, paint1);
                            yLists[j] = y1;
                        }
                    }
                } catch (IndexOutOfBoundsException e) {

                }

            }
        }
    }

    /**
     * Maps a price to y from its percentage change over preT, placing minRate at the bottom border
     * and maxRate at the top. E.g. preT 10 and curV 10.2 give 2 %; with rates -2 and 2 that is
     * fraction 1, the top inside the border, while curV 10 gives 0.5, the middle. preT must be
     * non-zero and the rates must differ; values outside the range land outside the chart.
     */
    public float toYPosition(float curV, float preT, float maxRate, float minRate) {
        return bottomRight.getY() - boardWidth - (chartHeight - 2 * boardWidth) * (100 * (curV - preT) / preT - minRate) / (maxRate - minRate);
    }

    /**
     * Solid stroke paint in red at boardWidth, used for the border, solid grid lines and data
     * lines.
     */
    public Paint getDefault() {
        Paint default_1 = new Paint();
        default_1.setColor(redColor);
        default_1.setStrokeWidth(boardWidth);
        default_1.setStyle(Paint.Style.STROKE);
        default_1.setTextSize(textSize);
        default_1.setAntiAlias(true);
        return default_1;
    }

    /**
     * Dashed form of getDefault: 5 px on, 5 px off, phase 1.
     */
    public Paint getEffectPaint() {
        Paint default_1 = new Paint();
        default_1.setColor(redColor);
        default_1.setStrokeWidth(boardWidth);
        default_1.setStyle(Paint.Style.STROKE);
        default_1.setTextSize(textSize);
        default_1.setAntiAlias(true);
        DashPathEffect effect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        default_1.setPathEffect(effect);
        return default_1;
    }

    /**
     * Filled sans-serif text paint in the default colour at textSize.
     */
    public Paint getTextPaint() {
        Paint targetPaint = new Paint();
        targetPaint.setColor(defaultColor);
        targetPaint.setStrokeWidth(boardWidth);
        targetPaint.setStyle(Paint.Style.FILL);
        targetPaint.setAntiAlias(true);
        targetPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        targetPaint.setTextSize(textSize);
        return targetPaint;
    }

    public void drawRectBetween(Canvas canvas, Paint paint, Point start, Point end) {
        float startX = start.getX();
        float startY = start.getY();
        float endX = end.getX();
        float endY = end.getY();
        canvas.drawRect(startX, startY, endX, endY, paint);
    }

    public void drawLineBetween(Canvas canvas, Paint paint, Point start, Point end) {
        float startX = start.getX();
        float startY = start.getY();
        float endX = end.getX();
        float endY = end.getY();
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    /**
     * Drawn as a Path so the paint's dash effect is applied.
     */
    public void drawSegment(Canvas canvas, Paint paint, float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        canvas.drawPath(path, paint);
    }

    public void drawPathBetween(Canvas canvas, Paint paint, Point start, Point end) {
        float startX = start.getX();
        float startY = start.getY();
        float endX = end.getX();
        float endY = end.getY();
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        canvas.drawPath(path, paint);
    }

    public float getPadding() {
        return padding;
    }

    /**
     * Chart area height from the last onDraw; 0 before the first draw.
     */
    public float getChartOneHeight() {
        return chartHeight;
    }

    /**
     * Returns topOffset, which loadDimensions sets to minus padding.
     */
    public float getTopHeight() {
        return topOffset;
    }

    public List<StockCompare.Compares> getComparesList() {
        return comparesList;
    }

    /**
     * The setters only store references and none triggers a redraw, so callers invalidate the view
     * afterwards.
     */
    public void setComparesList(List<StockCompare.Compares> comparesList) {
        this.comparesList = comparesList;
    }

    public List<List<JsonPrimitive>> getDefaultTrendList() {
        return defaultTrend;
    }

    public void setDefaultTrendList(List<List<JsonPrimitive>> defaultTrendList) {
        this.defaultTrend = defaultTrendList;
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

    /**
     * The rate range supplies the minimum and maximum percentages that bound the y scale and the
     * two rate labels.
     */
    public void setRate(ChartFragment.ChartRate rate) {
        this.rate = rate;
    }

    public HashMap<Integer, SearchStock> getSearchStockHashMap() {
        return searchStockMap;
    }

    public void setSearchStockHashMap(HashMap<Integer, SearchStock> searchStockMap) {
        this.searchStockMap = searchStockMap;
    }

}
