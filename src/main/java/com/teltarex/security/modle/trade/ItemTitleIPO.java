package com.teltarex.security.modle.trade;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A heading of the IPO centre list (to subscribe, to be listed), holding its IPOs.
 */
public class ItemTitleIPO extends AbstractExpandableItem<ItemChildIPO> implements MultiItemEntity {

    public String title;

    public ItemTitleIPO(String title) {
        this.title = title;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
