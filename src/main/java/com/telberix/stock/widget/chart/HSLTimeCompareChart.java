/*
 * Draws an intraday comparison chart for one stock and the products compared with it. It draws a
 * bordered grid with dashed quarter lines and five time labels, then a white line for the main
 * stock and a coloured line for each compared product. Every line is plotted as percent change
 * from that series' own previous close, against one shared upper/lower percent range. Callers
 * supply the trend list, stock data, range, compare list and slot map through the setters; onDraw
 * then recomputes the layout from the current view size and draws the board before the lines.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.stock.StockCompare;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.stock.module.quotation.view.fragment.StockDetailItemCompareFragment;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;

import java.util.HashMap;
import java.util.List;

public class HSLTimeCompareChart extends View {

    /**
     * Each entry is one sample, and the element at index 1 is read as its price; the list must be
     * non-empty for any trend line or range label to be drawn.
     */
    public List<JsonArray> defaultTrendList;
    public StockData stockData;
    /**
     * Maps slot numbers 1 to 4 to a searched stock; a compare whose product code equals a slot's
     * stock code takes that slot's colour.
     */
    HashMap<Integer, SearchStock> searchStockHashMap;
    public List<StockCompare.Compares> comparesList;
    /**
     * Layout values below are recomputed on every onDraw from the view's current width and height.
     */
    protected float bottomHeight;
    protected float chartOneHeight;
    protected float chartWidth;
    protected float perPointWidth;

    //边距
    protected float padding = 2f;
    protected float tv_padding = 2f;

    /**
     * initHeight sets this to -padding, so topHeight + padding is 0 and the chart box starts at
     * the very top of the view.
     */
    protected float topHeight;  //上边距


    /**
     * Top-left and bottom-right corners of the plot box, refreshed in onDraw and read by
     * getChartOneY.
     */
    Point chartOneStartPoint = new Point();
    Point chartOneStopPoint = new Point();

    /**
     * Upper and lower percent bounds that map to the top and bottom of the plot; drawChartLine
     * reads it without a null check once trend data is present.
     */
    private StockDetailItemCompareFragment.PriceRange rate;
    protected float textSize = 12f;
    public float DEFAULT_BORDER_WIDTH = 2f;

    //是 241个数据
    protected float maxPoint = 241;


    Paint mDefaultPaint;
    Paint mEffectPaint;
    Paint mTextPaint;
    int chart_white = ThemeUtil.getThemeColor(getContext(), R.attr.white_black);
    int chart_blue = getResources().getColor(R.color.chart_blue);
    int chart_pink = getResources().getColor(R.color.chart_pink);
    int chart_purple = getResources().getColor(R.color.chart_purple);
    int chart_yellow = getResources().getColor(R.color.chart_yellow);
    int k_line_default = getResources().getColor(R.color.gray_1);
    int k_line_red = getResources().getColor(R.color.main_red_second);
    int k_line_dark_red = getResources().getColor(R.color.main_red_second);
    int k_line_red_board = ThemeUtil.getThemeColor(getContext(), R.attr.chart_board);
    int k_line_green = getResources().getColor(R.color.k_line_green);

    public HSLTimeCompareChart(Context context) {
        super(context);
        initHeight();
    }

    public HSLTimeCompareChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeight();
    }

    public HSLTimeCompareChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeight();
    }


    /**
     * Runs from every constructor, so the dimension resources are read before the first draw; the
     * title size is passed through TextPaintUtil.getRawSize with the SP unit before being stored
     * as textSize.
     */
    protected void initHeight() {
        padding = getContext().getResources().getDimension(R.dimen.chart_time_padding);
        tv_padding = getContext().getResources().getDimension(R.dimen.chart_tv_padding);
        topHeight = -padding;
        bottomHeight = getContext().getResources().getDimension(R.dimen.chart_time_bottom) + padding;
        int titleSize = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        textSize = TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, titleSize);
        DEFAULT_BORDER_WIDTH = getContext().getResources().getDimension(R.dimen.chart_time_board_width);

    }

    /**
     * With defaultTrendList null, drawChartLine returns at once, so the redraw shows only the
     * empty board; postInvalidate lets this be called off the UI thread.
     */
    public void clearData() {
        comparesList = null;
        defaultTrendList = null;
        stockData = null;
        searchStockHashMap = null;
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Slot width is the inner width (view width minus both paddings and both borders) over
        // maxPoint, 241 samples; a 484px view with padding 2 and border 2 gives (484 - 4 - 4) /
        // 241, about 1.975px per sample.
        super.onDraw(canvas);

        //格子的宽面高度
        this.perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / maxPoint;
        // Because topHeight is -padding and bottomHeight already adds padding, this works out to
        // view height minus the bottom dimension; a 300px view with a 40px bottom dimension gives
        // a 260px plot.
        this.chartOneHeight = super.getHeight() - this.topHeight - this.bottomHeight;
        this.chartWidth = super.getWidth() - padding * 2;

        // Fresh paints are built each frame, and drawBoard recolours the two stored ones with the
        // board colour.
        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();

        // Start point is (padding, 0) and stop point is (width - padding, chartOneHeight), so the
        // time labels sit in the bottom strip below the box.
        this.chartOneStartPoint.setX(padding); // x轴坐标 时间线留切掉的
        this.chartOneStartPoint.setY(topHeight + padding); //y轴坐标
        this.chartOneStopPoint.setX(super.getWidth() - padding);  // x轴坐标 tab上 留切掉的
        this.chartOneStopPoint.setY(topHeight + padding + chartOneHeight);  //y轴坐标


        // The board is drawn first so the trend lines paint over the grid.
        drawBoard(canvas);
        drawChartLine(canvas);
    }


    /**
     * Solid outline and centre cross, then dashed lines at one and three quarters of the height
     * and of the width, all offset by padding.
     */
    private void drawBoard(Canvas canvas) {

        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);
        //畫上面的大的邊框
        drawRect(canvas, mDefaultPaint, chartOneStartPoint, chartOneStopPoint);
        //畫中間的y轴，横分
        canvas.drawLine(this.chartWidth / 2 + padding, this.topHeight + padding, this.chartWidth / 2 + padding, chartOneStopPoint.getY(), mDefaultPaint);
        //畫中間的x轴，竖分
        canvas.drawLine(padding, this.chartOneHeight / 2 + topHeight + padding, this.chartWidth + padding, this.chartOneHeight / 2 + topHeight + padding, mDefaultPaint);
        //1/4 y轴分割点
        drawPath(canvas, mEffectPaint, padding, this.chartOneHeight / 4 + topHeight + padding, this.chartWidth + padding, this.chartOneHeight / 4 + topHeight + padding);
        //3/4 y轴分割点
        drawPath(canvas, mEffectPaint, padding, this.chartOneHeight * 3 / 4 + topHeight + padding, this.chartWidth + padding, this.chartOneHeight * 3 / 4 + topHeight + padding);
        // 1/4 x轴分割点
        drawPath(canvas, mEffectPaint, this.chartWidth / 4 + padding, this.topHeight + padding, this.chartWidth / 4 + padding, chartOneStopPoint.getY());
        // 3/4 x轴分割点
        drawPath(canvas, mEffectPaint, this.chartWidth * 3 / 4 + padding, this.topHeight + padding, this.chartWidth * 3 / 4 + padding, chartOneStopPoint.getY());

        Paint tp = getTextPaint();
        tp.setTextSize(textSize);
        tp.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.chart_grey2red));
        // One measurement of a five-character string is used to place all five labels.
        Rect tr = TextPaintUtil.getFontRect("09:00", tp);

        // The first label is left-aligned, the middle three are centred on the quarter and half
        // lines, and the last is right-aligned; each baseline sits one text height plus padding
        // below the box.
        canvas.drawText("09:30", padding + 1, chartOneStopPoint.getY() + tr.height() + padding, tp);
        canvas.drawText("10:30", padding + 1 + this.chartWidth / 4 - tr.width() / 2f, chartOneStopPoint.getY() + tr.height() + padding, tp);
        canvas.drawText("11:30", padding + 1 + this.chartWidth / 2 - tr.width() / 2f, chartOneStopPoint.getY() + tr.height() + padding, tp);
        canvas.drawText("14:00", padding + 1 + this.chartWidth * 3 / 4 - tr.width() / 2f, chartOneStopPoint.getY() + tr.height() + padding, tp);
        canvas.drawText("15:00", this.chartWidth - tr.width() + padding, chartOneStopPoint.getY() + tr.height() + padding, tp);


    }

    /**
     * Draws the range labels, assigns slot colours to the compares, then walks the main trend and
     * draws every compare's segment for the same sample index.
     */
    public void drawChartLine(Canvas canvas) {
        if (defaultTrendList == null || defaultTrendList.size() == 0) {
            return;
        }

        Paint defaultPaint = getDefault();
        Paint tp = getTextPaint();
        tp.setTextSize(textSize);
        tp.setColor(k_line_red);

        // The upper bound is drawn in red at the top right inside the box, and the lower bound in
        // green at the bottom right, lifted above the border.
        String topStr = QuoteFormatUtils.formatTwoDecimalsFloat(rate.getUpper()) + "%";
        Rect top_tr = TextPaintUtil.getFontRect(topStr, tp);

        canvas.drawText(topStr, this.chartWidth - top_tr.width(), this.chartOneStartPoint.getY() + top_tr.height() + tv_padding, tp);

        tp.setColor(k_line_green);

        String bottomStr = QuoteFormatUtils.formatTwoDecimalsFloat(rate.getLower()) + "%";
        Rect bottomTr = TextPaintUtil.getFontRect(bottomStr, tp);
        canvas.drawText(bottomStr, this.chartWidth - bottomTr.width(), this.chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - tv_padding, tp);


        // The four checks are independent, so if two slots share a product code the later slot's
        // colour wins; comparesList is indexed here whenever the map is set.
        if (searchStockHashMap != null) {
            for (int k = 0; k < comparesList.size(); k++) {
                StockCompare.Compares compares = comparesList.get(k);

                if (searchStockHashMap.containsKey(1) && searchStockHashMap.get(1).getStock_code().equals(compares.getProd_code())) {
                    compares.setColor(chart_pink);
                }
                if (searchStockHashMap.containsKey(2) && searchStockHashMap.get(2).getStock_code().equals(compares.getProd_code())) {
                    compares.setColor(chart_blue);
                }
                if (searchStockHashMap.containsKey(3) && searchStockHashMap.get(3).getStock_code().equals(compares.getProd_code())) {
                    compares.setColor(chart_purple);
                }
                if (searchStockHashMap.containsKey(4) && searchStockHashMap.get(4).getStock_code().equals(compares.getProd_code())) {
                    compares.setColor(chart_yellow);
                }
            }
        }


        // Holds the previous Y for each compare by list index, so the index of a compare must stay
        // below 4.
        Float lastYs[] = new Float[4];
        //i 为当前绘制的数据长度
        float stopy = 0;
        // Sample 0 only seeds the previous Y; each later sample i draws one segment from sample
        // i-1 to sample i.
        for (int i = 0; i < defaultTrendList.size(); i++) {
            defaultPaint.setColor(chart_white);

            //当前点
            float count = defaultTrendList.get(i).get(1).getAsFloat();
            // The previous close is read on every sample, so stockData must be set whenever the
            // trend list is non-empty.
            float preNum = stockData.getPreclose_px();


            if (i == 0) {  //还没开始计算就求出各个点坐标
                stopy = getChartOneY(count, preNum, this.rate.getUpper(), this.rate.getLower());

            } else {

                float tempY = getChartOneY(count, preNum, this.rate.getUpper(), this.rate.getLower());
                // The segment runs from the centre of slot i-1 to the centre of slot i, shifted
                // right by the border width; with i = 1, slot width 2, padding 2 and border 2 it
                // spans x = 5 to 7.
                float x = (i - 1) * perPointWidth + perPointWidth / 2 + padding;

                canvas.drawLine(x + DEFAULT_BORDER_WIDTH, stopy, x + perPointWidth + DEFAULT_BORDER_WIDTH, tempY, defaultPaint);
                stopy = tempY;
            }


            if (comparesList != null) {
                // An IndexOutOfBoundsException ends the compare loop for this sample only,
                // skipping the compares after it; the main loop carries on with the next sample.
                try {
                    for (int k = 0; k < comparesList.size(); k++) {
                        StockCompare.Compares compares = comparesList.get(k);
                        int len = compares.getTrend().size() - 1;
                        // A compare with a shorter trend simply stops drawing once i passes its
                        // last index, while the others continue.
                        if (i <= len) {

                            float tempcount = compares.getTrend().get(i).get(1).getAsFloat();
                            float tempPreNum = compares.getReal().getPreclose_px();

                            defaultPaint.setColor(compares.getColor());

                            if (i == 0) {  //还没开始计算就求出各个点坐标
                                lastYs[k] = getChartOneY(tempcount, tempPreNum, this.rate.getUpper(), this.rate.getLower());
                            } else {

                                float tempY = getChartOneY(tempcount, tempPreNum, this.rate.getUpper(), this.rate.getLower());
                                float x = (i - 1) * perPointWidth + perPointWidth / 2 + padding;

                                canvas.drawLine(x + DEFAULT_BORDER_WIDTH, lastYs[k], x + perPointWidth + DEFAULT_BORDER_WIDTH, tempY, defaultPaint);
                                lastYs[k] = tempY;
                            }

                        }
                    }

                } catch (IndexOutOfBoundsException e) {

                }

            }

        }



    }


    /**
     * Percent change is (count - preNum) * 100 / preNum, placed between lower and upper and scaled
     * over the height minus two borders, measured up from the bottom edge; preNum 10, count 10.2,
     * range -4..4, height 200 and border 2 give 2%, a fraction of 0.75, and a Y of 200 - 2 - 147 =
     * 51; nothing clamps values outside the range.
     */
    public float getChartOneY(float count, float preNum, float upper, float lower) {
        return this.chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartOneHeight - DEFAULT_BORDER_WIDTH * 2) * (((count - preNum) * 100 / preNum) - lower) / (upper - lower);
    }

    /**
     * 获取一个基本的画笔
     */
    public Paint getDefault() {
        // A solid anti-aliased stroke at border width, used for the outline, the centre cross and
        // the trend lines.
        Paint paint = new Paint();
        paint.setColor(k_line_red);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * 获取效果画笔
     */
    public Paint getEffectPaint() {
        // The same stroke with a dash effect of 10px on, 10px off and phase 1, used for the
        // quarter grid lines.
        Paint paint = new Paint();
        paint.setColor(k_line_red);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true); //画线平滑
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10, 10, 10}, 1));
        return paint;
    }


    /**
     * 获取文字的画笔
     */
    public Paint getTextPaint() {
        // A fill-style sans-serif paint; its colour and size are overridden by each caller before
        // drawing text.
        Paint paint = new Paint();
        paint.setColor(k_line_default);
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);//抗锯齿
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setTextSize(textSize);
        return paint;
    }


    /**
     * 画矩形框
     *
     * @param canvas 容器
     * @param paint  画笔
     * @param A      起始点
     * @param B      结束点
     */
    public void drawRect(Canvas canvas, Paint paint, Point A, Point B) {
        canvas.drawRect(A.getX(), A.getY(), B.getX(), B.getY(), paint);
    }

    /**
     * 画线
     *
     * @param canvas 容器
     * @param paint  画笔
     * @param A      起始点
     * @param B      结束点
     */
    public void drawLine(Canvas canvas, Paint paint, Point A, Point B) {
        canvas.drawLine(A.getX(), A.getY(), B.getX(), B.getY(), paint);
    }


    /**
     * 画线用点
     */
    public void drawPath(Canvas canvas, Paint paint, float x, float y, float x1, float y1) {
        // Drawn as a path so the paint's dash effect applies along the segment.
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x1, y1);
        canvas.drawPath(path, paint);
    }


    /**
     * Overload of drawPath that takes the end points as Point objects.
     */
    public void drawPath(Canvas canvas, Paint paint, Point A, Point B) {
        Path path = new Path();
        path.moveTo(A.getX(), A.getY());
        path.lineTo(B.getX(), B.getY());
        canvas.drawPath(path, paint);
    }

    /**
     * Read-only access to the layout values computed in initHeight and onDraw.
     */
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

    /**
     * None of these setters requests a redraw, so the caller must invalidate the view after
     * changing its data.
     */
    public void setComparesList(List<StockCompare.Compares> comparesList) {
        this.comparesList = comparesList;
    }

    public List<JsonArray> getDefaultTrendList() {
        return defaultTrendList;
    }

    public void setDefaultTrendList(List<JsonArray> defaultTrendList) {
        this.defaultTrendList = defaultTrendList;
    }

    public StockData getStockData() {
        return stockData;
    }

    public void setStockData(StockData stockData) {
        this.stockData = stockData;
    }

    public StockDetailItemCompareFragment.PriceRange getRate() {
        return rate;
    }

    public void setRate(StockDetailItemCompareFragment.PriceRange rate) {
        this.rate = rate;
    }

    public HashMap<Integer, SearchStock> getSearchStockHashMap() {
        return searchStockHashMap;
    }

    public void setSearchStockHashMap(HashMap<Integer, SearchStock> searchStockHashMap) {
        this.searchStockHashMap = searchStockHashMap;
    }
}
