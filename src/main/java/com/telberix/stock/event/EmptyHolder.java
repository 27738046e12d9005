/*
 * Carries no data, so only its type tells it apart from other holders.
 */
package com.telberix.stock.event;

public class EmptyHolder {
    public EmptyHolder() {
    }
}
