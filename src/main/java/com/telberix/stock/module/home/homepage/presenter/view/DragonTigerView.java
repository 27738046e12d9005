/*
 * Callbacks for DragonTiger lists: showDragonTiger sets a list with its day and a comment,
 * appendDragonTiger adds more for a day, and there are message and error signals.
 */
package com.telberix.stock.module.home.homepage.presenter.view;

import com.telberix.stock.module.home.homepage.model.block.DragonTiger;
import com.telberix.stock.module.base.presenter.BaseCallback;

import java.util.List;

public interface DragonTigerView extends BaseCallback {
    void showDragonTiger(List<DragonTiger> fList, int day,String comment);

    void appendDragonTiger(List<DragonTiger> fList, int day);

    void showDragonTigerMessage(String message);

    void onDragonTigerLoadError(int cd);
}
