/*
 * Draws an intraday indicator line for either the BBD or the tcl value of each BbdData entry,
 * chosen by the key string. initCaluData supplies the list and the key. caluMaxMin widens the
 * inherited maxPx/minPx over the chosen field. caluData turns each entry into a screen point and a
 * color, which onDraw strokes and getData mirrors as legend text for a touched column. caluData
 * may remove the first entry and sets the start offset that getData reads, so it must run before
 * drawing or reading data.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors
import com.teltarex.security.utils.QuoteFormatUtils
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.BbdData
import com.torvalio.lib.util.StringUtils

class BBDDraw : BaseDraw2() {

  var mDataList: MutableList<BbdData>? = null
  var mKeyValue: String? = null
  /**
   * Column offset added to each list index when placing points, and subtracted again in getData.
   */
  var mStartIndex: Int = 0

  /**
   * mDrawList and mDrawColorList are parallel: index i in each belongs to the same data entry.
   */
  var mDrawList: ArrayList<PointF> = ArrayList(0)
  var mDrawColorList: ArrayList<Int> = ArrayList(0)



  /**
   * 构造函数
   */
  init {
    lineDataType = LineEnum.LineDataType.TIME_DDE
    mDrawList = ArrayList(0)
    mDrawColorList = ArrayList(0)
  }

  /**
   * 画
   */
  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)

    if (StringUtils.sizeOf(mDrawList) == 0)
      return

    val paint = Paint()
    paint.strokeWidth = DEFAULT_BORDER_WIDTH
    paint.style = Paint.Style.STROKE
    paint.textSize = textSize
    paint.isAntiAlias = true

    drawLine(mDrawList, mDrawColorList, paint, canvas)
  }

  override fun caluData() {
    mDrawList.clear()
    mDrawColorList.clear()

    // Reset so an offset left over from a previous call-auction pass does not carry over.
    mStartIndex = 0
    // 首条数据是否为 0925
    val isHasZero = if (StringUtils.sizeOf(mDataList) == 0) false else StringUtils.equals(mDataList!![0].min_time, "0925")

    // 是否集合竞价
    if (isCallAuction) {
      if (isHasZero) {
        // In call-auction mode, entry 0 is placed at getPositionLine(10) when the first entry is
        // "0925", and at getPositionLine(11) otherwise.
        mStartIndex = 10
      } else {
        mStartIndex = 11
      }
    } else {
      if (isHasZero) {
        // Outside call auction, the "0925" entry is removed from the list given to initCaluData
        // itself, so later calls no longer see it.
        mDataList?.removeAt(0)
      }
    }

    // The removal above may have left the list empty.
    if (StringUtils.sizeOf(mDataList) == 0)
      return

    for (i in 0 until mDataList!!.size) {
      val data = mDataList!![i]
      val bbd = data.bbd
      val tcl = data.tcl
      val position = getPositionLine(i + mStartIndex)

      // Any key other than "bbd" plots tcl.
      if (StringUtils.equals(mKeyValue, "bbd")) {
        mDrawColorList.add(ThemeColors.getInstance().whiteColor)
        mDrawList.add(PointF(position, getChartY(bbd)))
      } else {
        // tcl points are purple when zero or above and white when below zero.
        if (tcl >= 0) {
          mDrawColorList.add(ThemeColors.getInstance().purpleColor)
        } else {
          mDrawColorList.add(ThemeColors.getInstance().whiteColor)
        }
        mDrawList.add(PointF(position, getChartY(tcl)))
      }
    }
  }

  fun initCaluData(dataList: MutableList<BbdData>, keyValue: String) {
    this.mDataList = dataList
    this.mKeyValue = keyValue
  }

  override fun caluMaxMin() {
    super.caluMaxMin()

    if (StringUtils.sizeOf(mDataList) == 0)
      return

    if (StringUtils.equals(mKeyValue, "bbd")) {
      for (i in 0 until mDataList!!.size) {
        val data = mDataList!![i]
        val bbd = data.bbd

        if (bbd > maxPx) {
          maxPx = bbd
        }

        if (bbd < minPx) {
          minPx = bbd
        }
      }

      // A flat series is widened so the scale has a nonzero span, e.g. max and min both 3 become 2
      // to 4.
      if (maxPx == minPx) {
        maxPx += 1
        minPx += -1
      }
    } else {
      for (i in 0 until mDataList!!.size) {
        val data = mDataList!![i]
        val tcl = data.tcl

        if (tcl > maxPx) {
          maxPx = tcl
        }

        if (tcl < minPx) {
          minPx = tcl
        }
      }

      if (maxPx == minPx) {
        maxPx += 1
        minPx += -1
      }
    }
  }

  override fun getData(position: Int): FontData {
    val count = StringUtils.sizeOf(mDataList)
    // Converts a chart column back to a list index; columns before the first entry return an empty
    // FontData.
    val pointer = position - mStartIndex
    if (pointer < 0 || count == 0)
      return FontData()

    // Columns past the last entry clamp to it, e.g. 5 entries and pointer 8 read entry 4.
    val fixPointer = if (pointer > count - 1) count - 1 else pointer
    val data = mDataList!![fixPointer]

    val textList = ArrayList<String>(0)
    val colorList = ArrayList<Int>(0)

    if (StringUtils.equals(mKeyValue, "bbd")) {
      textList.add(" BBD:" + QuoteFormatUtils.formatTwoDecimalsFloat(data.bbd))
      colorList.add(ThemeColors.getInstance().whiteColor)
    } else {
      val tcl = data.tcl
      val tclText = "通吃率:" + QuoteFormatUtils.formatTwoDecimalsFloat(tcl)
      val strengthText = " 强度:" + QuoteFormatUtils.formatTwoDecimalsFloat(data.ddqd)
      // In tcl mode BBD is shown as an integer with the 手 unit, while in bbd mode it has two
      // decimals.
      val bbdText = " BBD:" + QuoteFormatUtils.formatInteger(data.bbd.toDouble()) + "手"

      textList.add(tclText)
      textList.add(strengthText)
      textList.add(bbdText)

      // colorList stays parallel to textList: the tcl text follows the sign of tcl, strength is
      // always purple and BBD is white.
      if (tcl >= 0) {
        colorList.add(ThemeColors.getInstance().purpleColor)
        colorList.add(ThemeColors.getInstance().purpleColor)
      } else {
        colorList.add(ThemeColors.getInstance().whiteColor)
        colorList.add(ThemeColors.getInstance().purpleColor)
      }
      colorList.add(ThemeColors.getInstance().whiteColor)
    }

    return FontData(textList, colorList)
  }


}
