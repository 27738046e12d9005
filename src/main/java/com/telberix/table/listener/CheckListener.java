package com.telberix.table.listener;

/**
 * Listener a table adapter is given for the checked state of its rows; the adapters only hold it.
 */
public interface CheckListener {
}
