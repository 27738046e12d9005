/*
 * Draws an intraday trend chart for a block stock in two stacked panes: the upper seven ninths of
 * the plot hold the weighted and average change-rate lines, and the lower part holds one bar per
 * row of either amount or balance. onSizeReady fixes the pane corners and builds the static grid
 * and time labels. setStock then scans the trend rows, scales them and builds the data layers, and
 * refresh picks the visible ones from stored preferences and the current bar type. A separate
 * overlay, rebuilt by updateOverlay, carries the header text and, during a long press, a crosshair
 * with a time tag.
 */
package com.gl.inter.trend;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.gl.inter.HSLChartView;
import com.gl.inter.PointListener;
import com.gl.inter.draw.ChartElement;
import com.gl.inter.draw.Polyline;
import com.gl.inter.draw.RectBatch;
import com.gl.inter.draw.SegmentedLine;
import com.gl.inter.draw.TextRow;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.PublicPreferences;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.home.homepage.model.BlockData;
import com.telberix.stock.module.home.homepage.model.BlockStock;
import com.telberix.stock.module.quotation.model.system.Point;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.field.BlockTrendFieldsUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.List;

public class BlockTrendChart extends ChartRenderer<PointListener> {
    /**
     * Bar type values held in type; a tap in the lower pane switches between them, and refresh
     * then shows either the amount bars and label or the balance bars and label.
     */
    private static final int TYPE_AMOUNT = 1;
    /**
     * After buildDataLayers these two hold a range that is symmetric about zero, so maxRate is
     * never below zero and minRate is its negative.
     */
    private static final int TYPE_BALANCE = 2;
    //max value
    private float maxRate;
    //min value
    private float minRate;

    /**
     * Largest business amount and balance over all trend rows, set by buildDataLayers; each is the
     * full-height value for its bars, which are scaled from zero.
     */
    private long maxBusinessAmount = 0;
    private long maxBusinessBalance = 0;

    /**
     * Horizontal space per data column, plotWidth divided by maxPoint, so column i is centred at
     * perWidth / 2 + perWidth * i from the left of the plot.
     */
    private float perWidth = 0;
    private float plotHeight, plotWidth;

    /**
     * Pane corners set in onSizeReady: topLeft is the top-left of the upper pane, and topRight has
     * the right edge as x and the bottom of the upper pane as y. A y of zero in topRight or
     * bottomRight is read as "size not known yet".
     */
    private Point topLeft = new Point();
    private Point topRight = new Point();

    /**
     * midLeft is the top-left of the lower pane and bottomRight its bottom-right corner; taps
     * between their y values toggle the bar type.
     */
    private Point midLeft = new Point();
    private Point bottomRight = new Point();


    private BlockStock blockStock;

    /**
     * Reads time, rates, amount and balance out of each trend row according to the stock's field
     * list; recreated whenever a non-null stock is set.
     */
    private BlockTrendFieldsUtil fieldsUtil;

    /**
     * Text paint cached in init and used for the header and middle text rows of the overlay.
     */
    private Paint mTextPaint;

    /**
     * Border, grid and time labels from buildStaticLayers; always passed as the first list to
     * setChartData.
     */
    private List<ChartElement> baseLayers;
    /**
     * Data layers built by buildDataLayers; refresh decides which of them are handed to the view.
     */
    private Polyline weightRateLine;
    private Polyline averageRateLine;

    private TextRow maxRateLabel;
    private TextRow minRateLabel;

    private TextRow amountLabel;
    private TextRow balanceLabel;

    private SegmentedLine amountBars;
    private SegmentedLine balanceBars;
    /**
     * Copies of the "block_rate" and "block_rate_weight" preferences, reloaded by updateOverlay
     * and refresh; they gate the average-rate line and the weighted-rate line together with their
     * header entries.
     */
    private boolean showBlockRate = false;
    private boolean showWeightRate = false;

    /**
     * Data layers last handed to setChartData by refresh.
     */
    private List<ChartElement> visibleLayers;


    /**
     * Starts as TYPE_AMOUNT, so amount bars are shown until the first tap in the lower pane.
     */
    private int type = TYPE_AMOUNT;

