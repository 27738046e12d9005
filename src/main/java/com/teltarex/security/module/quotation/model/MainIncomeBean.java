package com.teltarex.security.module.quotation.model;

/**
 * One item of a company's income split (by business, product or region): name, share and income.
 */
public class MainIncomeBean implements java.io.Serializable {

    private String items_name;
    private float percent;
    private float subsection_income_t_period_float;

    public String getItems_name() {
        return items_name;
    }

    public float getPercent() {
        return percent;
    }

    public float getSubsection_income_t_period_float() {
        return subsection_income_t_period_float;
    }
}
