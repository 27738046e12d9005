/*
 * Builds a "ticklist" request as JSON text in the constructor and returns it from toString with a
 * trailing newline. The two-argument form adds ".HK" to a non-empty code, asks for 20 ticks and
 * uses the caller's action. The default form sends action "sub" with an empty topic and empty
 * params.
 */
package com.teltarex.security.modle.msg;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import org.json.JSONException;
import org.json.JSONObject;

public class OneByOneTradeDetailMsg implements ISendable {
    private String str = "";
    String topic = "";
    String type = "ticklist";

    public OneByOneTradeDetailMsg() {
        topic = "";
        JSONObject jo = new JSONObject();
        try {
            type = "ticklist";
            JSONObject channel = MsgUtils.getChannel(type, topic);
            JSONObject user = MsgUtils.getUserJson(type, topic);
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

    public OneByOneTradeDetailMsg(String action, String code) {
        // An empty or null code keeps the "" initialiser, and 00700 becomes 00700.HK. getTopic
        // returns the suffixed form, unlike KLineMsg and QuantityMsg, which return the code as
        // given.
        if (!TextUtils.isEmpty(code)) topic = code + ".HK";
        JSONObject jo = new JSONObject();
        try {
            type = "ticklist";
            JSONObject channel = MsgUtils.getChannel(type, topic);
            JSONObject user = MsgUtils.getUserJson(type, topic);
            JSONObject params = new JSONObject();
            // The tick count is fixed at 20; the default constructor sends no count at all.
            params.put("tick_count", "20");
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
        return topic;
    }
}
