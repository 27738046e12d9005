/*
 * Builds a candlestick ("kline") subscription request as JSON text. The main constructor turns a
 * stock code into a ".HK" topic, sends the period and the candle mode from settings, and asks for
 * 200 candles. The default constructor sends a topic-less request with candle mode "1". Unlike
 * most sibling messages, str is set inside the try, so a JSON failure leaves it "".
 */
package com.teltarex.security.modle.msg;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.teltarex.security.config.AppSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class KLineMsg implements ISendable {
    private String str = "";
    private String toppic;
    private String type;

    public KLineMsg(String stockCode, String hqTypeCode, int period) {
        // getTopic returns the code as given, without the suffix that the channel and params
        // carry: 00700 is stored here, while 00700.HK is sent.
        toppic = stockCode;
        try {
            JSONObject jo = new JSONObject();
            String topic = "";
            if (!TextUtils.isEmpty(stockCode)) {
                // ".HK" is appended with no check for an existing suffix or another market. An
                // empty code leaves the topic "".
                stockCode += ".HK";
                topic = stockCode;
            }
            type = "kline";
            JSONObject channel = MsgUtils.getChannel(type, topic);
            JSONObject user = MsgUtils.getUserJson(type, topic);
            JSONObject params = new JSONObject();
            params.put("stock", topic);
            hqTypeCode = TextUtils.isEmpty(hqTypeCode) ? "XHKG-M" : hqTypeCode;
            params.put("hq_type_code", hqTypeCode);
            params.put("candle_period", String.valueOf(period));
            // candle_mode comes from the user's setting here, while the default constructor
            // hardcodes "1".
            int kline_issue = AppSettings.getSettingKIssue();
            params.put("candle_mode", String.valueOf(kline_issue));
            // Both constructors request the same fixed count of 200 candles.
            params.put("data_count", "200");
            jo.put("channel", channel);
            jo.put("action", "sub");
            jo.put("user", user);
            jo.put("params", params);
            str = jo.toString();
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public KLineMsg() {
        toppic = "";
        try {
            JSONObject jo = new JSONObject();
            JSONObject channel = MsgUtils.getChannel("kline", toppic);
            JSONObject user = MsgUtils.getUserJson("kline", toppic);
            JSONObject params = new JSONObject();
            params.put("candle_mode", "1");
            params.put("data_count", "200");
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
