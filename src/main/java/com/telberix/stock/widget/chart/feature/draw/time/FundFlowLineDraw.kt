/*
 * Draws an intraday fund-flow chart as four polylines built from per-minute JSON rows.
 * initCaluData stores the rows and the field reader. caluMaxMin widens the base class's vertical
 * range over the same four values that are plotted. caluData resolves the line colours, handles
 * the 0925 auction row and turns each row into screen points, which onDraw then strokes. getData
 * maps an x slot back to a row to build the label and value texts, using the mStartIndex that
 * caluData sets, so caluData must run first.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.MyApplication
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ThemeColors
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.ColorUtil
import com.tools.util.project.FieldsUtil
import com.tools.util.project.StockFieldUtils

/**
 * 资金流向的分时图
 */
class FundFlowLineDraw : BaseDraw2() {

    /**
     * Line colours read from entries 0 to 3 of the time-line settings in caluData. The same
     * colours are used for the strokes in onDraw and for the labels in getData.
     */
    var k_track_1 = 0
    var k_track_2 = 0
    var k_track_3 = 0
    var k_track_4 = 0

    /**
     * Rows for one day. Element 0 of each row is read as a time string, and the other fields are
     * read by name through mFieldsUtil.
     */
    var mDataList: List<JsonArray>? = null

    /**
     * Point lists are rebuilt from scratch in every caluData call. After the first list, the lists
     * hold net_largest+net_large, net_largemid+net_mid and net_small.
     */
    var mNetInfDrawList = ArrayList<PointF>(0)
    var mNetLargestDrawList = ArrayList<PointF>(0) // 大
    var mNetLargeDrawList = ArrayList<PointF>(0) // 中
    var mNetLargetMidDrawList = ArrayList<PointF>(0) // 散

    /**
     * Offset added to a row index to get its x slot. getData subtracts it to map a slot back to a
     * row.
     */
    var mStartIndex = 0 // 0 或者集合竞价
    var mFieldsUtil: FieldsUtil? = null

    init {
        lineDataType = LineEnum.LineDataType.TIME_FUNDFLOW_LINE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has produced points.
        val sizeOf = StringUtils.sizeOf(mNetInfDrawList);
        if (sizeOf == 0) {
            return
        }
        // One Paint is reused for all four lines, and only its colour changes between them.
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true

        paint.color = k_track_1
        drawLine(mNetInfDrawList, paint, canvas)

        paint.color = k_track_2
        drawLine(mNetLargestDrawList, paint, canvas)

        paint.color = k_track_3
        drawLine(mNetLargeDrawList, paint, canvas)

        paint.color = k_track_4
        drawLine(mNetLargetMidDrawList, paint, canvas)
    }


    override fun caluData() {
        val timeLineSettings = AppPrefs.getTimeLineSettings()
        k_track_1 =
            ColorUtil.getKLineColorForSkin(MyApplication.getContext(), timeLineSettings[0].colorNum)
        k_track_2 =
            ColorUtil.getKLineColorForSkin(MyApplication.getContext(), timeLineSettings[1].colorNum)
        k_track_3 =
            ColorUtil.getKLineColorForSkin(MyApplication.getContext(), timeLineSettings[2].colorNum)
        k_track_4 =
            ColorUtil.getKLineColorForSkin(MyApplication.getContext(), timeLineSettings[3].colorNum)

        mNetInfDrawList.clear()
        mNetLargestDrawList.clear()
        mNetLargeDrawList.clear()
        mNetLargetMidDrawList.clear()
        mStartIndex = 0
        // This flag is true only when the first row's time starts with "0925", meaning an auction
        // row is present.
        var hasCallCution = false
        if (StringUtils.sizeOf(mDataList) != 0) {
            val jsonElement = mDataList!![0].get(0)
            val str = jsonElement.asString
            if (str.startsWith("0925")) {
                hasCallCution = true
            }
        }
        // With the auction segment shown, rows keep their place. The first row starts at slot 10
        // if the 0925 row exists, or at slot 11 if not. Either way, the first row after the
        // auction lands on slot 11.
        if (isCallAuction) {
            if (hasCallCution) {
                mStartIndex = 10
            } else {
                mStartIndex = 11
            }
        } else {
            if (hasCallCution) {
                // Without the auction segment, the 0925 row is dropped by replacing mDataList
                // itself. caluMaxMin and getData then see the shorter list as well.
                mDataList = mDataList!!.subList(1, mDataList!!.size)
            }
        }
        for (i in mDataList!!.indices) {
            val jsonArray = mDataList!![i]
            val netInf = mFieldsUtil!!.getLong(jsonArray, "net_inf").toFloat()
            val netLargest = mFieldsUtil!!.getLong(jsonArray, "net_largest").toFloat()
            val netLarge = mFieldsUtil!!.getLong(jsonArray, "net_large").toFloat()
            val netLargeMid = mFieldsUtil!!.getLong(jsonArray, "net_largemid").toFloat()
            val netMid = mFieldsUtil!!.getLong(jsonArray, "net_mid").toFloat()
            val netSmall = mFieldsUtil!!.getLong(jsonArray, "net_small").toFloat()

            // Example: with mStartIndex 11, row i=0 is placed at slot 11.
            val positionLine = getPositionLine(mStartIndex + i)
            mNetInfDrawList.add(PointF(positionLine, getChartY(netInf)))
            mNetLargestDrawList.add(PointF(positionLine, getChartY((netLargest + netLarge))))
            mNetLargeDrawList.add(PointF(positionLine, getChartY((netLargeMid + netMid))))
            mNetLargetMidDrawList.add(PointF(positionLine, getChartY(netSmall)))
        }
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil) {
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
    }

