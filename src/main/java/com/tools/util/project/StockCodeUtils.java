package com.tools.util.project;

import android.text.TextUtils;

import com.telberix.table.stock.SearchStock;
import com.torvalio.lib.util.StringUtils;

public class StockCodeUtils {
    public static boolean isGC(String stock_code) {
        // Matches only the exact code "D", unlike the substring checks below.
        return !TextUtils.isEmpty(stock_code) && stock_code.equals("D");
    }

    public static boolean isBond(String stock_code) {
        return  !TextUtils.isEmpty(stock_code) && stock_code.contains("CB.D");
    }

    /**
     * 是否是A股
     * @param stock_code
     * @return
     */
    public static boolean isAShares(String stock_code) {

        return  !TextUtils.isEmpty(stock_code) && stock_code.contains("ESA");

    }


    public static boolean isShares(String stock_code) {

        // Unlike the other checks, an empty code counts as shares.
        if (TextUtils.isEmpty(stock_code)) {
            return true;
        }

        if (isAShares(stock_code)) {
            return true;
        }

        if (isBShares(stock_code)) {
            return true;
        }

        return false;

    }


    /**
     * 是否是B股
     *
     * @param stock_code
     * @return
     */
    public static boolean isBShares(String stock_code) {

        return  !TextUtils.isEmpty(stock_code) && stock_code.contains("ESB");

    }

    /**
     * 是否是指数
     *
     * @param stock_code
     * @return
     */
    public static boolean isIndex(String stock_code) {
        return  !TextUtils.isEmpty(stock_code) && stock_code.contains("MRI");
    }


    /**
     * 是否是板块
     *
     * @param stock_code
     * @return
     */
    public static boolean isPlate(String stock_code, String asset_type) {
        // Either the code marker or any one of the three asset-type markers is enough.
        if (!TextUtils.isEmpty(stock_code) && stock_code.contains("XBHS")) {
            return true;
        }

        if (!TextUtils.isEmpty(asset_type) && asset_type.contains("GN")) {
            return true;
        }

        if (!TextUtils.isEmpty(asset_type) && asset_type.contains("HY")) {
            return true;
        }

        return  !TextUtils.isEmpty(asset_type) && asset_type.contains("DY");

    }

    /**
     * 是否是评级基金
     *
     * @param stock_code
     * @return
     */
    public static boolean isRatingFund(String stock_code) {
        // These are substring matches, so a marker may appear anywhere in the code.
        return  !TextUtils.isEmpty(stock_code) && (stock_code.contains("EM.SF") || stock_code.contains("EM.ETF") || stock_code.contains("EM.LOF") || stock_code.contains("EM.CEF") || stock_code.contains("EM.REIT"));
    }

    /**
     * 是否是港股
     *
     * @param finance_mic
     * @return
     */
    public static boolean isHK(String finance_mic) {
        return !TextUtils.isEmpty(finance_mic) && StringUtils.equals(finance_mic, "HK");
    }

    public static boolean isHK(SearchStock item) {
        return item != null && isHK(item.getFinance_mic());
    }

    /**
     * Plates (sector/concept boards) are aggregates with no trade price of their own, so their
     * intraday chart has no average-price line; their fund flow is still shown.
     */
    public static boolean hasNoAverageLine(SearchStock item) {
        return item != null && isPlate(item.getFinance_mic(), item.getHq_type_code());
    }

    /** An index (its hq_type_code or the stock's own flag): its fund flow is asked as an index's. */
    public static boolean isIndexStock(SearchStock item) {
        return item != null && (isIndex(item.getHq_type_code()) || item.isIndex());
    }

    /** Indexes and rating funds have fund-flow lines only for the main indexes. */
    public static boolean supportsFundFlow(SearchStock item) {
        return isMainIndex(item);
    }

    /**
     * Whether the stock has the BBD (DDE) fund-flow line: A shares and the main indexes; the
     * others use the "tcl" line.
     */
    public static boolean isBbd(SearchStock item) {
        return item != null && (isAShares(item.getHq_type_code()) || isMainIndex(item));
    }

    /**
     * Indexes that still get the average ("领先") line on the intraday chart, as the market
     * indexes do: the main indexes.
     */
    public static boolean isSpecialIndex(SearchStock item) {
        return isMainIndex(item);
    }

    /** The intraday chart titles such a stock's lines "最新/领先" like the market indexes. */
    public static boolean isJH_Stock(SearchStock item) {
        return isSpecialIndex(item);
    }

    public static boolean isMainIndex(SearchStock item) {
        if( item == null ){
            return  false;
        }
        // 000001 and 000688 count only with an empty market or SS, while the 399 codes count for
        // any market.
        if (StringUtils.equals(item.getStock_code(), "000001")) {
            if (TextUtils.isEmpty(item.getFinance_mic())) {
                return true;
            } else if (StringUtils.equals(item.getFinance_mic(), "SS")) {
                return true;
            }
        } else if (StringUtils.equals(item.getStock_code(), "399001")
                || StringUtils.equals(item.getStock_code(), "399006")
                || StringUtils.equals(item.getStock_code(), "399005")) {
            return true;
        } else if (StringUtils.equals(item.getStock_code(), "000688")) {
            if(TextUtils.isEmpty(item.getFinance_mic())) {
                return true;
            } else if (StringUtils.equals(item.getFinance_mic(), "SS")) {
                return true;
            }
        }

        return  false;
    }


