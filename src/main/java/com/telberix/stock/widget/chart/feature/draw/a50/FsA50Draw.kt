/*
 * Draws an intraday time-share chart from per-minute rows: a line for the last price and one for
 * the average price, plus text labels for the top, middle and bottom of the price range.
 * initNormalCaluData stores the rows, the column lookup, the previous close, the high and the low,
 * and sets isNoraml. It must run before caluMaxMin and caluData, because both read mDataList and
 * mFieldsUtil with !!. caluMaxMin makes the range symmetric around the previous close, caluData
 * turns rows into screen points, and onDraw paints them. getIndex, getRealScrollX and getData turn
 * a touch scroll position into a row index, a snapped x and a tooltip line.
 */
package com.telberix.stock.widget.chart.feature.draw.a50

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.google.gson.JsonArray
import com.telberix.stock.MyApplication
import com.telberix.stock.config.ThemeColors
import com.teltarex.security.App
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.feature.draw.FsBaseDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.DateUtil
import com.tools.util.project.StockFieldUtils
import com.tools.util.TextPaintUtil

class FsA50Draw : FsBaseDraw()
{
    /**
     * Screen points of the last price, one per row, rebuilt by caluData and coloured point by
     * point in onDraw.
     */
    var mDrawLastPxList = ArrayList<PointF>(0)
    /**
     * Average price points; each shares its x with the last price point of the same row.
     */
    var mDrawAvgPxList = ArrayList<PointF>(0)

    //保存价格表初始化数据
    var mDataList: List<JsonArray>? = null

    /**
     * Column lookup for a row; initNormalCaluData replaces it with a built header when rows have
     * six columns.
     */
    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * Points with an index up to and including startIndex get callAuctionColor; caluData resets it
     * to 0, so by itself only the first point gets that colour.
     */
    var startIndex: Int = 0
    var callAuctionColor: Int = 0
    var bgColor: Int = 0

    //判断是否是正常的数据
    var isNoraml: Boolean = false
    //昨收
    var pre_close_px: Float = 0f
    /**
     * caluMaxMin uses high_px and low_px in the range only when both are nonzero.
     */
    var high_px: Float = 0f
    var low_px: Float = 0f


    var chartPointF: PointF? = null


    init
    {
        // Marks this drawer as time-based line data for the base class.
        lineDataType = LineEnum.LineDataType.TIME
    }

    override fun onDraw(canvas: Canvas?)
    {
        // The base draws first, then the labels, then both lines on top of them.
        super.onDraw(canvas)

        drwaText(canvas)

        // drwaText has just set textSize to 11sp, so this paint picks up that size; the stroke
        // style keeps the polylines from being filled.
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.color = ThemeColors.getInstance().getYellowColor()
        // The average line is drawn before the last price line, so the last price is painted over
        // it where they cross.
        drawLine(mDrawAvgPxList, paint, canvas)

        // points up to startIndex use the call auction color
        val colorList = ArrayList<Int>(0)
        // colorList gets exactly one entry per point, so drawLine can pair them by position; with
        // startIndex 0 and 240 points, point 0 is callAuctionColor and points 1 to 239 are white.
        for (i in 0..mDrawLastPxList.size - 1)
        {
            if (i <= startIndex)
            {
                colorList.add(callAuctionColor)
            } else
            {
                colorList.add(ThemeColors.getInstance().getWhiteColor())
            }
        }
        drawLine(mDrawLastPxList, colorList, paint, canvas)
    }

    override fun caluData()
    {
        // Clearing first stops a recompute from appending to stale points; on empty data both
        // lists stay empty and nothing is drawn.
        mDrawLastPxList.clear()
        mDrawAvgPxList.clear()

        startIndex = 0

        if (StringUtils.sizeOf(mDataList) == 0)
        {
            return
        }

        val size: Int = mDataList!!.size

        for (index in 0..size - 1)
        {
            val jsonArray: JsonArray = mDataList!![index]
            var price: Float = mFieldsUtil!!.getFloat(jsonArray, "last_px")
            var avg: Float = mFieldsUtil!!.getFloat(jsonArray, "avg_px")
            // A zero price is treated as missing and falls back to the previous close, so a gap
            // shows as a flat line at the baseline instead of a drop to 0.
            if (price == 0f)
            {
                price = pre_close_px
            }
            if (avg == 0f)
            {
                avg = pre_close_px
            }

            // Both points share the x from getPositionLine(index); only the y differs.
            val xPoint = getPositionLine(index)
            val yPrice = getChartY(price)
            mDrawLastPxList.add(PointF(xPoint, yPrice))
            val yAvg = getChartY(avg)
            mDrawAvgPxList.add(PointF(xPoint, yAvg))
        }
    }

