/*
 * Read-only name and logo strings, nested inside RewardInfo entries.
 */
package com.telberix.stock.module.mine.minepage.model;

public class VInfo {

    private String logo;
    private String name;

    public VInfo() {
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }


}
