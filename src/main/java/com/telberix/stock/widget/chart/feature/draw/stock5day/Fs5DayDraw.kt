/*
 * Draws a five-day intraday price chart: each day's trend rows become a last-price line and an
 * average-price line placed in fixed 242-point slots, and five slots span 1210 positions.
 * initCaluData supplies the per-day rows and previous closes. caluMaxMin turns them into a value
 * range, and caluData turns them into screen points, which onDraw strokes along with price and
 * percent labels. The largest day key goes in the rightmost slot, so with fewer than five days the
 * left slots stay empty. getRealScrollX, getIndex and getData map a touch position back to a slot
 * and a row for the crosshair readout.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.MyApplication
import com.telberix.stock.config.ThemeColors
import com.telberix.table.BaseFieldsUtil
import com.teltarex.security.App
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.feature.draw.FsBaseDraw
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.StockFormatUtils
import com.tools.util.TextPaintUtil
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.math.abs

class Fs5DayDraw : FsBaseDraw() {
    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * Total number of trend rows across all days, kept as a Float and used to clamp scroll
     * positions.
     */
    var totalSize = 0f

    /**
     * Trend rows per day key; each JsonArray is read through mFieldsUtil by field name.
     */
    var mTrendListMap: HashMap<Int, List<JsonArray>> = HashMap()
    /**
     * Previous close per day key. This key set, not mTrendListMap's, decides which days are drawn,
     * so every key here needs a non-empty list in mTrendListMap or caluData and getData throw.
     */
    var mPreCloseMap: HashMap<Int, Float> = HashMap()

    init {
        lineDataType = LineEnum.LineDataType.TIME
    }

    /**
     * @param trendListMap 分时上图列表
     * @param preCloseMap 昨日收盘价格
     * @param fieldsUtil Field utility，mFieldsUtil
     */
    fun initCaluData(trendListMap: HashMap<Int, List<JsonArray>>,preCloseMap:HashMap<Int, Float>, fieldsUtil: BaseFieldsUtil) {
        // The caller's maps are stored by reference, so later changes to them show up on the next
        // calculation.
        this.mTrendListMap = trendListMap
        this.mPreCloseMap = preCloseMap
        this.mFieldsUtil = fieldsUtil
        // Reset before summing so repeated calls do not accumulate; lists of 242, 242 and 100 rows
        // give 584.
        totalSize = 0f
        for ( (key, value) in trendListMap.entries.iterator()) {
            totalSize += value.size
        }
    }

    //===============Draw related=============
    /**
     * Points of the last price and average price lines, keyed by day
     */
    var mDrawLastPxMap = HashMap<Int, ArrayList<PointF>>()
    /**
     * Line color per day key, chosen in caluData from that day's final price against its own
     * previous close.
     */
    var mColorMap = HashMap<Int, Int>()
    var mDrawAvgPxMap = HashMap<Int, ArrayList<PointF>>()
    /**
     * Averages are stroked first in yellow, so the last-price lines are drawn over them.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize;
        paint.isAntiAlias = true
        drwaText(canvas);
        //===========draw avg......
        paint.color = ThemeColors.getInstance().getYellowColor()
        for ((key, value) in mDrawAvgPxMap.entries.iterator()) {
            drawLine(value, paint, canvas)
        }
        //===========draw last price
        paint.color = ThemeColors.getInstance().getWhiteColor()
        for ((key, value) in mDrawLastPxMap.entries.iterator()) {
            // A day without a color entry keeps whatever color is left on the paint: white at
            // first, or the previous day's color.
            if (mColorMap[key] != null) {
                paint.color = mColorMap[key]!!
            }
            drawLine(value, paint, canvas)
        }
    }

    override fun getRealScrollX(scrollX: Float, isDrawK: Int): Float {
        // Converts the pixel offset to the nearest point index, rounding up once past half a point
        // width.
        var position = (scrollX / perPointWidth).toInt()
        if (scrollX - perPointWidth * position > perPointWidth / 2) {
            position += 1
        }
        // First occupied slot index. With 3 days st is (5 - 3) * 242 = 484, and with 584 rows the
        // index is clamped to 484..1067.
        val st = (5 - mPreCloseMap.size) * 242
        if (position < st) {
            position = st
        } else if (position > (st + totalSize) - 1){
            position = ((st + totalSize) - 1).toInt()
        }
        return getPositionLine(position)
    }

    override fun getIndex(scrollX: Float, isDrawK: Int): Int {
        var index = (scrollX / perPointWidth).toInt()
        if (scrollX - perPointWidth * index > perPointWidth / 2) {
            index += 1
        }
        val st = (5 - mPreCloseMap.size) * 242
        // Unlike getRealScrollX, the lower bound here is 0, so positions in empty left slots are
        // returned unchanged and getData resolves them.
        if (index < 0) {
            index = 0
        } else if (index > (st + totalSize) - 1){
        index = ((st + totalSize) - 1).toInt()
        }
        return index
    }

    /**
     * Rebuilds the screen points from scratch. With no previous closes, all three maps stay empty
     * and isVisibleData returns false.
     */
    override fun caluData() {
        mDrawLastPxMap.clear()
        mColorMap.clear()
        mDrawAvgPxMap.clear()
        if (mPreCloseMap.size == 0) return
        val keys = mPreCloseMap.keys.toList()
        // Sorted descending so idx 0 is the largest key. st = (4 - idx) * 242 then puts it in the
        // rightmost slot at 968, the next day at 726, and so on.
        Collections.sort(keys)
        Collections.reverse(keys)
        for (idx in 0.until(keys.size)) {
            val tmpTrendList = mTrendListMap[keys[idx]]!!
            val st = (4 - idx) * 242
            val drawLastPxlist = ArrayList<PointF>()
            val drawAvgList = ArrayList<PointF>()
            for (idx2 in 0.until(tmpTrendList.size)) {
                val lastPx = mFieldsUtil!!.getFloat(tmpTrendList[idx2], "last_px")
                var avgPx = mFieldsUtil!!.getFloat(tmpTrendList[idx2], "avg_px")
                // A zero average is drawn at the last price so the yellow line does not drop to
                // the zero level.
                if (avgPx == 0f) {
                    avgPx = lastPx
                }
                drawLastPxlist.add(PointF(getPositionLine(idx2 + st), getChartY(lastPx)))
                drawAvgList.add(PointF(getPositionLine(idx2 + st), getChartY(avgPx)))
            }
            // The day's color compares its final row's last_px with that day's previous close;
            // 10.3 against 10.0 passes +0.3 to getTrendColor. An empty list fails here on index
            // -1.
            val lastPosition = StringUtils.sizeOf(tmpTrendList) - 1
            val lastPx = mFieldsUtil!!.getFloat(tmpTrendList[lastPosition], "last_px")
            mColorMap[keys[idx]] = ThemeColors.getInstance().getTrendColor(lastPx - mPreCloseMap[keys[idx]]!!)
            mDrawLastPxMap[keys[idx]] = drawLastPxlist
            mDrawAvgPxMap[keys[idx]] = drawAvgList
        }
    }

    /**
     * Widens the current maxPx and minPx over every last_px and every nonzero avg_px, then makes
     * the range symmetric around the baseline close.
     */
    override fun caluMaxMin() {
        if (mPreCloseMap.size == 0) return
        for ((key, value) in mTrendListMap.entries.iterator()) {
            for (idx in 0.until(value.size)) {
                val lastPx = mFieldsUtil!!.getFloat(value[idx], "last_px")
                val avgPx = mFieldsUtil!!.getFloat(value[idx], "avg_px")
                if (lastPx > maxPx) {
                    maxPx = lastPx
                }
                if (avgPx > maxPx && avgPx != 0f) {
                    maxPx = avgPx
                }
                if (lastPx < minPx) {
                    minPx = lastPx
                }
                if (avgPx < minPx && avgPx != 0f) {
                    minPx = avgPx
                }
            }
        }
        // The ascending sort puts the smallest key first. Its previous close is the baseline for
        // the whole chart, and drwaText and getData's cumulative change use the same one.
        val keys = mPreCloseMap.keys.toList()
        Collections.sort(keys)
        val preClose = mPreCloseMap[keys[0]]!!
        var dtm = abs(maxPx - preClose)
        val dbm = abs(minPx - preClose)
        // The larger distance wins: baseline 10.0, max 10.5 and min 9.8 give 0.5, so the range
        // becomes 9.5 to 10.5.
        if (dbm > dtm) {
            dtm = dbm
        }
        maxPx = preClose + dtm
        minPx = preClose - dtm
    }

    /**
     * Labels the top, baseline and bottom price levels on the left, and the matching percentages
     * at the right edge.
     */
    private fun drwaText(canvas: Canvas?) {
        if (mPreCloseMap.size == 0) return
        val keys = mPreCloseMap.keys.toList()
        Collections.sort(keys)
        val dYestClosePx = mPreCloseMap[keys[0]]!!
        val _paint = getTextPaint()
        // Overwrites the shared textSize field with 11sp; onDraw reads that field for its paint,
        // so later frames use this size too.
        textSize = DisplayUtils.sp2px(MyApplication.getContext(), 11f).toFloat()
        _paint.textSize = textSize
        val dxShift = DisplayUtils.dipToPxNoContext(3f)
        _paint.color = ThemeColors.getInstance().getRedColor()
        var highText = StockFormatUtils.formatPriceByStock(StockCommonData.searchStock,
                maxPx.toDouble())
        var fontRect = TextPaintUtil.getFontRect(highText, _paint)
        // Adding the text height moves the baseline below the top line, so the label sits inside
        // the chart.
        canvas!!.drawText(highText, dxShift, (getChartY(maxPx) + fontRect.height().toFloat()) + dxShift, _paint)
        val upDownRatio = ((maxPx - dYestClosePx) * 100 / dYestClosePx)
        var upDownHighText = QuoteFormatUtils.formatTwoDecimalsFloat(upDownRatio)
        upDownHighText += "%"
        val rateRect = TextPaintUtil.getFontRect(upDownHighText, _paint)
        canvas.drawText(upDownHighText,
                getPositionLine(maxPoint - 1) - rateRect.width().toFloat() - dxShift, (getChartY(maxPx) + fontRect.height().toFloat()) + dxShift, _paint)
        //draw yestclose
        _paint.color = ThemeColors.getInstance().getWhiteColor()
        val strYest = StockFormatUtils.formatPriceByStock(StockCommonData.searchStock,
                dYestClosePx.toDouble())
        fontRect = TextPaintUtil.getFontRect(strYest, _paint)
        canvas.drawText(strYest, dxShift, (getChartY(dYestClosePx) + fontRect.height().toFloat()) + dxShift, _paint)
        //draw lowPrice
        _paint.color = ThemeColors.getInstance().getGreenColor()
        val textLow = StockFormatUtils.formatPriceByStock(StockCommonData.searchStock,
                minPx.toDouble())
        fontRect = TextPaintUtil.getFontRect(textLow, _paint)
        canvas.drawText(textLow, dxShift, getChartY(minPx) - dxShift, _paint)
        // Because caluMaxMin made the range symmetric, the bottom percentage is the negated top
        // one: +5.00% at the top gives -5.00% at the bottom.
        val downLowText = QuoteFormatUtils.formatTwoDecimalsFloat(-upDownRatio) + "%"
        fontRect = TextPaintUtil.getFontRect(downLowText, _paint)
        canvas.drawText(downLowText,
                getPositionLine(maxPoint - 1) - fontRect.width().toFloat() - dxShift, getChartY(minPx) - dxShift, _paint)
    }

    /**
     * Divisor applied to the volume difference shown in getData's readout.
     */
    var share_per_hand = 100f

    override fun getData(position: Int): FontData {
        if (mTrendListMap.size == 0) return FontData()
        if (mPreCloseMap.size == 0) return FontData()
        // Positions from 1452 (six slots) upward fold to 1210. dayIndex is the slot counted from
        // the left, capped at 4, and realDayIndex turns it into an index into the descending key
        // list, where 0 is the rightmost slot.
        val oPosition = (if (position >= 1452) 1210 else position)
        var dayIndex = oPosition / 242
        if (dayIndex >= 5) dayIndex = 4
        val realDayIndex  = 4 - dayIndex
        //==========按照key排序
        val keys = mPreCloseMap.keys.toList()
        Collections.sort(keys)
        Collections.reverse(keys)
        val totalDays = StringUtils.sizeOf(keys)
        if (totalDays == 0) return FontData()
        // Row within the slot: position 1000 gives dayIndex 4, realDayIndex 0 and idx 1000 - 968 =
        // 32.
        var idx = oPosition - dayIndex * 242
        // A slot left of the loaded days resolves to the leftmost loaded day's first row. With 3
        // days, position 300 gives realDayIndex 3, which becomes 2 with idx 0.
        val lastDayIndex = if (realDayIndex > totalDays - 1) {
            idx = 0
            totalDays - 1
        } else {
            realDayIndex
        }
        val keyDate = keys[if (lastDayIndex < 0) 0 else lastDayIndex]
        val tmpTrendList = mTrendListMap[keyDate]!!
        val preClose = mPreCloseMap[keyDate]!!
        // Clamps short days, and position 1210 (whose idx is 242), to the day's last row.
        if (idx >= tmpTrendList.size) {
            idx = tmpTrendList.size - 1
        }
        if (idx < 0) idx = 0
        val item = tmpTrendList[idx]
        val time = mFieldsUtil!!.getString(item, "time")
        val lastPx = mFieldsUtil!!.getFloat(item, "last_px")
        val upDownRatio = ((lastPx - preClose) * 100 / preClose)

        val avgPx = mFieldsUtil!!.getFloat(item, "avg_px")
        val vol = mFieldsUtil!!.getLong(item, "business_amount")
        val amount = mFieldsUtil!!.getLong(item, "business_balance")
        var addVol: Long = 0
        var addAmount: Long = 0
        // Both fields are treated as running totals, so the per-row figure is this row minus the
        // previous one; a day's first row is shown whole.
        if (idx != 0) {
            val item2 = tmpTrendList[idx - 1]
            addVol = mFieldsUtil!!.getLong(item2, "business_amount")
            addAmount = mFieldsUtil!!.getLong(item2, "business_balance")
        }
        // textList and colorList are filled in step, one color per text entry, so both end with
        // eight entries.
        val textList: MutableList<String> = ArrayList(0)
        val colorList: MutableList<Int> = ArrayList(0)
        colorList.add(ThemeColors.getInstance().getWhiteColor())
        textList.add(DateUtils.reformatDate(time, "yyyyMMddHHmm", "yyyyMMdd HH:mm"))

        colorList.add(ThemeColors.getInstance().getDefaultColor())
        textList.add(" 价 ")
        textList.add(StockFormatUtils.formatPriceByStock(StockCommonData.searchStock, lastPx.toDouble()) + " "
                + StockFormatUtils.getPercent(App.getContext(), upDownRatio))
        colorList.add(ThemeColors.getInstance().getTrendColor(lastPx - preClose))
        // Cumulative change uses the last key in descending order, which is the smallest key's
        // previous close and the same baseline as the chart range.
        val allDiff = ((lastPx - mPreCloseMap[keys[keys.size-1]]!!) * 100 / mPreCloseMap[keys[keys.size-1]]!!)
        textList.add(" 累计( " + StockFormatUtils.getPercent(App.getContext(), allDiff) + " )")
        colorList.add(ThemeColors.getInstance().getTrendColor(allDiff))

        //==========分时量
        colorList.add(ThemeColors.getInstance().getDefaultColor())
        textList.add(" 分时量 ")
        textList.add(StockFormatUtils.formatFloatValue((vol - addVol) / share_per_hand))
        colorList.add(ThemeColors.getInstance().getBlueColor())
        //==========分时额
        colorList.add(ThemeColors.getInstance().getDefaultColor())
        textList.add(" 分时额 ")
        textList.add(StockFormatUtils.formatLongValue(amount - addAmount))
        colorList.add(ThemeColors.getInstance().getBlueColor())
        return FontData(textList, colorList)
    }

    override fun isVisibleData(): Boolean {
        // True only after caluData has built points for at least one day.
        return mDrawLastPxMap.size != 0
    }

    //5日分时图数据 最大长度
    override fun getSize(): Int {
        // Five slots of 242 points each.
        return 1210;
    }

    /**
     * 是否重新计算数据
     */
    override fun isNeedOnMoveWindowData() :Boolean{
        return false
    }
}
