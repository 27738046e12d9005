/*
 * Translates between Chinese column labels and the field keys of stock data, builds index
 * SearchStock objects and market tags from stock codes, and formats numbers and colored text for
 * display. Most lookups are plain string switches that return an empty string for input they do
 * not list. keyToLabel is the exception: for a few keys it reads MyApplication.checkPairList
 * through getValue to put a day count into the label, and for keys it does not list it asks
 * ParamsInjector. The methods keep nothing between calls; the shared state they read is
 * MyApplication.checkPairList and the public defaultCode field.
 */
package com.tools.util.project;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.telberix.stock.MyApplication;
import com.telberix.stock.module.column.ParamsInjector;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.SearchStock;
import com.telberix.table.stock.StockTypeUtils;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers only; every public method is static and is called without an instance.
 */
public class StockFieldUtils {

    /**
     * Not final, so any caller can reassign it, and the change is seen by every other user of the
     * class.
     */
    public static String defaultCode = "2100121000";

    /**
     * Returns the paired string for each listed case and an empty string for anything else. The
     * first two cases map a key to its label, for example "last_px" gives "最新价"; the remaining
     * cases map a Chinese label to a key, for example "涨停基因" gives "limitGene". Switching on a
     * String throws NullPointerException when str is null.
     */
    public static String fieldKeyToLabel(String str) {
        switch (str) {
            case "last_px":
                return "最新价";
            case "px_change_rate":
                return "涨幅";
            case "总市值":
                return "market_value";
            case "换手率DDX":
                return "ddx";
            case "换手率DDY":
                return "ddy";
            case "涨停基因":
                return "limitGene";
            case "今日主力净买额":
                return "inflow";
            case "三日主力净买额":
                return "inflow3Day";
            case "五日主力净买额":
                return "inflow5Day";
            case "近一年涨停封板成功率":
                return "oYOSurgedRate";
            case "近一年触碰涨停":
                return "oYHSurgedDays";
            case "近一年涨停":
                return "oYSurgedDays";
            case "近3日涨幅":
                return "changeRate3Day";
            case "近5日涨幅":
                return "changeRate5Day";
            case "累计涨幅":
                return "total_percentage";
            case "连板数":
                return "surged_limit_days";
        }
        // Reached for any unlisted input, so callers must treat "" as "no mapping".
        return "";
    }

    /**
     * Maps a quote-panel label to its field key, for example "开盘" gives "open_px". Two labels
     * share one key: both "总手" and "成交量" return "business_amount", so the reverse lookup in
     * keyToLabel can give back only "成交量". A null label throws NullPointerException from the
     * String switch.
     */
    public static String labelToFieldKey(String str) {
        switch (str) {
            case "最新价":
                return "last_px";
            case "涨幅":
                return "px_change_rate";
            case "涨跌":
                return "px_change";
            case "总市值":
                return "market_value";
            case "流通市值":
                return "circulation_value";
            case "换手率":
                return "turnover_ratio";
            case "现手":
                return "current_amount";
            case "总手":
                return "business_amount";
            case "振幅":
                return "amplitude";
            case "委比":
                return "entrust_rate";
            case "市盈率":
                return "pe_rate";
            case "市净率":
                return "dyn_pb_rate";
            case "每股净资产":
                return "bps";
            case "每股收益":
                return "eps";
            case "成交量":
                return "business_amount";
            case "量比":
                return "vol_ratio";
            case "成交额":
                return "business_balance";
            case "卖档":
                return "offer_grp";
            case "买档":
                return "bid_grp";
            case "开盘":
                return "open_px";
            case "昨收":
                return "preclose_px";
            case "最高":
                return "high_px";
            case "最低":
                return "low_px";
            case "5分钟涨速":
                return "min5_chgpct";
        }
        return "";
    }

    /**
     * Maps shareholder-count labels to their keys, for example "股东数" gives "ash_num". Unknown
     * labels give "" and null throws from the switch.
     */
    public static String labelToShareChangeKey(String label) {
        switch (label) {
            case "股东数":
                return "ash_num";
            case "股东数较上期":
                return "change";
            case "股东数连续变化期数":
                return "continuous_change_times";
            case "近一个月累计变化":
                return "change_month";
            case "近三个月累计变化":
                return "change_3month";
            case "近六个月累计变化":
                return "change_6month";
            case "近一年累计变化":
                return "change_12month";
            case "最新披露更新至":
                return "date";
            case "最新发布时间":
                return "published_data";
        }
        return "";
    }

