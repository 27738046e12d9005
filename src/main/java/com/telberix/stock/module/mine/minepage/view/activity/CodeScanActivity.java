/*
 * Scans a QR code with the zxing CaptureFragment placed in fl_my_container and reads the decoded
 * text as a URI. If the source query parameter is exactly "hsl" and a token is present, the token
 * goes to RewardPresenter.sureScanToken, and the screen closes when that call reports success or
 * failure. Other http or https text opens in WebContentActivity. Anything else, or text that
 * throws while it is read, shows a scan-error toast. The flash icon toggles the camera light
 * through a static flag.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.wemedia.presenter.RewardPresenter;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ToastUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

public class CodeScanActivity extends BaseActivity {

    private CaptureFragment captureFragment;
    /**
     * Static, so the last light state survives this activity being closed and reopened; the toggle
     * reads this flag, not the camera, so both must stay in step.
     */
    private static boolean isOpen = false;
    private RewardPresenter loginPresenter;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.fl_my_container)
    FrameLayout flMyContainer;
    @Bind(R.id.iv_flash)
    ImageView ivFlash;
    @Bind(R.id.activity_second)
    RelativeLayout activitySecond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_scan);
        ButterKnife.bind(this);
        loginPresenter = new RewardPresenter();
        /**
         * 执行扫面Fragment的初始化操作
         */
        captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        com.uuzuche.lib_zxing.activity.CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        /**
         * 替换我们的扫描控件
         */
        captureFragment.setAnalyzeCallback(scanCallback);
        // Replaces whatever sits in the container; the commit runs asynchronously, so the fragment
        // is not yet attached when onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    /**
     * A field initializer, so the callback already exists when onCreate hands it to the fragment.
     */
    com.uuzuche.lib_zxing.activity.CodeUtils.AnalyzeCallback scanCallback = new com.uuzuche.lib_zxing.activity.CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            try {
                Uri uri = Uri.parse(result);
                final String token = uri.getQueryParameter("token");
                String action = uri.getQueryParameter("action");
                String source = uri.getQueryParameter("source");
                // The comparison is case-sensitive, so source "HSL" falls through to the web-link
                // branch.
                if(!TextUtils.isEmpty(source)&& source.equals("hsl")){
                    if (!TextUtils.isEmpty(token)&&!TextUtils.isEmpty(source)) {
                        // action is passed even when the URI lacks it, in which case it is null.
                        loginPresenter.sureScanToken(token, action, new RewardPresenter.TokenCallback() {
                            @Override
                            public void onTokenSuccess(String msg) {
                                ToastUtils.showToast(context,msg);
                                // Both outcomes toast the server message and then close the
                                // scanner.
                                finish();
                            }

                            @Override
                            public void onTokenFailure(int code, String msg) {
                                ToastUtils.showToast(context,msg);
                                finish();
                            }
                        });
                    } else {
                        // Without a token the activity stays open after the toast.
                        ToastUtils.showToast(context, getString(R.string.toast_msg_scan_code));
                    }
                }else{
                    String scheme = uri.getScheme();
                    if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                        openWebContent(result);
                    } else {
                        ToastUtils.showToast(context, getString(R.string.toast_msg_scan_code));
                    }
                }
            }catch (Exception e){
                ToastUtils.showToast(context, getString(R.string.toast_msg_scan_code));
            }
        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtils.showToast(context, getString(R.string.toast_msg_scan_code));
            finish();
        }
    };

    private void openWebContent(String result) {
        startActivity(new Intent(this, WebContentActivity.class).putExtra(IntentKeys.INTENT_WEB_FROM, 65541L)
                .putExtra("intent_link", result));
        // Finishing here means back from the web page returns to the screen before the scanner.
        finish();
    }

    @OnClick({R.id.iv_back, R.id.iv_flash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_flash:
                // Each tap flips the light and the flag together; the first tap after launch turns
                // the light on unless an earlier instance left the flag true.
                if(!isOpen){
                    com.uuzuche.lib_zxing.activity.CodeUtils.isLightEnable(true);
                    isOpen = true;
                }else{
                    com.uuzuche.lib_zxing.activity.CodeUtils.isLightEnable(false);
                    isOpen = false;
                }
                break;
        }
    }
}
