/*
 * Draws one red line of the cumulative i_icp_indent_amount values and supplies tooltip text for a
 * touched position, but only when the user owns the lv2limit permission. initCaluData stores the
 * data list. caluData turns the list into screen points in mSurgedDrawList through getLineList
 * with a start offset, and onDraw strokes those points. caluMaxMin widens the inherited
 * maxPx/minPx to cover the amounts. mStatrtIndex is set in caluData and read by getData to map a
 * chart position back to a list index.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseVipDraw
import com.module.chart.draw.FontData
import com.module.chart.time.IndentIcpData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

import java.util.ArrayList

/**
 * 游资涨停板
 */
class IndentIcpDraw : BaseVipDraw() {
    var mDataList: MutableList<IndentIcpData>? = null
    /**
     * Chart-position offset of the first list entry; getData subtracts it, so positions before it
     * give empty text.
     */
    var mStatrtIndex = 0
    /**
     * Points built by caluData and read by onDraw; caluData clears it first and then replaces it
     * when there is data.
     */
    var mSurgedDrawList: ArrayList<PointF>

    init {
        lineDataType = LineEnum.LineDataType.TIME_INDENT_ICP
        setImageVip(R.drawable.icon_hot_money_daily_limit)
        setTextVip("游资涨停板")
        mSurgedDrawList = ArrayList(0)
    }

    public override fun getPermitted(): Boolean {
        return AppPrefs.getPermissionModel().lv2limit.isOwn()
    }

    public override fun onClickVipIcon() {
        ARouter.getInstance().build("/web/content/activity").withLong(IntentKeys.INTENT_WEB_FROM, 65544L).withInt(IntentKeys.INTENT_TYPE, 3).navigation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has produced points, and the permission check below also
        // hides the line for users without lv2limit.
        if (0 == StringUtils.sizeOf(mSurgedDrawList)) {
            return
        }

        if (!getPermitted()) {
            return
        }

        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH.toFloat()
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize.toFloat()
        paint.isAntiAlias = true

        paint.color = ColorData.getInstance().redColor

        drawLine(mSurgedDrawList, paint, canvas)
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mStatrtIndex = 0
        // True only when the list is non-empty and its first entry's min_time is "0925"; the size
        // check runs first so index 0 is never read on an empty list.
        val haveBeginData =
                0 != StringUtils.sizeOf(mDataList) && StringUtils.equals(mDataList!![0].min_time, "0925")
        // With call auction the entry is kept and only the offset changes, to 10 when it is
        // present and 11 when not. Without call auction the entry is removed from the list passed
        // to initCaluData, and the offset stays 0.
        if (isCallAuction) {
            if (haveBeginData) {
                mStatrtIndex = 10
            } else {
                mStatrtIndex = 11
            }
        } else {
            if (haveBeginData) {
                if (null != mDataList) {
                    mDataList!!.removeAt(0)
                }
            }
        }
        // The removal above can empty a one-entry list, so the size is checked again.
        if (0 == StringUtils.sizeOf(mDataList)) {
            return
        }

        val lineData = ArrayList<Float>(0)
        for (i in mDataList!!.indices) {
            val indentIcpData = mDataList!![i]
            val indentIcpAmount = indentIcpData.i_icp_indent_amount.toFloat()
            lineData.add(indentIcpAmount)
        }

        mSurgedDrawList = getLineList(lineData, mStatrtIndex)
    }

    fun initCaluData(dataList: MutableList<IndentIcpData>) {
        mDataList = dataList
    }

    /**
     * Keeps the range left by super and only widens it; for example, amounts 500 and 2000 with an
     * inherited range of 0..1000 give 0..2000.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        if (0 == StringUtils.sizeOf(mDataList)) {
            return
        }
        for (i in mDataList!!.indices) {
            val drawIndex: Int = i
            val indentIcpData = mDataList!![drawIndex]
            val indentIcpAmount = indentIcpData.i_icp_indent_amount.toFloat()
            if (indentIcpAmount > maxPx) {
                maxPx = indentIcpAmount
            }
            if (indentIcpAmount < minPx) {
                minPx = indentIcpAmount
            }
        }
    }

    /**
     * Returns one red line of text, or empty lists when the user is not permitted, when the
     * position falls before the offset, or when there is no data.
     */
    override fun getData(position: Int): FontData {
        var length = StringUtils.sizeOf(mDataList)
        var i = position - mStatrtIndex
        val textList = ArrayList<String>(0)
        val colorList = ArrayList<Int>(0)
        if (!getPermitted()) {
            return FontData(textList, colorList)
        }
        if (i < 0) {
            return FontData(textList, colorList)
        }

        if (0 == length) {
            return FontData(textList, colorList)
        }
        // Positions past the data clamp to the last entry: position 15 with offset 10 gives index
        // 5, and with 3 entries that becomes index 2.
        length--
        i = if (i > length) length else i
        val indentIcpData = mDataList!![i]
        val indent_icp_indent_amount = indentIcpData.i_icp_indent_amount
        val indent_icp_indent_money = indentIcpData.i_icp_indent_money

        // 委买量统计单位是股，显示需转化为手
        var text = "累计委买量: " + NumberFormatUtils.formatLongAmount(indent_icp_indent_amount / StockCommonData.share_per_hand) + "手 "
        text += "额: " + NumberFormatUtils.formatFloatAmount(indent_icp_indent_money)
        textList.add(text)
        colorList.add(ColorData.getInstance().redColor)
        return FontData(textList, colorList)
    }
}
