/*
 * Draws a stock candlestick view with three areas: a price area with candles and moving-average
 * lines, a volume area, and, unless kotChart is set, a third area showing one technical indicator
 * picked from a popup menu. Callers pass in parallel per-bar lists through the setters. onDraw
 * then splits the height into areas, sets the corner points that every coordinate helper reads,
 * and calls drawCompactChart and one indicator drawer. Each drawer first scans its data for a
 * value range, then maps values to y through priceToY, volumeToY or indicatorToY and joins
 * consecutive bar centers with segments. Taps go through handleClick, which opens the popup or
 * notifies a ChartStateListener; choosing a popup entry replaces chartKType.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.telberix.stock.R;
import com.telberix.stock.db.preference.PreferencesUtil;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.telberix.stock.module.quotation.model.system.Point;
import com.telberix.stock.view.activity.StartActivity;
import com.common.util.ChartUtils;
import com.torvalio.lib.util.DensityUtil;
import com.common.util.Logger;
import com.common.util.NumberFormatter;
import com.common.util.format.AmountFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * K线图
 */
public class HSLKChart extends HSLChart implements View.OnClickListener{

	/**
	 * Per-bar rows read by position: 0 is the time label, 1 the previous close, 2 high, 3 low, 4
	 * close, 5 volume, 6 amount, and drawVolume also reads 7. Every other list is indexed by the
	 * same bar position, so each must be at least as long as this one.
	 */
	List<List<JsonPrimitive>> kChartList;
	List<ThreeValues> macdList;
	List<KdjData> kdjList;
	List<BollData> bollList;
	List<WrData> wrList;
	List<RsiData> rsiList;
	List<TrixData> trixList;
	/**
	 * One TimeData per bar: moving-average values, levelA for coloring bars whose two prices are
	 * equal, and the two extra volume series drawn over the volume bars.
	 */
	List<TimeData> timeList;
	List<BiasData> biasList;
	List<Long> obvList;
	List<Float> vrList;
	/**
	 * Passed to KSettingUtil.getKSettings in drawCompactChart to pick the moving-average settings.
	 */
	int candlePeriod;
	/**
	 * Slot width per bar, recomputed in every onDraw as contentWidth / zoomLevel; every drawer
	 * puts bar i at padding + strokeWidth + barWidth * i.
	 */
	protected float barWidth;
	protected MotionEvent lastTouchEvent;//标识点击手势
	ChartStateListener changeStateListener;
	/**
	 * Created lazily in onDraw; handleClick shows it and onClick dismisses it.
	 */
	PopupWindow popupWindow;
	/**
	 * Number of bar slots across the content width; with contentWidth 900 and the default 45 each
	 * bar gets 20 px, and a larger value fits more, thinner bars.
	 */
	public float zoomLevel = 45.0F;
	/**
	 * Decides whether the volume area's single label shows the volume or the amount maximum.
	 */
	public Chart_Two_Type chartTwoType = Chart_Two_Type.amount;
	/**
	 * Selects the indicator drawer and the button caption; when null, onDraw skips every drawer
	 * and the button.
	 */
	public ChartK_Type chartKType = ChartK_Type.MACD;
	protected boolean touching = false;

	public void setCandle_period(int candle_period) {
		this.candlePeriod = candle_period;
	}

	/**
	 * Drops every data list and requests a redraw; the null guards in onDraw then skip every chart
	 * drawer on the next frame.
	 */
	public void clearData() {
		this.kChartList = null;
		this.macdList = null;
		this.kdjList = null;
		this.bollList = null;
		this.wrList = null;
		this.rsiList = null;
		this.trixList = null;
		this.timeList = null;
		this.biasList = null;
		this.obvList = null;
		this.vrList = null;
		postInvalidate();
	}
	
	public HSLKChart(Context context) {
		super(context);
		this.chartType = ChartType.KChart;
	}

