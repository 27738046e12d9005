/*
 * Draws the fixed grid of a stock chart: a bordered frame split into a price area and a volume
 * area, plus guide lines chosen by chartType. At construction initDimens loads padding, offsets,
 * text size and border width from resources. Each onDraw then derives the area sizes from the
 * current view size, rebuilds the paints, places four corner points and calls drawChart. TimeChart
 * mode adds solid and dashed quarter lines and five time labels under the frame, and KChart mode
 * adds dashed horizontal lines only. ValueRange holds three values and reports their largest and
 * smallest.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.common.util.ChartUtils;
import com.telberix.stock.R;
import com.telberix.stock.module.quotation.model.system.Point;

public class ChartKOTChart extends View {

    /**
     * Selects which guide lines and labels drawChart adds on top of the frame.
     */
    public static enum ChartType {TimeChart, KChart}

    Paint defaultPaint;

    Paint effectPaint;
    
    Paint textPaint;
    
    /**
     * Drawable width between the left and right padding, recomputed on every draw.
     */
    protected float contentWidth;
    
    /**
     * The default of 2 only lasts until initDimens replaces it with the resource value.
     */
    protected float padding = 2;

    /**
     * Title height minus padding, so the frame top at titleOffset + padding lands exactly at the
     * title height, e.g. title 20 and padding 2 give titleOffset 18 and a top edge at y 20.
     */
    protected float titleOffset;

    /**
     * Space kept below the frame for the time labels, one padding larger than the bottom
     * dimension.
     */
    protected float bottomOffset;

    protected float timeAreaHeight;

    protected float volumeAreaHeight;
    
    public ChartType chartType = ChartType.TimeChart;

    public static class ValueRange {

        /**
         * All three start at 0, so a value never set still takes part in getMax and getMin as 0.
         */
        float firstValue = 0;
        float secondValue = 0;
        float thirdValue = 0;

        public float getFirstValue() {
            return firstValue;
        }

        public void setFirstValue(float firstValue) {
            this.firstValue = firstValue;
        }

        public float getSecondValue() {
            return secondValue;
        }

        public void setSecondValue(float secondValue) {
            this.secondValue = secondValue;
        }

        public float getThirdValue() {
            return thirdValue;
        }

        public void setThirdValue(float thirdValue) {
            this.thirdValue = thirdValue;
        }

        public float getMax() {
            // Starts from the third value and keeps a larger one, e.g. first 3, second 7, third 5
            // gives 7.
            float theMax = thirdValue;
            if (firstValue > theMax) {
                theMax = firstValue;
            }

            if (secondValue > theMax) {
                theMax = secondValue;
            }
            return theMax;
        }

        public float getMin() {
            // Mirrors getMax with smaller-than checks, so first 3, second 7, third 5 gives 3.
            float theMin = thirdValue;

            if (firstValue < theMin) {
                theMin = firstValue;
            }

            if (secondValue < theMin) {
                theMin = secondValue;
            }
            return theMin;
        }
    }

    /**
     * Corner points reused on each draw: topLeft and bottomRight bound the frame, and the mid
     * points mark the divider between the price and volume areas.
     */
    Point topLeftPoint = new Point();

    Point midRightPoint = new Point();

    Point midLeftPoint = new Point();

    Point bottomRightPoint = new Point();

    protected float textSize = 12;

    public float boardWidth = 2f;

    /**
     * Field initializers run right after the View super constructor, so resources are already
     * available here and the colours are set before initDimens runs.
     */
    int lineRed = getResources().getColor(R.color.k_line_red);
    int lineRedAlt = getResources().getColor(R.color.k_line_red);
    int lineGreen = getResources().getColor(R.color.k_line_green);
    int lineDefault = getResources().getColor(R.color.k_line_default);
    int lineBlue = getResources().getColor(R.color.k_line_blue);
    int linePurple = getResources().getColor(R.color.k_line_purple);
    int lineWhite = getResources().getColor(R.color.k_line_white);
    int lineYellow = getResources().getColor(R.color.k_line_yellow);

    public ChartKOTChart(Context context) {
        super(context);
        initDimens();
    }

    public ChartKOTChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimens();
    }

    public ChartKOTChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDimens();
    }
    
    protected void initDimens() {
        padding = getContext().getResources().getDimension(R.dimen.chart_time_padding);
        titleOffset = getContext().getResources().getDimension(R.dimen.chart_time_title_height) - padding;
        bottomOffset = getContext().getResources().getDimension(R.dimen.chart_time_bottom) + padding;
        // The title size is read as a pixel offset and then handed to ChartUtils.applyDimension as
        // an SP value.
        int textSizeSP = getResources().getDimensionPixelOffset(R.dimen.chart_time_title_size);
        textSize = ChartUtils.applyDimension(getContext(), TypedValue.COMPLEX_UNIT_SP, textSizeSP);
        boardWidth = getContext().getResources().getDimension(R.dimen.chart_time_board_width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Height left after the title and label space, e.g. a 450 px view with titleOffset 18 and
        // bottomOffset 32 gives 400.
        float contentHeight = super.getHeight() - titleOffset - bottomOffset;

        // The price area takes 7/9 and the volume area 2/9, so 400 splits into about 311.1 and
        // 88.9.
        timeAreaHeight = contentHeight * 7 / 9;

        
        volumeAreaHeight = contentHeight * 2 / 9;

        contentWidth = super.getWidth()  - padding * 2;

        // Paints are rebuilt on every draw, so changes to textSize or boardWidth show up on the
        // next frame.
        defaultPaint = getDefault();
        effectPaint = getEffectPaint();
        textPaint = getTextPaint();

        topLeftPoint.setX(padding);
        topLeftPoint.setY(titleOffset + padding);

        midRightPoint.setX(super.getWidth() - padding);
        midRightPoint.setY(titleOffset + padding + timeAreaHeight);

        midLeftPoint.setX(padding);
        midLeftPoint.setY(titleOffset + timeAreaHeight + padding);

        bottomRightPoint.setX(super.getWidth() - padding);
        // Top plus both area heights, so the bottom edge sits the full content height below the
        // frame top.
        bottomRightPoint.setY(titleOffset + padding + timeAreaHeight +
        volumeAreaHeight);

        drawChart(canvas);
    }

    public  void drawChart(Canvas canvas) {

        // 1.drawRectangle method in
        drawRectangle(canvas, defaultPaint, topLeftPoint, bottomRightPoint);
        // Solid divider between the price area and the volume area.
        canvas.drawLine(padding, midLeftPoint.getY(), contentWidth + padding, midLeftPoint.getY(), defaultPaint);

        // Time mode: a solid vertical center line through both areas and a solid horizontal line
        // across the middle of the price area.
        if (chartType == ChartType.TimeChart) {

            //中间的线
            canvas.drawLine(contentWidth / 2 + padding, titleOffset + padding, contentWidth / 2 + padding, bottomRightPoint.getY(), defaultPaint);

            //时间图额外的线
            canvas.drawLine(padding, timeAreaHeight / 2 + titleOffset + padding, contentWidth + padding, timeAreaHeight / 2 + titleOffset + padding, defaultPaint);
            canvas.drawLine(padding, midLeftPoint.getY(), contentWidth + padding, midLeftPoint.getY(), defaultPaint);

            //分时图虚线
            this.drawSegment(canvas, effectPaint, padding, timeAreaHeight / 4 + titleOffset + padding, contentWidth + padding,
                    timeAreaHeight / 4 + titleOffset + padding);

            // Dashed horizontal line at three quarters of the price area's height, matching the
            // quarter line above it.
            this.drawSegment(canvas, effectPaint, padding, timeAreaHeight * 3 / 4 + titleOffset + padding, contentWidth + padding,
                    timeAreaHeight * 3 / 4 + titleOffset + padding);

            // Dashed vertical lines at one quarter and three quarters of the width run through
            // both areas.
            this.drawSegment(canvas, effectPaint, contentWidth / 4 + padding, titleOffset + padding, contentWidth / 4 + padding,
                    bottomRightPoint.getY());

            this.drawSegment(canvas, effectPaint, contentWidth * 3 / 4 + padding, titleOffset + padding, contentWidth * 3 / 4 + padding,
                    bottomRightPoint.getY());
            
            Paint paint = getTextPaint();
            paint.setTextSize(textSize);
            paint.setColor(lineDefault);

            // Bounds of the first label are measured once, and its width and height place every
            // label.
            Rect bound = ChartUtils.getTextBounds("09:00", paint);
            // The baseline sits one text height plus padding below the frame, so the labels hang
            // just under it, and the first label is left-aligned one pixel inside.
            canvas.drawText("09:00", padding + 1, bottomRightPoint.getY() + bound.height() + padding, paint);
            // Middle labels are centred on their grid line by subtracting half the text width,
            // e.g. width 400, padding 2 and text width 30 put 10:30 at x 88.
            canvas.drawText("10:30", padding + 1 + contentWidth / 4 - bound.width() / 2f, bottomRightPoint.getY() + bound.height() + padding, paint);
            canvas.drawText("11:30", padding + 1 + contentWidth / 2 - bound.width() / 2f, bottomRightPoint.getY() + bound.height() + padding, paint);
            canvas.drawText("14:00", padding + 1 + contentWidth * 3 / 4 - bound.width() / 2f, bottomRightPoint.getY() + bound.height() + padding, paint);
            // The last label is right-aligned so it ends at the frame's right edge, contentWidth +
            // padding.
            canvas.drawText("15:00", contentWidth - bound.width() + padding, bottomRightPoint.getY() + bound.height() + padding, paint);

        } else if (chartType == ChartType.KChart) {
            // K-line mode draws dashed horizontal lines at a quarter, three quarters and half of
            // the price area, and none vertical or labelled.
            this.drawSegment(canvas, effectPaint, padding, timeAreaHeight / 4 + titleOffset + padding, contentWidth + padding,
                    timeAreaHeight / 4 + titleOffset + padding);

            this.drawSegment(canvas, effectPaint, padding, timeAreaHeight * 3 / 4 + titleOffset + padding, contentWidth + padding,
                    timeAreaHeight * 3 / 4 + titleOffset + padding);
            this.drawSegment(canvas, effectPaint, padding, timeAreaHeight / 2 + titleOffset + padding, contentWidth + padding,
                    timeAreaHeight / 2 + titleOffset + padding);
            // Dashed line halfway down the volume area.
            this.drawSegment(canvas, effectPaint, padding, timeAreaHeight + volumeAreaHeight / 2 + titleOffset + padding, contentWidth + padding,
                    timeAreaHeight + volumeAreaHeight / 2 + titleOffset + padding);
        }
    }

    /**
     * Solid red stroke whose width is the border width, used for the frame and solid grid lines.
     */
    public Paint getDefault() {
        Paint paint = new Paint();
        paint.setColor(lineRed);
        paint.setStrokeWidth(boardWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        return paint;
    }

    /**
     * Same stroke as getDefault, but with 5 px dashes and gaps at phase 1.
     */
    public Paint getEffectPaint() {
        Paint paint = new Paint();
        paint.setColor(lineRed);
        paint.setStrokeWidth(boardWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        float[] intervals = new float[] {5f, 5f, 5f, 5f};
        PathEffect effects = new DashPathEffect(intervals, 1);
        paint.setPathEffect(effects);
        return paint;
    }
    
    /**
     * Fill style so glyphs are drawn solid, in the default line colour and a normal sans-serif
     * face.
     */
    public Paint getTextPaint() {
    	Paint paint = new Paint();
        paint.setColor(lineDefault);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        paint.setTextSize(textSize);
        return paint;
    }

    /**
     * With a stroke-style paint such as defaultPaint this draws only the rectangle's outline.
     */
    public void drawRectangle(Canvas canvas, Paint paint, Point point1, Point point2) {
        canvas.drawRect(point1.getX(), point1.getY(), point2.getX(), point2.getY(), paint);
    }

    public void drawStraightLine(Canvas canvas, Paint paint, Point point1, Point point2) {
        canvas.drawLine(point1.getX(), point1.getY(), point2.getX(), point2.getY(), paint);
    }
    
    /**
     * Drawn as a path so a dash effect on the paint shapes the line.
     */
    public void drawSegment(Canvas canvas, Paint paint, float point1x, float point1y, float point2x, float point2y) {
        Path path = new Path();
        path.moveTo(point1x, point1y);
        path.lineTo(point2x, point2y);
        canvas.drawPath(path, paint);
    }

    public void drawLinePath(Canvas canvas, Paint paint, Point point1, Point point2) {
        Path path = new Path();
        path.moveTo(point1.getX(), point1.getY());
        path.lineTo(point2.getX(), point2.getY());
        canvas.drawPath(path, paint);
    }

	public ChartType getChartType() {
		return chartType;
	}

	/**
	 * Only stores the type without invalidating, so the new grid appears at the next draw.
	 */
	public void setChartType(ChartType chartType) {
		this.chartType = chartType;
	}

}
