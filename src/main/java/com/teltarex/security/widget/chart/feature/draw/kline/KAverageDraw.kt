/*
 * Draws two ratio lines and a band of coloured bars for a K-line chart, using JSON rows read
 * through a FieldsUtil. initCaluData stores the rows and the field reader. caluMaxMin widens the
 * value range with both ratios and reserves room below them, and caluData turns each row into two
 * points and a bar colour. onDraw renders the red line with its bars and then the green line,
 * while getData builds the three-line legend for one row.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.teltarex.security.App
import com.teltarex.security.R
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.widget.chart.FieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils

class KAverageDraw : BaseDraw2() {

  var mDataList: List<JsonArray>? = null
  /**
   * Offset subtracted from a chart position in getData to get a row index into mDataList.
   */
  var mStatrtIndex: Int = 0
  var mSurgedDrawList: ArrayList<PointF> = ArrayList(0)
  var mDeclineDrawList: ArrayList<PointF> = ArrayList(0)
  var mDrawColorList: ArrayList<Int> = ArrayList(0)
  var mFieldsUtil: FieldsUtil? = null
  /**
   * Real data minimum, saved by caluMaxMin before minPx is lowered; it marks the top edge of the
   * bar band.
   */
  var specialY: Float = 0F

  init {
    lineDataType = LineEnum.LineDataType.K_AVERAGE
    isKLine = true
  }

  /**
   * Must run before caluMaxMin, caluData or getData, because they all dereference both values with
   * !!.
   */
  fun initCaluData(dataList: List<JsonArray>, fieldsUtil: FieldsUtil) {
    mDataList = dataList
    this.mFieldsUtil = fieldsUtil
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    // Nothing is drawn until caluData has filled the point lists.
    if (StringUtils.sizeOf(mSurgedDrawList) == 0) {
      return
    }
    val paintBg = Paint()
    paintBg.strokeWidth = DEFAULT_BORDER_WIDTH
    paintBg.style = Paint.Style.FILL
    paintBg.textSize = textSize
    paintBg.isAntiAlias = true

    val paintLine = Paint()
    paintLine.strokeWidth = DEFAULT_BORDER_WIDTH
    paintLine.style = Paint.Style.STROKE
    paintLine.textSize = textSize
    paintLine.isAntiAlias = true
    paintLine.color = ColorData.getInstance().redColor
    // The bars fill the padded strip between the lowered minPx and the real minimum, so they sit
    // below both lines.
    val surgedTopY = getChartY(minPx)
    val surgeddownY = getChartY(specialY)
    val size = mSurgedDrawList.size
    for (i in 0 until size) {
      if (i != 0) {
        canvas!!.drawLine(
            mSurgedDrawList[i - 1].x,
            mSurgedDrawList[i - 1].y,
            mSurgedDrawList[i].x,
            mSurgedDrawList[i].y,
            paintLine
        )
      }
      // Reads the colour at the same index as the point, because caluData adds exactly one colour
      // per row alongside each red point.
      paintBg.color = mDrawColorList[i]
      drawRect(
          mSurgedDrawList[i].x - perPointWidth / 4f,
          surgedTopY,
          mSurgedDrawList[i].x + perPointWidth / 4f,
          surgeddownY,
          paintBg,
          canvas!!
      )
    }
    paintLine.color = ColorData.getInstance().greenColor
    val size2 = mDeclineDrawList.size
    // The green line gets no bars; only the red series is drawn with them.
    for (i in 0 until size2) {
      if (i != 0) {
        canvas!!.drawLine(
            mDeclineDrawList[i - 1].x,
            mDeclineDrawList[i - 1].y,
            mDeclineDrawList[i].x,
            mDeclineDrawList[i].y,
            paintLine
        )
      }
    }
  }

  override fun caluData() {
    // All three lists are rebuilt from scratch each time, so they stay parallel with one entry per
    // row of mDataList.
    mSurgedDrawList.clear()
    mDeclineDrawList.clear()
    mDrawColorList.clear()
    mDataList!!.forEachIndexed { index, jsonArray ->
      val averageMultiRadio = mFieldsUtil!!.getAverageMultiRadio(jsonArray)
      val averageShoreRadio = mFieldsUtil!!.getAverageShoreRadio(jsonArray)
      val downScore = mFieldsUtil!!.getFishDownScore(jsonArray)
      val pointX = getPositionLine(index)
      mSurgedDrawList.add(PointF(pointX, getChartY(averageMultiRadio)))
      mDeclineDrawList.add(PointF(pointX, getChartY(averageShoreRadio)))
      // The fish-down score is used directly as an index into the colour array, so it must fall
      // within that array's bounds.
      mDrawColorList.add(
          Color.parseColor(
              App.getContext().resources.getStringArray(R.array.lm_fish_color_radio)[downScore]
          )
      )
    }
  }

  override fun caluMaxMin() {
    super.caluMaxMin()
    mDataList!!.forEach {
      val averageMultiRadio = mFieldsUtil!!.getAverageMultiRadio(it)
      val averageShoreRadio = mFieldsUtil!!.getAverageShoreRadio(it)
      if (averageMultiRadio > maxPx) maxPx = averageMultiRadio
      if (averageMultiRadio < minPx) minPx = averageMultiRadio
      if (averageShoreRadio > maxPx) maxPx = averageShoreRadio
      if (averageShoreRadio < minPx) minPx = averageShoreRadio
    }
    // Keep the real minimum as the bar base and leave 15% extra room below it
    specialY = minPx
    minPx = minPx - (maxPx - minPx) * 0.15f
  }

  override fun getData(position: Int): FontData {
    var mLength = StringUtils.sizeOf(mDataList)
    var index = position - mStatrtIndex
    if (index < 0 || mLength == 0) {
      return FontData()
    }
    // The pre-decrement turns the size into the last valid index and clamps past-the-end
    // positions. With 5 rows, start 10 and position 17, the index 7 becomes 4.
    if (index > --mLength) {
      index = mLength
    }
    val data = mDataList!![index]
    val topStr = "多方系数:${QuoteFormatUtils.formatTwoDecimalsFloat(
        mFieldsUtil!!.getAverageMultiRadio(
            data
        )
    )}"
    val bottomStr = "空方系数:${QuoteFormatUtils.formatTwoDecimalsFloat(
        mFieldsUtil!!.getAverageShoreRadio(
            data
        )
    )}"
    val centerStr = "♡:${mFieldsUtil!!.getFishDownScore(data)}"
    val fontData = FontData()
    fontData.stringList.add(topStr)
    fontData.stringList.add(bottomStr)
    fontData.stringList.add(centerStr)
    // The three colours follow the order of the three strings: red, then green, then the score
    // colour.
    fontData.colorList.add(ColorData.getInstance().redColor)
    fontData.colorList.add(ColorData.getInstance().greenColor)
    fontData.colorList.add(
        Color.parseColor(
            App.getContext().resources.getStringArray(R.array.lm_fish_color_radio)[mFieldsUtil!!.getFishDownScore(
                data
            )]
        )
    )
    return fontData
  }

}
