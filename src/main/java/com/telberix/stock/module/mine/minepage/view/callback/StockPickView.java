/*
 * A callback that receives a parsed StockPick with a result code, and a separate medal result
 * code.
 */
package com.telberix.stock.module.mine.minepage.view.callback;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.mine.minepage.model.StockPick;

public interface StockPickView extends BaseCallback{
    void showStockPick(int result,StockPick s);
    void showMedalAt(int result);
}
