/*
 * Draws one chart panel in one of two families, chosen by chartType: an intraday time chart (price
 * and average lines, or bars), or a K-line chart (candles with moving averages, volume bars, MACD
 * or KDJ). Each onDraw first calls drawContent to rebuild the shared values list of slot-center x
 * coordinates and perPointWidth. Every later step looks up x positions in that list by data index.
 * Time charts read from a MimuteTimeWarp, and K charts read the zoomed list of a KChartEntryWarp,
 * whose *_cursor fields are used directly as pixel y values. Touch state draws a horizontal cursor
 * and a vertical selector whose index goes to SelectorPositionListener, while zoom and scroll
 * methods move the xAxis from/end window.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.common.util.Logger;
import com.base.util.NumberFormatter;
import com.telberix.stock.R;
import com.telberix.stock.chart.BarEntry;
import com.telberix.stock.chart.CandleEntry;
import com.telberix.stock.chart.LinePoint;
import com.telberix.stock.common.Constant;
import com.telberix.stock.common.Constant.ChartType;
import com.telberix.stock.modle.AxisTitle;
import com.telberix.stock.modle.KChartEntry;
import com.telberix.stock.modle.KChartEntryWarp;
import com.telberix.stock.modle.MimuteTimeWarp;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.stock.modle.XAxis;
import com.telberix.stock.modle.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间走势图
 */
public class TimeChart extends StockSpiltChart {

	/**
	 * Upper clamp for the selected index in prepareDraw, used only when chartType is neither a
	 * time type nor a K-line type; set through setMaxPosition.
	 */
	private int maxPosition;

	/**
	 * Source of price and average y lists, bar entries and the last valid index for TimeChart and
	 * TimePie; drawOverlay and prepareDraw skip their time-chart work while it is null.
	 */
	MimuteTimeWarp timeWarp;

	/**
	 * Supplies the slot count (via the zoom level), the zoomed entry list and the price range for
	 * K-line types; drawMacd and drawKdj read it without a null check, so it must be set before
	 * MACD or KDJ is chosen.
	 */
	KChartEntryWarp kChartWarp;

	/**
	 * Gets onPositionChanged from prepareDraw and then onDismiss at the end of the same non-Null
	 * onDraw pass, so within one frame a position report is always followed by a dismiss.
	 */
	SelectorPositionListener selectorListener;

	/**
	 * Colors are resolved once per instance from resources: red marks rising candles and positive
	 * MACD, green marks falling ones, and white, yellow, blue and purple mark the moving-average
	 * and indicator lines.
	 */
	int redColor = getResources().getColor(R.color.k_line_red);

	int greenColor = getResources().getColor(R.color.k_line_green);

	int defaultColor = getResources().getColor(R.color.k_line_default);

	int blueColor = getResources().getColor(R.color.k_line_blue);

	int purpleColor = getResources().getColor(R.color.k_line_purple);

	int whiteColor = getResources().getColor(R.color.k_line_white);

	int yellowColor = getResources().getColor(R.color.k_line_yellow);

	/**
	 * Selects every drawing branch; with the default Null only the base frame and axis text are
	 * drawn, and only while isEnabled, with no overlay, cursor or selector.
	 */
	private Constant.ChartType chartType = Constant.ChartType.Null;

	/**
	 * Each inner list is one line; drawLineGroups slices it to the visible window before mapping
	 * and drawing it.
	 */
	List<List<LinePoint>> lineDataGroups = new ArrayList<List<LinePoint>>(0);

	List<BarEntry> listPies = new ArrayList<BarEntry>(0);

	/**
	 * Candle entries drawn by drawCandleEntries; prependKEntries inserts older entries at the
	 * front, shifting existing indices.
	 */
	List<CandleEntry> listKEntry = new ArrayList<CandleEntry>(0);

	public TimeChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TimeChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TimeChart(Context context) {
		super(context);
	}

	public void setkChartEntryWarp(KChartEntryWarp kChartEntryWarp) {
		this.kChartWarp = kChartEntryWarp;
	}

	public void setMaxPosition(int max) {
		maxPosition = max;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Must run before any drawing, because values and perPointWidth feed every x lookup below;
		// rebuilding them on every frame picks up width and zoom changes.
		drawContent();
		// The Null type draws only the base frame and labels, skipping the overlay, cursor and
		// selector.
		if (chartType == ChartType.Null) {
			if (isEnabled) {
				drawBorder(canvas);
				drawGrid(canvas);
				drawLabels(canvas);
				drawSeries(canvas);
				drawMarkers(canvas);
			}

		} else {
			// 画中部 x轴的线
			drawGrid(canvas);
			// 文字
			drawLabels(canvas);
			// Text goes first, then the data overlay, so lines and bars are painted on top of the
			// grid and labels.
			drawSeries(canvas);
			drawMarkers(canvas);
			drawOverlay(canvas);
			// inBounds controls the horizontal cursor line, and isTouching controls the vertical
			// selector and its callback.
			if (inBounds) {
				drawCursor(canvas);
			}
			if (isTouching) {
				prepareDraw(canvas);
			}
			if (isEnabled) {
				// 画边框
				drawBorder(canvas);
			}

			// Runs on every non-Null frame, after any onPositionChanged that prepareDraw fired in
			// the same frame.
			if (selectorListener != null) {
				selectorListener.onDismiss();
			}
		}

	}

