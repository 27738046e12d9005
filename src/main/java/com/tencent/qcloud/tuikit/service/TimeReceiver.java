/*
 * Decides which trading-day time window a stored millisecond timestamp falls in, and can schedule
 * a refresh for when the next window opens. setTimestamp fills the shared static timestamp. Each
 * check formats that timestamp as a date, appends fixed clock times, parses both back through a
 * "yyyy-MM-dd HH:mm:ss" pattern and compares the Calendars. isITradeday gates four of the checks.
 * isOnNight and isRefresh also read the device clock, and isRefresh alone owns the static
 * mCountTimer, whose callback invokes a method by name through ReflectInvoker.
 */
package com.tencent.qcloud.tuikit.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telberix.gift.common.ReflectInvoker;
import com.telberix.gift.common.RefreshCountDownTimer;
import com.telberix.module_base.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeReceiver extends BroadcastReceiver {
    /**
     * Shared reference time in milliseconds, written only through setTimestamp; 0 means unset.
     * Most checks read this value, not the device clock, so their answers stay fixed until it is
     * updated.
     */
    private static long timestamp;
    /**
     * When false, isRefresh, isShowPoint and isTimeDetailRefresh return false and getIntervalTime
     * returns -1, before any parsing or time zone change.
     */
    public static boolean isITradeday = true;
    /**
     * At most one pending countdown, shared by all isRefresh calls; it is replaced only when a new
     * call computes a shorter wait.
     */
    static RefreshCountDownTimer mCountTimer;

    public TimeReceiver() {
    }

    /**
     * Wraps the stored timestamp as a Date; while the timestamp is unset this is the epoch.
     */
    public static Date getDate() {
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());

        return new Date(timestamp);
    }

    /**
     * Formats the stored timestamp with DateUtils' date-only pattern, the same day prefix the
     * window checks build their bounds from.
     */
    public static String getDateString() {
        return DateUtils.formatMillis(DateUtils.FORMAT_DATE, timestamp);
    }

    /**
     * Uses the device clock, not the stored timestamp: true before 07:00:00 or after 23:00:00 of
     * the current day, false from 07:00:00 to 23:00:00 inclusive. For example, 06:59:59 compares
     * below the start and gives true, while exactly 23:00:00 compares equal and gives false.
     */
    public static boolean isOnNight(Context context) {
        // Sets the default zone for the whole process, so the formatting below and every later
        // Calendar or SimpleDateFormat use Asia/Shanghai.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式

        // today comes from the device's current date, so the night bounds always refer to the
        // current day.
        String today = DateUtils.formatMillis(DateUtils.FORMAT_DATE, System.currentTimeMillis());
        String now = DateUtils.formatMillis(DateUtils.FORMAT_DATE_TIME, System.currentTimeMillis());
        String onNightBegin = today + " " + "07:00:00";
        String onNightEnd = today + " " + "23:00:00";
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        boolean isOnNight = false;
        try {
            // Round-tripping through text truncates the time to whole seconds; the parse only
            // succeeds if DateUtils' date-time output matches the pattern above.
            calendarStart.setTime(df.parse(now));
            calendarEnd.setTime(df.parse(now));
            beginCalendar.setTime(df.parse(onNightBegin));
            endCalendar.setTime(df.parse(onNightEnd));
            int resultStart = calendarEnd.compareTo(beginCalendar);
            int resultEnd = calendarEnd.compareTo(endCalendar);
            if (resultStart < 0) {
                isOnNight = true;
            } else if (resultEnd > 0) {
                isOnNight = true;
            }
        } catch (ParseException e) {
            // Any string that fails to parse is treated as night.
            return true;
        }
        return isOnNight;
    }

    /**
     * Answers whether data should be refreshed now. When the stored time falls in a gap before a
     * session, it also arms a countdown that triggers the trade-day lookup shortly after that
     * session opens.
     */
    public static boolean isRefresh(Context context) {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        if (!isITradeday)
            return false;

        // An unset timestamp always forces a refresh.
        if (timestamp == 0)
            return true;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式
        String today = DateUtils.formatMillis(DateUtils.FORMAT_DATE, timestamp);
        String now = DateUtils.formatMillis(DateUtils.FORMAT_DATE_TIME, timestamp);
        // Device clock, used only to check whether the stored timestamp belongs to the same
        // calendar day.
        String nowAll = DateUtils.formatMillis(DateUtils.FORMAT_DATE_TIME, System.currentTimeMillis());

        // Two windows on the stored timestamp's day, 09:10:00 to 11:31:00 and 12:59:00 to
        // 15:02:00; only the gaps before each window arm the timer.
        String onDayBegin = today + " " + "09:10:00";
        String onDayEnd = today + " " + "11:31:00";
        String onNightBegin = today + " " + "12:59:00";
        String onNightEnd = today + " " + "15:02:00";
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        Calendar beginCalendarOnNight = Calendar.getInstance();
        Calendar endCalendarOnNight = Calendar.getInstance();


        try {
            calendarStart.setTime(df.parse(nowAll));
            calendarEnd.setTime(df.parse(now));//设置时间
            beginCalendar.setTime(df.parse(onDayBegin));
            endCalendar.setTime(df.parse(onDayEnd));
            beginCalendarOnNight.setTime(df.parse(onNightBegin));
            endCalendarOnNight.setTime(df.parse(onNightEnd));
            // If the stored time and the device clock fall on different days, refresh at once
            // whatever the window.
            if (calendarStart.get(Calendar.YEAR) != calendarEnd.get(Calendar.YEAR) || calendarStart.get(Calendar.MONTH) != calendarEnd.get(Calendar.MONTH)
                    || calendarStart.get(Calendar.DAY_OF_MONTH) != calendarEnd.get(Calendar.DAY_OF_MONTH))
                return true;

            // compareTo orders by millisecond instant; a result of 0 (exactly on a bound) matches
            // none of the strict branches below.
            int resultStart = calendarEnd.compareTo(beginCalendar);
            int resultEnd = calendarEnd.compareTo(endCalendar);
            int resultStartOnNight = calendarEnd.compareTo(beginCalendarOnNight);
            int resultEndONNight = calendarEnd.compareTo(endCalendarOnNight);
            if (resultStart < 0) {
                // Waits until the window opens plus 3 s of slack; for example, a stored 08:50:00
                // gives 20 min + 3 s = 1,203,000 ms.
                long intervalTime = beginCalendar.getTimeInMillis() - calendarEnd.getTimeInMillis() + (3000);

                if (mCountTimer == null) {
                    mCountTimer = new RefreshCountDownTimer(intervalTime, 1000);
                    mCountTimer.setOnRefreshListener(new RefreshCountDownTimer.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            // When the countdown fires, calls the method getIsTradeday on the
                            // named class by reflection, passing the Context captured from the
                            // call that armed the timer.
                            ReflectInvoker.invokeWithContext("com.telberix.stock.module.util.CommonInvoke", "getIsTradeday", context);
                        }
                    });
                    mCountTimer.start();
                } else {
                    // Keeps the existing countdown unless it would fire later than the new
                    // deadline, so the earliest deadline wins.
                    if (mCountTimer.getMillisUntilFinished() > intervalTime) {
                        mCountTimer.cancel();
                        mCountTimer = new RefreshCountDownTimer(intervalTime, 1000);
                        mCountTimer.setOnRefreshListener(new RefreshCountDownTimer.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                ReflectInvoker.invokeWithContext("com.telberix.stock.module.util.CommonInvoke", "getIsTradeday", context);
                            }
                        });
                        mCountTimer.start();
                    }
                }
                return false;
            } else if (resultStart > 0 && resultEnd < 0) {
                return true;

            } else if (resultEnd > 0 && resultStartOnNight < 0) {
                // For example, a stored 12:00:00 gives 59 min + 3 s = 3,543,000 ms.
                long intervalTime = beginCalendarOnNight.getTimeInMillis() - calendarEnd.getTimeInMillis() + (3000);

                if (mCountTimer == null) {
                    mCountTimer = new RefreshCountDownTimer(intervalTime, 1000);
                    mCountTimer.setOnRefreshListener(new RefreshCountDownTimer.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            ReflectInvoker.invokeWithContext("com.telberix.stock.module.util.CommonInvoke", "getIsTradeday", context);
                        }
                    });
                    mCountTimer.start();
                } else {
                    if (mCountTimer.getMillisUntilFinished() > intervalTime) {
                        mCountTimer.cancel();
                        mCountTimer = new RefreshCountDownTimer(intervalTime, 1000);
                        mCountTimer.setOnRefreshListener(new RefreshCountDownTimer.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                ReflectInvoker.invokeWithContext("com.telberix.stock.module.util.CommonInvoke", "getIsTradeday", context);
                            }
                        });
                        mCountTimer.start();
                    }
                }
                return false;

            } else if (resultStartOnNight > 0 && resultEndONNight < 0) {
                return true;
            } else if (resultEndONNight > 0) {
                // After 15:02:00 nothing is scheduled; a refresh then depends on the day check
                // above or an unset timestamp.
                return false;
            }

        } catch (ParseException e) {
            return true;
        }
        // Reached only at an exact boundary instant such as 09:10:00 or 15:02:00, which counts as
        // a refresh.
        return true;
    }

    /**
     * Returns false before 09:31:00, between 11:31:00 and 13:00:00, and after 15:01:05, and true
     * inside 13:00:00 to 15:01:05. The morning span from 09:31:00 to 11:31:00 matches no branch
     * and reaches the final return true, so a stored 10:00:00 also gives true.
     */
    public static boolean isShowPoint() {
        if (!isITradeday)
            return false;

        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式

        String today = DateUtils.formatMillis(DateUtils.FORMAT_DATE, timestamp);

        String now = DateUtils.formatMillis(DateUtils.FORMAT_DATE_TIME, timestamp);


        String onDayBegin = today + " " + "09:31:00";
        String onDayEnd = today + " " + "11:31:00";
        String onNightBegin = today + " " + "13:00:00";
        String onNightEnd = today + " " + "15:01:05";
        Calendar calendarEnd = Calendar.getInstance();
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        Calendar beginCalendarOnNight = Calendar.getInstance();
        Calendar endCalendarOnNight = Calendar.getInstance();
        try {

            calendarEnd.setTime(df.parse(now));//设置时间
            beginCalendar.setTime(df.parse(onDayBegin));
            endCalendar.setTime(df.parse(onDayEnd));
            beginCalendarOnNight.setTime(df.parse(onNightBegin));
            endCalendarOnNight.setTime(df.parse(onNightEnd));
            int resultStart = calendarEnd.compareTo(beginCalendar);
            int resultEnd = calendarEnd.compareTo(endCalendar);
            int resultStartOnNight = calendarEnd.compareTo(beginCalendarOnNight);
            int resultEndONNight = calendarEnd.compareTo(endCalendarOnNight);
            if (resultStart < 0) {
                return false;
            } else if (resultEnd > 0 && resultStartOnNight < 0) {
                return false;
            } else if (resultStartOnNight > 0 && resultEndONNight < 0) {
                return true;
            } else if (resultEndONNight > 0) {
                return false;
            }

        } catch (ParseException e) {
            return true;
        }
        return true;
    }


    /**
     * Returns the milliseconds from the stored time until the next session opens. It returns -1
     * when the day is not a trading day, during or after a session, on a boundary, or when parsing
     * fails. Unlike isRefresh there is no 3 s slack: a stored 09:00:00 gives 600,000 ms and
     * 12:00:00 gives 3,540,000 ms.
     */
    public static long getIntervalTime() {

        if (!isITradeday)
            return -1;

        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式

        String today = DateUtils.formatMillis(DateUtils.FORMAT_DATE, timestamp);

        String now = DateUtils.formatMillis(DateUtils.FORMAT_DATE_TIME, timestamp);


        String onDayBegin = today + " " + "09:10:00";
        String onDayEnd = today + " " + "11:31:00";
        String onNightBegin = today + " " + "12:59:00";
        String onNightEnd = today + " " + "15:01:00";
        Calendar calendarEnd = Calendar.getInstance();
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        Calendar beginCalendarOnNight = Calendar.getInstance();
        Calendar endCalendarOnNight = Calendar.getInstance();
        try {

            calendarEnd.setTime(df.parse(now));//设置时间
            beginCalendar.setTime(df.parse(onDayBegin));
            endCalendar.setTime(df.parse(onDayEnd));
            beginCalendarOnNight.setTime(df.parse(onNightBegin));
            endCalendarOnNight.setTime(df.parse(onNightEnd));
            int resultStart = calendarEnd.compareTo(beginCalendar);
            int resultEnd = calendarEnd.compareTo(endCalendar);
            int resultStartOnNight = calendarEnd.compareTo(beginCalendarOnNight);
            int resultEndONNight = calendarEnd.compareTo(endCalendarOnNight);


            if (resultStart < 0) {

                // Before 09:10:00 the wait runs to the morning open; the result is always positive
                // here.
                return beginCalendar.getTimeInMillis() - calendarEnd.getTimeInMillis();
            } else if (resultStart > 0 && resultEnd < 0) {
                return -1;

            } else if (resultEnd > 0 && resultStartOnNight < 0) {
                return beginCalendarOnNight.getTimeInMillis() - calendarEnd.getTimeInMillis();

            } else if (resultStartOnNight > 0 && resultEndONNight < 0) {
                return -1;
            } else if (resultEndONNight > 0) {
                return -1;
            }

        } catch (ParseException e) {
            return -1;
        }
        return -1;
    }
    /**
     * True strictly inside 09:30:00 to 11:30:00 or 13:00:00 to 15:00:00, false before, between and
     * after them; exact boundary instants and parse failures also give true.
     */
    public static boolean isTimeDetailRefresh() {
        if (!isITradeday) {
            return false;
        }
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式
        String today = DateUtils.formatMillis(DateUtils.FORMAT_DATE, timestamp);
        String now = DateUtils.formatMillis(DateUtils.FORMAT_DATE_TIME, timestamp);
        String onDayBegin = today + " " + "09:30:00";
        String onDayEnd = today + " " + "11:30:00";
        String onNightBegin = today + " " + "13:00:00";
        String onNightEnd = today + " " + "15:00:00";
        Calendar calendarEnd = Calendar.getInstance();
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        Calendar beginCalendarOnNight = Calendar.getInstance();
        Calendar endCalendarOnNight = Calendar.getInstance();
        try {

            calendarEnd.setTime(df.parse(now));//设置时间
            beginCalendar.setTime(df.parse(onDayBegin));
            endCalendar.setTime(df.parse(onDayEnd));
            beginCalendarOnNight.setTime(df.parse(onNightBegin));
            endCalendarOnNight.setTime(df.parse(onNightEnd));
            int resultStart = calendarEnd.compareTo(beginCalendar);
            int resultEnd = calendarEnd.compareTo(endCalendar);
            int resultStartOnNight = calendarEnd.compareTo(beginCalendarOnNight);
            int resultEndONNight = calendarEnd.compareTo(endCalendarOnNight);
            if (resultStart < 0) {
                return false;
            } else if (resultStart > 0 && resultEnd < 0) {
                return true;
            } else if (resultEnd > 0 && resultStartOnNight < 0) {
                return false;
            } else if (resultStartOnNight > 0 && resultEndONNight < 0) {
                return true;
            } else if (resultEndONNight > 0) {
                return false;
            }

        } catch (ParseException e) {
            return true;
        }
        return true;
    }

    /**
     * Not gated by isITradeday: true when the stored time is before 09:00:00 of its own day, false
     * from 09:00:00 on; a parse failure gives true.
     */
    public static boolean isBeforNineClick() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式
        String today = DateUtils.formatMillis(DateUtils.FORMAT_DATE, timestamp);
        String now = DateUtils.formatMillis(DateUtils.FORMAT_DATE_TIME, timestamp);
        String nineDayBefor = today + " " + "09:00:00";
        Calendar calendarEnd = Calendar.getInstance();
        Calendar beginCalendar = Calendar.getInstance();
        try {
            calendarEnd.setTime(df.parse(now));//设置时间
            beginCalendar.setTime(df.parse(nineDayBefor));
            int resultStart = calendarEnd.compareTo(beginCalendar);
            if (resultStart < 0) {
                return true;
            }
        } catch (ParseException e) {
            return true;
        }
        return false;
    }


    /**
     * True only strictly between 09:15:00 and 09:26:00 of the stored day; both endpoints give
     * false, and a parse failure gives true.
     */
    public static boolean isCallaction() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式
        String today = DateUtils.formatMillis(DateUtils.FORMAT_DATE, timestamp);
        String now = DateUtils.formatMillis(DateUtils.FORMAT_DATE_TIME, timestamp);
        String nineDayBefor = today + " " + "09:15:00";
        String nineDayAfter = today + " " + "09:26:00";
        Calendar calendarEnd = Calendar.getInstance();
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        try {
            calendarEnd.setTime(df.parse(now));//设置时间
            beginCalendar.setTime(df.parse(nineDayBefor));
            endCalendar.setTime(df.parse(nineDayAfter));

            // Here resultEnd holds the comparison with the earlier bound and resultStart with the
            // later one, and the next three methods name them the same way.
            int resultEnd = calendarEnd.compareTo(beginCalendar);
            int resultStart = calendarEnd.compareTo(endCalendar);
            if (resultEnd > 0 && resultStart < 0) {
                return true;
            }
        } catch (ParseException e) {
            return true;
        }
        return false;
    }

    /**
     * Same exclusive test over the wider 09:10:00 to 09:31:00 span; for example, a stored 09:30:59
     * gives true and 09:31:00 gives false.
     */
    public static boolean isJiHeJinJIa() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式
        String today = DateUtils.formatMillis(DateUtils.FORMAT_DATE, timestamp);
        String now = DateUtils.formatMillis(DateUtils.FORMAT_DATE_TIME, timestamp);
        String nineDayBefor = today + " " + "09:10:00";
        String nineDayAfter = today + " " + "09:31:00";
        Calendar calendarEnd = Calendar.getInstance();
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        try {
            calendarEnd.setTime(df.parse(now));//设置时间
            beginCalendar.setTime(df.parse(nineDayBefor));
            endCalendar.setTime(df.parse(nineDayAfter));

            int resultEnd = calendarEnd.compareTo(beginCalendar);
            int resultStart = calendarEnd.compareTo(endCalendar);
            if (resultEnd > 0 && resultStart < 0) {
                return true;
            }
        } catch (ParseException e) {
            return true;
        }
        return false;
    }

    /**
     * Same exclusive test over 09:00:00 to 09:25:00; a parse failure gives true, as in the other
     * span checks.
     */
    public static boolean isFundFlow() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式
        String today = DateUtils.formatMillis(DateUtils.FORMAT_DATE, timestamp);
        String now = DateUtils.formatMillis(DateUtils.FORMAT_DATE_TIME, timestamp);
        String nineDayBefor = today + " " + "09:00:00";
        String nineDayAfter = today + " " + "09:25:00";
        Calendar calendarEnd = Calendar.getInstance();
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        try {
            calendarEnd.setTime(df.parse(now));//设置时间
            beginCalendar.setTime(df.parse(nineDayBefor));
            endCalendar.setTime(df.parse(nineDayAfter));

            int resultEnd = calendarEnd.compareTo(beginCalendar);
            int resultStart = calendarEnd.compareTo(endCalendar);
            if (resultEnd > 0 && resultStart < 0) {
                return true;
            }
        } catch (ParseException e) {
            return true;
        }
        return false;
    }

    /**
     * Accepts seconds or milliseconds by digit count: a 10-character value is taken as seconds and
     * multiplied by 1000, and any other length is stored as given. So 0 stays 0 and leaves the
     * timestamp unset, and a leading minus sign counts toward the length.
     */
    public static void setTimestamp(long timestamp) {
        String str = String.valueOf(timestamp);
        if (str.length() == 10)
            TimeReceiver.timestamp = timestamp * 1000;
        else
            TimeReceiver.timestamp = timestamp;
    }

    public static long getTimestamp() {
        return timestamp;
    }

    /**
     * Received broadcasts change nothing; all of this class's state is in its static fields.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    /**
     * Shares the 09:15:00 start with isCallaction but ends at 09:25:00: a stored 09:25:30 gives
     * false here and true there.
     */
    public static boolean isCallActionOver() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());//设置日期格式
        String today = DateUtils.formatMillis(DateUtils.FORMAT_DATE, timestamp);
        String now = DateUtils.formatMillis(DateUtils.FORMAT_DATE_TIME, timestamp);
        String nineDayBefor = today + " " + "09:15:00";
        String nineDayAfter = today + " " + "09:25:00";
        Calendar calendarEnd = Calendar.getInstance();
        Calendar beginCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        try {
            calendarEnd.setTime(df.parse(now));//设置时间
            beginCalendar.setTime(df.parse(nineDayBefor));
            endCalendar.setTime(df.parse(nineDayAfter));

            int resultEnd = calendarEnd.compareTo(beginCalendar);
            int resultStart = calendarEnd.compareTo(endCalendar);
            if (resultEnd > 0 && resultStart < 0) {
                return true;
            }
        } catch (ParseException e) {
            return true;
        }
        return false;
    }
}
