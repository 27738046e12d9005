package com.telberix.moduleforums.comment.model

import android.support.annotation.Keep

/**
 * The push settings of the device: one "ON"/"OFF" per asked tag, in the asked order.
 */
@Keep
data class PushDataList(var data_list: ArrayList<String>? = null)
