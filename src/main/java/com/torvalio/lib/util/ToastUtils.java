/*
 * Shows Android toasts. The text forms are skipped when the context is null or the text is empty,
 * the resource-id forms check only the context, and showToastTop and showToastCenter check nothing
 * and reposition the toast with setGravity.
 */
package com.torvalio.lib.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String content) {
        // Null or empty text shows nothing, so callers need no guard of their own.
        if (isContextValid(context) && !TextUtils.isEmpty(content)) {
            Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showLongToast(Context context, String content) {
        if (isContextValid(context) && !TextUtils.isEmpty(content)) {
            Toast.makeText(context, content, Toast.LENGTH_LONG).show();
        }
    }

    public static void showToast(Context context, int resId) {
        if (isContextValid(context)) {
            // resId must name a string resource; makeText resolves it and throws
            // Resources.NotFoundException for an unknown id.
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The resource-id form under the name most callers use.
     */
    public static void showToastResource(Context context, int resId) {
        showToast(context, resId);
    }

    public static void showToast(Context context, String content, int duration) {
        if (isContextValid(context) && !TextUtils.isEmpty(content)) {
            Toast.makeText(context, content, duration).show();
        }
    }

    public static void showToast(Context context, int resId, int duration) {
        if (isContextValid(context)) {
            Toast.makeText(context, resId, duration).show();
        }
    }

    public static void showToastTop(Context context, String article) {
        Toast toast = Toast.makeText(context, article, Toast.LENGTH_SHORT);
        // Places the toast 120 px below the top edge; the context is not null-checked here.
        toast.setGravity(Gravity.TOP, 0, 120);
        toast.show();
    }

    public static void showToastCenter(Context context, String article) {
        Toast toast = Toast.makeText(context, article, Toast.LENGTH_SHORT);
        // Centres the toast with no offset; like showToastTop, this does no null or empty checks.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Only null is rejected; a destroyed activity still passes this check.
     */
    private static boolean isContextValid(Context context) {
        if (context != null) {
            return true;
        }
        return false;
    }

}
