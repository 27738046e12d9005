/*
 * Draws a price-depth chart of bid and offer orders as a custom View: a framed plot, amount labels
 * on the left, price labels along the bottom, and one filled polygon per side. onLayout records
 * the view size. onDraw resets the paddings, finds the amount range over both lists, then places
 * each order through getX (price between downPx and upPx) and getY (amount between minAmount and
 * maxAmount). setMotionEvent inverts the x mapping for a touch, snaps to the nearest order price
 * and reports it through OnMoveListener. Callers set upPx, downPx and the two lists before a
 * redraw; with both lists empty only the frame is drawn.
 */
package com.telberix.stock.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.telberix.stock.R
import com.teltarex.security.module.trade.view.tread.basic.StockCommonData
import com.model.proto.DepthMap
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.StockFormatUtils
import kotlin.math.abs

/**
 * 档位图
 */
class Lv2TrustChart(context: Context, attrs: AttributeSet?, defStyle: Int) : View(context, attrs, defStyle) {

    /**
     * Set from the bounds in onLayout and read by onDraw, getX, getY and setMotionEvent, so all of
     * them use the size from the last layout.
     */
    var mWidth: Float = 0f
    var mHeight: Float = 0f

    /**
     * These initial values are replaced with dip-converted values at the start of every onDraw, so
     * values set from outside do not survive a draw.
     */
    var bottomPadding: Float = 30f
    var topPadding: Float = 0f
    var leftPadding: Float = 0f
    var rightPadding: Float = 0f

    /**
     * upPx is the price at the right edge of the plot and downPx the price at the left edge; getX
     * maps linearly between them.
     */
    var upPx: Float = 0f
    var downPx: Float = 0f
    /**
     * A set only triggers a redraw when the stored value was 0, so the first price after
     * construction or empty() repaints and later changes wait for the next invalidate.
     */
    var pre_close_px: Float = 0f
        set(value) {
            if (field == 0f) {
                field = value
                postInvalidate()
            } else {
                field = value
            }
        }

    /**
     * Width of the frame line in pixels; getX and getY inset the plot by multiples of it so the
     * polygons stay inside the frame.
     */
    private var board_width: Float = 0f

    //买盘
    var bidsList: MutableList<DepthMap.Order>? = null
    //卖盘
    var offersList: MutableList<DepthMap.Order>? = null

    //最新成交价格
    var last_px: Float = 0f

    /**
     * Recomputed on every onDraw from whichever amount field mTYpe selects; getY scales against
     * this pair, so its result is only meaningful after that pass.
     */
    var maxAmount = Float.MIN_VALUE
    var minAmount = Float.MAX_VALUE

    /**
     * When false, or when pre_close_px is 0, the previous-close label is not drawn.
     */
    var isUsePreClosePx = true

    //1 表示档位图，2表示累计
    var mTYpe = LvType.TYPE_CUMULATIVE
        set(value) {
            // postInvalidate only queues a redraw, so the assignment on the next line still
            // happens before onDraw reads the new type.
            if (field != value) postInvalidate()
            field = value
        }

    var onMoveListener: OnMoveListener? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The size is taken from the layout bounds, not from onMeasure, so drawing before the first
     * layout uses a width and height of 0.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        mWidth = (right - left).toFloat()
        mHeight = (bottom - top).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Resetting before the scan keeps an old range from widening the new one when the lists
        // shrink.
        maxAmount = Float.MIN_VALUE
        minAmount = Float.MAX_VALUE

        bottomPadding = DisplayUtils.dipToPxNoContext(30f)
        topPadding = DisplayUtils.dipToPxNoContext(0f)
        leftPadding = DisplayUtils.dipToPxNoContext(45f)
        rightPadding = DisplayUtils.dipToPxNoContext(8f)
        board_width = DisplayUtils.dipToPxNoContext(1f)

        val buyListSize = StringUtils.sizeOf(bidsList)
        val sellListSize = StringUtils.sizeOf(offersList)
        val allSize = buyListSize + sellListSize
        if (buyListSize != 0) {
            for (i in 0..(buyListSize - 1)) {
                val order = bidsList!![i]
                // TYPE_NOMAL scales by order.amount; any other type, including the default
                // cumulative one, scales by icpHandAmount. The same choice must match the one in
                // the drawing loops below so the points fall inside the range.
                val amount: Float = if (mTYpe == LvType.TYPE_NOMAL) order.amount
                else order.icpHandAmount
                if (amount > maxAmount) {
                    maxAmount = amount
                }

                if (amount < minAmount) {
                    minAmount = amount
                }
            }
        }

