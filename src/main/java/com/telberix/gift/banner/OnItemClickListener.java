/*
 * Callback given the item index, not the pager position, of a tapped page.
 */
package com.telberix.gift.banner;

public interface OnItemClickListener {
    void onItemClick(int position);
}
