package com.teltarex.security.module.quotation.model;

/**
 * One period of a company's key financials: profit statement, balance sheet and cash flow figures,
 * the period (date_desc) and currency.
 */
public class FinanceBean {

    private String date_desc;
    private String currency_desc;
    private double profitStatement_toi;
    private double profitStatement_gp;
    private double profitStatement_bgp;
    private double profitStatement_np;
    private double profitStatement_beps;
    private double balanceSheet_ta;
    private double balanceSheet_tca;
    private double balanceSheet_tl;
    private double balanceSheet_tcl;
    private double balanceSheet_toe;
    private double cashFlow_ncffoa;
    private double cashFlow_ncffia;
    private double cashFlow_ncfffa;

    public String getDate_desc() {
        return date_desc;
    }

    public String getCurrency_desc() {
        return currency_desc;
    }

    public double getProfitStatement_toi() {
        return profitStatement_toi;
    }

    public double getProfitStatement_gp() {
        return profitStatement_gp;
    }

    public double getProfitStatement_bgp() {
        return profitStatement_bgp;
    }

    public double getProfitStatement_np() {
        return profitStatement_np;
    }

    public double getProfitStatement_beps() {
        return profitStatement_beps;
    }

    public double getBalanceSheet_ta() {
        return balanceSheet_ta;
    }

    public double getBalanceSheet_tca() {
        return balanceSheet_tca;
    }

    public double getBalanceSheet_tl() {
        return balanceSheet_tl;
    }

    public double getBalanceSheet_tcl() {
        return balanceSheet_tcl;
    }

    public double getBalanceSheet_toe() {
        return balanceSheet_toe;
    }

    public double getCashFlow_ncffoa() {
        return cashFlow_ncffoa;
    }

    public double getCashFlow_ncffia() {
        return cashFlow_ncffia;
    }

    public double getCashFlow_ncfffa() {
        return cashFlow_ncfffa;
    }
}
