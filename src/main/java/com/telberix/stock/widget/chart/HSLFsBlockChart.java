package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.tools.util.field.BlockTrendFieldsUtil;
import com.tools.util.project.StockFieldUtils;
import com.tools.util.TextPaintUtil;

import java.util.List;

/**
 * 分时图
 *
 */
public class HSLFsBlockChart extends HSLChart {

    /**
     * Chooses which series the lower chart draws as bars: TIME_BUSINESS_AMOUNT scales trading
     * volume by maxBusinessAmount, and TIME_BUSINESS_BALANCE scales turnover by
     * maxBusinessAmountValue.
     */
    LineEnum.LineDataType chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
    protected MotionEvent motionEvent;
    protected float perPointWidth;
    /**
     * Half-range of the upper chart: getChartOneY maps -diffValue to the bottom and +diffValue to
     * the top, so it must be non-zero for finite coordinates.
     */
    protected float diffValue;
    List<JsonArray> trendData;
    /**
     * Scale maximum for turnover bars, used only in TIME_BUSINESS_BALANCE mode.
     */
    protected long maxBusinessAmountValue;
    /**
     * Scale maximum for volume bars; its label is shown divided by 100.
     */
    protected long maxBusinessAmount;
    /**
     * Number of horizontal slots across the plot; each trend point i occupies slot i of width
     * perPointWidth.
     */
    protected float maxPoint = 251;

    protected boolean isMove = false;

    BlockTrendFieldsUtil trendFieldUtil;

    public HSLFsBlockChart(Context context) {
        super(context);
        // Sets the chart type before initData so the hook sees the time-chart type; the other two
        // constructors repeat this sequence.
        chartType = ChartType.TimeChart;
        initData();
    }

    public HSLFsBlockChart(Context context, AttributeSet attars) {
        super(context, attars);
        chartType = ChartType.TimeChart;
        initData();
    }

    public HSLFsBlockChart(Context context, AttributeSet attars, int defStyle) {
        super(context, attars, defStyle);
        chartType = ChartType.TimeChart;
        initData();
    }

    /**
     * Empty hook run at the end of every constructor.
     */
    protected void initData() {

    }

    /**
     * Dropping trendData makes onDraw skip drawLine, so the next frame shows only the grid and
     * time labels.
     */
    public void clear() {
        trendData = null;
        motionEvent = null;
        postInvalidate();
    }

    @Override
    protected void drawKOTBoard(Canvas canvas) {
        //绘制框
        mDefaultPaint.setColor(k_line_red_board);
        mEffectPaint.setColor(k_line_red_board);
        // Outer frame spans from the top of the price chart to the bottom of the lower chart.
        drawRect(canvas, mDefaultPaint, chartOneStartPoint, chartTwoStopPoint);
        //上边第一条线
        canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth, chartTwoStartPoint.getY(), mDefaultPaint);
        //中间线
        canvas.drawLine(1 + padding + perPointWidth * 131, topHeight + padding, 1 + padding + perPointWidth * 131, chartTwoStopPoint.getY(), mDefaultPaint);
        //画等分线
        canvas.drawLine(padding, padding + topHeight + chartOneHeight / 2, padding + chartWidth, padding + topHeight + chartOneHeight / 2, mDefaultPaint);
        canvas.drawLine(padding, chartTwoStartPoint.getY(), padding + chartWidth, chartTwoStartPoint.getY(), mDefaultPaint);

        //绘制四等分线
        drawPath(canvas, mEffectPaint, padding, topHeight + padding + chartOneHeight / 4, padding + chartWidth, topHeight + padding + chartOneHeight / 4);
        drawPath(canvas, mEffectPaint, padding, topHeight + padding + chartOneHeight * 3 / 4, padding + chartWidth, topHeight + padding + chartOneHeight * 3 / 4);

        // Dashed verticals at slots 10, 71 and 191 mark the time grid; labels are centred on slots
        // 71, 131 and 191.
        drawPath(canvas, mEffectPaint, 1 + padding + perPointWidth * 10, topHeight + padding, 1 + padding + perPointWidth * 10, chartTwoStopPoint.getY());
        drawPath(canvas, mEffectPaint, 1 + padding + perPointWidth * 71, topHeight + padding, 1 + padding + perPointWidth * 71, chartTwoStopPoint.getY());

