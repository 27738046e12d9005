/*
 * Draws turnover-rate bars for a K-line chart from JsonArray rows, reading turnover_rate, open_px
 * and close_px through a BaseFieldsUtil. initCaluData must set both before caluMaxMin and
 * caluData, which use them with !!. caluMaxMin fixes the range from zero to the highest rate, and
 * caluData converts each row into a bar top and a color. onDraw then draws one bar per point down
 * to the zero line, and getData returns a one-line legend for a touched index.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.teltarex.security.R
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

//换手率
class KTurnoverRadioDraw(context: Context) : BaseDraw2(context) {
    //绘制坐标
    var mDrawList = ArrayList<PointF>(0)
    /**
     * Parallel to mDrawList: the color at each index belongs to the bar at the same index.
     */
    var mDrawColorList = ArrayList<Int>(0)

    //数据列表
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null

    init {
        lineDataType = LineEnum.LineDataType.K_TURNOVER_RATIO
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {
        if (StringUtils.sizeOf(mDrawList) == 0) {
            return
        }
        canvas?.let {
            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.strokeWidth = 0F
            paint.style = Paint.Style.FILL
            paint.strokeWidth = DEFAULT_BORDER_WIDTH
            for (index in mDrawList.indices) {
                paint.color = mDrawColorList[index]
                // A bar whose color equals the red color is outlined only; every other color is
                // filled.
                if (mDrawColorList[index] == ColorData.getInstance().getRedColor()) {
                    paint.style = Paint.Style.STROKE
                } else {
                    paint.style = Paint.Style.FILL_AND_STROKE
                }
                // Each bar spans half a slot and runs from the rate's y down to the y of 0. For
                // example, perPointWidth 20 at x 100 gives left 95 and right 105.
                drawRect(
                    mDrawList[index].x - perPointWidth / 4f,
                    mDrawList[index].y,
                    mDrawList[index].x + perPointWidth / 4f,
                    getChartY(0f), paint, canvas
                )
            }
        }
    }

    override fun caluData() {
        mDrawList.clear()
        mDrawColorList.clear()
        mDataList!!.forEachIndexed { index, it ->
            val x = getPositionLine(index)
            val y = getChartY(mFieldsUtil!!.getFloat(it, "turnover_rate"))
            mDrawList.add(PointF(x, y))
            var preClosePx = mFieldsUtil!!.getFloat(it, "open_px")
            val currentClosePx = mFieldsUtil!!.getFloat(it, "close_px")
            if (preClosePx == 0F) {
                //如果开盘价是0，则开盘价赋值成当天的收盘价
                preClosePx = currentClosePx
            }
            // A close below the open picks the themed blue-to-green color. Equal or higher closes,
            // including rows whose open was 0, use the red V2 color.
            if (currentClosePx < preClosePx) {
                mDrawColorList.add(
                    ThemeUtil.getAttrColor(
                        context,
                        R.attr.lm_chart_blue2green
                    )
                )
            } else {
                mDrawColorList.add(ColorData.getInstance().getRedV2Color())
            }
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        mDataList!!.forEach {
            val `val` = mFieldsUtil!!.getFloat(it, "turnover_rate")
            if (`val` > maxPx) {
                maxPx = `val`
            }
        }
        // The minimum is forced to 0 after the scan, so every bar starts at the zero line used in
        // onDraw.
        minPx = 0F
    }

    override fun getData(index: Int): FontData {
        var realIndex = index
        if(StringUtils.sizeOf(mDataList) == 0){
            return FontData()
        }
        val size = mDataList!!.size -1
        // The index is clamped as in the other draws: with 5 rows, index 7 reads row 4, and a
        // negative index reads row 0.
        if(index > size){
            realIndex = size
        }
        if(realIndex < 0){
            realIndex = 0
        }
        val data = mDataList!![realIndex]
        val str = "换手率:" + QuoteFormatUtils.formatTwoDecimalsFloat(mFieldsUtil!!.getFloat(data, "turnover_rate")) + "%"
        val fontData = FontData()
        fontData.stringList.add(str)
        fontData.colorList.add(ColorData.getInstance().getWhiteColor())
        return fontData
    }

    //外部调用
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil:BaseFieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }
}
