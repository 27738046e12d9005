/*
 * Holds one ranking response: a list of field names, a date string, and a ListBean with left and
 * right row groups and their counts. Each property stays null until its setter runs.
 */
package com.telberix.stock.module.home.dragontigerlist.model

import android.support.annotation.Keep

@Keep
class DtlRankBean {
    private var fields: List<String>? = null
    private var date: String? = null
    private var list: ListBean? = null

    fun getDate(): String? {
        return date
    }

    fun setDate(date: String) {
        this.date = date
    }

    fun getList(): ListBean? {
        return list
    }

    fun setList(list: ListBean) {
        this.list = list
    }

    fun getFields(): List<String>? {
        return fields
    }

    fun setFields(fields: List<String>) {
        this.fields = fields
    }

    @Keep
    class ListBean {
        var leftCount = 0
        var rightCount = 0
        /**
         * There are three levels here: groups, then rows, then the values of each row, typed as
         * Any.
         */
        var left: List<List<List<Any>>>? = null
        var right: List<List<List<Any>>>? = null
    }
}
