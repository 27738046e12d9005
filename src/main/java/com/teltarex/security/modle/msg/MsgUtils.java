/*
 * Assembles the shared parts of each outgoing request: the user block with its signature, identity
 * and region flags, and the channel block in plain, version 2 and version 3.0 forms. Each method
 * builds a fresh JSONObject, prints and swallows any JSONException, and returns whatever was
 * filled in. The message classes call getUserJson and a channel builder with the same type and
 * topic, so the signature and the channel describe the same subscription.
 */
package com.teltarex.security.modle.msg;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.module_base.AppBridge;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.utils.DeviceUtils;
import com.teltarex.security.utils.SignUtils;
import com.teltarex.security.utils.UserUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.project.LevelUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgUtils {
    public static JSONObject getUserJson(String type, String topic) {
        // One timestamp feeds both the signature and the ts field, so the two always match.
        String ts = String.valueOf(System.currentTimeMillis());
        JSONObject user = new JSONObject();
        try {
            // The signature covers the fixed "hsl-app" value, type, topic, device id and
            // timestamp, so a change to any of them changes the sign.
            user.put("sign", SignUtils.signParams("hsl-app", type, topic, DeviceUtils.getUtdid(), ts + ""));
            // Market login takes precedence: a market user sends "id", otherwise a logged-in user
            // sends "hsl_id", and a guest sends neither.
            if (AppSettings.isMarketLogin())
                user.put("id", AppSettings.getMarketUserId());
            else if (AppSettings.isLoggedIn()) {
                user.put("hsl_id", AppSettings.getUserId());
            }
            user.put("device_id", DeviceUtils.getUtdid());
            if (AppBridge.Companion.isHsl()) {
                user.put("source", "hsl");
            } else {
                user.put("source", "teltarex");
            }
            user.put("ts", ts);
            // Shanghai / Shenzhen stocks take the mainland flag from the quotation settings
            if (StringUtils.containsSubstring(topic, "SS") || StringUtils.containsSubstring(topic, "SZ"))
                user.put("mainland", QuotationSettings.getMainLand());
            else {
                // Any other topic, including "" and "heartbeat", sends "1" for a domestic user and
                // "2" otherwise.
                if (UserUtils.isDomesticUser()) {
                    user.put("mainland", "1");
                } else {
                    user.put("mainland", "2");
                }
            }
            user.put("has_dep", AppSettings.isMoneyIn() + "");

            user.put("user_status", AppSettings.getStatus() + "");
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        return user;
    }

    public static JSONObject getChannel(String type, String topic) {
        JSONObject channel = new JSONObject();
        try {

            channel.put("topic", topic);
            channel.put("type", type);
            // Level "2" is sent when level-2 quotes are on, and "1" otherwise.
            if(LevelUtil.Companion.isLevel2()) {
                channel.put("level", "2");
            } else {
                channel.put("level", "1");
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return channel;
    }

    /**
     * Version 2 channel: a null or empty sub or unsub is left out rather than sent empty, so a
     * caller can pass only one side.
     */
    public static JSONObject getV2Channel(String sub, String unsub) {
        JSONObject channel = new JSONObject();
        try {
            channel.put("version", "2");
            if (!TextUtils.isEmpty(sub)) {
                channel.put("sub", sub);
            }
            if (!TextUtils.isEmpty(unsub)) {
                channel.put("unsub", unsub);
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return channel;

    }

    /**
     * Same shape as the version 2 builder, but tagged "3.0".
     */
    public static JSONObject getV3Channel(String sub, String unsub){
        JSONObject channel = new JSONObject();
        try {
            channel.put("version", "3.0");
            if (!TextUtils.isEmpty(sub)) {
                channel.put("sub", sub);
            }
            if (!TextUtils.isEmpty(unsub)) {
                channel.put("unsub", unsub);
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return channel;
    }
}
