/*
 * Turns a list of KMTM entries into two screen polylines and a two-line text legend for a K-line
 * chart pane. initCaluData stores the list. caluMaxMin then widens the inherited maxPx/minPx range
 * with both series. caluData maps each entry to points in mMTMList and mMTMMAList, and onDraw
 * strokes them in white and yellow, the same colours getData uses for the legend at one index. The
 * list must be set before caluMaxMin, caluData or getData runs, because each of them dereferences
 * it with !!.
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
import com.module.chart.indicator.MaData as KMTM
import com.torvalio.lib.util.StringUtils

class KMTMDraw : BaseDraw2() {

    var mMTMDataList: List<KMTM>? = null
    var mMTMList  = ArrayList<PointF>(0)
    var mMTMMAList  = ArrayList<PointF>(0)
    var mDrawColorList = ArrayList<Int>(0)

    init {
        lineDataType =  LineEnum.LineDataType.K_MTM
        isKLine = true
    }

    /**
     * Nothing is drawn for a null canvas, and each series is drawn only when it holds at least one
     * point.
     */
    override fun onDraw(canvas: Canvas?) {
        if (canvas != null) {
            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL
            paint.strokeWidth = DEFAULT_BORDER_WIDTH
            // 开始绘制线
            if (StringUtils.sizeOf(mMTMList) != 0) {
                paint.color = ColorData.getInstance().whiteColor
                drawLine(mMTMList, paint, canvas)
            }
            // 开始绘制线
            if (StringUtils.sizeOf(mMTMMAList) != 0) {
                paint.color = ColorData.getInstance().yellowColor
                drawLine(mMTMMAList, paint, canvas)
            }
        }
    }

    /**
     * Entries equal to -999f are left out, but x still comes from the original index i, so a
     * series with skipped leading entries starts further right; for example, with firstMa at -999f
     * for indices 0 and 1, the first point in mMTMList sits at getPositionLine(2).
     */
    override fun caluData() {
        mMTMList.clear()
        mMTMMAList.clear()
        mDrawColorList.clear()
        for (i in mMTMDataList!!.indices) {
            val ma = mMTMDataList!![i]
            // 获取X
            val x = getPositionLine(i)
            // 获取Y MA1
            if (ma.firstMa != -999f) {
                val y: Float = getChartY(ma.firstMa)
                mMTMList.add(PointF(x, y))
            }
            // MA2
            if (ma.secondMa != -999f) {
                val y: Float = getChartY(ma.secondMa)
                mMTMMAList.add(PointF(x, y))
            }
        }
    }

    /**
     * The super call sets the base range first, and each value can only widen it; -999f entries
     * never count, so a sentinel below every real value cannot drag minPx down.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        for (i in mMTMDataList!!.indices) {
            val ma = mMTMDataList!![i]
            val firstMa = ma.firstMa
            val secondMa = ma.secondMa
            if (firstMa > maxPx) {
                if (firstMa != -999f) {
                   maxPx = firstMa
                }
            }
            if (firstMa < minPx) {
                if (firstMa != -999f) {
                  minPx = firstMa
                }
            }
            if (secondMa > maxPx) {
                if (secondMa != -999f) {
                    maxPx = secondMa
                }
            }
            if (secondMa < minPx) {
                if (secondMa != -999f) {
                    minPx = secondMa
                }
            }
        }
    }

    override fun getData(position: Int): FontData {
        val fontData = FontData()
        var position = position
        val size: Int = StringUtils.sizeOf(mMTMDataList!!)
        if (size == 0) {
            return fontData
        }
        // Out-of-range positions are clamped: with 5 entries, position 9 reads index 4 and
        // position -2 reads index 0.
        if (position > size - 1) {
            position = size - 1
        }
        if (position < 0) {
            position = 0
        }
        val maData = mMTMDataList!![position]
        // The first two indicator params are printed inside the label; with params 12 and 6 it
        // reads "MTM(12，6): " followed by firstMa to two decimals, or "- -" when firstMa is -999f.
        val indicatorParams = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_MTM)
        val maFirst = indicatorParams[0]
        val maSecond = indicatorParams[1]
        var mtmDifStr: String? = "MTM($maFirst，$maSecond): - -"
        if (maData.firstMa != -999f) {
            mtmDifStr = "MTM($maFirst，$maSecond): " + QuoteFormatUtils.formatTwoDecimalsFloat(maData.firstMa)
        }
        var mtmMaStr: String? = " MTMMA: - -"
        if (maData.secondMa != -999f) {
            mtmMaStr = " MTMMA: " + QuoteFormatUtils.formatTwoDecimalsFloat(maData.secondMa)
        }
        fontData.stringList.add(mtmDifStr!!)
        fontData.stringList.add(mtmMaStr!!)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        return fontData
    }

    fun initCaluData(dataList: List<KMTM>) {
        mMTMDataList = dataList
    }
}
