/*
 * Reports whether the active network is connected, asking ConnectivityManager again on each call.
 */
package com.tencent.qcloud.tuikit.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class CommonHelper {

    /**
     * Whether the device has a connected network.
     */
    public static boolean GetNetWorkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline, and so does a missing active network.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
