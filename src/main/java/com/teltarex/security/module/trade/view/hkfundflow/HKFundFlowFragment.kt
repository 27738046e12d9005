/*
 * Shows a stock's fund-flow screen: a multi-pane intraday chart, a child time-chart fragment, two
 * pie charts with item lists, a grid of deal amounts and a row of trade-day buttons. lazyLoad
 * wires it all together: it sets up the views, creates the Handler and HKFundFlowViewModel, and
 * registers observers that redraw each section whenever the view model publishes data. A
 * RefreshRunnable on the Handler polls the view model every five seconds, using isGetData,
 * mPosition and the last received HKFundFlowBean to choose between a full request and one that
 * continues from the last fund-flow time. Stock-change events, tab clicks and date clicks reset
 * this state or trigger requests. onResume and onPause start and stop the polling, and onDestroy
 * drops the view model and Handler.
 */
package com.teltarex.security.module.trade.view.hkfundflow

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.formatter.PercentFormatter
import com.google.gson.JsonArray
import com.telberix.module_base.AppBridge
import com.telberix.module_base.util.ResourceUtil
import com.teltarex.security.R
import com.teltarex.security.RxBus2
import com.teltarex.security.base.DatabindingFragment
import com.teltarex.security.databinding.FragmentHkFundflowBinding
import com.teltarex.security.event.StockChangeEvent
import com.teltarex.security.module.trade.view.tread.ChartHKTimeFragment
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity
import com.teltarex.security.module.trade.view.tread.basic.StockHKContainerFragment
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.utils.RxUtils
import com.teltarex.security.utils.ScreenUtils2
import com.teltarex.security.utils.StockFieldUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.FieldsUtil
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView
import com.teltarex.security.widget.chart.feature.draw.time.hk.HKFsBottomDraw
import com.teltarex.security.widget.chart.feature.draw.time.hk.HKFsDraw
import com.teltarex.security.widget.chart.feature.draw.time.hk.HKMacdDraw as HkTimeMacdDraw
import com.teltarex.security.widget.chart.feature.draw.time.hk.StockFsBackgroundDraw
import com.teltarex.security.widget.chart.feature.draw.time.hk.HKAverageDraw as HkAverageDraw
import com.teltarex.security.widget.chart.feature.draw.time.hk.HKBusinessAmountDraw
import com.teltarex.security.widget.chart.feature.draw.time.hk.HKFundflow6Draw
import com.module.chart.LineEnum
import com.module.chart.LocationWarp
import com.module.chart.draw.BaseDraw2
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.EmptyViewHelper
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import io.reactivex.subscribers.DisposableSubscriber
import java.util.Date
import kotlin.Pair

