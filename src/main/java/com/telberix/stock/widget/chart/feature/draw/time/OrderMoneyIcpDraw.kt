/*
 * Computes and draws two intraday lines, one for the limit-up accumulated amount and one for the
 * limit-down accumulated amount, and shows them only when the user holds the matching permission.
 * initCaluData supplies the rows and the field lookup. caluMaxMin widens the shared value range,
 * and caluData turns both series into point lists shifted by mStartIndex. onDraw strokes those
 * lists, and getData builds tooltip text for an x slot. initCaluData must run before the other
 * three methods, because they dereference mDataList and mFieldsUtil with !!.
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

class OrderMoneyIcpDraw : BaseVipDraw() {
    /**
     * Limit-up points, rebuilt by caluData and drawn in red; an empty list suppresses all drawing
     * in onDraw.
     */
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0) //  涨
    var mDeclineDrawList: ArrayList<PointF> = ArrayList(0) // 跌

    //获取数据
    var mDataList: MutableList<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * Number of x slots before the first data row; caluData sets it and getData subtracts it to
     * map a slot back to a row.
     */
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_ORDER_MONEY_ICP
        imageVip = R.drawable.icon_daily_limit_death_squad
        textVip = "涨停板敢死队"
    }

    override fun getPermitted(): Boolean =AppPrefs.getPermissionModel().getLv2gsd().isOwn

    /**
     * Opens the web content route with fixed extras when the locked icon is tapped.
     */
    override fun onClickVipIcon() {
        ARouter.getInstance().build("/web/content/activity")
                .withLong(IntentKeys.INTENT_WEB_FROM, 65544L)
                .withInt(IntentKeys.INTENT_TYPE, 2)
            .navigation()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Only the limit-up list is checked, so the method returns early whenever caluData
        // produced no points.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0)
            return
        if (!getPermitted())
            return
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.color = ColorData.getInstance().greenColor
        // The limit-down line is stroked first, so the red limit-up line is painted over it where
        // the two overlap.
        drawLine(mDeclineDrawList, paint, canvas)
        paint.color = ColorData.getInstance().redColor
        drawLine(mSurgedDrawList, paint, canvas)
    }

    override fun caluData() {
        // The lists and offset are reset so that repeated calls never accumulate points from
        // earlier data.
        mSurgedDrawList.clear()
        mDeclineDrawList.clear()
        mStartIndex = 0
        // 首条数据的时间是否以 0925 开头
        var isCusp = false
        if (StringUtils.sizeOf(mDataList) != 0) {
            val array = mDataList!![0]
            val e = array[0]
            val str = e.asString
            // Only the first field of the first row is tested; an empty mDataList leaves isCusp
            // false.
            if (str.startsWith("0925", false)) {
                isCusp = true
            }
        }
        if (isCallAuction) {
            // With call auction shown, the lines start at slot 10 when the first row starts with
            // "0925" and at slot 11 otherwise.
            mStartIndex = if (isCusp) 10 else 11
        } else {
            if (isCusp) {
                // Replaces mDataList with a view holding rows from index 1 up to, but not
                // including, lastIndex; caluMaxMin and getData then read this shorter list.
                mDataList = mDataList!!.subList(1, mDataList!!.lastIndex)
            }
        }
        val arrayListS: ArrayList<Float> = ArrayList(0)  // 涨停累计量
        val arrayListY: ArrayList<Float> = ArrayList(0)  // 跌停累计量

        // Column indices are resolved once here and reused for every row in the loop.
        val surgedNumberIndex = mFieldsUtil!!.getIndex("icp_up_indent_amount")
        val declineNumberIndex = mFieldsUtil!!.getIndex("icp_down_venture_amount")

        for (i in 0 until mDataList!!.size) {
            val array = mDataList!![i]
            val surgedNumber = mFieldsUtil!!.getLong(array, surgedNumberIndex)
            val declineNumber = mFieldsUtil!!.getLong(array, declineNumberIndex)
            arrayListS.add(surgedNumber.toFloat())
            arrayListY.add(declineNumber.toFloat())
        }

        mSurgedDrawList = getLineList(arrayListS, mStartIndex)
        mDeclineDrawList = getLineList(arrayListY, mStartIndex)
    }

    fun initCaluData(dataList: MutableList<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
    }

    /**
     * Both series widen the same maxPx and minPx, so the two lines share one scale; for example,
     * with a limit-up value of 500 and a limit-down value of 800, maxPx becomes at least 800.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        val surgedNumberIndex = mFieldsUtil!!.getIndex("icp_up_indent_amount")
        val declineNumberIndex = mFieldsUtil!!.getIndex("icp_down_venture_amount")
        for (i in 0 until mDataList!!.size) {
            val array = mDataList!![i]
            val surgedNumber = mFieldsUtil!!.getLong(array, surgedNumberIndex)
            val declineNumber = mFieldsUtil!!.getLong(array, declineNumberIndex)
            if (surgedNumber.toFloat() > maxPx) {
                maxPx = surgedNumber.toFloat()
            }
            if (surgedNumber.toFloat() < minPx) {
                minPx = surgedNumber.toFloat()
            }
            if (declineNumber.toFloat() > maxPx) {
                maxPx = declineNumber.toFloat()
            }
            if (declineNumber.toFloat() < minPx) {
                minPx = declineNumber.toFloat()
            }
        }
    }

    override fun getData(i: Int): FontData {
        var dataSize = StringUtils.sizeOf(mDataList)
        // With mStartIndex 10, slot 12 reads row 2; any slot past the end clamps to the last row.
        var index = i - mStartIndex
        val listString: ArrayList<String> = ArrayList(0)
        val listColor: ArrayList<Int> = ArrayList(0)
        if (!getPermitted()) return FontData(listString, listColor)
        // A slot before the data start, or no data, yields empty text and colour lists.
        if (index < 0 || dataSize == 0) {
        } else {
            if (index > dataSize - 1) {
                index = dataSize - 1
            }
            val array = mDataList!![index]

            val numberS = mFieldsUtil!!.getLong(array, "icp_up_indent_amount")
            val moneyS = mFieldsUtil!!.getFloat(array, "icp_up_indent_money")


            val numberY = mFieldsUtil!!.getLong(array, "icp_down_venture_amount")
            val moneyY = mFieldsUtil!!.getFloat(array, "icp_down_venture_money")

            // The share counts are divided by share_per_hand to show them in hands, and each line
            // is labelled with its matching colour.
            val formatS: String = NumberFormatUtils.formatLongAmount(numberS / StockCommonData.share_per_hand) + "手 "
            val formatM: String = NumberFormatUtils.formatFloatAmount(moneyS) + " "

            val formatY: String = NumberFormatUtils.formatLongAmount(numberY / StockCommonData.share_per_hand) + "手 "
            val formatN: String = NumberFormatUtils.formatFloatAmount(moneyY) + " "

            listString.add("涨停累计量: $formatS" + "额: $formatM")
            listString.add("跌停累计量: $formatY" + "额: $formatN")
            listColor.add(ColorData.getInstance().redColor)
            listColor.add(ColorData.getInstance().greenColor)
        }
        return FontData(listString, listColor)
    }
}
