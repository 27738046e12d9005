/*
 * Plots two series from XfmmData records, the xfdfjs values in red and the xfkfjs values in green,
 * and formats them to two decimals for the tooltip. initCaluData stores the list. caluMaxMin sets
 * the value range and widens a flat range. caluData turns each record into an x position and a
 * chart y for both series. onDraw draws those point lists, and getData maps a chart position back
 * to a record through mStartIndex.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.XfmmData
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class XFMMDraw : BaseDraw2() {

    /**
     * 分时散单买卖示用动对象
     */
    var mDataList: List<XfmmData>? = null
    var mXfdfjsDrawList = ArrayList<PointF>(0)
    /**
     * Holds a single colour once caluData has filled it, and stays empty when there is no data.
     */
    var mXfdfjsDrawClorList = ArrayList<Int>(0)
    var mXfkfjsDrawList = ArrayList<PointF>(0)
    var mXfkfjsDrawClorList = ArrayList<Int>(0)
    /**
     * Chart position of record 0; set by caluData and read by getData.
     */
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_XFMM
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val mPaint = Paint()
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        mPaint.style = Paint.Style.STROKE
        mPaint.textSize = textSize
        mPaint.isAntiAlias = true

        // The guard checks the source list rather than the point lists; both are empty together
        // only after caluData.
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }

        //绘制买入曲线
        drawLine(mXfdfjsDrawList, mXfdfjsDrawClorList, mPaint, canvas)
        //绘制卖出曲线
        drawLine(mXfkfjsDrawList, mXfkfjsDrawClorList, mPaint, canvas)
    }

    override fun caluData() {
        mXfdfjsDrawList.clear()
        mXfkfjsDrawList.clear()
        mXfdfjsDrawClorList.clear()
        mXfkfjsDrawClorList.clear()
        mStartIndex = 0
        if (isCallAuction) {
            // The offset is a fixed 11 here and does not depend on the first record's time.
            mStartIndex = 11
        }
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in 0 until mDataList!!.size) {
            val xfdfjs = mDataList!![i].xfdfjs
            val xfkfjs = mDataList!![i].xfkfjs
            // With the call-auction offset, record 0 lands at chart position 11 and record i at i
            // + 11.
            val x = getPositionLine(i + mStartIndex)
            //获取散单买入y轴坐标点
            mXfdfjsDrawList.add(PointF(x, getChartY(xfdfjs)))
            //获取散单卖出y轴坐标点
            mXfkfjsDrawList.add(PointF(x, getChartY(xfkfjs)))
        }
        // Colours are added once after the loop; empty data returns earlier, so the colour lists
        // stay empty.
        mXfdfjsDrawClorList.add(ColorData.getInstance().redColor)
        mXfkfjsDrawClorList.add(ColorData.getInstance().greenColor)
    }

    /**
     * 计算数据
     */
    fun initCaluData(mDataList: List<XfmmData>?) {
        this.mDataList = mDataList
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        for (i in 0 until mDataList!!.size) {
            val time = mDataList!![i]
            val xfdfjs = time.xfdfjs
            val xfkfjs = time.xfkfjs
            // The loop only extends the range inherited from super.caluMaxMin to cover both
            // values.
            if (xfdfjs >= maxPx) maxPx = xfdfjs
            if (xfkfjs >= maxPx) maxPx = xfkfjs

            if (xfdfjs <= minPx) minPx = xfdfjs
            if (xfkfjs <= minPx) minPx = xfkfjs

        }
        // A flat range is opened by one unit on each side, so all values of 5 give a range of 4 to
        // 6.
        if (maxPx == minPx) {
            maxPx += 1f
            minPx += -1f
        }
    }

    override fun getData(position: Int): FontData {
        val count = StringUtils.sizeOf(mDataList)
        // For example, position 14 with offset 11 reads record 3, clamped to the last record when
        // the list is shorter.
        val positon = position - mStartIndex
        if (positon >= 0 && count != 0) {
            val index = if ((positon > count - 1)) count - 1 else positon
            val entity = mDataList!![index]

            val xfdfjs = entity.xfdfjs
            val xfkfjs = entity.xfkfjs
            val fontData = FontData()
            fontData.stringList.add(" 小F买: " + NumberFormatUtils.formatFloatTwoDecimals(xfdfjs))
            fontData.stringList.add(" 小F卖: " + NumberFormatUtils.formatFloatTwoDecimals(xfkfjs))

            fontData.colorList.add(ColorData.getInstance().redColor)
            fontData.colorList.add(ColorData.getInstance().greenColor)

            return fontData
        }
        // An empty FontData is returned before the offset or when there is no data.
        return FontData()
    }

}
