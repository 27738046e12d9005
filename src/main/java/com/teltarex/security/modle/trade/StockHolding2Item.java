/*
 * A StockHoldingInfo's child entry in a multi-type list; it reports item type 1 and keeps a
 * caller-supplied position.
 */
package com.teltarex.security.modle.trade;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StockHolding2Item implements MultiItemEntity {

    int position;

    public StockHolding2Item( int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getItemType() {
        return 1;
    }


}
