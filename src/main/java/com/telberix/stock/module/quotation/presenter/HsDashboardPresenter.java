/*
 * Loads the Shanghai and Shenzhen market dashboard with a parameterless GET to "stock/dashboardHS"
 * and feeds a ConditionHSView. On failure only the status code reaches the view, through
 * onConditionCountChanged. On success the reply is parsed into a ConditionHS and checked for three
 * lists: index, industry data and concept data. If any list falls below the minimum size, the raw
 * payload is logged as an analytics event and the view receives null. The view gets
 * showConditionHS exactly once per successful reply, with either the full object or null.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;

import com.telberix.stock.MyApplication;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.quotation.model.ConditionHS;
import com.telberix.stock.module.quotation.presenter.contract.ConditionHSView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.url.Analytics;

/**
 * 沪深市场 首页
 */
public class HsDashboardPresenter extends PresenterBase<ConditionHSView> {
    public HsDashboardPresenter(ConditionHSView presenter, Context context) {
        super(presenter, context);
    }

    public void loadHsCondition() {
        RequestParams requestParams = new RequestParams();
        requestManager.get("stock/dashboardHS", requestParams, new
                APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int status) {
                        super.onFailure(status);
                        presenter.onConditionCountChanged(status);
                    }

                    @Override
                    public void onSuccessResult(APIResult data) {
                        super.onSuccessResult(data);
                        // The local is named conditionHK but holds a ConditionHS. A null here
                        // means parsing produced nothing.
                        ConditionHS conditionHK = ConditionHS.getConditionHS(data.getData());
                        // A null parse result is forwarded without logging, so the view must treat
                        // null as "no dashboard".
                        if (conditionHK == null) {
                            presenter.showConditionHS(conditionHK);
                            return;
                        }
                        // The three checks run in this order and stop at the first failure, so at
                        // most one analytics event is sent. For example, with 5 index entries, 2
                        // industry entries and 1 concept entry, only the industry branch fires and
                        // the view gets null.
                        if (StringUtils.sizeOf(conditionHK.getIndex()) < 3) {
                            Analytics.sendEvent(MyApplication.getContext(), "沪深行情", data.getData
                                    ().getAsString());
                            conditionHK = null;
                        } else if (StringUtils.sizeOf(conditionHK.getIndustryData()) < 3) {
                            Analytics.sendEvent(MyApplication.getContext(), "沪深行情", data.getData
                                    ().getAsString());
                            conditionHK = null;
                        } else if (StringUtils.sizeOf(conditionHK.getConceptData()) < 3) {
                            Analytics.sendEvent(MyApplication.getContext(), "沪深行情", data.getData
                                    ().getAsString());
                            conditionHK = null;
                        }
                        // Receives the parsed object only when all three lists hold at least three
                        // entries, otherwise null.
                        presenter.showConditionHS(conditionHK);
                    }
                });
    }
}
