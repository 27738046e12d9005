/*
 * Draws the cancelled-order line on the time chart from a list of CancelOrderData given through
 * initCaluData, plotting each entry's c_order_money. caluData prepares the points with getLineList
 * after deciding where the line starts, caluMaxMin adds the same values to the base range, and
 * onDraw strokes them in the theme red. getData turns a chart index into a tooltip line with
 * cumulative and current cancelled volume and money. Nothing is drawn and no tooltip text is made
 * unless the lv2limit permission is owned.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ThemeColors
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseVipDraw
import com.module.chart.draw.FontData
import com.module.chart.time.CancelOrderData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class CancelOrderDraw : BaseVipDraw() {
    /**
     * The caller's list itself is kept, so caluData's removal of a "0925" first entry changes that
     * list too.
     */
    var mDataList: MutableList<CancelOrderData>? = null
    /**
     * Points from the last caluData run; an empty list makes onDraw skip the line.
     */
    var mSurgedDrawList:ArrayList<PointF> = ArrayList(0)

    /**
     * Subtracted from the chart index in getData; only call-auction mode sets it, to 10 or 11.
     */
    var mStatrtIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_CANCEL_ORDER
        setImageVip(R.drawable.icon_hot_money_daily_limit)
        setTextVip("游资涨停板")
    }
    override fun getPermitted(): Boolean {
        return AppPrefs.getPermissionModel().lv2limit.isOwn()
    }

    override fun onClickVipIcon() {
        ARouter.getInstance().build("/web/content/activity").withLong(IntentKeys.INTENT_WEB_FROM, 65544L).withInt(IntentKeys.INTENT_TYPE, 3).navigation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The base drawing from super.onDraw happens before these checks, so only the line is
        // skipped.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) return
        if (!getPermitted()) return
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.color = ThemeColors.getInstance().redColor
        drawLine(mSurgedDrawList, paint, canvas)
    }

    override fun caluData() {
        // Emptied up front so a return on empty data leaves no old points.
        mSurgedDrawList.clear()
        val size = StringUtils.sizeOf(mDataList)
        var is925 = false
        if (size != 0) {
            if (StringUtils.equals(mDataList!![0].min_time, "0925")) {
                is925 = true
            }
        }
        // Call-auction mode keeps every entry and starts at chart index 10 with a "0925" first
        // entry or 11 without; otherwise that first entry is dropped and mStatrtIndex is
        // unchanged.
        if (isCallAuction) {
            if(is925){
                mStatrtIndex = 10
            }else {
                mStatrtIndex = 11
            }
        } else {
            if (is925) {
                if (mDataList != null) {
                    mDataList!!.removeAt(0)
                }
            }
        }
        // Dropping the first entry can leave the list empty, hence this second check.
        if (StringUtils.sizeOf(mDataList) == 0) return
        val dayList = ArrayList<Float>(0)
        for (i in mDataList!!.indices) {
            // c_order_money is the plotted value, one y value per entry in list order.
            dayList.add(mDataList!![i].c_order_money)
        }
        mSurgedDrawList = getLineList(dayList, mStatrtIndex)
    }

    fun initCaluData(dataList: MutableList<CancelOrderData>) {
        mDataList = dataList
    }

    /**
     * Widens the base range with each c_order_money so the line stays inside minPx and maxPx.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) return
        for (i in mDataList!!.indices) {
            val px = mDataList!![i].c_order_money
            if (px > maxPx) maxPx = px
            if (px < minPx) minPx = px
        }
    }

    override fun getData(i: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        // For example, with mStatrtIndex 11, chart index 11 reads entry 0 and index 10 gives a
        // negative position and no text.
        var position = i - mStatrtIndex
        val strList = java.util.ArrayList<String>(0)
        val colorList = java.util.ArrayList<Int>(0)
        if (!getPermitted()) return FontData(
            strList,
            colorList
        )
        // A position beyond the data is pulled back to the last entry, e.g. position 7 with 4
        // entries reads entry 3.
        if (position >= 0 && size != 0) {
            // clamp to the last available entry
            if (position > size - 1) position = size - 1
            // mOrder holds c_order_money and mAmount holds c_icp_order_money; the first is printed
            // as the current amount, the second as the cumulative amount.
            val mOrder = mDataList!![position].c_order_money
            val mVolume = mDataList!![position].c_order_amount
            val mAmount = mDataList!![position].c_icp_order_money
            val mIcpVolume = mDataList!![position].c_icp_order_amount

            // Both volumes are divided by StockCommonData.share_per_hand to be shown in 手.
            val strIcpVolume = NumberFormatUtils.formatLongAmount(mIcpVolume/StockCommonData.share_per_hand)+"手 "
            val strIcpAmount = "额: " + NumberFormatUtils.formatFloatAmount(mAmount)
            val strVolumn = NumberFormatUtils.formatLongAmount(mVolume/StockCommonData.share_per_hand)+"手 "
            val strAmount = "额: " + NumberFormatUtils.formatFloatAmount(mOrder)+" "
            // The cumulative pair comes first, then the current pair, joined into one line with a
            // single red color entry.
            strList.add("累计量: "+strIcpVolume+strIcpAmount+"当前量: "+strVolumn+strAmount)
            colorList.add(ThemeColors.getInstance().redColor)
        }
        return FontData(
            strList,
            colorList
        )
    }

}
