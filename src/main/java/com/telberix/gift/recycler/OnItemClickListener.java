/*
 * Callback that receives only the position of a clicked item.
 */
package com.telberix.gift.recycler;

public interface OnItemClickListener {
    void onItemClick(int position);
}
