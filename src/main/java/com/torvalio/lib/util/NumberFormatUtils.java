/*
 * Formats numbers as display strings for prices, percentages and large amounts, and adds lenient
 * parsing and small min/max helpers. Most formatters build a new DecimalFormat with a fixed
 * pattern and HALF_UP rounding, so the output has exactly that many decimals with trailing zeros
 * kept: 2.5 with "0.00" gives "2.50". Higher-level methods such as formatLongAmount, the percent
 * forms and the price forms choose a pattern and add a unit, sign or "%". Most string overloads
 * parse through parseDoubleSafe or Float.parseFloat with a catch, so non-numeric text formats as
 * zero. DecimalFormat uses the default locale's symbols, so the decimal separator can vary by
 * device.
 */
package com.torvalio.lib.util;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberFormatUtils {
    /**
     * true gives two decimals, otherwise three: 1.2346 becomes "1.23" or "1.235".
     */
    public static String formatDecimal(boolean is2Decimal, double num) {
        DecimalFormat df = null;
        if (is2Decimal) {
            df = new DecimalFormat("0.00");
        } else {
            df = new DecimalFormat("0.000");
        }
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(num);
    }

    public static String roundToString(double num, int scale) {
        // The rounded value goes back through String.valueOf, so trailing zeros drop:
        // roundToString(2.0, 2) gives "2.0", not "2.00".
        double resultDouble = roundDouble(num, scale);
        String result = String.valueOf(resultDouble);
        return result;
    }

    public static String formatOneDecimal(double num) {
        DecimalFormat df = new DecimalFormat("0.0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(num);
    }

    public static String formatInteger(double num) {
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(num);
    }

    public static String formatTwoDecimals(double num) {
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(num);
    }

    public static String formatFloatTwoDecimals(float num) {
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(num);
    }

    public static int formatToInt(double num){
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        String result = df.format(num);
        // Values outside int range make Integer.parseInt throw NumberFormatException.
        return Integer.parseInt(result);
    }

    /** A HK price: three decimals at any price (as QuoteFormatUtils.formatPriceByMarket for HK). */
    public static String formatPrice(double num) {
        return formatThreeDecimals(num);
    }

    public static String formatPrice(String numString) {
        // Text that is not a number formats as "0.000".
        return formatThreeDecimals(parseDoubleSafe(numString));
    }

    /** A US price: two decimals from 5 up, three below (as QuoteFormatUtils.formatPriceByMarket for US). */
    public static String formatUsPrice(float num) {
        return num >= 5 ? formatTwoDecimals(num) : formatThreeDecimals(num);
    }

    public static String formatThreeDecimals(double num) {
        DecimalFormat df = new DecimalFormat("0.000");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(num);
    }

    public static String formatStringOneDecimal(String numString) {
        DecimalFormat df = new DecimalFormat("0.0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(parseDoubleSafe(numString));
    }

    public static String formatStringInteger(String numString) {
        DecimalFormat df = new DecimalFormat("0");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(parseDoubleSafe(numString));
    }

    public static String formatStringTwoDecimals(String numString) {
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(parseDoubleSafe(numString));
    }

    public static String formatStringThreeDecimals(String numString) {
        DecimalFormat df = new DecimalFormat("0.000");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(parseDoubleSafe(numString));
    }

    /**
     * The pattern is chosen before rounding, so 4.9999 stays below 5 and prints "5.000".
     */
    public static String formatFloatAdaptive(float num){
        DecimalFormat df = new DecimalFormat("0.000");
        if (num>=5){
            df = new DecimalFormat("0.00");
        }
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(num);
    }

    public static String formatDoubleAdaptive(double num){
        DecimalFormat df = new DecimalFormat("0.000");
        if (num>=5){
            df = new DecimalFormat("0.00");
        }
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(num);
    }


    /**
     * Null or empty text returns "0" without parsing; other text goes to formatAmount.
     */
    public static String formatStringAmount(String numString) {
        if (TextUtils.isEmpty(numString)) {
            return String.valueOf(0);
        }

        double num = 0;
        try {
            num = Double.parseDouble(numString);
        } catch (NumberFormatException e) {
            return String.valueOf(0);
        }
        return formatAmount(num);
    }

    public static String formatFloatAmount(float num) {
        // The long cast drops the fraction before scaling, so 123456.9 is treated as 123456.
        return formatLongAmount((long) num);
    }

    public static String formatAmount(double num) {
        return formatLongAmount((long) num);

    }

    public static String formatLongAmount(long num) {
        String result = "";
        int scale = 0;
        // The sign is emitted separately, and the magnitude picks both a unit and a precision.
        if(num<0){
            result+="-";
        }
        num = Math.abs(num);
        float afterNum = 1.0f;
        String unit= "";
        // Below 100,000 the amount is a plain integer. Up to 10^8 it is shown in 万 (10^4) with 2,
        // 1, then 0 decimals per factor of ten. From 10^8 it is shown in 亿 (10^8), with 2 decimals
        // below 10^10, 1 below 10^11, and 0 from then on.
        if (num >= 100000 && num < 1000000) {
            unit = "万";
            scale = 2;
            afterNum = 10000;
        } else if (num >= 1000000 && num < 10000000) {
            unit = "万";
            scale = 1;
            afterNum = 10000;
        } else if (num <100000) {
            unit = "";
            scale = 0;
            afterNum = 1;
        } else if (num >= 10000000 && num < 100000000) {
            unit = "万";
            scale = 0;
            afterNum = 10000;
        } else if (num >= 100000000 && num < 10000000000L) {
            unit = "亿";
            scale = 2;
            afterNum = 100000000;
        } else if (num >= 10000000000L && num < 100000000000L) {
            unit = "亿";
            scale = 1;
            afterNum = 100000000;
        } else if (num >= 100000000000L && num < 1000000000000L) {
            unit = "亿";
            scale = 0;
            afterNum = 100000000;
        } else {
            unit = "亿";
            scale = 0;
            afterNum = 100000000;
        }
        // Division is in float: 1,234,567 becomes 123.4567, printed "123.5万"; -250,000 gives
        // "-25.00万".
        if (scale == 0) {
            result += formatInteger(num / afterNum) + unit;
        } else if (scale == 1) {
            result += formatOneDecimal(num / afterNum) + unit;
        } else if (scale == 2) {
            result += formatFloatTwoDecimals(num / afterNum) + unit;
        }
        return result;
    }

    /**
     * No sign is added; only negatives carry one, from the formatter.
     */
    public static String formatPercent(double num) {
        StringBuffer result = new StringBuffer();
        result.append(formatTwoDecimals(num) + "%");
        return result.toString();
    }

    public static String formatPercentThreeDecimals(double num) {
        StringBuffer result = new StringBuffer();
        result.append(formatThreeDecimals(num) + "%");
        return result.toString();
    }

    public static String formatSignedPercentWithContext(Context context, double num) {
        StringBuffer result = new StringBuffer();
        // "+" is added only for positive values, so 1.5 gives "+1.50%" and zero gives "0.00%".
        if (num > 0) {
            result.append("+");
        }
        result.append(formatTwoDecimals(num) + "%");
        return result.toString();
    }

    public static String formatSignedPercent(double num) {
        StringBuffer result = new StringBuffer();
        if (num > 0) {
            result.append("+");
        }
        result.append(formatTwoDecimals(num) + "%");
        return result.toString();
    }

    /**
     * Null, empty and non-numeric text all return 0, so a failed parse cannot be told from a real
     * zero.
     */
    public static double parseDoubleSafe(String numString) {
        double result = 0;
        try {
            result = Double.parseDouble(numString);
        } catch (Exception e) {
        }
        return result;
    }

    public static String formatForPrefix(String prefix, float num) {
        return formatWithPrefixPattern(prefix, num);
    }

    public static String formatWithPrefixPattern(String prefix, double num) {
        DecimalFormat pattern = null;
        // Null or empty gives two decimals, as does any prefix not listed below: ("51", 2.5) gives
        // "2.500", while ("60", 2.5) gives "2.50".
        if (TextUtils.isEmpty(prefix)){
            pattern = new DecimalFormat("0.00");
            return pattern.format(num);
        }else if (prefix.startsWith("51") || prefix.startsWith("15") || prefix.startsWith("16")) {
            pattern = new DecimalFormat("0.000");
        } else if (prefix.startsWith("50")) {
            pattern = new DecimalFormat("0.000");
        } else if (prefix.startsWith("200")) {
            pattern = new DecimalFormat("0.000");
        } else if (prefix.startsWith("900")) {
            pattern = new DecimalFormat("0.000");
        } else if (prefix.startsWith("204")) {
            pattern = new DecimalFormat("0.000");
        } else {
            pattern = new DecimalFormat("0.00");
        }
        return pattern.format(num);
    }

    public static float maxFloat(float... mulParams) {
        // Starting at 0 means all-negative or empty input returns 0.
        float result = 0;
        for (float value : mulParams) {
            if (value > result) {
                result = value;
            }
        }
        return result;
    }

    public static long maxLong(long... mulParams) {
        long result = 0;
        for (long value : mulParams) {
            if (value > result) {
                result = value;
            }
        }
        return result;
    }

    public static long minLong(long... mulParams) {
        long result = 0;
        for (long value : mulParams) {
            // Zero means "no value yet", so a running result of 0 is replaced by the next value.
            // (0, 5, 3) gives 3, but (5, 0, 7) drops to 0 at the second value and then returns 7.
            if (result == 0 || value < result) {
                result = value;
            }
        }
        return result;
    }

    public static float minNonZeroFloat(float... mulParams) {
        float result = 0;
        for (float value : mulParams) {
            // Same zero-as-unset rule as minLong, applied to floats.
            if (result == 0 || value < result) {
                result = value;
            }
        }
        return result;
    }

    public static String getValue(Context context, float num) {
        StringBuffer result = new StringBuffer();
        // Same sign rule as formatSignedPercent, without the "%" suffix.
        if (num > 0) {
            result.append("+");
        }
        result.append(formatFloatTwoDecimals(num));
        return result.toString();
    }

    public static String formatSignedDouble(Context context, Double num) {
        StringBuffer result = new StringBuffer();
        // num is unboxed for the comparison, so it must be non-null.
        if (num > 0) {
            result.append("+");
        }
        result.append(formatTwoDecimals(num));
        return result.toString();
    }

    public static String formatFloatPercent(float num) {
        StringBuffer result = new StringBuffer();
        result.append(formatFloatTwoDecimals(num) + "%");
        return result.toString();
    }

    public static String formatStringPercent(String numString) {
        float num = 0;
        try {
            // Only NumberFormatException is caught; non-numeric text prints "0.00%".
            num = Float.parseFloat(numString);
        } catch (NumberFormatException e) {
        }
        StringBuffer result = new StringBuffer();
        result.append(formatFloatTwoDecimals(num) + "%");
        return result.toString();
    }

    public static String formatStringPercentWithInt(String numString) {
        float num = 0;
        try {
            num = Float.parseFloat(numString);
        } catch (NumberFormatException e) {
        }
        String result;
        // At 100 or more the fraction is cut, not rounded: 123.9 gives "123%". Below 100, 99.999
        // still rounds to "100.00%".
        if (num >= 100) {
            result = (int) num + "%";
        } else {
            result = formatFloatPercent(num);
        }
        return result;
    }

    public static String formatFloatPercentWithInt(float num) {
        String result;
        if (num >= 100) {
            result = (int) num + "%";
        } else {
            result = formatFloatPercent(num);
        }
        return result;
    }

    public static double roundDouble(double num, int scale) {
        // new BigDecimal(double) takes the exact binary value, so 1.005, stored slightly below
        // that, rounds at scale 2 to 1.00. The result then passes through float, so digits beyond
        // float precision can change.
        BigDecimal b = new BigDecimal(num);
        num = Float.parseFloat(b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString());
        return num;
    }

    public static String roundStringScale(String string, int scale) {
        // Parsing the string keeps the exact decimal, so "1.005" at scale 2 gives "1.01";
        // non-numeric text throws NumberFormatException.
        BigDecimal b = new BigDecimal(string);
        String roundResult = b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
        return roundResult;
    }

    public static float maxOfTwo(float one, float two) {
        // On a tie, one is returned.
        if (two > one) {
            return two;
        } else {
            return one;
        }
    }

    public static float minOfTwo(float one, float two) {
        if (two < one) {
            return two;
        } else {
            return one;
        }
    }

    public static float maxOfThree(float one, float two, float three) {
        // one is reused as the running maximum of the first two before comparing with three.
        if (two > one) {
            one = two;
        }
        if (three > one) {
            return three;
        } else {
            return one;
        }
    }

    public static float minOfThree(float one, float two, float three) {
        if (two < one) {
            one = two;
        }
        if (three < one) {
            return three;
        } else {
            return one;
        }
    }

}
