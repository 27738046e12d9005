/*
 * Sends the account requests behind the mine page: verification codes, sign-up, code checks,
 * mobile binding, password reset, password and third-party login, logout and a profile refresh.
 * Each method builds RequestParams, sends them through apiClient and gets the reply in an
 * APIJsonHttpResponseHandler. That handler forwards the result to the MinePageView from
 * getPresenter(), checking for null first. Both login paths and getUserInfo write the returned
 * User into AppPrefs, set the push alias and, for logins, start the live SDK and the IM login. The
 * only state kept on the presenter is newUser, which the login callbacks set.
 */
package com.telberix.stock.module.mine.minepage.api;

import android.text.TextUtils;
import android.util.Base64;

import com.telberix.module_base.AppBridge;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.telberix.stock.MyApplication;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.mine.minepage.view.callback.MinePageView;
import com.telberix.stock.module.mine.minepage.model.QQSinaWxInfo;
import com.telberix.stock.module.mine.minepage.model.User;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.APIResult;
import com.telberix.stock.request.RequestParams;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.push.PushUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * @Description 用户信息
 */
public class AccountPresenter extends PresenterRef<MinePageView> {

    /**
     * Holds the is_new_user flag from the last successful login of either kind. It stays false
     * until a login reply arrives, so reading it before the callback runs gives the default, not
     * the server's answer.
     */
    public Boolean newUser = false;

    /**
     * The view goes to PresenterRef, and the callbacks read it back with getPresenter(); they
     * treat null as a view that is no longer attached and skip the UI step.
     */
    public AccountPresenter(MinePageView presenter) {
        super(presenter);
    }

