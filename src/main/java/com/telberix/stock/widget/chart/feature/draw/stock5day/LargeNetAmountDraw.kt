/*
 * Plots a line of large-order net amount across up to five day slots and builds the tooltip text
 * for a touched x index. initCaluData must run first, because every other method reads mFieldsUtil
 * with a non-null assertion. caluMaxMin widens the inherited range with each row's value, caluData
 * turns the rows into points and colors keyed by date, and onDraw strokes them. Dates come from
 * the pre-close map keys sorted newest first, so the newest day takes the rightmost slot.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors
import com.telberix.table.BaseFieldsUtil
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.StockFieldUtils

class LargeNetAmountDraw : BaseDraw2() {

    var mFieldsUtil: BaseFieldsUtil? = null

    /**
     * For each date key, the point list here and the list in mColorMap share the same indexes, one
     * color per point.
     */
    var mDrawMap:HashMap<Int, ArrayList<PointF>>
    var mColorMap:HashMap<Int, ArrayList<Int>>

    var mFundflowMap:HashMap<Int, List<JsonArray>> = hashMapOf()

    /**
     * Only the keys are read here: they decide which dates are laid out and in what order.
     */
    var mPreCloseMap:HashMap<Int, Float> = hashMapOf()

    init {
        lineDataType = LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT
        mDrawMap = hashMapOf()
        mColorMap = hashMapOf()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Stays empty until caluData has filled it.
        if (mDrawMap.size == 0) {
            return
        }

        val paint = Paint().apply {
            strokeWidth = DEFAULT_BORDER_WIDTH
            style = Paint.Style.STROKE
            textSize = this@LargeNetAmountDraw.textSize
            isAntiAlias = true
            color = ThemeColors.getInstance().getRedColor()
        }

        mDrawMap.forEach { itemDate ->
            val drawItems = itemDate.value
            val colorItems = mColorMap[itemDate.key]
            drawLine(drawItems, colorItems, paint, canvas)
        }
    }

    override fun caluData() {
        mDrawMap.clear()
        mColorMap.clear()

        // Newest first, so index 0 is the latest date.
        val dateList = mPreCloseMap.keys.asSequence().sorted().toMutableList()
        dateList.reverse()

        var max = dateList.size
        for (i in 0 until max) {
            val date = dateList[i]

            // The newest day (i = 0) starts at x 960 and the fifth (i = 4) at x 0.
            val baseX = (4 - i) * 240
            if (mFundflowMap.containsKey(date)) {
                val listFounds = mFundflowMap[date]!!
                val drawItems:ArrayList<PointF> = arrayListOf()
                val colorItems:ArrayList<Int> = arrayListOf()

                // Reassigning max does not change the outer loop, whose range was already built.
                max = listFounds.size
                for (k in 0 until max) {
                    val item = listFounds[k]
                    val net_inf = mFieldsUtil!!.getLong(item,"net_inf").toFloat()
                    val net_largest = mFieldsUtil!!.getLong(item, "net_largest").toFloat()
                    val net_large = mFieldsUtil!!.getLong(item, "net_large").toFloat()

                    // Values are in thousands before they are scaled, for example 5000 + 3000 -
                    // 2000 gives 6.
                    val netValue = (net_inf + net_largest + net_large) / 1000f

                    val x = baseX + k
                    drawItems.add(PointF(getPositionLine(x), getChartY(netValue)))
                    // A value of exactly zero is colored green.
                    if (netValue > 0) {
                        colorItems.add(ThemeColors.getInstance().getRedColor())
                    } else {
                        colorItems.add(ThemeColors.getInstance().getGreenColor())
                    }
                }

                mDrawMap[date] = drawItems
                mColorMap[date] = colorItems
            }
        }
    }

    fun initCaluData(fundflowUtil: BaseFieldsUtil, fundflowMap: HashMap<Int, List<JsonArray>>,
                     preCloseMap:HashMap<Int, Float>) {
        mFieldsUtil = fundflowUtil
        this.mFundflowMap = fundflowMap
        this.mPreCloseMap = preCloseMap
    }

    override fun caluMaxMin() {
        super.caluMaxMin()

        // Scans every date in the fund-flow map, including dates with no pre-close entry, so the
        // range can cover days that are never drawn.
        mFundflowMap.forEach {
            val listFounds = it.value

            listFounds.forEach {item ->
                val net_inf = mFieldsUtil!!.getLong(item, "net_inf").toFloat()
                val net_largest = mFieldsUtil!!.getLong(item, "net_largest").toFloat()
                val net_large = mFieldsUtil!!.getLong(item, "net_large").toFloat()

                val netValue = (net_inf + net_largest + net_large) / 1000f

                if (netValue > maxPx) {
                    maxPx = netValue
                }

                if (netValue < minPx) {
                    minPx = netValue
                }
            }
        }
    }

    override fun getData(index: Int): FontData {
        var fontData: FontData = FontData()

        val dateList = mPreCloseMap.keys.asSequence().sorted().toMutableList()
        dateList.reverse()

        // each day takes 242 slots on the x axis
        var zuoIndex = index / 242
        // Indexes past the fifth day are clamped into the last slot; for example, index 500 gives
        // slot 2, day position 2 and offset 16.
        if (zuoIndex > 4) {
            zuoIndex = 4
        }

        val fullRealIndex = 4 - zuoIndex
        var baseIndex = index - zuoIndex * 242
        val size = StringUtils.sizeOf(dateList)
        if (size == 0) {
            return FontData()
        }

        // fewer days than slots: fall back to the last day's first entry
        val realFullCode = if (fullRealIndex <= size -1) {
            fullRealIndex
        } else {
            baseIndex = 0
            size - 1
        }
        // A negative position is pinned to the newest date.
        val date = dateList[if (realFullCode >= 0) realFullCode else 0]

        if (!mFundflowMap.containsKey(date)) {
            return fontData
        }

        val founds = mFundflowMap[date]
        val foundSize = StringUtils.sizeOf(founds)
        // Clamped to 0 when the index lands before the slot's start.
        val valueIndex = if (baseIndex >= 0) baseIndex else 0

        if (valueIndex < 0 || foundSize == 0) {
            return fontData
        }

        // Offsets past the day's last row show that last row.
        val realFoundCode = if (valueIndex <= foundSize - 1) {
            valueIndex
        } else {
            foundSize - 1
        }

        val item = founds!![realFoundCode]

        val bbd = QuoteFormatUtils.formatVolume(mFieldsUtil!!.getLong(item, "bbd"))
        val net_inf = mFieldsUtil!!.getLong(item, "net_inf").toFloat()
        val net_largest = mFieldsUtil!!.getLong(item, "net_largest").toFloat()
        val net_large = mFieldsUtil!!.getLong(item, "net_large").toFloat()
        val net_largemid = mFieldsUtil!!.getLong(item, "net_largemid").toFloat()
        val net_mid = mFieldsUtil!!.getLong(item, "net_mid").toFloat()
        val net_small = mFieldsUtil!!.getLong(item, "net_small").toFloat()

        // This sum is not divided by 1000, unlike the plotted values.
        val netAmount = net_inf + net_largest + net_large
        val netAmountUnit = StockFieldUtils.formatDecimalAlt(netAmount.toDouble())
        // The suffix 手 marks the volume in board lots.
        val netAmount2Unit = bbd + "手"

        fontData.stringList.add("大单净额:$netAmountUnit")
        fontData.stringList.add(" 大单净量:$netAmount2Unit")

        // Zero counts as red here, while caluData colors a zero point green.
        if (netAmount >= 0) {
            fontData.colorList.add(ThemeColors.getInstance().getRedColor())
        } else {
            fontData.colorList.add(ThemeColors.getInstance().getGreenColor())
        }

        // The second color belongs to the volume string.
        fontData.colorList.add(ThemeColors.getInstance().getWhiteColor())

        return fontData
    }
}
