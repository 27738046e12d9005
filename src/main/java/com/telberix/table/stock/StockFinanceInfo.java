package com.telberix.table.stock;

/**
 * A stock's finance figures as StockCache keeps them, one per stock code.
 */
public class StockFinanceInfo {
}
