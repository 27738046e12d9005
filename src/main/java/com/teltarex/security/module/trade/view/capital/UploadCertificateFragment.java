/*
 * Builds the deposit-method screen, where each bank-location row opens the next step of the
 * deposit flow. All wiring happens in initEventAndData. A "boolean" argument that is true shows a
 * navigation bar, with the fund account and a search button. Visible labels depend on the stored
 * country code. A clickable span in the intro text opens a web page when the user is logged in to
 * the market, and the login screen otherwise.
 */
package com.teltarex.security.module.trade.view.capital;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teltarex.security.R;
import com.teltarex.security.databinding.UploadCertificateBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.mine.view.MineWebActivity;
import com.teltarex.security.module.setting.loginsetting.fragment.LoginFragment;
import com.teltarex.security.module.trade.view.ContainerActivity;
import com.teltarex.security.module.trade.view.SearchActivity;
import com.teltarex.security.widget.NavigationBar;
import com.torvalio.lib.util.StringUtils;

public class UploadCertificateFragment extends DatabindingFragment<UploadCertificateBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_upload_certificate;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle bundle = getArguments();
        // The navigation bar is only set up when the caller passes true under "boolean". With no
        // arguments, or false, the bar keeps whatever visibility the layout gives it.
        if (bundle != null && bundle.getBoolean("boolean")) {
            binding.navigationBar.setVisibility(View.VISIBLE);
            binding.navigationBar.setTitle(R.string.lm_app_name);
            // The label is read from AppSettings once, when the view is set up, so a fund account
            // that changes later is not reflected until the fragment is rebuilt.
            binding.navigationBar.setLable("我的资金账户 " + AppSettings.getFundAccount());
            binding.navigationBar.setIvBackVisibility(View.GONE);
            binding.navigationBar.setRefreshVisibility(View.GONE);
            binding.navigationBar.setSearchVisibility(View.VISIBLE);
            binding.navigationBar.setOnSearchListener(new NavigationBar.OnSearchListener() {
                @Override
                public void onSearchClick() {
                    SearchActivity.start(getActivity());
                }
            });

        }
        // The Hong Kong row and the "other" row open the same CapitalInChooseFragment. Only the
        // mainland row goes to a web page instead.
        binding.linearHk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContainerActivity.startFragment(getActivity(), CapitalInChooseFragment.class);
            }
        });
        binding.linearOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContainerActivity.startFragment(getActivity(), CapitalInChooseFragment.class);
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
                // The history link picks its destination from AppSettings.isMoneyIn() at click
                // time: the history list when true, the CapitalInNotFragment screen when false.
                if (AppSettings.isMoneyIn())
                    ContainerActivity.startFragment(getActivity(), CapitalInHistoryFragment.class);
                else
                    ContainerActivity.startFragment(getActivity(), CapitalInNotFragment.class);
            }
        });
        // Only the exact code "CN" selects the first set of bank labels; any other value,
        // including null, selects the account-style labels.
        if (StringUtils.equals(AppSettings.getCountryCode(), "CN")) {
            binding.tvDalu.setText(R.string.lm_bank_dalu);
            binding.tvHk.setText(R.string.lm_bank_hk);
            binding.tvCard.setText(R.string.lm_hold_bank_card);
        } else {
            binding.tvDalu.setText(R.string.lm_bank_dalu_account);
            binding.tvHk.setText(R.string.lm_bank_hk_account);
            binding.tvCard.setText(R.string.lm_hold_bank_account);
        }
        SpannableString spannableString = new SpannableString(getString(R.string.lm_bank_account_intro_2));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (AppSettings.isMarketLogin()) {
                    MineWebActivity.startWithType(mActivity, "turn_in");
                } else {
                    ContainerActivity.startFragment(mActivity, LoginFragment.class);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link colour is forced after super.updateDrawState, so it overrides the
                // default link colour, and the underline is removed.
                ds.setColor(getResources().getColor(R.color.lm_trade_lifu_red));
                ds.setUnderlineText(false);

            }
        };
        // The clickable range is fixed at characters 26 to 30 of the intro string resource. Every
        // translation of lm_bank_account_intro_2 must be at least 30 characters long, or setSpan
        // throws, and the words meant to be the link must sit at those offsets.
        spannableString.setSpan(clickableSpan, 26, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTurnIn.setText(spannableString);
        // LinkMovementMethod is required for the ClickableSpan to receive taps; without it the
        // text renders coloured but does nothing.
        binding.tvTurnIn.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
