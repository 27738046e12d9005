/*
 * Extends BaseTableBean with two text fields read alongside the table rows: a notice and the prior
 * trading day.
 */
package com.telberix.stock.module.home.resumptionshares.model

import android.support.annotation.Keep
import com.telberix.table.model.BaseTableBean

/**
 * 每日复牌股表格、提示语及上一交易日日期
 */
@Keep
class DailyRSBean : BaseTableBean() {
    var notice: String? = null
    var yesterday_date: String? = null
}
