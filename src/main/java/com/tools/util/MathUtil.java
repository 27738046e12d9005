package com.tools.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Decimal arithmetic for prices (limit prices are rounded half up to the tick of 0.01). */
public class MathUtil {

    /** The value rounded half up to the number of decimals. */
    public static double round(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** The decimal product of the two values, rounded half up to the number of decimals. */
    public static double multiply(double a, double b, int scale) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b)))
                .setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
