/*
 * Draws an intraday price chart as stacked panes (a main price pane over indicator panes for
 * volume and MACD) on top of an inherited base chart, and turns taps into listener callbacks.
 * onDraw rebuilds the pane selection and layout on each pass, then calls drawData for a readout of
 * the latest row, or, while isMove is set, moveLine to draw a crosshair and readout for the
 * touched row. Both paths send a colored title line to the ChangeStateListener and draw
 * volume/turnover and MACD text at the top of whichever pane the selector assigns those indicators
 * to. onClick compares tap coordinates against the pane start and stop points that onDraw last
 * computed, so it depends on a prior draw.
 */
package com.telberix.stock.widget.chart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.ChartTypeSelector;
import com.telberix.stock.service.TimeReceiver;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ActivityUtil;
import com.tools.util.DateUtil;
import com.tools.util.project.StockCodeUtils;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.TextPaintUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pane points, data lists, paints and k_line_* colors used here are inherited fields; this class
 * assigns the layout values and draws the text and crosshair on top of them.
 */
public class HSLHKTimeDataChart extends HSLHKTimeChart {

    /**
     * Optional receiver for title text, point position, chart height and tap events; each call
     * site in this class checks it for null first.
     */
    ChangeStateListener changeStateListener;
    /**
     * Shown by onClick through a posted Runnable, and only when it is non-null after
     * creatPopWindow has run.
     */
    PopupWindow popupWindow;
    /**
     * Must be true, together with TimeReceiver.isShowPoint(), before onDraw reports the last
     * point's position as visible; it starts false, so nothing is reported until
     * setIsShowPont(true).
     */
    private boolean isShowPont = false;
    /**
     * Field initializers run after the superclass constructor, so this takes whatever chartTwoType
     * holds when construction of the base class finishes.
     */
    private LineEnum.LineDataType popLineDataType = chartTwoType;

    /**
     * Callbacks sent from drawing and from taps. Implementations run on the thread that calls
     * onDraw and onClick.
     */
    public interface ChangeStateListener {

        void changeChartype(LineEnum.LineDataType type, int position);
        /**
         * Sent by onClick when a tap lands inside the main price pane.
         */
        void changeKorTimeClick();

        /**
         * Sent by onClick for a tap inside the fourth pane's body that misses its top-left button
         * area.
         */
        void changeOnFourClick();

        /**
         * Sent by onClick for a tap inside the third pane's body that misses its top-left button
         * area.
         */
        void changeOnThreeClick();

        /**
         * Sent by onClick for a tap inside the second pane's body that misses its top-left button
         * area.
         */
        void changeOnTwoClick();

        /**
         * Receives getChartLastHeight() at the end of each onDraw that gets past the searchStock
         * check.
         */
        void getLastHeight(float height);

        /**
         * Receives the canvas x/y of the last data row with isShow true, or (0, 0, false) to hide
         * the marker; sent only from draws where isMove is false.
         */
        void getPointPosition(float x, float y, boolean isShow);

        void getDashboard(float value);

        /**
         * Receives the time/price/average/volume title that drawData or moveLine builds from
         * parallel text and color lists.
         */
        void getTopTitle(SpannableStringBuilder builder);
    }

    public ChangeStateListener getChangeStateListener() {
        return changeStateListener;
    }

    /**
     * Passing null stops all callbacks, because each use is null-guarded.
     */
    public void setChangeStateListener(ChangeStateListener changeStateListener) {
        this.changeStateListener = changeStateListener;
    }

    public HSLHKTimeDataChart(Context context) {
        super(context);
    }

