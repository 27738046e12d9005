/*
 * Shows short or custom-length Toasts, skipping the call when the context is null or, for string
 * messages, when the text is empty.
 */
package com.telberix.gift.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static void showShortToast(Context context, String msg) {
        if (isContextValid(context) && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showShortToastRes(Context context, int msgRes) {
        // Resource messages get no emptiness check; the id must name a string resource.
        if (isContextValid(context)) {
            Toast.makeText(context, msgRes, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String msg, int duration) {
        if (isContextValid(context) && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, duration).show();
        }
    }

    public static void showToastRes(Context context, int msgRes, int duration) {
        if (isContextValid(context)) {
            Toast.makeText(context, msgRes, duration).show();
        }
    }

    public static void showCenteredToast(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        // Puts the toast at the top edge, 120 px down, not in the center; this method makes no
        // context or message check.
        toast.setGravity(Gravity.TOP, 0, 120);
        toast.show();
    }

    private static boolean isContextValid(Context context) {
        return context != null;
    }
}