	// 画竖直分割线
	@Override
	protected void drawGrid(Canvas canvas) {
		// K-line price, volume and KNUll panels get no vertical dividers; time, MACD and KDJ
		// panels do.
		if (chartType != ChartType.KChart && chartType != ChartType.KPie && chartType != ChartType.KNUll) {

			Paint paint = new Paint();
			paint.setColor(lineColor);
			paint.setStrokeWidth(lineWidth);
			paint.setStyle(Style.STROKE);
			paint.setTextSize(15.0F);

			Paint paintLine = new Paint();
			paintLine.setAntiAlias(true);
			paintLine.setColor(getResources().getColor(R.color.k_line_red));
			paintLine.setStrokeWidth(lineWidth);
			paintLine.setStyle(Style.STROKE);
			// Dashes are 5 px on and 5 px off, with a phase of 1.
			paintLine.setPathEffect(new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1));
			paintLine.setTextSize(15.0F);
			if (xAxis.getAxisNum() >= 2) {
				// Example: width 600 with 50 px margins on each side and axisNum 5 gives step 500
				// / 4 = 125 px; only the interior lines, i = 1 to axisNum - 2, are drawn.
				int step = (int) ((super.getWidth() - getMaxRightMargin() - getMaxLeftMargin()) / (xAxis.getAxisNum() - 1));
				float startY = lineWidth;
				int startXIndex = 0;
				for (int i = 1; i < xAxis.getAxisNum() - 1; i++) {
					// The pixel offset step*i is turned into a slot index and snapped to that
					// slot's center; with step 125 and perPointWidth 2.0, i = 1 picks index 62 and
					// draws at values[62].
					startXIndex = (int) (step * i / perPointWidth);
					float startX = values.get(startXIndex);
					float stopX = values.get(startXIndex);
					float stopY = super.getHeight() - lineWidth - xAxis.getFontPaddingBottom();
					Path path = new Path();
					path.moveTo(startX, startY);
					path.lineTo(stopX, stopY);
					// (i + 2) % 2 equals i % 2, so odd lines are dashed red and even lines are
					// solid lineColor.
					if ((i + 2) % 2 != 0) {
						canvas.drawPath(path, paintLine);
					} else {
						canvas.drawPath(path, paint);
					}

				}
			}

		}

	}

	// 画水平分割线
	@Override
	protected void drawLabels(Canvas canvas) {

		Paint paint = new Paint();
		paint.setColor(lineColor);
		paint.setStrokeWidth(lineWidth);
		paint.setStyle(Style.STROKE);
		paint.setTextSize(15.0F);

		Paint paintLine = new Paint();
		paintLine.setAntiAlias(true);
		paintLine.setColor(getResources().getColor(R.color.k_line_red));
		paintLine.setStrokeWidth(lineWidth);
		paintLine.setStyle(Style.STROKE);
		paintLine.setPathEffect(new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1));
		paintLine.setTextSize(15.0F);

		// Volume-style panels get one dashed line at half the height above the x labels; for
		// example, height 300, bottom padding 20 and lineWidth 1 give step (int) 139.5 = 139, and
		// the line sits at y 139.5.
		if (chartType == ChartType.KNUll || chartType == ChartType.KPie) {
			int step = (int) ((super.getHeight() - lineWidth - xAxis.getFontPaddingBottom()) / 2.0F);

			// 左边起始点X
			float startX = lineWidth / 2 + yAxis.getFontPaddingLeft();
			// 右边的起始点X
			float stopX = super.getWidth() - lineWidth / 2 - yAxis.getFontPaddingRight();
			// 高度 在中间，所以是 2 份
			float startY = lineWidth / 2 + step;
			float stopY = step + lineWidth / 2;
			Path path = new Path();
			path.moveTo(startX, startY);
			path.lineTo(stopX, stopY);
			canvas.drawPath(path, paintLine);
		} else if (chartType == ChartType.KChart) {
			// Four dashed lines at quarter heights; the fourth, i = 4, lands on the bottom of the
			// plot area.
			int step = (int) ((super.getHeight() - lineWidth - xAxis.getFontPaddingBottom()) / 4.0F);
			for (int i = 1; i <= 4; i++) {
				float startX = lineWidth / 2 + yAxis.getFontPaddingLeft();
				float stopX = super.getWidth() - lineWidth / 2 - yAxis.getFontPaddingRight();
				float startY = lineWidth / 2 + i * step;
				float stopY = i * step + lineWidth / 2;

				Path path = new Path();
				path.moveTo(startX, startY);
				path.lineTo(stopX, stopY);
				canvas.drawPath(path, paintLine);
			}
		} else {
			// Needs at least four y divisions; lines are drawn at the interior ones, alternating
			// dashed and solid as in drawGrid.
			if (yAxis.getAxisNum() >= 4) {
				int step = (int) ((super.getHeight() - lineWidth - xAxis.getFontPaddingBottom()) / (yAxis.getAxisNum() - 1));
				// 绘制线
				for (int i = 1; i < yAxis.getAxisNum() - 1; i++) {
					float startX = lineWidth / 2 + yAxis.getFontPaddingLeft();
					float stopX = super.getWidth() - lineWidth / 2 - yAxis.getFontPaddingRight();

					// 高度
					float startY = lineWidth / 2 + i * step;
					float stopY = i * step + lineWidth / 2;

					Path path = new Path();
					path.moveTo(startX, startY);
					path.lineTo(stopX, stopY);
					if ((i + 2) % 2 != 0) {
						canvas.drawPath(path, paintLine);
					} else {
						canvas.drawPath(path, paint);
					}
				}
			}
		}
	}

	// 设置中心坐标
	@Override
	protected void drawContent() {
		if (chartType == ChartType.KChart || chartType == ChartType.KPie || chartType == ChartType.KNUll || chartType == ChartType.MACD || chartType == ChartType.KDJ) {
			if (kChartWarp != null) {
				// Slot count comes from the current zoom level; for example, a 500 px plot width
				// with 50 slots gives perPointWidth 10 and centers at left + 5, left + 15, and so
				// on. With kChartWarp null, values keeps its previous contents.
				perPointWidth = (super.getWidth() - getMaxLeftMargin() - getMaxRightMargin()) / kChartWarp.getLevelNum(kChartWarp.getZoom_level());
				values.clear();
				for (int i = 0; i < kChartWarp.getLevelNum(kChartWarp.getZoom_level()); i++) {
					values.add(getMaxLeftMargin() + perPointWidth / 2 + perPointWidth * i);
				}
			}
		} else {
			// Time charts size their slots by the number of points shown, so every index up to
			// getPointShowNum() - 1 has a center x.
			perPointWidth = (super.getWidth() - getMaxLeftMargin() - getMaxRightMargin()) / xAxis.getPointShowNum();
			values.clear();
			for (int i = 0; i < xAxis.getPointShowNum(); i++) {
				values.add(getMaxLeftMargin() + (perPointWidth / 2) + perPointWidth * i);
			}
		}
	}

	@Override
	protected void drawSeries(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(lineColor);
		paint.setStrokeWidth(lineWidth);
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
		paint.setTextSize(15.0F);
		paint.setColor(getResources().getColor(R.color.font_nor));

		// Bottom x-axis titles are drawn only for time types and Null.
		if (chartType == ChartType.TimeChart || chartType == ChartType.TimePie || chartType == ChartType.Null) {
			//有X轴的时候才写X轴的参数值
			int step = (int) ((super.getWidth() - lineWidth - yAxis.getFontPaddingLeft() - yAxis.getFontPaddingRight()) / (xAxis.getAxisNum() - 1));
			// 绘制x轴的文字
			if (xAxis.getxAisLocation() == XAxis.XAisLocation.BOTTOM && xAxis.getAxisTitles().size() != 0) {
				AxisTitle title;
				float xStart = 0;
				float yStart = 0;
				// Title stride through the full title list; for example, 241 points and 5 axis
				// titles give (240 / 4) = 60, picking titles 0, 60, 120, 180 and 240. The list
				// must hold at least (axisNum - 1) * stride + 1 titles.
				int rightPosition = (xAxis.getPointAllNum() - 1) / (xAxis.getAxisNum() - 1);
				for (int i = 0; i < xAxis.getAxisNum(); i++) {
					title = xAxis.getAxisTitles().get(i * rightPosition);

					Logger.e("drawXAxisTitle_1");
					Rect rect = ChartUtils.getTextRect(title.getTitle(), xAxis.getFontSize());
					// 第一个点
					if (i == 0) {
						// The first title is left-aligned at the plot start, the last is
						// right-aligned so it ends at the right edge, and the others are centered
						// on step*i; each baseline is one text height below the top of the bottom
						// padding.
						xStart = lineWidth + yAxis.getFontPaddingLeft();
						yStart = super.getHeight() - xAxis.getFontPaddingBottom() + rect.height();
					} else if (i == xAxis.getAxisNum() - 1 && xAxis.getAxisNum() != 1) {
						xStart = super.getWidth() - yAxis.getFontPaddingRight() - lineWidth - rect.width();
						yStart = super.getHeight() - xAxis.getFontPaddingBottom() + rect.height();
					} else {
						xStart = lineWidth + yAxis.getFontPaddingLeft() + step * i - rect.width() / 2;
						yStart = super.getHeight() - xAxis.getFontPaddingBottom() + rect.height();
					}
					canvas.drawText(title.getTitle(), xStart, yStart, paint);
				}
			}
		}

		// KNUll shows only the first and last dates of the zoomed list at the two ends, so that
		// list must not be empty.
		if (chartType == ChartType.KNUll) {
			if (kChartWarp != null) {
				String dateStart = kChartWarp.getZoomKChartList().get(0).getDate();
				String dateStop = kChartWarp.getZoomKChartList().get(kChartWarp.getZoomKChartList().size() - 1).getDate();

				Logger.e("drawXAxisTitle_2");
				Rect rect = ChartUtils.getTextRect(dateStart, xAxis.getFontSize());

				float startX = lineWidth + yAxis.getFontPaddingLeft();
				float startY = super.getHeight() - xAxis.getFontPaddingBottom() + rect.height();

				float stopX = super.getWidth() - yAxis.getFontPaddingRight() - lineWidth - rect.width();
				float stopY = super.getHeight() - xAxis.getFontPaddingBottom() + rect.height();

				canvas.drawText(dateStart, startX, startY, paint);
				canvas.drawText(dateStop, stopX, stopY, paint);
			}
		}

	}

	// 绘制Y轴的文字
	@Override
	protected void drawMarkers(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(getResources().getColor(R.color.font_nor));
		paint.setStrokeWidth(lineWidth);
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
		paint.setTextSize(15.0F);

		// Y titles are written only for TimeChart; the TimePie branch below is intentionally
		// empty.
		if (chartType == ChartType.TimeChart || chartType == ChartType.TimePie) {
			//有Y轴的时候才写参数y轴的值
			int step = (int) ((super.getHeight() - lineWidth - xAxis.getFontPaddingBottom()) / (yAxis.getAxisNum() - 1));

			if (yAxis.getAxisTitles().size() != 0) {
				if (chartType == ChartType.TimePie) {

				} else {
					AxisTitle title;
					// X轴的坐标
					float xStart = 0;
					// y轴的坐标
					float yStart = 0;
					for (int i = 0; i < yAxis.getAxisNum(); i++) {
						title = yAxis.getAxisTitles().get(i);
						Rect rect = ChartUtils.getTextRect(title.getTitle(), yAxis.getFontSize());
						if (title.isShow()) {
							// OUTSIDE right-aligns the text 2 px left of the left padding, INSIDE
							// places it 2 px inside the border, and any other location uses x 0.
							xStart = yAxis.getyAisLocation() == YAxis.YAisLocation.OUTSIDE ? yAxis.getFontPaddingLeft() - rect.width() - 2 : yAxis.getyAisLocation() == YAxis.YAisLocation.INSIDE ? lineWidth / 2 + 2 : 0;
							// y的坐标
							if (i == 0) {
								// 第一个
								yStart = lineWidth / 2 + rect.height();
							} else if (i == xAxis.getAxisNum() - 1 && xAxis.getAxisNum() != 1) {
								// Index 0 hangs one text height below the top, the title whose
								// index equals the x-axis count minus one is lifted to sit above
								// its line, and the rest are centered vertically on i*step.
								yStart = lineWidth / 2 + i * step - rect.height() / 2;
							} else {
								yStart = lineWidth / 2 + i * step + rect.height() / 2;
							}
							canvas.drawText(title.getTitle(), xStart, yStart, paint);
						}
					}
				}
			}
		}

		if (chartType == ChartType.KChart) {
			if (kChartWarp != null) {
				KChartEntryWarp.ChartPicValue chartPicValue = kChartWarp.getHashHeight().get(ChartType.KChart);
				// Label spacing divides the full height into showNum - 1 parts, while the value
				// step always divides the price range into 4.
				int step = (int) ((super.getHeight() - lineWidth) / (chartPicValue.getShowNum() - 1));
				float stepValue = (chartPicValue.getMaxValue() - chartPicValue.getMinValue()) / 4;

				float xStart = 0;
				float yStart = 0;

				for (int i = 0; i <= chartPicValue.getShowNum() - 1; i++) {
					// Label value is min + stepValue*(showNum - i); for example, min 10, max 18
					// and showNum 5 give stepValue 2 and labels 20, 18, 16, 14, 12 from top to
					// bottom.
					String title = NumberFormatter.format(chartPicValue.getMinValue() + stepValue * (chartPicValue.getShowNum() - i));
					Rect rect = ChartUtils.getTextRect(title, yAxis.getFontSize());

					xStart = lineWidth / 2 + 2;
					if (i == 0) {
						yStart = lineWidth / 2 + rect.height();
					} else if (i == chartPicValue.getShowNum() - 1) {

						yStart = lineWidth / 2 + i * step - rect.height() / 2;
					} else {
						yStart = lineWidth / 2 + i * step + rect.height() / 2;
					}

					canvas.drawText(title, xStart, yStart, paint);
				}
			}
		}

	}

	// 监听位置的变化时，显示
	@Override
	protected void prepareDraw(Canvas canvas) {

		Paint paint = new Paint();
		paint.setColor(getResources().getColor(R.color.k_line_blue));
		paint.setStrokeWidth(lineWidth);
		paint.setTextSize(15.0F);
		paint.setStyle(Style.STROKE);
		paint.setAntiAlias(true);
		paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
		// Cursor x becomes a slot index by truncating its offset from the left margin; for
		// example, margin 40, perPointWidth 2.5 and x 100 give index 24. Offsets left of the
		// margin give negative values that are clamped below.
		int scartIndex = (int) ((cursorPoint.getX() - getMaxLeftMargin()) / perPointWidth);

		if (chartType == ChartType.TimeChart || chartType == ChartType.TimePie) {
			if (timeWarp != null) {
				// The index is clamped to [0, getMaxPosition()] so the selector stops at the last
				// received point; values must have an entry at that position.
				scartIndex = scartIndex > 0 ? scartIndex : 0;
				if (scartIndex >= timeWarp.getMaxPosition()) {
					scartIndex = timeWarp.getMaxPosition();
				}
				//画随着手指移动的滑块
				float newX = values.get(scartIndex);
				canvas.drawLine(newX, lineWidth, newX, super.getHeight() - lineWidth - xAxis.getFontPaddingBottom(), paint);
				//让X轴的提示文字随着手指变化
				Rect rect = ChartUtils.getTextRect(((AxisTitle) xAxis.getAxisTitles().get(scartIndex)).getTitle(), xAxis.getFontSize());
				float startX;
				//处理边界值 给定X轴边界极限
				if (newX - rect.width() / 2 <= yAxis.getFontPaddingLeft()) {
					startX = yAxis.getFontPaddingLeft();
				} else if ((rect.width() / 2 + newX) >= super.getWidth() - lineWidth - yAxis.getFontPaddingRight()) {
					startX = super.getWidth() - lineWidth - yAxis.getFontPaddingRight() - rect.width();
				} else {
					startX = newX - rect.width() / 2;
				}
				float startY = super.getHeight() - xAxis.getFontPaddingBottom() + rect.height();
				// Text is drawn with FILL, then the style switches to STROKE for a rounded box
				// with 2 px spacing and a 5 px corner radius.
				if (xAxis.getxAisLocation() == XAxis.XAisLocation.BOTTOM) {
					paint.setStyle(Style.FILL);
					canvas.drawText(((AxisTitle) xAxis.getAxisTitles().get(scartIndex)).getTitle(), startX, startY, paint);
					paint.setStyle(Style.STROKE);
					canvas.drawRoundRect(new RectF(startX - 2, startY - rect.height() - 2, startX + rect.width() + 2, startY + 2), 5, 5, paint);
				}

			}
		}

		else if (chartType == ChartType.KChart || chartType == ChartType.KPie || chartType == ChartType.KNUll || chartType == ChartType.MACD || chartType == ChartType.KDJ) {
			if (kChartWarp != null) {
				scartIndex = scartIndex > 0 ? scartIndex : 0;
				// K-line indices are clamped to the last entry of the zoomed list rather than to a
				// max position.
				if (scartIndex >= kChartWarp.getZoomKChartList().size()) {
					scartIndex = kChartWarp.getZoomKChartList().size() - 1;
				}
				float newX = values.get(scartIndex);
				canvas.drawLine(newX, lineWidth, newX, super.getHeight() - lineWidth - xAxis.getFontPaddingBottom(), paint);

				Logger.e("indext :" + scartIndex);
				// The selected entry's date appears as the moving bottom label, measured at the
				// same 15 px size the paint uses.
				if (chartType == ChartType.KNUll) {
					KChartEntry tmp = kChartWarp.getZoomKChartList().get(scartIndex);
					Rect rect = ChartUtils.getTextRect(tmp.getDate(), 15.0F);
					float startX;
					if (newX - rect.width() / 2 <= yAxis.getFontPaddingLeft()) {
						startX = yAxis.getFontPaddingLeft();
					} else if ((rect.width() / 2 + newX) >= super.getWidth() - lineWidth - yAxis.getFontPaddingRight()) {
						startX = super.getWidth() - lineWidth - yAxis.getFontPaddingRight() - rect.width();
					} else {
						startX = newX - rect.width() / 2;
					}
					float startY = super.getHeight() - xAxis.getFontPaddingBottom() + rect.height();
					paint.setStyle(Style.FILL);
					canvas.drawText(tmp.getDate(), startX, startY, paint);
					paint.setStyle(Style.STROKE);
					canvas.drawRoundRect(new RectF(startX - 2, startY - rect.height() - 2, startX + rect.width() + 2, startY + 2), 5, 5, paint);
				}
			}
		} else {
			// Other types only clamp the index to maxPosition and draw nothing before the
			// callback.
			scartIndex = scartIndex > 0 ? scartIndex : 0;
			if (scartIndex >= maxPosition) {
				scartIndex = maxPosition;
			}
		}
		// 回调
		if (this.selectorListener != null)
			selectorListener.onPositionChanged(this, scartIndex);
	}

	// 画随手指移动的水平线
	@Override
	protected void drawCursor(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(getResources().getColor(R.color.k_line_blue));
		paint.setStrokeWidth(lineWidth);
		paint.setStyle(Style.STROKE);
		paint.setAntiAlias(true);
		paint.setTextSize(15.0F);

		// Y 不能小于 0
		if (cursorPoint.getY() <= 0) {
			// Y is clamped at 0 so the horizontal line never goes above the top edge.
			cursorPoint.setY(0);
		}
		canvas.drawLine(lineWidth + yAxis.getFontPaddingLeft(), cursorPoint.getY(), super.getWidth() - yAxis.getFontPaddingRight() - lineWidth, cursorPoint.getY(), paint);

		// 获得一个屏幕上的值，可能大于 maxValue，也可能小于 minValue，此时，需要纠正 获的值
		float dr = (super.getHeight() - xAxis.getFontPaddingBottom() - cursorPoint.getY()) * (yAxis.getMaxLeftValue() - yAxis.getMinLeftValue()) / (super.getHeight() - lineWidth - xAxis.getFontPaddingBottom()) + yAxis.getMinLeftValue();
		// dr maps the cursor y linearly back into the left-axis range and clamps it to [min, max];
		// for example, height 300, padding 20, lineWidth 1, y 140 and range 10 to 20 give 140 * 10
		// / 279 + 10 ≈ 15.02.
		if (dr > yAxis.getMaxLeftValue()) {
			dr = yAxis.getMaxLeftValue();
		}

		if (dr < yAxis.getMinLeftValue()) {
			dr = yAxis.getMinLeftValue();
		}
	}

	// 画线，画柱状图
	@Override
	public void drawOverlay(Canvas canvas) {
		if (chartType == ChartType.TimeChart && timeWarp != null) {
			// The lists already hold pixel y values indexed by slot: white for price and yellow
			// for the average.
			drawPolyline(canvas, timeWarp.getLineNewValues(), R.color.k_line_white);
			drawPolyline(canvas, timeWarp.getLineNewAverages(), R.color.yellow);
		}

		if (chartType == ChartType.TimePie && timeWarp != null) {
			// Bars use timeWarp's entry list and draw each entry at the same index in values.
			drawBars(canvas, timeWarp.getPieEntryList());
		}

		if (chartType == ChartType.KChart && kChartWarp != null) {
			Paint paint = new Paint();
			paint.setColor(lineColor);
			paint.setStrokeWidth(1);
			paint.setStyle(Style.STROKE);
			paint.setAntiAlias(true);
			paint.setTextSize(15.0F);
			paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));

			// Each Point carries the previous entry's moving average: X holds its cursor y and Y
			// its price. A segment to the current entry is drawn only when that previous price is
			// above zero.
			Point ma5Start = new Point();
			Point ma10Start = new Point();
			Point ma20Start = new Point();
			Point ma30Start = new Point();

			for (int i = 0; i < kChartWarp.getZoomKChartList().size(); i++) {
				KChartEntry tmp = kChartWarp.getZoomKChartList().get(i);

				float close = tmp.getClose_px();
				float pre_close = tmp.getPer_close_px();
				float open = tmp.getOpen_px();

				// 左边
				float left = values.get(i) - perPointWidth / 2 + perPointWidth / 4;
				// 右边
				float right = values.get(i) + perPointWidth / 2 - perPointWidth / 4;

				// The body spans the middle half of the slot; for example, center 100 and
				// perPointWidth 12 give left 97 and right 103.
				float start = tmp.getOpen_cursor();
				float end = tmp.getClose_cursor();
				// 收盘小于开盘
				if (close < open) {
					// Falling candles (close below open) are filled green; all others, including
					// equal ones, are red outlines.
					paint.setColor(greenColor);
					paint.setStyle(Style.FILL_AND_STROKE);
				} else {
					paint.setColor(redColor);
					paint.setStyle(Style.STROKE);
				}
				// 当前画图的实点，在屏幕什么地方
				float startMax = tmp.getHighest_cursor();
				float endMax = tmp.getLowest_cursor();

				// 绘制中间一条线
				if (start > end) {
					// Screen y grows downward, so start > end means the close plots above the
					// open: the upper wick runs from high to the close, the lower wick from low to
					// the open, and the body spans between them.
					canvas.drawLine(values.get(i), startMax, values.get(i), end, paint);
					canvas.drawLine(values.get(i), endMax, values.get(i), start, paint);
					canvas.drawRect(left, end, right, start, paint);
				} else if (start == end) {
					// An equal open and close draws a flat tick across the body width instead of a
					// zero-height rectangle.
					canvas.drawLine(values.get(i), startMax, values.get(i), start, paint);
					canvas.drawLine(values.get(i), endMax, values.get(i), end, paint);
					canvas.drawLine(left, end, right, end, paint);
				} else {
					canvas.drawLine(values.get(i), startMax, values.get(i), start, paint);
					canvas.drawLine(values.get(i), endMax, values.get(i), end, paint);
					canvas.drawRect(left, start, right, end, paint);
				}
				//画均线
				// MA5
				if (i != 0) {
					if (ma5Start.getY() > 0) {
						paint.setColor(whiteColor);
						canvas.drawLine(values.get(i - 1), ma5Start.getX(), values.get(i), tmp.getMa5_cursor(), paint);
					}
					if (ma10Start.getY() > 0) {
						paint.setColor(yellowColor);
						canvas.drawLine(values.get(i - 1), ma10Start.getX(), values.get(i), tmp.getMa10_cursor(), paint);
					}

					if (ma20Start.getY() > 0) {
						paint.setColor(blueColor);
						canvas.drawLine(values.get(i - 1), ma20Start.getX(), values.get(i), tmp.getMa20_cursor(), paint);
					}

					if (ma30Start.getY() > 0) {
						paint.setColor(purpleColor);
						canvas.drawLine(values.get(i - 1), ma30Start.getX(), values.get(i), tmp.getMa30_cursor(), paint);
					}

				}

				// This entry's values are saved so the next iteration can draw segments from it.
				ma5Start.setY(tmp.getMa5_px());
				ma10Start.setY(tmp.getMa10_px());
				ma20Start.setY(tmp.getMa20_px());
				ma30Start.setY(tmp.getMa30_px());

				ma5Start.setX(tmp.getMa5_cursor());
				ma10Start.setX(tmp.getMa10_cursor());
				ma20Start.setX(tmp.getMa20_cursor());
				ma30Start.setX(tmp.getMa30_cursor());
			}
		}

		// 绘制成交量柱
		if (chartType == ChartType.KPie && kChartWarp != null) {
			// Each volume bar rises from a baseline 2 px above the bottom padding to the
			// precomputed volume cursor y, using the middle half of the slot.
			Paint paint = new Paint();
			paint.setColor(lineColor);
			paint.setStrokeWidth(1);
			paint.setStyle(Style.STROKE);
			paint.setAntiAlias(true);
			paint.setTextSize(15.0F);
			paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));

			Point ma5Start = new Point();
			Point ma10Start = new Point();

			for (int i = 0; i < kChartWarp.getZoomKChartList().size(); i++) {
				KChartEntry tmp = kChartWarp.getZoomKChartList().get(i);

				if (tmp.getClose_px() < tmp.getOpen_px()) {
					paint.setColor(greenColor);
					paint.setStyle(Style.FILL_AND_STROKE);
				} else {
					paint.setColor(redColor);
					paint.setStyle(Style.STROKE);
				}

				float left = values.get(i) - perPointWidth / 2;
				float right = values.get(i) + perPointWidth / 2;
				float top = tmp.getBusiness_amount_cursor();
				float bottom = super.getHeight() - lineWidth / 2 - xAxis.getFontPaddingBottom() - 2;

				canvas.drawRect(left + perPointWidth / 4, top, right - perPointWidth / 4, bottom, paint);

				if (i != 0) {
					// Volume averages are gated on the previous cursor y being above zero, unlike
					// the price averages, which check the previous price.
					if (ma5Start.getX() > 0) {
						paint.setColor(whiteColor);
						canvas.drawLine(values.get(i - 1), ma5Start.getX(), values.get(i), tmp.getBusiness_amount_ma5_cursor(), paint);
					}

					if (ma10Start.getX() > 0) {
						paint.setColor(yellowColor);
						canvas.drawLine(values.get(i - 1), ma10Start.getX(), values.get(i), tmp.getBusiness_amount_ma10_cursor(), paint);
					}

				}

				ma5Start.setX(tmp.getBusiness_amount_ma5_cursor());
				ma10Start.setX(tmp.getBusiness_amount_ma10_cursor());
			}
		}

		// 绘制MACD
		if (chartType == ChartType.MACD) {
			// MACD and KDJ are drawn by their own methods, each scaled to its own value range.
			drawMacd(canvas);
		}

		// 绘制KDJ
		if (chartType == ChartType.KDJ) {
			drawKdj(canvas);
		}
	}

	protected void drawKdj(Canvas canvas) {
		Paint paint = new Paint();
		paint.setStrokeWidth(1);
		paint.setStyle(Style.STROKE);
		paint.setAntiAlias(true);
		paint.setTextSize(15.0F);
		paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));

		// 先拿到最大值和最小值
		float maxValue = 0;
		// Max and min both start at 0, so the scale always includes zero; for example, values from
		// 30 to 90 give a range of 0 to 90.
		float minValue = 0;

		for (int i = 0; i < kChartWarp.getZoomKChartList().size(); i++) {
			KChartEntry entry = kChartWarp.getZoomKChartList().get(i);

			float kdjK = entry.getKdj_k();
			float kdjD = entry.getKdj_d();
			float kdjJ = entry.getKdj_j();

			if (kdjK > maxValue) {
				maxValue = kdjK;
			}
			if (kdjD > maxValue) {
				maxValue = kdjD;
			}
			if (kdjJ > maxValue) {
				maxValue = kdjJ;
			}
			minValue = minValue < kdjK ? minValue : kdjK;
			minValue = minValue < kdjD ? minValue : kdjD;
			minValue = minValue < kdjJ ? minValue : kdjJ;

		}
		// Each pair of neighboring entries draws one segment each: K in white, D in yellow and J
		// in purple. A single entry draws nothing.
		for (int i = 0; i < kChartWarp.getZoomKChartList().size(); i++) {
			if (i > 0) {
				paint.setColor(whiteColor);
				canvas.drawLine(values.get(i - 1), mapValueToY(maxValue, minValue, kChartWarp.getZoomKChartList().get(i - 1).getKdj_k()), values.get(i), mapValueToY(maxValue, minValue, kChartWarp.getZoomKChartList().get(i).getKdj_k()), paint);
				paint.setColor(yellowColor);
				canvas.drawLine(values.get(i - 1), mapValueToY(maxValue, minValue, kChartWarp.getZoomKChartList().get(i - 1).getKdj_d()), values.get(i), mapValueToY(maxValue, minValue, kChartWarp.getZoomKChartList().get(i).getKdj_d()), paint);

				// 画J 线
				paint.setColor(purpleColor);
				canvas.drawLine(values.get(i - 1), mapValueToY(maxValue, minValue, kChartWarp.getZoomKChartList().get(i - 1).getKdj_j()), values.get(i), mapValueToY(maxValue, minValue, kChartWarp.getZoomKChartList().get(i).getKdj_j()), paint);
			}
		}
	}

	protected void drawMacd(Canvas canvas) {
		Paint paint = new Paint();
		paint.setStrokeWidth(1);
		paint.setStyle(Style.STROKE);
		paint.setAntiAlias(true);
		paint.setTextSize(15.0F);
		paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));

		// 绘制 macd 需要和dif，dea在同一个点上
		float maxValue = 0;
		float minValue = 0;
		// One pass finds the shared range of the histogram, DIF and DEA, so the bars and lines use
		// the same scale.
		for (int i = 0; i < kChartWarp.getZoomKChartList().size(); i++) {
			KChartEntry entry = kChartWarp.getZoomKChartList().get(i);
			float macd = entry.getMacd();
			float dif = entry.getMacd_dif();
			float dea = entry.getMacd_dea();

			if (macd > maxValue) {
				maxValue = macd;
			}
			if (dif > maxValue) {
				maxValue = dif;
			}
			if (dea > maxValue) {
				maxValue = dea;
			}

			minValue = minValue < macd ? minValue : macd;
			minValue = minValue < dif ? minValue : dif;
			minValue = minValue < dea ? minValue : dea;
		}
		Logger.e("MACD :" + kChartWarp.getZoomKChartList().size());
		for (int i = 0; i < kChartWarp.getZoomKChartList().size(); i++) {
			if (i > 0) {
				paint.setColor(whiteColor);
				// DIF
				canvas.drawLine(values.get(i - 1), mapValueToY(maxValue, minValue, kChartWarp.getZoomKChartList().get(i - 1).getMacd_dif()), values.get(i), mapValueToY(maxValue, minValue, kChartWarp.getZoomKChartList().get(i).getMacd_dif()), paint);
				// DEA
				paint.setColor(yellowColor);
				canvas.drawLine(values.get(i - 1), mapValueToY(maxValue, minValue, kChartWarp.getZoomKChartList().get(i - 1).getMacd_dea()), values.get(i), mapValueToY(maxValue, minValue, kChartWarp.getZoomKChartList().get(i).getMacd_dea()), paint);

			}
			// MACD
			float value = kChartWarp.getZoomKChartList().get(i).getMacd();

			// 判断是为负还是正数
			if (value <= 0) {
				// Histogram bars grow from the zero line: zero and negative values are green and
				// go down, positive values are red and go up.
				paint.setColor(greenColor);
				float top = mapValueToY(maxValue, minValue, (float) 0);

				float left = values.get(i) - perPointWidth / 2;
				float right = values.get(i) + perPointWidth / 2;

				float bottom = mapValueToY(maxValue, minValue, value);
				canvas.drawRect(left + perPointWidth / 4, top, right - perPointWidth / 4, bottom, paint);
			} else {
				paint.setColor(redColor);

				float bottom = mapValueToY(maxValue, minValue, (float) 0);
				float left = values.get(i) - perPointWidth / 2;
				float right = values.get(i) + perPointWidth / 2;
				float top = mapValueToY(maxValue, minValue, value);
				canvas.drawRect(left + perPointWidth / 4, top, right - perPointWidth / 4, bottom, paint);
			}
		}

	}

	public float mapValueToY(float max, float min, float value) {
		// Linear map with max at the top offset of 23 dp and min at the bottom of the plot; for
		// example, an offset of 69 px, height 300, padding 20 and lineWidth 1 give a usable 210
		// px, so max 4, min -2 and value 1 map to 3 * 210 / 6 + 69 = 174. Equal max and min divide
		// by zero and give a non-finite float.
		float y = (max - value) * (super.getHeight() - DensityUtil.dip2px(getContext(), 23.0F) - xAxis.getFontPaddingBottom() - lineWidth) / (max - min) + DensityUtil.dip2px(getContext(), 23.0F);
		// Values at or above the max are shifted down 3 px.
		if (value >= max) {
			y += 3;
		} else {
			Logger.e("MACDValue :" + y);
		}
		return y;
	}

	protected void drawLineGroups(Canvas canvas) {
		// Each group is cut to the visible window, mapped with the single-argument mapValueToY and
		// drawn white, starting at slot 0.
		for (int i = 0; i < lineDataGroups.size(); i++) {
			List<LinePoint> listLine = lineDataGroups.get(i);
			List<LinePoint> listLinePoints = getVisibleData(listLine);
			List<Float> listDrawPs = new ArrayList<Float>(0);
			for (int k = 0; k < listLinePoints.size(); k++) {
				listDrawPs.add(mapValueToY(listLinePoints.get(k).getValue()));
			}
			drawWhitePolyline(canvas, listDrawPs);
		}
	}

	protected void drawBars(Canvas canvas, List<BarEntry> entryList) {

		Paint paint = new Paint();
		paint.setStrokeWidth(0);
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true);
		paint.setTextSize(15.0F);

		// Each bar takes its color resource from the entry and fills 80 percent of the slot, from
		// its precomputed top down to the bottom baseline.
		for (int i = 0; i < entryList.size(); i++) {
			BarEntry barEntry = entryList.get(i);
			paint.setColor(getResources().getColor(barEntry.getColor()));
			float left = values.get(i) - perPointWidth / 2 + perPointWidth / 10;
			float right = values.get(i) + perPointWidth / 2 - perPointWidth / 10;
			float top = barEntry.getTop();
			float bottom = super.getHeight() - lineWidth / 2 - xAxis.getFontPaddingBottom() - 2;

			canvas.drawRect(left, top, right, bottom, paint);
		}
	}

	protected void drawCandleEntries(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(lineColor);
		paint.setStrokeWidth(lineWidth);
		paint.setStyle(Style.STROKE);
		paint.setAntiAlias(true);
		paint.setTextSize(15.0F);

		// Candles index the window slice, so the first visible candle is drawn at slot 0; the body
		// is two thirds of the slot, with close on top for rising candles.
		List<CandleEntry> listC = getVisibleData(listKEntry);
		int i = 0;
		float left;
		float right;
		float top;
		float bottom;
		float lineTop;
		float lineBottom;
		for (i = 0; i < listC.size(); i++) {
			CandleEntry candle = listC.get(i);
			// 中间
			left = values.get(i) - perPointWidth / 2 + perPointWidth / 6;
			right = values.get(i) + perPointWidth / 2 - perPointWidth / 6;
			if (candle.isUp()) {
				top = mapValueToY(candle.getCloseValue());
				bottom = mapValueToY(candle.getOpenValue());
			} else {
				top = mapValueToY(candle.getOpenValue());
				bottom = mapValueToY(candle.getCloseValue());
			}

			// 最大，最小
			lineTop = mapValueToY(candle.getHighValue());
			lineBottom = mapValueToY(candle.getLowValue());
			// 先画最大和最小
			canvas.drawLine(values.get(i), lineTop, values.get(i), lineBottom, candle.getPaint(getContext()));
			// 画中间
			canvas.drawRect(left, top, right, bottom, candle.getPaint(getContext()));
		}

	}

	private void drawWhitePolyline(Canvas canvas, List<Float> list) {
		drawPolyline(canvas, list, R.color.font_white);
	}

	private void drawPolyline(Canvas canvas, List<Float> list, int colorId) {
		Paint paint = new Paint();
		paint.setColor(getResources().getColor(colorId));
		paint.setStrokeWidth(lineWidth);
		paint.setStyle(Style.FILL);
		paint.setAntiAlias(true);
		paint.setTextSize(15.0F);

		// -1 marks that no previous point exists yet: the first point is only recorded, and each
		// later point joins the previous one. A point whose y is exactly -1 gets no segment to the
		// next point.
		float lastX = -1;
		float lastY = -1;
		for (int i = 0; i < list.size(); i++) {
			if (lastY != -1) {
				canvas.drawLine(lastX, lastY, values.get(i), list.get(i), paint);
			}
			lastX = values.get(i);
			lastY = list.get(i);
		}

	}

	// 缩放x轴
	public void zoomIn(MotionEvent e, float ma) {
		// Shrinks the window by 4 points, no lower than the minimum, and moves its start right by
		// 2 to keep it roughly centered; for example, 240 points, 60 shown and from 100 give 56
		// shown from 102 to 157.
		if (xAxis.getPointShowNum() > xAxis.getMinDishPlayNum()) {
			int tmp = xAxis.getPointShowNum() - 4;
			int fromTmp = xAxis.getFromIndex() + 2;
			if (tmp < xAxis.getMinDishPlayNum()) {
				tmp = xAxis.getMinDishPlayNum();
			}
			// 加上屏幕能够显示的数量后，
			if ((fromTmp + tmp) >= xAxis.getPointAllNum() - 1) {
				fromTmp = xAxis.getPointAllNum() - tmp;
			}
			xAxis.setFromIndex(fromTmp);
			xAxis.setPointShowNum(tmp);
			xAxis.setEndIndex(tmp + fromTmp - 1);
			postInvalidate();
		}
	}

	public void zoomOut(MotionEvent e, float ma) {
		int allNum = xAxis.getPointAllNum();
		int tmp = xAxis.getPointShowNum();
		// Widens the window by 4 points, capped at the maximum display count.
		if (tmp + 4 <= xAxis.getMaxDishPlayNum()) {
			tmp += 4;
			xAxis.setPointShowNum(tmp);
		} else {
			xAxis.setPointShowNum(xAxis.getMaxDishPlayNum());
		}
		int fromIndex = xAxis.getFromIndex();
		int endIndex = xAxis.getEndIndex();
		// The start moves left by 4; if that reaches 0 or below, the start is pinned at 0 and the
		// end is pushed right by the overshoot (from 2 gives dr -2, so end grows by 2).
		int dr = fromIndex - 4;
		if (dr <= 0) {
			xAxis.setFromIndex(0);
			xAxis.setEndIndex(endIndex - dr);
		} else {
			xAxis.setFromIndex(dr);
		}
	}

	// 往右移动时 fromIndex、endIndex 增加，不超过最后一个点
	public void scrollRight(float newV) {
		// Pixel distance becomes whole points; for example, 25 px at perPointWidth 2.5 is 10
		// points. The window keeps its width, and when the end would pass the last point it is
		// pinned there and the start follows.
		int len = (int) (newV / perPointWidth);
		int fromIndex = xAxis.getFromIndex();
		int endIndex = xAxis.getEndIndex();
		int interVal = endIndex - fromIndex;
		int newEnd = endIndex + len;
		int newFrom;
		if (newEnd >= xAxis.getPointAllNum() - 1) {
			newEnd = xAxis.getPointAllNum() - 1;
			newFrom = newEnd - interVal;
		} else {
			newFrom = fromIndex + len;
		}

		xAxis.setFromIndex(newFrom);
		xAxis.setEndIndex(newEnd);
		postInvalidate();
	}

	public void scrollLeft(float newV) {
		int len = (int) (newV / perPointWidth);
		int fromIndex = xAxis.getFromIndex();
		int endIndex = xAxis.getEndIndex();
		int interVal = endIndex - fromIndex;
		// Moves the start left by whole points while keeping the width; once the start reaches 0,
		// the window is pinned at 0 to interVal.
		int newFrom = fromIndex - len;
		int newEnd = 0;
		if (newFrom <= 0) {
			newFrom = 0;
			newEnd = newFrom + interVal;
		} else {
			newEnd = newFrom + interVal;
		}
		xAxis.setFromIndex(newFrom);
		xAxis.setEndIndex(newEnd);
		postInvalidate();
	}

	public List getVisibleData(List allData) {
		List visibleData = new ArrayList(0);

		int from = xAxis.getFromIndex();
		int end = xAxis.getEndIndex();

		// An empty list is returned as is, not as a new list.
		if (allData.size() == 0) {
			return allData;
		}

		// Both ends are clamped into range before slicing; for example, size 10 with from 12 and
		// end 15 gives subList(10, 10), an empty view backed by allData.
		end = xAxis.getEndIndex() >= allData.size() ? allData.size() - 1 : end;
		from = xAxis.getFromIndex() >= allData.size() ? allData.size() : from;

		from = from > 0 ? from : 0;
		end = end > 0 ? end : 0;

		visibleData = allData.subList(from, end + 1);
		return visibleData;
	}

	// 选中位置回调
	public interface SelectorPositionListener {
		/**
		 * Receives the clamped slot index chosen under the finger in the current frame.
		 */
		public void onPositionChanged(TimeChart tView, int position);

		/**
		 * Called at the end of each non-Null draw pass.
		 */
		public void onDismiss();
	}

	public SelectorPositionListener getSelectorPositionListener() {
		return selectorListener;
	}

	public void setSelectorPositionListener(SelectorPositionListener selectListener) {
		this.selectorListener = selectListener;
	}

	public MimuteTimeWarp getMimuteTimeWarp() {
		return timeWarp;
	}

	public void setMimuteTimeWarp(MimuteTimeWarp timeWarp) {
		this.timeWarp = timeWarp;
	}


	public Constant.ChartType getChartType() {
		return chartType;
	}

	public void setChartType(Constant.ChartType chartType) {
		this.chartType = chartType;
	}

	public void addLineData(List<LinePoint> lineData) {
		lineDataGroups.add(lineData);
	}

	public void setListPies(List<BarEntry> listPies) {
		this.listPies = listPies;
	}

	public List<CandleEntry> getListKEntry() {
		return listKEntry;
	}

	public void setListKEntry(List<CandleEntry> listKEntry) {
		this.listKEntry = listKEntry;
	}

	/**
	 * Existing entries shift right by the number inserted; the xAxis window is not adjusted here.
	 */
	public void prependKEntries(List<CandleEntry> moreKEntries) {
		listKEntry.addAll(0, moreKEntries);
	}

}
