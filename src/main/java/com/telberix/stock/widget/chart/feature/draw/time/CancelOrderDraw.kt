/*
 * Plots the per-row "c_order_money" values as a red line on a time chart, shows it only when the
 * lv2limit permission is owned, and builds tooltip text for a touched chart index. initCaluData
 * must run first, because caluData, caluMaxMin and getData dereference mDataList and mFieldsUtil
 * with !!. caluData then sets mStartIndex and rebuilds mSurgedDrawList, caluMaxMin widens the
 * inherited value range, and onDraw strokes the stored points. getData maps a chart index back to
 * a row by subtracting mStartIndex.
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
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseVipDraw
import com.module.chart.draw.FontData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class CancelOrderDraw : BaseVipDraw() {
    /**
     * 撤单的线段点
     */
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0)

    /**
     * Rows are read by column name through mFieldsUtil. caluData may replace this list with a
     * sublist.
     */
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * Chart index at which the first row is plotted. getData subtracts it to find the matching
     * row.
     */
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_CANCEL_ORDER
        imageVip = R.drawable.icon_hot_money_daily_limit
        textVip = "游资涨停板"
    }

    override fun getPermitted(): Boolean {
        return AppPrefs.getPermissionModel().lv2limit.isOwn
    }

    override fun onClickVipIcon() {
        ARouter.getInstance().build("/web/content/activity").withLong(IntentKeys.INTENT_WEB_FROM, 65544L).withInt(IntentKeys.INTENT_TYPE, 3).navigation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 暂无撤单数据
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) {
            return
        }
        // Even when points were computed, nothing is drawn without permission.
        if (!permitted) {
            return
        }
        // A new stroke-only Paint is built on each draw call, so the line is drawn unfilled.
        val paint: Paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.color = ColorData.getInstance().redColor

        //画线
        drawLine(mSurgedDrawList, paint, canvas)
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mStartIndex = 0

        // 是否已经有0925  真正的开盘价格
        var isHasStartItem = false
        if(StringUtils.sizeOf(mDataList) != 0){
            var jsonArray = mDataList!![0]
            var startTime = jsonArray[0].asString
            if(startTime.contains("0925")){
                isHasStartItem = true
            }
        }

        // In call-auction mode all rows are kept and plotted from offset 10 when the 0925 row is
        // present, or 11 when it is not. Otherwise the 0925 row is dropped from mDataList and
        // plotting starts at 0.
        if (isCallAuction) {
            mStartIndex = if (isHasStartItem) 10 else 11
        }  else{
            if(isHasStartItem){
                mDataList = mDataList!!.subList(1, mDataList!!.lastIndex)
            }
        }


        val closes = ArrayList<Float>(0)
        // Each row contributes one float, so point i belongs to row i, shifted by mStartIndex.
        val index = mFieldsUtil!!.getIndex("c_order_money")
        val size = mDataList!!.size
        for (i in 0 until size) {
            val values = mDataList!![i]
            closes.add(mFieldsUtil!!.getLong(values, index).toFloat())
        }
        mSurgedDrawList = getLineList(closes, mStartIndex)
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        // The range is widened after the inherited calculation so every c_order_money value fits
        // on the axis. It only ever grows, never shrinks.
        super.caluMaxMin()
        val index = mFieldsUtil!!.getIndex("c_order_money")
        val size = mDataList!!.size
        for (i in 0 until size) {
            val values = mDataList!![i]
            val data = mFieldsUtil!!.getLong(values, index)
            if (data > maxPx) {
                maxPx = data.toFloat()
            }
            if (data < minPx) {
                minPx = data.toFloat()
            }
        }
    }

    override fun getData(index: Int): FontData {
        var size = StringUtils.sizeOf(mDataList)
        // For example, with mStartIndex 11 and index 15, row 4 is shown. Any index below 11 gives
        // empty text.
        var newIndex = index - mStartIndex
        val list: MutableList<String> = ArrayList(0)
        val colorRes: MutableList<Int> = ArrayList(0)
        if (!permitted) {
            return FontData(list, colorRes)
        }
        // 有数据时，超出范围取最后一条
        if (newIndex >= 0 && size != 0) {
            size--
            if (newIndex > size) {
                newIndex = size
            }
            val data = mDataList!![newIndex]
            val cAllOrderMoney= mFieldsUtil!!.getFloat(data, "c_order_money")
            val cAllOrderAmount = mFieldsUtil!!.getLong(data, "c_order_amount")
            val cICPOrderMoney= mFieldsUtil!!.getFloat(data, "c_icp_order_money")
            val cICPOrderAmount = mFieldsUtil!!.getLong(data, "c_icp_order_amount")
            // Share amounts are turned into lots by dividing by StockCommonData.share_per_hand.
            val buyICPNumStr = NumberFormatUtils.formatLongAmount(cICPOrderAmount/StockCommonData.share_per_hand)+ "手 "
            val buyICPMoneyStr = "额: "+NumberFormatUtils.formatFloatAmount(cICPOrderMoney)
            val buyAllNumStr = NumberFormatUtils.formatLongAmount(cAllOrderAmount/StockCommonData.share_per_hand)+ "手 "
            val buyAllMoneyStr = "额: "+NumberFormatUtils.formatFloatAmount(cAllOrderMoney)+" "
            // The first label carries the c_icp_* values and the second label carries the
            // c_order_* values.
            list.add("累计量: " + buyICPNumStr+ buyICPMoneyStr + "当前量: " + buyAllNumStr + buyAllMoneyStr)
            colorRes.add(ColorData.getInstance().redColor)
        }
        return FontData(list, colorRes)
    }
}
