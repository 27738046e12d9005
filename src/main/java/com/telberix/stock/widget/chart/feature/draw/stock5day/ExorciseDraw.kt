/*
 * Draws five days of the "exorcise" value as one line per date, coloring each point by which band
 * its value falls in. initCaluData hands in the field reader and two maps keyed by date.
 * caluMaxMin widens the vertical range to cover every value, and caluData turns each value into a
 * screen point and a color. onDraw strokes those points, and getData maps a chart position back to
 * one day's entry for the readout. The pre-close map's keys decide which days are laid out, while
 * the fundflow map supplies the values.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.table.BaseFieldsUtil
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils

class ExorciseDraw : BaseDraw2() {

    /**
     * Screen points for each date, rebuilt from scratch by every caluData call.
     */
    var mDrawMap: HashMap<Int, ArrayList<PointF>>
    /**
     * Colors for each date, index-aligned with that date's points in mDrawMap.
     */
    var mColorMap: HashMap<Int, ArrayList<Int>>
    var mFundflowMap: HashMap<Int, List<JsonArray>> = HashMap<Int, List<JsonArray>>()
    var mPreCloseMap: HashMap<Int, Float> = HashMap<Int, Float>()

    var mFieldsUtil: BaseFieldsUtil? = null

    init {
        lineDataType = LineEnum.LineDataType.TIME_EXORCISE
        mDrawMap = HashMap()
        mColorMap = HashMap()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (mDrawMap.size == 0) return
        val gLinePaint = Paint().apply {
            this.strokeWidth = DEFAULT_BORDER_WIDTH
            this.style = Paint.Style.STROKE
            this.textSize = this@ExorciseDraw.textSize
            this.isAntiAlias = true
            this.color = ColorData.getInstance().redColor
        }
        // One paint is shared by every date; a date with no entry in mColorMap passes null colors.
        for (key in mDrawMap.entries) {
            val colorList = mColorMap[key.key]
            drawLine(
                key.value, colorList, gLinePaint, canvas
            )
        }
    }

    override fun caluData() {
        mDrawMap.clear()
        mColorMap.clear()
        // Sorting and then reversing puts the newest date at index 0, so i = 0 gets position 4 *
        // 242 = 968 and i = 4 gets 0.
        val dateList = mPreCloseMap.keys.toMutableList()
        dateList.sort()
        dateList.reverse()
        for (i in dateList.indices) {
            val date = dateList[i]
            // each day takes 242 points; the newest day is placed last
            val position = (4 - i) * 242
            // A date with a pre-close but no fundflow rows is skipped, so its slot stays empty.
            if (!mFundflowMap.containsKey(date)) continue
            val fundflowList = mFundflowMap[date]!!
            val list = ArrayList<PointF>()
            val iColorList = ArrayList<Int>()
            for (j in fundflowList.indices) {
                val bigOrder = mFieldsUtil!!.getFloat(fundflowList[j], "exorcise")
                val px = getPositionLine(position + j)
                val py = getChartY(bigOrder)
                list.add(
                    PointF(
                        px, py
                    )
                )
                // Example: a value of -5 fails the first two tests and takes the third color,
                // while any value of -7 or below is white.
                if (bigOrder > 0) {
                    iColorList.add(ColorData.getInstance().redColor)
                } else if (bigOrder > -3.5) {
                    iColorList.add(Color.parseColor("#ff3600"))
                } else if (bigOrder > -7) {
                    iColorList.add(Color.parseColor("#ff6600"))
                } else {
                    iColorList.add(ColorData.getInstance().whiteColor)
                }
            }
            mDrawMap[date] = list
            mColorMap[date] = iColorList
        }
    }

    fun initCaluData(
        fundflowUtil: BaseFieldsUtil,
        fundflowMap: HashMap<Int, List<JsonArray>>,
        preCloseMap: HashMap<Int, Float>
    ) {
        // The maps are stored as given, not copied. Call this before caluMaxMin or caluData
        // whenever the fundflow map has rows, because both read mFieldsUtil with !!.
        mFieldsUtil = fundflowUtil
        mFundflowMap = fundflowMap
        mPreCloseMap = preCloseMap
    }

    override fun caluMaxMin() {
        // The base range is computed first and only ever widened here, never narrowed.
        super.caluMaxMin()
        for (key in mFundflowMap.entries) {
            val fundflows = key.value
            for (item in fundflows) {
                val bigOrder = mFieldsUtil!!.getFloat(item, "exorcise")
                if (bigOrder > maxPx) {
                    maxPx = bigOrder
                }
                if (bigOrder < minPx) {
                    minPx = bigOrder
                }
            }
        }
    }

    override fun getData(position: Int): FontData {
        val dateList = mPreCloseMap.keys.toMutableList()
        dateList.sort()
        dateList.reverse()
        // map the chart position to a day (242 points per day) and an offset within it
        var sIndex: Int = position / 242
        val dIndex: Int
        if (sIndex > 4) {
            sIndex = 4
        }
        // Example: position 500 gives sIndex 2, dIndex 2 and offset 16 into the third-newest date.
        // Position 1300 clamps to sIndex 4, which is the newest date.
        dIndex = 4 - sIndex
        val size = StringUtils.sizeOf(dateList)
        if (size == 0) return FontData()
        var data = position - sIndex * 242
        // With fewer dates than the slot needs, the oldest date is used at offset 0.
        val date = if (dIndex > (size - 1)) {
            data = 0
            dateList[(size - 1)]
        } else if (dIndex < 0) {
            dateList[0]
        } else {
            dateList[dIndex]
        }
        if (!mFundflowMap.containsKey(date)) return FontData()
        val fundflowList = mFundflowMap[date]
        val maxDataSize = StringUtils.sizeOf(fundflowList)
        // A negative position gives a negative offset, which is raised to 0 here.
        if (data < 0) {
            data = 0
        }
        if (data < 0 || maxDataSize == 0) {
            return FontData()
        } else if (data > (maxDataSize - 1)) {
            data = maxDataSize - 1
        }

        val item = fundflowList!![data]
        val title = " 强弱系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getFloat(item, "exorcise"))
        return FontData().apply {
            this.stringList.add(title)
            this.colorList.add(ColorData.getInstance().whiteColor)
        }
    }
}