    private fun drwaText(canvas: Canvas?)
    {
        val textPaint = getTextPaint()
        // This size also feeds the Paint that onDraw builds right after this call.
        textSize = DisplayUtils.sp2px(MyApplication.getContext(), 11f).toFloat()
        textPaint.textSize = textSize
        textPaint.color = ThemeColors.getInstance().getRedColor()
        val margin_3 = DisplayUtils.dipToPxNoContext(3f)

        val maxPrice = QuoteFormatUtils.formatTwoDecimalsFloat(maxPx)
        val maxPriceFontRect = TextPaintUtil.getFontRect(maxPrice, textPaint)
        // The baseline sits one text height plus 3dp below the max y, so the label hangs inside
        // the chart just under its top edge.
        canvas!!.drawText(maxPrice, margin_3, (getChartY(maxPx) + maxPriceFontRect.height()) + margin_3, textPaint)
        // Percent above the previous close, e.g. maxPx 10.5 and pre_close_px 10 gives 5.00%; it is
        // right-aligned 3dp left of the x at maxPoint - 1.
        val maxPriceProccess = (((maxPx - pre_close_px) * 100) / pre_close_px)
        val strMaxProccess = QuoteFormatUtils.formatTwoDecimalsFloat(maxPriceProccess) + "%"
        val maxPriceProccessRect = TextPaintUtil.getFontRect(strMaxProccess, textPaint)
        canvas.drawText(strMaxProccess, getPositionLine(maxPoint - 1) - maxPriceProccessRect.width() - margin_3, (getChartY(maxPx) + maxPriceFontRect.height()) + margin_3, textPaint)

        textPaint.color = ThemeColors.getInstance().getWhiteColor()
        val preIndexStr = QuoteFormatUtils.formatTwoDecimalsFloat(pre_close_px)
        val preIndexRect = TextPaintUtil.getFontRect(preIndexStr, textPaint)
        // The previous close label sits at its own y, which caluMaxMin puts at the vertical
        // middle.
        canvas.drawText(preIndexStr, margin_3, (getChartY(pre_close_px) + preIndexRect.height()) + margin_3, textPaint)

        textPaint.color = ThemeColors.getInstance().getGreenColor()
        val minPrice = QuoteFormatUtils.formatTwoDecimalsFloat(minPx)
        val minPriceFontRect = TextPaintUtil.getFontRect(minPrice, textPaint)
        // The baseline is 3dp above the min y, so the label sits just above the bottom edge.
        canvas.drawText(minPrice, margin_3, (getChartY(minPx) - margin_3), textPaint)
        // Taken as the negative of the upper percentage, e.g. 5.00% above gives -5.00% here.
        val minPriceProccess = -(((maxPx - pre_close_px) * 100) / pre_close_px)
        val strMinProccess = QuoteFormatUtils.formatTwoDecimalsFloat(minPriceProccess) + "%"
        val minPriceProccessRect = TextPaintUtil.getFontRect(strMinProccess, textPaint)
        canvas.drawText(strMinProccess, getPositionLine(maxPoint - 1) - minPriceProccessRect.width() - margin_3, (getChartY(minPx) - margin_3), textPaint)
    }


