/*
 * Draws a stacked stock candle chart: a main price pane over two or three indicator panes, or over
 * a single pane when isKOTChart is set. Each onDraw sizes the panes from the view height, moves
 * the pane label views, and then calls moveLine. moveLine picks one bar: the touched bar, the bar
 * matching mSelectDate, or the last bar. It draws the crosshair for that bar and reports its
 * values. Main-pane titles and bar details go to MoveListener, and each indicator pane's readout
 * goes to HSLTimeChart.OnDataListener through drawText. Every per-bar list is read at that same
 * bar index as kChartList.
 */
package com.telberix.stock.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.config.ChartLocationHelper;
import com.telberix.stock.config.ThemeColors;
import com.telberix.stock.module.quotation.model.system.KSetting;
import com.telberix.stock.module.quotation.model.system.Point;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.chart.LineEnum;
import com.module.chart.indicator.DmaData;
import com.module.chart.indicator.DualSignalData;
import com.module.chart.indicator.DualValueData;
import com.module.chart.indicator.FiveLineData;
import com.module.chart.indicator.KdjData;
import com.module.chart.indicator.MaData;
import com.module.chart.indicator.ObvData;
import com.module.chart.indicator.SarData;
import com.module.chart.indicator.TradeData;
import com.module.common.EnumUtil;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.TextPaintUtil;
import com.tools.util.field.KLineFieldsUtil;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar rows, indicator series, paints, colours and pane corner points used below are inherited
 * fields. This subclass sets their geometry on each draw and reads them to build the readouts.
 */
public class HSLKLineChart extends HSLKChart {

	/**
	 * Each of the three View constructors defers to the parent and then runs init, so views built
	 * in code and views inflated from XML end up in the same state.
	 */
	public HSLKLineChart(Context context) {
		super(context);
		init();
	}

	public HSLKLineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HSLKLineChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Hides the parent's button; it runs after the super constructor, so the parent's setup has
	 * already happened.
	 */
	private void init() {
		setIsShowButton(false);
	}

	/**
	 * Receives the highlighted bar's details and the main-pane title; every call on it is guarded,
	 * so a null listener just silences those callbacks.
	 */
	MoveListener moveListener;

	public void setMoveListener(MoveListener moveListener) {
		this.moveListener = moveListener;
	}

	/**
	 * Callbacks fired from onDraw and moveLine; the arguments below are described as this class
	 * passes them.
	 */
	public interface MoveListener {
		/**
		 * Fired only while a bar is highlighted, by touch or by a matched mSelectDate.
		 * bottomHeight is chartOneHeight + chartTwoHeight normally and chartOneHeight in KOT mode.
		 * preColse is the previous row's close, or 0 for the first bar. volumn is already divided
		 * by shares_per_shand. rate is column 8 of the row, or -1 when the row is shorter.
		 */
		public void move(float bottomHeight, boolean isKotOne, int position, String date, float zhangFu,
				float zhenFu, float preColse, float open, float close, long volumn, float high, float low, float rate, long amount);

		/**
		 * Fired on every onDraw with the bottom of the main pane in parent coordinates, minus
		 * 45dp.
		 */
		public void returnViewTop(int position);

		/**
		 * Receives the coloured main-indicator title, starting with the bar's date, each time
		 * moveLine gets past bar selection.
		 */
		public void getTopTitle(SpannableStringBuilder list);

		/**
		 * Receives the date string of the chosen bar.
		 */
		public void getDate(String date);

		/**
		 * coorX receives the crosshair height as a fraction of the main pane (0 when no bar is
		 * highlighted) and coorY receives chartOneHeight. jetonList is column 11 of the row, or
		 * null for shorter rows.
		 */
		public void jetonMove(int posi, boolean isMove, float coorX, float coorY, String jetonList);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Copies the pane type selection from targetNewUtil before anything uses
		// chartTwoType..chartFourType. In KOT mode only pane two gets a type; panes three and four
		// are cleared so no readout can target them.
		if (kChartList != null && searchStock != null) {
			if (isKOTChart) {
				chartTwoType = targetNewUtil.chartTwoType;
				chartThreeType = null;
				chartFourType = null;
			} else if (targetNewUtil != null) {
				chartTwoType = targetNewUtil.chartTwoType;
				chartThreeType = targetNewUtil.chartThreeType;
				chartFourType = targetNewUtil.chartFourType;
			}
		}
		// Runs before the heights are recomputed below, so it uses the chartOneHeight left by the
		// previous draw. Example: chartOneHeight 700, topHeight 40, getTop 0 and 45dp = 135px at
		// density 3 give 605.
		int viewTop = (int) (getChartOneHeight() + getTopHeight() + getTop())
				-DisplayUtils.dipToPxInt(getContext(),45);
		if (moveListener != null) {
			moveListener.returnViewTop(viewTop);
		}
		// Normal mode. The vertical space is shared by the panes after removing the top area, the
		// bottom area and one spaceHeight gap.
		if (!isKOTChart) {
			float allHeight = getHeight() - topHeight - bottomHeight
					- spaceHeight;
			// perPointWidth is taken from the width minus both paddings, both borders and
			// padding_k. Example: chartWidth 1000 with zoom_level_num 50 gives 20px per bar. That
			// slot width drives both the hit test and the crosshair position in moveLine.
			chartWidth = getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2 - padding_k;
			perPointWidth = chartWidth / zoom_level_num;
			// With no fourth pane type, the height is split 7:2:2. Example: allHeight 1100 gives
			// panes of 700, 200 and 200.
			if (targetNewUtil != null
					&& targetNewUtil.chartFourType == null) {
				chartOneHeight = allHeight * 7 / 11;
				chartTwoHeight = allHeight * 2 / 11;
				chartThreeHeight = allHeight * 2 / 11;
				// chartWidth is reassigned without the border widths after perPointWidth has
				// already been derived. Later uses of chartWidth (the horizontal crosshair and the
				// badge clamp) see this wider value.
				chartWidth = getWidth() - padding * 2 - padding_k;
				// Paints are fetched again on every draw, so colour or size changes made to them
				// during moveLine do not carry into the next frame.
				mDefaultPaint = getDefault();
		        mEffectPaint = getEffectPaint();
		        mTextPaint = getTextPaint();
		        // Pane one starts below topHeight + padding, and pane two starts exactly where
		        // pane one ends. Only pane three is pushed down by spaceHeight. Each pane spans
		        // from padding to width - padding horizontally.
		        chartOneStartPoint.setX(padding);
		        chartOneStartPoint.setY(topHeight+padding);
		        chartOneStopPoint.setX(getWidth()-padding);
		        chartOneStopPoint.setY(topHeight+padding+chartOneHeight);
		        chartTwoStartPoint.setX(padding);
		        chartTwoStartPoint.setY(topHeight+chartOneHeight+padding);
		        chartTwoStopPoint.setX(getWidth()-padding);
		        chartTwoStopPoint.setY(topHeight+padding+chartOneHeight+chartTwoHeight);
		        chartThreeStartPoint.setX(padding);
		        chartThreeStartPoint.setY(topHeight+chartOneHeight+padding+chartTwoHeight+spaceHeight);
		        chartThreeStopPoint.setX(getWidth()-padding);
		        chartThreeStopPoint.setY(topHeight+chartOneHeight+padding+chartTwoHeight+spaceHeight+chartThreeHeight);
			} else {
				chartOneHeight = allHeight * 5 / 11;
				chartTwoHeight = allHeight * 2 / 11;
				chartThreeHeight = allHeight * 2 / 11;
				chartFourHeight = allHeight * 2 / 11;
				chartWidth = getWidth() - padding * 2 - padding_k;
				mDefaultPaint = getDefault();
		        mEffectPaint = getEffectPaint();
		        mTextPaint = getTextPaint();
		        chartOneStartPoint.setX(padding);
		        chartOneStartPoint.setY(topHeight+padding);
		        chartOneStopPoint.setX(getWidth()-padding);
		        chartOneStopPoint.setY(topHeight+padding+chartOneHeight);
		        chartTwoStartPoint.setX(padding);
		        chartTwoStartPoint.setY(topHeight+chartOneHeight+padding);
		        chartTwoStopPoint.setX(getWidth()-padding);
		        chartTwoStopPoint.setY(topHeight+padding+chartOneHeight+chartTwoHeight);
		        chartThreeStartPoint.setX(padding);
		        chartThreeStartPoint.setY(topHeight+chartOneHeight+chartTwoHeight+padding);
		        chartThreeStopPoint.setX(getWidth()-padding);
		        chartThreeStopPoint.setY(topHeight+padding+chartOneHeight+chartTwoHeight+chartThreeHeight);
				chartFourStartPoint.setX(padding);
				chartFourStartPoint.setY(topHeight+chartOneHeight+padding+chartTwoHeight+chartThreeHeight+spaceHeight);
				chartFourStopPoint.setX(getWidth()-padding);
				chartFourStopPoint.setY(topHeight+chartOneHeight+padding+chartTwoHeight+chartThreeHeight+spaceHeight+chartFourHeight);
			}
			
			// Pins each external label view to the top edge of its pane. The left margin clears
			// the button width dimension plus padding and border, so the label sits right of that
			// button area. A null view is skipped.
			if(tv2 != null){
				RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)tv2.getLayoutParams();
				param.topMargin = (int) chartTwoStartPoint.y;
				param.leftMargin = (int) (getResources().getDimension(R.dimen.chart_three_red_button_width) + padding + DEFAULT_BORDER_WIDTH) ;
				tv2.setLayoutParams(param);
			}
			
			if(tv3 != null){
				RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)tv3.getLayoutParams();
				param.topMargin = (int) chartThreeStartPoint.y;
				param.leftMargin = (int) (getResources().getDimension(R.dimen.chart_three_red_button_width) + padding + DEFAULT_BORDER_WIDTH) ;
				tv3.setLayoutParams(param);
			}

