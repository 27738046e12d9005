package com.teltarex.security.utils

import android.content.Context
import android.content.Intent
import com.teltarex.security.config.AppSettings
import com.teltarex.security.module.mine.view.MineWebActivity

/**
 * The Genius API ("天才API") account: its H5 page (MineWebActivity, type "api_account", id = the
 * api status) and the check that sends a logged-in API account holder (status 1) to that page
 * instead of the IPO screens.
 */
class GeniusApiUtil {
    companion object {
        /* The object under the name some Java callers reach it by. */
        @JvmField
        val companion = this

        @JvmStatic
        fun getIntent(context: Context?): Intent? {
            if (context == null || !AppSettings.isMarketLogin()) return null
            val intent = Intent(context, MineWebActivity::class.java)
            intent.putExtra("type", "api_account")
            intent.putExtra("id", AppSettings.getApiStatus().toString())
            return intent
        }

        @JvmStatic
        fun start(context: Context?) {
            val intent = getIntent(context) ?: return
            context!!.startActivity(intent)
        }

        /** True when the API account page was opened in place of the caller's screen. */
        @JvmStatic
        fun isAvailable(context: Context?): Boolean {
            if (AppSettings.getApiStatus() != 1) return false
            val intent = getIntent(context) ?: return false
            context!!.startActivity(intent)
            return true
        }

        @JvmStatic
        fun shouldIntercept(context: Context?): Boolean = isAvailable(context)

        @JvmStatic
        fun interceptIfNeeded(context: Context?): Boolean = isAvailable(context)
    }
}
