// Stand-in for the app's servers as a whole: starts the HTTP API stand-in and the quote socket
// stand-in on 127.0.0.1 (free ports, one shared Store), and points the app at them through its
// own address settings: the static URL fields EnvironmentPlugin fills (MyApplication.*_URL, App.URL_*),
// the Retrofit domains, and the quote socket addresses kept in AppSettings. Call pointApp() after
// the Application has started and before the first request. The MQTT broker listens on the port the
// app's ConnectOptions names (1883); the app connects to it at start, before pointApp can run, so its
// MQTT host names are mapped to 127.0.0.1 by a hosts file (src/test/resources/hosts, given to the JVM
// as jdk.net.hosts.file). `main` runs them until killed.
package server;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class StandIns {
    public final Store store = new Store();
    public final QuoteServer quotes;
    public final ApiServer api;
    /** The MQTT broker and its publisher; null when port 1883 is taken (another run's broker is there). */
    public final MqttFeed mqtt;

    public StandIns(long stepMillis) throws Exception {
        quotes = new QuoteServer(store, stepMillis);
        api = new ApiServer(store, quotes.linePort(), quotes.pbPort());
        MqttFeed feed = null;
        try {
            feed = new MqttFeed(store, stepMillis);
        } catch (java.io.IOException | RuntimeException e) {
            System.err.println("MQTT stand-in not started: " + e);
        }
        mqtt = feed;
    }

    public void stop() {
        api.stop();
        quotes.stop();
        if (mqtt != null) mqtt.stop();
    }

    /**
     * Sets the app's server addresses to the stand-ins. Classes of the app that are not in the
     * build are passed over; their names are returned.
     */
    public List<String> pointApp() {
        List<String> missing = new ArrayList<>();
        String base = api.base(), aimapp = base + "/aimapp/";
        String[][] app = {{"PACK_URL", aimapp}, {"WEMEDIA_URL", aimapp}, {"GO_URL", aimapp}, {"PAY_URL", aimapp},
                {"REWARD_URL", aimapp}, {"REQUEST_XUANGU", aimapp}, {"API_QUOTE_TREND", aimapp}, {"FORUMS", base},
                {"MQTT_V2", "127.0.0.1"}, {"FS5S_MQTT", "tcp://127.0.0.1:1883"}};
        for (String[] f : app) setStatic("com.telberix.stock.MyApplication", f[0], f[1], missing);
        for (String f : new String[]{"URL_ACCOUNT", "URL_TRADE", "URL_STOCK", "URL_TRADE_INFO", "URL_UPLOAD_IMG"}) {
            setStatic("com.teltarex.security.App", f, base, missing);
        }
        setStatic("com.teltarex.security.App", "URL_SELF_MEDIA", base + "/", missing);
        Object urlManager = call("me.jessyan.retrofiturlmanager.RetrofitUrlManager", null, "getInstance", missing);
        String[][] domains = {{"stock", aimapp}, {"wemedia", aimapp}, {"goserver", aimapp}, {"pay", aimapp},
                {"reward", aimapp}, {"xuangu", aimapp}, {"test", aimapp}, {"forums", base}};
        if (urlManager != null) {
            for (String[] d : domains) call(urlManager.getClass().getName(), urlManager, "putDomain", missing, d[0], d[1]);
        }
        String settings = "com.teltarex.security.config.AppSettings";
        for (String key : new String[]{"socket_hk", "socket_notice", "socket_ind"}) {
            call(settings, null, "saveString", missing, key + "_host", "127.0.0.1");
            call(settings, null, "saveInt", missing, key + "_port", key.equals("socket_ind") ? quotes.pbPort() : quotes.linePort());
        }
        return missing;
    }

    private static void setStatic(String cls, String field, Object value, List<String> missing) {
        try {
            Field f = Class.forName(cls).getField(field);
            f.set(null, value);
        } catch (ReflectiveOperationException | LinkageError e) {
            missing.add(cls + "." + field);
        }
    }

    private static Object call(String cls, Object target, String method, List<String> missing, Object... args) {
        try {
            for (Method m : Class.forName(cls).getMethods()) {
                if (m.getName().equals(method) && fits(m.getParameterTypes(), args)) return m.invoke(target, args);
            }
            missing.add(cls + "." + method);
        } catch (ReflectiveOperationException | LinkageError e) {
            missing.add(cls + "." + method);
        }
        return null;
    }

    private static boolean fits(Class<?>[] params, Object[] args) {
        if (params.length != args.length) return false;
        for (int i = 0; i < params.length; i++) {
            Class<?> p = params[i] == int.class ? Integer.class : params[i];
            if (args[i] != null && !p.isInstance(args[i])) return false;
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        StandIns s = new StandIns(1000);
        System.out.println("api " + s.api.base() + " quote line 127.0.0.1:" + s.quotes.linePort() + " quote pb 127.0.0.1:" + s.quotes.pbPort()
                + (s.mqtt != null ? " mqtt 127.0.0.1:" + MqttFeed.PORT : ""));
        Thread.currentThread().join();
    }
}
