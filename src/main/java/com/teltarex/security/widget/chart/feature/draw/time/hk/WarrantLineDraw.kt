/*
 * Draws two long-valued series as lines on a time chart, plus five value labels along the left
 * edge. setDataLists stores the two lists and their colors. caluMaxMin sets the vertical range
 * from zero up to the largest value in either series, and caluData turns each index into a PointF
 * in two point lists. onDraw strokes those point lists, so caluData must run before it for
 * anything to appear. getIndex and getRealScrollX snap a horizontal scroll offset to a data index,
 * using a wider slot width for the first scalePosition slots.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.module_base.util.TextPaints
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.feature.draw.FsBaseDraw
import com.module.chart.LineEnum.LineDataType
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils

class WarrantLineDraw : FsBaseDraw() {
    /**
     * Primary series; its last value also decides the color of the first line in onDraw.
     */
    var mDataList: List<Long>? = null

    /**
     * Second series, read at every index of mDataList by caluData and caluMaxMin, so it must be at
     * least as long as mDataList.
     */
    var mLargestDataList: List<Long>? = null
    /**
     * Screen points for mDataList; caluData rebuilds this list and onDraw reads it.
     */
    var mNetInfDrawList = ArrayList<PointF>(0)

    var mNetLargestDrawList = ArrayList<PointF>(0)
    var netInfColor: Int? = null
    var largestColor: Int? = null


    init {
        lineDataType = LineDataType.TIME
    }

    override fun onDraw(canvas: Canvas?) {
        // With no points nothing is drawn, not even the axis labels.
        if (StringUtils.sizeOf(mNetInfDrawList) == 0) return
        val paint = Paint()
        paint.strokeWidth = DisplayUtils.dipToPxNoContext(1f)
        paint.style = Paint.Style.STROKE
        paint.textSize = textSize
        paint.isAntiAlias = true
        // Compares the last values of the two series: red when the primary series ends at or above
        // the second, green otherwise.
        if (mDataList!![mDataList!!.size - 1] >= mLargestDataList!![mLargestDataList!!.size - 1]
        ) {
            paint.color = Color.parseColor("#FB1D1D")
        } else {
            paint.color = Color.parseColor("#009900")
        }
        drawLine(mNetInfDrawList, paint, canvas)
        // largestColor must already be set through setDataLists.
        paint.color = largestColor!!
        drawLine(mNetLargestDrawList, paint, canvas)
        val textPaint: Paint = getTextPaint()
        textPaint.color = Color.parseColor("#ff888888")
        textPaint.style = Paint.Style.FILL
        // The label is moved down by its text height plus padding, so it sits below the line for
        // maxPx.
        var text = QuoteFormatUtils.formatFloatLabel(maxPx)
        var rect = TextPaints.getFontRect(text, textPaint)
        canvas!!.drawText(
            text,
            padding.toFloat(),
            (getChartY(maxPx) + rect.height() + padding).toFloat(),
            textPaint
        )
        // Quarter step between labels. For example, maxPx 10000 and minPx 0 give a step of 2500,
        // so labels read 10000, 7500, 5000, 2500 and 0.
        val mid = (maxPx - minPx) / 4
        var mid1 = maxPx - mid
        text = QuoteFormatUtils.formatFloatLabel(mid1)
        rect = TextPaints.getFontRect(text, textPaint)
        canvas.drawText(
            text,
            padding.toFloat(),
            (getChartY(mid1) + rect.height() + padding).toFloat(),
            textPaint
        )
        mid1 = maxPx - 2 * mid
        text = QuoteFormatUtils.formatFloatLabel(mid1)
        rect = TextPaints.getFontRect(text, textPaint)
        canvas.drawText(
            text,
            padding.toFloat(),
            (getChartY(mid1) + rect.height() + padding).toFloat(),
            textPaint
        )
        mid1 = maxPx - 3 * mid
        text = QuoteFormatUtils.formatFloatLabel(mid1)
        rect = TextPaints.getFontRect(text, textPaint)
        canvas.drawText(
            text,
            padding.toFloat(),
            (getChartY(mid1) + rect.height() + padding).toFloat(),
            textPaint
        )
        // The bottom label is drawn above the minPx line by padding, without the text-height
        // shift.
        text = QuoteFormatUtils.formatFloatLabel(minPx)
        canvas.drawText(text, padding.toFloat(), (getChartY(minPx) - padding).toFloat(), textPaint)
    }

    override fun caluData() {
        // Clearing first stops old points from staying on screen when the data becomes empty.
        mNetInfDrawList.clear()
        mNetLargestDrawList.clear()
        if (StringUtils.sizeOf(mDataList) == 0) return
        for (position in 0 until mDataList!!.size) {
            val netInf: Long = mDataList!![position]
            val largest: Long = mDataList!![position]
            val netInfPx: Float = netInf.toFloat()
            val largestPx: Float = mLargestDataList!![position].toFloat()
            // Both series share this x position for the same index.
            val positionLine = getPositionLine(position)
            mNetInfDrawList.add(PointF(positionLine, getChartY(netInfPx)))
            mNetLargestDrawList.add(PointF(positionLine, getChartY(largestPx)))
        }
    }

    fun setDataLists(
        mDataList: List<Long>?,
        mLargestDataList: List<Long>?,
        netInfColor: Int,
        largestColor: Int,
        lineDataType: LineDataType
    ) {
        this.mDataList = mDataList
        this.mLargestDataList = mLargestDataList
        this.lineDataType = lineDataType
        this.netInfColor = netInfColor
        this.largestColor = largestColor
    }

    override fun getRealScrollX(scrollX: Float, skip: Int): Float {
        val index = getIndex(scrollX, skip)
        return getPositionLine(index)
    }


    override fun getIndex(scrollX: Float, skip: Int): Int {
        var index: Int
        //竞价区按竞价宽度取整，其余按每点宽度取整
        if (scrollX <= perAuctionWidth * scalePosition) {
            index = (scrollX / perAuctionWidth).toInt()
            if (scrollX - perAuctionWidth * index > perAuctionWidth / 2) index++
        } else {
            // For example, scalePosition 10, perAuctionWidth 4, perPointWidth 2 and scrollX 45
            // give (45 − 40) / 2 = 2 after truncation, plus 10, so 12. The remainder is 1, which
            // is not more than 1, so the index stays 12.
            index =
                (((scrollX - scalePosition * perAuctionWidth) / perPointWidth).toInt() + scalePosition.toInt())
            val realScrollX = scrollX - scalePosition * perAuctionWidth
            if (realScrollX - perPointWidth * (index - scalePosition) > perPointWidth / 2) index++
        }

        // Clamps the index to the range 0 to skip − 1; when skip is 0 the result is −1.
        if (index < 0) {
            index = 0
        } else if (index > skip - 1) {
            index = skip - 1
        }
        return index
    }

    override fun getSize(): Int {
        return StringUtils.sizeOf(mDataList)
    }

    override fun isVisibleData(): Boolean {
        return size != 0
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        val size = StringUtils.sizeOf(mDataList)
        // super.caluMaxMin runs first, so values here can only raise maxPx.
        if (size == 0) return
        for (position in 0 until mDataList!!.size) {
            val netInf: Long = mDataList!![position]
            val largest: Long = mLargestDataList!![position]
            val netInfPx = netInf.toFloat()
            val largestPx = largest.toFloat()
            if (netInfPx > maxPx) {
                maxPx = netInfPx
            }
            if (largestPx > maxPx) {
                maxPx = largestPx
            }
        }
        // The floor is always zero. If maxPx ends at zero it becomes 10000, so the range is never
        // empty.
        minPx = 0f
        if (maxPx == minPx) {
            maxPx = 10000f
        }
    }

    override fun getData(position: Int): FontData {
        var postion = position
        var size = StringUtils.sizeOf(mDataList)
        val infoString: MutableList<String> = ArrayList<String>(0)
        val infoColor: MutableList<Int> = ArrayList<Int>(0)
        // A negative position or no data returns empty FontData; positions past the end are
        // clamped to the last index.
        if (postion < 0 || size == 0) return FontData(infoString, infoColor)
        if (postion > size - 1) {
            postion = size - 1
        }
        val netDetail = mDataList!![postion]
        val largest = mLargestDataList!![postion]
        return FontData(infoString, infoColor)
    }

    override fun isNeedOnMoveWindowData(): Boolean {
        return false
    }


}
