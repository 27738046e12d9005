/*
 * Child row holding one code string, which a multi-type list adapter sees as item type 1002.
 */
package com.teltarex.security.modle.trend;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BQChildItem implements MultiItemEntity {
    public BQChildItem(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String code;
    @Override
    public int getItemType() {
        return 1002;
    }
}
