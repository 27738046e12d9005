/*
 * Draws per-minute turnover bars for a five-day intraday chart and supplies tooltip text for them.
 * initCaluData must run first: it stores the field reader and joins each day's records, in
 * ascending date order, into mDataList. caluMaxMin and caluData then turn the cumulative
 * business_balance into per-minute differences, restarting after each record whose time contains
 * "1500". caluData fills the parallel position and color lists that onDraw paints, and getData
 * rebuilds one minute's turnover and volume.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.table.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.StockFormatUtils
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

class BusinessBalanceDraw : BaseDraw2() {

    // 按日期分组的分时数据
    var mTrendListMap: HashMap<Int, List<JsonArray>> = HashMap()

    // 字段读取工具
    var mFieldsUtil: BaseFieldsUtil? = null

    // 默认交易量单位 分时交易量单位为手
    var share_per_hand = 100f

    // 计算交易量的柱状图位置
    var mDrawBusinessList: ArrayList<PointF>

    // 计算交易量的柱状图颜色
    var mDrawColorList: ArrayList<Int>

    // 分时线加入多日的，均为分时线
    var mDataList: MutableList<JsonArray> = ArrayList()

    // 各日昨收价，键为日期
    var mPreCloseMap: HashMap<Int, Float> = HashMap()

    init {
        this.lineDataType = LineEnum.LineDataType.TIME_BUSINESS_BALANCE
        mDrawBusinessList = ArrayList(0)
        mDrawColorList = ArrayList(0)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has filled the positions.
        if (StringUtils.sizeOf(mDrawBusinessList) == 0) {
            return
        }

        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.textSize = textSize
        paint.isAntiAlias = true
        // Only this later stroke width of 0 takes effect; bars are filled, not outlined.
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        (0 until mDrawBusinessList.size).forEach {
            paint.color = mDrawColorList[it]
            // Each bar is centred on x and is 3/4 of perPointWidth wide, running from its computed
            // top down to yLocation; for example, perPointWidth 8 gives x-3 to x+3.
            canvas!!.drawRect(
                mDrawBusinessList[it].x - perPointWidth * 3 / 8,
                mDrawBusinessList[it].y,
                mDrawBusinessList[it].x + perPointWidth * 3 / 8,
                yLocation,
                paint
            )
        }
    }

    /**
     * 计算柱状图位置与颜色，成交额按与上一分钟的差值计算，15:00 后重新累计
     */
    override fun caluData() {
        mDrawBusinessList.clear()
        mDrawColorList.clear()
        var businessBalance = 0f
        var lastBusinessBalance = 0L
        // With fewer than five days, the bars shift right by 242 slots per missing day; for
        // example, 3 days start at slot 484.
        var beCount = (5 - mPreCloseMap.size) * 242
        for ((index, time) in mDataList.withIndex()) {
            val curDateTime = mFieldsUtil!!.getString(time, "time")
            val curBusinessBalance = mFieldsUtil!!.getLong(time, "business_balance") //成交额
            val curPrice = mFieldsUtil!!.getFloat(time, "last_px")
            // businessBalance holds the previous minute's last_px and starts at 0, so the first
            // bar is red; an unchanged price also counts as red.
            if (curPrice >= businessBalance) {
                mDrawColorList.add(ColorData.getInstance().redColor)
            } else {
                mDrawColorList.add(ColorData.getInstance().greenColor)
            }

            businessBalance = curPrice
            // Bar height is the rise in cumulative turnover; for example, 5000 then 7500 gives a
            // bar of 2500.
            mDrawBusinessList.add(
                PointF(
                    getPositionLine(index + beCount),
                    getChartY((curBusinessBalance - lastBusinessBalance).toFloat())
                )
            )

            lastBusinessBalance = curBusinessBalance
            // Resetting after the day's last record lets the next day's first minute use its full
            // cumulative value.
            if (curDateTime.contains("1500")) {
                lastBusinessBalance = 0L
            }
        }

    }
    /**
     * 初始多日拉伸的携带数据
     */
    fun initCaluData(
        trendListMap: HashMap<Int, List<JsonArray>>, fieldsUtil: BaseFieldsUtil,
        preCloseMap: HashMap<Int, Float>, share_per_hand: Float
    ) {
        this.mTrendListMap = trendListMap
        this.mFieldsUtil = fieldsUtil
        this.share_per_hand = share_per_hand
        this.mPreCloseMap = preCloseMap

        // The pre-close keys decide which days are included; a day missing from trendListMap makes
        // the !! throw.
        var keyList = mPreCloseMap.keys.toList()
        Collections.sort(keyList)
        mDataList = ArrayList()
        for (date in keyList) {
            mDataList.addAll(mTrendListMap.get(date)!!)
        }

    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // The minimum is fixed at 0 so every bar rises from the base line.
        minPx = 0f
        var lastBusinessBalance = 0L
        for (time in mDataList) {
            val curDateTime = mFieldsUtil!!.getString(time, "time")
            val curBusinessBalance = mFieldsUtil!!.getLong(time, "business_balance") //成交额
            // maxPx becomes the largest per-minute difference, or keeps the value from super if
            // that is larger.
            if (curBusinessBalance - lastBusinessBalance >= maxPx) {
                maxPx = (curBusinessBalance - lastBusinessBalance).toFloat()
            }
            lastBusinessBalance = curBusinessBalance
            if (curDateTime.contains("1500")) {
                lastBusinessBalance = 0L
            }
        }
    }

    /**
     * 获取指定位置的成交额、成交量提示数据
     *
     * @param index 图表上的位置，含多日补位的偏移
     */
    override fun getData(index: Int): FontData {
        if (StringUtils.sizeOf(mDataList) == 0) {
            return FontData()
        }
        // This removes the left padding and clamps the result to the data range; for example, with
        // 4 days, index 300 maps to record 58.
        val offsetPosition = index - (5 - mPreCloseMap.size) * 242
        var mPosition = if (offsetPosition > (StringUtils.sizeOf(mDataList) - 1)) {
            StringUtils.sizeOf(mDataList) - 1
        } else {
            offsetPosition
        }
        if (mPosition < 0) {
            mPosition = 0
        }
        var lastBusinessAmount = 0L
        var lastBusinessBalance = 0L
        if (mPosition != 0) {
            val time = mDataList[mPosition - 1]
            val curDateTime = mFieldsUtil!!.getString(time, "time")
            // The previous record is subtracted only when it did not close a day, so the first
            // minute of each day shows its own totals.
            if (!curDateTime.contains("1500")) {
                lastBusinessAmount = mFieldsUtil!!.getLong(time, "business_amount")
                lastBusinessBalance = mFieldsUtil!!.getLong(time, "business_balance")
            }
        }

        val time = mDataList[mPosition]
        //成交量
        val businessAmount = mFieldsUtil!!.getLong(time, "business_amount")
        val businessBalance = mFieldsUtil!!.getLong(time, "business_balance")//成交额
        //成交量
        val businessVolStr = StockFormatUtils.formatFloatValue((businessAmount - lastBusinessAmount) / share_per_hand) + "手"
        val businessBalanceStr = " 额 : " + StockFormatUtils.formatLongValue(businessBalance - lastBusinessBalance)
        val businessDataStr = "$businessBalanceStr 量 : $businessVolStr"
        val mFontData = FontData()
        mFontData.stringList.add(businessDataStr)
        mFontData.colorList.add(ColorData.getInstance().defaultColor)
        return mFontData
    }

}
