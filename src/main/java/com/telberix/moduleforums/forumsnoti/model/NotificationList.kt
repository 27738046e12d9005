package com.telberix.moduleforums.forumsnoti.model

import android.support.annotation.Keep

/**
 * One page of forum notices.
 */
@Keep
data class NotificationList(var list: ArrayList<Notification> = ArrayList(), var is_last_page: Boolean = true)
