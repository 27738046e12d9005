/*
 * Draws a one-line chart header on a View in one of two modes: a quote line (time, last price with
 * change percentage, average price, then volume or turnover) or an indicator line (indicator name
 * followed by parameter values in per-line colors). Callers push data through setData,
 * setTargetData and setShowAmount, each of which stores fields and calls invalidate. onDraw then
 * picks the mode by whether paramLines is null. Both modes lay text out left to right with the
 * shared drawX cursor and one reused Paint, at the fixed baseline lineY computed once in init.
 */
package com.telberix.stock.module.chart.primary

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.telberix.stock.module.chart.ChartParam
import com.telberix.stock.module.chart.listener.ChartTitleListener
import com.telberix.stock.module.quotation.model.system.KSetting
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.common.EnumUtil.K_MAIN_TARGET
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.ThemeUtil
import com.tools.util.TextPaintUtil

/**
 * Implements ChartTitleListener so chart code can switch the volume/turnover display through
 * setShowAmount.
 */
class ChartTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ChartTitleListener {

    /**
     * When non-null, onDraw draws the indicator title instead of the quote title. Only
     * setTargetData changes it, so clearData alone does not bring back quote mode.
     */
    private var paramLines: ArrayList<String>? = null
    private var targetName: String? = null
    private var kSettings: ArrayList<KSetting>? = null
    /**
     * Indicator parameters. For MA each entry produces one label, and its index is also used to
     * read kSettings and paramLines, so those lists must be at least as long.
     */
    private var paramValues: ArrayList<Int>? = null
    private var drawTarget: K_MAIN_TARGET? = null

    /**
     * Horizontal cursor advanced by each drawn text width plus commonMargin; each draw method
     * resets it before laying out.
     */
    private var drawX = 0f

    private var timeText: String? = null
    private var lastPriceText: String? = null
    private var riseDataText: String? = null
    private var avgPriceText: String? = null

    private var amountText: String? = null
    private var balanceText: String? = null

    /**
     * True shows the 分时量 label with amountText, false the 分时额 label with balanceText.
     */
    private var isShowAmount = true
    private var lineY = 0f
    private var textPaint = Paint()
    /**
     * Index into paramLines for the BBI value; this class leaves it at 0.
     */
    private var bbiIndex = 0

    init {
        textPaint.isAntiAlias = true
        textPaint.textSize = DisplayUtils.sp2px(context, 9f)
        textPaint.style = Paint.Style.FILL
        textPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        //起始坐标点
        lineY =
            TextPaintUtil.getFontRect("最新", textPaint).height() + ChartParam.commonMargin
    }

    override fun onDraw(canvas: Canvas?) {
        if (paramLines == null) {
            drawQuoteTitle(canvas)
        } else {
            drawTargetTitle(canvas)
        }
    }

    override fun setShowAmount(show: Boolean) {
        isShowAmount = show
        invalidate()
    }

