package com.telberix.moduleforums.comment.model

import android.support.annotation.Keep

/**
 * A user on the blacklist of the current user.
 */
@Keep
data class BlackUserBean(var target_id: String? = null, var target_name: String? = null, var target_logo: String? = null)
