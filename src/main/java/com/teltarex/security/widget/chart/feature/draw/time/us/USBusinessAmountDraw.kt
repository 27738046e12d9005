/*
 * Draws the volume bars of a US intraday chart, with a label for the largest per-minute volume.
 * initCaluData stores trend rows whose business_amount and business_balance are running totals.
 * caluMaxMin turns those totals into per-minute differences to find the top of the scale. caluData
 * then builds the bar points and colors that onDraw paints. getData builds the volume and amount
 * text for a touched index from the same rows, so initCaluData must come first and caluMaxMin must
 * run before caluData, because getChartY depends on the scale.
 */
package com.teltarex.security.widget.chart.feature.draw.time.us

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.module_base.util.TextPaints
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.utils.StockFieldUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.USBasicResponse.Trend
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils

/**
 * Bar chart of per-minute volume, computed by subtracting consecutive cumulative totals.
 */
class USBusinessAmountDraw : BaseDraw2() {
    /**
     * 数据集
     */
    var mDataList: List<Trend>? = null

    init {
        lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT
    }

    /**
     * 最下方的水柱x，y值集合
     */
    var mDrawBusinessList = ArrayList<PointF>(0)

    /**
     * 水柱颜色
     */
    var mDrawColorList = ArrayList<Int>(0)

    /**
     * Each bar is centred on its point's x, 3/4 of perPointWidth wide, and runs from the point's y
     * down to yLocation. mDrawColorList is read at the same index, which works because caluData
     * adds a point and a color together.
     */
    override fun onDraw(canvas: Canvas?) {
        if (StringUtils.sizeOf(mDrawBusinessList) == 0) {
            return
        }
        drwaText(canvas)
        var mPaint = Paint()
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH.toFloat()
        mPaint.textSize = (textSize)
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 0f
        val size = mDrawBusinessList.size
        mPaint.style = Paint.Style.FILL
        for (i in 0 until size) {
            val color = mDrawColorList[i]
            mPaint.color = color

            canvas!!.drawRect(
                (mDrawBusinessList[i].x - perPointWidth * 3f / 8f),
                mDrawBusinessList[i].y,
                (mDrawBusinessList[i].x + perPointWidth * 3f / 8f),
                yLocation, mPaint
            )
        }
    }

    /**
     * Draws the formatted maxPx text with its right edge 3dp left of the last slot's x, and lifts
     * it 12dp above the chart y of maxPx (15dp minus 3dp).
     */
    private fun drwaText(canvas: Canvas?) {
        val mPaint = getTextPaint()
        mPaint.textSize = textSize
        mPaint.color = ColorData.getInstance().defaultColor
        val maxBound = DisplayUtils.dipToPxNoContext(3f)
        val maxStr = QuoteFormatUtils.formatFloatLabel(
            maxPx
        )
        val maxRect = TextPaints.getFontRect(maxStr, mPaint)
        canvas?.drawText(
            maxStr,
            getPositionLine(maxPoint - 1) - maxRect.width() - maxBound,
            getChartY(maxPx) + maxBound - DisplayUtils.dipToPxIntNoContext(15f),
            mPaint
        )
    }

