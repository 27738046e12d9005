/*
 * Requests block fund-flow rankings, and also the stocks inside one block, then hands the parsed
 * StockInflow list to the inherited presenter field. Both methods follow the same rules for
 * optional parameters. inflow_type and px_change_rate_type are sent only when they are non-zero,
 * and fundflow_type is sent together with its begin and end values only when fundflowType is
 * non-empty. Their failure handlers override the two-argument onFailure, so the view gets both the
 * error code and the message.
 */
package com.telberix.stock.module.home.homepage.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.home.homepage.presenter.view.InflowStockView;
import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;

import java.util.List;

public class FundFlowPresenter extends PresenterBase<InflowStockView> {

    public FundFlowPresenter(InflowStockView view, Context context) {
        super(view, context);
    }
    /**
     * 板块资金流向排行
     *
     * @param blockType         板块类型
     * @param data_count        数据条数
     * @param inflowType        流入类型，为 0 时不传
     * @param date_type         日期类型
     * @param pxChangeRateType  涨跌筛选，为 0 时不传
     * @param fundflowType      资金流动分析类型，为空时不传 begin/end
     * @param scene             begin 参数
     * @param number            end 参数
     */
    public void loadFundFlowBlocks(int blockType, int data_count, int inflowType, String date_type, int pxChangeRateType, String fundflowType, String scene, String number) {
        RequestParams params = new RequestParams();
        params.putInt("block_type", blockType);
        params.putInt("data_count", data_count);
        // date_type is added with no emptiness check, unlike fundflowType below.
        params.addProperty("date_type", date_type);

        // Zero means no filter. For example, an inflowType of 0 leaves inflow_type out of the
        // request entirely.
        if (inflowType != 0) params.putInt("inflow_type", inflowType);
        if (pxChangeRateType != 0) params.putInt("px_change_rate_type", pxChangeRateType);
        // scene and number are sent as begin and end only together with fundflowType. When
        // fundflowType is empty they are dropped, even if they are set.
        if (!TextUtils.isEmpty(fundflowType)) {
            params.addProperty("fundflow_type", fundflowType);
            params.addProperty("begin", scene);
            params.addProperty("end", number);
        }


        requestManager.request("stock/fundflowBlocks", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                List<StockInflow> dolphinList = StockInflow.getStockInflowList(apiResult.getData());
                // Only the block callback is notified here, and errors go to onBlockInflowError.
                presenter.showBlockInflow(dolphinList);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                presenter.onBlockInflowError(errorCode,  msg);
            }
        });
    }
    /**
     * 板块资金流向详细
     *
     * @param prod_code         板块的code
     * @param data_count        数据的条数
     * @param inflowType        流入类型，为 0 时不传
     * @param date_type         日期类型
     * @param pxChangeRateType  涨跌筛选，为 0 时不传
     * @param fundflowType      资金流动分析类型，为空时不传 begin/end
     * @param scene             begin 参数
     * @param number            end 参数
     */
    public void loadFundFlowBlockStocks(String prod_code, int data_count, int inflowType, String date_type, int pxChangeRateType, String fundflowType, String scene, String number) {
        RequestParams params = new RequestParams();
        params.addProperty("prod_code", prod_code);
        params.putInt("data_count", data_count);
        params.addProperty("date_type", date_type);

        // The filters are added in a different order than in loadFundFlowBlocks, but the same rule
        // applies: a zero value is left out.
        if (pxChangeRateType != 0) params.putInt("px_change_rate_type", pxChangeRateType);
        if (inflowType != 0) params.putInt("inflow_type", inflowType);
        if (!TextUtils.isEmpty(fundflowType)) {
            params.addProperty("fundflow_type", fundflowType);
            params.addProperty("begin", scene);
            params.addProperty("end", number);
        }

        requestManager.request("stock/fundflowBlockStocks", params, new APIJsonHttpResponseHandler(context) {

            @Override
            public void onSuccessResult(APIResult apiResult) {
                super.onSuccessResult(apiResult);
                List<StockInflow> dolphinList = StockInflow.getStockInflowList(apiResult.getData());
                // The same list object goes to showBlockInflow and then to showStockInflow, in
                // that order.
                presenter.showBlockInflow(dolphinList);
                presenter.showStockInflow(dolphinList);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                // A failure here goes to onStockInflowError, not to the block error callback.
                presenter.onStockInflowError(errorCode,  msg);
            }
        });
    }
}
