/*
 * Draws two lines from rows of JSON arrays: the up count in red and the down count in green, with
 * values read through the FieldsUtil helper. initCaluData must run first, because caluData,
 * caluMaxMin and getData dereference the data list and helper with !!. caluData turns the rows
 * into point lists for onDraw and sets mStartIndex. getData uses that same mStartIndex to map a
 * chart position back to a row for the text labels.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.sizeOf
import com.tools.util.project.FieldsUtil

/**
 * 功能 : 上涨数跟下跌数
 */
class UpDownDraw : BaseDraw2() {
    /*绘图数据*/
    var mSurgedDrawList = ArrayList<PointF>(0)
    var mDeclineDrawList = ArrayList<PointF>(0)
    var mStartIndex: Int = 0

    /*数据信息*/
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: FieldsUtil? = null

    init {
        lineDataType = LineEnum.LineDataType.TIME_UPDOWN
    }

    /**
     * 绘制上涨线与下跌线
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Only the up list is checked, because both lists are filled together from the same rows.
        if (mSurgedDrawList.sizeOf() == 0) {
            return
        }

        val linePaint = Paint()
        linePaint.strokeWidth = DEFAULT_BORDER_WIDTH
        linePaint.style = Paint.Style.STROKE
        linePaint.textSize = textSize
        linePaint.isAntiAlias = true

        linePaint.color = ColorData.getInstance().getRedColor()
        drawLine(mSurgedDrawList, linePaint, canvas)

        linePaint.color = ColorData.getInstance().getGreenColor()
        drawLine(mDeclineDrawList, linePaint, canvas)
    }

    override fun caluData() {

        mSurgedDrawList.clear()
        mDeclineDrawList.clear()

        val surgedList = ArrayList<Float>(0)
        val declineList = ArrayList<Float>(0)

        mStartIndex = 0

        // The first field of the first row decides the case: if it contains "0925", the list
        // begins with that extra row.
        val is0931 = if (mDataList.sizeOf() != 0) {
            mDataList!![0].get(0).asString.contains("0925")
        } else {
            false
        }

        /**
         * 集合竞价时, 设置起始下标
         */
        if (isCallAuction) {
            // During the call auction all rows are kept and the curve starts at slot 10 when the
            // "0925" row is present, otherwise at 11.
            mStartIndex = if (is0931) {
                10
            } else {
                11
            }
        } else {
            // 非集合竞价时, 去除首条 0925 数据
            if (is0931) {
                // This replaces mDataList itself, so caluMaxMin and getData later see the
                // shortened list.
                mDataList = mDataList!!.subList(1, mDataList!!.lastIndex)
            }
        }

        for (item in mDataList!!) {
            val surged = mFieldsUtil!!.getPriceUp(item).toFloat()
            val decline = mFieldsUtil!!.getPriceDown(item).toFloat()

            surgedList.add(surged)
            declineList.add(decline)
        }

        // Both series take the same mStartIndex, so they stay aligned with each other and with
        // getData.
        mSurgedDrawList = getLineList(surgedList, mStartIndex)
        mDeclineDrawList = getLineList(declineList, mStartIndex)
    }

    /**
     * 初始化数据
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        super.caluMaxMin()

        // This widens the range left by super.caluMaxMin with both series, so the two lines share
        // one vertical scale.
        for (item in mDataList!!) {
            val surged = mFieldsUtil!!.getPriceUp(item).toFloat()
            val decline = mFieldsUtil!!.getPriceDown(item).toFloat()

            if (surged > maxPx) {
                maxPx = surged
            }

            if (surged < minPx) {
                minPx = surged
            }

            if (decline > maxPx) {
                maxPx = decline
            }

            if (decline < minPx) {
                minPx = decline
            }
        }
    }

    override fun getData(position: Int): FontData {

        // This turns a chart position into a row index. For example, position 12 with mStartIndex
        // 10 reads row 2. A negative index returns empty FontData, and an index past the end is
        // clamped to the last row.
        var index = position - mStartIndex

        val sizeIndex = mDataList.sizeOf() - 1

        val dataList = ArrayList<String>(0)
        val dataColorList = ArrayList<Int>(0)

        if (index >= 0 && sizeIndex >= 0) {
            if (index > sizeIndex) {
                index = sizeIndex
            }
            val item = mDataList!![index]
            val surged = mFieldsUtil!!.getPriceUp(item).toLong()
            val decline = mFieldsUtil!!.getPriceDown(item).toLong()

            val surgedDetail = "上涨家数 : $surged"
            val declineDetail = "下跌家数 : $decline"


            dataList.add(surgedDetail)
            dataList.add(declineDetail)
            dataColorList.add(ColorData.getInstance().getRedColor())
            dataColorList.add(ColorData.getInstance().getGreenColor())

        }

        return FontData(dataList, dataColorList)
    }
}
