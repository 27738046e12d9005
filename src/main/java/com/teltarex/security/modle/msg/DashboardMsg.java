/*
 * Builds a "board" subscription request as JSON text in the constructor and returns it from
 * toString with a trailing newline. The list constructor joins the board codes into one
 * comma-separated param, sets topic "dashboard" and uses the caller's action. The default
 * constructor sends action "sub" with only has_dep and an empty topic. Both constructors put
 * has_dep in params on top of the copy MsgUtils puts in the user block.
 */
package com.teltarex.security.modle.msg;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.teltarex.security.config.AppSettings;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DashboardMsg implements ISendable {
    private String str = "";
    String type = "board";
    String toppic = "";

    public DashboardMsg() {
        JSONObject jo = new JSONObject();
        try {
            JSONObject channel = MsgUtils.getChannel(type, "");
            JSONObject user = MsgUtils.getUserJson(type, "");

            JSONObject params = new JSONObject();
            params.put("has_dep", AppSettings.isMoneyIn() + "");
            jo.put("channel", channel);
            jo.put("action", "sub");
            jo.put("user", user);
            jo.put("params", params);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        str = jo.toString();
    }

    public DashboardMsg(String action, List<String> boardlist) {
        JSONObject jo = new JSONObject();
        toppic = "dashboard";
        try {
            JSONObject channel = MsgUtils.getChannel(type, toppic);
            JSONObject user = MsgUtils.getUserJson(type, toppic);

            JSONObject params = new JSONObject();
            StringBuilder stringBuilder = new StringBuilder();
            // Joins with commas and no trailing comma: [A, B, C] gives "A,B,C", and an empty list
            // gives "". A null list throws NullPointerException from size(), which the
            // JSONException handler does not catch.
            for (int i = 0; i < boardlist.size(); i++) {
                stringBuilder.append(boardlist.get(i));
                if (i != boardlist.size() - 1) {
                    stringBuilder.append(",");
                }
            }

            params.put("boardlist", stringBuilder.toString());
            params.put("has_dep", AppSettings.isMoneyIn() + "");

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
        return toppic;
    }
}
