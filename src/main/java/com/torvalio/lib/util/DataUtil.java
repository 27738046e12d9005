package com.torvalio.lib.util;

import android.content.Context;

/** Number texts of the trade screens, on NumberFormatUtils. */
public class DataUtil extends NumberFormatUtils {

    /** The number text with two decimals ("0.00" for text that isn't a number). */
    public static String limitDoubleTwo(String number) {
        return formatStringTwoDecimals(number);
    }

    /** An amount with two decimals, in 万 or 亿 from ten thousand or a hundred million up. */
    public static String getValue(Context context, float value) {
        double abs = Math.abs(value);
        if (abs >= 100000000d) {
            return formatTwoDecimals(value / 100000000d) + "亿";
        } else if (abs >= 10000d) {
            return formatTwoDecimals(value / 10000d) + "万";
        }
        return formatTwoDecimals(value);
    }

    /** An amount text in 万 or 亿 (NumberFormatUtils.formatStringAmount), callable from Kotlin by this name. */
    public static String formatStringAmount(String numString) {
        return NumberFormatUtils.formatStringAmount(numString);
    }

    /** A volume text in 万 or 亿 (NumberFormatUtils.formatLongAmount). */
    public static String getAmount(long num) {
        return formatLongAmount(num);
    }
}
