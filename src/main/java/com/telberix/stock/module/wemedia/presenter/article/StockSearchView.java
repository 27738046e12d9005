/*
 * Callbacks for stock search: a state code, and the SearchStock results together with the keyword
 * that produced them.
 */
package com.telberix.stock.module.wemedia.presenter.article;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.table.stock.SearchStock;

import java.util.List;

/**
 * stock search view
 */
public interface StockSearchView extends BaseCallback {

    void showSearchState(int state);

    void showSearchResult(List<SearchStock> stocks, String keyword);

}
