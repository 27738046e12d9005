/*
 * Static helpers that open MQTT connections, register them with the ConnectionManager, and
 * subscribe or unsubscribe topics on them. connect builds a Connection from ConnectOptions,
 * installs the message and trace callbacks, registers the connection, and then starts a connect
 * whose outcome goes to an ActionListener. Later calls find that connection in the manager's map
 * by id, or take a Connection object directly. Every public method catches its exceptions and
 * either logs them or drops them, so callers never get an error back.
 */
package com.telberix.stock.mqtt;

import android.content.Context;

import com.telberix.module_base.AppBridge;
import com.telberix.stock.MyApplication;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;

import java.util.List;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class MqttConnectionHelper {
    /**
     * The options supply the handle, client id, host, port and SSL flag. The method returns right
     * after starting the connect, and success or failure reaches the ActionListener, not the
     * caller.
     */
    public static void connect(final Context context,
                               final ConnectOptions options) {
        try {
            Connection connection = Connection.create(options.getClientHandle(),
                    options.getClientId(), options.getHost(), options.getPort(),
                    context, options.isSsl());
            connection.setStatus(Connection.ConnectionStatus.CONNECTING);

            // The client id is wrapped in an array because ActionListener takes its extra
            // arguments that way.
            String[] action = {options.getClientId()};

            String clientHandle = options.getClientHandle();

            ActionListener callback = new ActionListener(context,
                    ActionListener.Action.CONNECT, connection, action);

            // The message and trace callbacks are installed before connect() so that traffic
            // arriving as soon as the link is up already has a handler.
            connection.getClient().setCallback(new ClientCallback(context, clientHandle));
            connection.getClient().setTraceCallback(new DefaultClientCallback());

            // The options built here go to the connection through setCallback and are also passed
            // to the connect call below.
            MqttConnectOptions connectOptions = createConnectOptions(options);
            connection.setCallback(connectOptions);
            // register the connection before connecting
            ConnectionManager.getInstance(context).addConnection(connection);
            connection.getClient()
                    .connect(connectOptions, null, callback);
            Logger.logDebug(
                    "messageArrived : persistAndConnect 11:"+ConnectionManager.getInstance(context).getConnections().size());

        } catch (MqttException e) {
            Logger.logDebug(
                    "messageArrived : persistAndConnect 11:" + e.toString());
        } catch (Exception e) {
            Logger.logDebug(
                    "messageArrived : persistAndConnect 11:" + e.toString());
        }
    }

    /**
     * Only the clean-session flag, the connection timeout and the keep-alive interval are copied,
     * both in seconds under Paho. Credentials, last will and every other setting keep their
     * MqttConnectOptions defaults.
     */
    private static MqttConnectOptions createConnectOptions(ConnectOptions options) {
        MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();
        mqttConnectOptions.setCleanSession(options.isCleanSession());
        mqttConnectOptions.setConnectionTimeout(options.getTimeout());
        mqttConnectOptions.setKeepAliveInterval(options.getKeepAlive());
        return mqttConnectOptions;
    }


    /**
     * Removes the connection from the manager only. An id with no registered connection is
     * ignored, and any exception is dropped silently.
     */
    public static void disconnect(Context context, final String clientId) {
        try {
            Connection connection = getConnection(context, clientId);
            if (connection != null) {

                ConnectionManager.getInstance(context).removeConnection(connection);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Returns null when nothing is registered under the id, so every caller must null-check the
     * result.
     */
    public static Connection getConnection(Context context, String clientId) {
        Map<String, Connection> connections = ConnectionManager.getInstance(context).getConnections();
        Connection con = connections.get(clientId);
        Logger.logDebug(
                "messageArrived : subscribe : getConnection : "+connections.size());
        return con;
    }

    /**
     * Subscribes without checking whether the connection is up. The subscription's client handle
     * is the clientId passed in, and an unknown id does nothing.
     */
    public static void subscribe(Context context, String topic, int qos, String clientId) {
        try {
            Logger.logDebug(
                    "messageArrived : subscribe 11: " + topic);
            Connection connection = getConnection(context, clientId);
            if (connection != null) {
                Logger.logDebug(
                        "messageArrived : subscribe 11 : " + connection.getConnectionKey());
                connection.subscribe(new Subscription(topic, qos, clientId));
            }

        } catch (MqttException e) {
            Logger.logDebug(
                    "messageArrived : subscribe 11 : " + e.getMessage());
        } catch (Exception e) {

        }
    }

    /**
     * There are three cases. A null connection does nothing. A disconnected connection only
     * triggers reconnect() and returns, so this topic is not subscribed and the caller must ask
     * again once the connection is up. A connected one subscribes under its own connection key.
     */
    public static void subscribeOrReconnect(Context context, String topic, int qos, Connection connection) {
        try {
            if (null != connection && !connection.isConnected()) {
                reconnect(connection);
                return;
            }
            if (null != connection) {
                Logger.logDebug(
                        "messageArrived : subscribe 22:1 " + topic+connection.isConnected());

            }
            if (connection != null && connection.isConnected()) {
                connection.subscribe(new Subscription(topic, qos, connection.getConnectionKey()));
            }

        } catch (MqttException e) {
            Logger.logDebug(
                    "messageArrived : subscribe 22:2 MqttException" + e.getMessage());
        } catch (Exception e) {
            Logger.logDebug(
                    "messageArrived : subscribe 22:3 Exception" + e.getMessage());
        }
    }

    /**
     * 连接已经断开,需要重连,并且连接参数需要更新
     */
    public static void reconnect(Connection connection) {

        // A null or already-connected connection is left alone, so repeated calls never start a
        // second connect on a live link.
        if(null == connection||connection.isConnected()){
            return;
        }
        Logger.logDebug(
                "messageArrived : reconnect : connection 开始重连");
        // These are fresh options with only the client handle set, taken from AppBridge. The
        // clean-session, timeout and keep-alive values fed to createConnectOptions are whatever a
        // new ConnectOptions holds, not those from the first connect.
        final ConnectOptions options = new ConnectOptions();
        options.setClientHandle(AppBridge.Companion.getClientHandle());
        try {
            connection.setStatus(Connection.ConnectionStatus.CONNECTING);

            String[] action = {options.getClientId()};

            String clientHandle = options.getClientHandle();

            // No Context is passed in, so the application context is used for the listener, the
            // client callback and the manager.
            ActionListener callback = new ActionListener(MyApplication.getContext(),
                    ActionListener.Action.CONNECT, connection, action);

            connection.getClient().setCallback(new ClientCallback(MyApplication.getContext(), clientHandle));
            connection.getClient().setTraceCallback(new DefaultClientCallback());

            MqttConnectOptions connectOptions = createConnectOptions(options);
            connection.setCallback(connectOptions);
            // register the connection before connecting
            ConnectionManager.getInstance(MyApplication.getContext()).addConnection(connection);
            connection.getClient()
                    .connect(connectOptions, null, callback);
            Logger.logDebug(
                    "messageArrived : reconnect 11:"+ConnectionManager.getInstance(MyApplication.getContext()).getConnections().size());

        } catch (MqttException e) {
            Logger.logDebug(
                    "messageArrived : reconnect 11:" + e.toString());
        } catch (Exception e) {

        }
    }

    /**
     * Every topic in the connection's subscription list is unsubscribed first and then the given
     * topic. So one call clears all of the connection's topics, not just the one named, and
     * exceptions are ignored.
     */
    public static void unsubscribe(Connection connection, final String topic) {
        try {
            Logger.logDebug(
                    "messageArrived : unsubscribe : "+topic);
            if(null != connection){
                List<Subscription> subscriptions = connection.getSubscriptions();
                if(0 != StringUtils.sizeOf(subscriptions)){
                    for(Subscription sub : subscriptions){
                        connection.unsubscribe(sub.getTopic());
                    }
                }
            }
            connection.unsubscribe(topic);
        } catch (Exception e) {
        }
    }

}
