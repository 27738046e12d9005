/*
 * Draws one string centered horizontally and vertically inside each rectangle, reading texts and
 * optional colors at the same index as the rects.
 */
package com.gl.inter.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

/**
 * 绘制文字
 *
 */
public class TextLabels extends ChartElement {
    private Paint paint;

    private List<RectF> rects;
    private List<Integer> colors;
    private List<String> texts;

    public TextLabels(Paint paint, List<RectF> rects, List<Integer> colors, List<String> texts) {
        this.paint = paint;
        this.rects = rects;
        this.colors = colors;
        this.texts = texts;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (rects == null || rects.size() == 0) {
        } else {
            for (int i = 0; i < rects.size(); i++) {
                RectF rect = rects.get(i);
                String value = texts.get(i);
                Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                // Centers the glyph box between the font's top and bottom metrics: a rect from 0
                // to 40 with metrics top -30 and bottom 8 gives baseline 31, so the text spans 1
                // to 39.
                int baseline = (int) ((rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2);
                // CENTER alignment makes the x passed to drawText the middle of the string, here
                // the rect's center.
                paint.setTextAlign(Paint.Align.CENTER);

                // A missing color leaves the paint's last color in place; texts has no such check
                // and must be at least as long as rects.
                if (colors != null && i <= colors.size() - 1) {
                    paint.setColor(colors.get(i));
                }
                canvas.drawText(value, rect.centerX(), baseline, paint);
            }
        }
    }
}
