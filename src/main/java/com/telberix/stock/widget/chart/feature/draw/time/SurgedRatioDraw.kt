/*
 * Draws a limit-up probability line on the time chart and gives tooltip text for a chart position,
 * both only when the user holds the matching permission. initCaluData must run first to set the
 * rows and field lookup, because caluData, caluMaxMin and getData dereference them with !!.
 * caluData turns each row's surged_ratio into chart points and per-point colours. onDraw then
 * draws them. getData maps a chart position back to a row by subtracting mStartIndex.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseVipDraw
import com.module.chart.draw.FontData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.sizeOf

class SurgedRatioDraw: BaseVipDraw() {

    var mDataList: List<JsonArray>? = null
    var mFieldsUtil : BaseFieldsUtil? = null
    /**
     * Set to 10 or 11 only when call-auction time is shown, otherwise 0.
     */
    var mStartIndex = 0 // 数据开始下标

    var mSurgedDrawList = arrayListOf<PointF>()
    /**
     * Filled by caluData with one colour per row plus a leading white, so it is one entry longer
     * than the row count.
     */
    var mDrawColorList = arrayListOf<Int>()

    init {
        lineDataType = LineEnum.LineDataType.TIME_SURGED_RATIO
        setImageVip(R.drawable.icon_limit_probability)
        setTextVip("AI涨停板概率")
    }

    override fun getPermitted(): Boolean {
        return AppPrefs.getPermissionModel().ailimit.isOwn()
    }

    override fun onClickVipIcon() {
        ARouter
            .getInstance()
            .build("/web/content/activity")
            .withLong(IntentKeys.INTENT_WEB_FROM, 65544L)
            .withInt(IntentKeys.INTENT_TYPE, 1)
            .navigation()
    }

    /**
     * Draws nothing when caluData produced no points or the permission is missing.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (mSurgedDrawList.sizeOf() == 0) {
            return
        }

        if (!getPermitted()) {
            return
        }

        val paint = Paint().apply {
            strokeWidth = DEFAULT_BORDER_WIDTH
            style = Paint.Style.STROKE
            textSize = this@SurgedRatioDraw.textSize
            isAntiAlias = true
            color = ColorData.getInstance().redColor
        }

        drawLine(mSurgedDrawList, mDrawColorList, paint, canvas)
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mDrawColorList.clear()
        mStartIndex = 0

        // Column 0 of the first row holds the timestamp. With no rows it is empty, so has0925 is
        // false.
        val firstData = if (mDataList.sizeOf() != 0) mDataList!![0][0].asString!! else "" // 数据从09:25开始，则需要把集合第一个参数丢掉
        val has0925 = firstData.contains("0925")
        // With the auction shown, a 09:25 row starts the line at offset 10, otherwise at offset
        // 11.
        if (isCallAuction) { // 需要显示集合竞价，从09:15开始显示，计算数据开始的下标
            mStartIndex = if (has0925) {
                10
            } else {
                11
            }
        } else {
            if (has0925) { // 不显示集合竞价，把第一个时间戳去掉
                // This replaces mDataList itself, so caluMaxMin and getData also see the list
                // without the 09:25 row.
                mDataList = mDataList!!.subList(1, mDataList!!.size) // 去掉09:25
            }
        }
        val data = arrayListOf<Float>()
        val surgedIndex = mFieldsUtil!!.getIndex("surged_ratio")
        for (i in mDataList!!.indices) {
            val ratio = mDataList!![i]
            val value = mFieldsUtil!!.getFloat(ratio, surgedIndex)
            data.add(value)

            // 50 or more is red, so 50 is red and 49.9 is white.
            if (value >= 50f) {
                mDrawColorList.add(ColorData.getInstance().redColor)
            } else {
                mDrawColorList.add(ColorData.getInstance().whiteColor)
            }
        }
        mDrawColorList.add(0, ColorData.getInstance().whiteColor)
        mSurgedDrawList = getLineList(data, mStartIndex)
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    /**
     * Raises maxPx to the largest surged_ratio while pinning the floor at 0, so the axis spans
     * from 0 up to the peak probability.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        val surgedIndex = mFieldsUtil!!.getIndex("surged_ratio")
        for (i in mDataList!!.indices) {
            val data = mDataList!![i]
            val value = mFieldsUtil!!.getFloat(data, surgedIndex)
            if (value > maxPx) {
                maxPx = value
            }
            if (value > maxPx) {
                maxPx = value
            }
        }
        // 涨停概率的极值
        minPx = 0f
    }

    override fun getData(position: Int): FontData {
        val size = mDataList.sizeOf() - 1
        // Example: position 15 with mStartIndex 10 gives row 5.
        var dataIndex = position - mStartIndex
        val data = arrayListOf<String>()
        val color = arrayListOf<Int>()
        // Without permission the tooltip lines and colours are both empty.
        if (!getPermitted()) {
            return FontData(data, color)
        }
        if (dataIndex >= 0 && size >= 0) {
            // Positions past the last row clamp to the last row. Negative indexes, or an empty
            // list, leave the tooltip empty.
            if (dataIndex > size) {
                dataIndex = size
            }

            val ratio = mDataList!![dataIndex]
            val value = mFieldsUtil!!.getFloat(ratio, "surged_ratio")
            data.add("涨停概率: ${NumberFormatUtils.formatFloatPercent(value)}")
            if (value >= 50f) {
                color.add(ColorData.getInstance().redColor)
            } else {
                color.add(ColorData.getInstance().whiteColor)
            }
        }
        return FontData(data, color)
    }
}