    /**
     * 发送验证码 补充 uuid
     *
     * @param mobile
     */
    public void sendCheckCode(final String mobile) {
        // Targets user/sendCheckCode with the device uuid. sendCheckCodeCommon and
        // sendCheckCodeWithUuid both hit user/sendCheckCodeCommon instead, differing only in
        // whether they send ignore_check=1 or open_uuid. All three report to the same two view
        // methods.
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("mobile", mobile);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        apiClient.get("user/sendCheckCode", requestParams,
                new APIJsonHttpResponseHandler(context) {

                    @Override
                    public void onFailure(int ret, String msg) {
                        super.onFailure(ret, msg);
                        // The reply arrives after the request finishes, and the view may be gone
                        // by then, so the null check stops a crash on a detached screen.
                        if (getPresenter() != null)
                            getPresenter().showPushSwitchResult(ret, msg);
                    }

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                        if (getPresenter() != null) {
                            getPresenter().showRewardEmpty();
                        }
                    }
                });
    }

    /**
     * 发送验证码，传递参数 ignore_check=1
     */
    public void sendCheckCodeCommon(final String mobile) {
        // Sends ignore_check=1 and no open_uuid, unlike the other two code senders.
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("mobile", mobile);
        requestParams.addProperty("ignore_check", "1");
        apiClient.get("user/sendCheckCodeCommon", requestParams,
                new APIJsonHttpResponseHandler(context) {

                    @Override
                    public void onFailure(int ret, String msg) {
                        super.onFailure(ret, msg);
                        if (getPresenter() != null)
                            getPresenter().showPushSwitchResult(ret, msg);
                    }

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                        if (getPresenter() != null)
                            getPresenter().showRewardEmpty();
                    }
                });
    }

    /**
     * 发送验证码（带 open_uuid）
     */
    public void sendCheckCodeWithUuid(final String mobile) {
        // Same endpoint as sendCheckCodeCommon, but sends open_uuid instead of ignore_check, so
        // the server gets the device id and no skip flag.
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("mobile", mobile);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        apiClient.get("user/sendCheckCodeCommon", requestParams,
                new APIJsonHttpResponseHandler(context) {

                    @Override
                    public void onFailure(int ret, String msg) {
                        super.onFailure(ret, msg);
                        if (getPresenter() != null)
                            getPresenter().showPushSwitchResult(ret, msg);
                    }

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                        if (getPresenter() != null) {
                            getPresenter().showRewardEmpty();
                        }
                    }
                });
    }

    /**
     * 注册
     */
    public void signUp(final String mobile, String pwd,
                       String check_code) {
        // Registers with mobile, password and code, then only signals the view; it stores nothing
        // locally, so a signed-up user still has to go through login to get AppPrefs filled.
        final RequestParams requestParams = new RequestParams();
        requestParams.addProperty("mobile", mobile);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        // The password is trimmed, turned into bytes with the platform default charset and
        // Base64-encoded with NO_WRAP so no line break enters the value. For example "abc" becomes
        // "YWJj", and " abc " sends the same value. pwd must be non-null, since trim() is called
        // on it.
        byte[] tempPwd = pwd.trim().getBytes();
        pwd = Base64.encodeToString(tempPwd, Base64.NO_WRAP);
        requestParams.addProperty("pwd", pwd);
        requestParams.addProperty("check_code", check_code);

        // device_type is sent as the fixed integer 2, the same value loginByOpenPlatform sends.
        requestParams.putInt("device_type", 2);
        apiClient.post("user/signup", requestParams,
                new APIJsonHttpResponseHandler(context) {

                    @Override
                    public void onFailure(int ret, String msg) {
                        super.onFailure(ret, msg);
                        if (getPresenter() != null) {
                            getPresenter().showSignUpResult(ret, msg);
                        }
                    }

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);

                        if (getPresenter() != null) {
                            getPresenter().showRewardList();
                        }

                    }
                });

    }

    /**
     * 校验验证码
     */
    public void checkCode(final String mobile, final String checkCode) {
        // Asks the server to confirm a code for a mobile. On success the view gets the same mobile
        // and code back through showBindResult, so it can carry them into its next step.
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("mobile", mobile);
        requestParams.addProperty("check_code", checkCode);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        apiClient.post("user/checkCodeOk", requestParams,
                new APIJsonHttpResponseHandler(context) {

                    @Override
                    public void onFailure(int ret, String msg) {
                        super.onFailure(ret, msg);
                        if (getPresenter() != null) {
                            getPresenter().showLoginResult(ret, msg);
                        }
                    }

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                        if (getPresenter() == null) {
                            return;
                        }

                        // bindMobile ends in this same view call, so the view cannot tell from the
                        // callback alone which of the two requests succeeded.
                        getPresenter().showBindResult(mobile, checkCode);

                    }
                });
    }

    /**
     * 绑定手机号
     */
    public void bindMobile(final String mobile, final String checkCode) {
        // Unlike checkCode, no open_uuid is sent here, only mobile and check_code.
        final RequestParams requestParams = new RequestParams();
        requestParams.addProperty("mobile", mobile);
        requestParams.addProperty("check_code", checkCode);

        apiClient.post("user/bindMobile", requestParams,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int ret, String msg) {
                        super.onFailure(ret, msg);
                        if (getPresenter() != null) {
                            getPresenter().showLoginResult(ret, msg);
                        }
                    }

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                        if (getPresenter() == null) {
                            return;
                        }

                        getPresenter().showBindResult(mobile, checkCode);

                    }
                });
    }

    /**
     * 重置密码
     */
    public void resetPwd(final String mobile, String pwd, String checkCode) {
        final RequestParams requestParams = new RequestParams();
        requestParams.addProperty("mobile", mobile);

        // Same trim and Base64 NO_WRAP encoding as login and signUp, so a reset password matches
        // what login later sends.
        byte[] tempPwd = pwd.trim().getBytes();
        pwd = Base64.encodeToString(tempPwd, Base64.NO_WRAP);
        requestParams.addProperty("pwd", pwd);
        requestParams.addProperty("check_code", checkCode);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        apiClient.post("user/resetPwd", requestParams,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int ret, String msg) {
                        super.onFailure(ret, msg);
                        if (getPresenter() == null) {
                            return;
                        }
                        // Failure goes to showBanner and success to showEmptyView, a different
                        // pair of view methods from the other requests.
                        getPresenter().showBanner(ret, msg);
                    }

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);
                        if (getPresenter() == null) {
                            return;
                        }

                        getPresenter().showEmptyView();

                    }
                });
    }

    /**
     * 登录
     */
    public void login(String mobile, String pwd) {
        // Password login. It sends the encoded password, the device uuid and whichever device
        // identifiers are available. On success it stores the user in AppPrefs and brings up push,
        // the live SDK and the IM login before telling the view.
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("mobile", mobile);
        byte[] tempPwd = pwd.trim().getBytes();
        pwd = Base64.encodeToString(tempPwd, Base64.NO_WRAP);
        requestParams.addProperty("pwd", pwd);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        // collectDeviceInfo fills DeviceInfoUtil's static fields, so it has to run before the
        // checks below read them. Without it, those fields would hold whatever an earlier call
        // left, or nothing.
        DeviceInfoUtil.collectDeviceInfo(context);

        // Each identifier is added only when non-empty, so a device lacking one simply omits that
        // key instead of sending a blank value. The key names are the server's and are passed as
        // written.
        if (!TextUtils.isEmpty(DeviceInfoUtil.androidId)) {
            requestParams.addProperty("system_androidId",
                    DeviceInfoUtil.androidId);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.macAddress)) {
            requestParams
                    .addProperty("system_mac", DeviceInfoUtil.macAddress);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.wifiMacAddress)) {
            requestParams.addProperty("system_serial",
                    DeviceInfoUtil.wifiMacAddress);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.imei)) {
            requestParams.addProperty("system_imei", DeviceInfoUtil.imei);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.serialNumber)) {
            requestParams.addProperty("system_modle",
                    DeviceInfoUtil.serialNumber);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.deviceModel)) {
            requestParams.addProperty("system_systemversion",
                    DeviceInfoUtil.deviceModel);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.ipAddress)) {
            requestParams.addProperty("system_subscriberId",
                    DeviceInfoUtil.ipAddress);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.deviceId)) {
            requestParams.addProperty("system_devicedId",
                    DeviceInfoUtil.deviceId);
        }

        apiClient.post("user/login", requestParams,
                new APIJsonHttpResponseHandler(context) {

                    @Override
                    public void onFailure(int ret, String msg) {
                        super.onFailure(ret, msg);
                        if (getPresenter() == null) {
                            return;
                        }
                        getPresenter().showCommentResult(ret, msg);
                    }

                    // Success comes through onSuccessMessage, which also receives msg and more.
                    // Only the result's data is used here.
                    @Override
                    public void onSuccessMessage(APIResult result, String msg,
                                                 String more) {
                        super.onSuccessResult(result);

                        User user = User.getUser(result.getData());
                        // Recorded before anything else so a caller reading newUser after login
                        // sees this user's flag.
                        newUser = user.isIs_new_user();

                        // The analytics sign-in and the AppPrefs writes happen before the view
                        // check, so the login is stored even if the screen has already closed.
                        MobclickAgent.onProfileSignIn(user.get_id());
                        AppPrefs.saveBoolean("is_login", true);
                        AppPrefs.saveString("user_id", user.get_id());
                        AppPrefs.saveString("user_mobile",
                                user.getMobile());
                        AppPrefs.saveString("user_type",
                                user.getUser_type());
                        AppPrefs.saveString("summary",
                                user.getSummary());
                        AppPrefs.saveBoolean("isAuthor",
                                user.isAuthor());
                        // Logo and name are only overwritten when the reply has them, so an empty
                        // value keeps the previously stored one.
                        if (!TextUtils.isEmpty(user.getLogo())) {
                            AppPrefs.saveString("logo", user.getLogo());
                        }
                        if (!TextUtils.isEmpty(user.getName())) {
                            AppPrefs.saveString("name", user.getName());
                        }

                        // Posts the plain string "groupProgress" on the default EventBus, for any
                        // subscriber that takes String events, and ties the push alias to the user
                        // id.
                        EventBus.getDefault().post("groupProgress");
                        PushUtil.Companion.setAlias(user.get_id());

                        // Live SDK init and IM login use the application context, not the
                        // presenter's context, so they do not depend on the screen that started
                        // the login.
                        PlatformManager.getInstance().initLiveSDK(MyApplication.getContext());
                        PlatformManager.getInstance().loginToIMServer(MyApplication.getContext());

                        if (getPresenter() == null) {
                            return;
                        }
                        // The view is told last, after all stored state and SDK setup, so
                        // hideProgress runs only once the login is fully in place.
                        getPresenter().hideProgress();
                    }

                });
    }

    /**
     * 使用第三方平台登录。
     */
    public void loginByOpenPlatform(QQSinaWxInfo qqSinaWxInfo, final String userType) {
        // A null platform profile sends no request; the view gets code -1 with a single-space
        // message, so its error path still runs.
        if (qqSinaWxInfo == null) {
            MinePageView authView = getPresenter();
            if (authView != null) {
                authView.showCommentResult(-1, " ");
            }
            return;
        }
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("open_userid",
                qqSinaWxInfo.getOpen_platform_id());
        requestParams.addProperty("name",
                qqSinaWxInfo.getOpen_platform_nick());
        requestParams.addProperty("logo",
                qqSinaWxInfo.getOpen_platform_head());

        // userType is sent as given and later compared to "0" to "3", so it must be non-null,
        // because equals is called on it.
        requestParams.addProperty("user_type", userType);
        requestParams.putInt("device_type", 2);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        // Asks the server to include push-service and video-permission flags in the reply;
        // getUserInfo sends the same two flags.
        requestParams.putInt("get_push_service", 1);
        requestParams.putInt("get_can_view_video", 1);

        // Gathers and adds the same device identifiers, under the same rules, as password login.
        DeviceInfoUtil.collectDeviceInfo(context);

        if (!TextUtils.isEmpty(DeviceInfoUtil.androidId)) {
            requestParams.addProperty("system_androidId",
                    DeviceInfoUtil.androidId);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.macAddress)) {
            requestParams
                    .addProperty("system_mac", DeviceInfoUtil.macAddress);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.wifiMacAddress)) {
            requestParams.addProperty("system_serial",
                    DeviceInfoUtil.wifiMacAddress);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.imei)) {
            requestParams.addProperty("system_imei", DeviceInfoUtil.imei);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.serialNumber)) {
            requestParams.addProperty("system_modle",
                    DeviceInfoUtil.serialNumber);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.deviceModel)) {
            requestParams.addProperty("system_systemversion",
                    DeviceInfoUtil.deviceModel);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.ipAddress)) {
            requestParams.addProperty("system_subscriberId",
                    DeviceInfoUtil.ipAddress);
        }
        if (!TextUtils.isEmpty(DeviceInfoUtil.deviceId)) {
            requestParams.addProperty("system_devicedId",
                    DeviceInfoUtil.deviceId);
        }

        apiClient.post("user/openUserLogin", requestParams,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onFailure(int ret, String msg) {
                        super.onFailure(ret, msg);
                        MinePageView authView = getPresenter();
                        if (authView != null) {
                            authView.showCommentResult(ret, msg);
                        }
                    }

                    @Override
                    public void onSuccessMessage(APIResult result, String msg,
                                                 String more) {
                        super.onSuccessResult(result);
                        User user = User.getUser(result.getData());

                        newUser = user.isIs_new_user();

                        // Picks the analytics provider label from userType: "0" gives "mobile",
                        // "1" "WXin", "2" "QQ", "3" "WB". Any other value skips the labelled call.
                        if (userType.equals("0")) {
                            MobclickAgent.onProfileSignIn("mobile", user.get_id());
                        } else if (userType.equals("1")) {
                            MobclickAgent.onProfileSignIn("WXin", user.get_id());
                        } else if (userType.equals("2")) {
                            MobclickAgent.onProfileSignIn("QQ", user.get_id());
                        } else if (userType.equals("3")) {
                            MobclickAgent.onProfileSignIn("WB", user.get_id());
                        }
                        // The unlabelled sign-in runs for every userType, so for "2" analytics
                        // gets both onProfileSignIn("QQ", id) and onProfileSignIn(id).
                        MobclickAgent.onProfileSignIn(user.get_id());
                        AppPrefs.saveBoolean("is_login", true);
                        AppPrefs.saveString("user_id", user.get_id());
                        AppPrefs.saveString("user_mobile",
                                user.getMobile());
                        AppPrefs.saveString("user_type",
                                user.getUser_type());

                        AppPrefs.saveString("summary",
                                user.getSummary());
                        AppPrefs.saveBoolean("isAuthor",
                                user.isAuthor());

                        if (!TextUtils.isEmpty(user.getLogo())) {
                            AppPrefs.saveString("logo", user.getLogo());
                        }
                        if (!TextUtils.isEmpty(user.getName())) {
                            AppPrefs.saveString("name", user.getName());
                        }

                        EventBus.getDefault().post("groupProgress");
                        PushUtil.Companion.setAlias(user.get_id());
                        PlatformManager.getInstance().initLiveSDK(MyApplication.getContext());
                        PlatformManager.getInstance().loginToIMServer(MyApplication.getContext());
                        if (getPresenter() == null) {
                            return;
                        }
                        getPresenter().hideProgress();
                    }
                });
    }

    /**
     * Logs the mobile out on the server. On success it resets the push alias, signs out of the
     * platform and clears the stored signature, check pairs and permission model before telling
     * the view.
     */
    public void loginOut(String mobile) {
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("mobile", mobile);
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());

        apiClient.post("user/logout", requestParams,
                new APIJsonHttpResponseHandler(context) {

                    @Override
                    public void onFailure(int ret, String msg) {
                        super.onFailure(ret, msg);
                        if (getPresenter() == null) {
                            return;
                        }
                        getPresenter().showCommentResult(ret, msg);
                    }

                    @Override
                    public void onSuccessResult(APIResult result) {
                        super.onSuccessResult(result);

                        // The alias is moved to the fixed string "hsl", so pushes aimed at the old
                        // user id stop reaching this device.
                        PushUtil.Companion.setAlias("hsl");
                        PlatformManager.getInstance().loginOut(MyApplication.getContext());

                        // user_sig is saved as null and the check pairs as two empty lists,
                        // replacing any stored values rather than leaving the old user's.
                        AppPrefs.saveString("user_sig", null);
                        AppPrefs.saveCheckPairs(new ArrayList<>(), new ArrayList<>());

                        AppPrefs.clearPermissionModel();

                        if (getPresenter() == null) {
                            return;
                        }
                        getPresenter().hideProgress();

                        AppBridge.Companion.setMobileBound(true);
                        AppBridge.Companion.setLoggedIn(false);
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // Refreshes the profile of the user id stored in AppPrefs. It rewrites the same keys login
        // writes plus money, the push and video flags, medals and the mobile-binding state.
        RequestParams requestParams = new RequestParams();
        requestParams.addProperty("user_id", AppPrefs.getUserId());
        requestParams.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        requestParams.putInt("get_push_service", 1);
        requestParams.putInt("get_can_view_video", 1);


        apiClient.get("user/getUserInfo", requestParams,
                new APIJsonHttpResponseHandler(context) {
                    @Override
                    public void onSuccessMessage(APIResult result, String msg,
                                                 String more) {
                        super.onSuccessResult(result);
                        User user = User.getUser(result.getData());
                        // Medals are saved only when the parsed user is non-null.
                        if (user != null) {
                            AppPrefs.saveMedals(user.getMedalList());
                        }

                        AppPrefs.saveBoolean("is_login", true);
                        AppPrefs.saveString("user_id", user.get_id());
                        AppPrefs.saveString("user_mobile",
                                user.getMobile());
                        AppPrefs.saveString("user_type",
                                user.getUser_type());

                        AppPrefs.saveString("summary",
                                user.getSummary());
                        AppPrefs.saveBoolean("isAuthor",
                                user.isAuthor());

                        // These keys come only from getUserInfo; the two login paths do not write
                        // money, hasPushService or vhasVideo.
                        AppPrefs.saveString("money",
                                user.getAmount());
                        AppPrefs.saveBoolean("hasPushService", user.isHasPushService());
                        AppPrefs.saveBoolean("vhasVideo", user.isVhasVideo());

                        //绑定手机号提示状态
                        AppPrefs.saveString("bind_mobile_states", "");

                        // The binding state is first reset to "". A third-party user (type "1",
                        // "2" or "3") with no bound mobile gets "no_bind_mobile_need_bind" and
                        // setMobileBound(false). For example, type "2" with a null bindMobile
                        // takes this branch. getUser_type() must be non-null when bindMobile is
                        // null, because equals is called on it.
                        if (user.getBindMobile() == null && (user.getUser_type().equals("1")
                                || user.getUser_type().equals("2") || user.getUser_type().equals("3"))) {
                            AppPrefs.saveString("bind_mobile_states", "no_bind_mobile_need_bind");
                            AppBridge.Companion.setMobileBound(false);
                        } else if (user.getBindMobile() == null && (user.getUser_type().equals("0") || user.getUser_type().equals("100"))) {
                            // Types "0" and "100" with no bound mobile are marked
                            // "no_bind_mobile_of_mobile_login" but still count as bound, so no
                            // binding prompt is driven by AppBridge.
                            AppPrefs.saveString("bind_mobile_states", "no_bind_mobile_of_mobile_login");
                            AppBridge.Companion.setMobileBound(true);
                        } else {
                            // Reached when a bound mobile exists, or when it is null and the type
                            // matches none of the listed values. In that case null is stored. The
                            // state key stays at the "" written above.
                            AppPrefs.saveString("bind_mobile", user.getBindMobile());
                            AppBridge.Companion.setMobileBound(true);
                        }

                        // The push alias is set to the user id again on each refresh, as login
                        // does.
                        PushUtil.Companion.setAlias(user.get_id());

                        if (!TextUtils.isEmpty(user.getLogo())) {
                            AppPrefs.saveString("logo", user.getLogo());
                        }
                        if (!TextUtils.isEmpty(user.getName())) {
                            AppPrefs.saveString("name", user.getName());
                        }
                        if (getPresenter() == null) {
                            return;
                        }

                        // Success ends in showNetworkError and failure below in showQrCode; those
                        // are the view methods this screen's callbacks are wired to.
                        getPresenter().showNetworkError();

                    }

                    @Override
                    public void onFailure(int ret, String msg) {
                        super.onFailure(ret, msg);
                        if (getPresenter() == null) {
                            return;
                        }
                        getPresenter().showQrCode(ret, msg);
                    }
                });
    }
}
