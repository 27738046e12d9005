/*
 * Fills one ChartHolderView with time-chart draws built from data that TestViewModel supplies.
 * init sets up the chart, queues a refresh, starts four view-model loads and registers a data
 * listener. Each listener message is compared with message keys to choose which draws to build.
 * The quote message builds four draws from the quote list. The time-sort message builds one draw
 * per saved entry from the level-2 list through getLevel2Draw. Each draw gets its data before
 * addDraw receives it, and mBindView and mViewModel are dereferenced with !! throughout.
 */
package com.telberix.stock.module.test

import com.google.gson.JsonArray
import com.telberix.module_base.base.BaseFragment
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.databinding.FragmentTestBinding
import com.telberix.stock.widget.chart.feature.draw.time.AverageDraw
import com.telberix.stock.widget.chart.feature.draw.time.BBDDraw
import com.telberix.stock.widget.chart.feature.draw.time.BusinessAmountDraw
import com.telberix.stock.widget.chart.feature.draw.time.BusinessAverageDraw
import com.telberix.stock.widget.chart.feature.draw.time.BusinessBalanceDraw
import com.telberix.stock.widget.chart.feature.draw.time.DashBoardDraw
import com.telberix.stock.widget.chart.feature.draw.time.ExorciseDraw
import com.telberix.stock.widget.chart.feature.draw.time.FsDraw
import com.telberix.stock.widget.chart.feature.draw.time.FundFlowDraw
import com.telberix.stock.widget.chart.feature.draw.time.FundFlowLineDraw
import com.telberix.stock.widget.chart.feature.draw.time.InvestorLevelDraw
import com.telberix.stock.widget.chart.feature.draw.time.LargeNetAmountDraw
import com.telberix.stock.widget.chart.feature.draw.time.MACDDraw
import com.telberix.stock.widget.chart.feature.draw.time.MonsterRadioDraw
import com.telberix.stock.widget.chart.feature.draw.time.SDDraw
import com.telberix.stock.widget.chart.feature.draw.time.UpDownDraw
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView
import com.module.chart.LineEnum.LineDataType
import com.module.chart.LineEnum.LineDataType.*
import com.module.chart.LocationWarp
import com.module.chart.draw.BaseDraw2
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.FieldsUtil

class TestFragment : BaseFragment<FragmentTestBinding, TestViewModel>() {

    override fun getViewModel(): TestViewModel = TestViewModel()

    override fun init() {
        mBindView!!.chartHolderView.setMChartNum(17)
        // post queues the refresh on the view's message queue, so it runs after init returns
        // instead of during this call.
        mBindView!!.chartHolderView.post(object : Runnable{
            override fun run() {
                mBindView!!.chartHolderView.refresh()
            }

        })

        // Loading starts before the listener is registered just below. The level-2, trade and fund
        // loads start only after the listener is in place.
        mViewModel!!.startLoading()
        refreshOnListener()


        mViewModel!!.startLevel2Loading()

        mViewModel!!.startTradeLoading()

        mViewModel!!.startFundLoading()

        // Each click calls createBitmap on the same chart holder; nothing here prevents repeated
        // clicks from calling it again.
        mBindView!!.createBitmapButton.setOnClickListener { mBindView!!.chartHolderView.createBitmap() }


        mBindView!!.checkCallAuction.setOnCheckedChangeListener{ view, b ->
            if(b){
                val chartHolderView: ChartHolderView = mBindView!!.chartHolderView
            }
        }

    }

