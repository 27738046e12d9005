/*
 * Holds a shared time value and works out, from it, which part of the Shanghai trading day it
 * falls in. setTimestamp stores the time in milliseconds. The window checks then format it with
 * DateUtil into date and date-time strings, append fixed clock times to that date, parse
 * everything with a yyyy-MM-dd HH:mm:ss SimpleDateFormat and compare the resulting Calendars. Each
 * window check forces the process-wide default time zone to Asia/Shanghai; every boolean check
 * returns true when parsing fails, while getIntervalTime returns -1. isITradeday gates several
 * checks, and both onReceive and the timers scheduled by isRefresh re-run
 * BasicPresenter.checkTradeDay.
 */
package com.telberix.stock.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telberix.stock.module.base.presenter.BasicPresenter;
import com.telberix.stock.widget.CountTimer;
import com.tools.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeReceiver extends BroadcastReceiver {

    /**
     * Read as a gate by isRefresh, isShowPoint, getIntervalTime, isLogoTime and
     * isTimeDetailRefresh; it starts true, so those checks run before anything changes it.
     */
    public static boolean isITradeday = true;

    /**
     * Milliseconds since the epoch, as normalised by setTimestamp; it stays 0 until set, a state
     * that isRefresh treats as needing a refresh.
     */
    private static long timestamp;

    /**
     * Shared presenter, replaced on every broadcast and created lazily by the isRefresh timer
     * callbacks when still null.
     */
    static BasicPresenter basicPresenter;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Each broadcast builds a fresh presenter from the given context and keeps it in the
        // static field; the timer callbacks in isRefresh then reuse that instance.
        basicPresenter = new BasicPresenter(context);
        basicPresenter.checkTradeDay();
    }

    /**
     * Wraps the stored timestamp as a Date; before setTimestamp is called this is the epoch
     * instant 0.
     */
    public static Date getDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());

        return new Date(timestamp);
    }

    public static String getDateString() {
        return DateUtil.format(DateUtil.PATTERN_DATE, timestamp);
    }

    /**
     * Night means the stored time is before 07:00:00 or after 23:00:00 of its own date; both
     * bounds count as day. For example, 06:59:59 gives true, 07:00:00 gives false and 23:00:01
     * gives true.
     */
    public static boolean isOnNight(Context context) {
        TimeZone tzChina = TimeZone.getTimeZone("Asia/Shanghai");
        // TimeZone.setDefault changes the default zone for the whole process, so any later
        // Calendar or SimpleDateFormat that relies on the default, here or elsewhere, works in
        // Asia/Shanghai.
        TimeZone.setDefault(tzChina);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String dateTemp = DateUtil.format(DateUtil.PATTERN_DATE, timestamp);
        String timeNowString = DateUtil.format(DateUtil.PATTERN_DATE_TIME, timestamp);
        String start = dateTemp + " 07:00:00";
        String end = dateTemp + " 23:00:00";

        Calendar aCalendar = Calendar.getInstance();
        Calendar aCalendarNew = Calendar.getInstance();
        Calendar aCalendarStart = Calendar.getInstance();
        Calendar aCalendarEnd = Calendar.getInstance();
        try {
            // The DateUtil strings must be text this yyyy-MM-dd HH:mm:ss pattern can parse; if
            // they are not, the catch returns true.
            aCalendar.setTime(sdf.parse(timeNowString));
            aCalendarNew.setTime(sdf.parse(timeNowString));
            aCalendarStart.setTime(sdf.parse(start));
            aCalendarEnd.setTime(sdf.parse(end));
        } catch (ParseException e) {
            return true;
        }
        int flagStart = aCalendarNew.compareTo(aCalendarStart);
        int flagEnd = aCalendarNew.compareTo(aCalendarEnd);

        if (flagStart < 0) {//七点前
            return true;
        } else if (flagEnd > 0) {//23点后
            return true;
        } else {
            return false;
        }
    }

    /**
     * On non-trading days this returns false, and with an unset timestamp it returns true. It also
     * returns true when the stored timestamp falls on a different calendar date from the device
     * clock. Otherwise it places the stored time of day in the session windows below; before the
     * morning start and during the midday break it schedules a timer that re-runs checkTradeDay
     * and returns false.
     */
    public static boolean isRefresh(final Context context) {
        TimeZone tzChina = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tzChina);

        if (!isITradeday) {
            return false;
        } else {
            if (timestamp == 0) return true;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String dateTemp = DateUtil.format(DateUtil.PATTERN_DATE, timestamp);
        String timeLastString = DateUtil.format(DateUtil.PATTERN_DATE_TIME, timestamp);
        String timeNowString = DateUtil.format(DateUtil.PATTERN_DATE_TIME, System.currentTimeMillis());
        String start = dateTemp + " 09:10:00";
        String mStart = dateTemp + " 11:31:00";
        String resume = dateTemp + " 12:59:00";
        String mEnd = dateTemp + " 15:36:00";

        Calendar agoCalendarStart = Calendar.getInstance();
        Calendar agoCalendarEnd = Calendar.getInstance();
        Calendar aCalendarStart = Calendar.getInstance();
        Calendar aCalendarMStart = Calendar.getInstance();
        Calendar aCalendarResume = Calendar.getInstance();
        Calendar aCalendarmEnd = Calendar.getInstance();
        try {
            // agoCalendarStart holds the device clock and agoCalendarEnd holds the stored
            // timestamp; only the latter is compared with the windows, and the former is used just
            // for the date test.
            agoCalendarStart.setTime(sdf.parse(timeNowString));
            agoCalendarEnd.setTime(sdf.parse(timeLastString));
            aCalendarStart.setTime(sdf.parse(start));
            aCalendarMStart.setTime(sdf.parse(mStart));
            aCalendarResume.setTime(sdf.parse(resume));
            aCalendarmEnd.setTime(sdf.parse(mEnd));

        } catch (ParseException e) {
            return true;
        }
        int agoYear = agoCalendarStart.get(Calendar.YEAR);
        int agoMonth = agoCalendarStart.get(Calendar.MONTH);
        int agoDay = agoCalendarStart.get(Calendar.DAY_OF_MONTH);
        int nowYear = agoCalendarEnd.get(Calendar.YEAR);
        int nowMonth = agoCalendarEnd.get(Calendar.MONTH);
        int nowDay = agoCalendarEnd.get(Calendar.DAY_OF_MONTH);
        // Only year, month and day are compared, so a timestamp from another day forces a refresh
        // whatever its time.
        if (agoYear == nowYear && agoMonth == nowMonth && agoDay == nowDay) {
            int flagStart = agoCalendarEnd.compareTo(aCalendarStart);
            int flagMStart = agoCalendarEnd.compareTo(aCalendarMStart);
            int flagResume = agoCalendarEnd.compareTo(aCalendarResume);
            int flagmEnd = agoCalendarEnd.compareTo(aCalendarmEnd);

            if (flagStart < 0) {//九点十分前
                // The wait runs to 09:10:00 plus 3000 ms; for example, a stored 08:50:00 gives
                // 1,200,000 + 3,000 = 1,203,000 ms.
                long distantTime = aCalendarStart.getTimeInMillis() - agoCalendarEnd.getTimeInMillis() + 3000;
                // One timer is shared across calls: it is created when absent, and an existing one
                // is cancelled and replaced only when its remaining time exceeds the new wait, so
                // repeated calls keep a single timer with the earlier deadline.
                if (mCountTimer == null) {
                    mCountTimer = new CountTimer(distantTime, 1000);
                    mCountTimer.setOnListener(new CountTimer.OnListener() {
                        @Override
                        public void onRefresh() {
                            // The callback builds a presenter from this call's captured context if
                            // no broadcast has set one yet.
                            if (basicPresenter == null) basicPresenter = new BasicPresenter(context);
                            basicPresenter.checkTradeDay();
                        }
                    });
                    mCountTimer.start();
                } else {
                    if (mCountTimer.getMillisUntilFinished() > distantTime) {
                        mCountTimer.cancel();

                        mCountTimer = new CountTimer(distantTime, 1000);

                        mCountTimer.setOnListener(new CountTimer.OnListener() {
                            @Override
                            public void onRefresh() {
                                if (basicPresenter == null) basicPresenter = new BasicPresenter(context);
                                basicPresenter.checkTradeDay();
                            }
                        });
                        mCountTimer.start();
                    }
                }
                return false;
            } else if (flagStart > 0 && flagMStart < 0) {//九点十分之后  十一点三十一之前
                // Inside the morning window, with both ends excluded, a refresh is always wanted.
                return true;
            } else if (flagMStart > 0 && flagResume < 0) {//十一点三十一之后  十二点五十九之前
                // During the midday break the wait runs to 12:59:00 plus 3000 ms; a stored
                // 12:00:00 gives 3,540,000 + 3,000 = 3,543,000 ms.
                long distantTime = aCalendarResume.getTimeInMillis() - agoCalendarEnd.getTimeInMillis() + 3000;
                if (mCountTimer == null) {
                    mCountTimer = new CountTimer(distantTime, 1000);
                    mCountTimer.setOnListener(new CountTimer.OnListener() {
                        @Override
                        public void onRefresh() {
                            if (basicPresenter == null) basicPresenter = new BasicPresenter(context);
                            basicPresenter.checkTradeDay();
                        }
                    });
                    mCountTimer.start();
                } else {
                    if (mCountTimer.getMillisUntilFinished() > distantTime) {
                        mCountTimer.cancel();

                        mCountTimer = new CountTimer(distantTime, 1000);

                        mCountTimer.setOnListener(new CountTimer.OnListener() {
                            @Override
                            public void onRefresh() {
                                if (basicPresenter == null) basicPresenter = new BasicPresenter(context);
                                basicPresenter.checkTradeDay();
                            }
                        });
                        mCountTimer.start();
                    }
                }
                return false;
            } else if (flagResume > 0 && flagmEnd < 0) {//十二点五十九之后  十五点三十六之前
                return true;
            } else {//十五点三十六之后不再刷新
                // This branch is reached at the exact instants 09:10:00, 11:31:00 and 12:59:00,
                // which give true because they are before 15:36:00. It is also reached from
                // 15:36:00 on, where only that exact second gives true.
                return flagmEnd <= 0;
            }
        } else {//说明不是同一天了
            return true;
        }
    }

    /**
     * On trading days this is true from 09:31:00 through 11:31:00 and from 13:00:00 through
     * 15:01:05, bounds included. The morning span is reached through the final else: 10:00:00
     * fails every earlier test and returns flagmEnd <= 0, which is true. Between 11:31 and 13:00,
     * and after 15:01:05, it is false.
     */
    public static boolean isShowPoint() {
        if (!isITradeday) {
            return false;
        }

        TimeZone tzChina = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tzChina);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String dateTemp = DateUtil.format(DateUtil.PATTERN_DATE, timestamp);
        String timeNowString = DateUtil.format(DateUtil.PATTERN_DATE_TIME, timestamp);
        String start = dateTemp + " 09:31:00";
        String mStart = dateTemp + " 11:31:00";
        String resume = dateTemp + " 13:00:00";
        String mEnd = dateTemp + " 15:01:05";

        Calendar agoCalendarEnd = Calendar.getInstance();
        Calendar aCalendarStart = Calendar.getInstance();
        Calendar aCalendarMStart = Calendar.getInstance();
        Calendar aCalendarResume = Calendar.getInstance();
        Calendar aCalendarmEnd = Calendar.getInstance();
        try {
            agoCalendarEnd.setTime(sdf.parse(timeNowString));
            aCalendarStart.setTime(sdf.parse(start));
            aCalendarMStart.setTime(sdf.parse(mStart));
            aCalendarResume.setTime(sdf.parse(resume));
            aCalendarmEnd.setTime(sdf.parse(mEnd));
        } catch (ParseException e) {
            return true;
        }
        int flagStart = agoCalendarEnd.compareTo(aCalendarStart);
        int flagMStart = agoCalendarEnd.compareTo(aCalendarMStart);
        int flagResume = agoCalendarEnd.compareTo(aCalendarResume);
        int flagmEnd = agoCalendarEnd.compareTo(aCalendarmEnd);
        if (flagStart < 0) {
            return false;
        } else if (flagMStart > 0 && flagResume < 0) {
            return false;
        } else if (flagResume > 0 && flagmEnd < 0) {
            return true;
        } else {
            return flagmEnd <= 0;
        }

    }

    /**
     * Returns milliseconds until 09:10:00 when the stored time is earlier, and until 12:59:00 when
     * it lies strictly inside 11:31:00–12:59:00. Every other case gives -1, including non-trading
     * days, parse failures and the exact boundary instants. For example, a stored 09:00:00 gives
     * 600,000; unlike isRefresh, no 3000 ms is added.
     */
    public static long getIntervalTime() {
        if (!isITradeday) {
            return -1;
        }

        TimeZone tzChina = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tzChina);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String dateTemp = DateUtil.format(DateUtil.PATTERN_DATE, timestamp);
        String timeNowString = DateUtil.format(DateUtil.PATTERN_DATE_TIME, timestamp);
        String start = dateTemp + " 09:10:00";
        String mStart = dateTemp + " 11:31:00";
        String resume = dateTemp + " 12:59:00";
        String mEnd = dateTemp + " 15:01:00";

        Calendar agoCalendarEnd = Calendar.getInstance();
        Calendar aCalendarStart = Calendar.getInstance();
        Calendar aCalendarMStart = Calendar.getInstance();
        Calendar aCalendarResume = Calendar.getInstance();
        Calendar aCalendarmEnd = Calendar.getInstance();
        try {
            agoCalendarEnd.setTime(sdf.parse(timeNowString));
            aCalendarStart.setTime(sdf.parse(start));
            aCalendarMStart.setTime(sdf.parse(mStart));
            aCalendarResume.setTime(sdf.parse(resume));
            aCalendarmEnd.setTime(sdf.parse(mEnd));
        } catch (ParseException e) {
            return -1;
        }
        int flagStart = agoCalendarEnd.compareTo(aCalendarStart);
        int flagMStart = agoCalendarEnd.compareTo(aCalendarMStart);
        int flagResume = agoCalendarEnd.compareTo(aCalendarResume);
        int flagmEnd = agoCalendarEnd.compareTo(aCalendarmEnd);
        if (flagStart < 0) {
            return aCalendarStart.getTimeInMillis() - agoCalendarEnd.getTimeInMillis();
        } else if (flagStart > 0 && flagMStart < 0) {
            return -1;
        } else if (flagMStart > 0 && flagResume < 0) {
            return aCalendarResume.getTimeInMillis() - agoCalendarEnd.getTimeInMillis();
        } else if (flagResume > 0 && flagmEnd < 0) {
            return -1;
        } else if (flagmEnd > 0) {
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * On trading days this is true from 09:15:00 through 11:30:00 and from 13:00:00 through the
     * close, bounds included. Codes starting with 688 close at 15:30:00 instead of 15:00:00, so at
     * 15:20:00 a 688 code gives true and any other code gives false.
     */
    public static boolean isLogoTime(String code) {
        if (!isITradeday) {
            return false;
        }


        TimeZone tzChina = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tzChina);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String dateTemp = DateUtil.format(DateUtil.PATTERN_DATE, timestamp);
        String timeNowString = DateUtil.format(DateUtil.PATTERN_DATE_TIME, timestamp);
        String start = dateTemp + " 09:15:00";
        String mStart = dateTemp + " 11:30:00";
        String resume = dateTemp + " 13:00:00";
        String mEnd = dateTemp + " 15:00:00";
        // A null or empty code keeps the 15:00:00 close.
        if (!TextUtils.isEmpty(code) && code.startsWith("688")) {
            mEnd = dateTemp + " 15:30:00";
        }
        Calendar agoCalendarEnd = Calendar.getInstance();
        Calendar aCalendarStart = Calendar.getInstance();
        Calendar aCalendarMStart = Calendar.getInstance();
        Calendar aCalendarResume = Calendar.getInstance();
        Calendar aCalendarmEnd = Calendar.getInstance();
        try {
            agoCalendarEnd.setTime(sdf.parse(timeNowString));
            aCalendarStart.setTime(sdf.parse(start));
            aCalendarMStart.setTime(sdf.parse(mStart));
            aCalendarResume.setTime(sdf.parse(resume));
            aCalendarmEnd.setTime(sdf.parse(mEnd));
        } catch (ParseException e) {
            return true;
        }
        int flagStart = agoCalendarEnd.compareTo(aCalendarStart);
        int flagMStart = agoCalendarEnd.compareTo(aCalendarMStart);
        int flagResume = agoCalendarEnd.compareTo(aCalendarResume);
        int flagmEnd = agoCalendarEnd.compareTo(aCalendarmEnd);
        if (flagStart < 0) {
            return false;
        } else if (flagStart > 0 && flagMStart < 0) {
            return true;
        } else if (flagMStart > 0 && flagResume < 0) {
            return false;
        } else if (flagResume > 0 && flagmEnd < 0) {
            return true;
        } else {
            // This branch is reached at the boundary instants and after the close; only times up
            // to and including the close give true.
            return flagmEnd <= 0;
        }
    }

    /**
     * Same scheme as isLogoTime with a 09:30:00 start and a fixed 15:00:00 close: true from
     * 09:30:00 through 11:30:00 and from 13:00:00 through 15:00:00 inclusive, and false otherwise
     * or on non-trading days.
     */
    public static boolean isTimeDetailRefresh() {
        if (!isITradeday) {
            return false;
        }
        TimeZone tzChina = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tzChina);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String dateTemp = DateUtil.format(DateUtil.PATTERN_DATE, timestamp);
        String timeNowString = DateUtil.format(DateUtil.PATTERN_DATE_TIME, timestamp);
        String start = dateTemp + " 09:30:00";
        String mStart = dateTemp + " 11:30:00";
        String resume = dateTemp + " 13:00:00";
        String mEnd = dateTemp + " 15:00:00";

        Calendar agoCalendarEnd = Calendar.getInstance();
        Calendar aCalendarStart = Calendar.getInstance();
        Calendar aCalendarMStart = Calendar.getInstance();
        Calendar aCalendarResume = Calendar.getInstance();
        Calendar aCalendarmEnd = Calendar.getInstance();
        try {
            agoCalendarEnd.setTime(sdf.parse(timeNowString));
            aCalendarStart.setTime(sdf.parse(start));
            aCalendarMStart.setTime(sdf.parse(mStart));
            aCalendarResume.setTime(sdf.parse(resume));
            aCalendarmEnd.setTime(sdf.parse(mEnd));
        } catch (ParseException e) {
            return true;
        }
        int flagStart = agoCalendarEnd.compareTo(aCalendarStart);
        int flagMStart = agoCalendarEnd.compareTo(aCalendarMStart);
        int flagResume = agoCalendarEnd.compareTo(aCalendarResume);
        int flagmEnd = agoCalendarEnd.compareTo(aCalendarmEnd);
        if (flagStart < 0) {
            return false;
        } else if (flagStart > 0 && flagMStart < 0) {
            return true;
        } else if (flagMStart > 0 && flagResume < 0) {
            return false;
        } else if (flagResume > 0 && flagmEnd < 0) {
            return true;
        } else {
            return flagmEnd <= 0;
        }
    }

    /**
     * True when the stored time is before 09:00:00 of its date, with 09:00:00 itself false;
     * isITradeday is not consulted here.
     */
    public static boolean isBeforNineClick() {
        TimeZone tzChina = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tzChina);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String dateTemp = DateUtil.format(DateUtil.PATTERN_DATE, timestamp);
        String timeNowString = DateUtil.format(DateUtil.PATTERN_DATE_TIME, timestamp);
        String start = dateTemp + " 09:00:00";
        Calendar agoCalendarEnd = Calendar.getInstance();
        Calendar aCalendarStart = Calendar.getInstance();
        try {
            agoCalendarEnd.setTime(sdf.parse(timeNowString));
            aCalendarStart.setTime(sdf.parse(start));
        } catch (ParseException e) {
            return true;
        }
        return agoCalendarEnd.compareTo(aCalendarStart) < 0;
    }

    /**
     * True only strictly between 09:15:00 and 09:26:00, so both bounds give false; there is no
     * trading-day gate.
     */
    public static boolean isCallaction() {
        TimeZone tzChina = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tzChina);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String dateTemp = DateUtil.format(DateUtil.PATTERN_DATE, timestamp);
        String timeNowString = DateUtil.format(DateUtil.PATTERN_DATE_TIME, timestamp);
        String start = dateTemp + " 09:15:00";
        String end = dateTemp + " 09:26:00";

        Calendar agoCalendarEnd = Calendar.getInstance();
        Calendar aCalendarStart = Calendar.getInstance();
        Calendar aCalendarEnd = Calendar.getInstance();
        try {
            agoCalendarEnd.setTime(sdf.parse(timeNowString));
            aCalendarStart.setTime(sdf.parse(start));
            aCalendarEnd.setTime(sdf.parse(end));
        } catch (ParseException e) {
            return true;
        }
        int flagStart = agoCalendarEnd.compareTo(aCalendarStart);
        int flagEnd = agoCalendarEnd.compareTo(aCalendarEnd);
        return flagStart > 0 && flagEnd < 0;
    }

    /**
     * True strictly between 09:10:00 and 09:31:00, a span wider than isCallaction at both ends.
     */
    public static boolean isJiHeJinJIa() {
        TimeZone tzChina = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tzChina);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String dateTemp = DateUtil.format(DateUtil.PATTERN_DATE, timestamp);
        String timeNowString = DateUtil.format(DateUtil.PATTERN_DATE_TIME, timestamp);
        String start = dateTemp + " 09:10:00";
        String end = dateTemp + " 09:31:00";

        Calendar agoCalendarEnd = Calendar.getInstance();
        Calendar aCalendarStart = Calendar.getInstance();
        Calendar aCalendarEnd = Calendar.getInstance();
        try {
            agoCalendarEnd.setTime(sdf.parse(timeNowString));
            aCalendarStart.setTime(sdf.parse(start));
            aCalendarEnd.setTime(sdf.parse(end));
        } catch (ParseException e) {
            return true;
        }
        int flagStart = agoCalendarEnd.compareTo(aCalendarStart);
        int flagEnd = agoCalendarEnd.compareTo(aCalendarEnd);
        return flagStart > 0 && flagEnd < 0;
    }

    /**
     * True strictly between 09:00:00 and 09:25:00; for example, 09:24:59 gives true and 09:25:00
     * gives false.
     */
    public static boolean isFundFlow() {
        TimeZone tzChina = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tzChina);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String dateTemp = DateUtil.format(DateUtil.PATTERN_DATE, timestamp);
        String timeNowString = DateUtil.format(DateUtil.PATTERN_DATE_TIME, timestamp);
        String start = dateTemp + " 09:00:00";
        String end = dateTemp + " 09:25:00";

        Calendar agoCalendarEnd = Calendar.getInstance();
        Calendar aCalendarStart = Calendar.getInstance();
        Calendar aCalendarEnd = Calendar.getInstance();
        try {
            agoCalendarEnd.setTime(sdf.parse(timeNowString));
            aCalendarStart.setTime(sdf.parse(start));
            aCalendarEnd.setTime(sdf.parse(end));
        } catch (ParseException e) {
            return true;
        }
        int flagStart = agoCalendarEnd.compareTo(aCalendarStart);
        int flagEnd = agoCalendarEnd.compareTo(aCalendarEnd);
        return flagStart > 0 && flagEnd < 0;
    }

    /**
     * A value whose decimal form has exactly 10 characters is taken as seconds and multiplied by
     * 1000; any other value, such as 0 or a 13-digit millisecond value, is stored unchanged. The
     * length check counts a minus sign.
     */
    public static void setTimestamp(long timestamp) {
        if (String.valueOf(timestamp).length() == 10) {
            TimeReceiver.timestamp = timestamp * 1000L;
        } else {
            TimeReceiver.timestamp = timestamp;
        }
    }

    /**
     * Returns the stored value after setTimestamp's normalisation, or 0 if it was never set.
     */
    public static long getTimestamp() {
        return timestamp;
    }

    /**
     * True only strictly between 09:15:00 and 09:25:00, the same test as isCallaction but ending
     * one minute earlier.
     */
    public static boolean isCallActionOver() {
        TimeZone tzChina = TimeZone.getTimeZone("Asia/Shanghai");
        TimeZone.setDefault(tzChina);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String dateTemp = DateUtil.format(DateUtil.PATTERN_DATE, timestamp);
        String timeNowString = DateUtil.format(DateUtil.PATTERN_DATE_TIME, timestamp);
        String start = dateTemp + " 09:15:00";
        String end = dateTemp + " 09:25:00";

        Calendar agoCalendarEnd = Calendar.getInstance();
        Calendar aCalendarStart = Calendar.getInstance();
        Calendar aCalendarEnd = Calendar.getInstance();
        try {
            agoCalendarEnd.setTime(sdf.parse(timeNowString));
            aCalendarStart.setTime(sdf.parse(start));
            aCalendarEnd.setTime(sdf.parse(end));
        } catch (ParseException e) {
            return true;
        }
        int flagStart = agoCalendarEnd.compareTo(aCalendarStart);
        int flagEnd = agoCalendarEnd.compareTo(aCalendarEnd);
        return flagStart > 0 && flagEnd < 0;
    }

    /**
     * The single timer shared by all isRefresh calls; being static, it outlives each caller and
     * holds the listener that captured that call's context.
     */
    static CountTimer mCountTimer;
}
