/*
 * Lets a web page in FirstCapitalOpenAccountActivity trigger native actions through numbered funcN
 * methods, each taking an action string. Query-style parameters are read from that string with
 * RequestParameterPaserHelper. Each method either acts on the activity directly (closing it,
 * toggling pull-to-refresh) or starts native work. Results go back to the page by loading a
 * javascript: URL into that same activity. The activity passed to the public constructor is the
 * shared state every method uses.
 */
package cn.com.zalronix.www.fcscsdklib;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.com.zalronix.www.fcscsdklib.util.RequestParameterPaserHelper;
import cn.com.zalronix.www.fcscsdklib.util.Tools;

import com.android.fcsc.dycyhtmlopenaccount.video.IVideoCallback;
import com.android.fcsc.dycyhtmlopenaccount.video.ThinkiveVideoPlugin;
import com.android.fcsc.dycyhtmlopenaccount.video.activities.ApplyVideoActivityNew;

import java.lang.reflect.Method;

public class FuncNoImp {

    private boolean isWechatLogining = false;

    /**
     * Host activity that receives finish, loadUrl, startActivity and pull-to-refresh calls.
     */
    private FirstCapitalOpenAccountActivity mActivity;

    private FuncNoImp() {
    }

    public FuncNoImp(FirstCapitalOpenAccountActivity activity) {
        mActivity = activity;
    }

    /**
     * 关闭当前页面
     * 
     * @param action
     */
    public void func3413(String action) {
        mActivity.finish();
    }

    /**
     * 启动视频见证页面，视频结束后通过 tztqrcodescanresult 把结果回传给页面
     */
    public void func10050(String action) {
        // Actions without the "action:10050" marker are ignored, so nothing runs.
        if (action.indexOf("action:10050") != -1) {
            final String type = RequestParameterPaserHelper.getValueByUrl(action, "type");
            final String userId = RequestParameterPaserHelper.getValueByUrl(action, "userId");
            String userName = RequestParameterPaserHelper.getValueByUrl(action, "nickName");
            // The nickName parameter is unescaped with Tools.unescape before being passed on as
            // user_name.
            final String user_name = Tools.unescape(userName);
            final String url = RequestParameterPaserHelper.getValueByUrl(action, "hostUrl");
            final String jsessionid = RequestParameterPaserHelper.getValueByUrl(action, "jsessionIdpram");
            final String userType = RequestParameterPaserHelper.getValueByUrl(action, "userType");
            final String orgId = RequestParameterPaserHelper.getValueByUrl(action, "orgId");
            // Only type "1" starts the video flow; any other or missing type does nothing.
            if ("1".equals(type)) {
                // The callback is set on the plugin instance before the activity starts, so a
                // finished video can report back to the page.
                ThinkiveVideoPlugin.getInstance().setVideoCallback(new IVideoCallback() {
                    @Override
                    public void onVideoFinish(String result, String resultmsg) {
                        // Both values are escaped because they sit inside single-quoted JavaScript
                        // arguments.
                        String url = "javascript:tztqrcodescanresult('" + escapeJs(result) + "','" + escapeJs(resultmsg) + "')";
                        Log.e("h5bridge", "onVideoFinish result = " + result);
                        Log.e("h5bridge", "onVideoFinish resultmsg = " + resultmsg);
                        mActivity.loadUrl(url);
                    }

                    @Override
                    public void onError(String s) {
                    }
                });

                // Page parameter names are mapped to different extra keys here, e.g. hostUrl is
                // sent as "url" and userType as "bizType".
                Intent videoIntent = new Intent(mActivity, ApplyVideoActivityNew.class);
                videoIntent.putExtra("user_id", userId);
                videoIntent.putExtra("user_name", user_name);
                videoIntent.putExtra("url", url);
                videoIntent.putExtra("jsessionid", jsessionid);
                videoIntent.putExtra("bizType", userType);
                videoIntent.putExtra("org_id", orgId);
                mActivity.startActivity(videoIntent);
            }
        }
    }

    /**
     * 转义后放入 javascript 单引号字符串中
     */
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added before quotes and line breaks are
        // not doubled again; e.g. a'b becomes a\'b. A null value is returned as-is.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * 获取当前支持的所有接口
     * 
     * @param action
     */
    public void func20003(String action) {
        final Class<? extends FuncNoImp> clz = getClass();
        StringBuffer stringBuffer = new StringBuffer();
        // Declared methods include private ones, and any name containing "func" is listed with its
        // first four characters removed. For example, func3413 contributes "3413;".
        final Method[] methods = clz.getDeclaredMethods();
        for (int i = 0; i < methods.length; i++) {
            final String methodName = methods[i].getName();
            if (methodName.indexOf("func") != -1) {
                stringBuffer.append(methodName.substring("func".length()));
                stringBuffer.append(";");
            }
        }
        String content = stringBuffer.toString();
        // Drops the trailing separator, turning "3413;10050;" into "3413;10050"; an empty list
        // stays empty.
        final int index = content.lastIndexOf(";");
        if (index != -1) {
            content = content.substring(0, index);
        }
        Log.d("h5bridge", "call func20003 : " + content);
        String url = "javascript:getAllFunctionNo('" + content + "')";
        mActivity.loadUrl(url);
    }

    /**
     * @action 是否开启下拉刷新功能 1开启 0不开启
     */
    public void func20004(String action) {
        String isOn = RequestParameterPaserHelper.getValueByUrl(action, "pullToRefresh");

        // TextUtils.equals tolerates null, so a missing parameter falls through to the final
        // branch and refresh stays enabled.
        if (TextUtils.equals(isOn, "1")) {

            mActivity.enablePullToRefresh(true);
        } else if (TextUtils.equals(isOn, "0")) {

            mActivity.enablePullToRefresh(false);
        } else {
            //默认是开启下拉刷新功能
            mActivity.enablePullToRefresh(true);
        }

    }

}
