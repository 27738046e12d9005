package com.tools.util;

import java.util.Date;

/** The date helpers of DateUtil with the names the time-range screens use. */
public class CalendarUtil extends DateUtil {

    public static final String TIME_TYPE_2 = "yyyy-MM-dd";
    public static final String TIME_TYPE_8 = "HH:mm";

    /** Today moved by a number of days, in the pattern. */
    public static String getOldDate(String pattern, int days) {
        return getDateString(pattern, days);
    }

    /** The time written with the pattern. */
    public static String getCurrentDate(String pattern, long millis) {
        return format(pattern, millis);
    }

    /** The text read with the pattern, null when it doesn't parse. */
    public static Date strToDateLong(String text, String pattern) {
        return parseDate(text, pattern);
    }

    /** Today at the HHmm time. */
    public static long todayTimeMillis(String hhmm) {
        return parseHhmm(hhmm);
    }

    /** The 5-minute slot (from 09:25) the time lies in, as the seek bars count it. */
    public static int timeToProgress(long millis) {
        return getMinuteIndex(millis);
    }

    /** The HH:mm time of a seek bar slot. */
    public static String progressToTime(int progress) {
        return indexToTime(progress);
    }
}
