/*
 * Holds one received MQTT message together with its topic and the local time the object was built.
 * All three fields are final and are set once in the constructor.
 */
package com.telberix.stock.mqtt;

import java.util.Date;

import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * 接收到的消息实体类
 */

public class ReceivedMessage {
    private final String topic;
    private final MqttMessage message;
    private final Date timestamp;

    public ReceivedMessage(String topic, MqttMessage message) {
        this.topic = topic;
        this.message = message;
        // This is the device's clock at the moment of construction, not the time the broker sent
        // the message.
        this.timestamp = new Date();
    }

    // Getters
    public String getTopic() {
        return topic;
    }

    public MqttMessage getMessage() {
        return message;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "ReceivedMessage{" +
                "topic='" + topic + '\'' +
                ", message=" + message +
                ", timestamp=" + timestamp +
                '}';
    }
}