        if (sellListSize != 0) {
            for (i in 0..(sellListSize - 1)) {
                var order = offersList!![i]
                val amount: Float = if (mTYpe == LvType.TYPE_NOMAL) order.amount
                else order.icpHandAmount

                if (amount > maxAmount) {
                    maxAmount = amount
                }

                if (amount < minAmount) {
                    minAmount = amount
                }
            }
        }

        // The frame is drawn before the empty-list check, so an empty chart still shows its
        // border.
        var mPaint = Paint()
        mPaint.strokeWidth = DisplayUtils.dipToPxNoContext(.5f)
        mPaint.color = ThemeUtil.getColor(context, R.attr.lv2_chart_board_color)
        mPaint.style = Paint.Style.STROKE
        canvas.drawRect(
                leftPadding - DisplayUtils.dipToPxNoContext(0.5f),
                topPadding + DisplayUtils.dipToPxNoContext(1f),
                mWidth - rightPadding + DisplayUtils.dipToPxNoContext(1f),
                mHeight - bottomPadding + DisplayUtils.dipToPxNoContext(1f)
                , mPaint
        )
        // Everything below needs at least one order, because the range and labels come from the
        // lists.
        if (allSize == 0) return

        // Against their names, top holds the minimum label and bottom holds the maximum. The
        // maximum is drawn at the top edge and the minimum at the bottom edge, matching getY. With
        // a minimum of 100 and a maximum of 900, center is 100 + 800 / 2 = 500.
        val top = NumberFormatUtils.formatLongAmount(minAmount.toLong()) + "手"
        val bottom = NumberFormatUtils.formatLongAmount(maxAmount.toLong()) + "手"
        val center = NumberFormatUtils.formatLongAmount((minAmount.toLong() + (maxAmount - minAmount).toLong() / 2)) + "手"
        val axisPaint = Paint()
        axisPaint.color = ThemeUtil.getColor(context, R.attr.lv2_chart_board_color)
        axisPaint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        axisPaint.style = Paint.Style.FILL
        axisPaint.isAntiAlias = true
        axisPaint.textSize = DisplayUtils.sp2px(context, 8f).toFloat()
        var fontRect = ResourceUtils.getFontRect(bottom, axisPaint)
        // Each left-axis label is right-aligned 5dp to the left of the plot, using its measured
        // text width.
        canvas.drawText(bottom, leftPadding - fontRect.width() - DisplayUtils.dipToPxNoContext(5f), topPadding + fontRect.height(), axisPaint)
        fontRect = ResourceUtils.getFontRect(top, axisPaint)
        canvas.drawText(top, leftPadding - fontRect.width() - DisplayUtils.dipToPxNoContext(5f), mHeight - bottomPadding - fontRect.height() / 2f, axisPaint)
        fontRect = ResourceUtils.getFontRect(center, axisPaint)
        canvas.drawText(center, leftPadding - fontRect.width() - DisplayUtils.dipToPxNoContext(5f), (mHeight - topPadding - bottomPadding) / 2 + topPadding + fontRect.height(), axisPaint)

        var stockCode = ""
        if (StockCommonData.searchStock != null) {
            stockCode = StockCommonData.searchStock!!.stockCode
        }
        // Bottom labels go at the left edge (downPx), a quarter of the way in (price4), three
        // quarters of the way in (price2) and the right edge (upPx). Each is formatted for the
        // current searched stock code, or an empty code when none is set.
        val price1 = NumberFormatUtils.formatWithPrefixPattern(stockCode, upPx.toDouble())
        val price2 = NumberFormatUtils.formatForPrefix(stockCode, upPx - (upPx - downPx) / 4)
        val price3 = NumberFormatUtils.formatWithPrefixPattern(stockCode, downPx.toDouble())
        val price4 = NumberFormatUtils.formatForPrefix(stockCode, (upPx - downPx) / 4 + downPx)
        val price5 = NumberFormatUtils.formatForPrefix(stockCode, pre_close_px)
        axisPaint.textSize = DisplayUtils.sp2px(context, 10f).toFloat()
        val xAxisFont1 = ResourceUtils.getFontRect(price1, axisPaint)
        val xAxisFont2 = ResourceUtils.getFontRect(price2, axisPaint)
        val xAxisFont3 = ResourceUtils.getFontRect(price3, axisPaint)
        val xAxisFont4 = ResourceUtils.getFontRect(price4, axisPaint)
        val xAxisFont5 = ResourceUtils.getFontRect(price5, axisPaint)

