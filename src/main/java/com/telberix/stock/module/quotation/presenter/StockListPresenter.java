/*
 * Requests one sorted page of stocks from an endpoint the caller supplies and hands the rows, each
 * a raw JsonArray, to the JsonDataView along with the requested page. It mirrors the block-stock
 * loader without a prod_code and reports failures through onCountChanged.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.quotation.presenter.contract.JsonDataView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock List
 */
public class StockListPresenter extends PresenterBase<JsonDataView> {

    public StockListPresenter(JsonDataView presenter, Context context) {
        super(presenter, context);
    }

    public void loadSortedStocks(String url, final int sortType, final String sortName, final int page) {
        RequestParams params = new RequestParams();
        // Same paging rules as the block list: sortType -1 becomes sort_type 0, other values pass
        // through, and page_count is fixed at 20.
        params.putInt("sort_type", sortType == -1 ? 0 : sortType);
        params.addProperty("sort_field_name", sortName);
        params.putInt("page_count", 20);
        params.putInt("page", page);

        requestManager.request(url, params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                presenter.onCountChanged(errorCode);
            }

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // A null parse result, which Gson gives for absent or JSON-null data, becomes an
                // empty list so showDataList never receives null.
                List<JsonArray> sortedStocks = new Gson().fromJson(result.getData(), new TypeToken<List<JsonArray>>() {
                }.getType());
                if (sortedStocks == null) {
                    sortedStocks = new ArrayList<>(0);
                }
                presenter.showDataList(sortedStocks, page);
            }
        });
    }

}
