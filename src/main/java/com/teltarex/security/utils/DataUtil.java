package com.teltarex.security.utils;

import android.content.Context;

/**
 * Number texts of the security module's charts and quote pages; the trade screens' DataUtil with
 * the forms these callers use.
 */
public class DataUtil extends com.torvalio.lib.util.DataUtil {

    /** Two decimals ("12.35"). */
    public static String limitDoubleTwo(double value) {
        return formatTwoDecimals(value);
    }

    public static String limitDoubleTwo(float value) {
        return formatFloatTwoDecimals(value);
    }

    /** Three decimals ("12.346"), as Hong Kong prices are shown. */
    public static String limitDoubleThree(double value) {
        return formatThreeDecimals(value);
    }

    public static String limitDoubleThree(float value) {
        return formatThreeDecimals(value);
    }

    public static String formatTwoDecimalsFloat(float value) {
        return formatFloatTwoDecimals(value);
    }

    /** A number text with three decimals ("0.000" for text that isn't a number). */
    public static String formatThreeDecimalsFromString(String value) {
        return formatStringThreeDecimals(value);
    }

    /** A change in percent with two decimals, "+" before a rise ("+1.25%"). */
    public static String getPercent(Context context, float value) {
        return formatSignedPercentWithContext(context, value);
    }

    /** An amount text in 万 or 亿 of a number text. */
    public static String getAmount(String value) {
        return formatStringAmount(value);
    }

    public static String getAmount(double value) {
        return formatAmount(value);
    }

    /** A percentage without sign ("1.25%"), from 100 up without decimals. */
    public static String formatPercentInt(float value) {
        return formatFloatPercentWithInt(value);
    }

    /** The size of a percentage without its sign ("1.25%"). */
    public static String getAbsPercent(float value) {
        return formatFloatPercent(Math.abs(value));
    }

    /* The forms the HK fund-flow view model and the time-share draws use. */
    public static String formatThreeDecimals(float value) {
        return formatThreeDecimals((double) value);
    }

    /** A volume in 万 or 亿. */
    public static String getAmount(long value) {
        return com.torvalio.lib.util.DataUtil.getAmount(value);
    }

    /** The whole-number part of a number text ("12.9" gives "12"). */
    public static String parseIntString(String value) {
        return QuoteFormatUtils.parseIntString(value);
    }

    /** A percentage of a number text, from 100 up without decimals. */
    public static String parsePercentInt(String value) {
        return QuoteFormatUtils.parsePercentInt(value);
    }
}
