/*
 * Loads the structured-fund listing with a parameterless GET to "stock/structuredFund" and reuses
 * the ConditionHS model to hold it. The result goes to a ConditionHSFilterView. On failure the
 * view gets only the status code, through onFilterCountChanged. On success the parsed object is
 * checked only for its index size. A null parse result, or an index with fewer than three entries,
 * reaches the view as null. In the short-index case the raw payload is also sent as an analytics
 * event first.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;

import com.telberix.stock.MyApplication;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.quotation.model.ConditionHS;
import com.telberix.stock.module.quotation.presenter.contract.ConditionHSFilterView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.url.Analytics;

/**
 * 结构基金
 */

public class StructuredFundPresenter extends PresenterBase<ConditionHSFilterView> {

    public StructuredFundPresenter(ConditionHSFilterView presenter, Context context) {
        super(presenter, context);
    }

    public void loadStructuredFund() {
        RequestParams requestParams = new RequestParams();
        requestManager.get("stock/structuredFund", requestParams, new
                APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int status) {
                        super.onFailure(status);
                        presenter.onFilterCountChanged(status);
                    }

                    @Override
                    public void onSuccessResult(APIResult data) {
                        super.onSuccessResult(data);
                        // Parses the reply with the same ConditionHS parser as the market
                        // dashboard.
                        ConditionHS conditionHK = ConditionHS.getConditionHS(data.getData());
                        // A null parse result is passed on without sending any analytics event.
                        if (conditionHK == null) {
                            presenter.showFilteredConditionHS(conditionHK);
                            return;
                        }

                        // Only the index list is checked here, not industry or concept data. With
                        // 2 index entries the payload is logged and the view receives null.
                        if (StringUtils.sizeOf(conditionHK.getIndex()) < 3) {

                            Analytics.sendEvent(MyApplication.getContext(), "沪深行情", data.getData
                                    ().getAsString());
                            conditionHK = null;
                        }

                        // Called once per successful reply, with the object or null.
                        presenter.showFilteredConditionHS(conditionHK);

                    }
                });
    }
}
