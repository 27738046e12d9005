package com.teltarex.security.modle;

/**
 * One column of a quote list in the order the user set: its field name, whether it is shown
 * (display 1) or hidden (0), and whether the list must redraw for it. Saved as JSON by
 * QuotationSettings.saveOptionalListOrders.
 */
public class OptionalListOrder {
    public String title;
    public int display;
    public boolean isRefreshUi;
}
