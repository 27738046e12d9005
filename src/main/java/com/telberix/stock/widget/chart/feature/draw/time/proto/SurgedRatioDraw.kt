/*
 * Draws a line of each record's surged_ratio value as a permission-gated chart layer, and supplies
 * tooltip text for a touched position. initCaluData stores the records. caluData aligns them to
 * the call-auction layout and turns them into points plus a per-point colour list: red for values
 * of 50 or more, white for the rest. caluMaxMin sets the value range. onDraw and getData then read
 * the points, mDataList and mStatrtIndex that caluData left, so they show stale or empty output
 * until caluData has run on the current records.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ThemeColors
import com.module.chart.LineEnum
import com.module.chart.draw.BaseVipDraw
import com.module.chart.draw.FontData
import com.module.chart.time.SurgedRatioData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

/**
 * @Desc: ai涨停概率
 */
class SurgedRatioDraw : BaseVipDraw() {

    /**
     * Kept by reference, so when caluData drops a leading 0925 record it also shortens the
     * caller's list.
     */
    var mDataList: MutableList<SurgedRatioData>? = null
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0)
    /**
     * Holds one colour per record plus a leading white entry; caluData builds it and onDraw passes
     * it to drawLine with the points.
     */
    var mDrawColorList: ArrayList<Int> = ArrayList(0)
    /**
     * Chart position of the first record; getData subtracts it to find the record under a touched
     * position.
     */
    var mStatrtIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_SURGED_RATIO
        imageVip = R.drawable.icon_limit_probability
        textVip = "AI涨停板概率"
    }

    /**
     * When this flag is false, onDraw draws nothing and getData returns empty text.
     */
    override fun getPermitted(): Boolean {
        return AppPrefs.getPermissionModel().ailimit.isOwn
    }

    /**
     * Opens the web content route with fixed extras; this layer passes type 1, while TradeIcpDraw
     * passes 3.
     */
    override fun onClickVipIcon() {
        ARouter.getInstance().build("/web/content/activity")
            .withLong(
                IntentKeys.INTENT_WEB_FROM,
                65544L
            )
            .withInt(IntentKeys.INTENT_TYPE, 1)
            .navigation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The point list is empty until caluData has built points from non-empty data, so drawing
        // stops here before then.
        if (0 == StringUtils.sizeOf(mSurgedDrawList)) {
            return
        }

        if (!getPermitted()) {
            return
        }
        // Builds a fresh stroke paint on every draw, with red as its base colour; the per-point
        // colours go to drawLine alongside it.
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.color = ThemeColors.getInstance().redColor
        drawLine(mSurgedDrawList, mDrawColorList,paint, canvas)
    }


    override fun caluData() {
        mSurgedDrawList.clear()
        mDrawColorList.clear()
        mStatrtIndex = 0
        // 首条数据是否为 09:25 集合竞价点
        val hasOpen0925 = if (0 != StringUtils.sizeOf(mDataList)) {
            StringUtils.equals(mDataList!![0].min_time, "0925")
        } else {
            false
        }
        // In call-auction mode the 0925 record stays and the line is shifted: the start is 10 when
        // that record is present and 11 when it is absent. Otherwise the start stays 0 and a
        // leading 0925 record is removed from mDataList.
        if (isCallAuction) {
            if (hasOpen0925) {
                mStatrtIndex = 10
            } else {
                mStatrtIndex = 11
            }
        } else {
            if (hasOpen0925) {
                mDataList?.removeAt(0)
            }
        }


        if (0 == StringUtils.sizeOf(mDataList)) {
            return
        }
        val dataList = ArrayList<Float>(0)
        for (i in 0 until mDataList!!.size) {
            val surgedRatioData = mDataList!![i]
            val surgedRatio = surgedRatioData.surged_ratio
            dataList.add(surgedRatio)
            // getData applies the same threshold: 50.0 is red and 49.9 is white.
            if (surgedRatio >= 50) {
                mDrawColorList.add(ThemeColors.getInstance().redColor)
            } else {
                mDrawColorList.add(ThemeColors.getInstance().whiteColor)
            }
        }
        // Inserts white ahead of the per-record colours, so 3 records give 4 colours: white, then
        // one for each record.
        mDrawColorList.add(0, ThemeColors.getInstance().whiteColor)
        // Replaces the list cleared above with getLineList's result for these values and
        // mStatrtIndex.
        mSurgedDrawList = getLineList(dataList, mStatrtIndex)
    }

    fun initCaluData(dataList: MutableList<SurgedRatioData>) {
        mDataList = dataList
    }


    /**
     * Raises maxPx above the base class's value only where a ratio exceeds it, then pins minPx to
     * 0 so the range always starts at zero whatever the data holds.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        if (0 == StringUtils.sizeOf(mDataList)) {
            return
        }

        for (i in 0 until mDataList!!.size) {
            val t = mDataList!![i]
            val cur = t.surged_ratio

            if ((cur > maxPx)) {
                maxPx = cur
            }

            if ((cur > maxPx)) {
                maxPx = cur
            }

        }
        minPx = 0F
    }

    override fun getData(position: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        // Example: with mStatrtIndex 10, position 15 maps to record 5, and position 4 gives -4,
        // which returns empty text. A position past the end, such as 300 with 240 records, is
        // clamped to record 239.
        var pos = position - mStatrtIndex
        val textList = ArrayList<String>(0)
        val textColorList = ArrayList<Int>(0)
        if (!getPermitted()) {
            return FontData(textList, textColorList)
        }
        if (pos < 0) {
            return FontData(textList, textColorList)
        }

        if (0 != size) {
            if (pos > size - 1) {
                pos = size - 1
            }
            val data = mDataList!![pos]

            val surgedRatio = data.surged_ratio

            textList.add("涨停概率: "+ NumberFormatUtils.formatFloatPercent(surgedRatio))

            if (surgedRatio >= 50) {
                textColorList.add(ThemeColors.getInstance().redColor)
            } else {
                textColorList.add(ThemeColors.getInstance().whiteColor)
            }
        }
        return FontData(textList, textColorList)
    }
}