    public void setRateFlags(boolean blockRate, boolean weightRate) {
        // The arguments are only compared with the current flags and are never stored; refresh
        // reloads both flags from preferences, so the new values must already be saved there to
        // take effect.
        if (showBlockRate != blockRate || showWeightRate!=weightRate) {
            refresh();
        }
    }

    public BlockTrendChart(HSLChartView chartLayer, HSLChartView overlayLayer, int maxPoint, PointListener callback) {
        super(chartLayer, overlayLayer, maxPoint, callback);
    }

    @Override
    public void init() {
        mTextPaint = getTextPaint();
    }

    public void setStock(BlockStock blockStock) {
        this.blockStock = blockStock;
        // A non-null stock rebuilds the field reader and all data layers; null empties both the
        // data layers and the overlay.
        if (blockStock != null) {
            this.fieldsUtil = new BlockTrendFieldsUtil(blockStock.getFields());
            buildDataLayers();
        } else {
            setChartData(baseLayers, new ArrayList<>(0));
            setLines(new ArrayList<ChartElement>(0));
        }
    }

    @Override
    public void onSizeReady(int px, int py, int density) {
        super.onSizeReady(px, py, density);
        //Container area height
        plotHeight = endPoint.getY() - startPoint.getY();
        //Container area width
        plotWidth = endPoint.getX() - startPoint.getX() - strokeWidth * 2;
        float topLeftx = leftPadding + strokeWidth;
        float topRighty= leftPadding + plotWidth;
        // Example: plotWidth 960 with maxPoint 240 gives 4 px per column.
        perWidth = plotWidth / (float) this.maxPoint;

        topLeft.x = topLeftx;
        topLeft.y = topPadding + strokeWidth;

        topRight.x = topRighty;
        // The upper pane takes 7/9 of the inner height. Example: plotHeight 902, strokeWidth 1,
        // topPadding 10 gives 900 / 9 * 7 = 700, so the upper pane ends at 711, the lower pane
        // starts one stroke lower at 712 and ends at 911.
        topRight.y = (plotHeight - 2 * strokeWidth) / 9 * 7 + topPadding + strokeWidth;

        midLeft.x = topLeftx;
        midLeft.y = (plotHeight - 2 * strokeWidth) / 9 * 7 + topPadding + strokeWidth + strokeWidth;

        bottomRight.x = topRighty;
        bottomRight.y = plotHeight + topPadding - strokeWidth;

        // Only the static layers are rebuilt here; data layers are built from setStock.
        buildStaticLayers();
    }

    @Override
    public void onLongPressMove(MotionEvent e) {
        super.onLongPressMove(e);
        // Redraws the crosshair and header at the column under the finger.
        updateOverlay(e);
    }



    @Override
    public void onSingleTap(MotionEvent event) {
        super.onSingleTap(event);
        float x = event.getX();
        float y = event.getY();
        // The lower pane, from midLeft.y up to but not including bottomRight.y, toggles the bar
        // type; the upper pane reports to the callback with 2. Taps on the one-stroke gap, header
        // or time labels do nothing.
        if (y >= midLeft.y && y < bottomRight.y) {
            if (type == TYPE_AMOUNT) {
                type = TYPE_BALANCE;
            } else {
                type = TYPE_AMOUNT;
            }
            refresh();
        } else if (y >= topLeft.y && y < topRight.y) {
            if (callback != null) {
                callback.onPointChanged(2);
            }
        }
    }

    @Override
    public void onTouchUp(MotionEvent e) {
        super.onTouchUp(e);
        // Drops the crosshair; the header and middle text are rebuilt for the last row.
        hideOverlay();
    }

    private void hideOverlay(){
        updateOverlay(null);
    }

