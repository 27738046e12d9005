/*
 * Number and text formatting helpers for quote screens: fixed-decimal rounding with DecimalFormat
 * in HALF_UP mode, price formatting whose number of decimals depends on the security's code or
 * type, signed and percent strings, lenient string parsing, theme colors chosen by sign, and small
 * numeric helpers. The signed and percent helpers build on formatTwoDecimals,
 * formatTwoDecimalsFloat, formatThreeDecimalsFloat and the price formatters, and add a plus sign
 * only for values above zero. Each formatter creates a new DecimalFormat per call, using the
 * default locale's symbols.
 */
package com.tools.util;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.R;
import com.telberix.table.stock.SearchStock;
import com.telberix.table.stock.StockTypeUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Random;

public class StockFormatUtils {
    /**
     * Returns the drag angle from the horizontal in whole degrees, from 0 to 90. The ratio is
     * opposite over hypotenuse, so asin gives the angle: dx 3 and dy 4 give 4 / 5 = 0.8, asin
     * gives 0.927 rad, which is 53.13 degrees, returned as 53. Offsets are truncated to int first,
     * and zero movement gives NaN, which Math.round turns into 0.
     */
    public static int calculateAngle(float moveX1, float moveX2, float moveY1, float moveY2) {
        // 强转值
        int moveX = (int) Math.abs(moveX1 - moveX2);
        int moveY = (int) Math.abs(moveY1 - moveY2);

        double tanAlpha = moveY / Math.sqrt(moveX * moveX + moveY * moveY);
        double alpha = Math.asin(tanAlpha);
        return Math.round((float) (alpha / Math.PI * 180));
    }

