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

//游资涨停板
class TradeIcpDraw : BaseVipDraw() {
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null
    var mSurgedDrawList = ArrayList<PointF>(0)

    //游资起飞的开始index
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_TRADE_ICP
        imageVip = R.drawable.icon_hot_money_daily_limit
        textVip = "游资涨停板"
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) return
        if (!permitted) return

        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.color = ColorData.getInstance().redColor

        drawLine(mSurgedDrawList, paint, canvas)
    }

    override fun caluData() {

        // Reset first so repeated calls don't keep old points or an old offset.
        mSurgedDrawList.clear()
        mStartIndex = 0
        //首行数据是否是0925的前推数据
        var hasPreEntrustStartLine = false
        if (StringUtils.sizeOf(mDataList) != 0) {
            val entrustItem = mDataList!![0]
            val time = entrustItem[0].asString
            hasPreEntrustStartLine = time.startsWith("0925")
        }
        if (isCallAuction) {
            // During call auction the 0925 row is kept and drawn, so it takes one of the leading
            // slots and the offset is 10 instead of 11.
            mStartIndex = if (hasPreEntrustStartLine) 10 else 11
        } else {
            //除去锚点数据
            if (hasPreEntrustStartLine) {
                // Outside call auction the 0925 anchor row is dropped. The subList view keeps rows
                // 1 to lastIndex-1, so position 0 is the first row after the anchor.
                mDataList = mDataList!!.subList(1, mDataList!!.lastIndex)
            }
        }

        //计算点位集合
        val pxList = ArrayList<Float>(0)
        val index = mFieldsUtil!!.getIndex("t_icp_trade_amount")
        for (i in 0 until mDataList!!.size) {
            val item = mDataList!![i]
            val txPx = mFieldsUtil!!.getLong(item, index)
            pxList.add(txPx.toFloat())
        }

        // pxList[0] is drawn at x slot mStartIndex.
        mSurgedDrawList = getLineList(pxList, mStartIndex)
    }

    /**
     * @param dataList 符合条件的数据
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    //计算max,min
    override fun caluMaxMin() {
        super.caluMaxMin()
        // initCaluData must run first; otherwise mFieldsUtil and mDataList are null here.
        val index = mFieldsUtil!!.getIndex("t_icp_trade_amount")
        for (i in 0 until mDataList!!.size) {
            val item = mDataList!![i]
            val value: Long = mFieldsUtil!!.getLong(item, index)
            // This only widens the range set by super, never narrows it.
            if (value.toFloat() > maxPx) {
                maxPx = value.toFloat()
            }
            if (value.toFloat() < minPx) {
                minPx = value.toFloat()
            }
        }
    }

    override fun getData(position: Int): FontData {
        val dataSize = StringUtils.sizeOf(mDataList)
        // A chart position maps to a data row by subtracting mStartIndex. Positions before the
        // start show nothing, and positions past the end show the last row.
        var index = position - mStartIndex
        val strList = ArrayList<String>(0)
        val colorList = ArrayList<Int>(0)
        if (!permitted) return FontData(strList, colorList)
        if (index < 0 || dataSize == 0) return FontData(strList, colorList)
        if (index > dataSize - 1) {
            index = dataSize - 1
        }
        val item = mDataList!![index]

        val amount: Float = mFieldsUtil!!.getFloat(item, "t_icp_trade_amount")
        val money: Float = mFieldsUtil!!.getFloat(item, "t_icp_trade_money")

        // The cumulative volume is shown in hands. With share_per_hand at 100, an amount of 12000
        // shows as 120手.
        val nameAmountLabel = "累计成交量: " + NumberFormatUtils.formatFloatAmount(amount / StockCommonData.Companion.share_per_hand) + "手 "
        val moneyValue = "额: " + NumberFormatUtils.formatFloatAmount(money)

        strList.add(nameAmountLabel + moneyValue)
        colorList.add(ColorData.getInstance().redColor)
        return FontData(strList, colorList)
    }

    override val permitted: Boolean
        get() = AppPrefs.getPermissionModel().lv2limit.isOwn()

    override fun onClickVipIcon() {
        ARouter.getInstance().build("/web/content/activity")
            .withLong(IntentKeys.INTENT_WEB_FROM, 65544L)
            .withInt(IntentKeys.INTENT_TYPE, 3)
            .navigation()
    }

}
