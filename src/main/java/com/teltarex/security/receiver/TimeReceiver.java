/*
 * The class holds a server-supplied timestamp in static state and answers trading-session
 * questions about it. Each predicate formats the stored milliseconds into a date string and a
 * date-time string, appends fixed clock times to the date to build same-day boundaries, and parses
 * them with a yyyy-MM-dd HH:mm:ss format after setting the default zone to Asia/Shanghai. It then
 * compares the results with Calendar.compareTo. setTimestamp should run before any predicate;
 * until then the stored value is 0. onReceive and isRefresh share a static presenter, and
 * isRefresh drives one static countdown that calls updateView when the next session window opens.
 */
package com.teltarex.security.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teltarex.security.widget.RefreshTimer;
import com.torvalio.lib.util.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeReceiver extends BroadcastReceiver {
    // 定义时间戳
    private static long timestamp;


    /**
     * Single countdown shared by every isRefresh call; isRefresh creates it and replaces it only
     * with one that finishes sooner.
     */
    static RefreshTimer countdownTimer;


    /**
     * Shared between onReceive and the countdown callbacks: onReceive replaces it on every
     * broadcast, while a callback creates one only if none exists yet.
     */
    static BasicPresenter presenter;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A new presenter is built on every broadcast, so a later timer callback uses the one
        // bound to the latest context.
        presenter = new BasicPresenter(context);
        presenter.updateView();
    }


    // 获取时间戳对应的时间
    public static Date getDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
        // Wraps the stored milliseconds; the result is the epoch while setTimestamp has never
        // stored a nonzero value.
        return new Date(timestamp);
    }

    // 获取时间戳对应的日期字符串
    public static String getDateString() {
        // Formats the stored milliseconds with the library's date pattern; the predicates below
        // build their boundaries from this same date string.
        return DateUtils.formatMillis(DateUtils.datePattern, timestamp);
    }


    // 是否在7:00之前或23:00之后
    public static boolean isOnNight(Context context) {
        // Sets the process-wide default zone, so this parser, and any default-zone date handling
        // that runs later in the process, reads times as Asia/Shanghai.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        // The boundaries are the timestamp's own date plus a fixed clock time, so each comparison
        // is between two instants on the same calendar day.
        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String fiveClock = currentDateString + " 07:00:00";
        String twelveClock = currentDateString + " 23:00:00";
        Calendar currentTime = Calendar.getInstance();
        Calendar currentTemp = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();
        Calendar twelveClockTemp = Calendar.getInstance();
        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString));
            currentTemp.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
            twelveClockTemp.setTime(simpleDateFormat.parse(twelveClock));
        } catch (ParseException e) {
            // If any of the strings fails to parse, the time is treated as night.
            return true;
        }
        int fiveClockVal = currentTemp.compareTo(fiveClockTemp);
        int twelveClockVal = currentTemp.compareTo(twelveClockTemp);

        // Both bounds are strict: at exactly 07:00:00 or 23:00:00 neither test holds, so those
        // instants return false, as does 12:00:00.
        return (fiveClockVal < 0) || (twelveClockVal > 0);
    }


    /**
     * Tells whether the time lies in one of two same-day windows, 08:59:00 to 12:01:00 or 12:59:00
     * to 16:11:00. In the gap before either window it also arms the shared countdown so updateView
     * runs 3 seconds after that window opens. It returns false before 08:59, in the midday gap and
     * after 16:11. It returns true inside a window, at an exact boundary or when parsing fails.
     */
    public static boolean isRefresh(Context context) {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String currentTimeString2 = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String fiveClock = currentDateString + " 08:59:00";
        String ninerClock = currentDateString + " 12:01:00";
        String tenClock = currentDateString + " 12:59:00";
        String TenHalfClock = currentDateString + " 16:11:00";
        Calendar currentTime = Calendar.getInstance();
        Calendar currentTemp = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();
        Calendar ninerClockTemp = Calendar.getInstance();
        Calendar tenClockTemp = Calendar.getInstance();
        Calendar TenHalfClockTemp = Calendar.getInstance();
        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString2));
            currentTemp.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
            ninerClockTemp.setTime(simpleDateFormat.parse(ninerClock));
            tenClockTemp.setTime(simpleDateFormat.parse(tenClock));
            TenHalfClockTemp.setTime(simpleDateFormat.parse(TenHalfClock));
        } catch (ParseException e) {
            // A parse failure counts as refreshable and schedules nothing.
            return true;
        }

        if (currentTime.get(Calendar.YEAR) == currentTemp.get(Calendar.YEAR) && currentTime.get(Calendar.MONTH) == currentTemp.get(Calendar.MONTH)
                && currentTime.get(Calendar.DAY_OF_MONTH) == currentTemp.get(Calendar.DAY_OF_MONTH)) {

            int fiveClockVal = currentTemp.compareTo(fiveClockTemp);
            int ninerClockVal = currentTemp.compareTo(ninerClockTemp);
            int tenClockVal = currentTemp.compareTo(tenClockTemp);
            int TenHalfClockVal = currentTemp.compareTo(TenHalfClockTemp);


            if (fiveClockVal < 0) {
                // The delay runs to 3 seconds past 08:59:00; at 08:00:00 it is 3,540,000 + 3,000 =
                // 3,543,000 ms.
                long delaytime = fiveClockTemp.getTimeInMillis() - currentTemp.getTimeInMillis() + 3000;
                // The first call starts the countdown; its callback builds a presenter from this
                // call's context only if none exists, then refreshes the view.
                if (countdownTimer == null) {
                    countdownTimer = new RefreshTimer(delaytime, 1000);
                    countdownTimer.setRefreshListener(new RefreshTimer.RefreshListener() {
                        @Override
                        public void onRefresh() {
                            if (presenter == null)
                                presenter = new BasicPresenter(context);
                            presenter.updateView();
                        }
                    });
                    countdownTimer.start();
                } else {
                    // An existing countdown is replaced only when it would finish after the new
                    // deadline, so the earliest pending refresh wins and a later call never
                    // postpones it.
                    if (countdownTimer.getMillisUntilFinished() > delaytime) {
                        countdownTimer.cancel();
                        countdownTimer = new RefreshTimer(delaytime, 1000);
                        countdownTimer.setRefreshListener(new RefreshTimer.RefreshListener() {
                            @Override
                            public void onRefresh() {
                                if (presenter == null)
                                    presenter = new BasicPresenter(context);
                                presenter.updateView();
                            }
                        });
                        countdownTimer.start();
                    }
                }
                // Before the morning window the caller should not refresh now; the countdown does
                // it once the window opens.
                return false;

            } else if (fiveClockVal > 0 && ninerClockVal < 0) {
                // Strictly inside the morning window 08:59:00 to 12:01:00.
                return true;

            } else if (ninerClockVal > 0 && tenClockVal < 0) {
                // The same scheme serves the midday gap, aimed 3 seconds past 12:59:00; at
                // 12:30:00 the delay is 1,740,000 + 3,000 = 1,743,000 ms.
                long delaytime = tenClockTemp.getTimeInMillis() - currentTemp.getTimeInMillis() + 3000;
                if (countdownTimer == null) {
                    countdownTimer = new RefreshTimer(delaytime, 1000);
                    countdownTimer.setRefreshListener(new RefreshTimer.RefreshListener() {
                        @Override
                        public void onRefresh() {
                            if (presenter == null)
                                presenter = new BasicPresenter(context);
                            presenter.updateView();
                        }
                    });
                    countdownTimer.start();
                } else {
                    // As in the morning branch, a pending countdown that ends sooner than this
                    // delay is kept untouched.
                    if (countdownTimer.getMillisUntilFinished() > delaytime) {
                        countdownTimer.cancel();
                        countdownTimer = new RefreshTimer(delaytime, 1000);
                        countdownTimer.setRefreshListener(new RefreshTimer.RefreshListener() {
                            @Override
                            public void onRefresh() {
                                if (presenter == null)
                                    presenter = new BasicPresenter(context);
                                presenter.updateView();
                            }
                        });
                        countdownTimer.start();
                    }
                }
                return false;

            } else if (tenClockVal > 0 && TenHalfClockVal < 0) {
                // Strictly inside the afternoon window 12:59:00 to 16:11:00.
                return true;

            } else if (TenHalfClockVal > 0) {
                // After 16:11:00 nothing is scheduled, since no later window exists that day.
                return false;

            }

            // Reached only when the time equals a boundary exactly; at 12:01:00, for instance,
            // every earlier test fails, so it counts as refreshable.
            return true;

        } else return true;
    }


    // 是否在9:15之前或16:00之后
    public static boolean isWithinMarketHours() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String currentTimeString2 = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String fiveClock = currentDateString + " 09:15:00";
        String twelveClock = currentDateString + " 16:00:00";
        Calendar currentTime = Calendar.getInstance();
        Calendar currentTemp = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();
        Calendar twelveClockTemp = Calendar.getInstance();
        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString2));
            currentTemp.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
            twelveClockTemp.setTime(simpleDateFormat.parse(twelveClock));
        } catch (ParseException e) {
            // Unlike most predicates here, a parse failure yields false.
            return false;
        }
        if (currentTime.get(Calendar.YEAR) == currentTemp.get(Calendar.YEAR) && currentTime.get(Calendar.MONTH) == currentTemp.get(Calendar.MONTH)
                && currentTime.get(Calendar.DAY_OF_MONTH) == currentTemp.get(Calendar.DAY_OF_MONTH)) {

            int fiveClockVal = currentTemp.compareTo(fiveClockTemp);
            int twelveClockVal = currentTemp.compareTo(twelveClockTemp);

            // Both comparisons are strict, so 09:15:00 and 16:00:00 themselves give false, as does
            // 12:00:00; 09:00:00 and 17:00:00 give true.
            return (fiveClockVal < 0) || (twelveClockVal > 0);

        } else return false;
    }


    // 是否显示小点
    public static boolean isShowPoint() {
        // On a non-trading day the point is never shown and no time is parsed.
        if (!isITradeday)
            return false;
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        // Before 08:59:00 returns false, 12:01:00 to 12:59:00 returns false and after 16:11:00
        // returns false. The morning span 08:59:00 to 12:01:00 and the afternoon span 12:59:00 to
        // 16:11:00 reach true.
        String fiveClock = currentDateString + " 08:59:00";
        String gapStart = currentDateString + " 12:01:00";
        String gapFinish = currentDateString + " 12:59:00";
        String TenHalfClock = currentDateString + " 16:11:00";
        Calendar currentTime = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();
        Calendar gapStartTemp = Calendar.getInstance();
        Calendar gapFinishTemp = Calendar.getInstance();
        Calendar TenHalfClockTemp = Calendar.getInstance();
        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
            gapStartTemp.setTime(simpleDateFormat.parse(gapStart));
            gapFinishTemp.setTime(simpleDateFormat.parse(gapFinish));
            TenHalfClockTemp.setTime(simpleDateFormat.parse(TenHalfClock));
        } catch (ParseException e) {
            // A parse failure shows the point.
            return true;
        }

        int fiveClockVal = currentTime.compareTo(fiveClockTemp);
        int gapStartVal = currentTime.compareTo(gapStartTemp);
        int gapFinishVal = currentTime.compareTo(gapFinishTemp);
        int TenHalfClockVal = currentTime.compareTo(TenHalfClockTemp);

        if (fiveClockVal < 0) {
            return false;
        } else if (gapStartVal > 0 && gapFinishVal < 0) {
            return false;
        } else if (gapFinishVal > 0 && TenHalfClockVal < 0) {
            return true;
        } else if (TenHalfClockVal > 0) {
            return false;
        }
        // Reached for the morning span and the exact boundaries: at 10:00:00 fiveClockVal is
        // positive but gapStartVal is negative, so no earlier branch matches.
        return true;
    }


    // 距离下一次开盘的间隔时间，无则返回-1
    public static long getIntervalTime() {
        // On a non-trading day there is no next opening, so -1 is returned.
        if (!isITradeday)
            return -1;
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String fiveClock = currentDateString + " 09:10:00";
        String gapStart = currentDateString + " 11:31:00";
        String gapFinish = currentDateString + " 12:59:00";
        String TenHalfClock = currentDateString + " 15:01:00";
        Calendar currentTime = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();
        Calendar gapStartTemp = Calendar.getInstance();
        Calendar gapFinishTemp = Calendar.getInstance();
        Calendar TenHalfClockTemp = Calendar.getInstance();
        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
            gapStartTemp.setTime(simpleDateFormat.parse(gapStart));
            gapFinishTemp.setTime(simpleDateFormat.parse(gapFinish));
            TenHalfClockTemp.setTime(simpleDateFormat.parse(TenHalfClock));
        } catch (ParseException e) {
            return -1;
        }

        int fiveClockVal = currentTime.compareTo(fiveClockTemp);
        int gapStartVal = currentTime.compareTo(gapStartTemp);
        int gapFinishVal = currentTime.compareTo(gapFinishTemp);
        int TenHalfClockVal = currentTime.compareTo(TenHalfClockTemp);

        if (fiveClockVal < 0) {
            // Before 09:10:00 this returns the milliseconds until 09:10:00; at 09:00:00 that is
            // 600,000.
            return fiveClockTemp.getTimeInMillis() - currentTime.getTimeInMillis();
        } else if (fiveClockVal > 0 && gapStartVal < 0) {
            return -1;
        } else if (gapStartVal > 0 && gapFinishVal < 0) {
            // In the 11:31:00 to 12:59:00 break this returns the milliseconds until 12:59:00; at
            // 12:00:00 that is 3,540,000.
            return gapFinishTemp.getTimeInMillis() - currentTime.getTimeInMillis();
        } else if (gapFinishVal > 0 && TenHalfClockVal < 0) {
            return -1;
        } else if (TenHalfClockVal > 0) {
            return -1;
        }
        // Every other case yields -1, the same value as a parse failure. That covers an exact
        // boundary such as 09:10:00, the morning and afternoon sessions, and any time after
        // 15:01:00.
        return -1;
    }

    //是否在连续交易中
    public static boolean isWithinContinuousTrading() {
        // On a non-trading day the answer is false without parsing.
        if (!isITradeday)
            return false;
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        // Continuous trading here means the open intervals 09:00:00 to 11:30:00 and 13:00:00 to
        // 16:10:00.
        String fiveClock = currentDateString + " 09:00:00";
        String gapStart = currentDateString + " 11:30:00";
        String gapFinish = currentDateString + " 13:00:00";
        String TenHalfClock = currentDateString + " 16:10:00";
        Calendar currentTime = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();
        Calendar gapStartTemp = Calendar.getInstance();
        Calendar gapFinishTemp = Calendar.getInstance();
        Calendar TenHalfClockTemp = Calendar.getInstance();
        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
            gapStartTemp.setTime(simpleDateFormat.parse(gapStart));
            gapFinishTemp.setTime(simpleDateFormat.parse(gapFinish));
            TenHalfClockTemp.setTime(simpleDateFormat.parse(TenHalfClock));
        } catch (ParseException e) {
            // A parse failure counts as trading.
            return true;
        }

        int fiveClockVal = currentTime.compareTo(fiveClockTemp);
        int gapStartVal = currentTime.compareTo(gapStartTemp);
        int gapFinishVal = currentTime.compareTo(gapFinishTemp);
        int TenHalfClockVal = currentTime.compareTo(TenHalfClockTemp);

        if (fiveClockVal < 0) {
            return false;
        } else if (fiveClockVal > 0 && gapStartVal < 0) {
            return true;
        } else if (gapStartVal > 0 && gapFinishVal < 0) {
            return false;
        } else if (gapFinishVal > 0 && TenHalfClockVal < 0) {
            return true;
        } else if (TenHalfClockVal > 0) {
            return false;
        }
        // Exact boundaries fall through to true: at 11:30:00 gapStartVal is 0, so neither the
        // morning nor the break branch applies.
        return true;
    }
    /**
     * Starts true and is never reassigned in this class; while it stays true, the trading-day
     * checks in isShowPoint, getIntervalTime and isWithinContinuousTrading let every call through.
     */
    public static boolean isITradeday = true;//工具判断是否是交易日

    //是否在9点前
    public static boolean isBeforNineClick() {
        // This predicate ignores isITradeday and depends only on the clock.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String fiveClock = currentDateString + " 09:00:00";
        Calendar currentTime = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();

        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
        } catch (ParseException e) {
            return true;
        }
        int fiveClockVal = currentTime.compareTo(fiveClockTemp);
        // The comparison is strict, so 09:00:00 itself gives false; a parse failure above gives
        // true.
        return fiveClockVal < 0;
    }


    //是否是集合竞价中
    public static boolean isInOpeningAuction() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String fiveClock = currentDateString + " 09:00:00";
        String gapFinish = currentDateString + " 09:19:59";
        Calendar currentTime = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();
        Calendar gapFinishTemp = Calendar.getInstance();
        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
            gapFinishTemp.setTime(simpleDateFormat.parse(gapFinish));
        } catch (ParseException e) {
            // A parse failure counts as inside the auction, as it does in the predicates that
            // follow.
            return true;
        }
        int fiveClockVal = currentTime.compareTo(fiveClockTemp);
        int TenHalfClockVal = currentTime.compareTo(gapFinishTemp);
        // True only strictly between 09:00:00 and 09:19:59, so 09:10:00 is true while 09:00:00 and
        // 09:19:59 themselves are false.
        return fiveClockVal > 0 && TenHalfClockVal < 0;
    }


    //判断是否是9:15分~9:24分 （进行中）
    public static boolean isCallaction() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String fiveClock = currentDateString + " 09:15:00";
        String gapFinish = currentDateString + " 09:24:59";
        Calendar currentTime = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();
        Calendar gapFinishTemp = Calendar.getInstance();
        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
            gapFinishTemp.setTime(simpleDateFormat.parse(gapFinish));
        } catch (ParseException e) {
            return true;
        }
        int fiveClockVal = currentTime.compareTo(fiveClockTemp);
        int TenHalfClockVal = currentTime.compareTo(gapFinishTemp);
        // Strictly between 09:15:00 and 09:24:59: 09:15:00 itself gives false, 09:20:00 gives true
        // and 09:24:59 gives false.
        return fiveClockVal > 0 && TenHalfClockVal < 0;
    }

    //是否是集合竞价后
    public static boolean isJiHeJinJIa() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String fiveClock = currentDateString + " 09:10:00";
        String gapFinish = currentDateString + " 09:31:00";
        Calendar currentTime = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();
        Calendar gapFinishTemp = Calendar.getInstance();
        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
            gapFinishTemp.setTime(simpleDateFormat.parse(gapFinish));
        } catch (ParseException e) {
            return true;
        }
        int fiveClockVal = currentTime.compareTo(fiveClockTemp);
        int TenHalfClockVal = currentTime.compareTo(gapFinishTemp);
        // True strictly between 09:10:00 and 09:31:00; 09:30:00 gives true and 09:31:00 gives
        // false.
        return fiveClockVal > 0 && TenHalfClockVal < 0;
    }


    //是否是一天结束后
    public static boolean isAfterCloseSession() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String fiveClock = currentDateString + " 15:00:00";
        String gapFinish = currentDateString + " 23:59:59";
        Calendar currentTime = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();
        Calendar gapFinishTemp = Calendar.getInstance();
        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
            gapFinishTemp.setTime(simpleDateFormat.parse(gapFinish));
        } catch (ParseException e) {
            return true;
        }
        int fiveClockVal = currentTime.compareTo(fiveClockTemp);
        int TenHalfClockVal = currentTime.compareTo(gapFinishTemp);
        // Strictly between 15:00:00 and 23:59:59 of the same day, so 15:00:00 and the final second
        // 23:59:59 give false, as does any time from midnight up to 15:00.
        return fiveClockVal > 0 && TenHalfClockVal < 0;
    }

    //是否是资金流向预成交时间
    public static boolean isFundFlow() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String fiveClock = currentDateString + " 09:00:00";
        String gapFinish = currentDateString + " 09:25:00";
        Calendar currentTime = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();
        Calendar gapFinishTemp = Calendar.getInstance();
        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
            gapFinishTemp.setTime(simpleDateFormat.parse(gapFinish));
        } catch (ParseException e) {
            return true;
        }
        int fiveClockVal = currentTime.compareTo(fiveClockTemp);
        int TenHalfClockVal = currentTime.compareTo(gapFinishTemp);
        // Strictly between 09:00:00 and 09:25:00; both endpoints give false.
        return fiveClockVal > 0 && TenHalfClockVal < 0;
    }

    //是否是竞价中 9:15分~9:25分
    public static boolean isCallActionOver() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        String currentDateString = DateUtils.formatMillis(DateUtils.datePattern, timestamp);
        String currentTimeString = DateUtils.formatMillis(DateUtils.dateTimePattern, timestamp);
        String fiveClock = currentDateString + " 09:15:00";
        String gapFinish = currentDateString + " 09:25:00";
        Calendar currentTime = Calendar.getInstance();
        Calendar fiveClockTemp = Calendar.getInstance();
        Calendar gapFinishTemp = Calendar.getInstance();
        try {
            currentTime.setTime(simpleDateFormat.parse(currentTimeString));
            fiveClockTemp.setTime(simpleDateFormat.parse(fiveClock));
            gapFinishTemp.setTime(simpleDateFormat.parse(gapFinish));
        } catch (ParseException e) {
            return true;
        }
        int fiveClockVal = currentTime.compareTo(fiveClockTemp);
        int TenHalfClockVal = currentTime.compareTo(gapFinishTemp);
        // The span starts like isCallaction's but ends at 09:25:00 instead of 09:24:59, so
        // 09:24:59 counts here while 09:25:00 does not.
        return fiveClockVal > 0 && TenHalfClockVal < 0;
    }


    // 设置时间戳，10位秒级时间戳转换为毫秒
    public static void setTimestamp(long timestamp) {
        // A zero argument is ignored, and the previously stored value stays.
        if (timestamp == 0)
            return;
        String time = String.valueOf(timestamp);
        // The length of the decimal string decides the unit: 10 characters means seconds, so
        // 1234567890 becomes 1234567890000. Anything else, such as a 13-digit value, is stored as
        // milliseconds. A minus sign counts toward the length.
        if (time.length() == 10) {
            TimeReceiver.timestamp = timestamp * 1000;
        } else {
            TimeReceiver.timestamp = timestamp;
        }
    }


    // 获取时间戳
    public static long getTimestamp() {
        // Returns the stored milliseconds, which stay 0 until setTimestamp receives a nonzero
        // value.
        return timestamp;
    }
}
