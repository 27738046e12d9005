/*
 * Holds static helpers for stock screens. They turn field keys into Chinese display labels, format
 * numbers as amounts, build colored SpannableStrings, and map index code aliases to SearchStock
 * records. The format family funnels into one point: formatNumeric, formatLong, formatTurnover and
 * getBusinessAmount all end in format, which delegates to NumberFormatUtils.formatAmount. The sign
 * helpers call that same library method directly. The only state involved is the public static
 * defaultCode field and App.checkPairList, which getValue reads on each call. Apart from that, the
 * methods keep nothing between calls and need no particular call order.
 */
package com.teltarex.security.utils;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.telberix.table.stock.SearchStock;
import com.teltarex.security.App;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public class StockFieldUtils {

    /**
     * A public, non-final static field, so any caller can reassign it and every later reader sees
     * the new value.
     */
    public static String defaultCode = "2100121000";
    /**
     * 翻译字段
     *
     * @param key
     * @return
     */
    public static String getFieldLabel(String key, String type) {
        // The lookup is a Java string switch, so a null key throws NullPointerException before any
        // case is tried. The type argument only changes the result for px_change_rate and
        // issue_date.
        switch (key) {

            // With type hot_sub_new_stock the label becomes 今日涨幅; any other type, including null,
            // falls through to the plain 涨幅.
            case "px_change_rate":
                if(StringUtils.equals(type,"hot_sub_new_stock")){
                    return "今日涨幅";
                }
                return "涨幅";
            case "last_px":
                return "最新价";
            case "px_change":
                return "涨跌";
            case "min5_chgpct":
                return "5分钟涨速";
            case "business_amount":
                return "成交量";
            case "turnover_ratio":
                return "换手率";
            case "amplitude":
                return "振幅";
            case "rare":
                return "AI稀缺性";
            case "hot":
                return "AI火爆程度";
            case "market_status":
                return "近期大盘恒指表现";
            case "industry":
                return "个股所属行业";
            case "offering_price":
                return "发行价";
            case "over_subscribed_multiple":
                return "超额认购倍数";
            case "steady_hand":
                return "稳中一手";
            case "ipo_underwriter":
                return "IPO承销商";
            case "ipo_sponsor":
                return "IPO保荐人";
            case "issue_date":
                // With type hot_money_ipo this returns 上市日期, and every other type gets 上市时间. Two
                // screens can therefore show different wording for the same key.
                if(StringUtils.equals(type,"hot_money_ipo")){
                    return "上市日期";
                }
                return "上市时间";
            case "inception_open_equity_profit_ratio":
                return "开盘权益利润百分比";
            case "inception_close_equity_profit_ratio":
                return "收盘权益利润百分比";
            case "eqs_gt_open_close_or_lt_open_open":
                return "一手权益利润(开盘涨则收盘卖，否则开盘卖)";
            case "eqs_gt_open_open_or_lt_open_close":
                return "一手权益利润(开盘涨则开盘卖，否则收盘卖)";
            case "open_single_profit":
                return "一手利润约(首日开盘价卖出)";
            case "open_equity_profit":
                return "权益利润约(首日开盘价卖出)";
            case "close_single_profit":
                return "一手利润约(首日收盘价卖出)";
            case "close_equity_profit":
                return "权益利润约(首日收盘价卖出)";
            case "single_draw_money":
                return "一手资金(港币)";
            case "hand_win_rate":
                return "一手中签率";
            case "inception_px_change_rate":
                return "累计至今涨幅";
            case "px_close_rate":
                return "首日收盘涨幅";
            case "px_low_rate":
                return "首日最低涨幅";
            case "px_high_rate":
                return "首日最高涨幅";
            case "market":
                return "上市板块";
            case "eps":
                return "每股收益";
            case "bps":
                return "每股净资产";
            case "circulation_value":
                return "流通市值";
            case "market_value":
                return "总市值";
            case "px_open_rate":
                return "首日开盘涨幅";
            case "green_shoe":
                return "绿鞋机制";
            case "prospectus":
                return "招股书";
            case "actualquotation_change_rate":
                return "暗盘涨幅";
            case "actualquotation_price":
                return "暗盘最新价";
            case "last_update_time":
                return "最新更新时间";
            case "issue_price":
                return "招股价";
            case "purchase_suggest":
                return "申购建议";
            case "expiration_date":
                return "申购截止时间";
            case "market_value_range":
                return "发行最高总市值";
            case "pub_pm_money":
                return "公开配售金额";
            case "intl_pm_money":
                return "国际配售金额";
            case "pub_pm_ratio":
                return "公开配售占比";
            case "intl_pm_ratio":
                return "国际配售占比";
            case "pub_pm_winning_count":
                return "公开配售中签情况";
            case "px_change_rate_a":
                return "A股涨幅";
            case "px_change_rate_h":
                return "港股涨幅";
            case "px_change_rage_difference":
                return "AH股涨幅距离";
            case "min5_chgpct_a":
                return "A股5分钟涨速";
            case "min5_chgpct_h":
                return "港股5分钟涨速";
            case "market_value_a":
                return "A股总市值(RMB)";
            case "market_value_h":
                return "港股总市值(HKD)";
            case "call_auction_direction":
                return "集竞多空";
            case "bidone_bq_num":
                return "买一席位数";
            case "offerone_bq_num":
                return "卖一席位数";
            case "bidoffer_one_bq_diff":
                return "买卖席位家数差值";
            case "bidone_broker_num":
                return "买一券商数";
            case "offerone_broker_num":
                return "卖一券商数";
            case "bidoffer_one_broker_diff":
                return "买卖券商差";
            case "business_balance":
                return "成交额";
            case "pe_rate":
                return "市盈率";
            case "dyn_pb_rate":
                return "市净率";
            case "warrant_number":
                return "窝轮个数";
            case "min5_large_balance":
                return "5分钟主力净流入涨速";
            case "min5_ddx":
                return "ddx涨速";
            case "min5_ddy":
                return "ddy涨速";
            case "min5_tcl":
                return "通吃率涨速";
            case "min5_catch_demon":
                return "捉妖系数涨速";
            case "inflow":
                return "今日主力净买额";
            case "ddx":
                return "换手率DDX";
            case "ddy":
                return "换手率DDY";
            case "inflow3Day":
                return "三日主力净买额";
            case "inflow5Day":
                return "五日主力净买额";
            case "changeRate3Day":
                return "近3日涨幅";
            case "changeRate5Day":
                return "近5日涨幅";
            case "oYOSurgedRate":
                return "近一年涨停封板成功率";
            case "oYSurgedDays":
                return "近一年涨停";
            case "oYHSurgedDays":
                return "近一年触碰涨停";
            case "limitGene":
                return "涨停基因";
            // These snake_case keys give the same labels as changeRate3Day and changeRate5Day
            // above, so either spelling of the key shows the same text.
            case "change_rate_3_day":
                return "近3日涨幅";
            case "change_rate_5_day":
                return "近5日涨幅";
            case "fight_type":
                return "多空博弈";
            case "fish":
                return "游资多空桃心";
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
            case "dh":
                return "打和价";
            case "st":
                return "行使价格";
            case "last_day":
                return "最后交易日";
            case "leftTradeDay":
                return "剩余交易日";
            case "ma_d":
                return "到期日";
            case "qu":
                return "街货比";
            case "pm":
                return "溢价";
            case "im":
                return "引伸波幅";
            case "ef_per":
                return "杠杆比率";
            case "ef":
                return "实际杠杆";
            case "low_price":
                return "下限价";
            case "high_price":
                return "上限价";
            case "cprice":
                return "收回价";
            case "r_cprice":
                return "距收回价";
            case "entitlement_ratio":
                return "换股比率";
            // call_auction_up and call_auction_down map to one identical label, so the label alone
            // cannot tell the two directions apart.
            case "call_auction_up":
                return "试盘时刻";
            case "call_auction_down":
                return "试盘时刻";
            case "holding_shares":
                return "最新持仓股数";
            case "cost_px":
                return "成本价";
            case "profit_money":
                return "盈亏金额";
            case "profit_rate":
                return "盈亏幅度";
            case "ration_result":
                return "配售结果";
            case "pm_money_sum":
                return "总募集金额";
            case "pub_purchase_count":
                return "申购人数";
            case "pub_pm_shares":
                return "公开申购含回拨后总手数";
            case "hand_over_date":
                return "首次递表日期";
            case "pass_hearing_date":
                return "通过聆讯日期";
            case "start_date":
                return "申购起始日期";
            case "ho_ph_wait_day":
                return "递表到通过聆讯天数";
            case "ho_pc_wait_day":
                return "递表到开始申购天数";
            case "ho_is_wait_day":
                return "递表到上市天数";
            case "ph_pc_wait_day":
                return "通过聆讯到开始申购天数";
            case "ph_is_wait_day":
                return "通过聆讯到上市天数";
            case "vol_ratio":
                return "量比";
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
            case "bid_one_px":
                return "卖档";
            case "offer_one_px":
                return "买档";
            case "rw_count":
                return "衍生品数量";
            case "rw_un_balance_rate":
                return "今日衍生品与正股成交额比";
            case "bull_curr_rw_balance":
                return "今昨衍生品看多类型成交额";
            case "bear_curr_rw_balance":
                return "今昨衍生品看空类型成交额";
            case "bull_curr_rw_balance_rate":
                return "今昨衍生品看多类型成交额增幅";
            case "bear_curr_rw_balance_rate":
                return "今昨衍生品看空类型成交额增幅";
            case "un_curr_balance":
                return "今昨衍生品成交额";
            case "un_balance_rate":
                return "今昨正股成交额增幅";
            case "rw_balance_rate":
                return "今昨衍生品成交额增幅";
            case "un_pre_balance":
                return "今昨正股成交额";
            case "un_px_change_rate":
                return "正股今日涨幅";
        }

        // Any key without a case, including a misspelled one, yields an empty string rather than
        // null. Callers therefore get blank text instead of an exception.
        return "";
    }

    /**
     * 获取用户的筛选指标的筛选值
     *
     * @param key
     * @return
     */
    private static String getValue(String key) {
        // This reads the shared App.checkPairList on every call, so the result reflects whatever
        // filter pairs are stored there at that moment.
        List<Pair<String, String>> checkList = App.checkPairList;
        if (checkList != null && checkList.size() != 0) {
            for (int i = 0; i < checkList.size(); i++) {
                // The search is linear and returns the second element of the first pair whose
                // first element equals the key. If two pairs share a key, the later ones are never
                // reached.
                if (StringUtils.equals(key, checkList.get(i).first)) {
                    return checkList.get(i).second;
                }

            }
        }
        // The method returns null when the list is null, when it is empty, or when no pair
        // matches. Callers must tell this apart from a stored value.
        return null;
    }

    public static String formatNumeric(String value){
        String money = "";
        // Null or empty input returns "" without parsing. Text that is not a number makes
        // Double.valueOf throw NumberFormatException. For example, "1234.5" parses to 1234.5 and
        // is then passed to format.
        if(!TextUtils.isEmpty(value)){
            money = StockFieldUtils.format(Double.valueOf(value));
        }
        return money;
    }

    public static String formatLong(long value){
        // The long is first turned into its decimal text and then parsed back as a double. For
        // example, 1500 becomes "1500" and then 1500.0. Values above 2^53 can lose low digits in
        // this step.
        return StockFieldUtils.format(Double.valueOf(String.valueOf(value)));
    }

    /** A turnover (amount traded) in 万 or 亿, as formatLong. */
    public static String formatTurnover(long value){
        return formatLong(value);
    }

    /**
     * Every amount formatter in this class ends here, so changing formatAmount's output changes
     * all of them at once.
     */
    public static String format(double value){
        return NumberFormatUtils.formatAmount(value);
    }

    /** An amount (turnover, report figure) in 万 or 亿, as format. */
    public static String getBusinessAmount(double value){
        return format(value);
    }

    /**
     * 绝对值
     *
     * @param d
     * @param needPoint
     * @return
     */
    public static String formatAbsolute(double d, boolean needPoint) {
        String result = "";
        if (d < 0) {
            result += "-";
        } else {
            if (d != 0) {
                result += (needPoint ? "+" : "");
            }
        }
        // The returned text is formatAmount of the magnitude only. For example, -5.0 and 5.0 both
        // come back as formatAmount(5.0).
        return NumberFormatUtils.formatAmount(Math.abs(d));
    }


    /**
     * The sign is written explicitly and only the absolute value is formatted. This keeps
     * formatAmount from putting its own minus sign in front.
     */
    public static String formatWithSign(double d) {
        String result = "";
        if (d < 0) {
            result += "-";
        } else {
            // Zero takes this branch, so 0.0 is shown with a leading "+". For example, -3.2 gives
            // "-" followed by formatAmount(3.2), and 0.0 gives "+" followed by formatAmount(0.0).
            result += "+";
        }
        return result + NumberFormatUtils.formatAmount(Math.abs(d));
    }


    public static SpannableString getSpannableString(Context context, List<String> textList, List<Integer> colorList) {
        // A null context makes the method return null without touching either list. The context is
        // not used otherwise.
        if (context != null) {

            // colorList sets the number of segments. Text entries past its size are ignored, and a
            // textList shorter than colorList throws IndexOutOfBoundsException.
            ForegroundColorSpan[] colorSpans = new ForegroundColorSpan[colorList.size()];
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < colorList.size(); i++) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorList.get(i));
                colorSpans[i] = colorSpan;
                sb.append(textList.get(i));
            }
            SpannableString spannableString = new SpannableString(sb);
            int start = 0;
            // Each span covers exactly the characters its text added in the first loop. start
            // advances by each text's length, so the segments sit end to end. For example, texts
            // "ab" and "cde" get spans 0–2 and 2–5.
            for (int i = 0; i < colorSpans.length; i++) {
                int length = textList.get(i).length();
                ForegroundColorSpan span = colorSpans[i];
                // With SPAN_EXCLUSIVE_EXCLUSIVE, a span does not grow when text is inserted at its
                // edges. Each segment keeps only its own color.
                spannableString.setSpan(span, start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start += length;
            }
            return spannableString;
        }
        return null;
    }


    /**
     * 纯色的SpannableString
     *
     * @param value
     * @param color
     * @return
     */
    public static SpannableString colorSpan(String value, int color) {
        // A single span covers the whole value from 0 to its length, so the entire string takes
        // one color. A null value fails when the SpannableString is built.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        SpannableString spanString = new SpannableString(value);
        spanString.setSpan(colorSpan, 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public static SpannableString colorTwoParts(String value, String value1, int color, int color1) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(color1);
        // Both parts are joined first so the span offsets can be measured against value's length.
        // For example, "12" and "%" give the ranges 0–2 and 2–3.
        SpannableString spanString = new SpannableString(value + value1);
        spanString.setSpan(colorSpan, 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second span starts where the first ends, so the two colors never overlap and no
        // character is left unspanned.
        spanString.setSpan(colorSpan1, value.length(), value.length() + value1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * 将指数code转为stock
     *
     * @param intentCode
     * @return
     */
    public static SearchStock getIndexStock(String intentCode) {
        // A fresh SearchStock is built on every call. Unrecognized codes still return an object,
        // with only the hq_type_code set.
        SearchStock stock = new SearchStock();
        // The lookup is a string switch, so a null code throws NullPointerException. Each group of
        // cases accepts several spellings of one index, such as the bare code or the code with an
        // exchange suffix, and normalizes them to one code, name and market.
        switch (intentCode) {
            case "1A0001":
            case "000001":
            case "000001.SS":
                stock.setStock_code("000001");
                stock.setStock_name("上证指数");
                stock.setFinance_mic("SS");
                break;
            // The aliases 2A01, 399001 and 399001.SZ all resolve to code 399001 on SZ. The caller
            // gets the same record whichever form it passed.
            case "2A01":
            case "399001":
            case "399001.SZ":
                stock.setStock_code("399001");
                stock.setStock_name("深证成指");
                stock.setFinance_mic("SZ");
                break;
            case "399006.SZ":
            case "399006":
                stock.setStock_code("399006");
                stock.setStock_name("创业板指");
                stock.setFinance_mic("SZ");
                break;
            // Only the bare code 399005 is accepted here. Unlike the cases above, the suffixed
            // form 399005.SZ falls through to the unmatched path.
            case "399005":
                stock.setStock_code("399005");
                stock.setFinance_mic("SZ");
                stock.setStock_name("中小板指");
                break;
            case "HSI":
                stock.setStock_code("HSI");
                stock.setStock_name("恒生指数");
                stock.setFinance_mic("HK");
                break;
        }
        // This runs after the switch on every path, matched or not, so every returned SearchStock
        // carries this hq_type_code.
        stock.setHq_type_code("MRI");
        return stock;
    }

}
