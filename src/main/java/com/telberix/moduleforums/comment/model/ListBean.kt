package com.telberix.moduleforums.comment.model

import android.support.annotation.Keep

/**
 * @description 列表数据包装类
 */
@Keep
data class ListBean<T>(var data_list: ArrayList<T>? = null, var last_id: String? = null, var is_last_page: Boolean)
