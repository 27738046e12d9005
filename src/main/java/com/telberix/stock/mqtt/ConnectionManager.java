/*
 * A lazily created singleton holding a plain map from connection key to Connection. getInstance is
 * synchronized, so two simultaneous first calls still make one instance.
 */
package com.telberix.stock.mqtt;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The app-wide register of MQTT connections, keyed by connection key (client handle).
 */
public class ConnectionManager {

    private static ConnectionManager instance;

    private final Map<String, Connection> connections = new HashMap<String, Connection>();

    private ConnectionManager() {
    }

    public static synchronized ConnectionManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionManager();
        }
        return instance;
    }

    /**
     * Returns the live map, so callers read and change the register itself.
     */
    public Map<String, Connection> getConnections() {
        return connections;
    }

    /**
     * A second connection with the same key replaces the first.
     */
    public void addConnection(Connection connection) {
        connections.put(connection.getConnectionKey(), connection);
    }

    public void removeConnection(Connection connection) {
        connections.remove(connection.getConnectionKey());
    }
}
