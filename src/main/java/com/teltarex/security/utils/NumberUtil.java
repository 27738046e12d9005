package com.teltarex.security.utils;

import java.text.DecimalFormat;

/**
 * Money amounts with two decimals and thousands separators.
 */
public class NumberUtil {

    public static String formatMoney(double amount) {
        return new DecimalFormat("#,##0.00").format(amount);
    }
}
