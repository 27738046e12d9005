/*
 * Models a company profile payload as six lists of nested records that Gson fills straight from
 * JSON key names. Five list getters swap a missing list for a new empty one that is not stored,
 * while getTop10FloatShareHolders returns its field as is. Profile_Headlines keeps its figures as
 * strings and converts most of them on read, falling back to zero when the text is missing or does
 * not parse; the other records hand most strings back unchanged.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import android.text.TextUtils;

import com.tools.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructors are declared here or in the nested records, so Gson builds each through the
 * implicit no-argument one; JSON keys matching no field are ignored and absent keys leave a field
 * null.
 */
public class ProfileF10 extends BaseModle {

    /**
     * 公司简介
     */
    List<Profile_CompanyProfile> companyProfile;
    List<Profile_Headlines> headlines;
    /**
     * 各基金报告期持股信息
     */
    List<Profile_FundHoldings> fundHoldings;
    /**
     * 股东数情况
     */
    List<Profile_ShareHolders> shareHolders;
    /**
     * 十大股东
     */
    List<Profile_Top10ShareHolders> top10ShareHolders;

    /**
     * 十大流通股东
     */
    List<Profile_Top10ShareHolders> top10FloatShareHolders;

    /**
     * Returns a new empty list each time the field is null, without storing it, so two calls give
     * different instances and a caller's additions are discarded; attach a list through
     * setCompanyProfile instead.
     */
    public List<Profile_CompanyProfile> getCompanyProfile() {
        if (companyProfile == null) {
            return new ArrayList<ProfileF10.Profile_CompanyProfile>();
        }
        return companyProfile;
    }

    /**
     * Unlike the other list getters this has no null guard, so callers must check for null when
     * the key was missing from the JSON.
     */
    public List<Profile_Top10ShareHolders> getTop10FloatShareHolders() {
        return top10FloatShareHolders;
    }

    /**
     * The element type is Profile_Top10ShareHolders, so Gson deserializes both top-ten lists into
     * that same record class.
     */
    public void setTop10FloatShareHolders(List<Profile_Top10ShareHolders> top10FloatShareHolders) {
        this.top10FloatShareHolders = top10FloatShareHolders;
    }

    public void setCompanyProfile(List<Profile_CompanyProfile> companyProfile) {
        this.companyProfile = companyProfile;
    }

    /**
     * A fresh, unsaved empty list when the JSON had no headlines.
     */
    public List<Profile_Headlines> getHeadlines() {
        if (headlines == null) {
            return new ArrayList<ProfileF10.Profile_Headlines>();
        }
        return headlines;
    }

    public void setHeadlines(List<Profile_Headlines> headlines) {
        this.headlines = headlines;
    }

    /**
     * Mutating the result only reaches the model when the field was already set.
     */
    public List<Profile_FundHoldings> getFundHoldings() {
        if (fundHoldings == null) {
            return new ArrayList<ProfileF10.Profile_FundHoldings>();
        }
        return fundHoldings;
    }

    public void setFundHoldings(List<Profile_FundHoldings> fundHoldings) {
        this.fundHoldings = fundHoldings;
    }

    /**
     * When present, the stored list itself is returned, so a caller's changes are visible through
     * the model.
     */
    public List<Profile_ShareHolders> getShareHolders() {
        if (shareHolders == null) {
            return new ArrayList<ProfileF10.Profile_ShareHolders>();
        }
        return shareHolders;
    }

    public void setShareHolders(List<Profile_ShareHolders> shareHolders) {
        this.shareHolders = shareHolders;
    }

    public List<Profile_Top10ShareHolders> getTop10ShareHolders() {
        if (top10ShareHolders == null) {
            return new ArrayList<ProfileF10.Profile_Top10ShareHolders>();
        }
        return top10ShareHolders;
    }

    public void setTop10ShareHolders(List<Profile_Top10ShareHolders> top10ShareHolders) {
        this.top10ShareHolders = top10ShareHolders;
    }

    /**
     * 公司简介
     */
    public static class Profile_CompanyProfile {

