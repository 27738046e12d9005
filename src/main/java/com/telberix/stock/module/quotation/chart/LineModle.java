/*
 * Describes one batch of drawing primitives for an Android Canvas and draws them. Each constructor
 * picks the GL_LINE_TYPE and fills in only what that type needs: points, colors, rectangles with
 * fill flags, a text string, or a circle style and radius. draw(Canvas) then reads just those
 * fields. Lists and arrays passed in are kept by reference, not copied. Colors are matched to
 * paths, segments, rectangles or circles by index, and the theme's white color is used when none
 * applies. draw changes the color, and for rectangles and circles the style, on the given Paint,
 * and it swallows any exception, which quietly ends that call.
 */
package com.telberix.stock.module.quotation.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.quotation.model.system.Point;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 一组绘制图元（折线、线段、文本、矩形或圆）
 */
public class LineModle {
    /**
     * Used only by the GL_CIRCLE branch of draw, as the paint style and the radius of every
     * circle; only the circle constructor sets them.
     */
    Paint.Style style;
    float mRadius;

    /**
     * draw acts on GL_LINE_STRIP, GL_LINE_STRIP_NEWS, GL_LINE_LOOP, GL_LINES, GL_TEXT, GL_RECT and
     * GL_CIRCLE; for any other value it draws nothing.
     */
    public static enum GL_LINE_TYPE {

        GL_POINTS, GL_LINE_STRIP, GL_LINE_STRIP_NEWS, GL_LINE_LOOP, GL_LINES, GL_TRIANGLES, GL_TRIANGLE_STRIP, GL_TRIANGLE_FAN, GL_TEXT, GL_RECT, GL_CIRCLE
    }

    /**
     * Read only by the two strip branches of draw, which copy it into a set, so order and
     * duplicates make no difference.
     */
    private Integer[] breakIndexes; // 断开位置：序号在其中的点不与前一点相连
    private String tag;// 标志字符串

    public void setTag(String tag) {
        this.tag = tag;
    }

    private GL_LINE_TYPE lineType = GL_LINE_TYPE.GL_LINE_STRIP;// 线的类型
    private List<Point> points = new ArrayList<Point>(0);// 点的集合
    private List<Integer> colors = new ArrayList<Integer>(0);// 颜色的集合
    private Paint paint;// 画笔
    private String text; // 文本

    private List<RectF> rects = new ArrayList<RectF>(0);// 矩形的集合
    /**
     * Parallel to rects: entry i decides whether rects[i] is filled.
     */
    private List<Boolean> fillFlags = new ArrayList<Boolean>(0);// 是否填充的集合

    /**
     * Single-rectangle GL_RECT model, with the color and the fill flag at index 0 to match the one
     * rectangle.
     */
    public LineModle(RectF rect, int color, boolean fillFlag, Paint paint) {
        colors = new ArrayList<Integer>(0);
        colors.add(color);

        rects = new ArrayList<RectF>(0);
        rects.add(rect);

        fillFlags = new ArrayList<Boolean>(0);
        fillFlags.add(fillFlag);

        this.paint = paint;
        this.lineType = GL_LINE_TYPE.GL_RECT;
    }

    // 构造一个 单点或者文本的
    public LineModle(Point p, String text, int color, Paint mPaint, GL_LINE_TYPE lineType) {
        // Reuses the field-initialised lists and leaves exactly one point and one color in them.
        // GL_TEXT draws only when there is exactly one point.
        points.clear();
        points.add(p);

        colors.clear();
        colors.add(color);

        this.paint = mPaint;
        this.lineType = lineType;
        this.text = text;
    }

    /**
     * Each point becomes a circle of mRadius. The single color goes to the first circle, and later
     * circles fall back to white.
     */
    public LineModle(List<Point> points, int color, Paint paint, Paint.Style style, float mRadius) {
        this.points = points;
        this.style = style;
        this.mRadius = mRadius;
        colors.add(color);
        this.paint = paint;
        this.lineType = GL_LINE_TYPE.GL_CIRCLE;

    }

    public LineModle(List<Point> points, int color, Paint paint, GL_LINE_TYPE lineType) {
        colors.clear();
        colors.add(color);

        this.points = points;
        this.paint = paint;
        this.lineType = lineType;
    }

    public LineModle(List<Point> points, int color, Paint paint, GL_LINE_TYPE lineType, Set<Integer> breakIndexes) {
        colors.clear();
        colors.add(color);

        this.points = points;
        this.paint = paint;
        this.lineType = lineType;
        if (breakIndexes != null) {
            // Copies the set in iteration order; a null set leaves breakIndexes null, meaning no
            // breaks.
            this.breakIndexes = new Integer[breakIndexes.size()];
            Integer iii = 0;
            for (Integer c : breakIndexes) {
                this.breakIndexes[iii] = c;
                iii++;
            }
        }

    }

