/*
 * Hosts a ChartHolderView inflated from a layout and sets it up either as an intraday line chart
 * or as a K-line chart with indicator sub-charts. Callers assign an OnKLineChartViewData or
 * OnFsLineChartViewData callback before the init and check methods, which dereference it with !!.
 * The callback supplies the location map (indicator type to chart area), the list of selectable
 * types and the data requests. For K-lines, callers fill mKLineList, mKLineFields and
 * businessList. The visible window is fromIndex until endIndex (end exclusive); the scale and
 * scroll listeners move it, and showKLineData rebuilds one draw per mapped type through getDraw.
 */
package com.teltarex.security.widget.chart.feature.draw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.google.gson.JsonArray
import com.teltarex.security.R
import com.teltarex.security.databinding.WeightChartHolderWarpBinding
import com.teltarex.security.module.trade.view.tread.KLineIndicatorCalculator
import com.teltarex.security.widget.chart.BaseFieldsUtil
import com.teltarex.security.widget.chart.FieldsUtil
import com.teltarex.security.widget.chart.feature.draw.background.StockKLineBackgroundDraw2
import com.teltarex.security.widget.chart.feature.draw.kline.ArbrDraw
import com.teltarex.security.widget.chart.feature.draw.kline.CyrLineDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KFundFlowDraw as FundFlowKLineDraw
import com.teltarex.security.widget.chart.feature.draw.kline.InvestorLevelDraw2
import com.teltarex.security.widget.chart.feature.draw.kline.KBIASDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KBOLLDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KBusinessAmountDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KBusinessBalanceDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KCCIDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KDDXDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KDDYDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KDJDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KDMADraw
import com.teltarex.security.widget.chart.feature.draw.kline.KDMIDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KLOGDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KAverageDraw as KLineAverageDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KLineBottomDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KLineDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KMACDDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KMFIDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KMTMDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KOBVDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KPSYDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KROCDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KRSIDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KSKDJDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KSRDMDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KTCLDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KTRIXDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KTurnoverRadioDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KVRDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KWRDraw
import com.teltarex.security.widget.chart.feature.draw.kline.KCRDraw as KcrDraw
import com.teltarex.security.widget.chart.feature.draw.kline.SarKLineDraw
import com.teltarex.security.widget.chart.feature.draw.time.hs.StockFsHSBackgroundDraw
import com.module.chart.LineEnum
import com.module.chart.LineEnum.LineDataType
import com.module.chart.LocationWarp
import com.module.chart.draw.BaseDraw2
import com.module.chart.indicator.TradeData as KBusiness
import com.module.chart.indicator.KMACD
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils

