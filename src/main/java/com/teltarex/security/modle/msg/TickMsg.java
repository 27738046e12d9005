/*
 * Builds a "tick" subscription request as JSON text, with action "sub" in every form. Two
 * constructors work out the market suffix themselves and ask for 100 ticks from an index. The
 * third takes the market code from the caller and asks only for new ticks. The type parameters of
 * the first and third constructors never touch the type field, which is always "tick".
 */
package com.teltarex.security.modle.msg;

import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.teltarex.security.widget.chart.StockCodes;
import com.torvalio.lib.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class TickMsg implements ISendable {
    private String str = "";

    private String type = "tick";
    private String toppic = "";


    /**
     * Here the type parameter goes to tick_type and direction goes to tick_direction, while the
     * field keeps "tick".
     */
    public TickMsg(String stockCode, long index, String type, String direction) {
        JSONObject jo = new JSONObject();
        try {
            String topic = "";
            if (!TextUtils.isEmpty(stockCode)) {
                // A five-character code is treated as Hong Kong, so 00700 becomes 00700.HK. Any
                // other length takes its market code from StockCodes and is sent as code.market.
                // An empty code leaves the topic "".
                if (StringUtils.length(stockCode) == 5) {
                    stockCode = stockCode + ".HK";
                    topic = stockCode;
                } else {
                    String finance_mic = StockCodes.getFinance_mic(stockCode);
                    stockCode = stockCode + "." + finance_mic;
                    topic = stockCode;
                }
            }
            toppic = topic;
            this.type = "tick";
            JSONObject channel = MsgUtils.getChannel("tick", topic);
            JSONObject user = MsgUtils.getUserJson("tick", topic);

            JSONObject params = new JSONObject();
            params.put("stock", topic);
            // The batch size is fixed at 100, and tick_index is the long index written as decimal
            // text.
            params.put("tick_count", String.valueOf(100));
            params.put("tick_index", String.valueOf(index));
            params.put("tick_direction", direction);
            params.put("tick_type", type);
            jo.put("channel", channel);
            jo.put("action", "sub");
            jo.put("user", user);
            jo.put("params", params);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        str = jo.toString();
    }


    /**
     * No empty check: the topic is always stockCode + "." + finance_mic, so both arguments need to
     * be set by the caller.
     */
    public TickMsg(String stockCode, String finance_mic) {
        JSONObject jo = new JSONObject();
        try {
            stockCode = stockCode + "." + finance_mic;
            this.toppic = stockCode;
            this.type = "tick";
            JSONObject channel = MsgUtils.getChannel("tick", stockCode);
            JSONObject user = MsgUtils.getUserJson("tick", stockCode);

            JSONObject params = new JSONObject();
            params.put("stock", stockCode);
            // Asks only for new ticks, with no count or index.
            params.put("tick_direction", "new");
            jo.put("channel", channel);
            jo.put("action", "sub");
            jo.put("user", user);
            jo.put("params", params);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        str = jo.toString();
    }


    /**
     * Uses the same suffix rules as the first constructor. Here the type parameter is sent as
     * tick_direction, and hq_type_code falls back to "XHKG-M".
     */
    public TickMsg(String stockCode, String hqTypeCode, long index, String type) {
        JSONObject jo = new JSONObject();
        try {
            String topic = "";
            if (!TextUtils.isEmpty(stockCode)) {
                if (StringUtils.length(stockCode) == 5) {
                    stockCode = stockCode + ".HK";
                    topic = stockCode;
                } else {
                    String finance_mic = StockCodes.getFinance_mic(stockCode);
                    stockCode = stockCode + "." + finance_mic;
                    topic = stockCode;
                }
            }
            toppic = topic;
            this.type = "tick";
            JSONObject channel = MsgUtils.getChannel("tick", topic);
            JSONObject user = MsgUtils.getUserJson("tick", topic);

            JSONObject params = new JSONObject();
            params.put("stock", topic);
            params.put("tick_count", String.valueOf(100));
            params.put("tick_index", String.valueOf(index));
            params.put("tick_direction", type);
            hqTypeCode = TextUtils.isEmpty(hqTypeCode) ? "XHKG-M" : hqTypeCode;
            params.put("hq_type_code", hqTypeCode);
            jo.put("channel", channel);
            jo.put("action", "sub");
            jo.put("user", user);
            jo.put("params", params);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        str = jo.toString();
    }

    @Override
    public byte[] parse() {
        return null;
    }

    @Override
    public String toString() {
        return str + "\n";
    }

    @Override
    public String getTopic() {
        return toppic;
    }

    @Override
    public String getSubType() {
        return type;
    }
}
