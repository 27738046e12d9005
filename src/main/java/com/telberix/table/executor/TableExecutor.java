package com.telberix.table.executor;

import com.telberix.table.data.BaseTableData;

/**
 * The table model in the form the warrant list fills directly: addField adds a field's column,
 * refreshCells builds the cells from the rows (both given by the screen).
 */
public abstract class TableExecutor extends BaseTableData {

    public TableExecutor(String[] names) {
        super(names);
    }
}
