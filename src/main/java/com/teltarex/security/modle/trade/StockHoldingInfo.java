/*
 * Describes one stock holding as a top-level expandable entry for BaseRecyclerViewAdapterHelper.
 * Both getItemType and getLevel return 0, and its sub-items are StockHolding2Item entries of type
 * 1. Quantities, prices, market value and profit are kept as strings, so any arithmetic or
 * comparison must parse them first and cope with null or blank values. Almost every field has a
 * getter and setter. hq_type_code and the position pair are the exceptions.
 */
package com.teltarex.security.modle.trade;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class StockHoldingInfo extends AbstractExpandableItem<StockHolding2Item>  implements MultiItemEntity, Serializable {
    private String fund_account;//资金账号	string
    private String stock_namegb;//证券简体中文名称	string
    private String money_type;//币种	string	详情查看 字典-币种说明
    /**
     * Package-private with only a getter, unlike the private fields around it, so it cannot be
     * changed through this class's methods.
     */
    String hq_type_code;//	证券市场，删除N和S	string	HK
    private String stock_code;//证券代码	string
    private String finance_mic;//交易市场	string	详情查看 字典-交易所说明
    private String current_amount;//证券数量	string
    private String last_price;//最新价	string
    private String enable_amount;//可用余额	string	可用持仓
    /**
     * Following the note, market_value 1200 with current_amount 100 and keep_cost_price 10 gives
     * 1200 - 100 × 10 = 200. Nothing here computes it, so the stored string is whatever was
     * assigned.
     */
    private String income_balance;//参考盈亏	string	最新市值-证券数量*买入均价
    private String keep_cost_price;//买入均价	string
    private String market_value;//最新市值	string
    /**
     * Held as a long and compared against the listed values 0 to 3. Any other number has no
     * meaning given here, and an unassigned field reads 0, the default.
     */
    private long special_marker;//可售卖标记	int	0默认1 不可售卖，2 不可买入，3不可买入且告警

    public String getFund_account() {
        return fund_account;
    }

    public long getSpecial_marker() {
        return special_marker;
    }

    public void setSpecial_marker(long special_marker) {
        this.special_marker = special_marker;
    }

    public String getKeep_cost_price() {
        return keep_cost_price;
    }

    public void setKeep_cost_price(String keep_cost_price) {
        this.keep_cost_price = keep_cost_price;
    }

    public String getStock_namegb() {
        return stock_namegb;
    }

    public void setStock_namegb(String stock_namegb) {
        this.stock_namegb = stock_namegb;
    }

    public String getIncome_balance() {
        return income_balance;
    }

    public void setIncome_balance(String income_balance) {
        this.income_balance = income_balance;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getLast_price() {
        return last_price;
    }

    public void setLast_price(String last_price) {
        this.last_price = last_price;
    }

    public String getCurrent_amount() {
        return current_amount;
    }

    public void setCurrent_amount(String current_amount) {
        this.current_amount = current_amount;
    }

    public String getStock_code() {
        return stock_code;
    }

    public void setStock_code(String stock_code) {
        this.stock_code = stock_code;
    }

    public String getEnable_amount() {
        return enable_amount;
    }

    public void setEnable_amount(String enable_amount) {
        this.enable_amount = enable_amount;
    }

    public String getMarket_value() {
        return market_value;
    }

    public void setMarket_value(String market_value) {
        this.market_value = market_value;
    }

    /**
     * Starts at 0 until setPosition is called. It is independent of the position each
     * StockHolding2Item child keeps.
     */
    int position = 0;

    public void setPosition(int position) {
        this.position = position;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public void setFinance_mic(String finance_mic) {
        this.finance_mic = finance_mic;
    }

    public int getPosition() {
        return position;
    }

    public String getHq_type_code() {
        return hq_type_code;
    }

    /**
     * Type 0 keeps this row apart from its StockHolding2Item children, which report type 1. A
     * multi-type adapter needs a layout registered for both.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 puts every holding at the top of the expand/collapse hierarchy, with its
     * StockHolding2Item sub-items beneath it.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
