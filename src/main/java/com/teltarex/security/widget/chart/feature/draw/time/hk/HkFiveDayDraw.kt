/*
 * Draws a five-day intraday price chart in which each trading day owns a fixed block of 363 point
 * slots, 1815 in all. loadTrendData stores per-day rows and previous closes keyed by an integer,
 * where a larger key means a later day. caluMaxMin sets a price range that is symmetric about the
 * earliest day's previous close. caluData then turns every day's rows into screen points placed in
 * that day's block, and onDraw strokes them and adds the range labels. getIndex, getRealScrollX
 * and getData map a touch x to a slot and build the tooltip text for that slot.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.tencent.qcloud.tuikit.common.utils.PaintUtil
import com.teltarex.security.App
import com.teltarex.security.utils.DataUtil
import com.teltarex.security.utils.StockFieldUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.widget.chart.feature.draw.FsBaseDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils

class HkFiveDayDraw : FsBaseDraw() {

    /**
     * Rows for each day. Keys are only sorted, so the numeric order of the keys alone decides
     * where each day sits on the chart.
     */
    var mTrendListMap: HashMap<Int, List<JsonArray>> = hashMapOf()
    /**
     * Previous close for each day. Its key set, not the trend map's, decides which days are laid
     * out, so every key here needs a matching trend list.
     */
    var mPreCloseMap: HashMap<Int, Float> = hashMapOf()
    var mFieldsUtil: BaseFieldsUtil? = null
    var high_px: Float = 0f
    var low_px: Float = 0f
    /**
     * Row count summed over all days. getIndex and getRealScrollX use it to clamp the last
     * touchable slot.
     */
    var totalSize: Float = 0f

    var share_per_hand: Long = 1
    var mDrawLastPxMap: HashMap<Int, ArrayList<PointF>> = hashMapOf()// <period, PointF>
    var mColorMap: HashMap<Int, Int> = hashMapOf()// <period,color>
    var mDrawAvgPxMap: HashMap<Int, ArrayList<PointF>> = hashMapOf()// <period, PointF>

    init {
        super.lineDataType = LineEnum.LineDataType.TIME
    }

    /**
     * Stores the maps as given, with no copy, and recomputes totalSize. It builds no points, so
     * caluMaxMin and caluData have to run again before the chart reflects new data. For example,
     * days of 363, 363 and 120 rows give a totalSize of 846.
     */
    fun loadTrendData(
        trendListMap: HashMap<Int, List<JsonArray>>,
        preCloseMap: HashMap<Int, Float>,
        fieldsUtil: BaseFieldsUtil,
        high_px: Float,
        low_px: Float
    ) {
        this.mTrendListMap = trendListMap
        this.mPreCloseMap = preCloseMap
        this.mFieldsUtil = fieldsUtil
        this.high_px = high_px
        this.low_px = low_px
        totalSize = 0f
        var keys = trendListMap.entries.iterator()
        while (keys.hasNext()) {
            val entry: MutableMap.MutableEntry<Int, List<JsonArray>> = keys.next()
            totalSize += entry.value.size
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val drawPaint = Paint().apply {
            strokeWidth = DEFAULT_BORDER_WIDTH
            style = Paint.Style.STROKE
            textSize = this@HkFiveDayDraw.textSize
            isAntiAlias = true
        }

        // drwaText assigns the class-wide textSize, which this paint has already read above.
        drwaText(canvas)

        // Average lines are drawn first, so each day's price line is painted over its average
        // line.
        drawPaint.color = ColorData.getInstance().yellowColor
        mDrawAvgPxMap.forEach {
            drawLine(it.value, drawPaint, canvas)
        }
        drawPaint.color = ColorData.getInstance().whiteColor
        mDrawLastPxMap.forEach {
            if (mColorMap[it.key] != null) {
                drawPaint.color = mColorMap[it.key]!!
            }
            drawLine(it.value, drawPaint, canvas)
        }
    }

    /**
     * Rebuilds all point lists from scratch. Keys are sorted newest first, so index i = 0 is
     * placed in the rightmost block. With fewer than five days, the leftmost blocks stay empty.
     * Each day's list is expected to be non-empty, because the closing color reads its last row.
     */
    override fun caluData() {
        this.mDrawLastPxMap.clear()
        this.mColorMap.clear()
        this.mDrawAvgPxMap.clear()
        if (this.mPreCloseMap.size == 0) {
            return
        }
        var keys = this.mPreCloseMap.keys.toMutableList()
        keys.sort()
        keys = keys.reversed().toMutableList()// 时间由大到小
        val keysSize = keys.size
        for (i in 0 until keysSize) {
            var trendList = this.mTrendListMap[keys[i]]?.toList()!!
            // For example, the newest day starts at (4 - 0) * 363 = 1452 and the oldest of five
            // starts at 0. With two days, they start at 1452 and 1089.
            val startIndex = (4 - i) * 363// 每天数据的起始下标
            val mDrawList = arrayListOf<PointF>()
            val mDrawAvgList = arrayListOf<PointF>()
            val trendListSize = trendList.size
            for (j in 0 until trendListSize) {
                // Characters 8 to 11 of a yyyyMMddHHmm stamp are the hour and minute. Because the
                // strings have a fixed width of four digits, comparing them as text matches
                // comparing them as times.
                val time = mFieldsUtil!!.getTime(trendList[j]).substring(8, 12)
                val lastPx = mFieldsUtil!!.getFloat(trendList[j], "last_px")
                val avgPx = mFieldsUtil!!.getFloat(trendList[j], "avg_px")
                val index = startIndex + j
                mDrawList.add(
                    PointF(
                        getPositionLine(index),
                        getChartY(lastPx)// 不校准,直接画点
                    )
                )
                // 去掉 0920 前的均线
                if (time >= "0920") {
                    mDrawAvgList.add(
                        PointF(
                            getPositionLine(index),
                            getChartY(avgPx)// 不校准,直接画点
                        )
                    )
                }
            }
            // The line color compares the day's final price with that same day's previous close,
            // not with the earliest one.
            val lastPx = mFieldsUtil!!.getFloat(trendList[StringUtils.sizeOf(trendList) - 1], "last_px")
            mColorMap[keys[i]] =
                ColorData.getInstance().getChangeColorWithNeutral(lastPx - mPreCloseMap[keys[i]]!!)
            mDrawLastPxMap[keys[i]] = mDrawList
            mDrawAvgPxMap[keys[i]] = mDrawAvgList
        }
    }

    /**
     * Labels the top and bottom of the range against the previous close of the smallest key.
     * caluMaxMin centred the range on that close, so the bottom percentage is simply the negated
     * top percentage. For example, with a close of 100 and a maxPx of 105, the labels read 5.00%
     * and -5.00% at 95.
     */
    private fun drwaText(canvas: Canvas?) {
        if (this.mPreCloseMap.size == 0) {
            return
        }
        val keys = this.mPreCloseMap.keys.toMutableList()
        keys.sort()
        val minPreClose = this.mPreCloseMap[keys[0]]!!
        val paintRedText = getTextPaint()
        textSize = DisplayUtils.sp2px(App.getContext(), 11f).toFloat()
        paintRedText.textSize = textSize
        paintRedText.color = ColorData.getInstance().redColor
        // 最高价字体处理
        val textMargin = DisplayUtils.dipToPxNoContext(3f).toFloat()// 字体间距
        var maxPxText =
            DataUtil.limitDoubleThree(maxPx.toDouble())
        var rect = PaintUtil.getFontRect(maxPxText, paintRedText)
        var txtPositionX = textMargin
        // The top label sits one text height plus a margin below the top edge. The percentage
        // beside it is right-aligned to the x of the last slot, maxPoint - 1.
        var txtPositionY = getChartY(maxPx) + rect.height() + textMargin
        canvas!!.drawText(
            maxPxText,
            txtPositionX,
            txtPositionY,
            paintRedText
        )
        // 价格涨跌幅
        val maxPercent = ((maxPx - minPreClose) * 100 / minPreClose)
        val maxPercentText = DataUtil.formatTwoDecimalsFloat(maxPercent) + "%"
        var rect1 = PaintUtil.getFontRect(maxPercentText, paintRedText)
        txtPositionX = getPositionLine(maxPoint - 1) - rect1.width() - textMargin
        txtPositionY = getChartY(maxPx) + rect.height() + textMargin
        canvas.drawText(
            maxPercentText,
            txtPositionX,
            txtPositionY,
            paintRedText
        )

        // 昨收
        paintRedText.color = ColorData.getInstance().whiteColor
        val minPreCloseText =
            DataUtil.limitDoubleThree(minPreClose.toDouble())
        rect = PaintUtil.getFontRect(minPreCloseText, paintRedText)
        txtPositionX = textMargin
        txtPositionY = getChartY(minPreClose) + rect.height() + textMargin
        canvas.drawText(
            minPreCloseText,
            txtPositionX,
            txtPositionY,
            paintRedText
        )

        paintRedText.color = ColorData.getInstance().greenColor
        // 当前最低价
        val minPxText =
            DataUtil.limitDoubleThree(minPx.toDouble())
        rect = PaintUtil.getFontRect(minPxText, paintRedText)
        txtPositionX = textMargin
        // The bottom labels sit a margin above the lowest line, so they stay inside the plot.
        txtPositionY = getChartY(minPx) - textMargin
        canvas.drawText(
            minPxText,
            txtPositionX,
            txtPositionY,
            paintRedText
        )
        // 价格涨跌幅
        val minPercentText =
            DataUtil.formatTwoDecimalsFloat(0 - maxPercent) + "%"
        rect1 = PaintUtil.getFontRect(minPercentText, paintRedText)
        txtPositionX = getPositionLine(maxPoint - 1) - rect1.width() - textMargin
        txtPositionY = getChartY(minPx) - textMargin
        canvas.drawText(
            minPercentText,
            txtPositionX,
            txtPositionY,
            paintRedText
        )
    }

    /**
     * Widens whatever maxPx and minPx already hold to cover every row's last and average price.
     * The session high and low are applied only when both are non-zero. It then makes the range
     * symmetric about the earliest previous close. For example, with a close of 10, a max of 10.6
     * and a min of 9.8, the distance is 0.6 and the range becomes 9.4 to 10.6.
     */
    override fun caluMaxMin() {
        if (this.mPreCloseMap.size == 0) {
            return
        }
        this.mTrendListMap.forEach { entry ->
            entry.value.forEach {
                val lastPx = mFieldsUtil!!.getFloat(it, "last_px")
                val avgPx = mFieldsUtil!!.getFloat(it, "avg_px")
                if (lastPx > maxPx) {
                    maxPx = lastPx
                }
                if (avgPx > maxPx) {
                    maxPx = avgPx
                }
                if (lastPx < minPx) {
                    minPx = lastPx
                }
                if (avgPx < minPx) {
                    minPx = avgPx
                }
            }
        }
        if (this.high_px != 0f && this.low_px != 0f) {
            if (this.high_px > maxPx) {
                maxPx = this.high_px
            }
            if (this.low_px < minPx) {
                minPx = this.low_px
            }
        }
        // 求出最早昨收与最大值和最小值的最大差值，满足中心对称原则
        val keys = this.mPreCloseMap.keys.toMutableList()
        keys.sort()
        val premin = this.mPreCloseMap[keys[0]]!!
        var diffCha = Math.abs(maxPx - premin)
        val minDiffCha = Math.abs(minPx - premin)
        if (minDiffCha > diffCha) {
            diffCha = minDiffCha
        }
        maxPx = premin + diffCha
        minPx = premin - diffCha
        // 最高最低价相同时略微拉开上下限
        if (maxPx == minPx) {
            minPx -= 0.001f
            maxPx += 0.001f
        }
    }

    override fun getData(index: Int): FontData {
        if (mTrendListMap.size == 0) {
            return FontData()
        }
        if (this.mPreCloseMap.size == 0) {
            return FontData()
        }
        // Touches beyond the chart clamp to 1815, which is one past the last slot. The row clamp
        // further down then picks the newest day's last row.
        val realIndex = if (index >= 2178) 1815 else index// 自适应
        val startIndex = realIndex / 363// 每 363 个点为一天
        val realStartIndex = if (startIndex >= 5) 4 else startIndex
        // For example, index 800 gives block 2, so keyPosition is 2, which is the third-newest
        // day, at offset 800 - 726 = 74.
        val keyPosition = 4 - realStartIndex// 时间由大到小排列时对应的下标
        var keys = this.mPreCloseMap.keys.toMutableList()
        keys.sort()
        keys = keys.reversed().toMutableList()// 时间由大到小
        var size = StringUtils.sizeOf(keys)
        if (size == 0) {
            return FontData()
        }

        var realIndexInTimeShare = realIndex - realStartIndex * 363
        // An index inside the empty leading blocks has no day behind it, so the tooltip falls back
        // to the oldest loaded day's first row.
        val realEndIndex = if (keyPosition > size - 1) {
            realIndexInTimeShare = 0
            size - 1
        } else {
            keyPosition
        }
        val keyIndex = keys[if (realEndIndex < 0) 0 else realEndIndex]
        var trendList = this.mTrendListMap[keyIndex]!!
        val preClosePx = this.mPreCloseMap[keyIndex]!!

        if (realIndexInTimeShare >= trendList.size) {
            realIndexInTimeShare = trendList.size - 1
        }

        if (realIndexInTimeShare < 0) {
            realIndexInTimeShare = 0
        }

        val data = trendList[realIndexInTimeShare]
        val minTime = mFieldsUtil!!.getString(data, "min_time")
        val bt = DateUtils.reformatDate(
            minTime,
            "yyyyMMddHHmm", "HH:mm"
        )
        var strBt = DateUtils.reformatDate(
            minTime,
            "yyyyMMddHHmm", "HHmm"
        )
        val lastPx = mFieldsUtil!!.getFloat(data, "last_px")
        val changePx = lastPx - preClosePx
        val changePercent = (changePx * 100 / preClosePx)
        val avgPx = mFieldsUtil!!.getFloat(data, "avg_px")
        val businessAmount = mFieldsUtil!!.getLong(data, "business_amount")// 分时量
        val businessBalance = mFieldsUtil!!.getLong(data, "business_balance")// 分时额
        var lastBusinessAmount = 0L
        var lastBusinessBalance = 0L
        // Volume and turnover are cumulative, so each minute's value is the difference from the
        // previous row. The first row, and rows at 09:20 or earlier, show their raw totals.
        if (realIndexInTimeShare != 0) {
            if (strBt.toInt() > 920) {// 去掉920数据的分时量处理
                val lastData = trendList[realIndexInTimeShare - 1]
                lastBusinessAmount =
                    mFieldsUtil!!.getLong(lastData, "business_amount")// 分时量
                lastBusinessBalance =
                    mFieldsUtil!!.getLong(lastData, "business_balance")// 分时额
            }
        }
        // dt and colorList are parallel, so each text entry is colored by the color at the same
        // position. Adding to one list without the other shifts every color after it.
        val dt: ArrayList<String> = arrayListOf()
        val colorList: ArrayList<Int> = arrayListOf()
        val colorData = ColorData.getInstance()
        colorList.add(colorData.whiteColor)
        dt.add(bt)
        colorList.add(ColorData.getInstance().defaultColor)
        dt.add(" 价 ")
        dt.add(
            DataUtil.limitDoubleThree(lastPx.toDouble()) + " " + DataUtil.getPercent(
                App.getContext(),
                changePercent
            )
        )
        colorList.add(ColorData.getInstance().getChangeColorWithNeutral(changePx))
        //累计涨跌幅显示
        val accumulatePreClosePx = this.mPreCloseMap[keys[keys.size - 1]]!!
        val accumulateChangePercent =
            ((lastPx - accumulatePreClosePx) * 100 / accumulatePreClosePx)
        dt.add(" 累计( " + DataUtil.getPercent(App.getContext(), accumulateChangePercent) + " )")
        colorList.add(ColorData.getInstance().getChangeColorWithNeutral(accumulateChangePercent))
        // 分时量
        val colorData1 = ColorData.getInstance()
        colorList.add(colorData1.defaultColor)
        dt.add(" 分时量 ")
        dt.add(StockFieldUtils.formatLong(businessAmount - lastBusinessAmount))
        val colorData2 = ColorData.getInstance()
        colorList.add(colorData2.blueColor)
        // 分时额
        val colorData3 = ColorData.getInstance()
        colorList.add(colorData3.defaultColor)
        dt.add(" 分时额 ")
        dt.add(
            StockFieldUtils.formatLong(
                businessBalance - lastBusinessBalance
            )
        )
        val colorData4 = ColorData.getInstance()
        colorList.add(colorData4.blueColor)
        return FontData(
            dt,
            colorList
        )
    }

    /**
     * Rounds x to the nearest slot, where a remainder of more than half a point moves up one. For
     * example, with a width of 2, x = 7 gives slot 3 and x = 7.5 gives slot 4. The result is then
     * clamped to the last filled slot.
     */
    override fun getIndex(x: Float, pos: Int): Int {
        var realIndex = (x / (perPointWidth)).toInt()
        val surplus: Float = x - (perPointWidth * realIndex)
        if (surplus > perPointWidth / 2f) {
            realIndex++
        }
        // 不足五天时前面空出的点数
        val startSize = (5 - mPreCloseMap.size) * 363
        if (realIndex < 0) {
            realIndex = 0
        } else if (realIndex > (startSize + totalSize) - 1) {
            realIndex = (startSize + totalSize - 1).toInt()
        }
        return realIndex
    }

    /**
     * Same rounding as getIndex, but the lower bound is the first filled slot, so the crosshair
     * never lands in empty leading blocks. It returns that slot's x position.
     */
    override fun getRealScrollX(x: Float, pos: Int): Float {
        var realIndex = (x / (perPointWidth)).toInt()
        val surplus: Float = x - (perPointWidth * realIndex)
        if (surplus > perPointWidth / 2f) {
            realIndex++
        }
        // 不足五天时前面空出的点数
        val startSize = (5 - mPreCloseMap.size) * 363
        if (realIndex < startSize) {
            realIndex = startSize
        } else if (realIndex > (startSize + totalSize) - 1) {
            realIndex = (startSize + totalSize - 1).toInt()
        }
        return getPositionLine(realIndex)
    }

    /**
     * True only once caluData has built points for at least one day.
     */
    override fun isVisibleData(): Boolean {
        return mDrawLastPxMap.size != 0
    }

    /**
     * Five days of 363 slots each.
     */
    override fun getSize(): Int = 1815

    override fun isNeedOnMoveWindowData(): Boolean = false

}
