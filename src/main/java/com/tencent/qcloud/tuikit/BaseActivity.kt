/*
 * Picks the activity theme before content is built. The white theme is used when theming is off or
 * the stored theme is "WHITE", otherwise the black theme. Only the themed white branch also colors
 * the status bar. Every path colors the navigation bar on Lollipop and up.
 */
package com.tencent.qcloud.tuikit

import android.os.Build
import android.text.TextUtils
import android.view.WindowManager

import com.telberix.module_base.AppBridge
import com.telberix.module_base.util.ThemeStore
import com.torvalio.lib.util.ThemeUtil

abstract class BaseActivity : com.telberix.module_base.base.BaseActivity() {

    override fun initData() {
        if (!AppBridge.isThemeEnabled()) {
            setTheme(R.style.media_whiteTheme)
        } else {
            if (TextUtils.equals(ThemeStore.getTheme(), "WHITE")) {
                setTheme(R.style.media_whiteTheme)
                // A failure while styling the window is only logged, so the theme already chosen
                // stays in place.
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        window.statusBarColor = ThemeUtil.getColor(this, ColorBridge.navigator_bar)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                setTheme(R.style.media_blackTheme)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.navigationBarColor = ThemeUtil.getColor(this, ColorBridge.navigator_bar)
        }
    }

    /**
     * Always reports Dagger support as on to the base class.
     */
    override fun isSupportDagger(): Boolean {
        return true
    }
}
