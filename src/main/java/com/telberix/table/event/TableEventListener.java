package com.telberix.table.event;

import com.telberix.table.listener.ItemActionListener;

/**
 * The table's row/cell/title actions under the name the warrant list implements.
 */
public interface TableEventListener extends ItemActionListener {
}
