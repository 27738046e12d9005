package com.teltarex.security.widget.chart.feature.draw.time.hk

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.google.gson.JsonArray
import com.teltarex.security.utils.StockFieldUtils
import com.teltarex.security.widget.chart.ColorData
import com.teltarex.security.widget.chart.FieldsUtil
import com.module.chart.LineEnum
import com.module.chart.LineEnum.LineDataType
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils

/**
 * Plots six fund-flow series as lines on a time chart. Each JsonArray row in mDataList gives one
 * point per series, and getData reads the same row back as a labeled legend.
 */
class HKFundflow6Draw : BaseDraw2() {

    /**
     * Holds one JsonArray per time slot, read by field name through fieldsUtil. When it is null or
     * empty, caluData, caluMaxMin and getData do no work.
     */
    public var mDataList: List<JsonArray>? = null
    /**
     * Slot offset added to a row's position for drawing and subtracted from the touched index in
     * getData, so both map row i to slot mStatrtIndex + i.
     */
    public var mStatrtIndex: Int = 0

    //机构
    public var mNetInfDrawList: ArrayList<PointF> = ArrayList(0)

    //超大
    public var mNetLargestDrawList: ArrayList<PointF> = ArrayList(0)

    //大
    public var mNetLargeDrawList: ArrayList<PointF> = ArrayList(0)

    //大中
    public var mNetLargetMidDrawList: ArrayList<PointF> = ArrayList(0)

    //中
    public var mNetMidDrawList: ArrayList<PointF> = ArrayList(0)

    //小
    public var mNetSmallDrawList: ArrayList<PointF> = ArrayList(0)

    //字段工具
    public var fieldsUtil: FieldsUtil? = null

    init {
        // TIME_AVERAGE matches none of the three fund-flow branches, so until initCaluData sets
        // another type every row reads as six zeros and fieldsUtil is never touched.
        lineDataType = LineEnum.LineDataType.TIME_AVERAGE
    }

    override fun onDraw(canvas: Canvas?) {
        // caluData fills all six lists in lockstep, so an empty first list means no points have
        // been computed for any series.
        if (StringUtils.sizeOf(mNetInfDrawList) == 0) return

        // One paint serves all six lines; only its color changes between the drawLine calls.
        val paint: Paint = Paint().apply {
            strokeWidth = DEFAULT_BORDER_WIDTH
            style = Paint.Style.STROKE
            // the chart's text size, not the paint's own
            setTextSize(this@HKFundflow6Draw.textSize)
            isAntiAlias = true
        }
        // These colors follow the same series order as the label colors in getData, so the legend
        // colors match the drawn lines.
        paint.setColor(ColorData.getInstance().k_track_1)
        drawLine(mNetInfDrawList, paint, canvas)
        paint.setColor(ColorData.getInstance().k_track_2)
        drawLine(mNetLargestDrawList, paint, canvas)
        paint.setColor(ColorData.getInstance().k_track_3)
        drawLine(mNetLargeDrawList, paint, canvas)
        paint.setColor(ColorData.getInstance().k_track_4)
        drawLine(mNetLargetMidDrawList, paint, canvas)
        paint.setColor(ColorData.getInstance().k_track_5)
        drawLine(mNetMidDrawList, paint, canvas)
        paint.setColor(ColorData.getInstance().greenColor)
        drawLine(mNetSmallDrawList, paint, canvas)
    }

