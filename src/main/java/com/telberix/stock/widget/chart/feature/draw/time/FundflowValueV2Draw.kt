/*
 * Draws a fund-flow panel: a coloured headline total, then four rows, each with a label, a
 * right-aligned net value and a pair of horizontal bars meeting at a shared axis. Rows arrive
 * through initCaluData as JsonArray entries whose elements 0 and 1 are read as in and out amounts.
 * When mLevel2Data is non-empty, the last level-2 record, read through mFieldsUtil, supplies net
 * figures that replace some of the row-derived ones. onDraw first finds the largest in or out
 * amount across all rows and scales every bar by it. The first drawn row uses data row 3 and the
 * last uses row 0.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.App
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.FieldsUtil
import com.tools.util.project.StockFieldUtils
import com.tools.util.TextPaintUtil

class FundflowValueV2Draw : BaseDraw2() {


    /**
     * Vertical gap of 5dp added below the headline's baseline.
     */
    var spaceHeight = 0f
    /**
     * Top offset, 0dp from init, added to both the headline baseline and the first row position.
     */
    var startY = 0f



    /**
     * Must be non-null whenever mLevel2Data is non-empty, because onDraw dereferences it with !!
     * in that case.
     */
    var mFieldsUtil: FieldsUtil? = null
    /**
     * Rows 0, 1 and 2 are read without a size check, so a non-empty list needs at least three
     * rows; row 3 is drawn only when present.
     */
    var mDataList: List<JsonArray>? = null
    /**
     * Only the last element is ever read.
     */
    var mLevel2Data: List<JsonArray>? = null


    init {
        lineDataType = LineEnum.LineDataType.TIME_FUNDFLOW_VALUE
        spaceHeight = DisplayUtils.dipToPxNoContext(5F)
        startY = DisplayUtils.dipToPxNoContext(0F)
    }

    /**
     * Returns before drawing anything when there are no rows; otherwise the canvas must be
     * non-null.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        // Reset to 10dp on every draw, so any value set elsewhere is overwritten here.
        padding = DisplayUtils.dipToPxNoContext(10F)
        val mContext: Context = App.getContext()
        var net_inf = 0L
        var net_largest = 0L
        var net_large = 0L
        var net_largemid = 0L
        var net_mid = 0L
        var net_small = 0L
        var isCompleteInvest = false
        var dahu = 0L
        var zhonghu = 0L
        var sanhu = 0L
        var jigou = 0L
        // Ends as the largest single in or out amount over every row, including rows past index 3,
        // and is the common denominator for all bar lengths.
        var maxValue = 0.0

        val level2Size: Int = StringUtils.sizeOf(mLevel2Data)
        if (level2Size != 0) {
            isCompleteInvest = true
            // the latest level-2 record holds the accumulated net values
            val item = mLevel2Data!![level2Size - 1]
            net_inf = mFieldsUtil!!.getLong(item, "net_inf")
            net_largest = mFieldsUtil!!.getLong(item, "net_largest")
            net_large = mFieldsUtil!!.getLong(item, "net_large")
            net_largemid = mFieldsUtil!!.getLong(item, "net_largemid")
            net_mid = mFieldsUtil!!.getLong(item, "net_mid")
            net_small = mFieldsUtil!!.getLong(item, "net_small")
        }

        // Each row's net is in minus out; for example, row 2 with in 500 and out 200 gives dahu
        // 300.
        val size: Int = mDataList!!.size
        for (i in 0 until size) {
            val item = mDataList!![i]
            val `in`: Long = item[0].asLong
            val out: Long = item[1].asLong
            if (`in`.toDouble() > maxValue) {
                maxValue = `in`.toDouble()
            }
            if (out.toDouble() > maxValue) {
                maxValue = out.toDouble()
            }

            if (i == 0) {
                sanhu = `in` - out
            }
            if (i == 1) {
                zhonghu = `in` - out
            }
            if (i == 2) {
                dahu = `in` - out
            }
            if (i == 3) {
                jigou = `in` - out
            }
        }

        // With level-2 data, dahu and zhonghu are replaced by sums, e.g. net_largest 120 plus
        // net_large 80 gives dahu 200, and the loop's jigou and sanhu go unused. Without it,
        // net_inf takes row 3's net and net_small takes row 0's.
        if (isCompleteInvest) {
            dahu = net_largest + net_large
            zhonghu = net_largemid + net_mid
        } else {
            net_inf = jigou
            net_small = sanhu
        }
        // The headline sign decides its colour and text; for example, net_inf -300 plus dahu 100
        // gives -200, which takes the green out branch.
        val totalZijin: Long = net_inf + dahu
        val textPaint = getTextPaint()
        val paint = getDefault()
        paint.color = ColorData.getInstance().defaultColor
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        paint.textSize = textSize

        var totalFontRect: Rect
        var totalZijinStr: String
        // Zero counts as inflow and takes the red branch.
        if (totalZijin < 0) {
            textPaint.color = ColorData.getInstance().greenColor
            totalZijinStr = String.format(mContext.getString(R.string.today_zijin_out),
                    StockFieldUtils.formatLong(totalZijin))
            totalFontRect = TextPaintUtil.getFontRect(totalZijinStr, textPaint)

        } else {
            textPaint.color = ColorData.getInstance().redColor
            totalZijinStr = String.format(mContext.getString(R.string.today_zijin_in),
                    StockFieldUtils.formatLong(totalZijin))
            totalFontRect = TextPaintUtil.getFontRect(totalZijinStr, textPaint)
        }


        /**
         * 绘制主力流向
         */
        val centerX = (padding + DEFAULT_BORDER_WIDTH + mWidth / 2).toInt()
        // Centred horizontally on centerX, with its baseline at startY plus the text height,
        // spaceHeight and padding.
        canvas!!.drawText(
                totalZijinStr, (centerX - totalFontRect.width() / 2).toFloat(),
                (startY + totalFontRect.height() + spaceHeight + padding), textPaint
        )
        // reference text used to measure the width of the label column
        val mValueStr = "机构净流入 +471711万"
        val mValueRect = TextPaintUtil.getFontRect(mValueStr, textPaint)

        val cHaoDaStr = StockFieldUtils.formatLong(net_inf)
        var tempY = padding + startY
        // Base y for all four rows: padding and startY plus half the button-height dimension,
        // truncated to Int. Later rows step down from it by whole label heights.
        var jigouTextY = (tempY + mContext.resources.getDimension(R.dimen.chart_three_red_button_height) / 2).toInt()
        // Zero selects the outflow label.
        var leftStr : String = if (net_inf > 0) {
            mContext.getString(R.string.jigou_in)
        } else {
            mContext.getString(R.string.jigou_out)
        }
        // This first label's height sets the row pitch and bar thickness for every row below.
        var leftStrRect = TextPaintUtil.getFontRect(leftStr, textPaint)

        var rightStrRect = TextPaintUtil.getFontRect(cHaoDaStr, textPaint)
        textPaint.color = ColorData.getInstance().k_track_1
        canvas.drawText(leftStr, DEFAULT_BORDER_WIDTH + 2 * padding, jigouTextY.toFloat()+ 2 * padding, textPaint)
        if (net_inf > 0) {
            //流入
            textPaint.color = ColorData.getInstance().redColor
        } else {
            //流出
            textPaint.color = ColorData.getInstance().greenColor
        }
        // Right-aligns the value to the end of the reference-text column: with a column width of
        // 200 and a value width of 60, the value starts 140px after the label's x.
        canvas.drawText(cHaoDaStr, DEFAULT_BORDER_WIDTH + 2 * padding + mValueRect.width() - rightStrRect.width(), jigouTextY.toFloat() + 2 * padding, textPaint)

        // Half of the width left after the label column and a 20px gap; e.g. mWidth 1000, padding
        // 30, border 1 and column 300 give (1000-60-1-300-20)/2 = 309.5.
        val chartLength = (mWidth - 2 * padding - DEFAULT_BORDER_WIDTH - mValueRect.width() - 20) / 2

        // The bar axis: in-bars grow left from here, out-bars grow right, and each reaches
        // chartLength only when its amount equals maxValue. Continuing the example gives
        // 1+60+300+309.5+20 = 690.5.
        val startX = DEFAULT_BORDER_WIDTH + 2 * padding + mValueRect.width() + chartLength + 20

        val valueEndX = padding + DEFAULT_BORDER_WIDTH + mValueRect.width()

        // Extra downward offset for the bars: a quarter more than padding plus 1dp.
        var recordY = padding + padding/4 + DisplayUtils.dipToPxIntNoContext(1F)
        /**
         * 绘制第一个bar（机构净流入）
         */

        if (mDataList != null && mDataList!!.size >= 4) {
            val item = mDataList!![3]
            val chaoDaRuValue = item[0].asLong
            val chaoDaChuValue = item[1].asLong
            textPaint.color = ColorData.getInstance().k_track_1
            // Left bar length is in × chartLength / maxValue; in 400, maxValue 800 and chartLength
            // 300 give 150px. Its thickness is half the label height.
            this.drawRect(
                    (startX - chaoDaRuValue * chartLength/ maxValue).toFloat(),
                    recordY + jigouTextY.toFloat() ,
                    startX.toFloat(),
                    recordY + jigouTextY.toFloat() + leftStrRect.height() / 2,
                    textPaint,
                    canvas
            )
            // The out amount always uses trackColor5, whichever row it belongs to.
            textPaint.color = ColorData.getInstance().trackColor5
            this.drawRect(
                    startX.toFloat(),
                    recordY + jigouTextY.toFloat() ,
                    (startX + chaoDaChuValue * chartLength/ maxValue).toFloat(),
                    recordY + jigouTextY.toFloat() + leftStrRect.height() / 2 ,
                    textPaint,
                    canvas
            )
        }
