/*
 * Draws price bars as open-high-low-close ticks with parabolic SAR dots, and supplies the SAR
 * legend text. initCaluData stores the bar list, caluMaxMin derives the vertical price range from
 * highs, lows and SAR values, and caluData turns each bar into three segments plus an optional
 * dot, kept in parallel lists with their colors. onDraw only replays those lists onto the canvas.
 * Both calculation methods dereference the list with !!, so initCaluData must run before them.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import com.teltarex.security.config.AppSettings
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.indicator.SarData
import com.module.common.EnumUtil
import com.torvalio.lib.util.StringUtils

class SarKLineDraw : BaseDraw2() {
    private var chartSARList: List<SarData>? = null

    // 画图的时候 开盘
    private var openLines = ArrayList<RectF>()

    // 画图的时候收盘
    private var closeLines = ArrayList<RectF>()

    // 画图的时候 最高最低
    private var highLowLines = ArrayList<RectF>()

    // 画图的时候 SAR点
    private var circlePoints = ArrayList<PointF>()

    // 红 绿 色集合
    private var lineColors = ArrayList<Int>()

    /**
     * Red when the bar's SAR trend is 0, otherwise green.
     */
    private var circleColors = ArrayList<Int>()
    public override fun onDraw(canvas: Canvas?) {
        // Nothing is drawn when the bar list has no entries.
        if (StringUtils.sizeOf(chartSARList) == 0) {
            return
        }
        if (null != canvas) {
            val paint = Paint()
            paint.setTextSize(textSize)
            paint.setAntiAlias(true)
            paint.setStyle(Paint.Style.FILL)
            paint.setStrokeWidth(DEFAULT_BORDER_WIDTH)
            val size = openLines.size
            // caluData fills openLines, closeLines, highLowLines and lineColors together per bar,
            // so index i is the same bar in each, and one color covers all three segments.
            for (i in 0 until size) {
                paint.color = lineColors.get(i)
                canvas.drawLine(
                    openLines[i].left,
                    openLines[i].top,
                    openLines[i].right,
                    openLines[i].bottom,
                    paint
                )
                canvas.drawLine(
                    closeLines[i].left,
                    closeLines[i].top,
                    closeLines[i].right,
                    closeLines[i].bottom,
                    paint
                )
                canvas.drawLine(
                    highLowLines[i].left,
                    highLowLines[i].top,
                    highLowLines[i].right,
                    highLowLines[i].bottom,
                    paint
                )
            }
            val circleSize = circlePoints.size
            for (j in 0 until circleSize) {
                // If there are fewer colors than points, the paint keeps the color set last.
                if (j <= StringUtils.sizeOf(circleColors) - 1) paint.color = circleColors[j]
                // The dot radius is a sixth of the bar slot, e.g. a slot 12 wide gives radius 2.
                canvas.drawCircle(
                    circlePoints[j].x,
                    circlePoints[j].y,
                    perPointWidth / 6,
                    paint
                )
            }
        }
    }

    override fun caluData() {
        for (i in chartSARList!!.indices) {
            val data = chartSARList!![i]
            val highPrice: Float = data.getHigh_px()
            val lowPrice: Float = data.getLow_px()
            val newPrice: Float = data.getClose_px()
            val oldPrice: Float = data.getOpen_px()
            val sar: Float = data.getSar()
            val sarType: Int = data.getSarTrend()
            val blueColor = ColorData.getInstance().getBlueColor()
            // Both styles color the same way: a close below the open is green, and any other bar,
            // including an unchanged one, is red.
            if (AppSettings.getKStyle() == EnumUtil.K_STYLE.NORMAL) {
                if (newPrice < oldPrice) {
                    lineColors.add(ColorData.getInstance().getGreenColor())
                } else {
                    lineColors.add(ColorData.getInstance().getRedColor())
                }
            } else if (AppSettings.getKStyle() == EnumUtil.K_STYLE.WALL_STEET) {
                if (newPrice < oldPrice) {
                    lineColors.add(ColorData.getInstance().getGreenColor())
                } else {
                    lineColors.add(ColorData.getInstance().getRedColor())
                }
            }
            // The bar sits in its slot with a quarter-slot margin on each side, e.g. padding 10,
            // border 1, slot 8, i = 2 gives startX 29, centerX 31 and endX 33.
            val startX: Float = padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 4
            val endX: Float =
                padding + DEFAULT_BORDER_WIDTH + perPointWidth * (i + 1) - perPointWidth / 4
            val centerX: Float =
                padding + DEFAULT_BORDER_WIDTH + perPointWidth * i + perPointWidth / 2
            val highY: Float = getChartY(highPrice)
            val lowY: Float = getChartY(lowPrice)
            val newY: Float = getChartY(newPrice)
            val oldY: Float = getChartY(oldPrice)
            val sarY = getChartY(sar)
            // The open tick runs left from the center and the close tick runs right, as in an OHLC
            // bar. Each horizontal segment has equal top and bottom.
            openLines.add(RectF(startX, oldY, centerX, oldY))
            closeLines.add(RectF(centerX, newY, endX, newY))
            highLowLines.add(RectF(centerX, highY, centerX, lowY))
            // 只为画出的SAR点记录颜色, 与circlePoints一一对应
            if (sar != 0f) {
                if (sarType == 0) {
                    circleColors.add(ColorData.getInstance().getRedColor())
                } else {
                    circleColors.add(ColorData.getInstance().getGreenColor())
                }
                circlePoints.add(PointF(centerX, sarY))
            }
        }
    }

    public override fun caluMaxMin() {
        for (i in chartSARList!!.indices) {
            val data = chartSARList!![i]
            // SAR can lie outside the bar's high-low span, so it is included to keep the dots
            // inside the range.
            val max: Float = QuoteFormatUtils.maxOfTwo(data.getHigh_px(), data.getSar())
            val min: Float = QuoteFormatUtils.minOfTwo(data.getLow_px(), data.getSar())
            // The first bar seeds the range, and later bars only widen it.
            if (i == 0) {
                maxPx = max
                minPx = min
            } else {
                if (max > maxPx) maxPx = max
                if (min < minPx) minPx = min
            }
        }
    }

    public override fun getData(index: Int): FontData {
        var index = index
        val fontData = FontData()
        var size = StringUtils.sizeOf(chartSARList)
        if (size == 0) {
            return fontData
        }
        size--
        if (index > size) index = size
        if (index < 0) index = 0
        // The first SAR indicator parameter is shown as the number in brackets in the label.
        val sarData: Int? = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_SAR)[0] as Int?
        val sarDatas: SarData = chartSARList!![index]
        var sarDataStr = ""
        // SAR
        if (sarDatas.getSar() != 0f) {
            sarDataStr = "SAR($sarData) : " + QuoteFormatUtils.formatThreeDecimalsFloat(
                sarDatas.getSar()
            )
        } else {
            sarDataStr = "SAR($sarData) : - -"
        }
        fontData.stringList.add(sarDataStr)
        // The legend color uses the same trend rule as the SAR dots: trend 0 is red, anything else
        // green.
        if (sarDatas.getSarTrend() == 0) {
            fontData.colorList.add(ColorData.getInstance().getRedColor())
        } else {
            fontData.colorList.add(ColorData.getInstance().getGreenColor())
        }
        return fontData
    }

    fun initCaluData(dataList: List<SarData>) {
        chartSARList = dataList
    }

    init {
        // These flags mark this drawer as the SAR overlay on the K-line chart.
        lineDataType = LineEnum.LineDataType.K_SAR
        isKLine = true
    }
}
