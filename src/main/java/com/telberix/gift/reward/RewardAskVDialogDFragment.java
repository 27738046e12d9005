/*
 * Shows a dialog where the user picks a present from a cyclic pager, writes a question, optionally
 * attaches a stock and pays a reward to the owner given at creation. The present list is parsed
 * from a JSON string in PublicPreferences and is shared by the pager adapter and the page
 * listener, whose selected entry sets currentPrice. The commit button's text doubles as state:
 * onClick compares it with the recharge string to choose between opening a payment dialog and
 * sending the reward through ReflectInvoker. A stock chosen in the search screen reaches the
 * dialog through handleStockResult, which fills the fields read at commit time.
 */
package com.telberix.gift.reward;

import android.content.Intent;
import android.databinding.DataBindingUtil;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telberix.gift.R;
import com.telberix.gift.databinding.PayDialogRewardAskBinding;
import com.telberix.gift.common.ImageLoader2;
import com.telberix.gift.common.Present2;
import com.telberix.gift.common.PublicPreferences;
import com.telberix.gift.common.ReflectInvoker;
import com.telberix.gift.common.ToastUtil;
import com.telberix.moudleplatform.callback.RewardCallback;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardAskVDialogDFragment extends DialogFragment implements
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Request code passed with the stock search navigation, so the returned result can be matched
     * to this request.
     */
    private static final int RESULT_SEARCH_STOCK = 1;
    private PayDialogRewardAskBinding binding;

    private PresentPagerAdapter presentAdapter;
    private List<Present2> listPresent;
    private String stockName;

    /**
     * Question kind sent with the reward: 1 with a chosen stock, 2 for the grail option and 3
     * otherwise; it is reassigned on each commit attempt.
     */
    private int tech_kind = 0;
    /**
     * Both flags start true, are copied into the check boxes in init and are kept current by
     * onCheckedChanged; they are sent as "true" or "false" strings.
     */
    private boolean is_anonymous = true;
    private boolean is_public = true;

    /**
     * Filled by handleStockResult from a code.market value, then joined again as code.market when
     * the reward is sent.
     */
    private String stockCode;
    private String stockMarket;

    private String ownerId;
    private double currentPrice;
    /**
     * Absolute pager position, not a list index: it is reduced modulo the list size whenever a
     * present is read, and it stays 0 until a page is selected.
     */
    private int mPosition;
    private DismissListener dismissListener;
    private String faceUrl;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Called only after a successful reward; stockName and stockCode are still null if no stock
     * was ever selected.
     */
    public interface DismissListener {
        void onDismiss(double currentPrice, String stockName, String stockCode);
    }

    /**
     * Both values are stored as fragment arguments and read back in onCreateView.
     */
    public static DialogFragment newInstance(String id, String faceUrl) {
        DialogFragment dialogFragment = new RewardAskVDialogDFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ownerId", id);
        bundle.putString("faceUrl", faceUrl);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The window has no title and a transparent background, and it closes on back or on a
        // touch outside it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        // The binding must exist before init runs, because init reaches every view through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.pay_dialog_reward_ask_v, null, false);
        ownerId = getArguments().getString("ownerId");
        faceUrl = getArguments().getString("faceUrl");
        init();
        // Registered after init so the adapter is already set; each selected page recomputes the
        // price and switches the button text, but without the login check that init applies.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                // With 4 presents, position 9 selects index 1.
                Present2 present = listPresent.get(position % listPresent.size());
                currentPrice = present.getPrice();
                // A price above the stored balance makes the button show the recharge text, which
                // onClick later reads to decide what to do.
                if (1.0 * currentPrice > PublicPreferences.getMoney()) {
                    binding.btnCommit.setText(getString(R.string.enough_hongbao));
                } else {
                    binding.btnCommit.setText(getString(R.string.button_reward));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return binding.getRoot();
    }

    public void init() {
        listPresent = new ArrayList<Present2>(0);
        Gson gson = new Gson();
        // The stored JSON list is parsed on each init and its first entry is dropped, so a list
        // holding only one present leaves listPresent empty.
        List<Present2> list = gson.fromJson(PublicPreferences.getPresenter(), new TypeToken<List<Present2>>() {
        }.getType());

        if (StringUtils.sizeOf(list) > 0) {
            listPresent.addAll(list.subList(1, list.size()));
        }

        presentAdapter = new PresentPagerAdapter(getContext(), listPresent);
        binding.viewpager.setAdapter(presentAdapter);

        ImageLoader2.loadCircleImage(getContext(), faceUrl, R.drawable.meuser,
                binding.imageHead);

        binding.tvMomey.setText(getString(R.string.my_hongBao,
                NumberFormatUtils.formatTwoDecimals(PublicPreferences.getMoney())));

        // With no presents the method returns here, leaving the button text, radio group, check
        // boxes and all click listeners unset.
        if (StringUtils.sizeOf(listPresent) == 0) {
            return;
        }

        Present2 firstPresent = listPresent.get(
                mPosition % listPresent.size());
        currentPrice = firstPresent.getPrice();
        // A logged-out user sees the login prompt instead, and onClick then routes to the login
        // page.
        if (PublicPreferences.isLoggedInFlag()) {
            if (1.0 * currentPrice > PublicPreferences.getMoney()) {
                binding.btnCommit.setText(getString(R.string.enough_hongbao));
            } else {
                binding.btnCommit.setText(getString(R.string.button_reward));
            }
        } else {
            binding.btnCommit.setText(R.string.please_login);
        }


        // The stock name view is shown only while the optional radio is checked.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.radioGrail.getId()) {
                    binding.tvStockName.setVisibility(View.GONE);
                } else if (checkedId == binding.radioOptional.getId()) {
                    binding.tvStockName.setVisibility(View.VISIBLE);
                } else {
                    binding.tvStockName.setVisibility(View.GONE);
                }
            }
        });

        // The initial check states are applied before the listeners are attached, so this setup
        // does not trigger onCheckedChanged.
        binding.checkBoxName.setChecked(is_anonymous);
        binding.checkBoxWatch.setChecked(is_public);
        binding.checkBoxName.setOnCheckedChangeListener(this);
        binding.checkBoxWatch.setOnCheckedChangeListener(this);
        binding.rewardBtnCancel.setOnClickListener(this);
        binding.tvStockName.setOnClickListener(this);
        binding.jiantouLeft.setOnClickListener(this);
        binding.jiantouRight.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.imgSetting.setOnClickListener(this);
        binding.imgSettingCancel.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reward_btnCancle) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_stock_name) {

            // Opens the stock search limited to stocks that can be posted, using
            // RESULT_SEARCH_STOCK as the request code.
            ARouter.getInstance().build("/hsl/search")
                    .withBoolean("intent_is_search_add", true)
                    .withBoolean("onlyPostStock", true)
                    .navigation(getActivity(), RESULT_SEARCH_STOCK);

        } else if (id == R.id.jiantou_left) {
            // The arrows wrap between pages 0 and 3 only: left from 0 jumps to 3 and right from 3
            // jumps to 0, while from page 5 left goes to 4 and right to 6.
            if (mPosition <= 0) {
                binding.viewpager.setCurrentItem(3);
            } else {
                binding.viewpager.setCurrentItem((mPosition - 1));
            }
        } else if (id == R.id.jiantou_right) {
            if (mPosition == 3) {
                binding.viewpager.setCurrentItem(0);
            } else {
                binding.viewpager.setCurrentItem((mPosition + 1));
            }
        } else if (id == R.id.img_setting) {
            // The settings panel replaces the commit button, balance row and prompt, and
            // img_setting_cancel restores them.
            binding.btnCommit.setVisibility(View.GONE);
            binding.relativeMoneySetting.setVisibility(View.GONE);
            binding.tvPrompt.setVisibility(View.GONE);
            binding.relativeSetting.setVisibility(View.VISIBLE);
        } else if (id == R.id.img_setting_cancel) {
            binding.btnCommit.setVisibility(View.VISIBLE);
            binding.relativeMoneySetting.setVisibility(View.VISIBLE);
            binding.tvPrompt.setVisibility(View.VISIBLE);
            binding.relativeSetting.setVisibility(View.GONE);
        } else if (id == R.id.btnCommit) {
            // The branch is chosen from the visible button text, so it must stay identical to the
            // strings set in init and onPageSelected.
            String btnText = binding.btnCommit.getText().toString();
            String sn = "";
            String sc = "";
            if (PublicPreferences.isLoggedInFlag()) {
                if (btnText.equals(getString(R.string.enough_hongbao))) {
                    // 充值
                    DialogFragment dialogFragment = (DialogFragment) ARouter.getInstance().build("/pay/dialog").navigation();
                    dialogFragment.show(getChildFragmentManager(), "DialogPayFragment");
                } else {

                    String askContent = binding.etAskContent.getText().toString().trim();
                    if (binding.radioOptional.isChecked()) {
                        tech_kind = 1;
                        // If the stock view still shows its placeholder text, no stock was picked
                        // and the commit stops with a toast.
                        if (TextUtils.equals(binding.tvStockName.getText().toString(), getString(R.string.reward_stock))) {
                            ToastUtil.showShortToast(getContext(), getString(R.string.select_stock));
                            return;
                        } else {
                            sn = stockName;
                            // For example, stock code ABC and market XY give sc ABC.XY; for the
                            // other two kinds, sn and sc stay empty.
                            sc = stockCode + "." + stockMarket;
                        }
                    } else if (binding.radioGrail.isChecked()) {
                        tech_kind = 2;
                    } else {
                        tech_kind = 3;
                    }


                    // Empty content is checked only after tech_kind is set, so a rejected commit
                    // still changes tech_kind.
                    if (TextUtils.isEmpty(askContent)) {
                        ToastUtil.showShortToast(getContext(), getString(R.string.input_cannot_null));
                    } else {
                        // A joined code containing .HK is refused with a toast, and no request is
                        // made.
                        if (sc.contains(".HK")) {
                            ToastUtil.showShortToast(getActivity(), getString(R.string.reward_hk));
                        } else {
                            // The reward call is made by reflection, using the class and method
                            // names; every value, including the price and both flags, is passed as
                            // a string.
                            ReflectInvoker.invokeWithEightStringsAndReward("com.telberix.stock.module.util.CommonInvoke",
                                    "addReward",
                                    askContent, String.valueOf(currentPrice), ownerId, String.valueOf(is_public), String.valueOf(is_anonymous),
                                    String.valueOf(tech_kind), sn, sc,
                                    new RewardCallback() {
                                        @Override
                                        public void addRewardSuccess(String message) {
                                            // On success the input is cleared, the listener
                                            // receives the price and stock, and the dialog closes.
                                            binding.etAskContent.setText("");
                                            if (dismissListener != null) {
                                                dismissListener.onDismiss(currentPrice, stockName, stockCode);
                                            }

                                            ToastUtil.showShortToast(getActivity(), getString(R.string.reward_success));
                                            dismissAllowingStateLoss();
                                        }

                                        @Override
                                        public void addRewardFailure(String str, int code) {
                                            // A failure only shows the returned message, and the
                                            // dialog stays open.
                                            ToastUtil.showShortToast(getContext(), str);
                                        }
                                    });
                        }
                    }
                }
            } else {
                // A commit while logged out opens the login page and closes this dialog.
                ARouter.getInstance().build("/mine/login").navigation();
                dismissAllowingStateLoss();
            }

        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only these two boxes use this listener, and their flags are read when the reward is
        // sent.
        if (compoundButton == binding.checkBoxName) {
            is_anonymous = b;
        } else if (compoundButton == binding.checkBoxWatch) {
            is_public = b;
        }
    }

    /**
     * Expects a stockCode extra in code.market form and a stockName extra; a null intent is
     * ignored.
     */
    public void handleStockResult(Intent data) {

        if (data != null) {

            // 得到新Activity 关闭后返回的数据
            String stock_code = data.getStringExtra("stockCode");
            // The dot is escaped because split takes a regex, and a code without a dot has no
            // second element, so reading index 1 fails. For example, ABC.XY gives code ABC and
            // market XY.
            String[] code_market = stock_code.split("\\.");
            stockName = data.getStringExtra("stockName");
            stockCode = code_market[0];
            stockMarket = code_market[1];
            // With name N and code ABC, the view shows $N(ABC)$, which also replaces the
            // placeholder that the commit checks for.
            String snn = "$" + stockName.trim() + "(" + stockCode.trim() + ")$";
            binding.tvStockName.setText(snn);
        }

    }


}