    /**
     * Replaces whatever listener the view model holds with one that builds draws. The null check
     * guards only registration; the callback body still uses !! on mViewModel and mBindView when
     * it fires later.
     */
    fun refreshOnListener() {
        if (mViewModel != null) {
            mViewModel!!.setOnDataListener(object : TestViewModel.Listener() {
                override fun onDataChanged(msg: String?) {
                    // A null message is ignored. Any other message that matches none of the three
                    // keys also falls through with no effect.
                    if (msg != null) {
                        if (StringUtils.equals(msg, fsMessage())) {
                            val fsDraw = FsDraw()
                            // The price draw is the only one given the min, max and previous-close
                            // values, with null as the last argument. All four draws share the
                            // same quote list and field util.
                            fsDraw.initNormalCaluData(
                                mViewModel!!.getQuoteList(),
                                mViewModel!!.mFieldsUtil,
                                mViewModel!!.getMinPrice(),
                                mViewModel!!.getMaxPrice(),
                                mViewModel!!.getPreClose(),
                                null
                            )

                            val businessAmountDraw = BusinessAmountDraw()
                            // This is the only quote-side draw given an extra numeric argument,
                            // 100f, beyond the list and field util.
                            businessAmountDraw.initCaluData(
                                mViewModel!!.getQuoteList(),
                                mViewModel!!.mFieldsUtil,
                                100f
                            )

                            val businessBalanceDraw = BusinessBalanceDraw()
                            businessBalanceDraw.initCaluData(
                                mViewModel!!.getQuoteList(),
                                mViewModel!!.mFieldsUtil
                            )

                            val macdDraw = MACDDraw()
                            macdDraw.initCaluData(
                                mViewModel!!.getQuoteList(),
                                mViewModel!!.mFieldsUtil
                            )

                            // Draws are added in this fixed order: price, amount, balance, then
                            // MACD. Every matching message creates and adds a new set of four
                            // instances.
                            mBindView!!.chartHolderView.addDraw(fsDraw)
                            mBindView!!.chartHolderView.addDraw(businessAmountDraw)
                            mBindView!!.chartHolderView.addDraw(businessBalanceDraw)
                            mBindView!!.chartHolderView.addDraw(macdDraw)
                        } else if (StringUtils.equals(msg, excludedMessage())) {

                        } else if (StringUtils.equals(msg, timeSortMessage())) {
                            // The saved list fixes both which level-2 draws appear and their
                            // order. For example, a list of [TIME_SD, TIME_DDE] adds an SDDraw and
                            // then a BBDDraw.
                            val lineDataTypes: List<LocationWarp> =  AppPrefs.getTimeSortList()
                            for (lineDataT in lineDataTypes) {
                                val draw = getLevel2Draw(
                                    lineDataT.getLineDataType(),
                                    mViewModel!!.getLevel2List(),
                                    mViewModel!!.getQuotaFieldUtil()
                                )
                                // Types that getLevel2Draw does not handle come back as null and
                                // are skipped, so they add nothing to the chart.
                                if (draw != null) {
                                    mBindView!!.chartHolderView.addDraw(draw)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Maps one line type to a newly created draw, with its data already initialized from the given
     * list and field util. Each call returns a new instance. Any type without a branch returns
     * null.
     */
    fun getLevel2Draw(
        lineDataType: LineDataType,
        list: List<JsonArray>,
        quotaFieldUtil: FieldsUtil
    ): BaseDraw2? {
        when (lineDataType) {
            // The three fund-flow types share FundFlowDraw and differ only in the type passed as
            // the third argument. For example, TIME_FUNDFLOW_SELL yields a FundFlowDraw
            // initialized with TIME_FUNDFLOW_SELL.
            TIME_FUNDFLOW_BUY -> {
                val fundDraw = FundFlowDraw()
                fundDraw.initCaluData(list, quotaFieldUtil, TIME_FUNDFLOW_BUY)
                return fundDraw
            }
            TIME_FUNDFLOW_SELL -> {
                val fundDraw1 = FundFlowDraw()
                fundDraw1.initCaluData(list, quotaFieldUtil, TIME_FUNDFLOW_SELL)
                return fundDraw1
            }
            TIME_FUNDFLOW_6 -> {
                val fundDraw6 = FundFlowDraw()
                fundDraw6.initCaluData(list, quotaFieldUtil, TIME_FUNDFLOW_6)
                return fundDraw6
            }
            TIME_FUNDFLOW_LINE -> {
                val lineDraw = FundFlowLineDraw()
                lineDraw.initCaluData(list, quotaFieldUtil)
                return lineDraw
            }
            TIME_BUSINESS_AVERAGE -> {
                val busniessDraw = BusinessAverageDraw()
                busniessDraw.initCaluData(list, quotaFieldUtil)
                return busniessDraw
            }
            TIME_MONSTER_RADIO -> {
                val monsterRadioDraw = MonsterRadioDraw()
                monsterRadioDraw.initCaluData(list, quotaFieldUtil)
                return monsterRadioDraw
            }
            // TIME_DDE is served by BBDDraw, which receives the fixed string "tcl" in addition to
            // the list and field util.
            TIME_DDE -> {
                val bbdDraw = BBDDraw()
                bbdDraw.initCaluData(list, quotaFieldUtil, "tcl")
                return bbdDraw
            }
            TIME_AVERAGE -> {
                val averageDraw = AverageDraw()
                averageDraw.initCaluData(list, quotaFieldUtil)
                return averageDraw
            }
            TIME_DASHBOARD -> {
                val dashboardDraw = DashBoardDraw()
                dashboardDraw.initCaluData(list, quotaFieldUtil)
                return dashboardDraw
            }
            TIME_SD -> {
                val sDraw = SDDraw()
                sDraw.initCaluData(list, quotaFieldUtil)
                return sDraw
            }
            TIME_UPDOWN -> {
                val upDownDraw = UpDownDraw()
                upDownDraw.initCaluData(list, quotaFieldUtil)
                return upDownDraw
            }
            TIME_LARGE_NET_AMOUNT -> {
                val largeNetAmountDraw = LargeNetAmountDraw()
                largeNetAmountDraw.initCaluData(list, quotaFieldUtil)
                return largeNetAmountDraw
            }
            TIME_EXORCISE -> {
                val exorciseDraw = ExorciseDraw()
                exorciseDraw.initCaluData(list, quotaFieldUtil)
                return exorciseDraw
            }
            TIME_INVESTOR_LEVEL -> {
                val investorLevelDraw = InvestorLevelDraw()
                investorLevelDraw.initCaluData(list, quotaFieldUtil)
                return investorLevelDraw
            }

        }
        // Because when is used as a statement, unlisted enum values compile without error and
        // reach this null return.
        return null
    }

    /**
     * This layout resource pairs with the FragmentTestBinding type argument, and init reads
     * chartHolderView, createBitmapButton and checkCallAuction through that binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_test
    }
}