    override fun caluData() {
        // Clearing first keeps a repeated call from appending a second copy of every point.
        mNetInfDrawList.clear()
        mNetLargestDrawList.clear()
        mNetLargeDrawList.clear()
        mNetLargetMidDrawList.clear()
        mNetMidDrawList.clear()
        mNetSmallDrawList.clear()

        // Under call auction the offset is forced to 21, so row 0 is drawn at slot 21; otherwise
        // the offset keeps whatever value it already holds.
        if (isCallAuction) mStatrtIndex = 21

        // Returns only after clearing, so an empty or null list leaves no old points for onDraw.
        if (StringUtils.sizeOf(mDataList) == 0) return

        for (i in mDataList!!.indices) {
            val json: JsonArray = mDataList!![i]

            // Each value stays zero when lineDataType is none of the three fund-flow types.
            var netInf: Float = 0f
            var netLargest: Float = 0f
            var netLarge: Float = 0f
            var netLargemid: Float = 0f
            var netMid: Float = 0f
            var netSmall: Float = 0f

            // The three modes read the same six series from different key sets: plain names,
            // "i_"-prefixed names and "p_"-prefixed names. Identity comparison works here because
            // enum entries are singletons.
            if (lineDataType === LineDataType.TIME_FUNDFLOW_6){
                netInf = fieldsUtil!!.getLong(json, "net_inf").toFloat()
                netLargest = fieldsUtil!!.getLong(json, "net_largest").toFloat()
                netLarge = fieldsUtil!!.getLong(json, "net_large").toFloat()
                netLargemid = fieldsUtil!!.getLong(json, "net_largemid").toFloat()
                netMid = fieldsUtil!!.getLong(json, "net_mid").toFloat()
                netSmall = fieldsUtil!!.getLong(json, "net_small").toFloat()
            }else if (lineDataType === LineDataType.TIME_FUNDFLOW_BUY){
                netInf = fieldsUtil!!.getLong(json, "i_net_inf").toFloat()
                netLargest = fieldsUtil!!.getLong(json, "i_net_largest").toFloat()
                netLarge = fieldsUtil!!.getLong(json, "i_net_large").toFloat()
                netLargemid = fieldsUtil!!.getLong(json, "i_net_largemid").toFloat()
                netMid = fieldsUtil!!.getLong(json, "i_net_mid").toFloat()
                netSmall = fieldsUtil!!.getLong(json, "i_net_small").toFloat()
            }else if (lineDataType === LineDataType.TIME_FUNDFLOW_SELL){
                netInf = fieldsUtil!!.getLong(json, "p_net_inf").toFloat()
                netLargest = fieldsUtil!!.getLong(json, "p_net_largest").toFloat()
                netLarge = fieldsUtil!!.getLong(json, "p_net_large").toFloat()
                netLargemid = fieldsUtil!!.getLong(json, "p_net_largemid").toFloat()
                netMid = fieldsUtil!!.getLong(json, "p_net_mid").toFloat()
                netSmall = fieldsUtil!!.getLong(json, "p_net_small").toFloat()
            }

            // Example: with mStatrtIndex 21 and i 3, the x coordinate is that of slot 24.
            val x: Float = getPositionLine(mStatrtIndex + i)

            // All six series get a point at the same x for each row, so index k in every list
            // refers to the same row.
            mNetInfDrawList.add(PointF(x, getChartY(netInf)))
            mNetLargestDrawList.add(PointF(x, getChartY(netLargest)))
            mNetLargeDrawList.add(PointF(x, getChartY(netLarge)))
            mNetLargetMidDrawList.add(PointF(x, getChartY(netLargemid)))
            mNetMidDrawList.add(PointF(x, getChartY(netMid)))
            mNetSmallDrawList.add(PointF(x, getChartY(netSmall)))

        }
    }

    /**
     * Must run before caluData, caluMaxMin and getData. Whenever a fund-flow type is set and rows
     * exist, those methods dereference fieldsUtil with !!, which throws a NullPointerException if
     * it was never supplied.
     */
    fun initCaluData(
        dataList: List<JsonArray>,
        fieldsUtil: FieldsUtil,
        lineDataType: LineDataType
    ) {
        this.mDataList = dataList
        this.fieldsUtil = fieldsUtil
        this.lineDataType = lineDataType
    }

