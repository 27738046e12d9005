package com.telberix.stock.module.quotation.model.stock;

/**
 * The reply of the A50 basic and K-line calls; no caller reads its content.
 */
public class StockA50 {
}
