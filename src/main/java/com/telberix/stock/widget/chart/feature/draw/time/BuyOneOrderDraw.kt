/*
 * Plots an intraday line of each row's "buy_one_order_qty" value and shows a text readout for a
 * touched position, behind a VIP permission check. initCaluData must run first, since caluData and
 * caluMaxMin dereference mDataList and mFieldsUtil with !!. caluData trims or offsets the rows and
 * turns the quantities into mSurgedDrawList points, which onDraw strokes in the theme red. getData
 * maps a chart position back to a row through mStartIndex.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ThemeColors
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseVipDraw
import com.module.chart.draw.FontData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class BuyOneOrderDraw : BaseVipDraw() {

    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0)
    var mStartIndex: Int = 0

    /**
     * Gates drawing and the readout; without permission onDraw draws nothing past the base class
     * and getData returns empty lists.
     */
    override fun getPermitted(): Boolean {
        return AppPrefs.getPermissionModel().lv2limit.isOwn
    }


    init {
        lineDataType = LineEnum.LineDataType.TIME_BUY_ONE_ORDER
        setImageVip(R.drawable.icon_hot_money_daily_limit)
        setTextVip("游资涨停板")
    }

    override fun onClickVipIcon() {
        ARouter.getInstance().build("/web/content/activity")
            .withLong(IntentKeys.INTENT_WEB_FROM, 65544L)
            .withInt(IntentKeys.INTENT_TYPE, 3).navigation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // No points means caluData has not produced a line yet, so there is nothing to stroke.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) {
            return
        }
        if (!getPermitted()) {
            return
        }
        val p = Paint()
        p.strokeWidth = DEFAULT_BORDER_WIDTH.toFloat()
        p.style = Paint.Style.STROKE
        p.textSize = textSize
        p.isAntiAlias = true
        p.color = ThemeColors.getInstance().redColor
        drawLine(mSurgedDrawList, p, canvas)
    }

    /**
     * Rebuilds the points from scratch on each call, resetting mStartIndex so a previous auction
     * offset does not carry over.
     */
    override fun caluData() {
        mSurgedDrawList.clear()
        mStartIndex = 0
        // A first row stamped "0925" holds the call-auction value
        val hasZeroData = if (StringUtils.sizeOf(mDataList) != 0 && mDataList!![0][0].asString!!.startsWith("0925")) {
            true
        } else {
            false
        }

        if (isCallAuction) {
            // In call-auction mode the rows stay intact and the line is shifted right instead: it
            // starts at slot 10 when the "0925" row is present and slot 11 when it is not.
            mStartIndex = if (hasZeroData) 10 else 11
        } else {
            if (hasZeroData) {
                // Outside auction mode, keeps rows from index 1 up to but excluding the last
                // index, so 5 rows leave rows 1 to 3.
                mDataList = mDataList!!.subList(1, mDataList!!.lastIndex)
            }
        }

        val dataTemp = ArrayList<Float>(0)
        val y = ArrayList<Float>(0)
        for (i in 0 until mDataList!!.size) {

            val data = mDataList!![i]
            val wtebqty = mFieldsUtil!!.getLong(data, "buy_one_order_qty")
            dataTemp.add(wtebqty.toFloat())
        }
        mSurgedDrawList = getLineList(dataTemp, mStartIndex)
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    /**
     * Widens the range from the base class so every quantity fits; a row at 5000 against a maxPx
     * of 3000 raises maxPx to 5000.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()

        for (i in 0 until mDataList!!.size) {
            val data = mDataList!![i]
            val wtebqty = mFieldsUtil!!.getLong(data, "buy_one_order_qty")
            if (wtebqty > maxPx) {
                maxPx = wtebqty.toFloat()
            }
            if (wtebqty < minPx) {
                minPx = wtebqty.toFloat()
            }
        }

    }


    override fun getData(position: Int): FontData {
        var index = position
        val size = StringUtils.sizeOf(mDataList)
        // Undoes the line's start offset, so position 12 with mStartIndex 10 reads row 2, and
        // position 5 gives -1 and an empty readout.
        index -= mStartIndex
        val data: FontData
        val strList = ArrayList<String>(0)
        val colorList = ArrayList<Int>(0)

        if (!getPermitted()) {
            data = FontData(strList, colorList)
            return data
        }

        if (index < 0 || size == 0) {
            data = FontData(strList, colorList)
            return data
        }

        // Positions past the data clamp to the last row instead of failing.
        if (index > size - 1) {
            index = size - 1
        }

        val dataTemp = mDataList!![index]
        val wtebqty = mFieldsUtil!!.getLong(dataTemp, "buy_one_order_qty")
        val wteb_qty_money_amt = mFieldsUtil!!.getLong(dataTemp, "buy_one_amount")
        val money_get_incr = mFieldsUtil!!.getFloat(dataTemp, "buy_one_money")
        // Volume is the amount divided by StockCommonData.share_per_hand, so it is shown in hands.
        strList.add("委托笔数: " + NumberFormatUtils.formatLongAmount(wtebqty) + "笔 " + "量: " + NumberFormatUtils.formatLongAmount(wteb_qty_money_amt / StockCommonData.share_per_hand) + "手 " + "额: " + NumberFormatUtils.formatFloatAmount(money_get_incr))

        colorList.add(ThemeColors.getInstance().redColor)

        return FontData(strList, colorList)
    }
}
