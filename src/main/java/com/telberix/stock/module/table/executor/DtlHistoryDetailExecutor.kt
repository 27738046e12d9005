/*
 * Turns history rows into DragonTigerHistoryItem cells whose code field shows the bill date
 * followed by its weekday, and passes every column tag to a ParamsInjector. sortData reads name,
 * date, finance_mic and achieve from each row. getWeekOfDate parses the yyyy-MM-dd date and maps
 * it to a weekday label.
 */
package com.telberix.stock.module.table.executor

import com.telberix.stock.module.column.ParamsInjector
import com.telberix.stock.module.home.dragontigerhistroy.model.DragonTigerHistoryItem
import com.telberix.table.executor.TableDataExecutor
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DtlHistoryDetailExecutor : TableDataExecutor {

    constructor(orderString: Array<String>) : super(orderString) {

    }

    private var inject: ParamsInjector? = ParamsInjector()


    override fun getStockParams(tag: String?) {

        inject?.run {
            tag?.let {
                this@run.getStockParams(it, getmStockParams())
            }
            return
        }
        tag?.let {
            inject = ParamsInjector()
            inject!!.getStockParams(it, getmStockParams())
        }
    }

    override fun sortData() {
        if (fields == null) {
            return
        }
        getmStockDetails().forEach {
            val bean = DragonTigerHistoryItem()
            bean.setName(fields.getString(it, "stock_name"))
            val str = fields.getString(it, "bill_date")// yyyy-MM-dd
            val week = getWeekOfDate(str, SimpleDateFormat("yyyy-MM-dd"))
            // If the date cannot be parsed, week is empty and the code becomes the date with a
            // trailing space.
            bean.setCode("$str $week")
            bean.setFinanceMic(fields.getString(it, "finance_mic"))
            val status = fields.getString(it, "achieve")
            bean.setAchieve(status)
            cells.add(bean)
        }

    }

    private fun getWeekOfDate(day: String, sdf: SimpleDateFormat): String {
        var date: Date? = null
        try {
            date = sdf.parse(day)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // A parse failure is only printed, so a null date yields an empty label rather than an
        // exception.
        if (date == null) {
            return ""
        }
        val weekDays = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val cal = Calendar.getInstance()
        cal.time = date

        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so subtracting 1 indexes weekDays
        // directly: MONDAY (2) gives index 1, "周一".
        var w = cal.get(Calendar.DAY_OF_WEEK) - 1
        if (w < 0) {
            w = 0
        }

        return weekDays[w]
    }
}
