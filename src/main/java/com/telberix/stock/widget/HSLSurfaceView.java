/*
 * Draws a stock chart grid on a SurfaceView as three stacked bands: a large upper band, a middle
 * band and, after a small gap, a lower band. chartType adds either intraday time lines and labels
 * or evenly spaced dashed K-chart guides. redraw locks the holder's canvas, runs drawChart and
 * posts the result. drawChart recomputes sizes, band heights, paints and the six band corner
 * points into fields that drawGrid then reads, so drawGrid depends on drawChart having run first.
 * surfaceCreated only clears a new surface to white; the holder callback is registered only by the
 * single-argument constructor.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.Point;

public class HSLSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Vertical layout in pixels: topHeight, bottomHeight and gapHeight come from loadDimensions,
     * and the upper, middle and lower band heights are derived from them in drawChart.
     */
    protected float topHeight, bottomHeight, gapHeight, upperHeight, middleHeight, lowerHeight;

    /**
     * Inset in pixels around the bands; loadDimensions overwrites it on every drawChart.
     */
    protected int padding = 2;

    protected float chartWidth;

    /**
     * Chooses which guides and labels drawGrid adds; any other value leaves only the two outlines
     * and the separator line.
     */
    ChartType chartType = ChartType.TimeChart; // TimeChart or KChart

    Paint defaultPaint, effectPaint, textPaint;

    /**
     * Corner points of the three bands, rewritten on every drawChart; upperStart with middleEnd
     * outlines the joined upper and middle bands, and lowerStart with lowerEnd the lower band.
     */
    Point upperStart = new Point(), upperEnd = new Point(),
            middleStart = new Point(), middleEnd = new Point(),
            lowerStart = new Point(), lowerEnd = new Point();

    public enum ChartType {TimeChart, KChart;}

    protected float textSize = 12;

    public float lineWidth = 2;

    /**
     * K线图 蜡烛 线
     */
    int lineRed = getResources().getColor(R.color.k_line_red),
            lineRedAlt = getResources().getColor(R.color.k_line_red),
            lineGreen = getResources().getColor(R.color.k_line_green),
            lineDefault = getResources().getColor(R.color.k_line_default),
            lineBlue = getResources().getColor(R.color.k_line_blue),
            linePurple = getResources().getColor(R.color.k_line_purple),
            lineWhite = getResources().getColor(R.color.k_line_white),
            lineYellow = getResources().getColor(R.color.k_line_yellow);
    /**
     * SurfaceHolder关联了SurfaceView，同时通过lock和unlock来锁定和解锁用于画布的内容
     * 返回的就是画布
     */
    protected SurfaceHolder holder;

    /**
     * Only the base view is set up here; this constructor neither stores the holder nor registers
     * for surface callbacks.
     */
    public HSLSurfaceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Caches the holder and registers this view for surface callbacks so surfaceCreated can clear
     * the new surface; the long-click and focus flags let the view take touch and key input.
     */
    public HSLSurfaceView(Context context) {
        super(context);
        holder = this.getHolder();
        holder.addCallback(this);
        this.setLongClickable(true);
        this.setFocusable(true);//获取焦点
        this.setFocusableInTouchMode(true);//触屏
    }

    protected void drawChart(Canvas canvas) {
        loadDimensions();
        // Space left for the bands after the top margin, bottom label strip and band gap, split
        // 7:2:2 out of 11; e.g. 440 px gives upper 280, middle 80 and lower 80.
        float drawSpace = this.getHeight() - topHeight - bottomHeight - gapHeight;
        upperHeight = 7 * (drawSpace) / 11;
        middleHeight = 2 * (drawSpace) / 11;
        lowerHeight = 2 * (drawSpace) / 11;
        // Drawable width after removing padding on both sides.
        chartWidth = this.getWidth() - padding * 2;
        // Paints are rebuilt after loadDimensions so they carry the lineWidth and textSize just
        // loaded.
        defaultPaint = getDefault();
        effectPaint = getEffectPaint();
        textPaint = getTextPaint();

        upperStart.setX(padding);
        upperStart.setY(topHeight + padding);

        upperEnd.setX(this.getWidth() - padding);
        upperEnd.setY(topHeight + padding + upperHeight);

        // The middle band starts exactly where the upper band ends, so the two share an edge.
        middleStart.setX(padding);
        middleStart.setY(topHeight + upperHeight + padding);

        middleEnd.setX(this.getWidth() - padding);
        middleEnd.setY(topHeight + padding + upperHeight + middleHeight);

        // The lower band is pushed down by gapHeight, leaving an empty strip between the middle
        // and lower bands.
        lowerStart.setX(padding);
        lowerStart.setY(topHeight + upperHeight + padding + middleHeight + gapHeight);

        lowerEnd.setX(this.getWidth() - padding);
        lowerEnd.setY(topHeight + upperHeight + padding + middleHeight + gapHeight + lowerHeight);

        // drawGrid reads the points and heights set above, so it has to stay last.
        drawGrid(canvas);
    }

    /**
     * Converts the fixed sizes to pixels through the helper utilities; it runs at the start of
     * each drawChart, so every later step sees converted values.
     */
    protected void loadDimensions() {
        topHeight = DensityUtil.dip2px(getContext(), 20);
        bottomHeight = DensityUtil.dip2px(getContext(), 25);
        gapHeight = DensityUtil.dip2px(getContext(), 5);
        textSize = ChartUtils.applyDimension(getContext(), 2, textSize);
        padding = DensityUtil.dip2px(getContext(), 5);
        lineWidth = DensityUtil.dip2pxPrecise(getContext(), 0.5);
    }

    /**
     * Draws outlines and guides from the fields drawChart sets; before the first drawChart,
     * defaultPaint and the band points are not yet filled.
     */
    public void drawGrid(Canvas canvas) {

        // One rectangle spans the upper and middle bands together, and the solid line below
        // divides them.
        drawRectBetween(canvas, defaultPaint, upperStart, middleEnd);
        drawRectBetween(canvas, defaultPaint, lowerStart, lowerEnd);
        canvas.drawLine(padding, middleStart.getY(), padding + chartWidth, middleStart.getY(), defaultPaint);
        // Time chart: a solid centre vertical runs across both band groups, with a solid midline
        // in the upper band. Dashed lines sit at a quarter and three quarters of the upper band's
        // height and of the width.
        if (chartType == ChartType.TimeChart) {
            canvas.drawLine(padding + chartWidth / 2, topHeight + padding, padding + chartWidth / 2, middleEnd.getY(), defaultPaint);
            canvas.drawLine(padding + chartWidth / 2, lowerStart.getY(), padding + chartWidth / 2, lowerEnd.getY(), defaultPaint);
            canvas.drawLine(padding, topHeight + upperHeight / 2 + padding, padding + chartWidth, topHeight + upperHeight / 2 + padding, defaultPaint);
            canvas.drawLine(padding, middleStart.getY(), padding + chartWidth, middleStart.getY(), defaultPaint);
            drawSegment(canvas, effectPaint, padding, (topHeight + upperHeight / 4 + padding), (padding + chartWidth), (topHeight + upperHeight / 4 + padding));
            drawSegment(canvas, effectPaint, padding, (topHeight + 3 * upperHeight / 4 + padding), (padding + chartWidth), (topHeight + 3 * upperHeight / 4 + padding));

            drawSegment(canvas, effectPaint, padding + chartWidth / 4, (topHeight + padding), padding + chartWidth / 4, middleEnd.getY());
            drawSegment(canvas, effectPaint, padding + chartWidth / 4, lowerStart.getY(), padding + chartWidth / 4, lowerEnd.getY());

            drawSegment(canvas, effectPaint, padding + chartWidth * 3 / 4, (topHeight + padding), padding + chartWidth * 3 / 4, middleEnd.getY());
            drawSegment(canvas, effectPaint, padding + chartWidth * 3 / 4, lowerStart.getY(), padding + chartWidth * 3 / 4, lowerEnd.getY());
            Paint paint = getTextPaint();
            paint.setTextSize(textSize);
            paint.setColor(lineDefault);
            // Only "09:00" is measured, and its width is used to centre every label, so all five
            // labels are placed as if they were that wide.
            Rect rect = ChartUtils.getTextBounds("09:00", paint);
            // Labels sit below the lower band by one text height plus padding; the first is
            // left-aligned, the last ends at the right edge, and the others are centred on the
            // quarter and half lines.
            canvas.drawText("09:00", padding + 1, lowerEnd.getY() + rect.height() + padding, paint);
            canvas.drawText("10:30", padding + 1 + chartWidth / 4 - rect.width() / 2f, lowerEnd.getY() + rect.height() + padding, paint);
            canvas.drawText("11:30", padding + 1 + chartWidth / 2 - rect.width() / 2f, lowerEnd.getY() + rect.height() + padding, paint);
            canvas.drawText("14:00", padding + 1 + chartWidth * 3 / 4 - rect.width() / 2f, lowerEnd.getY() + rect.height() + padding, paint);
            canvas.drawText("15:00", chartWidth - rect.width() + padding, lowerEnd.getY() + rect.height() + padding, paint);
        } else if (chartType == ChartType.KChart) {
            drawSegment(canvas, effectPaint, padding, (topHeight + upperHeight / 4 + padding), (padding + chartWidth), (topHeight + upperHeight / 4 + padding));
            drawSegment(canvas, effectPaint, padding, (topHeight + 3 * upperHeight / 4 + padding), (padding + chartWidth), (topHeight + 3 * upperHeight / 4 + padding));
            drawSegment(canvas, effectPaint, padding, (topHeight + upperHeight / 2 + padding), (padding + chartWidth), (topHeight + upperHeight / 2 + padding));
            drawSegment(canvas, effectPaint, padding, (topHeight + upperHeight + middleHeight / 2 + gapHeight), (padding + chartWidth), (topHeight + upperHeight + middleHeight / 2 + padding));
            drawSegment(canvas, effectPaint, padding, (topHeight + upperHeight + middleHeight + lowerHeight / 2 + gapHeight + padding), (padding + chartWidth), (topHeight + upperHeight + middleHeight + lowerHeight / 2 + gapHeight + padding));
        }
    }

    /**
     * Solid stroke paint in lineRed at lineWidth, used for outlines and solid grid lines.
     */
    public Paint getDefault() {
        Paint default_1 = new Paint();
        default_1.setColor(lineRed);
        default_1.setStrokeWidth(lineWidth);
        default_1.setStyle(Paint.Style.STROKE);
        default_1.setTextSize(textSize);
        default_1.setAntiAlias(true);
        return default_1;
    }

    /**
     * Same stroke as getDefault plus a dash pattern of 5 px on and 5 px off, offset by a phase of
     * 1.
     */
    public Paint getEffectPaint() {
        Paint default_1 = new Paint();
        default_1.setColor(lineRed);
        default_1.setStrokeWidth(lineWidth);
        default_1.setStyle(Paint.Style.STROKE);
        default_1.setTextSize(textSize);
        default_1.setAntiAlias(true);
        DashPathEffect effect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        default_1.setPathEffect(effect);
        return default_1;
    }

    /**
     * Filled sans-serif paint in lineDefault for labels; drawGrid sets its size and colour again
     * before drawing.
     */
    public Paint getTextPaint() {
        Paint targetPaint = new Paint();
        targetPaint.setColor(lineDefault);
        targetPaint.setStrokeWidth(1);
        targetPaint.setStyle(Paint.Style.FILL);
        targetPaint.setAntiAlias(true);
        targetPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        targetPaint.setTextSize(textSize);
        return targetPaint;
    }

    /**
     * Axis-aligned rectangle with the two points as opposite corners, drawn with the paint's
     * style.
     */
    public void drawRectBetween(Canvas canvas, Paint paint, Point start, Point end) {
        float startX = start.getX();
        float startY = start.getY();
        float endX = end.getX();
        float endY = end.getY();
        canvas.drawRect(startX, startY, endX, endY, paint);
    }

    public void drawLineBetween(Canvas canvas, Paint paint, Point start, Point end) {
        float startX = start.getX();
        float startY = start.getY();
        float endX = end.getX();
        float endY = end.getY();
        canvas.drawLine(startX, startY, endX, endY, paint);
    }

    /**
     * Builds a two-point Path and draws it with drawPath, so the paint's path effect, such as
     * effectPaint's dash, is applied.
     */
    public void drawSegment(Canvas canvas, Paint paint, float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        canvas.drawPath(path, paint);
    }

    /**
     * Same as drawSegment but takes the end points as Point objects.
     */
    public void drawPathBetween(Canvas canvas, Paint paint, Point start, Point end) {
        float startX = start.getX();
        float startY = start.getY();
        float endX = end.getX();
        float endY = end.getY();
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        canvas.drawPath(path, paint);
    }

    /**
     * Locks the whole surface, draws the chart and posts it. The unlock sits in finally so the
     * lock is released even if drawing throws, and it is skipped when lockCanvas returned null.
     */
    public void redraw() {//刷新UI
        Canvas canvas = null;
        try {
            canvas = holder.lockCanvas();//获取画布
            drawChart(canvas);
        } finally {
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);//更新要显示到SurfaceView上的内容
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //lockCanvas()获得要绘制到SurfaceView上的一个Canvas对象
        Canvas canvas = holder.lockCanvas(null);
        // Gives a new surface a white background until redraw paints the chart.
        canvas.drawColor(Color.WHITE);
        //unlockCanvasAndPost()用捕捉的内容更新SurfaceView
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Mutable holder for the minimum, maximum and step of chart values.
     */
    public static class ChartValues {
        float minValue, maxValue, step;

        public float getMinValue() {
            return minValue;
        }

        public void setMinValue(float minValue) {
            this.minValue = minValue;
        }

        public float getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(float maxValue) {
            this.maxValue = maxValue;
        }

        public float getStep() {
            return step;
        }

        public void setStep(float step) {
            this.step = step;
        }
    }

}
