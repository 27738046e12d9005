package com.common.util;

import android.util.Log;

/** Debug log of the screens that use this name: e for errors, log for traces. */
public class Logger {

    private static final String TAG = "stock";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
