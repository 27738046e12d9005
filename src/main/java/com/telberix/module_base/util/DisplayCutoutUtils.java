package com.telberix.module_base.util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/** Lets a full-screen activity draw into the display cutout (notch) area. */
public class DisplayCutoutUtils {

    private final Activity activity;

    public DisplayCutoutUtils(Activity activity) {
        this.activity = activity;
    }

    /** On Android 9 and later the window extends into the cutout at the short edges. */
    public void adaptToNotch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }
}
