/*
 * Holds one service_id string, reachable both as a public field and through its getter and setter.
 */
package com.telberix.stock.module.mine.minepage.model;

import com.telberix.stock.module.base.chart.TableBase;

public class ChatId extends TableBase{
    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String service_id;
}
