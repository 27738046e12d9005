/*
 * Joins a list of points with straight segments into one path and draws it with a given paint,
 * optionally closing the path back to the first point.
 */
package com.gl.inter.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.telberix.stock.module.quotation.model.system.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * 直线绘制
 *
 */
public class Polyline extends ChartElement {
    private List<Point> points = new ArrayList<Point>();
    private Paint paint;
    private boolean closed = false;
    /**
     * -999 is a sentinel for no override: the paint keeps whatever color it already has.
     */
    int color = -999;

    public Polyline(Paint paint, List<Point> points) {
        this.paint = paint;
        this.points = points;
        this.closed = false;
    }

    public Polyline(Paint paint, List<Point> points, boolean closed) {
        this.paint = paint;
        this.points = points;
        this.closed = closed;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制直线
        if (color != -999) {
            // Sets the color on the caller's paint object itself, so other elements holding the
            // same paint see this color afterwards.
            paint.setColor(color);
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point point = points.get(i);
            // The first point starts the path and each later one adds a segment; an empty list
            // gives an empty path and nothing is drawn.
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        if (closed) {
            path.close();
        }
        canvas.drawPath(path, paint);
    }
}