        // Low-side labels are colored by the sign of downPx minus pre_close_px and high-side
        // labels by upPx minus pre_close_px, through StockFormatUtils.getColor.
        axisPaint.color = StockFormatUtils.getColor(context, downPx - pre_close_px)
        canvas.drawText(price3, leftPadding, mHeight - bottomPadding + xAxisFont3.height() * 2, axisPaint)
        canvas.drawText(price4, leftPadding + (mWidth - leftPadding - rightPadding) / 4 - xAxisFont4.width() / 2f, mHeight - bottomPadding + xAxisFont4.height() * 2, axisPaint)
        axisPaint.color = StockFormatUtils.getColor(context, upPx - pre_close_px)
        canvas.drawText(price1, mWidth - rightPadding - xAxisFont1.width(), mHeight - bottomPadding + xAxisFont2.height() * 2, axisPaint)
        canvas.drawText(price2, leftPadding + (mWidth - leftPadding - rightPadding) * 3 / 4 - xAxisFont4.width() / 2f, mHeight - bottomPadding + xAxisFont2.height() * 2, axisPaint)
        axisPaint.color = ThemeUtil.getColor(context, R.attr.lm_text_color)
        // The previous-close label is centered on that price's x position from getX, so it lines
        // up with the price scale above it.
        if (isUsePreClosePx && pre_close_px != 0f)
            canvas.drawText(price5, getX(pre_close_px) - xAxisFont5.width() / 2f, mHeight - bottomPadding + xAxisFont2.height() * 2, axisPaint)
        //draw real BUY DATA
        if (buyListSize != 0) {
            val path = Path()
            // The bid polygon starts on the baseline under the first order, rises to its amount,
            // follows every order and drops back to the baseline under the last order. path.close
            // then seals the shape for the fill.
            for (i in 0..(buyListSize - 1)) {
                val order = bidsList!![i]
                val y: Float = if (mTYpe == LvType.TYPE_NOMAL) getY(order.amount)
                else getY(order.icpHandAmount)
                // Orders with a zero price add no point, but the first and last positions are
                // still decided by list index.
                if (order.price.toFloat() != 0f) {
                    val x = getX(order.price.toFloat())
                    if (i == 0) {
                        //开始点
                        path.moveTo(x, mHeight - bottomPadding - board_width * 1)
                        path.lineTo(x, y)
                    } else if (i == (buyListSize - 1)) {
                        //结束点
                        path.lineTo(x, y)
                        path.lineTo(x, mHeight - bottomPadding - board_width * 1)
                    } else {
                        path.lineTo(x, y)
                    }
                }
            }
            //回到最开始的点
            path.close()
            mPaint.strokeWidth = DisplayUtils.dipToPxNoContext(0.8f)
            mPaint.color = ThemeUtil.getColor(context, R.attr.lm_level2_chart_red)
            mPaint.style = Paint.Style.FILL_AND_STROKE
            canvas.drawPath(path, mPaint)
        }



