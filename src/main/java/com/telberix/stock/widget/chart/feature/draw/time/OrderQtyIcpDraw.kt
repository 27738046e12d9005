/*
 * Draws two overlay lines on a time-sharing chart, a red one for the cumulative
 * "icp_up_indent_qty" field and a green one for "icp_down_venture_qty", read from JSON rows.
 * initCaluData must supply the rows and field lookup before caluData or caluMaxMin run, since both
 * dereference them with !!. caluData turns the rows into point lists through the base class's
 * getLineList, using mStartIndex as an x offset. caluMaxMin widens the base vertical range to fit
 * both series, onDraw renders the points, and getData builds the label for one x position using
 * the same mStartIndex. Drawing and labels are produced only when getPermitted passes.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.stock.config.AppPrefs
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseVipDraw
import com.module.chart.draw.FontData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

import java.util.ArrayList

/**
 * 分时叠加 - 涨停板敢死队
 */
class OrderQtyIcpDraw : BaseVipDraw() {

    //数据源
    var mDataList: List<JsonArray>? = null

    //下标
    var mFieldsUtil: BaseFieldsUtil? = null

    //起始位置
    var mStartIndex = 0

    //上升的积累委买数据
    var mSurgedDrawList = ArrayList<PointF>(0)

    //下降的累计积委卖数据
    var mDeclineDrawList = ArrayList<PointF>(0)

    /**
     * Permission flag from the app preferences model; onDraw and getData both return nothing when
     * it is false.
     */
    override fun getPermitted(): Boolean {
        return AppPrefs.getPermissionModel().getLv2gsd().isOwn()
    }

    override fun onClickVipIcon() {
        ARouter.getInstance()
                .build("/web/content/activity")
                .withLong(IntentKeys.INTENT_WEB_FROM, 65544L)
                .withInt(IntentKeys.INTENT_TYPE, 2)
                .navigation()
    }

    init {
        lineDataType = LineEnum.LineDataType.TIME_ORDER_QTY_ICP
        setImageVip(R.drawable.icon_daily_limit_death_squad)
        setTextVip("涨停板敢死队")
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Only the surged list is checked, which covers both lines because caluData builds them
        // from the same rows.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) return
        if (!getPermitted()) return

        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true

        //积累委卖力度 绿色
        paint.color = ColorData.getInstance().getGreenColor()
        // Green is drawn first so the red line lies on top where they overlap.
        drawLine(mDeclineDrawList, paint, canvas)

        //积累委买力度 红色
        paint.color = ColorData.getInstance().getRedColor()
        drawLine(mSurgedDrawList, paint, canvas)
    }

    /**
     * 计算数据
     */
    override fun caluData() {
        // Clearing the lists and resetting the offset keeps earlier calls from leaking into this
        // result.
        mSurgedDrawList.clear()
        mDeclineDrawList.clear()
        mStartIndex = 0
        // declare is true only when the first field of the first row starts with "0925"; a null or
        // empty list gives false.
        val declare = if (StringUtils.sizeOf(mDataList) == 0) false
        else {
            val str = mDataList!![0][0].asString
            str.startsWith("0925")
        }

        // In call auction mode the rows are kept and the points shift right by 10 or 11 slots.
        // Otherwise, when declare is true, subList(1, lastIndex) drops the first and last rows,
        // because its end is exclusive: 242 rows become rows 1..240, which is 240 rows.
        if (isCallAuction) {
            mStartIndex = if (declare) 10 else 11
        } else if (declare) {
            //截去首尾两条数据
            mDataList = mDataList!!.subList(1, mDataList!!.lastIndex)
        }

        //累计委买 累计委卖 数值
        val listSurged = ArrayList<Float>(0)
        val listDecline = ArrayList<Float>(0)

        //累计委买 累计委卖 下标
        val surgedIndex = mFieldsUtil!!.getIndex("icp_up_indent_qty")
        val declineIndex = mFieldsUtil!!.getIndex("icp_down_venture_qty")
        // Both values are read as Long and then stored as Float, so very large quantities lose
        // precision.
        for (i in mDataList!!.indices) {
            val array = mDataList!![i]
            //累计委买
            val surgedQty = mFieldsUtil!!.getLong(array, surgedIndex)
            //累计委卖
            val declineQty = mFieldsUtil!!.getLong(array, declineIndex)

            //累计委买
            listSurged.add(surgedQty.toFloat())
            //累计委卖
            listDecline.add(declineQty.toFloat())
        }


        // The lists are replaced with new ones from getLineList, not filled in place.
        mSurgedDrawList = getLineList(listSurged, mStartIndex)
        mDeclineDrawList = getLineList(listDecline, mStartIndex)


    }


    /**
     * 初始化数据源
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    /**
     * 获得显示的最大数和最小数
     */
    override fun caluMaxMin() {
        // The base class sets maxPx and minPx first, and this loop only extends that range.
        super.caluMaxMin()
        //计算委买委卖曲线的Max和Min值，保证曲线都显示在Y轴内
        val surgedIndex = mFieldsUtil!!.getIndex("icp_up_indent_qty")
        val declineIndex = mFieldsUtil!!.getIndex("icp_down_venture_qty")
        for (i in mDataList!!.indices) {
            val array = mDataList!![i]
            val surgedQty = mFieldsUtil!!.getLong(array, surgedIndex)
            val declineQty = mFieldsUtil!!.getLong(array, declineIndex)
            if (surgedQty.toFloat() > maxPx) {
                maxPx = surgedQty.toFloat()
            }
            if (surgedQty.toFloat() < minPx) {
                minPx = surgedQty.toFloat()
            }
            if (declineQty.toFloat() > maxPx) {
                maxPx = declineQty.toFloat()
            }
            if (declineQty.toFloat() < minPx) {
                minPx = declineQty.toFloat()
            }
        }
    }

    /**
     * Maps chart position i to a row by subtracting mStartIndex. With an offset of 11, i=11 reads
     * row 0, any i below 11 returns empty FontData, and an i past the end is clamped to the last
     * row.
     */
    override fun getData(i: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        var index = i - mStartIndex

        val texts = ArrayList<String>(0)
        val colors = ArrayList<Int>(0)

        if (!getPermitted()) return FontData(texts, colors)

        if (index < 0 || size == 0) return FontData(texts, colors)

        if (index > size - 1) index = size - 1

        val array = mDataList!![index]

        //累计委买
        val surgedQty = mFieldsUtil!!.getLong(array, "icp_up_indent_qty")

        //累计委卖
        val declineQty = mFieldsUtil!!.getLong(array, "icp_down_venture_qty")

        texts.add("涨停累计委笔: ${NumberFormatUtils.formatLongAmount(surgedQty)}")
        texts.add(" 跌停累计委笔: ${NumberFormatUtils.formatLongAmount(declineQty)}")

        // The colors follow the order of texts: red for the up value, green for the down value.
        colors.add(ColorData.getInstance().getRedColor())
        colors.add(ColorData.getInstance().getGreenColor())
        return FontData(texts, colors)
    }

}
