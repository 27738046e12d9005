/*
 * Draws a polyline broken into separate paths, each drawn in its own color. Breaks come either
 * every line_count points or at chosen point indices; onDraw first builds the list of paths, then
 * draws path i with colors[i], falling back to the first color when there are fewer colors than
 * paths. FiveDayChart passes line_count 2 so each pair of points becomes an independent segment,
 * as for grid lines and volume bars.
 */
package com.gl.inter.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.telberix.stock.module.quotation.model.system.Point;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 直线绘制，分为一段一段不同颜色的线， 规则按照颜色集合依次绘制 数大于线
 *
 */
public class SegmentedLine extends ChartElement {
    private List<Point> points = new ArrayList<>(0);
    private List<Integer> colors = new ArrayList<>(0);
    /**
     * Indices of points that begin a new path; read only when line_count is -1.
     */
    private Integer[] splitIndices;

    private Paint paint; // 画笔
    /**
     * -1 selects the splitIndices mode in onDraw.
     */
    private int line_count = -1; // 每几个点 一个分隔
    /**
     * Applied only to the final path, and only in line_count mode.
     */
    private boolean closed = false; // 封闭

    public SegmentedLine(Paint paint, List<Point> points, int color, int line_count, boolean closed) {
        this.paint = paint;
        this.points = points;
        this.colors = new ArrayList<Integer>();
        this.colors.add(color);
        this.line_count = line_count;
        this.closed = closed;
    }

    /**
     * Leaves line_count at -1 and closed false, so onDraw splits at splitIndices.
     */
    public SegmentedLine(Paint paint, List<Point> points, int color, Integer[] splitIndices) {
        this.paint = paint;
        this.points = points;
        this.colors = new ArrayList<Integer>();
        this.colors.add(color);
        this.splitIndices = splitIndices;
    }

    public SegmentedLine(Paint paint, List<Point> points, List<Integer> colors, int line_count, boolean closed) {
        this.paint = paint;
        this.points = points;
        this.colors = colors;
        this.line_count = line_count;
        this.closed = closed;
    }

    public SegmentedLine(Paint paint, List<Point> points, List<Integer> colors, Integer[] splitIndices) {
        this.paint = paint;
        this.points = points;
        this.colors = colors;
        this.splitIndices = splitIndices;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // 绘制直线
        List<Path> paths = new ArrayList<Path>(0);
        if (line_count != -1) {
            Path path = new Path();
            // Shadows the field and counts the points already in the current path; this.line_count
            // is the target.
            int line_count = 0;

            for (int i = 0; i < points.size(); i++) {
                Point point = points.get(i);
                if (i == 0) {
                    path.moveTo(point.x, point.y);
                } else if (i == points.size() - 1) {
                    path.lineTo(point.x, point.y);
                    if (closed) {
                        path.close();
                    }
                    // 添加
                    paths.add(path);
                } else {
                    // Trace with line_count 2 and points p0..p5: the counter reaches 2 at p2 and
                    // p4, giving paths p0-p1, p2-p3 and p4-p5.
                    if (line_count == this.line_count) {
                        // 重新寻求路径
                        paths.add(path);
                        path = new Path();
                        path.moveTo(point.x, point.y);
                        // Reset to 0 and then incremented below, so the new path counts its start
                        // point as 1.
                        line_count = 0;
                    } else {
                        path.lineTo(point.x, point.y);
                    }
                }
                line_count++;
            }
        } else {
            // Null or empty indices give one path through all points.
            Set<Integer> set = new HashSet<>(0);
            if (splitIndices != null && splitIndices.length != 0) {
                for (Integer integer : splitIndices) {
                    set.add(integer);
                }
            }
            // path
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                Point point = points.get(i);
                if (i == 0) {
                    path.moveTo(point.x, point.y);
                } else if (i == points.size() - 1) {
                    path.lineTo(point.x, point.y);
                    // 添加
                    paths.add(path);
                } else {
                    // A split index starts a new path at that point without joining it to the
                    // previous one: points p0..p4 with splits {2} give p0-p1 and p2-p3-p4. Index 0
                    // and the last index never split.
                    if (set.contains(i)) {
                        paths.add(path);
                        path = new Path();
                        path.moveTo(point.x, point.y);
                    } else {
                        path.lineTo(point.x, point.y);
                    }
                }
            }
        }
        for (int i = 0; i < paths.size(); i++) {
            // With no colors, every path uses the paint's current color.
            if (colors != null && colors.size() != 0) {
                int color;
                // E.g. three paths with colors [red, green] draw red, green, red.
                if (i <= colors.size() - 1) {
                    color = colors.get(i);
                } else {
                    color = colors.get(0);
                }
                paint.setColor(color);
            }
            canvas.drawPath(paths.get(i), paint);
        }

    }
}