        if (sellListSize != 0) {
            val path = Path()
            // Offers are indexed after the bids, so i minus buyListSize is the position in
            // offersList, and start and end are tested against buyListSize and allSize - 1.
            for (i in buyListSize..(allSize - 1)) {
                val order = offersList!![i - buyListSize]
                val y: Float = if (mTYpe == LvType.TYPE_NOMAL) getY(order.amount)
                else getY(order.icpHandAmount)
                if (order.price.toFloat() != 0f) {
                    val x: Float = getX(order.price.toFloat())
                    if (i == buyListSize) {
                        //开始点
                        path.moveTo(x, mHeight - bottomPadding - topPadding - board_width)
                        path.lineTo(x, y)
                    } else if (i == (allSize - 1)) {
                        //结束点
                        path.lineTo(x, y)
                        path.lineTo(x, mHeight - bottomPadding - topPadding - board_width)
                    } else {
                        path.lineTo(x, y)
                    }
                }
            }
            //回到最开始的点
            path.close()
            mPaint.strokeWidth = DisplayUtils.dipToPxNoContext(0.8f)
            mPaint.color = ThemeUtil.getColor(context, R.attr.lm_level2_chart_green)
            mPaint.style = Paint.Style.FILL_AND_STROKE
            canvas.drawPath(path, mPaint)
        }

    }

    /**
     * maxAmount maps to the top inner edge and minAmount to the bottom inner edge. For example,
     * mHeight 200, topPadding 0, bottomPadding 30 and board_width 1 give a span of 168, so the
     * maximum lands at y 1 and the minimum at y 169.
     */
    fun getY(px: Float): Float {
        //  TYPE_CUMULATIVE   2  TYPE_NOMAL  1
        return topPadding + board_width + (mHeight - topPadding - board_width * 2 - bottomPadding) * (maxAmount - px) / (maxAmount - minAmount)
    }


    /**
     * With mWidth 400, paddings 45 and 8 and board_width 1, partitionWidth is 343. A price halfway
     * between downPx and upPx maps to 45 + 2 + 171.5 = 218.5.
     */
    fun getX(px: Float): Float {
        var partitionWidth = (mWidth - leftPadding - rightPadding - board_width * 4)
        return leftPadding + board_width * 2 + partitionWidth * (px - downPx) / (upPx - downPx)
    }

    /**
     * 销毁全部数据
     */
    fun empty() {
        // The lists are cleared in place rather than replaced, so any other holder of the same
        // list objects also sees them empty. Nothing here redraws the view.
        upPx = 0f
        downPx = 0f
        pre_close_px = 0f
        bidsList?.clear()
        offersList?.clear()
    }


    fun setMotionEvent(event: MotionEvent?) {
        if (event != null) {
            // Converts the touch x into a price by scaling its offset across the plot width. For
            // example, downPx 9, upPx 11, partWidth 343 and partPx 171.5 give 10.
            val partPx = event.x - leftPadding + board_width * 2
            val partWidth = mWidth - leftPadding - rightPadding - board_width * 4
            val priceParts = (upPx - downPx)
            val currentPrice: Float = partPx * priceParts / partWidth + downPx
            //找到当前这个对应的买卖盘价格
            val size = StringUtils.sizeOf(bidsList)
            val size2 = StringUtils.sizeOf(offersList)
            // The strict less-than comparisons mean a tie keeps the earlier order, and because
            // bids are scanned first a bid wins a tie with an offer.
            var min_difference = Double.MAX_VALUE
            var difference_order: DepthMap.Order? = null
            var realX: Float? = null
            var difference_price: Double? = null
            var bs: String? = null
            if (size != 0) {
                for (i in 0..(size - 1)) {
                    var order = bidsList!![i]
                    var difference = abs(order.price - currentPrice)
                    if (difference < min_difference) {
                        min_difference = difference
                        difference_order = order
                        difference_price = order.price
                        bs = "买"
                    }
                }
            }
            if (size2 != 0) {
                for (i in 0..(size2 - 1)) {
                    var order = offersList!![i]
                    var difference = abs(order.price - currentPrice)
                    if (difference < min_difference) {
                        min_difference = difference
                        difference_price = order.price
                        difference_order = order
                        bs = "卖"
                    }
                }
            }

            //根据对应的价格设置x值
            if (difference_price != null) {
                // The reported x is snapped to the matched order's price, not the raw touch
                // position. With both lists empty nothing is reported.
                realX = getX(difference_price.toFloat())
                onMoveListener?.onMoveData(event, realX, difference_order, pre_close_px, bs)
            }
        } else {
            // A null event sends all nulls, which listeners can use to clear their touch display.
            onMoveListener?.onMoveData(null, null, null, null, null)
        }
    }

    /**
     * bs is "买" when the matched order came from bidsList and "卖" when it came from offersList.
     */
    interface OnMoveListener {
        fun onMoveData(event: MotionEvent?, realX: Float?, data: DepthMap.Order?, pre_close_px: Float?, bs: String?)
    }

    /**
     * TYPE_NOMAL (1) draws each order's amount; the mTYpe default TYPE_CUMULATIVE (2) draws
     * icpHandAmount.
     */
    interface LvType {
        companion object {
            val TYPE_NOMAL = 1
            var TYPE_CUMULATIVE = 2
        }
    }
}
