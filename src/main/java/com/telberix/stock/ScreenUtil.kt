package com.telberix.stock

import android.content.Context
import com.telberix.stock.db.preference.PreferencesUtil

/**
 * Stores the screen size at start, so layouts that read PreferencesUtil.getScreenWidth/Height
 * find it without an activity at hand.
 */
class ScreenUtil : AppInitializer {
    override fun init(applicationContext: Context) {
        val metrics = applicationContext.resources.displayMetrics
        PreferencesUtil.setScreenWidth(applicationContext, metrics.widthPixels)
        PreferencesUtil.setScreenHeight(applicationContext, metrics.heightPixels)
    }
}
