/*
 * Draws the traded-volume bars and the tooltip text for a chart with one point per minute.
 * initCaluData supplies the records, the field reader and the lot size. caluMaxMin then scales the
 * y axis from zero up to the tallest bar, caluData turns each record into a bar top and a colour,
 * and onDraw paints them with a max-value label. When isMinus is set, each record holds a running
 * total, so the per-minute value is the difference from the previous record, and that difference
 * starts over at or before 0925. getData builds the "量 / 额" text for one position, using the same
 * subtraction.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.telberix.stock.MyApplication
import com.telberix.stock.config.ThemeColors as ColorData
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.torvalio.lib.util.NumberFormatUtils
import com.telberix.module_base.util.PaintUtil
import com.tools.util.project.StockFieldUtils as StockTypeUtil

/**
 * 默认为天的，在分时需要减去 0925的值
 * 成交额
 */
class BusinessRateAmountDraw(isMinus : Boolean) : BaseDraw2() {
    init {
        lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT
    }
    /**
     * Records in chart order, one per position; caluData and caluMaxMin need a non-empty list set
     * through initCaluData first.
     */
    var mDataList : List<JsonArray>? = null
    var mFieldsUtil : BaseFieldsUtil? = null

    /**
     * True when business_amount and business_balance are running totals that must be differenced
     * to get each minute's value.
     */
    var isMinus = isMinus
    /**
     * Divisor that turns business_amount into lots for both the bars and the axis maximum.
     */
    var share_per_hand : Long = 100
    /**
     * Bar tops: x is the position's line, y is the chart y of the per-minute lot count, kept
     * index-aligned with mDrawColorList.
     */
    var mDrawBusinessList : ArrayList<PointF> = ArrayList(0)
    var mDrawColorList : ArrayList<Int> = ArrayList(0)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if(StringUtils.sizeOf(mDrawBusinessList) == 0)
            return
        val paint = Paint()
        paint.strokeWidth = DEFAULT_BORDER_WIDTH
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL
        // Each bar is 3/4 of perPointWidth wide, centred on its x, and runs from its top down to
        // yLocation.
        val size = mDrawBusinessList.size - 1
        for (i in 0..size) {
            paint.color = mDrawColorList[i]
            canvas!!.drawRect(mDrawBusinessList[i].x - perPointWidth*3f/8f,
                    mDrawBusinessList[i].y,
                    mDrawBusinessList[i].x + perPointWidth*3f/8f,
                    yLocation,
                    paint)
        }
        // Overwrites the textSize field with 9sp, so later draws use this size too.
        textSize = DisplayUtils.sp2px(MyApplication.getContext(), 9f).toFloat()
        paint.textSize = textSize
        paint.color = ColorData.getInstance().blueColor
        // The max label sits at the top-right corner, inset 2dp from both edges.
        val rect = PaintUtil.getFontRect(NumberFormatUtils.formatFloatAmount(maxPx), paint)

