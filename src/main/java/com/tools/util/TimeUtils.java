/*
 * Formats and checks Unix timestamps given in seconds, multiplying them by 1000 to get
 * milliseconds.
 */
package com.tools.util;

import android.annotation.SuppressLint;

import java.sql.Date;
import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public class TimeUtils {
    /*
     * 将时间戳转换为时间
     */
    public static String getTime(long time) {
        // Month, day, hour and minute in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd HH:mm");
        Date date = new Date(time * 1000);
        return sdf.format(date);
    }

    public static boolean isMinFifteenMinute(long timeStamp) {
        StringBuffer sb = new StringBuffer();
        long times = System.currentTimeMillis() - timeStamp * 1000;
        if (times <= 0) {
            return false;
        } else {
            //天
            Math.ceil(times / 24 / 60 / 60 / 1000f);
            //小时
            Math.ceil(times / 60 / 60 / 1000f);
            //分钟（向上取整）
            long min = (long) Math.ceil(times / 60 / 1000f);
            //秒
            Math.ceil(times / 1000);
            // Elapsed minutes are rounded up, so 14 min 1 s ago counts as 15 and returns true,
            // while 15 min 1 s counts as 16; a timestamp now or in the future returns false.
            return min <= 15;
        }
    }
}
