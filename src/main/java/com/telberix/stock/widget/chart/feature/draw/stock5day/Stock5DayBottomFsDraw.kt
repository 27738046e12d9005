/*
 * Draws the bottom axis of a five-day chart: a date label under each day block and, when a point
 * is selected, a rounded bubble showing that point's full timestamp. initCaluData must run first
 * to supply the per-day trend lists, the per-day map whose keys drive the labels, and the field
 * reader. getData stores the selected index, and the next onDraw turns it into a day and an entry
 * within that day. Day keys are sorted in descending order, so the newest day maps to the
 * rightmost 242-point block.
 */
package com.telberix.stock.widget.chart.feature.draw.stock5day

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.google.gson.JsonArray
import com.telberix.stock.config.ThemeColors as ColorData
import com.telberix.table.BaseFieldsUtil
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.CollectionUtils
import com.torvalio.lib.util.DateUtils
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.Logger
import com.torvalio.lib.util.ResourceUtils
import com.torvalio.lib.util.StringUtils
import java.util.Collections

class Stock5DayBottomFsDraw : BaseDraw2() {

    var mTrendListMap: HashMap<Int, MutableList<JsonArray>> = HashMap()
    var mPreCloseMap: HashMap<Int, Float> = HashMap()
    var totalSize = 0f
    var position: Int = -1
    var mFieldsUtil: BaseFieldsUtil? = null

    init {
        lineDataType = LineEnum.LineDataType.BOTTOM
    }

    /**
     * Keeps the given maps by reference and recounts totalSize; for example, lists of 242 and 100
     * entries give 342.
     */
    fun initCaluData(trendListMap: HashMap<Int, MutableList<JsonArray>>, preCloseMap: HashMap<Int, Float>, fieldsUtil: BaseFieldsUtil) {
        this.mTrendListMap = trendListMap
        this.mPreCloseMap = preCloseMap
        this.mFieldsUtil = fieldsUtil
        totalSize = 0f
        trendListMap.forEach { (_, value) ->
            totalSize += value.size
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        getTextPaint().textSize = DisplayUtils.sp2px(null, 11.0f).toFloat()
        getTextPaint().color = ColorData.getInstance().getWhiteColor()
        val textpadding = DisplayUtils.dipToPxNoContext(6.0f)
        if (mPreCloseMap.size != 0) {
            //绘制底部文字
            val rect = ResourceUtils.getFontRect("05/08", getTextPaint())
            getTextPaint().color = ColorData.getInstance().getDefaultColor()
            val keys: List<Int> = mPreCloseMap.keys.toList()
            Collections.sort(keys)
            Collections.reverse(keys)
            // Index 0 is the largest key and is labelled between getPositionLine(1210) and
            // getPositionLine(968). With three keys the last label falls between 726 and 484,
            // which leaves the leftmost blocks unlabelled.
            for (index in keys.indices) {
                var left = getPositionLine((5 - index) * 242)
                var right = getPositionLine((5 - index - 1) * 242)
                val formatDate = DateUtils.reformatDate(keys[index].toString(), "yyyyMMdd", "MM/dd")
                canvas!!.drawText(formatDate, left + (right - left) / 2f - rect.width() / 2f, rect.height() + textpadding - DisplayUtils.dipToPxIntNoContext(2.0f), getTextPaint())
            }

        }

        // The value -1 means nothing is selected, and values above 10000 are ignored as well.
        if (position > 10000 || position == -1) {
            return
        }
        if (mTrendListMap.size == 0) {
            return
        }
        if (position >= 242 * 5) {
            position = 242 * 5
        }
        // Example: position 600 gives dayPoint 2, date5Rindex 2 and pointPosition 116, while
        // position 1210 is clamped into day 4.
        var dayPoint = position / 242
        if (dayPoint >= 5) {
            dayPoint = 5 - 1
        }

        var date5Rindex = 4 - dayPoint

        val keys: List<Int> = mPreCloseMap.keys.toList()
        Collections.sort(keys)
        Collections.reverse(keys)
        val size = CollectionUtils.sizeOf(keys)
        // With fewer than five days the index is clamped to the oldest key; for example, three
        // keys with dayPoint 0 give 4, which is clamped to 2.
        if (date5Rindex > size - 1) {
            date5Rindex = size - 1
        }
        if (date5Rindex < 0) date5Rindex = 0
        val date5NIndex = keys[date5Rindex]
        // Every key of mPreCloseMap must also exist in mTrendListMap, or the list!! below throws.
        val list: MutableList<JsonArray>? = mTrendListMap[keys[date5Rindex]]
        val preClose = mPreCloseMap[keys[date5Rindex]]!!
        Logger.logDebug("date : $date5NIndex ${position - (242 * dayPoint)}")
        var pointPosition = position - (242 * dayPoint)  //该天点的位置
        if (pointPosition >= list!!.size) pointPosition = list.size - 1
        if (pointPosition < 0) pointPosition = 0
        val point = (242 * dayPoint) + pointPosition
        // A point inside the empty leading blocks snaps to the first entry of the oldest day; with
        // three days, point 100 becomes 484.
        val date5 = if (point < ((5 - size) * 242)) {
            pointPosition = 0
            (5 - size) * 242
        } else {
            point
        }
        val jsonArray = list[pointPosition]  //取得5日中的对应的点
        val time = mFieldsUtil!!.getString(jsonArray, "time")
        val dateNew = DateUtils.reformatDate(time, "yyyyMMddHHmm", "yyyyMMdd HH:mm")
        getTextPaint().color = ColorData.getInstance().getBlueColor()
        val rect = ResourceUtils.getFontRect("20200508 09:99", getTextPaint())
        getTextPaint().style = Paint.Style.STROKE
        //绘制选择圈线
        var circleleft = getPositionLine(date5) - rect.width() / 2

        if (circleleft < textpadding) {
            circleleft = textpadding
        }

        if (circleleft + rect.width() + textpadding > getPositionLine((maxPoint - 1))) {
            circleleft = getPositionLine((maxPoint - 1)) - rect.width() - textpadding
        }

        var rectF = RectF(circleleft - textpadding, DEFAULT_BORDER_WIDTH, circleleft + rect.width() + textpadding, rect.height() * 2f)
        getTextPaint().style = Paint.Style.FILL
        getTextPaint().color = ColorData.getInstance().getChatTime()
        // Draws the filled background first, then the outline in a second colour, then the
        // timestamp text, all with the shared text paint whose style is switched between each
        // step.
        canvas!!.drawRoundRect(rectF, 10f, 10f, getTextPaint())
        getTextPaint().style = Paint.Style.STROKE
        getTextPaint().color = ColorData.getInstance().getChartBlue2Red()
        canvas.drawRoundRect(rectF, 10f, 10f, getTextPaint())
        getTextPaint().style = Paint.Style.FILL

        canvas.drawText(dateNew, circleleft, rect.height() + textpadding - DisplayUtils.dipToPxIntNoContext(2.0f), getTextPaint())
    }

    /**
     * Only records the index for the next onDraw and returns an empty FontData.
     */
    override fun getData(index: Int): FontData {
        this.position = index  // 用来画出选择圈
        return FontData()
    }
}