    /**
     * Rebuilds the bar points and colors from mDataList. Minutes whose volume difference is zero
     * get neither a point nor a color, so bar i is not always data row i.
     */
    override fun caluData() {
        mDrawBusinessList.clear()
        mDrawColorList.clear()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val list = mDataList!!
        // min_time is fixed-width yyyyMMddHHmm digits, so comparing strings orders them by time.
        // The cutoff here is 09:25 on the first row's date.
        val business_amount_time =
            (DateUtils.reformatDate(list[0].min_time, "yyyyMMddHHmm", "yyyyMMdd") + "0925")
        var minTime: Long
        var lastTime: Long = 0
        var lastPrice = 0f
        val size = list.size
        for (i in 0 until size) {
            val data = list[i]
            val min_time = data.min_time
            val business_amount = data.business_amount
            val last_px = data.last_px.toFloat()
            // 累计成交量，减去上一分钟的累计值得到本分钟成交量
            if (min_time.compareTo(business_amount_time) <= 0) {
                // Rows at or before the cutoff are taken as their own totals and are not
                // subtracted from the row before.
                lastTime = 0
            }
            // Example: totals of 1000 at 09:31 and 1300 at 09:32 give a bar of 300 for 09:32.
            minTime = business_amount - lastTime
            lastTime = business_amount
            if (minTime != 0L) {
                // Bars before 09:25 are white and the 09:25 bar is red. Later bars are red when
                // last_px is at least the previous tracked price and green when it is lower.
                // lastPrice starts at 0 and is updated only from the cutoff on.
                if (min_time.compareTo(business_amount_time) < 0) {
                    mDrawColorList.add(ColorData.getInstance().whiteColor)
                } else {
                    if (min_time == business_amount_time) {
                        mDrawColorList.add(ColorData.getInstance().redColor)
                    } else {
                        if (last_px >= lastPrice) {
                            mDrawColorList.add(ColorData.getInstance().redColor)
                        } else {
                            mDrawColorList.add(ColorData.getInstance().greenColor)
                        }
                    }
                    lastPrice = last_px
                }
                val x: Float = getPositionLine(i)
                mDrawBusinessList.add(PointF(x, getChartY(minTime.toFloat())))
            }
        }
    }

    fun initCaluData(dataList: List<Trend>) {
        mDataList = dataList
    }

    /**
     * Sets the scale floor to 0 and raises maxPx to the largest per-minute difference. The
     * pre-market cutoff here is 09:20 rather than the 09:25 used in caluData.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        minPx = 0f
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val list = mDataList!!
        val business_amount_time =
            (DateUtils.reformatDate(list[0].min_time, "yyyyMMddHHmm", "yyyyMMdd") + "0920")

        var minTime: Long
        var lastTime: Long = 0
        val size = list.size
        for (i in 0 until size) {
            val data = list[i]
            val min_time = data.min_time
            val business_amount = data.business_amount
            if (min_time.compareTo(business_amount_time) <= 0) {
                lastTime = 0
            }
            minTime = business_amount - lastTime
            if (minTime >= maxPx) {
                maxPx = business_amount.toFloat() - lastTime
            }
            lastTime = business_amount
        }
    }

    /**
     * Clamps index into the list. Rows after 09:20 show volume and amount as differences from the
     * previous row, and the first row subtracts 0. Earlier rows show raw totals.
     */
    override fun getData(index: Int): FontData {
        if (StringUtils.sizeOf(mDataList) == 0) {
            return FontData()
        }
        val list = mDataList!!
        val lastIndex = StringUtils.sizeOf(mDataList) - 1
        var item = index
        if (index > lastIndex) {
            item = lastIndex
        }
        if (item < 0) {
            item = 0
        }
        val data = list[item]
        var minTime = DateUtils.reformatDate(data.min_time, "yyyyMMddHHmm", "HHmm")
        var r: String? = null
        var s: String? = null
        // "0931" parses to 931, which is compared against 920 as an HHmm number.
        val time = StringUtils.parseInt(minTime)
        val businessAmount = data.business_amount
        val business_balance = data.business_balance

        var lastTime: Long = 0
        var b: Long = 0
        r =
            if (time > 920) {
                if (item - 1 >= 0) {
                    lastTime = list[item - 1].business_amount
                } else {
                    lastTime = 0
                }
                "${StockFieldUtils.format((businessAmount - lastTime).toDouble())}股"
            } else {
                "${StockFieldUtils.format(businessAmount.toDouble())}股"
            }
        s =
            if (time > 920) {
                if (item - 1 >= 0) {
                    b = list[item - 1].business_balance
                } else {
                    b = 0
                }
                StockFieldUtils.format((business_balance - b).toDouble())
            } else {
                StockFieldUtils.format(business_balance.toDouble())
            }
        // The result is a single line of text in the default color, with the volume suffixed by 股.
        minTime = "量 : $r 额 : ${s}"
        val fd = FontData()
        fd.stringList.add(minTime)
        fd.colorList.add(ColorData.getInstance().defaultColor)
        return fd
    }
}
