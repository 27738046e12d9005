package com.teltarex.security.modle.trade;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One IPO under its heading in the IPO centre list.
 */
public class ItemChildIPO implements MultiItemEntity {

    public IpoSetting ipoSetting;

    public ItemChildIPO(IpoSetting ipoSetting) {
        this.ipoSetting = ipoSetting;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