    public LineModle(List<Point> points, int color, Paint paint, GL_LINE_TYPE lineType, Integer... breakIndexes) {
        colors.clear();
        colors.add(color);

        this.points = points;
        this.paint = paint;
        this.lineType = lineType;
        // With no break arguments the varargs array is empty, which draw treats as no breaks.
        this.breakIndexes = breakIndexes;
    }

    /**
     * Per-item colors: in the strip branches index m colors path or point m, and in GL_LINES it
     * colors segment m.
     */
    public LineModle(List<Point> points, List<Integer> colors, Paint paint, GL_LINE_TYPE lineType) {

        this.colors = colors;
        this.points = points;
        this.paint = paint;
        this.lineType = lineType;

    }

    public LineModle(List<Point> points, List<Integer> colors, Paint paint, GL_LINE_TYPE lineType,
                     Set<Integer> breakIndexes) {

        this.colors = colors;
        this.points = points;
        this.paint = paint;
        this.lineType = lineType;
        if (breakIndexes != null) {
            this.breakIndexes = new Integer[breakIndexes.size()];
            Integer iii = 0;
            for (Integer c : breakIndexes) {
                this.breakIndexes[iii] = c;
                iii++;
            }
        }

    }

    public LineModle(List<Point> points, List<Integer> colors, Paint paint, GL_LINE_TYPE lineType,
                     Integer... breakIndexes) {

        this.colors = colors;
        this.points = points;
        this.paint = paint;
        this.lineType = lineType;
        this.breakIndexes = breakIndexes;

    }

    public LineModle(List<RectF> rects, List<Integer> colors, List<Boolean> fillFlags, Paint paint) {

        this.colors = colors;
        this.rects = rects;
        this.paint = paint;
        this.lineType = GL_LINE_TYPE.GL_RECT;
        this.fillFlags = fillFlags;
    }

    public void setLineType(GL_LINE_TYPE lineType) {
        this.lineType = lineType;
    }

    public void setPaint(Paint painnt) {
        this.paint = painnt;
    }

    public void setPoints(List<Point> aPoints) {
        this.points = aPoints;
    }

    public void setColors(List<Integer> aColor) {
        this.colors = aColor;
    }

