/*
 * Shows a five-day intraday chart for one stock, with a grid of quote fields above it. `init`
 * reads the `SearchStock` once, configures `chartHolderView` and the top grid, subscribes to the
 * view model's LiveData streams, then starts loading. Each emission builds fresh draw objects from
 * maps held by the view model and adds them to the chart. `refreshList` decides which indicator
 * types may occupy the middle chart area; the click handlers, `initChart` and `updateStock` use it
 * to pick the type in that area. `updateStock` switches to another stock in place, reusing the
 * adapter and chart that `init` created.
 */
package com.telberix.stock.module.quotation.view.fragment.stock.stock5day.view

import android.arch.lifecycle.Observer
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.telberix.module_base.AppBridge
import com.telberix.module_base.base.BaseFragment
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.databinding.Stock5DayBinding
import com.telberix.stock.module.mine.setting.activity.Setting5DayActivity
import com.telberix.stock.widget.chart.feature.draw.stock5day.AverageDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.BBDDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.BusinessAmountDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.BusinessAverageDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.BusinessBalanceDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.DashBoardDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.ExorciseDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.Fs5DayDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.FundFlowLineDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.LargeNetAmountDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.MACDDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.MonsterRadioDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.QuantDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.Stock5DayBackgroundDraw
import com.telberix.stock.widget.chart.feature.draw.stock5day.Stock5DayBottomFsDraw
import com.telberix.table.stock.SearchStock
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView
import com.module.chart.LineEnum
import com.module.chart.LocationWarp
import com.module.common.IntentKeys
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.StringUtils
import com.tools.util.StockFormatUtils
import com.tools.util.project.StockCodeUtils

/**
 * 五日分时图
 */
class Stock5DayFragment : BaseFragment<Stock5DayBinding, Stock5DayViewModel>() {

    /**
     * Stock being shown; null until `init` reads it from the arguments or `updateStock` sets it,
     * and `refreshList` treats null as "use the stored sort preferences".
     */
    var mSearchStock: SearchStock? = null
    /**
     * Created in `initTopView`, so `updateStock` and the `stockData` observer depend on `init`
     * having run first.
     */
    var mAdapter: Stock5DayAdapter? = null
    //默认展示的第一个信息
    var mList: MutableList<Pair<String, String>> = ArrayList()
    /**
     * Optional callback; when set, every `stockData` emission passes it last price, percent
     * change, high, low, turnover ratio, previous close and special marker.
     */
    var onGetStockDataListener: OnGetStockDataListener? = null
    var TAG = this.javaClass.simpleName

    /**
     * Builds a new `Stock5DayViewModel` on every call.
     */
    override fun getViewModel(): Stock5DayViewModel {
        return Stock5DayViewModel()
    }

    /**
     * Must run with a `SearchStock` stored under `INTENT_SEARCH_STOCK` in the arguments; the `!!`
     * and the cast throw otherwise.
     */
    override fun init() {
        // Once a stock is set, later calls return here, so observers are not registered twice and
        // loading does not restart.
        if (null != mSearchStock) {
            return
        }
        val arguments = this.arguments!!
        mSearchStock = arguments.getSerializable(IntentKeys.INTENT_SEARCH_STOCK) as SearchStock
        mViewModel!!.setSearchStock(mSearchStock)

        // In horizontal mode the top quote strip is hidden; the chart still loads.
        val isHorizontal = arguments.getBoolean("is_horizontal", false)
        if (isHorizontal) {
            mBindView!!.linearTop.visibility = View.GONE
        }

        // Chart setup and the top grid (which creates `mAdapter` and its `stockData` observer)
        // come before `startLoadData`, so the first emissions find the adapter and the chart
        // already configured.
        initChart()
        initTopView()

        observeFs5DayData()
        mViewModel!!.startLoadData()
        mViewModel!!.setTopData()
    }

