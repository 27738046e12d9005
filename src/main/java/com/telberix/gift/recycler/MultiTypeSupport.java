/*
 * Returns a view-type number for an item, given the item and its position.
 */
package com.telberix.gift.recycler;

public interface MultiTypeSupport<T> {
    int getViewType(T t, int position);
}
