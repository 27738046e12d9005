/*
 * Draws the MFI sub-chart of a K-line view as a single white line. initCaluData stores the values,
 * where -Float.MAX_VALUE stands for a missing entry. caluMaxMin widens the vertical range and
 * caluData builds screen points, and both skip such entries. getData formats one clamped entry for
 * the legend and shows dashes when that entry is missing.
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
import com.torvalio.lib.util.StringUtils

/**
 * Description: MFI绘制
 */
class KMFIDraw(): BaseDraw2() {
    var mMFIDataList: List<Float>? = null
    var mMFIList: ArrayList<PointF> = ArrayList(0)

    init {
        lineDataType = LineEnum.LineDataType.K_MFI
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {

        canvas?.run {
            Paint().let { paint ->
                paint.textSize = textSize
                paint.isAntiAlias = true
                paint.strokeWidth = 0f
                paint.style = Paint.Style.FILL
                paint.strokeWidth = DEFAULT_BORDER_WIDTH
                if (StringUtils.sizeOf(mMFIList) != 0) {
                    paint.color = ColorData.getInstance().whiteColor
                    drawLine(mMFIList, paint, canvas)
                }
            }
        }
    }

    override fun caluData() {

        mMFIList.clear()

        // The data must be set through initCaluData first, because the non-null assertion throws
        // on a null list.
        for (i in mMFIDataList!!.indices) {
            val mfi = mMFIDataList!![i]
            // x comes from the original index, so skipped entries do not shift later points to the
            // left.
            val x = getPositionLine(i)
            // -Float.MAX_VALUE marks a missing value
            if (mfi != -Float.MAX_VALUE) {
                mMFIList.add(PointF(x, getChartY(mfi)))
            }
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()

        // Missing entries are skipped here so the marker value cannot drag minPx down to
        // -Float.MAX_VALUE.
        for (i in mMFIDataList!!.indices) {
            val mfi = mMFIDataList!![i]
            if (mfi != -Float.MAX_VALUE) {
                if (mfi > maxPx) maxPx = mfi
                if (mfi < minPx) minPx = mfi
            }
        }
    }

    override fun getData(position: Int): FontData {
        val dataSize = StringUtils.sizeOf(mMFIDataList)
        if (dataSize == 0) return FontData()

        var indexData = position
        // Out-of-range positions are clamped to the last or first entry, so a value is always read
        // for a non-empty list.
        if (indexData > dataSize - 1) indexData = dataSize - 1
        if (indexData < 0) indexData = 0

        val mfi = mMFIDataList!![indexData]
        // The period in the label is fixed at 14 and is not read from settings.
        val mfiString = if (mfi != -Float.MAX_VALUE) {
            "MFI(14): " + QuoteFormatUtils.formatTwoDecimalsFloat(mfi)
        } else {
            "MFI(14): - -"
        }

        val fontData = FontData()
        fontData.stringList.add(mfiString)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        return fontData
    }

    fun initCaluData(dataList: List<Float>) {
        this.mMFIDataList = dataList
    }



}
