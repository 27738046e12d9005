/*
 * Shows each warrant row, a JSON array of values, in lm_item_warrant. Values are looked up by
 * field key through a BaseFieldsUtil built from the field list given to the secondary constructor.
 * convert reads the name and the change rate by key.
 */
package com.teltarex.security.module.trade.view.tread.basic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.telberix.table.BaseFieldsUtil
import com.teltarex.security.R
import com.teltarex.security.utils.QuoteFormatUtils

class WarrantAdapter(data: List<JsonArray>) : BaseQuickAdapter<JsonArray, BaseViewHolder>(R.layout.lm_item_warrant, data) {
    /**
     * Set only by the secondary constructor.
     */
    private var baseFieldsUtil: BaseFieldsUtil? = null

    constructor(fields: JsonArray, data: List<JsonArray>) : this(data) {
        baseFieldsUtil = BaseFieldsUtil(fields)
    }

    override fun convert(helper: BaseViewHolder?, item: JsonArray?) {
        var name = baseFieldsUtil?.getString(item, "nm")!!

        // 去掉名称的前两个字符
        if (name.length > 2) {
            name = name.substring(2)
        }
        helper?.apply {
            // The same px_change_rate value gives both the signed percent text and the color
            // QuoteFormatUtils picks for it.
            setText(R.id.tv_stock_code, name)
                    ?.setText(R.id.tv_px_change_rate, QuoteFormatUtils.formatSignedPercentFloat(baseFieldsUtil?.getFloat(item, "px_change_rate")!!))
                    ?.setTextColor(R.id.tv_px_change_rate, QuoteFormatUtils.getColor(mContext, baseFieldsUtil?.getFloat(item, "px_change_rate")!!))
        }
    }

}
