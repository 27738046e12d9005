/*
 * Center-crops a bitmap to a square and clips it to a filled hexagon, leaving the corners
 * transparent. maskToHexagon sets the static radius that drawHexagonBorder then reads, so the
 * radius has to be set before the path is drawn.
 */
package com.tools.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

public class HexagonMaskUtil {

    private static float radius = 100;
    private static int count = 6;// 多边形个数  6边形
    private static float pointX;
    private static float pointY;
    private static float angle = (float) (Math.PI * 2 / count);


    public static Bitmap maskToHexagon(Bitmap imageBitmap) {
        Bitmap paintBitmap;

        int width = imageBitmap.getWidth();
        int height = imageBitmap.getHeight();
        float scaleWidth = 0, scaleHeight = 0;
        float sl = 0, sr = 0, sb = 0;
        // The shorter side sets the square. A 300x200 image gives radius 100, a 200x200 output and
        // source rect (50,0,250,200), which is the horizontally centered part. A taller image is
        // cropped from its top instead.
        if (width <= height) {
            radius = width / 2;
            scaleWidth = scaleHeight = width;
            sl = 0;
            sr = sb = scaleHeight;
        } else {
            radius = height / 2;
            scaleWidth = scaleHeight = height;
            sl = (width - height) / 2;
            sb = scaleHeight;
            sr = width - sl;
        }
        paintBitmap = Bitmap.createBitmap((int) scaleWidth,
                (int) scaleHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(paintBitmap);
        Paint paint = new Paint();
        Rect src = new Rect((int) sl, (int) 0, (int) sr, (int) sb);
        Rect dst = new Rect((int) 0, (int) 0, (int) sb,
                (int) (sb));
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);

        //开始绘制边框
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4);
        drawHexagonBorder(canvas);
        // SRC_IN keeps the image only where the hexagon was already filled. Pixels outside it stay
        // transparent from the clear above.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(imageBitmap, src, dst, paint);
        return paintBitmap;
    }


    private static void drawHexagonBorder(Canvas canvas) {

        Path path = new Path();
        Paint paint2 = new Paint();

        paint2.setColor(Color.parseColor("#FFBB33"));

        // angle is 60 degrees. Vertex i lies at (r·sin(60i°)+r, r·cos(60i°)+r). So i=3 gives (r,
        // 0) at the top and i=6 gives (r, 2r) at the bottom: a point-up hexagon inside the 2r
        // square.
        for (int i = 1; i <= count; i++) {

            pointX = (float) (radius * Math.sin(angle * i));
            pointY = (float) (radius * Math.cos(angle * i));

            if (i == 1) {
                path.moveTo(pointX+radius, pointY+radius);
            } else {
                path.lineTo(pointX+radius, pointY+radius);
            }
        }
        path.close();
        canvas.drawPath(path,paint2);
    }


}
