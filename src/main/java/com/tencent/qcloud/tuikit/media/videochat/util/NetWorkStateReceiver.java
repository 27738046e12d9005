package com.tencent.qcloud.tuikit.media.videochat.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 播放时的网络切换: 0 表示 WIFI 转 4G, 1 表示 4G 转 WIFI, -1 表示没有网络.
 * Only a change from the last type seen is reported; the first broadcast only records the type.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    private static final int NONE = -1;
    private NetWorkStateChangeListener listener;
    private Integer lastType;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        int type = info != null && info.isConnected() ? info.getType() : NONE;
        Integer previous = lastType;
        lastType = type;
        if (previous == null || previous == type || listener == null) {
            return;
        }
        if (type == NONE) {
            listener.onNetChange(-1);
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            listener.onNetChange(0);
        } else if (type == ConnectivityManager.TYPE_WIFI) {
            listener.onNetChange(1);
        }
    }

    public void setNetWorkStateChangeListener(NetWorkStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Either onNetChange (the live player) or the two-call form (the video player: onNetWorkSuspend when the
     * network is gone, onNetWorkOpen when mobile data comes up) is implemented.
     */
    public interface NetWorkStateChangeListener {
        default void onNetChange(int state) {
            if (state == NONE) {
                onNetWorkSuspend();
            } else if (state == 0) {
                onNetWorkOpen();
            }
        }

        default void onNetWorkSuspend() {
        }

        default void onNetWorkOpen() {
        }
    }
}
