/*
 * Plots a per-minute score series as a colored line on the intraday time chart. The caller hands
 * over the score list with initCaluData; caluMaxMin then widens the base class's maxPx/minPx range
 * with every score, and caluData turns each entry into a point and color. caluData also places
 * three full-height markers 5, 15 and 30 slots after the first entry. onDraw paints those markers
 * and the line, and getData supplies the score label for a given chart position.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF

import com.telberix.stock.R
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.App
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.CpsjData
import com.torvalio.lib.util.StringUtils

class PlayScoreDraw : BaseDraw2() {
    /**
     * Holds the caller's list itself, so caluData removing the 0925 entry also changes the
     * caller's list.
     */
    var mDataList: MutableList<CpsjData>? = null
    var mSurgedDrawList: ArrayList<PointF> = ArrayList(0)
    var mDrawClorList: ArrayList<Int> = ArrayList(0)
    /**
     * Chart slot of the first data entry; getData subtracts it to map a position back to an entry.
     */
    var mStatrtIndex = 0

    var receF5 = RectF()
    var receF15 = RectF()
    var receF30 = RectF()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn until caluData has produced at least one point.
        if (StringUtils.sizeOf(mSurgedDrawList) == 0) {
            return
        }
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH.toFloat() //设置笔触的宽度
        paint.style = Paint.Style.STROKE //设置是实心还是空心
        paint.textSize = textSize //设置Text文字大小
        paint.isAntiAlias = true
        paint.color = ColorData.getInstance().getRedColor()
        val effectPaint = getEffectPaint()
        effectPaint.color = ColorData.getInstance().getRedBoardColor()
        drawPath(canvas!!, effectPaint, receF5)
        drawPath(canvas, effectPaint, receF15)
        drawPath(canvas, effectPaint, receF30)
        drawLine(mSurgedDrawList, mDrawClorList, paint, canvas)
    }

    fun initCaluData(dataList: MutableList<CpsjData>) {
        mDataList = dataList
    }

    override fun caluData() {
        mSurgedDrawList.clear()
        mDrawClorList.clear()
        mStatrtIndex = 0
        //首条数据为0925时：集合竞价模式下调整起始位置，否则去掉该条数据
        var isHaveAuction = false
        if (StringUtils.sizeOf(mDataList) != 0) {
            if (StringUtils.equals(mDataList!![0].getMin_time(), "0925")) {
                isHaveAuction = true
            }
        }
        if (isCallAuction) {
            // In auction mode a leading 0925 entry sits at slot 10 and the next entry at 11;
            // without 0925 the first entry starts directly at slot 11.
            mStatrtIndex = if (isHaveAuction) 10 else 11
        } else {
            if (isHaveAuction) {
                mDataList?.removeAt(0)
            }
        }
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        for (i in mDataList!!.indices) {
            val pay = mDataList!![i].getPayscore()
            val x = getPositionLine(mStatrtIndex + i)
            val y: Float = getChartY(pay)

            mSurgedDrawList.add(PointF(x, y))
            // The score's integer part indexes the color string array, so each score must fall
            // within that array's bounds.
            mDrawClorList.add(Color.parseColor(App.getContext().resources.getStringArray(R.array.fish_color_sorce)[pay.toInt()]))
        }
        // Left equals right, so the rectangle is a zero-width vertical line from maxPx to minPx;
        // with start 10 the markers land on slots 15, 25 and 40.
        receF5[getPositionLine(mStatrtIndex + 5), getChartY(maxPx), getPositionLine(mStatrtIndex + 5)] =
            getChartY(minPx)
        receF15[getPositionLine(mStatrtIndex + 15), getChartY(maxPx), getPositionLine(mStatrtIndex + 15)] =
            getChartY(minPx)
        receF30[getPositionLine(mStatrtIndex + 30), getChartY(maxPx), getPositionLine(mStatrtIndex + 30)] =
            getChartY(minPx)
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in mDataList!!.indices) {
            val Pay = mDataList!![i].getPayscore().toFloat()
            // Only widens the range set by the base class, never narrows it.
            if (Pay > maxPx) {
                maxPx = Pay
            }
            if (Pay < minPx) {
                minPx = Pay
            }
        }
    }

    override fun getData(position: Int): FontData {
        val dataSize = StringUtils.sizeOf(mDataList)
        var posData = position - mStatrtIndex
        val texts: MutableList<String> = ArrayList(0)
        val colors: MutableList<Int> = ArrayList(0)
        if (posData < 0 || dataSize == 0) {
            return FontData(texts, colors)
        }
        // Positions past the data show the last entry: with start 10 and 5 entries, position 20
        // maps to entry 4.
        if (posData > dataSize - 1) {
            posData = dataSize - 1
        }
        val sub = mDataList!![posData].getPayscore()
        texts.add(" 打分 : " + sub)
        colors.add(Color.parseColor(App.getContext().resources.getStringArray(R.array.fish_color_sorce)[sub.toInt()]))
        return FontData(texts, colors)
    }
}
