// Stand-in for the app's MQTT push servers (MyApplication.MQTT_V2, FS5S_MQTT): the served Moquette
// broker on 127.0.0.1 at the port the app's ConnectOptions uses (1883), and a publisher that, every
// step, pushes each stock's latest row on the topic of its code ("600000.SS") in the StockFs5Seconds
// shape ChartFs5SecondsFragment reads (fields, trendData, stockData).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

public class MqttFeed {
    public static final int PORT = 1883;
    private static final String[] FS5_FIELDS = {"time", "last_px", "avg_px", "business_amount", "business_balance"};
    private final Store store;
    private final Server broker = new Server();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    public MqttFeed(Store store, long stepMillis) throws IOException {
        this.store = store;
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(PORT));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        // the app connects at start with its device uuid as client id, which is still empty on a first start
        p.setProperty("allow_zero_byte_client_id", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("use_metrics", "false");
        p.setProperty("use_bugsnag", "false");
        broker.startServer(new MemoryConfig(p));
        timer.scheduleAtFixedRate(this::pushQuotes, stepMillis, stepMillis, TimeUnit.MILLISECONDS);
    }

    public void publish(String topic, String payload) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_MOST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "stand-in");
    }

    private void pushQuotes() {
        java.util.List<Store.Stock> stocks;
        synchronized (store) {
            stocks = new ArrayList<>(store.stocks.values());
        }
        for (Store.Stock s : stocks) {
            JsonObject msg;
            synchronized (store) {
                if (s.minutes.isEmpty()) continue;
                int i = s.minutes.size() - 1;
                double[] m = s.minutes.get(i);
                String time = String.format("%04d00", Store.TRADING_MINUTES.get(i));
                JsonArray row = ApiServer.arr(time, m[0], Store.round(s.average()), (long) m[1], (long) (m[0] * m[1]));
                JsonArray rows = new JsonArray();
                rows.add(row);
                msg = ApiServer.obj("fields", ApiServer.arr((Object[]) FS5_FIELDS), "trendData", rows,
                        "stockData", ApiServer.obj("prod_code", s.code, "finance_mic", s.market, "last_px", s.last(),
                                "close_px", String.valueOf(s.last()), "px_change", s.change(), "px_change_rate", s.changeRate(),
                                "high_px", s.high(), "low_px", s.low(), "preclose_px", s.preClose, "date", store.tradeDate,
                                "hq_type_code", s.hqTypeCode));
            }
            publish(s.key(), msg.toString());
        }
    }

    public void stop() {
        timer.shutdownNow();
        broker.stopServer();
    }
}
