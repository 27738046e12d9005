package com.teltarex.security.module.stock.companyholder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.R
import com.teltarex.security.module.stock.companyholder.model.Holder

/**
 * The holders found by the holder search (or its history): one row with the holder's name each.
 */
class HolderSearchAdapter : BaseQuickAdapter<Holder, BaseViewHolder>(R.layout.lm_item_hoder_search) {

    override fun convert(helper: BaseViewHolder?, item: Holder?) {
        helper?.setText(R.id.tv_holder_name, item?.shareholder_name_origin)
    }
}
