/*
 * Draws a single VR indicator line for a K-line chart from a list of float values passed in
 * through initCaluData. caluMaxMin widens the inherited maxPx/minPx range with every present
 * value. caluData turns each present value into a screen point with getPositionLine and getChartY,
 * and onDraw strokes those points in white. getData builds the legend text for one index.
 * initCaluData must run before caluData or caluMaxMin, because both dereference the list with !!.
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
import com.torvalio.lib.util.StringUtils

class KVRDraw : BaseDraw2() {
    /**
     * Raw VR values by bar index; any -999f entry counts as missing and is skipped in points,
     * range and legend.
     */
    var mVRDateList: List<Float>? = null

    /**
     * Screen points rebuilt by caluData. It holds only present values, so it can be shorter than
     * the data list and its positions need not match the data indices.
     */
    var mVRList: ArrayList<PointF> = ArrayList(0)

    override fun onDraw(canvas: Canvas?) {
        if (null == canvas) return

        val mPaint = Paint()
        mPaint.textSize = textSize
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 0f
        mPaint.style = Paint.Style.FILL

        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH

        if (StringUtils.sizeOf(mVRList) != 0) {
            mPaint.color = ColorData.getInstance().whiteColor
            drawLine(mVRList, mPaint, canvas)
        }
    }

    override fun caluData() {
        mVRList.clear()

        for (i in mVRDateList!!.indices) {
            val data = mVRDateList!![i]
            val point = getPositionLine(i)
            // -999 marks a missing value
            if (data != -999f) {
                mVRList.add(PointF(point, getChartY(data)))
            }
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()

        // The loop starts from the range the base class sets and only widens it, so missing
        // markers never affect the bounds.
        for (i in mVRDateList!!.indices) {
            val data = mVRDateList!![i]
            if (data != -999f) {
                if (data > maxPx) maxPx = data
                if (data < minPx) minPx = data
            }
        }

    }

    override fun getData(position: Int): FontData {
        var index = position
        val size = StringUtils.sizeOf(mVRDateList)

        if (size == 0) return FontData()

        // Clamps the index into the list, e.g. size 5 with position 7 gives 4, and position -2
        // gives 0.
        if (index > size - 1) index = size - 1
        if (index < 0) index = 0

        val value = mVRDateList!![index]

        val params = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_VR)
        val param1 = params[0]
        val param2 = params[1]
        var vr = "VR($param1.$param2) : - -"
        if (value != -999f) {
            vr = "VR($param1.$param2) : ${QuoteFormatUtils.formatTwoDecimalsFloat(value)}"
        }
        val data = FontData()
        data.stringList.add(vr)
        data.colorList.add(ColorData.getInstance().whiteColor)

        return data
    }

    fun initCaluData(dataList: List<Float>) {
        this.mVRDateList = dataList
    }

    init {
        lineDataType = LineEnum.LineDataType.K_VR
        isKLine = true
    }
}
