/*
 * Holding contract: the presenter exposes only a refreshing flag. The view shows a
 * StockHoldingInfoPositionWarp, signals an empty holding and supplies the stock code.
 */
package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;

public interface StockHoldingContract {


    interface Presenter extends MvpPresenter<View2> {

        void setRefreshing(boolean isRefreshing);

    }

    interface View2 extends MvpView {
        void showStockHolding(StockHoldingInfoPositionWarp warp);

        void onHoldingEmpty();

        String getStockCode();
    }
}
