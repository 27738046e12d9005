/*
 * Draws two chart lines, ddc1a and ddc1b, from a list of Ddc1Data records and supplies the text
 * shown for a chosen chart position. initCaluData stores the list, and caluMaxMin widens the
 * inherited maxPx/minPx range over both values. caluData turns each record into a point with
 * getPositionLine and getChartY, and onDraw strokes the two point lists. mStartIndex, set in
 * caluData, is shared with getData to map a chart position back to a record.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.Ddc1Data
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class DDC1Draw : BaseDraw2() {

    var mDataList: MutableList<Ddc1Data>? = null
    var mStartIndex: Int = 0
    var mDdc1aDrawList: ArrayList<PointF> = arrayListOf()
    var mDdc1bDrawList: ArrayList<PointF> = arrayListOf()
    var mDdc1aDrawClorList: ArrayList<Int> = arrayListOf()
    var mDdc1bDrawClorList: ArrayList<Int> = arrayListOf()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        val paint = Paint()

        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true

        drawLine(mDdc1aDrawList, mDdc1aDrawClorList, paint, canvas)
        drawLine(mDdc1bDrawList, mDdc1bDrawClorList, paint, canvas)
    }

    override fun caluData() {
        mDdc1aDrawList.clear()
        mDdc1bDrawList.clear()
        mDdc1aDrawClorList.clear()
        mDdc1bDrawClorList.clear()

        // Reset on every pass so an offset from an earlier call does not carry over.
        mStartIndex = 0
        // the first record may be the 09:25 call auction point
        var isInsertFirst = false
        if (StringUtils.sizeOf(mDataList) != 0 && StringUtils.equals(
                mDataList!![0].min_time, "0925"
            )
        ) {
            isInsertFirst = true
        }

        // With call auction, record i sits at slot mStartIndex + i: slot 10 when a 0925 record is
        // present, otherwise 11. Without it, the 0925 record is removed from the list itself,
        // which is the list given to initCaluData.
        if (isCallAuction) {
            if (isInsertFirst) {
                mStartIndex = 10
            } else {
                mStartIndex = 11
            }
        } else {
            if (isInsertFirst) {
                mDataList?.removeAt(0)
            }
        }

        // Removing the 0925 record can leave the list empty.
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        for (i in 0 until mDataList!!.size) {
            val ddc1a = mDataList!![i].ddc1a
            val ddc1b = mDataList!![i].ddc1b
            val positionLine = getPositionLine(mStartIndex + i)
            mDdc1aDrawList.add(PointF(positionLine, getChartY(ddc1a)))
            mDdc1bDrawList.add(PointF(positionLine, getChartY(ddc1b)))
        }
        // Each line gets one colour entry, not one per point.
        mDdc1aDrawClorList.add(ThemeColors.getInstance().redColor)
        mDdc1bDrawClorList.add(ThemeColors.getInstance().greenColor)
    }

    fun initCaluData(dataList: MutableList<Ddc1Data>?) {
        mDataList = dataList
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in 0 until mDataList!!.size) {
            val ddc1a = mDataList!![i].ddc1a
            val ddc1b = mDataList!![i].ddc1b

            // These checks only widen the range that super.caluMaxMin starts from.
            if (ddc1a >= maxPx) {
                maxPx = ddc1a
            }
            if (ddc1b >= maxPx) {
                maxPx = ddc1b
            }

            if (ddc1a <= minPx) {
                minPx = ddc1a
            }
            if (ddc1b <= minPx) {
                minPx = ddc1b
            }
        }
    }

    override fun getData(position: Int): FontData {
        val sizeOf = StringUtils.sizeOf(mDataList)
        // With mStartIndex 10, position 12 maps to record 2, and position 5 gives a negative index
        // and an empty FontData. A position past the end is clamped to the last record.
        var realIndex = position - mStartIndex
        if (realIndex < 0 || sizeOf == 0) {
            return FontData()
        }
        if (realIndex > sizeOf - 1) {
            realIndex = sizeOf - 1
        }
        val ddc1a = this.mDataList!![realIndex].ddc1a
        val ddc1b = this.mDataList!![realIndex].ddc1b
        val ratio = this.mDataList!![realIndex].ratio
        val ddc1_mrjje = this.mDataList!![realIndex].ddc1_mrjje

        val fontData = FontData()
        fontData.stringList.add(" DDC1A: " + NumberFormatUtils.formatFloatTwoDecimals(ddc1a))
        fontData.stringList.add(" DDC1B: " + NumberFormatUtils.formatFloatTwoDecimals(ddc1b))
        fontData.stringList.add(" 比率: " + NumberFormatUtils.formatFloatTwoDecimals(ratio))
        fontData.stringList.add(" 内动力: " + NumberFormatUtils.formatFloatTwoDecimals(ddc1_mrjje))

        // Colours match the four strings in order: red for DDC1A, green for DDC1B, and white for
        // the other two.
        fontData.colorList.add(ThemeColors.getInstance().redColor)
        fontData.colorList.add(ThemeColors.getInstance().greenColor)
        fontData.colorList.add(ThemeColors.getInstance().whiteColor)
        fontData.colorList.add(ThemeColors.getInstance().whiteColor)
        return fontData
    }
}
