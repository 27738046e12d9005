package com.teltarex.security.utils;

import android.content.Context;

import com.tools.util.DeviceUtil;

/**
 * The app's version as the security module's servers and H5 pages want it: the version name, and
 * the "div" (the version name without dots) that follows "ANDH" in requests.
 */
public class AppInfo2 {

    public static String getAppVersionName(Context context) {
        return DeviceUtil.getAppVersionName(context);
    }

    public static String getVersionName(Context context) {
        return getAppVersionName(context);
    }

    public static String getAppVersion(Context context) {
        return getAppVersionName(context);
    }

    public static String getDivValue(Context context) {
        return getAppVersionName(context).replace(".", "");
    }

    public static String getDefaultDivValue(Context context) {
        return getDivValue(context);
    }
}
