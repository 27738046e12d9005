/*
 * Callbacks for DragonTigerSimple data: an item list, a names list with a count string, and
 * separate error and empty signals that each carry a code.
 */
package com.telberix.stock.module.home.homepage.presenter.view;

import com.telberix.stock.module.home.homepage.model.block.DragonTigerSimple;
import com.telberix.stock.module.base.presenter.BaseCallback;

import java.util.List;

public interface DragonTigerSimpleView extends BaseCallback {
    void showDragonTigerSimpleList(List<DragonTigerSimple> fList);

    void showDragonTigerSimpleNames(List<String> names,String count);

    void onSimpleLoadError(int cd);

    void onSimpleEmpty(int cd);

}
