package com.telberix.table.listener;

/**
 * What the table asks of its data source: load again from the first page, load the next page, or
 * refresh the rows from startIndex to endIndex now on screen.
 */
public interface IHandlerListener {
    void onReload();

    void onLoadMore();

    void onRefreshPages(int startIndex, int endIndex);
}
