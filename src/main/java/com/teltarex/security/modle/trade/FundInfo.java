/*
 * Serializable fund entry holding a money_type code that matches the constants below, an enable
 * balance and a transfer balance.
 */
package com.teltarex.security.modle.trade;

import java.io.Serializable;

/**
 money_type   0人民币  1美金   2港币
 */
public class FundInfo implements Serializable {
	public static final String MONEY_TYPE_RMB = "0";
	public static final String MONEY_TYPE_USD = "1";
	public static final String MONEY_TYPE_HKD = "2";
	private String money_type;
	/**
	 * enable_balance is a float while transfer_balance is a double, so the two carry different
	 * precision.
	 */
	private float enable_balance;
	private double transfer_balance;

	public String getMoney_type() {
		return money_type;
	}

	public float getEnable_balance() {
		return enable_balance;
	}

	public double getTransfer_balance() {
		return transfer_balance;
	}
}
