package com.telberix.moduleforums.comment.model

import android.support.annotation.Keep

/**
 * One page of replies of a post.
 */
@Keep
data class CommentListData(var list: ArrayList<Comment> = ArrayList(), var is_last_page: Boolean = true)
