/*
 * Applies the media theme to every activity that extends it. onCreate runs initData right after
 * the superclass, which picks the white or black style from the app-wide theme switch and the
 * stored theme name, then colors the system bars on API 21 and later.
 */
package com.tencent.qcloud.tuikit.common.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.module_base.AppBridge;
import com.telberix.module_base.util.ThemeStore;
import com.torvalio.lib.util.ThemeUtil;
import com.tencent.qcloud.tuikit.ColorBridge;
import com.tencent.qcloud.tuikit.R;

public class BaseActivityV2 extends FragmentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before a subclass's own onCreate body, so views the subclass inflates afterwards
        // use the style set here.
        initData();
    }

    public void initData(){
        /**
         * 主题适配
         */
        if(!AppBridge.Companion.isThemeEnabled()){
            setTheme(R.style.media_whiteTheme);
        }else{
            if (TextUtils.equals(ThemeStore.getTheme(), "WHITE")) {
                setTheme(R.style.media_whiteTheme);
                try {
                    if (Build.VERSION.SDK_INT >= 21) {
                        Window window = getWindow();
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(ThemeUtil.getColor(this, ColorBridge.navigator_bar));
                    }
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            } else {
                // Any stored theme other than "WHITE", null included, gets the black style, and
                // the status bar is not recolored in this branch.
                setTheme(R.style.media_blackTheme);
            }
        }
        /**
         * 导航条颜色一致
         */
        if (Build.VERSION.SDK_INT >= 21) {
            // Runs in every branch, so the navigation bar gets the navigator_bar color even when
            // theming is switched off.
            getWindow().setNavigationBarColor(ThemeUtil.getColor(this, ColorBridge.navigator_bar));
        }
    }
}
