/*
 * Reads an audio file from disk and sends it to an HTTP speech-recognition endpoint. It first
 * obtains an access token through TokenHolder. When the token callback fires, it posts either a
 * raw audio body or a JSON body that carries base64 audio. The JSON path hands the server's
 * response string to the caller's Handler as a Message with what 4369. FILENAME is shared state:
 * show sets it before run, and readDayDayString reads it later, so show must come first.
 */
package com.tencent.qcloud.tuikit.media.groupchat.asr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.google.b.a.a.a.a.a_2;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本demo用于演示如何使用HTTP+JSON格式的语音识别API。<br>
 */
public class AsrMain {

    // false 时使用json格式发送，否则使用raw格式
    private final boolean METHOD_RAW = false;
    private final String APP_KEY = "YOUR_APP_KEY";
    private final String SECRET_KEY = "YOUR_SECRET_KEY";
    // 设备标识，随识别请求一起发送
    private String CUID = "1234567JAVA";
    // 采样率
    private final int RATE = 16000;
    /**
     * Target of both request styles; the raw style appends cuid, dev_pid and token as query
     * parameters, while the JSON style sends them in the body.
     */
    private String URL = "http://vop.baidu.com/server_api";

    /**
     * Sent as dev_pid in both request styles.
     */
    private int DEV_PID = 1537;
    private String SCOPE = "audio_voice_assistant_get";

    /**
     * Path of the audio file to read; it stays null until show assigns it.
     */
    private String FILENAME;

    /**
     * Stores the path before calling run, because the read happens later inside the token callback
     * and uses FILENAME. Exceptions from run are caught here and not passed on to the caller.
     */
    public void show(String filePath, Context context, Handler handler) {
        try {
            this.FILENAME = filePath;
            this.run(context, handler);
        } catch (Exception e) {
            a_2.printStackTrace(e);
        }
    }

