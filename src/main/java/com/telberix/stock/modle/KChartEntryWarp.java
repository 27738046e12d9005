/*
 * Turns raw candlestick rows (date, open, high, low, close, volume, amount) into chart entries and
 * computes each indicator in one forward pass: change, moving averages, MACD, KDJ and VR. It then
 * cuts a zoom-sized window from those entries and maps their prices and volumes to vertical pixel
 * positions. setLists stores the rows and runs doAllNormalList at once. postInvalidateList must
 * come after that, and after hashHeight holds a ChartPicValue with a pixel height for both KChart
 * and KPie. getZoomKChartList then returns the window it built.
 */
package com.telberix.stock.modle;

import com.common.util.Logger;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.google.gson.JsonPrimitive;
import com.telberix.stock.common.Constant;
import com.telberix.stock.common.Constant.ChartType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KChartEntryWarp {

	public HashMap<ChartType, ChartPicValue> getHashHeight() {
		return hashHeight;
	}

	/**
	 * Replacing the map replaces the value ranges and pixel heights that getYByYValue reads,
	 * including the heights that postInvalidateList keeps.
	 */
	public void setHashHeight(HashMap<ChartType, ChartPicValue> hashHeight) {
		this.hashHeight = hashHeight;
	}

	/**
	 * Zoom codes; getLevelNum maps each one to the number of bars shown.
	 */
	private final static int zoom_level_1 = 101;
	private final static int zoom_level_2 = 102;
	private final static int zoom_level_3 = 103;
	private final static int zoom_level_4 = 104;

	/**
	 * Bar counts for the four zoom codes, in the same order.
	 */
	private final static int level_1_num = 35;
	private final static int level_2_num = 45;
	private final static int level_3_num = 65;
	private final static int level_4_num = 165;

	/**
	 * The default code maps to 65 visible bars.
	 */
	private int zoom_level = zoom_level_3;
	/**
	 * A negative value makes the window end at the last row; any other value is used as the
	 * exclusive end index of the window.
	 */
	private int endIndex = -1;

	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}

	/**
	 * Value range and pixel height per chart type. getYByYValue dereferences the entry for its
	 * type, so that entry must exist before positions are computed.
	 */
	public HashMap<ChartType, ChartPicValue> hashHeight = new HashMap<Constant.ChartType, ChartPicValue>();

	/**
	 * One computed entry per raw row, in row order. doAllNormalList appends to it and never clears
	 * it.
	 */
	List<KChartEntry> normalKChartLists = new ArrayList<KChartEntry>(0);

	/**
	 * Each row is read by position: 0 date, 1 open, 2 high, 3 low, 4 close, 5 volume, 6 amount.
	 */
	List<List<JsonPrimitive>> normalLists;

	/**
	 * Holds a subList view of normalKChartLists, so cursor values written through it land in the
	 * same entry objects. Appending rows to the backing list invalidates the view until
	 * postInvalidateList runs again.
	 */
	List<KChartEntry> currentCutKChartList = new ArrayList<KChartEntry>(0);

	List<MACD> macdList = new ArrayList<MACD>(0);

	/**
	 * Computation runs synchronously here, so the entries exist as soon as this returns.
	 */
	public void setLists(List<List<JsonPrimitive>> normalLists) {

		this.normalLists = normalLists;
		doAllNormalList();
	}

	private float KDJ_N = 9f;
	private float KDJ_M1 = 3f;
	private float KDJ_M2 = 3f;

	private float MACD_SHORT = 12f;
	private float MACD_LONG = 26f;
	private float MACD_MID = 9f;

	private float BOLL_N = 30f;

	/**
	 * Lookups such as get(i - 5) assume normalKChartLists held no entries when the pass began, so
	 * that index i - n is the entry built n rows earlier.
	 */
	public void doAllNormalList() {
		Logger.log("doALLstart:" + System.currentTimeMillis());
		float lastClosePx = 0;

		// Running sums for the sliding windows: each row is added here and dropped again once it
		// falls out of the window.
		float sumClose5 = 0f;
		long sumVolume5 = 0;
		float sumClose10 = 0f;
		long sumVolume10 = 0;
		float sumClose20 = 0f;
		float sumClose30 = 0f;

		float ema12 = 0f;
		float ema26 = 0f;
		float dea = 0f;

		float k = 0f;
		float d = 0f;

		for (int i = 0, size = normalLists.size(); i < size; i++) {

			List<JsonPrimitive> listKChartEntry = normalLists.get(i);

			KChartEntry entry = new KChartEntry();

			String strDate;
			float open_px;
			float highest_px;
			float lowest_px;
			float close_px;
			long business_amount;
			long business_amount_value;

			strDate = listKChartEntry.get(0).getAsString();
			open_px = listKChartEntry.get(1).getAsFloat();
			highest_px = listKChartEntry.get(2).getAsFloat();
			lowest_px = listKChartEntry.get(3).getAsFloat();
			close_px = listKChartEntry.get(4).getAsFloat();
			business_amount = listKChartEntry.get(5).getAsLong();
			business_amount_value = listKChartEntry.get(6).getAsLong();

			entry.setDate(strDate);
			entry.setOpen_px(open_px);
			entry.setHighest_px(highest_px);
			entry.setLowest_px(lowest_px);
			entry.setClose_px(close_px);
			entry.setBusiness_amount(business_amount);// 5
			entry.setBusiness_amount_value(business_amount_value);// 6

			float zhangfu = 0f;

			// The first row has no previous close, so it gets a fixed change of 10 and no previous
			// close or amplitude.
			if (i == 0) {
				lastClosePx = entry.getClose_px();
				zhangfu = 10f;
			} else {
				entry.setPer_close_px(lastClosePx);
				lastClosePx = entry.getClose_px();
				entry.setZhengfu(QuoteFormatUtils.calculateChangePercent(
						entry.getHighest_px(), entry.getLowest_px(),
						entry.getPer_close_px()));

				// Percent change against the previous close; for example, a previous close of 10
				// and a close of 10.5 give 0.5 * 100 / 10 = 5. A previous close of 0 yields an
				// infinite or NaN float rather than an exception.
				zhangfu = (entry.getClose_px() - entry.getPer_close_px()) * 100f
						/ entry.getPer_close_px();
			}

			entry.setZhangfu(zhangfu);// 设置对于的涨幅

			sumClose5 += entry.getClose_px();
			sumVolume5 += entry.getBusiness_amount();
			sumClose10 += entry.getClose_px();
			sumVolume10 += entry.getBusiness_amount();
			sumClose20 += entry.getClose_px();
			sumClose30 += entry.getClose_px();

			// At i = 5 the sum holds rows 0 to 5; dropping row 0 leaves the five rows 1 to 5. Rows
			// before index 5 never get these averages set, and the same pattern holds for 10, 20
			// and 30.
			if (i >= 5) {
				sumClose5 -= normalKChartLists.get(i - 5).getClose_px();
				sumVolume5 -= normalKChartLists.get(i - 5).getBusiness_amount();
				entry.setMa5_px(sumClose5 / 5f);
				// Integer division truncates: five volumes summing to 1003 give 200.
				entry.setBusiness_amount_ma5((sumVolume5 / 5l));
			}
			if (i >= 10) {
				sumClose10 -= normalKChartLists.get(i - 10).getClose_px();
				sumVolume10 -= normalKChartLists.get(i - 10).getBusiness_amount();
				entry.setMa10_px(sumClose10 / 10f);
				entry.setBusiness_amount_ma10(sumVolume10 / 10l);
			}
			if (i >= 20) {
				sumClose20 -= normalKChartLists.get(i - 20).getClose_px();
				entry.setMa20_px(sumClose20 / 20f);
			}
			if (i >= 30) {
				sumClose30 -= normalKChartLists.get(i - 30).getClose_px();
				entry.setMa30_px(sumClose30 / 30f);
			}

			// MACD的默认参数使用
			float dif;
			float macd;
			// MACD uses smoothing weights 2/13 and 2/27, a signal weight of 0.2, and a histogram
			// of 2 * (dif - dea). Example: both EMAs at 10 and a close of 11 give ema12 ≈ 10.154,
			// ema26 ≈ 10.074, dif ≈ 0.080, dea ≈ 0.016 and macd ≈ 0.128.
			if (i == 0) {
				ema12 = entry.getClose_px();
				ema26 = entry.getClose_px();
				dea = 0f;
				dif = 0f;
				macd = 0f;
			} else {
				ema12 = 2f * entry.getClose_px() / 13f + 11f * ema12 / 13f;
				ema26 = 2f * entry.getClose_px() / 27f + 25f * ema26 / 27f;
				dif = ema12 - ema26;
				dea = 8f * dea / 10f + 2f * dif / 10f;
				macd = (dif - dea) * 2f;
			}

			entry.setMacd_dif(dif);
			entry.setMacd_dea(dea);
			entry.setMacd(macd);

			float ma_high = entry.getHighest_px();
			float ma_low = entry.getLowest_px();
			float dateCloseNum = entry.getClose_px();

			// The KDJ high and low span the current row plus up to 8 earlier rows; rows before
			// index 8 use all earlier rows.
			int missDataSize = 8;

			if (i < 8) {
				missDataSize = i;
			}

			if (i != 0) {
				// When start equals i, the list size still equals i because the current entry is
				// added only at the end of the iteration. That step therefore seeds the range with
				// the current row's high and low, and earlier rows then widen it.
				for (int start = i, end = i - missDataSize; start >= end; start--) {

					if (start == normalKChartLists.size()) {
						ma_high = entry.getHighest_px();
						ma_low = entry.getLowest_px();
					} else {
						KChartEntry kChartEntry = normalKChartLists.get(start);
						if (start < 0) {
							return;
						}
						if (kChartEntry.getHighest_px() > ma_high) {
							ma_high = kChartEntry.getHighest_px();
						}
						if (kChartEntry.getLowest_px() < ma_low) {
							ma_low = kChartEntry.getLowest_px();
						}
					}
				}
			} else {
				ma_high = entry.getHighest_px();
				ma_low = entry.getLowest_px();
			}

			float rsv = 0f;

			// RSV is the close's position within the range; for example, a high of 12, a low of 8
			// and a close of 11 give 75. A flat range gives 100 to avoid dividing by zero.
			if (ma_high != ma_low) {
				rsv = (dateCloseNum - ma_low) / (ma_high - ma_low) * 100f;
			} else {
				rsv = 100f;
			}

			float jj = rsv;

			// On the first row K, D and J all equal RSV. Afterwards K = RSV/3 + 2K/3, D = 2D/3 +
			// K/3 using the new K, and J = 3K - 2D. Example: K = D = 50 and RSV = 80 give K = 60,
			// D ≈ 53.33 and J ≈ 73.33.
			if (i == 0) {
				k = rsv;
				d = rsv;
				// 结算的日子 == 最小范围 的日子，达不到要求于是采取跟随设置
			} else {
				k = rsv * 1f / 3f + 2f * k / 3f;
				d = 2f * d / 3f + 1f * k / 3f;
				jj = 3f * k - 2f * d;
			}

			float kdjBase = 0f / 9f;
			entry.setKdj_k(k);
			entry.setKdj_d(d);
			entry.setKdj_j(jj);

			// 设置vr

			if (i >= 25) {
				List<JsonPrimitive> vrList;
				float vrOpen;
				float vrClose;
				long vrAmount;

				float avs_z = 0f;
				float avs_p = 0f;
				float avs_s = 0f;

				for (int start = i, end = i - 25; start >= end; start--) {

					vrList = normalLists.get(start);
					vrOpen = vrList.get(1).getAsFloat();
					vrClose = vrList.get(4).getAsFloat();
					vrAmount = vrList.get(5).getAsLong();
					if (vrClose > vrOpen) {
						avs_z += vrAmount;
					} else if (vrClose < vrOpen) {
						avs_p += vrAmount;
					} else {
						avs_s += vrAmount;
					}
				}

				float vr = (100f * (2.0f * avs_z + avs_s)) / (2.0f * avs_p + avs_s);
				entry.setVr(vr);
			}

			// The entry is appended only after all lookbacks, so index lookups above see only
			// earlier rows.
			normalKChartLists.add(entry);

		}
	}

	/**
	 * Example: with 200 rows, endIndex -1 and the default zoom, the window covers entries 135 to
	 * 199. A zoom code outside the four known codes makes getLevelNum return -1, which puts the
	 * start past the end so that subList rejects the range.
	 */
	public void postInvalidateList() {

		Logger.log("postInvalidateList start:" + System.currentTimeMillis());
		int endToList = endIndex < 0 ? normalLists.size() : endIndex;

		int startToLIst = endToList - getLevelNum(zoom_level);
		startToLIst = startToLIst < 0 ? 0 : startToLIst;

		currentCutKChartList = normalKChartLists.subList(startToLIst,
				endToList);

		// Zero serves as the "not yet set" marker for these extremes, so a genuine zero price or
		// volume is treated as unset.
		float maxHigh = 0f;
		float minLow = 0f;
		float maxVolume = 0f;
		float minVolume = 0f;

		Logger.log("Start1 :" + System.currentTimeMillis());
		// 求最高最低值
		for (int start = 0, size = currentCutKChartList.size(); start < size; start++) {

			KChartEntry entry = currentCutKChartList.get(start);
			float lowest_px = entry.getLowest_px();
			float highest_px = entry.getHighest_px();

			// Because of the else-if chain, a row can update only one of max or min; while both
			// are still 0, the current volume seeds both.
			if (minVolume == 0 && maxVolume == 0) {
				maxVolume = entry.getBusiness_amount();
				minVolume = entry.getBusiness_amount();
			} else if (entry.getBusiness_amount() > maxVolume) {
				maxVolume = entry.getBusiness_amount();
			} else if (entry.getBusiness_amount() < minVolume) {
				minVolume = entry.getBusiness_amount();
			}

			minLow = minLow == 0 || minLow > lowest_px ? lowest_px : minLow;
			maxHigh = maxHigh == 0 || maxHigh < highest_px ? highest_px
					: maxHigh;
			float open_px = entry.getOpen_px();
			float close_px = entry.getClose_px();
			float hightest_px = entry.getHighest_px();
			float lowestpx = entry.getLowest_px();

			float ma5_px = entry.getMa5_px();
			float ma10_px = entry.getMa10_px();
			float ma20_px = entry.getMa20_px();
			float ma30_px = entry.getMa30_px();

			long business_amount = entry.getBusiness_amount();
			long business_amount_ma5 = entry.getBusiness_amount_ma5();
			long business_amount_ma10 = entry.getBusiness_amount_ma10();

			// These positions use whatever ranges hashHeight held before this call; the second
			// loop below overwrites them once the new ranges are stored.
			entry.setOpen_cursor(getYByYValue(open_px, ChartType.KChart));
			entry.setClose_cursor(getYByYValue(close_px, ChartType.KChart));

			entry.setHighest_cursor(getYByYValue(hightest_px, ChartType.KChart));
			entry.setLowest_cursor(getYByYValue(lowestpx, ChartType.KChart));

			entry.setMa5_cursor(getYByYValue(ma5_px, ChartType.KChart));
			entry.setMa10_cursor(getYByYValue(ma10_px, ChartType.KChart));
			entry.setMa20_cursor(getYByYValue(ma20_px, ChartType.KChart));
			entry.setMa30_cursor(getYByYValue(ma30_px, ChartType.KChart));

			entry.setBusiness_amount_cursor(getYByYValue(business_amount,
					ChartType.KPie));
			entry.setBusiness_amount_ma5_cursor(getYByYValue(
					business_amount_ma5, ChartType.KPie));
			entry.setBusiness_amount_ma10_cursor(getYByYValue(
					business_amount_ma10, ChartType.KPie));
		}
		Logger.log("Start2 :" + System.currentTimeMillis());
		float preMax = maxHigh * 0.05f;
		// Reusing the stored ChartPicValue keeps its pixel height. A freshly created one has
		// height 0, so every position computed from it comes out as 0.
		ChartPicValue chartPicValue = hashHeight.get(ChartType.KChart);
		if (chartPicValue == null) {
			chartPicValue = new ChartPicValue();
		}
		chartPicValue.setMaxValue(maxHigh);
		chartPicValue.setMinValue(minLow);
		chartPicValue.setShowNum(5);
		hashHeight.put(ChartType.KChart, chartPicValue);

		chartPicValue = hashHeight.get(ChartType.KPie);
		if (chartPicValue == null) {
			chartPicValue = new ChartPicValue();
		}
		chartPicValue.setMaxValue(maxVolume);
		chartPicValue.setMinValue(minVolume);
		chartPicValue.setShowNum(1);
		hashHeight.put(ChartType.KPie, chartPicValue);

		// 赋值真实的高度
		for (int i = 0, size = currentCutKChartList.size(); i < size; i++) {
			KChartEntry entry = currentCutKChartList.get(i);

			float open_px = entry.getOpen_px();
			float close_px = entry.getClose_px();
			float hightest_px = entry.getHighest_px();
			float lowestpx = entry.getLowest_px();

			float ma5_px = entry.getMa5_px();
			float ma10_px = entry.getMa10_px();
			float ma20_px = entry.getMa20_px();
			float ma30_px = entry.getMa30_px();

			// Volumes are widened to float for the pixel mapping.
			float business_amount = entry.getBusiness_amount();
			float business_amount_ma5 = entry.getBusiness_amount_ma5();
			float business_amount_ma10 = entry.getBusiness_amount_ma10();

			entry.setOpen_cursor(getYByYValue(open_px, ChartType.KChart));
			entry.setClose_cursor(getYByYValue(close_px, ChartType.KChart));

			entry.setHighest_cursor(getYByYValue(hightest_px, ChartType.KChart));
			entry.setLowest_cursor(getYByYValue(lowestpx, ChartType.KChart));

			entry.setMa5_cursor(getYByYValue(ma5_px, ChartType.KChart));
			entry.setMa10_cursor(getYByYValue(ma10_px, ChartType.KChart));
			entry.setMa20_cursor(getYByYValue(ma20_px, ChartType.KChart));
			entry.setMa30_cursor(getYByYValue(ma30_px, ChartType.KChart));

			entry.setBusiness_amount_cursor(getYByYValue(business_amount,
					ChartType.KPie));

			entry.setBusiness_amount_ma5_cursor(getYByYValue(
					business_amount_ma5, ChartType.KPie));
			entry.setBusiness_amount_ma10_cursor(getYByYValue(
					business_amount_ma10, ChartType.KPie));

		}

		Logger.log("end3 :" + System.currentTimeMillis());
		Logger.log("postInvalidateList end:" + System.currentTimeMillis());
	}

	public List<KChartEntry> getZoomKChartList() {
		return currentCutKChartList;
	}

	/**
	 * The y offset is measured down from the top: (max - value) * height / (max - min). For
	 * example, max 20, min 10, height 200 and value 15 give 100. Values at or above max shift down
	 * 3 pixels. An equal max and min divides by zero and yields an infinite or NaN float.
	 */
	public float getYByYValue(float value, ChartType type) {

		ChartPicValue chartPicValue = hashHeight.get(type);
		float value_redraw = chartPicValue.getMaxValue() - value;

		float per_y = value_redraw * chartPicValue.getChartPicHeight()
				/ (chartPicValue.getMaxValue() - chartPicValue.getMinValue());

		if (value >= chartPicValue.getMaxValue()) {
			per_y += 3;// 顶部的值稍作偏移
		}
		return per_y;
	}

	public static class MACD {

		public float getDif() {
			return dif;
		}

		public void setDif(float dif) {
			this.dif = dif;
		}

		public float getDea() {
			return dea;
		}

		public void setDea(float dea) {
			this.dea = dea;
		}

		public float getMacd() {
			return macd;
		}

		public void setMacd(float macd) {
			this.macd = macd;
		}

		float dif;
		float dea;
		float macd;
	}

	public static class KDJ {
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

	/**
	 * Value range, label count and pixel height for one chart area, as read by getYByYValue and
	 * getYValue.
	 */
	public static class ChartPicValue {

		/**
		 * Same mapping as getYByYValue in the outer class, but with a 5-pixel offset at the top
		 * instead of 3.
		 */
		public float getYValue(float value) {

			float value_redraw = getMaxValue() - value;

			float per_y = value_redraw * getChartPicHeight()
					/ (getMaxValue() - getMinValue());

			if (value >= getMaxValue()) {
				per_y += 5;// 顶部的值稍作偏移
			}

			return per_y;
		}

		public float getMaxValue() {
			return maxValue;
		}

		public void setMaxValue(float maxValue) {
			this.maxValue = maxValue;
		}

		public float getMinValue() {
			return minValue;
		}

		public void setMinValue(float minValue) {
			this.minValue = minValue;
		}

		public int getShowNum() {
			return showNum;
		}

		public void setShowNum(int showNum) {
			this.showNum = showNum;
		}

		private float maxValue;
		private float minValue;

		private int showNum;

		/**
		 * Set only through its setter; postInvalidateList reads it and does not change it.
		 */
		private float chartPicHeight;

		public float getChartPicHeight() {
			return chartPicHeight;
		}

		public void setChartPicHeight(float chartPicHeight) {
			this.chartPicHeight = chartPicHeight;
		}
	}

	public int getZoom_level() {
		return zoom_level;
	}

	/**
	 * The new zoom takes effect only on the next postInvalidateList call.
	 */
	public void setZoom_level(int zoom_level) {

		this.zoom_level = zoom_level;
	}

	/**
	 * Returns the bar count for a zoom code, or -1 for any other code.
	 */
	public int getLevelNum(int level) {
		int num = -1;
		switch (level) {
		case zoom_level_1:
			num = level_1_num;
			break;
		case zoom_level_2:
			num = level_2_num;
			break;
		case zoom_level_3:
			num = level_3_num;
			break;
		case zoom_level_4:
			num = level_4_num;
			break;
		}
		return num;
	}
}
