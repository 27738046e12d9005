/*
 * Draws an intraday price chart for one stock on a canvas. The top panel holds the price line and,
 * for non-index stocks or special indices, the average-price line, scaled symmetrically around the
 * previous close; two lower panels hold volume bars and a MACD histogram with DIF and DEA lines.
 * Callers push data through the setters (trend rows with a field reader, previous close, price
 * spread and rate, volume list and maximum, MACD rows and bounds, the stock), and clear drops the
 * data so only the grid is redrawn. Each onDraw resets the panel assignment, lays out and draws
 * the grid and slot widths in drawAuctionBoard, then plots every row in drawLine. Horizontal
 * positions are slot indexes: the low indexes are pre-open auction slots, widened when isExpand is
 * set, and the rest share the remaining width up to maxPoint.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.ChartTypeSelector;
import com.telberix.stock.module.mine.minepage.model.TimeLineSetting;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.project.ColorUtil;
import com.tools.util.project.FieldsUtil;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;

import java.util.List;

public class HSLHKTimeChart extends HSLChart {
    protected SearchStock searchStock;

    protected long maxBusinessAmountValue;//最大成交金额
    protected long maxBusinessAmount;//最大成交量

    protected float pre_close_px;//昨收
    protected float diffValue;//最大差值
    protected float diffRate;//最大差值率

    List<JsonArray> trendData;//分时数据

    protected List<Long> businessAmountList;//成交量list
    protected List<Long> businessAmountValueList;//成交额list
    /**
     * Reads the time, last price and average price out of each trend row; setTrendData always sets
     * it together with trendData, and the one-argument overload uses the default intraday field
     * layout.
     */
    FieldsUtil trendFieldUtil;

    /**
     * MACD rows indexed like trendData; minMacd and maxMacd bound the MACD panel's vertical scale
     * and must differ, because their difference is the divisor in the lower-panel scalers.
     */
    protected List<ChartMACD> chartMACDList;
    protected float minMacd;
    protected float maxMacd;

    /**
     * Total number of horizontal slots across the chart, auction slots included; initPerWidth
     * divides the usable width by it, and in expanded mode the 20 auction widths are taken out
     * first, leaving 343 slots for the session.
     */
    protected float maxPoint = 363;

    private boolean isLandspace = false;

    /**
     * Which data type each lower panel shows; onDraw resets these to volume, MACD and none on
     * every frame, so values set through the setters last only until the next draw.
     */
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
    LineEnum.LineDataType chartThreeType = LineEnum.LineDataType.TIME_MACD;
    LineEnum.LineDataType chartFourType = null;

    protected float perAuctionWidth;//集合竞价每一个点的宽度
    protected float perPointWidth;//开盘后每一个点的宽度

    protected boolean isMove = false;
    protected MotionEvent motionEvent;

    protected boolean isHistory = false;
    PanStype panType = PanStype.NORMAL;
    protected boolean isOneTwotype = false;
    protected int call_auction_updown = 0;//集合竞价升跌家数
    protected int call_auction_direction = -100;//集合竞价方向
    protected boolean isExpand = true;//是否扩大集合竞价区域
    private boolean isShowButton = true;

    public PanStype getPanType() {
        return panType;
    }

    public void setPanType(PanStype panType) {
        this.panType = panType;
    }

    public enum PanStype {
        DaPan,//大盘
        CHUANGYEBAN,//创业板
        NORMAL//其他
    }

    /**
     * Each constructor marks the chart as a time chart and then calls the initData hook, which is
     * empty here; an override in a subclass runs before that subclass's own field initialisers
     * have been applied.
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

    public HSLHKTimeChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        chartType = ChartType.TimeChart;

        initData();
    }

    /**
     * Drops every series and the touch event and requests a redraw; because onDraw skips drawLine
     * while trendData is null, only the empty grid remains. searchStock and the scale values are
     * kept.
     */
    public void clear() {
        trendData = null;
        businessAmountList = null;
        businessAmountValueList = null;
        chartMACDList = null;
        motionEvent = null;
        postInvalidate();
    }

    /**
     * Resolves the four track colours from the saved time-line settings for the current skin; the
     * settings list needs at least four entries, otherwise List.get throws
     * IndexOutOfBoundsException.
     */
    protected void initLineColor() {
        List<TimeLineSetting> timeLineSettingList = AppPrefs.getTimeLineSettings();
        k_track_1 = ColorUtil.getKLineColorForSkin(getContext(), timeLineSettingList.get(0).getColorNum());
        k_track_2 = ColorUtil.getKLineColorForSkin(getContext(), timeLineSettingList.get(1).getColorNum());
        k_track_3 = ColorUtil.getKLineColorForSkin(getContext(), timeLineSettingList.get(2).getColorNum());
        k_track_4 = ColorUtil.getKLineColorForSkin(getContext(), timeLineSettingList.get(3).getColorNum());
    }

    /**
     * Each frame rebuilds the chart-type selector for the current stock with volume in panel two,
     * MACD in panel three and no panel four, overriding earlier setChartTwoType or
     * setChartThreeType calls. The grid is drawn first because drawLine reads the panel points and
     * slot widths it sets; the data layer is skipped while trendData or searchStock is null.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        targetNewUtil = new ChartTypeSelector(searchStock, false);
        targetNewUtil.setChartTwoType(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);
        targetNewUtil.setChartThreeType(LineEnum.LineDataType.TIME_MACD);
        targetNewUtil.setChartFourType(null);
        chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
        chartThreeType = LineEnum.LineDataType.TIME_MACD;
        chartFourType = null;
        drawAuctionBoard(canvas);
        initLineColor();
        if (trendData != null && searchStock != null) {
            drawLine(canvas);
        }
    }


    public void drawAuctionBoard(Canvas canvas) {

        /*用于初始化画布大小*/
        float boardAllHeight = super.getHeight() - topHeight - bottomHeight - spaceHeight;
        chartWidth = super.getWidth() - padding * 2;
        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();
        // initPerWidth has to run before the getPositionLine calls below, since the grid's
        // vertical lines sit on slot centres computed from the current view width.
        initPerWidth();
        // The height left after top, bottom and gap spaces is split 7:2:2 between the price panel
        // and the two lower panels; with 440 px available the price panel gets 280 px and each
        // lower panel 80 px.
        chartOneHeight = boardAllHeight * 7 / 11;
        chartTwoHeight = boardAllHeight * 2 / 11;
        chartThreeHeight = chartTwoHeight;

        chartWidth = super.getWidth() - padding * 2;
        mDefaultPaint = getDefault();
        mEffectPaint = getEffectPaint();
        mTextPaint = getTextPaint();
        // Panel two starts exactly where panel one stops, while panel three starts spaceHeight
        // lower; these start and stop points are shared fields read later by drawLine and by the
        // getChartOneY to getChartFourY scalers.
        chartOneStartPoint.setX(padding);
        chartOneStartPoint.setY(topHeight + padding);

        chartOneStopPoint.setX(super.getWidth() - padding);
        chartOneStopPoint.setY(topHeight + padding + chartOneHeight);

        chartTwoStartPoint.setX(padding);
        chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);

        chartTwoStopPoint.setX(super.getWidth() - padding);
        chartTwoStopPoint.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

        chartThreeStartPoint.setX(padding);
        chartThreeStartPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);

        chartThreeStopPoint.setX(super.getWidth() - padding);
        chartThreeStopPoint.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);

        // 绘制分时图框架线
        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);
        // Grid columns sit at the centres of slots 21, 111, 171 and 261; the labels below put
        // 09:00 at the left edge, 11:00, 12:00 and 14:30 under the last three columns and 16:10 at
        // the right edge, so slot 21 gets a dashed line without a label.
        float startPointX = getPositionLine(21);
        float midModelX = getPositionLine(111);
        float endPointX = getPositionLine(171);
        float rigthPointX = getPositionLine(261);

        //绘制边框
        drawRect(canvas, mBoardPaint, chartOneStartPoint, chartTwoStopPoint);
        // One outline encloses panels one and two together and a second encloses panel three; the
        // horizontal line after them separates panel one from panel two.
        drawRect(canvas, mBoardPaint, chartThreeStartPoint, chartThreeStopPoint);
        canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth, chartTwoStartPoint.getY(), mBoardPaint);

        //绘制分割线
        canvas.drawLine(endPointX, topHeight + padding, endPointX, chartTwoStopPoint.getY(), mBoardPaint);
        // The slot-171 column is solid and crosses both blocks, as is panel one's middle
        // horizontal line, which is exactly where getChartOneY places the previous close; dashed
        // lines at one quarter and three quarters of panel one follow.
        canvas.drawLine(endPointX, chartThreeStartPoint.getY(), endPointX, chartThreeStopPoint.getY(), mBoardPaint);
        canvas.drawLine(padding, topHeight + chartOneHeight / 2 + padding, padding + chartWidth, topHeight + chartOneHeight / 2 + padding, mBoardPaint);

        drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight / 4 + padding, padding + chartWidth, topHeight + chartOneHeight / 4 + padding);
        drawPath(canvas, mEffectPaint, padding, topHeight + chartOneHeight * 3 / 4 + padding, padding + chartWidth, topHeight + chartOneHeight * 3 / 4 + padding);

        //绘制分割线
        drawPath(canvas, mEffectPaint, midModelX, topHeight + padding, midModelX, chartTwoStopPoint.getY());
        drawPath(canvas, mEffectPaint, midModelX, chartThreeStartPoint.getY(), midModelX, chartThreeStopPoint.getY());

        drawPath(canvas, mEffectPaint, startPointX, topHeight + padding, startPointX, chartTwoStopPoint.getY());
        drawPath(canvas, mEffectPaint, startPointX, chartThreeStartPoint.getY(), startPointX, chartThreeStopPoint.getY());

        drawPath(canvas, mEffectPaint, rigthPointX, topHeight + padding, rigthPointX, chartTwoStopPoint.getY());
        drawPath(canvas, mEffectPaint, rigthPointX, chartThreeStartPoint.getY(), rigthPointX, chartThreeStopPoint.getY());

        //在绘图坐标轴画标识
        Paint paint = getTextPaint();
        // One width, measured for 09:00, is reused for every time label: the middle labels are
        // centred on their columns with it and the last label is right-aligned to the chart edge
        // with it.
        paint.setTextSize(textSize);
        paint.setColor(text_bottom);
        String time = "09:00";

        Rect rect = TextPaintUtil.getFontRect(time, paint);
        canvas.drawText("09:00", padding + 1, chartThreeStopPoint.getY() + rect.height() + padding, paint);
        canvas.drawText("11:00", midModelX + 1 - rect.width() / 2, chartThreeStopPoint.getY() + rect.height() + padding, paint);
        canvas.drawText("12:00", endPointX + 1 - rect.width() / 2, chartThreeStopPoint.getY() + rect.height() + padding, paint);
        canvas.drawText("14:30", rigthPointX + 1 - rect.width() / 2, chartThreeStopPoint.getY() + rect.height() + padding, paint);
        canvas.drawText("16:10", chartWidth - rect.width() + padding, chartThreeStopPoint.getY() + rect.height() + padding, paint);
    }

    /**
     * Plots every trend row over the grid and must follow drawAuctionBoard in the same frame. It
     * needs a non-null trendFieldUtil; when volume has a panel, businessAmountList needs an entry
     * per row, and when MACD has one, chartMACDList must be non-empty. It writes the axis labels,
     * then in one pass draws each row's price and average segments, volume bar and MACD parts, and
     * finally the panel-type buttons.
     */
    public void drawLine(Canvas canvas) {
        setEnabled(false);
        initPerWidth();

        //画最高点边界线
        Paint paint = getTextPaint();
        paint.setTextSize(textSize);
        paint.setColor(k_line_red);
        // The top and bottom labels show pre_close_px plus and minus diffValue, with diffRate as a
        // signed percentage, matching getChartOneY's range: previous close 10.000 with diffValue
        // 0.500 gives 10.500 and 9.500. This local string shadows the maxPoint field for the rest
        // of the method.
        String maxPoint = QuoteFormatUtils.formatThreeDecimalsFloat(pre_close_px + diffValue);
        if (searchStock != null)
            searchStock.getStock_code();
        Rect rectTop = TextPaintUtil.getFontRect(maxPoint, paint);
        canvas.drawText(maxPoint, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + rectTop.height() + tv_padding, paint);

        String maxPoint_zhangfu = QuoteFormatUtils.formatTwoDecimalsFloat(diffRate) + "%";
        Rect rectTop_zhangfu = TextPaintUtil.getFontRect(maxPoint_zhangfu, paint);
        canvas.drawText(maxPoint_zhangfu, chartWidth - rectTop_zhangfu.width(), chartOneStartPoint.getY() + rectTop_zhangfu.height() + tv_padding, paint);

        //画昨收价格
        paint.setColor(k_line_white);
        String centerPoint = QuoteFormatUtils.formatThreeDecimalsFloat(pre_close_px);
        Rect rectCenter = TextPaintUtil.getFontRect(centerPoint, paint);
        // The previous close is labelled just below panel one's middle line, the y that
        // getChartOneY returns for pre_close_px.
        canvas.drawText(centerPoint, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneHeight / 2 + topHeight + padding + rectCenter.height() + padding, paint);

        //画最低价格
        paint.setColor(k_line_green);
        String minPoint = QuoteFormatUtils.formatThreeDecimalsFloat(pre_close_px - diffValue);
        Rect rectLow = TextPaintUtil.getFontRect(minPoint, paint);
        // Both low labels sit just above the boundary between panels one and two, their baseline
        // lifted by the border width and tv_padding.
        canvas.drawText(minPoint, padding * 2 + DEFAULT_BORDER_WIDTH, chartTwoStartPoint.getY() - DEFAULT_BORDER_WIDTH - tv_padding, paint);

        String minPoint_zhangfu = QuoteFormatUtils.formatTwoDecimalsFloat(-diffRate) + "%";
        Rect rectLow_zhangfu = TextPaintUtil.getFontRect(minPoint_zhangfu, paint);
        canvas.drawText(minPoint_zhangfu, chartWidth - rectLow_zhangfu.width(), chartTwoStartPoint.getY() - DEFAULT_BORDER_WIDTH - tv_padding, paint);

        Paint linePaint = getDefault();
        //画竖线
        Paint tvPaint = getTextPaint();
        tvPaint.setColor(k_line_default);

        // 指数（特殊指数除外）不画均价线
        boolean isDrawMa = searchStock == null
                || !searchStock.isIndex()
                || StockCodeUtils.isSpecialIndex(searchStock);

        // lineLocation picks the panel for the volume bars: KOT mode forces panel two, otherwise
        // the selector decides, and the maximum-volume label's y follows whichever of chartTwoType
        // or chartThreeType holds the volume type, else panel four. When the selector gives volume
        // no panel, isDraw turns off the bars and their colour tracking.
        LineEnum.LineLocation lineLocation = targetNewUtil.locationOf(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);
        boolean isDraw = true;
        if (isKOTChart) {
            lineLocation = LineEnum.LineLocation.TWO;
            isDraw = true;
            String maxHeight = StockFieldUtils.formatLong(maxBusinessAmount);
            Rect rectShareMax = TextPaintUtil.getFontRect(maxHeight, tvPaint);
            canvas.drawText(maxHeight, chartWidth - rectShareMax.width(), chartTwoStartPoint.getY() + rectShareMax.height() / 2 + padding + tv_padding, tvPaint);
        } else if (targetNewUtil.locationOf(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT) != null) {
            float y = chartTwoType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT ? chartTwoStartPoint.getY() :
                    chartThreeType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT ? chartThreeStartPoint.getY() : chartFourStartPoint.getY();
            String maxHeight = StockFieldUtils.formatLong(maxBusinessAmount);
            Rect rectShareMax = TextPaintUtil.getFontRect(maxHeight, tvPaint);
            canvas.drawText(maxHeight, chartWidth - rectShareMax.width(), y + rectShareMax.height() / 2 + padding + tv_padding, tvPaint);
            isDraw = true;
        } else {
            isDraw = false;
        }

        // Previous-row y values are carried across iterations so each row draws a segment from the
        // prior slot to its own; preVolumn holds the value the bar colour is compared with.
        float preY = 0, preAvgY = 0;
        float preVolumn = 0;

        float preDif = 0, preDea = 0;
        // isAfterOpen latches: once a row's time passes 925 it stays true for every later row, so
        // the average line runs from the first post-auction row onward.
        boolean isAfterOpen = false;
        for (int i = 0; i < trendData.size(); i++) {
            JsonArray point = trendData.get(i);
            // currentVolume is read with getLastPx, the same reader as the price, so bar colour
            // compares this row's last price with the previous row's: 10.02 after 10.01 gives a
            // red bar, 10.00 after 10.01 a green one.
            float currentVolume = trendFieldUtil.getLastPx(point);
            float currentUpPrice = trendFieldUtil.getLastPx(point);//现价
            float avg = trendFieldUtil.getAvgPx(point);//平均价格
            // A zero average or price is replaced by the previous close, so a missing value plots
            // on panel one's middle line rather than far below the range.
            if (avg == 0)
                avg = pre_close_px;
            if (currentUpPrice == 0)
                currentUpPrice = pre_close_px;
            // The row time is reduced to an HHmm integer, so 09:31 becomes 931; Integer.parseInt
            // throws NumberFormatException on any non-numeric result.
            int time = Integer.parseInt(DateUtil.convertFormat(trendFieldUtil.getTime(point), "yyyyMMddHHmm", "HHmm"));
            if (time > 925)
                isAfterOpen = true;
            // The first row only records its y positions; segments start at row 1, each joining
            // the centre of slot i - 1 to that of slot i.
            if (i == 0) {
                preY = getChartOneY(currentUpPrice);
                preAvgY = getChartOneY(avg);
            } else {
                if (isDrawMa && isAfterOpen) {
                    linePaint.setColor(k_line_yellow);
                    canvas.drawLine(getPositionLine(i - 1), preAvgY, getPositionLine(i), getChartOneY(avg), linePaint);
                }

                linePaint.setColor(k_line_white);
                canvas.drawLine(getPositionLine(i - 1), preY, getPositionLine(i), getChartOneY(currentUpPrice), linePaint);

                preY = getChartOneY(currentUpPrice);
                preAvgY = getChartOneY(avg);
            }

            if (isDraw) {
                Paint falshPaint = getDefault();
                falshPaint.setStyle(Paint.Style.FILL);
                //设置颜色
                if (i == 0) {
                    falshPaint.setColor(k_line_red);
                } else {
                    if (currentVolume >= preVolumn) {
                        falshPaint.setColor(k_line_red);
                    } else {
                        falshPaint.setColor(k_line_green);
                    }
                }

                // Rows before 925 are auction rows and get a white bar whatever the red/green
                // result; a row at exactly 925 keeps its red/green colour but does not by itself
                // start the average line.
                if (time < 925) {
                    falshPaint.setColor(k_line_white);
                }

                // The bar runs from the volume's scaled y, with 0 as the minimum and
                // maxBusinessAmount as the maximum, down to the bottom of the panel lineLocation
                // names; zero-volume rows draw nothing, but their businessAmountList entry is
                // still read.
                float start = getPositionLine(i), top = getChartY(lineLocation, businessAmountList.get(i), maxBusinessAmount, 0),
                        end = getPositionLine(i), bottom = (lineLocation == LineEnum.LineLocation.TWO ? chartTwoStopPoint.getY() :
                        lineLocation == LineEnum.LineLocation.THREE ? chartThreeStopPoint.getY() : chartFourStopPoint.getY());
                //画第二行的成交量和floag
                if (businessAmountList.get(i) != 0) {
                    canvas.drawLine(start, top, end, bottom, falshPaint);
                }


                preVolumn = currentVolume;
            }

            // MACD is drawn only if the selector gives it a panel. y is that panel's zero line,
            // and the histogram bar runs between it and the scaled MACD value, red above zero and
            // green at or below zero.
            LineEnum.LineLocation macdLocation = targetNewUtil.locationOf(LineEnum.LineDataType.TIME_MACD);
            if (macdLocation != null) {
                ChartMACD currentMacd;

                float y = getChartY(macdLocation, 0, maxMacd, minMacd);
                // If chartMACDList is shorter than trendData, the last MACD row is reused for the
                // remaining slots: 100 MACD rows against 120 trend rows repeat row 99 twenty
                // times.
                if (i > chartMACDList.size() - 1)
                    currentMacd = chartMACDList.get(chartMACDList.size() - 1);
                else
                    currentMacd = chartMACDList.get(i);

                // DIF is joined in white and DEA in yellow from the previous slot, using the y
                // values saved at the end of the prior iteration.
                float currentDifY = getChartY(macdLocation, currentMacd.getDif(), maxMacd, minMacd),
                        currentDeaY = getChartY(macdLocation, currentMacd.getDea(), maxMacd, minMacd);


                Paint macdPaint = getDefault();
                if (currentMacd.getMacd() > 0) {
                    macdPaint.setColor(k_line_red);
                    canvas.drawLine(getPositionLine(i), getChartY(macdLocation, currentMacd.getMacd(), maxMacd, minMacd), getPositionLine(i), y, macdPaint);
                } else {
                    macdPaint.setColor(k_line_green);
                    canvas.drawLine(getPositionLine(i), y, getPositionLine(i), getChartY(macdLocation, currentMacd.getMacd(), maxMacd, minMacd), macdPaint);
                }

                //通过坐标点画折线
                if (i > 0) {
                    Paint tv2Paint = getDefault();
                    tv2Paint.setColor(k_line_white);
                    canvas.drawLine(getPositionLine(i - 1), preDif, getPositionLine(i), currentDifY, tv2Paint);

                    tv2Paint.setColor(k_line_yellow);
                    canvas.drawLine(getPositionLine(i - 1), preDea, getPositionLine(i), currentDeaY, tv2Paint);
                } else {
                    getChartY(macdLocation, currentMacd.getDif(), maxMacd, minMacd);
                    getChartY(macdLocation, currentMacd.getDif(), maxMacd, minMacd);
                }

                preDif = currentDifY;
                preDea = currentDeaY;


            }

        }

        // Panel-type buttons are drawn unless in KOT mode or isShowButton is false: two by
        // default, three when chartFourType is set, and one, for panel two only, when isFundFlow
        // is set.
        if (!isKOTChart && isShowButton) {
            int size = 2;
            if (chartFourType != null)
                size = 3;
            if (isFundFlow) {
                size = 1;
            }
            for (int i = 0; i < size; i++) {
                Point startPoint;
                LineEnum.LineDataType type;
                if (i == 0) {
                    startPoint = chartTwoStartPoint;
                    type = chartTwoType;
                } else if (i == 1) {
                    startPoint = chartThreeStartPoint;
                    type = chartThreeType;
                } else {
                    startPoint = chartFourStartPoint;
                    type = chartFourType;
                }

                Paint tvPaint1 = getTextPaint();
                float compatSize = TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 8f);
                tvPaint1.setTextSize(compatSize);
                tvPaint1.setColor(TextPaintUtil.getColor(getContext(), R.color.red));

                // Each button is a red rounded rectangle of the chart_three_red_button dimensions,
                // inset by tv_padding from its panel's top-left corner; getChartTwoY and
                // getChartThreeY keep this height free above their data.
                RectF rectF = new RectF();
                rectF.left = padding + tv_padding;
                rectF.top = startPoint.getY() + tv_padding;
                rectF.right = padding + tv_padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                rectF.bottom = startPoint.getY() + tv_padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
                canvas.drawRoundRect(rectF, DisplayUtils.dipToPx(getContext(), 2f), DisplayUtils.dipToPx(getContext(), 2f), tvPaint1);
                Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
                int baseline = (int) (rectF.top + (rectF.bottom - rectF.top - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top);
                paint.setTextAlign(Paint.Align.CENTER);

                tvPaint1.setColor(TextPaintUtil.getColor(getContext(), R.color.white));


                String text = LineEnum.getLabel(type);
                Rect rect = TextPaintUtil.getFontRect(text, tvPaint1);

                Paint downPaint = getTextPaint();
                downPaint.setColor(TextPaintUtil.getColor(getContext(), R.color.white));
                downPaint.setTextSize(TextPaintUtil.getRawSize(getContext(), TypedValue.COMPLEX_UNIT_SP, 6f));
                Rect downRect = TextPaintUtil.getFontRect("  ▼", tvPaint1);

                // The label and the small down arrow are centred as one group: half of the button
                // width left over beside both is added to the button's left edge, and the arrow
                // starts right after the label's measured width.
                canvas.drawText(text, (rectF.width() - rect.width() - downRect.width()) / 2 + padding + tv_padding, baseline, tvPaint1);
                canvas.drawText("  ▼", (rectF.width() - rect.width() - downRect.width()) / 2 + padding + tv_padding + rect.width(), baseline, downPaint);
            }
        }
    }

    /**
     * Returns the element as a float, or 0 when the conversion throws for any reason, a null
     * element included; a caller cannot tell a real 0 from a failed read.
     */
    protected float getFloat(JsonElement element) {
        float result = 0;
        try {
            result = element.getAsFloat();
        } catch (Exception ex) {
        }
        return result;
    }

    public boolean isShowButton() {
        return isShowButton;
    }

    public void setIsShowButton(boolean showButton) {

    }

    /**
     * Maps a value in [-100, 100] to colour bands 25 wide: greens below -25, the theme's dashboard
     * text colour from -25 up to 25, reds above. Each band includes its lower bound and the top
     * band includes 100; values outside the range and NaN keep the initial red. Thus -60 gives
     * main_color_green, 30 gives pie_red_middle and 120 gives red.
     */
    public int getDashBoardColor(float value) {
        int color = TextPaintUtil.getColor(getContext(), R.color.red);

        if (value >= -100 && value < -75) {
            color = TextPaintUtil.getColor(getContext(), R.color.pie_green_large);
        } else if (value >= -75 && value < -50) {
            color = TextPaintUtil.getColor(getContext(), R.color.main_color_green);
        } else if (value >= -50 && value < -25) {
            color = TextPaintUtil.getColor(getContext(), R.color.pie_green_middle);
        } else if (value >= -25 && value < 25) {
            color = ThemeUtil.getAttrColor(getContext(), R.attr.dashboard_text_color);
        } else if (value >= 25 && value < 50) {
            color = TextPaintUtil.getColor(getContext(), R.color.pie_red_middle);
        } else if (value >= 50 && value < 75) {
            color = TextPaintUtil.getColor(getContext(), R.color.pie_red_big);
        } else if (value >= 75 && value <= 100) {
            color = TextPaintUtil.getColor(getContext(), R.color.red);
        }
        return color;
    }

    /**
     * Finds the lower panel for a data type. isOneTwotype forces volume to panel two and MACD to
     * panel three, though the saved list is read first anyway; otherwise the first non-null
     * matching entry wins, from the visible list for special indices and the legacy list for the
     * rest. Unmatched types default to panel three.
     */
    protected LineEnum.LineLocation getLocation(LineEnum.LineDataType lineDataType) {
        List<LocationWarp> configList = AppPrefs.getLegacyTimeSortList(getContext());
        if (StockCodeUtils.isSpecialIndex(searchStock)) {
            configList = AppPrefs.getVisibleTimeSortList();
        }

        if (isOneTwotype) {
            if (lineDataType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT) {
                return LineEnum.LineLocation.TWO;
            } else if (lineDataType == LineEnum.LineDataType.TIME_MACD) {
                return LineEnum.LineLocation.THREE;
            }
        }

        for (int i = 0; i < configList.size(); i++) {
            LocationWarp config = configList.get(i);
            if (config != null && lineDataType == config.getLineDataType()) {
                return config.getLineLocation();
            }
        }
        return LineEnum.LineLocation.THREE;
    }

    /**
     * Stores the touch event and requests a redraw through postInvalidate, which may be called
     * from any thread; cancle clears the event and redraws again.
     */
    public void move(MotionEvent event) {
        isMove = true;
        motionEvent = event;
        postInvalidate();
    }

    public void cancle(MotionEvent event) {
        isMove = false;
        motionEvent = null;
        postInvalidate();
    }

    /**
     * Linear scale for a lower panel: min maps to the panel bottom less the border, and max to the
     * panel height less the button height, tv_padding and both borders above that. With bottom
     * 500, height 80, button 16, tv_padding 4 and border 1, a value halfway up gives 500 - 1 - 58
     * * 0.5 = 470. Equal max and min give a zero divisor and an infinite or NaN result.
     */
    public float getChartFourY(float value, float maxPrice, float minPrice) {
        float fontHeight = TextPaintUtil.getFontRect("KDJ", mTextPaint).height();
        return chartFourStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartFourHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2) * (value - minPrice) / (maxPrice - minPrice);
    }

    /**
     * Same scale as getChartFourY, applied to panel three's bottom and height.
     */
    public float getChartThreeY(float value, float maxPrice, float minPrice) {
        float fontHeight = TextPaintUtil.getFontRect("KDJ", mTextPaint).height();
        return chartThreeStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartThreeHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2) * (value - minPrice) / (maxPrice - minPrice);
    }

    /**
     * Outside KOT mode this matches the panel-three scale; in KOT mode, where no button is drawn,
     * the headroom is instead tv_padding, padding and the height of the text KDJ, leaving room for
     * the maximum-volume label.
     */
    public float getChartTwoY(float value, float maxPrice, float minPrice) {
        float radio = TextPaintUtil.getFontRect("KDJ", mTextPaint).height();
        float start = chartTwoStopPoint.getY() - DEFAULT_BORDER_WIDTH;
        float end = chartTwoHeight - tv_padding - padding - DEFAULT_BORDER_WIDTH * 2 - radio;
        if (!isKOTChart) {
            return chartTwoStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartTwoHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2) * (value - minPrice) / (maxPrice - minPrice);
        } else {
            return start - end * (value - minPrice) / (maxPrice - minPrice);
        }
    }

    /**
     * Scales a price into panel one over a range symmetric around the previous close, with the low
     * end at the bottom border and the high end at the top border. With previous close 10,
     * diffValue 0.5, a 280 px panel and 1 px borders, price 10.25 lands 278 * 0.75 = 208.5 px
     * above the bottom border. diffValue must not be zero.
     */
    public float getChartOneY(float nowPrice) {
        float maxPrice = pre_close_px + diffValue;
        float minPrice = pre_close_px - diffValue;
        return chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartOneHeight - DEFAULT_BORDER_WIDTH * 2) * (nowPrice - minPrice) / (maxPrice - minPrice);
    }

    /**
     * Dispatches to the scaler for the named lower panel; a null or any other location returns 0,
     * the top of the view.
     */
    private float getChartY(LineEnum.LineLocation lineLocation, float value, float max, float min) {
        float result = 0;
        if (lineLocation == LineEnum.LineLocation.TWO) {
            result = getChartTwoY(value, max, min);
        } else if (lineLocation == LineEnum.LineLocation.THREE) {
            result = getChartThreeY(value, max, min);
        } else if (lineLocation == LineEnum.LineLocation.FOUR) {
            result = getChartFourY(value, max, min);
        }
        return result;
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
     * Replaces the rows and their field reader together; neither overload requests a redraw.
     */
    public void setTrendData(List<JsonArray> trendData, FieldsUtil trendFieldUtil) {
        this.trendData = trendData;
        this.trendFieldUtil = trendFieldUtil;
    }

    /**
     * Uses the default intraday field reader from FieldsUtil.getFsFieldsUtil.
     */
    public void setTrendData(List<JsonArray> trendData) {
        this.trendData = trendData;
        this.trendFieldUtil = FieldsUtil.getFsFieldsUtil();
    }


    public void setMaxBusinessAmountValue(long maxBusinessAmountValue) {
        this.maxBusinessAmountValue = maxBusinessAmountValue;
    }


    /**
     * Top of the volume scale and the figure shown as the maximum-volume label; bars scale from 0
     * to this value, so entries larger than it reach above the panel's data area.
     */
    public void setMaxBusinessAmount(long maxBusinessAmount) {
        this.maxBusinessAmount = maxBusinessAmount;
    }


    /**
     * Must hold at least one row whenever MACD has a panel, because drawLine falls back to the
     * last row.
     */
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


    /**
     * drawLine only runs while a stock is set; the stock also decides whether the average line is
     * drawn and which saved list getLocation reads.
     */
    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    @Override
    public boolean isLandspace() {
        return isLandspace;
    }

    @Override
    public void setLandspace(boolean landspace) {
        isLandspace = landspace;
    }

    /**
     * Computes slot widths from the current view width. Expanded landscape gives the 20 auction
     * slots one eighth of the usable width; expanded portrait makes each auction slot twice a
     * plain slot, and the other maxPoint - 20 slots share what is left. With 726 px usable in
     * portrait: plain 2, auction 4, auctions take 80, the rest 646 / 343 ≈ 1.88 each. Not
     * expanded, every slot is 2.
     */
    protected void initPerWidth() {
        if (isExpand) {
            if (isLandspace()) {
                perAuctionWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / 8 / 20;
                perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2 - perAuctionWidth * 20) / (maxPoint - 20);
            } else {
                perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / maxPoint;
                perAuctionWidth = perPointWidth * 2;
                perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2 - perAuctionWidth * 20) / (maxPoint - 20);
            }
        } else {
            perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / maxPoint;
            perAuctionWidth = perPointWidth;
        }
    }

    /**
     * Returns the x centre of slot i. Indexes 0 to 20 step by the auction width; later ones add
     * plain widths after 20 auction widths. With the portrait widths above and zero padding and
     * border, slot 0 is at 2, slot 20 at 82 and slot 21 at 80 + 1.88 * 1.5 ≈ 82.8.
     */
    protected float getPositionLine(int i) {
        if (isExpand) {
            if (i <= 20) {
                return i * perAuctionWidth + perAuctionWidth / 2 + padding + DEFAULT_BORDER_WIDTH;
            } else {
                return 20 * perAuctionWidth + perPointWidth * (i - 20) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH;
            }
        } else {
            return i * perPointWidth + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH;
        }
    }

    /**
     * Returns the left or right edge of a narrow mark centred on slot i, offset from
     * getPositionLine's centre by one twentieth of the plain slot width on each side, auction
     * slots included.
     */
    protected float getPositionPie(int i, boolean isLeft) {
        if (isExpand) {
            if (i <= 20) {
                if (isLeft)
                    return i * perAuctionWidth + perAuctionWidth / 2 - perPointWidth / 20 + padding + DEFAULT_BORDER_WIDTH;
                else
                    return i * perAuctionWidth + perAuctionWidth / 2 + perPointWidth / 20 + padding + DEFAULT_BORDER_WIDTH;
            } else {
                if (isLeft)
                    return 20 * perAuctionWidth + perPointWidth * (i - 20) + perPointWidth / 2 - perPointWidth / 20 + padding + DEFAULT_BORDER_WIDTH;
                else
                    return 20 * perAuctionWidth + perPointWidth * (i - 20) + perPointWidth / 2 + perPointWidth / 20 + padding + DEFAULT_BORDER_WIDTH;
            }
        } else {
            if (isLeft)
                return i * perPointWidth + perPointWidth / 2 + padding - perPointWidth / 20 + DEFAULT_BORDER_WIDTH;
            else
                return i * perPointWidth + perPointWidth / 2 + padding + perPointWidth / 20+ DEFAULT_BORDER_WIDTH;
        }
    }

    //初始化数据
    protected void initData() {

    }

}
