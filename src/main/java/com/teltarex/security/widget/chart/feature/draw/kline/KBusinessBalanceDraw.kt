/*
 * Draws a turnover sub-chart under a K-line chart: one bar per candle, with its height set by the
 * business balance, plus coloured lines that join neighbouring candles' amountList values.
 * initCaluData must supply the raw JsonArray rows and the field reader before onDraw or getData
 * run. chartBusinessList must line up index by index with mDataList, because both methods read the
 * two lists with the same index. caluMaxMin sets the vertical range from zero up to the largest
 * bar or line value, and getData builds the legend text for a selected candle.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.gson.JsonArray
import com.teltarex.security.R
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.indicator.TradeData
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 历史成交额度
 */
class KBusinessBalanceDraw(context: Context) : BaseDraw2(context) {
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null

    /**
     * Per-candle turnover and average values; the empty default makes onDraw return before it
     * touches mDataList or mFieldsUtil.
     */
    var chartBusinessList: List<TradeData> = mutableListOf()

    init {
        lineDataType = LineEnum.LineDataType.K_BUSINESS_BALANCE
        //k线类型的数据
        isKLine = true
    }

    /**
     * Nothing is computed here; the values arrive already filled in chartBusinessList.
     */
    override fun caluData() {
    }

    override fun onDraw(canvas: Canvas?) {
        val p = getTextPaint()
        val dj = StringUtils.sizeOf(chartBusinessList)
        if (dj == 0) { // 没有数据时不要计算
            return
        }
        for (i in 0 until dj) {
            val e = chartBusinessList[i]
            // mDataList must be non-null and at least as long as chartBusinessList, or this line
            // throws.
            var array = mDataList!![i]

            val list = e.amountList
            val busiBalance = e.businessBalance

            var openPx = mFieldsUtil!!.getFloat(array, "open_px") // 开盘价格
            var highPx = mFieldsUtil!!.getFloat(array, "high_px") // 最高价格
            var lowPx = mFieldsUtil!!.getFloat(array, "low_px") // 最低价格
            var closePx = mFieldsUtil!!.getFloat(array, "close_px") // 收盘价格
            // Missing prices fall back to the close, so a candle with no open compares close with
            // itself and is drawn as rising (outlined).
            if (openPx == 0f) openPx =
                closePx // 开盘价为0时改为收盘价
            if (highPx == 0f) highPx =
                closePx // 没有最高价格时改为收盘价格
            if (lowPx == 0f) lowPx =
                closePx // 没有最低价格时改为收盘价格
            // One shared Paint is changed in place; the line colours set later in this iteration
            // stay on it until the next bar sets its own colour and style.
            if (closePx < openPx) {//跌   绿色
                p.color = ThemeUtil.getAttrColor(context, R.attr.lm_chart_blue2green)
                p.style = Paint.Style.FILL_AND_STROKE
            } else { //涨    红色
                p.color = ColorData.getInstance().redV2Color
                p.style = Paint.Style.STROKE
            }
            // The bar covers the middle half of its slot: with perPointWidth 20 and i 3, it spans
            // from 65 to 75 past the border and padding.
            val startX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * i + perPointWidth / 4
            val endX = DEFAULT_BORDER_WIDTH + padding + perPointWidth * (i + 1) - perPointWidth / 4
            val topY = getChartY(busiBalance)
            // The bar starts from value 0, which caluMaxMin pins as the axis minimum.
            val bottomY = getChartY(0f)
            canvas!!.drawRect(startX, topY, endX, bottomY, p)

            // The first candle has no earlier point to draw a line segment from.
            if (i == 0) {
                continue
            }

            var preData = chartBusinessList!![i - 1] //  前一天的数据


            // For each average index, a segment runs from the centre of the previous slot to the
            // centre of this one; index 0 is white, 1 yellow and 2 purple, while higher indexes
            // keep the current paint colour.
            list.forEachIndexed { index, thisData ->
                val dotLong = preData.amountList
                if (dotLong != null && dotLong.isNotEmpty()) {
                    // The previous candle's amountList must be at least as long as this candle's
                    // list.
                    val lastDataY = dotLong[index]
                    // A negative previous value means that average is not available yet, so its
                    // segment is skipped; getData shows such values as the lm_gang string.
                    if (lastDataY < 0) {
                        return@forEachIndexed
                    }
                    when (index) {
                        0 -> p.color = ColorData.getInstance().whiteColor
                        1 -> p.color = ColorData.getInstance().yellowColor
                        2 -> p.color = ColorData.getInstance().purpleColor
                        else -> {

                        }
                    }
                    canvas.drawLine(
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i - 1).toFloat() + perPointWidth / 2,
                        getChartY(lastDataY),
                        padding + DEFAULT_BORDER_WIDTH + perPointWidth * i.toFloat() + perPointWidth / 2,
                        getChartY(thisData),
                        p
                    )
                }
            }

        }

    }

    /**
     * The base method runs first; maxPx is then raised to cover every bar and average value.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        chartBusinessList?.run {
            val itemSize = chartBusinessList!!.size
            for (i in 0 until itemSize) {
                val thisData = chartBusinessList!![i] // 当前天的数据
                val list = thisData.amountList
                val busiBalance = thisData.businessBalance

                // amountList is expected to be non-null for every entry.
                for (j in 0 until list!!.size) {
                    val temp = list.get(j).toFloat()
                    if (temp > maxPx) {
                        maxPx = temp
                    }
                }
                if (busiBalance.toFloat() > maxPx) {
                    maxPx = busiBalance.toFloat()
                }

            }
            // The minimum is forced to zero so that bars grow from the baseline.
            minPx = 0.0f
        }

    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    /**
     * The index is clamped to the data range: with 5 rows, 7 becomes 4 and -2 becomes 0.
     */
    override fun getData(index: Int): FontData {
        val dj = StringUtils.sizeOf(mDataList)
        if (dj == 0) {// 没有数据时不要计算
            return FontData()
        }
        if (context == null) return FontData()
        var mIndex = index

        //矫正下标防止数组越界
        mIndex = if (mIndex > dj - 1) dj - 1 else mIndex
        mIndex = if (mIndex < 0) 0 else mIndex
        // 画线txt
        val textTime: MutableList<String> = mutableListOf()
        val textColor: MutableList<Int> = mutableListOf()
        var data: JsonArray? = null
        if (mDataList != null) {
            data = mDataList!![mIndex]
        }

        // The turnover text comes from the raw row field, not from the TradeData entry.
        val businessBalance =
            mFieldsUtil!!.getString(data, "business_balance") // 成交额度
        val amountBalance = NumberFormatUtils.formatStringAmount(businessBalance)
        val text1 = "成交额:$amountBalance "
        textColor.add(ColorData.getInstance().blueColor)
        textTime.add(text1)
        // Only the first three labels (5, 10, 20) are written, one for each drawn line.
        val avgArray = listOf(5, 10, 20, 30)
        // This reuses the index clamped against mDataList, so both lists need the same length.
        val thisData = chartBusinessList[mIndex]
        textColor.add(ColorData.getInstance().whiteColor)
        var text2 = NumberFormatUtils.formatLongAmount(thisData!!.amountList[0])
        if (thisData!!.amountList[0] < 0) {
            text2 = context!!.getString(R.string.lm_gang)
        }
        textTime.add("M${avgArray[0]}:" + text2)
        textColor.add(ColorData.getInstance().yellowColor)
        text2 = NumberFormatUtils.formatLongAmount(thisData!!.amountList[1])
        if (thisData!!.amountList[1] < 0) {
            text2 = context!!.getString(R.string.lm_gang)
        }
        textTime.add(" ${avgArray[1]}:" + text2)
        textColor.add(ColorData.getInstance().purpleColor)
        text2 = NumberFormatUtils.formatLongAmount(thisData!!.amountList[2])
        if (thisData!!.amountList[2] < 0) {
            text2 = context!!.getString(R.string.lm_gang)
        }
        textTime.add(" ${avgArray[2]}:" + text2)

        return FontData(textTime, textColor)
    }

    /**
     * Maps a type code from 0 to 6 to a theme or resource colour; any other code gives white.
     */
    private fun getColor(context: Context, type: Int): Int {
        return when (type) {
            0 -> ThemeUtil.getAttrColor(context, R.attr.lm_text_color)
            1 -> ThemeUtil.getAttrColor(context, R.attr.lm_line_yellow)
            2 -> ThemeUtil.getAttrColor(context, R.attr.lm_text_color_blue)
            3 -> ThemeUtil.getAttrColor(context, R.attr.lm_line_purple)
            4 -> ResourceUtils.getColor(context, R.color.lm_k_average_4)
            5 -> ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red)
            6 -> ThemeUtil.getAttrColor(context, R.attr.lm_text_color_green)
            else -> Color.WHITE
        }
    }

}
