/*
 * Fetches the financial calendar with no parameters and hands the parsed LurkCalendarInfo list, or
 * the failure code, to a LurkCalendarView.
 */
package com.telberix.stock.module.home.homepage.presenter;

import android.content.Context;

import com.telberix.stock.module.home.homepage.model.LurkCalendarInfo;
import com.telberix.stock.module.home.homepage.presenter.view.LurkCalendarView;
import com.telberix.stock.module.base.presenter.PresenterBase;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;

public class FinancialCalendarPresenter extends PresenterBase<LurkCalendarView> {
    public FinancialCalendarPresenter(LurkCalendarView presenter, Context context) {
        super(presenter, context);
    }

    public void loadFinancialCalendar() {
        RequestParams params = new RequestParams();
        requestManager.request("info/financialCalendar/get", params, new APIJsonHttpResponseHandler(context) {
                @Override
                public void onSuccessResult(APIResult apiResult) {
                    super.onSuccessResult(apiResult);
                    // The parsed list goes to the view without a null check or exception handling,
                    // so whatever getCalendarList returns is shown as is.
                    presenter.showLurkCalendar(LurkCalendarInfo.getCalendarList(apiResult.getData()));
                }

                @Override
                public void onFailure(int i) {
                    super.onFailure(i);
                    presenter.onCalendarLoadError(i);
                }
            });
    }
}
