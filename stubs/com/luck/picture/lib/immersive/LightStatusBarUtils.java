// Stand-in for PictureSelector 2.x's LightStatusBarUtils (com.luck.picture, not served): status bar
// icon colour, visibility and height.
package com.luck.picture.lib.immersive;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class LightStatusBarUtils {
    private LightStatusBarUtils() {
    }

    /**
     * Lays the content under the status bar when isMarginStatusBar is false and isTransStatusBar is
     * true, and shows dark status bar icons when dark is true.
     */
    public static void setLightStatusBar(Activity activity, boolean isMarginStatusBar, boolean isTransStatusBar,
                                         boolean isDarkStatusBarBlack, boolean dark) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isTransStatusBar && !isMarginStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (dark && isDarkStatusBarBlack) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarVisibility(Window window, boolean visible) {
        if (visible) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
