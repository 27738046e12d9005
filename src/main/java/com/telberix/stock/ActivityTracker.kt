package com.telberix.stock

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the activities that are started (visible), so a crash can tell a foreground process
 * from a background one.
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    var activityCount = 0
        private set

    override fun onActivityStarted(activity: Activity) {
        activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