    //刷新层
    private void updateOverlay(MotionEvent e) {
        // Builds the overlay elements and passes them to setLines; without data, or before layout,
        // the overlay is emptied. The index defaults to the last row, so a null event (refresh,
        // touch up) shows the latest values.
        if (blockStock == null || blockStock.getTrendData().size() == 0) {
            setLines(new ArrayList<ChartElement>(0));
            return;
        }
        //layout not measured yet
        if (topRight.y == 0 || bottomRight.y == 0) {
            setLines(new ArrayList<ChartElement>(0));
            return;
        }

        showBlockRate = PublicPreferences.getInstance().getBooleanOrDefault("block_rate", true);
        showWeightRate = PublicPreferences.getInstance().getBooleanOrDefault("block_rate_weight", true);

        List<ChartElement> lines = new ArrayList<>(0);
        List<JsonArray> stock_line_tableValueJsonList = blockStock.getTrendData();
        int size = stock_line_tableValueJsonList.size();
        int i = size - 1;
        //x为null，左右超出边界显示最后一根K线信息
        if (e != null) {
            float x = e.getX();
            float y = e.getY();
            // The y is clamped to the vertical extent of the plot, so the horizontal crosshair
            // line never leaves it.
            y = y <= topLeft.y ? topLeft.y : y;
            y = y >= bottomRight.y ? bottomRight.y : y;
            //计算越界情况
            i = (int) (x / perWidth);
            if (x - perWidth * i > perWidth / 2) {
                i++;
            }
            if (i < 0) {
                i = 0;
            } else if (i > size - 1) {
                i = size - 1;
            }

            Paint paint = getDefault();
            paint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.chart_blue2black));
            //vertical and horizontal cross lines
            List<Point> crossPoints = new ArrayList<>(0);
            // Points are read in pairs: a vertical line through the centre of column i across both
            // panes, then a horizontal line at the clamped y across the plot width.
            crossPoints.add(new Point(topLeft.getX() + perWidth / 2 + perWidth * i, topLeft.getY()));
            crossPoints.add(new Point(topLeft.getX() + perWidth / 2 + perWidth * i, bottomRight.getY()));
            crossPoints.add(new Point(topLeft.getX(), y));
            crossPoints.add(new Point(topRight.getX(), y));

            SegmentedLine crossLine = new SegmentedLine(paint, crossPoints, null,2, false);
            lines.add(crossLine);


            JsonArray jsonArray = stock_line_tableValueJsonList.get(i);
            String time = fieldsUtil.getTime(jsonArray);
            // getTime must give at least four characters, hours then minutes, so "0930" becomes
            // "09:30".
            String timeStr = time.substring(0, 2) + ":" + time.substring(2, 4);

            Paint paint2 = getDefault();
            paint2.setTextSize(textSize);
            // Measuring the fixed text "09:00" with the cross-line paint gives the tag the same
            // width whatever the time.
            Rect rect = TextPaintUtil.getFontRect("09:00", paint);

