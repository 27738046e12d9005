/*
 * Draws one CCI line in white and shows the value at a chosen bar with a period label.
 * initCaluData stores the entries, and caluMaxMin widens the base-class range with every value.
 * caluData maps each entry to a point, and onDraw strokes those points. Both compute methods use
 * !!, so initCaluData must run first, and no value is filtered out, so every entry becomes a
 * point.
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
import com.module.chart.indicator.CciData as KCCI
import com.torvalio.lib.util.StringUtils

class KCCIDraw : BaseDraw2() {
    var mCCIDataList: List<KCCI>? = null
    /**
     * Holds one point per entry, in entry order, rebuilt by caluData.
     */
    var mCCIList = ArrayList<PointF>(0)

    init {
        lineDataType = LineEnum.LineDataType.K_CCI
        isKLine = true
    }

    override fun caluData() {
        // Clearing first keeps repeated calls from stacking duplicate points.
        mCCIList.clear()
        val size = mCCIDataList!!.size
        for (i in 0 until size) {
            val cci = mCCIDataList!![i]
            val x = getPositionLine(i)
            val point = PointF(x, getChartY(cci.value))
            mCCIList.add(point)
        }
    }

    //计算最大最小值
    override fun caluMaxMin() {
        // The base range is computed first and then widened; e.g. base max 50 with values 120 and
        // -80 gives maxPx 120 and a minPx no higher than -80.
        super.caluMaxMin()
        val size = mCCIDataList!!.size

        for (i in 0 until size) {
            val cciData = mCCIDataList!![i]
            val `val` = cciData.value

            if (`val` > maxPx) {
                maxPx = `val`
            }

            if (`val` < minPx) {
                minPx = `val`
            }
        }
    }

    override fun getData(position: Int): FontData {
        var _position = position
        val size: Int = StringUtils.sizeOf(mCCIDataList)
        if (size == 0) {
            return FontData()
        }
        // Clamps the position to [0, size-1], so a position past either end reads the nearest
        // entry.
        if (_position > size - 1) {
            _position = size - 1
        }
        if (_position < 0) {
            _position = 0
        }

        // The first indicator parameter, cast to Int, fills the label, e.g. a period of 20 gives
        // "CCI(20) : " followed by the two-decimal value.
        val period: Int = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_CCI)[0] as Int
        val data = mCCIDataList!![_position]
        val cci = "CCI($period) : " + QuoteFormatUtils.formatTwoDecimalsFloat(data.value)
        val fontData = FontData()
        fontData.stringList.add(cci)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        return fontData
    }

    fun initCaluData(dataList: List<KCCI>) {
        mCCIDataList = dataList
    }

    public override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL
            paint.strokeWidth = DEFAULT_BORDER_WIDTH.toFloat()

            // mCCIList is never null, so only emptiness is checked; it stays empty until caluData
            // has run.
            if (StringUtils.sizeOf(mCCIList) != 0) {
                paint.color = ColorData.getInstance().whiteColor
                drawLine(mCCIList, paint, canvas)
            }
        }
    }
}
