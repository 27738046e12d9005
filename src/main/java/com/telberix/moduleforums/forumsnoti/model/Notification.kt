package com.telberix.moduleforums.forumsnoti.model

import android.support.annotation.Keep

/**
 * A forum notice to the user: kind 1 a reply, 2 an @, 3 a like (its description then shows as
 * the like icon), on the post topic_id.
 */
@Keep
data class Notification(var topic_id: String? = null,
                        var kind: Int? = null,
                        var user_name: String? = null,
                        var user_logo: String? = null,
                        var user_type: Int? = null,
                        var content: String? = null,
                        var description: String? = null,
                        var image: String? = null,
                        var created_at: String? = null)
