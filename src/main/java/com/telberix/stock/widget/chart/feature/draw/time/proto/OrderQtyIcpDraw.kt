/*
 * Draws two intraday lines from OrderQtyIcpData rows, red for icp_up_indent_qty and green for
 * icp_down_venture_qty, and shows them only when getPermitted is true. Rows come in through
 * initCaluData. caluData then turns them into screen points with the inherited getLineList, offset
 * by mStatrtIndex, and caluMaxMin widens the shared maxPx/minPx over both fields. onDraw strokes
 * the prepared point lists, and getData maps a cursor index back to a row to build the tooltip
 * text.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseVipDraw
import com.module.chart.draw.FontData
import com.module.chart.time.OrderQtyIcpData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

/**
 * 涨停板敢死队：涨停累计委笔（红色）与跌停累计委笔（绿色）分时线
 */
class OrderQtyIcpDraw : BaseVipDraw() {

    /**
     * Holds the same list object the caller passes to initCaluData, so a row removed in caluData
     * is also gone from the caller's list.
     */
    var mDataList: MutableList<OrderQtyIcpData>? = null
    var mSurgedDrawList = ArrayList<PointF>(0) //涨停委买
    var mDeclineDrawList = ArrayList<PointF>(0) //跌停委卖
    /**
     * Also subtracted from the cursor index in getData, so tooltip rows line up with the shifted
     * points.
     */
    var mStatrtIndex = 0 // 数据开始index


    init {
        lineDataType = LineEnum.LineDataType.TIME_ORDER_QTY_ICP
        setImageVip(R.drawable.icon_daily_limit_death_squad)
        setTextVip("涨停板敢死队")
    }

    override fun getPermitted(): Boolean {
        return AppPrefs.getPermissionModel().lv2gsd.isOwn
    }

    override fun onClickVipIcon() {
        ARouter.getInstance().build("/web/content/activity")
            .withLong(IntentKeys.INTENT_WEB_FROM, 65544L)
            .withInt(IntentKeys.INTENT_TYPE, 2)
            .navigation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // caluData builds both point lists from the same rows, so they are empty together and
        // checking one is enough.
        if (mSurgedDrawList.size == 0) return
        if (!getPermitted()) return // 权限不够 返回不执行

        val mPaint = Paint()
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH.toFloat()
        mPaint.style = Paint.Style.STROKE
        mPaint.textSize = textSize
        mPaint.isAntiAlias = true
        mPaint.color = ColorData.getInstance().greenColor
        // The green line is drawn first so the red line covers it where they overlap.
        drawLine(mDeclineDrawList, mPaint, canvas)
        mPaint.color = ColorData.getInstance().redColor
        drawLine(mSurgedDrawList, mPaint, canvas)
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mDeclineDrawList.clear()
        mStatrtIndex = 0
        // 首条数据为 09:25 集合竞价
        val includedAuction = StringUtils.sizeOf(mDataList) != 0 && StringUtils.equals(mDataList!![0].min_time, "0925")
        // With isCallAuction the start index is 10 if a 0925 row is present and 11 if not. Without
        // it, the 0925 row is dropped and is never plotted.
        if (isCallAuction) {
            mStatrtIndex = if (includedAuction) 10 else 11
        } else {
            if (includedAuction) {
                mDataList?.removeAt(0)
            }
        }
        // Removing the auction row can leave a one-row list empty, so this check comes after the
        // removal.
        if (StringUtils.sizeOf(mDataList) == 0) return
        val surgedList = ArrayList<Float>(0)
        val declineList = ArrayList<Float>(0)
        mDataList!!.forEach {
            val icp_up_indent_qty = it.icp_up_indent_qty
            val icp_down_venture_qty = it.icp_down_venture_qty
            surgedList.add(icp_up_indent_qty.toFloat())
            declineList.add(icp_down_venture_qty.toFloat())
        }
        // getLineList returns new lists that replace the ones cleared at the top.
        mSurgedDrawList = getLineList(surgedList, mStatrtIndex)
        mDeclineDrawList = getLineList(declineList, mStatrtIndex)
    }

    fun initCaluData(dataList: MutableList<OrderQtyIcpData>) {
        mDataList = dataList
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) return

        // Both fields widen one shared range, so the red and green lines use the same vertical
        // scale.
        mDataList!!.forEach {
            val icp_up_indent_qty = it.icp_up_indent_qty
            val icp_down_venture_qty = it.icp_down_venture_qty
            val surgedAmount = icp_up_indent_qty.toFloat()
            if (surgedAmount > maxPx) maxPx = surgedAmount
            if (surgedAmount < minPx) minPx = surgedAmount

            val declineAmount = icp_down_venture_qty.toFloat()
            if (declineAmount > maxPx) maxPx = declineAmount
            if (declineAmount < minPx) minPx = declineAmount

        }
    }

    override fun getData(index: Int): FontData {
        var dataIndex = index
        val size = StringUtils.sizeOf(mDataList)
        // Example: with mStatrtIndex 10, cursor index 15 reads row 5 and index 9 gives empty tips.
        // An index past the end is clamped to the last row.
        dataIndex -= mStatrtIndex
        val tips = ArrayList<String>(0)
        val tipsColor = ArrayList<Int>(0)
        if (!getPermitted()) return FontData(tips, tipsColor) // 权限不够 返回空
        if (dataIndex < 0) return FontData(tips, tipsColor)
        if (size == 0) return FontData(tips, tipsColor)

        if (dataIndex >= size) dataIndex = size - 1

        val data = mDataList!![dataIndex]
        val icp_up_indent_qty = data.icp_up_indent_qty
        val icp_down_venture_qty = data.icp_down_venture_qty

        tips.add("涨停累计委笔: ${NumberFormatUtils.formatLongAmount(icp_up_indent_qty)}")
        tips.add(" 跌停累计委笔: ${NumberFormatUtils.formatLongAmount(icp_down_venture_qty)}")
        tipsColor.add(ColorData.getInstance().redColor)
        tipsColor.add(ColorData.getInstance().greenColor)

        return FontData(tips, tipsColor)
    }
}
