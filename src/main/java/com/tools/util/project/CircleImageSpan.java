/*
 * Draws the span's drawable clipped to a circle inscribed in its bounds, with the image sitting on
 * the bottom of the line.
 */
package com.tools.util.project;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/**
 * An image span (an avatar or icon put before a name in a text) drawn clipped to a circle.
 */
public class CircleImageSpan extends ImageSpan {

    public CircleImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public CircleImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        float left = x;
        // With bounds 0..40 and a line bottom of 100, the image starts at 60, so its bottom meets
        // the line's bottom.
        float topY = bottom - bounds.bottom;
        Path circle = new Path();
        // The radius is half the shorter side, so a 40x30 image shows a 15 px circle centred on
        // it, and the wider sides are cut off.
        circle.addCircle(left + bounds.width() / 2f, topY + bounds.height() / 2f,
                Math.min(bounds.width(), bounds.height()) / 2f, Path.Direction.CW);
        // Restoring afterwards keeps the clip and the translation out of the rest of the text's
        // drawing.
        canvas.save();
        canvas.clipPath(circle);
        // The clip is set in text coordinates first; the drawable then draws from 0,0 of its
        // bounds at the span's origin.
        canvas.translate(left, topY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