    /**
     * 是否是大盘指数
     *
     * @param stock_code
     * @param finance_mic
     * @return
     */
    public static boolean isBigIndex(String stock_code, String finance_mic) {
        // This is stricter than isMainIndex: both values are required, 000688 is not included, and
        // 000001 needs SS. The 399 codes match for any non-empty market.
        if (TextUtils.isEmpty(stock_code) || TextUtils.isEmpty(finance_mic)) {
            return false;
        }
        boolean result = false;
        if (TextUtils.equals(stock_code, "000001")) {
            if (TextUtils.equals(finance_mic, "SS")) {
                return true;
            }
        } else if (TextUtils.equals(stock_code, "399001")
                || TextUtils.equals(stock_code, "399006")
                || TextUtils.equals(stock_code, "399005")) {
            return true;
        }
        return result;
    }

    /**
     * 是否是创业板或科创板
     *
     * @param stock_code
     * @return
     */
    public static boolean isGemOrStarCode(String stock_code) {
        // The length must be exactly 6: "300750" passes, but "30" or "3000001" does not.
        return  !TextUtils.isEmpty(stock_code) && (stock_code.startsWith("30") || stock_code.startsWith("688") || stock_code.startsWith("689")) && stock_code.length() == 6;
    }

    /**
     * 是否是B股
     *
     * @param stockCode
     * @return
     */
    public static boolean isBCode(String stockCode) {
        if (TextUtils.isEmpty(stockCode)) {
            return false;
        }

        char[] codeChars = stockCode.toCharArray();

        // Only the first character is checked, so any code starting with 2 or 9 counts, whatever
        // its length.
        return codeChars[0] == '2' || codeChars[0] == '9';
    }

    public static String getTruthCode(String stock_code, String stock_name, String finace_mic) {

        // Codes that already contain a dot are returned unchanged.
        if (!StringUtils.containsSubstring(stock_code, ".")) {

            // A non-empty market suffix is used as given and takes precedence over the name.
            if (!TextUtils.isEmpty(finace_mic)) {

                return stock_code + "." + finace_mic;

            }
            // Index names override the first-digit rule: getTruthCode("000001", "上证指数") gives
            // "000001.SS", while getTruthCode("000001") gives "000001.SZ".
            if (StringUtils.equals(stock_name, "上证指数")) {
                return stock_code + ".SS";
            } else if (StringUtils.equals(stock_name, "深圳成指")) {
                return stock_code + ".SZ";
            } else {
                return stock_code + "." + getFinance_mic(stock_code);
            }
        }
        return stock_code;
    }

    public static String getTruthCode(String stock_code, String stock_name) {
        if (!StringUtils.containsSubstring(stock_code, ".")) {

            if (StringUtils.equals(stock_name, "上证指数")) {
                return stock_code + ".SS";
            } else if (StringUtils.equals(stock_name, "深圳成指")) {
                return stock_code + ".SZ";
            } else {
                return stock_code + "." + getFinance_mic(stock_code);
            }
        }
        return stock_code;
    }

    public static String getTruthCode(String stock_code) {
        if (!StringUtils.containsSubstring(stock_code, ".")) {

            return stock_code + "." + getFinance_mic(stock_code);
        }
        return stock_code;
    }

    public static String getFinance_mic(String stock_code) {
        // Empty codes and any first character not listed below, such as '4' or a letter, fall back
        // to SS.
        String finace_mic = "SS";

        if (TextUtils.isEmpty(stock_code)) {
            return finace_mic;
        }

        char first_code = stock_code.charAt(0);
        /**
         * 沪A: 601、603、605、688
         * 沪B：900
         * 深A：000、300(创业板)
         * 深B：200
         */
        if (first_code == '6') {
            finace_mic = "SS";
        } else if (first_code == '3') {
            finace_mic = "SZ";
        } else if (first_code == '1') {
            finace_mic = "SZ";
        } else if (first_code == '5') {
            finace_mic = "SS";
        } else if (first_code == '0') {
            finace_mic = "SZ";
        } else if (first_code == '2') {
            finace_mic = "SZ";
        } else if (first_code == '9') {
            finace_mic = "SS";
        }

        return finace_mic;

    }


    public static String getTradeStatus(String stock_status) {
        String tradeStatus = "";

        if (StringUtils.equals(stock_status, "HALT") || StringUtils.equals(stock_status, "SUSP")) {
            tradeStatus = "临时停牌";
        } else if (StringUtils.equals(stock_status, "STOPT")) {
            tradeStatus = "停牌";
        }else{
            // Any status other than the three listed gives an empty string.
            tradeStatus = "";
        }
        return tradeStatus;
    }

}
