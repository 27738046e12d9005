/*
 * Draws a K-line sub-chart with a yellow line through each row's "integral_sum" value and a narrow
 * bar per row reaching from the zero axis to its "integralRatio" value. initCaluData must supply
 * the rows and the field reader first, because caluMaxMin, caluData and getData dereference both
 * with !!. caluMaxMin widens maxPx/minPx to cover both fields, caluData turns each row into one
 * point and one rect, and onDraw paints them over a zero line. getData builds the two legend
 * values for one row.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.google.gson.JsonArray
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils

class KSMOREDraw : BaseDraw2() {

    /**
     * Holds one bar per row at the same index as smoreList; top is the zero-axis y and bottom is
     * the y of the ratio value.
     */
    private var smoreRectList: MutableList<RectF> = mutableListOf()
    private var smoreList: MutableList<PointF> = mutableListOf()
    /**
     * Stays null until initCaluData runs.
     */
    private var mJsonArrayList: List<JsonArray>? = null  //数据源集合
    private var kLineFieldsUtil: BaseFieldsUtil? = null


    init {
        isKLine = true

    }

    override fun onDraw(canvas: Canvas?) {

        // Nothing is drawn, not even the zero line, until caluData has produced points.
        if (StringUtils.sizeOf(smoreList) == 0) {
            return
        }

        canvas?.let {

            //画零轴
            val effectPaint = getEffectPaint()
            effectPaint.color = ColorData.getInstance().whiteColor
            // The zero axis spans the full chart width at the y that the value 0 maps to.
            canvas.drawLine(0f, getChartY(0f), mWidth, getChartY(0f), effectPaint)

            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = DEFAULT_BORDER_WIDTH
            paint.style = Paint.Style.FILL

            //画SMORE线
            paint.color = ColorData.getInstance().yellowColor
            drawLine(smoreList, paint, canvas)

            //画积分柱
            var dk = getChartY(0f)
            for (i in smoreRectList.indices) {
                // A bar whose bottom edge sits above the zero line on screen (smaller y) is drawn
                // as a red outline, and any other bar is filled white.
                if (smoreRectList[i].bottom < dk) {
                    paint.color = ColorData.getInstance().redColor //空心柱
                    paint.style = Paint.Style.STROKE
                } else {
                    paint.color = ColorData.getInstance().whiteColor //实心柱
                    paint.style = Paint.Style.FILL
                }
                drawRect(smoreRectList[i], paint, canvas)

            }
        }

    }

    override fun caluData() {

        // Both lists are cleared first so that repeated calls rebuild them rather than append
        // duplicates.
        smoreList.clear()
        smoreRectList.clear()

        // Read once, since every bar shares the same zero-line edge.
        var dk = getChartY(0f)
        for (i in 0..mJsonArrayList!!.lastIndex) {
            val mItemData = mJsonArrayList!![i]

            var mItemSMoreValue = kLineFieldsUtil!!.getFloat(mItemData, "integral_sum")//0积分值
            var mItemSMoreRatioValue = kLineFieldsUtil!!.getFloat(mItemData, "integralRatio") //1 积分比例
            smoreList.add(PointF(getPositionLine(i), getChartY(mItemSMoreValue)))

            // Each bar is half a point wide and centred on the row's x; for example, perPointWidth
            // 10 and x 100 give left 97.5 and right 102.5.
            smoreRectList.add(
                RectF(
                    getPositionLine(i) - perPointWidth / 4,
                    dk, //y轴锁死 0 线
                    getPositionLine(i) + perPointWidth / 4,
                    getChartY(mItemSMoreRatioValue)
                )
            )
        }

    }

    override fun caluMaxMin() {
        // The base range is computed first and then widened. Each field is tested against both
        // bounds, so a base range of [0, 2] with sum 5 and ratio -3 becomes [-3, 5].
        super.caluMaxMin()

        for (i in mJsonArrayList!!.indices) {
            val mItemData = mJsonArrayList!![i]
            var mItemSMoreValue = kLineFieldsUtil!!.getFloat(mItemData, "integral_sum")//0积分值
            var mItemSMoreRatioValue = kLineFieldsUtil!!.getFloat(mItemData, "integralRatio") //1 积分比例

            if (mItemSMoreValue > maxPx) {
                maxPx = mItemSMoreValue
            }
            if (mItemSMoreValue < minPx) {
                minPx = mItemSMoreValue
            }

            if (mItemSMoreRatioValue > maxPx) {
                maxPx = mItemSMoreRatioValue
            }
            if (mItemSMoreRatioValue < minPx) {
                minPx = mItemSMoreRatioValue
            }
        }


    }

    override fun getData(position_: Int): FontData {
        var position = position_

        val textData = FontData()

        // An empty list returns a FontData with no strings or colours.
        if (StringUtils.sizeOf(mJsonArrayList) == 0) {
            return textData
        }

        // The position is clamped into the valid range, so with 10 rows, 12 becomes 9 and -1
        // becomes 0.
        position = if (position > mJsonArrayList!!.size - 1)
            mJsonArrayList!!.size - 1
        else position
        position = if (position < 0) 0 else position

        val mItemData = mJsonArrayList!![position]
        var mItemSMoreValue = kLineFieldsUtil!!.getFloat(mItemData, "integral_sum")//0积分值
        var mItemSMoreRatioValue = kLineFieldsUtil!!.getFloat(mItemData, "integralRatio") //1 积分比例

        // Both values are formatted to two decimals.
        val mDrawStr1 = "多方蓄能: ${QuoteFormatUtils.formatTwoDecimalsFloat(mItemSMoreValue)}"
        val mDrawStr2 = " 助力系数: ${QuoteFormatUtils.formatTwoDecimalsFloat(mItemSMoreRatioValue)}"

        // 0 积分值
        textData.stringList.add(mDrawStr1)
        textData.stringList.add(mDrawStr2)

        //搞一坨颜色
        textData.colorList.add(ColorData.getInstance().yellowColor)
        // Colours are added in the same order as the strings, with yellow matching the drawn line.
        textData.colorList.add(ColorData.getInstance().redColor)


        return textData
    }

    /**
     * Only stores the references; nothing is computed until caluMaxMin and caluData run.
     */
    fun initCaluData(dataList: List<JsonArray>, fieldUtil: BaseFieldsUtil) {
        this.kLineFieldsUtil = fieldUtil
        this.mJsonArrayList = dataList
    }

}
