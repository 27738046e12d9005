package com.torvalio.lib.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Window measures of an activity (status bar, the part of the screen it doesn't cover) and its keyboard. */
public class ActivityUtil {

    /** Height of the status bar, 0 where the platform has none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Distance from the top of the screen to the top of the activity's visible area (the status bar). */
    public static int getTopOffset(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    /** Distance from the bottom of the activity's visible area to the bottom of its window (navigation bar, keyboard). */
    public static int getBottomOffset(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect frame = new Rect();
        decor.getWindowVisibleDisplayFrame(frame);
        return Math.max(0, decor.getHeight() - frame.bottom);
    }

    /** Height of the navigation bar, 0 where the platform has none. */
    public static int getNavigationBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Hides the soft keyboard of the activity. */
    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus != null ? focus.getWindowToken() : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /** A touch on a chart closes the keyboard an input field left open. */
    public static void handleTouch(Activity activity) {
        hideSoftKeyboard(activity);
    }
}
