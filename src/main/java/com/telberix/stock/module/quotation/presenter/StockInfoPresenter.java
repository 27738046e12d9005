/*
 * Loads the sections of a stock's F10 view: news, announcements, company profile, two kinds of
 * interaction lists and self-media posts. Each loader builds RequestParams, sends them through
 * requestManager, calls the base handler first in each callback, then hands parsed data to one
 * F10NewsView method. Failures are routed by section: news and media to onSortChanged,
 * announcements to onPeriodChanged, profile to onOrderChanged, and both interaction loaders to
 * onFilterChanged.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telberix.module_base.AppBridge;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.quotation.model.ContentNews;
import com.telberix.stock.module.quotation.model.ProfileF10;
import com.telberix.stock.module.quotation.presenter.contract.F10NewsView;
import com.telberix.stock.module.wemedia.model.Platform;
import com.telberix.stock.module.wemedia.model.PlatformData;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.request.RequestUrl;
import com.telberix.table.stock.SearchStock;

import java.util.List;

/**
 * F10 Information
 */

public class StockInfoPresenter extends PresenterBase<F10NewsView> {


    public StockInfoPresenter(F10NewsView presenter, Context context) {
        super(presenter, context);
    }

    /**
     * request stock news
     */
    public void loadStockNews(SearchStock searchStock, final String start_id) {
        RequestParams params = new RequestParams();
        params.putInt("page_count", 20);
        // start_id is a paging cursor; when null or empty it is left out, and it is echoed to
        // showNewsList with the results.
        if (!TextUtils.isEmpty(start_id)) {
            params.addProperty("start_id", start_id);
        }
        if (!AppBridge.instance.isMainApp()) {
            params.addProperty("source", "teltarex");
        }

        // Index quotes and codes that fail isAShareCode get no request at all, so the view
        // receives neither a list nor a failure callback.
        if (searchStock.isIndex()) {
            return;
        }

        if (isAShareCode(searchStock.getStock_code())) {
            requestManager.request("stock/news/hsnews/" + searchStock.getTruthCode(), params, new APIJsonHttpResponseHandler(context) {
                @Override
                public void onFailure(int errorCode) {
                    super.onFailure(errorCode);
                    presenter.onSortChanged(errorCode);

                }

                @Override
                public void onSuccessResult(APIResult result) {
                    super.onSuccessResult(result);
                    // Expects the data to be a JSON object whose "results" member holds the items;
                    // getAsJsonObject throws if the data is any other JSON type.
                    List<ContentNews> contentNews = ContentNews.getContentNewsList(result.getData().getAsJsonObject().get("results"));
                    presenter.showNewsList(contentNews, start_id);

                }
            });
            return;
        }

    }

    /**
     * 如果 股票代码以0，6，3开头，返回true
     */
    private boolean isAShareCode(String stockCode) {
        // Only the first character counts: "600000" and "300001" pass, "900901" fails. Null or
        // empty codes return false before the array is read, so dst[0] is never out of bounds.
        if (TextUtils.isEmpty(stockCode)) {
            return false;
        }
        char[] dst = stockCode.toCharArray();
        return dst[0] == '0' || dst[0] == '6' || dst[0] == '3';
    }

    /**
     * request stock announcements
     */
    public void loadAnnouncements(SearchStock searchStock, final String start_id) {
        RequestParams params = new RequestParams();
        params.putInt("page_count", 20);
        if (!TextUtils.isEmpty(start_id)) {
            params.addProperty("start_id", start_id);
        }
        if (!AppBridge.instance.isMainApp()) {
            params.addProperty("source", "teltarex");
        }
        // Unlike news, announcements are requested for any stock, index or not, and results go to
        // showNewsListMore instead of showNewsList.
        requestManager.request("stock/news/hsannounces/" + searchStock.getTruthCode(), params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                presenter.onPeriodChanged(errorCode);
            }

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                List<ContentNews> contentNews = ContentNews.getContentNewsList(result.getData().getAsJsonObject().get("results"));
                presenter.showNewsListMore(contentNews, start_id);

            }
        });
    }

    /**
     * request company profile
     */
    public void loadProfile(SearchStock searchStock) {
        RequestParams params = new RequestParams();
        // Sent with empty params; the whole data element maps to ProfileF10, and null data reaches
        // showProfile as null.
        requestManager.request("stock/f10/profile/" + searchStock.getTruthCode(), params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                presenter.onOrderChanged(errorCode);
            }

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);

                ProfileF10 profile = new Gson().fromJson(result.getData(), ProfileF10.class);
                presenter.showProfile(profile);

            }
        });
    }

    public void loadInteraction(SearchStock searchStock, final int page) {
        RequestParams params = new RequestParams();
        // The page and code are path segments, so page 2 requests "info/interaction/2/" followed
        // by the truth code, with no query parameters.
        String url = "info/interaction" + "/" + page + "/" + searchStock.getTruthCode();
        requestManager.request(url, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                List<Platform> platforms = Platform.getPlatform(result.getData());
                presenter.showPlatforms(platforms, page);
            }

            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                presenter.onFilterChanged(errorCode);
            }
        });
    }

    /**
     * 请求自媒体
     */
    public void loadStockMedia(SearchStock searchStock, final int page) {
        RequestParams params = new RequestParams();
        // Joins the stock code with the market id, so code "A" and finance_mic "B" give "A.B";
        // these params are built before the index check below.
        params.addProperty("stock_code", searchStock.getStock_code() + "." + searchStock.getFinance_mic());
        params.putInt("page_count", 20);
        params.putInt("page", page);

        if (searchStock.isIndex())
            return;
        if (isAShareCode(searchStock.getStock_code())) {
            // Goes to the base URL chosen by RequestUrl.REWARD instead of the default one used by
            // the other loaders.
            requestManager.requestWithBaseUrl("user/stockmedia/list", params, new APIJsonHttpResponseHandler(context) {


                @Override
                public void onFailure(int errorCode) {
                    super.onFailure(errorCode);
                    presenter.onSortChanged(errorCode);

                }

                @Override
                public void onSuccessResult(APIResult result) {
                    super.onSuccessResult(result);
                    // Media items sit under "list" rather than "results"; the page number reaches
                    // showNewsList as text, so page 2 arrives as "2" where news passes its
                    // start_id.
                    List<ContentNews> contentNews = ContentNews.getContentNewsList(result.getData().getAsJsonObject().get("list"));
                    presenter.showNewsList(contentNews, page + "");


                }
            }, RequestUrl.REWARD);
            return;
        }

    }


    /**
     * 互动对答卷
     */
    public void loadInteractiveData(final int page, String is_answer, String stockCode) {
        // is_answer and stockCode are optional filters, each omitted when null or empty; parsing
        // goes through the PlatformData companion, then to showPlatforms as in loadInteraction.
        RequestParams params = new RequestParams();
        params.putInt("page", page);
        if (!TextUtils.isEmpty(is_answer)) {
            params.addProperty("is_answer", is_answer);
        }
        if (!TextUtils.isEmpty(stockCode)) {
            params.addProperty("stockCode", stockCode);
        }

        String url = "info/interactiveDatas";
        requestManager.request(url, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                List<Platform> platforms = PlatformData.Companion.getPlatform(result.getData());
                presenter.showPlatforms(platforms, page);
            }

            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                presenter.onFilterChanged(errorCode);
            }
        });
    }

}
