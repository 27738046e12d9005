/*
 * Formats and parses dates and times for display, creating a new SimpleDateFormat or Calendar on
 * each call and using the default time zone. The public pattern fields are shared by every caller,
 * and several methods read them when they run. The relative-time methods subtract an instant from
 * now, sort the difference into buckets bounded by the ONE_* constants, and count units with the
 * truncating toSeconds to toYears chain. The calendar-based methods either compare year and
 * day-of-year, or move one Calendar back through midnight, yesterday and January 1 to pick a
 * label. Parse-based helpers often return null, 0 or the input text on bad input instead of
 * throwing.
 */
package com.torvalio.lib.util;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Lengths of a minute, hour and day in milliseconds. They bound the relative-time buckets and
     * split the remaining time in formatCountdown.
     */
    private static final long ONE_MINUTE = 60000L;
    private static final long ONE_HOUR = 3600000L;
    private static final long ONE_DAY = 86400000L;
    private static final long ONE_WEEK = 604800000L;

    /**
     * Suffixes appended to a count by format; a 3-minute gap gives 3 followed by ONE_MINUTE_AGO.
     * formatSmartTime and formatSmartDate also use ONE_MINUTE_AGO.
     */
    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";

    /**
     * These patterns are public and not final. getCurrentDate, currentDateNumber, formatSmartDate,
     * formatCountdown, shiftDays and isFuture read some of them at call time, so reassigning one
     * changes what those methods produce.
     */
    public static String hourMinutePattern = "HHmm";
    public static String dotDatePattern = "yyyy.MM.dd";
    public static String compactDateTimePattern = "yyyyMMddHHmmss";
    public static String compactMinutePattern = "yyyyMMddHHmm";
    public static String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
    public static String datePattern = "yyyy-MM-dd";
    public static String timePattern = "HH:mm:ss";
    public static String compactDatePattern = "yyyyMMdd";
    public static String chineseWeekDatePattern = "yyyy年MM月dd日 EEEE";
    public static String chineseDatePattern = "yyyy年MM月dd日";
    public static String chineseMonthDayPattern = "MM月dd日";
    public static String slashDateTimePattern = "yyyy/MM/dd HH:mm:ss";
    public static String slashDatePattern = "yyyy/MM/dd";

    /**
     * Formats the current instant with chineseDatePattern in the default locale.
     */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(chineseDatePattern, Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());
        String today = sdf.format(curDate);
        return today;
    }

    /**
     * Returns a new Date for the current instant, with the time of day kept.
     */
    public static Date nowDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(chineseDatePattern, Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());
        return curDate;
    }

    /**
     * The pattern goes straight to SimpleDateFormat, so an invalid pattern throws
     * IllegalArgumentException here.
     */
    public static String formatNow(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());
        String today = sdf.format(curDate);
        return today;
    }

    /**
     * Returns epoch milliseconds for dateStr, or 0 when parsing or building the formatter fails.
     */
    public static long parseToMillis(String pattern, String dateStr) {
        long millis = 0L;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            Date date = null;
            try {
                date = sdf.parse(dateStr);
            } catch (ParseException e) {
                ThrowableExtension.printStackTrace(e);
            }
            // When parsing failed, date is still null here; the exception from getTime is
            // swallowed by the outer catch, so millis stays 0.
            millis = date.getTime();
        } catch (Exception e) {
        }
        return millis;
    }

    /**
     * millis is an epoch instant, shown as local wall time in the default zone.
     */
    public static String formatMillis(String pattern, long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Date curDate = new Date(millis);
        String today = sdf.format(curDate);
        return today;
    }

    /**
     * Gets the year by formatting now with "yyyy" and reading the digits back as an int.
     */
    public static int currentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());
        String year = sdf.format(curDate);
        return Integer.parseInt(year);
    }

    /**
     * Returns today as a number built from compactDatePattern, which by default gives an
     * eight-digit year-month-day value.
     */
    public static long currentDateNumber(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(compactDatePattern, Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());
        String today = sdf.format(curDate);
        return Long.parseLong(today);
    }

    public static String formatChineseDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(chineseDatePattern);
        String today = sdf.format(date);
        return today;
    }

    /**
     * formatDate and formatDateWithPattern have the same body. The other helpers in this class
     * call formatDateWithPattern.
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String today = sdf.format(date);
        return today;
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String today = sdf.format(date);
        return today;
    }

    /**
     * Returns null when dateStr does not match pattern, after printing the stack trace, so callers
     * must check for null.
     */
    public static Date parseDate(String dateStr, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return date;
    }

    /**
     * Any exception, including the one raised when a null Date from parseDate reaches the
     * formatter, returns dateStr unchanged.
     */
    public static String reformatDate(String dateStr, String sourcePattern, String targetPattern) {
        try {
            Date date = parseDate(dateStr, sourcePattern);
            String today = formatDateWithPattern(date, targetPattern);
            return today;
        } catch (Exception e) {
        }
        return dateStr;
    }

    /**
     * Same parse-then-format chain, but the result is read as a long, so targetPattern must
     * produce only digits; compactDatePattern gives an eight-digit number. Any failure returns 0.
     */
    public static long reformatToLong(String dateStr, String sourcePattern, String targetPattern) {
        try {
            Date date = parseDate(dateStr, sourcePattern);
            String today = formatDateWithPattern(date, targetPattern);
            return Long.parseLong(today);
        } catch (Exception e) {
        }
        return 0L;
    }

    /**
     * millisStr holds decimal epoch milliseconds. Null or empty text becomes 0, the epoch instant,
     * while non-numeric text throws NumberFormatException from Long.valueOf.
     */
    public static String formatTimestamp(String millisStr, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        long millis = 0L;
        if (!TextUtils.isEmpty(millisStr)) {
            millis = Long.valueOf(millisStr);
        }
        Date date = new Date(millis);
        String formattedValue = sdf.format(date);
        return formattedValue;
    }

    /**
     * lastLoginTimestamp is in seconds and is compared with now divided by 1000. With minutes = 5
     * the gap must be under 300 seconds; a future timestamp passes because the gap is negative.
     */
    public static boolean isWithinMinutes(long lastLoginTimestamp, int minutes) {
        try {
            long currentSecondTime = System.currentTimeMillis() / 1000;
            return (currentSecondTime - lastLoginTimestamp) < minutes * 60;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * parse a string to a date
     *
     * @param date string to parse
     * @return parsed date object
     */
    public static Date parseDateTime(String date) {
        // parse with a ParsePosition returns null instead of throwing when the text does not
        // match. It stops at the end of the match, so characters after the seconds field are
        // ignored.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return format.parse(date, new ParsePosition(0));
    }

    /**
     * Same null-on-mismatch and prefix-match behaviour, but for any pattern.
     */
    public static Date parseDateQuiet(String date, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.parse(date, new ParsePosition(0));
    }

    /**
     * 判断两个日期是否是同一天
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Compares year, month and day of month in the default zone, so two instants a minute
        // apart across local midnight count as different days. A null on either side gives false.
        if (null != date1 && null != date2) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(date1);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date2);
            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                    && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                    && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
        } else {
            return false;
        }
    }

    /**
     * timestamp should start with yyyyMMdd. A value of 12 or more characters, such as
     * yyyyMMddHHmm, is cut to its first eight; shorter values are parsed whole. The result is
     * MM/dd, a space, then the weekday label.
     */
    public static String formatMonthDayWeek(String timestamp) {
        String datePart = timestamp;
        if (StringUtils.length(timestamp) >= 12) {
            datePart = datePart.substring(0, 8);
        }
        Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            d = sdf.parse(datePart);
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }

        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. It is compared as a string to
        // choose the short label.
        String weekday = "" + c.get(Calendar.DAY_OF_WEEK);
        if ("1".equals(weekday)) {
            weekday = "周日";
        } else if ("2".equals(weekday)) {
            weekday = "周一";
        } else if ("3".equals(weekday)) {
            weekday = "周二";
        } else if ("4".equals(weekday)) {
            weekday = "周三";
        } else if ("5".equals(weekday)) {
            weekday = "周四";
        } else if ("6".equals(weekday)) {
            weekday = "周五";
        } else if ("7".equals(weekday)) {
            weekday = "周六";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd", Locale.getDefault());
        String resultStr = sdf.format(d) + " " + weekday;

        return resultStr;
    }

    /**
     * Same 1-to-7 mapping with the longer labels. Every DAY_OF_WEEK value has a branch, so a bare
     * number is not returned for a Gregorian calendar.
     */
    public static String getChineseWeekday(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        String weekday = String.valueOf(c.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(weekday)) {
            weekday = "星期日";
        } else if ("2".equals(weekday)) {
            weekday = "星期一";
        } else if ("3".equals(weekday)) {
            weekday = "星期二";
        } else if ("4".equals(weekday)) {
            weekday = "星期三";
        } else if ("5".equals(weekday)) {
            weekday = "星期四";
        } else if ("6".equals(weekday)) {
            weekday = "星期五";
        } else if ("7".equals(weekday)) {
            weekday = "星期六";
        }
        return weekday;
    }

    public static String formatChineseMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // MONTH is zero-based, so adding 1 gives 1 for January. String.valueOf never yields null,
        // so the suffix is always appended.
        String month = String.valueOf(c.get(Calendar.MONTH) + 1);
        if (null != month) {
            month += "月";
        }
        return month;
    }

    public static String formatDayOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        // Pads to two digits; day 7 gives "07".
        String day = dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
        return day;
    }

    public static String formatHourMinute(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Hour and minute are joined as plain integers with no padding, so 9 hours and 5 minutes
        // gives "9:5".
        int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        if (hourOfDay < 10) {
            String paddedHour = "0" + String.valueOf(hourOfDay);
        }
        String hour = String.valueOf(hourOfDay);
        String minuteStr = String.valueOf(minute);
        return hour + ":" + minuteStr;
    }

    /**
     * Expects input such as yyyy-MM-dd'T'HH:mm:ss.SSS with a literal Z. Parsing in UTC and then
     * formatting in the default zone turns it into local wall time. Text that does not parse
     * returns an empty string.
     */
    public static String formatUtcToLocal(String utcTime) {
        String desc = "";
        SimpleDateFormat utcSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        utcSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date utcDate = utcSdf.parse(utcTime);
            desc = formatDateWithPattern(utcDate, "yyyy-MM-dd HH:mm:ss");
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return desc;
    }

    /**
     * diff is now minus date in milliseconds. Under a minute gives seconds, under 45 minutes gives
     * minutes, under a day gives hours, under two days gives the yesterday label, under 30 days
     * gives days, under 336 days gives 30-day months, and anything longer gives 365-day years.
     */
    public static String format(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");

        Date otherDate = new Date(date);
        Date now = new Date();

        long diff = now.getTime() - otherDate.getTime();
        long r = 0;

        // A future date makes diff negative, so it lands here and is clamped to 1 second.
        if (diff < ONE_MINUTE) {
            r = toSeconds(diff);
            if (r <= 0) {
                r = 1;
            }
            return r + ONE_SECOND_AGO;
        }
        if (diff < 45 * ONE_MINUTE) {
            r = toMinutes(diff);
            if (r <= 0) {
                r = 1;
            }
            return r + ONE_MINUTE_AGO;
        }
        // Between 45 and 60 minutes toHours gives 0, which is clamped to 1; a 50-minute gap gives
        // 1 followed by ONE_HOUR_AGO.
        if (diff < ONE_DAY) {
            r = toHours(diff);
            if (r <= 0) {
                r = 1;
            }
            return r + ONE_HOUR_AGO;
        }
        if (diff < 2 * ONE_DAY) {
            return "昨天";
        }
        if (diff < 30 * ONE_DAY) {
            r = toDays(diff);
            if (r <= 0) {
                r = 1;
            }
            return r + ONE_DAY_AGO;
        }
        // A 100-day gap gives 100 / 30 = 3 months; from 330 to 335 days toMonths gives 11.
        if (diff < 336 * ONE_DAY) {
            r = toMonths(diff);
            if (r <= 0) {
                r = 1;
            }
            return r + ONE_MONTH_AGO;
        }
        // From 336 to 364 days toYears gives 0, which is clamped to 1; an 800-day gap gives 2.
        r = toYears(diff);
        if (r <= 0) {
            r = 1;
        }
        return r + ONE_YEAR_AGO;
    }

    /**
     * Any gap under a minute, including a future instant, returns a fixed label. A gap under an
     * hour returns minutes. Beyond that, calendar days decide the output.
     */
    public static String formatSmartTime(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");

        Date otherDate = new Date(date);
        Date now = new Date();

        long diff = now.getTime() - otherDate.getTime();

        if (diff < ONE_MINUTE) {
            long seconds = toSeconds(diff);
            return "刚刚";
        }
        if (diff < ONE_HOUR) {
            long minutes = toMinutes(diff);
            long m = minutes <= 0 ? 1 : minutes;
            return m + ONE_MINUTE_AGO;
        }

        Calendar otherDateCalendar = Calendar.getInstance();
        otherDateCalendar.setTime(otherDate);

        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(now);

        int otherYear = otherDateCalendar.get(Calendar.YEAR);
        int nowYear = nowCalendar.get(Calendar.YEAR);

        // Yesterday is found only inside one calendar year through the day-of-year difference. An
        // instant on December 31 viewed on January 1 therefore gets the full date-time pattern.
        if (otherYear == nowYear) {
            int otherDayOfYear = otherDateCalendar.get(Calendar.DAY_OF_YEAR);
            int nowDayOfYear = nowCalendar.get(Calendar.DAY_OF_YEAR);

            if (otherDayOfYear == nowDayOfYear) {
                return "今天 " + formatDateWithPattern(otherDate, "HH:mm:ss");
            } else if (nowDayOfYear - otherDayOfYear == 1) {
                return "昨天 " + formatDateWithPattern(otherDate, "HH:mm:ss");
            } else {
                return formatDateWithPattern(otherDate, "yyyy-MM-dd HH:mm:ss");
            }
        } else {
            return formatDateWithPattern(otherDate, "yyyy-MM-dd HH:mm:ss");
        }
    }

    /**
     * Returns the minute field, 0 to 59, in the default zone.
     */
    public static int getMinute(Date date) {
        Calendar otherDateCalendar = Calendar.getInstance();
        otherDateCalendar.setTime(date);
        return otherDateCalendar.get(Calendar.MINUTE);
    }

    /**
     * The string is parsed with datePattern, so it becomes local midnight; text that fails to
     * parse becomes epoch 0 through parseToMillis and shows as the epoch date. A date of today
     * shows the minutes label only during the first hour after midnight and the today label after
     * that.
     */
    public static String formatSmartDate(String date) {
        Date otherDate = new Date(parseToMillis(datePattern, date));
        Date now = new Date();

        long diff = now.getTime() - otherDate.getTime();

        if (diff < ONE_MINUTE) {
            long seconds = toSeconds(diff);
            return "刚刚";
        }
        if (diff < ONE_HOUR) {
            long minutes = toMinutes(diff);
            long m = minutes <= 0 ? 1 : minutes;
            return m + ONE_MINUTE_AGO;
        }

        Calendar otherDateCalendar = Calendar.getInstance();
        otherDateCalendar.setTime(otherDate);

        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(now);

        int otherYear = otherDateCalendar.get(Calendar.YEAR);
        int nowYear = nowCalendar.get(Calendar.YEAR);

        if (otherYear == nowYear) {
            int otherDayOfYear = otherDateCalendar.get(Calendar.DAY_OF_YEAR);
            int nowDayOfYear = nowCalendar.get(Calendar.DAY_OF_YEAR);

            if (otherDayOfYear == nowDayOfYear) {
                return "今天";
            } else if (nowDayOfYear - otherDayOfYear == 1) {
                return "昨天";
            } else {
                return formatDateWithPattern(otherDate, "yyyy-MM-dd");
            }
        } else {
            return formatDateWithPattern(otherDate, "yyyy-MM-dd");
        }
    }

    /**
     * There are no second or minute buckets here. The labels sit inside the patterns as literal
     * text, which SimpleDateFormat copies unchanged because they are not ASCII letters.
     */
    public static String formatSmartDateTime(long dateTime) {
        Date otherDate = new Date(dateTime);
        Date now = new Date();

        Calendar otherDateCalendar = Calendar.getInstance();
        otherDateCalendar.setTime(otherDate);

        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTime(now);

        int otherYear = otherDateCalendar.get(Calendar.YEAR);
        int nowYear = nowCalendar.get(Calendar.YEAR);

        if (otherYear == nowYear) {
            int otherDayOfYear = otherDateCalendar.get(Calendar.DAY_OF_YEAR);
            int nowDayOfYear = nowCalendar.get(Calendar.DAY_OF_YEAR);

            if (otherDayOfYear == nowDayOfYear) {
                return formatDateWithPattern(otherDate, "今天 HH:mm:ss");
            } else if (nowDayOfYear - otherDayOfYear == 1) {
                return formatDateWithPattern(otherDate, "昨天 HH:mm:ss");
            } else {
                return formatDateWithPattern(otherDate, "yyyy-MM-dd");
            }
        } else {
            return formatDateWithPattern(otherDate, "yyyy-MM-dd");
        }
    }

    /**
     * Returns true when the instant is under a minute old or in the future, or when its age in
     * whole minutes is at most 5. A gap of 5 minutes 59 seconds counts as recent; 6 minutes does
     * not. Any exception gives false.
     */
    public static boolean isRecent(long date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");

            Date otherDate = new Date(date);
            Date now = new Date();

            long diff = now.getTime() - otherDate.getTime();
            long r = 0;

            if (diff < ONE_MINUTE) {
                r = toSeconds(diff);
                return true;
            } else if (diff < ONE_HOUR) {
                long minutes = toMinutes(diff);
                r = minutes <= 0 ? 1 : minutes;
                if (minutes <= 5) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static String formatCountdown(long millis) {
        long end = millis;
        // Now is formatted with dateTimePattern and parsed back, which drops its milliseconds, so
        // the countdown runs from the start of the current second. millis is the end instant.
        Date endDate = new Date(DateUtils.parseDateTime(DateUtils.formatMillis(DateUtils.dateTimePattern, System.currentTimeMillis())).getTime());
        long now = endDate.getTime();
        long diff = end - now;
        long days;
        long hours;
        long minutes;
        long seconds;
        // An end instant at or before now returns the expired label.
        if (diff <= 0) {
            return "已过期";
        } else {
            // Whole days are divided out first, and each remainder feeds the next unit. A gap of
            // 3725000 ms gives 1 hour, 2 minutes and 5 seconds.
            days = diff / ONE_DAY;
            diff = diff % ONE_DAY;
            hours = diff / ONE_HOUR;
            diff = diff % ONE_HOUR;
            minutes = diff / ONE_MINUTE;
            diff = diff % ONE_MINUTE;
            seconds = diff / 1000;

            String result = hours + "小时" + minutes + "分钟" + seconds + "秒";
            return result;
        }
    }

    /**
     * Each step divides and truncates toward zero, so partial units are dropped. toMonths assumes
     * 30-day months and toYears 365-day years.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    public static long toMinutes(long date) {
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
        return toDays(date) / 365L;
    }

    /**
     * time is in epoch seconds and is scaled by 1000; 0 returns an empty string. An instant after
     * 23:59 today gets the full date and time. One since midnight gets HH:mm, one since
     * yesterday's midnight gets the yesterday label, and one since January 1 gets month, day and
     * time. Older instants get the full date and time.
     */
    public static String formatSessionTime(long time) {
        if (time == 0) {
            return "";
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time * 1000);
        Date otherDate = cal.getTime();

        // today
        Calendar today = Calendar.getInstance();
        // Only hour and minute are set here, so this bound keeps the seconds and milliseconds of
        // now.
        today.set(Calendar.HOUR_OF_DAY, 23);
        today.set(Calendar.MINUTE, 59);
        if (today.before(cal)) {
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(otherDate);
        } else {
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            // before is strict, so an instant exactly at midnight falls through and receives the
            // yesterday label.
            if (today.before(cal)) {
                return new SimpleDateFormat("HH:mm").format(otherDate);
            }
        }

        // yesterday
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (today.before(cal)) {
            return "昨天";
        }

        // thisyear
        today.set(Calendar.DAY_OF_MONTH, 1);
        today.set(Calendar.MONTH, 0);
        if (today.before(cal)) {
            return new SimpleDateFormat("M月d日 HH:mm").format(otherDate);
        }

        // other
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(otherDate);
    }

    /**
     * Same layout as formatSessionTime, except the first bound is now itself. An instant at or
     * after now shows the date only, one earlier today shows HH:mm, and one from yesterday shows
     * the yesterday label plus HH:mm.
     */
    public static String formatChatTime(long time) {
        if (time == 0) {
            return "";
        }

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time * 1000);
        Date otherDate = cal.getTime();

        // today
        Calendar today = Calendar.getInstance();
        if (!today.after(cal)) {
            return new SimpleDateFormat("yyyy年MM月dd日").format(otherDate);
        } else {
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            if (today.before(cal)) {
                return new SimpleDateFormat("HH:mm").format(otherDate);
            }
        }

        // yesterday
        today.add(Calendar.DAY_OF_MONTH, -1);
        if (today.before(cal)) {
            return "昨天 " + new SimpleDateFormat("HH:mm").format(otherDate);
        }

        // thisyear
        today.set(Calendar.DAY_OF_MONTH, 1);
        today.set(Calendar.MONTH, 0);
        if (today.before(cal)) {
            return new SimpleDateFormat("M月d日 HH:mm").format(otherDate);
        }

        // other
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(otherDate);
    }

    /**
     * castTime is in seconds; 125 gives "02:05". Minutes are not capped at 59, so 6000 gives
     * "100:00", and a negative value gives "00:00".
     */
    public static String formatDuration(long castTime) {
        if (castTime >= 0) {
            int minitute = (int) (castTime / 60);
            long second = (int) (castTime % 60);
            return String.format("%02d:%02d", minitute, second);

        }
        return "00:00";
    }

    /**
     * Calendar is lenient by default, so a DATE past the end of the month rolls forward; day 31
     * plus 1 becomes the 1st of the next month, and a negative days value moves back. Formatting
     * and re-parsing with compactDatePattern drops the time of day before the final format.
     */
    public static String shiftDays(int days) {
        SimpleDateFormat sdf = new SimpleDateFormat(compactDatePattern);
        Date curDate = new Date();

        Calendar cl = Calendar.getInstance();
        cl.setTime(curDate);
        int date = cl.get(Calendar.DATE);
        cl.set(Calendar.DATE, date + days);

        Date curNextDate = null;
        try {
            curNextDate = sdf.parse(sdf.format(cl.getTime()));
        } catch (ParseException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return sdf.format(curNextDate);
    }

    /**
     * Now is cut to whole seconds through dateTimePattern, and date is matched against pattern
     * from position 0. before is strict, so an instant equal to now is not in the future.
     */
    public static boolean isFuture(String date, String pattern) {
        Date curDate = parseDateQuiet(date, pattern);
        Date now = parseDateTime(formatNow(dateTimePattern));
        return now.before(curDate);
    }
}
