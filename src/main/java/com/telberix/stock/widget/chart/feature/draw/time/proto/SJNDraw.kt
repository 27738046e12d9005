/*
 * Draws a summed line and the a1, b1 and c1 lines from a list of SjnData records on a time chart
 * built on BaseDraw2. initCaluData stores the list reference. caluMaxMin scans it for the vertical
 * range. caluData turns each record into one point per series and picks one theme color per
 * series, caching them in the list fields. onDraw strokes only what caluData last cached, and
 * getData maps a chart slot back to a record to build tooltip text.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.SjnData
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class SJNDraw : BaseDraw2() {

    // 数据
    var mDataList: MutableList<SjnData>? = null

    // 数据起始位置
    var mStartIndex = 0

    // 绘制原始数据
    // 总线的绘制点集合
    var mTotalDrawList = ArrayList<PointF>(0)

    // A1的绘制点集合
    var mA1DrawList = ArrayList<PointF>(0)

    // B1的绘制点集合
    var mB1DrawList = ArrayList<PointF>(0)

    // C1的绘制点集合
    var mC1DrawList = ArrayList<PointF>(0)

    // 总线的绘制颜色集合
    var mTotalDrawClorList = ArrayList<Int>(0)

    // A1的绘制颜色集合
    var mA1DrawClorList = ArrayList<Int>(0)

    // B1的绘制颜色集合
    var mB1DrawClorList = ArrayList<Int>(0)

    // C1的绘制颜色集合
    var mC1DrawClorList = ArrayList<Int>(0)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val pt = Paint()
        pt.strokeWidth = DEFAULT_BORDER_WIDTH
        pt.style = Paint.Style.STROKE
        //字体大小
        pt.textSize = textSize
        pt.isAntiAlias = true // 开启抗锯齿

        // 总线
        drawLine(mTotalDrawList, mTotalDrawClorList, pt, canvas)
        // A1
        drawLine(mA1DrawList, mA1DrawClorList, pt, canvas)
        // B1
        drawLine(mB1DrawList, mB1DrawClorList, pt, canvas)
        // C1
        drawLine(mC1DrawList, mC1DrawClorList, pt, canvas)
    }

    override fun caluData() {
        // Every list is rebuilt from scratch, otherwise points from an earlier pass would pile up
        // behind the new ones.
        mTotalDrawList.clear()
        mA1DrawList.clear()
        mB1DrawList.clear()
        mC1DrawList.clear()
        mTotalDrawClorList.clear()
        mA1DrawClorList.clear()
        mB1DrawClorList.clear()
        mC1DrawClorList.clear()
        mStartIndex = 0
        var is925 = false
        if (StringUtils.sizeOf(mDataList) != 0) {
            is925 = StringUtils.equals(mDataList!![0].min_time, "0925")
        }
        // In call-auction mode the first record is placed at slot 10 if it is the "0925" record
        // and at slot 11 otherwise. Outside that mode the "0925" record is dropped from the list
        // itself, which is the caller's list as stored by initCaluData, so later passes and
        // getData no longer see it.
        if (isCallAuction) {
            mStartIndex = if (is925) {
                10
            } else {
                11
            }
        } else {
            if (is925) {
                mDataList?.removeAt(0)
            }
        }
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in 0 until mDataList!!.size) {
            val totalLine = mDataList!![i].integral_sum
            val a1Line = mDataList!![i].a1
            val b1Line = mDataList!![i].b1
            val c1Line = mDataList!![i].c1
            // The x slot is offset by mStartIndex, e.g. with a "0925" auction start, record 0
            // lands at slot 10.
            val position = getPositionLine(mStartIndex + i)
            mTotalDrawList.add(PointF(position, getChartY(totalLine)))
            mA1DrawList.add(PointF(position, getChartY(a1Line)))
            mB1DrawList.add(PointF(position, getChartY(b1Line)))
            mC1DrawList.add(PointF(position, getChartY(c1Line)))
        }
        // Each series gets a single color entry, in the same order as the tooltip colors in
        // getData.
        mTotalDrawClorList.add(ThemeColors.getInstance().redColor)
        mA1DrawClorList.add(ThemeColors.getInstance().whiteColor)
        mB1DrawClorList.add(ThemeColors.getInstance().yellowColor)
        mC1DrawClorList.add(ThemeColors.getInstance().blueColor)
    }

    fun initCaluData(
        dataList: MutableList<SjnData>?
    ) {
        this.mDataList = dataList
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // Max starts at the lowest float so the first value always replaces it. Min starts at -10,
        // so the range floor is never above -10 even when every value is higher.
        maxPx = -Float.MAX_VALUE
        minPx = -10f
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in 0 until (mDataList!!.size)) {
            val totalLine = mDataList!![i].integral_sum
            val a1Line = mDataList!![i].a1
            val b1Line = mDataList!![i].b1
            val c1Line = mDataList!![i].c1
            if (a1Line >= maxPx) {
                maxPx = a1Line
            }
            if (a1Line < minPx) {
                minPx = a1Line
            }
            if (b1Line >= maxPx) {
                maxPx = b1Line
            }
            if (b1Line < minPx) {
                minPx = b1Line
            }
            if (c1Line >= maxPx) {
                maxPx = c1Line
            }
            if (c1Line < minPx) {
                minPx = c1Line
            }
            if (totalLine >= maxPx) {
                maxPx = totalLine
            }
            if (totalLine < minPx) {
                minPx = totalLine
            }
        }
        // 容错处理
        if (maxPx == minPx) {
            maxPx += 1
            minPx -= 1
        }
    }

    override fun getData(position: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        // The position is a chart slot, so mStartIndex is subtracted to get a record index. Slots
        // before the data give an empty FontData, and slots past the end clamp to the last record.
        // For example, with a start of 11 and 240 records, slot 11 maps to record 0 and slot 500
        // maps to record 239.
        var p = position - mStartIndex
        if (p < 0 || size == 0) {
            return FontData()
        }
        if (p > size - 1) {
            p = size - 1
        }
        val data = mDataList!![p]
        val a1 = data.a1
        val b1 = data.b1
        val c1 = data.c1
        val fontData = FontData()
        // The tooltip total is recomputed from a1+b1+c1 instead of integral_sum and floored at
        // -10. For example, -8, -3 and 0 sum to -11, which is shown as -10.00.
        var totalLine = a1 + b1 + c1
        if (totalLine <= -10) {
            totalLine = -10f
        }
        fontData.stringList.add(" 积分总和: " + NumberFormatUtils.formatFloatTwoDecimals(totalLine))
        fontData.stringList.add(" a1: " + NumberFormatUtils.formatFloatTwoDecimals(a1))
        fontData.stringList.add(" b1: " + NumberFormatUtils.formatFloatTwoDecimals(b1))
        fontData.stringList.add(" c1: " + NumberFormatUtils.formatFloatTwoDecimals(c1))
        fontData.colorList.add(ThemeColors.getInstance().redColor)
        fontData.colorList.add(ThemeColors.getInstance().whiteColor)
        fontData.colorList.add(ThemeColors.getInstance().yellowColor)
        fontData.colorList.add(ThemeColors.getInstance().blueColor)
        return fontData
    }
}
