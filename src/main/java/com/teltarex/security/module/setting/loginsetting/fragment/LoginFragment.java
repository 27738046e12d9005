/*
 * Runs a phone-and-password login screen. initEventAndData presets the country, dialing code,
 * phone length cap and screen mode from arguments or saved settings, wires the listeners and
 * subscribes to bus events. The text watchers keep the login button's look current, and the login
 * button calls login. login checks the form, posts the request, and on success copies the returned
 * account into AppSettings and posts bus events. It then either finishes the activity or posts a
 * navigation event, and syncs the API account. The fields countryCode and isoCode are shared
 * state: arguments, the country picker result, the saved-account popup and PhoneRegisteredEvent
 * can all change them, and login reads them.
 */
package com.teltarex.security.module.setting.loginsetting.fragment;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telberix.module_base.AppBridge;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.LoginFragmentBinding;
import com.teltarex.security.event.CapitalAccountEvent;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trade.Country;
import com.teltarex.security.modle.user.FundAccount;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.quotation.view.model.EmptyQuotationMarker;
import com.teltarex.security.module.selfmedia.web.NewsWebActivity;
import com.teltarex.security.module.setting.loginsetting.adapter.AccountAdapter;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.setting.loginsetting.event.MessageEvent;
import com.teltarex.security.module.setting.loginsetting.event.PhoneRegisteredEvent;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.DialogCodeFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.SimpleDialogFragment;
import com.teltarex.security.module.trade.apiaccount.model.ApiInfoModel;
import com.teltarex.security.module.trade.view.ChooseCountryActivity;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.SearchActivity;
import com.teltarex.security.utils.DeviceUtils;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.NavigationBar;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for most widgets; onClick tells them apart by comparing the
 * clicked view with the binding's fields.
 */
public class LoginFragment extends DatabindingFragment<LoginFragmentBinding> implements OnClickListener {

    /** Shows fragmentClass (the login screen) in ContainerActivity. */
    public static void startFragment(Context context, Class fragmentClass) {
        ContainerActivity.startFragmentFromContext(context, fragmentClass);
    }

    /** Same as startFragment; the form the trade home calls. */
    public static void start(Context context, Class fragmentClass) {
        // start delegates to startFragment, and launch calls ContainerActivity directly, so all
        // three entry points end in the same call.
        startFragment(context, fragmentClass);
    }

    /** Same as startFragment; the form the quote and mine screens call. */
    public static void launch(Context context, Class fragmentClass) {
        ContainerActivity.startFragmentFromContext(context, fragmentClass);
    }


    /**
     * Screen mode from the "type" argument. Mode 0 hides the navigation bar and, after a
     * successful login, returns RESULT_OK and finishes. Mode 1 shows a bar with search and, after
     * success, posts a navigation MessageEvent. It stays 0 when there are no arguments.
     */
    private int type;

    /**
     * Comes from the "phone" argument, or else the saved phone number; picking a saved account in
     * the popup also overwrites it.
     */
    private String presetPhone;

    /**
     * When true, the next eye tap reveals the password text; it flips after every tap, so the
     * first tap reveals and the second hides again.
     */
    private boolean passwordVisible = true;

