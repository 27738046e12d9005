/*
 * Draws two cumulative lines from OrderMoneyIcpData records: the up amounts in red and the down
 * amounts in green, shown only when the lv2gsd permission is owned. initCaluData stores the list;
 * caluMaxMin widens the base class's maxPx/minPx over both series; caluData turns each series into
 * screen points through getLineList, offset by mStatrtIndex; onDraw strokes those points. getData
 * maps a chart index back to a record and returns two labelled text lines with matching colours.
 * mStatrtIndex is set only in caluData, so getData depends on caluData having run.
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
import com.module.chart.time.OrderMoneyIcpData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

/**
 * 涨停/跌停累计量走势
 */
class OrderMoneyIcpDraw : BaseVipDraw() {

    /**
     * Held by reference, not copied, so caluData's removal of a leading record also changes the
     * caller's list.
     */
    var mDataList: MutableList<OrderMoneyIcpData>? = null
    /**
     * Rebuilt on every caluData call; onDraw uses an empty list as the signal to skip drawing.
     */
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0)
    var mDeclineDrawList: ArrayList<PointF> = ArrayList(0)
    /**
     * X-axis slot of the first record, which getData subtracts to find a record index.
     */
    var mStatrtIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_ORDER_MONEY_ICP
        imageVip = R.drawable.icon_daily_limit_death_squad
        textVip = "涨停板敢死队"
    }

    /**
     * Gates drawing, tooltip text and data alike.
     */
    override fun getPermitted(): Boolean {
        return AppPrefs.getPermissionModel().lv2gsd.isOwn
    }

    /**
     * Opens a web page through ARouter, passing the extras below.
     */
    override fun onClickVipIcon() {
        ARouter.getInstance().build("/web/content/activity")
                .withLong(IntentKeys.INTENT_WEB_FROM, 65544L)
                .withInt(IntentKeys.INTENT_TYPE, 2)
                .navigation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Only the up list is checked, so an empty up list also suppresses the down line.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) {
            return
        }
        if (!getPermitted()) return
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.color = ColorData.getInstance().greenColor
        // The down line is drawn first so the up line is painted over it wherever they overlap.
        drawLine(mDeclineDrawList, paint, canvas)
        paint.color = ColorData.getInstance().redColor
        drawLine(mSurgedDrawList, paint, canvas)
    }


    override fun caluData() {
        mSurgedDrawList.clear()
        mDeclineDrawList.clear()
        mStatrtIndex = 0
        // During call auction, a leading "0925" record starts the line at slot 10, otherwise at
        // 11. Outside call auction, that record is dropped and the line starts at slot 0.
        val callAuction = StringUtils.sizeOf(mDataList) != 0 && StringUtils.equals(mDataList!![0].min_time, "0925") //第一条是0925
        if (isCallAuction) {
            //集合竞价时的起始位置
            mStatrtIndex = if (callAuction) 10 else 11
        } else {
            if (callAuction) {//对关于特殊的时间处理
                mDataList?.removeAt(0)
            }
        }
        // Removing the only record leaves nothing to plot, so the point lists stay empty.
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val surgedShowList: MutableList<Float> = ArrayList(0)
        val declineShowList: MutableList<Float> = ArrayList(0)
        val size = mDataList!!.size
        for (i in 0 until size) {
            val data = mDataList!![i]
            val surgedAmount = data.icp_up_indent_amount
            val declineAmount = data.icp_down_venture_amount
            surgedShowList.add(surgedAmount.toFloat())
            declineShowList.add(declineAmount.toFloat())
        }
        mSurgedDrawList = getLineList(surgedShowList, mStatrtIndex)
        mDeclineDrawList = getLineList(declineShowList, mStatrtIndex)
    }

    fun initCaluData(dataList: MutableList<OrderMoneyIcpData>) {
        mDataList = dataList
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val size = mDataList!!.size
        for (i in 0 until size) {
            val data = mDataList!![i]
            val surgedAmount = data.icp_up_indent_amount
            val declineAmount = data.icp_down_venture_amount
            // The checks run after super.caluMaxMin, so they can only widen the base range, never
            // narrow it.
            if (surgedAmount > maxPx) {
                maxPx = surgedAmount.toFloat()
            }
            if (surgedAmount < minPx) {
                minPx = surgedAmount.toFloat()
            }
            if (declineAmount > maxPx) {
                maxPx = declineAmount.toFloat()
            }
            if (declineAmount < minPx) {
                minPx = declineAmount.toFloat()
            }
        }
    }

    override fun getData(index: Int): FontData {
        var _index = index
        var itemsize = StringUtils.sizeOf(mDataList)
        _index -= mStatrtIndex
        val font: MutableList<String> = ArrayList(0)
        val colors: MutableList<Int> = ArrayList(0)
        if (!getPermitted()) return FontData(font, colors)
        // Indices before mStatrtIndex return empty text, with no record shown.
        if (_index >= 0 && itemsize != 0) {
            // --itemsize makes itemsize the last valid index, so indices past the data clamp to
            // the final record. For example, with 5 records and start 10, index 20 gives 10, which
            // clamps to 4.
            if (_index > --itemsize) {
                _index = itemsize
            }
            val data = mDataList!![_index]
            val surgedAmount = data.icp_up_indent_amount
            val surgedMoney = data.icp_up_indent_money.toFloat()
            val declineAmount = data.icp_down_venture_amount
            val declineMoney = data.icp_down_venture_money.toFloat()
            // Raw amounts are divided by StockCommonData.share_per_hand so they show as a count of
            // 手.
            val surgedAmountFormart = NumberFormatUtils.formatLongAmount(surgedAmount / StockCommonData.share_per_hand) + "手 "
            val surgedMoneyFormart = NumberFormatUtils.formatFloatAmount(surgedMoney) + " "
            val declineAmountFormart = NumberFormatUtils.formatLongAmount(declineAmount / StockCommonData.share_per_hand) + "手 "
            val declineMoneyFormart = NumberFormatUtils.formatFloatAmount(declineMoney) + " "
            font.add("涨停累计量: $surgedAmountFormart" + "额: " + surgedMoneyFormart)
            font.add("跌停累计量: $declineAmountFormart" + "额: " + declineMoneyFormart)
            colors.add(ColorData.getInstance().redColor)
            colors.add(ColorData.getInstance().greenColor)
        }
        return FontData(font, colors)
    }
}