    /**
     * The value carried by each LiveData is ignored; every observer pulls its input from view
     * model getters and appends new draws through `addTimeDraw`.
     */
    fun observeFs5DayData(){
        mViewModel?.fs5DayData?.observe(this, Observer {
            val fs5DayDraw = Fs5DayDraw()
            fs5DayDraw.share_per_hand = mViewModel!!.getSharePerHand()
            // `getMFieldsUtil()!!` throws if the view model has no field mapping when trend data
            // is emitted.
            fs5DayDraw.initCaluData(mViewModel!!.getMTrendListMap(), mViewModel!!.getMPreCloseMap(), mViewModel!!.getMFieldsUtil()!!)
            //底部分段时图
            val onlyOfBottomFs = Stock5DayBottomFsDraw()
            onlyOfBottomFs.initCaluData(mViewModel!!.getMTrendListMap(), mViewModel!!.getMPreCloseMap(), mViewModel!!.getMFieldsUtil()!!)
            //委买委卖指标
            val businessAmountDraw = BusinessAmountDraw()
            businessAmountDraw.initCaluData(mViewModel!!.getMTrendListMap(), mViewModel!!.getMFieldsUtil()!!, mViewModel!!.getMPreCloseMap(), mViewModel!!.getSharePerHand())
            val businessBalanceDraw = BusinessBalanceDraw()
            businessBalanceDraw.initCaluData(mViewModel!!.getMTrendListMap(), mViewModel!!.getMFieldsUtil()!!, mViewModel!!.getMPreCloseMap(), mViewModel!!.getSharePerHand())
            //MACD
            val macdDraw = MACDDraw()
            macdDraw.initCaluData(mViewModel!!.getMTrendListMap(), mViewModel!!.getMFieldsUtil()!!, mViewModel!!.getMPreCloseMap())

            // Five draws are added per trend emission: main line, bid/ask amount, MACD, bid/ask
            // balance and the bottom segment chart.
            mBindView!!.chartHolderView.addTimeDraw(fs5DayDraw)
            mBindView!!.chartHolderView.addTimeDraw(businessAmountDraw)
            mBindView!!.chartHolderView.addTimeDraw(macdDraw)
            mBindView!!.chartHolderView.addTimeDraw(businessBalanceDraw)
            mBindView!!.chartHolderView.addTimeDraw(onlyOfBottomFs)
        })

        mViewModel?.quantData?.observe(this, Observer {
            // `QuantDraw` needs a Context, so `context!!` throws if an emission arrives while the
            // fragment is detached.
            val quantDraw = QuantDraw(context!!)
            quantDraw.initCaluData(mViewModel!!.getMQuantListMap(), mViewModel!!.getMPreCloseMap())
            mBindView!!.chartHolderView.addTimeDraw(quantDraw)
            Logger.logDebug("init: isQuantComlete")
        })

        mViewModel?.refreshSortData?.observe(this, Observer {
            // `refreshList` re-reads the stored sort preferences on each access, so this hands the
            // chart the current indicator order after a sort change.
            mBindView!!.chartHolderView.mRefreshList = this.refreshList
            Logger.logDebug("init: isRefreshSort")
        })

        mViewModel?.fundflowData?.observe(this, Observer {

            //根据市场代码判断需要加载哪个类型的DDE
            val type = if (null != mSearchStock && StockCodeUtils.isBbd(mSearchStock)) {
                "bbd"
            } else {
                "tcl"
            }

            val averageDraw = AverageDraw()
            // `getFundflowFieldsUtil()!!` throws if the fund-flow field mapping is absent; the
            // same holds for all eight draws built here.
            averageDraw.initCaluData(mViewModel!!.getFundflowFieldsUtil()!!, mViewModel!!.getMFundflowMap(), mViewModel!!.getMPreCloseMap())

            //大单净额
            val monsterRadioDraw = MonsterRadioDraw()
            monsterRadioDraw.initCaluData(mViewModel!!.getFundflowFieldsUtil()!!, mViewModel!!.getMFundflowMap(), mViewModel!!.getMPreCloseMap())

            //大盘监控
            val dashBoardDraw = DashBoardDraw(context!!)
            dashBoardDraw.initCaluData(mViewModel!!.getFundflowFieldsUtil()!!, mViewModel!!.getMFundflowMap(), mViewModel!!.getMPreCloseMap())

            //资金流向
            val fundFlowLineDraw = FundFlowLineDraw()
            fundFlowLineDraw.initCaluData(mViewModel!!.getFundflowFieldsUtil()!!, mViewModel!!.getMFundflowMap(), mViewModel!!.getMPreCloseMap())

            //DDE决策
            val bbdDraw = BBDDraw()
            bbdDraw.initCaluData(mViewModel!!.getFundflowFieldsUtil()!!, mViewModel!!.getMFundflowMap(), mViewModel!!.getMPreCloseMap(), type)

            //魔鬼信号
            val exorcisDraw = ExorciseDraw()
            exorcisDraw.initCaluData(mViewModel!!.getFundflowFieldsUtil()!!, mViewModel!!.getMFundflowMap(), mViewModel!!.getMPreCloseMap())

            //大单净量
            val largeNetAmountDraw = LargeNetAmountDraw()
            largeNetAmountDraw.initCaluData(mViewModel!!.getFundflowFieldsUtil()!!, mViewModel!!.getMFundflowMap(), mViewModel!!.getMPreCloseMap())

            //委比委差均线
            val businessAverageDraw = BusinessAverageDraw()
            businessAverageDraw.initCaluData(mViewModel!!.getFundflowFieldsUtil()!!, mViewModel!!.getMFundflowMap(), mViewModel!!.getMPreCloseMap())

            // All eight fund-flow draws are appended in this order on every `fundflowData`
            // emission.
            mBindView!!.chartHolderView.addTimeDraw(averageDraw)
            mBindView!!.chartHolderView.addTimeDraw(monsterRadioDraw)
            mBindView!!.chartHolderView.addTimeDraw(dashBoardDraw)
            mBindView!!.chartHolderView.addTimeDraw(fundFlowLineDraw)
            mBindView!!.chartHolderView.addTimeDraw(bbdDraw)
            mBindView!!.chartHolderView.addTimeDraw(exorcisDraw)
            mBindView!!.chartHolderView.addTimeDraw(largeNetAmountDraw)
            mBindView!!.chartHolderView.addTimeDraw(businessAverageDraw)
        })
    }

