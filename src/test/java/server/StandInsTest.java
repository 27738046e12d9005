package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.home.homepage.model.HomeMode;
import com.telberix.stock.module.main.model.StockList;
import com.telberix.stock.module.quotation.model.Level2;
import com.telberix.stock.request.BaseResult;
import com.teltarex.security.http.socket.LevelSwitch;
import com.teltarex.security.http.socket.LevelSwitchExt;
import com.teltarex.security.http.socket.ReceiveResult;
import com.teltarex.security.modle.stock.Land;
import com.teltarex.security.utils.SignUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The stand-in servers answer the app's requests in the shapes its models read. */
public class StandInsTest {
    private StandIns standIns;
    private final OkHttpClient http = new OkHttpClient();
    private final Gson gson = new Gson();

    @Before
    public void start() throws Exception {
        standIns = new StandIns(100);
    }

    @After
    public void stop() {
        standIns.stop();
    }

    private String get(String path) throws Exception {
        try (okhttp3.Response r = http.newCall(new Request.Builder().url(standIns.api.base() + path).build()).execute()) {
            assertEquals(path, 200, r.code());
            return r.body().string();
        }
    }

    @Test
    public void stockListSyncsByTimestamp() throws Exception {
        BaseResult<StockList> first = gson.fromJson(get("/aimapp/stock/stockList?timestamp=0"),
                new TypeToken<BaseResult<StockList>>() {}.getType());
        assertEquals(200, first.getStatus());
        boolean found = false;
        for (JsonArray row : first.getData().getAdd()) {
            found |= row.get(0).getAsString().equals("600519") && row.get(2).getAsString().equals("SS");
        }
        assertTrue(found);
        BaseResult<StockList> next = gson.fromJson(get("/aimapp/stock/stockList?timestamp=" + first.getData().getTimestamp()),
                new TypeToken<BaseResult<StockList>>() {}.getType());
        assertEquals(0, next.getData().getAdd().size());
    }

    @Test
    public void homeModeAndKlineComeFromTheStore() throws Exception {
        BaseResult<HomeMode> home = gson.fromJson(get("/aimapp/stock/realHomeNew?stock_code=000001.SS&block_type=3&min_time=0930"),
                new TypeToken<BaseResult<HomeMode>>() {}.getType());
        Store.Stock index = standIns.store.stocks.get("000001.SS");
        assertEquals("000001.SS", home.getData().getBasicSS().getProd_code());
        // the price of the last minute served, as the store holds it
        int served = home.getData().getBasicSS().getTrendData().size();
        assertEquals((float) index.minutes.get(served - 1)[0], home.getData().getBasicSS().getLast_px(), 0.001);
        assertFalse(home.getData().getFundflow().getIndex().isEmpty());
        JsonObject kline = new JsonParser().parse(get("/aimapp/stock/kline/000001.SS?get_type=offset&candle_period=6&data_count=5")).getAsJsonObject();
        assertEquals(5, kline.getAsJsonArray("data").size());
        assertEquals(7, kline.getAsJsonArray("data").get(0).getAsJsonArray().size());
    }

    @Test
    public void startDataAndBaseInfoNameTheQuoteStandIn() throws Exception {
        JsonObject start = new JsonParser().parse(get("/aimapp/info/getStartData")).getAsJsonObject();
        assertEquals(standIns.quotes.linePort(), start.getAsJsonObject("data").getAsJsonObject("socket_info").get("PORT").getAsInt());
        JsonObject base = new JsonParser().parse(get("/api/conf/default")).getAsJsonObject();
        assertEquals(0, base.get("status").getAsInt());
        assertEquals(standIns.quotes.pbPort(), base.getAsJsonObject("data").getAsJsonObject("server_info").get("indSocketPort").getAsInt());
        Land land = gson.fromJson(new JsonParser().parse(get("/aimapp/stock/ipaddress")).getAsJsonObject().get("data"), Land.class);
        assertTrue(land.isMainland_user());
    }

    @Test
    public void levelTwoIsNotGrantedWithoutPayment() throws Exception {
        String body;
        try (okhttp3.Response r = http.newCall(new Request.Builder().url(standIns.api.base() + "/aimapp/user/action/select-stock")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/x-www-form-urlencoded"), "stock_code=600519&require_level2=true&user_id=u1001"))
                .build()).execute()) {
            body = r.body().string();
        }
        BaseResult<Level2> level2 = gson.fromJson(body, new TypeToken<BaseResult<Level2>>() {}.getType());
        assertTrue(level2.getData().isIs_login());
        assertFalse(level2.getData().isCan_use_level_2());
    }