	public HSLKChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.chartType = ChartType.KChart;
	}

	public HSLKChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.chartType = ChartType.KChart;
	}


	/**
	 * Callbacks fired from onClick when an indicator is chosen and from handleClick for area taps;
	 * each call site checks for a null listener first.
	 */
	public interface ChartStateListener{
		//切换指标
		void onChartKTypeSelected(ChartK_Type chart_k_type);
		//点击指标区
		void onIndicatorAreaClick();
		//点击价格区
		void onPriceAreaClick();
	}

	public static final int PRICE_SECTION_HEIGHT = 35;
	public static final int DEFAULT_ZOOM_LEVEL = 45;
	public static final int VOLUME_SECTION_HEIGHT = 65;
	public static final int MAX_ZOOM_LEVEL = 165;

	public ChartStateListener getChangeStateListener() {
		return changeStateListener;
	}

	public void setChangeStateListener(ChartStateListener changeStateListener) {
		this.changeStateListener = changeStateListener;
	}

	//重绘
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Built on the first draw, so a handleClick that runs before any draw finds the popup null
		// and shows nothing.
		if (popupWindow == null){
			initPopupWindow();
		}


		float totalHeight;
		// kotChart mode has only the price and volume areas, split 7:2; otherwise spaceHeight is
		// removed first and the rest is split 7:2:2. For example, 990 px left after the margins
		// gives 630, 180 and 180. chartThreeHeight is not reset in kotChart mode.
		if (kotChart){
			totalHeight = HSLKChart.super.getHeight() - topHeight - bottomHeight;
			//第一区域
			this.chartOneHeight = totalHeight * 7.0F / 9.0F;
			//第二区域
			this.chartTwoHeight = totalHeight * 2.0F / 9.0F;
		}else {
			//总高度
			totalHeight = HSLKChart.super.getHeight() - topHeight - bottomHeight - spaceHeight;
			//第一区域
			this.chartOneHeight = totalHeight * 7.0F / 11.0F;
			//第二区域
			this.chartTwoHeight = totalHeight * 2.0F / 11.0F;
			//第三区域
			this.chartThreeHeight = totalHeight * 2.0F / 11.0F;
		}


		//总宽度
		this.contentWidth = HSLKChart.super.getWidth() - padding * 2.0F - strokeWidth * 2.0F;
		// Takes zoomLevel as set by setZoom_level_num; for example 900 / 45 gives 20 px per bar.
		this.barWidth = contentWidth / zoomLevel;

		defaultPaint = getDefault();
		effectPaint = getEffectPaint();
		textPaint = getTextPaint();

		//时间区域设置值
		this.timeTopLeft.setX(padding);
		this.timeTopLeft.setY(topHeight + padding);

		this.timeTopRight.setX(HSLKChart.super.getWidth() - padding);
		this.timeTopRight.setY(topHeight + padding + chartOneHeight);

		this.midLeft.setX(padding);
		this.midLeft.setY(topHeight + chartOneHeight + padding);

		this.midRight.setX(HSLKChart.super.getWidth() - padding);
		this.midRight.setY(topHeight + padding + chartOneHeight + chartTwoHeight);

		// The lower corners are only refreshed in three-area mode; in kotChart mode they keep the
		// values from an earlier frame.
		if(!kotChart){
			this.lowerLeft.setX(padding);
			this.lowerLeft.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight);

			this.lowerRight.setX(HSLKChart.super.getWidth() - padding);
			this.lowerRight.setY(topHeight + chartOneHeight + padding + chartTwoHeight + spaceHeight + chartThreeHeight);
		}


		if(null != chartKType){
			// Both lists are needed because drawCompactChart indexes timeList with every
			// kChartList position.
			if(null != kChartList && null != timeList){
				//绘制K线图
				drawCompactChart(canvas);

			}

			// At most one indicator drawer runs, chosen by chartKType; NULL, and any type whose
			// list is null, leave the area empty. DAYINFOW needs only kChartList because its
			// values come from row field 7.
			if (!kotChart) {
				Logger.e("chartK_type : " + chartKType.name());
				if (chartKType == ChartK_Type.MACD) {
					//MACD
					if (null != kChartList && null != macdList) {
						drawMacd(canvas);
					}

				} else if (chartKType == ChartK_Type.DAYINFOW) {
					if (null != kChartList) {
						drawVolume(canvas);
					}

				} else if (chartKType == ChartK_Type.KDJ) {
					if (null != kChartList && null != kdjList) {
						drawKdj(canvas);
					}

				} else if (chartKType == ChartK_Type.BOLL) {
					if (null != kChartList && null != bollList) {
						drawBoll(canvas);
					}

				} else if (chartKType == ChartK_Type.WR) {
					if (null != kChartList && null != wrList) {
						drawWr(canvas);
					}

				} else if (chartKType == ChartK_Type.OBV) {
					if (null != kChartList && null != obvList) {
						drawObv(canvas);
					}
				} else if (chartKType == ChartK_Type.RSI) {
					if (null != kChartList && null != rsiList) {
						drawRsi(canvas);
					}
				} else if (chartKType == ChartK_Type.BIAS) {
					if (null != kChartList && null != biasList) {
						drawBias(canvas);
					}

				} else if (chartKType == ChartK_Type.VR) {
					if (null != kChartList && null != vrList) {
						drawVr(canvas);
					}

				} else if (chartKType == ChartK_Type.TRIX) {
					if (null != kChartList && null != trixList) {
						drawTrix(canvas);
					}
				}
			}
			// The button is a rounded rect set tvPadding inside the top-left corner of the
			// indicator area; handleClick builds its hit box from the same dimension resources.
			if (!kotChart && showButton) {
				Paint titlePaint = getTextPaint();
				titlePaint.setTextSize(titleTextSize);

				//绘制按钮背景
				Paint buttonPaint = getTextPaint();
				buttonPaint.setTextSize(ChartUtils.applyDimension
						(getContext(), TypedValue.COMPLEX_UNIT_SP, (getContext().getResources().getDimensionPixelOffset(R.dimen.chart_three_red_button_size))));
				buttonPaint.setColor(buttonColor);
				RectF zoomRect = new RectF();
				zoomRect.left = padding + tvPadding;
				zoomRect.top = this.lowerLeft.getY() + tvPadding;
				zoomRect.right = padding + tvPadding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_width);
				zoomRect.bottom = this.lowerLeft.getY() + tvPadding + getContext().getResources().getDimension(R.dimen.chart_three_red_button_height);
				canvas.drawRoundRect(zoomRect, DensityUtil.dip2px(getContext(), 5.0F), DensityUtil.dip2px(getContext(), 5.0F), buttonPaint);


				Paint.FontMetricsInt fontMetrics = titlePaint.getFontMetricsInt();
				// Centers the text vertically: the glyph box height is the metrics' bottom minus
				// top, half the leftover space goes above it, and subtracting top (a negative
				// value) moves from the box top to the baseline. For example, a rect from 100 to
				// 140 with top -30 and bottom 8 gives 100 + (40 - 38) / 2 + 30 = 131.
				int baseline = (int) (zoomRect.top + (zoomRect.bottom - zoomRect.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top);
				titlePaint.setTextAlign(Paint.Align.CENTER);


				//绘制文字
				String text;
				buttonPaint.setColor(klineWhite);
				Rect textBounds;
				// DAYINFOW is shown with its Chinese caption, measured and drawn the same way;
				// every other type shows its enum name.
				if (chartKType == ChartK_Type.DAYINFOW) {
					//主力资金 文字太长 特殊处理一下
					textBounds = ChartUtils.getTextBounds("主力资金", buttonPaint);
				} else {
					textBounds = ChartUtils.getTextBounds(chartKType.name(), buttonPaint);
				}

				if (chartKType == ChartK_Type.DAYINFOW) {
					text = "主力资金";
					// Half the spare width inside the rect, plus the rect's left offset, centers
					// the measured text horizontally.
					float dstLeft = (zoomRect.width() - textBounds.width()) / 2.0f + padding + tvPadding;
					canvas.drawText(text, dstLeft, baseline, buttonPaint);
				} else {
					float dstLeft = (zoomRect.width() - textBounds.width()) / 2.0f + padding + tvPadding;
					canvas.drawText(chartKType.name(), dstLeft, baseline, buttonPaint);
				}
			}
		}


	}

	public boolean isShowButton() {
		return showButton;
	}

	public void setIsShowButton(boolean showButton) {
		// Redraws only when the flag actually changes.
		if(this.showButton != showButton){
			this.showButton = showButton;
			postInvalidate();
		}
	}

	private boolean showButton = true;


	@Override
	public void onTouchStart(MotionEvent ev) {
		touching = true;
		// onTouchEnd clears this event without requesting a redraw; this method does request one.
		this.lastTouchEvent = ev;
		postInvalidate();
	}

	@Override
	public void onTouchEnd(MotionEvent ev) {
		touching = false;
		this.lastTouchEvent = null;
	}

	//判断当前点击是哪块区域  做相应逻辑操作
	public void handleClick(MotionEvent ev) {
		//按钮点击 坐标
		float x = ev.getX();
		//此时点击Y减而后总体间距Y 之前的坐标为算总体间距前的Y轴而 所以也要减而后的值
		float y = ev.getY()-topHeight;
		//按钮区域点击 弹出指标选择
		if (x >= padding && x <= padding*2 + strokeWidth + this.getResources().getDimension(R.dimen.chart_three_red_button_width)
				&& y > this.lowerLeft.getY() - StartActivity.statusBarHeight && y < this.lowerLeft.getY() + padding*2
				+ strokeWidth + this.getResources().getDimension(R.dimen.chart_three_red_button_height)) {
			// Reached when the tap lies in the button hit box. Horizontally the box runs from
			// padding to the button width plus padding * 2 + strokeWidth; vertically it runs from
			// lowerLeft.y minus the status-bar height to below the button. y was first shifted by
			// topHeight. This branch is tested first, so a tap on the button never also reports an
			// indicator-area click.
			float popLeftX;
			float popupY;
				float redButtonWidth = this.getResources().getDimension(R.dimen.chart_three_red_button_width) + padding * 2.0f + strokeWidth;
				float maxMenuWidth = this.getResources().getDimension(R.dimen.chart_pop_width);
				// Centers the menu on the button area horizontally; the result is negative when
				// the menu is wider. For example, a 100 px button area and a 160 px menu give -30.
				popLeftX = redButtonWidth / 2.0f - maxMenuWidth / 2.0f;
				// With BOTTOM | LEFT gravity the y offset counts up from the window's bottom edge,
				// so this sum of the third area height, bottomHeight, 40 dp and the status-bar
				// height sets how far up the popup sits.
				popupY = (chartThreeHeight + bottomHeight + DensityUtil.dip2px(getContext(), 40.0F) + StartActivity.statusBarHeight);

				if (popupWindow != null){
					popupWindow.showAtLocation(this,Gravity.BOTTOM | Gravity.LEFT, (int)popLeftX, (int)popupY);
				}
		}//除按钮外的其他指标区
		else if(y > this.lowerLeft.getY() && y < this.lowerRight.getY()){
			// A tap between the lower corners but outside the button notifies the listener; taps
			// outside both regions fall to the price-area test last.
			if (changeStateListener != null){
				changeStateListener.onIndicatorAreaClick();
			}
		} else if (y > this.timeTopLeft.getX() && y < timeTopRight.getY()) {
			if (changeStateListener != null){
				changeStateListener.onPriceAreaClick();
			}
		}
	}

	public void initPopupWindow() {
		// Built once per view, from onDraw.
		popupWindow = new PopupWindow();
		View view = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_chart_k, null);
		popupWindow.setContentView(view);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.tanchuang));

		TextView tvZJ = (TextView) view.findViewById(R.id.tv_zijing);
		TextView tvMACD = (TextView) view.findViewById(R.id.tv_macd);
		TextView tvKDJ = (TextView) view.findViewById(R.id.tv_KDJ);
		TextView tvBOLL = (TextView) view.findViewById(R.id.tv_BOLL);
		TextView tvWR = (TextView) view.findViewById(R.id.tv_WR);
		TextView tvOBV = (TextView) view.findViewById(R.id.tv_OBV);
		TextView tvRSI = (TextView) view.findViewById(R.id.tv_RSI);
		TextView tvBias = (TextView) view.findViewById(R.id.tv_BIAS);
		TextView tvVR = (TextView) view.findViewById(R.id.tv_VR);
		TextView tvTRIX = (TextView) view.findViewById(R.id.tv_TRIX);

		// Labels come from stored preferences by position, so getTargetSort must return at least
		// ten entries. onClick parses the label text, so the stored order, not the view id,
		// decides which indicator each row selects.
		List<String> targetSort = PreferencesUtil.getTargetSort(getContext());
		tvZJ.setText(targetSort.get(0));
		tvMACD.setText(targetSort.get(1));
		tvKDJ.setText(targetSort.get(2));
		tvBOLL.setText(targetSort.get(3));
		tvWR.setText(targetSort.get(4));
		tvOBV.setText(targetSort.get(5));
		tvRSI.setText(targetSort.get(6));
		tvBias.setText(targetSort.get(7));
		tvVR.setText(targetSort.get(8));
		tvTRIX.setText(targetSort.get(9));

		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);//必须 有焦点
		popupWindow.setTouchable(true);
		popupWindow.setWidth((int) getResources().getDimension(R.dimen.chart_pop_width));
		popupWindow.setHeight((int) getResources().getDimension(R.dimen.chart_pop_k_tv_height));
		// Every row sends its click to this view's onClick.
		tvZJ.setOnClickListener(this);
		tvMACD.setOnClickListener(this);
		tvKDJ.setOnClickListener(this);
		tvBOLL.setOnClickListener(this);
		tvWR.setOnClickListener(this);
		tvOBV.setOnClickListener(this);
		tvRSI.setOnClickListener(this);
		tvBias.setOnClickListener(this);
		tvVR.setOnClickListener(this);
		tvTRIX.setOnClickListener(this);

		tvZJ.setText(targetSort.get(0));
		tvMACD.setText(targetSort.get(1));
		tvKDJ.setText(targetSort.get(2));
		tvBOLL.setText(targetSort.get(3));
		tvWR.setText(targetSort.get(4));
		tvOBV.setText(targetSort.get(5));
		tvRSI.setText(targetSort.get(6));
		tvBias.setText(targetSort.get(7));
		tvVR.setText(targetSort.get(8));
		tvTRIX.setText(targetSort.get(9));
	}

	@Override
	public void onClick(View v) {
		if (v instanceof TextView){
			TextView textView = (TextView) v;
			// AmountFormatter parses the tapped label into a ChartK_Type; only a different type
			// updates chartKType and notifies the listener. onClick itself requests no redraw, so
			// the new type shows on the next frame.
			if (this.chartKType != AmountFormatter.parseChartKType(textView.getText().toString())) {
				this.chartKType = AmountFormatter.parseChartKType(textView.getText().toString());
				if(this.changeStateListener != null){
					this.changeStateListener.onChartKTypeSelected(chartKType);
				}
				popupWindow.dismiss();
			}else {
				//点击作为同样的指标  不做处理 关闭
				popupWindow.dismiss();
			}
		}
	}

	/*
	 * 绘制K线图
	 */
	public void drawCompactChart(Canvas canvas) {
		// Captions for the first and last bar, taken from field 0 of those rows.
		String leftMaxValueTitle = "";
		String rightMaxValueTitle = "";
		// Running extremes. The first pass folds bar prices, moving averages and both volume
		// series into them, so candles, average lines and volume lines share one scale.
		float maxPrice = 0;
		float minPrice = 0;
		long maxVolume = 0;
		long maxAmount = 0;
		int size = this.kChartList.size();
		// One KSetting per moving average; their count sets how many values each TimeData must
		// carry in the drawing pass.
		List<KSetting> kSettings = KSettingUtil.getKSettings(getContext(), this.candlePeriod);

		for (int i = 0; i < size; i++) {
			List<JsonPrimitive> kObj = this.kChartList.get(i);
			TimeData timeData = this.timeList.get(i);

			List<Float> values = timeData.getValues();
			long volumeA = timeData.getVolumeA();
			long volumeB = timeData.getVolumeB();
			long amountA = timeData.getAmountA();
			long amountB = timeData.getAmountB();

			float high = kObj.get(2).getAsFloat();
			float low = kObj.get(3).getAsFloat();
			long volume = kObj.get(5).getAsLong();
			long amount = kObj.get(6).getAsLong();

			// With a single bar only the left caption is set, because the else-if is never reached
			// when i is 0.
			if (i == 0) {
				leftMaxValueTitle = kObj.get(0).getAsString();
			} else if (i == size - 1) {
				rightMaxValueTitle = kObj.get(0).getAsString();
			}

			// The first bar seeds the price range from its own high and low, widened by any
			// non-zero average. It seeds the volume maximum from volumeA, volumeB and the bar
			// volume, treating zeros as missing.
			if (i == 0) {
				// 均线值参与最高/最低价计算
				if (null != values) {
					for (int j = 0; j < values.size(); j++) {
						float value = values.get(j).floatValue();
						if (value > high && value != 0.0f) {
							high = value;
						}
						if (value < low && value != 0.0f) {
							low = value;
						}
					}
				}

				if (volumeA <= maxVolume || volumeA == 0) {
					volumeA = maxVolume;
				}
				if (volumeB > volumeA && volumeB != 0) {
					volumeA = volumeB;
				}
				if (amountA <= maxAmount || amountA == 0) {
					amountA = maxAmount;
				}
				if (amountB > amountA && amountB != 0) {
					amountA = amountB;
				}
				if (volume > volumeA) {
					volumeA = volume;
				}
				if (amount > amountA) {
					amountA = amount;
				}

			} else {
				// From the second bar on, high becomes max(high, maxPrice) and low becomes
				// min(low, minPrice), so the locals carry the running range; for example, maxPrice
				// 10.2 and high 10.0 leave high at 10.2.
				if (!(high > maxPrice)) {
					high = maxPrice;
				}
				if (!(low < minPrice)) {
					low = minPrice;
				}
				// Volume and amount are folded the same way, so from here on they hold the running
				// maximum, not this bar's value.
				if (volume <= maxVolume) {
					volume = maxVolume;
				}
				if (amount <= maxAmount) {
					amount = maxAmount;
				}

				// 均线值参与最高/最低价计算
				if (null != values) {
					for (int j = 0; j < values.size(); j++) {
						float value = values.get(j).floatValue();
						if (value > high && value != 0.0f) {
							high = value;
						}
						if (value < low && value != 0.0f) {
							low = value;
						}
					}
				}

				// volumeA ends as the largest of the running maximum, this bar's volumeA and its
				// volumeB, with a zero volumeA replaced by the running maximum; amounts fold the
				// same way.
				if (volumeA <= volume || volumeA == 0) {
					volumeA = volume;
				}
				if (volumeB > volumeA && volumeB != 0) {
					volumeA = volumeB;
				}
				if (amountA <= amount || amountA == 0) {
					amountA = amount;
				}
				if (amountB > amountA && amountB != 0) {
					amountA = amountB;
				}
			}
			// Stored so the next bar compares against everything seen so far.
			maxAmount = amountA;
			maxVolume = volumeA;
			minPrice = low;
			maxPrice = high;
		}


		//左Y轴
		Paint leftMaxPaint = getTextPaint();
		leftMaxPaint.setTextSize(titleTextSize);
		leftMaxPaint.setColor(klineDefault);
		Rect leftMaxBounds = ChartUtils.getTextBounds(leftMaxValueTitle, leftMaxPaint);
		// The captions sit under the lowest area: under lowerRight in three-area mode, under
		// midRight in kotChart mode. The right caption is placed using the left caption's width.
		if(!kotChart){
			// 第一根K线的时间
			canvas.drawText(leftMaxValueTitle, padding + 1, this.lowerRight.getY() + leftMaxBounds.height() + padding, leftMaxPaint);
			// 最后一根K线的时间
			canvas.drawText(rightMaxValueTitle, contentWidth - leftMaxBounds.width() + padding, this.lowerRight.getY() + leftMaxBounds.height() + padding, leftMaxPaint);
		}else{
			// 第一根K线的时间
			canvas.drawText(leftMaxValueTitle, padding + 1, this.midRight.getY() + leftMaxBounds.height() + padding, leftMaxPaint);
			// 最后一根K线的时间
			canvas.drawText(rightMaxValueTitle, contentWidth - leftMaxBounds.width() + padding, this.midRight.getY() + leftMaxBounds.height() + padding, leftMaxPaint);
		}

		//对最大值/最小值进行微调，避免K线顶顶到屏幕边缘
		maxPrice = maxPrice * 1.010f; //顶端留空为最大值的0.01
		// Example: max 10 and min 8 become 10.1 and 8 - 0.101 = 7.899; the bottom margin uses the
		// already-raised max.
		minPrice = minPrice - 0.010f * maxPrice; //底端留空为最大值的0.01
		//小于0就是0
		if(minPrice <= 0.f){
			minPrice = 0.0f;	//最低是0
		}

		// 绘制右Y轴

		Paint rightMaxPaint = getTextPaint();
		rightMaxPaint.setColor(klineWhite);
		// Quarter step between the five axis labels; with 10.1 and 7.899 it is 0.55025, so before
		// formatting the labels read about 10.1, 9.55, 9.0, 8.45 and 7.899.
		float drawPrice = (maxPrice - minPrice) / 4;

		String maxPriceStr = NumberFormatter.formatPrice(maxPrice);

		String firstPriceStr = NumberFormatter.formatPrice(maxPrice - drawPrice);
		String secondPriceStr = NumberFormatter.formatPrice(maxPrice - drawPrice * 2);
		String thirdPriceStr = NumberFormatter.formatPrice(maxPrice - drawPrice * 3);
		String minPriceStr = NumberFormatter.formatPrice(maxPrice - drawPrice * 4);

		// Only the top label's height is measured. The middle labels use padding offsets, and the
		// bottom one subtracts the same height to stay inside the area.
		Rect maxPiceBounds = ChartUtils.getTextBounds(maxPriceStr, rightMaxPaint);
		// 顶端
		canvas.drawText(maxPriceStr, strokeWidth + padding * 2,
				this.timeTopLeft.getY() + maxPiceBounds.height() + tvPadding, rightMaxPaint);
		// 四分之一
		canvas.drawText(firstPriceStr, strokeWidth + padding * 2,
				this.timeTopLeft.getY() + chartOneHeight / 4 + padding, rightMaxPaint);
		// 二分之一
		canvas.drawText(secondPriceStr, strokeWidth + padding * 2,
				this.timeTopLeft.getY() + chartOneHeight / 2 + padding, rightMaxPaint);
		// 四分之三
		canvas.drawText(thirdPriceStr, strokeWidth + padding * 2,
				this.timeTopLeft.getY() + (chartOneHeight * 3) / 4 + padding, rightMaxPaint);
		// 底部
		canvas.drawText(minPriceStr, strokeWidth + padding * 2, this.timeTopLeft.getY()
				+ chartOneHeight - maxPiceBounds.height() + padding, rightMaxPaint);

		// The volume area gets one label for its maximum: volume divided by 100 with long integer
		// division (123456 gives 1234), or the raw amount maximum for amountValue.
		if(chartTwoType == Chart_Two_Type.amount){
			// 成交量
			String maxVolumeStr = AmountFormatter.formatAmount(maxVolume / 100);
			Rect maxVolumeBounds = ChartUtils.getTextBounds(maxVolumeStr, this.textPaint);
			canvas.drawText(maxVolumeStr, contentWidth - maxVolumeBounds.width(), this.midLeft.getY() + maxVolumeBounds.height()/2 + padding + tvPadding, this.textPaint);
		}else if(chartTwoType == Chart_Two_Type.amountValue) {
			// 成交额
			String maxAmountStr = AmountFormatter.formatAmount(maxAmount);
			Rect maxVolumeBounds = ChartUtils.getTextBounds(maxAmountStr, this.textPaint);
			canvas.drawText(maxAmountStr, contentWidth - maxVolumeBounds.width(), this.midLeft.getY() + maxVolumeBounds.height() / 2 + padding + tvPadding, this.textPaint);
		}
		// ====================================================K线/均线开始================================================================================
		//位于顶端的平均值指标
		List<Point> pointList = new ArrayList<>(0);

		// Each Point keeps the previous bar's average: y holds the raw value and x its screen y,
		// so a segment can join it to the current bar.
		for (int i = 0; i < kSettings.size(); i++) {
			pointList.add(new Point());
		}

		// Previous values of both volume series, used as segment start points.
		long preVolumeA = 0;
		long preVolumeB = 0;

		// Drawing pass. It calls values.get(j) for every setting without a null check, so here
		// each TimeData needs a values list at least kSettings.size() long.
		for (int i = 0; i < size; i++) {
			List<JsonPrimitive> kObj = this.kChartList.get(i);
			float preClose = kObj.get(1).getAsFloat();
			float high = kObj.get(2).getAsFloat();
			float low = kObj.get(3).getAsFloat();
			float close = kObj.get(4).getAsFloat();
			long volume = kObj.get(5).getAsLong();
			kObj.get(6).getAsLong();
			TimeData timeData = this.timeList.get(i);

			//画实体
			Paint kPaint = getTextPaint();
			Paint volumePaint = getTextPaint();

			// A bar whose field 4 is below field 1 gets filled green and blue paints; any other
			// bar gets stroked red, drawn hollow.
			if (close < preClose) {
				//绿色
				kPaint.setColor(klineGreen);
				kPaint.setStyle(Paint.Style.FILL_AND_STROKE);

				volumePaint.setColor(klineBlue);
				volumePaint.setStyle(Paint.Style.FILL_AND_STROKE);
			} else {
				kPaint.setColor(klineRed);
				kPaint.setStyle(Paint.Style.STROKE);

				volumePaint.setColor(klineRed);
				volumePaint.setStyle(Paint.Style.STROKE);
			}

			// The body covers the middle half of the slot, with a quarter of barWidth trimmed from
			// each side; with 20 px slots, bar 3 spans 65 to 75 px past padding + strokeWidth.
			float left = padding + strokeWidth + barWidth * i + barWidth / 4;
			float right = padding + strokeWidth + barWidth * (i + 1) - barWidth / 4;

			// closeX holds the y of field 1 and preCloseX the y of field 4; both are screen y
			// values.
			float closeX = priceToY(preClose, maxPrice, minPrice);//上一交易日收盘价
			float preCloseX = priceToY(close, maxPrice, minPrice);//当天收盘价格
			float highX = priceToY(high, maxPrice, minPrice); //最高价格
			float lowX = priceToY(low, maxPrice, minPrice);//最低价格

			// Screen y grows downward, so closeX > preCloseX means field 4 lies above field 1, a
			// rising bar. Wicks run from high and from low to the body edges. Candles and volume
			// bars are drawn with volumePaint; kPaint is used only for the later line series.
			if (closeX > preCloseX) {
				//绘制主矩形的向上的线
				canvas.drawLine(padding + strokeWidth + barWidth * i + barWidth / 2, highX,
						padding + strokeWidth + barWidth * i + barWidth / 2, preCloseX, volumePaint);
				//绘制主矩形的向下的线
				canvas.drawLine(padding + strokeWidth + barWidth * i + barWidth / 2, lowX,
						padding + strokeWidth + barWidth * i + barWidth / 2, closeX, volumePaint);
				canvas.drawRect(left, preCloseX, right, closeX, volumePaint);
			}else if(closeX == preCloseX){
				if(timeData.getLevelA() >= 0){
					volumePaint.setColor(klineRed);
					//										行情>=0  表示红色
					canvas.drawLine(left, preCloseX, right, preCloseX, volumePaint);
					//绘制主矩形的向上的线
					canvas.drawLine(padding + strokeWidth + barWidth * i + barWidth / 2, highX,
							padding + strokeWidth + barWidth * i + barWidth / 2, closeX, volumePaint);
					//绘制主矩形的向下的线
					canvas.drawLine(padding + strokeWidth + barWidth * i + barWidth / 2, lowX,
							padding + strokeWidth + barWidth * i + barWidth / 2, preCloseX, volumePaint);
					volumePaint.setColor(klineRed);
					volumePaint.setStyle(Paint.Style.STROKE);
				}else{
					volumePaint.setColor(klineBlue);
					//				行情<0  表示蓝色
					canvas.drawLine(left, preCloseX, right, preCloseX, volumePaint);
					//绘制主矩形的向上的线
					canvas.drawLine(padding + strokeWidth + barWidth * i + barWidth / 2, highX,
							padding + strokeWidth + barWidth * i + barWidth / 2, closeX, volumePaint);
					//绘制主矩形的向下的线
					canvas.drawLine(padding + strokeWidth + barWidth * i + barWidth / 2, lowX,
							padding + strokeWidth + barWidth * i + barWidth / 2, preCloseX, volumePaint);
					volumePaint.setColor(klineBlue);
					volumePaint.setStyle(Paint.Style.FILL_AND_STROKE);
				}
			} else {
				//绘制主矩形的向上的线
				canvas.drawLine(padding + strokeWidth + barWidth * i + barWidth / 2, highX,
						padding + strokeWidth + barWidth * i + barWidth / 2, closeX, volumePaint);
				//绘制主矩形的向下的线
				canvas.drawLine(padding + strokeWidth + barWidth * i + barWidth / 2, lowX,
						padding + strokeWidth + barWidth * i + barWidth / 2, preCloseX, volumePaint);
				// Falling bar: the body runs from field 1's y down to field 4's y.
				canvas.drawRect(left, closeX, right, preCloseX, volumePaint);
			}

			//画出成交量
			canvas.drawRect(left, this.volumeToY(volume, maxVolume), right, this.midRight.getY(), volumePaint);

			// Segments join bar i-1 to bar i, so the first bar only records start points.
			if (i != 0) {
				kPaint.setColor(klineWhite);

				//画蓝色成交量
				if(timeData.getVolumeA() != -1){
					// A current volumeA of -1 skips the segment, but the value is still stored as
					// the next start point.
					canvas.drawLine(padding + strokeWidth + barWidth * (i-1) + barWidth / 2, this.volumeToY(preVolumeA, maxVolume),
							padding + strokeWidth + barWidth * i + barWidth / 2, this.volumeToY(timeData.getVolumeA(), maxVolume),
							kPaint);
				}

				//画黄色成交量
				if(timeData.getVolumeB() != -1){
					kPaint.setColor(klineYellow);
					canvas.drawLine(padding + strokeWidth + barWidth * (i-1) + barWidth / 2, this.volumeToY(preVolumeB, maxVolume),
							padding + strokeWidth + barWidth * i + barWidth / 2, this.volumeToY(timeData.getVolumeB(), maxVolume),
							kPaint);
				}

				// 均线
				for (int j = 0; j < pointList.size(); j++) {
					//前一个点有值时才画线
					Point avgPoint = pointList.get(j);
					// Only a previous average above zero starts a segment, so leading zero
					// averages leave a gap. The segment runs from the stored screen y in x to this
					// bar's value.
					if(avgPoint.getY() > 0){
						KSetting kSetting = kSettings.get(j);
						List<Float> values = timeData.getValues();

						// Color comes from the setting's color number through getAverageColor.
						kPaint.setColor(getAverageColor(getContext(), kSetting.getColorNum()));
						canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, avgPoint.getX(),
								padding + strokeWidth + barWidth * i + barWidth / 2, priceToY(values.get(j), maxPrice, minPrice),
								kPaint);
					}
				}

			}

			// Stored after drawing so the next bar starts its segments here, including -1 volumes
			// and zero averages.
			preVolumeA = timeData.getVolumeA();
			preVolumeB = timeData.getVolumeB();
			for (int j = 0; j < pointList.size(); j++) {
				Point p = pointList.get(j);

				List<Float> values = timeData.getValues();
				p.setY(values.get(j));
				p.setX(priceToY(values.get(j), maxPrice, minPrice));
			}
		}

	}
	/**
	 * Color numbers 0 to 6 map to resource colors; any other number, negative ones included, falls
	 * back to white.
	 */
	private int getAverageColor(Context context, int index){
		if(index == 0){
			return ChartUtils.getColor(context, R.color.k_average_0);
		}
		if(index == 1){
			return ChartUtils.getColor(context, R.color.k_average_1);
		}
		if(index == 2){
			return ChartUtils.getColor(context, R.color.k_average_2);
		}
		if(index == 3){
			return ChartUtils.getColor(context, R.color.k_average_3);
		}
		if(index == 4){
			return ChartUtils.getColor(context, R.color.k_average_4);
		}
		if(index == 5){
			return ChartUtils.getColor(context, R.color.k_average_5);
		}
		if(index == 6){
			return ChartUtils.getColor(context, R.color.k_average_6);
		}
		return Color.WHITE;
	}

	/**
	 * 绘制成交量
	 * @param canvas
	 */
	public void drawVolume(Canvas canvas) {
		// The range comes from field 7 of every row; a row with fewer than eight fields ends the
		// method before anything is drawn.
		float maxVolume = 0;
		float minVolume = 0;
		int size = this.kChartList.size();
		for (int i = 0; i < size; i++) {
			List<JsonPrimitive> kObj = this.kChartList.get(i);
			if (kObj.size() < 8) {
				return;
			}
			long tempVolume = kObj.get(7).getAsLong();
			if (i == 0) {
				maxVolume = tempVolume;
				minVolume = tempVolume;
			} else {
				maxVolume = (tempVolume < maxVolume) ? maxVolume : tempVolume;
				minVolume = (tempVolume > minVolume) ? minVolume : tempVolume;
			}
		}
		// y of zero. When all values share a sign this line lies outside the area; for example, a
		// minimum of 100 puts it below lowerRight.
		float bottomLine = this.indicatorToY(0, maxVolume, minVolume);
		for (int i = 0; i < size; i++) {
			List<JsonPrimitive> kObj = this.kChartList.get(i);
			long tempVolume = kObj.get(7).getAsLong();
			Paint defaultPaint = getDefault();
			// Positive values draw red from their y to the zero line; zero and negative values
			// draw green from the zero line down to theirs.
			if (tempVolume > 0) {
				defaultPaint.setColor(klineRed);
				canvas.drawLine(padding + strokeWidth + barWidth * i + barWidth / 2, this.indicatorToY(tempVolume, maxVolume, minVolume),
						padding + strokeWidth + barWidth * i + barWidth / 2, bottomLine, defaultPaint);
			} else {
				defaultPaint.setColor(klineGreen);
				canvas.drawLine(padding + strokeWidth + barWidth * i + barWidth / 2, bottomLine,
						padding + strokeWidth + barWidth * i + barWidth / 2, this.indicatorToY(tempVolume, maxVolume, minVolume),
						defaultPaint);
			}
		}
	}

	/**
	 * 绘制BOLL
	 * @param canvas
	 */
	public void drawBoll(Canvas canvas) {
		// The range covers bar high and low (fields 2 and 3) plus the bands; a lower band of -999
		// or an upper band of 999 is left out.
		float maxPrice = 0;
		float minPrice = 0;
		int size = this.kChartList.size();
		for (int i = 0; i < size; i++) {
			List<JsonPrimitive> kObj = this.kChartList.get(i);
			BollData kDObj = this.bollList.get(i);
			float max = kObj.get(2).getAsFloat();
			float min = kObj.get(3).getAsFloat();

			float high = kDObj.getUpper();
			float mid = kDObj.getMid();
			float low = kDObj.getLower();
			if (i == 0) {
				minPrice = (low != -999 && low < min) ? low : min;
				maxPrice = (high != 999 && high > max) ? high : max;
			} else {
				maxPrice = (max > maxPrice) ? max : maxPrice;
				minPrice = (min < minPrice) ? min : minPrice;

				minPrice = (low != -999 && low < minPrice) ? low : minPrice;
				maxPrice = (high != 999 && high > maxPrice) ? high : maxPrice;
			}
		}

		float lastTopY = 0;
		float lastMidY = 0;
		float lastLowerY = 0;

		for (int i = 0; i < size; i++) {
			List<JsonPrimitive> kObj = this.kChartList.get(i);
			BollData kDObj = this.bollList.get(i);

			float preClose = kObj.get(1).getAsFloat();
			float max = kObj.get(2).getAsFloat();
			float min = kObj.get(3).getAsFloat();
			float close = kObj.get(4).getAsFloat();

			float high = kDObj.getUpper();
			float mid = kDObj.getMid();
			float low = kDObj.getLower();

			float left = padding + strokeWidth + barWidth * i + barWidth / 4;
			float right = padding + strokeWidth + barWidth * (i + 1) - barWidth / 4;

			Paint paint = getTextPaint();
			if (close < preClose) {
				paint.setColor(klineGreen);
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
			} else {
				paint.setColor(klineRed);
				paint.setStyle(Paint.Style.STROKE);
			}
			// Each bar is a vertical line at its left body edge from high to low, plus a tick at
			// the high, colored by the same up/down test as the candles.
			float highY = indicatorToY(max, maxPrice, minPrice);
			canvas.drawLine(left, highY, left, indicatorToY(min, maxPrice, minPrice), paint);
			canvas.drawLine(left, highY, right, highY, paint);

			float topX = indicatorToY(high, maxPrice, minPrice);
			float midX = indicatorToY(mid, maxPrice, minPrice);
			float lowerX = indicatorToY(low, maxPrice, minPrice);

			// Band segments start only when the previous bar's upper band is not -999; upper is
			// white, mid yellow, lower purple.
			if (i > 0 && this.bollList.get(i - 1).getUpper() != -999) {
				paint.setColor(klineWhite);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastTopY,
						padding + strokeWidth + barWidth * i + barWidth / 2, topX, paint);

				paint.setColor(klineYellow);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastMidY,
						padding + strokeWidth + barWidth * i + barWidth / 2, midX, paint);

				paint.setColor(klinePurple);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastLowerY,
						padding + strokeWidth + barWidth * i + barWidth / 2, lowerX, paint);
			}

			lastTopY = topX;
			lastMidY = midX;
			lastLowerY = lowerX;
		}
	}

	/**
	 * Draws the OBV values as one white line scaled between their own minimum and maximum; every
	 * value counts, and the first bar seeds both ends of the range.
	 */
	public void drawObv(Canvas canvas) {
		float maxX = 0;
		float minX = 0;
		int size = this.kChartList.size();
		for (int i = 0; i < size; i++) {
			long obvValue = this.obvList.get(i);
			if (i == 0) {
				minX = maxX = obvValue;
			} else {
				maxX = obvValue > maxX ? obvValue : maxX;
				minX = obvValue < minX ? obvValue : minX;
			}
		}

		float lastY = 0;
		for (int i = 0; i < size; i++) {
			long obvValue = this.obvList.get(i);
			float currentY = indicatorToY(obvValue, maxX, minX);
			if (i > 0) {
				Paint paint = getDefault();
				paint.setColor(klineWhite);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY,
						padding + strokeWidth + barWidth * i + barWidth / 2, currentY, paint);
			}
			lastY = currentY;
		}
	}

	/**
	 * -1000000000 marks that no value has been seen yet; -999 marks a missing value, left out of
	 * the range with a 0.00001 tolerance.
	 */
	public void drawVr(Canvas canvas) {
		float maxX = -1000000000;
		float minX = -1000000000;
		int size = this.kChartList.size();
		for (int i = 0; i < size; i++) {
			float vrValue = this.vrList.get(i);
			if (Math.abs(vrValue - (-999)) < 0.00001) {
				continue;
			}
			if (minX == -1000000000) {
				minX = maxX = vrValue;
			} else {
				maxX = vrValue > maxX ? vrValue : maxX;
				minX = vrValue < minX ? vrValue : minX;
			}
		}

		float lastY = 0;
		for (int i = 0; i < size; i++) {
			float vrValue = this.vrList.get(i);
			// Only the previous point is tested against -999, so a segment into a -999 point is
			// drawn to wherever that value maps.
			float currentY = indicatorToY(vrValue, maxX, minX);
			if (i > 0) {
				Paint paint = getDefault();
				if (this.vrList.get(i - 1).floatValue() != -999) {
					paint.setColor(klineWhite);
					canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY,
							padding + strokeWidth + barWidth * i + barWidth / 2, currentY, paint);
				}
			}

			lastY = currentY;
		}
	}

	/**
	 * 绘制BIAS
	 * @param canvas
	 */
	public void drawBias(Canvas canvas) {
		// -100000000 marks that no value has been seen yet. All three series share one range, and
		// -999 entries are left out of it.
		float maxX = -100000000;
		float minX = -100000000;
		int size = this.kChartList.size();
		for (int i = 0; i < size; i++) {
			BiasData rsiData = this.biasList.get(i);
			float bias1 = rsiData.getBias1();
			float bias2 = rsiData.getBias2();
			float bias3 = rsiData.getBias3();
			if (bias1 != -999) {
				if (maxX == -100000000) {
					maxX = minX = bias1;
				} else {
					maxX = bias1 > maxX ? bias1 : maxX;
					minX = bias1 < minX ? bias1 : minX;
				}
			}

			if (bias2 != -999) {
				if (maxX == -100000000) {
					maxX = minX = bias2;
				} else {
					maxX = bias2 > maxX ? bias2 : maxX;
					minX = bias2 < minX ? bias2 : minX;
				}
			}

			if (bias3 != -999) {
				if (maxX == -100000000) {
					maxX = minX = bias3;
				} else {
					maxX = bias3 > maxX ? bias3 : maxX;
					minX = bias3 < minX ? bias3 : minX;
				}
			}
		}

		float lastY1 = 0;
		float lastY2 = 0;
		float lastY3 = 0;
		for (int i = 0; i < size; i++) {
			BiasData rsiObject = this.biasList.get(i);
			float currentY1 = indicatorToY(rsiObject.getBias1(), maxX, minX);
			float currentY2 = indicatorToY(rsiObject.getBias2(), maxX, minX);
			float currentY3 = indicatorToY(rsiObject.getBias3(), maxX, minX);

			if (i > 0) {
				Paint paint = getDefault();
				// A series segment is skipped when that series' previous value is -999; series 1
				// to 3 are white, yellow and purple.
				if (this.biasList.get(i - 1).getBias1() != -999) {
					paint.setColor(klineWhite);
					canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY1,
							padding + strokeWidth + barWidth * i + barWidth / 2, currentY1, paint);
				}
				if (this.biasList.get(i - 1).getBias2() != -999) {
					paint.setColor(klineYellow);
					canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY2,
							padding + strokeWidth + barWidth * i + barWidth / 2, currentY2, paint);
				}
				if (this.biasList.get(i - 1).getBias3() != -999) {
					paint.setColor(klinePurple);
					canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY3,
							padding + strokeWidth + barWidth * i + barWidth / 2, currentY3, paint);
				}
			}

			lastY1 = currentY1;
			lastY2 = currentY2;
			lastY3 = currentY3;
		}
	}

	/**
	 * 绘制WR
	 * @param canvas
	 */
	public void drawWr(Canvas canvas) {
		// Fixed 0 to 100 scale with no range scan. wr2 is drawn white and wr1 yellow; a previous
		// value of -1 skips that series' segment.
		float maxX = 100;
		float minX = 0;
		int size = this.kChartList.size();
		float lastY1 = 0;
		float lastY2 = 0;
		for (int i = 0; i < size; i++) {
			WrData rsiObject = this.wrList.get(i);
			float currentY1 = indicatorToY(rsiObject.getWr2(), maxX, minX);
			float currentY2 = indicatorToY(rsiObject.getWr1(), maxX, minX);

			if (i > 0) {
				Paint paint = getDefault();
				if (this.wrList.get(i - 1).getWr2() != -1) {
					paint.setColor(klineWhite);
					canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY1,
							padding + strokeWidth + barWidth * i + barWidth / 2, currentY1, paint);
				}

				if (this.wrList.get(i - 1).getWr1() != -1) {
					paint.setColor(klineYellow);
					canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY2,
							padding + strokeWidth + barWidth * i + barWidth / 2, currentY2, paint);
				}
			}

			lastY1 = currentY1;
			lastY2 = currentY2;
		}
	}

	/**
	 * 绘制RSI
	 * @param canvas
	 */
	public void drawRsi(Canvas canvas) {
		// Fixed 0 to 100 scale. All three lines are drawn between every pair of bars, with no
		// missing-value check.
		float maxValue = 100;
		float minValue = 0;
		int size = this.kChartList.size();
		float lastY1 = 0;
		float lastY2 = 0;
		float lastY3 = 0;
		for (int i = 0; i < size; i++) {
			RsiData rsiObject = this.rsiList.get(i);
			float currentY1 = indicatorToY(rsiObject.getRsi1(), maxValue, minValue);
			float currentY2 = indicatorToY(rsiObject.getRsi2(), maxValue, minValue);
			float currentY3 = indicatorToY(rsiObject.getRsi3(), maxValue, minValue);

			if (i > 0) {
				Paint paint = getDefault();
				paint.setColor(klineWhite);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY1,
						padding + strokeWidth + barWidth * i + barWidth / 2, currentY1, paint);

				paint.setColor(klineYellow);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY2,
						padding + strokeWidth + barWidth * i + barWidth / 2, currentY2, paint);

				paint.setColor(klinePurple);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY3,
						padding + strokeWidth + barWidth * i + barWidth / 2, currentY3, paint);
			}

			lastY1 = currentY1;
			lastY2 = currentY2;
			lastY3 = currentY3;
		}
	}

	/**
	 * 绘制TRIX
	 * @param canvas
	 */
	public void drawTrix(Canvas canvas) {
		// Both series share one range; the first bar seeds max with the larger of its pair and min
		// with the smaller.
		float maxValue = 0;
		float minValue = 0;
		int size = this.kChartList.size();
		float lastY1 = 0;
		float lastY2 = 0;
		for (int i = 0; i < size; i++) {
			TrixData trixData = this.trixList.get(i);
			float trixValue = trixData.getTrixValue();
			float signalValue = trixData.getSignalValue();
			if (i == 0) {
				if (trixValue >= signalValue) {
					maxValue = trixValue;
					minValue = signalValue;
				} else {
					maxValue = signalValue;
					minValue = trixValue;
				}
			} else {
				maxValue = (trixValue > maxValue) ? trixValue : maxValue;
				minValue = (trixValue < minValue) ? trixValue : minValue;

				maxValue = (signalValue > maxValue) ? signalValue : maxValue;
				minValue = (signalValue < minValue) ? signalValue : minValue;
			}
		}

		for (int i = 0; i < size; i++) {
			TrixData trixData = this.trixList.get(i);
			float currentY1 = indicatorToY(trixData.getTrixValue(), maxValue, minValue);
			float currentY2 = indicatorToY(trixData.getSignalValue(), maxValue, minValue);

			if (i > 0) {
				Paint paint = getDefault();
				paint.setColor(klineWhite);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY1,
						padding + strokeWidth + barWidth * i + barWidth / 2, currentY1, paint);

				paint.setColor(klineYellow);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY2,
						padding + strokeWidth + barWidth * i + barWidth / 2, currentY2, paint);
			}

			lastY1 = currentY1;
			lastY2 = currentY2;
		}
	}

	/**
	 * 绘制KDJ
	 * @param canvas
	 */
	public void drawKdj(Canvas canvas) {
		// The range spans k, d and j of every bar, seeded from the first bar's NumberFormatter.max
		// and min of the three.
		float maxValue = 0;
		float minValue = 0;
		int size = this.kChartList.size();
		for (int i = 0; i < size; i++) {
			KdjData kdjData = this.kdjList.get(i);
			float maxK = NumberFormatter.max(kdjData.getK(), kdjData.getD(), kdjData.j);
			float minK = NumberFormatter.min(kdjData.getK(), kdjData.getD(), kdjData.j);
			if (i != 0) {
				maxK = (maxK > maxValue) ? maxK : maxValue;
				minK = (minK < minValue) ? minK : minValue;
			}
			maxValue = maxK;
			minValue = minK;
		}

		float lastY1 = 0;
		float lastY2 = 0;
		float lastY3 = 0;

		for (int i = 0; i < size; i++) {
			KdjData kdjData = this.kdjList.get(i);
			float currentY1 = indicatorToY(kdjData.getK(), maxValue, minValue);
			float currentY2 = indicatorToY(kdjData.getD(), maxValue, minValue);
			float currentY3 = indicatorToY(kdjData.getJ(), maxValue, minValue);

			if (i > 0) {
				Paint paint = getDefault();
				paint.setColor(klineWhite);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY1,
						padding + strokeWidth + barWidth * i + barWidth / 2, currentY1, paint);

				paint.setColor(klineYellow);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY2,
						padding + strokeWidth + barWidth * i + barWidth / 2, currentY2, paint);

				paint.setColor(klinePurple);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, lastY3,
						padding + strokeWidth + barWidth * i + barWidth / 2, currentY3, paint);
			}

			lastY1 = currentY1;
			lastY2 = currentY2;
			lastY3 = currentY3;
		}
	}

	/**
	 * 绘制MACD
	 * @param canvas
	 */
	public void drawMacd(Canvas canvas) {
		// Seeds chosen so that any getMax above -10000 or getMin below 10000 replaces them. The
		// histogram (value3) hangs from the zero line, red when positive and green otherwise;
		// value1 is drawn white and value2 yellow.
		float maxValue = -10000;
		float minValue = 10000;

		int size = this.kChartList.size();
		for (int i = 0; i < size; i++) {
			ThreeValues macd = this.macdList.get(i);
			maxValue = (macd.getMax() > maxValue) ? macd.getMax() : maxValue;
			minValue = (macd.getMin() < minValue) ? macd.getMin() : minValue;
		}

		//标识Y轴在那里 0
		float bottomLine = indicatorToY(0, maxValue, minValue);
		float preY1 = 0;
		float preY2 = 0;
		for (int i = 0; i < size; i++) {
			ThreeValues macd = this.macdList.get(i);
			float y1 = indicatorToY(macd.getValue1(), maxValue, minValue);
			float y2 = indicatorToY(macd.getValue2(), maxValue, minValue);

			Paint defaultPaint = getDefault();
			if (macd.getValue3() > 0) {
				defaultPaint.setColor(klineRed);
				canvas.drawLine(padding + strokeWidth + barWidth * i + barWidth / 2, indicatorToY(macd.getValue3(), maxValue, minValue),
						padding + strokeWidth + barWidth * i + barWidth / 2, bottomLine, defaultPaint);
			} else {
				defaultPaint.setColor(klineGreen);
				canvas.drawLine(padding + strokeWidth + barWidth * i + barWidth / 2, bottomLine,
						padding + strokeWidth + barWidth * i + barWidth / 2, indicatorToY(macd.getValue3(), maxValue, minValue),
						defaultPaint);
			}

			if (i > 0) {
				Paint paint2 = getDefault();
				paint2.setColor(klineWhite);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, preY1,
						padding + strokeWidth + barWidth * i + barWidth / 2, y1, paint2);
				paint2.setColor(klineYellow);
				canvas.drawLine(padding + strokeWidth + barWidth * (i - 1) + barWidth / 2, preY2,
						padding + strokeWidth + barWidth * i + barWidth / 2, y2, paint2);
			}
			preY1 = y1;
			preY2 = y2;
		}
	}

	// K线价格转换Y坐标
	public float priceToY(float price, float maxPrice, float minPrice) {
		// minPrice maps to timeTopRight.y, the bottom of the price area, and maxPrice maps to
		// chartOneHeight above it. For example, bottom 690, height 630, range 7.899 to 10.1 and
		// price 9.0 give 690 - 630 * 1.101 / 2.201, about 374.9.
		return timeTopRight.getY() - chartOneHeight * (price - minPrice) / (maxPrice - minPrice);
	}

	public float indicatorToY(float value, float max, float min) {
		// The "KDJ" text height is measured on every call and reserved, with tvPadding, padding
		// and two stroke widths, at the top of the area. For example, a height of 180 with 10, 10,
		// 20 and 2 leaves a 136 px span from lowerRight.y - 2. Equal max and min divide by zero
		// and give a non-finite y.
		int height = ChartUtils.getTextBounds("KDJ", textPaint).height();
		return lowerRight.getY() - strokeWidth - (chartThreeHeight - tvPadding - padding - height - strokeWidth * 2) * (value - min) / (max - min);
	}

	public float volumeToY(float value, float max) {
		// 0 maps to strokeWidth above midRight.y and max to chartTwoHeight - strokeWidth above it.
		// For example, bottom 870, height 180, stroke 2: half of max gives 780 and max gives 692.
		return midRight.getY() - strokeWidth - (chartTwoHeight - strokeWidth * 2) * value / max;
	}

	public List<List<JsonPrimitive>> getkChartList() {
		return kChartList;
	}

	public void setkChartList(List<List<JsonPrimitive>> kChartList) {
		// None of these setters requests a redraw; callers trigger one after loading. Each list
		// must line up by bar with this one.
		this.kChartList = kChartList;
	}

	public List<ThreeValues> getChartMACDList() {
		return macdList;
	}

	public void setChartMACDList(List<ThreeValues> MACDList) {
		this.macdList = MACDList;
	}

	public List<KdjData> getChartKDJList() {
		return kdjList;
	}

	public void setChartKDJList(List<KdjData> KDJList) {
		this.kdjList = KDJList;
	}

	public List<BollData> getChartBOLLList() {
		return bollList;
	}

	public void setChartBOLLList(List<BollData> BOLLList) {
		this.bollList = BOLLList;
	}

	public List<WrData> getChartWRList() {
		return wrList;
	}

	public void setChartWRList(List<WrData> WRList) {
		this.wrList = WRList;
	}

	public List<RsiData> getChartRSIList() {
		return rsiList;
	}

	public void setChartRSIList(List<RsiData> RSIList) {
		this.rsiList = RSIList;
	}

	public List<TimeData> getChartMTimeList() {
		return timeList;
	}

	public void setChartMTimeList(List<TimeData> mTimeList) {
		this.timeList = mTimeList;
	}

	public List<TrixData> getChartTRIXList() {
		return trixList;
	}

	public void setChartTRIXList(List<TrixData> TRIXList) {
		this.trixList = TRIXList;
	}

	public ChartK_Type getChartK_type() {
		return chartKType;
	}

	public void setChartK_type(ChartK_Type chart_k_type) {
		// Unlike onClick, this notifies no listener and requests no redraw.
		this.chartKType = chart_k_type;
	}

	public float getZoom_level_num() {
		return this.zoomLevel;
	}

	public void setZoom_level_num(float zoom_level_num) {
		// Takes effect at the next onDraw, where barWidth is recomputed from it.
		this.zoomLevel = zoom_level_num;
	}

	public List<BiasData> getChartBIASList() {
		return biasList;
	}

	public void setChartBIASList(List<BiasData> BIASList) {
		this.biasList = BIASList;
	}

	public List<Long> getChartOBVList() {
		return obvList;
	}

	public void setChartOBVList(List<Long> OBVList) {
		this.obvList = OBVList;
	}

	public List<Float> getChartVRVList() {
		return vrList;
	}

	public void setChartVRVList(List<Float> VRVList) {
		this.vrList = VRVList;
	}

	public Chart_Two_Type getChart_Two_Type(){
		return chartTwoType;
	}

	public void setChart_Two_Type(Chart_Two_Type chart_two_type){
		// Affects only which maximum the volume area labels.
		this.chartTwoType = chart_two_type;
	}

	public enum Chart_Two_Type {
		amount,
		amountValue
	}

	public enum ChartK_Type {
		DAYINFOW, // 主力资金
		/**
		 * No drawer handles NULL, so the indicator area stays empty while the button still shows
		 * "NULL".
		 */
		NULL,
		MACD,
		KDJ,
		BOLL,
		WR,
		OBV, // 能量潮
		RSI,
		BIAS,
		VR, //VR人气指标
		TRIX //TRIX指数移动平均
	}

	/**
	 * TRIX line and signal line per bar, drawn white and yellow on a shared range.
	 */
	public static class TrixData {
		private float trixValue;
		private float signalValue;

		public float getTrixValue() {
			return trixValue;
		}

		public void setTrixValue(float trixValue) {
			this.trixValue = trixValue;
		}

		public float getSignalValue() {
			return signalValue;
		}

		public void setSignalValue(float signalValue) {
			this.signalValue = signalValue;
		}
	}

	public static class BollData {
		/**
		 * drawBoll treats a lower value of -999 and an upper value of 999 as missing when scanning
		 * the range, and starts band segments only when the previous upper is not -999.
		 */
		private float upper;
		private float mid;
		private float lower;

		public float getUpper() {
			return upper;
		}

		public void setUpper(float upper) {
			this.upper = upper;
		}

		public float getMid() {
			return mid;
		}

		public void setMid(float mid) {
			this.mid = mid;
		}

		public float getLower() {
			return lower;
		}

		public void setLower(float lower) {
			this.lower = lower;
		}
	}

	/**
	 * K, D and J per bar, drawn white, yellow and purple on one range spanning all three.
	 */
	public static class KdjData {
		private float k;
		private float d;
		private float j;

		public float getK() {
			return k;
		}

		public void setK(float k) {
			this.k = k;
		}

		public float getD() {
			return d;
		}

		public void setD(float d) {
			this.d = d;
		}

		public float getJ() {
			return j;
		}

		public void setJ(float j) {
			this.j = j;
		}
	}

	public static class WrData {
		/**
		 * A value of -1 suppresses the segment that starts at that bar.
		 */
		private float wr1;
		private float wr2;

		public float getWr1() {
			return wr1;
		}

		public void setWr1(float wr1) {
			this.wr1 = wr1;
		}

		public float getWr2() {
			return wr2;
		}

		public void setWr2(float wr2) {
			this.wr2 = wr2;
		}
	}

	public static class RsiData {
		/**
		 * Values are plotted on a fixed 0 to 100 scale.
		 */
		private float rsi1;
		private float rsi2;
		private float rsi3;

		public float getRsi1() {
			return rsi1;
		}

		public void setRsi1(float rsi1) {
			this.rsi1 = rsi1;
		}

		public float getRsi2() {
			return rsi2;
		}

		public void setRsi2(float rsi2) {
			this.rsi2 = rsi2;
		}

		public float getRsi3() {
			return rsi3;
		}

		public void setRsi3(float rsi3) {
			this.rsi3 = rsi3;
		}
	}

	public static class TimeData {
		/**
		 * Moving averages, one per KSetting in order; zeros are ignored in the price range, and a
		 * value of zero or less ends the line until a positive one follows.
		 */
		private List<Float> values;
		/**
		 * Sign decides the color of a bar whose two prices are equal: zero or above is red,
		 * negative is blue.
		 */
		private float levelA;
		private float levelB;
		private float ratio;
		/**
		 * volumeA and volumeB widen the volume range and are drawn as lines; -1 skips the segment
		 * ending at that bar, and zero is treated as missing in the range.
		 */
		private long volumeA;
		private long volumeB;
		/**
		 * Only raise the amount maximum shown when chartTwoType is amountValue.
		 */
		private long amountA;
		private long amountB;

		public List<Float> getValues() {
			return values;
		}

		public void setValues(List<Float> values) {
			this.values = values;
		}

		public float getLevelA() {
			return levelA;
		}

		public void setLevelA(float levelA) {
			this.levelA = levelA;
		}

		public float getLevelB() {
			return levelB;
		}

		public void setLevelB(float levelB) {
			this.levelB = levelB;
		}

		public float getRatio() {
			return ratio;
		}

		public void setRatio(float ratio) {
			this.ratio = ratio;
		}

		public long getAmountA() {
			return amountA;
		}

		public void setAmountA(long amountA) {
			this.amountA = amountA;
		}

		public long getAmountB() {
			return amountB;
		}

		public void setAmountB(long amountB) {
			this.amountB = amountB;
		}

		public long getVolumeB() {
			return volumeB;
		}

		public void setVolumeB(long volumeB) {
			this.volumeB = volumeB;
		}

		public long getVolumeA() {
			return volumeA;
		}

		public void setVolumeA(long volumeA) {
			this.volumeA = volumeA;
		}
	}

	//BIAS 乖离率数据模型
	public static class BiasData{
		/**
		 * -999 in any field marks a missing value, excluded from the range and breaking that
		 * series' line.
		 */
		private float bias1;
		private float bias2;
		private float bias3;

		public float getBias1() {
			return bias1;
		}

		public void setBias1(float bias1) {
			this.bias1 = bias1;
		}

		public float getBias2() {
			return bias2;
		}

		public void setBias2(float bias2) {
			this.bias2 = bias2;
		}

		public float getBias3() {
			return bias3;
		}

		public void setBias3(float bias3) {
			this.bias3 = bias3;
		}
	}
}
