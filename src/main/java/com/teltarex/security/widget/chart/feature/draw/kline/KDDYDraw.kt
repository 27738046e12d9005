/*
 * Renders a zero-based column per K-line row from the value at index 10 and supplies the caption
 * for a selected row. initCaluData keeps the rows and obtains per-row counts from
 * KLineIndicatorCalculator with mode 2. caluMaxMin derives maxPx/minPx from the values, caluData
 * converts each row into a rectangle and color held in matching lists, and onDraw draws the
 * baseline and those rectangles. initCaluData has to be called first, as caluMaxMin and caluData
 * use the row list with !!.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.google.gson.JsonArray
import com.teltarex.security.R
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.module.trade.view.tread.KLineIndicatorCalculator
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.sizeOf
import kotlin.math.max
import kotlin.math.min

/**
 * 描述：K线DDY
 */

class KDDYDraw(context: Context) : BaseDraw2(context) {
    /**
     * Bars in row order, kept index-aligned with mDrawColorList by caluData.
     */
    private var mDDYList: ArrayList<RectF>? = null;
    private var mDrawColorList: ArrayList<Int>? = null;
    private var mJsonArrayList: List<JsonArray>? = null

    /**
     * Counts from countPositiveDays with mode 2, looked up by row position in getData.
     */
    private var chartDDYM10: List<Int>? = null

    init {
        mDDYList = arrayListOf();
        mDrawColorList = arrayListOf()
        lineDataType = LineEnum.LineDataType.K_DDY
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {
        val size = mDDYList?.size
        size?.let {
            // let is inline, so this return leaves onDraw itself, skipping the baseline when there
            // are no bars.
            if (it == 0) return;
            canvas?.let { lc ->
                getEffectPaint().apply {
                    color = ColorData.getInstance().redBoardColor
                }.also {
                    // Baseline across the whole width at the y of value 0, from which every bar
                    // extends.
                    drawPath(
                            lc,
                            it,
                            0f,
                            getChartY(0f),
                            mWidth.toFloat(),
                            getChartY(0f)
                    )
                }
                val fillPaint =
                        Paint()
                fillPaint.textSize = textSize
                fillPaint.isAntiAlias = true
                fillPaint.style = Paint.Style.FILL
                fillPaint.strokeWidth = DEFAULT_BORDER_WIDTH
                // The color list is read at the same index, which works because caluData appends
                // one color per rectangle.
                for (i in 0 until size) {
                    fillPaint.color = mDrawColorList!!.get(i)
                    val rectF = mDDYList!!.get(i)
                    drawRect(rectF, fillPaint, lc)
                }
            }
        }

    }

    override fun caluData() {
        //计算ddy宽度
        mDDYList!!.clear();
        mDrawColorList!!.clear();
        // Y of value 0, the shared bottom edge given to every rectangle.
        val y = getChartY(0f)
        val size = mJsonArrayList!!.size;
        for (i in 0 until size) {
            val jsonArray = mJsonArrayList!![i]
            var ddy = 0f
            // Rows with 10 or fewer elements count as 0.
            if (jsonArray.size() > 10) {
                ddy = jsonArray[10].asFloat
            }
            // A quarter slot of margin on each side leaves a bar half the slot wide. Example:
            // padding 10, border 1, perPointWidth 8, i 0 gives startX 10+1+0+2 = 13 and endX
            // 10+1+8-2 = 17.
            val startX = padding + DEFAULT_BORDER_WIDTH + i * perPointWidth + perPointWidth / 4f;// 宽度留白
            val endX = padding + DEFAULT_BORDER_WIDTH + (i + 1) * perPointWidth - perPointWidth / 4f; //结束X点
            val startY = getChartY(ddy) //开始Y点
            // Zero gets green here, whereas getData shows zero in red.
            if (ddy > 0) {
                mDrawColorList!!.add(ColorData.getInstance().redColor)
            } else {
                mDrawColorList!!.add(ColorData.getInstance().greenColor)
            }
            val rectF = RectF(startX, startY, endX, y);
            mDDYList!!.add(rectF);
        }
    }

    override fun caluMaxMin() {
        // No super call: maxPx and minPx come only from these rows, and stay unchanged when the
        // list is empty.
        val size = mJsonArrayList!!.size;
        for (i in 0 until size) {
            val jsonArray = mJsonArrayList!![i]
            var ddy = 0f
            if (jsonArray.size() > 10) {
                ddy = jsonArray[10].asFloat
            }
            // The first row seeds both extremes before the others widen them.
            if (i == 0) {
                maxPx = ddy;
                minPx = ddy
            } else {
                maxPx = max(ddy, maxPx)
                minPx = min(ddy, minPx)
            }
        }
    }


    /**
     * 获取固定位置的数据
     */
    override fun getData(position: Int): FontData {
        val fontData = FontData()
        val size1 = mJsonArrayList.sizeOf()
        if (size1 == 0) {
            return fontData
        }


        var size = size1
        // Clamps position to the valid range. Example: 3 rows, position 5 becomes 2 and position
        // -1 becomes 0.
        --size;
        var pos = position
        if (pos > size) {
            pos = size
        }
        if (pos < 0) {
            pos = 0
        }
        //记录类型对象
        val list = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_BOLL)[0]

        val jsonArray = mJsonArrayList!![pos]

        var ddy = 0f;
        // Same more-than-10 rule as caluData, so the caption matches the drawn bar.
        if (jsonArray.size() > 10) {
            ddy = jsonArray.get(10).asFloat
        }
        val ddyStr = "DDY : " + QuoteFormatUtils.formatThreeDecimalsFloat(ddy);

        var ddyStrBottom: String? = null
        // Falls back to the lm_gang string when no count list exists or it is too short for pos.
        chartDDYM10?.let { li ->
            run {
                if (pos <= li.size - 1) {
                    ddyStrBottom = " 前10日DDY>0的数据个数:" + li[pos]
                } else {
                    ddyStrBottom = " 前10日DDY>0的数据个数:" + context!!.getString(R.string.lm_gang)
                }
            }
        } ?: kotlin.run {
            ddyStrBottom = " 前10日DDY>0的数据个数:" + context!!.getString(R.string.lm_gang)
        }

        // The first color follows the sign of ddy and the second is always red, in the same order
        // as the strings.
        if (ddy >= 0) {
            fontData.colorList.add(ColorData.getInstance().getRedColor())
        } else {
            fontData.colorList.add(ColorData.getInstance().getGreenColor())
        }
        fontData.stringList.add(ddyStr)
        fontData.stringList.add(ddyStrBottom!!)
        fontData.colorList.add(ColorData.getInstance().getRedColor())
        return fontData
    }

    fun initCaluData(dataList: List<JsonArray>) {
        mJsonArrayList = dataList
        // Refreshed with each new data list so the counts stay aligned with the rows.
        chartDDYM10 = KLineIndicatorCalculator.countPositiveDays(context, mJsonArrayList, 2)
    }

}
