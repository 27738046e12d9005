package com.telberix.table.listener;

import android.view.View;

/**
 * Actions on a quotes table: a tap on a row or cell (index is "row" or "row,column"), a long press
 * on one, and a tap on a column title with its new sort type.
 */
public interface ItemActionListener {
    void onClick(String index);

    void onViewAction(String index, View view);

    void onTabAction(String name, int sortType);
}
