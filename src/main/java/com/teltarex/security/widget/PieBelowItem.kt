package com.teltarex.security.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.telberix.stock.R
import com.teltarex.security.module.trade.view.hkfundflow.FundFlowItem

/**
 * The legend under an HK fund-flow pie: the stock widget's seven-row (institution) layout, filled
 * with the buy/sell texts HKFundFlowViewModel has already formatted, one FundFlowItem per row.
 */
class PieBelowItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        com.telberix.stock.widget.PieBelowItem(context, attrs) {

    init {
        setOrg(1)
    }

    /** Child 0 is the header; row i is child i + 1. */
    @JvmName("setFundFlowItems")
    fun setPieList(items: List<FundFlowItem>) {
        for (i in items.indices) {
            val row = getChildAt(i + 1) ?: return
            row.findViewById<TextView>(R.id.tv_1).text = items[i].firstValue
            row.findViewById<TextView>(R.id.tv_2).text = items[i].secondValue
        }
    }
}