    fun initChart() {


        // Three areas: the location maps below always put `TIME` at 0, one selectable indicator at
        // 1 and `BOTTOM` at 2.
        mBindView!!.chartHolderView.mChartNum = 3
        //最大时间点数
        mBindView!!.chartHolderView.maxPoint = 1210f
        //5日的
        mBindView!!.chartHolderView.isCauPerWidth = false
        mBindView!!.chartHolderView.isCallAuction = false

        // Background drawer and popup/sort flags are set before the first `changeLocation` call
        // below.
        mBindView!!.chartHolderView.mStockBackgroundDraw = Stock5DayBackgroundDraw()
        mBindView!!.chartHolderView.initPopUp = 48
        mBindView!!.chartHolderView.canSort = true

        // Handles taps on chart areas and on indicator titles; both end by rebuilding the location
        // map and posting a refresh for the chosen type.
        mBindView!!.chartHolderView.mOnAreaClickListener = object : ChartHolderView.OnAreaClickListener {
            override fun onAreaClick(type: LineEnum.LineDataType?, chartNum: Int) {

                // Taps on area 0 (the main time chart) change nothing.
                if (chartNum == 0) {//主区域
                    return
                }

                val locationMap = HashMap<LineEnum.LineDataType, Int>(0)
                val list = refreshList

                //点击插图区域,实际上点击的是上一个区域的type,因为它把上一个区域盖住了,所以需要下一个区域的type
                val listSize = StringUtils.sizeOf(list)
                // Finds the tapped type in `refreshList` and moves to the next entry, wrapping to
                // 0 once past `listSize - 1`. With `[MACD, BUSINESS_AMOUNT, QUANT]`: tapping MACD
                // gives index 0+1=1 (BUSINESS_AMOUNT); tapping QUANT gives 2+1=3 > 2, so 0 (MACD).
                // A type not in the list leaves index 0, which becomes 1.
                var index = 0
                for (i in 0 until list.size) {
                    if (type == list[i].lineDataType) {
                        index = i
                        break
                    }
                }
                index++
                if (index > listSize - 1) {
                    index = 0
                }

                // Only slot 1 changes; `TIME` and `BOTTOM` stay pinned to 0 and 2.
                locationMap[LineEnum.LineDataType.TIME] = 0
                locationMap[list[index].lineDataType] = 1
                locationMap[LineEnum.LineDataType.BOTTOM] = 2

                mBindView!!.chartHolderView.changeLocation(locationMap)

                // Posted to the view's message queue so the type refresh runs after
                // `changeLocation` has been applied.
                mBindView!!.chartHolderView.post { mBindView!!.chartHolderView.refreshLineDataType(list[index].lineDataType) }
            }

            // The `SORT` title opens the five-day settings screen instead of switching indicators;
            // any other type goes straight into slot 1, and a null type throws at `type!!`.
            override fun onTypeClick(type: LineEnum.LineDataType?, chartNum: Int) {
                if (type == LineEnum.LineDataType.SORT) {
                    val intent = Intent()
                    intent.setClass(context!!, Setting5DayActivity::class.java)
                    context!!.startActivity(intent)
                    return
                }
                val locationMap = HashMap<LineEnum.LineDataType, Int>(0)
                locationMap[LineEnum.LineDataType.TIME] = 0
                locationMap[type!!] = 1
                locationMap[LineEnum.LineDataType.BOTTOM] = 2

                mBindView!!.chartHolderView.changeLocation(locationMap)
                mBindView!!.chartHolderView.post { mBindView!!.chartHolderView.refreshLineDataType(type) }
            }
        }

        // Initial layout puts the first `refreshList` entry in slot 1, so the list must not be
        // empty here.
        val futures = this.refreshList
        val map = HashMap<LineEnum.LineDataType, Int>(0)
        val lineDataType = futures[0].lineDataType

        map[LineEnum.LineDataType.TIME] = 0
        map[lineDataType] = 1
        map[LineEnum.LineDataType.BOTTOM] = 2

        mBindView!!.chartHolderView.changeLocation(map)

        // Refresh and redraw are posted so they run on the UI queue after the location change.
        mBindView!!.chartHolderView.post {
            mBindView!!.chartHolderView.refreshChart()
            mBindView!!.chartHolderView.postInvalidate()
        }
    }

