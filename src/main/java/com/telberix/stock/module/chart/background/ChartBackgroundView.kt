/*
 * Draws the fixed background of a stock K-line chart: the border lines, the price and percent
 * labels on the main chart, and the date labels along the bottom. Callers supply state through
 * setStandardParam, setParams, setBottomData, setSpeacialWidth and setLinesArr. Some of these
 * trigger a redraw; setParams, setBottomData and setLinesArr only store values until the next
 * draw. Each onDraw first pushes the current layout values into the ChartBackgroundDelegate and
 * lets it draw, then draws its own frame and text on top. As a graph listener it also rewrites the
 * first bottom label when the start date changes.
 */
package com.telberix.stock.module.chart.background

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.telberix.stock.module.chart.ChartParam
import com.telberix.stock.module.chart.listener.ChartBackgroundDelegate
import com.telberix.stock.module.chart.listener.IKLineGraphListener as KLineGraphListener
import com.teltarex.security.utils.QuoteFormatUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.TextPaintUtil

class ChartBackgroundView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), KLineGraphListener {
    /**
     * Text colours: red for the top labels (max price and max gain), green for the bottom ones
     * (min price and max decline), white for the middle start price.
     */
    var kLineRed: Int = ThemeUtil.getColor(context, ChartParam.kLineRed)
    var kLineGreen: Int = ThemeUtil.getColor(context, ChartParam.kLineGreen)
    var kLineWhite: Int = ThemeUtil.getColor(context, ChartParam.kLineWhite)
    private var drawHeight: Int = 0
    private var scrollOffset: Float = 0f
    private var pointCount: Int = 0
    /**
     * Width of one point slot. When it is 0 at draw time it is derived from width and pointCount,
     * and the result is kept for later draws.
     */
    private var specialWidth: Float = 0f
    /**
     * Left offset that, together with specialWidth, shifts every bottom label except the first.
     */
    private var specialMargin: Float = 0f
    /**
     * Draws the grid content; while null, only the frame and text are drawn.
     */
    private var chart: ChartBackgroundDelegate? = null
    /**
     * Vertical gap left between the two sub charts when subCount is 2.
     */
    private var bottomViewHeight = resources.getDimension(ChartParam.bottomViewHeightRes())
    /**
     * Strip reserved at the bottom for date text; the bottom border is drawn just above it.
     */
    private var bottomTxtOffset = resources.getDimension(ChartParam.bottomTxtOffsetRes())
    /**
     * Bottom labels in left-to-right order; onStartDateChange replaces index 0.
     */
    private val bottomValues = ArrayList<String>()
    private var bottomTextX: Float = 0f
    private var linesArray = FloatArray(0)
    /**
     * A value of exactly 2 switches the side borders to the split layout.
     */
    private var subCount: Int = 0
    private var primaryHeight: Int = 0
    private var eachSubHeight: Int = 0
    private var mStockCode: String? = null
    private var topLeftText: String? = null
    private var topRightText: String? = null
    private var bottomLeftText: String? = null
    private var bottomRightText: String? = null
    private var middleText: String? = null
    private var solidLinePaint: Paint = Paint()
    private var textPaint: Paint = Paint()
    var dottedPath = Path()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Example: a width of 1080 px and a pointCount of 60 give 18 px per slot.
        if (specialWidth == 0f) {
            if (pointCount > 0) {
                specialWidth = (width.toFloat() / pointCount.toFloat())
            } else {
                specialWidth = 0f
            }
        }
        canvas?.apply {
            // The delegate gets every layout value before drawBg, so it draws against the current
            // state. Because it draws before the frame lines, those lines end up on top.
            chart?.run {
                setSpecialWidth(specialWidth)
                setSpecialMargin(specialMargin)
                setPointCount(pointCount)
                setPrimaryHeight(primaryHeight)
                setLineColor(ThemeUtil.getColor(context, ChartParam.lineColorRes()))
                setSecondaryColor(ThemeUtil.getColor(context, ChartParam.secondaryColorRes()))
                setSubCount(subCount)
                setEachSubHeight(eachSubHeight)
                setBottomViewHeight(bottomViewHeight)
                setBottomTxtOffset(bottomTxtOffset)
                setLinesArr(linesArray)
                drawBg(canvas)
            }
            //绘制顶部线条
            drawLine(0f, ChartParam.lineWidth() / 2f, canvas.width.toFloat(), ChartParam.lineWidth() / 2f, solidLinePaint)
            //底部线条
            drawLine(0f, this@ChartBackgroundView.measuredHeight - bottomTxtOffset.toInt() - ChartParam.lineWidth() / 2f, canvas.width.toFloat(), this@ChartBackgroundView.measuredHeight - bottomTxtOffset.toInt() - ChartParam.lineWidth() / 2f, solidLinePaint)
            //绘制左右两侧线条
            if (subCount != 2) {
                // Full-height side borders, inset by half the stroke so the line is not clipped at
                // the view edge.
                drawLine(ChartParam.lineWidth() / 2f, ChartParam.lineWidth() / 2f, ChartParam.lineWidth() / 2f, this@ChartBackgroundView.measuredHeight - bottomTxtOffset.toInt() - ChartParam.lineWidth() / 2f,
                        solidLinePaint)
                drawLine(canvas.width - ChartParam.lineWidth() / 2f, ChartParam.lineWidth() / 2f, canvas.width - ChartParam.lineWidth() / 2f, this@ChartBackgroundView.measuredHeight - bottomTxtOffset.toInt() - ChartParam.lineWidth() / 2f,
                        solidLinePaint)
            } else {//双附图
                // With two sub charts the side border is split. The first segment ends at
                // primaryHeight + eachSubHeight, and the next starts below the bottomViewHeight
                // gap.
                drawLine(ChartParam.lineWidth() / 2f, ChartParam.lineWidth() / 2f, ChartParam.lineWidth() / 2f, primaryHeight + eachSubHeight - ChartParam.lineWidth() / 2f, solidLinePaint)
                drawLine(canvas.width - ChartParam.lineWidth() / 2f, ChartParam.lineWidth() / 2f, canvas.width - ChartParam.lineWidth() / 2f, primaryHeight + eachSubHeight - ChartParam.lineWidth() / 2f
                        , solidLinePaint)
                drawLine(ChartParam.lineWidth() / 2f, primaryHeight + eachSubHeight + bottomViewHeight - ChartParam.lineWidth() / 2f, ChartParam.lineWidth() / 2f, (this@ChartBackgroundView.measuredHeight - bottomTxtOffset.toInt() - ChartParam.lineWidth()) / 2f
                        , solidLinePaint)
                drawLine(canvas.width - ChartParam.lineWidth() / 2f, primaryHeight + eachSubHeight + bottomViewHeight - ChartParam.lineWidth() / 2f, canvas.width - ChartParam.lineWidth() / 2f, (this@ChartBackgroundView.measuredHeight - bottomTxtOffset.toInt() - ChartParam.lineWidth()) / 2f
                        , solidLinePaint)
                // These two horizontal lines bracket the gap between the two sub charts.
                drawLine(0f, primaryHeight + eachSubHeight - ChartParam.lineWidth() / 2f, canvas.width.toFloat(), primaryHeight + eachSubHeight - ChartParam.lineWidth() / 2f, solidLinePaint)
                drawLine(0f, primaryHeight + eachSubHeight + bottomViewHeight - ChartParam.lineWidth() / 2f, canvas.width.toFloat(), primaryHeight + eachSubHeight + bottomViewHeight - ChartParam.lineWidth() / 2f, solidLinePaint)
            }
        }
        //主图上下两边及中间的数字
        canvas?.apply {
            textPaint.color = kLineRed
            topLeftText?.let {
                // The baseline is 5dp plus the text's bound height, so the top of the glyphs sits
                // about 5dp below the top edge.
                drawText(it, DisplayUtils.dipToPxNoContext(5f), DisplayUtils.dipToPxNoContext(5f) + TextPaintUtil.getFontRect(it, textPaint).height(), textPaint)
            }
            topRightText?.let {
                drawText(it,
                        canvas.width.toFloat() - TextPaintUtil.getFontRect(it, textPaint).width() - DisplayUtils.dipToPxNoContext(5f),
                        DisplayUtils.dipToPxNoContext(5f) + TextPaintUtil.getFontRect(it, textPaint).height(), textPaint)
            }
            textPaint.color = kLineGreen
            bottomLeftText?.let {
                // The baseline sits 5dp above primaryHeight, the bottom of the main chart.
                drawText(it, DisplayUtils.dipToPxNoContext(5f), primaryHeight - DisplayUtils.dipToPxNoContext(5f), textPaint)
            }
            bottomRightText?.let {
                drawText(it, canvas.width.toFloat() - TextPaintUtil.getFontRect(it, textPaint).width() - DisplayUtils.dipToPxNoContext(5f), primaryHeight - DisplayUtils.dipToPxNoContext(5f), textPaint)
            }
            textPaint.color = kLineWhite
            middleText?.let {
                // primaryHeight/2 is integer division, so odd heights round down before the text
                // offset is added.
                drawText(it, DisplayUtils.dipToPxNoContext(5f), primaryHeight/2 + TextPaintUtil.getFontRect(it, textPaint).height() + DisplayUtils.dipToPxNoContext(5f), textPaint)
            }
        }
        //底部文字
        canvas?.apply {
            textPaint.color = ThemeUtil.getColor(context, ChartParam.bottomTextColorRes())
            bottomValues.forEachIndexed { index, valueX ->
                bottomTextX = if (specialWidth == 0f || specialMargin == 0f || index == 0) {
                    // The first label, or any label when no special width or margin is set, is
                    // spaced evenly across the width and centred on its position. Example: a width
                    // of 1000 with 5 labels gives a spacing of 250, so index 2 centres on 500.
                    width / (bottomValues.size - 1f) * index - TextPaintUtil.getFontRect(valueX, textPaint).width() / 2f
                } else {
                    (width - specialMargin - specialWidth) / (bottomValues.size - 0.5f) * index - TextPaintUtil.getFontRect(valueX, textPaint).width() / 2f + specialMargin + specialWidth
                }
                // A negative x is clamped to 0 so the label stays on screen.
                if (bottomTextX < 0) {
                    bottomTextX = 0f
                } else {
                    // The last label is pinned flush to the right edge with padding, whatever x
                    // was computed for it.
                    if (index == bottomValues.size - 1) {
                        bottomTextX = width - TextPaintUtil.getFontRect(valueX, textPaint).width() - ChartParam.bottomTextPadding()
                    }
                }
                // The baseline falls below the bottom border, one text height plus padding into
                // the bottomTxtOffset strip.
                drawText(valueX, bottomTextX, height - bottomTxtOffset + TextPaintUtil.getFontRect(valueX, textPaint).height() + ChartParam.bottomTextPadding(), textPaint)
            }
        }
    }

    init {
        // The paints are configured once here, so the line colour and text size are fixed at
        // construction.
        solidLinePaint.strokeWidth = ChartParam.lineWidth()
        solidLinePaint.color = ThemeUtil.getColor(context, ChartParam.lineColorRes())
        solidLinePaint.isAntiAlias = true
        textPaint.textSize = DisplayUtils.sp2px(context, 9f)
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
    }

    fun setChartBg(chart: ChartBackgroundDelegate) {
        this.chart = chart
        postInvalidate()
    }

    /**
     * Prices are formatted using the stock code's rules; the gain and decline get two decimals and
     * a percent sign.
     */
    fun setStandardParam(maxPrice: Float, maxGain: Float, minPrice: Float, maxDecline: Float,
                         startPrice: Float, stockCode: String) {
        this.mStockCode = stockCode
        topLeftText = QuoteFormatUtils.formatPriceByCode(this.mStockCode, maxPrice.toDouble())
        topRightText = QuoteFormatUtils.formatTwoDecimals(maxGain.toDouble()) + "%"
        bottomLeftText = QuoteFormatUtils.formatPriceByCode(this.mStockCode, minPrice.toDouble())
        bottomRightText = QuoteFormatUtils.formatTwoDecimals(maxDecline.toDouble()) + "%"
        middleText = QuoteFormatUtils.formatPriceByCode(this.mStockCode, startPrice.toDouble())
        postInvalidate()
    }

    /**
     * Clears only the text and bottom labels; the delegate, layout values and special width are
     * kept.
     */
    fun clearData() {
        topLeftText = null
        topRightText = null
        bottomLeftText = null
        bottomRightText = null
        middleText = null
        mStockCode = null
        bottomValues.clear()
        postInvalidate()
    }

    /**
     * Stores the values without a redraw; they take effect on the next onDraw.
     */
    fun setParams(subCount: Int, primaryHeight: Int, eachSubHeight: Int) {
        this.subCount = subCount
        this.primaryHeight = primaryHeight
        this.eachSubHeight = eachSubHeight

    }

    /**
     * Only replaces an existing first label; the call is ignored while there are no bottom labels.
     */
    override fun onStartDateChange(date: String) {
        if (bottomValues.size > 0) {
            bottomValues[0] = date
            postInvalidate()
        }
    }

    /**
     * Only a change of width is detected; if the width is unchanged, a new margin is not stored.
     * invalidate must run on the UI thread, unlike postInvalidate.
     */
    fun setSpeacialWidth(width: Float, margin: Float) {
        if (width == specialWidth) {
            return
        } else {
            specialWidth = width
            specialMargin = margin
            invalidate()
        }
    }

    /**
     * Copies the entries, so later changes to the caller's list have no effect here. There is no
     * redraw until the next invalidation.
     */
    fun setBottomData(bottomValues: ArrayList<String>) {
        this@ChartBackgroundView.bottomValues.clear()
        this@ChartBackgroundView.bottomValues.addAll(bottomValues)
    }

    /**
     * Keeps the caller's array itself, which is handed to the delegate on the next draw.
     */
    fun setLinesArr(array: FloatArray) {
        linesArray = array
    }
}
