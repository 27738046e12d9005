/*
 * Fund-flow contract: the presenter queries by security code, market and date type, with isRefresh
 * marking a reload. The view shows a FundFlowWrap or an empty state.
 */
package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;
import com.teltarex.security.modle.user.FundFlowWrap;

public interface FundFlowContract {


    interface Presenter extends MvpPresenter<View> {

        void queryFundFlow(String securityCode, String market, String dateType, boolean isRefresh);

        void requestFundFlow(String securityCode);
    }

    interface View extends MvpView {
        void showFundFlow(FundFlowWrap fundFlowWrap);

        void showEmptyState();
    }
}
