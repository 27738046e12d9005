package com.telberix.table.listener;

import android.view.View;

/**
 * The table actions as the table fragments receive them; the same three actions as
 * ItemActionListener, so one can be given to the table view directly. Some tables implement the
 * title tap and the long press under their other names, onTitleClick and onLongClick.
 */
public interface IOnClickEvent extends ItemActionListener {

    default void onTitleClick(String name, int sortType) {
    }

    default void onLongClick(String index, View view) {
    }

    @Override
    default void onTabAction(String name, int sortType) {
        onTitleClick(name, sortType);
    }

    @Override
    default void onViewAction(String index, View view) {
        onLongClick(index, view);
    }
}
