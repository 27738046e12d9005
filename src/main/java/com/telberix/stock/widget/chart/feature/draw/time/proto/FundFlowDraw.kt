/*
 * Draws six intraday net fund-flow lines on a chart canvas and gives the values under a touched
 * position for a readout. Records come in through initCaluData. caluMaxMin widens the inherited
 * maxPx/minPx range over all six series. caluData turns each record into one point per series, and
 * onDraw strokes the six point lists. mStatrtIndex, which caluData sets in call-auction mode,
 * shifts both the plotted x positions and the record lookup in getData, so both stay aligned only
 * after caluData has run.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.FundsData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.StockFieldUtils

class FundFlowDraw : BaseDraw2() {
    init {
        // Tags this drawer with its line data type so the base class can tell it apart from other
        // drawers.
        lineDataType = LineEnum.LineDataType.TIME_FUNDFLOW_6
    }

    /**
     * 机：净流入
     */
    var mNetInfDrawList: ArrayList<PointF> = ArrayList(0)

    /**
     * 特大：净流入
     */
    var mNetLargestDrawList: ArrayList<PointF> = ArrayList(0)

    /**
     * 大中：净流入
     */
    var mNetLargetMidDrawList: ArrayList<PointF> = ArrayList(0)

    /**
     * 大：净流入
     */
    var mNetLargeDrawList: ArrayList<PointF> = ArrayList(0)

    /**
     * 中：净流入
     */
    var mNetMidDrawList: ArrayList<PointF> = ArrayList(0)

    /**
     * 散：净流入
     */
    var mNetSmallDrawList: ArrayList<PointF> = ArrayList(0)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Because the six lists share one size, checking only this list is enough to skip drawing
        // when caluData produced no points.
        if (StringUtils.sizeOf(mNetInfDrawList) == 0) {
            return
        }

        // A fresh Paint is built on every draw, and only its colour changes between the six
        // series.
        val mPaint = Paint()

        // 线画笔设置
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        mPaint.style = Paint.Style.STROKE
        mPaint.textSize = this.textSize
        mPaint.isAntiAlias = true

        // 绘制线图形
        // 机：净流入
        mPaint.color = ThemeColors.getInstance().k_track_1
        // Lines are stroked in this order, so a later series paints over an earlier one where they
        // cross; note that the large series is drawn before large-mid.
        drawLine(mNetInfDrawList, mPaint, canvas)

        // 特大：净流入
        mPaint.color = ThemeColors.getInstance().k_track_2
        drawLine(mNetLargestDrawList, mPaint, canvas)

        // 大：净流入
        mPaint.color = ThemeColors.getInstance().k_track_3
        drawLine(mNetLargeDrawList, mPaint, canvas)

        // 大中：净流入
        mPaint.color = ThemeColors.getInstance().k_track_4
        drawLine(mNetLargetMidDrawList, mPaint, canvas)

        // 中：净流入
        mPaint.color = ThemeColors.getInstance().trackColor5
        drawLine(mNetMidDrawList, mPaint, canvas)

        // 散：净流入
        mPaint.color = ThemeColors.getInstance().greenColor
        drawLine(mNetSmallDrawList, mPaint, canvas)
    }

    // 资金流数据集合
    var mDataList: MutableList<FundsData>? = null

    /**
     * Clearing first means repeated calls rebuild the points instead of appending to old ones.
     */
    override fun caluData() {
        // 各种情况集合清0
        mNetInfDrawList.clear()

        mNetLargestDrawList.clear()

        mNetLargeDrawList.clear()

        mNetLargetMidDrawList.clear()

        mNetMidDrawList.clear()

        mNetSmallDrawList.clear()

        val dataSize = StringUtils.sizeOf(mDataList)

        // 判断是否存在清理数据
        var isExit0925 = false
        if (dataSize != 0) {

            // Only the first record is checked for min_time "0925".
            isExit0925 = StringUtils.equals(mDataList!![0].min_time, "0925")
        }

        // In call-auction mode no record is removed; with a "0925" record the series starts at
        // position 10, otherwise at 11. Outside this mode mStatrtIndex keeps whatever value it
        // already had.
        if (isCallAuction) {
            // 集合竞价
            mStatrtIndex = if (isExit0925) {
                10
            } else {
                11
            }
        } else {
            if (isExit0925) {
                // This removes the record from the list handed to initCaluData itself, because
                // mDataList holds that same list, so the caller sees one fewer record.
                mDataList?.removeAt(0)
            }
        }

        // The size is checked again because the removal above can leave the list empty.
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        // 加工出点集合
        var index = 0
        val size: Int = mDataList!!.size
        var data: FundsData
        var netinf: Float
        var netLargest: Float
        var netLarge: Float
        var netLargetMid: Float
        var netMid: Float
        var netSmall: Float
        var xPosition: Float
        var i = 0
        while (i < size) {
            data = mDataList!![i]

            netinf = data.net_inf
            netLargest = data.net_largest
            netLarge = data.net_large
            netLargetMid = data.net_largemid
            netMid = data.net_mid
            netSmall = data.net_small

            // 集合竞价序号（x轴坐标）
            index = mStatrtIndex + i
            // Example: with mStatrtIndex 10, record i = 3 is placed at chart position 13, and all
            // six series share that x.
            xPosition = getPositionLine(index)

            mNetInfDrawList.add(PointF(xPosition, getChartY(netinf)))

            mNetLargestDrawList.add(
                PointF(
                    xPosition,
                    getChartY(netLargest)
                )
            )

            mNetLargeDrawList.add(PointF(xPosition, getChartY(netLarge)))

            mNetLargetMidDrawList.add(PointF(xPosition, getChartY(netLargetMid)))

            mNetMidDrawList.add(PointF(xPosition, getChartY(netMid)))

            mNetSmallDrawList.add(PointF(xPosition, getChartY(netSmall)))
            i++
        }
    }

    /**
     * Only stores the list reference; no points or range are computed until caluMaxMin and
     * caluData are called.
     */
    fun initCaluData(dataList: MutableList<FundsData>) {
        this.mDataList = dataList
    }

    /**
     * 集合竞价起始点
     */
    var mStatrtIndex: Int = 0

    /**
     * The base call resets the range first, and then every value of every series may stretch it,
     * so all six lines share one y scale.
     */
    override fun caluMaxMin() {
        // 初始化最大、最小值
        super.caluMaxMin()

        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        // 求取数据最大、最小值
        var data: FundsData
        var netinf: Float
        var netLargest: Float
        var netLarge: Float
        var netLargetMid: Float
        var netMid: Float
        var netSmall: Float
        var i = 0
        val size: Int = mDataList!!.size
        while (i < size) {
            data = mDataList!![i]

            netinf = data.net_inf
            netLargest = data.net_largest
            netLarge = data.net_large
            netLargetMid = data.net_largemid
            netMid = data.net_mid
            netSmall = data.net_small

            // Each value is tested against both bounds independently. Example: values -5, 8 and 2
            // leave minPx at -5 and maxPx at 8, unless the base reset already set wider bounds.
            if (netinf > maxPx) {
                maxPx = netinf
            }

            if (netinf < minPx) {
                minPx = netinf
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
            i++
        }

    }

    override fun getData(position: Int): FontData {
        val indexTmep = position
        val dataSize = StringUtils.sizeOf(mDataList)

        // 减去集合竞价起始点得到数据下标
        var index = indexTmep - mStatrtIndex

        val valueText = ArrayList<String>(0)
        val valueColor = ArrayList<Int>(0)
        // A position before the start index, or an empty list, leaves both lists empty, so the
        // readout shows nothing.
        if (index >= 0 && dataSize != 0) {
            // A position past the last record is clamped to the last one. Example: index 5 with 3
            // records reads record 2.
            if (index > dataSize - 1) {
                index = dataSize - 1
            }

            val data: FundsData = mDataList!![index]

            val netinf = data.net_inf
            val netLargest = data.net_largest
            val netLarge = data.net_large
            val netLargetMid = data.net_largemid
            val netMid = data.net_mid
            val netSmall = data.net_small

            val netinfStr = StockFieldUtils.formatDecimalAlt(netinf.toDouble())
            val netLargestStr = StockFieldUtils.formatDecimalAlt(netLargest.toDouble())
            val netLargeStr = StockFieldUtils.formatDecimalAlt(netLarge.toDouble())
            val netLargetMidStr = StockFieldUtils.formatDecimalAlt(netLargetMid.toDouble())
            val netMidStr = StockFieldUtils.formatDecimalAlt(netMid.toDouble())
            val netSmallStr = StockFieldUtils.formatDecimalAlt(netSmall.toDouble())

            // The text list alternates label and value, six pairs in the same series order that
            // onDraw uses.
            valueText.add("机:")
            valueText.add(netinfStr)
            valueText.add("超大")
            valueText.add(netLargestStr)
            valueText.add("大:")
            valueText.add(netLargeStr)
            valueText.add("大中:")
            valueText.add(netLargetMidStr)
            valueText.add("中:")
            valueText.add(netMidStr)
            valueText.add("散:")
            valueText.add(netSmallStr)

            // The colours run parallel to valueText: each label takes the colour of its line in
            // onDraw, and each value takes the colour returned by getNonNegativeColor for that
            // number.
            valueColor.add(ThemeColors.getInstance().k_track_1)
            valueColor.add(ThemeColors.getInstance().getNonNegativeColor(netinf))
            valueColor.add(ThemeColors.getInstance().k_track_2)
            valueColor.add(ThemeColors.getInstance().getNonNegativeColor(netLargest))
            valueColor.add(ThemeColors.getInstance().k_track_3)
            valueColor.add(ThemeColors.getInstance().getNonNegativeColor(netLarge))
            valueColor.add(ThemeColors.getInstance().k_track_4)
            valueColor.add(ThemeColors.getInstance().getNonNegativeColor(netLargetMid))
            valueColor.add(ThemeColors.getInstance().trackColor5)
            valueColor.add(ThemeColors.getInstance().getNonNegativeColor(netMid))
            valueColor.add(ThemeColors.getInstance().greenColor)
            valueColor.add(ThemeColors.getInstance().getNonNegativeColor(netSmall))
        }

        return FontData(valueText, valueColor)
    }
}
