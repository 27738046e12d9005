package com.torvalio.lib.util;

import java.util.Date;

/** The date helpers of DateUtils with the pattern names and conversions some charts use. */
public class CalendarUtil extends DateUtils {

    public static final String TIME_TYPE_yyyyMMddHHmm = "yyyyMMddHHmm";
    public static final String TIME_TYPE_2 = "yyyy-MM-dd";
    public static final String TIME_TYPE_4 = "yyyyMMdd";

    /** The text read with the pattern, null when it doesn't parse. */
    public static Date StrToDate(String text, String pattern) {
        return parseDateQuiet(text, pattern);
    }

    /** The date written with the pattern. */
    public static String DateToStr(Date date, String pattern) {
        return formatDateWithPattern(date, pattern);
    }

    /** Today written with the pattern. */
    public static String getCurrentDate(String pattern) {
        return formatNow(pattern);
    }
}
