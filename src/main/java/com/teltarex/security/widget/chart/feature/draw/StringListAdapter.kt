package com.teltarex.security.widget.chart.feature.draw

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.R

/**
 * The rows of the compare popup: one text a row.
 */
class StringListAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.lm_item_pop_list, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_title, item)
    }
}
