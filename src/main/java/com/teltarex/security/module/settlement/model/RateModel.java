package com.teltarex.security.module.settlement.model;

import java.util.HashMap;

/**
 * The exchange rate between two currencies and what the account holds: balance of the currency
 * converted from, all_balance of each currency (money type to amount).
 */
public class RateModel {

    private Rate rate;
    private String balance;
    private HashMap<Integer, String> all_balance;

    public Rate getRate() {
        return rate;
    }

    public String getBalance() {
        return balance;
    }

    public HashMap<Integer, String> getAll_balance() {
        return all_balance;
    }

    /**
     * rate as a decimal number, rate_str as it is sent back with a conversion.
     */
    public static class Rate {

        private String rate;
        private String rate_str;

        public String getRate() {
            return rate;
        }

        public String getRate_str() {
            return rate_str;
        }
    }
}
