package com.teltarex.security.modle.Info;

/**
 * A named app setting from the trade server (get-conf); money_in_conf holds the deposit page's.
 */
public class ConfData {

    private MoneyInConf money_in_conf;

    public MoneyInConf getMoney_in_conf() {
        return money_in_conf;
    }
}
