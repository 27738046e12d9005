/*
 * Draws a candlestick price chart with an overlay indicator on a Canvas, and feeds a histogram
 * view and a title view with values derived from the same bars. setSource, a layout pass or a
 * pinch calls reloadData. It trims the bar list to what fits the width and picks the visible tail
 * from the zoom level. It then recomputes the chosen main indicator, the volume moving averages
 * and the histogram beans, followed by the price extremes and pixel scales, and invalidates.
 * onDraw reads only that prepared state, and onMove turns a crosshair position into title values
 * and a text summary for the bar under it.
 */
package com.telberix.stock.module.chart.primary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ChartLocationHelper
import com.telberix.stock.module.chart.ChartParam
import com.telberix.stock.module.chart.listener.ICrossMoveEvent
import com.telberix.stock.module.chart.listener.IKLineGraphListener as KLineGraphListener
import com.telberix.stock.module.chart.model.AmountBean
import com.telberix.stock.module.chart.model.KLineGraphBean
import com.telberix.stock.module.chart.sub.ChartHistogramView
import com.telberix.stock.module.quotation.model.system.KSetting
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.utils.ScreenUtils2
import com.module.chart.LineEnum
import com.module.chart.indicator.DmaData
import com.module.chart.indicator.KdjData
import com.module.common.EnumUtil.K_AVERAGE_SETTING
import com.module.common.EnumUtil.K_MAIN_TARGET
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.TextPaintUtil
import kotlin.math.abs

/**
 * Also answers crosshair moves through onMove; calculateXArr fills factorX and positionXArray,
 * which onMove and the bar centres rely on.
 */
class KLineGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PrimaryChartView(context, attrs, defStyleAttr), ICrossMoveEvent {

    /**
     * Told the date of the first visible bar each time reloadData picks a start index.
     */
    private var mKLineListener: KLineGraphListener? = null

    //显示的蜡烛宽度
    private var candleWidth: Float = 0f

    //蜡烛的间隔
    private val marginCandle: Float = ScreenUtils2.dip2px(context, 0.0f)

    //蜡烛的最小间隔
    private val minCandleWidth: Float = ScreenUtils2.dip2px(context, 1.5f)

    //指标大标题以及params+value
    private var mTitleView: ChartTitleView? = null

    //子成交量
    private var mChartHistogramView: ChartHistogramView? = null

    //每根K线柱
    private val mPaint: Paint = Paint()

    //字体
    private val mTxtPaint: Paint = Paint()

    //画线
    private val mLinePaint: Paint = Paint()

    /**
     * One Path is reused for every indicator line; onDraw resets it before each line and uses
     * isEmpty to decide between moveTo and lineTo.
     */
    private val mLinePath: Path = Path()

    /**
     * Horizontal change in finger spacing, in pixels, that moves the zoom by one step during a
     * two-finger pinch.
     */
    private val MOVE_DISTANCE: Float = ScreenUtils2.dip2px(context, 20f)
    /**
     * Empty band kept above the mapped prices; every y in onDraw is PADDING_Y + (displayMaxPrice -
     * price) * factorY.
     */
    private val PADDING_Y: Float = ScreenUtils2.dip2px(context, 20f)

    //K线指标宽度
    private val indicationWidth = ScreenUtils2.dip2px(context, 7f)

    //K线指标颜色
    private val indicationColor = ThemeUtil.resolveColor(context, ChartParam.defaults.kLineWhite)

    /**
     * Time of the last ACTION_DOWN; ACTION_UP compares against it to tell a tap from a long press.
     */
    private var lastTouchTime: Long = 0

    /**
     * Zoom levels run from 1 to MAX_SCALE_TIMES; at the maximum all kept bars are shown, below it
     * roughly scaleTimes sixths of them.
     */
    val MAX_SCALE_TIMES: Int = 6

    /**
     * Current zoom level, starting halfway; a pinch changes it and reloadData then recomputes
     * mStartIndex from it.
     */
    var scaleTimes = MAX_SCALE_TIMES / 2

    /**
     * Tail of mBean from mStartIndex to its end, rebuilt on every reloadData and indexed from 0
     * when drawing.
     */
    var mDisplaySource: ArrayList<KLineGraphBean> = arrayListOf() //绘制的数据源

    /**
     * Same list object passed to setSource; reloadData removes its oldest entries in place once it
     * holds more than mMaxDisplayNum, so the caller's list shrinks too.
     */
    var mBean: ArrayList<KLineGraphBean>? = null //源数据：最新价，涨幅。。。。。

    var mStockCode: String? = ""                //股票代码

    //纵坐标五段文本
    private val graduateArray = ArrayList<String>(5)

    //目前显示的主要技术指标
    private var drawTarget: K_MAIN_TARGET? = null

    //主要指标的数组[[index][data]]
    private var mTargetLines: ArrayList<ArrayList<Float>>? = null

    //成交量的数据源
    private var mCountHand: ArrayList<Long>? = null
    private var mCountPrice: ArrayList<Long>? = null
    /**
     * mOrderNum and mOrderPrice hold one list per volume MA period, each aligned with
     * mDisplaySource; mOrderNum gets averaged businessAmount divided by 100 and mOrderPrice
     * averaged businessBalance, with 0 where no mean is taken.
     */
    private var mOrderNum: ArrayList<ArrayList<Long>>? = null
    private var mOrderPrice: ArrayList<ArrayList<Long>>? = null

    //是否已显示在窗口上，控制十字线信息是否显示
    private var mIsShow = false
    /**
     * Settings for the current main indicator; entry i supplies the colour of line i in
     * mTargetLines, and for ENE, BBI and EXPMA the leading entries also supply the periods.
     */
    private var mKSettingList: ArrayList<KSetting> = arrayListOf()

    //策略指标的param线
    private var mParamLines: ArrayList<Int>? = null

    /**
     * Bars that fit the width at the minimum candle width; 0 until the first onLayout, and
     * reloadData skips trimming while it is 0.
     */
    var mMaxDisplayNum: Int = 0           //一个屏幕最多显示的数量

    //====================================绘制前的数值=======================================
    private var displayMaxPrice: Float? = null                    //当前显示的最大数值
    /**
     * Both stay null while nothing is displayed; they cover only candle highs and lows, and the
     * extreme markers go on the bars that match them exactly.
     */
    private var displayMinPrice: Float? = null                    //当前显示的最小数值

