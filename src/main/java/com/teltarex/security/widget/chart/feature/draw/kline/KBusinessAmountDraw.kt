/*
 * Draws the volume panel of a K-line chart. Each entry becomes a bar rising from zero to its
 * businessAmount, and the volumeList values of neighbouring entries are joined by coloured line
 * segments. initCaluData must run before onDraw or getData, because both dereference mDataList and
 * mFieldsUtil with !!. chartBusinessList must line up index for index with mDataList. caluMaxMin
 * sets the vertical range that getChartY uses to map values to pixels, and getData builds the
 * legend text for one clamped index.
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
import com.module.chart.indicator.TradeData as KBusiness
import com.torvalio.lib.util.DataUtil
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * 成交量
 *
 */
class KBusinessAmountDraw(context: Context) : BaseDraw2(context) {

    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * The size of this list sets how many bars onDraw paints, so each of its indices must also
     * exist in mDataList.
     */
    var chartBusinessList: List<KBusiness> = mutableListOf()
    var mDataList: List<JsonArray>? = null

    override fun onDraw(canvas: Canvas?) {

        val mPaint = getTextPaint()

        var mDj = StringUtils.sizeOf(chartBusinessList)

        if (mDj == 0) {
            return
        }

        // The open and close prices read from the matching JSON row decide only the bar's colour
        // and style, while the bar's height comes from businessAmount.
        for (i in 0 until mDj) {

            val mData = chartBusinessList[i]
            val mJson = mDataList!![i]
            val mMaDatas = mData.volumeList
            val businessAmount = mData.businessAmount

            val mOpen = mFieldsUtil!!.getFloat(mJson, "open_px")
            val mHigh = mFieldsUtil!!.getFloat(mJson, "high_px")
            val mLow = mFieldsUtil!!.getFloat(mJson, "low_px")
            val mClose = mFieldsUtil!!.getFloat(mJson, "close_px")

            // A zero open is replaced by the close, so that bar compares close with itself and
            // takes the red outlined branch. For example, open 0 and close 12.3 give open 12.3,
            // and 12.3 < 12.3 is false.
            var open = mOpen

            if (mOpen == 0F) {
                open = mClose
            }

            if (mHigh == 0F) {
            }

            if (mLow == 0F) {
            }

            // Only a close strictly below open gives a filled bar in the theme colour, and an
            // equal or higher close gives a red outline.
            if (mClose < open) {
                mPaint.color = ThemeUtil.getAttrColor(context, R.attr.lm_chart_blue2green)
                mPaint.style = Paint.Style.FILL_AND_STROKE
            } else {
                mPaint.color = ColorData.getInstance().getRedV2Color()
                mPaint.style = Paint.Style.STROKE
            }

            // Each bar keeps the middle half of its slot, trimming a quarter of perPointWidth from
            // each side. With perPointWidth 8 and i = 2, left is the offset + 18 and right is the
            // offset + 22.
            val left = padding + DEFAULT_BORDER_WIDTH +perPointWidth * i + perPointWidth / 4
            val right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4
            val top = getChartY(businessAmount.toFloat())//包括量
            // The bottom edge is at getChartY(0f), which is the baseline because caluMaxMin sets
            // minPx to 0.
            canvas!!.drawRect(left, top, right, getChartY(0f), mPaint)

            //均线：连接前一根与当前K线的均线值
            if (i != 0) {
                // Segments start from the second bar and join the previous bar's slot centre to
                // the current one, one segment for each average index j.
                val mData2 = chartBusinessList[i - 1]
                for (j in mMaDatas.indices) {
                    val value = mMaDatas[j]

                    val datas2 = mData2.volumeList
                    if (datas2 != null && datas2.isNotEmpty()) {
                        // This indexes the previous entry's list with the current entry's index,
                        // so it assumes the previous list is at least as long.
                        val last = datas2[j]

                        // A negative previous value is treated as no average and draws nothing,
                        // matching getData, which shows lm_gang for negatives.
                        if (last >= 0) {

                            // These colours match the legend order in getData, and any j of 3 or
                            // more keeps whatever colour the paint last had.
                            if (j == 0) {
                                mPaint.color = ColorData.getInstance().getWhiteColor()
                            } else if (j == 1) {
                                mPaint.color = ColorData.getInstance().getYellowColor()
                            } else if (j == 2) {
                                mPaint.color = ColorData.getInstance().getPurpleColor()
                            }

                            val startX =
                                perPointWidth * (i - 1) + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH
                            val stopX = perPointWidth * i + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH

                            val startY = getChartY(last)
                            val stopY = getChartY(value)

                            canvas.drawLine(startX, startY, stopX, stopY, mPaint)

                        }
                    }

                }
            }

        }

    }

