package com.telberix.stock.module.quotation.model.stock;

/**
 * One entry of the "history" list of ArrayCodeHistory; the list is only passed on, no value of
 * an entry is read.
 */
public class HistoryJG {
}
