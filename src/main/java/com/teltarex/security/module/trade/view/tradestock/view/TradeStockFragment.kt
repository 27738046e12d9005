/*
 * Shows the user's stock holdings in a RecyclerView with a header, using data from the view
 * model's LiveData. init inflates the header, registers the observer, then builds the adapter and
 * sends the request. The header must exist before initHoldingList attaches it. Each update
 * flattens the holdings so every one is followed by a StockHolding2Item, then closes the refresh
 * layout's indicators.
 */
package com.teltarex.security.module.trade.view.tradestock.view

import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telberix.module_base.base.BaseFragment
import com.teltarex.security.R
import com.teltarex.security.databinding.TradeStockFragmentBinding
import com.teltarex.security.databinding.HeaderTradeStockBinding
import com.teltarex.security.modle.trade.StockHolding2Item
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp
import com.teltarex.security.module.trade.adapter.StockHoldingAdapter as StockHoldingInfoAdapter
import com.teltarex.security.module.trade.view.tradestock.viewmodel.TradeStockViewModel
import com.teltarex.security.utils.ScreenUtils2
import com.torvalio.lib.util.DisplayUtils

class TradeStockFragment: BaseFragment<TradeStockFragmentBinding, TradeStockViewModel>() {
    var linearLayoutManager: LinearLayoutManager? = null
    var mAdapter: StockHoldingInfoAdapter? = null
    var mHeaderBinding: HeaderTradeStockBinding? = null

    override fun getViewModel(): TradeStockViewModel = TradeStockViewModel()
    override fun getLayoutId(): Int = R.layout.fragment_trade_stock

    override fun init() {
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.header_trade_stock,
            null, false)

        // mAdapter is assigned only in initHoldingList. init calls initHoldingList right after
        // registering this observer, and before any request is sent.
        mViewModel!!.mStockHoldingInfoPositionWarp.observe(this , Observer<StockHoldingInfoPositionWarp> { t ->
            val list = mutableListOf<MultiItemEntity>()
            // each holding is followed by a StockHolding2Item at the next position
            for (i in 0 until t!!.list.size) {
                val pair = t.list[i]
                // Each holding records its index in the flattened list. With two holdings, they
                // land at 0 and 2, and the StockHolding2Items get 1 and 3.
                pair.position = list.size
                list.add(pair)
                list.add(StockHolding2Item(list.size))
            }

            mAdapter!!.setNewData(list)
            // Load-more is switched off on every update. Both spinners finish after a 200 ms
            // delay.
            mBindView!!.smartRefreshLayout.setEnableLoadMore(false)
            mBindView!!.smartRefreshLayout.finishLoadMore(200)
            mBindView!!.smartRefreshLayout.finishRefresh(200)
        })

        initHoldingList()
    }

    fun initHoldingList() {
        linearLayoutManager = LinearLayoutManager(activity)
        ScreenUtils2.getScreenWidth()
        DisplayUtils.dipToPxNoContext(120 - 90f)

        // The adapter starts empty and is set to trade mode with side 0. Its trade listener
        // ignores the code, name and side it receives.
        mAdapter = StockHoldingInfoAdapter(mutableListOf())
        mAdapter!!.setInTradeMode(true)
        mAdapter!!.setTradeSide(0)
        mAdapter!!.setTradeListener { stockCode, stockName, bs -> }

        // This local manager, not the field assigned above, is the one attached to the
        // RecyclerView.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBindView!!.recyclerView.layoutManager = linearLayoutManager
        mBindView!!.recyclerView.setNestedScrollingEnabled(false)
        mBindView!!.recyclerView.adapter = mAdapter
        mAdapter!!.addHeaderView(mHeaderBinding!!.root)
        mAdapter!!.setExpandListener(object: StockHoldingInfoAdapter.ExpandListener {
            override fun onExpand(position: Int) {
                mBindView!!.recyclerView.smoothScrollToPosition(position)
            }
        })
        // The request goes out only after the adapter is attached, so the result fills a ready
        // list.
        mViewModel!!.requestStockHolding()
    }
}
