package com.torvalio.lib.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.telberix.module_base.util.TextPaints;

/**
 * Text measuring and colour helpers of TextPaints (font rects, raw sizes, colours) plus drawing a
 * text into a rect.
 */
public class ResourceUtils extends TextPaints {

    /**
     * Draws the text vertically centred in the rect, from its left edge (or its centre or right edge,
     * as the paint's text alignment says).
     */
    public static void drawText(Canvas canvas, String text, Rect rect, Paint paint) {
        if (canvas == null || text == null || rect == null || paint == null) {
            return;
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = rect.centerY() - (metrics.ascent + metrics.descent) / 2f;
        float x;
        if (paint.getTextAlign() == Paint.Align.CENTER) {
            x = rect.centerX();
        } else if (paint.getTextAlign() == Paint.Align.RIGHT) {
            x = rect.right;
        } else {
            x = rect.left;
        }
        canvas.drawText(text, x, baseline, paint);
    }

    public static void drawTextInRect(Canvas canvas, String text, Rect rect, Paint paint) {
        drawText(canvas, text, rect, paint);
    }

    /** Width of the text at a size in sp. */
    public static float getTextWidth(Context context, String text, float sizeSp) {
        return getTextWidthSp(context, text, sizeSp);
    }

    public static float measureTextWidth(Context context, String text, float sizeSp) {
        return getTextWidthSp(context, text, sizeSp);
    }
}