    private fun drawQuoteTitle(canvas: Canvas?) {
        if (canvas == null) return

        //时间
        drawX = ChartParam.commonMargin
        textPaint.color =
            ThemeUtil.getThemeColor(context, ChartParam.chartTextColor)
        // The label after the time is drawn only when timeText is set.
        timeText?.let {
            canvas.drawText(it, 0f, lineY, textPaint)
            drawX += textPaint.measureText(it)

            textPaint.color =
                ThemeUtil.getThemeColor(context, ChartParam.chartLabelColor)
            canvas.drawText("最新", drawX, lineY, textPaint)
            drawX += textPaint.measureText("最新") + ChartParam.commonMargin

        }
        textPaint.color = ThemeUtil.getThemeColor(context, ChartParam.chartLabelColor)
        //价格
        lastPriceText?.let {
            riseDataText?.let { riseData ->
                textPaint.color =
                    QuoteFormatUtils.getPriceColor(
                        context,
                        riseData.toDouble()
                    )
                canvas.drawText(
                    "" + QuoteFormatUtils.formatTwoDecimals(it.toDouble()) + " " + QuoteFormatUtils.formatSignedPercentValue(
                        riseData.toDouble() * 100
                    ) + " ",
                    drawX,
                    lineY,
                    textPaint
                )
                // The width is measured on the same concatenated string as the draw call, so the
                // cursor lands after the trailing space plus commonMargin.
                drawX += (textPaint.measureText(
                    "" + QuoteFormatUtils.formatTwoDecimals(it.toDouble()) + " " + QuoteFormatUtils.formatSignedPercentValue(
                        riseData.toDouble() * 100
                    ) + " "
                ) + ChartParam.commonMargin)
            }
            textPaint.color =
                ThemeUtil.getThemeColor(context, ChartParam.chartLabelColor)
            // Drawn whenever lastPriceText is set, even if riseDataText is null and no price was
            // drawn.
            canvas.drawText("领先", drawX, lineY, textPaint)
            drawX += textPaint.measureText("领先") + ChartParam.commonMargin
        }

        //均价
        textPaint.color = ThemeUtil.getThemeColor(context, ChartParam.avgLineColor)
        // The volume/turnover block is nested here, so with avgPriceText null neither its label
        // nor its value is drawn.
        avgPriceText?.let {
            canvas.drawText(
                "" + QuoteFormatUtils.formatTwoDecimals(it.toDouble()),
                drawX,
                lineY,
                textPaint
            )
            drawX += textPaint.measureText("" + QuoteFormatUtils.formatTwoDecimals(it.toDouble())) +
                    ChartParam.commonMargin

            textPaint.color =
                ThemeUtil.getThemeColor(context, ChartParam.chartLabelColor)
            if (isShowAmount) {
                canvas.drawText("分时量", drawX, lineY, textPaint)
                drawX += textPaint.measureText("分时量") + ChartParam.commonMargin
                textPaint.color =
                    ThemeUtil.getThemeColor(context, ChartParam.chartTextBlueColor)
                // Last item on the line, so drawX is not advanced after it.
                amountText?.let {
                    canvas.drawText(it, drawX, lineY, textPaint)
                }
            } else {
                canvas.drawText("分时额", drawX, lineY, textPaint)
                drawX += textPaint.measureText("分时额") + ChartParam.commonMargin
                textPaint.color =
                    ThemeUtil.getThemeColor(context, ChartParam.chartTextBlueColor)
                balanceText?.let {
                    canvas.drawText(it, drawX, lineY, textPaint)
                }
            }
        }

    }

