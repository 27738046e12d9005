/*
 * Shows each ETF row as a name and a signed percentage change, and colours the change with
 * QuoteFormatUtils. Each row is a JsonArray whose values are looked up by field name through
 * BaseFieldsUtil. bindItem needs baseFieldsUtil, and only the two-argument constructor sets it.
 */
package com.teltarex.security.module.trade.view.tread.basic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.JsonArray
import com.telberix.table.BaseFieldsUtil
import com.teltarex.security.R
import com.teltarex.security.utils.QuoteFormatUtils

class EtfAdapter : BaseQuickAdapter<JsonArray, BaseViewHolder> {

    /**
     * Built from the field header array so that keys such as "nm" and "px_change_rate" can be read
     * from each row array.
     */
    private var baseFieldsUtil: BaseFieldsUtil? = null

    constructor(data: List<JsonArray>) : super(R.layout.lm_item_warrant, data)

    constructor(field: JsonArray, data: List<JsonArray>) : this(data) {
        baseFieldsUtil = BaseFieldsUtil(field)
    }

    override fun convert(helper: BaseViewHolder?, item: JsonArray?) {
        bindItem(helper, item)
    }

    /**
     * 绑定数据
     */
    protected fun bindItem(helper: BaseViewHolder?, item: JsonArray?) {
        var field = baseFieldsUtil
        var stock_name = field!!.getString(item, "nm")
        //设置名称
        if (stock_name!!.length > 2) {
            stock_name = stock_name.substring(2)
        }
        helper?.setText(R.id.tv_stock_code, stock_name)?.setText(
            R.id.tv_px_change_rate,
            QuoteFormatUtils.formatSignedPercentFloat(field!!.getFloat(item, "px_change_rate")!!)
        )

            ?.setTextColor(
                R.id.tv_px_change_rate, QuoteFormatUtils.getColor(
                    mContext,
                    field!!.getFloat(item, "px_change_rate")!!
                )
            )

    }
}
