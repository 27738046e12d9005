/*
 * Classifies quote symbols and stock codes with plain string tests, and builds full codes that
 * carry an exchange suffix. The is* checks look for fixed substrings or exact values in symbol and
 * exchange strings, while isBigIndex tests a small set of index codes. getTruthCode adds a suffix
 * only when the code has no dot. It prefers an explicit finance_mic, then the two index names,
 * then getFinance_mic, which picks SS or SZ from the first character.
 */
package com.tencent.qcloud.tuikit.common.utils;

import android.text.TextUtils;

import com.torvalio.lib.util.StringUtils;
import com.tencent.qcloud.tuikit.common.widget.SearchStock;

public class HqUtils {

    /**
     * Exact match only, so "d" or "CB.D.X" return false; isBond depends on this test.
     */
    public static boolean isGC(String symbol) {
        if (!TextUtils.isEmpty(symbol) && (symbol.equals("D") || symbol.equals("CB.D"))) {
            return true;
        }
        return false;
    }

    //A股
    public static boolean isAShares(String symbol) {
        if (!TextUtils.isEmpty(symbol) && symbol.contains("ESA")) {
            return true;
        }
        return false;
    }


    public static boolean isShares(String symbol) {
        // An empty symbol counts as shares here, while the other checks return false for empty
        // input.
        if (TextUtils.isEmpty(symbol)) {
            return true;
        }
        if (isAShares(symbol)) {
            return true;
        }
        if (isBShares(symbol)) {
            return true;
        }
        return false;
    }

    //B股
    public static boolean isBShares(String symbol) {
        if (!TextUtils.isEmpty(symbol) && symbol.contains("ESB")) {
            return true;
        }
        return false;
    }


    //指数
    public static boolean isIndex(String symbol) {
        if (!TextUtils.isEmpty(symbol) && symbol.contains("MRI")) {
            return true;
        }
        return false;
    }


    //板块
    public static boolean isPlate(String symbol, String exchange) {
        // Either argument alone is enough: a matching symbol wins even with an empty exchange, and
        // an exchange containing GN or HY wins with any symbol.
        if (!TextUtils.isEmpty(symbol) && symbol.contains("XBHS")) {
            return true;
        }
        if (!TextUtils.isEmpty(exchange) && exchange.contains("GN")) {
            return true;
        }
        if (!TextUtils.isEmpty(exchange) && exchange.contains("HY")) {
            return true;
        }
        return false;
    }


    //基金
    public static boolean isRatingFund(String symbol) {
        if (!TextUtils.isEmpty(symbol) && (symbol.contains("EM.SF") || symbol.contains("EM.ETF") || symbol.contains("EM.LOF"))) {
            return true;
        }
        return false;
    }

    public static boolean isBigIndex(SearchStock searchStock) {
        if (searchStock != null) {
            // For 000001 and 000688, a missing finance_mic still counts as an index, but any value
            // other than SS rejects the code; the three 399 codes match whatever the exchange.
            if (StringUtils.equals(searchStock.getStock_code(), "000001") || StringUtils.equals(searchStock.getStock_code(), "000688")) {
                if (TextUtils.isEmpty(searchStock.getFinance_mic())) {
                    return true;
                } else {
                    if (StringUtils.equals(searchStock.getFinance_mic(), "SS")) {
                        return true;
                    } else {
                        return false;
                    }
                }
            } else if (StringUtils.equals(searchStock.getStock_code(), "399001") || StringUtils.equals(searchStock.getStock_code(), "399006") || StringUtils.equals(searchStock.getStock_code(), "399005")) {
                return true;
            }
        }
        return false;
    }