    /**
     * Requires initCaluData first, because mDataList and mFieldsUtil are force-unwrapped. This
     * extends the base maxPx/minPx using exactly the four sums plotted, so every point stays
     * inside the range.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        for (i in mDataList!!.indices) {
            val jsonArray = mDataList!![i]
            val netInf = mFieldsUtil!!.getLong(jsonArray, "net_inf").toFloat()
            val netLargest = mFieldsUtil!!.getLong(jsonArray, "net_largest").toFloat()
            val netLarge = mFieldsUtil!!.getLong(jsonArray, "net_large").toFloat()
            val netLargeMid = mFieldsUtil!!.getLong(jsonArray, "net_largemid").toFloat()
            val netMid = mFieldsUtil!!.getLong(jsonArray, "net_mid").toFloat()
            val netSmall = mFieldsUtil!!.getLong(jsonArray, "net_small").toFloat()

            if (netInf > maxPx) {
                maxPx = netInf
            }
            if (netInf < minPx) {
                minPx = netInf
            }

            val d1 = netLargest + netLarge
            if (d1 > maxPx) {
                maxPx = d1
            }
            if (d1 < minPx) {
                minPx = d1
            }

            val d2 = netLargeMid + netMid
            if (d2 > maxPx) {
                maxPx = d2
            }
            if (d2 < minPx) {
                minPx = d2
            }

            if (netSmall > maxPx) {
                maxPx = netSmall
            }
            if (netSmall < minPx) {
                minPx = netSmall
            }

        }
    }

    override fun getData(i: Int): FontData {
        // Example: with mStartIndex 10 and 5 rows, slot 12 reads row 2, slot 9 returns empty
        // lists, and slot 40 reads row 4.
        var count = StringUtils.sizeOf(mDataList)
        var index = i - mStartIndex

        val data1 = ArrayList<String>(0)
        val color1 = ArrayList<Int>(0)

        // Slots before the first row, or an empty list, give empty text and colour lists.
        if (index < 0 || count == 0) {
            return FontData(data1, color1)
        }

        // Slots past the last row are clamped, so the last row's values are shown.
        if (index > count - 1) {
            index = count - 1
        }

        val jsonArray = mDataList!![index]

        val netInf = mFieldsUtil!!.getLong(jsonArray, "net_inf").toFloat()
        val netLargest = mFieldsUtil!!.getLong(jsonArray, "net_largest").toFloat()
        val netLarge = mFieldsUtil!!.getLong(jsonArray, "net_large").toFloat()
        val netLargeMid = mFieldsUtil!!.getLong(jsonArray, "net_largemid").toFloat()
        val netMid = mFieldsUtil!!.getLong(jsonArray, "net_mid").toFloat()
        val netSmall = mFieldsUtil!!.getLong(jsonArray, "net_small").toFloat()

        val d1 = netLargest + netLarge
        val d2 = netLargeMid + netMid

        val netInfStr = StockFieldUtils.formatDecimalAlt(netInf.toDouble())
        val large = StockFieldUtils.formatDecimalAlt(d1.toDouble())
        val mid = StockFieldUtils.formatDecimalAlt(d2.toDouble())
        val small = StockFieldUtils.formatDecimalAlt(netSmall.toDouble())

        data1.add("机:")
        data1.add(netInfStr)

        data1.add("大:")
        data1.add(large)

        data1.add("中:")
        data1.add(mid)

        data1.add("散:")
        data1.add(small)

        // Colours pair up with data1 entries. Each label uses its series line colour, and each
        // value is coloured by its sign through getNonNegativeColor.
        color1.add(k_track_1)
        color1.add(ThemeColors.getInstance().getNonNegativeColor(netInf))
        color1.add(k_track_2)
        color1.add(ThemeColors.getInstance().getNonNegativeColor(d1))
        color1.add(k_track_3)
        color1.add(ThemeColors.getInstance().getNonNegativeColor(d2))
        color1.add(k_track_4)
        color1.add(ThemeColors.getInstance().getNonNegativeColor(netSmall))

        return FontData(data1, color1)
    }


}
