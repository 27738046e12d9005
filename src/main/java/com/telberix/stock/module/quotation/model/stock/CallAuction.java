/*
 * Model of one product's call auction: prod_code, a CallAuctionReal holding direction, updown,
 * issue date and issue price, and a ConvbondData that starts null. Only the nested issue date and
 * price have setters; everything else is read through getters.
 */
package com.telberix.stock.module.quotation.model.stock;

public class CallAuction {

    private String prod_code;
    CallAuctionReal real;
    ConvbondData convbondData = null;

    public String getProd_code() {
        return prod_code;
    }

    public CallAuctionReal getReal() {
        return real;
    }

    /**
     * Static nested, so it can be created without an outer CallAuction instance.
     */
    public static class CallAuctionReal {

        int call_auction_direction;
        int call_auction_updown;

        String issue_date;
        float issue_price;

        public int getCall_auction_direction() {
            return call_auction_direction;
        }

        public int getCall_auction_updown() {
            return call_auction_updown;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public float getIssue_price() {
            return issue_price;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public void setIssue_price(float issue_price) {
            this.issue_price = issue_price;
        }
    }

    public ConvbondData getConvbondData() {
        return convbondData;
    }
}
