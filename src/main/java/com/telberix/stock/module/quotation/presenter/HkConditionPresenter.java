/*
 * Loads the Hong Kong connect condition data with a parameterless GET to "stock/hklist" and hands
 * the result to a ConditionHKView. A failed request passes only its status code to the view
 * through onConditionCountChanged. A successful reply is parsed into a ConditionHK, then checked,
 * so the view receives either a ConditionHK whose index passed the size check or null.
 */
package com.telberix.stock.module.quotation.presenter;

import android.content.Context;

import com.telberix.stock.MyApplication;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.module.quotation.model.ConditionHK;
import com.telberix.stock.module.quotation.presenter.contract.ConditionHKView;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.url.Analytics;

/**
 * 选股 - 港股通
 */

public class HkConditionPresenter extends PresenterBase<ConditionHKView> {

    /**
     * The view is stored by PresenterBase and later called from the response handlers as the
     * presenter field.
     */
    public HkConditionPresenter(ConditionHKView presenter, Context context) {
        super(presenter, context);
    }

    public void loadHkCondition() {
        RequestParams requestParams = new RequestParams();
        requestManager.get("stock/hklist", requestParams, new
                APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int status) {
                        super.onFailure(status);
                        presenter.onConditionCountChanged(status);
                    }

                    @Override
                    public void onSuccessResult(APIResult data) {
                        super.onSuccessResult(data);
                        // The parsed value may be null, which is handled just below.
                        ConditionHK conditionHK = ConditionHK.getConditionHK(data.getData());
                        // A null parse result goes straight to the view without an analytics
                        // event, so the view must accept null.
                        if (conditionHK == null) {
                            presenter.showConditionHK(conditionHK);
                            return;
                        }

                        // Fewer than three index entries counts as an unusable reply: with a size
                        // of 2 the raw payload is sent as an analytics event and the view is shown
                        // null instead of the partial object.
                        if (StringUtils.sizeOf(conditionHK.getIndex()) < 3) {

                            Analytics.sendEvent(MyApplication.getContext(), "沪深行情", data.getData
                                    ().getAsString());
                            conditionHK = null;
                        }
                        // Reached for both a usable object and one nulled by the check above, so
                        // each successful reply produces exactly one showConditionHS call.
                        presenter.showConditionHK(conditionHK);
                    }
                });
    }
}