    /**
     * Maps limit-up board labels to keys. "涨幅" and "价格" give the same keys here as in the quote
     * table ("px_change_rate", "last_px"), so rows from different tables can share those columns.
     * Unknown labels give "".
     */
    public static String labelToLimitKey(String label) {
        switch (label) {
            case "价格":
                return "last_px";
            case "涨幅":
                return "px_change_rate";
            case "封单手(万)":
                return "single_hand";
            case "累计分钟换手":
                return "addup_slience";
            case "最大持续零换手":
                return "continuous_slience";
            case "打开次数":
                return "open_count";
            case "涨停时刻":
                return "first_time";
            case "涨停强度":
                return "intensity";
        }
        return "";
    }

    /**
     * Holds the same eight entries as labelToLimitKey and returns the same result for every input,
     * but the tables are separate, so an edit to one does not change the other.
     */
    public static String labelToSurgeKey(String label) {
        switch (label) {
            case "价格":
                return "last_px";
            case "涨幅":
                return "px_change_rate";
            case "封单手(万)":
                return "single_hand";
            case "累计分钟换手":
                return "addup_slience";
            case "最大持续零换手":
                return "continuous_slience";
            case "打开次数":
                return "open_count";
            case "涨停时刻":
                return "first_time";
            case "涨停强度":
                return "intensity";
        }
        return "";
    }

    /**
     * Maps turnover-screen labels to keys, for example "前五日最高换手率" gives "turnover_ratio_5day_max".
     * Unknown labels give "" and null throws.
     */
    public static String labelToTurnoverKey(String label) {
        switch (label) {
            case "价格":
                return "last_px";
            case "涨幅":
                return "px_change_rate";
            case "换手率":
                return "turnover_ratio";
            case "涨停基因":
                return "limitGene";
            case "昨日换手率":
                return "last_turnover_ratio";
            case "前五日最低换手率":
                return "turnover_ratio_5day_min";
            case "前五日最高换手率":
                return "turnover_ratio_5day_max";
        }
        return "";
    }

    /**
     * Maps call-auction screen labels to keys. It repeats entries from fieldKeyToLabel and
     * labelToShareChangeKey and adds the auction-only labels "集竞多空" and "试盘时刻". "试盘时刻" always maps
     * to "call_auction_down", although keyToLabel gives the same label to both up and down keys.
     */
    public static String labelToAuctionKey(String label) {
        switch (label) {
            case "最新价":
                return "last_px";
            case "涨幅":
                return "px_change_rate";
            case "涨停基因":
                return "limitGene";
            case "连板数":
                return "surged_limit_days";
            case "总市值":
                return "market_value";
            case "今日主力净买额":
                return "inflow";
            case "三日主力净买额":
                return "inflow3Day";
            case "五日主力净买额":
                return "inflow5Day";
            case "换手率DDX":
                return "ddx";
            case "换手率DDY":
                return "ddy";
            case "近3日涨幅":
                return "changeRate3Day";
            case "近5日涨幅":
                return "changeRate5Day";
            case "近一年涨停":
                return "oYSurgedDays";
            case "近一年触碰涨停":
                return "oYHSurgedDays";
            case "近一年涨停封板成功率":
                return "oYOSurgedRate";
            case "累计涨幅":
                return "total_percentage";
            case "集竞多空":
                return "call_auction_direction";
            case "试盘时刻":
                return "call_auction_down";
            case "近一年累计变化":
                return "change_12month";
            case "近六个月累计变化":
                return "change_6month";
            case "近三个月累计变化":
                return "change_3month";
            case "近一个月累计变化":
                return "change_month";
        }
        return "";
    }

