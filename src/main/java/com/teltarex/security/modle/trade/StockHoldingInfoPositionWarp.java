/*
 * Models the holdings response: a list of StockHoldingInfo entries plus three summary blocks,
 * FundTotal, USAFundTotal and TvFundTotal. Each block carries asset, cash, market value and profit
 * figures as strings. The three blocks are non-static inner classes, so each instance belongs to
 * an enclosing StockHoldingInfoPositionWarp, and building one by hand needs outer.new FundTotal().
 * The blocks overlap but differ. TvFundTotal adds margin score, used margin, ledger balance and
 * clean-stock daily income, types lm_day_end as a nullable Boolean and has no lm_debt. Nothing
 * here derives one figure from another; the relations in the field notes hold only as the values
 * arrive.
 */
package com.teltarex.security.modle.trade;

import java.util.ArrayList;
import java.util.List;

/**
 * 持仓的 接口回参 对象
 */
public class StockHoldingInfoPositionWarp {
    /**
     * Only tv_fund_total has a setter. fund_total and usa_fund_total stay null unless the fields
     * themselves are assigned, so getFundTotal and getUSAFundTotal may return null.
     */
    private FundTotal fund_total;
    private USAFundTotal usa_fund_total;
    private TvFundTotal tv_fund_total;
    private String last_position_str;
    /**
     * Read through is_last() rather than a bean-style isLast or isIs_last name. As a primitive, it
     * is false when never assigned.
     */
    private boolean is_last;
    /**
     * Starts as an empty list rather than null, so getList yields zero items when nothing replaced
     * it. The getter returns this same list object, so a caller's changes to it show up here.
     */
    private List<StockHoldingInfo> list = new ArrayList<>(0);

    public FundTotal getFundTotal() {
        return fund_total;
    }

    public USAFundTotal getUSAFundTotal(){
        return usa_fund_total;
    }

    public String getLast_position_str() {
        return last_position_str;
    }

    public List<StockHoldingInfo> getList() {
        return list;
    }

    public boolean is_last() {
        return is_last;
    }

    public TvFundTotal getTv_fund_total() {
        return tv_fund_total;
    }

    public void setTv_fund_total(TvFundTotal tv_fund_total) {
        this.tv_fund_total = tv_fund_total;
    }

    /**
     * Amounts here are strings that may be null or blank, so parse with care before any sum or
     * comparison.
     */
    public class FundTotal {
        private String asset;//	总资产	number
        private String enable_balance;//	可用资金	number
        /**
         * As a primitive, this is false when never assigned, which per the note means
         * lm_all_income is not shown.
         */
        private boolean lm_display_total_income;//	是否展示lm_all_income，false不展示，true展示	bool
//                lm_all_income	number	不展示无需关注
        private boolean lm_day_end;//	是否收盘	bool	剩余available_transfer可异步获得
//                lm_total_all_income	string	涨幅文本 文案
//                lm_daily_income_word	今日盈亏 	string
        private String margin_value;//	融资使用额度	string

        public String getMargin_value() {
            return margin_value;
        }

        public void setMargin_value(String margin_value) {
            this.margin_value = margin_value;
        }

        //                lm_daily_income	number	由total_income_balance - lm_all_income
        private String lm_all_income;
        private String lm_total_all_income;
        //        tradeday_balance	number	真实可用资金，当日不能买入，次日能买入
        public String getTradeday_balance() {
            return tradeday_balance;
        }
        public void setTradeday_balance(String tradeday_balance) {
            this.tradeday_balance = tradeday_balance;
        }
        //        transfer_balance string 可取现金额 （可取余额）
        private String tradeday_balance;
        private String transfer_balance;
        private String total_income_balance;//	总盈亏	number	不能通过total_income_balance-lm_debt计算得到
        private String market_value;
        private String lm_total_all_income_word;
        private String lm_debt;//	负债	number	现在不显示，不关注
        private String lm_daily_income_word;
        /**
         * Per the note, this equals total_income_balance - lm_all_income; for example, 500 - 320
         * gives 180. The class only stores the three strings and never checks that they agree.
         */
        private String lm_daily_income;
        /**
         * Kept as a string, and the divide-by-1000 floor in the note is not done here, so a caller
         * must parse and round down itself.
         */
        private String lm_ipo_amount;//	可打新金额	number	lm_ipo_amount/1000向下取整，  11352=>11000=>可打11只新股

        public boolean isLm_display_total_income() {
            return lm_display_total_income;
        }

        public void setLm_display_total_income(boolean lm_display_total_income) {
            this.lm_display_total_income = lm_display_total_income;
        }

        public boolean isLm_day_end() {
            return lm_day_end;
        }

        public String getLm_total_all_income_word() {
            return lm_total_all_income_word;
        }

        public String getLm_daily_income_word() {
            return lm_daily_income_word;
        }

        /**
         * Replaces the stored daily income only. Nothing is recomputed from total_income_balance
         * or lm_all_income, so the three values can drift apart.
         */
        public void setLm_daily_income(String lm_daily_income) {
            this.lm_daily_income = lm_daily_income;
        }

        public String getLm_total_all_income() {
            return lm_total_all_income;
        }

