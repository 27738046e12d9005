/*
 * Renders views into bitmaps, reads the status bar height and formats a number to two decimals.
 * captureScrollViewBitmap and captureLayoutBitmap size a bitmap from the view's children, fill a
 * background and then call draw, so their views must already be laid out or measurable.
 * captureRootViewBitmap instead rebuilds and reads the root view's drawing cache.
 */
package com.tools.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.RelativeLayout;

import com.luck.picture.lib.tools.ScreenUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ViewCaptureUtils {
    public static Bitmap captureScrollViewBitmap(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        NestedScrollView scrollView1 = scrollView;
        // The bitmap height is the sum of the children's current heights, which is 0 before
        // layout; Bitmap.createBitmap throws for a zero width or height.
        for (int i = 0; i < scrollView1.getChildCount(); i++) {
            h += scrollView1.getChildAt(i).getHeight();
        }

        int screenWidth = ScreenUtils.getScreenWidth(scrollView1.getContext());

        // The width is the screen width rather than the view's own width; ARGB_4444 stores each
        // pixel in 16 bits.
        bitmap = Bitmap.createBitmap(screenWidth, h, Bitmap.Config.ARGB_4444);
        final Canvas canvas = new Canvas(bitmap);
        // The background is filled first because the view draws over it, leaving any transparent
        // areas in this color.
        canvas.drawColor(Color.parseColor("#f2f7fa"));
        scrollView1.draw(canvas);
        return bitmap;
    }

    /**
     * 重点是 view.getRootView()这里，将当前view所在根视图的视图缓存设为空，在使用后又setDrawingCacheEnabled(false)
     */
    public static Bitmap captureRootViewBitmap(View view) {
        View cv = view.getRootView();
        if (!cv.isDrawingCacheEnabled())
            cv.setDrawingCacheEnabled(true);
        cv.destroyDrawingCache();
        cv.buildDrawingCache();
        Bitmap bitmap = cv.getDrawingCache();
        cv.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public static Bitmap captureLayoutBitmap(RelativeLayout layout) {
        int h = 0;
        Bitmap bitmap;
        RelativeLayout scrollView1 = layout;
        for (int i = 0; i < scrollView1.getChildCount(); i++) {
            scrollView1.getChildAt(i).measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);//注意,要加上,否则 getMeasuredHeight 为0
            // Measured with UNSPECIFIED, each child reports the height it wants, so the sum can
            // exceed the layout's on-screen height.
            h += scrollView1.getChildAt(i).getMeasuredHeight();
        }
        scrollView1.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);//注意,要加上,否则 getMeasuredWidth为0
        // RGB_565 has no alpha channel, so the white fill below supplies the background.
        bitmap = Bitmap.createBitmap(scrollView1.getMeasuredWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView1.draw(canvas);
        return bitmap;
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The system dimen is looked up by name; getIdentifier returns 0 when it is absent, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    /**
     * 格式化字符串，保留小数点后两位
     */
    public static String formatTwoDecimalsDouble(double value) {
        // HALF_UP rounding with the default locale's decimal separator, as in the two-decimal
        // formatters of StockFormatUtils.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

}
