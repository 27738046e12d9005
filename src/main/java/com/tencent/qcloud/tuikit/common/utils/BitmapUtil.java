/*
 * Makes a rounded-corner copy of a chat picture by first drawing a rounded mask and then painting
 * the picture through it.
 */
package com.tencent.qcloud.tuikit.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

/**
 * 聊天图片的圆角
 */
public class BitmapUtil {

    /**
     * A copy of the bitmap with its corners rounded by the given radius in pixels.
     */
    public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Draws an opaque rounded rectangle the size of the bitmap as the mask. With a radius of 0
        // it is a plain rectangle, and the copy keeps square corners.
        canvas.drawRoundRect(rect, pixels, pixels, paint);
        // SRC_IN keeps the picture only where the mask was drawn, so the pixels cut off at the
        // corners stay transparent in the ARGB_8888 output.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }
}
