/*
 * Loads the live or historical surge-limit list and parses it into LimitStrengthOpen for a
 * RankListView. It uses the same two endpoints, the same page size of 20 and the same GO_URL
 * argument as DailyLimitBoardPresenter, but parses with getOnceSurgedList instead. Both methods
 * invert the sort direction in the same way before sending and report failures through showFailure
 * with the error code.
 */
package com.telberix.stock.module.home.homepage.presenter;

import android.content.Context;

import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.home.homepage.presenter.view.RankListView;
import com.telberix.stock.module.home.homepage.model.block.LimitStrengthOpen;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.request.RequestUrl;

/**
 * 涨停强度
 */
public class LimitStrengthPresenter extends PresenterBase<RankListView<LimitStrengthOpen>> {

    public LimitStrengthPresenter(RankListView<LimitStrengthOpen> view, Context context) {
        super(view, context);
    }

    /**
     * 涨停强度实时
     *
     * @param currentPage 页码
     * @param sortType    排序字段名
     * @param sort        排序方向
     * @param time_type   类型
     * @param fight_type  股票类型
     */
    public void loadLimitStrengthList(int currentPage, String sortType, int sort, int time_type, int fight_type) {
        RequestParams params = new RequestParams();
        // The direction is normalised: 0 first becomes -1, then -1 maps to 1 and any other value
        // maps to -1. So 0 and -1 are sent as 1, and 1 is sent as -1.
        if (sort == 0) {
            sort = -1;
        }
        sort = sort == -1 ? 1 : -1;


        params.putInt("page", currentPage);
        params.putInt("page_count", 20);
        // The string parameter sortType is the field name, sent as sort_field_name, while the int
        // sort is the direction, sent as sort_type.
        params.addProperty("sort_field_name", sortType);
        params.putInt("sort_type", sort);
        params.putInt("type", time_type);
        params.putInt("stock_type", fight_type);
        requestManager.request("surgeLimit/surgeLimitList", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                presenter.showFailure(errorCode);
            }

            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                LimitStrengthOpen limitStrengthOpen = LimitStrengthOpen.getOnceSurgedList(apiResult.getData());
                // currentPage is never reassigned, so the handler can capture it and return it
                // with the result, letting the view know which page arrived.
                presenter.showRankList(limitStrengthOpen, currentPage);
            }
        }, RequestUrl.GO_URL);
    }

    /**
     * 涨停强度历史
     *
     * @param currentPage    页码
     * @param valid_type     历史类型
     * @param hslKLineRqDate 日期
     * @param sort_type      排序字段名
     * @param sort           排序方向
     * @param time_type      类型
     * @param fight_type     股票类型
     */
    public void loadLimitStrengthHistory(int currentPage, int valid_type, String hslKLineRqDate, String sort_type, int sort, int time_type, int fight_type) {
        RequestParams params = new RequestParams();
        if (sort == 0) {
            sort = -1;
        }
        sort = sort == -1 ? 1 : -1;


        params.putInt("page", currentPage);
        params.putInt("page_count", 20);
        params.putInt("history_type", valid_type);
        // Unlike DailyLimitBoardPresenter's history call, the date is added here with no emptiness
        // check.
        params.addProperty("date", hslKLineRqDate);
        params.addProperty("sort_field_name", sort_type);
        params.putInt("sort_type", sort);
        params.putInt("type", time_type);
        params.putInt("stock_type", fight_type);
        requestManager.request("surgeLimit/surgeLimitHistory", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                presenter.showFailure(errorCode);
            }

            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                // The history response uses the same parser as the live list, so both reach
                // showRankList in the same form.
                LimitStrengthOpen limitStrengthOpen = LimitStrengthOpen.getOnceSurgedList(apiResult.getData());
                presenter.showRankList(limitStrengthOpen, currentPage);
            }
        }, RequestUrl.GO_URL);
    }
}
