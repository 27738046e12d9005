/*
 * Draws a price chart panel that overlays Bollinger band lines on per-bar price marks, with each
 * bar drawn as a vertical high-to-low line plus a short horizontal tick at the high. initCaluData
 * stores the bar list; caluMaxMin then folds prices and band values into maxPx/minPx, caluData
 * turns each bar into screen geometry and a colour, and onDraw paints those cached shapes. The
 * cached lists are shared state between caluData and onDraw, so caluData must run after the latest
 * initCaluData and before drawing. getData builds the three-line UP/MID/LOW legend for one bar,
 * using the same colours as the drawn band lines.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.Style
import android.graphics.Paint.Style.FILL
import android.graphics.PointF
import android.graphics.RectF
import com.teltarex.security.R
import com.teltarex.security.config.QuotationSettings
import com.teltarex.security.utils.DataUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum.LineDataType
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.indicator.KlineData2 as KBOLL
import com.torvalio.lib.util.StringUtils

class KBOLLDraw(context: Context) : BaseDraw2(context) {
    /**
     * Set only through initCaluData; caluData and caluMaxMin dereference it with !!, so they need
     * it set first.
     */
    private var bollData: List<KBOLL>? = null
    private var upPoints = ArrayList<PointF>(0)
    private var middlePoints = ArrayList<PointF>(0)
    private var lowPoints = ArrayList<PointF>(0)
    /**
     * One colour per bar, filled in bar order by caluData; onDraw reads it by bollData index.
     */
    private val mDrawColorList = ArrayList<Int>(0)
    private var shadowRects = ArrayList<RectF>(0)
    private var tickRects = ArrayList<RectF>(0)
    override fun onDraw(canvas: Canvas?) {
        // Returns early on null or empty data before any shape list is touched.
        if (StringUtils.sizeOf(bollData) == 0) return
        if(canvas == null) return
        val mPaint = Paint()
        mPaint.textSize = this.textSize
        mPaint.isAntiAlias = true
        mPaint.style = FILL
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH

        //k线
        for (index in bollData!!.indices) {
            // Indexes the cached lists by bollData's indices, so they must have been built by
            // caluData for this same list.
            val color = mDrawColorList[index]
            if(color != null && color ==ColorData.getInstance().redColor){
                mPaint.style = Style.STROKE
            }else{
                mPaint.style = Style.FILL_AND_STROKE
            }
            mPaint.color = mDrawColorList[index]
            canvas.drawLine(
                shadowRects[index].left,
                shadowRects[index].top,
                shadowRects[index].right,
                shadowRects[index].bottom,
                mPaint
            )
            canvas.drawLine(
                tickRects[index].left,
                tickRects[index].top,
                tickRects[index].right,
                tickRects[index].bottom,
                mPaint
            )
        }
        //OTHER
        mPaint.style = FILL
        if (StringUtils.sizeOf(upPoints) != 0) {
            // Up band is white, middle yellow, lower purple, matching the legend colours in
            // getData.
            mPaint.color = ColorData.getInstance().whiteColor
            drawLine(upPoints, mPaint, canvas)
        }
        if (StringUtils.sizeOf(middlePoints) != 0) {
            mPaint.color = ColorData.getInstance().yellowColor
            drawLine(middlePoints, mPaint, canvas)
        }
        if (StringUtils.sizeOf(lowPoints) != 0) {
            mPaint.color = ColorData.getInstance().purpleColor
            drawLine(lowPoints, mPaint, canvas)
        }
    }

    /**
     * Clears all caches first so a repeated call rebuilds them instead of appending a second copy
     * of every bar.
     */
    override fun caluData() {
        upPoints.clear()
        middlePoints.clear()
        lowPoints.clear()
        shadowRects.clear()
        tickRects.clear()
        mDrawColorList.clear()
        for (index in bollData!!.indices) {
            val kData = bollData!![index]
            val positionLine: Float = getPositionLine(index)
            val openPx: Float = kData.getOpen_px()
            val highPx: Float = kData.getHigh_px()
            val lowPx: Float = kData.getLow_px()
            val closePx: Float = kData.getClose_px()

            val up: Float = kData.getUp()
            val middle: Float = kData.getMiddle()
            val low: Float = kData.getLow()

            val highY: Float = getChartY(highPx)
            val lowY: Float = getChartY(lowPx)

            val centerX =
                (padding + DEFAULT_BORDER_WIDTH + perPointWidth * index + perPointWidth / 4f)
            val right = padding + DEFAULT_BORDER_WIDTH + perPointWidth * (index + 1) -
                    perPointWidth / 4f

            // Close below open gives green; equal or higher gives red, e.g. open 10 and close 9.5
            // is green.
            if (closePx < openPx) {
                mDrawColorList.add(ColorData.getInstance().greenColor)
            } else {
                mDrawColorList.add(ColorData.getInstance().redColor)
            }

            //阴影线
            shadowRects.add(RectF(centerX, highY, centerX, lowY))
            //最高价横线
            tickRects.add(RectF(centerX, highY, right, highY))

            //bollData
            val upY = getChartY(up)
            val middleY = getChartY(middle)
            val bollLowY = getChartY(low)

            // A bar whose up value is -999 has no band yet, so no point is added to any of the
            // three lists; they stay the same length but can be shorter than bollData.
            if (kData.getUp() != -999f) {
                upPoints.add(PointF(positionLine, upY))
                middlePoints.add(PointF(positionLine, middleY))
                lowPoints.add(PointF(positionLine, bollLowY))
            }
        }
    }

    /**
     * Seeds maxPx/minPx from the first bar and widens them with each later bar's high and low and
     * with band values that are not missing.
     */
    override fun caluMaxMin() {
        for (index in bollData!!.indices) {
            val kData = bollData!![index]
            val high_px: Float = kData.getHigh_px()
            val low_px: Float = kData.getLow_px()

            val up: Float = kData.getUp()
            val low: Float = kData.getLow()

            if (index == 0) {
                maxPx = high_px
                minPx = low_px

                //boll
                if (low != -999f && low < minPx) {
                    minPx = low
                }
                if (up != 999f && up > maxPx) {
                    maxPx = up
                }
            } else {
                if (high_px > maxPx) {
                    maxPx = high_px
                }
                if (low_px < minPx) {
                    minPx = low_px
                }

                //boll
                if (low != -999f && low < minPx) {
                    minPx = low
                }
                if (up != 999f && up > maxPx) {
                    maxPx = up
                }
            }
        }
    }

    /**
     * Builds the legend text for one bar, returning an empty FontData when there is no data.
     */
    override fun getData(index: Int): FontData {
        var index = index
        val fontData = FontData()
        val size: Int = StringUtils.sizeOf(bollData)
        if (size == 0) return fontData

        // Clamps the index into range: with 5 bars, 7 becomes 4 and -1 becomes 0.
        if (index > size - 1) {
            index = size - 1
        }
        if (index < 0) {
            index = 0
        }
        // The first configured K_BOLL parameter is shown as the period in the UP label.
        val n: Int = QuotationSettings.getIndicatorParams(LineDataType.K_BOLL)[0] as Int

        val kData = bollData!![index]
        val upValue = DataUtil.limitDoubleTwo(kData.getUp())
        val middleValue =
            DataUtil.limitDoubleTwo(kData.getMiddle())
        val lowValue = DataUtil.limitDoubleTwo(kData.getLow())

        var UP = "UP($n) : $upValue"
        var MID = " MID : $middleValue"
        var LOW = " LOW : $lowValue"
        // Any band value equal to -999 is shown with the lm_gang string instead of a number.
        if (kData.getUp() == -999f) {
            UP = "UP(" + n + ") : " + context!!.getString(R.string.lm_gang)
        }
        if (kData.getMiddle() == -999f) {
            MID = " MID : " + context!!.getString(R.string.lm_gang)
        }
        if (kData.getLow() == -999f) {
            LOW = " LOW : " + context!!.getString(R.string.lm_gang)
        }

        // Strings and colours are added in matching order so each label pairs with the colour of
        // its line.
        fontData.stringList.add(UP)
        fontData.stringList.add(MID)
        fontData.stringList.add(LOW)
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)
        fontData.colorList.add(ColorData.getInstance().purpleColor)
        return fontData
    }

    init {
        lineDataType = LineDataType.K_BOLL
        isKLine = true
    }

    /**
     * Replaces the data only; the caller must run caluMaxMin and caluData afterwards for the
     * drawing to reflect it.
     */
    fun initCaluData(dataList: List<KBOLL>) {
        bollData = dataList
    }
}
