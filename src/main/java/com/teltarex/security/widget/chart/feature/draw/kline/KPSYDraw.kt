/*
 * Turns a list of PSY indicator points into two screen polylines and a two-part legend.
 * initCaluData stores the source list, caluMaxMin widens the vertical range inherited from the
 * base class with every psy and psyMa value, and caluData maps each index and value to a PointF.
 * onDraw then strokes the PSY line in white and its average in yellow. A value equal to
 * -Float.MAX_VALUE marks a missing entry and is left out of the range, the polylines and the
 * legend numbers.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.indicator.PsyPoint as KPsy
import com.torvalio.lib.util.StringUtils

/**
 * @describe PSY 心理线
 */
class KPSYDraw : BaseDraw2() {

    /**
     * 心理线数据绘制
     */
    var mPSYList: ArrayList<PointF> = ArrayList(0)

    /**
     * psy平均线
     */
    var mPSYMAList: ArrayList<PointF> = ArrayList(0)

    /**
     *  画图数据
     */
    var mPSYDataList: List<KPsy>? = null

    init {
        lineDataType = LineEnum.LineDataType.K_PSY
        isKLine = true
    }

    /**
     * A fresh Paint is built on each call and both lines share it, with only the color switched
     * between them; an empty point list is simply not drawn.
     */
    override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            val mPaint = Paint()
            mPaint.textSize = textSize
            mPaint.isAntiAlias = true
            mPaint.strokeWidth = 0f
            mPaint.style = Paint.Style.FILL
            mPaint.strokeWidth = DEFAULT_BORDER_WIDTH
            if (StringUtils.sizeOf(mPSYList) != 0) {
                mPaint.color = ColorData.getInstance().whiteColor
                drawLine(mPSYList, mPaint, canvas)
            }
            if (StringUtils.sizeOf(mPSYMAList) != 0) {
                mPaint.color = ColorData.getInstance().yellowColor
                drawLine(mPSYMAList, mPaint, canvas)
            }
        }
    }

    /**
     * Both point lists are rebuilt from scratch, so points never pile up across calls.
     * initCaluData must run first, or the !! throws. The x coordinate comes from index i, not from
     * the list size, so a missing value at i=3 leaves no point at that x while i=4 keeps its own
     * x.
     */
    override fun caluData() {
        mPSYList.clear()
        mPSYMAList.clear()
        val length = mPSYDataList!!.size
        for (i in 0 until length) {
            val point = mPSYDataList!![i]
            val px = getPositionLine(i)
            if (point.psy != -Float.MAX_VALUE) {
                mPSYList.add(PointF(px, getChartY(point.psy)))
            }
            if (point.psyMa != -Float.MAX_VALUE) {
                mPSYMAList.add(PointF(px, getChartY(point.psyMa)))
            }
        }
    }

    /**
     * Starts from the bounds set by super.caluMaxMin and only ever widens them. For example, psy
     * 70 and psyMa 40 against a range of 50..60 give 40..70.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        val length = mPSYDataList!!.size
        for (i in 0 until length) {
            val point = mPSYDataList!![i]
            val bw = point.psy
            val bv = point.psyMa

            if (bw > maxPx && bw != -Float.MAX_VALUE) {
                maxPx = bw
            }
            if (bw < minPx && bw != -Float.MAX_VALUE) {
                minPx = bw
            }

            if (bv > maxPx && bv != -Float.MAX_VALUE) {
                maxPx = bv
            }
            if (bv < minPx && bv != -Float.MAX_VALUE) {
                minPx = bv
            }
        }
    }

    /**
     * Clamps the requested index into the data, so with 10 entries position 15 reads entry 9 and
     * -3 reads entry 0; an empty list yields a blank FontData. The two strings pair in order with
     * white and yellow, matching the line colors in onDraw.
     */
    override fun getData(position: Int): FontData {
        val mPsyDataSize = StringUtils.sizeOf(mPSYDataList!!)
        var pos = position
        if (mPsyDataSize == 0) {
            return FontData()
        }
        pos = if (pos > mPsyDataSize - 1) {
            mPsyDataSize - 1
        } else {
            pos
        }
        pos = if (pos < 0) {
            0
        } else {
            pos
        }
        val data = mPSYDataList!![pos]
        val w =
                if (data.psy != -Float.MAX_VALUE)
                    "PSY(12,6) K: " + QuoteFormatUtils.formatTwoDecimalsFloat(
                            data.psy
                    )
                else
                    "PSY(12,6) K: - -"
        val v =
                if (data.psyMa != -Float.MAX_VALUE)
                    " PSYMA: " + QuoteFormatUtils.formatTwoDecimalsFloat(data.psyMa)
                else
                    " PSYMA: - -"
        val fontData = FontData()
        fontData.stringList.add(w)
        fontData.stringList.add(v)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        return fontData
    }

    /**
     * 初始化计算数据
     */
    fun initCaluData(dataList: List<KPsy>) {
        mPSYDataList = dataList
    }
}