    /**
     * 绘制指标标题
     */
    private fun drawTargetTitle(canvas: Canvas?) {
        // Reset before the null checks, so a skipped draw still leaves the cursor at zero.
        drawX = 0F
        if (kSettings == null) {
            return
        }

        //指标名称
        if (canvas == null) return

        // With no targetName nothing is drawn, including the parameter values.
        targetName?.let {
            textPaint.color =
                ThemeUtil.getThemeColor(context, ChartParam.chartTextColor)
            canvas.drawText(it, 0f, lineY, textPaint)
            drawX += textPaint.measureText(it) + ChartParam.commonMargin

            //指标参数
            var color: Int
            when (drawTarget) {
                K_MAIN_TARGET.MA -> {
                    // Example: paramValues [5, 10] and paramLines ["12.30", "12.10"] draw
                    // "MA5:12.30" then "10:12.10", each in the kSettings color at the same index.
                    // The !! operators throw if paramValues or paramLines is null.
                    paramValues!!.forEachIndexed { index, it ->
                        color = kSettings!![index].colorNum
                        textPaint.color = ChartParam.getThemeColor(context, color)
                        if (index == 0) {
                            canvas.drawText("MA$it:" + paramLines!![index], drawX, lineY, textPaint)
                            drawX += (textPaint.measureText("MA$it:" + paramLines!![index]) + ChartParam.commonMargin)
                        } else {
                            canvas.drawText("$it:" + paramLines!![index], drawX, lineY, textPaint)
                            drawX += (textPaint.measureText("$it:" + paramLines!![index]) + ChartParam.commonMargin)
                        }
                    }
                }
                // Needs at least three entries in paramValues, paramLines and kSettings. The first
                // label shows all three parameters with paramLines[0], then UPPER and LOWER follow
                // in their own colors.
                K_MAIN_TARGET.ENE -> {
                    color = kSettings!![0].colorNum
                    textPaint.color = ChartParam.getThemeColor(context, color)
                    canvas.drawText(
                        "ENE(" + paramValues!![0] + ',' + paramValues!![1] + ',' + paramValues!![2] + "):" + paramLines!![0],
                        drawX,
                        lineY,
                        textPaint
                    )
                    drawX += (textPaint.measureText(
                        "ENE(" + paramValues!![0] + ',' + paramValues!![1] + ',' + paramValues!![2] + "):" + paramLines!![0]
                    ) + ChartParam.commonMargin)

                    color = kSettings!![1].colorNum
                    textPaint.color = ChartParam.getThemeColor(context, color)
                    canvas.drawText(" UPPER:" + paramLines!![1], drawX, lineY, textPaint)
                    drawX += (textPaint.measureText(" UPPER:" + paramLines!![1]) + ChartParam.commonMargin)

                    color = kSettings!![2].colorNum
                    textPaint.color = ChartParam.getThemeColor(context, color)
                    canvas.drawText(" LOWER:" + paramLines!![2], drawX, lineY, textPaint)
                }
                // No color is set here, so the BBI text keeps chartTextColor from the name. It
                // needs four paramValues.
                K_MAIN_TARGET.BBI -> {
                    canvas.drawText(
                        "BBI(" + paramValues!![0] + ',' + paramValues!![1] + ',' + paramValues!![2] + ',' + paramValues!![3] + "):" + paramLines!![bbiIndex],
                        drawX,
                        lineY,
                        textPaint
                    )
                }
                // Needs two entries in kSettings and paramLines; paramValues is not read.
                K_MAIN_TARGET.EXPMA -> {
                    color = kSettings!![0].colorNum
                    textPaint.color = ChartParam.getThemeColor(context, color)
                    canvas.drawText("EXP1:" + paramLines!![0], drawX, lineY, textPaint)
                    drawX += (textPaint.measureText("EXP1:" + paramLines!![0]) + ChartParam.commonMargin)

                    color = kSettings!![1].colorNum
                    textPaint.color = ChartParam.getThemeColor(context, color)
                    canvas.drawText(" EXP2:" + paramLines!![1], drawX, lineY, textPaint)
                }
                else -> {
                }
            }
        }

    }

    /**
     * 分时标题
     * @param time
     * @param lastPrice
     * @param riseData
     * @param avgPrice
     */
    fun setData(time: String, lastPrice: String, riseData: String, avgPrice: String) {
        // Values are kept as strings and parsed only in onDraw, so a bad number surfaces while
        // drawing, not here.
        timeText = time
        lastPriceText = lastPrice
        riseDataText = riseData
        avgPriceText = avgPrice
        invalidate()
    }

    /**
     * 分时信息
     * @param businessAmount
     * @param businessBalance
     */
    fun setData(businessAmount: String, businessBalance: String) {
        // These values appear only when avgPriceText is set, and isShowAmount picks which one is
        // drawn.
        amountText = businessAmount
        balanceText = businessBalance
        invalidate()
    }

    /**
     * 指标
     * @param paramLines
     * @param targetName
     * @param kSettings
     * @param paramValues
     */
    fun setTargetData(
        paramLines: ArrayList<String>?,
        targetName: String?,
        kSettings: ArrayList<KSetting>?,
        paramValues: ArrayList<Int>?,
        drawTarget: K_MAIN_TARGET?
    ) {
        // Passing null paramLines switches back to the quote title. A null kSettings with non-null
        // paramLines draws nothing.
        this.paramLines = paramLines
        this.targetName = targetName
        this.kSettings = kSettings
        this.paramValues = paramValues
        this.drawTarget = drawTarget
        invalidate()
    }

    fun clearData() {
        // Clears only the quote-line fields. Since every quote block depends on one of them, the
        // quote line then draws nothing, while amountText, balanceText and indicator data are
        // kept.
        timeText = null
        lastPriceText = null
        riseDataText = null
        avgPriceText = null
        invalidate()
    }


}
