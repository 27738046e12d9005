/*
 * Draws a bar chart of market-value buckets. setData supplies the buckets, each with a count and a
 * min–max range, plus a value whose bucket is filled in a second colour. Each bucket gets an equal
 * slot across the view. Its bar is half a slot wide and centred, rising from the bottom padding to
 * a height set by its count on a 0 to 200 scale. The x-axis shows the first min, the last max and
 * a thinned set of maxima in between. startTouch and endTouch switch a touch state, which onDraw
 * turns into a guide line and a rounded tooltip for the touched bucket.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.telberix.stock.R;
import com.telberix.stock.modle.MarketValue;

import java.util.List;

public class StockMarketValuePieChart extends View {
    // 轴的padding
    private float topPadding;
    private float bottomPadding;
    private float leftPadding;
    // 文字的基准颜色
    int greyTextColor;
    int darkGreyColor;
    int dividerColor;
    int pinkColor;
    int blueLineColor;
    // 文字默认大小
    private float textSize;
    private float tickSpacing;                // Line separation, in pixels
    Paint fillPaint;
    Paint axisPaint;    // Scales
    MarketValue.Markets marketData;
    /**
     * The bucket containing this value is filled with stock_purple instead of stock_pink. The test
     * is min ≤ value ≤ max, with both bounds first truncated to int.
     */
    float highlightValue;
    /**
     * Set by startTouch and cleared by endTouch; read only while touching is true.
     */
    private MotionEvent touchEvent;
    private boolean touching = false;
    /**
     * Horizontal scroll amount passed in by the caller. It is added to the touch x and bounds the
     * tooltip's left edge.
     */
    private float scrollOffset = 0;

    public void setData(MarketValue.Markets marketData, float highlightValue) {
        this.marketData = marketData;
        this.highlightValue = highlightValue;
        postInvalidate();
    }

    public StockMarketValuePieChart(Context context) {
        super(context);
        initConfig(context);
    }

    public StockMarketValuePieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context);
    }

    public StockMarketValuePieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initConfig(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        axisPaint.setColor(dividerColor);
        fillPaint.setTextSize(textSize);
        fillPaint.setColor(darkGreyColor);
        fillPaint.setTextSize(textSize);
        fillPaint.setColor(ChartUtils.getColor(getContext(), R.color.stock_pink));
        fillPaint.setStrokeWidth(1f);

        Paint textPaint = getTextPaint();
        textPaint.setColor(ChartUtils.getColor(getContext(), R.color.line_grey_2));
        // Nothing is drawn unless there is at least one bucket, which also keeps the slot-width
        // division away from zero.
        if (marketData != null && marketData.getData() != null &&
                marketData.getData().size() != 0) {
            List<MarketValue.ChildMarket> childMarkets = marketData.getData();
            // This is integer division before the conversion to float: a 1000 px view with 7
            // buckets gives 142 px slots, leaving 6 px unused at the right.
            float blockWidth = super.getWidth() / childMarkets.size();
            // Counter that thins out the middle labels. It carries across slots and is set to -1
            // after each label drawn.
            int loopIndex = 0;
            //绘制矩形
            for (int i = 0; i < childMarkets.size(); i++) {
                MarketValue.ChildMarket childMarket = childMarkets.get(i);
                int minRange = (int) (childMarket.getMinRange());
                int maxRange = (int) (childMarket.getMaxRange());
                if (this.highlightValue >= minRange && this.highlightValue <= maxRange) {
                    fillPaint.setColor(ChartUtils.getColor(getContext(), R.color.stock_purple));
                } else {
                    fillPaint.setColor(ChartUtils.getColor(getContext(), R.color.stock_pink));
                }
                // The bar spans from a quarter to three quarters of slot i, with its top at
                // valueToY(count). With 142 px slots, slot 2 spans from 319.5 to 390.5 px.
                canvas.drawRect(blockWidth / 2 - blockWidth / 4 + i * blockWidth,
                        valueToY(childMarket
                                .getCount()), i * blockWidth + (blockWidth / 2 + blockWidth / 4),
                        super.getHeight() -
                                bottomPadding, fillPaint);
                // The first slot shows its min at the left edge and the last slot shows its max at
                // the right edge. Both sit 3 dp plus a text height below the plot area.
                if (i == 0) {
                    Rect rect = ChartUtils.measureText(minRange + "", textPaint);
                    canvas.drawText(minRange + "", 0, super.getHeight() -
                            bottomPadding + rect.height() + DensityUtil.dpToPx(getContext(), 3f),
                            textPaint);
                } else if (i == childMarkets.size() - 1) {
                    Rect rect = ChartUtils.measureText(maxRange + "", textPaint);
                    canvas.drawText(maxRange + "", super.getWidth() - rect.width() -
                            DensityUtil.dpToPx
                                    (getContext(), 3f), super.getHeight() -
                            bottomPadding + rect.height() + DensityUtil.dpToPx(getContext(), 3f),
                            textPaint);
                } else if (i <= childMarkets.size() - 4) {
                    // Middle labels only go up to the fourth slot from the end, so slots size - 3
                    // and size - 2 never get a label.
                    Rect rect = ChartUtils.measureText(maxRange + "", textPaint);
                    // Larger numbers skip more slots between labels. After each label, the counter
                    // must climb from -1 to 0, 1, 2 or 3, for a max under 100, under 1000, up to
                    // 10000, or above that. Starting from 0, maxima under 100 label slots 1, 3 and
                    // 5, and maxima from 100 to 999 label slots 2, 5 and 8.
                    if (maxRange < 100) {
                        if (loopIndex < 0) {
                            loopIndex++;
                        } else if (loopIndex == 0) {
                            // The label text starts at the bar's right edge, three quarters of the
                            // way across the slot.
                            canvas.drawText(maxRange + "", blockWidth / 2 + blockWidth / 4 + i *
                                    blockWidth, super.getHeight() -
                                    bottomPadding + rect.height() + DensityUtil.dpToPx(getContext(),
                                    3f), textPaint);
                            loopIndex = -1;
                        }
                    } else if (maxRange >= 100 && maxRange < 1000) {
                        if (loopIndex < 1) {
                            loopIndex++;
                        } else if (loopIndex == 1) {
                            canvas.drawText(maxRange + "", blockWidth / 2 + blockWidth / 4 + i *
                                    blockWidth, super.getHeight() -
                                    bottomPadding + rect.height() + DensityUtil.dpToPx(getContext(),
                                    3f), textPaint);
                            loopIndex = -1;
                        }
                    } else if (maxRange >= 1000 && maxRange <= 10000) {
                        if (loopIndex < 2) {
                            loopIndex++;
                        } else if (loopIndex == 2) {
                            canvas.drawText(maxRange + "", blockWidth / 2 + blockWidth / 4 + i *
                                    blockWidth, super.getHeight() -
                                    bottomPadding + rect.height() + DensityUtil.dpToPx(getContext(),
                                    3f), textPaint);
                            loopIndex = -1;
                        }
                    } else {
                        if (loopIndex < 3) {
                            loopIndex++;
                        } else if (loopIndex == 3) {
                            loopIndex = -1;
                            canvas.drawText(maxRange + "", blockWidth / 2 + blockWidth / 4 + i *
                                    blockWidth, super.getHeight() -
                                    bottomPadding + rect.height() + DensityUtil.dpToPx(getContext(),
                                    3f), textPaint);
                        }
                    }
                }
            }
            if (touching) {
                int[] location = new int[2];
                StockMarketValuePieChart.super.getLocationOnScreen(location);
                float x = touchEvent.getX();
                float y = touchEvent.getY() - location[1];
                // Finds the touched slot: touch x plus scrollOffset, minus 60 dp, divided by the
                // slot width. Touches outside the range are clamped to the first or last bucket.
                // With 142 px slots, offset 0, density 2 and x = 500: (500 - 120) / 142 = 2.67,
                // which gives slot 2.
                int index = (int) ((x + scrollOffset - DensityUtil.dpToPx(getContext(), 60f)) /
                        blockWidth);
                if (index < 0) {
                    index = 0;
                } else if (index > marketData.getData().size() - 1) {
                    index = marketData.getData().size() - 1;
                }
                //绘制引导线
                Paint dotPaint = getDefault();
                dotPaint.setStrokeWidth(DensityUtil.dpToPx(getContext(), 1f));
                dotPaint.setColor(ChartUtils.getColor(getContext(), R.color.stock_purple));
                // The guide line runs through the centre of the chosen slot, from the top padding
                // down to the bottom padding line.
                canvas.drawLine(index * blockWidth + blockWidth / 2, this.topPadding, index
                        * blockWidth + blockWidth / 2, super.getHeight() - this.bottomPadding,
                        dotPaint);
                //展示
                MarketValue.ChildMarket highlightMarket = marketData.getData().get(index);
                Paint paintClickBg = getTextPaint();
                paintClickBg.setTextSize(this.textSize);
                paintClickBg.setColor(ChartUtils.getColor(getContext(), R.color.stock_pink));
                paintClickBg.setStyle(Paint.Style.STROKE);
                // The tooltip text is the count followed by 家, then the min and max with two
                // decimals, then the 亿 unit.
                String clickText = highlightMarket.getCount()
                        + "家 " + QuoteFormatUtils.formatTwoDecimals((double) highlightMarket.getMinRange())
                        + "-" +
                        QuoteFormatUtils.formatTwoDecimals((double) highlightMarket.getMaxRange()) + "亿";
                Rect txtBoundsClickText = ChartUtils.measureText(clickText, paintClickBg);

                // The tooltip's left edge starts at the slot's left edge plus 1 px, minus half the
                // text width and 2 dp. It is then kept at least 4 dp right of scrollOffset. On the
                // right, it goes no further than 19 slot widths past scrollOffset, less the text
                // width and 4 dp.
                float left = index * blockWidth + 1f - txtBoundsClickText.width() / 2 -
                        DensityUtil.dpToPx
                                (getContext(), 2f);
                if (left < scrollOffset) {
                    left = scrollOffset + DensityUtil.dpToPx(getContext(), 4f);
                } else if (left > 19 * blockWidth + scrollOffset - txtBoundsClickText.width
                        () - DensityUtil.dpToPx(getContext(), 4f)) {
                    left = 19 * blockWidth + scrollOffset - txtBoundsClickText.width() -
                            DensityUtil.dpToPx(getContext(), 4f);
                }

                paintClickBg.setStyle(Paint.Style.FILL);
                paintClickBg.setColor(ChartUtils.getColor(getContext(), R.color.stock_bg));
                // The box sits in the bottom padding strip and reaches 2 dp beyond the text on
                // each side. It is filled with stock_bg and then outlined in stock_pink, both with
                // 10 px corners.
                RectF r = new RectF(left - DensityUtil.dpToPx(getContext(), 2f),
                        super.getHeight() - this.bottomPadding,
                        left + txtBoundsClickText.width
                                () + DensityUtil.dpToPx(getContext(), 2f),
                        super.getHeight());
                canvas.drawRoundRect(r, 10f, 10f, paintClickBg);
                paintClickBg.setStyle(Paint.Style.STROKE);
                paintClickBg.setColor(ChartUtils.getColor(getContext(), R.color.stock_pink));
                canvas.drawRoundRect(r, 10f, 10f, paintClickBg);

                Paint paintClickText = getTextPaint();
                paintClickText.setColor(ChartUtils.getColor(getContext(), R.color.font_white));
                // The baseline is getBottom(), the view's bottom edge in its parent's coordinates,
                // minus the text height.
                canvas.drawText(clickText, left + DensityUtil.dpToPx(getContext(), 0.5), super
                        .getBottom() - txtBoundsClickText
                        .height(), paintClickText);
            }
        }
    }

    /**
     * Keeps the event reference, not a copy, along with the caller's scroll offset. The event is
     * read on the next draw.
     */
    public void startTouch(MotionEvent ev, float offset) {
        touching = true;
        touchEvent = ev;
        scrollOffset = offset;
        postInvalidate();
    }

    public void endTouch(MotionEvent ev) {
        touching = false;
        touchEvent = null;
        postInvalidate();
    }

    /**
     * Maps a count on a fixed 0 to 200 scale to a y position: 200 lands at topPadding and 0 at the
     * bottom padding line. With top 40, bottom padding 60 and height 500, a count of 100 gives 100
     * × 400 / 200 + 40 = 240. Counts above 200 land above the top padding.
     */
    private float valueToY(float value) {
        return (200 - value) * (super.getHeight() - this.bottomPadding - this
                .topPadding) / 200 + this.topPadding;
    }

    /**
     * Converts padding from dp and text size from sp to px. textSize must be set before
     * getTextPaint and getDefault run, because both copy it into the paints they return.
     */
    private void initConfig(Context context) {
        topPadding = DensityUtil.dpToPx(context, 20f);
        bottomPadding = DensityUtil.dpToPx(context, 30f);
        leftPadding = DensityUtil.dpToPx(context, 25f);

        greyTextColor = ChartUtils.getColor(context, R.color.line_grey_1);
        darkGreyColor = ChartUtils.getColor(context, R.color.line_grey_2);
        dividerColor = ChartUtils.getColor(context, R.color.divider_middle);
        blueLineColor = ChartUtils.getColor(context, R.color.line_blue);
        pinkColor = ChartUtils.getColor(context, R.color.line_prink);

        this.textSize = ChartUtils.dimension(getContext(), TypedValue.COMPLEX_UNIT_SP, 13f);
        this.tickSpacing = DensityUtil.dpToPx(context, 0.5f);

        this.fillPaint = getTextPaint();
        this.axisPaint = getDefault();
    }

    /**
     * Builds a new anti-aliased sans-serif fill paint at the current textSize on every call.
     * onDraw also calls it for the label and tooltip paints.
     */
    public Paint getTextPaint() {
        Paint p = new Paint();
        p.setStyle(Paint.Style.FILL);
        p.setAntiAlias(true);
        p.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        p.setTextSize(textSize);
        return p;
    }

    /**
     * Builds a new anti-aliased stroke paint; onDraw uses it for the axis paint and the guide
     * line.
     */
    public Paint getDefault() {
        Paint p = new Paint();
        p.setStyle(Paint.Style.STROKE);
        p.setTextSize(textSize);
        p.setAntiAlias(true);
        return p;
    }
}