    override fun caluMaxMin()
    {
        // Only runs for data set through initNormalCaluData; otherwise the range is left as it
        // was.
        if (isNoraml)
        {
            // The range starts from whatever super.caluMaxMin leaves and is then widened by each
            // row.
            super.caluMaxMin()
            val size: Int = mDataList!!.size
            for (index in 0..size - 1)
            {
                val jsonArray: JsonArray = mDataList!![index]

                var lastPx: Float = mFieldsUtil!!.getFloat(jsonArray, "last_px")
                var avgPx: Float = mFieldsUtil!!.getFloat(jsonArray, "avg_px")
                // idx_stk_px takes part in the range even though this class draws no line for it,
                // so its values still fit the scale.
                var idxStkPx: Float = mFieldsUtil!!.getFloat(jsonArray, "idx_stk_px")
                if (lastPx == 0f)
                {
                    lastPx = pre_close_px
                }
                if (avgPx == 0f)
                {
                    avgPx = pre_close_px
                }
                if (idxStkPx == 0f)
                {
                    idxStkPx = pre_close_px
                }
                if (lastPx > maxPx)
                {
                    maxPx = lastPx
                }
                if (lastPx < minPx)
                {
                    minPx = lastPx
                }

                if (avgPx > maxPx)
                {
                    maxPx = avgPx
                }
                if (avgPx < minPx)
                {
                    minPx = avgPx
                }

                if (idxStkPx > maxPx)
                {
                    maxPx = idxStkPx
                }
                if (idxStkPx < minPx)
                {
                    minPx = idxStkPx
                }
            }

            //重新平滑最大最小值
            val num =
                    if (high_px != 0f && low_px != 0f)
                    {
                        // Example: pre_close_px 10, high 10.3, low 9.8, max 10.2, min 9.9 give
                        // distances 0.3, 0.2, 0.2 and 0.1, so num is 0.3.
                        val before = Math.abs(high_px - pre_close_px)
                        val after = Math.abs(low_px - pre_close_px)
                        val upPrice = Math.abs(maxPx - pre_close_px)
                        val downPrice = Math.abs(minPx - pre_close_px)

                        var max = before
                        if (after > max)
                        {
                            max = after
                        }
                        if (upPrice > max)
                        {
                            max = upPrice
                        }
                        if (downPrice > max)
                        {
                            max = downPrice
                        }
                        max
                    } else
                    {
                        // When high or low is zero, only the distances seen in the rows count.
                        val upPrice = Math.abs(maxPx - pre_close_px)
                        val downPrice = Math.abs(minPx - pre_close_px)
                        var max = upPrice
                        if (downPrice > max)
                        {
                            max = downPrice
                        }
                        max
                    }
            // Applying num on both sides centres the previous close; with num 0.3 the range
            // becomes 9.7 to 10.3.
            maxPx = pre_close_px + num
            minPx = pre_close_px - num
        }
    }

    fun initNormalCaluData(
        dataList: List<JsonArray>,
        fieldsUtil: BaseFieldsUtil,
        high_px: Float,
        low_px: Float,
        pre_close_px: Float
    )
    {
        this.mDataList = dataList
        mFieldsUtil = fieldsUtil
        this.pre_close_px = pre_close_px
        this.high_px = high_px
        this.low_px = low_px

        // Enables the range pass in caluMaxMin.
        isNoraml = true

        if (StringUtils.sizeOf(mDataList) != 0)
        {
            // rows with six columns carry no field header, so build one
            if (mDataList!![0].size() == 6)
            {
                // The names map, in this order, to column positions in a six-entry row; they
                // override the fieldsUtil that was passed in.
                val jsonArray: JsonArray = JsonArray()
                jsonArray.add("time")
                jsonArray.add("last_px")
                jsonArray.add("business_amount")
                jsonArray.add("business_balance")
                jsonArray.add("avg_px")
                jsonArray.add("idx_stk_px")
                mFieldsUtil = BaseFieldsUtil(jsonArray)
            }
        }
    }

