/*
 * Draws an intraday time-share chart from a ChartTimeBean as two polylines, one for average price
 * and one for latest price. X positions are precomputed into positionXArray, and y is scaled
 * between the bean's max and min. onLayout recomputes factorX and mCommonMargin, and setSource
 * stores the bean, refreshes the title and rebuilds positions and background dividers. onDraw then
 * turns both sources into paths at those positions. Because refreshPositions reads factorX and
 * mCommonMargin, positions built before layout use whatever values are held then. Short taps go to
 * the stored listener, and formatTime maps a cross-hair x to an "HH:mm" label while updating the
 * title view.
 */
package com.telberix.stock.module.chart.primary

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import com.telberix.module_base.util.DateUtils
import com.telberix.stock.module.chart.ChartParam
import com.telberix.stock.module.chart.listener.BreathLocationListener
import com.telberix.stock.module.chart.listener.ICrossMoveEvent
import com.telberix.stock.module.chart.background.ChartBackgroundView
import com.telberix.stock.module.chart.model.ChartTimeBean
import com.teltarex.security.utils.ScreenUtils2
import com.torvalio.lib.util.ThemeUtil

/**
 * 分时图
 */
class ChartTimeShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PrimaryChartView(context, attrs, defStyleAttr), ICrossMoveEvent {

    /**
     * Null makes onDraw draw nothing and formatTime return an empty label.
     */
    private var mBean: ChartTimeBean? = null
    private var mTitleView: ChartTitleView? = null
    private var mBgView: ChartBackgroundView? = null

    /**
     * Set in each onDraw as pixels per price unit, and also used for the breathing-point y.
     */
    private var factorY = 0f//y方向上的缩放比例
    private var lengthY = 0f//分时图区域的高度
    val topBottomMargin: Float // 绘制图标顶点与坐标顶点的预留高度
    private val avgLinePaint: Paint //均价线
    private val lastLinePaint: Paint// 现在时间线
    private var mListener: OnClickListener? = null
    private var mDownX: Float = 0.toFloat()
    private var mDownY: Float = 0.toFloat()
    private var mTouchTS: Long = 0
    private var mPathBitmap: Bitmap? = null
    /**
     * Offset into positionXArray for the first drawn point: a value above 0 is used minus one, so
     * 5 starts plotting at position 4, while 0 starts at 0.
     */
    private var mLastDrawIndex: Int = 0
    private var mBreathLocation: BreathLocationListener? = null
    /**
     * True only while attached; formatTime returns an empty label otherwise.
     */
    private var mIsShow = false
    private val avgPath = Path()
    private val lastPath = Path()
    /**
     * Number of x slots; 253 and 283 select the gapped spacing and divider positions, 241 selects
     * plain spacing.
     */
    var maxNum = 241f
    var specialWidth = 0
    /**
     * Slot multiplier for the first 11 points in the gapped layout.
     */
    var specialTimes = 2

