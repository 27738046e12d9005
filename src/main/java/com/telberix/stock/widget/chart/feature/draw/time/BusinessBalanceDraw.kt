/*
 * Draws a per-minute turnover bar chart from rows that hold cumulative business_balance values.
 * initCaluData stores the rows and the field reader, which caluMaxMin and caluData then read.
 * caluMaxMin sets a zero floor and uses the largest per-row difference as the top, and caluData
 * turns each difference into a bar point and a color. onDraw paints those points as filled bars,
 * and getData formats one row's turnover and volume as label text. caluData fills
 * mDrawBusinessList and mDrawColorList together, one entry per row, so onDraw can index both lists
 * by the same position.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.DateUtil
import com.tools.util.project.StockFieldUtils as StockTypeUtil

class BusinessBalanceDraw : BaseDraw2() {

    //绘图X,Y值 -- 绘制的值的data
    var mDrawBusinessList: ArrayList<PointF> = arrayListOf()
    //记录颜色
    var mDrawColorList: ArrayList<Int> = arrayListOf()

    /**
     * Rows in time order. initCaluData must set this before caluMaxMin or caluData run, because
     * both dereference it with !! and no null check.
     */
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null

    init {
        lineDataType = LineEnum.LineDataType.TIME_BUSINESS_BALANCE
    }

    /**
     * 初始化
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (StringUtils.sizeOf(mDrawBusinessList) == 0) {
            return
        }
        val mPaint = Paint()
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        mPaint.textSize = textSize
        mPaint.isAntiAlias = true

        mPaint.apply {
            strokeWidth = 0f
            //实心
            style = Paint.Style.FILL
        }
        // Each bar is three quarters of perPointWidth wide, centered on its x. For example, a
        // width of 8 gives a bar from x-3 to x+3, running from the point's y down to yLocation.
        for (i in 0 until mDrawBusinessList.size) {
            mPaint.color = mDrawColorList[i]
            canvas!!.drawRect(
                mDrawBusinessList[i].x - perPointWidth * 3f / 8f,
                mDrawBusinessList[i].y,
                mDrawBusinessList[i].x + perPointWidth * 3f / 8f,
                this.yLocation,
                mPaint)
        }
    }

    /**
     * Rebuilds both draw lists from scratch. mDataList must be non-empty, because the trading date
     * is taken from row 0 with no size check.
     */
    override fun caluData() {
        mDrawBusinessList.clear()
        mDrawColorList.clear()

        //每次伪造0925的值为0
        var date = DateUtil.formatDate(mFieldsUtil!!.getTime(mDataList!![0]), "yyyyMMddHHmm", "yyyyMMdd")
        //0925时间的值
        var fackTime = date + "0925"
        // Holds the previous row's last_px for the red/green choice. It is set on the 0925 row and
        // on each later row, and starts at 0 until one of those rows is seen.
        var lastPx: Float = 0f

        var lastValue: Long = 0
        for (index in 0 until mDataList!!.size) {
            val value = mDataList!![index]
            val time = mFieldsUtil!!.getTime(value)
            //成交额
            val numeral = mFieldsUtil!!.getLong(value, "business_balance")
            val lastPxPoint = mFieldsUtil!!.getFloat(value, "last_px")

            // Rows at or before the 0925 timestamp reset the running total to zero, so their bar
            // shows the full cumulative value instead of a difference.
            if (time.compareTo(fackTime) <= 0) {
                lastValue = 0L
            }

            //0925之前
            if (time.compareTo(fackTime) < 0) {
                mDrawColorList.add(ColorData.getInstance().whiteColor)
            } else if (time == fackTime) {
                mDrawColorList.add(ColorData.getInstance().redColor)
                lastPx = lastPxPoint
            } else {
                //最新的价格 >= 上一个价格 红色
                if (lastPxPoint >= lastPx) {
                    mDrawColorList.add(ColorData.getInstance().redColor)
                } else {
                    mDrawColorList.add(ColorData.getInstance().greenColor)
                }
                lastPx = lastPxPoint
            }

            // Bar height is this row's cumulative turnover minus the previous row's. For example,
            // 1500 after 1000 gives a bar of 500, and that row becomes the base for the next one.
            var x = getPositionLine(index)
            mDrawBusinessList.add(PointF(x, getChartY(numeral - lastValue)))
            lastValue = numeral
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()

        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        // The axis floor is fixed at zero because every bar rises from the baseline.
        minPx = 0f

        var date = DateUtil.formatDate(mFieldsUtil!!.getTime(mDataList!![0]), "yyyyMMddHHmm", "yyyyMMdd")
        //0925时间的值
        var fackTime = date + "0925"

        var lastValue: Long = 0
        for (index in 0 until mDataList!!.size) {
            val value = mDataList!![index]
            //当前时间值
            val time = mFieldsUtil!!.getTime(value)

            val numeral = mFieldsUtil!!.getLong(value, "business_balance")
            if (time.compareTo(fackTime) <= 0) {
                lastValue = 0L
            }
            // Keeps the largest per-row difference, computed the same way as in caluData, so every
            // bar drawn there fits under maxPx.
            if (numeral - lastValue >= maxPx) {
                maxPx = (numeral - lastValue).toFloat()
            }
            lastValue = numeral
        }
    }

    override fun getData(index: Int): FontData {
        var text = FontData()
        val size = StringUtils.sizeOf(mDataList)
        if (size == 0) {
            return text
        }
        val maxIndex = size - 1
        // An index past the end is clamped to the last row. An empty list has already returned a
        // blank FontData above.
        var newIndex = if (index > maxIndex) {
            maxIndex
        } else index

        val value = mDataList!![newIndex]
        val time =
            DateUtil.formatDate(mFieldsUtil!!.getTime(value), "yyyyMMddHHmm", "HHmm").toInt()
        //成交量
        val numeral = mFieldsUtil!!.getLong(value, "business_amount")

        //成交额
        val businessBalance = mFieldsUtil!!.getLong(value, "business_balance")
        val amount: String
        // After 0925, volume is the difference from the previous row, converted to hands. For
        // example, cumulative 30000 then 50000 with share_per_hand of 100 gives 200手. At or before
        // 0925, the cumulative value is shown as is.
        if (time > 925) {
            //前一个值
            val lastNumeral: Long = if (newIndex - 1 >= 0) {
                val lastValue = mDataList!![newIndex - 1]
                mFieldsUtil!!.getLong(lastValue, "business_amount")
            } else 0L
            amount = StockTypeUtil.formatLong((numeral - lastNumeral) / StockCommonData.share_per_hand) + "手"
        } else {
            amount = StockTypeUtil.formatLong(numeral / StockCommonData.share_per_hand) + "手"
        }

        //成交额
        val amountBalance: String
        // Turnover follows the same rule as volume. The first row has no predecessor, so its
        // difference is taken against 0.
        if (time > 925) {
            //前一个值
            val lastNumeralBalance: Long = if (newIndex - 1 >= 0) {
                val lastValue = mDataList!![newIndex - 1]
                mFieldsUtil!!.getLong(lastValue, "business_balance")
            } else 0L
            amountBalance = StockTypeUtil.formatLong(businessBalance - lastNumeralBalance)
        } else {
            amountBalance = StockTypeUtil.formatLong(businessBalance)
        }

        text.stringList.add(" 额 : $amountBalance 量 : $amount")
        text.colorList.add(ColorData.getInstance().defaultColor)
        return text
    }
}