class ChartHoldWapView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Bound once in init and never cleared afterwards, which is why the rest of the class
     * dereferences it with !!.
     */
    private var mBindView: WeightChartHolderWarpBinding? = null

    /**
     * Trade data kept index-aligned with mKLineList: getDraw slices both lists with the same
     * fromIndex and endIndex, so this list must hold at least endIndex elements.
     */
    var businessList: List<KBusiness>? = null
    /**
     * Raw K-line rows, one JsonArray per bar; the meaning of each column comes from mKLineFields.
     */
    var mKLineList: List<JsonArray>? = null
    /**
     * Number of bars meant to fit on screen, copied from the holder's maxPoint before the window
     * is recalculated.
     */
    var showKLineNum: Float = 0F
    /**
     * Column header for the rows in mKLineList, wrapped by BaseFieldsUtil and FieldsUtil to read
     * values by field name.
     */
    var mKLineFields: JsonArray? = null
    /**
     * Previous close used for the first bar only when the window starts at row 0 and no earlier
     * row exists.
     */
    var first_preclose_px: Float = 0F
    var mOnFsLineChartViewData: OnFsLineChartViewData? = null
    var mOnKLineChartViewData: OnKLineChartViewData? = null
    /**
     * -1 means no window has been computed yet; showKLineData then anchors the window at the
     * newest rows, and getDraw returns null while fromIndex stays -1.
     */
    var fromIndex = -1
    /**
     * Exclusive upper bound of the visible window, kept at or below the size of mKLineList.
     */
    var endIndex = -1

    init {
        // A RelativeLayout is a ViewGroup, which skips its own onDraw by default; this turns that
        // drawing back on.
        setWillNotDraw(false)
        // The layout is inflated with attachToRoot false, bound, and then added explicitly, so the
        // binding's root is the single child of this layout.
        val inflate = LayoutInflater.from(context).inflate(
                R.layout.weight_chart_holder_warp, this, false
        )

        if (mBindView == null) {
            mBindView = WeightChartHolderWarpBinding.bind(inflate)
        }

        addView(inflate)
    }

    /**
     * Sets the Hong Kong intraday type and clears the scroll, move and scale listeners, so this
     * chart does not pan or zoom.
     */
    fun initHKFsLine(isCauPerWidth: Boolean) {
        mBindView!!.chartHolderView.apply {
            setMType(BaseDraw2.hkFsLineType())

            setMOnScrollViewListener(null)
            setMOnMoveGetDateListener(null)
            setMOnScaleListener(null)
        }
    }

    fun initStockAFsLine() {
        // Intraday A-share setup: four chart areas, a fixed point count, no per-bar width
        // calculation and call-auction mode on; the scroll, move and scale listeners are cleared
        // because the intraday chart does not pan.
        mBindView!!.chartHolderView.apply {
            mChartNum = 4
            setShowTarget(true)
            // Uses a null-safe call, so the refresh list stays null if no intraday callback has
            // been assigned yet.
            mRefreshList = mOnFsLineChartViewData?.getRefreshList()
            maxPoint = 253.0f
            setCauPerWidth(false)
            setCallAuction(true)
            setInitPopUp(48)
            setMType(BaseDraw2.fsLineType())
            setMStockBackgroundDraw(StockFsHSBackgroundDraw())
            setMOnScrollViewListener(null)
            setMOnMoveGetDateListener(null)
            setMOnScaleListener(null)
            setChangeType(true)
            setCanSort(true)
        }
    }

    fun initStockAKLine() {
        // K-line setup. The number of chart areas starts at 2 and grows with the deepest location
        // found in the refresh list. The per-bar width is computed from the zoom level rather than
        // fixed.
        mBindView!!.chartHolderView.apply {
            setShowTarget(true)
            // Throws if the K-line callback has not been assigned before this call.
            mRefreshList = mOnKLineChartViewData!!.getRefreshList()
            mChartNum = 2
            // Each branch only raises mChartNum. The TWO branch writes 2 only while the count is
            // below 3, so it cannot undo an earlier THREE or FOUR. Example: a list holding TWO
            // then FOUR ends with 5; one holding THREE then TWO ends with 4.
            mRefreshList!!.forEach { warp ->
                if (warp.lineLocation === LineEnum.LineLocation.TWO) {
                    if (mChartNum < 3) {
                        mChartNum = 2
                    }
                } else if (warp.lineLocation === LineEnum.LineLocation.THREE) {
                    if (mChartNum < 4) {
                        mChartNum = 4
                    }
                } else if (warp.lineLocation === LineEnum.LineLocation.FOUR) {
                    if (mChartNum < 5) {
                        mChartNum = 5
                    }
                }
            }

            setCauPerWidth(true)
            setCallAuction(false)
            setMType(BaseDraw2.kLineType())
            setMStockBackgroundDraw(StockKLineBackgroundDraw2())
            setChangeType(true)
            setCanSort(true)

            // A default 8dp bar width is applied only when none is set, so a width already changed
            // by zooming survives a second call.
            if (getCalcuPerWidth() == 0f) {
                setCalcuPerWidth(DisplayUtils.dp2px(8f).toFloat())
            }

            setInitPopUp(48)
        }
    }

    /**
     * Applies the callback's initial area map, installs the tap handlers that swap the indicator
     * shown in an area, and after posting lays out the chart and requests data for that map.
     */
    fun checkFsLineChart() {
        val map = mOnFsLineChartViewData!!.getLocationMap()
        mBindView!!.chartHolderView.updateLocationLineDataType(map)
        mBindView!!.chartHolderView.setMOnAreaClickListener(object : ChartHolderView.OnAreaClickListener {
            override fun onAreaClick(type: LineEnum.LineDataType?, index: Int) {
                // The callback can veto the tap by returning false. type!! throws if the holder
                // reports a null type.
                if (!mOnFsLineChartViewData!!.OnClickLineDataType(type!!)) {
                    return
                }

                val lineDataTypeList: MutableList<LocationWarp> = ArrayList();

                val list = mOnFsLineChartViewData!!.getRefreshList()
                if (StringUtils.sizeOf(list) == 0) {
                    return
                }

                // Area index 1, 2 and 3 select locations TWO, THREE and FOUR. Any other index
                // leaves the list empty, and the size check below then returns.
                for (warp in list) {
                    if (index == 1) {
                        if (warp.lineLocation === LineEnum.LineLocation.TWO) {
                            lineDataTypeList.add(warp)
                        }
                    } else if (index == 2) {
                        if (warp.lineLocation === LineEnum.LineLocation.THREE) {
                            lineDataTypeList.add(warp)
                        }
                    } else if (index == 3) {
                        if (warp.lineLocation === LineEnum.LineLocation.FOUR) {
                            lineDataTypeList.add(warp)
                        }
                    }
                }

                // With fewer than two choices for the area there is nothing to cycle to.
                val sizeOf = StringUtils.sizeOf(lineDataTypeList)
                // 如果只有一个元素，就不处理
                if (sizeOf == 1 || sizeOf == 0) {
                    return
                }

                var currentPosition = 0

                // If the tapped type is not in the list, currentPosition stays 0 and the step
                // below moves to the second entry.
                for (i in lineDataTypeList.indices) {
                    val item = lineDataTypeList[i]
                    if (type == item.lineDataType) {
                        currentPosition = i
                        break
                    }
                }

                // 切换到下个位置
                currentPosition += 1

                // Wraps around to the start. Example: for [A, B, C] with C tapped, the position
                // goes from 2 to 3, which is past 2, so it resets to 0 and A is shown.
                if (currentPosition > (sizeOf - 1)) {
                    currentPosition = 0
                }

                val newMap = HashMap<LineEnum.LineDataType, Int>(0)
                // 新建一个map，将其他的放进来
                mBindView!!.chartHolderView.mLocationLineDataType.forEach {
                    if (it.value == index) {
                        val lineDataType = lineDataTypeList[currentPosition].lineDataType
                        newMap[lineDataType] = index
                    } else {
                        newMap[it.key] = it.value
                    }
                }

                // 将新的map赋值给原数据
                mBindView!!.chartHolderView.updateLocationLineDataType(newMap)
                // 将新的数据放入到缓存中
                mBindView!!.chartHolderView.cacheMap[mBindView!!.chartHolderView.mType] = newMap

                // Posted so the refresh runs after the current touch dispatch. The subscription
                // request then covers the whole new map, not only the changed area.
                mBindView!!.chartHolderView.post {
                    mBindView!!.chartHolderView.refreshLineDataType(
                            lineDataTypeList[currentPosition].lineDataType
                    )
                    mOnFsLineChartViewData?.requestSubByType(newMap)
                }
            }

            override fun onLineDataTypeClick(lineDataType: LineEnum.LineDataType?, index: Int) {
                // SORT is only reported to the callback; its return value is ignored and the area
                // map is left as it is.
                if (lineDataType == LineEnum.LineDataType.SORT) {
                    mOnFsLineChartViewData?.OnClickLineDataType(lineDataType)
                } else {
                    // Picks a specific type for area index directly, without cycling, using the
                    // same map rebuild and cache step as a tap.
                    val newMap = HashMap<LineEnum.LineDataType, Int>(0)
                    // 新建一个map，将其他的放进来
                    mBindView!!.chartHolderView.mLocationLineDataType.forEach {
                        if (it.value == index) {
                            newMap[lineDataType!!] = index
                        } else {
                            newMap[it.key] = it.value
                        }
                    }

                    // 将新的map赋值给原数据
                    mBindView!!.chartHolderView.updateLocationLineDataType(newMap)
                    // 将新的数据放入到缓存中
                    mBindView!!.chartHolderView.cacheMap[mBindView!!.chartHolderView.mType] =
                            newMap

                    mBindView!!.chartHolderView.post {
                        mBindView!!.chartHolderView.refreshLineDataType(lineDataType!!)
                        mOnFsLineChartViewData?.requestSubByType(newMap)
                    }
                }
            }
        })
        // Posted so layout initialisation and the first data request run from the view's message
        // queue, once the view is attached.
        mBindView!!.chartHolderView.post {
            mBindView!!.chartHolderView.initChartLayout()
            mBindView!!.chartHolderView.postInvalidate()
            mOnFsLineChartViewData?.requestSubByType(map)
        }
    }

    /**
     * The K-line counterpart of checkFsLineChart. It also installs the scale and scroll listeners
     * that move the data window, and it requests K-line data instead of sub data once layout has
     * run.
     */
    fun checkKLienChart() {
        val map = mOnKLineChartViewData!!.getLocationMap()
        mBindView!!.chartHolderView.updateLocationLineDataType(map)
        mBindView!!.chartHolderView.setMOnAreaClickListener(object : ChartHolderView.OnAreaClickListener {
            override fun onAreaClick(type: LineEnum.LineDataType?, index: Int) {
                // A tap on the main K-line area is only forwarded to the callback; it never cycles
                // indicators.
                if (type == LineEnum.LineDataType.K_LINE) {
                    mOnKLineChartViewData?.OnClickLineDataType(type)
                    return
                }

                val lineDataTypeList: MutableList<LocationWarp> = ArrayList();

                val list = mOnKLineChartViewData!!.getRefreshList()
                if (StringUtils.sizeOf(list) == 0) {
                    return
                }

                for (warp in list) {
                    if (index == 1) {
                        if (warp.lineLocation === LineEnum.LineLocation.TWO) {
                            lineDataTypeList.add(warp)
                        }
                    } else if (index == 2) {
                        if (warp.lineLocation === LineEnum.LineLocation.THREE) {
                            lineDataTypeList.add(warp)
                        }
                    } else if (index == 3) {
                        if (warp.lineLocation === LineEnum.LineLocation.FOUR) {
                            lineDataTypeList.add(warp)
                        }
                    }
                }

                val sizeOf = StringUtils.sizeOf(lineDataTypeList)
                // 如果只有一个元素，就不处理
                if (sizeOf == 1 || sizeOf == 0) {
                    return
                }

                var currentPosition = 0

                for (i in lineDataTypeList.indices) {
                    val item = lineDataTypeList[i]
                    if (type == item.lineDataType) {
                        currentPosition = i
                        break
                    }
                }

                // 切换到下个位置
                currentPosition += 1

                if (currentPosition > (sizeOf - 1)) {
                    currentPosition = 0
                }

                val newMap = HashMap<LineEnum.LineDataType, Int>(0)
                // 新建一个map，将其他的放进来
                mBindView!!.chartHolderView.mLocationLineDataType.forEach {
                    if (it.value == index) {
                        val lineDataType = lineDataTypeList[currentPosition].lineDataType
                        newMap[lineDataType] = index
                    } else {
                        newMap[it.key] = it.value
                    }
                }

                // 将新的map赋值给原数据
                mBindView!!.chartHolderView.updateLocationLineDataType(newMap)
                // 将新的数据放入到缓存中
                mBindView!!.chartHolderView.cacheMap[mBindView!!.chartHolderView.mType] = newMap

                // The replacement draw is built from the current window and data. When getDraw
                // returns null (window unset, data missing, or a type with no branch), the holder
                // refreshes by type instead. The inner post defers applying the result to a later
                // message.
                mBindView!!.chartHolderView.post {

                    var draw: BaseDraw2? = null
                    draw = getDraw(
                            lineDataTypeList[currentPosition].lineDataType,
                            fromIndex,
                            endIndex,
                            mKLineList,
                            first_preclose_px,
                            mKLineFields,
                            businessList,
                    )

                    mBindView!!.chartHolderView.post {
                        if (draw != null) {
                            mBindView!!.chartHolderView.updateDraw(draw)
                        } else {
                            mBindView!!.chartHolderView.refreshLineDataType(lineDataTypeList[currentPosition].lineDataType)
                        }
                    }
                }
            }

            override fun onLineDataTypeClick(lineDataType: LineEnum.LineDataType?, index: Int) {
                // Unlike a tap, a direct selection is dropped when the callback returns false;
                // lineDataType!! throws on null.
                if (!mOnKLineChartViewData!!.OnClickLineDataType(lineDataType!!)) {
                    return
                }

                val newMap = HashMap<LineEnum.LineDataType, Int>(0)
                // 新建一个map，将其他的放进来
                mBindView!!.chartHolderView.mLocationLineDataType.forEach {
                    if (it.value == index) {
                        newMap[lineDataType] = index
                    } else {
                        newMap[it.key] = it.value
                    }
                }


                // 将新的map赋值给原数据
                mBindView!!.chartHolderView.updateLocationLineDataType(newMap)
                // 将新的数据放入到缓存中
                mBindView!!.chartHolderView.cacheMap[mBindView!!.chartHolderView.mType] = newMap

                mBindView!!.chartHolderView.post {
                    var draw: BaseDraw2? = null

                    draw = getDraw(
                            lineDataType,
                            fromIndex,
                            endIndex,
                            mKLineList,
                            first_preclose_px,
                            mKLineFields,
                            businessList,
                    )

                    mBindView!!.chartHolderView.post {
                        if (draw != null) {
                            mBindView!!.chartHolderView.updateDraw(draw)
                        } else {
                            mBindView!!.chartHolderView.refreshLineDataType(lineDataType)
                        }
                    }
                }
            }
        })

        // Each scale step changes the bar width by 0.5dp, clamped between 1dp and 16dp; example:
        // 8dp zoomed in becomes 8.5dp. The window is then re-fitted around its right edge.
        mBindView!!.chartHolderView.mOnScaleListener = object : ChartHolderView.OnScaleListener {
            override fun onScale(isZoomIn: Boolean) {
                var calPer = mBindView!!.chartHolderView.getCalcuPerWidth()

                if (isZoomIn) {
                    calPer = calPer + DisplayUtils.dp2px(0.5f)
                    if (calPer >= DisplayUtils.dp2px(16f)) {
                        calPer = DisplayUtils.dp2px(16f).toFloat()
                    }
                } else {
                    calPer = calPer - DisplayUtils.dp2px(0.5f)
                    if (calPer <= DisplayUtils.dp2px(1f)) {
                        calPer = DisplayUtils.dp2px(1f).toFloat()
                    }
                }

                mBindView!!.chartHolderView.calcuPerWidth = calPer
                mBindView!!.chartHolderView.setCauPerWidth(true)

                // 重算屏幕内数据项
                val maxPoint = mBindView!!.chartHolderView.maxPoint

                showKLineNum = maxPoint

                // Keeps endIndex fixed and moves fromIndex. Example: endIndex 200 and maxPoint 60
                // give fromIndex 140; endIndex 40 clamps fromIndex to 0, and the check below
                // extends endIndex to 60.
                fromIndex = endIndex - showKLineNum.toInt()
                if (fromIndex < 0) {
                    fromIndex = 0
                }

                if ((endIndex - fromIndex) < showKLineNum.toInt()) {
                    endIndex = fromIndex + showKLineNum.toInt()
                }

                val allSize = StringUtils.sizeOf(mKLineList)
                // 获取当前最大值
                if (endIndex >= allSize) {
                    endIndex = allSize
                }

                showKLineData()
            }
        }

        // left means moving toward older bars. At row 0 it asks the callback for earlier data
        // instead of moving. Example: 300 rows, maxPoint 60, window 100 to 160, moveCount 30 to
        // the left gives 70 to 130.
        mBindView!!.chartHolderView.mOnScrollViewListener = object : ChartHolderView.OnScrollViewListener {
            override fun onScroll(left: Boolean, moveCount: Int) {

                if (mKLineList == null) {
                    return
                }

                val allSize = StringUtils.sizeOf(mKLineList)
                val maxPoint = mBindView!!.chartHolderView.maxPoint
                if (left) {
                    if (fromIndex == 0) {
                        // 需要请求数据
                        mOnKLineChartViewData?.requestLineForward()
                        return
                    }

                    fromIndex -= moveCount
                    if (fromIndex < 0) {
                        fromIndex = 0
                    }

                    endIndex = fromIndex + maxPoint.toInt()
                    if (allSize < endIndex) {
                        endIndex = allSize
                    }
                } else {
                    // Already showing the newest bar, so a move to the right does nothing.
                    if (endIndex == allSize) {
                        return
                    }

                    endIndex += moveCount

                    if (endIndex >= allSize) {
                        endIndex = allSize
                    }

                    // This can go negative when the list is shorter than maxPoint; showKLineData
                    // clamps fromIndex to 0 before any slicing.
                    fromIndex = endIndex - maxPoint.toInt()

                }
                showKLineData()
            }
        }

        // The K-line request is made from a posted runnable, after the chart layout has been
        // initialised.
        mBindView!!.chartHolderView.post {
            mBindView!!.chartHolderView.initChartLayout()
            mBindView!!.chartHolderView.postInvalidate()

            mOnKLineChartViewData?.requestKLine()
        }
    }

    fun showKLineData() {
        // The property is read once into a local, so every check and slice in this method works on
        // the same list reference.
        val mKLineList = mKLineList
        if (StringUtils.sizeOf(mKLineList) == 0) {
            return
        }

        // First display anchors the window at the newest rows. Example: 300 rows and maxPoint 60
        // give endIndex 300 and fromIndex 241.
        if (fromIndex == -1 && endIndex == -1) {
            // 重算屏幕内数据项
            showKLineNum = mBindView!!.chartHolderView.maxPoint

            endIndex = StringUtils.sizeOf(mKLineList)
            fromIndex = (StringUtils.sizeOf(mKLineList) - showKLineNum + 1).toInt()
            if (fromIndex < 0) {
                fromIndex = 0
            }
        }

        // A window shorter than showKLineNum is lengthened at the end, and fromIndex is recomputed
        // from it. The two clamps that follow then keep 0 <= fromIndex and endIndex <= size before
        // slicing.
        if ((endIndex - fromIndex) < showKLineNum.toInt()) {
            endIndex = fromIndex + showKLineNum.toInt()
            fromIndex = endIndex - showKLineNum.toInt()
        }

        if (fromIndex < 0) {
            fromIndex = 0
        }

        if (endIndex > StringUtils.sizeOf(mKLineList)) {
            endIndex = StringUtils.sizeOf(mKLineList)
        }

        mBindView!!.chartHolderView.run {
            // One draw is built per type in the area map. A null result is skipped, so that area
            // keeps whatever draw it already had.
            for ((key, value) in mLocationLineDataType) {
                val draw = getDraw(
                        key,
                        fromIndex,
                        endIndex,
                        mKLineList,
                        first_preclose_px,
                        mKLineFields,
                        businessList,
                )
                if (draw != null) {
                    mBindView!!.chartHolderView.updateDraw(draw)
                }
            }
        }
    }

    /**
     * Exposes the inner holder so callers can configure it directly.
     */
    fun getChartViewHold(): ChartHolderView {
        return mBindView!!.chartHolderView
    }

    /**
     * Builds the draw object for one indicator type over the window fromIndex until endIndex. Most
     * indicators are computed over the full mKLineList and then sliced, so their lookback reaches
     * rows before the window. MACD is computed on the slice only. Raw-row draws get the window
     * slice plus a field reader.
     */
    private fun getDraw(
            lineDataType: LineDataType,
            fromIndex: Int,
            endIndex: Int,
            mKLineList: List<JsonArray>?,
            first_preclose_px: Float,
            mKLineFields: JsonArray?,
            businessList: List<KBusiness>?,
    ): BaseDraw2? {
        // No window has been computed yet, so there is nothing to slice.
        if (fromIndex == -1) {
            return null
        }

        // All three sources are required, even for types that never read businessList; if any is
        // missing the result is null.
        if (mKLineList != null && mKLineFields != null && businessList != null) {
            // subList needs 0 <= fromIndex <= endIndex <= size on both lists, otherwise it throws
            // IndexOutOfBoundsException; the slices are views, not copies.
            val fromKl = mKLineList.subList(fromIndex, endIndex)
            val baseFull = BaseFieldsUtil(mKLineFields)

            // 成交数据
            val fromBl = businessList.subList(fromIndex, endIndex)
            // 指标字段
            val calField = FieldsUtil(mKLineFields)

            val indicator = KLineIndicatorCalculator(context, calField)

            val draw: BaseDraw2

            when (lineDataType) {
                LineDataType.K_LINE -> {
                    // k线
                    draw = KLineDraw(context).apply {
                        // 1. 上一根线的收盘，给默认赋值一个昨收价
                        // 2. 第一根线，就读取上一个交易日的收盘
                        if (fromIndex - 1 >= 0) {
                            // Takes the close of the bar just before the window, so the first
                            // visible bar has a previous close. A window starting at row 0 falls
                            // back to first_preclose_px.
                            pre_close_px = baseFull.getFloat(mKLineList[fromIndex - 1], "close_px")
                        } else {
                            pre_close_px = first_preclose_px
                        }
                        // 填充实时成交数据
                        setChartBusinessList(fromBl)

                        initCaluData(fromKl, baseFull)
                    }
                }
                LineDataType.BOTTOM -> {
                    // k线底部
                    draw = KLineBottomDraw(context).apply {
                        initCaluData(fromKl, baseFull)
                        isShowBoard = false
                    }
                }
                LineDataType.K_BUSINESS_AMOUNT -> {
                    draw = KBusinessAmountDraw(context).apply {
                        chartBusinessList = fromBl
                        initCaluData(fromKl, baseFull)
                    }
                }
                LineDataType.K_BUSINESS_BALANCE -> {
                    draw = KBusinessBalanceDraw(context).apply {
                        chartBusinessList = fromBl
                        initCaluData(fromKl, baseFull)
                    }
                }
                LineDataType.K_MACD -> {
                    // MACD is computed from the window slice only. The cast requires computeMacd
                    // to return an ArrayList at runtime, otherwise it throws ClassCastException.
                    val macdLine = indicator.computeMacd(fromKl)
                    draw = KMACDDraw().apply {
                        initCaluData(macdLine as ArrayList<KMACD>)
                    }
                }
                LineDataType.K_KDJ -> {
                    // Computed on the whole history and sliced afterwards, so values at the left
                    // edge use earlier rows; the same pattern repeats for the indicators below.
                    val kdjLine = indicator.computeKdj(mKLineList)
                    draw = KDJDraw().apply {
                        initCaluData(kdjLine.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_BOLL -> {
                    val bollLine = indicator.computeBoll(mKLineList)
                    draw = KBOLLDraw(context).apply {
                        initCaluData(bollLine.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_WR -> {
                    val wrLine = indicator.computeWr(mKLineList)
                    draw = KWRDraw().apply {
                        initCaluData(wrLine.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_VR -> {
                    val calVr = indicator.computeVr(mKLineList)
                    draw = KVRDraw().apply {
                        initCaluData(calVr.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_OBV -> {
                    val obvData = indicator.computeObv(mKLineList)
                    draw = KOBVDraw().apply {
                        initCaluData(obvData.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_RSI -> {
                    // The local name shadows the calculator, but the right-hand side is evaluated
                    // first, so computeRsi is still called on the calculator instance.
                    val indicator = indicator.computeRsi(mKLineList)
                    draw = KRSIDraw().apply {
                        initCaluData(indicator.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_DMI -> {
                    val indicator = indicator.computeDmi(mKLineList)
                    draw = KDMIDraw().apply {
                        initCaluData(indicator.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_CCI -> {
                    val indicator = indicator.computeCci(mKLineList)
                    draw = KCCIDraw().apply {
                        initCaluData(indicator.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_TRIX -> {
                    val indicator = indicator.computeTrix(mKLineList)
                    draw = KTRIXDraw().apply {
                        initCaluData(indicator.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_SKDJ -> {
                    val indicator = indicator.computeSkdj(mKLineList)
                    draw = KSKDJDraw().apply {
                        initCaluData(indicator.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_ROC -> {
                    val indicator = indicator.computeRoc(mKLineList)
                    draw = KROCDraw().apply {
                        initCaluData(indicator.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_DMA -> {
                    val indicator = indicator.computeDma(mKLineList)
                    draw = KDMADraw().apply {
                        initCaluData(indicator.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_ARBR -> {
                    val indicator = indicator.computeArbr(mKLineList)
                    draw = ArbrDraw().apply {
                        initCaluData(indicator.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_SAR -> {
                    // SAR, MTM, CR and CYR use static helpers on KLineIndicatorCalculator that
                    // take the context and the full row list, instead of the instance built above.
                    val sarData = KLineIndicatorCalculator.getSarIndicator(context, mKLineList)
                    draw = SarKLineDraw().apply {
                        initCaluData(sarData.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_MTM -> {
                    val mtmData = KLineIndicatorCalculator.getMtmIndicator(context, mKLineList)
                    draw = KMTMDraw().apply {
                        initCaluData(mtmData.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_CR -> {
                    val crData = KLineIndicatorCalculator.getCrIndicator(context, mKLineList)
                    draw = KcrDraw().apply {
                        initCaluData(crData.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_CYR -> {
                    val cyrData = KLineIndicatorCalculator.getCyrIndicator(context, null, mKLineList)
                    draw = CyrLineDraw().apply {
                        initCaluData(cyrData.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_PSY -> {
                    val psyIndex = indicator.computeUpDayRatio(mKLineList)
                    draw = KPSYDraw().apply {
                        initCaluData(psyIndex.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_MFI -> {
                    val mfiIndex = indicator.computeMfi(mKLineList)
                    draw = KMFIDraw().apply {
                        initCaluData(mfiIndex.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_SRDM -> {
                    val srdmIndex = indicator.computeSrdm(mKLineList)
                    draw = KSRDMDraw().apply {
                        initCaluData(srdmIndex.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_TURNOVER_RATIO -> {
                    // Turnover, DDX, DDY, fund flow, TCL, average and investor level draw straight
                    // from the raw window rows, without a separate indicator pass.
                    draw = KTurnoverRadioDraw(context).apply {
                        initCaluData(fromKl, baseFull)
                    }
                }
                LineDataType.K_LOG -> {
                    // The whole result is passed to the draw without slicing to the window.
                    val logData = indicator.computeLog(null, mKLineList)
                    draw = KLOGDraw().apply {
                        initCaluData(logData)
                    }
                }
                LineDataType.K_BIAS -> {
                    val biasData = indicator.computeBias(mKLineList)
                    draw = KBIASDraw().apply {
                        initCaluData(biasData.subList(fromIndex, endIndex))
                    }
                }
                LineDataType.K_DDX -> {
                    draw = KDDXDraw(context).apply {
                        initCaluData(fromKl)
                    }
                }
                LineDataType.K_DDY -> {
                    draw = KDDYDraw(context).apply {
                        initCaluData(fromKl)
                    }
                }
                LineDataType.K_FUNDFLOW -> {
                    draw = FundFlowKLineDraw().apply {
                        initCaluData(fromKl, baseFull)
                    }
                }
                LineDataType.K_TCL -> {
                    draw = KTCLDraw(context).apply {
                        initCaluData(fromKl, baseFull)
                    }
                }
                LineDataType.K_AVERAGE -> {
                    // The moving-average draw reads rows through FieldsUtil, while the other
                    // raw-row draws use BaseFieldsUtil.
                    draw = KLineAverageDraw().apply {
                        initCaluData(fromKl, calField)
                    }
                }
                LineDataType.K_INVESTOR_LEVEL -> {
                    draw = InvestorLevelDraw2().apply {
                        initCaluData(fromKl, baseFull)
                    }
                }
                else -> {
                    // Types with no branch here yield null; callers then either keep the existing
                    // draw or refresh by type.
                    return null
                }
            }
            return draw
        }
        return null
    }

    /**
     * Supplies data and decisions for the K-line chart. OnClickLineDataType returning false blocks
     * a direct selection; on a tap it is only consulted for K_LINE, and its result is ignored
     * there.
     */
    interface OnKLineChartViewData {

        // 请求 k 线
        fun requestKLine()

        /**
         * Selectable indicator types with their locations. It sets the number of chart areas at
         * init and the cycle order when an area is tapped.
         */
        fun getRefreshList(): MutableList<LocationWarp>

        // 获取地图，用于初始化画线
        fun getLocationMap(): MutableMap<LineDataType, Int>

        // 请求前一段时间数据
        fun requestLineForward()

        // 点击到了某个类型
        fun OnClickLineDataType(lineDataType: LineDataType): Boolean
    }

    /**
     * Supplies data and decisions for the intraday chart. requestSubByType receives the full area
     * map at setup and after every change, and OnClickLineDataType can veto a tap on an area.
     */
    interface OnFsLineChartViewData {

        // 请求 一些指标模块 数据
        fun requestSubByType(lineDataTypeMap: MutableMap<LineDataType, Int>)

        // 获取地图，用于初始化画线
        fun getLocationMap(): MutableMap<LineDataType, Int>

        /**
         * The intraday refresh list: it gives the cycle order per area and is handed to the holder
         * at init.
         */
        fun getRefreshList(): MutableList<LocationWarp>

        // 点击到了某个类型
        fun OnClickLineDataType(lineDataType: LineDataType): Boolean
    }
}
