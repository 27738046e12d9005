/*
 * Hides the soft keyboard for the given view's window when run, so the hide can be posted later on
 * a view.
 */
package com.telberix.moduleforums.postcomment.view

import android.view.View
import android.view.inputmethod.InputMethodManager

internal class HideKeyboardRunnable(private val manager: InputMethodManager, private val view: View) : Runnable {
    override fun run() {
        this.manager.hideSoftInputFromWindow(this.view.windowToken, 0)
    }
}
