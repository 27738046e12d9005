/*
 * Draws a fund-flow summary panel for the time chart: a centred headline total, then four labelled
 * rows, each with a signed net amount and a pair of horizontal bars for inflow and outflow. The
 * host sets `mDataList` through `initCaluData`, sets the layout through `ininLocation` and may set
 * `mLevel2Data` and `mFieldsUtil`. `onDraw` reads all of this state, works out the net figures and
 * paints everything in a single pass. `caluData` and `getData` do nothing here, so every
 * calculation happens inside `onDraw`.
 */
package com.telberix.stock.widget.chart.feature.draw.time

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import com.google.gson.JsonArray
import com.telberix.stock.R
import com.telberix.stock.config.ThemeColors
import com.teltarex.security.App
import com.module.chart.LineEnum
import com.module.chart.draw.BaseDraw2
import com.module.chart.draw.FontData
import com.torvalio.lib.util.DisplayUtils
import com.torvalio.lib.util.StringUtils
import com.tools.util.TextPaintUtil
import com.tools.util.project.FieldsUtil
import com.tools.util.project.StockFieldUtils

class FundflowValueDraw : BaseDraw2() {

	/**
	 * When non-empty, only its last element is read, and the `net_*` fields in it override the
	 * row-based net amounts.
	 */
	var mLevel2Data: List<JsonArray>? = null
	/**
	 * Each element holds inflow at index 0 and outflow at index 1. Indices 0 to 3 map to xiaohu,
	 * zhonghu, dahu and jigou in that order.
	 */
	var mDataList: List<JsonArray>? = null

	/**
	 * Must be non-null whenever `mLevel2Data` is non-empty, because `onDraw` dereferences it with
	 * `!!` in that case.
	 */
	var mFieldsUtil: FieldsUtil? = null

	/**
	 * Set by `ininLocation`. The bar centre line and the bar scale are both derived from it.
	 */
	var chartWidth: Float = 0f
	var spaceHeight: Float = 0f
	/**
	 * Top of the panel. Every text baseline and bar top is offset from this value.
	 */
	var startY: Float = 0f

	init {
		lineDataType = LineEnum.LineDataType.TIME_FUNDFLOW_VALUE
	}

	override fun caluData() {

	}

	override fun getData(position: Int): FontData {
		return FontData()
	}

