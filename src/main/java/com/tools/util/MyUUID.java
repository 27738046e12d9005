package com.tools.util;

import com.telberix.gift.common.OpenUuidUtils;
import com.telberix.module_base.AppBridge;

/**
 * The open uuid sent with requests (the one OpenUuidUtils keeps), read with the app's context.
 */
public class MyUUID {

    public static String getUUID() {
        return OpenUuidUtils.readOpenUuid(AppBridge.Companion.getContext());
    }
}
