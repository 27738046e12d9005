/*
 * Extends the shared callback with four hooks. showDateList also passes the stock code the dates
 * belong to, and the failure hooks receive an int code.
 */
package com.telberix.stock.module.home.homepage.presenter.view;

import com.telberix.stock.module.base.presenter.BaseCallback;
import com.telberix.stock.module.home.homepage.model.block.DragonTigerSimple;

import java.util.List;

/**
 * 龙虎榜个股详情页：某日的上榜明细、可选的上榜日期，以及请求失败时收起进度
 */
public interface BillboardView extends BaseCallback {
    void showDragonTigerList(List<DragonTigerSimple> list);

    void hideProgress(int type);

    void showDateList(List<String> dateList, String stockCode);

    void onDateListFailed(int code);
}