    /***简单判断大盘指数***/
    public static boolean isBigIndex(String code, String finance_mic) {
        // Stricter than the SearchStock overload: both values must be non-empty, so 000001 with no
        // exchange returns false here.
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(finance_mic)) {
            if (TextUtils.equals(code, "000001") || TextUtils.equals(code, "000688")) {
                if (TextUtils.equals(finance_mic, "SS")) {
                    return true;
                } else {
                    return false;
                }
            } else if (TextUtils.equals(code, "399001") || TextUtils.equals(code, "399006") || TextUtils.equals(code, "399005")) {
                return true;
            }
        }
        return false;
    }


    /**
     * 是否是B股
     */
    public static boolean isBCode(String stockCode) {
        if (TextUtils.isEmpty(stockCode)) {
            return false;
        } else {
            char[] stockChars = stockCode.toCharArray();
            // Index 0 exists because empty strings returned above; only the first character is
            // tested, so "200012" and "900901" are both true.
            if (stockChars[0] == '2' || stockChars[0] == '9') {
                return true;
            } else {
                return false;
            }
        }
    }

    public static String getTruthCode(String stockCode, String stockName, String finance_mic) {
        // A code that already contains a dot is returned as it is, so passing this method's own
        // output back in gives the same value.
        if (!StringUtils.containsSubstring(stockCode, ".")) {
            if (!TextUtils.isEmpty(finance_mic)) {
                return stockCode + "." + finance_mic;
            }
            // The name checks run before getFinance_mic because the prefix rule maps 000001 to SZ;
            // with the name 上证指数 the result is 000001.SS.
            if (StringUtils.equals(stockName, "上证指数")) {
                return stockCode + ".SS";
            } else if (StringUtils.equals(stockName, "深圳成指")) {
                return stockCode + ".SZ";
            } else {
                String finance_mic1 = getFinance_mic(stockCode);
                return stockCode + "." + finance_mic1;
            }
        } else {
            return stockCode;
        }
    }
    /**
     * Same as the three-argument form, without the explicit exchange step.
     */
    public static String getTruthCode(String stockCode, String stockName) {
        if (!StringUtils.containsSubstring(stockCode, ".")) {
            if (StringUtils.equals(stockName, "上证指数")) {
                return stockCode + ".SS";
            } else if (StringUtils.equals(stockName, "深圳成指")) {
                return stockCode + ".SZ";
            } else {
                String finance_mic1 = getFinance_mic(stockCode);
                return stockCode + "." + finance_mic1;
            }
        } else {
            return stockCode;
        }
    }

    /**
     * Uses only the first-character rule: 600519 becomes 600519.SS, and 000001 becomes 000001.SZ.
     */
    public static String getTruthCode(String stockCode) {
        if (!StringUtils.containsSubstring(stockCode, ".")) {
            String finance_mic1 = getFinance_mic(stockCode);
            return stockCode + "." + finance_mic1;
        } else {
            return stockCode;
        }
    }

    public static String getFinance_mic(String symbol) {
        // SS is the default, so empty input and leading characters outside 0, 1, 2, 3, 5, 6 and 9
        // (4, 8 or a letter, for example) all yield SS.
        String finance_mic = "SS";

        if (TextUtils.isEmpty(symbol)) {
            finance_mic = "SS";
        } else {
            char caption = symbol.charAt(0);
            if (caption == '6') {
                finance_mic = "SS";
            } else if (caption == '3') {
                finance_mic = "SZ";
            } else if (caption == '1') {
                finance_mic = "SZ";
            } else if (caption == '5') {
                finance_mic = "SS";
            } else if (caption == '0') {
                finance_mic = "SZ";
            } else if (caption == '2') {
                finance_mic = "SZ";
            } else if (caption == '9') {
                finance_mic = "SS";
            }
        }

        return finance_mic;

    }

    /**
     * 交易状态 SUSP停牌 mobile → 临时停牌  HALT停牌  mobile → 临时停牌    "STOPT"停牌  mobile → 停牌
     */
    public static String getTradeStatus(String status) {
        // Any other status, including null, gives an empty string, so the result is never null.
        if(StringUtils.equals(status,"HALT")||StringUtils.equals(status,"SUSP")){
            return "临时停牌";
        }
        if(StringUtils.equals(status,"STOPT") ){
            return "停牌";
        }
        return "";
    }

    //可转债
    public static boolean isBond(String fin_mic) {
        // Delegates to the exact-match test in isGC.
        return isGC(fin_mic);
    }

}
