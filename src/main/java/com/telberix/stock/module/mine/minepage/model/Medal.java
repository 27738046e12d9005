package com.telberix.stock.module.mine.minepage.model;

/**
 * A medal (VIP badge) of the user, parsed by Gson from the user's "vs" list: its id, name, logo
 * and the time it expires.
 */
public class Medal {
    private String _id;
    private String name;
    private String logo;
    private long expireat;

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public long getExpireat() {
        return expireat;
    }
}
