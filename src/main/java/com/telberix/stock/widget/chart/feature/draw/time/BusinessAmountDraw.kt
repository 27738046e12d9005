/*
 * Draws the intraday volume bars and their labels from rows of quote data. initCaluData stores the
 * rows, the field reader and the shares-per-hand divisor; caluMaxMin and caluData then read them.
 * When isMinus is set, each row's business_amount is treated as a running total, so a bar is the
 * difference from the previous row; the running base restarts at 0 for every row up to 09:25.
 * caluData fills parallel point and color lists, onDraw turns each point into a rectangle down to
 * the zero line, and getData builds the text for one row.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import com.google.gson.JsonArray
import com.telberix.module_base.util.TextPaints
import com.telberix.stock.config.ThemeColors
import com.teltarex.security.utils.QuoteFormatUtils
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.ColorData
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.DateUtil
import com.tools.util.project.StockFieldUtils

//分时成交量柱状图
class BusinessAmountDraw : BaseDraw2 {
    var mDataList: List<JsonArray>? = null
    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * When true, each bar is the change from the previous row; when false, each bar is the row's
     * raw amount.
     */
    var isMinus: Boolean = true;
    /**
     * Divisor that turns shares into hands; Long division truncates, and a value of 0 makes
     * caluData and caluMaxMin throw ArithmeticException.
     */
    var share_per_hand: Long = 100L


    /**
     * Parallel to mDrawColorList: caluData adds exactly one point and one color per row, so index
     * i matches in both lists.
     */
    var mDrawBusinessList: ArrayList<PointF>;
    var mDrawColorList: ArrayList<Int>;

    constructor() : super() {
        lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
        mDrawBusinessList = ArrayList<PointF>(0);
        mDrawColorList = ArrayList<Int>(0);
    }

    constructor(isMinus: Boolean) : super() {
        lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
        mDrawBusinessList = ArrayList<PointF>(0);
        mDrawColorList = ArrayList<Int>(0);
        this.isMinus = isMinus
    }

    var isShowMaxAmount: Boolean = false;
    constructor(isMinus: Boolean,isShowMaxAmount:Boolean) : super() {
        lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
        mDrawBusinessList = ArrayList<PointF>(0);
        mDrawColorList = ArrayList<Int>(0);
        this.isMinus = isMinus
        this.isShowMaxAmount = isShowMaxAmount;
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // With no points there is nothing to draw, and the label is skipped as well.
        if (StringUtils.sizeOf(mDrawBusinessList) == 0) {
            return;
        }

        if(isShowMaxAmount){
            drwaText(canvas)
        }

        var paint = Paint();
        paint.setStrokeWidth(DEFAULT_BORDER_WIDTH);
        paint.textSize = textSize
        paint.isAntiAlias = true
        paint.strokeWidth = 0f;
        paint.style = Paint.Style.FILL;

        // The bars share one baseline at the chart position of volume 0, which is the bottom
        // because caluMaxMin sets minPx to 0.
        var bottomY = getChartY(0f);


        for (i in 0.until(mDrawBusinessList.size)) {
            paint.color = mDrawColorList[i];
            // The bar spans 3/8 of perPointWidth on each side of the point's x, for example 3 px
            // each side when perPointWidth is 8, which leaves gaps between neighbouring bars.
            var left: Float = mDrawBusinessList[i].x - perPointWidth * 3f / 8;
            var top: Float = mDrawBusinessList[i].y
            var right: Float = mDrawBusinessList[i].x + perPointWidth * 3f / 8;
            drawRect(left, top, right, bottomY, paint, canvas!!)
        }

    }


    /**
     * 绘制文字
     */
    private fun drwaText(canvas: Canvas?) {
        val paint = getTextPaint()
        paint.textSize = textSize
        paint.color = ColorData.getInstance().defaultColor
        val margin = DisplayUtils.dipToPxNoContext(3f)
        var text: String = QuoteFormatUtils.formatFloatLabel(maxPx) + "手"
        val rect: Rect = TextPaints.getFontRect(text, paint)
        // The label ends 3 dp left of the x for index maxPoint - 1 and sits 15 dp minus 3 dp above
        // the chart y of maxPx.
        canvas?.drawText(text, getPositionLine(maxPoint - 1)-rect.width() - (margin.toFloat()), (getChartY(maxPx) + margin) - DisplayUtils.dipToPxIntNoContext(15f),
            paint);
    }

    /**
     * Needs a non-empty mDataList and mFieldsUtil from initCaluData; an empty list fails at
     * get(0).
     */
    override fun caluData() {
        mDrawBusinessList.clear();
        mDrawColorList.clear();

        var first: JsonArray = mDataList!!.get(0);
        // The first row's date plus 0925, for example yyyyMMdd0930 gives yyyyMMdd0925; the times
        // are equal-width digit strings, so string comparison orders them by time.
        var maxTime = DateUtil.convertFormat(mFieldsUtil!!.getTime(first), "yyyyMMddHHmm", "yyyyMMdd") + "0925"

        //算涨跌用
        var lastPx = 0f;

        var lastValue = 0L;
        mDataList!!.forEachIndexed { index, jsonArray ->
            var time = mFieldsUtil!!.getTime(jsonArray)
            var value = mFieldsUtil!!.getLong(jsonArray, "business_amount") / share_per_hand;
            var last_px = mFieldsUtil!!.getFloat(jsonArray, "last_px");


            // Rows at or before 09:25 are drawn at full size, because the running base restarts at
            // 0 for them.
            if (time.compareTo(maxTime) <= 0) {
                lastValue = 0;

            }
            if (!isMinus) {
                lastValue = 0;
            }


            //之前的
            if (time.compareTo(maxTime) < 0) {
                mDrawColorList.add(ThemeColors.getInstance().getWhiteColor());
            }
            //09:25的
            else if (time == maxTime) {
                mDrawColorList.add(ThemeColors.getInstance().getRedColor())
                // The 09:25 price becomes the reference price, so the first later row is colored
                // by comparing against it.
                lastPx = last_px;
            }
            //之后的
            else {
                //涨
                if (last_px >= lastPx) {
                    // A price equal to the previous row counts as a rise; rows after 09:25 are
                    // compared with the row just before them.
                    mDrawColorList.add(ThemeColors.getInstance().getRedColor())
                }
                //跌
                else {
                    mDrawColorList.add(ThemeColors.getInstance().getGreenColor())
                }
                lastPx = last_px;//记录当前的
            }


            var x = getPositionLine(index);
            // Worked example: running totals 100000 then 120000 with 100 shares per hand give
            // values 1000 and 1200, so the second bar is 200 hands.
            var y = getChartY((value - lastValue).toFloat());
            var pointF = PointF(x, y);
            mDrawBusinessList.add(pointF);
            lastValue = value
        }

    }


    /**
     * f is truncated to a whole number of shares, so 100.9f becomes 100.
     */
    fun initCaluData(dataList: List<JsonArray>, fieldsUtil: BaseFieldsUtil, f: Float) {
        this.mDataList = dataList;
        this.mFieldsUtil = fieldsUtil;
        this.share_per_hand = f.toLong()
    }


    /**
     * Uses the same subtraction as caluData, so maxPx equals the tallest bar that caluData
     * produces.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        minPx = 0f;
        if (StringUtils.sizeOf(mDataList) == 0) {
            return;
        }

        var first: JsonArray = mDataList!!.get(0);
        var maxTime = DateUtil.convertFormat(mFieldsUtil!!.getTime(first), "yyyyMMddHHmm", "yyyyMMdd") + "0925"


        var lastValue = 0L;

        mDataList!!.forEachIndexed { index, jsonArray ->
            var time = mFieldsUtil!!.getTime(jsonArray)
            var value = mFieldsUtil!!.getLong(jsonArray, "business_amount") / share_per_hand;

            if (time.compareTo(maxTime) <= 0) {
                lastValue = 0;
            }
            if(!isMinus){
                lastValue =0;
            }

            // maxPx only grows here, from whatever value super.caluMaxMin left.
            if (value - lastValue >= this.maxPx) {
                this.maxPx = (value - lastValue).toFloat();
            }
            lastValue = value;
        }

    }


    override fun getData(whichIndex: Int): FontData {
        val fontData = FontData()

        var dataSizeOf = StringUtils.sizeOf(mDataList)
        if (dataSizeOf == 0) {
            return fontData
        }

        var whichIndex = whichIndex;

        // An out-of-range index is clamped to the first or last row instead of failing.
        if (whichIndex > dataSizeOf - 1) {
            whichIndex = dataSizeOf - 1;
        }
        if (whichIndex < 0) {
            whichIndex = 0;
        }

        val value = mDataList!![whichIndex]
        val Time = mFieldsUtil!!.getTime(value)

        // The HHmm string is parsed as an integer, so 0931 becomes 931 and is compared with 925.
        val time =
            Integer.parseInt(DateUtil.convertFormat(Time, "yyyyMMddHHmm", "HHmm"))


        val beforeBUSINESS_AMOUNT: String = if (time > 925) {
            val beforeLine =
                if (whichIndex - 1 >= 0) mFieldsUtil!!.getLong(
                    mDataList!![whichIndex - 1],
                    "business_amount"
                ) else 0L
            val lastValue = if (!isMinus) 0L else beforeLine
            val BUSINESS_AMOUNT: Long =
                mFieldsUtil!!.getLong(value, "business_amount")
            // Uses double division, so 150 shares with 100 per hand shows 1.5 here, while the bar
            // uses Long division and shows 1.
            StockFieldUtils.formatDecimal((BUSINESS_AMOUNT - lastValue).toDouble() / share_per_hand) + "手"
        } else {
            val BUSINESS_AMOUNT: Long =
                mFieldsUtil!!.getLong(value, "business_amount")
            StockFieldUtils.formatDecimal(BUSINESS_AMOUNT.toDouble() / share_per_hand) + "手"
        }


        val beforeBUSINESS_BALANCE: String = if (time > 925) {
            val beforeLine =
                if (whichIndex - 1 >= 0) mFieldsUtil!!.getLong(
                    mDataList!![whichIndex - 1],
                    "business_balance"
                ) else 0L

            val BUSINESS_BALANCE: Long =
                mFieldsUtil!!.getLong(value, "business_balance")
            // The amount for the row is always the difference from the previous row, whatever
            // isMinus is set to.
            StockFieldUtils.formatLong((BUSINESS_BALANCE - beforeLine))
        } else {
            val BUSINESS_BALANCE: Long =
                mFieldsUtil!!.getLong(value, "business_balance")
            StockFieldUtils.formatLong(BUSINESS_BALANCE)
        }

        var toString = "量"

        var toString1 = "额"

        val toString2 = " : "

        // Builds one line of the form 量 : amount 手 额 : balance, shown in the default theme color.
        val content = toString + toString2 + beforeBUSINESS_AMOUNT + " " + toString1 + toString2 + beforeBUSINESS_BALANCE

        fontData.stringList.add(content)
        fontData.colorList.add(ThemeColors.getInstance().getDefaultColor())

        return fontData;
    }
}