class HKFundFlowFragment : DatabindingFragment<FragmentHkFundflowBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.lm_fragment_hk_fundflow
    }

    /**
     * Is the parent fragment only when it is a StockHKContainerFragment, otherwise null;
     * RefreshRunnable dereferences it with !!, so polling requires this fragment to be hosted
     * inside that container.
     */
    private val containerFragment:StockHKContainerFragment?
        get() {
            return if (parentFragment is StockHKContainerFragment) {
                parentFragment as StockHKContainerFragment?
            } else {
                null
            }
        }

    /**
     * Rebuilt on every read, so it reflects AppBridge.hslData at that moment. It always holds
     * three fixed entries for pane location TWO, plus a TIME_AVERAGE entry unless a value in
     * hslData equals the literal checked below. With hslData null it has four entries. The same
     * order is the cycle order used by onAreaClick.
     */
    val refreshList: List<LocationWarp>
        get() {
            val objects = ArrayList<LocationWarp>(0)
            objects.add(LocationWarp(LineEnum.LineDataType.TIME_FUNDFLOW_6, LineEnum.LineLocation.TWO, "游资视角"))
            objects.add(LocationWarp(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT, LineEnum.LineLocation.TWO, "成交量"))
            objects.add(LocationWarp(LineEnum.LineDataType.TIME_MACD, LineEnum.LineLocation.TWO, "MACD"))

            // Collects every value of the hslData object as a string; a null object leaves the
            // list empty, which adds the fourth entry.
            var list = ArrayList<String>()
            val hslJsonObject = AppBridge.hslData
            if (hslJsonObject != null) {
                for ((_, value) in hslJsonObject.entrySet()) {
                    list.add(value.asString)
                }
            }
            if (!list.contains("多空博弈")) {
                objects.add(LocationWarp(LineEnum.LineDataType.TIME_AVERAGE, LineEnum.LineLocation.TWO, "游资多空"))
            }
            return objects
        }

    private var viewModel: HKFundFlowViewModel? = null

    private var chartTimeFragment: ChartHKTimeFragment? = null
    private var selectedDate: String? = null//当前选中的日期
    /** 主动交易、被动交易  选中Index*/
    private var tabIndex = 0

    private var hkActivity: StockHKActivity? = null

    /**
     * Must run before the data observer in lazyLoad adds draws, because it sets the pane count,
     * point capacity and the initial type-to-pane mapping those draws are shown in.
     */
    private fun initTimeChart() {
        val chartHolderView = binding!!.chartHolderView

        chartHolderView.mChartNum = 3
        chartHolderView.maxPoint = 363f
        chartHolderView.setCauPerWidth(false)
        chartHolderView.setCallAuction(true)
        chartHolderView.mType = BaseDraw2.getTimeType()
        chartHolderView.mStockBackgroundDraw = StockFsBackgroundDraw()
        chartHolderView.mRefreshList = refreshList
        chartHolderView.setInitPopUp(48)
        chartHolderView.setCanSort(false)
        chartHolderView.mOnScaleListener = null
        chartHolderView.mOnScrollViewListener = null

        // Initial layout: the price chart in pane 0, volume in pane 1 and the bottom strip in pane
        // 2.
        val map = HashMap<LineEnum.LineDataType, Int>(0)
        map[LineEnum.LineDataType.TIME] = 0
        map[LineEnum.LineDataType.TIME_BUSINESS_AMOUNT] = 1
        map[LineEnum.LineDataType.BOTTOM] = 2
        binding!!.chartHolderView.updateLocationLineDataType(map)

        binding!!.chartHolderView.setMOnAreaClickListener(object : ChartHolderView.OnAreaClickListener {
            // Cycles the indicator shown in the tapped pane to the next entry of refreshList. Pane
            // 0 never changes, and a list of fewer than two entries leaves it as is. Example with
            // four entries [FUNDFLOW_6, BUSINESS_AMOUNT, MACD, AVERAGE]: tapping a pane showing
            // BUSINESS_AMOUNT (index 1) switches it to MACD (index 2); AVERAGE (index 3) wraps to
            // FUNDFLOW_6 (index 0). A type not in the list leaves index 0, which then moves to
            // index 1.
            override fun onAreaClick(cdm: LineEnum.LineDataType?, location: Int) {
                if (location == 0)
                    return


                val items = ArrayList<LocationWarp>()
                val list = refreshList
                if (0 == StringUtils.sizeOf(list))
                    return

                items.addAll(list)

                //至少有两个指标
                val dj = StringUtils.sizeOf(items)
                if (dj == 1)
                    return

                var index = 0

                for (i in items.indices) {
                    if (cdm == items[i].lineDataType) {
                        index = i
                        break
                    }
                }
                index++
                if (index > dj - 1) {
                    index = 0
                }

                // Copies the current type-to-pane map, putting the chosen type under the tapped
                // pane's location in place of whatever was there.
                val map = HashMap<LineEnum.LineDataType, Int>(0)
                for ((key, value) in binding!!.chartHolderView.mLocationLineDataType) {
                    if (value == location) {
                        map[items[index].lineDataType] = location
                    } else {
                        map[key] = value
                    }
                }

                binding!!.chartHolderView.updateLocationLineDataType(map)
                // Posted, so it runs on a later main-loop pass after the new mapping has been
                // applied.
                binding!!.chartHolderView.post{
                    binding!!.chartHolderView.showLineDataType(items[index].lineDataType)
                }

            }

            // Same replacement as onAreaClick, but the type to show is supplied by the chart view
            // instead of being cycled.
            override fun onAreaChange(cdm: LineEnum.LineDataType?, location: Int) {

                val map = HashMap<LineEnum.LineDataType, Int>(0)
                for ((key, value) in binding!!.chartHolderView.mLocationLineDataType) {
                    if (value == location) {
                        map[cdm!!] = location
                    } else {
                        map[key] = value
                    }
                }

                binding!!.chartHolderView.updateLocationLineDataType(map)
                binding!!.chartHolderView.post {
                    binding!!.chartHolderView.showLineDataType(cdm!!)
                }
            }
        })

        // Posted so the reset and redraw happen after the view has been attached and measured.
        binding!!.chartHolderView.post {
            binding!!.chartHolderView.resetChart()
            binding!!.chartHolderView.postInvalidate()
        }
    }

    /**
     * One polling tick, run on the main Handler and re-posted every TIME ms. It does nothing while
     * the fragment is hidden or detached, or while the container's current tab name differs.
     * Otherwise it first clears every queued callback, so duplicate posts from onResume or a stock
     * change collapse into one loop. Before the first data arrives it requests everything;
     * afterwards it polls only when no date button is selected (-1) or the selected one has index
     * 4 or more.
     */
    private inner class RefreshRunnable : Runnable {

        override fun run() {
            if (!isHidden && isAdded) {
                val mvpFragment = containerFragment
                if (mvpFragment!!.getCurrentTabName() == "资金量化") {
                    handler?.removeCallbacksAndMessages(null)
                    if (!isGetData) {
                        viewModel!!.getFundFlowStock(mStockCode, "", "")
                    } else if (-1 == mPosition || mPosition >= 4) {
                        //选中历史日期时不刷新
                        val trendData = fundFlowBean.trendData
                        // With five trade days the buttons have indexes 0 to 4, so index 4 is the
                        // most recent day and 0 to 3 are the history dates that stay frozen.
                        val fundflowLineData = fundFlowBean.fundflowLineData
                        var size: Int = trendData!!.size
                        // The first column of the last trend row is its timestamp in yyyyMMddHHmm
                        // form; an empty trend list gives an empty string, which leads to the full
                        // request below.
                        val time = if (size > 0) trendData[size - 1].get(0).asString else ""
                        val date = DateUtils.parseDate(time, "yyyyMMddHHmm")
                        // When the latest trend row is from today, it asks only for data after the
                        // last fund-flow row's timestamp. If there are no fund-flow rows, this
                        // tick sends no request.
                        if (size != 0
                                && DateUtils.isSameDay(Date(System.currentTimeMillis()), date)) {
                            size -= 1
                            val time2 = trendData[size].get(0).asString
                            if (0 != fundflowLineData!!.size) {
                                val time3 = fundflowLineData[fundflowLineData.size - 1].get(0).asString
                                viewModel!!.getFundFlowStock(mStockCode, "", time3!!)
                            }
                        } else {
                            viewModel!!.getFundFlowStock(mStockCode, "", "")
                        }
                    }
                }
            }

            // Re-posts on every tick, whether or not a request was made, so the loop keeps running
            // until callbacks are removed or the handler is set to null.
            handler?.postDelayed(this, TIME)
        }

    }

    /**
     * Created in lazyLoad, so an earlier onResume posts nothing; after onDestroy it is null, and
     * the safe calls stop any further re-posting.
     */
    var handler: Handler? = null
    private val refreshRunnable = RefreshRunnable()
    /**
     * Shared by both pie charts: only the first data set applied to either chart animates, and
     * every later update just invalidates.
     */
    private var isFirst = true

    /**
     * Starts or resumes polling; RefreshRunnable removes duplicates itself, so posting here while
     * a tick is already queued is harmless.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded && !isHidden) {
            handler?.post(refreshRunnable)
        } else {
            handler?.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Stops the polling loop and lets the view model dispose of its pending requests while the
     * fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        handler?.removeCallbacksAndMessages(null)
        viewModel?.dispose()
    }

    /**
     * Detaching the adapters releases the RecyclerViews' hold on them; with handler null, a tick
     * that is already running cannot re-post.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel = null
        handler = null
        binding?.recyclerView?.setAdapter(null)
        binding?.rvPieItemTop?.setAdapter(null)
        binding?.rvPieItemBottom?.setAdapter(null)
    }

    /**
     * Controls three things: whether the data observer rebuilds the date buttons, whether a date
     * click sends a request, and whether RefreshRunnable asks for everything. A stock change
     * resets it to false.
     */
    private var isGetData = false//是否已获取到首次数据
    /**
     * Order matters here: the chart is configured before observers add draws, the Handler exists
     * before the final post, and the view model is obtained before any listener uses it.
     */
    override fun lazyLoad() {
        super.initEventAndData()
        initTimeChart()
        if(activity is StockHKActivity) {
            hkActivity = activity as StockHKActivity
        }
        if (StockCommonData.searchStock != null) {
            mStockCode = StockCommonData.searchStock!!.getTruthCode()
        }

        // Both heights are half the screen height; for a 1920 px screen each becomes 960 px.
        binding.fragmentContainer.getLayoutParams().height = (ScreenUtils2.getScreenHeight() * 2f / 4f).toInt()
        binding.chartHolderView.getLayoutParams().height = (ScreenUtils2.getScreenHeight() / 2f).toInt()

        // The child time chart is flagged with isFundflow. Its title callback copies only the
        // plain text into tvTitle1, dropping the spans, and any state change turns off smooth
        // scrolling of the shared scroll view.
        chartTimeFragment = ChartHKTimeFragment()
        val bundle = Bundle()
        bundle.putBoolean("isFundflow", true)
        chartTimeFragment?.setArguments(bundle)
        chartTimeFragment!!.setScrollView(binding.scrollView)
        chartTimeFragment!!.setDashboardListener(object : ChartHKTimeFragment.DashboardListener {
            override fun onTopTitle(title1: SpannableString, isUP: Boolean) {
                binding.tvTitle1.setText(title1.toString())
            }

            override fun getDashboard(percent: Float) {

            }

            override fun onStateChanged(b: Boolean) {
                binding.scrollView.setSmoothScrollingEnabled(false)
            }
        })
        EmptyViewHelper.addFragment(childFragmentManager, chartTimeFragment, R.id.fragment_container)

        Logger.logDebug(javaClass.simpleName + " init")
        // Matches the initial value of isActive, so the active/passive toggle starts with the
        // active side highlighted.
        setActive(true)

        initPieChart(binding.chart1)
        initPieChart(binding.chart2)

        initPieItemRecycler(binding.rvPieItemTop, pieItemTopAdapter)
        initPieItemRecycler(binding.rvPieItemBottom, pieItemBottomAdapter)

        initDealRecycler()

        handler = Handler()

        viewModel = ViewModelProviders.of(this).get(HKFundFlowViewModel::class.java)
        // Each delivery replaces fundFlowBean and pieLabels and builds six new draws from the
        // trend and fund-flow arrays. The date buttons are built only on the first delivery, so a
        // polling refresh keeps the user's selection. isGetData is set last: the button that
        // buildDateRadios checks fires the radio listener while isGetData is still false, so it
        // records the position without sending an extra request.
        viewModel!!.getHKFundFlowData().observe(this, Observer<HKFundFlowBean> { bean ->
            fundFlowBean = bean!!
            pieLabels = bean.pieData!!.split(",")
            if (!isGetData) {
                latest5TradeDay = fundFlowBean.latest5TradeDay!!
                buildDateRadios(latest5TradeDay)
            }
            val draw1 = HKFsDraw(context!!)
            draw1.setData(
                    fundFlowBean.trendData!!,
                    BaseFieldsUtil(fundFlowBean.trendFields),
                    fundFlowBean.stockData!!.high_px,
                    fundFlowBean.stockData!!.low_px,
                    fundFlowBean.stockData!!.preclose_px
            )

            val draw2 = HKBusinessAmountDraw()
            draw2.initCaluData(fundFlowBean.trendData!!, BaseFieldsUtil(fundFlowBean.trendFields))

            val draw3 = HkTimeMacdDraw()
            draw3.initCaluData(fundFlowBean.trendData!!, BaseFieldsUtil(fundFlowBean.trendFields))

            val draw4 = HKFsBottomDraw(context!!)
            draw4.initCaluData(fundFlowBean.trendData!!, BaseFieldsUtil(fundFlowBean.trendFields))

            val draw5 = HkAverageDraw()
            draw5.initCaluData(fundFlowBean.fundflowLineData!!, FieldsUtil(fundFlowBean.fundflowLineFields))

            val draw6 = HKFundflow6Draw()
            draw6.initCaluData(fundFlowBean.fundflowLineData!!, FieldsUtil(fundFlowBean.fundflowLineFields), LineEnum.LineDataType.TIME_FUNDFLOW_6)

            binding.chartHolderView!!.addDraw(draw1)
            binding.chartHolderView!!.addDraw(draw2)
            binding.chartHolderView!!.addDraw(draw3)
            binding.chartHolderView!!.addDraw(draw5)
            binding.chartHolderView!!.addDraw(draw6)
            binding.chartHolderView!!.addDraw(draw4)
            binding.chartHolderView!!.postInvalidate()

            // The active-ratio text uses the 225th comma-separated field (index 224) and is
            // skipped when fewer fields arrive.
            if (StringUtils.sizeOf(pieLabels) >= 225)
                binding.tvActive!!.setText(context!!.getString(R.string.lm_pie_active_radio) + QuoteFormatUtils.parseFormatted(pieLabels[224]) + "%")
            isGetData = true
        })

        // A non-empty list is drawn with the 12-slice colour set; an empty one gets the
        // placeholder, which with count 0 and range 0 holds a single zero-valued entry.
        viewModel!!.mPieTopData.observe(this, Observer<List<Entry>> { pieTopList ->
            if (StringUtils.sizeOf(pieTopList!!) > 0) {
                setPieChartData(binding.chart1!!, 12, pieTopList)
            } else {
                setPieChartRandomData(binding.chart1!!, 0, 0f)
            }
        })
        viewModel!!.mPieBottomData.observe(this, Observer<List<Entry>> { pieBottomList ->
            if (StringUtils.sizeOf(pieBottomList!!) > 0) {
                setPieChartData(binding.chart2!!, 12, pieBottomList)
            } else {
                setPieChartRandomData(binding.chart2!!, 0, 0f)
            }
        })

        // Both item lists are swapped into their adapters in full on each emission.
        viewModel!!.getPieItemTopList().observe(this, Observer<List<PieItemBean>?> { pieItemList -> pieItemTopAdapter.setNewData(pieItemList) })
        viewModel!!.getPieItemBottomList().observe(this, Observer<List<PieItemBean>?> { pieItemList -> pieItemBottomAdapter.setNewData(pieItemList) })

        viewModel!!.mPieBelowTopList.observe(this, Observer<List<FundFlowItem>?> { fundFlowItems ->
            binding.pieBelowTop!!.setPieList(fundFlowItems!!)
        })
        viewModel!!.mPieBelowBottomList.observe(this, Observer<List<FundFlowItem>?> { fundFlowItems ->
            binding.pieBelowBottom!!.setPieList(fundFlowItems!!)
        })

        // The headline amount is the sum of the second values of the first three pairs, so this
        // expects at least three pairs. The tab styling and inflow text are then redrawn for the
        // current tabIndex.
        viewModel!!.mDealData.observe(this, Observer<List<Pair<String, Long>>?> { pairs ->
            amountAdapter.setData(pairs!!)
            inflowAmount = pairs[0].second + pairs[1].second + pairs[2].second
            selectAmountType(tabIndex)
        })

        // The three amount tabs only record tabIndex and ask the view model; their highlight and
        // inflow text change when mDealData next emits and selectAmountType runs.
        binding.tvTotal!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                tabIndex = 0
                viewModel!!.onClickInflow(tabIndex)
            }
        })

        binding.tvBuy!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                tabIndex = 1
                viewModel!!.onClickInflow(tabIndex)
            }
        })

        binding.tvSell!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                tabIndex = 2
                viewModel!!.onClickInflow(tabIndex)

            }
        })

        // Acts only when switching from passive to active, so repeated taps on the selected side
        // send no request.
        binding.tvActiveDeal!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                if (!isActive) {
                    isActive = true
                    setActive(isActive)
                    viewModel!!.onClickDeal(isActive)
                }
            }
        })
        // Mirror of the active handler: it switches to passive only when active is currently
        // selected.
        binding.tvPassiveDeal!!.setOnClickListener({
            if (isActive) {
                isActive = false
                setActive(isActive)
                viewModel!!.onClickDeal(isActive)
            }
        })

        // Each button's tag holds its index in latest5TradeDay. An index outside the array, or -1,
        // clears selectedDate and sends nothing. Otherwise the day string becomes selectedDate,
        // and once the first data has arrived the view model is asked for that day. Any exception,
        // such as a null view for checkedId, is swallowed and leaves the state as it was.
        binding.radioGroup!!.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                try {
                    val radioButton = group!!.findViewById(checkedId) as RadioButton
                    mPosition = (radioButton.tag as Int)!!
                    if (mPosition > fundFlowBean.latest5TradeDay!!.size() - 1 || mPosition == -1) {
                        selectedDate = null
                        return
                    }
                    selectedDate = latest5TradeDay.get(mPosition).asString
                    if (isGetData) {
                        //当前股票
                        viewModel!!.getFundFlowStock(mStockCode, "", selectedDate!!)
                    }
                } catch (ignored: Exception) {
                }
            }
        })

        // Reacts only to events marked for refresh that name a different stock, and only while a
        // stock code is already set. It drops queued ticks, forgets the loaded state and selected
        // date, switches the code and restarts polling; the first tick then makes a full request.
        // Clearing the event's refresh flag means any later isRefresh check on the same event sees
        // false.
        addSubscribe(RxBus2.getInstance().toFlowable(StockChangeEvent::class.java)
                .compose(RxUtils.rxSchedulerHelper<StockChangeEvent>())
                .subscribeWith(object : DisposableSubscriber<StockChangeEvent>() {
                    override fun onComplete() {
                    }

                    override fun onError(t: Throwable?) {
                    }

                    override fun onNext(stockChangeEvent: StockChangeEvent?) {
                        if (stockChangeEvent!!.isRefresh() && mStockCode.length > 0 && stockChangeEvent.getStockCode() != mStockCode) {
                            handler?.removeCallbacksAndMessages(null)

                            isGetData = false
                            selectedDate = null
                            mStockCode = stockChangeEvent.getStockCode()
                            handler?.post(refreshRunnable)

                            stockChangeEvent.setRefresh(false)
                        }
                    }
                }))

        // Starts the polling loop; the first tick makes the full request, because isGetData is
        // still false.
        handler?.post(refreshRunnable)
    }

    private var mStockCode: String = ""
    private var pieLabels: List<String> = emptyList()
    private var pieItemTopAdapter = PieItemAdapter(ArrayList())
    private var pieItemBottomAdapter = PieItemAdapter(ArrayList())
    private var amountAdapter = AmountAdapter(ArrayList())
    /**
     * true selects the active side of the active/passive toggle; sent to the view model through
     * onClickDeal.
     */
    private var isActive = true //被动游资 or 主动游资

    /**
     * Index of the checked date button; -1 until one is checked. RefreshRunnable treats -1 like
     * the newest day and keeps polling.
     */
    private var mPosition = -1
    /**
     * Sum taken from mDealData; its sign picks the colour of the inflow text in selectAmountType.
     */
    private var inflowAmount: Long = 0


    private var fundFlowBean = HKFundFlowBean()
    /**
     * Trade-day strings in yyyyMMdd form, oldest first and newest last, as buildDateRadios and the
     * radio listener use them.
     */
    private var latest5TradeDay = JsonArray()

    /**
     * Shared styling for both pies: values shown as percentages, a hole of radius 50 inside a
     * translucent ring of 61, touch rotation off but tap highlighting on, and the legend to the
     * right.
     */
    private fun initPieChart(chart: PieChart) {
        chart.setDescription("")
        chart.setNoDataText("")
        chart.setExtraOffsets(5f, 10f, 5f, 5f)
        chart.setUsePercentValues(true)//是否使用百分比显示
        chart.setDragDecelerationFrictionCoef(0.95f)
        chart.setDrawCenterText(false)//是否绘制中间的文字
        chart.isDrawHoleEnabled = true//绘制内圆

        chart.setHoleColorTransparent(true)
        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)
        chart.setHoleRadius(50f)//设置中间空心圆半径
        chart.setTransparentCircleRadius(61f)
        chart.setRotationAngle(0f)
        chart.setRotationEnabled(false)//触摸时无法转动圆圈
        chart.setHighlightPerTapEnabled(true)

        val legend = chart.getLegend()
        legend.position = Legend.LegendPosition.RIGHT_OF_CHART
        legend.xEntrySpace = 7f
        legend.yEntrySpace = 0f
        legend.yOffset = 0f
    }

    /**
     * Builds a placeholder pie of count + 1 entries, because the range 0..count is inclusive. Each
     * value is a random share of range plus range / 5, so the calls here with count 0 and range 0
     * give one entry of value 0. It uses the eight-colour green-to-red palette. Failures are
     * swallowed and leave the chart's previous content.
     */
    private fun setPieChartRandomData(chart: PieChart, count: Int, range: Float) {
        try {
            chart.setDescription("")
            chart.rotationAngle = 270f
            val yVals1 = ArrayList<Entry>()

            for (i in 0..count) {
                val mult = range
                val minjump = mult / 5
                val `val` = (Math.random() * mult).toFloat() + minjump
                yVals1.add(Entry(`val`, i))
            }

            val xVals = ArrayList<String>()

            for (i in 0..count) {
                xVals.add("")
            }

            val dataSet = PieDataSet(yVals1, "")
            dataSet.sliceSpace = 2f
            dataSet.selectionShift = 5f

            val colors = ArrayList<Int>()
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_green_large))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_green_big))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_green_middle))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_green_small))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_red_small))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_red_middle))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_red_big))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_red_large))

            dataSet.colors = colors as List<Int>
            val data = PieData(xVals as List<String>, dataSet)
            data.setValueFormatter(PercentFormatter())
            chart.setTransparentCircleColor(Color.GRAY)
            data.setValueTextColor(Color.RED)
            data.setValueTextSize(7f)
            chart.data = data
            chart.highlightValues(null)
            if (isFirst) {
                chart.animateXY(500, 500)
                isFirst = false
            } else {
                chart.invalidate()
            }
        } catch (ignored: Exception) {
        }

    }

    /**
     * Draws the given entries with count + 1 blank x labels (13 for count 12) and a 12-colour
     * palette running from green shades to red shades. Slice text is off, so only the percentage
     * values show. Any exception is swallowed and leaves the chart as it was.
     */
    private fun setPieChartData(chart: PieChart, count: Int, pieData: List<Entry>) {
        try {
            chart.setRotationAngle(270f)
            chart.setDescription("")
            val xVals = ArrayList<String>()

            for (i in 0..count) {
                xVals.add("")
            }

            val dataSet = PieDataSet(pieData, "")
            dataSet.sliceSpace = 2f
            dataSet.selectionShift = 5f

            val colors = ArrayList<Int>()

            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_green_large))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_green_1))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_green_big))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_green_middle))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_green_small))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_green_2))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_red_2))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_red_small))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_red_1))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_red_middle))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_red_big))
            colors.add(ResourceUtils.getColor(activity, R.color.lm_pie_red_large))

            dataSet.colors = colors as List<Int>
            val data = PieData(xVals as List<String>, dataSet)
            data.setValueFormatter(PercentFormatter())
            data.setValueTextSize(7f)
            data.setValueTextColor(Color.BLACK)
            chart.data = data
            chart.setDrawSliceText(false)

            chart.highlightValues(null)
            if (isFirst) {
                chart.animateXY(500, 500)
                isFirst = false
            } else {
                chart.invalidate()
            }
        } catch (ignored: Exception) {
        }

    }

    /**
     * Gives the selected side a filled left or right background with white text, and resets the
     * other side to red text on the default background.
     */
    private fun setActive(isActive: Boolean) {
        if (isActive) {
            ResourceUtil.setBackground(activity, binding.tvActiveDeal, R.drawable.lm_shape_issue_red_board_left_sel)
            ResourceUtil.resetBackground(binding.tvPassiveDeal)
            binding.tvActiveDeal!!.setTextColor(ResourceUtils.getColor(activity, R.color.lm_k_line_white))
            binding.tvPassiveDeal!!.setTextColor(ResourceUtils.getColor(activity, R.color.lm_red))
        } else {
            ResourceUtil.setBackground(activity, binding.tvPassiveDeal, R.drawable.lm_shape_issue_red_board_right_sel)
            ResourceUtil.resetBackground(binding.tvActiveDeal)
            binding.tvActiveDeal!!.setTextColor(ResourceUtils.getColor(activity, R.color.lm_red))
            binding.tvPassiveDeal!!.setTextColor(ResourceUtils.getColor(activity, R.color.lm_k_line_white))
        }
    }

    /**
     * Clears the group and adds one equal-weight button per day, with a 0.5 dp divider after every
     * button except the last. Five days give nine children: R0 L R1 L R2 L R3 L R4. The last
     * button shows the today label when its date is today, and the formatted date otherwise. With
     * a single day, that button is both first and last, so it takes the right-edge background and
     * gets no divider.
     */
    private fun buildDateRadios(latest5TradeDay: JsonArray) {
        binding.radioGroup!!.removeAllViews()
        for (i in 0 until latest5TradeDay!!.size()) {
            val radioButton = RadioButton(context)
            radioButton.tag = i
            radioButton.setButtonDrawable(android.R.color.transparent)
            radioButton.gravity = Gravity.CENTER
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            radioButton.setTextColor(resources.getColorStateList(R.color.lm_s_radio))
            val params1 = RadioGroup.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1f)

            val line = View(context)
            val params3 = RadioGroup.LayoutParams(DisplayUtils.dipToPxInt(context!!, 0.5f), ViewGroup.LayoutParams.MATCH_PARENT)
            line.setBackgroundColor(ResourceUtils.getColor(context, R.color.lm_main_red_second))

            binding.radioGroup.addView(radioButton, params1)
            if (i == latest5TradeDay.size() - 1) {//当前日期
                if (DateUtils.isSameDay(
                                Date(System.currentTimeMillis()),
                                DateUtils.parseDate(latest5TradeDay!!.get(latest5TradeDay.size() - 1).asString, "yyyyMMdd"))) {
                    radioButton.setText(R.string.lm_today)
                } else {
                    radioButton.text = DateUtils.reformatDate(
                            latest5TradeDay!!.get(latest5TradeDay.size() - 1).asString, "yyyyMMdd", "MM月dd日")
                }
                ResourceUtil.setBackground(context, radioButton, R.drawable.lm_s_red_right)
            } else if (i == 0) {
                binding.radioGroup!!.addView(line, params3)
                radioButton.text = DateUtils.reformatDate(latest5TradeDay.get(0).asString, "yyyyMMdd", "MM月dd日")
                ResourceUtil.setBackground(context, radioButton, R.drawable.lm_s_red_left)
            } else {
                binding.radioGroup!!.addView(line, params3)
                radioButton.text = DateUtils.reformatDate(latest5TradeDay.get(i).asString, "yyyyMMdd", "MM月dd日")
                ResourceUtil.setBackground(context, radioButton, R.drawable.lm_s_red_middle)
            }
            // The newest day is checked when no date is selected; an earlier day is checked only
            // when its string equals selectedDate. Checking a button fires the group listener,
            // which updates mPosition.
            if (selectedDate == null && i == latest5TradeDay.size() - 1) {
                radioButton.isChecked = true
            } else if (i < latest5TradeDay.size() - 1 && StringUtils.equals(selectedDate, latest5TradeDay.get(i).asString)) {
                radioButton.isChecked = true
            }
        }
    }

    /**
     * Highlights the tab for id 0, 1 or 2 and stores it in tabIndex; any other id leaves the
     * styling and tabIndex unchanged. It then writes the label for tabIndex followed by the
     * formatted inflowAmount. The amount is bold, red when positive and green when zero or
     * negative. Example: a 4-character label and a 6-character amount put both spans over
     * characters 4 to 10.
     */
    private fun selectAmountType(id: Int) {
        when (id) {
            0 -> {
                ResourceUtil.setBackground(activity, binding.tvTotal, R.drawable.lm_shape_issue_red_board_left_sel)
                ResourceUtil.resetBackground(binding.tvBuy)
                ResourceUtil.resetBackground(binding.tvSell)
                binding.tvTotal.setTextColor(ResourceUtils.getColor(activity, R.color.lm_k_line_white))
                binding.tvBuy.setTextColor(ResourceUtils.getColor(activity, R.color.lm_red))
                binding.tvSell.setTextColor(ResourceUtils.getColor(activity, R.color.lm_red))
                tabIndex = 0
            }
            1 -> {
                ResourceUtil.setBackground(activity, binding.tvBuy, R.drawable.lm_shape_issue_red_board_middle_sel)
                ResourceUtil.resetBackground(binding.tvTotal)
                ResourceUtil.resetBackground(binding.tvSell)
                binding.tvTotal.setTextColor(ResourceUtils.getColor(activity, R.color.lm_red))
                binding.tvBuy.setTextColor(ResourceUtils.getColor(activity, R.color.lm_k_line_white))
                binding.tvSell.setTextColor(ResourceUtils.getColor(activity, R.color.lm_red))
                tabIndex = 1
            }
            2 -> {
                ResourceUtil.setBackground(activity, binding.tvSell, R.drawable.lm_shape_issue_red_board_right_sel)
                ResourceUtil.resetBackground(binding.tvBuy)
                ResourceUtil.resetBackground(binding.tvTotal)
                binding.tvTotal.setTextColor(ResourceUtils.getColor(activity, R.color.lm_red))
                binding.tvBuy.setTextColor(ResourceUtils.getColor(activity, R.color.lm_red))
                binding.tvSell.setTextColor(ResourceUtils.getColor(activity, R.color.lm_k_line_white))
                tabIndex = 2
            }
        }
        val amountTypeStr: String

        amountTypeStr = when (tabIndex) {
            0 -> context!!.getString(R.string.lm_pie_amount_total)
            1 -> context!!.getString(R.string.lm_pie_amount_zhudong)
            else -> context!!.getString(R.string.lm_pie_amount_beidong)
        }
        val amountColor: Int
        amountColor = if (inflowAmount > 0) {
            ResourceUtils.getColor(context, R.color.lm_main_red_second)
        } else {
            ResourceUtils.getColor(context, R.color.lm_k_line_green)
        }
        val parsedAmount = StockFieldUtils.formatLong(inflowAmount)
        val inflowText = SpannableString(amountTypeStr + parsedAmount)
        inflowText.setSpan(ForegroundColorSpan(amountColor), amountTypeStr.length, amountTypeStr.length + parsedAmount.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        inflowText.setSpan(StyleSpan(android.graphics.Typeface.BOLD), amountTypeStr.length, amountTypeStr.length + parsedAmount.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        binding.tvInflow!!.setText(inflowText)

    }

    /**
     * Vertical list with a themed divider; nested scrolling is off so the enclosing scroll view
     * handles scrolling.
     */
    private fun initPieItemRecycler(rv: RecyclerView, adapter: PieItemAdapter) {
        rv.setHasFixedSize(true)
        rv.isNestedScrollingEnabled = false
        rv.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context!!, ThemeUtil.getThemeResId(context!!, R.attr.lm_divider_gray_style)))
        rv.addItemDecoration(dividerItemDecoration)
        rv.adapter = adapter
        val params = rv.layoutParams as ConstraintLayout.LayoutParams
        rv.layoutParams = params
    }

    /**
     * The deal amounts are laid out in a six-column grid inside the scroll view, with nested
     * scrolling off.
     */
    private fun initDealRecycler() {
        binding.recyclerView!!.isNestedScrollingEnabled = false
        val gridLayoutManager = GridLayoutManager(activity, 6)
        binding.recyclerView!!.layoutManager = gridLayoutManager
        binding.recyclerView!!.adapter = amountAdapter
    }

    companion object {
        /**
         * Polling interval in milliseconds between RefreshRunnable ticks.
         */
        private const val TIME = 5000L
    }
}
