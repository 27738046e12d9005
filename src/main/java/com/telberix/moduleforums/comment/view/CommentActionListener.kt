package com.telberix.moduleforums.comment.view

import android.view.View

/**
 * What CommentViewModel asks of the screen showing its list.
 */
interface CommentActionListener {
    /** Opens the reply box; both null for a new post, else the reply goes to toUid. */
    fun showCommentDialog(toUid: String?, toUserName: String?)

    fun dismissDialog()

    fun loadSuccess()

    fun loadFailed()

    fun showMoreWindow(v: View, id: String)

    fun showMoreWindow1(v: View, id: String, fromUid: String)

    fun dismissMoreWindow()

    /** delete: the list changed on the server, reload it. */
    fun dismissMoreWindow1(delete: Boolean)

    fun postSuccess()

    fun commentSuccess()

    fun jumpUserForums(id: String)

    fun showDialogBindMobile()
}
