/*
 * A custom Android view that paints the static backdrop of a stock chart: outlined panels, solid
 * and dashed guide lines and, for time charts, a row of fixed clock labels. Sizes are read from
 * resources once by initDimens during construction. Each onDraw splits the view height into
 * panels, recomputes the corner Points and rebuilds the three Paints, then calls drawFullChart or
 * drawCompactChart depending on kotChart. chartType decides which guide lines and labels those
 * methods add. ThreeValues is a separate holder of three floats with max and min helpers.
 */
package com.telberix.stock.widget;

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

import com.common.util.ChartUtils;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.Point;

public class HSLChart extends View {

    /**
     * Inset in pixels from the left, right and top edges; the default is replaced by
     * chart_time_padding in initDimens.
     */
    protected float padding = 2;

    protected float tvPadding = 2;

    /**
     * initDimens subtracts padding here and the layout adds it back, so the top panel starts at
     * exactly the chart_time_title_height resource value.
     */
    protected float topHeight;
    /**
     * Includes one padding, so the bottom strip holding the time labels is chart_time_bottom plus
     * padding tall.
     */
    protected float bottomHeight;
    /**
     * Gap left between the second and third panels in the full layout; the compact layout does not
     * subtract it.
     */
    protected float spaceHeight;

    /**
     * Panel heights are recomputed on every onDraw from the current view height, so they stay 0
     * until the first draw.
     */
    protected float chartOneHeight;
    protected float chartTwoHeight;
    protected float chartThreeHeight;

    /**
     * Drawable width between the left and right padding; every horizontal line runs from padding
     * to contentWidth + padding.
     */
    protected float contentWidth;

    /**
     * Rebuilt on each draw by the get*Paint factories, and then recoloured by the drawing methods.
     */
    Paint defaultPaint;
    Paint effectPaint;
    Paint textPaint;

    public ChartType chartType = ChartType.TimeChart;

    /**
     * Top-left corner of the first panel; it is paired with midRight to outline panels one and two
     * as a single rectangle.
     */
    Point timeTopLeft = new Point();

    /**
     * Right end of the boundary between panels one and two; it is set on each draw but not read by
     * the drawing code.
     */
    Point timeTopRight = new Point();

    Point midLeft = new Point();

    Point midRight = new Point();

    /**
     * Corners of the third panel, set only in the full layout.
     */
    Point lowerLeft = new Point();

    Point lowerRight = new Point();

    protected float titleTextSize = 12;


    /**
     * When true, onDraw uses the two-panel compact layout instead of the three-panel one.
     */
    protected boolean kotChart = false;

    public float strokeWidth = 2;

    /**
     * Instance initializers run after the View super constructor returns, so getResources is
     * already usable here.
     */
    int klineRed = this.getResources().getColor(R.color.k_line_red);
    int klineRedAlt = this.getResources().getColor(R.color.k_line_red);

    int klineRedBoard = this.getResources().getColor(R.color.k_line_red_board);
    int klineGreen = this.getResources().getColor(R.color.k_line_green);
    int klineDefault = this.getResources().getColor(R.color.k_line_default);
    int klineBlue = this.getResources().getColor(R.color.k_line_blue);
    int klinePurple = this.getResources().getColor(R.color.k_line_purple);
    int klineWhite = this.getResources().getColor(R.color.k_line_white);
    int klineYellow = this.getResources().getColor(R.color.k_line_yellow);

    int stockHslBase = this.getResources().getColor(R.color.stock_hsl_base);

    /**
     * Colours resolved at construction; the drawing code here uses only klineRed, klineRedBoard
     * and klineDefault.
     */
    int track1Color = this.getResources().getColor(R.color.track_1);
    int track2Color = this.getResources().getColor(R.color.track_2);
    int track3Color = this.getResources().getColor(R.color.track_3);
    int track4Color = this.getResources().getColor(R.color.track_4);
    int track5Color = this.getResources().getColor(R.color.track_5);

    /**
     * Every constructor calls initDimens; a subclass override of it runs before that subclass's
     * own field initializers.
     */
    public HSLChart(Context context) {
        super(context);
        initDimens();
    }

