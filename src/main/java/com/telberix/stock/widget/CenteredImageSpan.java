/*
 * Draws a drawable inside text so that it sits vertically centred on the line. getSize gives the
 * line the paint's own font metrics, so the image never makes the line taller, and it returns the
 * drawable's right bound as the span width. draw moves the canvas by a computed offset, then
 * draws. Both methods get the drawable through getCachedDrawable, which holds it by a weak
 * reference and calls getDrawable again once that reference has been cleared.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * 图片居中需要用span去实现
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(final Context context, final int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(final Drawable d) {
        super(d);
    }

    @Override
    public int getSize(final Paint paint, final CharSequence text, final int start,
                       final int end, final Paint.FontMetricsInt fm) {
        // The width comes from bounds.right, so bounds of (0,0,40,40) make the span 40 px wide.
        Rect rect = getCachedDrawable().getBounds();
        // fm is null when only the width is needed; when it is set, copying the paint's metrics
        // keeps the line height set by the text.
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull final Canvas canvas, final CharSequence text, final int start,
                     final int end, final float x, final int top, final int y, final int bottom, @NonNull final Paint paint) {
        Drawable drawable = getCachedDrawable();
        // save and restore keep the translate from moving later drawing on the same canvas.
        canvas.save();
        int textHeight = drawable.getIntrinsicHeight();
        int textBottom = paint.getFontMetricsInt().ascent;
        int textTop = paint.getFontMetricsInt().descent;
        // textBottom holds the ascent (negative) and textTop holds the descent. For example,
        // bottom=100, bounds.bottom=40, height 40, ascent -30 and descent 8 give (40-8-30)/2=1, so
        // transY=61.
        int transY = bottom - drawable.getBounds().bottom + (textHeight - textTop + textBottom) / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    private Drawable getCachedDrawable() {
        Drawable drawableReference = null;
        // Reads the field once into a local before checking it.
        WeakReference<Drawable> wr = mDrawableRef;
        if (wr != null) {
            drawableReference = wr.get();
        }
        // The reference is null on first use or after the drawable has been collected, so a fresh
        // one is fetched and cached.
        if (drawableReference == null) {
            Drawable d = getDrawable();
            mDrawableRef = new WeakReference<Drawable>(d);
            drawableReference = d;
        }

        return drawableReference;
    }

    private WeakReference<Drawable> mDrawableRef;
}
