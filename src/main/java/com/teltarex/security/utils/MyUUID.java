package com.teltarex.security.utils;

import com.telberix.module_base.AppBridge;

/**
 * The open uuid sent with requests, read with the app's context.
 */
public class MyUUID {

    public static String getUUID() {
        return com.telberix.gift.common.MyUUID.getUUID(AppBridge.Companion.getContext());
    }
}
