/*
 * Draws four net fund-flow lines across a five-day intraday chart and builds the tooltip text for
 * any point on it. initCaluData must run first, because caluMaxMin, caluData and getData all
 * dereference mFieldsUtil with !!. caluMaxMin widens the inherited maxPx/minPx over every row.
 * caluData reads the line colors from the time-line settings and turns each day's rows into screen
 * points, and onDraw strokes those points. Each row is read by field name, and two of the four
 * series are sums of two fields.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

import com.google.gson.JsonArray
import com.telberix.stock.MyApplication
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ThemeColors
import com.telberix.stock.module.mine.minepage.model.TimeLineSetting
import com.telberix.table.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.StringUtils
import com.tools.util.project.ColorUtil
import com.tools.util.project.StockFieldUtils

// 5日分时资金流向折线图
class FundFlowLineDraw : BaseDraw2() {
    /**
     * Points of the main-force line, keyed by date, with one list per day; the other three maps
     * use the same keys and are filled in the same pass of caluData.
     */
    var mNetInfDrawMap: HashMap<Int, ArrayList<PointF>>
    var mNetLargestDrawMap: HashMap<Int, ArrayList<PointF>>
    var mNetLargeDrawMap: HashMap<Int, ArrayList<PointF>>
    var mNetSmallDrawMap: HashMap<Int, ArrayList<PointF>>

    var mFieldsUtil: BaseFieldsUtil? = null
    /**
     * Fund-flow rows per date; each JsonArray is one intraday point and is read through
     * mFieldsUtil by field name.
     */
    var mFundflowMap: HashMap<Int, MutableList<JsonArray>> = HashMap()
    /**
     * Only the keys are read in this file: they decide which dates are drawn and in what order,
     * and their float values are never used here.
     */
    var mPreCloseMap: HashMap<Int, Float> = HashMap()
    /**
     * Colors of the four lines, in drawing order. caluData overwrites all four from the settings,
     * so a value set through a setter lasts only until the next caluData.
     */
    private var k_track_1 = 0
    private var k_track_2 = 0
    private var k_track_3 = 0
    private var k_track_4 = 0

    init {
        lineDataType = LineEnum.LineDataType.TIME_FUNDFLOW_LINE
        mNetInfDrawMap = java.util.HashMap<Int, ArrayList<PointF>>()
        mNetLargestDrawMap = java.util.HashMap<Int, ArrayList<PointF>>()
        mNetLargeDrawMap = java.util.HashMap<Int, ArrayList<PointF>>()
        mNetSmallDrawMap = java.util.HashMap<Int, ArrayList<PointF>>()
    }

    fun getK_track_1(): Int {
        return k_track_1
    }

    fun setK_track_1(k_track_1: Int) {
        this.k_track_1 = k_track_1
    }

    fun getK_track_2(): Int {
        return k_track_2
    }

    fun setK_track_2(k_track_2: Int) {
        this.k_track_2 = k_track_2
    }

    fun getK_track_3(): Int {
        return k_track_3
    }

    fun setK_track_3(k_track_3: Int) {
        this.k_track_3 = k_track_3
    }

    fun getK_track_4(): Int {
        return k_track_4
    }

    fun setK_track_4(k_track_4: Int) {
        this.k_track_4 = k_track_4
    }

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // All four maps are cleared and filled together, so checking one of them tells whether
        // anything was computed.
        if (mNetInfDrawMap.size == 0) {
            return
        }
        // One Paint is shared; only its color changes between series, so each later series is
        // drawn over the earlier ones.
        val paint = Paint()
        paint.setStrokeWidth(this.DEFAULT_BORDER_WIDTH)
        paint.setStyle(Paint.Style.STROKE)
        paint.setTextSize(this.textSize)
        paint.setAntiAlias(true)

        // 主力
        paint.setColor(k_track_1)
        // Each day's list is passed to drawLine separately, and HashMap order does not matter
        // because the x positions are already fixed.
        for (pointList in mNetInfDrawMap.values) {
            drawLine(pointList, paint, canvas)
        }

        // 大单
        paint.setColor(k_track_2)
        for (pointList in mNetLargestDrawMap.values) {
            drawLine(pointList, paint, canvas)
        }
        // 中单
        paint.setColor(k_track_3)
        for (pointList in mNetLargeDrawMap.values) {
            drawLine(pointList, paint, canvas)
        }
        // 小单
        paint.setColor(k_track_4)
        for (pointList in mNetSmallDrawMap.values) {
            drawLine(pointList, paint, canvas)
        }
    }

    /**
     * 事前计算要绘制的点
     */
    public override fun caluData() {
        mNetInfDrawMap.clear()
        mNetLargestDrawMap.clear()
        mNetLargeDrawMap.clear()
        mNetSmallDrawMap.clear()

        // Assumes the settings list is non-null and has at least four non-null entries at indices
        // 0 to 3; otherwise the !! or get throws.
        val timeLineSettingList: MutableList<TimeLineSetting?>? = AppPrefs.getTimeLineSettings()
        k_track_1 =
            ColorUtil.getKLineColorForSkin(MyApplication.getContext(), timeLineSettingList!!.get(0)!!.getColorNum())
        k_track_2 =
            ColorUtil.getKLineColorForSkin(MyApplication.getContext(), timeLineSettingList.get(1)!!.getColorNum())
        k_track_3 =
            ColorUtil.getKLineColorForSkin(MyApplication.getContext(), timeLineSettingList.get(2)!!.getColorNum())
        k_track_4 =
            ColorUtil.getKLineColorForSkin(MyApplication.getContext(), timeLineSettingList.get(3)!!.getColorNum())

        // Dates are sorted newest first, so i = 0 is the latest day.
        val keys = mPreCloseMap.keys.toMutableList()
        keys.sort()
        keys.reverse()

        val size = keys.size
        for (i in 0..<size) {
            val date = keys.get(i)
            // 每日占242个点，最新一天在最右侧
            val basePx = (4 - i) * 242

            // A date present in mPreCloseMap but absent from mFundflowMap is skipped and gets no
            // entry in any draw map.
            if (mFundflowMap.containsKey(date)) {
                val jsonArrayList: MutableList<JsonArray>? = mFundflowMap.get(date)

                val mNetInfDrawList: ArrayList<PointF> = ArrayList<PointF>()
                val mNetLargestDrawList: ArrayList<PointF> = ArrayList<PointF>()
                val mNetLargeDrawList: ArrayList<PointF> = ArrayList<PointF>()
                val mNetSmallDrawList: ArrayList<PointF> = ArrayList<PointF>()

                val size1 = jsonArrayList!!.size
                for (index in 0..<size1) {
                    val array = jsonArrayList.get(index)

                    val fieldsUtil: BaseFieldsUtil = mFieldsUtil!!
                    // 主力资金
                    val netInfFlowIn = fieldsUtil.getLong(array, "net_inf").toFloat()
                    // 特大单
                    val netLargeOrderIn = fieldsUtil.getLong(array, "net_largest").toFloat()
                    // 大单
                    val netBigOrderIn = fieldsUtil.getLong(array, "net_large").toFloat()
                    // 中单
                    val netLargeMedOrderIn = fieldsUtil.getLong(array, "net_largemid").toFloat()
                    val netMediumOrderIn = fieldsUtil.getLong(array, "net_mid").toFloat()
                    // 小单
                    val netSmallOrderIn = fieldsUtil.getLong(array, "net_small").toFloat()

                    // The x slot is the day's base plus the row index within that day. For
                    // example, row 10 of the newest day maps to slot 978.
                    val pxIndex = basePx + index
                    mNetInfDrawList.add(PointF(getPositionLine(pxIndex), getChartY(netInfFlowIn)))
                    // The second line plots net_largest + net_large, and the third line plots
                    // net_largemid + net_mid; the same sums are used in caluMaxMin and getData.
                    mNetLargestDrawList.add(PointF(getPositionLine(pxIndex), getChartY(netLargeOrderIn + netBigOrderIn)))
                    mNetLargeDrawList.add(PointF(getPositionLine(pxIndex), getChartY(netLargeMedOrderIn + netMediumOrderIn)))
                    mNetSmallDrawList.add(PointF(getPositionLine(pxIndex), getChartY(netSmallOrderIn)))
                }

                mNetInfDrawMap.put(date, mNetInfDrawList)
                mNetLargestDrawMap.put(date, mNetLargestDrawList)
                mNetLargeDrawMap.put(date, mNetLargeDrawList)
                mNetSmallDrawMap.put(date, mNetSmallDrawList)
            }
        }
    }

    /**
     * Stores references to the caller's maps without copying them, so later changes the caller
     * makes to those maps are seen by the next caluData, caluMaxMin or getData call.
     */
    fun initCaluData(
        fundflowUtil: BaseFieldsUtil, fundflowMap: HashMap<Int, MutableList<JsonArray>>,
        preCloseMap: HashMap<Int, Float>
    ) {
        mFieldsUtil = fundflowUtil
        mFundflowMap = fundflowMap
        mPreCloseMap = preCloseMap
    }

    /**
     * Keeps the range computed by the base class and widens it with the four series. It walks
     * every date in mFundflowMap, including dates that have no key in mPreCloseMap and are
     * therefore not drawn.
     */
    override fun caluMaxMin() {
        super.caluMaxMin()
        for (data in mFundflowMap.values) {
            for (array in data) {
                val fieldsUtil: BaseFieldsUtil = mFieldsUtil!!
                // 取得数据
                val netInfFlowIn = fieldsUtil.getLong(array, "net_inf").toFloat() // 主力资金
                val netLargeOrderIn = fieldsUtil.getLong(array, "net_largest").toFloat() // 特大单
                val netBigOrderIn = fieldsUtil.getLong(array, "net_large").toFloat() // 大单
                val netLargeMedOrderIn = fieldsUtil.getLong(array, "net_largemid").toFloat() // 中单
                val netMediumOrderIn = fieldsUtil.getLong(array, "net_mid").toFloat() // 中单
                val netSmallOrderIn = fieldsUtil.getLong(array, "net_small").toFloat() // 小单

                if (netInfFlowIn > this.maxPx) {
                    this.maxPx = netInfFlowIn
                }
                if (netInfFlowIn < minPx) {
                    this.minPx = netInfFlowIn
                }

                // Same sum as the second drawn line, so the range covers what is actually plotted
                // rather than each field alone.
                val lazhuIn = netLargeOrderIn + netBigOrderIn
                if (lazhuIn > this.maxPx) {
                    this.maxPx = lazhuIn
                }
                if (lazhuIn < minPx) {
                    this.minPx = lazhuIn
                }

                val zhongdanIn = netLargeMedOrderIn + netMediumOrderIn
                if (zhongdanIn > this.maxPx) {
                    this.maxPx = zhongdanIn
                }
                if (zhongdanIn < minPx) {
                    this.minPx = zhongdanIn
                }

                if (netSmallOrderIn > this.maxPx) {
                    this.maxPx = netSmallOrderIn
                }
                if (netSmallOrderIn < minPx) {
                    this.minPx = netSmallOrderIn
                }
            }
        }
    }

    /**
     * Maps a chart x position back to one row. Each day spans 242 slots, so the block index is
     * position / 242, capped at 4, and the day is 4 minus that index in the newest-first list.
     */
    override fun getData(position: Int): FontData {
        // mFundflowMap：key日期，value资金流数据；position为绘制的第position个点
        if (mPreCloseMap.size == 0) {
            return FontData()
        }
        val keys = mPreCloseMap.keys.toMutableList()
        keys.sort()
        keys.reverse()

        // For example, position 1000 gives block 4, which is the newest day, at row 1000 - 968 =
        // 32. Position 300 gives block 1, keyIndex 3, at row 58.
        var pxIndexTmp = position / 242
        if (pxIndexTmp > 4) {
            pxIndexTmp = 4
        }
        var keyIndex = 4 - pxIndexTmp

        val keySize = StringUtils.sizeOf(keys)
        if (keySize == 0) {
            return FontData()
        }
        var indexTmp = position - pxIndexTmp * 242
        // 不足5日时取最早一日的第一个点
        if (keyIndex > keySize - 1) {
            keyIndex = keySize - 1
            indexTmp = 0
        }
        val date = keys.get(if (keyIndex < 0) 0 else keyIndex)
        // The date exists only in mPreCloseMap, so there is no row to show.
        if (!this.mFundflowMap.containsKey(date)) {
            return FontData()
        }
        val jsonArrayList: MutableList<JsonArray>? = this.mFundflowMap.get(date)

        val size1 = StringUtils.sizeOf(jsonArrayList)
        // Integer division truncates toward zero, so a small negative position such as -10 lands
        // in block 0 with a negative row. That row is moved to 0 here.
        if (indexTmp < 0) {
            indexTmp = 0
        }
        if (indexTmp < 0 || size1 == 0) {
            return FontData()
        }

        // Positions past the day's last row, such as 1300 on the newest day (row 332), show that
        // day's last row.
        if (indexTmp > size1 - 1) {
            indexTmp = size1 - 1
        }
        val array = jsonArrayList!!.get(indexTmp)

        val fieldsUtil: BaseFieldsUtil = this.mFieldsUtil!!
        // 取得数据
        val netInfFlowIn = fieldsUtil.getLong(array, "net_inf").toFloat() // 主力资金
        val netLargeOrderIn = fieldsUtil.getLong(array, "net_largest").toFloat() // 特大单
        val netBigOrderIn = fieldsUtil.getLong(array, "net_large").toFloat() // 大单
        val netLargeMedOrderIn = fieldsUtil.getLong(array, "net_largemid").toFloat() // 中单
        val netMediumOrderIn = fieldsUtil.getLong(array, "net_mid").toFloat() // 中单
        val netSmallOrderIn = fieldsUtil.getLong(array, "net_small").toFloat() // 小单

        val lazhuIn = netLargeOrderIn + netBigOrderIn
        val zhongdanIn = netLargeMedOrderIn + netMediumOrderIn
        val netinfStr = StockFieldUtils.formatDecimalAlt(netInfFlowIn.toDouble())
        val lazhuInStr = StockFieldUtils.formatDecimalAlt(lazhuIn.toDouble())
        val zhongdanInStr = StockFieldUtils.formatDecimalAlt(zhongdanIn.toDouble())
        val xiaodanInStr = StockFieldUtils.formatDecimalAlt(netSmallOrderIn.toDouble())

        // stringList and colorList run in parallel with eight entries each. Every label takes its
        // line color, and every value takes the color ThemeColors returns for that value's sign.
        val dataTmp: FontData = FontData()
        dataTmp.stringList.add("机:")
        dataTmp.stringList.add(netinfStr)
        dataTmp.stringList.add("大:")
        dataTmp.stringList.add(lazhuInStr)
        dataTmp.stringList.add("中:")
        dataTmp.stringList.add(zhongdanInStr)
        dataTmp.stringList.add("散:")
        dataTmp.stringList.add(xiaodanInStr)
        dataTmp.colorList.add(this.getK_track_1())
        dataTmp.colorList.add(ThemeColors.getInstance().getNonNegativeColor(netInfFlowIn))
        dataTmp.colorList.add(this.getK_track_2())
        dataTmp.colorList.add(ThemeColors.getInstance().getNonNegativeColor(lazhuIn))
        dataTmp.colorList.add(this.getK_track_3())
        dataTmp.colorList.add(ThemeColors.getInstance().getNonNegativeColor(zhongdanIn))
        dataTmp.colorList.add(this.getK_track_4())
        dataTmp.colorList.add(ThemeColors.getInstance().getNonNegativeColor(netSmallOrderIn))
        return dataTmp
    }
}