    /**
     * 测试本demo的入口方法。<br>
     *
     * @throws IOException
     * @throws JSONException
     * @throws DemoException
     */
    @SuppressLint("HandlerLeak")
    public void run(final Context context, final Handler handler) throws IOException, DemoException, JSONException {
        // The anonymous Handler below uses the no-argument Handler constructor, which binds to the
        // calling thread's Looper, so run must be called from a thread that has one, such as the
        // main thread.
        TokenHolder holder = new TokenHolder(APP_KEY, SECRET_KEY, SCOPE);
        // 获取token后再发送识别请求
        holder.resfresh(new Handler() {
            // This callback runs once resfresh delivers a message. Sending only starts there, so
            // no request is built before a token has been fetched.
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                String token = holder.getToken();
                try {
                    // METHOD_RAW picks the request body style; only the JSON path reports its
                    // result back through the caller's handler.
                    if (METHOD_RAW) {
                        runRawPostMethod(token, context);
                    } else {
                        runJsonPostMethod(token, context, handler);
                    }
                } catch (Exception e) {
                    // Failures while reading or encoding the file are caught here and do not reach
                    // the caller.
                    a_2.printStackTrace(e);
                }
            }
        });

    }

    /**
     * 通过HttpURLConnection发送post raw请求
     *
     * @throws IOException
     */
    private void runRawPostMethod(final String token, final Context context) throws IOException, DemoException {
        // The network call runs on a new thread because Android rejects network I/O on the main
        // thread.
        new Thread(new Runnable() {
            public void run() {
                // 拼接url
                String urlParamRaw = URL + "?cuid=" + ConnUtil.urlEncode(CUID) + "&dev_pid=" + DEV_PID + "&token=" + token;
                try {

                    // 读取音频文件到byte数组
                    byte[] wavBytes = readDayDayString();

                    URL url = new URL(urlParamRaw);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(5000);
                    // With RATE 16000 this header reads "audio/amr; rate=16000", so the server
                    // gets the format and rate from the header rather than from a JSON body.
                    String header = "audio/amr; rate=" + RATE;
                    connection.setRequestProperty("Content-Type", header);
                    connection.setRequestMethod("POST");

                    connection.setDoOutput(true);

                    // The whole file goes out as one request body.
                    connection.getOutputStream().write(wavBytes);
                    connection.getOutputStream().close();

                    // 打印相关消息，不输出token
                    System.out.println("url is " + URL);
                    System.out.println("header is  Content-Type :" + header);
                    String result = ConnUtil.getResponseString(connection);

                    // The raw path only prints the result and sends nothing to a handler.
                    System.out.println("识别结束：结果是：");
                    System.out.println(result);
                } catch (DemoException e) {
                    a_2.printStackTrace(e);
                } catch (IOException e) {
                    a_2.printStackTrace(e);
                }
            }
        }).start();
    }

    /**
     * 通过HttpURLConnection发送post json请求
     *
     * @throws IOException
     * @throws DemoException
     * @throws JSONException
     */
    public void runJsonPostMethod(final String token, final Context context, final Handler handler) throws DemoException, IOException, JSONException {

        // 读取音频文件到byte数组
        byte[] wavBytes = readDayDayString();

        // 文件base64
        String wavBase64 = base64Encode(wavBytes);

        // The JSON body is built on the calling thread. "len" is the raw byte count, not the
        // base64 length: a 3000-byte file gives len 3000 and a speech string of 4000 characters.
        final JSONObject params = new JSONObject();
        params.put("dev_pid", DEV_PID);
        params.put("format", "amr");
        params.put("rate", RATE);
        params.put("token", token);
        params.put("cuid", CUID);
        params.put("channel", "1");
        params.put("len", wavBytes.length);
        params.put("speech", wavBase64);

        // Only the HTTP exchange runs on the worker thread; the file read and base64 encoding
        // above have already finished.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(URL);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setRequestMethod("POST");

                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    connection.setDoOutput(true);

                    String string = params.toString();
                    // getBytes uses the platform default charset, which is UTF-8 on Android, in
                    // line with the declared Content-Type.
                    connection.getOutputStream().write(string.getBytes());
                    connection.getOutputStream().close();
                    String result = ConnUtil.getResponseString(connection);
                    // The receiver should check what == 4369 to tell this result apart; obj holds
                    // the raw response string, and the message is handled on the handler's own
                    // Looper thread.
                    Message message = new Message();
                    message.obj = result;
                    message.what = 4369;
                    handler.sendMessage(message);
                    System.out.println("result is : " + result);
                    // 打印参数时不输出音频内容和token
                    params.put("speech", "base64Encode(getFileContent(FILENAME))");
                    params.put("token", "***");
                    System.out.println("url is : " + URL);
                    System.out.println("params is :" + params.toString());
                } catch (Exception e) {
                    a_2.printStackTrace(e);
                }
            }
        }).start();
    }

    /**
     * 通过Base64算法将字节数组转码为字符串
     *
     * @param buffer
     */
    private String base64Encode(byte[] buffer) {
        // Base64Util.encode returns a char array, which is wrapped into a String for the JSON
        // "speech" field.
        char[] chars = Base64Util.encode(buffer);
        return new String(chars);
    }

    /**
     * 用于读取目标文件，这里是读取语音文件
     */
    private byte[] readDayDayString() {
        try {
            byte[] bt = null;
            FileInputStream inputStream = new FileInputStream(FILENAME);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // The file is copied in 1 KB chunks; read returns -1 at end of file, which ends the
            // loop.
            byte[] buff = new byte[1024];

            int len;
            while (-1 != (len = inputStream.read(buff))) {
                bos.write(buff, 0, len);
            }
            bos.close();
            inputStream.close();
            bt = bos.toByteArray();
            return bt;
        } catch (Exception e) {
            a_2.printStackTrace(e);
        }
        // Reached only when opening or reading the file throws; callers then get null instead of
        // bytes.
        return null;
    }

}
