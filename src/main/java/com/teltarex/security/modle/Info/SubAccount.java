package com.teltarex.security.modle.Info;

/**
 * One bank sub-account; account_no is masked with * when there is none yet.
 */
public class SubAccount {

    private String bank;
    private String account_no;

    public String getBank() {
        return bank;
    }

    public String getAccount_no() {
        return account_no;
    }
}
