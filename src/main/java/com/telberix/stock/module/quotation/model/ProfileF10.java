/*
 * Holds the company data groups as lists of nested row classes, one list per group, and reuses
 * Profile_Top10ShareHolders for both top-ten holder lists. Every field of the nested classes is a
 * raw string. Some getters return that string as it is, while others in Profile_Headlines,
 * Profile_FundHoldings and Profile_Top10ShareHolders convert it to a number or to formatted text
 * on each read. Most list getters return a new empty list when their field is null, so callers can
 * loop without checks. That list is not stored back, so items added to it are lost.
 */
package com.telberix.stock.module.quotation.model;

import android.text.TextUtils;

import com.telberix.stock.module.base.chart.TableBase;
import com.torvalio.lib.text.StringCheck;
import com.tools.util.StringUtils;
import com.tools.util.project.StockFieldUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个股360中关于一个老股的部分展示model（公司简介、股东、头条、基金持仓）
 */
public class ProfileF10 extends TableBase {
    /**
     * Each list starts null and stays null until its setter is called or reflection fills it; the
     * getters below decide whether that null reaches the caller.
     */
    List<Profile_CompanyProfile> companyProfile;
    List<Profile_Headlines> headlines;
    List<Profile_FundHoldings> fundHoldings;
    List<Profile_ShareHolders> shareHolders;
    List<Profile_Top10ShareHolders> top10ShareHolders;
    /**
     * Uses the same row type as top10ShareHolders, so both lists are read through the same
     * converting getters.
     */
    List<Profile_Top10ShareHolders> top10FloatShareHolders;


    /**
     * Returns a fresh empty list when nothing was set. The same null fallback is repeated in the
     * headlines, fund holdings, shareholders and top-ten holders getters.
     */
    public List<Profile_CompanyProfile> getCompanyProfile() {
        if (companyProfile == null) {
            return new ArrayList<>();
        }

        return companyProfile;

    }
    /**
     * Unlike the neighbouring list getters, this one has no empty fallback and returns null until
     * setTop10FloatShareHolders has supplied a list.
     */
    public List<Profile_Top10ShareHolders> getTop10FloatShareHolders() {
        return top10FloatShareHolders;
    }

    public void setTop10FloatShareHolders(List<Profile_Top10ShareHolders> top10FloatShareHolders) {
        this.top10FloatShareHolders = top10FloatShareHolders;
    }

    public void setCompanyProfile(List<Profile_CompanyProfile> companyProfile) {
        this.companyProfile = companyProfile;
    }

    public List<Profile_Headlines> getHeadlines() {
        if (headlines == null) {
            return new ArrayList<>();
        }

        return headlines;
    }

    public void setHeadlines(List<Profile_Headlines> headlines) {
        this.headlines = headlines;
    }

    public List<Profile_FundHoldings> getFundHoldings() {
        if (fundHoldings == null) {
            return new ArrayList<>();
        }

        return fundHoldings;
    }

    public void setFundHoldings(List<Profile_FundHoldings> fundHoldings) {
        this.fundHoldings = fundHoldings;
    }

    public List<Profile_ShareHolders> getShareHolders() {
        if (shareHolders == null) {
            return new ArrayList<>();
        }

        return shareHolders;
    }

    public void setShareHolders(List<Profile_ShareHolders> shareHolders) {
        this.shareHolders = shareHolders;
    }

    public List<Profile_Top10ShareHolders> getTop10ShareHolders() {
        if (top10ShareHolders == null) {
            return new ArrayList<>();
        }

        return top10ShareHolders;
    }

    public void setTop10ShareHolders(List<Profile_Top10ShareHolders> top10ShareHolders) {
        this.top10ShareHolders = top10ShareHolders;
    }

