/*
 * Plots the catch_demon values of a ZyxsData list as a colored line on the time chart and supplies
 * the readout for a touched position. initCaluData stores the list, caluMaxMin widens the
 * inherited range, caluData builds points and colors, and onDraw strokes them. mStartIndex, set in
 * caluData, links record indexes to chart positions for both the line and getData.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.ZyxsData
import com.torvalio.lib.util.StringUtils

/**
 * 分时图中的捉妖系数线
 */
class MonsterRadioDraw : BaseDraw2() {

    /**
     * Stored by reference, so when caluData removes the first entry the caller's list changes too.
     */
    var mDataList: MutableList<ZyxsData>? = null

    var mDrawList = ArrayList<PointF>(0)
    var mDrawColorList = ArrayList<Int>(0)

    var mStartIndex: Int = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_MONSTER_RADIO
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        var drawSize = StringUtils.sizeOf(mDrawList)
        if (drawSize == 0) {
            return
        }

        var paint: Paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize.toFloat()
        paint.isAntiAlias = true

        drawLine(mDrawList, mDrawColorList, paint, canvas)
    }

    override fun caluData() {
        mDrawList.clear()
        mDrawColorList.clear()

        // The emptiness check runs after the 0925 handling, so a list holding only that record
        // ends with no points.
        mStartIndex = 0

        // 首条数据是否为 09:25 集合竞价数据
        var exit09: Boolean = if (StringUtils.sizeOf(mDataList) != 0) {
            StringUtils.equals(mDataList!![0].min_time, "0925")
        } else {
            false
        }
        // In call-auction mode the records start at position 10 or 11, depending on whether the
        // 0925 record is present; in any other mode that record is dropped and plotting starts at
        // position 0.
        if (isCallAuction)
            if (exit09) {
                mStartIndex = 10
            } else {
                mStartIndex = 11
            }
        else {
            if (exit09) {
                mDataList?.removeAt(0)
            }
        }

        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        for (i in 0 until mDataList!!.size) {
            var curValue = mDataList!![i].catch_demon

            var posX = getPositionLine(mStartIndex + i)

            // There are three color bands: 22 and above is red, 10 and below is green, and
            // anything in between is yellow, e.g. 15 is yellow.
            if (curValue >= 22) {
                mDrawColorList.add(ThemeColors.getInstance().redColor)
            } else if (curValue <= 10) {
                mDrawColorList.add(ThemeColors.getInstance().greenColor)
            } else {
                mDrawColorList.add(ThemeColors.getInstance().yellowColor)
            }

            // Values are plotted unscaled, matching the raw values caluMaxMin compares.
            mDrawList.add(PointF(posX, getChartY(curValue)))
        }
    }

    override fun getData(position: Int): FontData {
        var length = StringUtils.sizeOf(mDataList)
        // Maps a position to a record index, clamped to the last record; a position before
        // mStartIndex, or an empty list, returns an empty FontData.
        var pos = position - mStartIndex

        var list = ArrayList<String>(0)
        var colorList = ArrayList<Int>(0)

        if (pos >= 0 && length != 0) {
            if (pos > length - 1) {
                pos = length - 1
            }

            var zyxsData = mDataList!![pos]
            var catchDemonStr = zyxsData.catch_demon
            var ktpgStr = zyxsData.disk

            var catchDemonStr1 = "捉妖系数:$catchDemonStr"
            var ktpgStr1 = "控盘盘感:$ktpgStr"
            // Both values are joined into one string, so there is a single color, picked by the
            // same bands as the line.
            list.add("$catchDemonStr1$ktpgStr1")

            if (catchDemonStr >= 22) {
                colorList.add(ThemeColors.getInstance().redColor)
            } else if (catchDemonStr <= 10) {
                colorList.add(ThemeColors.getInstance().greenColor)
            } else {
                colorList.add(ThemeColors.getInstance().yellowColor)
            }

        }

        return FontData(list, colorList)

    }


    fun initCaluData(dataList: MutableList<ZyxsData>) {
        mDataList = dataList
    }


    /**
     * Only widens the superclass range and never resets it; a 0925 record that caluData has not
     * yet removed is counted.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()

        var dataSize = StringUtils.sizeOf(mDataList)
        if (dataSize == 0) {
            return
        }

        for (i in 0 until dataSize) {
            var biasValue = mDataList!![i].catch_demon

            if (biasValue > maxPx) maxPx = biasValue
            if (biasValue < minPx) minPx = biasValue
        }
    }


}
