/*
 * Read-only except for the fee and interest, which have setters, so a tier's financing fee and
 * interest can be replaced after it is filled. All money values are text.
 */
package com.teltarex.security.modle.trade;

/**
 * One subscription tier of an IPO: shares (shared_applied) and money (applied_amount), and for a
 * financed tier its cash range, fee and interest.
 */
public class IpoNumber {

    /**
     * A primitive boolean, so a tier counts as unfinanced unless this is set true; min_cash,
     * max_cash and the fee fields read null when they are not filled.
     */
    private boolean financing;
    private String shared_applied;
    private String applied_amount;
    private String min_cash;
    private String max_cash;
    private String financing_handling_charge;
    private String ipo_interest;

    public boolean getFinancing() {
        return financing;
    }

    public String getShared_applied() {
        return shared_applied;
    }

    public String getApplied_amount() {
        return applied_amount;
    }

    public String getMin_cash() {
        return min_cash;
    }

    public String getMax_cash() {
        return max_cash;
    }

    public String getFinancing_handling_charge() {
        return financing_handling_charge;
    }

    public void setFinancing_handling_charge(String financing_handling_charge) {
        this.financing_handling_charge = financing_handling_charge;
    }

    public String getIpo_interest() {
        return ipo_interest;
    }

    public void setIpo_interest(String ipo_interest) {
        this.ipo_interest = ipo_interest;
    }
}
