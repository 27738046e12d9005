/*
 * Shows Hong Kong stock order book groups. It builds its view model and registers itself as the
 * listener for its callbacks. init must run initData and initRefresh before requesting data with
 * the codes taken from the host StockHKActivity. When data arrives, showChartData hands the stock
 * data to stockGrpView if any bid or offer group is present. The tick, refresh and related-stock
 * methods have empty bodies.
 */
package com.teltarex.security.module.trade.view.tread.basic

import com.telberix.module_base.base.BaseFragment
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.databinding.FragmentStockHkdataBinding
import com.teltarex.security.modle.trend.Tick
import com.teltarex.security.module.trade.model.stock.ChartTimeData

/**
 * 港股盘口数据
 */
class StockHKDataFragment : BaseFragment<FragmentStockHkdataBinding, StockHKDataViewModel>(), StockHKDataViewModel.OnStockHKDataListener {
    override fun getViewModel(): StockHKDataViewModel {
        return createViewModel14()
    }

    /**
     * The listener is set before the model is returned, so data callbacks reach this fragment.
     */
    fun createViewModel14(): StockHKDataViewModel {
        var mStockDataLndexViewModel = StockHKDataViewModel()
        mStockDataLndexViewModel.setListener(this)
        return mStockDataLndexViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_hkdata
    }

    override fun init() {
        mViewModel!!.initData()
        mViewModel!!.initRefresh()
        // The host activity must be a StockHKActivity, or the cast throws.
        val stockCode = (activity as StockHKActivity).getStockCode()
        val hqTypeCode = (activity as StockHKActivity).getHqTypeCode()
        mViewModel!!.requestStockData(stockCode, hqTypeCode)
    }

    fun refreshFs() {

    }

    fun clearARefresh() {

    }



    /**
     * data must not be null here, but a null stockData is skipped without drawing anything.
     */
    override fun showChartData(data: ChartTimeData?) {
        val stock_data = data!!.stockData
        if (null != stock_data) {
            val buy = stock_data!!.buy
            val sell = stock_data!!.sell
            val bq_bid_grp = stock_data!!.bq_bid_grp
            val bq_offer_grp = stock_data!!.bq_offer_grp
            // Any one of the four groups being non-null is enough to update the view.
            if (null != buy || null != sell || null != bq_bid_grp || null != bq_offer_grp) {
                mBindView!!.stockGrpView.setStockData(stock_data)
            }

        }
    }

    override fun showTickData(data: Tick?) {
    }

    fun setTogetherStock(searchStock: SearchStock) {
    }


    var mIsIndex: Boolean = false
    fun setIsIndex(inIndex: Boolean) {
    }
}
