package com.telberix.moduleforums.userforums.view

/**
 * Told the name and logo of the user whose posts a comment list shows.
 */
interface UserInfoListener {
    fun onUserInfo(name: String?, logo: String?)
}