    public void draw(Canvas canvas) {

        try {
            // Splits the points into separate paths at the break indexes and strokes each path
            // with its own color. Example: five points with break {2} give paths p0-p1 and
            // p2-p3-p4, colored colors[0] and colors[1].
            if (lineType == GL_LINE_TYPE.GL_LINE_STRIP) {
                List<Path> paths = new ArrayList<Path>(0);
                Set<Integer> breakIndexsSet = new HashSet<Integer>(0);
                if (breakIndexes != null && breakIndexes.length != 0) {
                    for (Integer m : breakIndexes) {
                        breakIndexsSet.add(m);
                    }
                }
                Path path = new Path();

                for (int i = 0; i < points.size(); i++) {
                    Point point = points.get(i);
                    // Null points are skipped and neither move nor extend the path; if the last
                    // point is null, the final path is never added.
                    if (point != null) {
                        // A path is added only at the last point or when a break starts a new
                        // path. So a single point draws nothing, and a break at the last index is
                        // ignored because the last-point test comes first.
                        if (i == 0) {
                            path.moveTo(point.x, point.y);
                        } else if (i == points.size() - 1) {
                            path.lineTo(point.x, point.y);
                            paths.add(path);
                        } else if (breakIndexsSet.contains(i)) {
                            paths.add(path);
                            // 重新生成一个
                            path = new Path();
                            path.moveTo(point.x, point.y);
                        } else {
                            path.lineTo(point.x, point.y);
                        }
                    }
                }

                for (int m = 0; m < paths.size(); m++) {
                    int color;
                    if (colors == null || colors.size() == 0) {
                        color = ThemeColors.getInstance().getWhiteColor();
                    } else {
                        // Paths beyond the end of colors reuse colors[0].
                        if (m <= colors.size() - 1) {
                            color = colors.get(m);
                        } else {
                            color = colors.get(0);
                        }

                    }

                    paint.setColor(color);
                    canvas.drawPath(paths.get(m), paint);

                }
            }

            // Draws each segment on its own with drawLine, colored by the index of its end point
            // (colors[m], then colors[0], then white). Adjacent segments can therefore differ in
            // color, which one Path per run cannot do.
            if (lineType == GL_LINE_TYPE.GL_LINE_STRIP_NEWS) {
                List<Path> paths = new ArrayList<Path>(0);
                Set<Integer> breakIndexsSet = new HashSet<Integer>(0);
                if (breakIndexes != null && breakIndexes.length != 0) {
                    for (Integer m : breakIndexes) {
                        breakIndexsSet.add(m);
                    }
                }
                Point lastPoint = null;
                int color;

                for (int m = 0; m < points.size(); m++) {

                    if (colors == null || colors.size() == 0) {
                        color = ThemeColors.getInstance().getWhiteColor();
                    } else {
                        if (m <= colors.size() - 1) {
                            color = colors.get(m);
                        } else {
                            color = colors.get(0);
                        }

                    }
                    Point point = points.get(m);
                    if (point != null) {
                        paint.setColor(color);
                        if (m == 0) {
                            // 第一个点只作为起点
                        } else if (breakIndexsSet.contains(m)) {
                            // 断开位置不与前一点相连
                        } else {
                            canvas.drawLine(lastPoint.x, lastPoint.y, point.x, point.y, paint);
                        }
                        // lastPoint moves to every non-null point, break points included. Example:
                        // with break {2}, no line joins p1 and p2, but p2 is joined to p3.
                        lastPoint = points.get(m);
                    }
                }

            } else if (lineType == GL_LINE_TYPE.GL_LINE_LOOP) {
                // 连续绘制，并从最后一点连回第一点，首尾相连
                Path path = new Path();

                for (int i = 0; i < points.size(); i++) {
                    Point point = points.get(i);
                    if (i == 0) {
                        path.moveTo(point.x, point.y);
                    } else {
                        path.lineTo(point.x, point.y);
                    }
                }
                // close() adds the segment from the last point back to the first. The whole loop
                // uses only colors[0].
                path.close();

                int color = ThemeColors.getInstance().getWhiteColor();
                if (colors.size() != 0) {
                    color = colors.get(0);
                }
                paint.setColor(color);
                canvas.drawPath(path, paint);
            } else if (lineType == GL_LINE_TYPE.GL_LINES) {
                // 每两个点组成一条独立的线段
                Point past = null;
                // m counts positions in the current pair and resets to 0 after each segment. With
                // no null points, segments are points 0-1, 2-3 and so on, and a trailing odd point
                // draws nothing.
                int m = 0;
                int colorIndex = -1;

                for (int i = 0; i < points.size(); i++) {
                    Point point = points.get(i);
                    m++;
                    if (point != null) {
                        if (m == 1) {
                            past = point;
                        }

                        if (m == 2) {
                            int color;
                            colorIndex++;
                            color = ThemeColors.getInstance().getWhiteColor();
                            try {
                                if (colors != null && colors.size() != 0) {

                                    // Segments past the end of colors reuse the last color, not
                                    // the first one as the strip branches do. Example: six points
                                    // with colors [a, b] give segments a, b, b.
                                    if (colorIndex > colors.size() - 1) {
                                        color = colors.get(colors.size() - 1);
                                    } else {
                                        color = colors.get(colorIndex);

                                    }
                                }
                            } catch (Exception e) {
                                color = ThemeColors.getInstance().getWhiteColor();
                            }

                            paint.setColor(color);
                            // 进行实际绘制
                            canvas.drawLine(past.x, past.y, point.x, point.y, paint);
                            m = 0;
                        }
                    }
                }

            } else if (lineType == GL_LINE_TYPE.GL_TEXT) {
                // Text is drawn only when there is exactly one point, with its x and y passed
                // straight to drawText.
                if (points != null && points.size() == 1) {
                    int color = ThemeColors.getInstance().getWhiteColor();

                    if (colors.size() != 0) {
                        color = colors.get(0);
                    }
                    paint.setColor(color);

                    Point p = points.get(0);
                    canvas.drawText(text, p.x, p.y, paint);
                }

            } else if (lineType == GL_LINE_TYPE.GL_RECT) {
                if (rects != null && rects.size() != 0) {

                    // colors and fillFlags are read at the same index as rects, so both must be at
                    // least as long. Otherwise the IndexOutOfBoundsException is caught below and
                    // the remaining rectangles are not drawn.
                    for (int i = 0; i < rects.size(); i++) {
                        RectF rect = rects.get(i);
                        int color = colors.get(i); // 颜色

                        boolean fillFlag = fillFlags.get(i); // 是否填充

                        paint.setColor(color);
                        // The style set here stays on the paint after draw returns, so a Paint
                        // shared with other models keeps it.
                        if (fillFlag) {
                            paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        } else {
                            paint.setStyle(Paint.Style.STROKE);
                        }
                        canvas.drawRect(rect, paint);

                    }

                }
            } else if (lineType == GL_LINE_TYPE.GL_CIRCLE) {
                if (points != null && points.size() != 0) {

                    for (int i = 0; i < points.size(); i++) {
                        Point p = points.get(i);
                        if (p != null) {
                            int color = ThemeColors.getInstance().getWhiteColor();

                            // Circle i takes colors[i] when it exists, otherwise white.
                            if (colors.size() != 0 && i <= colors.size() - 1) {
                                color = colors.get(i);
                            }
                            // Set for every circle, because the GL_RECT branch of this or another
                            // model may have left a different style on the same paint.
                            paint.setStyle(style);
                            paint.setColor(color);
                            canvas.drawCircle(p.getX(), p.getY(), mRadius, paint);
                        }
                    }

                }
            }
        } catch (Exception exception) {
        }

    }

}
