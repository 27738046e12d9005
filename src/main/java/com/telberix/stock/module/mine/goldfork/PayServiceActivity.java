/*
 * A purchase screen for a subscription to one of four push-service variants, with a monthly and a
 * yearly option. init reads the launch extras, asks GoldForkPushModel for prices, and sets the
 * page text and header image for either the call-auction variant (kind 2) or the variant tagged on
 * the matching saved group. onPrice then picks that variant's price list and enables the two
 * subscribe buttons. A subscribe click saves unit, amount and price and opens a confirm dialog,
 * and confirming calls buyHsPlate, whose callbacks finish the screen with RESULT_OK or show the
 * failure.
 */
package com.telberix.stock.module.mine.goldfork;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.stock.R;
import com.telberix.stock.callback.ConfirmListener;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.PayServiceBinding;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.minepage.api.GoldForkPushModel;
import com.telberix.stock.module.mine.minepage.model.GoldForkPrice;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.telberix.stock.module.quotation.model.SelfGroup;
import com.teltarex.security.modle.WebImage;
import com.teltarex.security.module.mine.view.BinnerShowsActivity;
import com.telberix.stock.module.wemedia.view.activity.DialogPayFragment;
import com.telberix.stock.widget.dialogfragment.DialogFragmentCheck;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.project.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener and as the buy and price callback of GoldForkPushModel, so
 * results come back into the methods below.
 */
public class PayServiceActivity extends BaseActivity implements View.OnClickListener, GoldForkPushModel.BuyCallback, GoldForkPushModel.PriceCallback {
    private PayServiceBinding binding;
    private GoldForkPushModel pushModel;
    private GoldForkPrice goldForkPrice;
    private String group_id;
    private String group_name;
    private int kind;
    /**
     * Price of the second price entry (index 1), copied from the server model in onPrice. It stays
     * 0 until a second entry arrives.
     */
    private int yearPrice = 0;
    /**
     * Price of the first price entry (index 0), set only in onPrice.
     */
    private int monthPrice;

    /**
     * unit_num of the chosen entry. It is set on each subscribe click and sent to buyHsPlate
     * together with unit and selectedPrice.
     */
    private int amount = 0;
    private int selectedPrice;
    String unit;
    /**
     * Chooses which price list onPrice reads. It stays NULL when kind is not 2 and no saved group
     * matches a known tag.
     */
    PAY_TYPE payType = PAY_TYPE.NULL;
    /**
     * Price entries for the current variant. Index 0 is the month option and index 1 the year
     * option; it is null until onPrice finds a list.
     */
    List<GoldForkPrice.PushModle> pushModels;

    enum PAY_TYPE {
        GZS, CALL_AUCTION, ST, JRFP, NULL
    }

    /**
     * Header image URLs, passed to the full-screen viewer when the header is tapped. Each
     * loadHeaderImage call adds one.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Starts the screen with request code 1. Only onBuySuccess sets RESULT_OK, so the caller can
     * tell a completed purchase from a back press.
     */
    public static void start(Activity activity, String plateId, String plateName, int kind) {
        Intent intent = new Intent(activity, PayServiceActivity.class);
        intent.putExtra("group_id", plateId);
        intent.putExtra("group_name", plateName);
        intent.putExtra("kind", kind);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Status bar colour is only set from API 21. Any exception is printed and swallowed so
            // the layout below still gets set.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ThemeUtil.getAttrColor(this, R.attr.macd_bg));
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        // The binding must exist before init, which reads and writes its views.
        binding = DataBindingUtil
                .setContentView(this, R.layout.activity_pay_service);
        init();
    }

