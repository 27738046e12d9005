package com.telberix.stock.event;

/**
 * Posted when the chart tab of the stock detail changes; selected tells whether a tab is chosen.
 */
public class ChartTabEvent {

    private final boolean selected;

    public ChartTabEvent(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
