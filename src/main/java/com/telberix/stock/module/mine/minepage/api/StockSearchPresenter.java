/*
 * Runs stock-screener searches and passes each page of results to a StockPickView. Both methods
 * send the search key and the paging values to search/get, with RequestUrl.REQUEST_XUANGU as the
 * extra argument. The view receives the page number it asked for along with the parsed StockPick.
 * searchStock also encodes the sort order and groups certain filter keys into combined parameters.
 * searchStockPage sends every filter pair unchanged.
 */
package com.telberix.stock.module.mine.minepage.api;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.mine.minepage.view.callback.StockPickView;
import com.telberix.stock.module.mine.minepage.model.StockPick;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.request.RequestUrl;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;

import java.util.List;

public class StockSearchPresenter extends PresenterBase<StockPickView> {

    public StockSearchPresenter(StockPickView presenter, Context context) {
        super(presenter, context);
    }

    /**
     * 代码、名称搜索  对应的参数  identifier = 代码、名称  page=页数，page_count=每页数量
     */
    public void searchStock(List<Pair<String, String>> filterParams, String key, final int page, String sort_field_name, int sort_type
            , final String block_type) {
        // identifier is sent only for a non-empty key, so a blank key searches by filters alone.
        // Pages are fixed at 20 rows.
        RequestParams requestParams = new RequestParams();
        if (!TextUtils.isEmpty(key)) {
            requestParams.addProperty("identifier", key);
        }
        requestParams.putInt("page", page);
        requestParams.putInt("page_count", 20);
        requestParams.addProperty("sort_field_name", sort_field_name);
        requestParams.addProperty("block_type", block_type);
        // -100 means no sort_type is sent at all. Otherwise 1 and -1 trade places and other values
        // pass unchanged: 1 is sent as -1, -1 as 1, 0 as 0.
        if (sort_type != -100) {
            // 1 与 -1 互换，其余值原样传递
            sort_type = sort_type == 1 ? -1 : (sort_type == -1 ? 1 : sort_type);
            requestParams.putInt("sort_type", sort_type);
        }
        StringBuilder blocksString = new StringBuilder();
        StringBuilder groupString = new StringBuilder();
        // Filter pairs are routed by key, and the first matching rule wins. A key that
        // containsSubstring finds XBHS in is added to a comma list. A 24-character key with no
        // underscore is added to a "|" list. The keys hk_flag, resume_flag and threeone_flag are
        // sent as true. Anything else is sent as key and value. For the first two kinds only the
        // key is used and pair.second is dropped.
        if (filterParams != null && filterParams.size() != 0) {
            for (int j = 0; j < filterParams.size(); j++) {
                Pair<String, String> pair = filterParams.get(j);
                // 含 XBHS 的拼入 block，24 位且不含下划线的拼入 group_id
                if (StringUtils.containsSubstring(pair.first, "XBHS")) {
                    if (blocksString.length() == 0) {
                        blocksString.append(pair.first);
                    } else {
                        blocksString.append("," + pair.first);
                    }
                } else if (StringUtils.length(pair.first) == 24 && !StringUtils.containsSubstring(pair.first, "_")) {
                    if (groupString.length() == 0) {
                        groupString.append(pair.first);
                    } else {
                        groupString.append("|" + pair.first);
                    }

                } else if (StringUtils.equals(pair.first, "hk_flag") || StringUtils.equals(pair.first, "resume_flag") || StringUtils.equals(pair.first, "threeone_flag")) {
                    requestParams.addProperty(pair.first, true);
                } else {
                    requestParams.addProperty(pair.first, pair.second);
                }
            }
        }
        // With keys "XBHS01" and "XBHS02", block becomes "XBHS01,XBHS02". Either combined
        // parameter is left out entirely when nothing matched.
        if (blocksString.length() != 0) {
            requestParams.addProperty("block", blocksString.toString());
        }
        if (groupString.length() != 0) {
            requestParams.addProperty("group_id", groupString.toString());
        }

        requestManager.get("search/get",
                requestParams, new APIJsonHttpResponseHandler(context) {

                    @Override
                    public void onSuccessResult(APIResult result) {
                        // The page passed in is echoed to the view, not the page from the reply,
                        // so the view can place results by what it asked for. The log line
                        // compares the two.
                        final StockPick stockPick = StockPick
                                .getStockPick(result.getData());
                        if (presenter != null) {
                            presenter.showStockPick(page, stockPick);
                        }
                        Logger.logError("getStockPickSuccess ::: " + page + " : " + stockPick.getPage() + "  :  " +
                                StringUtils.sizeOf(stockPick.getCommonList()));
                    }

                    @Override
                    public void onFailure(int ret) {
                        super.onFailure(ret);
                        if (presenter != null) {
                            presenter.showMedalAt(ret);
                        }
                    }
                },
                RequestUrl.REQUEST_XUANGU);
    }

    /**
     * A plain variant with no sort, no block_type and no key grouping: every filter pair is sent
     * as its own key and value, and results go to the same view calls as searchStock.
     */
    public void searchStockPage(List<Pair<String, String>> filterParams, String key, final int page) {
        RequestParams requestParams = new RequestParams();
        if (!TextUtils.isEmpty(key)) {
            requestParams.addProperty("identifier", key);
        }
        requestParams.putInt("page", page);
        requestParams.putInt("page_count", 20);
        if (filterParams != null && filterParams.size() != 0) {
            for (int j = 0; j < filterParams.size(); j++) {
                Pair<String, String> pair = filterParams.get(j);
                requestParams.addProperty(pair.first, pair.second);
            }
        }

        requestManager.get("search/get",
                requestParams, new APIJsonHttpResponseHandler(context) {

                    @Override
                    public void onSuccessResult(APIResult result) {
                        final StockPick stockPick = StockPick
                                .getStockPick(result.getData());
                        if (presenter != null) {
                            presenter.showStockPick(page, stockPick);
                        }
                        Logger.logError("getStockPickSuccess ::: " + page + " : " + stockPick.getPage() + "  :  " +
                                StringUtils.sizeOf(stockPick.getCommonList()));
                    }

                    @Override
                    public void onFailure(int ret) {
                        super.onFailure(ret);
                        if (presenter != null) {
                            presenter.showMedalAt(ret);
                        }
                    }
                },
                RequestUrl.REQUEST_XUANGU);
    }
}
