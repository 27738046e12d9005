/*
 * Pairs a level-2 view with its presenter. The presenter offers two register calls that take no
 * arguments, and a loadMore that takes an optional stock and an optional order index. The view
 * receives a non-null Lv2Trade or Lv2TradeList through its two callbacks.
 */
package com.telberix.stock.module.quotation.view.fragment.level2;

import com.telberix.table.stock.SearchStock;
import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.MvpView;
import com.teltarex.security.module.quotation.model.Lv2Trade;
import com.teltarex.security.module.quotation.model.Lv2TradeList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Lv2BusinessContract {
    interface View extends MvpView {

        void calLv2TradeData(@NotNull Lv2Trade trade);

        void calLv2TradeListData(@NotNull Lv2TradeList trade);
    }

    interface Presenter extends MvpPresenter<View> {

        void registerLv2Trade();

        void registerLv2TradeList();

        void loadMore(@Nullable SearchStock searchStock, @Nullable String order_index);

    }
}
