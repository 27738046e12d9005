package com.teltarex.security.widget.chart.feature.draw

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltarex.security.R
import com.module.chart.LocationWarp

/**
 * The rows of the chart area popup: one indicator name (the warp's describe) a row.
 */
class LocationWarpAdapter(data: MutableList<LocationWarp>) :
    BaseQuickAdapter<LocationWarp, BaseViewHolder>(R.layout.lm_item_pop_list, data) {

    override fun convert(helper: BaseViewHolder, item: LocationWarp) {
        helper.setText(R.id.tv_title, item.describe)
    }
}