//        大户
        var dahuStr = StockFieldUtils.formatLong(dahu)
        // Second row, one label height below the first.
        var dahuTextY: Int = jigouTextY + leftStrRect.height()
        leftStr = if (dahu > 0)
            mContext.getString(R.string.dahu_in)
        else
            mContext.getString(R.string.dahu_out)
        textPaint.color = ColorData.getInstance().k_track_2
        canvas.drawText(leftStr, DEFAULT_BORDER_WIDTH + 2 * padding, dahuTextY.toFloat()+ 2 * padding, textPaint)
        if (dahu > 0) {
            //流入
            textPaint.color = ColorData.getInstance().redColor
        } else {
            //流出
            textPaint.color = ColorData.getInstance().greenColor
        }
        // Remeasured per value so right alignment uses this value's own width.
        rightStrRect = TextPaintUtil.getFontRect(dahuStr, textPaint)
        canvas.drawText(dahuStr, DEFAULT_BORDER_WIDTH + 2 * padding + mValueRect.width() - rightStrRect.width(), dahuTextY.toFloat() + 2 * padding, textPaint)

        // Row 2 is read without the size check used for row 3.
        val item2 = mDataList!![2]
        val dahuRuValue = item2[0].asLong
        val dahuChuValue = item2[1].asLong
        textPaint.color = ColorData.getInstance().k_track_2
        // Integer division applies to the bar's bottom edge: a label height of 25 gives 25*3/2 =
        // 37, not 37.5.
        this.drawRect(
                (startX - dahuRuValue * chartLength/ maxValue).toFloat(),
                recordY + jigouTextY.toFloat() + leftStrRect.height(),
                startX.toFloat(),
                recordY + jigouTextY.toFloat() + leftStrRect.height() * 3 / 2 ,
                textPaint,
                canvas
        )
        textPaint.color = ColorData.getInstance().trackColor5
        this.drawRect(
                startX.toFloat(),
                recordY + jigouTextY.toFloat() + leftStrRect.height() ,
                (startX + dahuChuValue * chartLength/ maxValue).toFloat(),
                recordY + jigouTextY.toFloat() + leftStrRect.height() * 3 / 2 ,
                textPaint,
                canvas
        )
