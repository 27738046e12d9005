/*
 * Draws one red line of the i_icp_indent_amount field over a time chart and supplies its legend
 * text. It is shown only when the user holds the lv2limit permission. Callers pass the rows and
 * field lookup through initCaluData first. caluMaxMin then widens the base price range with the
 * field's values, caluData turns the values into points, onDraw strokes those points, and getData
 * formats the legend for a touched index. mStartIndex, set in caluData, is shared with getData to
 * map a chart index back to a row.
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

class IndentIcpDraw : BaseVipDraw(){

    /* 数据集合 */
    var mDataList: List<JsonArray>? = null
    /* 折线绘制坐标点 */
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0)
    /* 界面展现字段集合 */
    var mFieldsUtil: BaseFieldsUtil? = null
    /* 数据初始坐标 */
    var mStartIndex: Int = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_INDENT_ICP
        imageVip = R.drawable.icon_hot_money_daily_limit
        textVip = "游资涨停板"
    }

    /**
     * 当前Lv2权限 是否拥有游资涨停板
     */
    override fun getPermitted(): Boolean {
        // Both onDraw and getData return early with nothing shown when this is false.
        return AppPrefs.getPermissionModel().lv2limit.isOwn
    }

    /**
     * Opens the web content route with fixed extras, for users who tap the icon.
     */
    override fun onClickVipIcon() {
        ARouter.getInstance()
            .build("/web/content/activity")
            .withLong(IntentKeys.INTENT_WEB_FROM, 65544L)
            .withInt(IntentKeys.INTENT_TYPE, 3)
            .navigation()
    }

    override fun onDraw(mCanvas: Canvas?) {
        super.onDraw(mCanvas)

        // Nothing is drawn until caluData has produced at least one point.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) return
        if (!getPermitted()) return

        val mPaint = Paint().apply {
            strokeWidth = DEFAULT_BORDER_WIDTH
            style = Paint.Style.STROKE
            textSize = this@IndentIcpDraw.textSize
            isAntiAlias = true
            color = ColorData.getInstance().redColor
        }
        drawLine(mSurgedDrawList, mPaint, mCanvas)
    }

    override fun caluData() {
        mSurgedDrawList.clear()

        mStartIndex = 0
        // The first field of the first row decides whether the data includes an auction row, and
        // an empty string is used when there are no rows.
        val lstStr = if (StringUtils.sizeOf(mDataList) != 0) mDataList?.get(0)?.get(0)?.asString
        else ""
        val hasAuctionData = lstStr!!.startsWith("0925")// 包含集合竞价
        // When the chart reserves auction slots, the line is shifted right: 10 if the data has its
        // own auction row, 11 if not, so row 0 plots at x-index 11 in the second case.
        if (isCallAuction) { // 包含集合竞价
            mStartIndex = if (hasAuctionData) 10 else 11
        }else if(hasAuctionData){
            // Without auction slots, the auction row is trimmed from mDataList itself, so getData
            // later indexes the same trimmed list.
            mDataList = mDataList!!.subList(1,mDataList!!.lastIndex)
        }

        val icpLst = ArrayList<Float>(0)
        val icpIndexAmount = mFieldsUtil!!.getIndex("i_icp_indent_amount")
        for (data in mDataList!!){
            icpLst.add(mFieldsUtil!!.getLong(data, icpIndexAmount).toFloat())
        }
        // getLineList places value i at x-index i plus mStartIndex.
        mSurgedDrawList = getLineList(icpLst,mStartIndex)
    }

    /**
     * Must run before caluMaxMin or caluData, which both dereference these fields with !!.
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        val icpIndexAmount = mFieldsUtil!!.getIndex("i_icp_indent_amount")
        for (data in mDataList!!) {
            val surgedMoney = mFieldsUtil!!.getLong(data, icpIndexAmount)
            if (surgedMoney.compareTo(maxPx) > 0) {
                maxPx = surgedMoney.toFloat()
            }
            if (surgedMoney.compareTo(minPx) < 0) {
                minPx = surgedMoney.toFloat()
            }
        }
    }

    override fun getData(index: Int): FontData {
        val length = StringUtils.sizeOf(mDataList)
        // Maps a chart index to a row, for example index 15 with mStartIndex 11 gives row 4;
        // indexes past the end show the last row.
        var position = index - mStartIndex

        val contentsArray = ArrayList<String>(0)
        val colors = ArrayList<Int>(0)

        if (!getPermitted()) return FontData(contentsArray, colors)

        if (position < 0 || length == 0) return FontData(contentsArray, colors)
        position = minOf(position, length - 1)

        val data = mDataList!![position]

        val icpIndentAmount = mFieldsUtil!!.getLong(data,"i_icp_indent_amount")
        val icpIndentMoney = mFieldsUtil!!.getFloat(data,"i_icp_indent_money")
        // The raw volume is divided by share_per_hand to show it in hands.
        val strIndent = "累计委买量: ${NumberFormatUtils.formatLongAmount(icpIndentAmount /StockCommonData.share_per_hand)}手 "
        val strMoney = "额: ${NumberFormatUtils.formatFloatAmount(icpIndentMoney)}"
        contentsArray.add("$strIndent$strMoney")
        colors.add(ColorData.getInstance().redColor)
        return FontData(contentsArray, colors)
    }
}
