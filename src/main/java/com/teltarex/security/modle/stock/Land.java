package com.teltarex.security.modle.stock;

/**
 * Answer of the IP location query: whether the user connects from the mainland.
 */
public class Land {
    boolean mainland_user;

    public boolean isMainland_user() {
        return mainland_user;
    }

    public void setMainland_user(boolean mainland_user) {
        this.mainland_user = mainland_user;
    }
}
