/*
 * Runs the launch screen. It sizes the logo to the screen, fires the presenter's config requests,
 * and then either shows the service agreement or, once it is accepted, an optional timed ad before
 * opening MainActivity. Every path ends in starting MainActivity and finishing this activity. That
 * can happen on agreement, on skip, on an ad tap, when no valid ad exists, or when the countdown
 * ends. The disposable field holds the ad countdown so that a skip, an ad tap or onDestroy can
 * stop it before it opens MainActivity a second time.
 */
package com.teltarex.security.module.trade.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.telberix.module_base.util.DateUtils;
import com.telberix.module_base.util.RxViewUtil;
import com.teltarex.security.R;
import com.teltarex.security.base.BaseActivity;
import com.teltarex.security.base.BasePresenter;
import com.teltarex.security.base.contract.StartContract;
import com.teltarex.security.base.presenter.StartPresenter;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.databinding.StartActivityBinding;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.module.settlement.view.SettlementAgreementDialog;
import com.teltarex.security.module.trade.view.more.ipo.BannerInfo;
import com.teltarex.security.utils.ScreenUtils2;
import com.luck.picture.lib.immersive.LightStatusBarUtils;
import com.module.common.CommonConstants;
import com.tools.util.project.ImageLoader2;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/lm/start")
public class StartActivity extends BaseActivity<StartPresenter, StartActivityBinding> implements StartContract.View {

    /**
     * Set only when the ad countdown starts. It stays null on paths that show no ad, which is why
     * each user is null-checked.
     */
    Disposable disposable;

