/*
 * Trade screen contract. The presenter requests enable amounts, trend, holdings, positions,
 * dark-trend and basic data; places normal orders; and submits condition orders. Arguments bind by
 * position, so callers must follow each signature's order and types exactly. View2 receives the
 * fetched data, order and submit results, a countdown time, a position message and an
 * entrust-amount reset, and supplies the stock code through getStockCode2.
 */
package com.teltarex.security.base.contract;

import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;
import com.teltarex.security.modle.trade.StockHoldingInfoPositionWarp;
import com.teltarex.security.modle.trade.StockSellInfo;
import com.teltarex.security.modle.trend.Basic;
import com.teltarex.security.module.trade.model.stock.DarkTrendData;
import com.module.chart.time.USBasicResponse;

public interface StockTradeContract {


    interface Presenter extends MvpPresenter<View2> {

        void requestEnableAmount(String module, float price, String num);

        void refreshEnableAmount(String tradeType, float securityCode, String marketCode);

        void requestTrend();

        void requestHoldingPage();

        void requestHolding();

        void requestPosition();

        void requestDarkTrend();

        void requestBasicDataAfterResult();

        void placeOrder(String type, float securityCode, long capitalAccount, int marketCode, String orderPriceType, String orderQuantity, boolean orderPrice, String validDays);

        void requestBasic();

        void submitConditionOrder(
                int position,
                String marketCode,
                float capitalAccount,
                long orderPriceType,
                String securityCode,
                String orderQuantity
        );
    }

    interface View2 extends MvpView {
        void showBasic(Basic basic);

        void showDarkTrend(DarkTrendData data);

        void showHolding(StockHoldingInfoPositionWarp warp);

        void onOrderSuccess();

        void onSubmitSuccess();

        void resetEntrustAmount();

        String getStockCode2();

        void updateBsPosition(String message);

        void showSellInfo(StockSellInfo sellInfo);

        void showCountdown(long time);

        void showUsBasic(USBasicResponse usBasicResponse);

        /**
         * Redeclares MvpView's showErrorPrompt with the same signature, so a single implementation
         * satisfies both interfaces.
         */
        void showErrorPrompt(String desc);
    }
}
