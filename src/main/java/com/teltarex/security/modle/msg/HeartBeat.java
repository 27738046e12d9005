/*
 * Builds a heartbeat request as JSON text in the constructor, in one of two shapes. The
 * no-argument form uses the standard channel with topic "heartbeat" and action "sub". The boolean
 * form uses a version "3.0" channel that subscribes "heartbeat", sends no action key, asks for
 * "pb" encoding under params, and logs the result. The boolean value itself is never read.
 */
package com.teltarex.security.modle.msg;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.torvalio.lib.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class HeartBeat implements ISendable {
    private String str = "";
    private String type = "";

    public HeartBeat() {
        JSONObject jo = new JSONObject();
        try {
            type = "heartbeat";
            JSONObject channel = MsgUtils.getChannel(type, "heartbeat");
            JSONObject user = MsgUtils.getUserJson(type, "heartbeat");
            JSONObject params = new JSONObject();
            jo.put("channel", channel);
            jo.put("action", "sub");
            jo.put("user", user);
            jo.put("params", params);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        str = jo.toString();
    }

    public HeartBeat(boolean pb) {
        JSONObject jo = new JSONObject();
        try {
            type="heartbeat";
            // Passing null leaves out the unsub key, because getV3Channel adds only non-empty
            // values.
            JSONObject channel = MsgUtils.getV3Channel(type, null);
            JSONObject user = MsgUtils.getUserJson(type, "heartbeat");
            JSONObject params = new JSONObject();
            JSONObject top = new JSONObject();
            top.put("encoding", "pb");
            params.put(type, top);
            jo.put("channel", channel);
            jo.put("user", user);
            jo.put("params", params);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        str = jo.toString();
        Logger.logDebug("heartbeat : " + str);
    }

    @Override
    public String toString() {
        return str + "\n";
    }

    @Override
    public byte[] parse() {
        return null;
    }

    /**
     * These return fixed values whichever constructor ran, so they do not depend on the type
     * field.
     */
    @Override
    public String getSubType() {
        return "heartbeat";
    }

    @Override
    public String getTopic() {
        return "heartbeat";
    }
}
