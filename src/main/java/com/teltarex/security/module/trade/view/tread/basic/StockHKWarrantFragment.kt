/*
 * Builds three minute-by-minute line charts from one HKWarrantData response and keeps them current
 * by polling. init reads the stock code from the activity intent and configures each chart once
 * through initChart, each with its own touch listener. It also observes mValue; each change copies
 * mHKWarrantData into warrantData and redraws all three charts through showLines. onResume starts
 * refreshTask on refreshHandler and onPause removes it, so requests run only while the screen is
 * resumed.
 */
package com.teltarex.security.module.trade.view.tread.basic

import android.arch.lifecycle.Observer
import android.os.Handler
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.common.IntentKeys
import com.telberix.module_base.base.BaseFragment
import com.teltarex.security.R
import com.teltarex.security.databinding.ChartWarrantLayoutBinding
import com.teltarex.security.databinding.HkWarrantBinding
import com.teltarex.security.module.trade.model.stock.HKWarrantData
import com.teltarex.security.module.trade.view.tread.viewmodel.StockHKWarrantModel
import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.widget.chart.feature.draw.ChartHolderView
import com.teltarex.security.widget.chart.feature.draw.time.hk.HKWarrantBottomDraw
import com.teltarex.security.widget.chart.feature.draw.time.hk.StockWarrantBackgroundDraw
import com.teltarex.security.widget.chart.feature.draw.time.hk.WarrantLineDraw
import kotlin.jvm.internal.Ref

/**
 * 港股窝轮资金: the money in a stock's warrants (窝轮), bull and bear contracts, today against
 * yesterday, one point per minute (363 points, 09:00 to 16:10), one chart each. The stock
 * ("code.mic") and its name come in the activity's extras; the minutes are fetched again every
 * REFRESH_MS while the screen is shown.
 */
class StockHKWarrantFragment : BaseFragment<HkWarrantBinding, StockHKWarrantModel>() {

    /** The data the charts show; the touch windows read it by position. */
    var warrantData: HKWarrantData? = null

    /**
     * Empty when the intent has no HK_STOCK extra; the request is still sent with the empty code.
     */
    private var stockCode: String = ""
    private val refreshHandler = Handler()
    /**
     * The task reschedules itself after each request, so a single post starts a loop. The first
     * request goes out at once, the next 5000 ms later, and so on until its callbacks are removed.
     */
    private val refreshTask = object : Runnable {
        override fun run() {
            mViewModel!!.requestHkStockRwKingCurv(stockCode)
            refreshHandler.postDelayed(this, REFRESH_MS)
        }
    }

    override fun getLayoutId(): Int = R.layout.lm_fragment_hk_warrant

    override fun getViewModel(): StockHKWarrantModel = StockHKWarrantModel()

    override fun init() {
        val intent = activity!!.intent
        stockCode = intent.getStringExtra(IntentKeys.HK_STOCK) ?: ""
        val binding = mBindView!!
        binding.navigationBar.setTitle(intent.getStringExtra(IntentKeys.INTENT_NAME_TITLE))
        binding.navigationBar.setOnBackPressedListener { activity!!.finish() }

        // Each binding is held in a Ref.ObjectRef so that the touch listener, showLines and
        // ChartRefreshRunnable all receive the same holder for that chart.
        val one = Ref.ObjectRef<ChartWarrantLayoutBinding>().apply { element = binding.chartWarrantOne }
        val two = Ref.ObjectRef<ChartWarrantLayoutBinding>().apply { element = binding.chartWarrantTwo }
        val three = Ref.ObjectRef<ChartWarrantLayoutBinding>().apply { element = binding.chartWarrantThree }
        // Each chart gets the listener class that matches the series showLines later gives it
        // (warrant, bull, bear), built around that chart's own window and labels.
        initChart(one.element!!, WarrantBalancePositionListener(ref(one.element!!.linearWindow), ref(one.element!!.tvBusinessToday), ref(one.element!!.tvBusinessYesterday), ref(one.element!!.tvTime), this, one))
        initChart(two.element!!, BullBalancePositionListener(ref(two.element!!.linearWindow), ref(two.element!!.tvBusinessToday), ref(two.element!!.tvBusinessYesterday), ref(two.element!!.tvTime), this, two))
        initChart(three.element!!, BearBalancePositionListener(ref(three.element!!.linearWindow), ref(three.element!!.tvBusinessToday), ref(three.element!!.tvBusinessYesterday), ref(three.element!!.tvTime), this, three))

        mViewModel!!.mValue.observe(this, Observer {
            // mValue only signals a change; the data is read from mHKWarrantData. A null there
            // skips the redraw and keeps the previous lines and warrantData.
            val data = mViewModel!!.mHKWarrantData ?: return@Observer
            warrantData = data
            showLines(one, data.rw_today_balance, data.rw_yesterday_balance)
            showLines(two, data.bull_today_rw_balance, data.bull_yesterday_rw_balance)
            showLines(three, data.bear_today_rw_balance, data.bear_yesterday_rw_balance)
        })
    }

    override fun onResume() {
        super.onResume()
        // Removing first stops a second resume from starting a second loop next to the first; the
        // post then runs a request at once.
        refreshHandler.removeCallbacks(refreshTask)
        refreshHandler.post(refreshTask)
    }

    override fun onPause() {
        super.onPause()
        // Without this the loop would keep requesting every REFRESH_MS while the screen is hidden.
        refreshHandler.removeCallbacks(refreshTask)
    }

    private fun <E> ref(value: E): Ref.ObjectRef<E> = Ref.ObjectRef<E>().apply { element = value }

    /** Line chart on top, time axis below; touching a minute opens its window. */
    private fun initChart(chart: ChartWarrantLayoutBinding, listener: ChartHolderView.OnMovePositionListener) {
        val view = chart.chartView
        // Two chart areas, matching the map set below: the TIME line goes in area 0 and the BOTTOM
        // axis in area 1.
        view.mChartNum = 2
        view.maxPoint = POINTS
        view.setCauPerWidth(false)
        view.setCallAuction(false)
        view.mType = BaseDraw2.getTimeType()
        view.mStockBackgroundDraw = StockWarrantBackgroundDraw()
        view.setCanSort(false)
        val map = HashMap<LineEnum.LineDataType, Int>(0)
        map[LineEnum.LineDataType.TIME] = 0
        map[LineEnum.LineDataType.BOTTOM] = 1
        view.setLocationMap(map)
        view.setMOnMoveGetPositionListener(listener)
    }

    /** Today's line (red above yesterday's, green below) against yesterday's. */
    private fun showLines(chart: Ref.ObjectRef<ChartWarrantLayoutBinding>, today: List<Long>?, yesterday: List<Long>?) {
        // A new WarrantLineDraw and HKWarrantBottomDraw are built on every call, which means after
        // every successful refresh.
        val line = WarrantLineDraw()
        // Both lists can be null when the response lacks them; they are passed on unchecked.
        line.setDataLists(today, yesterday, ColorData.getInstance().redColor, ColorData.getInstance().blueColor, LineEnum.LineDataType.TIME)
        val view = chart.element!!.chartView
        view.setDraw(line)
        view.setDraw(HKWarrantBottomDraw(context!!))
        // Posted to the view so the refresh runs from the view's message queue after both draws
        // have been set.
        view.post(ChartRefreshRunnable(chart))
    }

    companion object {
        const val REFRESH_MS = 5000L
        const val POINTS = 363f
    }
}
