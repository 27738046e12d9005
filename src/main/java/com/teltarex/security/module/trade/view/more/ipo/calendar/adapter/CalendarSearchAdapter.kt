package com.teltarex.security.module.trade.view.more.ipo.calendar.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.R

/**
 * The names found by the IPO calendar search (companies or sponsors), or the saved search history.
 */
class CalendarSearchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.lm_item_calendar_search) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_name, item)
    }
}
