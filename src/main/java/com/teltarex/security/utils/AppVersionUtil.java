package com.teltarex.security.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app version handed to H5 pages in their url.
 */
public class AppVersionUtil {

    public static String getWebVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
