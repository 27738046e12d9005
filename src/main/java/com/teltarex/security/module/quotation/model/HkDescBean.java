/*
 * Holds a Hong Kong company's profile in getter-only fields; with no setters or constructor, they
 * can only be filled reflectively, as a JSON parser does. The split fields line up by key: for
 * each of business, product and region, hk_mainincomestrus holds the items, finance_report the
 * period text and currency_unit the unit text. The class and both nested classes are Serializable,
 * so the whole profile can travel in a Bundle, as ConditionFinanceV2Adapter passes it with
 * putSerializable.
 */
package com.teltarex.security.module.quotation.model;

import java.io.Serializable;
import java.util.List;

/**
 * A Hong Kong company's profile: name (nm, short nm_s), chairman, incorporation, listing, industry,
 * fiscal year, shares, office and site, summary, and its income split with the report period and
 * currency unit of each split.
 */
public class HkDescBean implements Serializable {

    private String _id;
    private String nm;
    private String nm_s;
    private String chairman;
    private String incorpin;
    private String listing_category;
    private String listing_date;
    private String hsic_ind_classification;
    private String fiscal_year_end;
    /**
     * The outstanding amount is kept as the text received, with no numeric parsing here.
     */
    private String amt_os;
    private String office_address;
    private String url;
    private String summary;
    /**
     * Nothing here supplies a default for a missing split, so a getter returns null for any key
     * the data lacked, and readers must check for it.
     */
    private IncomeSplit hk_mainincomestrus;
    private SplitText finance_report;
    private SplitText currency_unit;

    public String get_id() {
        return _id;
    }

    public String getNm() {
        return nm;
    }

    public String getNm_s() {
        return nm_s;
    }

    public String getChairman() {
        return chairman;
    }

    public String getIncorpin() {
        return incorpin;
    }

    public String getListing_category() {
        return listing_category;
    }

    public String getListing_date() {
        return listing_date;
    }

    public String getHsic_ind_classification() {
        return hsic_ind_classification;
    }

    public String getFiscal_year_end() {
        return fiscal_year_end;
    }

    public String getAmt_os() {
        return amt_os;
    }

    public String getOffice_address() {
        return office_address;
    }

    public String getUrl() {
        return url;
    }

    public String getSummary() {
        return summary;
    }

    public IncomeSplit getHk_mainincomestrus() {
        return hk_mainincomestrus;
    }

    public SplitText getFinance_report() {
        return finance_report;
    }

    public SplitText getCurrency_unit() {
        return currency_unit;
    }

    /**
     * The income split by business, product and region.
     */
    public static class IncomeSplit implements Serializable {

        /**
         * The list elements must stay Serializable, as MainIncomeBean is, or putting the profile
         * in a Bundle fails.
         */
        private List<MainIncomeBean> business;
        private List<MainIncomeBean> product;
        private List<MainIncomeBean> region;

        public List<MainIncomeBean> getBusiness() {
            return business;
        }

        public List<MainIncomeBean> getProduct() {
            return product;
        }

        public List<MainIncomeBean> getRegion() {
            return region;
        }
    }

    /**
     * A text for each of the three splits.
     */
    public static class SplitText implements Serializable {

        /**
         * Each text sits under the same key as its list in IncomeSplit, so business here goes with
         * hk_mainincomestrus.business.
         */
        private String business;
        private String product;
        private String region;

        public String getBusiness() {
            return business;
        }

        public String getProduct() {
            return product;
        }

        public String getRegion() {
            return region;
        }
    }
}
