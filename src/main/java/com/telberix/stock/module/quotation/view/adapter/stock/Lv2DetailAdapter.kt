package com.telberix.stock.module.quotation.view.adapter.stock

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.stock.R
import com.teltarex.security.modle.trend.BQChildItem
import com.teltarex.security.modle.trend.BQHeadItem
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * The orders queued at one Level-2 price, four to a row: each order's hands. A large order
 * (hands * price * shares per hand of at least 200000, the rule of Lv2Adapter's large-order share)
 * is coloured red on the buy side and green on the sell side.
 */
class Lv2DetailAdapter(data: List<BQChildItem>)
    : BaseQuickAdapter<BQChildItem, BaseViewHolder>(R.layout.adapter_lv2_detail, data) {

    private var headItem: BQHeadItem? = null

    fun setHeadItem(headItem: BQHeadItem) {
        this.headItem = headItem
    }

    override fun convert(helper: BaseViewHolder?, item: BQChildItem?) {
        val hands = item?.code ?: return
        helper!!.setText(R.id.tvNum, hands)
        val head = headItem
        val count = hands.toIntOrNull() ?: 0
        val large = head != null && count * head.current_px * StockCommonData.share_per_hand >= 200000
        val attr = when {
            !large -> R.attr.text_color
            StringUtils.containsSubstring(head!!.bs, "买") -> R.attr.line_red
            else -> R.attr.line_green
        }
        helper.setTextColor(R.id.tvNum, ThemeUtil.getColor(mContext, attr))
    }
}
