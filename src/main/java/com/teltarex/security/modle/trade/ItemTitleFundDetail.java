package com.teltarex.security.modle.trade;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltarex.security.module.trade.adapter.FundDetailAdapter;

/**
 * A month heading (title yyyyMM) of the fund flow history, holding that month's flows.
 */
public class ItemTitleFundDetail extends AbstractExpandableItem<ItemChildFundDetail> implements MultiItemEntity {

    public String title;

    public ItemTitleFundDetail(String title) {
        this.title = title;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return FundDetailAdapter.TYPE_LEVEL_0;
    }
}