    /**
     * Null or empty input gives ""; for non-empty input, maxLength must not be negative, or
     * substring throws.
     */
    public static String truncate(String source, int maxLength) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        if (source.length() > maxLength) {
            return source.substring(0, maxLength);
        }
        return source;
    }

    /**
     * 格式化字符串，保留小数点后一位
     */
    public static String formatOneDecimal(double value) {
        // HALF_UP applies to the decimal value of the double, so 2.25, which a double holds
        // exactly, gives "2.3"; the decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    /**
     * 四舍五入为整数给一般人看
     */
    public static String formatInteger(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    /**
     * 四舍五入为整数供程序用
     */
    public static int roundToInt(double value) {
        // Formats with no decimals and parses the text back, so 2.5 gives 3 and -2.5 gives -3;
        // values outside the int range make parseInt throw NumberFormatException.
        DecimalFormat decimalFormat = new DecimalFormat("0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String ret = decimalFormat.format(value);
        return Integer.parseInt(ret);
    }

    /**
     * 格式化字符串，保留小数点后两位
     */
    public static String formatTwoDecimals(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    /**
     * The float is widened to double before rounding, so the float's exact binary value is
     * rounded, not its shortest printed form.
     */
    public static String formatTwoDecimalsFloat(float value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    /**
     * 根据股票代码格式化价格
     */
    /** formatPriceByCode under the name the convertible-bond tab calls it by. */
    public static String formatPrice(String stock_code, double value) {
        return formatPriceByCode(stock_code, value);
    }

    /**
     * Three decimals for five-character codes and for codes starting with any listed prefix, two
     * decimals otherwise, including for null or empty codes: "510050" with 3.14159 gives "3.142",
     * while "600000" gives "3.14".
     */
    public static String formatPriceByCode(String stock_code, double value) {
        DecimalFormat decimalFormat;
        String code = stock_code;
        if (TextUtils.isEmpty(code)) {
            decimalFormat = new DecimalFormat("0.00");
        } else if (StringUtils.length(code) == 5) {
            decimalFormat = new DecimalFormat("0.000");
        } else if (code.startsWith("51") || code.startsWith("15") || code.startsWith("16") || code.startsWith("50") || code.startsWith("900") || code.startsWith("204") || code.startsWith("123") || code.startsWith("501")) {
            decimalFormat = new DecimalFormat("0.000");
        } else {
            decimalFormat = new DecimalFormat("0.00");
        }

        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    /** formatPriceByStock for the quotes' Float prices. */
    public static String formatPriceByStock(SearchStock stock, float value) {
        return formatPriceByStock(stock, (double) value);
    }

    /**
     * Checks run in order, and the first match decides. A bond uses three decimals only when
     * finance_mic is "SZ", so an HK bond gets two. Finance_mic "HK", rating funds and isHkStock
     * markets get three. B shares get two when the code starts with "200" and three otherwise, so
     * their code must be non-null. GC types get three. Everything else, and a null stock, gets
     * two.
     */
    public static String formatPriceByStock(SearchStock stock, double value) {
        DecimalFormat decimalFormat;
        if (stock == null) {
            decimalFormat = new DecimalFormat("0.00");
        } else {
            String stock_code = stock.getStock_code();
            String hq_type_code = stock.getHq_type_code();
            if (StockTypeUtils.isBond(hq_type_code)) {
                if (StringUtils.equals(stock.getFinance_mic(), "SZ")) {
                    decimalFormat = new DecimalFormat("0.000");
                } else {
                    decimalFormat = new DecimalFormat("0.00");
                }
            } else if (StringUtils.equals(stock.getFinance_mic(), "HK")) {
                decimalFormat = new DecimalFormat("0.000");
            } else if (StockTypeUtils.isRatingFund(hq_type_code)) {
                decimalFormat = new DecimalFormat("0.000");
            } else if (StockTypeUtils.isHkStock(stock.getFinance_mic())) {
                decimalFormat = new DecimalFormat("0.000");
            } else if (StockTypeUtils.isBShares(hq_type_code)) {
                if (stock_code.startsWith("200") ) {
                    decimalFormat = new DecimalFormat("0.00");
                } else {
                    decimalFormat = new DecimalFormat("0.000");
                }
            } else if (StockTypeUtils.isGC(hq_type_code)) {
                decimalFormat = new DecimalFormat("0.000");
            } else {
                decimalFormat = new DecimalFormat("0.00");
            }
        }

        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    /**
     * Text that Double.parseDouble rejects, null included, counts as 0 and gives "0.000".
     */
    public static String formatThreeDecimalsString(String text) {
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        double result = parseDoubleSafe(text);
        return decimalFormat.format(result);
    }

    /**
     * 格式化字符串，保留小数点后三位
     */
    public static String formatThreeDecimals(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    public static String formatThreeDecimalsFloat(float value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    /**
     * 格式化字符串，保留小数点后四位
     */
    public static String formatFourDecimals(double value) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0000");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        return decimalFormat.format(value);
    }

    public static String getString(int i) {
        return i == 0 ? "0" : String.valueOf(i);
    }

    public static String intToString(int intData, boolean hasPlus) {
        if (hasPlus) {
            return getString(intData);
        } else
            return String.valueOf(intData);
    }

    /**
     * 0 and -0.0 both compare equal to zero and give "0"; other values use Float.toString, so 2f
     * gives "2.0".
     */
    public static String floatToStringOrZero(float data) {
        return data == 0 ? "0" : String.valueOf(data);
    }

    /**
     * Positive values use the line_red attribute and negative values line_green; zero and NaN, for
     * which both comparisons are false, fall through to text_color, and a null context returns 0.
     */
    public static int getColor(Context context, float value) {
        if (context == null)
            return 0;

        if (value > 0)
            return ThemeUtil.getAttrColor(context, R.attr.line_red);
        else if (value < 0)
            return ThemeUtil.getAttrColor(context, R.attr.line_green);
        else
            return ThemeUtil.getAttrColor(context, R.attr.text_color);
    }

    /**
     * Same sign rule as getColor, applied to a double.
     */
    public static int getColorByValue(Context context, double value) {
        if (context == null)
            return 0;

        if (value > 0)
            return ThemeUtil.getAttrColor(context, R.attr.line_red);
        else if (value < 0)
            return ThemeUtil.getAttrColor(context, R.attr.line_green);
        else
            return ThemeUtil.getAttrColor(context, R.attr.text_color);
    }

    /**
     * 对浮点型数字进行四舍五入
     *
     * @param num    需要四舍五入的数字
     * @param digits 缩放倍数
     */
    public static float roundToDecimals(float num, int digits) {
        // 3.14159f with 100 becomes 314.159, rounds to 314 and returns 3.14, while 1000 would keep
        // three places; a multiplier of 0 gives 0 / 0, which is NaN.
        float digitsNum = digits;
        num = num * digitsNum;
        float afterNum = Math.round(num) / digitsNum;
        return afterNum;
    }

    /**
     * The sign is decided on the unrounded value, so 0.001 gives "+0.00%" and 0 gives "0.00%";
     * negative values get their minus sign from the formatter.
     */
    public static String getPercent(Context context, float data) {
        StringBuilder result = new StringBuilder();
        if (data > 0) {
            result.append("+");
        }
        result.append(formatTwoDecimalsFloat(data) + "%");

        return result.toString();
    }

    /** getSignedPercentDouble for a Float percent. */
    public static String getSignedPercentDouble(Context context, float data) {
        return getSignedPercentDouble(context, (double) data);
    }

    public static String getSignedPercentDouble(Context context, double data) {
        StringBuilder result = new StringBuilder();
        if (data > 0) {
            result.append("+");
        }
        result.append(formatTwoDecimals(data) + "%");

        return result.toString();
    }

    public static String getSignedPercentString(double data) {
        StringBuilder result = new StringBuilder();
        if (data > 0) {
            result.append("+");
        }
        result.append(formatTwoDecimals(data) + "%");

        return result.toString();
    }

    public static String getSignedPercentFloat(float data) {
        StringBuilder result = new StringBuilder();
        if (data > 0) {
            result.append("+");
        }
        result.append(formatTwoDecimalsFloat(data) + "%");

        return result.toString();
    }

    public static String getSignedPercentScaled(float data, int scale) {
        StringBuilder result = new StringBuilder();
        if (data > 0) {
            result.append("+");
        }
        // The product is computed in float, and the sign comes from data before scaling: 0.0123
        // with scale 100 gives "+1.23%".
        double scaleData = data * scale;
        result.append(formatTwoDecimalsFloat((float) scaleData) + "%");

        return result.toString();
    }

    public static String percentString(float data) {
        // No sign is added, so 5 gives "5.00%" and -5 gives "-5.00%".
        String formattedValue = formatTwoDecimalsFloat(data) + "%";
        StringBuilder formattedValueBD = new StringBuilder(formattedValue);
        return formattedValueBD.toString();
    }

    /**
     * Unparsable text becomes 0 and gives "0.00%"; only NumberFormatException is caught, so a null
     * argument throws NullPointerException.
     */
    public static String parsePercent(String data) {
        float fdata = 0;
        try {
            fdata = Float.parseFloat(data);
        } catch (NumberFormatException e) {
        }
        String formattedValue = formatTwoDecimalsFloat(fdata) + "%";
        StringBuilder formattedValueBD = new StringBuilder(formattedValue);
        return formattedValueBD.toString();
    }

    public static String formatPercentFourDecimals(float data) {
        String formattedValue = formatFourDecimals(data) + "%";
        StringBuilder formattedValueBD = new StringBuilder(formattedValue);
        return formattedValueBD.toString();
    }

    /**
     * Values of 100 or more are truncated to a whole percent, so "123.9" gives "123%"; below 100,
     * two decimals are kept, so "99.999" rounds up to "100.00%".
     */
    public static String parsePercentWithInt(String data) {
        float fdata = 0;
        try {
            fdata = Float.parseFloat(data);
        } catch (NumberFormatException e) {
        }
        String formattedValue;
        if (fdata >= 100) {
            formattedValue = ((int) fdata) + "%";
        } else {
            formattedValue = formatTwoDecimalsFloat(fdata) + "%";
        }

        return formattedValue;
    }

    /**
     * Same rule as parsePercentWithInt, for a value that is already a float.
     */
    public static String formatPercentOrInt(float data) {
        String formattedValue;
        if (data >= 100) {
            formattedValue = ((int) data) + "%";
        } else {
            formattedValue = formatTwoDecimalsFloat(data) + "%";
        }

        return formattedValue;
    }

    public static String formatText(String data) {
        return NumberFormatUtils.formatStringAmount(data);
    }

    public static String formatFloatValue(float data) {
        return NumberFormatUtils.formatFloatAmount(data);
    }

    public static String formatLongValue(long data) {
        return NumberFormatUtils.formatLongAmount(data);
    }

    /**
     * Signed two-decimal text without a percent sign.
     */
    public static String getValue(Context context, float data) {
        StringBuilder result = new StringBuilder();
        if (data > 0) {
            result.append("+");
        }
        result.append(formatTwoDecimalsFloat(data));

        return result.toString();
    }

    public static String getSignedThreeDecimals(Context context, float data) {
        StringBuilder result = new StringBuilder();
        if (data > 0) {
            result.append("+");
        }
        result.append(formatThreeDecimalsFloat(data));

        return result.toString();
    }

    public static String getSignedFloatString(float data) {
        StringBuilder result = new StringBuilder();
        if (data > 0) {
            result.append("+");
        }
        result.append(formatTwoDecimalsFloat(data));

        return result.toString();
    }

    /**
     * A sign plus the price formatted by the code-based decimal rule: -0.5 with code "510050"
     * gives "-0.500".
     */
    public static String getSignedPriceByCode(Context context, float data, String code) {
        StringBuilder result = new StringBuilder();
        if (data > 0) {
            result.append("+");
        }

        result.append(formatPriceByCode(code, data));

        return result.toString();
    }

    public static String getSignedPriceByStock(Context context, float data, SearchStock stock) {
        StringBuilder result = new StringBuilder();
        if (data > 0) {
            result.append("+");
        }

        result.append(formatPriceByStock(stock, data));

        return result.toString();
    }

    /**
     * The scaled value is truncated toward zero while the sign comes from the raw value, so 0.004
     * with scale 100 gives "+0" and -0.019 gives "-1".
     */
    public static String getSignedIntScaled(float data, int scale) {
        int scaled = (int) (data * scale);
        StringBuilder result = new StringBuilder();
        if (data > 0) {
            result.append("+");
        }

        result.append(String.valueOf(scaled));

        return result.toString();
    }

    /**
     * Unparsable text formats as "0.00"; null throws NullPointerException because only
     * NumberFormatException is caught.
     */
    public static String parseTwoDecimals(String data) {
        float fdata = 0;
        try {
            fdata = Float.parseFloat(data);
        } catch (NumberFormatException e) {
        }
        return formatTwoDecimalsFloat(fdata);
    }

    public static float parseFloatSafe(String data) {
        float fdata = 0;
        try {
            fdata = Float.parseFloat(data);
        } catch (NumberFormatException e) {
        }
        return fdata;
    }

    /**
     * Parses as a float and truncates toward zero: "12.9" gives "12", "-3.7" gives "-3", and
     * unparsable text gives "0". Integers above 2^24 can lose precision in the float step, and
     * values beyond the int range saturate at the int limits.
     */
    public static String parseIntSafe(String data) {
        float fdata = 0;
        try {
            fdata = Float.parseFloat(data);
        } catch (NumberFormatException e) {
        }
        return String.valueOf((int) fdata);
    }

    public static String getSignedPercentTwo(double data) {
        StringBuilder result = new StringBuilder();
        if (data > 0) {
            result.append("+");
        }
        result.append(formatTwoDecimals(data)).append("%");

        return result.toString();
    }

    /**
     * Catches every exception, so null as well as malformed text gives 0.
     */
    public static double parseDoubleSafe(String data) {
        double ret = 0;
        try {
            ret = Double.parseDouble(data);
        } catch (Exception e) {
        }
        return ret;
    }

    /// <summary>
    /// 计算偏离度
    /// </summary>
    /// <param name="high">最高价</param>
    /// <param name="low">最低价</param>
    /// <param name="percentLimit">涨跌停价</param>
    public static String calculateDeviationPercent(float high, float low, float percentLimit) {
        float highPercent = 0.00f;
        if (high > percentLimit) {
            float temp = high - percentLimit;
            float value = (temp * 100);
            highPercent = value / percentLimit;
        } else if (high < percentLimit) {
            float temp = percentLimit - high;
            float value = (temp * 100);
            highPercent = value / percentLimit;
        }

        float lowPercent = 0.00f;

        if (low > percentLimit) {
            float temp = low - percentLimit;
            float value = (temp * 100);
            lowPercent = value / percentLimit;
        } else if (low < percentLimit) {
            float temp = percentLimit - low;
            float value = (temp * 100);
            lowPercent = value / percentLimit;
        }

        float deviation = highPercent + lowPercent;
        return formatTwoDecimalsFloat(deviation) + "%";
    }

    /**
     * The running maximum starts at 0, so the result is never below 0 and empty input returns 0:
     * (-3, -1) gives 0, and (2, 7, 5) gives 7.
     */
    public static float maxFloat(float... values) {
        float max = 0;
        for (float a : values) {
            if (a > max)
                max = a;
        }
        return max;
    }

    public static long maxLong(long... values) {
        long max = 0;
        for (long a : values) {
            if (a > max)
                max = a;
        }
        return max;
    }

    /**
     * A running minimum of 0 counts as unset and is replaced by the next element; empty input
     * returns 0, and (5, 3, 7) gives 3.
     */
    public static long minLong(long... values) {
        long min = 0;
        for (long a : values) {
            if (min == 0) {
                min = a;
            } else if (a < min) {
                min = a;
            }
        }
        return min;
    }

    /**
     * Same unset-at-zero rule as minLong, for floats.
     */
    public static float minFloat(float... values) {
        float min = 0;
        for (float a : values) {
            if (min == 0) {
                min = a;
            } else if (a < min) {
                min = a;
            }
        }
        return min;
    }

    /**
     * On a tie, or when either value is NaN, a is returned; minOfFloats below follows the same
     * rule.
     */
    public static float maxOfFloats(float a, float b) {
        return b > a ? b : a;
    }

    public static float minOfFloats(float a, float b) {
        return b < a ? b : a;
    }

    /**
     * Returns a theme attribute id rather than a resolved color value.
     */
    public static int getTextColorAttr(float value) {
        if (value > 0)
            return R.attr.text_color_red;
        else if (value < 0)
            return R.attr.text_color_green;
        else
            return R.attr.text_color;
    }

    /**
     * Returns the largest of the three values: (3, 5, 4) gives 5.
     */
    public static float clampMax(float value, float limit1, float limit2) {
        if (limit1 > value)
            value = limit1;
        if (limit2 > value)
            value = limit2;
        return value;
    }

    /**
     * Returns the smallest of the three values: (3, 5, 4) gives 3.
     */
    public static float clampMin(float value, float limit1, float limit2) {
        if (limit1 < value)
            value = limit1;
        if (limit2 < value)
            value = limit2;
        return value;
    }

    public static String randomAlphanumeric(int count) {
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String str = "zxcvbnmlkjhgfdsaqwertyuiopQWERTYUIOPASDFGHJKLZXCVBNM1234567890";
        for (int i = 0; i < count; i++) {
            // The alphabet holds 26 lower-case letters, 26 upper-case letters and 10 digits, so
            // nextInt(62) can pick any of them; a count of 0 or less gives an empty string.
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }
}
