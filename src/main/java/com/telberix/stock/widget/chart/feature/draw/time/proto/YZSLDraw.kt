/*
 * Draws eight line series for each item of a YzslData list on a time chart, and builds the
 * matching text readout for a touched position. Call initCaluData first to store the list.
 * caluMaxMin then widens the base range with the six sell values. caluData turns every item into
 * one screen point per series through getPositionLine and getChartY, and caches those points with
 * one color per series. onDraw only strokes these cached lists. getData reads the stored list
 * directly, using the same mStartIndex offset that caluData applied.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.YzslData
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class YZSLDraw : BaseDraw2() {

    /**
     * Set only through initCaluData. caluData, caluMaxMin and getData each return early, or return
     * an empty FontData, when this is null or empty.
     */
    var mDataList: List<YzslData>? = null
    /**
     * Added to each data index before getPositionLine in caluData and subtracted from the touched
     * position in getData, so both map the same item to the same column. It is 0 normally and 11
     * during the call auction.
     */
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_YZSL
    }

    /**
     * One point list per series. caluData clears and refills each one with one point per data
     * item, in list order. onDraw draws whatever is cached here.
     */
    var yzsl_5_DrawList = ArrayList<PointF>(0)
    var yzsl_5_10_DrawList = ArrayList<PointF>(0)
    var yzsl_5_20_iDrawList = ArrayList<PointF>(0)
    var yzsl_10_DrawList = ArrayList<PointF>(0)
    var yzsl_10_15_DrawList = ArrayList<PointF>(0)
    var yzsl_10_20_DrawList = ArrayList<PointF>(0)
    var yzsl_xDrawList = ArrayList<PointF>(0)
    var yzsl_yDrawList = ArrayList<PointF>(0)

    /**
     * Each color list receives exactly one color per caluData run that has data. onDraw pairs it
     * with the point list of the same series.
     */
    var yzsl_5_DrawClorList = ArrayList<Int>(0)
    var yzsl_5_10_DrawClorList = ArrayList<Int>(0)
    var yzsl_5_20_DrawClorList = ArrayList<Int>(0)
    var yzsl_10_DrawClorList = ArrayList<Int>(0)
    var yzsl_10_15_DrawClorList = ArrayList<Int>(0)
    var yzsl_10_20_DrawClorList = ArrayList<Int>(0)
    var yzsl_xDrawClorList = ArrayList<Int>(0)
    var yzsl_yDrawClorList = ArrayList<Int>(0)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Returning here when the list is null or empty keeps onDraw from stroking points that an
        // earlier caluData run left behind.
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        // A new Paint is built for each frame and shared by all eight drawLine calls, with the
        // stroke width, style, text size and anti-aliasing set once.
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        drawLine(
            yzsl_5_DrawList, yzsl_5_DrawClorList, paint, canvas
        )
        drawLine(
            yzsl_5_10_DrawList, yzsl_5_10_DrawClorList, paint, canvas
        )
        drawLine(
            yzsl_5_20_iDrawList, yzsl_5_20_DrawClorList, paint, canvas
        )
        drawLine(
            yzsl_10_DrawList, yzsl_10_DrawClorList, paint, canvas
        )
        drawLine(
            yzsl_10_15_DrawList, yzsl_10_15_DrawClorList, paint, canvas
        )
        drawLine(
            yzsl_10_20_DrawList, yzsl_10_20_DrawClorList, paint, canvas
        )
        drawLine(
            yzsl_xDrawList, yzsl_xDrawClorList, paint, canvas
        )
        drawLine(
            yzsl_yDrawList, yzsl_yDrawClorList, paint, canvas
        )
    }

    /**
     * Every cached list is cleared before the empty-data return below, so a null or empty data
     * list leaves no stale points or colors.
     */
    override fun caluData() {
        yzsl_5_DrawList.clear()
        yzsl_5_10_DrawList.clear()
        yzsl_5_20_iDrawList.clear()
        yzsl_10_DrawList.clear()
        yzsl_10_15_DrawList.clear()
        yzsl_10_20_DrawList.clear()
        yzsl_xDrawList.clear()
        yzsl_yDrawList.clear()

        yzsl_5_DrawClorList.clear()
        yzsl_5_10_DrawClorList.clear()
        yzsl_5_20_DrawClorList.clear()
        yzsl_10_DrawClorList.clear()
        yzsl_10_15_DrawClorList.clear()
        yzsl_10_20_DrawClorList.clear()
        yzsl_xDrawClorList.clear()
        yzsl_yDrawClorList.clear()

        // Resetting the offset on each run means that leaving the call auction also drops the
        // shift of 11.
        mStartIndex = 0
        // during the call auction the data starts 11 positions further on
        if (isCallAuction) {
            mStartIndex = 11
        }

        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        mDataList?.let {
            for (index in it.indices) {
                val yzsl_5_sell = it[index].yzsl_5_sell
                val yzsl_5_10_sell = it[index].yzsl_5_10_sell
                val yzsl_5_20_sell = it[index].yzsl_5_20_sell
                val yzsl_10_sell = it[index].yzsl_10_sell
                val yzsl_10_15_sell = it[index].yzsl_10_15_sell
                val yzsl_10_20_sell = it[index].yzsl_10_20_sell
                val yzsl_x = it[index].yzsl_x
                val yzsl_y = it[index].yzsl_y
                // The x position comes from the shifted index. During the call auction, item 0
                // goes to column 11 and item 3 to column 14.
                val positionLine = getPositionLine(index + mStartIndex)
                yzsl_5_DrawList.add(PointF(positionLine, getChartY(yzsl_5_sell)))
                yzsl_5_10_DrawList.add(PointF(positionLine, getChartY(yzsl_5_10_sell)))
                yzsl_5_20_iDrawList.add(PointF(positionLine, getChartY(yzsl_5_20_sell)))

                yzsl_10_DrawList.add(PointF(positionLine, getChartY(yzsl_10_15_sell)))
                yzsl_10_15_DrawList.add(PointF(positionLine, getChartY(yzsl_10_20_sell)))
                yzsl_10_20_DrawList.add(PointF(positionLine, getChartY(yzsl_10_sell)))

                yzsl_xDrawList.add(PointF(positionLine, getChartY(yzsl_x)))
                yzsl_yDrawList.add(PointF(positionLine, getChartY(yzsl_y)))
            }
        }

        // These colors are only reached when data exists. Their order and hues match the colorList
        // entries built in getData for the same series.
        yzsl_5_DrawClorList.add(ColorData.getInstance().greenColor)
        yzsl_10_DrawClorList.add(ColorData.getInstance().purpleColor)
        yzsl_10_15_DrawClorList.add(ColorData.getInstance().yellowColor)
        yzsl_10_20_DrawClorList.add(ColorData.getInstance().redColor)
        yzsl_5_10_DrawClorList.add(ColorData.getInstance().blueColor)
        yzsl_5_20_DrawClorList.add(ColorData.getInstance().redColor)
        yzsl_xDrawClorList.add(ColorData.getInstance().greenColor)
        yzsl_yDrawClorList.add(ColorData.getInstance().greenColor)
    }

    fun initCaluData(dataList: List<YzslData>?) {
        mDataList = dataList
    }

    override fun caluMaxMin() {
        // The range set by the base class is widened with the six sell values of every item.
        // yzsl_x and yzsl_y do not take part, even though caluData plots them.
        super.caluMaxMin()

        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        mDataList?.let {
            for (index in it.indices) {
                val yzsl_5_sell = it[index].yzsl_5_sell
                val yzsl_5_10_sell = it[index].yzsl_5_10_sell
                val yzsl_5_20_sell = it[index].yzsl_5_20_sell
                val yzsl_10_sell = it[index].yzsl_10_sell
                val yzsl_10_15_sell = it[index].yzsl_10_15_sell
                val yzsl_10_20_sell = it[index].yzsl_10_20_sell

                if (yzsl_5_sell >= maxPx) {
                    maxPx = yzsl_5_sell
                }
                if (yzsl_5_10_sell >= maxPx) {
                    maxPx = yzsl_5_10_sell
                }
                if (yzsl_5_20_sell >= maxPx) {
                    maxPx = yzsl_5_20_sell
                }
                if (yzsl_10_sell >= maxPx) {
                    maxPx = yzsl_10_sell
                }
                if (yzsl_10_15_sell >= maxPx) {
                    maxPx = yzsl_10_15_sell
                }
                if (yzsl_10_20_sell >= maxPx) {
                    maxPx = yzsl_10_20_sell
                }

                if (yzsl_5_sell <= minPx) {
                    minPx = yzsl_5_sell
                }
                if (yzsl_5_10_sell <= minPx) {
                    minPx = yzsl_5_10_sell
                }
                if (yzsl_5_20_sell <= minPx) {
                    minPx = yzsl_5_20_sell
                }
                if (yzsl_10_sell <= minPx) {
                    minPx = yzsl_10_sell
                }
                if (yzsl_10_15_sell <= minPx) {
                    minPx = yzsl_10_15_sell
                }
                if (yzsl_10_20_sell <= minPx) {
                    minPx = yzsl_10_20_sell
                }
            }
        }

        // A flat range is widened by one each way. If every value and the base range end at 3, the
        // range becomes 4 and 2, and the clamp below then lowers the minimum to 0, giving a range
        // of 0 to 4.
        if (maxPx == minPx) {
            maxPx += 1
            minPx += -1
        }

        // A positive minimum is clamped to 0, so the axis always includes zero when all values are
        // above it.
        if (minPx > 0) {
            minPx = 0f
        }
    }

    /**
     * Builds the readout for a touched column. The column is shifted back by mStartIndex, and a
     * negative result gives an empty FontData. A column past the end shows the last item. For
     * example, with an offset of 11 and 5 items, column 5 gives -6 and an empty result, while
     * column 20 gives 9, which is clamped to item 4.
     */
    override fun getData(position_result: Int): FontData {
        val fontData = FontData()

        val dataTotal = StringUtils.sizeOf(mDataList)
        var position = position_result - mStartIndex

        if (position < 0) {
            return fontData
        }

        // This check comes before the item reads, so when the list is null or empty the reads
        // below are never reached.
        if (dataTotal == 0) {
            return fontData
        }

        if (position > dataTotal - 1) {
            position = dataTotal - 1
        }

        val yzsl_5_sell = mDataList?.get(position)?.yzsl_5_sell!!
        val yzsl_5_10_sell = mDataList?.get(position)?.yzsl_5_10_sell!!
        val yzsl_5_20_sell = mDataList?.get(position)?.yzsl_5_20_sell!!
        val yzsl_10_sell = mDataList?.get(position)?.yzsl_10_sell!!
        val yzsl_10_15_sell = mDataList?.get(position)?.yzsl_10_15_sell!!
        val yzsl_10_20_sell = mDataList?.get(position)?.yzsl_10_20_sell!!

        val yzsl_x = mDataList?.get(position)?.yzsl_x!!
        val yzsl_y = mDataList?.get(position)?.yzsl_y!!

        fontData.stringList.add(" 小: ${NumberFormatUtils.formatFloatTwoDecimals(yzsl_5_sell)}")
        fontData.stringList.add(" 中小10: ${NumberFormatUtils.formatFloatTwoDecimals(yzsl_10_sell)}")
        fontData.stringList.add(" 中10_15: ${NumberFormatUtils.formatFloatTwoDecimals(yzsl_10_15_sell)}")
        fontData.stringList.add(" 中10_20: ${NumberFormatUtils.formatFloatTwoDecimals(yzsl_10_20_sell)}")
        fontData.stringList.add(" 中小5_10: ${NumberFormatUtils.formatFloatTwoDecimals(yzsl_5_10_sell)}")
        fontData.stringList.add(" 中小5_20: ${NumberFormatUtils.formatFloatTwoDecimals(yzsl_5_20_sell)}")

        fontData.stringList.add(" yzsl_x: ${NumberFormatUtils.formatFloatTwoDecimals(yzsl_x)}")
        fontData.stringList.add(" yzsl_y: ${NumberFormatUtils.formatFloatTwoDecimals(yzsl_y)}")

        // The eight colors follow the same order as the eight labels above, so label i is drawn
        // with color i. Reordering one list without the other would mismatch them.
        fontData.colorList.add(ColorData.getInstance().greenColor)
        fontData.colorList.add(ColorData.getInstance().purpleColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        fontData.colorList.add(ColorData.getInstance().redColor)
        fontData.colorList.add(ColorData.getInstance().blueColor)
        fontData.colorList.add(ColorData.getInstance().redColor)
        fontData.colorList.add(ColorData.getInstance().greenColor)
        fontData.colorList.add(ColorData.getInstance().greenColor)
        return fontData
    }

}
