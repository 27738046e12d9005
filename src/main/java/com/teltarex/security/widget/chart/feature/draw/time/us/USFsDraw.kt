/*
 * Draws a US stock's intraday last-price and average-price lines and supplies the cross-line
 * readout for a touched minute. setData stores the trends together with the day's high, low and
 * previous close. caluMaxMin widens the range so it is symmetric about the previous close.
 * caluData turns each trend into points with getPositionLine and getChartY, and onDraw strokes
 * those points and labels the range edges. getIndex and getRealScrollX snap a touch position to a
 * minute slot.
 */
package com.teltarex.security.widget.chart.feature.draw.time.us

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.module.chart.time.USBasicResponse.Trend
import com.teltarex.security.App
import com.teltarex.security.utils.DataUtil
import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.widget.chart.feature.draw.FsBaseDraw
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import kotlin.math.abs

/**
 * 美股分时价格线: each minute's last price and average price (USBasicResponse.Trend) in a range
 * kept symmetric around the previous close, with the top/bottom prices and rates at the edges.
 */
class USFsDraw @JvmOverloads constructor(context: Context?, isShowData: Boolean = true) : FsBaseDraw() {
    private var mDataList: List<Trend> = emptyList()
    private var stockCode: String? = null
    private var drawEnabled = true
    private var preClosePx = 0f
    private var highPx = 0f
    private var lowPx = 0f
    /**
     * These lists are rebuilt only in caluData, so setData alone does not change what onDraw
     * strokes.
     */
    private val lastPoints = ArrayList<PointF>(0)
    private val avgPoints = ArrayList<PointF>(0)

    init {
        this.context = context
        this.isShowData = isShowData
        lineDataType = LineEnum.LineDataType.TIME
    }

    fun setDrawEnabled(enabled: Boolean) {
        drawEnabled = enabled
    }

    fun setStockCode(code: String?) {
        stockCode = code
    }

    /**
     * Only references are stored here. A high or low of 0 leaves the day's extremes out of
     * caluMaxMin.
     */
    fun setData(trends: List<Trend>, high: Float, low: Float, preClose: Float) {
        mDataList = trends
        highPx = high
        lowPx = low
        preClosePx = preClose
    }

    fun setTrendData(trends: List<Trend>, maxPrice: Float, minPrice: Float, yClosePrice: Float) =
            setData(trends, maxPrice, minPrice, yClosePrice)

    /** A zero price (no trade yet) is drawn at the previous close. */
    private fun price(value: Float) = if (value == 0f) preClosePx else value

    override fun caluMaxMin() {
        super.caluMaxMin()
        for (trend in mDataList) {
            maxPx = maxOf(maxPx, price(trend.last_px), price(trend.avg_px))
            minPx = minOf(minPx, price(trend.last_px), price(trend.avg_px))
        }
        // The half-range is the largest distance from the previous close. For example, with
        // preClose 10 and prices from 9.6 to 10.3 the value is 0.4, giving 9.6 to 10.4. If high
        // 10.5 and low 9.7 are also given, the value is 0.5, giving 9.5 to 10.5.
        var value = maxOf(abs(maxPx - preClosePx), abs(minPx - preClosePx))
        if (highPx != 0f && lowPx != 0f) {
            value = maxOf(value, abs(highPx - preClosePx), abs(lowPx - preClosePx))
        }
        // With no trends, the range collapses to the previous close whatever the high and low are.
        if (mDataList.isEmpty()) value = 0f
        maxPx = preClosePx + value
        minPx = preClosePx - value
    }

