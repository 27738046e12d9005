package com.teltarex.security.widget.chart.feature.draw.kline

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import com.google.gson.JsonArray
import com.teltarex.security.R
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.indicator.TradeData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil

/**
 * The candles of the K-line area: one slot of perPointWidth per bar, the body between open and
 * close over the middle half of the slot and the wick from high to low at its centre. Falling bars
 * are filled blue/green, the others are red outlines; a flat bar takes the colour of its change
 * against the previous close. On the main chart the highest high and lowest low are labelled, and
 * days found in the trade map get the user's buy ("1"), sell ("2") or other trade mark.
 */
open class KLineDraw(context: Context) : BaseDraw2(context) {
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null
    private var chartBusinessList: List<TradeData>? = null
    var mTradeMap: HashMap<String, String> = HashMap()
    private var isMainChart = false

    /**
     * Close of the bar before the first shown one, for the first bar's change.
     */
    var pre_close_px = 0f

    init {
        lineDataType = LineEnum.LineDataType.K_LINE
    }

    fun setMainChart(mainChart: Boolean) {
        isMainChart = mainChart
    }

    fun setChartBusinessList(list: List<TradeData>?) {
        chartBusinessList = list
    }

    fun setTradeMap(map: HashMap<String, String>?) {
        mTradeMap = map ?: HashMap()
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        val list = mDataList ?: return
        for (item in list) {
            val high = mFieldsUtil!!.getFloat(item, "high_px")
            val low = mFieldsUtil!!.getFloat(item, "low_px")
            if (high > maxPx) maxPx = high
            if (low < minPx) minPx = low
        }
    }

    /**
     * Change of bar i against the close before it, in percent; 0 without a previous close.
     */
    fun getChange(i: Int): Float {
        val list = mDataList ?: return 0f
        val close = mFieldsUtil!!.getFloat(list[i], "close_px")
        val preClose = if (i == 0) pre_close_px else mFieldsUtil!!.getFloat(list[i - 1], "close_px")
        if (preClose == 0f) return 0f
        return (close - preClose) * 100f / preClose
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null || StringUtils.sizeOf(mDataList) == 0) return
        val list = mDataList!!
        val fields = mFieldsUtil!!
        val downColor = ThemeUtil.getAttrColor(context, R.attr.lm_chart_blue2green)
        val upColor = ColorData.getInstance().getRedV2Color()
        val paint = getTextPaint()
        var highIndex = 0
        var lowIndex = 0
        for (i in list.indices) {
            val item = list[i]
            val open = fields.getFloat(item, "open_px")
            val high = fields.getFloat(item, "high_px")
            val low = fields.getFloat(item, "low_px")
            val close = fields.getFloat(item, "close_px")
            if (high >= fields.getFloat(list[highIndex], "high_px")) highIndex = i
            if (low <= fields.getFloat(list[lowIndex], "low_px")) lowIndex = i
            val rising = if (close == open) getChange(i) >= 0 else close > open
            paint.color = if (rising) upColor else downColor
            paint.style = if (close < open) Paint.Style.FILL_AND_STROKE else Paint.Style.STROKE
            val left = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4
            val right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4
            val centerX = getPositionLine(i)
            val openY = getChartY(open)
            val closeY = getChartY(close)
            val top = Math.min(openY, closeY)
            val bottom = Math.max(openY, closeY)
            canvas.drawLine(centerX, getChartY(high), centerX, top, paint)
            canvas.drawLine(centerX, bottom, centerX, getChartY(low), paint)
            if (top == bottom) {
                canvas.drawLine(left, top, right, top, paint)
            } else {
                drawRect(left, top, right, bottom, paint, canvas)
            }
            drawTradeMark(canvas, fields.getTime(item), centerX, getChartY(high), getChartY(low), high, low)
        }
        if (isMainChart) {
            drawExtreme(canvas, highIndex, fields.getFloat(list[highIndex], "high_px"))
            drawExtreme(canvas, lowIndex, fields.getFloat(list[lowIndex], "low_px"))
        }
    }

    /**
     * The mark goes on the side of the candle with more room: below the low when the high is at
     * least as close to the top of the range as the low is to its bottom, above the high otherwise.
     */
    private fun drawTradeMark(canvas: Canvas, date: String?, x: Float, highY: Float, lowY: Float, high: Float, low: Float) {
        if (date == null || !mTradeMap.containsKey(date)) return
        val type = mTradeMap[date]
        val markPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        markPaint.style = Paint.Style.FILL
        val icon = when {
            StringUtils.equals(type, "1") -> {
                markPaint.color = context!!.getColor(R.color.lm_trade_buy)
                R.drawable.record_buy
            }
            StringUtils.equals(type, "2") -> {
                markPaint.color = context!!.getColor(R.color.lm_trade_sell)
                R.drawable.record_sale
            }
            else -> {
                markPaint.color = context!!.getColor(R.color.lm_trade_t)
                R.drawable.record_t
            }
        }
        val bitmap = BitmapFactory.decodeResource(context!!.resources, icon)
        val linePaint = getEffectPaint()
        linePaint.color = context!!.getColor(R.color.k_line_white)
        val dp = DisplayUtils.dipToPxNoContext(1f)
        if (maxPx - high <= low - minPx) {
            canvas.drawCircle(x, lowY + 6 * dp, 2 * dp, markPaint)
            drawPath(canvas, linePaint, x, lowY + 8 * dp, x, lowY + 38 * dp)
            if (bitmap != null) canvas.drawBitmap(bitmap, x - bitmap.width / 2f, lowY + 30 * dp, markPaint)
        } else {
            canvas.drawCircle(x, highY - 6 * dp, 2 * dp, markPaint)
            drawPath(canvas, linePaint, x, highY - 8 * dp, x, highY - 38 * dp)
            if (bitmap != null) canvas.drawBitmap(bitmap, x - bitmap.width / 2f, highY - 40 * dp, markPaint)
        }
    }

    /**
     * "← price" to the right of the candle, or "price →" to its left when the text would run past
     * the right edge.
     */
    private fun drawExtreme(canvas: Canvas, index: Int, price: Float) {
        val paint = getTextPaint()
        paint.color = ColorData.getInstance().getDefaultColor()
        val x = getPositionLine(index)
        val y = getChartY(price)
        val right = "← " + NumberFormatUtils.formatThreeDecimals(price.toDouble())
        val width = paint.measureText(right)
        val baseLine = y - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
        if (x + width > mWidth) {
            val left = NumberFormatUtils.formatThreeDecimals(price.toDouble()) + " →"
            canvas.drawText(left, x - paint.measureText(left), baseLine, paint)
        } else {
            canvas.drawText(right, x, baseLine, paint)
        }
    }

    /**
     * Open, high, low and close of the bar at position (clamped to the bars), each in the colour
     * of its change against the previous close.
     */
    override fun getData(position: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        if (size == 0) return FontData()
        val index = Math.max(0, Math.min(position, size - 1))
        val item = mDataList!![index]
        val preClose = if (index == 0) pre_close_px else mFieldsUtil!!.getFloat(mDataList!![index - 1], "close_px")
        val fontData = FontData()
        val names = arrayOf("open_px", "high_px", "low_px", "close_px")
        val labels = arrayOf("开 ", " 高 ", " 低 ", " 收 ")
        for (i in names.indices) {
            val value = mFieldsUtil!!.getFloat(item, names[i])
            fontData.stringList.add(labels[i] + NumberFormatUtils.formatThreeDecimals(value.toDouble()))
            fontData.colorList.add(ColorData.getInstance().getUpOrDownColor(value - preClose))
        }
        return fontData
    }
}
