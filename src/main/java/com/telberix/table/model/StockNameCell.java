package com.telberix.table.model;

/**
 * A row's fixed left cell (name, code, market, tag bits) under the name the warrant list uses.
 */
public class StockNameCell extends StockItem {
}