    /**
     * One company description row. Each field is a string returned unchanged by its getter, except
     * the website, which getWebsite normalises.
     */
    public static class Profile_CompanyProfile {
        String chi_name;
        String exchange_name;
        String indurstry;
        String list_date;
        String lead_underwriter;
        String eng_name;
        String state;
        String prospectus_date;
        String email;
        String major_business;
        String tel;
        String ipo_proceeds;
        String secu_abbr;
        String brief_intro;
        String issue_price;
        String general_manager;
        String secu_affairs_repr;
        String pe_ratio;
        String legal_repr;
        String issue_vol;
        String secretary;
        String main_business;
        String reg_addr;
        String website;

        public String getBrief_intro() {
            return brief_intro;
        }

        public void setBrief_intro(String brief_intro) {
            this.brief_intro = brief_intro;
        }

        public String getChi_name() {
            return chi_name;
        }

        public void setChi_name(String chi_name) {
            this.chi_name = chi_name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEng_name() {
            return eng_name;
        }

        public void setEng_name(String eng_name) {
            this.eng_name = eng_name;
        }

        public String getExchange_name() {
            return exchange_name;
        }

        public void setExchange_name(String exchange_name) {
            this.exchange_name = exchange_name;
        }

        public String getGeneral_manager() {
            return general_manager;
        }

        public void setGeneral_manager(String general_manager) {
            this.general_manager = general_manager;
        }

        public String getIndurstry() {
            return indurstry;
        }

        public void setIndurstry(String indurstry) {
            this.indurstry = indurstry;
        }

        public String getIpo_proceeds() {
            return ipo_proceeds;
        }

        public void setIpo_proceeds(String ipo_proceeds) {
            this.ipo_proceeds = ipo_proceeds;
        }

        public String getIssue_price() {
            return issue_price;
        }

        public void setIssue_vol(String issue_vol) {
            this.issue_vol = issue_vol;
        }

        public String getLead_underwriter() {
            return lead_underwriter;
        }

        public void setLead_underwriter(String lead_underwriter) {
            this.lead_underwriter = lead_underwriter;
        }

        public String getLegal_repr() {
            return legal_repr;
        }

        public void setLegal_repr(String legal_repr) {
            this.legal_repr = legal_repr;
        }

        public String getList_date() {
            return list_date;
        }

        public void setList_date(String list_date) {
            this.list_date = list_date;
        }

        public String getMain_business() {
            return main_business;
        }

        public void setMain_business(String main_business) {
            this.main_business = main_business;
        }

        public String getMajor_business() {
            return major_business;
        }

        public void setMajor_business(String major_business) {
            this.major_business = major_business;
        }

        public String getPe_ratio() {
            return pe_ratio;
        }

        public void setPe_ratio(String pe_ratio) {
            this.pe_ratio = pe_ratio;
        }

        public String getProspectus_date() {
            return prospectus_date;
        }

        public void setProspectus_date(String prospectus_date) {
            this.prospectus_date = prospectus_date;
        }

        public String getReg_addr() {
            return reg_addr;
        }

        public void setReg_addr(String reg_addr) {
            this.reg_addr = reg_addr;
        }

        public String getSecretary() {
            return secretary;
        }

        public void setSecretary(String secretary) {
            this.secretary = secretary;
        }

        public String getSecu_abbr() {
            return secu_abbr;
        }

        public void setSecu_abbr(String secu_abbr) {
            this.secu_abbr = secu_abbr;
        }

        public String getSecu_affairs_repr() {
            return secu_affairs_repr;
        }

        public void setSecu_affairs_repr(String secu_affairs_repr) {
            this.secu_affairs_repr = secu_affairs_repr;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * Returns an empty string for a null or empty website, so callers do not get null here.
         * Otherwise it checks for the http prefix; values starting with https also start with
         * http, so only values with no scheme at all are changed.
         */
        public String getWebsite() {
            if (TextUtils.isEmpty(website)) {
                return "";
            }
            // 没有协议头时补上 http://
            if (!StringCheck.startsWith(website, "http")) {
                // The prefixed value is written back into the field. Later calls therefore return
                // it without prefixing again, and any other code reading the field sees the
                // changed value after the first read.
                website = "http://" + website;
            }
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

    }

    /**
     * Headline figures kept as received text. Most getters turn the text into a number and return
     * 0 when it is null, empty or not parseable, so a real zero and a missing value look the same
     * to callers.
     */
    public static class Profile_Headlines {
        String basic_eps;
        String accumulation_fundps;
        String undivided_profit;
        String roe;
        String oper_revenue_growrate;
        String pe;
        String net_profit_growrate;
        String total_shares;
        String b_shares;
        String a_floats;
        String h_shares;
        String naps;
        String oper_cash_flowps;
        String float_share;
        String pb;

        /**
         * Parsed as a long, so text with a decimal part such as 1200.5 fails parseLong and comes
         * back as 0 rather than being truncated to 1200.
         */
        public long getA_floats() {
            if (TextUtils.isEmpty(a_floats)) {
                return 0;
            }

            // The NumberFormatException from malformed text is caught and turned into 0, and null
            // or empty text is handled above, so this getter does not throw on bad input.
            try {
                return Long.parseLong(a_floats);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * Float parse: the text 0.85 returns 0.85f, while a blank value or non-numeric text such
         * as -- returns 0.
         */
        public float getAccumulation_fundps() {
            if (TextUtils.isEmpty(accumulation_fundps)) {
                return 0;
            }

            try {
                return Float.parseFloat(accumulation_fundps);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public float getBasic_eps() {
            if (TextUtils.isEmpty(basic_eps)) {
                return 0;
            }

            try {
                return Float.parseFloat(basic_eps);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * Like getA_floats, this goes through Long.parseLong, so only whole-number text gives a
         * non-zero result.
         */
        public long getFloat_share() {
            if (TextUtils.isEmpty(float_share)) {
                return 0;
            }

            try {
                return Long.parseLong(float_share);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * h_shares and b_shares are returned as raw strings, possibly null, with no numeric
         * conversion unlike most headline fields.
         */
        public String getH_shares() {
            return h_shares;
        }

        public String getB_shares() {
            return b_shares;
        }

        public float getNaps() {
            if (TextUtils.isEmpty(naps)) {
                return 0;
            }

            try {
                return Float.parseFloat(naps);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public float getNet_profit_growrate() {
            if (TextUtils.isEmpty(net_profit_growrate)) {
                return 0;
            }

            try {
                return Float.parseFloat(net_profit_growrate);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public float getOper_cash_flowps() {
            if (TextUtils.isEmpty(oper_cash_flowps)) {
                return 0;
            }

            try {
                return Float.parseFloat(oper_cash_flowps);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public float getOper_revenue_growrate() {
            if (TextUtils.isEmpty(oper_revenue_growrate)) {
                return 0;
            }

            try {
                return Float.parseFloat(oper_revenue_growrate);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * Same blank-or-invalid-to-zero rule as the other float getters, so a zero here may mean
         * the value was missing.
         */
        public float getPb() {
            if (TextUtils.isEmpty(pb)) {
                return 0;
            }

            try {
                return Float.parseFloat(pb);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public float getPe() {
            if (TextUtils.isEmpty(pe)) {
                return 0;
            }

            try {
                return Float.parseFloat(pe);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public float getRoe() {
            if (TextUtils.isEmpty(roe)) {
                return 0;
            }

            try {
                return Float.parseFloat(roe);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * Delegates to StringUtils.stringToLong instead of the inline parse used by the other
         * numeric getters, so blank or malformed text is handled by that helper's rules.
         */
        public long getTotal_shares() {
            return StringUtils.stringToLong(total_shares);
        }

        public float getUndivided_profit() {
            if (TextUtils.isEmpty(undivided_profit)) {
                return 0;
            }

            try {
                return Float.parseFloat(undivided_profit);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }


    /**
     * Fund holdings row. Only fund_holding_shares is transformed when read; the other fields pass
     * through as strings.
     */
    public static class Profile_FundHoldings {
        /**
         * 基金持仓家数
         */
        String fund_holding_num = "";
        String fund_holding_shares;
        String pct_of_float_share;
        String report_date;

        /**
         * Returns the empty-string default rather than null unless a value was set, because the
         * field is initialised to an empty string.
         */
        public String getFund_holding_num() {
            return fund_holding_num;
        }

        public void setFund_holding_num(String fund_holding_num) {
            this.fund_holding_num = fund_holding_num;
        }

        /**
         * Parses the text as a whole number and passes it to StockFieldUtils.formatLong for
         * display. Text that is not a whole number, such as 1500.5, is returned unchanged. A null
         * field makes parseLong throw NumberFormatException, so null is returned in that case too.
         */
        public String getFund_holding_shares() {
            // 转换下单位
            try {
                long stock = Long.parseLong(fund_holding_shares);
                return StockFieldUtils.formatLong(stock);
            } catch (NumberFormatException e) {
                return fund_holding_shares;
            }

        }

        public void setFund_holding_shares(String fund_holding_shares) {
            this.fund_holding_shares = fund_holding_shares;
        }

        public String getPct_of_float_share() {
            return pct_of_float_share;
        }

        public void setPct_of_float_share(String pct_of_float_share) {
            this.pct_of_float_share = pct_of_float_share;
        }

        public String getReport_date() {
            return report_date;
        }

        public void setReport_date(String report_date) {
            this.report_date = report_date;
        }
    }

    /**
     * Row of report_date, a_average_hold_sum and ash_num, all stored as strings and returned
     * exactly as set, possibly null.
     */
    public static class Profile_ShareHolders {
        String report_date;
        String a_average_hold_sum;
        String ash_num;

        public String getA_average_hold_sum() {
            return a_average_hold_sum;
        }

        public void setA_average_hold_sum(String a_average_hold_sum) {
            this.a_average_hold_sum = a_average_hold_sum;
        }

        public String getAsh_num() {
            return ash_num;
        }

        public void setAsh_num(String ash_num) {
            this.ash_num = ash_num;
        }

        public String getReport_date() {
            return report_date;
        }

        public void setReport_date(String report_date) {
            this.report_date = report_date;
        }
    }

    /**
     * Row type for both top-ten holder lists of ProfileF10. The amount and the is_insti value are
     * converted on each read through StringUtils, while sh_list and pct_of_total_shares stay raw
     * strings.
     */
    public static class Profile_Top10ShareHolders {
        String hold_sum;
        String is_insti;
        String sh_list;
        String pct_of_total_shares;

        public long getHold_sum() {
            return StringUtils.stringToLong(hold_sum);
        }

        /**
         * Converts the is_insti text to an int through StringUtils.stringToInt on every call; the
         * result is not cached.
         */
        public int getIs_insti() {
            return StringUtils.stringToInt(is_insti);
        }

        public String getSh_list() {
            return sh_list;
        }

        public void setSh_list(String sh_list) {
            this.sh_list = sh_list;
        }

        public String getPct_of_total_shares() {
            return pct_of_total_shares;
        }

        public void setPct_of_total_shares(String pct_of_total_shares) {
            this.pct_of_total_shares = pct_of_total_shares;
        }
    }

    /**
     * Same fields and read conversions as Profile_Top10ShareHolders but without setters, so its
     * values come only from reflection or from code in this package setting the fields directly.
     */
    public static class Profile_Top10FloatShareHolders {

        String hold_sum;
        String is_insti;
        String sh_list;
        String pct_of_total_shares;

        public long getHold_sum() {
            return StringUtils.stringToLong(hold_sum);
        }

        public int getIs_insti() {
            return StringUtils.stringToInt(is_insti);
        }

        public String getSh_list() {
            return sh_list;
        }
    }

}
