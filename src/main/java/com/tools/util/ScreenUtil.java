/*
 * Reads the screen size from the system resources, converts between dp and pixels, and looks up
 * the status and navigation bar heights from the platform's own dimension resources. Density and
 * dimension lookups use the context's resources when one is given and the system's otherwise, so a
 * null context still works.
 */
package com.tools.util;

import android.content.Context;
import android.content.res.Resources;

/** Screen size in pixels and dp/px conversions. */
public class ScreenUtil {

    /** Width of the screen in pixels (current orientation). */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayWidth() {
        return getScreenWidth();
    }

    /** Height of the screen in pixels (current orientation). */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds a positive value to the nearest pixel, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * density(context) + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / density(context) + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static float density(Context context) {
        return (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics().density;
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context == null ? Resources.getSystem() : context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // An id of 0 means the platform defines no such dimension, which gives 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
