/*
 * Configuration for a chart's vertical axis. It holds the label location (INSIDE by default), a
 * left value range of 0 to 100 with no unit, a right range of 0 to 100 with unit "%", and the
 * titles for the right side. The two padding getters derive horizontal label space from the
 * location: 50 for OUTSIDE and 0 otherwise. The right padding is recomputed only while right
 * titles exist.
 */
package com.telberix.stock.modle;

import com.telberix.stock.module.base.chart.ChartConfig;
import com.telberix.stock.module.quotation.model.system.AxisTitle;
import java.util.ArrayList;
import java.util.List;

public class YAxis extends ChartConfig {
	YAisLocation yAisLocation = YAisLocation.INSIDE;
	/**
	 * Must stay non-null, because getFontPaddingRight calls size() on it.
	 */
	public List<AxisTitle> rightTitles = new ArrayList<>();
	/**
	 * These public fields are refreshed only by their getters, so reading one directly may return
	 * a stale value, initially 0.
	 */
	public float fontPaddingLeft = 0;// 文字边距离
	public float fontPaddingRight = 0;// 文字边距离

	private float minLeftValue = 0;
	/**
	 * Min and max are stored without checking that min does not exceed max.
	 */
	private float maxLeftValue = 100;
	private String unitLeft = "";

	private float minRightValue = 0;
	private float maxRightValue = 100;
	private String unitRight = "%";

	public float getFontPaddingLeft() {
		// OUTSIDE gives 50, and INSIDE, GONE or any other value gives 0.
		switch (yAisLocation) {
		case OUTSIDE:
			fontPaddingLeft = 50;
			break;
		case INSIDE:
			fontPaddingLeft = 0;
			break;
		case GONE:
			fontPaddingLeft = 0;
			break;
		default:
			fontPaddingLeft = 0;
			break;
		}
		return fontPaddingLeft;
	}


	public float getFontPaddingRight() {
		// With no titles, the stored value is returned unchanged. If titles were cleared after an
		// OUTSIDE call, this still returns 50.
		if (rightTitles.size() == 0) {
			return fontPaddingRight;
		}
		// Unlike the left getter, there is no default branch, so a location without a case keeps
		// the previous value.
		switch (yAisLocation) {
			case OUTSIDE:
				fontPaddingRight = 50;
				break;
			case INSIDE:
				fontPaddingRight = 0;
				break;
			case GONE:
				fontPaddingRight = 0;
				break;
		}
		return fontPaddingRight;
	}

	public List<AxisTitle> getRightTitles() {
		return rightTitles;
	}

	public void setRightTitles(List<AxisTitle> rightTitles) {
		this.rightTitles = rightTitles;
	}

	public YAisLocation getyAisLocation() {
		return yAisLocation;
	}

	public void setyAisLocation(YAisLocation yAisLocation) {
		this.yAisLocation = yAisLocation;
	}

	public float getMinLeftValue() {
		return minLeftValue;
	}

	public void setMinLeftValue(float minLeftValue) {
		this.minLeftValue = minLeftValue;
	}

	public float getMaxLeftValue() {
		return maxLeftValue;
	}

	public void setMaxLeftValue(float maxLeftValue) {
		this.maxLeftValue = maxLeftValue;
	}

	public String getUnitLeft() {
		return unitLeft;
	}

	public void setUnitLeft(String unitLeft) {
		this.unitLeft = unitLeft;
	}

	public float getMinRightValue() {
		return minRightValue;
	}

	public void setMinRightValue(float minRightValue) {
		this.minRightValue = minRightValue;
	}

	public float getMaxRightValue() {
		return maxRightValue;
	}

	public void setMaxRightValue(float maxRightValue) {
		this.maxRightValue = maxRightValue;
	}

	public String getUnitRight() {
		return unitRight;
	}

	public void setUnitRight(String unitRight) {
		this.unitRight = unitRight;
	}

	public enum YAisLocation {
		INSIDE(), OUTSIDE(), GONE()
	}

}
