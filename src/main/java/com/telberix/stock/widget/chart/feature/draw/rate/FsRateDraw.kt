/*
 * Draws the lower panel of an intraday chart: two change-rate lines, a weighted one and an average
 * one, plus percent labels for the top and bottom of the range. initCaluData stores the rows and
 * the field reader. caluMaxMin then sets maxPx and minPx so the range is symmetric around
 * pre_close_px. caluData turns each row into screen points with getPositionLine and getChartY.
 * onDraw paints the labels and whichever lines the preferences enable, while getData and getIndex
 * serve the touch tooltip and crosshair.
 */
package com.telberix.stock.widget.chart.feature.draw.rate

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import com.google.gson.JsonArray
import com.telberix.stock.MyApplication
import com.telberix.stock.config.PublicPreferences
import com.telberix.stock.config.ThemeColors
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.feature.draw.FsBaseDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.DateUtil
import com.tools.util.TextPaintUtil
import kotlin.math.abs

/**
 * @des 分时2的分时渲染：底部渲染区域
 */
class FsRateDraw : FsBaseDraw() {

    /**
     * Each row is a JsonArray whose fields are read by name through mFieldsUtil, never by
     * position.
     */
    var mDataList:List<JsonArray>? = null

    var startIndex: Int = 0

    var isDrawLastPx:Boolean = true // 是否绘制最新价
    var isDrawAvgPx:Boolean = true // 是否绘制均价

    /**
     * Reference level: caluMaxMin substitutes it for zero rates and centres the vertical range on
     * it.
     */
    var pre_close_px:Float = 0f
    var high_px:Float = 0f
    var low_px:Float = 0f

    var mFieldsUtil: BaseFieldsUtil? = null
    init {
        lineDataType = LineEnum.LineDataType.TIME
    }

    /**
     * Rebuilt by caluData with one point per row; both lists share the same x for a given row
     * index.
     */
    var mDrawLastPxList:ArrayList<PointF> = ArrayList(0)
    var mDrawAvgPxList:ArrayList<PointF> = ArrayList(0)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drwaText(canvas)

        var paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true

