/*
 * Describes a date column whose title depends on the list type given to the constructor: 9 gives a
 * filing-date title, 10 a hearing-passed-date title, and any other type a generic date title. It
 * is enabled only for types 9, 10 and 12, and its width is fixed at 120.
 */
package com.teltarex.security.table.params

import android.widget.TextView
import com.google.gson.JsonElement
import com.telberix.table.StockParams
import com.teltarex.security.R
import com.torvalio.lib.util.ThemeUtil

class DateParams(stockType: Int) : StockParams(stockType){
    override fun isEnable(): Boolean {
        return when (mStockListType) {
                9->true
                10->true
            12 -> true
            else -> false
        }
    }

    override fun getWidth(): Double? {
        return getDefaultWidth()
    }

    open  fun getDefaultWidth() :Double{
       return 120.0
    }


    override fun setTitle(): String {
        return when(mStockListType){
             9->"递表日期"
            10->"通过聆讯日期"
            else -> {
                "日期"
            }
        }

    }

    override fun setTag(): String {
        return "date"
    }


    override fun setData(view: TextView?, item: JsonElement?) {
        super.setData(view, item)
        if (view == null) return
        // An empty string shows a double-dash placeholder, and any other string is shown as is.
        if (item?.asString!!.isEmpty()) {
            view.text = "--"
        } else {
            view.text = item?.asString
        }
        view.setTextColor(ThemeUtil.getThemeColor(view.context,R.attr.lm_text_color))
    }


}
