/*
 * Mutable wrapper around one EnumUtil.KOT value; type stays null until setType is called.
 */
package com.telberix.stock.event;

import com.module.common.EnumUtil;

public class ChartTypeHolder {
    EnumUtil.KOT type;

    public EnumUtil.KOT getType() {
        return type;
    }

    public void setType(EnumUtil.KOT type) {
        this.type = type;
    }
}
