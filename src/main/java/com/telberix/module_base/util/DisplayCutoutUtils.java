package com.telberix.module_base.util;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets a full-screen page (the splash) draw into the display cutout instead of leaving a black
 * band beside the notch.
 */
public class DisplayCutoutUtils {
    private final Activity activity;

    public DisplayCutoutUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Display cutouts exist from API 28; on older systems this does nothing.
     */
    public void adaptToNotch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }
}
