/*
 * Static helpers that classify securities by testing their code and market-identifier strings,
 * mostly by substring matching. They derive an exchange suffix from a code's first digit and
 * append it to form a dotted code. They also turn trade-status values into a suspended flag or
 * label. Each predicate guards against an empty or null input before it reads characters.
 */
package com.teltarex.security.widget.chart;

import android.text.TextUtils;

import com.telberix.table.stock.SearchStock;
import com.torvalio.lib.util.StringUtils;

public class StockCodes {

    /**
     * Exact match, unlike the substring tests below.
     */
    public static boolean isGC(String code) {
        if (TextUtils.isEmpty(code)) return false;
        return code.equals("D");
    }

    public static boolean isBond(String code) {
        if (TextUtils.isEmpty(code)) return false;
        return code.contains("CB.D");
    }

    public static boolean isAShares(String code) {
        if (TextUtils.isEmpty(code)) return false;
        return code.contains("ESA");
    }

    /**
     * An empty or null code counts as shares; otherwise the code must contain the A-share or
     * B-share marker.
     */
    public static boolean isShares(String code) {
        if (TextUtils.isEmpty(code)) return true;
        if (isAShares(code)) return true;
        if (isBShares(code)) return true;
        return false;
    }

    public static boolean isBShares(String code) {
        if (TextUtils.isEmpty(code)) return false;
        return code.contains("ESB");
    }

    public static boolean isIndex(String code) {
        if (TextUtils.isEmpty(code)) return false;
        return code.contains("MRI");
    }

    /**
     * True if the code has the XBHS marker or the market identifier contains GN, HY or DY
     * anywhere; either argument may be empty.
     */
    public static boolean isPlate(String code, String finance_mic) {
        if (!TextUtils.isEmpty(code) && code.contains("XBHS")) return true;
        if (!TextUtils.isEmpty(finance_mic) && finance_mic.contains("GN")) return true;
        if (!TextUtils.isEmpty(finance_mic) && finance_mic.contains("HY")) return true;
        if (!TextUtils.isEmpty(finance_mic) && finance_mic.contains("DY")) return true;
        return false;
    }

    /**
     * Any one of the five fund markers anywhere in the code is enough.
     */
    public static boolean isRatingFund(String code) {
        if (TextUtils.isEmpty(code)) return false;
        return code.contains("EM.SF") || code.contains("EM.ETF") || code.contains("EM.LOF") || code.contains("EM.CEF") || code.contains("EM.REIT");
    }

    public static boolean isMainIndex(SearchStock stock) {
        if (stock == null) return false;
        // "000001" counts only with an empty or SS market; the other three codes match on any
        // market.
        if (StringUtils.equals(stock.getStock_code(), "000001"))
            if (TextUtils.isEmpty(stock.getFinance_mic())) return true;
            else if (StringUtils.equals(stock.getFinance_mic(), "SS")) return true;
            else return false;
        else
            return StringUtils.equals(stock.getStock_code(), "399001") ||
                    StringUtils.equals(stock.getStock_code(), "399006") ||
                    StringUtils.equals(stock.getStock_code(), "399005");
    }

    /**
     * Whether the stock's volume counts single shares (Hong Kong, US) rather than lots of 100
     * (Shanghai SS, Shenzhen SZ).
     */
    public static boolean isVolumeInShares(SearchStock stock) {
        // Only SS and SZ report lots; any other market, for example HK, gives true.
        if (stock == null) return false;
        String mic = stock.getFinance_mic();
        return !StringUtils.equals(mic, "SS") && !StringUtils.equals(mic, "SZ");
    }

    public static boolean isBigIndex(String code, String mic) {
        // Unlike isMainIndex, an empty market gives false, even for "000001".
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(mic)) return false;
        if (TextUtils.equals(code, "000001"))
            if (TextUtils.equals(mic, "SS")) return true;
            else return false;
        else
            return TextUtils.equals(code, "399001") || TextUtils.equals(code, "399006") ||
                    TextUtils.equals(code, "399005");
    }

    /**
     * B股代码以2或9开头
     */
    public static boolean isBCode(String code) {
        if (TextUtils.isEmpty(code)) return false;
        // Checks the first character only, so "200002" and "9" both pass.
        char[] chars = code.toCharArray();
        return (chars[0] == '2') || (chars[0] == '9');
    }

    public static String getTruthCode(String code, String name) {
        String truthCode;
        // A code that already has a dot is returned unchanged; for example, "600000" becomes
        // "600000.SS" via getFinance_mic.
        if (!StringUtils.containsSubstring(code, ".")) {
            // The index name overrides the first-digit rule: "000001" named 上证指数 gets .SS,
            // although its leading 0 would give SZ.
            if (StringUtils.equals(name, "上证指数"))
                truthCode = code + ".SS";
            else if (StringUtils.equals(name, "深圳成指"))
                truthCode = code + ".SZ";
            else
                truthCode = code + "." + getFinance_mic(code);

        } else
            truthCode = code;

        return truthCode;
    }

    public static String getTruthCode(String code) {
        String truthCode;
        // Without a name there is no override, so "000001" becomes "000001.SZ".
        if (!StringUtils.containsSubstring(code, "."))
            truthCode = code + "." + getFinance_mic(code);
        else
            truthCode = code;
        return truthCode;
    }

    /**
     * Empty input and leading characters outside the listed digits, such as '4' or 'A', all
     * default to SS.
     */
    public static String getFinance_mic(String code) {
        if (TextUtils.isEmpty(code)) return "SS";
        String mic = "SS";
        char headChar = code.charAt(0);
        if (headChar == '6') {
            mic = "SS";
        } else if (headChar == '3') {
            mic = "SZ";
        } else if (headChar == '1') {
            mic = "SZ";
        } else if (headChar == '5') {
            mic = "SS";
        } else if (headChar == '0') {
            mic = "SZ";
        } else if (headChar == '2') {
            mic = "SZ";
        } else if (headChar == '9') {
            mic = "SS";
        }
        return mic;
    }

    public static String getTradeStatus(String status) {
        // All three halt codes map to the same label; any other status, including null, gives an
        // empty string.
        if (StringUtils.equals(status, "HALT") || StringUtils.equals(status, "SUSP"))
            return "停牌";
        else if (StringUtils.equals(status, "STOPT"))
            return "停牌";
        else
            return "";
    }

    public static boolean isSuspended(String status) {
        // Uses the same three codes as getTradeStatus, so this is true exactly when that method
        // returns a non-empty label.
        if (StringUtils.equals(status, "HALT") || StringUtils.equals(status, "SUSP"))
            return true;
        else if (StringUtils.equals(status, "STOPT"))
            return true;
        else
            return false;
    }

    /**
     * A main index (SSE composite, SZSE component ...) keeps every chart type: the market filters
     * of ChartLayout skip it, as the stock app's chart selector skips StockCodeUtils.isMainIndex.
     */
    public static boolean isFilterExempt(SearchStock stock) {
        // Delegates to StockCodeUtils.isMainIndex in another package, not to isMainIndex in this
        // class.
        return com.tools.util.project.StockCodeUtils.isMainIndex(stock);
    }
}
