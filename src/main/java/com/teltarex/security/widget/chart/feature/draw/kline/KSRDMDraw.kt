/*
 * Draws the SRDM indicator as a white SRDM line and a yellow ASRDM line from a list of SrdmData
 * rows. A value of -100f marks a missing value: it adds no point, does not affect the max/min
 * range, and appears as "- -" in the legend. initCaluData supplies the rows, caluMaxMin widens
 * maxPx/minPx, caluData maps each row to an x from getPositionLine and a y from getChartY, onDraw
 * paints any non-empty line, and getData builds the legend for one row.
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
import com.module.chart.indicator.SrdmData as KSRDM
import com.torvalio.lib.util.StringUtils

class KSRDMDraw : BaseDraw2() {

    /**
     * Because missing values are skipped, a point's list index can differ from its row index; the
     * x stored in each PointF keeps the row position.
     */
    var mSRDMList: ArrayList<PointF> = ArrayList(0)
    var mASRDMList: ArrayList<PointF> = ArrayList(0)
    var mDrawColorList: ArrayList<Int> = ArrayList(0)

    /**
     * Must be set through initCaluData before caluMaxMin, caluData or getData run, because all
     * three use !!.
     */
    var mSRDMDataList: List<KSRDM>? = null

    init {
        lineDataType = LineEnum.LineDataType.K_SRDM
        isKLine = true
    }

    override fun onDraw(canvas: Canvas?) {

        canvas?.let {

            val paint = Paint()
            paint.textSize = textSize
            paint.isAntiAlias = true
            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL

            paint.strokeWidth = DEFAULT_BORDER_WIDTH

            // Each line is drawn only when it has points, so a series that is missing in every row
            // draws nothing.
            if (StringUtils.sizeOf(mSRDMList) != 0) {
                paint.color = ColorData.getInstance().whiteColor
                drawLine(mSRDMList, paint, canvas)
            }

            if (StringUtils.sizeOf(mASRDMList) != 0) {
                paint.color = ColorData.getInstance().yellowColor
                drawLine(mASRDMList, paint, canvas)
            }


        }
    }

    override fun caluData() {
        mSRDMList.clear()
        mASRDMList.clear()
        mDrawColorList.clear()

        for (i in 0..mSRDMDataList!!.lastIndex) {
            val mItemData: KSRDM = mSRDMDataList!![i]
            val x = getPositionLine(i)
            val srdmValue = mItemData.srdm  //0 SRDM值
            val asrdmValue = mItemData.asrdm //1 ASRDM值

            // If row 3 has srdm -100f, it adds no point, and mSRDMList then holds one fewer point
            // than there are rows.
            if (srdmValue != -100f) {
                mSRDMList.add(PointF(x, getChartY(mItemData.srdm)))
            }
            if (asrdmValue != -100f) {
                mASRDMList.add(PointF(x, getChartY(mItemData.asrdm)))
            }
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()

        for (index in 0..mSRDMDataList!!.lastIndex) {
            val mItemData = mSRDMDataList!![index]
            val srdmValue = mItemData.srdm  //0 SRDM值
            val asrdmValue = mItemData.asrdm //1 ASRDM值

            // Skipping the marker keeps -100 from pulling minPx down and squashing the real
            // values.
            if (srdmValue != -100f) {
                if (srdmValue > maxPx) {
                    maxPx = srdmValue
                }
                if (srdmValue < minPx) {
                    minPx = srdmValue
                }
            }

            if (asrdmValue != -100f) {
                if (asrdmValue > maxPx) {
                    maxPx = asrdmValue
                }
                if (asrdmValue < minPx) {
                    minPx = asrdmValue
                }
            }
        }
    }

    override fun getData(position_: Int): FontData {
        var position = position_

        // The position is clamped before the empty check; with an empty list, size - 1 is -1, the
        // position becomes -1 and then 0, and the check below returns an empty FontData.
        position = if (position > mSRDMDataList!!.size - 1) mSRDMDataList!!.size - 1 else position
        position = if (position < 0) 0 else position


        if (StringUtils.sizeOf(mSRDMDataList!!) == 0) {
            return FontData()
        }

        val data = mSRDMDataList!![position]
        // The first configured parameter of the K_SRDM indicator is shown inside the SRDM label.
        val formatStr = QuotationSettings.getIndicatorParams(LineEnum.LineDataType.K_SRDM)[0]
        val mDrawStr = "SRDM($formatStr) : - - "
        val mDrawStr0 =
                if (data.srdm != -100f)
                    "SRDM($formatStr) : ${QuoteFormatUtils.formatTwoDecimalsFloat(data.srdm)}"
                else mDrawStr
        // A missing ASRDM value is shown as "- -", in the same way as SRDM.
        val mDrawStr1 =
                if (data.asrdm != -100f)
                    "ASRDM : ${QuoteFormatUtils.formatTwoDecimalsFloat(data.asrdm)}"
                else "ASRDM : - -"

        val fontData = FontData()
        fontData.stringList.add(mDrawStr0)
        fontData.stringList.add(mDrawStr1)

        // The legend colours match the line colours used in onDraw, in the same order as the
        // strings.
        fontData.colorList.add(ColorData.getInstance().whiteColor)
        fontData.colorList.add(ColorData.getInstance().yellowColor)

        return fontData
    }

    /**
     * Only stores the reference; the point lists are rebuilt by the next caluData call.
     */
    fun initCaluData(dataList: List<KSRDM>) {
        this.mSRDMDataList = dataList
    }

}
