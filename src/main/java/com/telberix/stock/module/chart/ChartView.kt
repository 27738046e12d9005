/*
 * Hosts a stock chart that switches between an intraday time-share view and a K-line view,
 * stacking a background, the chart views, optional sub-chart panels, a breathing indicator and a
 * crosshair in one FrameLayout. Data arrives through the two setSource overloads, and clicks on
 * the primary views swap which chart is attached. The time-share path computes a price range
 * centred on the previous close. It then feeds volume bars to the histograms, the chart views and
 * the background. The touch dispatch turns a still long press into crosshair events, and onMeasure
 * divides the height between the primary chart and the sub panels.
 */
package com.telberix.stock.module.chart

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.gson.JsonArray
import com.telberix.stock.module.chart.listener.BreathLocationListener
import com.telberix.stock.module.chart.listener.ChartBackgroundDelegate
import com.telberix.stock.module.chart.listener.ChartChangeListener
import com.telberix.stock.module.chart.listener.CrossEventListener
import com.telberix.stock.module.chart.listener.ICrossMoveEvent
import com.telberix.stock.module.chart.background.ChartBackgroundDefault
import com.telberix.stock.module.chart.background.ChartBackgroundView
import com.telberix.stock.module.chart.background.ChartBgStyleDefault
import com.telberix.stock.module.chart.model.AmountBean
import com.telberix.stock.module.chart.model.ChartTimeBean
import com.telberix.stock.module.chart.model.KLineGraphBean
import com.telberix.stock.module.chart.primary.ChartTimeShareView
import com.telberix.stock.module.chart.primary.ChartTitleView
import com.telberix.stock.module.chart.primary.KLineGraphView
import com.telberix.stock.module.chart.sub.ChartHistogramView
import com.telberix.stock.module.chart.sub.ChartSubTitleView
import com.telberix.stock.module.quotation.model.stock.KOTTime
import com.telberix.stock.service.TimeReceiver
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.MathUtil
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class ChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr), BreathLocationListener {

    //背景View
    private var bgView: ChartBackgroundView? = null
    //分时图View
    private var primaryChartView: ChartTimeShareView? = null
    /**
     * Receives the full time-share series only when drawTimeShareView decides on a full redraw;
     * primaryChartView stacked above it receives only the newest tail of points.
     */
    private var primaryFakeChartView: ChartTimeShareView? = null
    //K线图View
    private var kLineGraphView: KLineGraphView? = null
    //十字线View
    private lateinit var crossView: CrossView
    //主图标题View
    private var titleView: ChartTitleView? = null
    //副图View
    private var subLLayout: LinearLayout? = null
    private var subTitle: ChartSubTitleView? = null
    //呼吸灯关联layout属性值
    private var mBreathParams: LayoutParams? = null
    /**
     * Notified when a long press shows the crosshair and again when the gesture ends.
     */
    private var crossEvent: CrossEventListener? = null
    //主图背景
    private var chartBg: ChartBackgroundDelegate? = null
    //总副图个数
    private var subCount = 0
    //主图高度
    private var primaryHeight = 0
    //每一个副图高度
    private var eachSubHeight = 0
    //分时图与K线图切换接口
    private var chartChangeListener: ChartChangeListener? = null
    //是否显示K线图，默认false
    private var isShowKLineGraph = false
    /**
     * Last time-share payload; kept even while the K-line is shown so switching back can redraw
     * from it.
     */
    private var kotTimeData: KOTTime? = null
    /**
     * A null value blocks the switch to the K-line view in the time-share click listener.
     */
    private var kLineGraphBeans: ArrayList<KLineGraphBean>? = null
    /**
     * Per-point differences of trendData column 2, rebuilt by buildAmountData and fed to every
     * ChartHistogramView together with timeShareBB.
     */
    private var timeShareBA: ArrayList<AmountBean>? = null
    /**
     * Same as timeShareBA but built from trendData column 3.
     */
    private var timeShareBB: ArrayList<AmountBean>? = null
    //上次数据绘制的参数
    private var lastMax = 0f
    private var lastMin = 0f
    //是否在长按状态
    private var isLongClick = false
    /**
     * Time of ACTION_DOWN; set to 0 once the long-press haptic has fired, so the vibration happens
     * once per press.
     */
    private var touchTime: Long = 0
    private var downX = 0f
    private var downY = 0f
    //分时线假数据数量
    private var fakeNum: Int = 0

    //上下间距(dp)
    private val viewMargin = DisplayUtils.dipToPxIntNoContext(20f)

    //用于副图高度计算
    private var subViews: ArrayList<View> = arrayListOf()

    /**
     * Breathing indicator, added and removed as a child rather than hidden, so every add is
     * guarded by a parent == null check.
     */
    private lateinit var mBreathView: BreathView

    /**
     * Cleared by ACTION_POINTER_DOWN and restored on up/cancel, so a multi-finger gesture cannot
     * start the crosshair.
     */
    private var isSingleTouch = false
    private var maxNum = 241f
    private lateinit var dateSpan: ArrayList<String>

    /**
     * Child views must exist before the background and breath wiring below, so initChildViews runs
     * first; chartBg is still null at this point, so a background passed to setChartBg later is
     * what takes effect.
     */
    init {
        crossView = CrossView(context)
        mBreathView = BreathView(context)

        isSingleTouch = true
        //分时图最大X轴长度
        maxNum = 241f
        //设置底部默认日期
        dateSpan = ChartParam.defaults.defaultDateSpan()
        //关闭硬件加速
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        initChildViews()

        // subCount and heights are still 0 here; onMeasure and setSubCount send the real values
        // later.
        bgView?.setParams(subCount, primaryHeight, eachSubHeight)
        bgView?.setBottomData(dateSpan)

        chartBg?.let { bgView?.setChartBg(it) }

        //分时图关联呼吸灯
        primaryChartView?.setBreathLocation(this)
        primaryFakeChartView?.setBreathLocation(this)

        bgView?.let {
            primaryChartView?.setBgView(it)
            primaryFakeChartView?.setBgView(it)
        }

        // Tapping the time-share chart swaps it out for the K-line view: histograms are rebound to
        // the K-line, the time-share layers and breath indicator are removed, and the background
        // switches to the K-line style.
        primaryChartView?.setOnClickListener {
            //K线图数据为空不进行任何操作
            if (kLineGraphBeans == null)
                return@setOnClickListener

            chartChangeListener?.also {
                it.onShowKLine()
            }
            for (view: View in subViews) {
                if (view is ChartHistogramView) {
                    kLineGraphView?.setHistogramView(view)
                    view.setPrimaryView(kLineGraphView!!)
                }
            }
            removeView(it)
            removeView(primaryFakeChartView)
            removeView(mBreathView)
            addView(kLineGraphView)
            crossView.setPrimaryView(kLineGraphView!!)
            kLineGraphView?.setTitleView(titleView)
            kLineGraphView?.setKLineGraphListener(bgView!!)
            //十字线和副图操作kbean集合
            kLineGraphBeans?.let { bean ->
                kLineGraphView?.setSource(kotTimeData!!.prod_code, bean)
                // Points the title at the newest bar (last index).
                kLineGraphView?.setTitleTargetData(bean.size - 1)
                bgView?.clearData()
                bgView?.setChartBg(ChartBgStyleDefault())
                // The bottom labels show the first and last dates of the visible window. With 300
                // bars, MAX_SCALE_TIMES 5 and scaleTimes 2, startIndex = 300 − 60 × 2 = 180, so
                // the dates of bars 180 and 299 are shown; at maximum scale all bars are visible
                // from index 0.
                var startIndex = 0
                if (kLineGraphView!!.scaleTimes != kLineGraphView!!.MAX_SCALE_TIMES) {
                    startIndex = bean.size - (bean.size / kLineGraphView!!.MAX_SCALE_TIMES) * kLineGraphView!!.scaleTimes
                }
                //底部显示可见区间首尾日期
                bgView?.setBottomData(arrayListOf(bean.get(startIndex).date!!, bean.get(bean.size - 1).date!!))
            }
            isShowKLineGraph = true
            //确保十字架置于顶层
            removeView(crossView)
            addView(crossView)
        }

        //点击K线图，切换回分时图状态
        kLineGraphView?.setOnClickListener {
            if (kotTimeData == null)
                return@setOnClickListener

            chartChangeListener?.also {
                it.onShowTimeLine()
            }
            removeView(it)
            if (mBreathView.parent == null)
                addView(mBreathView)
            addView(primaryFakeChartView)
            addView(primaryChartView)
            titleView?.setTargetData(null, null, null, null, null)
            kLineGraphView?.setTitleView(null)
            primaryChartView?.also { view ->
                crossView.setPrimaryView(view)
            }
            isShowKLineGraph = false
            kotTimeData?.also { data ->
                lastMax = 0f
                lastMin = 0f
                setSource(data)
            }
            bgView?.setBottomData(dateSpan)
            bgView?.setChartBg(ChartBackgroundDefault())
            for (view in subViews) {
                if (view is ChartHistogramView) {
                    view.setMaxNum(maxNum)
                    // Volume bars are only pushed when both lists hold data; otherwise the
                    // histogram keeps whatever it had.
                    if (timeShareBA != null && timeShareBB != null && timeShareBA!!.isNotEmpty() && timeShareBB!!.isNotEmpty()) {
                        view.setSource(timeShareBA!!, timeShareBB!!)
                    }
                    view.setMoveData(null, null, null, null, null)
                    view.setTitleEvent(titleView)
                    view.setPrimaryView(primaryChartView!!)
                    kLineGraphView?.setHistogramView(null)
                }
            }
            //确保十字架置于顶层
            removeView(crossView)
            addView(crossView)
        }
    }

    /**
     * Watches the raw event stream before children see it and always passes it on through super.
     * Long-press detection happens here instead of through a listener so the crosshair can follow
     * the finger in the same gesture.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            // events down 时候分发到此方法
            MotionEvent.ACTION_DOWN -> {
                touchTime = System.currentTimeMillis()
                downX = event!!.x
                downY = event!!.y
            }
            //move 事件
            MotionEvent.ACTION_MOVE -> {
                // && binds tighter than ||, so this reads (held for longPressTime and x and y
                // offsets below touchSlop and single finger) or already in long-press. The offsets
                // are signed, so moving left or up never exceeds the slop. Once isLongClick is
                // set, every later move goes to the crosshair regardless of time or distance.
                if (System.currentTimeMillis() - touchTime >= ChartParam.defaults.longPressTime() &&
                        event?.x!! - downX < ChartParam.defaults.touchSlop() && event?.y!! - downY < ChartParam.defaults.touchSlop() && isSingleTouch ||
                        isLongClick) {
                    isLongClick = true
                    if (touchTime != 0L) {
                        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                        touchTime = 0L
                    }
                    crossEvent?.onCrossShow()
                    crossView.onTouchEvent(event)
                    // The breath indicator stays off while the crosshair is active; reLocation
                    // will not re-add it while isLongClick is true.
                    removeView(mBreathView)
                }
            }
            //up事件
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                when {
                    touchTime < 0 -> -1
                    touchTime == 0L -> 0
                    else -> 1
                }
                // The crosshair receives the up/cancel too, so it can finish its own gesture
                // before state is reset.
                crossView.onTouchEvent(event)
                crossEvent?.onCrossDismiss()
                isSingleTouch = true
                isLongClick = false
                // The breath indicator is only restored when the time-share chart is attached,
                // i.e. not while the K-line is shown.
                if (primaryChartView?.parent != null) {
                    if (mBreathView.parent == null)
                        addView(mBreathView)
                    updateBreathVisibility()
                }
            }
        }
        // Checked with actionMasked because the raw action of a secondary pointer also carries the
        // pointer index.
        if (event?.actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            isSingleTouch = false
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * After the normal measure, splits the height. Example with ratios 3 (primary) and 1 (sub) and
     * one sub panel: 600 px left after the margin gives 600 / 4 × 3 = 450 and 600 / 4 × 1 = 150.
     * These are Int values, so division truncates before the multiply.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //当没有子图时，主图高度为总高度减去边距，其它情况则按一定比例计算
        //每个视图高度=(总高度 - 视图边距) / （主图比例 + (子图View个数 * 副图比例)）* 相应视图的单位比例
        //两个副图时，总高度另减去副图间距
        when (subCount) {
            // With no sub panels the primary chart takes everything except viewMargin.
            0 -> {
                primaryHeight = measuredHeight - viewMargin
                eachSubHeight = 0
            }
            // Two panels also give up subGapHeight before the ratio split.
            2 -> {
                primaryHeight = (measuredHeight - viewMargin - ChartParam.defaults.subGapHeight()) /
                        (ChartParam.defaults.primaryRatio() + subCount * ChartParam.defaults.subRatio()) * ChartParam.defaults.primaryRatio()
                eachSubHeight = (measuredHeight - viewMargin - ChartParam.defaults.subGapHeight()) /
                        (ChartParam.defaults.primaryRatio() + subCount * ChartParam.defaults.subRatio()) * ChartParam.defaults.subRatio()
            }
            else -> {
                primaryHeight = (measuredHeight - viewMargin) / (ChartParam.defaults.primaryRatio() + subCount * ChartParam.defaults.subRatio()) * ChartParam.defaults.primaryRatio()
                eachSubHeight = (measuredHeight - viewMargin) / (ChartParam.defaults.primaryRatio() + subCount * ChartParam.defaults.subRatio()) * ChartParam.defaults.subRatio()
            }
        }

        (primaryChartView?.layoutParams as LayoutParams).height = primaryHeight
        // The three chart views share one LayoutParams instance from initChildViews, so this
        // height also reaches kLineGraphView.
        primaryFakeChartView?.layoutParams?.height = primaryHeight

        //更新背景高度参数
        bgView?.setParams(subCount, primaryHeight, eachSubHeight)

        //调整副图高度参数
        layoutSubView()
    }

    /**
     * Called by the time-share views with the newest point's position; the indicator is re-added
     * here after it was removed, except during a long press.
     */
    override fun reLocation(x: Float, y: Float) {
        mBreathView.setCenter(x + ChartParam.defaults.breathOffsetX(), y)
        if (mBreathView.parent == null && !isLongClick) {
            addView(mBreathView)
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Detaches the indicator so it does not keep running while the chart is gone.
        if (visibility == View.GONE) {
            removeView(mBreathView)
        }
    }
    fun setSpecialAeraWidth(width: Int) {
    }
    /**
     * 设置Chart背景
     */
    fun setChartBg(chart: ChartBackgroundDelegate) {
        // Stored so later redraws can reuse it; the K-line and time-share click listeners still
        // replace the background style on each switch.
        chartBg = chart
        bgView?.setChartBg(chart)
    }

    /**
     * 设置分时图源数据
     */
    fun setSource(data: KOTTime) {
        kotTimeData = data

        if (isShowKLineGraph)
            return

        val newList = ArrayList<Float>()
        val avgList = ArrayList<Float>()
        val trendData: List<JsonArray> = kotTimeData!!.trendData
        trendData.forEach { jsonArray ->
            newList.add(jsonArray[1].asFloat)
            val mAvgStockDetailPrice = if (jsonArray[4].asFloat == 0F) {
                data.preclose_px
            } else {
                jsonArray[4].asFloat
            }
            avgList.add(mAvgStockDetailPrice)
        }

        var ratioMax: Float
        var ratioMin: Float
        // These max/min calls return null on an empty list, so empty trendData gives a range bound
        // of 0 and the symmetric step then spans 0 to twice preclose_px.
        val newMax = newList.max()
        val avgMax = avgList.max()
        when {
            newMax == null || avgMax == null -> ratioMax = 0f
            data.high_px == 0f -> {
                ratioMax = max(newMax, avgMax)
            }
            else -> {
                val ratioMaxTmp = max(newMax, avgMax)
                ratioMax = max(ratioMaxTmp, data.high_px)
            }
        }
        val newMin = newList.min()
        val avgMin = avgList.min()
        when {
            newMin == null || avgMin == null -> ratioMin = 0f
            data.low_px == 0f -> {
                ratioMin = min(newMin, avgMin)
            }
            else -> {
                val ratioMinTmp = min(newMin, avgMin)
                ratioMin = min(ratioMinTmp, data.low_px)
            }
        }
        //对比最高价格保证对称
        val maxDiff = abs(ratioMax - data.preclose_px)
        val minDiff = abs(ratioMin - data.preclose_px)
        val diff = max(maxDiff, minDiff)

        //最简方法让数据居中显示
        ratioMax = data.preclose_px + diff
        ratioMin = data.preclose_px - diff

        //构建交易量数据
        buildAmountData()
        //绘制分时图
        drawTimeShareView(ratioMax, ratioMin, newList, avgList)
        //绘制背景参数
        drawBgParam(ratioMax, ratioMin, diff)
        //更新呼吸灯状态
        updateBreathVisibility()
        // Saved only after drawTimeShareView has compared against the previous values.
        lastMax = ratioMax
        lastMin = ratioMin

    }

    /**
     * 设置K线图源数据
     */
    fun setSource(bean: ArrayList<KLineGraphBean>) {
        kLineGraphBeans = bean
        if (isShowKLineGraph) {
            kotTimeData?.run {
                kLineGraphView?.setSource(kotTimeData!!.prod_code, bean)
            }
        }
    }

    //添加副图视图
    fun addSubView(vararg views: View) {
        subViews.forEach {
            removeView(it)
        }
        subViews.clear()
        subViews.addAll(views)
        setSubCount(subViews.size)
        // Move targets are rebuilt from scratch so views dropped from subViews stop receiving
        // crosshair moves.
        crossView.clearMoveEvent()
        crossView.addCrossMoveEvent(primaryChartView!!)
        crossView.addCrossMoveEvent(kLineGraphView!!)
        subViews.forEach {
            if (it is ChartHistogramView) {
                crossView.addCrossMoveEvent(it)
                it.setTitleView(titleView)
                it.setPrimaryView(primaryChartView!!)
            } else {
                addView(it)
            }
        }
        //确保十字架置于顶层
        addView(crossView)
    }

    //设置标题栏View
    fun setTitleView(view: ChartTitleView) {
        titleView = view
        primaryChartView?.setTitleView(titleView)
        primaryFakeChartView?.setTitleView(titleView)
    }

    //设置长按事件
    fun setCrossEvent(event: CrossEventListener) {
        crossEvent = event
    }

    //清空所有图数据
    fun clearData() {
        kLineGraphBeans = null
        kotTimeData = null

        timeShareBA = null
        timeShareBB = null
        lastMax = 0f
        lastMin = 0f
        primaryChartView?.setSource(null)
        primaryFakeChartView?.setSource(null)
        removeView(mBreathView)
        subViews.forEach {
            if (it is ChartHistogramView) {
                it.setSource(null, null)
            }
        }
        bgView?.clearData()
        kLineGraphView?.setSource(null, null)
    }

    /**
     * 获取当前页面
     * ture 是K线图 | false 是分时图
     */
    fun getIsShowKLineGraph(): Boolean {
        return isShowKLineGraph
    }

    //修改分时图X轴最大长度
    fun setMaxNum(maxNum: Float) {
        this.maxNum = maxNum
        primaryChartView?.setMaxLength(this.maxNum)
        primaryFakeChartView?.setMaxLength(this.maxNum)
    }

    /**
     * Stored as well, so the dates can be restored when switching back from the K-line.
     */
    fun setDateSpan(date: ArrayList<String>) {
        dateSpan = date
        bgView?.setBottomData(dateSpan)
    }

    fun setCrossMoveEvent(event: ICrossMoveEvent) = crossView.addCrossMoveEvent(event)

    /**
     * 分时与K线切换回调
     */
    fun setChartChangeListener(listener: ChartChangeListener) {
        chartChangeListener = listener
    }

    //初始化子View（背景View、分时图View、K线图View）
    private fun initChildViews() {

        bgView = ChartBackgroundView(context)
        primaryFakeChartView = ChartTimeShareView(context)
        primaryChartView = ChartTimeShareView(context)
        kLineGraphView = KLineGraphView(context)

        // -1 is MATCH_PARENT; onMeasure later replaces the height.
        val layoutParams = LayoutParams(-1, -1)
        layoutParams.leftMargin = DisplayUtils.dipToPxIntNoContext(1f)
        layoutParams.rightMargin = DisplayUtils.dipToPxIntNoContext(1f)
        primaryFakeChartView?.layoutParams = layoutParams

        primaryChartView?.layoutParams = layoutParams
        kLineGraphView?.layoutParams = layoutParams

        val bgViewLayout = LayoutParams(-1, -1)
        bgView?.layoutParams = bgViewLayout

        val crossParams = LayoutParams(-1, -1)
        crossParams.setMargins(DisplayUtils.dipToPxIntNoContext(1f), DisplayUtils.dipToPxIntNoContext(1f), DisplayUtils.dipToPxIntNoContext(1f), DisplayUtils.dipToPxIntNoContext(1f))
        crossView.layoutParams = crossParams

        addView(bgView)
        addView(primaryFakeChartView)
        addView(primaryChartView)
        // The crosshair starts bound to the time-share view and sends moves to both primary
        // charts.
        crossView.setPrimaryView(primaryChartView!!)
        crossView.addCrossMoveEvent(primaryChartView!!)
        crossView.addCrossMoveEvent(kLineGraphView!!)

        initBreathLayout()
    }

    //初始化呼吸灯布局，无需xml配置
    private fun initBreathLayout() {
        mBreathParams = LayoutParams(-1, -1)
        mBreathView.layoutParams = mBreathParams
    }

    //设置副图数量
    private fun setSubCount(value: Int) {
        subCount = value
        bgView?.setParams(subCount, primaryHeight, eachSubHeight)
    }

    //布局副图View
    private fun layoutSubView() {
        subViews.forEachIndexed { index, view ->
            val layoutParams = LayoutParams(-1, eachSubHeight)
            layoutParams.topMargin = when (subCount) {
                2 -> primaryHeight + eachSubHeight * (index + 1) + ChartParam.defaults.subGapHeight()
                else -> primaryHeight + eachSubHeight * index
            }
            layoutParams.leftMargin = DisplayUtils.dipToPxIntNoContext(1f)
            layoutParams.rightMargin = DisplayUtils.dipToPxIntNoContext(1f)
            if (view is ChartHistogramView) {
                // The title wrapper is built only while subLLayout is null, so repeated measures
                // do not add it again; any histogram reached after that gets no new layout params
                // here.
                if (subLLayout == null) {
                    subLLayout = LinearLayout(context)
                    subLLayout!!.layoutParams = layoutParams
                    subLLayout!!.orientation = LinearLayout.VERTICAL
                    subTitle = ChartSubTitleView(context)
                    val layoutParamsTitle = LinearLayout.LayoutParams(-1, -2)
                    subTitle!!.layoutParams = layoutParamsTitle
                    subLLayout!!.addView(subTitle)
                    val layoutParamsView = LinearLayout.LayoutParams(-1, -1)
                    view.layoutParams = layoutParamsView
                    subLLayout!!.addView(view)
                    addView(subLLayout)
                    view.setSubTitleView(subTitle!!)
                    view.setPrimaryView(primaryChartView!!)
                }
            } else {
                view.layoutParams = layoutParams
            }
        }
    }

    //构建交易量数据
    private fun buildAmountData() {
        if (kotTimeData == null)
            return
        timeShareBA = ArrayList()
        timeShareBB = ArrayList()
        kotTimeData!!.trendData.forEachIndexed { index, jsonArray ->
            val amountBean = AmountBean()
            val amountBean1 = AmountBean()
            when (index) {
                0 -> {
                    amountBean.value = jsonArray[2].asLong
                    amountBean.rise = true
                    amountBean1.value = jsonArray[3].asLong
                    amountBean1.rise = true
                }
                else -> {
                    amountBean.value = jsonArray[2].asLong - kotTimeData!!.trendData[index - 1][2].asLong
                    amountBean.rise = jsonArray[1].asFloat >= kotTimeData!!.trendData[index - 1][1].asFloat

                    amountBean1.value = jsonArray[3].asLong - kotTimeData!!.trendData[index - 1][3].asLong
                    amountBean1.rise = jsonArray[1].asFloat >= kotTimeData!!.trendData[index - 1][1].asFloat

                }
            }
            timeShareBA?.add(amountBean)
            timeShareBB?.add(amountBean1)
        }

        // Every histogram gets the new bars plus the current x-axis length, title and primary view
        // so its scale and title follow the time-share chart.
        subViews.forEach {
            if (it is ChartHistogramView) {
                it.setMaxNum(maxNum)
                if (timeShareBA!!.isNotEmpty() && timeShareBB!!.isNotEmpty())
                    it.setSource(timeShareBA!!, timeShareBB!!)
                it.setTitleEvent(titleView)
                it.setPrimaryView(primaryChartView!!)
            }
        }
    }

    //绘制分时图
    private fun drawTimeShareView(max: Float, min: Float, lastSource: List<Float>, avgSource: List<Float>) {
        if (kotTimeData == null || lastSource.isEmpty() || avgSource.isEmpty())
            return
        val size = kotTimeData!!.trendData.size
        // Example: a full redraw at 100 points sets fakeNum 100; at 103 points with the same range
        // the live view gets points 98–102 only.
        if (size % 50 == 0 || lastMax != max || lastMin != min) {
            ChartTimeBean().apply {
                data = kotTimeData
                center = kotTimeData!!.preclose_px
                this.max = max
                this.min = min
                this.avgSource = avgSource.subList(0, size)
                this.lastSource = lastSource.subList(0, size)
                primaryFakeChartView?.setSource(this)
                fakeNum = size
                // Tells the live view the index at which its tail begins relative to the full
                // series.
                primaryChartView?.setLastIndex(fakeNum - 1)
            }
        }
        // With fewer than two points already drawn, the tail starts at index 0.
        val index = if (fakeNum >= 2) fakeNum - 2 else 0
        ChartTimeBean().apply {
            data = kotTimeData
            center = kotTimeData!!.preclose_px
            this.max = max
            this.min = min
            this.avgSource = avgSource.subList(index, size)
            this.lastSource = lastSource.subList(index, size)
            primaryChartView?.setSource(this)
        }
    }

    //绘制背景参数
    private fun drawBgParam(max: Float, min: Float, diff: Float) {
        if (kotTimeData == null)
            return
        bgView?.setStandardParam(max, diff / kotTimeData!!.preclose_px * 100, min, diff / kotTimeData!!.preclose_px * -100,
                kotTimeData!!.preclose_px, kotTimeData!!.prod_code)
    }

    //更新呼吸灯状态（显示和消失）
    private fun updateBreathVisibility() {
        kotTimeData?.also {
            val maxCondition: Float
            val minCondition: Float
            // Example: preclose 10.00 gives limits 10.50/9.50 for names containing "ST", otherwise
            // 11.00/9.00; a last price at or beyond either limit hides the indicator.
            if (StringUtils.containsSubstring(it.prod_name, "ST")) {
                //ST的最大涨幅默认为5%
                maxCondition = MathUtil.round(it.preclose_px * 1.05, 2).toFloat()
                minCondition = MathUtil.round(it.preclose_px * 0.95, 2).toFloat()
            } else {
                //默认股票的10%收益，也是大部分
                maxCondition = MathUtil.round(it.preclose_px * 1.1, 2).toFloat()
                minCondition = MathUtil.round(it.preclose_px * 0.9, 2).toFloat()
            }
            if (it.last_px >= maxCondition || it.last_px <= minCondition) {
                removeView(mBreathView)
                primaryChartView?.setBreathLocation(null)
                primaryFakeChartView?.setBreathLocation(null)
            } else {
                primaryChartView?.setBreathLocation(this)
                primaryFakeChartView?.setBreathLocation(this)
            }
            //已有数据长度达到每天的有效长度或没有数据，隐藏呼吸灯
            if (it.trendData != null && (it.trendData.size >= maxNum.toInt() || it.trendData.size == 0)) {
                removeView(mBreathView)
                primaryChartView?.setBreathLocation(null)
                primaryFakeChartView?.setBreathLocation(null)
            }
        }
        // Checked last, so its result overrides the checks above: when true the listeners are set
        // again even if a limit or full series cleared them.
        if (TimeReceiver.isShowPoint()) {
            primaryChartView?.setBreathLocation(this)
            primaryFakeChartView?.setBreathLocation(this)
        } else {
            removeView(mBreathView)
            primaryChartView?.setBreathLocation(null)
            primaryFakeChartView?.setBreathLocation(null)
        }
    }
}
