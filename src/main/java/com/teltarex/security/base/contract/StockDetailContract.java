/*
 * Stock detail contract between a trade screen and its presenter. The presenter submits sell and
 * buy orders; refreshes the account, holdings, sell info and entrusts; loads trade settings; and
 * reacts to a trade-password result. pauseSubscriptions and resumeSubscriptions let the screen
 * stop and restart its subscriptions. View2 receives basic, dark-trend, holding, sell-info and US
 * basic data, order outcomes and warnings, and supplies the stock code through getStockCode3.
 */
package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;
import com.teltarex.security.modle.trade.StockSellInfo;
import com.teltarex.security.modle.trend.Basic;
import com.teltarex.security.module.trade.model.stock.DarkTrendData;
import com.module.chart.time.USBasicResponse;

public interface StockDetailContract {


    interface Presenter extends MvpPresenter<View2> {

        void submitSellOrder(String security, float modulus, long module, int price, String code, String amount, String confirm_auth, String token);

        void submitBuyOrder(
                int stockType, String price, float amount, long confirmAuth, String tradePassword, String money);

        void refreshAccount();

        void queryHoldings();

        void pauseSubscriptions();

        void resumeSubscriptions();

        void loadTradeSettings();

        void onTradePasswordResult();

        void refreshSellInfo(String token);

        void refreshEntrusts();
    }

    interface View2 extends MvpView {
        void showBasic(Basic basic);

        void showDarkTrend(DarkTrendData data);

        void showHoldings(StockHoldingInfoPositionWarp data);

        void onOrderSuccess();

        void onSubmitSuccess();

        String getStockCode3();

        void showOrderError(String message);

        void showSellInfo(StockSellInfo sellInfo);

        void showUsBasic(USBasicResponse usBasicResponse);

        void showWarning(String desc);
    }
}