    override fun caluMaxMin() {
        // The base pass runs first; the loop below only widens maxPx and minPx so that every one
        // of the six series fits in the range.
        super.caluMaxMin()

        // With no rows, the range stays as the base pass left it.
        if (StringUtils.sizeOf(mDataList) == 0) return

        for (i in mDataList!!.indices) {
            val json: JsonArray = mDataList!![i]


            var netInf: Float = 0f
            var netLargest: Float = 0f
            var netLarge: Float = 0f
            var netLargemid: Float = 0f
            var netMid: Float = 0f
            var netSmall: Float = 0f

            if (lineDataType === LineDataType.TIME_FUNDFLOW_6){
                netInf = fieldsUtil!!.getLong(json, "net_inf").toFloat()
                netLargest = fieldsUtil!!.getLong(json, "net_largest").toFloat()
                netLarge = fieldsUtil!!.getLong(json, "net_large").toFloat()
                netLargemid = fieldsUtil!!.getLong(json, "net_largemid").toFloat()
                netMid = fieldsUtil!!.getLong(json, "net_mid").toFloat()
                netSmall = fieldsUtil!!.getLong(json, "net_small").toFloat()
            }else if (lineDataType === LineDataType.TIME_FUNDFLOW_BUY){
                netInf = fieldsUtil!!.getLong(json, "i_net_inf").toFloat()
                netLargest = fieldsUtil!!.getLong(json, "i_net_largest").toFloat()
                netLarge = fieldsUtil!!.getLong(json, "i_net_large").toFloat()
                netLargemid = fieldsUtil!!.getLong(json, "i_net_largemid").toFloat()
                netMid = fieldsUtil!!.getLong(json, "i_net_mid").toFloat()
                netSmall = fieldsUtil!!.getLong(json, "i_net_small").toFloat()
            }else if (lineDataType === LineDataType.TIME_FUNDFLOW_SELL){
                netInf = fieldsUtil!!.getLong(json, "p_net_inf").toFloat()
                netLargest = fieldsUtil!!.getLong(json, "p_net_largest").toFloat()
                netLarge = fieldsUtil!!.getLong(json, "p_net_large").toFloat()
                netLargemid = fieldsUtil!!.getLong(json, "p_net_largemid").toFloat()
                netMid = fieldsUtil!!.getLong(json, "p_net_mid").toFloat()
                netSmall = fieldsUtil!!.getLong(json, "p_net_small").toFloat()
            }

            // Example: a row with values 120, -40, 0, 0, 0, 0 raises maxPx to at least 120 and
            // lowers minPx to at most -40. Zeros from an unmatched line type are folded in the
            // same way.
            if (netInf > maxPx) {
                maxPx = netInf
            }

            if (netInf < minPx) {
                minPx = netInf
            }

            if (netLargest > maxPx) {
                maxPx = netLargest
            }

            if (netLargest < minPx) {
                minPx = netLargest
            }

            if (netLarge > maxPx) {
                maxPx = netLarge
            }

            if (netLarge < minPx) {
                minPx = netLarge
            }

            if (netLargemid > maxPx) {
                maxPx = netLargemid
            }

            if (netLargemid < minPx) {
                minPx = netLargemid
            }

            if (netMid > maxPx) {
                maxPx = netMid
            }

            if (netMid < minPx) {
                minPx = netMid
            }
            if (netSmall > maxPx) {
                maxPx = netSmall
            }

            if (netSmall < minPx) {
                minPx = netSmall
            }
        }
    }


