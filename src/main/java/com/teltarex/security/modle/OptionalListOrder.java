package com.teltarex.security.modle;

/**
 * One column or line of a configurable list or chart (kept as JSON in the settings): its title,
 * whether it is shown (display 1) and whether the screens must redraw for a change.
 */
public class OptionalListOrder {

    public String title;
    public int display;
    public boolean isRefreshUi;
}
