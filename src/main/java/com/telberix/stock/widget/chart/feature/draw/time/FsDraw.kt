/*
 * Draws the intraday price and average lines, scaled either symmetrically around the previous
 * close or to given bounds. initNormalCaluData or initUpDownCaluData must come first, because
 * caluMaxMin does nothing until one of them sets isNoraml. caluData then turns rows into points
 * and finds startIndex, the last call auction point, which onDraw and drawBg use to colour that
 * part and to start the average line after it. onDraw also marks the day's trades from
 * dailyTradeMap and signals from mSigList, matching each to a row by its minute. getData builds
 * the pressed-point text, and indexOf maps a touch x to a row.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF

import com.google.gson.JsonArray
import com.module.chart.LineEnum
import com.module.chart.draw.FontData
import com.module.chart.time.SigData
import com.telberix.stock.MyApplication
import com.telberix.stock.R
import com.telberix.stock.config.ThemeColors
import com.telberix.table.stock.SearchStock
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.feature.draw.FsBaseDraw
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.DateUtil
import com.tools.util.TextPaintUtil
import com.tools.util.project.FieldsUtil
import com.tools.util.project.StockFieldUtils

/**
 * 分时主图：价格线和均价线，集合竞价段的底色，当日交易记录标记和信号提示。
 */
class FsDraw : FsBaseDraw() {

    /**
     * Filled by caluData, one point per row of mDataList at the same index.
     */
    var mDrawLastPxList = ArrayList<PointF>(0)
    var mDrawAvgPxList = ArrayList<PointF>(0)

    //价格线的数据
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null

    //长按时显示的数据
    var mGetDataList: List<JsonArray>? = null
    var mGetFieldsUtil: FieldsUtil? = null
    var searchStock: SearchStock? = null
    var isHistory = false
    var isFundFlow = false
    /**
     * -100 means no auction direction, because getData uses this value only when it lies in -1..1.
     */
    var call_auction_direction = -100

    //信号
    var mSigList: List<SigData>? = null
    //当日交易记录 HH:mm -> 1买 2卖 其他T
    var dailyTradeMap: HashMap<String, String>? = null
    //每手股数
    var share_per_hand = 100

    //集合竞价最后一个点的下标
    var startIndex = -1
    var callAuctionColor = ThemeColors.getInstance().whiteColor
    /**
     * -1 turns off the call auction fill in drawBg.
     */
    var kColor = -1
    var chartPointF: PointF? = null

    //false: 按最高最低价平滑, true: 按涨跌停价
    var isUpDown = false
    /**
     * Set by initData; until then caluMaxMin returns at once.
     */
    var isNoraml = false
    var pre_close_px = 0f
    var high_px = 0f
    var low_px = 0f

    init {
        lineDataType = LineEnum.LineDataType.TIME
    }

    fun initNormalCaluData(dataList: List<JsonArray>?, fieldsUtil: BaseFieldsUtil?, high_px: Float, low_px: Float,
                           pre_close_px: Float, searchStock: SearchStock?) {
        initData(dataList, fieldsUtil, high_px, low_px, pre_close_px, searchStock)
        isUpDown = false
    }

    /**
     * max_px and min_px are the bounds of the scale, e.g. the limit prices.
     */
    fun initUpDownCaluData(dataList: List<JsonArray>?, fieldsUtil: BaseFieldsUtil?, max_px: Float, min_px: Float,
                           pre_close_px: Float, searchStock: SearchStock?) {
        initData(dataList, fieldsUtil, max_px, min_px, pre_close_px, searchStock)
        isUpDown = true
    }

    private fun initData(dataList: List<JsonArray>?, fieldsUtil: BaseFieldsUtil?, high_px: Float, low_px: Float,
                         pre_close_px: Float, searchStock: SearchStock?) {
        mDataList = dataList
        mFieldsUtil = fieldsUtil
        this.high_px = high_px
        this.low_px = low_px
        this.pre_close_px = pre_close_px
        this.searchStock = searchStock
        isNoraml = true
    }

    fun initGetData(dataList: List<JsonArray>?, fieldsUtil: FieldsUtil?, searchStock: SearchStock?, isHistory: Boolean,
                    isFundFlow: Boolean, call_auction_direction: Int) {
        mGetDataList = dataList
        mGetFieldsUtil = fieldsUtil
        if (searchStock != null) {
            this.searchStock = searchStock
        }
        this.isHistory = isHistory
        this.isFundFlow = isFundFlow
        this.call_auction_direction = call_auction_direction
    }

