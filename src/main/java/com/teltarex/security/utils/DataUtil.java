package com.teltarex.security.utils;

import android.content.Context;

/**
 * Number texts of the security quote screens (HK fund flow, time-share and BOLL draws, financial
 * report), in the forms those callers pass: on QuoteFormatUtils and the lib's DataUtil.
 */
public class DataUtil {

    public static String limitDoubleTwo(float value) {
        return QuoteFormatUtils.formatTwoDecimalsFloat(value);
    }

    /** "0.00" for text that isn't a number. */
    public static String limitDoubleTwo(String value) {
        return com.torvalio.lib.util.DataUtil.limitDoubleTwo(value);
    }

    public static String limitDoubleThree(float value) {
        return QuoteFormatUtils.formatThreeDecimalsFloat(value);
    }

    public static String limitDoubleThree(double value) {
        return QuoteFormatUtils.formatThreeDecimals(value);
    }

    public static String formatThreeDecimals(float value) {
        return QuoteFormatUtils.formatThreeDecimalsFloat(value);
    }

    public static String formatTwoDecimalsFloat(float value) {
        return QuoteFormatUtils.formatTwoDecimalsFloat(value);
    }

    public static String formatThreeDecimalsFromString(String value) {
        return QuoteFormatUtils.formatThreeDecimalsFromString(value);
    }

    public static String getPercent(Context context, float percent) {
        return QuoteFormatUtils.getPercent(context, percent);
    }

    /** Percentage of the magnitude, without a sign: -12.5 gives "12.50%". */
    public static String getAbsPercent(float percent) {
        return QuoteFormatUtils.formatPercent(Math.abs(percent));
    }

    public static String parsePercentInt(String percent) {
        return QuoteFormatUtils.parsePercentInt(percent);
    }

    public static String formatPercentInt(float percent) {
        return QuoteFormatUtils.formatPercentInt(percent);
    }

    public static String parseIntString(String value) {
        return QuoteFormatUtils.parseIntString(value);
    }

    /** A volume in 万 or 亿. */
    public static String getAmount(long value) {
        return com.torvalio.lib.util.DataUtil.getAmount(value);
    }

    /** An amount text in 万 or 亿. */
    public static String getAmount(String value) {
        return com.torvalio.lib.util.DataUtil.formatStringAmount(value);
    }
}
