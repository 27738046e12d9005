/*
 * Converts sizes in dp, sp and other units to pixels. Most methods use TypedValue.applyDimension
 * with the context's display metrics, falling back to the system's when the context is null; two
 * methods repeat that formula by hand for a given DisplayMetrics or an activity's display. The int
 * results are truncated, not rounded.
 */
package com.telberix.gift.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUtil2 {

    /**
     * Value of dip to value of px.
     *
     * @param value The value of dip.
     * @return value of px
     */
    public static int dip2px(Context context, float value) {
        // Example: 10.5 dp at density 2 is 21 px; 3.3 dp at density 3 is 9.9, truncated to 9.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics());
    }

    public static int dip2px(float value) {
        // Always uses system metrics, so it ignores any per-context resource configuration.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Same as dip2px but takes a double, narrowed to float.
     */
    public static int dip2pxDouble(Context context, double value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                (float) value, (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics());
    }

    /**
     * Value of sp to value of px.
     *
     * @param value The value of sp.
     * @return value of px
     */
    public static int sp2px(Context context, float value) {
        // Uses scaledDensity, which includes the user's font scale.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                value, (context == null ? Resources.getSystem() : context.getResources()).getDisplayMetrics());
    }

    public static float applyDimension(int unit, float value,
                                       DisplayMetrics metrics) {
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_PX:
                return value;
            case TypedValue.COMPLEX_UNIT_DIP:
                // The density factor turns dp into px, e.g. 16 dp at density 2.5 is 40 px.
                return value * metrics.density;
            case TypedValue.COMPLEX_UNIT_SP:
                return value * metrics.scaledDensity;
            case TypedValue.COMPLEX_UNIT_PT:
                // A point is 1/72 inch, so 72 pt is xdpi pixels.
                return value * metrics.xdpi * (1.0f / 72);
            case TypedValue.COMPLEX_UNIT_IN:
                return value * metrics.xdpi;
            case TypedValue.COMPLEX_UNIT_MM:
                // Example: 25.4 mm at an xdpi of 400 gives 400 px.
                return value * metrics.xdpi * (1.0f / 25.4f);
        }
        // Any unit not listed yields 0.
        return 0;
    }

    public static float applyDimensionForActivity(Activity activity, int unit, float value) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the default display's metrics through the window manager; activity must be
        // non-null.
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
     * Return the raw size of value.
     *
     * @param unit  The unit of value.
     *              <ul>
     *              <li>{@link TypedValue#COMPLEX_UNIT_PX}</li>
     *              <li>{@link TypedValue#COMPLEX_UNIT_DIP}</li>
     *              <li>{@link TypedValue#COMPLEX_UNIT_SP}</li>
     *              <li>{@link TypedValue#COMPLEX_UNIT_PT}</li>
     *              <li>{@link TypedValue#COMPLEX_UNIT_IN}</li>
     *              <li>{@link TypedValue#COMPLEX_UNIT_MM}</li>
     *              </ul>
     * @param value The value of unit.
     * @return value of unit to pixel
     */
    public static float getRawSize(Context context, int unit, float value) {
        // Unlike applyDimensionForActivity, this goes through TypedValue and the resource metrics,
        // not the window's display.
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        return TypedValue.applyDimension(unit, value, res.getDisplayMetrics());
    }


    public static float applyDimensionForContext(Context activity, int unit, float value) {
        // Needs a non-null context; any Context works, whatever the parameter name says.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(unit, value, metrics);
    }
}
