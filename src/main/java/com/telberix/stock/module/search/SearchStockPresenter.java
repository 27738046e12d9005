/*
 * Sends stock search queries to "stock/stocksSearch" through the inherited requestManager and
 * parses the data into a SearchStock list. The list is handed back to the view together with the
 * original query, so the view can discard replies that no longer match its text. Any failure is
 * reported as state -1.
 */
package com.telberix.stock.module.search;

import android.content.Context;

import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.wemedia.presenter.article.StockSearchView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.AppSettings;

import java.util.List;

public class SearchStockPresenter extends PresenterBase<StockSearchView> {
  public SearchStockPresenter(StockSearchView presenter, Context context) {
    super(presenter, context);
  }

  /**
   * 股票搜索，传入搜索词和搜索类型
   */
  public void searchStocks(final String query, final int searchType) {
    // The query goes in "qry". Search type 1 also asks for support_plate.
    RequestParams params = new RequestParams();
    params.addProperty("qry", query);
    params.putInt("search_type", searchType);
    if (searchType == 1) {
      params.addProperty("support_plate", true);
    }
    requestManager.request("stock/stocksSearch", params, new APIJsonHttpResponseHandler(context) {
      @Override public void onSuccessResult(APIResult result) {
        super.onSuccessResult(result);
        List<SearchStock> stocks = SearchStock.getSearchStockList(result.getData());
        presenter.showSearchResult(stocks, query);
      }

      @Override public void onFailure(int statusCode) {
        super.onFailure(statusCode);
        presenter.showSearchState(-1);
      }
    });
  }

  /**
   * 股票搜索（根据港股开关量重新筛选）
   * hkFlag: 港股标识开关量
   */
  public void searchStocksWithOptions(final String query, final int searchType,
      final boolean hkFlag) {
    // Adds support_hk from hkFlag, always sends filter_us false, and adds lm_id from the market
    // user id. The search screen calls this with type 1 and hkFlag true.
    RequestParams params = new RequestParams();
    params.addProperty("qry", query);
    params.putInt("search_type", searchType);
    if (searchType == 1) {
      params.addProperty("support_plate", true);
    }
    params.addProperty("support_hk", hkFlag);
    params.addProperty("filter_us", false);
    params.addProperty("lm_id", AppSettings.getMarketUserId());
    requestManager.request("stock/stocksSearch", params, new APIJsonHttpResponseHandler(context) {
      @Override public void onSuccessResult(APIResult result) {
        super.onSuccessResult(result);
        List<SearchStock> stocks = SearchStock.getSearchStockList(result.getData());
        // The query captured at request time is returned so the view can compare it with its
        // current text.
        presenter.showSearchResult(stocks, query);
      }

      @Override public void onFailure(int statusCode) {
        super.onFailure(statusCode);
        presenter.showSearchState(-1);
      }
    });
  }
}
