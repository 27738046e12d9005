/*
 * Plots three bias series from each entry's bias_6, bias_12 and bias_24 fields as white, yellow
 * and purple lines on a K-line chart, and builds the legend text for one bar. initCaluData stores
 * the entry list. caluMaxMin widens maxPx/minPx over the values, caluData turns each entry into
 * screen points, and onDraw strokes the cached points. caluData and caluMaxMin dereference the
 * list with !!, so initCaluData must run before them. Values equal to -999 are skipped at every
 * step, so a line may begin after the first bar.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.indicator.BiasData as KBIAS
import com.torvalio.lib.util.StringUtils

/**
 * 乖离率
 */
class KBIASDraw : BaseDraw2() {

    /**
     * Null until initCaluData runs; an entry's index is also the bar index passed to
     * getPositionLine.
     */
    private var biasList: List<KBIAS>? = null

    /**
     * Filled by caluData and read by onDraw; each list keeps only its series' valid values, so it
     * can be shorter than biasList.
     */
    private var bias6Points = ArrayList<PointF>(0)
    private var bias12Points = ArrayList<PointF>(0)
    private var bias24Points = ArrayList<PointF>(0)

    init {
        lineDataType = LineEnum.LineDataType.K_BIAS
        isKLine = true
    }


    override fun onDraw(canvas: Canvas?) {
        if (StringUtils.sizeOf(biasList) == 0) {
            return
        }

        if (canvas != null) {
            // The colours set below follow the same white, yellow, purple order as getData's
            // colorList, so each line matches its legend entry.
            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.style = Paint.Style.FILL
            paint.strokeWidth = DEFAULT_BORDER_WIDTH.toFloat()

            if (StringUtils.sizeOf(bias6Points) != 0) {
                paint.color = ColorData.getInstance().whiteColor
                drawLine(bias6Points, paint, canvas)
            }

            if (StringUtils.sizeOf(bias12Points) != 0) {
                paint.color = ColorData.getInstance().yellowColor
                drawLine(bias12Points, paint, canvas)
            }

            if (StringUtils.sizeOf(bias24Points) != 0) {
                paint.color = ColorData.getInstance().purpleColor
                drawLine(bias24Points, paint, canvas)
            }
        }
    }

    override fun caluData() {
        // Cleared on each pass so that calling caluData again rebuilds the lists instead of
        // appending a second copy of every point.
        bias6Points.clear()
        bias12Points.clear()
        bias24Points.clear()

        val size = biasList!!.size
        for (i in 0 until size) {
            val biasData = biasList!![i]
            // All three points of an entry share this x; y is computed even for -999 values, but
            // such points are never added.
            val x = getPositionLine(i)
            val point6 = PointF(x, getChartY(biasData.bias_6))
            val point12 = PointF(x, getChartY(biasData.bias_12))
            val point24 = PointF(x, getChartY(biasData.bias_24))

            // -999 表示无效值
            if (biasData.bias_6 != -999f) {
                bias6Points.add(point6)
            }

            if (biasData.bias_12 != -999f) {
                bias12Points.add(point12)
            }

            if (biasData.bias_24 != -999f) {
                bias24Points.add(point24)
            }
        }
    }

    //计算最大最小值
    override fun caluMaxMin() {
        // maxPx and minPx are only widened here, never reset, so their starting values come from
        // outside this method; e.g. maxPx 0 with values 1.5, -2.0 and 3.2 ends at 3.2.
        val size = biasList!!.size

        for (i in 0 until size) {
            val biasData = biasList!![i]

            val bias6 = biasData.bias_6
            val bias12 = biasData.bias_12
            val bias24 = biasData.bias_24

            if (bias6 != -999f && bias6 > maxPx) {
                maxPx = bias6
            }

            if (bias12 != -999f && bias12 > maxPx) {
                maxPx = bias12
            }

            if (bias24 != -999f && bias24 > maxPx) {
                maxPx = bias24
            }

            // A minPx of -999 counts as unset and is seeded from the first valid value, since -999
            // would otherwise win every < comparison below; e.g. bias6 -999 and bias12 0.8 seed
            // minPx to 0.8.
            if (minPx == -999f && bias6 != -999f) {
                minPx = bias6
            }

            if (minPx == -999f && bias12 != -999f) {
                minPx = bias12
            }

            if (minPx == -999f && bias12 != -999f) {
                minPx = bias12
            }

            if (bias6 != -999f && bias6 < minPx) {
                minPx = bias6
            }

            if (bias12 != -999f && bias12 < minPx) {
                minPx = bias12
            }

            if (bias24 != -999f && bias24 < minPx) {
                minPx = bias24
            }
        }
    }

    override fun getData(position: Int): FontData {
        val fontData = FontData()
        var _position = position
        val size: Int = StringUtils.sizeOf(biasList)
        if (size == 0) {
            return fontData
        }
        // The position is clamped to the list; with 200 entries, 250 reads entry 199 and -5 reads
        // entry 0.
        if (_position > size - 1) {
            _position = size - 1
        }
        if (_position < 0) {
            _position = 0
        }

        val data = biasList!![_position]
        var bias6 = "BIAS6:" + QuoteFormatUtils.formatTwoDecimalsFloat(data.bias_6)
        var bias12 = "BIAS12:" + QuoteFormatUtils.formatTwoDecimalsFloat(data.bias_12)
        var bias24 = "BIAS24:" + QuoteFormatUtils.formatTwoDecimalsFloat(data.bias_24)

        // An invalid value replaces the whole label, prefix included, with "--", while its colour
        // slot stays so the lists keep the same length.
        if (data.bias_6 == -999f) {
            bias6 = "--"
        }

        if (data.bias_12 == -999f) {
            bias12 = "--"
        }

        if (data.bias_24 == -999f) {
            bias24 = "--"
        }

        fontData.stringList.add(bias6)
        fontData.stringList.add(bias12)
        fontData.stringList.add(bias24)

        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        fontData.colorList.add(ColorData.getInstance().purpleColor)
        return fontData
    }

    /**
     * Keeps a reference to the caller's list; nothing is computed until caluMaxMin and caluData
     * run.
     */
    fun initCaluData(biasList: List<KBIAS>) {
        this.biasList = biasList
    }
}
