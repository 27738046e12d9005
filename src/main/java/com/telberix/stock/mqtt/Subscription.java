/*
 * A mutable record of one topic subscription: the topic, the QoS level, the handle of the owning
 * connection, and a notification flag, plus an optional label, persistence id and last payload.
 * MqttConnectionHelper builds these with the three-argument constructor, which leaves
 * notifications off.
 */
package com.telberix.stock.mqtt;

public class Subscription {
    private String topic;
    private int qos;
    private String label;
    private String clientHandle; // the clientId of connection.
    /**
     * Stays 0 until setPersistenceId is called; neither constructor sets it.
     */
    private long persistenceId;
    private boolean enableNotifications;
    private String payload; // the last message received on the topic

    public Subscription(String topic, int qos, String clientHandle,
                        boolean enableNotifications) {
        this.topic = topic;
        this.qos = qos;
        this.clientHandle = clientHandle;
        this.enableNotifications = enableNotifications;
    }

    /**
     * Same as the four-argument form with notifications false. The label and payload stay null and
     * the persistence id stays 0.
     */
    public Subscription(String topic, int qos, String clientHandle) {
        this.topic = topic;
        this.qos = qos;
        this.clientHandle = clientHandle;
        this.enableNotifications = false;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /**
     * MQTT QoS is 0, 1 or 2, but no range is enforced here or in setQos.
     */
    public int getQos() {
        return qos;
    }

    public void setQos(int qos) {
        this.qos = qos;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getClientHandle() {
        return clientHandle;
    }

    public void setClientHandle(String clientHandle) {
        this.clientHandle = clientHandle;
    }

    public long getPersistenceId() {
        return persistenceId;
    }

    public void setPersistenceId(long persistenceId) {
        this.persistenceId = persistenceId;
    }

    public boolean isEnableNotifications() {
        return enableNotifications;
    }

    public void setEnableNotifications(boolean enableNotifications) {
        this.enableNotifications = enableNotifications;
    }

    /**
     * The label and payload are left out, and the numeric persistence id and boolean flag are
     * printed inside quotes.
     */
    @Override
    public String toString() {
        return "Subscription{" +
                "topic='" + topic + '\'' +
                ", qos=" + qos +
                ", clientHandle='" + clientHandle + '\'' +
                ", persistenceId='" + persistenceId + '\'' +
                ", enableNotifications='" + enableNotifications + '\'' +
                '}';
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
