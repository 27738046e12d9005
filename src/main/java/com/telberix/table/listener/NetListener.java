package com.telberix.table.listener;

/**
 * Result listener of a table request, under the name the screens use; the same two callbacks as
 * INetListener.
 */
public interface NetListener<T> extends INetListener<T> {
}
