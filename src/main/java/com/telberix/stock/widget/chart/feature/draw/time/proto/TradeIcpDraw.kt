/*
 * Draws a line of each record's t_icp_trade_amount as a permission-gated chart layer, and builds a
 * tooltip that shows accumulated volume in lots together with traded money. initCaluData stores
 * the records. caluData aligns them to the call-auction layout and converts them to points, and
 * caluMaxMin widens the axis range to cover them. onDraw and getData then read the points,
 * mDataList and mStatrtIndex left by caluData. Unlike SurgedRatioDraw, every point and every
 * tooltip line is drawn in one red colour.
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
import com.module.chart.time.TradeIcpData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

/**
 * @Desc: 游资涨停额
 */
class TradeIcpDraw : BaseVipDraw() {

    /**
     * Kept by reference, so when caluData drops a leading 0925 record it also shortens the
     * caller's list.
     */
    var mDataList: MutableList<TradeIcpData>? = null

    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0)
    /**
     * Chart position of the first record; caluData sets it and getData subtracts it.
     */
    var mStatrtIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_TRADE_ICP
        imageVip = R.drawable.icon_hot_money_daily_limit
        textVip = "游资涨停板"
    }

    override fun getPermitted(): Boolean {
        // Gated by the lv2limit flag rather than ailimit; when the flag is false, both the line
        // and the tooltip are hidden.
        return AppPrefs.getPermissionModel().lv2limit.isOwn
    }

    override fun onClickVipIcon() {
        ARouter.getInstance().build("/web/content/activity")
            .withLong(
                IntentKeys.INTENT_WEB_FROM,
                65544L
            )
            .withInt(IntentKeys.INTENT_TYPE, 3)
            .navigation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The point list stays empty until caluData has built points from non-empty data.
        if (0 == StringUtils.sizeOf(mSurgedDrawList)) {
            return
        }

        if (!getPermitted()) {
            return
        }
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.color = ThemeColors.getInstance().redColor
        drawLine(mSurgedDrawList, paint, canvas)
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mStatrtIndex = 0
        // 首条数据是否为 09:25 集合竞价点
        val hasOpen0925 = if (0 != StringUtils.sizeOf(mDataList)) {
            StringUtils.equals(mDataList!![0].min_time, "0925")
        } else {
            false
        }
        // Uses the same alignment as SurgedRatioDraw: auction mode keeps the 0925 record and
        // starts at 10, or at 11 without it; otherwise the start stays 0 and the 0925 record is
        // removed.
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

            // Each amount becomes a Float for getLineList; getData reads the original field, not
            // this converted value.
            dataList.add(surgedRatioData.t_icp_trade_amount.toFloat())
        }
        mSurgedDrawList = getLineList(dataList, mStatrtIndex)
    }

    fun initCaluData(dataList: MutableList<TradeIcpData>) {
        mDataList = dataList
    }


    /**
     * Widens the base class's maxPx and minPx to take in every amount, so the minimum follows the
     * data instead of being fixed at 0 as in SurgedRatioDraw.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        if (0 == StringUtils.sizeOf(mDataList)) {
            return
        }

        for (i in 0 until mDataList!!.size) {
            val t = mDataList!![i]
            val cur = t.t_icp_trade_amount.toFloat()

            if ((cur > maxPx)) {
                maxPx = cur
            }

            if ((cur < minPx)) {
                minPx = cur
            }

        }
    }

    override fun getData(position: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        // Maps the position the same way as SurgedRatioDraw: it subtracts mStatrtIndex, returns
        // empty text for a negative result and clamps overshoot to the last record.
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

            val trade_amount = data.t_icp_trade_amount
            val tradeMoney = data.t_icp_trade_money

            // Volume is divided by StockCommonData.share_per_hand before formatting. For example,
            // if share_per_hand were 100, an amount of 25000 would show as 250 lots. Money is
            // formatted directly from t_icp_trade_money.
            textList.add("累计成交量: " + NumberFormatUtils.formatLongAmount(trade_amount / StockCommonData.share_per_hand) + "手 " + "额: "+NumberFormatUtils.formatFloatAmount(tradeMoney))

            // The tooltip is always red here, with no threshold as in SurgedRatioDraw.
            textColorList.add(ThemeColors.getInstance().redColor)

        }
        return FontData(textList, textColorList)
    }
}
