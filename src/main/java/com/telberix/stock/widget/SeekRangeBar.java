/*
 * Extends SeekBar with a range setter. setRange sets the platform maximum to max minus min, so a
 * range of 10 to 50 gives 40. The getMax and getMin overrides return the class's own maxValue and
 * minValue fields.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class SeekRangeBar extends SeekBar {

	private int maxValue;
	private int minValue;//最小值
	public SeekRangeBar(Context context) {
		super(context);
	}

	public SeekRangeBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SeekRangeBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setRange(int min, int max) {
		this.setMax(max - min);
	}

	@Override
	public int getMax() {
		return maxValue;
	}

	@Override
	public int getMin() {
		return minValue;
	}
}
