/*
 * Draws the axis frame of a market-value chart. The frame is a vertical axis, four horizontal grid
 * lines, y labels from 200 down to 0, a unit label at the lower right and a title above the axis.
 * Every constructor runs initConfig, which sets up the padding, colours and paints. setData stores
 * month and index series and requests a redraw, but onDraw reads neither series. The two paints
 * are shared fields, and onDraw resets their colour and size at the start of each pass.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.telberix.stock.R;
import com.telberix.stock.modle.StockAnalysisData;

import java.util.List;

public class StockMarketValueBaseChart extends View {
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
    /**
     * Added to a fixed 35 dp to give the vertical distance between grid rows.
     */
    private float tickSpacing;                // Line separation, in pixels
    Paint textPaint;    // Scales
    Paint axisPaint;    // Scales
    List<StockAnalysisData.Month_stat> monthStats;
    List<StockAnalysisData.Sse> sseStats;
    private boolean highlighted = false;


    /**
     * Keeps the two list references and posts an invalidate, which can be requested from a non-UI
     * thread.
     */
    public void setData(List<StockAnalysisData.Month_stat> monthStats,
                        List<StockAnalysisData
                                .Sse> allStat) {
        this.monthStats = monthStats;
        this.sseStats = allStat;
        postInvalidate();
    }

    public StockMarketValueBaseChart(Context context) {
        super(context);
        initConfig(context);
    }

    public StockMarketValueBaseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context);
    }

    public StockMarketValueBaseChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initConfig(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        axisPaint.setColor(dividerColor);
        textPaint.setTextSize(textSize);
        textPaint.setColor(darkGreyColor);
        textPaint.setTextSize(textSize);
        // The unit label is measured so it can be right-aligned to the view edge and so the grid
        // lines stop at its left edge. Its baseline sits half its height above the bottom padding.
        Rect unitBound = ChartUtils.measureText("(亿)", textPaint);
        canvas.drawText("(亿)", super.getWidth() - unitBound.width(), super.getHeight() -
                bottomPadding -
                unitBound.height() /
                        2, textPaint);

        canvas.drawLine(leftPadding, topPadding, leftPadding, super.getHeight() - bottomPadding,
                axisPaint);//y轴
        // Row i sits at topPadding + i × (tickSpacing + 35 dp), for i from 0 to 4. At density 2,
        // the rows fall at 40, 111, 182, 253 and 324 px.
        for (int i = 0; i < 5; i++) {
            // Row 0 is labelled only. Lines are drawn for rows 1 to 4, from the axis to the unit
            // label's left edge.
            if (i != 0) {
                canvas.drawLine(leftPadding, topPadding + (tickSpacing + DensityUtil.dpToPx
                                        (getContext(), 35f)) * i, super.getWidth() -
                                unitBound.width(), topPadding +
                                (tickSpacing +
                                        DensityUtil
                                                .dpToPx(getContext(), 35f)) *
                                        i,
                        axisPaint);//横线
            }

            // Only this string's height is used: each y label is dropped by half of it so the
            // label sits level with its row.
            Rect txtBoundsSub = ChartUtils.measureText(getContext().getString(R.string
                    .rase_times), textPaint);
            // Labels count down by 50: rows 0 to 3 show 200, 150, 100 and 50, and row 4 shows 0,
            // which matches 200 - 4 × 50.
            if (i == 4) {
                canvas.drawText("0", 0, topPadding + (tickSpacing +
                        DensityUtil.dpToPx
                                (getContext(), 35f))
                                * (i) + txtBoundsSub.height() / 2, textPaint);
            } else {
                canvas.drawText("" + (200 - i * 50), 0,
                        topPadding + (tickSpacing +
                                DensityUtil.dpToPx
                                        (getContext(), 35f)) *
                                (i) + txtBoundsSub
                                .height
                                        () / 2,
                        textPaint);
            }
        }
        // The title is drawn in the lighter grey, starting at the axis and sitting 3 dp above its
        // top.
        textPaint.setTextSize(textSize);
        textPaint.setColor(greyTextColor);
        canvas.drawText(getContext().getString(R.string.gegu_num), leftPadding, topPadding -
                DensityUtil.dpToPx
                        (getContext(), 3f),
                textPaint);
    }

    /**
     * Converts padding from dp and text size from sp to px, and resolves the colours once.
     * textSize must be set before the two paint factories run, because both copy it into the Paint
     * they build.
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

        this.textPaint = getTextPaint();
        this.axisPaint = getDefault();
    }

    /**
     * Builds a new anti-aliased sans-serif fill paint at the current textSize on every call.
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
     * Builds a new anti-aliased stroke paint for lines; the caller sets the colour.
     */
    public Paint getDefault() {
        Paint p = new Paint();
        p.setStyle(Paint.Style.STROKE);
        p.setTextSize(textSize);
        p.setAntiAlias(true);
        return p;
    }
}
