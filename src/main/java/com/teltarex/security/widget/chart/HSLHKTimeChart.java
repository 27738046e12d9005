/*
 * Draws an intraday price chart view made of a main price panel plus one or two lower panels,
 * which show volume, MACD, feature-based averages, six net-flow series or quant bars. Callers
 * supply data through the setters: trend rows with a field reader, volumes, the MACD list, value
 * ranges and layout flags. onDraw first chooses the lower-panel types, then calls drawBoard2, then
 * calls drawLine if trend data exists. drawBoard2 sets maxPoint, isExpand, the panel heights and
 * the board points, and paints the grid and time labels. Those values feed initPerWidth,
 * getPositionLine and the y-mapping methods that drawLine relies on, so the board must be laid out
 * before any line is drawn.
 */
package com.teltarex.security.widget.chart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.module.stock.model.kline.ChartMACD;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.StockFieldUtils;
import com.model.proto.QuantPb;
import com.module.chart.LineEnum;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * An HSLChart subclass for the time-share chart. All geometry it uses (padding, topHeight,
 * boardPoint1 to boardPoint8, the panel heights and the paints) lives in the parent, and
 * drawBoard2 and drawLine write or read those shared fields in a fixed order on each redraw.
 */
public class HSLHKTimeChart extends HSLChart {
    protected List<Long> businessAmountList;
    protected List<Long> businessAmountValueList;
    /**
     * Outside HK mode, getChartOneY spans the main panel from pre_close_px minus diffValue to
     * pre_close_px plus diffValue. drawLine prints diffRate as the top percent label and its
     * negation as the bottom label.
     */
    protected float diffValue,//涨跌值
            diffRate;//涨跌幅度
    /**
     * The reference price for the whole chart. Zero prices and zero averages in the trend rows are
     * replaced by it, it is the default midline label, it splits trade markers into below or
     * above, and in HK mode it is the base of every percent label, computed as (price -
     * pre_close_px) * 100 / pre_close_px.
     */
    protected float pre_close_px;//前收盘
    /**
     * maxBusinessAmount is the top of the volume scale: bars are mapped from 0 up to this value,
     * and drawLine prints it at the top right of the volume panel.
     */
    protected long maxBusinessAmount, maxBusinessAmountValue;
    /**
     * One MACD entry per trend row is expected. drawLine reuses the last entry when the trend has
     * more rows than this list, and maps dif, dea and macd between maxMacd and minMacd.
     */
    protected List<ChartMACD> chartMACDList;
    protected float minMacd, maxMacd;
    /**
     * Holds the last touch event passed to move. cancle and clear reset it to null.
     */
    protected MotionEvent motionEvent;
    /**
     * Each row is one minute of trend data. Element 0 of the first row is read directly as a
     * yyyyMMddHHmm time string by onDraw and drawLine, and the other values are read through
     * trendFieldUtil.
     */
    List<JsonArray> trendData;
    FieldsUtil trendFieldUtil;
    /**
     * When set, drawBoard2 uses drakMaxPoint slots, turns off the expanded auction area and draws
     * the layout labelled 16:15 to 18:30.
     */
    boolean drak = false;
    /**
     * Rows read through featureFields by key: "long" and "short" for the average lines, and the
     * six "net_" keys for the fund-flow lines.
     */
    List<JsonArray> featureList;
    BaseFieldsUtil featureFields;
    /**
     * Value ranges for the lower-panel series. drawLine passes averageMin/averageMax,
     * netMin/netMax and quantMin/quantMax to the y-mapping calls in that argument order.
     */
    float averageMin;
    float averageMax;
    long netMin;
    long netMax;
    /**
     * Defaults to true. It selects the auction layouts in drawBoard2 and shifts the feature lines
     * by 20 slots and the quant bars by 21 slots so that they start after the auction area.
     */
    boolean isAuction = true;
    /**
     * Only affects the fund-flow and KOT layout, where it forces 241 slots and a grid split into
     * quarters of the width, labelled 09:30 to 15:00.
     */
    boolean stockA = false;
    protected List<QuantPb.quant> quantList;
    float quantMin;
    float quantMax;
    /**
     * In HK mode these replace the pre_close_px plus or minus diffValue bounds of the main panel,
     * and they drive the five price labels drawn there.
     */
    private float maxPx;
    private float minPx;
    /**
     * Every constructor marks the chart as a time chart and then calls initData, so a subclass
     * override of initData runs after the parent constructor has finished.
     */
    public HSLHKTimeChart(Context context) {
        super(context);
        chartType = ChartType.TimeChart;
        initData();
    }

