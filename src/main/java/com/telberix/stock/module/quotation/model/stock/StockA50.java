package com.telberix.stock.module.quotation.model.stock;

/**
 * The reply of stock/a50/basic and stock/a50/kline; no caller reads a value of it yet.
 */
public class StockA50 {
}
