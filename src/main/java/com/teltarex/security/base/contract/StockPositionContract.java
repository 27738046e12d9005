/*
 * Position contract shaped like the holding one: a refreshing flag on the presenter, and a view
 * that shows the position wrap, reports empty positions or holdings, and supplies the stock code.
 */
package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;

public interface StockPositionContract {

    interface Presenter extends MvpPresenter<View2> {

        void setRefreshing(boolean isRefreshing);
    }

    interface View2 extends MvpView {
        void showPosition(StockHoldingInfoPositionWarp warp);

        void onPositionEmpty();

        void onHoldingEmpty();

        String getStockCode();
    }
}
