package com.telberix.table.listener;

import com.telberix.table.data.BaseTableData;

/**
 * Opens the detail page of a table row; the app sets one in TableBridge.jumpDetail.
 */
public interface IJumpListener {
    void onJump(BaseTableData data, int index);
}
