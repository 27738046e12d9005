/*
 * Sends two billboard requests through the inherited requestManager and hands the parsed results
 * to the inherited presenter field. loadBillboardStockDetail posts a date and a stock code and
 * passes the parsed DragonTigerSimple list to showDragonTigerList. loadBillboardStock posts a
 * stock code, reads the data as a JSON array of strings with Gson, and passes it with that code to
 * showDateList. Each failure handler calls super first and then sends the error code to
 * hideProgress or onDateListFailed.
 */
package com.telberix.stock.module.home.homepage.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.home.homepage.presenter.view.BillboardView;
import com.telberix.stock.module.home.homepage.model.block.DragonTigerSimple;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BillboardPresenter extends PresenterBase<BillboardView> {

    public BillboardPresenter(BillboardView view, Context context) {
        super(view, context);
    }

    /**
     * 个股龙虎榜详情
     */
    public void loadBillboardStockDetail(String date, String stockCode) {
        RequestParams params = new RequestParams();
        params.addProperty("date", date);
        params.addProperty("stock_code", stockCode);
        requestManager.request("stock/billboardStockDetail", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                // Parsing is left entirely to DragonTigerSimple, and the list is passed on exactly
                // as it is returned.
                List<DragonTigerSimple> dolphinList = DragonTigerSimple.getDragonTigerSimpleList(apiResult.getData());
                presenter.showDragonTigerList(dolphinList);
            }

            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                // A failed detail load only reports the code through hideProgress; no list, not
                // even an empty one, reaches the view.
                presenter.hideProgress(errorCode);
            }
        });
    }

    /**
     * 个股上榜记录，结果为空时返回空列表
     */
    public void loadBillboardStock(String stockCode) {
        RequestParams params = new RequestParams();
        params.addProperty("stock_code", stockCode);
        requestManager.request("stock/billboardStock", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic List<String> type at runtime,
                // so Gson can build a typed list of strings.
                Type type = new TypeToken<List<String>>() {}.getType();
                List<String> list = gson.fromJson(apiResult.getData(), type);
                // Gson yields null when the data is null, so the view always receives a list, in
                // that case an empty one.
                if (list == null) {
                    list = new ArrayList<>(0);
                }
                // The requested code is passed back with the list, because this runs later and the
                // list alone does not say which stock it belongs to.
                presenter.showDateList(list,stockCode);
            }

            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                presenter.onDateListFailed(errorCode);
            }
        });
    }

}
