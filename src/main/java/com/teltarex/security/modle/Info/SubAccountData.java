package com.teltarex.security.modle.Info;

import java.util.List;

/**
 * The user's sub-accounts at one bank and whether an application for one is under way.
 */
public class SubAccountData {

    private String appling;
    private List<SubAccount> sub_accounts;

    public String getAppling() {
        return appling;
    }

    public List<SubAccount> getSub_accounts() {
        return sub_accounts;
    }
}
