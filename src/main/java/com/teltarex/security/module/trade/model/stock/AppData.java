/*
 * Holds content text, an open flag, a version and a link; only getters exist, so the fields keep
 * their defaults (null, false) unless written by code outside these methods.
 */
package com.teltarex.security.module.trade.model.stock;

public class AppData {
    private String content;
    private boolean open;
    private String version;
    private String link;

    public String getContent() {
        return content;
    }

    public boolean isOpen() {
        return open;
    }

    public String getVersion() {
        return version;
    }

    public String getLink() {
        return link;
    }
}