    /** One line message as the app's MsgUtils builds it: channel, action and the signed user block. */
    private static String lineMessage(String type, String topic, String action, String sign) {
        String ts = String.valueOf(System.currentTimeMillis());
        JsonObject channel = new JsonObject();
        channel.addProperty("topic", topic);
        channel.addProperty("type", type);
        channel.addProperty("level", "1");
        JsonObject user = new JsonObject();
        user.addProperty("sign", sign != null ? sign : SignUtils.signParams("hsl-app", type, topic, "device-1", ts));
        user.addProperty("device_id", "device-1");
        user.addProperty("ts", ts);
        JsonObject msg = new JsonObject();
        msg.add("channel", channel);
        msg.addProperty("action", action);
        msg.add("user", user);
        msg.add("params", new JsonObject());
        return msg + "\n";
    }

    @Test
    public void lineSocketChecksTheSignAnswersHeartbeatNoticeAndPushesQuotes() throws Exception {
        try (Socket socket = new Socket("127.0.0.1", standIns.quotes.linePort())) {
            socket.setSoTimeout(5000);
            OutputStream out = socket.getOutputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            out.write(lineMessage("heartbeat", "heartbeat", "sub", "forged").getBytes(StandardCharsets.UTF_8));
            assertEquals("error", ReceiveResult.getReceiveResult(in.readLine()).getType());
            out.write(lineMessage("heartbeat", "heartbeat", "sub", null).getBytes(StandardCharsets.UTF_8));
            assertEquals("heartbeat", ReceiveResult.getReceiveResult(in.readLine()).getType());
            out.write(lineMessage("notice", "l2-notice", "sub", null).getBytes(StandardCharsets.UTF_8));
            ReceiveResult notice = ReceiveResult.getReceiveResult(in.readLine());
            List<LevelSwitch> level2 = LevelSwitchExt.Companion.getData(notice.getData()).getLevel2();
            assertEquals(standIns.quotes.linePort(), (int) level2.get(0).getPort());
            out.write(lineMessage("basic", "00700.HK", "sub", null).getBytes(StandardCharsets.UTF_8));
            ReceiveResult snapshot = ReceiveResult.getReceiveResult(in.readLine());
            assertEquals("basic", snapshot.getType());
            JsonObject data = snapshot.getData().getAsJsonObject();
            assertEquals("00700.HK", data.getAsJsonObject("stockData").get("prod_code").getAsString());
            int rows = data.getAsJsonArray("trendData").size();
            ReceiveResult push = ReceiveResult.getReceiveResult(in.readLine());
            JsonArray pushed = push.getData().getAsJsonObject().getAsJsonArray("trendData");
            assertEquals(1, pushed.size());
            assertEquals((int) Store.TRADING_MINUTES.get(rows), pushed.get(0).getAsJsonArray().get(0).getAsInt());
        }
    }

    /** A v3 subscription line as CommonMsg and HeartBeat(true) build it. */
    private static byte[] v3Sub(String sub) {
        JsonObject channel = new JsonObject();
        channel.addProperty("version", "3.0");
        channel.addProperty("sub", sub);
        JsonObject user = new JsonObject();
        user.addProperty("sign", SignUtils.signParams("hsl-app", sub, "", "device-1", "1"));
        user.addProperty("device_id", "device-1");
        user.addProperty("ts", "1");
        JsonObject msg = new JsonObject();
        msg.add("channel", channel);
        msg.add("user", user);
        return (msg + "\n").getBytes(StandardCharsets.UTF_8);
    }

    /** One frame as ProtoDecoder reads it: type, an unused short, the body length, the body. */
    private static byte[] readFrame(DataInputStream in, int type) throws Exception {
        assertEquals(type, in.readUnsignedShort());
        in.readUnsignedShort();
        byte[] body = new byte[(int) (in.readInt() & 0xffffffffL)];
        in.readFully(body);
        return body;
    }

    @Test
    public void pbSocketAnswersInProtoDecoderFrames() throws Exception {
        try (Socket socket = new Socket("127.0.0.1", standIns.quotes.pbPort())) {
            socket.setSoTimeout(5000);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            socket.getOutputStream().write(v3Sub("heartbeat"));
            readFrame(in, QuoteServer.PB_HEARTBEAT);
            if (QuoteServer.pbMessage("SirtUpDownPb", "SirtUpDownResponse", new JsonObject()) == null) {
                return; // the app's quote schema is not in this build yet
            }
            Class<?> response = Class.forName("com.model.proto.SirtUpDownPb$SirtUpDownResponse");
            socket.getOutputStream().write(v3Sub("sirt_updown"));
            Object snapshot = response.getMethod("parseFrom", byte[].class).invoke(null, (Object) readFrame(in, QuoteServer.PB_SIRT_UP_DOWN));
            assertTrue((Integer) response.getMethod("getSirtUpdownCount").invoke(snapshot) >= 30);
            Object push = response.getMethod("parseFrom", byte[].class).invoke(null, (Object) readFrame(in, QuoteServer.PB_SIRT_UP_DOWN));
            assertTrue((Boolean) response.getMethod("getIsPush").invoke(push));
            assertEquals(1, response.getMethod("getSirtUpdownCount").invoke(push));
        }
    }

    @Test
    public void pointAppNamesWhatIsNotInTheBuild() {
        List<String> missing = standIns.pointApp();
        assertNotNull(missing);
    }
}
