/*
 * Builds a "quantity" subscription request as JSON text. The chained constructors default the
 * start time to "0930" and the history flag to "", ending in the three-argument form. That form
 * adds ".HK" when needed and fills stock, min_time and an optional with_history. The default
 * constructor sends only multi. str is set inside the try, so a JSON failure leaves it "".
 */
package com.teltarex.security.modle.msg;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import org.json.JSONException;
import org.json.JSONObject;

public class QuantityMsg implements ISendable {
    private String str = "";
    private String type = "quantity";
    private String toppic = "";


    public QuantityMsg() {
        toppic = "";
        try {
            JSONObject jo = new JSONObject();

            type = "quantity";
            JSONObject channel = MsgUtils.getChannel(type, toppic);
            JSONObject user = MsgUtils.getUserJson(type, toppic);

            JSONObject params = new JSONObject();
            params.put("multi", "1");
            jo.put("channel", channel);
            jo.put("action", "sub");
            jo.put("user", user);
            jo.put("params", params);
            str = jo.toString();
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public QuantityMsg(String topic) {
        // "0930" matches the value SocketPbData.getMinTime falls back to for an empty list.
        this(topic, "0930");
    }


    public QuantityMsg(String topic, String minTime) {
        this(topic, minTime, "");
    }


    public QuantityMsg(String topic, String minTime, String hasHistory) {
        // Stored before the suffix is added, so getTopic returns 00700 while the request carries
        // 00700.HK.
        toppic = topic;
        try {
            JSONObject jo = new JSONObject();
            if (!TextUtils.isEmpty(topic)) {
                // Any topic that already contains "HK" is sent unchanged; a null or empty one
                // becomes "".
                if (!topic.contains("HK")) {
                    topic += ".HK";
                }
            } else {
                topic = "";
            }
            type = "quantity";
            JSONObject channel = MsgUtils.getChannel(type, topic);
            JSONObject user = MsgUtils.getUserJson(type, topic);

            JSONObject params = new JSONObject();
            params.put("stock", topic);
            params.put("multi", "1");
            params.put("min_time", minTime);

            // hasHistory must not be null. Its text is sent as it is, and "" leaves the key out.
            if (!hasHistory.isEmpty()) {
                params.put("with_history", hasHistory);
            }
            jo.put("channel", channel);
            jo.put("action", "sub");
            jo.put("user", user);
            jo.put("params", params);
            str = jo.toString();
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }


    @Override
    public byte[] parse() {
        return null;
    }

    @Override
    public String getSubType() {
        return type;
    }

    @Override
    public String getTopic() {
        return toppic;
    }

    @Override
    public String toString() {
        return str + "\n";
    }
}
