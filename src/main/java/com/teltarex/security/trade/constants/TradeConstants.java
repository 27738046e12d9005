/*
 * Order-side codes: buy is 0, sell is 1 and empty is -1.
 */
package com.teltarex.security.trade.constants;

/**
 * 交易-常量
 */
public class TradeConstants {

    public static interface OrderSide
    {
        int buy = 0;
        int sell = 1;
        int empty = -1;
    }

}
