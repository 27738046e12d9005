/*
 * Shows a pager of market-data permission pages and restyles the header texts, icon and two-dot
 * indicator as the selected page changes. The user type picks the starting page and which of the
 * two fragments receives the "isUse" argument. The second page is only added when AppSettings
 * reports no market login. When a child screen returns RESULT_OK for request 1003, the second page
 * is dropped and the adapter rebuilt. A HangQingPermission(0) event is then posted on RxBus2, and
 * the account note is fetched, which may open a feedback dialog.
 */
package com.teltarex.security.module.trade.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.teltarex.security.R;
import com.teltarex.security.databinding.HangQingPermissionBinding;
import com.teltarex.security.base.DatabindingThemeActivity;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.RxBus2;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.modle.trend.HangQingPermission;
import com.teltarex.security.module.setting.loginsetting.event.AuditInfoModel;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.OpenFeedbackDialogFragment;
import com.teltarex.security.module.trade.adapter.FragmentTabAdapter;
import com.teltarex.security.module.trade.view.permission.HangQingPermissionBMPFragment;
import com.teltarex.security.module.trade.view.permission.HangQingPermissionLV2Fragment;
import com.teltarex.security.utils.UserUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.NavigationBar;
import com.teltarex.security.widget.ScalePageTransformer;
import com.torvalio.lib.util.DisplayUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HangQingPermissionActivity extends DatabindingThemeActivity<HangQingPermissionBinding> {
    /**
     * Shared by initEventAndData and onActivityResult: the LV2 fragment is always at index 0, and
     * the BMP fragment is at index 1 only when present.
     */
    private List<Fragment> list;
    private FragmentTabAdapter pagerAdapter;
    private HangQingPermissionLV2Fragment lv2Fragment;
    private HangQingPermissionBMPFragment bmpFragment;

    public static void start(Context context) {
        Intent intent = new Intent(context, HangQingPermissionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_hang_qing_permission;
    }

    @Override
    protected void initEventAndData() {

        // Colors the status bar on API 21 and above; any exception is printed and swallowed so the
        // rest of the screen still gets built.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.trade_red));
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        // index does two jobs: it chooses which fragment is flagged "isUse", and it is the page
        // shown first.
        int index = UserUtils.isDomesticUser() ? 0 : 1;
        String fundNo = AppSettings.getFundAccountFuzzy();

        binding.navigationBar.setIvBackVisibility(View.VISIBLE);
        binding.navigationBar.setTitle(R.string.lm_app_name);
        // A null fund account is formatted as an empty string in the label.
        binding.navigationBar.setLable(getResources().getString(R.string.lm_hangqing_account, fundNo == null ? "" : fundNo));
        binding.navigationBar.setOnBackPressedListener(new NavigationBar.OnBackListener() {
            @Override
            public void onBack() {
                finish();
            }
        });

        binding.viewPager.setPageTransformer(true, new ScalePageTransformer());
        list = new ArrayList<>();

        lv2Fragment = new HangQingPermissionLV2Fragment();
        bmpFragment = new HangQingPermissionBMPFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUse", true);

        if (index == 0) {
            lv2Fragment.setArguments(bundle);
        } else {
            bmpFragment.setArguments(bundle);
        }

        list.add(lv2Fragment);
        /*
        登录了bmp就必须不用显示bmp版本页面
         */
        if (!AppSettings.isMarketLogin()) {
            // With a market login there is only one page, so the dot indicator is hidden.
            list.add(bmpFragment);
        } else {
            binding.layoutPoint.setVisibility(View.GONE);
        }

        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), list);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 hides the two extra labels, uses the LV2 icon and texts, and makes the
                // first dot 9dp red with the second 8dp. Any other page shows those labels,
                // switches to the BMP content and swaps the sizes, so the selected dot is the
                // larger one. dipToPxInt converts the dp sizes to pixels.
                if (position == 0) {
                    binding.tvFree.setVisibility(View.GONE);
                    binding.tvGang.setVisibility(View.GONE);
                    binding.bpmIcon.setImageResource(R.drawable.lm_hangqing_l2);
                    binding.tvBaojia.setText(R.string.lm_hangqing_baojia_lv2);
                    binding.tvGangguHangqing.setText(R.string.lm_hangqing_ganggu_lv2);
                    binding.tvRefresh.setText(R.string.lm_hangqing_refresh_lv2);
                    binding.tvPoint1.setBackgroundResource(R.drawable.lm_shape_point_red);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvPoint1.getLayoutParams();
                    params.width = DisplayUtils.dipToPxInt(mContext, 9);
                    params.height = DisplayUtils.dipToPxInt(mContext, 9);
                    binding.tvPoint1.setLayoutParams(params);
                    binding.tvPoint2.setBackgroundResource(R.drawable.lm_shape_point_qing);
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.tvPoint2.getLayoutParams();
                    params2.width = DisplayUtils.dipToPxInt(mContext, 8);
                    params2.height = DisplayUtils.dipToPxInt(mContext, 8);
                    binding.tvPoint2.setLayoutParams(params2);
                } else {
                    binding.tvFree.setVisibility(View.VISIBLE);
                    binding.tvGang.setVisibility(View.VISIBLE);
                    binding.bpmIcon.setImageResource(R.drawable.lm_hangqing_bmp);
                    binding.tvBaojia.setText(R.string.lm_hangqing_baojia_bmp);
                    binding.tvGangguHangqing.setText(R.string.lm_hangqing_ganggu_bmp);
                    binding.tvRefresh.setText(R.string.lm_hangqing_refresh_bmp);
                    binding.tvPoint1.setBackgroundResource(R.drawable.lm_shape_point_fen);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvPoint1.getLayoutParams();
                    params.width = DisplayUtils.dipToPxInt(mContext, 8);
                    params.height = DisplayUtils.dipToPxInt(mContext, 8);
                    binding.tvPoint1.setLayoutParams(params);
                    binding.tvPoint2.setBackgroundResource(R.drawable.lm_shape_point_blue);
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) binding.tvPoint2.getLayoutParams();
                    params2.width = DisplayUtils.dipToPxInt(mContext, 9);
                    params2.height = DisplayUtils.dipToPxInt(mContext, 9);
                    binding.tvPoint2.setLayoutParams(params2);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is attached before this call, so moving to page 1 applies the page-1
        // styling. If the BMP page was left out, only item 0 exists to show.
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        // The request runs asynchronously while the UI updates go ahead. A new adapter is built
        // because the list it was made from has just changed. Removing bmpFragment when it was
        // never added simply returns false.
        if (requestCode == 1003) {
            requestLoginSetting();

            list.remove(bmpFragment);
            pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), list);
            binding.viewPager.setAdapter(pagerAdapter);

            HangQingPermission hangQingPermission = new HangQingPermission(0);
            RxBus2.getInstance().post(hangQingPermission);
            binding.layoutPoint.setVisibility(View.GONE);

        }
    }

    /**
     * 获取登录设置
     */
    private void requestLoginSetting() {
        // Fetches the account note on the schedulers set by rxSchedulerHelper. The subscription is
        // cast to Disposable and passed to addSubscribe so the activity holds it.
        Disposable disposable = (Disposable) ApiClient.getInstance().getAccountInfoService().getOpenAccountNote()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber() {
                    @Override
                    public void onNext(Object baseResults) {
                        // The payload is cast to BaseResult of AuditInfoModel; any other type
                        // would throw ClassCastException here.
                        handleResult((BaseResult<AuditInfoModel>) baseResults);
                    }

                    public void handleResult(BaseResult<AuditInfoModel> baseResult) {
                        // Only code 0 is handled. The note and the ever-failed flag are saved
                        // under "lm_note" and "lm_ever_audit_failed" before the dialog check.
                        if (baseResult.getCode() == 0) {
                            AuditInfoModel model = baseResult.getData();
                            String note = model.getNote();
                            int status = model.getStatus();
                            boolean everFailed = model.isEverAuditFailed();
                            AppSettings.saveString("lm_note", note);
                            AppSettings.saveBoolean("lm_ever_audit_failed", everFailed);

                            // The dialog needs an earlier failure and a status from 1 to 25. For
                            // example, status 25 with everFailed true shows it, while status 0 or
                            // 26 does not.
                            if (everFailed && status > 0 && status <= 25) {
                                OpenFeedbackDialogFragment fragment = OpenFeedbackDialogFragment.newInstance(note);
                                fragment.show(getSupportFragmentManager(), OpenFeedbackDialogFragment.class.getSimpleName());
                            }
                        }
                    }
                });
        addSubscribe(disposable);
    }
}
