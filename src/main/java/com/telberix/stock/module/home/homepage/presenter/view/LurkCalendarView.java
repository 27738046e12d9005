/*
 * Receives the LurkCalendarInfo list or the failure code from FinancialCalendarPresenter.
 */
package com.telberix.stock.module.home.homepage.presenter.view;

import com.telberix.stock.module.home.homepage.model.LurkCalendarInfo;
import com.telberix.stock.module.base.presenter.BaseCallback;

import java.util.List;

public interface LurkCalendarView extends BaseCallback {
    void showLurkCalendar(List<LurkCalendarInfo> list);

    void onCalendarLoadError(int cd);
}
