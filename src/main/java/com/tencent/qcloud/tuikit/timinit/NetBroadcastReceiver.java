/*
 * Turns connectivity broadcasts into a yes/no network callback. On each broadcast it looks up
 * mobile and Wi-Fi status and reports true if either is connected, false otherwise. The listener
 * lives in one field set through setNetContentListener, which must be called before broadcasts
 * arrive.
 */
package com.tencent.qcloud.tuikit.timinit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetBroadcastReceiver extends BroadcastReceiver {

    private NetContentListener netContentListener;

    @Override
    public void onReceive(Context context, Intent intent) {

        // If the listener is still unset, the callback throws and this catch drops the exception,
        // so nothing is reported.
        try {
            ConnectivityManager connectMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            //移动网络
            NetworkInfo mobNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            //wifi网络
            NetworkInfo wifiNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            //两种网络都不存在
            if (mobNetInfo == null && wifiNetInfo == null) {
                // When the system returns no mobile or Wi-Fi info at all, the listener is not
                // called.
                return;
            }
            //任一网络已连接即视为有网
            if ((mobNetInfo != null && mobNetInfo.isConnected())
                    || (wifiNetInfo != null && wifiNetInfo.isConnected())) {
                netContentListener.netContent(true);
            } else {
                netContentListener.netContent(false);
            }

        } catch (Exception e) {

        }
    }

    public void setNetContentListener(NetContentListener netContentListener) {
        this.netContentListener = netContentListener;
    }

    public interface NetContentListener {
        void netContent(boolean isNetContent);
    }
}
