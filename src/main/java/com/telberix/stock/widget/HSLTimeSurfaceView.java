/*
 * Renders an intraday chart onto a SurfaceView in three bands. The upper band has price lines with
 * price and percent labels, the middle band has amount bars, and the lower band has MACD lines and
 * histogram plus a label chip. redraw locks the holder's canvas and calls drawChart, which draws
 * the superclass layout and then drawTimeDetails once chartTimeData is set. Setters only store
 * values, so callers must set data, maxima, preClosePx and diffValue, then call redraw. The bar
 * and MACD lists are read by the same index as the trend rows, so they need at least as many
 * entries. startTouch and stopTouch toggle the crosshair and redraw synchronously on the calling
 * thread.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.common.util.NumberFormatter;
import com.common.util.format.AmountFormatter;
import com.google.gson.JsonPrimitive;
import com.telberix.stock.modle.ChartTimeData;

import java.util.List;

public class HSLTimeSurfaceView extends HSLSurfaceView {

    private ChartTimeData chartTimeData;
    /**
     * The middle band starts by showing amount value, and the lower band starts by showing MACD.
     */
    private ChartTwoType chartTwoType = ChartTwoType.BUSINESS_AMOUNT_VALUE;
    private ChartThreeType chartThreeType = ChartThreeType.MACD;

    private long maxBusinessAmountValue;
    private long maxBusinessAmount;

    private List<Long> businessAmountValueList;
    private List<Long> businessAmountList;

    private List<HSLChart.ThreeValues> chartMacdList;
    private float maxMacd;
    private float minMacd;
    /**
     * Half of the vertical price range: the upper band spans preClosePx ± diffValue. diffRate is
     * the matching percent shown at the top and bottom labels.
     */
    private float diffValue;
    private float diffRate;
    private float preClosePx;
    /**
     * Number of horizontal slots. unitWidth is derived from it on each drawTimeDetails call.
     */
    private float timeCount = 241;
    private float unitWidth;
    private MotionEvent touchEvent;

    private boolean isTouching = false;

    public HSLTimeSurfaceView(Context context) {
        super(context);
        chartType = HSLSurfaceView.ChartType.TimeChart;
    }

    public HSLTimeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        chartType = HSLSurfaceView.ChartType.TimeChart;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        super.drawChart(canvas);
        if (chartTimeData != null) {
            drawTimeDetails(canvas);
        }
    }

    @Override
    public void redraw() {
        // The finally block posts the canvas only when a lock was obtained, so the surface is
        // released even if drawing throws.
        Canvas canvas = null;
        try {
            canvas = holder.lockCanvas();
            drawChart(canvas);
        } finally {
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Fills a newly created surface with white once, before any data is drawn.
        Canvas canvas = holder.lockCanvas(null);
        canvas.drawColor(Color.WHITE);
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    public void drawTimeDetails(Canvas canvas) {

        // Slot width is the usable width split into 241 slots. Example: width 1000, padding 10 and
        // lineWidth 2 give about 4.05 px.
        unitWidth = (super.getWidth() - padding * 2 - lineWidth * 2) / timeCount;
        //绘制价格刻度
        Paint paintText = getTextPaint();
        paintText.setTextSize(textSize);
        paintText.setColor(lineRed);
        Rect rect;

        // The top label is preClosePx + diffValue, the middle label is preClosePx, and the bottom
        // label is preClosePx - diffValue. Percent labels sit on the right edge.
        String maxPrice = NumberFormatter.format(preClosePx + diffValue);
        rect = ChartUtils.getTextBounds(maxPrice, paintText);
        canvas.drawText(maxPrice, padding + 1, upperStart.getY() + rect.height() + padding, paintText);

        String rate = NumberFormatter.format(diffRate) + '%';
        rect = ChartUtils.getTextBounds(rate, paintText);
        canvas.drawText(rate, chartWidth - rect.width(), upperStart.getY() + rect.height() + padding, paintText);

        paintText.setColor(lineDefault);
        String preClose = NumberFormatter.format(preClosePx);
        rect = ChartUtils.getTextBounds(preClose, paintText);
        // The baseline of the preClose label is placed at half of upperHeight below topHeight.
        canvas.drawText(preClose, padding + 1, topHeight + upperHeight / 2 + padding + rect.height() + padding, paintText);

        paintText.setColor(lineGreen);
        String minPrice = NumberFormatter.format(preClosePx - diffValue);
        rect = ChartUtils.getTextBounds(minPrice, paintText);
        canvas.drawText(minPrice, padding + 1, upperEnd.getY() - rect.height() + padding, paintText);

        rate = NumberFormatter.format(-diffRate) + '%';
        Rect rateRect = ChartUtils.getTextBounds(rate, paintText);
        // 纵坐标沿用最低价文字的高度
        canvas.drawText(rate, chartWidth - rateRect.width(), upperEnd.getY() - rect.height() + padding + lineWidth, paintText);

        // Height reserved at the top of the middle band for its caption and maximum value. It is
        // passed to volumeToY so the tallest bar stops below the text.
        float position2y = 0;

        Paint paint = getDefault();
        Paint labelPaint = getTextPaint();
        labelPaint.setColor(lineDefault);
        if (chartTwoType == ChartTwoType.BUSINESS_AMOUNT) {
            rect = ChartUtils.getTextBounds("分时量", labelPaint);
            canvas.drawText("分时量", padding + lineWidth, middleStart.getY() + rect.height() / 2f + padding + padding, labelPaint);
            // Long division happens before formatting. For example, 12345 / 100 becomes 123.
            String amountValueMax = AmountFormatter.format(maxBusinessAmount / 100);
            Rect valueRect = ChartUtils.getTextBounds(amountValueMax, labelPaint);
            canvas.drawText(amountValueMax, padding + lineWidth, middleStart.getY() + rect.height() + (valueRect.height() / 2f) + padding * 3, labelPaint);
            position2y = rect.height() + valueRect.height() + padding * 2;
        } else if (chartTwoType == ChartTwoType.BUSINESS_AMOUNT_VALUE) {
            rect = ChartUtils.getTextBounds("分时额", labelPaint);
            canvas.drawText("分时额", padding + lineWidth, middleStart.getY() + rect.height() / 2f + padding + padding, labelPaint);
            String amountValueMax = AmountFormatter.format(maxBusinessAmountValue);
            Rect valueRect = ChartUtils.getTextBounds(amountValueMax, labelPaint);
            canvas.drawText(amountValueMax, padding + lineWidth, middleStart.getY() + rect.height() + (valueRect.height() / 2f) + padding * 3, labelPaint);
			position2y = rect.height() + valueRect.height() + padding * 2;
        }
        //绘制MACD

        Paint macdTextPaint = getTextPaint();
        // The same paint fills the chip in white first and then draws the caption in the main red.
        macdTextPaint.setTextSize(ChartUtils.spToPx(getContext(), 2, 11));
        macdTextPaint.setColor(lineWhite);

        RectF rectF = new RectF();
        // The chip is a rounded rectangle, 55dp wide by 25dp high, just inside the top-left of the
        // lower band.
        rectF.left = padding * 2 + lineWidth;
        rectF.top = lowerStart.getY() + padding;
        rectF.right = padding * 2 + lineWidth + DensityUtil.dpToPx(getContext(), 55);

        rectF.bottom = lowerStart.getY() + padding + DensityUtil.dpToPx(getContext(), 25);

        canvas.drawRoundRect(rectF, DensityUtil.dpToPx(getContext(), 5), DensityUtil.dpToPx(getContext(), 5), macdTextPaint);

        paintText.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetricsInt fontMetrics = paintText.getFontMetricsInt();
        // Vertical centering: baseline = top + (height - (descent - ascent)) / 2 - ascent. This
        // puts the text's metric box in the middle of the chip.
        int baseline = (int) (rectF.top + (rectF.bottom - rectF.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top);

		// 绘制文字
        macdTextPaint.setColor(lineRedMain);

        if (chartThreeType == ChartThreeType.MACD) {
            rect = ChartUtils.getTextBounds("MACD", macdTextPaint);
            canvas.drawText("MACD", padding * 2 + (rectF.width() - rect.width()) / 2, baseline, macdTextPaint);

        } else if (chartThreeType == ChartThreeType.FUND_FLOW) {
            rect = ChartUtils.getTextBounds("资金流向", macdTextPaint);
            canvas.drawText("资金流向", padding * 2 + (rectF.width() - rect.width()) / 2, baseline, macdTextPaint);

        }

        // Each trend row is read by index. Column 1 and column 4 are each drawn as a line through
        // amountToY, and column 1 also sets the bar color.
        List<List<JsonPrimitive>> list = chartTimeData.getTrendData();
        float before = 0;
        // MACD 零轴的纵坐标
        float beforeAvg = valueToY(0, maxMacd, minMacd, padding + padding * 2 + DensityUtil.dpToPx(getContext(), 25));
        float beforeEx2 = 0;
        float beforeEx1 = 0;
        float beforeDiff = 0;
        float beforeDea = 0;

        for (int i = 0; i < list.size(); i++) {
            // Every series is plotted at the slot center, shifted right by padding.
            float x = unitWidth * i + unitWidth / 2 + padding;
            float current = list.get(i).get(1).getAsFloat();
            // Row 0 only seeds the previous points. Lines start from row 1 and connect previous to
            // current.
            if (i == 0) {
                beforeEx2 = amountToY(list.get(i).get(1).getAsFloat());
                beforeEx1 = amountToY(list.get(i).get(4).getAsFloat());
            } else {
                paint.setColor(lineRedMain);
                canvas.drawLine(unitWidth * (i - 1) + unitWidth / 2 + padding, beforeEx2, unitWidth * i + unitWidth / 2 + padding, amountToY(list.get(i).get(1).getAsFloat()), paint);

                paint.setColor(lineRedAlt);
                canvas.drawLine(unitWidth * (i - 1) + unitWidth / 2 + padding, beforeEx1, unitWidth * i + unitWidth / 2 + padding, amountToY(list.get(i).get(4).getAsFloat()), paint);


                beforeEx2 = amountToY(list.get(i).get(1).getAsFloat());
                beforeEx1 = amountToY(list.get(i).get(4).getAsFloat());


            }

            Paint barPaint = getDefault();
            barPaint.setStrokeWidth(0);
            barPaint.setStyle(Paint.Style.FILL);
            //选择颜色
            if (i == 0) {
                barPaint.setColor(lineRed);
            } else {
                // A bar is red when column 1 did not fall from the previous row and green when it
                // fell. The first bar is always red.
                if (current >= before) {
                    barPaint.setColor(lineRed);
                } else {
                    barPaint.setColor(lineGreen);
                }
            }
            //分时量
            if (chartTwoType == ChartTwoType.BUSINESS_AMOUNT) {
                // The bar leaves a tenth of a slot empty on each side. With unitWidth 5, the bar
                // is 4 px wide.
                canvas.drawRect(unitWidth * i + unitWidth / 10 + padding, volumeToY(businessAmountList.get(i), maxBusinessAmount, position2y), unitWidth * (i + 1) - unitWidth / 10 + padding, middleEnd.getY(), barPaint);
            } else if (chartTwoType == ChartTwoType.BUSINESS_AMOUNT_VALUE) {
                //分时额
                canvas.drawRect(unitWidth * i + unitWidth / 10 + padding, volumeToY(businessAmountValueList.get(i), maxBusinessAmountValue, position2y), unitWidth * (i + 1) - unitWidth / 10 + padding, middleEnd.getY(), barPaint);
            }
            //MACD
            if (chartThreeType == ChartThreeType.MACD) {

                HSLChart.ThreeValues values = chartMacdList.get(i);
                float diff = valueToY(values.getDiff(), maxMacd, minMacd, padding * 2 + padding + DensityUtil.dpToPx(getContext(), 25));
                float dea = valueToY(values.getDea(), maxMacd, minMacd, padding * 2 + padding + DensityUtil.dpToPx(getContext(), 25));
                if (i > 0) {
                    Paint paintLine = getDefault();
                    paintLine.setColor(lineRedMain);
                    canvas.drawLine(unitWidth * (i - 1) + unitWidth / 2 + padding, beforeDiff, x, diff, paintLine);
                    paintLine.setColor(lineRedAlt);
                    canvas.drawLine(unitWidth * (i - 1) + unitWidth / 2 + padding, beforeDea, x, dea, paintLine);
                } else {
                    valueToY(values.getDiff(), maxMacd, minMacd, padding * 2 + padding + DensityUtil.dpToPx(getContext(), 25));
                    valueToY(values.getDiff(), maxMacd, minMacd, padding * 2 + padding + DensityUtil.dpToPx(getContext(), 25));
                }

                Paint macdPaint = getDefault();

                // A positive MACD draws a red bar up from the zero line. Zero or negative draws a
                // green bar down from it.
                if (values.getMacd() > 0) {
                    macdPaint.setColor(lineRed);
                    canvas.drawLine(x, valueToY(values.getMacd(), maxMacd, minMacd, padding * 2 + padding + DensityUtil.dpToPx(getContext(), 25)), x, beforeAvg, macdPaint);
                } else {
                    macdPaint.setColor(lineGreen);
                    canvas.drawLine(x, beforeAvg, x, valueToY(values.getMacd(), maxMacd, minMacd, padding * 2 + padding + DensityUtil.dpToPx(getContext(), 25)), macdPaint);
                }
                beforeDiff = diff;
                beforeDea = dea;
            } else if (chartThreeType == ChartThreeType.FUND_FLOW) {

            }

            // Column 1 of this row becomes the comparison value for the next bar's color.
            before = current;
        }

        //绘制十字交汇线Top
        if (isTouching) {
            float x = touchEvent.getX();
            // Snaps the touch x to the nearest slot index, then clamps it to the trend rows.
            int entryNumber = (int) (x / unitWidth);
            if ((x - (unitWidth * entryNumber)) > unitWidth / 2f) {
                entryNumber = entryNumber + 1;
            }
            if (entryNumber < 0) {
                entryNumber = 0;
            } else if (entryNumber > list.size() - 1) {
                entryNumber = list.size() - 1;
            }
            //绘制十字交叉线
            paint = getDefault();
            paint.setColor(lineBlue);
            // The vertical line spans the upper and middle bands in one segment and the lower band
            // in another, so the gap between them stays clear. The horizontal line follows the raw
            // touch y.
            canvas.drawLine(unitWidth * entryNumber + unitWidth / 2, upperStart.getY(), unitWidth * entryNumber + unitWidth / 2, middleEnd.getY(), paint);
            canvas.drawLine(unitWidth * entryNumber + unitWidth / 2, lowerStart.getY(), unitWidth * entryNumber + unitWidth / 2, lowerEnd.getY(), paint);
            canvas.drawLine(padding + lineWidth, touchEvent.getY(), padding + chartWidth + lineWidth, touchEvent.getY(), paint);
        }
    }

    /**
     * 开始触摸...
     *
     * @param event
     */
    public void startTouch(MotionEvent event) {
        isTouching = true;
        touchEvent = event;
        redraw();
    }

    public void stopTouch(MotionEvent event) {
        isTouching = false;
        touchEvent = null;
        redraw();
    }

    /**
     * MACD值转Y坐标
     *
     * @param value    数值
     * @param top      块区域 最大值
     * @param low      块区域 最小值
     * @param chartTop 图表顶部预留的高度
     * @return Y坐标
     */
    public float valueToY(float value, float top, float low, float chartTop) {
        // Maps low to lowerEnd and top to (lowerHeight - chartTop) above it. Example: lowerHeight
        // 200, chartTop 50 and range -1..1 put 0 at lowerEnd - 75. top must differ from low.
        return (lowerEnd.getY() - (lowerHeight - chartTop) * (value - low) / (top - low));
    }

    /**
     * 成交量转Y坐标
     *
     * @param value    成交量
     * @param top      块区域 最大值
     * @param chartTop 图表顶部预留的高度
     * @return Y坐标
     */
    public float volumeToY(float value, float top, float chartTop) {
        // Zero sits on middleEnd, and top rises (middleHeight - chartTop) above it. Example:
        // middleHeight 100 and chartTop 30 put a bar equal to top at middleEnd - 70.
        return (middleEnd.getY() - (middleHeight - chartTop) * value / top);
    }

    /**
     * 价格转Y坐标
     *
     * @param value 价格
     * @return Y坐标
     */
    public float amountToY(float value) {
        // Maps preClosePx + diffValue to the band's top edge and preClosePx - diffValue to
        // upperHeight below it. Example: preClose 10, diff 1 and upperHeight 200 put price 10 at
        // 100 px below the top.
        return (preClosePx + diffValue - value) == 0 ? topHeight + padding + lineWidth : (upperHeight * (preClosePx + diffValue - value) / (diffValue * 2) + topHeight + padding + lineWidth);
    }

    public void setBusinessAmountList(List<Long> list) {
        this.businessAmountList = list;
    }

    public void setBusinessAmountValueList(List<Long> list) {
        this.businessAmountValueList = list;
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
        return preClosePx;
    }

    public void setPre_close_px(float pre_close_px) {
        this.preClosePx = pre_close_px;
    }

    public ChartTimeData getChartTimeData() {
        return chartTimeData;
    }

    public void setChartTimeData(ChartTimeData chartTimeData) {
        this.chartTimeData = chartTimeData;
    }

    public void setMaxBusinessAmountValue(long maxBusinessAmountValue) {
        this.maxBusinessAmountValue = maxBusinessAmountValue;
    }

    public void setMaxBusinessAmount(long maxBusinessAmount) {
        this.maxBusinessAmount = maxBusinessAmount;
    }

    public void setChartTwoType(ChartTwoType chartTwoType) {
        this.chartTwoType = chartTwoType;
    }

    public void setChartMACDList(List<HSLChart.ThreeValues> chartMacdList) {
        this.chartMacdList = chartMacdList;
    }

    public void setMinMacd(float minMacd) {
        this.minMacd = minMacd;
    }

    public void setMaxMacd(float maxMacd) {
        this.maxMacd = maxMacd;
    }

    private enum ChartThreeType {
        MACD, FUND_FLOW
    }

    private enum ChartTwoType {
        BUSINESS_AMOUNT, //分时量
        BUSINESS_AMOUNT_VALUE //分时额
    }

}
