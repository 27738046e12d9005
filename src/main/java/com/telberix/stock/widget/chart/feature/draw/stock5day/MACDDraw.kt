/*
 * Computes and draws MACD(12,26,9) over up to five days of minute rows. caluMaxMin must run before
 * caluData: it runs the EMAs over each row's last_px in ascending key order, stores the results by
 * slot in mMACDMap and widens maxPx/minPx to fit them. caluData turns each slot into a bar point,
 * a bar colour and DIF/DEA points, which onDraw paints. getData reads the same map for the pressed
 * slot. initCaluData supplies the rows and the fields util, and no values are computed without the
 * util.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.stock.widget.chart.HSLChart
import com.telberix.table.BaseFieldsUtil
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import java.util.TreeMap

/**
 * MACD(12,26,9) of the five-day time chart: the time chart's MACD (time/MACDDraw) run over the
 * last prices of all days in order, oldest first, so the EMAs carry over from one day to the next.
 * Like the other 5-day draws each day owns 242 slots and the newest day (the largest key) is on the
 * right.
 */
class MACDDraw : BaseDraw2() {

    /**
     * Minute rows per day, where ascending key order runs from oldest to newest; caluMaxMin reads
     * each row's last_px through mFieldsUtil.
     */
    var mTrendListMap: HashMap<Int, List<JsonArray>> = HashMap()
    var mPreCloseMap: HashMap<Int, Float> = HashMap()
    var mFieldsUtil: BaseFieldsUtil? = null

    /** MACD by slot. */
    private val mMACDMap = TreeMap<Int, HSLChart.ChartMACD>()
    /**
     * Filled by caluData with one entry per mMACDMap slot, in slot order, so one index lines up
     * across all four lists: bar top, DIF point, DEA point and bar colour.
     */
    private val mDrawList = ArrayList<PointF>(0)
    private val mDifList = ArrayList<PointF>(0)
    private val mDeaList = ArrayList<PointF>(0)
    private val mDrawColorList = ArrayList<Int>(0)

    init {
        lineDataType = LineEnum.LineDataType.TIME_MACD
    }

    fun initCaluData(trendListMap: HashMap<Int, List<JsonArray>>, fieldsUtil: BaseFieldsUtil, preCloseMap: HashMap<Int, Float>) {
        mTrendListMap = trendListMap
        mFieldsUtil = fieldsUtil
        mPreCloseMap = preCloseMap
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (mDrawList.isEmpty() || canvas == null) return
        val paint = Paint()
        paint.isAntiAlias = true
        paint.textSize = textSize
        paint.style = Paint.Style.FILL
        for (i in mDrawList.indices) {
            paint.color = mDrawColorList[i]
            // Each bar is three quarters of a point wide, centred on its slot, and runs from the
            // MACD value down or up to the zero line.
            drawRect(mDrawList[i].x - perPointWidth * 3 / 8, mDrawList[i].y, mDrawList[i].x + perPointWidth * 3 / 8,
                getChartY(0f), paint, canvas)
        }
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.color = ColorData.getInstance().whiteColor
        drawLine(mDifList, paint, canvas)
        paint.color = ColorData.getInstance().yellowColor
        drawLine(mDeaList, paint, canvas)
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        mMACDMap.clear()
        // Without a fields util the map stays empty, so caluData makes no points and onDraw draws
        // nothing.
        val util = mFieldsUtil ?: return
        val keys = mTrendListMap.keys.sorted()
        var ema12 = 0f
        var ema26 = 0f
        var dea = 0f
        // Only the very first row seeds both EMAs with its own price, so DIF, DEA and MACD start
        // at 0; after that the EMAs run across day boundaries without a reset.
        var first = true
        for (k in keys.indices) {
            // The newest day (last key) starts at slot 242*4, the one before at 242*3, ...
            val position = 242 * (4 - (keys.size - 1 - k))
            val rows = mTrendListMap[keys[k]] ?: continue
            for (j in rows.indices) {
                val close = util.getFloat(rows[j], "last_px")
                val macd = HSLChart.ChartMACD()
                if (first) {
                    ema12 = close
                    ema26 = close
                    dea = 0f
                    first = false
                } else {
                    // Example: EMAs at 10 and a close of 10.13 give ema12 = 10.02 and ema26 ≈
                    // 10.0096, so DIF ≈ 0.0104, DEA ≈ 0.0021 and MACD ≈ 0.0166.
                    ema12 = ema12 * 11 / 13 + close * 2 / 13
                    ema26 = ema26 * 25 / 27 + close * 2 / 27
                }
                macd.dif = ema12 - ema26
                dea = dea * 8 / 10 + macd.dif * 2 / 10
                macd.dea = dea
                macd.macd = (macd.dif - dea) * 2
                maxPx = maxOf(maxPx, macd.dif, macd.dea, macd.macd)
                minPx = minOf(minPx, macd.dif, macd.dea, macd.macd)
                // With six days the oldest gets position -242, so its values feed the EMAs but are
                // not stored. With three days the oldest starts at slot 484 and the slots to its
                // left stay empty.
                if (position + j >= 0) {
                    mMACDMap[position + j] = macd
                }
            }
        }
        // An empty range, for example max and min both 0, is widened by 1 on each side (here to
        // -1..1) so the chart has a height to scale into.
        if (maxPx == minPx) {
            maxPx += 1f
            minPx -= 1f
        }
    }

    override fun caluData() {
        mDrawList.clear()
        mDifList.clear()
        mDeaList.clear()
        mDrawColorList.clear()
        for ((slot, m) in mMACDMap) {
            val x = getPositionLine(slot)
            mDrawList.add(PointF(x, getChartY(m.macd)))
            // Bars above zero are red; bars at zero or below are green.
            mDrawColorList.add(if (m.macd > 0) ColorData.getInstance().redColor else ColorData.getInstance().greenColor)
            mDifList.add(PointF(x, getChartY(m.dif)))
            mDeaList.add(PointF(x, getChartY(m.dea)))
        }
    }

    override fun getData(position: Int): FontData {
        // The slot itself or the nearest one before it; before the first slot, the first.
        val m = (mMACDMap.floorEntry(position) ?: mMACDMap.firstEntry())?.value ?: return FontData()
        return FontData().apply {
            stringList.add("MACD(12,26,9):" + QuoteFormatUtils.formatThreeDecimalsFloat(m.macd))
            stringList.add(" DIF:" + QuoteFormatUtils.formatThreeDecimalsFloat(m.dif))
            stringList.add(" DEA:" + QuoteFormatUtils.formatThreeDecimalsFloat(m.dea))
            colorList.add(ColorData.getInstance().redColor)
            colorList.add(ColorData.getInstance().whiteColor)
            colorList.add(ColorData.getInstance().yellowColor)
        }
    }
}