    /**
     * Fills the grid with literal "null" placeholder values until `stockData` arrives. Index or
     * plate stocks get 4 cells in 2 columns; bonds and other stocks get 6 cells in 3 columns, and
     * bonds swap two cells for bond-specific fields.
     */
    fun initTopView() {
        /**成交量、成交额**/
        mList.add(Pair("business_amount", "null"))
        var manager: GridLayoutManager? = null
        if (StockCodeUtils.isIndex(mSearchStock?.hq_type_code) || StockCodeUtils.isPlate(mSearchStock?.finance_mic, mSearchStock?.hq_type_code)) {
            mList.add(Pair("business_balance", "null"))
            mList.add(Pair("px_change_rate", "null"))
            mList.add(Pair("amplitude", "null"))
            manager = GridLayoutManager(context, 2)
        } else {
            //可转债展示的第一条信息不一样
            if (StockCodeUtils.isBond(mSearchStock?.hq_type_code)) {
                mList.add(Pair("high_px", "null"))
                mList.add(Pair("open_px", "null"))
                mList.add(Pair("zheng_gu", "null"))
                mList.add(Pair("low_px", "null"))
                mList.add(Pair("yi_jia", "null"))
            } else {
                mList.add(Pair("high_px", "null"))
                mList.add(Pair("open_px", "null"))
                mList.add(Pair("close_px", "null"))
                mList.add(Pair("low_px", "null"))
                mList.add(Pair("market_value", "null"))
            }
            manager = GridLayoutManager(context, 3)
        }
        mAdapter = Stock5DayAdapter(mList)
        mBindView!!.recyclerViewTop.layoutManager = manager
        mBindView!!.recyclerViewTop.adapter = mAdapter

        // Each emission rebuilds `mList` with the same branch choice as the placeholders, now
        // filled from the quote. `it!!` throws on a null emission.
        mViewModel?.stockData?.observe(this, Observer {
            mList.clear()
            mList.add(Pair("business_amount", it!!.business_amount.toString()))

            if (StockCodeUtils.isIndex(mSearchStock?.hq_type_code) || StockCodeUtils.isPlate(mSearchStock?.finance_mic, mSearchStock?.hq_type_code)) {
                mList.add(Pair("business_balance", it.business_balance.toString()))
                mList.add(Pair("px_change_rate", it.px_change_rate.toString()))
                // Amplitude is a ratio, not a percent: high 10.5, low 9.9, previous close 10 gives
                // 0.6 / 10 = 0.06. A zero previous close yields Infinity or NaN under float
                // division.
                mList.add(Pair("amplitude", ((it.high_px - it.low_px) / it.preclose_px).toString()))
            } else {
                //可转债展示的第一条信息不一样
                if (StockCodeUtils.isBond(mSearchStock?.hq_type_code)) {
                    mList.add(Pair("high_px", it.high_px.toString()))
                    mList.add(Pair("open_px", it.open_px.toString()))
                    mList.add(Pair("zheng_gu", (it.un_px_change_rate).toString()))
                    mList.add(Pair("low_px", it.low_px.toString()))
                    mList.add(Pair("yi_jia", it.conv_prem_rate.toString()))
                } else {
                    mList.add(Pair("high_px", it.high_px.toString()))
                    mList.add(Pair("open_px", it.open_px.toString()))
                    mList.add(Pair("pre_close_px", it.preclose_px.toString()))
                    mList.add(Pair("low_px", it.low_px.toString()))
                    mList.add(Pair("market_value", it.market_value.toString()))
                }
            }

            // Set before `setNewData` so the adapter formats the new rows against this quote's
            // previous close and stock.
            mAdapter!!.pre_close_px = it.preclose_px
            mAdapter!!.searchStock = mSearchStock
            mAdapter!!.setNewData(mList)
            mBindView!!.tvCurrentValue.setText(StockFormatUtils.formatPriceByStock(mSearchStock, it.last_px))
            // Text color comes from the sign of last minus previous close.
            mBindView!!.tvCurrentValue.setTextColor(StockFormatUtils.getColor(context, (it.last_px - it.preclose_px)))

            // Percent change is (last − preClose) × 100 / preClose: last 10.5 and preClose 10 give
            // 5.0, shown beside the absolute change of 0.5.
            mBindView!!.tvCurrentNum.setText("${StockFormatUtils.getSignedPercentDouble(context, (it.last_px - it.preclose_px) * 100 / it.preclose_px)} ${StockFormatUtils.formatPriceByStock(mSearchStock, it.last_px - it.preclose_px)}")
            mBindView!!.tvCurrentNum.setTextColor(StockFormatUtils.getColor(context, (it.last_px - it.preclose_px)))

            if (onGetStockDataListener != null) {
                // The listener receives the same percent change as the one shown on screen.
                onGetStockDataListener!!.onStockData(it.last_px, (it.last_px - it.preclose_px) * 100 / it.preclose_px, it.high_px, it.low_px, it.getTurnover_ratio(), it.preclose_px, it.special_marker )
            }
        })

        //设置成功后再赋值一遍
        mBindView!!.chartHolderView.mRefreshList = this.refreshList
    }

