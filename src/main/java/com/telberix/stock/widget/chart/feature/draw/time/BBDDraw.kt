/*
 * Turns rows of intraday quote data into a colored polyline for either the BBD series or the
 * turnOverAll series, and supplies the caption text for a chosen position. initCaluData stores the
 * rows, the field accessor and the key, and it must run before caluData, caluMaxMin or getData,
 * because they dereference those fields with !!. caluData fills the shared mDrawList and
 * mDrawColorList, which onDraw hands to drawLine. caluMaxMin widens the value range over the field
 * named by mKeyValue. getData maps a chart position back to a row through mStartIndex.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.FieldsUtil

/**
 * Description: 分时图中的BBD及通吃率绘制
 */
class BBDDraw : BaseDraw2() {
    //存储数据对象的集合
    var mDataList: List<JsonArray>? = null

    //点的位置集合
    var mDrawList: ArrayList<PointF>

    //存储画笔的颜色集合
    var mDrawColorList: ArrayList<Int>
    /**
     * Reads BBD, turnOverAll, intensity and generic float values out of each JsonArray row.
     */
    var mFieldsUtil: FieldsUtil? = null

    /**
     * 当前的显示的属性
     */
    var mKeyValue: String? = null

    /**
     * 作为 绘画时的 数据从何时开始执行
     */
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_DDE
        mDrawList = ArrayList(0)
        mDrawColorList = ArrayList(0)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has produced points.
        if (StringUtils.sizeOf(mDrawList) == 0) {
            return
        }
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        drawLine(mDrawList, mDrawColorList, paint, canvas)
    }

    //计算主方法
    override fun caluData() {
        // Both lists and the offset are reset so that repeated calls rebuild the series instead of
        // appending to it.
        mDrawList.clear()
        mDrawColorList.clear()
        mStartIndex = 0
        // Only the first row is checked: the flag is true when its first element contains "0925".
        val hasZeroEle: Boolean = if (StringUtils.sizeOf(mDataList) == 0) {
            false
        } else {
            mDataList!![0].get(0).asString!!.contains("0925")
        }
        // In call-auction mode every row is kept, but the series is shifted right: row i is
        // plotted at slot 10+i when the flagged row is present, otherwise at 11+i.
        if (isCallAuction) {
            //集合竞价时的起始位置
            mStartIndex = if (hasZeroEle) 10 else 11
        } else {
            // This replaces mDataList itself with a sublist starting at row 1, so later caluMaxMin
            // and getData calls see the trimmed list.
            if (hasZeroEle) {
                mDataList = mDataList!!.subList(
                    1,
                    mDataList!!.lastIndex
                )
            }
        }
        for (i in mDataList!!.indices) {
            val lineData = mDataList!![i]
            val bbd = mFieldsUtil!!.getBBD(lineData)
            val turnOverAll = mFieldsUtil!!.getTurnOverAll(lineData)
            val x = getPositionLine(mStartIndex + i)
            // Under the key "bbd" every point is white. Otherwise the color follows the sign of
            // turnOverAll: for example, 0.0 gives purple and -0.3 gives white.
            if (StringUtils.equals(mKeyValue, "bbd")) {
                mDrawColorList.add(ColorData.getInstance().whiteColor)
                mDrawList.add(PointF(x, getChartY(bbd)))
            } else {
                if (turnOverAll >= 0) {
                    mDrawColorList.add(ColorData.getInstance().purpleColor)
                } else {
                    mDrawColorList.add(ColorData.getInstance().whiteColor)
                }
                mDrawList.add(PointF(x, getChartY(turnOverAll)))
            }
        }
    }

    /**
     * 初始化数据
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil, keyValue: String) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
        mKeyValue = keyValue
    }

    /**
     * Starts from the range set by the base class and widens it to cover every row's value for
     * mKeyValue.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        for (i in mDataList!!.indices) {
            val item = mDataList!![i]
            val value = mFieldsUtil!!.getFloat(item, mKeyValue)
            if (value > maxPx) {
                maxPx = value
            }
            if (value < minPx) {
                minPx = value
            }
        }
        // A flat series, for example all values equal to 2.0, becomes the range 1.0 to 3.0, so the
        // range never has zero height.
        if (maxPx == minPx) {
            maxPx = maxPx + 1
            minPx = minPx - 1
        }
    }

    override fun getData(position: Int): FontData {
        var position = position
        val size = StringUtils.sizeOf(mDataList)
        // Positions before mStartIndex, or an empty list, give an empty FontData. With mStartIndex
        // 10, position 12 reads row 2.
        if (position - mStartIndex < 0 || size == 0) {
            return FontData()
        }
        position -= mStartIndex
        // Positions past the end are clamped to the last row: with 5 rows, position 20 reads row
        // 4.
        if (position > size - 1) {
            position = size - 1
        }
        val item = mDataList!![position]
        val fontDataList: MutableList<String> = ArrayList(0)
        val fontColorList: MutableList<Int> = ArrayList(0)
        if (StringUtils.equals(mKeyValue, "bbd")) {
            fontDataList.add(
                " BBD:" + QuoteFormatUtils.formatTwoDecimalsFloat(
                    mFieldsUtil!!.getBBD(
                        item
                    )
                )
            )
            fontColorList.add(ColorData.getInstance().whiteColor)
        } else {
            val turnOverAll = mFieldsUtil!!.getTurnOverAll(item)
            val txt1 = "通吃率:" + QuoteFormatUtils.formatTwoDecimalsFloat(turnOverAll)
            val txt2 = " 强度:" + QuoteFormatUtils.formatTwoDecimalsFloat(
                mFieldsUtil!!.getIntensity(
                    item
                )
            )
            // In this mode BBD is shown as an integer with the 手 suffix, not with two decimals.
            val txt3 = " BBD:" + QuoteFormatUtils.formatInteger(mFieldsUtil!!.getBBD(item).toDouble()) + "手"
            fontDataList.add(txt1)
            fontDataList.add(txt2)
            fontDataList.add(txt3)
            // The first line follows the sign of turnOverAll, the intensity line is always purple
            // and the BBD line is always white.
            if (turnOverAll >= 0) {
                fontColorList.add(ColorData.getInstance().purpleColor)
                fontColorList.add(ColorData.getInstance().purpleColor)
            } else {
                fontColorList.add(ColorData.getInstance().whiteColor)
                fontColorList.add(ColorData.getInstance().purpleColor)
            }
            fontColorList.add(ColorData.getInstance().whiteColor)
        }
        return FontData(fontDataList, fontColorList)
    }
}
