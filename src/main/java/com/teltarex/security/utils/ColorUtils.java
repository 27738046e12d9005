package com.teltarex.security.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.torvalio.lib.util.ThemeUtil;

/**
 * Colours of the quote figures: a rise is red, a fall green, no change the plain text colour, each
 * as the current skin defines it (theme attributes lm_text_color_red, lm_text_color_green,
 * lm_text_color). The several names are the callers' names for the same rule.
 */
public class ColorUtils {

    /** The colour resource. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Red above zero, green below, the text colour at zero. */
    public static int getChangeColor(Context context, double change) {
        String attr = change > 0 ? "lm_text_color_red" : change < 0 ? "lm_text_color_green" : "lm_text_color";
        return ThemeUtil.getAttrColor(context, context.getResources().getIdentifier(attr, "attr", context.getPackageName()));
    }

    public static int getColor(Context context, double change) {
        return getChangeColor(context, change);
    }

    public static int getColor(Context context, float change) {
        return getChangeColor(context, change);
    }

    public static int getChangeColor(Context context, float change) {
        return getChangeColor(context, (double) change);
    }

    public static int getRiseFallColor(Context context, double change) {
        return getChangeColor(context, change);
    }

    public static int getRiseFallColor(Context context, float change) {
        return getChangeColor(context, change);
    }

    public static int getPriceColor(Context context, double change) {
        return getChangeColor(context, change);
    }

    public static int getPriceColor(Context context, float change) {
        return getChangeColor(context, change);
    }

    public static int getColorByValue(Context context, double value) {
        return getChangeColor(context, value);
    }

    public static int getColorBySign(Context context, double value) {
        return getChangeColor(context, value);
    }

    public static int changeColor(Context context, double change) {
        return getChangeColor(context, change);
    }

    public static int changeColor(Context context, float change) {
        return getChangeColor(context, change);
    }

    public static int getRateColor(Context context, double rate) {
        return getChangeColor(context, rate);
    }

    public static int getRateColor(Context context, float rate) {
        return getChangeColor(context, rate);
    }

    /** Red for a net inflow, green for an outflow. */
    public static int getFlowColor(Context context, double inflow) {
        return getChangeColor(context, inflow);
    }

    public static int getFlowColor(Context context, float inflow) {
        return getChangeColor(context, inflow);
    }
}
