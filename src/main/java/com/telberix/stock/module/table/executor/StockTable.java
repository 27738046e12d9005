/*
 * Builds a general stock table, turning each data row into a StockItem cell with name, code,
 * marker and market fields. Field names are resolved through ParamsInjector.
 */
package com.telberix.stock.module.table.executor;

import com.google.gson.JsonArray;
import com.telberix.stock.module.column.ParamsInjector;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.model.StockItem;

public class StockTable  extends BaseTableData {
    private ParamsInjector helper;


    public StockTable( String[] items) {
        super(items);
        // The helper is created eagerly here, though addField still null-checks it.
        helper = new ParamsInjector();
    }

    @Override
    public void addField(String fields) {
        if (helper==null){
            helper=new ParamsInjector();
        }
        helper.getStockParams(fields, getItems());
    }

    @Override
    public void refreshCells() {
        // Without fields, no rows are read and no cells are added.
        if (getFields() == null) {
            return;
        }
        for (int i = 0; i < getRows().size(); i++) {
            JsonArray row = getRows().get(i);
            StockItem stockItem = new StockItem();
            stockItem.setName(getFields().getString(row, "stock_name"));
            // The code comes from the "_id" field, not "stock_code" as in LimitStockTable.
            stockItem.setCode(getFields().getString(row, "_id"));
            stockItem.setTag(getFields().getLong(row, "special_marker"));
            // finance_mic is the one extra field this table copies into its cells.
            stockItem.setFinanceMic(getFields().getString(row, "finance_mic"));
            getCells().add(stockItem);
        }
    }
}
