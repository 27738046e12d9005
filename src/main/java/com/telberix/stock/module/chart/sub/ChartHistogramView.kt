/*
 * Draws a sub-chart of bars under a primary chart (K-line or time-share) and can overlay one
 * polyline per entry of a settings list. A tap toggles between the amount series and the balance
 * series. setSource fills both AmountBean lists and their maxima. setMoveData supplies the overlay
 * series. setPrimaryView must be called before any drawing, because onDraw and drawRect read its
 * positionXArray and factorX with !!. calculateFactorY sets priceUnit and factorY at the start of
 * each draw pass, and every y coordinate in that pass is computed from them. onMove follows the
 * cross-hair, keeps mShowIndex and pushes the values at that index to the title view.
 */
package com.telberix.stock.module.chart.sub

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.telberix.stock.module.chart.ChartParam
import com.telberix.stock.module.chart.listener.ChartTitleListener
import com.telberix.stock.module.chart.listener.ICrossMoveEvent
import com.telberix.stock.module.chart.background.drawDotted
import com.telberix.stock.module.chart.model.AmountBean
import com.telberix.stock.module.chart.primary.ChartTimeShareView
import com.telberix.stock.module.chart.primary.ChartTitleView
import com.telberix.stock.module.chart.primary.KLineGraphView
import com.telberix.stock.module.chart.primary.PrimaryChartView
import com.teltarex.security.utils.QuoteFormatUtils as DataUtil
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.ThemeUtil

class ChartHistogramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ICrossMoveEvent {

    private var mTitleView: ChartTitleView? = null

    /**
     * Pixels per scaled unit, recomputed by calculateFactorY for whichever series is being drawn.
     */
    private var factorY = 0f

    private var mKSettingList: ArrayList<Int>? = null
    private var mCountHand: ArrayList<Long>? = null
    private var mCountPrice: ArrayList<Long>? = null
    private var mOrderNum: ArrayList<ArrayList<Long>>? = null
    private var mOrderPrice: ArrayList<ArrayList<Long>>? = null
    private var mMaxAmount: Long? = null
    private var mMaxBalance: Long? = null

    /**
     * false draws the amount series and true draws the balance series; tapping flips it.
     */
    private var stateCheck: Boolean = false

    private var mSpecialWidth: Int = 0

    private var mTitleEvent: ChartTitleListener? = null

    /**
     * Index of the entry the cross-hair or the latest data points at, shared with the sub-title
     * view.
     */
    private var mShowIndex = 0

    private var mSubTitleView: ChartSubTitleView? = null

    private val mBusinessAmountArray = ArrayList<AmountBean>()

    private val mBusinessBalanceArray = ArrayList<AmountBean>()

    private var mPrimaryView: PrimaryChartView? = null

    private val textPaint: Paint = Paint()

    private val risePaint: Paint = Paint()
    private val fallPaint: Paint = Paint()

    private var drawX = 0F

    private val mLinePaint = Paint()

    private val mLinePath = Path()


    private var mSpecialTimes = 2

    private val textColor = ThemeUtil.getColor(context, ChartParam.getTextColor())

    private val riseColor = ThemeUtil.getColor(context, ChartParam.getKLineRed())
    private val fallColor = ThemeUtil.getColor(context, ChartParam.getKLineBlue())
    private var priceUnit = 1.0// 显示单位 万,亿
    /**
     * Number of horizontal slots across the view, used by onMove to turn a touch x into an index.
     */
    private var maxNum = 1F
    var dottedLineWidth = DisplayUtils.dipToPxIntNoContext(1F) //虚线的宽度

    var dottedLinePaint = Paint()  //画虚线需要
    var dottedPath = Path()  //画虚线的路径
    /**
     * Time and position of the last ACTION_DOWN, compared on ACTION_UP to tell a tap from a long
     * press or drag.
     */
    private var lastTouchTime: Long = 0
    private var mTouchX = 0F
    private var mTouchY = 0F

