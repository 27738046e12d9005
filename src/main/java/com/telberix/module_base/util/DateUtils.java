/*
 * Static helpers that parse and format dates with SimpleDateFormat patterns, build Chinese
 * relative labels such as minutes ago, today or yesterday, map dates to weekday and month names,
 * and convert between clock times and slots of a five-minute timetable starting at 09:25. Each
 * method builds its own formatter per call, so no formatter object is shared. The relative-label
 * methods read the clock with new Date() and compare calendar year and day of year in the default
 * time zone. Parse failures are handled per method: some return 0, some return null, and some
 * return the input or an empty string.
 */
package com.telberix.module_base.util;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.torvalio.lib.util.StringUtils;

import java.text.DateFormat;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 格式化时间工具类
 */
public class DateUtils {

    /**
     * 年格式
     */
    public static String FORMAT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";
    /**
     * Twelve-digit year-to-minute pattern; parseTodayTime appends an HHmm string to a
     * FORMAT_YYYYMMDD value and parses the result with this.
     */
    public static String FORMAT_YYYYMMDDHHMM = "yyyyMMddHHmm";
    public static String FORMAT_YYYYMMDD = "yyyyMMdd";

    /**
     * Two S letters set a minimum of two millisecond digits, not hundredths: 5 ms prints as 05 and
     * 123 ms as 123.
     */
    public static String FORMAT_HH_MM_SS_SS = "HH:mm:ss.SS";
    /**
     * HHmm
     */
    public static String FORMAT_HHMM = "HHmm";
    /**
     * 日期时间
     */
    public static String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    /**
     * 日期
     */
    public static String FORMAT_DATE = "yyyy-MM-dd";

    /**
     * 时间
     */
    public static String FORMAT_TIME = "HH:mm:ss";

    /**
     * 日期，中文格式
     */
    public static String FORMAT_DATE_CN_WEEKDAY = "yyyy年MM月dd日 EEEE";

    /**
     * 日期，中文格式
     */
    public static String FORMAT_DATE_CN = "yyyy年MM月dd日";
    public static String FORMAT_MONTH_DAY_CN = "MM月dd日";

    public static String FORMAT_HH_MM = "HH:mm";

    public static String FORMAT_DATE_SLASH = "yyyy/MM/dd";

