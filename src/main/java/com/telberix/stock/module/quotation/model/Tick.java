/*
 * Mutable tick record extending TableBase: a time string, a long tickValue, a float last_px and an
 * int business_direction. Each is stored and returned as given, with no checks or conversion.
 */
package com.telberix.stock.module.quotation.model;

import com.telberix.stock.module.base.chart.TableBase;

public class Tick extends TableBase {

	private String time;
	private long tickValue;
	private float last_px;
	private int business_direction;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public long getTickValue() {
		return tickValue;
	}

	public float getLast_px() {
		return last_px;
	}

	public void setLast_px(float last_px) {
		this.last_px = last_px;
	}

	public void setTickValue(long tickValue) {
		this.tickValue = tickValue;
	}

	public int getBusiness_direction() {
		return business_direction;
	}

	public void setBusiness_direction(int business_direction) {
		this.business_direction = business_direction;
	}
}
