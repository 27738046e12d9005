/*
 * Builds and fills the intraday chart for a US stock. init() runs checkFsData() only once, guarded
 * by isInit. checkFsData() queues two actions on the chart holder: the first sets up the view, and
 * the second maps three line types to panes 0–2 and creates their draws. setData() later queues
 * price, amount and bottom draws built from the trend list. All view work goes through
 * chartHolder.post, so it runs in the order it was queued, after the view is ready.
 */
package com.teltarex.security.module.trade.view

import com.telberix.module_base.base.BaseFragment
import com.telberix.table.stock.SearchStock
import com.teltarex.security.R
import com.teltarex.security.databinding.LmFragmentUsTimeBinding
import com.teltarex.security.module.trade.view.tread.viewmodel.StockUSViewModel
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView
import com.teltarex.security.widget.chart.feature.draw.time.us.TimeBackgroundDraw
import com.teltarex.security.widget.chart.feature.draw.time.us.USBusinessAmountDraw
import com.teltarex.security.widget.chart.feature.draw.time.us.USFsBottomDraw
import com.teltarex.security.widget.chart.feature.draw.time.us.USFsDraw
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.time.USBasicResponse
import java.util.HashMap

class ChartUSTimeFragment : BaseFragment<LmFragmentUsTimeBinding, StockUSViewModel>() {

    /**
     * Tells init() whether the chart setup has run; setInit(false) lets the next init() repeat it.
     */
    private var isInit = false
    var  fromIndex = -1
    var  endIndex = -1
    var shares_per_hand: Long = 1 //股票一手的股数
    var currentStock : SearchStock? = null
    var current_style_line:String = "分时"


    /**
     * Read only when the queued setup action runs, so it must be assigned before that action runs,
     * not only before init().
     */
    var mOnMovePositionListener: ChartHolderView.OnMovePositionListener? = null

    override fun getViewModel(): StockUSViewModel {
        return StockUSViewModel()
    }
    fun setInit(init: Boolean) {
        isInit = init
    }

    fun isInit():Boolean {
        return isInit;
    }

    override fun getLayoutId(): Int {
        return  R.layout.lm_fragment_us_time;
    }

    override fun init() {
        if (!isInit) {
            isInit = true
            checkFsData()
        }
    }


    private fun checkFsData() {
        val mChartView =
            mBindView!!.chartHolder
        // This action is queued ahead of the one that sets line types, so the chart count and time
        // mode are set before initDraws() uses them.
        mBindView!!.chartHolder.post(Runnable {
            mChartView.setMChartNum( 3)
            mChartView.setShowTarget(false)
            mChartView.setMaxPoint(391f)
            mChartView.setCauPerWidth(false)
            mChartView.setCallAuction(false)
            mChartView.setMType(BaseDraw2.getTimeType())
            mChartView.setMOnScaleListener(null)
            val stockSeparateDraw: TimeBackgroundDraw =
                TimeBackgroundDraw()
            mChartView.setMStockBackgroundDraw(stockSeparateDraw)
            mChartView.setMOnScrollViewListener(null)
            mChartView.setMOnMoveGetDateListener(null)
            mChartView.setChangeType(false)
            mChartView.setCanSort(false)
            mChartView.setMOnMoveGetPositionListener(mOnMovePositionListener)
        })

        //初始化
        val lineDatas = HashMap<LineEnum.LineDataType, Int>(0)
        lineDatas[LineEnum.LineDataType.TIME] = 0
        lineDatas[LineEnum.LineDataType.TIME_BUSINESS_AMOUNT] = 1
        lineDatas[LineEnum.LineDataType.BOTTOM] = 2
        mBindView!!.chartHolder.post(Runnable {
            mBindView!!.chartHolder.setLineDataTypes(lineDatas)
            mBindView!!.chartHolder.initDraws()
            mBindView!!.chartHolder.postInvalidate()
        })
    }

    /**
     * 渲染图图形
     */
    fun setData(
        trends: List<USBasicResponse.Trend>,
        stockData: USBasicResponse.Real
    ) {
        // Only the "分时" style is drawn, and only while attached to a context. Any other style, or
        // a detached fragment, leaves the chart unchanged.
        if (current_style_line == "分时" && context != null) {//分时
            // The session high, low and previous close fix the price pane's scale.
            val maxPrice: Float = stockData.high_px
            val minPrice: Float = stockData.low_px
            val yClosePrice: Float = stockData.preclose_px

            val sf = USFsDraw(context, false)
            sf.setDrawEnabled(true)
            sf.setStockCode(stockData.prod_code)
            sf.setTrendData(
                trends,
                maxPrice,
                minPrice,
                yClosePrice
            )

            val businessAmountDraw = USBusinessAmountDraw()
            // The amount and bottom draws each compute their own values from the same trend list.
            businessAmountDraw.initCaluData(trends)

            val mFsBottomDraw = USFsBottomDraw(context)
            mFsBottomDraw.initCaluData(trends)
            val mLineChart =
                mBindView!!.chartHolder
            // Each call adds three more draws and never removes the old ones.
            mBindView!!.chartHolder.post(Runnable {
                mLineChart.addDraw(sf)
                mLineChart.addDraw(businessAmountDraw)
                mLineChart.addDraw(mFsBottomDraw)
                mLineChart.postInvalidate()
            })
        }
    }

}