    //纵坐标比例
    private var factorY: Float = 0f
    /**
     * Span used for vertical scaling; unlike the display extremes it also takes in indicator
     * values in the visible range, ignoring zero placeholders on the low side.
     */
    private var priceRange: Float = 0f

    //手势状态保存
    var downDistance: Float = 0F

    /**
     * Zoom level captured when the second finger lands, so a pinch is measured from its start
     * rather than compounding on each move.
     */
    var downScaleTimes: Int = 0
    /**
     * Kept apart from the View's own listener so onTouchEvent can fire it on short taps itself.
     */
    private var mOnClickListener: OnClickListener? = null

    //策略指标用到的数据，数据源开始绘制的位置
    private var mStartIndex: Int = 0

    /**
     * mPaint's style and colour are set again for each candle in onDraw, while mLinePaint stays
     * stroked for the indicator paths.
     */
    init {
        mPaint.strokeWidth = ChartParam.defaults.candleLineWidth
        mPaint.isAntiAlias = true
        mPaint.textSize = DisplayUtils.sp2px(context, 9f).toFloat()

        mTxtPaint.strokeWidth = ChartParam.defaults.candleLineWidth
        mTxtPaint.isAntiAlias = true
        mTxtPaint.textSize = DisplayUtils.sp2px(context, 9f).toFloat()

        mLinePaint.strokeWidth = ChartParam.defaults.lineWidth
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.isAntiAlias = true
    }


    /**
     * Optional partner views: the histogram receives volume data from reloadData, and the title
     * receives indicator values from reloadData and onMove.
     */
    fun setHistogramView(chartHistogramView: ChartHistogramView?) {
        this.mChartHistogramView = chartHistogramView
    }

    fun setKLineGraphListener(kLineListener: KLineGraphListener) {
        mKLineListener = kLineListener
    }

    fun setTitleView(titleView: ChartTitleView?) {
        mTitleView = titleView
    }

    //传入数据源
    fun setSource(stockCode: String?, bean: ArrayList<KLineGraphBean>?) {
        // Replaces the data and rebuilds every derived list at once; the list passed in is kept by
        // reference, so reloadData's trimming affects it.
        this.mStockCode = stockCode
        this.mBean = bean
        reloadData()
    }

    //传入index，显示相应的的数据
    fun setTitleTargetData(position: Int) {
        //大标题的指标显示
        val params = arrayListOf<String>() //线的数值list
        // position is an index into mBean, and each indicator line spans all of mBean, so every
        // line is read at the same index; lines too short for it are left out.
        mTargetLines?.forEach {
            if (it.size > position) {
                params.add(QuoteFormatUtils.formatTwoDecimals(it[position].toDouble()))
            }
        }
        // With no bars the title is cleared rather than left showing stale values.
        if (mBean != null) {
            mTitleView?.setTargetData(
                params,
                mBean!![position].date,
                mKSettingList,
                mParamLines,
                drawTarget
            )
        } else {
            mTitleView?.clearData()
        }
    }

