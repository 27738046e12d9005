/*
 * Plots six intraday fund-flow series as lines and supplies the per-position readout text for
 * them, on top of the BaseDraw2 chart machinery. A caller hands in rows, a field reader and a line
 * type through initCaluData. caluMaxMin widens the base's maxPx/minPx over every series value,
 * caluData turns each row into one screen point per series, and onDraw strokes the six point
 * lists. The line type picks which set of field keys is read (i_ prefixed, p_ prefixed or
 * unprefixed), and any other type reads zeros. mStartIndex, set in caluData, is shared with
 * getData so that a chart position maps back to the same row it was plotted from.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.FieldsUtil
import com.tools.util.project.StockFieldUtils

/**
 * 资金流走势图
 */
class FundFlowDraw : BaseDraw2() {
    /**
     * Default line type until initCaluData sets one; it matches none of the branches in the when
     * blocks below, so every value reads as zero until it is replaced.
     */
    init {
        lineDataType = LineEnum.LineDataType.TIME_AVERAGE
    }

    /**
     * Screen points, one list per series, filled in caluData with one entry per row; index k in
     * every list shares the same x, so the six lines stay aligned. onDraw checks only this first
     * list for emptiness.
     */
    var mNetInfDrawList: ArrayList<PointF> = ArrayList(0)
    var mNetLargestDrawList: ArrayList<PointF> = ArrayList(0)
    var mNetLargeDrawList: ArrayList<PointF> = ArrayList(0)
    var mNetLargetMidDrawList: ArrayList<PointF> = ArrayList(0)
    var mNetMidDrawList: ArrayList<PointF> = ArrayList(0)
    var mNetSmallDrawList: ArrayList<PointF> = ArrayList(0)
    /**
     * Raw rows, each a JsonArray whose element 0 is read as a time string; caluData may replace
     * this with a sub-list, and caluMaxMin and getData then see that shorter list too.
     */
    var mDataList: List<JsonArray>? = null
    /**
     * Reads named values out of a row; it is dereferenced with !! wherever a row is read, so
     * initCaluData must run before any row is read.
     */
    var mFieldsUtil: FieldsUtil? = null
    /**
     * Chart slot of row 0: 0 normally, 10 or 11 during a call auction. caluData sets it,
     * getPositionLine receives row index plus this value, and getData subtracts it from a
     * position.
     */
    var mStartIndex = 0

