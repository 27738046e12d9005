/*
 * Splash screen that does first-launch bookkeeping, waits for a user agreement, requests
 * phone-state and storage permissions, and may show a timed opening banner before moving on to
 * MainV2Activity. initEventAndData fires a series of presenter calls. It then either continues at
 * once or, after a one-second delay, waits for the agreement dialog's agree callback. Both paths
 * call requestMutilPermision and showError. The permission step, granted or not, leads to
 * onAllPermisionAllow, which picks the highest-weight cached banner and shows it with a four-tick
 * countdown if it is within its time window. The shared disposable field lets the skip label,
 * banner taps and onDestroy cancel that countdown.
 */
package com.telberix.stock.module.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.telberix.module_base.util.DisplayCutoutUtils;
import com.telberix.module_base.util.RxViewUtil;
import com.telberix.stock.R;
import com.telberix.stock.callback.PermissionListener;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.databinding.StartV2Binding;
import com.telberix.stock.module.base.contract.FeedContract;
import com.telberix.stock.module.base.presenter.ViewAttacher;
import com.telberix.stock.module.base.view.activity.BaseV2Activity;
import com.telberix.stock.module.wemedia.model.Banner;
import com.telberix.stock.widget.holder.loop.BannerLoopHolder;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.module.settlement.view.SettlementAgreementDialog;
import com.luck.picture.lib.immersive.LightStatusBarUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DateUtil;
import com.tools.util.project.ImageLoader2;
import com.tools.util.url.Analytics;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Binds the layout binding type and the MainPresenter2 presenter type. createPresenter builds the
 * presenter that initEventAndData and onAllPermisionAllow call into.
 */
public class StartV2Activity extends BaseV2Activity<StartV2Binding, MainPresenter2> implements PermissionListener, FeedContract.FeedView {

    /**
     * Holds the countdown subscription and stays null until a banner is shown. It is disposed
     * before each manual jump and in onDestroy, so the final tick cannot open MainV2Activity a
     * second time or after the screen is gone.
     */
    Disposable disposable;
    @Override
    public ViewAttacher createPresenter() {
        return createPresenter3();
    }

    @Override
    protected int getLayout() {
        // Notch adaptation runs as a side effect every time the layout id is requested.
        DisplayCutoutUtils displayCutoutUtils = new DisplayCutoutUtils(this);
        displayCutoutUtils.adaptToNotch();
        return R.layout.activity_start_v2;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LightStatusBarUtils.setStatusBarVisibility(getWindow(), false);
        // If the app already has a task and the launcher starts it again with a MAIN/LAUNCHER
        // intent, this extra splash instance finishes. That keeps a second start flow from
        // stacking on the running screens.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
    }

