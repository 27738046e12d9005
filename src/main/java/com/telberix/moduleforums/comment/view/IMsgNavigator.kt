package com.telberix.moduleforums.comment.view

import android.view.View

/**
 * What MsgViewModel asks of the list screen.
 */
interface IMsgNavigator {
    /** 1 the reply box, 2 the blacklist removal confirmation (the user left the list). */
    fun dismissDialog(type: Int)

    fun showMoreWindow(v: View, id: String?, isTopic: Boolean)

    /** The deletion went through: drop the row. */
    fun dismissMoreWindow()

    fun showDialogBindMobile()

    fun refresh()

    /** A failed load; 14 means logged out, the rows are gone. */
    fun onError(code: Int)
}
