package com.telberix.stock.mqtt;

import com.telberix.module_base.AppBridge;
import com.telberix.stock.MyApplication;

/**
 * What MqttConnectionHelper needs to open the push connection. By default: the connection key
 * AppBridge.MQTT_HANDLE, the broker host of the current environment (MyApplication.MQTT_V2, a
 * bare host name) on plain tcp port 1883, a clean session, Paho's 30 s connect timeout and 60 s
 * keep-alive.
 */
public class ConnectOptions {
    private String clientHandle = AppBridge.Companion.getMQTT_HANDLE();
    private String clientId = "";
    private int port = 1883;
    private boolean ssl = false;
    private boolean cleanSession = true;
    private int timeout = 30;
    private int keepAlive = 60;

    public String getClientHandle() {
        return clientHandle;
    }

    public void setClientHandle(String clientHandle) {
        this.clientHandle = clientHandle;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Read when the connection is made, so it follows the environment chosen at start.
     */
    public String getHost() {
        return MyApplication.MQTT_V2;
    }

    public int getPort() {
        return port;
    }

    public boolean isSsl() {
        return ssl;
    }

    public boolean isCleanSession() {
        return cleanSession;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getKeepAlive() {
        return keepAlive;
    }
}
