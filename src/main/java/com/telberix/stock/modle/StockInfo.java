/*
 * Holds a stock code, a name and an index that starts at -1, plus a wrapper class that carries a
 * list of these records.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockInfo extends BaseModle implements Serializable {
    private String stocjCode;
    private String stockName;
    /**
     * dragonIndex is -1 until setDragonIndex is called, so 0 remains a valid index.
     */
    private int dragonIndex = -1;

    public int getDragonIndex() {
        return dragonIndex;
    }

    public void setDragonIndex(int dragonIndex) {
        this.dragonIndex = dragonIndex;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getStocjCode() {
        return stocjCode;
    }

    public void setStocjCode(String stocjCode) {
        this.stocjCode = stocjCode;
    }


    public static class StockInfoWarp extends BaseModle {
        List<StockInfo> stockInfoList;

        /**
         * When the list is null, this returns a new empty list that is not stored, so additions to
         * it are lost until setStockInfoList is called.
         */
        public List<StockInfo> getStockInfoList() {
            return stockInfoList == null ? new ArrayList<StockInfo>(0) : stockInfoList;
        }

        public void setStockInfoList(List<StockInfo> stockInfoList) {
            this.stockInfoList = stockInfoList;
        }
    }
}
