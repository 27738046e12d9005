/*
 * Adds a nullable notice string to the shared table bean's contents.
 */
package com.telberix.stock.module.home.dragontigerlist.model

import android.support.annotation.Keep
import com.telberix.table.model.BaseTableBean

/**
 * 妖股（龙虎榜连板）表格及表格上方的提示语
 */
@Keep
class LimitDemonStocksBean : BaseTableBean() {
    var notice: String? = null
}
