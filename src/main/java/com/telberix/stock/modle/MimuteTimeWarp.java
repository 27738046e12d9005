/*
 * Turns intraday rows into drawing data for a TimeChart: price and average line positions, percent
 * labels against middleValue, and volume bars with colors and amount text. setJsonLists does all
 * the work. It takes the visible slice from the chart, scales values with the chart's scaleValue
 * and rebuilds the four output lists that the getters return. middleValue must be set before
 * setJsonLists, because the labels are computed there.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import com.google.gson.JsonPrimitive;
import com.telberix.stock.R;
import com.telberix.stock.chart.BarEntry;
import com.tools.util.StockFormatUtils;
import com.telberix.stock.widget.TimeChart;

import java.util.ArrayList;
import java.util.List;

public class MimuteTimeWarp extends BaseModle {

	List<Float> lineNewValues = new ArrayList<Float>(0);
	List<Float> lineNewAverages = new ArrayList<Float>(0);
	List<String> lineScales = new ArrayList<String>(0);
	List<BarEntry> pieEntryList = new ArrayList<BarEntry>(0);

	/**
	 * Raw rows as last passed to setJsonLists; getMaxPosition dereferences this directly, so
	 * setJsonLists must run before it.
	 */
	List<List<JsonPrimitive>> jsonLists;

	private float offSetScale;// 滑动中的点
	private float offSetValue;

	/**
	 * Returns the last row index; both an empty list and a single row give 0.
	 */
	public int getMaxPosition() {
		if (jsonLists.size() == 0) {
			return 0;
		} else {
			return jsonLists.size() - 1;
		}
	}

	public float getOffSetScale() {
		return offSetScale;
	}

	public void setOffSetScale(float offSetScale) {
		this.offSetScale = offSetScale;
	}

	public float getOffSetValue() {
		return offSetValue;
	}

	public void setOffSetValue(float offSetValue) {
		this.offSetValue = offSetValue;
	}

	public List<List<JsonPrimitive>> getJsonLists() {
		return jsonLists == null ? new ArrayList<List<JsonPrimitive>>(0)
				: jsonLists;
	}

	/**
	 * Each row is read by position: 1 price, 2 a running volume total, 3 a running amount total
	 * and 4 average price. The four output lists are cleared and rebuilt from the visible slice
	 * only.
	 */
	public void setJsonLists(List<List<JsonPrimitive>> jsonLists,
			TimeChart timeChart) {
		// 设置线的坐标
		this.jsonLists = jsonLists;

		List<List<JsonPrimitive>> cutList = timeChart.getVisibleData(jsonLists);

		lineNewValues.clear();
		lineNewAverages.clear();
		pieEntryList.clear();
		lineScales.clear();
		for (int i = 0; i < cutList.size(); i++) {
			List<JsonPrimitive> listJsonArray = cutList.get(i);
			float value = listJsonArray.get(1).getAsFloat();
			float vaverage = listJsonArray.get(4).getAsFloat();

			float yValue = timeChart.scaleValue(value);
			float yaverge = timeChart.scaleValue(vaverage);

			lineNewValues.add(yValue);
			lineNewAverages.add(yaverge);

			// Example: with a middle value of 10, a value of 10.5 gives a positive 5-percent label
			// and 9.5 gives "-" before the 5-percent figure. A middle value of 0 divides by zero.
			String percent = value >= getMiddleValue() ? StockFormatUtils
					.formatTwoDecimalsFloat((value - getMiddleValue()) * 100f
							/ getMiddleValue())
					+ "%"
					: "-"
							+ StockFormatUtils
									.formatTwoDecimalsFloat((getMiddleValue() - value)
											* 100f / getMiddleValue()) + "%";

			lineScales.add(percent);
		}

		// Carry the previous row's running totals and volume step, so each bar reflects the change
		// from the row before.
		long lastV = 0;
		int lastVolume = 0;
		int lastDiffInt = 0;

		// 设置柱状图的高度
		for (int i = 0; i < cutList.size(); i++) {
			BarEntry barEntry = new BarEntry();
			List<JsonPrimitive> tempList = cutList.get(i);

			int tradeV = tempList.get(2).getAsInt();

			// A bar is red when this row's volume step is at least the previous step, and green
			// otherwise. The first row compares its full value with 0.
			if ((tradeV - lastVolume) >= lastDiffInt) {
				barEntry.setColor(R.color.k_line_red);
			} else {
				barEntry.setColor(R.color.k_line_green);
			}
			long amount;
			// Both branches read the same field; only the first row shows the full running amount
			// instead of the difference from the previous row.
			if (i != 0) {
				amount = tempList.get(3).getAsLong();
				barEntry.setAmountText(StockFormatUtils
						.formatLongValue(amount - lastV));
			} else {
				amount = tempList.get(3).getAsLong();
				barEntry.setAmountText(StockFormatUtils.formatLongValue(amount));
			}

			// Integer division by 100: a step of 250 gives 2. The bar height is scaled with the
			// same scaleValue used for prices.
			barEntry.setVolume((tradeV - lastVolume) / 100);
			barEntry.setValue((int) timeChart.scaleValue((tradeV - lastVolume)
					/ 100));

			lastDiffInt = tradeV - lastVolume;
			lastVolume = tradeV;
			lastV = amount;

			pieEntryList.add(barEntry);
		}
	}

	/**
	 * Default reference for the percent labels until setMiddleValue is called.
	 */
	private float middleValue = 32.56f;

	public float getMiddleValue() {
		return middleValue;
	}

	public void setMiddleValue(float middleValue) {
		this.middleValue = middleValue;
	}

	public List<BarEntry> getPieEntryList() {
		return pieEntryList;
	}

	public void setPieEntryList(List<BarEntry> pieEntryList) {
		this.pieEntryList = pieEntryList;
	}

	public List<Float> getLineNewValues() {
		return lineNewValues;
	}

	public void setLineNewValues(List<Float> lineNewValues) {
		this.lineNewValues = lineNewValues;
	}

	public List<Float> getLineNewAverages() {
		return lineNewAverages;
	}

	public void setLineNewAverages(List<Float> lineNewAverages) {
		this.lineNewAverages = lineNewAverages;
	}

	public List<String> getLineScales() {
		return lineScales;
	}

	public void setLineScales(List<String> lineScales) {
		this.lineScales = lineScales;
	}

	private int maxPosition = 0;
}
