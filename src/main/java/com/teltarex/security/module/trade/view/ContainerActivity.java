/*
 * Hosts many unrelated screens in one activity and picks which fragment to show from a simple
 * class name carried in the launch intent. The static launchers build that intent: they store
 * fragmentClass.getSimpleName() under class_name, merge any caller bundle into the extras and
 * start the activity, except that a request for CapitalInFragment goes to MineWebActivity instead.
 * On startup initEventAndData reads class_name back and wires the navigation bar's back button. A
 * string switch then adds the matching fragment to fragmentContainer through showFragment and sets
 * up the bar's title and extra buttons. The string keys are the only link between launchers and
 * switch, so renaming a fragment class without updating its case leaves that screen empty, with no
 * error.
 */
package com.teltarex.security.module.trade.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberix.module_base.AppBridge;
import com.teltarex.security.R;
import com.teltarex.security.databinding.LmActivityContainerBinding;
import com.teltarex.security.base.DatabindingActivity;
import com.teltarex.security.module.mine.view.MineAboutUsFragment;
import com.teltarex.security.module.mine.view.MineV2Fragment;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.module.open.RecordTMFragment;
import com.teltarex.security.module.quotation.view.fragment.FinancialReportFragment;
import com.teltarex.security.module.quotation.view.fragment.HKStockListMainFragment;
import com.teltarex.security.module.quotation.view.fragment.StockDetailNewsFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.ChangeLoginPwdFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.ChangePayPwdFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.DocumentCertifiedFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.FindPasswordFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.FindPasswordNextFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.InformationFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.NewEmailFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.NewPasswordFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.NewPhoneFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.PhoneCertifiedFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.RegisterFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.RegisterNextFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.ResetEmailFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.ResetLoginPhoneFragment;
import com.teltarex.security.module.setting.loginsetting.fragment.SettingFragment;
import com.teltarex.security.module.setting.messagesetting.MessageDNDFragment;
import com.teltarex.security.module.setting.messagesetting.MessageSettingFragment;
import com.teltarex.security.module.settlement.view.TradeSettingFragment;
import com.teltarex.security.module.trade.apiaccount.TransferCapitalFragment;
import com.teltarex.security.module.trade.view.capital.CapitalExampleFragment;
import com.teltarex.security.module.trade.view.capital.CapitalInChooseFragment;
import com.teltarex.security.module.trade.view.capital.CapitalInFilterFragment;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.module.trade.view.capital.CapitalInHistoryFragment;
import com.teltarex.security.module.trade.view.capital.CapitalInNotFragment;
import com.teltarex.security.module.trade.view.capital.CapitalOutCMBFragment;
import com.teltarex.security.module.trade.view.capital.CapitalOutForeignFragment;
import com.teltarex.security.module.trade.view.capital.CapitalOutFragment;
import com.teltarex.security.module.trade.view.capital.CapitalOutHistoryFragment;
import com.teltarex.security.module.trade.view.capital.CapitalReferInfoFragment;
import com.teltarex.security.module.trade.view.capital.CapitalUploadCertifyFragment;
import com.teltarex.security.module.trade.view.capital.UploadCertificateFragment;
import com.teltarex.security.module.trade.view.more.fund.FundDetailFragment;
import com.teltarex.security.module.trade.view.more.fund.FundHisDetailFragment;
import com.teltarex.security.module.trade.view.more.ipo.calendar.CalendarFragment;
import com.teltarex.security.module.trade.view.more.ipo.calendar.CalendarSearchActivity;
import com.teltarex.security.module.trade.view.more.knot.DailyKnotFragment;
import com.teltarex.security.module.trade.view.more.knot.MonthKnotFragment;
import com.teltarex.security.module.trade.view.query.ClearStockFragment;
import com.teltarex.security.module.trade.view.query.ClearStockInfoFragment;
import com.teltarex.security.module.trade.view.query.QueryConditionOrderFragment;
import com.teltarex.security.module.trade.view.query.QueryDetailFragment;
import com.teltarex.security.module.trade.view.query.QueryHisBusinessFragment;
import com.teltarex.security.module.trade.view.query.QueryHisEntrustFragment;
import com.teltarex.security.module.trade.view.query.QueryTodayBusinessFragment;
import com.teltarex.security.module.trade.view.query.QueryTodayTrustFragment;
import com.teltarex.security.utils.KeyboardUtils;
import com.teltarex.security.widget.NavigationBar;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.Logger;
import com.tools.util.project.PhoneDialer;

