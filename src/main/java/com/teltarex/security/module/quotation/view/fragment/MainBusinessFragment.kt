/*
 * Shows a stock's main-business revenue split as a pie chart with a matching list, and its
 * financial reports either as a chart or as text. initEventAndData reads the HkDescBean and stock
 * code from the fragment arguments and draws the pie for the business segment. It then requests
 * the full report from BasicReportViewModel and observes its LiveData, sending each result to the
 * chart or text view according to mType. The chart sub-type listeners and the chart/text icons
 * change mType or refreshChartType before reloading, so the observer decides what to show from
 * state set before each request. setHkDesc swaps in a new bean later and relies on
 * initEventAndData having already assigned frvChart.
 */
package com.teltarex.security.module.quotation.view.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.graphics.Color
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.OptionsPickerView
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.teltarex.security.ContentKeys
import com.teltarex.security.R
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.databinding.MainBusinessFragmentBinding
import com.teltarex.security.module.quotation.model.FinanceBean
import com.teltarex.security.module.quotation.model.HkDescBean
import com.teltarex.security.module.quotation.model.MainIncomeBean
import com.teltarex.security.module.quotation.view.adapter.MainBusinessIncomeAdapter
import com.teltarex.security.module.quotation.viewmodel.BasicReportViewModel
import com.teltarex.security.widget.FinanceChartView
import com.teltarex.security.widget.FinanceTextView
import com.teltarex.security.widget.chart.BaseLineView
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

class MainBusinessFragment : DatabindingFragment<MainBusinessFragmentBinding>() {

    /**
     * Set from the "stock_code" argument in initEventAndData or through setStockCode; reading it
     * before either runs throws because it is lateinit.
     */
    private lateinit var mStockCode: String
    private lateinit var frvChart: FinanceChartView
    private lateinit var mHkDescBean: HkDescBean
    private var mViewModel: BasicReportViewModel? = null
    /**
     * Tracks whether the current segment has any income rows; setContentData pushes it into the
     * binding as ContentKeys.isVisible.
     */
    private var visible = false
    /**
     * Only the first setData call animates the pie; later calls just invalidate it.
     */
    private var isFirst = true
    private val mAdapter: MainBusinessIncomeAdapter by lazy {
        MainBusinessIncomeAdapter(mutableListOf())
    }

    /**
     * Either "chart" or "txt"; it is sent as the report type to loadReport and checked by the
     * observer to pick the view that receives the data.
     */
    private var mType = "chart"
    /**
     * Last segment index passed to setType, reused by setHkDesc so a new bean keeps the same tab.
     */
    private var mIndex = 0
    var pickerView: OptionsPickerView<String>? = null
    /**
     * "全部" means the whole report was requested; the chart listeners replace it with the statement
     * whose sub-type changed, so an empty result empties only that statement instead of hiding
     * both views.
     */
    private var refreshChartType = "全部"

    override fun getLayoutId(): Int = R.layout.lm_fragment_main_business

    override fun initEventAndData() {
        super.initEventAndData()
        mViewModel = ViewModelProviders.of(this).get(BasicReportViewModel::class.java)
        val arg = arguments.getSerializable("object")
        // The cast throws if the "object" argument is missing or is not a HkDescBean.
        mHkDescBean = arg as HkDescBean
        mStockCode = arguments.getString("stock_code", "")

        initAdapter()

        // The chart is configured before setType(0), because setType ends in setData, which draws
        // on chart1.
        initChart(mBinding.chart1)

        setType(0)
        // The first request always asks for every statement in chart mode.
        mViewModel?.loadReport(mStockCode, mType, "全部")
        frvChart = mBinding.root.findViewById(R.id.frv_chart)
        val frvText = mBinding.root.findViewById<FinanceTextView>(R.id.frv_text)



        setChartTypeListener(frvChart)

        // A null list is ignored. A non-empty list goes whole to the chart in chart mode, but in
        // text mode only its first element is used.
        mViewModel?.getBaseReportData()?.observe(this, object : Observer<List<FinanceBean>> {
            override fun onChanged(t: List<FinanceBean>?) {
                t?.let {
                    if (StringUtils.sizeOf(it) > 0) {
                        if (StringUtils.equals(mType, "chart")) {
                            frvChart.visibility = View.VISIBLE
                            frvText.visibility = View.GONE
                            frvChart.setChartData(it, mStockCode,
                                if (mHkDescBean.nm_s != null) mHkDescBean.nm_s!! else "", refreshChartType
                            )

                        }else{
                            frvText.visibility = View.VISIBLE
                            frvChart.visibility = View.GONE
                            frvText.setFinanceData(it[0], mStockCode, if(mHkDescBean.nm_s != null) mHkDescBean.nm_s!! else "")
                        }
                    } else {
                        // Example: after a profit sub-type with no data, refreshChartType is
                        // "利润表", so only that section shows as empty; in text mode a filtered
                        // empty result changes nothing.
                        if (refreshChartType == "全部") {
                            frvChart.visibility = View.GONE
                            frvText.visibility = View.GONE
                        } else if (StringUtils.equals(mType, "chart")) frvChart.setEmptyData(refreshChartType)

                    }
                }
            }
        })
        // Switches back to the chart without reloading, so the chart keeps whatever data its last
        // chart-mode load gave it.
        mBinding.chartImage.setOnClickListener {
            frvChart.visibility = View.VISIBLE
            frvText.visibility = View.GONE
            mBinding.chartImage.setImageResource(
                    ThemeUtil.getAttrResId(context, R.attr.lm_img_finance_chart_red)
            )
            mBinding.textImage.setImageResource(ThemeUtil.getAttrResId(context, R.attr.lm_img_finance_text_grey))
            mType = "chart"
        }
        // Reloads the full report as text; refreshChartType is left as it was.
        mBinding.textImage.setOnClickListener {
            frvChart.visibility = View.GONE
            frvText.visibility = View.VISIBLE
            mBinding.chartImage.setImageResource(
                    ThemeUtil.getAttrResId(context, R.attr.lm_img_finance_chart_grey)
            )

            mBinding.textImage.setImageResource(ThemeUtil.getAttrResId(context, R.attr.lm_img_finance_text_red))
            mType = "txt"
            mViewModel?.loadReport(mStockCode, mType, "全部")
        }
    }


