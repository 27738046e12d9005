package com.teltarex.security.module.trade.model;

/**
 * Trading facts of the stock: shares per lot, the winning lot shares of a new listing, and whether
 * it is a rights issue.
 */
public class StockInfo {

    private boolean right_issue;
    private String shares_per_hand;
    private String win_hand_shares;

    public boolean getRight_issue() {
        return right_issue;
    }

    public String getShares_per_hand() {
        return shares_per_hand;
    }

    public String getWin_hand_shares() {
        return win_hand_shares;
    }
}