    /**
     * Builds the legend for a touched slot. contents alternates label and formatted value, and
     * colors runs parallel to it, so each list holds twelve entries.
     */
    override fun getData(index: Int): FontData {
        var index: Int = index
        val totalLength: Int = StringUtils.sizeOf(mDataList)

        // Converts a chart slot back to a row. Example: with offset 21, index 20 gives -1 and an
        // empty legend, while index 30 gives row 9.
        index -= mStatrtIndex

        val contents: ArrayList<String> = ArrayList(0)
        val colors: ArrayList<Int> = ArrayList(0)

        if (index < 0 || totalLength == 0) return FontData(contents, colors)

        // A slot past the last row shows the last row. Example: with 5 rows, row 9 clamps to row
        // 4.
        if (index > totalLength - 1) {
            index = totalLength - 1
        }
        val json: JsonArray = mDataList!![index]

        var netInf: Float = 0f
        var netLargest: Float = 0f
        var netLarge: Float = 0f
        var netLargemid: Float = 0f
        var netMid: Float = 0f
        var netSmall: Float = 0f

        // Uses the same key sets as caluData; the else branch leaves all six values at zero.
        when(lineDataType){
            LineDataType.TIME_FUNDFLOW_6 ->{
                netInf = fieldsUtil!!.getLong(json, "net_inf").toFloat()
            netLargest = fieldsUtil!!.getLong(json, "net_largest").toFloat()
                netLarge = fieldsUtil!!.getLong(json, "net_large").toFloat()
                netLargemid = fieldsUtil!!.getLong(json, "net_largemid").toFloat()
                netMid = fieldsUtil!!.getLong(json, "net_mid").toFloat()
                netSmall = fieldsUtil!!.getLong(json, "net_small").toFloat()
            }
            LineDataType.TIME_FUNDFLOW_BUY ->{
                netInf = fieldsUtil!!.getLong(json, "i_net_inf").toFloat()
                netLargest = fieldsUtil!!.getLong(json, "i_net_largest").toFloat()
                netLarge = fieldsUtil!!.getLong(json, "i_net_large").toFloat()
                netLargemid = fieldsUtil!!.getLong(json, "i_net_largemid").toFloat()
                netMid = fieldsUtil!!.getLong(json, "i_net_mid").toFloat()
                netSmall = fieldsUtil!!.getLong(json, "i_net_small").toFloat()
            }
            LineDataType.TIME_FUNDFLOW_SELL ->{
                netInf = fieldsUtil!!.getLong(json, "p_net_inf").toFloat()
                netLargest = fieldsUtil!!.getLong(json, "p_net_largest").toFloat()
                netLarge = fieldsUtil!!.getLong(json, "p_net_large").toFloat()
                netLargemid = fieldsUtil!!.getLong(json, "p_net_largemid").toFloat()
                netMid = fieldsUtil!!.getLong(json, "p_net_mid").toFloat()
                netSmall = fieldsUtil!!.getLong(json, "p_net_small").toFloat()
            }
            else -> {}
        }

        // Values pass through Float before being widened to Double for formatting, so magnitudes
        // above 2^24 have already lost their low digits.
        val netInfStr: String = StockFieldUtils.format(netInf.toDouble())
        val netLargestStr: String = StockFieldUtils.format(netLargest.toDouble())
        val netLargeStr: String = StockFieldUtils.format(netLarge.toDouble())
        val netLargemidStr: String = StockFieldUtils.format(netLargemid.toDouble())
        val netMidStr: String = StockFieldUtils.format(netMid.toDouble())
        val netSmallStr:String= StockFieldUtils.format(netSmall.toDouble())

        // Labels and values alternate, so contents[2k] is the label and contents[2k+1] the value
        // of series k.
        contents.add("机:")

        contents.add(netInfStr)
        contents.add("超大")

        contents.add(netLargestStr)
        contents.add("大:")
        contents.add(netLargeStr)
        contents.add("大中:")
        contents.add(netLargemidStr)
        contents.add("中:")
        contents.add(netMidStr)
        contents.add("散:")
        contents.add(netSmallStr)


        //机构
        colors.add(ColorData.getInstance().k_track_1)
        // colors[2k] is the series' line color and colors[2k+1] comes from
        // getUpOrDownColorInclusive applied to the raw value of that series.
        colors.add(ColorData.getInstance().getUpOrDownColorInclusive(netInf))
        //超大
        colors.add(ColorData.getInstance().k_track_2)
        colors.add(ColorData.getInstance().getUpOrDownColorInclusive(netLargest))

        colors.add(ColorData.getInstance().k_track_3)
        colors.add(ColorData.getInstance().getUpOrDownColorInclusive(netLarge))

        colors.add(ColorData.getInstance().k_track_4)
        colors.add(ColorData.getInstance().getUpOrDownColorInclusive(netLargemid))

        colors.add(ColorData.getInstance().k_track_5)
        colors.add(ColorData.getInstance().getUpOrDownColorInclusive(netMid))

        // The last pair uses greenColor, matching the line color onDraw gives that series.
        colors.add(ColorData.getInstance().greenColor)
        colors.add(ColorData.getInstance().getUpOrDownColorInclusive(netSmall))

        return FontData(contents, colors)
    }
}
