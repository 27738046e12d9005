// Stand-in for the app's quote socket servers (NettyClient's HK, SS/SZ level-2, notice and quant
// sockets). Two ports on 127.0.0.1, each speaking the framing of its NettyClient pipeline:
//  - line port: one JSON message per line both ways (startLine: LineBasedFrameDecoder/StringDecoder),
//    answering heartbeat, the level-2 notice and "basic" quote subscriptions, then pushing updates;
//  - pb port: JSON lines in, frames out of [type u16][0 u16][length u32][protobuf body] as
//    ProtoDecoder reads them, answering the v3 heartbeat and the "sirt_updown" subscription.
// Every message must carry the app's user block; on the line port its sign must verify with the
// app's own SignUtils, or the message is refused.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.teltarex.security.utils.SignUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.MessageToByteEncoder;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.util.AttributeKey;
import io.netty.util.CharsetUtil;

public class QuoteServer {
    /** Frame types of ProtoDecoder. */
    public static final int PB_HEARTBEAT = 1, PB_SIRT_UP_DOWN = 69;
    private static final AttributeKey<Set<String>> SUBS = AttributeKey.valueOf("subscriptions");

    private final Store store;
    private final NioEventLoopGroup group = new NioEventLoopGroup(2);
    private final Channel lineServer, pbServer;
    private final Set<Channel> lineClients = ConcurrentHashMap.newKeySet(), pbClients = ConcurrentHashMap.newKeySet();

