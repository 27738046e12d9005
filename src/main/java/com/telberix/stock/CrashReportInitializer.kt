/*
 * Sets up Bugly crash reporting, but only in the two listed stock app processes. Reports are
 * tagged with the device uuid and, when the user is logged in, with the user id as well.
 */
package com.telberix.stock

import android.content.Context
import com.telberix.stock.config.AppPrefs
import com.torvalio.lib.util.StringUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tools.util.DeviceInfoUtil
import com.tools.util.DeviceUtil

class CrashReportInitializer : AppInitializer {
    override fun init(applicationContext: Context) {
        val context = applicationContext
        val packageName = context.packageName
        val processName = DeviceUtil.getProcessName(android.os.Process.myPid())
        // Any other process name, including null, skips crash-report setup entirely.
        if (StringUtils.equals(processName, "com.telberix.stock") || StringUtils.equals(processName, "com.telberix.stock.test")) {
            // 初始化 Bugly
            val strategy = CrashReport.UserStrategy(context)
            strategy.isUploadProcess = processName == null || processName == packageName
            CrashReport.initCrashReport(context, context.getString(R.string.bugly_id), false, strategy)
            var uuid = DeviceInfoUtil.getUuid()
            CrashReport.putUserData(context, "uuid", DeviceInfoUtil.getUuid())
            if (AppPrefs.isLogin()) {
                CrashReport.putUserData(context, "user_id", AppPrefs.getUserId())
                // The user id is appended after a "$" separator, so uuid "abc" and user 42 give
                // "abc$42".
                uuid += "$" + AppPrefs.getUserId()
            }
            CrashReport.setUserId(uuid)
        }
    }
}