    /**
     * Each listener records which statement changed and reloads with the chosen sub-type, reading
     * mType at the moment of selection.
     */
    private fun setChartTypeListener(frvChart: FinanceChartView) {
        frvChart.setProfitChooseTypeListener(object : BaseLineView.OnChooseTypeListener {
            override fun onSelectedType(type: String) {
                refreshChartType = "利润表"
                mViewModel?.loadReport(mStockCode, mType, type)
            }
        })
        frvChart.setBalanceChooseTypeListener(object : BaseLineView.OnChooseTypeListener {
            override fun onSelectedType(type: String) {
                refreshChartType = "资产负债表"
                mViewModel?.loadReport(mStockCode, mType, type)
            }
        })
        frvChart.setCashChooseTypeListener(object : BaseLineView.OnChooseTypeListener {
            override fun onSelectedType(type: String) {
                refreshChartType = "现金流量表"
                mViewModel?.loadReport(mStockCode, mType, type)
            }
        })
    }

    /**
     * The adapter is created lazily with an empty list and gets rows only from setContentData.
     */
    private fun initAdapter() {
        mBinding.rvNews.apply {
            layoutManager = LinearLayoutManager(this@MainBusinessFragment.context)
            adapter = mAdapter
        }
    }

    /**
     * 饼状图
     */
    private fun initChart(pieChart: PieChart) {
        // Turns on percent values and the right-side legend and turns off rotation; setData later
        // sets the start angle to 270.
        pieChart.setDescription("")
        pieChart.setNoDataText("")
        pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        pieChart.setUsePercentValues(true)
        pieChart.dragDecelerationFrictionCoef = 0.95f
        pieChart.setDrawCenterText(false)
        pieChart.isDrawHoleEnabled = false
        pieChart.holeRadius = 50f
        pieChart.setHoleColorTransparent(true)
        pieChart.transparentCircleRadius = 61f
        pieChart.setTransparentCircleColor(Color.WHITE)
        pieChart.setTransparentCircleAlpha(110)
        pieChart.rotationAngle = 0f
        pieChart.isRotationEnabled = false
        pieChart.isHighlightPerTapEnabled = true

        val l = pieChart.legend
        l.position = Legend.LegendPosition.RIGHT_OF_CHART
        l.setXEntrySpace(7f)
        l.setYEntrySpace(0f)
        l.setYOffset(0f)
    }

    /**
     * count is the full list size, so count + 1 blank labels leave a slot for every entry, whose x
     * index is its position in the original list. Rows skipped for a zero percent leave gaps, but
     * the indices stay within 0..count.
     */
    private fun setData(pieChart: PieChart, count: Int, yVals1: List<Entry>) {
        try {
            pieChart.rotationAngle = 270f
            pieChart.setDescription("")
            val xVals = mutableListOf<String>()
            for (i in 0 until count + 1)
                xVals.add("")//饼图个数

            val dataSet = PieDataSet(yVals1, "")
            dataSet.setSliceSpace(2f)
            dataSet.setSelectionShift(5f)
            // add a lot of colors
            val colors = mutableListOf<Int>()
            colors.add(ResourceUtils.getColor(activity as Context, R.color.lm_trade_FC373E))
            colors.add(ResourceUtils.getColor(activity as Context, R.color.lm_trade_FF695A))
            colors.add(ResourceUtils.getColor(activity as Context, R.color.lm_trade_FFAF2B))
            colors.add(ResourceUtils.getColor(activity as Context, R.color.lm_trade_FFEA6C))
            colors.add(ResourceUtils.getColor(activity as Context, R.color.lm_trade_DDFA3D))
            colors.add(ResourceUtils.getColor(activity as Context, R.color.lm_trade_ABEE3D))
            colors.add(ResourceUtils.getColor(activity as Context, R.color.lm_trade_8CFAC5))
            colors.add(ResourceUtils.getColor(activity as Context, R.color.lm_trade_52B6FF))
            colors.add(ResourceUtils.getColor(activity as Context, R.color.lm_trade_A174ED))
            colors.add(ResourceUtils.getColor(activity as Context, R.color.lm_trade_D86FEA))


            dataSet.setColors(colors)

            val data = PieData(xVals, dataSet)
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(7f)
            data.setValueTextColor(Color.BLACK)
            pieChart.data = data

            pieChart.setDrawSliceText(false)
            pieChart.highlightValues(null as Array<com.github.mikephil.charting.highlight.Highlight>?)
            val d = pieChart.data
            // Flips each data set's value-label flag away from the setting it had when the data
            // set was just created.
            d.getDataSets().forEach {
                it.setDrawValues(!it.isDrawValuesEnabled())
            }
            // Any exception while building the chart is caught and dropped, so the pie stays as it
            // was.
            if (isFirst) {
                pieChart.animateXY(500, 500)
                isFirst = false
            } else
                pieChart.invalidate()
        } catch (e: Exception) {
        }

    }