//        中户
        var zhonghuStr = StockFieldUtils.formatLong(zhonghu)
        // Third row, two label heights below the first.
        var zhonghuTextY: Int = jigouTextY + leftStrRect.height() * 2
        leftStr = if (zhonghu > 0)
            mContext.getString(R.string.zhonghu_in)
        else
            mContext.getString(R.string.zhonghu_out)
        textPaint.color = ColorData.getInstance().k_track_3
        canvas.drawText(leftStr, DEFAULT_BORDER_WIDTH + 2 * padding, zhonghuTextY.toFloat() + 2 * padding, textPaint)
        if (zhonghu > 0) {
            //流入
            textPaint.color = ColorData.getInstance().redColor
        } else {
            //流出
            textPaint.color = ColorData.getInstance().greenColor
        }
        rightStrRect = TextPaintUtil.getFontRect(zhonghuStr, textPaint)
        canvas.drawText(zhonghuStr, DEFAULT_BORDER_WIDTH + 2 * padding + mValueRect.width() - rightStrRect.width(), zhonghuTextY.toFloat() + 2 * padding, textPaint)

        // Row 1 holds the raw amounts for this pair of bars, even when the displayed net came from
        // level-2 sums.
        val item1 = mDataList!![1]
        val zhonghuRuValue = item1[0].asLong
        val zhonghuChuValue = item1[1].asLong
        textPaint.color = ColorData.getInstance().k_track_3
        this.drawRect(
                (startX - zhonghuRuValue * chartLength/ maxValue).toFloat(),
                recordY + jigouTextY + leftStrRect.height() * 2 ,
                startX.toFloat(),
                recordY + jigouTextY + leftStrRect.height() * 5 / 2 ,
                textPaint,
                canvas
        )
        textPaint.color = ColorData.getInstance().trackColor5
        this.drawRect(
                startX.toFloat(),
                recordY + jigouTextY + leftStrRect.height() * 2,
                (startX + zhonghuChuValue * chartLength/ maxValue).toFloat(),
                recordY + jigouTextY + leftStrRect.height() * 5 / 2 ,
                textPaint,
                canvas
        )