            // The tag is centred under the column, then clamped between the left edge and the
            // right edge minus its width.
            float timeLutX = topLeft.getX() - 2 * strokeWidth + perWidth / 2 + perWidth * i - rect.width() / 2 ;
            timeLutX = timeLutX < topLeft.getX() ? topLeft.getX() : timeLutX;
            timeLutX = timeLutX > topRight.getX() - rect.width() ? topRight.getX() - rect.width() : timeLutX;
            // The box is padded by leftPadding on each side, starts leftPadding / 2 below the
            // lower pane and is two text heights tall; the text baseline at 1.5 heights falls
            // inside it.
            RectF background = new RectF(timeLutX - leftPadding, bottomRight.getY() + leftPadding / 2, timeLutX + rect.width() + leftPadding,
                    bottomRight.getY() + leftPadding / 2 + rect.height() + rect.height());
            RectBatch opRectBatch = new RectBatch(paint2, background, ThemeUtil.getAttrColor(getContext(), R.attr.base_second_bg), true, true);
            RectBatch rectBatch = new RectBatch(paint2, background, ThemeUtil.getAttrColor(getContext(), R.attr.chart_blue2red), false, true);
            Paint paint3 = getTextPaint();
            paint3.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.chart_blue2red));
            TextRow textRow = new TextRow(paint3, new Point(timeLutX, bottomRight.getY() + leftPadding / 2 + rect.height() * 3.0F / 2.0F)
                    , timeStr);
            // Both boxes go into the list before the text row.
            lines.add(opRectBatch);
            lines.add(rectBatch);
            lines.add(textRow);
        }

        // For a null event i is still size - 1, so this is the latest row.
        JsonArray jsonArray = stock_line_tableValueJsonList.get(i);
        String time = fieldsUtil.getTime(jsonArray);
        String timeStr = time.substring(0, 2) + ":" + time.substring(2, 4);
        float weightRate = fieldsUtil.getWeightRate(jsonArray);
        float averageRate = fieldsUtil.getAverageRate(jsonArray);
        long businessAmount = fieldsUtil.getBusinessAmount(jsonArray);
        long businessBalance = fieldsUtil.getBusinessBalance(jsonArray);

        String amount = StockFieldUtils.formatLong(businessAmount);
        String balance = StockFieldUtils.formatLong(businessBalance);

        // topList and topColorList are parallel, with string k painted in colour k, so each add to
        // one needs a matching add to the other. With both rates shown there are nine entries:
        // time, two label and percent pairs, then the amount and balance pairs.
        List<String> topList = new ArrayList<>(0);
        topList.add(timeStr);

        List<Integer> topColorList = new ArrayList<>(0);
        topColorList.add(ThemeColors.getInstance().getWhiteColor());

        if (showWeightRate) {
            topList.add(getContext().getString(R.string.weight_rate));
            topList.add(QuoteFormatUtils.getPercent(getContext(), weightRate));
            topColorList.add(ThemeColors.getInstance().getDefaultColor());
            topColorList.add(QuoteFormatUtils.getColor(getContext(), weightRate));
        }
        // The average-rate value is always yellow, matching its line, while the weighted rate
        // takes its colour from QuoteFormatUtils.getColor for its value.
        if (showBlockRate) {
            topList.add(getContext().getString(R.string.suanshu_rate));
            topList.add(QuoteFormatUtils.getPercent(getContext(), averageRate));
            topColorList.add(ThemeColors.getInstance().getDefaultColor());
            topColorList.add(ThemeColors.getInstance().getYellowColor());
        }
        topList.add(getContext().getString(R.string.fengshiliang));
        topList.add(amount);
        topList.add(getContext().getString(R.string.business_balance));
        topList.add(balance);


        topColorList.add(ThemeColors.getInstance().getDefaultColor());
        topColorList.add(ThemeColors.getInstance().getBlueColor());


        topColorList.add(ThemeColors.getInstance().getDefaultColor());
        topColorList.add(ThemeColors.getInstance().getBlueColor());

        Rect rect = TextPaintUtil.getFontRect(timeStr, getDefault());


        // The header sits above the plot, with its baseline one text height above topPadding.
        TextRow topTextRow = new TextRow(mTextPaint, new Point(topLeft.getX(), topPadding - rect.height()), topColorList, topList);
        lines.add(topTextRow);

        String middleText;
        // The middle text follows the bar type, so it names the quantity whose bars are shown.
        if (type == TYPE_AMOUNT) {
            middleText = getContext().getString(R.string.fengshiliang) + " " + amount;
        } else {
            middleText = getContext().getString(R.string.business_balance) + " " + balance;
        }
        List<String> midList = new ArrayList<>(0);
        midList.add(middleText);

        List<Integer> midColorList = new ArrayList<>(0);
        midColorList.add(ThemeColors.getInstance().getDefaultColor());

        Rect middleRect = TextPaintUtil.getFontRect(amount, getDefault());
        // Placed just below the pane divider, one text height plus leftPadding under midLeft.
        TextRow midTextRow = new TextRow(mTextPaint, new Point(midLeft.getX(), midLeft.getY() + middleRect.height() + leftPadding), midColorList, midList);
        lines.add(midTextRow);

        setLines(lines);
    }
    //构建静态层
    private void buildStaticLayers(){
        // Rebuilt on every onSizeReady because each position depends on the pane corners. The
        // border is a closed polyline through the four corners of the full plot.
        baseLayers= new ArrayList<>(0);
        //将矩形框加入
        Paint paint = getDefault();
        paint.setColor(ThemeUtil.getAttrColor(getContext(), R.attr.chart_board));
        List<Point> points = new ArrayList<>(0);
        points.add(startPoint);
        points.add(new Point(endPoint.getX(), startPoint.getY()));
        points.add(endPoint);
        points.add(new Point(startPoint.getX(), endPoint.getY()));
        Polyline polyline = new Polyline(paint, points, true);
        baseLayers.add(polyline);

        //表格横线
        float h = topRight.getY() - topLeft.getY();
        float w = topRight.getX() - topLeft.getX();

        // The dashed grid has horizontal lines at one and three quarters of the upper pane height,
        // plus vertical lines at columns 10, 71 and 192 of the same column grid as the data, so
        // they pass through data point centres.
        Paint dashPaint = getEffectPaint();
        dashPaint.setStrokeWidth(DisplayUtils.dipToPxFloatFromDouble(getContext(), 0.5d));
        dashPaint.setColor(ThemeColors.getInstance().getRedColor());

        List<Point> linePoints = new ArrayList<>(0);
        linePoints.add(new Point(topLeft.getX(), topLeft.getY() + h / 4));
        linePoints.add(new Point(topRight.getX(), startPoint.getY() + h / 4));

        linePoints.add(new Point(topLeft.getX(), topLeft.getY() + h * 3 / 4));
        linePoints.add(new Point(topRight.getX(), startPoint.getY() + h * 3 / 4));

        linePoints.add(new Point(topLeft.getX() + perWidth / 2 + perWidth * 10, topLeft.getY()));
        linePoints.add(new Point(topLeft.getX() + perWidth / 2 + perWidth * 10, bottomRight.getY()));
        linePoints.add(new Point(topLeft.getX() + perWidth / 2 + perWidth * 71, topLeft.getY()));
        linePoints.add(new Point(topLeft.getX() + perWidth / 2 + perWidth * 71, bottomRight.getY()));
        linePoints.add(new Point(topLeft.getX() + perWidth / 2 + perWidth * 192, topLeft.getY()));
        linePoints.add(new Point(topLeft.getX() + perWidth / 2 + perWidth * 192, bottomRight.getY()));
        SegmentedLine dashedLine =new SegmentedLine(dashPaint,linePoints,null,2,false);
        baseLayers.add(dashedLine);


        // The solid lines are the half-height line of the upper pane, which is the zero level
        // because buildDataLayers makes the rate range symmetric; the pane divider at midLeft.y;
        // and a vertical line at column 131.
        List<Point> midLines = new ArrayList<>(0);
        midLines.add(new Point(topLeft.getX(), topLeft.getY() + h / 2));
        midLines.add(new Point(topRight.getX(), startPoint.getY() + h / 2));

        midLines.add(new Point(midLeft.getX(), midLeft.getY()));
        midLines.add(new Point(bottomRight.getX(), midLeft.getY()));
        //1130为基准
        midLines.add(new Point(topLeft.getX() + perWidth / 2 + perWidth * 131, topLeft.getY()));
        midLines.add(new Point(topLeft.getX() + perWidth / 2 + perWidth * 131, bottomRight.getY()));
        SegmentedLine midLine = new SegmentedLine(paint, midLines, null, 2,false);
        baseLayers.add(midLine);

        //分时线时间
        Paint textPaint = getTextPaint();
        textPaint.setColor(ThemeColors.getInstance().getDefaultColor());
        //9：15
        Rect rect = TextPaintUtil.getFontRect("09:15", textPaint);
        // From here on startPoint and endPoint are locals that shadow the inherited fields of the
        // same names.
        Point startPoint = new Point(topLeft.getX(), bottomRight.getY() + rect.height() + leftPadding / 2);
        TextRow startTimeText = new TextRow(textPaint, startPoint, "09:15");
        baseLayers.add(startTimeText);
        //11：30
        rect = TextPaintUtil.getFontRect("11:30/13:00", textPaint);
        // The middle label is centred horizontally on column 131.
        Point midPoint = new Point(topLeft.getX() + perWidth / 2 + perWidth * 131 - rect.width() / 2.0F,
                bottomRight.getY() + rect.height() + leftPadding / 2);

        TextRow midTimeText = new TextRow(textPaint, midPoint, "11:30/13:00");
        baseLayers.add(midTimeText);
        //15：00
        textPaint.setColor(ThemeColors.getInstance().getDefaultColor());
        Rect endRect = TextPaintUtil.getFontRect("15:00", textPaint);
        // Right-aligned to the plot edge; its baseline reuses the height measured for the middle
        // label.
        Point endPoint = new Point(topRight.getX() - endRect.width(), bottomRight.getY() + rect.height() + leftPadding / 2);
        TextRow endTimeText = new TextRow(textPaint, endPoint, "15:00");
        baseLayers.add(endTimeText);
    }

    //构建数据层
    private void buildDataLayers() {
        //不构建数据层
        if (topRight.y == 0 || bottomRight.y == 0) {
            // Without pane corners there is nothing to scale against, so both lists handed to the
            // view are emptied.
            setChartData(new ArrayList<>(0), new ArrayList<>(0));
            return;
        }
        //获取max和min
        int index = 0;
        // First pass: finds the range over both rates and the largest amount and balance. Row 0
        // seeds all four values, so the range comes from the data and not from earlier stocks.
        for (JsonArray jsonArray : blockStock.getTrendData()) {
            float weightRate = fieldsUtil.getWeightRate(jsonArray);
            float averageRate = fieldsUtil.getAverageRate(jsonArray);
            long businessAmount = fieldsUtil.getBusinessAmount(jsonArray);
            long businessBalance = fieldsUtil.getBusinessBalance(jsonArray);
            float max = Math.max(weightRate, averageRate);
            float min = Math.min(weightRate, averageRate);
            if (index == 0) {
                //初始化最大值和最小值
                maxRate = max;
                minRate = min;

                maxBusinessAmount = businessAmount;
                maxBusinessBalance = businessBalance;
            } else {
                if (max > maxRate) {
                    maxRate = max;
                }
                if (min < minRate) {
                    minRate = min;
                }
            }

            if (businessAmount > maxBusinessAmount) {
                maxBusinessAmount = businessAmount;
            }
            if (businessBalance > maxBusinessBalance) {
                maxBusinessBalance = businessBalance;
            }

            index++;
        }

        BlockData blockData = blockStock.getStockData();
        // The range is widened by the block's stored extreme rates, so the scale also covers
        // extremes that are absent from the rows.
        if (blockData.getMax_weighted_px_change_rate() > maxRate) {
            maxRate = blockData.getMax_weighted_px_change_rate();
        }
        if (blockData.getMax_average_px_change_rate() > maxRate) {
            maxRate = blockData.getMax_average_px_change_rate();
        }
        if (blockData.getMin_weighted_px_change_rate() < minRate) {
            minRate = blockData.getMin_weighted_px_change_rate();
        }
        if (blockData.getMin_average_px_change_rate() < minRate) {
            minRate = blockData.getMin_average_px_change_rate();
        }

        //计算中位值
        float midRate = 0.0f;

        //不对称，以正负中最大值作为最大/最小值
        float max = Math.abs(maxRate - midRate);
        float min = Math.abs(minRate - midRate);

        // The range is made symmetric about zero using the larger magnitude. Example: rows
        // spanning 2.5 and -1.0 give labels 2.50% and -2.50%, with zero at the upper pane's middle
        // line.
        maxRate = Math.max(max, min);
        minRate = -Math.max(max, min);

        List<Point> weightRatePoints = new ArrayList<>(0);
        List<Point> averageRatePoints = new ArrayList<>(0);
        //一个点需要成对
        List<Point> amountPoints = new ArrayList<>(0);
        List<Point> balancePoints = new ArrayList<>(0);
        List<Integer> colors = new ArrayList<>(0);

        List<JsonArray> stock_line_tableValueJsonList = blockStock.getTrendData();
        int size = stock_line_tableValueJsonList.size();
        boolean isTrade = false;
        for (int i = 0; i < size; i++) {
            JsonArray jsonArray = stock_line_tableValueJsonList.get(i);
            float weightRate = fieldsUtil.getWeightRate(jsonArray);
            float averageRate = fieldsUtil.getAverageRate(jsonArray);
            long businessAmount = fieldsUtil.getBusinessAmount(jsonArray);
            long businessBalance = fieldsUtil.getBusinessBalance(jsonArray);
            float perLineWidth = perWidth / 2 + perWidth * i;
            // Same column centre as the crosshair: topLeft.x plus perWidth / 2 + perWidth * i.
            float x = perLineWidth + leftPadding + strokeWidth;
            Point weightRatePoint = new Point();
            weightRatePoint.x = x;
            weightRatePoint.y = getChartOneY(weightRate, maxRate, minRate);
            weightRatePoints.add(weightRatePoint);

            Point averageRatePoint = new Point();
            averageRatePoint.x = x;
            averageRatePoint.y = getChartOneY(averageRate, maxRate, minRate);
            averageRatePoints.add(averageRatePoint);

            Point bottomPoint = new Point();
            bottomPoint.x = x;
            bottomPoint.y = bottomRight.getY();

            Point amountPoint = new Point();
            amountPoint.x = x;
            amountPoint.y = getChartTwoY(businessAmount, maxBusinessAmount, 0);

            // Each bar is a pair of points, pane bottom then value, so a SegmentedLine with step 2
            // draws one vertical segment per row; bottomPoint is shared by both bar lists.
            amountPoints.add(bottomPoint);
            amountPoints.add(amountPoint);

            Point balancePoint = new Point();
            balancePoint.x = x;
            balancePoint.y = getChartTwoY(businessBalance, maxBusinessBalance, 0);

            balancePoints.add(bottomPoint);
            balancePoints.add(balancePoint);

            String time = fieldsUtil.getTime(jsonArray);
            // Rows before the first "0930" row are white. From that row on, a bar is red if its
            // weighted rate is at least the previous row's and green otherwise; a "0930" first row
            // is red because it has no predecessor.
            boolean isEqual = StringUtils.equals(time, "0930");
            if (isEqual) {
                isTrade = true;
            }
            //没有交易数据，默认显示为白色
            if (!isTrade) {
                colors.add(ThemeColors.getInstance().getWhiteColor());
            } else {
                //第一个交易数据的颜色，显示为红色
                if (i == 0) {
                    colors.add(ThemeColors.getInstance().getRedColor());
                } else {
                    //交易数据，同K线
                    JsonArray preJsonArray = stock_line_tableValueJsonList.get(i - 1);
                    float preWeightRate = fieldsUtil.getWeightRate(preJsonArray);
                    if (weightRate >= preWeightRate) {
                        colors.add(ThemeColors.getInstance().getRedColor());
                    } else {
                        colors.add(ThemeColors.getInstance().getGreenColor());
                    }

                }
            }
        }

        Paint weightPaint = getDefault();
        weightPaint.setColor(ThemeColors.getInstance().getWhiteColor());
        weightRateLine = new Polyline(weightPaint, weightRatePoints);

        Paint averagePaint = getDefault();
        averagePaint.setColor(ThemeColors.getInstance().getYellowColor());
        averageRateLine = new Polyline(averagePaint, averageRatePoints);


        Paint barPaint = getDefault();
        // Both bar sets share one paint and one colour list, one colour per bar.
        amountBars = new SegmentedLine(barPaint, amountPoints, colors, 2,false);
        balanceBars = new SegmentedLine(barPaint, balancePoints, colors, 2,false);


        Paint whitePaint = getTextPaint();
        whitePaint.setColor(ThemeColors.getInstance().getDefaultColor());

        //左上角最大涨幅
        String maxRateText = QuoteFormatUtils.formatTwoDecimalsFloat(maxRate) + "%";
        String minRateText = QuoteFormatUtils.formatTwoDecimalsFloat(minRate) + "%";
        Paint maxPaint = getTextPaint();
        maxPaint.setColor(ThemeColors.getInstance().getRedColor());
        Rect rect = TextPaintUtil.getFontRect(maxRateText, whitePaint);

        // The max label sits near the top-left and the min label just above the bottom of the
        // upper pane.
        Point maxPoint = new Point(topLeft.getX() + strokeWidth, topLeft.getY() + rect.height() + leftPadding / 2);
        maxRateLabel = new TextRow(maxPaint, maxPoint, maxRateText);
        //左下角最小涨幅
        Paint minPaint = getTextPaint();
        minPaint.setColor(ThemeColors.getInstance().getGreenColor());

        rect = TextPaintUtil.getFontRect(minRateText, whitePaint);
        Point minPoint = new Point(topLeft.getX() + strokeWidth,
                topRight.getY() - rect.height() * 3.0F / 4.0F + strokeWidth);
        minRateLabel = new TextRow(minPaint, minPoint, minRateText);

        //最大成交量、成交额
        String maxFengshilValue = StockFieldUtils.formatLong(maxBusinessAmount);
        String maxBusinessBalanceValue = StockFieldUtils.formatLong(maxBusinessBalance);

        Paint maxTurnPaint = getTextPaint();
        maxTurnPaint.setColor(ThemeColors.getInstance().getBlueColor());

        rect = TextPaintUtil.getFontRect(maxFengshilValue, whitePaint);
        // Right-aligned inside rightPadding at the top of the lower pane; the amount and balance
        // labels share this spot because refresh shows only one of them.
        Point amountMax = new Point(bottomRight.getX() - rightPadding - rect.width(),
                midLeft.getY() + rect.height() + leftPadding / 2);
        amountLabel = new TextRow(maxTurnPaint, amountMax, maxFengshilValue);

        Paint balanceMaxPaint = getTextPaint();
        balanceMaxPaint.setColor(ThemeColors.getInstance().getBlueColor());

        rect = TextPaintUtil.getFontRect(maxBusinessBalanceValue, whitePaint);
        Point balanceMax = new Point(bottomRight.getX() - rightPadding - rect.width(),
                midLeft.getY() + rect.height() + leftPadding / 2);
        balanceLabel = new TextRow(balanceMaxPaint, balanceMax, maxBusinessBalanceValue);

        // Publishes the new layers and rebuilds the header for the latest row.
        refresh();
    }

    /**
     * 刷新图
     */
    private void refresh() {
        //以便于更新标题内容
        updateOverlay(null);
        // updateOverlay runs first so the header follows the current type and preferences. The
        // layer order is the rate lines, the rate labels, then the label and bars for the current
        // type.
        showBlockRate = PublicPreferences.getInstance().getBooleanOrDefault("block_rate", true);
        showWeightRate = PublicPreferences.getInstance().getBooleanOrDefault("block_rate_weight", true);

        visibleLayers = new ArrayList<ChartElement>(0);
        if (showBlockRate) {
            visibleLayers.add(averageRateLine);
        }
        if (showWeightRate) {
            visibleLayers.add(weightRateLine);
        }
        visibleLayers.add(minRateLabel);
        visibleLayers.add(maxRateLabel);
        if (type == TYPE_AMOUNT) {
            visibleLayers.add(amountLabel);
            visibleLayers.add(amountBars);
        } else {
            visibleLayers.add(balanceLabel);
            visibleLayers.add(balanceBars);
        }

        setChartData(baseLayers, visibleLayers);
    }

    /**
     * K线范围求Y轴一方法
     *
     * @param y   需要求的Y
     * @param max 最大值
     * @param min 最小值
     */
    private float getChartOneY(float y, float max, float min) {
        //绘图面板 从上方开始算
        float h = topRight.getY() - topLeft.getY();
        // Maps a value onto the upper pane: max lands two strokes below the pane top, min one pane
        // height below that. Example: top 11, bottom 711, strokeWidth 1, range ±2.5 puts 0 at 11 +
        // 2 + 350 = 363. The scale needs max to differ from min.
        float temp1 = topLeft.getY();
        temp1 += strokeWidth * 2;
        temp1 += (max - y) / (max - min) * h;
        return temp1;
    }

    /**
     * K线范围求Y轴二方法
     *
     * @param y   需要求的Y
     * @param max 最大值
     * @param min 最小值
     */
    private float getChartTwoY(float y, float max, float min) {
        //绘图面板 从上方开始算
        float h = bottomRight.getY() - midLeft.getY();
        // Lower-pane mapping with min 0; a zero value returns the pane bottom directly, giving a
        // bar with no height, which also covers all-zero rows with max 0. Example: midLeft 712,
        // bottomRight 911, strokeWidth 1, max 1000 puts 250 at 712 + 2 + 0.75 * 199 = 863.25 and
        // 1000 at 714.
        if (y == 0) {
            return bottomRight.getY();
        }
        float temp1 = midLeft.getY();
        temp1 += strokeWidth * 2;
        temp1 += (max - y) / (max - min) * h;
        return temp1;
    }


}
