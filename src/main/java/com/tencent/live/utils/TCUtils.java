package com.tencent.live.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 直播用的小工具: 名字截断和网络状态
 */
public class TCUtils {

    /**
     * The text cut to limit characters with "..." after it; shorter text and null come back as
     * they are.
     */
    public static String getLimitString(String source, int limit) {
        if (source == null || source.length() <= limit) {
            return source;
        }
        return source.substring(0, limit) + "...";
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
