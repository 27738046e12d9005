/*
 * Turns a list of ROC indicator entries, read through their lineA and lineB fields, into two
 * screen polylines and a legend. initCaluData stores the list, caluMaxMin widens the inherited
 * vertical range with both fields, and caluData maps every entry to a PointF. onDraw then strokes
 * lineA in white and lineB in yellow. No value is treated as missing here, so every entry yields a
 * point in both lists.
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
import com.module.chart.indicator.ObvData as KROC
import com.torvalio.lib.util.StringUtils

/**
 * 变动率 roc
 */
class KROCDraw : BaseDraw2() {

    /**
     * rocIndex
     */
    var mROCList: ArrayList<PointF> = ArrayList(0)

    /**
     * MAROC
     */
    var mMAROCList: ArrayList<PointF> = ArrayList(0)

    /**
     *  画图数据
     */
    var mROCDataList: List<KROC>? = null

    /**
     * 数据绘制颜色集合
     */
    var mDrawColorList: ArrayList<Int> = ArrayList(0)

    init {
        lineDataType = LineEnum.LineDataType.K_ROC
        isKLine = true
    }

    /**
     * One Paint serves both lines and only its color changes; a list with no points is skipped.
     */
    override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            val mPaint = Paint()
            mPaint.textSize = textSize
            mPaint.isAntiAlias = true
            mPaint.strokeWidth = 0f
            mPaint.style = Paint.Style.FILL
            mPaint.strokeWidth = DEFAULT_BORDER_WIDTH
            if (StringUtils.sizeOf(mROCList) != 0) {
                //绘制ROC数据
                mPaint.color = ColorData.getInstance().whiteColor
                drawLine(mROCList, mPaint, canvas)
            }
            if (StringUtils.sizeOf(mMAROCList) != 0) {
                mPaint.color = ColorData.getInstance().yellowColor
                drawLine(mMAROCList, mPaint, canvas)
            }
        }
    }

    /**
     * All three lists are cleared before refilling, so repeated calls never accumulate points, and
     * initCaluData must run first because of the !!. Each index i adds exactly one point to each
     * list, so both lists end up the same size as the data.
     */
    override fun caluData() {
        mROCList.clear()
        mMAROCList.clear()
        mDrawColorList.clear()
        val length = mROCDataList!!.size
        for (i in 0 until length) {
            val point = mROCDataList!![i]
            val px = getPositionLine(i)
            mROCList.add(PointF(px, getChartY(point.lineA)))
            mMAROCList.add(PointF(px, getChartY(point.lineB)))
        }
    }

    /**
     * Only widens the bounds left by super.caluMaxMin. For example, lineA -5 and lineB 3 against
     * 0..10 turn the range into -5..10.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        val length = mROCDataList!!.size
        for (i in 0 until length) {
            val point = mROCDataList!![i]
            val a1 = point.lineA
            val a2 = point.lineB
            if (a1 > maxPx) {
                maxPx = a1
            }
            if (a1 < minPx) {
                minPx = a1
            }
            if (a2 > maxPx) {
                maxPx = a2
            }
            if (a2 < minPx) {
                minPx = a2
            }
        }
    }

    /**
     * Clamps position into 0..size-1 in the same way as the PSY drawer, and returns a blank
     * FontData for an empty list.
     */
    override fun getData(position: Int): FontData {
        var pos = position
        val mRocDataSize = StringUtils.sizeOf(mROCDataList!!)
        if (mRocDataSize == 0) {
            return FontData()
        }
        pos = if (pos > mRocDataSize - 1) {
            mRocDataSize - 1
        } else {
            pos
        }
        pos = if (pos < 0) {
            0
        } else {
            pos
        }
        val data = mROCDataList!![pos]
        // The label's two parameters are read from the ROC settings, so the returned list must
        // hold at least two entries or the indexing below throws.
        val dataW = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_ROC)
        val roc =
                "ROC(" + dataW[0] + "," + dataW[1] + ") K: " + QuoteFormatUtils.formatTwoDecimalsFloat(
                        data.lineA
                )
        val maRoc = " MAROC: " + QuoteFormatUtils.formatTwoDecimalsFloat(data.lineB)
        val fontData = FontData()
        fontData.stringList.add(roc)
        fontData.stringList.add(maRoc)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        return fontData
    }

    /**
     * 初始化计算数据
     */
    fun initCaluData(dataList: List<KROC>) {
        mROCDataList = dataList
    }
}
