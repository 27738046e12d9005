package com.teltarex.security.module.trade.model;

/**
 * The answer of get-money-detail: the order asked for.
 */
public class MoneyOrderBean {

    private MoneyOrderModel moneyOrderModel;

    public MoneyOrderModel getMoneyOrderModel() {
        return moneyOrderModel;
    }
}
