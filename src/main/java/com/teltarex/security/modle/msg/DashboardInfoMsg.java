/*
 * Builds a "boardlist" request as JSON text at construction time and returns it from toString with
 * a trailing newline. The parameterised constructor maps its arguments onto sorting and paging
 * params (sattype to sort_type, meshSort to sort_field, code to board_name, start to begin, len to
 * count) and takes the action from the caller. The default constructor sends action "sub" with
 * empty params and an empty topic.
 */
package com.teltarex.security.modle.msg;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardInfoMsg implements ISendable {
    private String str = "";

    String type = "boardlist";
    String toppic = "";

    public DashboardInfoMsg() {
        JSONObject jo = new JSONObject();
        try {
            JSONObject channel = MsgUtils.getChannel(type, "");
            JSONObject user = MsgUtils.getUserJson(type, "");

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

    public DashboardInfoMsg(String action, String sattype, String code, String meshSort,
                            String start, String len) {
        JSONObject jo = new JSONObject();
        // The topic is fixed to "boardlist" in this form, matching the type, so getTopic returns
        // it here but "" after the default constructor.
        toppic = "boardlist";
        try {
            JSONObject channel = MsgUtils.getChannel(type, toppic);
            JSONObject user = MsgUtils.getUserJson(type, toppic);

            JSONObject params = new JSONObject();
            params.put("sort_type", sattype);
            params.put("sort_field", meshSort);
            params.put("board_name", code);
            // begin and count are passed through as given, with no range check.
            params.put("begin", start);
            params.put("count", len);
            params.put("multi", "1");
            jo.put("channel", channel);
            jo.put("action", action);
            jo.put("user", user);
            jo.put("params", params);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        // str is assigned after the try, so a JSON failure still leaves the partly filled object's
        // text.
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
        return toppic;
    }
}