    init {
        topBottomMargin = ScreenUtils2.dp2px(context, 1.5f)
        avgLinePaint = Paint().apply {
            color = ThemeUtil.getColor(context, ChartParam.defaults.avgLineColor())
            strokeWidth = ChartParam.defaults.lineWidth()
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
        lastLinePaint = Paint().apply {
            color = ThemeUtil.getColor(context, ChartParam.defaults.lastLineColor())
            strokeWidth = ChartParam.defaults.lineWidth()
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mIsShow = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mIsShow = false
    }

    override fun formatTime(x: Float, y: Float, i: Int): String {
        var index = i
        val bean = mBean?.data ?: return ""
        // -1 means derive the index from x: width 482 with maxNum 241 gives 2 px per slot, so x =
        // 100 maps to index 50.
        if (i == -1) {
            val drawX = width / maxNum
            index = (x / drawX).toInt() // 起始0线的值
        }
        // Clamps to the last trend point so a cross-hair past the data shows the latest entry.
        if (index >= bean.trendData.size) {
            index = bean.trendData.size - 1
        }
        // Title is updated even when the view is detached.
        setTitleData(index)
        var time = ""
        if (bean.trendData != null && bean.trendData.size > index) {
            if (bean.trendData[index].size() > 0) {
                time = DateUtils.reformatDate(
                    bean.trendData[index].get(0).asString, "yyyyMMddHHmm", "HH:mm"
                )
            }
        }
        return if (mIsShow) {
            time
        } else {
            ""
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only the down timestamp decides a tap; the release fires the listener if it
                // comes within clickTimeout.
                mTouchTS = System.currentTimeMillis()
                mDownX = event.x
                mDownY = event.y
            }
            MotionEvent.ACTION_UP -> {
                if (System.currentTimeMillis() - mTouchTS < ChartParam.defaults.clickTimeout()) {
                    mListener?.onClick(this)
                }
            }
        }
        // The superclass result is still returned.
        return super.onTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Reset to 1dp on each layout because calculateFactorX may halve it.
        mCommonMargin = ScreenUtils2.dp2px(context, 1f)
        calculateFactorX()
    }

    /**
     * 绘制均价线和实时线
     */
    override fun onDraw(canvas: Canvas?) {
        val bean = mBean ?: return
        avgPath.reset()
        lastPath.reset()
        avgLinePaint.isAntiAlias = true
        lastLinePaint.isAntiAlias = true
        val h = height - topBottomMargin * 2
        // Maps max to topBottomMargin and min to height minus topBottomMargin: with h 200, max 10
        // and min 5, factorY is 40, and price 7.5 lands at topBottomMargin + 100.
        factorY = h / (bean.max - bean.min)
        val avgDatas = bean.avgSource
        if (avgDatas != null) {
            for ((i, it) in avgDatas.withIndex()) {
                // In the 253 and 283 layouts, average points with index below 12 are not drawn.
                if (maxNum == 253f || maxNum == 283f) {
                    if (i >= 12) {
                        addPathPoint(i, it, avgPath)
                    }
                } else {
                    addPathPoint(i, it, avgPath)
                }
            }
        }
        //绘制实时线
        val lastDatas = bean.lastSource
        if (lastDatas != null) {
            for ((i, it) in lastDatas.withIndex()) {
                addPathPoint(i, it, lastPath)
            }
            if (lastDatas.size > 0) {
                // The breathing point moves only when the latest line reaches the end of
                // trendData: with offset 0 and 241 of 241 points it goes to position 240 at the
                // last value's y.
                if (mLastDrawIndex + lastDatas.size >= bean.data!!.trendData.size) {
                    mBreathLocation?.reLocation(
                        positionXArray[lastDatas.size + (if (mLastDrawIndex > 0) {
                            mLastDrawIndex - 1
                        } else {
                            mLastDrawIndex
                        }) - 1], topBottomMargin + ((bean.max - lastDatas[lastDatas.size - 1]) * factorY)
                    )
                }
            }
        }
        canvas?.drawPath(avgPath, avgLinePaint)
        canvas?.drawPath(lastPath, lastLinePaint)

    }

    /**
     * 绘制点
     */
    private fun addPathPoint(i: Int, it: Float, path: Path) {
        // First point starts the path and later ones extend it; the index uses the same offset
        // rule as refreshPositions, so positionXArray must hold index i plus that offset.
        if (path.isEmpty) {
            path.moveTo(
                positionXArray[i + if (mLastDrawIndex > 0) {
                    mLastDrawIndex - 1
                } else {
                    mLastDrawIndex
                }], topBottomMargin + ((mBean!!.max - it) * factorY)
            )
        } else {
            path.lineTo(
                positionXArray[i + if (mLastDrawIndex > 0) {
                    mLastDrawIndex - 1
                } else {
                    mLastDrawIndex
                }], topBottomMargin + ((mBean!!.max - it) * factorY)
            )
        }

    }

    /**
     * 绘制坐标点转换
     */
    private fun calculateFactorX() {
        when {
            // Gapped width counts maxNum + (specialTimes - 1) * 12 slots: 253 with specialTimes 2
            // gives 265 slots and 264 margins, and the margin halves until a slot is at least 1 px
            // wide. The 283 case ignores specialWidth.
            specialWidth == 0 && maxNum == 253f -> {
                factorX =
                    (width - mCommonMargin * (maxNum + (specialTimes - 1) * 12 - 1)) / (maxNum + (specialTimes - 1) * 12)
                while (factorX < 1) {
                    mCommonMargin /= 2
                    factorX =
                        (width - mCommonMargin * (maxNum + (specialTimes - 1) * 12 - 1)) / (maxNum + (specialTimes - 1) * 12)
                }
            }
            maxNum == 283f -> {
                factorX =
                    (width - mCommonMargin * (maxNum + (specialTimes - 1) * 12 - 1)) / (maxNum + (specialTimes - 1) * 12)
                while (factorX < 1) {
                    mCommonMargin /= 2
                    factorX =
                        (width - mCommonMargin * (maxNum + (specialTimes - 1) * 12 - 1)) / (maxNum + (specialTimes - 1) * 12)
                }
            }
            else -> {
                // Plain layout: width 482, margin 1 and maxNum 241 give (482 - 240) / 241 ≈ 1.004
                // px per slot.
                factorX = (width - mCommonMargin * (maxNum - 1)) / maxNum
                while (factorX < 1) {
                    mCommonMargin /= 2
                    factorX = (width - mCommonMargin * maxNum) / maxNum
                }
            }
        }
    }

    override fun setOnClickListener(listener: OnClickListener) {
        // A clickable view keeps receiving the gesture up to its release. The listener is kept
        // here rather than passed to the superclass.
        if (!isClickable) {
            isClickable = true
        }
        mListener = listener
    }

    /**
     * 重新设置源数据
     */
    fun setSource(bean: ChartTimeBean?) {
        // Paths are cleared so a frame drawn before the next onDraw cannot mix old points.
        avgPath.reset()
        lastPath.reset()
        mBean = bean
        invalidate()
        // Runs after the bean is stored, so a null bean clears the title and otherwise the latest
        // point is shown.
        setTitleData(null)
        // Positions follow the current factorX and mLastDrawIndex, so setLastIndex must be called
        // before setSource for the offset to apply.
        refreshPositions()
    }

    fun setLastIndex(value: Int) {
        // Takes effect on the next setSource, since positions are not rebuilt here.
        mLastDrawIndex = value
    }

    fun setBreathLocation(location: BreathLocationListener?) {
        mBreathLocation = location
    }

    fun setTitleView(titleView: ChartTitleView?) {
        mTitleView = titleView
    }

    fun setBgView(view: ChartBackgroundView) {
        mBgView = view
    }


    /**
     * 设置最大点数并重新布局
     */
    fun setMaxLength(value: Float) {
        maxNum = value
        // Triggers onLayout and so calculateFactorX; positions stay as they are until the next
        // setSource.
        requestLayout()
    }

    /**
     * 设置当前数据
     */
    private fun setTitleData(index: Int?) {
        val time = mBean
        val bean = time?.data
        if (bean == null || bean.trendData == null || bean.trendData.size <= 0) {
            mTitleView?.clearData()
            return
        }
        // A null or out-of-range index falls back to the last point.
        val position = if (index != null && index < bean.trendData.size) {
            index
        } else {
            bean.trendData.size - 1
        }
        // Passes time, price (field 1), the change against preclose_px as a plain fraction, and
        // field 4.
        mTitleView?.setData(
            DateUtils.reformatDate(
                bean.trendData[position].get(0).asString, "yyyyMMddHHmm", "HH:mm"
            ), bean.trendData[position].get(1).asString, ((bean.trendData[position].get(1).asFloat - bean.preclose_px) / bean.preclose_px).toString(), bean.trendData[position].get(4).asString
        )
    }

    private fun lineX(index: Float): Float {
        // Center of slot index: with factorX 1 and margin 1, lineX(61) is 0.5 + 61 + 61 = 122.5.
        return factorX / 2 + mCommonMargin * index + factorX * index
    }


    /**
     * 重新计算点的位置，包含断层
     */
    private fun refreshPositions() {
        // One position per average point plus the draw offset.
        positionXArray.clear()
        mBean?.let { bean ->
            bean.avgSource?.let { source ->
                for (i in 0 until source.size + if (mLastDrawIndex > 0) {
                    mLastDrawIndex - 1
                } else {
                    mLastDrawIndex
                }) {
                    if (specialWidth == 0 && maxNum != 241f) {
                        if (i < 11) {
                            // Early points sit at slot i * specialTimes: with specialTimes 2, i =
                            // 3 uses six margins and seven slot widths.
                            positionXArray.add((mCommonMargin / 2 + mCommonMargin * (i * specialTimes) + factorX * (i * specialTimes + 1)))
                        } else {
                            // From i = 11 on, points shift to slot i + 12, so i = 11 sits at slot
                            // 23, leaving the gap.
                            positionXArray.add((factorX / 2 + mCommonMargin * (i + 12) + factorX * (i + 12)))
                        }
                    } else {
                        positionXArray.add((factorX / 2 + mCommonMargin * i + factorX * i))
                    }
                }
            }
        }
        // Session divider x positions for the background; other maxNum values get no dividers.
        val lines = when {
            maxNum == 241f -> floatArrayOf(
                lineX(61f), lineX(121f), lineX(182f)
            )
            maxNum == 253f -> floatArrayOf(
                lineX(83f), lineX(143f), lineX(204f)
            )
            maxNum == 283f -> floatArrayOf(
                lineX(83f), lineX(143f), lineX(204f)
            )
            else -> floatArrayOf(
            )
        }
        mBgView?.setLinesArr(lines)

        if (specialWidth == 0 && maxNum != 241f) {
            //设置断层位置
            if (positionXArray.size <= 11) {
                val left =
                    mCommonMargin / 2 + mCommonMargin * (10 * specialTimes) + factorX * (specialTimes * 10 + 1)
                mBgView?.setSpeacialWidth(
                    left, mCommonMargin / 2 + mCommonMargin * (specialTimes * 11) + factorX * (11 * specialTimes + 1) - left
                )
            } else {
                mBgView?.setSpeacialWidth(positionXArray[10], positionXArray[11] - positionXArray[10])
            }
        } else {
            // Zero width removes the gap for the plain layout or when specialWidth is set.
            mBgView?.setSpeacialWidth(0f, 0f)
        }
    }
}
