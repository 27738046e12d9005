package com.tools.util;

/**
 * The app's event bus (EventBus) under the name some screens use: both names give the one bus, so
 * events posted through either reach the subscribers of both.
 */
public class RxBus {

    public static EventBus getInstance() {
        return EventBus.getInstance();
    }

    public static EventBus getDefault() {
        return EventBus.getInstance();
    }
}