    /**
     * fillColor colours the call auction part of the price line; kColor (-1 for none) fills the
     * call auction area, whose top left corner is point.
     */
    fun initCallAuctionColor(fillColor: Int, kColor: Int, point: PointF?) {
        callAuctionColor = fillColor
        this.kColor = kColor
        chartPointF = point
    }

    private fun getPrice(jsonArray: JsonArray, field: String): Float {
        // mFieldsUtil must be set by an init call before any drawing, since the !! fails when it
        // is null.
        val value = mFieldsUtil!!.getFloat(jsonArray, field)
        // 0 stands for no price: drawn at the previous close
        return if (value == null || value == 0f) pre_close_px else value
    }

    /**
     * A 12-digit yyyyMMddHHmm time yields its last four digits, so the results compare as strings
     * in clock order.
     */
    private fun getHHmm(time: String?): String? = DateUtil.convertFormat(time, "yyyyMMddHHmm", "HHmm")

    override fun caluMaxMin() {
        if (!isNoraml) {
            return
        }
        super.caluMaxMin()
        // Limit-price mode uses the given bounds as they are, with no symmetric scaling.
        if (isUpDown) {
            maxPx = high_px
            minPx = low_px
            return
        }
        // Both prices of every row count; zeros have already become the previous close in
        // getPrice.
        for (jsonArray in mDataList ?: emptyList()) {
            for (value in floatArrayOf(getPrice(jsonArray, "last_px"), getPrice(jsonArray, "avg_px"))) {
                if (value > maxPx) maxPx = value
                if (value < minPx) minPx = value
            }
        }
        // Symmetric around the previous close, wide enough for the day's high and low too.
        var num = Math.max(Math.abs(maxPx - pre_close_px), Math.abs(minPx - pre_close_px))
        // With no rows the scanned extremes say nothing, so only the high/low or the 1% fallback
        // can set the range.
        if (StringUtils.sizeOf(mDataList) == 0) num = 0f
        // The day's high and low count only when both are non-zero.
        if (high_px != 0f && low_px != 0f) {
            num = Math.max(num, Math.max(Math.abs(high_px - pre_close_px), Math.abs(low_px - pre_close_px)))
        }
        // A flat day still needs a range to draw in: 1% of the close.
        if (num == 0f) num = pre_close_px / 100
        // Example: a previous close of 10 and prices between 9.8 and 10.3 give num 0.3, so the
        // scale runs from 9.7 to 10.3.
        maxPx = pre_close_px + num
        minPx = pre_close_px - num
    }

    override fun caluData() {
        mDrawLastPxList.clear()
        mDrawAvgPxList.clear()
        // Reset so that an auction index from earlier data is not kept.
        startIndex = -1
        val list = mDataList ?: return
        for (index in list.indices) {
            val jsonArray = list[index]
            val x = getPositionLine(index)
            mDrawLastPxList.add(PointF(x, getChartY(getPrice(jsonArray, "last_px"))))
            mDrawAvgPxList.add(PointF(x, getChartY(getPrice(jsonArray, "avg_px"))))
            val time = getHHmm(mFieldsUtil!!.getTime(jsonArray))
            // Each row at or before 09:25 overwrites startIndex, so it ends as the last such index
            // in list order.
            if (isCallAuction && time != null && time <= "0925") {
                startIndex = index
            }
        }
    }

