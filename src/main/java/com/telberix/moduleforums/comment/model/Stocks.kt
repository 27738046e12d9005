package com.telberix.moduleforums.comment.model

import android.support.annotation.Keep

/**
 * A stock named in a post or reply ("$name(code)$" in its text).
 */
@Keep
data class Stocks(var stock_code: String? = null,
                  var stock_name: String? = null,
                  var finance_mic: String? = null,
                  var hq_type_code: String? = null)