/**
 * Registered as an ARouter route, so router navigation can also open this activity; such a launch
 * still needs a class_name extra for the switch below to choose a screen.
 */
@Route(path = "/lm/login")
public class ContainerActivity extends DatabindingActivity<LmActivityContainerBinding> {

    /**
     * Opens a screen with no extra arguments. For example, startFragment(activity,
     * DailyKnotFragment.class) stores class_name "DailyKnotFragment", which the switch maps to a
     * new DailyKnotFragment titled with R.string.lm_day_bill.
     */
    public static void startFragment(Activity activity, Class fragmentClass) {
        launchFragment(activity, fragmentClass, null);
    }

    /**
     * The flag travels as a boolean extra named showDialog. The switch passes the whole extras
     * bundle as arguments only in the cases that call setArguments, so only those fragments can
     * read the flag.
     */
    public static void startFragmentWithDialog(Activity activity, Class fragmentClass, boolean showDialog) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showDialog", showDialog);
        launchFragment(activity, fragmentClass, bundle);
    }

    /**
     * Context variant of startFragment for callers that hold a Context rather than an Activity.
     * Unlike launchFragment, this path never adds a showDialog entry of its own.
     */
    public static void startFragmentFromContext(Context context, Class fragmentClass) {
        launchFragmentFromContext(context, fragmentClass, null);
    }

    public static void launchFragmentFromContext(Context context, Class fragmentClass, Bundle bundle) {
        // CapitalInFragment is never hosted through this path. The request goes to MineWebActivity
        // with the type mine_capital_in_use_h5 and returns before any intent is built.
        if (fragmentClass == CapitalInFragment.class) {
            MineWebActivity.startWithType(context, "mine_capital_in_use_h5");
            return;
        }
        Intent intent = new Intent(context, ContainerActivity.class);
        // The lookup key is the simple name, not the full class name, so two fragment classes with
        // the same simple name in different packages would land on the same case.
        intent.putExtra("class_name", fragmentClass.getSimpleName());
        if (bundle != null) {
            // Caller extras are merged flat into the intent next to class_name, so a caller key
            // also named class_name would replace the lookup key.
            intent.putExtras(bundle);
        }
        // Only the login and ApiAccountFragment requests get NEW_TASK plus CLEAR_TOP. With
        // CLEAR_TOP, when a ContainerActivity already exists in the target task, the activities
        // above it are cleared instead of another copy being stacked on top.
        if (StringUtils.equals(fragmentClass.getSimpleName(), "LoginFragment") || StringUtils.equals(fragmentClass.getSimpleName(), "ApiAccountFragment")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Activity variant used by startFragment and startFragmentWithDialog. It matches
     * launchFragmentFromContext except for the extra showDialog entry written below.
     */
    public static void launchFragment(Activity activity, Class fragmentClass, Bundle bundle) {
        if (fragmentClass == CapitalInFragment.class) {
            MineWebActivity.startWithType(activity, "mine_capital_in_use_h5");
            return;
        }
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra("class_name", fragmentClass.getSimpleName());
        // Stores the caller bundle itself, possibly null, under showDialog. The putExtras call
        // that follows copies the bundle's own keys over it, so when the bundle carries a boolean
        // showDialog, as from startFragmentWithDialog, the intent ends up holding the boolean.
        intent.putExtra("showDialog", bundle);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (StringUtils.equals(fragmentClass.getSimpleName(), "LoginFragment") || StringUtils.equals(fragmentClass.getSimpleName(), "ApiAccountFragment")) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        // Layout resource that supplies the navigationBar and the fragmentContainer used by the
        // binding and by showFragment below.
        return R.layout.lm_activity_container;
    }

    @Override
    protected void initEventAndData() {
        // class_name must be present: a null value makes the switch below throw
        // NullPointerException, as any switch on a null String does.
        String className = getIntent().getStringExtra("class_name");//根据fragment的class name加载相应fragment
        // All extras, including class_name itself and any showDialog entry, become the arguments
        // bundle for the cases that call setArguments.
        Bundle bundle = getIntent().getExtras();
        binding.navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener() {
            @Override
            public void onBack() {
                // The soft keyboard is hidden first so it is dismissed together with the screen,
                // then the activity finishes; this listener is shared by every hosted fragment.
                KeyboardUtils.hideKeyboard(ContainerActivity.this.mContext);
                ContainerActivity.this.finish();
            }
        });
        Logger.logDebugTagged("display", className);
        // There is no default branch, so an unknown name adds no fragment and leaves the bar with
        // its layout defaults plus the back listener. Each matching case adds exactly one new
        // fragment instance and then adjusts the bar.
        switch (className) {
            //交易-当日成交
            case "QueryTodayBusinessFragment":
                showFragment(new QueryTodayBusinessFragment());
                binding.navigationBar.setTitle(R.string.lm_business_today);
                break;
            //交易-当日委托
            case "QueryTodayTrustFragment":
                showFragment(new QueryTodayTrustFragment());
                binding.navigationBar.setTitle(R.string.lm_entrust_today);
                break;
            //交易-历史成交
            case "QueryHisBusinessFragment":
                showFragment(new QueryHisBusinessFragment());
                binding.navigationBar.setTitle(R.string.lm_business_his);
                break;
            //交易-历史委托
            case "QueryHisEntrustFragment":
                showFragment(new QueryHisEntrustFragment());
                binding.navigationBar.setTitle(R.string.lm_entrust_his);
                break;
            //交易-交易
            case "TradeHomeFragment":
                showFragment(new TradeHomeFragment());
                // INVISIBLE hides the back arrow but keeps its space in the bar, so the title does
                // not shift the way it would with GONE.
                binding.navigationBar.setIvBackVisibility(View.INVISIBLE);
                binding.navigationBar.setTitle(R.string.lm_trade);
                break;
            //资产-入金
            case "CapitalInFragment":
                // The launchers divert CapitalInFragment to MineWebActivity, so this case runs
                // only for an intent that carries class_name "CapitalInFragment" and was built
                // without them.
                CapitalInFragment capitalInFragment = new CapitalInFragment();
                capitalInFragment.setArguments(bundle);
                showFragment(capitalInFragment);
                binding.navigationBar.setTitle(R.string.lm_capital_into);
                // The refresh slot is reused here with a different icon; tapping it calls
                // PhoneDialer.startChat with this activity rather than reloading anything.
                binding.navigationBar.setRefreshVisibility(View.VISIBLE);
                binding.navigationBar.setRefreshImageResource(R.drawable.lm_zixun);
                binding.navigationBar.setOnRefreshListener(new NavigationBar.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        PhoneDialer.startChat(ContainerActivity.this);
                    }
                });
                break;
            //资产-入金辅助入金说明
            case "CapitalReferInfoFragment":
                CapitalReferInfoFragment capitalReferInfoFragment = new CapitalReferInfoFragment();
                capitalReferInfoFragment.setArguments(bundle);
                showFragment(capitalReferInfoFragment);
                binding.navigationBar.setTitle(R.string.lm_capital_in_fo);
                // The right-hand text shows the deposit progress link with an arrow drawable at
                // its end (right position).
                binding.navigationBar.setTvRightVisibility(View.VISIBLE);
                binding.navigationBar.setTvRightText(R.string.lm_capital_in_progress);
                binding.navigationBar.setTvRightCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.next_white, 0);
                // Tapping the link starts another ContainerActivity for CapitalInHistoryFragment
                // on top of this one, with no arguments.
                binding.navigationBar.setOnRightTextClickListener(new NavigationBar.OnRightTextClickListener() {
                    @Override
                    public void onRightTextClick() {
                        ContainerActivity.startFragmentFromContext(mContext, CapitalInHistoryFragment.class);
                    }
                });
                break;
            //资产-入金上传资质
            case "CapitalUploadCertifyFragment":
                CapitalUploadCertifyFragment capitalUploadCertifyFragment = new CapitalUploadCertifyFragment();
                capitalUploadCertifyFragment.setArguments(bundle);
                showFragment(capitalUploadCertifyFragment);
                binding.navigationBar.setTitle(R.string.lm_upload_certify);
                binding.navigationBar.setTvRightVisibility(View.VISIBLE);
                binding.navigationBar.setTvRightText(R.string.lm_capital_in_progress);
                binding.navigationBar.setTvRightCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.next_white, 0);
                binding.navigationBar.setOnRightTextClickListener(new NavigationBar.OnRightTextClickListener() {
                    @Override
                    public void onRightTextClick() {
                        ContainerActivity.startFragmentFromContext(mContext, CapitalInHistoryFragment.class);
                    }
                });
                break;
            //资产-入金范例
            case "CapitalExampleFragment":
                showFragment(new CapitalExampleFragment());
                binding.navigationBar.setTitle(R.string.lm_upload_certify_example);
                break;
            //资产-出金
            case "CapitalOutFragment":
                CapitalOutFragment capitalOutFragment = new CapitalOutFragment();
                capitalOutFragment.setArguments(bundle);
                showFragment(capitalOutFragment);
                binding.navigationBar.setTitle(R.string.lm_capital_out);
                binding.navigationBar.setTvRightVisibility(View.VISIBLE);
                binding.navigationBar.setTvRightText(R.string.lm_capital_out_progress);
                binding.navigationBar.setTvRightCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.next_white, 0);
                // CapitalOutFragment, CapitalOutForeignFragment and CapitalOutCMBFragment use the
                // same title and the same progress link to CapitalOutHistoryFragment, so these
                // three blocks have to be edited together to keep the screens alike.
                binding.navigationBar.setOnRightTextClickListener(new NavigationBar.OnRightTextClickListener() {
                    @Override
                    public void onRightTextClick() {
                        ContainerActivity.startFragmentFromContext(mContext, CapitalOutHistoryFragment.class);
                    }
                });
                break;
            //资产-出金(外币)
            case "CapitalOutForeignFragment":
                CapitalOutForeignFragment capitalOutForeignFragment = new CapitalOutForeignFragment();
                capitalOutForeignFragment.setArguments(bundle);
                showFragment(capitalOutForeignFragment);
                binding.navigationBar.setTitle(R.string.lm_capital_out);
                binding.navigationBar.setTvRightVisibility(View.VISIBLE);
                binding.navigationBar.setTvRightText(R.string.lm_capital_out_progress);
                binding.navigationBar.setTvRightCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.next_white, 0);
                binding.navigationBar.setOnRightTextClickListener(new NavigationBar.OnRightTextClickListener() {
                    @Override
                    public void onRightTextClick() {
                        ContainerActivity.startFragmentFromContext(mContext, CapitalOutHistoryFragment.class);
                    }
                });
                break;
            //资产-出金
            case "CapitalOutCMBFragment":
                CapitalOutCMBFragment capitalOutCMBFragment = new CapitalOutCMBFragment();
                capitalOutCMBFragment.setArguments(bundle);
                showFragment(capitalOutCMBFragment);
                binding.navigationBar.setTitle(R.string.lm_capital_out);
                binding.navigationBar.setTvRightVisibility(View.VISIBLE);
                binding.navigationBar.setTvRightText(R.string.lm_capital_out_progress);
                binding.navigationBar.setTvRightCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.next_white, 0);
                binding.navigationBar.setOnRightTextClickListener(new NavigationBar.OnRightTextClickListener() {
                    @Override
                    public void onRightTextClick() {
                        ContainerActivity.startFragmentFromContext(mContext, CapitalOutHistoryFragment.class);
                    }
                });
                break;
            case "CapitalInFilterFragment":
                CapitalInFilterFragment capitalInFilterFragment = new CapitalInFilterFragment();
                capitalInFilterFragment.setArguments(bundle);
                showFragment(capitalInFilterFragment);
                binding.navigationBar.setTitle(R.string.lm_capital_in_filter);
                break;
            //资产-日结单
            case "DailyKnotFragment":
                // Cases that skip setArguments leave the fragment with no arguments, even when the
                // caller passed a bundle.
                showFragment(new DailyKnotFragment());
                binding.navigationBar.setTitle(R.string.lm_day_bill);
                break;
            //资产-月结单
            case "MonthKnotFragment":
                showFragment(new MonthKnotFragment());
                binding.navigationBar.setTitle(R.string.lm_month_bill);
                break;
            //资产-资金流水
            case "FundDetailFragment":
                showFragment(new FundDetailFragment());
                binding.navigationBar.setTitle(R.string.lm_zijin_liushui);
                break;
            //资产-历史流水-fragment
            case "FundHisDetailFragment":
                showFragment(new FundHisDetailFragment());
                binding.navigationBar.setTitle(R.string.lm_his_flow);
                break;
            case "QueryDetailFragment":
                QueryDetailFragment queryDetailFragment = new QueryDetailFragment();
                queryDetailFragment.setArguments(bundle);
                showFragment(queryDetailFragment);
                // Hiding the whole bar with GONE also removes its back button, so this screen has
                // no bar-level way back.
                binding.navigationBar.setVisibility(View.GONE);
                break;
            case "HKStockListMainFragment":
                // No title is set for HKStockListMainFragment or MineFragment, so the bar keeps
                // whatever title the layout gives it.
                showFragment(new HKStockListMainFragment());
                break;
            // The key MineFragment shows a MineV2Fragment. Callers must pass a class whose simple
            // name is MineFragment; passing MineV2Fragment.class gives "MineV2Fragment", which has
            // no case and yields an empty screen.
            case "MineFragment":
                showFragment(new MineV2Fragment());
                break;
            case "MineAboutUsFragment":
                showFragment(new MineAboutUsFragment());
                binding.navigationBar.setTitle(R.string.lm_about_us);
                break;
            case "SettingFragment":
                showFragment(new SettingFragment());
                binding.navigationBar.setTitle(R.string.lm_setting);
                break;
            case "ChangeLoginPwdFragment":
                showFragment(new ChangeLoginPwdFragment());
                binding.navigationBar.setTitle(R.string.lm_setting_change_login_pwd);
                break;
            case "ChangePayPwdFragment":
                showFragment(new ChangePayPwdFragment());
                binding.navigationBar.setTitle(R.string.lm_setting_pay_pwd);
                break;
            case "PhoneCertifiedFragment":
                PhoneCertifiedFragment phoneCertifiedFragment = new PhoneCertifiedFragment();
                phoneCertifiedFragment.setArguments(bundle);
                showFragment(phoneCertifiedFragment);
                binding.navigationBar.setTitle(R.string.lm_setting_phone_certified);
                break;
            case "NewPasswordFragment":
                NewPasswordFragment newPasswordFragment = new NewPasswordFragment();
                newPasswordFragment.setArguments(bundle);
                showFragment(newPasswordFragment);
                binding.navigationBar.setTitle(R.string.lm_setting_new_pwd_setting);
                break;
            case "DocumentCertifiedFragment":
                DocumentCertifiedFragment documentCertifiedFragment = new DocumentCertifiedFragment();
                documentCertifiedFragment.setArguments(bundle);
                showFragment(documentCertifiedFragment);
                binding.navigationBar.setTitle(R.string.lm_setting_certified_document);
                break;
            case "NewPhoneFragment":
                NewPhoneFragment newPhoneFragment = new NewPhoneFragment();
                newPhoneFragment.setArguments(bundle);
                showFragment(newPhoneFragment);
                binding.navigationBar.setTitle(R.string.lm_setting_reset_phone);
                break;
            case "LoginFragment":
                // When isLoggedIn reports true, nothing is added and the bar is left untouched, so
                // the activity opens with an empty container.
                if (!AppBridge.Companion.isLoggedIn()) {
                    LoginFragment loginFragment = new LoginFragment();
                    loginFragment.setArguments(bundle);
                    showFragment(loginFragment);
                    binding.navigationBar.setTitle(R.string.lm_login_account);
                    // Only the login screen recolours the bar, using R.color.lm_toolbar read from
                    // resources.
                    binding.navigationBar.setBackgroundColor(getResources().getColor(R.color.lm_toolbar));
                }
                break;
            case "FindPasswordFragment":
                FindPasswordFragment findPasswordFragment = new FindPasswordFragment();
                findPasswordFragment.setArguments(bundle);
                showFragment(findPasswordFragment);
                binding.navigationBar.setTitle(R.string.lm_forget_password_find);
                break;
            case "FindPasswordNextFragment":
                FindPasswordNextFragment findPasswordNextFragment = new FindPasswordNextFragment();
                findPasswordNextFragment.setArguments(bundle);
                showFragment(findPasswordNextFragment);
                binding.navigationBar.setTitle(R.string.lm_forget_password_find);
                break;
            case "RegisterFragment":
                RegisterFragment registerFragment = new RegisterFragment();
                registerFragment.setArguments(bundle);
                showFragment(registerFragment);
                binding.navigationBar.setTitle(R.string.lm_register_account);
                break;
            case "RegisterNextFragment":
                RegisterNextFragment registerNextFragment = new RegisterNextFragment();
                registerNextFragment.setArguments(bundle);
                showFragment(registerNextFragment);
                binding.navigationBar.setTitle(R.string.lm_register_account);
                break;
            case "InformationFragment":
                showFragment(new InformationFragment());
                binding.navigationBar.setTitle(R.string.lm_infomation);
                break;
            case "StockDetailNewsFragment":
                showFragment(new StockDetailNewsFragment());
                // Literal titles here and below bypass string resources, so they stay in the same
                // language whatever the device locale.
                binding.navigationBar.setTitle("公告");
                break;
            case "CapitalInHistoryFragment":
                CapitalInHistoryFragment capitalInHistoryFragment = new CapitalInHistoryFragment();
                capitalInHistoryFragment.setArguments(bundle);
                showFragment(capitalInHistoryFragment);
                binding.navigationBar.setTitle(R.string.lm_capital_in_history);
                break;
            case "CapitalInNotFragment":
                showFragment(new CapitalInNotFragment());
                binding.navigationBar.setTitle(R.string.lm_capital_detail);
                break;
            case "CapitalOutHistoryFragment":
                showFragment(new CapitalOutHistoryFragment());
                binding.navigationBar.setTitle(R.string.lm_capital_out_hinstory);
                break;
            case "ResetLoginPhoneFragment":
                showFragment(new ResetLoginPhoneFragment());
                binding.navigationBar.setTitle(R.string.lm_setting_reset_phone);
                break;
            case "ResetEmailFragment":
                showFragment(new ResetEmailFragment());
                binding.navigationBar.setTitle(R.string.lm_setting_apply_reset_email);
                break;
            case "NewEmailFragment":
                NewEmailFragment newEmailFragment = new NewEmailFragment();
                newEmailFragment.setArguments(bundle);
                showFragment(newEmailFragment);
                binding.navigationBar.setTitle(R.string.lm_setting_apply_reset_email);
                break;
            case "ClearStockFragment":
                // Kept in a local so the refresh listener calls refresh on the exact instance that
                // was added, not on a new one.
                final ClearStockFragment clearStockFragment = new ClearStockFragment();
                showFragment(clearStockFragment);
                binding.navigationBar.setTitle(R.string.lm_stock_clear);
                // Unlike the deposit screen, the refresh button keeps its default image and really
                // triggers a reload of the fragment.
                binding.navigationBar.setRefreshVisibility(View.VISIBLE);
                binding.navigationBar.setOnRefreshListener(new NavigationBar.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        clearStockFragment.refresh();
                    }
                });
                break;
            case "ClearStockInfoFragment":
                ClearStockInfoFragment clearStockInfoFragment = new ClearStockInfoFragment();
                clearStockInfoFragment.setArguments(bundle);
                showFragment(clearStockInfoFragment);
                binding.navigationBar.setVisibility(View.GONE);
                break;
            case "FinancialReportFragment":
                FinancialReportFragment financialReportFragment = new FinancialReportFragment();
                financialReportFragment.setArguments(bundle);
                showFragment(financialReportFragment);
                binding.navigationBar.setTitle(R.string.lm_finacial_statement_detail);
                binding.navigationBar.setSearchVisibility(View.VISIBLE);
                binding.navigationBar.setSeachRight();
                // The search button opens SearchActivity from this activity, the same action as
                // openSearch.
                binding.navigationBar.setOnSearchListener(new NavigationBar.OnSearchListener() {
                    @Override
                    public void onSearchClick() {
                        SearchActivity.start(mContext);
                    }
                });
                break;
            case "CalendarFragment":
                CalendarFragment calendarFragment = new CalendarFragment();
                calendarFragment.setArguments(bundle);
                showFragment(calendarFragment);
                // The title is built as a SpannableString and set on the TextView directly,
                // because setTitle would take plain text only.
                SpannableString spannableString = new SpannableString(getString(R.string.lm_lm_daxin_calendar));
                // Characters from index 6 up to but not including 11 (five characters) become 14dp
                // and bold. The true flag makes the size density-independent, and the string must
                // have at least 11 characters or setSpan throws IndexOutOfBoundsException.
                spannableString.setSpan(new AbsoluteSizeSpan(14, true), 6, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 6, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.navigationBar.getTvTitle().setText(spannableString);
                binding.navigationBar.setSearchVisibility(View.VISIBLE);
                binding.navigationBar.setGeniusApiVisibility(View.GONE);
                binding.navigationBar.setSeachRight();
                // Inside this lambda, this is the activity itself, whereas the anonymous listeners
                // above need ContainerActivity.this or the inherited mContext.
                binding.navigationBar.setOnSearchListener(() -> {
                    CalendarSearchActivity.Companion.navTo(this);
                });
                break;
            case "CapitalInChooseFragment":
                showFragment(new CapitalInChooseFragment());
                binding.navigationBar.setTitle(R.string.lm_choose_capital_in_bank_account);
                break;
            case "MessageSettingFragment":
                showFragment(new MessageSettingFragment());
                binding.navigationBar.setTitle(R.string.lm_message_setting);
                break;
            case "MessageDNDFragment":
                showFragment(new MessageDNDFragment());
                binding.navigationBar.setTitle(R.string.lm_message_dnd);
                break;
            case "TransferCapitalFragment":
                showFragment(new TransferCapitalFragment());
                binding.navigationBar.setVisibility(View.GONE);
                break;
            case "UploadCertificateFragment":
                showFragment(new UploadCertificateFragment());
                binding.navigationBar.setTitle(R.string.lm_upload_ce);
                break;
            case "TradeSettingFragment":
                showFragment(new TradeSettingFragment());
                binding.navigationBar.setTitle("证券交易设置");
                break;
            case "RecordTMFragment":
                showFragment(new RecordTMFragment());
                binding.navigationBar.setTitle("测试CA认证视频");
                break;
            case "QueryConditionOrderFragment":
                showFragment(new QueryConditionOrderFragment());
                binding.navigationBar.setTitle("条件单");
                break;
        }
    }

    /**
     * Adds the given fragment to fragmentContainer in a new transaction; the switch calls it once
     * per startup.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // add rather than replace: a second call would stack another fragment over the first
        // instead of swapping it out.
        fragmentTransaction.add(R.id.fragmentContainer, fragment);
        // Commits even if the activity state has already been saved, so the call does not throw;
        // the transaction may then be missing after the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Public entry point that opens SearchActivity from this activity; the financial report search
     * button does the same.
     */
    public void openSearch() {
        SearchActivity.start(this);
    }
}
