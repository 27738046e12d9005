/*
 * Two show overloads pass either a message string or a string resource id straight to the
 * inherited showToast.
 */
package com.common.util;

import android.content.Context;

import com.torvalio.lib.util.ToastUtils;

/** ToastUtils under the name some screens use. */
public class ToastUtil extends ToastUtils {

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static void show(Context context, int resId) {
        showToast(context, resId);
    }
}