        drawPath(canvas, mEffectPaint, 1 + padding + perPointWidth * 191, topHeight + padding, 1 + padding + perPointWidth * 191, chartTwoStopPoint.getY());

        Paint textPaint = getTextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(text_bottom);

        // "09:00" is measured once so its size can place all the five-character labels, which
        // share that width.
        Rect rect = TextPaintUtil.getFontRect("09:00", textPaint);
        canvas.drawText("09:15", 1 + padding, padding + chartTwoStopPoint.getY() + rect.height(), textPaint);

        Rect middleRect = TextPaintUtil.getFontRect("11:30/13:00", textPaint);
        canvas.drawText("10:30", 1 + padding + perPointWidth * 71 - rect.width() / 2, padding + chartTwoStopPoint.getY() + rect.height(), textPaint);
        canvas.drawText("11:30/13:00", 1 + padding + perPointWidth * 131 - middleRect.width() / 2, padding + chartTwoStopPoint.getY() + middleRect.height(), textPaint);

        canvas.drawText("14:00", 1 + padding + perPointWidth * 191 - rect.width() / 2, padding + chartTwoStopPoint.getY() + rect.height(), textPaint);
        // The last label is right-aligned to the chart's right edge rather than centred on a slot.
        canvas.drawText("15:00", chartWidth - rect.width() + padding, padding + chartTwoStopPoint.getY() + rect.height(), textPaint);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        //从上到下比例7:2
        float w = super.getHeight() - topHeight - bottomHeight;

        // Splits the drawable height 7:2, e.g. w = 900 gives 700 for the price chart and 200 for
        // the bar chart.
        chartOneHeight = w * 7f / 9f;
        chartTwoHeight = w * 2f / 9f;
        chartWidth = super.getWidth() - padding * 2;

        // Paints are fetched again on each frame before drawKOTBoard and drawLine use them.
        this.mDefaultPaint = this.getDefault();
        this.mEffectPaint = this.getEffectPaint();
        this.mTextPaint = this.getTextPaint();

        chartOneStartPoint.setX(padding);
        chartOneStartPoint.setY(padding + topHeight);

        chartOneStopPoint.setX(super.getWidth() - padding);
        chartOneStopPoint.setY(padding + topHeight + chartOneHeight);


        chartTwoStartPoint.setX(padding);
        chartTwoStartPoint.setY(chartOneHeight + padding + topHeight);

        chartTwoStopPoint.setX(super.getWidth() - padding);
        chartTwoStopPoint.setY(padding + topHeight + chartOneHeight + chartTwoHeight);

        // Slot width, e.g. 502 px of usable width / 251 gives 2 px per point.
        perPointWidth = (super.getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2) / maxPoint;

        // Grid goes first so the trend lines and bars are painted over it.
        drawKOTBoard(canvas);

