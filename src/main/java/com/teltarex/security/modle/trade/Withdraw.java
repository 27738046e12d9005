/*
 * Holds one order record of the trade module as nullable strings and shows it as a row of a
 * multi-type list adapter. Counts, prices and times all stay as text, and callers do any parsing.
 * Some fields have a getter and a setter, others only a getter, and one field is a fixed constant.
 */
package com.teltarex.security.modle.trade;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Declared final, so no subclass can change the fixed item type or the constant session value.
 */
public final class Withdraw implements MultiItemEntity {
    private  @Nullable String entrust_bs;//买卖标识
    private  @Nullable String money_type;//货币类型
    private  @Nullable String exchange_type;
    private  @Nullable String stock_code;
    private  @Nullable String business_amount;//成交数量
    private  @Nullable String entrust_status;//委托状态
    private  @Nullable String entrust_amount;//委托数量
    private  @Nullable String entrust_price;//委托价格
    private  @Nullable String entrust_no;//委托编号
    private  @Nullable String stock_name;//股票名字
    private  @Nullable String entrust_time;//委托时间

    /**
     * Initialised to "0" and declared final, so no method of this class changes it and it has no
     * setter.
     */
    private final @NotNull String session_type="0";
    private @Nullable String stock_namegb;
    private @Nullable String hq_type_code;
    private @Nullable String finance_mic;
    private @Nullable String init_date;
    private @Nullable String entrust_prop;//委托属性
    private @Nullable String fund_account;

    public @Nullable String getEntrust_bs() {
        return entrust_bs;
    }

    public void setEntrust_bs(@Nullable String entrust_bs) {
        this.entrust_bs = entrust_bs;
    }

    public @Nullable String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(@Nullable String money_type) {
        this.money_type = money_type;
    }

    public @Nullable String getExchange_type() {
        return exchange_type;
    }

    public void setExchange_type(@Nullable String exchange_type) {
        this.exchange_type = exchange_type;
    }

    public @Nullable String getStock_code() {
        return stock_code;
    }

    public void setStock_code(@Nullable String stock_code) {
        this.stock_code = stock_code;
    }

    public @Nullable String getBusiness_amount() {
        return business_amount;
    }

    public void setBusiness_amount(@Nullable String business_amount) {
        this.business_amount = business_amount;
    }

    /**
     * entrust_status, entrust_amount, entrust_no, entrust_time, stock_namegb, hq_type_code,
     * finance_mic and init_date have no setters. Each one keeps null unless the object is filled
     * by something other than the methods shown here.
     */
    public @Nullable String getEntrust_status() {
        return entrust_status;
    }

    public @Nullable String getEntrust_amount() {
        return entrust_amount;
    }

    public @Nullable String getEntrust_price() {
        return entrust_price;
    }

    public void setEntrust_price(@Nullable String entrust_price) {
        this.entrust_price = entrust_price;
    }

    public @Nullable String getEntrust_no() {
        return entrust_no;
    }

    public @Nullable String getStock_name() {
        return stock_name;
    }

    public void setStock_name(@Nullable String stock_name) {
        this.stock_name = stock_name;
    }

    public @Nullable String getEntrust_time() {
        return entrust_time;
    }


    /**
     * Returns the constant set at construction, which is non-null as the annotation states.
     */
    public @NotNull String getSession_type() {
        return session_type;
    }


    public @Nullable String getStock_namegb() {
        return stock_namegb;
    }

    public @Nullable String getHq_type_code() {
        return hq_type_code;
    }

    public @Nullable String getFinance_mic() {
        return finance_mic;
    }

    public @Nullable String getInit_date() {
        return init_date;
    }

    public @Nullable String getEntrust_prop() {
        return entrust_prop;
    }

    public void setEntrust_prop(@Nullable String entrust_prop) {
        this.entrust_prop = entrust_prop;
    }

    public @Nullable String getFund_account() {
        return fund_account;
    }

    public void setFund_account(@Nullable String fund_account) {
        this.fund_account = fund_account;
    }

    /**
     * Every Withdraw row reports type 1, which the multi-type adapter maps to a layout. BQHeadItem
     * and BQChildItem report 1001 and 1002 instead.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @NotNull
    @Override
    public String toString() {
        return "";
    }
}
