/*
 * Empty base class that TableSource extends; it holds no state.
 */
package com.telberix.stock.module.base.chart;

public class TableBase {

    public TableBase() {

    }
}
