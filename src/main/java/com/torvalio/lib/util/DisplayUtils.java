/*
 * Converts sizes in dp, sp and other units to pixels, reading DisplayMetrics from a given
 * Context's resources or, when the Context is null or not taken, from Resources.getSystem(). Most
 * methods hand the work to the platform's TypedValue.applyDimension. applyDimension and
 * applyDimensionFromActivity repeat its unit switch by hand, one over supplied metrics and one
 * over metrics read from an Activity's default display. The integer variants differ only in how
 * they leave float: the "Int" methods truncate with a cast, while dp2px and its aliases round with
 * Math.round. No state is kept between calls.
 */
package com.torvalio.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUtils {
    /**
     * Multiplies dip by the metrics' density, so at density 2.0, 16 dip gives 32.0 px; a null
     * context falls back to system metrics.
     */
    public static float dipToPx(Context context, float dip) {
        if (context == null) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /** dp to pixels on the default display (Resources.getSystem()). */
    public static float dipToPx(float dip) {
        return dipToPx(null, dip);
    }

    /**
     * Truncates toward zero rather than rounding: at density 1.5, 15 dip gives 22.5 and returns
     * 22, where dp2px would return 23.
     */
    public static int dipToPxInt(Context context, float dip) {
        if (context == null) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }

    /** Without a context: the system display's density (as dipToPx(float)). */
    public static int dipToPxInt(float dip) {
        return dipToPxIntNoContext(dip);
    }

    /**
     * The double is narrowed to float before conversion, and the result is truncated like
     * dipToPxInt.
     */
    public static int dipToPxIntFromDouble(Context context, double dip) {
        if (context == null) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dip, Resources.getSystem().getDisplayMetrics());
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dip, context.getResources().getDisplayMetrics());
    }

    /**
     * Always reads system metrics, whatever window or configuration the caller is in.
     */
    public static float dipToPxNoContext(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    public static int dipToPxIntNoContext(float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    public static float dipToPxFloatFromDouble(Context context, double dip) {
        if (context == null) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dip, Resources.getSystem().getDisplayMetrics());
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dip, context.getResources().getDisplayMetrics());
    }


    /**
     * Uses scaledDensity, which follows the user's font-size setting, and casts to int before
     * widening back to float: 14 sp at scaledDensity 2.75 is 38.5 and returns 38.0.
     */
    public static float sp2px(Context context, float spx) {
        if (context == null) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spx, Resources.getSystem().getDisplayMetrics());
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spx, context.getResources().getDisplayMetrics());
    }

    /**
     * Same sp conversion on system metrics, truncated to int.
     */
    public static int spToPxNoContext(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Uses the same unit rules as TypedValue.applyDimension on caller-supplied metrics. Physical
     * units go through xdpi: a point is xdpi/72 and a millimetre xdpi/25.4, so at xdpi 320, 1 mm
     * is about 12.6 px. Unit codes not listed fall through and yield 0 rather than an error.
     */
    public static float applyDimension(int unit, float value,
                                        DisplayMetrics metrics) {
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_PX:
                return value;
            case TypedValue.COMPLEX_UNIT_DIP:
                return value * metrics.density;
            case TypedValue.COMPLEX_UNIT_SP:
                return value * metrics.scaledDensity;
            case TypedValue.COMPLEX_UNIT_PT:
                return value * metrics.xdpi * (1.0f / 72);
            case TypedValue.COMPLEX_UNIT_IN:
                return value * metrics.xdpi;
            case TypedValue.COMPLEX_UNIT_MM:
                return value * metrics.xdpi * (1.0f / 25.4f);
        }
        return 0;
    }

    /**
     * Fills a fresh DisplayMetrics from the activity's default display on every call; the activity
     * must be non-null and attached to a window manager.
     */
    public static float applyDimensionFromActivity(Activity activity, int unit, float value) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_PX:
                return value;
            case TypedValue.COMPLEX_UNIT_DIP:
                return value * metrics.density;
            case TypedValue.COMPLEX_UNIT_SP:
                return value * metrics.scaledDensity;
            case TypedValue.COMPLEX_UNIT_PT:
                return value * metrics.xdpi * (1.0f / 72);
            case TypedValue.COMPLEX_UNIT_IN:
                return value * metrics.xdpi;
            case TypedValue.COMPLEX_UNIT_MM:
                return value * metrics.xdpi * (1.0f / 25.4f);
        }
        return 0;
    }

    /**
     * Accepts any TypedValue unit and tolerates a null context by using system metrics.
     */
    public static float getRawSize(Context context, int unit, float value) {
        Resources res;

        if (context == null) {
            res = Resources.getSystem();
        } else {
            res = context.getResources();
        }
        DisplayMetrics metrics = res.getDisplayMetrics();

        return TypedValue.applyDimension(unit, value, metrics);
    }

    /**
     * The context is dereferenced directly, so it must be non-null.
     */
    public static float applyDimensionFromContext(Context context, int unit, float value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(unit, value, metrics);
    }

    public static float dipToPxDefault(float dip) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        // Math.round sends halves up, so at density 1.5, 15 dp (22.5 px) returns 23.
        return Math.round(dipToPx(context, dp));
    }

    public static int dp2px(float dp) {
        return Math.round(dipToPxNoContext(dp));
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2pxDefault(float dp) {
        return dp2px(dp);
    }

    /**
     * The double is narrowed to float, then rounded by dp2px.
     */
    public static int dpToPx(Context context, double dp) {
        return dp2px(context, (float) dp);
    }

    /** dp to pixels, unrounded. */
    public static float dp2pxExact(Context context, double dp) {
        return dipToPxFloatFromDouble(context, dp);
    }
}