        public void setLm_total_all_income(String lm_total_all_income) {
            this.lm_total_all_income = lm_total_all_income;
        }

        public String getLm_all_income() {
            return lm_all_income;
        }

        public String getLm_ipo_amount() {
            return lm_ipo_amount;
        }

        public String getTotal_income_balance() {
            return total_income_balance;
        }

        public String getTransfer_balance(){
            return transfer_balance;
        }

        public String getAsset() {
            return asset;
        }

        public String getMarket_value() {
            return market_value;
        }

        public void setMarket_value(String market_value) {
            this.market_value = market_value;
        }

        public String getEnable_balance() {
            return enable_balance;
        }

        public String getLm_daily_income() {
            return lm_daily_income;
        }

        public String getLm_debt() {
            return lm_debt;
        }

        /**
         * Changes asset alone. market_value and the balances are not adjusted to match.
         */
        public void setAsset(String asset) {
            this.asset = asset;
        }
    }

    /**
     * Has the same fields and accessors as FundTotal but is a separate type, so one can't be
     * passed where the other is expected. Code handling both blocks must be changed in both
     * places.
     */
    public class USAFundTotal {
        private String asset;//	总资产	number
        private String enable_balance;//	可用资金	number
        /**
         * Primitive, like lm_day_end below, so both read false when never assigned.
         */
        private boolean lm_display_total_income;//	是否展示lm_all_income，false不展示，true展示	bool
//                lm_all_income	number	不展示无需关注
        private boolean lm_day_end;//	是否收盘	bool	剩余available_transfer可异步获得
//                lm_total_all_income	string	涨幅文本 文案
//                lm_daily_income_word	今日盈亏 	string
        private String lm_daily_income_word;
        private String margin_value;
//        tradeday_balance	number	真实可用资金，当日不能买入，次日能买入
        private String tradeday_balance;
//                lm_daily_income	number	由total_income_balance - lm_all_income
        private String lm_all_income;
        private String lm_total_all_income;
        private String transfer_balance;
        private String total_income_balance;//	总盈亏	number	不能通过total_income_balance-lm_debt计算得到
        private String market_value;
        private String lm_total_all_income_word;

        public String getMargin_value() {
            return margin_value;
        }

        public void setMargin_value(String margin_value) {
            this.margin_value = margin_value;
        }

        public String getTradeday_balance() {
            return tradeday_balance;
        }

        public void setTradeday_balance(String tradeday_balance) {
            this.tradeday_balance = tradeday_balance;
        }

        //        margin_value string 融资使用额度 打新冻结金额
        public String getLm_total_all_income_word() {
            return lm_total_all_income_word;
        }

        public String getLm_daily_income_word() {
            return lm_daily_income_word;
        }

        public boolean isLm_display_total_income() {
            return lm_display_total_income;
        }

        public void setLm_display_total_income(boolean lm_display_total_income) {
            this.lm_display_total_income = lm_display_total_income;
        }

        public boolean isLm_day_end() {
            return lm_day_end;
        }

        public void setLm_daily_income(String lm_daily_income) {
            this.lm_daily_income = lm_daily_income;
        }

        public String getLm_total_all_income() {
            return lm_total_all_income;
        }

        public void setLm_total_all_income(String lm_total_all_income) {
            this.lm_total_all_income = lm_total_all_income;
        }

        public String getLm_all_income() {
            return lm_all_income;
        }

        public String getLm_ipo_amount() {
            return lm_ipo_amount;
        }

        public String getTotal_income_balance() {
            return total_income_balance;
        }

        /**
         * Declared after the getters that read them. Field order has no effect in Java, so these
         * belong to the same set as the fields above.
         */
        private String lm_ipo_amount;
        private String lm_daily_income;

        private String lm_debt;//	负债	number	现在不显示，不关注

        public String getTransfer_balance(){
            return transfer_balance;
        }

        public String getAsset() {
            return asset;
        }

        public String getMarket_value() {
            return market_value;
        }

        public void setMarket_value(String market_value) {
            this.market_value = market_value;
        }

        public String getEnable_balance() {
            return enable_balance;
        }

        public String getLm_daily_income() {
            return lm_daily_income;
        }

        public String getLm_debt() {
            return lm_debt;
        }

        /**
         * Changes asset alone; the other balances keep their received values.
         */
        public void setAsset(String asset) {
            this.asset = asset;
        }
    }
    /**
     * Extends the shared set with lm_margin_score, lm_used_margin_balance, ledger_balance and
     * lm_clean_stock_daily_income, and has no lm_debt. It is the only block with setters for
     * nearly every field.
     */
    public class TvFundTotal {
        private String asset;//	总资产	number
        private String enable_balance;//	可用资金	number
        private boolean lm_display_total_income;//	是否展示lm_all_income，false不展示，true展示	bool
//                lm_all_income	number	不展示无需关注
//                lm_total_all_income	string	涨幅文本 文案
//                lm_daily_income_word	今日盈亏 	string
//                margin_value	融资使用额度	string
        private String lm_all_income;
        private String lm_total_all_income;
        //        tradeday_balance	number	真实可用资金，当日不能买入，次日能买入
        public String getTradeday_balance() {
            return tradeday_balance;
        }
        /**
         * Present only in this block; both are strings with a getter and a setter.
         */
        private String lm_margin_score;
        private String lm_used_margin_balance;

