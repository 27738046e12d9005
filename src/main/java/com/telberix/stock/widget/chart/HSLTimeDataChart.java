/*
 * Draws an intraday price chart with up to four stacked areas, and turns taps on those areas into
 * popup menus or listener callbacks. onDraw picks the point count and the type shown in each lower
 * area. It then sets the start and stop points of each area from the view size, draws a crosshair
 * through moveLine while a touch is moving, and reports the last point's position to the listener.
 * onClick hit-tests the tap's y against the start and stop points that onDraw last stored, so taps
 * only resolve correctly after a draw has laid the areas out. creatPopWindow builds the
 * type-picker menu that onClick then shows, and popLineDataType is shared between the two so that
 * picking the current type only closes the menu.
 */
package com.telberix.stock.widget.chart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.mine.setting.activity.SettingTimeSortNewsActivity;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.stock.service.TimeReceiver;
import com.module.chart.LineEnum;
import com.module.chart.LocationWarp;
import com.torvalio.lib.util.ActivityUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.ResourceUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.DateUtil;
import com.tools.util.MathUtil;
import com.tools.util.project.StockCodeUtils;

import java.util.List;

/**
 * Adds touch routing, a type-picker popup and last-price marker reporting to the time chart it
 * extends, using layout fields and the trendData rows inherited from it.
 */
public class HSLTimeDataChart extends HSLTimeChart {

	public HSLTimeDataChart(Context context) {
		super(context);
	}

	public HSLTimeDataChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HSLTimeDataChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void initHeight() {
		super.initHeight();
	}

	/**
	 * When true, onDraw may report the newest point's position to the listener; otherwise it
	 * reports a hidden marker.
	 */
	private boolean isShowPont = false;
	/**
	 * Previous close; onDraw derives the upper and lower price bounds from it before deciding
	 * whether to show the marker.
	 */
	private float pre_close = 0F;

	/**
	 * Callbacks this chart raises: area taps from onClick, type changes from the popup, and layout
	 * and marker values from onDraw.
	 */
	public interface ChangeStateListener {

		public void changeKorTimeClick();

		public void changeOnTwoClick();

		public void changeOnThreeClick();

		public void changeOnFourClick();

		public void changeChartype(LineEnum.LineDataType chartytpe,
				int cahrtPosition);

		public void getTopTitle(SpannableStringBuilder spannableStringBuilder);

		public void getDashboard(float scale);

		/**
		 * onDraw passes (0, 0, false) to hide the marker, or the x and y of the newest point with
		 * true to show it.
		 */
		public void getPointPosition(float x, float y, boolean showPointt);

		/**
		 * Receives getChartLastHeight() on every draw that gets past the searchStock check.
		 */
		public void getLastHeight(float height);
	}

	ChangeStateListener changeStateListener;

	public ChangeStateListener getChangeStateListener() {
		return changeStateListener;
	}

	public void setChangeStateListener(
			ChangeStateListener changeStateListener) {
		this.changeStateListener = changeStateListener;
	}

	/**
	 * Replaced by each creatPopWindow call; the runnables posted from onClick show whichever
	 * window the field holds when they run.
	 */
	PopupWindow popupWindow;

