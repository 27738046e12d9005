package com.torvalio.lib.util;

import android.content.Context;

/** The unit conversions of DisplayUtils under the name some screens use. */
public class DensityUtil extends DisplayUtils {

    /** dp to pixels, unrounded. */
    public static float dip2pxPrecise(Context context, double dp) {
        return dipToPxFloatFromDouble(context, dp);
    }
}