        public void setLm_margin_score(String lm_margin_score) {
            this.lm_margin_score = lm_margin_score;
        }

        public void setLm_used_margin_balance(String lm_used_margin_balance) {
            this.lm_used_margin_balance = lm_used_margin_balance;
        }

        /**
         * ledger_balance has a getter but no setter, so it keeps whatever was assigned to the
         * field itself.
         */
        public String getLedger_balance() {
            return ledger_balance;
        }

        private String ledger_balance;

        public String getLm_margin_score() {
            return lm_margin_score;
        }

        public String getLm_used_margin_balance() {
            return lm_used_margin_balance;
        }

        public void setTradeday_balance(String tradeday_balance) {
            this.tradeday_balance = tradeday_balance;
        }

        private String tradeday_balance;
        //                lm_daily_income	number	由total_income_balance - lm_all_income
        private String lm_daily_income;
        private String transfer_balance;
        private String total_income_balance;//	总盈亏	number	不能通过total_income_balance-lm_debt计算得到
        private String market_value;

        public String getMargin_value() {
            return margin_value;
        }

        public void setMargin_value(String margin_value) {
            this.margin_value = margin_value;
        }

        //        margin_value string 融资使用额度 打新冻结金额
        private String margin_value;

        public boolean isLm_display_total_income() {
            return lm_display_total_income;
        }

        public void setLm_display_total_income(boolean lm_display_total_income) {
            this.lm_display_total_income = lm_display_total_income;
        }

        public String getMarket_value() {
            return market_value;
        }

        public void setMarket_value(String market_value) {
            this.market_value = market_value;
        }

        private String lm_total_all_income_word;
        private String lm_daily_income_word;
        private String lm_ipo_amount;//	可打新金额	number	lm_ipo_amount/1000向下取整，  11352=>11000=>可打11只


        public String getLm_total_all_income() {
            return lm_total_all_income;
        }

        public void setLm_total_all_income(String lm_total_all_income) {
            this.lm_total_all_income = lm_total_all_income;
        }

        public String getLm_all_income() {
            return lm_all_income;
        }

        public void setLm_all_income(String lm_all_income) {
            this.lm_all_income = lm_all_income;
        }

        public String getLm_daily_income() {
            return lm_daily_income;
        }

        public void setLm_daily_income(String lm_daily_income) {
            this.lm_daily_income = lm_daily_income;
        }

        public String getTotal_income_balance() {
            return total_income_balance;
        }

        public void setTotal_income_balance(String total_income_balance) {
            this.total_income_balance = total_income_balance;
        }

        public String getEnable_balance() {
            return enable_balance;
        }

        public void setEnable_balance(String enable_balance) {
            this.enable_balance = enable_balance;
        }

        public String getLm_total_all_income_word() {
            return lm_total_all_income_word;
        }

        public void setLm_total_all_income_word(String lm_total_all_income_word) {
            this.lm_total_all_income_word = lm_total_all_income_word;
        }

        public String getLm_ipo_amount() {
            return lm_ipo_amount;
        }

        public void setLm_ipo_amount(String lm_ipo_amount) {
            this.lm_ipo_amount = lm_ipo_amount;
        }

        /**
         * Returns a boxed Boolean that is null when never assigned. Using it directly in an if, or
         * assigning it to a boolean, then throws NullPointerException, so test with
         * Boolean.TRUE.equals(...).
         */
        public Boolean getLm_day_end() {
            return lm_day_end;
        }

        /**
         * Accepts null, which puts the flag back into the unset state that getLm_day_end reports
         * as null.
         */
        public void setLm_day_end(Boolean lm_day_end) {
            this.lm_day_end = lm_day_end;
        }

        public String getLm_clean_stock_daily_income() {
            return lm_clean_stock_daily_income;
        }

        public void setLm_clean_stock_daily_income(String lm_clean_stock_daily_income) {
            this.lm_clean_stock_daily_income = lm_clean_stock_daily_income;
        }

        /**
         * Boxed here, while the same flag in FundTotal and USAFundTotal is a primitive defaulting
         * to false.
         */
        private Boolean lm_day_end;
        private String lm_clean_stock_daily_income;

        public String getAsset() {
            return asset;
        }

        public void setAsset(String asset) {
            this.asset = asset;
        }

        public String getTransfer_balance(){
            return transfer_balance;
        }

        /**
         * Only TvFundTotal has setters for transfer_balance, enable_balance, total_income_balance,
         * lm_all_income, lm_ipo_amount and the two income word texts. The other two blocks leave
         * these read-only.
         */
        public void setTransfer_balance(String transfer_balance) {
            this.transfer_balance = transfer_balance;
        }

        public String getLm_daily_income_word() {
            return lm_daily_income_word;
        }

        public void setLm_daily_income_word(String lm_daily_income_word) {
            this.lm_daily_income_word = lm_daily_income_word;
        }
    }

}
