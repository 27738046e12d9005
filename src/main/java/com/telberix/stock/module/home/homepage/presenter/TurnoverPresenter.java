/*
 * Requests one page of the turnover-ratio ranking, 20 rows per page, and passes the parsed
 * StockTurnover with the requested page to the view, or an error code to showFailure.
 */
package com.telberix.stock.module.home.homepage.presenter;

import android.content.Context;

import com.google.gson.JsonSyntaxException;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.home.homepage.presenter.view.RankListView;
import com.telberix.stock.module.home.homepage.model.block.StockTurnover;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;

/**
 * 换手率
 */
public class TurnoverPresenter extends PresenterBase<RankListView<StockTurnover>> {

    public TurnoverPresenter(RankListView view, Context context) {
        super(view, context);
    }

    /**
     *
     * @param sortType       排序方向，1 与 -1 互换后发送
     * @param sortField      排序字段
     * @param page           页码
     * @param fight_type     市场类型
     */
    public void loadTurnoverRatio(int sortType, String sortField, int page, int fight_type) {
        RequestParams params = new RequestParams();
        // Only 1 and -1 are swapped, and any other value, including 0, is sent unchanged. This
        // differs from the surge-limit presenters, where 0 is sent as 1.
        if (sortType == 1) sortType = -1;
        else if (sortType == -1) sortType = 1;
        params.putInt("sort_type", sortType);
        params.addProperty("sort_field_name", sortField);
        params.putInt("page_count", 20);
        params.putInt("page", page);
        // The market filter is sent as fight_type here, whereas the surge-limit presenters send
        // their similar value as stock_type.
        params.putInt("fight_type", fight_type);
        requestManager.request("stock/turnoverRatio", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                // A JsonSyntaxException thrown while parsing is reported as showFailure(-1), the
                // same path a request failure takes but with -1 as the code. Other exceptions are
                // not caught here.
                try {
                    StockTurnover stockTurnover = StockTurnover.getHuanshoulv(apiResult.getData());
                    presenter.showRankList(stockTurnover, page);
                } catch (JsonSyntaxException e) {
                    presenter.showFailure(-1);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                super.onFailure(errorCode);
                presenter.showFailure(errorCode);
            }
        });
    }
}
