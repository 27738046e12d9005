/*
 * Installs a process-wide uncaught-exception handler. When the lifecycle tracker counts no
 * activity, it kills the process quietly; otherwise it hands the crash to the handler installed
 * before it.
 */
package com.telberix.stock.di.plugin

import android.app.Application
import com.telberix.stock.ActivityTracker
import com.torvalio.lib.util.Logger

/**
 * 异常捕获插件
 */
class ExceptionCatchPlugin : ApplicationPlugin {


    class UncaughtExceptionGuard(
        private val activityTracker: ActivityTracker,
        private val defaultHandler: Thread.UncaughtExceptionHandler?
    ) : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, e: Throwable) {
            // A count of zero means the tracker sees no activity, so the process is killed without
            // passing the exception on.
            if (activityTracker.activityCount == 0) {
                // backgroundKill
                Logger.logDebugTagged(
                    "MyApplication",
                    "isBackground just kill the process without annoying users"
                )
                android.os.Process.killProcess(android.os.Process.myPid());
            } else {
                defaultHandler!!.uncaughtException(thread, e)
            }
        }
    }

    override fun apply(application: Application) {
        val currentTracker = ActivityTracker();
        application.registerActivityLifecycleCallbacks(currentTracker);
        // The previous handler is read before being replaced, so the guard can delegate to it
        // rather than to itself.
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
                UncaughtExceptionGuard(currentTracker, defaultUncaughtExceptionHandler)
        );
    }
}