    private void init() {
        group_id = getIntent().getStringExtra("group_id");
        group_name = getIntent().getStringExtra("group_name");
        // A missing kind extra defaults to 1, which takes the saved-group branch below.
        kind = getIntent().getIntExtra("kind", 1);
        pushModel = new GoldForkPushModel();
        // The price request starts before the variant is chosen below. onPrice reads payType, so
        // it relies on the reply arriving after init has returned.
        pushModel.getGoldForkPrice(this);
        binding.imgBack.setOnClickListener(this);
        binding.tvSubscribeMonth.setOnClickListener(this);
        binding.tvSubscribeYear.setOnClickListener(this);
        binding.imageIntro.setOnClickListener(this);
        // Both subscribe buttons stay unclickable until onPrice has filled in the prices.
        binding.tvSubscribeMonth.setClickable(false);
        binding.tvSubscribeYear.setClickable(false);
        if (kind == 2) {
            binding.ivTabImg.setImageResource(R.drawable.title_aishishijihejingjia);
            binding.imageView2.setImageResource(R.drawable.jingubangaishishijihejingjia);
            binding.tvDescription.setText(R.string.pay_service_jihejingjia);
            binding.tvDescription3.setText(R.string.pay_service_jihejingjia_2);
            binding.tv1.setText(R.string.pay_jigejingjia_1);
            binding.tv2.setText(R.string.pay_jigejingjia_2);
            binding.tvBtmIntro.setText(R.string.pay_jigejingjia_bottom);
            //集合竞价
            payType = PAY_TYPE.CALL_AUCTION;
            loadHeaderImage("https://static.paycontent.example/callauction.png");
        } else {
            // Takes the first saved group whose id equals group_id and has a known tag, then
            // returns. A group with a matching id but another tag is passed over, and if nothing
            // matches the page keeps its layout defaults and payType stays NULL.
            for (SelfGroup selfGroup : AppPrefs.getSelfGroups()) {
                if (StringUtils.equals(selfGroup.get_id(), group_id)) {
                    if (StringUtils.equals(selfGroup.getTag(), "st_ratio")) {
                        binding.ivTabImg.setImageResource(R.drawable.title_aistzhaimao); //st  ST摘帽
                        binding.imageView2.setImageResource(R.drawable.jingubangstaizhaimao);
                        binding.tvDescription.setText(R.string.pay_service_st_zhaimao_1);
                        binding.tvDescription2.setText(R.string.pay_service_st_zhaimao_2);
                        binding.tvDescription3.setText(R.string.pay_st_intro);
                        binding.tv1.setText(R.string.pay_st_1);
                        binding.tv2.setText(R.string.pay_st_2);
                        binding.tvBtmIntro.setText(R.string.pay_st_bottom);
                        payType = PAY_TYPE.ST;
                        loadHeaderImage("https://static.paycontent.example/st.png");
                        return;
                    } else if (StringUtils.equals(selfGroup.getTag(), "ht_ratio")) {
                        //高送转
                        binding.ivTabImg.setImageResource(R.drawable.title_aigaosongzhuan);
                        binding.imageView2.setImageResource(R.drawable.jingubangaigaosongzhuan);
                        binding.tvDescription.setText(R.string.pay_service_gaosongzhuan_1);
                        binding.tvDescription2.setText(R.string.pay_service_gaosongzhuan_2);
                        binding.tvDescription3.setText(R.string.pay_ht_intro);
                        binding.tv1.setText(R.string.pay_ht_1);
                        binding.tv2.setText(R.string.pay_ht_2);
                        binding.tvBtmIntro.setText(R.string.pay_ht_bottom);
                        payType = PAY_TYPE.GZS;
                        loadHeaderImage("https://static.paycontent.example/ht.png");
                        return;
                    } else if (StringUtils.equals(selfGroup.getTag(), "resume_flag")) {
                        //复牌
                        binding.ivTabImg.setImageResource(R.drawable.title_meirifupaigu);
                        binding.imageView2.setImageResource(R.drawable.jingubangmeirifupaigu);
                        binding.tvDescription.setText(R.string.pay_service_fupai_1);
                        binding.tvDescription2.setText(R.string.pay_service_fupai_2);
                        binding.tvDescription3.setText(R.string.pay_resume_intro);
                        binding.tv1.setText(R.string.pay_resume_1);
                        binding.tv2.setText(R.string.pay_resume_2);
                        binding.tvBtmIntro.setText(R.string.pay_resume_bottom);
                        payType = PAY_TYPE.JRFP;
                        loadHeaderImage("https://static.paycontent.example/resume_flag.png");
                        return;
                    }
                }
            }
        }

    }

