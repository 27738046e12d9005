/*
 * Knot contract: the presenter queries a list or a detail by page number and amount range. The
 * view gets a KnotListBean, an empty signal, or the business, available and capital-asset
 * balances.
 */
package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;
import com.teltarex.security.module.trade.model.KnotListBean;

public interface KnotContract {


    interface Presenter extends MvpPresenter<View> {

        void queryKnotList(String pageNumber, String amountRange);

        void queryKnotDetail(String pageNumber, String amountRange);
    }

    interface View extends MvpView {
        void showKnotList(KnotListBean result);

        void onKnotEmpty();
        void onKnotResult(String businessBalance, String availableBalance,String capitalAsset);
    }
}
