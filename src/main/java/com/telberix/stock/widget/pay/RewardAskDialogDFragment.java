/*
 * Builds a dialog where a logged-in user picks a paid present from a pager, writes a question, can
 * tie it to a stock, and submits it through RewardPresenter with this fragment as the
 * AddRewardCallback. onCreateView reads the owner id and face URL from the arguments that
 * newInstance sets, and init then fills the pager and wires the listeners. When a page is
 * selected, mPosition and currentPrice are updated and the commit button is relabelled against the
 * balance from AppPrefs. That label then decides what a tap does: open the top-up dialog, send the
 * reward, or go to login. A stock picked in the search screen comes back through onActivityResult
 * into searchStock, and on success the listener gets the price and stock before the dialog closes.
 */
package com.telberix.stock.widget.pay;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.telberix.moudleplatform.callback.AddRewardCallback;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.PayDialogRewardAskBinding;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.module.wemedia.model.pay.Present;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.module.wemedia.view.activity.DialogPayFragment;
import com.telberix.stock.module.wemedia.view.adapter.pay.PresentPagerAdapter;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.project.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class RewardAskDialogDFragment extends DialogFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, AddRewardCallback {

    private PayDialogRewardAskBinding mBinding;
    private RewardPresenter mPresenter;
    /**
     * Question category sent with the reward. On commit it is set to 1 for the optional-stock
     * choice, 2 for the grail choice and 3 for anything else.
     */
    private int tech_kind = 0;
    /**
     * Stock returned by the search screen. It stays null until onActivityResult gets RESULT_OK,
     * and both commit and addRewardSuccess read it.
     */
    private SearchStock searchStock;
    private List<Present> listPresent;
    private PresentPagerAdapter mAdapter;
    private String ownerId;
    /**
     * Pager page last selected. It starts at 0, so init prices the first present shown.
     */
    private int mPosition;
    private String faceUrl;
    /**
     * Price of the selected present. It is passed to addReward and to the dismiss listener.
     */
    private double currentPrice;
    private static final int RESULT_SEARCH_STOCK = 1;
    private OnDismissListener listener;

    /**
     * Called after a reward is accepted with the price paid and the chosen stock's name and code.
     * Both are empty strings when no stock was picked.
     */
    public interface OnDismissListener {
        void onDismiss(double price, String stockName, String stockCode);
    }

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Stores ownerId and faceUrl in the arguments bundle so they survive fragment re-creation.
     * onCreateView reads them back under the same keys.
     */
    public static DialogFragment newInstance(String ownerId, String faceUrl) {
        DialogFragment fragment = new RewardAskDialogDFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ownerId", ownerId);
        bundle.putString("faceUrl", faceUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window loses its title and gets a transparent background, so only the inflated
        // layout shows. Tapping outside or pressing back closes it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.pay_dialog_reward_ask, null, false);
        ownerId = getArguments().getString("ownerId");
        faceUrl = getArguments().getString("faceUrl");
        // init runs after the arguments are read because it loads faceUrl into the header image.
        init();
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                // The index is taken modulo the list size, so position 5 with 4 presents picks
                // index 1. The button shows the not-enough text when the price is above
                // AppPrefs.getMoney().
                Present present = listPresent.get((position) % (listPresent.size()));
                currentPrice = present.getPrice();
                if (currentPrice * 1.0 > AppPrefs.getMoney()) {
                    mBinding.btnCommit.setText(getString(R.string.enough_hongbao));
                } else {
                    mBinding.btnCommit.setText(getString(R.string.button_reward));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return mBinding.getRoot();
    }

    public void init() {
        mPresenter = new RewardPresenter();
        listPresent = new ArrayList<>(0);
        List<Present> list = AppConfig.getInstance().getPresentList();
        // the first present of the list is left out
        if (StringUtils.sizeOf(list) > 0) {
            // subList(1, size) copies presents from index 1 onward, so a one-item list leaves
            // listPresent empty.
            listPresent.addAll(list.subList(1, list.size()));
        }
        mAdapter = new PresentPagerAdapter(getContext(), listPresent);
        mBinding.viewpager.setAdapter(mAdapter);
        ImageLoader2.loadCircleImage(getContext(), faceUrl, R.drawable.meuser, mBinding.imageHead);
        mBinding.tvMomey.setText(getString(R.string.my_hongBao, QuoteFormatUtils.formatTwoDecimals(AppPrefs.getMoney())));
        // With no presents the method returns here. The button label, radio, checkbox and click
        // listeners then stay unset.
        if (StringUtils.sizeOf(listPresent) == 0) {
            return;
        }
        currentPrice = listPresent.get((mPosition) % (listPresent.size())).getPrice();
        // Logged-out users see a login prompt. onClick checks login again before it reads the
        // label.
        if (AppPrefs.isLogin()) {
            if (currentPrice * 1.0 > AppPrefs.getMoney()) {
                mBinding.btnCommit.setText(getString(R.string.enough_hongbao));
            } else {
                mBinding.btnCommit.setText(getString(R.string.button_reward));
            }
        } else {
            mBinding.btnCommit.setText(R.string.please_login);
        }
        // The stock name field is shown only for the optional-stock radio button, since only that
        // choice sends a stock.
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == mBinding.radioGrail.getId()) {
                    mBinding.tvStockName.setVisibility(View.GONE);
                } else if (i == mBinding.radioOptional.getId()) {
                    mBinding.tvStockName.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvStockName.setVisibility(View.GONE);
                }
            }
        });
        // is_anonymous and is_public are field initializers, so they already hold true when init
        // runs. The checkboxes therefore start checked, and onCheckedChanged copies later changes
        // back into the flags.
        mBinding.checkBoxName.setChecked(is_anonymous);
        mBinding.checkBoxWatch.setChecked(is_public);
        mBinding.checkBoxName.setOnCheckedChangeListener(this);
        mBinding.checkBoxWatch.setOnCheckedChangeListener(this);
        mBinding.btnCancleImage.setOnClickListener(this);
        mBinding.tvStockName.setOnClickListener(this);
        mBinding.jiantouLeft.setOnClickListener(this);
        mBinding.jiantouRight.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
        mBinding.imgSetting.setOnClickListener(this);
        mBinding.imgSettingCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancle:
                dismissAllowingStateLoss();
                break;
            case R.id.jiantou_left:
                // The left arrow wraps from the first page to page 3, and the right arrow wraps
                // from page 3 to page 0. The new page reaches mPosition through onPageSelected.
                if (mPosition <= 0) {
                    mBinding.viewpager.setCurrentItem(3);
                } else {
                    mBinding.viewpager.setCurrentItem(mPosition - 1);
                }
                break;
            case R.id.jiantou_right:
                if (mPosition == 3) {
                    mBinding.viewpager.setCurrentItem(0);
                } else {
                    mBinding.viewpager.setCurrentItem(mPosition + 1);
                }
                break;
            case R.id.tv_stock_name:
                Intent intent = new Intent();
                intent.setClass(getContext(), SearchStockActivity.class);
                intent.putExtra(IntentKeys.INTENT_IS_SEARCH_ADD, true);
                // Opens the search screen in add mode. The chosen stock comes back through
                // onActivityResult under RESULT_SEARCH_STOCK.
                startActivityForResult(intent, RESULT_SEARCH_STOCK);
                break;
            case R.id.btnCommit:
                String btnText = mBinding.btnCommit.getText().toString();
                if (AppPrefs.isLogin()) {
                    // The button label acts as state: the not-enough text set by init or
                    // onPageSelected sends the user to DialogPayFragment instead of submitting.
                    if (btnText.equals(getString(R.string.enough_hongbao))) {
                        new DialogPayFragment().show(getChildFragmentManager(), "DialogPayFragment");
                    } else {
                        String stockName = "";
                        String stockCode = "";
                        String askContent = mBinding.etAskContent.getText().toString().trim();

                        if (mBinding.radioOptional.isChecked()) {
                            tech_kind = 1;
                            String stockNames = mBinding.tvStockName.getText().toString();
                            // If the field still shows the reward_stock placeholder, no stock was
                            // picked, so a toast is shown and break leaves the switch without
                            // submitting. Otherwise the code is sent as stock_code.finance_mic,
                            // e.g. 600000 and XSHG give 600000.XSHG.
                            if (!TextUtils.equals(stockNames, getString(R.string.reward_stock))) {
                                stockName = searchStock.getStock_name();
                                stockCode = searchStock.getStock_code() + "." + searchStock.getFinance_mic();
                            } else {
                                ToastUtils.showToast(getContext(), getString(R.string.select_stock));
                                break;
                            }
                        } else if (mBinding.radioGrail.isChecked()) {
                            tech_kind = 2;
                        } else {
                            tech_kind = 3;
                        }
                        // An empty question after trim stops the submit with a toast. This check
                        // comes after tech_kind is set, so a rejected attempt still changes it.
                        if (TextUtils.isEmpty(askContent)) {
                            ToastUtils.showToast(getContext(), getString(R.string.input_cannot_null));
                            break;
                        }
                        // The result arrives in addRewardSuccess or addRewardFailure.
                        mPresenter.addReward(askContent, currentPrice, ownerId, is_public, is_anonymous, tech_kind, stockName, stockCode, this);
                    }
                } else {
                    // A logged-out tap opens LoginActivity and closes this dialog.
                    Intent newIntent = new Intent();
                    newIntent.setClass(getContext(), LoginActivity.class);
                    startActivity(newIntent);
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.img_setting:
                // The settings panel takes the place of the commit button, money row and prompt.
                // img_setting_cancel reverses the swap.
                mBinding.btnCommit.setVisibility(View.GONE);
                mBinding.relativeMoneySetting.setVisibility(View.GONE);
                mBinding.tvPrompt.setVisibility(View.GONE);
                mBinding.relativeSetting.setVisibility(View.VISIBLE);
                break;
            case R.id.img_setting_cancel:
                mBinding.btnCommit.setVisibility(View.VISIBLE);
                mBinding.relativeMoneySetting.setVisibility(View.VISIBLE);
                mBinding.tvPrompt.setVisibility(View.VISIBLE);
                mBinding.relativeSetting.setVisibility(View.GONE);
                break;
        }
    }

    private boolean is_anonymous = true;
    private boolean is_public = true;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == mBinding.checkBoxName) {
            is_anonymous = isChecked;
        } else if (buttonView == mBinding.checkBoxWatch) {
            is_public = isChecked;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The display text wraps the trimmed name and code as $name(code)$, e.g. $Foo(600000)$.
        // Replacing the placeholder is what lets commit accept the stock.
        if (requestCode == RESULT_SEARCH_STOCK && resultCode == Activity.RESULT_OK) {
            searchStock = (SearchStock) data.getSerializableExtra(IntentKeys.INTENT_OBJECT);
            String name = "$" + searchStock.getStock_name().trim() + "(" + searchStock.getStock_code().trim() + ")$";
            mBinding.tvStockName.setText(name);
        }
    }

    @Override
    public void addRewardSuccess(String money) {
        mBinding.etAskContent.setText("");
        if (listener != null) {
            String stockCode = "";
            String stockName = "";
            if (searchStock != null) {
                stockName = searchStock.getStock_name();
                stockCode = searchStock.getStock_code();
            }
            listener.onDismiss(currentPrice, stockName, stockCode);
        }
        ToastUtils.showToast(getActivity(), getString(R.string.reward_success));
        dismissAllowingStateLoss();
    }

    @Override
    public void addRewardFailure(String msg, int code) {
        ToastUtils.showToast(getContext(), msg);
    }
}
