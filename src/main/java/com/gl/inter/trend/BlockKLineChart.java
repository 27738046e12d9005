/*
 * Draws a candlestick chart for a series of candles: a price area with candles, 5/10/20/30-candle
 * moving averages and five axis labels, and a lower area that shows amount, balance or surge-limit
 * bars, switched by tapping. setBlockKLine and onScaleChanged feed computeIndicators. It builds
 * the averages over all candles, keeps the last maxPoint of them, scales everything into the areas
 * laid out by onSizeReady, then calls refresh. refresh pairs the frame from drawGrid with the
 * cached data shapes and hands both to setChartData. drawInfoPanel draws the crosshair, detail
 * panel and header text for a touched candle, or for the latest one, through setLines. onSizeReady
 * must have set the area corners first, because computeIndicators and drawInfoPanel return empty
 * results while the area bottoms are still zero.
 */
package com.gl.inter.trend;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.gl.inter.HSLChartView;
import com.gl.inter.IndexListener;
import com.gl.inter.draw.ChartElement;
import com.gl.inter.draw.Polyline;
import com.gl.inter.draw.RectBatch;
import com.gl.inter.draw.SegmentedLine;
import com.gl.inter.draw.TextLabels;
import com.gl.inter.draw.TextRow;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.home.homepage.model.BlockKLine;
import com.telberix.stock.module.quotation.model.system.Point;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.field.BlockKLineFieldsUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BlockKLineChart extends ChartRenderer<IndexListener> {
    /**
     * Frame shapes built by drawGrid: the border, the dashed price guides and the separator. They
     * are passed as the first list to setChartData, and setBlockKLine(null) reuses them when
     * clearing.
     */
    private List<ChartElement> boardList;

    /**
     * Current data source. Null, or an empty candle list, makes drawInfoPanel and
     * computeIndicators clear the chart instead of drawing.
     */
    private BlockKLine blockKLine;
    /**
     * Built from the model's field list in setBlockKLine and used for every date, price and volume
     * lookup on a candle array, so it is replaced whenever blockKLine is set to a non-null value.
     */
    private BlockKLineFieldsUtil fieldsUtil;


    // 价格线
    private List<List<Float>> maPrices;
    //成交量
    private List<List<Long>> maAmounts;
    //成交额
    private List<List<Long>> maBalances;

    /**
     * Price range of the displayed candles, widened by every price average that is not -999.
     * getChartOneY maps this range onto the price area.
     */
    private float maxPrice;
    private float minPrice;
    /**
     * Top of the amount bar scale: the largest raw amount or non-negative amount average in view.
     * maxBalance plays the same role for balance bars.
     */
    private long maxBusinessAmount = 0;
    private long maxBalance = 0;

    /**
     * Largest surge-limit count in view, which is the top of the bar scale in TYPE_ZHANGDIE mode.
     */
    private long maxSurgeLimit;

    /**
     * Lower-area bar sets; refresh adds only the one matching type.
     */
    private RectBatch surgeLimitBars;

    private RectBatch amountBars;
    private RectBatch balanceBars;
    /**
     * Candle bodies share their colour and flag lists with amountBars and balanceBars, so a body
     * and its bars get the same rise or fall colour.
     */
    private RectBatch candleBodies;
    /**
     * Wicks stored as zero-width rectangles, zero to two per candle.
     */
    private RectBatch candleWicks;

    /**
     * Date labels under the lower area for the first and last displayed candle.
     */
    private TextRow startDateLabel;
    private TextRow endDateLabel;
    /**
     * Price axis labels at min, the three quarter steps, and max.
     */
    private TextRow lowPriceLabel;
    private TextRow priceLabel1;
    private TextRow priceLabel2;
    private TextRow priceLabel3;
    private TextRow highPriceLabel;

    /**
     * Price average lines in 5/10/20/30 order. Their colours match the MA header colours set in
     * drawInfoPanel.
     */
    private Polyline priceMa5Shape;
    private Polyline priceMa10Shape;
    private Polyline priceMa20Shape;
    private Polyline priceMa30Shape;

    private Polyline amountMa5Shape;
    private Polyline amountMa10Shape;
    private Polyline amountMa20Shape;
    private Polyline amountMa30Shape;

    private Polyline balanceMa5Line;
    private Polyline balanceMa10Line;
    private Polyline balanceMa20Line;
    private Polyline balanceMa30Line;

    /**
     * Size of the box between startPoint and endPoint; the width excludes one stroke on each side.
     */
    private float chartWidth;
    private float chartHeight;


    /**
     * Horizontal slot width per candle, chartWidth divided by maxPoint. Touch lookup, bar
     * placement and the crosshair all index slots by it.
     */
    private float perWidth = 0;

    /**
     * Corners of the price area (the top seven ninths) and the volume area (the rest), set by
     * onSizeReady. A zero bottom y means layout has not run yet.
     */
    private Point priceAreaTopLeft = new Point();
    private Point priceAreaBottomRight = new Point();

    private Point volumeAreaTopLeft = new Point();
    private Point volumeAreaBottomRight = new Point();

    /**
     * Data shapes drawn over the frame, in the order refresh adds them.
     */
    private List<ChartElement> overlayShapes;

    /**
     * Slot width in pixels. Because the field is static, a zoom on one chart changes it for every
     * instance of this class, and init resets it.
     */
    private static int barSpacing;
    /**
     * Zoom step in pixels, added or removed from barSpacing per scale event.
     */
    private static int barSpacingStep;
    /**
     * Selects the lower-area series. onSingleTap cycles AMOUNT, then BALANCE, then ZHANGDIE, then
     * back to AMOUNT.
     */
    private int type = TYPE_AMOUNT;
    private static final int TYPE_AMOUNT = 1;
    private static final int TYPE_BALANCE = 2;
    private static final int TYPE_ZHANGDIE = 3;

    /**
     * Selects how drawInfoPanel formats values. 1 or 2 treat candle values as prices; 3 or 4 treat
     * close and open as percentages; any other value takes the last branch.
     */
    private int priceMode = 1;

    /**
     * Paint for the header rows of average values, fetched once in init.
     */
    private Paint mTextPaint;

    /**
     * Product code that picks the label text in TYPE_ZHANGDIE mode; nothing else in this class
     * reads it.
     */
    private String prod_code;

    public BlockKLineChart(HSLChartView kChartView, HSLChartView kChartView1, IndexListener callback) {
        super(kChartView, kChartView1, callback);
    }

    @Override
    public void init() {
        mTextPaint = getTextPaint();
        barSpacing = DisplayUtils.dipToPxInt(getContext(), 5);
        barSpacingStep = DisplayUtils.dipToPxInt(getContext(), 2);
    }

    /**
     * Stores the data and rebuilds every derived shape. With null it keeps the frame but clears
     * the data shapes and the touch lines.
     */
    public void setBlockKLine(BlockKLine blockKLine) {
        this.blockKLine = blockKLine;
        if (null != blockKLine) {
            // The reader must exist before computeIndicators runs, because every candle value is
            // read through it.
            this.fieldsUtil = new BlockKLineFieldsUtil(blockKLine.getFields());
            computeIndicators();
        } else {
            setChartData(this.boardList, new ArrayList<>(0));
            setLines(new ArrayList<>(0));
        }
    }

    @Override
    public void onSizeReady(int width, int height, int curScroll) {
        super.onSizeReady(width, height, curScroll);
        this.chartHeight = this.endPoint.getY() - this.startPoint.getY();
        this.chartWidth = (this.endPoint.getX() - this.startPoint.getX()) - strokeWidth * 2;
        // Number of candles that fit, truncated. For example, a 1005 px width with 10 px spacing
        // gives 100 slots of 10.05 px each.
        this.maxPoint = (int) (this.chartWidth / barSpacing);
        float updatePerWidth = this.chartWidth / this.maxPoint;

        this.perWidth = updatePerWidth;
        this.priceAreaTopLeft.x = leftPadding + strokeWidth;
        this.priceAreaTopLeft.y = (float) this.topPadding + this.strokeWidth;
        this.priceAreaBottomRight.x = leftPadding + this.chartWidth;
        // The price area takes seven ninths of the inner height. With chartHeight 902 and
        // strokeWidth 1 the inner height is 900, so its bottom is 700 + topPadding + 1.
        this.priceAreaBottomRight.y = (((this.chartHeight - this.strokeWidth * 2) / 9) * 7) + this.topPadding + this.strokeWidth;

        this.volumeAreaTopLeft.x = leftPadding + this.strokeWidth;
        // The volume area starts one stroke below the price area and ends one stroke above the
        // chart bottom.
        this.volumeAreaTopLeft.y = (((this.chartHeight - this.strokeWidth * 2) / 9) * 7) + this.topPadding + this.strokeWidth + this.strokeWidth;
        this.volumeAreaBottomRight.x = leftPadding + this.chartWidth;
        this.volumeAreaBottomRight.y = this.chartHeight + this.topPadding - this.strokeWidth;
        // drawGrid runs after the corners are set because its guide and separator lines read them.
        this.drawGrid();
    }

    @Override
    public void onScaleChanged(boolean larger) {
        super.onScaleChanged(larger);
        if (larger) {
            // Zooming in adds one step while the result stays at or below 15dp; zooming out
            // subtracts while the result stays at least 2dp. At density 2 (10 px start, 4 px
            // step), zooming in gives 14, 18, 22, 26, 30 px and stops. Zooming out gives 6 px and
            // stops, because 2 px is below the 4 px floor.
            if (barSpacing + barSpacingStep <= DisplayUtils.dipToPx(this.getContext(), 15)) {
                barSpacing += barSpacingStep;
            }
        } else {
            if (!(barSpacing - barSpacingStep < DisplayUtils.dipToPx(this.getContext(), 2))) {
                barSpacing -= barSpacingStep;
            }
        }
        // drawGrid must come before computeIndicators, which trims the candles to the maxPoint
        // that drawGrid sets.
        this.drawGrid();
        this.computeIndicators();
    }

    @Override
    public void onLongPressMove(MotionEvent e) {
        super.onLongPressMove(e);
        drawInfoPanel(e);
    }

    @Override
    public void onSingleTap(MotionEvent e) {
        super.onSingleTap(e);
        float x = e.getX();
        float y = e.getY();
        if (y >= this.volumeAreaTopLeft.y && y < this.volumeAreaBottomRight.y) {
            // Any type other than AMOUNT or BALANCE returns to AMOUNT.
            if (this.type == TYPE_AMOUNT) {
                type = TYPE_BALANCE;
            } else if (this.type == TYPE_BALANCE) {
                type = TYPE_ZHANGDIE;
            } else {
                type = TYPE_AMOUNT;
            }
            // refresh only swaps in lower-area shapes already built by computeIndicators, so no
            // recomputation is needed.
            this.refresh();
        } else if (y >= this.priceAreaTopLeft.y && y < this.priceAreaBottomRight.y && this.callback != null) {
            this.callback.onIndexChanged(1);
        }
    }

    @Override
    public void onTouchUp(MotionEvent e) {
        // Lifting the finger returns the overlay to its default header for the latest candle. Any
        // exception from that redraw is swallowed, and the lines already set stay in place.
        super.onTouchUp(e);
        try {
            this.redrawDefault();
        } catch (Exception onlyRefresh) {
            return;
        }
    }

    /**
     * Redraws the header rows for the last displayed candle, with no crosshair or detail panel.
     */
    private void redrawDefault() {
        this.drawInfoPanel(null);
    }

    /**
     * Builds the touch overlay passed to setLines. With an event it adds a crosshair, a date box
     * and a ten-cell detail panel for the nearest candle; with null it only writes headers for the
     * last displayed candle. Both paths end with the price average header above the price area and
     * the lower-area header inside the volume area.
     */
    private void drawInfoPanel(MotionEvent e) {
        // Empty data or an unlaid-out view clears the touch lines instead of drawing.
        if (this.blockKLine == null || this.blockKLine.getCandle().size() == 0) {
            this.setLines(new ArrayList<>(0));
            return;
        }

        if (this.priceAreaBottomRight.y == 0 || this.volumeAreaBottomRight.y == 0) {
            this.setLines(new ArrayList<>(0));
            return;
        }


        List<ChartElement> lines = new ArrayList<>(0);
        List<JsonArray> candles = this.blockKLine.getCandle();
        //根据最大点数量  取出一部分
        int candleSize = candles.size();
        int currentPoint;

        // Keeps only the last maxPoint candles, the same window computeIndicators kept. Index i
        // here therefore matches slot i of the average lists and of the drawn bars.
        if (candleSize > this.maxPoint) {
            float dis = candleSize - this.maxPoint;
            candles = candles.subList((int) dis, candleSize);
            candleSize = (int) this.maxPoint;
        }

        if (e != null) {
            float x = e.getX();
            float y = e.getY();
            // Vertical clamping keeps the horizontal crosshair line between the price area top and
            // the volume area bottom.
            if (y <= this.priceAreaTopLeft.y) {
                y = this.priceAreaTopLeft.y;
            }
            if (y >= this.volumeAreaBottomRight.y) {
                y = this.volumeAreaBottomRight.y;
            }
            // Rounds x to the nearest slot. With perWidth 10 and x 37, the division truncates to
            // 3; the remainder 7 exceeds 5, so slot 4 is chosen. The result is then clamped to the
            // valid candle range.
            currentPoint = (int) (x / this.perWidth);
            if ((x - (currentPoint * this.perWidth)) > (this.perWidth / 2)) {
                currentPoint += 1;
            }
            if (currentPoint < 0) {
                currentPoint = 0;
            } else if (currentPoint > candleSize - 1) {
                currentPoint = candleSize - 1;
            }

            Paint pt = this.getDefault();
            pt.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.chart_blue2black));
            List<Point> vLinePoints = new ArrayList<>(0);
            // The four points form two start/end pairs: a vertical line through the slot centre
            // spanning both areas, and a horizontal line at the clamped touch height across the
            // chart width.
            vLinePoints.add(new Point(this.priceAreaTopLeft.getX() + (this.perWidth / 2) + (this.perWidth * currentPoint), this.priceAreaTopLeft.getY()));
            vLinePoints.add(new Point(this.priceAreaTopLeft.getX() + (this.perWidth / 2) + (this.perWidth * currentPoint), this.volumeAreaBottomRight.getY()));
            vLinePoints.add(new Point(this.priceAreaTopLeft.getX(), y));
            vLinePoints.add(new Point(this.priceAreaBottomRight.getX(), y));
            lines.add(new SegmentedLine(pt, vLinePoints, null, 2, false));

            //日期
            JsonArray candle = candles.get(currentPoint);

            String dateOfDate = this.fieldsUtil.getDateTime(candle);
            Paint dtp = this.getDefault();
            dtp.setTextSize(this.textSize);
            // The box width comes from measuring a fixed sample string with the crosshair paint,
            // not from the actual date text.
            Rect dateRect = TextPaintUtil.getFontRect("20170101", pt);
            // Centres the date box on the crosshair, then clamps it inside the chart width so
            // candles near either edge keep their label fully inside.
            float dx = this.priceAreaTopLeft.getX() + (this.perWidth / 2) + (this.perWidth * currentPoint) - dateRect.width() / 2;
            if (dx < this.priceAreaTopLeft.getX()) {
                dx = this.priceAreaTopLeft.getX();
            }
            if (dx > this.priceAreaBottomRight.getX() - dateRect.width()) {
                dx = this.priceAreaBottomRight.getX() - dateRect.width();
            }
            // The box sits just under the volume area, padded by leftPadding on each side and two
            // text heights tall.
            RectF rf = new RectF(dx - this.leftPadding, this.volumeAreaBottomRight.getY() + this.leftPadding / 2f, dx + dateRect.width() + this.leftPadding, this.volumeAreaBottomRight.getY() + this.leftPadding / 2f + (dateRect.height() * 2));
            // The same rectangle is added twice, with different theme colours and flags, layered
            // in this order.
            lines.add(new RectBatch(dtp, rf, ThemeUtil.getThemeColor(getContext(), R.attr.base_second_bg), true, true));
            lines.add(new RectBatch(dtp, rf, ThemeUtil.getThemeColor(getContext(), R.attr.chart_blue2red), false, true));

            Paint tpp = this.getTextPaint();
            tpp.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.chart_blue2red));
            // The date baseline sits one and a half text heights into the box.
            lines.add(new TextRow(tpp, new Point(dx, this.volumeAreaBottomRight.getY() + this.leftPadding / 2f + (dateRect.height() * 3f / 2)), dateOfDate));

            //k线单个数据面板
            String strzhangdie = this.getContext().getString(R.string.gang);
            String strzhenfu = this.getContext().getString(R.string.gang);
            String strzhuanshoulv = this.getContext().getString(R.string.gang);
            float closePx = this.fieldsUtil.getClosePx(candle);
            float highPx = this.fieldsUtil.getHighPx(candle);
            float lowPx = this.fieldsUtil.getLowPx(candle);
            float openPx = this.fieldsUtil.getOpenPx(candle);
            List<Integer> texttwocolor = new ArrayList<>(0);
            // Modes 1 and 2 compute change and amplitude against the previous candle's close.
            // Previous close 10, close 10.5, high 10.8 and low 9.9 give a change of +5% and an
            // amplitude of 9%.
            if (this.priceMode == 1 || this.priceMode == 2) {
                // The first displayed candle has no previous close in the window, so change and
                // amplitude keep the placeholder, and open and close get fixed colours.
                if (currentPoint != 0) {
                    //涨跌幅
                    JsonArray lastCandle = candles.get(currentPoint - 1);
                    float prename = this.fieldsUtil.getClosePx(lastCandle);
                    float zhangdie = closePx - prename;
                    strzhangdie = QuoteFormatUtils.getPercent(this.getContext(), zhangdie / prename * 100);
                    // texttwocolor holds a label colour then a value colour for each row, in the
                    // same order as textboardinfo.
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(QuoteFormatUtils.getColor(this.getContext(), zhangdie));
                    //振幅
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(ThemeColors.getInstance().getWhiteColor());
                    //开盘
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    // Open is coloured by its gap to the previous close, and close by the candle's
                    // change.
                    texttwocolor.add(QuoteFormatUtils.getColor(this.getContext(), openPx - prename));
                    //收盘
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(QuoteFormatUtils.getColor(this.getContext(), zhangdie));
                    strzhenfu = QuoteFormatUtils.formatPercent((highPx - lowPx) / prename * 100);
                } else {
                    //涨跌幅
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(ThemeColors.getInstance().getWhiteColor());
                    //振幅
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(ThemeColors.getInstance().getWhiteColor());
                    //开盘
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(ThemeColors.getInstance().getRedColor());
                    //收盘
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(ThemeColors.getInstance().getRedColor());
                }
            } else if (this.priceMode == 3 || this.priceMode == 4) {
                if (currentPoint != 0) {
                    //涨跌幅
                    strzhangdie = QuoteFormatUtils.formatSignedPercentFloat(closePx);
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(QuoteFormatUtils.getColor(this.getContext(), closePx));
                    //振幅
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(ThemeColors.getInstance().getWhiteColor());
                    //开盘
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(QuoteFormatUtils.getColor(this.getContext(), openPx));
                    //收盘
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(QuoteFormatUtils.getColor(this.getContext(), closePx));
                    strzhenfu = QuoteFormatUtils.formatPercent(highPx - lowPx);
                } else {
                    //涨跌幅
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(ThemeColors.getInstance().getWhiteColor());
                    //振幅
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(ThemeColors.getInstance().getWhiteColor());
                    //开盘
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(ThemeColors.getInstance().getRedColor());
                    //收盘
                    texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                    texttwocolor.add(ThemeColors.getInstance().getRedColor());
                }
            } else {
                //涨跌幅
                strzhangdie = QuoteFormatUtils.getPercent(this.getContext(), closePx);
                texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                texttwocolor.add(QuoteFormatUtils.getColor(this.getContext(), closePx));
                //振幅
                texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                texttwocolor.add(ThemeColors.getInstance().getWhiteColor());
                //开盘
                texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                texttwocolor.add(QuoteFormatUtils.getColor(this.getContext(), openPx));
                //收盘
                texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
                texttwocolor.add(QuoteFormatUtils.getColor(this.getContext(), closePx));
                strzhenfu = QuoteFormatUtils.formatPercentInt(highPx - lowPx);
            }
            //换手
            float turnOverRadio = this.fieldsUtil.getTurnOverRadio(candle);
            strzhuanshoulv = QuoteFormatUtils.formatPercentInt(turnOverRadio);
            texttwocolor.add(ThemeColors.getInstance().getDefaultColor());
            texttwocolor.add(ThemeColors.getInstance().getWhiteColor());

            List<RectF> rectzhangdie = new ArrayList<>(0);
            Paint tppt = this.getTextPaint();
            tppt.setTextSize(this.textSize);
            // The measured value widths set the panel width; the rate label's height sets the row
            // height.
            Rect zhangdiert = TextPaintUtil.getFontRect(this.getContext().getString(R.string.rate), tppt);
            Rect zhangdier = TextPaintUtil.getFontRect(strzhangdie, tppt);
            Rect zhenfur = TextPaintUtil.getFontRect(strzhenfu, tppt);
            Rect zhuanshouer = TextPaintUtil.getFontRect(strzhenfu, tppt);
            Rect openr;
            Rect closer;
            if (this.priceMode == 1 || this.priceMode == 2) {
                openr = TextPaintUtil.getFontRect(StockFieldUtils.formatDecimal(openPx), tppt);
                closer = TextPaintUtil.getFontRect(StockFieldUtils.formatDecimal(closePx), tppt);
            } else {
                openr = TextPaintUtil.getFontRect(StockFieldUtils.formatDecimal(openPx), tppt);
                closer = TextPaintUtil.getFontRect(StockFieldUtils.formatDecimal(closePx), tppt);
            }
            // Only value strings are measured here; label widths do not affect the panel width.
            float maxWidth = QuoteFormatUtils.maxFloat(zhangdier.width(), zhenfur.width(), zhuanshouer.width(), openr.width(), closer.width());

            float left, right;
            // The panel goes to the left edge when the selected slot lies in the right half of
            // maxPoint slots, and to the right edge otherwise, so it sits on the opposite side
            // from the crosshair.
            if (currentPoint >= (this.maxPoint / 2)) {
                left = this.priceAreaTopLeft.x;
                right = this.priceAreaTopLeft.x + maxWidth + this.leftPadding * 2;
            } else {
                left = this.priceAreaBottomRight.x - maxWidth - this.leftPadding * 2;
                right = this.priceAreaBottomRight.x;
            }

            float top = this.priceAreaTopLeft.getY();
            float bottom;
            // Ten rows of equal height, each a text height plus half of leftPadding, are stacked
            // from the price area top. There is one row per string in textboardinfo, so each label
            // and each value gets its own row.
            float len = zhangdiert.height() + this.leftPadding / 2f;
            bottom = top + len;
            rectzhangdie.add(new RectF(left, top, right, bottom));
            top = bottom;
            bottom = top + len;
            rectzhangdie.add(new RectF(left, top, right, bottom));
            top = bottom;
            bottom = top + len;
            rectzhangdie.add(new RectF(left, top, right, bottom));
            top = bottom;
            bottom = top + len;
            rectzhangdie.add(new RectF(left, top, right, bottom));
            top = bottom;
            bottom = top + len;
            rectzhangdie.add(new RectF(left, top, right, bottom));
            top = bottom;
            bottom = top + len;
            rectzhangdie.add(new RectF(left, top, right, bottom));
            top = bottom;
            bottom = top + len;
            rectzhangdie.add(new RectF(left, top, right, bottom));
            top = bottom;
            bottom = top + len;
            rectzhangdie.add(new RectF(left, top, right, bottom));
            top = bottom;
            bottom = top + len;
            rectzhangdie.add(new RectF(left, top, right, bottom));
            top = bottom;
            bottom = top + len;
            rectzhangdie.add(new RectF(left, top, right, bottom));

            //设置边框
            RectF rectf2 = new RectF(left, this.priceAreaTopLeft.y, right, bottom);
            RectF rflagin;
            if (currentPoint >= (this.maxPoint / 2)) {
                rflagin = new RectF(left + this.strokeWidth, this.priceAreaTopLeft.y, right - this.strokeWidth, bottom - this.strokeWidth);
            } else {
                rflagin = new RectF(left + this.strokeWidth, this.priceAreaTopLeft.y, right - this.strokeWidth, bottom - this.strokeWidth);
            }
            lines.add(new RectBatch(this.getDefault(), rectf2, ThemeUtil.getThemeColor(getContext(), R.attr.chart_board), false, false));
            lines.add(new RectBatch(this.getDefault(), rflagin, ThemeColors.getInstance().getBlack(), true
                    , false));
            // This order must match rectzhangdie and texttwocolor: label then value for rate,
            // amplitude, open, close and turnover.
            List<String> textboardinfo = new ArrayList<>(0);
            textboardinfo.add(this.getContext().getString(R.string.rate));
            textboardinfo.add(strzhangdie);
            textboardinfo.add(this.getContext().getString(R.string.stock_sort_zhengfu));
            textboardinfo.add(strzhenfu);
            textboardinfo.add(this.getContext().getString(R.string.open_px));
            // Open and close show as decimals in modes 1 and 2, and as signed percentages
            // otherwise.
            if (this.priceMode == 1 || this.priceMode == 2) {
                textboardinfo.add(StockFieldUtils.formatDecimal(openPx));
            } else {
                textboardinfo.add(QuoteFormatUtils.formatSignedPercentFloat(openPx));
            }
            textboardinfo.add(this.getContext().getString(R.string.close_px));
            if (this.priceMode == 1 || this.priceMode == 2) {
                textboardinfo.add(StockFieldUtils.formatDecimal(closePx));
            } else {
                textboardinfo.add(QuoteFormatUtils.formatSignedPercentFloat(closePx));
            }
            textboardinfo.add(this.getContext().getString(R.string.turn_over_radio));
            textboardinfo.add(strzhuanshoulv);
            lines.add(new TextLabels(tppt, rectzhangdie, texttwocolor, textboardinfo));
        } else {
            // Without a touch, the headers describe the last displayed candle.
            currentPoint = candleSize - 1;
        }

        // Clamps again against the trimmed candle list before reading from it.
        if (currentPoint > candles.size() - 1) {
            currentPoint = candles.size() - 1;
        }

        // Both paths reach here; the header values come from the selected candle.
        JsonArray candle = candles.get(currentPoint);
        String date = this.fieldsUtil.getDateTime(candle);
        long businessAmount = fieldsUtil.getBusinessAmount(candle);
        long businessBalance = fieldsUtil.getBusinessBalance(candle);
        long surgelimitNum = fieldsUtil.getSurgelimitNum(candle);

        String strBusinessAmount = StockFieldUtils.formatLong(businessAmount);
        String strBusinessBalance = StockFieldUtils.formatLong(businessBalance);
        String strSurgeLimitNum = String.valueOf(surgelimitNum);
        //价格部分
        List<String> priceTexts = new ArrayList<>(0);
        List<Integer> priceColors = new ArrayList<>(0);
        priceTexts.add(date);
        priceColors.add(ThemeColors.getInstance().getWhiteColor());
        float m1, m2, m3, m4;
        // -999 stands for an average without a full window and is shown as the placeholder string.
        // It is also used for all four values when maPrices has not been built.
        if (maPrices != null && maPrices.size() >= 4) {
            m1 = maPrices.get(0).get(currentPoint);
            m2 = maPrices.get(1).get(currentPoint);
            m3 = maPrices.get(2).get(currentPoint);
            m4 = maPrices.get(3).get(currentPoint);
        } else {
            m1 = -999;
            m2 = -999;
            m3 = -999;
            m4 = -999;
        }


        String aPriceMa1 = this.getContext().getString(R.string.gang);
        if (m1 != -999) aPriceMa1 = StockFieldUtils.formatDecimal(m1);
        String aPriceMa2 = this.getContext().getString(R.string.gang);
        if (m2 != -999) aPriceMa2 = StockFieldUtils.formatDecimal(m2);
        String aPriceMa3 = this.getContext().getString(R.string.gang);
        if (m3 != -999) aPriceMa3 = StockFieldUtils.formatDecimal(m3);
        String aPriceMa4 = this.getContext().getString(R.string.gang);
        if (m4 != -999) aPriceMa4 = StockFieldUtils.formatDecimal(m4);


        priceTexts.add(this.getContext().getString(R.string.m5) + aPriceMa1);
        priceTexts.add(this.getContext().getString(R.string.m10) + aPriceMa2);
        priceTexts.add(this.getContext().getString(R.string.m20) + aPriceMa3);
        priceTexts.add(this.getContext().getString(R.string.m30) + aPriceMa4);
        priceColors.add(ThemeUtil.getThemeColor(getContext(), R.attr.white_black));
        priceColors.add(ThemeColors.getInstance().getYellowColor());
        priceColors.add(ThemeColors.getInstance().getBlueColor());
        priceColors.add(ThemeColors.getInstance().getPurpleColor());
        Rect dr = TextPaintUtil.getFontRect(date, this.getDefault());
        // The price header row sits one date-text height above topPadding and pairs five texts
        // with five colours.
        lines.add(new TextRow(this.mTextPaint, new Point(this.priceAreaTopLeft.getX(), this.topPadding - dr.height()), priceColors, priceTexts));

        //中部成交量部分
        List<String> volumeTexts = new ArrayList<>(0);
        List<Integer> volumColors = new ArrayList<>(0);
        // The lower header follows type: amount or balance with its four averages, or a single
        // surge-limit count row.
        if (type == TYPE_AMOUNT) {
            String aMa1;
            String aMa2;
            String aMa3;
            String aMa4;
            volumeTexts.add(this.getContext().getString(R.string.fengshiliang) + " " + strBusinessAmount);
            float vm1, vm2, vm3, vm4;
            if (maAmounts != null && maBalances.size() >= 4) {
                vm1 = maAmounts.get(0).get(currentPoint);
                vm2 = maAmounts.get(1).get(currentPoint);
                vm3 = maAmounts.get(2).get(currentPoint);
                vm4 = maAmounts.get(3).get(currentPoint);
            } else {
                vm1 = -999;
                vm2 = -999;
                vm3 = -999;
                vm4 = -999;
            }
            aMa1 = this.getContext().getString(R.string.gang);
            // Averages are stored as longs, formatted as decimals, with -999 shown as the
            // placeholder.
            if (vm1 != -999) aMa1 = StockFieldUtils.formatDecimal(vm1);
            aMa2 = this.getContext().getString(R.string.gang);
            if (vm2 != -999) aMa2 = StockFieldUtils.formatDecimal(vm2);
            aMa3 = this.getContext().getString(R.string.gang);
            if (vm3 != -999) aMa3 = StockFieldUtils.formatDecimal(vm3);
            aMa4 = this.getContext().getString(R.string.gang);
            if (vm4 != -999) aMa4 = StockFieldUtils.formatDecimal(vm4);
            volumeTexts.add(this.getContext().getString(R.string.m5) + aMa1);
            volumeTexts.add(this.getContext().getString(R.string.m10) + aMa2);
            volumeTexts.add(this.getContext().getString(R.string.m20) + aMa3);
            volumeTexts.add(this.getContext().getString(R.string.m30) + aMa4);
        } else if (type == TYPE_BALANCE) {
            String aMa1;
            String aMa2;
            String aMa3;
            String aMa4;
            float vm1, vm2, vm3, vm4;
            // Reads maBalances directly, so computeIndicators must already have built it before
            // this branch runs.
            volumeTexts.add(this.getContext().getString(R.string.business_balance) + " " + strBusinessBalance);
            vm1 = maBalances.get(0).get(currentPoint);
            vm2 = maBalances.get(1).get(currentPoint);
            vm3 = maBalances.get(2).get(currentPoint);
            vm4 = maBalances.get(3).get(currentPoint);
            aMa1 = this.getContext().getString(R.string.gang);
            if (vm1 != -999) aMa1 = StockFieldUtils.formatDecimal(vm1);
            aMa2 = this.getContext().getString(R.string.gang);
            if (vm2 != -999) aMa2 = StockFieldUtils.formatDecimal(vm2);
            aMa3 = this.getContext().getString(R.string.gang);
            if (vm3 != -999) aMa3 = StockFieldUtils.formatDecimal(vm3);
            aMa4 = this.getContext().getString(R.string.gang);
            if (vm4 != -999) aMa4 = StockFieldUtils.formatDecimal(vm4);
            volumeTexts.add(this.getContext().getString(R.string.m5) + aMa1);
            volumeTexts.add(this.getContext().getString(R.string.m10) + aMa2);
            volumeTexts.add(this.getContext().getString(R.string.m20) + aMa3);
            volumeTexts.add(this.getContext().getString(R.string.m30) + aMa4);
        } else if (type == TYPE_ZHANGDIE) {
            // The count label depends on which of two product codes is set; any other code gets
            // the third label.
            if (StringUtils.equals("H000001", prod_code)) {
                volumeTexts.add(new StringBuilder().append("昨日").append("自然涨停板 : ").toString() + strSurgeLimitNum);
            } else if (StringUtils.equals("H000002", prod_code)) {
                volumeTexts.add(new StringBuilder().append("昨日").append("一字涨停板 : ").toString() + strSurgeLimitNum);
            } else {
                volumeTexts.add(new StringBuilder().append("昨日").append("全部涨停板 : ").toString() + strSurgeLimitNum);
            }

        }
        // Five colours cover the amount and balance rows; the surge-limit row uses only the first.
        volumColors.add(ThemeColors.getInstance().getDefaultColor());
        volumColors.add(ThemeUtil.getThemeColor(getContext(), R.attr.white_black));
        volumColors.add(ThemeColors.getInstance().getYellowColor());
        volumColors.add(ThemeColors.getInstance().getBlueColor());
        volumColors.add(ThemeColors.getInstance().getPurpleColor());
        Rect drv = TextPaintUtil.getFontRect(strBusinessAmount, this.getDefault());
        // The lower header sits inside the volume area, one text height plus leftPadding below its
        // top.
        lines.add(new TextRow(this.mTextPaint, new Point(this.volumeAreaTopLeft.getX(), this.volumeAreaTopLeft.getY() + drv.height() + this.leftPadding), volumColors, volumeTexts));

        // Replaces all touch lines in one call.
        this.setLines(lines);
    }


    /**
     * Recomputes everything drawn from the data: averages of close, amount and balance over the
     * whole series, then ranges, axis labels, bars, candles and average lines for the last
     * maxPoint candles, then refresh. Empty data, or a zero area bottom, clears both shape lists
     * and skips refresh.
     */
    private void computeIndicators() {
        if (this.blockKLine == null || this.blockKLine.getCandle().size() == 0) {
            this.setChartData(new ArrayList<>(0), new ArrayList<>(0));
            return;
        }

        if (this.priceAreaBottomRight.y == 0 || this.volumeAreaBottomRight.y == 0) {
            this.setChartData(new ArrayList<>(0), new ArrayList<>(0));
            return;
        }

        if (this.blockKLine == null || this.blockKLine.getCandle().size() == 0) {
            this.refresh();
            return;
        }

        List<JsonArray> candles = this.blockKLine.getCandle();

        this.maPrices = new ArrayList<>(0);
        this.maPrices.add(new ArrayList<>(0));
        this.maPrices.add(new ArrayList<>(0));
        this.maPrices.add(new ArrayList<>(0));
        this.maPrices.add(new ArrayList<>(0));
        //成交量
        this.maAmounts = new ArrayList<>(0);
        this.maAmounts.add(new ArrayList<>(0));
        this.maAmounts.add(new ArrayList<>(0));
        this.maAmounts.add(new ArrayList<>(0));
        this.maAmounts.add(new ArrayList<>(0));
        //成交额
        this.maBalances = new ArrayList<>(0);
        this.maBalances.add(new ArrayList<>(0));
        this.maBalances.add(new ArrayList<>(0));
        this.maBalances.add(new ArrayList<>(0));
        this.maBalances.add(new ArrayList<>(0));

        //初始化生成ma数据
        int currentSize = 0;
        long[] businessAmounts = {0, 0, 0, 0};
        long[] businessBalances = {0, 0, 0, 0};
        float[] closes = {0, 0, 0, 0};
        // Running sums per window. Every close, amount and balance is added to all four sums, and
        // once a window is full, the candle that leaves it is subtracted.
        for (JsonArray candle : this.blockKLine.getCandle()) {
            String date = this.fieldsUtil.getDateTime(candle);
            float openPx = fieldsUtil.getOpenPx(candle);
            float closePx = fieldsUtil.getClosePx(candle);
            float highPx = fieldsUtil.getHighPx(candle);
            float lowPx = fieldsUtil.getLowPx(candle);
            long businessAmount = fieldsUtil.getBusinessAmount(candle);
            long businessBalance = fieldsUtil.getBusinessBalance(candle);
            //最大最小值取的是四个值中的最值
            float candleMax = QuoteFormatUtils.maxFloat(openPx, closePx, highPx, lowPx);
            float candleMin = QuoteFormatUtils.minFloat(openPx, closePx, highPx, lowPx);

            closes[0] += closePx;
            closes[1] += closePx;
            closes[2] += closePx;
            closes[3] += closePx;

            businessAmounts[0] += businessAmount;
            businessAmounts[1] += businessAmount;
            businessAmounts[2] += businessAmount;
            businessAmounts[3] += businessAmount;

            businessBalances[0] += businessBalance;
            businessBalances[1] += businessBalance;
            businessBalances[2] += businessBalance;
            businessBalances[3] += businessBalance;


            // MA5 trace with closes 10, 11, 12, 13, 14, 15: indexes 0 to 4 get -999. At index 5
            // the sum 75 loses candle 0 (value 10), giving 65, so the average is 13 over candles 1
            // to 5. Index 4 has a full window of candles 0 to 4 but still gets -999.
            if (currentSize < 5) {
                this.maPrices.get(0).add((float) -999);
                this.maAmounts.get(0).add((long) -999);
                this.maBalances.get(0).add((long) -999);
            } else {
                JsonArray pCandle = this.blockKLine.getCandle().get(currentSize - 5);
                float ppz = this.fieldsUtil.getClosePx(pCandle);
                long businessAmountTem = fieldsUtil.getBusinessAmount(pCandle);
                long businessBalanceTem = fieldsUtil.getBusinessBalance(pCandle);
                closes[0] -= ppz;
                businessAmounts[0] -= businessAmountTem;
                businessBalances[0] -= businessBalanceTem;
                this.maPrices.get(0).add(closes[0] / 5);
                // Long division truncates, so amounts summing to 12 give 2.
                this.maAmounts.get(0).add(businessAmounts[0] / 5);
                this.maBalances.get(0).add(businessBalances[0] / 5);
            }

            // The 10, 20 and 30 windows follow the same rule, with their own start index and
            // divisor.
            if (currentSize < 10) {
                this.maPrices.get(1).add((float) -999);
                this.maAmounts.get(1).add((long) -999);
                this.maBalances.get(1).add((long) -999);
            } else {
                JsonArray pCandle = this.blockKLine.getCandle().get(currentSize - 10);
                float ppz = this.fieldsUtil.getClosePx(pCandle);
                long businessAmountTem = fieldsUtil.getBusinessAmount(pCandle);
                long businessBalanceTem = fieldsUtil.getBusinessBalance(pCandle);
                closes[1] -= ppz;
                businessAmounts[1] -= businessAmountTem;
                businessBalances[1] -= businessBalanceTem;
                this.maPrices.get(1).add(closes[1] / 10);
                this.maAmounts.get(1).add(businessAmounts[1] / 10);
                this.maBalances.get(1).add(businessBalances[1] / 10);
            }

            if (currentSize < 20) {
                this.maPrices.get(2).add((float) -999);
                this.maAmounts.get(2).add((long) -999);
                this.maBalances.get(2).add((long) -999);
            } else {
                JsonArray pCandle = this.blockKLine.getCandle().get(currentSize - 20);
                float ppz = this.fieldsUtil.getClosePx(pCandle);
                long businessAmountTem = fieldsUtil.getBusinessAmount(pCandle);
                long businessBalanceTem = fieldsUtil.getBusinessBalance(pCandle);
                closes[2] -= ppz;
                businessAmounts[2] -= businessAmountTem;
                businessBalances[2] -= businessBalanceTem;
                this.maPrices.get(2).add(closes[2] / 20);
                this.maAmounts.get(2).add(businessAmounts[2] / 20);
                this.maBalances.get(2).add(businessBalances[2] / 20);
            }

            if (currentSize < 30) {
                this.maPrices.get(3).add((float) -999);
                this.maAmounts.get(3).add((long) -999);
                this.maBalances.get(3).add((long) -999);
            } else {
                JsonArray pCandle = this.blockKLine.getCandle().get(currentSize - 30);
                float ppz = this.fieldsUtil.getClosePx(pCandle);
                long businessAmountTem = fieldsUtil.getBusinessAmount(pCandle);
                long businessBalanceTem = fieldsUtil.getBusinessBalance(pCandle);
                closes[3] -= ppz;
                businessAmounts[3] -= businessAmountTem;
                businessBalances[3] -= businessBalanceTem;
                this.maPrices.get(3).add(closes[3] / 30);
                this.maAmounts.get(3).add(businessAmounts[3] / 30);
                this.maBalances.get(3).add(businessBalances[3] / 30);
            }
            currentSize++;
        }

        currentSize = candles.size();

        //超过的情况下，取显示个数
        if (currentSize > this.maxPoint) {
            // The subList comes from a copy, so it does not change with later edits to the model's
            // list.
            candles = new CopyOnWriteArrayList<>(candles).subList((int) (currentSize - this.maxPoint), currentSize);
            List<Float> pricema1List = this.maPrices.get(0);
            List<Float> pricema2List = this.maPrices.get(1);
            List<Float> pricema3List = this.maPrices.get(2);
            List<Float> pricema4List = this.maPrices.get(3);
            // The inner lists are held before clear() empties the outer list. They survive and are
            // re-added as views of their tails.
            this.maPrices.clear();
            this.maPrices.add(pricema1List.subList((int) (currentSize - this.maxPoint), currentSize));
            this.maPrices.add(pricema2List.subList((int) (currentSize - this.maxPoint), currentSize));
            this.maPrices.add(pricema3List.subList((int) (currentSize - this.maxPoint), currentSize));
            this.maPrices.add(pricema4List.subList((int) (currentSize - this.maxPoint), currentSize));

            List<Long> businessAmountMa1List = this.maAmounts.get(0);
            List<Long> businessAmountMa2List = this.maAmounts.get(1);
            List<Long> businessAmountMa3List = this.maAmounts.get(2);
            List<Long> businessAmountMa4List = this.maAmounts.get(3);
            this.maAmounts.clear();
            this.maAmounts.add(businessAmountMa1List.subList((int) (currentSize - this.maxPoint), currentSize));
            this.maAmounts.add(businessAmountMa2List.subList((int) (currentSize - this.maxPoint), currentSize));
            this.maAmounts.add(businessAmountMa3List.subList((int) (currentSize - this.maxPoint), currentSize));
            this.maAmounts.add(businessAmountMa4List.subList((int) (currentSize - this.maxPoint), currentSize));


            List<Long> businessBalancesMa1List = this.maBalances.get(0);
            List<Long> businessBalancesMa2List = this.maBalances.get(1);
            List<Long> businessBalancesMa3List = this.maBalances.get(2);
            List<Long> businessBalancesMa4List = this.maBalances.get(3);
            this.maBalances.clear();
            this.maBalances.add(businessBalancesMa1List.subList((int) (currentSize - this.maxPoint), currentSize));
            this.maBalances.add(businessBalancesMa2List.subList((int) (currentSize - this.maxPoint), currentSize));
            this.maBalances.add(businessBalancesMa3List.subList((int) (currentSize - this.maxPoint), currentSize));
            this.maBalances.add(businessBalancesMa4List.subList((int) (currentSize - this.maxPoint), currentSize));
            currentSize = (int) this.maxPoint;
        }


        // The second pass finds scale maxima over the visible window only.
        currentSize = 0;
        for (JsonArray candle : candles) {
            String date = this.fieldsUtil.getDateTime(candle);
            float openPx = fieldsUtil.getOpenPx(candle);
            float closePx = fieldsUtil.getClosePx(candle);
            float highPx = fieldsUtil.getHighPx(candle);
            float lowPx = fieldsUtil.getLowPx(candle);
            long businessAmount = fieldsUtil.getBusinessAmount(candle);
            long businessBalance = fieldsUtil.getBusinessBalance(candle);
            long surgelimitNum = fieldsUtil.getSurgelimitNum(candle);

            //最大最小值取的是四个值中的最值
            float candleMax = QuoteFormatUtils.maxFloat(openPx, closePx, highPx, lowPx);
            float candleMin = QuoteFormatUtils.minFloat(openPx, closePx, highPx, lowPx);

            long amountMa1 = this.maAmounts.get(0).get(currentSize);
            long amountMa2 = this.maAmounts.get(1).get(currentSize);
            long amountMa3 = this.maAmounts.get(2).get(currentSize);
            long amountMa4 = this.maAmounts.get(3).get(currentSize);
            long balanceMa1 = this.maBalances.get(0).get(currentSize);
            long balanceMa2 = this.maBalances.get(1).get(currentSize);
            long balanceMa3 = this.maBalances.get(2).get(currentSize);
            long balanceMa4 = this.maBalances.get(3).get(currentSize);

            // The first visible candle seeds every maximum. The average checks skip -999 through
            // the non-negative test.
            if (currentSize == 0) {
                this.maxPrice = candleMax;
                this.minPrice = candleMin;
                this.maxBusinessAmount = businessAmount;
                this.maxBalance = businessBalance;
                this.maxSurgeLimit = surgelimitNum;

                if (amountMa1 >= 0 && amountMa1 > this.maxBusinessAmount) {
                    this.maxBusinessAmount = amountMa1;
                }
                if (amountMa2 >= 0 && amountMa2 > this.maxBusinessAmount) {
                    this.maxBusinessAmount = amountMa2;
                }
                if (amountMa3 >= 0 && amountMa3 > this.maxBusinessAmount) {
                    this.maxBusinessAmount = amountMa3;
                }
                if (amountMa4 >= 0 && amountMa4 > this.maxBusinessAmount) {
                    this.maxBusinessAmount = amountMa4;
                }
                if (balanceMa1 >= 0 && balanceMa1 > this.maxBalance) {
                    this.maxBalance = balanceMa1;
                }
                if (balanceMa2 >= 0 && balanceMa2 > this.maxBalance) {
                    this.maxBalance = balanceMa2;
                }
                if (balanceMa3 >= 0 && balanceMa3 > this.maxBalance) {
                    this.maxBalance = balanceMa3;
                }
                if (balanceMa4 >= 0 && balanceMa4 > this.maxBalance) {
                    this.maxBalance = balanceMa4;
                }
            } else {
                // The price range widens to each candle's highest and lowest of its four prices.
                if (candleMax > this.maxPrice) {
                    this.maxPrice = candleMax;
                }
                if (candleMin < this.minPrice) {
                    this.minPrice = candleMin;
                }
            }

            // Surge-limit, amount and balance maxima cover the raw values and the non-negative
            // averages of every visible candle, so bars and average lines share one scale.
            if (surgelimitNum > this.maxSurgeLimit) {
                this.maxSurgeLimit = surgelimitNum;
            }
            if (businessAmount > this.maxBusinessAmount) {
                this.maxBusinessAmount = businessAmount;
            }
            if (businessBalance > this.maxBalance) {
                this.maxBalance = businessBalance;
            }
            if (amountMa1 >= 0 && amountMa1 > this.maxBusinessAmount) {
                this.maxBusinessAmount = amountMa1;
            }
            if (amountMa2 >= 0 && amountMa2 > this.maxBusinessAmount) {
                this.maxBusinessAmount = amountMa2;
            }
            if (amountMa3 >= 0 && amountMa3 > this.maxBusinessAmount) {
                this.maxBusinessAmount = amountMa3;
            }
            if (amountMa4 >= 0 && amountMa4 > this.maxBusinessAmount) {
                this.maxBusinessAmount = amountMa4;
            }
            if (balanceMa1 >= 0 && balanceMa1 > this.maxBalance) {
                this.maxBalance = balanceMa1;
            }
            if (balanceMa2 >= 0 && balanceMa2 > this.maxBalance) {
                this.maxBalance = balanceMa2;
            }
            if (balanceMa3 >= 0 && balanceMa3 > this.maxBalance) {
                this.maxBalance = balanceMa3;
            }
            if (balanceMa4 >= 0 && balanceMa4 > this.maxBalance) {
                this.maxBalance = balanceMa4;
            }

            currentSize++;
        }
        Logger.e("maxBusinessAmount : " + this.maxBusinessAmount);

        // Price averages can fall outside the candle range, so they widen it too; -999 entries are
        // skipped.
        for (List<Float> e2 : this.maPrices) {
            for (float t : e2) {
                if (t == -999) {
                    continue;
                }
                if (t > this.maxPrice) {
                    this.maxPrice = t;
                }
                if (t < this.minPrice) {
                    this.minPrice = t;
                }
            }
        }
        String startDate = this.fieldsUtil.getDateTime(candles.get(0));
        // After the second pass, currentSize equals the trimmed candle count, so this is the last
        // displayed candle.
        int lastIndex = currentSize - 1;
        String endDate = this.fieldsUtil.getDateTime(candles.get(lastIndex));
        //生成日期
        Paint tp = this.getTextPaint();
        tp.setColor(ThemeColors.getInstance().getDefaultColor());
        Rect r = TextPaintUtil.getFontRect(startDate, tp);
        // The start date is left-aligned and the end date right-aligned under the volume area, one
        // text height plus half of leftPadding below it.
        Point startDatePoint = new Point(this.priceAreaTopLeft.getX(), this.volumeAreaBottomRight.getY() + r.height() + this.leftPadding / 2f);
        this.startDateLabel = new TextRow(tp, startDatePoint, startDate);

        tp.setColor(ThemeColors.getInstance().getDefaultColor());
        r = TextPaintUtil.getFontRect(endDate, tp);
        Point endDatePoint = new Point(this.priceAreaBottomRight.getX() - r.width(), this.volumeAreaBottomRight.getY() + r.height() + this.leftPadding / 2f);
        this.endDateLabel = new TextRow(tp, endDatePoint, endDate);

        //生成左边坐标
        float ratio = (this.maxPrice - this.minPrice) / 4;
        float priceHeight = this.priceAreaBottomRight.getY() - this.priceAreaTopLeft.getY();

        String low = StockFieldUtils.formatDecimal(this.minPrice);
        String low1 = StockFieldUtils.formatDecimal(this.minPrice + ratio);
        String low2 = StockFieldUtils.formatDecimal(this.minPrice + ratio * 2);
        String low3 = StockFieldUtils.formatDecimal(this.minPrice + ratio * 3);
        String high = StockFieldUtils.formatDecimal(this.maxPrice);

        Paint labelPaint = this.getTextPaint();
        labelPaint.setColor(ThemeColors.getInstance().getDefaultColor());
        r = TextPaintUtil.getFontRect(low, tp);
        // Labels sit at quarter steps of the full price area height, measured up from its bottom.
        // The low label is lifted by three quarters of a text height so it stays inside the area.
        Point lowPoint = new Point(this.priceAreaTopLeft.getX() + this.strokeWidth, this.priceAreaBottomRight.getY() - (r.height() * 3f / 4) + this.strokeWidth);
        this.lowPriceLabel = new TextRow(labelPaint, lowPoint, low);

        Point lowPoint1 = new Point(this.priceAreaTopLeft.getX() + this.strokeWidth, this.priceAreaBottomRight.getY() - (priceHeight / 4) + this.strokeWidth);
        this.priceLabel1 = new TextRow(labelPaint, lowPoint1, low1);

        Point lowPoint2 = new Point(this.priceAreaTopLeft.getX() + this.strokeWidth, this.priceAreaBottomRight.getY() - (priceHeight * 2 / 4) + this.strokeWidth);
        this.priceLabel2 = new TextRow(labelPaint, lowPoint2, low2);

        Point lowPoint3 = new Point(this.priceAreaTopLeft.getX() + this.strokeWidth, this.priceAreaBottomRight.getY() - (priceHeight * 3 / 4) + this.strokeWidth);
        this.priceLabel3 = new TextRow(labelPaint, lowPoint3, low3);

        // The high label sits one text height plus half of leftPadding below the price area top.
        Point heightPoint = new Point(this.priceAreaTopLeft.getX() + this.strokeWidth, this.priceAreaTopLeft.getY() + r.height() + this.leftPadding / 2f);
        this.highPriceLabel = new TextRow(labelPaint, heightPoint, high);

        //柱状体
        List<RectF> rects = new ArrayList<>(0);
        List<Integer> colors = new ArrayList<>(0);
        List<Boolean> flags = new ArrayList<>(0);

        List<RectF> rectsAmount = new ArrayList<>(0);
        List<RectF> rectsBalance = new ArrayList<>(0);
        List<Integer> colorsA = new ArrayList<>(0);
        List<Boolean> flagsA = new ArrayList<>(0);

        List<RectF> rectsC = new ArrayList<>(0);
        List<RectF> rectsW = new ArrayList<>(0);
        List<Integer> colorsW = new ArrayList<>(0);
        List<Boolean> flagsW = new ArrayList<>(0);

        List<Point> points11 = new ArrayList<>(0);
        List<Point> points12 = new ArrayList<>(0);
        List<Point> points13 = new ArrayList<>(0);
        List<Point> points14 = new ArrayList<>(0);

        List<Point> points1 = new ArrayList<>(0);
        List<Point> points2 = new ArrayList<>(0);
        List<Point> points3 = new ArrayList<>(0);
        List<Point> points4 = new ArrayList<>(0);

        List<Point> points21 = new ArrayList<>(0);
        List<Point> points22 = new ArrayList<>(0);
        List<Point> points23 = new ArrayList<>(0);
        List<Point> points24 = new ArrayList<>(0);


        for (currentSize = 0; currentSize < candles.size(); currentSize++) {
            JsonArray candle = candles.get(currentSize);
            String date = this.fieldsUtil.getDateTime(candle);
            float openPx = fieldsUtil.getOpenPx(candle);
            float closePx = fieldsUtil.getClosePx(candle);
            float highPx = fieldsUtil.getHighPx(candle);
            float lowPx = fieldsUtil.getLowPx(candle);
            long businessAmount = fieldsUtil.getBusinessAmount(candle);
            long businessBalance = fieldsUtil.getBusinessBalance(candle);
            long surgelimitNum = fieldsUtil.getSurgelimitNum(candle);
            // Slot centre: with perWidth 10, slot 3, leftPadding 20 and strokeWidth 1, x is 5 + 30
            // + 20 + 1 = 56, and each bar spans half a slot, from 53.5 to 58.5.
            float x = this.perWidth / 2 + (this.perWidth * currentSize) + this.leftPadding + this.strokeWidth;
            RectF rm2zhuan = new RectF();
            rm2zhuan.left = x - this.perWidth / 4;
            rm2zhuan.right = x + this.perWidth / 4;
            // Bars rise from the volume area bottom to a top from getChartTwoY with a zero floor,
            // so a zero value gives a bar of no height.
            rm2zhuan.top = this.getChartTwoY(businessAmount, this.maxBusinessAmount, 0);
            rm2zhuan.bottom = this.volumeAreaBottomRight.getY();


            RectF rm2surgelimitNum = new RectF();
            rm2surgelimitNum.left = x - this.perWidth / 4;
            rm2surgelimitNum.right = x + this.perWidth / 4;
            rm2surgelimitNum.top = this.getChartTwoY(surgelimitNum, this.maxSurgeLimit, 0);
            rm2surgelimitNum.bottom = this.volumeAreaBottomRight.getY();

            RectF rm2zhuanBalance = new RectF();
            rm2zhuanBalance.left = x - this.perWidth / 4;
            rm2zhuanBalance.right = x + this.perWidth / 4;
            rm2zhuanBalance.top = this.getChartTwoY(businessBalance, this.maxBalance, 0);
            rm2zhuanBalance.bottom = this.volumeAreaBottomRight.getY();


            RectF rectf = new RectF();
            rectf.left = x - this.perWidth / 4;
            rectf.right = x + this.perWidth / 4;

            // The body top is the higher of open and close, because getChartOneY places higher
            // prices nearer the top.
            if (openPx >= closePx) {
                rectf.top = this.getChartOneY(openPx, maxPrice, minPrice);
                rectf.bottom = this.getChartOneY(closePx, maxPrice, minPrice);
            } else {
                rectf.top = this.getChartOneY(closePx, maxPrice, minPrice);
                rectf.bottom = this.getChartOneY(openPx, maxPrice, minPrice);
            }


            Point pointma1 = new Point();
            Point pointma2 = new Point();
            Point pointma3 = new Point();
            Point pointma4 = new Point();

            // Only positive amount and balance averages become vertices, so those lines start
            // where each window first fills. Price averages are skipped only when they are -999.
            if (this.maAmounts.get(0).get(currentSize) > 0) {
                points1.add(new Point(x, this.getChartTwoY(this.maAmounts.get(0).get(currentSize), this.maxBusinessAmount, 0)));
            }
            if (this.maAmounts.get(1).get(currentSize) > 0) {
                points2.add(new Point(x, this.getChartTwoY(this.maAmounts.get(1).get(currentSize), this.maxBusinessAmount, 0)));
            }
            if (this.maAmounts.get(2).get(currentSize) > 0) {
                points3.add(new Point(x, this.getChartTwoY(this.maAmounts.get(2).get(currentSize), this.maxBusinessAmount, 0)));
            }
            if (this.maAmounts.get(3).get(currentSize) > 0) {
                points4.add(new Point(x, this.getChartTwoY(this.maAmounts.get(3).get(currentSize), this.maxBusinessAmount, 0)));
            }

            if (this.maBalances.get(0).get(currentSize) > 0) {
                points21.add(new Point(x, this.getChartTwoY(this.maBalances.get(0).get(currentSize), this.maxBalance, 0)));
            }
            if (this.maBalances.get(1).get(currentSize) > 0) {
                points22.add(new Point(x, this.getChartTwoY(this.maBalances.get(1).get(currentSize), this.maxBalance, 0)));
            }
            if (this.maBalances.get(2).get(currentSize) > 0) {
                points23.add(new Point(x, this.getChartTwoY(this.maBalances.get(2).get(currentSize), this.maxBalance, 0)));
            }
            if (this.maBalances.get(3).get(currentSize) > 0) {
                points24.add(new Point(x, this.getChartTwoY(this.maBalances.get(3).get(currentSize), this.maxBalance, 0)));
            }

            if (this.maPrices.get(0).get(currentSize) != -999) {
                pointma1.x = x;
                pointma1.y = this.getChartOneY(this.maPrices.get(0).get(currentSize), this.maxPrice, this.minPrice);
                points11.add(pointma1);
            }
            if (this.maPrices.get(1).get(currentSize) != -999) {
                pointma2.x = x;
                pointma2.y = this.getChartOneY(this.maPrices.get(1).get(currentSize), this.maxPrice, this.minPrice);
                points12.add(pointma2);
            }
            if (this.maPrices.get(2).get(currentSize) != -999) {
                pointma3.x = x;
                pointma3.y = this.getChartOneY(this.maPrices.get(2).get(currentSize), this.maxPrice, this.minPrice);
                points13.add(pointma3);
            }
            if (this.maPrices.get(3).get(currentSize) != -999) {
                pointma4.x = x;
                pointma4.y = this.getChartOneY(this.maPrices.get(3).get(currentSize), this.maxPrice, this.minPrice);
                points14.add(pointma4);
            }

            rectsC.add(rectf);
            rectsAmount.add(rm2zhuan);
            rectsBalance.add(rm2zhuanBalance);
            rects.add(rm2surgelimitNum);

            int cor;
            // Rising or flat candles (close at or above open) use the red theme colour with flag
            // false; falling ones use the theme colour with flag true. That entry colours the
            // body, the amount bar and the balance bar alike.
            if (closePx >= openPx) {
                cor = ThemeColors.getInstance().getRedColor();
                flagsA.add(false);
            } else {
                cor = ThemeUtil.getThemeColor(getContext(), R.attr.chart_blue2green);
                flagsA.add(true);
            }
            colorsA.add(cor);
            // Surge-limit bars always use the red colour with flag false.
            colors.add(ThemeColors.getInstance().getRedColor());
            flags.add(false);

            float lc = Math.max(closePx, openPx);
            float lo = Math.min(closePx, openPx);

            // Wicks are added only where high or low extends past the body, as zero-width
            // rectangles at the slot centre in the candle's colour.
            if (highPx > lc) {
                RectF rectCH = new RectF();
                rectCH.left = x;
                rectCH.right = x;
                rectCH.top = this.getChartOneY(highPx, maxPrice, minPrice);
                rectCH.bottom = this.getChartOneY(lc, maxPrice, minPrice);
                rectsW.add(rectCH);
                flagsW.add(false);
                colorsW.add(cor);
            }

            if (lowPx < lo) {
                RectF rectCL = new RectF();
                rectCL.left = x;
                rectCL.right = x;
                rectCL.top = this.getChartOneY(lo, maxPrice, minPrice);
                rectCL.bottom = this.getChartOneY(lowPx, maxPrice, minPrice);
                rectsW.add(rectCL);
                flagsW.add(false);
                colorsW.add(cor);
            }
        }


        // Line colours are white/black theme, yellow, blue and purple, matching the header text
        // colours in drawInfoPanel.
        this.priceMa5Shape = new Polyline(this.getDefault(), points11, false);
        this.priceMa10Shape = new Polyline(this.getDefault(), points12, false);
        this.priceMa20Shape = new Polyline(this.getDefault(), points13, false);
        this.priceMa30Shape = new Polyline(this.getDefault(), points14, false);
        this.priceMa5Shape.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.white_black));
        this.priceMa10Shape.setColor(ThemeColors.getInstance().getYellowColor());
        this.priceMa20Shape.setColor(ThemeColors.getInstance().getBlueColor());
        this.priceMa30Shape.setColor(ThemeColors.getInstance().getPurpleColor());

        this.amountMa5Shape = new Polyline(this.getDefault(), points1, false);
        this.amountMa10Shape = new Polyline(this.getDefault(), points2, false);
        this.amountMa20Shape = new Polyline(this.getDefault(), points3, false);
        this.amountMa30Shape = new Polyline(this.getDefault(), points4, false);
        this.amountMa5Shape.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.white_black));
        this.amountMa10Shape.setColor(ThemeColors.getInstance().getYellowColor());
        this.amountMa20Shape.setColor(ThemeColors.getInstance().getBlueColor());
        this.amountMa30Shape.setColor(ThemeColors.getInstance().getPurpleColor());

        this.balanceMa5Line = new Polyline(this.getDefault(), points21, false);
        this.balanceMa10Line = new Polyline(this.getDefault(), points22, false);
        this.balanceMa20Line = new Polyline(this.getDefault(), points23, false);
        this.balanceMa30Line = new Polyline(this.getDefault(), points24, false);
        this.balanceMa5Line.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.white_black));
        this.balanceMa10Line.setColor(ThemeColors.getInstance().getYellowColor());
        this.balanceMa20Line.setColor(ThemeColors.getInstance().getBlueColor());
        this.balanceMa30Line.setColor(ThemeColors.getInstance().getPurpleColor());

        Paint candlePaint = this.getDefault();
        Paint barPaint = this.getDefault();
        Paint balancePaint = this.getDefault();
        // barPaint is shared by the surge-limit and amount batches, and candlePaint by bodies and
        // wicks.
        this.surgeLimitBars = new RectBatch(barPaint, rects, colors, flags);
        this.amountBars = new RectBatch(barPaint, rectsAmount, colorsA, flagsA);
        this.balanceBars = new RectBatch(balancePaint, rectsBalance, colorsA, flagsA);
        this.candleBodies = new RectBatch(candlePaint, rectsC, colorsA, flagsA);
        this.candleWicks = new RectBatch(candlePaint, rectsW, colorsW, flagsW);
        // refresh publishes the new shapes together with the frame.
        this.refresh();
    }

    /**
     * Rebuilds the frame from the current barSpacing. It updates maxPoint and perWidth, then fills
     * a new boardList with a closed border, three dashed price guides and the line between the two
     * areas.
     */
    private void drawGrid() {
        // Truncates the slot count, then widens slots so they fill chartWidth exactly.
        int maxPoints = (int) (this.chartWidth / barSpacing);
        float updatePerWidth = this.chartWidth / maxPoints;
        this.perWidth = updatePerWidth;
        this.maxPoint = maxPoints;

        this.boardList = new ArrayList<>(0);

        //绘制一个大边框
        Paint p = this.getDefault();
        p.setColor(ThemeUtil.getThemeColor(getContext(), R.attr.chart_board));
        List<Point> points = new ArrayList<>(0);
        points.add(this.startPoint);
        points.add(new Point(this.endPoint.getX(), this.startPoint.getY()));
        points.add(this.endPoint);
        points.add(new Point(this.startPoint.getX(), this.endPoint.getY()));
        // The border joins the four corners of the chart box into a closed polyline.
        Polyline shape = new Polyline(p, points, true);
        this.boardList.add(shape);

        float priceAreaHeight = this.priceAreaBottomRight.getY() - this.priceAreaTopLeft.getY();
        float priceAreaWidth = this.priceAreaBottomRight.getX() - this.priceAreaTopLeft.getX();

        // Guides use the effect paint at 0.5dp in red and sit at a quarter, a half and three
        // quarters of the price area height.
        Paint pe = this.getEffectPaint();
        pe.setStrokeWidth(DisplayUtils.dipToPxFloatFromDouble(this.getContext(), 0.5));
        pe.setColor(ThemeColors.getInstance().getRedColor());
        //横线 横向参考线
        List<Point> cpoint = new ArrayList<>(0);
        cpoint.add(new Point(this.priceAreaTopLeft.getX(), this.priceAreaTopLeft.getY() + priceAreaHeight / 4));
        cpoint.add(new Point(this.priceAreaBottomRight.getX(), this.startPoint.getY() + priceAreaHeight / 4));
        cpoint.add(new Point(this.priceAreaTopLeft.getX(), this.priceAreaTopLeft.getY() + priceAreaHeight * 2 / 4));
        cpoint.add(new Point(this.priceAreaBottomRight.getX(), this.startPoint.getY() + priceAreaHeight * 2 / 4));
        cpoint.add(new Point(this.priceAreaTopLeft.getX(), this.priceAreaTopLeft.getY() + priceAreaHeight * 3 / 4));
        cpoint.add(new Point(this.priceAreaBottomRight.getX(), this.startPoint.getY() + priceAreaHeight * 3 / 4));
        SegmentedLine line = new SegmentedLine(pe, cpoint, null, 2, false);
        this.boardList.add(line);

        // A separator across the top of the volume area, drawn with the border paint.
        List<Point> cpoint2 = new ArrayList<>(0);
        cpoint2.add(new Point(this.volumeAreaTopLeft.getX(), this.volumeAreaTopLeft.getY()));
        cpoint2.add(new Point(this.volumeAreaBottomRight.getX(), this.volumeAreaTopLeft.getY()));
        SegmentedLine line2 = new SegmentedLine(p, cpoint2, null, 2, false);
        this.boardList.add(line2);
    }


    /**
     * Publishes data shapes in draw order: axis and date labels, candle bodies and wicks, price
     * averages, then the lower-area set for the current type. It rebuilds the default headers
     * first, so a type change also shows the matching lower header.
     */
    private void refresh() {
        //更新价格点位
        this.drawInfoPanel(null);

        //生成价线
        this.overlayShapes = new ArrayList<>(0);
        this.overlayShapes.add(this.startDateLabel);
        this.overlayShapes.add(this.endDateLabel);
        this.overlayShapes.add(this.lowPriceLabel);
        this.overlayShapes.add(this.priceLabel1);
        this.overlayShapes.add(this.priceLabel2);
        this.overlayShapes.add(this.priceLabel3);
        this.overlayShapes.add(this.highPriceLabel);

        this.overlayShapes.add(this.candleBodies);
        this.overlayShapes.add(this.candleWicks);

        this.overlayShapes.add(this.priceMa5Shape);
        this.overlayShapes.add(this.priceMa10Shape);
        this.overlayShapes.add(this.priceMa20Shape);
        this.overlayShapes.add(this.priceMa30Shape);

        // Only one lower-area series is added; surge-limit mode has bars but no average lines.
        if (this.type == TYPE_AMOUNT) {
            this.overlayShapes.add(this.amountBars);
            this.overlayShapes.add(this.amountMa5Shape);
            this.overlayShapes.add(this.amountMa10Shape);
            this.overlayShapes.add(this.amountMa20Shape);
            this.overlayShapes.add(this.amountMa30Shape);
        } else if (this.type == TYPE_BALANCE) {
            this.overlayShapes.add(this.balanceBars);
            this.overlayShapes.add(this.balanceMa5Line);
            this.overlayShapes.add(this.balanceMa10Line);
            this.overlayShapes.add(this.balanceMa20Line);
            this.overlayShapes.add(this.balanceMa30Line);
        } else if (this.type == TYPE_ZHANGDIE) {
            this.overlayShapes.add(this.surgeLimitBars);
        }
        // The frame list and the data list are replaced together.
        this.setChartData(this.boardList, this.overlayShapes);
    }


    /**
     * Maps a price linearly into the price area, keeping two text heights free at top and bottom
     * for labels. With top 0, bottom 500, text height 10 and strokeWidth 1, the usable height is
     * 460: max maps to 22 and min to 482. If max equals min, the ratio divides by zero.
     */
    private float getChartOneY(float value, float max, float min) {
        Paint p = this.getDefault();
        p.setTextSize(this.textSize);
        Rect r = TextPaintUtil.getFontRect("20170101", p);
        float priceAreaHeight = this.priceAreaBottomRight.getY() - this.priceAreaTopLeft.getY() - r.height() * 4;
        return this.priceAreaTopLeft.getY() + r.height() * 2 + this.strokeWidth * 2 + ((max - value) / (max - min)) * priceAreaHeight;
    }

    /**
     * Maps a value into the volume area below two text heights plus leftPadding of header space;
     * zero returns the bottom at once. With top 600, bottom 800, text height 10, leftPadding 20
     * and strokeWidth 1, the usable height is 160, so max maps to 642 and half of max to 722.
     */
    private float getChartTwoY(float value, float max, float min) {
        Paint p = this.getDefault();
        p.setTextSize(this.textSize);
        Rect r = TextPaintUtil.getFontRect("20170101", p);
        float volumeAreaHeight = this.volumeAreaBottomRight.getY() - this.volumeAreaTopLeft.getY() - r.height() * 2 - this.leftPadding;
        if (value == 0) {
            return this.volumeAreaBottomRight.getY();
        }
        return this.volumeAreaTopLeft.getY() + r.height() * 2 + this.leftPadding + this.strokeWidth * 2 + ((max - value) / (max - min)) * volumeAreaHeight;
    }


    /**
     * Takes effect on the next drawInfoPanel call; computeIndicators does not read it.
     */
    public void setPriceMode(int mode) {
        this.priceMode = mode;
    }

    /**
     * Read only when choosing the surge-limit header label.
     */
    public void setProd_code(String prod_code) {
        this.prod_code = prod_code;
    }
}
