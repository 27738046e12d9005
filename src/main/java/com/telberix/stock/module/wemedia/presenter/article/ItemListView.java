/*
 * Adds to PagedListView calls to show a whole item list and its count.
 */
package com.telberix.stock.module.wemedia.presenter.article;

import com.telberix.stock.module.base.chart.TableBase;

import java.util.List;

/**
 * Display items
 */
public interface ItemListView<T extends TableBase> extends PagedListView {

    void showItems(List<T> items);
    void showItemsCount(int count);

}
