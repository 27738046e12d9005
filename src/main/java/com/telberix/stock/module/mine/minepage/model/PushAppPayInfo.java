package com.telberix.stock.module.mine.minepage.model;

/**
 * The paid app-push service of the user (appPushPayInfo); expireAt is when it ends, 0 when absent.
 */
public class PushAppPayInfo {

    private long expireAt;

    public long getExpireAt() {
        return expireAt;
    }
}