    override fun getData(index: Int): FontData
    {
        // Out-of-range indexes are clamped to 0..size-1, e.g. index 500 on 241 rows reads row 240;
        // empty data returns a blank FontData.
        var index = index
        val size = StringUtils.sizeOf(mDataList)
        val maxSize = size - 1
        if (size == 0)
        {
            return FontData()
        }
        if (index > maxSize)
        {
            index = maxSize
        }
        if (index < 0)
        {
            index = 0
        }

        val jsonArray = mDataList!![index]
        val time = mFieldsUtil!!.getTime(jsonArray)
        //09:30
        val timeStr = DateUtil.convertFormat(time, "yyyyMMddHHmm", "HH:mm")

        val price = mFieldsUtil!!.getFloat(jsonArray, "last_px")
        // Percent change against the previous close, e.g. 10.2 against 10 gives 2.
        val upsDowns = ((price - pre_close_px) * 100) / pre_close_px
        val avgPrice = mFieldsUtil!!.getFloat(jsonArray, "avg_px")
        val amount = mFieldsUtil!!.getLong(jsonArray, "business_amount")

        // Each text piece is added together with its colour, so the two lists stay aligned by
        // position for FontData.
        var strList = ArrayList<String>(0)
        var colorList = ArrayList<Int>(0)

        strList.add(timeStr)
        colorList.add(ThemeColors.getInstance().getWhiteColor())

        strList.add(" 价")
        colorList.add(ThemeColors.getInstance().getDefaultColor())
        strList.add(" " + QuoteFormatUtils.formatTwoDecimals(price.toDouble()) + " " + QuoteFormatUtils.getPercent(App.getContext(), upsDowns))
        // The colour follows the sign of the change against the previous close.
        colorList.add(ThemeColors.getInstance().getTrendColor(price - pre_close_px))

        strList.add(" 均")
        colorList.add(ThemeColors.getInstance().getDefaultColor())
        strList.add(" " + QuoteFormatUtils.formatTwoDecimals(avgPrice.toDouble()))
        colorList.add(ThemeColors.getInstance().getYellowColor())


        // The amount is formatted and given the 手 suffix.
        val amountStr = StockFieldUtils.formatLong(amount) + "手"
        strList.add(" 分时量")
        colorList.add(ThemeColors.getInstance().getDefaultColor())
        strList.add(" " + amountStr)
        colorList.add(ThemeColors.getInstance().getBlueColor())

        return FontData(strList, colorList)
    }

    override fun getIndex(scrollX: Float, count: Int): Int
    {
        var index = 0
        // In call auction mode the first 10 points are perAuctionWidth wide and later ones
        // perPointWidth, e.g. widths 5 and 2 with scrollX 60 give (60 - 50) / 2 + 10 = 15; this
        // branch truncates and does not round.
        if (isCallAuction)
        {
            if (scrollX <= perAuctionWidth * 10)
            {
                index = (scrollX / perAuctionWidth).toInt()
            } else
            {
                index = (((scrollX - perAuctionWidth * 10) / perPointWidth).toInt()) + 10
            }
        } else
        {
            // Rounds to the nearest point, e.g. perPointWidth 4: scrollX 10 gives index 2 with
            // remainder 2, not over half, so it stays 2; scrollX 11 leaves 3 and moves to 3.
            index = (scrollX / perPointWidth).toInt()
            val mod = scrollX - (index * perPointWidth)
            if (mod > (perPointWidth / 2))
            {
                index += 1
            }
        }
        // Clamps to the last valid row so a touch past the end picks the final point.
        if (index < 0)
        {
            index = 0
        } else if (index > count - 1)
        {
            index = count - 1
        }

        return index
    }

    override fun getRealScrollX(scrollX: Float, count: Int): Float
    {
        // Same index mapping as getIndex, but it returns the point's x so the crosshair snaps onto
        // a drawn point.
        var index = 0
        if (isCallAuction)
        {
            if (scrollX <= perAuctionWidth * 10)
            {
                index = (scrollX / perAuctionWidth).toInt()
            } else
            {
                index = (((scrollX - perAuctionWidth * 10) / perPointWidth).toInt()) + 10
            }
        } else
        {
            index = (scrollX / perPointWidth).toInt()
            val mod = scrollX - (index * perPointWidth)
            if (mod > (perPointWidth / 2))
            {
                index += 1
            }
        }

        if (index < 0)
        {
            index = 0
        } else if (index > count - 1)
        {
            index = count - 1
        }

        return getPositionLine(index)
    }

    override fun getSize(): Int
    {
        // Row count used by the base class to size the chart.
        return StringUtils.sizeOf(mDataList)
    }

    override fun isVisibleData(): Boolean
    {
        // Data is visible only when at least one row is stored.
        return StringUtils.sizeOf(mDataList) != 0
    }

    override fun isNeedOnMoveWindowData(): Boolean
    {
        // Always false, so moving the window does not request extra data for this chart.
        return false
    }
}
