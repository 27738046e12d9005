/*
 * Draws a five-day quant panel for HK time-sharing charts, gated by Level-2 permission: each day's
 * QuantData list, keyed by an integer, becomes bars laid out in 363-slot blocks under four
 * horizontal guide lines. Both maps come in through initCaluData or the public fields. caluMaxMin
 * widens a fixed 7 to -6 value range to cover every DMA3 and DMA4 value, and caluData turns the
 * data into screen points and colors kept in three maps that share the same keys. onDraw paints
 * the guide lines and those cached points, while getData maps a chart position back to a day and
 * minute to build the pressure and support legend.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.alibaba.android.arouter.launcher.ARouter
import com.telberix.module_base.AppBridge
import com.teltarex.security.App
import com.teltarex.security.R
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseVipDraw
import com.module.chart.draw.FontData
import com.module.chart.time.QuantData
import com.module.common.IntentKeys
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils
import java.util.ArrayList
import java.util.Collections

/**
 * onDraw and getData both stop early when getPermitted is false; onDraw still runs super.onDraw
 * before that check.
 */
class HK5DayQuantDraw constructor(context: Context) : BaseVipDraw(context) {

    /**
     *  每日的量化数据，key 与 mPreCloseMap 的 key 对应
     */
    var mQuantListMap= HashMap<Int, List<QuantData>>()

    /**
     *  每日的昨收，key 从大到小排序后依次对应五日中由近到远的一天
     */
    var mPreCloseMap= HashMap<Int, Float>()

    /**
     *  每日 DMA3 对应的柱体坐标（红绿柱）
     */
    var mDraw1Map: HashMap<Int, ArrayList<PointF>>

    /**
     *  每日红绿柱体的颜色
     */
    var mColorMap: HashMap<Int, ArrayList<Int>>

    /**
     *  每日 DMA4 对应的柱体坐标
     */
    var mDraw2Map: HashMap<Int, ArrayList<PointF>>

    /**
     * Marks this drawer as the TIME_QUANT line type and sets the VIP badge image and label fields.
     */
    init {
        lineDataType = LineEnum.LineDataType.TIME_QUANT
        imageVip =R.drawable.lm_icon_level2_toptime
        textVip = "分时之巅"
        mDraw1Map = HashMap()
        mColorMap = HashMap()
        mDraw2Map = HashMap()
        this.context = context
    }

    override fun getPermitted(): Boolean {
       return AppBridge.hasLevel2Permission()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!getPermitted()) {
            return
        }
        // A fresh Paint each frame; its color is reassigned before each guide line.
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.style = Paint.Style.FILL
        paint.textSize = textSize
        paint.isAntiAlias = true

        // Guide lines sit at values 5, 1, -1 and -4; caluMaxMin keeps maxPx at least 7 and minPx
        // at most -6, so these values always fall inside the range.
        val y1 = getChartY(5F)
        val y2 = getChartY(1F)
        val y3 = getChartY(-1F)
        val y4 = getChartY(-4F)
        val startX = getPositionLine(0)
        //getMaxPoint()减去1,表示最后一个快
        val stopX = getPositionLine(maxPoint - 1)

        //-------------------绘制线----------------------
        paint.color =  ColorData.getInstance().getBlueColor()
        // canvas is asserted non-null here, so a null canvas throws once permission is granted.
        canvas!!.drawLine(startX, y1, stopX, y1, paint)
        
        paint.color = ColorData.getInstance().getYellowColor()
        canvas.drawLine(startX, y2, stopX, y2, paint)

        paint.color = ResourceUtils.getColor(App.getContext(),R.color.k_average_4)
        canvas.drawLine(startX, y3, stopX, y3, paint)

        paint.color = ColorData.getInstance().getGreenColor()
        canvas.drawLine(startX, y4, stopX, y4, paint)
        // The DMA4 loop below sets no color of its own, so every DMA4 bar uses this yellow.
        paint.color = ColorData.getInstance().getYellowColor()

        // 没有可画的数据
        if (mDraw1Map.size == 0) {
            return
        }

        //------------------绘制图形-----------------------
        //获取 0 位置值
        val yy = getChartY(0F)
        
        //绘制 DMA4 柱体
        for ((key, value) in mDraw2Map) {
            for (pointF in value) {
                // Each bar spans three eighths of perPointWidth on either side, three quarters of
                // a slot, leaving a gap between neighbours; with perPointWidth 8 it covers x - 3
                // to x + 3.
                val cx1 = pointF.x - perPointWidth * 3.0f / 8.0f
                val cx2 = pointF.x + perPointWidth * 3.0f / 8.0f
                drawRect(cx1, pointF.y, cx2, yy, paint, canvas)
            }
        }
        