    override fun caluData() {
        lastPoints.clear()
        avgPoints.clear()
        for (i in mDataList.indices) {
            val x = getPositionLine(i)
            lastPoints.add(PointF(x, getChartY(price(mDataList[i].last_px))))
            avgPoints.add(PointF(x, getChartY(price(mDataList[i].avg_px))))
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // Nothing is drawn before caluData has made points, or after setDrawEnabled(false).
        if (!drawEnabled || lastPoints.isEmpty() || canvas == null) return
        val p = Paint()
        p.strokeWidth = DEFAULT_BORDER_WIDTH
        p.style = Paint.Style.STROKE
        p.isAntiAlias = true
        p.color = ColorData.getInstance().getYellowColor()
        // The average line is drawn first, so the last-price line lies on top of it.
        drawLine(avgPoints, p, canvas)
        p.color = ColorData.getInstance().getBlueColor()
        drawLine(lastPoints, p, canvas)

        val textPaint = getTextPaint()
        textPaint.textSize = DisplayUtils.dipToPxNoContext(11f)
        val space = DisplayUtils.dipToPxNoContext(3f)
        // Rate labels are right-aligned to the slot maxPoint - 1 rather than to the last trend.
        val right = getPositionLine(maxPoint - 1)
        // Because the range is symmetric, the bottom rate is simply -rate. For example, preClose
        // 10 and maxPx 10.5 give 5.00% at the top and -5.00% at the bottom.
        val rate = if (preClosePx == 0f) 0f else (maxPx - preClosePx) * 100 / preClosePx
        val textHeight = textPaint.textSize
        textPaint.color = ColorData.getInstance().getRedColor()
        // The top labels sit one text height plus space below the top edge, and the bottom labels
        // sit space above the bottom edge, so both stay inside the area.
        canvas.drawText(DataUtil.limitDoubleThree(maxPx), space, getChartY(maxPx) + textHeight + space, textPaint)
        val maxRate = DataUtil.formatTwoDecimalsFloat(rate) + "%"
        canvas.drawText(maxRate, right - textPaint.measureText(maxRate) - space, getChartY(maxPx) + textHeight + space, textPaint)
        textPaint.color = ColorData.getInstance().getGreenColor()
        canvas.drawText(DataUtil.limitDoubleThree(minPx), space, getChartY(minPx) - space, textPaint)
        val minRate = DataUtil.formatTwoDecimalsFloat(-rate) + "%"
        canvas.drawText(minRate, right - textPaint.measureText(minRate) - space, getChartY(minPx) - space, textPaint)
    }

    /** Time, price with its change rate, average price and the minute's volume of a point. */
    override fun getData(position: Int): FontData {
        if (mDataList.isEmpty()) return FontData()
        // Touches past either end read the first or last minute.
        val index = position.coerceIn(0, mDataList.size - 1)
        val trend = mDataList[index]
        val rate = if (preClosePx == 0f) 0f else (trend.last_px - preClosePx) * 100 / preClosePx
        val list = arrayListOf(
                DateUtils.reformatDate(trend.min_time, "yyyyMMddHHmm", "HH:mm"),
                " 价", " " + DataUtil.formatThreeDecimals(trend.last_px) + " " + DataUtil.getPercent(App.getContext(), rate),
                " 均", " " + DataUtil.formatThreeDecimals(trend.avg_px),
                " 分时量", " " + DataUtil.getAmount(trend.business_amount))
        // The colours run parallel to the texts, one for each of the seven strings.
        val colors = arrayListOf(
                ColorData.getInstance().getDefaultColor(),
                ColorData.getInstance().getDefaultColor(), ColorData.getInstance().getChangeColorWithNeutral(trend.last_px - preClosePx),
                ColorData.getInstance().getDefaultColor(), ColorData.getInstance().getYellowColor(),
                ColorData.getInstance().getDefaultColor(), ColorData.getInstance().getBlueColor())
        return FontData(list, colors)
    }

    override fun isVisibleData(): Boolean = getSize() != 0

    override fun getSize(): Int = StringUtils.sizeOf(mDataList)

    override fun getIndex(scrollX: Float, count: Int): Int {
        // This guard avoids dividing by zero and avoids coerceIn(0, -1), which throws. For
        // example, perPointWidth 4 and scrollX 10 give round(2.5) = 3, capped at count - 1.
        if (perPointWidth == 0f || count == 0) return 0
        return Math.round(scrollX / perPointWidth).coerceIn(0, count - 1)
    }

    /**
     * The cross line is drawn at the position of the snapped index, not at the raw touch.
     */
    override fun getRealScrollX(scrollX: Float, count: Int): Float = getPositionLine(getIndex(scrollX, count))
}