    /**
     * The base draws first; the lines are skipped entirely when caluData has produced no points. A
     * new Paint is built on each call, and its colour is switched before each of the six drawLine
     * calls, so every series gets its own colour while sharing width, stroke style, text size and
     * anti-aliasing.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mNetInfDrawList) == 0) {
            return
        }
        with(Paint()) {
            strokeWidth = this@FundFlowDraw.DEFAULT_BORDER_WIDTH
            style = Paint.Style.STROKE
            textSize = this@FundFlowDraw.textSize
            isAntiAlias = true
            // 绘制6个线
            color = ThemeColors.getInstance().k_track_1
            drawLine(this@FundFlowDraw.mNetInfDrawList, this, canvas)
            color = ThemeColors.getInstance().k_track_2
            drawLine(this@FundFlowDraw.mNetLargestDrawList, this, canvas)
            color = ThemeColors.getInstance().k_track_3
            drawLine(this@FundFlowDraw.mNetLargeDrawList, this, canvas)
            color = ThemeColors.getInstance().k_track_4
            drawLine(this@FundFlowDraw.mNetLargetMidDrawList, this, canvas)
            color = ThemeColors.getInstance().getTrackColor5()
            drawLine(this@FundFlowDraw.mNetMidDrawList, this, canvas)
            color = ThemeColors.getInstance().getGreenColor()
            drawLine(this@FundFlowDraw.mNetSmallDrawList, this, canvas)
        }
    }

    /**
     * 计算数据
     */
    override fun caluData() {
        // Every list and the start slot are reset so repeated calls rebuild the points instead of
        // appending to the previous ones.
        mNetInfDrawList.clear()
        mNetLargestDrawList.clear()
        mNetLargeDrawList.clear()
        mNetLargetMidDrawList.clear()
        mNetMidDrawList.clear()
        mNetSmallDrawList.clear()
        mStartIndex = 0
        // 判断第一条数据是否是0925开头
        var beginWith09 = false
        // Only the first element of the first row is inspected; with no rows the flag stays false.
        if (StringUtils.sizeOf(mDataList) != 0) {
            val datas = mDataList!![0]
            val firstTime = datas[0].asString
            beginWith09 = firstTime.startsWith("0925")
        }
        // 集合竞价时设置起始位置，否则截取数据片段
        if (isCallAuction) {
            // During a call auction, rows are shifted right instead of trimmed: with a 0925 first
            // row, row 0 lands on slot 10, otherwise on slot 11, and getData shifts back by the
            // same amount.
            if (beginWith09) {
                mStartIndex = 10
            } else {
                mStartIndex = 11
            }
        } else {
            if (beginWith09) {
                // Outside a call auction, a sub-list from index 1 up to, but not including,
                // lastIndex replaces mDataList for this loop and for every later call that reads
                // it.
                mDataList = mDataList!!.subList(1, mDataList!!.lastIndex)
            }
        }
        // 开始计算分时图数据
        val sizeOf = mDataList!!.size
        for (i in 0 until sizeOf) {
            // 这里是原始数值
            val datas = mDataList!![i]
            val netInf: Float
            val netLargest: Float
            val netLarge: Float
            val netLargetMid: Float
            val netMid: Float
            val netSmall: Float
            // The line type picks the key prefix: i_ for TIME_FUNDFLOW_BUY, p_ for
            // TIME_FUNDFLOW_SELL, none for TIME_FUNDFLOW_6; each getLong result is converted to
            // Float before use.
            when (lineDataType) {
                // 买入
                LineEnum.LineDataType.TIME_FUNDFLOW_BUY -> {
                    netInf = mFieldsUtil!!.getLong(datas, "i_net_inf").toFloat()
                    netLargest = mFieldsUtil!!.getLong(datas, "i_net_largest").toFloat()
                    netLarge = mFieldsUtil!!.getLong(datas, "i_net_large").toFloat()
                    netLargetMid = mFieldsUtil!!.getLong(datas, "i_net_largemid").toFloat()
                    netMid = mFieldsUtil!!.getLong(datas, "i_net_mid").toFloat()
                    netSmall = mFieldsUtil!!.getLong(datas, "i_net_small").toFloat()
                }
                // 卖出
                LineEnum.LineDataType.TIME_FUNDFLOW_SELL -> {
                    netInf = mFieldsUtil!!.getLong(datas, "p_net_inf").toFloat()
                    netLargest = mFieldsUtil!!.getLong(datas, "p_net_largest").toFloat()
                    netLarge = mFieldsUtil!!.getLong(datas, "p_net_large").toFloat()
                    netLargetMid = mFieldsUtil!!.getLong(datas, "p_net_largemid").toFloat()
                    netMid = mFieldsUtil!!.getLong(datas, "p_net_mid").toFloat()
                    netSmall = mFieldsUtil!!.getLong(datas, "p_net_small").toFloat()
                }
                // 6个字段
                LineEnum.LineDataType.TIME_FUNDFLOW_6 -> {
                    netInf = mFieldsUtil!!.getLong(datas, "net_inf").toFloat()
                    netLargest = mFieldsUtil!!.getLong(datas, "net_largest").toFloat()
                    netLarge = mFieldsUtil!!.getLong(datas, "net_large").toFloat()
                    netLargetMid = mFieldsUtil!!.getLong(datas, "net_largemid").toFloat()
                    netMid = mFieldsUtil!!.getLong(datas, "net_mid").toFloat()
                    netSmall = mFieldsUtil!!.getLong(datas, "net_small").toFloat()
                }
                else -> {
                    netInf = 0f
                    netLargest = 0f
                    netLarge = 0f
                    netLargetMid = 0f
                    netMid = 0f
                    netSmall = 0f
                }
            }
            // All six points of a row share this x; for example, in a call auction with
            // mStartIndex 10, row 3 asks for slot 13.
            val x = getPositionLine(i + mStartIndex)
            // Values reach getChartY without further scaling here beyond the Long-to-Float step
            // above.
            val netInfY = getChartY(netInf)
            mNetInfDrawList.add(PointF(x, netInfY))
            val netLargestY = getChartY(netLargest)
            mNetLargestDrawList.add(PointF(x, netLargestY))
            val netLargeY = getChartY(netLarge)
            mNetLargeDrawList.add(PointF(x, netLargeY))
            val netLargetMidY = getChartY(netLargetMid)
            mNetLargetMidDrawList.add(PointF(x, netLargetMidY))
            val netMidY = getChartY(netMid)
            mNetMidDrawList.add(PointF(x, netMidY))
            val netSmallY = getChartY(netSmall)
            mNetSmallDrawList.add(PointF(x, netSmallY))
        }
    }