    public HSLHKTimeChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        chartType = ChartType.TimeChart;
        initData();
    }

    public HSLHKTimeChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        chartType = ChartType.TimeChart;
        initData();
    }

    /**
     * Drops every data reference and asks for a redraw. With trendData null, the next onDraw
     * paints only the empty board. The trade map is emptied in place rather than replaced, so any
     * other holder of the same map instance also sees it empty.
     */
    public void clear() {
        trendData = null;

        businessAmountList = null;
        businessAmountValueList = null;
        chartMACDList = null;
        quantList = null;
        motionEvent = null;
        featureList = null;
        quantList = null;
        featureFields = null;
        if (dailyTradeMap != null) {
            dailyTradeMap.clear();
        }
        postInvalidate();

    }

    /**
     * Empty hook called from each constructor.
     */
    protected void initData() {

    }

    /**
     * Chooses the panel types before drawing. KOT charts show only volume in panel two, fund-flow
     * charts take panel two from targetNewUtil, and the default chart takes panels two and three
     * from it. Any value set through setChartTwoType or setChartThreeType is replaced here on
     * every draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (isKOTChart) {
            chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
            chartThreeType = null;
            chartFourType = null;
        } else if (isFundFlow) {
            chartTwoType = targetNewUtil.chartTwoType;
            chartThreeType = null;
            chartFourType = null;
        } else {
            chartTwoType = targetNewUtil.chartTwoType;
            chartThreeType = targetNewUtil.chartThreeType;
            chartFourType = null;
        }
        // The second argument is true when there is no trend data, or when the first row's time,
        // reformatted to HHmm and parsed as an int, is at most 925. For example 0915 gives 915 and
        // passes, while 0930 gives 930 and fails. sizeOf is checked first, so get(0) is never
        // reached on a null or empty list.
        drawBoard2(canvas, StringUtils.sizeOf(trendData) == 0 || (Integer.parseInt(DateUtils.reformatDate(trendData.get(0).get(0).getAsString(), "yyyyMMddHHmm", "HHmm")) <= 925), isAuction);

        // drawLine reads trendData without a null check, so onDraw calls it only when trend rows
        // exist.
        if (trendData != null) {
            drawLine(canvas);
        }

    }

    /**
     * Fixes the slot count and layout, then draws the grid. The default chart gets three panels:
     * 342 slots without auction, 363 expanded slots when auction is on and isTimeAfter is true,
     * and 241 slots otherwise. Fund-flow and KOT charts get two panels: 241 slots for stockA, 363
     * expanded slots when isTimeAfter is true, and 342 slots otherwise. drak overrides all of
     * these. For the two-panel grid, the drawing branch below tests isTimeAfter before stockA,
     * while this slot choice tests stockA first.
     */
    public void drawBoard2(Canvas canvas, boolean isTimeAfter, boolean isAuction) {
        if (drak) {
            maxPoint = drakMaxPoint;
            isExpand = false;
        } else if (!isFundFlow && !isKOTChart) {
            // Without auction, maxPoint 342 and no expansion: every slot has the same width.
            if (!isAuction) {
                maxPoint = 342F;
                isExpand = false;
            } else {
                if (isTimeAfter) {
                    maxPoint = 363F;
                    isExpand = true;
                } else {
                    maxPoint = 241F;
                    isExpand = false;
                }
            }
        } else {
            // stockA is tested before isTimeAfter here, so a stockA chart keeps 241 unexpanded
            // slots even when isTimeAfter is true.
            if (stockA) {
                maxPoint = 241F;
                isExpand = false;
            } else {
                if (isTimeAfter) {
                    maxPoint = 363F;
                    isExpand = true;
                } else {
                    maxPoint = 342F;
                    isExpand = false;
                }
            }
        }
        // Vertical space left for the panels after removing the top area, the bottom label area
        // and the gap before panel three.
        float tempHeight = super.getHeight() - topHeight - bottomHeight - spaceHeight;
        // chartWidth subtracts padding only; the border term is multiplied by zero. initPerWidth,
        // by contrast, also subtracts two border widths.
        chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 0;

        // The default three-panel layout splits tempHeight 7:2:2. For example, 440 px gives panel
        // heights of 280, 80 and 80.
        if (!isFundFlow && !isKOTChart) {
            if (!isAuction) {
                float tempHeight1 = tempHeight;
                // These heights are recomputed on every draw, so a change in view size takes
                // effect on the next onDraw.
                chartOneHeight = (tempHeight1 * 7f / 11f);
                chartTwoHeight = (tempHeight1 * 2f / 11f);
                chartThreeHeight = (tempHeight1 * 2f / 11f);

                chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 0;

                mDefaultPaint = getDefault();    // 获得画笔
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();

                // Must run after maxPoint and isExpand are chosen above, because the slot widths
                // it computes feed every getPositionLine call in this method.
                initPerWidth();

                // boardPoint1 is the top-left and boardPoint2 the bottom-right corner of the price
                // panel. boardPoint3 is the left end of the price panel's bottom edge, which is
                // also the top of panel two. boardPoint4 is panel two's bottom-right corner.
                // boardPoint5 and boardPoint6 frame panel three, below a gap of spaceHeight.
                boardPoint1.setX(padding);
                boardPoint1.setY(topHeight + padding);

                boardPoint2.setX(super.getWidth() - padding);
                boardPoint2.setY(topHeight + padding + chartOneHeight);

                boardPoint3.setX(padding);
                boardPoint3.setY(topHeight + chartOneHeight + padding);

                boardPoint4.setX(super.getWidth() - padding);
                boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                boardPoint5.setX(padding);
                boardPoint5.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);

                boardPoint6.setX(super.getWidth() - padding);
                boardPoint6.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);

                // Only mDefaultPaint and mEffectPaint are recoloured here. The outlines and solid
                // grid lines are drawn with mBoardPaint.
                mDefaultPaint.setColor(k_line_red_board);
                mEffectPaint.setColor(k_line_red_board);

                // Grid positions come from slot indices through getPositionLine, so the lines move
                // with maxPoint and the slot widths. Slot 150 gets a solid line in both rectangles
                // and is labelled 12:00. Slots 90 and 240 get effect-paint lines.
                float x1 = getPositionLine(90);
                float x2 = getPositionLine(150);
                float x3 = getPositionLine(240);

                // Panels one and two share one outer rectangle, split by the line at
                // boardPoint3.y. Panel three gets its own rectangle.
                drawRectBetween(canvas, mBoardPaint, boardPoint1, boardPoint4);
                drawRectBetween(canvas, mBoardPaint, boardPoint5, boardPoint6);

                canvas.drawLine(padding, boardPoint3.getY(), padding + chartWidth, boardPoint3.getY(), mBoardPaint);

                canvas.drawLine(x2, topHeight + padding, x2, boardPoint4.getY(), mBoardPaint);
                canvas.drawLine(x2, boardPoint5.getY(), x2, boardPoint6.getY(), mBoardPaint);

                // In HK mode the price midline is drawn with mEffectPaint, the same paint as the
                // quarter lines, so it matches the other price levels that HK mode labels.
                // Otherwise it is drawn solid with mBoardPaint.
                if (AppSettings.isHkMode()) {
                    canvas.drawLine(padding, topHeight + chartOneHeight / 2F + padding, padding + chartWidth, topHeight + chartOneHeight / 2F + padding, mEffectPaint);
                } else {
                    canvas.drawLine(padding, topHeight + chartOneHeight / 2F + padding, padding + chartWidth, topHeight + chartOneHeight / 2F + padding, mBoardPaint);
                }

                // Horizontal lines at one quarter and three quarters of the price panel height. In
                // HK mode drawLine prints the 75% and 25% price levels on these lines.
                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight / 4 + padding);

                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight * 3 / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight * 3 / 4 + padding);

                drawPath(canvas, mEffectPaint,
                        x1,
                        topHeight + padding,
                        x1,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x1,
                        boardPoint5.getY(),
                        x1,
                        boardPoint6.getY());

                drawPath(canvas, mEffectPaint,
                        x3,
                        topHeight + padding,
                        x3,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x3,
                        boardPoint5.getY(),
                        x3,
                        boardPoint6.getY());
                Paint text = getTextPaint();
                text.setTextSize(textSize);
                text.setColor(text_bottom);
                // The width and height of "09:00" stand in for every time label. A label is
                // left-aligned at the panel edge, centred on a slot line with x - width / 2, or
                // right-aligned with chartWidth - width + padding, and its baseline sits one text
                // height plus padding below the lowest panel.
                Rect mRectN = ResourceUtils.getFontRect("09:00", text);

                canvas.drawText("09:30", 0 * chartWidth / 8 + 1 + padding, mRectN.height() + boardPoint6.getY() + padding, text);
                canvas.drawText("12:00", x2 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint6.getY() + padding, text);
                canvas.drawText("16:10", chartWidth - mRectN.width() + padding, mRectN.height() + boardPoint6.getY() + padding, text);
            } else if (isTimeAfter) {
                // Auction layout with 363 expanded slots. Slot lines are at 21, 51, 111, 171 and
                // 261, with the solid one at 171 (12:00). Labels 09:00, 10:00, 11:00, 12:00, 14:00
                // and 16:10 mark the left edge, slots 51, 111, 171 and 261, and the right edge.
                float tempHeight1 = tempHeight;
                chartOneHeight = (tempHeight1 * 7f / 11f);
                chartTwoHeight = (tempHeight1 * 2f / 11f);
                chartThreeHeight = (tempHeight1 * 2f / 11f);

                chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 0;

                mDefaultPaint = getDefault();    // 获得画笔
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();

                initPerWidth();

                boardPoint1.setX(padding);
                boardPoint1.setY(topHeight + padding);

                boardPoint2.setX(super.getWidth() - padding);
                boardPoint2.setY(topHeight + padding + chartOneHeight);

                boardPoint3.setX(padding);
                boardPoint3.setY(topHeight + chartOneHeight + padding);

                boardPoint4.setX(super.getWidth() - padding);
                boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                boardPoint5.setX(padding);
                boardPoint5.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);

                boardPoint6.setX(super.getWidth() - padding);
                boardPoint6.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);

                mDefaultPaint.setColor(k_line_red_board);
                mEffectPaint.setColor(k_line_red_board);

                // Slot 21 is the first slot past the 20-slot auction area of getPositionLine, so
                // x1 marks where normal-width slots begin.
                float x1 = getPositionLine(21);
                float x2 = getPositionLine(111);
                float x2_1 = getPositionLine(51);
                float x3 = getPositionLine(171);
                float x4 = getPositionLine(261);

                drawRectBetween(canvas, mBoardPaint, boardPoint1, boardPoint4);
                drawRectBetween(canvas, mBoardPaint, boardPoint5, boardPoint6);

                canvas.drawLine(padding, boardPoint3.getY(), padding + chartWidth, boardPoint3.getY(), mBoardPaint);


                // The only solid vertical divider in this layout, drawn in both rectangles.
                canvas.drawLine(x3, topHeight + padding, x3, boardPoint4.getY(), mBoardPaint);
                canvas.drawLine(x3, boardPoint5.getY(), x3, boardPoint6.getY(), mBoardPaint);

                if (AppSettings.isHkMode()) {
                    canvas.drawLine(padding, topHeight + chartOneHeight / 2F + padding, padding + chartWidth, topHeight + chartOneHeight / 2F + padding, mEffectPaint);
                } else {
                    canvas.drawLine(padding, topHeight + chartOneHeight / 2F + padding, padding + chartWidth, topHeight + chartOneHeight / 2F + padding, mBoardPaint);
                }

                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight / 4 + padding);

                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight * 3 / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight * 3 / 4 + padding);

                drawPath(canvas, mEffectPaint,
                        x2,
                        topHeight + padding,
                        x2,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x2,
                        boardPoint5.getY(),
                        x2,
                        boardPoint6.getY());

                drawPath(canvas, mEffectPaint,
                        x2_1,
                        topHeight + padding,
                        x2_1,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x2_1,
                        boardPoint5.getY(),
                        x2_1,
                        boardPoint6.getY());

                drawPath(canvas, mEffectPaint,
                        x1,
                        topHeight + padding,
                        x1,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x1,
                        boardPoint5.getY(),
                        x1,
                        boardPoint6.getY());

                drawPath(canvas, mEffectPaint,
                        x4,
                        topHeight + padding,
                        x4,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x4,
                        boardPoint5.getY(),
                        x4,
                        boardPoint6.getY());
                Paint text = getTextPaint();
                text.setTextSize(textSize);
                text.setColor(text_bottom);
                Rect mRectN = ResourceUtils.getFontRect("09:00", text);

                // Label order follows the slot order: x2_1 (slot 51) comes before x2 (slot 111),
                // even though x2_1 is declared after x2.
                canvas.drawText("09:00", 0 * chartWidth / 8 + 1 + padding, mRectN.height() + boardPoint6.getY() + padding, text);
                canvas.drawText("10:00", x2_1 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint6.getY() + padding, text);
                canvas.drawText("11:00", x2 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint6.getY() + padding, text);
                canvas.drawText("12:00", x3 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint6.getY() + padding, text);
                canvas.drawText("14:00", x4 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint6.getY() + padding, text);
                canvas.drawText("16:10", chartWidth - mRectN.width() + padding, mRectN.height() + boardPoint6.getY() + padding, text);
            } else {
                // Auction layout with 241 unexpanded slots. Lines are at slots 29, 89, 149 and
                // 209, with 149 solid and labelled 12:00. Labels read 09:31 at the left, 10:00 to
                // 14:00 on the four slot lines, and 16:00 at the right.
                float tempHeight1 = tempHeight;
                chartOneHeight = (tempHeight1 * 7f / 11f);
                chartTwoHeight = (tempHeight1 * 2f / 11f);
                chartThreeHeight = (tempHeight1 * 2f / 11f);

                chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 0;

                mDefaultPaint = getDefault();    // 获得画笔
                mEffectPaint = getEffectPaint();
                mTextPaint = getTextPaint();

                initPerWidth();

                boardPoint1.setX(padding);
                boardPoint1.setY(topHeight + padding);

                boardPoint2.setX(super.getWidth() - padding);
                boardPoint2.setY(topHeight + padding + chartOneHeight);

                boardPoint3.setX(padding);
                boardPoint3.setY(topHeight + chartOneHeight + padding);

                boardPoint4.setX(super.getWidth() - padding);
                boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

                boardPoint5.setX(padding);
                boardPoint5.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);

                boardPoint6.setX(super.getWidth() - padding);
                boardPoint6.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);

                mDefaultPaint.setColor(k_line_red_board);
                mEffectPaint.setColor(k_line_red_board);

                float x1 = getPositionLine(29);
                float x2 = getPositionLine(89);
                float x3 = getPositionLine(149);
                float x4 = getPositionLine(209);

                drawRectBetween(canvas, mBoardPaint, boardPoint1, boardPoint4);
                drawRectBetween(canvas, mBoardPaint, boardPoint5, boardPoint6);

                canvas.drawLine(padding, boardPoint3.getY(), padding + chartWidth, boardPoint3.getY(), mBoardPaint);

                canvas.drawLine(x3, topHeight + padding, x3, boardPoint4.getY(), mBoardPaint);
                canvas.drawLine(x3, boardPoint5.getY(), x3, boardPoint6.getY(), mBoardPaint);

                if (AppSettings.isHkMode()) {
                    canvas.drawLine(padding, topHeight + chartOneHeight / 2F + padding, padding + chartWidth, topHeight + chartOneHeight / 2F + padding, mEffectPaint);
                } else {
                    canvas.drawLine(padding, topHeight + chartOneHeight / 2F + padding, padding + chartWidth, topHeight + chartOneHeight / 2F + padding, mBoardPaint);
                }

                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight / 4 + padding);

                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight * 3 / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight * 3 / 4 + padding);

                drawPath(canvas, mEffectPaint,
                        x2,
                        topHeight + padding,
                        x2,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x2,
                        boardPoint5.getY(),
                        x2,
                        boardPoint6.getY());

                drawPath(canvas, mEffectPaint,
                        x1,
                        topHeight + padding,
                        x1,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x1,
                        boardPoint5.getY(),
                        x1,
                        boardPoint6.getY());

                drawPath(canvas, mEffectPaint,
                        x4,
                        topHeight + padding,
                        x4,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x4,
                        boardPoint5.getY(),
                        x4,
                        boardPoint6.getY());
                Paint text = getTextPaint();
                text.setTextSize(textSize);
                text.setColor(text_bottom);
                Rect mRectN = ResourceUtils.getFontRect("09:00", text);

                // The first label reads 09:31 here, unlike the 09:30 and 09:00 used by the other
                // layouts.
                canvas.drawText("09:31", 0 * chartWidth / 8 + 1 + padding, mRectN.height() + boardPoint6.getY() + padding, text);
                canvas.drawText("10:00", x1 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint6.getY() + padding, text);
                canvas.drawText("11:00", x2 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint6.getY() + padding, text);
                canvas.drawText("12:00", x3 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint6.getY() + padding, text);
                canvas.drawText("14:00", x4 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint6.getY() + padding, text);
                canvas.drawText("16:00", chartWidth - mRectN.width() + padding, mRectN.height() + boardPoint6.getY() + padding, text);
            }
        } else {
            // Two-panel layout for fund-flow and KOT charts, split 7:2. For example, tempHeight
            // 360 gives 280 and 80. Only boardPoint1 to boardPoint4 are set, so boardPoint5 and
            // boardPoint6 keep whatever the last three-panel layout left in them.
            float tempHeight1 = tempHeight;
            chartOneHeight = (tempHeight1 * 7f / 9f);
            chartTwoHeight = (tempHeight1 * 2f / 9f);

            chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 0;

            // The heights and width are assigned again after initPerWidth with the same values, so
            // the second assignment changes nothing.
            initPerWidth();

            chartOneHeight = (tempHeight1 * 7f / 9f);
            chartTwoHeight = (tempHeight1 * 2f / 9f);

            chartWidth = super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 0;

            mDefaultPaint = getDefault();    // 获得画笔
            mEffectPaint = getEffectPaint();
            mTextPaint = getTextPaint();

            boardPoint1.setX(padding);
            boardPoint1.setY(topHeight + padding);

            boardPoint2.setX(super.getWidth() - padding);
            boardPoint2.setY(topHeight + padding + chartOneHeight);

            boardPoint3.setX(padding);
            boardPoint3.setY(topHeight + chartOneHeight + padding);

            boardPoint4.setX(super.getWidth() - padding);
            boardPoint4.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

            mDefaultPaint.setColor(k_line_red_board);
            mEffectPaint.setColor(k_line_red_board);

            // drak layout with drakMaxPoint slots. Lines are at slots 15, 45, 75 and 105, with 75
            // solid. Labels read 16:15 at the left, 17:00, 17:30 and 18:00 on slots 45, 75 and
            // 105, and 18:30 at the right. The midline here is always solid, with no HK-mode
            // variant.
            if (drak) {
                float x1 = getPositionLine(15);
                float x2 = getPositionLine(45);
                float x3 = getPositionLine(75);
                float x4 = getPositionLine(105);

                drawRectBetween(canvas, mBoardPaint, boardPoint1, boardPoint4);

                canvas.drawLine(padding, boardPoint3.getY(), padding + chartWidth, boardPoint3.getY(), mBoardPaint);

                // Slot 75 is the solid divider of the drak layout. It is labelled 17:30 below.
                canvas.drawLine(x3, topHeight + padding, x3, boardPoint4.getY(), mBoardPaint);

                canvas.drawLine(padding, topHeight + chartOneHeight / 2F + padding, padding + chartWidth, topHeight + chartOneHeight / 2F + padding, mBoardPaint);

                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight / 4 + padding);

                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight * 3 / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight * 3 / 4 + padding);
                drawPath(canvas, mEffectPaint,
                        x2,
                        topHeight + padding,
                        x2,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x1,
                        topHeight + padding,
                        x1,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x4,
                        topHeight + padding,
                        x4,
                        boardPoint4.getY());
                Paint text = getTextPaint();
                text.setTextSize(textSize);
                text.setColor(text_bottom);
                Rect mRectN = ResourceUtils.getFontRect("09:00", text);

                canvas.drawText("16:15", 0 * chartWidth / 6 + 1 + padding, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("17:00", x2 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("17:30", x3 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("18:00", x4 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("18:30", chartWidth - mRectN.width() + padding, mRectN.height() + boardPoint4.getY() + padding, text);
            } else if (isTimeAfter) {
                // Expanded two-panel layout with slot lines at 21, 51, 111, 171 and 261, where
                // slot 171 is solid and labelled 12:00. Compared with the three-panel version, the
                // fifth line is labelled 14:30 instead of 14:00.
                float x1 = getPositionLine(21);
                float x2 = getPositionLine(51);
                float x3 = getPositionLine(111);
                float x4 = getPositionLine(171);
                float x5 = getPositionLine(261);

                drawRectBetween(canvas, mBoardPaint, boardPoint1, boardPoint4);

                canvas.drawLine(padding, boardPoint3.getY(), padding + chartWidth, boardPoint3.getY(), mBoardPaint);

                canvas.drawLine(x4, topHeight + padding, x4, boardPoint4.getY(), mBoardPaint);
                if (AppSettings.isHkMode()) {
                    canvas.drawLine(padding, topHeight + chartOneHeight / 2F + padding, padding + chartWidth, topHeight + chartOneHeight / 2F + padding, mEffectPaint);
                } else {
                    canvas.drawLine(padding, topHeight + chartOneHeight / 2F + padding, padding + chartWidth, topHeight + chartOneHeight / 2F + padding, mBoardPaint);
                }
                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight / 4 + padding);

                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight * 3 / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight * 3 / 4 + padding);
                drawPath(canvas, mEffectPaint,
                        x3,
                        topHeight + padding,
                        x3,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x2,
                        topHeight + padding,
                        x2,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x1,
                        topHeight + padding,
                        x1,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x5,
                        topHeight + padding,
                        x5,
                        boardPoint4.getY());
                Paint text = getTextPaint();
                text.setTextSize(textSize);
                text.setColor(text_bottom);
                Rect mRectN = ResourceUtils.getFontRect("09:00", text);

                // Labels are placed below boardPoint4, because this layout has no third panel.
                canvas.drawText("09:00", 0 * chartWidth / 7 + 1 + padding, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("10:00", x2 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("11:00", x3 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("12:00", x4 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("14:30", x5 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("16:10", chartWidth - mRectN.width() + padding, mRectN.height() + boardPoint4.getY() + padding, text);
            } else if (stockA) {
                // stockA layout. Its vertical lines sit at fixed fractions of chartWidth instead
                // of at slot indices: a solid line at one half and effect-paint lines at one and
                // three quarters. This keeps them independent of maxPoint.
                drawRectBetween(canvas, mBoardPaint, boardPoint1, boardPoint4);

                canvas.drawLine(padding + chartWidth / 2, topHeight + padding, padding + chartWidth / 2, boardPoint4.getY(), mBoardPaint);
                canvas.drawLine(padding, topHeight + chartOneHeight / 2F + padding, padding + chartWidth, topHeight + chartOneHeight / 2F + padding, mBoardPaint);
                canvas.drawLine(padding, boardPoint3.getY(), padding + chartWidth, boardPoint3.getY(), mBoardPaint);

                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight / 4 + padding);

                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight * 3 / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight * 3 / 4 + padding);
                drawPath(canvas, mEffectPaint,
                        padding + chartWidth / 4,
                        topHeight + padding,
                        padding + chartWidth / 4,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        padding + chartWidth * 3 / 4,
                        topHeight + padding,
                        padding + chartWidth * 3 / 4,
                        boardPoint4.getY());
                Paint text = getTextPaint();
                text.setTextSize(textSize);
                text.setColor(text_bottom);
                Rect mRectN = ResourceUtils.getFontRect("09:00", text);

                // Labels at 0, 1/4, 2/4 and 3/4 of the width are 09:30, 10:30, 11:30 and 14:30,
                // each centred except the first. 15:00 is right-aligned.
                canvas.drawText("09:30", 0 * chartWidth / 4 + 1 + padding, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("10:30", 1 * chartWidth / 4 + 1 + padding - mRectN.width() / 2f, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("11:30", 2 * chartWidth / 4 + 1 + padding - mRectN.width() / 2f, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("14:30", 3 * chartWidth / 4 + 1 + padding - mRectN.width() / 2f, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("15:00", chartWidth - mRectN.width() + padding, mRectN.height() + boardPoint4.getY() + padding, text);
            } else {
                // Default two-panel layout. It uses the same slots as the three-panel non-expanded
                // grid (29, 89, 149 and 209, with 149 solid) but prints only three labels: 09:30,
                // 11:00 at slot 89, and 16:10.
                float x1 = getPositionLine(29);
                float x2 = getPositionLine(89);
                float x3 = getPositionLine(149);
                float x4 = getPositionLine(209);

                drawRectBetween(canvas, mBoardPaint, boardPoint1, boardPoint4);

                canvas.drawLine(padding, boardPoint3.getY(), padding + chartWidth, boardPoint3.getY(), mBoardPaint);
                canvas.drawLine(x3, topHeight + padding, x3, boardPoint4.getY(), mBoardPaint);
                if (AppSettings.isHkMode()) {
                    canvas.drawLine(padding, topHeight + chartOneHeight / 2F + padding, padding + chartWidth, topHeight + chartOneHeight / 2F + padding, mEffectPaint);
                } else {
                    canvas.drawLine(padding, topHeight + chartOneHeight / 2F + padding, padding + chartWidth, topHeight + chartOneHeight / 2F + padding, mBoardPaint);
                }
                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight / 4 + padding);

                drawPath(canvas, mEffectPaint,
                        padding,
                        topHeight + chartOneHeight * 3 / 4 + padding,
                        padding + chartWidth,
                        topHeight + chartOneHeight * 3 / 4 + padding);
                drawPath(canvas, mEffectPaint,
                        x2,
                        topHeight + padding,
                        x2,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x1,
                        topHeight + padding,
                        x1,
                        boardPoint4.getY());
                drawPath(canvas, mEffectPaint,
                        x4,
                        topHeight + padding,
                        x4,
                        boardPoint4.getY());
                Paint text = getTextPaint();
                text.setTextSize(textSize);
                text.setColor(text_bottom);
                Rect mRectN = ResourceUtils.getFontRect("09:00", text);

                canvas.drawText("09:30", 0 * chartWidth / 5 + 1 + padding, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("11:00", x2 - mRectN.width() / 2f + 1, mRectN.height() + boardPoint4.getY() + padding, text);
                canvas.drawText("16:10", chartWidth - mRectN.width() + padding, mRectN.height() + boardPoint4.getY() + padding, text);
            }
        }
    }

    /**
     * Draws everything that depends on data, in order: the price-axis labels, the volume maximum,
     * the feature averages, the six net-flow lines, the quant bars, then one pass over the trend
     * rows for the price and average lines, trade markers, volume bars and MACD, and finally the
     * panel-type buttons. It depends on drawBoard2 having already set the board points, heights
     * and slot widths for this frame.
     */
    public void drawLine(Canvas canvas) {
        // The view is disabled on every redraw.
        this.setEnabled(false);
        initPerWidth();
        Paint paint = getTextPaint();
        paint.setTextSize(textSize);
        paint.setColor(k_line_red);
        // Top-left price and top-right percent label. Outside HK mode they are pre_close_px +
        // diffValue and diffRate. In HK mode they are maxPx and its change from pre_close_px,
        // coloured by the sign of that change. For example, pre_close_px 10 and maxPx 10.5 give
        // 10.500 and 5.00%.
        float priceTv = diffValue + pre_close_px;
        String tv_price = NumberFormatUtils.formatFloatTwoDecimals(diffRate) + "%";
        if (AppSettings.isHkMode()) {
            priceTv = maxPx;
            paint.setColor(ColorUtils.getChangeColor(getContext(), priceTv - pre_close_px));
            tv_price = NumberFormatUtils.formatFloatTwoDecimals((priceTv - pre_close_px) * 100F / pre_close_px) + "%";
        }
        String tv_price1 = NumberFormatUtils.formatThreeDecimals(priceTv);
        Rect mRect = ResourceUtils.getFontRect(tv_price1, paint);
        // The left labels start at padding * 2. The right labels end at chartWidth, using the
        // width measured for that string.
        canvas.drawText(tv_price1, DEFAULT_BORDER_WIDTH + padding * 2, (boardPoint1.getY() + mRect.height() + tv_padding), paint);
        mRect = ResourceUtils.getFontRect(tv_price, paint);
        canvas.drawText(tv_price, chartWidth - mRect.width(), (boardPoint1.getY() + mRect.height() + tv_padding), paint);
        // HK mode adds labels on the quarter grid lines. The 75% level is min + (max - min) * 3 /
        // 4 and the 25% level is min + (max - min) / 4. For example, minPx 9.6 and maxPx 10.4 give
        // 10.200 and 9.800, each with its change from pre_close_px.
        if (AppSettings.isHkMode()) {
            float priceTv75 = (maxPx - minPx) / 4F * 3F + minPx;
            tv_price1 = NumberFormatUtils.formatThreeDecimals((maxPx - minPx) / 4F * 3F + minPx);
            paint.setColor(ColorUtils.getChangeColor(getContext(), priceTv75 - pre_close_px));

            tv_price = NumberFormatUtils.formatFloatTwoDecimals((priceTv75 - pre_close_px) * 100F / pre_close_px) + "%";

            Rect mRectMid2 = ResourceUtils.getFontRect(tv_price, paint);
            Rect mRectMid = ResourceUtils.getFontRect(tv_price, paint);
            canvas.drawText(tv_price1, DEFAULT_BORDER_WIDTH + padding * 2, chartOneHeight / 4 + topHeight + padding + mRectMid.height() + padding, paint);
            canvas.drawText(tv_price, chartWidth - mRect.width(), chartOneHeight / 4 + topHeight + padding + mRectMid2.height() + padding, paint);
            float priceTv251 = (maxPx - minPx) / 4F + minPx;
            String tv_price2510 = NumberFormatUtils.formatThreeDecimals(priceTv251);
            paint.setColor(ColorUtils.getChangeColor(getContext(), priceTv251 - pre_close_px));

            String tv_price251 = NumberFormatUtils.formatFloatTwoDecimals((priceTv251 - pre_close_px) * 100F / pre_close_px) + "%";

            Rect mRectMid3 = ResourceUtils.getFontRect(tv_price251, paint);
            Rect mRectMid1 = ResourceUtils.getFontRect(tv_price251, paint);
            canvas.drawText(tv_price2510, DEFAULT_BORDER_WIDTH + padding * 2, chartOneHeight * 3F / 4 + topHeight + padding + mRectMid1.height() + padding, paint);
            canvas.drawText(tv_price251, chartWidth - mRect.width(), chartOneHeight * 3F / 4 + topHeight + padding + mRectMid3.height() + padding, paint);
        }

        // The midline label defaults to pre_close_px in white. In HK mode it becomes the midpoint
        // (maxPx + minPx) / 2, coloured by its change, and a percent label is added on the right.
        paint.setColor(k_line_white);
        String midPriceText = NumberFormatUtils.formatThreeDecimals(pre_close_px);
        if (AppSettings.isHkMode()) {
            priceTv = (maxPx - minPx) / 2 + minPx;
            String fee = NumberFormatUtils.formatThreeDecimals((priceTv));


            midPriceText = fee;
            paint.setColor(ColorUtils.getChangeColor(getContext(), priceTv - pre_close_px));
            String centerPrice = NumberFormatUtils.formatFloatTwoDecimals((priceTv - pre_close_px) * 100F / pre_close_px) + "%";
            Rect mRect2 = ResourceUtils.getFontRect(centerPrice, paint);
            canvas.drawText(centerPrice, chartWidth - mRect.width(), chartOneHeight / 2 + topHeight + padding + mRect2.height() + padding, paint);
        }
        Rect mRect2 = ResourceUtils.getFontRect(midPriceText, paint);
        canvas.drawText(midPriceText, DEFAULT_BORDER_WIDTH + padding * 2, chartOneHeight / 2 + topHeight + padding + mRect2.height() + padding, paint);

        // Bottom label, drawn just above boardPoint3. Outside HK mode it is pre_close_px -
        // diffValue with -diffRate, which mirrors the top label. In HK mode it is minPx and its
        // change.
        paint.setColor(k_line_green);
        priceTv = pre_close_px - diffValue;
        String lowText = NumberFormatUtils.formatFloatTwoDecimals(-diffRate) + "%";
        if (AppSettings.isHkMode()) {
            priceTv = minPx;
            paint.setColor(ColorUtils.getChangeColor(getContext(), priceTv - pre_close_px));
            lowText = NumberFormatUtils.formatFloatTwoDecimals((priceTv - pre_close_px) * 100F / pre_close_px) + "%";
        }
        tv_price1 = NumberFormatUtils.formatThreeDecimals(priceTv);
        mRect = ResourceUtils.getFontRect(tv_price1, paint);
        canvas.drawText(tv_price1, DEFAULT_BORDER_WIDTH + padding * 2, boardPoint3.getY() - DEFAULT_BORDER_WIDTH - tv_padding, paint);
        mRect = ResourceUtils.getFontRect(lowText, paint);
        canvas.drawText(lowText, chartWidth - mRect.width(), boardPoint3.getY() - DEFAULT_BORDER_WIDTH - tv_padding, paint);


        // isTurn decides whether the row loop draws volume bars. KOT charts always put volume in
        // panel two. Other charts draw it only when targetNewUtil places TIME_BUSINESS_AMOUNT in
        // some panel.
        Paint mPaint = getDefault();
        Paint paintB = getTextPaint();
        paintB.setColor(k_line_default);
        // 成交量表最大值
        String maxValue;
        List<JsonArray> trendDataTemp = trendData;
        LineEnum.LineLocation lineTowType = targetNewUtil.getLineLocation(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);
        boolean isTurn = false;
        if (isKOTChart) {
            isTurn = true;
            lineTowType = LineEnum.LineLocation.TWO;
            maxValue = StockFieldUtils.formatLong(maxBusinessAmount);
            mRect = ResourceUtils.getFontRect(maxValue, paintB);
            canvas.drawText(maxValue, chartWidth - mRect.width(), boardPoint3.getY() + mRect.height() / 2 + padding + tv_padding, paintB);

        } else if (targetNewUtil.getLineLocation(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT) != null) {
            isTurn = true;
            // The max-volume label goes at the top of whichever panel holds volume: boardPoint3
            // for panel two, boardPoint5 for panel three, and boardPoint7 otherwise.
            float TWOY = chartTwoType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT ? boardPoint3.getY() : chartThreeType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT ? boardPoint5.getY() : boardPoint7.getY();
            maxValue = StockFieldUtils.formatLong(maxBusinessAmount);
            mRect = ResourceUtils.getFontRect(maxValue, paintB);
            canvas.drawText(maxValue, chartWidth - mRect.width(), TWOY + mRect.height() / 2 + padding + tv_padding, paintB);
        }
        // padding_first carries over into the fund-flow block below when both are active, but that
        // block sets it again anyway.
        int padding_first = 0;
        // The average lines are drawn only when panel two or three shows TIME_AVERAGE. The ternary
        // then replaces the getLocation result with the panel that actually matched, preferring
        // panel three.
        if (chartThreeType == LineEnum.LineDataType.TIME_AVERAGE || chartTwoType == LineEnum.LineDataType.TIME_AVERAGE) {
            LineEnum.LineLocation LineLocation = getLocation(LineEnum.LineDataType.TIME_AVERAGE);
            LineLocation = chartThreeType == LineEnum.LineDataType.TIME_AVERAGE ? LineEnum.LineLocation.THREE : chartTwoType == LineEnum.LineDataType.TIME_AVERAGE ? LineEnum.LineLocation.TWO : LineLocation;
            // With auction on, feature row 0 is drawn at slot 20, past the auction slots, so its
            // points line up with the trend rows of the same minute.
            if (isAuction) {
                padding_first = 20;
            }
            if (featureFields != null && featureList.size() != 0) {
                int size = featureList.size();
                float lastY = 0, lastY1 = 0;
                float x = 0;
                for (int i = 0; i < size; i++) {
                    JsonArray fs = featureList.get(i);
                    float value1 = featureFields.getFloat(fs, "long"),
                            value2 = featureFields.getFloat(fs, "short");
                    // Row 0 only records starting y values. Every later row draws a segment from
                    // the previous slot: "long" in red and "short" in green.
                    if (i == 0) {
                        x = getPositionLine(i + padding_first);
                        lastY1 = getChartY(LineLocation, value1, averageMin, averageMax);
                        lastY = getChartY(LineLocation, value2, averageMin, averageMax);
                    } else {
                        x = getPositionLine(i + padding_first);
                        float y1 = getChartY(LineLocation, value1, averageMin, averageMax);
                        float y2 = getChartY(LineLocation, value2, averageMin, averageMax);
                        Paint linePaint = getDefault();
                        linePaint.setColor(k_line_red);
                        canvas.drawLine(getPositionLine(i - 1 + padding_first), lastY1, x, y1, linePaint);
                        linePaint.setColor(k_line_green);
                        canvas.drawLine(getPositionLine(i - 1 + padding_first), lastY, x, y2, linePaint);
                        lastY = y2;
                        lastY1 = y1;
                    }
                }
            }
        }

        // Six net-flow lines in panel two or three, one colour k_track_1 to k_track_6 per field,
        // from net_inf through net_small. Nothing is drawn when netMin is zero or featureList is
        // empty, so setNetRange must receive a non-zero minimum first.
        if (chartThreeType == LineEnum.LineDataType.TIME_FUNDFLOW_6 || chartTwoType == LineEnum.LineDataType.TIME_FUNDFLOW_6) {
            LineEnum.LineLocation LineLocation = getLocation(LineEnum.LineDataType.TIME_FUNDFLOW_6);
            LineLocation = chartThreeType == LineEnum.LineDataType.TIME_FUNDFLOW_6 ? LineEnum.LineLocation.THREE : chartTwoType == LineEnum.LineDataType.TIME_FUNDFLOW_6 ? LineEnum.LineLocation.TWO : LineLocation;
            if (LineLocation != null) {
                if (isAuction) {
                    padding_first = 20;
                } else {
                    padding_first = 0;
                }
                if (netMin != 0) {
                    if (featureList != null && featureList.size() != 0) {
                        if (featureList != null) {
                            float netInfX = 0, netLatestX = 0, netLargeX = 0, netLargeMidX = 0, netLargMidX = 0, netMidX = 0, netSmallX = 0;
                            float netInfY = 0, netLatestY = 0, netLargeY = 0, netLargeMidY = 0, netLargMidY = 0, netSmallY = 0;
                            for (int i = 0; i < featureList.size(); i++) {
                                JsonArray temp = featureList.get(i);
                                long netInfValue = featureFields.getLong(temp, "net_inf");
                                long netLatestValue = featureFields.getLong(temp, "net_largest");
                                long netLargeValue = featureFields.getLong(temp, "net_large");
                                long netLargeMidValue = featureFields.getLong(temp, "net_largemid");
                                long netLargMidValue = featureFields.getLong(temp, "net_mid");
                                long netSmallValue = featureFields.getLong(temp, "net_small");
                                // The six series share one x per row. The first row seeds the
                                // previous y values, and later rows draw from the previous slot to
                                // this one and then roll the y values forward.
                                if (i == 0) {
                                    netInfX = getPositionLine(i + padding_first);
                                    netLatestX = netInfX;
                                    netLargeX = netInfX;
                                    netLargeMidX = netInfX;
                                    netLargMidX = netInfX;
                                    netMidX = netInfX;
                                    netSmallX = netInfX;
                                    netInfY = getLocationY(LineLocation, netInfValue, netMin, netMax, 1);
                                    netLatestY = getLocationY(LineLocation, netLatestValue, netMin, netMax, 1);
                                    netLargeY = getLocationY(LineLocation, netLargeValue, netMin, netMax, 1);
                                    netLargeMidY = getLocationY(LineLocation, netLargeMidValue, netMin, netMax, 1);
                                    netLargMidY = getLocationY(LineLocation, netLargMidValue, netMin, netMax, 1);
                                    netSmallY = getLocationY(LineLocation, netSmallValue, netMin, netMax, 1);
                                } else {
                                    netInfX = getPositionLine(i + padding_first);
                                    netLatestX = netInfX;
                                    netLargeX = netInfX;
                                    netLargeMidX = netInfX;
                                    netLargMidX = netInfX;
                                    netMidX = netInfX;
                                    netSmallX = netInfX;
                                    float netInfY2 = getLocationY(LineLocation, netInfValue, netMin, netMax, 1);
                                    float netLatestY2 = getLocationY(LineLocation, netLatestValue, netMin, netMax, 1);
                                    float netLargeY2 = getLocationY(LineLocation, netLargeValue, netMin, netMax, 1);
                                    float netLargeMidY2 = getLocationY(LineLocation, netLargeMidValue, netMin, netMax, 1);
                                    float netLargMidY2 = getLocationY(LineLocation, netLargMidValue, netMin, netMax, 1);
                                    float netSmallY2 = getLocationY(LineLocation, netSmallValue, netMin, netMax, 1);
                                    Paint mPaint2 = getDefault();
                                    mPaint2.setColor(k_track_1);
                                    canvas.drawLine(getPositionLine(i - 1 + padding_first), netInfY, netLatestX, netInfY2, mPaint2);
                                    mPaint2.setColor(k_track_2);
                                    canvas.drawLine(getPositionLine(i - 1 + padding_first), netLatestY, netLargeX, netLatestY2, mPaint2);
                                    mPaint2.setColor(k_track_3);
                                    canvas.drawLine(getPositionLine(i - 1 + padding_first), netLargeY, netLargeMidX, netLargeY2, mPaint2);
                                    mPaint2.setColor(k_track_4);
                                    canvas.drawLine(getPositionLine(i - 1 + padding_first), netLargeMidY, netLargMidX, netLargeMidY2, mPaint2);
                                    mPaint2.setColor(k_track_5);
                                    canvas.drawLine(getPositionLine(i - 1 + padding_first), netLargMidY, netMidX, netLargMidY2, mPaint2);
                                    mPaint2.setColor(k_track_6);
                                    canvas.drawLine(getPositionLine(i - 1 + padding_first), netSmallY, netSmallX, netSmallY2, mPaint2);
                                    netInfY = netInfY2;
                                    netLatestY = netLatestY2;
                                    netLargeY = netLargeY2;
                                    netLargeMidY = netLargeMidY2;
                                    netLargMidY = netLargMidY2;
                                    netSmallY = netSmallY2;
                                }
                            }
                        }

                    }
                }
            }
        }

        // Quant panel. The bars start at slot 21 when auction is on and at slot 0 otherwise. The y
        // mapping passes times 2, so two sample-text heights are reserved at the panel top in
        // addition to the button.
        if (chartThreeType == LineEnum.LineDataType.TIME_QUANT || chartTwoType == LineEnum.LineDataType.TIME_QUANT) {
            LineEnum.LineLocation LineLocation = getLocation(LineEnum.LineDataType.TIME_QUANT);
            LineLocation = chartThreeType == LineEnum.LineDataType.TIME_QUANT ? LineEnum.LineLocation.THREE : chartTwoType == LineEnum.LineDataType.TIME_QUANT ? LineEnum.LineLocation.TWO : LineLocation;
            if (StringUtils.sizeOf(quantList) != 0 && LineLocation != null) {
                int padding_start = 0;
                if (isAuction) {
                    padding_start = 21;
                }
                // Four horizontal reference lines at the quant values 5, 1, -1 and -4, coloured
                // blue, yellow, k_average_4 and green. Each runs from the first bar slot to
                // boardPoint4.x.
                float minY = getLocationY(LineLocation, 5, quantMin, quantMax, 2);
                float midY = getLocationY(LineLocation, 1, quantMin, quantMax, 2);
                float topY = getLocationY(LineLocation, -1, quantMin, quantMax, 2);
                float minY2 = getLocationY(LineLocation, -4, quantMin, quantMax, 2);
                paint.setColor(ColorData.getInstance().k_line_blue);
                canvas.drawLine(getPositionLine(padding_start), minY, boardPoint4.x, minY, paint);
                paint.setColor(ColorData.getInstance().k_line_yellow);
                canvas.drawLine(getPositionLine(padding_start), midY, boardPoint4.x, midY, paint);
                paint.setColor(ResourceUtils.getColor(getContext(), R.color.k_average_4));
                canvas.drawLine(getPositionLine(padding_start), topY, boardPoint4.x, topY, paint);
                paint.setColor(ColorData.getInstance().k_line_green);
                canvas.drawLine(getPositionLine(padding_start), minY2, boardPoint4.x, minY2, paint);
                paint.setColor(ColorData.getInstance().k_line_yellow);
                float zeroViewY = getLocationY(LineLocation, 0, quantMin, quantMax, 2);
                // DMA4 bars are drawn first, in yellow. Each spans three quarters of a slot,
                // perPointWidth * 3 / 8 on either side of the slot centre, from its value to the
                // zero line.
                for (int i = 0; i < quantList.size(); i++) {
                    float value = (float) quantList.get(i).getDMA4();
                    canvas.drawRect((getPositionLine(i + padding_start) - perPointWidth * 3 / 8), getLocationY(LineLocation, value, quantMin, quantMax, 2),
                            (getPositionLine(i + padding_start) + perPointWidth * 3 / 8), zeroViewY, paint);
                }
                // DMA3 bars are drawn afterwards at the same positions, red when the value is zero
                // or more and green otherwise, so they cover the DMA4 bars where the two overlap.
                for (int i = 0; i < quantList.size(); i++) {
                    float value = (float) quantList.get(i).getDMA3();
                    if (value >= 0) {
                        paint.setColor(ColorData.getInstance().k_line_red);
                    } else {
                        paint.setColor(ColorData.getInstance().k_line_green);
                    }
                    canvas.drawRect((getPositionLine(i + padding_start) - perPointWidth * 3 / 8), getLocationY(LineLocation, value, quantMin, quantMax, 2),
                            (getPositionLine(i + padding_start) + perPointWidth * 3 / 8), zeroViewY, paint);
                }
            }

        }
        // Loop state. tempPriceBefore and tempAverageBefore hold the previous row's y positions.
        // tempBusinessAmount holds the previous row's raw last price, not a volume, and is used to
        // colour the volume bars.
        float tempPriceBefore = 0, tempAverageBefore = 0, tempBusinessAmount = 0;
        float difY2 = 0, deaY2 = 0;
        boolean isInAuction = false;
        // When a stock is set and trend rows exist, the trade map is reloaded from the cache using
        // the stock's truth code and the first row's date. This replaces any map given through
        // setDailyTradeMap.
        if (StringUtils.sizeOf(trendDataTemp) != 0 && searchStock != null) {
            String date = DateUtils.reformatDate(trendDataTemp.get(0).get(0).getAsString(), DateUtils.compactMinutePattern, DateUtils.compactDatePattern);
            dailyTradeMap = CacheManager.getInstance().getCachedMap(searchStock.getTruthCode(), date);
        }
        for (int i = 0; i < trendDataTemp.size(); i++) {
            JsonArray fs = trendDataTemp.get(i);
            float pricePanKou = trendFieldUtil.getLastPx(fs);
            float price = trendFieldUtil.getLastPx(fs);
            float averagePrice = trendFieldUtil.getAvgPx(fs);

            // Zero values are drawn at pre_close_px instead of at zero, so rows without a trade
            // stay on the reference line.
            averagePrice = averagePrice == 0 ? pre_close_px : averagePrice;
            price = price == 0 ? pre_close_px : price;
            String time = trendFieldUtil.getTime(fs);
            // rightTime in HHmm form drives the time thresholds. NOThaveDate in HH:mm form is the
            // trade-map key.
            String rightTime = DateUtils.reformatDate(time, "yyyyMMddHHmm", "HHmm");
            String NOThaveDate = DateUtils.reformatDate(time, "yyyyMMddHHmm", "HH:mm");
            int rightTimeI = Integer.parseInt(rightTime);
            // Latches once a row is later than 09:25 and never resets within the loop. For
            // example, rows 0924, 0925 and 0926 set it at 0926, and from then on every average
            // segment is drawn.
            if (rightTimeI > 925) {
                isInAuction = true;
            }
            float dearPrice = 0;
            float averageDearPrice = 0;
            // The first row only records its y positions, because there is no previous point to
            // connect to.
            if (i == 0) {
                dearPrice = price;
                dearPrice = getChartOneY(dearPrice);
                averageDearPrice = averagePrice;
                averageDearPrice = getChartOneY(averageDearPrice);
            } else {
                if (isInAuction) {
                    mPaint.setColor(k_line_yellow);
                    canvas.drawLine(getPositionLine(i - 1), tempAverageBefore, getPositionLine(i), getChartOneY(averagePrice), mPaint);
                }
                // Rows at or before 09:20 are coloured by hk_call_auction_direction: 1 gives red,
                // -1 gives green, and anything else, including the default -100, gives white.
                // Later rows are always white.
                if (rightTimeI <= 920) {
                    if (hk_call_auction_direction == 1) {
                        mPaint.setColor(k_line_red);
                    } else if (hk_call_auction_direction == -1) {
                        mPaint.setColor(k_line_green);
                    } else {
                        mPaint.setColor(k_line_white);
                    }
                } else {
                    mPaint.setColor(k_line_white);
                }
                canvas.drawLine(getPositionLine(i - 1), tempPriceBefore, getPositionLine(i), getChartOneY(price), mPaint);
                dearPrice = getChartOneY(price);
                averageDearPrice = getChartOneY(averagePrice);
            }
            // 交易记录标记
            if (dailyTradeMap != null && dailyTradeMap.containsKey(NOThaveDate)) {
                // A trade marker is drawn when this minute has an entry. Direction "1" uses the
                // buy icon and colour, "2" the sell icon and colour, and any other value the third
                // icon.
                String direction = dailyTradeMap.get(NOThaveDate);
                mDefaultPaint.setStyle(Paint.Style.FILL);
                Bitmap bitmap;
                if (StringUtils.equals(direction, "1")) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.record_buy);
                    mDefaultPaint.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_buy));
                } else if (StringUtils.equals(direction, "2")) {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.record_sale);
                    mDefaultPaint.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_sell));
                } else {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.record_t);
                    mDefaultPaint.setColor(ResourceUtils.getColor(getContext(), R.color.lm_trade_t));
                }
                // Prices at or above pre_close_px put the marker below the point: a 2 dp dot, a
                // line from 2 to 32 dp below, and the icon 30 dp down. Lower prices mirror this
                // above the point, with the icon top 34 dp up, so the marker extends towards the
                // middle of the panel.
                if (price >= pre_close_px) {
                    mEffectPaint.setColor(k_line_white);
                    canvas.drawCircle(getPositionLine(i), getChartOneY(price), DisplayUtils.dipToPxNoContext(2), mDefaultPaint);
                    drawPath(canvas, mEffectPaint,
                            getPositionLine(i),
                            getChartOneY(price) + DisplayUtils.dipToPxNoContext(2),
                            getPositionLine(i),
                            getChartOneY(price) + DisplayUtils.dipToPxNoContext(32));
                    canvas.drawBitmap(bitmap, getPositionLine(i) - bitmap.getWidth() / 2f, getChartOneY(price) + DisplayUtils.dipToPxNoContext(30), mDefaultPaint);
                } else {
                    mEffectPaint.setColor(k_line_white);
                    canvas.drawCircle(getPositionLine(i), getChartOneY(price), DisplayUtils.dipToPxNoContext(2), mDefaultPaint);
                    drawPath(canvas, mEffectPaint,
                            getPositionLine(i),
                            getChartOneY(price) - DisplayUtils.dipToPxNoContext(2),
                            getPositionLine(i),
                            getChartOneY(price) - DisplayUtils.dipToPxNoContext(32));
                    canvas.drawBitmap(bitmap, getPositionLine(i) - bitmap.getWidth() / 2f, getChartOneY(price) - DisplayUtils.dipToPxNoContext(34), mDefaultPaint);
                }
            }

            // 量柱
            if (isTurn) {
                // Each volume bar is red for the first row and when the raw last price is at least
                // the previous row's price, and green otherwise. Rows before 09:25 are forced to
                // white.
                Paint businessPaint = getDefault();
                businessPaint.setStyle(Paint.Style.FILL);
                if (i == 0) {
                    businessPaint.setColor(k_line_red);
                } else if (pricePanKou >= tempBusinessAmount) {
                    businessPaint.setColor(k_line_red);
                } else {
                    businessPaint.setColor(k_line_green);
                }
                if (rightTimeI < 925) {
                    businessPaint.setColor(k_line_white);
                }

                float tt_x = getPositionLine(i),
                        tt_y = 0,
                        tt_y2 = 0;
                // The bar top maps the volume from 0 up to maxBusinessAmount. Rows past the end of
                // businessAmountList get y 0 and are skipped further down, as are zero volumes.
                tt_y = i > StringUtils.sizeOf(businessAmountList) - 1 || i < 0 ? 0 : getChartY(lineTowType, businessAmountList.get(i), maxBusinessAmount, 0);

                float tt_x2 = getPositionLine(i);
                tt_y2 = boardPoint4.getY();
                tt_y2 = lineTowType == LineEnum.LineLocation.TWO ? boardPoint4.getY() : lineTowType == LineEnum.LineLocation.THREE ? boardPoint6.getY() : boardPoint8.getY();
                // The bar bottom is the lower edge of the volume panel: boardPoint4 for panel two,
                // boardPoint6 for panel three, and boardPoint8 otherwise.
                if (i > businessAmountList.size() - 1 || i < 0) {

                } else {
                    if (businessAmountList.get(i) == 0) {

                    } else {
                        canvas.drawLine(tt_x, tt_y, tt_x2, tt_y2, businessPaint);
                    }
                }
                // Stores this row's price for the next row's colour comparison.
                tempBusinessAmount = pricePanKou;
            }
            if (!isKOTChart) {


                // MACD is drawn only on charts that are not KOT, and only when targetNewUtil
                // places TIME_MACD in a panel. Values are mapped between maxMacd and minMacd with
                // no text reserve.
                LineEnum.LineLocation macdLine = targetNewUtil.getLineLocation(LineEnum.LineDataType.TIME_MACD);
                if (macdLine != null) {
                    float zero = getChartY(macdLine, 0, maxMacd, minMacd);
                    float macdY = 0, deaY = 0, difY = 0;
                    ChartMACD macd = null;
                    // When the trend has more rows than MACD entries, the last MACD entry is
                    // repeated for the extra rows.
                    macd = i > chartMACDList.size() - 1 ? chartMACDList.get(chartMACDList.size() - 1) : chartMACDList.get(i);
                    difY = getChartY(macdLine, macd.getDif(), maxMacd, minMacd);
                    deaY = getChartY(macdLine, macd.getDea(), maxMacd, minMacd);
                    Paint macdPaint = getDefault();
                    // Histogram bars run between the zero line and the MACD value: red above zero,
                    // and green for zero and below.
                    if (macd.getMacd() > 0F) {
                        macdPaint.setColor(k_line_red);
                        macdY = getChartY(macdLine, macd.getMacd(), maxMacd, minMacd);
                        canvas.drawLine(getPositionLine(i),
                                macdY,
                                getPositionLine(i),
                                zero,
                                macdPaint);
                    } else {
                        macdPaint.setColor(k_line_green);
                        macdY = getChartY(macdLine, macd.getMacd(), maxMacd, minMacd);
                        canvas.drawLine(getPositionLine(i),
                                zero,
                                getPositionLine(i),
                                macdY,
                                macdPaint);
                    }
                    // DIF (white) and DEA (yellow) segments need a previous point, so the first
                    // row only seeds difY2. Both previous values are then rolled forward.
                    if (i > 0) {
                        Paint difPaint = getDefault();
                        difPaint.setColor(k_line_white);
                        canvas.drawLine(getPositionLine(i - 1), difY2, getPositionLine(i), difY, difPaint);
                        difPaint.setColor(k_line_yellow);
                        canvas.drawLine(getPositionLine(i - 1), deaY2, getPositionLine(i), deaY, difPaint);
                    } else {
                        difY = getChartY(macdLine, macd.getDif(), maxMacd, minMacd);
                        difY2 = getChartY(macdLine, macd.getDif(), maxMacd, minMacd);
                    }
                    difY2 = difY;
                    deaY2 = deaY;
                }
            }
            // These become the start points of the next row's price and average segments.
            tempPriceBefore = dearPrice;
            tempAverageBefore = averageDearPrice;
        }
        // A button is drawn at the top-left of each lower panel: two panels normally, three when
        // chartFourType is set, and one for fund-flow charts. Each button sits at boardPoint3,
        // boardPoint5 or boardPoint7 in order.
        if (!isKOTChart) {
            if (isShowButton) {
                int size = chartFourType != null ? 3 : 2;
                size = isFundFlow ? 1 : size;
                for (int i = 0; i < size; i++) {
                    BoardPoint boardPoint;
                    LineEnum.LineDataType chartType = null;
                    if (i == 0) {
                        chartType = chartTwoType;
                        boardPoint = boardPoint3;
                    } else if (i == 1) {
                        chartType = chartThreeType;
                        boardPoint = boardPoint5;
                    } else {
                        chartType = chartFourType;
                        boardPoint = boardPoint7;
                    }
                    Paint textPaint = getTextPaint();
                    textPaint.setTextSize(ResourceUtils.getRawSize(getContext(), 2, 8));
                    textPaint.setColor(ResourceUtils.getColor(getContext(), R.color.lm_red));
                    // The red rounded rectangle starts tv_padding in from the panel's top-left
                    // corner, and its size comes from the chart_three_red_button dimensions.
                    RectF rectF = new RectF();
                    rectF.left = padding + tv_padding;
                    rectF.top = boardPoint.getY() + tv_padding;
                    rectF.right = padding + tv_padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                    rectF.bottom = boardPoint.getY() + tv_padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                    canvas.drawRoundRect(rectF, DisplayUtils.dipToPxNoContext(2), DisplayUtils.dipToPx(getContext(), 2), textPaint);
                    Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                    // Centres the text vertically in the button: rect top + (rect height - text
                    // height) / 2 - fontMetrics.top. The metrics are taken from the price-label
                    // paint, not from textPaint.
                    int baseline = (int) (rectF.top + (rectF.bottom - rectF.top - fontMetrics.bottom + fontMetrics.top) / 2.0f - fontMetrics.top);
                    paint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setColor(ResourceUtils.getColor(getContext(), R.color.white));

                    String type = LineEnum.getLabel(chartType);

                    Rect chartTypeRect = ResourceUtils.getFontRect(type, textPaint);
                    Paint textPaint2 = getTextPaint();
                    textPaint2.setColor(ResourceUtils.getColor(getContext(), R.color.white));
                    textPaint2.setTextSize(ResourceUtils.getRawSize(getContext(), 2, 6));
                    Rect arrowRect = ResourceUtils.getFontRect("  ▼", textPaint);
                    // The label and the "  ▼" arrow are centred together as one run. The arrow
                    // starts where the label ends and uses a smaller paint.
                    canvas.drawText(type, (rectF.width() - chartTypeRect.width() - arrowRect.width()) / 2f + padding + tv_padding, baseline, textPaint);
                    canvas.drawText("  ▼", (rectF.width() - chartTypeRect.width() - arrowRect.width()) / 2f + padding + tv_padding + chartTypeRect.width(), baseline, textPaint2);
                }
            }
        }
    }


    /**
     * Reads an element as a float and returns 0 when the read throws for any reason, including a
     * null element.
     */
    protected float getFloat(JsonElement element) {
        float tt_float = 0;
        try {
            tt_float = element.getAsFloat();

        } catch (Exception e) {
        }
        return tt_float;
    }


    /**
     * Returns panel TWO for volume and panel THREE for MACD when isOneTwotype is set, and THREE
     * for everything else. drawLine replaces this result whenever panel two or three matches the
     * type it is drawing.
     */
    protected LineEnum.LineLocation getLocation(LineEnum.LineDataType lineDataType) {
        if (isOneTwotype) {
            if (lineDataType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT) {
                return LineEnum.LineLocation.TWO;
            } else if (lineDataType == LineEnum.LineDataType.TIME_MACD) {
                return LineEnum.LineLocation.THREE;
            }
        }

        return LineEnum.LineLocation.THREE;
    }

    protected boolean isMove = false;

    /**
     * Records the touch event and redraws. cancle clears the event and redraws.
     */
    public void move(MotionEvent event) {
        isMove = true;
        this.motionEvent = event;
        postInvalidate();
    }

    public void cancle(MotionEvent event) {
        isMove = false;
        this.motionEvent = null;
        postInvalidate();
    }

    /**
     * Maps x linearly into panel four, from min at boardPoint8.y - DEFAULT_BORDER_WIDTH up to max.
     * The usable height subtracts the button, tv_padding, two border widths and times sample-text
     * heights. max must differ from min, or the division fails.
     */
    public float computeChartFourY(float x, float max, float min, float times) {
        Rect mRect1 = ResourceUtils.getFontRect("\u591a\u65b9\u52bf\u80fd:111", mTextPaint);
        return (boardPoint8.getY() - DEFAULT_BORDER_WIDTH - (chartFourHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2 - mRect1.height() * times) * (x - min) / (max - min));

    }

    /**
     * Same mapping as panel four, measured from boardPoint6. For example, with bottom 500, border
     * 1, height 100, button 20, tv_padding 4, text height 10 and times 1, the span is 64, so min
     * maps to 499, max to 435 and the midpoint to 467.
     */
    public float computeChartThreeY(float x, float max, float min, float times) {
        Rect mRect1 = ResourceUtils.getFontRect("\u591a\u65b9\u52bf\u80fd:111", mTextPaint);
        return (boardPoint6.getY() - DEFAULT_BORDER_WIDTH - (chartThreeHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2 - mRect1.height() * times) * (x - min) / (max - min));
    }

    /**
     * Charts that are not KOT use the same button-aware mapping from boardPoint4. KOT charts
     * ignore times and the button and use chartTwoHeight - tv_padding - padding - 2 border widths,
     * so their volume bars use nearly the whole panel.
     */
    public float computeChartTwoY(float x, float max, float min, float times) {
        Rect mRect1 = ResourceUtils.getFontRect("\u591a\u65b9\u52bf\u80fd:111", mTextPaint);
        float MMIN = boardPoint4.getY() - DEFAULT_BORDER_WIDTH;
        float H = chartTwoHeight - tv_padding - padding - DEFAULT_BORDER_WIDTH * 2;
        float MX = x - min;
        float ABHE = max - min;
        return !isKOTChart ? (boardPoint4.getY() - DEFAULT_BORDER_WIDTH - (chartTwoHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2 - mRect1.height() * times) * (x - min) / (max - min)) :
                (MMIN - H * MX / ABHE);
    }

    /**
     * Panel-two mapping that reserves one sample-text height.
     */
    public float getChartTwoY(float x, float max, float min) {
        return computeChartTwoY(x, max, min, 1F);
    }


    /**
     * Maps a price into the main panel, with min at the bottom border and max at the top border.
     * For example, pre_close_px 10 and diffValue 0.5 give the range 9.5 to 10.5, so 10 lands
     * halfway up. HK mode uses minPx and maxPx instead.
     */
    public float getChartOneY(float x) {
        float cha = diffValue;
        float max = pre_close_px + cha;
        float min = pre_close_px - cha;
        if (AppSettings.isHkMode()) {
            max = maxPx;
            min = minPx;
        }
        return boardPoint2.getY() - DEFAULT_BORDER_WIDTH - (chartOneHeight - DEFAULT_BORDER_WIDTH * 2) * (x - min) / (max - min);
    }

    /**
     * Dispatches to the mapping for panel TWO, THREE or FOUR. Any other location, including null,
     * returns y 0, which is the top of the view.
     */
    private float getLocationY(LineEnum.LineLocation type, float x, float max, float min, float int_float) {
        if (type == LineEnum.LineLocation.TWO) {
            return computeChartTwoY(x, max, min, int_float);
        } else if (type == LineEnum.LineLocation.THREE) {
            return computeChartThreeY(x, max, min, int_float);
        } else if (type == LineEnum.LineLocation.FOUR) {
            return computeChartFourY(x, max, min, int_float);
        }
        return 0;
    }

    /**
     * Maps with times 0, so only the button area is reserved and no sample-text height is
     * subtracted.
     */
    private float getChartY(LineEnum.LineLocation type, float x, float max, float min) {
        return getLocationY(type, x, max, min, 0);
    }


    public void setBusinessAmountList(List<Long> businessAmountList) {
        this.businessAmountList = businessAmountList;
    }

    public void setBusinessAmountValueList(List<Long> businessAmountValueList) {
        this.businessAmountValueList = businessAmountValueList;
    }


    public float getDiffValue() {
        return diffValue;
    }

    public void setDiffValue(float diffValue) {
        this.diffValue = diffValue;
    }


    public float getDiffRate() {
        return diffRate;
    }

    public void setDiffRate(float diffRate) {
        this.diffRate = diffRate;
    }


    public float getPre_close_px() {
        return pre_close_px;
    }

    public void setPre_close_px(float pre_close_px) {
        this.pre_close_px = pre_close_px;
    }

    public List<JsonArray> getTrendData() {
        return trendData;
    }

    /**
     * Sets the rows together with the field reader used to read their price, average and time.
     */
    public void setTrendData(List<JsonArray> trendData, FieldsUtil trendFieldUtil) {
        this.trendData = trendData;
        this.trendFieldUtil = trendFieldUtil;
    }

    public void setTrendFieldUtil(FieldsUtil trendFieldUtil) {
        this.trendFieldUtil = trendFieldUtil;
    }

    /**
     * Uses FieldsUtil.getFsFieldsUtil() and replaces any reader set before, so call
     * setTrendFieldUtil afterwards if a different reader is needed.
     */
    public void setTrendData(List<JsonArray> trendData) {
        this.trendData = trendData;
        this.trendFieldUtil = FieldsUtil.getFsFieldsUtil();
    }


    public void setMaxBusinessAmountValue(long maxBusinessAmountValue) {
        this.maxBusinessAmountValue = maxBusinessAmountValue;
    }

    public void setMaxBusinessAmount(long maxBusinessAmount) {
        this.maxBusinessAmount = maxBusinessAmount;
    }


    public void setChartMACDList(List<ChartMACD> chartMACDList) {
        this.chartMACDList = chartMACDList;
    }


    public void setMinMacd(float minMacd) {
        this.minMacd = minMacd;
    }

    public void setMaxMacd(float maxMacd) {
        this.maxMacd = maxMacd;
    }

    public LineEnum.LineDataType getChartThreeType() {
        return chartThreeType;
    }

    public void setChartThreeType(LineEnum.LineDataType chartThreeType) {
        this.chartThreeType = chartThreeType;
    }

    public LineEnum.LineDataType getChartTwoType() {
        return chartTwoType;
    }

    public void setChartTwoType(LineEnum.LineDataType chartTwoType) {
        this.chartTwoType = chartTwoType;
    }

    public void setIsFundFlow(boolean isFundFlow) {
        this.isFundFlow = isFundFlow;
    }

    /**
     * Read by initPerWidth to choose how wide the auction slots are.
     */
    private boolean isLandspace = false;

    public boolean isLandspace() {
        return isLandspace;
    }

    public void setLandspace(boolean landspace) {
        isLandspace = landspace;
    }

    /**
     * Initial panel types only. onDraw reassigns all three fields on every draw.
     */
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, chartThreeType = LineEnum.LineDataType.TIME_MACD,
            chartFourType;


    /**
     * When true, the first slots are laid out with perAuctionWidth. drawBoard2 sets it on each
     * draw together with maxPoint.
     */
    protected boolean isExpand = true;

    /**
     * Splits the usable width W = width - 2 padding - 2 borders into slots. Unexpanded: W /
     * maxPoint each. Expanded in portrait: auction slots are twice the first estimate, and the
     * rest share what is left. For example, W 726 and maxPoint 363 give auction 4 and point (726 -
     * 80) / 343 ≈ 1.88. Expanded in landscape: the 20 auction slots take W / 8.
     */
    protected void initPerWidth() {
        if (isExpand) {
            if (isLandspace()) {
                perAuctionWidth = ((super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / 8 / 20F);
                perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2 - perAuctionWidth * 20F) / (maxPoint - 20F);
            } else {
                perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / maxPoint;
                perAuctionWidth = perPointWidth * 2;
                perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2 - perAuctionWidth * 20F) / (maxPoint - 20F);
            }
        } else {
            perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / maxPoint;
            perAuctionWidth = perPointWidth;
        }
    }

    /**
     * Returns the centre x of slot i. When expanded, slots up to 20 use perAuctionWidth, and later
     * slots start after 20 auction widths. For example, with auction width 4 and point width 1.88,
     * slot 5 is at 22 and slot 30 at about 99.8, each plus padding and border.
     */
    protected float getPositionLine(int i) {
        if (isExpand) {
            if (i <= 20) {
                return perAuctionWidth * i + perAuctionWidth / 2f + padding + DEFAULT_BORDER_WIDTH;
            } else {
                return perAuctionWidth * 20F + perPointWidth * (i - 20F) + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH;
            }
        } else {
            return perPointWidth * i + perPointWidth / 2f + padding + DEFAULT_BORDER_WIDTH;
        }
    }

    /**
     * Slot centre as in getPositionLine, nudged by perPointWidth / 20: left when isRight is true
     * and right when it is false. The auction slots use the same perPointWidth-based nudge.
     */
    protected float getPositionPie(int i, boolean isRight) {
        if (isExpand) {
            if (i <= 20) {
                if (isRight) {
                    return perAuctionWidth * i + perAuctionWidth / 2f - perPointWidth / 20F + padding + DEFAULT_BORDER_WIDTH;
                } else {
                    return perAuctionWidth * i + perAuctionWidth / 2f + perPointWidth / 20F + padding + DEFAULT_BORDER_WIDTH;
                }
            } else {
                if (isRight) {
                    return perAuctionWidth * 20F + perPointWidth * (i - 20F) + perPointWidth / 2f - perPointWidth / 20F + padding + DEFAULT_BORDER_WIDTH;
                } else {
                    return perAuctionWidth * 20F + perPointWidth * (i - 20F) + perPointWidth / 2f + perPointWidth / 20F + padding + DEFAULT_BORDER_WIDTH;
                }
            }
        } else {
            if (isRight) {
                return perPointWidth * i + perPointWidth / 2f + padding - perPointWidth / 20F + DEFAULT_BORDER_WIDTH;
            } else {
                return (perPointWidth * i + perPointWidth / 2f + padding + perPointWidth / 20F + DEFAULT_BORDER_WIDTH);
            }
        }
    }

    protected float perPointWidth;

    protected float perAuctionWidth;

    protected float maxPoint = 363F;

    /**
     * Slot count used when drak is set.
     */
    protected int drakMaxPoint = 136;

    /**
     * When false, drawLine skips the panel-type buttons.
     */
    private boolean isShowButton = true;

    public void setShowButton(boolean isShowButton) {
        this.isShowButton = isShowButton;
    }

    /**
     * Colours the price line for rows at or before 09:20: 1 red, -1 green, and any other value
     * white.
     */
    public void setHk_call_auction_direction(int hk_call_auction_direction) {
        this.hk_call_auction_direction = hk_call_auction_direction;
    }

    int hk_call_auction_direction = -100;

    /**
     * Only read by getLocation.
     */
    protected boolean isOneTwotype = false;

    public boolean isDrak() {
        return drak;
    }

    public void setDrak(boolean drak) {
        this.drak = drak;
    }

    public void setFeatureList(List<JsonArray> featureList) {
        this.featureList = featureList;
    }


    public void setFeatureFields(BaseFieldsUtil featureFields) {
        this.featureFields = featureFields;
    }

    public void setAverageRange(float averageMin, float averageMax) {
        this.averageMin = averageMin;
        this.averageMax = averageMax;
    }

    /**
     * A netMin of zero disables the net-flow lines entirely.
     */
    public void setNetRange(long netMin, long netMax) {
        this.netMin = netMin;
        this.netMax = netMax;
    }

    public void setAuction(boolean auction) {
        isAuction = auction;
    }


    /**
     * Keys are HH:mm times and values are trade directions. drawLine replaces this map from the
     * cache when a stock is set, and clear empties it in place.
     */
    HashMap<String, String> dailyTradeMap = new HashMap<>(0);


    public void setStockA(boolean stockA) {
        this.stockA = stockA;
    }

    public void setDailyTradeMap(HashMap<String, String> dailyTradeMap) {
        this.dailyTradeMap = dailyTradeMap;
    }

    /**
     * Its truth code is the cache key for the trade map, together with the trend date.
     */
    SearchStock searchStock;


    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    public void setMaxPx(float maxPx) {
        this.maxPx = maxPx;
    }

    public void setMinPx(float minPx) {
        this.minPx = minPx;
    }

    public void setQuantList(List<QuantPb.quant> quantList) {
        this.quantList = quantList;
    }

    /**
     * Takes the minimum first and the maximum second, unlike the field order inside.
     */
    public void setMaxMinQuant(float quantMin, float quantMax) {
        this.quantMax = quantMax;
        this.quantMin = quantMin;
    }
}