        // "block_rate" gates the yellow average line and "block_rate_weight" gates the white
        // weighted line; each defaults to true when unset.
        val isDrawAvgPx = PublicPreferences.getInstance().getBooleanOrDefault("block_rate", true)
        if(isDrawAvgPx){
            paint.color = ThemeColors.getInstance().yellowColor

            drawLine(mDrawAvgPxList,paint,canvas)
        }
        val isDrawLastPx = PublicPreferences.getInstance().getBooleanOrDefault("block_rate_weight", true)
        if(isDrawLastPx){
            paint.color = ThemeColors.getInstance().whiteColor

            drawLine(mDrawLastPxList,paint,canvas)
        }

    }

    //底部左边绘制文字:最高，最低涨跌幅
    private fun drwaText(canvas: Canvas?) {
        val paint: Paint = getTextPaint()
        // textSize is overwritten here with 11sp, and onDraw copies it into the line paint after
        // this call returns.
        textSize = DisplayUtils.sp2px(MyApplication.getContext(), 11f).toFloat()
        paint.textSize = textSize
        val colors = ThemeColors.getInstance()

        paint.color = colors.redColor

        val offset = DisplayUtils.dipToPxNoContext(3f).toFloat()

        val strMax: String =
            NumberFormatUtils.formatSignedPercent(maxPx.toDouble())
        val strMaxRect: Rect = TextPaintUtil.getFontRect(strMax, paint)
        // The max label's baseline sits below the max line by the text height plus offset, so the
        // text lies inside the chart. The min label's baseline sits offset above the min line.
        canvas!!.drawText(
            strMax,
            offset, getChartY(maxPx) + strMaxRect.height() + offset, paint
        )

        paint.color = colors.greenColor

        val strMin: String =
            NumberFormatUtils.formatSignedPercent(minPx.toDouble())
        val strMinRect: Rect = TextPaintUtil.getFontRect(strMin, paint)
        canvas.drawText(
            strMin,
            offset, getChartY(minPx) - offset, paint
        )
    }

    override fun caluData() {
        //每次刷新清空数据
        mDrawLastPxList.clear()
        mDrawAvgPxList.clear()
        startIndex = 0

        //本次数据不为空开始计算
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        var size = mDataList!!.size
        for (i in 0 until size) {
            var item = mDataList!![i]
            // getChartY maps a rate into the maxPx/minPx range, so caluMaxMin must run before this
            // loop. Here a zero rate is plotted as zero, not as pre_close_px.
            var lastPx = mFieldsUtil!!.getFloat(item, "weighted_px_change_rate")
            var avgPx = mFieldsUtil!!.getFloat(item, "average_px_change_rate")

            val start = getPositionLine(i).toFloat()
            // 当前值
            val closeY: Float = getChartY(lastPx)
            mDrawLastPxList.add(PointF(start, closeY))

            // 均价
            val avgY: Float = getChartY(avgPx)
            mDrawAvgPxList.add(PointF(start, avgY))
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()

        var size = mDataList!!.size
        for (i in 0 until size) {
            var item = mDataList!![i]
            val lastPx = mFieldsUtil!!.getFloat(item, "weighted_px_change_rate")
            val avgPx = mFieldsUtil!!.getFloat(item, "average_px_change_rate")

            // A zero rate is replaced by pre_close_px, so it cannot pull minPx or maxPx away from
            // the reference.
            var lastPxReal = if(lastPx==0f) pre_close_px else lastPx
            var avgPxReal = if(avgPx==0f) pre_close_px else avgPx

            if(lastPxReal>maxPx){
                maxPx = lastPxReal
            }
            if(lastPxReal<minPx){
                minPx = lastPxReal
            }

            if(avgPxReal>maxPx){
                maxPx = avgPxReal
            }
            if(avgPxReal<minPx){
                minPx = avgPxReal
            }
        }
        // Example: pre_close_px 0, maxPx 2.5 and minPx -4 give diffMax 2.5 and diffMin 4. Since
        // diffMin is larger, the range becomes -4..4 and the reference line sits mid-height.
        val diffMax = abs(maxPx - pre_close_px)
        val diffMin = abs(minPx - pre_close_px)

        //涨幅最大值保持在 pre_close_px 的 正负側
        if(diffMin>diffMax){ // 向下偏移更大时
            maxPx =  pre_close_px + diffMin
            minPx =  pre_close_px - diffMin
        }else{
            maxPx =  pre_close_px + diffMax
            minPx =  pre_close_px - diffMax
        }
    }

    override fun getSize(): Int {
        return StringUtils.sizeOf(mDataList)
    }

    override fun getData(index: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        // 无数据时返回空数据
        if (size == 0) {
            return FontData()
        }

        var limitIndex = index

        // The index is clamped into the data. With 240 rows, index 300 reads row 239 and index -5
        // reads row 0.
        if (limitIndex > size - 1) {
            limitIndex = size - 1
        }
        if (limitIndex < 0) {
            limitIndex = 0
        }

        // 组织数据
        val kLineBean: JsonArray = mDataList!![limitIndex]

        var timeData = mFieldsUtil!!.getTime(kLineBean)
        // The time field is reformatted from pattern HHmm to HH:mm for display.
        var time = DateUtil.formatTimeString(timeData,"HHmm", "HH:mm")

        var lastPx = mFieldsUtil!!.getFloat(kLineBean, "weighted_px_change_rate")
        var avgPx = mFieldsUtil!!.getFloat(kLineBean, "average_px_change_rate")
        var business_amount = mFieldsUtil!!.getLong(kLineBean, "business_amount")
        var amount = mFieldsUtil!!.getLong(kLineBean, "business_balance")

        // textList and colorList are parallel: colorList[i] paints textList[i], so entries must be
        // added in pairs.
        val textList = ArrayList<String>(0)
        val colorList = ArrayList<Int>(0)

        val colors = ThemeColors.getInstance()
        textList.add(time)
        colorList.add(colors.whiteColor)

        textList.add(" 加权涨幅 ")
        colorList.add(colors.defaultColor)

        textList.add(NumberFormatUtils.formatPercent(lastPx.toDouble()))
        // The weighted rate takes a trend colour from its sign, while the average rate stays
        // yellow to match its line.
        colorList.add(colors.getTrendColor(lastPx))

        textList.add(" 算数涨幅 ")
        colorList.add(colors.defaultColor)
        textList.add(NumberFormatUtils.formatPercent(avgPx.toDouble()))
        colorList.add(colors.yellowColor)

        textList.add(" 分时额 ")
        colorList.add(colors.defaultColor)
        textList.add(NumberFormatUtils.formatLongAmount(amount))
        colorList.add(colors.blueColor)

        textList.add(" 分时量 ")
        colorList.add(colors.defaultColor)
        textList.add(NumberFormatUtils.formatLongAmount(business_amount))
        colorList.add(colors.blueColor)

        return FontData(textList,colorList)
    }

    override fun isNeedOnMoveWindowData(): Boolean {
        return false
    }

    override fun isVisibleData(): Boolean {
        return getSize() != 0
    }

    override fun getIndex(scrollX: Float, count: Int): Int {
        var index: Int
        // During call auction, the first 10 slots are perAuctionWidth wide and later slots
        // perPointWidth wide, and both branches truncate. Example: widths 5 and 2 with scrollX 70
        // give (70-50)/2+10 = 20.
        if (isCallAuction) {
            val perAuctionWidth: Float = perAuctionWidth
            if (scrollX <= perAuctionWidth * 10) {
                index = (scrollX / perAuctionWidth).toInt()
            } else {
                index = ((scrollX - perAuctionWidth * 10) / perPointWidth).toInt() + 10
            }
        } else {
            // This branch rounds to the nearest slot. With perPointWidth 4 and scrollX 11,
            // truncation gives 2; the remainder 3 exceeds 2, so the result is 3.
            index = (scrollX / perPointWidth).toInt()
            if (scrollX - index * perPointWidth > perPointWidth / 2) {
                index++
            }
        }

        // The result is clamped to 0..count-1. With count 0 and a non-negative index, the else
        // branch returns -1.
        if (index < 0) {
            index = 0
        } else if (index > count - 1) {
            index = count - 1
        }
        return index
    }


    /**
     * Snaps the crosshair x onto the nearest data slot's position.
     */
    override fun getRealScrollX(scrollX: Float, count: Int): Float {
        return getPositionLine(getIndex(scrollX, count))
    }

    // 初始化计算
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mDataList = dataList
        this.mFieldsUtil = fieldsUtil
    }
}
