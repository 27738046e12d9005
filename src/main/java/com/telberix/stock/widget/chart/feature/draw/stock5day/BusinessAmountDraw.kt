/*
 * Draws five days of intraday volume as bars. initCaluData joins each day's rows, in ascending key
 * order, into mDataList. caluMaxMin and caluData both turn each row into a delta (its
 * business_amount minus the previous row's), resetting after any row whose time contains "1500".
 * caluData stores one bar top and color per row, and onDraw fills them. getData builds the label
 * for a touched index, shifting positions by 242 slots for each day absent from mPreCloseMap.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.table.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.StockFormatUtils

class BusinessAmountDraw : BaseDraw2(){
    var mFieldsUtil: BaseFieldsUtil?= null
    var mTrendListMap = HashMap<Int, MutableList<JsonArray>>()
    var mDataList = mutableListOf<JsonArray>()
    var mPreCloseMap = HashMap<Int,Float>()
    /**
     * Divisor that turns business_amount into hands; initCaluData overwrites it.
     */
    var share_per_hand = 100f
    /**
     * Parallel to mDrawColorList: each index holds one bar's top point and its fill color.
     */
    var mDrawBusinessList = ArrayList<PointF>(0)
    var mDrawColorList = ArrayList<Int>(0)

    init {
        lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (StringUtils.sizeOf(mDrawBusinessList) == 0) return
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        for(i in 0 until mDrawBusinessList.size ){
            paint.color = mDrawColorList[i]
            // Each bar is 3/4 of perPointWidth wide, centred on x, and runs from the volume's y
            // down to yLocation.
            canvas!!.drawRect(mDrawBusinessList[i].x - perPointWidth *3 /8,mDrawBusinessList[i].y,mDrawBusinessList[i].x + perPointWidth * 3 /8,yLocation,paint)
        }


    }

    override fun caluData() {
        mDrawBusinessList.clear()
        mDrawColorList.clear()
        var i = 0
        // With three days in mPreCloseMap, i = 2 * 242 = 484, so the first row lands at slot 484
        // and two empty days remain on the left.
        val timePreCloseCount = 5 - mPreCloseMap.size
        i = timePreCloseCount * 242
        var prePrice = 0f
        var preBuz = 0L
        for (item in mDataList.indices) {
            val data = mDataList[item]
            val time = mFieldsUtil!!.getString(data, "time")
            val business_amount =   mFieldsUtil!!.getLong(data, "business_amount") / share_per_hand
            val lastPrice = mFieldsUtil!!.getFloat(data, "last_px")
            // prePrice starts at 0, so the first row is red unless its price is negative.
            if (lastPrice >= prePrice) {
                mDrawColorList.add(ColorData.getInstance().redColor)
            }
            else {
                mDrawColorList.add(ColorData.getInstance().greenColor)
            }
            prePrice = lastPrice
            val x  = getPositionLine(item+i)
            // After dividing, business_amount is a Float, but preBuz keeps it truncated to Long;
            // 1234 shares / 100 gives 12.34 while 12 is stored.
            mDrawBusinessList.add(PointF(x, getChartY(business_amount - preBuz )))
            preBuz = business_amount.toLong()
            // Zeroing after the close row makes the next day's first bar its full amount rather
            // than a difference across days.
            if(time.contains("1500")){
                preBuz = 0
            }
        }
    }



    fun initCaluData(
        trendListMap: HashMap<Int, MutableList<JsonArray>>,
        fieldsUtil: BaseFieldsUtil,
        preCloseMap: java.util.HashMap<Int,Float>,
        share_per_hand: Float
    ) {
        this.mTrendListMap = trendListMap
        this.mFieldsUtil = fieldsUtil
        this.share_per_hand = share_per_hand
        this.mPreCloseMap = preCloseMap
        // The !! throws if a preclose key has no trend list.
        val keys = mPreCloseMap.keys.sorted()
        mDataList = mutableListOf()
        keys.forEach {
            mDataList.addAll(mTrendListMap[it]!!)
        }
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // Bars rise from a zero baseline, so minPx is pinned at 0.
        minPx = 0f
        var preBuz = 0L
        for (item in mDataList.indices) {
            val data = mDataList[item]
            val time = mFieldsUtil!!.getString(data, "time")
            val business_amount =   mFieldsUtil!!.getLong(data, "business_amount") / share_per_hand
            // maxPx is only raised from whatever super.caluMaxMin left in it.
            if(business_amount - preBuz >= maxPx){
                maxPx = business_amount - preBuz
            }
            preBuz = business_amount.toLong()
            if(time.contains("1500")){
                preBuz = 0
            }
        }
    }

    override fun getData(index: Int): FontData {
        //返回分时文字段落
        val totalSize = StringUtils.sizeOf(mDataList)
        if(totalSize == 0)return FontData()
        val timePreCloseCount = 5 - mPreCloseMap.size
        val i = timePreCloseCount * 242
        // Index 500 with i = 484 gives item 16, which is then clamped into 0..totalSize-1.
        var item = index - i
        if(item > totalSize - 1) item = totalSize - 1
        if(item < 0) item = 0
        var preBuz = 0L
        var preBuy = 0L
        if (item != 0) {
            val data = mDataList[item - 1]
            val time = mFieldsUtil!!.getString(data, "time")
            // Unlike caluData, raw shares and balances are subtracted first and divided
            // afterwards, so no truncation occurs here.
            if(!time.contains("1500")){
                preBuz =  mFieldsUtil!!.getLong(data, "business_amount")
                preBuy =  mFieldsUtil!!.getLong(data, "business_balance")
            }
        }
        val data = mDataList[item]
        val business_amount =   mFieldsUtil!!.getLong(data, "business_amount")
        val business_balance =  mFieldsUtil!!.getLong(data, "business_balance")

        val shouStr = StockFormatUtils.formatFloatValue( (business_amount - preBuz )/share_per_hand ) +"手"
          val buyStr = "量 : $shouStr 额 : "+
                  StockFormatUtils.formatLongValue(  business_balance - preBuy )
        val list = FontData()
        list.stringList.add(buyStr)
        list.colorList.add(ColorData.getInstance().defaultColor)
        return list
    }
}
