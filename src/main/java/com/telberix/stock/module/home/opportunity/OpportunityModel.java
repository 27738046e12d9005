package com.telberix.stock.module.home.opportunity;

/**
 * One paid service row of the VIP list: its title, icon, the end of the subscription and whether
 * the user owns it.
 */
public class OpportunityModel {
    private String title;
    private int icon;
    private String end;
    private boolean own;

    public OpportunityModel(String title, int icon, String end, boolean own) {
        this.title = title;
        this.icon = icon;
        this.end = end;
        this.own = own;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getEnd() {
        return end;
    }

    public boolean isOwn() {
        return own;
    }
}