    fun drawBg(canvas: Canvas?) {
        val point = chartPointF ?: return
        // The fill needs a corner point, a colour, call auction mode and at least one auction
        // point.
        if (canvas == null || kColor == -1 || !isCallAuction || startIndex < 0) {
            return
        }
        val paint = Paint()
        paint.style = Paint.Style.FILL
        // Alpha 40 of 255 keeps the fill faint over the lines.
        paint.color = Color.argb(40, Color.red(kColor), Color.green(kColor), Color.blue(kColor))
        // The fill runs from the given corner to the x of the last auction point, down to the
        // chart bottom less the border.
        canvas.drawRect(point.x, point.y, getPositionLine(startIndex), yLocation - DEFAULT_BORDER_WIDTH, paint)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null || mDrawLastPxList.isEmpty()) {
            return
        }
        val paint = getDefault()
        // the average line starts after the call auction
        paint.color = ThemeColors.getInstance().yellowColor
        // With startIndex -1 the whole list is drawn; if every point is in the auction the sublist
        // is empty.
        drawLine(mDrawAvgPxList.subList(startIndex + 1, mDrawAvgPxList.size), paint, canvas)
        val colorList = ArrayList<Int>(0)
        for (i in mDrawLastPxList.indices) {
            // Points up to startIndex take the auction colour and the rest are white.
            colorList.add(if (i <= startIndex) callAuctionColor else ThemeColors.getInstance().whiteColor)
        }
        drawLine(mDrawLastPxList, colorList, paint, canvas)
        drawTrade(canvas)
        drawSig(canvas)
    }

    private fun drawTrade(canvas: Canvas) {
        // Keys here use "HH:mm" with a colon, unlike the four-digit form from getHHmm, which is
        // why drawTrade converts the time itself.
        val map = dailyTradeMap
        val list = mDataList
        if (map == null || map.isEmpty() || list == null) {
            return
        }
        val context = MyApplication.getContext()
        val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dotPaint.style = Paint.Style.FILL
        val linePaint = getEffectPaint()
        linePaint.color = ThemeColors.getInstance().whiteColor
        for (i in list.indices) {
            val time = DateUtil.convertFormat(mFieldsUtil!!.getTime(list[i]), "yyyyMMddHHmm", "HH:mm")
            if (!map.containsKey(time)) continue
            val direction = map[time]
            // "1" is a buy, "2" a sale, and any other value a T mark.
            val res = when {
                StringUtils.equals(direction, "1") -> R.drawable.record_buy
                StringUtils.equals(direction, "2") -> R.drawable.record_sale
                else -> R.drawable.record_t
            }
            dotPaint.color = TextPaintUtil.getColor(context, when (res) {
                R.drawable.record_buy -> R.color.lm_trade_buy
                R.drawable.record_sale -> R.color.lm_trade_sell
                else -> R.color.lm_trade_t
            })
            // A row whose image cannot be decoded gets no mark, not even its dot.
            val bitmap = BitmapFactory.decodeResource(context.resources, res) ?: continue
            val price = getPrice(list[i], "last_px")
            val x = getPositionLine(i)
            val y = getChartY(price)
            // above the previous close the mark hangs below the point, else above it
            val sign = if (price >= pre_close_px) 1 else -1
            canvas.drawCircle(x, y, DisplayUtils.dipToPxNoContext(2f), dotPaint)
            drawPath(canvas, linePaint, x, y + sign * DisplayUtils.dipToPxNoContext(2f), x, y + sign * DisplayUtils.dipToPxNoContext(32f))
            // Below the point, the image starts at 30dp and so overlaps the last 2dp of the 32dp
            // line; above the point, its bottom sits at the line's end.
            val top = if (sign > 0) y + DisplayUtils.dipToPxNoContext(30f) else y - DisplayUtils.dipToPxNoContext(32f) - bitmap.height
            canvas.drawBitmap(bitmap, x - bitmap.width / 2f, top, dotPaint)
        }
    }

    private fun drawSig(canvas: Canvas) {
        val sigs = mSigList
        val list = mDataList
        if (StringUtils.sizeOf(sigs) == 0 || list == null) {
            return
        }
        val textPaint = getTextPaint()
        textPaint.textSize = DisplayUtils.sp2px(MyApplication.getContext(), 9f).toFloat()
        for (i in list.indices) {
            val time = getHHmm(mFieldsUtil!!.getTime(list[i]))
            // Only the first signal whose minute matches is drawn on each row.
            val sig = sigs!!.firstOrNull { StringUtils.equals(it.min_time, time) } ?: continue
            val x = getPositionLine(i)
            val y = getChartY(getPrice(list[i], "last_px"))
            textPaint.color = ThemeColors.getInstance().yellowColor
            canvas.drawCircle(x, y, DisplayUtils.dipToPxNoContext(2.5f), textPaint)
            // The yellow dot is drawn even when the signal has no tip text.
            val tip = sig.tip ?: continue
            val rect = TextPaintUtil.getFontRect(tip, textPaint)
            // the tip sits above the point and stays inside the chart width
            var left = x - rect.width() / 2f
            // The tip is centred on the point, then clamped between padding and the last point's x
            // minus the text width, so it stays inside both edges.
            left = Math.max(padding, Math.min(left, getPositionLine(maxPoint - 1) - rect.width()))
            // The baseline is at least the text height, so the tip never rises above the top edge.
            canvas.drawText(tip, left, Math.max(y - DisplayUtils.dipToPxNoContext(5f), rect.height().toFloat()), textPaint)
        }
    }

    /**
     * The text of the pressed point: time, price and change, average and volume. It reads the list
     * given to initGetData, or the price line's own rows.
     */
    override fun getData(position: Int): FontData {
        val getList = mGetDataList
        // When a list came from initGetData its size bounds the index; otherwise the price rows
        // do.
        val size = if (getList != null) getList.size else StringUtils.sizeOf(mDataList)
        if (size == 0) {
            return FontData()
        }
        // Example: with 241 rows, position 300 becomes 240 and -5 becomes 0.
        val index = Math.max(0, Math.min(position, size - 1))
        val time: String?
        val price: Float
        val avg: Float
        val amount: Long
        // The initGetData rows are used only together with their own fields util.
        if (getList != null && mGetFieldsUtil != null) {
            val row = getList[index]
            time = mGetFieldsUtil!!.getTime(row)
            price = mGetFieldsUtil!!.getLastPx(row)
            avg = mGetFieldsUtil!!.getAvgPx(row)
            amount = mGetFieldsUtil!!.getBusinessAmount(row)
        } else {
            val row = mDataList!![index]
            time = mFieldsUtil!!.getTime(row)
            price = mFieldsUtil!!.getFloat(row, "last_px") ?: 0f
            avg = mFieldsUtil!!.getFloat(row, "avg_px") ?: 0f
            amount = mFieldsUtil!!.getLong(row, "business_amount") ?: 0L
        }
        val colors = ThemeColors.getInstance()
        val strList = ArrayList<String>(0)
        val colorList = ArrayList<Int>(0)
        strList.add(DateUtil.convertFormat(time, "yyyyMMddHHmm", if (isHistory) "MM-dd HH:mm" else "HH:mm") ?: "")
        colorList.add(colors.whiteColor)

        strList.add(" 价")
        colorList.add(colors.defaultColor)
        // Example: a previous close of 10 and a price of 10.5 give 5 (percent); a zero close gives
        // 0 rather than dividing by it.
        val upsDowns = if (pre_close_px == 0f) 0f else (price - pre_close_px) * 100 / pre_close_px
        strList.add(" " + QuoteFormatUtils.formatStockPrice(searchStock, price.toDouble()) + " " + QuoteFormatUtils.getPercent(MyApplication.getContext(), upsDowns))
        // in the call auction the price takes the auction's direction colour
        val hhmm = getHHmm(time)
        // Four-digit times compare as strings, so "0925" and earlier count as auction rows.
        colorList.add(if (hhmm != null && hhmm <= "0925" && call_auction_direction in -1..1)
            colors.getTrendColor(call_auction_direction.toFloat()) else colors.getTrendColor(price - pre_close_px))

        if (avg != 0f) {
            strList.add(" 均")
            colorList.add(colors.defaultColor)
            strList.add(" " + QuoteFormatUtils.formatStockPrice(searchStock, avg.toDouble()))
            colorList.add(colors.yellowColor)
        }
        if (!isFundFlow) {
            strList.add(" 分时量")
            colorList.add(colors.defaultColor)
            // The share count is turned into lots by integer division, e.g. 12345 / 100 = 123; the
            // max keeps a zero lot size from dividing by 0.
            strList.add(" " + StockFieldUtils.formatLong(amount / Math.max(share_per_hand, 1)) + "手")
            colorList.add(colors.blueColor)
        }
        return FontData(strList, colorList)
    }

    /**
     * In call auction mode the first ten points are perAuctionWidth wide and are not rounded;
     * otherwise x is rounded to the nearest point, e.g. with a point width of 4, x 9 gives 2 and x
     * 11 gives 3.
     */
    private fun indexOf(scrollX: Float, count: Int): Int {
        var index: Int
        if (isCallAuction && scrollX <= perAuctionWidth * 10) {
            index = (scrollX / perAuctionWidth).toInt()
        } else if (isCallAuction) {
            // Past the ten auction points, the rest of x is counted in normal point widths,
            // truncated, and added after index 10.
            index = ((scrollX - perAuctionWidth * 10) / perPointWidth).toInt() + 10
        } else {
            index = (scrollX / perPointWidth).toInt()
            if (scrollX - index * perPointWidth > perPointWidth / 2) {
                index += 1
            }
        }
        return Math.max(0, Math.min(index, count - 1))
    }

    override fun getIndex(scrollX: Float, count: Int): Int = indexOf(scrollX, count)

    /**
     * Snaps the touch x to the x of the chosen point.
     */
    override fun getRealScrollX(scrollX: Float, count: Int): Float = getPositionLine(indexOf(scrollX, count))

    override fun getSize(): Int = StringUtils.sizeOf(mDataList)

    override fun isVisibleData(): Boolean = StringUtils.sizeOf(mDataList) != 0
}
