/*
 * Inflates one layout holding three chart views. It routes data, empty states and type-choice
 * listeners to the chart named by a Chinese statement title. The titles set in init are the same
 * strings that setChartData and setEmptyData switch on. reset clears each chart's chosen type and
 * selection, so the next stock starts from "全部".
 */
package com.teltarex.security.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.teltarex.security.databinding.FinanceChartViewBinding
import com.teltarex.security.module.quotation.model.FinanceBean
import com.teltarex.security.widget.chart.BaseLineView

/**
 * 财务图表: 利润表 and 资产负债表 as bar charts, 现金流量表 as a broken line chart.
 */
class FinanceChartView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * attachToRoot is true, so the binding's views become children of this FrameLayout during
     * construction.
     */
    private val mBinding: FinanceChartViewBinding = FinanceChartViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        mBinding.profitTitle.text = "利润表"
        mBinding.balanceTitle.text = "资产负债表"
        mBinding.cashTitle.text = "现金流量表"
    }

    /**
     * chartType "全部" fills all three charts; a statement name refills only that statement's chart
     * (the one whose report type was just chosen).
     */
    fun setChartData(dataList: List<FinanceBean>, stockCode: String, stockName: String, chartType: String) {
        // Any string other than the three titles, "全部" included, refills all three charts.
        when (chartType) {
            "利润表" -> mBinding.profitChart.setProfitData(dataList)
            "资产负债表" -> mBinding.balanceChart.setBalanceData(dataList)
            "现金流量表" -> mBinding.cashChart.setLineData(dataList)
            else -> {
                mBinding.profitChart.setProfitData(dataList)
                mBinding.balanceChart.setBalanceData(dataList)
                mBinding.cashChart.setLineData(dataList)
            }
        }
    }

    /**
     * Unlike setChartData, an unknown type (including "全部") changes nothing.
     */
    fun setEmptyData(chartType: String) {
        when (chartType) {
            "利润表" -> mBinding.profitChart.setEmptyData()
            "资产负债表" -> mBinding.balanceChart.setEmptyData()
            "现金流量表" -> mBinding.cashChart.setEmptyData()
        }
    }

    fun setProfitChooseTypeListener(listener: BaseLineView.OnChooseTypeListener) {
        // Each chart holds its own listener, so a type chosen on one chart can be answered with
        // data for that chart alone.
        mBinding.profitChart.mOnChooseTypeListener = listener
    }

    fun setBalanceChooseTypeListener(listener: BaseLineView.OnChooseTypeListener) {
        mBinding.balanceChart.mOnChooseTypeListener = listener
    }

    fun setCashChooseTypeListener(listener: BaseLineView.OnChooseTypeListener) {
        mBinding.cashChart.mOnChooseTypeListener = listener
    }

    /** Back to "全部" on every chart, for a new stock. */
    fun reset() {
        listOf<BaseLineView>(mBinding.profitChart, mBinding.balanceChart, mBinding.cashChart).forEach {
            it.currentType = "全部"
            it.mSelIndex = -1
            // Redraws with the reset type at once, without waiting for new data.
            it.invalidate()
        }
    }
}
