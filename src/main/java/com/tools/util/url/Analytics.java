package com.tools.util.url;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

/**
 * Usage events go to Umeng; unexpected server data and parse failures are reported to Bugly as
 * caught exceptions, so they show up beside the crashes.
 */
public class Analytics {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * An event with one label, e.g. the raw answer that was rejected.
     */
    public static void sendEvent(Context context, String eventId, String label) {
        MobclickAgent.onEvent(context, eventId, label);
    }

    /**
     * error: what failed; detail: the request and answer that led to it.
     */
    public static void reportError(Context context, String error, String detail) {
        CrashReport.postCatchedException(new Exception(error + "\n" + detail));
    }

    public static void report(Context context, String message) {
        CrashReport.postCatchedException(new Exception(message));
    }

    public static void reportLog(Context context, String tag, String log) {
        CrashReport.postCatchedException(new Exception(tag + " : " + log));
    }
}
