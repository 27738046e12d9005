package com.telberix.moduleforums.comment.model

import android.support.annotation.Keep

/**
 * 帖子: a post of the forum with its author, counters, pictures and the first page of its replies.
 */
@Keep
data class CommentBean(var id: String = "",
                       var from_uid: String? = null,
                       var name: String? = null,
                       var logo: String? = null,
                       var user_type: Int = 0,
                       var summary: String? = null,
                       var content: String? = null,
                       var created_at: String? = null,
                       var topic: String? = null,
                       var stock_name: String? = null,
                       var like_count: String? = null,
                       var comment_count: String? = null,
                       var liked: Boolean = false,
                       var images: List<String>? = null,
                       var users: List<Users>? = null,
                       var stocks: List<Stocks>? = null,
                       var comments: ArrayList<Comment> = ArrayList(),
                       var comment_is_last_page: Boolean = true)