    @Override
    protected void initEventAndData() {
        presenter.onShareClick();
        presenter.onFollowClick();
        presenter.onLikeClick();
        presenter.loadMoreFeed();
        presenter.onEmptyClick();
        presenter.loadBanners();
        // Recent searches are joined into one string of code.mic pairs, each followed by a comma.
        // For example, stocks A/X and B/Y give "A.X,B.Y,". Nothing is sent when the history is
        // empty.
        List<SearchStock> list = AppPrefs.getHistorySearch();
        if (StringUtils.sizeOf(list) > 0) {
            StringBuilder sb = new StringBuilder();
            for (SearchStock stock : list) {
                sb.append(stock.getStock_code() + "." + stock.getFinance_mic() + ",");
            }
            presenter.onSearch(sb.toString());
        }
        // The comment and feed presenter calls are made only for a logged-in user.
        if (AppPrefs.isLogin()) {
            presenter.onCommentClick();
            presenter.onFeedClick();
        }
        presenter.onRefreshDone();
        presenter.onTabSelected();
        presenter.onLoadMoreDone();
        presenter.loadFeed();

        // The first-open time is written only while no value is stored yet, so it records the very
        // first launch.
        if (TextUtils.isEmpty(AppSettings.getFirstOpenTime()))
            AppSettings.putLong("lm_first_open_time", System.currentTimeMillis());

        // A user who is logged in by either check counts as having accepted the agreement, so the
        // dialog is skipped for them.
        if (AppSettings.isLoggedIn() || AppSettings.isMarketLogin())
            AppSettings.putBoolean("is_approve_agreement", true);

        // If the agreement is accepted, permissions and view measurement start immediately.
        // Otherwise the agreement dialog is posted one second later, and the same two steps, plus
        // analytics SDK setup, wait for its agree callback.
        if (AppSettings.isApproveAgreement()) {
            requestMutilPermision();
            showError();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SettlementAgreementDialog dialog = new SettlementAgreementDialog();
                    dialog.show(getSupportFragmentManager(), "SettlementFragment");

                    dialog.setOnAgreeListener(new SettlementAgreementDialog.OnAgreeListener() {
                        @Override
                        public void onAgree() {
                            requestMutilPermision();
                            showError();
                            // In this class, the analytics SDK is initialised only on this agree
                            // path.
                            UMConfigure.init(StartV2Activity.this.getApplicationContext(), getApplication().getString(R.string.umeng_app_key), "HSL", UMConfigure.DEVICE_TYPE_PHONE, "");
                        }
                    });
                }
            }, 1000);
        }

        // The skip label cancels the countdown first, so its last tick cannot start MainV2Activity
        // again after this manual jump.
        binding.txtJumpAd.setOnClickListener(view -> {
            if (disposable != null)
                disposable.dispose();
            this.startActivity(new Intent(this, MainV2Activity.class));
            this.finish();
        });
    }


    /**
     * Flag value passed to the vendor addHwFlags call in setNotchScreenFlag.
     */
    public static final int FLAG_NOTCH_SUPPORT = 0x00010000;

    public MainPresenter2 createPresenter3() {
        return new MainPresenter2();
    }

    /**
     * Despite its name, this view callback leaves the splash: it opens MainV2Activity and
     * finishes.
     */
    @Override
    public void showLoading() {
        this.startActivity(new Intent(this, MainV2Activity.class));
        this.finish();
    }

    /**
     * Despite its name, this caches the unconstrained size of nine sample text views in AppPrefs,
     * one key per view. A stored point of (0,0) means "not measured yet", so each view is measured
     * once and the result is reused. A view that truly measures 0x0 would be measured again on
     * every call.
     */
    @Override
    public void showError() {
        if (AppPrefs.getPoint("measure_size_time").x == 0 && AppPrefs.getPoint("measure_size_time").y == 0) {
            Point point = measureView(binding.tvTime);
            AppPrefs.savePoint("measure_size_time", point);
        }

        if (AppPrefs.getPoint("measure_size_value").x == 0 && AppPrefs.getPoint("measure_size_value").y == 0) {
            Point point = measureView(binding.tvValue);
            AppPrefs.savePoint("measure_size_value", point);
        }

        if (AppPrefs.getPoint("measure_size_amount").x == 0 && AppPrefs.getPoint("measure_size_amount").y == 0) {
            Point point = measureView(binding.tvAmount);
            AppPrefs.savePoint("measure_size_amount", point);
        }

        if (AppPrefs.getPoint("measure_size_hh_mm_ss").x == 0 && AppPrefs.getPoint("measure_size_hh_mm_ss").y == 0) {
            Point point = measureView(binding.tvTimeHhMmSs);
            AppPrefs.savePoint("measure_size_hh_mm_ss", point);
        }

        if (AppPrefs.getPoint("measure_size_9sp").x == 0 && AppPrefs.getPoint("measure_size_9sp").y == 0) {
            Point point = measureView(binding.tv9sp);
            AppPrefs.savePoint("measure_size_9sp", point);
        }

        if (AppPrefs.getPoint("measure_size_11sp").x == 0 && AppPrefs.getPoint("measure_size_11sp").y == 0) {
            Point point = measureView(binding.tv11sp);
            AppPrefs.savePoint("measure_size_11sp", point);
        }

        if (AppPrefs.getPoint("measure_size_12sp").x == 0 && AppPrefs.getPoint("measure_size_12sp").y == 0) {
            Point point = measureView(binding.tv12sp);
            AppPrefs.savePoint("measure_size_12sp", point);
        }

        if (AppPrefs.getPoint("measure_size_15sp").x == 0 && AppPrefs.getPoint("measure_size_15sp").y == 0) {
            Point point = measureView(binding.tv15sp);
            AppPrefs.savePoint("measure_size_15sp", point);
        }

        if (AppPrefs.getPoint("measure_size_13sp_cangwei").x == 0 && AppPrefs.getPoint("measure_size_13sp_cangwei").y == 0) {
            Point point = measureView(binding.tvCangwei);
            AppPrefs.savePoint("measure_size_13sp_cangwei", point);
        }
    }

    private Point measureView(View view) {
        // An UNSPECIFIED spec with size 0 lets the view report the size its content wants, with no
        // parent limit. This works before layout: a text view whose text needs 120x40 px returns
        // Point(120, 40).
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        int height = view.getMeasuredHeight(); // 控件的高度
        int width = view.getMeasuredWidth(); // 控件的宽度
        Point point = new Point();
        point.x = width;
        point.y = height;
        return point;
    }

    /**
     * Runs after the permission step whatever the user granted. Only the first banner after
     * sorting is used. If the list is empty, or that banner is outside its time window, the ad
     * area is hidden and control passes to presenter.onBannerClick.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onAllPermisionAllow() {
        List<Banner> banners = AppPrefs.getOpenScreenBanners();
        if (banners.size() > 0) {
            if (banners.size() > 1) {
                // Sorts by weight, highest first. For weights 5 and 2, the comparator gives 2 - 5
                // = -3, so the weight-5 banner comes first. With a single banner the sort is
                // skipped.
                Collections.sort(banners, (banner, t1) -> t1.getWeight() - banner.getWeight());
            }
            long startTime = DateUtil.toMillis(banners.get(0).getStart_time());
            long endTime = DateUtil.toMillis(banners.get(0).getEnd_time());
            long currentTime = System.currentTimeMillis();
            // Both bounds are inclusive. The device clock is compared with the banner's start and
            // end times converted to milliseconds.
            if (currentTime >= startTime && currentTime <= endTime) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.relativeAd.setVisibility(View.VISIBLE);
                        ImageLoader2.loadImageWithoutPlaceholder(StartV2Activity.this, banners.get(0).getImage(), binding.imageStarAd);

                        // On a banner tap: cancel the countdown, open MainV2Activity, and run
                        // bannerTouch only when the banner's tag is non-empty. Then log the
                        // start_opening_banner event and finish.
                        RxViewUtil.Companion.clicks(binding.imageStarAd).subscribe(unit -> {
                            if (disposable != null)
                                disposable.dispose();
                            StartV2Activity.this.startActivity(new Intent(StartV2Activity.this, MainV2Activity.class));
                            if (!banners.get(0).getTag().isEmpty()) {

                                BannerLoopHolder.bannerTouch(banners.get(0), StartV2Activity.this);
                            }

                            Analytics.onEvent(StartV2Activity.this, "start_opening_banner");
                            StartV2Activity.this.finish();

                        });

                        // A second click path on the same image repeats those steps.
                        binding.imageStarAd.setOnClickListener(view -> {
                            if (disposable != null)
                                disposable.dispose();
                            StartV2Activity.this.startActivity(new Intent(StartV2Activity.this, MainV2Activity.class));
                            if (!banners.get(0).getTag().isEmpty()) {

                                BannerLoopHolder.bannerTouch(banners.get(0), StartV2Activity.this);
                            }

                            Analytics.onEvent(StartV2Activity.this, "start_opening_banner");
                            StartV2Activity.this.finish();
                        });


                        // Ticks 0..3 once a second; counts down the skip label and opens the main screen on the last tick
                        disposable = io.reactivex.Flowable.interval(0L, 1000L, TimeUnit.MILLISECONDS).take(4L).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                            @Override
                            public void accept(Object o) throws Exception {
                                onTick((Long) o);
                            }

                            public void onTick(Long aLong) throws Exception {
                                // The label number is 3 minus the tick, so it reads 3, 2, 1, 0.
                                // The screen change happens on the same tick that shows 0.
                                binding.txtJumpAd.setText(String.format("跳过 " + (3 - aLong)));
                                if (aLong == 3) {
                                    StartV2Activity.this.startActivity(new Intent(StartV2Activity.this, MainV2Activity.class));
                                    StartV2Activity.this.finish();
                                }
                            }
                        });
                    }
                }, 1000);

            } else {
                binding.relativeAd.setVisibility(View.GONE);
                presenter.onBannerClick();
            }
        } else {
            binding.relativeAd.setVisibility(View.GONE);
            presenter.onBannerClick();
        }

    }

    /**
     * Checks only READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE. Any missing ones are requested
     * together under request code 274, which onRequestPermissionsResult matches. If both are
     * already granted, no dialog appears and onAllPermisionAllow runs directly.
     */
    @Override
    public void requestMutilPermision() {
        try {
            ArrayList<String> permissionsArrayList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED)
                permissionsArrayList.add(Manifest.permission.READ_PHONE_STATE);

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                permissionsArrayList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionsArrayList.size() > 0) {
                String[] permissionArray = new String[permissionsArrayList.size()];
                permissionsArrayList.toArray(permissionArray);
                ActivityCompat.requestPermissions(
                        this,
                        permissionArray,
                        274);
            } else {
                onAllPermisionAllow();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back is ignored, so the user cannot leave the splash before it routes onward.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 274. Denied entries are mapped to message text by permission
        // type. onAllPermisionAllow then runs regardless of the grant results, so a denial does
        // not stop the splash from moving on.
        if (274 == requestCode) {
            StringBuilder errorMsg = new StringBuilder();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    if (TextUtils.equals(permissions[i], Manifest.permission.CAMERA)) {
                        errorMsg.append(getString(R.string.permission_camera));
                    } else if (TextUtils.equals(permissions[i], Manifest.permission.RECORD_AUDIO)) {
                        errorMsg.append(getString(R.string.permission_record));
                    } else if (TextUtils.equals(permissions[i], Manifest.permission.READ_PHONE_STATE)) {
                        errorMsg.append(getString(R.string.permission_phone_state));
                    } else if (TextUtils.equals(permissions[i], Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        errorMsg.append(getString(R.string.permission_identification_code));
                    } else if (TextUtils.equals(permissions[i], Manifest.permission.ACCESS_COARSE_LOCATION) || TextUtils.equals(permissions[i], Manifest.permission.ACCESS_FINE_LOCATION)) {
                        errorMsg.append(getString(R.string.permission_gps));
                    }
                }
            }
            onAllPermisionAllow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Sets the notch-support flag through a vendor LayoutParamsEx class found by reflection,
     * wrapping the window's current LayoutParams. A null window returns at once. If the class or
     * method is missing, or anything else fails, the error is logged under the tag "test" and
     * nothing is thrown.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setNotchScreenFlag(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        try {
            Class layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            Object layoutParamsExObj = con.newInstance(layoutParams);
            Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);
            method.invoke(layoutParamsExObj, FLAG_NOTCH_SUPPORT);
        } catch (ClassNotFoundException e) {
            Logger.logErrorTagged("test", "hw notch screen flag api error");
        } catch (NoSuchMethodException e) {
            Logger.logErrorTagged("test", "hw notch screen flag api error");
        } catch (IllegalAccessException e) {
            Logger.logErrorTagged("test", "hw notch screen flag api error");
        } catch (InstantiationException e) {
            Logger.logErrorTagged("test", "hw notch screen flag api error");
        } catch (InvocationTargetException e) {
            Logger.logErrorTagged("test", "hw notch screen flag api error");
        } catch (Exception e) {
            Logger.logErrorTagged("test", "other Exception");
        }
    }
}
