/*
 * Turns numbers, numeric strings and timestamps into display text, and does small decimal
 * arithmetic. Relative time compares a timestamp with the current clock and picks a label: just
 * now, minutes ago, today, yesterday or a full timestamp. The number and amount formatters parse a
 * string and apply a Chinese-locale grouping pattern with a fixed or capped count of decimals. The
 * multiply and round helpers go through BigDecimal built from Double.toString, so short decimal
 * inputs keep their written digits. Every method is static and builds its own formatter, so calls
 * share no state.
 */
package com.teltarex.security.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {
    /** 一分钟毫秒数 */
    private static final long ONE_MINUTE = 60 * 1000;

    /**
     * Unit suffix appended after a minute count in formatRelativeTime, so a 5-minute gap reads as
     * "5" followed by this text.
     */
    private static final String ONE_MINUTE_AGO = "分钟前";

    /** 毫秒数转换为秒数 */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    /** 毫秒数转换为分钟数 */
    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    /** 根据Date 和pattern 计算对应的字符串日期 */
    public static String formatDate(Date date, String pattern) {
        // Builds a fresh SimpleDateFormat on each call, so the pattern is parsed every time and
        // the device's default locale and time zone apply; a null date throws from format.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /** 对长度大于指定长度的字符串截取 */
    public static String truncate(String str, int length) {
        // Null and empty both give an empty string, and a length at or above the string's size
        // returns it unchanged. A negative length throws from substring.
        if (TextUtils.isEmpty(str)) {
            return "";
        } else if (str.length() > length) {
            return str.substring(0, length);
        }
        return str;
    }

    /**
     * Measures the gap from dateTime (epoch milliseconds) to now and picks the coarsest label that
     * fits: under one minute, under one hour as whole minutes, otherwise a calendar comparison. A
     * dateTime in the future gives a negative gap and lands in the first branch. Example: an event
     * 40 minutes ago gives a diff of 2,400,000 ms, toMinutes yields 40, and the result is "40"
     * plus the minute suffix.
     */
    public static String formatRelativeTime(long dateTime) {
        Date date = new Date(dateTime);
        Date now = new Date();
        long diff = now.getTime() - date.getTime();
        if (diff < ONE_MINUTE) {
            toSeconds(diff);
            return "刚刚";
        } else if (diff < 60 * ONE_MINUTE) {
            long minutes = toMinutes(diff);
            // toMinutes truncates, and diff is at least 60,000 here, so minutes is at least 1; the
            // guard only maps a non-positive count to 1.
            return minutes <= 0 ? 1 + ONE_MINUTE_AGO : minutes + ONE_MINUTE_AGO;
        } else {
            // From one hour on, both instants are placed on calendars in the default time zone, so
            // days are compared by calendar date rather than by 24-hour spans.
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            Calendar calDate = Calendar.getInstance();
            calDate.setTime(now);
            // 同一年内按天比较
            if (cal.get(Calendar.YEAR) == calDate.get(Calendar.YEAR)) {
                if (cal.get(Calendar.DAY_OF_YEAR) == calDate.get(Calendar.DAY_OF_YEAR)) {
                    return "今天 " + formatDate(date, "HH:mm:ss");
                }
                // A day-of-year difference of 1 within the same year means the previous calendar
                // day. Across a new year (31 Dec to 1 Jan) the years differ, so the full timestamp
                // is used instead.
                int subDay = calDate.get(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR);
                if (subDay == 1) {
                    return "昨天 " + formatDate(date, "HH:mm:ss");
                }
                return formatDate(date, "yyyy-MM-dd HH:mm:ss");
            }
            return formatDate(date, "yyyy-MM-dd HH:mm:ss");
        }
    }

    /**
     * Each getX parser returns 0 for any exception, so null, empty and malformed text all read as
     * zero and look the same as a real zero. getLong and getInteger also return 0 for values out
     * of their type's range.
     */
    public static float getFloat(String decimal) {
        try {
            return Float.parseFloat(decimal);
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getLong(String num) {
        try {
            return Long.parseLong(num);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getInteger(String num) {
        try {
            return Integer.parseInt(num);
        } catch (Exception e) {
            return 0;
        }
    }

    public static double getDouble(String decimal) {
        try {
            return Double.parseDouble(decimal);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 数字格式化
     */
    public static String formatNumber(String amount) {
        // No empty check here: null or non-numeric text throws from parseDouble, whereas
        // formatAmount returns an empty string.
        Double doubleData = Double.parseDouble(amount);
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.CHINA);
        DecimalFormat df = (DecimalFormat) nf;
        // getNumberInstance yields a DecimalFormat, so df is the same object as nf and the pattern
        // shapes nf.format. The pattern groups by thousands and keeps at most three decimals, e.g.
        // "1234567.8912" gives "1,234,567.891".
        df.applyPattern("###,###.###");
        return nf.format(doubleData);
    }

    /**
     * 金额格式化
     */
    public static String formatAmount(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            Double doubleData = Double.parseDouble(amount);
            NumberFormat nf = NumberFormat.getNumberInstance(Locale.CHINA);
            DecimalFormat df = (DecimalFormat) nf;
            df.applyPattern("###,###.###");
            // Fixing both the minimum and the maximum at 2 overrides the pattern's up-to-three
            // decimals: "1234.5" gives "1,234.50" and "7" gives "7.00".
            df.setMinimumFractionDigits(2);
            df.setMaximumFractionDigits(2);
            return nf.format(doubleData);
        }
        return "";
    }

    public static String formatAbsAmount(String amount) {
        if (!TextUtils.isEmpty(amount)) {
            Double doubleData = Double.parseDouble(amount);
            // Drops the sign before formatting, so "-1234.5" gives "1,234.50".
            doubleData = Math.abs(doubleData);
            NumberFormat nf = NumberFormat.getNumberInstance(Locale.CHINA);
            DecimalFormat df = (DecimalFormat) nf;
            df.applyPattern("###,###.###");
            df.setMinimumFractionDigits(2);
            df.setMaximumFractionDigits(2);
            return nf.format(doubleData);
        }
        return "";
    }

    /**
     * 浮点型的计算
     */
    public static double multiply2(double v1, double v2) {
        // Each BigDecimal is built from Double.toString, the shortest decimal text of the double.
        // So 0.1 times 3 multiplies the decimal 0.1 by 3 exactly and gives 0.3, not the
        // 0.30000000000000004 of plain double multiplication. The product is converted back to
        // double at the end.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1
     *            乘数
     * @param v2
     *            被乘数
     * @param scale
     *            保留scale 位小数
     * @return 两个参数的积
     */
    public static double multiplyRounded(double v1, double v2, int scale) {
        // Multiplies through multiply2 and then rounds half up via round; a negative scale throws
        // from round.
        return round(multiply2(v1, v2), scale);
    }

    public static String multiplyToScale(String v1, String v2, int scale) {
        // Works on the decimal strings themselves, so no double conversion occurs, and non-numeric
        // text throws NumberFormatException from the BigDecimal constructor. Example: "1.25", "3"
        // and scale 1 give 3.75, which rounds half up to "3.8".
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 按四舍五入保留指定位数的小数。
     *
     * @param v
     *            需要处理的数
     * @param scale
     *            表示需要精确到小数点以后几位。
     * @return 处理后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Going through Double.toString turns 2.675 into the decimal 2.675, which rounds to 2.68
        // at scale 2. A BigDecimal built from the raw double would hold a value just under 2.675
        // and give 2.67.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String formatWithDigits(String value, int digits) {
        if (!TextUtils.isEmpty(value)) {
            // Same grouping as formatAmount but with exactly digits decimals; DecimalFormat treats
            // a negative digits as zero. Non-numeric text throws from parseDouble.
            Double doubleData = Double.parseDouble(value);
            NumberFormat nf = NumberFormat.getNumberInstance(Locale.CHINA);
            DecimalFormat df = (DecimalFormat) nf;
            df.applyPattern("###,###.###");
            df.setMinimumFractionDigits(digits);
            df.setMaximumFractionDigits(digits);
            return nf.format(doubleData);
        }
        return "";
    }

    /**
     * 占比格式化: the ratio is already a percent, so "12.345" gives "12.35%".
     */
    public static String formatRatio(String ratio) {
        if (!TextUtils.isEmpty(ratio)) {
            // Empty input yields an empty string rather than a bare "%".
            return formatWithDigits(ratio, 2) + "%";
        }
        return "";
    }

}
