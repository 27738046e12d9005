/*
 * Sends a stock search request for a keyword and hands the filtered matches to a StockSearchView.
 * search always uses search type 1. The response is parsed into SearchStock entries, narrowed by
 * group, passed through StockListFilter for that group, and returned together with the original
 * query. A failed request reports state -1 instead.
 */
package com.telberix.stock.module.mine.goldfork;

import android.content.Context;

import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.wemedia.presenter.article.StockSearchView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.telberix.table.stock.SearchStock;
import com.tools.util.StockListFilter;
import com.tools.util.project.StockCodeUtils;

import java.util.ArrayList;
import java.util.List;

public class StockSearchPresenter extends PresenterBase<StockSearchView> {

    public StockSearchPresenter(StockSearchView presenter, Context context) {
        super(presenter, context);
    }

    /**
     * Fixes the search type at 1 and passes the group through for result filtering.
     */
    public void search(String s, int group) {
        searchStocks(s, 1,group);
    }


    public void searchStocks(final String qry, int search_type, final int group) {
        RequestParams params = new RequestParams();
        params.addProperty("qry", qry);//qry: 关键字
        params.putInt("search_type", search_type);
        // support_plate is sent as true on every request.
        params.addProperty("support_plate", true);
        requestManager.request("stock/stocksSearch", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                List<SearchStock> searchStocks = SearchStock.getSearchStockList(result.getData());
                List<SearchStock> finals=new ArrayList<>();
                for (int i = 0; i < searchStocks.size(); i++) {
                    String hqTypeCode = searchStocks.get(i).getHq_type_code();
                    // Group 3 keeps only A-share entries; every other group keeps everything
                    // except index and rating-fund entries. For example, given an A-share, an
                    // index and an entry of neither kind, group 3 keeps just the A-share, while
                    // any other group keeps the A-share and the third entry.
                    if (group == 3) {
                        if (StockCodeUtils.isAShares(hqTypeCode)) {
                            finals.add(searchStocks.get(i));
                        }
                    } else {
                        if (StockCodeUtils.isIndex(hqTypeCode) || StockCodeUtils.isRatingFund(hqTypeCode)) {
                        } else {
                            finals.add(searchStocks.get(i));
                        }
                    }
                }
                // StockListFilter applies a further exclusion for the group before the results and
                // the original query are handed to the view.
                List<SearchStock> filters = StockListFilter.excludeGroupSearchStocks(group,finals);
                presenter.showSearchResult(filters, qry);
            }

            @Override
            public void onFailure(int state) {
                super.onFailure(state);
                // The view always receives -1 on failure, whatever state code the request failed
                // with.
                presenter.showSearchState(-1);
            }
        });

    }

}