    /**
     * Stores the inputs only; nothing is computed until caluMaxMin or caluData runs, and the
     * passed lineDataType replaces the default set in init.
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil, lineDataType: LineEnum.LineDataType) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
        this.lineDataType = lineDataType
    }

    /**
     * 算法:计算最大最小值
     */
    override fun caluMaxMin() {
        // The base runs first; the loop below only raises maxPx and lowers minPx, so the range
        // left by the base is kept and widened. For example, with a range of 0..100 and a row
        // holding net_large 250 and net_small -40, the range becomes -40..250.
        super.caluMaxMin()
        // 开始计算最大最小值
        val sizeOf = this@FundFlowDraw.mDataList!!.size
        for (i in 0 until sizeOf) {
            // 这里是原始数值
            val datas = this@FundFlowDraw.mDataList!![i]
            val netInf: Float
            val netLargest: Float
            val netLarge: Float
            val netLargetMid: Float
            val netMid: Float
            val netSmall: Float
            when (lineDataType) {
                // 买入
                LineEnum.LineDataType.TIME_FUNDFLOW_BUY -> {
                    netInf = mFieldsUtil!!.getLong(datas, "i_net_inf").toFloat()
                    netLargest = mFieldsUtil!!.getLong(datas, "i_net_largest").toFloat()
                    netLarge = mFieldsUtil!!.getLong(datas, "i_net_large").toFloat()
                    netLargetMid = mFieldsUtil!!.getLong(datas, "i_net_largemid").toFloat()
                    netMid = mFieldsUtil!!.getLong(datas, "i_net_mid").toFloat()
                    netSmall = mFieldsUtil!!.getLong(datas, "i_net_small").toFloat()
                }
                // 卖出
                LineEnum.LineDataType.TIME_FUNDFLOW_SELL -> {
                    netInf = mFieldsUtil!!.getLong(datas, "p_net_inf").toFloat()
                    netLargest = mFieldsUtil!!.getLong(datas, "p_net_largest").toFloat()
                    netLarge = mFieldsUtil!!.getLong(datas, "p_net_large").toFloat()
                    netLargetMid = mFieldsUtil!!.getLong(datas, "p_net_largemid").toFloat()
                    netMid = mFieldsUtil!!.getLong(datas, "p_net_mid").toFloat()
                    netSmall = mFieldsUtil!!.getLong(datas, "p_net_small").toFloat()
                }
                // 6个字段
                LineEnum.LineDataType.TIME_FUNDFLOW_6 -> {
                    netInf = mFieldsUtil!!.getLong(datas, "net_inf").toFloat()
                    netLargest = mFieldsUtil!!.getLong(datas, "net_largest").toFloat()
                    netLarge = mFieldsUtil!!.getLong(datas, "net_large").toFloat()
                    netLargetMid = mFieldsUtil!!.getLong(datas, "net_largemid").toFloat()
                    netMid = mFieldsUtil!!.getLong(datas, "net_mid").toFloat()
                    netSmall = mFieldsUtil!!.getLong(datas, "net_small").toFloat()
                }
                else -> {
                    netInf = 0f
                    netLargest = 0f
                    netLarge = 0f
                    netLargetMid = 0f
                    netMid = 0f
                    netSmall = 0f
                }
            }
            // Each value is tested against both bounds independently, so a single row can move
            // both maxPx and minPx.
            if (netInf > maxPx) {
                maxPx = netInf
            }
            if (netInf < minPx) {
                minPx = netInf
            }
            if (netLargest > maxPx) {
                maxPx = netLargest
            }
            if (netLargest < minPx) {
                minPx = netLargest
            }
            if (netLarge > maxPx) {
                maxPx = netLarge
            }
            if (netLarge < minPx) {
                minPx = netLarge
            }
            if (netLargetMid > maxPx) {
                maxPx = netLargetMid
            }
            if (netLargetMid < minPx) {
                minPx = netLargetMid
            }
            if (netMid > maxPx) {
                maxPx = netMid
            }
            if (netMid < minPx) {
                minPx = netMid
            }
            if (netSmall > maxPx) {
                maxPx = netSmall
            }
            if (netSmall < minPx) {
                minPx = netSmall
            }
        }
    }

