/*
 * Holds an index quote's price, change and change rate; only px_change has a setter, so the other
 * two stay 0 unless assigned within the package.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

/**
 * 指数数据.
 * 
 */
public class IndexData extends BaseModle {
	float last_px, px_change_rate, px_change;

	public float getLast_px() {
		return last_px;
	}

	public float getPx_change_rate() {
		return px_change_rate;
	}

	public float getPx_change() {
		return px_change;
	}

	public void setPx_change(float px_change) {
		this.px_change = px_change;
	}

}
