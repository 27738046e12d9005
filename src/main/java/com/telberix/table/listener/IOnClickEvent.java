package com.telberix.table.listener;

/**
 * The table actions as the table fragments receive them; the same three actions as
 * ItemActionListener, so one can be given to the table view directly.
 */
public interface IOnClickEvent extends ItemActionListener {
}
