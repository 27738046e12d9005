/*
 * Shows a purchase screen with two interaction-push packages, loads their prices from the fund
 * API, and lets a logged-in user pick one and confirm it in a dialog. Loaded prices are kept in
 * goldForkPrice, monthPrice and yearPrice. A click copies the chosen package's unit count and
 * price into amount and selectedPrice. The dialog's confirm then calls onPayConfirmed, which is
 * empty here and is overridden by subclasses to place the order and report through payListener.
 */
package com.telberix.stock.module.wemedia.view.activity.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telberix.stock.R;
import com.telberix.stock.callback.ConfirmListener;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.ActivityPayInteractionBinding;
import com.telberix.stock.module.base.view.fragment.DatabindingFragment;
import com.telberix.stock.module.mine.minepage.model.GoldForkPrice;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.teltarex.security.modle.WebImage;
import com.teltarex.security.module.mine.view.BinnerShowsActivity;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.dialogfragment.DialogFragmentCheck;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.RxHelper;
import com.tools.util.project.ImageLoader2;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

public class PayPushSettingFragment extends DatabindingFragment<ActivityPayInteractionBinding>
        implements View.OnClickListener{

    /**
     * Holds the last price response; while it is null, onClick returns at once for every view,
     * including the intro image.
     */
    GoldForkPrice goldForkPrice;

    /**
     * Kept in the server's price units; the display divides by 100, so 1990 is shown as 19.9.
     */
    protected int monthPrice;
    protected int yearPrice = 0;
    /**
     * Unit count of the last package the user clicked, sent with selectedPrice when the order is
     * confirmed.
     */
    protected int amount = 0;

    protected int selectedPrice;

    /**
     * Optional and may stay null, so it is checked before each use.
     */
    protected PaySuccessListener payListener;

    /**
     * 大图预览
     */
    private List<String> imageUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_interaction;
    }

    @Override
    protected void initEventAndData() {

        binding.tvSubscribeMonth.setOnClickListener(this);
        binding.tvSubscribeYear.setOnClickListener(this);
        // The intro image opens a full-screen preview of imageUrls.
        binding.imageIntro.setOnClickListener(this);
        binding.tvBtmIntro.setText(R.string.pay_intercation_bottom);
        binding.tvPriceMonth.setText(R.string.pay_intercation_1);
        binding.tvPriceYear.setText(R.string.pay_intercation_2);
        binding.tvDescription3.setText(R.string.pay_intercation_intro);
        // The same address is added to imageUrls below, so the preview shows the image the page
        // shows.
        ImageLoader2.loadImageWithoutPlaceholder(getActivity(), "https://static.app.example/interaction.png", binding.imageIntro);
        imageUrls.add("https://static.app.example/interaction.png");

        // Until this request returns, the labels keep the default texts set above and clicks do
        // nothing.
        loadPrices();
    }

    private void loadPrices(){
        addSubscribe(RetrofitClient.getInstance().getFundApi()
                .getGoldPrice()
                .compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new DisposableSubscriber<GoldForkPrice>() {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onNext(GoldForkPrice goldForkPrice) {
                        bindPrices(goldForkPrice);
                    }

                    // Stores the response before the null check, so a null response also clears an
                    // earlier one. The first getInterAction entry fills the month row and the
                    // second fills the year row. A missing entry leaves that row's default text
                    // and stored price unchanged. A price of 1990 becomes 19.9 before
                    // QuoteFormatUtils formats it, and the unit follows a slash.
                    public void bindPrices(GoldForkPrice goldForkPrice) {
                        PayPushSettingFragment.this.goldForkPrice = goldForkPrice;
                        if(goldForkPrice == null){
                            return ;
                        }

                        GoldForkPrice.PushModle month = findPushModel(0,PayPushSettingFragment.this.goldForkPrice.getInterAction());
                        GoldForkPrice.PushModle point = findPushModel(1,PayPushSettingFragment.this.goldForkPrice.getInterAction());

                        if(month != null){
                            binding.tvPriceMonth.setText(QuoteFormatUtils.formatTwoDecimalsFloat(month.getPrice() / 100f) + "/" + month.getUnit());
                            ImageLoader2.loadImage(mContext,month.getImgUrl(),R.drawable.gift_moren,binding.imgGoodMonth);
                            PayPushSettingFragment.this.monthPrice   = month.getPrice();
                        }
                        if(point != null){
                            binding.tvPriceYear.setText(QuoteFormatUtils.formatTwoDecimalsFloat(point.getPrice() / 100f) + "/" + point.getUnit());
                            ImageLoader2.loadImage(mContext,point.getImgUrl(),R.drawable.gift_moren,binding.imgGoodYear);
                            PayPushSettingFragment.this.yearPrice   = point.getPrice();

                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Returns the first entry for pos 0 and the second for pos 1. It returns null when no price
     * response is loaded, when the list is too short, or for any other pos. For example, a
     * one-entry list gives null for pos 1.
     */
    public GoldForkPrice.PushModle findPushModel(int pos,List<GoldForkPrice.PushModle> list){
        if(goldForkPrice == null){
            return null;
        }

        if(pos == 0){
            if(StringUtils.sizeOf(list) >= 1){
                return list.get(0);
            }
        }else if(pos == 1){
            if(StringUtils.sizeOf(list) >= 2){
                return list.get(1);
            }
        }

        return null;
    }

    @Override
    public void onClick(View v) {
        // The intent first targets the login screen; the image case retargets it with setClass.
        Intent intent = new Intent(mContext, LoginActivity.class);
        if(goldForkPrice == null){
            return;
        }
        switch (v.getId()) {
            case R.id.tvSubscribeYear:
                GoldForkPrice.PushModle point = findPushModel(1,goldForkPrice.getInterAction());

                // A logged-out user, or a response without a second package, is sent to login
                // instead of the dialog.
                if(!AppPrefs.isLogin()|| point == null){
                    startActivity(intent);
                }else{
                    amount = point.getUnit_num();
                    // The amount is String.valueOf of price divided by 100, so a price of 1990
                    // appears as 19.9.
                    showConfirmDialog(String.format(getString(R.string.app_push),
                            String.valueOf(point.getPrice() / 100f)));

                    // Setting this after the dialog is shown still works, because onPayConfirmed
                    // runs only on a later tap.
                    selectedPrice = yearPrice;
                }
                break;
            case R.id.tvSubscribeMonth:
                GoldForkPrice.PushModle month = findPushModel(0,goldForkPrice.getInterAction());

                if(!AppPrefs.isLogin() || month == null){
                    startActivity(intent);
                }else{
                    amount = month.getUnit_num();
                    showConfirmDialog(String.format(getString(R.string.app_push),
                            String.valueOf(month.getPrice() / 100f)));

                    selectedPrice = monthPrice;
                }
                break;
            case R.id.imageIntro:

                intent.setClass(getActivity(), BinnerShowsActivity.class);
                WebImage webImage = new WebImage();
                webImage.setImgs(imageUrls);
                webImage.setPosition(0);

                intent.putExtra(IntentKeys.INTENT_OBJECT, webImage);
                startActivity(intent);

                break;

            default:
                break;
        }
    }

    /**
     * Subclasses override this to supply their own title text.
     */
    protected String getPushTitle(){
        return getString(R.string.app_push);
    }

    /**
     * Passes title, content, confirm and cancel texts in a Bundle. Confirm runs onPayConfirmed,
     * and onItemSelected dismisses the dialog.
     */
    public void showConfirmDialog(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("title", mContext.getString(R.string.prompt));
        bundle.putString("content", str);
        bundle.putString("confirm", mContext.getString(R.string.confirm_order));
        bundle.putString("cancel", mContext.getString(R.string.cancle));

        DialogFragmentCheck dialogFragment = DialogFragmentCheck.newInstance(bundle);
        dialogFragment.setListener(new ConfirmListener() {
            @Override
            public void onItemSelected(Object item) {
                dialogFragment.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm(Object obj) {
                // The only shown caller of onPayConfirmed, so this tap is where a purchase starts.
                onPayConfirmed();
            }
        });
        // Shown in the child fragment manager, which ties the dialog to this fragment's lifecycle.
        dialogFragment.show(getChildFragmentManager(), "pay_push_setting");
    }

    public void setPayListener(PaySuccessListener payListener) {
        this.payListener = payListener;
    }

    /**
     * 用户确认订阅
     */
    protected void onPayConfirmed(){

    }

    /**
     * 支付成功
     */
    public interface PaySuccessListener{
        void onSuccess();
    }
}