			if(tv4 != null){
				RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)tv4.getLayoutParams();
				param.topMargin = (int) chartFourStartPoint.y;
				param.leftMargin = (int) (getResources().getDimension(R.dimen.chart_three_red_button_width) + padding + DEFAULT_BORDER_WIDTH) ;
				tv4.setLayoutParams(param);
			}

			
			// moveLine indexes kChartList, so it runs only with at least one bar. isMove picks the
			// touch path; otherwise the selected date or the last bar is used.
			if (kChartList != null && kChartList.size() != 0) {
				if (isMove) {
					moveLine(canvas);
				} else {
					moveLine(canvas, false);
				}
			}
		} else {
			// KOT mode has no spaceHeight gap and uses a 7:2 split. Example: allHeight 900 gives
			// 700 and 200. Only panes one and two get new coordinates, so the tv3 and tv4 margins
			// below use whatever pane three and four points already hold.
			float allHeight = getHeight() - topHeight - bottomHeight;
			chartOneHeight = allHeight * 7 / 9;
			chartTwoHeight = allHeight * 2 / 9;
			chartThreeHeight = allHeight * 2 / 9;
			chartWidth = getWidth() - padding * 2 - DEFAULT_BORDER_WIDTH * 2 - padding_k;
			perPointWidth = chartWidth / zoom_level_num;
			mDefaultPaint = getDefault();
	        mEffectPaint = getEffectPaint();
	        mTextPaint = getTextPaint();
	        chartOneStartPoint.setX(padding);
	        chartOneStartPoint.setY(topHeight+padding);
	        chartOneStopPoint.setX(getWidth()-padding);
	        chartOneStopPoint.setY(topHeight+padding+chartOneHeight);
	        chartTwoStartPoint.setX(padding);
	        chartTwoStartPoint.setY(topHeight+chartOneHeight+padding);
	        chartTwoStopPoint.setX(getWidth()-padding);
	        chartTwoStopPoint.setY(topHeight+padding+chartOneHeight+chartTwoHeight);
	        
	        if(tv2 != null){
				RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)tv2.getLayoutParams();
				param.topMargin = (int) chartTwoStartPoint.y;
				param.leftMargin = (int) (getResources().getDimension(R.dimen.chart_three_red_button_width) + padding + DEFAULT_BORDER_WIDTH) ;
				tv2.setLayoutParams(param);
			}
			
			if(tv3 != null){
				RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)tv3.getLayoutParams();
				param.topMargin = (int) chartThreeStartPoint.y;
				param.leftMargin = (int) (getResources().getDimension(R.dimen.chart_three_red_button_width) + padding + DEFAULT_BORDER_WIDTH) ;
				tv3.setLayoutParams(param);
			}
			
			if(tv4 != null){
				RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)tv4.getLayoutParams();
				param.topMargin = (int) chartFourStartPoint.y;
				param.leftMargin = (int) (getResources().getDimension(R.dimen.chart_three_red_button_width) + padding + DEFAULT_BORDER_WIDTH) ;
				tv4.setLayoutParams(param);
			}
			
			if (kChartList != null && kChartList.size() != 0) {
				if (isMove) {
					moveLine(canvas);
				} else {
					moveLine(canvas, false);
				}
			}
		}
		// Reports getChartLastHeight after the panes and readouts have been refreshed.
		if( changeStateListener != null)
			changeStateListener.getLastHeight(getChartLastHeight());

	}

	/**
	 * Receives each indicator pane's coloured readout together with the pane it belongs to;
	 * drawText is its only caller here.
	 */
	HSLTimeChart.OnDataListener mOnDataListener;

	public void setOnDataListener(HSLTimeChart.OnDataListener mOnDataListener) {
		this.mOnDataListener = mOnDataListener;
	}

	/**
	 * Touch-driven variant; the crosshair follows the inherited motionEvent.
	 */
	public void moveLine(Canvas canvas) {
		moveLine(canvas, true);
	}
	
	/**
	 * Runs in three steps: pick a bar and draw guide lines, then report main-pane data through
	 * moveListener, then report each indicator pane's values. Bar selection depends on isMove:
	 * touch maps x to a bar, otherwise a bar whose date equals mSelectDate is used, and with no
	 * selected date the last bar is used. A selected date with no matching row returns before
	 * anything is reported.
	 */
	public void moveLine(Canvas canvas, boolean isMove) {
		int position = 0;
		float y = 0f;

		// Created lazily because the readouts fetch named columns (i_net, p_net, investor_level,
		// tcl, average values) through it.
		if(kLineFieldsUtil==null){
			kLineFieldsUtil = new KLineFieldsUtil();
		}
		// Stays true for touch and becomes true when the selected date is found. It alone decides
		// whether move fires and whether the date badge is drawn.
		boolean isTouchMove = isMove;

		if (isMove) { // move
			// y is made relative to the view by subtracting its screen top from getY. On
			// ACTION_DOWN the raw getY is kept as is.
			int[] local = new int[2];
			super.getLocationOnScreen(local);
			float x = motionEvent.getX();
			y = motionEvent.getY() - local[1];
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
				y = motionEvent.getY();
			}
			// Rounds x to the nearest bar. Example with perPointWidth 20: x 47 gives 2 with
			// remainder 7, not over 10, so bar 2. x 55 gives 2 with remainder 15, so bar 3. The
			// result is then clamped into 0..size-1, so touches past either end stick to the first
			// or last bar.
			position = (int) (x / perPointWidth);
			if (x - perPointWidth * position > perPointWidth / 2) {
				position++;
			}
			if (position < 0) {
				position = 0;
			} else if (position > kChartList.size() - 1) {
				position = kChartList.size() - 1;
			}
			// Keeps the horizontal line inside the lowest pane drawn in this mode. In KOT mode
			// that is pane two; otherwise it is whichever of pane three or four ends lower.
			if (isKOTChart) {
				if (y > chartTwoStopPoint.getY()) {
					y = chartTwoStopPoint.getY();
				}
			} else {
				float maxChartBottom = Math.max(chartThreeStopPoint.getY(),
						chartFourStopPoint.getY());
				if (y > maxChartBottom) {
					y = maxChartBottom;
				}
			}
			// horizontal crosshair line stays below the top area
			float lineY = y;
			if (lineY <= topHeight + padding) {
				lineY = topHeight + padding;
			}
			// A fresh default paint is used, so the shared mDefaultPaint keeps its colour.
			Paint linePaint = getDefault();
			linePaint.setColor(blue2black);
			// Centre of the chosen bar's slot. Example: position 3, perPointWidth 20, padding 10
			// and border 1 give 60 + 10 + 10 + 1 = 81.
			float lineX = perPointWidth * position + perPointWidth / 2 + padding + DEFAULT_BORDER_WIDTH;
			// The vertical line is split so it skips the spaceHeight gap. With four panes one
			// segment spans panes one to three and a second spans pane four. With three panes one
			// segment spans panes one and two and a second spans pane three.
			if (isKOTChart) {
				canvas.drawLine(lineX, chartOneStartPoint.getY(), lineX, chartTwoStopPoint.getY(), linePaint);
			} else if (targetNewUtil != null && targetNewUtil.chartFourType != null) {
				canvas.drawLine(lineX, chartOneStartPoint.getY(), lineX, chartThreeStopPoint.getY(), linePaint);
				canvas.drawLine(lineX, chartFourStartPoint.getY(), lineX, chartFourStopPoint.getY(), linePaint);
			} else {
				canvas.drawLine(lineX, chartOneStartPoint.getY(), lineX, chartTwoStopPoint.getY(), linePaint);
				canvas.drawLine(lineX, chartThreeStartPoint.getY(), lineX, chartThreeStopPoint.getY(), linePaint);
			}
			canvas.drawLine(DEFAULT_BORDER_WIDTH + padding, lineY,
					chartWidth + padding + DEFAULT_BORDER_WIDTH, lineY, linePaint);
			// Turns y into a fraction of the main pane for jetonMove. Example: y 400, pane top 50
			// and height 700 give 0.5. Values above 1 mean the finger is in a lower pane.
			y = (y - chartOneStartPoint.getY()) / chartOneHeight;

		} else if (!TextUtils.isEmpty(mSelectDate)) {
			// Linear scan on column 0; the first row whose date equals mSelectDate wins.
			boolean isDate = false;
			if (!TextUtils.isEmpty(mSelectDate)) {
				for (int i = 0; i < kChartList.size(); i++) {
					JsonArray daily = kChartList.get(i);
					if (StringUtils.equals(daily.get(0).getAsString(), mSelectDate)) {
						position = i;
						isDate = true;
						isTouchMove = true;
						break;
					}
				}
			}
			if (!isDate) {
				return;
			}

			// Only a vertical line through panes one and two is drawn for a selected date; there
			// is no horizontal line because no y is known.
			Paint mEffectPaint = getDefault();
			mEffectPaint.setColor(blue2black);
			canvas.drawLine(perPointWidth * position+perPointWidth/2 + padding
					+ DEFAULT_BORDER_WIDTH, chartOneStartPoint.getY(),
					perPointWidth * position+perPointWidth/2 + padding
							+ DEFAULT_BORDER_WIDTH, chartTwoStopPoint.getY(), mEffectPaint);
		} else {
			// Idle state: the newest bar is reported and no guide lines are drawn.
			position = kChartList.size() - 1;
		}
		// Columns read from a row in this method: 0 date, 1 open, 2 high, 3 low, 4 close, 5
		// volume, 6 amount, 7 m_net, 8 rate, 9 DDX, 10 DDY, 11 jeton string. chartMTimeList is
		// read at the same index without a size check, so it must be at least as long as
		// kChartList.
		JsonArray dailyList = kChartList.get(position);

		HSLKChart.ChartMTime chartTime = chartMTimeList.get(position);
		String date = dailyList.get(0).getAsString();
		// Volume is shown in units of shares_per_shand. Example: 150000 with shares_per_shand 100
		// shows 1500 after formatDecimal.
		String turn = "总手:"
				+ StockFieldUtils.formatDecimal(dailyList
						.get(5).getAsLong()
						/ shares_per_shand);
		String amount = "总额:"
				+ StockFieldUtils.formatLong((dailyList
						.get(6).getAsLong()));

		// Text and colour lists grow in step, so each text entry has its colour at the same index
		// when buildColoredText combines them. The date always comes first, in k_line_white.
		List<String> mList = new ArrayList<String>(0);
		List<Integer> color = new ArrayList<Integer>(0);

		mList.add(date);
		color.add(k_line_white);
		// KOT mode always titles with MA. Otherwise the stored main target selects the title, and
		// any unrecognised target falls back to MA.
		LineEnum.LineDataType title = LineEnum.LineDataType.K_MA;
		if (!isKOTChart) {
			EnumUtil.K_MAIN_TARGET targetType = AppPrefs.getMainTarget();
			if(targetType == EnumUtil.K_MAIN_TARGET.MA){
				title = LineEnum.LineDataType.K_MA;
			}else if(targetType == EnumUtil.K_MAIN_TARGET.ENE){
				title = LineEnum.LineDataType.K_ENE;
			}else if(targetType == EnumUtil.K_MAIN_TARGET.EXPMA){
				title = LineEnum.LineDataType.K_EXPMA;
			}else if(targetType == EnumUtil.K_MAIN_TARGET.BBI){
				title = LineEnum.LineDataType.K_BBI;
			}else{
				title = LineEnum.LineDataType.K_MA;
			}
		}
		// Produces one entry per ratio, capped by the number of period settings, with the "MA"
		// prefix only on the first. Example: settings 5 and 10 with ratios 10.1234 and 0 give "
		// MA5:" plus the formatted value, then " 10:- -". Non-positive values show dashes. Each
		// colour comes from that setting's colour number.
		if (title == LineEnum.LineDataType.K_MA) {
			List<KSetting> mSettings = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period,
					EnumUtil.K_MAIN_TARGET.MA);

			if (chartBusinessList == null || chartBusinessList.size() == 0) {
			} else {
				TradeData maData = chartBusinessList.get(position);
				if (mSettings == null || mSettings.size() == 0) {
					
				} else {
					float ratio[] = maData.getRatioList();
					for (int i = 0; i < ratio.length; i++) {
						float value = ratio[i];
						
						if (i <= mSettings.size() - 1) {
							StringBuilder stringBuilder = new StringBuilder(" ");
							if (i == 0)
								stringBuilder.append("MA");
							color.add(getColor(getContext(), mSettings.get(i).getColorNum()));
							if (value > 0) {
								stringBuilder.append(mSettings.get(i).getNum()+ ":"+ QuoteFormatUtils.formatThreeDecimalsFloat(value));
							} else {
								stringBuilder.append(mSettings.get(i).getNum()	+ ":" + "- -");
							}
							mList.add(stringBuilder.toString());
						}
					}
				}
			}
		} else if (title == LineEnum.LineDataType.K_EXPMA) {

			List<KSetting> mSettings = ChartLocationHelper.getKSettingsByPeriod(getContext(), candle_period,
					EnumUtil.K_MAIN_TARGET.EXPMA);

			if (chartKexpmaList == null || chartKexpmaList.size() == 0) {
			} else {
				DmaData maData = chartKexpmaList.get(position);

				if (mSettings == null || mSettings.size() == 0) {
					
				} else {
					// Both settings 0 and 1 are read directly, so an EXPMA setting list needs at
					// least two entries. A value of zero or below is shown as dashes.
					float dma = maData.getDma();
					float ama = maData.getAma();

					color.add(getColor(getContext(), mSettings.get(0).getColorNum()));
					color.add(getColor(getContext(), mSettings.get(1).getColorNum()));

					if (dma > 0) {
						mList.add(" EXP1:"
								+ QuoteFormatUtils.formatTwoDecimalsFloat(dma));
					} else {
						mList.add(" EXP1:" + "- -");
					}
					if (ama > 0) {
						mList.add(" EXP2:"
								+ QuoteFormatUtils.formatTwoDecimalsFloat(ama));
					} else {
						mList.add(" EXP2:" + "- -");
					}
				}
			}

		} else if (title == LineEnum.LineDataType.K_ENE) {

			List<KSetting> targetList = ChartLocationHelper
					.getKSettingsByPeriod(getContext(), candle_period, EnumUtil.K_MAIN_TARGET.ENE);
			if (chartKeneList == null || chartKeneList.size() == 0) {
			} else {
				KdjData kdjData = chartKeneList.get(position);
				if (targetList == null || targetList.size() == 0) {
				} else {
					// The J, K and D fields of the stored KdjData carry the ENE middle, upper and
					// lower lines, in that order. Three settings are read, and all of them go into
					// the first label.
					float lineA = kdjData.getJValue();
					float lineB = kdjData.getKValue();
					float lineC = kdjData.getDValue();

					color.add(getColor(getContext(), targetList.get(0).getColorNum()));
					color.add(getColor(getContext(), targetList.get(1).getColorNum()));
					color.add(getColor(getContext(), targetList.get(2).getColorNum()));
					
					if (lineA > 0) {
						mList.add(" ENE(" + targetList.get(0).getNum() + ","
								+ targetList.get(1).getNum() + ","
								+ targetList.get(2).getNum() + ")"
								+ ":"
								+ QuoteFormatUtils.formatTwoDecimalsFloat(lineA));
					} else {
						mList.add(" ENE(" + targetList.get(0).getNum() + ","
								+ targetList.get(1).getNum() + ","
								+ targetList.get(2).getNum() + ")" + ":"
								+ "- -");
					}

					if (lineB > 0) {
						mList.add(" UPPER:"
								+ QuoteFormatUtils.formatTwoDecimalsFloat(lineB));
					} else {
						mList.add(" UPPER:" + "- -");
					}
					if (lineC > 0) {
						mList.add(" LOWER:"
								+ QuoteFormatUtils.formatTwoDecimalsFloat(lineC));
					} else {
						mList.add(" LOWER:" + "- -");
					}
				}
			}

		} else if (title == LineEnum.LineDataType.K_BBI) {
			List<KSetting> targetList = ChartLocationHelper
					.getKSettingsByPeriod(getContext(), candle_period, EnumUtil.K_MAIN_TARGET.BBI);
			if (chartBBIList == null || chartBBIList.size() == 0) {
			} else {
				// BBI reads four settings for its label. Unlike MA, only a negative value turns
				// into dashes, so 0 is printed as a number. The colour comes from the theme
				// attribute instead of the settings.
				float bbi = chartBBIList.get(position).floatValue();
				if (targetList == null || targetList.size() == 0) {
				} else {
					StringBuilder stringBuilder = new StringBuilder(
							" BBI("
									+ targetList.get(0).getNum()
									+ ","
									+ targetList.get(1).getNum()
									+ ","
									+ targetList.get(2).getNum()
									+ ","
									+ targetList.get(3).getNum() + ")" + ":");
					if (bbi < 0) {
						stringBuilder.append(" - -");
					} else {
						stringBuilder.append(QuoteFormatUtils
								.formatTwoDecimalsFloat(bbi));
					}
					mList.add(stringBuilder.toString());
					color.add(ThemeUtil.getAttrColor(getContext(), R.attr.white_black));
				}
			}

		}
        // The title is sent first. The date then follows, taken from the chosen row whenever a bar
        // is highlighted.
        if(moveListener != null) {
			moveListener.getTopTitle(StockFieldUtils.buildColoredText(getContext(),mList,color));
            if(isTouchMove) {
				moveListener.getDate(date);
			}else {
				if(TextUtils.isEmpty(mSelectDate)) {
					moveListener.getDate(date);
				}else {
					moveListener.getDate(mSelectDate);
				}
			}
        }
		
		// -1 marks a missing rate when the row has fewer than nine columns; the turnover readout
		// below formats this value too.
		float rate = -1;
		if (dailyList.size() >= 9) {
			rate = dailyList.get(8).getAsFloat();
		}

		if(moveListener != null) {
			float open = dailyList.get(1).getAsFloat();
			float high = dailyList.get(2).getAsFloat();
			float low = dailyList.get(3).getAsFloat();
			float close = dailyList.get(4).getAsFloat();
			long volumn = dailyList.get(5).getAsLong();
			long amount2 = dailyList.get(6).getAsLong();
					
			
			// The previous close comes from the row before, so bar 0 reports 0.
			float pre_close = 0;
			if (position>0) {
				pre_close = kChartList.get(position-1).get(4).getAsFloat();
			}
			// Bar details go out only for a highlighted bar. In idle state y is zeroed so
			// jetonMove receives 0 instead of a stale touch fraction.
			if(isTouchMove){
				if (!isKOTChart) {
					moveListener.move(chartOneHeight + chartTwoHeight, false,
							position, date, chartTime.getZhangFu(),
							chartTime.getZhengFu(), pre_close, open, close,
							(long) (volumn / shares_per_shand),high,low,rate,amount2);
				} else {
					moveListener.move(chartOneHeight, true, position, date,
							chartTime.getZhangFu(), chartTime.getZhengFu(),
							pre_close, open, close, (long) (volumn / shares_per_shand),high,low,rate,amount2);
				}
			}else{
				y = 0;
			}
			
			// Column 11 is optional; shorter rows pass null.
			String jetonList = null;
			if(dailyList.size() >= 12) {
				jetonList = dailyList.get(11).getAsString();
			}
			
			// Fired in every state, including idle, so the listener can hide or show its own
			// overlay using isTouchMove.
			moveListener.jetonMove(position, isTouchMove, y, chartOneHeight, jetonList);
		}

		// Normal mode: every indicator type that targetNewUtil has placed in a pane gets its own
		// block, and all active ones run. Most blocks also require their series to reach the
		// chosen index. Several blocks form a readout and pass it to drawText with the pane it
		// belongs to.
		if (!isKOTChart) {
			getContext().getResources().getDimension(R.dimen.chart_time_tv_space);

			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_BUSINESS_AMOUNT) != null && chartBusinessList != null &&  position <= chartBusinessList.size() - 1) {
				ChartLocationHelper.findKLineLocation(getContext(),
						LineEnum.LineDataType.K_BUSINESS_AMOUNT);
				// Pane choice used by every block below: TWO if the type is chartTwoType, THREE if
				// it is chartThreeType, otherwise FOUR.
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_BUSINESS_AMOUNT) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_BUSINESS_AMOUNT) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				this.mTextPaint.setColor(k_line_white);
				TextPaintUtil.getFontRect("成交量", this.mTextPaint);
				this.mTextPaint.setColor(k_line_blue);
				TextPaintUtil.getFontRect(turn, this.mTextPaint);
				// The stored periods label the three volume averages. Only the first three entries
				// are read.
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
				final TradeData maData = chartBusinessList.get(position);
				
				
				this.mTextPaint.setColor(ThemeColors.getInstance()
						.getWhiteColor());
				// Each average is shown in units of shares_per_shand, like the total. A negative
				// value marks a missing average and is replaced by the R.string.gang text.
				// Example: 300000 with shares_per_shand 100 shows 3000.
				String shu1 = StockFieldUtils.formatDecimal(maData.getVolumeList()[0]
						/ shares_per_shand);
				if(maData.getVolumeList()[0]<0){
					shu1 = getContext().getString(R.string.gang);
				}
				String ShuNum1 = "M" + indicator.get(0) + ":" +shu1;
				TextPaintUtil.getFontRect(ShuNum1, this.mTextPaint);
				
				shu1 = StockFieldUtils.formatDecimal(maData.getVolumeList()[1]
						/ shares_per_shand);
				if(maData.getVolumeList()[1]<0){
					shu1 = getContext().getString(R.string.gang);
				}
				this.mTextPaint.setColor(ThemeColors.getInstance()
						.getYellowColor());
				String ShuNum2 = " " + indicator.get(1)+ ":"+shu1;
				TextPaintUtil.getFontRect(ShuNum2, this.mTextPaint);
				shu1 = StockFieldUtils.formatDecimal(maData.getVolumeList()[2]
						/ shares_per_shand);
				if(maData.getVolumeList()[2]<0){
					shu1 = getContext().getString(R.string.gang);
				}
				this.mTextPaint.setColor(ThemeColors.getInstance()
						.getPurpleColor());
				String ShuNum3 = " " + indicator.get(2)+ ":" +shu1;
				TextPaintUtil.getFontRect(ShuNum3, this.mTextPaint);
				
				// Four entries reach the pane: total volume in blue, then the three averages in
				// white, yellow and purple.
				String [] textValue = new String [] {turn,ShuNum1,ShuNum2,ShuNum3};
				int [] textColor = new int [] {k_line_blue,ThemeColors.getInstance().getWhiteColor(),ThemeColors.getInstance().getYellowColor(),ThemeColors.getInstance().getPurpleColor()};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			} 
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_TURNOVER_RATIO) != null && chartBusinessList != null &&  position <= chartBusinessList.size() - 1){
				ChartLocationHelper.findKLineLocation(getContext(),
						LineEnum.LineDataType.K_TURNOVER_RATIO);
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_TURNOVER_RATIO) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_TURNOVER_RATIO) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				this.mTextPaint.setColor(k_line_white);
				// Uses the rate from column 8, so rows without it pass -1 to formatPercentInt.
				String rateStr = QuoteFormatUtils.formatPercentInt(rate);
				String [] textValue = new String [] {"换手率 : " + rateStr};
				int [] textColor = new int [] {k_line_white};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			// Same layout as the volume block, but it uses turnover amounts, and the averages are
			// printed as longs without division by shares_per_shand.
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_BUSINESS_BALANCE) != null && chartBusinessList != null &&  position <= chartBusinessList.size() - 1){
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_BUSINESS_BALANCE) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_BUSINESS_BALANCE) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}

				this.mTextPaint.setColor(k_line_white);
				TextPaintUtil.getFontRect("成交额", this.mTextPaint);
				this.mTextPaint.setColor(k_line_blue);
				TextPaintUtil.getFontRect(amount, this.mTextPaint);
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_BALANCE);
				final TradeData maData = chartBusinessList.get(position);
				
				this.mTextPaint.setColor(ThemeColors.getInstance()
						.getWhiteColor());
				String shu1 = StockFieldUtils.formatLong(maData
						.getAmountList()[0]);
				if(maData.getAmountList()[0]<0){
					shu1 = getContext().getString(R.string.gang);
				}
				String ShuNum1 = "M" + indicator.get(0) + ":" + shu1;
				TextPaintUtil.getFontRect(ShuNum1, this.mTextPaint);
				
				shu1 = StockFieldUtils.formatLong(maData
						.getAmountList()[1]);
				if(maData.getAmountList()[1]<0){
					shu1 = getContext().getString(R.string.gang);
				}
				this.mTextPaint.setColor(ThemeColors.getInstance()
						.getYellowColor());
				String ShuNum2 = " " + indicator.get(1) + ":" + shu1;
				TextPaintUtil.getFontRect(ShuNum2, this.mTextPaint);
				
				shu1 = StockFieldUtils.formatLong(maData
						.getAmountList()[2]);
				if(maData.getAmountList()[2]<0){
					shu1 = getContext().getString(R.string.gang);
				}
				this.mTextPaint.setColor(ThemeColors.getInstance()
						.getPurpleColor());
				String ShuNum3 = " " + indicator.get(2) + ":" + shu1;
				TextPaintUtil.getFontRect(ShuNum3, this.mTextPaint);
				
				String [] textValue = new String [] {amount,ShuNum1,ShuNum2,ShuNum3};
				int [] textColor = new int [] {k_line_blue,ThemeColors.getInstance().getWhiteColor(),ThemeColors.getInstance().getYellowColor(),ThemeColors.getInstance().getPurpleColor()};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_FUNDFLOW) != null ) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_FUNDFLOW) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_FUNDFLOW) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				
				// Needs column 7, so rows with fewer than eight columns give no readout at all.
				// The main flow colour follows its sign: positive red, zero white, negative green.
				if (dailyList != null && dailyList.size() >= 8) {
					long m_net = dailyList.get(7).getAsLong();
					long i_net = kLineFieldsUtil.getLong(dailyList,"i_net");
					long p_net = kLineFieldsUtil.getLong(dailyList,"p_net");
					
					String m_netStr = StockFieldUtils.formatLong(m_net);
					// If either the active or the passive flow reads as 0, only the main flow
					// entry is sent. Otherwise all three go, in red/white/green, white and yellow.
					if (i_net==0 || p_net==0) {
						String [] textValue = new String [] {"主力流入:"+ m_netStr};
						int [] textColor = new int [1];
						if (m_net > 0) {
							textColor[0] = k_line_red;
						}else if (m_net ==0) {
							textColor[0] = k_line_white;
						}else {
							textColor[0] = k_line_green;
						}
						drawText(canvas,mTextPaint,textValue,textColor,chartState);
					}else {
						String [] textValue = new String [] {"主力流入:"+ m_netStr,
								" 主动流入:"+ StockFieldUtils.formatLong(i_net),
								" 被动流入:"+ StockFieldUtils.formatLong(p_net)};
						int [] textColor = new int [3];
						if (m_net > 0) {
							textColor[0] = k_line_red;
						}else if (m_net == 0) {
							textColor[0] = k_line_white;
						}else {
							textColor[0] = k_line_green;
						}
						textColor[1] = k_line_white;
						textColor[2] = k_line_yellow;
						drawText(canvas,mTextPaint,textValue,textColor,chartState);
					}
				}
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_MACD) != null  && chartMACDList != null &&  position <= chartMACDList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_MACD) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_MACD) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				HSLChart.ChartMACD maData = chartMACDList.get(position);
	
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_MACD);
				// The label lists the three stored MACD periods. The MACD, DIF and DEA values are
				// in red, white and yellow.
				String macdText1 = "MACD(" + indicator.get(0) + ","
						+ indicator.get(1) + "," + indicator.get(2)
						+ ")"
						+ " :"
						+ QuoteFormatUtils.formatTwoDecimalsFloat(maData
								.getMacd());
				String [] textValue = new String [] {macdText1," DIF:"+QuoteFormatUtils.formatTwoDecimalsFloat(maData.getDif()),
						" DEA:"+QuoteFormatUtils.formatTwoDecimalsFloat(maData.getDea())};
				int [] textColor = new int [] {k_line_red,k_line_white,k_line_yellow};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_KDJ) != null && chartKDJList != null &&  position <= chartKDJList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_KDJ) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_KDJ) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
	
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_KDJ);
				// Three stored periods form the label. K is printed with it, and D and J follow in
				// yellow and purple.
				int nNum = indicator.get(0);
				int mlNum = indicator.get(1);
				int mNum = indicator.get(2);
	
				HSLKChart.ChartKDJ maData = chartKDJList.get(position);
				String maText1 = "KDJ(" + nNum + "," + mlNum + "," + mNum
						+ ")" + " :"
						+ QuoteFormatUtils.formatTwoDecimalsFloat(maData.getK());
				String [] textValue = new String [] {maText1," D:"+QuoteFormatUtils.formatTwoDecimalsFloat(maData.getD()),
						" J:"+QuoteFormatUtils.formatTwoDecimalsFloat(maData.getJ())};
				int [] textColor = new int [] {k_line_white,k_line_yellow,k_line_purple};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_BOLL) != null  && chartBOLLList != null &&  position <= chartBOLLList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_BOLL) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_BOLL) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
	
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_BOLL);
				int nNum = indicator.get(0);
	
				HSLKChart.ChartBOLL maData = chartBOLLList
						.get(position);
	
				String maText1 = "UP(" + nNum + ") :";
				String upStr = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getUp());
				// -999 marks a missing band value and is replaced by the gang text. The check
				// applies to each of the three bands separately.
				if (maData.getUp() == -999.0F) {
					upStr = getContext().getString(R.string.gang);
				}
				
				String midStr = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getMiddle());
				if (maData.getMiddle() == -999.0F) {
					midStr = getContext().getString(R.string.gang);
				}
				
				String lowStr = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getLow());
				if (maData.getLow() == -999.0F) {
					lowStr = getContext().getString(R.string.gang);
				}
				
				String [] textValue = new String [] {maText1+upStr," MID:"+midStr,
						" LOW:"+lowStr};
				int [] textColor = new int [] {k_line_white,k_line_yellow,k_line_purple};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_WR) != null  && chartWRList != null &&  position <= chartWRList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_WR) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_WR) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
	
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_WR);
				int mNum = indicator.get(0);
				int mlNum = indicator.get(1);
	
				HSLKChart.ChartWR maData = chartWRList.get(position);
	
				String maText1 = "WR(" + mNum + ") :";
				String ma10Str = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getWr_10());
				// Any negative WR value counts as missing here, not only a fixed sentinel.
				if (maData.getWr_10() < 0) {
					ma10Str = getContext().getString(R.string.gang);
				}
				String ma6Str = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getWr_6());
				if (maData.getWr_6() < 0) {
					ma6Str = getContext().getString(R.string.gang);
				}
				String [] textValue = new String [] {maText1+ma10Str," WR("+mlNum+") :"+ma6Str};
				int [] textColor = new int [] {k_line_white,k_line_yellow};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_OBV) != null && chartOBVList != null &&  position <= chartOBVList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_OBV) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_OBV) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				// OBV is printed as a plain long with no formatting or missing-value check.
				String text = "OBV:" + chartOBVList.get(position).longValue();
				String [] textValue = new String [] {text};
				int [] textColor = new int [] {k_line_white};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_INVESTOR_LEVEL) != null && kChartList != null &&  position <= kChartList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_INVESTOR_LEVEL) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_INVESTOR_LEVEL) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				JsonArray array = kChartList.get(position);
				float data = kLineFieldsUtil.getFloat(array,"investor_level");
				
				String text = "散户力度:"
						+ QuoteFormatUtils.formatTwoDecimalsFloat(data);
				String [] textValue = new String [] {text};
				int [] textColor = new int [1];
				// The colour splits at 1: values of 1 or more are red, lower values green.
				if (data>=1f) {
					textColor[0] = k_line_red;
				}else {
					textColor[0] = k_line_green;
				}
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_TCL) != null && 
					kChartList != null &&  position <= kChartList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_TCL) {
					chartState = LineEnum.LineLocation.TWO;
				}else if (chartThreeType == LineEnum.LineDataType.K_TCL) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				JsonArray array = kChartList.get(position);
				float data = kLineFieldsUtil.getFloat(array,"tcl");
				// The value is clamped to ±35 before formatting. Example: 50 shows as 35.00 and
				// -40 as -35.00.
				if (data>35f) {
					data = 35f;
				}else if (data<-35f) {
					data = -35f;
				}
				
				String text = "通吃率:"
						+ QuoteFormatUtils.formatTwoDecimalsFloat(data);
				String [] textValue = new String [] {text};
				int [] textColor = new int [] {k_line_white};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_MTM) != null  && chartKMTMList != null &&  position <= chartKMTMList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_MTM) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_MTM) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
	
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_MTM);
				int nNum = indicator.get(0);
				int mlNum = indicator.get(1);
	
				MaData maData = chartKMTMList.get(position);
	
				String maText1 = "MTM(" + nNum + "," + mlNum + ") :";
				String ma10Str = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getFirstMa());
				String ma6Str = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getSecondMa());
				// -999 in either series marks a missing point and shows the gang text.
				if (maData.getFirstMa() == -999.0F) {
					ma10Str = getContext().getString(R.string.gang);
				}
				if (maData.getSecondMa() == -999.0F) {
					ma6Str = getContext().getString(R.string.gang);
				}
				String [] textValue = new String [] {maText1+ma10Str," MTMMA:"+ma6Str};
				int [] textColor = new int [] {k_line_white,k_line_yellow};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_RSI) != null  && chartRSIList != null &&  position <= chartRSIList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_RSI) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_RSI) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
	
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_RSI);
				int mNum = indicator.get(0);
				int mlNum = indicator.get(1);
				int xlNum = indicator.get(2);
	
				HSLKChart.ChartRSI maData = chartRSIList.get(position);
	
				// The three stored periods go into the label. The second and third values are
				// prefixed by their own period numbers, not by a name.
				String maText1 = "RSI(" + mNum + "," + mlNum + "," + xlNum
						+ ") :";
				String ma10Str = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getRsi_6());
				String ma6Str = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getRsi_12());
				String maStr = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getRsi_24());
	
				String [] textValue = new String [] {maText1+ma10Str,mlNum+":"+ma6Str,xlNum+":"+maStr};
				int [] textColor = new int [] {k_line_white,k_line_yellow,k_line_purple};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_BIAS) != null  && chartBIASList != null &&  position <= chartBIASList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_BIAS) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_BIAS) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
	
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_BIAS);
				int mNum = indicator.get(0);
				int mlNum = indicator.get(1);
				int xlNum = indicator.get(2);
	
				HSLKChart.ChartBIAS maData = chartBIASList
						.get(position);
	
				String maText1 = "BIAS" + mNum + ":";
				String ma10Str = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getBias_6());
				// Each of the three BIAS values is checked against -999 on its own.
				if (maData.getBias_6() == -999.0F) {
					ma10Str = getContext().getString(R.string.gang);
				}
				String ma6Str = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getBias_12());
				if (maData.getBias_12() == -999.0F) {
					ma6Str = getContext().getString(R.string.gang);
				}
				String maStr = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData.getBias_24());
				if (maData.getBias_24() == -999.0F) {
					maStr = getContext().getString(R.string.gang);
				}
				
				String [] textValue = new String [] {maText1+ma10Str,mlNum+":"+ma6Str,xlNum+":"+maStr};
				int [] textColor = new int [] {k_line_white,k_line_yellow,k_line_purple};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_VR) != null && chartVRVList != null &&  position <= chartVRVList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_VR) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_VR) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
	
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_VR);
				int nNum = indicator.get(0);
				int mNum = indicator.get(1);
	
				float maData = chartVRVList.get(position).floatValue();
	
				String maText1 = "VR(" + nNum + "," + mNum + ") :";
				String ma10Str = QuoteFormatUtils
						.formatTwoDecimalsFloat(maData);
				// -999 marks a missing VR value.
				if (maData == -999.0F) {
					ma10Str = getContext().getString(R.string.gang);
				}
				
				String [] textValue = new String [] {maText1+ma10Str};
				int [] textColor = new int [] {k_line_white};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_TRIX) != null && chartTRIXList != null &&  position <= chartTRIXList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_TRIX) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_TRIX) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				HSLKChart.ChartTRIX maData = chartTRIXList
						.get(position);
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_TRIX);
				// TRIX and its moving average are printed as given, with no missing-value check.
				String maText1 = "TRIX(" + indicator.get(0) + ","
						+ indicator.get(1) + ")" + " :"
						+ QuoteFormatUtils.formatTwoDecimalsFloat(maData.getTrix());
				String [] textValue = new String [] {maText1," TRIXMA:"+QuoteFormatUtils.formatTwoDecimalsFloat(maData.getTrixMa())};
				int [] textColor = new int [] {k_line_white,k_line_yellow};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_CCI) != null && chartCCIList != null &&  position <= chartCCIList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_CCI) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_CCI) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
	
				HSLKChart.ChartCCI maData = chartCCIList.get(position);
	
				String maText1 = "CCI(";
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_CCI);
				maText1 = maText1 + indicator.get(0) + ")" + " :";
				// An empty CCI point shows the gang_no_kong text instead of a number.
				maText1 = maText1
						+ (maData.isEmpty() ? getContext().getString(R.string.gang_no_kong)
								: QuoteFormatUtils
										.formatTwoDecimalsFloat(maData.getValue()));
				String [] textValue = new String [] {maText1};
				int [] textColor = new int [] {k_line_white};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_SKDJ) != null  &&
					chartSKDJList != null &&  position <= chartSKDJList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_SKDJ) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_SKDJ) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
	
				HSLKChart.ChartSKDJ maData = chartSKDJList
						.get(position);
	
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_SKDJ);
				// Two stored periods form the label, followed by K and then D in yellow.
				String maText1 = "SKDJ(" + indicator.get(0) + ","
						+ indicator.get(1) + ") " + "K:"
						+ QuoteFormatUtils.formatTwoDecimalsFloat(maData.getK());
				String [] textValue = new String [] {maText1," D:"+QuoteFormatUtils.formatTwoDecimalsFloat(maData.getD())};
				int [] textColor = new int [] {k_line_white,k_line_yellow};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_DMI) != null && chartDMIList != null &&  position <= chartDMIList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_DMI) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_DMI) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				HSLKChart.ChartDMI maData = chartDMIList.get(position);
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_DMI);
				// Four values are sent: DI1 with the label, then DI2, ADX and ADXR.
				String maText1 = "DMI(" + indicator.get(0) + ","
						+ indicator.get(1) + ")" + "DI1:"
						+ QuoteFormatUtils.formatTwoDecimalsFloat(maData.getDi1());
				String [] textValue = new String [] {maText1," DI2:"+QuoteFormatUtils.formatTwoDecimalsFloat(maData.getDi2()),
						" ADX:"+QuoteFormatUtils.formatTwoDecimalsFloat(maData.getAdx()),
						" ADXR:"+QuoteFormatUtils.formatTwoDecimalsFloat(maData.getAdxr())};
				int [] textColor = new int [] {k_line_white,k_line_yellow,k_line_purple,k_line_green};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_DDX) != null) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_DDX) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_DDX) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				// DDX comes from column 9 when the row has at least ten columns, otherwise 0. The
				// colour is red for 0 or more and green below.
				float ddxStr = 0;
				if (kChartList.get(position).size() < 10) {
					ddxStr = 0;
				}else {
					ddxStr = dailyList.get(9).getAsFloat();
				}
				
				String ddx = "DDX : " + QuoteFormatUtils.formatThreeDecimalsFloat(ddxStr);
				String ddx10 = " 前10日DDX>0的数据个数:";
				// The count for the previous ten bars comes from chartDDXM10 at the same index; if
				// that list is missing or too short, the gang text is used.
				if (chartDDXM10!=null && position<=chartDDXM10.size()-1) {
					ddx10 += String.valueOf(chartDDXM10.get(position));
				}else {
					ddx10 += getContext().getString(R.string.gang);
				}
				
				String [] textValue = new String [] {ddx,ddx10};
				int [] textColor = new int [2];
				if (ddxStr >= 0) {
					textColor[0] = k_line_red;
				}else {
					textColor[0] = k_line_green;
				}
				textColor[1] = k_line_red;
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_DDY) != null) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_DDY) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_DDY) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				
				// Same scheme as DDX, reading column 10 and chartDDYM10.
				float ddxStr = 0;
				if (kChartList.get(position).size() < 11) {
					ddxStr = 0;
				}else {
					ddxStr = dailyList.get(10).getAsFloat();
				}
				
				String ddy = "DDY : " + QuoteFormatUtils.formatThreeDecimalsFloat(ddxStr);
				String ddy10 = " 前10日DDY>0的数据个数:";
				if (chartDDYM10!=null && position<=chartDDYM10.size()-1) {
					ddy10 += String.valueOf(chartDDYM10.get(position));
				}else {
					ddy10 += getContext().getString(R.string.gang);
				}
				
				String [] textValue = new String [] {ddy,ddy10};
				int [] textColor = new int [2];
				if (ddxStr >= 0) {
					textColor[0] = k_line_red;
				}else {
					textColor[0] = k_line_green;
				}
				textColor[1] = k_line_red;
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_SAR) != null) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_SAR) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_SAR) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_SAR);
				int numc = indicator.get(0);
				
				SarData maData = chartSARList.get(position);
				getContext().getString(R.string.gang);
				String saStr = "SAR"+"("+numc+")"+":";
				// 0 is treated as a missing SAR value. The colour follows the trend flag: 0 is
				// red, anything else green.
				if (maData.getSar() != 0) {
					saStr += " " + QuoteFormatUtils.formatThreeDecimalsFloat(maData.getSar());
				}else {
					saStr += " - -";
				}
				
				String [] textValue = new String [] {saStr};
				int [] textColor = new int [1];
				if (maData.getSarTrend() == 0) {
					textColor[0] = k_line_red;
				}else {
					textColor[0] = k_line_green;
				}
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_ROC) != null  && chartRocList != null &&  position <= chartRocList.size() - 1) {
				targetNewUtil.locationOf(LineEnum.LineDataType.K_ROC);

				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_ROC) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_ROC) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				
				ObvData maData = chartRocList.get(position);
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_ROC);
				// The label carries two stored periods. lineA is printed as K and lineB as MAROC.
				String maText1 = "ROC(" + indicator.get(0) + ","
						+ indicator.get(1) + ") K:"
						+ QuoteFormatUtils.formatTwoDecimalsFloat(maData.getLineA());
				String [] textValue = new String [] {maText1," MAROC:"+QuoteFormatUtils.formatTwoDecimalsFloat(maData.getLineB())};
				int [] textColor = new int [] {k_line_white,k_line_yellow};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_DMA) != null  && chartKdmaList != null &&  position <= chartKdmaList.size() - 1){
				targetNewUtil.locationOf(LineEnum.LineDataType.K_DMA);

				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_DMA) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_DMA) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				DualSignalData dualSignalData = chartKdmaList.get(position);
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_DMA);
				// Three stored periods go into the label; signal A is printed as K and signal B as
				// DIFMA.
				String maText1 = "DMA(" + indicator.get(0) + ","
						+ indicator.get(1) + "," + indicator.get(2) + ")" + " K:"
						+ QuoteFormatUtils.formatTwoDecimalsFloat(dualSignalData.getSignalA());
				String [] textValue = new String [] {maText1," DIFMA:"+QuoteFormatUtils.formatTwoDecimalsFloat(dualSignalData.getSignalB())};
				int [] textColor = new int [] {k_line_white,k_line_yellow};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_ARBR) != null  && chartARBRList != null &&  position <= chartARBRList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_ARBR) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_ARBR) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				
				HSLKChart.ChartARBR data = chartARBRList.get(position);
				
				List<Integer> indicator = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_ARBR);
				int num1 = indicator.get(0);
				int num2 = indicator.get(1);
				int num3 = indicator.get(2);
				String maText1 = "ARBR(" + num1
						+ "," + num2 + "," + num3 +")" + " AR:"+QuoteFormatUtils.getValue(getContext(), data.getAr());
				String maText2 = " BR:"+QuoteFormatUtils.getValue(getContext(), data.getBr());
				// -9999 on AR blanks both AR and BR, even though BR is not checked itself.
				if (data.getAr()==-9999.0F) {
					maText1 = "ARBR(" + num1
							+ "," + num2 + "," + num3 +")" + " AR:"+ "- -";
					maText2 = " BR:"+ "- -";
				}
					
				String [] textValue = new String [] {maText1,maText2};
				int [] textColor = new int [] {k_line_blue,k_line_yellow};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_LOG) != null  && chartLOGList != null &&  position <= chartLOGList.size() - 1) {
				targetNewUtil.locationOf(LineEnum.LineDataType.K_LOG);

				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_LOG) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_LOG) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				
				HSLKChart.ChartLOG data = chartLOGList.get(position);
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_LOG);
				String d1 = "LON(" + indicator.get(0) + ") :"
						+ QuoteFormatUtils.formatTwoDecimalsFloat(data.getLon());
				String d2 = " LONMA:" + QuoteFormatUtils.formatTwoDecimalsFloat(data.getLongma());
				String d3 = " LONT:" + QuoteFormatUtils.formatTwoDecimalsFloat(data.getLon());
				// -9999 on LON blanks the first entry. -9999 on LONMA blanks both the second and
				// the third entries.
				if (data.getLon()==-9999.0F)
					d1 = "LON(" + indicator.get(0) + ") :"+"- -";
				if (data.getLongma()==-9999.0F){
					d2 =" LONMA:"+ "- -";
					d3 =" LONT:"+ "- -";
				}
				
				String [] textValue = new String [] {d1,d2,d3};
				int [] textColor = new int [] {k_line_white,k_line_yellow,k_line_purple};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_SRDM) != null  && chartSRDMList != null &&  position <= chartSRDMList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_SRDM) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_SRDM) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				
				HSLKChart.ChartSRDM data = chartSRDMList.get(position);
				List<Integer> indicator = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_SRDM);
				int num1_10 = indicator.get(0);
				
				float sdrmfloat = data.getSrdm();
				float asdrmfloat = data.getAsrdm();
				// Both values are clamped from below at -100. Example: -250 shows as -100.00.
				// There is no upper clamp.
				if (sdrmfloat<-100) {
					sdrmfloat = -100;
				}
				if (asdrmfloat<-100) {
					asdrmfloat = -100;
				}
				String maText1 = "SDRM("+num1_10+") :";
				String maStr = QuoteFormatUtils.formatTwoDecimalsFloat(sdrmfloat);
				String sdrmStr = " ASDRM:" + QuoteFormatUtils.formatTwoDecimalsFloat(asdrmfloat);
				
				String [] textValue = new String [] {maText1+maStr,sdrmStr};
				int [] textColor = new int [] {k_line_white,k_line_yellow};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_CYR) != null  && chartCYRList != null &&  position <= chartCYRList.size() - 1){
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_CYR) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_CYR) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				
				DualValueData data = chartCYRList.get(position);
				List<Integer> indicator = AppPrefs
						.getIndicatorParams(LineEnum.LineDataType.K_CYR);
				int num1_10 = indicator.get(0);
				int num2_5 = indicator.get(1);
				// Only the moving average is checked for the -999 sentinel.
				String maText1 = "CRY(" + num1_10 + "," + num2_5 + ") :";
				String maStr = QuoteFormatUtils.formatTwoDecimalsFloat(data.getValueA());
				String cryStr = " MACRY:"
						+ QuoteFormatUtils.formatTwoDecimalsFloat(data.getValueB());
				if (data.getValueB() == -999.0F) {
					cryStr = " MACRY: - -";
				}
				
				String [] textValue = new String [] {maText1+maStr,cryStr};
				int [] textColor = new int [] {k_line_white,k_line_yellow};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_CR) != null  && chartCRList != null &&  position <= chartCRList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_CR) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_CR) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				FiveLineData fiveLine = chartCRList.get(position);
				List<Integer> indicator = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_CR);

				int num1 = indicator.get(0);
				int num2 = indicator.get(1);
				int num3 = indicator.get(2);
				int num4 = indicator.get(3);
				int num5 = indicator.get(4);

				float lineA = fiveLine.getLine1();
				float lineB = fiveLine.getLine2();
				float lineC = fiveLine.getLine3();
				float lineD = fiveLine.getLine4();
				float lineE = fiveLine.getLine5();

				String maText1 = "CR(" + num1 + "," + num2 + "," + num3 +","+ num4 +"," + num5 + ") :";
				String ma10Str = QuoteFormatUtils.formatTwoDecimalsFloat(lineA);
				String ma6Str;
				String maStr;
				String maStr1;
				String maStr2;
				// Lines two to five show dashes on -999, and each is prefixed by its ordinal 1 to
				// 4. The first line is always printed with the label.
				if (lineB==-999.0F)
					ma6Str = "1: - -";
				else
					ma6Str = "1:"+QuoteFormatUtils.formatTwoDecimalsFloat(lineB);
				if (lineC==-999.0F)
					maStr = "2: - -";
				else
					maStr = "2:"+QuoteFormatUtils.formatTwoDecimalsFloat(lineC);
				if (lineD==-999.0F)
					maStr1 = "3: - -";
				else
					maStr1 = "3:"+QuoteFormatUtils.formatTwoDecimalsFloat(lineD);
				if (lineE==-999.0F)
					maStr2 = "4: - -";
				else
					maStr2 = "4:"+QuoteFormatUtils.formatTwoDecimalsFloat(lineE);
				
				String [] textValue = new String [] {maText1+ma10Str,ma6Str,maStr,maStr1,maStr2};
				int [] textColor = new int [] {k_line_white,k_track_1,k_track_2,k_track_3,k_track_4};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_AVERAGE) != null && kChartList != null &&  position <= kChartList.size() - 1) {
				LineEnum.LineLocation chartState = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_AVERAGE) {
					chartState = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_AVERAGE) {
					chartState = LineEnum.LineLocation.THREE;
				} else {
					chartState = LineEnum.LineLocation.FOUR;
				}
				JsonArray array = kChartList.get(position); 
				// The fish index picks a colour string from the fish_color_radio array, which
				// Color.parseColor turns into an int. The index must therefore fall inside that
				// array.
				float up = kLineFieldsUtil.getAverageMore(array);
				float down = kLineFieldsUtil.getAverageLess(array);
				int fish = kLineFieldsUtil.getFish(array);
				
				String [] textValue = new String [] {"多方系数: " + up," 空方系数: " + down," ♡: " + fish};
				String [] array_radio=getResources().getStringArray(R.array.fish_color_radio);
				
				int fishColor = Color.parseColor(array_radio[fish]);
				int [] textColor = new int [] {k_line_red,k_line_green,fishColor};
				drawText(canvas,mTextPaint,textValue,textColor,chartState);
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_MFI) != null && kChartList != null && position <= kChartList.size() - 1) {
				LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
				
				if (chartTwoType == LineEnum.LineDataType.K_MFI) {
					lineLocation = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_MFI) {
					lineLocation = LineEnum.LineLocation.THREE;
				} else {
					lineLocation = LineEnum.LineLocation.FOUR;
				}
				
				List<Integer> indicator = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_MFI);
				int period = indicator.get(0);
				String periodString = "MFI(" + period + "," + indicator.get(1) + "):"
						+ QuoteFormatUtils.formatTwoDecimalsFloat(chartMFIList.get(position).floatValue());
				// -Float.MAX_VALUE marks a missing MFI value.
				if (chartMFIList.get(position).floatValue() == -Float.MAX_VALUE) {
					periodString = "MFI(" + period + "):--";
				}
				String[] mfiData = new String[] {periodString};
				int[] array = new int[] {k_line_white};
				drawText(canvas, mTextPaint, mfiData, array, lineLocation);
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_PSY) != null && kChartList != null && position <= kChartList.size() - 1) {
				LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_PSY) {
					lineLocation = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_PSY) {
					lineLocation = LineEnum.LineLocation.THREE;
				} else {
					lineLocation = LineEnum.LineLocation.FOUR;
				}
				List<Integer> indicator = AppPrefs.getIndicatorParams(LineEnum.LineDataType.K_PSY);
				int period = indicator.get(0);
				int periodMa = indicator.get(1);
				String psyString = "PSY(" + period + "," + periodMa + "): "
						+ QuoteFormatUtils.formatTwoDecimalsFloat(chartPSYList.get(position).getPsy());
				String psyMaString = " PSYMA:" + QuoteFormatUtils.formatTwoDecimalsFloat((chartPSYList.get(position).getPsyMa()));
				// PSY and PSYMA are checked for -Float.MAX_VALUE separately.
				if (chartPSYList.get(position).getPsy() == -Float.MAX_VALUE) {
					psyString = "PSY(" + period + "," + periodMa + "):--";
				}
				if (chartPSYList.get(position).getPsyMa() == -Float.MAX_VALUE) {
					psyMaString = " PSYMA:--";
				}
				String[] psyData = new String[] {psyString, psyMaString};
				int[] psyArray = new int[] {k_line_white, k_line_yellow};
				drawText(canvas, mTextPaint, psyData, psyArray, lineLocation);
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_FHL) != null && kChartList != null &&  chartFHLList != null &&  position <= kChartList.size() - 1 && position <= chartFHLList.size() - 1) {
				LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_FHL) {
					lineLocation = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_FHL) {
					lineLocation = LineEnum.LineLocation.THREE;
				} else {
					lineLocation = LineEnum.LineLocation.FOUR;
				}
				// Buy and sell levels come from the FHL series at the bar index. Neither has a
				// missing-value check.
				String buyText = "防护栏买:"+QuoteFormatUtils.formatTwoDecimalsFloat(chartFHLList.get(position).getFhl1());
				String sellText = " 防护栏卖:"+QuoteFormatUtils.formatTwoDecimalsFloat(chartFHLList.get(position).getFhl2());
				
				String [] textValue = new String [] {buyText,sellText};
				int [] textColor = new int [] {k_line_purple,k_line_green};
				drawText(canvas,mTextPaint,textValue,textColor,lineLocation);
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_QUANT) != null && kChartList != null &&  chartQUANTList != null && position <= kChartList.size() - 1 && position <= chartQUANTList.size() - 1) {
				LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_QUANT) {
					lineLocation = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_QUANT) {
					lineLocation = LineEnum.LineLocation.THREE;
				} else {
					lineLocation = LineEnum.LineLocation.FOUR;
				}
				String shortText = "短周期能量:"+QuoteFormatUtils.formatTwoDecimalsFloat(chartQUANTList.get(position).getDma3());
				String longText = "长周期能量:"+QuoteFormatUtils.formatTwoDecimalsFloat(chartQUANTList.get(position).getDma4());
				// Pads before the second entry so it starts at a similar offset. Two spaces are
				// added per character that the first text falls short of 18. Example: a first text
				// 12 characters long gives 6 loops, which is 12 spaces.
				StringBuilder stringBuilder = new StringBuilder();
				for (int i = 0; i < 18 - shortText.length(); i++) {
					stringBuilder.append("  ");
				}
				String [] textValue = new String [] {shortText,""+stringBuilder+longText};
				int [] textColor = new int [2];
				// A positive short-cycle value is red; zero or below is green.
				if (chartQUANTList.get(position).getDma3() > 0) {
					textColor[0] = k_line_red;
				}else{
					textColor[0] = k_line_green;
				}
				textColor[1] = k_line_yellow;
				// without the permission the values are blanked and nothing further is drawn
				if(!AppPrefs.getPermissionModel().getToptime().isOwn() && targetNewUtil.locationOf(LineEnum.LineDataType.K_QUANT) != null) {
					// The pane still receives an update, but with two empty strings instead of the
					// values.
					drawText(canvas,mTextPaint, new String [] {"",""},textColor,lineLocation);
					return;
				}
				drawText(canvas,mTextPaint,textValue,textColor,lineLocation);
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_XFMM) != null && kChartList != null && chartXFMMList != null && position <= kChartList.size() - 1 && position <= chartXFMMList.size() - 1) {
				LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_XFMM) {
					lineLocation = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_XFMM) {
					lineLocation = LineEnum.LineLocation.THREE;
				} else {
					lineLocation = LineEnum.LineLocation.FOUR;
				}
				// -Float.MAX_VALUE marks a missing point and shows "--".
				String buyText = "小F买: "+QuoteFormatUtils.formatTwoDecimalsFloat(chartXFMMList.get(position).getXfdfjs());
				String sellText = " 小F卖:"+QuoteFormatUtils.formatTwoDecimalsFloat(chartXFMMList.get(position).getXfkfjs());
				if (chartXFMMList.get(position).getXfkfjs()==-Float.MAX_VALUE)
					buyText = "小F买:--";
				if (chartXFMMList.get(position).getXfkfjs()==-Float.MAX_VALUE)
					sellText = " 小F卖:--";
				String [] textValue = new String [] {buyText,sellText};
				int [] textColor = new int [] {k_line_red,k_line_green};
				drawText(canvas,mTextPaint,textValue,textColor,lineLocation);
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_QZDL) != null && kChartList != null &&  chartQZDLList != null &&  position <= kChartList.size() - 1 && position <= chartQZDLList.size() - 1) {
				LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_QZDL) {
					lineLocation = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_QZDL) {
					lineLocation = LineEnum.LineLocation.THREE;
				} else {
					lineLocation = LineEnum.LineLocation.FOUR;
				}
				// Six QZDL series values are sent in a fixed order, each with its own colour.
				float sumValue = chartQZDLList.get(position).getQzdl_sum_i();
				float retailValue = chartQZDLList.get(position).getQzdl_5_i();
				float small10Value = chartQZDLList.get(position).getQzdl_10_i();
				float range15Value = chartQZDLList.get(position).getQzdl_10_15_i();
				float range20Value = chartQZDLList.get(position).getQzdl_10_20_i();
				float range30Value = chartQZDLList.get(position).getQzdl_10_30_i();
				
				String [] textValue = new String [] {
						"全:"+QuoteFormatUtils.formatTwoDecimalsFloat(sumValue),
						" 散户:"+QuoteFormatUtils.formatTwoDecimalsFloat(retailValue),
						" 中小10:"+QuoteFormatUtils.formatTwoDecimalsFloat(small10Value),
						" 中10_15:"+QuoteFormatUtils.formatTwoDecimalsFloat(range15Value),
						" 中10_20:"+QuoteFormatUtils.formatTwoDecimalsFloat(range20Value),
						" 中10_30:"+QuoteFormatUtils.formatTwoDecimalsFloat(range30Value)};
				int [] textColor = new int [] {k_line_red,k_line_blue,k_line_green,k_line_purple,k_line_yellow,k_track_1};
				drawText(canvas,mTextPaint,textValue,textColor,lineLocation);
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_OKSIX) != null && kChartList != null && chartKOKSIXList != null &&  position <= kChartList.size() - 1 && position <= chartKOKSIXList.size() - 1) {
				LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_OKSIX) {
					lineLocation = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_OKSIX) {
					lineLocation = LineEnum.LineLocation.THREE;
				} else {
					lineLocation = LineEnum.LineLocation.FOUR;
				}
				// Four OKSIX values are sent; the last two share the yellow colour.
				float jj = chartKOKSIXList.get(position).getOksix_ta1();
				float cd = chartKOKSIXList.get(position).getOksix_ta2();

				float shark = chartKOKSIXList.get(position).getOksix_ta3();

				String [] textValue = new String [] {
						"中距1:"+QuoteFormatUtils.formatTwoDecimalsFloat(jj),
						" 中距2:"+QuoteFormatUtils.formatTwoDecimalsFloat(cd),
						" 中距3:"+QuoteFormatUtils.formatTwoDecimalsFloat(shark),

						" 中距4:"+QuoteFormatUtils.formatTwoDecimalsFloat(chartKOKSIXList.get(position).getOksix_fine())};

				int [] textColor = new int [] {k_line_green,k_line_purple,k_line_yellow,k_line_yellow};

				drawText(canvas,mTextPaint,textValue,textColor,lineLocation);
			}
			
			if (targetNewUtil.locationOf(LineEnum.LineDataType.K_QZXS) != null && kChartList != null &&  chartQZXSList != null &&  position <= kChartList.size() - 1 && position <= chartQZXSList.size() - 1) {
				LineEnum.LineLocation lineLocation = LineEnum.LineLocation.FOUR;
				if (chartTwoType == LineEnum.LineDataType.K_QZXS) {
					lineLocation = LineEnum.LineLocation.TWO;
				} else if (chartThreeType == LineEnum.LineDataType.K_QZXS) {
					lineLocation = LineEnum.LineLocation.THREE;
				} else {
					lineLocation = LineEnum.LineLocation.FOUR;
				}
				// Seven QZXS values are sent in a fixed order, each with its own colour.
				float q = chartQZXSList.get(position).getQzr_q();
				float hg = chartQZXSList.get(position).getQzr_hg();
				float value1 = chartQZXSList.get(position).getQzr_1();
				float value2 = chartQZXSList.get(position).getQzr_2();
				float value3 = chartQZXSList.get(position).getQzr_3();
				float value4 = chartQZXSList.get(position).getQzr_4();
				float value5 = chartQZXSList.get(position).getQzr_yyld();
				
				String [] textValue = new String [] {
						"大单率:"+QuoteFormatUtils.formatTwoDecimalsFloat(q),
						" 合格:"+QuoteFormatUtils.formatTwoDecimalsFloat(hg),
						" 一位:"+QuoteFormatUtils.formatTwoDecimalsFloat(value1),
						" 二位:"+QuoteFormatUtils.formatTwoDecimalsFloat(value2),
						" 三位:"+QuoteFormatUtils.formatTwoDecimalsFloat(value3),
						" 四位:"+QuoteFormatUtils.formatTwoDecimalsFloat(value4),
						" 蓝调:"+QuoteFormatUtils.formatTwoDecimalsFloat(value5)};
						int [] textColor = new int [] {k_line_red,k_line_yellow,k_line_green,k_line_purple,k_line_d7af74,k_track_1,k_line_blue};
						drawText(canvas,mTextPaint,textValue,textColor,lineLocation);
			}
			

			// Draws a rounded badge with the date and the percent change under the lowest pane. It
			// is drawn for a highlighted bar only.
			if (isTouchMove) { // date
				Paint mTextPaint = getTextPaint();
				mTextPaint.setTextSize(textSize);
				mTextPaint.setColor(k_line_blue);

				Rect rect = TextPaintUtil.getFontRect(date, mTextPaint);
				// Positive changes get a leading "+"; negative values already carry their sign
				// from the formatter.
				String zhanDieStr = QuoteFormatUtils
						.formatTwoDecimalsFloat(chartTime.getZhangFu()) + "%";
				if (chartTime.getZhangFu() > 0) {
					zhanDieStr = "+" + zhanDieStr;
				}
				Rect rect2 = TextPaintUtil.getFontRect(zhanDieStr, mTextPaint);

				// The badge is centred on the bar and then clamped to the chart. Example: padding
				// 10, perPointWidth 20, position 3 and text widths 80 + 40 give 11 + 60 - 60 = 11.
				// A result below padding + 1 is raised to it.
				float startx = padding + 1 + perPointWidth * position - (rect.width()+rect2.width())/2;

				if (startx < padding + 1) {
					startx = padding + 1;
				}

				if (startx > chartWidth - (rect.width()+rect2.width()) - padding) {
					startx = chartWidth - (rect.width()+rect2.width());
				}
				// The badge hangs below pane four when a fourth type exists, otherwise below pane
				// three.
				Point tempPoint = chartThreeStopPoint;
				if (targetNewUtil != null
						&& targetNewUtil.chartFourType != null) {
					tempPoint = chartFourStopPoint;
				}
				// The box extends padding left and right of the text and is two text heights tall,
				// starting one border width below the pane.
				RectF rectF = new RectF(startx - padding, (float) tempPoint
						.getY() + DEFAULT_BORDER_WIDTH, startx + rect.width()
						+ rect2.width()+ 2 * padding, (float) tempPoint.getY()
						+ 2*rect.height() + 2*DEFAULT_BORDER_WIDTH);
				// The same rounded rect is filled with k_line_bg and then stroked in blue2red. The
				// fill style is restored before text is drawn.
				mTextPaint.setStyle(Paint.Style.FILL);
				mTextPaint.setColor(k_line_bg);
				canvas.drawRoundRect(rectF, 10, 10, mTextPaint);
				mTextPaint.setStyle(Paint.Style.STROKE);
				mTextPaint.setColor(blue2red);
				canvas.drawRoundRect(rectF, 10, 10, mTextPaint);
				mTextPaint.setStyle(Paint.Style.FILL);
				canvas.drawText(date, startx,
						(float) tempPoint.getY() + rect.height() + padding,
						mTextPaint);
				// The change text takes its colour from QuoteFormatUtils.getColor for its sign. It
				// is drawn one padding to the right of the date.
				mTextPaint.setColor(QuoteFormatUtils.getColor(getContext(), chartTime.getZhangFu()));
				canvas.drawText(zhanDieStr, startx+rect.width()+padding,
						(float) tempPoint.getY() + rect.height() + padding,
						mTextPaint);
			}
		} else {
			// KOT date badge. It sits under pane two, and a trailing space is added to the date
			// for spacing before the change.
			if (isTouchMove) { // date
				
				Paint mTextPaint = getTextPaint();
				mTextPaint.setAntiAlias(true);
				mTextPaint.setTextSize(textSize);
				mTextPaint.setColor(k_line_blue);

				Rect rect = TextPaintUtil.getFontRect(date+" ", mTextPaint);
				String zhanDieStr = QuoteFormatUtils
						.formatTwoDecimalsFloat(chartTime.getZhangFu()) + "%";
				if (chartTime.getZhangFu() > 0) {
					zhanDieStr = "+" + zhanDieStr;
				}
				Rect rect2 = TextPaintUtil.getFontRect(zhanDieStr, mTextPaint);

				// Unlike the normal badge, this start omits the left padding before centring. The
				// same clamps then apply.
				float startx = perPointWidth * position + 1 - (rect.width()+rect2.width())/2;

				if (startx < padding + 1) {
					startx = padding + 1;
				}

				if (startx > chartWidth - (rect.width()+rect2.width()) - padding) {
					startx = chartWidth - (rect.width()+rect2.width());
				}
				RectF rectF = new RectF(startx - padding, (float) chartTwoStopPoint
						.getY() + DEFAULT_BORDER_WIDTH, startx + rect.width()
						+ rect2.width()+ 2 * padding, (float) chartTwoStopPoint
						.getY() + 2*rect.height() + 2*DEFAULT_BORDER_WIDTH);
				mTextPaint.setStyle(Paint.Style.FILL);
				mTextPaint.setColor(k_line_bg);
				canvas.drawRoundRect(rectF, 10, 10, mTextPaint);
				mTextPaint.setStyle(Paint.Style.STROKE);
				mTextPaint.setColor(blue2red);
				canvas.drawRoundRect(rectF, 10, 10, mTextPaint);
				mTextPaint.setStyle(Paint.Style.FILL);
				canvas.drawText(date+" ", startx,
						(float) chartTwoStopPoint.getY() + rect.height() + padding,
						mTextPaint);
				mTextPaint.setColor(QuoteFormatUtils.getColor(getContext(), chartTime.getZhangFu()));
				canvas.drawText(zhanDieStr, startx+rect.width()+padding,
						(float) chartTwoStopPoint.getY() + rect.height() + padding,
						mTextPaint);
			}
			
			// In KOT mode the volume row is painted straight onto pane two instead of being sent
			// to a listener. Each item starts chart_time_tv_space after the previous item's width,
			// and all items share the baseline computed from the title height.
			float maxProfit = getContext().getResources().getDimension(R.dimen.chart_time_tv_space);
			float startYF = (float) chartTwoStartPoint.getY();
			this.mTextPaint.setColor(k_line_white);
			this.mTextPaint.setTextSize(DisplayUtils.sp2px(getContext(), 9));
			// all texts of this row share the baseline of the volume title
			Rect titleRect = TextPaintUtil.getFontRect("成交量", this.mTextPaint);
			canvas.drawText("成交量", padding * 2 + DEFAULT_BORDER_WIDTH, titleRect.height() / 2.0F
					+ startYF + padding + tv_padding, this.mTextPaint);

			float startXF = padding * 2 + DEFAULT_BORDER_WIDTH + titleRect.width()
					+ maxProfit;
			this.mTextPaint.setColor(k_line_blue);
			Rect rect = TextPaintUtil.getFontRect(turn, this.mTextPaint);
			canvas.drawText(turn, startXF, titleRect.height() / 2.0F + startYF + padding
					+ tv_padding, this.mTextPaint);
			// startXF advances by each drawn text width plus the spacing. Example: a title 50px
			// wide with spacing 8 puts the total at x = padding * 2 + border + 58.
			startXF += rect.width() + maxProfit;

			List<Integer> indicator = AppPrefs
					.getIndicatorParams(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
			// Reads the volume averages at the chosen bar. Negative values are shown as literal
			// dashes here, not the gang string.
			if (chartBusinessList != null && chartBusinessList.size() != 0) {
				TradeData maData = chartBusinessList.get(position);
				
				this.mTextPaint.setColor(ThemeColors.getInstance().getWhiteColor());
				String shu1 = StockFieldUtils.formatDecimal(maData.getVolumeList()[0]
						/ shares_per_shand);
				if(maData.getVolumeList()[0]<0){
					shu1 = "- -";
				}
				String ShuNum1 = "M" + indicator.get(0) + ":" + shu1;
				rect = TextPaintUtil.getFontRect(ShuNum1, this.mTextPaint);
				canvas.drawText(ShuNum1, startXF, titleRect.height() / 2.0F + startYF + padding
						+ tv_padding, this.mTextPaint);
				startXF += rect.width() + maxProfit;
				
				shu1 = StockFieldUtils.formatDecimal(maData.getVolumeList()[1]
						/ shares_per_shand);
				if(maData.getVolumeList()[1]<0){
					shu1 = "- -";
				}
				this.mTextPaint.setColor(ThemeColors.getInstance()
						.getYellowColor());
				ShuNum1 = " " + indicator.get(1) + ":" + shu1;
				rect = TextPaintUtil.getFontRect(ShuNum1, this.mTextPaint);
				canvas.drawText(ShuNum1, startXF, titleRect.height() / 2.0F + startYF + padding
						+ tv_padding, this.mTextPaint);
				startXF += rect.width() + maxProfit;
				
				shu1 = StockFieldUtils.formatDecimal(maData.getVolumeList()[2]
						/ shares_per_shand);
				if(maData.getVolumeList()[2]<0){
					shu1 = "- -";
				}
				this.mTextPaint.setColor(ThemeColors.getInstance()
						.getPurpleColor());
				ShuNum1 =" " + indicator.get(2) + ":" + shu1;
				rect = TextPaintUtil.getFontRect(ShuNum1, this.mTextPaint);
				// If the third average would run past the chart's right edge, it wraps to a second
				// line at the left start. That line is one text height plus padding lower.
				if (rect.width()+startXF > chartWidth+DEFAULT_BORDER_WIDTH+padding) {
					canvas.drawText(ShuNum1, padding * 2 + DEFAULT_BORDER_WIDTH, startYF + titleRect.height() / 2.0F
							+ padding + tv_padding + rect.height() + padding, this.mTextPaint);
				}else {
					canvas.drawText(ShuNum1, startXF, startYF + titleRect.height() / 2.0F + padding
							+ tv_padding, this.mTextPaint);
				}
				
				// An empty entry is sent for pane TWO, so the listener's pane-two readout holds
				// nothing while the canvas shows the row.
				String [] textValue = new String [] {""};
				int [] textColor = new int [] {k_line_white};
				drawText(canvas,mTextPaint,textValue,textColor, LineEnum.LineLocation.TWO);
			}
		} 
	}
	
	/**
	 * Collects the texts and colours into parallel lists and turns them into one coloured span.
	 * The span goes to mOnDataListener with the pane location. Without a listener the call has no
	 * effect.
	 */
	public void drawText(Canvas canvas,Paint paint,String [] textValue,int [] textXY, LineEnum.LineLocation chartState) {
		List<String> mList = new ArrayList<String>(0);
		List<Integer> color = new ArrayList<Integer>(0);
        for (int i=0;i<textValue.length;i++) {
        	mList.add(textValue[i]);
        }
        for (int j=0;j<textXY.length;j++) {
        	color.add(textXY[j]);
        }
        if(mOnDataListener != null)
			mOnDataListener.getData(chartState,StockFieldUtils.buildColoredText(getContext(),mList,color));
	}

	/**
	 * External label views owned by the layout. tv2 to tv4 are repositioned on every draw; tv1 is
	 * only stored.
	 */
	TextView tv1, tv2, tv3, tv4;

	/**
	 * Only the references are stored. Any of them may be null, because onDraw checks each one
	 * before moving it.
	 */
	public void setShowTv(TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
		this.tv1 = tv1;
		this.tv2 = tv2;
		this.tv3 = tv3;
		this.tv4 = tv4;
	}
}
