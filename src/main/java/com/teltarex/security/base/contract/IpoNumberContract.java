/*
 * IPO number contract: the presenter queries numbers by code and token and submits an order with
 * account, market, security, password, name and order type. The view shows the IpoNumberWrap and
 * either submit success or failure.
 */
package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;
import com.teltarex.security.modle.trade.IpoNumberWrap;

public interface IpoNumberContract {


    interface Presenter extends MvpPresenter<View> {

        void queryIpoNumber(String code, String token);

        void submitIpoOrder(String s, String token, String capitalAccount, String marketCode, String securityCode, String password, String name, String orderType);
    }

    interface View extends MvpView {
        void showIpoNumber(IpoNumberWrap ipoNumberWrap);
        void onIpoSubmitSuccess();
        void onIpoSubmitFail();
    }
}
