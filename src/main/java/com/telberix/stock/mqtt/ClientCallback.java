/*
 * Holds only a context and a handle and looks the connection up in the ConnectionManager register
 * on every call. It therefore acts on whichever Connection is registered under that handle at the
 * time.
 */
package com.telberix.stock.mqtt;

import android.content.Context;

import com.torvalio.lib.util.Logger;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Client callback of one connection (found by its handle): hands arriving messages to the
 * connection and marks it disconnected when the link is lost.
 */
public class ClientCallback implements MqttCallback {

    private final Context context;
    private final String clientHandle;

    public ClientCallback(Context context, String clientHandle) {
        this.context = context;
        this.clientHandle = clientHandle;
    }

    @Override
    public void connectionLost(Throwable cause) {
        // A connection that is no longer registered is skipped, and the loss is only logged.
        Connection connection = ConnectionManager.getInstance(context).getConnections().get(clientHandle);
        if (connection != null) {
            connection.addAction("Connection lost");
            connection.setStatus(Connection.ConnectionStatus.DISCONNECTED);
        }
        Logger.logDebug("messageArrived : connectionLost " + cause);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        // With no registered connection the message is dropped without a trace.
        Connection connection = ConnectionManager.getInstance(context).getConnections().get(clientHandle);
        if (connection != null) {
            connection.handleMessage(topic, message);
        }
    }

    /**
     * Delivery of published messages needs no follow-up here.
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
