package com.teltarex.security.modle.setting;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A list title on the column order setting screen; its columns, if it has any, are its sub items.
 */
public class OrderSettingTitleItem extends AbstractExpandableItem<OrderSettingChildItem> implements MultiItemEntity {

    public String title;

    public OrderSettingTitleItem(String title) {
        this.title = title;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * The adapters' TYPE_LEVEL_0.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
