/*
 * Fetches start-up configuration from the info/getStartData endpoint and stores the parsed
 * StartData in the AppConfig singleton. requestStartData sends an empty parameter set, and all the
 * work happens in the anonymous handler's success path. That path parses the result data and
 * reports the raw payload to analytics when the pay-presents list is missing or empty. It then
 * saves the parsed object, even when the parse gave null.
 */
package com.telberix.stock.module.main;

import android.content.Context;

import com.telberix.stock.MyApplication;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.main.model.StartData;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.url.Analytics;

public class StartPresenter extends PresenterBase<BaseCallback> {
    public StartPresenter(BaseCallback mView, Context context) {
        super(mView, context);
    }


    public void requestStartData() {
        RequestParams params = new RequestParams();
        // The request goes through the base class's requestManager. Both failure overrides only
        // defer to the base handler.
        requestManager.request("info/getStartData", params, new APIJsonHttpResponseHandler(context) {


            @Override
            public void onFailure(int statusCode) {
                super.onFailure(statusCode);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccessResult(APIResult result) {
                super.onSuccessResult(result);
                try {
                    StartData startData = StartData.getStartData(result.getData());
                    // The check short-circuits, so a null StartData, a null pay-presents object
                    // and an empty list all lead to the same analytics log of the raw data string.
                    if ((startData == null || startData.getPayPresents() == null || StringUtils.sizeOf(startData.getPayPresents().getList()) == 0)) {
                        Analytics.reportLog(MyApplication.getContext(), "礼物", result.getData().getAsString());
                    }
                    // A null StartData is handed to AppConfig as well, not skipped.
                    AppConfig.getInstance().setStartData(startData);
                    if (startData != null) {
                        startData.getHOST();
                        startData.getPORT();
                        startData.getNoticeHOST();
                        startData.getNoticePORT();
                        startData.getIndHOST();
                        startData.getIndPORT();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

}
