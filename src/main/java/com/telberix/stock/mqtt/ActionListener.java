/*
 * One listener object is made for each asynchronous call and knows which kind of call it watches.
 * Success and failure each update the same Connection and write a debug line. For a connect the
 * connection's status changes, and on success its last time is stamped. For a subscribe only the
 * action log gets a line.
 */
package com.telberix.stock.mqtt;

import android.content.Context;

import com.torvalio.lib.util.Logger;

import java.util.Arrays;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Receives the outcome of an asynchronous connect or subscribe and records it on the connection.
 */
public class ActionListener implements IMqttActionListener {

    public enum Action {
        CONNECT, SUBSCRIBE
    }

    private final Action action;
    private final Connection connection;
    private final String[] additionalArgs;

    /**
     * additionalArgs appears in the log via Arrays.toString: topics a and b give "[a, b]", and
     * none gives "[]".
     */
    public ActionListener(Context context, Action action, Connection connection, String... additionalArgs) {
        this.action = action;
        this.connection = connection;
        this.additionalArgs = additionalArgs;
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        if (action == Action.CONNECT) {
            connection.setStatus(Connection.ConnectionStatus.CONNECTED);
            connection.setLastTime(System.currentTimeMillis());
            connection.addAction("Client connected");
        } else {
            connection.addAction("Subscribed to " + Arrays.toString(additionalArgs));
        }
        Logger.logDebug("messageArrived : " + action + " success " + connection.getConnectionKey());
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        if (action == Action.CONNECT) {
            connection.setStatus(Connection.ConnectionStatus.ERROR);
            connection.addAction("Client failed to connect");
        } else {
            connection.addAction("Failed to subscribe to " + Arrays.toString(additionalArgs));
        }
        Logger.logDebug("messageArrived : " + action + " failure " + exception);
    }
}