    @Override
    public StartPresenter createPresenter() {
        return createStartPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_start;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //不显示顶部状态栏
        LightStatusBarUtils.setStatusBarVisibility(getWindow(),false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventAndData() {
        // Scales from a 1080x1920 reference layout. On a 720x1280 screen, top is 208*1280/1920 =
        // 138 after integer division, and the side is 830*720/1080 = 553. The logo is kept square
        // by using that width for both sides.
        Point point = ScreenUtils2.getScreenSize(this);
        //获取机型的高和宽，按比例设置正方形图片的大小和上边距
        int top = 208 * point.y / 1920;
        int with = 830 * point.x / 1080;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.iconImage.getLayoutParams();
        linearParams.width = with;
        linearParams.height = with;
        linearParams.topMargin = top;
        binding.iconImage.setLayoutParams(linearParams);

        // These requests are fired without waiting for them. showBannerThenEnter later reads the
        // open-screen banner from AppSettings rather than from these calls.
        presenter.requestAppConfig();
        presenter.requestCommonConfig();
        presenter.requestStockConfig();
        presenter.requestBannerConfig();
        presenter.requestOpenScreen();
        // The skip text stops the countdown before leaving, so a tick cannot start MainActivity
        // again after this one.
        binding.jumpAdText.setOnClickListener(t -> {
            if (null != disposable) {
                disposable.dispose();
            }
            startActivity(new Intent(StartActivity.this, MainActivity.class));
            finish();
        });

        //第一次打开APP
        if (TextUtils.isEmpty(AppSettings.getFirstOpenTime())) {
            // Written only while the stored first-open time is empty, so the first launch's
            // timestamp is never overwritten.
            AppSettings.putLong("lm_first_open_time", System.currentTimeMillis());
        }
        if (AppSettings.isMarketLogin()) {
            // A logged-in user counts as having approved the agreement, so the agreement dialog is
            // not shown to them.
            AppSettings.putBoolean("is_approve_agreement", true);
        }
        //显示服务协议弹出框
        if (AppSettings.isApproveAgreement()) {
            // Users who have already agreed wait one second on the logo, then go on to the ad
            // logic.
            binding.iconImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBannerThenEnter();
                }
            }, 1 * 1000);
        } else {
            // Users who have not agreed see the agreement dialog after one second. The app moves
            // on only through onAgree; nothing else in this activity leaves this path.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    final SettlementAgreementDialog settlementDialog = new SettlementAgreementDialog();
                    settlementDialog.show(getSupportFragmentManager(), "SettlementFragment");
                    settlementDialog.setOnAgreeListener(new SettlementAgreementDialog.OnAgreeListener() {
                        @Override
                        public void onAgree() {        //同意友盟相关协议后开始初始化友盟
                            // Umeng is initialised only after the user agrees, and then
                            // MainActivity opens one second later without going through the ad.
                            binding.iconImage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // 初始化友盟
                                    UMConfigure.init(getApplicationContext(), getString(R.string.lm_umeng_appkey),
                                            "TELTAREX", UMConfigure.DEVICE_TYPE_PHONE, "");
                                    startActivity(new Intent(StartActivity.this, MainActivity.class));
                                    finish();
                                }
                            }, 1 * 1000);
                        }
                    });
                }
            }, 1000);
        }
    }

    //显示广告页图片，3S倒计时跳转
    @SuppressLint("CheckResult")
    private void showBannerThenEnter() {
        // Picks the open-screen ad with the highest weight from the cached banner result. It goes
        // straight to MainActivity when the data is null, empty, or outside that ad's start–end
        // window; otherwise it shows the ad one second later with a 3-second countdown.
        BaseResult<List<BannerInfo>> bannerOpenScreen = AppSettings.getBannerOpenScreen();
        if (bannerOpenScreen.getData() != null) {
            if (bannerOpenScreen.getData().size() > 0) {
                //广告页优先级排序
                if (bannerOpenScreen.getData().size() > 1) {
                    // The comparator subtracts the first weight from the second, which sorts by
                    // weight from highest to lowest. Weights 5 and 9 give the order 9, 5, so the
                    // weight-9 ad is the one checked and shown.
                    Collections.sort(bannerOpenScreen.getData(), (t, t1) -> t1.getWeight() - t.getWeight());
                }
            } else {
                binding.relativeAd.setVisibility(View.GONE);
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                finish();
                return;
            }
            //判断当前时间获取一条符合条件的广告
            long start = DateUtils.parseMinuteMillis(bannerOpenScreen.getData().get(0).getStart_time());
            // Only the first ad after sorting is checked. If it is outside its window, no other ad
            // is tried.
            long end = DateUtils.parseMinuteMillis(bannerOpenScreen.getData().get(0).getEnd_time());
            long now = System.currentTimeMillis();
            // Both bounds are inclusive: an ad whose end time equals now is still shown.
            if (now < start || now > end) {
                binding.relativeAd.setVisibility(View.GONE);
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                finish();
                return;
            }
        } else {
            binding.relativeAd.setVisibility(View.GONE);
            startActivity(new Intent(StartActivity.this, MainActivity.class));
            finish();
            return;
        }


        //显示广告图片后调用3s倒计时
        new Handler().postDelayed(() -> {
            // The ad area stays hidden until this delayed block runs, so the logo shows for one
            // more second first.
            binding.relativeAd.setVisibility(View.VISIBLE);
            ImageLoader2.loadImageWithoutPlaceholder(this, bannerOpenScreen.getData().get(0).getImage(), binding.starImage);
            // Tapping the image stops the countdown and opens MainActivity. When the ad's tag is
            // non-empty, it also routes to the web page whose link is the "url" field of the ad's
            // url object.
            RxViewUtil.Companion.clicks(binding.starImage).subscribe(o -> {
                if (null != disposable) {
                    disposable.dispose();
                }
                Intent intent = new Intent(StartActivity.this, MainActivity.class);
                startActivity(intent);
                if (!bannerOpenScreen.getData().get(0).getTag().isEmpty()) {
                    ARouter.getInstance()
                            .build("/web/content/activity")
                            .withLong(CommonConstants.INTENT_WEB_FROM, 65554L)
                            .withString("intent_link", bannerOpenScreen.getData().get(0).getUrl().getAsJsonObject().get("url").getAsString())
                            .navigation();
                }
                finish();
            });
            // Emits 0, 1, 2 and 3 one second apart, starting at once, then completes. The label
            // reads 3, 2, 1 and 0 in turn, and the last tick opens MainActivity.
            disposable = Flowable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                    .take(4L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(t -> {
                        binding.jumpAdText.setText(String.format("跳过 " + (3 - t)));
                        // Only the fourth tick (t == 3) leaves the screen, so the ad stays up for
                        // about three seconds unless it is skipped or tapped.
                        if (t == 3) {
                            startActivity(new Intent(StartActivity.this, MainActivity.class));
                            finish();
                        }
                    });
        }, 1 * 1000);
    }

    /**
     * Called by createPresenter to supply the presenter instance.
     */
    public StartPresenter createStartPresenter() {
        return new StartPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running if the activity is destroyed, so its later ticks
        // cannot touch views or start activities.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