    fun releaseResources() {
    }

    /**
     * Recomputed on every read from `AppPrefs`. The order of this list sets the default slot-1
     * indicator and the cycling order in `onAreaClick`.
     */
    val refreshList: List<LocationWarp>
        get() {
            val locationWarpList = AppPrefs.getFiveDaySortV2()
            val refreshList = ArrayList<LocationWarp>(0)
            //如果是首选项,就返回默认的指标
            if (null == mSearchStock) {
                // With no stock, the stored entries are kept as stored (including their stored
                // location), minus the dashboard and exorcise types.
                for (locationWarp in locationWarpList) {
                    if (locationWarp.lineDataType != LineEnum.LineDataType.TIME_DASHBOARD && locationWarp.lineDataType != LineEnum.LineDataType.TIME_EXORCISE) {
                        refreshList.add(locationWarp)
                    }
                }
            } else {
                // Bonds get a fixed set of MACD, bid/ask amount and quant. All fixed entries use
                // location `TWO` and an empty third argument.
                if (StockCodeUtils.isBond(mSearchStock!!.hq_type_code)) {
                    refreshList.add(LocationWarp(LineEnum.LineDataType.TIME_MACD, LineEnum.LineLocation.TWO, ""))
                    refreshList.add(LocationWarp(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, LineEnum.LineLocation.TWO, ""))
                    refreshList.add(LocationWarp(LineEnum.LineDataType.TIME_QUANT, LineEnum.LineLocation.TWO, ""))
                } else if (StockCodeUtils.isRatingFund(mSearchStock!!.hq_type_code)
                    || StockCodeUtils.isPlate(mSearchStock!!.finance_mic, mSearchStock!!.hq_type_code)
                    ||  StockCodeUtils.isGC(mSearchStock!!.hq_type_code)) {
                    // Rating funds, plates and `isGC` codes get only MACD and bid/ask amount.
                    refreshList.add(LocationWarp(LineEnum.LineDataType.TIME_MACD, LineEnum.LineLocation.TWO, ""))
                    refreshList.add(LocationWarp(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, LineEnum.LineLocation.TWO, ""))
                } else if (mSearchStock != null && mSearchStock!!.isIndex && !StockCodeUtils.isBbd(mSearchStock)) {
                    // Indices that are not BBD get the same two fixed indicators.
                    refreshList.add(LocationWarp(LineEnum.LineDataType.TIME_MACD, LineEnum.LineLocation.TWO, ""))
                    refreshList.add(LocationWarp(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, LineEnum.LineLocation.TWO, ""))
                } else if (mSearchStock != null && StockCodeUtils.isBbd(mSearchStock)) {
                    //bbd分时图下面默认加MACD、委买委卖指标 + DDE + 用户在分段时图上设置的指标
                    for (warp in locationWarpList) {
                        // For BBD stocks only these six types are kept from the stored list, in
                        // stored order and re-created at location `TWO`. A type missing from
                        // preferences is not added.
                        if (warp.lineDataType == LineEnum.LineDataType.TIME_MACD
                            ||
                            warp.lineDataType == LineEnum.LineDataType.TIME_BUSINESS_AMOUNT
                            ||
                            warp.lineDataType == LineEnum.LineDataType.TIME_DDE
                            || warp.lineDataType == LineEnum.LineDataType.TIME_FUNDFLOW_LINE
                            || warp.lineDataType == LineEnum.LineDataType.TIME_DASHBOARD
                            ||
                            warp.lineDataType == LineEnum.LineDataType.TIME_EXORCISE
                        ) {
                            refreshList.add(LocationWarp(warp.lineDataType, LineEnum.LineLocation.TWO, ""))
                        }
                    }
                } else
                    for (locationWarp in locationWarpList) {
                        // All other stocks take the stored list minus dashboard and exorcise, each
                        // re-created at location `TWO`.
                        if (locationWarp.lineDataType != LineEnum.LineDataType.TIME_DASHBOARD && locationWarp.lineDataType != LineEnum.LineDataType.TIME_EXORCISE) {
                            refreshList.add(LocationWarp(locationWarp.lineDataType, LineEnum.LineLocation.TWO, ""))
                        }
                    }
            }
            // Without quant permission, `TIME_QUANT` is removed after every branch, so a bond list
            // shrinks from 3 entries to 2.
            if(!AppBridge.hasQuantPermission()){
                refreshList.removeAll { warp -> warp.lineDataType == LineEnum.LineDataType.TIME_QUANT }
            }
            return refreshList
        }