	/**
	 * Draws the rows from `mDataList` index 3 down to index 0. For each row, its label and
	 * right-aligned amount go on one baseline, and the bars are drawn just below.
	 */
	override fun onDraw(canvas: Canvas?) {
		super.onDraw(canvas)
		// With no rows there is nothing to scale or label, so nothing beyond the base drawing is
		// painted.
		if (StringUtils.sizeOf(mDataList) == 0) {
			return
		}
		val context = App.getContext()
		var has_dede = StringUtils.sizeOf(mLevel2Data) != 0
		var net_inf = 0L
		var net_largest = 0L
		var net_large = 0L
		var net_largemid = 0L
		var net_mid = 0L
		var net_small = 0L
		if (has_dede) {
			// Only the newest entry is used; earlier entries are ignored.
			val item = mLevel2Data!![mLevel2Data!!.size - 1]
			net_inf = mFieldsUtil!!.getLong(item, "net_inf")
			net_largest = mFieldsUtil!!.getLong(item, "net_largest")
			net_large = mFieldsUtil!!.getLong(item, "net_large")
			net_largemid = mFieldsUtil!!.getLong(item, "net_largemid")
			net_mid = mFieldsUtil!!.getLong(item, "net_mid")
			net_small = mFieldsUtil!!.getLong(item, "net_small")
		}
		var jigou = 0L
		var dahu = 0L
		var zhonghu = 0L
		var xiaohu = 0L
		var max = 0.0
		// `max` ends up as the largest inflow or outflow across every row. Every bar length is
		// divided by it, so the longest bar exactly spans `distance`.
		for (i in mDataList!!.indices) {
			val item = mDataList!![i]
			var in_ = item[0].asLong
			var out = item[1].asLong
			if (in_.toDouble() > max) {
				max = in_.toDouble()
			}
			if (out.toDouble() > max) max = out.toDouble()
			// Rows at index 4 and above still count toward `max`, but they feed no net amount.
			when (i) {
				0 -> {
					xiaohu = in_ - out
				}
				1 -> {
					zhonghu = in_ - out
				}
				2 -> {
					dahu = in_ - out
				}
				3 -> {
					jigou = in_ - out
				}
				else -> {
				}
			}
		}
		// 有 level2 数据时大户、中户取其净额，否则机构、散户取列表中的净额
		if (has_dede) {
			// dahu and zhonghu are replaced by the sum of two of the `mLevel2Data` fields each.
			// jigou and xiaohu stay unused in this branch.
			dahu = net_largest + net_large
			zhonghu = net_largemid + net_mid
		} else {
			// Without `mLevel2Data`, the jigou and small figures fall back to the net amounts of
			// rows 3 and 0.
			net_inf = jigou
			net_small = xiaohu
		}
		// The headline amount is the sum of `net_inf` and dahu.
		val zhuliAmount = net_inf + dahu

		val puPaint = getTextPaint()
		var p = getDefault()
		p.color = ThemeColors.getInstance().defaultColor
		p.strokeWidth = DEFAULT_BORDER_WIDTH
		p.style = Paint.Style.FILL
		p.isAntiAlias = true
		p.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
		p.textSize = textSize

		// A total of exactly zero takes the "in" text and red colour. The per-row labels below
		// treat zero as "out" with green.
		val zhulitxt = if (zhuliAmount < 0) {
			puPaint.color = ThemeColors.getInstance().getGreenColor();
			String.format(context.getString(R.string.today_zijin_out), StockFieldUtils.formatLong(zhuliAmount))
		} else {
			puPaint.color = ThemeColors.getInstance().getRedColor();
			String.format(context.getString(R.string.today_zijin_in), StockFieldUtils.formatLong(zhuliAmount))
		}
		val rectMarketName = TextPaintUtil.getFontRect(zhulitxt, puPaint)
		// Horizontal centre of the chart; the headline text is centred on it.
		val posx = (padding + DEFAULT_BORDER_WIDTH + chartWidth / 2).toInt()
		canvas!!.drawText(zhulitxt!!,
			(posx - rectMarketName.width() / 2).toFloat(),
			startY + rectMarketName.height() + spaceHeight + padding, puPaint
		)
		// 以样例文本的宽度右对齐各行金额
		val rectMarketName2 = TextPaintUtil.getFontRect("机构净流入 +471711万", puPaint)

		// The amount strings are right-aligned to the width of the fixed sample text, so their
		// right edges line up across the rows.
		val value = StockFieldUtils.formatLong(net_inf)
		val ycY = (startY + padding + context.resources.getDimension(R.dimen.chart_three_red_button_height) / 2).toInt()
		val ycTxt = if (net_inf > 0) context.getString(R.string.jigou_in) else context.getString(R.string.jigou_out)
		val rectMarketNameT = TextPaintUtil.getFontRect(ycTxt, puPaint)
		val rectMarketNameMillionT = TextPaintUtil.getFontRect(value, puPaint)
		puPaint.color = ThemeColors.getInstance().k_track_1
		canvas.drawText(ycTxt!!, DEFAULT_BORDER_WIDTH + padding * 2, ycY + padding * 2.toFloat(), puPaint)

		puPaint.color = if (net_inf > 0) ThemeColors.getInstance().getRedColor() else ThemeColors.getInstance().getGreenColor()
		// The right edge is at `padding*2 + border + sampleWidth`. Subtracting the value's own
		// width gives the start x.
		val startxBigStockNum = padding * 2 + DEFAULT_BORDER_WIDTH + rectMarketName2.width() - rectMarketNameMillionT.width()
		canvas.drawText(value!!,
			startxBigStockNum, ycY + padding * 2.toFloat(), puPaint
		)

		// Half of the width left after the text column and a 20 px gap. Example: chartWidth 600,
		// padding 10, border 1, sample width 200 gives (600 - 20 - 1 - 200 - 20) / 2 = 179.5.
		val distance = (chartWidth - padding * 2 - DEFAULT_BORDER_WIDTH - rectMarketName2.width() - 20) / 2
		// Centre line of the bars. With the numbers above it is 1 + 20 + 200 + 179.5 + 20 = 420.5.
		// Inflow bars extend left of it and outflow bars extend right, so an inflow equal to `max`
		// starts at 241.
		var posxWithMargin: Float = DEFAULT_BORDER_WIDTH + 2 * padding + rectMarketName2.width() + distance + 20
		// Vertical gap between a text baseline and the top of its bar: 1 dp plus 1.25 times
		// `padding`.
		var spaceLine = DisplayUtils.dipToPxIntNoContext(1f).toFloat()
		spaceLine += padding + padding / 4f
		val posY2 = ycY.toFloat()
		// 机构流入流出
		run {
			// The jigou bars are drawn only when a fourth row exists. The label and amount above
			// them are drawn whatever the row count.
			if ((mDataList?.size ?: 0) >= 4) {
				val itemData = mDataList!![3]
				val _in = itemData[0].asLong
				val _out = itemData[1].asLong
				puPaint.color = ThemeColors.getInstance().k_track_1
				// Each bar is half a text height tall. Row k spans from `height*k` to `height*(k +
				// 1/2)` below `posY2 + spaceLine`.
				drawRect(
					(posxWithMargin - _in * distance / max).toFloat(),
					posY2 + spaceLine,
					posxWithMargin,
					(posY2 + spaceLine + rectMarketNameT.height() / 2),
					puPaint,
					canvas
				)

				puPaint.color = ThemeColors.getInstance().getTrackColor5()
				drawRect(
					posxWithMargin,
					posY2 + spaceLine,
					(posxWithMargin + _out * distance / max).toFloat(),
					posY2 + spaceLine + rectMarketNameT.height() / 2,
					puPaint,
					canvas
				)
			}
		}

		// 大户流入流出
		run {
			val value2 = StockFieldUtils.formatLong(dahu)

			val txt2 = if (dahu > 0) context.getString(R.string.dahu_in) else context.getString(R.string.dahu_out)
			puPaint.color = ThemeColors.getInstance().k_track_2
			// Rows are spaced one label-text height apart, and `rectMarketNameT` is measured on
			// the jigou label.
			canvas.drawText(txt2!!, DEFAULT_BORDER_WIDTH + padding * 2, padding * 2 + posY2 + rectMarketNameT.height(), puPaint)

			puPaint.color = if (dahu > 0) ThemeColors.getInstance().getRedColor() else ThemeColors.getInstance().getGreenColor()
			val rect2 = TextPaintUtil.getFontRect(value2!!, puPaint)

			val startxBigStockNum2 = padding * 2 + DEFAULT_BORDER_WIDTH + rectMarketName2.width() - rect2.width()
			canvas.drawText(value2!!,
				startxBigStockNum2, padding * 2 + posY2 + rectMarketNameT.height(), puPaint
			)
		}

		// Bars for the dahu row come from `mDataList` index 2, even when dahu itself was taken
		// from `mLevel2Data`.
		val _in = mDataList!![2][0].asLong
		val _out = mDataList!![2][1].asLong
		puPaint.color = ThemeColors.getInstance().k_track_2

		drawRect(
			(posxWithMargin - _in * distance / max).toFloat(),
			posY2 + spaceLine + rectMarketNameT.height(),
			posxWithMargin,
			(posY2 + spaceLine + rectMarketNameT.height() * 3 / 2),
			puPaint,
			canvas
		)

		puPaint.color = ThemeColors.getInstance().getTrackColor5()

		drawRect(
			posxWithMargin,
			posY2 + spaceLine + rectMarketNameT.height(),
			(posxWithMargin + _out * distance / max).toFloat(),
			posY2 + spaceLine + rectMarketNameT.height() * 3 / 2,
			puPaint,
			canvas
		)
		// 中户流入流出
		run {
			val value3 = StockFieldUtils.formatLong(zhonghu)
			val txt3 = if (zhonghu > 0) context.getString(R.string.zhonghu_in) else context.getString(R.string.zhonghu_out)
			puPaint.color = ThemeColors.getInstance().k_track_3
			canvas.drawText(txt3!!, DEFAULT_BORDER_WIDTH + padding * 2, padding * 2 + posY2 + rectMarketNameT.height() * 2, puPaint)

			puPaint.color = if (zhonghu > 0) ThemeColors.getInstance().getRedColor() else ThemeColors.getInstance().getGreenColor()
			val rect3 = TextPaintUtil.getFontRect(value3!!, puPaint)

			val startxBigStockNum3 = padding * 2 + DEFAULT_BORDER_WIDTH + rectMarketName2.width() - rect3.width()
			canvas.drawText(value3!!,
				startxBigStockNum3, padding * 2 + posY2 + rectMarketNameT.height() * 2, puPaint
			)
		}
		run {
			// Bars for the zhonghu row come from index 1, at row offset 2.
			val _in = mDataList!![1][0].asLong
			val _out = mDataList!![1][1].asLong
			puPaint.color = ThemeColors.getInstance().k_track_3

			drawRect(
				(posxWithMargin - _in * distance / max).toFloat(),
				posY2 + spaceLine + rectMarketNameT.height() * 2,
				posxWithMargin,
				(posY2 + spaceLine + rectMarketNameT.height() * 5 / 2),
				puPaint,
				canvas
			)

			puPaint.color = ThemeColors.getInstance().getTrackColor5()

			drawRect(
				posxWithMargin,
				posY2 + spaceLine + rectMarketNameT.height() * 2,
				(posxWithMargin + _out * distance / max).toFloat(),
				posY2 + spaceLine + rectMarketNameT.height() * 5 / 2,
				puPaint,
				canvas
			)
		}

		// 散户流入流出
		run {
			// `net_small` is either the `mLevel2Data` value or the row-0 net amount, depending on
			// which branch ran earlier.
			val value4 = StockFieldUtils.formatLong(net_small)
			val txt4 = if (net_small > 0) context.getString(R.string.sanhu_in) else context.getString(R.string.sanhu_out)
			puPaint.color = ThemeColors.getInstance().k_track_4
			canvas.drawText(txt4!!, DEFAULT_BORDER_WIDTH + padding * 2, padding * 2 + posY2 + rectMarketNameT.height() * 3, puPaint)

			puPaint.color = if (net_small > 0) ThemeColors.getInstance().getRedColor() else ThemeColors.getInstance().getGreenColor()
			val rect4 = TextPaintUtil.getFontRect(value4!!, puPaint)

			val startxBigStockNum4 = padding * 2 + DEFAULT_BORDER_WIDTH + rectMarketName2.width() - rect4.width()
			canvas.drawText(value4!!,
				startxBigStockNum4, posY2 + padding * 2 + rectMarketNameT.height() * 3, puPaint
			)
		}
		run {
			// The bottom pair of bars comes from index 0, at row offset 3.
			val _in = mDataList!![0][0].asLong
			val _out = mDataList!![0][1].asLong
			puPaint.color = ThemeColors.getInstance().k_track_4

			drawRect(
				(posxWithMargin - _in * distance / max).toFloat(),
				posY2 + spaceLine + rectMarketNameT.height() * 3,
				posxWithMargin,
				(posY2 + spaceLine + rectMarketNameT.height() * 7 / 2),
				puPaint,
				canvas
			)

			puPaint.color = ThemeColors.getInstance().getTrackColor5()

			drawRect(
				posxWithMargin,
				posY2 + spaceLine + rectMarketNameT.height() * 3,
				(posxWithMargin + _out * distance / max).toFloat(),
				posY2 + spaceLine + rectMarketNameT.height() * 7 / 2,
				puPaint,
				canvas
			)
		}
	}

	/**
	 * Only stores the list. All derived values are recomputed on each `onDraw`.
	 */
	fun initCaluData(dataList: List<JsonArray>?) {
		mDataList = dataList
	}

	/**
	 * Should be called before drawing; otherwise the width, gap and top offset stay at 0.
	 */
	fun ininLocation(chartWidth: Float, spaceHeight: Float, startY: Float) {
		this.chartWidth = chartWidth
		this.spaceHeight = spaceHeight
		this.startY = startY
	}
}
