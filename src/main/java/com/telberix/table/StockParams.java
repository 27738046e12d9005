package com.telberix.table;

/**
 * A column of the stock tables. It is a BaseTableItem (tag, title, field lookup, colours); the
 * column classes of the quote screens extend it under this name.
 */
public abstract class StockParams extends BaseTableItem {

    public StockParams() {
        super();
    }

    public StockParams(int stockListType) {
        super(stockListType);
    }

    public StockParams(boolean isEnable) {
        super(isEnable);
    }

    public StockParams(OnTableItemClickListener onTableItemClickListener) {
        super(onTableItemClickListener);
    }
}
