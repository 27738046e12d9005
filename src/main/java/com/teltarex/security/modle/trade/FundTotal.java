/*
 * Account totals: a numeric money type, string balances and market value, and a had_apply flag,
 * which is the only value with a setter.
 */
package com.teltarex.security.modle.trade;

public class FundTotal {
    private String lm_exchange_enable_balance;
    private String enable_balance;
    private String market_value;
    /**
     * A primitive int, so an absent value reads as 0.
     */
    int money_type;
    private String ipo_balance;
    private boolean had_apply;

    public boolean isHad_apply() {
        return had_apply;
    }

    public void setHad_apply(boolean had_apply) {
        this.had_apply = had_apply;
    }

    public String getLm_exchange_enable_balance() {
        return lm_exchange_enable_balance;
    }

    public String getEnable_balance() {
        return enable_balance;
    }

    public String getMarket_value() {
        return market_value;
    }

    public int getMoney_type() {
        return money_type;
    }

    /**
     * Maps the code to a label that starts with a space, ready to append after a figure: 0 gives "
     * CNH", 1 gives " USD", 2 gives " HKD", anything else gives "". An unset money_type is 0 and
     * so yields " CNH".
     */
    public String getMoneyTypeStr() {
        if (money_type == 0) {
            return " CNH";
        } else if (money_type == 2) {
            return " HKD";
        } else if (money_type == 1)
            return " USD";
        return "";
    }

    public String getIpo_balance() {
        return ipo_balance;
    }
}