    //=============================================绘制所需方法=======================================================
    //布局变化
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Each layout recomputes how many bars fit: a 1080 px width at density 3 gives 1080 / 4.5
        // = 240 bars with the zero margin.
        super.onLayout(changed, left, top, right, bottom)
        Logger.logDebug("onLayout")
        mMaxDisplayNum = (this.width / (minCandleWidth + marginCandle)).toInt()
        // Reload so trimming and scaling use the new size; reloadData already ends with
        // calculateXArr, so the following call repeats it with the same inputs.
        reloadData()
        calculateXArr()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Nothing is drawn until reloadData has produced visible bars.
        if (mDisplaySource.size == 0 || mBean == null) {
            return
        }
        // Candles come first, then the five axis labels, then the indicator lines on top of them.
        canvas?.let {
            //x坐标，最高最低连线、实体
            mDisplaySource.forEachIndexed { index, item ->
                //K 柱的颜色
                if (item.closePrice > item.openPrice) {//涨,填充空心
                    // Rising bar: red outline; falling bar: blue fill; a flat bar takes the colour
                    // of its change from the previous visible close, and the first visible bar
                    // counts as rising.
                    mPaint.style = Paint.Style.STROKE
                    mPaint.color = ThemeUtil.resolveColor(context, ChartParam.defaults.kLineRed)
                } else if (item.closePrice == item.openPrice) {              //平
                    if (index == 0) {
                        mPaint.style = Paint.Style.STROKE
                        mPaint.color = ThemeUtil.resolveColor(context, ChartParam.defaults.kLineRed)
                    } else if (item.closePrice - mDisplaySource[index - 1].closePrice >= 0) {
                        //用当前索引对应的价格 减去 -1索引对应的价格 >=0 空心，=0 在前一天的状态为准
                        mPaint.style = Paint.Style.STROKE
                        mPaint.color = ThemeUtil.resolveColor(context, ChartParam.defaults.kLineRed)
                    } else {
                        mPaint.style = Paint.Style.FILL
                        mPaint.color = ThemeUtil.resolveColor(context, ChartParam.defaults.kLineBlue)
                    }
                } else {                                           //跌
                    mPaint.style = Paint.Style.FILL
                    mPaint.color = ThemeUtil.resolveColor(context, ChartParam.defaults.kLineBlue)
                }

                //最高最低连线
                if (item.maxPrice > item.closePrice && displayMaxPrice != null)
                    // Upper wick from the high down to the close, drawn only when the high exceeds
                    // the close; x is the bar centre, index * marginCandle + (index + 0.5) *
                    // candleWidth.
                    canvas.drawLine(
                        index * marginCandle + (index + 0.5f) * candleWidth,
                        PADDING_Y + (displayMaxPrice!! - item.maxPrice) * factorY,
                        index * marginCandle + (index + 0.5f) * candleWidth,
                        PADDING_Y + (displayMaxPrice!! - item.closePrice) * factorY,
                        mPaint
                    )
                // Lower wick from the open down to the low, drawn only when the low is below the
                // open.
                if (item.minPrice < item.openPrice && displayMaxPrice != null)
                    canvas.drawLine(
                        index * marginCandle + (index + 0.5f) * candleWidth,
                        PADDING_Y + (displayMaxPrice!! - item.openPrice) * factorY,
                        index * marginCandle + (index + 0.5f) * candleWidth,
                        PADDING_Y + (displayMaxPrice!! - item.minPrice) * factorY,
                        mPaint
                    )

                //实体
                if (displayMaxPrice != null)
                    // Body spans close to open in y and is inset a quarter of candleWidth on each
                    // side, so it is half the slot wide: candleWidth 10.8 puts the first body at x
                    // 2.7 to 8.1. For y, displayMaxPrice 12, price 10, factorY 28 and PADDING_Y 60
                    // px (20 dp at density 3) give 60 + 2 * 28 = 116.
                    canvas.drawRect(
                        index * candleWidth + index * marginCandle + candleWidth / 4,
                        PADDING_Y + (displayMaxPrice!! - item.closePrice) * factorY,
                        (index + 1) * candleWidth + index * marginCandle - candleWidth / 4,
                        PADDING_Y + (displayMaxPrice!! - item.openPrice) * factorY,
                        mPaint
                    )

                //K线指标
                mPaint.color = indicationColor
                // The paint now holds the marker colour, which is why each iteration sets colour
                // and style again before drawing its candle.
                mPaint.style = Paint.Style.FILL

                //最高价的指标
                if (item.maxPrice == displayMaxPrice)
                    // Compared exactly with the display extremes, so every bar that ties the high
                    // or low gets its own marker.
                    drawMaxIndication(canvas, index, item)
                //最低价的指标
                if (item.minPrice == displayMinPrice)
                    drawMinIndication(canvas, index, item)
            }

            //两边坐标文本
            if (graduateArray.size == 5) {
                // Labels sit at the top, quarter, half, three-quarter and bottom heights of the
                // canvas, 5 dp from the left, each shifted by half its text height to centre it on
                // that line; the first is pushed down a full text height so it stays inside.
                mTxtPaint.color = ThemeUtil.resolveColor(context, ChartParam.defaults.graduateTextColor)
                canvas.drawText(
                    graduateArray[0],
                    DisplayUtils.dipToPxNoContext(5f).toFloat(),
                    DisplayUtils.dipToPxNoContext(5f).toFloat() +
                            TextPaintUtil.getFontRect(graduateArray[0], mTxtPaint).height(),
                    mTxtPaint
                )
                canvas.drawText(
                    graduateArray[1],
                    DisplayUtils.dipToPxNoContext(5f).toFloat(),
                    (canvas.height / 4).toFloat() + (TextPaintUtil.getFontRect(
                        graduateArray[1],
                        mTxtPaint
                    ).height()) / 2f,
                    mTxtPaint
                )
                canvas.drawText(
                    graduateArray[2],
                    DisplayUtils.dipToPxNoContext(5f).toFloat(),
                    (canvas.height / 2).toFloat() + (TextPaintUtil.getFontRect(
                        graduateArray[2],
                        mTxtPaint
                    ).height()) / 2f,
                    mTxtPaint
                )
                canvas.drawText(
                    graduateArray[3],
                    DisplayUtils.dipToPxNoContext(5f).toFloat(),
                    (canvas.height / 4 * 3).toFloat() + (TextPaintUtil.getFontRect(
                        graduateArray[3],
                        mTxtPaint
                    ).height()) / 2f,
                    mTxtPaint
                )
                canvas.drawText(
                    graduateArray[4],
                    DisplayUtils.dipToPxNoContext(5f).toFloat(),
                    canvas.height
                        .toFloat() - (TextPaintUtil.getFontRect(
                        graduateArray[4],
                        mTxtPaint
                    ).height()) / 2,
                    mTxtPaint
                )
            }


            //====================================绘制指标线=============================
            mTargetLines?.forEachIndexed { index, item ->
                mLinePaint.color = ChartParam.defaults.getThemeColor(
                    context,
                    mKSettingList[index].colorNum
                )
                // Line colour comes from mKSettingList[index], so there must be at least as many
                // settings as lines; the path is cleared so separate lines are not joined.
                mLinePath.reset()
                if (displayMaxPrice != null) {
                    // Lines are read from mStartIndex so point i lines up with candle i; zero
                    // values are warm-up placeholders and are skipped, so the path starts at the
                    // first real value.
                    item.subList(mStartIndex, item.size).forEachIndexed { index, it ->
                        if (it != 0f) {
                            if (mLinePath.isEmpty) {
                                mLinePath.moveTo(
                                    (index + 1) * marginCandle + (index + 0.5f) * candleWidth,
                                    PADDING_Y + (displayMaxPrice!! - it) * factorY
                                )
                            } else {
                                mLinePath.lineTo(
                                    (index + 1) * marginCandle + (index + 0.5f) * candleWidth,
                                    PADDING_Y + (displayMaxPrice!! - it) * factorY
                                )
                            }
                        }
                    }
                }
                // An empty path draws nothing, so a line with only zeros in view leaves no trace.
                canvas.drawPath(mLinePath, mLinePaint)
            }
        }
    }

    //=============================================手势处理===========================================
    private var mTouchX = 0F
    private var mTouchY = 0F

    //处理点击监听
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // action and actionMasked are checked separately: the first block handles taps, the second
        // the pinch.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Every press restarts the tap timer.
                lastTouchTime = System.currentTimeMillis()
                mTouchX = event.x
                mTouchY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // A release sooner than longpressTimeout after the last down counts as a click;
                // the check uses elapsed time only, not distance moved.
                if (System.currentTimeMillis() - lastTouchTime < ChartParam.defaults.longpressTimeout) {
                    mOnClickListener?.onClick(this)
                }

            }
        }
        // actionMasked is needed here because a second finger's down event carries the pointer
        // index in the upper bits of action.
        when (event?.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Baseline for the pinch: the finger spread and zoom level when the second finger
                // lands.
                downDistance = spacing(event)
                downScaleTimes = scaleTimes
            }
            MotionEvent.ACTION_MOVE ->
                if (event.pointerCount == 2) {
                    // Spreading the fingers lowers scaleTimes, which shows fewer, wider bars;
                    // pinching in raises it. The spread change is truncated to whole pixels,
                    // divided by MOVE_DISTANCE as a Float, and the result is truncated: from level
                    // 3, spreading by 45 px with MOVE_DISTANCE 60 px gives 3 - 0.75 = 2.25, so
                    // level 2.
                    scaleTimes =
                        (downScaleTimes - (spacing(event) - downDistance).toInt() / MOVE_DISTANCE).toInt()
                    // Clamped to 1..MAX_SCALE_TIMES so the start index computed from it stays
                    // within the list.
                    if (scaleTimes <= 0) {
                        scaleTimes = 1
                    }
                    if (scaleTimes > MAX_SCALE_TIMES) {
                        scaleTimes = MAX_SCALE_TIMES
                    }

                    // Reloads on every two-finger move event, even when the level did not change.
                    reloadData()
                }
        }

        // The parent decides the return value; once setOnClickListener has made the view
        // clickable, Android's View returns true from DOWN, so later MOVE and UP events keep
        // arriving here.
        return super.onTouchEvent(event)
    }

    //两手指距离
    private fun spacing(event: MotionEvent): Float {
        // Only the horizontal distance between the first two pointers is measured, so a vertical
        // pinch does not zoom.
        val x = event.getX(0) - event.getX(1)
        return abs(x)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is stored, not passed to super, so only the tap check in onTouchEvent calls
        // it; making the view clickable keeps touch events flowing.
        if (!this.isClickable) {
            this.isClickable = true
        }
        mOnClickListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.logDebug("onAttachedToWindow")
        // mIsShow gates the crosshair text in onMove.
        mIsShow = true

        //指标改变，要重新计算指标
        if (mMaxDisplayNum != 0 && drawTarget != AppPrefs.getMainTarget()) {
            // Recompute only after a layout has run and when the main indicator saved in
            // preferences differs from the one last computed.
            reloadData()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // While detached, onMove still updates the title but returns an empty description.
        mIsShow = false
    }


    //=========================================各个十字线的显示====================================
    override fun onMove(x: Float, y: Float, position: Int): String {
        //处理十字线的指标，处理左上角的title
        if (mDisplaySource.size == 0 || mBean == null) {
            // An empty string is returned when there is no data.
            return ""
        }
        var index = position
        //未指定位置时由x坐标换算
        if (index == -1) {
            // position -1 means the caller gives only x; the bar is x divided by the slot width,
            // so x 540 with factorX 10.8 and a zero margin gives bar 50.
            index = (x / (factorX + marginCandle)).toInt()
        }
        if (index >= mDisplaySource.size) {
            // Indexes past the last visible bar are clamped to it; index is relative to
            // mDisplaySource, and mStartIndex + index is the same bar's place in mBean.
            index = mDisplaySource.size - 1
        }
        //标题易变指标显示
        setTitleTargetData(mStartIndex + index)

        //  十字线信息
        val des = StringBuilder()
        if (mIsShow) {
            // A previous close is needed for the change figures, so the first bar of mBean gets
            // only its date.
            if (mStartIndex + index - 1 >= 0) {
                // Built as: date, the signed percent change from the previous close twice joined
                // by &&, the range (high - low) as a percent of the previous close, open, close
                // and, after ??, the previous close. Previous close 10, close 10.5, high 10.8 and
                // low 9.9 give +5% and 9%.
                des.append(mDisplaySource[index].date!!).append(" ")
                    .append(QuoteFormatUtils.formatSignedPercentFloat((mBean!![mStartIndex + index].closePrice
                            - mBean!![mStartIndex + index - 1].closePrice) / mBean!![mStartIndex + index - 1].closePrice * 100)).append(
                        "&&"
                    )
                    .append(QuoteFormatUtils.formatSignedPercentFloat((mBean!![mStartIndex + index].closePrice
                            - mBean!![mStartIndex + index - 1].closePrice) / mBean!![mStartIndex + index - 1].closePrice * 100)).append(
                        " "
                    )
                    .append(QuoteFormatUtils.formatPercent((mBean!![mStartIndex + index].maxPrice
                            - mBean!![mStartIndex + index].minPrice) / mBean!![mStartIndex + index - 1].closePrice * 100)).append(
                        " "
                    )
                    .append(
                        QuoteFormatUtils.formatPriceByCode(
                            mStockCode, mBean!![mStartIndex + index].openPrice.toDouble()
                        )
                    ).append(" ")
                    .append(
                        QuoteFormatUtils.formatPriceByCode(
                            mStockCode, mBean!![mStartIndex + index].closePrice.toDouble()
                        )
                    ).append("??")
                    .append(
                        QuoteFormatUtils.formatPriceByCode(
                            mStockCode, mBean!![mStartIndex + index - 1].closePrice.toDouble()
                        )
                    )
            } else {
                des.append(mDisplaySource[index].date!!)
            }
        }
        return des.toString()
    }

    //=============================================数据源处理=======================================
    //重新请求数据源，绘制时需要的数据 maxPrice
    private fun reloadData() {
        // The visible list is rebuilt from scratch each time so no stale bars remain.
        mDisplaySource.clear()      //每次重新绘制之前都要清清楚
        mBean?.let {
            //超出一屏最多显示数量时，移除前面的数据
            if (it.size > mMaxDisplayNum && mMaxDisplayNum != 0) {
                // Trimming drops the oldest bars from mBean itself and is skipped while
                // mMaxDisplayNum is still 0 before the first layout.
                val index = it.size - mMaxDisplayNum
                if (index >= 0) {
                    for (i in 0..index) {
                        it.removeAt(0)
                    }
                }
            }

            //根据缩放倍数计算开始绘制的位置
            mStartIndex =
                if (scaleTimes == MAX_SCALE_TIMES) 0 else it.size - it.size / MAX_SCALE_TIMES * scaleTimes
            // mStartIndex above is size - (size / 6) * scaleTimes with integer division: 99 bars
            // at level 3 give 99 - 16 * 3 = 51, showing 48 bars, and level 6 shows all. With fewer
            // than six bars size / 6 is 0, the start equals size, and this check leaves nothing
            // visible.
            if (mStartIndex <= it.size - 1) {
                mKLineListener?.onStartDateChange(it[mStartIndex].date!!)

                mDisplaySource.addAll(it.subList(mStartIndex, it.size))
            }
        }

        // Indicator lines are computed over all of mBean and must exist before the title and the
        // price range below read them.
        getTargetData() //绘制主要指标的数据

        if (mBean != null)
            // The title shows the newest bar until a crosshair move picks another.
            setTitleTargetData(mBean!!.size - 1)
        else
            setTitleTargetData(0)

        // Volume moving averages for the histogram, computed over the visible bars only.
        getSubMAData()//绘制所需的MA，成交量.....

        // 子成交量
        mChartHistogramView?.let {
            // top carries businessAmount and bottom businessBalance for each visible bar, each
            // flagged rise by the candle colour rule; for a flat bar the previous bar comes from
            // mBean, so the first visible bar can compare with a hidden one.
            val top = ArrayList<AmountBean>()
            val bottom = ArrayList<AmountBean>()
            mBean?.forEachIndexed { index, item ->
                if (index >= mStartIndex) {
                    val topAmountBean = AmountBean().apply {
                        value = item.businessAmount!!.toLong()
                        if (item.closePrice > item.openPrice) {
                            rise = true
                        } else if (item.closePrice == item.openPrice) {
                            rise = if (index == 0) {
                                true
                            } else {
                                item.closePrice - mBean!![index - 1].closePrice >= 0
                            }
                        } else {
                            rise = false
                        }
                    }
                    top.add(topAmountBean)

                    val bottomAmountBean = AmountBean().apply {
                        value = item.businessBalance!!.toLong()
                        if (item.closePrice > item.openPrice) {
                            rise = true
                        } else if (item.closePrice == item.openPrice) {
                            rise =
                                if (index == 0) true else item.closePrice - mBean!![index - 1].closePrice >= 0
                        } else {
                            rise = false
                        }
                    }
                    bottom.add(bottomAmountBean)
                }
            }
            it.setSource(top, bottom)
            // The maximum count is one more than the bars, matching the displayNum + 1 slots
            // calculateXArr divides the width into.
            it.setMaxNum(top.size.toFloat() + 1)
        }

        // Extremes must be known before calculateXArr builds factorY and the axis labels;
        // invalidate then schedules onDraw with the finished state.
        getMaxMinPrice()
        calculateXArr()

        invalidate()
    }

    //================================================获取各个主要指标的数据源==================================================
    //获取主要绘制指标的数据源 ~~~~~~~~~~用于比较十字线的时候。。
    private fun getTargetData() {
        // A fresh list each time; the target read from AppPrefs is recorded so onAttachedToWindow
        // can detect a change.
        mTargetLines = arrayListOf()
        drawTarget = AppPrefs.getMainTarget()
        // Any other target leaves mTargetLines empty and mKSettingList as it was.
        when (drawTarget) {
            K_MAIN_TARGET.MA -> getMAData()
            K_MAIN_TARGET.ENE -> getENEData()
            K_MAIN_TARGET.BBI -> getBBIData()
            K_MAIN_TARGET.EXPMA -> getEXPMAData()
            else -> {}
        }
    }

    //获取最高价最低价
    private fun getMaxMinPrice() {
        //显示数据的最大最小值
        displayMaxPrice = mDisplaySource.maxByOrNull {
            it.maxPrice
        }?.maxPrice
        displayMinPrice = mDisplaySource.minByOrNull {
            it.minPrice
        }?.minPrice

        // Copies widened by indicator values; the display extremes stay candle-only for the
        // markers and labels.
        var maxPrice = displayMaxPrice
        var minPrice = displayMinPrice

        //考虑指标的值与上面比较
        mTargetLines?.forEach {
            // Only the visible part of each line counts, and a 0 minimum, which marks warm-up, is
            // not used to lower the range.
            val maxPrice1 = it.subList(mStartIndex, it.size).maxOrNull()
            maxPrice1?.let { max ->
                maxPrice?.let { maxP ->
                    if (max > maxP)
                        maxPrice = max
                }
            }

            //最小值要考虑0的情况
            val minPrice1 = it.subList(mStartIndex, it.size).minOrNull()
            minPrice1?.let { min ->
                minPrice?.let { minP ->
                    if (min < minP && min != 0f)
                        minPrice = min
                }
            }
        }
        //价格区间
        if (maxPrice != null && minPrice != null) {
            // priceRange keeps its previous value when there is no data.
            priceRange = maxPrice!! - minPrice!!
        }

    }

    //x，y坐标比例处理
    private fun calculateXArr() {
        val displayNum = mDisplaySource.size    //绘制的数据源个数

        // The width is split into displayNum + 1 slots; with the zero margin, 99 bars on 1080 px
        // give 1080 / 100 = 10.8 px per bar.
        factorX = (width - marginCandle * (displayNum + 1)) / (displayNum.toFloat() + 1)
        //高度按照整个范围计算
        factorY = (height - PADDING_Y * 2) / priceRange
        // factorY, set above, is pixels per price unit: a 400 px height, PADDING_Y 60 and
        // priceRange 10 give 280 / 10 = 28; a priceRange of 0 makes that Float division yield
        // Infinity or NaN instead of throwing.
        candleWidth = if (factorX > minCandleWidth) factorX
        else factorX

        // positionXArray holds each visible bar's centre x, the same formula onDraw uses for
        // wicks.
        positionXArray.clear()
        //顾头顾屁股
        for (i in 0 until displayNum) {
            positionXArray.add(i * marginCandle + (i + 0.5f) * candleWidth)
        }

        //纵列坐标--不要忘记间隙
        graduateArray.clear()

        if (displayMaxPrice != null && displayMinPrice != null) {
            // Labels run top to bottom: the high widened by factorY * PADDING_Y, one cut in from
            // it, the midpoint of the candle high and low, one cut in from the widened low, then
            // the widened low; cut is a quarter of the widened span.
            val cut =
                (displayMaxPrice!! + factorY * PADDING_Y - displayMinPrice!! + factorY * PADDING_Y) / 4
            graduateArray.add(
                QuoteFormatUtils.formatTwoDecimals(
                    displayMaxPrice!!.toDouble() + factorY.toDouble() * PADDING_Y
                )
            )
            graduateArray.add(QuoteFormatUtils.formatTwoDecimals(displayMaxPrice!!.toDouble() + factorY.toDouble() * PADDING_Y - cut))
            graduateArray.add(QuoteFormatUtils.formatTwoDecimals(displayMinPrice!! + (displayMaxPrice!! - displayMinPrice!!) / 2.0))
            graduateArray.add(QuoteFormatUtils.formatTwoDecimals(displayMinPrice!!.toDouble() - factorY.toDouble() * PADDING_Y + cut))
            graduateArray.add(QuoteFormatUtils.formatTwoDecimals(displayMinPrice!!.toDouble() - factorY.toDouble() * PADDING_Y))
        }

    }

    private fun getSubMAData() {
        // 成交量MA
        val maPeriod = QuotationSettings.getIndicatorParams(
            LineEnum.LineDataType.K_BUSINESS_AMOUNT
        ) as ArrayList<Int>? ?: arrayListOf<Int>().apply {
            for (s in 0..3) {
                val num2 = s * 2 * 5
                add(if (num2 == 0) 5 else num2)
            }
        }
        // All four lists are replaced on each call and handed to the histogram at the end.
        mCountHand = arrayListOf()
        mCountPrice = arrayListOf()
        mOrderNum = arrayListOf()
        mOrderPrice = arrayListOf()
        maPeriod.forEach {
            val accPrice = arrayListOf<Long>()
            val accBusinessAmount = arrayListOf<Long>()
            val divisorLong: Long = it.toLong()
            mDisplaySource.forEachIndexed { index, _ ->
                //前面的数据足够一个周期时才计算均值
                if (mStartIndex + index > it - 1) {
                    // A mean is taken only when this bar's mBean index is at least the period;
                    // earlier bars get 0.
                    var aSum = 0L
                    var bSum = 0L
                    // index1 only counts steps, so the mBean index walks from mStartIndex + index
                    // - period + 1 up to this bar.
                    for ((index1, _) in (mStartIndex + index - it + 1..mStartIndex + index).withIndex()) {
                        mBean!![index1 + mStartIndex + (index + 1 - it)].closePrice
                        aSum += mBean!![index1 + mStartIndex + (index + 1 - it)].businessAmount!!.toLong()
                        bSum += mBean!![index1 + mStartIndex + (index + 1 - it)].businessBalance!!.toLong()
                    }
                    // Integer division truncates: amounts 1000, 1200, 1300, 1500 and 1600 over
                    // period 5 give 6600 / 5 = 1320, then / 100 = 13.
                    accPrice.add(aSum / divisorLong / 100)
                    accBusinessAmount.add(bSum / divisorLong)
                } else {
                    accPrice.add(0L)
                    accBusinessAmount.add(0L)
                }

                mCountHand!!.add(mDisplaySource[index].businessAmount!!.toLong() / 100)
                mCountPrice!!.add(mDisplaySource[index].businessBalance!!.toLong())
            }
            mOrderNum!!.add(accPrice)
            mOrderPrice!!.add(accBusinessAmount)
        }
        mChartHistogramView?.setMoveData(
            mCountHand,
            mCountPrice,
            mOrderNum,
            mOrderPrice,
            maPeriod
        )
    }

    private fun getMAData() {
        mKSettingList = ChartLocationHelper.loadKSettings(
            context, K_AVERAGE_SETTING.Day,
            K_MAIN_TARGET.MA
        ) as ArrayList<KSetting>

        if (mKSettingList == null) {
            mKSettingList = ArrayList(0)
            // Default settings: periods 5, 10, 20 and 30 with colour indexes 0 to 3.
            for (i in 0..3) {
                val setting = KSetting()
                val num = i * 2 * 5
                setting.num = if (num == 0) 5 else num
                setting.colorNum = i
                mKSettingList.add(setting)
            }
        }
        // Each setting adds its period to mParamLines and one simple moving average of closes over
        // all of mBean to mTargetLines, in the same order.
        mParamLines = arrayListOf()
        mKSettingList.forEach { setting ->
            mParamLines!!.add(setting.num)
            val item = arrayListOf<Float>()
            mBean?.forEachIndexed { index, _ ->
                if (index > setting.num - 1) {
                    // A bar whose index is at least the period gets the mean of the period closes
                    // ending there: closes 10 to 15 with period 5 give (11 + 12 + 13 + 14 + 15) /
                    // 5 = 13 at index 5; earlier bars get 0.
                    var sum = 0f
                    for ((index1, _) in (index - setting.num + 1..index).withIndex()) {
                        sum += mBean!![index1 + 0 + (index + 1 - setting.num)].closePrice
                    }
                    item.add(sum / setting.num)
                } else {
                    item.add(0f)
                }
            }
            mTargetLines!!.add(item)
        }
    }

    private fun getENEData() {
        // mParamLines comes from indicator preferences, while the periods below come from the
        // saved settings, which must hold at least three entries.
        mParamLines = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_ENE) as ArrayList<Int>
        mKSettingList = ChartLocationHelper.loadKSettings(
            context,
            K_AVERAGE_SETTING.Day,
            K_MAIN_TARGET.ENE
        ) as ArrayList<KSetting>

        // m is the moving-average period; c and l are the upper and lower offsets in percent.
        val m = mKSettingList[0].num
        val c = mKSettingList[1].num
        val l = mKSettingList[2].num

        val mOrderNumUp = arrayListOf<Float>()
        val mCountHandMid = arrayListOf<Float>()
        val mOrderPriceDown = arrayListOf<Float>()
        mTargetLines?.clear()
        mTargetLines?.add(mOrderNumUp)
        mTargetLines?.add(mCountHandMid)
        mTargetLines?.add(mOrderPriceDown)
        // sum is a running total of the last m closes: each bar adds its close and, once past the
        // first window, drops the close m bars back.
        var sum = 0f
        mBean?.forEachIndexed { index, _ ->
            val k = KdjData()
            sum += mBean!![index].closePrice

            // With m 10, c 11, l 9 and a mean close of 20, the upper band is 22.2, the lower 18.2
            // and the midpoint 20.2.
            if (index >= m - 1) {
                if (index - m >= 0) {
                    sum -= mBean!![index - m].closePrice
                }
                //上轨
                k.kValue =
                    (sum) * (1f + c / 100f) / m
                //下轨
                k.dValue =
                    (sum) * (1f - l / 100f) / m
                k.jValue = (k.kValue + k.dValue) / 2f
            } else {
                k.kValue = 0f
                k.dValue = 0f
                k.jValue = 0f
            }
            // The first list in mTargetLines gets the midpoint jValue, the second kValue (upper)
            // and the third dValue (lower); zeros fill the first m - 1 bars.
            if (index >= 0) {
                mOrderNumUp.add(k.jValue)
                mCountHandMid.add(k.kValue)
                mOrderPriceDown.add(k.dValue)
            }
        }
    }

    private fun getBBIData() {
        mParamLines = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_BBI) as ArrayList<Int>
        mKSettingList = ChartLocationHelper.loadKSettings(
            context, K_AVERAGE_SETTING.Day,
            K_MAIN_TARGET.BBI
        ) as ArrayList<KSetting>

        // Four periods read from the saved settings, which must hold at least four entries.
        val m = mKSettingList[0].num
        val m2 = mKSettingList[1].num
        val m3 = mKSettingList[2].num
        val m4 = mKSettingList[3].num

        val mCountHandMid = arrayListOf<Float>()
        mTargetLines?.clear()
        mTargetLines?.add(mCountHandMid)

        // The mean of four simple moving averages, each kept as its own running sum; output is 0
        // until the longest window is full.
        val periodMax = maxOf(maxOf(m, m2), maxOf(m3, m4))
        var sum1 = 0f
        var sum2 = 0f
        var sum3 = 0f
        var sum4 = 0f
        mBean?.forEachIndexed { index, it ->
            sum1 += it.closePrice
            sum2 += it.closePrice
            sum3 += it.closePrice
            sum4 += it.closePrice
            if (index >= m) {
                sum1 -= mBean!![index - m].closePrice
            }
            if (index >= m2) {
                sum2 -= mBean!![index - m2].closePrice
            }
            if (index >= m3) {
                sum3 -= mBean!![index - m3].closePrice
            }
            if (index >= m4) {
                sum4 -= mBean!![index - m4].closePrice
            }
            // Averages 10, 11, 12 and 13 from the four windows give (10 + 11 + 12 + 13) / 4 =
            // 11.5.
            mCountHandMid.add(if (index < periodMax - 1) 0f else (sum1 / m + sum2 / m2 + sum3 / m3 + sum4 / m4) / 4)
        }

    }

    private fun getEXPMAData() {
        mParamLines =
            AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_EXPMA) as ArrayList<Int>
        mKSettingList = ChartLocationHelper.loadKSettings(
            context,
            K_AVERAGE_SETTING.Day,
            K_MAIN_TARGET.EXPMA
        ) as ArrayList<KSetting>

        // Two EMA periods from the saved settings, which must hold at least two entries.
        val n1 = mKSettingList[0].num
        val n2 = mKSettingList[1].num

        val line1 = arrayListOf<Float>()
        val line2 = arrayListOf<Float>()
        mTargetLines?.clear()
        mTargetLines?.add(line1)
        mTargetLines?.add(line2)
        //平滑异同移动指标根据移动平均线的计算公式：
        //EMA(12)=前一日EMA(12)×11/13+今日收盘价×2/13
        //EMA(26)=前一日EMA(26)×25/27+今日收盘价×2/27
        //公式的意思是：
        //若要计算12日的指数移动平均值，则用前一日的指数移动平均值乘以11/13，加上今日收盘价乘以2/13，得出12日的指数移动平均值；
        //若要计算26日的指数移动平均值，则用前一日的指数移动平均值乘以25/27，加上今日收盘价乘以2/27，得出26日的指数移动平均值。
        var mEMA1 = 0f
        var mEMA2 = 0f
        mBean?.forEachIndexed { index, _ ->
            val kdjMore = DmaData()
            val c = mBean!![index].closePrice
            // Both averages start at the first close, then each bar mixes in its close: EMA = 2c /
            // (n + 1) + previous * (n - 1) / (n + 1). With n 12, previous 10 and close 13: 26 / 13
            // + 10 * 11 / 13 = 2 + 8.46 = 10.46.
            if (index == 0) {
                mEMA1 = c
                mEMA2 = mEMA1
            } else {
                mEMA1 = ((c * 2).toFloat() / (n1 + 1) + mEMA1 * (n1 - 1) / (n1 + 1))
                mEMA2 = ((c * 2).toFloat() / (n2 + 1) + mEMA2 * (n2 - 1) / (n2 + 1))
            }
            // No warm-up zeros here, so the EXPMA lines run from the first visible bar.
            line1.add(mEMA1)
            line2.add(mEMA2)
        }
    }

    /**
     * 绘制最低价指示
     */
    private fun drawMinIndication(canvas: Canvas, index: Int, it: KLineGraphBean) {
        // Marks the visible low: an up-pointing caret 3 dp below the lower of low and open, a stem
        // down to half PADDING_Y below that price's y, a leader toward the chart centre, and the
        // low price as text.
        if (displayMaxPrice == null) return

        // Left arm of the caret, rising from PADDING_Y / 8 left of and below the tip.
        canvas.drawLine(
            index * marginCandle + (index + 0.5f) * candleWidth - PADDING_Y / 8,
            PADDING_Y +
                    (displayMaxPrice!! - if (it.minPrice < it.openPrice) it.minPrice else it.openPrice) *
                    factorY + PADDING_Y / 8 +
                    ScreenUtils2.dip2px(context, 3.0f),
            index * marginCandle + (index + 0.5f) * candleWidth,
            PADDING_Y +
                    (displayMaxPrice!! - if (it.minPrice < it.openPrice) it.minPrice else it.openPrice) *
                    factorY + ScreenUtils2.dip2px(context, 3.0f),
            mPaint
        )

        canvas.drawLine(
            index * marginCandle + (index + 0.5f) * candleWidth,
            PADDING_Y +
                    (displayMaxPrice!! - if (it.minPrice < it.openPrice) it.minPrice else it.openPrice) *
                    factorY + ScreenUtils2.dip2px(context, 3.0f),
            index * marginCandle + (index + 0.5f) * candleWidth + PADDING_Y / 8,
            PADDING_Y +
                    (displayMaxPrice!! - if (it.minPrice < it.openPrice) it.minPrice else it.openPrice) *
                    factorY + PADDING_Y / 8 +
                    ScreenUtils2.dip2px(context, 3.0f),
            mPaint
        )

        // Stem from the tip down to PADDING_Y / 2 below the reference price.
        canvas.drawLine(
            index * marginCandle + (index + 0.5f) * candleWidth,
            PADDING_Y +
                    (displayMaxPrice!! - if (it.minPrice < it.openPrice) it.minPrice else it.openPrice) *
                    factorY + ScreenUtils2.dip2px(context, 3.0f),
            index * marginCandle + (index + 0.5f) * candleWidth,
            PADDING_Y +
                    (displayMaxPrice!! - if (it.minPrice < it.openPrice) it.minPrice else it.openPrice) *
                    factorY + PADDING_Y / 2,
            mPaint
        )

        // Leader at the stem's end, pointing left when the bar centre is in the right half of the
        // canvas and right otherwise, so the label stays on-screen.
        canvas.drawLine(
            index * marginCandle + (index + 0.5f) * candleWidth - ChartParam.defaults.candleLineWidth / 2,
            (displayMaxPrice!! - if (it.minPrice < it.openPrice) it.minPrice else it.openPrice) *
                    factorY + PADDING_Y / 2 + PADDING_Y,
            index * marginCandle + (index + 0.5f) * candleWidth - if (index * marginCandle + (index + 0.5f) * candleWidth > canvas.width / 2) indicationWidth else -indicationWidth,
            (displayMaxPrice!! - if (it.minPrice < it.openPrice) it.minPrice else it.openPrice) *
                    factorY + PADDING_Y / 2 + PADDING_Y,
            mPaint
        )

        // Text x starts past the leader; on the right half it is pulled back by its own width so
        // it ends at the leader. y is centred on the leader by half the text height.
        canvas.drawText(
            QuoteFormatUtils.formatTwoDecimalsFloat(
                displayMinPrice!!
            ),
            index * marginCandle + (index + 0.5f) * candleWidth -
                    if (index * marginCandle + (index + 0.5f) * candleWidth > canvas.width / 2) {
                        indicationWidth + marginCandle +
                                (TextPaintUtil.getFontRect(
                                    QuoteFormatUtils.formatTwoDecimalsFloat(
                                        displayMinPrice!!.toFloat()
                                    ), mPaint
                                ).width())
                    } else {
                        -indicationWidth + marginCandle
                    },
            (displayMaxPrice!! - if (it.minPrice < it.openPrice) it.minPrice else it.openPrice) *
                    factorY + PADDING_Y / 2 + PADDING_Y +
                    (TextPaintUtil.getFontRect(
                        QuoteFormatUtils.formatTwoDecimalsFloat(
                            displayMinPrice!!.toFloat()
                        ), mPaint
                    ).height()) / 2,
            mPaint
        )
    }

    /**
     * 绘制最高价指示
     */
    private fun drawMaxIndication(canvas: Canvas, index: Int, it: KLineGraphBean) {
        // Mirror of drawMinIndication above the bar: a down-pointing caret 3 dp above the higher
        // of high and close, a stem, a leader toward the centre, and the high price as text.
        if (displayMaxPrice == null) return

        canvas.drawLine(
            index * marginCandle + (index + 0.5f) * candleWidth - PADDING_Y / 8,
            PADDING_Y +
                    (displayMaxPrice!! - if (it.maxPrice > it.closePrice) it.maxPrice else it.closePrice) *
                    factorY - PADDING_Y / 8 -
                    ScreenUtils2.dip2px(context, 3.0f),
            index * marginCandle + (index + 0.5f) * candleWidth,
            PADDING_Y +
                    (displayMaxPrice!! - if (it.maxPrice > it.closePrice) it.maxPrice else it.closePrice) *
                    factorY - ScreenUtils2.dip2px(context, 3.0f),
            mPaint
        )

        canvas.drawLine(
            index * marginCandle + (index + 0.5f) * candleWidth,
            PADDING_Y +
                    (displayMaxPrice!! - if (it.maxPrice > it.closePrice) it.maxPrice else it.closePrice) *
                    factorY - ScreenUtils2.dip2px(context, 3.0f),
            index * marginCandle + (index + 0.5f) * candleWidth + PADDING_Y / 8,
            PADDING_Y +
                    (displayMaxPrice!! - if (it.maxPrice > it.closePrice) it.maxPrice else it.closePrice) *
                    factorY - PADDING_Y / 8 -
                    ScreenUtils2.dip2px(context, 3.0f),
            mPaint
        )

        // The stem top leaves out the leading PADDING_Y, which places it half PADDING_Y above the
        // price's y.
        canvas.drawLine(
            index * marginCandle + (index + 0.5f) * candleWidth,
            (displayMaxPrice!! - if (it.maxPrice > it.closePrice) it.maxPrice else it.closePrice) *
                    factorY + PADDING_Y / 2,
            index * marginCandle + (index + 0.5f) * candleWidth,
            PADDING_Y +
                    (displayMaxPrice!! - if (it.maxPrice > it.closePrice) it.maxPrice else it.closePrice) *
                    factorY - ScreenUtils2.dip2px(context, 3.0f),
            mPaint
        )

        // Leader and text share that height and use the same left/right rule as the low marker.
        canvas.drawLine(
            index * marginCandle + (index + 0.5f) * candleWidth + ChartParam.defaults.candleLineWidth / 2,
            PADDING_Y / 2 +
                    (displayMaxPrice!! - if (it.maxPrice > it.closePrice) it.maxPrice else it.closePrice) *
                    factorY,
            index * marginCandle + (index + 0.5f) * candleWidth - if (index * marginCandle + (index + 0.5f) * candleWidth > canvas.width / 2) indicationWidth else -indicationWidth,
            PADDING_Y / 2 +
                    (displayMaxPrice!! - if (it.maxPrice > it.closePrice) it.maxPrice else it.closePrice) *
                    factorY,
            mPaint
        )

        canvas.drawText(
            QuoteFormatUtils.formatTwoDecimalsFloat(
                displayMaxPrice!!
            ),
            index * marginCandle + (index + 0.5f) * candleWidth -
                    if (index * marginCandle + (index + 0.5f) * candleWidth > canvas.width / 2) {
                        indicationWidth +
                                (TextPaintUtil.getFontRect(
                                    QuoteFormatUtils.formatTwoDecimalsFloat(
                                        displayMaxPrice!!.toFloat()
                                    ), mPaint
                                ).width()) +
                                marginCandle
                    } else {
                        -indicationWidth + marginCandle
                    },
            PADDING_Y / 2 +
                    (displayMaxPrice!! - if (it.maxPrice > it.closePrice) it.maxPrice else it.closePrice) *
                    factorY +
                    (TextPaintUtil.getFontRect(
                        QuoteFormatUtils.formatTwoDecimalsFloat(
                            displayMaxPrice!!.toFloat()
                        ), mPaint
                    ).height()) / 2,
            mPaint
        )
    }

    /**
     * 绘制一个blank
     */
    private fun drawBlank(canvas: Canvas) {

    }
}
