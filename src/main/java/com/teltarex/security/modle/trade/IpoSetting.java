/*
 * Serializable record of IPO settings, held in public fields: fees, levies, dates, cutoff times,
 * financing terms, names, exchange details and several boolean flags. Dates and numbers are kept
 * as strings for the caller to parse. getCutofftime reformats internet_cutofftime from the
 * DateUtils compact date-time pattern to its slash pattern. toString prints each field except
 * api_can_apply.
 */
package com.teltarex.security.modle.trade;

import com.torvalio.lib.util.DateUtils;

import java.io.Serializable;

public class IpoSetting implements Serializable {
    /**
     * All fields are public and mutable, so any holder of the object can change them after it is
     * filled.
     */
    public String max_order;
    public String tran_levy;
    public String handling_charge;
    public String stock_namebig5;

    public String min_financing_interest;
    public String comp_financing_amount;
    public String interest_rate;
    /**
     * Reads internet_cutofftime, not the cutofftime field. What it returns for null input, or for
     * text that does not fit the compact pattern, depends on DateUtils.reformatDate.
     */
    public String getCutofftime(){
        return DateUtils.reformatDate(this.internet_cutofftime,
                DateUtils.compactDateTimePattern,
                DateUtils.slashDateTimePattern);
    }

    public String input_date;
    public String internet_cutofftime;
    public String ic_levy;
    public String muliplesof;
    public String dateends_sf;
    public String leading_manager;
    public String frozen_flag;
    public String allow_overflow;
    public String maxamount_sf;
    /**
     * The raw cutofftime value; getCutofftime does not read it, so use the field directly to get
     * it.
     */
    public String cutofftime;
    public String stock_name;
    public String comp_financing_surplus;
    public String applicationfee_sf;
    public String link;
    public String application_begins;
    public String stock_code;
    public String handbook;
    public String minamount_sf;
    public String include_marginvalue;
    public String commission;
    public String deposit_date;
    public String rebate_ratio;
    public String trading_date;
    public String money_type;
    public String final_price;
    public String close_date;
    public String clear_date;
    /**
     * The financing cutoff is kept unformatted; no helper here converts it.
     */
    public String financing_cutofftime;
    public String stock_fullname;
    public String stock_namegb;
    public String default_process;
    public String datebegins_sf;

    public String exchange_type;
    public String deposit_rate;
    public String max_price;
    public String levy;

    public String lm_trade_status;

    public String lm_low_price;
    public String lm_min_amount;
    //申购状态 是否可以申购
    public boolean lm_apply;
    //是否可以 撤销
    public boolean lm_cancel;

    /**
     * A separate flag from lm_apply, and the only field that toString leaves out.
     */
    public boolean api_can_apply;

    public String status_check;
    public String lm_ipo_sponsor;
    public String lm_issue_price;
    public String lm_ipo_underwriter;
    public String lm_market_value;
    public String lm_industry;
    public String lm_article_link;

    /**
     * Strings print inside single quotes, booleans without quotes, and null strings print as null,
     * for example max_order='null'.
     */
    @Override
    public String toString() {
        return "IpoSetting{" +
                "max_order='" + max_order + '\'' +
                ", tran_levy='" + tran_levy + '\'' +
                ", handling_charge='" + handling_charge + '\'' +
                ", stock_namebig5='" + stock_namebig5 + '\'' +
                ", min_financing_interest='" + min_financing_interest + '\'' +
                ", comp_financing_amount='" + comp_financing_amount + '\'' +
                ", interest_rate='" + interest_rate + '\'' +
                ", input_date='" + input_date + '\'' +
                ", internet_cutofftime='" + internet_cutofftime + '\'' +
                ", ic_levy='" + ic_levy + '\'' +
                ", muliplesof='" + muliplesof + '\'' +
                ", dateends_sf='" + dateends_sf + '\'' +
                ", leading_manager='" + leading_manager + '\'' +
                ", frozen_flag='" + frozen_flag + '\'' +
                ", allow_overflow='" + allow_overflow + '\'' +
                ", maxamount_sf='" + maxamount_sf + '\'' +
                ", cutofftime='" + cutofftime + '\'' +
                ", stock_name='" + stock_name + '\'' +
                ", comp_financing_surplus='" + comp_financing_surplus + '\'' +
                ", applicationfee_sf='" + applicationfee_sf + '\'' +
                ", link='" + link + '\'' +
                ", application_begins='" + application_begins + '\'' +
                ", stock_code='" + stock_code + '\'' +
                ", handbook='" + handbook + '\'' +
                ", minamount_sf='" + minamount_sf + '\'' +
                ", include_marginvalue='" + include_marginvalue + '\'' +
                ", commission='" + commission + '\'' +
                ", deposit_date='" + deposit_date + '\'' +
                ", rebate_ratio='" + rebate_ratio + '\'' +
                ", trading_date='" + trading_date + '\'' +
                ", money_type='" + money_type + '\'' +
                ", final_price='" + final_price + '\'' +
                ", close_date='" + close_date + '\'' +
                ", clear_date='" + clear_date + '\'' +
                ", financing_cutofftime='" + financing_cutofftime + '\'' +
                ", stock_fullname='" + stock_fullname + '\'' +
                ", stock_namegb='" + stock_namegb + '\'' +
                ", default_process='" + default_process + '\'' +
                ", datebegins_sf='" + datebegins_sf + '\'' +
                ", exchange_type='" + exchange_type + '\'' +
                ", deposit_rate='" + deposit_rate + '\'' +
                ", max_price='" + max_price + '\'' +
                ", levy='" + levy + '\'' +
                ", lm_trade_status='" + lm_trade_status + '\'' +
                ", lm_low_price='" + lm_low_price + '\'' +
                ", lm_min_amount='" + lm_min_amount + '\'' +
                ", lm_apply=" + lm_apply +
                ", lm_cancel=" + lm_cancel +
                ", status_check='" + status_check + '\'' +
                ", lm_ipo_sponsor='" + lm_ipo_sponsor + '\'' +
                ", lm_issue_price='" + lm_issue_price + '\'' +
                ", lm_ipo_underwriter='" + lm_ipo_underwriter + '\'' +
                ", lm_market_value='" + lm_market_value + '\'' +
                ", lm_industry='" + lm_industry + '\'' +
                ",lm_article_link=" + lm_article_link + '\'' +
                '}';
    }
}
