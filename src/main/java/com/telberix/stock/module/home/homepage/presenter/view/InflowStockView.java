/*
 * Callbacks that show stock and block StockInflow lists or report their errors.
 */
package com.telberix.stock.module.home.homepage.presenter.view;

import com.telberix.stock.module.home.homepage.model.StockInflow;
import com.telberix.stock.module.base.presenter.BaseCallback;

import java.util.List;

public interface InflowStockView extends BaseCallback {
    /**
     * Takes code before message, the reverse of BlockView's error callbacks.
     */
    void onStockInflowError(int code, String message);

    void onBlockInflowError(int code, String message);

    void showStockInflow(List<StockInflow> stockInflow);

    void showBlockInflow(List<StockInflow> blockInflow);

}
