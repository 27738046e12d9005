package com.telberix.moduleforums.forumsnoti.view

/**
 * What ForumsNotificationViewModel asks of the notices screen.
 */
interface IForumsNotiNavigator {
    fun onLoadSuccess()

    fun onLoadFailed()

    /** Opens the forum push switches. */
    fun onSettingClick()
}
