package com.telberix.module_base.util;

import java.math.BigDecimal;

/** Exact decimal arithmetic on number texts (amounts times prices). */
public class DecimalCalc {

    /** The exact product of the two number texts; a text that isn't a number counts as 0. */
    public static BigDecimal multiply(String a, String b) {
        return toDecimal(a).multiply(toDecimal(b));
    }

    public static BigDecimal calculate(String a, String b) {
        return multiply(a, b);
    }

    /** a divided by b, rounded half up to scale decimals (b 1 rounds a to scale decimals). */
    public static double div(double a, double b, int scale) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    private static BigDecimal toDecimal(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}
