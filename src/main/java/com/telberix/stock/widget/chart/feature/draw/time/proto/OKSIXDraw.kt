/*
 * Plots three series from a list of OkSixData rows as polylines on a time chart, with a horizontal
 * reference line at value 100. initCaluData only stores the list; caluMaxMin scans all five
 * numeric fields of every row to set the maxPx/minPx range, caluData turns the first three fields
 * into screen points at each row's x slot, and onDraw strokes those cached points. getData maps a
 * touched x position back to a row and builds legend text for it. mStartIndex, set in caluData,
 * shifts every row eleven slots right during a call auction.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.OkSixData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class OKSIXDraw : BaseDraw2() {

    /**
     * Rows in time order; row i is drawn at slot mStartIndex + i. Replacing the list through
     * initCaluData does not refresh the cached points until caluData runs again.
     */
    var mDataList: List<OkSixData>? = null

    /**
     * Screen points cached by caluData, one per row; onDraw reads them without checking them
     * against mDataList, so they reflect the list as of the last caluData.
     */
    var oksix_ta1_DrawList: ArrayList<PointF>
    var oksix_ta2_DrawList: ArrayList<PointF>
    var oksix_ta3_DrawList: ArrayList<PointF>

    /**
     * After caluData each holds exactly one color: green, purple and yellow for the first, second
     * and third series, matching the legend colors in getData.
     */
    var oksix_ta1_DrawClorList: ArrayList<Int>
    var oksix_ta2_DrawClorList: ArrayList<Int>
    var oksix_ta3_DrawClorList: ArrayList<Int>

    var mTextPaint1: Paint
    var mEffectPaint: Paint

    /**
     * Slot offset of row 0, either 0 or 11; x placement in caluData and the reverse mapping in
     * getData both use it, so they stay in step.
     */
    var mStartIndex = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_OKSIX
        mEffectPaint = getEffectPaint()
        mEffectPaint.color = ColorData.getInstance().redColor
        mTextPaint1 = getTextPaint()
        mTextPaint1.color = ColorData.getInstance().redColor
        mTextPaint1.textSize = DisplayUtils.sp2px(context, 9f).toFloat()
        oksix_ta1_DrawList = ArrayList(0)
        oksix_ta2_DrawList = ArrayList(0)
        oksix_ta3_DrawList = ArrayList(0)
        oksix_ta1_DrawClorList = ArrayList(0)
        oksix_ta2_DrawClorList = ArrayList(0)
        oksix_ta3_DrawClorList = ArrayList(0)
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        // 中轴线
        canvas?.drawLine(getPositionLine(mStartIndex), getChartY(100.toFloat()), mWidth, getChartY(100.toFloat()), mEffectPaint)

        // The label is right-aligned so it ends exactly at the x where the reference line starts,
        // which is the first row's slot.
        if (canvas != null) {
            canvas.drawText("100", getPositionLine(mStartIndex) - mTextPaint1.measureText("100"), getChartY(100.toFloat()), mTextPaint1);
        }


        // A new stroke paint each frame carries width, style and anti-aliasing; the per-series
        // color lists are handed to drawLine alongside it.
        val barPaint3 = Paint()
        barPaint3.strokeWidth = DEFAULT_BORDER_WIDTH
        barPaint3.style = Paint.Style.STROKE
        barPaint3.textSize = textSize
        barPaint3.isAntiAlias = true
        drawLine(oksix_ta1_DrawList, oksix_ta1_DrawClorList, barPaint3, canvas)
        drawLine(oksix_ta2_DrawList, oksix_ta2_DrawClorList, barPaint3, canvas)
        drawLine(oksix_ta3_DrawList, oksix_ta3_DrawClorList, barPaint3, canvas)

    }


    override fun caluData() {
        oksix_ta1_DrawList.clear()
        oksix_ta2_DrawList.clear()
        oksix_ta3_DrawList.clear()
        oksix_ta1_DrawClorList.clear()
        oksix_ta2_DrawClorList.clear()
        oksix_ta3_DrawClorList.clear()
        // Reset before the empty check so an empty list still clears the offset; with call
        // auction, row 0 lands on slot 11.
        mStartIndex = 0
        if (isCallAuction) {
            mStartIndex = 11
        }
        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        var i = 0
        val size = mDataList?.size!!
        while (i < size) {
            val item = mDataList?.get(i)
            // A null field in any row throws here and aborts the pass, leaving the point lists
            // partly filled.
            val oksix_ta1: Float = item?.oksix_ta1!!
            val oksix_ta2: Float = item?.oksix_ta2!!
            val oksix_ta3: Float = item?.oksix_ta3!!
            val oksix_fine: Float = item?.oksix_fine!!
            val oksix_ph: Float = item?.oksix_ph!!
            val x = getPositionLine(mStartIndex + i)


            // Y comes from getChartY, so these points match only the range in effect now; a later
            // range change needs another caluData.
            oksix_ta1_DrawList.add(PointF(x, getChartY(oksix_ta1)))
            oksix_ta2_DrawList.add(PointF(x, getChartY(oksix_ta2)))
            oksix_ta3_DrawList.add(PointF(x, getChartY(oksix_ta3)))

            i++
        }

        oksix_ta1_DrawClorList.add(ColorData.getInstance().greenColor)
        oksix_ta2_DrawClorList.add(ColorData.getInstance().purpleColor)
        oksix_ta3_DrawClorList.add(ColorData.getInstance().yellowColor);
    }

    fun initCaluData(dataList: List<OkSixData>?) {
        mDataList = dataList
    }

    override fun caluMaxMin() {
        super.caluMaxMin()


        if (StringUtils.sizeOf(mDataList) == 0) {
            return
        }
        var i = 0
        val j = mDataList?.size!!
        while (i < j) {
            val oksix_ta1: Float = mDataList?.get(i)?.oksix_ta1!!
            val oksix_ta2: Float = mDataList?.get(i)?.oksix_ta2!!
            val oksix_ta3: Float = mDataList?.get(i)?.oksix_ta3!!
            val oksix_fine: Float = mDataList?.get(i)?.oksix_fine!!
            val oksix_ph: Float = mDataList?.get(i)?.oksix_ph!!

            // The range covers all five fields, including the two not drawn as lines, and extends
            // whatever max and min super.caluMaxMin left.
            if (oksix_ta1 >= maxPx) {
                maxPx = oksix_ta1
            }
            if (oksix_ta2 >= maxPx) {
                maxPx = oksix_ta2
            }
            if (oksix_ta3 >= maxPx) {
                maxPx = oksix_ta3
            }
            if (oksix_fine >= maxPx) {
                maxPx = oksix_fine
            }
            if (oksix_ph >= maxPx) {
                maxPx = oksix_ph
            }

            if (oksix_ta1 <= minPx) {
                minPx = oksix_ta1
            }
            if (oksix_ta2 <= minPx) {
                minPx = oksix_ta2
            }
            if (oksix_ta3 <= minPx) {
                minPx = oksix_ta3
            }
            if (oksix_fine <= minPx) {
                minPx = oksix_fine
            }
            if (oksix_ph <= minPx) {
                minPx = oksix_ph
            }
            i++
        }
        // A flat range would have zero height, so it is widened by 1 each way; for example, all
        // values 50 gives 49..51.
        if (maxPx == minPx) {
            maxPx = maxPx + 1
            minPx = minPx - 1
        }
        // Zero is kept in range when every value is positive: continuing the example, 49..51
        // becomes 0..51. A negative minimum is left unchanged.
        if (minPx > 0) {
            minPx = 0f
        }
    }

    override fun getData(position: Int): FontData {
        val len = StringUtils.sizeOf(mDataList)
        // Converts a chart slot to a row: with call auction, position 15 gives row 4; positions
        // before mStartIndex fall to the empty FontData below.
        var index = position - mStartIndex
        if (index >= 0 && len != 0) {
            // Positions past the last row clamp to it, so with 240 rows, position 300 shows row
            // 239.
            if (index > len - 1) {
                index = len - 1
            }
            // 读取单条数据
            val item = mDataList!![index]
            val oksix_ta1 = item.oksix_ta1
            val oksix_ta2 = item.oksix_ta2
            val oksix_ta3 = item.oksix_ta3
            val oksix_fine = item.oksix_fine
            val oksix_ph = item.oksix_ph


            val data = FontData()

            // Four values are listed and oksix_ph is not among them; each entry's color sits at
            // the same index in colorList, with oksix_fine sharing the third series' yellow.
            data?.stringList!!.add(" 中距1: " + NumberFormatUtils.formatFloatTwoDecimals(oksix_ta1));
            data?.stringList!!.add(" 中距2: " + NumberFormatUtils.formatFloatTwoDecimals(oksix_ta2));
            data?.stringList!!.add(" 中距3: " + NumberFormatUtils.formatFloatTwoDecimals(oksix_ta3));
            data?.stringList!!.add(" 中距4: " + NumberFormatUtils.formatFloatTwoDecimals(oksix_fine));

            data?.colorList!!.add(ColorData.getInstance().greenColor);
            data?.colorList!!.add(ColorData.getInstance().purpleColor);
            data?.colorList!!.add(ColorData.getInstance().yellowColor);
            data?.colorList!!.add(ColorData.getInstance().yellowColor);
            return data
        } else {
            // Returned for an empty list or a position before the first row, so callers get no
            // legend lines.
            return FontData()
        }

    }

}