    /**
     * Formats the current time with the Chinese year-month-day pattern in the default locale,
     * without weekday or time.
     */
    public static String getCurrentDate() {
        DateFormat df = new SimpleDateFormat(DateUtils.FORMAT_DATE_CN, Locale.getDefault());
        return df.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Returns epoch milliseconds for date read with pattern in the default locale and time zone,
     * or 0 on any failure. A ParseException is logged and leaves dateVal null; the
     * NullPointerException from getTime is then caught by the outer handler, which returns 0. A
     * null or invalid pattern also ends in 0, so callers that build a Date from the result land on
     * the epoch start.
     */
    public static long parseMillis(String pattern, String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            Date dateVal = null;
            try {
                dateVal = format.parse(date);
            } catch (ParseException e) {
                ThrowableExtension.printStackTrace(e);
            }
            return dateVal.getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reads yyyy-MM-dd HH:mm into epoch milliseconds; any failure, including null input, gives 0.
     * DateFormat.parse stops after the minutes, so trailing text such as seconds is ignored.
     */
    public static long parseMinuteMillis(String date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date renewDateTime = simpleDateFormat.parse(date);
            return renewDateTime.getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Formats epoch milliseconds in the default locale and time zone; slotTime, remainingTime and
     * parseTodayTime build on this.
     */
    public static String formatMillis(String format, long currentMills) {
        DateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        return df.format(new Date(currentMills));
    }

    /**
     * Gets the year by formatting the current time as yyyy and parsing it back, so it follows the
     * default time zone.
     */
    public static int currentYear() {
        Format formatter = new SimpleDateFormat("yyyy", Locale.getDefault());
        String y = formatter.format(new Date(System.currentTimeMillis()));
        return Integer.parseInt(y);
    }
    /**
     * Fixed unit lengths in milliseconds used by the relative-label thresholds; the ONE_*_AGO
     * strings are the suffixes format appends to a count.
     */
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;
    private static final long ONE_WEEK = 7 * ONE_DAY;
    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";

    /**
     * 将日期转为字符串
     */
    public static String formatDate(Date cc_time, String formatType) {
        // Same result as formatDateAs with the arguments swapped; both use the default locale and
        // time zone.
        SimpleDateFormat sf = new SimpleDateFormat(formatType);
        return sf.format(cc_time);
    }

    public static String formatDateAs(Date dateVal, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(dateVal);
    }

    public static Date parseDate(String date, String formatType) {
        // Returns null when parsing fails, after logging the exception, so callers must handle a
        // null Date.
        SimpleDateFormat format = new SimpleDateFormat(formatType);
        Date dateVal = null;
        try {
            dateVal = format.parse(date);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return dateVal;
    }

    public static String reformatDate(String date, String formatToParse, String formatToOut) {
        try {
            // Null or empty input gives an empty string. When parsing fails, parseDate returns
            // null, formatting it throws NullPointerException, and the catch hands back the input
            // unchanged; e.g. reformatDate("abc", "yyyyMMdd", "yyyy-MM-dd") returns "abc".
            if (TextUtils.isEmpty(date)) return "";
            Date dateVal = parseDate(date, formatToParse);
            return formatDateAs(dateVal, formatToOut);
        } catch (NullPointerException ex) {
            return date;
        }
    }

    public static String formatTimestamp(String timestamp) {
        SimpleDateFormat sf = new SimpleDateFormat(FORMAT_DATE_TIME);
        // A null or empty timestamp falls back to 0, the epoch start in the default time zone;
        // non-numeric text makes Long.valueOf throw NumberFormatException to the caller.
        long time = 0;
        if (!TextUtils.isEmpty(timestamp)) {
            time = Long.valueOf(timestamp);
        }
        return sf.format(new Date(time));
    }

    /**
     * Formats epoch milliseconds with the given pattern.
     */
    public static String formatTimestamp(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * 在分钟范围内
     */
    public static boolean isWithinMinutes(long time, int seconds) {
        long current;
        try {
            current = System.currentTimeMillis() / 1000;
        } catch (NullPointerException ex) {
            return false;
        }
        // current is in epoch seconds, so time must be in seconds too, and the limit is
        // seconds*60; e.g. a time 600 s old with seconds=15 gives 600 < 900, true. A future time
        // gives a negative difference and also returns true.
        return (current - (time)) < (seconds * 60);
    }

    /**
     * 缺省的日期转换函数
     *
     * @param dateStr 字符串型的日期值
     * @return 如果输入的参数为非法日期字符串，则返回null
     */
    public static java.util.Date parseDateTime(String dateStr) {
        // Parsing with a ParsePosition returns null on failure instead of throwing, and characters
        // after the seconds are ignored.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateStr, new ParsePosition(0));
    }

    public static java.util.Date parseDateLocale(String dateStr, String format) {
        SimpleDateFormat format2 = new SimpleDateFormat(format, Locale.getDefault());
        // Same as parseDateTime but with a caller-chosen pattern; returns null when parsing fails.
        return format2.parse(dateStr, new ParsePosition(0));
    }

    public static boolean isSameDay(Date date1, Date date2) {
        // Null on either side gives false; otherwise year, month and day of month are compared in
        // the default time zone, so 00:01 and 23:59 on one calendar day match.
        if (date1 != null && date2 != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                    cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
                    cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
        }
        return false;
    }

    public static String weekdayOf(String dateText) {
        if (TextUtils.isEmpty(dateText)) return "";
        // Input is yyyyMMdd, optionally followed by a time; 12 or more characters are cut to the
        // first 8, so a yyyyMMddHHmm value keeps only its date part.
        if (StringUtils.length(dateText) >= 12) { // with time
            dateText = dateText.substring(0, 8);
        }
        Date cc_timeDate = null;
        try {
            cc_timeDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dateText);
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }
        // If parsing failed, cc_timeDate is null and Calendar.setTime throws NullPointerException,
        // which this method does not catch.
        Calendar cal = Calendar.getInstance();
        cal.setTime(cc_timeDate);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the number is turned into text and
        // mapped to the short Chinese name, e.g. 4 gives 周三.
        String week = cal.get(Calendar.DAY_OF_WEEK) + "";
        if ("1".equals(week)) {
            week = "周日";
        } else if ("2".equals(week)) {
            week = "周一";
        } else if ("3".equals(week)) {
            week = "周二";
        } else if ("4".equals(week)) {
            week = "周三";
        } else if ("5".equals(week)) {
            week = "周四";
        } else if ("6".equals(week)) {
            week = "周五";
        } else if ("7".equals(week)) {
            week = "周六";
        }
        return week;
    }

    public static String formatDateWithWeekday(String date) {
        // Same truncation, parsing and weekday mapping as weekdayOf, but without its empty-input
        // check.
        if (StringUtils.length(date) >= 12) { // with time
            date = date.substring(0, 8);
        }
        Date cc_timeDate = null;
        try {
            cc_timeDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(cc_timeDate);
        String week = cal.get(Calendar.DAY_OF_WEEK) + "";
        if ("1".equals(week)) {
            week = "周日";
        } else if ("2".equals(week)) {
            week = "周一";
        } else if ("3".equals(week)) {
            week = "周二";
        } else if ("4".equals(week)) {
            week = "周三";
        } else if ("5".equals(week)) {
            week = "周四";
        } else if ("6".equals(week)) {
            week = "周五";
        } else if ("7".equals(week)) {
            week = "周六";
        }

        // The result is the two-digit month and day separated by a slash, a space, then the short
        // weekday name.
        DateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
        String m_day = dateFormat.format(cc_timeDate);

        return m_day + " " + week;
    }

    public static String weekdayName(Date cc_timeDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(cc_timeDate);
        // Maps DAY_OF_WEEK 1 (Sunday) through 7 (Saturday) to the long 星期 names, using the default
        // time zone.
        String weekVal = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(weekVal)) {
            weekVal = "星期日";
        } else if ("2".equals(weekVal)) {
            weekVal = "星期一";
        } else if ("3".equals(weekVal)) {
            weekVal = "星期二";
        } else if ("4".equals(weekVal)) {
            weekVal = "星期三";
        } else if ("5".equals(weekVal)) {
            weekVal = "星期四";
        } else if ("6".equals(weekVal)) {
            weekVal = "星期五";
        } else if ("7".equals(weekVal)) {
            weekVal = "星期六";
        }
        return weekVal;
    }

    public static String monthLabel(Date cc_timeDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(cc_timeDate);
        // Calendar.MONTH is zero-based, so 1 is added: January (0) becomes 1月. String.valueOf of
        // an int never yields null, so 月 is always appended.
        String monthVal = String.valueOf(cal.get(Calendar.MONTH) + 1);
        if (monthVal != null) {
            monthVal += "月";
        }
        return monthVal;
    }

    public static String dayOfMonth(Date cc_timeDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(cc_timeDate);
        // Pads the day to two digits, e.g. day 5 becomes 05.
        String dayVal = String.format("%02d", cal.get(Calendar.DAY_OF_MONTH));
        return dayVal;
    }

    /**
     * 将UTC日期时间转换为本地日期时间
     */
    public static String toLocalDateString(String utcDate) {
        // Reads an ISO-8601 UTC timestamp with milliseconds and a literal Z; the parser's zone is
        // UTC, then formatDateAs prints the instant in the default zone, e.g. a time of
        // 10:00:00.000Z prints as 18:00:00 on a device at UTC+8. Input without the .SSS part
        // fails, is logged, and yields an empty string.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC")); // convert from UTC to local time in JAVA
        Date utcTime = null;
        String localDate = "";
        try {
            utcTime = sdf.parse(utcDate);
            localDate = formatDateAs(utcTime, "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return localDate;
    }

    public static String format(long time) {
        Date cc_timeHorizon = new Date(time);
        // delta is the milliseconds elapsed from time to now; a future time makes it negative,
        // which falls into the first branch and reads 1秒前 because seconds <= 0 are raised to 1.
        long delta = new Date().getTime() - cc_timeHorizon.getTime();
        if (delta < 1L * ONE_MINUTE) {
            long seconds = toSeconds(delta);
            return (seconds <= 0 ? 1 : seconds) + ONE_SECOND_AGO;
        }
        // Below 45 minutes shows minutes; from 45 minutes up to 24 hours shows hours, so 50
        // minutes truncates to 0 hours and is raised to 1小时前.
        if (delta < 45L * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
        }
        if (delta < 24L * ONE_HOUR) {
            long hours = toHours(delta);
            return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        }
        // Anything from 24 up to 48 hours reads 昨天, whatever the calendar day.
        if (delta < 48L * ONE_HOUR) {
            return "昨天";
        }
        // From 48 hours up to 30 days shows whole days, e.g. 3.5 days truncates to 3天前.
        if (delta < 30L * ONE_DAY) {
            long days = toDays(delta);
            return (days <= 0 ? 1 : days) + ONE_DAY_AGO;
        }
        // Up to 48 weeks (336 days) months are counted as 30-day blocks, so 40 days gives 1月前 and
        // 335 days gives 11月前. Past that, years are twelve 30-day months, so 340 days gives 11
        // months, 0 years, raised to 1年前.
        if (delta < 12L * 4L * ONE_WEEK) {
            long months = toMonths(delta);
            return (months <= 0 ? 1 : months) + ONE_MONTH_AGO;
        } else {
            long years = toYears(delta);
            return (years <= 0 ? 1 : years) + ONE_YEAR_AGO;
        }
    }

    /**
     * 最近时间格式化
     *
     * @param time 毫秒
     */
    public static String formatRecent(long time) {
        Date cc_timeHorizon = new Date(time);
        Date current = new Date();
        long delta = current.getTime() - cc_timeHorizon.getTime();
        // Under one minute, including future times where delta is negative, returns 刚刚.
        if (delta < 1L * ONE_MINUTE) {
            long seconds = toSeconds(delta);
            return "刚刚";
        }
        // Under one hour shows whole minutes, at least 1.
        if (delta < 1L * ONE_HOUR) {
            long minutes = toMinutes(delta);
            return (minutes <= 0 ? 1 : minutes) + "分钟前";
        }

        Calendar myCal = Calendar.getInstance();
        myCal.setTime(cc_timeHorizon);
        Calendar newCal = Calendar.getInstance();
        newCal.setTime(current);
        // From one hour on, year and day of year are compared in the default zone: the same day
        // gives 今天 plus the time, day of year one less gives 昨天 plus the time, anything else the
        // full date-time. The last day of the previous year fails the year test, so on the first
        // day of a year it prints the full date instead of 昨天.
        if (myCal.get(Calendar.YEAR) == newCal.get(Calendar.YEAR)) {
            if ((myCal.get(Calendar.DAY_OF_YEAR)) == (newCal.get(Calendar.DAY_OF_YEAR))) {
                return "今天 " + formatDateAs(cc_timeHorizon, "HH:mm:ss");
            }
            if ((newCal.get(Calendar.DAY_OF_YEAR)) - (myCal.get(Calendar.DAY_OF_YEAR)) == 1) {
                return "昨天 " + formatDateAs(cc_timeHorizon, "HH:mm:ss");
            } else
                return formatDateAs(cc_timeHorizon, "yyyy-MM-dd HH:mm:ss");
        } else
            return formatDateAs(cc_timeHorizon, "yyyy-MM-dd HH:mm:ss");

    }

    public static String formatDayRelative(String date) {
        // A yyyy-MM-dd date parses to midnight, so today's date reads 今天 only after 01:00; before
        // that it falls in the minutes branch, e.g. at 00:30 it gives 30分钟前.
        return formatRelativeDate(FORMAT_DATE, date);
    }

    public static String formatRelativeDate(String format, String date) {
        // Unparseable input makes parseMillis return 0, so the label is worked out for the epoch
        // start and prints that date as yyyy-MM-dd.
        long timestamp = parseMillis(format, date);

        Date cc_timeHorizon = new Date(timestamp);
        Date current = new Date();
        long delta = current.getTime() - cc_timeHorizon.getTime();
        if (delta < 1L * ONE_MINUTE) {
            return "刚刚";
        }

        if (delta < 1L * ONE_HOUR) {
            long minutes = toMinutes(delta);
            return (minutes <= 0 ? 1 : minutes) + "分钟前";
        }

        Calendar myCal = Calendar.getInstance();
        myCal.setTime(cc_timeHorizon);
        Calendar newCal = Calendar.getInstance();
        newCal.setTime(current);
        // Same calendar rules as formatRecent, but 今天 and 昨天 carry no time and older days print as
        // yyyy-MM-dd.
        if (myCal.get(Calendar.YEAR) == newCal.get(Calendar.YEAR)) {
            if ((myCal.get(Calendar.DAY_OF_YEAR)) == (newCal.get(Calendar.DAY_OF_YEAR))) {
                return "今天";
            }
            if ((newCal.get(Calendar.DAY_OF_YEAR)) - (myCal.get(Calendar.DAY_OF_YEAR)) == 1) {
                return "昨天";
            } else
                return formatDateAs(cc_timeHorizon, "yyyy-MM-dd");
        } else
            return formatDateAs(cc_timeHorizon, "yyyy-MM-dd");
    }

    /**
     * 时间格式化
     * <p>
     * 1分钟以内   刚刚
     * 1小时以内   5分钟前
     * 今天       今天10:10:10
     * 昨天       昨天10:10:10
     * 其他       2017-03-20 10:10:10
     */
    public static String formatRelativeDateTime(String format, String date) {
        long timestamp = parseMillis(format, date);

        Date cc_timeHorizon = new Date(timestamp);
        Date current = new Date();
        long delta = current.getTime() - cc_timeHorizon.getTime();
        if (delta < 1L * ONE_MINUTE) {
            return "刚刚";
        }

        if (delta < 1L * ONE_HOUR) {
            long minutes = toMinutes(delta);
            return (minutes <= 0 ? 1 : minutes) + "分钟前";
        }

        Calendar myCal = Calendar.getInstance();
        myCal.setTime(cc_timeHorizon);
        Calendar newCal = Calendar.getInstance();
        newCal.setTime(current);
        // Same rules as formatRecent except that no space separates 今天 or 昨天 from the time.
        if (myCal.get(Calendar.YEAR) == newCal.get(Calendar.YEAR)) {
            if ((myCal.get(Calendar.DAY_OF_YEAR)) == (newCal.get(Calendar.DAY_OF_YEAR))) {
                return "今天" + formatDateAs(cc_timeHorizon, "HH:mm:ss");
            }
            if ((newCal.get(Calendar.DAY_OF_YEAR)) - (myCal.get(Calendar.DAY_OF_YEAR)) == 1) {
                return "昨天" + formatDateAs(cc_timeHorizon, "HH:mm:ss");
            } else
                return formatDateAs(cc_timeHorizon, "yyyy-MM-dd HH:mm:ss");
        } else
            return formatDateAs(cc_timeHorizon, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 分钟简明化
     * <p>
     * 前天    03-20 10:10
     * 三天前   03-18 18:10
     */
    public static String formatRelativeMinute(String time) {
        // Input must match yyyy-MM-dd HH:mm:ss; a failure gives timestamp 0 and the epoch start is
        // labelled.
        long timestamp = parseMillis(FORMAT_DATE_TIME, time);

        Date cc_timeHorizon = new Date(timestamp);
        Date current = new Date();
        long delta = current.getTime() - cc_timeHorizon.getTime();

        if (delta < 1L * ONE_MINUTE) {
            return "刚刚";
        }

        if (delta < 1L * ONE_HOUR) {
            long minutes = toMinutes(delta);
            return (minutes <= 0 ? 1 : minutes) + "分钟前";
        }


        Calendar myCal = Calendar.getInstance();
        myCal.setTime(cc_timeHorizon);
        Calendar newCal = Calendar.getInstance();
        newCal.setTime(current);
        // Today and yesterday show HH:mm after the label; any other day, including days in other
        // years, shows MM-dd HH:mm with no year.
        if (myCal.get(Calendar.YEAR) == newCal.get(Calendar.YEAR)) {
            if ((myCal.get(Calendar.DAY_OF_YEAR)) == (newCal.get(Calendar.DAY_OF_YEAR))) {
                return "今天" + formatDateAs(cc_timeHorizon, "HH:mm");
            }
            if ((newCal.get(Calendar.DAY_OF_YEAR)) - (myCal.get(Calendar.DAY_OF_YEAR)) == 1) {
                return "昨天" + formatDateAs(cc_timeHorizon, "HH:mm");
            } else
                return formatDateAs(cc_timeHorizon, "MM-dd HH:mm");
        } else
            return formatDateAs(cc_timeHorizon, "MM-dd HH:mm");
    }

    public static String formatDayRelativeDate(String date) {
        // Skips the minute and hour thresholds, so only the calendar comparison applies and
        // today's date reads 今天 at any hour; a failed parse gives 0 and prints the epoch date.
        long timestamp = parseMillis(FORMAT_DATE, date);

        Date cc_timeHorizon = new Date(timestamp);
        Date current = new Date();

        Calendar myCal = Calendar.getInstance();
        myCal.setTime(cc_timeHorizon);
        Calendar newCal = Calendar.getInstance();
        newCal.setTime(current);
        if (myCal.get(Calendar.YEAR) == newCal.get(Calendar.YEAR)) {
            if ((myCal.get(Calendar.DAY_OF_YEAR)) == (newCal.get(Calendar.DAY_OF_YEAR))) {
                return "今天";
            }
            if ((newCal.get(Calendar.DAY_OF_YEAR)) - (myCal.get(Calendar.DAY_OF_YEAR)) == 1) {
                return "昨天";
            } else
                return formatDateAs(cc_timeHorizon, "yyyy-MM-dd");
        } else
            return formatDateAs(cc_timeHorizon, "yyyy-MM-dd");
    }

    public static String formatRelativeDay(long time) {
        Date cc_timeHorizon = new Date(time);
        Date current = new Date();
        Calendar myCal = Calendar.getInstance();
        myCal.setTime(cc_timeHorizon);
        Calendar newCal = Calendar.getInstance();
        newCal.setTime(current);
        if (myCal.get(Calendar.YEAR) == newCal.get(Calendar.YEAR)) {
            if ((myCal.get(Calendar.DAY_OF_YEAR)) == (newCal.get(Calendar.DAY_OF_YEAR))) {
                // Non-ASCII characters are not pattern letters, so SimpleDateFormat copies 今天 and
                // 昨天 into the output as plain text. Older days show only the date, with no time.
                return formatDateAs(cc_timeHorizon, "今天 HH:mm:ss");
            }
            if ((newCal.get(Calendar.DAY_OF_YEAR)) - (myCal.get(Calendar.DAY_OF_YEAR)) == 1) {
                return formatDateAs(cc_timeHorizon, "昨天 HH:mm:ss");
            } else
                return formatDateAs(cc_timeHorizon, "yyyy-MM-dd");
        } else
            return formatDateAs(cc_timeHorizon, "yyyy-MM-dd");
    }


    /**
     * 判断时间是否为最近(5分钟)
     */
    public static boolean isRecent(long time) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
            Date cc_timeHorizon = new Date(time);
            Date current = new Date();
            // Whole minutes are truncated, so true means under six minutes: 5 min 59 s gives 5 and
            // returns true, 6 min returns false. Any future time (negative delta) returns true.
            long delta = current.getTime() - cc_timeHorizon.getTime();
            if (delta < 1L * ONE_MINUTE) {
                return true;
            }
            if (delta < 1L * ONE_HOUR) {
                long minutes = toMinutes(delta);
                return minutes <= 5;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }


    /**
     * 计算剩余时间
     */
    public static String remainingTime(long timeDelay) {
        // timeDelay is an absolute deadline in epoch milliseconds. Now is formatted as yyyy-MM-dd
        // HH:mm:ss and parsed back, which drops the current milliseconds from the subtraction.
        long delayTimeNow = timeDelay - DateUtils.parseDateTime(formatMillis(FORMAT_DATE_TIME, System.currentTimeMillis())).getTime();
        //判断时间是否还剩余
        if (delayTimeNow <= 0) {
            return "已过期";
        }

        //Unit of time
        long second = 1000;
        long minute = second * 60;
        long hour = minute * 60;
        long day = hour * 24;

        // Splits the remaining span into days, hours, minutes and seconds, e.g. 90061000 ms gives
        // 1 day, 1 hour, 1 minute and 1 second.
        long cc_daysLeft = delayTimeNow / day;
        long hoursLeft = (delayTimeNow % day) / hour;
        long minutesLeft = ((delayTimeNow % day) % hour) / minute;
        long secondsLeft = (((delayTimeNow % day) % hour) % minute) / second;

        // The text holds hours within the current day, minutes and seconds, so the 90061000 ms
        // example reads 1小时1分钟1秒.
        String strResult = hoursLeft + "小时" + minutesLeft + "分钟" + secondsLeft + "秒";
        return strResult;
    }

    /**
     * The unit helpers chain through one another and truncate toward zero at each step, so a month
     * is 30 days and a year is 12 such months, 360 days.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toMonths(date) / 12L;
    }

    public static String formatDuration(long duration) {
        // duration is in seconds; a negative value gives 00:00. Minutes are not capped at 59, e.g.
        // 3725 gives 62:05.
        if (duration < 0) return "00:00";

        int minutes = (int) (duration / 60);
        long seconds = (int) (duration % 60);
        return String.format("%02d:%02d", minutes, seconds);
    }

    public static String offsetDate(String formatType, int offset) {
        SimpleDateFormat format = new SimpleDateFormat(formatType);
        Date today = new Date();

        Calendar c = Calendar.getInstance();
        c.setTime(today);
        // Calendar is lenient by default, so a DAY_OF_MONTH past the month's range rolls over; an
        // offset of 1 on a month's last day gives the first of the next month, and negative
        // offsets roll back the same way.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) + offset);
        today = c.getTime();
        String date = format.format(today);

        Date dateVal = null;
        try {
            dateVal = format.parse(date);
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return format.format(dateVal);
    }

    public static String slotTime(int n) {
        long result;
        // Maps a five-minute slot index to a clock time from 09:25; indexes above 25 skip 18 slots
        // (90 minutes). E.g. n=0 gives 09:25, n=25 gives 11:30, and n=26 becomes 44 and gives
        // 13:05.
        if (n > 25) n += 18;
        // parseMillis with HH:mm alone yields that clock time on the epoch day in the default
        // zone; formatting back with HH:mm keeps only the time.
        result = parseMillis(FORMAT_HH_MM, "09:25") + n * 5 * 60 * 1000;
        String dt = formatMillis(FORMAT_HH_MM, result);
        return dt;
    }

    public static int slotIndex(long timestamp) {
        long base = parseTodayTime("0925");
        // Counts whole five-minute steps since 09:25 today, then folds the gap: steps 26 to 43
        // clamp to 25, 44 to 66 shift down by 18, 67 and above cap at 49. So 13:05 (step 44) maps
        // to 26, matching slotTime. Integer division truncates toward zero, so times less than
        // five minutes before 09:25 also give 0, and earlier times give negative values.
        int n = (int) ((timestamp - base) / 1000L / 60 / 5);
        if (n > 25 && n <= 43) n = 25;
        else if (n > 43 && n < 67) n -= 18;
        else if (n >= 67) n = 49;
        return n;
    }

    public static long parseTodayTime(String HHMM) { // 1305
        // HHMM is four digits such as 1305; it is appended to today's yyyyMMdd and parsed as
        // yyyyMMddHHmm, giving 13:05 today in epoch milliseconds, or 0 on failure.
        String date = formatMillis(FORMAT_YYYYMMDD, System.currentTimeMillis()) + HHMM;
        return parseMillis(FORMAT_YYYYMMDDHHMM, date);
    }
}
