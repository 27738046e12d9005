/*
 * Draws a batch of rectangles, each with its own color and fill flag read from parallel lists at
 * the same index, all through one paint whose color and style are reset before every rectangle.
 * The single-rectangle constructor wraps its arguments into one-element lists, and the list
 * constructors keep the given lists by reference.
 */
package com.gl.inter.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘制不同颜色的矩形集合
 *
 */
public class RectBatch extends ChartElement {
    private List<RectF> rects = new ArrayList<RectF>(0);
    private List<Integer> colors = new ArrayList<>(0);
    private List<Boolean> fills = new ArrayList<>(0);

    private Paint paint;
    /**
     * When true, non-degenerate rectangles are drawn with a 10-pixel corner radius on both axes.
     */
    private boolean rounded = false; //圆角

    public RectBatch(Paint paint, RectF rect, int color, boolean fill, boolean rounded) {
        this.paint = paint;
        this.rects = new ArrayList<RectF>(0);
        this.rects.add(rect);
        this.colors = new ArrayList<Integer>(0);
        this.colors.add(color);
        this.fills = new ArrayList<Boolean>(0);
        this.fills.add(fill);
        this.rounded = rounded;
    }

    /**
     * Leaves rounded false, so this form always draws square corners.
     */
    public RectBatch(Paint paint, List<RectF> rects, List<Integer> colors, List<Boolean> fills) {
        this.paint = paint;
        this.rects = rects;
        this.fills = fills;
        this.colors = colors;
    }

    public RectBatch(Paint paint, List<RectF> rects, List<Integer> colors, List<Boolean> fills, boolean rounded) {
        this.paint = paint;
        this.rects = rects;
        this.fills = fills;
        this.colors = colors;
        this.rounded = rounded;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制矩形
        if (rects == null || rects.size() == 0) {

        } else {
            // colors and fills must be at least as long as rects, or the lookup throws; a null
            // fill entry fails when unboxed.
            for (int i = 0; i < rects.size(); i++) {
                RectF rectF = rects.get(i);
                int color = colors.get(i);
                Boolean isFill = fills.get(i);
                paint.setColor(color);
                // FILL_AND_STROKE also strokes the outline, so a filled rect has the same outer
                // edge as an outlined one drawn with the same stroke width.
                if (isFill) {
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {
                    paint.setStyle(Paint.Style.STROKE);
                }
                // A zero-height or zero-width rect is drawn as a line between its corners, e.g.
                // left 5, right 50, top and bottom 20 gives a line from (5,20) to (50,20).
                if (rectF.bottom == rectF.top) {
                    canvas.drawLine(rectF.left, rectF.top, rectF.right, rectF.bottom, paint);
                } else if (rectF.left == rectF.right) {
                    canvas.drawLine(rectF.left, rectF.top, rectF.right, rectF.bottom, paint);
                } else {
                    if (rounded) {
                        canvas.drawRoundRect(rectF, 10, 10, paint);
                    } else {
                        canvas.drawRect(rectF, paint);
                    }
                }
            }
        }
    }
}