        //绘制红绿部分
        for ((key, value) in mDraw1Map) {
            // caluData fills mColorMap with the same keys and list lengths as mDraw1Map, which is
            // what lets the non-null assertion and indexing below hold.
            val colorList = mColorMap[key]
            //颜色list与点的list长度一样
            val size = value.size
            for (i in 0 until size) {
                paint.color = colorList!![i]
                val cx1 = value[i].x - perPointWidth * 3.0f / 8.0f
                val cx2 = value[i].x + perPointWidth * 3.0f / 8.0f
                drawRect( cx1, value[i].y, cx2, yy, paint,canvas)
            }
        }
    }


    /**
     * Clears all three output maps first, so an empty mQuantListMap leaves nothing for onDraw;
     * keys of mPreCloseMap are then sorted high to low and the i-th key is placed in block 4 - i.
     */
    override fun caluData() {
        mDraw1Map.clear()
        mColorMap.clear()
        mDraw2Map.clear()
        
        val quantListMapSize = mQuantListMap.size
        //没有可计算的数据
        if (quantListMapSize == 0) {
            return
        }
        
        val preCloseSet = mPreCloseMap.keys
        val iterator = preCloseSet.toList()
        //升序排序
        Collections.sort(iterator)
        //反转为从大到小的顺序
        Collections.reverse(iterator)
        val size = iterator.size
        //遍历为从大到小的key
        for (i in 0 until size) {
            //为key
            val preClose = iterator[i]
            // A key with no quant list is skipped but still uses up its rank i, so the other days
            // keep their blocks and this block stays blank.
            if (!mQuantListMap.containsKey(preClose)) {
                continue
            }
            val timeStrList = mQuantListMap.get(preClose)

            //保存绘制红绿柱
            val list = ArrayList<PointF>()
            
            //DMA4 的点
            val draw2List = ArrayList<PointF>()
            //数据对应的颜色
            val colorList = ArrayList<Int>()

            //当日在五日分时中的起始索引
            val index = (4 - i) * 363
            //保存所有 (i) 日的数据
            val timeDataList = timeStrList
            
            // Example: i = 1 gives a start of 1089, so that day's j-th entry is drawn at x = 1089
            // + j.
            val timeSize = timeDataList!!.size
            for (j in 0 until timeSize) {
                val quantData = timeDataList[j]
                val redGreenValue = quantData.getDma4()
                val whiteValue = quantData.getDma3()

                //为每日红绿柱体颜色
                if (whiteValue >= 0) {
                    colorList.add(ColorData.getInstance().getRedColor())
                } else {
                    colorList.add(ColorData.getInstance().getGreenColor())
                }

                val x = index + j
                // Both points share the same x; only y differs, with DMA3 for the coloured bar and
                // DMA4 for the yellow one.
                list.add(PointF(getPositionLine(x), getChartY(whiteValue)))
                draw2List.add(PointF(getPositionLine(x), getChartY(redGreenValue)))
            }
            
            mDraw1Map.put(preClose, list)
            mColorMap.put(preClose, colorList)
            mDraw2Map.put(preClose, draw2List)
        }
    }

    /**
     * Stores the given map objects themselves, so later changes by the caller show through; the
     * cached points only change when caluData runs again.
     */
    fun initCaluData(quantListMap: HashMap<Int, List<QuantData>>, preCloseMap: HashMap<Int, Float>) {
        mQuantListMap = quantListMap
        mPreCloseMap = preCloseMap
    }

    /**
     * After the base computation, resets the range to 7 and -6, then widens it to the largest and
     * smallest DMA3 or DMA4 across all days; values 9.2 and -8.1 give 9.2 to -8.1, while values
     * inside 7 to -6 leave it unchanged.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        maxPx = 7f
        minPx = -6f
        if (mQuantListMap.size == 0) {
            return
        }
        for ((key, value1) in mQuantListMap) {
            for (quantData in value1) {
                val dma4 = quantData.getDma4()
                val dma3 = quantData.getDma3()
                if (dma4 > maxPx) {
                    maxPx = dma4
                }
                if (dma4 < minPx) {
                    minPx = dma4
                }
                if (dma3 > maxPx) {
                    maxPx = dma3
                }
                if (dma3 < minPx) {
                    minPx = dma3
                }
            }
        }
    }

    /**
     * 获取每日的数据
     */
    override fun getData(position: Int): FontData {
        if (!getPermitted()) {
            return FontData()
        }
        //排序
        val iterator = mPreCloseMap.keys.toList()
        Collections.sort(iterator)
        Collections.reverse(iterator)
        //没有可计算数据
        if (mPreCloseMap.size == 0) {
            return FontData()
        }

        // position / 363 gives the day block counted from the left, capped at 4, and 4 minus that
        // is the rank in the descending key list; position 1500 is block 4, rank 0, minute 1500 -
        // 1452 = 48.
        var index = position / 363
        if (index > 4) {
            index = 4
        }
        //key的索引
        index = 4 - index
        val preCloseSize = StringUtils.sizeOf(iterator)
        if (0 == preCloseSize) {
            return FontData()
        }
        //每日分时点的索引
        var timeIndex = position - (4 - index) * 363

        // With fewer days than blocks, a position in an empty older block falls back to the oldest
        // available day at minute 0; three keys and position 100 give rank 4, clamped to 2.
        if (index > preCloseSize - 1) {
            index = preCloseSize - 1
            timeIndex = 0
        }
        if (index < 0) {
            index = 0
        }
        var preClose = iterator[index]
        if (!mQuantListMap.containsKey(preClose)) {
            return FontData()
        }
        val timeList = mQuantListMap[preClose]
        var quantSize = StringUtils.sizeOf(timeList)
        // A negative minute, possible only from a negative position, is raised to 0.
        if (timeIndex < 0) {
            timeIndex = 0
        }
        if (timeIndex < 0 || quantSize == 0) {
            return FontData()
        }
        //限制可以获取数据的最大限制
        timeIndex = if ((--quantSize) < timeIndex) quantSize else timeIndex
        
        val quantData = timeList!!.get(timeIndex)
        val pressurePostion = quantData.getPressure()
        val bracePostion = quantData.getBrace()
        val enPressurePostion = quantData.getEnpress()
        val enBracePostion = quantData.getEnbrace()
        var data = FontData()
        
        // A zero level shows as "- -" instead of a number; other levels use two decimals.
        var pressureStr =
            if (pressurePostion == 0f) "- -" else NumberFormatUtils.formatFloatTwoDecimals(
                pressurePostion
            )
        var enPressureStr =
            if (enPressurePostion == 0f) "- -" else NumberFormatUtils.formatFloatTwoDecimals(
                enPressurePostion
            )
        var braceStr =
            if (bracePostion == 0f) "- -" else NumberFormatUtils.formatFloatTwoDecimals(
                bracePostion
            )
        var enBraceStr =
            if (enBracePostion == 0f) "- -" else NumberFormatUtils.formatFloatTwoDecimals(
                enBracePostion
            )
        val size1 = pressureStr.length
        val size2 = enPressureStr.length
        val size3 = braceStr.length
        val size4 = enBraceStr.length
        
        // Each label is padded by the length difference with its partner on the other row
        // (pressure with support, strong pressure with strong support), so only the shorter of
        // each pair gets spaces and the second column lines up; the "\n" starts the second row.
        data.stringList.add("分时压力位 $pressureStr${getSpaceData(size3-size1)}")
        data.stringList.add("   强压力位 $enPressureStr${getSpaceData(size4-size2)}")
        data.stringList.add("\n分时支撑位 $braceStr${getSpaceData(size1-size3)}")
        data.stringList.add("   强支撑位 $enBraceStr${getSpaceData(size2-size4)}")
        // Colors match the stringList entries one to one, in the same order.
        data.colorList.add(ColorData.getInstance().getYellowColor())
        data.colorList.add(ColorData.getInstance().getBlueColor())
        data.colorList.add(ResourceUtils.getColor(App.getContext(),R.color.k_average_4))
        data.colorList.add(ColorData.getInstance().getBlueColor())
        return data
    }

    /**
     * Opens the web content page through ARouter, passing a source value and a type as extras.
     */
    override fun onClickVipIcon() {
        ARouter.getInstance()
            .build("/web/content/activity")
            .withLong(IntentKeys.INTENT_WEB_FROM, 65544L)
            .withInt(IntentKeys.INTENT_TYPE, 6)
            .navigation()
    }



    /**
     * Returns an empty string for zero or negative counts; otherwise repeats the lm_space_value
     * string resource, read through App's context on each pass of the inclusive range.
     */
    fun getSpaceData(spaceNum:Int):String{
        if(spaceNum<=0)
            return ""
        var sb=StringBuilder()
        for(num in 0..spaceNum){
            sb.append(App.getContext().getString(R.string.lm_space_value))
        }
        return sb.toString()
    }
}
