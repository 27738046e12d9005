/*
 * Builds the JSON text of a "basic" quote subscription request once, in the constructor, and keeps
 * it in str for toString to return. Each constructor fills the channel and user objects from
 * MsgUtils with the same type and topic, adds the request params, and stores the whole object as a
 * string. The shorter constructors delegate to the six-argument one with an empty market code and
 * no history flag. The default constructor builds a topic-less request with action "sub".
 */
package com.teltarex.security.modle.msg;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.teltarex.security.config.AppSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicMsg implements ISendable {
    private String str = "";
    private String type = "basic";
    /**
     * Normalised topic with its market suffix, e.g. 00700.HK; the default constructor leaves it
     * empty.
     */
    String toppic = "";

    public BasicMsg() {
        JSONObject jo = new JSONObject();
        try {
            JSONObject channel = MsgUtils.getChannel(type, "");
            JSONObject user = MsgUtils.getUserJson(type, "");

            JSONObject params = new JSONObject();
            params.put("multi", "1");
            params.put("with_lastday", "1");
            params.put("need_indexp", "1");
            jo.put("channel", channel);
            jo.put("action", "sub");
            jo.put("user", user);
            jo.put("params", params);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        str = jo.toString();
    }
    public BasicMsg(String topic, String hqTypeCode, String minTime, String action) {
        this(topic, hqTypeCode, minTime, action, "");
    }

    public BasicMsg(String topic, String hqTypeCode, String minTime, String action,
                    String finance_mic) {
        this(topic, hqTypeCode, minTime, action, finance_mic, false);
    }

    public BasicMsg(String topic, String hqTypeCode, String minTime, String action,
                    String finance_mic, boolean hasHistory) {
        JSONObject jo = new JSONObject();
        try {
            // Suffix rules: with no market code, ".HK" is added unless the text already contains
            // "HK", so 00700 becomes 00700.HK. A market code is always appended, so 600000 with SS
            // becomes 600000.SS. A null or empty topic becomes "".
            if (!TextUtils.isEmpty(topic)) {
                if (TextUtils.isEmpty(finance_mic)) {
                    if (!topic.contains("HK")) {
                        topic += ".HK";
                    }
                } else {
                    topic = topic + "." + finance_mic;
                }
            } else {
                topic = "";
            }
            toppic = topic;
            JSONObject channel = MsgUtils.getChannel(type, toppic);
            JSONObject user = MsgUtils.getUserJson(type, toppic);

            JSONObject params = new JSONObject();
            params.put("stock", toppic);
            params.put("need_tick", "1");
            // An empty or null quote type code falls back to "XHKG-M".
            hqTypeCode = TextUtils.isEmpty(hqTypeCode) ? "XHKG-M" : hqTypeCode;
            params.put("multi", "1");
            params.put("hq_type_code", hqTypeCode);
            params.put("min_time", minTime);
            params.put("with_lastday", "1");
            params.put("need_indexp", "1");
            // has_dep is sent both here and in the user block that MsgUtils builds.
            params.put("has_dep",AppSettings.isMoneyIn() + "");


            // with_history is added only when requested; otherwise the key is absent rather than
            // "0".
            if (hasHistory) {
                params.put("with_history", "1");

            }

            jo.put("channel", channel);
            jo.put("action", action);
            jo.put("user", user);
            jo.put("params", params);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        str = jo.toString();
    }

    @Override
    public String toString() {
        // Every payload ends with a newline.
        return str + "\n";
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
}
