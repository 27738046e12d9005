/*
 * Static helpers that turn timestamps into short Chinese display strings. getTime prints an
 * absolute month, day and time, and GetStringFormat chooses between a relative label and that
 * absolute form. The two boolean checks compare elapsed time against fixed thresholds.
 */
package com.tencent.qcloud.tuikit.common.utils;

import android.annotation.SuppressLint;

import java.sql.Date;
import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public class DateHelper {

	/**
	 * 5 minutes
	 */
	public static final long DIS_INTERVAL = 5 * 60L;

	/**
	 * Reads time as epoch seconds and scales it to milliseconds for Date; the result uses the
	 * device's default time zone.
	 */
	public static String getTime(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM月dd HH:mm");
		String date = sdf.format(new Date(time * 1000L));
		return date;
	}

	public static boolean isMinFifteenMinute(long time) {
		StringBuffer sb = new StringBuffer();
		long total = System.currentTimeMillis() - time*1000L;
		if (total <= 0) {
			return false;
		}
		long second = (long) Math.ceil(total / 1000);
		long minuteUnits = total / 60;
		// Dividing by 60 and then by 1000F gives elapsed minutes rounded up: 15 min 1 s ago is
		// 901000 ms, then 15016, then 16, so the check fails.
		long millisecond = (long) Math.ceil(minuteUnits / 1000F);
		long minute = (long) Math.ceil(minuteUnits / 60 / 1000F);
		long hour = (long) Math.ceil(total / 24 / 60 / 60 / 1000F);
		if (millisecond <= 15) {
			return true;
		}
		return false;
	}

	/**
	 * Here time is compared directly with System.currentTimeMillis(); a future value, or one at
	 * least 15 rounded-up minutes old, goes to getTime.
	 */
	public static String GetStringFormat(long time) {
		StringBuffer sb = new StringBuffer();
		long total = System.currentTimeMillis() - time;
		if (total <= 0) {
			return getTime(time);
		}
		long second = (long) Math.ceil(total / 1000);
		long minuteUnits = total / 60;
		// 5 minutes ago gives total 300000, minuteUnits 5000 and a result of "5分钟前"; because of
		// ceil, 30 s counts as 1, so "刚刚" needs a total under 60 ms.
		long millisecond = (long) Math.ceil(minuteUnits / 1000F);
		long minute = (long) Math.ceil(minuteUnits / 60 / 1000F);
		long hour = (long) Math.ceil(total / 24 / 60 / 60 / 1000F);

		//如果分钟数小于一分钟的话
		if (millisecond < 1) {
			sb.append("刚刚");
		} else {
			if (millisecond >= 15) {
				return getTime(time);// 具体时间
			} else {
				sb.append(millisecond + "分钟前");
			}
		}
		return sb.toString();
	}

	/**
	 * 判断两个日期是否大于5分钟
	 */
	public static boolean LongInterval(long date1, long date2) {
		boolean is = false;
		// Strictly greater, and order matters: date1 earlier than date2, or a difference of
		// exactly 300, gives false.
		if (date1 - date2 > DIS_INTERVAL) {// 大于5分钟
			is = true;
		}
		return is;
	}

}