    /** Starts both ports; prices move and subscribers get pushes every stepMillis. */
    public QuoteServer(Store store, long stepMillis) throws InterruptedException {
        this.store = store;
        lineServer = bind(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                ch.pipeline().addLast(new LineBasedFrameDecoder(1 << 20), new StringDecoder(CharsetUtil.UTF_8),
                        new StringEncoder(CharsetUtil.UTF_8), new Handler(false));
            }
        });
        pbServer = bind(new ChannelInitializer<SocketChannel>() {
            @Override
            protected void initChannel(SocketChannel ch) {
                ch.pipeline().addLast(new LineBasedFrameDecoder(1 << 20), new StringDecoder(CharsetUtil.UTF_8),
                        new FrameEncoder(), new Handler(true));
            }
        });
        group.scheduleAtFixedRate(this::push, stepMillis, stepMillis, TimeUnit.MILLISECONDS);
    }

    private Channel bind(ChannelInitializer<SocketChannel> init) throws InterruptedException {
        return new ServerBootstrap().group(group).channel(NioServerSocketChannel.class).childHandler(init)
                .bind("127.0.0.1", 0).sync().channel();
    }

    public int linePort() {
        return ((java.net.InetSocketAddress) lineServer.localAddress()).getPort();
    }

    public int pbPort() {
        return ((java.net.InetSocketAddress) pbServer.localAddress()).getPort();
    }

    public void stop() {
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
    }

    /** A protobuf body with its frame type, as the pb port sends it. */
    public static class Frame {
        final int type;
        final byte[] body;

        Frame(int type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    static class FrameEncoder extends MessageToByteEncoder<Frame> {
        @Override
        protected void encode(ChannelHandlerContext ctx, Frame f, ByteBuf out) {
            out.writeShort(f.type).writeShort(0).writeInt(f.body.length).writeBytes(f.body);
        }
    }

    private class Handler extends SimpleChannelInboundHandler<String> {
        final boolean pb;

        Handler(boolean pb) {
            this.pb = pb;
        }

        @Override
        public void channelActive(ChannelHandlerContext ctx) {
            ctx.channel().attr(SUBS).set(ConcurrentHashMap.newKeySet());
            (pb ? pbClients : lineClients).add(ctx.channel());
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            (pb ? pbClients : lineClients).remove(ctx.channel());
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, String line) {
            if (line.trim().isEmpty()) return;
            JsonObject msg;
            try {
                msg = new JsonParser().parse(line).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            JsonObject channel = msg.has("channel") ? msg.getAsJsonObject("channel") : new JsonObject();
            JsonObject user = msg.has("user") ? msg.getAsJsonObject("user") : new JsonObject();
            synchronized (store) {
                if (pb) onPb(ctx.channel(), channel, user);
                else onLine(ctx.channel(), msg, channel, user);
            }
        }
    }

    private void onLine(Channel ch, JsonObject msg, JsonObject channel, JsonObject user) {
        String type = str(channel, "type"), topic = str(channel, "topic");
        String sign = SignUtils.signParams("hsl-app", type, topic, str(user, "device_id"), str(user, "ts"));
        if (!sign.equals(str(user, "sign"))) {
            send(ch, "error", null, "401");
            return;
        }
        Set<String> subs = ch.attr(SUBS).get();
        String action = str(msg, "action");
        if ("heartbeat".equals(type)) {
            send(ch, "heartbeat", new JsonObject(), "200");
        } else if ("notice".equals(type)) {
            // the level-2 servers are this port
            JsonArray here = ApiServer.arr("127.0.0.1:" + linePort());
            send(ch, "notice", ApiServer.obj("level1", new JsonArray(), "level2", here, "level2SZ", here), "200");
        } else if ("basic".equals(type)) {
            subs.removeIf(s -> s.startsWith("basic:"));
            Store.Stock s = store.find(topic);
            if ("sub".equals(action) && s != null) {
                subs.add("basic:" + s.key());
                send(ch, "basic", basic(s, 0), "200");
            }
        } else if ("board".equals(type)) {
            // the HK dashboard: each asked list ("mUpData", ...) from the HK stocks, with its fields
            if ("sub".equals(action)) send(ch, "board", board(msg), "200");
        } else if (topic == null && type != null && type.isEmpty()) {
            subs.clear();
        }
    }

    private void onPb(Channel ch, JsonObject channel, JsonObject user) {
        if (str(user, "device_id") == null || str(user, "sign") == null) return;
        String sub = str(channel, "sub"), unsub = str(channel, "unsub");
        Set<String> subs = ch.attr(SUBS).get();
        if (unsub != null) subs.remove(unsub);
        if ("heartbeat".equals(sub)) {
            Message m = pbMessage("HeartPb", "heartbeatResponse", ApiServer.obj("ts", System.currentTimeMillis()));
            ch.writeAndFlush(new Frame(PB_HEARTBEAT, m == null ? new byte[0] : m.toByteArray()));
        } else if ("sirt_updown".equals(sub)) {
            subs.add(sub);
            Message m = sirtUpDown(0, false);
            if (m != null) ch.writeAndFlush(new Frame(PB_SIRT_UP_DOWN, m.toByteArray()));
        }
    }

    private void push() {
        synchronized (store) {
            store.step();
            for (Channel ch : lineClients) {
                for (String sub : ch.attr(SUBS).get()) {
                    if (sub.startsWith("basic:")) {
                        Store.Stock s = store.stocks.get(sub.substring(6));
                        send(ch, "basic", basic(s, s.minutes.size() - 1), "200");
                    }
                }
            }
            Message m = null;
            for (Channel ch : pbClients) {
                if (ch.attr(SUBS).get().contains("sirt_updown")) {
                    if (m == null) m = sirtUpDown(Store.TRADING_MINUTES.size(), true);
                    if (m != null) ch.writeAndFlush(new Frame(PB_SIRT_UP_DOWN, m.toByteArray()));
                }
            }
        }
    }

    /**
     * Lists of the HK dashboard named in params.boardlist: "m" main board, "g" growth board, "r" and
     * "etf" (none of the stand-in's stocks), ranked by change ("Up"), turnover ("Balance"),
     * 5-minute change or turnover ratio, ten rows each.
     */
    private JsonObject board(JsonObject msg) {
        JsonObject params = msg.has("params") ? msg.getAsJsonObject("params") : new JsonObject();
        QuotesApi quotes = new QuotesApi(store);
        JsonObject d = new JsonObject();
        for (String id : str(params, "boardlist") == null ? new String[0] : str(params, "boardlist").split(",")) {
            if (!id.endsWith("Data")) continue;
            String name = id.substring(0, id.length() - 4);
            String board = name.startsWith("m") && !name.startsWith("min5") ? "XHKG-M" : name.startsWith("g") ? "XHKG-G" : "";
            String field = name.endsWith("Balance") ? "business_balance" : name.endsWith("Up") ? "px_change_rate" : name;
            List<Store.Stock> list = new ArrayList<>();
            for (Store.Stock s : store.stocks.values()) {
                if (s.market.equals("HK") && !s.index && (board.isEmpty() ? !name.equals("etf") && !name.startsWith("r") : s.hqTypeCode.equals(board))) list.add(s);
            }
            JsonArray rows = new JsonArray();
            for (Store.Stock s : quotes.sorted(list, field, false).subList(0, Math.min(10, list.size()))) rows.add(quotes.row(s));
            d.add(name + "Fields", ApiServer.arr((Object[]) QuotesApi.STOCK_FIELDS));
            d.add(id, rows);
        }
        return d;
    }

    private void send(Channel ch, String type, JsonElement data, String status) {
        JsonObject o = ApiServer.obj("type", type, "status", status, "ts", System.currentTimeMillis());
        if (data != null) o.add("data", data);
        ch.writeAndFlush(o + "\n");
    }

    /** The "basic" quote of a stock: its figures and the trend rows from minute `from` on. */
    private JsonObject basic(Store.Stock s, int from) {
        JsonObject stockData = ApiServer.obj("prod_code", s.key(), "prod_name", s.name, "hq_type_code", s.hqTypeCode,
                "finance_mic", s.financeMic, "last_px", s.last(), "preclose_px", s.preClose, "open_px", s.open(),
                "high_px", s.high(), "low_px", s.low(), "avg_px", Store.round(s.average()), "px_change", s.change(),
                "px_change_rate", s.changeRate(), "business_amount", s.volume(), "business_balance", (long) s.turnover(),
                "total_shares", s.sharesTotal, "market_value", (long) (s.sharesTotal * s.last()),
                "up_px", Store.round(s.preClose * 1.1), "down_px", Store.round(s.preClose * 0.9));
        JsonArray trend = new JsonArray();
        double amount = 0, value = 0;
        for (int i = 0; i < s.minutes.size(); i++) {
            double[] m = s.minutes.get(i);
            amount += m[1];
            value += m[0] * m[1];
            if (i >= from) trend.add(ApiServer.arr(Store.TRADING_MINUTES.get(i), m[0], Store.round(value / amount), (long) m[1]));
        }
        return ApiServer.obj("stockData", stockData, "trendFields", ApiServer.arr("min_time", "last_px", "avg_px", "business_amount"),
                "trendData", trend, "tick_fields", new JsonArray(), "tick", new JsonArray());
    }

    /**
     * Rises and falls across the A shares for each minute from `from` on: how many stand above and
     * below their previous close, and how many turned (up then down, up-down-up, ...).
     */
    private Message sirtUpDown(int from, boolean push) {
        List<Store.Stock> shares = new ArrayList<>();
        int minutes = Integer.MAX_VALUE;
        for (Store.Stock s : store.stocks.values()) {
            if (!s.index && !s.market.equals("HK")) {
                shares.add(s);
                minutes = Math.min(minutes, s.minutes.size());
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = push ? minutes - 1 : Math.min(from, minutes); i < minutes; i++) {
            long up = 0, down = 0, upDown = 0, upDownUp = 0, downUp = 0, downUpDown = 0;
            for (Store.Stock s : shares) {
                StringBuilder path = new StringBuilder();
                for (int j = 0; j <= i; j++) {
                    double p = s.minutes.get(j)[0];
                    char c = p > s.preClose ? 'u' : p < s.preClose ? 'd' : 0;
                    if (c != 0 && (path.length() == 0 || path.charAt(path.length() - 1) != c)) path.append(c);
                }
                String w = path.toString();
                if (w.endsWith("u")) up++;
                if (w.endsWith("d")) down++;
                if (w.endsWith("ud")) upDown++;
                if (w.endsWith("udu")) upDownUp++;
                if (w.endsWith("du")) downUp++;
                if (w.endsWith("dud")) downUpDown++;
            }
            rows.add(ApiServer.obj("min_time", String.format("%04d", Store.TRADING_MINUTES.get(i)), "up", up, "down", down,
                    "up_down", upDown, "up_down_up", upDownUp, "down_up", downUp, "down_up_down", downUpDown));
        }
        return pbMessage("SirtUpDownPb", "SirtUpDownResponse", ApiServer.obj("stock_code", "", "sirt_updown", rows, "is_push", push));
    }

    /**
     * Builds a message of the app's own protobuf schema (com.model.proto.OUTER, message NAME)
     * from a JSON object of field values; null when that schema class is not in the build or
     * cannot load its descriptor.
     */
    static Message pbMessage(String outer, String name, JsonObject fields) {
        try {
            Descriptors.FileDescriptor file = (Descriptors.FileDescriptor)
                    Class.forName("com.model.proto." + outer).getMethod("getDescriptor").invoke(null);
            return build(file.findMessageTypeByName(name), fields);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    private static Message build(Descriptors.Descriptor type, JsonObject fields) {
        DynamicMessage.Builder b = DynamicMessage.newBuilder(type);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            Descriptors.FieldDescriptor f = type.findFieldByName(e.getKey());
            if (f == null) continue;
            if (f.isRepeated()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) b.addRepeatedField(f, value(f, item));
            } else {
                b.setField(f, value(f, e.getValue()));
            }
        }
        return b.build();
    }

    private static Object value(Descriptors.FieldDescriptor f, JsonElement v) {
        switch (f.getJavaType()) {
            case INT: return v.getAsInt();
            case LONG: return v.getAsLong();
            case FLOAT: return v.getAsFloat();
            case DOUBLE: return v.getAsDouble();
            case BOOLEAN: return v.getAsBoolean();
            case STRING: return v.getAsString();
            case MESSAGE: return build(f.getMessageType(), v.getAsJsonObject());
            default: throw new IllegalArgumentException("field type " + f.getJavaType() + " of " + f.getFullName());
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
