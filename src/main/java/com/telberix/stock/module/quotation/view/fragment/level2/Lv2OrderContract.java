package com.telberix.stock.module.quotation.view.fragment.level2;

import com.telberix.table.stock.SearchStock;
import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;
import com.teltarex.security.module.quotation.model.Lv2Order;
import com.teltarex.security.module.quotation.model.Lv2OrderList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract between the level-2 order queue view and its presenter: pushed queues (order) and
 * requested pages (orderlist) reach the view through the callbacks.
 */
public interface Lv2OrderContract {
    interface View extends MvpView {

        void calLv2OrderData(@NotNull Lv2Order data);

        void calLv2OrderListData(@NotNull Lv2OrderList data);
    }

    interface Presenter extends MvpPresenter<View> {

        void initBuyOrders();

        void initSellOrders();

        void setStock(@Nullable SearchStock searchStock);

        void refreshOrders(@Nullable SearchStock searchStock, @Nullable String orderIndex);

        void loadMoreBuyOrders(@Nullable SearchStock searchStock, @Nullable String orderIndex);

        void loadMoreSellOrders(@Nullable SearchStock searchStock, @Nullable String orderIndex);
    }
}
