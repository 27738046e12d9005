/*
 * Recycler adapter for today-gold rows; each bind wraps the item in a fresh StockNewsAdapter that
 * answers the row's clicks.
 */
package com.telberix.stock.module.home.todaygold.view

import android.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telberix.stock.R
import com.telberix.stock.databinding.TodayGoldItemBinding
import com.telberix.stock.module.home.todaygold.adapter.StockNewsAdapter
import com.telberix.stock.module.home.todaygold.model.TodayGoldBean

/**
 * 今日金股列表的行：每行绑定一个 StockNewsAdapter（item_today_gold）
 */
class TodayGoldAdapter(data: List<TodayGoldBean>) : BaseQuickAdapter<TodayGoldBean, BaseViewHolder>(R.layout.item_today_gold, data) {

    override fun convert(helper: BaseViewHolder, item: TodayGoldBean) {
        // bind gives null when the row view has no binding, and that row is then left unbound.
        val binding = DataBindingUtil.bind<TodayGoldItemBinding>(helper.itemView) ?: return
        binding.presenter = StockNewsAdapter(item)
        binding.position = helper.adapterPosition
        // Applies the values now, so a recycled row does not keep showing its previous item.
        binding.executePendingBindings()
    }
}
