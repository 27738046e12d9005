/*
 * Static screen helpers for the security module. Most forward to ScreenUtil. getScreenSize instead
 * reads the display metrics of the given context's resources. Several names give one result:
 * screenWidth and getScreenWidth, and dip2px, dp2px and dpToPx.
 */
package com.teltarex.security.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import com.tools.util.ScreenUtil;

/**
 * Screen size in pixels and dp/px conversions for the security module (on tools ScreenUtil).
 */
public class ScreenUtils2 {

    public static int getScreenWidth() {
        return ScreenUtil.getScreenWidth();
    }

    public static int screenWidth() {
        return ScreenUtil.getScreenWidth();
    }

    public static int getScreenHeight() {
        return ScreenUtil.getScreenHeight();
    }

    /**
     * Width (x) and height (y) of the screen in pixels.
     */
    public static Point getScreenSize(Context context) {
        // These metrics follow the context's current configuration, so after rotation the width
        // and height values change places.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static float dip2px(Context context, float dp) {
        // ScreenUtil.dip2px returns whole pixels, since dpToPx returns it as an int. Here that
        // value is widened to float, so the fraction is always zero.
        return ScreenUtil.dip2px(context, dp);
    }

    public static float dp2px(Context context, float dp) {
        return ScreenUtil.dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return ScreenUtil.dip2px(context, dp);
    }

    public static int px2dip(Context context, float px) {
        return ScreenUtil.px2dip(context, px);
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtil.getStatusBarHeight(context);
    }
}
