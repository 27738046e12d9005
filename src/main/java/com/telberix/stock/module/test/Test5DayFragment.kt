package com.telberix.stock.module.test

import com.google.gson.JsonArray
import com.telberix.module_base.base.BaseFragment
import com.telberix.stock.R
import com.telberix.stock.databinding.FragmentTestBinding
import com.telberix.stock.widget.chart.feature.draw.stock5day.Fs5DayDraw
import com.telberix.stock.widget.chart.feature.draw.time.AverageDraw
import com.telberix.stock.widget.chart.feature.draw.time.BBDDraw
import com.telberix.stock.widget.chart.feature.draw.time.BusinessAverageDraw
import com.telberix.stock.widget.chart.feature.draw.time.DashBoardDraw
import com.telberix.stock.widget.chart.feature.draw.time.ExorciseDraw
import com.telberix.stock.widget.chart.feature.draw.time.FundFlowDraw
import com.telberix.stock.widget.chart.feature.draw.time.FundFlowLineDraw
import com.telberix.stock.widget.chart.feature.draw.time.InvestorLevelDraw
import com.telberix.stock.widget.chart.feature.draw.time.LargeNetAmountDraw
import com.telberix.stock.widget.chart.feature.draw.time.MonsterRadioDraw
import com.telberix.stock.widget.chart.feature.draw.time.SDDraw
import com.telberix.stock.widget.chart.feature.draw.time.UpDownDraw
import com.module.chart.LineEnum
import com.module.chart.LineEnum.LineDataType.*
import com.module.chart.draw.BaseDraw2
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.FieldsUtil

class Test5DayFragment : BaseFragment<FragmentTestBinding, Test5DayModel>() {

    override fun getViewModel(): Test5DayModel {
        return Test5DayModel()
    }

    /**
     * Sets the chart count, defers the size settings with post, registers the listener, then
     * starts both loads; the listener comes before the loads so any result they report reaches the
     * callback.
     */
    override fun init() {
        mBindView!!.chartHolderView.setMChartNum(2)
        // View.post queues this block on the view's message queue, so the max point and draw flag
        // are applied after init returns rather than inline.
        mBindView!!.chartHolderView.post {
            mBindView!!.chartHolderView.setMaxPoint(1210F)
            mBindView!!.chartHolderView.setDrawEnabled(false)
        }
        initDataListener()
        mViewModel!!.loadData()
        mViewModel!!.loadFiveDayData()
        // The button only resets the chart holder view; it does not reload data.
        mBindView!!.createBitmapButton.setOnClickListener {
            mBindView!!.chartHolderView.reset()
        }
    }

    /**
     * Does nothing when mViewModel is null, so calling it before the view model exists registers
     * no callback.
     */
    fun initDataListener() {
        if (mViewModel != null) {
            mViewModel!!.setDataListener(object : Test5DayModel.DataListener {
                override fun onResult(s: String?) {
                    // Only the key from TestViewModel.DataKeys.FIVE_DAY is acted on; a null key or
                    // any other key is ignored.
                    if (s != null && StringUtils.equals(s, TestViewModel.DataKeys.FIVE_DAY.getKey())) {
                        Fs5DayDraw()
                        // Slot index 0 refers to the first of the two charts configured in init.
                        mBindView!!.chartHolderView.setDraw(0, null)
                    }
                }
            })
        }
    }

    /**
     * Maps a line type to a newly created draw whose data is computed by initCaluData from the
     * same list and quotaFieldUtil. Types with no branch give null, so callers must handle a null
     * result.
     */
    fun createDraw(
        lineDataType: LineEnum.LineDataType,
        list: List<JsonArray>,
        quotaFieldUtil: FieldsUtil
    ): BaseDraw2? {
        when (lineDataType) {
            TIME_AVERAGE -> {
                val lineDraw = AverageDraw()
                lineDraw.initCaluData(list, quotaFieldUtil)
                return lineDraw
            }
            TIME_BUSINESS_AVERAGE -> {
                val lineDraw = BusinessAverageDraw()
                lineDraw.initCaluData(list, quotaFieldUtil)
                return lineDraw
            }
            TIME_MONSTER_RADIO -> {
                val lineDraw = MonsterRadioDraw()
                lineDraw.initCaluData(list, quotaFieldUtil)
                return lineDraw
            }
            TIME_DDE -> {
                val lineDraw = BBDDraw()
                // BBDDraw takes a third argument, the string "tcl", which none of the other draws
                // receive.
                lineDraw.initCaluData(list, quotaFieldUtil, "tcl")
                return lineDraw
            }
            TIME_DASHBOARD -> {
                val lineDraw = DashBoardDraw()
                lineDraw.initCaluData(list, quotaFieldUtil)
                return lineDraw
            }
            TIME_EXORCISE -> {
                val lineDraw = ExorciseDraw()
                lineDraw.initCaluData(list, quotaFieldUtil)
                return lineDraw
            }
            TIME_FUNDFLOW_LINE -> {
                val lineDraw = FundFlowLineDraw()
                lineDraw.initCaluData(list, quotaFieldUtil)
                return lineDraw
            }
            TIME_LARGE_NET_AMOUNT -> {
                val lineDraw = LargeNetAmountDraw()
                lineDraw.initCaluData(list, quotaFieldUtil)
                return lineDraw
            }
            TIME_SD -> {
                val lineDraw = SDDraw()
                lineDraw.initCaluData(list, quotaFieldUtil)
                return lineDraw
            }
            TIME_UPDOWN -> {
                val lineDraw = UpDownDraw()
                lineDraw.initCaluData(list, quotaFieldUtil)
                return lineDraw
            }
            // The three fund-flow types share FundFlowDraw and pass their own type to
            // initCaluData, so one class computes whichever variant was requested; for example,
            // TIME_FUNDFLOW_BUY yields a FundFlowDraw initialised with TIME_FUNDFLOW_BUY.
            TIME_FUNDFLOW_6 -> {
                val lineDraw = FundFlowDraw()
                lineDraw.initCaluData(list, quotaFieldUtil, TIME_FUNDFLOW_6)
                return lineDraw
            }
            TIME_FUNDFLOW_BUY -> {
                val lineDraw = FundFlowDraw()
                lineDraw.initCaluData(list, quotaFieldUtil, TIME_FUNDFLOW_BUY)
                return lineDraw
            }
            TIME_FUNDFLOW_SELL -> {
                val lineDraw = FundFlowDraw()
                lineDraw.initCaluData(list, quotaFieldUtil, TIME_FUNDFLOW_SELL)
                return lineDraw
            }
            // TIME_INVESTOR_LEVEL is the last type with a branch; any type after it falls to the
            // null result.
            TIME_INVESTOR_LEVEL -> {
                val lineDraw = InvestorLevelDraw()
                lineDraw.initCaluData(list, quotaFieldUtil)
                return lineDraw
            }

            else -> return null
        }
    }

    /**
     * Supplies the layout resource that BaseFragment inflates for FragmentTestBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_test
    }
}