//        散户
        var sanhuStr = StockFieldUtils.formatLong(net_small)
        // The displayed value is net_small, not the sanhu loop value, so it is the level-2 figure
        // when available and row 0's net otherwise.
        var sanhuTextY: Int = jigouTextY + leftStrRect.height() * 3
        leftStr = if (net_small > 0)
            mContext.getString(R.string.sanhu_in)
        else
            mContext.getString(R.string.sanhu_out)
        textPaint.color = ColorData.getInstance().k_track_4
        canvas.drawText(leftStr, DEFAULT_BORDER_WIDTH + 2 * padding, sanhuTextY.toFloat() + 2 * padding, textPaint)
        if (net_small > 0) {
            //流入
            textPaint.color = ColorData.getInstance().redColor
        } else {
            //流出
            textPaint.color = ColorData.getInstance().greenColor
        }
        rightStrRect = TextPaintUtil.getFontRect(sanhuStr, textPaint)
        canvas.drawText(sanhuStr, DEFAULT_BORDER_WIDTH + 2 * padding + mValueRect.width() - rightStrRect.width(), sanhuTextY.toFloat() + 2 * padding, textPaint)

        // Row 0 feeds the bottom pair of bars.
        val item0 = mDataList!![0]
        val sanhuRuValue = item0[0].asLong
        val sanhuChuValue = item0[1].asLong
        textPaint.color = ColorData.getInstance().k_track_4
        // Same scaling as the other rows; a row whose in amount equals maxValue spans the full
        // chartLength to the left.
        this.drawRect(
                (startX - sanhuRuValue * chartLength/ maxValue).toFloat(),
                recordY + jigouTextY + leftStrRect.height() * 3 ,
                startX.toFloat(),
                recordY + jigouTextY  + leftStrRect.height() * 7 / 2 ,
                textPaint,
                canvas
        )
        textPaint.color = ColorData.getInstance().trackColor5
        this.drawRect(
                startX.toFloat(),
                recordY + jigouTextY + leftStrRect.height() * 3,
                (startX + sanhuChuValue * chartLength/ maxValue).toFloat(),
                recordY + jigouTextY  + leftStrRect.height() * 7 / 2,
                textPaint,
                canvas
        )


    }


    /**
     * 初始化所有要画的数据
     */
    fun initCaluData(mDataList: List<JsonArray>?) {
        // Stores only the row list; level-2 data and mFieldsUtil are set directly through their
        // properties, and onDraw reads all three on the next draw.
        this.mDataList = mDataList
    }

    /**
     * Does nothing here; every value is computed inside onDraw.
     */
    override fun caluData() {
    }


    /**
     * Returns a new, empty FontData for every position.
     */
    override fun getData(position: Int): FontData {
        return FontData()
    }

}