	/**
	 * Builds, but does not show, the type-picker menu for one lower area: position 0 lists entries
	 * for LineLocation TWO, 1 for THREE and 2 for FOUR. The caller positions and shows the window.
	 */
	public void creatPopWindow(final int position) {
		if (getContext() == null) {
			return;
		}
		// Seeds the current selection with the type now shown in that area, so tapping the entry
		// already in use only dismisses the menu.
		if (position == 0) {
			popLineDataType = chartTwoType;
		} else if (position == 1) {
			popLineDataType = chartThreeType;
		} else
			popLineDataType = chartFourType;

		popupWindow = new PopupWindow(getContext());

		View popView = LayoutInflater.from(getContext()).inflate(
				R.layout.popwindow_chart_k, null);
		LinearLayout linearLayout = (LinearLayout) popView
				.findViewById(R.id.linearLayout);

		popupWindow.setContentView(popView);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(ThemeUtil.getAttrDrawable(getContext(),
				R.attr.img_tanchuang));
		// Candidate entries depend on the stock, the fund-flow mode and the orientation; null
		// items in the returned list are skipped below.
		List<LocationWarp> locationWarps = AppPrefs.filterTimeSortLocations(
				searchStock, isFundFlow, isLandspace());
		int count = 0;
		LineEnum.LineLocation location = LineEnum.LineLocation.TWO;
		if (position == 0) {
			location = LineEnum.LineLocation.TWO;
		} else if (position == 1) {
			location = LineEnum.LineLocation.THREE;
		} else if (position == 2) {
			location = LineEnum.LineLocation.FOUR;
		}

		// Adds one row per entry whose location matches the chosen area; count tracks them for the
		// height calculation.
		for (int i = 0; i < locationWarps.size(); i++) {
			final LocationWarp locationWarp = locationWarps.get(i);
			if (locationWarp != null) {
				if (locationWarp.getLineLocation() == location) {
					View view = LayoutInflater.from(getContext()).inflate(
							R.layout.lm_tv_time_pop, null, false);
					TextView tv = (TextView) view.findViewById(R.id.tv);
					tv.setText(LineEnum.getLabel(locationWarp.getLineDataType()));
					tv.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {

							// A different type is stored and sent to the listener together with
							// the area position; picking the same type changes nothing. The menu
							// is dismissed in both cases.
							if (popLineDataType != locationWarp
									.getLineDataType()) {
								popLineDataType = locationWarp.getLineDataType();
								if (changeStateListener != null)
									changeStateListener.changeChartype(
											popLineDataType, position);

								popupWindow.dismiss();
							} else {

								popupWindow.dismiss();
							}

						}
					});
					linearLayout.addView(view);
					count++;
				}
			}
		}

		{
			View view = LayoutInflater.from(getContext()).inflate(
					R.layout.lm_tv_time_pop, null, false);
			TextView tv = (TextView) view.findViewById(R.id.tv);
			tv.setText(R.string.setting_shunxu);
			tv.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(getContext(),
							SettingTimeSortNewsActivity.class);
					getContext().startActivity(intent);
					popupWindow.dismiss();
				}
			});
			linearLayout.addView(view);
		}

		popupWindow.setOutsideTouchable(true);

		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setWidth((int) getResources().getDimension(
				R.dimen.chart_pop_width));
		// Sizes the window for at most four type rows plus the settings row. For example, count 6
		// gives num 4 and a height of (row height + 0.5dp) * 5 + 10dp, while count 2 gives (row
		// height + 0.5dp) * 3 + 10dp.
		int num = 4;
		if (count < 4) {
			num = count;
		}
		float dimenHeight = (getResources().getDimension(
				R.dimen.chart_pop_tv_height) + DisplayUtils.dipToPxFloatFromDouble(
				getContext(), 0.5))
				* (num + 1) + DisplayUtils.dipToPx(getContext(), 10.0F);
		popupWindow.setHeight((int) dimenHeight);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Names containing "GC" or the full-width "Ｒ-" set isGCRC; a missing stock clears it.
		if (searchStock != null) {
			if (StringUtils.containsSubstring(searchStock.getStock_name(), "GC")) {
				isGCRC = true;
			} else if (StringUtils.containsSubstring(
					searchStock.getStock_name(), "Ｒ-")) {
				isGCRC = true;
			} else {
				isGCRC = false;
			}
		} else
			isGCRC = false;

		// Worked values: 241 points normally and 253 with the auction segment, each plus 30 for
		// isGCRC, so auction with isGCRC gives 283.
		if (isAuction) {
			maxPoint = 253;
		} else {
			maxPoint = 241;
		}
		if (isGCRC) {
			maxPoint += 30;
		}
		// Runs once maxPoint is set, and again after the areas are laid out below.
		initPerWidth();
		initLineColor();
		// Without a stock, no layout, crosshair or listener calls happen on this draw.
		if (searchStock == null)
			return;
		// Fund-flow mode keeps only the second area's type from targetNewUtil and drops the third
		// and fourth.
		if (isFundFlow) {

			if (targetNewUtil != null) {
				chartTwoType = targetNewUtil.chartTwoType;
				chartThreeType = null;
				chartFourType = null;
			}
		} else {

			// Tick mode forces volume into area two and writes the same values into targetNewUtil,
			// so the copy that follows reads them back unchanged.
			if (isKOTChart) {
				chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
				chartThreeType = null;
				chartFourType = null;
				if (targetNewUtil != null) {
					targetNewUtil.chartTwoType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;
					targetNewUtil.chartThreeType = null;
					targetNewUtil.chartFourType = null;
				}
			}

			if (targetNewUtil != null) {
				chartTwoType = targetNewUtil.chartTwoType;
				chartThreeType = targetNewUtil.chartThreeType;
				chartFourType = targetNewUtil.chartFourType;
			}
		}
		// Reports the resolved types for the three lower areas on every draw that has a stock.
		if (onChangeAreaListener != null) {
			onChangeAreaListener.onChangeArea(chartTwoType, chartThreeType, chartFourType);
		}
		// Splits the height left after the top and bottom bands 7:2; for example, 900px gives a
		// 700px price area and a 200px lower area.
		if (isFundFlow) { // 资金流向
			float tempHeight = super.getHeight() - topHeight - bottomHeight;
			chartOneHeight = tempHeight * 7 / 9;// 上半部分 7/9
			chartTwoHeight = tempHeight * 2 / 9;// 下半部分 2/9
			chartWidth = super.getWidth() - padding * 2.0F;
			mDefaultPaint = getDefault();
			mEffectPaint = getEffectPaint();
			mTextPaint = getTextPaint();
			chartOneStartPoint.setX(padding);
			chartOneStartPoint.setY(topHeight + padding);
			chartOneStopPoint.setX(super.getWidth() - padding);
			chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
			chartTwoStartPoint.setX(padding);
			chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
			chartTwoStopPoint.setX(super.getWidth() - padding);
			chartTwoStopPoint.setY(topHeight + padding + chartOneHeight
					+ chartTwoHeight);

			initPerWidth();

			if (isMove) {
				if (trendData != null) {
					moveLine(canvas, trendData);
				}
			} else {

				if (trendData != null) {
					trendData.size();
				}

				mTextPaint.setColor(k_line_default);
			}
		} else if (!isKOTChart) {

			float tempHeight = super.getHeight() - topHeight - bottomHeight
					- spaceHeight;
			// Three areas: portrait uses 7/11 + 2/11 + 2/11 and landscape uses 4/9 + 2.5/9 +
			// 2.5/9, both of which fill tempHeight. For example, a portrait tempHeight of 1100
			// gives 700, 200 and 200.
			if (chartFourType == null) {
				if (isLandspace()) {
					chartOneHeight = tempHeight * 4 / 9;
					chartThreeHeight = chartTwoHeight = tempHeight * 2.5F / 9;
				} else {
					chartOneHeight = tempHeight * 7 / 11;// 上半部分
					chartThreeHeight = chartTwoHeight = tempHeight * 2 / 11;
				}
				chartWidth = super.getWidth() - padding * 2.0F;
				mDefaultPaint = getDefault();
				mEffectPaint = getEffectPaint();
				mTextPaint = getTextPaint();
				chartOneStartPoint.setX(padding);
				chartOneStartPoint.setY(topHeight + padding);
				chartOneStopPoint.setX(super.getWidth() - padding);
				chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
				chartTwoStartPoint.setX(padding);
				chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
				chartTwoStopPoint.setX(super.getWidth() - padding);
				chartTwoStopPoint.setY(topHeight + padding + chartOneHeight
						+ chartTwoHeight);
				// Area three starts spaceHeight below area two, leaving the gap between them.
				chartThreeStartPoint.setX(padding);
				chartThreeStartPoint.setY(topHeight + chartOneHeight + padding
						+ chartTwoHeight + spaceHeight);
				chartThreeStopPoint.setX(super.getWidth() - padding);
				chartThreeStopPoint.setY(topHeight + chartOneHeight + padding
						+ chartTwoHeight + spaceHeight + chartThreeHeight);
			} else {
				// Four areas: portrait uses 5/11 and three times 2/11, landscape uses 3/9 and
				// three times 2/9, both filling tempHeight. Area three sits directly under area
				// two, and the spaceHeight gap moves above area four.
				if (isLandspace()) {
					chartOneHeight = tempHeight * 3 / 9;
					chartThreeHeight = chartTwoHeight = chartFourHeight = tempHeight * 2 / 9;
				} else {
					chartOneHeight = tempHeight * 5 / 11;// 上半部分
					chartThreeHeight = chartTwoHeight = chartFourHeight = tempHeight * 2 / 11;
				}
				chartWidth = super.getWidth() - padding * 2.0F;
				mDefaultPaint = getDefault();
				mEffectPaint = getEffectPaint();
				mTextPaint = getTextPaint();
				chartOneStartPoint.setX(padding);
				chartOneStartPoint.setY(topHeight + padding);
				chartOneStopPoint.setX(super.getWidth() - padding);
				chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
				chartTwoStartPoint.setX(padding);
				chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
				chartTwoStopPoint.setX(super.getWidth() - padding);
				chartTwoStopPoint.setY(topHeight + padding + chartOneHeight
						+ chartTwoHeight);
				chartThreeStartPoint.setX(padding);
				chartThreeStartPoint.setY(topHeight + chartOneHeight
						+ chartTwoHeight + padding);
				chartThreeStopPoint.setX(super.getWidth() - padding);
				chartThreeStopPoint.setY(topHeight + padding + chartOneHeight
						+ chartTwoHeight + chartThreeHeight);
				chartFourStartPoint.setX(padding);
				chartFourStartPoint.setY(topHeight + chartOneHeight + padding
						+ chartTwoHeight + chartThreeHeight + spaceHeight);
				chartFourStopPoint.setX(super.getWidth() - padding);
				chartFourStopPoint.setY(topHeight + chartOneHeight + padding
						+ chartTwoHeight + chartThreeHeight + spaceHeight
						+ chartFourHeight);
			}
			initPerWidth();
			if (isMove) {
				if (trendData != null) {
					moveLine(canvas, trendData);
				}
			} else {
				if (trendData != null) {
					trendData.size();
				}

				mTextPaint.setColor(k_line_default);
			}
		} else { // 分笔数据
			float tempHeight = super.getHeight() - topHeight - bottomHeight;
			if (isLandspace()) {
				chartOneHeight = tempHeight * 4 / 9;
				chartThreeHeight = chartTwoHeight = tempHeight * 2.5F / 9;
			} else {
				chartOneHeight = tempHeight * 7 / 9;// 上半部分 7/9
				chartTwoHeight = tempHeight * 2 / 9;
			}
			chartWidth = super.getWidth() - padding * 2.0F;
			mDefaultPaint = getDefault();
			mEffectPaint = getEffectPaint();
			mTextPaint = getTextPaint();
			chartOneStartPoint.setX(padding);
			chartOneStartPoint.setY(topHeight + padding);
			chartOneStopPoint.setX(super.getWidth() - padding);
			chartOneStopPoint.setY(topHeight + padding + chartOneHeight);
			chartTwoStartPoint.setX(padding);
			chartTwoStartPoint.setY(topHeight + chartOneHeight + padding);
			chartTwoStopPoint.setX(super.getWidth() - padding);
			chartTwoStopPoint.setY(topHeight + padding + chartOneHeight
					+ chartTwoHeight);
			initPerWidth();

			if (isMove) {
				// Here an empty list also skips moveLine, which returns on empty input anyway.
				if (trendData != null && trendData.size() != 0)
					moveLine(canvas, trendData);
			} else {
				mTextPaint.setColor(k_line_default);
				if (trendData != null) {
					trendData.size();
				}
			}
		}
		if (changeStateListener != null)
			changeStateListener.getLastHeight(getChartLastHeight());
		// The marker needs every condition: no crosshair in progress, at least one row, isShowPont
		// set and TimeReceiver allowing it. Any failure reports a hidden marker.
		if (!isMove) {
			if (StringUtils.sizeOf(trendData) != 0 && isShowPont
					&& TimeReceiver.isShowPoint()) {
				int max = trendData.size() - 1;
				// Element 0 of each row is a yyyyMMddHHmm time; a first row at 09:15 turns on
				// auction mode, which changes maxPoint from the next draw on.
				String time0 = trendData.get(0).get(0).getAsString();
				String time0Str = DateUtil.convertFormat(time0,
						"yyyyMMddHHmm", "HHmm");
				if (StringUtils.equals(time0Str, "0915")) {
					isAuction = true;
				}
				// x comes from the last row's index, and y from that row's price in element 1.
				float positionLine = getPositionLine(max);
				float prictPosition = getChartOneY(trendData.get(max).get(1)
						.getAsFloat());
				float maxPrice = 0F;
				float minPrice = 0F;
				// Bounds are ±5% for names containing "ST" and ±10% otherwise, rounded to 2
				// decimals. For example, pre_close 10.00 gives 11.00 and 9.00, or 10.50 and 9.50
				// for ST names.
				if (searchStock != null) {
					searchStock.getStock_code();
					if (StringUtils.containsSubstring(
							searchStock.getStock_name(), "ST")) {
						maxPrice = (float) MathUtil.round(pre_close * 1.05, 2);
						minPrice = (float) MathUtil.round(pre_close * 0.95, 2);
					} else {
						maxPrice = (float) MathUtil.round(pre_close * 1.1, 2);
						minPrice = (float) MathUtil.round(pre_close * 0.9, 2);
					}
				}
				float nwePrice = trendData.get(max).get(1).getAsFloat();
				// If either comparison holds, the marker is reported hidden; only when both fail
				// are its coordinates sent with true.
				if ((nwePrice >= maxPrice || minPrice <= nwePrice)) {
					if (changeStateListener != null)
						changeStateListener.getPointPosition(0, 0, false);
				} else {
					if (changeStateListener != null)
						changeStateListener.getPointPosition(positionLine,
								prictPosition, true);
				}
			} else {
				if (changeStateListener != null)
					changeStateListener.getPointPosition(0, 0, false);
			}
		} else {
			if (changeStateListener != null)
				changeStateListener.getPointPosition(0, 0, false);
		}
	}

	/**
	 * Maps a touch x to a row index, clamped to [0, lineSize - 1]. In expanded auction mode the
	 * first 10 slots are perAuctionWidth wide: with widths 5 and 2, x = 30 gives 6 and x = 70
	 * gives (70 - 50) / 2 + 10 = 20. Otherwise x rounds to the nearest slot: with width 4, x = 10
	 * gives 2 and x = 11 gives 3.
	 */
	private int getIndex(float x, int lineSize) {
		int index = 0;
		if (isAuction && isExpand) {
			if (x <= perAuctionWidth * 10) {
				index = (int) (x / perAuctionWidth);
			} else {
				index = (int) ((x - perAuctionWidth * 10) / perPointWidth) + 10;
			}
		} else {
			index = (int) (x / perPointWidth);
			if (x - perPointWidth * index > perPointWidth / 2F)
				index = index + 1;
		}
		if (index < 0) {
			index = 0;
		} else if (index > lineSize - 1) {
			index = lineSize - 1;
		}
		return index;
	}

	/**
	 * 画线
	 * 
	 * @param canvas
	 */
	public void moveLine(final Canvas canvas, List<JsonArray> datas) {
		if (datas == null || datas.size() == 0)
			return;
		int[] location = new int[2];
		// The view's top on screen is subtracted from the event y, except for ACTION_DOWN, which
		// uses the event y as given.
		super.getLocationOnScreen(location);
		int index = 0;
		if (isMove) { // isMove为true表示画移动线
			if (motionEvent == null)
				return;
			float x = motionEvent.getX();
			float y = motionEvent.getY() - location[1];
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

				y = motionEvent.getY();
			}
			boolean isAuction = this.isAuction;
			index = getIndex(x, datas.size());
			Paint paint = getDefault();
			paint.setColor(blue2black);
			// In normal mode the vertical line is drawn as two segments that skip the spaceHeight
			// gap: areas one to three plus area four when a fourth type exists, or areas one to
			// two plus area three otherwise. Other modes draw one segment from area one to area
			// two.
			if (!isKOTChart && !isFundFlow) {
				if (targetNewUtil != null && targetNewUtil.chartFourType != null) {
					canvas.drawLine(getPositionLine(index), chartOneStartPoint.getY(), getPositionLine(index), chartThreeStopPoint.getY(), paint);
					canvas.drawLine(getPositionLine(index), chartFourStartPoint.getY(), getPositionLine(index), chartFourStopPoint.getY(), paint);
				} else {
					canvas.drawLine(getPositionLine(index), chartOneStartPoint.getY(), getPositionLine(index), chartTwoStopPoint.getY(), paint);
					canvas.drawLine(getPositionLine(index), chartThreeStartPoint.getY(), getPositionLine(index), chartThreeStopPoint.getY(), paint);
				}
			} else {
				canvas.drawLine(getPositionLine(index),
						chartOneStartPoint.getY(), getPositionLine(index),
						chartTwoStopPoint.getY(), paint);
			}

			// The horizontal line is kept between the top of area one and the bottom of the lowest
			// laid-out area.
			if (!isKOTChart && !isFundFlow) {
				float maxHeight = Math.max(chartThreeStopPoint.getY(),
						chartFourStopPoint.getY());
				if (y > maxHeight) {
					y = maxHeight;
				}
			} else {
				if (y > chartTwoStopPoint.getY()) {
					y = chartTwoStopPoint.getY();
				}
			}
			if (y <= topHeight + padding) {
				y = topHeight + padding;
			}
			canvas.drawLine(padding + DEFAULT_BORDER_WIDTH, y,
					chartWidth + padding + DEFAULT_BORDER_WIDTH, y,
					paint);
			// The index comes from datas, but the label reads trendData, so rows past trendData's
			// end get lines without a label.
			if (index == -1||index>StringUtils.sizeOf(trendData)-1) {
				return;
			}
			JsonArray dd = null;
			dd = trendData.get(index);
			String lineXText = "";
			lineXText = trendFieldUtil.getTime(dd);
			lineXText = DateUtil.convertFormat(lineXText,
					"yyyyMMddHHmm", "HH:mm");
			if (!isKOTChart && !isFundFlow) {
				Paint textPaint = getTextPaint();
				textPaint.setTextSize(textSize);
				textPaint.setColor(k_line_blue);
				// The box is sized from the sample "09:00" rather than the real label, so its
				// width stays fixed for every time shown.
				Rect rect = ResourceUtils.getFontRect("09:00", textPaint);
				{
					// The label is centred on the line, then clamped into [padding + 1, chartWidth
					// - width + padding]. With padding 10, chartWidth 500 and width 40, a centre
					// of 15 moves to 11 and a centre of 505 moves to 470.
					float lineTextX = getPositionLine(index) - rect.width()
							/ 2;
					if (lineTextX < padding + 1.0F)
						lineTextX = padding + 1.0F;
					if (lineTextX > chartWidth - rect.width() + padding) {
						lineTextX = chartWidth - rect.width() + padding;
					}
					// The label sits under area four when a fourth type is set, otherwise under
					// area three.
					Point chartStopPoint = chartThreeStopPoint;
					if (targetNewUtil != null
							&& targetNewUtil.chartFourType != null) {
						chartStopPoint = chartFourStopPoint;
					}
					// The box extends padding beyond the text on each side and is two text heights
					// plus two border widths tall, starting just below the area's bottom.
					RectF rectF = new RectF(
							lineTextX - padding
									, chartStopPoint.getY()
											+ DEFAULT_BORDER_WIDTH
									,
									lineTextX
											+ rect.width() + padding
									, chartStopPoint.getY()
											+ rect.height()
											* 2 + DEFAULT_BORDER_WIDTH * 2
									);
					// Fill, then outline, then back to FILL, so the text is drawn solid in the
					// outline colour.
					textPaint.setStyle(Paint.Style.FILL);
					textPaint.setColor(chat_time);
					canvas.drawRoundRect(rectF, 10, 10, textPaint);
					textPaint.setStyle(Paint.Style.STROKE);
					textPaint.setColor(blue2red);
					canvas.drawRoundRect(rectF, 10, 10, textPaint);
					textPaint.setStyle(Paint.Style.FILL);
					canvas.drawText(lineXText, lineTextX,
							chartStopPoint.getY() + rect.height() + padding,
							textPaint);
				}
			} else {
				{
					Paint textPaint = getTextPaint();
					textPaint.setTextSize(textSize);
					textPaint.setColor(k_line_blue);
					Rect rect = ResourceUtils.getFontRect("09:00", textPaint);
					textPaint.setStyle(Paint.Style.STROKE);
					float lineTextX = getPositionLine(index) - rect.width()
							/ 2;
					if (lineTextX < padding + 1.0F)
						lineTextX = padding + 1.0F;
					if (lineTextX > chartWidth - rect.width() + padding) {
						lineTextX = chartWidth - rect.width() + padding;
					}
					RectF rectF = new RectF(
							lineTextX - padding
									, chartTwoStopPoint.getY()
											+ DEFAULT_BORDER_WIDTH
									,
									lineTextX
											+ rect.width() + padding
									, chartTwoStopPoint.getY()
											+ rect.height()
											* 2 + DEFAULT_BORDER_WIDTH * 2
									);
					textPaint.setStyle(Paint.Style.FILL);
					textPaint.setColor(chat_time);
					canvas.drawRoundRect(rectF, 10, 10, textPaint);
					textPaint.setStyle(Paint.Style.STROKE);
					textPaint.setColor(blue2red);
					canvas.drawRoundRect(rectF, 10, 10, textPaint);
					textPaint.setStyle(Paint.Style.FILL);
					canvas.drawText(lineXText, lineTextX, chartTwoStopPoint.getY()
							+ rect.height() + padding, textPaint);
				}
			}
		}
	}

	/**
	 * Routes a tap by position, and the first matching branch wins. First come the button strips
	 * at the top-left of areas three, four and two, which open the type menu; then come whole-area
	 * taps for four, three, two and one, which go to the listener. y is shifted by -topHeight + 2
	 * * padding before any comparison. The context must be an Activity because of the cast.
	 */
	public void onClick(MotionEvent event) {
		// Negative, so subtracting it later adds the activity's top offset and 35dp to the popup's
		// y.
		float activityY = -ActivityUtil.getTopOffset((Activity) getContext())
				- DisplayUtils.dipToPxNoContext(35.0F);
		float x = event.getX();
		float y = event.getY() - topHeight + padding * 2.0F;
		if (x >= padding
				&& x <= padding * 2.0F + DEFAULT_BORDER_WIDTH
						+ getResources().getDimension(
								R.dimen.chart_three_red_button_width)
				&& y > chartThreeStartPoint.getY()
				&& y < (chartThreeStartPoint.getY() + padding * 2.0F
						+ DEFAULT_BORDER_WIDTH + getResources().getDimension(
						R.dimen.chart_three_red_button_height))) {
			if (!isKOTChart) {
				float butX = 0;
				// A start y of 0 means area three was never laid out, so no menu is built.
				if (chartThreeStartPoint.getY() != 0) {
					butX = ((getResources().getDimension(
							R.dimen.chart_three_red_button_width) + padding * 2.0F + DEFAULT_BORDER_WIDTH) / 2)
							- (getResources()
									.getDimension(R.dimen.chart_pop_width) / 2);
					// With a fourth area, the offset counts two lower-area heights below the
					// button; without one, it counts one. This branch needs targetNewUtil to be
					// non-null.
					float butY = bottomHeight
							+ (DisplayUtils.dipToPx(getContext(), 40.0F))
							+ spaceHeight + chartThreeHeight * 2;// 按钮距离底部高度
					if (targetNewUtil.chartFourType == null) {
						// 四个指标为空时
						butY = bottomHeight
								+ (DisplayUtils.dipToPx(getContext(), 40.0F))
								+ spaceHeight + chartThreeHeight;// 按钮距离底部高度
					}
					// Fund-flow mode returns before any menu is built.
					if (isFundFlow) {
						return;
					}
					creatPopWindow(1);
					if (popupWindow != null) {
						float finalY = butY - activityY
								- (getContext().getResources().getDimension(
										R.dimen.chart_time_title_height))
								- DisplayUtils.dipToPxNoContext(5.0F);
						final float finalX = butX;
						// Showing is deferred to the view's message queue and skipped if
						// isOneTwotype is set when the runnable runs.
						post(new Runnable() {

							@Override
							public void run() {
								if (!isOneTwotype)
									popupWindow.showAtLocation(
											HSLTimeDataChart.this,
											Gravity.BOTTOM
													| Gravity.LEFT,
											(int) finalX, (int) finalY);

							}
						});
					}
				}
			} else {
				return;
			}
		} else if (x >= padding
				&& x <= padding * 2.0F + DEFAULT_BORDER_WIDTH
						+ getResources().getDimension(
								R.dimen.chart_three_red_button_width)
				&& y > chartFourStartPoint.getY()
				&& y < (chartFourStartPoint.getY() + padding * 2.0F
						+ DEFAULT_BORDER_WIDTH + getResources().getDimension(
						R.dimen.chart_three_red_button_height))) {
			// Taps on area four's button strip are ignored when that area was not laid out.
			if (chartFourStartPoint.getY() == 0) {
				return;
			}
			if (!isKOTChart) {
				float butX = 0;
				if (chartFourStartPoint.getY() != 0) {
					butX = ((getResources().getDimension(
							R.dimen.chart_three_red_button_width)
							+ padding * 2.0F + DEFAULT_BORDER_WIDTH)
							/ 2)
							- (getResources()
									.getDimension(R.dimen.chart_pop_width) / 2);
					// Unlike the other two buttons, this offset subtracts the activity offset,
					// title height and 5dp in the same expression.
					float butY = bottomHeight
							+ (DisplayUtils.dipToPx(getContext(), 40.0F))
							+ chartFourHeight - activityY
							- (getContext().getResources().getDimension(
									R.dimen.chart_time_title_height))
							- DisplayUtils.dipToPxNoContext(5.0F);
					if (isFundFlow) {
						return;
					}
					creatPopWindow(2);
					if (popupWindow != null) {
						final float finalX = butX;
						final float finalY = butY;
						post(new Runnable() {

							@Override
							public void run() {
								if (!isOneTwotype)
									popupWindow.showAtLocation(
											HSLTimeDataChart.this,
											Gravity.BOTTOM
													| Gravity.LEFT,
											(int) finalX, (int) finalY);

							}
						});
					}

				}
			} else {
				return;
			}
		} else if (x >= padding
				&& x <= padding * 2.0F + DEFAULT_BORDER_WIDTH
						+ getResources().getDimension(
								R.dimen.chart_three_red_button_width)
				&& y > chartTwoStartPoint.getY()
				&& y < (chartTwoStartPoint.getY() + padding * 2.0F
						+ DEFAULT_BORDER_WIDTH + getResources().getDimension(
						R.dimen.chart_three_red_button_height))) {
			if (isKOTChart) {
				return;
			}
			if (chartTwoStartPoint.getY() != 0) {

				float butX = ((getResources().getDimension(
						R.dimen.chart_three_red_button_width)
						+ padding * 2.0F + DEFAULT_BORDER_WIDTH) / 2)
						- (getResources().getDimension(R.dimen.chart_pop_width) / 2);
				// The areas below area two's button are counted as lower-area heights: three when
				// a fourth area exists, otherwise two. This works because those areas share one
				// height.
				float butY = bottomHeight
						+ (DisplayUtils.dipToPx(getContext(), 40.0F))
						+ spaceHeight + chartTwoHeight * 3;// 按钮距离底部高度
				if (targetNewUtil.chartFourType == null) {
					// 四个指标为空时
					butY = bottomHeight
							+ (DisplayUtils.dipToPx(getContext(), 40.0F))
							+ spaceHeight + chartTwoHeight * 2;// 按钮距离底部高度
				}
				if (isFundFlow) {
					return;
				}
				creatPopWindow(0);
				if (popupWindow != null) {
					float finalY = butY - activityY
							- (getContext().getResources().getDimension(
									R.dimen.chart_time_title_height))
							- DisplayUtils.dipToPxNoContext(5.0F);

					final float finalX = butX;
					final float finalY2 = finalY;
					post(new Runnable() {

						@Override
						public void run() {
							if (!isOneTwotype)
								popupWindow.showAtLocation(
										HSLTimeDataChart.this,
										Gravity.BOTTOM | Gravity.LEFT,
										(int) finalX, (int) finalY2);

						}
					});
				}
			}

		} else if (y > chartFourStartPoint.getY()
				&& y < (chartFourStopPoint.getY())
				&& targetNewUtil.chartFourType != null) {
			if (isKOTChart) {
				return;
			}
			if (changeStateListener != null)
				changeStateListener.changeOnFourClick();
		} else if (y > chartThreeStartPoint.getY()
				&& y < (chartThreeStopPoint.getY())
				&& targetNewUtil.chartThreeType != null) {
			if (isKOTChart) {
				return;
			}
			if (changeStateListener != null)
				changeStateListener.changeOnThreeClick();

		} else if (y > chartTwoStartPoint.getY()
				&& y < (chartTwoStopPoint.getY())) {
			// Area two taps are ignored in tick mode unless fund-flow mode is also on.
			if (isKOTChart && !isFundFlow) {
				return;
			}

			if (searchStock != null) {
				StockCodeUtils.isJH_Stock(searchStock);
			}

			if (changeStateListener != null)
				changeStateListener.changeOnTwoClick();
		} else if (y > chartOneStartPoint.getY()
				&& y < (chartOneStopPoint.getY())) {
			if (changeStateListener != null)
				changeStateListener.changeKorTimeClick();
		}

	}

	/**
	 * Set when the object is constructed, then overwritten by every creatPopWindow call with the
	 * type of the area being edited.
	 */
	private LineEnum.LineDataType popLineDataType = chartTwoType;

	public float getPre_close() {
		return pre_close;
	}

	/**
	 * Takes effect on the next draw, where it sets the marker's price bounds.
	 */
	public void setPre_close(float pre_close) {
		this.pre_close = pre_close;
	}

	public boolean isShowPont() {
		return isShowPont;
	}

	/**
	 * Takes effect on the next draw; false always reports a hidden marker.
	 */
	public void setIsShowPont(boolean isShowPont) {
		this.isShowPont = isShowPont;
	}
}
