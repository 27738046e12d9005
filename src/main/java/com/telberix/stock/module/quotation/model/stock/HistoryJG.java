package com.telberix.stock.module.quotation.model.stock;

/**
 * One entry of a stock's institutional fund-flow history; no caller reads its members.
 */
public class HistoryJG {
}
