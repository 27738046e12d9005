/*
 * Requests one page of ranking rows, optionally filtered by a parent tag, and passes them to a
 * JsonTableView. Both public entry points funnel into requestRanking, which builds the sort and
 * paging parameters and sends a GET. Each row arrives as a JSON array. Whether a tag was given
 * decides the view callback: tagged requests also pass four connect counts taken from the
 * APIResult, while untagged ones pass only the rows and page. Failures pass the status to
 * onLoadStateChanged.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.quotation.presenter.contract.JsonTableView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 排行榜
 */
public class RankingPresenter extends PresenterBase<JsonTableView> {

    public RankingPresenter(JsonTableView presenter, Context context) {
        super(presenter, context);
    }

    /**
     * Fixes the endpoint to "stock/ranking" and passes the caller's tag on, so an empty tag
     * behaves like loadRanking.
     */
    public void loadRankingData(int order_act, String type, int page,
                                final String selectParentType) {

        requestRanking("stock/ranking", order_act, type, page, selectParentType);
    }

    /**
     * 加载Json排行榜信息
     *
     * @param order_act 顺序
     * @param type      排序字段
     * @param page      页码
     */
    public void loadRanking(String url, int order_act, String type, final int page) {


        // A null tag means no special_marker parameter is sent and the reply is delivered through
        // showJsonPage.
        requestRanking(url, order_act, type, page, null);

    }

    /**
     * 加载根据 parentTag 过滤后的数据
     *
     * @param parentTag 为空时不过滤
     */
    public void requestRanking(String url, int order_act, String type, final int page, final String
            parentTag) {
        RequestParams requestParams = new RequestParams();

        // -1 is sent to the server as 0. Any other value is sent unchanged, so 1 stays 1 and -2
        // stays -2.
        requestParams.putInt("sort_type", order_act == -1 ? 0 : order_act);
        requestParams.addProperty("sort_field_name", type);
        // The page size is fixed at 20 rows. page is passed through untouched and echoed back to
        // the view so it can tell which page arrived.
        requestParams.putInt("page_count", 20);
        requestParams.putInt("page", page);

        // Both null and "" count as "no filter", via TextUtils.isEmpty.
        if (!TextUtils.isEmpty(parentTag)) {
            // 添加一个parentTag参数
            requestParams.addProperty("special_marker", parentTag);
        }

        requestManager.get(url, requestParams,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onSuccessResult(APIResult data) {
                        super.onSuccessResult(data);
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass keeps the generic type List<JsonArray>
                        // available at runtime so Gson can build the list.
                        Type listType = new TypeToken<List<JsonArray>>() {
                        }.getType();
                        // Each element of the reply's data array becomes one JsonArray row. Field
                        // order inside a row is whatever the server sends.
                        List<JsonArray> stocks = gson.fromJson(data.getData(), listType);

                        // Uses the same emptiness test as the request, so a tagged request always
                        // gets the variant that carries the four connect counts.
                        if (!TextUtils.isEmpty(parentTag)) {
                            presenter.showJsonArrays(stocks, page,
                                    data.getSh2hk_count(),
                                    data.getSh2hk_only_sell_count(),
                                    data.getSz2hk_count(),
                                    data.getSz2hk_only_sell_count());
                        } else {
                            presenter.showJsonPage(stocks, page);
                        }

                    }

                    // Forwards only the status code. Error text is not passed to the view.
                    public void onFailure(int status) {
                        super.onFailure(status);
                        presenter.onLoadStateChanged(status);
                    }
                });
    }
}
