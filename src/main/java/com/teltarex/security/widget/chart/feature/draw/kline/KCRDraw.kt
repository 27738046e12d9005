/*
 * Draws the five lines of the K_CR indicator panel onto a canvas. initCaluData stores the source
 * rows, and caluMaxMin widens the shared maxPx and minPx range over every present value. caluData
 * then maps each row into five separate point lists, and onDraw strokes each non-empty list in its
 * own color. A value equal to -999f is left out of the range and the points, and its legend entry
 * shows no number, except for line1. getData builds the legend for one row, with strings and
 * colors in the same order as the drawn lines.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.indicator.FiveLineData as KCR
import com.torvalio.lib.util.StringUtils

class KCRDraw : BaseDraw2() {
    // CR 数据集合
    private var mCRList: List<KCR>? = null

    // 绘制集合
    private val mCRPointList = ArrayList<PointF>(0)
    /**
     * Each of these lists is filled from a different column, line2 through line5, and caluData
     * clears and refills them rather than allocating new ones.
     */
    private val mMA1PointList = ArrayList<PointF>(0)
    private val mMA2PointList = ArrayList<PointF>(0)
    private val mMA3PointList = ArrayList<PointF>(0)
    private val mMA4PointList = ArrayList<PointF>(0)

    init {
        // Tags this draw with the K_CR data type and marks it as a K-line chart for the base
        // class.
        lineDataType = LineEnum.LineDataType.K_CR
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        // A new Paint is built on every draw, and only its color changes between lines, so all
        // five lines share the same width, style and text size.
        val paint = Paint()
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        // 绘制 CR 线
        if (StringUtils.sizeOf(mCRPointList) != 0) {
            // This line order and these colors match the colorList order in getData, so each
            // legend entry's color matches its line.
            paint.color = ColorData.getInstance().whiteColor
            drawLine(mCRPointList, paint, canvas)
        }
        // 绘制 MA1 线
        if (StringUtils.sizeOf(mMA1PointList) != 0) {
            paint.color = ColorData.getInstance().k_track_1
            drawLine(mMA1PointList, paint, canvas)
        }
        // 绘制 MA2 线
        if (StringUtils.sizeOf(mMA2PointList) != 0) {
            paint.color = ColorData.getInstance().k_track_2
            drawLine(mMA2PointList, paint, canvas)
        }
        // 绘制 MA3 线
        if (StringUtils.sizeOf(mMA3PointList) != 0) {
            paint.color = ColorData.getInstance().k_track_3
            drawLine(mMA3PointList, paint, canvas)
        }
        // 绘制 MA4 线
        if (StringUtils.sizeOf(mMA4PointList) != 0) {
            paint.color = ColorData.getInstance().k_track_4
            drawLine(mMA4PointList, paint, canvas)
        }
    }

    /**
     * 计算显示数据
     */
    override fun caluData() {
        // Clearing first stops a repeated call from appending a second copy of every point.
        mCRPointList.clear()
        mMA1PointList.clear()
        mMA2PointList.clear()
        mMA3PointList.clear()
        mMA4PointList.clear()
        // Each of the five values is filtered on its own, so the lists can differ in length. For
        // example, if rows 0 to 4 carry only line1, mCRPointList starts at index 0 while the MA
        // lists start at index 5.
        for (i in mCRList!!.indices) {
            val item = mCRList!![i]
            val px = getPositionLine(i)
            val py1 = getChartY(item.line1)
            val py2 = getChartY(item.line2)
            val py3 = getChartY(item.line3)
            val py4 = getChartY(item.line4)
            val py5 = getChartY(item.line5)
            // The y value is already computed above, but a point is stored only when the raw value
            // is not -999f.
            if (item.line1 != -999f) {
                mCRPointList.add(PointF(px, py1))
            }
            if (item.line2 != -999f) {
                mMA1PointList.add(PointF(px, py2))
            }
            if (item.line3 != -999f) {
                mMA2PointList.add(PointF(px, py3))
            }
            if (item.line4 != -999f) {
                mMA3PointList.add(PointF(px, py4))
            }
            if (item.line5 != -999f) {
                mMA4PointList.add(PointF(px, py5))
            }
        }
    }

    override fun caluMaxMin() {
        // maxPx and minPx are not reset here, and -100000000f counts as unset, so the first
        // present value sets both. For example, if both start unset and a row has 5, 2 and 8, the
        // result is maxPx 8 and minPx 2.
        for (data in mCRList!!) {
            val line1 = data.line1
            val line2 = data.line2
            val line3 = data.line3
            val line4 = data.line4
            val line5 = data.line5
            if (line1 != -999f) {
                if (maxPx == -100000000f) {
                    maxPx = line1
                } else if (line1 > maxPx) {
                    maxPx = line1
                }
                if (minPx == -100000000f) {
                    minPx = line1
                } else if (line1 < minPx) {
                    minPx = line1
                }
            }
            if (line2 != -999f) {
                if (maxPx == -100000000f) {
                    maxPx = line2
                } else if (line2 > maxPx) {
                    maxPx = line2
                }
                if (minPx == -100000000f) {
                    minPx = line2
                } else if (line2 < minPx) {
                    minPx = line2
                }
            }
            if (line3 != -999f) {
                if (maxPx == -100000000f) {
                    maxPx = line3
                } else if (line3 > maxPx) {
                    maxPx = line3
                }
                if (minPx == -100000000f) {
                    minPx = line3
                } else if (line3 < minPx) {
                    minPx = line3
                }
            }
            if (line4 != -999f) {
                if (maxPx == -100000000f) {
                    maxPx = line4
                } else if (line4 > maxPx) {
                    maxPx = line4
                }
                if (minPx == -100000000f) {
                    minPx = line4
                } else if (line4 < minPx) {
                    minPx = line4
                }
            }
            if (line5 != -999f) {
                if (maxPx == -100000000f) {
                    maxPx = line5
                } else if (line5 > maxPx) {
                    maxPx = line5
                }
                if (minPx == -100000000f) {
                    minPx = line5
                } else if (line5 < minPx) {
                    minPx = line5
                }
            }
        }
    }

    override fun getData(position: Int): FontData {
        val fontData = FontData()
        val size = StringUtils.sizeOf(mCRList)
        // A size of 0 returns an empty FontData.
        if (size == 0) {
            return fontData
        }
        var p = position
        // Out-of-range positions are clamped, so with 10 rows, position 15 reads row 9 and
        // position -3 reads row 0.
        if (p > size - 1) {
            p = size - 1
        }
        if (p < 0) {
            p = 0
        }
        val item = mCRList!![p]

        // 获取参数
        val params = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_CR)
        // The title reads indices 0 to 4, so the settings list must hold at least five values.
        val w = params[0]
        val m1 = params[1]
        val m2 = params[2]
        val m3 = params[3]
        val m4 = params[4]

        // 主线
        val s0 = "CR($w,$m1,$m2,$m3,$m4): " + QuoteFormatUtils.formatTwoDecimalsFloat(item.line1)
        // A missing value shows as "- -" instead of a number, but the title's line1 value is
        // formatted without this check.
        val s1 = if (item.line2 != -999f) " 1: " + QuoteFormatUtils.formatTwoDecimalsFloat(item.line2) else " 1: - -"
        val s2 = if (item.line3 != -999f) " 2: " + QuoteFormatUtils.formatTwoDecimalsFloat(item.line3) else " 2: - -"
        val s3 = if (item.line4 != -999f) " 3: " + QuoteFormatUtils.formatTwoDecimalsFloat(item.line4) else " 3: - -"
        val s4 = if (item.line5 != -999f) " 4: " + QuoteFormatUtils.formatTwoDecimalsFloat(item.line5) else " 4: - -"
        fontData.stringList.add(s0)
        fontData.stringList.add(s1)
        fontData.stringList.add(s2)
        fontData.stringList.add(s3)
        fontData.stringList.add(s4)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().k_track_1)
        fontData.colorList.add(ColorData.getInstance().k_track_2)
        fontData.colorList.add(ColorData.getInstance().k_track_3)
        fontData.colorList.add(ColorData.getInstance().k_track_4)
        return fontData
    }

    fun initCaluData(dataList: List<KCR>) {
        // Only the reference is stored, so the range and the points are not recomputed until
        // caluMaxMin and caluData run.
        mCRList = dataList
    }
}
