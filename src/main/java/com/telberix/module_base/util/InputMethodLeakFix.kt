package com.telberix.module_base.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/*
 * The InputMethodManager keeps the last focused views in fields; after the activity is gone they
 * still hold it. These clear the fields that point into the destroyed activity.
 */

/** Clears the views the input method manager holds from the activity. */
fun fixInputMethodManagerLeak(context: Context?, activity: Activity?) {
    clearImmViews(context, activity, arrayOf("mCurRootView", "mServedView", "mNextServedView"))
}

/** The same for the extra field Huawei's input method manager has. */
fun fixHWInputMethodManagerLeak(context: Context?, activity: Activity?) {
    clearImmViews(context, activity, arrayOf("mLastSrvView"))
}

private fun clearImmViews(context: Context?, activity: Activity?, fieldNames: Array<String>) {
    if (context == null || activity == null) return
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    for (name in fieldNames) {
        try {
            val field = InputMethodManager::class.java.getDeclaredField(name)
            field.isAccessible = true
            val view = field.get(manager) as? View ?: continue
            if (view.context === activity) {
                field.set(manager, null)
            }
        } catch (e: Exception) {
            // This platform has no such field.
        }
    }
}
