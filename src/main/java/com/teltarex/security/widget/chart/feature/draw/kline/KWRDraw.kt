/*
 * Draws two WR lines for a K-line chart from a list of WrData records, each holding a wr_10 and a
 * wr_6 value. caluMaxMin widens the inherited maxPx/minPx range so that both series fit. caluData
 * maps each present value to a screen point with getPositionLine and getChartY, and onDraw strokes
 * the wr_10 series in white and the wr_6 series in yellow. getData returns two legend strings with
 * matching colors. initCaluData must be called first, because the list is dereferenced with !!.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.indicator.WrData as KWR
import com.torvalio.lib.util.StringUtils

class KWRDraw : BaseDraw2() {
    /**
     * Indicator records by bar index; a field equal to -1f is missing and is left out of the
     * points, the range and the legend.
     */
    var mWRList: List<KWR>? = null

    var mWR10List: ArrayList<PointF> = ArrayList(0)//WR10
    var mWR6List: ArrayList<PointF> = ArrayList(0)//WR6

    var mDrawColorList: ArrayList<Int> = ArrayList(0)

    override fun onDraw(canvas: Canvas?) {
        if (null == canvas) return

        val mPaint = Paint()
        mPaint.textSize = textSize
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 0f
        mPaint.style = Paint.Style.FILL

        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH


        // wr_10 is drawn first, so where the two lines overlap, the yellow wr_6 line lies on top.
        if (StringUtils.sizeOf(mWR10List) != 0) {
            mPaint.color = ColorData.getInstance().whiteColor
            drawLine(mWR10List, mPaint, canvas)
        }

        if (StringUtils.sizeOf(mWR6List) != 0) {
            mPaint.color = ColorData.getInstance().yellowColor
            drawLine(mWR6List, mPaint, canvas)
        }


    }

    override fun caluData() {
        mWR10List.clear()
        mWR6List.clear()
        mDrawColorList.clear()

        // Both point lists use the same x position for bar i, but each keeps only its own present
        // values, so the two lists can differ in length.
        for (i in mWRList!!.indices) {
            val data = mWRList!![i]
            val point = getPositionLine(i)
            // -1 marks a missing value
            if (data.wr_10 != -1f) {
                mWR10List.add(PointF(point, getChartY(data.wr_10)))
            }
            if (data.wr_6 != -1f) {
                mWR6List.add(PointF(point, getChartY(data.wr_6)))
            }
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()

        for (i in mWRList!!.indices) {
            val data = mWRList!![i]
            val wr10 = data.wr_10
            val wr6 = data.wr_6
            if (wr10 != -1f) {
                if (wr10 > maxPx) maxPx = wr10
                if (wr10 < minPx) minPx = wr10
            }
            if (wr6 != -1f) {
                if (wr6 > maxPx) maxPx = wr6
                if (wr6 < minPx) minPx = wr6
            }
        }
    }

    override fun getData(position: Int): FontData {
        var index = position
        // This dereferences the list with !!, so the call throws if initCaluData has not run yet.
        val size = StringUtils.sizeOf(mWRList!!)

        if (size == 0) return FontData()

        if (index > size - 1) index = size - 1
        if (index < 0) index = 0

        val value = mWRList!![index]

        val params = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_WR)

        val param1 = params[0]
        val param2 = params[1]
        // The labels use params[0] for wr_10 and params[1] for wr_6. The order of the strings
        // matches the order of the colors added below, white then yellow.
        var wr10 = "WR($param1) : - - "
        if (value.wr_10 != -1f) {
            wr10 = "WR($param1) : ${QuoteFormatUtils.formatTwoDecimalsFloat(value.wr_10)}"
        }
        var wr6 = "WR($param2) : - - "
        if (value.wr_6 != -1f) {
            wr6 = "WR($param2) : ${QuoteFormatUtils.formatTwoDecimalsFloat(value.wr_6)}"
        }
        val data = FontData()
        data.stringList.add(wr10)
        data.stringList.add(wr6)
        data.colorList.add(ColorData.getInstance().whiteColor)
        data.colorList.add(ColorData.getInstance().yellowColor)

        return data
    }

    fun initCaluData(dataList: List<KWR>) {
        mWRList = dataList
    }

    init {
        lineDataType = LineEnum.LineDataType.K_WR
        isKLine = true
    }
}
