/*
 * Holds an open-platform account's id, nickname and head value as strings, with a getter and
 * setter for each and no parsing factory.
 */
package com.telberix.stock.module.mine.minepage.model;

public class QQSinaWxInfo {

    private String open_platform_id;
    private String open_platform_nick;
    private String open_platform_head;

    public String getOpen_platform_id() {
        return open_platform_id;
    }

    public String getOpen_platform_nick() {
        return open_platform_nick;
    }

    public String getOpen_platform_head() {
        return open_platform_head;
    }

    /**
     * The setters let callers fill the object by hand when it is not built from JSON.
     */
    public void setOpen_platform_id(String open_platform_id) {
        this.open_platform_id = open_platform_id;
    }

    public void setOpen_platform_nick(String open_platform_nick) {
        this.open_platform_nick = open_platform_nick;
    }

    public void setOpen_platform_head(String open_platform_head) {
        this.open_platform_head = open_platform_head;
    }
}
