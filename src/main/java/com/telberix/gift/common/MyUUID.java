package com.telberix.gift.common;

import android.content.Context;

/**
 * The open uuid sent with requests (the one OpenUuidUtils keeps).
 */
public class MyUUID {

    public static String getUUID(Context context) {
        return OpenUuidUtils.readOpenUuid(context);
    }
}
