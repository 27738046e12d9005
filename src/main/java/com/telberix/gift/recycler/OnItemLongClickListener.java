/*
 * Callback given a long-pressed item's position that returns a boolean to its caller.
 */
package com.telberix.gift.recycler;

public interface OnItemLongClickListener {
    boolean onItemLongClick(int position);
}
