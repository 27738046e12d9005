package com.telberix.moduleforums.postcomment

import com.alibaba.android.arouter.launcher.ARouter

/**
 * What PostCommentViewModel asks of the posting screen.
 */
interface PostCommentNavigator {
    fun showLoading()

    fun dismissLoading()

    /** The post went through. */
    fun showSuccessDialog()

    /** Camera or album, for the pictures of the post. */
    fun showPhotoDialog()

    fun showEmojiDialog()

    fun dismissEmojiDialog()

    fun jumpChooseStock()

    fun jumpChooseUser()

    fun showDialogBindMobile()

    /** Posting needs a logged-in user. */
    fun toLogin() {
        ARouter.getInstance().build("/mine/login").navigation()
    }
}