    override fun caluData() {

    }

    /**
     * K线 要用到的参数初始化
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }


    override fun caluMaxMin() {
        // After the base range is computed, maxPx is raised to the largest average or volume value
        // found in any entry.
        super.caluMaxMin()

        for (i in chartBusinessList.indices) {

            val mData = chartBusinessList[i]
            val mMaData = mData.volumeList
            val businessAmount = mData.businessAmount

            for (j in mMaData.indices) {
                val curData = mMaData[j].toFloat()
                if (curData > maxPx) {
                    maxPx = curData
                }
            }

            val curAmount = businessAmount.toFloat()
            if (curAmount > maxPx) {
                maxPx = curAmount
            }

        }

        // Forcing the minimum to zero makes every bar rise from the axis whatever the base
        // calculation chose.
        minPx = 0f
    }

    override fun getData(index: Int): FontData {

        val mDataSize = StringUtils.sizeOf(mDataList)
        if (mDataSize == 0) {
            return FontData()
        }

        if (context == null) {
            return FontData()
        }

        // An out-of-range index is clamped to the list ends. With 50 rows, index 57 becomes 49 and
        // index -3 becomes 0.
        var loc = index
        if (index > mDataSize - 1) {
            loc = mDataSize - 1
        }
        if (index < 0) {
            loc = 0
        }

        var list = ArrayList<String>(0)
        val colorList = ArrayList<Int>(0)

        //成交量
        val jsonArray: JsonArray? = mDataList?.get(loc)
        list.add("成交量:" + DataUtil.formatStringAmount(mFieldsUtil!!.getString(jsonArray, "business_amount")) + " ")
        colorList.add(ColorData.getInstance().getBlueColor())

        val days = listOf(5, 10, 20, 30)

        //MA
        val mData = chartBusinessList[loc]

        // Only the first three averages are shown, labelled 5, 10 and 20, and a negative value
        // shows the lm_gang string instead of an amount.
        var text = DataUtil.getAmount(mData.volumeList[0])
        if (mData.volumeList[0] < 0) {
            text = context!!.getString(R.string.lm_gang)
        }

        colorList.add(ColorData.getInstance().getWhiteColor())
        list.add("M" + days[0] + ":" + text)

        text = DataUtil.getAmount(mData.volumeList[1])
        if (mData.volumeList[1] < 0) {
            text = context!!.getString(R.string.lm_gang)
        }

        colorList.add(ColorData.getInstance().getYellowColor())
        list.add(" " + days[1] + ":" + text)

        text = DataUtil.getAmount(mData.volumeList[2])
        if (mData.volumeList[2] < 0) {
            text = context!!.getString(R.string.lm_gang)
        }
        colorList.add(ColorData.getInstance().getPurpleColor())
        list.add(" " + days[2] + ":" + text)

        return FontData(list, colorList)
    }

    /**
     * Maps type 0 to 6 onto theme or resource colours and returns white for any other type.
     */
    private fun getColor(context: Context, type: Int): Int {
        return when (type) {
            0 -> {
                ThemeUtil.getAttrColor(context, R.attr.lm_text_color)
            }
            1 -> {
                ThemeUtil.getAttrColor(context, R.attr.lm_line_yellow)
            }
            2 -> {
                ThemeUtil.getAttrColor(context, R.attr.lm_text_color_blue)
            }
            3 -> {
                ThemeUtil.getAttrColor(context, R.attr.lm_line_purple)
            }
            4 -> {
                ResourceUtils.getColor(context, R.color.lm_k_average_4)
            }
            5 -> {
                ThemeUtil.getAttrColor(context, R.attr.lm_text_color_red)
            }
            6 -> {
                ThemeUtil.getAttrColor(context, R.attr.lm_text_color_green)
            }
            else -> Color.WHITE
        }
    }

    /**
     * These settings mark this draw as the K-line volume panel for the base class.
     */
    init {
        lineDataType = LineEnum.LineDataType.K_BUSINESS_AMOUNT
        isKLine = true
    }
}
