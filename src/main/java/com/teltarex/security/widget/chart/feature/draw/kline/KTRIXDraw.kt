/*
 * Plots a TRIX indicator and its moving average as two lines on a K-line chart and supplies their
 * legend text. A data list is stored through initCaluData or setTrixDataList. caluMaxMin widens
 * the inherited maxPx/minPx range to cover both series, and caluData maps each entry to one point
 * per series. onDraw strokes the TRIX points in white and the TRIXMA points in yellow. getData
 * returns both values, formatted to two decimals, for one position.
 */
package com.teltarex.security.widget.chart.feature.draw.kline

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.indicator.TrixData as KTRIX
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class KTRIXDraw : BaseDraw2(){


    /**
     * Stays null until set. caluData, caluMaxMin and getData all dereference it with !!, so each
     * of them throws if it is called before a list is stored.
     */
    private var trixDataList : List<KTRIX>?= null
    private var trixPoints = ArrayList<PointF>(0)
    private var trixMaPoints = ArrayList<PointF>(0)

    private var mDrawColorList: ArrayList<Int> = ArrayList<Int>(0)
    init {
        lineDataType = LineEnum.LineDataType.K_TRIX
        isKLine = true
    }

    fun getTrixDataList(): List<KTRIX>?{
        return trixDataList
    }

    fun setTrixDataList(trixDataList: List<KTRIX>?){
        this.trixDataList = trixDataList
    }

    fun setTrixPoints(trixPoints:ArrayList<PointF>){
        this.trixPoints = trixPoints
    }

    fun getTrixPoints():ArrayList<PointF>{
        return trixPoints
    }

    fun setTrixMaPoints(trixMaPoints:ArrayList<PointF>){
        this.trixMaPoints = trixMaPoints
    }

    fun getTrixMaPoints():ArrayList<PointF>{
        return trixMaPoints
    }

    fun getMDrawColorList(): ArrayList<Int> {
        return mDrawColorList
    }

    fun setMDrawColorList(mDrawColorList:ArrayList<Int>){
        this.mDrawColorList = mDrawColorList
    }



    override fun onDraw(canvas: Canvas?) {
        if (null == canvas) {
            return
        }
        val paint = Paint()
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL

        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        // An empty point list skips drawing, so nothing appears until caluData has filled it.
        if(StringUtils.sizeOf(trixPoints) != 0) {
            val colorData = ColorData.getInstance()
            colorData.whiteColor.also { paint.color = it }
            drawLine(trixPoints, paint, canvas)
        }

        if(StringUtils.sizeOf(trixMaPoints) != 0) {
            val colorData = ColorData.getInstance()
            colorData.yellowColor.also { paint.color = it }
            drawLine(trixMaPoints, paint, canvas)
        }
    }

    override fun caluData() {
        // Clearing first keeps each point list the same length as the data list, instead of adding
        // to it on every recalculation.
        trixPoints.clear()
        trixMaPoints.clear()
        mDrawColorList.clear()

        // Both points for index i share the same x from getPositionLine(i), which keeps the two
        // lines aligned bar by bar.
        for(i in 0 until trixDataList!!.size){
            val trixData = trixDataList!!.get(i)
            val px = getPositionLine(i)
            trixPoints.add(PointF(px,getChartY(trixData.trix)))

            trixMaPoints.add(PointF(px,getChartY(trixData.trixMa)))

        }
    }

    override fun caluMaxMin() {
        // Starts from the base class range, then widens it so both values fit. For example, a
        // range of -1..1 with trix 1.5 and trixMa -2 becomes -2..1.5.
        super.caluMaxMin()
        for(i in 0 until trixDataList!!.size){
            val trixData = trixDataList!!.get(i)
            val trix = trixData.trix
            val trixMa = trixData.trixMa

            if(trix > maxPx){
                maxPx = trix
            }
            if(trix < minPx){
                minPx = trix
            }

            if(trixMa > maxPx){
                maxPx = trixMa
            }
            if(trixMa < minPx){
                minPx = trixMa
            }

        }
    }



    override fun getData(position: Int): FontData {
        var pos = position
        var count = StringUtils.sizeOf(trixDataList!!)

        // An empty list gives an empty FontData rather than an index error.
        if (count == 0) {
            return FontData()
        }

        // clamp the position into the valid index range
        count = count - 1
        // With 10 entries, position 12 reads index 9 and position -3 reads index 0.
        if(pos > count){
            pos = count
        }

        if(pos < 0){
            pos = 0
        }

        val trixData = trixDataList!!.get(pos)

        val trix = "TRIX : " + NumberFormatUtils.formatFloatTwoDecimals(trixData.trix)
        val trixMa = " TRIXMA : " + NumberFormatUtils.formatFloatTwoDecimals(trixData.trixMa)


        val fontData = FontData()
        // Texts and colors are parallel lists: entry 0 is TRIX in white and entry 1 is TRIXMA in
        // yellow, matching the line colors used in onDraw.
        fontData.stringList.add(trix)
        fontData.stringList.add(trixMa)


        val colorData = ColorData.getInstance()
        fontData.colorList.add(colorData.whiteColor)

        val colorData1 = ColorData.getInstance()
        fontData.colorList.add(colorData1.yellowColor)


        return fontData
    }

    /**
     * Only stores the list. The points and the range are not recomputed until caluMaxMin and
     * caluData run.
     */
    fun initCaluData(dataList: List<KTRIX>) {
        trixDataList = dataList
    }


}