    /**
     * Standard constructor used when the view is inflated from an XML layout.
     */
    public HSLHKTimeDataChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HSLHKTimeDataChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initHeight() {
        super.initHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A new selector is built on each draw and given fixed defaults: volume in pane two, MACD
        // in pane three, no pane four.
        ChartTypeSelector mTargetUtil = new ChartTypeSelector(searchStock, false);
        // 默认值
        mTargetUtil.setChartTwoType(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);
        mTargetUtil.setChartThreeType(LineEnum.LineDataType.TIME_MACD);
        mTargetUtil.setChartFourType(null);

        // Assigned before the searchStock check, so moveLine, drawData and onClick see this
        // selector even when no stock is set.
        targetNewUtil = mTargetUtil;

        // Resets the inherited pane-type fields to the same defaults before any layout is
        // computed.
        chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
        chartThreeType = LineEnum.LineDataType.TIME_MACD;
        chartFourType = null;

        // Runs before the early return below, so per-point widths and line colors are set up even
        // when no stock is loaded.
        initPerWidth();
        initLineColor();
        // With no stock, nothing is drawn and neither getLastHeight nor getPointPosition is sent
        // for this pass.
        if (searchStock == null)
            return;

        // Reads the types back from the selector, so these fields agree with what locationOf
        // reports when the text is drawn.
        chartTwoType = targetNewUtil.chartTwoType;
        chartThreeType = targetNewUtil.chartThreeType;
        // The fourth pane is set to null regardless of the selector, so the layout below takes the
        // branches for no fourth pane.
        chartFourType = null;


        // Fund-flow layout: two panes share the height left after top and bottom margins in a 7:2
        // ratio. E.g. height 900, topHeight 40, bottomHeight 40 gives 820, so pane one is 637.8
        // and pane two 182.2; xLineHeight is a float, so the arithmetic stays in floating point.
        if (isFundFlow) { // 资金流向
            float xLineHeight = 0;
            chartOneHeight = (this.getHeight() - topHeight - bottomHeight - xLineHeight) * 7 / 9;
            chartTwoHeight = (this.getHeight() - topHeight - bottomHeight - xLineHeight) * 2 / 9;
            // The drawable width leaves padding on both the left and the right.
            chartWidth = (this.getWidth() - padding * 2);
            // Paints are fetched again on each draw, so color changes made during earlier drawing
            // do not carry over.
            mDefaultPaint = getDefault();
            mEffectPaint = getEffectPaint();
            mTextPaint = getTextPaint();

            // Pane one begins below the padding and the top title area; pane two begins exactly
            // where pane one stops, with no gap.
            chartOneStartPoint.setX(padding);
            chartOneStartPoint.setY(padding + topHeight);
            chartOneStopPoint.setX(this.getWidth() - padding);
            chartOneStopPoint.setY(padding + topHeight + chartOneHeight);

            chartTwoStartPoint.setX(padding);
            chartTwoStartPoint.setY(padding + topHeight + chartOneHeight);
            chartTwoStopPoint.setX(this.getWidth() - padding);
            chartTwoStopPoint.setY(padding + topHeight + chartOneHeight + chartTwoHeight);

            // Runs again now that the layout values above have been assigned.
            initPerWidth();
            // Not dragging: draw the latest-row readout. Dragging: draw the crosshair for the
            // touched row.
            if (!isMove) {
                if (trendData != null && trendData.size() != 0)
                    drawData(canvas);

                // Resets the text color after drawData, whose MACD labels leave it red, white or
                // yellow.
                mTextPaint.setColor(k_line_default);
            } else {
                // moveLine also returns on an empty list, so only null is checked here.
                if (trendData != null)
                    moveLine(canvas, trendData);
            }
        } else if (!isKOTChart) {// 普通分时图,有主图
            // Normal layout reserves spaceHeight for a gap between panes before splitting the
            // rest.
            float xLineHeight = spaceHeight;
            // Three panes split the height in a 7:2:2 ratio out of 11. E.g. 880 available gives
            // 560, 160 and 160; with a fourth pane the split is 5:2:2:2.
            if (chartFourType == null) {
                chartOneHeight = (this.getHeight() - topHeight - bottomHeight - xLineHeight) * 7 / 11;
                chartThreeHeight = (this.getHeight() - topHeight - bottomHeight - xLineHeight) * 2 / 11;
                chartTwoHeight = (this.getHeight() - topHeight - bottomHeight - xLineHeight) * 2 / 11;
            } else {
                chartOneHeight = (this.getHeight() - topHeight - bottomHeight - xLineHeight) * 5 / 11;
                chartThreeHeight = (this.getHeight() - topHeight - bottomHeight - xLineHeight) * 2 / 11;
                chartTwoHeight = (this.getHeight() - topHeight - bottomHeight - xLineHeight) * 2 / 11;
                chartFourHeight = (this.getHeight() - topHeight - bottomHeight - xLineHeight) * 2 / 11;
            }
            chartWidth = (this.getWidth() - padding * 2);
            mDefaultPaint = getDefault();
            mEffectPaint = getEffectPaint();
            mTextPaint = getTextPaint();

            chartOneStartPoint.setX(padding);
            chartOneStartPoint.setY(padding + topHeight);
            chartOneStopPoint.setX(this.getWidth() - padding);
            chartOneStopPoint.setY(padding + topHeight + chartOneHeight);

            // Pane two sits directly under pane one; the spaceHeight gap goes below pane two,
            // before pane three.
            chartTwoStartPoint.setX(padding);
            chartTwoStartPoint.setY(padding + topHeight + chartOneHeight);
            chartTwoStopPoint.setX(this.getWidth() - padding);
            chartTwoStopPoint.setY(padding + topHeight + chartOneHeight + chartTwoHeight);

            chartThreeStartPoint.setX(padding);
            chartThreeStartPoint.setY(
                    padding + topHeight + chartOneHeight + chartTwoHeight + spaceHeight);
            chartThreeStopPoint.setX(this.getWidth() - padding);
            chartThreeStopPoint.setY(padding + topHeight + chartOneHeight + chartTwoHeight + spaceHeight + chartThreeHeight);
            // With a fourth pane, pane three moves up against pane two and the spaceHeight gap
            // goes between panes three and four instead.
            if (chartFourType != null) {
                // 有第四指标时,间隔放在第三与第四指标之间
                chartThreeStartPoint.setY(padding + topHeight + chartOneHeight + chartTwoHeight);
                chartThreeStopPoint.setY(padding + topHeight + chartOneHeight + chartTwoHeight + chartThreeHeight);
                chartFourStartPoint.setX(padding);
                chartFourStartPoint.setY(padding + topHeight + chartOneHeight + chartTwoHeight + chartThreeHeight + spaceHeight);
                chartFourStopPoint.setX(this.getWidth() - padding);
                chartFourStopPoint.setY(padding + topHeight + chartOneHeight + chartTwoHeight + chartThreeHeight + spaceHeight + chartFourHeight);
            }

            initPerWidth();
            if (!isMove) {
                if (trendData != null && trendData.size() != 0)
                    drawData(canvas);

                mTextPaint.setColor(k_line_default);
            } else {
                if (trendData != null)
                    moveLine(canvas, trendData);
            }
        } else {
            // KOT layout uses no gap; only panes one and two get start and stop points in this
            // branch.
            float xLineHeight = 0;
            chartOneHeight = (this.getHeight() - topHeight - bottomHeight - xLineHeight) * 7 / 9;
            chartTwoHeight = (this.getHeight() - topHeight - bottomHeight - xLineHeight) * 2 / 9;
            chartThreeHeight = (this.getHeight() - topHeight - bottomHeight - xLineHeight) * 2 / 9;
            chartWidth = (this.getWidth() - padding * 2);
            mDefaultPaint = getDefault();
            mEffectPaint = getEffectPaint();
            mTextPaint = getTextPaint();

            chartOneStartPoint.setX(padding);
            chartOneStartPoint.setY(padding + topHeight);
            chartOneStopPoint.setX(this.getWidth() - padding);
            chartOneStopPoint.setY(padding + topHeight + chartOneHeight);

            chartTwoStartPoint.setX(padding);
            chartTwoStartPoint.setY(padding + topHeight + chartOneHeight);
            chartTwoStopPoint.setX(this.getWidth() - padding);
            chartTwoStopPoint.setY(padding + topHeight + chartOneHeight + chartTwoHeight);

            initPerWidth();
            if (!isMove) {
                // This branch sets the text color before drawData rather than after, and also
                // requires a non-empty list before calling moveLine.
                mTextPaint.setColor(k_line_default);
                if (trendData != null && trendData.size() != 0)
                    drawData(canvas);
            } else {
                if (trendData != null && trendData.size() != 0)
                    moveLine(canvas, trendData);
            }
        }
        // Reports the chart height after drawing, both while dragging and while idle.
        if (changeStateListener != null)
            changeStateListener.getLastHeight(getChartLastHeight());

        // During a drag the point position is not updated, so the listener keeps whatever state
        // was last sent.
        if (!this.isMove) {
            // Shows the marker only when there is data, isShowPont is true and
            // TimeReceiver.isShowPoint() is true; otherwise the else branch hides it.
            if (StringUtils.sizeOf(trendData) != 0 && isShowPont && TimeReceiver.isShowPoint()) {
                int last_index = trendData.size() - 1;
                // The marker x comes from getPositionLine for the last row, and its y maps that
                // row's second element into pane one via getChartOneY.
                float x = getPositionLine(last_index);
                float y = getChartOneY(trendData.get(last_index).get(1).getAsFloat());
                if (changeStateListener != null)
                    changeStateListener.getPointPosition(x, y, true);
            } else {
                if (changeStateListener != null)
                    changeStateListener.getPointPosition(0, 0, false);
            }
        }
    }

