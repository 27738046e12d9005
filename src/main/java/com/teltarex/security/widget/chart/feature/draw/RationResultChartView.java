package com.teltarex.security.widget.chart.feature.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The allotment win-rate curve of an IPO result: each entry of win_rates is one point (its first
 * value the x, its last value the rate), drawn as a line scaled to the view. A finger on the chart
 * moves a cursor to the nearest point and shows its values; while it moves the listener asks the
 * parent not to intercept the touches.
 */
public class RationResultChartView extends View {

    public interface OnMoveListener {
        void onDisallowInterceptChanged(boolean disallowIntercept);
    }

    private final List<float[]> points = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnMoveListener onMoveListener;
    private int cursor = -1;

    public RationResultChartView(Context context) {
        this(context, null);
    }

    public RationResultChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        linePaint.setColor(Color.RED);
        textPaint.setTextSize(11 * density);
        textPaint.setColor(Color.GRAY);
    }

    public void setOnMoveListener(OnMoveListener onMoveListener) {
        this.onMoveListener = onMoveListener;
    }

    public void setData(List<? extends List<Float>> winRates) {
        points.clear();
        cursor = -1;
        if (winRates != null) {
            for (List<Float> entry : winRates) {
                if (entry != null && !entry.isEmpty() && entry.get(0) != null && entry.get(entry.size() - 1) != null) {
                    points.add(new float[]{entry.get(0), entry.get(entry.size() - 1)});
                }
            }
        }
        invalidate();
    }

    private float minX, maxX, maxY;

    private float xOf(float x) {
        float range = maxX - minX;
        return getPaddingLeft() + (range == 0 ? 0 : (x - minX) / range * (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private float yOf(float y) {
        float top = getPaddingTop() + textPaint.getTextSize() * 1.5f;
        float height = getHeight() - top - getPaddingBottom();
        return top + (maxY == 0 ? height : height - y / maxY * height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.isEmpty()) {
            return;
        }
        minX = points.get(0)[0];
        maxX = minX;
        maxY = 0;
        for (float[] p : points) {
            minX = Math.min(minX, p[0]);
            maxX = Math.max(maxX, p[0]);
            maxY = Math.max(maxY, p[1]);
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float[] p = points.get(i);
            if (i == 0) {
                path.moveTo(xOf(p[0]), yOf(p[1]));
            } else {
                path.lineTo(xOf(p[0]), yOf(p[1]));
            }
        }
        canvas.drawPath(path, linePaint);
        if (cursor >= 0 && cursor < points.size()) {
            float[] p = points.get(cursor);
            float x = xOf(p[0]);
            canvas.drawLine(x, getPaddingTop(), x, getHeight() - getPaddingBottom(), textPaint);
            canvas.drawText(formatValue(p[0]) + "  " + formatValue(p[1]) + "%", getPaddingLeft(),
                    getPaddingTop() + textPaint.getTextSize(), textPaint);
        }
    }

    private static String formatValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (points.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (onMoveListener != null) {
                    onMoveListener.onDisallowInterceptChanged(true);
                }
                int nearest = 0;
                for (int i = 1; i < points.size(); i++) {
                    if (Math.abs(xOf(points.get(i)[0]) - event.getX()) < Math.abs(xOf(points.get(nearest)[0]) - event.getX())) {
                        nearest = i;
                    }
                }
                cursor = nearest;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onMoveListener != null) {
                    onMoveListener.onDisallowInterceptChanged(false);
                }
                cursor = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
