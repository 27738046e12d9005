package com.telberix.gift.listener;

/**
 * Click on a list row, by its position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
