package com.module.chart.draw;

import android.graphics.Bitmap;

/**
 * A draw's picture kept as a bitmap; BaseDraw2.onDraw paints it when set.
 */
public class DrawingCache {
    private Bitmap bitmap;

    public DrawingCache(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
