/*
 * Builds the account settings screen. It shows either a login or a logout control depending on the
 * stored login flag, lists the remembered accounts so the user can switch between them, and sends
 * each settings row to its own screen, with most rows gated on login and account status. Switching
 * accounts calls loginAccount with the stored credentials. On success it rewrites the persisted
 * session in AppSettings, posts bus events, starts the heartbeat and then calls refreshApiAccount.
 * Failure codes open a register dialog, an error dialog or a verification-code dialog, and a code
 * entered there calls loginAccount again. Returning from the login page under request 1003
 * refreshes the header and loads the audit note, while any LoginSettingEvent or a finished logout
 * closes the host activity.
 */
package com.teltarex.security.module.setting.loginsetting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.telberix.module_base.AppBridge;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.FragmentSettingBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.event.CapitalAccountEvent;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.FundAccount;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.quotation.view.model.LoginStatusChangedEvent;
import com.teltarex.security.module.setting.loginsetting.adapter.AccountAdapter;
import com.teltarex.security.module.setting.loginsetting.event.AuditInfoModel;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.DialogCodeFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.OpenFeedbackDialogFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment;
import com.teltarex.security.module.trade.apiaccount.model.ApiInfoModel;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.utils.DeviceUtils;
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.SpanUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * binding, mActivity, addSubscribe, showLoading and dismissLoading are not declared here, so they
 * come from DatabindingFragment.
 */
