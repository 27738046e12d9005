package com.telberix.stock.mqtt;

/**
 * Receives every message that arrives on a {@link Connection}, subscribed topic or not.
 */
public interface MessageListener {
    void messageArrived(ReceivedMessage message);
}
