/*
 * Callbacks through which BlockPresenter delivers change-range results and errors.
 */
package com.telberix.stock.module.home.homepage.presenter.view;

import com.telberix.stock.module.home.homepage.model.ChgWarp;
import com.telberix.stock.module.home.homepage.model.SirtChgRangeSD;
import com.telberix.stock.module.base.presenter.BaseCallback;

public interface BlockView extends BaseCallback {
    void showChgWarp(ChgWarp chgWarp);

    void showChgRangeSD(SirtChgRangeSD sirtChgRangeSD);

    /**
     * Receives "" and -1 when parsing gives no result, and otherwise the failure message and code.
     */
    void onChgWarpError(String message, int code);

    void onChgRangeSDError(String message, int code);
}
