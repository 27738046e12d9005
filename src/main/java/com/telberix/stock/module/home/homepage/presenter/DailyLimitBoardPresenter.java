/*
 * Loads pages of the surge-limit list, either live or historical, and hands each parsed
 * DailyLimitBoard to the view together with the page number it was requested for. Both methods
 * build almost the same parameters, with a fixed page size of 20, and invert the caller's sort
 * direction before sending it. The history call also adds history_type and, only when one is
 * given, a date. Both requests pass RequestUrl.GO_URL as the last argument to request, and any
 * failure is reported through showFailure with its error code.
 */
package com.telberix.stock.module.home.homepage.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.home.homepage.presenter.view.RankListView;
import com.telberix.stock.module.home.homepage.model.DailyLimitBoard;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.request.RequestUrl;

public class DailyLimitBoardPresenter extends PresenterBase<RankListView<DailyLimitBoard>> {

    public DailyLimitBoardPresenter(RankListView view, Context context) {
        super(view, context);
    }

    /**
     * 涨停列表(实时)
     *
     * @param page           页码
     * @param sortFieldName  排序字段
     * @param sortType       排序方向
     * @param type           类型
     * @param stockType      股票类型
     */
    public void loadDailyLimitBoardList(int page, String sortFieldName, int sortType, int type, int stockType) {
        RequestParams params = new RequestParams();
        // The direction is normalised in two steps: 0 first becomes -1, then -1 maps to 1 and
        // every other value maps to -1. Traced: 0 goes to -1 and then 1, -1 goes to 1, 1 goes to
        // -1, and 2 goes to -1.
        if (sortType == 0) {
            sortType = -1;
        }
        sortType = sortType == -1 ? 1 : -1;

        params.putInt("page", page);
        // The page size is fixed here and is not a parameter, so callers can only choose the page
        // index.
        params.putInt("page_count", 20);
        params.addProperty("sort_field_name", sortFieldName);
        params.putInt("sort_type", sortType);
        params.putInt("type", type);
        params.putInt("stock_type", stockType);
        requestManager.request("surgeLimit/surgeLimitList", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                presenter.showFailure(errorCode);
            }

            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                DailyLimitBoard dailyLimitBoard = DailyLimitBoard.getDailyLimitBoard(apiResult.getData());
                // page is never reassigned, so the anonymous handler can capture it. sortType is
                // reassigned above and could not be captured.
                presenter.showRankList(dailyLimitBoard, page);
            }
        },RequestUrl.GO_URL);
    }

    /**
     * 涨停历史
     *
     * @param page           页码
     * @param historyType    历史类型
     * @param date           日期，为空时不传
     * @param sortFieldName  排序字段
     * @param sortType       排序方向
     * @param type           类型
     * @param stockType      股票类型
     */
    public void loadDailyLimitBoardHistory(int page, int historyType, String date, String sortFieldName, int sortType, int type, int stockType) {
        RequestParams params = new RequestParams();
        // This is the same inversion as the live list: 0 and -1 are sent as 1, and any other value
        // is sent as -1.
        if (sortType == 0) {
            sortType = -1;
        }
        sortType = sortType == -1 ? 1 : -1;

        params.putInt("page", page);
        params.putInt("page_count", 20);
        params.putInt("history_type", historyType);
        // A null or empty date is left out of the request rather than sent as an empty value.
        if (!TextUtils.isEmpty(date)) {
            params.addProperty("date", date);
        }
        params.addProperty("sort_field_name", sortFieldName);
        params.putInt("sort_type", sortType);
        params.putInt("type", type);
        params.putInt("stock_type", stockType);
        requestManager.request("surgeLimit/surgeLimitHistory", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                presenter.showFailure(errorCode);
            }

            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                DailyLimitBoard dailyLimitBoard = DailyLimitBoard.getDailyLimitBoard(apiResult.getData());
                // The history response goes through the same parser and the same showRankList call
                // as the live list, so the view cannot tell the two apart.
                presenter.showRankList(dailyLimitBoard, page);
            }
        },RequestUrl.GO_URL);
    }
}
