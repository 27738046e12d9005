/*
 * Builds one JSON request for the warrant channel when the object is created and keeps it as text
 * for the ISendable methods. Both constructors build the same shape: channel and user objects from
 * MsgUtils, an action, and a params object. The no-argument form uses action "sub", empty params
 * and an empty topic. The other form fills paging and sort params and sets the topic to "warrant".
 * The message string is fixed at construction, so changing type or toppic later changes getSubType
 * and getTopic but not toString.
 */
package com.teltarex.security.modle.msg;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import org.json.JSONException;
import org.json.JSONObject;

public class WarrantMsg implements ISendable {
    private String message = "";
    String type = "warrant";
    String toppic = "";

    public WarrantMsg() {
        JSONObject json = new JSONObject();
        try {
            type = "warrant";
            // toppic is still "" in this constructor, so the channel and user objects are built
            // with an empty topic.
            JSONObject chennel = MsgUtils.getChannel(type, toppic);
            JSONObject user = MsgUtils.getUserJson(type, toppic);
            JSONObject params = new JSONObject();
            json.put("channel", chennel);
            json.put("action", "sub");
            json.put("user", user);
            json.put("params", params);
        } catch (JSONException e) {
            // After a JSON error the partly filled object is still serialized below, so message
            // may lack some keys instead of being empty.
            ThrowableExtension.printStackTrace(e);
        }
        message = json.toString();
    }

    public WarrantMsg(String action, String warrant_type, String sort_type, String sort_field, String page,
                      String page_num) {
        // Set before the MsgUtils calls so they receive "warrant" as the topic.
        toppic = "warrant";

        JSONObject json = new JSONObject();
        try {
            type = "warrant";
            JSONObject chennel = MsgUtils.getChannel(type, toppic);
            JSONObject user = MsgUtils.getUserJson(type, toppic);
            JSONObject params = new JSONObject();
            // Every paging and sort value is stored as the string passed in; with org.json, a null
            // argument leaves that key out of params.
            params.put("warrant_type", warrant_type);
            params.put("sort_type", sort_type);
            params.put("sort_field", sort_field);
            params.put("page", page);
            params.put("page_num", page_num);
            json.put("channel", chennel);
            json.put("action", action);
            json.put("user", user);
            json.put("params", params);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        message = json.toString();
    }

    @Override
    public byte[] parse() {
        return null;
    }

    @Override
    public String toString() {
        return message + "\n";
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
