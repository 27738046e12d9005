package com.telberix.table.stock;

/**
 * Finance data of one stock as StockCache keeps it per stock (getCached/putCached); the table
 * reads no value of it.
 */
public class StockFinanceInfo {
}
