package com.teltarex.security.module.trade.view.tread.basic

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.telberix.table.BaseTableItem
import com.teltarex.security.R

/**
 * 指数详情指标: one row per field, its title and its value read from the index's one row of data
 * (in the fields' order). With no data each row shows its empty value.
 */
class IndexAdapter(data: List<BaseTableItem>) : BaseQuickAdapter<BaseTableItem, BaseViewHolder>(R.layout.lm_item_real_data, data) {

    private var indexData: JsonArray? = null

    fun setIndexData(indexData: JsonArray?) {
        this.indexData = indexData
    }

    override fun convert(helper: BaseViewHolder, item: BaseTableItem) {
        helper.setText(R.id.tv_key, item.title)
        val tvValue = helper.getView<TextView>(R.id.tv_value)
        val data = indexData
        if (data == null) {
            item.setEmpty(tvValue)
        } else {
            item.setData(tvValue, data)
        }
    }
}
