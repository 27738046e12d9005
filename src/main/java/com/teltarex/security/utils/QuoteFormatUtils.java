/*
 * Formats market-quote numbers for display and picks their colors. Most paths end in a new
 * DecimalFormat with a fixed decimal count and half-up rounding. The price methods choose two or
 * three decimals from a stock code, from a SearchStock's type and market, or from the price's
 * size. Signed helpers put "+" before strictly positive values and leave the minus sign to the
 * formatter, and the string parsers fall back to zero on malformed text. Many short methods only
 * forward to these cores under other names or types, and each call builds its own formatter, so
 * nothing is shared between calls.
 */
package com.teltarex.security.utils;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.table.stock.SearchStock;
import com.telberix.table.stock.StockTypeUtils;
import com.teltarex.security.R;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class QuoteFormatUtils {

    /**
     * 计算三角形斜边与底边的夹角（角度）
     */
    public static int calculateAngle(float x1, float y1, float x2, float y2) {
        // Width comes from the first two arguments and height from the last two, each truncated to
        // int. The angle is asin(height / hypotenuse) in degrees, rounded. Example: width 3 and
        // height 4 give a hypotenuse of 5, and asin(0.8) is about 53.13 degrees, returned as 53.
        // When both are zero the ratio is NaN, and Math.round turns it into 0.
        int width = (int) Math.abs(x1 - y1);
        int height = (int) Math.abs(x2 - y2);
        double framework = Math.sqrt(width * width + height * height);
        double calAngle = Math.asin(height / framework);
        float angle = (float) (calAngle / Math.PI * 180);
        return Math.round(angle);
    }

    /**
     * Null or empty gives an empty string, and longer strings keep their first length characters;
     * a negative length throws from substring.
     */
    public static String truncate(String str, int length) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else if (str.length() > length) {
            return str.substring(0, length);
        }
        return str;
    }

    /**
     * 保留一位小数，四舍五入
     */
    public static String formatOneDecimal(double dataNum) {
        // DecimalFormat defaults to half-even rounding, so HALF_UP is set explicitly: 0.25 gives
        // "0.3" here instead of "0.2". The decimal separator follows the device's default locale,
        // as in every pattern-built formatter in this class.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(dataNum);
        return dataNumFormat;
    }

    /**
     * 格式化price，四舍五入取整
     */
    public static String formatInteger(double dataNum) {
        // Rounds half up to a whole number: 2.5 gives "3" and -2.5 gives "-3", because HALF_UP
        // rounds away from zero.
        DecimalFormat decimalFormat = new DecimalFormat("0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(dataNum);
        return dataNumFormat;
    }

    public static String formatTwoDecimals(double dataNum) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(dataNum);
        return dataNumFormat;
    }

    public static String formatTwoDecimalsFromString(String number) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Text goes through parseDoubleValue, so null or malformed input prints as "0.00" instead
        // of throwing.
        String dataNumFormat = decimalFormat.format(parseDoubleValue(number));
        return dataNumFormat;
    }

    /** A number given as text, with two decimals (the trading tab's active ratio). */
    public static String formatParsedValue(String number) {
        return formatTwoDecimalsFromString(number);
    }

    /**
     * The float is widened to double for format, and the exact binary value of the float decides
     * the rounding: 1.005f is stored just below 1.005 and gives "1.00".
     */
    public static String formatTwoDecimalsFloat(float dataNum) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(dataNum);
        return dataNumFormat;
    }

    /**
     * True picks two decimals and false three, e.g. 2.5 gives "2.50" or "2.500".
     */
    public static String formatPriceByFlag(boolean isStockETF, double price) {
        DecimalFormat decimalFormat = null;
        if (isStockETF) {
            decimalFormat = new DecimalFormat("0.00");
        } else {
            decimalFormat = new DecimalFormat("0.000");
        }
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(price);
        return dataNumFormat;
    }

    /**
     * Decimal count comes from the code alone. Empty gives two, and a five-character code gives
     * three. Codes starting 51, 15, 16 or 50, and codes starting 900, 204 or 501, also give three;
     * all others give two. Checks run in order and the first match decides. Example: "510050" with
     * 2.5 gives "2.500", while "600000" with 2.5 gives "2.50".
     */
    public static String formatPriceByCode(String code, double price) {
        DecimalFormat decimalFormat = null;
        if (TextUtils.isEmpty(code)){
            decimalFormat = new DecimalFormat("0.00");
        } else if (StringUtils.length(code) == 5) {
            decimalFormat = new DecimalFormat("0.000");
        } else if (code.startsWith("51") || code.startsWith("15") || code.startsWith("16") || code.startsWith("50")) {
            decimalFormat = new DecimalFormat("0.000");
        } else if(code.startsWith("900") || code.startsWith("204") || code.startsWith("501")) {
            decimalFormat = new DecimalFormat("0.000");
        } else {
            decimalFormat = new DecimalFormat("0.00");
        }
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(price);
        return dataNumFormat;
    }
    /** formatStockPrice for the Float prices of the level-2 rows. */
    public static String formatStockPrice(SearchStock stock, float price) {
        // The float is widened once here, then formatted by the same rules as the double overload.
        return formatStockPrice(stock, (double) price);
    }

    /**
     * 按股票类型与市场格式化价格，stock为空时保留两位小数
     */
    public static String formatStockPrice(SearchStock stock, double price) {
        // Order matters. A bond is judged first by its market code (SZ gives three decimals,
        // others two), before the HK market test. Then rating funds, HK stocks, B shares (codes
        // starting 200 give two, others three) and types passing isGC give three, and anything
        // else two. The B-share branch calls startsWith on the stock code, so that code must be
        // non-null there.
        DecimalFormat decimalFormat = null;
        if (stock == null) {
            decimalFormat = new DecimalFormat("0.00");
        } else {
            String code = stock.getStock_code();
            String type = stock.getHq_type_code();
            if (StockTypeUtils.isBond(type)) {
                if (StringUtils.equals(stock.getFinance_mic(), "SZ")) {
                    decimalFormat = new DecimalFormat("0.000");
                } else {
                    decimalFormat = new DecimalFormat("0.00");
                }
            } else if (StringUtils.equals(stock.getFinance_mic(), "HK")) {
                decimalFormat = new DecimalFormat("0.000");
            } else if (StockTypeUtils.isRatingFund(type)) {
                decimalFormat = new DecimalFormat("0.000");
            } else if (StockTypeUtils.isHkStock(stock.getFinance_mic())) {
                decimalFormat = new DecimalFormat("0.000");
            } else if (StockTypeUtils.isBShares(type)) {
                if (code.startsWith("200")) {
                    decimalFormat = new DecimalFormat("0.00");
                } else {
                    decimalFormat = new DecimalFormat("0.000");
                }
            } else if (StockTypeUtils.isGC(type)) {
                decimalFormat = new DecimalFormat("0.000");
            } else {
                decimalFormat = new DecimalFormat("0.00");
            }
        }
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(price);
        return dataNumFormat;
    }

    /**
     * 与formatStockPrice相同，但stock为空时保留三位小数
     */
    public static String formatStockPriceAlt(SearchStock stock, double price) {
        // The chain below repeats formatStockPrice branch for branch, so a change to one needs the
        // same change in the other to keep both in step.
        DecimalFormat decimalFormat = null;
        if (stock == null) {
            decimalFormat = new DecimalFormat("0.000");
        } else {
            String code = stock.getStock_code();
            String type = stock.getHq_type_code();
            if (StockTypeUtils.isBond(type)) {
                if (StringUtils.equals(stock.getFinance_mic(), "SZ")) {
                    decimalFormat = new DecimalFormat("0.000");
                } else {
                    decimalFormat = new DecimalFormat("0.00");
                }
            } else if (StringUtils.equals(stock.getFinance_mic(), "HK")) {
                decimalFormat = new DecimalFormat("0.000");
            } else if (StockTypeUtils.isRatingFund(type)) {
                decimalFormat = new DecimalFormat("0.000");
            } else if (StockTypeUtils.isHkStock(stock.getFinance_mic())) {
                decimalFormat = new DecimalFormat("0.000");
            } else if (StockTypeUtils.isBShares(type)) {
                if (code.startsWith("200")) {
                    decimalFormat = new DecimalFormat("0.00");
                } else {
                    decimalFormat = new DecimalFormat("0.000");
                }
            } else if (StockTypeUtils.isGC(type)) {
                decimalFormat = new DecimalFormat("0.000");
            } else {
                decimalFormat = new DecimalFormat("0.00");
            }
        }
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(price);
        return dataNumFormat;
    }

    /**
     * Any null argument falls back to two decimals. Otherwise the market decides first: US gives
     * two decimals from 5 upward and three below, and HK gives three. Failing those, a
     * five-character code or a code passing containsSubstring with "HK" gives three. The rest is
     * judged through the StockTypeUtils checks on hqTypeCode and marketId, defaulting to two.
     * Example: a US price of 4.99 gets three decimals and one of 5 gets two.
     */
    public static String formatPriceByMarket(String code, String hqTypeCode, String marketId, double price) {
        DecimalFormat decimalFormat = null;
        if(code != null && hqTypeCode != null && marketId != null){
            if(StringUtils.equals(marketId, "US")){
                if(price >= 5){
                    decimalFormat = new DecimalFormat("0.00");
                }else{
                    decimalFormat = new DecimalFormat("0.000");
                }
            }else if(StringUtils.equals(marketId, "HK")){
                if(price >= 5){
                    decimalFormat = new DecimalFormat("0.000");
                }else{
                    decimalFormat = new DecimalFormat("0.000");
                }
            }else if (StringUtils.length(code) == 5) {
                decimalFormat = new DecimalFormat("0.000");
            } else if(StringUtils.containsSubstring(code, "HK")){
                if(price >= 5){
                    decimalFormat = new DecimalFormat("0.000");
                }else{
                    decimalFormat = new DecimalFormat("0.000");
                }
            }else{
                if (StringUtils.equals(marketId, "HK")) {
                    decimalFormat = new DecimalFormat("0.000");
                } else if (StockTypeUtils.isRatingFund(hqTypeCode)) {
                    decimalFormat = new DecimalFormat("0.000");
                } else if (StockTypeUtils.isHkStock(marketId)) {
                    decimalFormat = new DecimalFormat("0.000");
                } else if (StockTypeUtils.isBShares(hqTypeCode)) {
                    if (hqTypeCode.startsWith("200")) {
                        decimalFormat = new DecimalFormat("0.00");
                    } else {
                        decimalFormat = new DecimalFormat("0.000");
                    }
                } else if (StockTypeUtils.isGC(hqTypeCode)) {
                    decimalFormat = new DecimalFormat("0.000");
                } else {
                    decimalFormat = new DecimalFormat("0.00");
                }
            }
        }else{
            decimalFormat = new DecimalFormat("0.00");
        }
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(price);
        return dataNumFormat;
    }

    public static String formatThreeDecimalsFromString(String number) {
        // Unparseable text gives "0.000" through parseDoubleValue.
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(parseDoubleValue(number));
        return dataNumFormat;
    }

    public static String formatThreeDecimals(double dataNum) {
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(dataNum);
        return dataNumFormat;
    }

    public static String formatThreeDecimalsFloat(float dataNum) {
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(dataNum);
        return dataNumFormat;
    }

    public static String formatPriceFloat(float dataNum) {
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        // Three decimals below 5 and two from 5 up, e.g. 3.14159f gives "3.142" and 7.5f gives
        // "7.50".
        if(dataNum >= 5){
            decimalFormat = new DecimalFormat("0.00");
        }
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(dataNum);
        return dataNumFormat;
    }

    public static String formatPriceDouble(double dataNum) {
        // The threshold is tested before rounding, so 4.9996 prints as "5.000" while 5.0 prints as
        // "5.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        if(dataNum >= 5){
            decimalFormat = new DecimalFormat("0.00");
        }
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(dataNum);
        return dataNumFormat;
    }

    public static String formatFourDecimals(double dataNum) {
        // Pads with zeros to four places, e.g. 2.25 gives "2.2500".
        DecimalFormat decimalFormat = new DecimalFormat("0.0000");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        String dataNumFormat = decimalFormat.format(dataNum);
        return dataNumFormat;
    }

    public static String getString(int value) {
        // For every int, both branches give the same text as String.valueOf.
        if (value == 0) {
            return "0";
        } else {
            return String.valueOf(value);
        }
    }

    public static String intToString(int value, boolean isString) {
        if (isString) {
            return QuoteFormatUtils.getString(value);
        } else {
            return String.valueOf(value);
        }
    }

    public static String floatToString(float value) {
        // Zero, including -0.0f, which compares equal to 0, becomes "0" instead of
        // String.valueOf's "0.0". Other values keep Java's float text, e.g. 1.5f gives "1.5".
        if (value == 0) {
            return "0";
        } else {
            return String.valueOf(value);
        }
    }

    /** formatStockPrice under the name the order-book and together lists call it by. */
    public static String formatPrice(SearchStock stock, double price) {
        return formatStockPrice(stock, price);
    }

    /** A price with the decimals of the stock's code (the column classes' name for formatPriceByCode). */
    public static String formatPrice(String code, double price) {
        return formatPriceByCode(code, price);
    }

    // The names the quote dialogs (CoveredWarrantDialog, StockQuoteDialog) import statically.
    /** A price sent as text, three decimals. */
    public static String formatPriceString(String price) {
        return formatThreeDecimalsFromString(price);
    }

    /** A change rate with its sign and "%". */
    public static String formatSignedPercent(float percent) {
        return formatSignedPercentFloat(percent);
    }

    /** A ratio (entitlement, volume ratio), two decimals. */
    public static String formatRatio(float ratio) {
        return formatTwoDecimalsFloat(ratio);
    }

    /** A valuation rate (PE, PB), two decimals. */
    public static String formatValuationRate(double rate) {
        return formatTwoDecimals(rate);
    }

    /** A leverage or premium sent as text, two decimals. */
    public static String formatLeverage(String value) {
        return formatTwoDecimalsFromString(value);
    }

    /** Two decimals, no unit (the caller adds "%"). */
    public static String formatRate(double rate) {
        return formatTwoDecimals(rate);
    }

    /** A US price: two decimals from 5 up, three below (formatPriceFloat). */
    public static String formatPrice(float price) {
        return formatPriceFloat(price);
    }

    /** Kotlin callers pass Float fields; same two decimals. */
    public static String formatRate(float rate) {
        return formatRate((double) rate);
    }

    /** The signed change of a price under 5, with its three decimals (getValue gives two). */
    public static String getSmallValue(Context mContext, float value) {
        return formatSignedThreeDecimals(mContext, value);
    }

    /** Two decimals, no rescaling; the caller's title or suffix names the unit. */
    public static String formatNumber(double value) {
        return formatTwoDecimals(value);
    }

    /** Kotlin callers pass Float fields; same two decimals. */
    public static String formatNumber(float value) {
        return formatNumber((double) value);
    }

    /** A money value (e.g. earnings per share in yuan) with two decimals. */
    public static String formatMoney(float value) {
        return formatTwoDecimalsFloat(value);
    }

    /** Two decimals, no rescaling; the caller's title names the unit. */
    public static String formatAmount(double value) {
        return formatTwoDecimals(value);
    }

    /** A change in percent, signed: "+1.23%", "-0.50%", "0.00%". */
    public static String formatChgpct(double chgpct) {
        return formatSignedPercentValue(chgpct);
    }

    /**
     * A null context gives 0 instead of a resolved color. Positive values take the red line color
     * and negative values the green. Zero, and NaN, which passes neither test, take the plain text
     * color.
     */
    public static int getColor(Context mContext, float value) {
        if (mContext == null) {
            return 0;
        }
        if (value > 0) {
            return ThemeUtil.getAttrColor(mContext, R.attr.lm_line_red);
        } else if (value < 0) {
            return ThemeUtil.getAttrColor(mContext, R.attr.lm_line_green);
        } else {
            return ThemeUtil.getAttrColor(mContext, R.attr.lm_text_color);
        }
    }

    /**
     * Returns the attribute id itself, not a color, so the caller resolves it against a theme;
     * same sign rule as getColor.
     */
    public static int getColorAttrRes(float value) {
        if (value > 0) {
            return R.attr.lm_text_color_red;
        } else if (value < 0) {
            return R.attr.lm_text_color_green;
        } else {
            return R.attr.lm_text_color;
        }
    }

    /**
     * Same sign-to-color rule as getColor, applied to a double.
     */
    public static int getPriceColor(Context mContext, double price) {
        if (mContext == null) {
            return 0;
        }
        if (price > 0) {
            return ThemeUtil.getAttrColor(mContext, R.attr.lm_line_red);
        } else if (price < 0) {
            return ThemeUtil.getAttrColor(mContext, R.attr.lm_line_green);
        } else {
            return ThemeUtil.getAttrColor(mContext, R.attr.lm_text_color);
        }
    }

    /**
     * decimal is a multiplier, not a count of digits: roundTo(1.234f, 100) computes round(123.4) =
     * 123 and returns 1.23. A decimal of 0 divides 0 by 0 and yields NaN.
     */
    public static float roundTo(float value, int decimal) {
        return Math.round(value * decimal) / (float) decimal;
    }

    /**
     * Only strictly positive values get "+". Negatives carry the formatter's minus sign and zero
     * gets no sign, so 1.5f gives "+1.50%" and 0 gives "0.00%".
     */
    public static String getPercent(Context mContext, float percent) {
        StringBuffer showPercent = new StringBuffer();
        if (percent > 0) {
            showPercent.append("+");
        }
        showPercent.append(formatTwoDecimalsFloat(percent) + "%");
        return showPercent.toString();
    }

    public static String formatSignedPercentDouble(Context mContext, double percent) {
        StringBuffer showPercent = new StringBuffer();
        if (percent > 0) {
            showPercent.append("+");
        }
        showPercent.append(QuoteFormatUtils.formatTwoDecimals(percent) + "%");
        return showPercent.toString();
    }

    /**
     * Same sign rule as getPercent, on a double with two decimals.
     */
    public static String formatSignedPercentValue(double percent) {
        StringBuffer showPercent = new StringBuffer();
        if (percent > 0) {
            showPercent.append("+");
        }
        showPercent.append(QuoteFormatUtils.formatTwoDecimals(percent) + "%");
        return showPercent.toString();
    }

    public static String formatSignedPercentOrDash(double percent) {
        // 0的情况
        if (percent == 0) {
            return "- -";
        }

        StringBuffer showPercent = new StringBuffer();
        if (percent > 0) {
            showPercent.append("+");
        }
        showPercent.append(QuoteFormatUtils.formatTwoDecimals(percent) + "%");
        return showPercent.toString();
    }

    public static String formatSignedPercentFloat(float percent) {
        StringBuffer showPercent = new StringBuffer();
        if (percent > 0) {
            showPercent.append("+");
        }
        showPercent.append(QuoteFormatUtils.formatTwoDecimalsFloat(percent) + "%");
        return showPercent.toString();
    }

    public static String formatSignedPercentScaled(float percent, int scale) {
        StringBuffer showPercent = new StringBuffer();
        if (percent > 0) {
            showPercent.append("+");
        }
        // The sign is taken from the unscaled percent, and the scaled product is what gets
        // formatted: 0.5f with scale 100 gives "+50.00%".
        float val = percent * scale;
        showPercent.append(formatTwoDecimalsFloat(val) + "%");
        return showPercent.toString();
    }

    /** A percent as two decimals without the "%" (the callers add it). */
    public static String formatPercent(double percent) {
        // Narrows to float before formatting, so the rounding sees the float's binary value rather
        // than the double's.
        return formatTwoDecimalsFloat((float) percent);
    }

    /**
     * No sign is added for positives; negatives keep the formatter's minus, e.g. -1.5f gives
     * "-1.50%".
     */
    public static String formatPercent(float percent) {
        StringBuffer showPercent = new StringBuffer();
        showPercent.append(formatTwoDecimalsFloat(percent) + "%");
        return showPercent.toString();
    }

    public static String parsePercent(String percent) {
        float showValue = 0F;
        try {
            // Only NumberFormatException is caught. Malformed text reads as 0 and prints "0.00%",
            // while null makes parseFloat throw NullPointerException, which reaches the caller.
            showValue = Float.parseFloat(percent);
        } catch (NumberFormatException e) {
        }
        StringBuffer showPercent = new StringBuffer();
        showPercent.append(formatTwoDecimalsFloat(showValue) + "%");
        return showPercent.toString();
    }

    public static String parsePercentInt(String percent) {
        float showValue = 0F;
        try {
            showValue = Float.parseFloat(percent);
        } catch (NumberFormatException e) {
        }
        // From 100 upward the value is cut to an int with no decimals, e.g. "123.78" gives "123%".
        // Below that it keeps two decimals, e.g. "99.5" gives "99.50%".
        if (showValue >= 100) {
            int percentInt = (int) showValue;
            return percentInt + "%";
        } else {
            StringBuffer showPercent = new StringBuffer();
            showPercent.append(formatTwoDecimalsFloat(showValue) + "%");
            return showPercent.toString();
        }
    }

    /**
     * Same 100 threshold as parsePercentInt, for a float that is already parsed.
     */
    public static String formatPercentInt(float percent) {
        if (percent >= 100) {
            int percentInt = (int) percent;
            return percentInt + "%";
        } else {
            StringBuffer showPercent = new StringBuffer();
            showPercent.append(formatTwoDecimalsFloat(percent) + "%");
            return showPercent.toString();
        }
    }

    /**
     * A signed change with two decimals and no unit, e.g. 0.5f gives "+0.50".
     */
    public static String getValue(Context mContext, float value) {
        StringBuffer showPercent = new StringBuffer();
        if (value > 0) {
            showPercent.append("+");
        }
        showPercent.append(formatTwoDecimalsFloat(value));
        return showPercent.toString();
    }

    /**
     * Three-decimal variant of getValue, e.g. 0.125f gives "+0.125".
     */
    public static String formatSignedThreeDecimals(Context mContext, float value) {
        StringBuffer showPercent = new StringBuffer();
        if (value > 0) {
            showPercent.append("+");
        }
        showPercent.append(QuoteFormatUtils.formatThreeDecimalsFloat(value));
        return showPercent.toString();
    }

    public static String formatSignedValue(float value) {
        StringBuffer showPercent = new StringBuffer();
        if (value > 0) {
            showPercent.append("+");
        }
        showPercent.append(QuoteFormatUtils.formatTwoDecimalsFloat(value));
        return showPercent.toString();
    }

    /**
     * Decimals follow formatPriceByCode for the given code; the float is widened to double on the
     * way.
     */
    public static String formatSignedPrice(Context mContext, float value, String code) {
        StringBuffer showPercent = new StringBuffer();
        if (value > 0) {
            showPercent.append("+");
        }
        showPercent.append(QuoteFormatUtils.formatPriceByCode(code, value));
        return showPercent.toString();
    }

    /**
     * value is a float, so this resolves to the float overload of formatStockPrice, which widens
     * it and forwards to the double overload.
     */
    public static String formatSignedStockPrice(Context mContext, float value, SearchStock stock) {
        StringBuffer showPercent = new StringBuffer();
        if (value > 0) {
            showPercent.append("+");
        }
        showPercent.append(QuoteFormatUtils.formatStockPrice(stock, value));
        return showPercent.toString();
    }

    /**
     * Scales first, then truncates toward zero through the int cast: 0.0256f with scale 100 is
     * about 2.56 and gives "+2". The sign comes from the unscaled value, so a small positive value
     * can print as "+0".
     */
    public static String formatSignedInt(float value, int scale) {
        StringBuffer showPercent = new StringBuffer();
        if (value > 0) {
            showPercent.append("+");
        }
        float val = value * scale;
        showPercent.append(String.valueOf((int) val));
        return showPercent.toString();
    }

    /**
     * 格式化幅度信息
     */
    public static String parseFormatted(String value) {
        // Malformed text reads as 0 and gives "0.00"; null throws from parseFloat.
        float showValue = 0F;
        try {
            showValue = Float.parseFloat(value);
        } catch (NumberFormatException e) {
        }
        StringBuffer showPercent = new StringBuffer();
        showPercent.append(formatTwoDecimalsFloat(showValue));
        return showPercent.toString();
    }

    public static float parseFloatValue(String value) {
        float showValue = 0F;
        try {
            showValue = Float.parseFloat(value);
        } catch (NumberFormatException e) {
        }
        return showValue;
    }

    /**
     * Parses as a float, then drops the fraction: "12.9" gives "12" and "-3.7" gives "-3". Large
     * integers lose precision on the way, e.g. "16777217" becomes the float 16777216.
     */
    public static String parseIntString(String value) {
        float showValue = 0F;
        try {
            showValue = Float.parseFloat(value);
        } catch (NumberFormatException e) {
        }
        StringBuffer showPercent = new StringBuffer();
        showPercent.append((int) showValue);
        return showPercent.toString();
    }

    public static String formatSignedPercentAlt(double percent) {
        StringBuffer showPercent = new StringBuffer();
        if (percent > 0) {
            showPercent.append("+");
        }
        showPercent.append(QuoteFormatUtils.formatTwoDecimals(percent) + "%");
        return showPercent.toString();
    }

    /**
     * Catches every exception, so null as well as malformed text returns 0.
     */
    public static double parseDoubleValue(String value) {
        double showValue = 0F;
        try {
            showValue = Double.parseDouble(value);
        } catch (Exception e) {
        }
        return showValue;
    }

    /**
     * 计算newPrice与costPrice相对presetPrice的偏离百分比之和
     */
    public static String calculateChangePercent(float newPrice, float costPrice, float presetPrice) {
        // Both deviations from presetPrice are taken as absolute percentages and added. Example:
        // new 11, cost 9 and preset 10 give 10% plus 10%, printed "20.00%". A price equal to the
        // preset contributes 0.
        float presetValue = 0;
        if (newPrice > presetPrice) {
            presetValue = (newPrice - presetPrice) * 100 / presetPrice;
        } else if (newPrice < presetPrice) {
            presetValue = (presetPrice - newPrice) * 100 / presetPrice;
        }

        float costValue = 0;
        if (costPrice > presetPrice) {
            costValue = (costPrice - presetPrice) * 100 / presetPrice;
        } else if (costPrice < presetPrice) {
            costValue = (presetPrice - costPrice) * 100 / presetPrice;
        }

        float sumPercent = presetValue + costValue;
        return formatTwoDecimalsFloat(sumPercent) + "%";
    }

    /**
     * Starts from 0, so an empty argument list or all-negative values return 0 rather than the
     * largest element.
     */
    public static float maxFloat(float... floats) {
        float max = 0;
        for (float f : floats) {
            if (f > max) {
                max = f;
            }
        }
        return max;
    }

    public static long maxLong(long... lo) {
        long max = 0;
        for (long f : lo) {
            if (f > max) {
                max = f;
            }
        }
        return max;
    }

    /**
     * Zero doubles as the not-yet-set marker: whenever min is 0, the next element replaces it
     * without a comparison. So (5, 0, 3) ends at 3, and an empty list returns 0.
     */
    public static long minLong(long... lo) {
        long min = 0;
        for (long f : lo) {
            if (min == 0) {
                min = f;
            } else {
                if (f < min) {
                    min = f;
                }
            }
        }
        return min;
    }

    /**
     * Same zero-as-unset rule as minLong, for floats.
     */
    public static float minFloat(float... floats) {
        float min = 0;
        for (float f : floats) {
            if (min == 0) {
                min = f;
            } else {
                if (f < min) {
                    min = f;
                }
            }
        }
        return min;
    }

    /**
     * The label and volume helpers pass their input unchanged to NumberFormatUtils; formatVolume
     * and formatVolumeAlt make the same call.
     */
    public static String formatStringLabel(String text) {
        return NumberFormatUtils.formatStringAmount(text);
    }

    public static String formatFloatLabel(float num) {
        return NumberFormatUtils.formatFloatAmount(num);
    }

    public static String formatDoubleLabel(double num) {
        return NumberFormatUtils.formatAmount(num);
    }

    public static String formatVolume(long volume) {
        return NumberFormatUtils.formatLongAmount(volume);
    }

    public static String formatVolumeAlt(long volume) {
        return NumberFormatUtils.formatLongAmount(volume);
    }

    /**
     * Returns a unless b is strictly greater, so a tie or a NaN b gives a.
     */
    public static float maxOfTwo(float a, float b) {
        return b > a ? b : a;
    }

    public static float minOfTwo(float a, float b) {
        return b < a ? b : a;
    }

    /**
     * Two pairwise comparisons: the larger of a and b first, then that result against c.
     */
    public static float maxOfThree(float a, float b, float c) {
        float mb = b > a ? b : a;
        return c > mb ? c : mb;
    }

    public static float minOfThree(float a, float b, float c) {
        float mb = b < a ? b : a;
        return c < mb ? c : mb;
    }
}