    /**
     * Reverse lookup from a field key to its display label, covering more keys than any of the
     * label-to-key tables. Four cases get their label through getValue. Any unlisted key goes to
     * ParamsInjector, and its title is used only when exactly one item comes back. A null key
     * throws NullPointerException from the String switch.
     */
    public static String keyToLabel(String key) {
        switch (key) {
            case "last_px":
                return "最新价";
            case "px_change_rate":
                return "涨幅";
            case "min5_chgpct":
                return "5分钟涨速";
            case "px_change":
                return "涨跌";
            case "business_amount":
                return "成交量";
            case "business_balance":
                return "成交额";
            case "current_amount":
                return "现手";
            case "turnover_ratio":
                return "换手率";
            case "amplitude":
                return "振幅";
            case "entrust_rate":
                return "委比";
            case "open_px":
                return "开盘";
            case "preclose_px":
                return "昨收";
            case "high_px":
                return "最高";
            case "low_px":
                return "最低";
            case "offer_grp":
                return "卖档";
            case "bid_grp":
                return "买档";
            case "pe_rate":
                return "市盈率";
            case "dyn_pb_rate":
                return "市净率";
            case "market_value":
                return "总市值";
            case "circulation_value":
                return "流通市值";
            case "bps":
                return "每股净资产";
            case "eps":
                return "每股收益";
            case "total_shares":
                return "总股本";
            case "inflow":
                return "今日主力净买额";
            case "inflow3Day":
                return "三日主力净买额";
            case "inflow5Day":
                return "五日主力净买额";
            case "ddx":
                return "换手率DDX";
            case "ddy":
                return "换手率DDY";
            case "limitGene":
                return "涨停基因";
            case "oYOSurgedRate":
                return "近一年涨停封板成功率";
            case "oYHSurgedDays":
                return "近一年触碰涨停";
            case "oYSurgedDays":
                return "近一年涨停";
            case "changeRate3Day":
                return "近3日涨幅";
            case "changeRate5Day":
                return "近5日涨幅";
            case "turnover_ratio_5day_min":
                return "前五日最低换手率";
            case "turnover_ratio_5day_max":
                return "前五日最高换手率";
            case "last_turnover_ratio":
                return "昨日换手率";
            case "c_last_turnover_ratio":
                return "对比昨日换手率";
            case "c_turnover_ratio_5day_min":
                return "对比前五日最低换手率";
            case "c_turnover_ratio_5day_max":
                return "对比前五日最高换手率";
            case "vol_ratio":
                return "量比";
            case "single_hand":
                // This label says "封单股(万)" while the limit tables map "封单手(万)" to the same key, so
                // a round trip label to key to label does not return the original text.
                return "封单股(万)";
            case "first_time":
                return "首次涨停时刻";
            case "last_time":
                return "最新涨停时刻";
            case "open_count":
                return "打开次数";
            case "addup_slience":
                return "累计分钟零换手";
            case "continuous_slience":
                return "持续分钟零换手";
            case "intensity":
                return "涨停强度";
            case "trackback":
                return "回撤幅度";
            case "days_count":
                return "主力连续净流入天数";
            case "jclast_time":
                return "上穿时间";
            case "jclast_price":
                return "上穿价格";
            case "date":
                return "最新披露更新至";
            case "change":
                return "股东数较上期";
            case "continuous_change_times":
                return "股东数连续变化期数";
            case "change_month":
                return "近一个月累计变化";
            case "change_3month":
                return "近三个月累计变化";
            case "change_6month":
                return "近六个月累计变化";
            case "change_12month":
                return "近一年累计变化";
            case "total_percentage":
                return "累计涨幅";
            case "surged_limit_days":
                return "连板数";
            // Both auction direction keys share the label "试盘时刻", so a label alone cannot tell
            // which key it came from.
            case "call_auction_up":
                return "试盘时刻";
            case "call_auction_down":
                return "试盘时刻";
            case "call_auction_direction":
                return "集竞多空";
            case "catch_demon":
                return "捉妖系数";
            case "disk":
                return "控盘盘感";
            case "bbd":
                return "BBD";
            case "ddqd":
                return "大单强度";
            case "tcl":
                return "通吃率";
            case "fish":
                return "游资多空桃心";
            case "fight_type":
                return "多空博弈";
            case "published_data":
                return "最新发布时间";
            // The label takes its day count from the first comma-separated part of the stored
            // value. For example, if checkPairList holds ("inception_ddx", "5,…"), the label is
            // "累计5日DDX". A missing value, an empty value or one without a comma gives the plain
            // "累计DDX".
            case "inception_ddx":
                String inception_ddx = getValue("inception_ddx");
                if (!TextUtils.isEmpty(inception_ddx) && inception_ddx.contains(",")) {
                    String[] inception_ddx_split = inception_ddx.split(",");
                    return "累计" + inception_ddx_split[0] + "日DDX";
                }
                return "累计DDX";
            // Same rule as inception_ddx: "累计" plus the first comma part plus "日DDY", falling back
            // to "累计DDY" when there is no value or no comma.
            case "inception_ddy":
                String inception_ddy = getValue("inception_ddy");
                if (!TextUtils.isEmpty(inception_ddy) && inception_ddy.contains(",")) {
                    String[] inception_ddy_split = inception_ddy.split(",");
                    return "累计" + inception_ddy_split[0] + "日DDY";
                }
                return "累计DDY";
            // Only null is checked here. A value without a comma splits into itself, so "10" gives
            // "累计10日涨幅", and an empty value gives [""] and so "累计日涨幅". Only a missing pair falls
            // back to "累计涨幅".
            case "inception_px_change_rate":
                String inception_px_change_rate = getValue("inception_px_change_rate");
                if (inception_px_change_rate != null) {
                    String[] inception_px_change_rate_split = inception_px_change_rate.split(",");
                    return "累计" + inception_px_change_rate_split[0] + "日涨幅";
                }
                return "累计涨幅";
            case "ash_num":
                return "股东数";
            case "addup_change_rate":
                return "启动点涨幅";
            // Like the case above, only null is checked, and the first comma part becomes the
            // prefix. For example, "20,…" gives "20日涨停天数"; a missing pair gives "涨停天数".
            case "limit_up_days":
                String value = getValue("limit_up_days");
                if (value != null) {
                    String str = value.split(",")[0] + "日涨停天数";
                    return str;
                }
                return "涨停天数";
            case "hy":
                return "所属行业";
            case "dy":
                return "所属地域";
            case "gn":
                return "所属概念";
            case "dyr":
                return "股息率";
            case "st_ratio":
                return "ST摘帽AI潜力值";
            case "st_expected_earnings_per_share":
                return "预计每股盈利";
            case "st_apply_notice":
                return "申请摘帽公告";
            case "resume_trading_date":
                return "复牌日期";
            case "undivided_profit":
                return "每股未分配利润";
            case "issue_date":
                return "上市时间";
            case "ht_ratio":
                return "AI高送转潜力值";
            case "ht_notice_status":
                return "高转送公告";
            case "ht_expected_plan":
                return "年报高转送预披露方案";
            case "ht_expected_earnings_per_share":
                return "预计每股盈利";
            case "capital_surplus_fundps":
                return "每股资本公积";
            case "exrights_count":
                return "历史高送转次数";
            case "suspended_date":
                return "停牌日期";
            case "rs_cycle":
                return "停牌自然天数";
            case "ss_px_change_rate":
                return "停牌期间大盘沪指涨幅";
            case "target_px_change_rate":
                return "停牌期间对应指数涨幅";
            case "min5_ddx":
                return "DDX涨速";
            case "min5_ddy":
                return "DDY涨速";
            case "min5_tcl":
                return "通吃率涨速";
            case "min5_catch_demon":
                return "捉妖系数涨速";
            case "min5_large_balance":
                return "5分钟主力净流入涨速";
            case "range_px_change_rate":
                return "区间涨幅";
            case "inflow5Min":
                return "5分钟主力净买额";
            case "inflow15Min":
                return "15分钟主力净买额";
            case "inflow30Min":
                return "30分钟主力净买额";
            case "inflow60Min":
                return "60分钟主力净买额";
            case "inflowRange":
                return "区间主力净买额";
            // Several labels below are fixed text (report year, "公告时间", "预计每股盈利"), and different
            // keys share the same label, so labels are not unique across keys.
            case "ht_2018_report":
                return "2018中报高送转";
            case "hk_notice_date":
                return "公告时间";
            case "hk_ex_date":
                return "高送转除权时间";
            case "ht_year_report":
                return "2019年报高送转";
            case "ht_year_notice_date":
                return "公告时间";
            case "ht_year_ex_date":
                return "高送转除权时间";
            case "reason":
                return "上榜原因";
            case "net_purchase":
                return "净买额(万)";
            case "buy_amount_total":
                return "买入(万)";
            case "buy_ratio_total":
                return "买入占比";
            case "sell_amount_total":
                return "卖出(万)";
            case "sell_ratio_total":
                return "卖出占比";
            case "buy_top":
                return "买一营业部";
            case "buy1":
                return "买一席位";
            case "score":
                return "化学反应";
            case "buy1_score":
                return "买一状态值";
            case "net_amount_total":
                return "净买额(万)";
            case "notification_switch":
                return "复牌通知开关";
            case "suspended_introduction":
                return "停牌公告";
            case "suspended_time":
                return "累计停牌时间";
            case "surgedays":
                return "连板数";
            case "close_px":
                return "收盘";
            case "stock_block":
                return "所属板块";
            case "max_surgeday":
                return "最高连板数";
            case "total_line":
                return "一字涨停板";
            case "total_natural":
                return "自然涨停板";
            case "once_suged_count":
                return "炸板";
            case "limit_down_count":
                return "跌停";
            case "lianban_gte2_count":
                return "连板";
            case "lianban_e1_count":
                return "首板";
            case "lianban_e2_count":
                return "2连板";
            case "lianban_e3_count":
                return "3连板";
            case "lianban_gt3_count":
                return "3连板以上";
            // Fallback for keys not in the switch: the injector is given the key and a fresh list
            // to fill. Zero items or more than one both give "", so an ambiguous key is treated
            // like an unknown one.
            default:
                ParamsInjector paramsInjector = new ParamsInjector();
                ArrayList<BaseTableItem> tableItems = new ArrayList<>();
                paramsInjector.getStockParams(key, tableItems);
                if (tableItems.size() == 1) {
                    return tableItems.get(0).getTitle();
                }
                return "";
        }
    }

