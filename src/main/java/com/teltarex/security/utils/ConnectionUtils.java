package com.teltarex.security.utils;

import com.telberix.module_base.AppBridge;

/**
 * Whether the device has a network connection now.
 */
public class ConnectionUtils {

    public static boolean isConnected() {
        return NetworkUtils.getNetWorkState(AppBridge.Companion.getContext()) != -1;
    }
}
