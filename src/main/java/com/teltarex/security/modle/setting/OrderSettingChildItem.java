package com.teltarex.security.modle.setting;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry under a title on the column order setting screen.
 */
public class OrderSettingChildItem implements MultiItemEntity {

    public String title;

    public OrderSettingChildItem(String title) {
        this.title = title;
    }

    /**
     * The adapters' TYPE_LEVEL_1.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