    /**
     * Linear search of MyApplication.checkPairList for the first pair whose first element equals
     * valueKey, returning that pair's second element. With duplicate keys, the earliest pair wins.
     * Returns null when the list is null or empty, or when no pair matches, which the inception
     * and limit_up_days cases in keyToLabel turn into their default labels.
     */
    private static String getValue(String valueKey) {
        List<Pair<String, String>> checkPairList = MyApplication.checkPairList;
        if (checkPairList == null || checkPairList.size() == 0) {
            return null;
        }
        for (int i = 0; i < checkPairList.size(); i++) {
            if (StringUtils.equals(valueKey, checkPairList.get(i).first)) {
                return checkPairList.get(i).second;
            }
        }
        return null;
    }

    /**
     * Returns a one-character market tag for a stock. When finance_mic is set, "SS" gives "沪",
     * "SZ" gives "深" for codes starting with 0 or 2 and "创" for any other first digit, and any
     * other mic gives "沪". With an empty mic, an index returns "创" for 399006 and "- -" otherwise.
     * Other stocks are tagged by their first digit, and codes starting with "15" are set to "深".
     * Unlisted leading digits give null, and an empty stock code makes charAt throw.
     */
    public static String getMarketName(SearchStock stk) {
        String marketName = "";
        if (!TextUtils.isEmpty(stk.getFinance_mic())) {
            if (stk.getFinance_mic().equals("SS")) {
                marketName = "沪";
            } else if (stk.getFinance_mic().equals("SZ")) {
                switch (stk.getStock_code().charAt(0)) {
                    case '0':
                        marketName = "深";
                        break;
                    case '2':
                        marketName = "深";
                        break;
                    case '3':
                        marketName = "创";
                        break;
                    default:
                        marketName = "创";
                        break;
                }
            } else {
                marketName = "沪";
            }
        } else {
            // Inside this branch the mic is already known to be empty, so every index other than
            // 399006 returns "- -" at the next check.
            if (stk.isIndex()) {
                if (stk.getStock_code().equals("399006")) {
                    return "创";
                }
                if (TextUtils.isEmpty(stk.getFinance_mic())) {
                    return "- -";
                }
                if (stk.getFinance_mic().equals("SS")) {
                    return "沪";
                } else if (stk.getFinance_mic().equals("SZ")) {
                    switch (stk.getStock_code().charAt(0)) {
                        case '0':
                            marketName = "深";
                            return marketName;
                        case '2':
                            marketName = "深";
                            return marketName;
                        case '3':
                            marketName = "创";
                            return marketName;
                        default:
                            marketName = "创";
                            return marketName;
                    }
                }
            }
            // Non-index stock with no mic: the tag comes from the code alone. For example,
            // "600000" gives "沪", "300750" gives "创", and "159915" first falls to default null and
            // is then set to "深" by the "15" check.
            String stock_code = stk.getStock_code();
            switch (stock_code.charAt(0)) {
                case '0':
                    marketName = "深";
                    break;
                case '2':
                    marketName = "深";
                    break;
                case '3':
                    marketName = "创";
                    break;
                case '5':
                    marketName = "沪";
                    break;
                case '6':
                    marketName = "沪";
                    break;
                case '9':
                    marketName = "沪";
                    break;
                default:
                    marketName = null;
                    break;
            }
            // Runs after the switch so it overrides the null that a leading '1' produces. The
            // length check keeps charAt(1) in range for one-character codes.
            if (stock_code.length() >= 2 && stock_code.charAt(0) == '1' && stock_code.charAt(1) == '5') {
                marketName = "深";
            }
        }
        return marketName;
    }

