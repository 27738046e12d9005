/*
 * Carries the same account fields as ApiInfoModel plus fund_total, which is nested as FundTotal.
 * Every field has a getter only, with no setter or constructor.
 */
package com.teltarex.security.module.trade.apiaccount.model;

/**
 * The API trading account with its assets (get-api-stock-info).
 */
public class ApiStockInfoModel {

    private int status;
    private String fund_account;
    private String access_key;
    private String access_secret;
    /**
     * Stays null unless the response fills it, so check it before reading asset.
     */
    private FundTotal fund_total;

    public int getStatus() {
        return status;
    }

    public String getFund_account() {
        return fund_account;
    }

    public String getAccess_key() {
        return access_key;
    }

    public String getAccess_secret() {
        return access_secret;
    }

    public FundTotal getFund_total() {
        return fund_total;
    }

    /**
     * Total assets and the text of the total income.
     */
    public static class FundTotal {

        /**
         * Both values are strings kept as sent, not numbers.
         */
        private String asset;
        private String lm_total_all_income_word;

        public String getAsset() {
            return asset;
        }

        public String getLm_total_all_income_word() {
            return lm_total_all_income_word;
        }
    }
}
