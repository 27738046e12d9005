/*
 * Basic quote contract: the presenter's requestBasic and the view's showBasic, which receives a
 * Basic, are the only members added to the base contracts.
 */
package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;
import com.teltarex.security.modle.trend.Basic;

public interface TrendBasicContract {

    interface Presenter extends MvpPresenter<View2> {
        void requestBasic();

    }

    interface View2 extends MvpView {
        void showBasic(Basic basic);
    }
}
