package com.telberix.moduleforums.comment.model

import android.support.annotation.Keep

/**
 * A reply (or a like, kind "like") someone made to one of the user's posts or replies.
 */
@Keep
data class ReplyBean(var kind: String? = null,
                     var from_uid: String? = null,
                     var from_name: String? = null,
                     var from_logo: String? = null,
                     var comment: String? = null,
                     var target_comment: String? = null,
                     var target_img: String? = null,
                     var media_id: String? = null,
                     var topic_id: String? = null,
                     var created_at: String? = null,
                     var stock_name: String? = null,
                     var stock_label: String? = null,
                     var stock_hq_type_code: String? = null,
                     var stock_special_marker: Long = 0)