    /**
     * countryCode chooses the phone length cap (11 characters for "CN", 20 otherwise) and the
     * phone validation, and is sent as country_code. isoCode is shown after a "+" and stored on
     * the account. Both fields keep these defaults only until arguments, settings, the picker or
     * the popup replace them.
     */
    private String countryCode = "CN";
    private String isoCode = "86";

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_login;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle arguments = getArguments();
        // Each value follows the same precedence: the argument if it is non-empty, else the
        // AppSettings value, else the field default. For example, with no country_code argument
        // and a saved code "US", countryCode becomes "US" and the phone cap becomes 20. None of
        // this runs when there are no arguments, so the defaults and the layout's text stay.
        if (arguments != null) {
            presetPhone = arguments.getString("phone");
            if (!TextUtils.isEmpty(arguments.getString("country_name"))) {
                binding.tvCountry.setText(arguments.getString("country_name"));
            } else if(!TextUtils.isEmpty(AppSettings.getCountryName()))
                binding.tvCountry.setText(AppSettings.getCountryName());
            if (!TextUtils.isEmpty(arguments.getString("country_code"))) {
                countryCode = arguments.getString("country_code");
            }else if(!TextUtils.isEmpty(AppSettings.getCountryCode())){
                countryCode = AppSettings.getCountryCode();
            }
            if (!TextUtils.isEmpty(arguments.getString("iso_code"))) {
                isoCode = arguments.getString("iso_code");
                binding.tvPhoneCode.setText(isoCode);
            }else if(!TextUtils.isEmpty(AppSettings.getCountryIso())) {
                isoCode= AppSettings.getCountryIso();
                binding.tvPhoneCode.setText("+"+isoCode);
            }

            // The cap is chosen here, again after the country picker returns and again on a popup
            // item click, so it follows every change of countryCode made by those paths.
            if (StringUtils.equals(countryCode, "CN")) {
                binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {
                binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            }

            // getInt returns 0 for a missing key, so a bundle without "type" also gives mode 0.
            type = arguments.getInt("type");
        }

        // Mode 0 toggles the soft keyboard and hides the bar. Mode 1 titles the bar with the app
        // name, hides back and refresh, and opens SearchActivity from search. Any other value
        // leaves the bar as laid out.
        if (type == 0) {
            KeyboardUtils.toggleKeyboard(getActivity());
            binding.navigationBar.setVisibility(View.GONE);
        } else if (type == 1) {
            binding.navigationBar.setTitle(R.string.lm_app_name);
            binding.navigationBar.setIvBackVisibility(View.GONE);
            binding.navigationBar.setRefreshVisibility(View.GONE);
            binding.navigationBar.setSearchVisibility(View.VISIBLE);
            binding.navigationBar.setOnSearchListener(new NavigationBar.OnSearchListener() {
                @Override
                public void onSearchClick() {
                    SearchActivity.start(mActivity);
                }
            });
        }

        binding.flBox.setOnClickListener(this);
        // The checkbox does not take taps itself; taps land on flBox, whose branch in onClick
        // flips the box and saves the new state, so the box and the saved flag change together.
        binding.checkBox.setClickable(false);
        binding.eyeIcon.setOnClickListener(this);
        binding.layoutCountry.setOnClickListener(this);
        binding.tvPhoneCode.setOnClickListener(this);
        binding.deletePhoneIcon.setOnClickListener(this);
        binding.deletePwdIcon.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.tvForget.setOnClickListener(this);

        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon shows only while the phone text is non-empty. The button state
                // is recomputed on every edit, including edits made by setText from code.
                if (StringUtils.length(s.toString()) == 0) {
                    binding.deletePhoneIcon.setVisibility(View.GONE);
                } else {
                    binding.deletePhoneIcon.setVisibility(View.VISIBLE);
                }
                // This only changes the button's background; a tap still reaches login, which
                // checks the form again.
                updateLoginButtonState();
            }
        });

        binding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both the delete icon and the eye toggle hide when the password is empty, so the
                // eye can't be used on an empty field.
                if (StringUtils.length(s.toString()) == 0) {
                    binding.deletePwdIcon.setVisibility(View.GONE);
                    binding.eyeIcon.setVisibility(View.GONE);
                } else {
                    binding.deletePwdIcon.setVisibility(View.VISIBLE);
                    binding.eyeIcon.setVisibility(View.VISIBLE);
                }
                updateLoginButtonState();
            }
        });

        binding.phoneEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus changes the icons show only when the field is focused and non-empty.
                // The text watchers above, however, show them on any non-empty edit, whatever the
                // focus.
                if (hasFocus && StringUtils.length(binding.phoneEdit.getText().toString()) != 0) {
                    binding.deletePhoneIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.deletePhoneIcon.setVisibility(View.GONE);
                }
            }
        });

        binding.passwordEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && StringUtils.length(binding.passwordEdit.getText().toString()) != 0) {
                    binding.deletePwdIcon.setVisibility(View.VISIBLE);
                    binding.eyeIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.deletePwdIcon.setVisibility(View.GONE);
                    binding.eyeIcon.setVisibility(View.GONE);
                }
            }
        });
        // Falls back to the saved phone number when no "phone" argument was given.
        if (TextUtils.isEmpty(presetPhone)) {
            presetPhone = AppSettings.getPhoneNumber();
        }
        if (!TextUtils.isEmpty(presetPhone)) {
            binding.phoneEdit.setText(presetPhone);
            // The length filter can cut the preset text shorter than presetPhone, for example a
            // 12-character number under the CN cap of 11. setSelection with the full length would
            // then throw, and the empty catch lets setup continue.
            try {
                binding.phoneEdit.setSelection(presetPhone.length());
            } catch (Exception ex) {

            }
        }

        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow points up while the popup is open; the popup's dismiss listener sets
                // it back.
                binding.tvMore.setImageResource(R.drawable.lm_fundright_arrow_up);
                showAccountPopup();
            }
        });
        // A LoginSettingEvent of type 3 finishes the host activity. Other types, completion and
        // errors are ignored.
        addSubscribe(RxBus2.getInstance().toFlowable(LoginSettingEvent.class).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<LoginSettingEvent>() {
                    @Override
                    public void onNext(LoginSettingEvent settingEvent) {
                        if (settingEvent != null && settingEvent.getType() == 3) {
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }));
        addSubscribe(RxBus2.getInstance().toFlowable(PhoneRegisteredEvent.class).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<PhoneRegisteredEvent>() {
                    @Override
                    public void onNext(PhoneRegisteredEvent event) {
                        // Fills the form from a PhoneRegisteredEvent: phone text, country name and
                        // countryCode.
                        if (event != null) {
                            binding.phoneEdit.setText(event.getMobile());
                            binding.tvCountry.setText(event.getCountryName());
                            countryCode = event.getCountryCode();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }));
        // Runs only outside the host app. LinkMovementMethod is needed for ClickableSpan taps to
        // reach the spans, and the two phrases in the agreement text become tappable.
        if(!AppBridge.Companion.isHostApp()) {
            binding.tvIntro.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableString spannableString = new SpannableString(this.getString(R.string.lm_login_intro_agree));
            String content = getString(R.string.lm_login_intro_agree);
            setClickableSpan(spannableString, content, "用户协议");
            setClickableSpan(spannableString, content, "隐私政策");
            binding.tvIntro.setText(spannableString);
        }
        // Restores the agreement checkbox from the saved setting.
        binding.checkBox.setChecked(AppSettings.isCheckedIntro());
    }

    /**
     * Spans the first occurrence of clickString in content. content must be the same text as msp
     * so the offsets line up; both come from the same string resource. clickString must appear in
     * it, because indexOf gives -1 otherwise and setSpan throws on a negative start.
     */
    private void setClickableSpan(SpannableString msp, String content, final String clickString) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Chooses the page by which phrase this span covers: the user-agreement phrase
                // opens the agreement page and the privacy phrase opens the privacy-policy page,
                // both in NewsWebActivity.
                if (StringUtils.containsSubstring(clickString, "用户协议"))
                    NewsWebActivity.Companion.start(getContext(), "https://h5.broker.example/agreement/agreement.html");
                else if (StringUtils.containsSubstring(clickString, "隐私政策"))
                    NewsWebActivity.Companion.start(getContext(), "https://h5.broker.example/agreement/privacy_policy.html");

            }

            // Drops the default link underline and draws the phrase in lm_red on white.
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.bgColor = Color.WHITE;
                ds.setColor(getResources().getColor(R.color.lm_red));
            }
        };
        int start = content.indexOf(clickString);
        msp.setSpan(clickableSpan, start, start + clickString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The active look needs both a phone that SpanUtil.isPhoneValid accepts for the current
     * countryCode and a password of at least 6 characters. For example, a valid phone with the
     * password "12345" keeps the inactive background.
     */
    private void updateLoginButtonState() {
        if (SpanUtil.isPhoneValid(countryCode, binding.phoneEdit.getText().toString())
                && binding.passwordEdit.getText().toString().length() >= 6) {
            binding.tvLogin.setBackgroundResource(R.drawable.lm_s_button_red);
        } else {
            binding.tvLogin.setBackgroundResource(R.drawable.lm_s_button_red_not_click);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.eyeIcon) {
            // Reveal with HideReturnsTransformationMethod, or mask with
            // PasswordTransformationMethod; the icon changes with the mode.
            if (passwordVisible) {
                binding.eyeIcon.setImageResource(R.drawable.lm_eyeon);
                binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.eyeIcon.setImageResource(R.drawable.lm_eyeoff);
                binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            passwordVisible = !passwordVisible;

        } else if (v == binding.layoutCountry || v == binding.tvPhoneCode) {
            // Request code 1002 is the one onActivityResult checks; the current countryCode goes
            // along as an extra.
            Intent intent = new Intent(mActivity, ChooseCountryActivity.class);
            intent.putExtra("countryCode", countryCode);
            startActivityForResult(intent, 1002);
        } else if (v == binding.deletePhoneIcon) {
            binding.phoneEdit.setText("");
        } else if (v == binding.deletePwdIcon) {
            binding.passwordEdit.setText("");
        } else if (v == binding.tvLogin) {
            // A null code marks a first attempt, which sends device_id instead of a verification
            // code.
            login(null);
        } else if (v == binding.tvRegister) {
            OpenWebActivity.start(getActivity());
        } else if (v == binding.tvForget) {
            // openContainer carries the typed phone and the current country into the next screen.
            openContainer(FindPasswordFragment.class);
        } else if (v == binding.flBox) {
            // Flips the box and saves the new state under lm_is_checked_intro.
            binding.checkBox.setChecked(!binding.checkBox.isChecked());
            AppSettings.putBoolean("lm_is_checked_intro", binding.checkBox.isChecked());
        }
    }


    /**
     * Packs the form into the same argument keys that initEventAndData reads (phone, country_code,
     * country_name, iso_code) and opens the given fragment in ContainerActivity.
     */
    private void openContainer(Class fragment) {


        Bundle bundle = new Bundle();
        bundle.putString("phone", binding.phoneEdit.getText().toString());
        bundle.putString("country_code", countryCode);
        bundle.putString("country_name", binding.tvCountry.getText().toString());
        bundle.putString("iso_code", isoCode);
        ContainerActivity.launchFragment(mActivity, fragment, bundle);
    }


    /**
     * Sends a login for the current form; code is null on the first try and holds the verification
     * code on a retry from the code dialog. The checks run in order: agreement box, phone
     * validity, empty password, password shorter than 6. Each failure shows a message and returns
     * before showLoading, so no spinner is left open.
     */
    private void login(final String code) {
        final String phone = binding.phoneEdit.getText().toString();
        boolean isChecked = binding.checkBox.isChecked();

        final String password = binding.passwordEdit.getText().toString();

        if (!isChecked) {
            KeyboardUtils.hideKeyboard(getActivity());
            ToastUtils.showToastCenter(mActivity, getString(R.string.lm_login_un_checked_intro));
            return;
        }

        // Both branches apply the same test; they differ only in the message, so CN users see the
        // 11-digit hint.
        if (StringUtils.equals(countryCode, "CN")) {
            if (!SpanUtil.isPhoneValid(countryCode, phone)) {
                ToastUtils.showToast(mActivity, getString(R.string.lm_login_input_mobile_11));
                return;
            }

        } else {
            if (!SpanUtil.isPhoneValid(countryCode, phone)) {
                ToastUtils.showToast(mActivity, getString(R.string.lm_login_input_mobile));
                return;
            }
        }


        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_input_password));
            return;
        }

        if (password.length() < 6) {
            ToastUtils.showToast(mActivity, getString(R.string.lm_login_password_less_6));
            return;
        }

        // The map holds mobile, password and country_code; channel is added only inside the host
        // app. device_id is sent when code is empty and code replaces it otherwise. For example,
        // the first tap sends device_id and the retry from the code dialog sends code.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password",password);
        if(AppBridge.Companion.isHostApp())
            map.put("channel","hsl-app");
        map.put("password", password);
        if (TextUtils.isEmpty(code)) {
            map.put("device_id", DeviceUtils.getUtdid());
        } else {
            map.put("code", code);
        }
        map.put("country_code", countryCode);

        // The stored session is cleared before the request, so it is gone even if the request
        // later fails.
        AppSettings.clearLoginSession();
        addSubscribe(ApiClient.getInstance().getAccountInfoService()
                .login(map)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<BaseResult<FundAccount>>() {
                    @Override
                    public void onNext(BaseResult<FundAccount> tBaseResult) {

                        // Result code 0 means success. The account is first given the form's
                        // countryCode and isoCode, the saved country name and the typed password,
                        // then stored as a login user.
                        if (tBaseResult.getCode() == 0) {
                            ToastUtils.showToast(mActivity, "登录成功");
                            FundAccount account = tBaseResult.getData();
                            if (account != null) {
                                account.setCountry_code(countryCode);
                                account.setIsoCode(isoCode);
                                account.setCountryName(AppSettings.getCountryName());
                                account.setPassword(password);
                                AppSettings.addLoginUser(account);
                                AppSettings.putBoolean("lm_is_checked_intro", true);
                                // Copies the returned account fields into separate settings keys;
                                // lm_last_login_time holds the current time in epoch milliseconds.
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
                                AppSettings.saveLong("lm_last_login_time", System.currentTimeMillis());
                                AppSettings.saveBoolean("allow_us_trade", account.isAllowUsaTrade());
                                AppSettings.saveBoolean("is_open_usa", account.isIs_open_usa());
                                AppSettings.setMarketLogin(true);
                                // Looks up the account's country code in a JSON array resource
                                // whose objects have CountryName, CountryCode and IsoCode. The
                                // loop runs to the end, so the last match wins. With no match, or
                                // after a parse error that is only printed, countryName stays
                                // empty and nothing is saved.
                                String countryJson = getString(R.string.lm_json_country);
                                String countryName = "";
                                // This local isoCode hides the field, so the lookup doesn't change
                                // the isoCode the form uses.
                                String isoCode = "";
                                try {
                                    JSONArray jsonArray = new JSONArray(countryJson);
                                    int length = jsonArray.length();
                                    for (int m = 0; m < length; m++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(m);
                                        String name = jsonObject.getString("CountryName");
                                        // This code is a loop local; the code tested further down
                                        // is login's parameter.
                                        String code = jsonObject.getString("CountryCode");
                                        String iso = jsonObject.getString("IsoCode");
                                        if (TextUtils.equals(account.getCountry_code(), code)) {
                                            isoCode = iso;
                                            countryName = name;
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (!TextUtils.isEmpty(countryName)) {
                                    AppSettings.saveString("lm_country_name", countryName);
                                    AppSettings.saveString("lm_iso_code", isoCode);
                                }
                            }

                            // These steps run on every success, even when the response had no
                            // account data.
                            CacheManager.getInstance().setReady(true);
                            RxBus2.getInstance().post(new CapitalAccountEvent(true));
                            CacheManager.getInstance().startHeartbeat();
                            // In mode 1 a status other than 100 posts "noAccount" and returns
                            // early, skipping the quote marker and the API sync below. Status 100
                            // routes to TradeHomeFragment when money is in, and to
                            // CapitalInFragment otherwise.
                            if (type == 0) {
                                mActivity.setResult(mActivity.RESULT_OK);
                                mActivity.finish();
                            } else if (type == 1) {
                                if (account.getStatus() != 100) {
                                    RxBus2.getInstance().post(new MessageEvent("noAccount"));
                                    return;
                                } else if (account.isIs_money_in()) {
                                    RxBus2.getInstance().post(new MessageEvent("TradeHomeFragment"));
                                } else {
                                    RxBus2.getInstance().post(new MessageEvent("CapitalInFragment"));
                                }
                            }

                            RxBus2.getInstance().post(new EmptyQuotationMarker());
                            syncApiAccount();
                        } else if (tBaseResult.getCode() == 13) {
                            showPhoneNotRegisteredDialog();
                            ToastUtils.showToast(mActivity, tBaseResult.getMsg_cn());
                        } else if (tBaseResult.getCode() == 10001) {
                            showPasswordErrorDialog(tBaseResult.getMsg_cn());
                            ToastUtils.showToast(mActivity, tBaseResult.getMsg_cn());
                        } else if (tBaseResult.getCode() == 10003 || tBaseResult.getCode() == 19) {
                            // Codes 10003 and 19 ask for a verification code only on the first
                            // try. A failed try that already carried a code just shows the
                            // message, so the dialog does not reopen in a loop.
                            if (code == null) {
                                binding.phoneEdit.requestFocus();
                                showCodeDialog();
                            } else {
                                ToastUtils.showToast(mActivity, tBaseResult.getMsg_cn());
                            }
                        } else {
                            ToastUtils.showToast(mActivity, tBaseResult.getMsg_cn());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The spinner from showLoading is closed here or in onComplete, not in
                        // onNext. A network state of -1 shows the no-network message; any other
                        // error is only logged.
                        dismissLoading();
                        if (NetworkUtils.getNetWorkState(mActivity) == -1) {
                            ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
                        }
                        Logger.logError(" requestLogin : " + t);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                }));
    }


    /**
     * The dialog gets the typed phone and countryCode, and the code entered there is sent through
     * login as a retry. It is made non-cancelable, so it closes only through its own buttons.
     */
    private void showCodeDialog() {
        DialogCodeFragment dialogCodeFragment = DialogCodeFragment.newInstance(binding.phoneEdit.getText().toString(), countryCode);
        dialogCodeFragment.setInputListener(new DialogCodeFragment.CodeInputListener() {
            @Override
            public void onCodeInput(String code) {
                login(code);
            }
        });
        dialogCodeFragment.show(getFragmentManager(), "DialogCodeFragment");
        dialogCodeFragment.setCancelable(false);
    }

    /**
     * onCancel only dismisses. onConfirm dismisses and then opens RegisterFragment with the
     * current form values.
     */
    private void showPhoneNotRegisteredDialog() {
        final SimpleDialogFragment dialog = SimpleDialogFragment.newInstance(getString(R.string.lm_dialog_content_phone_not_register), getString(R.string.lm_dialog_button_know), getString(R.string.lm_dialog_button_register));
        dialog.setListener(new SimpleDialogFragment.ButtonListener() {
            @Override
            public void onCancel() {
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                dialog.dismissAllowingStateLoss();
                openContainer(RegisterFragment.class);
            }
        });
        dialog.show(getFragmentManager(), "SimpleDialogFragment");
    }

    /**
     * Clears the password before showing the message. Here onCancel opens FindPasswordFragment and
     * onConfirm only dismisses so the user can type again.
     */
    private void showPasswordErrorDialog(String message) {
        binding.passwordEdit.setText("");
        final SimpleDialogFragment dialog = SimpleDialogFragment.newInstance(message, getString(R.string.lm_forget_password_find), getString(R.string.lm_dialog_button_try_again));
        dialog.setListener(new SimpleDialogFragment.ButtonListener() {
            @Override
            public void onCancel() {
                dialog.dismissAllowingStateLoss();
                openContainer(FindPasswordFragment.class);
            }

            @Override
            public void onConfirm() {
                dialog.dismissAllowingStateLoss();
            }
        });
        dialog.show(getFragmentManager(), "SimpleDialogFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful return from the country picker (request 1002). When RESULT_OK
        // is set, data is expected to be non-null.
        if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                Serializable serializable = bundle.getSerializable("Country");
                if (serializable != null) {
                    // Applies the chosen country: "+"-prefixed dial code, name and countryCode.
                    // Both inputs are cleared, and the new length cap is set before the phone is
                    // emptied.
                    Country country = (Country) serializable;
                    isoCode = country.getIsoCode();
                    binding.tvPhoneCode.setText("+"+isoCode);
                    binding.tvCountry.setText(country.getCountryName());
                    binding.passwordEdit.setText("");
                    countryCode = country.getCountryCode();
                    if (StringUtils.equals(countryCode, "CN")) {
                        binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    } else {
                        binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    }
                    binding.phoneEdit.setText("");
                }
            }
        }
    }

    /**
     * Holds the latest popup so the item and delete handlers can dismiss it; each showAccountPopup
     * call replaces it.
     */
    PopupWindow popupWindow = null;

    /**
     * Lists saved accounts under the phone field, keyed by phone number. The order comes from a
     * HashMap's key set, so it is not defined. A row tap fills the form; the delete icon removes
     * that account.
     */
    void showAccountPopup() {

        KeyboardUtils.hideKeyboard(getActivity());
        View popUpView = getLayoutInflater().inflate(R.layout.pop_item_login, null); // inflating popup layout
        RecyclerView recyclerView = (RecyclerView) popUpView.findViewById(R.id.recycerView);
        HashMap<String, FundAccount> map = AppSettings.getLoginUserMap();
        List<String> listPhone = new ArrayList<>(map.keySet());
        final AccountAdapter adapter = new AccountAdapter(listPhone);
        adapter.setAccountMap(map);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Refills the form from the saved account, including its saved password. The cap
                // is set before the phone text so the new limit applies to it.
                String mobile = adapter.getItem(i);
                FundAccount fundAccount = (FundAccount) adapter.getAccountMap().get(mobile);
                binding.tvCountry.setText(fundAccount.getCountryName());
                countryCode = fundAccount.getCountry_code();
                isoCode = fundAccount.getIsoCode();
                presetPhone = fundAccount.getMobile();
                binding.tvPhoneCode.setText("+"+isoCode);
                binding.passwordEdit.setText(fundAccount.getPassword());
                if (StringUtils.equals(countryCode, "CN")) {
                    binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else {
                    binding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                }
                // setText fires the phone watcher, which recomputes the button with the new
                // countryCode and the password already set above.
                binding.phoneEdit.setText(mobile);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (view.getId() == R.id.iv_delete_phone) {
                    String mobile = adapter.getItem(position);
                    // The entry is removed from the adapter's map, its list and the settings
                    // together so they stay matched. When the list becomes empty the popup closes
                    // and the arrow hides.
                    adapter.getAccountMap().remove(mobile);
                    adapter.remove(position);
                    AppSettings.removeLoginUser(mobile);
                    adapter.notifyDataSetChanged();
                    if (StringUtils.sizeOf(adapter.getData()) == 0) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        binding.tvMore.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The fourth argument makes the popup focusable. The height set below overrides the
        // MATCH_PARENT height, to 250dp converted to pixels. The background drawable is set so
        // that touches outside can dismiss the popup.
        popupWindow = new PopupWindow
                (popUpView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(popUpView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setHeight(DisplayUtils.dipToPxIntNoContext(250));
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAsDropDown(binding.phoneEdit);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.tvMore.setImageResource(R.drawable.lm_fundright_arrow);
            }
        });

    }

    /**
     * Runs only while market login is set, which the success path in login has just done. Code 0
     * with data stores the API status, access fields and fund account. Code 13 removes those keys
     * quietly; other codes remove them and show the server message. Network errors are ignored and
     * the keys are left as they were.
     */
    private void syncApiAccount() {
        if (!AppSettings.isMarketLogin()) return;
        addSubscribe(ApiClient.getInstance().getAccountInfoService()
                .getApiInfo()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<ApiInfoModel>>() {
                    @Override
                    public void onNext(BaseResult<ApiInfoModel> data) {
                        int code = data.getCode();
                        ApiInfoModel infoModel = data.getData();
                        if (code == 0 && infoModel != null) {
                            AppSettings.saveBoolean("lm_api_account_is_pay", true);
                            AppSettings.saveInt("lm_api_status", infoModel.getStatus());
                            AppSettings.saveString("lm_api_account_access_id", infoModel.getAccess_secret());
                            AppSettings.saveString("lm_api_account_access_key", infoModel.getAccess_key());
                            AppSettings.saveString("lm_api_fund_account", infoModel.getFund_account());
                        } else if (code == 13) {
                            AppSettings.removeKey("lm_api_account_is_pay");
                            AppSettings.removeKey("lm_api_status");
                            AppSettings.removeKey("lm_api_account_access_id");
                            AppSettings.removeKey("lm_api_account_access_key");
                            AppSettings.removeKey("lm_api_fund_account");
                        } else {
                            AppSettings.removeKey("lm_api_account_is_pay");
                            AppSettings.removeKey("lm_api_status");
                            AppSettings.removeKey("lm_api_account_access_id");
                            AppSettings.removeKey("lm_api_account_access_key");
                            AppSettings.removeKey("lm_api_fund_account");
                            showErrorPrompt(data.getMsg_cn());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                }));
    }

    /**
     * Rechecks the saved accounts on every resume, so the arrow for the popup appears or hides to
     * match changes made elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        HashMap<String, FundAccount> map = AppSettings.getLoginUserMap();
        if (map.size() != 0) {
            binding.tvMore.setVisibility(View.VISIBLE);
        } else {
            binding.tvMore.setVisibility(View.GONE);
        }
    }
}