        canvas!!.drawText(NumberFormatUtils.formatFloatAmount(maxPx),
                mWidth - rect.width() - DisplayUtils.dipToPxNoContext(2F),
                0f + rect.height() + DisplayUtils.dipToPxNoContext(2F),
                paint)

    }

    override fun caluData() {
        // 得出drawlist
        mDrawBusinessList.clear()
        mDrawColorList.clear()

        var beforeIndexValue : Float = 0f
        var beforeValue : Long = 0

        // Throws if mDataList is empty.
        val firstValue = mDataList!![0]
        val beforeTime = mFieldsUtil!!.getTime(firstValue)

        var newVolume : Long
        var time : String
        var newValue : Float

        val size = mDataList!!.size
        for (k in 0..size -1) {
            val get = mDataList!![k]
            time = mFieldsUtil!!.getTime(get)
            newVolume = mFieldsUtil!!.getLong(get, "business_amount")/share_per_hand
            newValue = mFieldsUtil!!.getFloat(get, "weighted_px_change_rate")

            // Comparing four-digit HHmm strings as text keeps time order, so every record up to
            // 0925 starts with no previous total to subtract.
            if (time.compareTo("0925") <= 0) beforeValue = 0
            // Without isMinus each record is drawn as it stands.
            if (isMinus.not()) beforeValue = 0

            if(time.compareTo("0925") < 0){
                mDrawColorList.add(ColorData.getInstance().whiteColor)
            }else if(time == "0925"){
                mDrawColorList.add(ColorData.getInstance().redColor)
                // 0925 sets the baseline rate that the first later bar is compared against.
                beforeIndexValue = newValue
            }else {
                // A bar is red when the weighted rate held or rose since the previous record,
                // otherwise green. For example, 0.8 then 0.5 gives green.
                if(newValue >= beforeIndexValue){
                    mDrawColorList.add(ColorData.getInstance().redColor)
                }else {
                    mDrawColorList.add(ColorData.getInstance().greenColor)
                }
                beforeIndexValue = newValue
            }
            val lineIndex = getPositionLine(k)
            // With isMinus, 0930 = 5000 and 0931 = 8000 at a lot size of 100 give bars of 50 and
            // 80 − 50 = 30.
            mDrawBusinessList.add(PointF(lineIndex, getChartY(newVolume - beforeValue)))
            beforeValue = newVolume
        }
    }

    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil, sharePerHand: Float){
        this.mDataList = dataList
        this.mFieldsUtil = fieldsUtil
        // The fractional part is dropped, so 100.0 becomes 100.
        this.share_per_hand = sharePerHand.toLong()
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        if(StringUtils.sizeOf(mDataList) == 0)return
        // The axis always starts at zero. maxPx is only ever raised, from the value the base class
        // leaves it at.
        minPx = 0f

        var beforeValue : Long = 0
        val firstValue = mDataList!![0]
        val beforeTime = mFieldsUtil!!.getTime(firstValue)

        var newVolume : Long
        var time : String

        mDataList!!.forEach {
            time = mFieldsUtil!!.getTime(it)
            newVolume = mFieldsUtil!!.getLong(it, "business_amount")/share_per_hand

            if (time.compareTo("0925") <= 0) beforeValue = 0
            if (isMinus.not()) beforeValue = 0

            // Uses the same per-minute rule as caluData, so the tallest bar reaches maxPx.
            if (newVolume - beforeValue >= maxPx) maxPx = (newVolume - beforeValue).toFloat()
            beforeValue = newVolume

        }

    }


    override fun getData(position: Int): FontData {
        val size = StringUtils.sizeOf(mDataList)
        if(size == 0)return FontData()

        // Positions out of range are clamped to the first or last record.
        var localPosition = position
        if(localPosition > (size - 1)){
            localPosition = size - 1
        }
        if(localPosition < 0){
            localPosition = 0
        }

        val data = mDataList!![localPosition]
        val currentTime = mFieldsUtil!!.getTime(data)

        // "0925" parses to 925, so the checks below follow the same 0925 reset as the bars.
        val time = Integer.parseInt(currentTime)

        val current_business_amount = mFieldsUtil!!.getLong(data, "business_amount")
        val current_business_balance = mFieldsUtil!!.getLong(data, "business_balance")

        var current : String
        var all : String

        if(time > 925){
            var minus_business_amount = 0L
            if(localPosition - 1 >= 0){
                minus_business_amount = mFieldsUtil!!.getLong(mDataList!![localPosition - 1], "business_amount")
            }

            if(isMinus.not()) minus_business_amount = 0

            // Volume is shown in lots as a decimal. For example, (8000 − 5000) / 100.0 = 30.
            current = StockTypeUtil.formatDecimal((current_business_amount - minus_business_amount)/ share_per_hand.toDouble())

        }else {
            current = StockTypeUtil.formatDecimal(current_business_amount / share_per_hand.toDouble())
        }


        if(time > 925){
            var near_business_balance = 0L
            if(localPosition - 1 >= 0){
                near_business_balance = mFieldsUtil!!.getLong(mDataList!![localPosition - 1], "business_balance")
            }

            if(isMinus.not()) near_business_balance = 0
            // The amount is the raw business_balance, or its change since the previous record when
            // isMinus is set, and is not divided by the lot size.
            all = StockTypeUtil.formatLong(current_business_balance - near_business_balance)
        }else {

            all = StockTypeUtil.formatLong(current_business_balance)
        }

        val s = "量 : $current 额 : $all"
        val data1 = FontData()
        data1.stringList.add(s)
        data1.colorList.add(ColorData.getInstance().defaultColor)
        return data1
    }


}
