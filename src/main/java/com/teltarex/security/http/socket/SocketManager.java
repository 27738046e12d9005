/*
 * Routes outgoing requests onto Netty channels chosen through NettyConstant. Market messages go to
 * the SS and SZ channels, and sendDirect goes to the quant channel. Each subscribe and send method
 * ends in sendMessage, which picks the channel from the message's topic. The class is one shared
 * instance, and the paused and running flags are static, so every reader sees the same values.
 */
package com.teltarex.security.http.socket;

import android.text.TextUtils;

import com.telberix.table.stock.SearchStock;
import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.http.socket.netty.NettyConstant;
import com.teltarex.security.modle.msg.AllMsg;
import com.teltarex.security.modle.msg.TickMsg;
import com.teltarex.security.modle.msg.BasicMsg;
import com.teltarex.security.modle.msg.ISendable;
import com.torvalio.lib.util.StringUtils;

public class SocketManager {

    public String primaryHost = "203.0.113.1";
    public int primaryPort = 8601;
    public String backupHost = "203.0.113.2";
    public int backupPort = 8081;
    public String thirdHost = "203.0.113.3";
    public int thirdPort = 8081;

    /**
     * Static, so they are process-wide flags rather than per-instance ones; in this class only
     * markActive, markInactive and resetState write them.
     */
    public static boolean paused;
    public static boolean running;
    ISendable lastMsg;

    SocketManager() {
    }

    public void markActive() {
        running = true;
    }

    public void markInactive() {
        running = false;
    }

    public void resetState() {
        paused = false;
        running = false;
    }

    public void setListener(SocketResultListener listener) {
    }

    public void sendMessage(ISendable msg) {
        // Checks run in order, so a topic holding both SS and SZ takes the SS branch, and the
        // market not named still gets a new AllMsg. Example: an SS topic sends msg to SS and
        // AllMsg to SZ. A topic naming neither market goes to both, unless the message's toString
        // contains need_qtys, in which case nothing is sent.
        if (StringUtils.containsSubstring(msg.getTopic(), "SS")) {
            //上证
            NettyClient.Companion.sendMessage(msg, NettyConstant.Companion.getSOCKET_STOCK_SS());
            NettyClient.Companion.sendMessage(new AllMsg(), NettyConstant.Companion.getSOCKET_STOCK_SZ());
        } else if (StringUtils.containsSubstring(msg.getTopic(), "SZ")) {
            //深证
            NettyClient.Companion.sendMessage(new AllMsg(), NettyConstant.Companion.getSOCKET_STOCK_SS());
            NettyClient.Companion.sendMessage(msg, NettyConstant.Companion.getSOCKET_STOCK_SZ());
        } else if (!StringUtils.containsSubstring(msg.toString(), "need_qtys")) {
            // neither market in the topic: send to both
            NettyClient.Companion.sendMessage(msg, NettyConstant.Companion.getSOCKET_STOCK_SS());
            NettyClient.Companion.sendMessage(msg, NettyConstant.Companion.getSOCKET_STOCK_SZ());
        }
    }

    public void sendDirect(ISendable msg) {
        NettyClient.Companion.sendMessage(msg, NettyConstant.Companion.getSOCKET_STOCK_QUANT());
    }

    public void subscribeStock(SearchStock searchStock, String market_type, String money_type) {
        BasicMsg basicMsg = new BasicMsg(searchStock.getStockCode(), searchStock.getHq_type_code(), market_type, "sub", searchStock.getFinance_mic());
        // lastMsg keeps the request only when it has a topic; an empty or null topic clears it,
        // but the message is still sent.
        if (TextUtils.isEmpty(basicMsg.getTopic())) {
            lastMsg = null;
        } else {
            lastMsg = basicMsg;
        }
        sendMessage(basicMsg);
    }

    public void subscribeStockSimple(SearchStock searchStock, String market_type) {
        subscribeStock(searchStock, market_type, null);
    }

    /** The stock's quotes from minTime plus its newest ticks (the level-2 detail); tag names the caller. */
    public void subscribeTick(SearchStock searchStock, String minTime, String tag) {
        // minTime is forwarded as the market_type argument of the basic subscription; the tick
        // request follows and is routed by its own topic.
        subscribeStockSimple(searchStock, minTime);
        sendMessage(new TickMsg(searchStock.getStockCode(), searchStock.getFinance_mic()));
    }

    public void sendTickMsg(TickMsg msg) {
        sendMessage(msg);
    }

    /** The SZ thousand-level order book requests (and their cancel). */
    public void sendLv2Msg(ISendable msg) {
        sendMessage(msg);
    }

    public void sendAllMsg() {
        sendMessage(new AllMsg());
    }

    /**
     * The holder is initialised on the first getInstance call, and JVM class initialisation makes
     * that creation happen once, even across threads.
     */
    private static class InstanceHolder {
        private static final SocketManager instance = new SocketManager();
    }


    public static SocketManager getInstance() {
        return InstanceHolder.instance;
    }

    public ISendable getLastMsg() {
        return null;
    }

    public void onSent(ISendable msg) {
    }

    public void onDisconnect() {
    }
}
