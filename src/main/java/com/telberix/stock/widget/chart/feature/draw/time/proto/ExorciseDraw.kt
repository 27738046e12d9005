/*
 * Plots the exorcise value of each QrxsData entry as a coloured line in the time-sharing chart.
 * The list given to initCaluData feeds caluMaxMin, which widens maxPx/minPx. It also feeds
 * caluData, which builds index-aligned point and colour lists and fixes the x-slot offset
 * mStartIndex. onDraw passes those lists to drawLine, and getData uses the same offset to show one
 * entry's value as tooltip text.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF

import com.telberix.stock.config.ThemeColors
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.QrxsData
import com.torvalio.lib.util.StringUtils

class ExorciseDraw : BaseDraw2() {

    /**
     * Held by reference, and caluData may drop its leading 0925 entry.
     */
    var mDataList: MutableList<QrxsData>? = null

    var mStartIndex: Int = 0

    var mSurgedDrawList: ArrayList<PointF> //需要遍历的经过计算的list数据源

    /**
     * Colour per point, aligned by index with mSurgedDrawList.
     */
    var mDrawClorList: ArrayList<Int>

    init {
        lineDataType = LineEnum.LineDataType.TIME_EXORCISE
        mSurgedDrawList = ArrayList(0)
        mDrawClorList = ArrayList(0)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) {
            return
        }
        val mPaint = Paint()
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        mPaint.style = Paint.Style.STROKE
        mPaint.textSize = textSize
        mPaint.isAntiAlias = true
        mPaint.color = ThemeColors.getInstance().redColor

        //绘制
        drawLine(mSurgedDrawList, mDrawClorList, mPaint, canvas)
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mDrawClorList.clear()

        var isPre /* 首条数据是否为 0925 */  = false
        mStartIndex = 0

        isPre = StringUtils.sizeOf(mDataList) != 0 && StringUtils.equals(mDataList!![0].min_time, "0925")
        // Call-auction mode keeps a 0925 entry and offsets plotting to slot 10, or to slot 11
        // without one. Otherwise the 0925 entry is removed and plotting starts at slot 0.
        if (isCallAuction) {
            mStartIndex = if (isPre) 10 else 11
        } else {
            if (isPre) mDataList?.removeAt(0)
        }

        // Rechecked because the removal can empty the list.
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        val size = mDataList!!.size
        var index: Int
        var i = 0
        while (i < size) {
            index = i
            val chartY = mDataList!![index].exorcise
            val positionLine = getPositionLine(mStartIndex + index)
            mSurgedDrawList.add(PointF(positionLine, getChartY(chartY)))

            // Thresholds are tested top down. Positive values use the theme red, (-3.5, 0] uses
            // #ff3600, (-7, -3.5] uses #ff6600, and -7 or lower uses the theme white. For example,
            // 0 gets #ff3600 and -5 gets #ff6600.
            when {
                chartY > 0 -> mDrawClorList.add(ThemeColors.getInstance().redColor)
                chartY > -3.5 -> mDrawClorList.add(Color.parseColor("#ff3600"))
                chartY > -7 -> mDrawClorList.add(Color.parseColor("#ff6600"))
                else -> mDrawClorList.add(ThemeColors.getInstance().whiteColor)
            }

            i++
        }
    }

    fun initCaluData(dataList: MutableList<QrxsData>) {
        this.mDataList = dataList
    }

    /**
     * Extends the range set by super.caluMaxMin to cover every exorcise value.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()

        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        val size = mDataList!!.size
        var index: Int
        var i = 0
        while (i < size) {
            index = i
            val chartY = mDataList!![index].exorcise
            if (chartY > maxPx) {
                maxPx = chartY
            }
            if (chartY < minPx) {
                minPx = chartY
            }
            i++
        }
    }

    /**
     * Index is position minus mStartIndex, clamped to the last entry. An empty FontData comes back
     * when that index is negative or no data exists. For example, with offset 11, position 20
     * reads entry 9.
     */
    override fun getData(position: Int): FontData {
        var mStartIndex = mStartIndex

        val size = StringUtils.sizeOf(mDataList)

        mStartIndex = position - mStartIndex

        val fontData = FontData()
        if (mStartIndex >= 0 && size != 0) {

            if (mStartIndex > size - 1) {
                mStartIndex = size - 1
            }
            val qrxsData = mDataList!![mStartIndex]
            val tips =  " 强弱系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(qrxsData.exorcise)
            fontData.stringList.add(tips)
            // The tooltip colour is always the theme white, unlike the banded line colours.
            fontData.colorList.add(ThemeColors.getInstance().whiteColor)

            return fontData
        }
        return fontData
    }
}
