/*
 * Draws a volume bar chart from rows of cumulative trade totals, where each row's volume is its
 * total_business_amount minus the previous row's. caluMaxMin sets the vertical range from those
 * per-row differences. caluData turns them into bar tops and red or green colors. onDraw then
 * paints the bars and a label showing the maximum. initCaluData must be called first, because the
 * other methods dereference the list and the fields helper with !!.
 */
package com.teltarex.security.widget.chart.feature.draw.dark

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils

class DarkBusinessAmountDraw : BaseDraw2() {

    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null

    /**
     * caluData fills this list and mDrawColorList in step, one entry per row, and onDraw reads
     * both with the same index.
     */
    var mDrawBusinessList = ArrayList<PointF>(0)
    var mDrawColorList = ArrayList<Int>(0)

    init {
        lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mDrawBusinessList) == 0) return
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.textSize = textSize
        paint.isAntiAlias = true
        // This zero overrides the border width set just above, so only the fill is drawn.
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        for (i in 0 until mDrawBusinessList.size) {
            val color = mDrawColorList[i]
            paint.color = color
            // Each bar is centered on its x and spans three quarters of perPointWidth, 3/8 on each
            // side, running from the volume's y down to yLocation.
            canvas!!.drawRect(
                    mDrawBusinessList[i].x - perPointWidth * 3f / 8,
                    mDrawBusinessList[i].y,
                    mDrawBusinessList[i].x + perPointWidth * 3f / 8,
                    yLocation,
                    paint
            )
        }
        // This assigns the shared textSize field, so the 9sp size stays in effect after this draw.
        textSize = DisplayUtils.spToPxNoContext(9f).toFloat()
        paint.textSize = textSize
        paint.color = ColorData.getInstance().blueColor
        val s = NumberFormatUtils.formatFloatAmount(maxPx)
        val fontRect = ResourceUtils.getFontRect(s, paint)
        // The max label is right-aligned with a 2dp margin, and its baseline sits one text height
        // plus 2dp below the top.
        canvas!!.drawText(
                NumberFormatUtils.formatFloatAmount(maxPx),
                mWidth - fontRect.width() - DisplayUtils.dipToPxNoContext(2f),
                fontRect.height() * 1f + DisplayUtils.dipToPxNoContext(2f),
                paint
        )
    }

    override fun caluData() {
        mDrawBusinessList.clear()
        mDrawColorList.clear()
        //上一分钟的累计成交量
        var businessAmount = 0L
        var lastPrice = 0f
        for (i in 0 until mDataList!!.size) {
            val jsonObject = mDataList!![i]
            val totalBusinessAmount = mFieldsUtil!!.getLong(jsonObject, "total_business_amount")
            val positionLine = getPositionLine(i)
            val lastPx = mFieldsUtil!!.getFloat(jsonObject, "last_px")
            // The first row is compared against 0, so a nonnegative price makes it red, and an
            // unchanged price also counts as red.
            if (lastPx >= lastPrice) {
                mDrawColorList.add(ColorData.getInstance().redColor)
            } else {
                mDrawColorList.add(ColorData.getInstance().greenColor)
            }
            lastPrice = lastPx
            // With cumulative totals 100 and 250, the bars get heights 100 and 150.
            mDrawBusinessList.add(PointF(positionLine, getChartY(totalBusinessAmount - businessAmount)))
            businessAmount = totalBusinessAmount
        }
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // The floor is zero, so the bars rise from the bottom edge.
        minPx = 0f
        //上一分钟的累计成交量
        var businessAmount = 0L
        for (i in 0 until mDataList!!.size) {
            val jsonObject = mDataList!![i]
            val totalBusinessAmount = mFieldsUtil!!.getLong(jsonObject, "total_business_amount")
            val diff = totalBusinessAmount - businessAmount
            // maxPx keeps the largest per-row difference seen; the first row's difference is its
            // whole total.
            if (diff >= maxPx) {
                maxPx = totalBusinessAmount - businessAmount * 1f
            }
            businessAmount = totalBusinessAmount
        }
    }

    override fun getData(i: Int): FontData {
        val count = StringUtils.sizeOf(mDataList)
        if (count == 0) return FontData()
        // This clamps the index to the list, so with count 5, i=7 gives 4 and i=-2 gives 0.
        val boundedIndex = if (i > count - 1) count - 1 else i
        val position = if (i < 0) 0 else boundedIndex
        val jsonObject = mDataList!![position]
        val totalBusinessAmount = mFieldsUtil!!.getLong(jsonObject, "total_business_amount")
        val totalBusinessBalance = mFieldsUtil!!.getLong(jsonObject, "total_business_balance")
        // The first row has no predecessor, so its cumulative totals are shown as its own volume
        // and turnover.
        val lastTotalBusinessAmount = if (position - 1 >= 0) {
            mFieldsUtil!!.getLong(mDataList!![position - 1], "total_business_amount")
        } else {
            0L
        }
        val diffAmount = totalBusinessAmount - lastTotalBusinessAmount
        val preTotalBusinessBalance = if (position - 1 >= 0) {
            mFieldsUtil!!.getLong(mDataList!![position - 1], "total_business_balance")
        } else {
            0L
        }
        val diffBusinessAmount = totalBusinessBalance - preTotalBusinessBalance
        val string = "量 : ${NumberFormatUtils.formatLongAmount(diffAmount)} " +
                "额 : ${NumberFormatUtils.formatLongAmount(diffBusinessAmount)}"
        val data = FontData()
        data.stringList.add(string)
        data.colorList.add(ColorData.getInstance().defaultColor)
        return data
    }

}
