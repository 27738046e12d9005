/*
 * Drives the best-trend tab. getStock sends page, size and the optional date, block and sort to
 * getSurgeTopBlock. The view model registers itself as net listener, so onSuccess fills the three
 * cards and startBlock from each reply. The card clicks and changeDate all go through select,
 * which sets state and the indicator weights, records the chosen block and reloads through go with
 * the current sort field.
 */
package com.telberix.stock.module.home.trend.viewmodel

import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.telberix.stock.config.StockSettings
import com.telberix.stock.module.home.trend.model.BestTrendBean
import com.telberix.stock.module.table.executor.LimitStockTable
import com.telberix.stock.request.http.RetrofitClient as HttpHelp
import com.telberix.table.listener.INetListener
import com.telberix.table.viewmodel.BaseTableViewModel
import com.tools.util.RxHelper

/**
 * 最强趋势（surgeLimit/surgeTopBlock）：回复里的前三个板块放进三张卡片（firstBlock、secondBlock、
 * thirdBlock），点卡片（state 1、2、0）就按该板块（block_name）重取它的个股；startBlock 是正在看的板块。
 * position、fourthPosition 是卡片下指示线两侧的权重，指向选中的卡片。
 */
class BestTrendViewModel : BaseTableViewModel<BestTrendBean>(), INetListener<BestTrendBean> {
    val startBlock = ObservableField<BestTrendBean.BlockBean>()
    val firstBlock = ObservableField<BestTrendBean.BlockBean>()
    val secondBlock = ObservableField<BestTrendBean.BlockBean>()
    val thirdBlock = ObservableField<BestTrendBean.BlockBean>()
    val position = ObservableInt(0)
    val fourthPosition = ObservableInt(2)
    val state = ObservableInt(1)
    var date: String? = null
    private var blockName: String? = null

    override fun start(bundle: Bundle?) {
        if (tableData == null) {
            setTableData(LimitStockTable(StockSettings.getDisplayTitles(StockSettings.BEST_TREND_ORDER), mContext))
        }
        setNetListener(this)
        getStock()
    }

    override fun getStock() {
        val params = HashMap<String, String>()
        params["page"] = "" + page
        params["page_count"] = "" + pageCount
        if (!TextUtils.isEmpty(date)) params["date"] = date!!
        if (!TextUtils.isEmpty(blockName)) params["block_name"] = blockName!!
        if (!TextUtils.isEmpty(sortFieldName)) params["sort_field_name"] = sortFieldName!!
        if (sortType != null) params["sort_type"] = "" + sortType
        subscribeSingle(HttpHelp.getInstance().newsApi.getSurgeTopBlock(params)
                .onTerminateDetach()
                .compose(RxHelper.rxSingleSchedulerHelper())
                .compose(RxHelper.handleSingleResult())
                .`as`(bindLifecycle()))
    }

    override fun onSuccess(bean: BestTrendBean) {
        // A missing block list acts as empty, so each card and startBlock end up null.
        val blocks = bean.block ?: emptyList<BestTrendBean.BlockBean>()
        firstBlock.set(blocks.getOrNull(0))
        secondBlock.set(blocks.getOrNull(1))
        thirdBlock.set(blocks.getOrNull(2))
        // A block picked by the user wins over the reply's block_name; if no block matches the
        // name, the first block is shown.
        val name = blockName ?: bean.block_name
        startBlock.set(blocks.firstOrNull { it.block_name == name } ?: blocks.firstOrNull())
    }

    /**
     * Errors leave the cards as they were.
     */
    override fun onError(throwable: Throwable) {}

    /** A new day: back to the first card. */
    fun changeDate(date: String?) {
        this.date = date
        blockName = null
        select(1, 0)
    }

    fun onFirstBlockClick(view: View) = select(1, 0, firstBlock.get())

    fun onThirdBlockClick(view: View) = select(0, 1, thirdBlock.get())

    fun onFourthBlockClick(view: View) = select(2, 2, secondBlock.get())

    /**
     * card sets the indicator: position gets card and fourthPosition gets 2 - card. Card 0 gives
     * weights 0 and 2, card 1 gives 1 and 1, and card 2 gives 2 and 0.
     */
    private fun select(state: Int, card: Int, block: BestTrendBean.BlockBean? = null) {
        this.state.set(state)
        position.set(card)
        fourthPosition.set(2 - card)
        // With no block, as when called from changeDate, blockName keeps its current value and
        // startBlock is left for onSuccess to set.
        if (block != null) {
            blockName = block.block_name
            startBlock.set(block)
        }
        go(sortFieldName)
    }
}
