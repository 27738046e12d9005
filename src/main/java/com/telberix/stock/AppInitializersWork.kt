/*
 * A WorkManager job that runs the emoji, ScreenUtil, crash-report and Umeng initializers in that
 * order, then returns success.
 */
package com.telberix.stock

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

class AppInitializersWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        AppInitializers(EmojiInitializer(), ScreenUtil(), CrashReportInitializer(), UmengInitializer()).init(applicationContext)
        return Result.success()
    }
}
