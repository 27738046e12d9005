package com.telberix.stock.module.home.todaygold.adapter;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.IntentKeys;
import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.telberix.stock.module.home.todaygold.model.TodayGoldBean;
import com.telberix.table.stock.SearchStock;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * View model of one "today gold" card (home tab and the today-gold list): holds the news and
 * answers its clicks. A block name opens that block's detail, a stock row opens the stock's
 * detail, the card and its description open the today-gold list.
 */
public class StockNewsAdapter {

    private TodayGoldBean todayGoldBean;

    public StockNewsAdapter(TodayGoldBean todayGoldBean) {
        this.todayGoldBean = todayGoldBean;
    }

    public TodayGoldBean getTodayGoldBean() {
        return todayGoldBean;
    }

    public void setNews(TodayGoldBean todayGoldBean) {
        this.todayGoldBean = todayGoldBean;
    }

    public void onFirstStockClick(View view) {
        openBlock(view, 0);
    }

    public void onSecondStockClick(View view) {
        openBlock(view, 1);
    }

    public void onFirstBlockClick(View view) {
        openBlock(view, 0);
    }

    public void onSecondBlockClick(View view) {
        openBlock(view, 1);
    }

    public void onFirstStocksClick(View view) {
        openStock(view, 0);
    }

    public void onSecondStocksClick(View view) {
        openStock(view, 1);
    }

    public void onContainerClick(View view) {
        ARouter.getInstance().build("/home/today").navigation(view.getContext());
    }

    public void onDescriptionClick(View view) {
        onContainerClick(view);
    }

    private void openBlock(View view, int index) {
        if (todayGoldBean == null || todayGoldBean.getBlocks() == null || todayGoldBean.getBlocks().size() <= index) {
            return;
        }
        openDetail(view, todayGoldBean.getBlocks(), index);
    }

    /** The stock rows become SearchStocks (name and code) so the detail can page through both. */
    private void openStock(View view, int index) {
        if (todayGoldBean == null || todayGoldBean.getStocks() == null || todayGoldBean.getStocks().size() <= index) {
            return;
        }
        List<SearchStock> list = new ArrayList<>();
        for (StockInflow inflow : todayGoldBean.getStocks()) {
            SearchStock stock = new SearchStock();
            stock.setStockName(inflow.getProd_name());
            stock.setStockCode(inflow.getProd_code());
            list.add(stock);
        }
        openDetail(view, list, index);
    }

    /** Same extras as StockHKActivity.navTo. */
    private void openDetail(View view, List<SearchStock> list, int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(IntentKeys.INTENT_STOCK_LIST, (Serializable) list);
        bundle.putInt(IntentKeys.INTENT_STOCK_INDEX, index);
        bundle.putInt(IntentKeys.INTENT_STOCK_FROM, 1002);
        ARouter.getInstance().build("/trade/stock/detail").with(bundle).navigation(view.getContext());
    }
}