    /**
     * Loads the header image into imageIntro and resizes the view to the screen width once the
     * bitmap arrives.
     */
    private void loadHeaderImage(String url) {
        imageUrls.add(url);
        ImageLoader2.loadBitmapListener(context, url, binding.imageIntro, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false lets the image loader handle the failure itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                int height = resource.getHeight();
                int width = resource.getWidth();
                // scale the image to the screen width, keeping its aspect ratio
                int screnW = ScreenUtil.getScreenWidth();
                // Keeps the aspect ratio. For example, a 750x1500 bitmap on a 1080-pixel-wide
                // screen gives 1080*1500/750 = 2160 pixels of height.
                int screeH = (int) ((float) screnW * height / width);
                LinearLayout.LayoutParams paparmas = new LinearLayout.LayoutParams(screnW, screeH);
                binding.imageIntro.setLayoutParams(paparmas);
                // Returning false lets the loader still place the bitmap into the view after the
                // layout params change.
                return false;
            }
        });


    }

    @Override
    public void onClick(View view) {
        // This intent points at login for the subscribe cases, and the header case changes its
        // target class before reusing it.
        Intent intent = new Intent(PayServiceActivity.this, LoginActivity.class);
        // Until onPrice has stored a price object and a non-empty list, every click returns here,
        // the back button included. With payType NULL the list is never set, so clicks keep
        // returning.
        if (goldForkPrice == null || StringUtils.sizeOf(pushModels) == 0) return;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tvSubscribeMonth:
                // Index 0 is the monthly option. If the user is not logged in, or the entry is
                // missing, login opens instead of the dialog.
                GoldForkPrice.PushModle monthModel = getPushModel(0, pushModels);
                //未登陆
                if (!AppPrefs.isLogin() || monthModel == null) {
                    startActivity(intent);
                } else {
                    amount = monthModel.getUnit_num();
                    unit = monthModel.getUnit();
                    // Prices are divided by 100 for display. For example, 1990 becomes "19.9" in
                    // the dialog text.
                    showConfirmDialog(String.format(getString(R.string.app_push), String.valueOf(monthModel.getPrice() / 100f)));
                    // Assigned after the dialog is shown, but the purchase only starts when the
                    // user confirms, so the value is set by then.
                    selectedPrice = monthPrice;
                }
                break;
            case R.id.tvSubscribeYear:
                GoldForkPrice.PushModle yearModel = getPushModel(1, pushModels);
                //未登陆
                if (!AppPrefs.isLogin() || yearModel == null) {
                    startActivity(intent);
                } else {
                    amount = yearModel.getUnit_num();
                    unit = yearModel.getUnit();
                    showConfirmDialog(String.format(getString(R.string.app_push), String.valueOf(yearModel.getPrice() / 100f)));
                    selectedPrice = yearPrice;
                }
                break;
            case R.id.imageIntro:
                // Opens the image viewer at the first header URL instead of login.
                intent.setClass(context, BinnerShowsActivity.class);
                WebImage webImage = new WebImage();
                webImage.setImgs(imageUrls);
                webImage.setPosition(0);
                intent.putExtra(IntentKeys.INTENT_OBJECT, webImage);
                startActivity(intent);
                break;

        }
    }

    /**
     * Returns the entry for slot 0 (month) or 1 (year) when the list is long enough. It returns
     * null for any other slot, for a short or null list, and before a price object has arrived.
     */
    public GoldForkPrice.PushModle getPushModel(int payTypeResidue, List<GoldForkPrice.PushModle> models) {
        if (goldForkPrice == null) {
            return null;
        }
        if (payTypeResidue == 0) {
            if (StringUtils.sizeOf(models) >= 1) {
                return models.get(0);
            }
        } else if (payTypeResidue == 1) {
            if (StringUtils.sizeOf(models) >= 2) {
                return models.get(1);
            }
        }
        return null;
    }

    /**
     * Shows a prompt, confirm and cancel dialog. Confirming buys with the unit, amount and
     * selectedPrice stored by the last subscribe click.
     */
    public void showConfirmDialog(String content) {
        Bundle bundle = new Bundle();
        String title = context.getString(R.string.prompt);
        String confirm = context.getString(R.string.confirm_order);
        String cancel = context.getString(R.string.cancle);
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("confirm", confirm);
        bundle.putString("cancel", cancel);
        final DialogFragmentCheck dialog = DialogFragmentCheck.newInstance(bundle);
        dialog.setListener(new ConfirmListener() {

            @Override
            public void onItemSelected(Object selected) {
                // The item-selected callback only closes the dialog, without buying.
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm(Object select) {
                // A purchase is only made when the dialog passes a non-null selection. The result
                // returns through onBuySuccess or onFailure10.
                if (select != null) {
                    pushModel.buyHsPlate(unit, amount, selectedPrice, group_id, group_name, kind, PayServiceActivity.this);
                }

            }
        });
        dialog.show(getSupportFragmentManager(), "pay_service");
    }

    @Override
    public void onPrice(GoldForkPrice goldForkPrice) {
        this.goldForkPrice = goldForkPrice;
        if (goldForkPrice == null) return;
        if (payType == PAY_TYPE.JRFP) {//复牌
            pushModels = goldForkPrice.getJrfp();
        } else if (payType == PAY_TYPE.ST) {
            pushModels = goldForkPrice.getSt();
        } else if (payType == PAY_TYPE.GZS) {
            pushModels = goldForkPrice.getGzs();
        } else if (payType == PAY_TYPE.CALL_AUCTION) {
            pushModels = goldForkPrice.getCallAuction();
        }
        // Either entry may be missing, and each half of the view is filled only when its entry
        // exists.
        GoldForkPrice.PushModle monthModel = getPushModel(0, pushModels);
        GoldForkPrice.PushModle yearModel = getPushModel(1, pushModels);
        if (monthModel != null) {
            // The price is divided by 100 and shown with its unit after a slash. For example, 1990
            // with unit "month" gives 19.9 formatted to two decimals, then "/month".
            binding.tvPriceMonth.setText(QuoteFormatUtils.formatTwoDecimalsFloat(monthModel.getPrice() / 100f) + "/" + monthModel.getUnit());
            ImageLoader2.loadImage(this, monthModel.getImgUrl(), R.drawable.gift_moren, binding.imgGoodMonth);
            monthPrice = monthModel.getPrice();
        }
        if (yearModel != null) {
            binding.tvPriceYear.setText(QuoteFormatUtils.formatTwoDecimalsFloat(yearModel.getPrice() / 100f) + "/" + yearModel.getUnit());
            ImageLoader2.loadImage(this, yearModel.getImgUrl(), R.drawable.gift_moren, binding.imgGoodYear);
            yearPrice = yearModel.getPrice();
        }
        // Both buttons are enabled even if an entry was missing. A click on a missing entry falls
        // back to opening login.
        binding.tvSubscribeMonth.setClickable(true);
        binding.tvSubscribeYear.setClickable(true);
    }


    @Override
    public void onFailure9(String msg, int code) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void onBuySuccess(String msg) {
        ToastUtils.showToast(this, msg);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure10(String msg, int code) {
        // 400: balance not enough, offer the top-up dialog
        if (code == 400) {
            new DialogPayFragment().show(getSupportFragmentManager(), "DialogPayFragment");
            ToastUtils.showToast(this, getString(R.string.pay_not_enough));
        } else {
            ToastUtils.showToast(this, msg);
        }
    }
}
