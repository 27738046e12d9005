/*
 * Draws a time-chart indicator made of several series built from a list of QzxsData records, plus
 * a zero baseline labelled "0". initCaluData stores the list and caluMaxMin widens the inherited
 * maxPx/minPx range to cover the series values. caluData turns each record into one screen point
 * per series through getPositionLine and getChartY, and picks one color per series. onDraw then
 * passes each point list with its color list to the inherited drawLine. getData reads mDataList
 * directly to build the labelled values for one chart position.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.QzxsData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class QZXSDraw : BaseDraw2() {

    /**
     * Paint for the zero baseline, set to the theme green in init.
     */
    var mEffectPaint: Paint
    /**
     * Paint for the "0" label: theme green at 9sp, converted to pixels with the view context.
     */
    var mTextPaint1: Paint

    var mDataList: List<QzxsData>? = null

    /**
     * One point list per series, kept in step with mDataList so that entry i belongs to record i
     * at x = getPositionLine(mStartIndex + i); caluData clears and refills them.
     */
    var qzr_q_DrawList = ArrayList<PointF>(0)
    var qzr_hg_DrawList= ArrayList<PointF>(0)
    var qzr_1_DrawList= ArrayList<PointF>(0)
    var qzr_2_DrawList= ArrayList<PointF>(0)
    var qzr_3_DrawList= ArrayList<PointF>(0)
    var qzr_4_DrawList= ArrayList<PointF>(0)
    var qzr_yyld_DrawList= ArrayList<PointF>(0)

    /**
     * Color lists that onDraw passes next to the matching point list; caluData leaves each one
     * with a single color.
     */
    var qzr_q_DrawClorList = ArrayList<Int>(0)
    var qzr_hg_DrawClorList= ArrayList<Int>(0)
    var qzr_1_DrawClorList= ArrayList<Int>(0)
    var qzr_2_DrawClorList= ArrayList<Int>(0)
    var qzr_3_DrawClorList= ArrayList<Int>(0)
    var qzr_4_DrawClorList= ArrayList<Int>(0)
    var qzr_yyld_DrawClorList= ArrayList<Int>(0)

    /**
     * Horizontal slot of the first record: 0 normally, 11 when isCallAuction is set, so record i
     * sits at slot mStartIndex + i.
     */
    var mStartIndex: Int = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_QZXS
        mEffectPaint = getEffectPaint()
        mEffectPaint.color = ColorData.getInstance().greenColor
        mTextPaint1 = getTextPaint()
        mTextPaint1.color = ColorData.getInstance().greenColor
        mTextPaint1.textSize = DisplayUtils.sp2px(context, 9.0f).toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // A null or empty list draws nothing, not even the baseline.
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        // The baseline at value 0 runs from the first record's x position to the right edge
        // mWidth.
        canvas?.drawLine(getPositionLine(mStartIndex), getChartY(0f), mWidth.toFloat(), getChartY(0f)
                , mEffectPaint)

        // Subtracting the measured width right-aligns the "0" label against the start of the
        // baseline, with its text baseline on the zero line.
        canvas?.drawText("0", (getPositionLine(mStartIndex)
                - mTextPaint1.measureText("0")), getChartY(0f), mTextPaint1)

        // A fresh stroke Paint is built on every draw call and shared by all series; the colors
        // travel separately in the color lists.
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true

        // Series are drawn in this order, so later ones paint over earlier ones where they
        // overlap.
        drawLine(qzr_q_DrawList,qzr_q_DrawClorList,paint,canvas)
        drawLine(qzr_hg_DrawList,qzr_hg_DrawClorList,paint,canvas)
        drawLine(qzr_1_DrawList,qzr_1_DrawClorList,paint,canvas)
        drawLine(qzr_2_DrawList,qzr_2_DrawClorList,paint,canvas)
        drawLine(qzr_3_DrawList,qzr_3_DrawClorList,paint,canvas)
        drawLine(qzr_4_DrawList,qzr_4_DrawClorList,paint,canvas)
        drawLine(qzr_yyld_DrawList,qzr_yyld_DrawClorList,paint,canvas)

    }

    /**
     * Clearing first keeps repeated calls from appending to old points, and mStartIndex is reset
     * before the empty check so it stays current even with no data.
     */
    override fun caluData() {
        qzr_q_DrawList.clear()
        qzr_hg_DrawList.clear()
        qzr_1_DrawList.clear()
        qzr_2_DrawList.clear()
        qzr_3_DrawList.clear()
        qzr_4_DrawList.clear()
        qzr_yyld_DrawList.clear()

        qzr_q_DrawClorList.clear()
        qzr_hg_DrawClorList.clear()
        qzr_1_DrawClorList.clear()
        qzr_2_DrawClorList.clear()
        qzr_3_DrawClorList.clear()
        qzr_4_DrawClorList.clear()
        qzr_yyld_DrawClorList.clear()

        mStartIndex = 0
        if (isCallAuction) {
            // offset past the call auction period
            mStartIndex = 11;
        }

        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val mDataCount = mDataList!!.size
        // Example: with isCallAuction set and 3 records, the points land on slots 11, 12 and 13.
        for (i in 0 until mDataCount) {
            val qzr_q = mDataList!![i].qzr_q
            val qzr_hg  = mDataList!![i].qzr_hg
            val qzr_1  = mDataList!![i].qzr_1
            val qzr_2  = mDataList!![i].qzr_2
            val qzr_3  = mDataList!![i].qzr_3
            val qzr_4  = mDataList!![i].qzr_4
            val qzr_yyld  = mDataList!![i].qzr_yyld

            val positionLine = getPositionLine(mStartIndex + i)
            qzr_q_DrawList.add(PointF(positionLine,getChartY(qzr_q)))
            qzr_hg_DrawList.add(PointF(positionLine,getChartY(qzr_hg)))
            qzr_1_DrawList.add(PointF(positionLine,getChartY(qzr_1)))
            qzr_2_DrawList.add(PointF(positionLine,getChartY(qzr_2)))
            qzr_3_DrawList.add(PointF(positionLine,getChartY(qzr_3)))
            qzr_4_DrawList.add(PointF(positionLine,getChartY(qzr_4)))
        }

        // Colors are added once after the loop, so each color list ends up with one entry however
        // many records there are.
        qzr_q_DrawClorList.add(ColorData.getInstance().redColor)
        qzr_hg_DrawClorList.add(ColorData.getInstance().yellowColor)
        qzr_1_DrawClorList.add(ColorData.getInstance().greenColor)
        qzr_2_DrawClorList.add(ColorData.getInstance().purpleColor)
        qzr_3_DrawClorList.add(ColorData.getInstance().d7af74Color)
        qzr_4_DrawClorList.add(ColorData.getInstance().k_track_1)
        qzr_yyld_DrawClorList.add(ColorData.getInstance().blueColor)
    }

    fun initCaluData(dataList: List<QzxsData>?) {
        mDataList = dataList
    }

    /**
     * Starts from the range the base class sets up, then stretches it over every series value of
     * every record.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()

        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        val mDataCount = mDataList!!.size
        for (i in 0 until mDataCount) {
            val qzr_q = mDataList!![i].qzr_q
            val qzr_0 = mDataList!![i].qzr_0
            val qzr_hg  = mDataList!![i].qzr_hg
            val qzr_1  = mDataList!![i].qzr_1
            val qzr_2  = mDataList!![i].qzr_2
            val qzr_3  = mDataList!![i].qzr_3
            val qzr_4  = mDataList!![i].qzr_4
            val qzr_yyld  = mDataList!![i].qzr_yyld


            // Each comparison only pushes maxPx up or minPx down, so the result encloses all
            // records and series.
            if (qzr_q >= maxPx) {
                maxPx = qzr_q;
            }
            if (qzr_hg >= maxPx) {
                maxPx = qzr_hg;
            }
            if (qzr_1 >= maxPx) {
                maxPx = qzr_1;
            }
            if (qzr_2 >= maxPx) {
                maxPx = qzr_2;
            }
            if (qzr_3 >= maxPx) {
                maxPx = qzr_3;
            }
            if (qzr_4 >= maxPx) {
                maxPx = qzr_4;
            }
            if (qzr_yyld >= maxPx) {
                maxPx = qzr_yyld;
            }

            if (qzr_q <= minPx) {
                minPx = qzr_q;
            }
            if (qzr_hg <= minPx) {
                minPx = qzr_hg;
            }
            if (qzr_1 <= minPx) {
                minPx = qzr_1;
            }
            if (qzr_2 <= minPx) {
                minPx = qzr_2;
            }
            if (qzr_3 <= minPx) {
                minPx = qzr_3;
            }
            if (qzr_4 <= minPx) {
                minPx = qzr_4;
            }
            if (qzr_yyld <= minPx) {
                minPx = qzr_yyld;
            }

        }

        // A flat range is opened by one unit each way, e.g. all values 2.0 become 1.0..3.0, so the
        // vertical span is never zero.
        if (maxPx == minPx) {
            maxPx = maxPx + 1
            minPx = minPx - 1
        }

        // Holding minPx at 0 or below keeps the zero baseline inside the range; values spanning
        // 1.5..4.0 give 0..4.0, and the flat example above ends as 0..3.0.
        if (minPx > 0) {
            minPx = 0f
        }
    }

    /**
     * Maps a chart slot to a record by subtracting mStartIndex. Slots before the first record, or
     * no data, give an empty FontData, and slots past the last record reuse the last one; e.g.
     * mStartIndex 11, 5 records and position 20 give index 9, which is clamped to 4.
     */
    override fun getData(position: Int): FontData {
        var mDataCount = StringUtils.sizeOf(mDataList)
        var index1 = position - mStartIndex
        if (index1 < 0 || mDataCount == 0) {
            return FontData()
        }
        if (index1 > mDataCount - 1) {
            index1 = mDataCount - 1
        }
        val mBackLineData = mDataList!![index1]
        val qzr_q = mBackLineData.qzr_q
        val qzr_0 = mBackLineData.qzr_0
        val qzr_hg = mBackLineData.qzr_hg
        val qzr_1 = mBackLineData.qzr_1
        val qzr_2 = mBackLineData.qzr_2
        val qzr_3 = mBackLineData.qzr_3
        val qzr_4 = mBackLineData.qzr_4
        val qzr_yyld = mBackLineData.qzr_yyld
        val fontData = FontData()
        // Seven labelled strings with two decimals each, paired by index with the seven colors
        // below, which match the series colors chosen in caluData.
        fontData.stringList.add(" 大单率: " + NumberFormatUtils.formatFloatTwoDecimals(qzr_q))
        fontData.stringList.add(" 合格: " + NumberFormatUtils.formatFloatTwoDecimals(qzr_hg))
        fontData.stringList.add(" 一位: " + NumberFormatUtils.formatFloatTwoDecimals(qzr_1))
        fontData.stringList.add(" 二位: " + NumberFormatUtils.formatFloatTwoDecimals(qzr_2))
        fontData.stringList.add(" 三位: " + NumberFormatUtils.formatFloatTwoDecimals(qzr_3))
        fontData.stringList.add(" 四位: " + NumberFormatUtils.formatFloatTwoDecimals(qzr_4))
        fontData.stringList.add(" 蓝调: " + NumberFormatUtils.formatFloatTwoDecimals(qzr_yyld))
        fontData.colorList.add(ColorData.getInstance().redColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        fontData.colorList.add(ColorData.getInstance().greenColor)
        fontData.colorList.add(ColorData.getInstance().purpleColor)
        fontData.colorList.add(ColorData.getInstance().d7af74Color)
        fontData.colorList.add(ColorData.getInstance().k_track_1)
        fontData.colorList.add(ColorData.getInstance().blueColor)
        return fontData
    }

}
