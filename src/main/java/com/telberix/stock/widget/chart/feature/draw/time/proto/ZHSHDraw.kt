/*
 * Plots four series of an indicator as colored polylines and supplies the per-slot text readout
 * for the same data. Records arrive through initCaluData. caluMaxMin widens the inherited
 * maxPx/minPx range to cover all four series. caluData turns each record into screen points,
 * shifted by mStartIndex, and sets one color per series. onDraw only reads the point and color
 * lists, so it shows whatever the last caluData call produced.
 */
package com.telberix.stock.widget.chart.feature.draw.time.proto

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.config.ThemeColors as ColorData
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.module.chart.time.ZhshData
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils

class ZHSHDraw :BaseDraw2(){
    /**
     * Screen points for the first series, one per record, rebuilt from scratch by each caluData
     * call; the other three point lists work the same way.
     */
    var mZH1DrawList=ArrayList<PointF>(0)
    var mZH2DrawList=ArrayList<PointF>(0)
    var mZH3DrawList=ArrayList<PointF>(0)
    var mZH4DrawList=ArrayList<PointF>(0)
    /**
     * Color list for the first series, which caluData fills with one entry (green) no matter how
     * many points there are.
     */
    var mZH1DrawClorList=ArrayList<Int>(0)
    var mZH2DrawClorList=ArrayList<Int>(0)
    var mZH3DrawClorList=ArrayList<Int>(0)
    var mZH4DrawClorList=ArrayList<Int>(0)
    var mDataList:List<ZhshData>?=null
    /**
     * Slot offset added to every record's x position: 0 normally, 11 when call auction slots come
     * before the data; getData subtracts it to map back.
     */
    var mStartIndex:Int=0
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if(com.torvalio.lib.util.StringUtils.sizeOf(mDataList)==0){
            return
        }
        // A stroked paint draws the point lists as lines rather than filled shapes.
        val paint=Paint()
        paint.strokeWidth=DEFAULT_BORDER_WIDTH
        paint.style=Paint.Style.STROKE
        paint.textSize=textSize
        paint.isAntiAlias=true
        drawLine(mZH1DrawList,mZH1DrawClorList,paint,canvas)
        drawLine(mZH2DrawList,mZH2DrawClorList,paint,canvas)
        drawLine(mZH3DrawList,mZH3DrawClorList,paint,canvas)
        drawLine(mZH4DrawList,mZH4DrawClorList,paint,canvas)
    }

    override fun caluData() {
        mZH1DrawList.clear()
        mZH2DrawList.clear()
        mZH3DrawList.clear()
        mZH4DrawList.clear()

        mZH1DrawClorList.clear()
        mZH2DrawClorList.clear()
        mZH3DrawClorList.clear()
        mZH4DrawClorList.clear()

        // The offset is reset before the empty-data return, so empty input still leaves a clean
        // state.
        mStartIndex=0
        // leave room for the call auction points
        if(isCallAuction)
            mStartIndex=11

        // The lists are already cleared at this point, so empty data leaves them empty and onDraw
        // draws nothing.
        if(com.torvalio.lib.util.StringUtils.sizeOf(mDataList)==0){
            return
        }
        mDataList!!.forEachIndexed { index, it->
            val zh1=it.zh1
            val zh2=it.zh2
            val zh3=it.zh3
            val zh4=it.zh4

            // Example: with call auction on, record 0 is drawn at slot 11.
            val px=getPositionLine((index+mStartIndex))
            mZH1DrawList.add(PointF(px,getChartY(zh1)))
            mZH2DrawList.add(PointF(px,getChartY(zh2)))
            mZH3DrawList.add(PointF(px,getChartY(zh3)))
            mZH4DrawList.add(PointF(px,getChartY(zh4)))
        }
        mZH1DrawClorList.add(ColorData.getInstance().greenColor)
        mZH2DrawClorList.add(ColorData.getInstance().yellowColor)
        mZH3DrawClorList.add(ColorData.getInstance().redColor)
        mZH4DrawClorList.add(ColorData.getInstance().blueColor)

    }

    fun initCaluData(bl:List<ZhshData>?){
        mDataList=bl
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        if(StringUtils.sizeOf(mDataList)==0){
            return
        }
        mDataList!!.forEachIndexed { index, it->
            val zh1=it.zh1
            val zh2=it.zh2
            val zh3=it.zh3
            val zh4=it.zh4

            // The comparisons start from the range set by super.caluMaxMin, so this loop can only
            // widen that range.
            if(zh1>=maxPx){
                maxPx=zh1
            }
            if(zh2>=maxPx){
                maxPx=zh2
            }
            if(zh3>=maxPx){
                maxPx=zh3
            }
            if(zh4>=maxPx){
                maxPx=zh4
            }

            if(zh1<=minPx){
                minPx=zh1
            }
            if(zh2<=minPx){
                minPx=zh2
            }
            if(zh3<=minPx){
                minPx=zh3
            }
            if(zh4<=minPx){
                minPx=zh4
            }

        }

        // A flat range gets padding, e.g. all values 5 gives max 6 and min 4, so the scale is
        // never zero-height.
        if(maxPx==minPx){
            maxPx=maxPx+1f
            minPx=minPx+(-1f)
        }
    }

    override fun getData(index: Int): FontData {
        val dataSize=StringUtils.sizeOf(mDataList)
        // Example: with the offset at 11, slot 11 maps to record 0, and slot 5 maps to -6, which
        // returns an empty FontData.
        var selectIndex = index - mStartIndex
        if(selectIndex < 0 ||dataSize==0){
            return  FontData()
        }
        // Slots past the last record show the last record's values.
        if(selectIndex > dataSize - 1){
            selectIndex = dataSize - 1
        }
        val entry=mDataList!![selectIndex]
        val zh1=entry.zh1
        val zh2=entry.zh2
        val zh3=entry.zh3
        val zh4=entry.zh4
        val zh=entry.zh
        val data=FontData()

        // The first four labels use the plotted series colors in the same order; the fifth value,
        // zh, is only shown here, in white, and is never drawn.
        data.stringList.add(" 纵1: "+NumberFormatUtils.formatFloatTwoDecimals(zh1))
        data.stringList.add(" 纵2: "+NumberFormatUtils.formatFloatTwoDecimals(zh2))
        data.stringList.add(" 纵3: "+NumberFormatUtils.formatFloatTwoDecimals(zh3))
        data.stringList.add(" 纵4: "+NumberFormatUtils.formatFloatTwoDecimals(zh4))
        data.stringList.add(" 积分: "+NumberFormatUtils.formatFloatTwoDecimals(zh))

        data.colorList.add(ColorData.getInstance().greenColor)
        data.colorList.add(ColorData.getInstance().yellowColor)
        data.colorList.add(ColorData.getInstance().redColor)
        data.colorList.add(ColorData.getInstance().blueColor)
        data.colorList.add(ColorData.getInstance().whiteColor)

        return data
    }
}