        /**
         * Most company fields are handed back exactly as Gson stored them, so empty strings and
         * nulls reach callers untouched.
         */
        String brief_intro;
        String chi_name;
        String email;
        String eng_name;
        String exchange_name;
        String general_manager;
        /**
         * 所属行业
         */
        String indurstry;
        /**
         * 首发融资所得
         */
        String ipo_proceeds;
        /**
         * 首发发行价
         */
        String issue_price;

        String issue_vol;
        String lead_underwriter;
        String legal_repr;
        /**
         * Kept as the raw date text; nothing in this class parses dates.
         */
        String list_date;
        /**
         * 主营业务
         */
        String main_business;
        String major_business;
        /**
         * Stored as a string, so a value such as 15.3 arrives as text and callers must convert it,
         * unlike the figures in Profile_Headlines.
         */
        String pe_ratio;
        /**
         * 招股书日期
         */
        String prospectus_date;
        String reg_addr;
        String secretary;
        String secu_abbr;
        String secu_affairs_repr;
        String state;
        String tel;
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

        /**
         * issue_price can be read but not set through methods here, while issue_vol can be set but
         * not read; Gson still fills both directly from the JSON.
         */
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

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }
    }

    /**
     * Most getters convert their string on every call, with no caching, returning 0 for null,
     * empty or unparsable text; the parse exception is caught and dropped, so a bad value looks
     * the same as a real zero.
     */
    public static class Profile_Headlines {

        /**
         * Gson's string handling accepts both quoted text and bare JSON numbers for these fields,
         * so either form from the server reaches the getters.
         */
        String a_floats;
        String accumulation_fundps;
        String b_shares;
        String basic_eps;
        String float_share;
        String h_shares;
        String naps;
        String net_profit_growrate;
        String oper_cash_flowps;
        String oper_revenue_growrate;
        String pb;
        String pe;
        String roe;
        String total_shares;
        String undivided_profit;

        /**
         * Parsed as a whole number, so a decimal or exponent form such as 1.5 or 2E9 throws inside
         * parseLong and yields 0; plain digits up to Long.MAX_VALUE parse exactly.
         */
        public long getA_floats() {
            long aFlo = 0;

            if (!TextUtils.isEmpty(a_floats)) {
                try {
                    aFlo = Long.parseLong(a_floats);
                } catch (NumberFormatException e) {
                }
            }
            return aFlo;
        }

        /**
         * For example "0.85" gives 0.85f, while "--" or an empty string gives 0.
         */
        public float getAccumulation_fundps() {
            float acFunps = 0;

            if (!TextUtils.isEmpty(accumulation_fundps)) {
                try {
                    acFunps = Float.parseFloat(accumulation_fundps);
                } catch (NumberFormatException e) {
                }
            }
            return acFunps;
        }

        /**
         * Float.parseFloat trims surrounding whitespace, so " 1.2 " still yields 1.2f.
         */
        public float getBasic_eps() {
            float baEps = 0;

            if (!TextUtils.isEmpty(basic_eps)) {
                try {
                    baEps = Float.parseFloat(basic_eps);
                } catch (NumberFormatException e) {
                }
            }
            return baEps;
        }

        /**
         * A value beyond the long range throws and returns 0 rather than saturating at the
         * maximum.
         */
        public long getFloat_share() {
            long floSha = 0;

            if (!TextUtils.isEmpty(float_share)) {
                try {
                    floSha = Long.parseLong(float_share);
                } catch (NumberFormatException e) {
                }
            }
            return floSha;
        }

        /**
         * h_shares and b_shares are returned untouched as text, so unlike the parsed getters they
         * can be null.
         */
        public String getH_shares() {
            return h_shares;
        }

        public String getB_shares() {
            return b_shares;
        }

        /**
         * A float holds about seven significant digits, so a long decimal string is rounded.
         */
        public float getNaps() {
            float na = 0;

            if (!TextUtils.isEmpty(naps)) {
                try {
                    na = Float.parseFloat(naps);
                } catch (NumberFormatException e) {
                }
            }
            return na;
        }

        /**
         * Float.parseFloat also accepts "NaN" and "Infinity", which reach callers as those special
         * values instead of 0.
         */
        public float getNet_profit_growrate() {
            float nPgr = 0;

            if (!TextUtils.isEmpty(net_profit_growrate)) {
                try {
                    nPgr = Float.parseFloat(net_profit_growrate);
                } catch (NumberFormatException e) {
                }
            }
            return nPgr;
        }

        public float getOper_cash_flowps() {
            float oCf = 0;

            if (!TextUtils.isEmpty(oper_cash_flowps)) {
                try {
                    oCf = Float.parseFloat(oper_cash_flowps);
                } catch (NumberFormatException e) {
                }
            }
            return oCf;
        }

        /**
         * A negative string such as "-12.5" parses to -12.5f; only text that fails to parse
         * becomes 0.
         */
        public float getOper_revenue_growrate() {
            float oRr = 0;

            if (!TextUtils.isEmpty(oper_revenue_growrate)) {
                try {
                    oRr = Float.parseFloat(oper_revenue_growrate);
                } catch (NumberFormatException e) {
                }
            }
            return oRr;
        }

        /**
         * A trailing type suffix is accepted by Float.parseFloat, so "2.1f" or "2.1d" parses to
         * 2.1f.
         */
        public float getPb() {
            float pBb = 0;

            if (!TextUtils.isEmpty(pb)) {
                try {
                    pBb = Float.parseFloat(pb);
                } catch (NumberFormatException e) {
                }
            }
            return pBb;
        }

        /**
         * Text with a thousands separator or percent sign, such as "1,234.5", fails to parse and
         * becomes 0.
         */
        public float getPe() {
            float pp = 0;

            if (!TextUtils.isEmpty(pe)) {
                try {
                    pp = Float.parseFloat(pe);
                } catch (NumberFormatException e) {
                }
            }
            return pp;
        }

        /**
         * A value made only of spaces passes the emptiness check, then fails to parse once
         * trimmed, so the result is 0.
         */
        public float getRoe() {
            float er = 0;

            if (!TextUtils.isEmpty(roe)) {
                try {
                    er = Float.parseFloat(roe);
                } catch (NumberFormatException e) {
                }
            }
            return er;
        }

        /**
         * Uses StringUtils.stringToLong instead of the inline try/catch of the other getters, so
         * bad input is handled however that helper does it.
         */
        public long getTotal_shares() {
            return StringUtils.stringToLong(total_shares);
        }

        /**
         * Parsed as a float even for large amounts; integers above 16,777,216 can no longer all be
         * represented exactly and come back rounded.
         */
        public float getUndivided_profit() {
            float fUr = 0;

            if (!TextUtils.isEmpty(undivided_profit)) {
                try {
                    fUr = Float.parseFloat(undivided_profit);
                } catch (NumberFormatException e) {
                }
            }
            return fUr;
        }
    }

    /**
     * 各基金报告期持股信息
     */
    public static class Profile_FundHoldings {

        /**
         * All four holding values are returned as raw strings, with no numeric parsing or null
         * fallback.
         */
        String fund_holding_num;
        String fund_holding_shares;
        String pct_of_float_share;
        String report_date;

        public String getFund_holding_num() {
            return fund_holding_num;
        }

        public void setFund_holding_num(String fund_holding_num) {
            this.fund_holding_num = fund_holding_num;
        }

        public String getFund_holding_shares() {
            return fund_holding_shares;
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
     * 股东数情况
     */
    public static class Profile_ShareHolders {

        /**
         * Plain strings like the fund holdings; callers convert them as needed.
         */
        String a_average_hold_sum;
        String ash_num;
        String report_date;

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
     * 十大股东
     */
    public static class Profile_Top10ShareHolders {

        /**
         * hold_sum and is_insti are converted by StringUtils on each read, while
         * pct_of_total_shares and sh_list are handed back as text.
         */
        String hold_sum;
        String is_insti;
        String pct_of_total_shares;
        String sh_list;

        public long getHold_sum() {
            return StringUtils.stringToLong(hold_sum);
        }

        /**
         * Exposes is_insti as an int, so callers compare numbers rather than the original string.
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
     * 十大流通股东
     */
    public static class Profile_Top10FloatShareHolders {

        /**
         * Same four fields as Profile_Top10ShareHolders but only getters; the model's float-holder
         * list is typed with the other class.
         */
        String hold_sum;
        String is_insti;
        String pct_of_total_shares;
        String sh_list;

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
