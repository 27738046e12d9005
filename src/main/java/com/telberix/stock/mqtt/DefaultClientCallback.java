/*
 * Passes the Paho Android service's trace calls to Logger as "tag : message" lines. Debug traces
 * go out at debug level; error traces and exceptions go out at error level, with the exception
 * appended in its string form.
 */
package com.telberix.stock.mqtt;

import com.torvalio.lib.util.Logger;

import org.eclipse.paho.android.service.MqttTraceHandler;

/**
 * Writes the MQTT client's trace to the debug log.
 */
public class DefaultClientCallback implements MqttTraceHandler {

    @Override
    public void traceDebug(String tag, String message) {
        Logger.logDebug(tag + " : " + message);
    }

    @Override
    public void traceError(String tag, String message) {
        Logger.logError(tag + " : " + message);
    }

    @Override
    public void traceException(String tag, String message, Exception e) {
        Logger.logError(tag + " : " + message + " " + e);
    }
}
