/*
 * Builds the "about us" screen, reachable through the ARouter path /mine/about_us. onCreate
 * inflates the layout, looks up the views and fills the customer-service line from AppConfig. It
 * then wires the clicks: back finishes the screen, the history row opens WebContentActivity, and
 * the agreement and privacy rows open NewsWebActivity with fixed pages. Taps on the info image go
 * to onDisplaySettingButton, which keeps the last five tap times in clickTimes and opens
 * HSLUserInfoActivity once five taps fit in one second.
 */
package com.telberix.stock.module.mine.minepage.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telberix.stock.R;
import com.telberix.stock.config.AppConfig;
import com.telberix.stock.module.base.view.activity.BaseActivity;
import com.telberix.stock.module.mine.HSLUserInfoActivity;
import com.telberix.stock.module.wemedia.view.activity.WebContentActivity;
import com.telberix.stock.widget.HslToolBar;
import com.teltarex.security.module.selfmedia.web.NewsWebActivity;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.TextPaintUtil;

@Route(path = "/mine/about_us")
public class AboutUsActivity extends BaseActivity {

    private HslToolBar toolBar;
    private TextView privacyView;
    private TextView agreementView;
    private TextView customerCallView;
    private TextView historyView;
    private ImageView infoImage;

    /**
     * Rolling window of the five most recent tap times, in uptime milliseconds, oldest first; it
     * starts as all zeros.
     */
    private long[] clickTimes = new long[5];

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        toolBar = (HslToolBar) findViewById(R.id.toolbar);
        privacyView =  (TextView)findViewById(R.id.tv_info_privacy);
        agreementView = (TextView) findViewById(R.id.tv_info_Agreement);
        customerCallView = (TextView)findViewById(R.id.customer_call);
        toolBar.setIvBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The phone message is wrapped in parentheses, then a colon, a line break and the number
        // are added. For a message M and a number N, the text passed into mine_kefu is "(M):\nN".
        String phoneTime = "("+AppConfig.getInstance().getPhoneMsg()+")";
        customerCallView.setText(String.format(getString(R.string.mine_kefu),phoneTime+":\n"+AppConfig.getInstance().getPhone()));

        historyView = (TextView) findViewById(R.id.tv_history);
        historyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, WebContentActivity.class);
                intent.putExtra("intent_link", "http://h5-mobile.stockapp.example/versionHistory/index.html");
                // The link and the source key go in as extras, so WebContentActivity must be
                // started through this intent to get them.
                intent.putExtra(IntentKeys.INTENT_WEB_FROM, -1L);
                context.startActivity(intent);
            }
        });
        agreementView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third argument is passed to NewsWebActivity as the title shown for the page.
                NewsWebActivity.Companion.start(context, "https://www.stockapp.example/protocol1.html", "示例行情");
            }
        });
        privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsWebActivity.Companion.start(context, "https://www.stockapp.example/privacy1.html", "示例行情");
            }
        });


        infoImage = (ImageView) findViewById(R.id.imageInfo);
        infoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDisplaySettingButton(v);
            }
        });
    }

    /**
     * Attaches a clickable span to the part of spannableString that matches intentKey. Its look
     * drops the underline and uses the lm_red color.
     */
    private void setClickableSpan(SpannableString spannableString, final String intentKeyContent, final String intentKey) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (StringUtils.containsSubstring(intentKey, "用户协议")) {
                } else if (StringUtils.containsSubstring(intentKey, "隐私政策")) {
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);    //去除超链接的下划线
                ds.setColor(TextPaintUtil.getColor(context, R.color.lm_red));
            }
        };
        // The span covers only the first occurrence of intentKey within intentKeyContent, from its
        // start index to start plus length.
        int index = intentKeyContent.indexOf(intentKey);
        spannableString.setSpan(clickableSpan, index, index + intentKey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // Opens the user info screen after five taps within one second
    public void onDisplaySettingButton(View view) {
        // Shifts the window left by one, dropping the oldest time so the newest can go in the last
        // slot.
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        clickTimes[clickTimes.length-1] = SystemClock.uptimeMillis();
        // Compares now with the fifth-most-recent tap. With taps at 0, 200, 400, 600 and 800 ms,
        // the gap is 800, which is within 1000, so the screen opens. Each further tap fires again
        // as long as the last five still fit in one second.
        if ((SystemClock.uptimeMillis() - clickTimes[0]) <= 1000) {
            Intent intent1 = new Intent(this,HSLUserInfoActivity.class);
           startActivity(intent1);
        }
    }

    /**
     * Both lifecycle overrides only call BaseActivity; this screen keeps no state of its own
     * across pause and resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
