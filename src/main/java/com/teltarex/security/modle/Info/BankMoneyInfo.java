/*
 * Holds the four text fields of a bank entry and has no setters, so only reflection or
 * deserialization fills them; any field left unfilled reads null.
 */
package com.teltarex.security.modle.Info;

import java.io.Serializable;

/**
 * One bank offered for deposits.
 */
public class BankMoneyInfo implements Serializable {

    private String bankType;
    private String bankName;
    private String bankInfo;
    private String bankLogo;

    public String getBankType() {
        return bankType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankInfo() {
        return bankInfo;
    }

    public String getBankLogo() {
        return bankLogo;
    }
}
