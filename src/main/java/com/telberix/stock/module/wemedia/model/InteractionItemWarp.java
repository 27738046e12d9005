/*
 * Wraps one page of InteractionItem entries with an is_last flag.
 */
package com.telberix.stock.module.wemedia.model;

import java.util.ArrayList;
import java.util.List;

public class InteractionItemWarp {
    List<InteractionItem> items;
    private boolean is_last;

    /**
     * Never returns null; a missing list gives a new empty list that is not kept.
     */
    public List<InteractionItem> getItems() {
        if (items == null) {
            return new ArrayList<>(0);
        }
        return items;
    }

    public void setItems(List<InteractionItem> items) {
        this.items = items;
    }

    public boolean isIs_last() {
        return is_last;
    }

}