    /**
     * Builds an index SearchStock from any of its known aliases. For example, "1A0001" or
     * "000001.SS" both give code "000001", name "上证指数", mic "SS". An unlisted keyCode still
     * returns a stock, with only hq_type_code set, and a null keyCode throws from the switch.
     */
    public static SearchStock createIndexStock(String keyCode) {
        SearchStock indexStock = new SearchStock();
        switch (keyCode) {
            case "399006":
            case "399006.SZ":
                indexStock.setStock_code("399006");
                indexStock.setStock_name("创业板指");
                indexStock.setFinance_mic("SZ");
                break;
            case "000001":
            case "1A0001":
            case "000001.SS":
                indexStock.setStock_code("000001");
                indexStock.setStock_name("上证指数");
                indexStock.setFinance_mic("SS");
                break;
            case "399001":
            case "399001.SZ":
            case "2A01":
                indexStock.setStock_code("399001");
                indexStock.setStock_name("深证成指");
                indexStock.setFinance_mic("SZ");
                break;
            case "000688":
                indexStock.setStock_code("000688");
                indexStock.setFinance_mic("SS");
                indexStock.setStock_name("科创50");
                break;
            case "399005":
                indexStock.setStock_code("399005");
                indexStock.setFinance_mic("SZ");
                indexStock.setStock_name("中小板指");
                break;
        }
        // Set after the switch, so every returned object, including one for an unlisted code,
        // carries the "MRI" type.
        indexStock.setHq_type_code("MRI");
        return indexStock;
    }


