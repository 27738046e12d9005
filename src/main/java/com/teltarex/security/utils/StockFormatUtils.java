package com.teltarex.security.utils;

import android.content.Context;

/**
 * The rise (change percent) text and colour as the lv2sz binding shows them: the rise is a percent
 * value, signed text with two decimals ("+1.23%"), red above zero, green below, gray at zero.
 */
public class StockFormatUtils {

    public static String formatRise(double rise) {
        return QuoteFormatUtils.formatSignedPercentValue(rise);
    }

    public static int getRiseColor(Context context, double rise) {
        return QuoteFormatUtils.getPriceColor(context, rise);
    }
}
