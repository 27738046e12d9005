/*
 * Installs the iOS emoji set into EmojiManager, but only in one of four listed app processes. Any
 * exception from the process lookup or the install is caught and ignored, so the other
 * initializers still run.
 */
package com.telberix.stock

import android.content.Context
import com.torvalio.lib.util.StringUtils
import com.tools.util.DeviceUtil
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.ios.IosEmojiProvider

class EmojiInitializer : AppInitializer {
    override fun init(applicationContext: Context) {
        try {
            val processName = DeviceUtil.getProcessName(applicationContext)
            if (StringUtils.equals(processName, "com.telberix.stock") || StringUtils.equals(processName, "com.telberix.stock.test")
                    || StringUtils.equals(processName, "com.teltarex.security.test") || StringUtils.equals(processName, "com.teltarex.security")) {
                EmojiManager.install(IosEmojiProvider())
            }
        } catch (e: Exception) {
        }
    }
}