    /**
     * True only for a non-null stock that is neither an index nor a plate; the plate test uses the
     * mic and hq_type_code together.
     */
    public static boolean isNormalStock(SearchStock stock) {
        if (stock == null) {
            return false;
        }
        if (stock.isIndex() || StockTypeUtils.isPlate(stock.getFinance_mic(), stock.getHq_type_code())) {
            return false;
        }
        return true;
    }

    /**
     * 按颜色列表依次为各段文字着色后拼接
     */
    public static SpannableStringBuilder buildColoredText(Context mContext, List<String> textList, List<Integer> colorList) {
        // colorList sets the segment count. textList must have at least that many entries or
        // get(i) throws, and any extra texts are left out of the result. A null context returns
        // null, although the context is not otherwise used.
        if (mContext != null) {
            int size = colorList.size();
            ForegroundColorSpan colorSpan[] = new ForegroundColorSpan[size];
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (int i = 0; i < size; i++) {
                colorSpan[i] = new ForegroundColorSpan(colorList.get(i));
                builder.append(textList.get(i));
            }
            // Spans are laid end to end over the appended text. For example, texts "ab" and "cde"
            // get ranges [0,2) and [2,5). EXCLUSIVE_EXCLUSIVE keeps text inserted later at a
            // boundary uncolored.
            int start = 0;
            for (int j = 0; j < colorSpan.length; j++) {
                int lenth = textList.get(j).length();
                builder.setSpan(colorSpan[j], start, start + lenth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start += lenth;
            }
            return builder;
        }
        return null;
    }

    /**
     * Colors the whole text in one span; a null text throws, because the builder constructor and
     * length() both need it.
     */
    public static SpannableStringBuilder colorText(String text, int color) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(colorSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * The second span starts where the first ends. For example, "涨" and "3%" get [0,1) and [1,3).
     * Because the two parts are joined with "+", a null part is appended as the text "null" and
     * then throws at length().
     */
    public static SpannableStringBuilder colorTwoParts(String first, String second, int firstColor, int secondColor) {
        ForegroundColorSpan firstSpan = new ForegroundColorSpan(firstColor);
        ForegroundColorSpan secondSpan = new ForegroundColorSpan(secondColor);
        SpannableStringBuilder builder = new SpannableStringBuilder(first + second);
        builder.setSpan(firstSpan, 0, first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(secondSpan, first.length(), first.length() + second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Each formatter below only delegates to NumberFormatUtils; formatValue, formatDecimal and
     * formatDecimalAlt all call formatAmount, so their output is the same for the same value.
     */
    public static String formatLong(long number) {
        return NumberFormatUtils.formatLongAmount(number);
    }

    public static String formatValue(double value) {
        return NumberFormatUtils.formatAmount(value);
    }

    public static String formatDecimal(double value) {
        return NumberFormatUtils.formatAmount(value);
    }

    public static String formatDecimalAlt(double value) {
        return NumberFormatUtils.formatAmount(value);
    }

    /**
     * Parses a numeric string and formats it through formatDecimal. For example, "12.5" is
     * formatted as 12.5. Empty, null or unparseable input, such as "abc", gives "0" instead of
     * throwing.
     */
    public static String formatStringNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return String.valueOf(0);
        }
        try {
            return formatDecimal(Double.parseDouble(value));
        } catch (Exception e) {
            return String.valueOf(0);
        }
    }

    /**
     * Picks the index for a code prefix from its first character: '0' and '9' give 深证成指, '3' gives
     * 创业板指, '2' and '6' give 上证指数. An empty prefix makes charAt throw.
     */
    public static SearchStock stockFromCodePrefix(String hq_code_prefix) {
        SearchStock stock = new SearchStock();
        switch (hq_code_prefix.charAt(0)) {
            case '0':
                stock.setStock_code("399001");
                stock.setStock_name("深证成指");
                stock.setHq_type_code("MRI");
                stock.setFinance_mic("SZ");
                break;
            case '3':
                stock.setStock_code("399006");
                stock.setStock_name("创业板指");
                stock.setHq_type_code("MRI");
                stock.setFinance_mic("SZ");
                break;
            case '6':
                stock.setStock_code("000001");
                stock.setStock_name("上证指数");
                stock.setHq_type_code("MRI");
                stock.setFinance_mic("SS");
                break;
            case '2':
                stock.setStock_code("000001");
                stock.setStock_name("上证指数");
                stock.setHq_type_code("MRI");
                stock.setFinance_mic("SS");
                break;
            case '9':
                stock.setStock_code("399001");
                stock.setStock_name("深证成指");
                stock.setFinance_mic("SZ");
                stock.setHq_type_code("MRI");
                break;
            default:
                break;
        }
        // Catches the default branch and any case that left code or name empty, so the caller
        // always gets a complete stock, falling back to 上证指数 on "SS".
        if (TextUtils.isEmpty(stock.getStock_code()) || TextUtils.isEmpty(stock.getStock_name())) {
            stock.setStock_code("000001");
            stock.setStock_name("上证指数");
            stock.setHq_type_code("MRI");
            stock.setFinance_mic("SS");
        }
        return stock;
    }

    /**
     * Mutable holder for a float range. The setters do not check that minValue stays at or below
     * maxValue, and the fields are package-visible, so code in this package can set them directly.
     */
    public static class ValueRange {
        //值域最小值
        float minValue;
        //值域最大值
        float maxValue;

        public float getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(float maxValue) {
            this.maxValue = maxValue;
        }

        public float getMinValue() {
            return minValue;
        }

        public void setMinValue(float minValue) {
            this.minValue = minValue;
        }
    }

    /**
     * Maps fund-flow labels to inflow keys, including the minute and range variants that
     * fieldKeyToLabel does not list. For example, "30分钟主力净买额" gives "inflow30Min". Unknown names
     * give "" and null throws from the String switch.
     */
    public static String toInflowKey(String name) {
        switch (name) {
            case "换手率DDX":
                return "ddx";
            case "换手率DDY":
                return "ddy";
            case "今日主力净买额":
                return "inflow";
            case "三日主力净买额":
                return "inflow3Day";
            case "五日主力净买额":
                return "inflow5Day";
            case "5分钟主力净买额":
                return "inflow5Min";
            case "15分钟主力净买额":
                return "inflow15Min";
            case "30分钟主力净买额":
                return "inflow30Min";
            case "60分钟主力净买额":
                return "inflow60Min";
            case "区间主力净买额":
                return "inflowRange";
            default:
                return "";
        }
    }
}
