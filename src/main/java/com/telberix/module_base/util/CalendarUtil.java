package com.telberix.module_base.util;

/** The date helpers of DateUtils under the name some settings use. */
public class CalendarUtil extends DateUtils {

    /** Today moved by a number of days, in the pattern. */
    public static String getOldDate(String pattern, int days) {
        return offsetDate(pattern, days);
    }
}
