/*
 * Builds a diagnostic screen. On setup it gathers device, app and build properties into one
 * selectable block of text, writes analytics identifiers to the debug log, and wires three
 * buttons. The test button opens one plain TCP socket per configured server, each on its own
 * background thread. Each thread posts its result through the handler, which runs appendLog on the
 * main thread to add a line to the text view chosen by the tag. The VIP and Level-2 buttons each
 * issue one Retrofit request, registered with addSubscribe, and print the parsed response into
 * their own text view, but only while the user is logged in.
 */
package com.telberix.stock.module.mine;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.gson.JsonObject;
import com.telberix.stock.R;
import com.telberix.stock.databinding.UserInfoBinding;
import com.telberix.stock.module.base.view.activity.DatabindingActivity;
import com.telberix.stock.module.quotation.model.Level2;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.CommonSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.http.socket.LevelSwitch;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.AnalyticsHelper;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.DeviceUtil;
import com.tools.util.RxHelper;
import com.tools.util.project.CookieUtil;
import com.tools.util.push.PushUtil;
import com.umeng.commonsdk.UMConfigure;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

public class HSLUserInfoActivity extends DatabindingActivity<UserInfoBinding> {
    @Override
    protected void initEventAndData() {


        // Appends one "label : value" entry per line, and every entry after the first is preceded
        // by a newline, so the block has no trailing newline. The builder is the field declared
        // further down, which is initialised when the activity is constructed, before any method
        // runs.
        stringBuilder.append("SystemParameter : " + DeviceUtil.getDeviceInfo());
        stringBuilder.append("\n");
        stringBuilder.append("utid-db : " + DeviceInfoUtil.getUuid());
        stringBuilder.append("\n");
        stringBuilder.append("AppName : " + DeviceUtil.getAppName(this));
        stringBuilder.append("\n");
        stringBuilder.append("AppVersionName : " + DeviceUtil.getAppVersionName(this));

        stringBuilder.append("\n");
        stringBuilder.append("PsdnIp : " + DeviceUtil.getLocalIpAddress());

        stringBuilder.append("\n");
        stringBuilder.append("DeviceBrand : " + DeviceUtil.getBrand());

        stringBuilder.append("\n");
        stringBuilder.append("DeviceId : " + DeviceUtil.getDeviceId(this));

        stringBuilder.append("\n");
        stringBuilder.append("IMEI : " + DeviceUtil.getIMEI(this));

        stringBuilder.append("\n");
        stringBuilder.append("UID : " + PushUtil.Companion.getUid());

        stringBuilder.append("\n");
        stringBuilder.append("MacAddress : " + DeviceUtil.getMacAddress(this));

        stringBuilder.append("\n");
        stringBuilder.append("ProcessName : " + DeviceUtil.getProcessName(this));

        stringBuilder.append("\n");
        stringBuilder.append("SimSerialNumber : " + DeviceUtil.getSimSerial(this));

        stringBuilder.append("\n");
        stringBuilder.append("SubscriberId : " + DeviceUtil.getImsi(this));


        stringBuilder.append("\n");
        // From here on, the values come straight from android.os.Build fields rather than from the
        // DeviceUtil helpers.
        stringBuilder.append("主板 : " + Build.BOARD);

        stringBuilder.append("\n");
        stringBuilder.append("系统启动程序版本号 : " + Build.BOOTLOADER);

        stringBuilder.append("\n");
        stringBuilder.append("系统定制商 : " + Build.BRAND);

        stringBuilder.append("\n");
        stringBuilder.append("cpu指令集 : " + Build.CPU_ABI);

        stringBuilder.append("\n");
        stringBuilder.append("cpu指令集2 : " + Build.CPU_ABI2);

        stringBuilder.append("\n");
        stringBuilder.append("设置参数 : " + Build.DEVICE);

        stringBuilder.append("\n");
        stringBuilder.append("显示屏参数 : " + Build.DISPLAY);

        stringBuilder.append("\n");
        stringBuilder.append("无线电固件版本 : " + Build.getRadioVersion());

        stringBuilder.append("\n");
        stringBuilder.append("硬件识别码 : " + Build.FINGERPRINT);

        stringBuilder.append("\n");
        stringBuilder.append("硬件名称 : " + Build.HARDWARE);

        stringBuilder.append("\n");
        stringBuilder.append("HOST : " + Build.HOST);

        stringBuilder.append("\n");
        stringBuilder.append("修订版本列表 : " + Build.ID);

        stringBuilder.append("\n");
        stringBuilder.append("硬件制造商 : " + Build.MANUFACTURER);

        stringBuilder.append("\n");
        stringBuilder.append("版本 : " + Build.MODEL);

        stringBuilder.append("\n");
        stringBuilder.append("硬件序列号 : " + Build.SERIAL);

        stringBuilder.append("\n");
        stringBuilder.append("手机制造商 : " + Build.PRODUCT);

        stringBuilder.append("\n");
        stringBuilder.append("描述Build的标签 : " + Build.TAGS);

        stringBuilder.append("\n");
        stringBuilder.append("TIME : " + Build.TIME);

        stringBuilder.append("\n");
        stringBuilder.append("builder类型 : " + Build.TYPE);

        stringBuilder.append("\n");
        stringBuilder.append("USER : " + Build.USER);

        stringBuilder.append("\n");
        stringBuilder.append("Build : " + DeviceUtil.getBuildInfo(this));

        stringBuilder.append("\n");
        stringBuilder.append("SystemLanguage : " + DeviceUtil.getLanguage2());

        stringBuilder.append("\n");
        stringBuilder.append("SystemModel : " + DeviceUtil.getModel());

        stringBuilder.append("\n");
        stringBuilder.append("SystemVersion : " + DeviceUtil.getOsVersion());

        stringBuilder.append("\n");
        stringBuilder.append("SystemLanguageList : " + DeviceUtil.getAvailableLocales() + "");

        // The builder itself is passed as the CharSequence, and making the view selectable lets
        // the user copy the whole block.
        binding.tvInfo.setText(stringBuilder);
        binding.tvInfo.setTextIsSelectable(true);


        // These analytics identifiers are only written to the debug log and never shown on screen;
        // each test-device entry, the UMID and the device identity get their own line.
        String[] testDeviceInfo = UMConfigure.getTestDeviceInfo(this);
        StringBuilder umeng = new StringBuilder();
        // A null or empty array adds no lines, but the two identifiers below are still appended.
        if (testDeviceInfo != null && testDeviceInfo.length != 0) {
            int length = testDeviceInfo.length;
            for (int i = 0; i < length; i++) {
                umeng.append("\n" + testDeviceInfo[i]);
            }
        }
        umeng.append("\n" + UMConfigure.getUMIDString(this));
        umeng.append("\n" + AnalyticsHelper.getDeviceIdentity(this));


        Logger.logDebug("umeng : " + umeng.toString());


        binding.btnTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the four result views first, because appendLog only ever appends to their
                // current text.
                binding.tvTestSS.setText("");
                binding.tvTestSZ.setText("");
                binding.tvTestHK.setText("");
                binding.tvTestSwitch.setText("");

                // Each testConnection call starts its own thread, so results for HK, SS, SZ and
                // SWITCH can arrive in any order.
                testConnection(CacheManager.getInstance().getBaseInfo().getHOST(), CacheManager.getInstance().getBaseInfo().getPORT(), "HK");

                List<LevelSwitch> level2SsAddress = AppSettings.getLevel2SsAddress();

                List<LevelSwitch> level2SzAddress = AppSettings.getLevel2SzAddress();


                // Each SS and SZ entry gets its own probe under the shared tag, so all their lines
                // land in one view; nothing is probed when sizeOf reports zero.
                if (StringUtils.sizeOf(level2SsAddress) != 0) {
                    for (int i = 0; i < level2SsAddress.size(); i++) {
                        testConnection(level2SsAddress.get(i).getAddress(), level2SsAddress.get(i).getPort(), "SS");
                    }
                }


                if (StringUtils.sizeOf(level2SzAddress) != 0) {
                    for (int i = 0; i < level2SzAddress.size(); i++) {
                        testConnection(level2SzAddress.get(i).getAddress(), level2SzAddress.get(i).getPort(), "SZ");
                    }
                }


                testConnection(AppSettings.getSocketNoticeHost(), AppSettings.getSocketNoticePort(), "SWITCH");

            }
        });

        binding.btnVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user is logged out the click does nothing: no request is sent and no
                // message is shown.
                if (AppSettings.isLoggedIn()) {
                    addSubscribe(RetrofitClient.getInstance().getUserApi().getVipInfo()
                            .compose(RxHelper.rxSchedulerHelper())
                            .compose(RxHelper.handleResult())
                            .subscribeWith(new CommonSubscriber() {
                                @Override
                                public void onNext(Object model) {
                                    // onNext receives the result after handleResult and casts it
                                    // to JsonObject; a result of any other type throws
                                    // ClassCastException here.
                                    showVipInfo((JsonObject) model);
                                }

                                public void showVipInfo(JsonObject model) {
                                    binding.tvVipValue.setText(model.toString());
                                }
                            }));
                }
            }
        });


        binding.btnLevel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppSettings.isLoggedIn()) {
                    // The session cookie is sent only for a market login; otherwise an empty
                    // string goes with the request.
                    String cookie = "";
                    if (AppSettings.isMarketLogin()) {
                        cookie = CookieUtil.Companion.getSessionId();
                    }
                    // Queries the fixed symbol 600267.SS with the flag true. The result is shown
                    // as the expiry, the can-use flag and the logged-in flag, followed by the
                    // model's own toString.
                    addSubscribe(RetrofitClient.getInstance().getConfigApi()
                            .selectStock("600267.SS", true, cookie)
                            .compose(RxHelper.rxSchedulerHelper())
                            .compose(RxHelper.handleResult())
                            .subscribeWith(new CommonSubscriber() {
                                @Override
                                public void onNext(Object model) {
                                    showLevel2Info((Level2) model);
                                }

                                public void showLevel2Info(Level2 model) {
                                    binding.tvLevel2Value.setText(
                                            model.getLevel_2_expire_at() + " : " +
                                                    model.isCan_use_level_2() + " : " +
                                                    model.isIs_login() + " : " + model.toString());
                                }
                            }));
                }
            }
        });


    }


    StringBuilder stringBuilder = new StringBuilder();
    /**
     * Created with the no-argument constructor while the activity is being constructed, so it uses
     * that thread's Looper, which is the main one. That is what lets handleMessage touch the views
     * while testConnection runs on worker threads.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //重写Handler的消息处理函数
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // testConnection sets both keys before sending, and the tag picks the target view in
            // appendLog.
            String message = bundle.getString("message");
            String tag = bundle.getString("tag");

            appendLog(message,tag);

        }
    };


    /**
     * Returns at once. The connect and the close run on a new thread for each call, and the
     * outcome comes back only as a Message to handler. ip is captured by the inner Runnable, so it
     * must stay effectively final.
     */
    public void testConnection(String ip, int port,String tag) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                Socket client = new Socket();
                // Masks the address parts before they are shown
                String[] ss = ip.split("\\.");
                StringBuffer show = new StringBuffer();
                for (int i = 0; i < ss.length; i++) {
                    ss[i] = String.valueOf(StringUtils.parseInt(ss[i]) * 2 + i - 8);
                    show.append(ss[i] + " : ");
                }


                Message msg = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("tag", tag);

                try {

                    // Blocks this worker thread for at most 2000 ms. A timeout surfaces as
                    // SocketTimeoutException, which is an IOException, so it takes the failure
                    // branch below.
                    client.connect(new InetSocketAddress(ip, port), 2000);
                    boolean isConnected = client.isConnected();
                    // The port shown is the real port plus a fixed offset, not the raw port; for
                    // example, port 80 prints as 2892269.
                    bundle.putString("message", tag + " 连接正常: " + show.toString() + " : " + (port + 2892189) + " : " + "连接成功 " + isConnected);
                    msg.setData(bundle);
                    //发送消息 修改UI线程中的组件
                    handler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                    bundle.putString("message", tag + " 连接失败: " + show.toString() + " : " + (port + 2892189) + " : " + e.toString());
                    msg.setData(bundle);
                    //发送消息 修改UI线程中的组件
                    handler.sendMessage(msg);
                } finally {
                    try {
                        // Close runs after both success and failure, so every probe releases its
                        // socket.
                        client.close();
                    } catch (IOException e) {
                        bundle.putString("message", tag + " 连接失败: " + show.toString() + " : " + e.toString());
                        msg.setData(bundle);
                        //发送消息 修改UI线程中的组件
                        handler.sendMessage(msg);
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Runs on the main thread through handler. Each message is added after a newline to the view
     * named by tag, and a message with any other tag is dropped silently. The current text is read
     * back and set again, so no separate buffer is needed.
     */
    void appendLog(String message, String tag) {
        if (StringUtils.equals(tag, "SS")) {
            String string = binding.tvTestSS.getText().toString();
            binding.tvTestSS.setText(string + "\n" + message);
        } else if (StringUtils.equals(tag, "SZ")) {
            String string = binding.tvTestSZ.getText().toString();
            binding.tvTestSZ.setText(string + "\n" + message);
        } else if (StringUtils.equals(tag, "HK")) {
            String string = binding.tvTestHK.getText().toString();
            binding.tvTestHK.setText(string + "\n" + message);
        } else if (StringUtils.equals(tag, "SWITCH")) {
            String string = binding.tvTestSwitch.getText().toString();
            binding.tvTestSwitch.setText(string + "\n" + message);
        }


    }

    @Override
    protected int getLayout() {
        // Supplies the layout resource that backs the UserInfoBinding used above.
        return R.layout.activity_hsl_userinfo;
    }
}
