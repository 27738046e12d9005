/*
 * Holds the detail data of one stock: key indicators, company profile, fund holdings, shareholder
 * counts and two top-ten holder lists, each kept as a list of a nested value class. Most outer
 * list getters return a new empty list when the field is unset, so callers can iterate without
 * null checks; the float-holder getter passes null through instead. The nested classes keep every
 * value as a String. Their numeric getters parse on read and fall back to 0, or to the raw text,
 * when the text is empty or not a number, so malformed data does not throw to the caller.
 */
package com.teltarex.security.utils.stockdata;

import android.text.TextUtils;

import com.teltarex.security.utils.StockFieldUtils;
import com.teltarex.security.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StockDetail2 {

  /**
   * Fields are package-private with no initializers, so they stay null until a setter or other
   * same-package code fills them.
   */
  List<FinancialIndicators> headlines; // 重要指标
  List<CompanyProfile> companyProfile;
  List<FundHolding> fundHoldings;
  List<ShareholderCount> shareHolders;
  List<ShareHolder> top10ShareHolders;  //所有股东
  List<ShareHolder> top10FloatShareHolders; // 流通股股东

  /**
   * The empty list returned for an unset field is not stored, so adding to it leaves this object
   * unchanged and the next call builds another one.
   */
  public List<CompanyProfile> getCompanyProfile() {
    if (companyProfile == null) {
      return new ArrayList<>();
    }
    return companyProfile;
  }

  /**
   * Unlike the other list getters this returns the field as is, so it can be null and callers must
   * check.
   */
  public List<ShareHolder> getTop10FloatShareHolders() {
    return top10FloatShareHolders;
  }

  public void setTop10FloatShareHolders(List<ShareHolder> top10FloatShareHolders) {
    this.top10FloatShareHolders = top10FloatShareHolders;
  }

  public void setCompanyProfile(List<CompanyProfile> companyProfile) {
    this.companyProfile = companyProfile;
  }

  /**
   * Same null-to-empty rule as getCompanyProfile; a list that was set is returned itself, so
   * changes to it show in this object.
   */
  public List<FinancialIndicators> getHeadlines() {
    if (headlines == null) {
      return new ArrayList<>();
    }
    return headlines;
  }

  public void setHeadlines(List<FinancialIndicators> headlines) {
    this.headlines = headlines;
  }

  public List<FundHolding> getFundHoldings() {
    if (fundHoldings == null) {
      return new ArrayList<>();
    }
    return fundHoldings;
  }

  public void setFundHoldings(List<FundHolding> fundHoldings) {
    this.fundHoldings = fundHoldings;
  }

  public List<ShareholderCount> getShareHolders() {
    if (shareHolders == null) {
      return  new ArrayList<>();
    }
    return shareHolders;
  }

  public void setShareHolders(List<ShareholderCount> shareHolders) {
    this.shareHolders = shareHolders;
  }

  public List<ShareHolder> getTop10ShareHolders() {
    if (top10ShareHolders == null) {
      return  new ArrayList<>();
    }
    return top10ShareHolders;
  }

  public void setTop10ShareHolders(List<ShareHolder> top10ShareHolders) {
    this.top10ShareHolders = top10ShareHolders;
  }

  /**
   * Key financial indicators kept as text; the share counts a_floats, float_share and total_shares
   * are read as long, and the other numeric getters read as float.
   */
  public static class FinancialIndicators {

    String a_floats;
    String h_shares;
    String b_shares;
    String float_share;
    String naps; //每股净资产
    String accumulation_fundps;
    String total_shares;
    String undivided_profit;
    String net_profit_growrate;
    String roe;
    String pe;
    String pb;
    String basic_eps; //每股收益
    String oper_cash_flowps;
    String oper_revenue_growrate;

    /**
     * Null or empty text gives 0 through TextUtils.isEmpty. Text that Long.parseLong rejects, such
     * as "12.5" or "1e8", also gives 0, so a 0 here cannot be told apart from a real zero.
     */
    public long getA_floats() {
      if (TextUtils.isEmpty(a_floats)) {
        return 0;
      }
      try {
        return Long.parseLong(a_floats);
      } catch (NumberFormatException e) {
        return 0;
      }
    }

    /**
     * Same pattern with Float.parseFloat: "3.25" gives 3.25f, while "--" or blank text gives 0. A
     * float holds about seven significant digits, so large values lose their low digits.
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
     * H and B share values are returned as raw text, unparsed and possibly null.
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
     * Unlike the other share counts, parsing is left to the project's StringUtils.stringToLong, so
     * its handling of empty or bad text applies here.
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
   * Descriptive company fields passed through as raw strings with no parsing or null handling, so
   * any getter may return null.
   */
  public static class CompanyProfile {

    String chi_name; //中文名称
    String eng_name; //英文名称
    String secu_abbr; //证券简称
    String secu_affairs_repr;
    String indurstry; //行业板块
    String reg_addr; //注册地址
    String website; //网址
    String email; //电子邮箱
    String tel; //联系电话
    String legal_repr; //法人代表
    String general_manager; //总经理
    String secretary; //董事会秘书
    String exchange_name; //交易所
    String state; //状态
    String list_date; //上市日期(初次)
    String issue_price; //发行价格(初次)(元)
    String pe_ratio; //市盈率(发行)(倍)
    String ipo_proceeds; //首发募资
    String lead_underwriter; //主承销商
    String prospectus_date; //招股书日期
    String issue_vol; //发行量(初次)(股)
    String main_business; //主营业务
    String major_business; //主营产品
    String brief_intro; //简介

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

    public String getWebsite() {
      return website;
    }

    public void setWebsite(String website) {
      this.website = website;
    }

  }

  /**
   * One fund holding report row; only the share count is formatted on read.
   */
  public static class FundHolding {

    String fund_holding_num;
    String fund_holding_shares; //基金持股(股)
    String pct_of_float_share; //占总流通股本比例(%)
    String report_date; //报告日期

    public String getFund_holding_num() {
      return fund_holding_num;
    }

    public void setFund_holding_num(String fund_holding_num) {
      this.fund_holding_num = fund_holding_num;
    }

    /**
     * Parses the text as a long and formats it with StockFieldUtils.formatLong. Text that is not a
     * whole number is returned unchanged, e.g. "12.5" comes back as "12.5". This includes null,
     * because Long.parseLong throws NumberFormatException for it.
     */
    public String getFund_holding_shares() {
      try {
        return StockFieldUtils.formatLong(Long.parseLong(fund_holding_shares));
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
   * Shareholder count for one report date, with all values passed through as strings.
   */
  public static class ShareholderCount {

    String a_average_hold_sum; //户均持股(股)
    String ash_num; //股东人数
    String report_date; //报告日期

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
   * One entry of a top-ten holder list; hold_sum and is_insti are read as numbers through the
   * project's StringUtils helpers and have no setters.
   */
  public static class ShareHolder {

    String sh_list; //股东名称
    String hold_sum; //持股数(股)
    String is_insti; //股东性质
    String pct_of_total_shares; //占总股本比例(%)

    public long getHold_sum() {
      return StringUtils.stringToLong(hold_sum);
    }

    /**
     * The holder nature comes back as an int from parseIntSafe, so callers compare it against
     * numeric codes rather than text.
     */
    public int getIs_insti() {
      return StringUtils.parseIntSafe(is_insti);
    }

    public String getSh_list() {
      return sh_list;
    }

    public void setSh_list(String sh_list) {
      this.sh_list = sh_list;
    }

    /**
     * The percentage stays as text, so its format is whatever the source supplied.
     */
    public String getPct_of_total_shares() {
      return pct_of_total_shares;
    }

    public void setPct_of_total_shares(String pct_of_total_shares) {
      this.pct_of_total_shares = pct_of_total_shares;
    }

  }

  /**
   * Read-only form with the same four fields and parsing as ShareHolder, but with no setters and
   * no getter for pct_of_total_shares.
   */
  public static class ShareHolderView {

    String sh_list; //股东名称
    String hold_sum; //持股数(股)
    String is_insti; //股东性质
    String pct_of_total_shares; //占总股本比例(%)

    /**
     * Uses the same conversion as ShareHolder.getHold_sum, so both classes give equal numbers for
     * equal text.
     */
    public long getHold_sum() {
      return StringUtils.stringToLong(hold_sum);
    }

    public int getIs_insti() {
      return StringUtils.parseIntSafe(is_insti);
    }

    public String getSh_list() {
      return sh_list;
    }

  }
}
