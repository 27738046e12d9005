package com.telberix.moduleforums.comment.model

import android.support.annotation.Keep

/**
 * 二级评论: a reply under a post (topic), from one user, optionally to another user.
 */
@Keep
data class Comment(var id: String = "",
                   var topic: String? = null,
                   var from_uid: String? = null,
                   var from_user_name: String = "",
                   var from_user_logo: String? = null,
                   var from_user_type: Int = 0,
                   var to_uid: String? = null,
                   var to_user_name: String? = null,
                   var content: String? = null,
                   var created_at: String? = null,
                   var users: List<Users>? = null,
                   var stocks: List<Stocks>? = null)