    /**
     * Single callback for the latest quote; prices and percent are floats, and `specialMarker` is
     * passed through unchanged.
     */
    interface OnGetStockDataListener {
        /**
         * 获取最新报价
         */
        fun onStockData(close: Float, percent: Float, high: Float, low: Float, turnover_ratio: Float,
                        preClose: Float, specialMarker : Long)
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Requests the top quote again only; the chart draws are not rebuilt here.
        mViewModel?.setTopData()
    }

    // 重置数据
    fun resetData(){
        // Clears the view model's data; the null-safe call makes it a no-op while no view model
        // exists.
        mViewModel?.clearData()
    }

    fun updateStock(searchStock: SearchStock) {
        // Switching to a stock with the same `truthCode` does nothing, so repeated selection does
        // not reset the chart.
        if (mViewModel!!.getSearchStock() != null && mViewModel!!.getSearchStock()!!.truthCode == searchStock.truthCode) {
            return
        }

        // Ongoing view model work is disposed and its data cleared before the new stock is set, so
        // results for the old stock are not mixed into the new one.
        mViewModel!!.onDispose()
        mViewModel!!.clearData()
        mSearchStock = searchStock
        mViewModel!!.setSearchStock(searchStock)

        // Resets the top grid to placeholders with the same rules as `initTopView`; the existing
        // layout manager is kept.
        mList.clear()
        /**成交量、成交额**/
        mList.add(Pair("business_amount", "null"))
        if (StockCodeUtils.isIndex(searchStock.hq_type_code) || StockCodeUtils.isPlate(searchStock.finance_mic, searchStock.hq_type_code)) {
            mList.add(Pair("business_balance", "null"))
            mList.add(Pair("px_change_rate", "null"))
            mList.add(Pair("amplitude", "null"))
        } else {
            //可转债展示的第一条信息不一样
            if (StockCodeUtils.isBond(searchStock.hq_type_code)) {
                mList.add(Pair("high_px", "null"))
                mList.add(Pair("open_px", "null"))
                mList.add(Pair("zheng_gu", "null"))
                mList.add(Pair("low_px", "null"))
                mList.add(Pair("yi_jia", "null"))
            } else {
                mList.add(Pair("high_px", "null"))
                mList.add(Pair("open_px", "null"))
                mList.add(Pair("close_px", "null"))
                mList.add(Pair("low_px", "null"))
                mList.add(Pair("market_value", "null"))
            }
        }

        mAdapter!!.setNewData(mList)

        val futures = this.refreshList
        var lineDataType: LineEnum.LineDataType? = null
        // Reads the type currently in slot 1 from the chart's location map; if several keys map to
        // 1, the last one iterated wins.
        for (entry in mBindView!!.chartHolderView.mLocationLineDataType.entries) {
            if (entry.value == 1) {
                lineDataType = entry.key
            }
        }
        var isContain = false
        // Checks whether the new stock's indicator list still offers the current slot-1 type.
        for (locationWarp in futures) {
            if (locationWarp.lineDataType == lineDataType) {
                isContain = true
            }
        }

        // If not, slot 1 falls back to the first entry of the new list, which must be non-empty;
        // otherwise the layout is left as it was.
        if (!isContain) {
            val map = HashMap<LineEnum.LineDataType, Int>(0)
            val firstLineDataType = futures[0].lineDataType

            map[LineEnum.LineDataType.TIME] = 0
            map[firstLineDataType] = 1
            map[LineEnum.LineDataType.BOTTOM] = 2

            mBindView!!.chartHolderView.changeLocation(map)
        }

        // Posted so the chart refresh and the new top-data request run after the location change
        // is queued on the view.
        mBindView?.let { binding ->
            binding.chartHolderView.post {
                binding.chartHolderView.refreshChart()
                binding.chartHolderView.postInvalidate()

                mViewModel!!.setTopData()
            }
        }
    }

    /**
     * Layout inflated for this fragment.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_stock_5_day
    }

}
