/*
 * Draws a two-line indicator over a time chart, with a colored vertical bar under each data point,
 * and supplies the tooltip text for a touched index. caluMaxMin widens the value range to cover
 * both series of every DkData and reserves a band below them. caluData turns each entry into one
 * red point, one green point and one bar color, all at the same list index. onDraw only reads
 * those lists, and getData reads mDataList directly.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.R
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.App
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.DkData
import com.torvalio.lib.util.StringUtils
import java.util.ArrayList

class BusinessAverageDraw : BaseDraw2() {
    /**
     * Offset added to every data index before it is turned into an x position; caluData sets it
     * only during a call auction.
     */
    var mStatrtIndex = 0
    var mDataList: MutableList<DkData>? = null
    /**
     * Red and green points and bar colors are filled in the same loop, so all three lists have one
     * entry per data item.
     */
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0) //多
    var mDeclineDrawList: ArrayList<PointF> =
        ArrayList(0) //空
    var mDrawColorList: ArrayList<Int> = ArrayList(0)
    /**
     * Height of the band reserved below the data, set by caluMaxMin as 15% of the value range.
     */
    var specialY = 0f

    init {
        lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AVERAGE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) {
            return
        }
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        val mTextPaint = Paint()
        mTextPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        mTextPaint.style = Paint.Style.STROKE
        mTextPaint.textSize = textSize
        mTextPaint.isAntiAlias = true
        mTextPaint.color = ColorData.getInstance().redColor
        // With d = line0Y - line1Y, each bar runs from line0Y - 0.75d to line0Y + d; for example,
        // 400 and 380 give a bar from 385 to 420.
        val line0Y = getChartY(minPx)
        val line1Y = getChartY(minPx + specialY)
        for (i in mSurgedDrawList.indices) {
            // Each segment joins a point to the one before it, so the first point only starts the
            // line.
            if (i != 0) {
                canvas!!.drawLine(
                    mSurgedDrawList[i - 1].x,
                    mSurgedDrawList[i - 1].y,
                    mSurgedDrawList[i].x,
                    mSurgedDrawList[i].y,
                    mTextPaint
                )
            }
            paint.color = mDrawColorList[i]
            val x = getPositionLine(mStatrtIndex + i)
            canvas!!.drawLine(
                x,
                line0Y - 3 * (line0Y - line1Y) / 4,
                getPositionLine((mStatrtIndex + i).toInt()),
                line0Y + (line0Y - line1Y),
                paint
            )
        }
        mTextPaint.color = ColorData.getInstance().greenColor
        for (i in mDeclineDrawList.indices) {
            if (i != 0) {
                canvas!!.drawLine(
                    mDeclineDrawList[i - 1].x,
                    mDeclineDrawList[i - 1].y,
                    mDeclineDrawList[i].x,
                    mDeclineDrawList[i].y,
                    mTextPaint
                )
            }
        }
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mDeclineDrawList.clear()
        mDrawColorList.clear()
        // The data counts as opening data when its first entry has min_time "0925".
        val isOpen = StringUtils.sizeOf(mDataList) != 0 && StringUtils.equals(
            mDataList!![0].min_time,
            "0925"
        )

        // During a call auction the entries are shifted right by 10 or 11 slots; otherwise the
        // "0925" entry is removed from the list shared through initCaluData.
        if (isCallAuction) {
            mStatrtIndex =
                if (isOpen) 10 else 11
        } else {
            if (isOpen) {
                mDataList?.removeAt(0)
            }
        }
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (j in mDataList!!.indices) {
            val dkData = mDataList!![j]
            val redX = java.lang.Float.valueOf(dkData.getLong().toFloat())
            val greenX = java.lang.Float.valueOf(dkData.getShort().toFloat())
            val type = dkData.fish_type
            val linex = getPositionLine(mStatrtIndex + j)
            mSurgedDrawList.add(PointF(linex, getChartY(redX)))
            mDeclineDrawList.add(PointF(linex, getChartY(greenX)))
            // fish_type is used as an index into the string array, so a value outside the array
            // throws.
            mDrawColorList.add(
                Color.parseColor(
                    App.getContext().resources.getStringArray(R.array.fish_color_sorce)[type.toInt()]
                )
            )
        }
    }

    fun initCaluData(dataList: MutableList<DkData>) {
        // Keeps the caller's list itself, so removals in caluData also change the caller's list.
        mDataList = dataList
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (j in mDataList!!.indices) {
            val dkData = mDataList!![j]
            val redx = java.lang.Float.valueOf(dkData.getLong().toFloat())
            val greenx = java.lang.Float.valueOf(dkData.getShort().toFloat())
            if (redx > maxPx) {
                maxPx = redx
            }
            if (redx < minPx) {
                minPx = redx
            }
            if (greenx > maxPx) {
                maxPx = greenx
            }
            if (greenx < minPx) {
                minPx = greenx
            }
        }
        // For example, max 10 and min 2 give specialY 1.2, which moves minPx to 0.8.
        specialY = (maxPx - minPx) * 0.15f
        minPx -= specialY
    }

    override fun getData(x: Int): FontData {
        val length = StringUtils.sizeOf(mDataList)
        // Converts a chart index to a data index: indices before the offset return an empty
        // FontData, and indices past the end show the last entry.
        var xIndex = x - mStatrtIndex
        if (xIndex < 0 || length == 0) {
            return FontData()
        }
        if (xIndex > length - 1) {
            xIndex = length - 1
        }
        val dkData = mDataList!![xIndex]
        val nameList: MutableList<String> = ArrayList()
        nameList.add("多方系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(dkData.getLong()))
        nameList.add("空方系数:" + QuoteFormatUtils.formatTwoDecimalsFloat(dkData.getShort()))
        nameList.add("♡:" + dkData.fish)
        // Colors are added in the same order as the three text lines, one color for each line.
        val fontData = FontData()
        fontData.stringList.addAll(nameList)
        fontData.colorList.add(ColorData.getInstance().redColor)
        fontData.colorList.add(ColorData.getInstance().greenColor)
        fontData.colorList.add(
            Color.parseColor(
                App.getContext().resources.getStringArray(R.array.fish_color_radio)[dkData.fish_type.toInt()]
            )
        )
        return fontData
    }
}
