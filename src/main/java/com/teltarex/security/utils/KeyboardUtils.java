/*
 * Hides or toggles the soft keyboard of an Activity through its InputMethodManager. Both methods
 * swallow every exception, so a missing service or focus leaves the keyboard as it is.
 */
package com.teltarex.security.utils;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            boolean isOpen = imm.isActive();
            if (imm == null) {
                return;
            }
            if (isOpen) {
                // With no focused view, getCurrentFocus returns null; the resulting exception is
                // caught and nothing is hidden.
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {

        }

    }

    /**
     * toggleSoftInput is deprecated on newer Android releases, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    public static void toggleKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            if (imm == null) {
                return;
            }
            boolean isOpen = imm.isActive();
            if (!isOpen) {
                // Runs only when isActive reports false. toggleSoftInput then shows or hides
                // depending on the current state, applying HIDE_NOT_ALWAYS when it hides.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {

        }
    }
}
