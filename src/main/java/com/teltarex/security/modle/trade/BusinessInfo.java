/*
 * Holds one record of business fields along with the error fields from ErrorInfo: stock code and
 * names, fund account, exchange and market codes, entrust side and property, amount, price,
 * balance, dates, time and session type. Every value except special_marker is a nullable String,
 * so amounts, prices and dates must be parsed by the caller. Most fields have a setter.
 * trade_date, init_date, business_time, business_price, finance_mic and hq_type_code have getters
 * only, so they can be set only by direct field access.
 */
package com.teltarex.security.modle.trade;

import org.jetbrains.annotations.Nullable;

 /**
  * The class and all its accessors are final, so no subclass can change or override how they read
  * or store values.
  */
 public final class BusinessInfo extends ErrorInfo {

 private  @Nullable String curr_date;

     public final @Nullable String getCurr_date() {
         return this.curr_date;
     }

     public final void setCurr_date(@Nullable String curr_date) {
         this.curr_date = curr_date;
     }
 
 /**
  * No setter; stays null unless the field is populated directly.
  */
 private  @Nullable String trade_date;

     public final @Nullable String getTrade_date() {
         return this.trade_date;
     }
 
 private  @Nullable String stock_namegb;

     public final @Nullable String getStock_namegb() {
         return this.stock_namegb;
     }

     public final void setStock_namegb(@Nullable String stock_namegb) {
         this.stock_namegb = stock_namegb;
     }
 
 private  @Nullable String money_type;

     public final @Nullable String getMoney_type() {
         return this.money_type;
     }

     public final void setMoney_type(@Nullable String money_type) {
         this.money_type = money_type;
     }
 
 /**
  * The only primitive field, so it reads 0 instead of null when no value was supplied.
  */
 private  long special_marker;

     public final long getSpecial_marker() {
         return this.special_marker;
     }

     public final void setSpecial_marker(long special_marker) {
         this.special_marker = special_marker;
     }
 
 private  @Nullable String exchange_type;

     public final @Nullable String getExchange_type() {
         return this.exchange_type;
     }

     public final void setExchange_type(@Nullable String exchange_type) {
         this.exchange_type = exchange_type;
     }

     private  @Nullable String stock_code;

     public final @Nullable String getStock_code() {
         return this.stock_code;
     }

     public final void setStock_code(@Nullable String stock_code) {
         this.stock_code = stock_code;
     }

     /**
      * Kept as an opaque string; this class gives it no meaning and checks no values.
      */
     private  @Nullable String entrust_prop;

     public final @Nullable String getEntrust_prop() {
         return this.entrust_prop;
     }

     public final void setEntrust_prop(@Nullable String entrust_prop) {
         this.entrust_prop = entrust_prop;
     }
 
 /**
  * Getter only, like trade_date; curr_date next to it can also be set.
  */
 private  @Nullable String init_date;

     public final @Nullable String getInit_date() {
         return this.init_date;
     }
 
 private  @Nullable String fund_account;

     public final @Nullable String getFund_account() {
         return this.fund_account;
     }

     public final void setFund_account(@Nullable String fund_account) {
         this.fund_account = fund_account;
     }
 
 private  @Nullable String stock_name;

     public final @Nullable String getStock_name() {
         return this.stock_name;
     }

     public final void setStock_name(@Nullable String stock_name) {
         this.stock_name = stock_name;
     }

     /**
      * Any string is accepted; no side values are checked here.
      */
     private  @Nullable String entrust_bs;

     public final @Nullable String getEntrust_bs() {
         return this.entrust_bs;
     }

     public final void setEntrust_bs(@Nullable String entrust_bs) {
         this.entrust_bs = entrust_bs;
     }

     /**
      * Amount kept as text, for example "1000"; converting it and handling null is up to the
      * caller.
      */
     private  @Nullable String business_amount;

     public final @Nullable String getBusiness_amount() {
         return this.business_amount;
     }

     public final void setBusiness_amount(@Nullable String business_amount) {
         this.business_amount = business_amount;
     }

     private  @Nullable String business_time;

     public final @Nullable String getBusiness_time() {
         return this.business_time;
     }

     /**
      * Balance has a setter while business_price below does not, so the price cannot be changed
      * through this API.
      */
     private  @Nullable String business_balance;

     public final @Nullable String getBusiness_balance() {
         return this.business_balance;
     }

     public final void setBusiness_balance(@Nullable String business_balance) {
         this.business_balance = business_balance;
     }

     private  @Nullable String business_price;

     public final @Nullable String getBusiness_price() {
         return this.business_price;
     }

     private  @Nullable String finance_mic;

     public final @Nullable String getFinance_mic() {
         return this.finance_mic;
     }

     /**
      * hq_type_code and finance_mic are read-only through this API.
      */
     private  @Nullable String hq_type_code;

     public final @Nullable String getHq_type_code() {
         return this.hq_type_code;
     }

     /**
      * Settable like most fields; null means no session was supplied.
      */
     private  @Nullable String session_type;

     public final @Nullable String getSession_type() {
         return this.session_type;
     }

     public final void setSession_type(@Nullable String session_type) {
         this.session_type = session_type;
     }
 }
