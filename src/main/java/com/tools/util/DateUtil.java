package com.tools.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date and time text of the quote screens: the patterns they pass, parsing and formatting with them,
 * and the trading-day helpers (5-minute slots from 09:25, work days, today's HHmm times). The several
 * names of one operation are the names its callers use.
 */
@SuppressLint("SimpleDateFormat")
public class DateUtil {

    public static final String DATE_PATTERN = "yyyyMMdd";
    public static final String DATE_FORMAT = "yyyyMMdd";
    public static final String DATE_FORMAT_DATE = "yyyyMMdd";
    public static final String DATE_FORMAT_YMD = "yyyyMMdd";
    public static final String DATE_FORMAT_IN = "yyyyMMdd";
    public static final String FORMAT_COMPACT = "yyyyMMdd";
    public static final String FORMAT_COMPACT_DATE = "yyyyMMdd";
    public static final String FORMAT_DATE_NUMBER = "yyyyMMdd";
    public static final String FORMAT_DIGITS = "yyyyMMdd";
    public static final String FORMAT_SOURCE = "yyyyMMdd";
    public static final String FORMAT_YYYYMMDD = "yyyyMMdd";
    public static final String PATTERN_COMPACT_DATE = "yyyyMMdd";
    public static final String PATTERN_DATE_NUMBER = "yyyyMMdd";
    public static final String DATE_FORMAT_OUT = "yyyy-MM-dd";
    public static final String DATE_FORMAT_SHORT = "yyyy-MM-dd";
    public static final String DISPLAY_DATE_PATTERN = "yyyy-MM-dd";
    public static final String FORMAT_DASHED = "yyyy-MM-dd";
    public static final String FORMAT_DATE_TIME_STANDARD_DIFFER = "yyyy-MM-dd";
    public static final String FORMAT_DISPLAY = "yyyy-MM-dd";
    public static final String FORMAT_DISPLAY_DATE = "yyyy-MM-dd";
    public static final String FORMAT_KEY = "yyyy-MM-dd";
    public static final String LOG_DATE_PATTERN = "yyyy-MM-dd";
    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final String PATTERN_DISPLAY_DATE = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_PATTERN = "HH:mm:ss";

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /** Forms the server sends dates and times in, tried in turn where no pattern is given. */
    private static final String[] KNOWN_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyyMMddHHmmss",
            "yyyyMMddHHmm", "yyyy-MM-dd", "yyyyMMdd", "yyyy/MM/dd"};

    // ---- formatting

    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String format(String pattern, long millis) {
        return format(new Date(millis), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(String pattern, long millis) {
        return format(pattern, millis);
    }

    public static String formatMillis(String pattern, long millis) {
        return format(pattern, millis);
    }

    /** A date text in any known form as yyyy-MM-dd; text that doesn't parse is returned as it is. */
    public static String formatDate(String text) {
        Date date = parseDate(text);
        return date == null ? text : format(date, FORMAT_DASHED);
    }

    /** A time stamp (milliseconds, or seconds) as yyyy-MM-dd. */
    public static String formatDate(long time) {
        return format(toDate(time), FORMAT_DASHED);
    }

    /** A time stamp (milliseconds or seconds) as yyyy-MM-dd HH:mm; a small value is a count of seconds, shown HH:mm:ss. */
    public static String formatTime(long time) {
        if (time < 1000000000L) {
            long seconds = Math.max(time, 0);
            return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return format(toDate(time), "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(String pattern, long millis) {
        return format(pattern, millis);
    }

    /** A time given as a time stamp or as date text in a known form, in the pattern; null gives "". */
    public static String formatTime(String pattern, String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = TextUtils.isDigitsOnly(time) && time.length() >= 10 && time.length() <= 13
                ? toDate(Long.parseLong(time)) : parseDate(time);
        return date == null ? time : format(date, pattern);
    }

    public static String formatTimestamp(long time) {
        return format(toDate(time), "yyyy-MM-dd HH:mm");
    }

    /** Time of the last update, DATE_PATTERN and the clock time, so callers can spot today's date in it. */
    public static String formatLastTime(long time) {
        return format(toDate(time), DATE_PATTERN + " HH:mm");
    }

    /** formatLastTime for a time sent as text (a time stamp or a date). */
    public static String formatLastTime(String time) {
        return formatTime(DATE_PATTERN + " HH:mm", time);
    }

    /** How long ago: 刚刚, 5分钟前, 3小时前, 昨天, 12天前, else the date. */
    public static String formatDisplayTime(long time) {
        Date date = toDate(time);
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000L;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 48 * 60) {
            return "昨天";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return format(date, FORMAT_DASHED);
    }

    public static String toDisplayTime(long time) {
        return formatDisplayTime(time);
    }

    /** A yyyyMMdd or yyyyMMddHHmm text as MM/dd. */
    public static String formatDisplayDate(String time) {
        return convertFormat(time, time != null && time.length() >= 12 ? "yyyyMMddHHmm" : "yyyyMMdd", "MM/dd");
    }

    /** Seconds as mm:ss. */
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            return "00:00";
        }
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    // ---- converting between patterns

    /** The text read with one pattern and written with the other; text that doesn't parse is returned as it is. */
    public static String convertFormat(String text, String from, String to) {
        Date date = parseDate(text, from);
        return date == null ? text : format(date, to);
    }

    public static String formatDate(String text, String from, String to) {
        return convertFormat(text, from, to);
    }

    public static String convert(String text, String from, String to) {
        return convertFormat(text, from, to);
    }

    public static String convertDateFormat(String text, String from, String to) {
        return convertFormat(text, from, to);
    }

    public static String convertTimeFormat(String text, String from, String to) {
        return convertFormat(text, from, to);
    }

    public static String formatTimeString(String text, String from, String to) {
        return convertFormat(text, from, to);
    }

    /** A yyyyMMddHHmm text written with the pattern, as a number (e.g. "HHmm" gives 930 for 09:30). */
    public static long formatToLong(String pattern, String text) {
        try {
            return Long.parseLong(convertFormat(text, "yyyyMMddHHmm", pattern));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- parsing

    /** The text read with the pattern, null when it doesn't parse. */
    public static Date parseDate(String text, String pattern) {
        if (text == null || pattern == null) {
            return null;
        }
        return new SimpleDateFormat(pattern).parse(text, new ParsePosition(0));
    }

    /** The text read in the first known form that fits, null when none does. */
    public static Date parseDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        for (String pattern : KNOWN_PATTERNS) {
            ParsePosition position = new ParsePosition(0);
            Date date = new SimpleDateFormat(pattern).parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    public static Date parse(String text, String pattern) {
        return parseDate(text, pattern);
    }

    public static Date stringToDate(String text, String pattern) {
        return parseDate(text, pattern);
    }

    /** Milliseconds of the text read with the pattern, 0 when it doesn't parse. */
    public static long parseToMillis(String pattern, String text) {
        Date date = parseDate(text, pattern);
        return date == null ? 0 : date.getTime();
    }

    public static long parseTime(String pattern, String text) {
        return parseToMillis(pattern, text);
    }

    public static long parseMillis(String pattern, String text) {
        return parseToMillis(pattern, text);
    }

    /** Milliseconds of a text in a known form, 0 when it doesn't parse. */
    public static long parseMillis(String text) {
        Date date = parseDate(text);
        return date == null ? 0 : date.getTime();
    }

    public static long toMillis(String text) {
        return parseMillis(text);
    }

    /** Today at the HHmm time, e.g. "0930". */
    public static long parseHhmm(String hhmm) {
        return parseToMillis("yyyyMMddHHmm", format("yyyyMMdd", System.currentTimeMillis()) + hhmm);
    }

    public static long timeToMillis(String hhmm) {
        return parseHhmm(hhmm);
    }

    public static long todayMillis(String hhmm) {
        return parseHhmm(hhmm);
    }

    // ---- today, years, days

    public static String getCurrentDate() {
        return format(FORMAT_DASHED, System.currentTimeMillis());
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMaxYear() {
        return getCurrentYear();
    }

    public static int getEndYear() {
        return getCurrentYear();
    }

    /** Today moved by a number of days, in the pattern. */
    public static String getDateString(String pattern, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), pattern);
    }

    public static String getDateByOffset(String pattern, int days) {
        return getDateString(pattern, days);
    }

    /** The last work day up to today (Saturday and Sunday give Friday), yyyy-MM-dd. */
    public static String getWorkDay() {
        Calendar calendar = Calendar.getInstance();
        while (isWeekend(calendar)) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        return format(calendar.getTime(), FORMAT_DASHED);
    }

    /** True for a Saturday or Sunday, or for text that isn't a date in the pattern. */
    public static boolean isNonWorkday(String text, String pattern) {
        Date date = parseDate(text, pattern);
        if (date == null) {
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return isWeekend(calendar);
    }

    public static boolean isNotWorkday(String text, String pattern) {
        return isNonWorkday(text, pattern);
    }

    private static boolean isWeekend(Calendar calendar) {
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }

    public static boolean isSameDay(Date date1, Date date2) {
        return date1 != null && date2 != null && format(date1, "yyyyMMdd").equals(format(date2, "yyyyMMdd"));
    }

    /** True when now lies in a later minute than last. */
    public static boolean isFastThan(Date now, Date last) {
        if (now == null || last == null) {
            return false;
        }
        return now.getTime() / 60000L > last.getTime() / 60000L;
    }

    /** The date with its time of day set to 00:00:00.000. */
    public static Date normalizeDate(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** Before 09:25 there are no quotes of the day yet. */
    public static boolean shouldHideQuotes() {
        return System.currentTimeMillis() < parseHhmm("0925");
    }

    // ---- week days

    /** 星期一 ... 星期日. */
    public static String getWeekName(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return "星期" + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getWeekDay(Date date) {
        return getWeekName(date);
    }

    public static String getWeek(Date date) {
        return getWeekName(date);
    }

    /** 周一 ... 周日 of a yyyyMMdd text. */
    public static String getDateSuffix(String date) {
        Date day = parseDate(date != null && date.length() > 8 ? date.substring(0, 8) : date, "yyyyMMdd");
        return day == null ? "" : "周" + getWeekName(day).substring(2);
    }

    public static String getDateLabel(String date) {
        return getDateSuffix(date);
    }

    /** Month number, e.g. "3" or "12" (the first of the three lines of a calendar tile). */
    public static String getDateHead(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return String.valueOf(calendar.get(Calendar.MONTH) + 1);
    }

    /** Day of the month, e.g. "07日". */
    public static String getDateBody(Date date) {
        return format(date, "dd") + "日";
    }

    /** Week day, e.g. "星期三". */
    public static String getDateTail(Date date) {
        return getWeekName(date);
    }

    // ---- 5-minute slots of the trading day (0 = 09:25)

    /** Slot 0 is 09:25, 25 is 11:30, 26 is 13:05 (the midday break is skipped), as HH:mm. */
    public static String indexToTime(int index) {
        int minutes = 9 * 60 + 25 + 5 * (index > 25 ? index + 18 : index);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    public static String formatTimeIndex(int index) {
        return indexToTime(index);
    }

    public static int getMinuteIndex(long millis) {
        int n = (int) ((millis - parseHhmm("0925")) / 1000L / 60 / 5);
        if (n > 25 && n <= 43) {
            n = 25;
        } else if (n > 43 && n < 67) {
            n -= 18;
        } else if (n >= 67) {
            n = 49;
        }
        return n;
    }

    public static int millisToIndex(long millis) {
        return getMinuteIndex(millis);
    }

    public static int timeToIndex(long millis) {
        return getMinuteIndex(millis);
    }

    /** Seconds (10 digits) or milliseconds as a Date. */
    private static Date toDate(long time) {
        return new Date(time < 100000000000L ? time * 1000L : time);
    }
}
