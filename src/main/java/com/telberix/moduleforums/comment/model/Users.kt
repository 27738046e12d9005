package com.telberix.moduleforums.comment.model

import android.support.annotation.Keep

/**
 * A user mentioned in a post or reply ("@name " in its text); user_type 100 is a media author.
 */
@Keep
data class Users(var uid: String = "",
                 var name: String? = null,
                 var logo: String? = null,
                 var user_type: Int = 0)
