/*
 * Chooses which child screen fills this trade tab's frame (login, trade home, capital-in or an
 * account-opening web page) from the login flag, money-in flag and status number read from
 * AppSettings. switchContent makes the choice, and saveCurrentState snapshots those three values
 * into fields. onResume runs the choice again only when the snapshot differs from the live values,
 * or when the saved status is 96 or 97. MessageEvent posts on RxBus2 can also force a given child
 * screen by tag, or ask for the same re-check that onResume makes. Each swap replaces the content
 * of R.id.frameLayout and is skipped when a fragment with the target tag is already attached.
 */
package com.teltarex.security.module.trade.view;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.telberix.module_base.AppBridge;
import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.FragmentTradeHomeParentBinding;
import com.teltarex.security.event.ToggleState;
import com.teltarex.security.module.open.OpenWebFragment;
import com.teltarex.security.module.setting.loginsetting.event.MessageEvent;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.view.capital.CapitalInFragment;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.StringUtils;
import com.teltarex.security.RxBus2;

import io.reactivex.subscribers.ResourceSubscriber;

public class TradeHomeParentFragment extends DatabindingFragment<FragmentTradeHomeParentBinding> {
    private TradeHomeFragment tradeHomeFragment;
    private LoginFragment loginFragment;
    private CapitalInFragment capitalInFragment;
    private OpenWebFragment openWebFragment;
    /**
     * Snapshot of the last seen login flag, money-in flag and status. Null, null and -999 mean no
     * snapshot has been taken yet, which makes the next onResume run switchContent
     * unconditionally.
     */
    String lastLoginState = null;
    String lastAccountState = null;
    int lastStatus = -999;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_trade_home_parent;
    }

    @Override
    protected void initEventAndData() {

        super.initEventAndData();

        tradeHomeFragment = new TradeHomeFragment();
        openWebFragment = new OpenWebFragment();
        // capitalInFragment is never reassigned, so every capital-in swap shows this one instance,
        // with its "boolean" argument set to true. The OpenWebFragment made here is reused by the
        // logged-out branch of switchContent.
        capitalInFragment = new CapitalInFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("boolean", true);
        capitalInFragment.setArguments(bundle);


        // Navigation requests arrive as MessageEvent posts on RxBus2, and the message text names
        // the target: a tag such as "LoginFragment", or "noAccount".
        addSubscribe(RxBus2.getInstance().toFlowable(MessageEvent.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<MessageEvent>() {

                    @Override
                    public void onNext(MessageEvent messageEvent) {
                        handleEvent(messageEvent);

                    }

                    public void handleEvent(MessageEvent data) {
                        if (data != null) {

                            // A transaction is begun for every event but committed only when a
                            // swap happens; an uncommitted transaction has no effect.
                            // commitAllowingStateLoss lets the swap go through even if the event
                            // arrives after the fragment's state was saved.
                            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

                            if (StringUtils.equals(data.getMessage(), "LoginFragment")) {
                                if (getChildFragmentManager().findFragmentByTag("LoginFragment") == null) {
                                    loginFragment = new LoginFragment();

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    loginFragment.setArguments(bundle);
                                    transaction.replace(R.id.frameLayout, loginFragment, "LoginFragment");
                                    transaction.commitAllowingStateLoss();


                                }
                            } else if (StringUtils.equals(data.getMessage(), "TradeHomeFragment")) {
                                if (getChildFragmentManager().findFragmentByTag("TradeHomeFragment") == null) {
                                    tradeHomeFragment = new TradeHomeFragment();

                                    transaction.replace(R.id.frameLayout, tradeHomeFragment, "TradeHomeFragment");
                                    transaction.commitAllowingStateLoss();


                                }
                            } else if (StringUtils.equals(data.getMessage(), "CapitalInFragment")) {
                                if (getChildFragmentManager().findFragmentByTag("CapitalInFragment") == null) {

                                    transaction.replace(R.id.frameLayout, capitalInFragment, "CapitalInFragment");
                                    transaction.commitAllowingStateLoss();


                                }
                            } else if (StringUtils.equals(data.getMessage(), "noAccount")) {
                                // Requests the same re-check that resuming makes, compared against
                                // the snapshot left by the previous event or resume.
                                onResume();
                            }
                            // Snapshots the live values after any non-null message, including
                            // unrecognised ones. The next onResume then switches only if login,
                            // money-in or status has changed since this event (or the status is 96
                            // or 97).
                            saveCurrentState();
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

    @Override
    public void onResume() {
        super.onResume();
        // The first resume, with no snapshot, always chooses; later resumes compare the
        // stringified flags and the status with the snapshot. Example: the snapshot is
        // "true","true",96 and the login flag is now false. Then "false" is not equal to "true",
        // so switchContent runs and, with status still 96, shows the login screen.
        if (lastLoginState == null && lastStatus == -999 && lastAccountState == null) {

            switchContent();

        } else {
            boolean isLogin = AppSettings.isMarketLogin();
            boolean isAccount = AppSettings.isMoneyIn();
            String loginState = String.valueOf(isLogin);
            String accountState = String.valueOf(isAccount);
            int currentStatus = AppSettings.getStatus();
            if (!StringUtils.equals(lastLoginState, loginState)
                    || lastStatus != currentStatus
                    || !StringUtils.equals(lastAccountState, accountState)) {

                switchContent();

            }
        }
        // switchContent refreshes the snapshot, so lastStatus here is the status it just used.
        // Statuses 96 and 97 re-run the choice on every resume, even when nothing changed.
        if (lastStatus == 96
                || lastStatus == 97) {
            switchContent();
        }
        // When AppBridge reports it is not ready, the host is told through onBridgeNotReady. The
        // cast requires this fragment to be hosted by MainActivity.
        if (!AppBridge.Companion.isReady()) {
            ((MainActivity)getActivity()).onBridgeNotReady();
        }
    }

    /**
     * 保存当前用户账户和状态
     */
    private void saveCurrentState() {
        // The flags are kept as "true"/"false" strings so that onResume can compare them with
        // StringUtils.equals against a snapshot that may still be null.
        boolean isLogin = AppSettings.isMarketLogin();
        boolean isAccount = AppSettings.isMoneyIn();
        lastLoginState = String.valueOf(isLogin);
        lastAccountState = String.valueOf(isAccount);
        lastStatus = AppSettings.getStatus();

    }

    /**
     * 根据用户登陆状态和用户状态(开户，未开户)，保证fragment显示
     */
    private void switchContent() {

        // The snapshot is taken before choosing, so the values compared on the next resume are the
        // ones this choice used.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        saveCurrentState();
        // Status 96 and above chooses among trade home (logged in with money in), capital-in
        // (logged in, no money in) and login. Below 96 shows the account-opening web page.
        if (AppSettings.getStatus() >= 96) {

            if (AppSettings.isMarketLogin()) {//已登陆

                if (AppSettings.isMoneyIn()) {//已入金

                    if (getChildFragmentManager().findFragmentByTag("TradeHomeFragment") == null) {
                        tradeHomeFragment = new TradeHomeFragment();
                        transaction.replace(R.id.frameLayout, tradeHomeFragment, "TradeHomeFragment");
                        transaction.commitAllowingStateLoss();

                    }
                } else {
                    if (getChildFragmentManager().findFragmentByTag("CapitalInFragment") == null) {

                        transaction.replace(R.id.frameLayout, capitalInFragment, "CapitalInFragment");
                        transaction.commitAllowingStateLoss();


                    }
                }

            } else { //未登陆

                if (getChildFragmentManager().findFragmentByTag("LoginFragment") == null) {
                    loginFragment = new LoginFragment();

                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    loginFragment.setArguments(bundle);
                    transaction.replace(R.id.frameLayout, loginFragment, "LoginFragment");
                    transaction.commitAllowingStateLoss();


                }
            }

            // Every choice in this branch ends by posting ToggleState(true), whether or not a swap
            // was committed.
            RxBus2.getInstance().post(new ToggleState(true));

        } else {


            if (AppSettings.isMarketLogin()) {//查询是否已开户


                // When logged in, a fresh OpenWebFragment is added if none is attached under the
                // tag "openWebFragment". Otherwise the held instance is pointed at the
                // account-check URL from the cached base info.
                if (getChildFragmentManager().findFragmentByTag("openWebFragment") == null) {
                    openWebFragment = new OpenWebFragment();
                    transaction.replace(R.id.frameLayout, openWebFragment, "openWebFragment");
                    transaction.commitAllowingStateLoss();

                } else {
                    openWebFragment.reloadUrl(CacheManager.getInstance().getBaseInfo().getOpen_account_check_url());

                }
                // ToggleState carries false while this fragment is visible and true otherwise; the
                // logged-out branch below uses the same rule.
                if (isVisible()) {
                    RxBus2.getInstance().post(new ToggleState(false));
                } else {
                    RxBus2.getInstance().post(new ToggleState(true));
                }
            } else {

                if (getChildFragmentManager().findFragmentByTag("openWebFragment") == null) {
                    // When logged out, the instance created in initEventAndData is reused rather
                    // than a new one. An attached page is instead reloaded with the open-account
                    // URL.
                    transaction.replace(R.id.frameLayout, openWebFragment, "openWebFragment");
                    transaction.commitAllowingStateLoss();

                } else {
                    openWebFragment.reloadUrl(CacheManager.getInstance().getBaseInfo().getOpen_account_url());
                }
                if (isVisible()) {
                    RxBus2.getInstance().post(new ToggleState(false));
                } else {
                    RxBus2.getInstance().post(new ToggleState(true));
                }
            }

        }
    }


}
