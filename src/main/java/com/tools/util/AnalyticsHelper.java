package com.tools.util;

import android.content.Context;

import com.tools.util.url.Analytics;
import com.umeng.commonsdk.UMConfigure;

/**
 * The analytics calls of the screens: usage events and errors go through Analytics (Umeng, Bugly);
 * getDeviceIdentity gives the Umeng test-device identity of this device.
 */
public class AnalyticsHelper {

    public static void onEvent(Context context, String eventId) {
        Analytics.onEvent(context, eventId);
    }

    public static void reportError(Context context, String error, String detail) {
        Analytics.reportError(context, error, detail);
    }

    /** The device id and mac Umeng knows this device by, as Umeng's test-device line. */
    public static String getDeviceIdentity(Context context) {
        String[] info = UMConfigure.getTestDeviceInfo(context);
        if (info == null || info.length < 2) {
            return "";
        }
        return "{\"device_id\":\"" + info[0] + "\",\"mac\":\"" + info[1] + "\"}";
    }
}