    /**
     * 获取数据
     */
    override fun getData(position: Int): FontData {
        // Maps a chart position back to a row and returns alternating label and value entries with
        // a parallel colour list; an empty FontData comes back when the position lies before
        // mStartIndex or there are no rows.
        val sizeOf = StringUtils.sizeOf(mDataList)
        val index = position - mStartIndex
        val list: MutableList<String> = ArrayList(0)
        val colorList: MutableList<Int> = ArrayList(0)
        // Example: with mStartIndex 11, position 5 gives index -6 and an empty result, while
        // position 20 with 4 rows gives index 9, which is clamped to row 3, so positions past the
        // data repeat the last row.
        if (index >= 0 && sizeOf != 0) {
            // 下标不超过最后一条数据
            var tmpIndex = index
            if (index > sizeOf - 1) {
                tmpIndex = sizeOf - 1
            }
            val datas = mDataList!![tmpIndex]
            // 这里是原始数值
            val netInf: Float
            val netLargest: Float
            val netLarge: Float
            val netLargetMid: Float
            val netMid: Float
            val netSmall: Float
            // Same key selection as caluData and caluMaxMin, so the readout shows the raw values
            // behind the plotted points.
            when (lineDataType) {
                // 买入
                LineEnum.LineDataType.TIME_FUNDFLOW_BUY -> {
                    netInf = mFieldsUtil!!.getLong(datas, "i_net_inf").toFloat()
                    netLargest = mFieldsUtil!!.getLong(datas, "i_net_largest").toFloat()
                    netLarge = mFieldsUtil!!.getLong(datas, "i_net_large").toFloat()
                    netLargetMid = mFieldsUtil!!.getLong(datas, "i_net_largemid").toFloat()
                    netMid = mFieldsUtil!!.getLong(datas, "i_net_mid").toFloat()
                    netSmall = mFieldsUtil!!.getLong(datas, "i_net_small").toFloat()
                }
                // 卖出
                LineEnum.LineDataType.TIME_FUNDFLOW_SELL -> {
                    netInf = mFieldsUtil!!.getLong(datas, "p_net_inf").toFloat()
                    netLargest = mFieldsUtil!!.getLong(datas, "p_net_largest").toFloat()
                    netLarge = mFieldsUtil!!.getLong(datas, "p_net_large").toFloat()
                    netLargetMid = mFieldsUtil!!.getLong(datas, "p_net_largemid").toFloat()
                    netMid = mFieldsUtil!!.getLong(datas, "p_net_mid").toFloat()
                    netSmall = mFieldsUtil!!.getLong(datas, "p_net_small").toFloat()
                }
                // 6个字段
                LineEnum.LineDataType.TIME_FUNDFLOW_6 -> {
                    netInf = mFieldsUtil!!.getLong(datas, "net_inf").toFloat()
                    netLargest = mFieldsUtil!!.getLong(datas, "net_largest").toFloat()
                    netLarge = mFieldsUtil!!.getLong(datas, "net_large").toFloat()
                    netLargetMid = mFieldsUtil!!.getLong(datas, "net_largemid").toFloat()
                    netMid = mFieldsUtil!!.getLong(datas, "net_mid").toFloat()
                    netSmall = mFieldsUtil!!.getLong(datas, "net_small").toFloat()
                }
                else -> {
                    netInf = 0f
                    netLargest = 0f
                    netLarge = 0f
                    netLargetMid = 0f
                    netMid = 0f
                    netSmall = 0f
                }
            }
            // Twelve entries are built in series order. Each label takes its line's colour as in
            // onDraw, and each value is coloured by getNonNegativeColor of its raw number, so list
            // and colorList stay index-aligned.
            val infText: String = StockFieldUtils.formatDecimalAlt(netInf.toDouble())
            list.add("机:")
            colorList.add(ThemeColors.getInstance().k_track_1)
            list.add(infText)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(netInf))
            val netLargestText: String = StockFieldUtils.formatDecimalAlt(netLargest.toDouble())
            list.add("超大")
            colorList.add(ThemeColors.getInstance().k_track_2)
            list.add(netLargestText)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(netLargest))
            val netLargeText: String = StockFieldUtils.formatDecimalAlt(netLarge.toDouble())
            list.add("大:")
            colorList.add(ThemeColors.getInstance().k_track_3)
            list.add(netLargeText)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(netLarge))
            val netLargetMidText: String = StockFieldUtils.formatDecimalAlt(netLargetMid.toDouble())
            list.add("大中:")
            colorList.add(ThemeColors.getInstance().k_track_4)
            list.add(netLargetMidText)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(netLargetMid))
            val netMidText: String = StockFieldUtils.formatDecimalAlt(netMid.toDouble())
            list.add("中:")
            colorList.add(ThemeColors.getInstance().getTrackColor5())
            list.add(netMidText)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(netMid))
            val netSmallText: String = StockFieldUtils.formatDecimalAlt(netSmall.toDouble())
            list.add("散:")
            colorList.add(ThemeColors.getInstance().getGreenColor())
            list.add(netSmallText)
            colorList.add(ThemeColors.getInstance().getNonNegativeColor(netSmall))
        }
        // Both lists are empty when the index check above failed.
        return FontData(list, colorList)
    }
}
