/*
 * Read-only holder for a gift's name and logo strings, exposed through getters.
 */
package com.telberix.gift.common;

public class GiftInfo {

    private String name;
    private String logo;

    public GiftInfo() {

    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

}