        if (trendData != null) {
            drawLine(canvas);
        }
    }


    public void drawLine(Canvas canvas) {
        Paint textPaint = getTextPaint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(k_line_red);

        // The same percent string is drawn at the top-left and top-right of the price chart as its
        // upper bound.
        String value = QuoteFormatUtils.getPercent(this.getContext(), diffValue);
        Rect ret0 = TextPaintUtil.getFontRect(value, textPaint);

        canvas.drawText(value, padding * 2 + DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY() + ret0.height() + tv_padding, textPaint);

        ret0 = TextPaintUtil.getFontRect(value, textPaint);
        canvas.drawText(value, chartWidth - ret0.width(), chartOneStartPoint.getY() + ret0.height() + tv_padding, textPaint);

        textPaint.setColor(k_line_white);
        // Zero-percent label sits beside the horizontal midline, which is the value that
        // getChartOneY maps to the centre.
        String ins = QuoteFormatUtils.getPercent(this.getContext(), 0);
        ret0 = TextPaintUtil.getFontRect(ins, textPaint);

        canvas.drawText(ins, padding * 2 + DEFAULT_BORDER_WIDTH, padding + topHeight + chartOneHeight / 2 + ret0.height() + padding, textPaint);

        textPaint.setColor(k_line_green);
        // Green label near the bottom of the price chart formats diffValue again, drawn just above
        // the lower chart's top edge.
        value = QuoteFormatUtils.getPercent(getContext(), diffValue);
        ret0 = TextPaintUtil.getFontRect(value, textPaint);

        canvas.drawText(value, padding * 2 + DEFAULT_BORDER_WIDTH, chartTwoStartPoint.getY() - DEFAULT_BORDER_WIDTH - tv_padding, textPaint);

        ret0 = TextPaintUtil.getFontRect(value, textPaint);
        canvas.drawText(value, chartWidth - ret0.width(), chartTwoStartPoint.getY() - DEFAULT_BORDER_WIDTH - tv_padding, textPaint);


        Paint paint = this.getDefault();

        // 绘制成交量
        Paint textpaint = this.getTextPaint();
        textpaint.setColor(k_line_default);

        List<JsonArray> arrayList = trendData;

        // Volume mode labels the axis with maxBusinessAmount / 100, e.g. 250000 shows as
        // formatLong(2500); turnover mode shows its maximum unchanged.
        if (chartTwoType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT) {
            ret0 = TextPaintUtil.getFontRect(StockFieldUtils.formatLong(maxBusinessAmount / 100), textpaint);
            canvas.drawText(StockFieldUtils.formatLong(maxBusinessAmount / 100), chartWidth - ret0.width(), chartTwoStartPoint.getY() + ret0.height() / 2 + padding + tv_padding, textpaint);
        } else {
            ret0 = TextPaintUtil.getFontRect(StockFieldUtils.formatLong(maxBusinessAmountValue), textpaint);
            canvas.drawText(StockFieldUtils.formatLong(maxBusinessAmountValue), chartWidth - ret0.width(), chartTwoStartPoint.getY() + ret0.height() / 2 + padding + tv_padding, textpaint);
        }

        // at and wt hold the previous point's y for the average and weighted lines, and co holds
        // the previous point's average rate for the turnover colour test.
        float at = 0, wt = 0;
        float co = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            JsonArray obj = arrayList.get(i);
            float v = trendFieldUtil.getAverageRate(obj);

            // The first point only seeds at and wt; each later point draws a segment from the
            // centre of slot i-1 to the centre of slot i.
            if (i == 0) {
                at = getChartOneY(trendFieldUtil.getAverageRate(obj));
                wt = getChartOneY(trendFieldUtil.getWeightRate(obj));
            } else {
                // 加权涨幅线
                paint.setColor(k_line_yellow); //黄色
                canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i - 1) + perPointWidth / 2,
                        wt, DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2,
                        getChartOneY(trendFieldUtil.getWeightRate(obj)), paint);

                // 平均涨幅线
                paint.setColor(k_line_white); //白色
                canvas.drawLine(DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i - 1) + perPointWidth / 2,
                        at, DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 2,
                        getChartOneY(trendFieldUtil.getAverageRate(obj)), paint);
                // Stores the current point's y values so the next iteration starts its segments
                // here.
                at = getChartOneY(trendFieldUtil.getAverageRate(obj));
                wt = getChartOneY(trendFieldUtil.getWeightRate(obj));
            }

            if (chartTwoType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT) {
                // 成交量

                Paint paintbackground = this.getDefault();
                paintbackground.setStrokeWidth(0);
                paintbackground.setStyle(Paint.Style.FILL);


                // Volume bars are red for the first point or a positive average rate, and green
                // otherwise (zero included).
                if (i == 0) {
                    paintbackground.setColor(k_line_red); //红色
                } else if (v > 0f) {
                    paintbackground.setColor(k_line_red); //红色
                } else {
                    paintbackground.setColor(k_line_green); //绿色
                }

                JsonArray point = arrayList.get(i);
                float business_amount = trendFieldUtil.getBusinessAmount(point);
                // Each bar fills slot i minus a tenth of the slot on each side, e.g. 2 px slots
                // leave 1.6 px bars, and runs from the scaled top down to the chart bottom.
                canvas.drawRect(padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 10,
                        getChartTwoY(business_amount,
                                maxBusinessAmount, 0),
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1)
                                - perPointWidth / 10, chartTwoStopPoint.getY(),
                        paintbackground);

            } else if (chartTwoType == LineEnum.LineDataType.TIME_BUSINESS_BALANCE) {
                // 成交额

                Paint paintbackground = this.getDefault();
                paintbackground.setStrokeWidth(0);
                paintbackground.setStyle(Paint.Style.FILL);

                if (i == 0) {
                    paintbackground.setColor(k_line_red); //红色
                } else if (v >= co) {
                    paintbackground.setColor(k_line_red); //红色
                } else {
                    paintbackground.setColor(k_line_green); //绿色
                }

                JsonArray point = arrayList.get(i);
                canvas.drawRect(padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 10,
                        getChartTwoY(trendFieldUtil.getBusinessBalance(point), maxBusinessAmountValue, 0),
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 10,
                        chartTwoStopPoint.getY(), paintbackground);
            }
            // Saved after both modes so the next iteration's turnover colour compares with this
            // point.
            co = v;
        }
    }

    /**
     * Returns 0 instead of throwing whenever the element cannot be read as a float, including a
     * null element.
     */
    protected float getFloat(JsonElement value) {
        float ret = 0;
        try {
            ret = value.getAsFloat();
        } catch (Exception ex) {

        }
        return ret;
    }

    /**
     * 触摸移动时记录事件并重绘
     */
    public void move(MotionEvent event) {
        // Stores the latest touch event and requests a redraw from any thread via postInvalidate;
        // cancle clears both.
        isMove = true;
        motionEvent = event;
        postInvalidate();
    }

    public void cancle(MotionEvent event) {
        isMove = false;
        motionEvent = null;
        postInvalidate();
    }

    public float getChartFourY(float value, float max, float min) {
        Rect text = TextPaintUtil.getFontRect("KDJ", mTextPaint);

        // Same linear mapping as getChartThreeY, using the fourth chart's bottom and height, with
        // a button-height dimension and padding subtracted from the usable height.
        float y = chartFourStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartFourHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
        return y;
    }

    public float getChartThreeY(float value, float max, float min) {
        Rect text = TextPaintUtil.getFontRect("KDJ", mTextPaint);

        float y = chartThreeStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartThreeHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
        return y;
    }

    /**
     * Maps value linearly so min lands at the chart bottom less the border; max must differ from
     * min. Non-KOT charts reserve a button-height dimension at the top, and KOT charts reserve the
     * "KDJ" text height plus padding.
     */
    public float getChartTwoY(float value, float max, float min) {
        Rect text = TextPaintUtil.getFontRect("KDJ", mTextPaint);

        float y = 0;

        if (!isKOTChart) {
            y = chartTwoStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartTwoHeight - getContext().getResources().getDimension(R.dimen.chart_three_red_button_height) - tv_padding - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
        } else {
            y = chartTwoStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartTwoHeight - tv_padding - padding - DEFAULT_BORDER_WIDTH * 2 - text.height()) * (value - min) / (max - min);
        }
        return y;
    }

    public float getChartOneY(float value) {
        float max = diffValue;
        float min = -diffValue;
        // Linear map from [-diffValue, diffValue], e.g. diffValue 0.1 and value 0.05 put y three
        // quarters of the way up the inner height.
        float y = chartOneStopPoint.getY() - DEFAULT_BORDER_WIDTH - (chartOneHeight - DEFAULT_BORDER_WIDTH * 2) * (value - min) / (max - min);
        return y;
    }


    public float getDiffValue() {
        return diffValue;
    }

    public void setDiffValue(float d) {
        this.diffValue = d;
    }

    public List<JsonArray> getTrendData() {
        return trendData;
    }

    /**
     * Data and field reader must be set together, because drawLine reads every point through
     * trendFieldUtil whenever trendData is non-null; no redraw is requested here.
     */
    public void setTrendData(List<JsonArray> trendData, BlockTrendFieldsUtil trendFieldUtil) {
        this.trendData = trendData;

        this.trendFieldUtil = trendFieldUtil;
    }


    /**
     * Needed before drawing in turnover mode, since it is the divisor's upper bound in
     * getChartTwoY.
     */
    public void setMaxBusinessAmountValue(long maxBusinessAmountValue) {
        this.maxBusinessAmountValue = maxBusinessAmountValue;
    }

    /**
     * Needed before drawing in volume mode; a zero value with zero min makes getChartTwoY divide
     * by zero.
     */
    public void setMaxBusinessAmount(long maxBusinessAmount) {
        this.maxBusinessAmount = maxBusinessAmount;
    }

}
