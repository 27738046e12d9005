/*
 * Plots today's traded volume in lots against the previous day's volume at the same minutes, as
 * two polylines, and builds the touch tooltip comparing them. The input is the rows and field
 * accessor set by initCaluData. caluMaxMin first finds mStartIndex, the row stamped 09:25 on the
 * first row's date, and widens the vertical range. caluData then maps rows from that index into
 * today's points and maps yesterday's list onto the same x slots. onDraw strokes both lines, and
 * getData reads both values at a touched index and adds their percent change.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.DateUtil
import com.tools.util.StockFormatUtils
import com.tools.util.project.StockFieldUtils

class CompareBusinessAmountDraw : BaseDraw2 {
    // 今日成交量的走势
    var mDrawBusinessList: ArrayList<PointF>
    // 昨日对应的走势
    var mDrawPreBusinessList: ArrayList<PointF>
    var mDataList: List<JsonArray>? = null
    var mPreBusinessAmount: List<Long>? = null
    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * Index of the 09:25 row, set in caluMaxMin; if no row matches it keeps its previous value, 0
     * at first.
     */
    var mStartIndex = 0
    var pre_close_px = 0f

    // 每手的股数
    var share_per_hand = 100L


    /**
     * 初始化计算数据
     */
    fun initCaluData(
        dataList: List<JsonArray>,
        fieldsUtil: BaseFieldsUtil,
        preBusinessAmount: List<Long>?,
        share_per_hand: Float
    ) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
        mPreBusinessAmount = preBusinessAmount
        // The float lot size is truncated, so 100.9 becomes 100; every volume shown is divided by
        // it.
        this.share_per_hand = share_per_hand.toLong()
    }

    constructor() {
        lineDataType = LineEnum.LineDataType.TIME_PRE_BUSINESS
        mDrawBusinessList = ArrayList(0)
        mDrawPreBusinessList = ArrayList(0)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Only today's list is checked, so nothing is drawn, not even yesterday's line, until
        // today has points.
        if (StringUtils.sizeOf(mDrawBusinessList) == 0) {
            return
        }
        val bigP = Paint()
        bigP.strokeWidth = DEFAULT_BORDER_WIDTH
        bigP.style = Paint.Style.STROKE
        bigP.textSize = textSize
        bigP.isAntiAlias = true

        // 画昨日的
        bigP.setColor(ColorData.getInstance().yellowColor)
        // Yesterday is stroked first so today's white line paints over it where they cross.
        drawLine(mDrawPreBusinessList, bigP, canvas)

        // 今日的
        bigP.setColor(ColorData.getInstance().whiteColor)
        drawLine(mDrawBusinessList, bigP, canvas)
    }

    override fun caluData() {
        // Both lists are emptied first so a repeated calculation does not append to stale points.
        mDrawBusinessList.clear()
        mDrawPreBusinessList.clear()
        try {
            val size = StringUtils.sizeOf(mDataList)
            if (size == 0) {
                return
            }
            // The last row's time is reduced to HHmm, so "…0920" gives 920 and no points are
            // built; a parse failure is caught and plotting goes on.
            val firstTimeS = DateUtil.convertDateFormat(
                mFieldsUtil!!.getTime(
                    mDataList!![size - 1]
                ), "yyyyMMddHHmm", "HHmm"
            )
            // 09:25 之前不计算
            if (firstTimeS.toLong() < 925) {
                return
            }
        } catch (e: Exception) {
        }


        // 计算的Y坐标
        mDataList!!.forEachIndexed { index, ja ->
            val dataTime: String? = mFieldsUtil!!.getTime(ja)
            // Rows before 09:25 are skipped; volume uses integer division, so 250000 shares at 100
            // per lot gives 2500.
            if (index >= mStartIndex) {
                val business_amount = mFieldsUtil!!.getLong(ja, "business_amount") / share_per_hand
                val positionLine = getPositionLine(index)

                // 当前的成交量
                mDrawBusinessList.add(PointF(positionLine, getChartY(business_amount)))
            }
        }

        // 昨日的
        mPreBusinessAmount?.forEachIndexed { index, business_amount ->
            val positionLine = getPositionLine(index + mStartIndex)
            // Yesterday's entry i sits at the x of today's row i + mStartIndex, so both lines
            // start at 09:25; these values are not divided by share_per_hand.
            mDrawPreBusinessList.add(PointF(positionLine, getChartY(business_amount)))
        }
    }

    /**
     * 计算最大最小值的函数
     */
    override fun caluMaxMin() {
        super.caluMaxMin()

        // 今日 09:25 的时间
        val pre_date = mFieldsUtil!!.getTime(mDataList!![0])
        // Keeps the first row's yyyyMMdd and appends "0925" to match the row time format.
        val today_date = DateUtil.convertDateFormat(pre_date, "yyyyMMddHHmm", "yyyyMMdd") + "0925"


        // The first matching row wins.
        for (index in 0 until mDataList!!.size) {
            if (StringUtils.equals(mFieldsUtil!!.getTime(mDataList!![index]), today_date)) {
                mStartIndex = index
                break
            }
        }

        val pre_mas = StringUtils.sizeOf(mDataList)
        val jsonArray = mDataList!![pre_mas - 1]


        // The last row is taken as the largest volume and the first as the smallest; they only
        // widen the range already set by super.
        val maxpx =
            mFieldsUtil!!.getLong(jsonArray, "business_amount").toFloat() / share_per_hand.toFloat()
        val minpx =
            mFieldsUtil!!.getLong(mDataList!![0], "business_amount")
                .toFloat() / share_per_hand.toFloat()
        if (maxpx > maxPx) {
            maxPx = maxpx
        }
        if (minpx < minPx) {
            minPx = minpx
        }


        val pre_summ = StringUtils.sizeOf(mPreBusinessAmount)
        if (pre_summ != 0) {
            // Yesterday's last and first entries widen the same range.
            val pre_max_amount = mPreBusinessAmount!![pre_summ - 1]
            val pre_min_amount = mPreBusinessAmount!![0]
            if (pre_max_amount > maxPx) {
                maxPx = pre_max_amount.toFloat()
            }
            if (pre_min_amount < minPx) {
                minPx = pre_min_amount.toFloat()
            }
        }

    }

    /**
     * 返回数据
     */
    override fun getData(point: Int): FontData {
        val text_data = ArrayList<String>(0)
        val text_color = ArrayList<Int>(0)
        val mas = StringUtils.sizeOf(mDataList)

        var max_index = mas - 1
        var point = point
        // A touch past the data is clamped to the last row.
        if (point > max_index) {
            point = max_index
        }

        val business_amount: Long
        var position = point - mStartIndex
        // Before 09:25 or with no rows, today's value is 0, which is shown as "- -".
        if (position < 0 || mas  == 0 ) {
            business_amount = 0
        } else {
            if (position > max_index) {
                position = max_index
            }

            // The row is read at point, not at position.
            val item = mDataList!![point]
            business_amount = mFieldsUtil!!.getBusinessAmount(item) / share_per_hand
        }


        // 昨日的值
        var pre_business_amount: Long = 0
        val pre_count = StringUtils.sizeOf(mPreBusinessAmount)
        if (pre_count != 0) {
            // Past the end of yesterday's list the last value is reused; a negative position
            // leaves it 0.
            if (position > StringUtils.sizeOf(mPreBusinessAmount) - 1) {
                pre_business_amount = mPreBusinessAmount!![StringUtils.sizeOf(mPreBusinessAmount) - 1]
            } else if (position >= 0) {
                pre_business_amount = mPreBusinessAmount!![position]
            }
        }


        if (business_amount != 0L) {
            text_data.add("今日此刻总手 :" + StockFieldUtils.formatLong(business_amount))
            text_color.add(ColorData.getInstance().whiteColor)
        } else {
            text_data.add("今日此刻总手 :- -")
            text_color.add(ColorData.getInstance().whiteColor)
        }

        if (pre_business_amount != 0L) {
            text_data.add("昨日此刻 :" + StockFieldUtils.formatLong(pre_business_amount))
            text_color.add(ColorData.getInstance().yellowColor)
            // The change is relative to yesterday: 1200 against 1000 gives 20.0, and its sign
            // picks the trend colour.
            val rate =
                ((business_amount - pre_business_amount).toFloat() * 100.0f) / pre_business_amount.toFloat()
            text_data.add(StockFormatUtils.getSignedPercentFloat(rate))
            text_color.add(ColorData.getInstance().getTrendColor(rate))
        } else {
            text_data.add("昨日此刻 : - -")
            text_color.add(ColorData.getInstance().yellowColor)
        }

        return FontData(text_data, text_color)
    }
}
