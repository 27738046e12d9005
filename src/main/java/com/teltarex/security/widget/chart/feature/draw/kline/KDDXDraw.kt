/*
 * Draws one column per K-line row from the value at index 9, rising or falling from a zero
 * baseline, and builds the two caption lines for a chosen row. initCaluData stores the rows and a
 * per-row count list from KLineIndicatorCalculator. caluMaxMin sets maxPx/minPx from the same
 * values, caluData turns each row into a rectangle plus a color in two parallel lists, and onDraw
 * paints them. initCaluData must run before caluMaxMin or caluData, since both dereference the row
 * list with !!.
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
 * 描述：K线DDX
 *  data 9 DDX
 *  data 10 DDY
 */
class KDDXDraw(context: Context) : BaseDraw2(context) {
    /**
     * Bars in row order; entry i pairs with mDrawColorList[i], and caluData fills both lists
     * together.
     */
    private var mDDxList: ArrayList<RectF>? = null;
    private var mDrawColorList: ArrayList<Int>? = null;
    private var mJsonArrayList: List<JsonArray>? = null
    /**
     * Counts returned by countPositiveDays with mode 1, read by getData at the same position as
     * the row.
     */
    private var chartDDXM10: List<Int>? = null

    init {
        mDrawColorList = arrayListOf()
        mDDxList = arrayListOf();
        lineDataType = LineEnum.LineDataType.K_DDX
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {
        val size = mDDxList.sizeOf()
        // Nothing is drawn until caluData has produced at least one bar.
        if (size == 0) return;
        canvas?.let { lc ->
            getEffectPaint().apply {
                color = ColorData.getInstance().redBoardColor
            }.also {
                // Horizontal line across the full width at the y of value 0, the edge every bar
                // shares.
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
            // Indexes both lists with the same i, which holds because caluData adds exactly one
            // color per rectangle.
            for (i in 0 until size) {
                fillPaint.color = mDrawColorList!![i]
                val rectF = mDDxList!![i]
                drawRect(rectF, fillPaint, lc)
            }
        }
    }

    override fun caluData() {
        //计算ddx宽度
        mDDxList!!.clear()
        mDrawColorList!!.clear()
        // Y of value 0, used as the fixed edge of every bar so each bar spans from its value to
        // zero.
        val y = getChartY(0f)
        val size = mJsonArrayList!!.size
        for (i in 0 until size) {
            val jsonArray = mJsonArrayList!![i]
            var ddx = 0f
            // Rows with 10 or fewer elements are treated as 0.
            if (jsonArray.size() > 10) {
                ddx = jsonArray[9].asFloat
            }
            // Each bar keeps the middle half of its slot. Example: padding 10, border 1,
            // perPointWidth 8, i 2 gives startX 10+1+16+2 = 29 and endX 10+1+24-2 = 33, a 4-wide
            // bar.
            val startX = padding + DEFAULT_BORDER_WIDTH + i * perPointWidth + perPointWidth / 4f;// 宽度留白
            val endX = padding + DEFAULT_BORDER_WIDTH + (i + 1) * perPointWidth - perPointWidth / 4f //结束X点
            val startY = getChartY(ddx) //开始Y点
            // A value of exactly 0 is colored green here, while getData colors 0 red.
            if (ddx > 0) {
                mDrawColorList!!.add(ColorData.getInstance().redColor)
            } else {
                mDrawColorList!!.add(ColorData.getInstance().greenColor)
            }
            val rectF = RectF(startX, startY, endX, y);
            mDDxList!!.add(rectF);
        }
    }

    override fun caluMaxMin() {
        // Super runs first, then the loop overwrites maxPx and minPx; with no rows they keep what
        // super set.
        super.caluMaxMin()
        val size = mJsonArrayList!!.size
        for (i in 0 until size) {
            val jsonArray = mJsonArrayList!!.get(i)
            var ddx = 0f
            if (jsonArray.size() > 10) {
                ddx = jsonArray[9].asFloat
            }
            // The first row seeds both extremes so the range comes only from these rows.
            if (i == 0) {
                maxPx = ddx;
                minPx = ddx
            } else {
                maxPx = max(ddx, maxPx)
                minPx = min(ddx, minPx)
            }
        }
    }

    /**
     * 获取固定位置的数据
     */
    override fun getData(position: Int): FontData {
        val fontData = FontData()
        var size = mJsonArrayList.sizeOf()
        if (size == 0) {
            return fontData
        }
        // Clamps position into 0..last index. Example: 5 rows, position 7 becomes 4, position -3
        // becomes 0.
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
        var ddx = 0f;
        // A row of exactly 10 elements is read here, while caluData and caluMaxMin require more
        // than 10.
        if (jsonArray.size() >= 10) {
            ddx = jsonArray.get(9).asFloat
        }
        val ddxStr = "DDX : " + QuoteFormatUtils.formatThreeDecimalsFloat(ddx)

        var ddxStrBottom: String? = null
        // Uses the lm_gang string when the count list is null or has no entry for pos.
        chartDDXM10?.let { li ->
            run {
                if (pos <= li.size - 1) {
                    ddxStrBottom = " 前10日DDX>0的数据个数:" + li[pos]
                } else {
                    ddxStrBottom = " 前10日DDX>0的数据个数:" + context!!.getString(R.string.lm_gang)
                }
            }
        } ?: kotlin.run {
            ddxStrBottom = " 前10日DDX>0的数据个数:" + context!!.getString(R.string.lm_gang)
        }

        // The first color follows the sign of ddx and the second is always red, matching the two
        // strings in order.
        if (ddx >= 0) {
            fontData.colorList.add(ColorData.getInstance().getRedColor())
        } else {
            fontData.colorList.add(ColorData.getInstance().getGreenColor())
        }
        fontData.stringList.add(ddxStr)
        fontData.stringList.add(ddxStrBottom!!)
        fontData.colorList.add(ColorData.getInstance().getRedColor())
        return fontData
    }

    fun initCaluData(dataList: List<JsonArray>) {
        mJsonArrayList = dataList
        // Recomputed on each call so the counts follow the new rows.
        chartDDXM10 = KLineIndicatorCalculator.countPositiveDays(context, mJsonArrayList, 1)
    }


}
