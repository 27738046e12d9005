package com.teltarex.security.module.trade.view.tread.basic;

import com.module.common.IntentKeys;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.BaseFragment;

import java.util.ArrayList;

/**
 * Holder of the stock-detail screen: keeps the paged stock list, the index and the stock shown,
 * and puts the detail of the stock's market (A shares, HK or US) in its place as the stock changes.
 */
public abstract class StockContainerFragment extends BaseFragment {

    protected ArrayList<SearchStock> searchStockList;
    protected int index;
    protected SearchStock searchStock;
    /** The tab the detail showed when the stock was changed; the next detail opens on it. */
    private String currentTabName;
    private ArrayList<SearchStock> extraList;

    /**
     * Moves through the list ("befor", "after"; anything else keeps the index) and shows the
     * detail for the stock reached. is_hk / is_us tell which detail is showing now.
     */
    public abstract void getSearchStockCode(String indexState, boolean is_hk, boolean is_us);

    public abstract void replaceMoreFragment();

    public abstract void replaceHKFragment();

    public abstract void replaceUSFragment();

    public void moveTo(String position, boolean is_hk, boolean is_us) {
        getSearchStockCode(position, is_hk, is_us);
    }

    /**
     * The list paired with the stock list by position (the A shares of HK stocks, A_STOCK in the
     * arguments), or null when none was passed.
     */
    public ArrayList<SearchStock> getExtraList() {
        if (extraList == null && getArguments() != null) {
            extraList = (ArrayList<SearchStock>) getArguments().getSerializable(IntentKeys.A_STOCK);
        }
        return extraList;
    }

    public String getDefaultTab() {
        return currentTabName;
    }

    public void setCurrentTabName(String currentTabName) {
        this.currentTabName = currentTabName;
    }

    public ArrayList<SearchStock> getStockList() {
        return searchStockList;
    }

    public void setStockList(ArrayList<SearchStock> stockList) {
        this.searchStockList = stockList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public SearchStock getSearchStock() {
        return searchStock;
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }
}
