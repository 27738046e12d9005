/*
 * "Mine" tab screen: a login or account header, a two-column menu grid, a version label and a
 * debug-only environment switch. Every resume fetches the fund account, caches its fields in
 * AppSettings, and redraws the header through initView, which reads only from AppSettings.
 * LoginSettingEvent posts on RxBus2 with a type below 2 call the logout endpoint and clear the
 * local session. A successful login launched from the login text triggers an audit-note request
 * that can pop a feedback dialog. loadMenuItems must run before initView because initView
 * refreshes the menu adapter.
 */
package com.teltarex.security.module.mine.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.moduleforums.mineforums.view.MineForumsV2Activity;
import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.BaseFragment;
import com.teltarex.security.base.MvpPresenter;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.PublicPreferences;
import com.teltarex.security.databinding.FragmentMineV2Binding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.user.FundAccount;
import com.teltarex.security.module.mine.adapter.MineItemAdapter;
import com.teltarex.security.module.open.OpenWebActivity;
import com.teltarex.security.module.open.RecordTMFragment;
import com.teltarex.security.module.quotation.view.model.EmptyQuotationMarker;
import com.teltarex.security.module.setting.loginsetting.event.AuditInfoModel;
import com.teltarex.security.module.setting.loginsetting.event.LoginSettingEvent;
import com.teltarex.security.module.setting.loginsetting.fragment.InformationFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.SettingFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.OpenFeedbackDialogFragment;
import com.teltarex.security.module.trade.model.stock.AppData;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.utils.AppInfo2;
import com.teltarex.security.utils.FormatUtils;
import com.teltarex.security.utils.NetworkUtils;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.ToastUtils;
import com.taobao.sophix.SophixManager;
import com.tools.util.project.ImageLoader2;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.ResourceSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MineV2Fragment extends BaseFragment<MvpPresenter, FragmentMineV2Binding> implements View.OnClickListener {

    /**
     * Menu icons. They are replaced together with titleArr and contentArr in loadMenuItems, so the
     * three arrays always describe the same item set.
     */
    private int[] iconIds;

    private String[] titleArr;

    private String[] contentArr;

    /**
     * Recreated on every loadMenuItems call. initView calls notifyDataSetChanged on it, so it must
     * exist before the first initView.
     */
    private MineItemAdapter menuAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_mine_v2;
    }

    @Override
    public MvpPresenter createPresenter() {
        // No presenter is used; every request in this fragment goes straight to ApiClient.
        return null;
    }




    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Must come before initView further down, which dereferences menuAdapter.
        loadMenuItems();
        mBinding.ivLogo.setOnClickListener(this);
        mBinding.ivSetting.setOnClickListener(this);
        mBinding.ivComment.setOnClickListener(this);
        mBinding.tvLogin.setOnClickListener(this);
        mBinding.tvOpen.setOnClickListener(this);
        mBinding.layoutAccount.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        // Listens for LoginSettingEvent on RxBus2. The Disposable is handed to addSubscribe along
        // with this fragment's other request subscriptions.
        Disposable subscription = RxBus2.getInstance().toFlowable(LoginSettingEvent.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<LoginSettingEvent>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LoginSettingEvent event) {
                        handleEvent(event);
                    }

                    public void handleEvent(LoginSettingEvent states) {
                        if (states == null)
                            return;
                        // Only types below 2, such as 0 or 1, lead to the logout call. Any other
                        // type, and any null event, is ignored.
                        if (states.getType() < 2) {
                            refreshUserInfo();
                        }
                    }
                });
        addSubscribe(subscription);
        // Shows the installed version name with a "V " prefix, for example "V 1.2.3".
        mBinding.tvVersion.setText("V " + AppInfo2.getAppVersionName(getActivity()));
        initView();
        mBinding.tvVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the version label runs an on-demand update check.
                requestVersionCheck();
            }
        });
        mBinding.radioHkGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The online and test buttons each store their id under "environment" and then end
                // the process through SophixManager. Any other checked button opens
                // RecordTMFragment instead.
                if (checkedId == mBinding.radioOnLine.getId()) {
                    PublicPreferences.getInstance().saveLong("environment", 10001L);
                    SophixManager.getInstance().killProcessSafely();
                } else if (checkedId == mBinding.radioTest.getId()) {
                    PublicPreferences.getInstance().saveLong("environment", 10002L);
                    SophixManager.getInstance().killProcessSafely();
                } else {
                    ContainerActivity.startFragment(getActivity(), RecordTMFragment.class);
                }
            }
        });
        // The switcher and its description are shown only when Logger.loggable is set, and hidden
        // otherwise.
        if (Logger.loggable) {
            mBinding.tvDes.setVisibility(View.VISIBLE);
            mBinding.radioHkGroup.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvDes.setVisibility(View.GONE);
            mBinding.radioHkGroup.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches the latest app version and shows the update dialog only when the server version is
     * newer and updates are switched on.
     */
    private void requestVersionCheck() {
        Disposable subscription = ApiClient.getInstance().getTradeInfoService()
                .getAppVersion()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseResult<AppData>>() {

                    @Override
                    public void onError(Throwable e) {
                        Logger.logError(" requestLogout : " + e);

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResult<AppData> result) {
                        handleResult(result);
                    }

                    public void handleResult(BaseResult<AppData> result) {
                        // Only status 0 counts as success; any other status shows nothing.
                        if (result.getStatus() == 0) {
                            AppData appData = result.getData();
                            // Dots are stripped and both strings are read as longs through
                            // FormatUtils.getLong. For example, server "1.3.0" becomes 130 and
                            // installed "1.2.9" becomes 129, and since 130 > 129 the dialog
                            // appears. isOpen must also be true.
                            if (appData.isOpen() && FormatUtils.getLong(appData.getVersion().replace(".", ""))
                                    > FormatUtils.getLong(AppInfo2.getAppVersionName(App.getContext()).replace(".", ""))) {
                                showUpdateDialog(appData);
                            }
                        }
                    }

                });
        addSubscribe(subscription);
    }

    /**
     * Message reads "content : version". Cancel only closes the dialog; Update hands the server
     * link to whatever app handles ACTION_VIEW for that URI.
     */
    private void showUpdateDialog(final AppData appData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.lm_dialog_title_new_version);
        builder.setMessage(appData.getContent() + " : " + appData.getVersion());
        builder.setNegativeButton(R.string.lm_cancel, null);
        builder.setPositiveButton(R.string.lm_dialog_button_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Uri uri = Uri.parse(appData.getLink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        builder.show();
    }

    /**
     * Redraws the header purely from AppSettings. It runs after every account fetch, logout and
     * initial setup, then refreshes the menu grid.
     */
    private void initView() {
        if (AppSettings.isMarketLogin()) {
            // Status 0 shows the open-account text, 96 or above hides the button, and any other
            // value shows the progress-query text.
            if (AppSettings.getStatus() == 0) {
                mBinding.tvOpen.setVisibility(View.VISIBLE);
                mBinding.tvOpen.setText(R.string.lm_kaihu);
            } else if (AppSettings.getStatus() >= 96) {
                mBinding.tvOpen.setVisibility(View.GONE);
            } else {
                mBinding.tvOpen.setVisibility(View.VISIBLE);
                mBinding.tvOpen.setText(R.string.lm_kaihu_chaxun);
            }
            mBinding.tvLogin.setVisibility(View.GONE);
            mBinding.layoutAccount.setVisibility(View.VISIBLE);
            mBinding.tvName.setText(AppSettings.getNickName());
            mBinding.tvIntroduction.setVisibility(View.VISIBLE);
            mBinding.tvIntroduction.setText(AppSettings.getIntroduction());
        } else {
            // The logged-out branch also resets the logo to the default icon. The logged-in branch
            // leaves the logo to the avatar loaded in requestAccountInfo.
            mBinding.tvOpen.setText(R.string.lm_kaihu);
            mBinding.tvOpen.setVisibility(View.VISIBLE);
            mBinding.tvLogin.setVisibility(View.VISIBLE);
            mBinding.layoutAccount.setVisibility(View.GONE);
            mBinding.ivLogo.setImageResource(R.drawable.lm_icon_teltarex);
            mBinding.tvName.setText(R.string.lm_please_login);
            mBinding.tvIntroduction.setVisibility(View.GONE);
        }
        menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // One listener serves six views, so the handler branches on the clicked view's id.
        if (v.getId() == R.id.iv_logo) {
            if (AppSettings.isMarketLogin()) {
                ContainerActivity.startFragment(mActivity, InformationFragment.class);
            } else {
                ContainerActivity.startFragment(mActivity, LoginFragment.class);
            }
        } else if (v.getId() == R.id.iv_setting) {
            if (AppSettings.isMarketLogin()) {
                ContainerActivity.startFragment(mActivity, SettingFragment.class);
            } else {
                LoginFragment.launch(getActivity(), LoginFragment.class);
            }
        } else if (v.getId() == R.id.tv_login) {
            Intent intent = new Intent(mActivity, ContainerActivity.class);
            intent.putExtra("class_name", LoginFragment.class.getSimpleName());
            // Started for a result under request code 1003, which onActivityResult matches to
            // fetch the audit note after login.
            startActivityForResult(intent, 1003);
        } else if (v.getId() == R.id.tv_open) {
            // -1 from getNetWorkState is treated as no connection and shows a toast instead of
            // opening the web page.
            if (NetworkUtils.getNetWorkState(mActivity) == -1) {
                ToastUtils.showToastResource(mActivity, R.string.lm_network_not);
            } else {
                OpenWebActivity.start(getActivity());
            }
        } else if (v.getId() == R.id.layout_account) {
            ContainerActivity.startFragment(mActivity, CapitalInFragment.class);
        } else if (v.getId() == R.id.iv_comment) {
            MineForumsV2Activity.Companion.start(getContext());
        }
    }


    /**
     * Calls the account service's logout endpoint. On any emitted result, whatever its status, it
     * clears the local session, redraws the header as logged out and posts an EmptyQuotationMarker
     * on RxBus2 for that type's subscribers.
     */
    private void refreshUserInfo() {
        Disposable subscription = ApiClient.getInstance().getAccountInfoService()
                .logout()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber<BaseResult>() {
                    @Override
                    public void onNext(BaseResult baseResult) {
                        handleResult(baseResult);
                    }

                    public void handleResult(BaseResult result) {
                        AppSettings.clearLoginSession();
                        initView();
                        RxBus2.getInstance().post(new EmptyQuotationMarker());
                    }

                });
        addSubscribe(subscription);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so login or funding changes made on other screens are picked up:
        // the account is refetched and the menu rebuilt.
        requestAccountInfo();
        loadMenuItems();
    }

    /**
     * Picks the menu set. The default has 12 icons; when the user is logged in but isMoneyIn is
     * false, a 14-icon set is used, with two items ahead of the rest and its own title and content
     * arrays.
     */
    private void loadMenuItems() {
        iconIds = new int[]{
                R.drawable.lm_mine_gift,
                R.drawable.lm_yongjinxiangqing,
                R.drawable.lm_lianxiwomen,
                R.drawable.lm_xianshangzixun,
                R.drawable.lm_yijianfankui,
                R.drawable.lm_bangzhuzhongxin,
                R.drawable.lm_guanyuwomen,
                R.drawable.lm_target_setting,
                R.drawable.lm_chaogumiji,
                R.drawable.lm_message_setting,
                R.drawable.lm_hangqingquanxian,
                R.drawable.lm_mine_trade_setting,
        };
        titleArr = getResources().getStringArray(R.array.lm_mine_title_login);
        contentArr = getResources().getStringArray(R.array.lm_mine_content_login);
        if (AppSettings.isMarketLogin() && !AppSettings.isMoneyIn()) {
            iconIds = new int[]{
                    R.drawable.lm_mine_capital_in,
                    R.drawable.lm_mine_huamei,
                    R.drawable.lm_mine_gift,
                    R.drawable.lm_yongjinxiangqing,
                    R.drawable.lm_lianxiwomen,
                    R.drawable.lm_xianshangzixun,
                    R.drawable.lm_yijianfankui,
                    R.drawable.lm_bangzhuzhongxin,
                    R.drawable.lm_guanyuwomen,
                    R.drawable.lm_target_setting,
                    R.drawable.lm_chaogumiji,
                    R.drawable.lm_message_setting,
                    R.drawable.lm_hangqingquanxian,
                    R.drawable.lm_mine_trade_setting,
            };
            titleArr = getResources().getStringArray(R.array.lm_mine_title_nomoney);
            contentArr = getResources().getStringArray(R.array.lm_mine_content_nomoney);

        }
        // A new adapter replaces the previous one on each call, so the grid always reflects the
        // set just chosen.
        menuAdapter = new MineItemAdapter(mActivity, this, iconIds, titleArr, contentArr);
        mBinding.recyclerView.setAdapter(menuAdapter);
    }


    /**
     *  请求登录后的账户信息
     */
    private void requestAccountInfo() {
        Disposable subscription = ApiClient.getInstance().getAccountDataService()
                .getFundAccount()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber<BaseResult<FundAccount>>() {
                    @Override
                    public void onNext(BaseResult<FundAccount> result) {
                        handleResult(result);
                    }

                    public void handleResult(BaseResult<FundAccount> result) {
                        // Code 0 with data caches every account field. Code 14 marks the user
                        // logged out. Any other code leaves AppSettings untouched, and initView
                        // runs in every case.
                        if (result.getCode() == 0) {
                            FundAccount account = result.getData();
                            if (account != null) {
                                AppSettings.saveString("lm_fund_account", account.getFund_account());
                                AppSettings.saveString("lm_fund_account_fuzzy", account.getFund_account_fuzzy());
                                AppSettings.saveString("lm_phone_number", account.getMobile());
                                AppSettings.saveString("lm_market_user_id", account.getMarket_user_id());
                                AppSettings.saveString("lm_country_code", account.getCountry_code());
                                AppSettings.saveInt("lm_status", account.getStatus());
                                AppSettings.saveString("lm_avatar", account.getAvatar());
                                AppSettings.saveString("lm_name", account.getName());

                                AppSettings.saveString("lm_nick_name", account.getNickname());
                                AppSettings.saveString("lm_introduction", account.getIntroduction());

                                AppSettings.saveString("identity_type", account.getIdentity_type());
                                AppSettings.saveInt("alert_ca", account.getAlert_ca());

                                AppSettings.saveBoolean("allow_us_trade", account.isAllowUsaTrade());
                                AppSettings.saveBoolean("is_open_usa", account.isIs_open_usa());
                                // Set after the fields are cached, so the initView call at the end
                                // sees the login flag together with fresh data.
                                AppSettings.setMarketLogin(true);
                                FundAccount.IdExpireInfoBean id_expire_info = account.getId_expire_info();
                                boolean isIdExpired = id_expire_info != null && id_expire_info.isId_card_expire();
                                if (isIdExpired) {
                                    int id_card_expire_days = id_expire_info.getId_card_expire_days();
                                    AppSettings.saveBoolean("lm_need_update_id_card", true);
                                    // Negative day counts are clamped to zero, for example -3 is
                                    // stored as 0.
                                    AppSettings.saveInt("lm_id_card_expire_days", id_card_expire_days < 0 ? 0 : id_card_expire_days);
                                } else {
                                    AppSettings.saveBoolean("lm_need_update_id_card", false);
                                }
                                // Looks up the account's country code in the JSON country list
                                // resource. The loop does not break, so the last matching entry
                                // wins.
                                String countryStr = getString(R.string.lm_json_country);
                                String countryName = "";
                                String isoCode = "";
                                try {
                                    JSONArray array = new JSONArray(countryStr);
                                    int size = array.length();
                                    for (int i = 0; i < size; i++) {
                                        JSONObject object1 = array.getJSONObject(i);
                                        String name = object1.getString("CountryName");
                                        String code = object1.getString("CountryCode");
                                        String iso = object1.getString("IsoCode");
                                        if (TextUtils.equals(account.getCountry_code(), code)) {
                                            countryName = name;
                                            isoCode = iso;
                                        }
                                    }
                                } catch (JSONException e) {
                                    ThrowableExtension.printStackTrace(e);
                                }
                                // Saved only when a match was found, so earlier cached country
                                // values survive a miss.
                                if (!TextUtils.isEmpty(countryName)) {
                                    AppSettings.saveString("lm_country_name", countryName);
                                    AppSettings.saveString("lm_iso_code", isoCode);
                                }
                                // Draws the avatar just cached in AppSettings as a circle, with
                                // the default icon as fallback.
                                ImageLoader2.loadCircleImage(mActivity, AppSettings.getAvatar(), R.drawable.lm_icon_teltarex, mBinding.ivLogo);
                            }
                        } else if (result.getCode() == 14) {
                            AppSettings.setMarketLogin(false);
                        }
                        initView();
                    }

                });
        addSubscribe(subscription);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. Request code 1003 comes from the login text click.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == 1003) {
            requestLoginNote();
        }
    }


    /**
     *  请求登录后的账户审核信息
     */
    private void requestLoginNote() {
        Disposable note = ApiClient.getInstance().getAccountInfoService()
                .getOpenAccountNote()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber<BaseResult<AuditInfoModel>>() {
                    @Override
                    public void onNext(BaseResult<AuditInfoModel> result) {
                        handleResult(result);
                    }

                    public void handleResult(BaseResult<AuditInfoModel> result) {
                        // Non-zero codes are ignored entirely, and nothing is saved.
                        if (result.getCode() != 0) return;
                        AuditInfoModel auditInfo = result.getData();
                        String reason = auditInfo.getNote();
                        int state = auditInfo.getStatus();
                        boolean hasAuditedFailed = auditInfo.isEverAuditFailed();
                        // The note and the ever-failed flag are saved before the dialog check, so
                        // they are stored even when no dialog appears.
                        AppSettings.saveString("lm_note", reason);
                        AppSettings.saveBoolean("lm_ever_audit_failed", hasAuditedFailed);
                        // The dialog appears only if an audit ever failed and the status is
                        // between 1 and 25. For example, status 10 shows it, while 0 or 30 returns
                        // without it.
                        if (!hasAuditedFailed || !(state > 0 && state <= 25))
                            return;
                        OpenFeedbackDialogFragment dialogFragment = OpenFeedbackDialogFragment.newInstance(reason);
                        dialogFragment.show(getFragmentManager(), "OpenFeedbackDialogFragment");
                    }

                });
        addSubscribe(note);
    }

    
}