    public HSLChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimens();
    }

    public HSLChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDimens();
    }

    public float getPadding() {
        return padding;
    }

    public float getChartOneHeight() {
        return chartOneHeight;
    }

    public float getTopHeight() {
        return topHeight;
    }

    public boolean isKotChart() {
        return kotChart;
    }

    /**
     * Does not call invalidate, so the new layout appears only on the next draw.
     */
    public void setIsKOTChart(boolean turnChart) {
        this.kotChart = turnChart;
    }

    /**
     * Reads every size from dimension resources; it must run before the first onDraw because the
     * layout arithmetic depends on these values.
     */
    protected void initDimens() {
        padding = getContext().getResources().getDimension(R.dimen.chart_time_padding);
        tvPadding = getContext().getResources().getDimension(R.dimen.chart_tv_padding);
        topHeight = getContext().getResources().getDimension(R.dimen.chart_time_title_height) - padding;

        bottomHeight = getContext().getResources().getDimension(R.dimen.chart_time_bottom) + padding;
        spaceHeight = getContext().getResources().getDimension(R.dimen.chart_time_space_height);

        // The integer pixel offset of chart_time_title_size is passed to ChartUtils.applyDimension
        // as a value in SP units.
        int textSize = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        titleTextSize = ChartUtils.applyDimension(getContext(), TypedValue.COMPLEX_UNIT_SP, textSize);

        strokeWidth = getContext().getResources().getDimension(R.dimen.chart_time_board_width);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        // Full layout: with height 535, topHeight 40, bottomHeight 30 and spaceHeight 25, h is
        // 440, giving panels of 280, 80 and 80.
        if (!kotChart) {

            float h = super.getHeight() - topHeight - bottomHeight - spaceHeight;

            // The 7/11 + 2/11 + 2/11 split sums to h, so the panels plus the gap fill exactly the
            // space between the title and bottom strips.
            chartOneHeight = h * 7 / 11;
            chartTwoHeight = h * 2 / 11;
            chartThreeHeight = h * 2 / 11;

            contentWidth = super.getWidth() - padding * 2;

            // Fresh Paints on each draw mean colour changes made by the drawing methods do not
            // carry over between frames.
            defaultPaint = getDefault();
            effectPaint = getEffectPaint();
            textPaint = getTextPaint();

            timeTopLeft.setX(padding);
            timeTopLeft.setY(topHeight + padding);

            timeTopRight.setX(super.getWidth() - padding);
            timeTopRight.setY(topHeight + padding + chartOneHeight);
            midLeft.setX(padding);
            midLeft.setY(topHeight + chartOneHeight + padding);

            midRight.setX(super.getWidth() - padding);
            midRight.setY(topHeight + padding + chartOneHeight + chartTwoHeight);
            lowerLeft.setX(padding);
            // The third panel begins spaceHeight below the bottom of the second panel.
            lowerLeft.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);

            lowerRight.setX(super.getWidth() - padding);
            lowerRight.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);

            drawFullChart(canvas);

        } else {
            // Compact layout has no gap: h = 450 gives 350 and 100 under the 7/9 and 2/9 split.
            float h = super.getHeight() - topHeight - bottomHeight;

            chartOneHeight = h * 7 / 9;
            chartTwoHeight = h * 2 / 9;

            contentWidth = super.getWidth() - padding * 2;

            defaultPaint = getDefault();
            effectPaint = getEffectPaint();
            textPaint = getTextPaint();

            timeTopLeft.setX(padding);
            timeTopLeft.setY(topHeight + padding);

            timeTopRight.setX(super.getWidth() - padding);
            timeTopRight.setY(topHeight + padding + chartOneHeight);
            midLeft.setX(padding);
            midLeft.setY(topHeight + chartOneHeight + padding);

            midRight.setX(super.getWidth() - padding);
            midRight.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

            drawCompactChart(canvas);
        }
    }

    /**
     * Draws one outline around panels one and two, a solid divider between them, and then the
     * guide lines for the current chartType.
     */
    private void drawCompactChart(Canvas canvas) {
        defaultPaint.setColor(klineRedBoard);
        effectPaint.setColor(klineRedBoard);
        drawRectArea(canvas, defaultPaint, timeTopLeft, midRight);

        canvas.drawLine(padding, midLeft.getY(), contentWidth + padding, midLeft.getY(),
                defaultPaint);

        if (chartType == ChartType.TimeChart) {
            // Time chart: a solid vertical centre line and a solid horizontal mid line in panel
            // one, with dashed lines at the quarter marks.
            canvas.drawLine(contentWidth / 2 + padding, topHeight + padding, contentWidth / 2
                    + padding, midRight.getY(), defaultPaint);

            canvas.drawLine(padding, +topHeight + chartOneHeight / 2 + padding, contentWidth + padding,
                    topHeight + chartOneHeight / 2 + padding, defaultPaint);

            canvas.drawLine(padding, midLeft.getY(), contentWidth + padding, midLeft.getY(),
                    defaultPaint);

            // draw effects
            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight
                    / 4.0f + padding, contentWidth + padding, topHeight + chartOneHeight / 4.0f
                    + padding);
            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight * 3.0f
                    / 4 + padding, contentWidth + padding, topHeight + chartOneHeight * 3.0f / 4
                    + padding);

            this.drawPathLine(canvas, effectPaint, contentWidth / 4.0f + padding, topHeight
                    + padding, contentWidth / 4.0f + padding, midRight.getY());

            this.drawPathLine(canvas, effectPaint, contentWidth * 3.0f / 4.0f + padding, topHeight + padding,
                    contentWidth * 3.0f / 4.0f + padding, midRight.getY());

            // Every label has five characters, so the bounds of one sample string are used to
            // place all of them; inner labels are centred on their grid lines by subtracting half
            // the width.
            Paint pt = getTextPaint();
            pt.setTextSize(titleTextSize);
            pt.setColor(klineDefault);
            // For example, with contentWidth 400, padding 4 and a text width of 30, "10:30" is
            // drawn at x = 4 + 1 + 100 - 15 = 90.
            Rect rB = ChartUtils.getTextBounds("09:00", pt);
            // 开始时间
            canvas.drawText("09:30", padding + 1, midRight.getY() + rB.height() + padding, pt);
            // 中间时间
            canvas.drawText("10:30", padding + 1 + contentWidth / 4.0f - rB.width() / 2.0f, midRight.getY() + rB.height() + padding,
                    pt);

            canvas.drawText("11:30", padding + 1 + contentWidth / 2 - rB.width() / 2.0f, midRight.getY() + rB.height() + padding,
                    pt);
            canvas.drawText("14:00", padding + 1 + contentWidth * 3.0f / 4 - rB.width() / 2.0f, midRight.getY() + rB.height()
                    + padding, pt);

            // 结束时间
            canvas.drawText("15:00", contentWidth - rB.width() + padding, midRight.getY() + rB.height() + padding, pt);
        } else if (chartType == ChartType.KChart) {
            // draw effects
            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight
                    / 4.0f + padding, contentWidth + padding, topHeight + chartOneHeight / 4.0f
                    + padding);
            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight * 3.0f
                    / 4 + padding, contentWidth + padding, topHeight + chartOneHeight * 3.0f / 4
                    + padding);
            // 中间线

            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight / 2
                    + padding, contentWidth + padding, topHeight + chartOneHeight / 2 + padding);

            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight + chartTwoHeight / 2
                    + spaceHeight, contentWidth + padding, topHeight + chartOneHeight
                    + chartTwoHeight / 2 + padding);

        }
    }

    /**
     * Like drawCompactChart, but also outlines the third panel, repeats the vertical guides there
     * and places the time labels below lowerRight.
     */
    public void drawFullChart(Canvas canvas) {
        defaultPaint.setColor(klineRedBoard);
        effectPaint.setColor(klineRedBoard);
        drawRectArea(canvas, defaultPaint, timeTopLeft, midRight);
        drawRectArea(canvas, defaultPaint, lowerLeft, lowerRight);

        canvas.drawLine(padding, midLeft.getY(), contentWidth + padding, midLeft.getY(),
                defaultPaint);

        if (chartType == ChartType.TimeChart) {
            canvas.drawLine(contentWidth / 2 + padding, topHeight + padding, contentWidth / 2
                    + padding, midRight.getY(), defaultPaint);

            // The centre vertical line is repeated in panel three but not in panel two.
            canvas.drawLine(contentWidth / 2 + padding, lowerLeft.getY(), contentWidth / 2
                    + padding, lowerRight.getY(), defaultPaint);

            canvas.drawLine(padding, +topHeight + chartOneHeight / 2 + padding, contentWidth + padding,
                    topHeight + chartOneHeight / 2 + padding, defaultPaint);

            canvas.drawLine(padding, midLeft.getY(), contentWidth + padding, midLeft.getY(),
                    defaultPaint);

            // draw effects
            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight
                    / 4.0f + padding, contentWidth + padding, topHeight + chartOneHeight / 4.0f
                    + padding);
            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight * 3.0f
                    / 4 + padding, contentWidth + padding, topHeight + chartOneHeight * 3.0f / 4
                    + padding);

            this.drawPathLine(canvas, effectPaint, contentWidth / 4 + padding, topHeight
                    + padding, contentWidth / 4 + padding, midRight.getY());

            // Each dashed quarter vertical is drawn twice, once spanning panel one and once
            // spanning panel three.
            this.drawPathLine(canvas, effectPaint, contentWidth / 4 + padding, lowerLeft.getY(),
                    contentWidth / 4 + padding, lowerRight.getY());

            this.drawPathLine(canvas, effectPaint, contentWidth * 3.0f / 4.0f + padding, topHeight + padding,
                    contentWidth * 3.0f / 4.0f + padding, midRight.getY());

            this.drawPathLine(canvas, effectPaint, contentWidth * 3.0f / 4.0f + padding, lowerLeft.getY(),
                    contentWidth * 3.0f / 4.0f + padding, lowerRight.getY());

            Paint pt = getTextPaint();
            pt.setTextSize(titleTextSize);
            pt.setColor(klineDefault);
            Rect rB = ChartUtils.getTextBounds("09:00", pt);
            // 开始时间
            canvas.drawText("09:30", padding + 1, lowerRight.getY() + rB.height() + padding, pt);
            // 中间时间
            canvas.drawText("10:30", padding + 1 + contentWidth / 4 - rB.width() / 2.0f, lowerRight.getY() + rB.height() + padding,
                    pt);

            canvas.drawText("11:30", padding + 1 + contentWidth / 2 - rB.width() / 2.0f, lowerRight.getY() + rB.height() + padding,
                    pt);
            canvas.drawText("14:00", padding + 1 + contentWidth * 3.0f / 4 - rB.width() / 2.0f, lowerRight.getY() + rB.height()
                    + padding, pt);

            // 结束时间
            canvas.drawText("15:00", contentWidth - rB.width() + padding, lowerRight.getY() + rB.height() + padding, pt);
        } else if (chartType == ChartType.KChart) {
            // draw effects
            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight
                    / 4.0f + padding, contentWidth + padding, topHeight + chartOneHeight / 4.0f
                    + padding);
            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight * 3.0f
                    / 4 + padding, contentWidth + padding, topHeight + chartOneHeight * 3.0f / 4
                    + padding);
            // 中间线

            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight / 2
                    + padding, contentWidth + padding, topHeight + chartOneHeight / 2 + padding);

            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight + chartTwoHeight / 2
                    + spaceHeight, contentWidth + padding, topHeight + chartOneHeight
                    + chartTwoHeight / 2 + padding);

            // Runs through the exact midpoint of panel three, halfway between lowerLeft.y and
            // lowerRight.y.
            this.drawPathLine(canvas, effectPaint, padding, topHeight + chartOneHeight + chartTwoHeight
                    + chartThreeHeight / 2 + spaceHeight + padding, contentWidth + padding,
                    topHeight + chartOneHeight + chartTwoHeight + chartThreeHeight / 2 + spaceHeight
                            + padding);

        }

    }

    /**
     * Solid stroke paint used for outlines and solid lines; the drawing methods overwrite its
     * klineRed colour.
     */
    public Paint getDefault() {
        Paint pt = new Paint();
        pt.setColor(klineRed);
        pt.setStrokeWidth(strokeWidth);
        pt.setStyle(Paint.Style.STROKE);
        pt.setTextSize(titleTextSize);
        pt.setAntiAlias(true);
        return pt;
    }

    /**
     * Same as getDefault plus a dash pattern of 5 on and 5 off, with a phase of 1.
     */
    public Paint getEffectPaint() {
        Paint pt = new Paint();
        pt.setColor(klineRed);
        pt.setStrokeWidth(strokeWidth);
        pt.setStyle(Paint.Style.STROKE);
        pt.setTextSize(titleTextSize);
        pt.setAntiAlias(true);
        pt.setPathEffect(new DashPathEffect(new float[]{5, 5, 5, 5}, 1));
        return pt;
    }

    /**
     * Fill-style sans-serif paint for labels; stroke width has no effect on text filled this way.
     */
    public Paint getTextPaint() {
        Paint pt = new Paint();
        pt.setColor(klineDefault);
        pt.setStrokeWidth(strokeWidth);
        pt.setStyle(Paint.Style.FILL);
        pt.setAntiAlias(true);
        pt.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        pt.setTextSize(titleTextSize);
        return pt;
    }

    /**
     * p1 is the top-left corner and p2 the bottom-right; with a STROKE paint only the outline is
     * drawn.
     */
    public void drawRectArea(Canvas canvas, Paint paint, Point p1, Point p2) {

        canvas.drawRect(p1.getX(), p1.getY(), p2.getX(), p2.getY(), paint);
    }

    public void drawPointLine(Canvas canvas, Paint paint, Point p1, Point p2) {
        canvas.drawLine(p1.getX(), p1.getY(), p2.getX(), p2.getY(), paint);
    }

    /**
     * Draws one segment as a Path from (vx, vy) to (ux, uy); with effectPaint it produces the
     * dashed guide lines.
     */
    public void drawPathLine(Canvas canvas, Paint paint, float vx, float vy, float ux, float uy) {
        Path path = new Path();
        path.moveTo(vx, vy);
        path.lineTo(ux, uy);
        canvas.drawPath(path, paint);
    }

    /**
     * Same as drawPathLine, but takes its endpoints from two Points.
     */
    public void drawPathBetween(Canvas canvas, Paint paint, Point p1, Point p2) {

        Path path = new Path();
        path.moveTo(p1.getX(), p1.getY());
        path.lineTo(p2.getX(), p2.getY());

        canvas.drawPath(path, paint);
    }

    /**
     * TimeChart adds vertical quarter lines and clock labels; KChart adds only dashed horizontal
     * lines.
     */
    public enum ChartType {
        TimeChart,
        KChart,
    }

    public ChartType getChartType() {
        return chartType;
    }

    /**
     * Like setIsKOTChart, this does not trigger a redraw.
     */
    public void setChartType(ChartType chartType) {
        this.chartType = chartType;
    }

    public static class ThreeValues {

        float value1 = 0;
        float value2 = 0;
        float value3 = 0;

        public float getValue1() {
            return value1;
        }

        public void setValue1(float value1) {
            this.value1 = value1;
        }

        public float getValue2() {
            return value2;
        }

        public void setValue2(float value2) {
            this.value2 = value2;
        }

        public float getValue3() {
            return value3;
        }

        public void setValue3(float value3) {
            this.value3 = value3;
        }


        /**
         * Starts from value3 and replaces it only on a strictly greater value, so (3, 7, 5) gives
         * 7; a NaN in value1 or value2 is skipped, but a NaN value3 is returned.
         */
        public float getMax() {
            float max = value3;
            if (value1 > max) {
                max = value1;
            }
            if (value2 > max) {
                max = value2;
            }
            return max;
        }

        /**
         * Mirror of getMax using strict less-than: (3, 7, 5) gives 3, and NaN is handled the same
         * way.
         */
        public float getMin() {
            float min = value3;
            if (value1 < min) {
                min = value1;
            }
            if (value2 < min) {
                min = value2;
            }
            return min;
        }
    }
}
