/*
 * Groups user profile fields with no accessors; all but market_user_id are package-private, and
 * avatar starts with a default image address.
 */
package com.teltarex.security.modle.user;

public class UseInfo {
    boolean change_trade_password;
    String mobile;
    String avatar = "https://static-public.broker.example/user/avatar/avatar.png";
    String country_code;
    String fund_account;
    String identity_type;
    String fund_account_fuzzy;
    String name;
    String note;
    String name_en;
    String family_name;
    String nickname;
    private String market_user_id;
}
