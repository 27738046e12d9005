/*
 * Bank account screen for moving funds in. Labels depend on the stored country code. Each account
 * row opens a MineWebActivity page by type key. The history link chooses between two fragments
 * depending on whether money has been moved in. A clickable span in the intro text opens the
 * "turn_in" page or the login screen. When the "boolean" argument is true, a navigation bar is
 * shown; tapping it stops the CacheManager heartbeat, flips its ready flag, and switches the
 * account label between full and fuzzy forms.
 */
package com.teltarex.security.module.trade.view.capital;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.config.CacheManager;
import com.teltarex.security.databinding.CapitalInBinding;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.SearchActivity;
import com.teltarex.security.widget.NavigationBar;
import com.torvalio.lib.util.StringUtils;

/**
 * 银行帐户
 */

public class CapitalInFragment extends DatabindingFragment<CapitalInBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_capital_in;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        binding.tvCapitalIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens another instance of this same fragment class inside ContainerActivity,
                // which supplies that instance's arguments.
                ContainerActivity.startFragment(getActivity(), CapitalInFragment.class);
            }
        });

        Bundle bundle = getArguments();
        // Bundle.getBoolean yields false when the key is absent, so the navigation bar setup runs
        // only when the caller asked for it.
        if (bundle != null && bundle.getBoolean("boolean")) {
            binding.navigationBar.setVisibility(View.VISIBLE);
            binding.navigationBar.setTitle(R.string.lm_app_name);
            binding.navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccountFuzzy());
            //取消返回功能
            binding.navigationBar.setIvBackVisibility(View.GONE);
            //取消刷新功能
            binding.navigationBar.setRefreshVisibility(View.GONE);
            binding.navigationBar.setSearchVisibility(View.VISIBLE);
            binding.navigationBar.setOnSearchListener(new NavigationBar.OnSearchListener() {
                @Override
                public void onSearchClick() {
                    SearchActivity.start(getActivity());
                }
            });
            binding.navigationBar.setOnNavigationBarClickListener(new NavigationBar.OnNavigationBarClickListener() {
                @Override
                public void onClick() {
                    // The heartbeat is stopped on every tap, before the ready flag is inverted.
                    CacheManager.getInstance().stopHeartbeat();
                    boolean ready = CacheManager.getInstance().isReady();
                    CacheManager.getInstance().setReady(!ready);
                    // The label follows the new flag: full account number when ready, fuzzy form
                    // otherwise, matching the fuzzy form shown initially.
                    if (CacheManager.getInstance().isReady()) {
                        binding.navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccount());
                    } else {
                        binding.navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccountFuzzy());
                    }
                }
            });
        }

        binding.linearHk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This row and linearOther open the same web page type.
                MineWebActivity.startWithType(mActivity, "mine_capital_in_hk");
            }
        });
        binding.linearOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MineWebActivity.startWithType(mActivity, "mine_capital_in_hk");
            }
        });
        binding.linearDalu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MineWebActivity.startWithType(mActivity, "mine_capital_in");
            }
        });
        binding.tvHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Users who have moved money in see the history list; others get
                // CapitalInNotFragment.
                if (AppSettings.isMoneyIn()) {
                    ContainerActivity.startFragment(getActivity(), CapitalInHistoryFragment.class);
                } else {
                    ContainerActivity.startFragment(getActivity(), CapitalInNotFragment.class);
                }
            }
        });

        // Only the "CN" country code gets the first set of labels; every other code, including
        // null, gets the account variants.
        if (StringUtils.equals(AppSettings.getCountryCode(), "CN")) {
            binding.tvDalu.setText(R.string.lm_bank_dalu);
            binding.tvHk.setText(R.string.lm_bank_hk);
            binding.tvCard.setText(R.string.lm_hold_bank_card);

        } else {
            binding.tvDalu.setText(R.string.lm_bank_dalu_account);
            binding.tvHk.setText(R.string.lm_bank_hk_account);
            binding.tvCard.setText(R.string.lm_hold_bank_account);
        }

        SpannableString spanString2 = new SpannableString(getString(R.string.lm_bank_account_intro_2));
        // Only the characters at offsets 26 through 29 are clickable. The resource string must be
        // at least 30 characters long, or setSpan throws IndexOutOfBoundsException.
        spanString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Without a market login, the user is sent to LoginFragment instead of the
                // transfer page.
                if (AppSettings.isMarketLogin()) {
                    MineWebActivity.startWithType(mActivity, "turn_in");
                } else {
                    ContainerActivity.startFragment(mActivity, LoginFragment.class);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The linked text is drawn in the red trade color without the default underline.
                ds.setColor(getResources().getColor(R.color.lm_trade_lifu_red));
                ds.setUnderlineText(false);
            }
        }, 26, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTurnIn.setText(spanString2);
        // Without LinkMovementMethod, the TextView does not pass touches to the ClickableSpan, so
        // the link would not respond.
        binding.tvTurnIn.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
