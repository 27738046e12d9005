/*
 * Draws the volume bars of an intraday time chart from rows whose business_amount is cumulative.
 * The expected order is initCaluData, then caluMaxMin, then caluData, then onDraw; getData serves
 * the tooltip text. caluMaxMin may replace mDataList with a trimmed list and sets maxPx. caluData
 * turns cumulative amounts into per-minute bar tops and colours using that maxPx, and onDraw
 * paints the bars with the maxPx label.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import com.google.gson.JsonArray
import com.telberix.module_base.util.TextPaints
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.utils.StockFieldUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils

class HKBusinessAmountDraw : BaseDraw2() {
    var mDataList: List<JsonArray>? = null
    //分时-数据util
    var mFieldsUtil: BaseFieldsUtil? = null

    /**
     * Divisor applied only in getData; 1 gives the share unit label, any other value gives the lot
     * unit label.
     */
    var share_per_hand: Long = 1//规模字段（用这个字段，来显示手或者股）
    /**
     * Parallel with mDrawColorList: entry i is the bar's centre x and top y, and color i is its
     * fill.
     */
    var mDrawBusinessList = ArrayList<PointF>(0)
    var mDrawColorList = ArrayList<Int>(0)

    override fun onDraw(canvas: Canvas?) {
        // Empty when there is no data or every row repeats the previous cumulative amount.
        if (StringUtils.sizeOf(mDrawBusinessList)==0) {
            return
        }

        //绘制文字
        drwaText(canvas)

        //画笔
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH //线条宽度
        paint.textSize = textSize //文字大小
        paint.isAntiAlias = true //开启抗锯齿
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL

        val size = mDrawBusinessList.size
        for (i in 0 until size) {
            paint.color = mDrawColorList[i]
            // Each bar is 3/4 of perPointWidth wide, centred on its x, and spans from its top y to
            // yLocation.
            canvas!!.drawRect(
                mDrawBusinessList[i].x - perPointWidth * 3 / 8f,
                mDrawBusinessList[i].y, mDrawBusinessList[i].x + perPointWidth * 3 / 8f, yLocation,
                paint
            )
        }
    }

    /**
     * 绘制文字
     */
    private fun drwaText(canvas: Canvas?) {
        val textPaint: Paint = getTextPaint()
        textPaint.textSize = textSize
        val a = ColorData.getInstance()
        textPaint.color = a.defaultColor //文本颜色
        val space: Float = DisplayUtils.dipToPxNoContext(3.toFloat())
        val s: String = QuoteFormatUtils.formatFloatLabel(maxPx)
        val fontRect: Rect = TextPaints.getFontRect(s, textPaint)
        // The maxPx label is right-aligned 3dp left of the x of column maxPoint - 1, with its
        // baseline 3dp below the maxPx line and then lifted by 15dp.
        canvas?.drawText(
            s, getPositionLine(maxPoint - 1) - fontRect.width() - space,
            getChartY(maxPx) + space - DisplayUtils.dipToPxIntNoContext(15.toFloat()), textPaint
        )
    }

    override fun caluData() {
        mDrawBusinessList.clear()
        mDrawColorList.clear()
        if (StringUtils.sizeOf(mDataList)==0) {
            return
        }
        // Last price of the previous bar drawn at or after 09:25, compared against the current
        // price to choose the colour.
        var lastLastPx = 0f
        var lastAmount: Long = 0
        var amount: Long
        var lastPx: Float
        var time: String
        val firstTime: String = DateUtils.reformatDate(
            mFieldsUtil!!.getTime(mDataList!!.get(0)), "yyyyMMddHHmm", "yyyyMMdd"
        ) + "0925"
        val size = mDataList!!.size
        var i = 0
        while (i < size) {
            time = mFieldsUtil!!.getTime(mDataList!!.get(i))
            amount = mFieldsUtil!!.getLong(mDataList!!.get(i), "business_amount")
            lastPx = mFieldsUtil!!.getFloat(mDataList!!.get(i), "last_px")
            // Times are yyyyMMddHHmm strings, so string order matches time order; at or before
            // 09:25 the full cumulative amount becomes the bar.
            if (time.compareTo(firstTime)<=0) {
                lastAmount = 0
            }
            // Minutes with no new volume get no bar, so bar indices can drift from row indices; x
            // still comes from the row index i. Example: cumulative 1000, 1500, 1500, 2300 gives
            // bars 500 and 800 at rows 1 and 3.
            if (amount-lastAmount!=0L) {
                // Bars before 09:25 are white and leave lastLastPx unchanged. The 09:25 bar is red
                // and seeds the price. Later bars are red when the price is equal or higher,
                // otherwise green.
                if (time.compareTo(firstTime)<0) {
                    mDrawColorList.add(ColorData.getInstance().whiteColor)
                } else if (time==firstTime) {
                    mDrawColorList.add(ColorData.getInstance().redColor)
                    lastLastPx = lastPx
                } else {
                    if (lastPx>=lastLastPx) {
                        mDrawColorList.add(ColorData.getInstance().redColor)
                    } else {
                        mDrawColorList.add(ColorData.getInstance().greenColor)
                    }
                    lastLastPx = lastPx
                }
                val positionLine: Float = getPositionLine(i)
                mDrawBusinessList.add(
                    PointF(
                        positionLine,
                        getChartY((amount-lastAmount).toFloat())
                    )
                )
            }
            lastAmount = amount
            i++
        }
    }

    /**
     * 初始化数据
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mFieldsUtil = fieldsUtil
        mDataList = dataList
    }

    /**
     * 计算 Max Min 值
     * 非集合竞价时只保留 09:30 起的数据，最大值取相邻两条数据成交量之差的最大值
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        // Bars always start from a zero floor, whatever super computed.
        minPx = 0f
        if (StringUtils.sizeOf(mDataList)==0) {
            return
        }
        var tdMilliS: String
        val callAuction = isCallAuction
        // Outside the call auction, only rows from the last row stamped 09:30 onward are kept.
        // Without such a row the list becomes empty, which also blanks caluData and getData.
        if (!callAuction && StringUtils.sizeOf(mDataList)!=0) {
            tdMilliS = DateUtils.reformatDate(
                mFieldsUtil!!.getTime(mDataList!!.get(0)), "yyyyMMddHHmm", "yyyyMMdd"
            ) + "0930"
            var mBeforeIndex = -1
            val size = mDataList!!.size
            for (index in 0 until size) {
                val timeMilliS = mFieldsUtil!!.getTime(mDataList!!.get(index))
                if (StringUtils.equals(timeMilliS, tdMilliS)) {
                    mBeforeIndex = index
                }
            }
            if (mBeforeIndex!=-1) {
                // The view is backed by the list given to initCaluData, so that list must not
                // change size afterwards.
                mDataList = mDataList!!.subList(mBeforeIndex, mDataList!!.size)
            } else {
                mDataList = ArrayList()
            }
        }

        if (StringUtils.sizeOf(mDataList)==0) {
            return
        }

        tdMilliS = DateUtils.reformatDate(
            mFieldsUtil!!.getTime(mDataList!!.get(0)), "yyyyMMddHHmm", "yyyyMMdd"
        ) + "0920"
        var preAmount = 0L
        val size1 = mDataList!!.size
        for (index in 0 until size1) {
            val timeMilliS = mFieldsUtil!!.getTime(mDataList!!.get(index))
            val amount = mFieldsUtil!!.getLong(mDataList!!.get(index), "business_amount")
            // Here the reset cut-off is 09:20. Example: 300 at 09:20 counts as 300, and 450 at
            // 09:21 counts as 150.
            if (timeMilliS.compareTo(tdMilliS)<=0) {
                preAmount = 0
            }
            // Only raises the maxPx left by super.caluMaxMin, so the scale never shrinks below it.
            if (((amount-preAmount)>=maxPx)) {
                maxPx = (amount-preAmount).toFloat()
            }
            preAmount = amount
        }
    }

    /**
     * 获取数据
     */
    override fun getData(index: Int): FontData {
        var index = index

        if (StringUtils.sizeOf(mDataList)==0) {
            return FontData()
        }

        // Clamps the index into 0..size-1, so a touch past either end shows the nearest row.
        if (index>StringUtils.sizeOf(mDataList)-1) {
            index = StringUtils.sizeOf(mDataList)-1
        }

        if (index<0) {
            index = 0
        }

        val data = mDataList!!.get(index)

        val timeStr = DateUtils.reformatDate(
            mFieldsUtil!!.getTime(data), "yyyyMMddHHmm", "HHmm"
        )

        // HHmm parsed as an int, so 09:31 becomes 931 for the comparisons below.
        val time = StringUtils.parseInt(timeStr)

        var business_amount = mFieldsUtil!!.getLong(data, "business_amount")
        // Integer division drops any remainder smaller than a whole lot.
        business_amount = (business_amount/share_per_hand)//修改规模

        val business_balance =
            mFieldsUtil!!.getLong(data, "business_balance")
        //处理默认的单位 股
        val business_amountUnit =
            if ((share_per_hand==1L)) "股" else "手"
        var cjlast: String? = null
        var cjbalancelast: String? = null
        // After 09:20 volume is the difference from the previous row. Each value is divided before
        // subtracting, so the result is a difference of truncated lots. Row 0 has no previous row
        // and shows its full amount.
        if (time>920) {
            var lastBusiness_amount: Long = 0
            if ((index-1)>=0) {
                val lastData = mDataList!!.get(index-1)
                lastBusiness_amount =
                    (mFieldsUtil!!.getLong(lastData, "business_amount")/share_per_hand)
            }
            cjlast = StockFieldUtils.formatLong(business_amount-lastBusiness_amount) + business_amountUnit
        } else {
            cjlast = StockFieldUtils.formatLong(business_amount) + business_amountUnit
        }

        var lastBusiness_balance: Long = 0
        // Turnover follows the same rule but is never divided by share_per_hand.
        if (time>920) {
            if ((index-1)>=0) {
                val lastData = mDataList!!.get(index-1)
                lastBusiness_balance =
                    mFieldsUtil!!.getLong(lastData, "business_balance")
            }
            cjbalancelast =
                StockFieldUtils.formatLong((business_balance-lastBusiness_balance))
        } else {
            cjbalancelast = StockFieldUtils.formatLong(business_balance)
        }

        val label = "量 : $cjlast 额 : $cjbalancelast"
        val data2 = FontData()
        data2.stringList.add(label)
        val colorList = data2.colorList
        // One label line with one matching colour entry.
        colorList.add(ColorData.getInstance().defaultColor) //默认颜色
        return data2
    }

    init {
        // Marks this drawer's data type for code that dispatches on lineDataType.
        lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT
    }
}
