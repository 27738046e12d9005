package com.teltarex.security.module.trade.view.hkfundflow

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.R
import com.teltarex.security.utils.StockFieldUtils
import com.teltarex.security.widget.chart.ColorData

/**
 * The fund-flow page's net inflow per trader class (机构, 超大, ...): the class name over its
 * amount, coloured by sign, six to a row.
 */
class AmountAdapter(data: List<Pair<String, Long>>) :
        BaseQuickAdapter<Pair<String, Long>, BaseViewHolder>(R.layout.lm_item_stock_a50, data) {

    fun setData(list: List<Pair<String, Long>>) {
        setNewData(list)
    }

    override fun convert(holder: BaseViewHolder, item: Pair<String, Long>) {
        holder.setText(R.id.tvKey, item.first)
        holder.setText(R.id.tvValue, StockFieldUtils.formatLong(item.second))
                .setTextColor(R.id.tvValue, ColorData.getInstance().getChangeColorWithNeutral(item.second.toFloat()))
    }
}
