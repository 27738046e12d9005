/*
 * Draws a KLOG indicator panel: a white LON line, a yellow LONMA line, one coloured bar per data
 * point and a border along the zero axis. initCaluData stores the rows, caluMaxMin widens the
 * inherited maxPx/minPx range over them, caluData turns them into pixel points and rectangles, and
 * onDraw paints those cached shapes. caluMaxMin and caluData dereference the rows with !!, so
 * initCaluData must run before them, and caluData must run before onDraw. getData builds the
 * legend text for one row. The value -9999 marks a missing reading throughout.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.teltarex.security.module.stock.model.kline.ChartLOG as KLOG
import com.torvalio.lib.util.StringUtils

/**
 * @description KLOG 指标绘制实现类
 */

class KLOGDraw : BaseDraw2() {

    // 矩形区域
    private val mPathRectF = RectF()
    // 所有LON 的数据
    private val mLonList = ArrayList<PointF>(0)
    // 所有LNMA 的数据
    private val mLonMaList = ArrayList<PointF>(0)
    // 所有的矩形的颜色
    private val mDrawColorList = ArrayList<Int>()
    // 所有的矩形的区域
    private val mLogList = ArrayList<RectF>()

    /**
     * Stays null until initCaluData runs. Unlike onDraw and getData, the calculation methods do
     * not guard against null.
     */
    private var chartLOGList: List<KLOG>? = null

    init {
        lineDataType = LineEnum.LineDataType.K_LOG
        isKLine = true
    }



    override fun onDraw(canvas: Canvas?) {
        // Returns early when the list is null or empty, so an uninitialised chart draws nothing.
        if (StringUtils.sizeOf(chartLOGList) == 0) {
            return
        }
        canvas?.run {
            // 初始化
            val paint = Paint().apply {
                textSize = this@KLOGDraw.textSize
                isAntiAlias = true
                style = Paint.Style.FILL
                strokeWidth = DEFAULT_BORDER_WIDTH
            }

            // 画矩形边框
            drawPath(this, getEffectPaint(), mPathRectF)

            // 首先画 LON 线
            if (StringUtils.sizeOf(mLonList) != 0) {
                // The lines are painted before the bars, so bars cover them wherever they overlap.
                paint.color = ColorData.getInstance().getWhiteColor()
                drawLine(mLonList, paint, this)
            }

            // 然后画 LONMA 线
            if (StringUtils.sizeOf(mLonMaList) != 0) {
                paint.color = ColorData.getInstance().getYellowColor()
                drawLine(mLonMaList, paint, this)
            }

            // 循环画矩形
            for (i in 0 until mLogList.size) {
                // 颜色
                val color = mDrawColorList[i]
                // caluData fills mDrawColorList and mLogList in pairs, so index i gives the colour
                // for rectangle i.
                paint.color = color
                // 矩形
                val rectF = mLogList[i]
                // 画矩形
                drawRect(rectF, paint, this)
            }
        }
    }



    /**
     * Clears the caches first, so repeated calls replace the shapes instead of adding to them.
     */
    override fun caluData() {
        mLonList.clear()
        mLonMaList.clear()
        mLogList.clear()
        mDrawColorList.clear()

        // 获取0轴的像素
        val y0 = getChartY(0f)

        // Sets the colour on the shared effect paint, which onDraw reuses for the zero-axis
        // border.
        val paint = getEffectPaint()
        // 颜色
        paint.color = ColorData.getInstance().getWhiteColor()
        // 0轴Y轴左右偏移 同时配置左右的边框
        mPathRectF.set(padding, y0, padding + mWidth, y0)

        // 当前的LON
        var maxLon = 0F
        // 当前的LONMA
        var minLon = 0F
        // 上一个LON值
        var oldMaxLon = -1F
        // 上一个LONMA 值
        var oldMinLon = -1F
        for (i in chartLOGList!!.indices) {
            // 根据索引获取选中项的 X 点
            val row = getPositionLine(i)

            val point = chartLOGList!![i]

            maxLon = point.getLon()
            minLon = point.getLongma()

            // 把点转为像素
            val ypMaxPx = getChartY(maxLon)
            val ypMinPx = getChartY(minLon)
            // Checks the previous row's state, so index 0 is never added. A point is added only
            // after an earlier row had a LON other than -9999 and gave a non-negative Y.
            if (oldMaxLon >= 0) {
                mLonList.add(PointF(row, ypMaxPx))
            }
            if (oldMinLon >= 0) {
                mLonMaList.add(PointF(row, ypMinPx))
            }

            // The X of the next slot, so each bar spans exactly one column, from row to nextRow.
            val nextRow = getPositionLine(i + 1)

            // A positive LON such as 2.5 gives a red bar from getChartY(2.5) down to the zero axis
            // y0. Zero or negative, such as -1, gives a green rectangle whose top and bottom are
            // both getChartY(-1).
            if (maxLon > 0) {
                mDrawColorList.add(ColorData.getInstance().getRedColor())
                mLogList.add(RectF(row, ypMaxPx, nextRow, y0))
            } else {
                mDrawColorList.add(ColorData.getInstance().getGreenColor())
                mLogList.add(RectF(row, ypMaxPx, nextRow, ypMaxPx))
            }

            // Missing readings leave the previous pixel Y in place.
            if (maxLon != -9999F) {
                oldMaxLon = ypMaxPx
            }
            if (minLon != -9999F) {
                oldMinLon = ypMinPx
            }
        }
    }



