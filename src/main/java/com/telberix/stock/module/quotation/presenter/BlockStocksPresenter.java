/*
 * Requests one page of stocks for the block named by prod_code, sorted by a given field, and hands
 * the rows to the JsonTableView. Each row arrives as a raw JsonArray and is passed on together
 * with the requested page number. Failures go to onLoadStateChanged with the error code.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.quotation.presenter.contract.JsonTableView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Stock List
 */

public class BlockStocksPresenter extends PresenterBase<JsonTableView> {


    public BlockStocksPresenter(JsonTableView presenter, Context context) {
        super(presenter, context);
    }

    public void loadBlockStocks(final String prodCode, final int sortType, final String sortName, final int page) {
        RequestParams params = new RequestParams();
        params.addProperty("prod_code", prodCode);
        // A sortType of -1 is sent as 0, so loadBlockStocks(code, -1, "f", 3) sends sort_type 0,
        // sort_field_name "f", page_count 20 and page 3.
        params.putInt("sort_type", sortType == -1 ? 0 : sortType);
        params.addProperty("sort_field_name", sortName);
        params.putInt("page_count", 20);

        params.putInt("page", page);

        requestManager.request("stock/blockStocks", params, new APIJsonHttpResponseHandler(context) {
            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                presenter.onLoadStateChanged(errorCode);
            }

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                // Gson returns null when the data element is absent or JSON null; the check below
                // turns that into an empty list so showJsonPage never receives null.
                List<JsonArray> blockStocks = new Gson().fromJson(result.getData(), new TypeToken<List<JsonArray>>() {
                }.getType());
                if (blockStocks == null) {
                    blockStocks = new ArrayList<>(0);
                }
                presenter.showJsonPage(blockStocks, page);
            }
        });
    }
}