public class SettingFragment extends DatabindingFragment<FragmentSettingBinding> implements View.OnClickListener {
    /**
     * 是否展开多账号列表
     */
    boolean del = false;
    /**
     * 账号适配器
     */
    AccountAdapter accountAdapter;
    /**
     * 界面布局layout
     */
    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_setting;
    }

    @Override
    protected void initEventAndData() {
        // The base setup runs before any of the view wiring below.
        super.initEventAndData();

        // Only one of the two controls is hidden here, and the other keeps its layout visibility.
        // The phone number is written only when the login flag is set.
        if (AppSettings.isMarketLogin()) {
            binding.loginText.setVisibility(View.GONE);
            binding.phoneText.setText(SpanUtil.formatPhone(mActivity, AppSettings.getPhoneNumber()));
        } else {
            binding.logoutText.setVisibility(View.GONE);
        }

        binding.layoutLoginPwd.setOnClickListener(this);
        binding.layoutPayPwd.setOnClickListener(this);
        binding.layoutPhone.setOnClickListener(this);
        binding.layoutEmail.setOnClickListener(this);
        binding.layoutIdCard.setOnClickListener(this);
        binding.loginText.setOnClickListener(this);
        binding.logoutText.setOnClickListener(this);
        // Registered through addSubscribe. Any non-null LoginSettingEvent closes the host
        // activity. Errors are swallowed, and after onError this subscriber gets no more events.
        addSubscribe(RxBus2.getInstance()
                .toFlowable(LoginSettingEvent.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<LoginSettingEvent>() {
                    @Override
                    public void onNext(LoginSettingEvent bean) {
                        if (null != bean) {
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
        //初始化列表
        HashMap<String, FundAccount> loginUserMap = AppSettings.getLoginUserMap();
        // The map keys become the list items, and the click handler treats them as phone numbers.
        // Their order is HashMap iteration order, not sorted.
        ArrayList<String> list = new ArrayList<>(loginUserMap.keySet());
        // The adapter gets both the key list and the whole map, so an item click can look up the
        // full FundAccount by key.
        accountAdapter = new AccountAdapter(list);
        //设置账号数据
        accountAdapter.setAccountMap(loginUserMap);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycerView.setLayoutManager(layoutManager);
        binding.recycerView.setAdapter(accountAdapter);
        //如果账号小于一个就不显示更多按钮
        if (loginUserMap.size() == 0) {
            binding.moreImage.setVisibility(View.INVISIBLE);
            ((RelativeLayout.LayoutParams) binding.phoneText.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, R.id.tv_more);
        } else {
            binding.moreImage.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) binding.phoneText.getLayoutParams()).addRule(RelativeLayout.LEFT_OF, R.id.tv_more);
        }
        //点击更多
        binding.moreImage.setOnClickListener(v -> {
            // Expanding swaps to the up arrow and shows both the list and the add row. Collapsing
            // removes them from layout with GONE.
            del = !del;
            if (del) {
                binding.moreImage.setImageResource(R.drawable.lm_fundright_arrow_up);
                binding.recycerView.setVisibility(View.VISIBLE);
                binding.linearAdd.setVisibility(View.VISIBLE);
            } else {
                binding.moreImage.setImageResource(R.drawable.lm_fundright_arrow);
                binding.recycerView.setVisibility(View.GONE);
                binding.linearAdd.setVisibility(View.GONE);
            }
        });
        accountAdapter.setOnItemClickListener((adapter, view, position) -> {
            //phone_number
            String phone = (String) accountAdapter.getItem(position);
            // Tapping the account that is already logged in does nothing.
            if (StringUtils.equals(phone, AppSettings.getPhoneNumber())) {
                return;
            }
            //切换登录
            FundAccount user = accountAdapter.getAccountMap().get(phone);
            // A null code makes the first attempt send the device id instead of a verification
            // code.
            loginAccount(user, null);
        });
        binding.linearAdd.setOnClickListener(view -> {
            //重新打开登录页面
            LoginFragment.startContainerActivity(getActivity(), LoginFragment.class);
        });
    }

    /**
     * Sends mobile, password and country code from the given account and reacts to the response
     * code. A null or empty code sends device_id, and any other code is sent as "code". For
     * example, a first call with null gets 10003, the code dialog opens, and the entered value
     * comes back here as the code. A second 10003 or 19 then only shows a toast, so the dialog
     * opens once per chain.
     */
    private void loginAccount(FundAccount user, String code) {
        // Dismissed in onError or onComplete. The onNext branches never dismiss it themselves.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", user.getMobile());
        map.put("password", user.getPassword());
        // channel is added only inside the host app, so other builds omit the key entirely.
        if (AppBridge.instance.isHostApp()) {
            map.put("channel", "hsl-app");
        }
        if (TextUtils.isEmpty(code)) {
            map.put("device_id", DeviceUtils.getUtdid());
        } else {
            map.put("code", code);
        }
        map.put("country_code", user.getCountry_code());
        addSubscribe(ApiClient.getInstance()
                .getAccountInfoService()
                .login(map)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<FundAccount>>() {
                    @Override
                    public void onNext(BaseResult<FundAccount> result) {
                        // Only code 0 counts as success. The session is cleared first, so every
                        // save below lands after the clear.
                        if (result.getCode() == 0) {
                            AppSettings.clearLoginSession();
                            ToastUtils.showToast(mActivity, "登录成功");
                            FundAccount account = result.getData();
                            if (null != account) {
                                //保存登录用户
                                account.setCountry_code(user.getCountry_code());
                                account.setIsoCode(user.getIsoCode());
                                account.setCountryName(AppSettings.getCountryName());
                                account.setPassword(user.getPassword());
                                AppSettings.addLoginUser(account);
                                AppSettings.saveString("lm_fund_account", account.getFund_account());
                                AppSettings.saveString("lm_fund_account_fuzzy", account.getFund_account_fuzzy());

                                AppSettings.saveString("lm_phone_number", account.getMobile());
                                AppSettings.saveString("lm_market_user_id", account.getMarket_user_id());
                                AppSettings.saveString("lm_country_code", account.getCountry_code());
                                AppSettings.saveInt("lm_status", account.getStatus());
                                AppSettings.saveString("lm_avatar", account.getAvatar());
                                AppSettings.saveBoolean("lm_money_in", account.isIs_money_in());
                                AppSettings.saveInt("alert_ca", account.getAlert_ca());
                                AppSettings.saveString("lm_name", account.getName());
                                AppSettings.saveString("lm_nick_name", account.getNickname());
                                AppSettings.saveString("lm_introduction", account.getIntroduction());
                                AppSettings.saveString("identity_type", account.getIdentity_type());
                                // Uses the device clock, not a server time.
                                AppSettings.saveLong("lm_last_login_time", System.currentTimeMillis());
                                AppSettings.saveBoolean("allow_us_trade", account.isAllowUsaTrade());

                                // Set only when the response has data. The checks at the end of
                                // this branch and in refreshApiAccount read this flag.
                                AppSettings.setMarketLogin(true);
                                //保存国家名称
                                String json_country = getString(R.string.lm_json_country);
                                String country_name = "";
                                String iso_code = "";
                                // getString throws if an entry lacks a key, which ends the loop.
                                // Matches found before that are kept, and the exception is only
                                // printed.
                                try {
                                    JSONArray countryArray = new JSONArray(json_country);
                                    int length = countryArray.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject jsonObject = countryArray.getJSONObject(i);
                                        String countryCode = jsonObject.getString("CountryName");
                                        String cCode = jsonObject.getString("CountryCode");
                                        String isocode = jsonObject.getString("IsoCode");
                                        if (TextUtils.equals(account.getCountry_code(), cCode)) {
                                            country_name = countryCode;
                                            iso_code = isocode;
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // With no match, neither key is written, and any stored country
                                // name and ISO code stay as they were.
                                if (!TextUtils.isEmpty(country_name)) {
                                    AppSettings.saveString("lm_country_name", country_name);
                                    AppSettings.saveString("lm_iso_code", iso_code);

                                }
                            }
                            // 设置为准备就绪状态
                            CacheManager.getInstance().setReady(true);
                            //更新界面状态
                            RxBus2.getInstance().post(new CapitalAccountEvent(true));
                            // 启动心跳
                            CacheManager.getInstance().startHeartbeat();
                            // Posted after the ready flag is set and the heartbeat is started, so
                            // listeners see the new session state.
                            RxBus2.getInstance().post(new LoginStatusChangedEvent());
                            //请求api账户
                            refreshApiAccount();
                            // If the response had no data, setMarketLogin was skipped, so this
                            // reads whatever flag is stored at that point.
                            if (AppSettings.isMarketLogin()) {
                                binding.loginText.setVisibility(View.GONE);
                                binding.phoneText.setText(SpanUtil.formatPhone(mActivity, AppSettings.getPhoneNumber()));
                            } else {
                                binding.logoutText.setVisibility(View.GONE);
                            }
                            // Redraws rows from the list and map given at setup. The key list
                            // itself is not rebuilt here.
                            if (null != accountAdapter) {
                                accountAdapter.notifyDataSetChanged();
                            }
                        } else if (result.getCode() == 13) {
                            // Code 13 shows the register dialog and also a toast with the server
                            // message.
                            showRegisterDialog(user);
                            ToastUtils.showToast(mActivity, result.getMsg_cn());
                        } else if (result.getCode() == 10001) {
                            // Code 10001 shows the error dialog built from the server message,
                            // plus the same message as a toast.
                            showLoginErrorDialog(result.getMsg_cn(), user);
                            ToastUtils.showToast(mActivity, result.getMsg_cn());
                        } else if (result.getCode() == 10003 || result.getCode() == 19) {
                            // Tested against null rather than empty. An empty code from the dialog
                            // sends device_id yet counts as a retry here, so it shows a toast
                            // instead of reopening the dialog.
                            if (code == null) {
                                showCodeDialog(user);
                            } else {
                                ToastUtils.showToast(mActivity, result.getMsg_cn());
                            }

                        } else {
                            ToastUtils.showToast(mActivity, result.getMsg_cn());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // Only a state of -1 gives the no-network toast. Every other error is just
                        // logged.
                        if (NetworkUtils.getNetWorkState(mActivity) == -1) {
                            ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                        }
                        Logger.logError(" requestLogin : " + e);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                }));
    }

    /**
     * 请求主账户成功后，调用API账户接口查询API账户状态
     */
    private void refreshApiAccount() {
        // Returns early unless logged in. After a successful login that had data, the flag was set
        // just before this call.
        if (!AppSettings.isMarketLogin()) {
            return;
        }
        addSubscribe(ApiClient.getInstance().getAccountInfoService().getApiInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<ApiInfoModel>>() {
                    @Override
                    public void onNext(BaseResult<ApiInfoModel> result) {
                        int code = result.getCode();
                        ApiInfoModel account = result.getData();

                        // Code 0 with data stores the five API-account keys and marks is_pay true.
                        // Code 0 without data falls to the last branch.
                        if (code == 0
                                && null != account) {
                            AppSettings.saveBoolean("lm_api_account_is_pay", true);

                            AppSettings.saveInt("lm_api_status", account.getStatus());
                            AppSettings.saveString("lm_api_account_access_id", account.getAccess_secret());
                            AppSettings.saveString("lm_api_account_access_key", account.getAccess_key());
                            AppSettings.saveString("lm_api_fund_account", account.getFund_account());
                        } else if (code == 13) {
                            AppSettings.removeKey("lm_api_account_is_pay");
                            AppSettings.removeKey("lm_api_status");
                            AppSettings.removeKey("lm_api_account_access_id");
                            AppSettings.removeKey("lm_api_account_access_key");
                            AppSettings.removeKey("lm_api_fund_account");
                        } else {
                            // Any other code, or code 0 with no data, removes the keys and shows
                            // the server message. onError does nothing, so a failed request leaves
                            // the stored keys unchanged.
                            AppSettings.removeKey("lm_api_account_is_pay");
                            AppSettings.removeKey("lm_api_status");
                            AppSettings.removeKey("lm_api_account_access_id");
                            AppSettings.removeKey("lm_api_account_access_key");
                            AppSettings.removeKey("lm_api_fund_account");

                            showErrorPrompt(result.getMsg_cn());

                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * 显示验证码
     */
    private void showCodeDialog(FundAccount user) {
        // Passes the mobile and country code to the dialog. The entered code goes back into
        // loginAccount with the same account object.
        DialogCodeFragment dialog = DialogCodeFragment.newInstance(user.getMobile(), user.getCountry_code());
        dialog.setInputListener(new DialogCodeFragment.CodeInputListener() {
            @Override
            public void onCodeInput(String code) {
                loginAccount(user, code);
            }
        });
        dialog.show(getFragmentManager(), "DialogCodeFragment");
        // Once not cancelable, back presses and outside taps do not dismiss the DialogFragment.
        dialog.setCancelable(false);
    }

    /**
     * 未注册，显示注册弹窗
     */
    private void showRegisterDialog(FundAccount user) {
        SimpleDialogFragment dialog = SimpleDialogFragment.newInstance(getString(R.string.lm_dialog_content_phone_not_register),
                getString(R.string.lm_dialog_button_know), getString(R.string.lm_dialog_button_register));
        dialog.setListener(new SimpleDialogFragment.ButtonListener() {
            @Override
            public void onCancel() {
                // The cancel slot holds the "know" button and only closes the dialog.
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                dialog.dismissAllowingStateLoss();
                // Opens registration prefilled with this account's phone and country fields.
                openContainerWithAccount(RegisterFragment.class, user);
            }
        });
        dialog.show(getFragmentManager(), "SimpleDialogFragment");
    }

    /**
     * 如果登录失败提示登录错误弹窗
     */
    private void showLoginErrorDialog(String msg, FundAccount user) {
        // The cancel slot carries the find-password label and the confirm slot carries try-again.
        SimpleDialogFragment dialog = SimpleDialogFragment.newInstance(msg,
                getString(R.string.lm_forget_password_find), getString(R.string.lm_dialog_button_try_again));
        dialog.setListener(new SimpleDialogFragment.ButtonListener() {
            @Override
            public void onCancel() {
                dialog.dismissAllowingStateLoss();
                // The cancel side is the one that navigates, opening password recovery for this
                // account.
                openContainerWithAccount(FindPasswordFragment.class, user);
            }

            @Override
            public void onConfirm() {
                // Try-again only closes the dialog. It does not call loginAccount, so the user
                // must tap the account again.
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(getFragmentManager(), "SimpleDialogFragment");
    }

    private void openContainerWithAccount(Class clazz, FundAccount user) {
        // The bundle keys here are the ones the target fragments receive through
        // ContainerActivity.launchFragment.
        Bundle data = new Bundle();
        data.putString("phone", user.getMobile());
        data.putString("country_code", user.getCountry_code());
        data.putString("country_name", user.getCountryName());
        data.putString("iso_code", user.getIsoCode());
        ContainerActivity.launchFragment(mActivity, clazz, data);
    }

    @Override
    public void onClick(View v) {
        // Phone, email, pay password and ID card all go through isAccountReady. The login password
        // row needs only the login flag.
        if (v == binding.layoutPhone) { //更换手机号
            if (isAccountReady()) {
                ContainerActivity.startFragment(mActivity, ResetLoginPhoneFragment.class);
            }

        } else if (v == binding.layoutEmail) { //更换邮箱
            if (isAccountReady()) {
                ContainerActivity.startFragment(mActivity, ResetEmailFragment.class);
            }
        } else if (v == binding.layoutLoginPwd) { //修改登录密码
            if (AppSettings.isMarketLogin()) {
                ContainerActivity.startFragment(mActivity, ChangeLoginPwdFragment.class);
            } else {
                openLoginPage();
            }
        } else if (v == binding.layoutPayPwd) { //设置交易密码
            if (isAccountReady()) {
                ContainerActivity.startFragment(mActivity, ChangePayPwdFragment.class);
            }
        } else if (v == binding.layoutIdCard) {
            if (isAccountReady()) {
                MineWebActivity.startWithType(getActivity(), "update_id_card");
            }
        } else if (v == binding.loginText) {
            openLoginPage();
        } else if (v == binding.logoutText) {
            // Logging out asks for no confirmation.
            logout();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1003 with RESULT_OK, which openLoginPage starts, gets here. The controls
        // are swapped without re-reading the login flag, and the account list is not refreshed.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            binding.loginText.setVisibility(View.GONE);
            binding.logoutText.setVisibility(View.VISIBLE);
            binding.phoneText.setText(SpanUtil.formatPhone(mActivity, AppSettings.getPhoneNumber()));
            loadAuditNote();
        }
    }

    /**
     * Checks the login flag before the status, and navigates whenever it returns false. Logged out
     * opens the login page, and any status other than 100 opens OpenWebActivity.
     */
    private boolean isAccountReady() {
        if (!AppSettings.isMarketLogin()) {
            openLoginPage();
            return false;
        }
        if (AppSettings.getStatus() != 100) {
            OpenWebActivity.start(mActivity);
            return false;
        }
        return true;
    }

    private void openLoginPage() {
        // ContainerActivity gets the simple class name, not the full name, under "class_name".
        Intent intent = new Intent(mActivity, ContainerActivity.class);
        intent.putExtra("class_name", LoginFragment.class.getSimpleName());
        // The request code must stay 1003 to match onActivityResult.
        startActivityForResult(intent, 1003);
    }

    /**
     * 加载审核失败原因
     */
    private void loadAuditNote() {
        // Runs after a login started from openLoginPage returns. Error handling is left to
        // SimpleSubscriber.
        addSubscribe(ApiClient.getInstance().getAccountInfoService().getOpenAccountNote()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber<BaseResult<AuditInfoModel>>() {
                    @Override
                    public void onNext(BaseResult<AuditInfoModel> result) {
                        // On code 0 the note and the audit-failed flag are stored whatever the
                        // status is.
                        if (result.getCode() == 0) {
                            AuditInfoModel model = result.getData();
                            String note = model.getNote();
                            int status = model.getStatus();
                            boolean autoFeedback = model.isEverAuditFailed();

                            AppSettings.saveString("lm_note", note);
                            AppSettings.saveBoolean("lm_ever_audit_failed", autoFeedback);

                            // The dialog needs the flag true and a status from 1 to 25 inclusive.
                            // For example, 25 shows it, while 0 or 26 does not.
                            if (autoFeedback && status > 0 && status <= 25) {
                                OpenFeedbackDialogFragment.newInstance(note)
                                        .show(getFragmentManager(), "OpenFeedbackDialogFragment");
                            }
                        }
                    }
                }));
    }

    /**
     * Logs out of the session on the server and then closes this screen.
     */
    private void logout() {
        // Dismissed in onError or onComplete. onNext finishes the activity before onComplete runs.
        showLoading();
        addSubscribe(ApiClient.getInstance()
                .getAccountInfoService()
                .logout()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult result) {
                        // Every response counts as success whatever its code. The session is
                        // cleared, listeners are told, and the activity closes.
                        ToastUtils.showToast(getActivity(), "登出成功");
                        AppSettings.clearLoginSession();
                        //更新界面状态
                        RxBus2.getInstance().post(new LoginStatusChangedEvent());
                        mActivity.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request keeps the session and the screen open. The toast
                        // appears only when there is no network.
                        dismissLoading();
                        if (NetworkUtils.getNetWorkState(mActivity) == -1) {
                            ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                        }
                        Logger.logError(" requestLogout : " + e);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                }));
    }


}
