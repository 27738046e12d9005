package com.telberix.moduleforums.comment.model

import android.support.annotation.Keep

/**
 * A row of "my comments": kind "ownTopic" is a post of the user (topic, its replies in comments),
 * any other kind ("comment", "deleted") a reply of the user to target_comment.
 */
@Keep
data class MyCommentBean(var kind: String? = null,
                         var media_id: String? = null,
                         var topic_id: String? = null,
                         var topic: CommentBean? = null,
                         var comment: String? = null,
                         var to_user_name: String? = null,
                         var target_comment: String? = null,
                         var target_img: String? = null,
                         var created_at: String? = null,
                         var stock_name: String? = null,
                         var stock_label: String? = null,
                         var stock_hq_type_code: String? = null,
                         var stock_special_marker: Long = 0,
                         var stocks: List<Stocks>? = null,
                         var like_count: String? = null,
                         var comment_count: String = "0",
                         var comments: ArrayList<Comment> = ArrayList(),
                         var is_last_page: Boolean = true)
