/*
 * Each connectivity broadcast becomes a true or false callback to the one listener set through
 * setListener. The value depends on whether the mobile or Wi-Fi network reported by
 * ConnectivityManager is connected. Any exception during the check is swallowed, and nothing is
 * reported for that broadcast.
 */
package com.teltarex.security.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

//广播接收者
public class NetBroadcastReceiver extends BroadcastReceiver {
    /**
     * setListener must be called before broadcasts arrive, or no callback is delivered.
     */
    private NetworkListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // If the device reports neither network type, the listener is not called.
            if (mobNetInfo == null && wifiNetInfo == null) {
                return;
            }
            // A callback is made only when mobile network info exists. For example, mobile
            // disconnected and Wi-Fi connected reports true, and both disconnected reports false.
            if (mobNetInfo != null) {
                if (mobNetInfo.isConnected() || wifiNetInfo.isConnected()) {
                    listener.netContent(true);
                } else {
                    listener.netContent(false);
                }
            }
        } catch (Exception e) {
        }
    }

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }


    //网络监听接口
    public interface NetworkListener {
        void netContent(boolean isconnect);
    }
}