    /**
     * Turns a touch x into a row index. In expanded mode the first 10 slots are perAuctionWidth
     * wide and the rest perPointWidth: with widths 6 and 2, x=80 is past 60, so (80-60)/2+10 gives
     * 20. Otherwise the index is rounded to the nearest point: with width 4, x=10 gives 2
     * (remainder 2 is not over 2) and x=11 gives 3.
     */
    private int getIndex(float x, int dataSize) {
        int index = 0;
        if (isExpand) {
            if (x <= (perAuctionWidth * 10))
                index = (int) (x / perAuctionWidth);
            else
                index = (int) ((x - perAuctionWidth * 10) / perPointWidth) + 10;
        } else {
            index = (int) (x / perPointWidth);
            if (x - perPointWidth * index > perPointWidth / 2f)
                index += 1;
        }

        // Clamps the index to [0, dataSize-1]. With dataSize 0 the upper clamp gives -1, so
        // callers check for empty data first.
        if (index < 0) {
            index = 0;
        } else if (index > dataSize - 1) {
            index = dataSize - 1;
        }
        return index;
    }

    public void moveLine(Canvas canvas, List<JsonArray> data) {
        if (data == null || data.size() == 0)
            return;
        // The view's on-screen position is used only to shift the touch y by the view's screen
        // top.
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        if (isMove) {
            // motionEvent is inherited touch state; without one, nothing is drawn.
            if (motionEvent == null)
                return;
            float x = motionEvent.getX();
            float y = motionEvent.getY() - location[1];

            // For ACTION_DOWN the raw event y is used with no screen-top shift; for other actions
            // y has location[1] subtracted.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                y = motionEvent.getY();

            // A fresh default paint is used for the crosshair so recoloring it does not touch the
            // shared paints.
            Paint mPaint = getDefault();

            mPaint.setColor(blue2black);
            // 绘制十字线

            int index = getIndex(x, data.size());

            // 需要基金的分时单独处理
            if (!isKOTChart && !isFundFlow) {
                // 绘制竖线
                if (targetNewUtil != null && targetNewUtil.chartFourType != null) {
                    // With a fourth type selected, the vertical line covers panes one to three,
                    // then pane four separately, leaving the gap between them blank.
                    canvas.drawLine(getPositionLine(index), chartOneStartPoint.getY(),
                            getPositionLine(index), chartThreeStopPoint.getY(), mPaint);
                    canvas.drawLine(getPositionLine(index), chartFourStartPoint.getY(),
                            getPositionLine(index), chartFourStopPoint.getY(), mPaint);
                } else {
                    // Without a fourth pane, panes one and two touch, so one line covers both;
                    // pane three gets its own segment across from the spaceHeight gap.
                    canvas.drawLine(getPositionLine(index), chartOneStartPoint.getY(),
                            getPositionLine(index), chartTwoStopPoint.getY(), mPaint);
                    canvas.drawLine(getPositionLine(index), chartThreeStartPoint.getY(),
                            getPositionLine(index), chartThreeStopPoint.getY(), mPaint);
                }
            } else {
                // 绘制竖线
                canvas.drawLine(getPositionLine(index), chartOneStartPoint.getY(),
                        getPositionLine(index), chartTwoStopPoint.getY(), mPaint);
            }

            // 绘制横线
            if (!isKOTChart && !isFundFlow) {
                // The horizontal line may not go below the lower of pane three's and pane four's
                // bottom edges.
                float maxY = Math.max(chartThreeStopPoint.getY(), chartFourStopPoint.getY());

                if (y > maxY)
                    y = maxY;
            } else {
                if (y > chartTwoStopPoint.getY())
                    y = chartTwoStopPoint.getY();
            }

            // Likewise it may not rise above the top of pane one (padding plus topHeight).
            if (y <= topHeight + padding)
                y = topHeight + padding;
            // The horizontal line spans the full chart width, offset by the border width.
            canvas.drawLine(padding + DEFAULT_BORDER_WIDTH,
                    y, padding + chartWidth + DEFAULT_BORDER_WIDTH, y,
                    mPaint);
            /**
             * 取得各个点所对应的各个值
             */
            List<JsonArray> dataArray = trendData;
            float pre_close_px = this.pre_close_px;

            JsonArray item = dataArray.get(index);

            // Times are parsed as yyyyMMddHHmm. pointTime is HHmm as an integer, so 09:31 becomes
            // 931 and can be compared with 925.
            String time = trendFieldUtil.getTime(item);
            String timeToMin = DateUtil.formatDate(time, "yyyyMMddHHmm", "yyyyMMdd HH:mm");
            String timeToHour = DateUtil.formatDate(time, "yyyyMMddHHmm", "HH:mm");
            int pointTime = Integer.parseInt(DateUtil.formatDate(time, "yyyyMMddHHmm", "HHmm"));//分时图时间
            float last = trendFieldUtil.getLastPx(item);
            float change = last - pre_close_px;
            // Percent change against the previous close, e.g. last 10.5 and previous 10 gives
            // change 0.5 and rate 5.0. This is float division, so a zero previous close gives
            // Infinity or NaN rather than an exception.
            float changeRate = change * 100f / pre_close_px;
            float AvgPX = trendFieldUtil.getAvgPx(item);

            // Parallel lists: each text added to title is paired with exactly one color added to
            // titlecolor in the same order, and buildColoredText consumes them together.
            List<String> title = new ArrayList<>(0);// 存储时间以及价格信息
            List<Integer> titlecolor = new ArrayList<>(0);// 存储时间以及价格信息的颜色

            //绘制时间
            if (isHistory) {
                title.add(timeToMin);
            } else {
                title.add(timeToHour);
            }
            titlecolor.add(k_line_white);

            String priceTitle = " 价";
            String avgTitle = " 均";//均价

            // Stocks matching isJH_Stock and the DaPan pan type use the alternate labels; the
            // DaPan check comes second, so it applies whatever the first check decided.
            boolean isJHXG_USA = StockCodeUtils.isJH_Stock(searchStock);

            if (isJHXG_USA) {
                priceTitle = " 最新";
                avgTitle = " 领先";
            }
            if (panType == PanStype.DaPan) {
                priceTitle = " 最新";
                avgTitle = " 领先";
            }

            title.add(priceTitle);
            titlecolor.add(k_line_default);

            // Percent text and color both come from the sign and size of the change.
            String stringUD = QuoteFormatUtils.getPercent(getContext(), changeRate); //幅度
            int ColorUD = QuoteFormatUtils.getColor(getContext(), change);//最新价涨跌背景色

            if (searchStock != null) {
                String stockCode = searchStock.getStock_code();
            }

            title.add(" " + QuoteFormatUtils.formatThreeDecimalsFloat(last) + " " + stringUD);
            titlecolor.add(ColorUD);

            // isSpecial is false only for a non-null stock that is an index and does not match
            // isJH_Stock; all other stocks show the average price.
            boolean isSpecial = !(searchStock != null && searchStock.isIndex() && !StockCodeUtils.isJH_Stock(searchStock));
            // 均价
            if (isSpecial) {
                // Average price is added only from 09:25 (pointTime 925) on.
                if (pointTime >= 925) {
                    title.add(avgTitle);
                    titlecolor.add(k_line_default);
                    title.add(" " + QuoteFormatUtils.formatThreeDecimalsFloat(AvgPX));
                    titlecolor.add(k_line_yellow);
                }

            }

            JsonArray firstItem = dataArray.get(0);
            int posTime = Integer.valueOf(DateUtil.formatDate(trendFieldUtil.getTime(firstItem), "yyyyMMddHHmm", "HHmm"));

            // Each branch currently produces the same text, the row's volume as a long followed by
            // the share unit, so a format change for one stock type goes in its own branch.
            String str = "";
            if (isFundFlow && searchStock != null && searchStock.isIndex()) {
                str = StockFieldUtils.formatLong(businessAmountList.get(index).longValue()) + "股";
            } else if (isHistory && searchStock.isIndex()) {
                str = StockFieldUtils.formatLong(businessAmountList.get(index).longValue()) + "股";
            } else if (!isHistory && searchStock.isIndex()) {
                str = StockFieldUtils.formatLong(businessAmountList.get(index).longValue()) + "股";
            } else {
                str = StockFieldUtils.formatLong(businessAmountList.get(index).longValue()) + "股";

            }

            // The volume entry is also added only from 09:25 on.
            if (pointTime >= 925) {
                title.add(" 分时量");
                titlecolor.add(k_line_default);
                title.add(" " + str);
                titlecolor.add(k_line_blue);
            }
            if (changeStateListener != null) {
                // setTime0930Empty receives the row's raw first element together with both lists
                // before they are turned into the title.
                setTime0930Empty(item.get(0).getAsString(), title, titlecolor);
                changeStateListener.getTopTitle(StockFieldUtils.buildColoredText(this.getContext(), title, titlecolor));
            }

            // Horizontal gap placed between the MACD, DIF and DEA labels.
            float space = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);
            String business_amounts = StockFieldUtils.formatLong(businessAmountValueList.get(index).longValue());

            mTextPaint.setColor(k_line_default);
            // KOT charts write the volume and turnover text at the top-left of pane two, half a
            // text height plus padding below the pane's top.
            if (isKOTChart) {
                String text = "量 : " + str + " 额 : " + business_amounts;
                setTime0930BusinessEmpty(item.get(0).getAsString(), text);
                Rect rect = TextPaintUtil.getFontRect(text, mTextPaint);
                canvas.drawText(text,
                        padding * 2 + DEFAULT_BORDER_WIDTH,
                        chartTwoStartPoint.getY() + rect.height() / 2f + padding + tv_padding,
                        mTextPaint);
            } else {
                // Otherwise the text goes into whichever pane the selector assigned to volume, to
                // the right of the button area; if volume has no pane, nothing is drawn.
                LineEnum.LineLocation lineLocation = targetNewUtil.locationOf(LineEnum.LineDataType
                        .TIME_BUSINESS_AMOUNT);
                if (lineLocation != null) {
                    float width = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                    // Pane top for THREE, TWO or FOUR; any other location falls back to y 0.
                    float propY = lineLocation == LineEnum.LineLocation.THREE ? chartThreeStartPoint.getY() : lineLocation == LineEnum.LineLocation.TWO ? chartTwoStartPoint.getY() : lineLocation == LineEnum.LineLocation.FOUR ? chartFourStartPoint.getY() : 0;
                    float textX = width + padding * 2 + DEFAULT_BORDER_WIDTH;
                    mTextPaint.setColor(k_line_default);

                    String text = "量 : " + str + " 额 : " + business_amounts;
                    setTime0930BusinessEmpty(trendFieldUtil.getTime(item), text);
                    canvas.drawText(text,
                            textX,
                            propY + TextPaintUtil.getFontRect(text, mTextPaint).height() / 2f + padding + tv_padding,
                            mTextPaint);
                }
            }

            // MACD values are read only when the list has an entry at this index; a shorter list
            // leaves memd null and no MACD text is drawn.
            ChartMACD memd = null;
            if (chartMACDList != null && chartMACDList.size() != 0 && (chartMACDList.size() - 1 >= index)) {
                memd = chartMACDList.get(index);
            }

            if (!isKOTChart) {
                LineEnum.LineLocation lineLocation = targetNewUtil.locationOf(LineEnum.LineDataType
                        .TIME_MACD);
                if (lineLocation != null && memd != null) {

                    // Three labels are placed left to right, each starting at the previous x plus
                    // space plus the previous label's measured width. E.g. start x 100, width 150,
                    // space 10 puts DIF at 260.
                    String be = "MACD(12,26,9):" + QuoteFormatUtils.formatThreeDecimalsFloat(memd.getMacd());
                    String two = "DIF:" + QuoteFormatUtils.formatThreeDecimalsFloat(memd.getDif());
                    String three = "DEA:" + QuoteFormatUtils.formatThreeDecimalsFloat(memd.getDea());

                    float propX = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                    float propY = lineLocation == LineEnum.LineLocation.THREE ? chartThreeStartPoint.getY() : lineLocation == LineEnum.LineLocation.TWO ? chartTwoStartPoint.getY() : lineLocation == LineEnum.LineLocation.FOUR ? chartFourStartPoint.getY() : 0;

                    float textX = padding + DEFAULT_BORDER_WIDTH + propX;
                    mTextPaint.setColor(k_line_red);
                    Rect rect = TextPaintUtil.getFontRect(be, mTextPaint);
                    // rect.height() / 2 is integer division (15 gives 7), unlike the volume text,
                    // which divides by 2f.
                    canvas.drawText(be,
                            textX,
                            propY + rect.height() / 2 + padding + tv_padding, mTextPaint);

                    textX = textX + space + rect.width();
                    mTextPaint.setColor(k_line_white);
                    Rect rect1 = TextPaintUtil.getFontRect(two, mTextPaint);
                    canvas.drawText(two,
                            textX,
                            propY + rect1.height() / 2 + padding + tv_padding, mTextPaint);

                    textX = textX + space + rect1.width();
                    mTextPaint.setColor(k_line_yellow);
                    Rect rect3 = TextPaintUtil.getFontRect(three, mTextPaint);
                    canvas.drawText(three,
                            textX,
                            propY + rect3.height() / 2 + padding + tv_padding, mTextPaint);
                }
            }

            // 时间轴线
            if (!isKOTChart && !isFundFlow) {
                Paint timePaint = getTextPaint();
                timePaint.setTextSize(textSize);
                timePaint.setColor(k_line_blue);
                Rect r1 = TextPaintUtil.getFontRect("09:00", timePaint);
                float a1x = getPositionLine(index) - r1.width() / 2;
                if (a1x < (padding + 1))
                    a1x = padding + 1;
                if (a1x > chartWidth - r1.width() + padding)
                    a1x = chartWidth - r1.width() + padding;

                // The label sits below pane three, or below pane four when the selector has a
                // fourth type.
                float rectTop = chartThreeStopPoint.getY();
                if (targetNewUtil != null && targetNewUtil.chartFourType != null) {
                    rectTop = chartFourStopPoint.getY();
                }

                // The box extends padding past the text on each side and is twice the text height
                // tall.
                RectF rect = new RectF(a1x - padding, rectTop + DEFAULT_BORDER_WIDTH, r1
                        .width() + a1x + padding, rectTop + r1.height() * 2 + 2
                        * DEFAULT_BORDER_WIDTH);
                // Filled with chat_time, then outlined with blue2red; the style goes back to FILL
                // so the text, drawn in the last color set (blue2red), is solid.
                timePaint.setStyle(Paint.Style.FILL);
                timePaint.setColor(chat_time);
                canvas.drawRoundRect(rect, 10f, 10f, timePaint);
                timePaint.setStyle(Paint.Style.STROKE);
                timePaint.setColor(blue2red);
                canvas.drawRoundRect(rect, 10f, 10f, timePaint);
                timePaint.setStyle(Paint.Style.FILL);
                canvas.drawText(
                        timeToHour, a1x, rectTop + r1.height() + padding, timePaint);
            } else {
                Paint timePaint = getTextPaint();
                timePaint.setTextSize(textSize);
                timePaint.setColor(k_line_blue);
                Rect r1 = TextPaintUtil.getFontRect("09:00", timePaint);
                timePaint.setStyle(Paint.Style.STROKE);// 设置画笔为空心
                // This branch places the label from padding+1 plus perPointWidth times the index,
                // not from getPositionLine, and draws it under pane two.
                float a1x = padding + 1 + perPointWidth * index - r1.width() / 2;
                if (a1x < (padding + 1))
                    a1x = padding + 1;
                if (a1x > chartWidth - r1.width() + padding)
                    a1x = chartWidth - r1.width() + padding;
                RectF rect = new RectF(a1x - padding, chartTwoStopPoint.getY() + DEFAULT_BORDER_WIDTH,
                        r1.width() + a1x + padding, chartTwoStopPoint.getY() + r1.height() * 2 + 2 * DEFAULT_BORDER_WIDTH);
                timePaint.setStyle(Paint.Style.FILL);
                timePaint.setColor(chat_time);
                canvas.drawRoundRect(rect, 10f, 10f, timePaint);
                timePaint.setStyle(Paint.Style.STROKE);
                timePaint.setColor(blue2red);
                canvas.drawRoundRect(rect, 10f, 10f, timePaint);
                timePaint.setStyle(Paint.Style.FILL);
                canvas.drawText(timeToHour, a1x, chartTwoStopPoint.getY() + r1
                        .height() + padding, timePaint);
            }
        }
    }

    /**
     * onClick calls this with 1, 2 or 0 and then shows popupWindow only if it is non-null.
     */
    public void creatPopWindow(int type) {
    }


    //绘制线
    public void drawData(Canvas canvas) {

        // Readout for the latest row; it draws the same title, volume and MACD text as moveLine
        // but without the crosshair.
        List<JsonArray> data = trendData;
        if (trendData == null || trendData.size() == 0)
            return;


        // The last row supplies the time, price, average and volume shown.
        int last_index = data.size() - 1;
        float pre_close = pre_close_px;

        String time = "";
        String timeToMin = "";
        String timeToHour = "";
        int pointTime = 0;//分时图时间
        float change = 0;
        float changeRate = 0f;
        float AvgPX = 0;

        JsonArray item = data.get(last_index);

        time = trendFieldUtil.getTime(item);
        timeToMin = DateUtil.formatDate(time, "yyyyMMddHHmm", "yyyyMMdd HH:mm");
        timeToHour = DateUtil.formatDate(time, "yyyyMMddHHmm", "HH:mm");
        pointTime = Integer.parseInt(DateUtil.formatDate(time, "yyyyMMddHHmm", "HHmm"));

        float last = trendFieldUtil.getLastPx(item);

        change = last - pre_close;
        changeRate = change * 100f / pre_close;
        AvgPX = trendFieldUtil.getAvgPx(item);
        // A zero average price is shown as the previous close; moveLine has no such substitution.
        if (AvgPX == 0)
            AvgPX = pre_close_px;

        List<String> title = new ArrayList<>(0);// 存储时间以及价格信息
        List<Integer> titlecolor = new ArrayList<>(0);// 存储时间以及价格信息的颜色

        //绘制时间
        if (isHistory) {
            title.add(timeToMin);
        } else {
            title.add(timeToHour);
        }
        titlecolor.add(k_line_white);

        String priceTitle = " 价";
        String avgTitle = " 均";//均价

        boolean isJHXG_USA = StockCodeUtils.isJH_Stock(searchStock);

        if (isJHXG_USA) {
            priceTitle = " 最新";
            avgTitle = " 领先";
        }
        if (panType == PanStype.DaPan) {
            priceTitle = " 最新";
            avgTitle = " 领先";
        }

        title.add(priceTitle);

        titlecolor.add(k_line_default);


        String stringUD = QuoteFormatUtils.getPercent(getContext(), changeRate); //幅度
        int ColorUD = QuoteFormatUtils.getColor(getContext(), change);//最新价涨跌背景色
        if (searchStock != null) {
            String stockCode = searchStock.getStock_code();
        }

        title.add(" " + QuoteFormatUtils.formatThreeDecimalsFloat(last) + " " + stringUD);
        titlecolor.add(ColorUD);

        boolean isSpecial = !(searchStock != null && searchStock.isIndex() && !StockCodeUtils.isJH_Stock(searchStock));

        if (isSpecial) {
            if (pointTime >= 925) {
                title.add(avgTitle);
                titlecolor.add(k_line_default);
                title.add(" " + QuoteFormatUtils.formatThreeDecimalsFloat(AvgPX));
                titlecolor.add(k_line_yellow);
            }
        }

        JsonArray firstItem = data.get(0);
        int posTime = Integer.valueOf(DateUtil.formatDate(trendFieldUtil.getTime(firstItem), "yyyyMMddHHmm", "HHmm"));

        String str = "";
        // As in moveLine, each branch produces the same volume text for the last row.
        if (isFundFlow && searchStock != null && searchStock.isIndex()) {
            str = StockFieldUtils.formatLong(businessAmountList.get(last_index).longValue()) + "股";
        } else if (isHistory && searchStock.isIndex()) {
            str = StockFieldUtils.formatLong(businessAmountList.get(last_index).longValue()) + "股";
        } else if (!isHistory && searchStock.isIndex()) {
            str = StockFieldUtils.formatLong(businessAmountList.get(last_index).longValue()) + "股";
        } else {
            str = StockFieldUtils.formatLong(businessAmountList.get(last_index).longValue()) + "股";
        }

        if (pointTime >= 925) {
            title.add(" 分时量");
            titlecolor.add(k_line_default);
            title.add(" " + str);
            titlecolor.add(k_line_blue);
        }

        if (changeStateListener != null) {
            // The title is built and sent only when a listener is set; the canvas text below is
            // drawn either way.
            setTime0930Empty(item.get(0).getAsString(), title, titlecolor);
            changeStateListener.getTopTitle(StockFieldUtils.buildColoredText(this.getContext(), title, titlecolor));
        }

        float space = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);
        String business_amounts = StockFieldUtils.formatLong(businessAmountValueList.get(last_index).longValue());


        ChartMACD memd = null;
        // MACD text is drawn only if the MACD list reaches the last data row.
        if (chartMACDList != null && chartMACDList.size() != 0 && (chartMACDList.size() - 1 >= last_index))
            memd = chartMACDList.get(last_index);


        mTextPaint.setColor(k_line_default);
        // KOT charts put volume text at the top of pane two; other charts put it in the selector's
        // volume pane.
        if (isKOTChart) {
            String text = "量 : " + str + " 额 : " + business_amounts;
            setTime0930BusinessEmpty(item.get(0).getAsString(), text);
            Rect rect = TextPaintUtil.getFontRect(text, mTextPaint);
            canvas.drawText(text,
                    padding * 2 + DEFAULT_BORDER_WIDTH,
                    chartTwoStartPoint.getY() + rect.height() / 2f + padding + tv_padding,
                    mTextPaint);
        } else {

            LineEnum.LineLocation lineLocation = targetNewUtil.locationOf(LineEnum.LineDataType
                    .TIME_BUSINESS_AMOUNT);
            if (lineLocation != null) {
                float width = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                float propY = lineLocation == LineEnum.LineLocation.THREE ? chartThreeStartPoint.getY() : lineLocation == LineEnum.LineLocation.TWO ? chartTwoStartPoint.getY() : lineLocation == LineEnum.LineLocation.FOUR ? chartFourStartPoint.getY() : 0;
                float x = width + padding * 2 + DEFAULT_BORDER_WIDTH;
                mTextPaint.setColor(k_line_default);

                String text = "量 : " + str + " 额 : " + business_amounts;
                setTime0930BusinessEmpty(item.get(0).getAsString(), text);
                canvas.drawText(text,
                        x,
                        propY + TextPaintUtil.getFontRect(text, mTextPaint).height() / 2f + padding + tv_padding,
                        mTextPaint);
            }
        }


        if (!isKOTChart) {
            LineEnum.LineLocation lineLocation = targetNewUtil.locationOf(LineEnum.LineDataType
                    .TIME_MACD);
            if (lineLocation != null && memd != null) {

                String be = "MACD(12,26,9):" + QuoteFormatUtils.formatThreeDecimalsFloat(memd.getMacd());
                String two = "DIF:" + QuoteFormatUtils.formatThreeDecimalsFloat(memd.getDif());
                String three = "DEA:" + QuoteFormatUtils.formatThreeDecimalsFloat(memd.getDea());

                float propX = padding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
                float propY = lineLocation == LineEnum.LineLocation.THREE ? chartThreeStartPoint.getY() : lineLocation == LineEnum.LineLocation.TWO ? chartTwoStartPoint.getY() : lineLocation == LineEnum.LineLocation.FOUR ? chartFourStartPoint.getY() : 0;

                float x = padding + DEFAULT_BORDER_WIDTH + propX;
                mTextPaint.setColor(k_line_red);
                Rect rect = TextPaintUtil.getFontRect(be, mTextPaint);
                canvas.drawText(be,
                        x,
                        propY + rect.height() / 2 + padding + tv_padding, mTextPaint);

                x = x + space + rect.width();
                mTextPaint.setColor(k_line_white);
                Rect rect1 = TextPaintUtil.getFontRect(two, mTextPaint);
                canvas.drawText(two,
                        x,
                        propY + rect1.height() / 2 + padding + tv_padding, mTextPaint);

                x = x + space + rect1.width();
                mTextPaint.setColor(k_line_yellow);
                Rect rect3 = TextPaintUtil.getFontRect(three, mTextPaint);
                canvas.drawText(three,
                        x,
                        propY + rect3.height() / 2 + padding + tv_padding, mTextPaint);
            }


            // 计算时间标签位置,此处不绘制
            {
                Paint timePaint = getTextPaint();
                timePaint.setTextSize(textSize);
                timePaint.setColor(k_line_blue);
                Rect r1 = TextPaintUtil.getFontRect("09:00", timePaint);
                // Same clamping as moveLine's time label; the result stays inside this block.
                float a1x = padding + 1 + perPointWidth * last_index - r1.width() / 2;
                if (a1x < (padding + 1))
                    a1x = padding + 1;
                if (a1x > chartWidth - r1.width() + padding)
                    a1x = chartWidth - r1.width() + padding;
            }

        } else {

            // 计算时间标签位置,此处不绘制
            {
                Paint timePaint = getTextPaint();
                timePaint.setTextSize(textSize);
                timePaint.setColor(k_line_blue);
                Rect r1 = TextPaintUtil.getFontRect("09:00", timePaint);
                timePaint.setStyle(Paint.Style.STROKE);// 设置画笔为空心
                // Same computation for the other chart type; again nothing is drawn from it.
                float a1x = padding + 1 + perPointWidth * last_index - r1.width() / 2;
                if (a1x < (padding + 1))
                    a1x = padding + 1;
                if (a1x > chartWidth - r1.width() + padding)
                    a1x = chartWidth - r1.width() + padding;
            }
        }
    }


    /**
     * Taps are tested in order: the button areas of panes three, four and two first, then the
     * bodies of panes four, three, two and one, so a tap on a button never reaches the pane-body
     * callbacks.
     */
    public void onClick(MotionEvent e) {
        float x;
        float y;
        // Negative navigation-bar height; subtracting it later adds the bar height. The context
        // must be an Activity, or this cast throws ClassCastException.
        float stateNavigationBarHeight = -ActivityUtil.getNavigationBarHeight((Activity) getContext());
        x = e.getX();
        // Shifts the tap y before comparing it with pane points. E.g. getY 300, topHeight 40,
        // padding 5 gives 270.
        y = e.getY() - topHeight + padding * 2;
        // Button area at the top-left of pane three: x from padding to 2*padding+border+button
        // width, and y from the pane top down by button height plus 2*padding+border.
        if (x >= padding && x <= padding * 2 + DEFAULT_BORDER_WIDTH +
                getResources().getDimension(R.dimen.chart_three_red_button_width) &&
                y > chartThreeStartPoint.getY() && y < chartThreeStartPoint.getY() + padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_height)) {
            if (isKOTChart)
                return;
            // Centers a popup of chart_pop_width under the button column: half the button area's
            // width minus half the popup width.
            float x1 = (padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width)) / 2 -
                    getResources().getDimension(R.dimen.chart_pop_width) / 2;
            // Popup y is measured up from the bottom (Gravity.BOTTOM) and covers two pane heights
            // plus the bottom margin, 40dp and the gap; without a fourth type it covers one pane
            // height.
            float y1 = chartThreeHeight * 2 + bottomHeight + DisplayUtils.dipToPx(getContext(), 40) + spaceHeight;
            if (targetNewUtil.chartFourType == null)
                y1 = chartThreeHeight + bottomHeight + DisplayUtils.dipToPx(getContext(), 40) + spaceHeight;
            if (!isFundFlow) {
                creatPopWindow(1);
                if (popupWindow != null) {

                    float newY1 = y1 - stateNavigationBarHeight;
                    HSLHKTimeDataChart dataChart = this;

                    // post defers showing until after the current touch handling; isOneTwotype is
                    // checked when the Runnable runs, not at tap time.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isOneTwotype) {
                                popupWindow.showAtLocation(dataChart, Gravity.LEFT | Gravity.BOTTOM, (int) x1, (int) newY1);
                            }
                        }
                    });
                }

            }
        } else if (x >= padding && x <= padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width) &&
                y > chartFourStartPoint.getY() && y < chartFourStartPoint.getY() + padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_height)) {
            if (isKOTChart)
                return;
            // 四指标的
            float x2 = (padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width)) / 2 -
                    getResources().getDimension(R.dimen.chart_pop_width) / 2;
            // For the fourth pane the navigation-bar offset is folded into y2 right away.
            float y2 = chartFourHeight + bottomHeight + DisplayUtils.dipToPx(getContext(), 40) - stateNavigationBarHeight;

            if (!isFundFlow) {
                creatPopWindow(2);
                if (popupWindow != null) {
                    HSLHKTimeDataChart dataChart = this;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (!isOneTwotype) {
                                popupWindow.showAtLocation(dataChart, Gravity.LEFT | Gravity.BOTTOM, (int) x2, (int) y2);
                            }
                        }
                    });
                }

            }
        } else if (x >= padding && x <= padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width) &&
                y > chartTwoStartPoint.getY() && y < chartTwoStartPoint.getY() + padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_height)) {
            if (isKOTChart) {
                return;
            }
            float x2 = (padding * 2 + DEFAULT_BORDER_WIDTH + getResources().getDimension(R.dimen.chart_three_red_button_width)) / 2 -
                    getResources().getDimension(R.dimen.chart_pop_width) / 2;
            // For pane two the offset covers three pane heights, or two when there is no fourth
            // type.
            float y2 = chartTwoHeight * 3 + bottomHeight + DisplayUtils.dipToPx(getContext(), 40) + spaceHeight;
            if (targetNewUtil.chartFourType == null) {
                y2 = chartTwoHeight * 2 + bottomHeight + DisplayUtils.dipToPx(getContext(), 40) + spaceHeight;
            }


            if (!isFundFlow) {
                creatPopWindow(0);
                if (popupWindow != null) {

                    float newY2 = y2 - stateNavigationBarHeight;

                    HSLHKTimeDataChart dataChart = this;
                    post(new Runnable() {
                        @Override
                        public void run() {

                            if (!isOneTwotype) {
                                popupWindow.showAtLocation(dataChart, Gravity.LEFT | Gravity.BOTTOM, (int) x2, (int) newY2);
                            }

                        }
                    });
                }

            }
        } else if (y > chartFourStartPoint.getY() && y < chartFourStopPoint.getY()) {//点击第四指标
            if (changeStateListener != null) {
                changeStateListener.changeOnFourClick();
            }
        } else if (y > chartThreeStartPoint.getY() && y < chartThreeStopPoint.getY()) {//点击第三指标
            if (changeStateListener != null) {
                changeStateListener.changeOnThreeClick();
            }
        } else if (y > chartTwoStartPoint.getY() && y < chartTwoStopPoint.getY()) {//点击第二指标
            if (searchStock != null) {
                StockCodeUtils.isJH_Stock(searchStock);
            }
            if (changeStateListener != null) {
                changeStateListener.changeOnTwoClick();
            }
        } else if (y > chartOneStartPoint.getY() && y < chartOneStopPoint.getY()) {//点击主图
            if (changeStateListener != null) {
                changeStateListener.changeKorTimeClick();
            }
        }
    }


    /**
     * Stored only; the drawing code reads the inherited pre_close_px, not this field.
     */
    public float getPre_close() {
        return pre_close;
    }

    public void setPre_close(float pre_close) {
        this.pre_close = pre_close;
    }

    private float pre_close = 0f;

    public boolean isShowPont() {
        return isShowPont;
    }

    /**
     * Does not call invalidate, so the change shows on the next draw.
     */
    public void setIsShowPont(boolean showPont) {
        isShowPont = showPont;
    }


}
