/*
 * Builds subscription requests for basic data, K-lines, dashboards, warrants and trade detail, and
 * writes each one to the HK Netty channel through sendMessage. Subscribe methods store the request
 * in lastMsg when its topic is non-empty, so getLastMsg returns the latest one; an empty topic
 * clears it. The send methods that build a message with no arguments clear lastMsg first, while
 * sendTick, sendQuantity and sendHeartBeat leave it untouched. One shared instance is reached
 * through getInstance.
 */
package com.teltarex.security.http.socket;

import android.text.TextUtils;

import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.http.socket.netty.NettyConstant;
import com.teltarex.security.modle.msg.BasicMsg;
import com.teltarex.security.modle.msg.DashboardInfoMsg;
import com.teltarex.security.modle.msg.DashboardMsg;
import com.teltarex.security.modle.msg.HeartBeat;
import com.teltarex.security.modle.msg.ISendable;
import com.teltarex.security.modle.msg.KLineMsg;
import com.teltarex.security.modle.msg.OneByOneTradeDetailMsg;
import com.teltarex.security.modle.msg.QuantityMsg;
import com.teltarex.security.modle.msg.TickMsg;
import com.teltarex.security.modle.msg.UnSubMsg;
import com.teltarex.security.modle.msg.WarrantMsg;
import com.teltarex.security.widget.chart.StockCodes;

import java.util.List;

public class SubscribeManager {

    ISendable lastMsg;

    SubscribeManager() {
    }


    public void reset() {
    }

    public void onDisconnect() {
    }

    public void sendMessage(ISendable msg) {
        NettyClient.Companion.sendMessage(msg, NettyConstant.Companion.getSOCKET_STOCK_HK());
    }

    public void onStatus(String callback, int status) {
    }

    public ISendable getLastMsg() {
        return lastMsg;
    }

    public void subscribeQuantity(QuantityMsg msg, String code) {
        // Index codes get no quantity subscription: the method returns before sending anything,
        // and lastMsg keeps whatever it held.
        if (StockCodes.isIndex(code)) {
            return;
        }
        if (TextUtils.isEmpty(msg.getTopic())) {
            lastMsg = null;
        } else {
            lastMsg = msg;
        }
        sendMessage(msg);
    }

    public void sendQuantity() {
        sendMessage(new QuantityMsg());
    }

    public void subscribeKLine(KLineMsg msg) {
        if (TextUtils.isEmpty(msg.getTopic())) {
            lastMsg = null;
        } else {
            lastMsg = msg;
        }
        sendMessage(msg);
    }


    public void sendTick(TickMsg msg) {
        sendMessage(msg);
    }

    /**
     * 订阅基础信息
     */
    public void subscribeBasic(String code, String market) {
        BasicMsg basicMsg = new BasicMsg(code, market, "", "sub");
        // Unlike the other subscribe methods, this one sends before it updates lastMsg; the stored
        // result is the same either way.
        sendMessage(basicMsg);
        if (TextUtils.isEmpty(basicMsg.getTopic())) {
            lastMsg = null;
        } else {
            lastMsg = basicMsg;
        }
    }

    /**
     * 订阅基础信息
     */
    public void subscribeBasicWithType(String code, String market, String market_type) {
        BasicMsg basicMsg = new BasicMsg(code, market, market_type, "sub");
        if (TextUtils.isEmpty(basicMsg.getTopic())) {
            lastMsg = null;
        } else {
            lastMsg = basicMsg;
        }
        sendMessage(basicMsg);
    }

    /**
     * 订阅基础信息
     */
    public void subscribeBasicWithFlag(String code, String market, String market_type) {
        // Same as subscribeBasicWithType, except that the BasicMsg is built with an empty fifth
        // argument and a true flag.
        BasicMsg basicMsg = new BasicMsg(code, market, market_type, "sub", "", true);
        if (TextUtils.isEmpty(basicMsg.getTopic())) {
            lastMsg = null;
        } else {
            lastMsg = basicMsg;
        }
        sendMessage(basicMsg);
    }

    public void subscribeBasicWithMarket(String code, String market, String market_type, String en_mic_code) {
        BasicMsg basicMsg = new BasicMsg(code, market, market_type, "sub", en_mic_code);
        if (TextUtils.isEmpty(basicMsg.getTopic())) {
            lastMsg = null;
        } else {
            lastMsg = basicMsg;
        }
        sendMessage(basicMsg);
    }

    public void sendHeartBeat() {
        sendMessage(new HeartBeat());
    }

    public void subscribeDashboard(List<String> codes) {
        // Example: if the DashboardMsg built from these codes has an empty topic, it is still
        // sent, but getLastMsg then returns null.
        DashboardMsg msg = new DashboardMsg("sub", codes);
        if (TextUtils.isEmpty(msg.getTopic())) {
            lastMsg = null;
        } else {
            lastMsg = msg;
        }
        sendMessage(msg);
    }

    public void sendDashboard() {
        // Clears lastMsg before sending, so getLastMsg returns null until the next subscribe call
        // whose topic is non-empty.
        lastMsg = null;
        sendMessage(new DashboardMsg());
    }

    public void subscribeDashboardInfo(String market, String order_by, String is_desc, String begin, String count) {
        // begin and count are passed as strings, unconverted, together with market, sort key and
        // sort direction.
        DashboardInfoMsg msg = new DashboardInfoMsg("sub", market, order_by, is_desc, begin, count);
        if (TextUtils.isEmpty(msg.getTopic())) {
            lastMsg = null;
        } else {
            lastMsg = msg;
        }
        sendMessage(msg);
    }

    public void sendDashboardInfo() {
        lastMsg = null;
        sendMessage(new DashboardInfoMsg());
    }

    public void subscribeWarrant(String stock_code_pair, String order_by, String is_desc, String begin, String count) {
        WarrantMsg warrantMsg = new WarrantMsg("sub", stock_code_pair, order_by, is_desc, begin, count);
        if (TextUtils.isEmpty(warrantMsg.getTopic())) {
            lastMsg = null;
        } else {
            lastMsg = warrantMsg;
        }
        sendMessage(warrantMsg);
    }

    public void sendWarrant() {
        lastMsg = null;
        sendMessage(new WarrantMsg());
    }

    public void subscribeOneByOne(String stock_code) {
        OneByOneTradeDetailMsg msg = new OneByOneTradeDetailMsg("sub", stock_code);
        if (TextUtils.isEmpty(msg.getTopic())) {
            lastMsg = null;
        } else {
            lastMsg = msg;
        }
        sendMessage(msg);
    }

    public void sendOneByOne() {
        lastMsg = null;
        sendMessage(new OneByOneTradeDetailMsg());
    }


    public void sendBasic() {
        lastMsg = null;
        sendMessage(new BasicMsg());
    }


    public void sendUnSub() {
        lastMsg = null;
        // Like the other argument-less sends, it drops the stored subscription before writing an
        // UnSubMsg.
        sendMessage(new UnSubMsg());
    }


    /**
     * Initialised on the first getInstance call; JVM class initialisation creates the single
     * instance once, even across threads.
     */
    private static class InstanceHolder {
        private static final SubscribeManager instance = new SubscribeManager();
    }


    public static SubscribeManager getInstance() {
        return InstanceHolder.instance;
    }
}
