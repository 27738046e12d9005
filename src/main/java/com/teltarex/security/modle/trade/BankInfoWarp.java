/*
 * Pairs a user fee record with a list of BankInfo entries. The @Keep annotations stop code
 * shrinking from removing or renaming these classes and members, so their field names stay as
 * written.
 */
package com.teltarex.security.modle.trade;

import android.support.annotation.Keep;

import java.util.List;

@Keep
public class BankInfoWarp {

	@Keep
	public class UserFee {

		private int gender;
		private String name;
		private String a_fee_rate;
		private String hk_fee_rate;

		public int getGender() {
			return gender;
		}

		public String getName() {
			return name;
		}

		public String getA_fee_rate() {
			return a_fee_rate;
		}

		public String getHk_fee_rate() {
			return hk_fee_rate;
		}
	}
	UserFee user_fee;

	public UserFee getUser_fee() {
		return user_fee;
	}

	public List<BankInfo> getBank_info() {
		return bank_info;
	}

	List<BankInfo> bank_info;
}
