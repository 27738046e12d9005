/*
 * Draws a permission-gated quant indicator for a five-day intraday chart and builds the tooltip
 * text for a touched position. initCaluData hands in per-key quant lists and a second map whose
 * keys set the layout. caluMaxMin widens the vertical range to fit the data, caluData turns it
 * into bar points per key, and onDraw paints fixed reference lines and those bars. Keys are sorted
 * in descending order and each one owns a block of 242 x positions, with the largest key in the
 * rightmost block. getData maps a touch position back through that same layout.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import com.telberix.stock.MyApplication
import com.telberix.stock.R
import com.telberix.stock.config.AppPrefs
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.stock.config.AppConfig as InitData
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity
import com.module.chart.LineEnum
import com.module.chart.draw.BaseVipDraw
import com.module.chart.draw.FontData
import com.module.chart.time.QuantData
import com.torvalio.lib.util.NumberFormatUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.TextPaintUtil

class QuantDraw(context: Context) : BaseVipDraw(context) {
    /**
     * Per-key quant series. caluMaxMin scans every entry here, but caluData lays out only the keys
     * that also appear in mPreCloseMap, in that map's descending key order.
     */
    var mQuantListMap = HashMap<Int, List<QuantData>>()
    var mPreCloseMap = HashMap<Int, Float>()

    /**
     * Filled by caluData with one point per QuantData. x comes from the key's block and y from
     * dma3. mColorMap holds a parallel list under the same keys with the same length.
     */
    var mDraw1Map: HashMap<Int, ArrayList<PointF>> //柱状线
    var mColorMap: HashMap<Int, ArrayList<Int>> //柱状线颜色
    /**
     * Uses the same x positions as mDraw1Map, but y comes from dma4. It is drawn first, in yellow,
     * so mDraw1Map bars paint over it.
     */
    var mDraw2Map: HashMap<Int, ArrayList<PointF>> //柱状线背景

    init {
        lineDataType = LineEnum.LineDataType.TIME_QUANT
        setImageVip(R.drawable.icon_level2_toptime)
        textVip = "分时之巅"
        mDraw1Map = HashMap()
        mColorMap = HashMap()
        mDraw2Map = HashMap()
        this.context = context
    }

    /**
     * Read from the stored permission model. When it is false, onDraw stops after the base drawing
     * and getData returns an empty FontData.
     */
    override fun getPermitted(): Boolean {
        return AppPrefs.getPermissionModel().toptime.isOwn
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (!permitted) {
            return
        }
        val mPaint = Paint()
        mPaint.strokeWidth = DEFAULT_BORDER_WIDTH
        mPaint.style = Paint.Style.FILL
        mPaint.textSize = textSize
        mPaint.isAntiAlias = true
        // Reference lines sit at fixed indicator values +5, +1, -1 and -4 and span the first to
        // the last chart position. caluMaxMin never lets the range shrink below -6..7, so these
        // lines always fall inside the chart.
        val axisY1: Float = getChartY(5f) //+5
        val axisY2: Float = getChartY(1f) // +1
        val axisY3: Float = getChartY(-1f) // -1
        val axisY4: Float = getChartY(-4f) // -4
        val x1: Float = getPositionLine(0)
        val x2: Float = getPositionLine(maxPoint - 1)

        //+5
        mPaint.color = ColorData.getInstance().blueColor
        canvas!!.drawLine(x1, axisY1, x2, axisY1, mPaint) //+5
        //+1
        mPaint.color = ColorData.getInstance().yellowColor
        canvas.drawLine(x1, axisY2, x2, axisY2, mPaint) //+1
        //-1
        mPaint.color = TextPaintUtil.getColor(
            MyApplication.getContext(),
            R.color.k_average_4
        )
        canvas.drawLine(x1, axisY3, x2, axisY3, mPaint) //-1
        // -4
        mPaint.color = ColorData.getInstance().greenColor
        canvas.drawLine(x1, axisY4, x2, axisY4, mPaint) //-4

        mPaint.color = ColorData.getInstance().yellowColor
        // Reference lines are drawn even without data. Bars are drawn only once caluData has
        // produced points.
        if (mDraw1Map.size == 0) {
            return
        }
        val axisY = getChartY(0f)
        mDraw2Map.iterator().run {
            forEach { entry ->
                var draw = entry.value
                draw.forEach {
                    // Each bar is three quarters of a point's width, centred on x, and runs
                    // between the value and the zero line. For example, a 4 px point width gives a
                    // bar from x-1.5 to x+1.5.
                    drawRect(
                        it.x - perPointWidth * 3 / 8f, it.y, it.x + perPointWidth * 3 / 8f, axisY,
                        mPaint, canvas
                    )
                }
            }
        }
        mDraw1Map.iterator().run {
            forEach { entry ->
                var color = mColorMap[entry.key]
                val dataSize = entry.value.size
                for (j in 0 until dataSize) {
                    // The lookup is non-null here because caluData stores a color list under every
                    // key for which it stores points, and both lists have equal sizes.
                    mPaint.color = color!![j]
                    drawRect(
                        entry.value[j].x - perPointWidth * 3 / 8f, entry.value[j].y, entry.value[j].x + perPointWidth * 3 / 8f, axisY,
                        mPaint, canvas
                    )
                }
            }

        }
    }

    /**
     * 计算坐标点
     */
    override fun caluData() {
        // The derived maps are cleared first so bars from earlier data disappear when the input is
        // empty or a key is dropped.
        mDraw1Map.clear()
        mColorMap.clear()
        mDraw2Map.clear()
        if (mQuantListMap.size == 0) {
            return
        }
        // After sorting and reversing, index 0 holds the largest key.
        var listKey = mPreCloseMap.keys.toMutableList()
        listKey.sort() //升序
        listKey.reverse() //将集合中的元素首尾位置交换
        val size = listKey.size
        for (i in 0 until size) {
            val prevKey = listKey[i]
            // The largest key gets x offset 4*242=968, the next 726, then 484, 242 and 0.
            val xPoint = (4 - i) * 242
            if (mQuantListMap.containsKey(prevKey)) {
                val list = mQuantListMap.get(prevKey)
                val draw = ArrayList<PointF>()
                val draw2 = ArrayList<PointF>()
                val colorList = ArrayList<Int>()
                val dataSize = list!!.size
                for (j in 0 until dataSize) {
                    val value = list[j].dma4 // 柱形线
                    val line = list[j].dma3 // 备阳
                    // The color follows the sign of dma3, the same value that sets this bar's
                    // height: red at zero or above, green below.
                    if (line >= 0) {
                        colorList.add(ColorData.getInstance().redColor) //redColor
                    } else {
                        colorList.add(ColorData.getInstance().greenColor) //greenColor
                    }
                    draw.add(PointF(getPositionLine(xPoint + j), getChartY(line)))
                    draw2.add(
                        PointF(getPositionLine(xPoint + j), getChartY(value)))
                }
                mDraw1Map[prevKey] = draw
                mColorMap[prevKey] = colorList
                mDraw2Map[prevKey] = draw2
            }
        }
    }

    /**
     * Stores the given maps as they are, without rebuilding points. caluMaxMin and caluData read
     * these fields, so they produce results only after this is called.
     */
    fun initCaluData(quantListMap: HashMap<Int, List<QuantData>>, preCloseMap: HashMap<Int, Float>) {
        this.mQuantListMap = quantListMap
        this.mPreCloseMap = preCloseMap
    }

    override fun caluMaxMin() {
        super.caluMaxMin()
        // The range starts at 7 to -6 and only widens. For example, a dma4 of 9.2 raises maxPx to
        // 9.2 while minPx stays -6.
        maxPx = 7f
        minPx = -6f
        // 适应数据
        if (mQuantListMap.size == 0) {
            return
        }
        //柱形线的最大最小值
        mQuantListMap.iterator().run {
            forEach { entry->
                var array = entry.value
                array.forEach {
                    val v1 = it.dma4 // 柱形线
                    val v2 = it.dma3 // 备阳
                    if(v1 > maxPx)maxPx = v1
                    if(v1 < minPx)minPx = v1
                    if(v2 > maxPx)maxPx = v2
                    if(v2 < minPx)minPx = v2
                }
            }
        }
    }

    override fun getData(position: Int): FontData {
        if (!permitted) {
            return FontData()
        }
        var listKey = mPreCloseMap.keys.toMutableList()
        listKey.sort() // 升序
        listKey.reverse()
        if (mPreCloseMap.size == 0) {
            return FontData()
        }
        // The block index is clamped to 4, and prevKey mirrors caluData's xPoint formula to turn
        // the block into an index into the descending key list. For example, position 500 gives
        // block 2, offset 16 and listKey[2].
        var pos = position / 242
        if (pos > 4) {
            pos = 4
        }
        val prevKey = 4 - pos
        val listSize = StringUtils.sizeOf(listKey)
        if (listSize == 0) {
            return FontData()
        }
        var index2 = position - 242 * pos
        var clickPreKey = prevKey
        // With fewer keys than blocks, for example 3 keys and position 100, prevKey 4 exceeds 2.
        // The tooltip then shows the first entry of listKey[2], the smallest key.
        if (prevKey> listSize - 1) { //key异常
            index2 = 0
            clickPreKey = listSize - 1
        }
        if (clickPreKey < 0) {
            clickPreKey = 0
        }
        var key3 = listKey[clickPreKey]
        if (mQuantListMap.containsKey(key3)) {
            var value3 = mQuantListMap[key3]
            var size = StringUtils.sizeOf(value3)
            if (index2 < 0) {
                index2 = 0
            }
            if (index2 < 0 || size == 0) {
                return FontData()
            }
            // Offsets past the end of the list are clamped to its last entry. This includes
            // positions beyond 1210, since pos stops at 4.
            if (index2 > size - 1) {
                index2 = size - 1
            }
            var result = value3!![index2]
            var pressure = result.pressure // 分时压力位
            var brace = result.brace //分时支撑位
            var enpress = result.enpress //强压力位
            var enbrace = result.enbrace //强支撑位
            val data = FontData()
            var str1 =
                if (pressure.toDouble() == 0.0) "- -" else NumberFormatUtils.formatFloatTwoDecimals(
                    pressure
                )
            var str2 =
                if (enpress.toDouble() == 0.0) "- -" else NumberFormatUtils.formatFloatTwoDecimals(
                    enpress
                )
            var str3 =
                if (brace.toDouble() == 0.0) "- -" else NumberFormatUtils.formatFloatTwoDecimals(
                    brace
                )
            var str4 =
                if (enbrace.toDouble() == 0.0) "- -" else NumberFormatUtils.formatFloatTwoDecimals(
                    enbrace
                )
            val size1 = str1.length
            val size2 = str2.length
            val size3 = str3.length
            val size4 = str4.length

            // Padding by the length difference lines the pressure value up with the brace value
            // below it. If str1 is "9.50" and str3 is "10.25", the pressure row gets padding for a
            // difference of 1 and the brace row gets none.
            data.stringList.add(
                "分时压力位 " + str1 + getSpaceData(size3 - size1))
            data.stringList.add(
                "   强压力位 " + str2 + getSpaceData(size4 - size2))
            // The leading newline starts the second row, so the four strings form two rows of two.
            data.stringList.add("\n" + "分时支撑位 " + str3 + getSpaceData(size1 - size3))
            data.stringList.add(
                "   强支撑位 " + str4 + getSpaceData(size2 - size4))
            // Colors pair with stringList by index. The first three match the +1, +5 and -1
            // reference lines drawn in onDraw.
            data.colorList.add(ColorData.getInstance().yellowColor)
            data.colorList.add(ColorData.getInstance().blueColor)
            data.colorList.add(
                TextPaintUtil.getColor(MyApplication.getContext(), R.color.k_average_4)
            )
            data.colorList.add(ColorData.getInstance().blueColor)
            return data
        }
        return FontData()
    }

    /**
     * Returns an empty string for zero or negative counts. Otherwise the inclusive range 0..count
     * appends the space resource count+1 times.
     */
    fun getSpaceData(count: Int): String {
        if (count <= 0) {
            return ""
        }
        val sbBuilder = StringBuilder()
        for (i in 0..count) {
            sbBuilder.append(MyApplication.getContext().getString(R.string.space_value))
        }
        return sbBuilder.toString()
    }

    override fun onClickVipIcon() {
        val indicatorUrl: String = InitData.getInstance().indicatorTopTimeUrl
        // Opens the pay page with the configured indicator URL and the end value of the toptime
        // permission.
        WebContentActivity.navToPay(
            context,
            indicatorUrl,
            6,
            AppPrefs.getPermissionModel().toptime.end
        )
    }


}
