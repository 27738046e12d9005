/*
 * Wraps one DailyLimitBoard.LimitBoardTop entry as a row the table module can display.
 */
package com.telberix.stock.module.home.rushlimit

import android.support.annotation.Keep
import com.telberix.stock.module.home.homepage.model.DailyLimitBoard
import com.telberix.table.model.BaseTableBean

@Keep
data class RushLimitBean(
    var top: DailyLimitBoard.LimitBoardTop
) : BaseTableBean()