    /**
     * Only widens maxPx and minPx, skipping -9999 values. A minPx still equal to -9999 counts as
     * unset and is seeded by the first valid value.
     */
    override fun caluMaxMin() {
        // 计算 LON 和 LONMA 的最大值和最小值
        for (j in chartLOGList!!.indices) {
            val lineData = chartLOGList!![j]
            // 如果超过最大的值，就把他设置为最大
            val maxLon = lineData.getLon()
            val maxLonma = lineData.getLongma()

            if (maxLon != -9999F && maxLon > maxPx) {
                maxPx = maxLon
            }

            if (maxLonma != -9999F && maxLonma > maxPx) {
                maxPx = maxLonma
            }

            if (minPx == -9999F && maxLon != -9999F) {
                minPx = maxLon
            }

            if (minPx == -9999F && maxLonma != -9999F) {
                minPx = maxLonma
            }

            if (maxLon != -9999F && maxLon < minPx) {
                minPx = maxLon
            }

            if (maxLonma != -9999F && maxLonma < minPx) {
                minPx = maxLonma
            }
        }

        // Forces the range to include zero. Values in [1.2, 3.4] give 0..3.4, and values in [-3,
        // -1] give -3..0.
        if (maxPx > 0 && minPx > 0) {
            // 如果最大和最下都大于0 说明最小值是从0开始
            minPx = 0F
        } else if (maxPx < 0 && minPx < 0) {
            // 如果最大和最下都小于0 说明最大值从0开始
            maxPx = 0F
        }
    }

    /**
     * Clamps position into the list. With 30 rows, 50 becomes 29 and -1 becomes 0. An empty list
     * returns an empty FontData.
     */
    override fun getData(position: Int): FontData {
        val fontData = FontData()

        val linesSize = StringUtils.sizeOf(chartLOGList)
        if (linesSize == 0) {
            return fontData
        }
        var pos = position
        if (pos > linesSize - 1) {
            pos = linesSize - 1
        }
        if (pos < 0) {
            pos = 0
        }
        // 再根据索引查找
        val kLogData = chartLOGList!![pos]
        // 获取指标参数
        val params = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_LOG)
        // The first configured KLOG parameter is shown inside the LON label.
        val logParams = params[0]

        var textLon = "LON($logParams) :"
        var textLonMa = " LONMA:"
        var textLont = " LONT:"

        val valueLon = QuoteFormatUtils.formatTwoDecimalsFloat(kLogData.getLon())
        val valueLonMpa = QuoteFormatUtils.formatTwoDecimalsFloat(kLogData.getLongma())
        val valueLont = QuoteFormatUtils.formatTwoDecimalsFloat(kLogData.getLon())

        textLon += valueLon
        textLonMa += valueLonMpa
        textLont += valueLont

        if (kLogData.getLon() == -9999F) {
            textLon = "LON($logParams) :- -"
        }
        // A missing LONMA replaces both the LONMA and LONT texts with "- -".
        if (kLogData.getLongma() == -9999F) {
            textLonMa = " LONMA:- -"
            textLont = " LONT:- -"
        }

        // Three strings and three colours are appended in the same order, pairing LON with white,
        // LONMA with yellow and LONT with purple.
        fontData.stringList.add(textLon)
        fontData.stringList.add(textLonMa)
        fontData.stringList.add(textLont)

        fontData.colorList.add(ColorData.getInstance().getWhiteColor())
        fontData.colorList.add(ColorData.getInstance().getYellowColor())
        fontData.colorList.add(ColorData.getInstance().getPurpleColor())

        return fontData
    }



    /**
     * Only stores the reference. caluMaxMin and caluData must run afterwards for the new rows to
     * be drawn.
     */
    fun initCaluData(dataList: List<KLOG>) {
        chartLOGList = dataList
    }

}
