package com.teltarex.security.modle.trade;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.teltarex.security.modle.user.FundFlow;
import com.teltarex.security.module.trade.adapter.FundDetailAdapter;

/**
 * One cash movement under its month in the fund flow history.
 */
public class ItemChildFundDetail implements MultiItemEntity {

    public FundFlow fundFlow;

    public ItemChildFundDetail(FundFlow fundFlow) {
        this.fundFlow = fundFlow;
    }

    @Override
    public int getItemType() {
        return FundDetailAdapter.TYPE_LEVEL_1;
    }
}
