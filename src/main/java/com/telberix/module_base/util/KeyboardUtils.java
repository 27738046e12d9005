/*
 * Hides or shows the soft keyboard of an Activity through its InputMethodManager. Both methods
 * swallow every exception, so a failure just leaves the keyboard as it is.
 */
package com.telberix.module_base.util;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager manager = ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE));
            // isActive() is called before the null check, so a null manager throws here, and the
            // empty catch ends the method with no effect.
            boolean isShoable = manager.isActive();
            if (manager == null) return;
            if (isShoable) {
                // getCurrentFocus() returns null when no view has focus; the resulting exception
                // is caught and the keyboard is left as it is.
                manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0); //强制隐藏键盘
            }
        } catch (Exception e) {
        }
    }

    /**
     * 显示软键盘
     */
    public static void showKeyboard(Activity activity) {
        try {
            InputMethodManager manager = ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE));
            if (manager == null) return;
            // toggleSoftInput is called only when isActive() reports false; HIDE_NOT_ALWAYS is
            // passed as the hide flag.
            if (!manager.isActive()) {
                manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
        }
    }
}