    init {
        textPaint.apply {
            color = textColor
            isAntiAlias = true
            textSize = DisplayUtils.sp2px(context, 9F)
            style = Paint.Style.FILL
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        }
        risePaint.apply {
            color = riseColor
            strokeWidth = ChartParam.getLineWidth()
            isAntiAlias = true
        }
        fallPaint.apply {
            color = fallColor
            strokeWidth = ChartParam.getLineWidth()
            isAntiAlias = true
        }
        dottedLinePaint.apply {
            strokeWidth = dottedLineWidth.toFloat()
            color = ThemeUtil.getColor(context, ChartParam.getDottedLineColor())
            pathEffect = DashPathEffect(floatArrayOf(DisplayUtils.dipToPxNoContext(2F), DisplayUtils.dipToPxNoContext(2F)), 0F)
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        mLinePaint.apply {
            strokeWidth = ChartParam.getLineWidth()
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // ACTION_DOWN returns true so the view keeps receiving the gesture and sees the matching
        // ACTION_UP.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchTime = System.currentTimeMillis()
                mTouchX = event.x
                mTouchY = event.y
                return true
            }
            MotionEvent.ACTION_UP -> {
                // Counts as a tap if it was released within the long-press timeout, or if the
                // finger moved less than the limit offset in both x and y.
                if (System.currentTimeMillis() - lastTouchTime < ChartParam.getLongpressTimeout() ||
                    (event.x - mTouchX < ChartParam.getLimitOffset() && event.y - mTouchY < ChartParam.getLimitOffset())
                ) {
                    Logger.logDebugTagged("ChartHistogramViewDraw", "ACTION_UP")
                    stateCheck = !stateCheck
                    mSubTitleView?.setState(stateCheck)
                    invalidate()
                    // In balance mode the title listener is told not to show the amount, and in
                    // amount mode it is told to show it.
                    if (stateCheck) {
                        mTitleEvent?.setShowAmount(false)
                    } else {
                        mTitleEvent?.setShowAmount(true)
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas?) {
        // Both maxima are null before setSource, after clearData, or when both source lists are
        // empty, so nothing is drawn.
        if (mMaxAmount == null && mMaxBalance == null) {
            return
        }

        // Resets both fills each frame, because the per-bar helpers switch the rise paint to
        // STROKE.
        risePaint.style = Paint.Style.FILL
        fallPaint.style = Paint.Style.FILL

        canvas?.apply {
            //在中间画虚线
            if (mCountHand != null) {
                // The line is inset by half the dash stroke width at each end and sits just below
                // the vertical middle, shifted down by 2.5dp.
                val startX = (dottedLineWidth / 2F).toFloat()
                val prePrice = height / 2F - (dottedLineWidth / 2F).toFloat() + DisplayUtils.dipToPxNoContext(2.5F)
                drawDotted(
                    startX, prePrice,
                    width - (dottedLineWidth / 2F).toFloat(),
                    height / 2F - (dottedLineWidth / 2F).toFloat() + DisplayUtils.dipToPxNoContext(2.5F),
                    dottedPath, dottedLinePaint
                )
            }
            if (stateCheck) {
                drawShareTimeBalance(this)
            } else {
                drawShareTimeAmount(this)
            }
            // Each settings entry gets its own theme colour by index, and its path is built from
            // the matching inner list of mOrderPrice or mOrderNum.
            mKSettingList?.forEachIndexed { index, mNumberK ->
                mLinePaint.color = ChartParam.getThemeColor(context, index)
                mLinePath.reset()
                if (stateCheck) {
                    calculateFactorY(mMaxBalance!!)
                    for ((i, j) in mOrderPrice!![index].withIndex()) {
                        // Zero values are skipped, so the path starts at the first non-zero point
                        // and joins straight across any zero gaps.
                        if (j == 0L) {

                        } else {
                            if (mLinePath.isEmpty) {
                                mLinePath.moveTo(
                                    (mPrimaryView!!.positionXArray[i]).toFloat(),
                                    (((mMaxBalance!! / priceUnit - j / priceUnit)) * factorY + DisplayUtils.dipToPxNoContext(5F)).toFloat()
                                )
                            } else {
                                mLinePath.lineTo(
                                    (mPrimaryView!!.positionXArray[i]).toFloat(),
                                    (((mMaxBalance!! / priceUnit - j / priceUnit)) * factorY + DisplayUtils.dipToPxNoContext(5F)).toFloat()
                                )
                            }
                        }
                    }
                } else {
                    // Order counts are multiplied by 100 so they share the scale of the amount
                    // bars, whose labels divide by 100 for the 手 unit.
                    calculateFactorY(mMaxAmount!!)
                    for ((i, j) in mOrderNum!![index].withIndex()) {
                        if (j == 0L) {

                        } else {
                            if (mLinePath.isEmpty) {
                                mLinePath.moveTo(
                                    (mPrimaryView!!.positionXArray[i]).toFloat(),
                                    (((mMaxAmount!! / priceUnit - j * 100 / priceUnit)) * factorY + DisplayUtils.dipToPxNoContext(5F)).toFloat()
                                )
                            } else {
                                mLinePath.lineTo(
                                    (mPrimaryView!!.positionXArray[i]).toFloat(),
                                    (((mMaxAmount!! / priceUnit - j * 100 / priceUnit)) * factorY + DisplayUtils.dipToPxNoContext(5F)).toFloat()
                                )
                            }
                        }

                    }
                }
                // The path is drawn even when every value was zero, in which case it is empty and
                // nothing shows.
                drawPath(mLinePath, mLinePaint)
            }
        }
    }

    private fun drawShareTimeBalance(canvas: Canvas) {
        // Scale is fixed to the balance maximum, so the tallest bar reaches 5dp below the top
        // edge.
        calculateFactorY(mMaxBalance!!)
        mBusinessBalanceArray.withIndex().forEach {
            val bottomStr =
                DataUtil.formatVolumeAlt(mMaxBalance!!)
            // Rising entries are drawn as outlines and falling entries as solid fills.
            if (it.value.isRise) {
                risePaint.style = Paint.Style.STROKE
                drawRect(canvas, it.index, it.value, risePaint, mMaxBalance!!)
            } else {
                fallPaint.style = Paint.Style.FILL
                drawRect(canvas, it.index, it.value, fallPaint, mMaxBalance!!)
            }
        }
    }

    private fun drawShareTimeAmount(canvas: Canvas) {
        // Same as the balance pass, but scaled to the amount maximum.
        calculateFactorY(mMaxAmount!!)
        mBusinessAmountArray.withIndex().forEach {
            if (it.value.isRise) {
                risePaint.style = Paint.Style.STROKE
                drawRect(canvas, it.index, it.value, risePaint, mMaxAmount!!)
            } else {
                fallPaint.style = Paint.Style.FILL
                drawRect(canvas, it.index, it.value, fallPaint, mMaxAmount!!)
            }
        }
    }

    private fun drawRect(
        canvas: Canvas,
        i: Int,
        data: AmountBean,
        paint: Paint,
        maxValue: Long
    ) {
        // Entries without a matching x position in the primary chart are not drawn.
        if (i >= mPrimaryView!!.positionXArray.size) {
            return
        }
        // For a K-line chart the bar is half a candle slot wide (factorX / 4 on each side of the
        // centre) and runs down to the bottom edge.
        if (mPrimaryView is KLineGraphView) {
            canvas.drawRect(
                (mPrimaryView!!.positionXArray[i]).toFloat() - mPrimaryView!!.factorX / 4f,
                ((((maxValue / priceUnit) - data.value / priceUnit) * factorY + DisplayUtils.dipToPxNoContext(5f)).toFloat()),
                (mPrimaryView!!.positionXArray[i]).toFloat() + (mPrimaryView!!.factorX / 4f),
                canvas.height.toFloat(),
                paint
            )
        } else if (mPrimaryView is ChartTimeShareView) {
            // For a time-share chart each entry is a vertical line from its value down to the
            // bottom, and any other primary chart type draws nothing here.
            canvas.drawLine(
                (mPrimaryView!!.positionXArray[i]).toFloat(),
                (((maxValue / priceUnit) - data.value / priceUnit) * factorY + DisplayUtils.dipToPxNoContext(5F)).toFloat(),
                (mPrimaryView!!.positionXArray[i]).toFloat(),
                canvas.height.toFloat(),
                paint
            )
        }
    }

    private fun calculateFactorY(mMaxValue: Long) {
        // Maxima from 10^4 to just under 10^8 use unit 1e4 and larger ones use 1e8. Smaller maxima
        // match neither range and leave priceUnit as it was.
        when (mMaxValue) {
            in 10000..99999999 -> priceUnit = 1e4.toDouble()
            in 100000000..Long.MAX_VALUE -> priceUnit = 1e8
        }
        // Example: max 50,000,000 gives unit 1e4 and 5000 units. With height 505px and 5dp = 5px,
        // factorY is 500/5000 = 0.1, so a value of 20,000,000 has its top at (5000−2000)·0.1+5 =
        // 305px.
        factorY = ((height - DisplayUtils.dipToPxNoContext(5f)) / (mMaxValue / priceUnit)).toFloat()
    }

    override fun onMove(x: Float, y: Float, position: Int): String {
        // Both lists must hold data, otherwise the title cannot be filled.
        if (mBusinessAmountArray.size == 0 || mBusinessBalanceArray.size == 0) {
            return ""
        }
        // Position −1 means "derive from x". For example, width 1000 and maxNum 250 give 4px
        // slots, so x = 402 maps to index 100.
        mShowIndex =
            if (position == -1) {
                (x / (width / maxNum)).toInt()
            } else position

        // Clamped to the last balance index so a touch past the data shows the final entry.
        if (mShowIndex >= mBusinessBalanceArray.size) {
            mShowIndex = mBusinessBalanceArray.size - 1
        }

        invalidate()
        // Amount is shown divided by 100 with the 手 suffix, and balance is formatted as is.
        mTitleView?.apply {
            setData(
                "${DataUtil.formatVolumeAlt(mBusinessAmountArray[mShowIndex].value / 100)}手",
                DataUtil.formatVolumeAlt(mBusinessBalanceArray[mShowIndex].value)
            )
        }
        mSubTitleView?.setShowIndex(mShowIndex)
        return ""
    }

    fun setSource(list1: List<AmountBean>?, list2: List<AmountBean>?) {
        // Lists are copied into the view's own arrays, and a null argument leaves the matching
        // array empty.
        mBusinessAmountArray.clear()
        list1?.let {
            mBusinessAmountArray.addAll(it)
        }
        mBusinessBalanceArray.clear()
        list2?.let {
            mBusinessBalanceArray.addAll(it)
        }
        // An empty list gives a null maximum, and onDraw skips drawing only when both maxima are
        // null.
        mMaxAmount = mBusinessAmountArray.maxBy {
            it.value
        }?.value
        mMaxBalance = mBusinessBalanceArray.maxBy {
            it.value
        }?.value
        // Defaults the shown index to the latest entry until the cross-hair moves.
        mShowIndex = mBusinessBalanceArray.size - 1
        invalidate()
        mSubTitleView?.setSource(list1, list2)
        // The title is filled from the last entry, indexed by the balance list's size.
        if (mBusinessAmountArray.size > 0) {
            mTitleView?.apply {
                setData(
                    "${DataUtil.formatVolumeAlt(mBusinessAmountArray[mBusinessBalanceArray.size - 1].value / 100)}手",
                    DataUtil.formatVolumeAlt(mBusinessBalanceArray[mBusinessBalanceArray.size - 1].value)
                )
            }
        }

    }

    fun setTitleEvent(event: ChartTitleListener?) {
        mTitleEvent = event
    }

    fun setTitleView(view: ChartTitleView?) {
        mTitleView = view
    }

    fun setMaxNum(data: Float) {
        maxNum = data
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate()
    }

    fun setMoveData(
        mCountHand: ArrayList<Long>?,
        mCountPrice: ArrayList<Long>?,
        mOrderHandV: ArrayList<ArrayList<Long>>?,
        mOrderPriceV: ArrayList<ArrayList<Long>>?,
        mKSetting: ArrayList<Int>?
    ) {
        // Stores the caller's list references, so later changes to those lists appear on the next
        // redraw.
        this.mCountHand = mCountHand
        this.mCountPrice = mCountPrice
        mOrderNum = mOrderHandV
        mOrderPrice = mOrderPriceV
        this.mKSettingList = mKSetting
        // The sub-title view receives the same series so its readout matches the overlay lines.
        mSubTitleView?.setMoveData(mCountHand, mCountPrice, mOrderHandV, mOrderPriceV, mKSetting)
    }

    fun setSubTitleView(view: ChartSubTitleView) {
        mSubTitleView = view
    }

    fun setPrimaryView(view: PrimaryChartView) {
        mPrimaryView = view
    }

    fun clearData() {
        // Nulling both maxima makes onDraw return early. The overlay series from setMoveData are
        // kept.
        mMaxBalance = null
        mMaxAmount = null
        mBusinessAmountArray.clear()
        mBusinessBalanceArray.clear()
        mShowIndex = 0
        invalidate()
    }

    fun setSpecialAeraWidth(specialWidth: Int) {
        mSpecialWidth = specialWidth
    }

}
