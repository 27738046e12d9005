/*
 * Reports the active network as -1 when there is none or it is not connected, 1 for Wi-Fi and 0
 * for any other connected type. ConnectionUtils treats every result but -1 as online.
 */
package com.teltarex.security.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network: -1 none, 0 mobile, 1 Wi-Fi (other connected types count as mobile).
 */
public class NetworkUtils {

    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts the same as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }
}
