/*
 * Empty final model class with only a public no-argument constructor.
 */
package com.teltarex.security.module.quotation.model;

public final class FinanceChartBean {

    public FinanceChartBean() {
    }

}