    /**
     * Only stores the code; nothing reloads until setHkDesc or a chart listener runs.
     */
    fun setStockCode(stockCode: String) {
        mStockCode = stockCode
    }

    fun getStockCode(): String {
        return mStockCode
    }


    /**
     * Switches to the new bean, goes back to the full report, clears the chart, reloads in the
     * current mType and redraws the pie for the last tab.
     */
    fun setHkDesc(hkDescBean: HkDescBean) {
        mHkDescBean = hkDescBean
        refreshChartType = "全部"
        frvChart.reset()
        mViewModel?.loadReport(mStockCode, mType, refreshChartType)
        setType(mIndex)
    }


    /**
     * Index 0 is business, 1 is product and 2 is region; any other index leaves the list null, so
     * setContentData hides the content. Example: percents [40, 0, 60] give entries (40, 0) and
     * (60, 2) with count 3, so setData builds four labels.
     */
    fun setType(index: Int) {
        mIndex = index
        val dataList = ArrayList<Entry>()
        var dataCurrency: String? = ""
        var incomeBeanList: List<MainIncomeBean>? = null
        var count = 0
        var totalUnit: String? = ""
        when (index) {
            0 -> { //业务

                incomeBeanList = mHkDescBean.hk_mainincomestrus?.business
                count = StringUtils.sizeOf(incomeBeanList)
                dataCurrency = mHkDescBean.finance_report?.business
                totalUnit = mHkDescBean.currency_unit?.business

            }
            1 -> {
                incomeBeanList = mHkDescBean.hk_mainincomestrus?.product
                count = StringUtils.sizeOf(incomeBeanList)
                dataCurrency = mHkDescBean.finance_report?.product
                totalUnit = mHkDescBean.currency_unit?.product
            }
            2 -> {
                incomeBeanList = mHkDescBean.hk_mainincomestrus?.region
                count = StringUtils.sizeOf(incomeBeanList)
                dataCurrency = mHkDescBean.finance_report?.region
                totalUnit = mHkDescBean.currency_unit?.region
            }
            else -> {
            }
        }

        incomeBeanList?.let {
            // mapIndexed is used only for its index; the mapped result is discarded.
            it.mapIndexed { index, mainIncomeBean ->
                val ratio = mainIncomeBean.percent //比例

                if (ratio > 0) {
                    dataList.add(Entry(ratio, index))
                }
            }
        }
        // dataCurrency is shown in tvYear as the report date, and totalUnit in tvMoneyUnit.
        setContentData(dataList, count, dataCurrency, totalUnit, incomeBeanList)
    }

    private fun setContentData(yVal: ArrayList<Entry>, listSize: Int, endDate: String?,
                               moneyUnit: String?, incomeList: List<MainIncomeBean>?) {
        // Visibility follows the list size, not the number of positive entries, so a list where
        // every percent is zero still shows, with an empty pie.
        if (StringUtils.sizeOf(incomeList) > 0) {
            visible = true
            mBinding.tvYear.text = endDate
            mBinding.tvMoneyUnit.text = moneyUnit
            setData(mBinding.chart1, listSize, yVal)
            mAdapter.setNewData(incomeList)
        } else {
            visible = false
            mAdapter.setNewData(emptyList<MainIncomeBean>())
        }
        mBinding.setVariable(ContentKeys.isVisible, visible)
    }

    /**
     * 股票代码base类型id 展示
     */
    private fun getStockCode(hkDescBean: HkDescBean): String {
        // Keeps the part of _id before the first dot, so "ABC.X" becomes "ABC"; a null or empty
        // _id gives "".
        var id = hkDescBean._id
        if (!TextUtils.isEmpty(hkDescBean._id)) {
            if (id!!.contains(".")) {
                id = id.split(".")[0]
            }
        } else {
            id = ""
        }
        return id
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view model's work when the fragment is destroyed.
        mViewModel?.dispose()
    }
}
